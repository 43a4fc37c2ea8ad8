/*
 * Builds a Rubrique naming a compared column, adds it to pExpr, and returns a new empty Parametre;
 * callers then name that Parametre and add it to the same expression after the column.
 */
package com.welvivik.android.cediacte.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;

public final class ParametreBuilder {

    public static WDDescRequeteWDR.Parametre createParametre(String pNom, String pAliasRubrique, String pNomFichier, String pAliasFichier, WDDescRequeteWDR.Expression pExpr) {
        WDDescRequeteWDR.Rubrique rubrique = new WDDescRequeteWDR.Rubrique();
        rubrique.setNom(pNom);
        rubrique.setAlias(pAliasRubrique);
        rubrique.setNomFichier(pNomFichier);
        rubrique.setAliasFichier(pAliasFichier);
        pExpr.ajouterElement(rubrique);
        return new WDDescRequeteWDR.Parametre();
    }
}
