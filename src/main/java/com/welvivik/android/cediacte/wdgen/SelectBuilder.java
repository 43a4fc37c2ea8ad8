/*
 * Creates a Select and sets its type from pTypeSelection; both query classes here pass 1.
 */
package com.welvivik.android.cediacte.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;

public final class SelectBuilder {

    public static WDDescRequeteWDR.Select createSelect(int pTypeSelection) {
        WDDescRequeteWDR.Select select = new WDDescRequeteWDR.Select();
        select.setType(pTypeSelection);
        return select;
    }
}
