/*
 * Describes a query that returns the nine columns of PansementCommentaire for one pPansementID.
 * Rows are sorted by Date descending, and rows with the same date by PansementCommentaireID
 * descending. For example, two comments on the same date with IDs 12 and 15 come out as 15 then
 * 12. getCodeSQLOriginal gives the SQL text, initArbre builds the equivalent tree, and the file
 * lookups answer only for index 0.
 */
package com.welvivik.android.cediacte.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRFEN_PansementCommentaires_1SRequete extends WDDescRequeteWDR
{
	@Override
	public String getAliasFichier(int pIndex)
	{
		switch (pIndex)
		{
			case 0 :
				return "PansementCommentaire";

			default :
				return null;
		}
	}

	@Override
	public String getCodeSQLOriginal()
	{
		// The filter uses {pPansementID}, unlike the other queries here, which filter on
		// EntiteJuridiqueID.
		return " SELECT  PansementCommentaire.PansementCommentaireID AS PansementCommentaireID,	 PansementCommentaire.Date AS Date,	 PansementCommentaire.Signature AS Signature,	 PansementCommentaire.PansementID AS PansementID,	 PansementCommentaire.Commentaire AS Commentaire,	 PansementCommentaire.DateAjout AS DateAjout,	 PansementCommentaire.DateModification AS DateModification,	 PansementCommentaire.DateSuppression AS DateSuppression,	 PansementCommentaire.DateCreation AS DateCreation  FROM  PansementCommentaire  WHERE   PansementCommentaire.PansementID = {pPansementID#0}  ORDER BY  Date DESC,	 PansementCommentaireID DESC";
	}

	@Override
	public String getNomFichier(int pIndex)
	{
		switch (pIndex)
		{
			case 0 :
				return "PansementCommentaire";

			default :
				return null;
		}
	}

	@Override
	public String getNomLogique()
	{
		return "FEN_PansementCommentaires_1$Requête";
	}

	@Override
	public fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Requete initArbre() throws WDInvalidSQLException
	{
		final fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Select lSelect = SelectBuilder
				.createSelect(1);
		Rubrique lRubrique;
		// Select-list positions follow the SQL text: PansementCommentaireID 0, Date 1, Signature
		// 2, PansementID 3, Commentaire 4, DateAjout 5, DateModification 6, DateSuppression 7,
		// DateCreation 8.
		lRubrique = SelectRubriqueBuilder.addRubriqueToSelect("PansementCommentaireID",
				"PansementCommentaireID", "PansementCommentaire", "PansementCommentaire", lSelect);
		// The tree spells the column DATE, while the SQL text writes Date; the ORDER BY item below
		// uses the same DATE spelling.
		RubriqueInitializer.initRubrique(lRubrique, "DATE", "DATE", "PansementCommentaire",
				"PansementCommentaire");
		lRubrique = RubriqueBuilder.createRubrique(lSelect, lRubrique, "Signature", "Signature",
				"PansementCommentaire");
		lRubrique = RubriqueLinker.linkRubrique(lRubrique, "PansementCommentaire", lSelect, lRubrique,
				"PansementID");
		RubriqueAliasSetter.setRubriqueAliases(lRubrique, "PansementID", "PansementCommentaire",
				"PansementCommentaire");
		lRubrique = RubriqueBuilder.createRubrique(lSelect, lRubrique, "Commentaire", "Commentaire",
				"PansementCommentaire");
		lRubrique = RubriqueLinker.linkRubrique(lRubrique, "PansementCommentaire", lSelect, lRubrique,
				"DateAjout");
		RubriqueAliasSetter.setRubriqueAliases(lRubrique, "DateAjout", "PansementCommentaire",
				"PansementCommentaire");
		lRubrique = RubriqueBuilder.createRubrique(lSelect, lRubrique, "DateModification",
				"DateModification", "PansementCommentaire");
		lRubrique = RubriqueLinker.linkRubrique(lRubrique, "PansementCommentaire", lSelect, lRubrique,
				"DateSuppression");
		RubriqueAliasSetter.setRubriqueAliases(lRubrique, "DateSuppression", "PansementCommentaire",
				"PansementCommentaire");
		lRubrique = RubriqueBuilder.createRubrique(lSelect, lRubrique, "DateCreation", "DateCreation",
				"PansementCommentaire");
		final fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.From lFrom = FromBuilder
				.createFrom(lRubrique, "PansementCommentaire", lSelect, lRubrique);
		final fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Requete lRequete = RequeteBuilder
				.createRequete("PansementCommentaire", "PansementCommentaire", lFrom, 1, lSelect);
		final fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Expression lExpression = ExpressionBuilder
				.createExpression(lRequete, lFrom, 9, "=", "PansementCommentaire.PansementID = {pPansementID}");
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Parametre lParametre;
		lParametre = ParametreBuilder.createParametre("PansementCommentaire.PansementID", "PansementID",
				"PansementCommentaire", "PansementCommentaire", lExpression);
		// Must use the same name as the SQL placeholder, so that one parameter feeds both the text
		// and the tree.
		lParametre.setNom("pPansementID");
		lExpression.ajouterElement(lParametre);
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Where lWhere;
		lWhere = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Where();
		lWhere.ajouterElement(lExpression);
		final fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Clause lClause = OrderByBuilder
				.createOrderBy(lRequete, lWhere);
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Item lItem;
		lItem = RubriqueFactory.createRubrique("DATE", "DATE", "PansementCommentaire",
				"PansementCommentaire");
		// TRI "1" pairs with DESC, the opposite of the "0" used for ASC in the other queries.
		// INDEX_RUB "1" is Date's position in the select list.
		lItem.ajouterOption(EWDOptionRequete.TRI, "1");
		lItem.ajouterOption(EWDOptionRequete.INDEX_RUB, "1");
		lClause.ajouterElement(lItem);
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique lRubrique2;
		lRubrique2 = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
		RubriqueInitializer.initRubrique(lRubrique2, "PansementCommentaireID",
				"PansementCommentaireID", "PansementCommentaire", "PansementCommentaire");
		// The tie-break key for rows with equal Date: a descending sort on the ID at select
		// position 0. It is added after Date, so it only orders rows within the same date.
		lRubrique2.ajouterOption(EWDOptionRequete.TRI, "1");
		lRubrique2.ajouterOption(EWDOptionRequete.INDEX_RUB, "0");
		lClause.ajouterElement(lRubrique2);
		lRequete.ajouterClause(lClause);
		// The ORDER BY clause is attached last, after the WHERE is built into it, so the returned
		// request contains the filter and both sort keys.
		return lRequete;
	}}
