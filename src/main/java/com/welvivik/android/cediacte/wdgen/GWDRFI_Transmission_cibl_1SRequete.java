/*
 * Describes a query over TransmissionCiblee that returns six columns for one SejourID, filtered on
 * DateCloture and DateSuppression and sorted by Date. initArbre chains the column nodes from a
 * Select, anchors FROM on the last column, builds a WHERE tree grouped as (DateCloture AND
 * SejourID) AND DateSuppression, and adds a one-key ORDER BY before returning the Requete.
 * getCodeSQLOriginal holds the same query as text, and index 0 of getNomFichier and
 * getAliasFichier names its only table.
 */
package com.welvivik.android.cediacte.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRFI_Transmission_cibl_1SRequete extends WDDescRequeteWDR {

	// Builds the query tree: selected columns, FROM, WHERE and ORDER BY clauses.
	@Override
	public Requete initArbre() throws WDInvalidSQLException
  {
// Select node; each column is built against it and the previous column, so the chain follows the
// select order of the SQL text: TransmissionCibleeID, Date, Libelle, Signature, SejourID,
// DateCloture.
Select selectionPrc = SelectBuilder.createSelect( 1 );
Rubrique prcTransmissionCiblee__TransmissionCibleeID_ = SelectRubriqueBuilder.addRubriqueToSelect( "TransmissionCibleeID", "TransmissionCibleeID", "TransmissionCiblee", "TransmissionCiblee", selectionPrc );
RubriqueInitializer.initRubrique( prcTransmissionCiblee__TransmissionCibleeID_, "DATE", "DATE", "TransmissionCiblee", "TransmissionCiblee" );
	  
Rubrique prcTransmissionCiblee__Libelle_ = RubriqueBuilder.createRubrique( selectionPrc, prcTransmissionCiblee__TransmissionCibleeID_, "Libelle", "Libelle", "TransmissionCiblee" );
	   Rubrique prcTransmissionCiblee__Signature__2=RubriqueLinker.linkRubrique(prcTransmissionCiblee__Libelle_,"TransmissionCiblee",selectionPrc,prcTransmissionCiblee__Libelle_,"Signature");RubriqueAliasSetter.setRubriqueAliases(prcTransmissionCiblee__Signature__2,"Signature","TransmissionCiblee","TransmissionCiblee");
	   Rubrique prcTransmissionCiblee__SejourID__3=RubriqueBuilder.createRubrique(selectionPrc,prcTransmissionCiblee__Signature__2,"SejourID","SejourID","TransmissionCiblee");
	   Rubrique prcTransmissionCiblee__DateCloture__4=RubriqueLinker.linkRubrique(prcTransmissionCiblee__SejourID__3,"TransmissionCiblee",selectionPrc,prcTransmissionCiblee__SejourID__3,"DateCloture");RubriqueAliasSetter.setRubriqueAliases(prcTransmissionCiblee__DateCloture__4,"DateCloture","TransmissionCiblee","TransmissionCiblee");
	    // FROM uses the two-argument builder here, taking the Select and DateCloture, the last
	    // column of the chain.
	    From fromSimple=FromBuilder.createFrom(selectionPrc,prcTransmissionCiblee__DateCloture__4);
	    Requete requete=RequeteBuilder.createRequete("TransmissionCiblee","TransmissionCiblee",fromSimple,1,selectionPrc);
	    // Outer AND; its text groups the first two tests, so it takes the inner AND node first and
	    // the DateSuppression test second.
	    Expression expressionWhere=ExpressionBuilder.createExpression(requete,fromSimple,24,"AND","TransmissionCiblee.DateCloture = ''\r\n	AND	TransmissionCiblee.SejourID = {pSejourID}\r\n	AND	TransmissionCiblee.DateSuppression = ''");
	    Expression expressionAET=new Expression(24,"AND","TransmissionCiblee.DateCloture = ''\r\n	AND	TransmissionCiblee.SejourID = {pSejourID}");
	    Expression expressionEgal=new Expression(9,"=","TransmissionCiblee.DateCloture = ''");
	    Literal litteral=LiteralBuilder.createLiteral("TransmissionCiblee.DateCloture","DateCloture","TransmissionCiblee","TransmissionCiblee",expressionEgal);
	    LiteralConfigurer.configureLiteral(litteral,"00000000000000000",26,expressionEgal,litteral);
	    // The DateCloture node is handed to this builder together with the inner AND instead of
	    // being added with ajouterElement in this method; the new SejourID node is added to the
	    // inner AND just after.
	    Expression expressionEgal1=ExpressionBuilder.createExpression(expressionAET,expressionEgal,9,"=","TransmissionCiblee.SejourID = {pSejourID}");
	    Parametre parametre=ParametreBuilder.createParametre("TransmissionCiblee.SejourID","SejourID","TransmissionCiblee","TransmissionCiblee",expressionEgal1);
	    // The name must match {pSejourID} in the expression text and {pSejourID#0} in
	    // getCodeSQLOriginal.
	    parametre.setNom("pSejourID");
	    expressionEgal1.ajouterElement(parametre);
	    expressionAET.ajouterElement(expressionEgal1);
	    expressionWhere.ajouterElement(expressionAET);
	    // DateSuppression is tested but not selected; this node becomes the second child of the
	    // outer AND.
	    expressionEgal1=new Expression(9,"=","TransmissionCiblee.DateSuppression = ''");
	    Literal litteral2=LiteralBuilder.createLiteral("TransmissionCiblee.DateSuppression","DateSuppression","TransmissionCiblee","TransmissionCiblee",expressionEgal1);
	    LiteralConfigurer.configureLiteral(litteral2,"00000000000000000",26,expressionEgal1,litteral2);
	    expressionWhere.ajouterElement(expressionEgal1);
	    Clause clause1=new Where();
	    clause1.ajouterElement(expressionWhere);
	    requete.ajouterClause(clause1);
	    Clause clause=new OrderBy();
	    Item item=RubriqueFactory.createRubrique("DATE","DATE","TransmissionCiblee","TransmissionCiblee");
	    item.ajouterOption(EWDOptionRequete.TRI,"1");
	    // "1" is the zero-based position of Date in the select list, right after
	    // TransmissionCibleeID at 0; the SQL text sorts this single key DESC.
	    item.ajouterOption(EWDOptionRequete.INDEX_RUB,"1");
	    clause.ajouterElement(item);
	    requete.ajouterClause(clause);
	    return requete;
  }


	@Override
	public String getNomLogique() {
		return "FI_Transmission_cibl_1$Requête";
	}


	@Override
	public String getNomFichier(int i) {
		switch( i )
		{
		// Any index other than 0 returns null, since the query reads one table only.
		case 0 :	return "TransmissionCiblee";
		}
		return null;
	}


	@Override
	public String getAliasFichier(int i) {
		switch( i )
		{
		case 0 :	return "TransmissionCiblee";
		}
		return null;
	}


	@Override
	public String getCodeSQLOriginal() 
	{
		return " SELECT  TransmissionCiblee.TransmissionCibleeID AS TransmissionCibleeID,	 TransmissionCiblee.Date AS Date,	 TransmissionCiblee.Libelle AS Libelle,	 TransmissionCiblee.Signature AS Signature,	 TransmissionCiblee.SejourID AS SejourID,	 TransmissionCiblee.DateCloture AS DateCloture  FROM  TransmissionCiblee  WHERE   TransmissionCiblee.DateCloture = '' AND	TransmissionCiblee.SejourID = {pSejourID#0} AND	TransmissionCiblee.DateSuppression = ''  ORDER BY  Date DESC";
	}

}
