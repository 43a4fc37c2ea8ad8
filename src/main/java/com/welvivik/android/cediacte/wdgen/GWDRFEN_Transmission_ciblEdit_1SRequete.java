/*
 * Holds, as SQL text and as a tree built by initArbre, a query on GroupeDiagnostic. It returns
 * Libelle and GroupeDiagnosticID for one EntiteJuridiqueID where Type is 1, sorted by Libelle.
 * initArbre builds the Select, From and Requete, then a Where that is the AND of the parameter
 * equality and a comparison with a constant, then a separate OrderBy. Only index 0 names a file.
 */
package com.welvivik.android.cediacte.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRFEN_Transmission_ciblEdit_1SRequete extends WDDescRequeteWDR {
    @Override
    public String getAliasFichier(int index) {
        if (index != 0) {
            return null;
        }
        return "GroupeDiagnostic";
    }

    @Override
    public String getCodeSQLOriginal() {
        // Both conditions must hold; the parameter is written {pEntiteJuridiqueID#0} here and
        // {pEntiteJuridiqueID} in the tree's expression text.
        return " SELECT  GroupeDiagnostic.Libelle AS Libelle,	 GroupeDiagnostic.GroupeDiagnosticID AS GroupeDiagnosticID  FROM  GroupeDiagnostic  WHERE   GroupeDiagnostic.EntiteJuridiqueID = {pEntiteJuridiqueID#0} AND	GroupeDiagnostic.Type = 1  ORDER BY  Libelle ASC";
    }

    @Override
    public String getNomFichier(int index) {
        if (index != 0) {
            return null;
        }
        return "GroupeDiagnostic";
    }

    @Override
    public String getNomLogique() {
        return "FEN_Transmission_ciblEdit_1$Requête";
    }

    @Override
    public WDDescRequeteWDR.Requete initArbre() throws WDInvalidSQLException {
        WDDescRequeteWDR.Select aSelect = SelectBuilder.createSelect(1);
        WDDescRequeteWDR.Rubrique aRubrique = SelectRubriqueBuilder.addRubriqueToSelect("Libelle", "Libelle", "GroupeDiagnostic", "GroupeDiagnostic", aSelect);
        RubriqueInitializer.initRubrique(aRubrique, "GroupeDiagnosticID", "GroupeDiagnosticID", "GroupeDiagnostic", "GroupeDiagnostic");
        WDDescRequeteWDR.From aFrom = FromBuilder.createFrom(aSelect, aRubrique);
        WDDescRequeteWDR.Requete aRequete = RequeteBuilder.createRequete("GroupeDiagnostic", "GroupeDiagnostic", aFrom, 1, aSelect);
        // The AND node receives its two equalities in text order: the parameter test first, then
        // the Type comparison.
        WDDescRequeteWDR.Expression aExpression = ExpressionBuilder.createExpression(aRequete, aFrom, 24, "AND", "GroupeDiagnostic.EntiteJuridiqueID = {pEntiteJuridiqueID}\r\n	AND	GroupeDiagnostic.Type = 1");
        WDDescRequeteWDR.Expression aExpression2 = new WDDescRequeteWDR.Expression(9, "=", "GroupeDiagnostic.EntiteJuridiqueID = {pEntiteJuridiqueID}");
        WDDescRequeteWDR.Parametre aParametre = ParametreBuilder.createParametre("GroupeDiagnostic.EntiteJuridiqueID", "EntiteJuridiqueID", "GroupeDiagnostic", "GroupeDiagnostic", aExpression2);
        aParametre.setNom("pEntiteJuridiqueID");
        aExpression2.ajouterElement(aParametre);
        aExpression.ajouterElement(aExpression2);
        WDDescRequeteWDR.Expression aExpression3 = new WDDescRequeteWDR.Expression(9, "=", "GroupeDiagnostic.Type = 1");
        WDDescRequeteWDR.Literal aLiteral = LiteralBuilder.createLiteral("GroupeDiagnostic.TYPE", "TYPE", "GroupeDiagnostic", "GroupeDiagnostic", aExpression3);
        // configureLiteral attaches the constant 1 to aExpression3 with 8 as its type argument,
        // where the text literals in the other query trees pass 16.
        LiteralConfigurer.configureLiteral(aLiteral, "1", 8, aExpression3, aLiteral);
        aExpression.ajouterElement(aExpression3);
        // Where and OrderBy are created directly and attached in that order, matching the clause
        // order of the SQL text.
        WDDescRequeteWDR.Clause aClause = new WDDescRequeteWDR.Where();
        aClause.ajouterElement(aExpression);
        aRequete.ajouterClause(aClause);
        WDDescRequeteWDR.Clause aClause2 = new WDDescRequeteWDR.OrderBy();
        WDDescRequeteWDR.Item aItem = RubriqueFactory.createRubrique("Libelle", "Libelle", "GroupeDiagnostic", "GroupeDiagnostic");
        aItem.ajouterOption(EWDOptionRequete.TRI, "0");
        // The INDEX_RUB value 0 matches the zero-based position of Libelle, the first column in
        // the select list.
        aItem.ajouterOption(EWDOptionRequete.INDEX_RUB, "0");
        aClause2.ajouterElement(aItem);
        aRequete.ajouterClause(aClause2);
        return aRequete;
    }
}
