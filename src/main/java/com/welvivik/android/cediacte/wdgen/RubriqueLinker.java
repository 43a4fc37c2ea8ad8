/*
 * Gives pRubrique its file alias, adds pRubrique1 to pSelect, and returns a new Rubrique carrying
 * only a name; the query classes pass one instance for both Rubrique arguments.
 */
package com.welvivik.android.cediacte.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;

public final class RubriqueLinker {

    public static WDDescRequeteWDR.Rubrique linkRubrique(WDDescRequeteWDR.Rubrique pRubrique, String pAliasFichier, WDDescRequeteWDR.Select pSelect, WDDescRequeteWDR.Rubrique pRubrique1, String pNom) {
        pRubrique.setAliasFichier(pAliasFichier);
        pSelect.ajouterElement(pRubrique1);
        WDDescRequeteWDR.Rubrique rubrique = new WDDescRequeteWDR.Rubrique();
        rubrique.setNom(pNom);
        return rubrique;
    }
}
