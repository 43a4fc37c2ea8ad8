/*
 * Describes the REQ_TourneeToUpdate query over the single Tournee table for the query runtime it
 * extends. initArbre builds a tree holding a Select of six Tournee columns, a From on Tournee and
 * a Where that keeps rows whose DateModification differs from an empty string, matching the SQL
 * text in getCodeSQLOriginal. The other overrides answer lookups by name or by table position.
 * getIdWDR ties the description to the raw resource whose name getNomFichierWDR returns.
 */
package com.welvivik.android.cediacte.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

/**
 * Classe contenant la description de la requête "REQ_TourneeToUpdate"
 */
public class GWDRREQ_TourneeToUpdate extends WDDescRequeteWDR
{
	/**
	 * Constructeur par défaut.
	 */
	public GWDRREQ_TourneeToUpdate()
	{
		super();
	}

	@Override
	public int getIdWDR()
	{
		return com.welvivik.android.cediacte.R.raw.req_tourneetoupdate;
	}

	/**
	*  Initialisation de l'arbre de description de la requête.
	*
	*/
	@Override
	public Requete initArbre()
		throws WDInvalidSQLException
	{
		Rubrique oRubriqueTmp ;
		Requete oRequete ;
		Select oSelect ;
		Where oWhere ;
		Literal oLiteral ;
		From oFrom ;
		Expression oExpression ;
		// Ajout des rubriques dans la requête
		oSelect = SelectBuilder.createSelect(1) ;
		// The first column goes straight into the Select, and each later builder call receives the
		// previous column through oRubriqueTmp, so the order of these calls is the SELECT column
		// order, from PlanningTourneeID to HeureFin.
		oRubriqueTmp = SelectRubriqueBuilder.addRubriqueToSelect("PlanningTourneeID","PlanningTourneeID","Tournee","Tournee",oSelect) ;
		RubriqueInitializer.initRubrique(oRubriqueTmp, "KilometreDebut","KilometreDebut","Tournee","Tournee") ;
		oRubriqueTmp = RubriqueBuilder.createRubrique(oSelect, oRubriqueTmp, "KilometreFin","KilometreFin","Tournee");
		oRubriqueTmp = RubriqueLinker.linkRubrique(oRubriqueTmp, "Tournee", oSelect, oRubriqueTmp, "Vehicule") ;
		RubriqueAliasSetter.setRubriqueAliases(oRubriqueTmp, "Vehicule", "Tournee", "Tournee") ;
		oRubriqueTmp = RubriqueBuilder.createRubrique(oSelect, oRubriqueTmp, "HeureDebut","HeureDebut","Tournee");
		oRubriqueTmp = RubriqueLinker.linkRubrique(oRubriqueTmp, "Tournee", oSelect, oRubriqueTmp, "HeureFin") ;
		RubriqueAliasSetter.setRubriqueAliases(oRubriqueTmp, "HeureFin", "Tournee", "Tournee") ;

		oFrom = FromBuilder.createFrom(oSelect, oRubriqueTmp);
		// Ajout des clauses
		oRequete = RequeteBuilder.createRequete("Tournee", "Tournee", oFrom, 1, oSelect) ;
		// Initialisation de la clause WHERE
		//#H_SECTION_START [WHERE CONDITIONS]
		// Conditions de la clause WHERE
		//Sous clause : ( Tournee.DateModification <> ''  )
		oExpression = ExpressionBuilder.createExpression(oRequete, oFrom, 10, "<>", "Tournee.DateModification <> ''");
		oLiteral = LiteralBuilder.createLiteral("Tournee.DateModification", "DateModification", "Tournee", "Tournee", oExpression);
		// The literal gets its value and type before it is attached to the comparison node, so the
		// node is complete when the Where receives it.
		oLiteral.setValeur("00000000000000000");
		oLiteral.setTypeWL(26);
		oExpression.ajouterElement(oLiteral);

		oWhere = new Where();
		//#H_SECTION_END [WHERE CONDITIONS]
		oWhere.ajouterElement(oExpression);
		oRequete.ajouterClause(oWhere);
		return oRequete;
	}

	@Override
	public String getAliasFichier(int nPosFichier)
	{
		// Only position 0 exists because Tournee is the sole table in the FROM, and any other
		// index returns null.
		switch(nPosFichier)
		{
			case 0:
				return "Tournee";

		}
		return null;
	}

	@Override
	public String getNomLogique()
	{
		return "REQ_TourneeToUpdate";
	}

	@Override
	public String getNomFichier(int nPosFichier)
	{
		switch(nPosFichier)
		{
			case 0:
				return "Tournee";

		}
		return null;
	}

	@Override
	public String getNomFichierWDR()
	{
		return "req_tourneetoupdate";
	}

	@Override
	public String getCodeSQLOriginal()
	{
		// The SQL text that the tree above mirrors column for column, so changing one without the
		// other leaves the two descriptions of the query out of step.
		return " SELECT  Tournee.PlanningTourneeID AS PlanningTourneeID,\t Tournee.KilometreDebut AS KilometreDebut,\t Tournee.KilometreFin AS KilometreFin,\t Tournee.Vehicule AS Vehicule,\t Tournee.HeureDebut AS HeureDebut,\t Tournee.HeureFin AS HeureFin  FROM  Tournee  WHERE   Tournee.DateModification <> ''" ;
	}

}
