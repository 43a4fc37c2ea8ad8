/*
 * Holds, as SQL text and as a tree built by initArbre, a query on Diagnostic. It returns
 * DiagnosticID, Libelle and GroupeDiagnosticID for the rows whose GroupeDiagnosticID equals the
 * pGroupeDiagnosticID parameter, sorted by Libelle. initArbre builds the select columns in order,
 * then the From and Requete, the Where equality and an OrderBy on Libelle.
 */
package com.welvivik.android.cediacte.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRFEN_Transmission_ciblEdit_2SRequete extends WDDescRequeteWDR {
    @Override
    public String getAliasFichier(int index) {
        // The query reads a single file, so any index other than 0 gives null.
        if (index != 0) {
            return null;
        }
        return "Diagnostic";
    }

    @Override
    public String getCodeSQLOriginal() {
        // The placeholder has a #0 suffix here, while the tree's expression text and parameter
        // name use plain pGroupeDiagnosticID.
        return " SELECT  Diagnostic.DiagnosticID AS DiagnosticID,	 Diagnostic.Libelle AS Libelle,	 Diagnostic.GroupeDiagnosticID AS GroupeDiagnosticID  FROM  Diagnostic  WHERE   Diagnostic.GroupeDiagnosticID = {pGroupeDiagnosticID#0}  ORDER BY  Libelle ASC";
    }

    @Override
    public String getNomFichier(int index) {
        if (index != 0) {
            return null;
        }
        return "Diagnostic";
    }

    @Override
    public String getNomLogique() {
        return "FEN_Transmission_ciblEdit_2$Requête";
    }

    @Override
    public WDDescRequeteWDR.Requete initArbre() throws WDInvalidSQLException {
        WDDescRequeteWDR.Select aSelect = SelectBuilder.createSelect(1);
        WDDescRequeteWDR.Rubrique aRubrique = SelectRubriqueBuilder.addRubriqueToSelect("DiagnosticID", "DiagnosticID", "Diagnostic", "Diagnostic", aSelect);
        RubriqueInitializer.initRubrique(aRubrique, "Libelle", "Libelle", "Diagnostic", "Diagnostic");
        WDDescRequeteWDR.Rubrique aRubrique3 = RubriqueBuilder.createRubrique(aSelect, aRubrique, "GroupeDiagnosticID", "GroupeDiagnosticID", "Diagnostic");
        // createFrom receives the last column and the file name; this method adds no other item to
        // the From.
        WDDescRequeteWDR.From aFrom = FromBuilder.createFrom(aRubrique3, "Diagnostic", aSelect, aRubrique3);
        WDDescRequeteWDR.Requete aRequete = RequeteBuilder.createRequete("Diagnostic", "Diagnostic", aFrom, 1, aSelect);
        WDDescRequeteWDR.Expression aExpression = ExpressionBuilder.createExpression(aRequete, aFrom, 9, "=", "Diagnostic.GroupeDiagnosticID = {pGroupeDiagnosticID}");
        WDDescRequeteWDR.Parametre aParametre = ParametreBuilder.createParametre("Diagnostic.GroupeDiagnosticID", "GroupeDiagnosticID", "Diagnostic", "Diagnostic", aExpression);
        aParametre.setNom("pGroupeDiagnosticID");
        aExpression.ajouterElement(aParametre);
        // aWhere reaches the query only through createOrderBy, never through ajouterClause.
        WDDescRequeteWDR.Where aWhere = new WDDescRequeteWDR.Where();
        aWhere.ajouterElement(aExpression);
        WDDescRequeteWDR.Clause aClause = OrderByBuilder.createOrderBy(aRequete, aWhere);
        WDDescRequeteWDR.Item aItem = RubriqueFactory.createRubrique("Libelle", "Libelle", "Diagnostic", "Diagnostic");
        aItem.ajouterOption(EWDOptionRequete.TRI, "0");
        // The INDEX_RUB value 1 matches the zero-based position of Libelle, second in the select
        // list after DiagnosticID.
        aItem.ajouterOption(EWDOptionRequete.INDEX_RUB, "1");
        aClause.ajouterElement(aItem);
        aRequete.ajouterClause(aClause);
        return aRequete;
    }
}
