/*
 * Describes a query listing the VehiculeID, Libelle and Kilometres of Vehicule rows for one
 * EntiteJuridiqueID, sorted by Libelle, as SQL text and as a tree built by initArbre. The tree
 * adds the three columns in SELECT order and builds the FROM and the query on them. The WHERE is
 * one equality with the parameter pEntiteJuridiqueID, and the sort refers to a column by position.
 * getNomFichier and getAliasFichier name the single table, Vehicule, at index 0.
 */
package com.welvivik.android.cediacte.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

/**
* Cette classe gère la description de la requête "FI_ListeResident_1$Requête"
*/
public  class GWDRFI_ListeResident_1SRequete extends WDDescRequeteWDR
{
	
	/* (non Javadoc)
	* @see fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR#getCodeSQLOriginal()
	*/
	@Override
	public String getCodeSQLOriginal()
	{
		return " SELECT  Vehicule.VehiculeID AS VehiculeID,	 Vehicule.Libelle AS Libelle,	 Vehicule.Kilometres AS Kilometres  FROM  Vehicule  WHERE   Vehicule.EntiteJuridiqueID = {pEntiteJuridiqueID#0}  ORDER BY  Libelle ASC";
	}

	/* (non Javadoc)
	* @see fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR#getNomLogique()
	*/
	@Override
	public String getNomLogique()
	{
		return "FI_ListeResident_1$Requête";
	}
	
	/* (non Javadoc)
	* @see fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR#initArbre()
	*/
	@Override
	public Requete initArbre() throws WDInvalidSQLException
	{
		// SELECT
		Select sel=SelectBuilder.createSelect(1);

		// Call order sets the positions: VehiculeID 0, Libelle 1, Kilometres 2.
		Rubrique rubrique=SelectRubriqueBuilder.addRubriqueToSelect("VehiculeID","VehiculeID","Vehicule","Vehicule",sel);
		RubriqueInitializer.initRubrique(rubrique,"Libelle","Libelle","Vehicule","Vehicule");
		rubrique=RubriqueBuilder.createRubrique(sel,rubrique,"Kilometres","Kilometres","Vehicule");

		// FROM
		From from=FromBuilder.createFrom(rubrique,"Vehicule",sel,rubrique);

		// REQUETE
		Requete req=RequeteBuilder.createRequete("Vehicule","Vehicule",from,1,sel);

		// WHERE SIMPLE
		Expression exp=ExpressionBuilder.createExpression(req,from,0x9,"=","Vehicule.EntiteJuridiqueID = {pEntiteJuridiqueID}");

		// The parameter gets the bare name pEntiteJuridiqueID, as in the condition text, while the
		// SQL text writes {pEntiteJuridiqueID#0}.
		Parametre parametre=ParametreBuilder.createParametre("Vehicule.EntiteJuridiqueID","EntiteJuridiqueID","Vehicule","Vehicule",exp);
		parametre.setNom("pEntiteJuridiqueID");
		exp.ajouterElement(parametre);

		// WHERE
		Where where=new Where();
		where.ajouterElement(exp);

		// ORDER BY
		Clause clause=OrderByBuilder.createOrderBy(req,where);

		// INDEX_RUB 1 points at Libelle, the second selected column, matching ORDER BY Libelle.
		Item item=RubriqueFactory.createRubrique("Libelle","Libelle","Vehicule","Vehicule");
		item.ajouterOption(EWDOptionRequete.TRI,"0");
		item.ajouterOption(EWDOptionRequete.INDEX_RUB,"1");
		clause.ajouterElement(item);

		req.ajouterClause(clause);
		return req;
	}

	/* (non Javadoc)
	* @see fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR#getNomFichier(int)
	*/
	@Override
	public String getNomFichier(int nIndexFichier)
	{
		// Vehicule is the only table, at index 0; any other index gives null here and in
		// getAliasFichier.
		switch(nIndexFichier)
		{
		case 0:
		  return "Vehicule";
		}
		return null;
	}

	/* (non Javadoc)
	* @see fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR#getAliasFichier(int)
	*/
	@Override
	public String getAliasFichier(int nIndexFichier)
	{
		switch(nIndexFichier)
		{
		case 0:
		  return "Vehicule";
		}
		return null;
	}


}
