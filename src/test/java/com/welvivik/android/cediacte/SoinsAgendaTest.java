/*
 * Opens the appointments panel for stay 1001 and checks the agenda field, its day, week and month
 * buttons, and the details given when an appointment is selected. Four appointments are added: two
 * for today for stay 1001, one deleted and one for stay 1002. Expected screen texts, compared with
 * those gathered by AppRun.texts, are built from the current date, so they match on whatever day
 * the check runs.
 */
package com.welvivik.android.cediacte;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.welvivik.android.cediacte.wdgen.GWDFIFI_AgendaPatient;
import com.welvivik.android.cediacte.wdgen.GWDPCedi_Acte;

import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.rdv.WDRendezVous;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne;
import fr.pcsoft.wdjava.ui.champs.time.scheduler.WDChampAgenda;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SoinsAgendaTest {

	@Test
	public void showsTheStaysAppointmentsInDayWeekOrMonthAndTheChosenOnesDetails() {
		Activity soins = AppRun.soins(1);
		LocalDate aujourdhui = LocalDate.now();
		// jour is yyyyMMdd, which DateRDV and DateFinRDV complete with HHmmss and three
		// millisecond digits, e.g. 093000000 for 09:30.
		String jour = aujourdhui.format(DateTimeFormatter.BASIC_ISO_DATE), date = aujourdhui.format(DateTimeFormatter.ofPattern("dd/MM/yyyy"));
		Donnees.ajoute("AgendaPatient", "AgendaID", 1, "SejourID", 1001, "EntiteJuridiqueID", 1, "DateRDV", jour + "093000000",
				"DateFinRDV", jour + "103000000", "ObjetRDV", "Cardiologue", "Professionnel", "Dr Petit", "Notes", "A jeun", "DateSuppression", "");
		Donnees.ajoute("AgendaPatient", "AgendaID", 2, "SejourID", 1001, "EntiteJuridiqueID", 1, "DateRDV", "20261210140000000",
				"DateFinRDV", "20261210150000000", "ObjetRDV", "Dentiste", "Professionnel", "Dr Blanc", "Notes", "", "DateSuppression", "20261201100000000");
		Donnees.ajoute("AgendaPatient", "AgendaID", 3, "SejourID", 1002, "EntiteJuridiqueID", 1, "DateRDV", "20261206093000000",
				"DateFinRDV", "20261206100000000", "ObjetRDV", "Kin\u00e9", "Professionnel", "M. Roux", "Notes", "", "DateSuppression", "");
		Donnees.ajoute("AgendaPatient", "AgendaID", 4, "SejourID", 1001, "EntiteJuridiqueID", 1, "DateRDV", jour + "080000000",
				"DateFinRDV", jour + "083000000", "ObjetRDV", "Prise de sang", "Professionnel", "", "Notes", "", "DateSuppression", "");
		AppRun.menu(GWDPCedi_Acte.getInstance().mWD_FEN_Principale_SOINS, "OPT_Rendez_vous");
		GWDFIFI_AgendaPatient fi = (GWDFIFI_AgendaPatient) WDFenetreInterne.getFenetreInterneChargee("FI_AgendaPatient");
		WDChampAgenda agenda = AppRun.champ(fi, "AGD_RDV", WDChampAgenda.class);

		// The deleted appointment and the other resident's are not shown; the others are listed by start date.
		assertEquals(2, agenda.getRendezVous().size());
		// The list is zero-based and sorted by start, so the 08:00 Prise de sang is at index 0 and
		// the 09:30 Cardiologue at index 1.
		WDRendezVous rdv = agenda.getRendezVous().get(1);
		assertEquals("Cardiologue", rdv.getProp(EWDPropriete.PROP_TITRE).getString());
		// Mode 3 goes with the pressed month button; the clicks below give 0 for day and 1 for
		// week.
		assertEquals(3, agenda.getMode());
		assertTrue(AppRun.champ(fi, "BTN_Mois", WDBouton.class).isEnfonce());
		// The agenda shows the period of today that the pressed button chooses, and its appointments.
		String mois = aujourdhui.format(DateTimeFormatter.ofPattern("MMMM yyyy", Locale.FRENCH)), ligne = "TextView: " + date + " 08:00 - 08:30 Prise de sang\nTextView: " + date + " 09:30 - 10:30 Cardiologue\n";
		// French month names are lower case, so the first letter is raised to match the agenda's
		// title, e.g. mai becomes Mai.
		mois = Character.toUpperCase(mois.charAt(0)) + mois.substring(1);
		assertTrue(AppRun.texts(soins), AppRun.texts(soins).contains("TextView: " + mois + "\n" + ligne));

		AppRun.champ(fi, "BTN_Jour", WDBouton.class).cliquer();
		assertEquals(0, agenda.getMode());
		assertTrue(AppRun.champ(fi, "BTN_Jour", WDBouton.class).isEnfonce());
		assertFalse(AppRun.champ(fi, "BTN_Mois", WDBouton.class).isEnfonce());
		// Only the end of the day title is compared: a space, the day of the month, then the
		// capitalised month and year.
		assertTrue(AppRun.texts(soins), AppRun.texts(soins).contains(" " + aujourdhui.getDayOfMonth() + " " + mois + "\n" + ligne));
		AppRun.champ(fi, "BTN_Semaine", WDBouton.class).cliquer();
		assertEquals(1, agenda.getMode());
		assertTrue(AppRun.champ(fi, "BTN_Semaine", WDBouton.class).isEnfonce());
		assertFalse(AppRun.champ(fi, "BTN_Jour", WDBouton.class).isEnfonce());
		// with(MONDAY) gives the Monday of this week, today itself if it is Monday, and
		// plusDays(6) gives that week's Sunday.
		LocalDate lundi = aujourdhui.with(DayOfWeek.MONDAY);
		assertTrue(AppRun.texts(soins).contains("TextView: Semaine du " + lundi.format(DateTimeFormatter.ofPattern("dd/MM/yyyy")) + " au "
				+ lundi.plusDays(6).format(DateTimeFormatter.ofPattern("dd/MM/yyyy")) + "\n" + ligne));

		// selectionner counts from 1, unlike the list above, so 2 is the Cardiologue appointment;
		// its details arrive as one message with CRLF line breaks.
		agenda.selectionner(2);
		assertEquals("D\u00e9but : " + date + " 09:30\r\nFin : " + date + " 10:30\r\nProfessionnel : Dr Petit\r\nNotes : A jeun", WDAPIDialogue.getDernierMessage());
	}
}
