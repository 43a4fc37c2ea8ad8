/*
 * Drives the logbook's edit window and the swipe panel of its rows, then checks the HOTEvenement
 * rows written and the reloaded home list. The edit window opens as a new activity, reached
 * through AppRun.next, and a save or a cancel is checked by that activity finishing. The logbook
 * list and its row finder come from EntretienAccueilTest, and dialog messages and queued answers
 * go through WDAPIDialogue. Importance is chosen by combo row, stored as a level one lower, and
 * shown as a letter in the list label.
 */
package com.welvivik.android.cediacte;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.welvivik.android.cediacte.wdgen.GWDFFEN_HOT_MainCouranteEdit;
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

/** Logbook events, created and edited in FEN_HOT_MainCouranteEdit, swiped in FI_HOT_MainCouranteSwipe. */
@RunWith(RobolectricTestRunner.class)
public class EntretienMainCouranteTest {

	/**
	 * The project instance is read on each call rather than kept in a field.
	 */
	private static GWDFFEN_HOT_MainCouranteEdit edition() {
		return GWDPCedi_Acte.getInstance().mWD_FEN_HOT_MainCouranteEdit;
	}

	/**
	 * Looks the combo up again in the current edit window on each call.
	 */
	private static WDCombo combo(String nom) {
		return AppRun.champ(edition(), nom, WDCombo.class);
	}

	@Test
	public void plusOpensAnEventOnceAnObjectIsChosenAndTheLogbookReloads() {
		Activity entretien = AppRun.entretien(Donnees::entretien);
		// The logbook's floating button opens the edit window as a new activity, which AppRun.next
		// returns.
		AppRun.champ(GWDPCedi_Acte.getInstance().getFiHotMainCourante(), "BTN_FLOTTANT", WDBouton.class).cliquer();
		Activity activite = AppRun.next(entretien);
		AppRun.champ(edition(), "SAI_Commentaire", WDChampSaisieSimple.class).saisir("Eau sous la chaudi\u00e8re");
		// Saving with no object chosen shows the message, keeps the window open and writes no
		// event row.
		AppRun.champ(edition(), "BTN_Enregistrer", WDBouton.class).cliquer();
		assertEquals("Vous devez saisir un \u00e9l\u00e9ment", WDAPIDialogue.getDernierMessage());
		assertTrue(edition().isOuverte());
		assertNull(Donnees.lit("SELECT EvenementID FROM HOTEvenement"));

		// Entries are chosen through chercher on their displayed text, so the test does not depend
		// on combo order.
		combo("COMBO_Objet").choisir(combo("COMBO_Objet").chercher("Chaudi\u00e8re"));
		combo("COMBO_Type").choisir(combo("COMBO_Type").chercher("Fuite"));
		// Row 4 of the importance combo is stored as NiveauImportance 3 and shown as "(U)".
		combo("COMBO_Importance").choisir(4);
		AppRun.champ(edition(), "BTN_Enregistrer", WDBouton.class).cliquer();

		assertTrue(activite.isFinishing());
		// The new event takes ID 1, the current user's name as opener, and today's date in the
		// first eight characters of DateOuverture; DateAjout is filled as well.
		assertEquals("71|2|3|Eau sous la chaudi\u00e8re|MARTIN Jeanne|" + Donnees.aujourdhui(),
				Donnees.lit("SELECT ObjetID || '|' || EvenementTypeID || '|' || NiveauImportance || '|' || CommentaireOuverture || '|' || "
						+ "SignatureOuverture || '|' || substr(DateOuverture, 1, 8) FROM HOTEvenement WHERE EvenementID = 1"));
		assertFalse(Donnees.lit("SELECT DateAjout FROM HOTEvenement WHERE EvenementID = 1").isEmpty());
		// The home's logbook has been reloaded with the new event.
		WDZoneRepetee evenements = EntretienAccueilTest.mainCourante();
		assertEquals(1, evenements.getNbLignes());
		assertEquals("Fuite (U)", evenements.getCellule(1, "LIB_Evenement").getString());
	}

	@Test
	public void aRowOpensItsEventAndSavingChangesItInPlace() {
		Activity entretien = AppRun.entretien(() -> {
			Donnees.entretien();
			Donnees.ajoute("HOTEvenement", "EvenementID", 8, "ObjetID", 72, "EvenementTypeID", 1, "NiveauImportance", 1,
					"DateOuverture", AppRun.maintenant(-1), "CommentaireOuverture", "Bloqu\u00e9", "SignatureOuverture", "DUPONT Luc");
		});
		// Tapping row 1 opens the edit window with that row's event 8 loaded into its controls.
		EntretienAccueilTest.mainCourante().cliquerLigne(1);
		Activity activite = AppRun.next(entretien);
		assertEquals(72, combo("COMBO_Objet").getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_VALEURMEMORISEE).getInt());
		assertEquals("Panne", combo("COMBO_Type").getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_VALEURAFFICHEE).getString());
		// Stored level 1 shows as combo row 2, the inverse of the shift from row to level.
		assertEquals(2, combo("COMBO_Importance").getSelection());
		assertEquals("Bloqu\u00e9", AppRun.champ(edition(), "SAI_Commentaire", WDChampSaisieSimple.class).getValeur().getString());

		// Row 5 is saved as level 4, which is shown as "(T)".
		combo("COMBO_Importance").choisir(5);
		AppRun.champ(edition(), "BTN_Enregistrer", WDBouton.class).cliquer();

		assertTrue(activite.isFinishing());
		// The update keeps the object, the type and the original opener's name, and it sets
		// DateModification.
		assertEquals("72|1|4|DUPONT Luc", Donnees.lit(
				"SELECT ObjetID || '|' || EvenementTypeID || '|' || NiveauImportance || '|' || SignatureOuverture FROM HOTEvenement WHERE EvenementID = 8"));
		assertFalse(Donnees.lit("SELECT DateModification FROM HOTEvenement WHERE EvenementID = 8").isEmpty());
		assertEquals("Panne (T)", EntretienAccueilTest.mainCourante().getCellule(1, "LIB_Evenement").getString());
	}

	@Test
	public void swipeEditsAndDeletesTheAuthorsOwnEventsOnly() {
		Activity entretien = AppRun.entretien(() -> {
			Donnees.entretien();
			Donnees.ajoute("HOTEvenement", "EvenementID", 1, "ObjetID", 71, "EvenementTypeID", 2, "DateOuverture", AppRun.maintenant(0),
					"CommentaireOuverture", "Goutte", "SignatureOuverture", "MARTIN Jeanne");
			Donnees.ajoute("HOTEvenement", "EvenementID", 2, "ObjetID", 72, "EvenementTypeID", 1, "DateOuverture", AppRun.maintenant(0),
					"SignatureOuverture", "DUPONT Luc");
		});
		WDZoneRepetee evenements = EntretienAccueilTest.mainCourante();
		// balayer gives null for event 2, whose opener is another user, so no swipe panel is
		// offered; event 1, opened by the current user, gets a panel.
		assertNull(evenements.balayer(EntretienAccueilTest.ligne(evenements, "ATT_EvenementID", 2)));
		WDFenetreInterne panneau = evenements.balayer(EntretienAccueilTest.ligne(evenements, "ATT_EvenementID", 1));

		AppRun.champ(panneau, "BTN_Modifier", WDBouton.class).cliquer();
		Activity activite = AppRun.next(entretien);
		assertEquals("Goutte", AppRun.champ(edition(), "SAI_Commentaire", WDChampSaisieSimple.class).getValeur().getString());
		// Cancelling finishes the edit activity.
		AppRun.champ(edition(), "BTN_Annuler", WDBouton.class).cliquer();
		assertTrue(activite.isFinishing());

		// The record is read again at deletion time: here it changed hands after the list was shown.
		panneau = evenements.balayer(EntretienAccueilTest.ligne(evenements, "ATT_EvenementID", 1));
		Donnees.modifie("UPDATE HOTEvenement SET SignatureOuverture = ? WHERE EvenementID = 1", "DUPONT Luc");
		// The message count is taken before the click so that exactly one new message can be
		// checked.
		int messages = WDAPIDialogue.getMessages().size();
		AppRun.champ(panneau, "BTN_Supprimer", WDBouton.class).cliquer();
		assertEquals(messages + 1, WDAPIDialogue.getMessages().size());
		assertTrue(WDAPIDialogue.getDernierMessage().startsWith("Suppression impossible"));
		// The refused deletion leaves both rows in the list.
		assertEquals(2, evenements.getNbLignes());

		Donnees.modifie("UPDATE HOTEvenement SET SignatureOuverture = ? WHERE EvenementID = 1", "MARTIN Jeanne");
		// The next question is answered with 1, and the deletion goes ahead now that the opener
		// matches again.
		WDAPIDialogue.repondre(1);
		AppRun.champ(panneau, "BTN_Supprimer", WDBouton.class).cliquer();
		// Deletion sets DateSuppression: the row leaves the list but the record stays, and event 2
		// is untouched.
		assertEquals(1, evenements.getNbLignes());
		assertFalse(Donnees.lit("SELECT DateSuppression FROM HOTEvenement WHERE EvenementID = 1").isEmpty());
		assertNotNull(Donnees.lit("SELECT EvenementID FROM HOTEvenement WHERE EvenementID = 2"));
	}
}
