/*
 * Describes REQ_PansementCommentaireToUpdate to the WDJava query engine through the
 * WDDescRequeteWDR hooks. It supplies a raw resource id, a logical name, the PansementCommentaire
 * file at index 0, the SQL text and a parse tree. The SQL returns nine columns of the comments
 * that belong to one PansementID, and only those where at least one of the three date columns is
 * not empty. initArbre builds that query as objects: a chained select list, a from clause, and a
 * where tree whose root ANDs a parameter test with a nested OR of date tests. The parameter is
 * named pPansementID, and a caller must bind it before running the query.
 */
package com.welvivik.android.cediacte.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRREQ_PansementCommentaireToUpdate extends WDDescRequeteWDR
{

	@Override
	public int getIdWDR()
	{
		// The R.raw entry is named after the resource file, so it changes together with the name
		// returned by getNomFichierWDR.
		return com.welvivik.android.cediacte.R.raw.req_pansementcommentairetoupdate;
	}

	@Override
	public String getNomLogique()
	{
		return "REQ_PansementCommentaireToUpdate";
	}

	@Override
	public String getAliasFichier(int indice)
	{
		// Only index 0 is mapped; any other index returns null, so exactly one file is reported.
		switch(indice){
			case 0: return "PansementCommentaire";
		}
		return null;
	}

	@Override
	public String getNomFichier(int indice)
	{
		// The file name and the alias are identical, so column references use the table name
		// directly.
		switch(indice){
			case 0: return "PansementCommentaire";
		}
		return null;
	}

	@Override
	public String getNomFichierWDR()
	{
		return "req_pansementcommentairetoupdate";
	}

	@Override
	public String getCodeSQLOriginal()
	{
		// In this text the parameter appears as {pPansementID#0}, while the tree below names it
		// pPansementID. The parentheses group the three date tests so the AND applies to all of
		// them. Without them, AND would bind only to the DateAjout test.
		return " SELECT  PansementCommentaire.PansementCommentaireID AS PansementCommentaireID,\t PansementCommentaire.Date AS Date,\t PansementCommentaire.Signature AS Signature,\t PansementCommentaire.PansementID AS PansementID,\t PansementCommentaire.DateAjout AS DateAjout,\t PansementCommentaire.DateModification AS DateModification,\t PansementCommentaire.DateSuppression AS DateSuppression,\t PansementCommentaire.DateCreation AS DateCreation,\t PansementCommentaire.Commentaire AS Commentaire  FROM  PansementCommentaire  WHERE   PansementCommentaire.PansementID = {pPansementID#0} AND\t ( PansementCommentaire.DateAjout <> '' OR\tPansementCommentaire.DateModification <> '' OR\tPansementCommentaire.DateSuppression <> '' )" ;
	}

	@Override
	public Requete initArbre() throws WDInvalidSQLException
	{
		// Each call below returns the Rubrique that the next call builds on. The call order is
		// therefore the column order, which must match the SQL above.
		Select select = SelectBuilder.createSelect(1);

		Rubrique rubriquePansementCommentaireID = SelectRubriqueBuilder.addRubriqueToSelect("PansementCommentaireID", "PansementCommentaireID", "PansementCommentaire","PansementCommentaire", select);
		// The DATE column is attached through the first Rubrique without its own variable, so
		// Signature chains from rubriquePansementCommentaireID.
		RubriqueInitializer.initRubrique(rubriquePansementCommentaireID, "DATE", "DATE", "PansementCommentaire", "PansementCommentaire");

		Rubrique rubriqueSignature = RubriqueBuilder.createRubrique(select, rubriquePansementCommentaireID, "Signature", "Signature", "PansementCommentaire");

		// Link-and-alias pairs alternate with createRubrique calls. A column added in the middle
		// must be given as predecessor to the call after it.
		Rubrique rubriquePansementID = RubriqueLinker.linkRubrique(rubriqueSignature,"PansementCommentaire", select, rubriqueSignature, "PansementID" );
		RubriqueAliasSetter.setRubriqueAliases(rubriquePansementID, "PansementID", "PansementCommentaire", "PansementCommentaire");

		Rubrique rubriqueDateAjout = RubriqueBuilder.createRubrique(select, rubriquePansementID, "DateAjout", "DateAjout", "PansementCommentaire");

		Rubrique rubriqueDateModification = RubriqueLinker.linkRubrique(rubriqueDateAjout,"PansementCommentaire", select, rubriqueDateAjout, "DateModification" );
		RubriqueAliasSetter.setRubriqueAliases(rubriqueDateModification, "DateModification", "PansementCommentaire", "PansementCommentaire");

		Rubrique rubriqueDateSuppression = RubriqueBuilder.createRubrique(select, rubriqueDateModification, "DateSuppression", "DateSuppression", "PansementCommentaire");

		Rubrique rubriqueDateCreation = RubriqueLinker.linkRubrique(rubriqueDateSuppression,"PansementCommentaire", select, rubriqueDateSuppression, "DateCreation" );
		RubriqueAliasSetter.setRubriqueAliases(rubriqueDateCreation, "DateCreation", "PansementCommentaire", "PansementCommentaire");

		Rubrique rubriqueCommentaire = RubriqueBuilder.createRubrique(select, rubriqueDateCreation, "Commentaire", "Commentaire", "PansementCommentaire");

		// This from clause is built from the last column, Commentaire, so it must come after the
		// whole select chain is complete.
		From from = FromBuilder.createFrom(rubriqueCommentaire, "PansementCommentaire", select, rubriqueCommentaire);

		Requete requete = RequeteBuilder.createRequete( "PansementCommentaire", "PansementCommentaire", from, 1, select);

		// The root AND has two children in SQL order: the PansementID equality first, then the
		// grouped OR of date tests.
		Expression expressionPrincipale = ExpressionBuilder.createExpression(requete, from, 24, "AND", "PansementCommentaire.PansementID = {pPansementID}\r\n\tAND\t\r\n\t(\r\n\t\tPansementCommentaire.DateAjout <> ''\r\n\t\tOR\tPansementCommentaire.DateModification <> ''\r\n\t\tOR\tPansementCommentaire.DateSuppression <> ''\r\n\t)");

		Expression expressionEnfant1 = new Expression(9, "=", "PansementCommentaire.PansementID = {pPansementID}");

		// The parameter is tied to the PansementID column and then given the name pPansementID. A
		// caller must use exactly that name to supply the value, and a renamed parameter would no
		// longer match.
		Parametre param = ParametreBuilder.createParametre("PansementCommentaire.PansementID", "PansementID", "PansementCommentaire", "PansementCommentaire", expressionEnfant1);
		param.setNom("pPansementID");
		expressionEnfant1.ajouterElement(param);

		expressionPrincipale.ajouterElement(expressionEnfant1);

		// The three-way OR is stored as (DateAjout OR DateModification) OR DateSuppression, the
		// same shape as the Observation query's where tree.
		Expression expressionEnfant2 = new Expression(25, "OR", "PansementCommentaire.DateAjout <> ''\r\n\t\tOR\tPansementCommentaire.DateModification <> ''\r\n\t\tOR\tPansementCommentaire.DateSuppression <> ''");

		Expression expressionEnfant2a = new Expression(25, "OR", "PansementCommentaire.DateAjout <> ''\r\n\t\tOR\tPansementCommentaire.DateModification <> ''");

		Expression expressionEnfant2aa = new Expression(10, "<>", "PansementCommentaire.DateAjout <> ''");

		// Each date test gets a Literal bound to its comparison node, and configureLiteral
		// receives that node and the literal again.
		Literal lit = LiteralBuilder.createLiteral("PansementCommentaire.DateAjout", "DateAjout", "PansementCommentaire", "PansementCommentaire", expressionEnfant2aa);
		LiteralConfigurer.configureLiteral(lit, "00000000000000000", 26, expressionEnfant2aa, lit);

		// This node is created with references to both expressionEnfant2a and expressionEnfant2aa,
		// then added to expressionEnfant2a below.
		Expression expressionEnfant2ab = ExpressionBuilder.createExpression(expressionEnfant2a, expressionEnfant2aa, 10, "<>", "PansementCommentaire.DateModification <> ''");

		Literal lit2 = LiteralBuilder.createLiteral("PansementCommentaire.DateModification", "DateModification", "PansementCommentaire", "PansementCommentaire", expressionEnfant2ab);
		LiteralConfigurer.configureLiteral(lit2, "00000000000000000", 26, expressionEnfant2ab, lit2);

		expressionEnfant2a.ajouterElement(expressionEnfant2ab);

		// The inner OR is attached before the DateSuppression test so the children keep the SQL
		// order.
		expressionEnfant2.ajouterElement(expressionEnfant2a);

		Expression expressionEnfant2b = new Expression(10, "<>", "PansementCommentaire.DateSuppression <> ''");

		Literal lit3 = LiteralBuilder.createLiteral("PansementCommentaire.DateSuppression", "DateSuppression", "PansementCommentaire", "PansementCommentaire", expressionEnfant2b);
		LiteralConfigurer.configureLiteral(lit3, "00000000000000000", 26, expressionEnfant2b, lit3);

		expressionEnfant2.ajouterElement(expressionEnfant2b);

		// The OR group becomes the second operand of the root AND, after the parameter test added
		// above.
		expressionPrincipale.ajouterElement(expressionEnfant2);

		Where where = new Where();
		where.ajouterElement(expressionPrincipale);

		// The where clause goes in last, after the select and from that createRequete received.
		requete.ajouterClause(where);

		return requete;
	}

}
