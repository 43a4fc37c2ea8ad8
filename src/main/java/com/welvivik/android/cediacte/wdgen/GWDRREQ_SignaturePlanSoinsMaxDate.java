/*
 * Describes a stored query that takes one care plan as the parameter pPlanSoinsID and returns its
 * SignatureSoins rows with Etat 0. The rows are grouped by Signature, Notes, ConstanteValeur,
 * DateCreation and Etat, and each group carries the largest Date. The text form and the tree built
 * by initArbre describe the same query. initArbre adds the select list first, then the From and
 * the request, then the WHERE, then the GROUP BY. Each clause is attached to the request once all
 * its elements are in place.
 */
package com.welvivik.android.cediacte.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRREQ_SignaturePlanSoinsMaxDate extends WDDescRequeteWDR
{
	/**
	 * Only position 0 maps to a table; any other position gives null.
	 */
	@Override
	public String getNomFichier( int nPosition )
	{
		switch( nPosition )
		{
			case 0 :
				return "SignatureSoins";
		}
		return null;
	}

	/**
	 * Alias of the single table, equal to its name.
	 */
	@Override
	public String getAliasFichier( int nPosition )
	{
		switch( nPosition )
		{
			case 0 :
				return "SignatureSoins";
		}
		return null;
	}

	/**
	 * The five non-aggregated select columns are exactly the GROUP BY columns, so each output row
	 * is one distinct combination of them. Example: two Etat 0 rows of the plan share all five
	 * values, with Dates d1 earlier than d2; they become one row whose le_maximum_DateCreation is
	 * d2. The alias mentions DateCreation, but the aggregated column is Date, while DateCreation
	 * is a grouping column. The {pPlanSoinsID#0} placeholder corresponds to the parameter the tree
	 * names pPlanSoinsID.
	 */
	@Override
	public String getCodeSQLOriginal()
	{
		return " SELECT "
		+ " SignatureSoins.Signature AS Signature,"
		+ "\t SignatureSoins.Notes AS Notes,"
		+ "\t SignatureSoins.ConstanteValeur AS ConstanteValeur,"
		+ "\t MAX(SignatureSoins.Date) AS le_maximum_DateCreation,"
		+ "\t SignatureSoins.DateCreation AS DateCreation,"
		+ "\t SignatureSoins.Etat AS Etat"
		+ "  FROM "
		+ " SignatureSoins "
		+ " WHERE  "
		+ " SignatureSoins.PlanSoinsID = {pPlanSoinsID#0}"
		+ " AND\tSignatureSoins.Etat = 0"
		+ "  GROUP BY "
		+ " SignatureSoins.Signature,"
		+ "\t SignatureSoins.Notes,"
		+ "\t SignatureSoins.ConstanteValeur,"
		+ "\t SignatureSoins.DateCreation,"
		+ "\t SignatureSoins.Etat";
	}

	/**
	 * Raw resource id for this query; its resource name is the one getNomFichierWDR returns.
	 */
	@Override
	public int getIdWDR()
	{
		return com.welvivik.android.cediacte.R.raw.req_signatureplansoinsmaxdate;
	}

	@Override
	public String getNomFichierWDR()
	{
		return "req_signatureplansoinsmaxdate";
	}

	@Override
	public String getNomLogique()
	{
		return "REQ_SignaturePlanSoinsMaxDate";
	}

	/**
	 * Builds the tree in clause order. The select list mixes helper-built columns with one
	 * aggregate expression, so the order of additions to oSelect sets the output column order.
	 */
	@Override
	public Requete initArbre() throws WDInvalidSQLException
	{
		WDDescRequeteWDR.Rubrique oRubrique = null;
		WDDescRequeteWDR.Rubrique oRubrique2 = null;
		WDDescRequeteWDR.Rubrique oRubrique3 = null;
		WDDescRequeteWDR.From oFrom = null;
		WDDescRequeteWDR.Expression oExpression = null;
		WDDescRequeteWDR.Expression oExpression2 = null;
		WDDescRequeteWDR.Expression oExpression3 = null;
		WDDescRequeteWDR.Parametre oParametre = null;
		WDDescRequeteWDR.Literal oLiteral = null;
		// Création du Select global
		Select oSelect = SelectBuilder.createSelect( 1 );

		// Champs : SignatureSoins.Signature AS Signature
		// Rubrique : SignatureSoins.Signature AS Signature
		oRubrique = SelectRubriqueBuilder.addRubriqueToSelect("Signature", "Signature", "SignatureSoins", "SignatureSoins", oSelect);

		// Rubrique : SignatureSoins.Notes AS Notes
		RubriqueInitializer.initRubrique(oRubrique, "Notes", "Notes", "SignatureSoins", "SignatureSoins");

		// Champs : SignatureSoins.ConstanteValeur AS ConstanteValeur
		// Rubrique : SignatureSoins.ConstanteValeur AS ConstanteValeur
		oRubrique2 = RubriqueBuilder.createRubrique(oSelect, oRubrique, "ConstanteValeur", "ConstanteValeur", "SignatureSoins");
		// ConstanteValeur gets its file alias here and is added to the select list directly. It is
		// added before the MAX expression, which matches its place in the SQL text.
		oRubrique2.setAliasFichier("SignatureSoins");
		oSelect.ajouterElement(oRubrique2);

		// Champs : MAX(SignatureSoins.Date) AS le_maximum_DateCreation
		// Expression : MAX(SignatureSoins.Date) AS le_maximum_DateCreation
		oExpression = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Expression(30, "MAX", "MAX(SignatureSoins.Date)");
		// The MAX expression is flagged with the SELECT option. Its inner column and alias are
		// attached below, before the expression joins the select list.
		oExpression.ajouterOption(fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete.SELECT, "1");

		// Champs : SignatureSoins.Date
		// Rubrique : SignatureSoins.Date
		oRubrique = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
		oRubrique.setNom("SignatureSoins.DATE");
		oRubrique.setAlias("DATE");
		oRubrique.setNomFichier("SignatureSoins");
		oRubrique.setAliasFichier("SignatureSoins");
		// The alias goes on the expression, not on the inner column. The output column is
		// therefore named le_maximum_DateCreation, while the inner column keeps the alias DATE.
		oExpression.setAlias("le_maximum_DateCreation");
		oExpression.ajouterElement(oRubrique);
		oSelect.ajouterElement(oExpression);

		// Champs : SignatureSoins.DateCreation AS DateCreation
		// Rubrique : SignatureSoins.DateCreation AS DateCreation
		oRubrique = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
		oRubrique.setNom("DateCreation");
		RubriqueAliasSetter.setRubriqueAliases(oRubrique, "DateCreation", "SignatureSoins", "SignatureSoins");

		// Champs : SignatureSoins.Etat AS Etat
		// Rubrique : SignatureSoins.Etat AS Etat
		oRubrique2 = RubriqueBuilder.createRubrique(oSelect, oRubrique, "Etat", "Etat", "SignatureSoins");

		// From : SignatureSoins,
		// Rubrique du From : SignatureSoins
		// Le From : SignatureSoins
		oFrom = FromBuilder.createFrom(oRubrique2, "SignatureSoins", oSelect, oRubrique2 );

		// Création de la requète : SignatureSoins
		Requete oRequete = RequeteBuilder.createRequete("SignatureSoins", "SignatureSoins", oFrom, 1, oSelect);

		// Expression racine : SignatureSoins.PlanSoinsID = {pPlanSoinsID}
//	AND	SignatureSoins.Etat = 0
		oExpression = ExpressionBuilder.createExpression(oRequete, oFrom, 24, "AND", "SignatureSoins.PlanSoinsID = {pPlanSoinsID}"
		+ "\r\n\tAND\tSignatureSoins.Etat = 0");

		// Expression 2 : SignatureSoins.PlanSoinsID = {pPlanSoinsID}
		oExpression2 = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Expression(9, "=", "SignatureSoins.PlanSoinsID = {pPlanSoinsID}");

		// Paramètre : SignatureSoins.PlanSoinsID
		oParametre = ParametreBuilder.createParametre("SignatureSoins.PlanSoinsID", "PlanSoinsID", "SignatureSoins", "SignatureSoins", oExpression2);
		// Names the parameter pPlanSoinsID, as in the braces of the condition text. This
		// comparison becomes the first child of the AND, and the Etat test is added after it.
		oParametre.setNom("pPlanSoinsID");
		oExpression2.ajouterElement(oParametre);
		oExpression.ajouterElement(oExpression2);

		// Expression 2 : SignatureSoins.Etat = 0
		oExpression3 = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Expression(9, "=", "SignatureSoins.Etat = 0");

		// Literal : 0
		oLiteral = LiteralBuilder.createLiteral("SignatureSoins.Etat", "Etat", "SignatureSoins", "SignatureSoins", oExpression3);
		// Etat is compared with the literal 0, so rows in any other state are filtered out before
		// grouping.
		LiteralConfigurer.configureLiteral(oLiteral, "0", 8, oExpression3, oLiteral);
		oExpression.ajouterElement(oExpression3);

		// Création du Where
		Clause oClause = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Where();
		oClause.ajouterElement(oExpression);
		// The WHERE is added before the GROUP BY, so the clauses follow SQL order.
		oRequete.ajouterClause(oClause);

		// Clause du GROUP BY
		oClause = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.GroupBy();

		// Champs : SignatureSoins.Signature
		// Rubrique : SignatureSoins.Signature
		oRubrique3 = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
		oRubrique3.setNom("Signature");
		oRubrique3.setAlias("Signature");
		oRubrique3.setNomFichier("SignatureSoins");
		oRubrique3.setAliasFichier("SignatureSoins");
		// Each GROUP BY column gets a new Rubrique object rather than reusing the ones in the
		// select list. These five entries must stay in step with the five plain select columns, or
		// a selected column would be neither grouped nor aggregated.
		oClause.ajouterElement(oRubrique3);

		// Rubrique : SignatureSoins.Notes
		oRubrique3 = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
		RubriqueInitializer.initRubrique(oRubrique3, "Notes", "Notes", "SignatureSoins", "SignatureSoins");
		oClause.ajouterElement(oRubrique3);

		// Champs : SignatureSoins.ConstanteValeur
		// Rubrique : SignatureSoins.ConstanteValeur
		oRubrique3 = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
		oRubrique3.setNom("ConstanteValeur");
		oRubrique3.setAlias("ConstanteValeur");
		oRubrique3.setNomFichier("SignatureSoins");
		oRubrique3.setAliasFichier("SignatureSoins");
		oClause.ajouterElement(oRubrique3);

		// Champs : SignatureSoins.DateCreation
		// Rubrique : SignatureSoins.DateCreation
		oRubrique3 = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
		oRubrique3.setNom("DateCreation");
		RubriqueAliasSetter.setRubriqueAliases(oRubrique3, "DateCreation", "SignatureSoins", "SignatureSoins");
		oClause.ajouterElement(oRubrique3);

		// Champs : SignatureSoins.Etat
		// Rubrique : SignatureSoins.Etat
		oRubrique3 = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
		oRubrique3.setNom("Etat");
		oRubrique3.setAlias("Etat");
		oRubrique3.setNomFichier("SignatureSoins");
		oRubrique3.setAliasFichier("SignatureSoins");
		oClause.ajouterElement(oRubrique3);
		// The GROUP BY is attached last, after all five of its columns have been added.
		oRequete.ajouterClause(oClause);
		return oRequete;
	}
}
