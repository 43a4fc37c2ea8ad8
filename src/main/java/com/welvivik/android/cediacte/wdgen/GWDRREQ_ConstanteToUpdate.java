/*
 * Describes a query that returns all eleven columns of Constantes, SignaturePlanSoinsID included,
 * for rows where DateAjout, DateModification or DateSuppression differs from a literal. It has no
 * ordering. initArbre builds the column chain, From and a nested OR tree used as the WHERE clause,
 * and getCodeSQLOriginal holds the equivalent SQL. The remaining overrides name the query and its
 * raw resource, and report Constantes as the single file at index 0.
 */
package com.welvivik.android.cediacte.wdgen;

public class GWDRREQ_ConstanteToUpdate extends fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR
{
	public GWDRREQ_ConstanteToUpdate()
	{
		super();
	}

	@Override
	public Requete initArbre() throws fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException
	{
		int nNegositeur = 1;

		// Same chained column building as the SejourID query, with one more link so that
		// SignaturePlanSoinsID ends the list.
		Select select = SelectBuilder.createSelect(nNegositeur);
		Rubrique rubrique = SelectRubriqueBuilder.addRubriqueToSelect("ConstanteID", "ConstanteID", "Constantes", "Constantes", select);
		RubriqueInitializer.initRubrique(rubrique, "ConstanteType", "ConstanteType", "Constantes", "Constantes");

		rubrique = RubriqueBuilder.createRubrique(select, rubrique, "DATE", "DATE", "Constantes");

		Rubrique rubriqueValeur = RubriqueLinker.linkRubrique(rubrique, "Constantes", select, rubrique, "Valeur");
		RubriqueAliasSetter.setRubriqueAliases(rubriqueValeur, "Valeur", "Constantes", "Constantes");

		rubrique = RubriqueBuilder.createRubrique(select, rubriqueValeur, "Signature", "Signature", "Constantes");
		Rubrique rubriqueCommentaire = RubriqueLinker.linkRubrique(rubrique, "Constantes", select, rubrique, "Commentaire");
		RubriqueAliasSetter.setRubriqueAliases(rubriqueCommentaire, "Commentaire", "Constantes", "Constantes");

		rubrique = RubriqueBuilder.createRubrique(select, rubriqueCommentaire, "SejourID", "SejourID", "Constantes");
		Rubrique rubriqueDateAjout = RubriqueLinker.linkRubrique(rubrique, "Constantes", select, rubrique, "DateAjout");
		RubriqueAliasSetter.setRubriqueAliases(rubriqueDateAjout, "DateAjout", "Constantes", "Constantes");

		rubrique = RubriqueBuilder.createRubrique(select, rubriqueDateAjout, "DateModification", "DateModification", "Constantes");
		Rubrique rubriqueDateSuppression = RubriqueLinker.linkRubrique(rubrique, "Constantes", select, rubrique, "DateSuppression");
		RubriqueAliasSetter.setRubriqueAliases(rubriqueDateSuppression, "DateSuppression", "Constantes", "Constantes");

		rubrique = RubriqueBuilder.createRubrique(select, rubriqueDateSuppression, "SignaturePlanSoinsID", "SignaturePlanSoinsID", "Constantes");

		// This createFrom overload receives the last column and the table name.
		From from = FromBuilder.createFrom(rubrique, "Constantes", select, rubrique);

		Requete requete = RequeteBuilder.createRequete("Constantes", "Constantes", from, nNegositeur, select);
		// The OR tree groups as (DateAjout test OR DateModification test) OR DateSuppression test.
		// A row passes if any one of the three comparisons holds.
		Expression expression = ExpressionBuilder.createExpression(requete, from, 25, "OR", "Constantes.DateAjout <> ''\r\n\tOR\tConstantes.DateModification <> ''\r\n\tOR\tConstantes.DateSuppression <> ''");
		Expression expressionAjoutOuModification = new Expression(25, "OR", "Constantes.DateAjout <> ''\r\n\tOR\tConstantes.DateModification <> ''");
		Expression expressionAjout = new Expression(10, "<>", "Constantes.DateAjout <> ''");
		Literal literal = LiteralBuilder.createLiteral("Constantes.DateAjout", "DateAjout", "Constantes", "Constantes", expressionAjout);
		// Each of the three comparisons gets the same literal value and type code through
		// configureLiteral.
		LiteralConfigurer.configureLiteral(literal, "00000000000000000", 26, expressionAjout, literal);
		// This builder receives the parent OR node and the DateAjout test, unlike the bare
		// constructors used for the other nodes.
		Expression expressionModification = ExpressionBuilder.createExpression(expressionAjoutOuModification, expressionAjout, 10, "<>", "Constantes.DateModification <> ''");
		Literal literalModification = LiteralBuilder.createLiteral("Constantes.DateModification", "DateModification", "Constantes", "Constantes", expressionModification);
		LiteralConfigurer.configureLiteral(literalModification, "00000000000000000", 26, expressionModification, literalModification);
		expressionAjoutOuModification.ajouterElement(expressionModification);
		expression.ajouterElement(expressionAjoutOuModification);
		Expression expressionSuppression = new Expression(10, "<>", "Constantes.DateSuppression <> ''");
		Literal literalSuppression = LiteralBuilder.createLiteral("Constantes.DateSuppression", "DateSuppression", "Constantes", "Constantes", expressionSuppression);
		LiteralConfigurer.configureLiteral(literalSuppression, "00000000000000000", 26, expressionSuppression, literalSuppression);
		expression.ajouterElement(expressionSuppression);
		// Here the Where clause is added to requete directly and no ORDER BY is built, so the
		// query sets no row order.
		Where where = new Where();
		where.ajouterElement(expression);
		requete.ajouterClause(where);

		return requete;
	}

	@Override
	public java.lang.String getCodeSQLOriginal() {
		return " SELECT  Constantes.ConstanteID AS ConstanteID,\t Constantes.ConstanteType AS ConstanteType,\t Constantes.Date AS Date,\t Constantes.Valeur AS Valeur,\t Constantes.Signature AS Signature,\t Constantes.Commentaire AS Commentaire,\t Constantes.SejourID AS SejourID,\t Constantes.DateAjout AS DateAjout,\t Constantes.DateModification AS DateModification,\t Constantes.DateSuppression AS DateSuppression,\t Constantes.SignaturePlanSoinsID AS SignaturePlanSoinsID  FROM  Constantes  WHERE   Constantes.DateAjout <> '' OR\tConstantes.DateModification <> '' OR\tConstantes.DateSuppression <> ''";
	}

	@Override
	public java.lang.String getAliasFichier(int nIndexFichier) {
		switch(nIndexFichier)
		{
			case 0:
			{
				return "Constantes";
			}
		}
		return null;
	}

	@Override
	public java.lang.String getNomLogique() {
		return "REQ_ConstanteToUpdate";
	}

	@Override
	public java.lang.String getNomFichierWDR() {
		return "req_constantetoupdate";
	}

	@Override
	public int getIdWDR() {
		return com.welvivik.android.cediacte.R.raw.req_constantetoupdate;
	}

	@Override
	public java.lang.String getNomFichier(int nIndexFichier) {
		switch(nIndexFichier)
		{
			case 0:
			{
				return "Constantes";
			}
		}
		return null;
	}

}
