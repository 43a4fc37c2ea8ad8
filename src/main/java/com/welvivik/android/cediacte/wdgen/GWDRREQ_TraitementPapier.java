/*
 * Describes REQ_TraitementPapier, which reads nine OrdonnancePapier columns for one pSejourID
 * where Type equals 2, sorted by Date descending. initArbre builds the Select, a From on
 * OrdonnancePapier, a Where that ANDs a parameter test with a literal test, and an Order By,
 * adding each clause to the request in SQL order. The lookup overrides expose the one table at
 * position 0, and getCodeSQLOriginal gives the SQL text that the tree mirrors.
 */
package com.welvivik.android.cediacte.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

/**
 * Classe contenant la description de la requête "REQ_TraitementPapier"
 */
public class GWDRREQ_TraitementPapier extends WDDescRequeteWDR
{
	/**
	 * Constructeur par défaut.
	 */
	public GWDRREQ_TraitementPapier()
	{
		super();
	}

	@Override
	public int getIdWDR()
	{
		return com.welvivik.android.cediacte.R.raw.req_traitementpapier;
	}

	/**
	*  Initialisation de l'arbre de description de la requête.
	*
	*/
	@Override
	public Requete initArbre()
		throws WDInvalidSQLException
	{
		Rubrique oRubriqueTmp ;
		Requete oRequete ;
		Select oSelect ;
		Parametre oParametre ;
		Where oWhere ;
		OrderBy oOrderBy ;
		Literal oLiteral ;
		From oFrom ;
		Item oItem ;
		Expression oExpression ;
		Expression oExpressionSejour ;
		Expression oExpressionType ;
		// Ajout des rubriques dans la requête
		oSelect = SelectBuilder.createSelect(1) ;
		// Columns are chained in SELECT order, from SADOrdonnanceID to FichierJointName. Counting
		// from 0, DATE lands at position 4, the index the Order By uses.
		oRubriqueTmp = SelectRubriqueBuilder.addRubriqueToSelect("SADOrdonnanceID","SADOrdonnanceID","OrdonnancePapier","OrdonnancePapier",oSelect) ;
		RubriqueInitializer.initRubrique(oRubriqueTmp, "SejourID","SejourID","OrdonnancePapier","OrdonnancePapier") ;
		oRubriqueTmp = RubriqueBuilder.createRubrique(oSelect, oRubriqueTmp, "NomPrenomPrescripteur","NomPrenomPrescripteur","OrdonnancePapier");
		oRubriqueTmp = RubriqueLinker.linkRubrique(oRubriqueTmp, "OrdonnancePapier", oSelect, oRubriqueTmp, "Specialite") ;
		RubriqueAliasSetter.setRubriqueAliases(oRubriqueTmp, "Specialite", "OrdonnancePapier", "OrdonnancePapier") ;
		oRubriqueTmp = RubriqueBuilder.createRubrique(oSelect, oRubriqueTmp, "DATE","DATE","OrdonnancePapier");
		oRubriqueTmp = RubriqueLinker.linkRubrique(oRubriqueTmp, "OrdonnancePapier", oSelect, oRubriqueTmp, "Prescription") ;
		RubriqueAliasSetter.setRubriqueAliases(oRubriqueTmp, "Prescription", "OrdonnancePapier", "OrdonnancePapier") ;
		oRubriqueTmp = RubriqueBuilder.createRubrique(oSelect, oRubriqueTmp, "DateFin","DateFin","OrdonnancePapier");
		oRubriqueTmp = RubriqueLinker.linkRubrique(oRubriqueTmp, "OrdonnancePapier", oSelect, oRubriqueTmp, "TYPE") ;
		RubriqueAliasSetter.setRubriqueAliases(oRubriqueTmp, "TYPE", "OrdonnancePapier", "OrdonnancePapier") ;
		oRubriqueTmp = RubriqueBuilder.createRubrique(oSelect, oRubriqueTmp, "FichierJointName","FichierJointName","OrdonnancePapier");

		oFrom = FromBuilder.createFrom(oRubriqueTmp, "OrdonnancePapier", oSelect, oRubriqueTmp);
		// Ajout des clauses
		oRequete = RequeteBuilder.createRequete("OrdonnancePapier", "OrdonnancePapier", oFrom, 1, oSelect) ;
		// Initialisation de la clause WHERE
		//#H_SECTION_START [WHERE CONDITIONS]
		// Conditions de la clause WHERE
		//Sous clause : ( OrdonnancePapier.SejourID = {pSejourID} AND	OrdonnancePapier.Type = 2	 )
		oExpression = ExpressionBuilder.createExpression(oRequete, oFrom, 24, "AND", "OrdonnancePapier.SejourID = {pSejourID}\r\n\tAND\tOrdonnancePapier.Type = 2");
		//Sous clause : ( OrdonnancePapier.SejourID = {pSejourID} )
		oExpressionSejour = new Expression(9, "=", "OrdonnancePapier.SejourID = {pSejourID}");
		oParametre = ParametreBuilder.createParametre("OrdonnancePapier.SejourID", "SejourID", "OrdonnancePapier", "OrdonnancePapier", oExpressionSejour);
		// The name matches the {pSejourID} placeholder, which the SQL text numbers #0 because it
		// is the only parameter.
		oParametre.setNom("pSejourID");
		oExpressionSejour.ajouterElement(oParametre);
		oExpression.ajouterElement(oExpressionSejour);
		//Sous clause : ( OrdonnancePapier.Type = 2 )
		oExpressionType = new Expression(9, "=", "OrdonnancePapier.Type = 2");
		oLiteral = LiteralBuilder.createLiteral("OrdonnancePapier.TYPE", "TYPE", "OrdonnancePapier", "OrdonnancePapier", oExpressionType);
		// The constant 2 from the condition text is stored in the literal here, as the right-hand
		// side of Type = 2.
		LiteralConfigurer.configureLiteral(oLiteral, "2", 8, oExpressionType, oLiteral);
		oExpression.ajouterElement(oExpressionType);

		oWhere = new Where();
		//#H_SECTION_END [WHERE CONDITIONS]
		oWhere.ajouterElement(oExpression);
		// The Where is added before the Order By so that the request's clauses keep SQL order.
		oRequete.ajouterClause(oWhere);
		// Ajout des clauses ordered by
		oOrderBy = new OrderBy();
		// Date is the only sort key. Its INDEX_RUB of 4 is its position in the Select, and the SQL
		// text sorts it DESC.
		oItem = RubriqueFactory.createRubrique("DATE", "DATE", "OrdonnancePapier", "OrdonnancePapier");
		oItem.ajouterOption(EWDOptionRequete.TRI, "1");
		oItem.ajouterOption(EWDOptionRequete.INDEX_RUB, "4");
		oOrderBy.ajouterElement(oItem);
		oRequete.ajouterClause(oOrderBy);
		return oRequete;
	}

	@Override
	public String getAliasFichier(int nPosFichier)
	{
		// Only position 0, OrdonnancePapier, exists, and any other position returns null.
		switch(nPosFichier)
		{
			case 0:
				return "OrdonnancePapier";

		}
		return null;
	}

	@Override
	public String getNomLogique()
	{
		return "REQ_TraitementPapier";
	}

	@Override
	public String getNomFichier(int nPosFichier)
	{
		switch(nPosFichier)
		{
			case 0:
				return "OrdonnancePapier";

		}
		return null;
	}

	@Override
	public String getNomFichierWDR()
	{
		return "req_traitementpapier";
	}

	@Override
	public String getCodeSQLOriginal()
	{
		return " SELECT  OrdonnancePapier.SADOrdonnanceID AS SADOrdonnanceID,\t OrdonnancePapier.SejourID AS SejourID,\t OrdonnancePapier.NomPrenomPrescripteur AS NomPrenomPrescripteur,\t OrdonnancePapier.Specialite AS Specialite,\t OrdonnancePapier.Date AS Date,\t OrdonnancePapier.Prescription AS Prescription,\t OrdonnancePapier.DateFin AS DateFin,\t OrdonnancePapier.Type AS Type,\t OrdonnancePapier.FichierJointName AS FichierJointName  FROM  OrdonnancePapier  WHERE   OrdonnancePapier.SejourID = {pSejourID#0} AND\tOrdonnancePapier.Type = 2  ORDER BY  Date DESC" ;
	}

}
