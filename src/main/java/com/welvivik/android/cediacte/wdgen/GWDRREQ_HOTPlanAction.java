/*
 * Describes one fixed query to its WDDescRequeteWDR base: the plan actions of one object on one
 * date and post, joined to that object and to its access rights. The string methods give the
 * query's resource name, logical name, table names, aliases and SQL text. initArbre builds the
 * same query again as a tree of select, from, where and order-by nodes. The tree is built from the
 * bottom up: each leaf comparison gets its parameter or literal, then goes into the AND or OR node
 * above it. The ORDER BY entries point at select columns by position, so the select order and
 * those positions must stay in step.
 */
package com.welvivik.android.cediacte.wdgen;

import com.welvivik.android.cediacte.R;
import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

/**
 * Holds no fields; every method returns constants or objects it creates itself, so each call to
 * initArbre builds a separate Requete tree.
 */
public class GWDRREQ_HOTPlanAction extends WDDescRequeteWDR
{
	@Override
	public String getNomFichierWDR()
	{
		// Same lower-case name as the raw resource that getIdWDR returns.
		return "req_hotplanaction";
	}
	
	@Override
	public String getNomLogique()
	{
		return "REQ_HOTPlanAction";
	}
	
	@Override
	public int getIdWDR()
	{
		// This line compiles only while a raw resource with this exact name is packaged with the
		// app.
		return R.raw.req_hotplanaction;
	}

	@Override
	public String getNomFichier(int index)
	{
		// Indexes 0 to 2 give the three tables in the order the SQL text names them. Any other
		// index, negative ones included, returns null.
		switch(index)
		{
			case 0:
				return "HOTObjet";
			case 1:
				return "HOTObjetAutorisation";
			case 2:
				return "HOTPlanAction";
			default:
				return null;
		}
	}

	@Override
	public String getAliasFichier(int index)
	{
		// Each alias equals its table name because the SQL text gives its tables no AS. Column
		// prefixes such as HOTObjet.ObjetID therefore work under either name.
		switch(index)
		{
			case 0:
				return "HOTObjet";
			case 1:
				return "HOTObjetAutorisation";
			case 2:
				return "HOTPlanAction";
			default:
				return null;
		}
	}

	@Override
	public String getCodeSQLOriginal()
	{
		// The LEFT OUTER JOIN can return one row per matching authorization, and DISTINCT folds
		// rows whose selected columns are all equal. An object with no authorization row still
		// passes through HOTObjet.ProprietaireID. Vacation 99 always matches, next to the two
		// given vacations.
		return " SELECT DISTINCT  HOTPlanAction.Date AS Date,\t HOTPlanAction.Vacation AS Vacation,\t HOTPlanAction.Heure AS Heure,\t HOTPlanAction.Libelle AS LibelleAction,\t HOTPlanAction.Commentaire AS Commentaire,\t HOTPlanAction.Poste AS Poste,\t HOTPlanAction.LibelleGroupeProtocol AS LibelleGroupeProtocol,\t HOTPlanAction.Frequence AS Frequence,\t HOTObjet.Libelle AS LibelleObjet,\t HOTObjet.Type AS Type,\t HOTPlanAction.ReleveTypeID AS ReleveTypeID,\t HOTPlanAction.FrequenceGroupe AS FrequenceGroupe,\t HOTPlanAction.ObjetPlanActionID AS ObjetPlanActionID  FROM  ( HOTObjet LEFT OUTER JOIN HOTObjetAutorisation ON HOTObjet.ObjetID = HOTObjetAutorisation.ObjetID ) INNER JOIN HOTPlanAction ON HOTObjet.ObjetID = HOTPlanAction.ObjetID  WHERE   ( HOTPlanAction.ObjetID = {pObjetID#10} AND\tHOTPlanAction.Date = {pDate#0} AND\tHOTPlanAction.Poste = {pPoste#2} AND\tHOTObjet.Type = {pType#4} AND\tHOTObjet.EntiteJuridiqueID = {pEntiteJuridiqueID#7} AND\tHOTObjet.UniteSoinsID = {pUniteSoinsID#8} AND\tHOTObjet.UniteFonctionnelleID = {pUniteFonctionnelleID#9} AND\t ( HOTPlanAction.Vacation = {pVacation1#1} OR\tHOTPlanAction.Vacation = {pVacation2#6} OR\tHOTPlanAction.Vacation = 99 ) AND\t ( HOTObjet.ProprietaireID = {pUtilisateurID#3} OR\tHOTObjetAutorisation.UtilisateurID = {pUtilisateurID#3} OR\tHOTObjetAutorisation.GroupeUtilisateurID = {pGroupeUtilisateurID#5} OR\tHOTObjetAutorisation.ToutLeMonde = 1 ) )  ORDER BY  FrequenceGroupe ASC,\t LibelleObjet ASC";
	}

	@Override
	public Requete initArbre() throws WDInvalidSQLException
	{
		// SELECT clause
		WDDescRequeteWDR.Select select = SelectBuilder.createSelect(0);
		// The select columns are chained one after another, each helper taking the previous
		// rubrique. Their zero-based positions are Date 0, Vacation 1, Heure 2, LibelleAction 3,
		// Commentaire 4, Poste 5, LibelleGroupeProtocol 6, Frequence 7, LibelleObjet 8, Type 9,
		// ReleveTypeID 10, FrequenceGroupe 11 and ObjetPlanActionID 12. Inserting a column here
		// shifts the INDEX_RUB values set in the order-by part.
		WDDescRequeteWDR.Rubrique rubrique = SelectRubriqueBuilder.addRubriqueToSelect("DATE", "DATE", "HOTPlanAction", "HOTPlanAction", select);
		RubriqueInitializer.initRubrique(rubrique, "Vacation", "Vacation", "HOTPlanAction", "HOTPlanAction");
		WDDescRequeteWDR.Rubrique rubrique1 = RubriqueBuilder.createRubrique(select, rubrique, "Heure", "Heure", "HOTPlanAction");
		WDDescRequeteWDR.Rubrique rubrique2 = RubriqueLinker.linkRubrique(rubrique1, "HOTPlanAction", select, rubrique1, "Libelle");
		RubriqueAliasSetter.setRubriqueAliases(rubrique2, "LibelleAction", "HOTPlanAction", "HOTPlanAction");
		WDDescRequeteWDR.Rubrique rubrique3 = RubriqueBuilder.createRubrique(select, rubrique2, "Commentaire", "Commentaire", "HOTPlanAction");
		WDDescRequeteWDR.Rubrique rubrique4 = RubriqueLinker.linkRubrique(rubrique3, "HOTPlanAction", select, rubrique3, "Poste");
		RubriqueAliasSetter.setRubriqueAliases(rubrique4, "Poste", "HOTPlanAction", "HOTPlanAction");
		WDDescRequeteWDR.Rubrique rubrique5 = RubriqueBuilder.createRubrique(select, rubrique4, "LibelleGroupeProtocol", "LibelleGroupeProtocol", "HOTPlanAction");
		WDDescRequeteWDR.Rubrique rubrique6 = RubriqueLinker.linkRubrique(rubrique5, "HOTPlanAction", select, rubrique5, "Frequence");
		RubriqueAliasSetter.setRubriqueAliases(rubrique6, "Frequence", "HOTPlanAction", "HOTPlanAction");
		// Both tables have a Libelle column. The aliases LibelleAction and LibelleObjet keep the
		// two apart, and the sort uses LibelleObjet.
		WDDescRequeteWDR.Rubrique rubrique7 = RubriqueBuilder.createRubrique(select, rubrique6, "Libelle", "LibelleObjet", "HOTObjet");
		WDDescRequeteWDR.Rubrique rubrique8 = RubriqueLinker.linkRubrique(rubrique7, "HOTObjet", select, rubrique7, "TYPE");
		RubriqueAliasSetter.setRubriqueAliases(rubrique8, "TYPE", "HOTObjet", "HOTObjet");
		WDDescRequeteWDR.Rubrique rubrique9 = RubriqueBuilder.createRubrique(select, rubrique8, "ReleveTypeID", "ReleveTypeID", "HOTPlanAction");
		WDDescRequeteWDR.Rubrique rubrique10 = RubriqueLinker.linkRubrique(rubrique9, "HOTPlanAction", select, rubrique9, "FrequenceGroupe");
		RubriqueAliasSetter.setRubriqueAliases(rubrique10, "FrequenceGroupe", "HOTPlanAction", "HOTPlanAction");
		// ObjetPlanActionID ends the select list at position 12. The from clause below starts from
		// this last rubrique.
		WDDescRequeteWDR.Rubrique rubrique11 = RubriqueBuilder.createRubrique(select, rubrique10, "ObjetPlanActionID", "ObjetPlanActionID", "HOTPlanAction");

		// FROM clause with joins
		WDDescRequeteWDR.Clause clause = FromBuilder.createFrom(rubrique11, "HOTPlanAction", select, rubrique11);
		// Two joins are built: jointure1 links HOTObjet to HOTObjetAutorisation, and jointure
		// links that pair to HOTPlanAction.
		WDDescRequeteWDR.Jointure jointure = JointureFactory.createJointure(0);
		WDDescRequeteWDR.Jointure jointure1 = JointureFactory.createJointure(3);
		WDDescRequeteWDR.Item item = new WDDescRequeteWDR.Fichier();
		item.setNom("HOTObjet");
		item.setAlias("HOTObjet");
		WDDescRequeteWDR.Item item1 = new WDDescRequeteWDR.Fichier();
		item1.setNom("HOTObjetAutorisation");
		item1.setAlias("HOTObjetAutorisation");
		jointure1.setPartieGauche(item, true);
		jointure1.setPartieDroite(item1, true);
		// The ON comparison holds one rubrique that is set up with the ObjetID column of each
		// side, HOTObjet first and HOTObjetAutorisation second.
		WDDescRequeteWDR.Expression expression = new WDDescRequeteWDR.Expression(9, "=", "HOTObjet.ObjetID = HOTObjetAutorisation.ObjetID");
		WDDescRequeteWDR.Rubrique rubrique12 = ExpressionRubriqueBuilder.createExpressionRubrique("HOTObjet.ObjetID", "ObjetID", "HOTObjet", "HOTObjet", expression);
		RubriqueInitializer.initRubrique(rubrique12, "HOTObjetAutorisation.ObjetID", "ObjetID", "HOTObjetAutorisation", "HOTObjetAutorisation");
		expression.ajouterElement(rubrique12);
		jointure1.setConditionON(expression);
		WDDescRequeteWDR.Item item2 = new WDDescRequeteWDR.Fichier();
		item2.setNom("HOTPlanAction");
		item2.setAlias("HOTPlanAction");
		// jointure1 goes in as the left side of the outer join, as the parentheses of the FROM
		// text do. HOTPlanAction rows therefore join rows that already combine an object and its
		// authorizations.
		jointure.setPartieGauche(jointure1, false);
		jointure.setPartieDroite(item2, true);
		// Same one-rubrique pattern as the first ON, here pairing HOTObjet.ObjetID with
		// HOTPlanAction.ObjetID.
		WDDescRequeteWDR.Expression expression1 = new WDDescRequeteWDR.Expression(9, "=", "HOTObjet.ObjetID = HOTPlanAction.ObjetID");
		WDDescRequeteWDR.Rubrique rubrique13 = ExpressionRubriqueBuilder.createExpressionRubrique("HOTObjet.ObjetID", "ObjetID", "HOTObjet", "HOTObjet", expression1);
		RubriqueInitializer.initRubrique(rubrique13, "HOTPlanAction.ObjetID", "ObjetID", "HOTPlanAction", "HOTPlanAction");
		expression1.ajouterElement(rubrique13);
		jointure.setConditionON(expression1);
		// Only the outer join is added to the from clause. The inner join and both tables are
		// reached through it.
		clause.ajouterElement(jointure);

		// The select clause is added before the from clause, the order they take in the SQL text.
		WDDescRequeteWDR.Requete requete = new WDDescRequeteWDR.Requete(1);
		requete.ajouterClause(select);
		requete.ajouterClause(clause);
		
		// WHERE clause
		WDDescRequeteWDR.Expression expression2 = new WDDescRequeteWDR.Expression(24, "AND", "HOTPlanAction.ObjetID = {pObjetID}\r\n\tAND\tHOTPlanAction.Date = {pDate}\r\n\tAND\tHOTPlanAction.Poste = {pPoste}\r\n\tAND\tHOTObjet.Type = {pType}\r\n\tAND\tHOTObjet.EntiteJuridiqueID = {pEntiteJuridiqueID}\r\n\tAND\tHOTObjet.UniteSoinsID = {pUniteSoinsID}\r\n\tAND\tHOTObjet.UniteFonctionnelleID = {pUniteFonctionnelleID}\r\n\tAND\t\r\n\t(\r\n\t\tHOTPlanAction.Vacation = {pVacation1}\r\n\t\tOR\tHOTPlanAction.Vacation = {pVacation2}\r\n\t\tOR\tHOTPlanAction.Vacation = 99\r\n\t)\r\n\tAND\t\r\n\t(\r\n\t\tHOTObjet.ProprietaireID = {pUtilisateurID}\r\n\t\tOR\tHOTObjetAutorisation.UtilisateurID = {pUtilisateurID}\r\n\t\tOR\tHOTObjetAutorisation.GroupeUtilisateurID = {pGroupeUtilisateurID}\r\n\t\tOR\tHOTObjetAutorisation.ToutLeMonde = 1\r\n\t)");
		WDDescRequeteWDR.Expression expression3 = new WDDescRequeteWDR.Expression(24, "AND", "HOTPlanAction.ObjetID = {pObjetID}\r\n\tAND\tHOTPlanAction.Date = {pDate}\r\n\tAND\tHOTPlanAction.Poste = {pPoste}\r\n\tAND\tHOTObjet.Type = {pType}\r\n\tAND\tHOTObjet.EntiteJuridiqueID = {pEntiteJuridiqueID}\r\n\tAND\tHOTObjet.UniteSoinsID = {pUniteSoinsID}\r\n\tAND\tHOTObjet.UniteFonctionnelleID = {pUniteFonctionnelleID}\r\n\tAND\t\r\n\t(\r\n\t\tHOTPlanAction.Vacation = {pVacation1}\r\n\t\tOR\tHOTPlanAction.Vacation = {pVacation2}\r\n\t\tOR\tHOTPlanAction.Vacation = 99\r\n\t)");
		WDDescRequeteWDR.Expression expression4 = new WDDescRequeteWDR.Expression(24, "AND", "HOTPlanAction.ObjetID = {pObjetID}\r\n\tAND\tHOTPlanAction.Date = {pDate}\r\n\tAND\tHOTPlanAction.Poste = {pPoste}\r\n\tAND\tHOTObjet.Type = {pType}\r\n\tAND\tHOTObjet.EntiteJuridiqueID = {pEntiteJuridiqueID}\r\n\tAND\tHOTObjet.UniteSoinsID = {pUniteSoinsID}\r\n\tAND\tHOTObjet.UniteFonctionnelleID = {pUniteFonctionnelleID}");
		WDDescRequeteWDR.Expression expression5 = new WDDescRequeteWDR.Expression(24, "AND", "HOTPlanAction.ObjetID = {pObjetID}\r\n\tAND\tHOTPlanAction.Date = {pDate}\r\n\tAND\tHOTPlanAction.Poste = {pPoste}\r\n\tAND\tHOTObjet.Type = {pType}\r\n\tAND\tHOTObjet.EntiteJuridiqueID = {pEntiteJuridiqueID}\r\n\tAND\tHOTObjet.UniteSoinsID = {pUniteSoinsID}");
		WDDescRequeteWDR.Expression expression6 = new WDDescRequeteWDR.Expression(24, "AND", "HOTPlanAction.ObjetID = {pObjetID}\r\n\tAND\tHOTPlanAction.Date = {pDate}\r\n\tAND\tHOTPlanAction.Poste = {pPoste}\r\n\tAND\tHOTObjet.Type = {pType}\r\n\tAND\tHOTObjet.EntiteJuridiqueID = {pEntiteJuridiqueID}");
		WDDescRequeteWDR.Expression expression7 = new WDDescRequeteWDR.Expression(24, "AND", "HOTPlanAction.ObjetID = {pObjetID}\r\n\tAND\tHOTPlanAction.Date = {pDate}\r\n\tAND\tHOTPlanAction.Poste = {pPoste}\r\n\tAND\tHOTObjet.Type = {pType}");
		WDDescRequeteWDR.Expression expression8 = new WDDescRequeteWDR.Expression(24, "AND", "HOTPlanAction.ObjetID = {pObjetID}\r\n\tAND\tHOTPlanAction.Date = {pDate}\r\n\tAND\tHOTPlanAction.Poste = {pPoste}");
		WDDescRequeteWDR.Expression expression9 = new WDDescRequeteWDR.Expression(24, "AND", "HOTPlanAction.ObjetID = {pObjetID}\r\n\tAND\tHOTPlanAction.Date = {pDate}");
		// Example: expression10 (ObjetID) and expression11 (Date) fill expression9, and
		// expression9 plus expression12 (Poste) fill expression8. Each level follows this pattern
		// until expression3.
		WDDescRequeteWDR.Expression expression10 = new WDDescRequeteWDR.Expression(9, "=", "HOTPlanAction.ObjetID = {pObjetID}");
		WDDescRequeteWDR.Parametre parametre = ParametreBuilder.createParametre("HOTPlanAction.ObjetID", "ObjetID", "HOTPlanAction", "HOTPlanAction", expression10);
		parametre.setNom("pObjetID");
		expression10.ajouterElement(parametre);
		expression9.ajouterElement(expression10);
		// Each Parametre is named with the name used in braces in the condition text. A value
		// bound under that name therefore reaches this comparison.
		WDDescRequeteWDR.Expression expression11 = new WDDescRequeteWDR.Expression(9, "=", "HOTPlanAction.Date = {pDate}");
		WDDescRequeteWDR.Parametre parametre1 = ParametreBuilder.createParametre("HOTPlanAction.DATE", "DATE", "HOTPlanAction", "HOTPlanAction", expression11);
		parametre1.setNom("pDate");
		expression11.ajouterElement(parametre1);
		expression9.ajouterElement(expression11);
		expression8.ajouterElement(expression9);
		WDDescRequeteWDR.Expression expression12 = new WDDescRequeteWDR.Expression(9, "=", "HOTPlanAction.Poste = {pPoste}");
		WDDescRequeteWDR.Parametre parametre2 = ParametreBuilder.createParametre("HOTPlanAction.Poste", "Poste", "HOTPlanAction", "HOTPlanAction", expression12);
		parametre2.setNom("pPoste");
		expression12.ajouterElement(parametre2);
		expression8.ajouterElement(expression12);
		expression7.ajouterElement(expression8);
		// The Type, EntiteJuridiqueID, UniteSoinsID and UniteFonctionnelleID filters below test
		// HOTObjet columns, not HOTPlanAction ones.
		WDDescRequeteWDR.Expression expression13 = new WDDescRequeteWDR.Expression(9, "=", "HOTObjet.Type = {pType}");
		WDDescRequeteWDR.Parametre parametre3 = ParametreBuilder.createParametre("HOTObjet.TYPE", "TYPE", "HOTObjet", "HOTObjet", expression13);
		parametre3.setNom("pType");
		expression13.ajouterElement(parametre3);
		expression7.ajouterElement(expression13);
		expression6.ajouterElement(expression7);
		WDDescRequeteWDR.Expression expression14 = new WDDescRequeteWDR.Expression(9, "=", "HOTObjet.EntiteJuridiqueID = {pEntiteJuridiqueID}");
		WDDescRequeteWDR.Parametre parametre4 = ParametreBuilder.createParametre("HOTObjet.EntiteJuridiqueID", "EntiteJuridiqueID", "HOTObjet", "HOTObjet", expression14);
		parametre4.setNom("pEntiteJuridiqueID");
		expression14.ajouterElement(parametre4);
		expression6.ajouterElement(expression14);
		expression5.ajouterElement(expression6);
		WDDescRequeteWDR.Expression expression15 = new WDDescRequeteWDR.Expression(9, "=", "HOTObjet.UniteSoinsID = {pUniteSoinsID}");
		WDDescRequeteWDR.Parametre parametre5 = ParametreBuilder.createParametre("HOTObjet.UniteSoinsID", "UniteSoinsID", "HOTObjet", "HOTObjet", expression15);
		parametre5.setNom("pUniteSoinsID");
		expression15.ajouterElement(parametre5);
		expression5.ajouterElement(expression15);
		expression4.ajouterElement(expression5);
		WDDescRequeteWDR.Expression expression16 = new WDDescRequeteWDR.Expression(9, "=", "HOTObjet.UniteFonctionnelleID = {pUniteFonctionnelleID}");
		WDDescRequeteWDR.Parametre parametre6 = ParametreBuilder.createParametre("HOTObjet.UniteFonctionnelleID", "UniteFonctionnelleID", "HOTObjet", "HOTObjet", expression16);
		parametre6.setNom("pUniteFonctionnelleID");
		expression16.ajouterElement(parametre6);
		expression4.ajouterElement(expression16);
		expression3.ajouterElement(expression4);
		// The vacation group also leans left: expression18 holds the two parameter tests, and
		// expression17 adds the fixed test for 99.
		WDDescRequeteWDR.Expression expression17 = new WDDescRequeteWDR.Expression(25, "OR", "HOTPlanAction.Vacation = {pVacation1}\r\n\t\tOR\tHOTPlanAction.Vacation = {pVacation2}\r\n\t\tOR\tHOTPlanAction.Vacation = 99");
		WDDescRequeteWDR.Expression expression18 = new WDDescRequeteWDR.Expression(25, "OR", "HOTPlanAction.Vacation = {pVacation1}\r\n\t\tOR\tHOTPlanAction.Vacation = {pVacation2}");
		WDDescRequeteWDR.Expression expression19 = new WDDescRequeteWDR.Expression(9, "=", "HOTPlanAction.Vacation = {pVacation1}");
		WDDescRequeteWDR.Parametre parametre7 = ParametreBuilder.createParametre("HOTPlanAction.Vacation", "Vacation", "HOTPlanAction", "HOTPlanAction", expression19);
		parametre7.setNom("pVacation1");
		expression19.ajouterElement(parametre7);
		expression18.ajouterElement(expression19);
		WDDescRequeteWDR.Expression expression20 = new WDDescRequeteWDR.Expression(9, "=", "HOTPlanAction.Vacation = {pVacation2}");
		WDDescRequeteWDR.Parametre parametre8 = ParametreBuilder.createParametre("HOTPlanAction.Vacation", "Vacation", "HOTPlanAction", "HOTPlanAction", expression20);
		parametre8.setNom("pVacation2");
		expression20.ajouterElement(parametre8);
		expression18.ajouterElement(expression20);
		expression17.ajouterElement(expression18);
		// This test takes a literal rather than a parameter. Rows with Vacation 99 pass whatever
		// values pVacation1 and pVacation2 hold.
		WDDescRequeteWDR.Expression expression21 = new WDDescRequeteWDR.Expression(9, "=", "HOTPlanAction.Vacation = 99");
		WDDescRequeteWDR.Literal literal = LiteralBuilder.createLiteral("HOTPlanAction.Vacation", "Vacation", "HOTPlanAction", "HOTPlanAction", expression21);
		LiteralConfigurer.configureLiteral(literal, "99", 8, expression21, literal);
		expression17.ajouterElement(expression21);
		// The vacation group becomes the last term of expression3, matching the parentheses around
		// it in the SQL text.
		expression3.ajouterElement(expression17);
		expression2.ajouterElement(expression3);
		// Access group: owner, user, group or ToutLeMonde. When no authorization row joins, the
		// HOTObjetAutorisation columns are NULL and their tests are not true, so only the owner
		// test can admit the row.
		WDDescRequeteWDR.Expression expression22 = new WDDescRequeteWDR.Expression(25, "OR", "HOTObjet.ProprietaireID = {pUtilisateurID}\r\n\t\tOR\tHOTObjetAutorisation.UtilisateurID = {pUtilisateurID}\r\n\t\tOR\tHOTObjetAutorisation.GroupeUtilisateurID = {pGroupeUtilisateurID}\r\n\t\tOR\tHOTObjetAutorisation.ToutLeMonde = 1");
		WDDescRequeteWDR.Expression expression23 = new WDDescRequeteWDR.Expression(25, "OR", "HOTObjet.ProprietaireID = {pUtilisateurID}\r\n\t\tOR\tHOTObjetAutorisation.UtilisateurID = {pUtilisateurID}\r\n\t\tOR\tHOTObjetAutorisation.GroupeUtilisateurID = {pGroupeUtilisateurID}");
		WDDescRequeteWDR.Expression expression24 = new WDDescRequeteWDR.Expression(25, "OR", "HOTObjet.ProprietaireID = {pUtilisateurID}\r\n\t\tOR\tHOTObjetAutorisation.UtilisateurID = {pUtilisateurID}");
		WDDescRequeteWDR.Expression expression25 = new WDDescRequeteWDR.Expression(9, "=", "HOTObjet.ProprietaireID = {pUtilisateurID}");
		WDDescRequeteWDR.Parametre parametre9 = ParametreBuilder.createParametre("HOTObjet.ProprietaireID", "ProprietaireID", "HOTObjet", "HOTObjet", expression25);
		// The user filter has two Parametre nodes, here and for
		// HOTObjetAutorisation.UtilisateurID, both named pUtilisateurID. One bound value is meant
		// for both tests, and the SQL text carries the same marker twice.
		parametre9.setNom("pUtilisateurID");
		expression25.ajouterElement(parametre9);
		expression24.ajouterElement(expression25);
		WDDescRequeteWDR.Expression expression26 = new WDDescRequeteWDR.Expression(9, "=", "HOTObjetAutorisation.UtilisateurID = {pUtilisateurID}");
		WDDescRequeteWDR.Parametre parametre10 = ParametreBuilder.createParametre("HOTObjetAutorisation.UtilisateurID", "UtilisateurID", "HOTObjetAutorisation", "HOTObjetAutorisation", expression26);
		parametre10.setNom("pUtilisateurID");
		expression26.ajouterElement(parametre10);
		expression24.ajouterElement(expression26);
		expression23.ajouterElement(expression24);
		WDDescRequeteWDR.Expression expression27 = new WDDescRequeteWDR.Expression(9, "=", "HOTObjetAutorisation.GroupeUtilisateurID = {pGroupeUtilisateurID}");
		WDDescRequeteWDR.Parametre parametre11 = ParametreBuilder.createParametre("HOTObjetAutorisation.GroupeUtilisateurID", "GroupeUtilisateurID", "HOTObjetAutorisation", "HOTObjetAutorisation", expression27);
		parametre11.setNom("pGroupeUtilisateurID");
		expression27.ajouterElement(parametre11);
		expression23.ajouterElement(expression27);
		expression22.ajouterElement(expression23);
		// A literal again: any joined authorization with ToutLeMonde equal to 1 admits the row,
		// whatever the user and group parameters hold.
		WDDescRequeteWDR.Expression expression28 = new WDDescRequeteWDR.Expression(9, "=", "HOTObjetAutorisation.ToutLeMonde = 1");
		WDDescRequeteWDR.Literal literal1 = LiteralBuilder.createLiteral("HOTObjetAutorisation.ToutLeMonde", "ToutLeMonde", "HOTObjetAutorisation", "HOTObjetAutorisation", expression28);
		LiteralConfigurer.configureLiteral(literal1, "1", 1, expression28, literal1);
		expression22.ajouterElement(expression28);
		// The access group is added to expression2 after expression3, so the root reads (the
		// earlier filters) AND (the access group).
		expression2.ajouterElement(expression22);
		// where is not added with ajouterClause here. It goes to createOrderBy together with
		// requete.
		WDDescRequeteWDR.Where where = new WDDescRequeteWDR.Where();
		where.ajouterElement(expression2);

		// ORDER BY clause
		WDDescRequeteWDR.Clause clause1 = OrderByBuilder.createOrderBy(requete, where);
		// INDEX_RUB 11 points at FrequenceGroupe, position 11 in the select list above.
		WDDescRequeteWDR.Item item3 = RubriqueFactory.createRubrique("FrequenceGroupe", "FrequenceGroupe", "HOTPlanAction", "HOTPlanAction");
		item3.ajouterOption(EWDOptionRequete.TRI, "0");
		item3.ajouterOption(EWDOptionRequete.INDEX_RUB, "11");
		clause1.ajouterElement(item3);
		// Second sort key, LibelleObjet at select position 8. Rows with equal FrequenceGroupe are
		// sorted by object label, as in the ORDER BY text.
		WDDescRequeteWDR.Rubrique rubrique14 = new WDDescRequeteWDR.Rubrique();
		RubriqueInitializer.initRubrique(rubrique14, "Libelle", "LibelleObjet", "HOTObjet", "HOTObjet");
		rubrique14.ajouterOption(EWDOptionRequete.TRI, "0");
		rubrique14.ajouterOption(EWDOptionRequete.INDEX_RUB, "8");
		clause1.ajouterElement(rubrique14);
		// The order-by clause is added last, after select and from.
		requete.ajouterClause(clause1);

		// The caller gets the finished tree: select, from and order-by clauses, with the where
		// node passed through createOrderBy.
		return requete;
	}
}
