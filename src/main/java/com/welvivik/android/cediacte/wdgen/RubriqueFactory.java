/*
 * Creates a detached Rubrique with all four naming fields set; unlike the other builders it adds
 * nothing to any select or expression.
 */
package com.welvivik.android.cediacte.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;

public final class RubriqueFactory {

    public static WDDescRequeteWDR.Rubrique createRubrique(String pNom, String pAlias, String pNomFichier, String pAliasFichier) {
        WDDescRequeteWDR.Rubrique rubrique = new WDDescRequeteWDR.Rubrique();
        rubrique.setNom(pNom);
        rubrique.setAlias(pAlias);
        rubrique.setNomFichier(pNomFichier);
        rubrique.setAliasFichier(pAliasFichier);
        return rubrique;
    }
}
