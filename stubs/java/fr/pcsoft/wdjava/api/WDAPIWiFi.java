// Stand-in for the runtime's Wi-Fi functions: written from this project's calls.
package fr.pcsoft.wdjava.api;

import android.content.Context;
import android.net.wifi.WifiManager;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.types.WDEntier4;

public class WDAPIWiFi {
    /** 1 when Wi-Fi is on, 0 when it is off (or turning on/off), -1 when the device has none. */
    public static WDObjet wifiEtat() {
        WifiManager wm = (WifiManager) WDCollProcAndroid.getContexteApplication().getSystemService(Context.WIFI_SERVICE);
        if (wm == null) return new WDEntier4(-1);
        return new WDEntier4(wm.getWifiState() == WifiManager.WIFI_STATE_ENABLED ? 1 : 0);
    }
}
