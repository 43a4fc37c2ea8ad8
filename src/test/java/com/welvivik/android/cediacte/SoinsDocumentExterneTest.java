/*
 * Checks the external documents panel for stay 1001: its list, adding and editing a document
 * through FEN_DocumentExterneEdit, and deleting only the user's own document after confirmation.
 * documents() adds the type labels and three documents, then opens the panel from the menu.
 * liste() looks the list up again on each call, after the edit window closes and after each
 * delete.
 */
package com.welvivik.android.cediacte;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;

import com.welvivik.android.cediacte.wdgen.GWDFFEN_DocumentExterneEdit;
import com.welvivik.android.cediacte.wdgen.GWDFIFI_DocumentExterne;
import com.welvivik.android.cediacte.wdgen.GWDPCedi_Acte;

import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SoinsDocumentExterneTest {

	/** The resident's documents: one of the user's, one of a colleague's; another resident's one. */
	private static Activity documents() {
		Activity soins = AppRun.soins(1);
		// Type IDs join documents to labels: CourrierTypeID 2 yields Correspondance médicale -
		// Compte rendu and DocumentID 4 yields Document administratif - Carte vitale, as checked
		// below.
		Donnees.ajoute("CourrierType", "CourrierTypeID", 2, "Libelle", "Compte rendu");
		Donnees.ajoute("DocumentType", "DocumentID", 4, "Libelle", "Carte vitale");
		Donnees.ajoute("DocumentExterne", "IDDocumentExterne", 1, "SejourID", 1001, "CourrierTypeID", 0, "DocumentID", 4,
				"Libelle", "Carte", "Date", "20261120", "Signature", "MARTIN Jeanne");
		Donnees.ajoute("DocumentExterne", "IDDocumentExterne", 2, "SejourID", 1001, "CourrierTypeID", 2, "DocumentID", 0,
				"Libelle", "Cardiologie", "Date", "20261125", "Signature", "DUPONT Luc");
		Donnees.ajoute("DocumentExterne", "IDDocumentExterne", 3, "SejourID", 1002, "CourrierTypeID", 0, "DocumentID", 0,
				"Libelle", "Autre", "Date", "20261125", "Signature", "MARTIN Jeanne");
		AppRun.menu(GWDPCedi_Acte.getInstance().mWD_FEN_Principale_SOINS, "OPT_Documents_\u00e0_synchroniser");
		return soins;
	}

	private static WDZoneRepetee liste() {
		return AppRun.champ(GWDPCedi_Acte.getInstance().getFiDocumentExterne(), "ZR_FI_DocumentExterne", WDZoneRepetee.class);
	}

	@Test
	public void listsTheStaysDocumentsAddsOneAndEditsOne() {
		Activity soins = documents();
		WDZoneRepetee zr = liste();
		// Stay 1002's document is left out, so two rows remain.
		assertEquals(2, zr.getNbLignes());
		assertEquals("Carte", zr.getCellule(1, "ATT_Info").getString());
		assertEquals("Document administratif - Carte vitale", zr.getCellule(1, "ATT_Commentaire").getString());
		assertEquals("Correspondance m\u00e9dicale - Compte rendu", zr.getCellule(2, "ATT_Commentaire").getString());

		// The floating button opens the edit window signed with the current user, MARTIN Jeanne.
		AppRun.champ(GWDPCedi_Acte.getInstance().getFiDocumentExterne(), "BTN_FLOTTANT", WDBouton.class).cliquer();
		AppRun.next(soins);
		GWDFFEN_DocumentExterneEdit edit = GWDPCedi_Acte.getInstance().mWD_FEN_DocumentExterneEdit;
		assertEquals("MARTIN Jeanne", ((WDObjet) edit.mWD_LIB_Signature).getString());
		AppRun.champ(edit, "SAI_Libelle", WDChampSaisieSimple.class).saisir("Ordonnance");
		AppRun.champ(edit, "SAI_Date", WDChampSaisieSimple.class).saisir("20261130");
		AppRun.champ(edit, "BTN_Enregistrer", WDBouton.class).cliquer();
		// The new document takes ID 4, after the three added, and the current stay, and it joins
		// the list as row 3.
		assertEquals("1001|20261130|MARTIN Jeanne", Donnees.lit("SELECT SejourID || '|' || Date || '|' || Signature FROM DocumentExterne WHERE IDDocumentExterne = 4 AND Libelle = 'Ordonnance'"));
		assertEquals(3, liste().getNbLignes());
		assertEquals("Ordonnance", liste().getCellule(3, "ATT_Info").getString());

		// Clicking a row opens the same edit window on that document, and saving changes row 1 in
		// place instead of adding one.
		liste().cliquerLigne(1);
		AppRun.next(soins);
		assertEquals("Carte", ((WDObjet) edit.mWD_SAI_Libelle).getString());
		AppRun.champ(edit, "SAI_Libelle", WDChampSaisieSimple.class).saisir("Carte de mutuelle");
		AppRun.champ(edit, "BTN_Enregistrer", WDBouton.class).cliquer();
		assertEquals("Carte de mutuelle", Donnees.lit("SELECT Libelle FROM DocumentExterne WHERE IDDocumentExterne = 1"));
		assertEquals("Carte de mutuelle", liste().getCellule(1, "ATT_Info").getString());
	}

	@Test
	public void deletesOnlyTheUsersOwnDocumentOnceConfirmed() {
		documents();
		// Row 2 is signed DUPONT Luc, not the user, so it cannot be swiped.
		assertNull(liste().balayer(2));

		// Answer 0 to the confirmation keeps the document; answer 1 deletes it, and the list
		// shrinks to the colleague's one.
		WDAPIDialogue.repondre(0);
		AppRun.champ(liste().balayer(1), "BTN_Supprimer", WDBouton.class).cliquer();
		assertEquals("1", Donnees.lit("SELECT COUNT(*) FROM DocumentExterne WHERE IDDocumentExterne = 1"));

		WDAPIDialogue.repondre(1);
		AppRun.champ(liste().balayer(1), "BTN_Supprimer", WDBouton.class).cliquer();
		assertEquals("0", Donnees.lit("SELECT COUNT(*) FROM DocumentExterne WHERE IDDocumentExterne = 1"));
		assertEquals(1, liste().getNbLignes());
		assertEquals("Cardiologie", liste().getCellule(1, "ATT_Info").getString());
	}
}
