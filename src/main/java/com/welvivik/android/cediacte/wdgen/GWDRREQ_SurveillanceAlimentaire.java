/*
 * Describes one stored query to the database layer. It gives the SQL text, the file name and raw
 * resource id of the compiled query, the logical name, the tables read and a parse tree built in
 * initArbre. The query joins SurveillanceAlimentaireRubrique rows with their
 * SurveillanceAlimentaire rows, keeps those matching one SejourID, one Date and one rubric ID, and
 * sorts by Repas then Libelle. The SQL text and the tree describe the same query, so any change to
 * columns, join, parameters or ordering must be made in both.
 */
package com.welvivik.android.cediacte.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRREQ_SurveillanceAlimentaire extends WDDescRequeteWDR
{
	/**
	 * Returns the lower-case query file name. It matches the raw resource returned by getIdWDR, so
	 * renaming one means renaming the other.
	 */
	@Override
	public String getNomFichierWDR()
	{
		return "req_surveillancealimentaire" ;
	}

	@Override
	public int getIdWDR()
	{
		return com.welvivik.android.cediacte.R.raw.req_surveillancealimentaire ;
	}

	@Override
	public String getCodeSQLOriginal()
	{
		// Placeholders are written {name#n}, numbered 0 to 2 in the order they appear in the
		// WHERE. initArbre gives its Parametre nodes the same names without the #n suffix. ORDER
		// BY refers to the select aliases Repas and Libelle, not to table-qualified columns.
		return " SELECT  SurveillanceAlimentaire.SurveillanceAlimentaireID AS SurveillanceAlimentaireID,\t" +
			 " SurveillanceAlimentaire.SejourID AS SejourID,\t" +
			 " SurveillanceAlimentaire.Date AS Date,\t" +
			 " SurveillanceAlimentaire.Signature AS Signature,\t" +
			 " SurveillanceAlimentaire.Commentaire AS Commentaire,\t" +
			 " SurveillanceAlimentaire.Evaluation AS Evaluation,\t" +
			 " SurveillanceAlimentaire.Repas AS Repas,\t" +
			 " SurveillanceAlimentaireRubrique.SurveillanceAlimentaireRubriqueID AS SurveillanceAlimentaireRubriqueID,\t" +
			 " SurveillanceAlimentaireRubrique.Libelle AS Libelle" +
			 "  FROM  SurveillanceAlimentaireRubrique LEFT OUTER JOIN SurveillanceAlimentaire ON SurveillanceAlimentaireRubrique.SurveillanceAlimentaireRubriqueID = SurveillanceAlimentaire.SurveillanceAlimentaireRubriqueID" +
			 "  WHERE   ( SurveillanceAlimentaire.SejourID = {pSejourID#0} AND\tSurveillanceAlimentaire.Date = {pDate#1} AND\tSurveillanceAlimentaireRubrique.SurveillanceAlimentaireRubriqueID = {pSurveillanceAlimentaireRubriqueID#2} )" +
			 "  ORDER BY  Repas ASC,\t Libelle ASC" ;
	}

	@Override
	public String getNomLogique()
	{
		return "REQ_SurveillanceAlimentaire" ;
	}

	@Override
	public String getNomFichier( int nId )
	{
		// Id 0 is the left table of the join and id 1 the right one, the same order as in the FROM
		// text. Any other id falls through to null.
		switch( nId )
		{
			case 0:
			{
				return "SurveillanceAlimentaireRubrique" ;
			}
			case 1:
			{
				return "SurveillanceAlimentaire" ;
			}
		}
		return null ;
	}

	@Override
	public String getAliasFichier( int nId )
	{
		// The SQL uses no table aliases, so each alias equals its table name. Ids outside 0 and 1
		// give null, as in getNomFichier.
		switch( nId )
		{
			case 0:
			{
				return "SurveillanceAlimentaireRubrique" ;
			}
			case 1:
			{
				return "SurveillanceAlimentaire" ;
			}
		}
		return null ;
	}

	/**
	 * Builds the tree in the order SELECT, FROM with its join, WHERE, then ORDER BY. The ORDER BY
	 * clause is created from the Requete and the WHERE, so it can only be made once SELECT and
	 * FROM have been added.
	 */
	@Override
	public WDDescRequeteWDR.Requete initArbre() throws WDInvalidSQLException
	{
		// The select columns are chained: each builder call receives the rubric made just before
		// it. This yields the nine columns in the same order as the SQL select list, and the
		// INDEX_RUB values below depend on that order.
		WDDescRequeteWDR.Select select1 = SelectBuilder.createSelect(1) ;
		WDDescRequeteWDR.Rubrique rubrique1 = SelectRubriqueBuilder.addRubriqueToSelect("SurveillanceAlimentaireID", "SurveillanceAlimentaireID", "SurveillanceAlimentaire", "SurveillanceAlimentaire", select1) ;
		RubriqueInitializer.initRubrique(rubrique1, "SejourID", "SejourID", "SurveillanceAlimentaire", "SurveillanceAlimentaire") ;
		// The column is spelled DATE here and in parametre2, while the SQL text writes Date.
		WDDescRequeteWDR.Rubrique rubrique3 = RubriqueBuilder.createRubrique(select1, rubrique1, "DATE", "DATE", "SurveillanceAlimentaire") ;
		WDDescRequeteWDR.Rubrique rubrique5 = RubriqueLinker.linkRubrique(rubrique3, "SurveillanceAlimentaire", select1, rubrique3, "Signature") ;
		RubriqueAliasSetter.setRubriqueAliases(rubrique5, "Signature", "SurveillanceAlimentaire", "SurveillanceAlimentaire") ;
		WDDescRequeteWDR.Rubrique rubrique7 = RubriqueBuilder.createRubrique(select1, rubrique5, "Commentaire", "Commentaire", "SurveillanceAlimentaire") ;
		WDDescRequeteWDR.Rubrique rubrique9 = RubriqueLinker.linkRubrique(rubrique7, "SurveillanceAlimentaire", select1, rubrique7, "Evaluation") ;
		RubriqueAliasSetter.setRubriqueAliases(rubrique9, "Evaluation", "SurveillanceAlimentaire", "SurveillanceAlimentaire") ;
		WDDescRequeteWDR.Rubrique rubrique11 = RubriqueBuilder.createRubrique(select1, rubrique9, "Repas", "Repas", "SurveillanceAlimentaire") ;
		WDDescRequeteWDR.Rubrique rubrique13 = RubriqueLinker.linkRubrique(rubrique11, "SurveillanceAlimentaire", select1, rubrique11, "SurveillanceAlimentaireRubriqueID") ;
		RubriqueAliasSetter.setRubriqueAliases(rubrique13, "SurveillanceAlimentaireRubriqueID", "SurveillanceAlimentaireRubrique", "SurveillanceAlimentaireRubrique") ;
		WDDescRequeteWDR.Rubrique rubrique15 = RubriqueBuilder.createRubrique(select1, rubrique13, "Libelle", "Libelle", "SurveillanceAlimentaireRubrique") ;
		WDDescRequeteWDR.Clause clause1 = FromBuilder.createFrom(rubrique15, "SurveillanceAlimentaireRubrique", select1, rubrique15) ;
		WDDescRequeteWDR.Jointure jointure1 = JointureFactory.createJointure(3) ;
		// The left part of the join is the rubric table and the right part is the monitoring
		// table, the same order as the LEFT OUTER JOIN in the SQL.
		WDDescRequeteWDR.Item item1 = new WDDescRequeteWDR.Fichier() ;
		item1.setNom("SurveillanceAlimentaireRubrique") ;
		item1.setAlias("SurveillanceAlimentaireRubrique") ;
		WDDescRequeteWDR.Item item2 = new WDDescRequeteWDR.Fichier() ;
		item2.setNom("SurveillanceAlimentaire") ;
		item2.setAlias("SurveillanceAlimentaire") ;
		jointure1.setPartieGauche(item1, true) ;
		jointure1.setPartieDroite(item2, true) ;
		// The ON comparison holds both join columns as rubrics. The left one is created together
		// with the expression, and the right one is initialised onto the same rubric before being
		// attached.
		WDDescRequeteWDR.Expression expression1 = new WDDescRequeteWDR.Expression(9, "=", "SurveillanceAlimentaireRubrique.SurveillanceAlimentaireRubriqueID = SurveillanceAlimentaire.SurveillanceAlimentaireRubriqueID") ;
		WDDescRequeteWDR.Rubrique rubrique17 = ExpressionRubriqueBuilder.createExpressionRubrique("SurveillanceAlimentaireRubrique.SurveillanceAlimentaireRubriqueID", "SurveillanceAlimentaireRubriqueID", "SurveillanceAlimentaireRubrique", "SurveillanceAlimentaireRubrique", expression1) ;
		RubriqueInitializer.initRubrique(rubrique17, "SurveillanceAlimentaire.SurveillanceAlimentaireRubriqueID", "SurveillanceAlimentaireRubriqueID", "SurveillanceAlimentaire", "SurveillanceAlimentaire") ;
		expression1.ajouterElement(rubrique17) ;
		jointure1.setConditionON(expression1) ;
		clause1.ajouterElement(jointure1) ;
		WDDescRequeteWDR.Requete requete1 = new WDDescRequeteWDR.Requete(1) ;
		requete1.ajouterClause(select1) ;
		requete1.ajouterClause(clause1) ;
		// The WHERE is nested as (SejourID AND Date) AND RubriqueID. expression2 holds expression3
		// and expression6, and expression3 holds expression4 and expression5. Each comparison
		// carries one Parametre named like its SQL placeholder.
		WDDescRequeteWDR.Expression expression2 = new WDDescRequeteWDR.Expression(24, "AND", "SurveillanceAlimentaire.SejourID = {pSejourID}\r\n\tAND\tSurveillanceAlimentaire.Date = {pDate}\r\n\tAND\tSurveillanceAlimentaireRubrique.SurveillanceAlimentaireRubriqueID = {pSurveillanceAlimentaireRubriqueID}") ;
		WDDescRequeteWDR.Expression expression3 = new WDDescRequeteWDR.Expression(24, "AND", "SurveillanceAlimentaire.SejourID = {pSejourID}\r\n\tAND\tSurveillanceAlimentaire.Date = {pDate}") ;
		WDDescRequeteWDR.Expression expression4 = new WDDescRequeteWDR.Expression(9, "=", "SurveillanceAlimentaire.SejourID = {pSejourID}") ;
		WDDescRequeteWDR.Parametre parametre1 = ParametreBuilder.createParametre("SurveillanceAlimentaire.SejourID", "SejourID", "SurveillanceAlimentaire", "SurveillanceAlimentaire", expression4) ;
		parametre1.setNom("pSejourID") ;
		expression4.ajouterElement(parametre1) ;
		expression3.ajouterElement(expression4) ;
		WDDescRequeteWDR.Expression expression5 = new WDDescRequeteWDR.Expression(9, "=", "SurveillanceAlimentaire.Date = {pDate}") ;
		WDDescRequeteWDR.Parametre parametre2 = ParametreBuilder.createParametre("SurveillanceAlimentaire.DATE", "DATE", "SurveillanceAlimentaire", "SurveillanceAlimentaire", expression5) ;
		parametre2.setNom("pDate") ;
		expression5.ajouterElement(parametre2) ;
		expression3.ajouterElement(expression5) ;
		expression2.ajouterElement(expression3) ;
		WDDescRequeteWDR.Expression expression6 = new WDDescRequeteWDR.Expression(9, "=", "SurveillanceAlimentaireRubrique.SurveillanceAlimentaireRubriqueID = {pSurveillanceAlimentaireRubriqueID}") ;
		WDDescRequeteWDR.Parametre parametre3 = ParametreBuilder.createParametre("SurveillanceAlimentaireRubrique.SurveillanceAlimentaireRubriqueID", "SurveillanceAlimentaireRubriqueID", "SurveillanceAlimentaireRubrique", "SurveillanceAlimentaireRubrique", expression6) ;
		parametre3.setNom("pSurveillanceAlimentaireRubriqueID") ;
		expression6.ajouterElement(parametre3) ;
		expression2.ajouterElement(expression6) ;
		WDDescRequeteWDR.Where where1 = new WDDescRequeteWDR.Where() ;
		where1.ajouterElement(expression2) ;
		// Repas is at index 6 of the select list, counting from 0: SurveillanceAlimentaireID,
		// SejourID, Date, Signature, Commentaire, Evaluation, Repas. Libelle is at index 8.
		// Inserting or reordering select columns means updating both INDEX_RUB values.
		WDDescRequeteWDR.Clause clause2 = OrderByBuilder.createOrderBy(requete1, where1) ;
		WDDescRequeteWDR.Item item3 = RubriqueFactory.createRubrique("Repas", "Repas", "SurveillanceAlimentaire", "SurveillanceAlimentaire") ;
		item3.ajouterOption(EWDOptionRequete.TRI, "0") ;
		item3.ajouterOption(EWDOptionRequete.INDEX_RUB, "6") ;
		clause2.ajouterElement(item3) ;
		WDDescRequeteWDR.Rubrique rubrique20 = new WDDescRequeteWDR.Rubrique() ;
		RubriqueInitializer.initRubrique(rubrique20, "Libelle", "Libelle", "SurveillanceAlimentaireRubrique", "SurveillanceAlimentaireRubrique") ;
		rubrique20.ajouterOption(EWDOptionRequete.TRI, "0") ;
		rubrique20.ajouterOption(EWDOptionRequete.INDEX_RUB, "8") ;
		clause2.ajouterElement(rubrique20) ;
		// ORDER BY is added last, after the SELECT and FROM clauses attached earlier.
		requete1.ajouterClause(clause2) ;
		return requete1 ;
	}
}
