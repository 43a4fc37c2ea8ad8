/*
 * Describes an internal component to the runtime: its name "WDFAA", HF context mode 1, and an
 * empty analysis name and password, with the GWDPCedi_Acte singleton as both project and element
 * set.
 */
package com.welvivik.android.cediacte.wdgen;

import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDComposantInterne;
import fr.pcsoft.wdjava.core.application.WDProjet;

public class GWDCIWDFAA extends WDComposantInterne {
	public String getNomComposant() {
		return "WDFAA";
	}
	public int getModeContexteHF() {
		return 1;
	}
	public IWDEnsembleElement getEnsemble() {
		return GWDPCedi_Acte.getInstance();
	}
	public WDProjet getProjet() {
		return GWDPCedi_Acte.getInstance();
	}
	public String getNomAnalyse() {
		return "";
	}
	public String getMotDePasseAnalyse() {
		return "";
	}
}
