// Stand-in for the runtime's system functions: written from this project's calls.
package fr.pcsoft.wdjava.api;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;

import java.io.File;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;

public class WDAPISys {
    private static DisplayMetrics ecran() {
        Activity a = WDCollProcAndroid.getActiviteEnCours();
        if (a != null) {
            DisplayMetrics m = new DisplayMetrics();
            a.getWindowManager().getDefaultDisplay().getMetrics(m);
            return m;
        }
        return WDCollProcAndroid.getContexteApplication().getResources().getDisplayMetrics();
    }

    /** Screen width in px. */
    public static WDObjet sysXRes() {
        return new WDEntier4(ecran().widthPixels);
    }

    /** Screen height in px. */
    public static WDObjet sysYRes() {
        return new WDEntier4(ecran().heightPixels);
    }

    /** The app's folder on the external storage (the app's files folder when there is none). */
    public static WDObjet sysRepCarteStockage() {
        Context ctx = WDCollProcAndroid.getContexteApplication();
        File rep = ctx.getExternalFilesDir(null);
        if (rep == null) rep = ctx.getFilesDir();
        return new WDChaineU(rep.getAbsolutePath());
    }
}
