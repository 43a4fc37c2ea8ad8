/*
 * Drives the maintenance action plan panel. It lists today's actions by vacation with its filter
 * combos, and it signs actions as done, done with a reading, not done with notes, or postponed,
 * then edits, shows and deletes those signatures. Each test reaches the morning list through
 * ouvrePlanDuMatin, which sets the panel and looper fields that every helper reads, so it must run
 * before any of them. Tests that need extra rows call connecte themselves, add the rows, then open
 * the plan; the choix field tells ouvrePlanDuMatin not to log in again. Results are checked in the
 * HOTPlanAction and HOTPlanActionSignature tables and in the looper's cells and drawn views.
 */
package com.welvivik.android.cediacte;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvivik.android.cediacte.wdgen.GWDFIFI_HOT_PlanActions;
import com.welvivik.android.cediacte.wdgen.GWDPCedi_Acte;

import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.ui.champs.WDChampUI;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.combo.WDCombo;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;
import fr.pcsoft.wdjava.ui.menu.WDMenuPrincipal;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EntretienPlanActionsTest {

	/**
	 * The panel and its ZR_Actions looper, both set by ouvrePlanDuMatin; each is null before it
	 * runs.
	 */
	private GWDFIFI_HOT_PlanActions panneau;
	private WDZoneRepetee actions;

	/**
	 * Choice screen activity returned by the login; it stays null until connecte runs.
	 */
	private Activity choix;

	/** Logs in, with today's plan in the data. */
	private void connecte() {
		choix = AppRun.connecte();
		Donnees.planActions();
	}

	/** Opens the maintenance module, its action plan, and chooses the morning. */
	private void ouvrePlanDuMatin() {
		// Skips the login when a test has already called connecte to add rows first.
		if (choix == null) connecte();
		AppRun.champ(GWDPCedi_Acte.getInstance().mWD_FEN_ChoixAppli, "BTN_Entretien", WDBouton.class).cliquer();
		AppRun.next(choix);
		((WDMenuPrincipal) GWDPCedi_Acte.getInstance().mWD_FEN_Principale_ENTRETIEN.getMenuPrincipal()).getOption("OPT_Actions").choisir();
		panneau = GWDPCedi_Acte.getInstance().getFiHotPlanActions();
		actions = (WDZoneRepetee) panneau.getElement("ZR_Actions");
		// Entry 1 of COMBO_Vacation is the morning.
		combo("COMBO_Vacation").choisir(1);
	}

	private WDCombo combo(String nom) {
		return (WDCombo) panneau.getElement(nom);
	}

	/** Taps a control of row n (the row is selected first, as a tap in it does). */
	private void cliqueDansLigne(int n, String controle) {
		// Selecting the row first makes the control's handler act on row n.
		actions.cliquerLigne(n);
		((WDChampUI) actions.getElement(controle)).executerTraitement(18);
	}

	private String ids() {
		StringBuilder b = new StringBuilder();
		// Reads ATT_ID for rows 1 to getNbLignes in order, for example "504,501,502"; with no rows
		// it gives "".
		for (int i = 1; i <= actions.getNbLignes(); i++) b.append(i > 1 ? "," : "").append(actions.getCellule(i, "ATT_ID").getString());
		return b.toString();
	}

	/** The frequency groups' headers shown in the list, in order. */
	private String entetes() {
		StringBuilder b = new StringBuilder();
		LinearLayout liste = actions.getVueListe();
		for (int i = 0; i < liste.getChildCount(); i++) {
			// Rows are ViewGroups (see grasDessine), so only the header TextViews match here.
			if (liste.getChildAt(i) instanceof TextView) b.append(b.length() > 0 ? "," : "").append(((TextView) liste.getChildAt(i)).getText());
		}
		return b.toString();
	}

	private String signature(int ligne) {
		// Removes every match of the pattern, so comparisons see only the readable signature text;
		// an empty cell stays "".
		return actions.getCellule(ligne, "ATT_Signature").getString().replaceAll("\u001b\\[G[01]\\]", "");
	}

	/** The bold runs of the text that row n draws ending so, each followed by '|' (null when no text of the row ends so). */
	private String grasDessine(int ligne, String fin) {
		// The row's view is found by its tag, which is the row number, and is expected to be a
		// ViewGroup whose children hold the texts.
		ViewGroup vue = actions.getVueListe().findViewWithTag(ligne);
		for (int i = 0; i < vue.getChildCount(); i++) {
			// A child that is not a TextView counts as "", so it never matches a non-empty ending.
			CharSequence t = vue.getChildAt(i) instanceof TextView ? ((TextView) vue.getChildAt(i)).getText() : "";
			if (!t.toString().endsWith(fin)) continue;
			StringBuilder b = new StringBuilder();
			// The matching text must be a Spanned; the text under each StyleSpan is appended with
			// a '|', so a day and a state give "<day>|fait|".
			for (StyleSpan g : ((Spanned) t).getSpans(0, t.length(), StyleSpan.class)) b.append(t.subSequence(((Spanned) t).getSpanStart(g), ((Spanned) t).getSpanEnd(g))).append('|');
			return b.toString();
		}
		return null;
	}

	@Test
	public void listsTodaysVisibleActionsByFrequencyAndFilters() {
		connecte();
		// Action 506 is planned for vacation 2, so the morning list must not show it.
		Donnees.ajoute("HOTPlanAction", "PlanActionID", 506, "ObjetPlanActionID", 506, "ObjetID", 61, "Date", Donnees.aujourdhui(), "Vacation", 2,
				"Libelle", "Ramonage", "FrequenceGroupe", 1);
		ouvrePlanDuMatin();
		// The morning shows 504, 501 and 502 in that order, under frequency headers 1 and 2.
		assertEquals("504,501,502", ids());
		assertEquals("1,2", entetes());
		assertEquals("Chauffage / Relev\u00e9 temp\u00e9rature", actions.getCellule(3, "ATT_Action").getString());

		// Vacation entry 3 holds only 503; choosing entry 6 and then entry 1 checks that the
		// morning list comes back unchanged.
		combo("COMBO_Vacation").choisir(3);
		assertEquals("503", ids());
		combo("COMBO_Vacation").choisir(6);
		combo("COMBO_Vacation").choisir(1);
		assertEquals("504,501,502", ids());
		// Each filter is reset to entry 1 before the next one is tried, so each result comes from
		// one filter alone: Poste "Entretien" leaves nothing, object Chaudière keeps 501 and 502,
		// and type Levage keeps 504.
		combo("COMBO_Poste").choisir(combo("COMBO_Poste").chercher("Entretien"));
		assertEquals("", ids());
		combo("COMBO_Poste").choisir(1);
		combo("COMBO_Objet").choisir(combo("COMBO_Objet").chercher("Chaudi\u00e8re"));
		assertEquals("501,502", ids());
		combo("COMBO_Objet").choisir(1);
		combo("COMBO_Type").choisir(combo("COMBO_Type").chercher("Levage"));
		assertEquals("504", ids());
		// With type Levage chosen, the object combo holds only two entries.
		assertEquals(2, combo("COMBO_Objet").getNbElements());
	}

	@Test
	public void signsDoneAtOnceOrWithAReading() {
		ouvrePlanDuMatin();
		// A plain done signature writes Etat 0 at once with no dialog, here for action 501 in row
		// 2.
		cliqueDansLigne(2, "BTN_SignatureOK");
		assertEquals("0", Donnees.lit("SELECT Etat FROM HOTPlanActionSignature WHERE ObjetPlanActionID = 501 AND Signature = ?", "MARTIN Jeanne"));
		assertTrue(signature(2), signature(2).endsWith("MARTIN Jeanne : fait"));
		// The label draws the day and the state in bold, and no sequence.
		String jour = signature(2).substring(0, signature(2).indexOf(" MARTIN"));
		assertEquals(jour + "|fait|", grasDessine(2, " MARTIN Jeanne : fait"));
		assertTrue(actions.getCellule(2, "ATT_Edit").getBoolean());
		// Colours are ARGB, and 0 for the signature label means it has no background of its own.
		assertEquals("one's own signature on green", 0xFF99FF99, AppRun.fondDansLigne(actions, 2, "LIB_Cadre"));
		assertEquals("the signature's label over it lets it show", 0, AppRun.fondDansLigne(actions, 2, "LIB_Signature"));
		assertEquals("grey otherwise", 0xFFF7F7F7, AppRun.fondDansLigne(actions, 1, "LIB_Cadre"));

		// Row 3 (action 502) needs a reading, so the done button opens the value window instead of
		// signing straight away.
		cliqueDansLigne(3, "BTN_SignatureOK");
		WDFenetre releve = GWDPCedi_Acte.getInstance().mWD_FEN_HOT_PlanActionsAjoutSignatureValeur;
		assertTrue(releve.isOuverte());
		AppRun.champ(releve, "SAI_Valeur", WDChampSaisieSimple.class).saisir("21,5");
		AppRun.champ(releve, "BTN_Valider", WDBouton.class).cliquer();
		assertFalse(releve.isOuverte());
		// The reading is stored as typed, comma included.
		assertEquals("21,5", Donnees.lit("SELECT Valeur FROM HOTPlanActionSignature WHERE ObjetPlanActionID = 502 AND Etat = 0"));
		assertTrue(signature(3).endsWith(": fait"));
	}

	@Test
	public void signsNotDoneWithNotesAndPostponesToADateAndVacation() {
		ouvrePlanDuMatin();
		// Not done on row 1 (action 504) opens a notes window, and the signature is stored with
		// Etat 1.
		cliqueDansLigne(1, "BTN_SignatureKO");
		WDFenetre nonFait = GWDPCedi_Acte.getInstance().mWD_FEN_HOT_PlanActionsSignatureKO;
		AppRun.champ(nonFait, "SAI_Notes", WDChampSaisieSimple.class).saisir("Technicien absent");
		AppRun.champ(nonFait, "BTN_Valider", WDBouton.class).cliquer();
		assertEquals("Technicien absent", Donnees.lit("SELECT Notes FROM HOTPlanActionSignature WHERE ObjetPlanActionID = 504 AND Etat = 1"));
		assertEquals("Infos : Technicien absent", actions.getCellule(1, "ATT_SignatureNotes").getString());

		// Tomorrow is computed here and typed in basic ISO form, yyyyMMdd.
		LocalDate demain = LocalDate.now().plusDays(1);
		cliqueDansLigne(2, "BTN_SignatureReport");
		WDFenetre report = GWDPCedi_Acte.getInstance().mWD_FEN_HOT_PlanActionsAjoutSignatureReport;
		AppRun.champ(report, "SAI_Date", WDChampSaisieSimple.class).saisir(demain.format(DateTimeFormatter.BASIC_ISO_DATE));
		// Vacation entry 4 appears as "soir" in the postponed label.
		AppRun.champ(report, "COMBO_Vacation", WDCombo.class).choisir(4);
		AppRun.champ(report, "BTN_Valider", WDBouton.class).cliquer();
		assertTrue(signature(2), signature(2).endsWith(": report\u00e9 au " + demain.format(DateTimeFormatter.ofPattern("dd/MM/yy")) + " soir"));
		// Postponing writes Etat 2 and points ObjetPlanActionIDReport at a new plan row that is
		// not 501 itself.
		String copie = Donnees.lit("SELECT ObjetPlanActionIDReport FROM HOTPlanActionSignature WHERE ObjetPlanActionID = 501 AND Etat = 2");
		assertNotEquals("501", copie);
		// The copy is planned for tomorrow's vacation 4 with ObjetPlanActionID -501, the original
		// negated, and with a comment naming the object and the new day in dd/MM form.
		assertEquals("Manom\u00e8tre (report du " + demain.format(DateTimeFormatter.ofPattern("dd/MM")) + ")",
				Donnees.lit("SELECT Commentaire FROM HOTPlanAction WHERE PlanActionID = ? AND ObjetPlanActionID = -501 AND Vacation = 4 AND Date = ?",
						copie, demain.format(DateTimeFormatter.BASIC_ISO_DATE)));

		// Taking the postponement back removes the copy, not the planned action.
		WDAPIDialogue.repondre(1);
		// With the yes answer queued, deleting the postponement removes the copy and the signature
		// but leaves plan row 501.
		cliqueDansLigne(2, "IMG_Delete");
		assertNull(Donnees.lit("SELECT PlanActionID FROM HOTPlanAction WHERE PlanActionID = ?", copie));
		assertEquals("501", Donnees.lit("SELECT ObjetPlanActionID FROM HOTPlanAction WHERE PlanActionID = 501"));
		assertNull(Donnees.lit("SELECT Etat FROM HOTPlanActionSignature WHERE ObjetPlanActionID = 501"));
	}

	@Test
	public void editsOnesNoteShowsTheDetailAndDeletesOnesSignature() {
		ouvrePlanDuMatin();
		cliqueDansLigne(2, "BTN_SignatureOK");
		// IMG_Edit on one's own signature opens the note window.
		cliqueDansLigne(2, "IMG_Edit");
		WDFenetre note = GWDPCedi_Acte.getInstance().mWD_FEN_HOT_PlanActionsModificationNote;
		AppRun.champ(note, "SAI_Notes", WDChampSaisieSimple.class).saisir("Pression 1,5 bar");
		AppRun.champ(note, "BTN_Valider", WDBouton.class).cliquer();
		assertEquals("Pression 1,5 bar", Donnees.lit("SELECT Notes FROM HOTPlanActionSignature WHERE ObjetPlanActionID = 501"));
		assertEquals("Infos : Pression 1,5 bar", actions.getCellule(2, "ATT_SignatureNotes").getString());

		// IMG_SansNom1 shows the action's detail as a message: the action label, the object, the
		// last signature and the notes.
		cliqueDansLigne(2, "IMG_SansNom1");
		String detail = WDAPIDialogue.getDernierMessage();
		assertTrue(detail, detail.startsWith("Contr\u00f4le pression\n\nManom\u00e8tre\nDerni\u00e8re signature :"));
		assertTrue(detail, detail.endsWith("Infos : Pression 1,5 bar"));
		// The text actually shown in the alert is checked separately and must hold no escape
		// character.
		String affiche = ((android.widget.TextView) org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog().findViewById(android.R.id.message)).getText().toString();
		assertFalse(affiche, affiche.contains("\u001b"));

		WDAPIDialogue.repondre(1);
		// After a yes, deleting one's own signature clears it, which leaves an empty signature and
		// ATT_Delete false.
		cliqueDansLigne(2, "IMG_Delete");
		assertNull(Donnees.lit("SELECT Notes FROM HOTPlanActionSignature WHERE ObjetPlanActionID = 501"));
		assertEquals("", signature(2));
		assertFalse(actions.getCellule(2, "ATT_Delete").getBoolean());
	}

	@Test
	public void anotherSignersSignatureOrANoToTheQuestionIsKept() {
		connecte();
		// A signature by another user on action 504 is seeded before the plan opens.
		Donnees.ajoute("HOTPlanActionSignature", "PlanActionSignatureID", 1, "ObjetPlanActionID", 504, "Date", Donnees.aujourdhui(),
				"Signature", "DUPONT Luc", "Etat", 0, "DateCreation", Donnees.aujourdhui() + "070000000");
		ouvrePlanDuMatin();
		assertTrue(signature(1).endsWith("DUPONT Luc : fait"));
		// Another signer's signature cannot be edited, and a deletion is refused with a message
		// while the record is kept.
		assertFalse(actions.getCellule(1, "ATT_Edit").getBoolean());
		cliqueDansLigne(1, "IMG_Delete");
		assertEquals("Suppression impossible : vous n\u2019\u00eates pas le signataire.", WDAPIDialogue.getDernierMessage());
		assertEquals("DUPONT Luc", Donnees.lit("SELECT Signature FROM HOTPlanActionSignature WHERE PlanActionSignatureID = 1"));

		cliqueDansLigne(2, "BTN_SignatureOK");
		// Answering 0 to the confirmation keeps the new signature with Etat 0.
		WDAPIDialogue.repondre(0);
		cliqueDansLigne(2, "IMG_Delete");
		assertEquals("0", Donnees.lit("SELECT Etat FROM HOTPlanActionSignature WHERE ObjetPlanActionID = 501"));
	}
}
