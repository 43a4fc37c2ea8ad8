/*
 * Vital-sign checks for stay 1001 that all start from constantes(), which fills the history, opens
 * FI_Constante and keeps the care activity and the value list in fields. The first test adds a
 * value, deletes the user's unsent one after a yes answer, and draws the remaining blood pressures
 * as a curve in a new activity. The second checks that another nurse's value can be neither swiped
 * nor deleted, and that the add button with empty fields saves nothing.
 */
package com.welvivik.android.cediacte;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;

import com.welvivik.android.cediacte.wdgen.GWDFFEN_ConstanteCourbe;
import com.welvivik.android.cediacte.wdgen.GWDFIFI_Constante;
import com.welvivik.android.cediacte.wdgen.GWDPCedi_Acte;

import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;

import java.util.Arrays;

import org.achartengine.ChartView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Vital signs of the chosen resident: FI_Constante, FI_ConstanteSwipe, the curve in FEN_ConstanteCourbe. */
@RunWith(RobolectricTestRunner.class)
public class SoinsConstanteTest {

	/**
	 * Both fields are set by constantes(), so each test calls it first.
	 */
	private Activity soins;
	private WDZoneRepetee valeurs;

	/**
	 * With a history of 30 days: the resident's blood pressures of two days ago (another nurse's) and
	 * of yesterday (the user's, not yet sent), one of two months ago, a temperature, and another
	 * resident's blood pressure.
	 */
	private GWDFIFI_Constante constantes() {
		soins = AppRun.soins(1);
		// The 30-day period drops the value from 60 days ago, and only type 1 values for stay 1001
		// are listed, which leaves two rows.
		GWDPCedi_Acte.vWD_gnPeriodeHistoriqueConstanteJour.setValeur(30);
		Donnees.ajoute("Constantes", "ConstanteID", 1, "SejourID", 1001, "ConstanteType", 1, "Date", AppRun.maintenant(-2), "Valeur", "13/8",
				"Signature", "DUPONT Luc", "Commentaire", "Au repos");
		// Only this row carries a DateAjout, the sign of the user's unsent value that the first
		// test deletes.
		Donnees.ajoute("Constantes", "ConstanteID", 2, "SejourID", 1001, "ConstanteType", 1, "Date", AppRun.maintenant(-1), "Valeur", "14/9",
				"Signature", "MARTIN Jeanne", "DateAjout", AppRun.maintenant(-1));
		Donnees.ajoute("Constantes", "ConstanteID", 3, "SejourID", 1001, "ConstanteType", 1, "Date", AppRun.maintenant(-60), "Valeur", "12/7");
		Donnees.ajoute("Constantes", "ConstanteID", 4, "SejourID", 1001, "ConstanteType", 3, "Date", AppRun.maintenant(-1), "Valeur", "37.2");
		Donnees.ajoute("Constantes", "ConstanteID", 5, "SejourID", 1002, "ConstanteType", 1, "Date", AppRun.maintenant(-1), "Valeur", "11/6");
		// Clears earlier messages, so getDernierMessage returns only what this setup is followed
		// by.
		WDAPIDialogue.effacer();
		AppRun.menu(GWDPCedi_Acte.getInstance().mWD_FEN_Principale_SOINS, "OPT_Constante");
		GWDFIFI_Constante fi = GWDPCedi_Acte.getInstance().getFiConstante();
		valeurs = AppRun.champ(fi, "ZR_Constante", WDZoneRepetee.class);
		return fi;
	}

	@Test
	public void valuesOfATypeAreAddedDeletedAndDrawn() {
		GWDFIFI_Constante fi = constantes();
		// Newest first: yesterday's 14/9 is row 1 and the 13/8 of two days ago is row 2.
		assertEquals(2, valeurs.getNbLignes());
		assertEquals("14/9", valeurs.getCellule(1, "ATT_Valeur").getString());
		assertEquals("Au repos", valeurs.getCellule(2, "ATT_Commentaire").getString());

		AppRun.champ(fi, "SAI_Valeur", WDChampSaisieSimple.class).saisir("15/9");
		AppRun.champ(fi, "SAI_Commentaire", WDChampSaisieSimple.class).saisir("Apr\u00e8s effort");
		// The new value is saved as ConstanteID 6, next after the five added, with type 1, the
		// current stay, the user's signature and a DateAjout, and it is listed at the top.
		AppRun.champ(fi, "BTN_FLOTTANT", WDBouton.class).cliquer();
		assertEquals("1 1001 MARTIN Jeanne Apr\u00e8s effort", Donnees.lit("SELECT ConstanteType || ' ' || SejourID || ' ' || Signature || ' ' || Commentaire"
				+ " FROM Constantes WHERE ConstanteID = 6 AND Valeur = '15/9' AND DateAjout <> ''"));
		assertEquals(3, valeurs.getNbLignes());
		assertEquals("6", valeurs.getCellule(1, "ATT_ID").getString());

		// The user's value not yet sent goes for good.
		WDAPIDialogue.repondre(1);
		// The answer 1 is queued before the click so the confirmation says yes; balayer(2) swipes
		// row 2 to show its delete button.
		AppRun.champ(valeurs.balayer(2), "BTN_Supprimer", WDBouton.class).cliquer();
		assertNull(Donnees.lit("SELECT Valeur FROM Constantes WHERE ConstanteID = 2"));
		assertEquals(2, valeurs.getNbLignes());
		// Only value 6 remains in REQ_ConstanteToUpdate's result once the other unsent value is
		// gone.
		assertEquals("6", Donnees.selectionne("REQ_ConstanteToUpdate", "ConstanteID"));

		AppRun.champ(fi, "BTN_Courbe", WDBouton.class).cliquer();
		Activity courbe = AppRun.next(soins);
		assertEquals(GWDFFEN_ConstanteCourbe.WDActiviteFenetre.class, courbe.getClass());
		ChartView vue = (ChartView) ((ViewGroup) courbe.findViewById(android.R.id.content)).getChildAt(0);
		assertEquals("TENSION", vue.renderer.chartTitle);
		// The curve plots the first number of each blood pressure still listed, oldest first: 13/8
		// and 15/9 give 13 and 15.
		assertEquals(Arrays.asList(13.0, 15.0), vue.dataset.series.get(0).y);
	}

	@Test
	public void anotherNursesValueOrAnEmptyValueChangeNothing() {
		GWDFIFI_Constante fi = constantes();
		// Row 2 is another nurse's value, so swiping gives no buttons, and calling the delete
		// procedure directly only shows the not-the-writer message.
		assertNull(valeurs.balayer(2));
		WDContexte.executer(fi, fi.getFenetrePrincipale(), () -> fi.fWD_supprimeUneLigne(new WDEntier4(2)));
		assertTrue(WDAPIDialogue.getDernierMessage().contains("pas le r\u00e9dacteur"));
		// With empty entry fields the add button saves nothing, and the table keeps the five rows
		// added.
		AppRun.champ(fi, "BTN_FLOTTANT", WDBouton.class).cliquer();
		assertEquals("5", Donnees.lit("SELECT COUNT(*) FROM Constantes"));
	}
}
