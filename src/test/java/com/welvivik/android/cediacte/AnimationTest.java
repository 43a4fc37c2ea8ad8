/*
 * Drives the activities module under Robolectric. animation() logs in, writes activity rows,
 * entity states and one earlier signature straight into the local database, clicks the activities
 * button and returns the activity that opens. One test checks the day's list; the other opens the
 * detail, changes participants' states through their spinners and reads the SignatureSoins rows
 * back through SIGNATURES.
 */
package com.welvivik.android.cediacte;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.Spinner;

import com.welvivik.android.cediacte.wdgen.GWDPCedi_Acte;

import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** Activities module: the day's activities and their participants' states. */
@RunWith(RobolectricTestRunner.class)
public class AnimationTest {

	/**
	 * Each signature becomes its fields joined by ':', and its three dates become 1 or 0 flags for
	 * "not empty". Rows are sorted by id and joined by spaces; for example "7:101" means user 7,
	 * with a creation date, no DateAjout and a modification date.
	 */
	private static final String SIGNATURES = "SELECT group_concat(SignaturePlanSoinsID || ':' || IDSoins || ':' || PlanSoinsID || ':' || PlanAnimationID || ':' || Vacation || ':' || Etat || ':' || Signature || ':' || UtilisateurID"
			+ " || ':' || (DateCreation <> '') || (DateAjout <> '') || (IFNULL(DateModification, '') <> ''), ' ') FROM (SELECT * FROM SignatureSoins ORDER BY SignaturePlanSoinsID)";

	/**
	 * Today's choir (activity 40, vacation 3) with the three residents, yesterday's one, a care act;
	 * the entity's states (and another entity's); PETIT Louis was already marked absent.
	 */
	private static Activity animation() {
		Activity choix = AppRun.connecte();
		String jour = Donnees.aujourdhui();
		int id = 401;
		// id and sejour advance together: IDSoins 401 to 403 and PlanSoinsID 4010 to 4030 go to
		// stays 1001 to 1003.
		for (int sejour = 1001; sejour <= 1003; sejour++, id++) {
			Donnees.ajoute("Soins", "IDSoins", id, "PlanSoinsID", id * 10, "PlanAnimationID", 40, "SejourID", sejour, "Date", jour, "Vacation", 3,
					"Heure", "143000", "LibelleGroupeProtocol", "Atelier", "Libelle", "Chorale");
		}
		// Row 404 has yesterday's date (the first 8 characters, AAAAMMJJ) and activity 41. Row 405
		// has activity 0. Neither may be listed.
		Donnees.ajoute("Soins", "IDSoins", 404, "PlanAnimationID", 41, "SejourID", 1001, "Date", AppRun.maintenant(-1).substring(0, 8), "Vacation", 3, "Libelle", "Loto");
		Donnees.ajoute("Soins", "IDSoins", 405, "PlanAnimationID", 0, "SejourID", 1001, "Date", jour, "Vacation", 3, "Libelle", "Toilette");
		Donnees.ajoute("Animation", "PlanAnimationSignatureID", 1, "PlanAnimationID", 40, "Date", jour, "Vacation", 3, "Commentaire", "Salle polyvalente", "Signature", "DUPONT Luc");
		Donnees.ajoute("PlanAnimationSignatureEtat", "PlanAnimationSignatureEtatID", 1, "EntiteJuridiqueID", Donnees.ENTITE, "Libelle", "Pr\u00e9sent");
		Donnees.ajoute("PlanAnimationSignatureEtat", "PlanAnimationSignatureEtatID", 2, "EntiteJuridiqueID", Donnees.ENTITE, "Libelle", "Absent");
		// State 3 belongs to entity 2, so the spinners offer only states 1 and 2.
		Donnees.ajoute("PlanAnimationSignatureEtat", "PlanAnimationSignatureEtatID", 3, "EntiteJuridiqueID", 2, "Libelle", "Refus");
		// Signature 77 marks row 403, stay 1003 (PETIT Louis), as state 2, Absent, written by user
		// 8.
		Donnees.ajoute("SignatureSoins", "SignaturePlanSoinsID", 77, "IDSoins", 403, "PlanSoinsID", 4030, "PlanAnimationID", 40, "Date", jour, "Vacation", 3,
				"Etat", 2, "Signature", "DUPONT Luc", "UtilisateurID", 8, "DateCreation", AppRun.maintenant(0), "DateAjout", "");
		AppRun.champ(GWDPCedi_Acte.getInstance().mWD_FEN_ChoixAppli, "BTN_Animation", WDBouton.class).cliquer();
		return AppRun.next(choix);
	}

	@Test
	public void theDaysActivitiesOfTheEntityAreListed() {
		Activity activite = animation();
		WDZoneRepetee zr = AppRun.champ(GWDPCedi_Acte.getInstance().mWD_FEN_Principale_ANIMATION, "ZR_REQ_AnimationDuJour", WDZoneRepetee.class);
		// Only activity 40 today makes a line; the three residents share it.
		assertEquals(1, zr.getNbLignes());
		// The regexes cut the text dump down to the part from "14:30" to "DUPONT Luc", so the
		// window's other texts don't matter. The "3" is the vacation.
		assertEquals("TextView: 14:30\nTextView: Atelier\nTextView: 3\nTextView: Chorale\nTextView: Salle polyvalente\nTextView: DUPONT Luc\n",
				AppRun.texts(activite).replaceAll("(?s)^.*?(TextView: 14:30)", "$1").replaceAll("(?s)(DUPONT Luc\n).*$", "$1"));
	}

	@Test
	public void settingAParticipantsStateWritesOrChangesItsSignature() {
		Activity principale = animation();
		// Clicking the line opens the detail window, whose activity next() then starts.
		AppRun.champ(GWDPCedi_Acte.getInstance().mWD_FEN_Principale_ANIMATION, "ZR_REQ_AnimationDuJour", WDZoneRepetee.class).cliquerLigne(1);
		AppRun.next(principale);
		WDZoneRepetee zr = AppRun.champ(GWDPCedi_Acte.getInstance().mWD_FEN_Animation, "ZR_REQ_AnimationDetail", WDZoneRepetee.class);
		assertEquals(3, zr.getNbLignes());
		assertEquals("PETIT Louis", zr.getCellule(3, "LIB_NomPrenom").getString());
		assertEquals("Absent", AppRun.vueDansLigne(zr, 3, Spinner.class).getSelectedItem());
		// A participant with no state shows none: a blank line before the states.
		assertEquals("", AppRun.vueDansLigne(zr, 1, Spinner.class).getSelectedItem());
		// Three entries: the blank one, Présent and Absent. Entity 2's Refus is left out.
		assertEquals(3, AppRun.vueDansLigne(zr, 1, Spinner.class).getCount());

		// Position 2 is Absent. Idling the looper lets the selection be handled, and the signature
		// shows the logged-in user.
		AppRun.vueDansLigne(zr, 1, Spinner.class).setSelection(2);
		ShadowLooper.idleMainLooper();
		assertEquals("MARTIN Jeanne", zr.getCellule(1, "LIB_Signature").getString());
		// The mistake: a second choice for the same participant changes its record, adding none.
		AppRun.vueDansLigne(zr, 1, Spinner.class).setSelection(0);
		// Position 1 is Présent, so record 77 goes from state 2 to state 1, and its user goes from
		// 8 to 7.
		AppRun.vueDansLigne(zr, 3, Spinner.class).setSelection(1);
		ShadowLooper.idleMainLooper();
		// Record 77 now has state 1, user 7 and flags 101. The single new record, 78, for row 1
		// (IDSoins 401) keeps state 2 after the blank choice, with all three dates set.
		assertEquals("77:403:4030:40:3:1:MARTIN Jeanne:7:101 78:401:4010:40:3:2:MARTIN Jeanne:7:111", Donnees.lit(SIGNATURES));
		assertEquals("Pr\u00e9sent", AppRun.vueDansLigne(zr, 3, Spinner.class).getSelectedItem());
		WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("REQ_SignaturePlanSoinsToUpdate"));
		// The query selects two records after these changes.
		assertEquals(2, WDAPIHF.hNbEnr(WDAPIHF.getRequeteSansCasseNiAccent("REQ_SignaturePlanSoinsToUpdate")).getInt());
	}
}
