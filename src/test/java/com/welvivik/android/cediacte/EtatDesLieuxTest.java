/*
 * Opens the Etat des lieux module from the app chooser and checks its resident list and the stay a
 * click selects. It then logs out and checks that the stay is cleared, both in the global variable
 * and in ParametreUtilisateur.
 */
package com.welvivik.android.cediacte;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.welvivik.android.cediacte.wdgen.GWDFFEN_Principale_ETATDESLIEUX;
import com.welvivik.android.cediacte.wdgen.GWDPCedi_Acte;

import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.m0_2;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EtatDesLieuxTest {

	@Test
	public void homeListsTheResidentsUnselectedAndLogOutLeavesNoStay() {
		Activity choix = AppRun.connecte();
		AppRun.champ(GWDPCedi_Acte.getInstance().mWD_FEN_ChoixAppli, "BTN_EtatDesLieux", WDBouton.class).cliquer();
		Activity etat = AppRun.next(choix);
		GWDFFEN_Principale_ETATDESLIEUX fenetre = GWDPCedi_Acte.getInstance().mWD_FEN_Principale_ETATDESLIEUX;
		assertEquals("Etat des lieux", etat.getTitle().toString());
		// The list lives in the internal window hosted by CFI_Sejour, so it is looked up in that
		// window's source rather than in the main window.
		WDZoneRepetee sejours = AppRun.champ(AppRun.champ(fenetre, "CFI_Sejour", m0_2.class).getFenetreInterneSource(), "ZR_Sejour", WDZoneRepetee.class);
		assertEquals(3, sejours.getNbLignes());
		assertEquals("PETIT Louis", sejours.getCellule(3, "LIB_NomPrenom").getString());
		// A selection of -1 means no resident is preselected on opening.
		assertEquals(-1, sejours.getSelection());

		sejours.cliquerLigne(3);
		// Clicking row 3 is expected to put 1003 into the global gnSejourID.
		assertEquals(1003, GWDPCedi_Acte.vWD_gnSejourID.getInt());
		AppRun.menu(fenetre, "OPT_D\u00e9connexion");
		assertFalse(fenetre.isOuverte());
		assertFalse(GWDPCedi_Acte.getInstance().mWD_FEN_ChoixAppli.isOuverte());
		assertTrue(GWDPCedi_Acte.getInstance().mWD_FEN_Connexion.isOuverte());
		// Logging out closes both the module and the chooser, reopens the connection window and
		// resets the stay to 0 in memory and in the user's stored parameters.
		assertEquals(0, GWDPCedi_Acte.vWD_gnSejourID.getInt());
		assertEquals("0", Donnees.lit("SELECT SejourID FROM ParametreUtilisateur WHERE UtilisateurID = ?", Donnees.UTILISATEUR));
	}
}
