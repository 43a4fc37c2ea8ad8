/*
 * Robolectric tests of home-care rounds: the day's rounds list, choosing a round, the visit
 * information window and the scanned arrival and departure of an intervention. soins seeds the
 * care window in home-care mode with two rounds and their visits. A chosen round is kept in the
 * globals gnPlanningTourneeID, gnTourneeType and gnTourneeVacation, which later windows read. The
 * intervention test also simulates a GPS position so the pending round line carries coordinates.
 */
package com.welvivik.android.cediacte;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.welvivik.android.cediacte.wdgen.GWDCPCOL_LOCALISATION;
import com.welvivik.android.cediacte.wdgen.GWDFFEN_Principale_SOINS;
import com.welvivik.android.cediacte.wdgen.GWDPCedi_Acte;

import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** Home-care rounds (SSIAD): the day's rounds, the round's visits, the visit's information and the intervention. */
@RunWith(RobolectricTestRunner.class)
public class TourneeTest {

	/**
	 * The app's settings put it in home-care mode; round 12 of today (morning, type 2) visits LEROY
	 * Marie at 09:00 (keys K7 to take) and DURAND Paul at 08:00; round 13 was yesterday's.
	 */
	static Activity soins(int ligneResident) {
		// The setup runs as a callback passed with ligneResident to AppRun.soins. Visit times
		// append hour, minute, second and millisecond digits to the day from Donnees.aujourdhui.
		return AppRun.soins(ligneResident, () -> {
			GWDPCedi_Acte.vWD_gbSSIAD.setValeur(true);
			String jour = Donnees.aujourdhui();
			Donnees.ajoute("Tournee", "PlanningTourneeID", 12, "EntiteJuridiqueID", Donnees.ENTITE, "UtilisateurID", Donnees.UTILISATEUR,
					"Date", jour, "Vacation", 1, "LibelleVacation", "Matin", "LibelleTournee", "Tourn\u00e9e A", "Type", 2, "Ordre", 1,
					"Vehicule", "Clio", "InfoDivers1", "Portail code 1234");
			// Round 13 takes yesterday's 8-digit day from AppRun.maintenant(-1), so it and its
			// visit 131 stay out of the day's list.
			Donnees.ajoute("Tournee", "PlanningTourneeID", 13, "EntiteJuridiqueID", Donnees.ENTITE, "Date", AppRun.maintenant(-1).substring(0, 8),
					"Vacation", 1, "LibelleVacation", "Matin", "LibelleTournee", "Tourn\u00e9e B", "Type", 2, "Ordre", 1);
			Donnees.ajoute("TourneeLigne", "PlanningTourneeLigneID", 121, "PlanningTourneeID", 12, "SejourID", 1002, "DateDebut", jour + "090000000",
					"DateFin", jour + "093000000", "Adresse1", "3 rue des Lilas", "CodePostal", "69003", "Ville", "Lyon", "PrendreClefs", true,
					"NumeroClefs", "K7", "_Autre", "Chien");
			Donnees.ajoute("TourneeLigne", "PlanningTourneeLigneID", 122, "PlanningTourneeID", 12, "SejourID", 1001, "DateDebut", jour + "080000000",
					"DateFin", jour + "083000000", "Adresse1", "8 place Bellecour", "CodePostal", "69002", "Ville", "Lyon", "PrendreClefs", false);
			Donnees.ajoute("TourneeLigne", "PlanningTourneeLigneID", 131, "PlanningTourneeID", 13, "SejourID", 1003, "DateDebut", jour + "100000000");
		});
	}

	@Test
	public void theDaysRoundsListTheirVisitsAndAChosenRoundBecomesTheCurrentOne() {
		Activity activite = soins(1);
		GWDFFEN_Principale_SOINS soins = GWDPCedi_Acte.getInstance().mWD_FEN_Principale_SOINS;
		assertTrue(ShellListeResidentTest.option(soins, "OPT_Liste_des_tournees_du_jour").isVisible());
		AppRun.menu(soins, "OPT_Liste_des_tournees_du_jour");
		Activity liste = AppRun.next(activite);
		// Only round 12's two visits appear, ordered by start time, so the 08:00 visit is row 1
		// and the 09:00 visit row 2.
		WDZoneRepetee zr = AppRun.champ(GWDPCedi_Acte.getInstance().mWD_FEN_TourneeListe, "ZR_REQ_TourneeDetails", WDZoneRepetee.class);
		assertEquals(2, zr.getNbLignes());
		assertEquals("DURAND Paul", zr.getCellule(1, "LIB_NomPrenom").getString());
		assertEquals("LEROY Marie", zr.getCellule(2, "LIB_NomPrenom").getString());
		assertEquals("MARTIN Jeanne", zr.getCellule(2, "LIB_Intervenant").getString());
		String ecran = AppRun.texts(liste);
		assertTrue(ecran, ecran.contains("Tourn\u00e9e A") && ecran.contains("Clio") && ecran.contains("09:00") && ecran.contains("K7"));
		// The mistake: leaving the list without choosing keeps no round.
		liste.onBackPressed();
		ShadowLooper.idleMainLooper();
		assertEquals(-1, GWDPCedi_Acte.vWD_gnPlanningTourneeID.getInt());

		AppRun.menu(soins, "OPT_Liste_des_tournees_du_jour");
		AppRun.next(activite);
		// Clicking a visit row copies the round's id, type 2 and vacation 1 into the globals and
		// closes the list. The global transmissions' first row then shows the round's InfoDivers1.
		zr.cliquerLigne(2);
		ShadowLooper.idleMainLooper();
		assertEquals(12, GWDPCedi_Acte.vWD_gnPlanningTourneeID.getInt());
		assertEquals(2, GWDPCedi_Acte.vWD_gnTourneeType.getInt());
		assertEquals(1, GWDPCedi_Acte.vWD_gnTourneeVacation.getInt());
		assertFalse(GWDPCedi_Acte.getInstance().mWD_FEN_TourneeListe.isOuverte());
		WDZoneRepetee transmissions = AppRun.champ(GWDPCedi_Acte.getInstance().getFiTransmissionGenerale(), "ZR_Transmission", WDZoneRepetee.class);
		assertEquals("Portail code 1234", transmissions.getCellule(1, "ATT_Info").getString());
	}

	@Test
	public void passageInformationShowsTheStaysVisitOfTheRound() {
		Activity activite = soins(2);
		GWDFFEN_Principale_SOINS soins = GWDPCedi_Acte.getInstance().mWD_FEN_Principale_SOINS;
		// Before version 3.3.4 the window gets the stay's visit id.
		AppRun.menu(soins, "OPT_Informations_de_passage");
		Activity passage = AppRun.next(activite);
		// With an empty version, visit 121's fields appear in this order: address lines, postal
		// code, city, start and end times, the keys label and number, then the other-info text.
		assertEquals("TextView: 3 rue des Lilas\nTextView: \nTextView: \nTextView: 69003\nTextView: Lyon\nTextView: 09:00\nTextView: 09:30\n"
				+ "TextView: Clefs \u00e0 prendre\nTextView: K7\nTextView: Chien\nTextView: \nTextView: \nTextView: Tourn\u00e9e\n", AppRun.texts(passage));
		passage.onBackPressed();
		ShadowLooper.idleMainLooper();

		// From 3.3.4 it gets the stay, whose visit is read in the current round; the mistake: no round chosen.
		GWDPCedi_Acte.vWD_gsVersion.setValeur("3.3.4");
		AppRun.menu(soins, "OPT_Informations_de_passage");
		passage = AppRun.next(activite);
		// With version 3.3.4 and round -1, the visit is not found, so its address is not shown.
		assertFalse(AppRun.texts(passage).contains("Lilas"));
		passage.onBackPressed();
		ShadowLooper.idleMainLooper();
		// The round the list sets.
		GWDPCedi_Acte.vWD_gnPlanningTourneeID.setValeur(12);
		AppRun.menu(soins, "OPT_Informations_de_passage");
		assertTrue(AppRun.texts(AppRun.next(activite)).contains("3 rue des Lilas"));
	}

	/** The scanner over the care window, opened from the resident list; it "reads" a code and closes with it. */
	private static void scanne(Activity activite, String code) {
		// The intervention button sits in the care window's sliding pane 0 and opens FEN_Scanner
		// with the care window as parent. The code is typed into SAI_Code and validated, and
		// idling the looper lets the result be handled.
		AppRun.champ(GWDPCedi_Acte.getInstance().mWD_FEN_Principale_SOINS.getFenetreCoulissante(0), "BTN_Intervention", WDBouton.class).cliquer();
		AppRun.next(activite);
		assertEquals(GWDPCedi_Acte.getInstance().mWD_FEN_Principale_SOINS, GWDPCedi_Acte.getInstance().mWD_FEN_Scanner.getParent());
		AppRun.champ(GWDPCedi_Acte.getInstance().mWD_FEN_Scanner, "SAI_Code", WDChampSaisieSimple.class).saisir(code);
		AppRun.champ(GWDPCedi_Acte.getInstance().mWD_FEN_Scanner, "BTN_Valider", WDBouton.class).cliquer();
		ShadowLooper.idleMainLooper();
	}

	@Test
	public void theInterventionRecordsTheVisitsArrivalAndDepartureInTheRound() throws InterruptedException {
		// The GPS provider is enabled and given a position before the care window opens. The loop
		// then waits up to 100 times 50 ms until fWD_maPosition reports that latitude.
		LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
		shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
		Location position = new Location(LocationManager.GPS_PROVIDER);
		position.setLatitude(45.76);
		position.setLongitude(4.83);
		position.setTime(System.currentTimeMillis());
		shadowOf(lm).simulateLocation(position);
		Activity activite = soins(2);
		for (int i = 0; i < 100 && GWDCPCOL_LOCALISATION.fWD_maPosition().get("Latitude").getDouble() != 45.76; i++) Thread.sleep(50);
		AppRun.menu(GWDPCedi_Acte.getInstance().mWD_FEN_Principale_SOINS, "OPT_Liste_des_tournees_du_jour");
		AppRun.champ(GWDPCedi_Acte.getInstance().mWD_FEN_TourneeListe, "ZR_REQ_TourneeDetails", WDZoneRepetee.class).cliquerLigne(2);
		ShadowLooper.idleMainLooper();
		// The round's visits, then LEROY Marie's.
		AppRun.champ(GWDPCedi_Acte.getInstance().mWD_FEN_Principale_SOINS, "BTN_RafraichiListeResident", WDBouton.class).cliquer();
		AppRun.champ(GWDPCedi_Acte.getInstance().mWD_FEN_Principale_SOINS.getFenetreCoulissante(0), "ZR_Sejour", WDZoneRepetee.class).cliquerLigne(2);

		// The mistake: the QR code of another stay starts nothing.
		scanne(activite, "CEDIACTE AIDE A DOMICILE POUR USAGER 1001");
		assertFalse(GWDPCedi_Acte.vWD_gbInterventionEnCours.getBoolean());
		scanne(activite, "CEDIACTE AIDE A DOMICILE POUR USAGER 1002");
		assertTrue(GWDPCedi_Acte.vWD_gbInterventionEnCours.getBoolean());
		scanne(activite, "ARRET MANUEL");
		assertFalse(GWDPCedi_Acte.vWD_gbInterventionEnCours.getBoolean());

		// The pending-update query is run and then fetched by name to read its rows. The first row
		// is visit 121, with today's arrival and departure, the simulated coordinates, modes 1 and
		// 3, and the recorded signature.
		WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("REQ_TourneeLigneToUpdate"));
		WDObjet envoi = WDAPIHF.getRequeteSansCasseNiAccent("REQ_TourneeLigneToUpdate");
		assertTrue(WDAPIHF.hLitPremier(envoi).getBoolean());
		assertEquals(121, envoi.get("PlanningTourneeLigneID").getInt());
		assertEquals(Donnees.aujourdhui(), envoi.get("DateArrivee").getString().substring(0, 8));
		assertEquals(Donnees.aujourdhui(), envoi.get("DateDepart").getString().substring(0, 8));
		assertEquals(45.76, envoi.get("LatitudeArrivee").getDouble(), 1e-9);
		assertEquals(4.83, envoi.get("LongitudeDepart").getDouble(), 1e-9);
		assertEquals(1, envoi.get("ModeAuthentificationArrivee").getInt());
		assertEquals(3, envoi.get("ModeAuthentificationDepart").getInt());
		assertEquals("MARTIN Jeanne", envoi.get("Signature").getString());
		// The check fails if a second row can be read, so visit 121 is the only pending line.
		assertFalse(WDAPIHF.hLitSuivant(envoi).getBoolean() && !WDAPIHF.hEnDehors(envoi).getBoolean());
	}
}
