/*
 * Runs the location thread against Robolectric's shadow LocationManager and checks the position it
 * publishes through fWD_maPosition. gps sets which providers are on. position builds a fix stamped
 * with the current time, which the tests feed through simulateLocation before and while the thread
 * runs. attendLatitude and arrete poll with short sleeps because the thread runs apart from the
 * test thread, and each test ends by calling arrete.
 */
package com.welvivik.android.cediacte;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.welvivik.android.cediacte.wdgen.GWDCPCOL_LOCALISATION;

import fr.pcsoft.wdjava.api.WDAPIThread;
import fr.pcsoft.wdjava.api.WDAPIToast;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLocationManager;

@RunWith(RobolectricTestRunner.class)
public class LocalisationTest {

	private static final String TOAST_GPS = "Afin d'am\u00e9liorer la pr\u00e9cision de la localisation vous devriez activer le GPS de votre appareil.";

	private static ShadowLocationManager gps(boolean gpsActif) {
		LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
		ShadowLocationManager s = shadowOf(lm);
		s.setProviderEnabled(LocationManager.GPS_PROVIDER, gpsActif);
		// The network provider is on in both tests, so a position can still be had when GPS is
		// off.
		s.setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
		return s;
	}

	private static Location position(String fournisseur, double latitude, double longitude) {
		Location l = new Location(fournisseur);
		l.setLatitude(latitude);
		l.setLongitude(longitude);
		l.setTime(System.currentTimeMillis());
		return l;
	}

	/** Waits (up to 5 s) until the thread has put that latitude into gpPosition. */
	private static void attendLatitude(double latitude) throws InterruptedException {
		// The != in the loop is an exact match used only to stop waiting; the assertion after it
		// allows a 1e-9 tolerance.
		for (int i = 0; i < 100 && GWDCPCOL_LOCALISATION.fWD_maPosition().get("Latitude").getDouble() != latitude; i++) Thread.sleep(50);
		assertEquals(latitude, GWDCPCOL_LOCALISATION.fWD_maPosition().get("Latitude").getDouble(), 1e-9);
	}

	/** Stops the thread and waits (up to 2 s) until it has ended. */
	private static void arrete() throws InterruptedException {
		GWDCPCOL_LOCALISATION.fWD_localisationArrete();
		// A thread state of -1 is the value the test waits for as ended.
		for (int i = 0; i < 40 && WDAPIThread.threadEtat("Localisation").getInt() != -1; i++) Thread.sleep(50);
		assertEquals(-1, WDAPIThread.threadEtat("Localisation").getInt());
	}

	@Test
	public void threadReadsTheGpsPositionEachPeriodUntilStopped() throws InterruptedException {
		ShadowLocationManager lm = gps(true);
		lm.simulateLocation(position(LocationManager.GPS_PROVIDER, 48.85, 2.35));
		int toasts = WDAPIToast.getToasts().size();
		AppRun.start();
		attendLatitude(48.85);
		assertEquals(2.35, GWDCPCOL_LOCALISATION.fWD_maPosition().get("Longitude").getDouble(), 1e-9);
		// With GPS on, no toast is raised.
		assertEquals(toasts, WDAPIToast.getToasts().size());

		// gnPrecisionDelai is set to 1 before the second fix, and the running thread is then
		// expected to pick that fix up within the wait.
		GWDCPCOL_LOCALISATION.vWD_gnPrecisionDelai.setValeur(1);
		lm.simulateLocation(position(LocationManager.GPS_PROVIDER, 45.76, 4.83));
		attendLatitude(45.76);

		arrete();
		// Stopping also clears gbLocalisationEnCours.
		assertFalse(GWDCPCOL_LOCALISATION.vWD_gbLocalisationEnCours.getBoolean());
	}

	@Test
	public void gpsOffShowsTheToastAndTakesTheNetworkPosition() throws InterruptedException {
		ShadowLocationManager lm = gps(false);
		lm.simulateLocation(position(LocationManager.NETWORK_PROVIDER, 43.60, 1.44));
		int toasts = WDAPIToast.getToasts().size();
		AppRun.start();
		// The toast is read at the index equal to the count taken before start, so it must be the
		// first toast raised after the thread began.
		assertEquals(TOAST_GPS, WDAPIToast.getToasts().get(toasts));
		attendLatitude(43.60);
		arrete();
	}
}
