/*
 * Checks that starting the app under Robolectric opens the login window's activity first.
 */
package com.welvivik.android.cediacte;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.welvivik.android.cediacte.wdgen.GWDFFEN_Connexion;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

	@Test
	public void launcherOpensTheLoginWindow() {
		Activity first = AppRun.start();
		assertEquals(GWDFFEN_Connexion.WDActiviteFenetre.class, first.getClass());
	}
}
