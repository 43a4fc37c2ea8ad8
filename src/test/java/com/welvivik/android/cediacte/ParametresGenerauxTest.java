/*
 * Tests the general settings window reached from the login screen. regle opens it, fills each
 * named field and saves. The first test saves every setting, resets the project with
 * WDProjet.reinitialiser, and checks that the persisted values and globals come back and that the
 * window shows them again. The second changes settings during a care session, then checks the
 * home-care menu option, the transmission history and the log-out timer.
 */
package com.welvivik.android.cediacte;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.welvivik.android.cediacte.wdgen.GWDFFEN_Connexion;
import com.welvivik.android.cediacte.wdgen.GWDFFEN_ParametresGeneraux;
import com.welvivik.android.cediacte.wdgen.GWDPCedi_Acte;

import fr.pcsoft.wdjava.api.WDAPIPersist;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.groupeoptions.WDInterrupteur;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The device's settings (FEN_ParametresGeneraux), set from the login window. */
@RunWith(RobolectricTestRunner.class)
public class ParametresGenerauxTest {

	/** Opens the settings from FEN_Connexion, types each field's value (toggles a switch) and saves them. */
	static void regle(Activity connexion, String... champsEtValeurs) {
		// The login activity is passed to AppRun.next so that it returns the settings activity
		// that the button starts.
		AppRun.champ(GWDPCedi_Acte.getInstance().mWD_FEN_Connexion, "BTN_Parametres", WDBouton.class).cliquer();
		AppRun.next(connexion);
		GWDFFEN_ParametresGeneraux fenetre = GWDPCedi_Acte.getInstance().mWD_FEN_ParametresGeneraux;
		// Arguments come in name/value pairs: field names at even indexes, each followed by its
		// value, so the count must be even.
		for (int i = 0; i < champsEtValeurs.length; i += 2) {
			Object champ = fenetre.getElement(champsEtValeurs[i]);
			// A switch ignores its value and has its option 1 toggled once, which is why callers
			// pass an empty string for INT_SSIAD.
			if (champ instanceof WDInterrupteur) ((WDInterrupteur) champ).basculer(1);
			else ((WDChampSaisieSimple) champ).saisir(champsEtValeurs[i + 1]);
		}
		AppRun.champ(fenetre, "BTN_Enregistrer", WDBouton.class).cliquer();
		// Runs pending main-thread work so that the save completes before the caller reads
		// anything back.
		ShadowLooper.idleMainLooper();
	}

	@Test
	public void theSettingsAreSavedUnderTheirNamesAndHoldAfterARestart() {
		String adresse = "http://127.0.0.1:8080/webservice/wsSejour.asmx";
		// The SIRET field gets address-like text; it only has to come back unchanged after the
		// restart.
		regle(AppRun.start(), "SAI_WebService", adresse, "SAI_SIRET", "127.0.0.1 / 8080", "INT_SSIAD", "", "SAI_FrequenceTimerDeconnexionMinute", "15",
				"SAI_PeriodeHistoriqueTransmissionJour", "7", "SAI_PeriodeHistoriqueConstanteJour", "30", "SAI_PeriodeHistoriqueSelles", "10");
		// The switch is persisted under gbSSIAD as "1", just as the address is stored under
		// WebService.
		assertEquals("1", WDAPIPersist.chargeParametre("gbSSIAD", "").getString());

		// Resets the project so that values are loaded again from storage at start instead of kept
		// from the first run.
		WDProjet.reinitialiser();
		Activity connexion = AppRun.start();
		assertEquals(adresse, WDAPIPersist.chargeParametre("WebService", "").getString());
		assertEquals("127.0.0.1 / 8080", GWDPCedi_Acte.vWD_gsSIRET.getString());
		assertTrue(GWDPCedi_Acte.vWD_gbSSIAD.getBoolean());
		assertEquals("15 7 30 10", GWDPCedi_Acte.vWD_gnFrequenceTimerDeconnexionMinute.getInt() + " " + GWDPCedi_Acte.vWD_gnPeriodeHistoriqueTransmissionJour.getInt()
				+ " " + GWDPCedi_Acte.vWD_gnPeriodeHistoriqueConstanteJour.getInt() + " " + GWDPCedi_Acte.vWD_gnPeriodeHistoriqueSelles.getInt());
		// The window shows them again.
		AppRun.champ(GWDPCedi_Acte.getInstance().mWD_FEN_Connexion, "BTN_Parametres", WDBouton.class).cliquer();
		// Reopens the settings window and collects its visible texts as "type: text" lines.
		String ecran = AppRun.texts(AppRun.next(connexion));
		// Each value under its caption.
		assertTrue(ecran, ecran.contains("TextView: Historique des constantes (jours)\nAutoCompleteTextView: 30\n") && ecran.contains(adresse)
				&& ecran.contains("127.0.0.1 / 8080") && ecran.contains("15"));
		assertTrue(AppRun.champ(GWDPCedi_Acte.getInstance().mWD_FEN_ParametresGeneraux, "INT_SSIAD", WDInterrupteur.class).getBoolean());
	}

	@Test
	public void homeCareRoundsLogOutDelayAndHistoryPeriodTakeEffect() {
		// The settings are changed through whichever window is current at that point in
		// AppRun.soins: the home-care switch, a 2-minute log-out delay and a 30-day transmission
		// history.
		Activity soins = AppRun.soins(1, () -> regle(WDActivite.getActiviteFenetreEnCours(), "INT_SSIAD", "", "SAI_FrequenceTimerDeconnexionMinute", "2",
				"SAI_PeriodeHistoriqueTransmissionJour", "30"));
		assertTrue(ShellListeResidentTest.option(GWDPCedi_Acte.getInstance().mWD_FEN_Principale_SOINS, "OPT_Liste_des_tournees_du_jour").isVisible());
		// The transmission's date, from AppRun.maintenant(-20), must fall inside the 30-day period
		// just set for the list to show its one row.
		Donnees.ajoute("Transmission", "TransmissionID", 1, "SejourID", 1001, "EntiteJuridiqueID", Donnees.ENTITE, "SectionID", 11,
				"Date", AppRun.maintenant(-20), "Information", "<p>Note</p>", "Signature", "DUPONT Luc");
		AppRun.menu(GWDPCedi_Acte.getInstance().mWD_FEN_Principale_SOINS, "OPT_Transmission_g\u00e9n\u00e9rale");
		assertEquals(1, AppRun.champ(GWDPCedi_Acte.getInstance().getFiTransmissionGenerale(), "ZR_Transmission", WDZoneRepetee.class).getNbLignes());
		// Advancing the main looper by two minutes fires the 2-minute log-out timer, which brings
		// back the login activity.
		ShadowLooper.idleMainLooper(2, TimeUnit.MINUTES);
		assertEquals(GWDFFEN_Connexion.WDActiviteFenetre.class, AppRun.next(soins).getClass());
	}
}
