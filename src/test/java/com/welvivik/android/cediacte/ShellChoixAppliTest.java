/*
 * For each of the five module buttons in the application-choice window, checks that the button
 * carries a top image. It also checks that a click opens the matching main window as a child of
 * FEN_ChoixAppli, with no WDErreur log. Each main window is closed before the next button is
 * tried.
 */
package com.welvivik.android.cediacte;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.Button;

import com.welvivik.android.cediacte.wdgen.GWDFFEN_ChoixAppli;
import com.welvivik.android.cediacte.wdgen.GWDPCedi_Acte;

import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ShellChoixAppliTest {

	@Test
	public void eachButtonOpensItsMainWindowAsAChild() {
		Activity choix = AppRun.connecte();
		GWDFFEN_ChoixAppli fenetre = GWDPCedi_Acte.getInstance().mWD_FEN_ChoixAppli;
		// Each pair is a button name and the name of the main window it must open.
		String[][] modules = {{"BTN_Soins", "FEN_Principale_SOINS"}, {"BTN_Entretien", "FEN_Principale_ENTRETIEN"},
				{"BTN_EtatDesLieux", "FEN_Principale_ETATDESLIEUX"}, {"BTN_Animation", "FEN_Principale_ANIMATION"},
				{"BTN_Mail", "FEN_Principale_MAIL"}};
		for (String[] module : modules) {
			WDBouton bouton = AppRun.champ(fenetre, module[0], WDBouton.class);
			// Index 1 of getCompoundDrawables is the top drawable, in the order left, top, right,
			// bottom.
			assertNotNull(module[0] + " shows its module image", ((Button) bouton.getVue()).getCompoundDrawables()[1]);
			bouton.cliquer();
			// The activity started from the choice window shows the module's main window.
			WDFenetre principale = ((WDActivite) AppRun.next(choix)).getFenetreAffichee();
			assertEquals(module[1], principale.getNom());
			assertTrue(module[1], principale.isOuverte());
			assertEquals(fenetre, principale.getParent());
			// The WDErreur log builds up over the loop, so an error from an earlier module would
			// also fail every later iteration.
			assertTrue(module[1] + ": " + ShadowLog.getLogsForTag("WDErreur"), ShadowLog.getLogsForTag("WDErreur").isEmpty());
			principale.fermer(null);
		}
	}
}
