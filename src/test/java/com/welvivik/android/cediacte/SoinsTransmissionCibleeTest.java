/*
 * Robolectric tests of targeted transmissions: the list panel, the editor, the window that adds
 * target lines, the comment editor and the swipe panels of both lists. transmissionsCiblees seeds
 * one diagnostic group with the targets Chute and Douleur and an existing transmission 5 on
 * Douleur, then opens the list. A new transmission is kept under id -1 while it is edited, and
 * validation gives it the next id, 6, and moves its lines to that id. ajouteLigne opens the add
 * window from one of the editor's buttons, checks one row and validates, and lignes reads every
 * target line back as one string. The editor is always reached through the application singleton,
 * so the helpers need no window handle.
 */
package com.welvivik.android.cediacte;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.Switch;

import com.welvivik.android.cediacte.wdgen.GWDFFEN_Transmission_ciblEdit;
import com.welvivik.android.cediacte.wdgen.GWDPCedi_Acte;

import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.combo.WDCombo;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;
import fr.pcsoft.wdjava.ui.e_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Targeted transmissions: FI_Transmission_cibl, FEN_Transmission_ciblEdit, FEN_Transmission_ciblAjout,
 * FEN_Transmission_ciblCommentaireEdit and the swipe panels of both lists.
 */
@RunWith(RobolectricTestRunner.class)
public class SoinsTransmissionCibleeTest {

	/**
	 * Set by transmissionsCiblees; AppRun.next uses it to find the editor opened from the list.
	 */
	private Activity soins;

	/** A group with the targets Chute (data, action and result lines) and Douleur, then the menu option. */
	private WDZoneRepetee transmissionsCiblees() {
		soins = AppRun.soins(1);
		// The group belongs to the test entity, so it is the one the editor offers, and Chute
		// comes first as its default target.
		Donnees.ajoute("GroupeDiagnostic", "GroupeDiagnosticID", 1, "EntiteJuridiqueID", Donnees.ENTITE, "Libelle", "Autonomie", "Type", 1);
		Donnees.ajoute("Diagnostic", "DiagnosticID", 10, "GroupeDiagnosticID", 1, "Libelle", "Chute");
		Donnees.ajoute("Diagnostic", "DiagnosticID", 11, "GroupeDiagnosticID", 1, "Libelle", "Douleur");
		// Chute has one line each of TypeInfo 1, 4 and 5. With the data, actions and results
		// buttons, row 1 of the add window is that single line.
		Donnees.ajoute("DiagnosticInfo", "DiagnosticInfoID", 100, "DiagnosticID", 10, "TypeInfo", 1, "Libelle", "H\u00e9matome");
		Donnees.ajoute("DiagnosticInfo", "DiagnosticInfoID", 101, "DiagnosticID", 10, "TypeInfo", 4, "Libelle", "Glace");
		Donnees.ajoute("DiagnosticInfo", "DiagnosticInfoID", 102, "DiagnosticID", 10, "TypeInfo", 5, "Libelle", "Moins douloureux");
		// Transmission 5 takes the highest seeded id, so the new one validated below gets id 6.
		Donnees.ajoute("TransmissionCiblee", "TransmissionCibleeID", 5, "SejourID", 1001, "DiagnosticID", 11, "Date", AppRun.maintenant(0),
				"Libelle", "Douleur", "Signature", "MARTIN Jeanne", "DateAjout", "");
		WDAPIDialogue.effacer();
		AppRun.menu(GWDPCedi_Acte.getInstance().mWD_FEN_Principale_SOINS, "OPT_Transmissions_cibl\u00e9es");
		return AppRun.champ(GWDPCedi_Acte.getInstance().getFiTransmissionCibl(), "ZR_FI_TransmissionCibl\u00e9e", WDZoneRepetee.class);
	}

	private static GWDFFEN_Transmission_ciblEdit editeur() {
		return GWDPCedi_Acte.getInstance().mWD_FEN_Transmission_ciblEdit;
	}

	/** A button of the editor opens FEN_Transmission_ciblAjout: the line of that row is checked and added. */
	private static void ajouteLigne(Activity edition, String bouton, int ligne) {
		AppRun.champ(editeur(), bouton, WDBouton.class).cliquer();
		// The add window opens as a new activity over the editor, so its controls are only driven
		// after AppRun.next.
		AppRun.next(edition);
		e_2 ajout = GWDPCedi_Acte.getInstance().mWD_FEN_Transmission_ciblAjout;
		// The row's Switch is clicked as a view, which checks that line for adding.
		AppRun.vueDansLigne(AppRun.champ(ajout, "ZR_DiagnosticInfo", WDZoneRepetee.class), ligne, Switch.class).performClick();
		AppRun.champ(ajout, "BTN_Valider", WDBouton.class).cliquer();
	}

	private static String lignes() {
		// group_concat joins all lines with ", " in one value, so a single comparison checks ids,
		// types and labels; with no lines it returns null.
		return Donnees.lit("SELECT group_concat(TransmissionCibleeID || ' ' || TypeInfo || ' ' || Libelle, ', ') FROM TransmissionCibleeInfo");
	}

	@Test
	public void newTransmissionGetsItsTargetLinesAndIdOnValidation() {
		WDZoneRepetee liste = transmissionsCiblees();
		assertEquals(1, liste.getNbLignes());
		AppRun.champ(GWDPCedi_Acte.getInstance().getFiTransmissionCibl(), "BTN_FLOTTANT", WDBouton.class).cliquer();
		Activity edition = AppRun.next(soins);
		// The editor opens on the first target of the group, Chute.
		assertEquals("Chute", AppRun.champ(editeur(), "COMBO_Cible", WDCombo.class).getProp(EWDPropriete.PROP_VALEURAFFICHEE).getString());
		// A draft transmission with id -1 already exists while the editor is open, linked to
		// Chute's diagnostic 10.
		assertEquals("10", Donnees.lit("SELECT DiagnosticID FROM TransmissionCiblee WHERE TransmissionCibleeID = -1"));

		ajouteLigne(edition, "BTN_Donn\u00e9es", 1);
		ajouteLigne(edition, "BTN_Actions", 1);
		// Both added lines hang on the draft id -1 until validation.
		assertEquals("-1 1 H\u00e9matome, -1 4 Glace", lignes());
		WDZoneRepetee infos = AppRun.champ(editeur(), "ZR_CibleInfo", WDZoneRepetee.class);
		assertEquals("Glace", infos.getCellule(2, "LIB_Information").getString());

		// Validation closes the editor, saves the transmission as id 6 for stay 1001 and moves its
		// lines from -1 to 6.
		AppRun.menu(editeur(), "OPT_Option1");
		assertTrue(edition.isFinishing());
		assertEquals("Chute", Donnees.lit("SELECT Libelle FROM TransmissionCiblee WHERE TransmissionCibleeID = 6 AND SejourID = 1001"));
		assertEquals("6 1 H\u00e9matome, 6 4 Glace", lignes());
		assertEquals(2, liste.getNbLignes());
		// The new transmission comes first in the refreshed list, ahead of 5.
		assertEquals("6", liste.getCellule(1, "ATT_ID").getString());
	}

	@Test
	public void lineCommentIsShownEditedAndLinesAndTransmissionsDeletedBySwipe() {
		WDZoneRepetee liste = transmissionsCiblees();
		String maintenant = AppRun.maintenant(0);
		Donnees.ajoute("TransmissionCibleeInfo", "TransmissionCibleeInfoID", 50, "TransmissionCibleeID", 5, "TypeInfo", 1, "Date", maintenant,
				"Libelle", "Cri", "Commentaire", "", "Signature", "MARTIN Jeanne", "DateAjout", maintenant);
		Donnees.ajoute("TransmissionCibleeInfo", "TransmissionCibleeInfoID", 51, "TransmissionCibleeID", 5, "TypeInfo", 4, "Date", maintenant,
				"Libelle", "Antalgique", "Commentaire", "Avant repas", "Signature", "MARTIN Jeanne", "DateAjout", "");
		liste.cliquerLigne(1);
		Activity edition = AppRun.next(soins);
		WDZoneRepetee infos = AppRun.champ(editeur(), "ZR_CibleInfo", WDZoneRepetee.class);
		assertEquals(1, AppRun.champ(editeur(), "COMBO_Cible", WDCombo.class).getEtat());
		assertEquals(2, infos.getNbLignes());

		// A double tap on row 2 shows that line's comment as a message.
		AppRun.tapeDeuxFois(infos, 2);
		assertEquals("Avant repas", WDAPIDialogue.getDernierMessage());
		AppRun.champ(infos.balayer(2), "BTN_Modifier", WDBouton.class).cliquer();
		// The comment editor opens over the transmission editor, prefilled with the current
		// comment.
		Activity commentaire = AppRun.next(edition);
		e_2 fenetre = GWDPCedi_Acte.getInstance().mWD_FEN_Transmission_ciblCommentaireEdit;
		WDChampSaisieSimple saisie = AppRun.champ(fenetre, "SAI_Commentaire", WDChampSaisieSimple.class);
		assertEquals("Avant repas", saisie.getString());
		saisie.saisir("Apr\u00e8s repas");
		AppRun.champ(fenetre, "BTN_Enregistrer", WDBouton.class).cliquer();
		assertTrue(commentaire.isFinishing());
		assertEquals("Apr\u00e8s repas", Donnees.lit("SELECT Commentaire FROM TransmissionCibleeInfo WHERE TransmissionCibleeInfoID = 51 AND DateModification <> ''"));
		assertEquals("Apr\u00e8s repas", infos.getCellule(2, "LIB_Commentaire").getString());

		// Two dialogue answers are queued before the delete is tapped.
		WDAPIDialogue.repondre(1, 1);
		AppRun.champ(infos.balayer(1), "BTN_Supprimer", WDBouton.class).cliquer();
		// A deleted line is removed from the table, whereas a deleted transmission is only marked
		// with DateSuppression.
		assertNull(Donnees.lit("SELECT Libelle FROM TransmissionCibleeInfo WHERE TransmissionCibleeInfoID = 50"));
		assertEquals(1, infos.getNbLignes());
		AppRun.champ(editeur(), "BTN_Fermer", WDBouton.class).cliquer();
		// After the editor closes, the list row's swipe panel deletes transmission 5, which then
		// leaves the list.
		AppRun.champ(liste.balayer(1), "BTN_Supprimer", WDBouton.class).cliquer();
		assertNotNull(Donnees.lit("SELECT DateSuppression FROM TransmissionCiblee WHERE TransmissionCibleeID = 5 AND DateSuppression <> ''"));
		assertEquals(0, liste.getNbLignes());
	}

	@Test
	public void noTargetResultLineClosingAndAnotherAuthorsLine() {
		WDZoneRepetee liste = transmissionsCiblees();
		Donnees.ajoute("TransmissionCibleeInfo", "TransmissionCibleeInfoID", 52, "TransmissionCibleeID", 5, "TypeInfo", 1, "Date", AppRun.maintenant(0),
				"Libelle", "Cri", "Signature", "DUPONT Luc");
		// The first group, Alimentation, has no target: no transmission is started and the buttons ask for one.
		Donnees.ajoute("GroupeDiagnostic", "GroupeDiagnosticID", 2, "EntiteJuridiqueID", Donnees.ENTITE, "Libelle", "Alimentation", "Type", 1);
		AppRun.champ(GWDPCedi_Acte.getInstance().getFiTransmissionCibl(), "BTN_FLOTTANT", WDBouton.class).cliquer();
		Activity edition = AppRun.next(soins);
		// With no target available, no draft -1 is created.
		assertNull(Donnees.lit("SELECT TransmissionCibleeID FROM TransmissionCiblee WHERE TransmissionCibleeID = -1"));
		AppRun.champ(editeur(), "BTN_Donn\u00e9es", WDBouton.class).cliquer();
		assertEquals("Veuillez saisir une cible", WDAPIDialogue.getDernierMessage());
		// No add window was opened, so there is no next activity.
		assertNull(AppRun.next(edition));
		AppRun.champ(editeur(), "BTN_Fermer", WDBouton.class).cliquer();

		// A result line makes validation ask dialog 8, which closes the transmission: it leaves the list.
		Donnees.modifie("DELETE FROM GroupeDiagnostic WHERE GroupeDiagnosticID = ?", 2);
		AppRun.champ(GWDPCedi_Acte.getInstance().getFiTransmissionCibl(), "BTN_FLOTTANT", WDBouton.class).cliquer();
		edition = AppRun.next(soins);
		// Row 1 of the result-type lines is Chute's only TypeInfo 5 line.
		ajouteLigne(edition, "BTN_R\u00e9sultats", 1);
		// The answer is queued for the closing question that validation asks.
		WDAPIDialogue.repondre(1);
		AppRun.menu(editeur(), "OPT_Option1");
		assertEquals("Voulez-vous cl\u00f4turer cette transmission cibl\u00e9e ?", WDAPIDialogue.getDernierMessage());
		// The answered question closes transmission 6 with the user's signature and a DateCloture.
		assertEquals("MARTIN Jeanne", Donnees.lit("SELECT SignatureCloture FROM TransmissionCiblee WHERE TransmissionCibleeID = 6 AND DateCloture <> ''"));
		// The closed transmission leaves the list, so only transmission 5 remains.
		assertEquals(1, liste.getNbLignes());

		// Another author's line does not swipe, and its delete refuses.
		liste.cliquerLigne(1);
		AppRun.next(soins);
		WDZoneRepetee infos = AppRun.champ(editeur(), "ZR_CibleInfo", WDZoneRepetee.class);
		// Another author's line offers no swipe panel.
		assertNull(infos.balayer(1));
		WDContexte.executer(editeur(), editeur(), () -> editeur().fWD_supprimeUneLigne(new WDEntier4(1)));
		assertTrue(WDAPIDialogue.getDernierMessage().contains("pas le r\u00e9dacteur"));
		assertEquals("Cri", Donnees.lit("SELECT Libelle FROM TransmissionCibleeInfo WHERE TransmissionCibleeInfoID = 52"));
	}
}
