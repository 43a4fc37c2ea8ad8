/*
 * Opens the care progress panel from the care window's menu and checks which of HTM_SansNom1 and
 * LIB_RienAAfficher is visible. deroulement() looks up the loaded panel by name after the menu
 * choice, so it is called again once the current stay changes. Of the life-story rows added, only
 * the type 3 row of the current stay fills the HTML field.
 */
package com.welvivik.android.cediacte;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.welvivik.android.cediacte.wdgen.GWDFIFI_DeroulementSoins;
import com.welvivik.android.cediacte.wdgen.GWDPCedi_Acte;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne;
import fr.pcsoft.wdjava.ui.champs.m0_2;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SoinsDeroulementTest {

	private static GWDFIFI_DeroulementSoins deroulement() {
		AppRun.menu(GWDPCedi_Acte.getInstance().mWD_FEN_Principale_SOINS, "OPT_D\u00e9roulement_des_soins");
		return (GWDFIFI_DeroulementSoins) WDFenetreInterne.getFenetreInterneChargee("FI_DeroulementSoins");
	}

	@Test
	public void showsTheStaysCareProgressOrTheNothingToShowLabel() {
		AppRun.soins(1);
		Donnees.ajoute("HistoireDeVie", "HistoireDeVieID", 1, "SejourID", 1001, "Type", 1, "Information", "Aime le jardin");
		Donnees.ajoute("HistoireDeVie", "HistoireDeVieID", 2, "SejourID", 1001, "Type", 3, "Information", "<b>Toilette</b> au lever");
		Donnees.ajoute("HistoireDeVie", "HistoireDeVieID", 3, "SejourID", 1002, "Type", 1, "Information", "Aime lire");
		GWDFIFI_DeroulementSoins fi = deroulement();
		// The type 3 row of stay 1001 is shown with its HTML as stored; its type 1 row is not
		// used.
		assertEquals("<b>Toilette</b> au lever", ((WDObjet) fi.mWD_HTM_SansNom1).getString());
		assertTrue(AppRun.champ(fi, "HTM_SansNom1", m0_2.class).isVisible());
		assertFalse(AppRun.champ(fi, "LIB_RienAAfficher", m0_2.class).isVisible());

		// The other resident has a life story but no care progress (type 3).
		((WDZoneRepetee) GWDPCedi_Acte.getInstance().mWD_FEN_Principale_SOINS.getFenetreCoulissante(0).getElement("ZR_Sejour")).cliquerLigne(2);
		fi = deroulement();
		assertFalse(AppRun.champ(fi, "HTM_SansNom1", m0_2.class).isVisible());
		assertTrue(AppRun.champ(fi, "LIB_RienAAfficher", m0_2.class).isVisible());
	}
}
