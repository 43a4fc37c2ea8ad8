/*
 * Tests the stay filter window opened from the resident lists. In the care module, a saved sector
 * narrows the list and is shown again when the filter reopens; picking entry 1 then brings every
 * stay back. In the inventory module, a group-to-section link is added, and the one section
 * offered must be preselected and saved, and the list's selection must be cleared.
 */
package com.welvivik.android.cediacte;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.welvivik.android.cediacte.wdgen.GWDFFEN_FiltreSejour;
import com.welvivik.android.cediacte.wdgen.GWDPCedi_Acte;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.combo.WDCombo;
import fr.pcsoft.wdjava.ui.champs.m0_2;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ShellFiltreSejourTest {

	/**
	 * Joins the four filter columns with commas, in the order sector, section, care unit,
	 * functional unit, so one string compares all of them.
	 */
	private static final String FILTRES = "SELECT FiltreSecteur || ',' || FiltreSection || ',' || FiltreUniteSoins || ',' || FiltreUniteFonctionnelle"
			+ " FROM ParametreUtilisateur WHERE UtilisateurID = ?";

	@Test
	public void savedSectorNarrowsTheListIsRestoredAndAllBringsEveryStayBack() {
		Activity choix = AppRun.connecte();
		AppRun.champ(GWDPCedi_Acte.getInstance().mWD_FEN_ChoixAppli, "BTN_Soins", WDBouton.class).cliquer();
		Activity soins = AppRun.next(choix);
		// In the care window the resident list is sliding internal window 0.
		WDFenetreInterne liste = GWDPCedi_Acte.getInstance().mWD_FEN_Principale_SOINS.getFenetreCoulissante(0);
		WDZoneRepetee sejours = AppRun.champ(liste, "ZR_Sejour", WDZoneRepetee.class);

		assertTrue(AppRun.texts(ouvreFiltre(liste, soins)).contains("TextView: Secteur :\n"));
		// Sector and section each offer three entries. Choosing sector entry 2 leaves "Nord A" as
		// section entry 2.
		assertEquals(3, secteur().getNbElements());
		assertEquals(3, AppRun.champ(fenetre(), "COMBO_Section", WDCombo.class).getNbElements());
		secteur().choisir(2);
		assertEquals("Nord A", AppRun.champ(fenetre(), "COMBO_Section", WDCombo.class).get(2).getString());
		AppRun.champ(fenetre(), "BTN_Enregistrer", WDBouton.class).cliquer();
		assertFalse(fenetre().isOuverte());
		// Only the sector column holds a value, 1; the other three stay 0.
		assertEquals("1,0,0,0", Donnees.lit(FILTRES, Donnees.UTILISATEUR));
		assertEquals(2, sejours.getNbLignes());
		assertEquals("LEROY Marie", sejours.getCellule(2, "LIB_NomPrenom").getString());

		ouvreFiltre(liste, soins);
		// On reopening, the combo shows the saved sector by its displayed label.
		assertEquals("Nord", secteur().getProp(EWDPropriete.PROP_VALEURAFFICHEE).getString());
		// Choosing entry 1 and saving brings all three stays back, and the global stay-id array
		// again has three occurrences.
		secteur().choisir(1);
		AppRun.champ(fenetre(), "BTN_Enregistrer", WDBouton.class).cliquer();
		assertEquals(3, sejours.getNbLignes());
		assertEquals(3, GWDPCedi_Acte.vWD_gtabListeSejourID.getProp(EWDPropriete.PROP_OCCURRENCE).getInt());
	}

	@Test
	public void inTheInventoryWindowTheGroupsSectionIsTakenAndTheListDeselected() {
		Activity choix = AppRun.connecte();
		// The group's link rows leave their sections out: only "Nord A" is offered, and taken.
		Donnees.ajoute("SectionGroupeUtilisateur", "GroupeUtilisateurID", Donnees.GROUPE, "SectionID", 21);
		AppRun.champ(GWDPCedi_Acte.getInstance().mWD_FEN_ChoixAppli, "BTN_EtatDesLieux", WDBouton.class).cliquer();
		Activity etat = AppRun.next(choix);
		// Here the resident list is the source internal window of the CFI_Sejour field.
		WDFenetreInterne liste = AppRun.champ(GWDPCedi_Acte.getInstance().mWD_FEN_Principale_ETATDESLIEUX, "CFI_Sejour", m0_2.class).getFenetreInterneSource();
		WDZoneRepetee sejours = AppRun.champ(liste, "ZR_Sejour", WDZoneRepetee.class);
		// A row is selected first so that the test can see saving the filter clear it to -1.
		sejours.cliquerLigne(3);

		ouvreFiltre(liste, etat);
		WDCombo section = AppRun.champ(fenetre(), "COMBO_Section", WDCombo.class);
		assertEquals(1, section.getNbElements());
		// The single section is preselected by its stored value 11, and saving writes 11 into the
		// section column.
		assertEquals("11", section.getProp(EWDPropriete.PROP_VALEURMEMORISEE).getString());
		AppRun.champ(fenetre(), "BTN_Enregistrer", WDBouton.class).cliquer();
		assertFalse(fenetre().isOuverte());
		assertEquals("0,11,0,0", Donnees.lit(FILTRES, Donnees.UTILISATEUR));
		assertEquals(2, sejours.getNbLignes());
		assertEquals(-1, sejours.getSelection());
	}

	/**
	 * Clicks BTN_Filtre in the list and returns the activity started from the main window's
	 * activity.
	 */
	private static Activity ouvreFiltre(WDFenetreInterne liste, Activity principale) {
		AppRun.champ(liste, "BTN_Filtre", WDBouton.class).cliquer();
		return AppRun.next(principale);
	}

	/**
	 * Read from the project each time, so every call reaches the current filter window instance.
	 */
	private static GWDFFEN_FiltreSejour fenetre() {
		return GWDPCedi_Acte.getInstance().mWD_FEN_FiltreSejour;
	}

	private static WDCombo secteur() {
		return AppRun.champ(fenetre(), "COMBO_Secteur", WDCombo.class);
	}
}
