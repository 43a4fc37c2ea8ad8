/*
 * Tests signing the care plan. ouvre logs in with acts seeded by acte, opens one of the two plan
 * options, and keeps the shown plan and its act list in fields that every helper shares. Rows are
 * tapped through cliqueDansLigne. Each signature, note, postponement or constant is checked both
 * in the row's text and in SignatureSoins, Soins or Constantes. Helpers read the newest signature
 * of an act, the row order as IDs, and the signature text without its escape markers.
 */
package com.welvivik.android.cediacte;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.welvivik.android.cediacte.serveur.ServeurWsSejour;
import com.welvivik.android.cediacte.wdgen.GWDCPCOL_Synchro;
import com.welvivik.android.cediacte.wdgen.GWDFIFI_PlanSoins;
import com.welvivik.android.cediacte.wdgen.GWDPCedi_Acte;

import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIFenetre_Commun;
import fr.pcsoft.wdjava.ui.champs.WDChampUI;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.combo.WDCombo;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/** Signing the care plan: FI_PlanSoins, FI_PlanSoins_Général, their signature windows and swipe panels. */
@RunWith(RobolectricTestRunner.class)
public class SoinsPlanSoinsTest {

	/**
	 * Set by ouvre and read by the helpers and tests.
	 */
	private Activity soins;
	/**
	 * The plan GWDFIFI_PlanSoins reports as shown after the menu option.
	 */
	private GWDFIFI_PlanSoins plan;
	/**
	 * The plan's ZR_Soins list, one row per act.
	 */
	private WDZoneRepetee actes;

	/**
	 * Logs in (acts of type 1 for her), chooses DURAND Paul and the option. Today's acts of type 1:
	 * his morning wash (AS) and blood pressure (IDE, a constant of type 3), his afternoon dressing,
	 * a morning act of LEROY Marie and one of PETIT Louis; his type-2 act is never listed.
	 */
	private void ouvre(String option, Runnable plus) {
		// The runnable runs during login, before the plan is built, so the acts exist when the
		// menu opens it.
		soins = AppRun.soins(1, () -> {
			// The user's filter on act type 1, which keeps act 304 (type 2) out.
			Donnees.ajoute("ParametreUtilisateur", "UtilisateurID", Donnees.UTILISATEUR, "FiltreTypeActe", 1);
			acte(301, 1001, 1, "080000", "Aide toilette", "Hygi\u00e8ne", "AS", 0, 1);
			acte(302, 1001, 1, "090000", "Tension", "", "IDE", 3, 1);
			acte(303, 1001, 3, "150000", "Pansement", "", "IDE", 0, 1);
			acte(304, 1001, 1, "100000", "Kin\u00e9", "", "IDE", 0, 2);
			acte(305, 1002, 1, "083000", "Lever", "", "AS", 0, 1);
			acte(306, 1003, 1, "083000", "Douche", "", "AS", 0, 1);
			// Each test's extra rows, added within the same setup.
			plus.run();
		});
		AppRun.menu(GWDPCedi_Acte.getInstance().mWD_FEN_Principale_SOINS, option);
		plan = GWDFIFI_PlanSoins.getPlanAffiche();
		actes = AppRun.champ(plan, "ZR_Soins", WDZoneRepetee.class);
	}

	private static void acte(int id, int sejour, int vacation, String heure, String libelle, String groupe, String poste, int constante, int type) {
		// PlanSoinsID is the ID plus 1000, so act 301 has plan 1301. ASigner is false for act 301
		// alone. Each act starts unsigned, with a comment of Note and its ID.
		Donnees.ajoute("Soins", "IDSoins", id, "PlanSoinsID", id + 1000, "SejourID", sejour, "Date", Donnees.aujourdhui(), "Vacation", vacation,
				"Heure", heure, "Type", type, "ASigner", id != 301, "Signer", false, "Libelle", libelle, "LibelleGroupeProtocol", groupe,
				"Commentaire", "Note " + id, "Poste", poste, "ConstanteType", constante);
	}

	private String ids() {
		StringBuilder b = new StringBuilder();
		// For example 301,302 for two rows, or an empty string when the list has none.
		for (int i = 1; i <= actes.getNbLignes(); i++) b.append(i > 1 ? "," : "").append(actes.getCellule(i, "ATT_ID").getString());
		return b.toString();
	}

	/** Taps a control of row n (the row is selected first, as a tap in it does). */
	private void cliqueDansLigne(int n, String controle) {
		// Selects row n first, then runs handler 18 of the control so it acts on that row.
		actes.cliquerLigne(n);
		((WDChampUI) actes.getElement(controle)).executerTraitement(18);
	}

	private String signature(int ligne) {
		// Removes escape sequences matching this pattern so only the visible words are compared.
		return actes.getCellule(ligne, "ATT_Signature").getString().replaceAll("\u001b\\[G[01]\\]", "");
	}

	private static String signatureSoins(String item, int idSoins) {
		// Newest signature first, so the first row's value is read, or null when the act has no
		// signature.
		return Donnees.lit("SELECT " + item + " FROM SignatureSoins WHERE IDSoins = ? ORDER BY SignaturePlanSoinsID DESC", idSoins);
	}

	private static void valide(WDFenetre fenetre) {
		// Validates any of the signature windows.
		AppRun.champ(fenetre, "BTN_Valider", WDBouton.class).cliquer();
	}

	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	@Config(qualifiers = "w360dp-h640dp")
	public void listsTheStaysActsOfTheVacationPostAndActsToSignWithTheirSignature() {
		// Opens with DUPONT's earlier signature on act 302.
		soinsAvecSignatureDeDupont();
		// Stay 1001, vacation 1 and type 1: act 303 is vacation 3, act 304 is type 2, and acts 305
		// and 306 are other stays.
		assertEquals("301,302", ids());
		// Group and label joined by a slash.
		assertEquals("Hygi\u00e8ne / Aide toilette", actes.getCellule(1, "ATT_Acte").getString());
		// Runs pending layout so line and ellipsis counts can be measured.
		ShadowLooper.idleMainLooper();
		ArrayList<View> acte = new ArrayList<>();
		// Row views are tagged with their row number.
		actes.getVueListe().findViewWithTag(1).findViewsWithText(acte, "Hygi\u00e8ne / Aide toilette", View.FIND_VIEWS_WITH_TEXT);
		assertEquals("the act's whole label on one line", 1, ((TextView) acte.get(0)).getLineCount());
		assertEquals("the act's whole label on one line", 0, ((TextView) acte.get(0)).getLayout().getEllipsisCount(0));
		// A tap on the act's label shows its detail.
		View ligne = actes.getVueListe().findViewWithTag(1), libelle = acte.get(0);
		long t = android.os.SystemClock.uptimeMillis();
		// A down then an up, 10 px right of and 5 px below the label's corner, make one tap.
		for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
			ligne.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, action, libelle.getLeft() + 10, libelle.getTop() + 5, 0));
		}
		ShadowLooper.idleMainLooper();
		assertTrue(WDAPIDialogue.getDernierMessage(), WDAPIDialogue.getDernierMessage().startsWith("Hygi\u00e8ne / Aide toilette"));
		assertEquals("Note 301", actes.getCellule(1, "LIB_Commentaire").getString());
		assertEquals("AS", actes.getCellule(1, "LIB_Poste").getString());
		// Etat 0 shows as fait, followed by the reading in parentheses.
		assertTrue(signature(2), signature(2).endsWith("DUPONT Luc : fait (13/7)"));
		// Another user's signature cannot be edited.
		assertFalse(actes.getCellule(2, "ATT_Edit").getBoolean());
		assertEquals("another's signature on grey", 0xFFF7F7F7, AppRun.fondDansLigne(actes, 2, "LIB_Cadre"));
		// An act's name longer than its label ends with an ellipsis.
		Donnees.modifie("UPDATE Soins SET Libelle = ? WHERE IDSoins = 301", "Aide \u00e0 la toilette compl\u00e8te au lavabo puis habillage");
		// Rebuilds the list from the base after the label change.
		plan.fWD_affichePlanSoins();
		ShadowLooper.idleMainLooper();
		acte.clear();
		actes.getVueListe().findViewWithTag(1).findViewsWithText(acte, "Hygi\u00e8ne / Aide \u00e0 la toilette", View.FIND_VIEWS_WITH_TEXT);
		assertEquals(TextUtils.TruncateAt.END, ((TextView) acte.get(0)).getEllipsize());
		assertTrue("the act's name ends with an ellipsis", ((TextView) acte.get(0)).getLayout().getEllipsisCount(0) > 0);

		// The seventh entry leaves act 303 alone and is kept in the global vacation filter as 7.
		AppRun.champ(plan, "COMBO_Vacation", WDCombo.class).choisir(7);
		assertEquals("303", ids());
		assertEquals(7, GWDPCedi_Acte.vWD_gnFiltreVacationSoins.getInt());
		AppRun.champ(plan, "COMBO_Vacation", WDCombo.class).choisir(1);
		WDCombo postes = AppRun.champ(plan, "COMBO_Poste", WDCombo.class);
		// Three entries, while the acts carry two posts, AS and IDE.
		assertEquals(3, postes.getNbElements());
		// chercher gives the index of the AS entry.
		postes.choisir(postes.chercher("AS"));
		assertEquals("301", ids());
		postes.choisir(1);
		// The second act entry keeps the blood pressure alone.
		AppRun.champ(plan, "COMBO_Acte", WDCombo.class).choisir(2);
		assertEquals("302", ids());
	}

	/** The plan with DUPONT Luc's earlier "done" signature (id 40) on the blood pressure, with its reading. */
	private void soinsAvecSignatureDeDupont() {
		// Record 40, done (Etat 0) with reading 13/7, created at 07:00 today.
		ouvre("OPT_Soins", () -> Donnees.ajoute("SignatureSoins", "SignaturePlanSoinsID", 40, "IDSoins", 302, "PlanSoinsID", 1302, "Date", Donnees.aujourdhui(),
				"Vacation", 1, "Signature", "DUPONT Luc", "Etat", 0, "ConstanteValeur", "13/7", "DateCreation", Donnees.aujourdhui() + "070000000"));
	}

	@Test
	public void signsDoneAtOnceOrWithTheConstantWhichIsRequiredAndKept() {
		soinsAvecSignatureDeDupont();
		cliqueDansLigne(1, "BTN_SignatureOK");
		// The new signature takes the ID after record 40.
		assertEquals("41", signatureSoins("SignaturePlanSoinsID", 301));
		// Plan 1301, today, vacation 1, user 7, the signer's name and Etat 0.
		assertEquals("1301|" + Donnees.aujourdhui() + "|1|7|MARTIN Jeanne|0", Donnees.lit("SELECT PlanSoinsID || '|' || Date || '|' || Vacation || '|' || UtilisateurID || '|' || Signature || '|' || Etat FROM SignatureSoins WHERE IDSoins = 301"));
		// The new signature carries both DateCreation and DateAjout.
		assertEquals("1", Donnees.lit("SELECT COUNT(*) FROM SignatureSoins WHERE IDSoins = 301 AND DateCreation <> '' AND DateAjout <> ''"));
		assertTrue(signature(1), signature(1).endsWith("MARTIN Jeanne : fait"));
		assertTrue(actes.getCellule(1, "ATT_Edit").getBoolean());
		assertEquals("one's own signature on green", 0xFF99FF99, AppRun.fondDansLigne(actes, 1, "LIB_Cadre"));
		assertTrue("the edit image's picture", AppRun.vueDansLigne(actes, 1, ImageView.class).getDrawable().getIntrinsicWidth() > 0);

		cliqueDansLigne(2, "BTN_SignatureOK");
		// Act 302 has constant type 3, so signing it opens the constant window instead of signing
		// at once.
		WDFenetre constante = GWDPCedi_Acte.getInstance().mWD_FEN_PlanSoinAjoutSignatureConstante;
		assertTrue(constante.isOuverte());
		valide(constante);
		// Validating with no value keeps the window open and adds no signature; the newest is
		// still 40.
		assertEquals("Veuillez saisir la valeur de la constante.", WDAPIDialogue.getDernierMessage());
		assertTrue(constante.isOuverte());
		assertEquals("40", signatureSoins("SignaturePlanSoinsID", 302));
		AppRun.champ(constante, "SAI_Valeur", WDChampSaisieSimple.class).saisir("14/8");
		AppRun.champ(constante, "SAI_Heure", WDChampSaisieSimple.class).saisir("091500");
		valide(constante);
		assertFalse(constante.isOuverte());
		// The value and the hour are stored on the signature.
		assertEquals("14/8|091500", signatureSoins("ConstanteValeur || '|' || ConstanteHeure", 302));
		// The reading also goes to Constantes with type 3, the stay, today followed by 091500000,
		// and the user, linked to signature 42.
		assertEquals("3|1001|14/8|" + Donnees.aujourdhui() + "091500000|MARTIN Jeanne", Donnees.lit(
				"SELECT ConstanteType || '|' || SejourID || '|' || Valeur || '|' || Date || '|' || Signature FROM Constantes WHERE SignaturePlanSoinsID = 42"));
		assertTrue(signature(2), signature(2).endsWith("MARTIN Jeanne : fait (14/8)"));
	}

	@Test
	public void notDonePostponedEditedDeletedAndAnotherUsersSignatureKept() {
		soinsAvecSignatureDeDupont();
		// Not done: the window takes a note.
		cliqueDansLigne(1, "BTN_SignatureKO");
		WDFenetre nonFait = GWDPCedi_Acte.getInstance().mWD_FEN_PlanSoinsAjoutSignatureKO;
		AppRun.champ(nonFait, "SAI_Notes", WDChampSaisieSimple.class).saisir("Refus");
		valide(nonFait);
		// Etat 1 with its note.
		assertEquals("1|Refus", signatureSoins("Etat || '|' || Notes", 301));
		assertEquals("Infos : Refus", actes.getCellule(1, "ATT_SignatureNotes").getString());

		// The edit image reopens the note window with the current text.
		cliqueDansLigne(1, "IMG_Edit");
		WDFenetre note = GWDPCedi_Acte.getInstance().mWD_FEN_PlanSoinsModificationNote;
		assertEquals("Refus", AppRun.champ(note, "SAI_Notes", WDChampSaisieSimple.class).getString());
		AppRun.champ(note, "SAI_Notes", WDChampSaisieSimple.class).saisir("Refus, revoir \u00e0 11h");
		valide(note);
		assertEquals("Refus, revoir \u00e0 11h", signatureSoins("Notes", 301));
		// Editing marks the signature modified.
		assertEquals("1", Donnees.lit("SELECT COUNT(*) FROM SignatureSoins WHERE IDSoins = 301 AND DateModification <> ''"));

		LocalDate demain = LocalDate.now().plusDays(1);
		cliqueDansLigne(1, "BTN_SignatureReport");
		WDFenetre report = GWDPCedi_Acte.getInstance().mWD_FEN_PlanSoinAjoutSignatureReport;
		// The date is typed as yyyyMMdd.
		AppRun.champ(report, "SAI_Date", WDChampSaisieSimple.class).saisir(demain.format(DateTimeFormatter.BASIC_ISO_DATE));
		// The fourth vacation entry, stored as 4 and shown as soir.
		AppRun.champ(report, "COMBO_Vacation", WDCombo.class).choisir(4);
		valide(report);
		assertTrue(signature(1), signature(1).endsWith(": report\u00e9 au " + demain.format(DateTimeFormatter.ofPattern("dd/MM/yy")) + " soir"));
		String copie = signatureSoins("IDSoinsReport", 301);
		// Etat 2, with plan -301 (the negated act ID), tomorrow's date and vacation 4.
		assertEquals("2|-301|" + demain.format(DateTimeFormatter.BASIC_ISO_DATE) + "|4", signatureSoins("Etat || '|' || PlansoinsIDReport || '|' || DateReport || '|' || VacationReport", 301));
		// An unsigned copy of the act for tomorrow's vacation 4, with report du and the date
		// appended to its comment.
		assertEquals("-301|Note 301 (report du " + demain.format(DateTimeFormatter.ofPattern("dd/MM")) + ")|0",
				Donnees.lit("SELECT PlanSoinsID || '|' || Commentaire || '|' || Signer FROM Soins WHERE IDSoins = ? AND Date = ? AND Vacation = 4",
						copie, demain.format(DateTimeFormatter.BASIC_ISO_DATE)));

		// Taking the postponement back through the swipe panel removes the copy, and the row shows the note again.
		WDAPIDialogue.repondre(1);
		// Deletes the postponement, confirmed by the preloaded yes.
		AppRun.champ(actes.balayer(1), "BTN_Supprimer", WDBouton.class).cliquer();
		assertNull(Donnees.lit("SELECT IDSoins FROM Soins WHERE IDSoins = ?", copie));
		// The not-done signature is the newest again.
		assertEquals("1", signatureSoins("Etat", 301));
		assertTrue(signature(1), signature(1).endsWith(": non fait"));

		// Another user's signature stays, and the detail shows the last "done" one.
		cliqueDansLigne(2, "IMG_Delete");
		// Deleting DUPONT's signature is refused with this message.
		assertEquals("Suppression impossible : vous n\u2019\u00eates pas le signataire.", WDAPIDialogue.getDernierMessage());
		assertEquals("DUPONT Luc", signatureSoins("Signature", 302));
		cliqueDansLigne(2, "IMG_Detail");
		// The detail shows the label, a blank line, the note, then the last done signature with
		// its date, signer and reading.
		assertEquals("Tension\n\nNote 302\nDerni\u00e8re signature :\n" + LocalDate.now().format(DateTimeFormatter.ofPattern("dd/MM/yy")) + " DUPONT Luc : 13/7",
				WDAPIDialogue.getDernierMessage());
	}

	@Test
	public void generalListShowsEveryListedStaysActsWithinTheUsersFiltersAndSignsThroughItsSwipe() {
		ouvre("OPT_Liste_des_actes_\u00e0_signer", () -> { });
		// Every stay's acts of vacation 1 and type 1, in hour order: 08:00, 08:30, 08:30, 09:00.
		assertEquals("301,305,306,302", ids());
		// Resident name and room.
		assertEquals("LEROY Marie - ch. 102", actes.getCellule(2, "ATT_Resident").getString());
		cliqueDansLigne(3, "BTN_SignatureOK");
		// Signing row 3 marks act 306 done.
		assertEquals("0", signatureSoins("Etat", 306));
		// The swipe panel's edit opens the note window on that signature.
		AppRun.champ(actes.balayer(3), "BTN_Modifier", WDBouton.class).cliquer();
		AppRun.champ(GWDPCedi_Acte.getInstance().mWD_FEN_PlanSoinsModificationNote, "SAI_Notes", WDChampSaisieSimple.class).saisir("Aid\u00e9");
		valide(GWDPCedi_Acte.getInstance().mWD_FEN_PlanSoinsModificationNote);
		assertEquals("Aid\u00e9", signatureSoins("Notes", 306));

		// Sector filter 2 leaves PETIT Louis's act alone.
		Donnees.modifie("UPDATE ParametreUtilisateur SET FiltreSecteur = ? WHERE UtilisateurID = ?", 2, Donnees.UTILISATEUR);
		plan.fWD_affichePlanSoins();
		assertEquals("306", ids());
		assertEquals("PETIT Louis - ch. 201", actes.getCellule(1, "ATT_Resident").getString());
		WDAPIDialogue.repondre(1);
		AppRun.champ(actes.balayer(1), "BTN_Supprimer", WDBouton.class).cliquer();
		// Removed, so act 306 has no signature left.
		assertNull(signatureSoins("Etat", 306));
	}

	@Test
	public void aSynchronisationSendsTheSignatures() {
		soinsAvecSignatureDeDupont();
		cliqueDansLigne(1, "BTN_SignatureOK");
		cliqueDansLigne(2, "BTN_SignatureKO");
		valide(GWDPCedi_Acte.getInstance().mWD_FEN_PlanSoinsAjoutSignatureKO);
		// try-with-resources closes the server when the test ends.
		try (ServeurWsSejour serveur = ServeurWsSejour.demarre()) {
			// Points the synchronisation at the local server, written as host / port.
			GWDPCedi_Acte.vWD_gsSIRET.setValeur("127.0.0.1 / " + serveur.getPort());
			WDAPIFenetre_Commun.ouvre(GWDPCedi_Acte.getInstance().mWD_FEN_Synchronisation);
			AppRun.next(soins);
			// Runs the synchronisation directly.
			GWDCPCOL_Synchro.fWD_lanceSynchro();
			List<Map<String, String>> envoyees = serveur.getEnregistrements("SignatureSoins");
			// The two new signatures; record 40, added without DateAjout, is not among them.
			assertEquals(2, envoyees.size());
			assertEquals("301", envoyees.get(0).get("IDSoins"));
			assertEquals("1", envoyees.get(1).get("Etat"));
		}
	}
}
