/*
 * Supplies the query descriptor REQ_HOTRappel. getCodeSQLOriginal returns the SQL text, and
 * initArbre rebuilds the same statement as a tree of select columns, FROM tables and a WHERE
 * expression. getNomFichier and getAliasFichier map table indexes 0 to 2 to the three tables. The
 * query joins HOTRappel to HOTObjet and HOTObjetAutorisation on ObjetID. It keeps rows for the
 * given pEntiteJuridiqueID, pUniteSoinsID and pUniteFonctionnelleID whose DateSuppression is empty
 * and whose object is open to everyone, the user, the user's group or its owner. The SQL text, the
 * tree and the table lists each repeat the same tables and columns, so a change to one needs the
 * same change in the others.
 */
package com.welvivik.android.cediacte.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRREQ_HOTRappel extends WDDescRequeteWDR
{

	public GWDRREQ_HOTRappel()
	{
		super();
	}

	public int getIdWDR()
	{
		// Resolves to the Android raw resource req_hotrappel through the app's R class;
		// getNomFichierWDR returns the same name as a string.
		return com.welvivik.android.cediacte.R.raw.req_hotrappel;
	}

	public String getNomFichierWDR()
	{
		return "req_hotrappel";
	}

	public String getNomLogique()
	{
		// The logical name differs from the resource name only in letter case.
		return "REQ_HOTRappel";
	}

	public String getCodeSQLOriginal()
	{
		// Each placeholder carries an index after '#'. pUtilisateurID is #0 in both the
		// UtilisateurID and ProprietaireID tests, so one value serves both. DISTINCT removes
		// repeated rows: a reminder whose object has two matching HOTObjetAutorisation rows (one
		// with ToutLeMonde = 1, one for the user's group) comes back once. HOTRappel.Libelle is
		// aliased Libelle_HO so it does not clash with HOTObjet.Libelle.
		return " SELECT DISTINCT  HOTRappel.RappelID AS RappelID,\t HOTObjet.Libelle AS Libelle,\t HOTRappel.DateEcheance AS DateEcheance,\t HOTRappel.EcheanceDelaisAlerte AS EcheanceDelaisAlerte,\t HOTRappel.Libelle AS Libelle_HO,\t HOTRappel.Commentaire AS Commentaire,\t HOTRappel.AjouterSignature AS AjouterSignature  FROM  HOTObjet,\t HOTObjetAutorisation,\t HOTRappel  WHERE   HOTObjet.ObjetID = HOTRappel.ObjetID AND  HOTObjet.ObjetID = HOTObjetAutorisation.ObjetID  AND  ( HOTObjet.EntiteJuridiqueID = {pEntiteJuridiqueID#2} AND\tHOTObjet.UniteSoinsID = {pUniteSoinsID#3} AND\tHOTObjet.UniteFonctionnelleID = {pUniteFonctionnelleID#4} AND\tHOTRappel.DateSuppression = '' AND\t ( HOTObjetAutorisation.ToutLeMonde = 1 OR\tHOTObjetAutorisation.UtilisateurID = {pUtilisateurID#0} OR\tHOTObjetAutorisation.GroupeUtilisateurID = {pGroupeUtilisateurID#1} OR\tHOTObjet.ProprietaireID = {pUtilisateurID#0} ) )";
	}

	public WDDescRequeteWDR.Requete initArbre() throws WDInvalidSQLException
	{
		WDDescRequeteWDR.Expression lWDExpression2;
		WDDescRequeteWDR.Expression lWDExpression3;
		WDDescRequeteWDR.Expression lWDExpression4;
		WDDescRequeteWDR.Expression lWDExpression5;
		WDDescRequeteWDR.Expression lWDExpression7;
		WDDescRequeteWDR.Expression lWDExpression8;
		WDDescRequeteWDR.Expression lWDExpression9;
		WDDescRequeteWDR.Expression lWDExpression10;
		WDDescRequeteWDR.Expression lWDExpression12;
		WDDescRequeteWDR.Expression lWDExpression2_1;

		// This select receives the seven output columns in the order of the SQL text; each later
		// rubrique call is passed lWDSelect1 and the rubrique made just before it.
		WDDescRequeteWDR.Select lWDSelect1 = SelectBuilder.createSelect(0);
		WDDescRequeteWDR.Rubrique lWDRubrique1 = SelectRubriqueBuilder.addRubriqueToSelect(
				"RappelID", "RappelID", "HOTRappel", "HOTRappel", lWDSelect1);
		RubriqueInitializer.initRubrique(lWDRubrique1,
				"Libelle", "Libelle", "HOTObjet", "HOTObjet");
		WDDescRequeteWDR.Rubrique lWDRubrique3 = RubriqueBuilder.createRubrique(lWDSelect1,
				lWDRubrique1, "DateEcheance", "DateEcheance", "HOTRappel");
		WDDescRequeteWDR.Rubrique lWDRubrique4 = RubriqueLinker.linkRubrique(lWDRubrique3,
				"HOTRappel", lWDSelect1, lWDRubrique3, "EcheanceDelaisAlerte");
		RubriqueAliasSetter.setRubriqueAliases(
				lWDRubrique4, "EcheanceDelaisAlerte", "HOTRappel", "HOTRappel");
		// The output name Libelle_HO keeps this column apart from the HOTObjet Libelle set on
		// lWDRubrique1.
		WDDescRequeteWDR.Rubrique lWDRubrique6 = RubriqueBuilder.createRubrique(lWDSelect1,
				lWDRubrique4, "Libelle", "Libelle_HO", "HOTRappel");
		WDDescRequeteWDR.Rubrique lWDRubrique7 = RubriqueLinker.linkRubrique(lWDRubrique6,
				"HOTRappel", lWDSelect1, lWDRubrique6, "Commentaire");
		RubriqueAliasSetter.setRubriqueAliases(
				lWDRubrique7, "Commentaire", "HOTRappel", "HOTRappel");
		WDDescRequeteWDR.Rubrique lWDRubrique9 = RubriqueBuilder.createRubrique(lWDSelect1,
				lWDRubrique7, "AjouterSignature", "AjouterSignature", "HOTRappel");
		// The FROM clause gets its three tables next, added in the same order as getNomFichier
		// indexes 0, 1 and 2.
		WDDescRequeteWDR.Clause lWDClause1 = FromBuilder.createFrom(lWDRubrique9, "HOTRappel",
				lWDSelect1, lWDRubrique9);
		WDDescRequeteWDR.Fichier lWDFichier1 = new WDDescRequeteWDR.Fichier();
		lWDFichier1.setNom("HOTObjet");
		lWDFichier1.setAlias("HOTObjet");
		lWDClause1.ajouterElement(lWDFichier1);
		WDDescRequeteWDR.Fichier lWDFichier2 = new WDDescRequeteWDR.Fichier();
		lWDFichier2.setNom("HOTObjetAutorisation");
		lWDFichier2.setAlias("HOTObjetAutorisation");
		lWDClause1.ajouterElement(lWDFichier2);
		WDDescRequeteWDR.Fichier lWDFichier3 = new WDDescRequeteWDR.Fichier();
		lWDFichier3.setNom("HOTRappel");
		lWDFichier3.setAlias("HOTRappel");
		lWDClause1.ajouterElement(lWDFichier3);
		// This is the query root. SELECT is added before FROM, and WHERE is added only at the end,
		// once its expression tree is complete.
		WDDescRequeteWDR.Requete lWDRequete1 = new WDDescRequeteWDR.Requete(1);
		lWDRequete1.ajouterClause(lWDSelect1);
		lWDRequete1.ajouterClause(lWDClause1);
		// Root of the WHERE tree. Each Expression keeps an operator and the exact SQL substring it
		// covers, and receives its operands through ajouterElement. This top AND joins the two
		// join conditions (lWDExpression2) to the filter block (lWDExpression5).
		WDDescRequeteWDR.Expression lWDExpression1 = new WDDescRequeteWDR.Expression(
				24,
				"AND",
				"HOTObjet.ObjetID = HOTRappel.ObjetID\r\n\tAND\t\tHOTObjet.ObjetID = HOTObjetAutorisation.ObjetID\r\n\tAND\r\n\t(\r\n\t\tHOTObjet.EntiteJuridiqueID = {pEntiteJuridiqueID}\r\n\t\tAND\tHOTObjet.UniteSoinsID = {pUniteSoinsID}\r\n\t\tAND\tHOTObjet.UniteFonctionnelleID = {pUniteFonctionnelleID}\r\n\t\tAND\tHOTRappel.DateSuppression = ''\r\n\t\tAND\t\r\n\t\t(\r\n\t\t\tHOTObjetAutorisation.ToutLeMonde = 1\r\n\t\t\tOR\tHOTObjetAutorisation.UtilisateurID = {pUtilisateurID}\r\n\t\t\tOR\tHOTObjetAutorisation.GroupeUtilisateurID = {pGroupeUtilisateurID}\r\n\t\t\tOR\tHOTObjet.ProprietaireID = {pUtilisateurID}\r\n\t\t)\r\n\t)"
				);

		// Join half: HOTObjet.ObjetID must equal both HOTRappel.ObjetID and
		// HOTObjetAutorisation.ObjetID; lWDExpression3 and lWDExpression4 become its two operands.
		lWDExpression2 = new WDDescRequeteWDR.Expression(
				24,
				"AND",
				"HOTObjet.ObjetID = HOTRappel.ObjetID\r\n\tAND\t\tHOTObjet.ObjetID = HOTObjetAutorisation.ObjetID"
				);

		lWDExpression3 = new WDDescRequeteWDR.Expression(
				9,
				"=",
				"HOTObjet.ObjetID = HOTRappel.ObjetID"
				);

		// Both column operands of the equality go on this rubrique: HOTObjet.ObjetID when it is
		// created, then HOTRappel.ObjetID through initRubrique.
		WDDescRequeteWDR.Rubrique lWDRubrique10 = ExpressionRubriqueBuilder.createExpressionRubrique(
				"HOTObjet.ObjetID", "ObjetID", "HOTObjet", "HOTObjet", lWDExpression3);
		RubriqueInitializer.initRubrique(lWDRubrique10,
				"HOTRappel.ObjetID", "ObjetID", "HOTRappel", "HOTRappel");
		lWDExpression3.ajouterElement(lWDRubrique10);
		lWDExpression2.ajouterElement(lWDExpression3);
		lWDExpression4 = new WDDescRequeteWDR.Expression(
				9,
				"=",
				"HOTObjet.ObjetID = HOTObjetAutorisation.ObjetID"
				);

		WDDescRequeteWDR.Rubrique lWDRubrique12 = ExpressionRubriqueBuilder.createExpressionRubrique(
				"HOTObjet.ObjetID", "ObjetID", "HOTObjet", "HOTObjet", lWDExpression4);
		// The second join test uses the same pattern, with HOTObjetAutorisation as the right
		// column.
		RubriqueInitializer.initRubrique(lWDRubrique12,
				"HOTObjetAutorisation.ObjetID", "ObjetID", "HOTObjetAutorisation",
				"HOTObjetAutorisation");
		lWDExpression4.ajouterElement(lWDRubrique12);
		lWDExpression2.ajouterElement(lWDExpression4);
		lWDExpression1.ajouterElement(lWDExpression2);
		// Filter block, with the AND chain nested to the left: a AND b AND c AND d AND (or-group)
		// becomes (((a AND b) AND c) AND d) AND (or-group). lWDExpression8 holds a AND b,
		// lWDExpression7 adds c, lWDExpression6 adds d, and this node adds lWDExpression13.
		lWDExpression5 = new WDDescRequeteWDR.Expression(
				24,
				"AND",
				"HOTObjet.EntiteJuridiqueID = {pEntiteJuridiqueID}\r\n\t\tAND\tHOTObjet.UniteSoinsID = {pUniteSoinsID}\r\n\t\tAND\tHOTObjet.UniteFonctionnelleID = {pUniteFonctionnelleID}\r\n\t\tAND\tHOTRappel.DateSuppression = ''\r\n\t\tAND\t\r\n\t\t(\r\n\t\t\tHOTObjetAutorisation.ToutLeMonde = 1\r\n\t\t\tOR\tHOTObjetAutorisation.UtilisateurID = {pUtilisateurID}\r\n\t\t\tOR\tHOTObjetAutorisation.GroupeUtilisateurID = {pGroupeUtilisateurID}\r\n\t\t\tOR\tHOTObjet.ProprietaireID = {pUtilisateurID}\r\n\t\t)"
				);

		WDDescRequeteWDR.Expression lWDExpression6 = new WDDescRequeteWDR.Expression(
				24,
				"AND",
				"HOTObjet.EntiteJuridiqueID = {pEntiteJuridiqueID}\r\n\t\tAND\tHOTObjet.UniteSoinsID = {pUniteSoinsID}\r\n\t\tAND\tHOTObjet.UniteFonctionnelleID = {pUniteFonctionnelleID}\r\n\t\tAND\tHOTRappel.DateSuppression = ''"
				);

		lWDExpression7 = new WDDescRequeteWDR.Expression(
				24,
				"AND",
				"HOTObjet.EntiteJuridiqueID = {pEntiteJuridiqueID}\r\n\t\tAND\tHOTObjet.UniteSoinsID = {pUniteSoinsID}\r\n\t\tAND\tHOTObjet.UniteFonctionnelleID = {pUniteFonctionnelleID}"
				);

		lWDExpression8 = new WDDescRequeteWDR.Expression(
				24,
				"AND",
				"HOTObjet.EntiteJuridiqueID = {pEntiteJuridiqueID}\r\n\t\tAND\tHOTObjet.UniteSoinsID = {pUniteSoinsID}"
				);

		lWDExpression9 = new WDDescRequeteWDR.Expression(
				9,
				"=",
				"HOTObjet.EntiteJuridiqueID = {pEntiteJuridiqueID}"
				);

		WDDescRequeteWDR.Parametre lWDParametre6 = ParametreBuilder.createParametre(
				"HOTObjet.EntiteJuridiqueID", "EntiteJuridiqueID", "HOTObjet", "HOTObjet", lWDExpression9);
		// The parameter is named after it is created. The name matches the placeholder in the
		// expression text, without the #index used in getCodeSQLOriginal.
		lWDParametre6.setNom("pEntiteJuridiqueID");
		lWDExpression9.ajouterElement(lWDParametre6);
		lWDExpression8.ajouterElement(lWDExpression9);
		lWDExpression10 = new WDDescRequeteWDR.Expression(
				9,
				"=",
				"HOTObjet.UniteSoinsID = {pUniteSoinsID}"
				);

		WDDescRequeteWDR.Parametre lWDParametre7 = ParametreBuilder.createParametre(
				"HOTObjet.UniteSoinsID", "UniteSoinsID", "HOTObjet", "HOTObjet", lWDExpression10);
		// The unit parameters follow the same pattern, each on its own equality node appended to
		// the chain, left operand first.
		lWDParametre7.setNom("pUniteSoinsID");
		lWDExpression10.ajouterElement(lWDParametre7);
		lWDExpression8.ajouterElement(lWDExpression10);
		lWDExpression7.ajouterElement(lWDExpression8);
		WDDescRequeteWDR.Expression lWDExpression11 = new WDDescRequeteWDR.Expression(
				9,
				"=",
				"HOTObjet.UniteFonctionnelleID = {pUniteFonctionnelleID}"
				);

		WDDescRequeteWDR.Parametre lWDParametre8 = ParametreBuilder.createParametre(
				"HOTObjet.UniteFonctionnelleID", "UniteFonctionnelleID", "HOTObjet", "HOTObjet", lWDExpression11);
		lWDParametre8.setNom("pUniteFonctionnelleID");
		lWDExpression11.ajouterElement(lWDParametre8);
		lWDExpression7.ajouterElement(lWDExpression11);
		lWDExpression6.ajouterElement(lWDExpression7);
		// Deletion test: only reminders whose DateSuppression equals the empty string pass.
		lWDExpression12 = new WDDescRequeteWDR.Expression(
				9,
				"=",
				"HOTRappel.DateSuppression = ''"
				);

		WDDescRequeteWDR.Literal lWDLitteral2 = LiteralBuilder.createLiteral(
				"HOTRappel.DateSuppression", "DateSuppression", "HOTRappel", "HOTRappel", lWDExpression12);
		// The empty string of the SQL text is carried by this literal with the value and code
		// passed here; REQ_HOTRappelToUpdate passes the same pair for its three date tests.
		LiteralConfigurer.configureLiteral(lWDLitteral2, "00000000000000000", 26, lWDExpression12, lWDLitteral2);
		lWDExpression6.ajouterElement(lWDExpression12);
		lWDExpression5.ajouterElement(lWDExpression6);
		// Authorization OR group, nested to the left like the AND chain. lWDExpression3_1 holds
		// ToutLeMonde OR UtilisateurID, lWDExpression2_1 adds the group test, and this node adds
		// the owner test. Example: a row with ToutLeMonde = 0, a different UtilisateurID and
		// GroupeUtilisateurID equal to pGroupeUtilisateurID already passes at lWDExpression2_1,
		// whatever ProprietaireID holds.
		WDDescRequeteWDR.Expression lWDExpression13 = new WDDescRequeteWDR.Expression(
				25,
				"OR",
				"HOTObjetAutorisation.ToutLeMonde = 1\r\n\t\t\tOR\tHOTObjetAutorisation.UtilisateurID = {pUtilisateurID}\r\n\t\t\tOR\tHOTObjetAutorisation.GroupeUtilisateurID = {pGroupeUtilisateurID}\r\n\t\t\tOR\tHOTObjet.ProprietaireID = {pUtilisateurID}"
				);

		lWDExpression2_1 = new WDDescRequeteWDR.Expression(
				25,
				"OR",
				"HOTObjetAutorisation.ToutLeMonde = 1\r\n\t\t\tOR\tHOTObjetAutorisation.UtilisateurID = {pUtilisateurID}\r\n\t\t\tOR\tHOTObjetAutorisation.GroupeUtilisateurID = {pGroupeUtilisateurID}"
				);

		WDDescRequeteWDR.Expression lWDExpression3_1 = new WDDescRequeteWDR.Expression(
				25,
				"OR",
				"HOTObjetAutorisation.ToutLeMonde = 1\r\n\t\t\tOR\tHOTObjetAutorisation.UtilisateurID = {pUtilisateurID}"
				);

		WDDescRequeteWDR.Expression lWDExpression4_1 = new WDDescRequeteWDR.Expression(
				9,
				"=",
				"HOTObjetAutorisation.ToutLeMonde = 1"
				);

		WDDescRequeteWDR.Literal lWDLitteral4 = LiteralBuilder.createLiteral(
				"HOTObjetAutorisation.ToutLeMonde", "ToutLeMonde", "HOTObjetAutorisation", "HOTObjetAutorisation", lWDExpression4_1);
		// The right side is the constant 1 from the text ToutLeMonde = 1.
		LiteralConfigurer.configureLiteral(lWDLitteral4, "1", 1, lWDExpression4_1, lWDLitteral4);
		// The user test is built through ExpressionBuilder, which is passed the enclosing OR node
		// and the ToutLeMonde test, rather than through the Expression constructor used for its
		// siblings.
		WDDescRequeteWDR.Expression lWDExpression5_1 = ExpressionBuilder.createExpression(
				lWDExpression3_1, lWDExpression4_1, 9, "=",
				"HOTObjetAutorisation.UtilisateurID = {pUtilisateurID}"
				);

		WDDescRequeteWDR.Parametre lWDParametre9 = ParametreBuilder.createParametre(
				"HOTObjetAutorisation.UtilisateurID", "UtilisateurID", "HOTObjetAutorisation", "HOTObjetAutorisation", lWDExpression5_1);
		lWDParametre9.setNom("pUtilisateurID");
		lWDExpression5_1.ajouterElement(lWDParametre9);
		lWDExpression3_1.ajouterElement(lWDExpression5_1);
		lWDExpression2_1.ajouterElement(lWDExpression3_1);
		WDDescRequeteWDR.Expression lWDExpression6_1 = new WDDescRequeteWDR.Expression(
				9,
				"=",
				"HOTObjetAutorisation.GroupeUtilisateurID = {pGroupeUtilisateurID}"
				);

		WDDescRequeteWDR.Parametre lWDParametre10 = ParametreBuilder.createParametre(
				"HOTObjetAutorisation.GroupeUtilisateurID", "GroupeUtilisateurID", "HOTObjetAutorisation", "HOTObjetAutorisation", lWDExpression6_1);
		lWDParametre10.setNom("pGroupeUtilisateurID");
		lWDExpression6_1.ajouterElement(lWDParametre10);
		lWDExpression2_1.ajouterElement(lWDExpression6_1);
		lWDExpression13.ajouterElement(lWDExpression2_1);
		WDDescRequeteWDR.Expression lWDExpression7_1 = new WDDescRequeteWDR.Expression(
				9,
				"=",
				"HOTObjet.ProprietaireID = {pUtilisateurID}"
				);

		WDDescRequeteWDR.Parametre lWDParametre11 = ParametreBuilder.createParametre(
				"HOTObjet.ProprietaireID", "ProprietaireID", "HOTObjet", "HOTObjet", lWDExpression7_1);
		// The owner test reuses the name pUtilisateurID, so the same user value filters both
		// HOTObjetAutorisation.UtilisateurID and HOTObjet.ProprietaireID.
		lWDParametre11.setNom("pUtilisateurID");
		lWDExpression7_1.ajouterElement(lWDParametre11);
		lWDExpression13.ajouterElement(lWDExpression7_1);
		lWDExpression5.ajouterElement(lWDExpression13);
		lWDExpression1.ajouterElement(lWDExpression5);
		// The WHERE clause holds only the root expression; it is attached after the whole tree is
		// built, and then the finished query is returned.
		WDDescRequeteWDR.Clause lWDClause2 = new WDDescRequeteWDR.Where();
		lWDClause2.ajouterElement(lWDExpression1);
		lWDRequete1.ajouterClause(lWDClause2);
		return lWDRequete1;
	}

	public String getNomFichier(int pIndice)
	{
		// Indexes 0 to 2 follow the FROM order; any other index, including a negative one, gives
		// null.
		switch (pIndice)
		{
		case 0:
			return "HOTObjet";
		case 1:
			return "HOTObjetAutorisation";
		case 2:
			return "HOTRappel";
		}
		return null;
	}

	public String getAliasFichier(int pIndice)
	{
		// Each alias equals its table name, so both lookups return the same value for every index.
		switch (pIndice)
		{
		case 0:
			return "HOTObjet";
		case 1:
			return "HOTObjetAutorisation";
		case 2:
			return "HOTRappel";
		}
		return null;
	}
}
