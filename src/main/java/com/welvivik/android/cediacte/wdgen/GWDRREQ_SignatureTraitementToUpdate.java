/*
 * Describes a stored query over the single file OrdonnanceLigne that returns 18 columns for rows
 * where DateAjout, DateModification or DateSuppression is non-empty. The getters give the raw
 * resource id and name, the SQL text, a logical name, and the file name and alias for alias code
 * 0. initArbre rebuilds that query as an object tree. It builds a chain of SELECT items, each made
 * from the previous one, then a FROM over OrdonnanceLigne created together with the query, then a
 * WHERE tree of nested ORs.
 */
package com.welvivik.android.cediacte.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRREQ_SignatureTraitementToUpdate extends WDDescRequeteWDR {
	@Override
	public int getIdWDR() {
		// Resource id whose name is the same string that getNomFichierWDR returns.
		return com.welvivik.android.cediacte.R.raw.req_signaturetraitementtoupdate;
	}

	@Override
	public String getCodeSQLOriginal() {
		// With no join, the date filter alone decides which rows are returned. A line with only
		// DateSuppression set is returned, while a line with all three dates empty is not.
		return " SELECT  OrdonnanceLigne.Date AS Date,\t OrdonnanceLigne.OrdonnanceLigneID AS OrdonnanceLigneID,\t OrdonnanceLigne.Designation AS Designation,\t OrdonnanceLigne.SiBesoin AS SiBesoin,\t OrdonnanceLigne.Heure AS Heure,\t OrdonnanceLigne.QteNecessaire AS QteNecessaire,\t OrdonnanceLigne.LibelleUnitePrise AS LibelleUnitePrise,\t OrdonnanceLigne.ValidationDate AS ValidationDate,\t OrdonnanceLigne.QteReel AS QteReel,\t OrdonnanceLigne.Commentaire AS Commentaire,\t OrdonnanceLigne.Signature AS Signature,\t OrdonnanceLigne.SignatureDate AS SignatureDate,\t OrdonnanceLigne.SejourID AS SejourID,\t OrdonnanceLigne.Vacation AS Vacation,\t OrdonnanceLigne.DateAjout AS DateAjout,\t OrdonnanceLigne.DateModification AS DateModification,\t OrdonnanceLigne.DateSuppression AS DateSuppression,\t OrdonnanceLigne.RefusDePrise AS RefusDePrise  FROM  OrdonnanceLigne  WHERE   OrdonnanceLigne.DateAjout <> '' OR\tOrdonnanceLigne.DateModification <> '' OR\tOrdonnanceLigne.DateSuppression <> ''";
	}

	@Override
	public String getNomLogique() {
		return "REQ_SignatureTraitementToUpdate";
	}

	@Override
	public String getNomFichierWDR() {
		return "req_signaturetraitementtoupdate";
	}

	@Override
	public String getNomFichier(int codeAlias)
	{
		// Only code 0 is known, and any other code returns null.
		switch(codeAlias)
		{
			case 0 :
				return "OrdonnanceLigne";

		}
		return null;
	}

	@Override
	public String getAliasFichier(int codeAlias)
	{
		switch(codeAlias)
		{
			case 0 :
				// For code 0 the alias equals the file name, so this returns the same string as
				// getNomFichier.
				return "OrdonnanceLigne";

		}
		return null;
	}

	// Builds the query tree: SELECT items, FROM file, then the WHERE condition.
	@Override
	public Requete initArbre() throws WDInvalidSQLException
	{
		Select commandeSelect = SelectBuilder.createSelect(1);
		// Date is the first column. This call adds DATE, then initRubrique sets OrdonnanceLigneID
		// on the returned item, which matches the first two SELECT entries.
		Rubrique rubriqueOrdonnanceLigneID = SelectRubriqueBuilder.addRubriqueToSelect("DATE", "DATE", "OrdonnanceLigne", "OrdonnanceLigne", commandeSelect);
		RubriqueInitializer.initRubrique(rubriqueOrdonnanceLigneID, "OrdonnanceLigneID", "OrdonnanceLigneID", "OrdonnanceLigne", "OrdonnanceLigne");
		// Later items alternate between createRubrique and linkRubrique plus setRubriqueAliases.
		// Each takes the item before it, so the call order is the column order.
		Rubrique rubriqueDesignation = RubriqueBuilder.createRubrique(commandeSelect, rubriqueOrdonnanceLigneID, "Designation", "Designation", "OrdonnanceLigne");
		Rubrique rubriqueSiBesoin = RubriqueLinker.linkRubrique(rubriqueDesignation, "OrdonnanceLigne", commandeSelect, rubriqueDesignation, "SiBesoin");
		RubriqueAliasSetter.setRubriqueAliases(rubriqueSiBesoin, "SiBesoin", "OrdonnanceLigne", "OrdonnanceLigne");
		Rubrique rubriqueHeure = RubriqueBuilder.createRubrique(commandeSelect, rubriqueSiBesoin, "Heure", "Heure", "OrdonnanceLigne");
		Rubrique rubriqueQteNecessaire = RubriqueLinker.linkRubrique(rubriqueHeure, "OrdonnanceLigne", commandeSelect, rubriqueHeure, "QteNecessaire");
		RubriqueAliasSetter.setRubriqueAliases(rubriqueQteNecessaire, "QteNecessaire", "OrdonnanceLigne", "OrdonnanceLigne");
		Rubrique rubriqueLibelleUnitePrise = RubriqueBuilder.createRubrique(commandeSelect, rubriqueQteNecessaire, "LibelleUnitePrise", "LibelleUnitePrise", "OrdonnanceLigne");
		Rubrique rubriqueValidationDate = RubriqueLinker.linkRubrique(rubriqueLibelleUnitePrise, "OrdonnanceLigne", commandeSelect, rubriqueLibelleUnitePrise, "ValidationDate");
		RubriqueAliasSetter.setRubriqueAliases(rubriqueValidationDate, "ValidationDate", "OrdonnanceLigne", "OrdonnanceLigne");
		Rubrique rubriqueQteReel = RubriqueBuilder.createRubrique(commandeSelect, rubriqueValidationDate, "QteReel", "QteReel", "OrdonnanceLigne");
		Rubrique rubriqueCommentaire = RubriqueLinker.linkRubrique(rubriqueQteReel, "OrdonnanceLigne", commandeSelect, rubriqueQteReel, "Commentaire");
		RubriqueAliasSetter.setRubriqueAliases(rubriqueCommentaire, "Commentaire", "OrdonnanceLigne", "OrdonnanceLigne");
		Rubrique rubriqueSignature = RubriqueBuilder.createRubrique(commandeSelect, rubriqueCommentaire, "Signature", "Signature", "OrdonnanceLigne");
		Rubrique rubriqueSignatureDate = RubriqueLinker.linkRubrique(rubriqueSignature, "OrdonnanceLigne", commandeSelect, rubriqueSignature, "SignatureDate");
		RubriqueAliasSetter.setRubriqueAliases(rubriqueSignatureDate, "SignatureDate", "OrdonnanceLigne", "OrdonnanceLigne");
		Rubrique rubriqueSejourID = RubriqueBuilder.createRubrique(commandeSelect, rubriqueSignatureDate, "SejourID", "SejourID", "OrdonnanceLigne");
		Rubrique rubriqueVacation = RubriqueLinker.linkRubrique(rubriqueSejourID, "OrdonnanceLigne", commandeSelect, rubriqueSejourID, "Vacation");
		RubriqueAliasSetter.setRubriqueAliases(rubriqueVacation, "Vacation", "OrdonnanceLigne", "OrdonnanceLigne");
		Rubrique rubriqueDateAjout = RubriqueBuilder.createRubrique(commandeSelect, rubriqueVacation, "DateAjout", "DateAjout", "OrdonnanceLigne");
		Rubrique rubriqueDateModification = RubriqueLinker.linkRubrique(rubriqueDateAjout, "OrdonnanceLigne", commandeSelect, rubriqueDateAjout, "DateModification");
		RubriqueAliasSetter.setRubriqueAliases(rubriqueDateModification, "DateModification", "OrdonnanceLigne", "OrdonnanceLigne");
		Rubrique rubriqueDateSuppression = RubriqueBuilder.createRubrique(commandeSelect, rubriqueDateModification, "DateSuppression", "DateSuppression", "OrdonnanceLigne");
		// RefusDePrise is the last item and is passed to FromBuilder. Any column added after it
		// would have to take its place there.
		Rubrique rubriqueRefusDePrise = RubriqueLinker.linkRubrique(rubriqueDateSuppression, "OrdonnanceLigne", commandeSelect, rubriqueDateSuppression, "RefusDePrise");
		RubriqueAliasSetter.setRubriqueAliases(rubriqueRefusDePrise, "RefusDePrise", "OrdonnanceLigne", "OrdonnanceLigne");
		From commandeFrom = FromBuilder.createFrom(commandeSelect, rubriqueRefusDePrise);
		// The file name and alias go into the builder that creates the query, with 1 passed as it
		// was for SELECT. The FROM therefore gets no separate Fichier objects.
		Requete requete = RequeteBuilder.createRequete("OrdonnanceLigne", "OrdonnanceLigne", commandeFrom, 1, commandeSelect);
		// The WHERE root is an OR built from the query and the FROM. There is no AND level because
		// there are no join conditions.
		Expression expressionWhere = ExpressionBuilder.createExpression(requete, commandeFrom, 25, "OR", "OrdonnanceLigne.DateAjout <> ''\r\n\tOR\tOrdonnanceLigne.DateModification <> ''\r\n\tOR\tOrdonnanceLigne.DateSuppression <> ''");
		// This inner OR pairs DateAjout and DateModification and becomes the root's first child.
		Expression expressionAjoutOuModification = new Expression(25, "OR", "OrdonnanceLigne.DateAjout <> ''\r\n\tOR\tOrdonnanceLigne.DateModification <> ''");
		Expression expressionDateAjout = new Expression(10, "<>", "OrdonnanceLigne.DateAjout <> ''");
		Literal literalDateAjout = LiteralBuilder.createLiteral("OrdonnanceLigne.DateAjout", "DateAjout", "OrdonnanceLigne", "OrdonnanceLigne", expressionDateAjout);
		// The same literal value and code are applied to each of the three date comparisons.
		LiteralConfigurer.configureLiteral(literalDateAjout, "00000000000000000", 26, expressionDateAjout, literalDateAjout);
		// ExpressionBuilder receives the inner OR and the DateAjout node. The resulting
		// DateModification node is then added to the inner OR explicitly.
		Expression expressionDateModification = ExpressionBuilder.createExpression(expressionAjoutOuModification, expressionDateAjout, 10, "<>", "OrdonnanceLigne.DateModification <> ''");
		Literal literalDateModification = LiteralBuilder.createLiteral("OrdonnanceLigne.DateModification", "DateModification", "OrdonnanceLigne", "OrdonnanceLigne", expressionDateModification);
		LiteralConfigurer.configureLiteral(literalDateModification, "00000000000000000", 26, expressionDateModification, literalDateModification);
		expressionAjoutOuModification.ajouterElement(expressionDateModification);
		expressionWhere.ajouterElement(expressionAjoutOuModification);
		Expression expressionDateSuppression = new Expression(10, "<>", "OrdonnanceLigne.DateSuppression <> ''");
		Literal literalDateSuppression = LiteralBuilder.createLiteral("OrdonnanceLigne.DateSuppression", "DateSuppression", "OrdonnanceLigne", "OrdonnanceLigne", expressionDateSuppression);
		LiteralConfigurer.configureLiteral(literalDateSuppression, "00000000000000000", 26, expressionDateSuppression, literalDateSuppression);
		// DateSuppression is added after the inner OR, which gives ((DateAjout <> '' OR
		// DateModification <> '') OR DateSuppression <> '').
		expressionWhere.ajouterElement(expressionDateSuppression);
		Where commandeWhere = new Where();
		commandeWhere.ajouterElement(expressionWhere);
		// The WHERE clause is attached last, after its tree is complete. The query already holds
		// SELECT and FROM from its builder.
		requete.ajouterClause(commandeWhere);
		return requete;
	}
}
