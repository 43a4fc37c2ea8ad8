/*
 * Robolectric tests of the treatment panel, its row swipe panel and the note window. traitements
 * seeds prescription lines around the current care vacation and two paper prescriptions. It then
 * opens the panel from the care menu and keeps the care activity and the lines list in fields.
 * cliqueDansLigne taps the real Android button of a row by its caption, so it exercises the
 * on-screen row rather than the list's model. The tests check each tap through the SQL read back
 * by Donnees and through the rows, which are read again after each tap.
 */
package com.welvivik.android.cediacte;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.Button;

import java.util.ArrayList;

import com.welvivik.android.cediacte.wdgen.GWDFIFI_Traitement;
import com.welvivik.android.cediacte.wdgen.GWDPCedi_Acte;

import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieMultiLigne;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/** Treatments of the chosen resident: FI_Traitement, FI_TraitementSwipe, FEN_TraitementModificationNote. */
@RunWith(RobolectricTestRunner.class)
public class SoinsTraitementTest {

	/**
	 * Kept so that AppRun.next can find the windows opened from the care activity.
	 */
	private Activity soins;
	private WDZoneRepetee lignes;

	/**
	 * Today's lines of the care vacation (one to give, one "si besoin" signed by another nurse), a
	 * line of another vacation, a paper prescription and a prescription of another type.
	 */
	private GWDFIFI_Traitement traitements() {
		soins = AppRun.soins(1);
		String jour = Donnees.aujourdhui();
		int vacation = GWDPCedi_Acte.vWD_gnFiltreVacationSoins.getInt();
		Donnees.ajoute("OrdonnanceLigne", "OrdonnanceLigneID", 1, "SejourID", 1001, "Date", jour, "Heure", "080000", "Vacation", vacation,
				"Designation", "Doliprane 500", "SiBesoin", false, "QteNecessaire", 2, "LibelleUnitePrise", "comprim\u00e9");
		Donnees.ajoute("OrdonnanceLigne", "OrdonnanceLigneID", 2, "SejourID", 1001, "Date", jour, "Heure", "083000", "Vacation", vacation,
				"Designation", "Kardegic", "SiBesoin", true, "QteNecessaire", 1, "LibelleUnitePrise", "sachet", "Signature", "DUPONT Luc");
		Donnees.ajoute("OrdonnanceLigne", "OrdonnanceLigneID", 3, "SejourID", 1001, "Date", jour, "Heure", "200000", "Vacation", vacation + 1,
				"Designation", "Stilnox");
		// A type-2 paper prescription is listed, and the type-1 one below is not, so the paper
		// list shows one row.
		Donnees.ajoute("OrdonnancePapier", "SADOrdonnanceID", 1, "SejourID", 1001, "NomPrenomPrescripteur", "Dr BERNARD", "Specialite", "Cardiologie",
				"Date", "20261201", "DateFin", "20261231", "Prescription", "Kin\u00e9 deux fois par semaine", "Type", 2);
		Donnees.ajoute("OrdonnancePapier", "SADOrdonnanceID", 2, "SejourID", 1001, "NomPrenomPrescripteur", "Dr ROUX", "Type", 1);
		WDAPIDialogue.effacer();
		AppRun.menu(GWDPCedi_Acte.getInstance().mWD_FEN_Principale_SOINS, "OPT_Traitement");
		GWDFIFI_Traitement fi = GWDPCedi_Acte.getInstance().getFiTraitement();
		lignes = AppRun.champ(fi, "ZR_Traitement", WDZoneRepetee.class);
		return fi;
	}

	/** Taps the button of row n that shows that caption, on screen. */
	private void cliqueDansLigne(int n, String libelle) {
		ArrayList<View> vues = new ArrayList<>();
		// The row view is found by a tag equal to its row number n. findViewsWithText then
		// collects every view in it whose text matches the caption.
		lignes.getVueListe().findViewWithTag(n).findViewsWithText(vues, libelle, View.FIND_VIEWS_WITH_TEXT);
		// Only a Button is tapped, because a label could carry the same text; get() throws if the
		// row has no such button.
		vues.stream().filter(v -> v instanceof Button).findFirst().get().performClick();
	}

	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void linesOfTheVacationAreGivenRefusedAndCommented() {
		GWDFIFI_Traitement fi = traitements();
		assertEquals(2, lignes.getNbLignes());
		// "Donné" shows its whole caption within its 32 px.
		ShadowLooper.idleMainLooper();
		Button donne = AppRun.vueDansLigne(lignes, 1, Button.class);
		assertEquals("Donn\u00e9", donne.getText().toString());
		// The caption fits if top padding plus one line height plus bottom padding is no more than
		// the button's height.
		assertTrue(donne.getCompoundPaddingTop() + donne.getLineHeight() + donne.getCompoundPaddingBottom() <= donne.getHeight());
		assertEquals("Doliprane 500", lignes.getCellule(1, "ATT_Designation").getString());
		// The quantity cell joins QteNecessaire and the unit label, here 2 and comprimé.
		assertEquals("2 comprim\u00e9", lignes.getCellule(1, "ATT_Quantite").getString());
		assertTrue(lignes.getCellule(2, "ATT_SiBesoin").getBoolean());
		WDZoneRepetee papier = AppRun.champ(fi, "ZR_OrdonnancePapier", WDZoneRepetee.class);
		assertEquals(1, papier.getNbLignes());
		assertEquals("Dr BERNARD Cardiologie Du 01/12/2026 au 31/12/2026", papier.getCellule(1, "LIB_Prescripteur").getString() + " "
				+ papier.getCellule(1, "LIB_Specialite").getString() + " " + papier.getCellule(1, "LIB_Dates").getString());

		cliqueDansLigne(1, "Donn\u00e9");
		// "Donné" signs the line, copies the needed quantity 2 into QteReel and leaves
		// RefusDePrise at 0.
		assertEquals("MARTIN Jeanne 0", Donnees.lit("SELECT Signature || ' ' || RefusDePrise FROM OrdonnanceLigne WHERE OrdonnanceLigneID = 1 AND QteReel = 2 AND SignatureDate <> ''"));
		// The answer is set before the tap because the refusal goes through a dialogue; once it is
		// recorded, QteReel is 0 and RefusDePrise is 1.
		WDAPIDialogue.repondre(1);
		cliqueDansLigne(1, "Refus");
		assertEquals("1", Donnees.lit("SELECT RefusDePrise FROM OrdonnanceLigne WHERE OrdonnanceLigneID = 1 AND QteReel = 0"));
		// The list was read again after each tap: the row keeps its own line.
		assertTrue(lignes.getCellule(1, "ATT_Refus").getBoolean());
		assertEquals("Doliprane 500", lignes.getCellule(1, "ATT_Designation").getString());
		String vu = AppRun.texts(soins);
		assertTrue(vu.contains("TextView: Si besoin\n") && vu.contains("TextView: Refus de prise\n"));

		// balayer(1) gives row 1's swipe panel, and its note button opens the note window over the
		// care activity.
		AppRun.champ(lignes.balayer(1), "BTN_Note", WDBouton.class).cliquer();
		Activity note = AppRun.next(soins);
		AppRun.champ(GWDPCedi_Acte.getInstance().mWD_FEN_TraitementModificationNote, "SAI_Note", WDChampSaisieMultiLigne.class).saisir("Recrach\u00e9");
		AppRun.champ(GWDPCedi_Acte.getInstance().mWD_FEN_TraitementModificationNote, "BTN_Valider", WDBouton.class).cliquer();
		assertTrue(note.isFinishing());
		assertEquals("Recrach\u00e9", lignes.getCellule(1, "ATT_Commentaire").getString());
		// What a synchronisation sends: the line written on the device, and that one only.
		assertEquals("1", Donnees.selectionne("REQ_SignatureTraitementToUpdate", "OrdonnanceLigneID"));
	}

	@Test
	public void aLineSignedByAnotherNurseStaysAsItIs() {
		traitements();
		// A line signed by another nurse offers no swipe panel.
		assertNull(lignes.balayer(2));
		cliqueDansLigne(2, "Donn\u00e9");
		assertEquals("Signature impossible : ce traitement a d\u00e9j\u00e0 \u00e9t\u00e9 sign\u00e9 par DUPONT Luc.", WDAPIDialogue.getDernierMessage());
		// The refused signature leaves nothing for upload, so the selection is an empty string.
		assertEquals("", Donnees.selectionne("REQ_SignatureTraitementToUpdate", "OrdonnanceLigneID"));
	}
}
