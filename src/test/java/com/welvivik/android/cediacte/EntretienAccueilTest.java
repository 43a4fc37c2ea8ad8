/*
 * Checks what the maintenance module's home lists once test data is handed to AppRun.entretien as
 * a lambda. Each test seeds reminders (HOTRappel) and logbook events (HOTEvenement) on objects 71
 * to 73, then reads the two home loopers through the static accessors. Rows are located by ID
 * through ligne rather than by position, so the assertions do not depend on sort order.
 * EntretienMainCouranteTest reuses mainCourante and ligne to reach the logbook list and its rows.
 */
package com.welvivik.android.cediacte;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.welvivik.android.cediacte.wdgen.GWDPCedi_Acte;

import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.champs.m0_2;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The maintenance module's home, its reminders and open logbook events. */
@RunWith(RobolectricTestRunner.class)
public class EntretienAccueilTest {

	/** The reminders' looper of the home. */
	static WDZoneRepetee rappels() {
		return AppRun.champ(GWDPCedi_Acte.getInstance().getFiHotRappel(), "ZR_Rappel", WDZoneRepetee.class);
	}

	/** The logbook's looper of the home. */
	static WDZoneRepetee mainCourante() {
		return AppRun.champ(GWDPCedi_Acte.getInstance().getFiHotMainCourante(), "ZR_MainCourante", WDZoneRepetee.class);
	}

	/** The row of a looper whose attribute holds that ID, -1 when none. */
	static int ligne(WDZoneRepetee zr, String attribut, int id) {
		// The attribute control is looked up by name and searched for the ID wrapped as a
		// WDEntier4; the row number returned is the one that getCellule takes.
		return zr.chercher((m0_2) zr.getElement(attribut), new WDEntier4(id), 1);
	}

	@Test
	public void homeShowsRemindersAndOpenEventsWithTheirDelaysAndMarkers() {
		// The seeding is handed to AppRun.entretien, and the lists read afterwards are expected to
		// show it.
		AppRun.entretien(() -> {
			Donnees.entretien();
			// Reminder 1 on object 71 is due at offset 3 and has a comment, while reminder 2 on
			// object 72 is due at offset -1 and has none, which gives the two label forms checked
			// below.
			Donnees.ajoute("HOTRappel", "RappelID", 1, "ObjetID", 71, "Libelle", "R\u00e9vision", "Commentaire", "appeler",
					"DateEcheance", AppRun.maintenant(3), "AjouterSignature", "MARTIN Jeanne");
			Donnees.ajoute("HOTRappel", "RappelID", 2, "ObjetID", 72, "Libelle", "Contr\u00f4le",
					"DateEcheance", AppRun.maintenant(-1), "AjouterSignature", "DUPONT Luc");
			// Event 1 has a DatePriseEnCharge and importance 2; event 2 has no such date and
			// importance 0, so ATT_PEC and the importance letter differ between them.
			Donnees.ajoute("HOTEvenement", "EvenementID", 1, "ObjetID", 72, "EvenementTypeID", 1, "NiveauImportance", 2,
					"DateOuverture", AppRun.maintenant(-2), "DatePriseEnCharge", AppRun.maintenant(-1), "SignatureOuverture", "DUPONT Luc");
			Donnees.ajoute("HOTEvenement", "EvenementID", 2, "ObjetID", 71, "EvenementTypeID", 2, "NiveauImportance", 0,
					"DateOuverture", AppRun.maintenant(0), "SignatureOuverture", "MARTIN Jeanne");
		});

		WDZoneRepetee rappels = rappels();
		assertEquals(2, rappels.getNbLignes());
		// Rows are found by ATT_ID because the looper's order is not asserted.
		int revision = ligne(rappels, "ATT_ID", 1), controle = ligne(rappels, "ATT_ID", 2);
		assertEquals("Chaudi\u00e8re", rappels.getCellule(revision, "LIB_Objet").getString());
		// With a comment the label reads "Libelle (Commentaire)"; reminder 2, without one, shows
		// its bare label.
		assertEquals("R\u00e9vision (appeler)", rappels.getCellule(revision, "LIB_Rappel").getString());
		// A due date built with offset 3 shows as "j-3", and one with offset -1 shows as "j+1".
		assertEquals("j-3", rappels.getCellule(revision, "LIB_Delai").getString());
		assertEquals("Contr\u00f4le", rappels.getCellule(controle, "LIB_Rappel").getString());
		assertEquals("j+1", rappels.getCellule(controle, "LIB_Delai").getString());

		WDZoneRepetee evenements = mainCourante();
		assertEquals(2, evenements.getNbLignes());
		int panne = ligne(evenements, "ATT_EvenementID", 1), fuite = ligne(evenements, "ATT_EvenementID", 2);
		assertEquals("Ascenseur", evenements.getCellule(panne, "LIB_Objet").getString());
		// Importance appears as a letter after the event type: level 2 gives "(I)" here and level
		// 0 gives "(N)" for event 2.
		assertEquals("Panne (I)", evenements.getCellule(panne, "LIB_Evenement").getString());
		// Event delays use the opening date: offset -2 shows "j+2", and offset 0 shows a plain
		// "j".
		assertEquals("j+2", evenements.getCellule(panne, "LIB_Delai").getString());
		// ATT_PEC is true only for the event that has a DatePriseEnCharge.
		assertTrue(evenements.getCellule(panne, "ATT_PEC").getBoolean());
		assertEquals("Fuite (N)", evenements.getCellule(fuite, "LIB_Evenement").getString());
		assertEquals("j", evenements.getCellule(fuite, "LIB_Delai").getString());
		assertFalse(evenements.getCellule(fuite, "ATT_PEC").getBoolean());
	}

	@Test
	public void homeLeavesOutOtherUsersObjectsClosedEventsAndDeletedReminders() {
		AppRun.entretien(() -> {
			Donnees.entretien();
			// Object 73's reminder and event, reminder 3 with a DateSuppression, and event 3 with
			// a DateFermeture are all expected to be left out.
			Donnees.ajoute("HOTRappel", "RappelID", 1, "ObjetID", 71, "Libelle", "R\u00e9vision", "DateEcheance", AppRun.maintenant(3));
			Donnees.ajoute("HOTRappel", "RappelID", 2, "ObjetID", 73, "Libelle", "Graissage", "DateEcheance", AppRun.maintenant(3));
			Donnees.ajoute("HOTRappel", "RappelID", 3, "ObjetID", 71, "Libelle", "Purge", "DateEcheance", AppRun.maintenant(3),
					"DateSuppression", AppRun.maintenant(-1));
			Donnees.ajoute("HOTEvenement", "EvenementID", 1, "ObjetID", 72, "EvenementTypeID", 1, "DateOuverture", AppRun.maintenant(-2));
			Donnees.ajoute("HOTEvenement", "EvenementID", 2, "ObjetID", 73, "EvenementTypeID", 1, "DateOuverture", AppRun.maintenant(-2));
			Donnees.ajoute("HOTEvenement", "EvenementID", 3, "ObjetID", 71, "EvenementTypeID", 1, "DateOuverture", AppRun.maintenant(-2),
					"DateFermeture", Donnees.aujourdhui());
		});

		assertEquals(1, rappels().getNbLignes());
		// The one kept entry, ID 1, sits in row 1.
		assertEquals(1, ligne(rappels(), "ATT_ID", 1));
		assertEquals(1, mainCourante().getNbLignes());
		assertEquals(1, ligne(mainCourante(), "ATT_EvenementID", 1));
	}
}
