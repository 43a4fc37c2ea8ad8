/*
 * Tests moving and deleting mail from the reading window, against a local ServeurWsSejour returned
 * by Donnees.messagerie. messagerie connects, creates the user folder Archives and sends three
 * inbox messages before opening mail, so both tests start from the same three rows. The server
 * sits in a field and is closed after each test. choisit picks an option from the reading window's
 * main menu.
 */
package com.welvivik.android.cediacte;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.welvivik.android.cediacte.serveur.ServeurWsSejour;
import com.welvivik.android.cediacte.wdgen.GWDFFEN_Deplacer;
import com.welvivik.android.cediacte.wdgen.GWDPCedi_Acte;

import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;
import fr.pcsoft.wdjava.ui.e_2;
import fr.pcsoft.wdjava.ui.menu.WDMenuPrincipal;

import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MailDeplacementTest {
	private ServeurWsSejour serveur;

	@After
	public void arrete() {
		if (serveur != null) serveur.close();
	}

	/** Opens mail on three messages of the inbox ("Un" newest) and the user's folder "Archives"; returns FEN_Principale_MAIL's activity. */
	private Activity messagerie() {
		Activity choix = AppRun.connecte();
		serveur = Donnees.messagerie();
		serveur.ajouteDossier(Donnees.UTILISATEUR, "Archives");
		String[] objets = {"Trois", "Deux", "Un"};
		// Dates rise with i, so Un, sent last, is the newest and appears as row 1.
		for (int i = 0; i < 3; i++)
			serveur.envoie(8, Arrays.asList(Donnees.IDENTIFIANT), MailListeTest.AUCUN, objets[i], "", "2025-01-0" + (i + 1) + " 09:00:00", MailListeTest.AUCUN);
		return MailListeTest.ouvreMessagerie(choix);
	}

	/**
	 * The window is cast to the reading window's generated class to reach its main menu, so only
	 * that window may be passed.
	 */
	private static void choisit(e_2 fenetre, String option) {
		((WDMenuPrincipal) ((com.welvivik.android.cediacte.wdgen.GWDFFEN_Read_Mail) fenetre).getMenuPrincipal()).getOption(option).choisir();
	}

	@Test
	public void moveSendsTheMessageToTheChosenFolder() {
		Activity mail = messagerie();
		WDZoneRepetee liste = MailListeTest.listeMessages();
		// The first row's subject is kept so the test can later check that it is the one found in
		// Archives.
		String objet = liste.getCellule(1, "LIB_Objet").getString();
		liste.cliquerLigne(1);
		Activity lecture = AppRun.next(mail);
		choisit(GWDPCedi_Acte.getInstance().mWD_FEN_Read_Mail, "OPT_D\u00e9placer_vers");
		AppRun.next(lecture);

		GWDFFEN_Deplacer deplacer = GWDPCedi_Acte.getInstance().mWD_FEN_Deplacer;
		WDZoneRepetee dossiers = AppRun.champ(deplacer, "ZR_Dossier", WDZoneRepetee.class);
		// Archives is expected as row 3 of the folder list in FEN_Deplacer.
		assertEquals("Archives", dossiers.getCellule(3, "LIB_Dossier").getString());
		// Choosing a folder moves the message at once: both windows close, the list drops to two
		// rows and the server inbox holds two messages.
		dossiers.cliquerLigne(3);
		assertFalse(deplacer.isOuverte());
		assertFalse(GWDPCedi_Acte.getInstance().mWD_FEN_Read_Mail.isOuverte());
		assertEquals(2, liste.getNbLignes());
		assertEquals(2, serveur.getMessages(Donnees.UTILISATEUR, ServeurWsSejour.BOITE_RECEPTION).size());

		// Row 3 of the sliding menu's folder list opens Archives, which holds only the moved
		// message.
		WDZoneRepetee menu = GWDPCedi_Acte.getInstance().getFiSliding().mWD_ZR_Dossier;
		menu.cliquerLigne(3);
		assertEquals(1, liste.getNbLignes());
		assertEquals(objet, liste.getCellule(1, "LIB_Objet").getString());
	}

	@Test
	public void deleteAsksFirstAndSwipeDeletes() {
		Activity mail = messagerie();
		WDZoneRepetee liste = MailListeTest.listeMessages();
		liste.cliquerLigne(1);
		AppRun.next(mail);
		// Answer 0 declines the confirmation: the server keeps three messages and the reading
		// window stays open.
		WDAPIDialogue.repondre(0);
		choisit(GWDPCedi_Acte.getInstance().mWD_FEN_Read_Mail, "OPT_Supprimer");
		assertEquals("\u00cates-vous certain de vouloir supprimer ce message ?", WDAPIDialogue.getDernierMessage());
		assertEquals(3, serveur.getMessages(Donnees.UTILISATEUR, ServeurWsSejour.BOITE_RECEPTION).size());
		assertTrue(GWDPCedi_Acte.getInstance().mWD_FEN_Read_Mail.isOuverte());

		// Answer 1 confirms: the window closes and Deux becomes row 1.
		WDAPIDialogue.repondre(1);
		choisit(GWDPCedi_Acte.getInstance().mWD_FEN_Read_Mail, "OPT_Supprimer");
		assertFalse(GWDPCedi_Acte.getInstance().mWD_FEN_Read_Mail.isOuverte());
		assertEquals(2, liste.getNbLignes());
		assertEquals("Deux", liste.getCellule(1, "LIB_Objet").getString());

		// Row 2 is now Trois; the swipe panel is found by name among the loaded internal windows,
		// and its button's view is clicked directly, with no confirmation answer queued.
		AppRun.balaie(liste, 2);
		AppRun.champ(WDFenetreInterne.getFenetreInterneChargee("FI_MailSwipe"), "BTN_Supprimer", WDBouton.class).getVue().performClick();
		assertEquals(1, liste.getNbLignes());
		// Only Deux is left on the server.
		assertEquals("Deux", serveur.getMessages(Donnees.UTILISATEUR, ServeurWsSejour.BOITE_RECEPTION).get(0).objet);
		assertEquals(1, serveur.getMessages(Donnees.UTILISATEUR, ServeurWsSejour.BOITE_RECEPTION).size());
	}
}
