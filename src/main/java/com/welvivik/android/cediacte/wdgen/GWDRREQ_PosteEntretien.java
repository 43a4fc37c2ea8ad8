/*
 * Builds a parameterless DISTINCT query that lists the Poste values of HOTPlanAction that differ
 * from the empty string, in ascending order. initArbre creates one select column, a WHERE
 * comparing Poste with an empty literal, and an ORDER BY item on Poste. getCodeSQLOriginal holds
 * the same query as text.
 */
package com.welvivik.android.cediacte.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRREQ_PosteEntretien extends WDDescRequeteWDR
{
	@Override
	public WDDescRequeteWDR.Requete initArbre() throws WDInvalidSQLException
	{
		WDDescRequeteWDR.Select sel = SelectBuilder.createSelect(0);
		// The single column is set up with direct setters: name and alias Poste, file and file
		// alias HOTPlanAction.
		WDDescRequeteWDR.Rubrique rub = new WDDescRequeteWDR.Rubrique();
		rub.setNom("Poste");
		rub.setAlias("Poste");
		rub.setNomFichier("HOTPlanAction");
		rub.setAliasFichier("HOTPlanAction");
		sel.ajouterElement(rub);
		// The FROM is created empty here and filled only through createRequete with the
		// HOTPlanAction file.
		WDDescRequeteWDR.From from = new WDDescRequeteWDR.From();
		WDDescRequeteWDR.Requete requete = RequeteBuilder.createRequete("HOTPlanAction","HOTPlanAction",from,1,sel);
		WDDescRequeteWDR.Expression expression = ExpressionBuilder.createExpression(requete,from,10,"<>","HOTPlanAction.Poste <> ''");
		WDDescRequeteWDR.Literal literal = LiteralBuilder.createLiteral("HOTPlanAction.Poste","Poste","HOTPlanAction","HOTPlanAction",expression);
		// The literal's value is the empty string on the right of Poste <> ''. The literal is then
		// added to the expression explicitly.
		literal.setValeur("");
		literal.setTypeWL(19);
		expression.ajouterElement(literal);
		WDDescRequeteWDR.Clause clause = new WDDescRequeteWDR.Where();
		clause.ajouterElement(expression);
		requete.ajouterClause(clause);
		// clause is reused for the ORDER BY, which is added after the WHERE, as in the SQL text.
		clause = new WDDescRequeteWDR.OrderBy();
		WDDescRequeteWDR.Item item = RubriqueFactory.createRubrique("Poste","Poste","HOTPlanAction","HOTPlanAction");
		item.ajouterOption(EWDOptionRequete.TRI,"0");
		item.ajouterOption(EWDOptionRequete.INDEX_RUB,"0");
		clause.ajouterElement(item);
		requete.ajouterClause(clause);
		return requete;
	}

	/**
	 * Only index 0, HOTPlanAction, is defined; any other index returns null.
	 */
	@Override
	public String getNomFichier(int index) {
		switch (index) {
			case 0://HOTPlanAction
				return "HOTPlanAction";
			default:
				return null;
		}
	}

	@Override
	public String getAliasFichier(int index) {
		switch (index) {
			case 0://HOTPlanAction
				return "HOTPlanAction";
			default:
				return null;
		}
	}

	@Override
	public String getNomLogique() {
		return "REQ_PosteEntretien";
	}

	@Override
	public String getNomFichierWDR() {
		return "req_posteentretien";
	}

    @Override
    public int getIdWDR() {
        return com.welvivik.android.cediacte.R.raw.req_posteentretien;
    }

	@Override
	public String getCodeSQLOriginal() {
		return " SELECT DISTINCT  HOTPlanAction.Poste AS Poste  FROM  HOTPlanAction  WHERE   HOTPlanAction.Poste <> ''  ORDER BY  Poste ASC";
	}

}
