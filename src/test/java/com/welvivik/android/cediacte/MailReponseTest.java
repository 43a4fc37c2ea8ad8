package com.welvivik.android.cediacte;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.welvivik.android.cediacte.serveur.ServeurWsSejour;
import com.welvivik.android.cediacte.wdgen.GWDFFEN_NewMail;
import com.welvivik.android.cediacte.wdgen.GWDPCedi_Acte;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.html.WDChampEditeurHTML;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;
import fr.pcsoft.wdjava.ui.champs.saisie.taginput.WDJeton;
import fr.pcsoft.wdjava.ui.menu.WDMenuPrincipal;

import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MailReponseTest {
	private ServeurWsSejour serveur;

	@After
	public void arrete() {
		if (serveur != null) serveur.close();
	}

	/** Opens mail on a message from DUBOIS Pierre to the user and the group Soignants, copy ROUX Lucie, with an attachment, reads it and clicks the button. */
	private GWDFFEN_NewMail repond(String bouton) {
		Activity choix = AppRun.connecte();
		serveur = Donnees.messagerie();
		// Arguments: sender id, To list, Cc list, subject, HTML body, sending time, and
		// attachments as name|content pairs.
		serveur.envoie(8, Arrays.asList(Donnees.IDENTIFIANT, "[Soignants]"), Arrays.asList("lroux"), "R\u00e9union", "<p>Ordre du jour</p>", "2025-03-05 10:00:00",
				Arrays.asList("cr.txt|Y29tcHRlIHJlbmR1"));
		MailListeTest.ouvreMessagerie(choix);
		MailListeTest.listeMessages().cliquerLigne(1);
		// The read window's button opens FEN_NewMail, which repond returns without waiting for its
		// activity.
		AppRun.champ(GWDPCedi_Acte.getInstance().mWD_FEN_Read_Mail, bouton, WDBouton.class).cliquer();
		return GWDPCedi_Acte.getInstance().mWD_FEN_NewMail;
	}

	static String jetons(GWDFFEN_NewMail fenetre, String champ) {
		StringBuilder b = new StringBuilder();
		// Each token is written as label/tooltip, separated by ", " after the first; groups carry
		// their bracketed name in both parts, as in [Soignants]/[Soignants].
		for (WDJeton j : AppRun.champ(fenetre, "DISP_NewMail." + champ, WDChampSaisieSimple.class).getJetons())
			b.append(b.length() > 0 ? ", " : "").append(j.getLibelle()).append('/').append(j.getBulle());
		return b.toString();
	}

	/**
	 * Goes through the window's own menu option, so the checks it runs before sending, such as the
	 * missing-recipient dialog, take place.
	 */
	static void envoie(GWDFFEN_NewMail fenetre) {
		((WDMenuPrincipal) fenetre.getMenuPrincipal()).getOption("OPT_Envoyer").choisir();
	}

	@Test
	public void replyGoesBackToTheSender() {
		GWDFFEN_NewMail fenetre = repond("BTN_R\u00e9pondre");
		assertTrue(fenetre.isOuverte());
		assertEquals("Re: R\u00e9union", AppRun.champ(fenetre, "DISP_NewMail.SAI_Objet", WDChampSaisieSimple.class).getString());
		// A reply puts only the sender in To, with the login id pdubois as the tooltip.
		assertEquals("DUBOIS Pierre/pdubois", jetons(fenetre, "SAI_A_MailJeton"));

		AppRun.champ(fenetre, "DISP_NewMail.EDHTML_Message", WDChampEditeurHTML.class).setValeur(new WDChaineU("<p>Bien re\u00e7u</p>"));
		envoie(fenetre);
		assertFalse(fenetre.isOuverte());
		// User 8's inbox holds two messages, and index 0 is the reply; its de field is the
		// logged-in user's id, jmartin.
		List<ServeurWsSejour.Message> recus = serveur.getMessages(8, ServeurWsSejour.BOITE_RECEPTION);
		assertEquals(2, recus.size());
		assertEquals("Re: R\u00e9union|<p>Bien re\u00e7u</p>|jmartin|pdubois", recus.get(0).objet + "|" + recus.get(0).corps + "|" + recus.get(0).de + "|" + recus.get(0).a);
	}

	@Test
	public void replyToAllKeepsUsersAndGroups() {
		GWDFFEN_NewMail fenetre = repond("BTN_R\u00e9pondreATous");
		// Reply-all keeps the sender, the user's own entry and the group in To, and carries the Cc
		// over as it was.
		assertEquals("DUBOIS Pierre/pdubois, MARTIN Jeanne/jmartin, [Soignants]/[Soignants]", jetons(fenetre, "SAI_A_MailJeton"));
		assertEquals("ROUX Lucie/lroux", jetons(fenetre, "SAI_CC_MailJeton"));
	}

	@Test
	public void forwardCarriesHeaderBodyAndAttachmentLinks() {
		GWDFFEN_NewMail fenetre = repond("BTN_Transferer");
		assertEquals("Fw: R\u00e9union", AppRun.champ(fenetre, "DISP_NewMail.SAI_Objet", WDChampSaisieSimple.class).getString());
		String corps = AppRun.champ(fenetre, "DISP_NewMail.EDHTML_Message", WDChampEditeurHTML.class).getString();
		// The forwarded body starts with two line breaks and a header block naming the sender, and
		// ends with the subject line followed by the original HTML.
		assertTrue(corps, corps.startsWith("<br /><br />__________ Message transf\u00e9r\u00e9 __________<br /><b>De : </b>DUBOIS Pierre<br />"));
		assertTrue(corps, corps.endsWith("<b>Objet : </b>R\u00e9union<br /><br /><p>Ordre du jour</p>"));
		// Forwarding hides the attach option, and the original attachment is carried as a link.
		assertFalse(((WDMenuPrincipal) fenetre.getMenuPrincipal()).getOption("OPT_Joindre_un_fichier").getProp(EWDPropriete.PROP_VISIBLE).getBoolean());

		assertTrue(AppRun.champ(fenetre, "DISP_NewMail.SAI_A_MailJeton", WDChampSaisieSimple.class).saisirJeton("ROUX Lucie"));
		envoie(fenetre);
		ServeurWsSejour.Message transfere = serveur.getMessages(9, ServeurWsSejour.BOITE_RECEPTION).get(0);
		assertEquals("Fw: R\u00e9union", transfere.objet);
		// Index 1 in user 9's inbox is the original message, received as Cc. The forward carries
		// the same url field, with its link to cr.txt.
		assertEquals(serveur.getMessages(9, ServeurWsSejour.BOITE_RECEPTION).get(1).url, transfere.url);
		assertTrue(transfere.url, transfere.url.contains(">cr.txt</a>"));
	}
}
