/*
 * Drives the reminders of the maintenance module through its windows and checks both what the
 * screens show and what lands in HOTRappel. The first test presses the floating button and tries
 * to save without an object, then with one. It then follows the new reminder back to the home
 * list. The second test seeds three reminders that differ in signature and DateAjout, then swipes
 * each one. Each test seeds its rows inside the callback given to AppRun.entretien, and it finds
 * rows by their ATT_ID attribute rather than by their position.
 */
package com.welvivik.android.cediacte;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.welvivik.android.cediacte.wdgen.GWDFFEN_HOT_RappelEdit;
import com.welvivik.android.cediacte.wdgen.GWDPCedi_Acte;

import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.combo.WDCombo;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Reminders, added with FEN_HOT_RappelEdit and deleted through FI_HOT_RappelSwipe. */
@RunWith(RobolectricTestRunner.class)
public class EntretienRappelTest {

	@Test
	public void plusAddsASignedReminderOnTheChosenObjectOnceOneIsChosen() {
		Activity entretien = AppRun.entretien(() -> {
			Donnees.entretien();
			// One seeded row lets the count check below show that a refused save wrote nothing;
			// the query further down reads the new reminder at RappelID 5, one past this seeded
			// ID.
			Donnees.ajoute("HOTRappel", "RappelID", 4, "ObjetID", 72, "Libelle", "Contr\u00f4le", "DateEcheance", AppRun.maintenant(1));
		});
		AppRun.champ(GWDPCedi_Acte.getInstance().getFiHotRappel(), "BTN_FLOTTANT", WDBouton.class).cliquer();
		Activity activite = AppRun.next(entretien);
		GWDFFEN_HOT_RappelEdit edition = GWDPCedi_Acte.getInstance().mWD_FEN_HOT_RappelEdit;
		AppRun.champ(edition, "SAI_Libelle", WDChampSaisieSimple.class).saisir("R\u00e9vision");
		AppRun.champ(edition, "BTN_Enregistrer", WDBouton.class).cliquer();
		// Saving with only the label filled is refused: the message appears, the window stays open
		// and the table still holds just the seeded row.
		assertEquals("Vous devez saisir un \u00e9l\u00e9ment", WDAPIDialogue.getDernierMessage());
		assertTrue(edition.isOuverte());
		assertEquals("1", Donnees.lit("SELECT COUNT(*) FROM HOTRappel"));

		WDCombo objet = AppRun.champ(edition, "COMBO_Objet", WDCombo.class);
		// Three entries are expected in the object combo for the seeded maintenance data.
		assertEquals(3, objet.getNbElements());
		objet.choisir(objet.chercher("Chaudi\u00e8re"));
		// Only the first eight characters of the date-time from AppRun.maintenant(5) are typed,
		// and the stored DateEcheance is expected as that text followed by nine zeros; the home
		// list later shows this due date as j-5.
		String echeance = AppRun.maintenant(5).substring(0, 8);
		AppRun.champ(edition, "SAI_DateEcheance", WDChampSaisieSimple.class).saisir(echeance);
		AppRun.champ(edition, "SAI_Commentaire", WDChampSaisieSimple.class).saisir("appeler le chauffagiste");
		AppRun.champ(edition, "BTN_Enregistrer", WDBouton.class).cliquer();

		// The window closes and its activity finishes; ObjetID 71 is the chosen entry, and
		// AjouterSignature carries the signed-in user's name although no signature was typed.
		assertFalse(edition.isOuverte());
		assertTrue(activite.isFinishing());
		assertEquals("71|" + echeance + "000000000|R\u00e9vision|appeler le chauffagiste|MARTIN Jeanne",
				Donnees.lit("SELECT ObjetID || '|' || DateEcheance || '|' || Libelle || '|' || Commentaire || '|' || AjouterSignature FROM HOTRappel WHERE RappelID = 5"));
		// DateAjout is only required to be non-empty, since its exact value depends on the clock
		// at save time.
		assertFalse(Donnees.lit("SELECT DateAjout FROM HOTRappel WHERE RappelID = 5").isEmpty());
		// Back on the home screen, the list order depends on due dates, so the new row is looked
		// up by its ATT_ID of 5 rather than by a fixed row number.
		AppRun.menu(GWDPCedi_Acte.getInstance().mWD_FEN_Principale_ENTRETIEN, "OPT_Accueil");
		WDZoneRepetee rappels = EntretienAccueilTest.rappels();
		assertEquals("j-5", rappels.getCellule(EntretienAccueilTest.ligne(rappels, "ATT_ID", 5), "LIB_Delai").getString());
	}

	@Test
	public void swipeDeletesTheAuthorsOwnRemindersOnly() {
		AppRun.entretien(() -> {
			Donnees.entretien();
			// Row 1 has a DateAjout and row 2 does not, both signed by the user; row 3 is signed
			// by another author. The test later expects row 1 to be removed from the table and row
			// 2 only stamped with DateSuppression.
			Donnees.ajoute("HOTRappel", "RappelID", 1, "ObjetID", 71, "Libelle", "Ajout\u00e9 ici", "DateEcheance", AppRun.maintenant(2),
					"AjouterSignature", "MARTIN Jeanne", "DateAjout", AppRun.maintenant(0));
			Donnees.ajoute("HOTRappel", "RappelID", 2, "ObjetID", 71, "Libelle", "Synchronis\u00e9", "DateEcheance", AppRun.maintenant(1),
					"AjouterSignature", "MARTIN Jeanne");
			Donnees.ajoute("HOTRappel", "RappelID", 3, "ObjetID", 72, "Libelle", "D'un autre", "DateEcheance", AppRun.maintenant(1),
					"AjouterSignature", "DUPONT Luc");
		});
		WDZoneRepetee rappels = EntretienAccueilTest.rappels();
		// By due date: the one added here falls due last.
		assertEquals(3, EntretienAccueilTest.ligne(rappels, "ATT_ID", 1));
		// A null from balayer means no swipe panel is offered on the other author's reminder.
		assertNull(rappels.balayer(EntretienAccueilTest.ligne(rappels, "ATT_ID", 3)));

		// A record read again at deletion time: here it changed hands after the list was shown.
		WDFenetreInterne panneau = rappels.balayer(EntretienAccueilTest.ligne(rappels, "ATT_ID", 2));
		Donnees.modifie("UPDATE HOTRappel SET AjouterSignature = ? WHERE RappelID = 2", "DUPONT Luc");
		// Exactly one new message, starting with Suppression impossible, and a still-empty
		// DateSuppression show that the delete was refused without any confirmation being asked.
		int messages = WDAPIDialogue.getMessages().size();
		AppRun.champ(panneau, "BTN_Supprimer", WDBouton.class).cliquer();
		assertEquals(messages + 1, WDAPIDialogue.getMessages().size());
		assertTrue(WDAPIDialogue.getDernierMessage().startsWith("Suppression impossible"));
		assertEquals("", Donnees.lit("SELECT DateSuppression FROM HOTRappel WHERE RappelID = 2"));
		// The signature is restored so the same open panel can now delete successfully.
		Donnees.modifie("UPDATE HOTRappel SET AjouterSignature = ? WHERE RappelID = 2", "MARTIN Jeanne");

		// Two queued answers: the test expects the first delete to be declined, leaving three
		// rows, and the second to be confirmed, dropping to two with DateSuppression set.
		WDAPIDialogue.repondre(0, 1);
		AppRun.champ(panneau, "BTN_Supprimer", WDBouton.class).cliquer();
		assertEquals(3, rappels.getNbLignes());
		AppRun.champ(panneau, "BTN_Supprimer", WDBouton.class).cliquer();
		assertEquals(2, rappels.getNbLignes());
		assertFalse(Donnees.lit("SELECT DateSuppression FROM HOTRappel WHERE RappelID = 2").isEmpty());

		// One confirming answer for row 1: afterwards the row is gone from the table itself, while
		// row 3, which never had a panel, is still there.
		WDAPIDialogue.repondre(1);
		AppRun.champ(rappels.balayer(EntretienAccueilTest.ligne(rappels, "ATT_ID", 1)), "BTN_Supprimer", WDBouton.class).cliquer();
		assertNull(Donnees.lit("SELECT RappelID FROM HOTRappel WHERE RappelID = 1"));
		assertEquals(1, rappels.getNbLignes());
		assertNotNull(Donnees.lit("SELECT RappelID FROM HOTRappel WHERE RappelID = 3"));
	}
}
