/*
 * Describes a parameterised query that returns the Soins rows for one PlanAnimationID, date and
 * vacation, with resident columns from Sejour and any matching SignatureSoins row, sorted by
 * NomPrenom. The runtime gets the query's SQL text, raw resource, logical name and table names and
 * aliases by index from the overrides. initArbre rebuilds the same query as a tree of select,
 * from, where and order-by nodes. The tree's column order, join shape and parameter names must
 * stay in step with the SQL string whenever either one is edited.
 */
package com.welvivik.android.cediacte.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRREQ_AnimationDetail extends WDDescRequeteWDR
{

	@Override
	public String getAliasFichier(int numFichier)
	{
		// Indexes 0 to 2 follow the order in which the tables appear in the FROM clause, and any
		// other index returns null.
		switch(numFichier)
		{
			case 0:
				return "Sejour";
			case 1:
				return "Soins";
			case 2:
				return "SignatureSoins";
		}
		return null;
	}

	@Override
	public String getCodeSQLOriginal()
	{
		// The RIGHT OUTER JOIN keeps Soins rows that have no Sejour, and the LEFT OUTER JOIN keeps
		// rows that have no signature, so Sejour and SignatureSoins columns can come back null. A
		// signature matches only when IDSoins, Date and Vacation are all equal. The #0 to #2
		// suffixes number the three parameters.
		return "SELECT \r\n\tSoins.IDSoins,\t\r\n\tSoins.PlanSoinsID,\t\r\n\tSoins.SejourID,\t\r\n\tSoins.Signer,\t\r\n\tSejour.Photo,\r\n\tSejour.Civilite,\t\r\n\tSejour.NomPrenom,\t\r\n\tSignatureSoins.SignaturePlanSoinsID,\t\r\n\tSignatureSoins.Date,\t\r\n\tSignatureSoins.Signature,\t\r\n\tSignatureSoins.Etat,\r\n\tSignatureSoins.Notes,\t\r\n\tSignatureSoins.DateCreation,\t\r\n\tSignatureSoins.DateAjout,\t\r\n\tSignatureSoins.DateModification,\t\r\n\tSignatureSoins.DateSuppression,\r\n\tSignatureSoins.EnvoyerTransmission,\r\n\tSignatureSoins.EnvoyerObservation,\r\n\tSoins.PlanAnimationID\r\nFROM \r\n\t(\r\n\t\tSejour\r\n\t\tRIGHT OUTER JOIN\r\n\t\tSoins\r\n\t\tON Sejour.SejourID = Soins.SejourID\r\n\t)\r\n\tLEFT OUTER JOIN\r\n\tSignatureSoins\r\n\tON Soins.IDSoins = SignatureSoins.IDSoins AND Soins.Date = SignatureSoins.Date AND Soins.Vacation = SignatureSoins.Vacation\r\nWHERE \r\n\t(\r\n\tSoins.PlanAnimationID = {pPlanAnimationID#0}\r\n\tAND\tSoins.Date = {pDate#1}\r\n\tAND\tSoins.Vacation = {pVacation#2}\r\n)\r\nORDER BY\r\nSejour.NomPrenom";
	}

	@Override
	public int getIdWDR()
	{
		// Points at the compiled query resource whose name getNomFichierWDR returns, so renaming
		// one means renaming the other.
		return com.welvivik.android.cediacte.R.raw.req_animationdetail;
	}

	@Override
	public String getNomFichier(int numFichier)
	{
		// Returns the same names as getAliasFichier, because each table is aliased by its own
		// name; a new table needs an entry in both switches at the same index.
		switch(numFichier)
		{
			case 0:
				return "Sejour";
			case 1:
				return "Soins";
			case 2:
				return "SignatureSoins";
		}
		return null;
	}

	@Override
	public String getNomFichierWDR()
	{
		return "req_animationdetail";
	}

	@Override
	public String getNomLogique()
	{
		return "REQ_AnimationDetail";
	}

	// Builds the parsed query tree matching getCodeSQLOriginal()
	@Override
	public fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Requete initArbre() throws WDInvalidSQLException
	{
		// These locals are reused from stage to stage, and rubrique always holds the column node
		// most recently returned by a builder.
		Requete requete=null;
		Clause orderBy=null;
		Select select=null;
		Rubrique rubrique=null;
		Clause from=null;
		Item fichier=null;
		Jointure jointure=null;
		Where where=null;
		Expression expression=null;
		Parametre parametre=null;
		Expression exp=null;
		// Columns are added in the same order as the SELECT list. The ORDER BY option further down
		// refers to NomPrenom by its position in this list.
		select=SelectBuilder.createSelect(1);
		rubrique=SelectRubriqueBuilder.addRubriqueToSelect("IDSoins","IDSoins","Soins","Soins",select);
		RubriqueInitializer.initRubrique(rubrique,"PlanSoinsID","PlanSoinsID","Soins","Soins");
		rubrique=RubriqueBuilder.createRubrique(select,rubrique,"SejourID","SejourID","Soins");
		rubrique=RubriqueLinker.linkRubrique(rubrique,"Soins",select,rubrique,"Signer");
		RubriqueAliasSetter.setRubriqueAliases(rubrique,"Signer","Soins","Soins");
		rubrique=RubriqueBuilder.createRubrique(select,rubrique,"Photo","Photo","Sejour");
		rubrique=RubriqueLinker.linkRubrique(rubrique,"Sejour",select,rubrique,"Civilite");
		RubriqueAliasSetter.setRubriqueAliases(rubrique,"Civilite","Sejour","Sejour");
		rubrique=RubriqueBuilder.createRubrique(select,rubrique,"NomPrenom","NomPrenom","Sejour");
		rubrique=RubriqueLinker.linkRubrique(rubrique,"Sejour",select,rubrique,"SignaturePlanSoinsID");
		RubriqueAliasSetter.setRubriqueAliases(rubrique,"SignaturePlanSoinsID","SignatureSoins","SignatureSoins");
		// The SignatureSoins date column is named DATE here, while the SQL string spells it Date.
		rubrique=RubriqueBuilder.createRubrique(select,rubrique,"DATE","DATE","SignatureSoins");
		rubrique=RubriqueLinker.linkRubrique(rubrique,"SignatureSoins",select,rubrique,"Signature");
		RubriqueAliasSetter.setRubriqueAliases(rubrique,"Signature","SignatureSoins","SignatureSoins");
		rubrique=RubriqueBuilder.createRubrique(select,rubrique,"Etat","Etat","SignatureSoins");
		rubrique=RubriqueLinker.linkRubrique(rubrique,"SignatureSoins",select,rubrique,"Notes");
		RubriqueAliasSetter.setRubriqueAliases(rubrique,"Notes","SignatureSoins","SignatureSoins");
		rubrique=RubriqueBuilder.createRubrique(select,rubrique,"DateCreation","DateCreation","SignatureSoins");
		rubrique=RubriqueLinker.linkRubrique(rubrique,"SignatureSoins",select,rubrique,"DateAjout");
		RubriqueAliasSetter.setRubriqueAliases(rubrique,"DateAjout","SignatureSoins","SignatureSoins");
		rubrique=RubriqueBuilder.createRubrique(select,rubrique,"DateModification","DateModification","SignatureSoins");
		rubrique=RubriqueLinker.linkRubrique(rubrique,"SignatureSoins",select,rubrique,"DateSuppression");
		RubriqueAliasSetter.setRubriqueAliases(rubrique,"DateSuppression","SignatureSoins","SignatureSoins");
		rubrique=RubriqueBuilder.createRubrique(select,rubrique,"EnvoyerTransmission","EnvoyerTransmission","SignatureSoins");
		rubrique=RubriqueLinker.linkRubrique(rubrique,"SignatureSoins",select,rubrique,"EnvoyerObservation");
		RubriqueAliasSetter.setRubriqueAliases(rubrique,"EnvoyerObservation","SignatureSoins","SignatureSoins");
		rubrique=RubriqueBuilder.createRubrique(select,rubrique,"PlanAnimationID","PlanAnimationID","Soins");
		// The FROM clause is built from the last column node, and the join tree is attached to it
		// afterwards.
		from=FromBuilder.createFrom(rubrique,"Soins",select,rubrique);
		jointure=JointureFactory.createJointure(3);
		Jointure jointure1=JointureFactory.createJointure(2);
		fichier=new Fichier();
		fichier.setNom("Sejour");
		fichier.setAlias("Sejour");
		Item fichier1=new Fichier();
		fichier1.setNom("Soins");
		fichier1.setAlias("Soins");
		// Sejour goes on the left and Soins on the right, mirroring "Sejour RIGHT OUTER JOIN
		// Soins" in the SQL text.
		jointure1.setPartieGauche(fichier,true);
		jointure1.setPartieDroite(fichier1,true);
		expression=new Expression(9,"=","Sejour.SejourID = Soins.SejourID");
		Rubrique rubriqueOn=ExpressionRubriqueBuilder.createExpressionRubrique("Sejour.SejourID","SejourID","Sejour","Sejour",expression);
		RubriqueInitializer.initRubrique(rubriqueOn,"Soins.SejourID","SejourID","Soins","Soins");
		expression.ajouterElement(rubriqueOn);
		jointure1.setConditionON(expression);
		Item fichier2=new Fichier();
		fichier2.setNom("SignatureSoins");
		fichier2.setAlias("SignatureSoins");
		// The inner Sejour/Soins join becomes the left side of the outer join, with SignatureSoins
		// on the right. This nests the joins in the same way as the parentheses in the SQL.
		jointure.setPartieGauche(jointure1,false);
		jointure.setPartieDroite(fichier2,true);
		// The three-key ON condition is nested as (IDSoins AND Date) AND Vacation: exp1 holds the
		// first two equalities, and expression adds the third.
		expression=new Expression(24,"AND","Soins.IDSoins = SignatureSoins.IDSoins AND Soins.Date = SignatureSoins.Date AND Soins.Vacation = SignatureSoins.Vacation");
		Expression exp1=new Expression(24,"AND","Soins.IDSoins = SignatureSoins.IDSoins AND Soins.Date = SignatureSoins.Date");
		exp=new Expression(9,"=","Soins.IDSoins = SignatureSoins.IDSoins");
		Rubrique rubrique1=ExpressionRubriqueBuilder.createExpressionRubrique("Soins.IDSoins","IDSoins","Soins","Soins",exp);
		RubriqueInitializer.initRubrique(rubrique1,"SignatureSoins.IDSoins","IDSoins","SignatureSoins","SignatureSoins");
		exp.ajouterElement(rubrique1);
		exp1.ajouterElement(exp);
		exp=new Expression(9,"=","Soins.Date = SignatureSoins.Date");
		// Both sides of the date equality use the column name DATE, as in the select list.
		Rubrique rubrique2=ExpressionRubriqueBuilder.createExpressionRubrique("Soins.DATE","DATE","Soins","Soins",exp);
		RubriqueInitializer.initRubrique(rubrique2,"SignatureSoins.DATE","DATE","SignatureSoins","SignatureSoins");
		exp.ajouterElement(rubrique2);
		exp1.ajouterElement(exp);
		expression.ajouterElement(exp1);
		exp=new Expression(9,"=","Soins.Vacation = SignatureSoins.Vacation");
		Rubrique rubrique3=ExpressionRubriqueBuilder.createExpressionRubrique("Soins.Vacation","Vacation","Soins","Soins",exp);
		RubriqueInitializer.initRubrique(rubrique3,"SignatureSoins.Vacation","Vacation","SignatureSoins","SignatureSoins");
		exp.ajouterElement(rubrique3);
		expression.ajouterElement(exp);
		jointure.setConditionON(expression);
		from.ajouterElement(jointure);
		// The SELECT clause is added before the FROM clause; the WHERE clause is not added here,
		// but is passed into the order-by builder below.
		requete=new Requete(1);
		requete.ajouterClause(select);
		requete.ajouterClause(from);
		// The WHERE condition uses the same left-deep AND nesting as the join. Its text carries
		// parameter names without the #n suffixes used in getCodeSQLOriginal.
		expression=new Expression(24,"AND","Soins.PlanAnimationID = {pPlanAnimationID}\r\n\tAND\tSoins.Date = {pDate}\r\n\tAND\tSoins.Vacation = {pVacation}");
		exp1=new Expression(24,"AND","Soins.PlanAnimationID = {pPlanAnimationID}\r\n\tAND\tSoins.Date = {pDate}");
		exp=new Expression(9,"=","Soins.PlanAnimationID = {pPlanAnimationID}");
		// Each parameter is bound to the Soins column it is compared with and then named, so
		// callers supply pPlanAnimationID, pDate and pVacation.
		parametre=ParametreBuilder.createParametre("Soins.PlanAnimationID","PlanAnimationID","Soins","Soins",exp);
		parametre.setNom("pPlanAnimationID");
		exp.ajouterElement(parametre);
		exp1.ajouterElement(exp);
		exp=new Expression(9,"=","Soins.Date = {pDate}");
		parametre=ParametreBuilder.createParametre("Soins.DATE","DATE","Soins","Soins",exp);
		parametre.setNom("pDate");
		exp.ajouterElement(parametre);
		exp1.ajouterElement(exp);
		expression.ajouterElement(exp1);
		exp=new Expression(9,"=","Soins.Vacation = {pVacation}");
		parametre=ParametreBuilder.createParametre("Soins.Vacation","Vacation","Soins","Soins",exp);
		parametre.setNom("pVacation");
		exp.ajouterElement(parametre);
		expression.ajouterElement(exp);
		where=new Where();
		where.ajouterElement(expression);
		// The order-by clause receives the query and the WHERE node, and it is added to the query
		// only after its sort column is attached.
		orderBy=OrderByBuilder.createOrderBy(requete,where);
		Item rubrique4=RubriqueFactory.createRubrique("NomPrenom","NomPrenom","Sejour","Sejour");
		rubrique4.ajouterOption(EWDOptionRequete.TRI,"0");
		// The value 6 is the zero-based position of NomPrenom in the select list: IDSoins 0,
		// PlanSoinsID 1, SejourID 2, Signer 3, Photo 4, Civilite 5, NomPrenom 6. Inserting a
		// column before it shifts this index.
		rubrique4.ajouterOption(EWDOptionRequete.INDEX_RUB,"6");
		orderBy.ajouterElement(rubrique4);
		requete.ajouterClause(orderBy);
		// The finished tree holds SELECT, FROM and ORDER BY clauses, with the WHERE node reachable
		// through the order-by builder call.
		return requete;
	}
}
