/*
 * Tests the chosen resident's observations. observations logs in, grants rights, seeds one medical
 * note and one psychologist's note plus any extra rows, then opens the list through the menu. The
 * type combo filters the list and saves the choice as a user setting. The floating button opens
 * the editor, whose save writes the note and refreshes the list. Swipe panels give edit and delete
 * on the user's own new note.
 */
package com.welvivik.android.cediacte;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.ImageView;

import com.welvivik.android.cediacte.wdgen.GWDFFEN_ObservationEdit;
import com.welvivik.android.cediacte.wdgen.GWDFIFI_Observation;
import com.welvivik.android.cediacte.wdgen.GWDPCedi_Acte;

import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.combo.WDCombo;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Observations of the chosen resident: FI_Observation, FEN_ObservationEdit, FI_ObservationSwipe. */
@RunWith(RobolectricTestRunner.class)
public class SoinsObservationTest {

	/**
	 * Set by observations and read again when a later window is fetched with AppRun.next.
	 */
	private Activity soins;

	/** The user may read and write medical notes and read psychologist's ones; the resident has one of each. */
	private GWDFIFI_Observation observations(Object[]... autres) {
		soins = AppRun.soins(1);
		// rw on medical notes and r on psychologist's ones; the combo entries and the add button
		// follow these rights.
		Donnees.modifie("UPDATE Utilisateur SET DroitMED = ?, DroitPSY = ? WHERE UtilisateurID = ?", "rw", "r", Donnees.UTILISATEUR);
		// Type 0 with HTML notes and urgency 15, signed DUPONT Luc rather than by the logged-in
		// user.
		Donnees.ajoute("Observation", "ObservationID", 1, "SejourID", 1001, "Type", 0, "Date", "20261210090000000", "Notes", "<p>Tension <b>haute</b></p>",
				"DegreUrgence", 15, "Signature", "DUPONT Luc", "DateCreation", "20261210090000000");
		Donnees.ajoute("Observation", "ObservationID", 2, "SejourID", 1001, "Type", 4, "Date", "20261211090000000", "Notes", "Anxieux",
				"DegreUrgence", 0, "Signature", "DUPONT Luc", "DateCreation", "20261211090000000");
		// Each extra array is the full list of column and value pairs for one more Observation
		// row.
		for (Object[] o : autres) Donnees.ajoute("Observation", o);
		// Clears earlier messages so getDernierMessage only reports those raised by the test.
		WDAPIDialogue.effacer();
		AppRun.menu(GWDPCedi_Acte.getInstance().mWD_FEN_Principale_SOINS, "OPT_Observations");
		return GWDPCedi_Acte.getInstance().getFiObservation();
	}

	private static WDZoneRepetee liste(GWDFIFI_Observation fi) {
		return AppRun.champ(fi, "ZR_Observation", WDZoneRepetee.class);
	}

	private static GWDFFEN_ObservationEdit editeur() {
		return GWDPCedi_Acte.getInstance().mWD_FEN_ObservationEdit;
	}

	@Test
	public void typesFollowTheRightsListByTypeReadAndAdd() {
		GWDFIFI_Observation fi = observations();
		WDCombo types = AppRun.champ(fi, "COMBO_Type", WDCombo.class);
		// One entry per type the user may read: medical and psychologist's.
		assertEquals(2, types.getNbElements());
		WDZoneRepetee zr = liste(fi);
		// Only type 0 is listed at first, so the psychologist's note stays hidden.
		assertEquals(1, zr.getNbLignes());
		assertTrue(zr.getCellule(1, "ATT_ImportanceVisible").getBoolean());
		AppRun.vueDansLigne(zr, 1, ImageView.class).performClick();
		// The shown text has the tag markup of the stored note dropped.
		assertEquals("Tension haute", WDAPIDialogue.getDernierMessage());

		types.choisir(2);
		assertEquals("Anxieux", zr.getCellule(1, "ATT_Info").getString());
		// The second combo entry stands for type 4 and is saved as the user's filter.
		assertEquals("4", Donnees.lit("SELECT FiltreTypeActe FROM ParametreUtilisateur WHERE UtilisateurID = ?", Donnees.UTILISATEUR));
		types.choisir(1);
		AppRun.champ(fi, "BTN_FLOTTANT", WDBouton.class).cliquer();
		Activity edition = AppRun.next(soins);
		AppRun.champ(editeur(), "SAI_Observation", WDChampSaisieSimple.class).saisir("Tension normale");
		AppRun.champ(editeur(), "BTN_Ajouter", WDBouton.class).cliquer();
		assertTrue(edition.isFinishing());
		// The new note gets ID 3 and takes type 0, the type chosen again before the add.
		assertEquals("0", Donnees.lit("SELECT Type FROM Observation WHERE ObservationID = 3 AND SejourID = 1001 AND Notes = ?", "Tension normale"));
		assertEquals(2, zr.getNbLignes());
		// Newest first: the new note heads the list.
		assertEquals("3", zr.getCellule(1, "ATT_ID").getString());
	}

	@Test
	public void swipeEditsAndDeletesTheUsersNewNote() {
		String maintenant = AppRun.maintenant(0);
		// Note 5 is by MARTIN Jeanne, created now and with DateAjout set, which is the row the
		// swipe panel is expected on.
		GWDFIFI_Observation fi = observations(new Object[] {"ObservationID", 5, "SejourID", 1001, "Type", 0, "Date", maintenant, "Notes", "Chute",
				"DegreUrgence", 0, "Signature", "MARTIN Jeanne", "DateCreation", maintenant, "DateAjout", maintenant});
		WDZoneRepetee zr = liste(fi);
		// balayer opens row 1's swipe panel and returns it so its buttons can be clicked.
		AppRun.champ(zr.balayer(1), "BTN_Modifier", WDBouton.class).cliquer();
		AppRun.next(soins);
		WDChampSaisieSimple texte = AppRun.champ(editeur(), "SAI_Observation", WDChampSaisieSimple.class);
		assertEquals("Chute", texte.getString());
		texte.saisir("Chute sans gravit\u00e9");
		AppRun.champ(editeur(), "BTN_Ajouter", WDBouton.class).cliquer();
		// An edit sets DateModification besides storing the new text.
		assertEquals("Chute sans gravit\u00e9", Donnees.lit("SELECT Notes FROM Observation WHERE ObservationID = 5 AND DateModification <> ''"));

		// Preloads a yes for the delete confirmation.
		WDAPIDialogue.repondre(1);
		AppRun.champ(zr.balayer(1), "BTN_Supprimer", WDBouton.class).cliquer();
		assertNull(Donnees.lit("SELECT Notes FROM Observation WHERE ObservationID = 5"));
		assertEquals(1, zr.getNbLignes());
	}

	@Test
	public void noWriteRightNoAuthorOrEmptyNoteChangeNothing() {
		GWDFIFI_Observation fi = observations();
		WDZoneRepetee zr = liste(fi);
		// Another author's note does not swipe, and its delete refuses.
		assertNull(zr.balayer(1));
		// Calls the delete directly inside the window's WDContexte, to show it refuses even
		// without the panel.
		WDContexte.executer(fi, fi.getFenetrePrincipale(), () -> fi.fWD_supprimeUneLigne(new WDEntier4(1)));
		assertTrue(WDAPIDialogue.getDernierMessage().contains("pas le r\u00e9dacteur"));

		// An empty note saves nothing and keeps the editor open.
		AppRun.champ(fi, "BTN_FLOTTANT", WDBouton.class).cliquer();
		Activity edition = AppRun.next(soins);
		// Ajouter with nothing typed.
		AppRun.champ(editeur(), "BTN_Ajouter", WDBouton.class).cliquer();
		assertFalse(edition.isFinishing());
		// Still only the two seeded notes.
		assertEquals("2", Donnees.lit("SELECT COUNT(*) FROM Observation"));
		AppRun.champ(editeur(), "BTN_Annuler", WDBouton.class).cliquer();

		// Psychologist's notes are only read: no "+".
		AppRun.champ(fi, "COMBO_Type", WDCombo.class).choisir(2);
		// Type 4 is only readable for this user, so the floating button hides.
		assertFalse(AppRun.champ(fi, "BTN_FLOTTANT", WDBouton.class).isVisible());
	}
}
