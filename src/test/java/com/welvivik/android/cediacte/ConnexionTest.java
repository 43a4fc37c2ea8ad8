/*
 * Checks login through FEN_Connexion under Robolectric. With the right password, the module choice
 * opens, the project globals hold the user, entity, group and signature, and the connection dates
 * move on. A wrong password or an empty identifier starts no activity.
 */
package com.welvivik.android.cediacte;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.welvivik.android.cediacte.wdgen.GWDFFEN_ChoixAppli;
import com.welvivik.android.cediacte.wdgen.GWDPCedi_Acte;

import fr.pcsoft.wdjava.api.WDAPIDialogue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ConnexionTest {

	@Test
	public void rightPasswordLogsInAndOpensTheModuleChoice() {
		Activity choix = AppRun.connecte();
		assertEquals(GWDFFEN_ChoixAppli.WDActiviteFenetre.class, choix.getClass());
		assertEquals(Donnees.UTILISATEUR, GWDPCedi_Acte.vWD_gnUtlisateurID.getInt());
		assertEquals(Donnees.ENTITE, GWDPCedi_Acte.vWD_gnEntiteJuridiqueID.getInt());
		assertEquals(Donnees.GROUPE, GWDPCedi_Acte.vWD_gnGroupeUtilisateurID.getInt());
		assertEquals("MARTIN Jeanne", GWDPCedi_Acte.vWD_gsSignature.getString());
		// The DerniereConnexion written by Donnees.etablissement has moved to PreviousConnexion.
		assertEquals("20261201083000000", Donnees.lit("SELECT PreviousConnexion FROM Utilisateur WHERE UtilisateurID = ?", Donnees.UTILISATEUR));
		// A string comparison works here because the AAAAMMJJHHMMSSmmm form sorts in time order.
		assertTrue(Donnees.lit("SELECT DerniereConnexion FROM Utilisateur WHERE UtilisateurID = ?", Donnees.UTILISATEUR).compareTo("20261201083000000") > 0);
		assertNotNull(Donnees.lit("SELECT UtilisateurID FROM ParametreUtilisateur WHERE UtilisateurID = ?", Donnees.UTILISATEUR));
	}

	@Test
	public void wrongPasswordOrEmptyIdentifierKeepsTheWindow() {
		Activity connexion = AppRun.start();
		Donnees.etablissement();
		AppRun.identifie(Donnees.IDENTIFIANT, "faux");
		// null means no activity was asked for, so the login window stays.
		assertNull(AppRun.next(connexion));
		assertEquals(0, GWDPCedi_Acte.vWD_gnUtlisateurID.getInt());
		// The count is kept so the empty login can be shown to add exactly one message.
		int messages = WDAPIDialogue.getMessages().size();

		AppRun.identifie("", "");
		assertNull(AppRun.next(connexion));
		assertEquals(messages + 1, WDAPIDialogue.getMessages().size());
		// A failed login writes no ParametreUtilisateur row for anyone.
		assertNull(Donnees.lit("SELECT UtilisateurID FROM ParametreUtilisateur"));
	}
}
