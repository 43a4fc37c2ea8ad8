// Stand-in for the runtime's HTTP functions: written from this project's calls.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDDuree;

public class WDAPIHttp {
    private static volatile int timeoutMs = 20000;

    /** Time allowed to an HTTP exchange (connect and read) from now on. */
    public static void HTTPTimeout(WDObjet duree) {
        WDObjet v = duree.getValeur();
        timeoutMs = (int) Math.max(0, v instanceof WDDuree ? ((WDDuree) v).getMillisecondes() : v.getLong());
    }

    /** The timeout, in ms, that an HTTP connection (HttpURLConnection) of the app is to use. */
    public static int getTimeout() {
        return timeoutMs;
    }
}
