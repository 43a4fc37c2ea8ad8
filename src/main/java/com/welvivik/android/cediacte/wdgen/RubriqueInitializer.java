/*
 * Overwrites the name, alias, file name and file alias of an existing Rubrique, used to fill the
 * empty one returned by SelectRubriqueBuilder.
 */
package com.welvivik.android.cediacte.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;

public final class RubriqueInitializer {

    public static void initRubrique(WDDescRequeteWDR.Rubrique pRubrique, String pNom, String pAlias, String pNomFichier, String pAliasFichier) {
        pRubrique.setNom(pNom);
        pRubrique.setAlias(pAlias);
        pRubrique.setNomFichier(pNomFichier);
        pRubrique.setAliasFichier(pAliasFichier);
    }
}
