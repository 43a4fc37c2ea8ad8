/*
 * Robolectric tests of GWDCPTools helpers: date string conversion, the conditional value, HTML
 * entity replacement, status-bar colour, the camera flash and the Android ID. Each test starts the
 * app first so the helpers run with a live activity and context.
 */
package com.welvivik.android.cediacte;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.provider.Settings;

import com.welvivik.android.cediacte.wdgen.GWDCPTools;

import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDReel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCameraCharacteristics;

@RunWith(RobolectricTestRunner.class)
public class ToolsTest {

	@Test
	public void textToolsGiveTheirResults() {
		AppRun.start();
		// The UTC conversion drops the separators and the trailing Z, leaving 14 digits. The
		// display conversion turns such digits into day/month/year hours:minutes:seconds and pads
		// an 8-digit date with 00:00:00.
		assertEquals("20261201083015", GWDCPTools.fWD_dateUTCVersChaine(new WDChaineU("2026-12-01T08:30:15Z")).getString());
		assertEquals("01/12/2026 08:30:15", GWDCPTools.fWD_dateHeureVersChaine(new WDChaineU("20261201083015")).getString());
		assertEquals("01/12/2026 00:00:00", GWDCPTools.fWD_dateHeureVersChaine(new WDChaineU("20261201")).getString());
		assertEquals("oui", GWDCPTools.fWD_iIF(new WDBooleen(true), new WDChaineU("oui"), new WDChaineU("non")).getString());
		// With only the true-value given, a false condition yields an empty string.
		assertEquals("", GWDCPTools.fWD_iIF(new WDBooleen(false), new WDChaineU("oui")).getString());
		// By default only markup entities turn back into characters: the double-escaped &amp;lt;
		// loses one level and &eacute; is left as is. With true, accented entities, &quot; and
		// &#39; are converted as well.
		assertEquals("<b>Plaie & soin</b> &lt; &eacute;", GWDCPTools.fWD_remplaceBaliseHTML(new WDChaineU("&lt;b&gt;Plaie &amp; soin&lt;/b&gt; &amp;lt; &eacute;")).getString());
		assertEquals("\u00e9t\u00e9 \"l\u00e0\" l'\u00eatre", GWDCPTools.fWD_remplaceBaliseHTML(new WDChaineU("&eacute;t&eacute; &quot;l&agrave;&quot; l&#39;&ecirc;tre"), new WDBooleen(true)).getString());
	}

	@Test
	public void statusBarTakesTheColourAndItsLuminosity() {
		Activity connexion = AppRun.start();
		// 0x3C8020 comes out as red 0x20, green 0x80 and blue 0x3C, so the integer's low byte is
		// taken as red. A luminosity of -1 turns the same colour black.
		GWDCPTools.fWD_sysCouleurStatusBar(new WDEntier4(0x3C8020));
		assertEquals(Color.rgb(0x20, 0x80, 0x3C), connexion.getWindow().getStatusBarColor());
		GWDCPTools.fWD_sysCouleurStatusBar(new WDEntier4(0x3C8020), new WDReel(-1));
		assertEquals(Color.rgb(0, 0, 0), connexion.getWindow().getStatusBarColor());
	}

	@Test
	public void flashLightsThroughTheCameraServiceAndIsAbsentWithoutOne() {
		AppRun.start();
		// With no camera registered, the flash is reported absent and switching it on returns
		// false.
		assertFalse(GWDCPTools.fWD_sysFlashEstPresent().getBoolean());
		assertFalse(GWDCPTools.fWD_sysFlashActive(new WDBooleen(true)).getBoolean());

		CameraManager cm = (CameraManager) RuntimeEnvironment.getApplication().getSystemService(Context.CAMERA_SERVICE);
		// Once a camera reporting a flash is added, both calls return true and the shadow's torch
		// mode follows each switch.
		CameraCharacteristics flash = ShadowCameraCharacteristics.newCameraCharacteristics();
		shadowOf(flash).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true);
		shadowOf(cm).addCamera("0", flash);
		assertTrue(GWDCPTools.fWD_sysFlashEstPresent().getBoolean());
		assertTrue(GWDCPTools.fWD_sysFlashActive(new WDBooleen(true)).getBoolean());
		assertTrue(shadowOf(cm).getTorchMode("0"));
		assertTrue(GWDCPTools.fWD_sysFlashActive(new WDBooleen(false)).getBoolean());
		assertFalse(shadowOf(cm).getTorchMode("0"));
	}

	@Test
	public void androidIdIsTheDevicesSetting() {
		AppRun.start();
		Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "8af3c1d2e4b5a697");
		// The helper returns the Secure ANDROID_ID setting exactly as written.
		assertEquals("8af3c1d2e4b5a697", GWDCPTools.getAndroidId());
	}
}
