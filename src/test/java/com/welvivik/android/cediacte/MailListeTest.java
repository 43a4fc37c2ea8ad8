/*
 * Checks the mail list window. The tests cover how each row shows sender, subject, preview, date
 * and flags, loading 20 messages then more on scrolling, pull to refresh, switching folders from
 * the sliding menu, the empty-folder label and a server outage. ouvreMessagerie, listeMessages and
 * AUCUN are also used by the other mail tests. tire and texte work directly on Android views. Each
 * test starts a ServeurWsSejour that is closed afterwards.
 */
package com.welvivik.android.cediacte;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.graphics.PixelFormat;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welvivik.android.cediacte.serveur.ServeurWsSejour;
import com.welvivik.android.cediacte.wdgen.GWDFFEN_Principale_MAIL;
import com.welvivik.android.cediacte.wdgen.GWDPCedi_Acte;

import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.m0_2;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;

import java.time.LocalDate;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class MailListeTest {
	/**
	 * Passed where a message has no Cc or no attachments.
	 */
	static final List<String> AUCUN = Collections.emptyList();
	private ServeurWsSejour serveur;

	@After
	public void arrete() {
		if (serveur != null) serveur.close();
	}

	/** Chooses mail in FEN_ChoixAppli; returns FEN_Principale_MAIL's activity. */
	static Activity ouvreMessagerie(Activity choix) {
		AppRun.champ(GWDPCedi_Acte.getInstance().mWD_FEN_ChoixAppli, "BTN_Mail", WDBouton.class).cliquer();
		return AppRun.next(choix);
	}

	/** Pulls the list down from its top, as the user does to refresh it. */
	private static void tire(ScrollView vue) {
		long t = SystemClock.uptimeMillis();
		// Down near the top, a move to 300, then up at 600, all at x 50: a downward drag over 100
		// ms; idling the looper lets the work it queues run before the list is checked.
		vue.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, 10, 0));
		vue.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 50, 300, 0));
		vue.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 50, 600, 0));
		ShadowLooper.idleMainLooper();
	}

	/** FEN_Principale_MAIL's message list. */
	static WDZoneRepetee listeMessages() {
		return AppRun.champ(GWDPCedi_Acte.getInstance().mWD_FEN_Principale_MAIL, "ZR_Mail", WDZoneRepetee.class);
	}

	static String aujourdhui(String heure) {
		// LocalDate prints as yyyy-MM-dd, so aujourdhui("08:15:00") gives today's date, a space,
		// then 08:15:00, in the same shape as the server's date-times.
		return LocalDate.now() + " " + heure;
	}

	/** The first shown TextView of the activity with that text. */
	static TextView texte(View vue, String texte) {
		// Depth-first over children in order, so the first match in tree order wins; null when
		// nothing matches.
		if (vue instanceof TextView && ((TextView) vue).getText().toString().equals(texte)) return (TextView) vue;
		if (vue instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) vue).getChildCount(); i++) {
			TextView t = texte(((ViewGroup) vue).getChildAt(i), texte);
			if (t != null) return t;
		}
		return null;
	}

	@Test
	public void inboxListsSendersUnreadInBoldAttachmentsAndDates() {
		Activity choix = AppRun.connecte();
		serveur = Donnees.messagerie();
		serveur.envoie(9, Arrays.asList("[Soignants]"), AUCUN, "Menus", "<b>Semaine</b> 12", "2025-03-05 10:00:00", AUCUN);
		// Setting dateOuverture on the first inbox message marks Menus as opened, so its row shows
		// false for ATT_NonLu.
		serveur.getMessages(Donnees.UTILISATEUR, ServeurWsSejour.BOITE_RECEPTION).get(0).dateOuverture = "2025-03-05 11:00:00";
		// Sent today, so its row shows only the time 08:15, while the older message shows day and
		// month.
		serveur.envoie(8, Arrays.asList(Donnees.IDENTIFIANT), AUCUN, "R\u00e9union", "<p>Ordre du jour</p>", aujourdhui("08:15:00"), Arrays.asList("cr.txt|Y29tcHRlIHJlbmR1"));
		Activity mail = ouvreMessagerie(choix);

		assertEquals(GWDFFEN_Principale_MAIL.WDActiviteFenetre.class, mail.getClass());
		WDZoneRepetee zr = listeMessages();
		assertEquals(2, zr.getNbLignes());
		// Each row is joined as sender|subject|preview|date|unread|attachment; previews lose their
		// HTML, so <b>Semaine</b> 12 becomes Semaine 12.
		assertEquals("DUBOIS Pierre|R\u00e9union|Ordre du jour|08:15|true|true", ligne(zr, 1));
		assertEquals("ROUX Lucie|Menus|Semaine 12|05 Mars|false|false", ligne(zr, 2));
		zr.afficher(false);
		// The unread sender is drawn in the default bold typeface and the read one is not.
		assertSame(Typeface.DEFAULT_BOLD, texte(mail.getWindow().getDecorView(), "DUBOIS Pierre").getTypeface());
		assertNotSame(Typeface.DEFAULT_BOLD, texte(mail.getWindow().getDecorView(), "ROUX Lucie").getTypeface());
		// The attachment icon in row 1 must come from the joint_81 drawable.
		assertEquals(R.drawable.joint_81, shadowOf(AppRun.vueDansLigne(zr, 1, ImageView.class).getDrawable()).getCreatedFromResId());
	}

	private static String ligne(WDZoneRepetee zr, int n) {
		return zr.getCellule(n, "LIB_From").getString() + "|" + zr.getCellule(n, "LIB_Objet").getString() + "|" + zr.getCellule(n, "LIB_Message").getString()
				+ "|" + zr.getCellule(n, "LIB_Date").getString() + "|" + zr.getCellule(n, "ATT_NonLu").getBoolean() + "|" + zr.getCellule(n, "ATT_FichierJoint").getBoolean();
	}

	@Test
	public void loadMorePullToRefreshAndChangeFolder() {
		Activity choix = AppRun.connecte();
		serveur = Donnees.messagerie();
		// Twenty-five inbox messages dated in order, so Message 25 is the newest and Message 1 the
		// oldest; the user's own message to two recipients is sent as well.
		for (int i = 1; i <= 25; i++) serveur.envoie(8, Arrays.asList(Donnees.IDENTIFIANT), AUCUN, "Message " + i, "", String.format("2025-01-%02d 09:00:00", i), AUCUN);
		serveur.envoie(Donnees.UTILISATEUR, Arrays.asList("pdubois", "[Cuisine]"), AUCUN, "Envoi", "", "2025-02-01 09:00:00", AUCUN);
		serveur.ajouteDossier(Donnees.UTILISATEUR, "Archives");
		Activity mail = ouvreMessagerie(choix);
		WDZoneRepetee zr = listeMessages();
		// Only the first 20 load on opening.
		assertEquals(20, zr.getNbLignes());

		ScrollView vue = (ScrollView) zr.getVue();
		// Scrolling to the full height of the child reaches the end and loads the last five, with
		// Message 1 at row 25.
		vue.scrollTo(0, vue.getChildAt(0).getHeight());
		ShadowLooper.idleMainLooper();
		assertEquals(25, zr.getNbLignes());
		assertEquals("Message 1", zr.getCellule(25, "LIB_Objet").getString());

		// A newer message arrives; after the pull the list is reloaded from the top, back to 20
		// rows with Nouveau first.
		serveur.envoie(9, Arrays.asList(Donnees.IDENTIFIANT), AUCUN, "Nouveau", "", "2025-01-31 09:00:00", AUCUN);
		vue.scrollTo(0, 0);
		tire(vue);
		assertEquals(20, zr.getNbLignes());
		assertEquals("Nouveau", zr.getCellule(1, "LIB_Objet").getString());

		WDZoneRepetee dossiers = GWDPCedi_Acte.getInstance().getFiSliding().mWD_ZR_Dossier;
		// Three folders, Archives third.
		assertEquals(3, dossiers.getNbLignes());
		assertEquals("Archives", dossiers.getCellule(3, "LIB_Dossier").getString());
		// The action bar has no left button: a swipe from the screen's left edge opens the folders.
		long t = SystemClock.uptimeMillis();
		// A drag from x 2 to 250 at y 400, 20 ms between events.
		float[] x = {2, 100, 250};
		for (int i = 0; i < x.length; i++) mail.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(t, t + 20L * i, i == 0 ? MotionEvent.ACTION_DOWN : i == 2 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE, x[i], 400, 0));
		assertTrue(dossiers.getVue().isShown());
		// The folders lie on their own opaque background, not over the messages that show through.
		View menu = ((m0_2) GWDPCedi_Acte.getInstance().mWD_FEN_Principale_MAIL.getSlidingMenu(0)).getVue();
		// A missing background counts as transparent, so this passes only if a background is set
		// and reports itself opaque.
		assertEquals(PixelFormat.OPAQUE, menu.getBackground() == null ? PixelFormat.TRANSPARENT : menu.getBackground().getOpacity());
		// The row tagged 2 is the sent folder: afterwards its selection mark shows, row 1's is
		// hidden, gnFolderID is -2 and the only row starts with À : followed by its recipients.
		dossiers.getVueListe().findViewWithTag(2).performClick();
		assertEquals(1, zr.getNbLignes());
		assertEquals("\u00c0 : DUBOIS Pierre, [Cuisine]", zr.getCellule(1, "LIB_From").getString());
		assertEquals("Envoy\u00e9s", AppRun.champ(GWDPCedi_Acte.getInstance().mWD_FEN_Principale_MAIL, "LIB_DossierEnCours", WDLibelle.class).getString());
		assertEquals(-2, GWDPCedi_Acte.getInstance().mWD_FEN_Principale_MAIL.vWD_gnFolderID.getInt());
		assertFalse(dossiers.get(1).get("LIB_Selection").getProp(EWDPropriete.PROP_VISIBLE).getBoolean());
		assertTrue(dossiers.get(2).get("LIB_Selection").getProp(EWDPropriete.PROP_VISIBLE).getBoolean());
	}

	@Test
	public void emptyFolderSaysSoAndServerDownIsReported() {
		Activity choix = AppRun.connecte();
		serveur = Donnees.messagerie();
		Activity mail = ouvreMessagerie(choix);
		WDLibelle vide = AppRun.champ(GWDPCedi_Acte.getInstance().mWD_FEN_Principale_MAIL, "LIB_Dossier", WDLibelle.class);
		// With no messages, LIB_Dossier is visible and names the inbox as empty.
		assertEquals("Aucun \u00e9l\u00e9ment dans le dossier Bo\u00eete de r\u00e9ception", vide.getString());
		assertTrue(vide.isVisible());

		// Closing the server before the pull makes the refresh fail and show the
		// unavailable-service message.
		serveur.close();
		tire((ScrollView) listeMessages().getVue());
		ShadowLooper.idleMainLooper();
		assertEquals("Service de messagerie non disponible", WDAPIDialogue.getDernierMessage());
	}
}
