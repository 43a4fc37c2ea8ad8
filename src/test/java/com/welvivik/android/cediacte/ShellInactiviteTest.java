/*
 * Checks the care window's inactivity logout under Robolectric's paused main looper. The helper
 * opens the global transmissions with a chosen timer frequency in minutes. Each test then advances
 * the looper clock and checks whether another activity has followed soins. At two minutes, the
 * login window must not appear one second early, must appear on time, and the timer must come back
 * under a new active id. A frequency of zero must leave the timer id at 0. A paused window must
 * re-arm its timer without bringing up the login window.
 */
package com.welvivik.android.cediacte;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Instrumentation;

import com.welvivik.android.cediacte.wdgen.GWDFFEN_Connexion;
import com.welvivik.android.cediacte.wdgen.GWDPCedi_Acte;

import fr.pcsoft.wdjava.api.WDAPITimer;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ShellInactiviteTest {

	/** Logs in, chooses the first resident and the global transmissions, whose display arms the inactivity timer. */
	private static Activity transmissionsGenerales(int minutes) {
		Activity soins = AppRun.soins(1);
		// The frequency is set after login and before the menu choice, so the timer armed by that
		// choice reads the new value.
		GWDPCedi_Acte.vWD_gnFrequenceTimerDeconnexionMinute.setValeur(minutes);
		AppRun.menu(GWDPCedi_Acte.getInstance().mWD_FEN_Principale_SOINS, "OPT_Transmission_g\u00e9n\u00e9rale");
		return soins;
	}

	@Test
	public void afterTheSetMinutesInTheForegroundTheLoginWindowComesBackAndTheTimerIsArmedAgain() {
		Activity soins = transmissionsGenerales(2);
		int timer = GWDPCedi_Acte.vWD_gnTimerGlobal.getInt();
		assertTrue(WDAPITimer.isActif(timer));
		// 119 s is one second short of the 2 × 60 = 120 s period, so nothing may have fired yet;
		// the next second crosses it.
		ShadowLooper.idleMainLooper(119, TimeUnit.SECONDS);
		assertNull(AppRun.next(soins));
		ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
		assertEquals(GWDFFEN_Connexion.WDActiviteFenetre.class, AppRun.next(soins).getClass());
		// The expired timer is replaced rather than reused: its id in vWD_gnTimerGlobal changes,
		// and the new id is active.
		assertNotEquals(timer, GWDPCedi_Acte.vWD_gnTimerGlobal.getInt());
		assertTrue(WDAPITimer.isActif(GWDPCedi_Acte.vWD_gnTimerGlobal.getInt()));
	}

	@Test
	public void noTimerWithoutAFrequencyAndNoLoginWindowInTheBackground() {
		Activity soins = transmissionsGenerales(0);
		assertEquals(0, GWDPCedi_Acte.vWD_gnTimerGlobal.getInt());
		ShadowLooper.idleMainLooper(1, TimeUnit.HOURS);
		assertNull(AppRun.next(soins));

		GWDPCedi_Acte.vWD_gnFrequenceTimerDeconnexionMinute.setValeur(1);
		AppRun.menu(GWDPCedi_Acte.getInstance().mWD_FEN_Principale_SOINS, "OPT_Transmission_g\u00e9n\u00e9rale");
		int timer = GWDPCedi_Acte.vWD_gnTimerGlobal.getInt();
		// Pausing soins sends the app to the background; after the full 60 s period the timer
		// still fires and is re-armed, but no login window follows.
		new Instrumentation().callActivityOnPause(soins);
		ShadowLooper.idleMainLooper(60, TimeUnit.SECONDS);
		assertNull(AppRun.next(soins));
		assertNotEquals(timer, GWDPCedi_Acte.vWD_gnTimerGlobal.getInt());
		assertTrue(WDAPITimer.isActif(GWDPCedi_Acte.vWD_gnTimerGlobal.getInt()));
	}
}
