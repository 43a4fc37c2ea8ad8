/*
 * Describes a query on PansementRubrique that selects eight columns plus an empty-string literal
 * aliased Valeur. It filters on pEntiteJuridiqueID and sorts by NumLigneGroupe and then NumLigne,
 * both ascending. getCodeSQLOriginal gives the SQL text, and initArbre builds the matching tree.
 * Because of the literal, every row carries a Valeur column holding ''. Unlike the Animation
 * query, the FROM here is created directly and not through FromBuilder.
 */
package com.welvivik.android.cediacte.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRFEN_DocumentExterneEdit_1SRequete extends WDDescRequeteWDR
{
	@Override
	public String getAliasFichier(int pIndex)
	{
		// PansementRubrique is the only file used; indices other than 0 return null.
		switch (pIndex)
		{
			case 0 :
				return "PansementRubrique";

			default :
				return null;
		}
	}

	@Override
	public String getCodeSQLOriginal()
	{
		return " SELECT  PansementRubrique.PansementRubriqueID AS PansementRubriqueID,	 PansementRubrique.Libelle AS Libelle,	 PansementRubrique.NumLigne AS NumLigne,	 PansementRubrique.TypeDonnee AS TypeDonnee,	 PansementRubrique.LibelleGroupe AS LibelleGroupe,	 PansementRubrique.NumLigneGroupe AS NumLigneGroupe,	 PansementRubrique.PansementGroupeID AS PansementGroupeID,	 PansementRubrique.EntiteJuridiqueID AS EntiteJuridiqueID,	 '' AS Valeur  FROM  PansementRubrique  WHERE   PansementRubrique.EntiteJuridiqueID = {pEntiteJuridiqueID#0}  ORDER BY  NumLigneGroupe ASC,	 NumLigne ASC";
	}

	@Override
	public String getNomFichier(int pIndex)
	{
		switch (pIndex)
		{
			case 0 :
				return "PansementRubrique";

			default :
				return null;
		}
	}

	@Override
	public String getNomLogique()
	{
		return "FEN_DocumentExterneEdit_1$Requête";
	}

	@Override
	public fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Requete initArbre() throws WDInvalidSQLException
	{
		final fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Select lSelect = SelectBuilder
				.createSelect(1);
		Rubrique lRubrique;
		// The columns are built in SQL order, giving zero-based positions ID 0, Libelle 1,
		// NumLigne 2, TypeDonnee 3, LibelleGroupe 4, NumLigneGroupe 5, PansementGroupeID 6,
		// EntiteJuridiqueID 7, Valeur 8. The ORDER BY items below rely on these positions.
		lRubrique = SelectRubriqueBuilder.addRubriqueToSelect("PansementRubriqueID",
				"PansementRubriqueID", "PansementRubrique", "PansementRubrique", lSelect);
		RubriqueInitializer.initRubrique(lRubrique, "Libelle", "Libelle",
				"PansementRubrique", "PansementRubrique");
		lRubrique = RubriqueBuilder.createRubrique(lSelect, lRubrique, "NumLigne", "NumLigne",
				"PansementRubrique");
		lRubrique = RubriqueLinker.linkRubrique(lRubrique, "PansementRubrique", lSelect, lRubrique,
				"TypeDonnee");
		RubriqueAliasSetter.setRubriqueAliases(lRubrique, "TypeDonnee", "PansementRubrique",
				"PansementRubrique");
		lRubrique = RubriqueBuilder.createRubrique(lSelect, lRubrique, "LibelleGroupe", "LibelleGroupe",
				"PansementRubrique");
		lRubrique = RubriqueLinker.linkRubrique(lRubrique, "PansementRubrique", lSelect, lRubrique,
				"NumLigneGroupe");
		RubriqueAliasSetter.setRubriqueAliases(lRubrique, "NumLigneGroupe", "PansementRubrique",
				"PansementRubrique");
		lRubrique = RubriqueBuilder.createRubrique(lSelect, lRubrique, "PansementGroupeID",
				"PansementGroupeID", "PansementRubrique");
		lRubrique = RubriqueLinker.linkRubrique(lRubrique, "PansementRubrique", lSelect, lRubrique,
				"EntiteJuridiqueID");
		RubriqueAliasSetter.setRubriqueAliases(lRubrique, "EntiteJuridiqueID", "PansementRubrique",
				"PansementRubrique");
		// Appends the last column returned by the chain, EntiteJuridiqueID, before the literal, so
		// that Valeur stays last as in the SQL text.
		lSelect.ajouterElement(lRubrique);
		Literal lLitteral;
		// Builds the '' AS Valeur column: an empty string value with the alias Valeur, appended
		// after every file column.
		lLitteral = new Literal();
		lLitteral.setValeur("");
		lLitteral.setTypeWL(16);
		lLitteral.setAlias("Valeur");
		lSelect.ajouterElement(lLitteral);
		final fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.From lFrom = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.From();
		final fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Requete lRequete = RequeteBuilder
				.createRequete("PansementRubrique", "PansementRubrique", lFrom, 1, lSelect);
		final fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Expression lExpression = ExpressionBuilder
				.createExpression(lRequete, lFrom, 9, "=", "PansementRubrique.EntiteJuridiqueID = {pEntiteJuridiqueID}");
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Parametre lParametre;
		lParametre = ParametreBuilder.createParametre("PansementRubrique.EntiteJuridiqueID",
				"EntiteJuridiqueID", "PansementRubrique", "PansementRubrique", lExpression);
		// Matches the {pEntiteJuridiqueID} placeholder in the SQL text, so both forms use one
		// parameter name.
		lParametre.setNom("pEntiteJuridiqueID");
		lExpression.ajouterElement(lParametre);
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Where lWhere;
		lWhere = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Where();
		lWhere.ajouterElement(lExpression);
		final fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Clause lClause = OrderByBuilder
				.createOrderBy(lRequete, lWhere);
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Item lItem;
		// Added first, so it is the primary sort key, as in the SQL order. INDEX_RUB "5" is
		// NumLigneGroupe's position in the select list, and TRI "0" pairs with ASC.
		lItem = RubriqueFactory.createRubrique("NumLigneGroupe", "NumLigneGroupe", "PansementRubrique",
				"PansementRubrique");
		lItem.ajouterOption(EWDOptionRequete.TRI, "0");
		lItem.ajouterOption(EWDOptionRequete.INDEX_RUB, "5");
		lClause.ajouterElement(lItem);
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique lRubrique2;
		// Secondary key, used to order rows within the same NumLigneGroupe. INDEX_RUB "2" is
		// NumLigne's position. Swapping the order of the two ajouterElement calls would reverse
		// the sort priority.
		lRubrique2 = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
		RubriqueInitializer.initRubrique(lRubrique2, "NumLigne", "NumLigne", "PansementRubrique",
				"PansementRubrique");
		lRubrique2.ajouterOption(EWDOptionRequete.TRI, "0");
		lRubrique2.ajouterOption(EWDOptionRequete.INDEX_RUB, "2");
		lClause.ajouterElement(lRubrique2);
		// The clause is attached only after both keys are added, so the request carries the
		// complete two-key ordering.
		lRequete.ajouterClause(lClause);
		return lRequete;
	}}
