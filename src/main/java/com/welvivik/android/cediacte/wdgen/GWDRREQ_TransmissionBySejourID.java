/*
 * Describes a read-only query over the Transmission table for the database layer, both as an
 * operator tree and as SQL text. initArbre builds the tree: it creates the select root, chains the
 * twelve selected columns onto it, wraps them in a FROM and a Requete, and then attaches a WHERE
 * clause and an ORDER BY clause. The WHERE clause keeps rows whose SejourID equals the run-time
 * parameter pSejourID and whose DateSuppression is empty. The other overrides return the query's
 * names, its single table and alias, its raw resource id and the equivalent SQL string.
 */
package com.welvivik.android.cediacte.wdgen;

import com.welvivik.android.cediacte.R;
import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

@SuppressWarnings("all")
public class GWDRREQ_TransmissionBySejourID extends WDDescRequeteWDR
{
	@Override
	public Requete initArbre() throws WDInvalidSQLException
	{
		// The select root is created first because every column builder call below receives it.
		Select select_racine = SelectBuilder.createSelect(1);
		// TransmissionID and DATE open the column chain, in the same order as the SELECT list
		// returned by getCodeSQLOriginal, so a column added here should also be added there at the
		// matching position.
		Rubrique rubrique10 = SelectRubriqueBuilder.addRubriqueToSelect("TransmissionID", "TransmissionID", "Transmission", "Transmission", select_racine);
		RubriqueInitializer.initRubrique(rubrique10, "DATE", "DATE", "Transmission", "Transmission");
		Rubrique rubrique11 = RubriqueBuilder.createRubrique(select_racine, rubrique10, "Information", "Information", "Transmission");
		Rubrique rubrique12 = RubriqueLinker.linkRubrique(rubrique11, "Transmission", select_racine, rubrique11, "DegreUrgence");
		RubriqueAliasSetter.setRubriqueAliases(rubrique12, "DegreUrgence", "Transmission", "Transmission");
		Rubrique rubrique13 = RubriqueBuilder.createRubrique(select_racine, rubrique12, "Signature", "Signature", "Transmission");
		Rubrique rubrique14 = RubriqueLinker.linkRubrique(rubrique13, "Transmission", select_racine, rubrique13, "SejourID");
		RubriqueAliasSetter.setRubriqueAliases(rubrique14, "SejourID", "Transmission", "Transmission");
		Rubrique rubrique15 = RubriqueBuilder.createRubrique(select_racine, rubrique14, "DateAjout", "DateAjout", "Transmission");
		Rubrique rubrique16 = RubriqueLinker.linkRubrique(rubrique15, "Transmission", select_racine, rubrique15, "DateModification");
		RubriqueAliasSetter.setRubriqueAliases(rubrique16, "DateModification", "Transmission", "Transmission");
		Rubrique rubrique17 = RubriqueBuilder.createRubrique(select_racine, rubrique16, "DateSuppression", "DateSuppression", "Transmission");
		Rubrique rubrique18 = RubriqueLinker.linkRubrique(rubrique17, "Transmission", select_racine, rubrique17, "DateCreation");
		RubriqueAliasSetter.setRubriqueAliases(rubrique18, "DateCreation", "Transmission", "Transmission");
		Rubrique rubrique19 = RubriqueBuilder.createRubrique(select_racine, rubrique18, "TransmissionCategorieID", "TransmissionCategorieID", "Transmission");
		Rubrique rubrique20 = RubriqueLinker.linkRubrique(rubrique19, "Transmission", select_racine, rubrique19, "TransmissionCategorieLibelle");
		RubriqueAliasSetter.setRubriqueAliases(rubrique20, "TransmissionCategorieLibelle", "Transmission", "Transmission");
		// The FROM is built from the select root and the last column in the chain,
		// TransmissionCategorieLibelle, so it must come after all columns have been added.
		From from_racine = FromBuilder.createFrom(select_racine, rubrique20);
		// The query root names Transmission as both table and alias, matching getNomFichier(0) and
		// getAliasFichier(0).
		Requete requete_racine = RequeteBuilder.createRequete("Transmission", "Transmission", from_racine, 1, select_racine);
		
		// The root AND node holds the full condition text, and its two operands are attached below
		// in order: first the SejourID equality, then the DateSuppression test. The code 24
		// accompanies "AND" here and in the TransmissionCibleeInfo query.
		Expression expression17 = ExpressionBuilder.createExpression(requete_racine, from_racine, 24, "AND", "Transmission.SejourID = {pSejourID}\r\n" + 
		"\tAND\tTransmission.DateSuppression = \'\'");
		Expression expression18 = 	new Expression(9, "=", "Transmission.SejourID = {pSejourID}");
		// The parameter is tied to the SejourID column of Transmission and then renamed pSejourID,
		// so that its name matches the {pSejourID} placeholder in the expression text. Its value
		// is supplied when the query is run.
		Parametre parametre19 = ParametreBuilder.createParametre("Transmission.SejourID", "SejourID", "Transmission", "Transmission", expression18);
		parametre19.setNom("pSejourID");
		expression18.ajouterElement(parametre19);
		expression17.ajouterElement(expression18);
		// The second operand compares DateSuppression with an empty-string literal. For example,
		// with pSejourID 12, a row with SejourID 12 and DateSuppression '' is returned, while the
		// same row with any non-empty DateSuppression is dropped.
		Expression expression20 = 	new Expression(9, "=", "Transmission.DateSuppression = \'\'");
		Literal literal21 = LiteralBuilder.createLiteral("Transmission.DateSuppression", "DateSuppression", "Transmission", "Transmission", expression20);
		LiteralConfigurer.configureLiteral(literal21, "00000000000000000", 26, expression20, literal21);
		expression17.ajouterElement(expression20);
		
		// Both expression operands must already be attached before the root expression is wrapped
		// in the WHERE clause and added to the query.
		Clause clause206 =  new Where();
		clause206.ajouterElement(expression17);
		requete_racine.ajouterClause(clause206);
		// The ORDER BY clause sorts on the DATE column with the TRI and INDEX_RUB options both set
		// to "1". The matching SQL text in getCodeSQLOriginal reads ORDER BY DATE DESC.
		Clause clause208 = new OrderBy();
		Item item209 = RubriqueFactory.createRubrique("DATE", "DATE", "Transmission", "Transmission");
		item209.ajouterOption(EWDOptionRequete.TRI, "1");
		item209.ajouterOption(EWDOptionRequete.INDEX_RUB, "1");
		clause208.ajouterElement(item209);
		requete_racine.ajouterClause(clause208);
		return requete_racine;
	}
	
	@Override
	public String getNomFichierWDR() {
		// This lowercase name is the same as the raw resource name used by getIdWDR.
		return "req_transmissionbysejourid";
	}

	@Override
	public String getNomLogique() {
		return "REQ_TransmissionBySejourID";
	}

	@Override
	public String getNomFichier(int index) {
		// Only index 0 is defined because the query reads a single table; any other index returns
		// null.
		switch(index) {
			case 0: return "Transmission";
		}
		return null;
	}

	@Override
	public String getAliasFichier(int index) {
		// The alias equals the table name, so the column references in the tree and the SQL text
		// use Transmission in both roles.
		switch(index) {
			case 0: return "Transmission";
		}
		return null;
	}

	@Override
	public int getIdWDR() {
		return R.raw.req_transmissionbysejourid;
	}

	@Override
	public String getCodeSQLOriginal() {
		// The SQL text restates the tree built by initArbre. Here the parameter appears as
		// {pSejourID#0}, while the tree expression text writes it as {pSejourID}.
		return " SELECT  Transmission.TransmissionID AS TransmissionID,\t Transmission.Date AS DATE,\t Transmission.Information AS Information,\t Transmission.DegreUrgence AS DegreUrgence,\t Transmission.Signature AS Signature,\t Transmission.SejourID AS SejourID,\t Transmission.DateAjout AS DateAjout,\t Transmission.DateModification AS DateModification,\t Transmission.DateSuppression AS DateSuppression,\t Transmission.DateCreation AS DateCreation,\t Transmission.TransmissionCategorieID AS TransmissionCategorieID,\t Transmission.TransmissionCategorieLibelle AS TransmissionCategorieLibelle  FROM  Transmission  WHERE   Transmission.SejourID = {pSejourID#0} AND\tTransmission.DateSuppression = \'\'  ORDER BY  DATE DESC";
	}

}
