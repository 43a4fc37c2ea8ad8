/*
 * Gives the runtime one helper, setStatusBarColor, which paints the status bar of the current
 * activity. The class is a singleton collection; declareCollection and terminateCollection each
 * open and then close its declaration or termination with the GWDPCedi_Acte project.
 */
package com.welvivik.android.cediacte.wdgen;

import android.graphics.Color;
import android.util.Log;
import android.view.Window;

import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDCollProc;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDProjet;

public class GWDCPCOL_ANDROID extends WDCollProcAndroid {
	public static final GWDCPCOL_ANDROID getInstance() {
		return instance;
	}
	private final static GWDCPCOL_ANDROID instance= new GWDCPCOL_ANDROID();
	@Override
	public WDProjet getProjet() {
		return GWDPCedi_Acte.getInstance();
	}
	@Override
	public IWDEnsembleElement getEnsemble() {
		return GWDPCedi_Acte.getInstance();
	}
	@Override
	protected String getNomCollection() {
		return "COL_ANDROID";
	}
	public static void declareCollection() {
		instance.initDeclarationCollection();
		WDCollProc.finDeclarationCollection();
	}
	public static void terminateCollection() {
		instance.initTerminaisonCollection();
		WDCollProc.finTerminaisonCollection();
	}

	/**
	 * Returns true once the color is applied; any exception is logged under the tag WM and the
	 * result stays false.
	 */
	public static boolean setStatusBarColor(int r, int v, int b)
	{
		boolean retour = false;
		try
		{
			Window window = WDCollProcAndroid.getActiviteEnCours().getWindow();

			// The window must draw system bar backgrounds, or setStatusBarColor has no visible
			// effect.
			window.addFlags(android.view.WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

			window.setStatusBarColor(Color.rgb(r, v, b));
			retour = true;
		}
		catch(Exception e)
		{
			Log.e("WM", e.toString());
		}
		return retour;
	}
}
