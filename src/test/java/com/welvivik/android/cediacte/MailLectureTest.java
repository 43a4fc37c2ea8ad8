package com.welvivik.android.cediacte;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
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
		String date = LocalDateTime.now().minusDays(3).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
		serveur.envoie(8, Arrays.asList(Donnees.IDENTIFIANT, "[Soignants]"), Arrays.asList("lroux"), "R\u00e9union", "<p>Ordre du jour</p>", date,
				Arrays.asList("cr.txt|Y29tcHRlIHJlbmR1", "plan.pdf|JVBERi0="));
		Activity mail = MailListeTest.ouvreMessagerie(choix);
		MailListeTest.listeMessages().cliquerLigne(1);
		Activity lecture = AppRun.next(mail);

		assertEquals(GWDFFEN_Read_Mail.WDActiviteFenetre.class, lecture.getClass());
		GWDFFEN_Read_Mail fenetre = GWDPCedi_Acte.getInstance().mWD_FEN_Read_Mail;
		assertEquals("R\u00e9union", AppRun.champ(fenetre, "LIB_Objet", WDLibelle.class).getString());
		assertEquals("DUBOIS Pierre (3 jours)", AppRun.champ(fenetre, "LIB_De", WDLibelle.class).getString());
		assertEquals("MARTIN Jeanne, [Soignants]", AppRun.champ(fenetre, "LIB_A", WDLibelle.class).getString());
		assertEquals("ROUX Lucie", AppRun.champ(fenetre, "LIB_Cc", WDLibelle.class).getString());
		assertEquals("<html><body><p>Ordre du jour</p></body></html>", AppRun.champ(fenetre, "DISP_Message.HTM_Message", WDChampHTML.class).getString());
		TextView message = (TextView) AppRun.champ(fenetre, "DISP_Message.HTM_Message", WDChampHTML.class).getVue();
		assertTrue("the message at a readable size", message.getTextSize() / message.getResources().getDisplayMetrics().scaledDensity >= 10);
		assertFalse(serveur.getMessages(Donnees.UTILISATEUR, ServeurWsSejour.BOITE_RECEPTION).get(0).dateOuverture.isEmpty());
		assertFalse(MailListeTest.listeMessages().getCellule(1, "ATT_NonLu").getBoolean());

		e_2 piece1 = AppRun.champ(fenetre, "DISP_Message.CFI_T\u00e9l\u00e9chargement1", WDChampFenetreInterne.class).getFenetreInterneSource();
		e_2 piece2 = AppRun.champ(fenetre, "DISP_Message.CFI_T\u00e9l\u00e9chargement2", WDChampFenetreInterne.class).getFenetreInterneSource();
		assertEquals("cr.txt", AppRun.champ(piece1, "LIB_Fichier", WDLibelle.class).getString());
		assertEquals("plan.pdf", AppRun.champ(piece2, "LIB_Fichier", WDLibelle.class).getString());
		WDObjet disposition = AppRun.champ(fenetre, "DISP_Message", WDObjet.class);
		assertTrue(((m0_2) disposition.get(3)).isVisible());
		assertFalse(((m0_2) disposition.get(4)).isVisible());

		AppRun.champ(piece1, "BTN_Telecharger", WDBouton.class).cliquer();
		File fichier = new File(WDAPISys.sysRepCarteStockage().getString(), "download/cr.txt");
		assertEquals("compte rendu", new String(Files.readAllBytes(fichier.toPath()), "UTF-8"));
		assertEquals("Fichier t\u00e9l\u00e9charg\u00e9", WDAPIToast.getToasts().get(WDAPIToast.getToasts().size() - 1));
	}
}
