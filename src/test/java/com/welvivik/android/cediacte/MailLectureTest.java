/*
 * Opens a message from the mail list and checks the reading window. The first test covers the
 * header fields, the HTML body and the read mark sent back to the server, then the attachment
 * panels and downloading one into storage. The second test, on a small screen, covers the layout
 * and scrolling of a long body. Each test connects, starts a local ServeurWsSejour, sends
 * messages, opens mail and clicks row 1, and the server is closed after each test.
 */
package com.welvivik.android.cediacte;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.welvivik.android.cediacte.serveur.ServeurWsSejour;
import com.welvivik.android.cediacte.wdgen.GWDFFEN_Read_Mail;
import com.welvivik.android.cediacte.wdgen.GWDPCedi_Acte;

import fr.pcsoft.wdjava.api.WDAPISys;
import fr.pcsoft.wdjava.api.WDAPIToast;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDChampFenetreInterne;
import fr.pcsoft.wdjava.ui.champs.html.WDChampHTML;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.m0_2;
import fr.pcsoft.wdjava.ui.e_2;

import java.io.File;
import java.nio.file.Files;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class MailLectureTest {
	private ServeurWsSejour serveur;

	@After
	public void arrete() {
		if (serveur != null) serveur.close();
	}

	@Test
	public void readingShowsTheMessageMarksItReadAndDownloadsItsAttachments() throws Exception {
		Activity choix = AppRun.connecte();
		serveur = Donnees.messagerie();
		// Sent three days ago, so the sender line is expected to end with (3 jours).
		String date = LocalDateTime.now().minusDays(3).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
		// The user and a group as recipients, one address in Cc; each attachment string holds a
		// file name before the pipe, and that name is what LIB_Fichier shows.
		serveur.envoie(8, Arrays.asList(Donnees.IDENTIFIANT, "[Soignants]"), Arrays.asList("lroux"), "R\u00e9union", "<p>Ordre du jour</p>", date,
				Arrays.asList("cr.txt|Y29tcHRlIHJlbmR1", "plan.pdf|JVBERi0="));
		Activity mail = MailListeTest.ouvreMessagerie(choix);
		MailListeTest.listeMessages().cliquerLigne(1);
		Activity lecture = AppRun.next(mail);

		// The activity class confirms that the row click opened the reading window.
		assertEquals(GWDFFEN_Read_Mail.WDActiviteFenetre.class, lecture.getClass());
		GWDFFEN_Read_Mail fenetre = GWDPCedi_Acte.getInstance().mWD_FEN_Read_Mail;
		assertEquals("R\u00e9union", AppRun.champ(fenetre, "LIB_Objet", WDLibelle.class).getString());
		assertEquals("DUBOIS Pierre (3 jours)", AppRun.champ(fenetre, "LIB_De", WDLibelle.class).getString());
		assertEquals("MARTIN Jeanne, [Soignants]", AppRun.champ(fenetre, "LIB_A", WDLibelle.class).getString());
		assertEquals("ROUX Lucie", AppRun.champ(fenetre, "LIB_Cc", WDLibelle.class).getString());
		// The HTML control holds the body wrapped in html and body tags.
		assertEquals("<html><body><p>Ordre du jour</p></body></html>", AppRun.champ(fenetre, "DISP_Message.HTM_Message", WDChampHTML.class).getString());
		TextView message = (TextView) AppRun.champ(fenetre, "DISP_Message.HTM_Message", WDChampHTML.class).getVue();
		// Dividing the text size in pixels by scaledDensity gives the size in sp, which must be at
		// least 10.
		assertTrue("the message at a readable size", message.getTextSize() / message.getResources().getDisplayMetrics().scaledDensity >= 10);
		// Opening the message sets dateOuverture on the server and clears ATT_NonLu in the list
		// row.
		assertFalse(serveur.getMessages(Donnees.UTILISATEUR, ServeurWsSejour.BOITE_RECEPTION).get(0).dateOuverture.isEmpty());
		assertFalse(MailListeTest.listeMessages().getCellule(1, "ATT_NonLu").getBoolean());

		e_2 piece1 = AppRun.champ(fenetre, "DISP_Message.CFI_T\u00e9l\u00e9chargement1", WDChampFenetreInterne.class).getFenetreInterneSource();
		e_2 piece2 = AppRun.champ(fenetre, "DISP_Message.CFI_T\u00e9l\u00e9chargement2", WDChampFenetreInterne.class).getFenetreInterneSource();
		assertEquals("cr.txt", AppRun.champ(piece1, "LIB_Fichier", WDLibelle.class).getString());
		assertEquals("plan.pdf", AppRun.champ(piece2, "LIB_Fichier", WDLibelle.class).getString());
		// Items 3 and 4 of DISP_Message are checked only for visibility: shown and hidden
		// respectively for this two-attachment message.
		WDObjet disposition = AppRun.champ(fenetre, "DISP_Message", WDObjet.class);
		assertTrue(((m0_2) disposition.get(3)).isVisible());
		assertFalse(((m0_2) disposition.get(4)).isVisible());

		// The toast count is taken first so the loop below can wait for a new one.
		int toasts = WDAPIToast.getToasts().size();
		AppRun.champ(piece1, "BTN_Telecharger", WDBouton.class).cliquer();
		// The download runs on its own thread and reports on the main one.
		for (int i = 0; i < 500 && WDAPIToast.getToasts().size() == toasts; i++) {
			// Up to 500 rounds of 10 ms, about 5 s; idling the main looper each round runs what
			// was posted to it, which Robolectric otherwise holds back.
			Thread.sleep(10);
			ShadowLooper.idleMainLooper();
		}
		// The file is expected under download in the storage card directory with the attachment's
		// name, and its bytes are read as UTF-8 and compared with the expected text.
		File fichier = new File(WDAPISys.sysRepCarteStockage().getString(), "download/cr.txt");
		assertEquals("compte rendu", new String(Files.readAllBytes(fichier.toPath()), "UTF-8"));
		assertEquals("Fichier t\u00e9l\u00e9charg\u00e9", WDAPIToast.getToasts().get(WDAPIToast.getToasts().size() - 1));
	}

	/**
	 * A 360 by 640 dp screen with native graphics gives measured sizes and on-screen positions,
	 * which the layout assertions need.
	 */
	@Test
	@Config(qualifiers = "w360dp-h640dp")
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void aLongMessageFillsTheWindowDownToItsButtonsAndScrolls() {
		Activity choix = AppRun.connecte();
		serveur = Donnees.messagerie();
		StringBuilder corps = new StringBuilder();
		// Thirty lines separated by br make the body taller than the space above the buttons.
		for (int i = 1; i <= 30; i++) corps.append("Ligne ").append(i).append("<br>");
		serveur.envoie(8, Arrays.asList(Donnees.IDENTIFIANT), Arrays.asList(), "Long", corps.toString(), LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")), Arrays.asList());
		Activity mail = MailListeTest.ouvreMessagerie(choix);
		MailListeTest.listeMessages().cliquerLigne(1);
		Activity lecture = AppRun.next(mail);
		// Idling the main looper lets layout finish before positions are read.
		ShadowLooper.idleMainLooper();
		GWDFFEN_Read_Mail fenetre = GWDPCedi_Acte.getInstance().mWD_FEN_Read_Mail;
		TextView message = (TextView) AppRun.champ(fenetre, "DISP_Message.HTM_Message", WDChampHTML.class).getVue();
		View bouton = AppRun.champ(fenetre, "BTN_Repondre", WDBouton.class).getVue();
		int[] m = new int[2], b = new int[2];
		message.getLocationOnScreen(m);
		bouton.getLocationOnScreen(b);
		// The body's bottom on screen, its top plus its height, must not go past the top of the
		// reply button.
		assertTrue("the message ends at " + (m[1] + message.getHeight()) + ", the buttons start at " + b[1], m[1] + message.getHeight() <= b[1]);
		// At least 20 lines of height, so the body fills the window rather than shrinking to a few
		// lines.
		assertTrue(message.getHeight() + "/" + message.getLineHeight(), message.getHeight() / message.getLineHeight() >= 20);
		long t = SystemClock.uptimeMillis();
		// An upward drag at x 40: down at y 300, moves to 200 and 100, up at 50, 20 ms apart; the
		// body must end scrolled and the activity must still be the reading window.
		int[] y = {300, 200, 100, 50};
		for (int i = 0; i < y.length; i++)
			message.dispatchTouchEvent(MotionEvent.obtain(t, t + 20L * i, i == 0 ? MotionEvent.ACTION_DOWN : i == y.length - 1 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE, 40, y[i], 0));
		assertTrue(message.getScrollY() > 0);
		assertEquals(GWDFFEN_Read_Mail.WDActiviteFenetre.class, lecture.getClass());
	}
}
