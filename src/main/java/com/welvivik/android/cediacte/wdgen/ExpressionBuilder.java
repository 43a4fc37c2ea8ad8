/*
 * Static helpers that link one query-tree node into its parent and then return a new Expression
 * built from the remaining arguments, for the caller to fill and attach.
 */
package com.welvivik.android.cediacte.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;

public final class ExpressionBuilder {

    /**
     * Adds pFrom as a clause of pRequete, then returns an Expression that is not yet attached
     * anywhere.
     */
    public static WDDescRequeteWDR.Expression createExpression(WDDescRequeteWDR.Requete pRequete, WDDescRequeteWDR.From pFrom, int pOperator, String pSql, String pPattern) {
        pRequete.ajouterClause(pFrom);
        return new WDDescRequeteWDR.Expression(pOperator, pSql, pPattern);
    }

    /**
     * Appends child to parent; the returned expression is new and the caller must attach it.
     */
    public static WDDescRequeteWDR.Expression createExpression(WDDescRequeteWDR.Expression parent, WDDescRequeteWDR.Expression child, int marker, String operator, String formula) {
        parent.ajouterElement(child);
        return new WDDescRequeteWDR.Expression(marker, operator, formula);
    }
}
