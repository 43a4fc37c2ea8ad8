/*
 * Holds one query on PansementRubrique in two forms: SQL text from getCodeSQLOriginal, and a tree
 * of Select, From, Where and OrderBy nodes built by initArbre. The tree follows the text step by
 * step. It has eight table columns plus a constant Valeur column, an equality between
 * EntiteJuridiqueID and the pEntiteJuridiqueID parameter, and a sort by NumLigneGroupe, then
 * NumLigne. getNomFichier and getAliasFichier give the single source file at index 0. A change to
 * one form has to be made in the other too, including the column order, because the sort items
 * carry select positions.
 */
package com.welvivik.android.cediacte.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRFEN_PansementEdit_1SRequete extends WDDescRequeteWDR {
    @Override
    public String getAliasFichier(int index) {
        // The query reads one file, so only index 0 gives a name; any other index, negative ones
        // included, gives null.
        if (index != 0) {
            return null;
        }
        return "PansementRubrique";
    }

    @Override
    public String getCodeSQLOriginal() {
        // The placeholder has a #0 suffix here, while the expression text in initArbre writes
        // plain {pEntiteJuridiqueID}, and the parameter node is named without the suffix.
        return " SELECT  PansementRubrique.PansementRubriqueID AS PansementRubriqueID,	 PansementRubrique.Libelle AS Libelle,	 PansementRubrique.NumLigne AS NumLigne,	 PansementRubrique.TypeDonnee AS TypeDonnee,	 PansementRubrique.LibelleGroupe AS LibelleGroupe,	 PansementRubrique.NumLigneGroupe AS NumLigneGroupe,	 PansementRubrique.PansementGroupeID AS PansementGroupeID,	 PansementRubrique.EntiteJuridiqueID AS EntiteJuridiqueID,	 '' AS Valeur  FROM  PansementRubrique  WHERE   PansementRubrique.EntiteJuridiqueID = {pEntiteJuridiqueID#0}  ORDER BY  NumLigneGroupe ASC,	 NumLigne ASC";
    }

    @Override
    public String getNomFichier(int index) {
        if (index != 0) {
            return null;
        }
        return "PansementRubrique";
    }

    @Override
    public String getNomLogique() {
        return "FEN_PansementEdit_1$Requête";
    }

    @Override
    public WDDescRequeteWDR.Requete initArbre() throws WDInvalidSQLException {
        WDDescRequeteWDR.Select aSelect = SelectBuilder.createSelect(1);
        // Columns go into aSelect in the same order as the SQL select list, and each helper call
        // gets the Rubrique built just before it so the chain goes on; the last one,
        // EntiteJuridiqueID, is appended explicitly below.
        WDDescRequeteWDR.Rubrique aRubrique = SelectRubriqueBuilder.addRubriqueToSelect("PansementRubriqueID", "PansementRubriqueID", "PansementRubrique", "PansementRubrique", aSelect);
        RubriqueInitializer.initRubrique(aRubrique, "Libelle", "Libelle", "PansementRubrique", "PansementRubrique");
        WDDescRequeteWDR.Rubrique aRubrique3 = RubriqueBuilder.createRubrique(aSelect, aRubrique, "NumLigne", "NumLigne", "PansementRubrique");
        WDDescRequeteWDR.Rubrique aRubrique4 = RubriqueLinker.linkRubrique(aRubrique3, "PansementRubrique", aSelect, aRubrique3, "TypeDonnee");
        RubriqueAliasSetter.setRubriqueAliases(aRubrique4, "TypeDonnee", "PansementRubrique", "PansementRubrique");
        WDDescRequeteWDR.Rubrique aRubrique6 = RubriqueBuilder.createRubrique(aSelect, aRubrique4, "LibelleGroupe", "LibelleGroupe", "PansementRubrique");
        WDDescRequeteWDR.Rubrique aRubrique7 = RubriqueLinker.linkRubrique(aRubrique6, "PansementRubrique", aSelect, aRubrique6, "NumLigneGroupe");
        RubriqueAliasSetter.setRubriqueAliases(aRubrique7, "NumLigneGroupe", "PansementRubrique", "PansementRubrique");
        WDDescRequeteWDR.Rubrique aRubrique9 = RubriqueBuilder.createRubrique(aSelect, aRubrique7, "PansementGroupeID", "PansementGroupeID", "PansementRubrique");
        WDDescRequeteWDR.Rubrique aRubrique10 = RubriqueLinker.linkRubrique(aRubrique9, "PansementRubrique", aSelect, aRubrique9, "EntiteJuridiqueID");
        RubriqueAliasSetter.setRubriqueAliases(aRubrique10, "EntiteJuridiqueID", "PansementRubrique", "PansementRubrique");
        aSelect.ajouterElement(aRubrique10);
        // Valeur has no table column behind it, so it is added as a Literal rather than a
        // Rubrique, after the eight columns, matching its last place in the SQL text.
        WDDescRequeteWDR.Literal aLiteral = new WDDescRequeteWDR.Literal();
        aLiteral.setValeur("");
        aLiteral.setTypeWL(16);
        aLiteral.setAlias("Valeur");
        aSelect.ajouterElement(aLiteral);
        WDDescRequeteWDR.From aFrom = new WDDescRequeteWDR.From();
        // aFrom is created empty and passed to both createRequete and createExpression; this
        // method adds no file item to it directly.
        WDDescRequeteWDR.Requete aRequete = RequeteBuilder.createRequete("PansementRubrique", "PansementRubrique", aFrom, 1, aSelect);
        WDDescRequeteWDR.Expression aExpression = ExpressionBuilder.createExpression(aRequete, aFrom, 9, "=", "PansementRubrique.EntiteJuridiqueID = {pEntiteJuridiqueID}");
        WDDescRequeteWDR.Parametre aParametre = ParametreBuilder.createParametre("PansementRubrique.EntiteJuridiqueID", "EntiteJuridiqueID", "PansementRubrique", "PansementRubrique", aExpression);
        // The name matches the braces in the expression text just above and the placeholder in
        // getCodeSQLOriginal, minus the #0 suffix.
        aParametre.setNom("pEntiteJuridiqueID");
        aExpression.ajouterElement(aParametre);
        WDDescRequeteWDR.Where aWhere = new WDDescRequeteWDR.Where();
        aWhere.ajouterElement(aExpression);
        // aWhere is never passed to ajouterClause here; it reaches the query only through
        // createOrderBy, which also receives aRequete.
        WDDescRequeteWDR.Clause aClause = OrderByBuilder.createOrderBy(aRequete, aWhere);
        WDDescRequeteWDR.Item aItem = RubriqueFactory.createRubrique("NumLigneGroupe", "NumLigneGroupe", "PansementRubrique", "PansementRubrique");
        // The two option keys are kept in locals because the NumLigne sort item below uses them
        // again.
        EWDOptionRequete wDOptionRequete = EWDOptionRequete.TRI;
        aItem.ajouterOption(wDOptionRequete, "0");
        EWDOptionRequete wDOptionRequete2 = EWDOptionRequete.INDEX_RUB;
        // The value 5 matches the zero-based position of NumLigneGroupe in the select list:
        // PansementRubriqueID 0, Libelle 1, NumLigne 2, TypeDonnee 3, LibelleGroupe 4,
        // NumLigneGroupe 5.
        aItem.ajouterOption(wDOptionRequete2, "5");
        aClause.ajouterElement(aItem);
        WDDescRequeteWDR.Rubrique aRubrique12 = new WDDescRequeteWDR.Rubrique();
        RubriqueInitializer.initRubrique(aRubrique12, "NumLigne", "NumLigne", "PansementRubrique", "PansementRubrique");
        aRubrique12.ajouterOption(wDOptionRequete, "0");
        aRubrique12.ajouterOption(wDOptionRequete2, "2");
        // NumLigne is added second, so it sorts rows within each NumLigneGroupe value, as in the
        // SQL text; its INDEX_RUB of 2 matches its place in the select list.
        aClause.ajouterElement(aRubrique12);
        aRequete.ajouterClause(aClause);
        return aRequete;
    }
}
