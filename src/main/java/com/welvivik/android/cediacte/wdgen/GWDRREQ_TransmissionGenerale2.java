/*
 * Describes one stored query that lists Transmission rows with the Civilite and NomPrenom of their
 * Sejour and the SecteurID of that Sejour's Section, in two forms: SQL text and a parse tree built
 * by hand. The getters map table indexes 0 to 3 to names and aliases and point at the query's raw
 * resource. initArbre assembles the tree in the order SELECT, FROM, WHERE, ORDER BY. The tree
 * follows the SQL text returned by getCodeSQLOriginal column for column and condition for
 * condition.
 */
package com.welvivik.android.cediacte.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

@SuppressWarnings({"all"})
public class GWDRREQ_TransmissionGenerale2 extends WDDescRequeteWDR {
	@Override
	public String getNomFichier(int nRubrique) {
			switch (nRubrique) {
				case 0: return "Secteur";
				case 1: return "Section";
				case 2: return "Sejour";
				case 3: return "Transmission";
			}
			return null;
	}

	@Override
	public String getNomLogique() {
		return "REQ_TransmissionGenerale2";
	}

	@Override
	public String getAliasFichier(int nRubrique) {
			switch (nRubrique) {
				case 0: return "Secteur";
				case 1: return "Section";
				case 2: return "Sejour";
				case 3: return "Transmission";
			}
			return null;
	}

	@Override
	public String getCodeSQLOriginal() {
		 // Placeholders carry a position suffix, pDebut#0 through pUniteFonctionnelleID#6, one for
		 // each of the seven parameters in order of appearance. The second OR branch has no date,
		 // entity or DateSuppression test, so any Transmission row whose SectionID, UniteSoinsID
		 // and UniteFonctionnelleID are all 0 is returned whatever the parameters. The RIGHT OUTER
		 // JOINs keep Transmission rows with no matching Sejour, but in the first branch such rows
		 // fail the Secteur.SecteurID comparison because that column is NULL for them.
		 return " SELECT  Transmission.TransmissionID AS TransmissionID,\t Transmission.Date AS DATE,\t Transmission.Information AS Information,\t Transmission.DegreUrgence AS DegreUrgence,\t Transmission.Signature AS Signature,\t Transmission.SejourID AS SejourID,\t Transmission.DateAjout AS DateAjout,\t Transmission.DateModification AS DateModification,\t Transmission.DateSuppression AS DateSuppression,\t Sejour.Civilite AS Civilite,\t Sejour.NomPrenom AS NomPrenom,\t Transmission.SectionID AS SectionID,\t Transmission.UniteSoinsID AS UniteSoinsID,\t Transmission.UniteFonctionnelleID AS UniteFonctionnelleID,\t Secteur.SecteurID AS SecteurID  FROM  ( ( Secteur INNER JOIN Section ON Secteur.SecteurID = Section.SecteurID ) RIGHT OUTER JOIN Sejour ON Section.SectionID = Sejour.SectionID ) RIGHT OUTER JOIN Transmission ON Sejour.SejourID = Transmission.SejourID  WHERE   (  ( Transmission.DateSuppression = '00000000000000000' AND\tTransmission.Date BETWEEN {pDebut#0} AND {pFin#1} AND\tTransmission.EntiteJuridiqueID = {pEntiteJuridiqueID#2} AND\tSecteur.SecteurID = {pSecteurID#3} AND\tTransmission.SectionID = {pSectionID#4} AND\tTransmission.UniteSoinsID = {pUniteSoinsID#5} AND\tTransmission.UniteFonctionnelleID = {pUniteFonctionnelleID#6} ) OR\t ( Transmission.SectionID = 0 AND\tTransmission.UniteSoinsID = 0 AND\tTransmission.UniteFonctionnelleID = 0 ) )  ORDER BY  DATE DESC";
	}

	@Override
	public String getNomFichierWDR() {
		// Lowercase form of the logical name, matching the R.raw field that getIdWDR returns.
		return "req_transmissiongenerale2";
	}

	@Override
	public int getIdWDR() {
		return com.welvivik.android.cediacte.R.raw.req_transmissiongenerale2;
	}

	@Override
	public Requete initArbre() throws WDInvalidSQLException {
		// The SELECT list is built as a chain in which each builder or linker call is given the
		// previous Rubrique and returns the next one, and the alias setter names the column just
		// linked. The 15 columns follow the SQL text's order, from TransmissionID to SecteurID.
		Select select = SelectBuilder.createSelect(1);
		Rubrique rubrique = SelectRubriqueBuilder.addRubriqueToSelect("TransmissionID", "TransmissionID", "Transmission", "Transmission", select);
		// The name DATE here matches the AS DATE alias in the SQL text, and the ORDER BY item
		// refers to the same name.
		RubriqueInitializer.initRubrique(rubrique, "DATE", "DATE", "Transmission", "Transmission");
		Rubrique rubrique1 = RubriqueBuilder.createRubrique(select, rubrique, "Information", "Information", "Transmission");
		Rubrique rubrique2 = RubriqueLinker.linkRubrique(rubrique1, "Transmission", select, rubrique1, "DegreUrgence");
		RubriqueAliasSetter.setRubriqueAliases(rubrique2, "DegreUrgence", "Transmission", "Transmission");
		Rubrique rubrique3 = RubriqueBuilder.createRubrique(select, rubrique2, "Signature", "Signature", "Transmission");
		Rubrique rubrique4 = RubriqueLinker.linkRubrique(rubrique3, "Transmission", select, rubrique3, "SejourID");
		RubriqueAliasSetter.setRubriqueAliases(rubrique4, "SejourID", "Transmission", "Transmission");
		Rubrique rubrique5 = RubriqueBuilder.createRubrique(select, rubrique4, "DateAjout", "DateAjout", "Transmission");
		Rubrique rubrique6 = RubriqueLinker.linkRubrique(rubrique5, "Transmission", select, rubrique5, "DateModification");
		RubriqueAliasSetter.setRubriqueAliases(rubrique6, "DateModification", "Transmission", "Transmission");
		Rubrique rubrique7 = RubriqueBuilder.createRubrique(select, rubrique6, "DateSuppression", "DateSuppression", "Transmission");
		Rubrique rubrique8 = RubriqueLinker.linkRubrique(rubrique7, "Transmission", select, rubrique7, "Civilite");
		RubriqueAliasSetter.setRubriqueAliases(rubrique8, "Civilite", "Sejour", "Sejour");
		Rubrique rubrique9 = RubriqueBuilder.createRubrique(select, rubrique8, "NomPrenom", "NomPrenom", "Sejour");
		Rubrique rubrique10 = RubriqueLinker.linkRubrique(rubrique9, "Sejour", select, rubrique9, "SectionID");
		RubriqueAliasSetter.setRubriqueAliases(rubrique10, "SectionID", "Transmission", "Transmission");
		Rubrique rubrique11 = RubriqueBuilder.createRubrique(select, rubrique10, "UniteSoinsID", "UniteSoinsID", "Transmission");
		Rubrique rubrique12 = RubriqueLinker.linkRubrique(rubrique11, "Transmission", select, rubrique11, "UniteFonctionnelleID");
		RubriqueAliasSetter.setRubriqueAliases(rubrique12, "UniteFonctionnelleID", "Transmission", "Transmission");
		Rubrique rubrique13 = RubriqueBuilder.createRubrique(select, rubrique12, "SecteurID", "SecteurID", "Secteur");
		// FROM is started from the last select column and receives only the outermost join; the
		// inner joins are reachable only as its left parts.
		Clause clauseFROM = FromBuilder.createFrom(rubrique13, "Secteur", select, rubrique13);
		// Three joins nest left-deep. out01 joins Secteur and Section, out00 takes out01 as its
		// left part with Sejour on the right, and out10 takes out00 with Transmission on the
		// right, which reproduces ((Secteur, Section), Sejour), Transmission. out01 is created
		// with 0 and the two outer joins with 2.
		Jointure out10 = JointureFactory.createJointure(2);
		Jointure out00 = JointureFactory.createJointure(2);
		Jointure out01 = JointureFactory.createJointure(0);
		Fichier fichier1 = new Fichier();
		fichier1.setNom("Secteur");
		fichier1.setAlias("Secteur");
		Fichier fichier2 = new Fichier();
		fichier2.setNom("Section");
		fichier2.setAlias("Section");
		out01.setPartieGauche(fichier1, true);
		out01.setPartieDroite(fichier2, true);
		// Each ON condition holds a single Rubrique covering both sides: the builder is given the
		// left column and initRubrique the right one, then it is added as the expression's only
		// element.
		Expression exp15 = new Expression(9, "=", "Secteur.SecteurID = Section.SecteurID");
		Rubrique rubrique14 = ExpressionRubriqueBuilder.createExpressionRubrique("Secteur.SecteurID", "SecteurID", "Secteur", "Secteur", exp15);
		RubriqueInitializer.initRubrique(rubrique14, "Section.SecteurID", "SecteurID", "Section", "Section");
		exp15.ajouterElement(rubrique14);
		out01.setConditionON(exp15);
		Fichier fichier3 = new Fichier();
		fichier3.setNom("Sejour");
		fichier3.setAlias("Sejour");
		// A nested join is passed with false and a plain table with true, so out01 goes in as the
		// left part here.
		out00.setPartieGauche(out01, false);
		out00.setPartieDroite(fichier3, true);
		Expression exp1 = new Expression(9, "=", "Section.SectionID = Sejour.SectionID");
		Rubrique rubrique15 = ExpressionRubriqueBuilder.createExpressionRubrique("Section.SectionID", "SectionID", "Section", "Section", exp1);
		RubriqueInitializer.initRubrique(rubrique15, "Sejour.SectionID", "SectionID", "Sejour", "Sejour");
		exp1.ajouterElement(rubrique15);
		out00.setConditionON(exp1);
		Fichier fichier = new Fichier();
		fichier.setNom("Transmission");
		fichier.setAlias("Transmission");
		out10.setPartieGauche(out00, false);
		out10.setPartieDroite(fichier, true);
		Expression exp0 = new Expression(9, "=", "Sejour.SejourID = Transmission.SejourID");
		Rubrique rubrique16 = ExpressionRubriqueBuilder.createExpressionRubrique("Sejour.SejourID", "SejourID", "Sejour", "Sejour", exp0);
		RubriqueInitializer.initRubrique(rubrique16, "Transmission.SejourID", "SejourID", "Transmission", "Transmission");
		exp0.ajouterElement(rubrique16);
		out10.setConditionON(exp0);
		clauseFROM.ajouterElement(out10);
		// Only SELECT and FROM are added directly. The Where clause is never passed to
		// ajouterClause in this method; it goes to OrderByBuilder.createOrderBy together with this
		// query.
		Requete Requete = new Requete(1);
		Requete.ajouterClause(select);
		Requete.ajouterClause(clauseFROM);
		// The WHERE tree is built from the outside in. exp5 is the OR of exp14 and exp22. Each AND
		// node is left-deep and holds the previous AND as its first element and one comparison as
		// its second, for example exp14 = exp13 and exp21, and exp13 = exp12 and exp28, down to
		// exp27, which covers the DateSuppression and date-range tests. Each node's text is the
		// slice of the condition it covers, so the texts lose one line per level, and they write
		// placeholders without the #n suffix.
		Expression exp5 = new Expression(25, "OR", "(\r\n"
+"\t\tTransmission.DateSuppression = '00000000000000000'\r\n"
+"\t\tAND\tTransmission.Date BETWEEN {pDebut} AND {pFin}\r\n"
+"\t\tAND\tTransmission.EntiteJuridiqueID = {pEntiteJuridiqueID}\r\n"
+"\t\tAND\tSecteur.SecteurID = {pSecteurID}\r\n"
+"\t\tAND\tTransmission.SectionID = {pSectionID}\r\n"
+"\t\tAND\tTransmission.UniteSoinsID = {pUniteSoinsID}\r\n"
+"\t\tAND\tTransmission.UniteFonctionnelleID = {pUniteFonctionnelleID}\r\n"
+"\t)\r\n"
+"\tOR\t\r\n"
+"\t(\r\n"
+"\t\tTransmission.SectionID = 0\r\n"
+"\t\tAND\tTransmission.UniteSoinsID = 0\r\n"
+"\t\tAND\tTransmission.UniteFonctionnelleID = 0\r\n"
+"\t)");
		Expression exp14 = new Expression(24, "AND", "Transmission.DateSuppression = '00000000000000000'\r\n"
+"\t\tAND\tTransmission.Date BETWEEN {pDebut} AND {pFin}\r\n"
+"\t\tAND\tTransmission.EntiteJuridiqueID = {pEntiteJuridiqueID}\r\n"
+"\t\tAND\tSecteur.SecteurID = {pSecteurID}\r\n"
+"\t\tAND\tTransmission.SectionID = {pSectionID}\r\n"
+"\t\tAND\tTransmission.UniteSoinsID = {pUniteSoinsID}\r\n"
+"\t\tAND\tTransmission.UniteFonctionnelleID = {pUniteFonctionnelleID}");
		Expression exp13 = new Expression(24, "AND", "Transmission.DateSuppression = '00000000000000000'\r\n"
+"\t\tAND\tTransmission.Date BETWEEN {pDebut} AND {pFin}\r\n"
+"\t\tAND\tTransmission.EntiteJuridiqueID = {pEntiteJuridiqueID}\r\n"
+"\t\tAND\tSecteur.SecteurID = {pSecteurID}\r\n"
+"\t\tAND\tTransmission.SectionID = {pSectionID}\r\n"
+"\t\tAND\tTransmission.UniteSoinsID = {pUniteSoinsID}");
		Expression exp12 = new Expression(24, "AND", "Transmission.DateSuppression = '00000000000000000'\r\n"
+"\t\tAND\tTransmission.Date BETWEEN {pDebut} AND {pFin}\r\n"
+"\t\tAND\tTransmission.EntiteJuridiqueID = {pEntiteJuridiqueID}\r\n"
+"\t\tAND\tSecteur.SecteurID = {pSecteurID}\r\n"
+"\t\tAND\tTransmission.SectionID = {pSectionID}");
		Expression exp11 = new Expression(24, "AND", "Transmission.DateSuppression = '00000000000000000'\r\n"
+"\t\tAND\tTransmission.Date BETWEEN {pDebut} AND {pFin}\r\n"
+"\t\tAND\tTransmission.EntiteJuridiqueID = {pEntiteJuridiqueID}\r\n"
+"\t\tAND\tSecteur.SecteurID = {pSecteurID}");
		Expression exp19 = new Expression(24, "AND", "Transmission.DateSuppression = '00000000000000000'\r\n"
+"\t\tAND\tTransmission.Date BETWEEN {pDebut} AND {pFin}\r\n"
+"\t\tAND\tTransmission.EntiteJuridiqueID = {pEntiteJuridiqueID}");
		Expression exp27 = new Expression(24, "AND", "Transmission.DateSuppression = '00000000000000000'\r\n"
+"\t\tAND\tTransmission.Date BETWEEN {pDebut} AND {pFin}");
		// DateSuppression is compared with a string literal configured with code 26; the zero
		// tests of the second branch use code 8.
		Expression exp2 = new Expression(9, "=", "Transmission.DateSuppression = '00000000000000000'");
		Literal literal20 = LiteralBuilder.createLiteral("Transmission.DateSuppression", "DateSuppression", "Transmission", "Transmission", exp2);
		LiteralConfigurer.configureLiteral(literal20, "00000000000000000", 26, exp2, literal20);
		// createExpression is handed exp27 and exp2 together with the BETWEEN text and returns
		// exp3. Its two elements are added in the order pDebut, then pFin.
		Expression exp3 = ExpressionBuilder.createExpression(exp27, exp2, 23, "BETWEEN", "Transmission.Date BETWEEN {pDebut} AND {pFin}");
		Parametre parametre5 = ParametreBuilder.createParametre("Transmission.DATE", "DATE", "Transmission", "Transmission", exp3);
		parametre5.setNom("pDebut");
		// pFin is a bare Parametre that is only named, whereas pDebut is built by ParametreBuilder
		// against Transmission.DATE.
		Parametre parametre7 = new Parametre();
		parametre7.setNom("pFin");
		exp3.ajouterElement(parametre5);
		exp3.ajouterElement(parametre7);
		exp3.ajouterOption(EWDOptionRequete.NOT_BETWEEN, "0");
		exp27.ajouterElement(exp3);
		exp19.ajouterElement(exp27);
		// Every equality from here on follows one pattern: an Expression with the "=" text, a
		// Parametre built against the column and named after the placeholder, added as its single
		// element, then the expression is added to the next AND level up.
		Expression exp18 = new Expression(9, "=", "Transmission.EntiteJuridiqueID = {pEntiteJuridiqueID}");
		Parametre parametre0 = ParametreBuilder.createParametre("Transmission.EntiteJuridiqueID", "EntiteJuridiqueID", "Transmission", "Transmission", exp18);
		parametre0.setNom("pEntiteJuridiqueID");
		exp18.ajouterElement(parametre0);
		exp19.ajouterElement(exp18);
		exp11.ajouterElement(exp19);
		Expression exp4 = new Expression(9, "=", "Secteur.SecteurID = {pSecteurID}");
		Parametre parametre3 = ParametreBuilder.createParametre("Secteur.SecteurID", "SecteurID", "Secteur", "Secteur", exp4);
		parametre3.setNom("pSecteurID");
		exp4.ajouterElement(parametre3);
		exp11.ajouterElement(exp4);
		exp12.ajouterElement(exp11);
		Expression exp17 = new Expression(9, "=", "Transmission.SectionID = {pSectionID}");
		Parametre parametre6 = ParametreBuilder.createParametre("Transmission.SectionID", "SectionID", "Transmission", "Transmission", exp17);
		parametre6.setNom("pSectionID");
		exp17.ajouterElement(parametre6);
		exp12.ajouterElement(exp17);
		exp13.ajouterElement(exp12);
		Expression exp28 = new Expression(9, "=", "Transmission.UniteSoinsID = {pUniteSoinsID}");
		Parametre parametre = ParametreBuilder.createParametre("Transmission.UniteSoinsID", "UniteSoinsID", "Transmission", "Transmission", exp28);
		parametre.setNom("pUniteSoinsID");
		exp28.ajouterElement(parametre);
		exp13.ajouterElement(exp28);
		exp14.ajouterElement(exp13);
		Expression exp21 = new Expression(9, "=", "Transmission.UniteFonctionnelleID = {pUniteFonctionnelleID}");
		Parametre parametre1 = ParametreBuilder.createParametre("Transmission.UniteFonctionnelleID", "UniteFonctionnelleID", "Transmission", "Transmission", exp21);
		parametre1.setNom("pUniteFonctionnelleID");
		exp21.ajouterElement(parametre1);
		exp14.ajouterElement(exp21);
		exp5.ajouterElement(exp14);
		// The second OR branch is exp22 = exp25 and exp24, with exp25 covering the SectionID and
		// UniteSoinsID tests. No parameter appears in it, so this branch ignores all seven inputs.
		Expression exp22 = new Expression(24, "AND", "Transmission.SectionID = 0\r\n"
+"\t\tAND\tTransmission.UniteSoinsID = 0\r\n"
+"\t\tAND\tTransmission.UniteFonctionnelleID = 0");
		Expression exp25 = new Expression(24, "AND", "Transmission.SectionID = 0\r\n"
+"\t\tAND\tTransmission.UniteSoinsID = 0");
		Expression exp23 = new Expression(9, "=", "Transmission.SectionID = 0");
		Literal literal10 = LiteralBuilder.createLiteral("Transmission.SectionID", "SectionID", "Transmission", "Transmission", exp23);
		LiteralConfigurer.configureLiteral(literal10, "0", 8, exp23, literal10);
		// createExpression is handed exp25 and exp23 and returns exp26 for the UniteSoinsID test,
		// which is then added to exp25 explicitly.
		Expression exp26 = ExpressionBuilder.createExpression(exp25, exp23, 9, "=", "Transmission.UniteSoinsID = 0");
		Literal literal0 = LiteralBuilder.createLiteral("Transmission.UniteSoinsID", "UniteSoinsID", "Transmission", "Transmission", exp26);
		LiteralConfigurer.configureLiteral(literal0, "0", 8, exp26, literal0);
		exp25.ajouterElement(exp26);
		exp22.ajouterElement(exp25);
		Expression exp24 = new Expression(9, "=", "Transmission.UniteFonctionnelleID = 0");
		Literal literal6 = LiteralBuilder.createLiteral("Transmission.UniteFonctionnelleID", "UniteFonctionnelleID", "Transmission", "Transmission", exp24);
		LiteralConfigurer.configureLiteral(literal6, "0", 8, exp24, literal6);
		exp22.ajouterElement(exp24);
		exp5.ajouterElement(exp22);
		// The Where clause has exp5 as its single element, so the whole filter is that one OR.
		Where whereClause = new Where();
		whereClause.ajouterElement(exp5);
		Clause orderbyClause = OrderByBuilder.createOrderBy(Requete, whereClause);
		// The sort item refers to DATE from Transmission, and the TRI and INDEX_RUB options are
		// both set to the string "1".
		Item item0 = RubriqueFactory.createRubrique("DATE", "DATE", "Transmission", "Transmission");
		item0.ajouterOption(EWDOptionRequete.TRI, "1");
		item0.ajouterOption(EWDOptionRequete.INDEX_RUB, "1");
		orderbyClause.ajouterElement(item0);
		// Added last, after OrderByBuilder has received the query and the Where clause, so ORDER
		// BY ends the query's clause list.
		Requete.ajouterClause(orderbyClause);
		return Requete;
	}
}
