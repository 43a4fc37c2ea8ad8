/*
 * Describes REQ_TraitementBySejourID, which reads OrdonnanceLigne rows joined to Sejour on
 * SejourID, filters them by three parameters (pSejourID, pDate and pVacation) and sorts them by
 * Heure, then Designation. initArbre assembles the query tree in SQL order: twenty selected
 * columns, a From listing Sejour then OrdonnanceLigne, a nested Where of AND nodes and an Order
 * By. getAliasFichier and getNomFichier index the tables in the order they were added to the From.
 * getCodeSQLOriginal holds the matching SQL text, in which each parameter carries its position.
 */
package com.welvivik.android.cediacte.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

/**
 * Classe contenant la description de la requête "REQ_TraitementBySejourID"
 */
public class GWDRREQ_TraitementBySejourID extends WDDescRequeteWDR
{
	/**
	 * Constructeur par défaut.
	 */
	public GWDRREQ_TraitementBySejourID()
	{
		super();
	}

	@Override
	public int getIdWDR()
	{
		return com.welvivik.android.cediacte.R.raw.req_traitementbysejourid;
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
		Rubrique oRubriqueJointure ;
		Requete oRequete ;
		Select oSelect ;
		Parametre oParametre ;
		Where oWhere ;
		From oFrom ;
		Item oItem ;
		Fichier oFichier ;
		Clause oOrderBy ;
		Expression oExpression ;
		Expression oExpressionJointure ;
		Expression oExpressionParametres ;
		Expression oExpressionSejourDate ;
		Expression oExpressionSejour ;
		Expression oExpressionDate ;
		Expression oExpressionVacation ;
		// Ajout des rubriques dans la requête
		oSelect = SelectBuilder.createSelect(1) ;
		// Columns are appended in SELECT order, and each builder call takes the previous column.
		// Positions count from 0, so DATE is 0, Designation is 2 and Heure is 4, the indexes the
		// Order By below relies on.
		oRubriqueTmp = SelectRubriqueBuilder.addRubriqueToSelect("DATE","DATE","OrdonnanceLigne","OrdonnanceLigne",oSelect) ;
		RubriqueInitializer.initRubrique(oRubriqueTmp, "OrdonnanceLigneID","OrdonnanceLigneID","OrdonnanceLigne","OrdonnanceLigne") ;
		oRubriqueTmp = RubriqueBuilder.createRubrique(oSelect, oRubriqueTmp, "Designation","Designation","OrdonnanceLigne");
		oRubriqueTmp = RubriqueLinker.linkRubrique(oRubriqueTmp, "OrdonnanceLigne", oSelect, oRubriqueTmp, "SiBesoin") ;
		RubriqueAliasSetter.setRubriqueAliases(oRubriqueTmp, "SiBesoin", "OrdonnanceLigne", "OrdonnanceLigne") ;
		oRubriqueTmp = RubriqueBuilder.createRubrique(oSelect, oRubriqueTmp, "Heure","Heure","OrdonnanceLigne");
		oRubriqueTmp = RubriqueLinker.linkRubrique(oRubriqueTmp, "OrdonnanceLigne", oSelect, oRubriqueTmp, "QteNecessaire") ;
		RubriqueAliasSetter.setRubriqueAliases(oRubriqueTmp, "QteNecessaire", "OrdonnanceLigne", "OrdonnanceLigne") ;
		oRubriqueTmp = RubriqueBuilder.createRubrique(oSelect, oRubriqueTmp, "LibelleUnitePrise","LibelleUnitePrise","OrdonnanceLigne");
		oRubriqueTmp = RubriqueLinker.linkRubrique(oRubriqueTmp, "OrdonnanceLigne", oSelect, oRubriqueTmp, "ValidationDate") ;
		RubriqueAliasSetter.setRubriqueAliases(oRubriqueTmp, "ValidationDate", "OrdonnanceLigne", "OrdonnanceLigne") ;
		oRubriqueTmp = RubriqueBuilder.createRubrique(oSelect, oRubriqueTmp, "QteReel","QteReel","OrdonnanceLigne");
		oRubriqueTmp = RubriqueLinker.linkRubrique(oRubriqueTmp, "OrdonnanceLigne", oSelect, oRubriqueTmp, "Commentaire") ;
		RubriqueAliasSetter.setRubriqueAliases(oRubriqueTmp, "Commentaire", "OrdonnanceLigne", "OrdonnanceLigne") ;
		oRubriqueTmp = RubriqueBuilder.createRubrique(oSelect, oRubriqueTmp, "Signature","Signature","OrdonnanceLigne");
		oRubriqueTmp = RubriqueLinker.linkRubrique(oRubriqueTmp, "OrdonnanceLigne", oSelect, oRubriqueTmp, "SignatureDate") ;
		RubriqueAliasSetter.setRubriqueAliases(oRubriqueTmp, "SignatureDate", "OrdonnanceLigne", "OrdonnanceLigne") ;
		oRubriqueTmp = RubriqueBuilder.createRubrique(oSelect, oRubriqueTmp, "SejourID","SejourID","OrdonnanceLigne");
		oRubriqueTmp = RubriqueLinker.linkRubrique(oRubriqueTmp, "OrdonnanceLigne", oSelect, oRubriqueTmp, "Vacation") ;
		RubriqueAliasSetter.setRubriqueAliases(oRubriqueTmp, "Vacation", "OrdonnanceLigne", "OrdonnanceLigne") ;
		oRubriqueTmp = RubriqueBuilder.createRubrique(oSelect, oRubriqueTmp, "DateAjout","DateAjout","OrdonnanceLigne");
		oRubriqueTmp = RubriqueLinker.linkRubrique(oRubriqueTmp, "OrdonnanceLigne", oSelect, oRubriqueTmp, "DateModification") ;
		RubriqueAliasSetter.setRubriqueAliases(oRubriqueTmp, "DateModification", "OrdonnanceLigne", "OrdonnanceLigne") ;
		oRubriqueTmp = RubriqueBuilder.createRubrique(oSelect, oRubriqueTmp, "DateSuppression","DateSuppression","OrdonnanceLigne");
		oRubriqueTmp = RubriqueLinker.linkRubrique(oRubriqueTmp, "OrdonnanceLigne", oSelect, oRubriqueTmp, "EntiteJuridiqueID") ;
		// These aliases make this column Sejour.EntiteJuridiqueID, as in the SQL text. It is the
		// only selected column taken from Sejour.
		RubriqueAliasSetter.setRubriqueAliases(oRubriqueTmp, "EntiteJuridiqueID", "Sejour", "Sejour") ;
		oRubriqueTmp = RubriqueBuilder.createRubrique(oSelect, oRubriqueTmp, "RefusDePrise","RefusDePrise","OrdonnanceLigne");
		oRubriqueTmp = RubriqueLinker.linkRubrique(oRubriqueTmp, "OrdonnanceLigne", oSelect, oRubriqueTmp, "AEcraser") ;
		RubriqueAliasSetter.setRubriqueAliases(oRubriqueTmp, "AEcraser", "OrdonnanceLigne", "OrdonnanceLigne") ;

		oFrom = FromBuilder.createFrom(oSelect, oRubriqueTmp);
		// Ajout des tables dans la clause FROM
		oFichier = new Fichier();
		oFichier.setNom("Sejour");
		oFichier.setAlias("Sejour");
		oFrom.ajouterElement(oFichier);
		oFichier = new Fichier();
		oFichier.setNom("OrdonnanceLigne");
		oFichier.setAlias("OrdonnanceLigne");
		oFrom.ajouterElement(oFichier);
		// Ajout des clauses
		oRequete = new Requete(1) ;
		oRequete.ajouterClause(oSelect) ;
		oRequete.ajouterClause(oFrom) ;
		// Initialisation de la clause WHERE
		//#H_SECTION_START [WHERE CONDITIONS]
		// Conditions de la clause WHERE
		//Sous clause : ( Sejour.SejourID = OrdonnanceLigne.SejourID AND	OrdonnanceLigne.SejourID = {pSejourID} AND	OrdonnanceLigne.Date = {pDate} AND	OrdonnanceLigne.Vacation = {pVacation}	 )
		oExpression = new Expression(24, "AND", "Sejour.SejourID = OrdonnanceLigne.SejourID\r\n\tAND\r\n\t(\r\n\t\tOrdonnanceLigne.SejourID = {pSejourID}\r\n\t\tAND\tOrdonnanceLigne.Date = {pDate}\r\n\t\tAND\tOrdonnanceLigne.Vacation = {pVacation}\r\n\t)") ;
		//Sous clause : ( Sejour.SejourID = OrdonnanceLigne.SejourID )
		oExpressionJointure = new Expression(9, "=", "Sejour.SejourID = OrdonnanceLigne.SejourID");
		// The same oRubriqueJointure object receives both the Sejour.SejourID and the
		// OrdonnanceLigne.SejourID names before it is attached to the join node.
		oRubriqueJointure = ExpressionRubriqueBuilder.createExpressionRubrique("Sejour.SejourID", "SejourID", "Sejour", "Sejour", oExpressionJointure);
		RubriqueInitializer.initRubrique(oRubriqueJointure, "OrdonnanceLigne.SejourID", "SejourID", "OrdonnanceLigne", "OrdonnanceLigne");
		oExpressionJointure.ajouterElement(oRubriqueJointure);
		oExpression.ajouterElement(oExpressionJointure);
		//Sous clause : ( OrdonnanceLigne.SejourID = {pSejourID} AND	OrdonnanceLigne.Date = {pDate} AND	OrdonnanceLigne.Vacation = {pVacation}	 )
		oExpressionParametres = new Expression(24, "AND", "OrdonnanceLigne.SejourID = {pSejourID}\r\n\t\tAND\tOrdonnanceLigne.Date = {pDate}\r\n\t\tAND\tOrdonnanceLigne.Vacation = {pVacation}") ;
		//Sous clause : ( OrdonnanceLigne.SejourID = {pSejourID} AND	OrdonnanceLigne.Date = {pDate}	 )
		oExpressionSejourDate = new Expression(24, "AND", "OrdonnanceLigne.SejourID = {pSejourID}\r\n\t\tAND\tOrdonnanceLigne.Date = {pDate}") ;
		//Sous clause : ( OrdonnanceLigne.SejourID = {pSejourID} )
		oExpressionSejour = new Expression(9, "=", "OrdonnanceLigne.SejourID = {pSejourID}");
		oParametre = ParametreBuilder.createParametre("OrdonnanceLigne.SejourID", "SejourID", "OrdonnanceLigne", "OrdonnanceLigne", oExpressionSejour);
		// The name set here matches the {pSejourID} placeholder in the condition text and in
		// getCodeSQLOriginal, where it is numbered #0.
		oParametre.setNom("pSejourID");
		oExpressionSejour.ajouterElement(oParametre);
		oExpressionSejourDate.ajouterElement(oExpressionSejour);
		//Sous clause : ( OrdonnanceLigne.Date = {pDate} )
		oExpressionDate = new Expression(9, "=", "OrdonnanceLigne.Date = {pDate}");
		// DATE is the spelling this tree uses for the column throughout, including the first
		// Select entry. The name pDate matches the placeholder numbered #1 in the SQL text.
		oParametre = ParametreBuilder.createParametre("OrdonnanceLigne.DATE", "DATE", "OrdonnanceLigne", "OrdonnanceLigne", oExpressionDate);
		oParametre.setNom("pDate");
		oExpressionDate.ajouterElement(oParametre);
		oExpressionSejourDate.ajouterElement(oExpressionDate);
		oExpressionParametres.ajouterElement(oExpressionSejourDate);
		//Sous clause : ( OrdonnanceLigne.Vacation = {pVacation} )
		oExpressionVacation = new Expression(9, "=", "OrdonnanceLigne.Vacation = {pVacation}");
		oParametre = ParametreBuilder.createParametre("OrdonnanceLigne.Vacation", "Vacation", "OrdonnanceLigne", "OrdonnanceLigne", oExpressionVacation);
		// pVacation is the third parameter, numbered #2 in the SQL text.
		oParametre.setNom("pVacation");
		oExpressionVacation.ajouterElement(oParametre);
		oExpressionParametres.ajouterElement(oExpressionVacation);
		// Adding the parameter group last completes the root AND, in the left-to-right order of
		// its condition text.
		oExpression.ajouterElement(oExpressionParametres);

		oWhere = new Where();
		//#H_SECTION_END [WHERE CONDITIONS]
		oWhere.ajouterElement(oExpression);
		// Ajout des clauses ordered by
		oOrderBy = OrderByBuilder.createOrderBy(oRequete, oWhere);
		// Heure is the first sort key. Its INDEX_RUB is 4 because it is the fifth selected column
		// (DATE 0, OrdonnanceLigneID 1, Designation 2, SiBesoin 3, Heure 4).
		oItem = RubriqueFactory.createRubrique("Heure", "Heure", "OrdonnanceLigne", "OrdonnanceLigne");
		oItem.ajouterOption(EWDOptionRequete.TRI, "0");
		oItem.ajouterOption(EWDOptionRequete.INDEX_RUB, "4");
		oOrderBy.ajouterElement(oItem);
		// The second sort key is built as a plain Rubrique rather than through RubriqueFactory.
		// Its INDEX_RUB is 2 because Designation is the third selected column.
		oRubriqueTmp = new Rubrique() ;
		RubriqueInitializer.initRubrique(oRubriqueTmp, "Designation","Designation","OrdonnanceLigne","OrdonnanceLigne");
		oRubriqueTmp.ajouterOption(EWDOptionRequete.TRI, "0");
		oRubriqueTmp.ajouterOption(EWDOptionRequete.INDEX_RUB, "2");
		oOrderBy.ajouterElement(oRubriqueTmp);
		oRequete.ajouterClause(oOrderBy);
		return oRequete;
	}

	@Override
	public String getAliasFichier(int nPosFichier)
	{
		// Position 0 is Sejour and position 1 is OrdonnanceLigne, matching the From, and any other
		// position returns null.
		switch(nPosFichier)
		{
			case 0:
				return "Sejour";
			case 1:
				return "OrdonnanceLigne";

		}
		return null;
	}

	@Override
	public String getNomLogique()
	{
		return "REQ_TraitementBySejourID";
	}

	@Override
	public String getNomFichier(int nPosFichier)
	{
		switch(nPosFichier)
		{
			case 0:
				return "Sejour";
			case 1:
				return "OrdonnanceLigne";

		}
		return null;
	}

	@Override
	public String getNomFichierWDR()
	{
		return "req_traitementbysejourid";
	}

	@Override
	public String getCodeSQLOriginal()
	{
		// Each placeholder here carries its position (pSejourID#0, pDate#1, pVacation#2) in the
		// order the parameters appear in the Where. The ORDER BY lists Heure before Designation,
		// as the tree does.
		return " SELECT  OrdonnanceLigne.Date AS Date,\t OrdonnanceLigne.OrdonnanceLigneID AS OrdonnanceLigneID,\t OrdonnanceLigne.Designation AS Designation,\t OrdonnanceLigne.SiBesoin AS SiBesoin,\t OrdonnanceLigne.Heure AS Heure,\t OrdonnanceLigne.QteNecessaire AS QteNecessaire,\t OrdonnanceLigne.LibelleUnitePrise AS LibelleUnitePrise,\t OrdonnanceLigne.ValidationDate AS ValidationDate,\t OrdonnanceLigne.QteReel AS QteReel,\t OrdonnanceLigne.Commentaire AS Commentaire,\t OrdonnanceLigne.Signature AS Signature,\t OrdonnanceLigne.SignatureDate AS SignatureDate,\t OrdonnanceLigne.SejourID AS SejourID,\t OrdonnanceLigne.Vacation AS Vacation,\t OrdonnanceLigne.DateAjout AS DateAjout,\t OrdonnanceLigne.DateModification AS DateModification,\t OrdonnanceLigne.DateSuppression AS DateSuppression,\t Sejour.EntiteJuridiqueID AS EntiteJuridiqueID,\t OrdonnanceLigne.RefusDePrise AS RefusDePrise,\t OrdonnanceLigne.AEcraser AS AEcraser  FROM  Sejour,\t OrdonnanceLigne  WHERE   Sejour.SejourID = OrdonnanceLigne.SejourID  AND  ( OrdonnanceLigne.SejourID = {pSejourID#0} AND\tOrdonnanceLigne.Date = {pDate#1} AND\tOrdonnanceLigne.Vacation = {pVacation#2} )  ORDER BY  Heure ASC,\t Designation ASC" ;
	}

}
