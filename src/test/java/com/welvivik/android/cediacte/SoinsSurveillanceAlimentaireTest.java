/*
 * Robolectric tests of the food-monitoring panel, which lists the entity's meal items with the
 * current day's evaluation of each. surveillance seeds items and evaluations, opens the panel from
 * the care menu and keeps the panel and its repeated list in fields for evalue and ligne. evalue
 * chooses a row before typing, so the saved evaluation goes to that row's item and meal. ligne
 * flattens a row so that one string comparison checks all four shown cells.
 */
package com.welvivik.android.cediacte;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.welvivik.android.cediacte.wdgen.GWDFIFI_SurveillanceAlimentaire;
import com.welvivik.android.cediacte.wdgen.GWDPCedi_Acte;

import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Food monitoring of the chosen resident: FI_SurveillanceAlimentaire. */
@RunWith(RobolectricTestRunner.class)
public class SoinsSurveillanceAlimentaireTest {

	/**
	 * Both fields are set by surveillance, which must run before evalue or ligne.
	 */
	private GWDFIFI_SurveillanceAlimentaire fi;
	private WDZoneRepetee rubriques;

	/**
	 * The entity's items of breakfast and lunch (another entity's is not listed); today's evaluations
	 * of the resident's lunch by the user and by another nurse, one of yesterday and another
	 * resident's.
	 */
	private void surveillance() {
		AppRun.soins(1);
		String jour = Donnees.aujourdhui();
		Donnees.ajoute("SurveillanceAlimentaireRubrique", "SurveillanceAlimentaireRubriqueID", 1, "EntiteJuridiqueID", 1, "Repas", 1, "Libelle", "Pain");
		Donnees.ajoute("SurveillanceAlimentaireRubrique", "SurveillanceAlimentaireRubriqueID", 2, "EntiteJuridiqueID", 1, "Repas", 3, "Libelle", "Viande");
		Donnees.ajoute("SurveillanceAlimentaireRubrique", "SurveillanceAlimentaireRubriqueID", 3, "EntiteJuridiqueID", 1, "Repas", 3, "Libelle", "L\u00e9gumes");
		// This item belongs to entity 2, so only three rows are listed: Pain for breakfast, and
		// Viande and Légumes for lunch.
		Donnees.ajoute("SurveillanceAlimentaireRubrique", "SurveillanceAlimentaireRubriqueID", 4, "EntiteJuridiqueID", 2, "Repas", 1, "Libelle", "Caf\u00e9");
		// The user's own lunch evaluation of Viande: it fills row 3 and can later be changed.
		Donnees.ajoute("SurveillanceAlimentaire", "SurveillanceAlimentaireID", 1, "SejourID", 1001, "SurveillanceAlimentaireRubriqueID", 2, "Repas", 3,
				"Date", jour, "Evaluation", 3, "Commentaire", "Moiti\u00e9", "Signature", "MARTIN Jeanne");
		// Signed by another nurse, so the second test expects its change to be refused.
		Donnees.ajoute("SurveillanceAlimentaire", "SurveillanceAlimentaireID", 2, "SejourID", 1001, "SurveillanceAlimentaireRubriqueID", 3, "Repas", 3,
				"Date", jour, "Evaluation", 1, "Signature", "DUPONT Luc");
		Donnees.ajoute("SurveillanceAlimentaire", "SurveillanceAlimentaireID", 3, "SejourID", 1001, "SurveillanceAlimentaireRubriqueID", 1, "Repas", 1,
				"Date", "20261201", "Evaluation", 2);
		// Another resident's evaluation, left out of this resident's rows.
		Donnees.ajoute("SurveillanceAlimentaire", "SurveillanceAlimentaireID", 4, "SejourID", 1002, "SurveillanceAlimentaireRubriqueID", 1, "Repas", 1,
				"Date", jour, "Evaluation", 4);
		WDAPIDialogue.effacer();
		AppRun.menu(GWDPCedi_Acte.getInstance().mWD_FEN_Principale_SOINS, "OPT_SuiviAlimentaire");
		fi = GWDPCedi_Acte.getInstance().getFiSurveillanceAlimentaire();
		rubriques = AppRun.champ(fi, "ZR_Rubrique", WDZoneRepetee.class);
	}

	/** Chooses row n, types the evaluation and the comment, records. */
	private void evalue(int n, String evaluation, String commentaire) {
		rubriques.cliquerLigne(n);
		AppRun.champ(fi, "SAI_Evaluation", WDChampSaisieSimple.class).saisir(evaluation);
		AppRun.champ(fi, "SAI_Commentaire", WDChampSaisieSimple.class).saisir(commentaire);
		AppRun.champ(fi, "BTN_Enregistrer", WDBouton.class).cliquer();
	}

	private String ligne(int n) {
		StringBuilder b = new StringBuilder();
		// A '|' follows every cell, so empty cells show as consecutive bars, for example "PETIT
		// DÉJEUNER|Pain|||" for an item with no evaluation today.
		for (String c : new String[] {"ATT_RepasLibelle", "ATT_Libelle", "ATT_Evaluation", "ATT_Commentaire"}) b.append(rubriques.getCellule(n, c).getString()).append('|');
		return b.toString();
	}

	@Test
	public void itemsByMealWithTheDaysEvaluationRecordedOrChanged() {
		surveillance();
		assertEquals(3, rubriques.getNbLignes());
		assertEquals("PETIT D\u00c9JEUNER|Pain|||", ligne(1));
		assertEquals("D\u00c9JEUNER|Viande|3|Moiti\u00e9|", ligne(3));

		evalue(1, "4", "Tout mang\u00e9");
		// The new evaluation takes id 5, after the four seeds, and takes rubric 1 and meal 1 from
		// row 1 and the user's signature.
		assertEquals("1001 1 1 MARTIN Jeanne 4 Tout mang\u00e9", Donnees.lit("SELECT SejourID || ' ' || SurveillanceAlimentaireRubriqueID || ' ' || Repas || ' ' || Signature"
				+ " || ' ' || Evaluation || ' ' || Commentaire FROM SurveillanceAlimentaire WHERE SurveillanceAlimentaireID = 5 AND Date = ? AND DateAjout <> ''", Donnees.aujourdhui()));
		assertEquals("PETIT D\u00c9JEUNER|Pain|4|Tout mang\u00e9|", ligne(1));

		rubriques.cliquerLigne(3);
		// Choosing a row loads that row's existing evaluation into the entry field before anything
		// is typed.
		assertEquals("3", AppRun.champ(fi, "SAI_Evaluation", WDChampSaisieSimple.class).getString());
		evalue(3, "2", "Peu");
		assertEquals("2 Peu", Donnees.lit("SELECT Evaluation || ' ' || Commentaire FROM SurveillanceAlimentaire WHERE SurveillanceAlimentaireID = 1 AND DateModification <> ''"));
		// Both the changed evaluation 1 and the added 5 are selected for upload, joined as "1,5".
		assertEquals("1,5", Donnees.selectionne("REQ_SurveillanceAlimentaireToUpdate", "SurveillanceAlimentaireID"));
	}

	@Test
	public void anEmptyEvaluationOrAnotherNursesEvaluationChangeNothing() {
		surveillance();
		evalue(1, "", "Rien");
		// An empty evaluation adds no row, so the four seeds remain.
		assertEquals("4", Donnees.lit("SELECT COUNT(*) FROM SurveillanceAlimentaire"));
		evalue(2, "4", "Tout");
		assertTrue(WDAPIDialogue.getDernierMessage().startsWith("Modification impossible"));
		// Row 2 is Légumes, signed by another nurse; after the refusal its evaluation is still 1.
		assertEquals("1", Donnees.lit("SELECT Evaluation FROM SurveillanceAlimentaire WHERE SurveillanceAlimentaireID = 2"));
	}
}
