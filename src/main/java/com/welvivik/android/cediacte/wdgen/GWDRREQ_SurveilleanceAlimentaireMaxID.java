/*
 * Describes a stored query that returns one value, the largest SurveillanceAlimentaireID, under
 * the alias le_maximum_SurveillanceAlimentaireID. In initArbre a MAX expression wraps a single
 * column node and goes into the select list, and the query gets a FROM clause with no WHERE, so
 * every row counts; on an empty table SQL MAX yields NULL.
 */
package com.welvivik.android.cediacte.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRREQ_SurveilleanceAlimentaireMaxID extends WDDescRequeteWDR
{

	@Override
	public String getNomLogique()
	{
		return "REQ_SurveilleanceAlimentaireMaxID";
	}

	@Override
	public String getNomFichierWDR()
	{
		return "req_surveilleancealimentairemaxid";
	}

	@Override
	public int getIdWDR()
	{
		return com.welvivik.android.cediacte.R.raw.req_surveilleancealimentairemaxid;
	}

	@Override
	public String getCodeSQLOriginal()
	{
		return " SELECT  MAX(SurveillanceAlimentaire.SurveillanceAlimentaireID) AS le_maximum_SurveillanceAlimentaireID  FROM  SurveillanceAlimentaire";
	}

	@Override
	public WDDescRequeteWDR.Requete initArbre() throws WDInvalidSQLException
	{
		WDDescRequeteWDR.Select lesselect ;
		WDDescRequeteWDR.Requete requete ;
		WDDescRequeteWDR.From from ;
		WDDescRequeteWDR.Expression operationcollection ;
		WDDescRequeteWDR.Rubrique rubrique ;

		lesselect = SelectBuilder.createSelect(1);
		// Code 30 marks the aggregate node, and its text matches the MAX call in
		// getCodeSQLOriginal.
		operationcollection = new WDDescRequeteWDR.Expression(30, "MAX", "MAX(SurveillanceAlimentaire.SurveillanceAlimentaireID)");
		operationcollection.ajouterOption(EWDOptionRequete.SELECT, "1");
		rubrique = new WDDescRequeteWDR.Rubrique();
		// The column node takes the table-qualified name with the bare column as its alias, while
		// the result column takes the aggregate's own alias.
		rubrique.setNom("SurveillanceAlimentaire.SurveillanceAlimentaireID");
		rubrique.setAlias("SurveillanceAlimentaireID");
		rubrique.setNomFichier("SurveillanceAlimentaire");
		rubrique.setAliasFichier("SurveillanceAlimentaire");
		operationcollection.setAlias("le_maximum_SurveillanceAlimentaireID");
		operationcollection.ajouterElement(rubrique);
		lesselect.ajouterElement(operationcollection);
		from = new WDDescRequeteWDR.From();
		requete = RequeteBuilder.createRequete("SurveillanceAlimentaire", "SurveillanceAlimentaire", from, 1, lesselect);
		// The FROM node is attached as a clause here, after createRequete has received it.
		requete.ajouterClause(from);
		return requete;
	}

	@Override
	public String getNomFichier(int i)
	{
		switch(i)
		{
			// Only index 0 names a table; other indexes return null.
			case 0: return "SurveillanceAlimentaire";
		}
		return null;
	}

	@Override
	public String getAliasFichier(int i)
	{
		switch(i)
		{
			case 0: return "SurveillanceAlimentaire";
		}
		return null;
	}
}
