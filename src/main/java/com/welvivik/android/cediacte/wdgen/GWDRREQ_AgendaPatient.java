/*
 * Describes a query over AgendaPatient that returns fifteen columns for one SejourID, also
 * filtered on DateSuppression, with no sort clause. initArbre chains the column nodes from a
 * Select, anchors FROM on EntiteJuridiqueID, the last column, and builds a WHERE clause whose
 * single AND node holds both tests directly. getCodeSQLOriginal holds the same query as text.
 * Unlike the other queries shown, this one also overrides getIdWDR and getNomFichierWDR to point
 * at a raw resource named req_agendapatient.
 */
package com.welvivik.android.cediacte.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRREQ_AgendaPatient extends WDDescRequeteWDR {

	// Builds the query tree: selected columns, FROM and WHERE clauses.
	@Override
	public Requete initArbre() throws WDInvalidSQLException
  {
// Select node that every column is built against, each one together with the column created just
// before it, so the chain follows the select order of the SQL text.
Select selectionPrc = SelectBuilder.createSelect( 1 );
Rubrique prcAgendaPatient__SejourID_ = SelectRubriqueBuilder.addRubriqueToSelect( "SejourID", "SejourID", "AgendaPatient", "AgendaPatient", selectionPrc );
RubriqueInitializer.initRubrique( prcAgendaPatient__SejourID_, "DateAjout", "DateAjout", "AgendaPatient", "AgendaPatient" );
	  
// Calls alternate between createRubrique and linkRubrique followed by setRubriqueAliases, each
// anchored on the previous variable; adding or moving a column means rethreading its neighbours,
// and the FROM anchor if the last column changes.
Rubrique prcAgendaPatient__DateModification_ = RubriqueBuilder.createRubrique( selectionPrc, prcAgendaPatient__SejourID_, "DateModification", "DateModification", "AgendaPatient" );
	   Rubrique prcAgendaPatient__DateSuppression__2=RubriqueLinker.linkRubrique(prcAgendaPatient__DateModification_,"AgendaPatient",selectionPrc,prcAgendaPatient__DateModification_,"DateSuppression");RubriqueAliasSetter.setRubriqueAliases(prcAgendaPatient__DateSuppression__2,"DateSuppression","AgendaPatient","AgendaPatient");
	   Rubrique prcAgendaPatient__AgendaID__3=RubriqueBuilder.createRubrique(selectionPrc,prcAgendaPatient__DateSuppression__2,"AgendaID","AgendaID","AgendaPatient");
	   Rubrique prcAgendaPatient__DateRDV__4=RubriqueLinker.linkRubrique(prcAgendaPatient__AgendaID__3,"AgendaPatient",selectionPrc,prcAgendaPatient__AgendaID__3,"DateRDV");RubriqueAliasSetter.setRubriqueAliases(prcAgendaPatient__DateRDV__4,"DateRDV","AgendaPatient","AgendaPatient");
	   Rubrique prcAgendaPatient__NomTransporteur__5=RubriqueBuilder.createRubrique(selectionPrc,prcAgendaPatient__DateRDV__4,"NomTransporteur","NomTransporteur","AgendaPatient");
	   Rubrique prcAgendaPatient__TransporteurPrevenu__6=RubriqueLinker.linkRubrique(prcAgendaPatient__NomTransporteur__5,"AgendaPatient",selectionPrc,prcAgendaPatient__NomTransporteur__5,"TransporteurPrevenu");RubriqueAliasSetter.setRubriqueAliases(prcAgendaPatient__TransporteurPrevenu__6,"TransporteurPrevenu","AgendaPatient","AgendaPatient");
	   Rubrique prcAgendaPatient__Professionnel__7=RubriqueBuilder.createRubrique(selectionPrc,prcAgendaPatient__TransporteurPrevenu__6,"Professionnel","Professionnel","AgendaPatient");
	   Rubrique prcAgendaPatient__AJeun__8=RubriqueLinker.linkRubrique(prcAgendaPatient__Professionnel__7,"AgendaPatient",selectionPrc,prcAgendaPatient__Professionnel__7,"AJeun");RubriqueAliasSetter.setRubriqueAliases(prcAgendaPatient__AJeun__8,"AJeun","AgendaPatient","AgendaPatient");
	   Rubrique prcAgendaPatient__Notes__9=RubriqueBuilder.createRubrique(selectionPrc,prcAgendaPatient__AJeun__8,"Notes","Notes","AgendaPatient");
	   Rubrique prcAgendaPatient__DateFinRDV__10=RubriqueLinker.linkRubrique(prcAgendaPatient__Notes__9,"AgendaPatient",selectionPrc,prcAgendaPatient__Notes__9,"DateFinRDV");RubriqueAliasSetter.setRubriqueAliases(prcAgendaPatient__DateFinRDV__10,"DateFinRDV","AgendaPatient","AgendaPatient");
	   Rubrique prcAgendaPatient__ObjetRDV__11=RubriqueBuilder.createRubrique(selectionPrc,prcAgendaPatient__DateFinRDV__10,"ObjetRDV","ObjetRDV","AgendaPatient");
	   Rubrique prcAgendaPatient__Participants__12=RubriqueLinker.linkRubrique(prcAgendaPatient__ObjetRDV__11,"AgendaPatient",selectionPrc,prcAgendaPatient__ObjetRDV__11,"Participants");RubriqueAliasSetter.setRubriqueAliases(prcAgendaPatient__Participants__12,"Participants","AgendaPatient","AgendaPatient");
	   Rubrique prcAgendaPatient__EntiteJuridiqueID__13=RubriqueBuilder.createRubrique(selectionPrc,prcAgendaPatient__Participants__12,"EntiteJuridiqueID","EntiteJuridiqueID","AgendaPatient");
	    // FROM must come after the whole chain, because it is anchored on EntiteJuridiqueID, the
	    // last column.
	    From fromSimple=FromBuilder.createFrom(prcAgendaPatient__EntiteJuridiqueID__13,"AgendaPatient",selectionPrc,prcAgendaPatient__EntiteJuridiqueID__13);
	    Requete requete=RequeteBuilder.createRequete("AgendaPatient","AgendaPatient",fromSimple,1,selectionPrc);
	    // With only two conditions there is no inner AND node: both equality nodes go straight
	    // under this one, SejourID first and DateSuppression second, as in the text.
	    Expression expressionWhere=ExpressionBuilder.createExpression(requete,fromSimple,24,"AND","AgendaPatient.SejourID = {pSejourID}\r\n	AND	AgendaPatient.DateSuppression = ''");
	    Expression expressionEgal=new Expression(9,"=","AgendaPatient.SejourID = {pSejourID}");
	    Parametre parametre=ParametreBuilder.createParametre("AgendaPatient.SejourID","SejourID","AgendaPatient","AgendaPatient",expressionEgal);
	    // The name must match {pSejourID} in the expression text and {pSejourID#0} in
	    // getCodeSQLOriginal.
	    parametre.setNom("pSejourID");
	    expressionEgal.ajouterElement(parametre);
	    expressionWhere.ajouterElement(expressionEgal);
	    // Reassigning expressionEgal does not detach the SejourID node, because expressionWhere
	    // already holds it.
	    expressionEgal=new Expression(9,"=","AgendaPatient.DateSuppression = ''");
	    Literal litteral=LiteralBuilder.createLiteral("AgendaPatient.DateSuppression","DateSuppression","AgendaPatient","AgendaPatient",expressionEgal);
	    LiteralConfigurer.configureLiteral(litteral,"00000000000000000",26,expressionEgal,litteral);
	    expressionWhere.ajouterElement(expressionEgal);
	    // WHERE is the only clause added; without ORDER BY, the query asks for no particular row
	    // order.
	    Clause clause=new Where();
	    clause.ajouterElement(expressionWhere);
	    requete.ajouterClause(clause);
	    return requete;
  }


	@Override
	public String getNomLogique() {
		return "REQ_AgendaPatient";
	}


	@Override
	public String getNomFichier(int i) {
		switch( i )
		{
		// Only index 0 names a table; any other index returns null.
		case 0 :	return "AgendaPatient";
		}
		return null;
	}


	@Override
	public String getAliasFichier(int i) {
		switch( i )
		{
		case 0 :	return "AgendaPatient";
		}
		return null;
	}


	@Override
	public String getCodeSQLOriginal() 
	{
		return " SELECT  AgendaPatient.SejourID AS SejourID,	 AgendaPatient.DateAjout AS DateAjout,	 AgendaPatient.DateModification AS DateModification,	 AgendaPatient.DateSuppression AS DateSuppression,	 AgendaPatient.AgendaID AS AgendaID,	 AgendaPatient.DateRDV AS DateRDV,	 AgendaPatient.NomTransporteur AS NomTransporteur,	 AgendaPatient.TransporteurPrevenu AS TransporteurPrevenu,	 AgendaPatient.Professionnel AS Professionnel,	 AgendaPatient.AJeun AS AJeun,	 AgendaPatient.Notes AS Notes,	 AgendaPatient.DateFinRDV AS DateFinRDV,	 AgendaPatient.ObjetRDV AS ObjetRDV,	 AgendaPatient.Participants AS Participants,	 AgendaPatient.EntiteJuridiqueID AS EntiteJuridiqueID  FROM  AgendaPatient  WHERE   AgendaPatient.SejourID = {pSejourID#0} AND	AgendaPatient.DateSuppression = ''";
	}

	@Override
	public int getIdWDR() {
		// Android raw resource id from R.raw; its name has to match the one returned by
		// getNomFichierWDR.
		return com.welvivik.android.cediacte.R.raw.req_agendapatient;
	}

	@Override
	public String getNomFichierWDR() {
		// Same name as the R.raw.req_agendapatient entry used by getIdWDR.
		return "req_agendapatient";
	}

}
