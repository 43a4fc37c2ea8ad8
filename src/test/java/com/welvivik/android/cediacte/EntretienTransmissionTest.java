/*
 * Checks the transmissions log of the maintenance module: the filters on its list, adding through
 * the edit window, and the swipe panel that edits or deletes. The transmission helper stamps Date
 * and DateCreation a given number of hours in the past through ilYa. This lets the tests place
 * entries on either side of the 24-hour limit named in the delete message. ouvre seeds four rows
 * and switches the main window to the transmissions option. panneau, liste, combo and edition
 * fetch the panel, its list, a combo and the edit window from the project singleton on every call.
 */
package com.welvivik.android.cediacte;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.ImageView;

import com.welvivik.android.cediacte.wdgen.GWDFFEN_HOT_TransmissionEdit;
import com.welvivik.android.cediacte.wdgen.GWDFIFI_HOT_Transmission;
import com.welvivik.android.cediacte.wdgen.GWDPCedi_Acte;

import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.combo.WDCombo;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne;
import fr.pcsoft.wdjava.ui.champs.groupeoptions.WDInterrupteur;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The transmissions log, FEN_HOT_TransmissionEdit and FI_HOT_TransmissionSwipe. */
@RunWith(RobolectricTestRunner.class)
public class EntretienTransmissionTest {

	/** Now, moved by a number of hours, as the data files write a date-time. */
	private static String ilYa(int heures) {
		// The pattern yields 17 digits, from the year down to milliseconds;
		// LocalDateTime.minusHours rolls back across midnight, so ages above 24 work too.
		return java.time.LocalDateTime.now().minusHours(heures).format(java.time.format.DateTimeFormatter.ofPattern("yyyyMMddHHmmssSSS"));
	}

	/** Transmissions on the boiler (hers), the lift (another author's), a general one, and one on the gate she may not see. */
	private static Activity ouvre() {
		Activity entretien = AppRun.entretien(() -> {
			Donnees.entretien();
			// Ages of 1 to 4 hours set the order: the newest is listed first, so transmission 1 is
			// row 1 and the general note is row 3.
			transmission(1, 71, 5, 50, "Radiateur <b>froid</b>", "MARTIN Jeanne", 1);
			transmission(2, 72, 5, 50, "Porte bloqu\u00e9e", "DUPONT Luc", 2);
			// Object and unit IDs of 0 make this the entry that the first test expects labelled
			// INFO. GENERALE.
			transmission(3, 0, 0, 0, "Note de service", "DUPONT Luc", 3);
			transmission(4, 73, 5, 50, "Graissage fait", "DUPONT Luc", 4);
		});
		AppRun.menu(GWDPCedi_Acte.getInstance().mWD_FEN_Principale_ENTRETIEN, "OPT_Transmission");
		return entretien;
	}

	/**
	 * Every row gets DegreUrgence 0 and the same legal entity, and Date and DateCreation share the
	 * same age.
	 */
	private static void transmission(int id, int objet, int uniteSoins, int uniteFonctionnelle, String texte, String signature, int heures) {
		Donnees.ajoute("HOTTransmission", "TransmissionID", id, "ObjetID", objet, "EntiteJuridiqueID", Donnees.ENTITE, "UniteSoinsID", uniteSoins,
				"UniteFonctionnelleID", uniteFonctionnelle, "Date", ilYa(heures), "Information", texte, "DegreUrgence", 0,
				"Signature", signature, "DateCreation", ilYa(heures));
	}

	/**
	 * Looked up again on each call, so every assertion reads the panel as it stands after the last
	 * action.
	 */
	private static GWDFIFI_HOT_Transmission panneau() {
		return GWDPCedi_Acte.getInstance().getFiHotTransmission();
	}

	private static WDZoneRepetee liste() {
		return AppRun.champ(panneau(), "ZR_Transmission", WDZoneRepetee.class);
	}

	private static WDCombo combo(String nom) {
		return AppRun.champ(panneau(), nom, WDCombo.class);
	}

	private static GWDFFEN_HOT_TransmissionEdit edition() {
		return GWDPCedi_Acte.getInstance().mWD_FEN_HOT_TransmissionEdit;
	}

	@Test
	public void theTypeAndObjectCombosFilterTheListAndARowsImageShowsItsText() {
		ouvre();
		// Three rows although four were seeded: the transmission on object 73 is not listed.
		assertEquals(3, liste().getNbLignes());
		assertEquals("Chaudi\u00e8re", liste().getCellule(1, "LIB_Objet").getString());
		assertEquals("INFO. GENERALE", liste().getCellule(3, "LIB_Objet").getString());

		// Tapping the row's image shows its text as a message with the HTML tags removed, so
		// Radiateur <b>froid</b> becomes Radiateur froid; trim drops any surrounding whitespace.
		AppRun.vueDansLigne(liste(), 1, ImageView.class).performClick();
		assertEquals("Radiateur froid", WDAPIDialogue.getDernierMessage().trim());

		// Choosing the Levage type leaves two rows and narrows COMBO_Objet to two entries, so the
		// object combo follows the chosen type.
		combo("COMBO_Type").choisir(combo("COMBO_Type").chercher("Levage"));
		assertEquals(2, liste().getNbLignes());
		assertEquals("Porte bloqu\u00e9e", liste().getCellule(1, "LIB_Information").getString());
		assertEquals(2, combo("COMBO_Objet").getNbElements());

		// Choosing index 1 widens the object combo back to three entries.
		combo("COMBO_Type").choisir(1);
		assertEquals(3, combo("COMBO_Objet").getNbElements());
		// With Ascenseur chosen, only the lift transmission remains, and the empty-list label
		// stays hidden because a row is shown.
		combo("COMBO_Objet").choisir(combo("COMBO_Objet").chercher("Ascenseur"));
		assertEquals(1, liste().getNbLignes());
		assertEquals("Porte bloqu\u00e9e", liste().getCellule(1, "LIB_Information").getString());
		assertFalse(AppRun.champ(panneau(), "LIB_RienAAfficher", WDLibelle.class).isVisible());
	}

	@Test
	public void plusAddsATransmissionOnlyWithATextAndAnObject() {
		Activity entretien = ouvre();
		AppRun.champ(panneau(), "BTN_FLOTTANT", WDBouton.class).cliquer();
		Activity activite = AppRun.next(entretien);
		// With nothing typed, Ajouter shows no message at all and leaves the window open; only
		// once text is typed does the missing object produce a message.
		int messages = WDAPIDialogue.getMessages().size();
		AppRun.champ(edition(), "BTN_Ajouter", WDBouton.class).cliquer();
		assertEquals(messages, WDAPIDialogue.getMessages().size());
		assertTrue(edition().isOuverte());

		AppRun.champ(edition(), "SAI_Transmission", WDChampSaisieSimple.class).saisir("Fuite r\u00e9par\u00e9e");
		AppRun.champ(edition(), "BTN_Ajouter", WDBouton.class).cliquer();
		assertEquals("Vous devez saisir un \u00e9l\u00e9ment", WDAPIDialogue.getDernierMessage());
		assertTrue(edition().isOuverte());
		// Still four rows: the refused save wrote nothing.
		assertEquals("4", Donnees.lit("SELECT COUNT(*) FROM HOTTransmission"));

		WDCombo objet = AppRun.champ(edition(), "COMBO_Objet", WDCombo.class);
		objet.choisir(objet.chercher("Chaudi\u00e8re"));
		// Turning INT_NoteImportante on is expected to store DegreUrgence 10 and to set
		// ATT_ImportanceVisible on the new top row.
		AppRun.champ(edition(), "INT_NoteImportante", WDInterrupteur.class).basculer(1);
		AppRun.champ(edition(), "BTN_Ajouter", WDBouton.class).cliquer();

		assertTrue(activite.isFinishing());
		// The unit IDs 5 and 50 are not typed in this window, yet the saved row at TransmissionID
		// 5 is expected to carry them along with the chosen object 71.
		assertEquals("71|5|50|Fuite r\u00e9par\u00e9e|10|MARTIN Jeanne", Donnees.lit("SELECT ObjetID || '|' || UniteSoinsID || '|' || UniteFonctionnelleID"
				+ " || '|' || Information || '|' || DegreUrgence || '|' || Signature FROM HOTTransmission WHERE TransmissionID = 5"));
		// Four rows now: the three shown before plus the new one, listed first as the most recent.
		assertEquals(4, liste().getNbLignes());
		assertEquals("Fuite r\u00e9par\u00e9e", liste().getCellule(1, "LIB_Information").getString());
		assertTrue(liste().getCellule(1, "ATT_ImportanceVisible").getBoolean());
	}

	@Test
	public void swipeEditsAndDeletesTheAuthorsTransmissionsOfTheLastDayOnly() {
		Activity entretien = AppRun.entretien(() -> {
			Donnees.entretien();
			// Ages of 1, 2, 20 and 50 hours; transmission 2 belongs to another author and
			// transmission 4 is over a day old, so the two null checks expect no swipe panel on
			// either.
			transmission(1, 71, 5, 50, "Radiateur froid", "MARTIN Jeanne", 1);
			transmission(2, 72, 5, 50, "Porte bloqu\u00e9e", "DUPONT Luc", 2);
			transmission(3, 71, 5, 50, "Purge faite", "MARTIN Jeanne", 20);
			transmission(4, 71, 5, 50, "Chaudi\u00e8re r\u00e9vis\u00e9e", "MARTIN Jeanne", 50);
		});
		AppRun.menu(GWDPCedi_Acte.getInstance().mWD_FEN_Principale_ENTRETIEN, "OPT_Transmission");
		assertNull(liste().balayer(2));
		assertNull(liste().balayer(4));

		// Modifier opens the edit window prefilled with the current text; saving finishes its
		// activity, updates Information in place, stamps DateModification and refreshes the list
		// row.
		AppRun.champ(liste().balayer(1), "BTN_Modifier", WDBouton.class).cliquer();
		Activity activite = AppRun.next(entretien);
		WDChampSaisieSimple texte = AppRun.champ(edition(), "SAI_Transmission", WDChampSaisieSimple.class);
		assertEquals("Radiateur froid", texte.getValeur().getString());
		texte.saisir("Radiateur froid, purg\u00e9");
		AppRun.champ(edition(), "BTN_Ajouter", WDBouton.class).cliquer();
		assertTrue(activite.isFinishing());
		assertEquals("Radiateur froid, purg\u00e9", Donnees.lit("SELECT Information FROM HOTTransmission WHERE TransmissionID = 1"));
		assertFalse(Donnees.lit("SELECT DateModification FROM HOTTransmission WHERE TransmissionID = 1").isEmpty());
		assertEquals("Radiateur froid, purg\u00e9", liste().getCellule(1, "LIB_Information").getString());

		// Twenty hours old: the swipe deletes it after confirmation.
		WDAPIDialogue.repondre(1);
		AppRun.champ(liste().balayer(3), "BTN_Supprimer", WDBouton.class).cliquer();
		// The row stays in the table with DateSuppression set, while the list drops to three rows.
		assertEquals(3, liste().getNbLignes());
		assertFalse(Donnees.lit("SELECT DateSuppression FROM HOTTransmission WHERE TransmissionID = 3").isEmpty());

		// The record is read again at deletion time: here the list was shown before it turned more than 24 hours old.
		WDFenetreInterne swipe = liste().balayer(1);
		// Only DateCreation is aged to 30 hours, while Date still reads 1 hour, so the refusal
		// shows that the 24-hour rule is checked against DateCreation.
		Donnees.modifie("UPDATE HOTTransmission SET DateCreation = ? WHERE TransmissionID = 1", ilYa(30));
		AppRun.champ(swipe, "BTN_Supprimer", WDBouton.class).cliquer();
		assertEquals("Suppression impossible : la transmission a \u00e9t\u00e9 saisie il y a plus de 24 heures.", WDAPIDialogue.getDernierMessage());
		assertEquals(3, liste().getNbLignes());
		assertEquals("", Donnees.lit("SELECT DateSuppression FROM HOTTransmission WHERE TransmissionID = 1"));
	}
}
