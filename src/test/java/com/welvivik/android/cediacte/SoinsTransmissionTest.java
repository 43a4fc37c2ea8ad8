/*
 * Robolectric tests of one resident's transmission list and its edit window. transmissions opens
 * the care window, inserts rows built by transmission, clears the dialog record and opens the list
 * through the menu. The tests then read cells, click row images, toggle the filter, swipe rows and
 * drive the edit window, reached through BTN_FLOTTANT or the swipe panel's BTN_Modifier.
 * WDAPIDialogue keeps the last message and takes preset answers, which is how refusals and
 * confirmations are checked.
 */
package com.welvivik.android.cediacte;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.ImageView;

import com.welvivik.android.cediacte.wdgen.GWDFFEN_TransmissionEdit;
import com.welvivik.android.cediacte.wdgen.GWDFIFI_Transmission;
import com.welvivik.android.cediacte.wdgen.GWDPCedi_Acte;

import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIPersist;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne;
import fr.pcsoft.wdjava.ui.champs.groupeoptions.WDInterrupteur;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;
import fr.pcsoft.wdjava.ui.e_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** Transmissions of the chosen resident: FI_Transmission, FEN_TransmissionEdit, FI_TransmissionSwipe. */
@RunWith(RobolectricTestRunner.class)
public class SoinsTransmissionTest {

	/**
	 * Set by transmissions and given to AppRun.next as the activity from which the edit window is
	 * expected to open; it is null until transmissions runs.
	 */
	private Activity soins;

	/** Opens the resident's transmissions (DURAND Paul, stay 1001) after loading them. */
	private WDZoneRepetee transmissions(Object[]... lignes) {
		soins = AppRun.soins(1);
		// Each row is already a flat list of column and value pairs, so it goes to Donnees.ajoute
		// unchanged.
		for (Object[] l : lignes) Donnees.ajoute("Transmission", l);
		// Clearing the record here makes later message and null checks refer only to what the test
		// itself triggers.
		WDAPIDialogue.effacer();
		AppRun.menu(GWDPCedi_Acte.getInstance().mWD_FEN_Principale_SOINS, "OPT_Transmission");
		return AppRun.champ(GWDPCedi_Acte.getInstance().getFiTransmission(), "ZR_Transmission", WDZoneRepetee.class);
	}

	/**
	 * Builds a stay 1001 row whose dates are digit timestamp strings and whose Information is HTML
	 * shown as "Note id". A non-empty ajout marks a row added on the device. In the swipe test,
	 * such a row is removed outright when deleted, while a row without it only gets a deletion
	 * date.
	 */
	private static Object[] transmission(int id, String date, String signature, int urgence, String creation, String ajout) {
		return new Object[] {"TransmissionID", id, "SejourID", 1001, "EntiteJuridiqueID", Donnees.ENTITE, "Date", date,
				"Information", "<p>Note <b>" + id + "</b></p>", "DegreUrgence", urgence, "Signature", signature,
				"DateCreation", creation, "DateAjout", ajout};
	}

	private static GWDFFEN_TransmissionEdit editeur() {
		return GWDPCedi_Acte.getInstance().mWD_FEN_TransmissionEdit;
	}

	@Test
	public void listMarksImportantFiltersSinceLastConnectionShowsTextAndAdds() {
		// Row 4 has a fixed date and urgency 15, and row 7 is stamped with the current time. The
		// list puts 7 first, and only the urgent row shows the importance marker.
		WDZoneRepetee zr = transmissions(transmission(4, "20261130100000000", "DUPONT Luc", 15, "20261130100000000", ""),
				transmission(7, AppRun.maintenant(0), "MARTIN Jeanne", 0, AppRun.maintenant(0), ""));
		assertEquals(2, zr.getNbLignes());
		assertEquals("7", zr.getCellule(1, "ATT_ID").getString());
		assertFalse(zr.getCellule(1, "ATT_ImportanceVisible").getBoolean());
		assertTrue(zr.getCellule(2, "ATT_ImportanceVisible").getBoolean());

		AppRun.vueDansLigne(zr, 2, ImageView.class).performClick();
		assertEquals("Note 4", WDAPIDialogue.getDernierMessage());

		e_2 fi = GWDPCedi_Acte.getInstance().getFiTransmission();
		// Switching the since-last-connection filter on saves FiltreTransDerCon as true and cuts
		// the list to one row.
		AppRun.champ(fi, "INT_Interrupteur1", WDInterrupteur.class).basculer(1);
		assertTrue(WDAPIPersist.chargeParametre("FiltreTransDerCon", "0").getBoolean());
		assertEquals(1, zr.getNbLignes());

		// The floating button opens the editor as a new activity. Typing a text, marking it
		// important and adding closes the editor and stores urgency 10 under id 8. The refreshed
		// list then shows row 8 first.
		AppRun.champ(fi, "BTN_FLOTTANT", WDBouton.class).cliquer();
		Activity edition = AppRun.next(soins);
		AppRun.champ(editeur(), "SAI_Transmission", WDChampSaisieSimple.class).saisir("Bonne nuit");
		AppRun.champ(editeur(), "INT_NoteImportante", WDInterrupteur.class).basculer(1);
		AppRun.champ(editeur(), "BTN_Ajouter", WDBouton.class).cliquer();
		assertTrue(edition.isFinishing());
		assertEquals("10", Donnees.lit("SELECT DegreUrgence FROM Transmission WHERE TransmissionID = 8 AND SejourID = 1001 AND Information = ?", "Bonne nuit"));
		assertEquals(2, zr.getNbLignes());
		assertEquals("8", zr.getCellule(1, "ATT_ID").getString());
	}

	@Test
	public void swipeEditsAndDeletesTheRow() {
		// Both rows are created now, so their age does not block swiping; only row 9 carries a
		// DateAjout.
		String maintenant = AppRun.maintenant(0);
		WDZoneRepetee zr = transmissions(transmission(9, "20261205100000000", "MARTIN Jeanne", 0, maintenant, maintenant),
				transmission(7, "20261204100000000", "MARTIN Jeanne", 0, maintenant, ""));

		// A swipe that starts on the row's (clickable) image shows the swipe panel, not the text dialog.
		ShadowLooper.idleMainLooper();
		// Pending main-thread work is run first; a swipe on row 1 opens the swipe panel and leaves
		// no dialog message.
		AppRun.balaie(zr, 1);
		assertNull(WDAPIDialogue.getDernierMessage());
		// The panel is an internal window found by name. Its Modifier button opens the editor with
		// the row's raw HTML, and the replaced text is saved to both the table and the row's cell.
		AppRun.champ(WDFenetreInterne.getFenetreInterneChargee("FI_TransmissionSwipe"), "BTN_Modifier", WDBouton.class).getVue().performClick();
		AppRun.next(soins);
		WDChampSaisieSimple texte = AppRun.champ(editeur(), "SAI_Transmission", WDChampSaisieSimple.class);
		assertEquals("<p>Note <b>9</b></p>", texte.getString());
		texte.saisir("Note revue");
		AppRun.champ(editeur(), "BTN_Ajouter", WDBouton.class).cliquer();
		assertEquals("Note revue", Donnees.lit("SELECT Information FROM Transmission WHERE TransmissionID = 9"));
		assertEquals("Note revue", zr.getCellule(1, "ATT_Info").getString());

		// Presets the answers the next confirmation dialogs receive, so both deletions below go
		// ahead.
		WDAPIDialogue.repondre(1, 1);
		// Row 9 has a DateAjout and is removed from the table outright. Row 7 then becomes list
		// row 1, and deleting it only fills its DateSuppression.
		AppRun.champ(zr.balayer(1), "BTN_Supprimer", WDBouton.class).cliquer();
		assertNull(Donnees.lit("SELECT TransmissionID FROM Transmission WHERE TransmissionID = 9"));
		AppRun.champ(zr.balayer(1), "BTN_Supprimer", WDBouton.class).cliquer();
		assertNotNull(Donnees.lit("SELECT DateSuppression FROM Transmission WHERE TransmissionID = 7 AND DateSuppression <> ''"));
		// Rows with a deletion date leave the list, so it ends empty.
		assertEquals(0, zr.getNbLignes());
	}

	@Test
	public void deleteKeepsAuthorAgeAndConfirmationChecksAndEmptyTextSavesNothing() {
		// List row 1 is id 3, signed by a different author. Row 2 is id 2, created three days
		// earlier. Row 3 is id 1, recent and signed like id 2.
		WDZoneRepetee zr = transmissions(transmission(3, "20261203100000000", "DUPONT Luc", 0, AppRun.maintenant(0), ""),
				transmission(2, "20261202100000000", "MARTIN Jeanne", 0, AppRun.maintenant(-3), ""),
				transmission(1, "20261201100000000", "MARTIN Jeanne", 0, AppRun.maintenant(0), ""));

		// Another author's row and a row older than a day do not swipe; their delete refuses anyway.
		assertNull(zr.balayer(1));
		// balayer returns null when no swipe panel opens for that row.
		assertNull(zr.balayer(2));
		GWDFIFI_Transmission fi = GWDPCedi_Acte.getInstance().getFiTransmission();
		// The delete function is called directly inside the window's context to reach checks the
		// swipe never offers. Each refusal leaves its reason as the last dialog message.
		WDContexte.executer(fi, fi.getFenetrePrincipale(), () -> fi.fWD_supprimeUneLigne(new WDEntier4(1)));
		assertTrue(WDAPIDialogue.getDernierMessage().contains("pas le r\u00e9dacteur"));
		WDContexte.executer(fi, fi.getFenetrePrincipale(), () -> fi.fWD_supprimeUneLigne(new WDEntier4(2)));
		assertTrue(WDAPIDialogue.getDernierMessage().contains("plus de 24 heures"));
		// With this preset answer the confirmation is declined, so all three rows stay undeleted
		// in the table and in the list.
		WDAPIDialogue.repondre(0);
		AppRun.champ(zr.balayer(3), "BTN_Supprimer", WDBouton.class).cliquer();
		assertEquals("Voulez-vous vraiment supprimer cet \u00e9l\u00e9ment ?", WDAPIDialogue.getDernierMessage());
		assertEquals("3", Donnees.lit("SELECT COUNT(*) FROM Transmission WHERE DateSuppression IS NULL OR DateSuppression = ''"));
		assertEquals(3, zr.getNbLignes());

		// Adding with an empty text keeps the editor open and writes no row; the count stays 3.
		AppRun.champ(fi, "BTN_FLOTTANT", WDBouton.class).cliquer();
		Activity edition = AppRun.next(soins);
		AppRun.champ(editeur(), "BTN_Ajouter", WDBouton.class).cliquer();
		assertFalse(edition.isFinishing());
		assertEquals("3", Donnees.lit("SELECT COUNT(*) FROM Transmission"));
	}
}
