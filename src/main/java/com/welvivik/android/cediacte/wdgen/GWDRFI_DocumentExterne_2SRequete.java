/*
 * Holds a Date-ordered query over DocumentExterne restricted to one SejourID, given as SQL text
 * and as a tree that initArbre builds clause by clause. The nine columns are chained into the
 * SELECT in order, then FROM and the query object are created from them. The WHERE is one equality
 * bound to the parameter pSejourID, and the single sort item refers to Date by its SELECT
 * position. The table name and alias are reported at index 0.
 */
package com.welvivik.android.cediacte.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

/**
* Cette classe gère la description de la requête "FI_DocumentExterne_2$Requête"
*/
public  class GWDRFI_DocumentExterne_2SRequete extends WDDescRequeteWDR
{
	
	/* (non Javadoc)
	* @see fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR#getCodeSQLOriginal()
	*/
	@Override
	public String getCodeSQLOriginal()
	{
		return " SELECT  DocumentExterne.IDDocumentExterne AS IDDocumentExterne,	 DocumentExterne.Libelle AS Libelle,	 DocumentExterne.Date AS Date,	 DocumentExterne.Signature AS Signature,	 DocumentExterne.DateCreation AS DateCreation,	 DocumentExterne.CourrierTypeID AS CourrierTypeID,	 DocumentExterne.DocumentID AS DocumentID,	 DocumentExterne.SejourID AS SejourID,	 DocumentExterne.Photo AS Photo  FROM  DocumentExterne  WHERE   DocumentExterne.SejourID = {pSejourID#0}  ORDER BY  Date ASC";
	}

	/* (non Javadoc)
	* @see fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR#getNomLogique()
	*/
	@Override
	public String getNomLogique()
	{
		return "FI_DocumentExterne_2$Requête";
	}
	
	/* (non Javadoc)
	* @see fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR#initArbre()
	*/
	@Override
	public Requete initArbre() throws WDInvalidSQLException
	{
		// SELECT
		Select sel=SelectBuilder.createSelect(1);

		// Positions follow call order: IDDocumentExterne 0, Libelle 1, Date 2, Signature 3,
		// DateCreation 4, CourrierTypeID 5, DocumentID 6, SejourID 7, Photo 8. Each step receives
		// the rubrique produced by the step before.
		Rubrique rubrique=SelectRubriqueBuilder.addRubriqueToSelect("IDDocumentExterne","IDDocumentExterne","DocumentExterne","DocumentExterne",sel);
		RubriqueInitializer.initRubrique(rubrique,"Libelle","Libelle","DocumentExterne","DocumentExterne");
		rubrique=RubriqueBuilder.createRubrique(sel,rubrique,"DATE","DATE","DocumentExterne");
		rubrique=RubriqueLinker.linkRubrique(rubrique,"DocumentExterne",sel,rubrique,"Signature");
		RubriqueAliasSetter.setRubriqueAliases(rubrique,"Signature","DocumentExterne","DocumentExterne");
		rubrique=RubriqueBuilder.createRubrique(sel,rubrique,"DateCreation","DateCreation","DocumentExterne");
		rubrique=RubriqueLinker.linkRubrique(rubrique,"DocumentExterne",sel,rubrique,"CourrierTypeID");
		RubriqueAliasSetter.setRubriqueAliases(rubrique,"CourrierTypeID","DocumentExterne","DocumentExterne");
		rubrique=RubriqueBuilder.createRubrique(sel,rubrique,"DocumentID","DocumentID","DocumentExterne");
		rubrique=RubriqueLinker.linkRubrique(rubrique,"DocumentExterne",sel,rubrique,"SejourID");
		RubriqueAliasSetter.setRubriqueAliases(rubrique,"SejourID","DocumentExterne","DocumentExterne");
		rubrique=RubriqueBuilder.createRubrique(sel,rubrique,"Photo","Photo","DocumentExterne");

		// FROM
		From from=FromBuilder.createFrom(rubrique,"DocumentExterne",sel,rubrique);

		// REQUETE
		Requete req=RequeteBuilder.createRequete("DocumentExterne","DocumentExterne",from,1,sel);

		// WHERE SIMPLE
		Expression exp=ExpressionBuilder.createExpression(req,from,0x9,"=","DocumentExterne.SejourID = {pSejourID}");

		// setNom names the parameter pSejourID, matching the condition text, while the SQL text
		// uses {pSejourID#0}. The parameter is added to exp before exp goes into the WHERE.
		Parametre parametre=ParametreBuilder.createParametre("DocumentExterne.SejourID","SejourID","DocumentExterne","DocumentExterne",exp);
		parametre.setNom("pSejourID");
		exp.ajouterElement(parametre);

		// WHERE
		Where where=new Where();
		where.ajouterElement(exp);

		// ORDER BY
		Clause clause=OrderByBuilder.createOrderBy(req,where);

		// The sort item carries INDEX_RUB 2 because Date is the third selected column; the
		// spelling DATE matches the SELECT chain.
		Item item=RubriqueFactory.createRubrique("DATE","DATE","DocumentExterne","DocumentExterne");
		item.ajouterOption(EWDOptionRequete.TRI,"0");
		item.ajouterOption(EWDOptionRequete.INDEX_RUB,"2");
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
		// DocumentExterne is the only table, at index 0; any other index yields null, and
		// getAliasFichier answers the same way.
		switch(nIndexFichier)
		{
		case 0:
		  return "DocumentExterne";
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
		  return "DocumentExterne";
		}
		return null;
	}


}
