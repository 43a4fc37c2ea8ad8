/*
 * Checks the care main window: the filters it reads when it opens, the panel its menu switches to,
 * and the refresh button of the resident list. The first test inserts its parameter and vacation
 * rows by hand between the login window and identification. The second reads back the saved panel
 * name through PANNEAU after each menu choice. The third starts from TourneeTest.soins and chooses
 * a round in FEN_TourneeListe before refreshing.
 */
package com.welvivik.android.cediacte;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.welvivik.android.cediacte.wdgen.GWDFFEN_Principale_SOINS;
import com.welvivik.android.cediacte.wdgen.GWDPCedi_Acte;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.m0_2;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;

import java.time.LocalTime;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ShellPrincipaleSoinsTest {

	/**
	 * Reads the panel name saved in the user's parameter row.
	 */
	private static final String PANNEAU = "SELECT FenetreInterne FROM ParametreUtilisateur WHERE UtilisateurID = ?";

	@Test
	public void initTakesTheUsersCareTypeAndTheEntitysVacationAtThisHour() {
		Activity connexion = AppRun.start();
		// The rows are added once the login window is up but before identification, so they exist
		// when the care window reads them at opening.
		Donnees.etablissement();
		Donnees.ajoute("ParametreUtilisateur", "UtilisateurID", Donnees.UTILISATEUR, "FiltreTypeActe", 2);
		int heure = LocalTime.now().getHour();
		for (int h = 0; h < 24; h++) {
			// This hour, and the next should it turn during the run, is vacation 4 of the entity.
			Donnees.ajoute("Vacation", "EntiteJuridiqueID", Donnees.ENTITE, "Heure", h, "Vacation", h == heure || h == (heure + 1) % 24 ? 4 : 3);
			// Every row of entity 2 says 5, so a 4 in the filters can only come from the user's
			// own entity.
			Donnees.ajoute("Vacation", "EntiteJuridiqueID", 2, "Heure", h, "Vacation", 5);
		}
		AppRun.identifie(Donnees.IDENTIFIANT, Donnees.MOT_DE_PASSE);
		Activity choix = AppRun.next(connexion);
		AppRun.champ(GWDPCedi_Acte.getInstance().mWD_FEN_ChoixAppli, "BTN_Soins", WDBouton.class).cliquer();
		AppRun.next(choix);
		// FiltreTypeActe 2 from the parameter row becomes the care type filter, and this hour's
		// vacation fills both the care and the stools vacation filters.
		assertEquals(2, GWDPCedi_Acte.vWD_gnFiltreTypeSoins.getInt());
		assertEquals(4, GWDPCedi_Acte.vWD_gnFiltreVacationSoins.getInt());
		assertEquals(4, GWDPCedi_Acte.vWD_gnFiltreVacationSelles.getInt());
		GWDFFEN_Principale_SOINS soins = GWDPCedi_Acte.getInstance().mWD_FEN_Principale_SOINS;
		assertTrue(ShellListeResidentTest.option(soins, "OPT_Liste_des_actes_a_signer").isVisible());
		assertFalse(ShellListeResidentTest.option(soins, "OPT_Liste_des_tournees_du_jour").isVisible());
	}

	@Test
	public void menuSwitchesThePanelAndSavesItsName() {
		AppRun.soins(2);
		GWDFFEN_Principale_SOINS soins = GWDPCedi_Acte.getInstance().mWD_FEN_Principale_SOINS;
		m0_2 zone = AppRun.champ(soins, "ZAB_Soins", m0_2.class);
		// Each choice sets ZAB_Soins' source internal window and saves that same name for the
		// user.
		AppRun.menu(soins, "OPT_Transmission");
		assertEquals("FI_Transmission", zone.getProp(EWDPropriete.PROP_FENETRESOURCE).getString());
		assertEquals("FI_Transmission", Donnees.lit(PANNEAU, Donnees.UTILISATEUR));
		AppRun.menu(soins, "OPT_Constante");
		assertEquals("FI_Constante", zone.getProp(EWDPropriete.PROP_FENETRESOURCE).getString());
		assertEquals("FI_Constante", Donnees.lit(PANNEAU, Donnees.UTILISATEUR));
		// The liaison sheet is shown but saved as no panel.
		AppRun.menu(soins, "OPT_Fiche_de_liaison");
		assertEquals("", Donnees.lit(PANNEAU, Donnees.UTILISATEUR));
	}

	@Test
	public void refreshButtonListsTheChosenRoundsVisitsInPlannedOrder() {
		TourneeTest.soins(1);
		GWDFFEN_Principale_SOINS soins = GWDPCedi_Acte.getInstance().mWD_FEN_Principale_SOINS;
		WDZoneRepetee liste = AppRun.champ(soins.getFenetreCoulissante(0), "ZR_Sejour", WDZoneRepetee.class);
		Donnees.ajoute("Sejour", "SejourID", 1004, "EntiteJuridiqueID", Donnees.ENTITE, "SectionID", 21, "ChambreID", 201, "NomPrenom", "BLANC Rose");
		WDBouton rafraichit = AppRun.champ(soins, "BTN_RafraichiListeResident", WDBouton.class);
		// The mistake: no round chosen, the button leaves the list of stays as it is.
		rafraichit.cliquer();
		// Stay 1004, added after the list was filled, does not appear: the list keeps its three
		// rows.
		assertEquals(3, liste.getNbLignes());
		AppRun.menu(soins, "OPT_Liste_des_tournees_du_jour");
		// Choosing row 1 of the day's rounds sets the round that the next refresh lists.
		AppRun.champ(GWDPCedi_Acte.getInstance().mWD_FEN_TourneeListe, "ZR_REQ_TourneeDetails", WDZoneRepetee.class).cliquerLigne(1);
		rafraichit.cliquer();
		assertEquals(2, liste.getNbLignes());
		assertEquals("DURAND Paul", liste.getCellule(1, "LIB_NomPrenom").getString());
		// Row 2's room cell shows the visit's time and place in place of a room, and its stay,
		// 1002, is entry 2 of the global stay list.
		assertEquals("09:00 Lyon", liste.getCellule(2, "LIB_Chambre").getString());
		assertEquals(1002, GWDPCedi_Acte.vWD_gtabListeSejourID.get(2).getInt());
	}
}
