/*
 * Helpers that add a column to a Select and return a new, empty From for the caller to fill and
 * attach.
 */
package com.welvivik.android.cediacte.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;

public final class FromBuilder {

    /**
     * pRubrique receives the file alias but pRubrique1 is what pSelect gets; the query classes
     * here pass one instance for both, so that column is completed and selected together.
     */
    public static WDDescRequeteWDR.From createFrom(WDDescRequeteWDR.Rubrique pRubrique, String pAliasFichier, WDDescRequeteWDR.Select pSelect, WDDescRequeteWDR.Rubrique pRubrique1) {
        pRubrique.setAliasFichier(pAliasFichier);
        pSelect.ajouterElement(pRubrique1);
        return new WDDescRequeteWDR.From();
    }

    /**
     * Appends element to select; the returned From is new and attached nowhere.
     */
    public static WDDescRequeteWDR.From createFrom(WDDescRequeteWDR.Select select, WDDescRequeteWDR.Rubrique element) {
        select.ajouterElement(element);
        return new WDDescRequeteWDR.From();
    }
}
