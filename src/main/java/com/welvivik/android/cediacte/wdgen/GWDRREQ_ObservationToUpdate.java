/*
 * Describes the REQ_ObservationToUpdate query to the WDJava query engine by overriding the
 * WDDescRequeteWDR hooks. It supplies a raw resource id, a logical name, the single Observation
 * file at index 0, the SQL text and a parse tree. getCodeSQLOriginal holds the query as text, and
 * initArbre builds the same query as objects. That tree has a twelve-column select list chained
 * one call after another, a from clause, and a where tree that ORs three date-column tests. The
 * class has no fields, so each initArbre call builds a new tree and the methods share no state.
 */
package com.welvivik.android.cediacte.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRREQ_ObservationToUpdate extends WDDescRequeteWDR
{

	@Override
	public int getIdWDR()
	{
		// The id comes from the generated R.raw class, whose entry takes its name from the
		// resource file. So this value and the name returned by getNomFichierWDR must change
		// together.
		return com.welvivik.android.cediacte.R.raw.req_observationtoupdate;
	}

	@Override
	public String getNomLogique()
	{
		return "REQ_ObservationToUpdate";
	}

	@Override
	public String getAliasFichier(int indice)
	{
		// Only index 0 is mapped. Any other index falls through to null, which is how this query
		// reports that it reads a single file.
		switch(indice){
			case 0: return "Observation";
		}
		return null;
	}

	@Override
	public String getNomFichier(int indice)
	{
		// The physical file name equals the alias, so the query addresses Observation without
		// renaming it.
		switch(indice){
			case 0: return "Observation";
		}
		return null;
	}

	@Override
	public String getNomFichierWDR()
	{
		return "req_observationtoupdate";
	}

	@Override
	public String getCodeSQLOriginal()
	{
		// A row is kept when at least one of DateAjout, DateModification or DateSuppression is not
		// the empty string. A row with all three empty is left out. The aliases DATE and TYPE are
		// upper-case, while the source columns are Date and Type.
		return " SELECT  Observation.ObservationID AS ObservationID,\t Observation.Date AS DATE,\t Observation.Notes AS Notes,\t Observation.Type AS TYPE,\t Observation.DegreUrgence AS DegreUrgence,\t Observation.Signature AS Signature,\t Observation.DateCreation AS DateCreation,\t Observation.SejourID AS SejourID,\t Observation.DateAjout AS DateAjout,\t Observation.DateModification AS DateModification,\t Observation.DateSuppression AS DateSuppression,\t Observation.ObservationCategorieID AS ObservationCategorieID  FROM  Observation  WHERE   Observation.DateAjout <> '' OR\tObservation.DateModification <> '' OR\tObservation.DateSuppression <> ''" ;
	}

	@Override
	public Requete initArbre() throws WDInvalidSQLException
	{
		// Each builder call below takes the previous Rubrique and returns the next one, so the
		// order of the calls fixes the column order in the select list.
		Select select = SelectBuilder.createSelect(1);

		Rubrique rubriqueObservationID = SelectRubriqueBuilder.addRubriqueToSelect("ObservationID", "ObservationID", "Observation","Observation", select);
		// The DATE column is registered through the first Rubrique, and no variable holds it. The
		// next column therefore chains from rubriqueObservationID.
		RubriqueInitializer.initRubrique(rubriqueObservationID, "DATE", "DATE", "Observation", "Observation");

		Rubrique rubriqueNotes = RubriqueBuilder.createRubrique(select, rubriqueObservationID, "Notes", "Notes", "Observation");

		// linkRubrique plus setRubriqueAliases alternates with createRubrique down the list.
		// Inserting or removing a column means updating the predecessor argument of the call that
		// follows it.
		Rubrique rubriqueType = RubriqueLinker.linkRubrique(rubriqueNotes,"Observation", select, rubriqueNotes, "TYPE" );
		RubriqueAliasSetter.setRubriqueAliases(rubriqueType, "TYPE", "Observation", "Observation");

		Rubrique rubriqueDegreUrgence = RubriqueBuilder.createRubrique(select, rubriqueType, "DegreUrgence", "DegreUrgence", "Observation");

		Rubrique rubriqueSignature = RubriqueLinker.linkRubrique(rubriqueDegreUrgence,"Observation", select, rubriqueDegreUrgence, "Signature" );
		RubriqueAliasSetter.setRubriqueAliases(rubriqueSignature, "Signature", "Observation", "Observation");

		Rubrique rubriqueDateCreation = RubriqueBuilder.createRubrique(select, rubriqueSignature, "DateCreation", "DateCreation", "Observation");

		Rubrique rubriqueSejourID = RubriqueLinker.linkRubrique(rubriqueDateCreation,"Observation", select, rubriqueDateCreation, "SejourID" );
		RubriqueAliasSetter.setRubriqueAliases(rubriqueSejourID, "SejourID", "Observation", "Observation");

		Rubrique rubriqueDateAjout = RubriqueBuilder.createRubrique(select, rubriqueSejourID, "DateAjout", "DateAjout", "Observation");

		Rubrique rubriqueDateModification = RubriqueLinker.linkRubrique(rubriqueDateAjout,"Observation", select, rubriqueDateAjout, "DateModification" );
		RubriqueAliasSetter.setRubriqueAliases(rubriqueDateModification, "DateModification", "Observation", "Observation");

		Rubrique rubriqueDateSuppression = RubriqueBuilder.createRubrique(select, rubriqueDateModification, "DateSuppression", "DateSuppression", "Observation");

		Rubrique rubriqueObservationCategorieID = RubriqueLinker.linkRubrique(rubriqueDateSuppression,"Observation", select, rubriqueDateSuppression, "ObservationCategorieID" );
		RubriqueAliasSetter.setRubriqueAliases(rubriqueObservationCategorieID, "ObservationCategorieID", "Observation", "Observation");

		// The from clause is created from the select and the last column, so every column must be
		// chained before this call.
		From from = FromBuilder.createFrom(select, rubriqueObservationCategorieID);

		Requete requete = RequeteBuilder.createRequete( "Observation", "Observation", from, 1, select);

		// The root holds the full WHERE text. "A OR B OR C" is stored as (A OR B) OR C: the nested
		// OR node comes first, and the DateSuppression test comes second.
		Expression expressionPrincipale = ExpressionBuilder.createExpression(requete, from, 25, "OR", "Observation.DateAjout <> ''\r\n\tOR\tObservation.DateModification <> ''\r\n\tOR\tObservation.DateSuppression <> ''");

		Expression expressionEnfant1 = new Expression(25, "OR", "Observation.DateAjout <> ''\r\n\tOR\tObservation.DateModification <> ''");

		Expression expressionEnfant1a = new Expression(10, "<>", "Observation.DateAjout <> ''");

		// Each column-versus-empty-string test gets a Literal tied to its comparison node.
		// configureLiteral is then given the same node and the literal itself.
		Literal lit = LiteralBuilder.createLiteral("Observation.DateAjout", "DateAjout", "Observation", "Observation", expressionEnfant1a);
		LiteralConfigurer.configureLiteral(lit, "00000000000000000", 26, expressionEnfant1a, lit);

		// This node is created with references to both the parent OR node and the DateAjout
		// comparison, then appended to that parent below.
		Expression expressionEnfant1b = ExpressionBuilder.createExpression(expressionEnfant1, expressionEnfant1a, 10, "<>", "Observation.DateModification <> ''");

		Literal lit2 = LiteralBuilder.createLiteral("Observation.DateModification", "DateModification", "Observation", "Observation", expressionEnfant1b);
		LiteralConfigurer.configureLiteral(lit2, "00000000000000000", 26, expressionEnfant1b, lit2);

		expressionEnfant1.ajouterElement(expressionEnfant1b);

		// The nested OR is attached before the DateSuppression test, which keeps the children in
		// the same order as the SQL.
		expressionPrincipale.ajouterElement(expressionEnfant1);

		Expression expressionEnfant2 = new Expression(10, "<>", "Observation.DateSuppression <> ''");

		Literal lit3 = LiteralBuilder.createLiteral("Observation.DateSuppression", "DateSuppression", "Observation", "Observation", expressionEnfant2);
		LiteralConfigurer.configureLiteral(lit3, "00000000000000000", 26, expressionEnfant2, lit3);

		expressionPrincipale.ajouterElement(expressionEnfant2);

		// The root expression is wrapped in a Where and added as the last clause, after the select
		// and from passed to createRequete.
		Where where = new Where();
		where.ajouterElement(expressionPrincipale);

		requete.ajouterClause(where);

		return requete;
	}

}
