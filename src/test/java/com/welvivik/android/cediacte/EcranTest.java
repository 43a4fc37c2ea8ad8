package com.welvivik.android.cediacte;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import java.util.ArrayList;
import java.util.List;

import com.welvivik.android.cediacte.wdgen.GWDPCedi_Acte;

import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.m0_2;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** The care panels on a phone and on a 7-inch tablet: every control that their jobs use lies on the screen, where a finger reaches it. */
@RunWith(RobolectricTestRunner.class)
public class EcranTest {

	@Test
	@Config(qualifiers = "w360dp-h640dp")
	public void onAPhoneTheCarePanelsControlsAreOnScreen() {
		panneauxSurLEcran();
	}

	@Test
	@Config(qualifiers = "w600dp-h960dp")
	public void onATabletTheCarePanelsControlsAreOnScreen() {
		panneauxSurLEcran();
	}

	private void panneauxSurLEcran() {
		Activity soins = AppRun.soins(1);
		Donnees.ajoute("OrdonnanceLigne", "OrdonnanceLigneID", 1, "SejourID", 1001, "Date", Donnees.aujourdhui(), "Heure", "080000",
				"Vacation", GWDPCedi_Acte.vWD_gnFiltreVacationSoins.getInt(), "Designation", "Doliprane 500", "SiBesoin", true);
		// The panels' host fills the window below its action bar.
		View hote = ((m0_2) GWDPCedi_Acte.getInstance().mWD_FEN_Principale_SOINS.getElement("ZAB_Soins")).getVue();
		String[][] panneaux = {{"OPT_Traitement", "FI_Traitement"}, {"OPT_Constante", "FI_Constante"}, {"OPT_Selles", "FI_Selles"},
				{"OPT_SuiviAlimentaire", "FI_SurveillanceAlimentaire"}, {"OPT_Transmission", "FI_Transmission"}, {"OPT_Soins", "FI_PlanSoins"}};
		for (String[] panneau : panneaux) {
			AppRun.menu(GWDPCedi_Acte.getInstance().mWD_FEN_Principale_SOINS, panneau[0]);
			ShadowLooper.idleMainLooper();
			assertEquals(soins.findViewById(android.R.id.content).getWidth(), hote.getWidth());
			assertTrue(panneau[1], verifie(WDFenetreInterne.getFenetreInterneChargee(panneau[1])) >= 2);
		}
		// The buttons of a treatment line.
		AppRun.menu(GWDPCedi_Acte.getInstance().mWD_FEN_Principale_SOINS, "OPT_Traitement");
		ShadowLooper.idleMainLooper();
		WDZoneRepetee lignes = (WDZoneRepetee) GWDPCedi_Acte.getInstance().getFiTraitement().getElement("ZR_Traitement");
		View ligne = lignes.getVueListe().findViewWithTag(1);
		List<Rect> boutons = boutons(ligne, new ArrayList<>());
		assertEquals(2, boutons.size());
		// "Si besoin" stays clear of them.
		ArrayList<View> siBesoin = new ArrayList<>();
		ligne.findViewsWithText(siBesoin, "Si besoin", View.FIND_VIEWS_WITH_TEXT);
		Rect libelle = new Rect();
		assertTrue(siBesoin.get(0).getGlobalVisibleRect(libelle));
		for (Rect bouton : boutons) assertFalse(libelle.toShortString(), Rect.intersects(libelle, bouton));
	}

	/** Checks that each shown control of the panel but its labels is on screen; returns how many were. */
	private static int verifie(m0_2 champ) {
		int n = 0;
		View vue = champ.getVue();
		if (!(champ instanceof WDLibelle) && !(champ instanceof WDFenetreInterne) && vue != null && vue.isShown()) {
			surLEcran(champ.getNom(), vue);
			n++;
		}
		for (m0_2 fils : champ.getChampsFils()) n += verifie(fils);
		return n;
	}

	/** Checks that each button within the view is on screen; adds where each is drawn. */
	private static List<Rect> boutons(View vue, List<Rect> rects) {
		if (vue instanceof Button) {
			surLEcran(((Button) vue).getText().toString(), vue);
			Rect r = new Rect();
			vue.getGlobalVisibleRect(r);
			rects.add(r);
		}
		if (vue instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) vue).getChildCount(); i++) boutons(((ViewGroup) vue).getChildAt(i), rects);
		return rects;
	}

	/** The view is drawn whole on the screen (within a few pixels of rounding). */
	private static void surLEcran(String nom, View vue) {
		Rect visible = new Rect();
		assertTrue(nom + " is off screen", vue.getGlobalVisibleRect(visible));
		assertTrue(nom + " is cut: " + visible.toShortString() + " of " + vue.getWidth() + "x" + vue.getHeight(),
				visible.width() >= vue.getWidth() - 4 && visible.height() >= vue.getHeight() - 4);
	}
}
