/*
 * Builds a named Rubrique for a comparison's column, adds it to pExpr, and returns a new Literal
 * that is not yet attached or given a value.
 */
package com.welvivik.android.cediacte.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;

public final class LiteralBuilder {

    public static WDDescRequeteWDR.Literal createLiteral(String pNom, String pAlias, String pNomFichier, String pAliasFichier, WDDescRequeteWDR.Expression pExpr) {
        WDDescRequeteWDR.Rubrique rubrique = new WDDescRequeteWDR.Rubrique();
        rubrique.setNom(pNom);
        rubrique.setAlias(pAlias);
        rubrique.setNomFichier(pNomFichier);
        rubrique.setAliasFichier(pAliasFichier);
        pExpr.ajouterElement(rubrique);
        return new WDDescRequeteWDR.Literal();
    }
}
