/*
 * Builds a DISTINCT query that lists the Poste values of Soins differing from the empty string,
 * for one Type given by the parameter pType, ordered by Poste ascending. In initArbre, the WHERE
 * root is an AND with two children, added in text order: the equality on Type against pType, then
 * the Poste test. An ORDER BY clause follows. getCodeSQLOriginal returns the same query as text,
 * with {pType#0} in place of the parameter.
 */
package com.welvivik.android.cediacte.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRREQ_PosteSoins extends WDDescRequeteWDR
{
	@Override
	public WDDescRequeteWDR.Requete initArbre() throws WDInvalidSQLException
	{
		WDDescRequeteWDR.Select sel = SelectBuilder.createSelect(0);
		WDDescRequeteWDR.Rubrique rub = new WDDescRequeteWDR.Rubrique();
		rub.setNom("Poste");
		rub.setAlias("Poste");
		rub.setNomFichier("Soins");
		rub.setAliasFichier("Soins");
		sel.ajouterElement(rub);
		WDDescRequeteWDR.From from = new WDDescRequeteWDR.From();
		WDDescRequeteWDR.Requete requete = RequeteBuilder.createRequete("Soins","Soins",from,1,sel);
		WDDescRequeteWDR.Expression expression = ExpressionBuilder.createExpression(requete,from,24,"AND","Soins.Type = {pType}\r\n\tAND\tSoins.Poste <> ''");
		WDDescRequeteWDR.Expression expression1 = new WDDescRequeteWDR.Expression(9,"=","Soins.Type = {pType}");
		// The parameter is bound to the Type column and named pType, the name written in braces in
		// the condition text.
		WDDescRequeteWDR.Parametre parametre = ParametreBuilder.createParametre("Soins.TYPE","TYPE","Soins","Soins",expression1);
		parametre.setNom("pType");
		expression1.ajouterElement(parametre);
		expression.ajouterElement(expression1);
		// expression1 is reused for the second AND child. The Poste literal is configured with an
		// empty value through LiteralConfigurer.
		expression1 = new WDDescRequeteWDR.Expression(10,"<>","Soins.Poste <> ''");
		WDDescRequeteWDR.Literal literal = LiteralBuilder.createLiteral("Soins.Poste","Poste","Soins","Soins",expression1);
		LiteralConfigurer.configureLiteral(literal,"",19,expression1,literal);
		expression.ajouterElement(expression1);
		WDDescRequeteWDR.Clause clause = new WDDescRequeteWDR.Where();
		clause.ajouterElement(expression);
		requete.ajouterClause(clause);
		// clause is reused for the ORDER BY on Poste, which is added after the WHERE.
		clause = new WDDescRequeteWDR.OrderBy();
		WDDescRequeteWDR.Item item = RubriqueFactory.createRubrique("Poste","Poste","Soins","Soins");
		item.ajouterOption(EWDOptionRequete.TRI,"0");
		item.ajouterOption(EWDOptionRequete.INDEX_RUB,"0");
		clause.ajouterElement(item);
		requete.ajouterClause(clause);
		return requete;
	}

	/**
	 * Only index 0, the Soins file, is defined; any other index returns null.
	 */
	@Override
	public String getNomFichier(int index) {
		switch (index) {
			case 0://Soins
				return "Soins";
			default:
				return null;
		}
	}

	@Override
	public String getAliasFichier(int index) {
		switch (index) {
			case 0://Soins
				return "Soins";
			default:
				return null;
		}
	}

	@Override
	public String getNomLogique() {
		return "REQ_PosteSoins";
	}

	@Override
	public String getNomFichierWDR() {
		return "req_postesoins";
	}

    @Override
    public int getIdWDR() {
        return com.welvivik.android.cediacte.R.raw.req_postesoins;
    }

	@Override
	public String getCodeSQLOriginal() {
		return " SELECT DISTINCT  Soins.Poste AS Poste  FROM  Soins  WHERE   Soins.Type = {pType#0} AND\tSoins.Poste <> ''  ORDER BY  Poste ASC";
	}

}
