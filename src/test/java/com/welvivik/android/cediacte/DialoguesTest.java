/*
 * Checks the project's dialogs 0 to 8 twice each. WDAPIDialogue.dialogue must return the default
 * code, and its latest AlertDialog must show the listed text start and buttons. afficherSaisie
 * must then return the same code and leave the same text as the last message.
 */
package com.welvivik.android.cediacte;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.Button;

import com.welvivik.android.cediacte.wdgen.GWDPCedi_Acte;

import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.core.types.WDChaineU;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class DialoguesTest {

	/** Shown text (start), buttons, and the code of the default button, of the project's dialogs 0 to 8. */
	private static final Object[][] DIALOGUES = {
		{"Voulez-vous appeler sur le t\u00e9l\u00e9phone portable", new String[] {"Ne pas appeler", "Portable ", "Fixe"}, 3},
		{"Voulez-vous vraiment supprimer cet \u00e9l\u00e9ment ?", new String[] {"Supprimer", "Ne pas supprimer"}, 1},
		{"Il reste des soins ou des traitements", new String[] {"Terminer l'intervention", "Annuler"}, 0},
		{"Confirmez-vous le refus de prise du patient ?", new String[] {"Confirmer", "Ne pas confirmer"}, 1},
		{"Vous n'avez pas enregistr\u00e9 les modifications", new String[] {"Confirmer", "Annuler"}, 1},
		{"Une mise \u00e0 jour du logiciel est disponible.", new String[] {"T\u00e9l\u00e9charger", "Ne pas t\u00e9l\u00e9charger"}, 1},
		{"\u00cates-vous certain de vouloir supprimer cet \u00e9l\u00e9ment ?", new String[] {"Supprimer", "Ne pas supprimer"}, 1},
		{"Voulez-vous cl\u00f4turer ce pansement ?", new String[] {"Cl\u00f4turer", "Ne pas cl\u00f4turer"}, 1},
		{"Voulez-vous cl\u00f4turer cette transmission cibl\u00e9e ?", new String[] {"Cl\u00f4turer", "Ne pas cl\u00f4turer"}, 1},
	};

	/**
	 * The order maps each DIALOGUES button list: the first text goes on the positive button, the
	 * second on the negative and the third on the neutral.
	 */
	private static final int[] BOUTONS = {DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE, DialogInterface.BUTTON_NEUTRAL};

	@Test
	public void eachDialogShowsItsTextAndButtonsAndReturnsItsDefaultButtonsCode() {
		AppRun.start();
		for (int id = 0; id < DIALOGUES.length; id++) {
			// With no button pressed, the default button's code is returned; dialog 0 gives 3.
			assertEquals("dialogue " + id, DIALOGUES[id][2], WDAPIDialogue.dialogue(id).getInt());
			AlertDialog affiche = ShadowAlertDialog.getLatestAlertDialog();
			// startsWith, because only the start of each text is listed.
			assertTrue(shadowOf(affiche).getMessage().toString().startsWith((String) DIALOGUES[id][0]));
			String[] boutons = (String[]) DIALOGUES[id][1];
			for (int b = 0; b < BOUTONS.length; b++) {
				Button bouton = affiche.getButton(BOUTONS[b]);
				// A hidden button reads as "", and so does any place past the listed ones. Dialog
				// 1 lists two buttons, so its neutral button must read "".
				assertEquals("dialogue " + id + " bouton " + b, b < boutons.length ? boutons[b] : "", bouton.getVisibility() == Button.VISIBLE ? bouton.getText().toString() : "");
			}
			// An empty string is passed with the same dialog number, and the same default code is
			// expected.
			assertEquals("saisie " + id, DIALOGUES[id][2], GWDPCedi_Acte.getInstance().afficherSaisie(id, new WDChaineU("")).getInt());
			// The message from the first call must also be the last message recorded after
			// afficherSaisie.
			assertEquals(shadowOf(affiche).getMessage().toString(), WDAPIDialogue.getDernierMessage());
		}
	}
}
