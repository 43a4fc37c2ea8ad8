/*
 * Describes a second stored query to the database layer: its SQL text, compiled query file and
 * resource id, logical name, single table, and a parse tree built in initArbre. The query lists
 * every SurveillanceAlimentaireRubrique row of one EntiteJuridiqueID, sorted by Repas then
 * Libelle. It adds a computed RepasLibelle column that turns Repas codes 1 to 6 into meal labels.
 * The SQL text and the tree must stay in step, including the CASE branches and the select
 * positions used by ORDER BY.
 */
package com.welvivik.android.cediacte.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRREQ_SurveillanceAlimentaireRubrique extends WDDescRequeteWDR
{
	@Override
	public String getNomFichierWDR()
	{
		return "req_surveillancealimentairerubrique" ;
	}

	@Override
	public int getIdWDR()
	{
		return com.welvivik.android.cediacte.R.raw.req_surveillancealimentairerubrique ;
	}

	@Override
	public String getCodeSQLOriginal()
	{
		// Any Repas value outside 1 to 6 goes to ELSE, which returns Repas unchanged. For example,
		// Repas = 3 gives 'DÉJEUNER' and Repas = 7 gives 7. The single placeholder is
		// pEntiteJuridiqueID#0.
		return " SELECT  SurveillanceAlimentaireRubrique.SurveillanceAlimentaireRubriqueID AS SurveillanceAlimentaireRubriqueID,\t" +
			 " SurveillanceAlimentaireRubrique.Repas AS Repas,\t" +
			 " SurveillanceAlimentaireRubrique.Libelle AS Libelle,\t" +
			 " SurveillanceAlimentaireRubrique.EntiteJuridiqueID AS EntiteJuridiqueID,\t" +
			 " CASE SurveillanceAlimentaireRubrique.Repas\r\n" +
			 "WHEN 1 \r\n" +
			 "\tTHEN 'PETIT DÉJEUNER'\r\n" +
			 "WHEN 2 \r\n" +
			 "\tTHEN 'COLLATION'\r\n" +
			 "WHEN 3 \r\n" +
			 "\tTHEN 'DÉJEUNER'\r\n" +
			 "WHEN 4\r\n" +
			 "\tTHEN 'GOÛTER'\r\n" +
			 "WHEN 5\r\n" +
			 "\tTHEN 'DÎNER'\r\n" +
			 "WHEN 6\r\n" +
			 "\tTHEN 'COUCHER'\r\n" +
			 "ELSE\r\n" +
			 "\tSurveillanceAlimentaireRubrique.Repas\r\n" +
			 "END AS RepasLibelle" +
			 "  FROM  SurveillanceAlimentaireRubrique" +
			 "  WHERE   SurveillanceAlimentaireRubrique.EntiteJuridiqueID = {pEntiteJuridiqueID#0}" +
			 "  ORDER BY  Repas ASC,\t Libelle ASC" ;
	}

	@Override
	public String getNomLogique()
	{
		return "REQ_SurveillanceAlimentaireRubrique" ;
	}

	@Override
	public String getNomFichier( int nId )
	{
		// Only one table is read, so only id 0 has a name and every other id gives null.
		switch( nId )
		{
			case 0:
			{
				return "SurveillanceAlimentaireRubrique" ;
			}
		}
		return null ;
	}

	@Override
	public String getAliasFichier( int nId )
	{
		// Only id 0 has an alias, and it is the table name itself.
		switch( nId )
		{
			case 0:
			{
				return "SurveillanceAlimentaireRubrique" ;
			}
		}
		return null ;
	}

	/**
	 * Builds the tree as a select list of four plain columns plus the CASE expression, a
	 * single-table FROM, a one-comparison WHERE and a two-key ORDER BY.
	 */
	@Override
	public WDDescRequeteWDR.Requete initArbre() throws WDInvalidSQLException
	{
		// The plain columns are chained in SQL order, at positions 0 to 3:
		// SurveillanceAlimentaireRubriqueID, Repas, Libelle, EntiteJuridiqueID.
		WDDescRequeteWDR.Select select1 = SelectBuilder.createSelect(1) ;
		WDDescRequeteWDR.Rubrique rubrique1 = SelectRubriqueBuilder.addRubriqueToSelect("SurveillanceAlimentaireRubriqueID", "SurveillanceAlimentaireRubriqueID", "SurveillanceAlimentaireRubrique", "SurveillanceAlimentaireRubrique", select1) ;
		RubriqueInitializer.initRubrique(rubrique1, "Repas", "Repas", "SurveillanceAlimentaireRubrique", "SurveillanceAlimentaireRubrique") ;
		WDDescRequeteWDR.Rubrique rubrique3 = RubriqueBuilder.createRubrique(select1, rubrique1, "Libelle", "Libelle", "SurveillanceAlimentaireRubrique") ;
		WDDescRequeteWDR.Rubrique rubrique5 = RubriqueLinker.linkRubrique(rubrique3, "SurveillanceAlimentaireRubrique", select1, rubrique3, "EntiteJuridiqueID") ;
		RubriqueAliasSetter.setRubriqueAliases(rubrique5, "EntiteJuridiqueID", "SurveillanceAlimentaireRubrique", "SurveillanceAlimentaireRubrique") ;
		// EntiteJuridiqueID is appended before the CASE expression, so the computed column comes
		// last, as in the SQL.
		select1.ajouterElement(rubrique5) ;
		// The children follow the CASE text: each WHEN value literal is followed by its THEN label
		// literal, six pairs in all, with the Repas rubric added last as the ELSE result. Adding a
		// meal label means adding one more value and label pair here and in getCodeSQLOriginal.
		WDDescRequeteWDR.Expression expression1 = new WDDescRequeteWDR.Expression(106, "CASE", "CASE SurveillanceAlimentaireRubrique.Repas\r\n" + "WHEN 1 \r\n\tTHEN 'PETIT DÉJEUNER'\r\n" + "WHEN 2 \r\n\tTHEN 'COLLATION'\r\n" + "WHEN 3 \r\n\tTHEN 'DÉJEUNER'\r\n" + "WHEN 4\r\n\tTHEN 'GOÛTER'\r\n" + "WHEN 5\r\n\tTHEN 'DÎNER'\r\n" + "WHEN 6\r\n\tTHEN 'COUCHER'\r\n" + "ELSE\r\n\tSurveillanceAlimentaireRubrique.Repas\r\n" + "END") ;
		// The first WHEN value is created through the builder, which also receives the Repas
		// column and the CASE expression. Later literals are created directly.
		WDDescRequeteWDR.Literal literal1 = LiteralBuilder.createLiteral("SurveillanceAlimentaireRubrique.Repas", "Repas", "SurveillanceAlimentaireRubrique", "SurveillanceAlimentaireRubrique", expression1) ;
		literal1.setValeur("1") ;
		literal1.setTypeWL(8) ;
		expression1.ajouterElement(literal1) ;
		WDDescRequeteWDR.Literal literal3 = new WDDescRequeteWDR.Literal() ;
		literal3.setValeur("PETIT DÉJEUNER") ;
		literal3.setTypeWL(16) ;
		expression1.ajouterElement(literal3) ;
		WDDescRequeteWDR.Literal literal5 = new WDDescRequeteWDR.Literal() ;
		literal5.setValeur("2") ;
		literal5.setTypeWL(8) ;
		expression1.ajouterElement(literal5) ;
		WDDescRequeteWDR.Literal literal7 = new WDDescRequeteWDR.Literal() ;
		literal7.setValeur("COLLATION") ;
		literal7.setTypeWL(16) ;
		expression1.ajouterElement(literal7) ;
		WDDescRequeteWDR.Literal literal9 = new WDDescRequeteWDR.Literal() ;
		literal9.setValeur("3") ;
		literal9.setTypeWL(8) ;
		expression1.ajouterElement(literal9) ;
		WDDescRequeteWDR.Literal literal11 = new WDDescRequeteWDR.Literal() ;
		literal11.setValeur("DÉJEUNER") ;
		literal11.setTypeWL(16) ;
		expression1.ajouterElement(literal11) ;
		WDDescRequeteWDR.Literal literal13 = new WDDescRequeteWDR.Literal() ;
		literal13.setValeur("4") ;
		literal13.setTypeWL(8) ;
		expression1.ajouterElement(literal13) ;
		WDDescRequeteWDR.Literal literal15 = new WDDescRequeteWDR.Literal() ;
		literal15.setValeur("GOÛTER") ;
		literal15.setTypeWL(16) ;
		expression1.ajouterElement(literal15) ;
		WDDescRequeteWDR.Literal literal17 = new WDDescRequeteWDR.Literal() ;
		literal17.setValeur("5") ;
		literal17.setTypeWL(8) ;
		expression1.ajouterElement(literal17) ;
		WDDescRequeteWDR.Literal literal19 = new WDDescRequeteWDR.Literal() ;
		literal19.setValeur("DÎNER") ;
		literal19.setTypeWL(16) ;
		expression1.ajouterElement(literal19) ;
		WDDescRequeteWDR.Literal literal21 = new WDDescRequeteWDR.Literal() ;
		literal21.setValeur("6") ;
		literal21.setTypeWL(8) ;
		expression1.ajouterElement(literal21) ;
		WDDescRequeteWDR.Literal literal23 = new WDDescRequeteWDR.Literal() ;
		literal23.setValeur("COUCHER") ;
		literal23.setTypeWL(16) ;
		expression1.ajouterElement(literal23) ;
		// This is the ELSE branch, the Repas column itself, added after all six pairs.
		WDDescRequeteWDR.Rubrique rubrique7 = new WDDescRequeteWDR.Rubrique() ;
		RubriqueInitializer.initRubrique(rubrique7, "SurveillanceAlimentaireRubrique.Repas", "Repas", "SurveillanceAlimentaireRubrique", "SurveillanceAlimentaireRubrique") ;
		expression1.ajouterElement(rubrique7) ;
		// The alias matches the AS RepasLibelle in the SQL text.
		expression1.setAlias("RepasLibelle") ;
		select1.ajouterElement(expression1) ;
		WDDescRequeteWDR.From from1 = new WDDescRequeteWDR.From() ;
		WDDescRequeteWDR.Requete requete1 = RequeteBuilder.createRequete("SurveillanceAlimentaireRubrique", "SurveillanceAlimentaireRubrique", from1, 1, select1) ;
		// The WHERE comparison is created against the Requete and the FROM just built. It holds
		// one Parametre named pEntiteJuridiqueID, matching the placeholder without its #0.
		WDDescRequeteWDR.Expression expression2 = ExpressionBuilder.createExpression(requete1, from1, 9, "=", "SurveillanceAlimentaireRubrique.EntiteJuridiqueID = {pEntiteJuridiqueID}") ;
		WDDescRequeteWDR.Parametre parametre1 = ParametreBuilder.createParametre("SurveillanceAlimentaireRubrique.EntiteJuridiqueID", "EntiteJuridiqueID", "SurveillanceAlimentaireRubrique", "SurveillanceAlimentaireRubrique", expression2) ;
		parametre1.setNom("pEntiteJuridiqueID") ;
		expression2.ajouterElement(parametre1) ;
		WDDescRequeteWDR.Where where1 = new WDDescRequeteWDR.Where() ;
		where1.ajouterElement(expression2) ;
		WDDescRequeteWDR.Clause clause1 = OrderByBuilder.createOrderBy(requete1, where1) ;
		// INDEX_RUB 1 points at Repas, the second select column, and Libelle below is at index 2.
		// These values must follow any change to the select order.
		WDDescRequeteWDR.Item item1 = RubriqueFactory.createRubrique("Repas", "Repas", "SurveillanceAlimentaireRubrique", "SurveillanceAlimentaireRubrique") ;
		item1.ajouterOption(EWDOptionRequete.TRI, "0") ;
		item1.ajouterOption(EWDOptionRequete.INDEX_RUB, "1") ;
		clause1.ajouterElement(item1) ;
		WDDescRequeteWDR.Rubrique rubrique10 = new WDDescRequeteWDR.Rubrique() ;
		RubriqueInitializer.initRubrique(rubrique10, "Libelle", "Libelle", "SurveillanceAlimentaireRubrique", "SurveillanceAlimentaireRubrique") ;
		rubrique10.ajouterOption(EWDOptionRequete.TRI, "0") ;
		rubrique10.ajouterOption(EWDOptionRequete.INDEX_RUB, "2") ;
		clause1.ajouterElement(rubrique10) ;
		// ORDER BY is the last clause added before the tree is returned.
		requete1.ajouterClause(clause1) ;
		return requete1 ;
	}
}
