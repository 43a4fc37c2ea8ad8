/*
 * Robolectric tests of the stool-monitoring panel for the chosen resident. suivi sets the history
 * period, seeds four records, opens the panel from the care menu and keeps the panel and its
 * repeated list in fields. The tests then type through saisit and compare what the panel shows
 * with what SQL reads back through Donnees. saisit is only usable after suivi, because it reads
 * the fi field that suivi sets.
 */
package com.welvivik.android.cediacte;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.welvivik.android.cediacte.wdgen.GWDFIFI_Selles;
import com.welvivik.android.cediacte.wdgen.GWDPCedi_Acte;

import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.combo.WDCombo;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Stools of the chosen resident: FI_Selles. */
@RunWith(RobolectricTestRunner.class)
public class SoinsSellesTest {

	/**
	 * Set by suivi; saisit and the tests reach the panel's controls through it.
	 */
	private GWDFIFI_Selles fi;
	private WDZoneRepetee selles;

	/**
	 * With a history of 10 days: yesterday's records of the morning and evening, an older one and
	 * another resident's; then the menu option.
	 */
	private void suivi(Object[]... autres) {
		AppRun.soins(1);
		// With a 10-day period, yesterday's records are listed and record 3, with its older fixed
		// date, is left out.
		GWDPCedi_Acte.vWD_gnPeriodeHistoriqueSelles.setValeur(10);
		// BASIC_ISO_DATE gives the same yyyyMMdd form as the other Date values in the seed data.
		String hier = java.time.LocalDate.now().minusDays(1).format(java.time.format.DateTimeFormatter.BASIC_ISO_DATE);
		Donnees.ajoute("SuiviSelle", "SelleID", 1, "SejourID", 1001, "Date", hier, "Vacation", 1, "Selles", 1, "TypeSelles", "Normale", "Signature", "DUPONT Luc");
		Donnees.ajoute("SuiviSelle", "SelleID", 2, "SejourID", 1001, "Date", hier, "Vacation", 4, "Selles", 2, "TypeSelles", "Liquide",
				"ActionPrise", "Hydratation", "Signature", "DUPONT Luc");
		Donnees.ajoute("SuiviSelle", "SelleID", 3, "SejourID", 1001, "Date", "20200101", "Vacation", 1, "Selles", 1);
		// Today's record of stay 1002 tests that another resident's record never reaches the list
		// or the day combo.
		Donnees.ajoute("SuiviSelle", "SelleID", 4, "SejourID", 1002, "Date", Donnees.aujourdhui(), "Vacation", 1, "Selles", 3);
		// Each extra record is passed as alternating column names and values, in the same shape as
		// the seeds above.
		for (Object[] s : autres) Donnees.ajoute("SuiviSelle", s);
		WDAPIDialogue.effacer();
		AppRun.menu(GWDPCedi_Acte.getInstance().mWD_FEN_Principale_SOINS, "OPT_Selles");
		fi = GWDPCedi_Acte.getInstance().getFiSelles();
		selles = AppRun.champ(fi, "ZR_Selles", WDZoneRepetee.class);
	}

	private void saisit(String nombre, String type) {
		AppRun.champ(fi, "SAI_Selles", WDChampSaisieSimple.class).saisir(nombre);
		AppRun.champ(fi, "SAI_TypeSelles", WDChampSaisieSimple.class).saisir(type);
		AppRun.champ(fi, "BTN_FLOTTANT", WDBouton.class).cliquer();
	}

	@Test
	public void daysWithRecordsByVacationAndTheCurrentVacationsRecord() {
		suivi();
		WDCombo jours = AppRun.champ(fi, "COMBO_Date", WDCombo.class);
		// Only yesterday has records for stay 1001 within the period, so the combo holds one day.
		assertEquals(1, jours.getNbElements());
		assertEquals(2, selles.getNbLignes());
		assertEquals("Matin 1 Normale", selles.getCellule(1, "ATT_Vacation").getString() + " " + selles.getCellule(1, "ATT_Selles").getString() + " "
				+ selles.getCellule(1, "ATT_TypeSelles").getString());
		assertEquals("Soir Hydratation", selles.getCellule(2, "ATT_Vacation").getString() + " " + selles.getCellule(2, "ATT_ActionPrise").getString());

		// The expected row is built from the global vacation filter, so the test holds whichever
		// vacation is current.
		int vacation = GWDPCedi_Acte.vWD_gnFiltreVacationSelles.getInt();
		AppRun.champ(fi, "SAI_ActionPrise", WDChampSaisieSimple.class).saisir("Lavement");
		// "0" is a count, not an empty field, so it creates record 5, the next id after the four
		// seeds, dated today and signed by the user.
		saisit("0", "");
		assertEquals(Donnees.aujourdhui() + " " + vacation + " 0 MARTIN Jeanne",
				Donnees.lit("SELECT Date || ' ' || Vacation || ' ' || Selles || ' ' || Signature FROM SuiviSelle WHERE SelleID = 5 AND SejourID = 1001 AND DateAjout <> ''"));
		assertEquals(2, jours.getNbElements());
		// Saving today adds a second day to the combo, and the list now shows only today's single
		// record.
		assertEquals(1, selles.getNbLignes());
		// The same vacation again changes its record, and keeps what is not typed again.
		saisit("1", "Molle");
		assertEquals("1 Molle Lavement", Donnees.lit("SELECT Selles || ' ' || TypeSelles || ' ' || ActionPrise FROM SuiviSelle WHERE SelleID = 5 AND DateModification <> ''"));
		assertEquals("1", selles.getCellule(1, "ATT_Selles").getString());
		// Only the record written on the device is selected for upload, not the seeded ones.
		assertEquals("5", Donnees.selectionne("REQ_SellesToUpdate", "SelleID"));
	}

	@Test
	public void anEmptyCountOrAnotherNursesRecordChangeNothing() {
		// Record 5 is today's vacation-1 record, signed by another nurse.
		suivi(new Object[] {"SelleID", 5, "SejourID", 1001, "Date", Donnees.aujourdhui(), "Vacation", 1, "Selles", 2, "Signature", "DUPONT Luc"});
		// The fields show the current vacation's record (1: the data define no vacation).
		assertEquals("2", AppRun.champ(fi, "SAI_Selles", WDChampSaisieSimple.class).getValeur().getString());
		// Forcing vacation 1 makes the next entries target record 5.
		GWDPCedi_Acte.vWD_gnFiltreVacationSelles.setValeur(1);
		saisit("", "Molle");
		// An empty count saves nothing: the table still holds the five seeded rows.
		assertEquals("5", Donnees.lit("SELECT COUNT(*) FROM SuiviSelle"));
		saisit("3", "Molle");
		assertTrue(WDAPIDialogue.getDernierMessage().startsWith("Modification impossible"));
		// The refused change leaves the other nurse's count as it was.
		assertEquals("2", Donnees.lit("SELECT Selles FROM SuiviSelle WHERE SelleID = 5"));
	}
}
