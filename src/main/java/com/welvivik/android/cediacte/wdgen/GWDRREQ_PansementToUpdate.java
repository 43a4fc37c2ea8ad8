/*
 * Describes a parameterless query that returns Pansement rows where DateAjout, DateModification or
 * DateSuppression differs from the empty string. It exists both as a tree built by initArbre and
 * as the SQL text of getCodeSQLOriginal. The select list chains eighteen columns through the
 * builders. The WHERE root is an OR whose first child is a nested OR of the DateAjout and
 * DateModification tests and whose second child is the DateSuppression test. Tree and text must
 * agree column for column and condition for condition. Only index 0 names a file; other indexes
 * give null.
 */
package com.welvivik.android.cediacte.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRREQ_PansementToUpdate extends WDDescRequeteWDR
{
	@Override
	public WDDescRequeteWDR.Requete initArbre() throws WDInvalidSQLException
	{
		// Columns are chained in the same order as the SELECT text, each call continuing from the
		// previous rub. Field names are passed exactly as the text spells them, LacalisationAutre
		// included, so keep both sides identical when editing.
		WDDescRequeteWDR.Select sel = SelectBuilder.createSelect(1);
		WDDescRequeteWDR.Rubrique rub = SelectRubriqueBuilder.addRubriqueToSelect("PansementID","PansementID","Pansement","Pansement", sel);
		RubriqueInitializer.initRubrique(rub,"Signature","Signature","Pansement","Pansement");
		rub = RubriqueBuilder.createRubrique(sel,rub,"TypePlaie","TypePlaie","Pansement");
		rub = RubriqueLinker.linkRubrique(rub,"Pansement",sel,rub,"TypePlaieAutre");
		RubriqueAliasSetter.setRubriqueAliases(rub,"TypePlaieAutre","Pansement","Pansement");
		rub = RubriqueBuilder.createRubrique(sel,rub,"Localisation","Localisation","Pansement");
		rub = RubriqueLinker.linkRubrique(rub,"Pansement",sel,rub,"LacalisationAutre");
		RubriqueAliasSetter.setRubriqueAliases(rub,"LacalisationAutre","Pansement","Pansement");
		rub = RubriqueBuilder.createRubrique(sel,rub,"Largeur","Largeur","Pansement");
		rub = RubriqueLinker.linkRubrique(rub,"Pansement",sel,rub,"Longueur");
		RubriqueAliasSetter.setRubriqueAliases(rub,"Longueur","Pansement","Pansement");
		rub = RubriqueBuilder.createRubrique(sel,rub,"Profondeur","Profondeur","Pansement");
		rub = RubriqueLinker.linkRubrique(rub,"Pansement",sel,rub,"Photo");
		RubriqueAliasSetter.setRubriqueAliases(rub,"Photo","Pansement","Pansement");
		rub = RubriqueBuilder.createRubrique(sel,rub,"DATE","DATE","Pansement");
		rub = RubriqueLinker.linkRubrique(rub,"Pansement",sel,rub,"DateAjout");
		RubriqueAliasSetter.setRubriqueAliases(rub,"DateAjout","Pansement","Pansement");
		rub = RubriqueBuilder.createRubrique(sel,rub,"DateModification","DateModification","Pansement");
		rub = RubriqueLinker.linkRubrique(rub,"Pansement",sel,rub,"DateSuppression");
		RubriqueAliasSetter.setRubriqueAliases(rub,"DateSuppression","Pansement","Pansement");
		rub = RubriqueBuilder.createRubrique(sel,rub,"SejourID","SejourID","Pansement");
		rub = RubriqueLinker.linkRubrique(rub,"Pansement",sel,rub,"DateCreation");
		RubriqueAliasSetter.setRubriqueAliases(rub,"DateCreation","Pansement","Pansement");
		rub = RubriqueBuilder.createRubrique(sel,rub,"Arreter","Arreter","Pansement");
		rub = RubriqueLinker.linkRubrique(rub,"Pansement",sel,rub,"PhotoModifiee");
		RubriqueAliasSetter.setRubriqueAliases(rub,"PhotoModifiee","Pansement","Pansement");
		WDDescRequeteWDR.From from = FromBuilder.createFrom(sel,rub);
		WDDescRequeteWDR.Requete requete = RequeteBuilder.createRequete("Pansement","Pansement",from,1,sel);
		// With no parameter, the OR itself is the WHERE root, and nothing else restricts the rows:
		// every Pansement row passing one of the three tests is returned, whatever its SejourID.
		WDDescRequeteWDR.Expression expression = ExpressionBuilder.createExpression(requete,from,25,"OR","Pansement.DateAjout <> ''\r\n\tOR\tPansement.DateModification <> ''\r\n\tOR\tPansement.DateSuppression <> ''");
		WDDescRequeteWDR.Expression expression1 = new WDDescRequeteWDR.Expression(25,"OR","Pansement.DateAjout <> ''\r\n\tOR\tPansement.DateModification <> ''");
		WDDescRequeteWDR.Expression expression2 = new WDDescRequeteWDR.Expression(10,"<>","Pansement.DateAjout <> ''");
		// Each comparison node gets a literal bound to its own column. All three date columns use
		// the same literal settings.
		WDDescRequeteWDR.Literal literal = LiteralBuilder.createLiteral("Pansement.DateAjout","DateAjout","Pansement","Pansement",expression2);
		LiteralConfigurer.configureLiteral(literal,"00000000000000000",26,expression2,literal);
		// expression2 now refers to the DateModification node, built with expression1 and the
		// finished DateAjout node as arguments.
		expression2 = ExpressionBuilder.createExpression(expression1,expression2,10,"<>","Pansement.DateModification <> ''");
		// The single literal variable is reused for each column. Each literal is configured before
		// the variable moves on, so the order of these reassignments decides which node each
		// configuration reaches.
		literal = LiteralBuilder.createLiteral("Pansement.DateModification","DateModification","Pansement","Pansement",expression2);
		LiteralConfigurer.configureLiteral(literal,"00000000000000000",26,expression2,literal);
		expression1.ajouterElement(expression2);
		expression.ajouterElement(expression1);
		// expression1 is reused for the DateSuppression test. It is added directly under the root,
		// which gives (DateAjout OR DateModification) OR DateSuppression.
		expression1 = new WDDescRequeteWDR.Expression(10,"<>","Pansement.DateSuppression <> ''");
		literal = LiteralBuilder.createLiteral("Pansement.DateSuppression","DateSuppression","Pansement","Pansement",expression1);
		LiteralConfigurer.configureLiteral(literal,"00000000000000000",26,expression1,literal);
		expression.ajouterElement(expression1);
		// Only a WHERE clause is added; the query has no ORDER BY.
		WDDescRequeteWDR.Clause clause = new WDDescRequeteWDR.Where();
		clause.ajouterElement(expression);
		requete.ajouterClause(clause);
		return requete;
	}

	/**
	 * Index 0 is the only file in the FROM; every other index returns null.
	 */
	@Override
	public String getNomFichier(int index) {
		switch (index) {
			case 0://Pansement
				return "Pansement";
			default:
				return null;
		}
	}

	@Override
	public String getAliasFichier(int index) {
		switch (index) {
			case 0://Pansement
				return "Pansement";
			default:
				return null;
		}
	}

	@Override
	public String getNomLogique() {
		return "REQ_PansementToUpdate";
	}

	@Override
	public String getNomFichierWDR() {
		// This is the logical name in lower case, matching the raw resource name returned by
		// getIdWDR.
		return "req_pansementtoupdate";
	}

    @Override
    public int getIdWDR() {
        return com.welvivik.android.cediacte.R.raw.req_pansementtoupdate;
    }

	/**
	 * This text has no placeholder, consistent with the tree having no Parametre node.
	 */
	@Override
	public String getCodeSQLOriginal() {
		return " SELECT  Pansement.PansementID AS PansementID,\t Pansement.Signature AS Signature,\t Pansement.TypePlaie AS TypePlaie,\t Pansement.TypePlaieAutre AS TypePlaieAutre,\t Pansement.Localisation AS Localisation,\t Pansement.LacalisationAutre AS LacalisationAutre,\t Pansement.Largeur AS Largeur,\t Pansement.Longueur AS Longueur,\t Pansement.Profondeur AS Profondeur,\t Pansement.Photo AS Photo,\t Pansement.Date AS Date,\t Pansement.DateAjout AS DateAjout,\t Pansement.DateModification AS DateModification,\t Pansement.DateSuppression AS DateSuppression,\t Pansement.SejourID AS SejourID,\t Pansement.DateCreation AS DateCreation,\t Pansement.Arreter AS Arreter,\t Pansement.PhotoModifiee AS PhotoModifiee  FROM  Pansement  WHERE   Pansement.DateAjout <> '' OR\tPansement.DateModification <> '' OR\tPansement.DateSuppression <> ''";
	}

}
