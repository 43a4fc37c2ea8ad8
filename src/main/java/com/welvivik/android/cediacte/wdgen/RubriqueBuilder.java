/*
 * Adds the previous column pRubrique1 to pSelect and starts the next one: a new Rubrique with
 * name, alias and file name but no file alias, which a later call must supply.
 */
package com.welvivik.android.cediacte.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;

public final class RubriqueBuilder {

    public static WDDescRequeteWDR.Rubrique createRubrique(WDDescRequeteWDR.Select pSelect, WDDescRequeteWDR.Rubrique pRubrique1, String pNom, String pAlias, String pNomFichier) {
        pSelect.ajouterElement(pRubrique1);
        WDDescRequeteWDR.Rubrique rubrique = new WDDescRequeteWDR.Rubrique();
        rubrique.setNom(pNom);
        rubrique.setAlias(pAlias);
        rubrique.setNomFichier(pNomFichier);
        return rubrique;
    }
}
