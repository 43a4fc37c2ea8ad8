/*
 * Builds a WDDescRequeteWDR.Jointure, sets its join type from the given integer, and returns it.
 */
package com.welvivik.android.cediacte.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;

public final class JointureFactory {
	public static WDDescRequeteWDR.Jointure createJointure(int typeJoin) {
		WDDescRequeteWDR.Jointure jointure = new WDDescRequeteWDR.Jointure();
		jointure.setType(typeJoin);
		return jointure;
	}

}
