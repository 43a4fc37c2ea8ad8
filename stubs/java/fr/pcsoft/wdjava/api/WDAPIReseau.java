// Stand-in for the runtime's mobile network functions: written from this project's calls.
package fr.pcsoft.wdjava.api;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.SignalStrength;
import android.telephony.TelephonyManager;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.types.WDChaineU;

public class WDAPIReseau {
    /** Info 4 of reseauMobileInfoConnexion: the signal quality, 0 to 100. */
    public static final int INFO_QUALITE = 4;

    /**
     * Information on the mobile connection, as text. INFO_QUALITE: the signal level of the
     * TelephonyManager as a percentage; without a level reading, 100 when a mobile network is
     * connected, else 0. Other infos: the network operator's name.
     */
    public static WDObjet reseauMobileInfoConnexion(int info) {
        Context ctx = WDCollProcAndroid.getContexteApplication();
        TelephonyManager tm = (TelephonyManager) ctx.getSystemService(Context.TELEPHONY_SERVICE);
        if (info != INFO_QUALITE) return new WDChaineU(tm == null ? "" : tm.getNetworkOperatorName());
        SignalStrength s = null;
        try {
            s = tm == null ? null : tm.getSignalStrength();
        } catch (SecurityException e) {
            // no permission: fall back on the connection state
        }
        if (s != null) return new WDChaineU(String.valueOf(s.getLevel() * 25));
        ConnectivityManager cm = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo ni = cm == null ? null : cm.getActiveNetworkInfo();
        boolean mobile = ni != null && ni.isConnected() && ni.getType() == ConnectivityManager.TYPE_MOBILE;
        return new WDChaineU(mobile ? "100" : "0");
    }
}
