/*
 * Drives the care window's sliding resident list under Robolectric. The first test reads the three
 * listed stays, opens the list with the action bar's home item and clicks a row. That click makes
 * the stay current in memory and in ParametreUtilisateur, fills LIB_Resident, reveals the care
 * options and closes the list. A layout check run at phone and tablet sizes measures every text
 * and the intervention button on screen, then taps each visible row through real touch events
 * built by ouvre, tape, gauche and entiers. The last test picks a stay from the inventory window
 * and feeds scanner codes to start and stop an intervention.
 */
package com.welvivik.android.cediacte;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welvivik.android.cediacte.wdgen.GWDFFEN_Principale_SOINS;
import com.welvivik.android.cediacte.wdgen.GWDPCedi_Acte;

import fr.pcsoft.wdjava.api.WDAPIFenetre_Commun;
import fr.pcsoft.wdjava.api.WDAPIToast;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.m0_2;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;
import fr.pcsoft.wdjava.ui.menu.WDMenuPrincipal;
import fr.pcsoft.wdjava.ui.menu.WDOptionMenu;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ShellListeResidentTest {

	@Test
	public void listShowsTheCurrentStaysAndARowMakesItsStayCurrent() {
		Activity choix = AppRun.connecte();
		AppRun.champ(GWDPCedi_Acte.getInstance().mWD_FEN_ChoixAppli, "BTN_Soins", WDBouton.class).cliquer();
		Activity activite = AppRun.next(choix);
		GWDFFEN_Principale_SOINS soins = GWDPCedi_Acte.getInstance().mWD_FEN_Principale_SOINS;
		WDZoneRepetee liste = AppRun.champ(soins.getFenetreCoulissante(0), "ZR_Sejour", WDZoneRepetee.class);
		// Three stays come from the base data; row 2 is LEROY Marie in room 102, and the global
		// list of stay IDs holds three entries to match.
		assertEquals(3, liste.getNbLignes());
		assertEquals("LEROY Marie", liste.getCellule(2, "LIB_NomPrenom").getString());
		assertEquals("102", liste.getCellule(2, "LIB_Chambre").getString());
		assertEquals(3, GWDPCedi_Acte.vWD_gtabListeSejourID.getProp(EWDPropriete.PROP_OCCURRENCE).getInt());

		m0_2 coulissant = (m0_2) soins.getSlidingMenu(0);
		assertFalse(coulissant.isVisible());
		shadowOf(activite).clickMenuItem(android.R.id.home);
		assertTrue(coulissant.isVisible());
		// Before any row is chosen OPT_Soins is hidden; it shows only after the row click below.
		assertFalse(option(soins, "OPT_Soins").isVisible());
		liste.cliquerLigne(2);
		// Row 2 maps to stay 1002, and the same ID is written to the user's ParametreUtilisateur
		// row, not only to the global.
		assertEquals(1002, GWDPCedi_Acte.vWD_gnSejourID.getInt());
		assertEquals("1002", Donnees.lit("SELECT SejourID FROM ParametreUtilisateur WHERE UtilisateurID = ?", Donnees.UTILISATEUR));
		assertEquals("LEROY Marie", AppRun.champ(soins, "LIB_Resident", m0_2.class).getValeur().getString());
		assertTrue(option(soins, "OPT_Soins").isVisible());
		assertTrue(option(soins, "OPT_SuiviHydrique").isVisible());
		assertFalse(coulissant.isVisible());
	}

	/**
	 * Robolectric's qualifiers size the screen at 360 by 640 dp, a phone; the tablet variant below
	 * uses 600 by 960 dp with the same check.
	 */
	@Test
	@Config(qualifiers = "w360dp-h640dp")
	public void onAPhoneTheOpenListShowsItsNamesRoomsAndButtonsWhole() {
		listeEntiere();
	}

	@Test
	@Config(qualifiers = "w600dp-h960dp")
	public void onATabletTheOpenListShowsItsNamesRoomsAndButtonsWhole() {
		listeEntiere();
	}

	/**
	 * In home-care mode, with nine residents, the open list shows each name, room and button whole within its panel, from its left edge;
	 * the intervention button lies below the list, each row shown takes a tap on its room and the button takes one too.
	 */
	private static void listeEntiere() {
		// Runs before the care window opens: it sets home-care mode and adds stays 1004 to 1009 in
		// rooms 104 to 109, which with the three base stays gives nine.
		Activity activite = AppRun.soins(1, () -> {
			GWDPCedi_Acte.vWD_gbSSIAD.setValeur(true);
			for (int i = 4; i <= 9; i++) {
				Donnees.ajoute("Chambre", "ChambreID", 100 + i, "UniteFonctionnelleID", 50, "Libelle", String.valueOf(100 + i));
				Donnees.ajoute("Sejour", "SejourID", 1000 + i, "EntiteJuridiqueID", Donnees.ENTITE, "SectionID", 11, "ChambreID", 100 + i, "NomPrenom", "RESIDENT " + i, "DateNaissance", "19400101");
			}
		});
		GWDFFEN_Principale_SOINS soins = GWDPCedi_Acte.getInstance().mWD_FEN_Principale_SOINS;
		WDZoneRepetee liste = AppRun.champ(soins.getFenetreCoulissante(0), "ZR_Sejour", WDZoneRepetee.class);
		View bouton = AppRun.champ(soins.getFenetreCoulissante(0), "BTN_Intervention", WDBouton.class).getVue();
		Rect cadre = ouvre(activite, soins), zone = new Rect(), sous = new Rect();
		// entiers fails on any cut or out-of-frame text and returns the count of whole ones, which
		// must reach 2 + 7 * 2 = 16, two texts for each of the seven rows later required to take a
		// tap, plus two.
		assertTrue(entiers(((m0_2) soins.getSlidingMenu(0)).getVue(), cadre) >= 2 + 7 * 2);
		assertTrue(liste.getVueListe().getGlobalVisibleRect(zone) && bouton.getGlobalVisibleRect(sous));
		// The list's visible area must end at or above the button's top, so no row lies under the
		// button.
		assertTrue(zone.toShortString() + " runs under the button at " + sous.toShortString(), zone.bottom <= sous.top);
		// The filter button and each room label checked below must both start this same offset to
		// the right of the panel's left edge.
		int decalage = m0_2.dp(activite, 8);
		assertEquals(cadre.left + decalage, gauche(AppRun.champ(soins.getFenetreCoulissante(0), "BTN_Filtre", WDBouton.class).getVue()));
		int tapees = 0;
		for (int ligne = 1; ligne <= 9; ligne++) {
			// The list is reopened on each pass because a row tap makes its stay current, which
			// closes the sliding menu as the first test shows.
			ouvre(activite, soins);
			// Rows are found by a tag holding their index; a row with no view carrying that tag is
			// skipped.
			View rangee = liste.getVueListe().findViewWithTag(ligne);
			if (rangee == null) continue;
			java.util.ArrayList<View> chambre = new java.util.ArrayList<>();
			rangee.findViewsWithText(chambre, liste.getCellule(ligne, "LIB_Chambre").getString(), View.FIND_VIEWS_WITH_TEXT);
			Rect r = new Rect();
			// Only a room label lying wholly inside the list's visible area is tapped, so a partly
			// hidden row never sends the tap to the button or outside the list.
			if (!chambre.get(0).getGlobalVisibleRect(r) || !zone.contains(r)) continue;
			assertEquals(cadre.left + decalage, gauche(chambre.get(0)));
			// The expected stay is read from the row's ATT_SejourID before the tap and compared
			// with the current stay after it.
			int sejour = liste.getCellule(ligne, "ATT_SejourID").getInt();
			tape(activite, chambre.get(0));
			assertEquals("a tap on row " + ligne + "'s room", sejour, GWDPCedi_Acte.vWD_gnSejourID.getInt());
			tapees++;
		}
		// At least seven of the nine rows must fit and respond to a tap, at either screen size.
		assertTrue(tapees >= 7);
		ouvre(activite, soins);
		// In home-care mode the intervention button opens the scanner with the care window as its
		// parent, which the last assertion checks.
		tape(activite, bouton);
		AppRun.next(activite);
		assertSame(soins, GWDPCedi_Acte.getInstance().mWD_FEN_Scanner.getParent());
	}

	/** Opens the resident list's sliding menu from the action bar, unless it is open; returns its panel's place on screen. */
	private static Rect ouvre(Activity activite, GWDFFEN_Principale_SOINS soins) {
		if (!((m0_2) soins.getSlidingMenu(0)).isVisible()) shadowOf(activite).clickMenuItem(android.R.id.home);
		// Pending main-thread work runs before the panel's position is read.
		ShadowLooper.idleMainLooper();
		Rect cadre = new Rect();
		// Fails if the panel has no visible area on screen.
		assertTrue(((m0_2) soins.getSlidingMenu(0)).getVue().getGlobalVisibleRect(cadre));
		return cadre;
	}

	/**
	 * Returns the screen x of the view's left edge, compared against the left of the panel frame.
	 */
	private static int gauche(View vue) {
		int[] p = new int[2];
		vue.getLocationOnScreen(p);
		return p[0];
	}

	/** Taps the middle of a view on screen, as the user would. */
	private static void tape(Activity activite, View vue) {
		int[] p = new int[2];
		// Window coordinates are used because the tap is dispatched through the window's decor
		// view.
		vue.getLocationInWindow(p);
		long t = SystemClock.uptimeMillis();
		// DOWN and UP share one timestamp so they form a tap, and the idle afterwards runs
		// whatever the tap posted to the main looper.
		for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP})
			activite.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(t, t, action, p[0] + vue.getWidth() / 2f, p[1] + vue.getHeight() / 2f, 0));
		ShadowLooper.idleMainLooper();
	}

	/** Checks that each text shown in the view lies, with its whole text, within the frame; returns how many do. */
	private static int entiers(View vue, Rect cadre) {
		// Only shown, non-empty texts count; a hidden or empty TextView falls through and, not
		// being a ViewGroup, adds 0.
		if (vue instanceof TextView && vue.isShown() && ((TextView) vue).getText().length() > 0) {
			TextView texte = (TextView) vue;
			int[] p = new int[2];
			texte.getLocationOnScreen(p);
			assertTrue(texte.getText() + " lies out of " + cadre.toShortString() + " at x " + p[0], cadre.contains(new Rect(p[0], p[1], p[0] + texte.getWidth(), p[1] + texte.getHeight())));
			// A text is cut when its measured width exceeds the view's width less its total left
			// and right padding; for example, 300 px of text in a 320 px view with 16 px padding
			// on each side leaves 288 px and fails.
			assertTrue(texte.getText() + " is cut", texte.getPaint().measureText(texte.getText().toString()) <= texte.getWidth() - texte.getTotalPaddingLeft() - texte.getTotalPaddingRight());
			return 1;
		}
		int n = 0;
		// Containers add up the counts of their children recursively, so nested layouts are
		// searched to the end.
		if (vue instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) vue).getChildCount(); i++) n += entiers(((ViewGroup) vue).getChildAt(i), cadre);
		return n;
	}

	@Test
	public void rowOfTheInventoryListLeavesTheCareWindowAloneAndAScanSwitchesTheIntervention() {
		Activity choix = AppRun.connecte();
		AppRun.champ(GWDPCedi_Acte.getInstance().mWD_FEN_ChoixAppli, "BTN_EtatDesLieux", WDBouton.class).cliquer();
		Activity etat = AppRun.next(choix);
		m0_2 cadre = AppRun.champ(GWDPCedi_Acte.getInstance().mWD_FEN_Principale_ETATDESLIEUX, "CFI_Sejour", m0_2.class);
		// Row 3 of the inventory window's embedded list makes stay 1003 current and saves it, yet
		// the care window must stay uncreated and no WDErreur log may appear.
		AppRun.champ(cadre.getFenetreInterneSource(), "ZR_Sejour", WDZoneRepetee.class).cliquerLigne(3);
		assertEquals(1003, GWDPCedi_Acte.vWD_gnSejourID.getInt());
		assertEquals("1003", Donnees.lit("SELECT SejourID FROM ParametreUtilisateur WHERE UtilisateurID = ?", Donnees.UTILISATEUR));
		assertEquals(WDFenetre.ETAT_INEXISTANT, GWDPCedi_Acte.getInstance().mWD_FEN_Principale_SOINS.getEtatFenetre());
		assertTrue(ShadowLog.getLogsForTag("WDErreur").isEmpty());

		etat.onBackPressed();
		AppRun.champ(GWDPCedi_Acte.getInstance().mWD_FEN_ChoixAppli, "BTN_Soins", WDBouton.class).cliquer();
		Activity soins = AppRun.next(choix);
		assertFalse(GWDPCedi_Acte.vWD_gbInterventionEnCours.getBoolean());
		// Only the toasts shown from here on are compared, taken as a sublist starting at the
		// count recorded before the scans.
		int toasts = WDAPIToast.getToasts().size();
		// With stay 1003 current, a code for stay 1002 is refused with a toast and starts nothing;
		// the matching 1003 code starts an intervention and ARRET MANUEL ends it.
		scanne(soins, "CEDIACTE AIDE A DOMICILE POUR USAGER 1002");
		assertEquals(Arrays.asList("QRCode non reconnu"), WDAPIToast.getToasts().subList(toasts, WDAPIToast.getToasts().size()));
		assertFalse(GWDPCedi_Acte.vWD_gbInterventionEnCours.getBoolean());
		scanne(soins, "CEDIACTE AIDE A DOMICILE POUR USAGER 1003");
		assertTrue(GWDPCedi_Acte.vWD_gbInterventionEnCours.getBoolean());
		scanne(soins, "ARRET MANUEL");
		assertFalse(GWDPCedi_Acte.vWD_gbInterventionEnCours.getBoolean());
	}

	/** Opens the scanner over FEN_Principale_SOINS (as the resident list does in home-care mode), reads a code and validates. */
	private static void scanne(Activity soins, String code) {
		GWDFFEN_Principale_SOINS fenetre = GWDPCedi_Acte.getInstance().mWD_FEN_Principale_SOINS;
		// ouvreFille runs inside a WDContexte of the care window, so the scanner opens with that
		// window as its parent.
		WDContexte.executer(fenetre, fenetre, () -> WDAPIFenetre_Commun.ouvreFille(GWDPCedi_Acte.getInstance().mWD_FEN_Scanner));
		// Moves to the scanner's activity before its fields are filled.
		AppRun.next(soins);
		AppRun.champ(GWDPCedi_Acte.getInstance().mWD_FEN_Scanner, "SAI_Code", WDChampSaisieSimple.class).saisir(code);
		AppRun.champ(GWDPCedi_Acte.getInstance().mWD_FEN_Scanner, "BTN_Valider", WDBouton.class).cliquer();
	}

	/**
	 * Looks up a main-menu option by name and expects the window's main menu to be a
	 * WDMenuPrincipal; ShellPrincipaleSoinsTest uses it too.
	 */
	static WDOptionMenu option(WDFenetre fenetre, String nom) {
		return ((WDMenuPrincipal) fenetre.getMenuPrincipal()).getOption(nom);
	}
}
