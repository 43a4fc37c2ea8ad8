/*
 * Logs in once for each of the five modules and uses its main window twice. The first time, its
 * Changer Application processing must close only that window and return to FEN_ChoixAppli. The
 * second time, Déconnexion must reset the chosen resident and internal window, in memory and in
 * ParametreUtilisateur. It must also leave only FEN_Connexion open and not log in again without
 * the password. The next pass logs in afresh, since each one ends logged out.
 */
package com.welvivik.android.cediacte;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.welvivik.android.cediacte.wdgen.GWDPCedi_Acte;

import fr.pcsoft.wdjava.database.hf.WDBaseHF;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.menu.WDOptionMenu;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ShellDeconnexionTest {

	@Test
	public void eachMainWindowChangesApplicationAndLogsOut() {
		Activity connexion = AppRun.start();
		Donnees.etablissement();
		String[] boutons = {"BTN_Soins", "BTN_Entretien", "BTN_EtatDesLieux", "BTN_Animation", "BTN_Mail"};
		for (String bouton : boutons) {
			AppRun.identifie(Donnees.IDENTIFIANT, Donnees.MOT_DE_PASSE);
			Activity choix = AppRun.next(connexion);
			WDFenetre fenChoix = GWDPCedi_Acte.getInstance().mWD_FEN_ChoixAppli;
			AppRun.champ(fenChoix, bouton, WDBouton.class).cliquer();
			Activity principale = AppRun.next(choix);
			WDFenetre fenetre = ((WDActivite) principale).getFenetreAffichee();
			// Only the mail window offers the option; the others create it hidden: its processing runs alike.
			WDOptionMenu changer = ShellListeResidentTest.option(fenetre, "OPT_Changer_Application");
			// The visibility must be true for BTN_Mail only; the button name is the failure
			// message.
			assertEquals(bouton, bouton.equals("BTN_Mail"), changer.isVisible());
			// Runs the option's processing directly, which also works on the hidden options of the
			// other windows.
			changer.executerTraitement(18);
			assertFalse(bouton, fenetre.isOuverte());
			assertTrue(principale.isFinishing());
			assertFalse(choix.isFinishing());
			// Only the login and choice windows are left open, in that order.
			assertEquals(Arrays.asList(GWDPCedi_Acte.getInstance().mWD_FEN_Connexion, fenChoix), WDFenetre.getFenetresOuvertes());

			AppRun.champ(fenChoix, bouton, WDBouton.class).cliquer();
			principale = AppRun.next(choix);
			// A resident and a panel were chosen in the session.
			GWDPCedi_Acte.vWD_gnSejourID.setValeur(1002);
			// The global and the stored row get non-default values, so the checks after log-out
			// show that both were reset, to 0 and to empty.
			WDBaseHF.getBase().execSQL("UPDATE ParametreUtilisateur SET SejourID = 1002, FenetreInterne = 'FI_Transmission'");
			AppRun.menu(fenetre, "OPT_D\u00e9connexion");
			assertEquals(0, GWDPCedi_Acte.vWD_gnSejourID.getInt());
			assertEquals("0", Donnees.lit("SELECT SejourID FROM ParametreUtilisateur WHERE UtilisateurID = ?", Donnees.UTILISATEUR));
			assertEquals("", Donnees.lit("SELECT FenetreInterne FROM ParametreUtilisateur WHERE UtilisateurID = ?", Donnees.UTILISATEUR));
			assertTrue(principale.isFinishing());
			assertTrue(choix.isFinishing());
			assertFalse(connexion.isFinishing());
			assertEquals(Arrays.asList(GWDPCedi_Acte.getInstance().mWD_FEN_Connexion), WDFenetre.getFenetresOuvertes());
			// The password is asked again.
			AppRun.champ(GWDPCedi_Acte.getInstance().mWD_FEN_Connexion, "BTN_Connexion", WDBouton.class).cliquer();
			// The login button starts no activity, so the session does not resume without the
			// password.
			assertNull(AppRun.next(connexion));
		}
	}
}
