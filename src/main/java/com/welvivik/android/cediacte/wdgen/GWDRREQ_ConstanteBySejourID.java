/*
 * Describes the stored query REQ_ConstanteBySejourID to WDDescRequeteWDR. The query reads all ten
 * Constantes columns for one SejourID and one ConstanteType, limited to rows whose DateSuppression
 * equals the literal in the SQL, sorted by DATE descending. initArbre rebuilds getCodeSQLOriginal
 * as a single-file node tree, and getAliasFichier and getNomFichier answer only for index 0.
 */
package com.welvivik.android.cediacte.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRREQ_ConstanteBySejourID extends WDDescRequeteWDR
{
	/**
	 * Returns the raw resource ID, whose name matches the string from getNomFichierWDR.
	 */
	@Override
	public int getIdWDR()
	{
		return com.welvivik.android.cediacte.R.raw.req_constantebysejourid;
	}

	@Override
	public String getNomFichierWDR()
	{
		return "req_constantebysejourid";
	}

	@Override
	public Requete initArbre() throws WDInvalidSQLException
	{
		// Builds the parsed query tree matching getCodeSQLOriginal()
		Select select = SelectBuilder.createSelect(1);

		// The ten columns are chained through helper calls, each taking the column built before
		// it, in SQL order from ConstanteID to DateSuppression.
		Rubrique rubriqueConstanteID = SelectRubriqueBuilder.addRubriqueToSelect("ConstanteID", "ConstanteID", "Constantes", "Constantes", select);
		RubriqueInitializer.initRubrique(rubriqueConstanteID, "ConstanteType", "ConstanteType", "Constantes", "Constantes");
		Rubrique rubriqueDate = RubriqueBuilder.createRubrique(select, rubriqueConstanteID, "DATE", "DATE", "Constantes");
		Rubrique rubriqueValeur = RubriqueLinker.linkRubrique(rubriqueDate, "Constantes", select, rubriqueDate, "Valeur");
		RubriqueAliasSetter.setRubriqueAliases(rubriqueValeur, "Valeur", "Constantes", "Constantes");
		Rubrique rubriqueSignature = RubriqueBuilder.createRubrique(select, rubriqueValeur, "Signature", "Signature", "Constantes");
		Rubrique rubriqueCommentaire = RubriqueLinker.linkRubrique(rubriqueSignature, "Constantes", select, rubriqueSignature, "Commentaire");
		RubriqueAliasSetter.setRubriqueAliases(rubriqueCommentaire, "Commentaire", "Constantes", "Constantes");
		Rubrique rubriqueSejourID = RubriqueBuilder.createRubrique(select, rubriqueCommentaire, "SejourID", "SejourID", "Constantes");
		Rubrique rubriqueDateAjout = RubriqueLinker.linkRubrique(rubriqueSejourID, "Constantes", select, rubriqueSejourID, "DateAjout");
		RubriqueAliasSetter.setRubriqueAliases(rubriqueDateAjout, "DateAjout", "Constantes", "Constantes");
		Rubrique rubriqueDateModification = RubriqueBuilder.createRubrique(select, rubriqueDateAjout, "DateModification", "DateModification", "Constantes");
		Rubrique rubriqueDateSuppression = RubriqueLinker.linkRubrique(rubriqueDateModification, "Constantes", select, rubriqueDateModification, "DateSuppression");
		RubriqueAliasSetter.setRubriqueAliases(rubriqueDateSuppression, "DateSuppression", "Constantes", "Constantes");
		From from = FromBuilder.createFrom(select, rubriqueDateSuppression);
		// Here the Requete comes from RequeteBuilder, which receives the file name and alias, the
		// FROM node and the SELECT node. That is why no ajouterClause call for SELECT or FROM
		// appears in this method.
		Requete requete = RequeteBuilder.createRequete("Constantes", "Constantes", from, 1, select);

		// The conditions are stored left-nested: expression2 holds expression3 (the SejourID and
		// DateSuppression tests) plus the ConstanteType equality, giving ((A AND B) AND C).
		Expression expression2 = ExpressionBuilder.createExpression(requete, from, 24, "AND", "Constantes.SejourID = {pSejourID}\r\n\tAND\tConstantes.DateSuppression = '00000000000000000'\r\n\tAND\tConstantes.ConstanteType = {pConstanteType}");

		Expression expression3 = new Expression(24, "AND", "Constantes.SejourID = {pSejourID}\r\n\tAND\tConstantes.DateSuppression = '00000000000000000'");

		Expression expression4 = new Expression(9, "=", "Constantes.SejourID = {pSejourID}");
		Parametre parametre = ParametreBuilder.createParametre("Constantes.SejourID", "SejourID", "Constantes", "Constantes", expression4);
		// The parameter is named without the #0 index shown in getCodeSQLOriginal; pConstanteType
		// below is likewise #1 there.
		parametre.setNom("pSejourID");
		expression4.ajouterElement(parametre);

		expression3.ajouterElement(expression4);

		Expression expression5 = new Expression(9, "=", "Constantes.DateSuppression = '00000000000000000'");
		Literal literal = LiteralBuilder.createLiteral("Constantes.DateSuppression", "DateSuppression", "Constantes", "Constantes", expression5);
		// The literal text matches the quoted value in the condition text, so both must change
		// together.
		LiteralConfigurer.configureLiteral(literal, "00000000000000000", 26, expression5, literal);

		expression3.ajouterElement(expression5);

		expression2.ajouterElement(expression3);

		Expression expression6 = new Expression(9, "=", "Constantes.ConstanteType = {pConstanteType}");
		Parametre parametre2 = ParametreBuilder.createParametre("Constantes.ConstanteType", "ConstanteType", "Constantes", "Constantes", expression6);
		parametre2.setNom("pConstanteType");
		expression6.ajouterElement(parametre2);

		expression2.ajouterElement(expression6);

		// The WHERE node is not appended with ajouterClause here. It is passed to
		// OrderByBuilder.createOrderBy together with requete, and the sort column is added to the
		// clause that call returns.
		Where where = new Where();
		where.ajouterElement(expression2);

		Clause clause3 = OrderByBuilder.createOrderBy(requete, where);

		// DATE sorts with TRI "1", which pairs with DESC in the SQL. Its INDEX_RUB is "2" because
		// it is the third SELECT column, after ConstanteID and ConstanteType.
		Item item2 = RubriqueFactory.createRubrique("DATE", "DATE", "Constantes", "Constantes");
		item2.ajouterOption(EWDOptionRequete.TRI, "1");
		item2.ajouterOption(EWDOptionRequete.INDEX_RUB, "2");
		clause3.ajouterElement(item2);

		requete.ajouterClause(clause3);

		return requete;
	}

	/**
	 * Returns the source SQL on one line, with parameters pSejourID#0 and pConstanteType#1.
	 */
	@Override
	public String getCodeSQLOriginal()
	{
		return " SELECT  Constantes.ConstanteID AS ConstanteID,\t Constantes.ConstanteType AS ConstanteType,\t Constantes.Date AS DATE,\t Constantes.Valeur AS Valeur,\t Constantes.Signature AS Signature,\t Constantes.Commentaire AS Commentaire,\t Constantes.SejourID AS SejourID,\t Constantes.DateAjout AS DateAjout,\t Constantes.DateModification AS DateModification,\t Constantes.DateSuppression AS DateSuppression  FROM  Constantes  WHERE   Constantes.SejourID = {pSejourID#0} AND\tConstantes.DateSuppression = '00000000000000000' AND\tConstantes.ConstanteType = {pConstanteType#1}  ORDER BY  DATE DESC";
	}

	/**
	 * Only index 0 maps to Constantes; every other index returns null.
	 */
	@Override
	public String getAliasFichier(int indice)
	{
		switch (indice)
		{
			case 0:
				return "Constantes";
			default:
				return null;
		}
	}

	@Override
	public String getNomFichier(int indice)
	{
		switch (indice)
		{
			case 0:
				return "Constantes";
			default:
				return null;
		}
	}

	@Override
	public String getNomLogique()
	{
		return "REQ_ConstanteBySejourID";
	}

}
