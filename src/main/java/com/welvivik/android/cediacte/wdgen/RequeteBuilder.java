/*
 * Registers the queried file on pFrom as a Fichier named pNom with alias pAlias and creates a
 * Requete whose first clause is pSelect; pFrom itself is not added, so the query classes attach it
 * next through ExpressionBuilder.
 */
package com.welvivik.android.cediacte.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;

public final class RequeteBuilder {

    public static WDDescRequeteWDR.Requete createRequete(String pNom, String pAlias, WDDescRequeteWDR.From pFrom, int pContext, WDDescRequeteWDR.Select pSelect) {
        WDDescRequeteWDR.Item fichier = new WDDescRequeteWDR.Fichier();
        fichier.setNom(pNom);
        fichier.setAlias(pAlias);
        pFrom.ajouterElement(fichier);
        WDDescRequeteWDR.Requete requete = new WDDescRequeteWDR.Requete(pContext);
        requete.ajouterClause(pSelect);
        return requete;
    }
}
