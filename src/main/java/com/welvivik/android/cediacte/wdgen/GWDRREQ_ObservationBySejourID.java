/*
 * Describes one stored query over the Observation table. For a given SejourID and Type, it returns
 * the rows whose DateSuppression is an empty string, sorted on DATE in descending order. The class
 * overrides the WDDescRequeteWDR accessors for its names, its raw resource id and its SQL text.
 * initArbre rebuilds that SQL as a tree of column, FROM, WHERE and ORDER BY nodes. The tree names
 * its two parameters pSejourID and pType, and getNomFichier and getAliasFichier resolve the single
 * table at position 0.
 */
package com.welvivik.android.cediacte.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRREQ_ObservationBySejourID extends WDDescRequeteWDR
{
	public GWDRREQ_ObservationBySejourID()
	{
		super();
	}

	@Override
	public String getNomLogique()
	{
		return "REQ_ObservationBySejourID";
	}

	@Override
	public String getNomFichierWDR()
	{
		// Lower-case form of the logical name; it matches the raw resource read by getIdWDR.
		return "req_observationbysejourid";
	}

	@Override
	public int getIdWDR()
	{
		return com.welvivik.android.cediacte.R.raw.req_observationbysejourid;
	}

	@Override
	public String getCodeSQLOriginal()
	{
		// Date and Type are aliased in upper case as DATE and TYPE, and the ORDER BY uses that
		// alias. For example, with pSejourID 12 and pType 3, a row with SejourID 12, Type 3 and an
		// empty DateSuppression is returned, while the same row with DateSuppression filled is
		// not.
		return " SELECT  Observation.ObservationID AS ObservationID,	 Observation.Date AS DATE,	 Observation.Notes AS Notes,	 Observation.DegreUrgence AS DegreUrgence,	 Observation.Signature AS Signature,	 Observation.SejourID AS SejourID,	 Observation.Type AS TYPE,	 Observation.DateAjout AS DateAjout,	 Observation.DateModification AS DateModification,	 Observation.DateSuppression AS DateSuppression,	 Observation.DateCreation AS DateCreation,	 Observation.ObservationCategorieID AS ObservationCategorieID,	 Observation.ObservationCategorieLibelle AS ObservationCategorieLibelle  FROM  Observation  WHERE   Observation.SejourID = {pSejourID#0}" +
				" AND	Observation.DateSuppression = ''" +
				" AND	Observation.Type = {pType#1}  ORDER BY  DATE DESC";
	}

	@Override
	public Requete initArbre() throws WDInvalidSQLException
	{
		// Thirteen columns are registered in SELECT order, each builder call taking the Rubrique
		// created just before it.
		Select select = SelectBuilder.createSelect(1);
		Rubrique rub1 = SelectRubriqueBuilder.addRubriqueToSelect("ObservationID", "ObservationID", "Observation", "Observation", select);
		RubriqueInitializer.initRubrique(rub1,"DATE", "DATE", "Observation", "Observation");
		Rubrique rub6 = RubriqueBuilder.createRubrique(select, rub1, "Notes", "Notes", "Observation");
		Rubrique rub5 = RubriqueLinker.linkRubrique(rub6, "Observation", select, rub6, "DegreUrgence");
		RubriqueAliasSetter.setRubriqueAliases(rub5, "DegreUrgence", "Observation", "Observation");
		Rubrique rub7 = RubriqueBuilder.createRubrique(select, rub5, "Signature", "Signature", "Observation");
		Rubrique rub8 = RubriqueLinker.linkRubrique(rub7, "Observation", select, rub7, "SejourID");
		RubriqueAliasSetter.setRubriqueAliases(rub8, "SejourID", "Observation", "Observation");
		Rubrique rub3 = RubriqueBuilder.createRubrique(select, rub8, "TYPE", "TYPE", "Observation");
		Rubrique rub4 = RubriqueLinker.linkRubrique(rub3, "Observation", select, rub3, "DateAjout");
		RubriqueAliasSetter.setRubriqueAliases(rub4, "DateAjout", "Observation", "Observation");
		Rubrique rub2 = RubriqueBuilder.createRubrique(select, rub4, "DateModification", "DateModification", "Observation");
		Rubrique rub10 = RubriqueLinker.linkRubrique(rub2, "Observation", select, rub2, "DateSuppression");
		RubriqueAliasSetter.setRubriqueAliases(rub10, "DateSuppression", "Observation", "Observation");
		Rubrique rub11 = RubriqueBuilder.createRubrique(select, rub10, "DateCreation", "DateCreation", "Observation");
		Rubrique rub12 = RubriqueLinker.linkRubrique(rub11, "Observation", select, rub11, "ObservationCategorieID");
		RubriqueAliasSetter.setRubriqueAliases(rub12, "ObservationCategorieID", "Observation", "Observation");
		Rubrique rubParent = RubriqueBuilder.createRubrique(select, rub12, "ObservationCategorieLibelle", "ObservationCategorieLibelle", "Observation");
		From from = FromBuilder.createFrom(rubParent, "Observation", select, rubParent);
		Requete requete = RequeteBuilder.createRequete("Observation", "Observation", from, 1, select);
		// The AND tree is left-nested. expression1 groups the SejourID and DateSuppression tests,
		// and the Type test is then added to the outer node as its second child. In this tree text
		// the placeholders carry no #index, unlike getCodeSQLOriginal.
		Expression expression = ExpressionBuilder.createExpression(requete, from, 24, "AND", "Observation.SejourID = {pSejourID}\r\n	AND	Observation.DateSuppression = ''\r\n	AND	Observation.Type = {pType}");
		Expression expression1 = new Expression(24, "AND", "Observation.SejourID = {pSejourID}\r\n	AND	Observation.DateSuppression = ''");
		Expression expression2 = new Expression(9, "=", "Observation.SejourID = {pSejourID}");
		Parametre param1 = ParametreBuilder.createParametre("Observation.SejourID", "SejourID", "Observation", "Observation", expression2);
		// The name set here is the one written in braces in the expression text, pSejourID.
		param1.setNom("pSejourID");
		expression2.ajouterElement(param1);
		expression1.ajouterElement(expression2);
		Expression expression3 = new Expression(9, "=", "Observation.DateSuppression = ''");
		Literal lit = LiteralBuilder.createLiteral("Observation.DateSuppression", "DateSuppression", "Observation", "Observation", expression3);
		// Because of this comparison, any row whose DateSuppression is not an empty string is left
		// out, whatever its SejourID and Type.
		LiteralConfigurer.configureLiteral(lit, "00000000000000000", 26, expression3, lit);
		expression1.ajouterElement(expression3);
		expression.ajouterElement(expression1);
		Expression expression4 = new Expression(9, "=", "Observation.Type = {pType}");
		// The column is given by its upper-case alias TYPE, while the expression text spells it
		// Observation.Type.
		Parametre param2 = ParametreBuilder.createParametre("Observation.TYPE", "TYPE", "Observation", "Observation", expression4);
		// Second parameter name; it must match {pType} in the expression text above.
		param2.setNom("pType");
		expression4.ajouterElement(param2);
		expression.ajouterElement(expression4);
		Where where = new Where();
		where.ajouterElement(expression);
		// The ORDER BY clause is built from requete and the finished where, so the WHERE tree must
		// be complete before this call.
		Clause clause = OrderByBuilder.createOrderBy(requete, where);
		// The sort item names DATE, the alias from the SELECT list, and corresponds to ORDER BY
		// DATE DESC in getCodeSQLOriginal.
		Item item = RubriqueFactory.createRubrique("DATE", "DATE", "Observation", "Observation");
		item.ajouterOption(EWDOptionRequete.TRI, "1");
		item.ajouterOption(EWDOptionRequete.INDEX_RUB, "1");
		// The item and its two options are set before it is added to the clause, and the clause is
		// complete before it is attached to requete.
		clause.ajouterElement(item);
		requete.ajouterClause(clause);
		return requete;
	}

	@Override
	public String getNomFichier(int position)
	{
		switch( position )
		{
			case 0:
				// Position 0 is the only table; any other position returns null.
				return "Observation";
		}
		return null;
	}

	@Override
	public String getAliasFichier(int position)
	{
		switch( position )
		{
			case 0:
				// The alias is the table name because the SQL gives Observation no separate alias.
				return "Observation";
		}
		return null;
	}

}
