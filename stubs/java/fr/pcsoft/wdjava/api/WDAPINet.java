// Stand-in for the runtime's network functions: written from this project's calls.
package fr.pcsoft.wdjava.api;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.types.WDBooleen;

public class WDAPINet {
    /** Whether the device has a connected network. */
    public static WDObjet internetConnecte() {
        ConnectivityManager cm = (ConnectivityManager) WDCollProcAndroid.getContexteApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return new WDBooleen(info != null && info.isConnected());
    }
}
