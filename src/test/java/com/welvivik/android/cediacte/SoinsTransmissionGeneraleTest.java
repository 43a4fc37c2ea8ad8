/*
 * Robolectric tests of the global transmissions list. Each test opens the care window, inserts
 * Transmission rows with charge and opens the list through the menu with ouvre. It then compares
 * the repeated zone, rendered by lignes, with the expected text. The 7-day period, the version
 * string and the user's sector filter decide which rows appear.
 */
package com.welvivik.android.cediacte;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.ImageView;

import com.welvivik.android.cediacte.wdgen.GWDFFEN_Principale_SOINS;
import com.welvivik.android.cediacte.wdgen.GWDPCedi_Acte;

import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Global transmissions (FI_Transmission_generale): the period's transmissions of the listed residents. */
@RunWith(RobolectricTestRunner.class)
public class SoinsTransmissionGeneraleTest {

	/** Loads the transmissions: id, stay, section, days ago, then optionally urgency and deletion date. */
	private static void charge(Object[]... lignes) {
		// Each row is an Object array whose positions 4 and 5 are optional, so a three- or
		// four-element array gets urgency 0 and an empty deletion date. Position 3 goes through
		// AppRun.maintenant as a day offset, so -30 falls outside the 7-day period that ouvre
		// sets. The stored HTML "<p>Note n</p>" is listed as the bare text "Note n".
		for (Object[] l : lignes) {
			Donnees.ajoute("Transmission", "TransmissionID", l[0], "SejourID", l[1], "EntiteJuridiqueID", Donnees.ENTITE, "SectionID", l[2],
					"UniteSoinsID", 0, "UniteFonctionnelleID", 0, "Date", AppRun.maintenant((Integer) l[3]), "Information", "<p>Note " + l[0] + "</p>",
					"DegreUrgence", l.length > 4 ? l[4] : 0, "Signature", "DUPONT Luc", "DateSuppression", l.length > 5 ? l[5] : "");
		}
	}

	/** Chooses the menu option with a 7-day period and that application version. */
	private static WDZoneRepetee ouvre(String version) {
		// Both globals are set before the menu call so that the list is built with this period and
		// version.
		GWDPCedi_Acte.vWD_gnPeriodeHistoriqueTransmissionJour.setValeur(7);
		GWDPCedi_Acte.vWD_gsVersion.setValeur(version);
		AppRun.menu(GWDPCedi_Acte.getInstance().mWD_FEN_Principale_SOINS, "OPT_Transmission_g\u00e9n\u00e9rale");
		return AppRun.champ(GWDPCedi_Acte.getInstance().getFiTransmissionGenerale(), "ZR_Transmission", WDZoneRepetee.class);
	}

	/**
	 * The zone is 1-based, so rows 1 to getNbLignes are joined as "name: info" lines for one
	 * ordered comparison; an empty zone gives an empty string.
	 */
	private static String lignes(WDZoneRepetee zr) {
		StringBuilder b = new StringBuilder();
		for (int i = 1; i <= zr.getNbLignes(); i++) b.append(zr.getCellule(i, "ATT_NomPrenom").getString()).append(": ").append(zr.getCellule(i, "ATT_Info").getString()).append('\n');
		return b.toString();
	}

	@Test
	public void listsThePeriodsTransmissionsOfTheResidentsAndGeneralInformation() {
		AppRun.soins(1);
		// Row 4 is 30 days old and row 5 has a deletion date, so only rows 1, 2 and 3 remain. They
		// are listed newest first, with row 3, which has no stay, shown as general information.
		charge(new Object[] {1, 1001, 11, -1, 15}, new Object[] {2, 1003, 21, -2}, new Object[] {3, 0, 0, 0},
				new Object[] {4, 1002, 11, -30}, new Object[] {5, 1002, 11, -1, 0, AppRun.maintenant(0)});
		WDZoneRepetee zr = ouvre("");
		assertEquals("INFO. GENERALE: Note 3\nDURAND Paul: Note 1\nPETIT Louis: Note 2\n", lignes(zr));
		// List row 2 is note 1, the only row with a non-zero urgency, so it alone shows the
		// importance marker.
		assertTrue(zr.getCellule(2, "ATT_ImportanceVisible").getBoolean());
		assertFalse(zr.getCellule(3, "ATT_ImportanceVisible").getBoolean());
		// Opening the global list leaves no resident chosen: the stay id is 0 and the resident
		// label shows the generic heading.
		assertEquals(0, GWDPCedi_Acte.vWD_gnSejourID.getInt());
		GWDFFEN_Principale_SOINS soins = GWDPCedi_Acte.getInstance().mWD_FEN_Principale_SOINS;
		assertEquals("Derni\u00e8res transmissions", ((WDObjet) soins.getElement("LIB_Resident")).getString());

		// List row 3 holds note 2, and clicking its image shows that note's text in a dialog.
		AppRun.vueDansLigne(zr, 3, ImageView.class).performClick();
		assertEquals("Note 2", WDAPIDialogue.getDernierMessage());
	}

	@Test
	public void theUsersSectorFilterKeepsItsResidentsAndGeneralInformationInBothQueries() {
		AppRun.soins(1);
		// Note 3 has neither stay nor section, while note 6 has a section but no stay. The two
		// queries differ only in whether note 3 is kept.
		charge(new Object[] {1, 1001, 11, -1}, new Object[] {2, 1003, 21, -2}, new Object[] {3, 0, 0, 0}, new Object[] {6, 0, 11, -1});
		// The filter is set after the rows load and before both ouvre calls, so both queries see
		// the same filter.
		Donnees.modifie("UPDATE ParametreUtilisateur SET FiltreSecteur = ? WHERE UtilisateurID = ?", 2, Donnees.UTILISATEUR);
		// The older query filters the sector in SQL, which leaves out the entries with no stay.
		assertEquals("PETIT Louis: Note 2\n", lignes(ouvre("")));
		// The newer one keeps those with neither stay nor section; a Nord section's entry stays out.
		assertEquals("INFO. GENERALE: Note 3\nPETIT Louis: Note 2\n", lignes(ouvre("3.6")));
	}
}
