/*
 * Adds pWhere as a clause of pRequete and returns a new, empty OrderBy that the caller must attach
 * itself.
 */
package com.welvivik.android.cediacte.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;

public final class OrderByBuilder {

    public static WDDescRequeteWDR.OrderBy createOrderBy(WDDescRequeteWDR.Requete pRequete, WDDescRequeteWDR.Where pWhere) {
        pRequete.ajouterClause(pWhere);
        return new WDDescRequeteWDR.OrderBy();
    }
}
