/*
 * Describes one stored query to the query engine: it names the query's single table, returns the
 * SQL text, points at the compiled query resource, and rebuilds the same query as an object tree
 * in initArbre. The select list, table and WHERE condition are therefore written twice, once as
 * text and once as builder calls, and both copies describe the same query. The query returns the
 * listed columns of SuiviSelle for rows where at least one of DateAjout, DateModification or
 * DateSuppression differs from the all-zero literal. No state is kept between calls, and each
 * initArbre call starts from a new Select.
 */
package com.welvivik.android.cediacte.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRREQ_SellesToUpdate extends WDDescRequeteWDR
{
	/**
	 * Maps a table position in the query to its table name. Only position 0 exists, so any other
	 * index, including a negative one, gets null.
	 */
	@Override
	public String getNomFichier( int nPosition )
	{
		switch( nPosition )
		{
			case 0 :
				return "SuiviSelle";
		}
		return null;
	}

	/**
	 * Same mapping as getNomFichier but for the alias. The table is used under its own name, so
	 * the name and the alias are equal.
	 */
	@Override
	public String getAliasFichier( int nPosition )
	{
		switch( nPosition )
		{
			case 0 :
				return "SuiviSelle";
		}
		return null;
	}

	/**
	 * The WHERE clause ORs three comparisons, so a row is kept as soon as one of its three
	 * timestamps differs from the all-zero literal. A row where all three equal it is left out.
	 * Date is exported under the upper-case alias DATE, and the tree below uses the same alias.
	 */
	@Override
	public String getCodeSQLOriginal()
	{
		return " SELECT "
		+ " SuiviSelle.SelleID AS SelleID,"
		+ "\t SuiviSelle.SejourID AS SejourID,"
		+ "\t SuiviSelle.Date AS DATE,"
		+ "\t SuiviSelle.Signature AS Signature,"
		+ "\t SuiviSelle.Vacation AS Vacation,"
		+ "\t SuiviSelle.Selles AS Selles,"
		+ "\t SuiviSelle.TypeSelles AS TypeSelles,"
		+ "\t SuiviSelle.ActionPrise AS ActionPrise,"
		+ "\t SuiviSelle.DateAjout AS DateAjout,"
		+ "\t SuiviSelle.DateModification AS DateModification,"
		+ "\t SuiviSelle.DateSuppression AS DateSuppression"
		+ "  FROM "
		+ " SuiviSelle "
		+ " WHERE  "
		+ " SuiviSelle.DateAjout <> '00000000000000000'"
		+ " OR\tSuiviSelle.DateModification <> '00000000000000000'"
		+ " OR\tSuiviSelle.DateSuppression <> '00000000000000000'";
	}

	/**
	 * Android raw resource id of the query definition. It uses the same resource name that
	 * getNomFichierWDR returns as text.
	 */
	@Override
	public int getIdWDR()
	{
		return com.welvivik.android.cediacte.R.raw.req_sellestoupdate;
	}

	@Override
	public String getNomFichierWDR()
	{
		return "req_sellestoupdate";
	}

	/**
	 * Logical query name. Unlike the resource name, it keeps its mixed case.
	 */
	@Override
	public String getNomLogique()
	{
		return "REQ_SellesToUpdate";
	}

	/**
	 * Builds the tree in SQL order: the select list, then the From and the request, then the
	 * WHERE. Two Rubrique variables alternate because each builder call receives the column
	 * created just before and returns the next one, so the order of these calls sets the column
	 * order.
	 */
	@Override
	public Requete initArbre() throws WDInvalidSQLException
	{
		WDDescRequeteWDR.Rubrique oRubrique = null;
		WDDescRequeteWDR.Rubrique oRubrique2 = null;
		WDDescRequeteWDR.From oFrom = null;
		WDDescRequeteWDR.Expression oExpression = null;
		WDDescRequeteWDR.Expression oExpression2 = null;
		WDDescRequeteWDR.Expression oExpression3 = null;
		WDDescRequeteWDR.Literal oLiteral = null;
		WDDescRequeteWDR.Literal oLiteral2 = null;
		WDDescRequeteWDR.Expression oExpression4 = null;
		WDDescRequeteWDR.Literal oLiteral3 = null;
		// Création du Select global
		Select oSelect = SelectBuilder.createSelect( 1 );

		// Champs : SuiviSelle.SelleID AS SelleID
		// Rubrique : SuiviSelle.SelleID AS SelleID
		oRubrique = SelectRubriqueBuilder.addRubriqueToSelect("SelleID", "SelleID", "SuiviSelle", "SuiviSelle", oSelect);

		// Rubrique : SuiviSelle.SejourID AS SejourID
		RubriqueInitializer.initRubrique(oRubrique, "SejourID", "SejourID", "SuiviSelle", "SuiviSelle");

		// Champs : SuiviSelle.Date AS DATE
		// Rubrique : SuiviSelle.Date AS DATE
		oRubrique = RubriqueBuilder.createRubrique(oSelect, oRubrique, "DATE", "DATE", "SuiviSelle");

		// Champs : SuiviSelle.Signature AS Signature
		// Rubrique : SuiviSelle.Signature AS Signature
		oRubrique2 = RubriqueLinker.linkRubrique(oRubrique, "SuiviSelle", oSelect, oRubrique, "Signature");

		// Rubrique : SuiviSelle.Signature AS Signature
		RubriqueAliasSetter.setRubriqueAliases(oRubrique2, "Signature", "SuiviSelle", "SuiviSelle");

		// Champs : SuiviSelle.Vacation AS Vacation
		// Rubrique : SuiviSelle.Vacation AS Vacation
		oRubrique = RubriqueBuilder.createRubrique(oSelect, oRubrique2, "Vacation", "Vacation", "SuiviSelle");

		// Champs : SuiviSelle.Selles AS Selles
		// Rubrique : SuiviSelle.Selles AS Selles
		oRubrique2 = RubriqueLinker.linkRubrique(oRubrique, "SuiviSelle", oSelect, oRubrique, "Selles");

		// Rubrique : SuiviSelle.Selles AS Selles
		RubriqueAliasSetter.setRubriqueAliases(oRubrique2, "Selles", "SuiviSelle", "SuiviSelle");

		// Champs : SuiviSelle.TypeSelles AS TypeSelles
		// Rubrique : SuiviSelle.TypeSelles AS TypeSelles
		oRubrique = RubriqueBuilder.createRubrique(oSelect, oRubrique2, "TypeSelles", "TypeSelles", "SuiviSelle");

		// Champs : SuiviSelle.ActionPrise AS ActionPrise
		// Rubrique : SuiviSelle.ActionPrise AS ActionPrise
		oRubrique2 = RubriqueLinker.linkRubrique(oRubrique, "SuiviSelle", oSelect, oRubrique, "ActionPrise");

		// Rubrique : SuiviSelle.ActionPrise AS ActionPrise
		RubriqueAliasSetter.setRubriqueAliases(oRubrique2, "ActionPrise", "SuiviSelle", "SuiviSelle");

		// Champs : SuiviSelle.DateAjout AS DateAjout
		// Rubrique : SuiviSelle.DateAjout AS DateAjout
		oRubrique = RubriqueBuilder.createRubrique(oSelect, oRubrique2, "DateAjout", "DateAjout", "SuiviSelle");

		// Champs : SuiviSelle.DateModification AS DateModification
		// Rubrique : SuiviSelle.DateModification AS DateModification
		oRubrique2 = RubriqueLinker.linkRubrique(oRubrique, "SuiviSelle", oSelect, oRubrique, "DateModification");

		// Rubrique : SuiviSelle.DateModification AS DateModification
		RubriqueAliasSetter.setRubriqueAliases(oRubrique2, "DateModification", "SuiviSelle", "SuiviSelle");

		// Champs : SuiviSelle.DateSuppression AS DateSuppression
		// Rubrique : SuiviSelle.DateSuppression AS DateSuppression
		oRubrique = RubriqueBuilder.createRubrique(oSelect, oRubrique2, "DateSuppression", "DateSuppression", "SuiviSelle");

		// From : SuiviSelle,
		// Rubrique du From : SuiviSelle
		// Le From : SuiviSelle
		oFrom = FromBuilder.createFrom(oRubrique, "SuiviSelle", oSelect, oRubrique );

		// Création de la requète : SuiviSelle
		Requete oRequete = RequeteBuilder.createRequete("SuiviSelle", "SuiviSelle", oFrom, 1, oSelect);

		// Expression racine : SuiviSelle.DateAjout <> '00000000000000000' OR
//	SuiviSelle.DateModification <> '00000000000000000' OR
//	SuiviSelle.DateSuppression <> '00000000000000000'
		oExpression = ExpressionBuilder.createExpression(oRequete, oFrom, 25, "OR", "SuiviSelle.DateAjout <> '00000000000000000'"
		+ "\r\n\tOR\tSuiviSelle.DateModification <> '00000000000000000'"
		+ "\r\n\tOR\tSuiviSelle.DateSuppression <> '00000000000000000'");

		// Expression 2 : SuiviSelle.DateAjout <> '00000000000000000'
//	OR	SuiviSelle.DateModification <> '00000000000000000'
		oExpression2 = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Expression(25, "OR", "SuiviSelle.DateAjout <> '00000000000000000'"
		+ "\r\n\tOR\tSuiviSelle.DateModification <> '00000000000000000'");

		// Expression 3 : SuiviSelle.DateAjout <> '00000000000000000'
		oExpression3 = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Expression(10, "<>", "SuiviSelle.DateAjout <> '00000000000000000'");

		// Literal : 00000000000000000
		oLiteral = LiteralBuilder.createLiteral("SuiviSelle.DateAjout", "DateAjout", "SuiviSelle", "SuiviSelle", oExpression3);
		// Attaches the all-zero value to the DateAjout comparison. The same literal and code are
		// repeated below for the DateModification and DateSuppression comparisons.
		LiteralConfigurer.configureLiteral(oLiteral, "00000000000000000", 26, oExpression3, oLiteral);

		// Expression 3 : SuiviSelle.DateModification <> '00000000000000000'
		oExpression3 = ExpressionBuilder.createExpression(oExpression2, oExpression3, 10, "<>", "SuiviSelle.DateModification <> '00000000000000000'");

		// Literal : 00000000000000000
		oLiteral2 = LiteralBuilder.createLiteral("SuiviSelle.DateModification", "DateModification", "SuiviSelle", "SuiviSelle", oExpression3);
		LiteralConfigurer.configureLiteral(oLiteral2, "00000000000000000", 26, oExpression3, oLiteral2);
		// The tree groups A OR B OR C as (A OR B) OR C. The DateAjout comparison is handed to
		// ExpressionBuilder together with oExpression2 before the variable is reused, and the
		// DateModification comparison joins the inner OR here. The inner OR then becomes the
		// root's first child.
		oExpression2.ajouterElement(oExpression3);
		oExpression.ajouterElement(oExpression2);

		// Expression 2 : SuiviSelle.DateSuppression <> '00000000000000000'
		oExpression4 = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Expression(10, "<>", "SuiviSelle.DateSuppression <> '00000000000000000'");

		// Literal : 00000000000000000
		oLiteral3 = LiteralBuilder.createLiteral("SuiviSelle.DateSuppression", "DateSuppression", "SuiviSelle", "SuiviSelle", oExpression4);
		LiteralConfigurer.configureLiteral(oLiteral3, "00000000000000000", 26, oExpression4, oLiteral3);
		// Second child of the root OR. Adding it after the inner OR keeps the children in the same
		// order as the SQL text.
		oExpression.ajouterElement(oExpression4);

		// Création du Where
		Clause oClause = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Where();
		// The WHERE holds only the root OR expression. It is added to the request after every
		// comparison and literal is attached, as the last step before the tree is returned.
		oClause.ajouterElement(oExpression);
		oRequete.ajouterClause(oClause);
		return oRequete;
	}
}
