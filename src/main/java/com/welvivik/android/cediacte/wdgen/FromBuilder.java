package com.welvivik.android.cediacte.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;

public final class FromBuilder {

    public static WDDescRequeteWDR.From createFrom(WDDescRequeteWDR.Rubrique pRubrique, String pAliasFichier, WDDescRequeteWDR.Select pSelect, WDDescRequeteWDR.Rubrique pRubrique1) {
        pRubrique.setAliasFichier(pAliasFichier);
        pSelect.ajouterElement(pRubrique1);
        return new WDDescRequeteWDR.From();
    }
}
