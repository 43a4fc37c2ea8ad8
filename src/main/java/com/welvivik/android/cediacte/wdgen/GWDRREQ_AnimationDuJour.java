/*
 * Describes one stored query, REQ_AnimationDuJour, to the WDDescRequeteWDR base class. It gives
 * the raw resource that holds the query, its SQL text, and a node tree that initArbre rebuilds by
 * hand from that text. The query counts distinct Soins.SejourID values per group of Soins and
 * Animation columns, for one date and one Sejour.EntiteJuridiqueID. initArbre builds the SELECT,
 * FROM, WHERE, GROUP BY and ORDER BY nodes in that order and appends each to a single Requete.
 * getAliasFichier and getNomFichier give the three files by index, in the order they appear in
 * FROM.
 */
package com.welvivik.android.cediacte.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRREQ_AnimationDuJour extends WDDescRequeteWDR
{
	/**
	 * Returns the generated raw resource ID; its resource name is the same string that
	 * getNomFichierWDR returns, so keep the two in step if the resource is renamed.
	 */
	@Override
	public int getIdWDR()
	{
		return com.welvivik.android.cediacte.R.raw.req_animationdujour;
	}

	@Override
	public String getNomFichierWDR()
	{
		return "req_animationdujour";
	}

	@Override
	public Requete initArbre() throws WDInvalidSQLException
	{
		// Builds the parsed query tree matching getCodeSQLOriginal()
		Rubrique rubriquePlanAnimationID;
		// Each helper call below receives the column built just before it. The calls therefore
		// follow the SQL column order: DATE, Vacation, Heure, LibelleGroupeProtocol, Libelle,
		// PlanAnimationID.
		WDDescRequeteWDR.Select select = SelectBuilder.createSelect(0);
		
		// The column names, aliases and file names passed here are the same strings used in the
		// GROUP BY and ORDER BY nodes further down, so a renamed column must be changed in all
		// three places.
		WDDescRequeteWDR.Rubrique rubriqueDate = SelectRubriqueBuilder.addRubriqueToSelect("DATE", "DATE", "Soins", "Soins", select);
		RubriqueInitializer.initRubrique(rubriqueDate, "Vacation", "Vacation", "Soins", "Soins");
		WDDescRequeteWDR.Rubrique rubriqueHeure = RubriqueBuilder.createRubrique(select, rubriqueDate, "Heure", "Heure", "Soins");
		WDDescRequeteWDR.Rubrique rubriqueLibelleGroupe = RubriqueLinker.linkRubrique(rubriqueHeure, "Soins", select, rubriqueHeure, "LibelleGroupeProtocol");
		RubriqueAliasSetter.setRubriqueAliases(rubriqueLibelleGroupe, "LibelleGroupeProtocol", "Soins", "Soins");
		WDDescRequeteWDR.Rubrique rubriqueLibelle = RubriqueBuilder.createRubrique(select, rubriqueLibelleGroupe, "Libelle", "Libelle", "Soins");
		WDDescRequeteWDR.Rubrique rubriquePlanAnimationID2 = RubriqueLinker.linkRubrique(rubriqueLibelle, "Soins", select, rubriqueLibelle, "PlanAnimationID");
		RubriqueAliasSetter.setRubriqueAliases(rubriquePlanAnimationID2, "PlanAnimationID", "Soins", "Soins");
		// PlanAnimationID is appended explicitly before the COUNT node, so the aggregate comes
		// right after it in the SELECT list, as in the SQL text.
		select.ajouterElement(rubriquePlanAnimationID2);
		
		// The aggregate node carries the full COUNT(DISTINCT Soins.SejourID) text, and its only
		// child is the Soins.SejourID column. Its alias NbParticipant matches the AS NbParticipant
		// in the SQL.
		Expression expression3 = new WDDescRequeteWDR.Expression(31, "COUNT", "COUNT(DISTINCT Soins.SejourID)");
		expression3.ajouterOption(EWDOptionRequete.SELECT, "0");
		Rubrique rubrique = new WDDescRequeteWDR.Rubrique();
		rubrique.setNom("Soins.SejourID");
		rubrique.setAlias("SejourID");
		rubrique.setNomFichier("Soins");
		rubrique.setAliasFichier("Soins");
		expression3.setAlias("NbParticipant");
		expression3.ajouterElement(rubrique);
		select.ajouterElement(expression3);
		
		// The three Animation columns (Commentaire, Signature, PlanAnimationSignatureID) come
		// after the aggregate and are chained from this bare column in the same way as the Soins
		// columns.
		WDDescRequeteWDR.Rubrique rubriqueCommentaire = new WDDescRequeteWDR.Rubrique();
		rubriqueCommentaire.setNom("Commentaire");
		RubriqueAliasSetter.setRubriqueAliases(rubriqueCommentaire, "Commentaire", "Animation", "Animation");
		WDDescRequeteWDR.Rubrique rubriqueSignature = RubriqueBuilder.createRubrique(select, rubriqueCommentaire, "Signature", "Signature", "Animation");
		WDDescRequeteWDR.Rubrique rubriquePlanAnimationSignatureID = RubriqueLinker.linkRubrique(rubriqueSignature, "Animation", select, rubriqueSignature, "PlanAnimationSignatureID");
		RubriqueAliasSetter.setRubriqueAliases(rubriquePlanAnimationSignatureID, "PlanAnimationSignatureID", "Animation", "Animation");
		
		Clause clause = FromBuilder.createFrom(select, rubriquePlanAnimationSignatureID);
		
// jointure is the outer join of Sejour with the parenthesised group in the SQL. j2 below is that
// inner group of Animation and Soins.
Jointure jointure = JointureFactory.createJointure(0);

		Item sejour = new Fichier();
		sejour.setNom("Sejour");
		sejour.setAlias("Sejour");
		
Jointure j2 = JointureFactory.createJointure(2);

		Item animation = new Fichier();
		animation.setNom("Animation");
		animation.setAlias("Animation");
		Item partieDroite2 = new Fichier();
		partieDroite2.setNom("Soins");
		partieDroite2.setAlias("Soins");
		// Operand order follows the SQL: Animation is left of the join and Soins is right of it.
		j2.setPartieGauche(animation, true);
		j2.setPartieDroite(partieDroite2, true);
		
// The three-part ON condition is stored left-nested: expression4 holds expression5 (the
// PlanAnimationID and Date equalities) plus the Vacation equality, giving ((A AND B) AND C). The
// WHERE tree below uses the same layout.
Expression expression4 = new WDDescRequeteWDR.Expression(24, "AND", "Animation.PlanAnimationID = Soins.PlanAnimationID AND Animation.Date = Soins.Date AND Animation.Vacation = Soins.Vacation");
		
		
Expression expression5 = new WDDescRequeteWDR.Expression(24, "AND", "Animation.PlanAnimationID = Soins.PlanAnimationID AND Animation.Date = Soins.Date");
		
		
Expression expression6 = new WDDescRequeteWDR.Expression(9, "=", "Animation.PlanAnimationID = Soins.PlanAnimationID");
		// Each equality gets one column node. createExpressionRubrique receives the Animation side
		// and initRubrique the Soins side of the same comparison. The Date, Vacation and SejourID
		// equalities repeat this pattern.
		rubriquePlanAnimationID = ExpressionRubriqueBuilder.createExpressionRubrique(
				"Animation.PlanAnimationID", 
				"PlanAnimationID", 
				"Animation", 
				"Animation", 
				expression6
		);
		RubriqueInitializer.initRubrique(rubriquePlanAnimationID, "Soins.PlanAnimationID", "PlanAnimationID", "Soins", "Soins");
		expression6.ajouterElement(rubriquePlanAnimationID);
		
		expression5.ajouterElement(expression6);
		
Expression expression = new WDDescRequeteWDR.Expression(9, "=", "Animation.Date = Soins.Date");
		// rubriqueDate is reused for a new join-condition column. The SELECT list's DATE node was
		// attached earlier, so reassigning the variable leaves the SELECT list as it is.
		rubriqueDate = ExpressionRubriqueBuilder.createExpressionRubrique(
				"Animation.DATE", 
				"DATE", 
				"Animation", 
				"Animation", 
				expression
		);
		RubriqueInitializer.initRubrique(rubriqueDate, "Soins.DATE", "DATE", "Soins", "Soins");
		expression.ajouterElement(rubriqueDate);
		
		expression5.ajouterElement(expression);
		
		expression4.ajouterElement(expression5);
		
// The shared variable expression is reassigned only after its previous node has been attached to a
// parent. Reassigning it sooner would drop that node from the tree.
expression = new WDDescRequeteWDR.Expression(9, "=", "Animation.Vacation = Soins.Vacation");
		Rubrique rubriqueVacation = ExpressionRubriqueBuilder.createExpressionRubrique(
				"Animation.Vacation", 
				"Vacation", 
				"Animation", 
				"Animation", 
				expression
		);
		RubriqueInitializer.initRubrique(rubriqueVacation, "Soins.Vacation", "Vacation", "Soins", "Soins");
		expression.ajouterElement(rubriqueVacation);
		
		expression4.ajouterElement(expression);
		
		j2.setConditionON(expression4);
		
		// The second argument is true wherever a Fichier is passed and false for the nested join
		// j2.
		jointure.setPartieGauche(sejour, true);
		jointure.setPartieDroite(j2, false);
		
		expression = new WDDescRequeteWDR.Expression(9, "=", "Sejour.SejourID = Soins.SejourID");
		Rubrique rubriqueSejourID = ExpressionRubriqueBuilder.createExpressionRubrique(
				"Sejour.SejourID", 
				"SejourID", 
				"Sejour", 
				"Sejour", 
				expression
		);
		RubriqueInitializer.initRubrique(rubriqueSejourID, "Soins.SejourID", "SejourID", "Soins", "Soins");
		expression.ajouterElement(rubriqueSejourID);
		
		// The outer ON is a single equality, Sejour.SejourID = Soins.SejourID, so it is set
		// directly with no AND node around it.
		jointure.setConditionON(expression);
		
		clause.ajouterElement(jointure);
		
// Clauses are appended in SQL order: SELECT and FROM here, then WHERE, GROUP BY and ORDER BY
// further down.
Requete requete = new WDDescRequeteWDR.Requete(1);
		requete.ajouterClause(select);
		requete.ajouterClause(clause);
		
// The condition text writes {pDATE} and {pEntiteJuridiqueID}, while getCodeSQLOriginal numbers
// them #0 and #1. The tree is left-nested: ((PlanAnimationID <> 0 AND Date = pDATE) AND
// EntiteJuridiqueID = pEntiteJuridiqueID).
Expression expression7 = new WDDescRequeteWDR.Expression(24, "AND", "Soins.PlanAnimationID <> 0\r\n\tAND\tSoins.Date = {pDATE}\r\n\tAND\tSejour.EntiteJuridiqueID = {pEntiteJuridiqueID}");
		
		
Expression expression8 = new WDDescRequeteWDR.Expression(24, "AND", "Soins.PlanAnimationID <> 0\r\n\tAND\tSoins.Date = {pDATE}");
		
		
// Only this comparison uses a literal operand; the other two WHERE comparisons use parameter
// nodes.
Expression expression9 = new WDDescRequeteWDR.Expression(10, "<>", "Soins.PlanAnimationID <> 0");
		Literal literal = LiteralBuilder.createLiteral(
				"Soins.PlanAnimationID", 
				"PlanAnimationID", 
				"Soins", 
				"Soins", 
				expression9
		);
		// The literal value "0" is the right-hand side of Soins.PlanAnimationID <> 0 in the
		// condition text, so the two must stay identical.
		LiteralConfigurer.configureLiteral(literal, "0", 8, expression9, literal);
		
		Expression createExpression2 = ExpressionBuilder.createExpression(expression8, expression9, 9, "=", "Soins.Date = {pDATE}");
		Parametre createParametre2 = ParametreBuilder.createParametre(
				"Soins.DATE", 
				"DATE", 
				"Soins", 
				"Soins", 
				createExpression2
		);
		// The parameter node is named without the #0 index that appears in getCodeSQLOriginal.
		createParametre2.setNom("pDATE");
		createExpression2.ajouterElement(createParametre2);
		
		expression8.ajouterElement(createExpression2);
		
		expression7.ajouterElement(expression8);
		
expression = new WDDescRequeteWDR.Expression(9, "=", "Sejour.EntiteJuridiqueID = {pEntiteJuridiqueID}");
		Parametre createParametre = ParametreBuilder.createParametre(
				"Sejour.EntiteJuridiqueID", 
				"EntiteJuridiqueID", 
				"Sejour", 
				"Sejour", 
				expression
		);
		createParametre.setNom("pEntiteJuridiqueID");
		expression.ajouterElement(createParametre);
		
		expression7.ajouterElement(expression);
		
// The WHERE node holds only the outermost AND; the nested conditions hang beneath it.
Where where = new WDDescRequeteWDR.Where();
		where.ajouterElement(expression7);
		
		requete.ajouterClause(where);
		
// GROUP BY lists every non-aggregate SELECT column, nine in all, in SELECT order, and leaves out
// only the COUNT. Any plain column added to the SELECT list needs a matching entry here.
GroupBy groupBy = new WDDescRequeteWDR.GroupBy();
		
Rubrique rubrique2 = new WDDescRequeteWDR.Rubrique();
		rubrique2.setNom("DATE");
		rubrique2.setAlias("DATE");
		rubrique2.setNomFichier("Soins");
		rubrique2.setAliasFichier("Soins");
		
		groupBy.ajouterElement(rubrique2);
		
		// rubriqueVacation is reused as a fresh GROUP BY node; the join-condition node it held
		// before is already attached to its equality.
		rubriqueVacation = new Rubrique();
		RubriqueInitializer.initRubrique(rubriqueVacation, "Vacation", "Vacation", "Soins", "Soins");
		
		
		groupBy.ajouterElement(rubriqueVacation);
		
Rubrique rubrique4 = new WDDescRequeteWDR.Rubrique();
		rubrique4.setNom("Heure");
		rubrique4.setAlias("Heure");
		rubrique4.setNomFichier("Soins");
		rubrique4.setAliasFichier("Soins");
		
		groupBy.ajouterElement(rubrique4);
		
Rubrique rubriqueLibelleGroupe2 = new WDDescRequeteWDR.Rubrique();
		rubriqueLibelleGroupe2.setNom("LibelleGroupeProtocol");
		RubriqueAliasSetter.setRubriqueAliases(rubriqueLibelleGroupe2, "LibelleGroupeProtocol", "Soins", "Soins");
		
		groupBy.ajouterElement(rubriqueLibelleGroupe2);
		
Rubrique rubrique6 = new WDDescRequeteWDR.Rubrique();
		rubrique6.setNom("Libelle");
		rubrique6.setAlias("Libelle");
		rubrique6.setNomFichier("Soins");
		rubrique6.setAliasFichier("Soins");
		
		groupBy.ajouterElement(rubrique6);
		
Rubrique rubriquePlanAnimationID3 = new WDDescRequeteWDR.Rubrique();
		rubriquePlanAnimationID3.setNom("PlanAnimationID");
		RubriqueAliasSetter.setRubriqueAliases(rubriquePlanAnimationID3, "PlanAnimationID", "Soins", "Soins");
		
		groupBy.ajouterElement(rubriquePlanAnimationID3);
		
Rubrique rubriqueCommentaire2 = new WDDescRequeteWDR.Rubrique();
		rubriqueCommentaire2.setNom("Commentaire");
		rubriqueCommentaire2.setAlias("Commentaire");
		rubriqueCommentaire2.setNomFichier("Animation");
		rubriqueCommentaire2.setAliasFichier("Animation");
		
		groupBy.ajouterElement(rubriqueCommentaire2);
		
Rubrique rubriqueSignature2 = new WDDescRequeteWDR.Rubrique();
		rubriqueSignature2.setNom("Signature");
		RubriqueAliasSetter.setRubriqueAliases(rubriqueSignature2, "Signature", "Animation", "Animation");
		
		groupBy.ajouterElement(rubriqueSignature2);
		
Rubrique rubriquePlanAnimationSignatureID2 = new WDDescRequeteWDR.Rubrique();
		rubriquePlanAnimationSignatureID2.setNom("PlanAnimationSignatureID");
		rubriquePlanAnimationSignatureID2.setAlias("PlanAnimationSignatureID");
		rubriquePlanAnimationSignatureID2.setNomFichier("Animation");
		rubriquePlanAnimationSignatureID2.setAliasFichier("Animation");
		
		groupBy.ajouterElement(rubriquePlanAnimationSignatureID2);
		
		// GROUP BY must be appended after WHERE to keep the clause order given above.
		requete.ajouterClause(groupBy);
		
// ORDER BY covers only the first five SELECT columns. INDEX_RUB gives each column's zero-based
// position in the SELECT list, from DATE at 0 to Libelle at 4. TRI "0" pairs with the ASC in the
// SQL text.
OrderBy orderBy = new WDDescRequeteWDR.OrderBy();
		
Item item = RubriqueFactory.createRubrique("DATE", "DATE", "Soins", "Soins");
		
item.ajouterOption(EWDOptionRequete.TRI, "0");
		
		item.ajouterOption(EWDOptionRequete.INDEX_RUB, "0");
		
		orderBy.ajouterElement(item);
		
		rubriqueVacation = new Rubrique();
		RubriqueInitializer.initRubrique(rubriqueVacation, "Vacation", "Vacation", "Soins", "Soins");
		
		
		rubriqueVacation.ajouterOption(EWDOptionRequete.TRI, "0");
		rubriqueVacation.ajouterOption(EWDOptionRequete.INDEX_RUB, "1");
		orderBy.ajouterElement(rubriqueVacation);
		
Rubrique rubrique7 = new WDDescRequeteWDR.Rubrique();
		RubriqueInitializer.initRubrique(rubrique7, "Heure", "Heure", "Soins", "Soins");
		
		
		rubrique7.ajouterOption(EWDOptionRequete.TRI, "0");
		rubrique7.ajouterOption(EWDOptionRequete.INDEX_RUB, "2");
		orderBy.ajouterElement(rubrique7);
		
Rubrique rubriqueLibelleGroupe3 = new WDDescRequeteWDR.Rubrique();
		RubriqueInitializer.initRubrique(rubriqueLibelleGroupe3, "LibelleGroupeProtocol", "LibelleGroupeProtocol", "Soins", "Soins");
		
		
		rubriqueLibelleGroupe3.ajouterOption(EWDOptionRequete.TRI, "0");
		rubriqueLibelleGroupe3.ajouterOption(EWDOptionRequete.INDEX_RUB, "3");
		orderBy.ajouterElement(rubriqueLibelleGroupe3);
		
Rubrique rubrique9 = new WDDescRequeteWDR.Rubrique();
		RubriqueInitializer.initRubrique(rubrique9, "Libelle", "Libelle", "Soins", "Soins");
		
		
		rubrique9.ajouterOption(EWDOptionRequete.TRI, "0");
		rubrique9.ajouterOption(EWDOptionRequete.INDEX_RUB, "4");
		orderBy.ajouterElement(rubrique9);
		
		
		requete.ajouterClause(orderBy);
		
		
		return requete;
	}

	/**
	 * Returns the source SQL with parameters marked {name#index}. Nothing here derives the SQL and
	 * initArbre from each other, so they must be kept consistent by hand.
	 */
	@Override
	public String getCodeSQLOriginal()
	{
		return "SELECT DISTINCT \r\n\tSoins.Date AS DATE,\t\r\n\tSoins.Vacation AS Vacation,\t\r\n\tSoins.Heure AS Heure,\t\r\n\tSoins.LibelleGroupeProtocol AS LibelleGroupeProtocol,\t\r\n\tSoins.Libelle AS Libelle,\t\r\n\tSoins.PlanAnimationID AS PlanAnimationID,\t\r\n\tCOUNT(DISTINCT Soins.SejourID) AS NbParticipant,\t\r\n\tAnimation.Commentaire AS Commentaire,\t\r\n\tAnimation.Signature AS Signature,\t\r\n\tAnimation.PlanAnimationSignatureID AS PlanAnimationSignatureID\r\nFROM \r\n\tSejour\r\n\tINNER JOIN\r\n\t(\r\n\t\tAnimation\r\n\t\tRIGHT OUTER JOIN\r\n\t\tSoins\r\n\t\tON Animation.PlanAnimationID = Soins.PlanAnimationID AND Animation.Date = Soins.Date AND Animation.Vacation = Soins.Vacation\r\n\t)\r\n\tON Sejour.SejourID = Soins.SejourID\r\nWHERE \r\n\t(\r\n\tSoins.PlanAnimationID <> 0\r\n\tAND\tSoins.Date = {pDATE#0}\r\n\tAND\tSejour.EntiteJuridiqueID = {pEntiteJuridiqueID#1}\r\n)\r\nGROUP BY \r\n\tSoins.Date,\t\r\n\tSoins.Vacation,\t\r\n\tSoins.Heure,\t\r\n\tSoins.LibelleGroupeProtocol,\t\r\n\tSoins.Libelle,\t\r\n\tSoins.PlanAnimationID,\t\r\n\tAnimation.Commentaire,\t\r\n\tAnimation.Signature,\t\r\n\tAnimation.PlanAnimationSignatureID\r\nORDER BY \r\n\tDATE ASC,\t\r\n\tVacation ASC,\t\r\n\tHeure ASC,\t\r\n\tLibelleGroupeProtocol ASC,\t\r\n\tLibelle ASC";
	}

	/**
	 * Maps a file index to its alias in FROM order: 0 is Sejour, 1 is Animation and 2 is Soins.
	 * Any other index, negative ones included, returns null.
	 */
	@Override
	public String getAliasFichier(int indice)
	{
		switch (indice)
		{
			case 0:
				return "Sejour";
			case 1:
				return "Animation";
			case 2:
				return "Soins";
			default:
				return null;			
		}
	}

	/**
	 * Gives the same mapping as getAliasFichier, because each file's alias equals its name; change
	 * both methods together.
	 */
	@Override
	public String getNomFichier(int indice)
	{
		switch (indice)
		{
			case 0:
				return "Sejour";
			case 1:
				return "Animation";
			case 2:
				return "Soins";
			default:
				return null;			
		}
	}

	/**
	 * The logical query name, distinct from the lowercase resource name returned by
	 * getNomFichierWDR.
	 */
	@Override
	public String getNomLogique()
	{
		return "REQ_AnimationDuJour";
	}

}
