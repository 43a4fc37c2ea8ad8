/*
 * Describes a stored query that joins Soins, SignatureSoins and Sejour and returns SignatureSoins
 * rows whose DateAjout, DateModification or DateSuppression is non-empty, along with the stay's
 * EntiteJuridiqueID. The overridden getters supply a raw resource id and its file name, the SQL
 * text, a logical name, and the file name and alias for each alias code. initArbre rebuilds the
 * same query as an object tree. It chains each SELECT item off the one made before it, then adds
 * the three FROM files and a WHERE tree whose text mirrors the SQL string.
 */
package com.welvivik.android.cediacte.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRREQ_SignaturePlanSoinsToUpdate extends WDDescRequeteWDR {
	@Override
	public int getIdWDR() {
		// Resource id whose resource name is the same lower-case string that getNomFichierWDR
		// returns.
		return com.welvivik.android.cediacte.R.raw.req_signatureplansoinstoupdate;
	}

	@Override
	public String getCodeSQLOriginal() {
		// The join conditions exclude SignatureSoins rows with no matching Soins, and Soins rows
		// with no matching Sejour. For example, a row with an empty DateAjout and DateSuppression
		// but a set DateModification is returned, while a row with all three empty is not. Tabs
		// separate the items here, while the WHERE text in initArbre keeps line breaks.
		return " SELECT  SignatureSoins.SignaturePlanSoinsID AS SignaturePlanSoinsID,\t SignatureSoins.Date AS Date,\t SignatureSoins.Signature AS Signature,\t SignatureSoins.DateCreation AS DateCreation,\t SignatureSoins.PlanSoinsID AS PlanSoinsID,\t SignatureSoins.Vacation AS Vacation,\t SignatureSoins.Etat AS Etat,\t SignatureSoins.Notes AS Notes,\t SignatureSoins.IDSoins AS IDSoins,\t SignatureSoins.DateReport AS DateReport,\t SignatureSoins.VacationReport AS VacationReport,\t SignatureSoins.PlansoinsIDReport AS PlansoinsIDReport,\t SignatureSoins.ConstanteValeur AS ConstanteValeur,\t SignatureSoins.ConstanteHeure AS ConstanteHeure,\t SignatureSoins.DateAjout AS DateAjout,\t SignatureSoins.DateModification AS DateModification,\t SignatureSoins.DateSuppression AS DateSuppression,\t SignatureSoins.IDSoinsReport AS IDSoinsReport,\t Sejour.EntiteJuridiqueID AS EntiteJuridiqueID,\t SignatureSoins.UtilisateurID AS UtilisateurID,\t SignatureSoins.PlanAnimationID AS PlanAnimationID,\t SignatureSoins.EnvoyerTransmission AS EnvoyerTransmission,\t SignatureSoins.EnvoyerObservation AS EnvoyerObservation  FROM  Soins,\t SignatureSoins,\t Sejour  WHERE   Sejour.SejourID = Soins.SejourID AND  Soins.IDSoins = SignatureSoins.IDSoins  AND  ( SignatureSoins.DateAjout <> '' OR\tSignatureSoins.DateModification <> '' OR\tSignatureSoins.DateSuppression <> '' )";
	}

	@Override
	public String getNomLogique() {
		return "REQ_SignaturePlanSoinsToUpdate";
	}

	@Override
	public String getNomFichierWDR() {
		// Same name as the raw resource referenced in getIdWDR.
		return "req_signatureplansoinstoupdate";
	}

	@Override
	public String getNomFichier(int codeAlias)
	{
		// Codes 0, 1 and 2 follow the order in which initArbre adds Soins, SignatureSoins and
		// Sejour to FROM. Any other code, including a negative one, yields null.
		switch(codeAlias)
		{
			case 0 :
				return "Soins";

			case 1 :
				return "SignatureSoins";

			case 2 :
				return "Sejour";
		}
		return null;
	}

	@Override
	public String getAliasFichier(int codeAlias)
	{
		// Aliases equal the file names here, so each code returns the same string as
		// getNomFichier, and unknown codes give null.
		switch(codeAlias)
		{
			case 0 :
				return "Soins";

			case 1 :
				return "SignatureSoins";

			case 2 :
				return "Sejour";
		}
		return null;
	}

	// Builds the query tree: SELECT items, FROM files, then the WHERE condition.
	@Override
	public Requete initArbre() throws WDInvalidSQLException
	{
		// Every builder call below takes the item made just before it, so the call order fixes the
		// column order. That order matches the SELECT list in getCodeSQLOriginal.
		Select commandeSelect = SelectBuilder.createSelect(1);
		Rubrique rubriqueDate = SelectRubriqueBuilder.addRubriqueToSelect("SignaturePlanSoinsID", "SignaturePlanSoinsID", "SignatureSoins", "SignatureSoins", commandeSelect);
		// The second column, Date, is set up here on the item the previous call returned, using
		// DATE for both its name and its alias.
		RubriqueInitializer.initRubrique(rubriqueDate, "DATE", "DATE", "SignatureSoins", "SignatureSoins");
		// From here on, items alternate between two patterns. createRubrique takes the name and
		// alias directly. linkRubrique is followed by setRubriqueAliases, which sets the alias and
		// file in a separate step.
		Rubrique rubriqueSignature = RubriqueBuilder.createRubrique(commandeSelect, rubriqueDate, "Signature", "Signature", "SignatureSoins");
		Rubrique rubriqueDateCreation = RubriqueLinker.linkRubrique(rubriqueSignature, "SignatureSoins", commandeSelect, rubriqueSignature, "DateCreation");
		RubriqueAliasSetter.setRubriqueAliases(rubriqueDateCreation, "DateCreation", "SignatureSoins", "SignatureSoins");
		Rubrique rubriquePlanSoinsID = RubriqueBuilder.createRubrique(commandeSelect, rubriqueDateCreation, "PlanSoinsID", "PlanSoinsID", "SignatureSoins");
		Rubrique rubriqueVacation = RubriqueLinker.linkRubrique(rubriquePlanSoinsID, "SignatureSoins", commandeSelect, rubriquePlanSoinsID, "Vacation");
		RubriqueAliasSetter.setRubriqueAliases(rubriqueVacation, "Vacation", "SignatureSoins", "SignatureSoins");
		Rubrique rubriqueEtat = RubriqueBuilder.createRubrique(commandeSelect, rubriqueVacation, "Etat", "Etat", "SignatureSoins");
		Rubrique rubriqueNotes = RubriqueLinker.linkRubrique(rubriqueEtat, "SignatureSoins", commandeSelect, rubriqueEtat, "Notes");
		RubriqueAliasSetter.setRubriqueAliases(rubriqueNotes, "Notes", "SignatureSoins", "SignatureSoins");
		Rubrique rubriqueIDSoins = RubriqueBuilder.createRubrique(commandeSelect, rubriqueNotes, "IDSoins", "IDSoins", "SignatureSoins");
		Rubrique rubriqueDateReport = RubriqueLinker.linkRubrique(rubriqueIDSoins, "SignatureSoins", commandeSelect, rubriqueIDSoins, "DateReport");
		RubriqueAliasSetter.setRubriqueAliases(rubriqueDateReport, "DateReport", "SignatureSoins", "SignatureSoins");
		Rubrique rubriqueVacationReport = RubriqueBuilder.createRubrique(commandeSelect, rubriqueDateReport, "VacationReport", "VacationReport", "SignatureSoins");
		Rubrique rubriquePlansoinsIDReport = RubriqueLinker.linkRubrique(rubriqueVacationReport, "SignatureSoins", commandeSelect, rubriqueVacationReport, "PlansoinsIDReport");
		RubriqueAliasSetter.setRubriqueAliases(rubriquePlansoinsIDReport, "PlansoinsIDReport", "SignatureSoins", "SignatureSoins");
		Rubrique rubriqueConstanteValeur = RubriqueBuilder.createRubrique(commandeSelect, rubriquePlansoinsIDReport, "ConstanteValeur", "ConstanteValeur", "SignatureSoins");
		Rubrique rubriqueConstanteHeure = RubriqueLinker.linkRubrique(rubriqueConstanteValeur, "SignatureSoins", commandeSelect, rubriqueConstanteValeur, "ConstanteHeure");
		RubriqueAliasSetter.setRubriqueAliases(rubriqueConstanteHeure, "ConstanteHeure", "SignatureSoins", "SignatureSoins");
		Rubrique rubriqueDateAjout = RubriqueBuilder.createRubrique(commandeSelect, rubriqueConstanteHeure, "DateAjout", "DateAjout", "SignatureSoins");
		Rubrique rubriqueDateModification = RubriqueLinker.linkRubrique(rubriqueDateAjout, "SignatureSoins", commandeSelect, rubriqueDateAjout, "DateModification");
		RubriqueAliasSetter.setRubriqueAliases(rubriqueDateModification, "DateModification", "SignatureSoins", "SignatureSoins");
		Rubrique rubriqueDateSuppression = RubriqueBuilder.createRubrique(commandeSelect, rubriqueDateModification, "DateSuppression", "DateSuppression", "SignatureSoins");
		Rubrique rubriqueIDSoinsReport = RubriqueLinker.linkRubrique(rubriqueDateSuppression, "SignatureSoins", commandeSelect, rubriqueDateSuppression, "IDSoinsReport");
		RubriqueAliasSetter.setRubriqueAliases(rubriqueIDSoinsReport, "IDSoinsReport", "SignatureSoins", "SignatureSoins");
		// EntiteJuridiqueID is the only selected column that comes from Sejour.
		Rubrique rubriqueEntiteJuridiqueID = RubriqueBuilder.createRubrique(commandeSelect, rubriqueIDSoinsReport, "EntiteJuridiqueID", "EntiteJuridiqueID", "Sejour");
		Rubrique rubriqueUtilisateurID = RubriqueLinker.linkRubrique(rubriqueEntiteJuridiqueID, "Sejour", commandeSelect, rubriqueEntiteJuridiqueID, "UtilisateurID");
		RubriqueAliasSetter.setRubriqueAliases(rubriqueUtilisateurID, "UtilisateurID", "SignatureSoins", "SignatureSoins");
		Rubrique rubriquePlanAnimationID = RubriqueBuilder.createRubrique(commandeSelect, rubriqueUtilisateurID, "PlanAnimationID", "PlanAnimationID", "SignatureSoins");
		Rubrique rubriqueEnvoyerTransmission = RubriqueLinker.linkRubrique(rubriquePlanAnimationID, "SignatureSoins", commandeSelect, rubriquePlanAnimationID, "EnvoyerTransmission");
		RubriqueAliasSetter.setRubriqueAliases(rubriqueEnvoyerTransmission, "EnvoyerTransmission", "SignatureSoins", "SignatureSoins");
		// This is the last SELECT item, and it is handed to FromBuilder next. A column appended
		// after it would have to replace it in that call.
		Rubrique rubriqueEnvoyerObservation = RubriqueBuilder.createRubrique(commandeSelect, rubriqueEnvoyerTransmission, "EnvoyerObservation", "EnvoyerObservation", "SignatureSoins");
		// The FROM clause is created from SignatureSoins and the last item. The three files are
		// then added explicitly in alias-code order.
		Clause commandeFrom = FromBuilder.createFrom(rubriqueEnvoyerObservation, "SignatureSoins", commandeSelect, rubriqueEnvoyerObservation);
		Fichier fichierSoins = new Fichier();
		fichierSoins.setNom("Soins");
		fichierSoins.setAlias("Soins");
		commandeFrom.ajouterElement(fichierSoins);
		Fichier fichierSignatureSoins = new Fichier();
		fichierSignatureSoins.setNom("SignatureSoins");
		fichierSignatureSoins.setAlias("SignatureSoins");
		commandeFrom.ajouterElement(fichierSignatureSoins);
		Fichier fichierSejour = new Fichier();
		fichierSejour.setNom("Sejour");
		fichierSejour.setAlias("Sejour");
		commandeFrom.ajouterElement(fichierSejour);
		// The query receives its clauses in the order SELECT, FROM, WHERE. WHERE is attached only
		// after its whole tree is built.
		Requete requete = new Requete(1);
		requete.ajouterClause(commandeSelect);
		requete.ajouterClause(commandeFrom);
		// This is the root AND of the WHERE tree, and its two children are added further down. Its
		// text keeps the line breaks and tabs of the query layout, unlike the flattened SQL
		// string.
		Expression expressionWhere = new Expression(24, "AND", "Sejour.SejourID = Soins.SejourID\r\n\tAND\t\tSoins.IDSoins = SignatureSoins.IDSoins\r\n\tAND\r\n\t(\r\n\t\tSignatureSoins.DateAjout <> ''\r\n\t\tOR\tSignatureSoins.DateModification <> ''\r\n\t\tOR\tSignatureSoins.DateSuppression <> ''\r\n\t)");
		Expression expressionJointures = new Expression(24, "AND", "Sejour.SejourID = Soins.SejourID\r\n\tAND\t\tSoins.IDSoins = SignatureSoins.IDSoins");
		// Each join is an equality node holding one item. The left column comes from the builder
		// call, and initRubrique then sets the right column on that same item.
		Expression expressionJointureSejour = new Expression(9, "=", "Sejour.SejourID = Soins.SejourID");
		Rubrique rubriqueSoinsSejourID = ExpressionRubriqueBuilder.createExpressionRubrique("Sejour.SejourID", "SejourID", "Sejour", "Sejour", expressionJointureSejour);
		RubriqueInitializer.initRubrique(rubriqueSoinsSejourID, "Soins.SejourID", "SejourID", "Soins", "Soins");
		expressionJointureSejour.ajouterElement(rubriqueSoinsSejourID);
		expressionJointures.ajouterElement(expressionJointureSejour);
		Expression expressionJointureSoins = new Expression(9, "=", "Soins.IDSoins = SignatureSoins.IDSoins");
		Rubrique rubriqueSignatureSoinsIDSoins = ExpressionRubriqueBuilder.createExpressionRubrique("Soins.IDSoins", "IDSoins", "Soins", "Soins", expressionJointureSoins);
		RubriqueInitializer.initRubrique(rubriqueSignatureSoinsIDSoins, "SignatureSoins.IDSoins", "IDSoins", "SignatureSoins", "SignatureSoins");
		expressionJointureSoins.ajouterElement(rubriqueSignatureSoinsIDSoins);
		expressionJointures.ajouterElement(expressionJointureSoins);
		// The join conditions are added before the date group, which gives the tree (joins) AND
		// (date group).
		expressionWhere.ajouterElement(expressionJointures);
		// This is the outer OR of the date group. It ends up as ((DateAjout <> '' OR
		// DateModification <> '') OR DateSuppression <> '').
		Expression expressionModifications = new Expression(25, "OR", "SignatureSoins.DateAjout <> ''\r\n\t\tOR\tSignatureSoins.DateModification <> ''\r\n\t\tOR\tSignatureSoins.DateSuppression <> ''");
		Expression expressionAjoutOuModification = new Expression(25, "OR", "SignatureSoins.DateAjout <> ''\r\n\t\tOR\tSignatureSoins.DateModification <> ''");
		Expression expressionDateAjout = new Expression(10, "<>", "SignatureSoins.DateAjout <> ''");
		Literal literalDateAjout = LiteralBuilder.createLiteral("SignatureSoins.DateAjout", "DateAjout", "SignatureSoins", "SignatureSoins", expressionDateAjout);
		// The same literal value and code are applied to all three date comparisons.
		LiteralConfigurer.configureLiteral(literalDateAjout, "00000000000000000", 26, expressionDateAjout, literalDateAjout);
		// This node is made through ExpressionBuilder, which receives the parent OR and the
		// DateAjout node. Only the DateModification node is then added to the parent explicitly.
		Expression expressionDateModification = ExpressionBuilder.createExpression(expressionAjoutOuModification, expressionDateAjout, 10, "<>", "SignatureSoins.DateModification <> ''");
		Literal literalDateModification = LiteralBuilder.createLiteral("SignatureSoins.DateModification", "DateModification", "SignatureSoins", "SignatureSoins", expressionDateModification);
		LiteralConfigurer.configureLiteral(literalDateModification, "00000000000000000", 26, expressionDateModification, literalDateModification);
		expressionAjoutOuModification.ajouterElement(expressionDateModification);
		expressionModifications.ajouterElement(expressionAjoutOuModification);
		Expression expressionDateSuppression = new Expression(10, "<>", "SignatureSoins.DateSuppression <> ''");
		Literal literalDateSuppression = LiteralBuilder.createLiteral("SignatureSoins.DateSuppression", "DateSuppression", "SignatureSoins", "SignatureSoins", expressionDateSuppression);
		LiteralConfigurer.configureLiteral(literalDateSuppression, "00000000000000000", 26, expressionDateSuppression, literalDateSuppression);
		// DateSuppression is added after the nested OR, as the right operand of the outer OR.
		expressionModifications.ajouterElement(expressionDateSuppression);
		expressionWhere.ajouterElement(expressionModifications);
		Where commandeWhere = new Where();
		commandeWhere.ajouterElement(expressionWhere);
		// Every node is created inside this method, so each call returns a new tree.
		requete.ajouterClause(commandeWhere);
		return requete;
	}
}
