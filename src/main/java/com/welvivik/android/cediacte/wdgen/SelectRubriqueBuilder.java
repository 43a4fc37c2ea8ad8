/*
 * Adds the first column, fully named, to pSelect and returns a separate empty Rubrique, which
 * callers fill with RubriqueInitializer to become the second column.
 */
package com.welvivik.android.cediacte.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;

public final class SelectRubriqueBuilder {

    public static WDDescRequeteWDR.Rubrique addRubriqueToSelect(String pNom, String pAlias, String pNomFichier, String pAliasFichier, WDDescRequeteWDR.Select pSelect) {
        WDDescRequeteWDR.Rubrique rubrique = new WDDescRequeteWDR.Rubrique();
        rubrique.setNom(pNom);
        rubrique.setAlias(pAlias);
        rubrique.setNomFichier(pNomFichier);
        rubrique.setAliasFichier(pAliasFichier);
        pSelect.ajouterElement(rubrique);
        return new WDDescRequeteWDR.Rubrique();
    }
}
