/*
 * Sets a literal's value and type code, then appends the given element to the expression; callers
 * may pass the literal itself as that element.
 */
package com.welvivik.android.cediacte.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;

public final class LiteralConfigurer {
	public static void configureLiteral(WDDescRequeteWDR.Literal literal, String value, int typeWL, WDDescRequeteWDR.Expression expression, WDDescRequeteWDR.Literal element) {
		literal.setValeur(value);
		literal.setTypeWL(typeWL);
		expression.ajouterElement(element);
	}

}
