/*
 * Tests the chosen resident's wound dressings. pansements seeds three dressings and two comments,
 * then opens the list through the menu. BTN_NEW or a row tap opens the editor, which builds one
 * follow-up row per configured item. Saving stores the dressing, a follow-up record and its item
 * values. aEnvoyer counts what the named ToUpdate queries select for a synchronisation. Swipe
 * panels and the new button depend on the user's write right and on who wrote the dressing.
 */
package com.welvivik.android.cediacte;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.Switch;

import java.util.ArrayList;

import com.welvivik.android.cediacte.wdgen.GWDFFEN_PansementCommentaires;
import com.welvivik.android.cediacte.wdgen.GWDFFEN_PansementEdit;
import com.welvivik.android.cediacte.wdgen.GWDFIFI_Pansement;
import com.welvivik.android.cediacte.wdgen.GWDPCedi_Acte;

import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.groupeoptions.WDInterrupteur;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Dressings of the chosen resident: FI_Pansement, FEN_PansementEdit, FEN_PansementCommentaires, FI_PansementSwipe. */
@RunWith(RobolectricTestRunner.class)
public class SoinsPansementTest {

	/**
	 * Kept so the tests can fetch windows opened from the care window.
	 */
	private Activity soins;

	/** The resident's open dressing 1 with two comments, a stopped one and another resident's; then the menu option. */
	private GWDFIFI_Pansement pansements(Object[]... autres) {
		soins = AppRun.soins(1);
		// Dressing 1 is open and by DUPONT Luc; it is the one seeded row the list should show.
		Donnees.ajoute("Pansement", "PansementID", 1, "SejourID", 1001, "Signature", "DUPONT Luc", "TypePlaie", "Escarre", "Localisation", "Talon",
				"Arreter", false, "Date", "20261210", "DateCreation", "20261210090000000");
		// substring(0, 8) keeps the date part of the timestamp: five days ago here and two days
		// ago for the next comment, so Propre is the latest.
		Donnees.ajoute("PansementCommentaire", "PansementCommentaireID", 1, "PansementID", 1, "Commentaire", "Rougeur", "Date", AppRun.maintenant(-5).substring(0, 8));
		Donnees.ajoute("PansementCommentaire", "PansementCommentaireID", 2, "PansementID", 1, "Commentaire", "Propre", "Date", AppRun.maintenant(-2).substring(0, 8));
		// No TypePlaie but an other type instead, and stopped, so it stays off the list.
		Donnees.ajoute("Pansement", "PansementID", 2, "SejourID", 1001, "Signature", "DUPONT Luc", "TypePlaie", "", "TypePlaieAutre", "Br\u00fblure",
				"Localisation", "Main", "Arreter", true, "Date", "20261201", "DateCreation", "20261201090000000");
		// Stay 1002 belongs to another resident.
		Donnees.ajoute("Pansement", "PansementID", 3, "SejourID", 1002, "Signature", "DUPONT Luc", "TypePlaie", "Plaie", "Localisation", "Bras",
				"Arreter", false, "Date", "20261212", "DateCreation", "20261212090000000");
		// Each array holds the column and value pairs of one more dressing.
		for (Object[] p : autres) Donnees.ajoute("Pansement", p);
		// Clears earlier messages so later checks only see the test's own.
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

	/** How many records a *ToUpdate query selects, that is what a synchronisation sends (with its parameter, if any). */
	private static int aEnvoyer(String requete, WDObjet... parametre) {
		// Looks up the query by its name.
		WDObjet r = WDAPIHF.getRequeteSansCasseNiAccent(requete);
		// The parameter, when given, picks the parent record, such as dressing 4 or follow-up 1.
		WDAPIHF.hExecuteRequete(r, new WDEntier4(0), parametre);
		// The result's record count.
		return WDAPIHF.hNbEnr(r).getInt();
	}

	@Test
	public void newDressingKeepsItsSizeAndFollowUpItemsShowsThemAgainAndLeavesTheListWhenStopped() {
		GWDFIFI_Pansement fi = pansements();
		// Items are grouped by NumLigneGroupe and ordered by NumLigne, so Aspect (1) comes before
		// Exsudat (2) even though it is added later.
		Donnees.ajoute("PansementRubrique", "PansementRubriqueID", 10, "EntiteJuridiqueID", Donnees.ENTITE, "LibelleGroupe", "Plaie", "NumLigneGroupe", 1,
				"NumLigne", 2, "Libelle", "Exsudat", "TypeDonnee", 3);
		Donnees.ajoute("PansementRubrique", "PansementRubriqueID", 11, "EntiteJuridiqueID", Donnees.ENTITE, "LibelleGroupe", "Plaie", "NumLigneGroupe", 1,
				"NumLigne", 1, "Libelle", "Aspect", "TypeDonnee", 1);
		Donnees.ajoute("PansementRubrique", "PansementRubriqueID", 12, "EntiteJuridiqueID", Donnees.ENTITE, "LibelleGroupe", "Soin", "NumLigneGroupe", 2,
				"NumLigne", 1, "Libelle", "Produit", "TypeDonnee", 1);
		// This item belongs to entity 2, so Odeur must not appear.
		Donnees.ajoute("PansementRubrique", "PansementRubriqueID", 13, "EntiteJuridiqueID", 2, "LibelleGroupe", "Plaie", "NumLigneGroupe", 1,
				"NumLigne", 3, "Libelle", "Odeur", "TypeDonnee", 1);
		WDZoneRepetee zr = AppRun.champ(fi, "ZR_FI_Pansement", WDZoneRepetee.class);
		AppRun.champ(fi, "BTN_NEW", WDBouton.class).cliquer();
		Activity edition = AppRun.next(soins);
		// A dressing not yet saved has no comments button.
		assertFalse(AppRun.champ(editeur(), "BTN_Commentaires", WDBouton.class).isVisible());
		String textes = AppRun.texts(edition);
		// Expected order: group Plaie with Aspect then Exsudat, then group Soin with Produit.
		assertTrue(textes, textes.matches("(?s).*: Plaie\n.*: Aspect\n.*: Exsudat\n.*: Soin\n.*: Produit\n.*"));
		assertFalse(textes.contains("Odeur"));

		saisie("SAI_TypePlaie").saisir("Escarre");
		saisie("SAI_Largeur").saisir("4");
		saisie("SAI_Longueur").saisir("3");
		saisie("SAI_Profondeur").saisir("1");
		WDZoneRepetee suivi = AppRun.champ(editeur(), "ZR_Suivi", WDZoneRepetee.class);
		// Row 1 is Aspect, a TypeDonnee 1 item, so it holds an EditText.
		AppRun.vueDansLigne(suivi, 1, EditText.class).setText("Fibrineux");
		// Row 2 is Exsudat, TypeDonnee 3, shown as a switch; one click turns it on.
		AppRun.vueDansLigne(suivi, 2, Switch.class).performClick();
		AppRun.champ(editeur(), "BTN_Enregistrer", WDBouton.class).cliquer();
		assertTrue(edition.isFinishing());
		// The new dressing takes ID 4 after the three seeded ones; sizes are stored as decimals
		// and Arreter as 0.
		assertEquals("4.0 3.0 1.0 0", Donnees.lit("SELECT Largeur || ' ' || Longueur || ' ' || Profondeur || ' ' || Arreter FROM Pansement WHERE PansementID = 4"));
		// One follow-up, ID 1, for dressing 4, dated today and signed by the logged-in user.
		assertEquals("1 4 " + Donnees.aujourdhui() + " MARTIN Jeanne",
				Donnees.lit("SELECT PansementSuiviID || ' ' || PansementID || ' ' || Date || ' ' || Signature FROM PansementSuivi WHERE DateAjout <> ''"));
		// Aspect (11) keeps its text and Exsudat (10) the value 1; the empty Produit gets no row.
		assertEquals("1 11 Fibrineux, 1 10 1", Donnees.lit("SELECT group_concat(PansementSuiviID || ' ' || PansementRubriqueID || ' ' || Valeur, ', ') FROM PansementSuiviRubrique"));
		assertEquals(1, aEnvoyer("REQ_PansementToUpdate"));
		assertEquals(1, aEnvoyer("REQ_PansementSuiviToUpdate", new WDEntier4(4)));
		// The two item values of follow-up 1.
		assertEquals(2, aEnvoyer("REQ_PansementSuiviRubriqueToUpdate", new WDEntier4(1)));

		// The new dressing is row 1, ahead of dressing 1.
		zr.cliquerLigne(1);
		AppRun.next(soins);
		assertEquals("4", saisie("SAI_Largeur").getString());
		suivi = AppRun.champ(editeur(), "ZR_Suivi", WDZoneRepetee.class);
		assertEquals("Fibrineux", suivi.getCellule(1, "SAI_Valeur").getString());
		assertTrue(suivi.getCellule(2, "INT_Valeur").getBoolean());
		// Row 3, Produit, was never filled.
		assertEquals("", suivi.getCellule(3, "SAI_Valeur").getString());
		// Once saved, the dressing shows its comments button.
		assertTrue(AppRun.champ(editeur(), "BTN_Commentaires", WDBouton.class).isVisible());

		AppRun.champ(editeur(), "INT_Arreter", WDInterrupteur.class).basculer(1);
		AppRun.champ(editeur(), "BTN_Enregistrer", WDBouton.class).cliquer();
		// Stopping sets Arreter to 1 and marks the record modified.
		assertEquals("1", Donnees.lit("SELECT Arreter FROM Pansement WHERE PansementID = 4 AND DateModification <> ''"));
		// Still one follow-up: the items did not change, so this save adds none.
		assertEquals("no follow-up when no item changed", "1", Donnees.lit("SELECT COUNT(*) FROM PansementSuivi"));
		// The stopped dressing leaves the list, and dressing 1 remains.
		assertEquals(1, zr.getNbLignes());
	}

	@Test
	public void commentsOfASavedDressingAreListedAndAnEmptyOneIsRefused() {
		WDZoneRepetee zr = AppRun.champ(pansements(), "ZR_FI_Pansement", WDZoneRepetee.class);
		// Row 1 is dressing 1, the one listed dressing.
		zr.cliquerLigne(1);
		Activity edition = AppRun.next(soins);
		AppRun.champ(editeur(), "BTN_Commentaires", WDBouton.class).cliquer();
		Activity commentaires = AppRun.next(edition);
		GWDFFEN_PansementCommentaires fenetre = GWDPCedi_Acte.getInstance().mWD_FEN_PansementCommentaires;
		WDZoneRepetee liste = AppRun.champ(fenetre, "ZR_Commentaires", WDZoneRepetee.class);
		assertEquals(2, liste.getNbLignes());
		// Newest first: Propre, from two days ago, before Rougeur.
		assertEquals("Propre", liste.getCellule(1, "LIB_Commentaire").getString());

		AppRun.champ(fenetre, "BTN_Ajouter", WDBouton.class).cliquer();
		// Ajouter with an empty field only warns and stores nothing.
		assertTrue(WDAPIDialogue.getDernierMessage().contains("saisir un commentaire"));
		assertEquals("2", Donnees.lit("SELECT COUNT(*) FROM PansementCommentaire"));

		AppRun.champ(fenetre, "SAI_Commentaire", WDChampSaisieSimple.class).saisir("Bourgeonnement");
		AppRun.champ(fenetre, "BTN_Ajouter", WDBouton.class).cliquer();
		// Comment 3 of dressing 1, dated today and signed by the user.
		assertEquals("3 1 " + Donnees.aujourdhui() + " MARTIN Jeanne Bourgeonnement",
				Donnees.lit("SELECT PansementCommentaireID || ' ' || PansementID || ' ' || Date || ' ' || Signature || ' ' || Commentaire FROM PansementCommentaire WHERE DateAjout <> ''"));
		assertEquals(3, liste.getNbLignes());
		assertEquals("Bourgeonnement", liste.getCellule(1, "LIB_Commentaire").getString());
		// Only the new comment of dressing 1 awaits sending.
		assertEquals(1, aEnvoyer("REQ_PansementCommentaireToUpdate", new WDEntier4(1)));

		commentaires.onBackPressed();
		edition.onBackPressed();
		// Back in the list, the row shows its latest comment followed by an opening parenthesis.
		assertTrue(zr.getCellule(1, "LIB_Commentaire").getString().startsWith("Bourgeonnement ("));
	}

	@Test
	public void openDressingsWithTheirLastCommentCreateAndEdit() {
		GWDFIFI_Pansement fi = pansements();
		WDZoneRepetee zr = AppRun.champ(fi, "ZR_FI_Pansement", WDZoneRepetee.class);
		assertEquals(1, zr.getNbLignes());
		// TypePlaie and Localisation joined by a space.
		assertEquals("Escarre Talon", zr.getCellule(1, "LIB_Information").getString());
		assertTrue(zr.getCellule(1, "LIB_Commentaire").getString().startsWith("Propre ("));

		AppRun.champ(fi, "BTN_NEW", WDBouton.class).cliquer();
		Activity edition = AppRun.next(soins);
		// A new dressing starts dated today and signed by the user.
		assertEquals(Donnees.aujourdhui(), saisie("SAI_Date").getString());
		assertEquals("MARTIN Jeanne", ((WDObjet) editeur().getElement("LIB_Signature")).getString());
		saisie("SAI_TypePlaie").saisir("Ulc\u00e8re");
		saisie("SAI_Localisation").saisir("Jambe");
		AppRun.champ(editeur(), "BTN_Enregistrer", WDBouton.class).cliquer();
		assertTrue(edition.isFinishing());
		// Saved as ID 4 for stay 1001.
		assertEquals("1001 MARTIN Jeanne " + Donnees.aujourdhui() + " Ulc\u00e8re Jambe",
				Donnees.lit("SELECT SejourID || ' ' || Signature || ' ' || Date || ' ' || TypePlaie || ' ' || Localisation FROM Pansement WHERE PansementID = 4"));
		assertEquals(2, zr.getNbLignes());

		// Dressing 1 is now row 2, below the new one.
		zr.cliquerLigne(2);
		edition = AppRun.next(soins);
		assertEquals("Talon", saisie("SAI_Localisation").getString());
		saisie("SAI_Localisation").saisir("Talon droit");
		// The date shows as JJ/MM/AA and is typed so.
		ArrayList<View> date = new ArrayList<>();
		// Finds the date field by its displayed text: the stored 20261210 shows as 10/12/26.
		edition.getWindow().getDecorView().findViewsWithText(date, "10/12/26", View.FIND_VIEWS_WITH_TEXT);
		((EditText) date.get(0)).setText("11/12/26");
		AppRun.champ(editeur(), "BTN_Enregistrer", WDBouton.class).cliquer();
		// Typing 11/12/26 stores 20261211.
		assertEquals("Talon droit 20261211", Donnees.lit("SELECT Localisation || ' ' || Date FROM Pansement WHERE PansementID = 1 AND DateModification <> ''"));
		assertEquals("Escarre Talon droit", zr.getCellule(2, "LIB_Information").getString());
	}

	@Test
	public void swipeDeletesTheUsersNewDressingsButNotAnotherAuthors() {
		String maintenant = AppRun.maintenant(0);
		// Both dressings are by the user; dressing 5 has DateAjout set and dressing 6 has it
		// empty.
		GWDFIFI_Pansement fi = pansements(
				new Object[] {"PansementID", 5, "SejourID", 1001, "Signature", "MARTIN Jeanne", "TypePlaie", "Plaie", "Arreter", false, "Date", "20261216",
						"DateCreation", maintenant, "DateAjout", maintenant},
				new Object[] {"PansementID", 6, "SejourID", 1001, "Signature", "MARTIN Jeanne", "TypePlaie", "Plaie", "Arreter", false, "Date", "20261215",
						"DateCreation", maintenant, "DateAjout", ""});
		WDZoneRepetee zr = AppRun.champ(fi, "ZR_FI_Pansement", WDZoneRepetee.class);
		// Ordered by date: 5 (20261216), 6 (20261215), then dressing 1 (20261210).
		assertEquals(3, zr.getNbLignes());
		// Dressing 1 is by DUPONT Luc, so it has no panel.
		assertNull(zr.balayer(3));
		// Calls the delete directly in the window's context, where it refuses with a message.
		WDContexte.executer(fi, fi.getFenetrePrincipale(), () -> fi.fWD_supprimeUneLigne(new WDEntier4(3)));
		assertTrue(WDAPIDialogue.getDernierMessage().contains("pas le r\u00e9dacteur"));

		// Two yes answers, one for each delete confirmation.
		WDAPIDialogue.repondre(1, 1);
		AppRun.champ(zr.balayer(1), "BTN_Supprimer", WDBouton.class).cliquer();
		// Dressing 5, with DateAjout set, is removed from the table.
		assertNull(Donnees.lit("SELECT PansementID FROM Pansement WHERE PansementID = 5"));
		// After that delete, dressing 6 is row 1.
		AppRun.champ(zr.balayer(1), "BTN_Supprimer", WDBouton.class).cliquer();
		// Dressing 6, with an empty DateAjout, stays in the table and gets a DateSuppression
		// instead.
		assertNotNull(Donnees.lit("SELECT DateSuppression FROM Pansement WHERE PansementID = 6 AND DateSuppression <> ''"));
		assertEquals(1, zr.getNbLignes());
	}

	@Test
	public void withoutTheWriteRightNoDressingIsCreatedOrSwiped() {
		String maintenant = AppRun.maintenant(0);
		// The runnable runs during login and leaves the user with only the read right on IDE.
		soins = AppRun.soins(1, () -> Donnees.modifie("UPDATE Utilisateur SET DroitIDE = ? WHERE UtilisateurID = ?", "r", Donnees.UTILISATEUR));
		// Dressing 5 is the user's own, yet no panel is expected.
		Donnees.ajoute("Pansement", "PansementID", 5, "SejourID", 1001, "Signature", "MARTIN Jeanne", "TypePlaie", "Plaie", "Arreter", false,
				"Date", "20261216", "DateCreation", maintenant);
		AppRun.menu(GWDPCedi_Acte.getInstance().mWD_FEN_Principale_SOINS, "OPT_Pansements");
		GWDFIFI_Pansement fi = GWDPCedi_Acte.getInstance().getFiPansement();
		assertFalse(AppRun.champ(fi, "BTN_NEW", WDBouton.class).isVisible());
		assertNull(AppRun.champ(fi, "ZR_FI_Pansement", WDZoneRepetee.class).balayer(1));
	}
}
