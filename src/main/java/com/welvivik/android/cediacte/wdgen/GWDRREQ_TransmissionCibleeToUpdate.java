/*
 * Describes a read-only query on the TransmissionCiblee table for the database layer, both as an
 * operator tree and as SQL text. initArbre chains eleven selected columns onto a select root,
 * builds the FROM and Requete, and adds one WHERE clause. That clause keeps rows where at least
 * one of DateAjout, DateModification or DateSuppression is non-empty. The query takes no parameter
 * and has no ORDER BY clause, so it scans the whole table. The remaining overrides return its
 * names, its single table and alias, its raw resource id and the equivalent SQL string.
 */
package com.welvivik.android.cediacte.wdgen;

import com.welvivik.android.cediacte.R;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

@SuppressWarnings("all")
public class GWDRREQ_TransmissionCibleeToUpdate extends WDDescRequeteWDR
{
	@Override
	public Requete initArbre() throws WDInvalidSQLException
	{
		// The select root comes first because each column builder call below receives it.
		Select select_racine = SelectBuilder.createSelect(1);
		// TransmissionCibleeID and DATE start the chain. The columns follow the order of the
		// SELECT list in getCodeSQLOriginal, so a column added here should also be added there at
		// the matching position.
		Rubrique rubrique10 = SelectRubriqueBuilder.addRubriqueToSelect("TransmissionCibleeID", "TransmissionCibleeID", "TransmissionCiblee", "TransmissionCiblee", select_racine);
		RubriqueInitializer.initRubrique(rubrique10, "DATE", "DATE", "TransmissionCiblee", "TransmissionCiblee");
		Rubrique rubrique11 = RubriqueBuilder.createRubrique(select_racine, rubrique10, "Libelle", "Libelle", "TransmissionCiblee");
		Rubrique rubrique12 = RubriqueLinker.linkRubrique(rubrique11, "TransmissionCiblee", select_racine, rubrique11, "Signature");
		RubriqueAliasSetter.setRubriqueAliases(rubrique12, "Signature", "TransmissionCiblee", "TransmissionCiblee");
		Rubrique rubrique13 = RubriqueBuilder.createRubrique(select_racine, rubrique12, "SejourID", "SejourID", "TransmissionCiblee");
		Rubrique rubrique14 = RubriqueLinker.linkRubrique(rubrique13, "TransmissionCiblee", select_racine, rubrique13, "DiagnosticID");
		RubriqueAliasSetter.setRubriqueAliases(rubrique14, "DiagnosticID", "TransmissionCiblee", "TransmissionCiblee");
		Rubrique rubrique15 = RubriqueBuilder.createRubrique(select_racine, rubrique14, "DateCloture", "DateCloture", "TransmissionCiblee");
		Rubrique rubrique16 = RubriqueLinker.linkRubrique(rubrique15, "TransmissionCiblee", select_racine, rubrique15, "SignatureCloture");
		RubriqueAliasSetter.setRubriqueAliases(rubrique16, "SignatureCloture", "TransmissionCiblee", "TransmissionCiblee");
		Rubrique rubrique17 = RubriqueBuilder.createRubrique(select_racine, rubrique16, "DateAjout", "DateAjout", "TransmissionCiblee");
		Rubrique rubrique18 = RubriqueLinker.linkRubrique(rubrique17, "TransmissionCiblee", select_racine, rubrique17, "DateModification");
		RubriqueAliasSetter.setRubriqueAliases(rubrique18, "DateModification", "TransmissionCiblee", "TransmissionCiblee");
		// DateSuppression is the last column and gets no separate alias call. It is passed
		// straight to the FROM builder on the next line.
		Rubrique rubrique19 = RubriqueBuilder.createRubrique(select_racine, rubrique18, "DateSuppression", "DateSuppression", "TransmissionCiblee");
		// This FROM builder call takes the last column, the table name and the select root, so it
		// must follow the full column chain.
		From from_racine = FromBuilder.createFrom(rubrique19, "TransmissionCiblee", select_racine, rubrique19);
		Requete requete_racine = RequeteBuilder.createRequete("TransmissionCiblee", "TransmissionCiblee", from_racine, 1, select_racine);
		
		// The root of the condition is an OR, not an AND, because no key filter is applied. Its
		// operands are the inner OR over DateAjout and DateModification, then the DateSuppression
		// test. In every expression shown, 25 accompanies "OR" and 10 accompanies "<>".
		Expression expression16 = ExpressionBuilder.createExpression(requete_racine, from_racine, 25, "OR", "TransmissionCiblee.DateAjout <> \'\'\r\n" + 
		"\tOR\tTransmissionCiblee.DateModification <> \'\'\r\n" + 
		"\tOR\tTransmissionCiblee.DateSuppression <> \'\'");
		Expression expression17 = 	new Expression(25, "OR", "TransmissionCiblee.DateAjout <> \'\'\r\n" + 
		"\tOR\tTransmissionCiblee.DateModification <> \'\'");
		// The DateAjout test compares the column with an empty-string literal.
		Expression expression18 = 	new Expression(10, "<>", "TransmissionCiblee.DateAjout <> \'\'");
		Literal literal19 = LiteralBuilder.createLiteral("TransmissionCiblee.DateAjout", "DateAjout", "TransmissionCiblee", "TransmissionCiblee", expression18);
		LiteralConfigurer.configureLiteral(literal19, "00000000000000000", 26, expression18, literal19);
		// The DateModification test is created from the inner OR and the DateAjout node, then
		// attached to the inner OR.
		Expression expression20 = ExpressionBuilder.createExpression(expression17, expression18, 10, "<>", "TransmissionCiblee.DateModification <> \'\'");
		Literal literal21 = LiteralBuilder.createLiteral("TransmissionCiblee.DateModification", "DateModification", "TransmissionCiblee", "TransmissionCiblee", expression20);
		LiteralConfigurer.configureLiteral(literal21, "00000000000000000", 26, expression20, literal21);
		expression17.ajouterElement(expression20);
		// The inner OR has to be complete before it becomes the first operand of the root OR.
		expression16.ajouterElement(expression17);
		// The DateSuppression test is the root's second operand. For example, a row with DateAjout
		// '' but a non-empty DateModification is returned, while a row with all three columns
		// empty is not.
		Expression expression22 = new Expression(10, "<>", "TransmissionCiblee.DateSuppression <> \'\'");
		Literal literal23 = LiteralBuilder.createLiteral("TransmissionCiblee.DateSuppression", "DateSuppression", "TransmissionCiblee", "TransmissionCiblee", expression22);
		LiteralConfigurer.configureLiteral(literal23, "00000000000000000", 26, expression22, literal23);
		expression16.ajouterElement(expression22);
		
		// The WHERE clause wraps the finished OR tree and is the only clause added.
		Clause clause24 =  new Where();
		clause24.ajouterElement(expression16);
		requete_racine.ajouterClause(clause24);
		return requete_racine;
	}
	
	@Override
	public String getNomFichierWDR() {
		// This lowercase name is the same as the raw resource name used by getIdWDR.
		return "req_transmissioncibleetoupdate";
	}

	@Override
	public String getNomLogique() {
		return "REQ_TransmissionCibleeToUpdate";
	}

	@Override
	public String getNomFichier(int index) {
		// Only index 0 names a table; any other index returns null.
		switch(index) {
			case 0: return "TransmissionCiblee";
		}
		return null;
	}

	@Override
	public String getAliasFichier(int index) {
		// The alias equals the table name.
		switch(index) {
			case 0: return "TransmissionCiblee";
		}
		return null;
	}

	@Override
	public int getIdWDR() {
		return R.raw.req_transmissioncibleetoupdate;
	}

	@Override
	public String getCodeSQLOriginal() {
		// The SQL text states the same three-way OR without parentheses or a parameter.
		return " SELECT  TransmissionCiblee.TransmissionCibleeID AS TransmissionCibleeID,\t TransmissionCiblee.Date AS Date,\t TransmissionCiblee.Libelle AS Libelle,\t TransmissionCiblee.Signature AS Signature,\t TransmissionCiblee.SejourID AS SejourID,\t TransmissionCiblee.DiagnosticID AS DiagnosticID,\t TransmissionCiblee.DateCloture AS DateCloture,\t TransmissionCiblee.SignatureCloture AS SignatureCloture,\t TransmissionCiblee.DateAjout AS DateAjout,\t TransmissionCiblee.DateModification AS DateModification,\t TransmissionCiblee.DateSuppression AS DateSuppression  FROM  TransmissionCiblee  WHERE   TransmissionCiblee.DateAjout <> \'\' OR\tTransmissionCiblee.DateModification <> \'\' OR\tTransmissionCiblee.DateSuppression <> \'\'";
	}

}
