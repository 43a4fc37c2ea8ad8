/*
 * Sets the alias, file name and file alias on an existing Rubrique, completing the bare one
 * returned by RubriqueLinker; the name is left untouched.
 */
package com.welvivik.android.cediacte.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;

public final class RubriqueAliasSetter {

    public static void setRubriqueAliases(WDDescRequeteWDR.Rubrique pRubrique, String pAlias, String pNomFichier, String pAliasFichier) {
        pRubrique.setAlias(pAlias);
        pRubrique.setNomFichier(pNomFichier);
        pRubrique.setAliasFichier(pAliasFichier);
    }
}
