/*
 * Drives the first resident's liaison sheet end to end under Robolectric. fiche seeds one sheet
 * with pathologies, carers and a contact, then opens the sheet from the care window's menu. The
 * tests read controls of the loaded internal window through fi and champ. Phone icons are tapped
 * through appelle, which returns the dial intent, while WDAPIDialogue answers any question the tap
 * raises.
 */
package com.welvivik.android.cediacte;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.welvivik.android.cediacte.wdgen.GWDFIFI_FicheLiaison;
import com.welvivik.android.cediacte.wdgen.GWDPCedi_Acte;

import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne;
import fr.pcsoft.wdjava.ui.champs.groupeoptions.WDCaseACocher;
import fr.pcsoft.wdjava.ui.champs.m0_2;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;

import java.time.LocalDate;
import java.time.Period;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SoinsFicheLiaisonTest {

	/** The first resident's sheet, pathologies, carers and contact (and another resident's pathology). */
	private static Activity fiche(String versionBase) {
		// Logs in and opens the care window for resident 1; every row below that should appear
		// belongs to stay 1001, the stay the sheet shows.
		Activity soins = AppRun.soins(1);
		// The base version is set before the menu opens the sheet, since the two tests expect 3.1
		// and 2.9 to show the contact call differently.
		GWDPCedi_Acte.vWD_gsDBVersion.setValeur(versionBase);
		// The medical history is stored as entity-escaped markup, yet the first test expects it
		// shown as the plain word Diabète.
		Donnees.ajoute("FicheDeLiaison", "SejourID", 1001, "Allergies", "P\u00e9nicilline", "Alcool", true, "Tabac", false,
				"DrogueDouce", false, "DrogueDure", false, "AntecedentMedicaux", "&lt;b&gt;Diab\u00e8te&lt;/b&gt;");
		Donnees.ajoute("Pathologie", "IDPathologie", 1, "SejourID", 1001, "Libelle", "Hypertension", "DateDebut", "20200115", "DateFin", "");
		Donnees.ajoute("Pathologie", "IDPathologie", 2, "SejourID", 1001, "Libelle", "Fracture", "DateDebut", "20210310", "DateFin", "20210620");
		// This pathology belongs to stay 1002, so the sheet's pathology list must still count 2
		// rows.
		Donnees.ajoute("Pathologie", "IDPathologie", 3, "SejourID", 1002, "Libelle", "Asthme", "DateDebut", "20210310", "DateFin", "");
		Donnees.ajoute("Intervenant", "IDIntervenant", 1, "SejourID", 1001, "NomPrenom", "Dr Petit", "Type", "M\u00e9decin",
				"Telephone", "01 02 03 04 05", "TelephoneFixe", "01.02.03.04.05", "TelephonePortable", "");
		Donnees.ajoute("Intervenant", "IDIntervenant", 2, "SejourID", 1001, "NomPrenom", "Mme Roux", "Type", "Kin\u00e9",
				"Telephone", "", "TelephoneFixe", "01-11-11-11-11", "TelephonePortable", "06 22 22 22 22", "AutreInfo", "Mardi");
		// A contact with no phone number at all, paired with the expectation that its row offers
		// no call.
		Donnees.ajoute("Contact", "IDContact", 1, "SejourID", 1001, "NomPrenom", "Luc Durand", "LienParente", "Fils",
				"Telephone", "", "TelephoneFixe", "", "TelephonePortable", "", "Priviligier", true, "DeConfiance", false, "Type", 1);
		AppRun.menu(GWDPCedi_Acte.getInstance().mWD_FEN_Principale_SOINS, "OPT_Fiche_de_liaison");
		return soins;
	}

	private static GWDFIFI_FicheLiaison fi() {
		// Returns the internal window loaded under the name FI_FicheLiaison, so it is only usable
		// after fiche has opened the sheet.
		return (GWDFIFI_FicheLiaison) WDFenetreInterne.getFenetreInterneChargee("FI_FicheLiaison");
	}

	/** A control of the sheet's multi-line zone. */
	private static <T> T champ(String nom, Class<T> type) {
		// type.cast throws ClassCastException when the control is of another class, so a wrong
		// type fails at the lookup rather than at a later call.
		return type.cast(((m0_2) fi().getElement("ZM_SansNom1")).getElement(nom));
	}

	/** Taps the phone icon of a row and returns what the app started (the dialer), if anything. */
	private static Intent appelle(Activity soins, String liste, int ligne) {
		// Rows are numbered from 1 and child views from 0, so row 2 is child 1.
		ViewGroup rangee = (ViewGroup) champ(liste, WDZoneRepetee.class).getVueListe().getChildAt(ligne - 1);
		for (int i = 0; i < rangee.getChildCount(); i++) {
			View v = rangee.getChildAt(i);
			// Only visible icons are clicked, so a row whose icon is hidden starts nothing.
			if (v instanceof ImageView && v.getVisibility() == View.VISIBLE) v.performClick();
		}
		// Returns null when nothing was started; the call also takes the intent off the shadow's
		// queue, so each tap is read once.
		return shadowOf(soins).getNextStartedActivity();
	}

	@Test
	public void showsTheResidentsSheetAndDialsACarer() {
		Activity soins = fiche("3.1");
		// Whole years between 12/04/1935 and today, so the expected age is one lower on days
		// before 12 April.
		int age = Period.between(LocalDate.of(1935, 4, 12), LocalDate.now()).getYears();
		assertEquals("12/04/1935 (" + age + " ans)", ((WDObjet) fi().getElement("LIB_DateNaissance")).getString());
		assertEquals("P\u00e9nicilline", champ("SAI_SansNom1", WDObjet.class).getString());
		assertTrue(champ("INT_Interrupteur", WDCaseACocher.class).isCochee(1));
		assertFalse(champ("INT_Interrupteur", WDCaseACocher.class).isCochee(2));
		// The switch labels must appear in this order, Alcool before Tabac.
		assertTrue(AppRun.texts(soins), AppRun.texts(soins).contains("Switch: Alcool\nSwitch: Tabac\n"));
		assertEquals("Diab\u00e8te", champ("SAI_AntMed", WDObjet.class).getString());
		WDZoneRepetee pathologies = champ("ZR_Pathologie", WDZoneRepetee.class);
		assertEquals(2, pathologies.getNbLignes());
		// A start of 20200115 shows as 01/2020, and the empty end date shows as "...".
		assertEquals("Hypertension (01/2020 \u00e0 ...)", pathologies.getCellule(1, "ATT_LIB").getString());
		assertEquals("Fracture (03/2021 \u00e0 06/2021)", pathologies.getCellule(2, "ATT_LIB").getString());
		WDZoneRepetee intervenants = champ("ZR_Pathologie1", WDZoneRepetee.class);
		// The carer's Telephone is shown as typed, while the dialled number below drops its
		// spaces.
		assertEquals("Dr Petit (M\u00e9decin au 01 02 03 04 05)", intervenants.getCellule(1, "ATT_LIB").getString());
		// This carer has no Telephone, so only the type shows, followed by AutreInfo after a dash.
		assertEquals("Mme Roux (Kin\u00e9) - Mardi", intervenants.getCellule(2, "ATT_LIB").getString());
		assertEquals("Luc Durand (Fils) - Privil\u00e9gi\u00e9", champ("ZR_Contact", WDZoneRepetee.class).getCellule(1, "ATT_LIB").getString());

		Intent appel = appelle(soins, "ZR_Pathologie1", 1);
		assertEquals(Intent.ACTION_DIAL, appel.getAction());
		// The expected text is the fixed prefix followed by the ten digits of 01 02 03 04 05
		// without separators.
		assertEquals("#31#0102030405", appel.getData().getSchemeSpecificPart());
	}

	@Test
	public void bothNumbersAskWhichOneNoNumberNoIconAndAnOldBaseHidesContacts() {
		Activity soins = fiche("2.9");
		// Answer 1 to the next question picks the mobile number, 06 22 22 22 22.
		WDAPIDialogue.repondre(1);
		assertEquals("#31#0622222222", appelle(soins, "ZR_Pathologie1", 2).getData().getSchemeSpecificPart());
		assertEquals("Voulez-vous appeler sur le t\u00e9l\u00e9phone portable ou le t\u00e9l\u00e9phone fixe ?", WDAPIDialogue.getDernierMessage());
		WDAPIDialogue.repondre(2);
		// Answer 2 picks the fixed line, 01-11-11-11-11, with its dashes dropped.
		assertEquals("#31#0111111111", appelle(soins, "ZR_Pathologie1", 2).getData().getSchemeSpecificPart());
		WDAPIDialogue.repondre(3);
		// Answer 3 dials nothing, so no activity is started.
		assertNull(appelle(soins, "ZR_Pathologie1", 2));

		assertFalse(champ("ZR_Contact", WDZoneRepetee.class).getCellule(1, "ATT_Call").getBoolean());
		// With base 2.9 the contact row offers no call, and element 9 of the multi-line zone is
		// hidden.
		assertFalse(((m0_2) ((WDObjet) fi().getElement("ZM_SansNom1")).get(9)).isVisible());
	}
}
