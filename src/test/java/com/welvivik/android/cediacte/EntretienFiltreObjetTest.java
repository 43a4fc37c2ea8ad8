/*
 * Checks the maintenance module's display filter window. The care unit and functional unit chosen
 * there are saved per user in ParametreUtilisateur and narrow the action plan. ouvreEntretien must
 * run first in each test: it logs in, seeds today's plan plus a second unit US2 with functional
 * unit UF2 and object 64 holding morning action 506, opens the module and sets menu. The filter
 * window is read from the project again after each opening through the menu.
 */
package com.welvivik.android.cediacte;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;

import com.welvivik.android.cediacte.wdgen.GWDFFEN_FiltreObjet;
import com.welvivik.android.cediacte.wdgen.GWDPCedi_Acte;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.combo.WDCombo;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;
import fr.pcsoft.wdjava.ui.menu.WDMenuPrincipal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EntretienFiltreObjetTest {

	/**
	 * Main menu of the maintenance window; it is null until ouvreEntretien sets it.
	 */
	private WDMenuPrincipal menu;

	/** Logs in with today's plan and a second care unit (its cold room has a morning action), opens the module. */
	private void ouvreEntretien() {
		// All seeding comes after the login and before the click on BTN_Entretien.
		Activity choix = AppRun.connecte();
		Donnees.planActions();
		Donnees.ajoute("UniteSoins", "UniteSoinsID", 6, "EntiteJuridiqueID", Donnees.ENTITE, "Libelle", "US2");
		Donnees.ajoute("UniteFonctionnelle", "UniteFonctionnelleID", 60, "UniteSoinsID", 6, "Libelle", "UF2");
		Donnees.ajoute("HOTObjet", "ObjetID", 64, "Libelle", "Chambre froide", "Type", "Froid", "EntiteJuridiqueID", Donnees.ENTITE,
				"UniteSoinsID", 6, "UniteFonctionnelleID", 60, "ProprietaireID", Donnees.UTILISATEUR);
		Donnees.ajoute("HOTPlanAction", "PlanActionID", 506, "ObjetPlanActionID", 506, "ObjetID", 64, "Date", Donnees.aujourdhui(),
				"Vacation", 1, "Libelle", "Temp\u00e9rature", "Poste", "Cuisine", "FrequenceGroupe", 1);
		AppRun.champ(GWDPCedi_Acte.getInstance().mWD_FEN_ChoixAppli, "BTN_Entretien", WDBouton.class).cliquer();
		AppRun.next(choix);
		menu = (WDMenuPrincipal) GWDPCedi_Acte.getInstance().mWD_FEN_Principale_ENTRETIEN.getMenuPrincipal();
	}

	private static String liste(WDCombo combo) {
		StringBuilder b = new StringBuilder();
		// Joins the combo's entries from index 1 to getNbElements with commas, for example
		// "TOUTES,US1,US2"; an empty combo gives "".
		for (int i = 1; i <= combo.getNbElements(); i++) b.append(i > 1 ? "," : "").append(combo.get(i).getString());
		return b.toString();
	}

	@Test
	public void savedUnitsFilterTheActionPlan() {
		ouvreEntretien();
		menu.getOption("OPT_Actions").choisir();
		AppRun.champ(GWDPCedi_Acte.getInstance().getFiHotPlanActions(), "COMBO_Vacation", WDCombo.class).choisir(1);
		// With no filter the morning shows four rows: the three planned by Donnees.planActions
		// plus 506 on the second unit.
		assertEquals(4, AppRun.champ(GWDPCedi_Acte.getInstance().getFiHotPlanActions(), "ZR_Actions", WDZoneRepetee.class).getNbLignes());

		menu.getOption("OPT_Filtres_d_affichage").choisir();
		GWDFFEN_FiltreObjet filtre = GWDPCedi_Acte.getInstance().mWD_FEN_FiltreObjet;
		WDCombo unitesSoins = AppRun.champ(filtre, "COMBO_UniteSoins", WDCombo.class);
		WDCombo unitesFonctionnelles = AppRun.champ(filtre, "COMBO_UniteFonctionnelle", WDCombo.class);
		assertEquals("TOUTES,US1,US2", liste(unitesSoins));
		assertEquals("TOUTES,UF1,UF2", liste(unitesFonctionnelles));
		// Entry 3 is US2, and choosing it narrows the functional units to TOUTES and UF2.
		unitesSoins.choisir(3);
		assertEquals("TOUTES,UF2", liste(unitesFonctionnelles));
		// Entry 2 is now UF2, since TOUTES keeps index 1.
		unitesFonctionnelles.choisir(2);
		AppRun.champ(filtre, "BTN_Enregistrer", WDBouton.class).cliquer();

		assertFalse(filtre.isOuverte());
		// The saved filters are the unit IDs, 6 for US2 and 60 for UF2, read back as text.
		assertEquals("6", Donnees.lit("SELECT FiltreUniteSoins FROM ParametreUtilisateur WHERE UtilisateurID = ?", Donnees.UTILISATEUR));
		assertEquals("60", Donnees.lit("SELECT FiltreUniteFonctionnelle FROM ParametreUtilisateur WHERE UtilisateurID = ?", Donnees.UTILISATEUR));
		WDZoneRepetee actions = AppRun.champ(GWDPCedi_Acte.getInstance().getFiHotPlanActions(), "ZR_Actions", WDZoneRepetee.class);
		// With both filters set, only action 506, on object 64 of unit 6, remains.
		assertEquals(1, actions.getNbLignes());
		assertEquals("506", actions.getCellule(1, "ATT_ID").getString());

		// Back to all units: the plan lists every unit's actions again.
		menu.getOption("OPT_Filtres_d_affichage").choisir();
		filtre = GWDPCedi_Acte.getInstance().mWD_FEN_FiltreObjet;
		// Index 1 is TOUTES in both combos, which lifts the filter.
		AppRun.champ(filtre, "COMBO_UniteSoins", WDCombo.class).choisir(1);
		AppRun.champ(filtre, "COMBO_UniteFonctionnelle", WDCombo.class).choisir(1);
		AppRun.champ(filtre, "BTN_Enregistrer", WDBouton.class).cliquer();
		assertEquals(4, AppRun.champ(GWDPCedi_Acte.getInstance().getFiHotPlanActions(), "ZR_Actions", WDZoneRepetee.class).getNbLignes());
	}

	@Test
	public void aUnitTiedToTheGroupIsLeftOutAndTheOtherTakenWithoutAll() {
		ouvreEntretien();
		// Tying unit 5 to the user's group removes it from the list, so the care unit combo holds
		// only US2, with no TOUTES, and US2 is preselected with stored value 6.
		Donnees.ajoute("UniteSoinsGroupeUtilisateur", "UniteSoinsID", 5, "GroupeUtilisateurID", Donnees.GROUPE);
		menu.getOption("OPT_Filtres_d_affichage").choisir();
		GWDFFEN_FiltreObjet filtre = GWDPCedi_Acte.getInstance().mWD_FEN_FiltreObjet;
		WDCombo unitesSoins = AppRun.champ(filtre, "COMBO_UniteSoins", WDCombo.class);
		assertEquals("US2", liste(unitesSoins));
		assertEquals("6", unitesSoins.getProp(EWDPropriete.PROP_VALEURMEMORISEE).getString());
		assertEquals("TOUTES,UF2", liste(AppRun.champ(filtre, "COMBO_UniteFonctionnelle", WDCombo.class)));
		AppRun.champ(filtre, "BTN_Enregistrer", WDBouton.class).cliquer();
		assertEquals("6", Donnees.lit("SELECT FiltreUniteSoins FROM ParametreUtilisateur WHERE UtilisateurID = ?", Donnees.UTILISATEUR));
		// The care unit is saved as 6 without ever being chosen, and the functional unit left on
		// TOUTES is saved as 0.
		assertEquals("0", Donnees.lit("SELECT FiltreUniteFonctionnelle FROM ParametreUtilisateur WHERE UtilisateurID = ?", Donnees.UTILISATEUR));
	}
}
