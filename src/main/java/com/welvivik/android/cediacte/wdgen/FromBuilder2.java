package com.welvivik.android.cediacte.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;

public final class FromBuilder2 {
	/**
	 * Appends element to select; the returned From is new and attached nowhere.
	 */
	public static WDDescRequeteWDR.From createFrom(WDDescRequeteWDR.Select select, WDDescRequeteWDR.Rubrique element) {
		select.ajouterElement(element);
		return new WDDescRequeteWDR.From();
	}

}
