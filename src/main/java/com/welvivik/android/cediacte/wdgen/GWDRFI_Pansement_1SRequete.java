/*
 * Describes a query over the single table Pansement for the query engine behind WDDescRequeteWDR.
 * The query returns the seventeen columns listed in the SQL text, filtered on a pSejourID
 * parameter, on Arreter and on DateSuppression, and sorted by Date and then PansementID. initArbre
 * builds the parsed tree by hand: a chain of column nodes, a FROM node anchored on the last
 * column, a nested WHERE expression and an ORDER BY clause, all attached to the Requete it
 * returns. getCodeSQLOriginal holds the same query as text, and initArbre never reads that string,
 * so the tree and the text have to be kept in step by hand.
 */
package com.welvivik.android.cediacte.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRFI_Pansement_1SRequete extends WDDescRequeteWDR {

	// Builds the query tree: selected columns, FROM, WHERE and ORDER BY clauses.
	@Override
	public Requete initArbre() throws WDInvalidSQLException
  {
// Select node that every column node hangs on; each later builder call gets this node together
// with the column created just before it, so the columns are chained in the order of the SQL
// select list.
Select selectionPrc = SelectBuilder.createSelect( 1 );
Rubrique prcPansement__PansementID_ = SelectRubriqueBuilder.addRubriqueToSelect( "PansementID", "PansementID", "Pansement", "Pansement", selectionPrc );
RubriqueInitializer.initRubrique( prcPansement__PansementID_, "Signature", "Signature", "Pansement", "Pansement" );
	  
// Calls alternate between createRubrique and linkRubrique followed by setRubriqueAliases, each
// anchored on the previous variable; inserting or reordering a column means rethreading its
// neighbours, or the select positions used as INDEX_RUB in ORDER BY shift.
Rubrique prcPansement__TypePlaie_ = RubriqueBuilder.createRubrique( selectionPrc, prcPansement__PansementID_, "TypePlaie", "TypePlaie", "Pansement" );
	   Rubrique prcPansement__TypePlaieAutre__2=RubriqueLinker.linkRubrique(prcPansement__TypePlaie_,"Pansement",selectionPrc,prcPansement__TypePlaie_,"TypePlaieAutre");RubriqueAliasSetter.setRubriqueAliases(prcPansement__TypePlaieAutre__2,"TypePlaieAutre","Pansement","Pansement");
	   Rubrique prcPansement__Localisation__3=RubriqueBuilder.createRubrique(selectionPrc,prcPansement__TypePlaieAutre__2,"Localisation","Localisation","Pansement");
	   Rubrique prcPansement__LacalisationAutre__4=RubriqueLinker.linkRubrique(prcPansement__Localisation__3,"Pansement",selectionPrc,prcPansement__Localisation__3,"LacalisationAutre");RubriqueAliasSetter.setRubriqueAliases(prcPansement__LacalisationAutre__4,"LacalisationAutre","Pansement","Pansement");
	   Rubrique prcPansement__Largeur__5=RubriqueBuilder.createRubrique(selectionPrc,prcPansement__LacalisationAutre__4,"Largeur","Largeur","Pansement");
	   Rubrique prcPansement__Longueur__6=RubriqueLinker.linkRubrique(prcPansement__Largeur__5,"Pansement",selectionPrc,prcPansement__Largeur__5,"Longueur");RubriqueAliasSetter.setRubriqueAliases(prcPansement__Longueur__6,"Longueur","Pansement","Pansement");
	   Rubrique prcPansement__Profondeur__7=RubriqueBuilder.createRubrique(selectionPrc,prcPansement__Longueur__6,"Profondeur","Profondeur","Pansement");
	   Rubrique prcPansement__Photo__8=RubriqueLinker.linkRubrique(prcPansement__Profondeur__7,"Pansement",selectionPrc,prcPansement__Profondeur__7,"Photo");RubriqueAliasSetter.setRubriqueAliases(prcPansement__Photo__8,"Photo","Pansement","Pansement");
	   // Created under the name DATE while the SQL text reads Pansement.Date; the column sits at
	   // zero-based position 10 of the select list, which is the INDEX_RUB given to the first sort
	   // key below.
	   Rubrique prcPansement__DATE__9=RubriqueBuilder.createRubrique(selectionPrc,prcPansement__Photo__8,"DATE","DATE","Pansement");
	   Rubrique prcPansement__DateAjout__10=RubriqueLinker.linkRubrique(prcPansement__DATE__9,"Pansement",selectionPrc,prcPansement__DATE__9,"DateAjout");RubriqueAliasSetter.setRubriqueAliases(prcPansement__DateAjout__10,"DateAjout","Pansement","Pansement");
	   Rubrique prcPansement__DateModification__11=RubriqueBuilder.createRubrique(selectionPrc,prcPansement__DateAjout__10,"DateModification","DateModification","Pansement");
	   Rubrique prcPansement__DateSuppression__12=RubriqueLinker.linkRubrique(prcPansement__DateModification__11,"Pansement",selectionPrc,prcPansement__DateModification__11,"DateSuppression");RubriqueAliasSetter.setRubriqueAliases(prcPansement__DateSuppression__12,"DateSuppression","Pansement","Pansement");
	   Rubrique prcPansement__SejourID__13=RubriqueBuilder.createRubrique(selectionPrc,prcPansement__DateSuppression__12,"SejourID","SejourID","Pansement");
	   Rubrique prcPansement__DateCreation__14=RubriqueLinker.linkRubrique(prcPansement__SejourID__13,"Pansement",selectionPrc,prcPansement__SejourID__13,"DateCreation");RubriqueAliasSetter.setRubriqueAliases(prcPansement__DateCreation__14,"DateCreation","Pansement","Pansement");
	   Rubrique prcPansement__Arreter__15=RubriqueBuilder.createRubrique(selectionPrc,prcPansement__DateCreation__14,"Arreter","Arreter","Pansement");
	    // FROM is anchored on Arreter, the last column of the chain, so it can only be built once
	    // the chain is complete.
	    From fromSimple=FromBuilder.createFrom(prcPansement__Arreter__15,"Pansement",selectionPrc,prcPansement__Arreter__15);
	    Requete requete=RequeteBuilder.createRequete("Pansement","Pansement",fromSimple,1,selectionPrc);
	    // Outer AND of the WHERE tree; its text shows the grouping (SejourID AND Arreter) AND
	    // DateSuppression, so it takes the inner AND node first and the DateSuppression test
	    // second.
	    Expression expressionWhere=ExpressionBuilder.createExpression(requete,fromSimple,24,"AND","Pansement.SejourID = {pSejourID}\r\n	AND	Pansement.Arreter = 0\r\n	AND	Pansement.DateSuppression = ''");
	    // Inner AND node, which holds the SejourID test and the Arreter test in that order.
	    Expression expressionAET=new Expression(24,"AND","Pansement.SejourID = {pSejourID}\r\n	AND	Pansement.Arreter = 0");
	    Expression expressionEgal=new Expression(9,"=","Pansement.SejourID = {pSejourID}");
	    // Parameter node for the SejourID test; the name set next must match {pSejourID} in the
	    // expression text and {pSejourID#0} in getCodeSQLOriginal.
	    Parametre parametre=ParametreBuilder.createParametre("Pansement.SejourID","SejourID","Pansement","Pansement",expressionEgal);
	    parametre.setNom("pSejourID");
	    expressionEgal.ajouterElement(parametre);
	    expressionAET.ajouterElement(expressionEgal);
	    // Reassigning expressionEgal does not detach the SejourID node, because expressionAET
	    // already holds it.
	    expressionEgal=new Expression(9,"=","Pansement.Arreter = 0");
	    Literal litteral=LiteralBuilder.createLiteral("Pansement.Arreter","Arreter","Pansement","Pansement",expressionEgal);
	    LiteralConfigurer.configureLiteral(litteral,"0",1,expressionEgal,litteral);
	    expressionAET.ajouterElement(expressionEgal);
	    // The inner AND is attached only after both of its children are in place, which keeps the
	    // left-to-right order of the SQL text.
	    expressionWhere.ajouterElement(expressionAET);
	    expressionEgal=new Expression(9,"=","Pansement.DateSuppression = ''");
	    Literal litteral1=LiteralBuilder.createLiteral("Pansement.DateSuppression","DateSuppression","Pansement","Pansement",expressionEgal);
	    LiteralConfigurer.configureLiteral(litteral1,"00000000000000000",26,expressionEgal,litteral1);
	    expressionWhere.ajouterElement(expressionEgal);
	    // WHERE is added before ORDER BY, the same clause order as in the SQL text.
	    Clause clause=new Where();
	    clause.ajouterElement(expressionWhere);
	    requete.ajouterClause(clause);
	    Clause clause1=new OrderBy();
	    // First sort key; both keys get TRI "1", and the SQL text sorts both of them DESC.
	    Item item=RubriqueFactory.createRubrique("DATE","DATE","Pansement","Pansement");
	    item.ajouterOption(EWDOptionRequete.TRI,"1");
	    // "10" is the zero-based position of DATE in the select list: PansementID 0, Signature 1,
	    // and so on up to Photo 9 and DATE 10.
	    item.ajouterOption(EWDOptionRequete.INDEX_RUB,"10");
	    clause1.ajouterElement(item);
	    // The second key is a fresh Rubrique built with the PansementID names, not the column node
	    // from the select chain; its INDEX_RUB "0" is the position of the first selected column.
	    Rubrique prcPansement__PansementID__1=new Rubrique();
	    RubriqueInitializer.initRubrique(prcPansement__PansementID__1,"PansementID","PansementID","Pansement","Pansement");
	    prcPansement__PansementID__1.ajouterOption(EWDOptionRequete.TRI,"1");
	    prcPansement__PansementID__1.ajouterOption(EWDOptionRequete.INDEX_RUB,"0");
	    clause1.ajouterElement(prcPansement__PansementID__1);
	    requete.ajouterClause(clause1);
	    return requete;
  }


	@Override
	public String getNomLogique() {
		return "FI_Pansement_1$Requête";
	}


	@Override
	public String getNomFichier(int i) {
		// Only index 0 names a table because the query reads Pansement alone; any other index
		// returns null.
		switch( i )
		{
		case 0 :	return "Pansement";
		}
		return null;
	}


	@Override
	public String getAliasFichier(int i) {
		// The alias equals the table name because the SQL text gives the table no alias.
		switch( i )
		{
		case 0 :	return "Pansement";
		}
		return null;
	}


	@Override
	public String getCodeSQLOriginal() 
	{
		return " SELECT  Pansement.PansementID AS PansementID,	 Pansement.Signature AS Signature,	 Pansement.TypePlaie AS TypePlaie,	 Pansement.TypePlaieAutre AS TypePlaieAutre,	 Pansement.Localisation AS Localisation,	 Pansement.LacalisationAutre AS LacalisationAutre,	 Pansement.Largeur AS Largeur,	 Pansement.Longueur AS Longueur,	 Pansement.Profondeur AS Profondeur,	 Pansement.Photo AS Photo,	 Pansement.Date AS Date,	 Pansement.DateAjout AS DateAjout,	 Pansement.DateModification AS DateModification,	 Pansement.DateSuppression AS DateSuppression,	 Pansement.SejourID AS SejourID,	 Pansement.DateCreation AS DateCreation,	 Pansement.Arreter AS Arreter  FROM  Pansement  WHERE   Pansement.SejourID = {pSejourID#0} AND	Pansement.Arreter = 0 AND	Pansement.DateSuppression = ''  ORDER BY  Date DESC,	 PansementID DESC";
	}

}
