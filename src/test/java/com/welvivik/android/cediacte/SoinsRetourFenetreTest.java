/*
 * Robolectric tests of two windows that open over the care activity and then return to it.
 * Cancelling the document editor still reloads the resident's external-document list. A validated
 * scanner code changes the global intervention mode and in-progress flag only for a manual start
 * or the stay's own code. Each test starts from AppRun.soins(1). scanne drives the scanner the
 * same way each time: open it, reach the activity it brought up, type the code, then validate.
 */
package com.welvivik.android.cediacte;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.welvivik.android.cediacte.wdgen.GWDPCedi_Acte;

import fr.pcsoft.wdjava.api.WDAPIFenetre_Commun;
import fr.pcsoft.wdjava.api.WDAPIToast;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SoinsRetourFenetreTest {

	/** Opens the scanner over the care window, "reads" a code and validates it. */
	private static void scanne(Activity soins, String code) {
		// The scanner is opened over the care activity, and AppRun.next(soins) then moves to the
		// activity it started, so the typed code and the click reach the scanner's fields.
		WDAPIFenetre_Commun.ouvreFille(GWDPCedi_Acte.getInstance().mWD_FEN_Scanner);
		AppRun.next(soins);
		AppRun.champ(GWDPCedi_Acte.getInstance().mWD_FEN_Scanner, "SAI_Code", WDChampSaisieSimple.class).saisir(code);
		AppRun.champ(GWDPCedi_Acte.getInstance().mWD_FEN_Scanner, "BTN_Valider", WDBouton.class).cliquer();
	}

	@Test
	public void closingTheDocumentEditorReloadsTheDocuments() {
		Activity soins = AppRun.soins(1);
		AppRun.menu(GWDPCedi_Acte.getInstance().mWD_FEN_Principale_SOINS, "OPT_Documents_\u00e0_synchroniser");
		AppRun.champ(GWDPCedi_Acte.getInstance().getFiDocumentExterne(), "BTN_FLOTTANT", WDBouton.class).cliquer();
		// Moving to the editor's activity first means the document below is added after the list
		// was last read, so it can only appear if the list is read again on return.
		AppRun.next(soins);
		// Meanwhile a document arrives for the resident; even a cancelled edit shows it on return.
		Donnees.ajoute("DocumentExterne", "IDDocumentExterne", 7, "SejourID", 1001, "CourrierTypeID", 0, "DocumentID", 0,
				"Libelle", "Bilan", "Date", "20261201", "Signature", "DUPONT Luc");
		AppRun.champ(GWDPCedi_Acte.getInstance().mWD_FEN_DocumentExterneEdit, "BTN_Annuler", WDBouton.class).cliquer();
		WDZoneRepetee zr = AppRun.champ(GWDPCedi_Acte.getInstance().getFiDocumentExterne(), "ZR_FI_DocumentExterne", WDZoneRepetee.class);
		assertEquals(1, zr.getNbLignes());
		assertEquals("Bilan", zr.getCellule(1, "ATT_Info").getString());
	}

	@Test
	public void theScannerSwitchesTheInterventionOnlyForAManualStartOrTheStaysCode() {
		Activity soins = AppRun.soins(1);
		scanne(soins, "DEMARRAGE MANUEL");
		// A manual start sets mode 3 and marks an intervention as running; the stay's own code
		// then sets mode 1 and clears the flag.
		assertEquals(3, GWDPCedi_Acte.vWD_gnInterventionMode.getInt());
		assertTrue(GWDPCedi_Acte.vWD_gbInterventionEnCours.getBoolean());

		scanne(soins, "CEDIACTE AIDE A DOMICILE POUR USAGER 1001");
		assertEquals(1, GWDPCedi_Acte.vWD_gnInterventionMode.getInt());
		assertFalse(GWDPCedi_Acte.vWD_gbInterventionEnCours.getBoolean());

		// Counting from here ignores toasts raised earlier: the code for stay 1002 and the plain
		// text each add one, and the second, at index toasts + 1, is the rejection text.
		int toasts = WDAPIToast.getToasts().size();
		scanne(soins, "CEDIACTE AIDE A DOMICILE POUR USAGER 1002");
		scanne(soins, "BONJOUR");
		assertEquals(toasts + 2, WDAPIToast.getToasts().size());
		assertEquals("QRCode non reconnu", WDAPIToast.getToasts().get(toasts + 1));
		// Neither refused code changes the state left by the stay's own code.
		assertEquals(1, GWDPCedi_Acte.vWD_gnInterventionMode.getInt());
		assertFalse(GWDPCedi_Acte.vWD_gbInterventionEnCours.getBoolean());
	}
}
