/*
 * Describes a read-only query on the TransmissionCibleeInfo table for the database layer, both as
 * an operator tree and as SQL text. initArbre chains the twelve selected columns onto a select
 * root, wraps them in a FROM and a Requete, and adds a WHERE clause. That clause requires
 * TransmissionCibleeID to equal the run-time parameter pTransmissionCibleeID and at least one of
 * DateAjout, DateModification or DateSuppression to be non-empty. The query has no ORDER BY
 * clause. The other overrides return its names, its single table and alias, its raw resource id
 * and the equivalent SQL string.
 */
package com.welvivik.android.cediacte.wdgen;

import com.welvivik.android.cediacte.R;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

@SuppressWarnings("all")
public class GWDRREQ_TransmissionCibleeInfoToUpdate extends WDDescRequeteWDR
{
	@Override
	public Requete initArbre() throws WDInvalidSQLException
	{
		// Every column builder below receives this select root, so it has to exist first.
		Select select_racine = SelectBuilder.createSelect(1);
		// TransmissionCibleeInfoID and DATE start the chain. The columns follow the same order as
		// the SELECT list in getCodeSQLOriginal, so a column added here should also be added there
		// at the matching position.
		Rubrique rubrique10 = SelectRubriqueBuilder.addRubriqueToSelect("TransmissionCibleeInfoID", "TransmissionCibleeInfoID", "TransmissionCibleeInfo", "TransmissionCibleeInfo", select_racine);
		RubriqueInitializer.initRubrique(rubrique10, "DATE", "DATE", "TransmissionCibleeInfo", "TransmissionCibleeInfo");
		Rubrique rubrique11 = RubriqueBuilder.createRubrique(select_racine, rubrique10, "DateFin", "DateFin", "TransmissionCibleeInfo");
		Rubrique rubrique12 = RubriqueLinker.linkRubrique(rubrique11, "TransmissionCibleeInfo", select_racine, rubrique11, "TypeInfo");
		RubriqueAliasSetter.setRubriqueAliases(rubrique12, "TypeInfo", "TransmissionCibleeInfo", "TransmissionCibleeInfo");
		Rubrique rubrique13 = RubriqueBuilder.createRubrique(select_racine, rubrique12, "Libelle", "Libelle", "TransmissionCibleeInfo");
		Rubrique rubrique14 = RubriqueLinker.linkRubrique(rubrique13, "TransmissionCibleeInfo", select_racine, rubrique13, "Commentaire");
		RubriqueAliasSetter.setRubriqueAliases(rubrique14, "Commentaire", "TransmissionCibleeInfo", "TransmissionCibleeInfo");
		Rubrique rubrique15 = RubriqueBuilder.createRubrique(select_racine, rubrique14, "Signature", "Signature", "TransmissionCibleeInfo");
		Rubrique rubrique16 = RubriqueLinker.linkRubrique(rubrique15, "TransmissionCibleeInfo", select_racine, rubrique15, "TransmissionCibleeID");
		RubriqueAliasSetter.setRubriqueAliases(rubrique16, "TransmissionCibleeID", "TransmissionCibleeInfo", "TransmissionCibleeInfo");
		Rubrique rubrique17 = RubriqueBuilder.createRubrique(select_racine, rubrique16, "DiagnosticInfoID", "DiagnosticInfoID", "TransmissionCibleeInfo");
		Rubrique rubrique18 = RubriqueLinker.linkRubrique(rubrique17, "TransmissionCibleeInfo", select_racine, rubrique17, "DateAjout");
		RubriqueAliasSetter.setRubriqueAliases(rubrique18, "DateAjout", "TransmissionCibleeInfo", "TransmissionCibleeInfo");
		Rubrique rubrique19 = RubriqueBuilder.createRubrique(select_racine, rubrique18, "DateModification", "DateModification", "TransmissionCibleeInfo");
		Rubrique rubrique20 = RubriqueLinker.linkRubrique(rubrique19, "TransmissionCibleeInfo", select_racine, rubrique19, "DateSuppression");
		RubriqueAliasSetter.setRubriqueAliases(rubrique20, "DateSuppression", "TransmissionCibleeInfo", "TransmissionCibleeInfo");
		// The FROM is built from the select root and the last chained column, DateSuppression,
		// which is why it follows the whole column chain.
		From from_racine = FromBuilder.createFrom(select_racine, rubrique20);
		Requete requete_racine = RequeteBuilder.createRequete("TransmissionCibleeInfo", "TransmissionCibleeInfo", from_racine, 1, select_racine);
		
		// The root AND has two operands, attached in this order: the TransmissionCibleeID
		// equality, then the parenthesised OR group. The condition text keeps the original line
		// breaks and tabs.
		Expression expression17 = ExpressionBuilder.createExpression(requete_racine, from_racine, 24, "AND", "TransmissionCibleeInfo.TransmissionCibleeID = {pTransmissionCibleeID}\r\n" + 
		"\tAND\t\r\n" + 
		"\t(\r\n" + 
		"\t\tTransmissionCibleeInfo.DateAjout <> \'\'\r\n" + 
		"\t\tOR\tTransmissionCibleeInfo.DateModification <> \'\'\r\n" + 
		"\t\tOR\tTransmissionCibleeInfo.DateSuppression <> \'\'\r\n" + 
		"\t)");
		Expression expression18 = 	new Expression(9, "=", "TransmissionCibleeInfo.TransmissionCibleeID = {pTransmissionCibleeID}");
		// The parameter is bound to the TransmissionCibleeID column and renamed
		// pTransmissionCibleeID, so it matches the placeholder in the expression text. Its value
		// is supplied when the query is run.
		Parametre parametre19 = ParametreBuilder.createParametre("TransmissionCibleeInfo.TransmissionCibleeID", "TransmissionCibleeID", "TransmissionCibleeInfo", "TransmissionCibleeInfo", expression18);
		parametre19.setNom("pTransmissionCibleeID");
		expression18.ajouterElement(parametre19);
		expression17.ajouterElement(expression18);
		
		// The three-way OR is built as nested two-operand nodes: this outer OR combines the inner
		// OR over DateAjout and DateModification with the DateSuppression test. In every
		// expression shown, 25 accompanies "OR" and 10 accompanies "<>".
		Expression expression20 = 	new Expression(25, "OR", "TransmissionCibleeInfo.DateAjout <> \'\'\r\n" + 
		"\t\tOR\tTransmissionCibleeInfo.DateModification <> \'\'\r\n" + 
		"\t\tOR\tTransmissionCibleeInfo.DateSuppression <> \'\'");
		Expression expression21 = 	new Expression(25, "OR", "TransmissionCibleeInfo.DateAjout <> \'\'\r\n" + 
		"\t\tOR\tTransmissionCibleeInfo.DateModification <> \'\'");
		// The DateAjout test compares the column with an empty-string literal.
		Expression expression22 = 	new Expression(10, "<>", "TransmissionCibleeInfo.DateAjout <> \'\'");
		Literal literal23 = LiteralBuilder.createLiteral("TransmissionCibleeInfo.DateAjout", "DateAjout", "TransmissionCibleeInfo", "TransmissionCibleeInfo", expression22);
		LiteralConfigurer.configureLiteral(literal23, "00000000000000000", 26, expression22, literal23);
		// The DateModification test is created from the inner OR and the DateAjout node, then
		// attached to the inner OR below.
		Expression expression24 = ExpressionBuilder.createExpression(expression21, expression22, 10, "<>", "TransmissionCibleeInfo.DateModification <> \'\'");
		Literal literal25 = LiteralBuilder.createLiteral("TransmissionCibleeInfo.DateModification", "DateModification", "TransmissionCibleeInfo", "TransmissionCibleeInfo", expression24);
		LiteralConfigurer.configureLiteral(literal25, "00000000000000000", 26, expression24, literal25);
		// The inner OR must be complete before it is added to the outer OR, and the outer OR
		// before it is added to the root.
		expression21.ajouterElement(expression24);
		expression20.ajouterElement(expression21);
		// The DateSuppression test is the second operand of the outer OR. For example, with
		// pTransmissionCibleeID 5, a row with ID 5, empty DateAjout and DateModification, and a
		// non-empty DateSuppression is returned. A row with ID 5 and all three columns empty is
		// not.
		Expression expression26 = new Expression(10, "<>", "TransmissionCibleeInfo.DateSuppression <> \'\'");
		Literal literal27 = LiteralBuilder.createLiteral("TransmissionCibleeInfo.DateSuppression", "DateSuppression", "TransmissionCibleeInfo", "TransmissionCibleeInfo", expression26);
		LiteralConfigurer.configureLiteral(literal27, "00000000000000000", 26, expression26, literal27);
		expression20.ajouterElement(expression26);
		expression17.ajouterElement(expression20);
		
		// The WHERE clause wraps the finished AND tree, and it is the only clause added to this
		// query.
		Clause clause28 =  new Where();
		clause28.ajouterElement(expression17);
		requete_racine.ajouterClause(clause28);
		return requete_racine;
	}
	
	@Override
	public String getNomFichierWDR() {
		// This lowercase name is the same as the raw resource name returned by getIdWDR.
		return "req_transmissioncibleeinfotoupdate";
	}

	@Override
	public String getNomLogique() {
		return "REQ_TransmissionCibleeInfoToUpdate";
	}

	@Override
	public String getNomFichier(int index) {
		// The query reads one table, so only index 0 has a name; any other index returns null.
		switch(index) {
			case 0: return "TransmissionCibleeInfo";
		}
		return null;
	}

	@Override
	public String getAliasFichier(int index) {
		// The alias is the table name itself.
		switch(index) {
			case 0: return "TransmissionCibleeInfo";
		}
		return null;
	}

	@Override
	public int getIdWDR() {
		return R.raw.req_transmissioncibleeinfotoupdate;
	}

	@Override
	public String getCodeSQLOriginal() {
		// The SQL text mirrors the tree, with the parameter written as {pTransmissionCibleeID#0}
		// and the OR group in parentheses so the AND applies to the whole group.
		return " SELECT  TransmissionCibleeInfo.TransmissionCibleeInfoID AS TransmissionCibleeInfoID,\t TransmissionCibleeInfo.Date AS Date,\t TransmissionCibleeInfo.DateFin AS DateFin,\t TransmissionCibleeInfo.TypeInfo AS TypeInfo,\t TransmissionCibleeInfo.Libelle AS Libelle,\t TransmissionCibleeInfo.Commentaire AS Commentaire,\t TransmissionCibleeInfo.Signature AS Signature,\t TransmissionCibleeInfo.TransmissionCibleeID AS TransmissionCibleeID,\t TransmissionCibleeInfo.DiagnosticInfoID AS DiagnosticInfoID,\t TransmissionCibleeInfo.DateAjout AS DateAjout,\t TransmissionCibleeInfo.DateModification AS DateModification,\t TransmissionCibleeInfo.DateSuppression AS DateSuppression  FROM  TransmissionCibleeInfo  WHERE   TransmissionCibleeInfo.TransmissionCibleeID = {pTransmissionCibleeID#0} AND\t ( TransmissionCibleeInfo.DateAjout <> \'\' OR\tTransmissionCibleeInfo.DateModification <> \'\' OR\tTransmissionCibleeInfo.DateSuppression <> \'\' )";
	}

}
