/*
 * Describes one parameterised query on TransmissionCibleeInfo in two forms: the SQL text from
 * getCodeSQLOriginal, and a tree built by initArbre. The tree has six select columns, a FROM, a
 * two-part AND condition and a two-key ORDER BY. The select columns are added in the same order as
 * in the SQL, so the sort items can refer to them by position. getNomFichier and getAliasFichier
 * give the single table used, at index 0.
 */
package com.welvivik.android.cediacte.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

/**
* Cette classe gère la description de la requête "FEN_Transmission_ciblEdit_3$Requête"
*/
public  class GWDRFEN_Transmission_ciblEdit_3SRequete extends WDDescRequeteWDR
{
	
	/* (non Javadoc)
	* @see fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR#getCodeSQLOriginal()
	*/
	@Override
	public String getCodeSQLOriginal()
	{
		// The parameter is written here as {pTransmissionCibleeID#0}, while the tree's condition
		// text and setNom use the bare name pTransmissionCibleeID.
		return " SELECT  TransmissionCibleeInfo.Date AS Date,	 TransmissionCibleeInfo.TypeInfo AS TypeInfo,	 TransmissionCibleeInfo.Libelle AS Libelle,	 TransmissionCibleeInfo.Commentaire AS Commentaire,	 TransmissionCibleeInfo.Signature AS Signature,	 TransmissionCibleeInfo.TransmissionCibleeInfoID AS TransmissionCibleeInfoID  FROM  TransmissionCibleeInfo  WHERE   TransmissionCibleeInfo.DateSuppression = '' AND	TransmissionCibleeInfo.TransmissionCibleeID = {pTransmissionCibleeID#0}  ORDER BY  Date ASC,	 TypeInfo ASC";
	}

	/* (non Javadoc)
	* @see fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR#getNomLogique()
	*/
	@Override
	public String getNomLogique()
	{
		return "FEN_Transmission_ciblEdit_3$Requête";
	}
	
	/* (non Javadoc)
	* @see fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR#initArbre()
	*/
	@Override
	public Requete initArbre() throws WDInvalidSQLException
	{
		// SELECT
		Select sel=SelectBuilder.createSelect(1);

		// Columns are chained in SELECT order, so Date is position 0, TypeInfo 1, Libelle 2,
		// Commentaire 3, Signature 4 and TransmissionCibleeInfoID 5. The ORDER BY items below rely
		// on positions 0 and 1, so this order must match them.
		Rubrique rubrique=SelectRubriqueBuilder.addRubriqueToSelect("DATE","DATE","TransmissionCibleeInfo","TransmissionCibleeInfo",sel);
		RubriqueInitializer.initRubrique(rubrique,"TypeInfo","TypeInfo","TransmissionCibleeInfo","TransmissionCibleeInfo");
		rubrique=RubriqueBuilder.createRubrique(sel,rubrique,"Libelle","Libelle","TransmissionCibleeInfo");
		rubrique=RubriqueLinker.linkRubrique(rubrique,"TransmissionCibleeInfo",sel,rubrique,"Commentaire");
		RubriqueAliasSetter.setRubriqueAliases(rubrique,"Commentaire","TransmissionCibleeInfo","TransmissionCibleeInfo");
		rubrique=RubriqueBuilder.createRubrique(sel,rubrique,"Signature","Signature","TransmissionCibleeInfo");
		rubrique=RubriqueLinker.linkRubrique(rubrique,"TransmissionCibleeInfo",sel,rubrique,"TransmissionCibleeInfoID");
		RubriqueAliasSetter.setRubriqueAliases(rubrique,"TransmissionCibleeInfoID","TransmissionCibleeInfo","TransmissionCibleeInfo");

		// FROM
		From from=FromBuilder.createFrom(sel,rubrique);

		// REQUETE
		Requete req=RequeteBuilder.createRequete("TransmissionCibleeInfo","TransmissionCibleeInfo",from,1,sel);

		// Condition AND
		Expression exp=ExpressionBuilder.createExpression(req,from,0x18,"AND","TransmissionCibleeInfo.DateSuppression = ''\r\n	AND	TransmissionCibleeInfo.TransmissionCibleeID = {pTransmissionCibleeID}");

		// Expression simple
		Expression expressionSimple=new Expression(0x9,"=","TransmissionCibleeInfo.DateSuppression = ''");
		Literal literal=LiteralBuilder.createLiteral("TransmissionCibleeInfo.DateSuppression", "DateSuppression", "TransmissionCibleeInfo", "TransmissionCibleeInfo", expressionSimple);
		LiteralConfigurer.configureLiteral(literal,"00000000000000000",26,expressionSimple,literal);

		// Expression
		expressionSimple=ExpressionBuilder.createExpression(exp,expressionSimple,0x9,"=","TransmissionCibleeInfo.TransmissionCibleeID = {pTransmissionCibleeID}");
		// Second half of the AND compares the TransmissionCibleeID column with a parameter, and
		// setNom gives that parameter the name used in the condition text.
		Parametre parametre=ParametreBuilder.createParametre("TransmissionCibleeInfo.TransmissionCibleeID","TransmissionCibleeID","TransmissionCibleeInfo","TransmissionCibleeInfo",expressionSimple);
		parametre.setNom("pTransmissionCibleeID");
		expressionSimple.ajouterElement(parametre);
		// The comparison joins the AND only after its parameter is attached, so exp holds the
		// complete second condition.
		exp.ajouterElement(expressionSimple);

		// WHERE
		Where where=new Where();
		where.ajouterElement(exp);

		// ORDER BY
		Clause clause=OrderByBuilder.createOrderBy(req,where);

		// This is the primary sort key: INDEX_RUB 0 ties it to Date, the first selected column,
		// which the tree spells DATE as in the SELECT chain.
		Item item=RubriqueFactory.createRubrique("DATE","DATE","TransmissionCibleeInfo","TransmissionCibleeInfo");
		item.ajouterOption(EWDOptionRequete.TRI,"0");
		item.ajouterOption(EWDOptionRequete.INDEX_RUB,"0");
		clause.ajouterElement(item);

		// TypeInfo is the second sort key and uses a fresh Rubrique; INDEX_RUB 1 ties it to the
		// second selected column, and adding it after Date makes it the tie-breaker, as in ORDER
		// BY Date, TypeInfo.
		Rubrique rubriqueTri=new Rubrique();
		RubriqueInitializer.initRubrique(rubriqueTri,"TypeInfo","TypeInfo","TransmissionCibleeInfo","TransmissionCibleeInfo");
		rubriqueTri.ajouterOption(EWDOptionRequete.TRI,"0");
		rubriqueTri.ajouterOption(EWDOptionRequete.INDEX_RUB,"1");
		clause.ajouterElement(rubriqueTri);

		// The ORDER BY clause joins the query only once both sort items are in it.
		req.ajouterClause(clause);
		return req;
	}

	/* (non Javadoc)
	* @see fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR#getNomFichier(int)
	*/
	@Override
	public String getNomFichier(int nIndexFichier)
	{
		// Only index 0 names a table, TransmissionCibleeInfo; every other index returns null.
		switch(nIndexFichier)
		{
		case 0:
		  return "TransmissionCibleeInfo";
		}
		return null;
	}

	/* (non Javadoc)
	* @see fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR#getAliasFichier(int)
	*/
	@Override
	public String getAliasFichier(int nIndexFichier)
	{
		// The table is used under its own name as alias, so this gives the same answer as
		// getNomFichier, with null for any index but 0.
		switch(nIndexFichier)
		{
		case 0:
		  return "TransmissionCibleeInfo";
		}
		return null;
	}


}
