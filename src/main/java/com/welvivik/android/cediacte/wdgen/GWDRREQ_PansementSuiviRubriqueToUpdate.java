/*
 * Describes REQ_PansementSuiviRubriqueToUpdate to the WDJava query engine through the
 * WDDescRequeteWDR hooks. It reads two files: PansementRubrique at index 0 and
 * PansementSuiviRubrique at index 1. It joins them on PansementRubriqueID and keeps the rows of
 * one PansementSuiviID, supplied through the pPansementSuiviID parameter. initArbre builds that
 * query as objects: four chained columns, a from clause given both files explicitly, then a where
 * tree that ANDs the join condition with the parameter test.
 */
package com.welvivik.android.cediacte.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRREQ_PansementSuiviRubriqueToUpdate extends WDDescRequeteWDR
{

	@Override
	public int getIdWDR()
	{
		return com.welvivik.android.cediacte.R.raw.req_pansementsuivirubriquetoupdate;
	}

	@Override
	public String getNomLogique()
	{
		return "REQ_PansementSuiviRubriqueToUpdate";
	}

	@Override
	public String getAliasFichier(int indice)
	{
		switch(indice){
			// The indexes follow the order of the FROM list. Any index past 1 returns null.
			case 0: return "PansementRubrique";
			case 1: return "PansementSuiviRubrique";
		}
		return null;
	}

	@Override
	public String getNomFichier(int indice)
	{
		switch(indice){
			case 0: return "PansementRubrique";
			case 1: return "PansementSuiviRubrique";
		}
		return null;
	}

	@Override
	public String getNomFichierWDR()
	{
		return "req_pansementsuivirubriquetoupdate";
	}

	@Override
	public String getCodeSQLOriginal()
	{
		// The join is written as a WHERE equality between the two tables rather than a JOIN
		// clause. TypeDonnee is the only column taken from PansementRubrique.
		return " SELECT  PansementSuiviRubrique.PansementRubriqueID AS PansementRubriqueID,\t PansementSuiviRubrique.PansementSuiviID AS PansementSuiviID,\t PansementSuiviRubrique.Valeur AS Valeur,\t PansementRubrique.TypeDonnee AS TypeDonnee  FROM  PansementRubrique,\t PansementSuiviRubrique  WHERE   PansementRubrique.PansementRubriqueID = PansementSuiviRubrique.PansementRubriqueID  AND  ( PansementSuiviRubrique.PansementSuiviID = {pPansementSuiviID#0} )" ;
	}

	@Override
	public Requete initArbre() throws WDInvalidSQLException
	{
		Select select = SelectBuilder.createSelect(1);

		Rubrique rubriquePansementRubriqueID = SelectRubriqueBuilder.addRubriqueToSelect("PansementRubriqueID", "PansementRubriqueID", "PansementSuiviRubrique","PansementSuiviRubrique", select);
		// The second column, PansementSuiviID, is attached through the first Rubrique and has no
		// variable of its own.
		RubriqueInitializer.initRubrique(rubriquePansementRubriqueID, "PansementSuiviID", "PansementSuiviID", "PansementSuiviRubrique", "PansementSuiviRubrique");

		Rubrique rubriqueValeur = RubriqueBuilder.createRubrique(select, rubriquePansementRubriqueID, "Valeur", "Valeur", "PansementSuiviRubrique");

		Rubrique rubriqueTypeDonnee = RubriqueLinker.linkRubrique(rubriqueValeur,"PansementSuiviRubrique", select, rubriqueValeur, "TypeDonnee" );
		// TypeDonnee is linked while PansementSuiviRubrique is passed as the table, but its
		// aliases are then set to PansementRubrique, the table that holds that column in the SQL.
		RubriqueAliasSetter.setRubriqueAliases(rubriqueTypeDonnee, "TypeDonnee", "PansementRubrique", "PansementRubrique");

		From from = FromBuilder.createFrom(select, rubriqueTypeDonnee);

		// Both files are added to the from clause in the same order as getNomFichier, index 0 then
		// index 1.
		Fichier fic = new Fichier();
		fic.setNom("PansementRubrique");
		fic.setAlias("PansementRubrique");
		from.ajouterElement(fic);

		Fichier fic2 = new Fichier();
		fic2.setNom("PansementSuiviRubrique");
		fic2.setAlias("PansementSuiviRubrique");
		from.ajouterElement(fic2);

		// The query is assembled by hand here: select goes in before from, and where is added last
		// at the end of the method.
		Requete requete = new Requete(1);
		requete.ajouterClause(select);
		requete.ajouterClause(from);

		Expression expressionPrincipale = new Expression(24, "AND", "PansementRubrique.PansementRubriqueID = PansementSuiviRubrique.PansementRubriqueID\r\n\tAND\r\n\t(\r\n\t\tPansementSuiviRubrique.PansementSuiviID = {pPansementSuiviID}\r\n\t)");

		Expression expressionEnfant1 = new Expression(9, "=", "PansementRubrique.PansementRubriqueID = PansementSuiviRubrique.PansementRubriqueID");

		// Both sides of the join are set on one Rubrique. The left side comes from
		// PansementRubrique and the right side from PansementSuiviRubrique, so the equality
		// compares two columns rather than a column and a value.
		Rubrique rub = ExpressionRubriqueBuilder.createExpressionRubrique("PansementRubrique.PansementRubriqueID", "PansementRubriqueID", "PansementRubrique", "PansementRubrique", expressionEnfant1);
		RubriqueInitializer.initRubrique(rub, "PansementSuiviRubrique.PansementRubriqueID", "PansementRubriqueID", "PansementSuiviRubrique", "PansementSuiviRubrique");

		expressionEnfant1.ajouterElement(rub);

		expressionPrincipale.ajouterElement(expressionEnfant1);

		Expression expressionEnfant2 = new Expression(9, "=", "PansementSuiviRubrique.PansementSuiviID = {pPansementSuiviID}");

		// The parameter name must stay pPansementSuiviID, since that is the name a caller uses to
		// supply the value.
		Parametre param = ParametreBuilder.createParametre("PansementSuiviRubrique.PansementSuiviID", "PansementSuiviID", "PansementSuiviRubrique", "PansementSuiviRubrique", expressionEnfant2);
		param.setNom("pPansementSuiviID");
		expressionEnfant2.ajouterElement(param);

		// The parameter test is the second operand of the root AND, after the join condition, as
		// in the SQL.
		expressionPrincipale.ajouterElement(expressionEnfant2);

		Where where = new Where();
		where.ajouterElement(expressionPrincipale);

		requete.ajouterClause(where);

		return requete;
	}

}
