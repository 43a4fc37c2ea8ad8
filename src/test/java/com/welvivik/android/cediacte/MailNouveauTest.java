/*
 * Drives the new-mail window end to end under Robolectric. nouveau logs in, starts the mail web
 * service with Donnees.messagerie and opens FEN_NewMail from the mail window's floating button.
 * joint writes a cache file and queues its URI before choosing the attach option. The first test
 * covers recipient suggestions, tokens, captions, editor height, attachment buttons, removing a
 * file and sending. The second covers the refusals for no recipient, a forbidden file name and a
 * sixth file. The server started in nouveau is kept in serveur so that arrete can close it after
 * each test.
 */
package com.welvivik.android.cediacte;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AutoCompleteTextView;
import android.widget.Button;

import com.welvivik.android.cediacte.serveur.ServeurWsSejour;
import com.welvivik.android.cediacte.wdgen.GWDFFEN_NewMail;
import com.welvivik.android.cediacte.wdgen.GWDPCedi_Acte;

import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIToast;
import fr.pcsoft.wdjava.api.WDAPIUri;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.m0_2;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;
import fr.pcsoft.wdjava.ui.menu.WDMenuPrincipal;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class MailNouveauTest {
	/**
	 * Set by nouveau and still null if a test fails before the server starts, which is why arrete
	 * checks it.
	 */
	private ServeurWsSejour serveur;

	@After
	public void arrete() {
		if (serveur != null) serveur.close();
	}

	/** Logs in, opens mail and its new-message button; returns FEN_NewMail. */
	private GWDFFEN_NewMail nouveau() {
		// The session is logged in first, then the server is started, then the mail window is
		// opened from the choice activity.
		Activity choix = AppRun.connecte();
		serveur = Donnees.messagerie();
		Activity messagerie = MailListeTest.ouvreMessagerie(choix);
		AppRun.champ(GWDPCedi_Acte.getInstance().mWD_FEN_Principale_MAIL, "BTN_FLOTTANT", WDBouton.class).cliquer();
		// AppRun.next is given the mail activity, the one the floating button was clicked in, so
		// it returns the activity that the click starts.
		AppRun.next(messagerie);
		return GWDPCedi_Acte.getInstance().mWD_FEN_NewMail;
	}

	/** Picks that file (written with its own name as content) in the system picker and attaches it. */
	private static void joint(GWDFFEN_NewMail fenetre, String nom) throws Exception {
		// The file goes in the app's cache dir and holds its own name as UTF-8, so its size in
		// bytes equals the name's length; for example, notes.txt is 9 bytes, shown as "(9 o)" on
		// its button.
		File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), nom);
		Files.write(f.toPath(), nom.getBytes("UTF-8"));
		// The URI is set as the picker's answer before the attach option runs, so the option gets
		// this file when it asks for one.
		WDAPIUri.repondre(Uri.fromFile(f).toString());
		((WDMenuPrincipal) fenetre.getMenuPrincipal()).getOption("OPT_Joindre_un_fichier").choisir();
	}

	/**
	 * Native graphics mode gives views real sizes and screen positions, which the height and
	 * caption checks below measure.
	 */
	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void composeSuggestsChecksTokensAttachesAndSends() throws Exception {
		GWDFFEN_NewMail fenetre = nouveau();
		WDChampSaisieSimple a = AppRun.champ(fenetre, "DISP_NewMail.SAI_A_MailJeton", WDChampSaisieSimple.class);
		// The token field's view is a group, and its child at index 1 is the text box that holds
		// the suggestions adapter.
		AutoCompleteTextView vueA = (AutoCompleteTextView) ((ViewGroup) a.getVue()).getChildAt(1);
		List<Object> proposees = new ArrayList<>();
		// Copies every item the adapter offers, so the checks can see user names, bracketed group
		// names and that AUTRE Xavier is absent.
		for (int i = 0; i < vueA.getAdapter().getCount(); i++) proposees.add(vueA.getAdapter().getItem(i));
		assertTrue(proposees.contains("DUBOIS Pierre"));
		assertTrue(proposees.contains("[Cuisine]"));
		assertFalse(proposees.contains("AUTRE Xavier"));
		vueA.setText("DUBOIS Pierre");
		// Pressing Done turns the typed text into a token and empties the box, as the next two
		// checks show.
		vueA.onEditorAction(EditorInfo.IME_ACTION_DONE);
		assertEquals("DUBOIS Pierre", a.getJetons().get(0).getLibelle());
		assertEquals("", vueA.getText().toString());
		// saisirJeton returns false for a name the field does not offer, whether it is a known
		// user left out of the list or an unknown one, and true for an offered group.
		assertFalse(a.saisirJeton("AUTRE Xavier"));
		assertFalse(a.saisirJeton("Inconnu"));
		assertTrue(AppRun.champ(fenetre, "DISP_NewMail.SAI_CC_MailJeton", WDChampSaisieSimple.class).saisirJeton("[Cuisine]"));
		AppRun.champ(fenetre, "DISP_NewMail.SAI_Objet", WDChampSaisieSimple.class).saisir("Planning");
		// Filled, the fields still show their captions beside them.
		String vu = AppRun.texts((Activity) vueA.getContext());
		assertTrue(vu, vu.contains("TextView: \u00c0\nAutoCompleteTextView: DUBOIS Pierre\n") && vu.contains("TextView: Cc\nAutoCompleteTextView: [Cuisine]\n"));
		// The message editor takes the height that the layout's other cells leave, down to the layout's bottom but for its design margin.
		int[] editeur = new int[2], disposition = new int[2];
		View vueEditeur = AppRun.champ(fenetre, "DISP_NewMail.EDHTML_Message", m0_2.class).getVue(), vueDisposition = AppRun.champ(fenetre, "DISP_NewMail", m0_2.class).getVue();
		vueEditeur.getLocationOnScreen(editeur);
		vueDisposition.getLocationOnScreen(disposition);
		// Worked example: if the layout starts at y 100 and is 1000 tall, and 8 dp comes to 8 px,
		// the editor's bottom edge must be at 1092.
		assertEquals(disposition[1] + vueDisposition.getHeight() - m0_2.dp(vueEditeur.getContext(), 8), editeur[1] + vueEditeur.getHeight());

		joint(fenetre, "planning.txt");
		joint(fenetre, "notes.txt");
		// Runs the UI work queued by the two attachments, so the buttons show their captions
		// before they are read.
		ShadowLooper.idleMainLooper();
		Button fichier = (Button) AppRun.champ(fenetre, "DISP_NewMail.BTN_Fichier2", WDBouton.class).getVue();
		// The caption is the file name, a CRLF, then the size in parentheses.
		assertEquals("notes.txt\r\n(9 o)", fichier.getText().toString());
		// The caption's two lines fit in the button beside its image.
		assertTrue(fichier.getCompoundPaddingTop() + 2 * fichier.getLineHeight() + fichier.getCompoundPaddingBottom() <= fichier.getHeight());
		// Clicking the first file button removes planning.txt. After that, cell 8 of the layout
		// stays visible and cell 9 hides, and the sent message has no link to planning.
		AppRun.champ(fenetre, "DISP_NewMail.BTN_Fichier1", WDBouton.class).cliquer();
		WDObjet cellules = AppRun.champ(fenetre, "DISP_NewMail", WDObjet.class);
		assertTrue(((m0_2) cellules.get(8)).isVisible());
		assertFalse(((m0_2) cellules.get(9)).isVisible());

		MailReponseTest.envoie(fenetre);
		assertFalse(fenetre.isOuverte());
		assertEquals("Le message a \u00e9t\u00e9 envoy\u00e9", WDAPIToast.getToasts().get(WDAPIToast.getToasts().size() - 1));
		// The message is in the sender's sent box. Its a field holds the login id pdubois rather
		// than the display name, while cc keeps the group name.
		ServeurWsSejour.Message envoye = serveur.getMessages(Donnees.UTILISATEUR, ServeurWsSejour.ENVOYES).get(0);
		assertEquals("Planning|pdubois|[Cuisine]", envoye.objet + "|" + envoye.a + "|" + envoye.cc);
		assertTrue(envoye.url, envoye.url.contains(">notes.txt</a>") && !envoye.url.contains("planning"));
		// The server stores the attachment under its name, with the bytes that joint wrote.
		assertEquals("notes.txt", new String(serveur.getPiece("notes.txt"), "UTF-8"));
		// User 8 receives it as the To recipient. User 9 has no token here, so that copy arrives
		// through the [Cuisine] Cc.
		assertEquals("Planning", serveur.getMessages(8, ServeurWsSejour.BOITE_RECEPTION).get(0).objet);
		assertEquals("Planning", serveur.getMessages(9, ServeurWsSejour.BOITE_RECEPTION).get(0).objet);
	}

	@Test
	public void noRecipientSixthFileAndForbiddenNameAreRefused() throws Exception {
		GWDFFEN_NewMail fenetre = nouveau();
		// Sending with no To token shows a dialog, leaves the window open and puts nothing in the
		// sent box.
		MailReponseTest.envoie(fenetre);
		assertEquals("Ajoutez au moins un destinataire)", WDAPIDialogue.getDernierMessage());
		assertTrue(fenetre.isOuverte());
		assertTrue(serveur.getMessages(Donnees.UTILISATEUR, ServeurWsSejour.ENVOYES).isEmpty());

		// A name containing # is refused with the forbidden-characters message, so it takes none
		// of the five slots.
		joint(fenetre, "a#b.txt");
		assertEquals("les caract\u00e8res ~, #, %, &, *, {, }, \\, /, :, <>, ?, +, |, ' et \" sont interdits.", WDAPIDialogue.getDernierMessage());
		// Fills all five slots, doc1.txt to doc5.txt; one more choice of the attach option
		// follows.
		for (int i = 1; i <= 5; i++) joint(fenetre, "doc" + i + ".txt");
		((WDMenuPrincipal) fenetre.getMenuPrincipal()).getOption("OPT_Joindre_un_fichier").choisir();
		// The sixth attempt gets the five-document message, and the URI array still has five
		// occurrences.
		assertEquals("Il n'est pas possible de transmettre plus de cinq documents.", WDAPIDialogue.getDernierMessage());
		assertEquals(5, fenetre.vWD_gtabUriRessource.getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_OCCURRENCE).getInt());
		// doc1.txt holds its own 8-character name, hence "(8 o)".
		assertEquals("doc1.txt\r\n(8 o)", AppRun.champ(fenetre, "DISP_NewMail.BTN_Fichier1", WDBouton.class).getString());
	}
}
