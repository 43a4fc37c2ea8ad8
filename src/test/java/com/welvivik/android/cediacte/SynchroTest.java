/*
 * Robolectric tests of the web-service check and of synchronisation against a local
 * ServeurWsSejour. Each test starts the server itself and keeps it in serveur so that the @After
 * method closes it. The address reaches the app through the WebService parameter, through gsSIRET
 * or through the login window's SIRET field. The check tests vary Wi-Fi and server state. The
 * synchronisation tests seed pending SuiviSelle rows, tap BTN_Synchronisation, then compare the
 * server's records, the device tables and the synchronisation screen's text.
 */
package com.welvivik.android.cediacte;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.net.wifi.WifiManager;

import com.welvivik.android.cediacte.serveur.ServeurWsSejour;
import com.welvivik.android.cediacte.wdgen.GWDCPCOL_Synchro;
import com.welvivik.android.cediacte.wdgen.GWDFFEN_ChoixAppli;
import com.welvivik.android.cediacte.wdgen.GWDPCedi_Acte;

import fr.pcsoft.wdjava.api.WDAPIHttp;
import fr.pcsoft.wdjava.api.WDAPIPersist;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;

import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class SynchroTest {
	/**
	 * Null until a test starts the server; closing it in arrete also runs when an assertion fails
	 * first.
	 */
	private ServeurWsSejour serveur;

	@After
	public void arrete() {
		if (serveur != null) serveur.close();
	}

	/**
	 * Toggles Wi-Fi on the shadowed WifiManager; with Wi-Fi off the check reports the service
	 * unavailable even while the server runs.
	 */
	private static void wifi(boolean actif) {
		((WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE)).setWifiEnabled(actif);
	}

	/** Runs CheckWebService as the app does (deferred on the main thread) and returns gbWebServiceDisponible. */
	private static boolean verifie() {
		// The check defers its work to the main thread, so the looper is advanced by one second to
		// run that work before the global flag is read.
		GWDCPCOL_Synchro.fWD_checkWebService();
		ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
		return GWDPCedi_Acte.vWD_gbWebServiceDisponible.getBoolean();
	}

	@Test
	public void webServiceAnswersOverWifi() {
		AppRun.start();
		serveur = ServeurWsSejour.demarre();
		WDAPIPersist.sauveParametre("WebService", serveur.getAdresse());
		wifi(true);
		// After a successful check the HTTP timeout stands at 5000.
		assertTrue(verifie());
		assertEquals(5000, WDAPIHttp.getTimeout());
	}

	@Test
	public void webServiceIsUnavailableWithoutWifiOrWhenTheServerIsDown() {
		AppRun.start();
		serveur = ServeurWsSejour.demarre();
		WDAPIPersist.sauveParametre("WebService", serveur.getAdresse());
		// Two failing cases in turn: Wi-Fi off with the server up, then Wi-Fi on with the server
		// closed; both leave the flag false.
		wifi(false);
		assertFalse(verifie());
		wifi(true);
		serveur.close();
		assertFalse(verifie());
	}

	/**
	 * Logs in, points gsSIRET at the server and gives the device three pending stool records (2
	 * deleted, 3 changed, 1 added); returns FEN_ChoixAppli's activity.
	 */
	private Activity prepare() {
		// AppRun.connecte logs in and returns FEN_ChoixAppli's activity, which synchronise later
		// uses to find the screen opened after it.
		Activity choix = AppRun.connecte();
		serveur = ServeurWsSejour.demarre();
		// gsSIRET carries the host and the port separated by " / ".
		GWDPCedi_Acte.vWD_gsSIRET.setValeur("127.0.0.1 / " + serveur.getPort());
		// Each seeded row has exactly one pending date (added, deleted or modified), so pendantes
		// starts at 3.
		Donnees.ajoute("SuiviSelle", "SelleID", 1, "SejourID", 1001, "Date", "20261201", "Selles", 1, "Signature", "MARTIN Jeanne", "DateAjout", "20261201090000000");
		Donnees.ajoute("SuiviSelle", "SelleID", 2, "SejourID", 1002, "Date", "20261130", "Selles", 1, "DateSuppression", "20261201091000000");
		Donnees.ajoute("SuiviSelle", "SelleID", 3, "SejourID", 1003, "Date", "20261130", "Selles", 3, "DateModification", "20261201092000000");
		return choix;
	}

	/** Taps that window's BTN_Synchronisation: FEN_Synchronisation runs it; returns what its screen shows. */
	private static String synchronise(Activity depuis, fr.pcsoft.wdjava.ui.e_2 fenetre) {
		// The click opens FEN_Synchronisation as the next activity, whose visible texts carry the
		// outcome message.
		AppRun.champ(fenetre, "BTN_Synchronisation", WDBouton.class).cliquer();
		return AppRun.texts(AppRun.next(depuis));
	}

	/**
	 * Counts rows with any of the three pending dates non-empty, returned as a string.
	 */
	private static String pendantes() {
		return Donnees.lit("SELECT COUNT(*) FROM SuiviSelle WHERE DateAjout <> '' OR DateModification <> '' OR DateSuppression <> ''");
	}

	@Test
	public void synchronisationSendsThePendingRowsAndBringsTheServersRows() {
		Activity choix = prepare();
		// Its ToUpdate query does not send the entity nor the category's label.
		Donnees.ajoute("Observation", "ObservationID", 1, "SejourID", 1001, "EntiteJuridiqueID", Donnees.ENTITE, "ObservationCategorieLibelle", "Chute",
				"DateAjout", "20261201093000000");
		// The server starts with rows 2 and 3. Sending deletes row 2, overwrites row 3 with the
		// device's value 3 and adds row 1 with DateAjout emptied, leaving two records.
		serveur.ajouteEnregistrement("SuiviSelle", "SelleID", 2, "SejourID", 1002, "Date", "20261130", "Selles", 1);
		serveur.ajouteEnregistrement("SuiviSelle", "SelleID", 3, "SejourID", 1003, "Date", "20261130", "Selles", 0);
		// Stay 1001 exists on the device under another name and 1004 is new. The device ends with
		// exactly these 2 stays, against 3 when the server is down.
		serveur.ajouteEnregistrement("Sejour", "SejourID", 1001, "EntiteJuridiqueID", 1, "SectionID", 11, "ChambreID", 101, "NomPrenom", "DURAND Paul-Henri");
		serveur.ajouteEnregistrement("Sejour", "SejourID", 1004, "EntiteJuridiqueID", 1, "SectionID", 21, "ChambreID", 201, "NomPrenom", "BLANC Anne");

		assertTrue(synchronise(choix, GWDPCedi_Acte.getInstance().mWD_FEN_ChoixAppli).contains("Synchronisation termin\u00e9e"));
		List<Map<String, String>> selles = serveur.getEnregistrements("SuiviSelle");
		assertEquals(2, selles.size());
		assertEquals("3", selles.get(0).get("Selles"));
		assertEquals("1", selles.get(1).get("SelleID"));
		assertEquals("", selles.get(1).get("DateAjout"));
		assertEquals("0", pendantes());
		// Locally, row 1 keeps its signature and row 2, sent as deleted, is gone.
		assertEquals("MARTIN Jeanne", Donnees.lit("SELECT Signature FROM SuiviSelle WHERE SelleID = ?", 1));
		assertEquals(null, Donnees.lit("SELECT SelleID FROM SuiviSelle WHERE SelleID = ?", 2));
		assertEquals("DURAND Paul-Henri", Donnees.lit("SELECT NomPrenom FROM Sejour WHERE SejourID = ?", 1001));
		assertEquals("BLANC Anne", Donnees.lit("SELECT NomPrenom FROM Sejour WHERE SejourID = ?", 1004));
		assertEquals("2", Donnees.lit("SELECT COUNT(*) FROM Sejour"));
		// The Observation row keeps its entity and category label, and its DateAjout is cleared
		// after sending.
		assertEquals(Donnees.ENTITE + "|Chute|", Donnees.lit("SELECT EntiteJuridiqueID || '|' || ObservationCategorieLibelle || '|' || DateAjout FROM Observation"));
		// The in-progress flag is reset once synchronisation ends.
		assertFalse(GWDPCedi_Acte.vWD_gbSYNCEncours.getBoolean());
	}

	@Test
	public void serverDownLeavesTheRowsPendingAndTheDataAsTheyWere() {
		Activity choix = prepare();
		// Closing the server before the tap makes the exchange fail, so the 3 pending rows and the
		// 3 stays remain unchanged.
		serveur.close();
		assertTrue(synchronise(choix, GWDPCedi_Acte.getInstance().mWD_FEN_ChoixAppli).contains("Synchronisation impossible : le serveur ne r\u00e9pond pas"));
		assertEquals("3", pendantes());
		assertEquals("3", Donnees.lit("SELECT COUNT(*) FROM Sejour"));
	}

	@Test
	public void aFirstSynchronisationFromTheLoginWindowBringsTheUsersSoOneCanLogIn() {
		// The server offers one user, and the SIRET field is set to its address. After
		// synchronising and closing the screen, logging in with that user's credentials opens
		// FEN_ChoixAppli.
		Activity connexion = AppRun.start();
		serveur = ServeurWsSejour.demarre();
		serveur.ajouteEnregistrement("Utilisateur", "UtilisateurID", Donnees.UTILISATEUR, "EntiteJuridiqueID", Donnees.ENTITE, "Identifiant", Donnees.IDENTIFIANT,
				"MotDePasse", Donnees.MOT_DE_PASSE, "NomPrenom", "MARTIN Jeanne", "Desactiver", 0);
		ParametresGenerauxTest.regle(connexion, "SAI_SIRET", "127.0.0.1 / " + serveur.getPort());
		assertTrue(synchronise(connexion, GWDPCedi_Acte.getInstance().mWD_FEN_Connexion).contains("Synchronisation termin\u00e9e"));
		AppRun.champ(GWDPCedi_Acte.getInstance().mWD_FEN_Synchronisation, "BTN_Fermer", WDBouton.class).cliquer();
		AppRun.identifie(Donnees.IDENTIFIANT, Donnees.MOT_DE_PASSE);
		assertEquals(GWDFFEN_ChoixAppli.WDActiviteFenetre.class, AppRun.next(connexion).getClass());
	}
}
