/*
 * Describes, as a tree of Select, From, Where and Order By nodes, a query that reads every column
 * of Constantes for one SejourID and one ConstanteType. It keeps only rows whose DateSuppression
 * equals a fixed literal and sorts them on DATE ascending. initArbre builds that tree through
 * builder helpers, and getCodeSQLOriginal returns the same query as SQL text with the parameters
 * pSejourID and pConstanteType. The other overrides give the query's logical name, its raw
 * resource name and id, and the name and alias of Constantes, the single file, at index 0.
 */
package com.welvivik.android.cediacte.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;

public class GWDRREQ_ConstanteBySejourID_ASC extends fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR
{
	public GWDRREQ_ConstanteBySejourID_ASC()
	{
		super();
	}

	@Override
	public Requete initArbre() throws fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException
	{
		// The same value is passed to createSelect and createRequete, so both nodes are built with
		// one setting.
		int nNegositeur = 1;

		Select select = SelectBuilder.createSelect(nNegositeur);
		// Columns are chained: each builder, linker or alias call takes the column created just
		// before it. The SELECT list therefore keeps the order ConstanteID, ConstanteType, DATE,
		// Valeur, Signature, Commentaire, SejourID, DateAjout, DateModification, DateSuppression,
		// matching getCodeSQLOriginal.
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

		From from = FromBuilder.createFrom(select, rubriqueDateSuppression);

		Requete requete = RequeteBuilder.createRequete("Constantes", "Constantes", from, nNegositeur, select);
		// The WHERE tree nests as (SejourID test AND DateSuppression test) AND ConstanteType test.
		// This top AND node receives the inner AND first and the ConstanteType test second, and
		// every node keeps its SQL fragment text next to its children.
		Expression expression = ExpressionBuilder.createExpression(requete, from, 24, "AND", "Constantes.SejourID = {pSejourID}\r\n\tAND\tConstantes.DateSuppression = '00000000000000000'\r\n\tAND\tConstantes.ConstanteType = {pConstanteType}");
		Expression expressionSejourEtSuppression = new Expression(24, "AND", "Constantes.SejourID = {pSejourID}\r\n\tAND\tConstantes.DateSuppression = '00000000000000000'");
		Expression expressionSejour = new Expression(9, "=", "Constantes.SejourID = {pSejourID}");
		Parametre parametre = ParametreBuilder.createParametre("Constantes.SejourID", "SejourID", "Constantes", "Constantes", expressionSejour);
		// This name matches the {pSejourID} placeholder in the fragment text and the pSejourID#0
		// marker in getCodeSQLOriginal.
		parametre.setNom("pSejourID");
		expressionSejour.ajouterElement(parametre);
		expressionSejourEtSuppression.ajouterElement(expressionSejour);
		Expression expressionSuppression = new Expression(9, "=", "Constantes.DateSuppression = '00000000000000000'");
		Literal literal = LiteralBuilder.createLiteral("Constantes.DateSuppression", "DateSuppression", "Constantes", "Constantes", expressionSuppression);
		LiteralConfigurer.configureLiteral(literal, "00000000000000000", 26, expressionSuppression, literal);
		expressionSejourEtSuppression.ajouterElement(expressionSuppression);
		// The inner AND is attached only after both of its tests are in place, and before the
		// ConstanteType test, so the children keep left-to-right order.
		expression.ajouterElement(expressionSejourEtSuppression);
		Expression expressionType = new Expression(9, "=", "Constantes.ConstanteType = {pConstanteType}");
		Parametre parametreType = ParametreBuilder.createParametre("Constantes.ConstanteType", "ConstanteType", "Constantes", "Constantes", expressionType);
		// This name matches {pConstanteType} and the pConstanteType#1 marker, the second
		// parameter.
		parametreType.setNom("pConstanteType");
		expressionType.ajouterElement(parametreType);
		expression.ajouterElement(expressionType);
		Where where = new Where();
		where.ajouterElement(expression);
		// The Where node goes to the ORDER BY builder and is not added to requete here. Only
		// orderBy is added directly, further down.
		Clause orderBy = OrderByBuilder.createOrderBy(requete, where);

		Item item = RubriqueFactory.createRubrique("DATE", "DATE", "Constantes", "Constantes");
		item.ajouterOption(EWDOptionRequete.TRI, "0");
		// INDEX_RUB 2 is DATE's zero-based position in the SELECT list: ConstanteID is 0,
		// ConstanteType 1, DATE 2.
		item.ajouterOption(EWDOptionRequete.INDEX_RUB, "2");
		orderBy.ajouterElement(item);

		requete.ajouterClause(orderBy);

		return requete;
	}

	@Override
	public java.lang.String getCodeSQLOriginal() {
		return " SELECT  Constantes.ConstanteID AS ConstanteID,\t Constantes.ConstanteType AS ConstanteType,\t Constantes.Date AS DATE,\t Constantes.Valeur AS Valeur,\t Constantes.Signature AS Signature,\t Constantes.Commentaire AS Commentaire,\t Constantes.SejourID AS SejourID,\t Constantes.DateAjout AS DateAjout,\t Constantes.DateModification AS DateModification,\t Constantes.DateSuppression AS DateSuppression  FROM  Constantes  WHERE   Constantes.SejourID = {pSejourID#0} AND\tConstantes.DateSuppression = '00000000000000000' AND\tConstantes.ConstanteType = {pConstanteType#1}  ORDER BY  DATE ASC";
	}

	@Override
	public java.lang.String getAliasFichier(int nIndexFichier) {
		// Only index 0 is mapped, and any other index returns null. getNomFichier follows the same
		// rule.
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
		return "REQ_ConstanteBySejourID_ASC";
	}

	@Override
	public java.lang.String getNomFichierWDR() {
		return "req_constantebysejourid_asc";
	}

	@Override
	public int getIdWDR() {
		// Id in the app's R.raw table for the resource whose name is the string getNomFichierWDR
		// returns.
		return com.welvivik.android.cediacte.R.raw.req_constantebysejourid_asc;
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
