/*
 * Supplies the query descriptor REQ_HOTRappelToUpdate: a single-table query on HOTRappel that
 * returns its twelve columns for rows where at least one of DateAjout, DateModification or
 * DateSuppression is not empty. getCodeSQLOriginal gives the SQL, initArbre rebuilds it as a
 * SELECT, FROM and WHERE tree, and getNomFichier and getAliasFichier expose HOTRappel as the only
 * table, at index 0. Unlike REQ_HOTRappel, it has no join and no parameters.
 */
package com.welvivik.android.cediacte.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRREQ_HOTRappelToUpdate extends WDDescRequeteWDR
{

	public GWDRREQ_HOTRappelToUpdate()
	{
		super();
	}

	public int getIdWDR()
	{
		return com.welvivik.android.cediacte.R.raw.req_hotrappeltoupdate;
	}

	public String getNomFichierWDR()
	{
		return "req_hotrappeltoupdate";
	}

	public String getNomLogique()
	{
		return "REQ_HOTRappelToUpdate";
	}

	public String getCodeSQLOriginal()
	{
		// Example: a row with DateAjout and DateModification empty but DateSuppression set is
		// returned, while a row with all three empty is not.
		return " SELECT  HOTRappel.RappelID AS RappelID,\t HOTRappel.ObjetID AS ObjetID,\t HOTRappel.DateEcheance AS DateEcheance,\t HOTRappel.EcheanceDelaisAlerte AS EcheanceDelaisAlerte,\t HOTRappel.Libelle AS Libelle,\t HOTRappel.Commentaire AS Commentaire,\t HOTRappel.DateAjout AS DateAjout,\t HOTRappel.DateModification AS DateModification,\t HOTRappel.DateSuppression AS DateSuppression,\t HOTRappel.AjouterSignature AS AjouterSignature,\t HOTRappel.DesactiverSignature AS DesactiverSignature,\t HOTRappel.DesactiverDate AS DesactiverDate  FROM  HOTRappel  WHERE   HOTRappel.DateAjout <> '' OR\tHOTRappel.DateModification <> '' OR\tHOTRappel.DateSuppression <> ''";
	}

	public WDDescRequeteWDR.Requete initArbre() throws WDInvalidSQLException
	{
		WDDescRequeteWDR.Select lWDSelect1 = SelectBuilder.createSelect(1);
		// The twelve columns are chained in SQL order; each call is passed lWDSelect1 and the
		// rubrique made just before it.
		WDDescRequeteWDR.Rubrique lWDRubrique1 = SelectRubriqueBuilder.addRubriqueToSelect(
				"RappelID", "RappelID", "HOTRappel", "HOTRappel", lWDSelect1);
		RubriqueInitializer.initRubrique(lWDRubrique1,
				"ObjetID", "ObjetID", "HOTRappel", "HOTRappel");
		WDDescRequeteWDR.Rubrique lWDRubrique3 = RubriqueBuilder.createRubrique(lWDSelect1,
				lWDRubrique1, "DateEcheance", "DateEcheance", "HOTRappel");
		WDDescRequeteWDR.Rubrique lWDRubrique4 = RubriqueLinker.linkRubrique(lWDRubrique3,
				"HOTRappel", lWDSelect1, lWDRubrique3, "EcheanceDelaisAlerte");
		RubriqueAliasSetter.setRubriqueAliases(
				lWDRubrique4, "EcheanceDelaisAlerte", "HOTRappel", "HOTRappel");
		WDDescRequeteWDR.Rubrique lWDRubrique6 = RubriqueBuilder.createRubrique(lWDSelect1,
				lWDRubrique4, "Libelle", "Libelle", "HOTRappel");
		WDDescRequeteWDR.Rubrique lWDRubrique7 = RubriqueLinker.linkRubrique(lWDRubrique6,
				"HOTRappel", lWDSelect1, lWDRubrique6, "Commentaire");
		RubriqueAliasSetter.setRubriqueAliases(
				lWDRubrique7, "Commentaire", "HOTRappel", "HOTRappel");
		WDDescRequeteWDR.Rubrique lWDRubrique9 = RubriqueBuilder.createRubrique(lWDSelect1,
				lWDRubrique7, "DateAjout", "DateAjout", "HOTRappel");
		WDDescRequeteWDR.Rubrique lWDRubrique10 = RubriqueLinker.linkRubrique(lWDRubrique9,
				"HOTRappel", lWDSelect1, lWDRubrique9, "DateModification");
		RubriqueAliasSetter.setRubriqueAliases(
				lWDRubrique10, "DateModification", "HOTRappel", "HOTRappel");
		WDDescRequeteWDR.Rubrique lWDRubrique12 = RubriqueBuilder.createRubrique(lWDSelect1,
				lWDRubrique10, "DateSuppression", "DateSuppression", "HOTRappel");
		WDDescRequeteWDR.Rubrique lWDRubrique13 = RubriqueLinker.linkRubrique(lWDRubrique12,
				"HOTRappel", lWDSelect1, lWDRubrique12, "AjouterSignature");
		RubriqueAliasSetter.setRubriqueAliases(
				lWDRubrique13, "AjouterSignature", "HOTRappel", "HOTRappel");
		WDDescRequeteWDR.Rubrique lWDRubrique15 = RubriqueBuilder.createRubrique(lWDSelect1,
				lWDRubrique13, "DesactiverSignature", "DesactiverSignature", "HOTRappel");
		WDDescRequeteWDR.Rubrique lWDRubrique16 = RubriqueLinker.linkRubrique(lWDRubrique15,
				"HOTRappel", lWDSelect1, lWDRubrique15, "DesactiverDate");
		RubriqueAliasSetter.setRubriqueAliases(
				lWDRubrique16, "DesactiverDate", "HOTRappel", "HOTRappel");
		// Here the FROM is built from the select and the last column, and RequeteBuilder creates
		// the query with HOTRappel as its table, instead of adding Fichier objects one by one.
		WDDescRequeteWDR.From lWDFrom1 = FromBuilder.createFrom(lWDSelect1, lWDRubrique16);
		WDDescRequeteWDR.Requete lWDRequete1 = RequeteBuilder.createRequete(
				"HOTRappel", "HOTRappel", lWDFrom1, 1, lWDSelect1);
		// WHERE root, nested to the left: lWDExpression1_1 holds DateAjout <> '' OR
		// DateModification <> '', and this node adds DateSuppression <> '' as its right operand.
		WDDescRequeteWDR.Expression lWDExpression1 = ExpressionBuilder.createExpression(
				lWDRequete1,
				lWDFrom1,
				25,
				"OR",
				"HOTRappel.DateAjout <> ''\r\n\tOR\tHOTRappel.DateModification <> ''\r\n\tOR\tHOTRappel.DateSuppression <> ''"
				);

		WDDescRequeteWDR.Expression lWDExpression1_1 = new WDDescRequeteWDR.Expression(
				25,
				"OR",
				"HOTRappel.DateAjout <> ''\r\n\tOR\tHOTRappel.DateModification <> ''"
				);

		WDDescRequeteWDR.Expression lWDExpression2_1 = new WDDescRequeteWDR.Expression(
				10,
				"<>",
				"HOTRappel.DateAjout <> ''"
				);

		WDDescRequeteWDR.Literal lWDLitteral5 = LiteralBuilder.createLiteral(
				"HOTRappel.DateAjout", "DateAjout", "HOTRappel", "HOTRappel", lWDExpression2_1);
		// Each empty-string comparison passes the same literal value and code as the
		// DateSuppression test of REQ_HOTRappel, but with operator <> instead of =.
		LiteralConfigurer.configureLiteral(lWDLitteral5, "00000000000000000", 26, lWDExpression2_1, lWDLitteral5);
		WDDescRequeteWDR.Expression lWDExpression3_1 = ExpressionBuilder.createExpression(
				lWDExpression1_1, lWDExpression2_1, 10, "<>",
				"HOTRappel.DateModification <> ''"
				);

		WDDescRequeteWDR.Literal lWDLitteral7 = LiteralBuilder.createLiteral(
				"HOTRappel.DateModification", "DateModification", "HOTRappel", "HOTRappel", lWDExpression3_1);
		LiteralConfigurer.configureLiteral(lWDLitteral7, "00000000000000000", 26, lWDExpression3_1, lWDLitteral7);
		lWDExpression1_1.ajouterElement(lWDExpression3_1);
		lWDExpression1.ajouterElement(lWDExpression1_1);
		WDDescRequeteWDR.Expression lWDExpression4 = new WDDescRequeteWDR.Expression(
				10,
				"<>",
				"HOTRappel.DateSuppression <> ''"
				);

		WDDescRequeteWDR.Literal lWDLitteral9 = LiteralBuilder.createLiteral(
				"HOTRappel.DateSuppression", "DateSuppression", "HOTRappel", "HOTRappel", lWDExpression4);
		LiteralConfigurer.configureLiteral(lWDLitteral9, "00000000000000000", 26, lWDExpression4, lWDLitteral9);
		lWDExpression1.ajouterElement(lWDExpression4);
		// The WHERE clause is added last, once its expression tree is complete.
		WDDescRequeteWDR.Clause lWDClause1 = new WDDescRequeteWDR.Where();
		lWDClause1.ajouterElement(lWDExpression1);
		lWDRequete1.ajouterClause(lWDClause1);
		return lWDRequete1;
	}

	public String getNomFichier(int pIndice)
	{
		// Only index 0 maps to HOTRappel; any other index gives null.
		switch (pIndice)
		{
		case 0:
			return "HOTRappel";
		}
		return null;
	}

	public String getAliasFichier(int pIndice)
	{
		// The alias equals the table name, so this matches getNomFichier for every index.
		switch (pIndice)
		{
		case 0:
			return "HOTRappel";
		}
		return null;
	}
}
