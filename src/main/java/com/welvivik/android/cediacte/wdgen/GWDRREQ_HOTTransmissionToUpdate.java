/*
 * Describes one stored query over the HOTTransmission table that returns every row where
 * DateAjout, DateModification or DateSuppression is not an empty string. The class fits into
 * WDDescRequeteWDR by overriding its accessors. The name methods and the raw resource id identify
 * the query, and getCodeSQLOriginal gives its SQL text. initArbre builds the same SELECT, FROM and
 * WHERE as an object tree, and getNomFichier and getAliasFichier answer for the single table at
 * position 0.
 */
package com.welvivik.android.cediacte.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRREQ_HOTTransmissionToUpdate extends WDDescRequeteWDR
{
	public GWDRREQ_HOTTransmissionToUpdate()
	{
		super();
	}

	@Override
	public String getNomLogique()
	{
		// Logical query name in mixed case; getNomFichierWDR returns the same name in lower case,
		// which is the raw resource name used by getIdWDR.
		return "REQ_HOTTransmissionToUpdate";
	}

	@Override
	public String getNomFichierWDR()
	{
		return "req_hottransmissiontoupdate";
	}

	@Override
	public int getIdWDR()
	{
		// Android generates this constant from a raw resource file of that name, so it exists only
		// while that resource exists.
		return com.welvivik.android.cediacte.R.raw.req_hottransmissiontoupdate;
	}

	@Override
	public String getCodeSQLOriginal()
	{
		// The three tests are joined by OR. A row with only DateSuppression filled still matches,
		// while a row with all three columns empty does not.
		return " SELECT  HOTTransmission.Date AS Date,	 HOTTransmission.Information AS Information,	 HOTTransmission.DegreUrgence AS DegreUrgence,	 HOTTransmission.Signature AS Signature,	 HOTTransmission.DateCreation AS DateCreation,	 HOTTransmission.ObjetID AS ObjetID,	 HOTTransmission.DateAjout AS DateAjout,	 HOTTransmission.DateModification AS DateModification,	 HOTTransmission.DateSuppression AS DateSuppression,	 HOTTransmission.TransmissionID AS TransmissionID,	 HOTTransmission.EntiteJuridiqueID AS EntiteJuridiqueID  FROM  HOTTransmission  WHERE   HOTTransmission.DateAjout <> ''" +
				" OR	HOTTransmission.DateModification <> ''" +
				" OR	HOTTransmission.DateSuppression <> ''";
	}

	@Override
	public Requete initArbre() throws WDInvalidSQLException
	{
		// Columns are added in the same order as in getCodeSQLOriginal, and each builder call
		// receives the Rubrique made just before it, so keep both lists in step when adding or
		// moving a column.
		Select select = SelectBuilder.createSelect(1);
		Rubrique rub1 = SelectRubriqueBuilder.addRubriqueToSelect("DATE", "DATE", "HOTTransmission", "HOTTransmission", select);
		RubriqueInitializer.initRubrique(rub1,"Information", "Information", "HOTTransmission", "HOTTransmission");
		Rubrique rub7 = RubriqueBuilder.createRubrique(select, rub1, "DegreUrgence", "DegreUrgence", "HOTTransmission");
		Rubrique rub6 = RubriqueLinker.linkRubrique(rub7, "HOTTransmission", select, rub7, "Signature");
		RubriqueAliasSetter.setRubriqueAliases(rub6, "Signature", "HOTTransmission", "HOTTransmission");
		Rubrique rub9 = RubriqueBuilder.createRubrique(select, rub6, "DateCreation", "DateCreation", "HOTTransmission");
		Rubrique rub10 = RubriqueLinker.linkRubrique(rub9, "HOTTransmission", select, rub9, "ObjetID");
		RubriqueAliasSetter.setRubriqueAliases(rub10, "ObjetID", "HOTTransmission", "HOTTransmission");
		Rubrique rub3 = RubriqueBuilder.createRubrique(select, rub10, "DateAjout", "DateAjout", "HOTTransmission");
		Rubrique rub4 = RubriqueLinker.linkRubrique(rub3, "HOTTransmission", select, rub3, "DateModification");
		RubriqueAliasSetter.setRubriqueAliases(rub4, "DateModification", "HOTTransmission", "HOTTransmission");
		Rubrique rub8 = RubriqueBuilder.createRubrique(select, rub4, "DateSuppression", "DateSuppression", "HOTTransmission");
		Rubrique rub2 = RubriqueLinker.linkRubrique(rub8, "HOTTransmission", select, rub8, "TransmissionID");
		RubriqueAliasSetter.setRubriqueAliases(rub2, "TransmissionID", "HOTTransmission", "HOTTransmission");
		Rubrique rubParent = RubriqueBuilder.createRubrique(select, rub2, "EntiteJuridiqueID", "EntiteJuridiqueID", "HOTTransmission");
		// The last column's Rubrique is passed to FromBuilder together with the table name.
		From from = FromBuilder.createFrom(rubParent, "HOTTransmission", select, rubParent);
		Requete requete = RequeteBuilder.createRequete("HOTTransmission", "HOTTransmission", from, 1, select);
		// The WHERE tree is left-nested. expression gets expression1 (DateAjout OR
		// DateModification) as its first child and expression4 (DateSuppression) as its second,
		// which mirrors how a chain of ORs groups in the SQL text.
		Expression expression = ExpressionBuilder.createExpression(requete, from, 25, "OR", "HOTTransmission.DateAjout <> ''\r\n	OR	HOTTransmission.DateModification <> ''\r\n	OR	HOTTransmission.DateSuppression <> ''");
		Expression expression1 = new Expression(25, "OR", "HOTTransmission.DateAjout <> ''\r\n	OR	HOTTransmission.DateModification <> ''");
		Expression expression2 = new Expression(10, "<>", "HOTTransmission.DateAjout <> ''");
		Literal lit3 = LiteralBuilder.createLiteral("HOTTransmission.DateAjout", "DateAjout", "HOTTransmission", "HOTTransmission", expression2);
		// Each empty-string comparison gets a literal configured with the same value and code;
		// only the column and the parent expression differ.
		LiteralConfigurer.configureLiteral(lit3, "00000000000000000", 26, expression2, lit3);
		Expression expression3 = ExpressionBuilder.createExpression(expression1, expression2, 10, "<>", "HOTTransmission.DateModification <> ''");
		Literal lit4 = LiteralBuilder.createLiteral("HOTTransmission.DateModification", "DateModification", "HOTTransmission", "HOTTransmission", expression3);
		LiteralConfigurer.configureLiteral(lit4, "00000000000000000", 26, expression3, lit4);
		// Children are attached bottom-up: expression3 joins expression1 before expression1 joins
		// the outer node, and expression4 is added after both.
		expression1.ajouterElement(expression3);
		expression.ajouterElement(expression1);
		Expression expression4 = new Expression(10, "<>", "HOTTransmission.DateSuppression <> ''");
		Literal lit5 = LiteralBuilder.createLiteral("HOTTransmission.DateSuppression", "DateSuppression", "HOTTransmission", "HOTTransmission", expression4);
		LiteralConfigurer.configureLiteral(lit5, "00000000000000000", 26, expression4, lit5);
		expression.ajouterElement(expression4);
		Where where = new Where();
		where.ajouterElement(expression);
		// This query adds only a WHERE clause; it has no ORDER BY.
		requete.ajouterClause(where);
		return requete;
	}

	@Override
	public String getNomFichier(int position)
	{
		switch( position )
		{
			case 0:
				// Position 0 is the only table; any other position falls through to null, so
				// callers must handle null.
				return "HOTTransmission";
		}
		return null;
	}

	@Override
	public String getAliasFichier(int position)
	{
		switch( position )
		{
			case 0:
				// The alias equals the table name because the SQL gives the table no separate
				// alias.
				return "HOTTransmission";
		}
		return null;
	}

}
