/*
 * Describes a query that reads the ID, Libelle and EntiteJuridiqueID columns of
 * PlanAnimationSignatureEtat, keeps the rows matching the parameter pEntiteJuridiqueID, and sorts
 * them by Libelle in ascending order. getCodeSQLOriginal returns the query as SQL text. initArbre
 * builds the same query as a tree, in this order: select list, FROM, a WHERE expression holding
 * the named parameter, then an ORDER BY clause attached to the request. The query uses a single
 * file, so getNomFichier and getAliasFichier answer only for index 0.
 */
package com.welvivik.android.cediacte.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRFEN_Animation_1SRequete extends WDDescRequeteWDR
{
	@Override
	public String getAliasFichier(int pIndex)
	{
		// Only index 0 maps to a file; any other index returns null.
		switch (pIndex)
		{
			case 0 :
				return "PlanAnimationSignatureEtat";

			default :
				return null;
		}
	}

	@Override
	public String getCodeSQLOriginal()
	{
		// The braces mark the parameter that initArbre names pEntiteJuridiqueID.
		return " SELECT  PlanAnimationSignatureEtat.PlanAnimationSignatureEtatID AS PlanAnimationSignatureEtatID,	 PlanAnimationSignatureEtat.Libelle AS Libelle,	 PlanAnimationSignatureEtat.EntiteJuridiqueID AS EntiteJuridiqueID  FROM  PlanAnimationSignatureEtat  WHERE   PlanAnimationSignatureEtat.EntiteJuridiqueID = {pEntiteJuridiqueID#0}  ORDER BY  Libelle ASC";
	}

	@Override
	public String getNomFichier(int pIndex)
	{
		switch (pIndex)
		{
			case 0 :
				return "PlanAnimationSignatureEtat";

			default :
				return null;
		}
	}

	@Override
	public String getNomLogique()
	{
		return "FEN_Animation_1$Requête";
	}

	@Override
	public fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Requete initArbre() throws WDInvalidSQLException
	{
		final fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Select lSelect = SelectBuilder
				.createSelect(1);
		Rubrique lRubrique;
		// The select list follows the SQL column order: ID at position 0, Libelle at 1,
		// EntiteJuridiqueID at 2.
		lRubrique = SelectRubriqueBuilder.addRubriqueToSelect("PlanAnimationSignatureEtatID",
				"PlanAnimationSignatureEtatID", "PlanAnimationSignatureEtat", "PlanAnimationSignatureEtat", lSelect);
		RubriqueInitializer.initRubrique(lRubrique, "Libelle", "Libelle",
				"PlanAnimationSignatureEtat", "PlanAnimationSignatureEtat");
		lRubrique = RubriqueBuilder.createRubrique(lSelect, lRubrique, "EntiteJuridiqueID",
				"EntiteJuridiqueID", "PlanAnimationSignatureEtat");
		final fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.From lFrom = FromBuilder
				.createFrom(lRubrique, "PlanAnimationSignatureEtat", lSelect, lRubrique);
		final fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Requete lRequete = RequeteBuilder
				.createRequete("PlanAnimationSignatureEtat", "PlanAnimationSignatureEtat", lFrom, 1, lSelect);
		// The equality test is kept as text and as a tree: the parameter node is added to it
		// below, then the expression is wrapped in the WHERE.
		final fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Expression lExpression = ExpressionBuilder
				.createExpression(lRequete, lFrom, 9, "=", "PlanAnimationSignatureEtat.EntiteJuridiqueID = {pEntiteJuridiqueID}");
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Parametre lParametre;
		lParametre = ParametreBuilder.createParametre("PlanAnimationSignatureEtat.EntiteJuridiqueID",
				"EntiteJuridiqueID", "PlanAnimationSignatureEtat", "PlanAnimationSignatureEtat", lExpression);
		// Uses the same name as the SQL placeholder, so both forms of the query refer to one
		// parameter.
		lParametre.setNom("pEntiteJuridiqueID");
		lExpression.ajouterElement(lParametre);
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Where lWhere;
		lWhere = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Where();
		lWhere.ajouterElement(lExpression);
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Clause lClause;
		lClause = OrderByBuilder.createOrderBy(lRequete, lWhere);
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Item lItem;
		lItem = RubriqueFactory.createRubrique("Libelle", "Libelle", "PlanAnimationSignatureEtat",
				"PlanAnimationSignatureEtat");
		// TRI "0" is paired with ASC here, while a DESC sort elsewhere uses "1". INDEX_RUB "1" is
		// Libelle's zero-based position in the select list (ID 0, Libelle 1).
		lItem.ajouterOption(EWDOptionRequete.TRI, "0");
		lItem.ajouterOption(EWDOptionRequete.INDEX_RUB, "1");
		lClause.ajouterElement(lItem);
		lRequete.ajouterClause(lClause);
		return lRequete;
	}}
