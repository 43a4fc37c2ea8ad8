// Stand-in for the runtime's GPS functions: written from this project's calls.
package fr.pcsoft.wdjava.api;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.geo.WDGeoPosition;

/** Positions from Android's LocationManager, by GPS (mode 1) or by the network (mode 2). */
public class WDAPIGPS {
    private static volatile String fournisseur = LocationManager.GPS_PROVIDER;

    private static LocationManager manager() {
        return (LocationManager) WDCollProcAndroid.getContexteApplication().getSystemService(Context.LOCATION_SERVICE);
    }

    /** 1 when the GPS is on, 0 when it is off, -1 when the device has no location service. */
    public static WDObjet gpsEtat() {
        LocationManager lm = manager();
        if (lm == null) return new WDEntier4(-1);
        return new WDEntier4(lm.isProviderEnabled(LocationManager.GPS_PROVIDER) ? 1 : 0);
    }

    /** Chooses where positions come from: 1 the GPS, 2 the network. */
    public static void gpsInitParametre(int mode) {
        if (mode == 1) fournisseur = LocationManager.GPS_PROVIDER;
        else if (mode == 2) fournisseur = LocationManager.NETWORK_PROVIDER;
    }

    public static WDObjet gpsRecuperePosition(WDObjet delai) {
        return gpsRecuperePosition(delai, null);
    }

    /**
     * The current position: the provider's last known one; failing that, off the main thread, the
     * first one it reports within delai ms. No position: ErreurDetectee and an empty position.
     */
    public static WDObjet gpsRecuperePosition(WDObjet delai, WDObjet message) {
        String p = fournisseur;
        LocationManager lm = manager();
        Location l = null;
        try {
            if (lm != null && lm.isProviderEnabled(p)) {
                l = lm.getLastKnownLocation(p);
                if (l == null && Looper.myLooper() != Looper.getMainLooper()) l = attendPosition(lm, p, delai.getLong());
            }
        } catch (SecurityException e) {
            l = null;
        }
        WDObjet.ErreurDetectee.setValeur(l == null);
        return l == null ? new WDGeoPosition() : new WDGeoPosition(l);
    }

    private static Location attendPosition(LocationManager lm, String p, long ms) {
        CountDownLatch recu = new CountDownLatch(1);
        AtomicReference<Location> res = new AtomicReference<>();
        LocationListener ecoute = loc -> {
            res.compareAndSet(null, loc);
            recu.countDown();
        };
        lm.requestLocationUpdates(p, 0L, 0f, ecoute, Looper.getMainLooper());
        try {
            recu.await(Math.max(0, ms), TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        } finally {
            lm.removeUpdates(ecoute);
        }
        return res.get();
    }
}
