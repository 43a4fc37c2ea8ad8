package com.welvivik.android.cediacte;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.welvivik.android.cediacte.wdgen.GWDFFEN_PansementEdit;
import com.welvivik.android.cediacte.wdgen.GWDFIFI_Pansement;
import com.welvivik.android.cediacte.wdgen.GWDPCedi_Acte;

import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Dressings of the chosen resident: FI_Pansement, FEN_PansementEdit, FI_PansementSwipe. */
@RunWith(RobolectricTestRunner.class)
public class SoinsPansementTest {

	private Activity soins;

	/** The resident's open dressing 1 with two comments, a stopped one and another resident's; then the menu option. */
	private GWDFIFI_Pansement pansements(Object[]... autres) {
		soins = AppRun.soins(1);
		Donnees.ajoute("Pansement", "PansementID", 1, "SejourID", 1001, "Signature", "DUPONT Luc", "TypePlaie", "Escarre", "Localisation", "Talon",
				"Arreter", false, "Date", "20261210", "DateCreation", "20261210090000000");
		Donnees.ajoute("PansementCommentaire", "PansementCommentaireID", 1, "PansementID", 1, "Commentaire", "Rougeur", "Date", "20261211");
		Donnees.ajoute("PansementCommentaire", "PansementCommentaireID", 2, "PansementID", 1, "Commentaire", "Propre", "Date", "20261214");
		Donnees.ajoute("Pansement", "PansementID", 2, "SejourID", 1001, "Signature", "DUPONT Luc", "TypePlaie", "", "TypePlaieAutre", "Br\u00fblure",
				"Localisation", "Main", "Arreter", true, "Date", "20261201", "DateCreation", "20261201090000000");
		Donnees.ajoute("Pansement", "PansementID", 3, "SejourID", 1002, "Signature", "DUPONT Luc", "TypePlaie", "Plaie", "Localisation", "Bras",
				"Arreter", false, "Date", "20261212", "DateCreation", "20261212090000000");
		for (Object[] p : autres) Donnees.ajoute("Pansement", p);
		WDAPIDialogue.effacer();
		AppRun.menu(GWDPCedi_Acte.getInstance().mWD_FEN_Principale_SOINS, "OPT_Pansements");
		return GWDPCedi_Acte.getInstance().getFiPansement();
	}

	private static GWDFFEN_PansementEdit editeur() {
		return GWDPCedi_Acte.getInstance().mWD_FEN_PansementEdit;
	}

	private static WDChampSaisieSimple saisie(String nom) {
		return AppRun.champ(editeur(), nom, WDChampSaisieSimple.class);
	}

	@Test
	public void openDressingsWithTheirLastCommentCreateAndEdit() {
		GWDFIFI_Pansement fi = pansements();
		WDZoneRepetee zr = AppRun.champ(fi, "ZR_FI_Pansement", WDZoneRepetee.class);
		assertEquals(1, zr.getNbLignes());
		assertEquals("Escarre Talon", zr.getCellule(1, "LIB_Information").getString());
		assertTrue(zr.getCellule(1, "LIB_Commentaire").getString().startsWith("Propre ("));

		AppRun.champ(fi, "BTN_NEW", WDBouton.class).cliquer();
		Activity edition = AppRun.next(soins);
		assertEquals(Donnees.aujourdhui(), saisie("SAI_Date").getString());
		assertEquals("MARTIN Jeanne", ((WDObjet) editeur().getElement("LIB_Signature")).getString());
		saisie("SAI_TypePlaie").saisir("Ulc\u00e8re");
		saisie("SAI_Localisation").saisir("Jambe");
		AppRun.champ(editeur(), "BTN_Enregistrer", WDBouton.class).cliquer();
		assertTrue(edition.isFinishing());
		assertEquals("1001 MARTIN Jeanne " + Donnees.aujourdhui() + " Ulc\u00e8re Jambe",
				Donnees.lit("SELECT SejourID || ' ' || Signature || ' ' || Date || ' ' || TypePlaie || ' ' || Localisation FROM Pansement WHERE PansementID = 4"));
		assertEquals(2, zr.getNbLignes());

		zr.cliquerLigne(2);
		AppRun.next(soins);
		assertEquals("Talon", saisie("SAI_Localisation").getString());
		saisie("SAI_Localisation").saisir("Talon droit");
		AppRun.champ(editeur(), "BTN_Enregistrer", WDBouton.class).cliquer();
		assertEquals("Talon droit", Donnees.lit("SELECT Localisation FROM Pansement WHERE PansementID = 1 AND DateModification <> ''"));
		assertEquals("Escarre Talon droit", zr.getCellule(2, "LIB_Information").getString());
	}

	@Test
	public void swipeDeletesTheUsersNewDressingsButNotAnotherAuthors() {
		String maintenant = AppRun.maintenant(0);
		GWDFIFI_Pansement fi = pansements(
				new Object[] {"PansementID", 5, "SejourID", 1001, "Signature", "MARTIN Jeanne", "TypePlaie", "Plaie", "Arreter", false, "Date", "20261216",
						"DateCreation", maintenant, "DateAjout", maintenant},
				new Object[] {"PansementID", 6, "SejourID", 1001, "Signature", "MARTIN Jeanne", "TypePlaie", "Plaie", "Arreter", false, "Date", "20261215",
						"DateCreation", maintenant, "DateAjout", ""});
		WDZoneRepetee zr = AppRun.champ(fi, "ZR_FI_Pansement", WDZoneRepetee.class);
		assertEquals(3, zr.getNbLignes());
		assertNull(zr.balayer(3));
		WDContexte.executer(fi, fi.getFenetrePrincipale(), () -> fi.fWD_supprimeUneLigne(new WDEntier4(3)));
		assertTrue(WDAPIDialogue.getDernierMessage().contains("pas le r\u00e9dacteur"));

		WDAPIDialogue.repondre(1, 1);
		AppRun.champ(zr.balayer(1), "BTN_Supprimer", WDBouton.class).cliquer();
		assertNull(Donnees.lit("SELECT PansementID FROM Pansement WHERE PansementID = 5"));
		AppRun.champ(zr.balayer(1), "BTN_Supprimer", WDBouton.class).cliquer();
		assertNotNull(Donnees.lit("SELECT DateSuppression FROM Pansement WHERE PansementID = 6 AND DateSuppression <> ''"));
		assertEquals(1, zr.getNbLignes());
	}

	@Test
	public void withoutTheWriteRightNoDressingIsCreatedOrSwiped() {
		String maintenant = AppRun.maintenant(0);
		soins = AppRun.soins(1, () -> Donnees.modifie("UPDATE Utilisateur SET DroitIDE = ? WHERE UtilisateurID = ?", "r", Donnees.UTILISATEUR));
		Donnees.ajoute("Pansement", "PansementID", 5, "SejourID", 1001, "Signature", "MARTIN Jeanne", "TypePlaie", "Plaie", "Arreter", false,
				"Date", "20261216", "DateCreation", maintenant);
		AppRun.menu(GWDPCedi_Acte.getInstance().mWD_FEN_Principale_SOINS, "OPT_Pansements");
		GWDFIFI_Pansement fi = GWDPCedi_Acte.getInstance().getFiPansement();
		assertFalse(AppRun.champ(fi, "BTN_NEW", WDBouton.class).isVisible());
		assertNull(AppRun.champ(fi, "ZR_FI_Pansement", WDZoneRepetee.class).balayer(1));
	}
}
