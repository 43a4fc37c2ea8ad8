package com.welvivik.android.cediacte.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;

public final class ExpressionBuilder {

    public static WDDescRequeteWDR.Expression createExpression(WDDescRequeteWDR.Requete pRequete, WDDescRequeteWDR.From pFrom, int pOperator, String pSql, String pPattern) {
        pRequete.ajouterClause(pFrom);
        return new WDDescRequeteWDR.Expression(pOperator, pSql, pPattern);
    }
}
