/*
 * Describes one stored query over HOTPlanActionSignature that selects fourteen columns from every
 * row where DateAjout, DateModification or DateSuppression is not an empty string. The class plugs
 * into WDDescRequeteWDR through overridden accessors. The logical name, the lower-case file name
 * and the raw resource id identify the query, and getCodeSQLOriginal holds the SQL text. initArbre
 * rebuilds that text as a tree of column, FROM and WHERE nodes. getNomFichier and getAliasFichier
 * resolve the one table, at position 0.
 */
package com.welvivik.android.cediacte.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRREQ_HOT_SignatureActionsToUpdate extends WDDescRequeteWDR
{
	public GWDRREQ_HOT_SignatureActionsToUpdate()
	{
		super();
	}

	@Override
	public String getNomLogique()
	{
		// Mixed-case logical name; the lower-case form in getNomFichierWDR is the raw resource
		// name that getIdWDR refers to.
		return "REQ_HOT_SignatureActionsToUpdate";
	}

	@Override
	public String getNomFichierWDR()
	{
		return "req_hot_signatureactionstoupdate";
	}

	@Override
	public int getIdWDR()
	{
		// Android generates this constant from the raw resource named
		// req_hot_signatureactionstoupdate, so the constant goes away if that file is renamed or
		// removed.
		return com.welvivik.android.cediacte.R.raw.req_hot_signatureactionstoupdate;
	}

	@Override
	public String getCodeSQLOriginal()
	{
		// The filter is an OR of three tests. For example, a row whose DateModification is filled
		// and whose other two dates are empty is returned; a row with all three empty is skipped.
		return " SELECT  HOTPlanActionSignature.PlanActionSignatureID AS PlanActionSignatureID,	 HOTPlanActionSignature.Date AS Date,	 HOTPlanActionSignature.ObjetPlanActionID AS ObjetPlanActionID,	 HOTPlanActionSignature.Etat AS Etat,	 HOTPlanActionSignature.Notes AS Notes,	 HOTPlanActionSignature.Signature AS Signature,	 HOTPlanActionSignature.DateReport AS DateReport,	 HOTPlanActionSignature.ObjetPlanActionIDReport AS ObjetPlanActionIDReport,	 HOTPlanActionSignature.Valeur AS Valeur,	 HOTPlanActionSignature.VacationReport AS VacationReport,	 HOTPlanActionSignature.DateCreation AS DateCreation,	 HOTPlanActionSignature.DateAjout AS DateAjout,	 HOTPlanActionSignature.DateModification AS DateModification,	 HOTPlanActionSignature.DateSuppression AS DateSuppression  FROM  HOTPlanActionSignature  WHERE   HOTPlanActionSignature.DateAjout <> ''" +
				" OR	HOTPlanActionSignature.DateModification <> ''" +
				" OR	HOTPlanActionSignature.DateSuppression <> ''";
	}

	@Override
	public Requete initArbre() throws WDInvalidSQLException
	{
		// Builds the fourteen columns in the same order as the SELECT text. Each builder call is
		// given the previous Rubrique, so a column added to getCodeSQLOriginal must also be added
		// here, at the same place in the chain.
		Select select = SelectBuilder.createSelect(1);
		Rubrique rub1 = SelectRubriqueBuilder.addRubriqueToSelect("PlanActionSignatureID", "PlanActionSignatureID", "HOTPlanActionSignature", "HOTPlanActionSignature", select);
		// The second column, DATE, is set up on rub1 itself rather than on a new Rubrique.
		RubriqueInitializer.initRubrique(rub1,"DATE", "DATE", "HOTPlanActionSignature", "HOTPlanActionSignature");
		Rubrique rub4 = RubriqueBuilder.createRubrique(select, rub1, "ObjetPlanActionID", "ObjetPlanActionID", "HOTPlanActionSignature");
		Rubrique rub5 = RubriqueLinker.linkRubrique(rub4, "HOTPlanActionSignature", select, rub4, "Etat");
		RubriqueAliasSetter.setRubriqueAliases(rub5, "Etat", "HOTPlanActionSignature", "HOTPlanActionSignature");
		Rubrique rub6 = RubriqueBuilder.createRubrique(select, rub5, "Notes", "Notes", "HOTPlanActionSignature");
		Rubrique rub7 = RubriqueLinker.linkRubrique(rub6, "HOTPlanActionSignature", select, rub6, "Signature");
		RubriqueAliasSetter.setRubriqueAliases(rub7, "Signature", "HOTPlanActionSignature", "HOTPlanActionSignature");
		Rubrique rub8 = RubriqueBuilder.createRubrique(select, rub7, "DateReport", "DateReport", "HOTPlanActionSignature");
		Rubrique rub9 = RubriqueLinker.linkRubrique(rub8, "HOTPlanActionSignature", select, rub8, "ObjetPlanActionIDReport");
		RubriqueAliasSetter.setRubriqueAliases(rub9, "ObjetPlanActionIDReport", "HOTPlanActionSignature", "HOTPlanActionSignature");
		Rubrique rub10 = RubriqueBuilder.createRubrique(select, rub9, "Valeur", "Valeur", "HOTPlanActionSignature");
		Rubrique rub11 = RubriqueLinker.linkRubrique(rub10, "HOTPlanActionSignature", select, rub10, "VacationReport");
		RubriqueAliasSetter.setRubriqueAliases(rub11, "VacationReport", "HOTPlanActionSignature", "HOTPlanActionSignature");
		Rubrique rub12 = RubriqueBuilder.createRubrique(select, rub11, "DateCreation", "DateCreation", "HOTPlanActionSignature");
		Rubrique rub13 = RubriqueLinker.linkRubrique(rub12, "HOTPlanActionSignature", select, rub12, "DateAjout");
		RubriqueAliasSetter.setRubriqueAliases(rub13, "DateAjout", "HOTPlanActionSignature", "HOTPlanActionSignature");
		Rubrique rub14 = RubriqueBuilder.createRubrique(select, rub13, "DateModification", "DateModification", "HOTPlanActionSignature");
		// DateSuppression is the last column and ends the chain; its Rubrique rub15 goes straight
		// to FromBuilder.
		Rubrique rub15 = RubriqueLinker.linkRubrique(rub14, "HOTPlanActionSignature", select, rub14, "DateSuppression");
		RubriqueAliasSetter.setRubriqueAliases(rub15, "DateSuppression", "HOTPlanActionSignature", "HOTPlanActionSignature");
		// Unlike the first HOTTransmission query in this document, this FROM is built from the
		// select and the last column only, without the table name argument.
		From from = FromBuilder.createFrom(select, rub15);
		Requete requete = RequeteBuilder.createRequete("HOTPlanActionSignature", "HOTPlanActionSignature", from, 1, select);
		// The outer OR node's first child is expression1, which holds the DateAjout and
		// DateModification tests; its second child is the DateSuppression test in expression4.
		// This gives the grouping (A OR B) OR C that the flat SQL text implies.
		Expression expression = ExpressionBuilder.createExpression(requete, from, 25, "OR", "HOTPlanActionSignature.DateAjout <> ''\r\n	OR	HOTPlanActionSignature.DateModification <> ''\r\n	OR	HOTPlanActionSignature.DateSuppression <> ''");
		Expression expression1 = new Expression(25, "OR", "HOTPlanActionSignature.DateAjout <> ''\r\n	OR	HOTPlanActionSignature.DateModification <> ''");
		Expression expression2 = new Expression(10, "<>", "HOTPlanActionSignature.DateAjout <> ''");
		Literal lit3 = LiteralBuilder.createLiteral("HOTPlanActionSignature.DateAjout", "DateAjout", "HOTPlanActionSignature", "HOTPlanActionSignature", expression2);
		// The three empty-string literals share one value and code; only the column named and the
		// parent expression change.
		LiteralConfigurer.configureLiteral(lit3, "00000000000000000", 26, expression2, lit3);
		Expression expression3 = ExpressionBuilder.createExpression(expression1, expression2, 10, "<>", "HOTPlanActionSignature.DateModification <> ''");
		Literal lit4 = LiteralBuilder.createLiteral("HOTPlanActionSignature.DateModification", "DateModification", "HOTPlanActionSignature", "HOTPlanActionSignature", expression3);
		LiteralConfigurer.configureLiteral(lit4, "00000000000000000", 26, expression3, lit4);
		// expression3 must be attached to expression1 before expression1 is attached to
		// expression; the DateSuppression test is then added as the outer node's second child.
		expression1.ajouterElement(expression3);
		expression.ajouterElement(expression1);
		Expression expression4 = new Expression(10, "<>", "HOTPlanActionSignature.DateSuppression <> ''");
		Literal lit5 = LiteralBuilder.createLiteral("HOTPlanActionSignature.DateSuppression", "DateSuppression", "HOTPlanActionSignature", "HOTPlanActionSignature", expression4);
		LiteralConfigurer.configureLiteral(lit5, "00000000000000000", 26, expression4, lit5);
		expression.ajouterElement(expression4);
		Where where = new Where();
		where.ajouterElement(expression);
		// The WHERE is the only clause; the query has no ORDER BY.
		requete.ajouterClause(where);
		return requete;
	}

	@Override
	public String getNomFichier(int position)
	{
		switch( position )
		{
			case 0:
				// Position 0 is the single table; every other position returns null.
				return "HOTPlanActionSignature";
		}
		return null;
	}

	@Override
	public String getAliasFichier(int position)
	{
		switch( position )
		{
			case 0:
				// The alias is the table name because the SQL declares no alias of its own.
				return "HOTPlanActionSignature";
		}
		return null;
	}

}
