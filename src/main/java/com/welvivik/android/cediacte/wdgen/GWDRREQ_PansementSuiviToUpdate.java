/*
 * Describes a parameterised query on the PansementSuivi file in two forms: a tree built by
 * initArbre and the SQL text returned by getCodeSQLOriginal. The tree holds the select columns, a
 * FROM, and a WHERE. The WHERE root ANDs an equality between PansementID and the parameter
 * pPansementID with a nested OR of three tests, each checking that DateAjout, DateModification or
 * DateSuppression differs from the empty string. The two forms describe the same query, so a
 * change to one needs the same change to the other. The remaining methods return the file name,
 * alias, logical name and resource identifiers of the query.
 */
package com.welvivik.android.cediacte.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRREQ_PansementSuiviToUpdate extends WDDescRequeteWDR
{
	@Override
	public WDDescRequeteWDR.Requete initArbre() throws WDInvalidSQLException
	{
		// Each builder call takes the previous rub and hands back the next one, so the order of
		// these calls sets the column order. That order matches the SELECT text: PansementSuiviID,
		// DATE, Signature, PansementID, DateAjout, DateModification, DateSuppression and
		// DateCreation.
		WDDescRequeteWDR.Select sel = SelectBuilder.createSelect(1);
		WDDescRequeteWDR.Rubrique rub = SelectRubriqueBuilder.addRubriqueToSelect("PansementSuiviID","PansementSuiviID","PansementSuivi","PansementSuivi", sel);
		RubriqueInitializer.initRubrique(rub,"DATE","DATE","PansementSuivi","PansementSuivi");
		rub = RubriqueBuilder.createRubrique(sel,rub,"Signature","Signature","PansementSuivi");
		rub = RubriqueLinker.linkRubrique(rub,"PansementSuivi",sel,rub,"PansementID");
		RubriqueAliasSetter.setRubriqueAliases(rub,"PansementID","PansementSuivi","PansementSuivi");
		rub = RubriqueBuilder.createRubrique(sel,rub,"DateAjout","DateAjout","PansementSuivi");
		rub = RubriqueLinker.linkRubrique(rub,"PansementSuivi",sel,rub,"DateModification");
		RubriqueAliasSetter.setRubriqueAliases(rub,"DateModification","PansementSuivi","PansementSuivi");
		rub = RubriqueBuilder.createRubrique(sel,rub,"DateSuppression","DateSuppression","PansementSuivi");
		rub = RubriqueLinker.linkRubrique(rub,"PansementSuivi",sel,rub,"DateCreation");
		RubriqueAliasSetter.setRubriqueAliases(rub,"DateCreation","PansementSuivi","PansementSuivi");
		WDDescRequeteWDR.From from = FromBuilder.createFrom(sel,rub);
		WDDescRequeteWDR.Requete requete = RequeteBuilder.createRequete("PansementSuivi","PansementSuivi",from,1,sel);
		// The root expression carries the whole condition text. Its children are added below in
		// text order: first the PansementID equality, then the parenthesised OR group.
		WDDescRequeteWDR.Expression expression = ExpressionBuilder.createExpression(requete,from,24,"AND","PansementSuivi.PansementID = {pPansementID}\r\n\tAND\t\r\n\t(\r\n\t\tPansementSuivi.DateAjout <> ''\r\n\t\tOR\tPansementSuivi.DateModification <> ''\r\n\t\tOR\tPansementSuivi.DateSuppression <> ''\r\n\t)");
		WDDescRequeteWDR.Expression expression1 = new WDDescRequeteWDR.Expression(9,"=","PansementSuivi.PansementID = {pPansementID}");

		// The parameter is attached to the equality node and named pPansementID, the name written
		// in braces in the condition text.
		WDDescRequeteWDR.Parametre parametre = ParametreBuilder.createParametre("PansementSuivi.PansementID","PansementID","PansementSuivi","PansementSuivi",expression1);
		parametre.setNom("pPansementID");

		expression1.ajouterElement(parametre);
		expression.ajouterElement(expression1);
		// The OR group nests as (DateAjout OR DateModification) OR DateSuppression. Here
		// expression2 holds the first two tests, and expression1 holds expression2 plus the
		// DateSuppression test.
		expression1 = new WDDescRequeteWDR.Expression(25,"OR","PansementSuivi.DateAjout <> ''\r\n\t\tOR\tPansementSuivi.DateModification <> ''\r\n\t\tOR\tPansementSuivi.DateSuppression <> ''");
		WDDescRequeteWDR.Expression expression2 = new WDDescRequeteWDR.Expression(25,"OR","PansementSuivi.DateAjout <> ''\r\n\t\tOR\tPansementSuivi.DateModification <> ''");
		WDDescRequeteWDR.Expression expression3 = new WDDescRequeteWDR.Expression(10,"<>","PansementSuivi.DateAjout <> ''");

		WDDescRequeteWDR.Literal literal = LiteralBuilder.createLiteral("PansementSuivi.DateAjout","DateAjout","PansementSuivi","PansementSuivi",expression3);
		LiteralConfigurer.configureLiteral(literal,"00000000000000000",26,expression3,literal);

		// From here, expression3 refers to the DateModification test, built with expression2 and
		// the finished DateAjout node as arguments.
		expression3 = ExpressionBuilder.createExpression(expression2,expression3,10,"<>","PansementSuivi.DateModification <> ''");

		WDDescRequeteWDR.Literal literal2 = LiteralBuilder.createLiteral("PansementSuivi.DateModification","DateModification","PansementSuivi","PansementSuivi",expression3);
		LiteralConfigurer.configureLiteral(literal2,"00000000000000000",26,expression3,literal2);

		expression2.ajouterElement(expression3);
		expression1.ajouterElement(expression2);

		// expression3 is reused for the third test. That test goes directly under expression1, not
		// under expression2.
		expression3 = new WDDescRequeteWDR.Expression(10,"<>","PansementSuivi.DateSuppression <> ''");
		WDDescRequeteWDR.Literal literal3 = LiteralBuilder.createLiteral("PansementSuivi.DateSuppression","DateSuppression","PansementSuivi","PansementSuivi",expression3);
		LiteralConfigurer.configureLiteral(literal3,"00000000000000000",26,expression3,literal3);

		expression1.ajouterElement(expression3);
		expression.ajouterElement(expression1);

		// The WHERE is the only clause added to this query.
		WDDescRequeteWDR.Clause clause = new WDDescRequeteWDR.Where();
		clause.ajouterElement(expression);
		requete.ajouterClause(clause);
		return requete;
	}

	@Override
	public String getNomFichier(int index) {
		switch (index) {
			case 0://PansementSuivi
				return "PansementSuivi";
			default:
				return null;
		}
	}

	@Override
	public String getAliasFichier(int index) {
		switch (index) {
			case 0://PansementSuivi
				return "PansementSuivi";
			default:
				return null;
		}
	}

	@Override
	public String getNomLogique() {
		return "REQ_PansementSuiviToUpdate";
	}

	@Override
	public String getNomFichierWDR() {
		// This is the logical name in lower case, the same as the raw resource name used by
		// getIdWDR.
		return "req_pansementsuivitoupdate";
	}

    @Override
    public int getIdWDR() {
        return com.welvivik.android.cediacte.R.raw.req_pansementsuivitoupdate;
    }

	/**
	 * {pPansementID#0} marks where the pPansementID value goes in the text form.
	 */
	@Override
	public String getCodeSQLOriginal() {
		return " SELECT  PansementSuivi.PansementSuiviID AS PansementSuiviID,\t PansementSuivi.Date AS Date,\t PansementSuivi.Signature AS Signature,\t PansementSuivi.PansementID AS PansementID,\t PansementSuivi.DateAjout AS DateAjout,\t PansementSuivi.DateModification AS DateModification,\t PansementSuivi.DateSuppression AS DateSuppression,\t PansementSuivi.DateCreation AS DateCreation  FROM  PansementSuivi  WHERE   PansementSuivi.PansementID = {pPansementID#0} AND\t ( PansementSuivi.DateAjout <> '' OR\tPansementSuivi.DateModification <> '' OR\tPansementSuivi.DateSuppression <> '' )";
	}

}
