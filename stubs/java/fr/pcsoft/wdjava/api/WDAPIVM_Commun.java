// Stand-in for the runtime's execution functions: written from this project's calls.
package fr.pcsoft.wdjava.api;

import android.os.Looper;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.m0_2;
import fr.pcsoft.wdjava.ui.e_2;

public final class WDAPIVM_Commun {
   /** ExecuteProcess code: a procedure named by its full path ("FEN_X.ZAB_Y.Proc"). */
   public static final int TRT_PROCEDURE = 10;

   private WDAPIVM_Commun() {
   }

   /** InSimulatorMode(): the app runs on Android (device, emulator or test host), never in the desktop simulator. */
   public static WDObjet enModeSimulateur() {
      return new WDBooleen(false);
   }

   /** ErrorInfo(n): the message of the last error (whatever n). */
   public static WDObjet erreurInfo(int info) {
      return new WDChaineU(fr.pcsoft.wdjava.core.erreur.WDErreurGenerique.getDerniereErreur());
   }

   /**
    * Multitask(n): n < 0 lets other work run (yields); n > 0 waits n hundredths of a second. On the
    * main thread nothing waits (the app's callbacks there run synchronously).
    */
   public static void multitache(WDObjet duree) {
      int n = duree.getInt();
      if (Looper.myLooper() == Looper.getMainLooper()) return;
      try {
         if (n > 0) Thread.sleep(n * 10L);
         else Thread.sleep(1);
      } catch (InterruptedException e) {
         Thread.currentThread().interrupt();
      }
   }

   /**
    * ExecuteProcess(control, code): runs that event of the control (14 init, 18 click, 33
    * selection...). With a text "WINDOW.CONTROL...NAME" and code 10, calls that procedure of the
    * window or of the internal window shown in the named control.
    */
   public static void executeTraitement(WDObjet cible, int code) {
      if (cible instanceof m0_2) {
         ((m0_2) cible).executerTraitement(code);
         return;
      }
      String chemin = cible == null ? "" : cible.getString();
      String[] parties = chemin.split("\\.");
      WDFenetre fenetre = null;
      for (WDFenetre f : WDFenetre.getFenetresOuvertes()) {
         if (e_2.normaliser(f.getNom()).equals(e_2.normaliser(parties[0]))) fenetre = f;
      }
      if (fenetre == null) throw new WDException("executeTraitement : fen\u00eatre " + parties[0] + " non ouverte");
      if (code != TRT_PROCEDURE) {
         WDObjet e = parties.length == 1 ? fenetre : fenetre.getElement(chemin.substring(parties[0].length() + 1));
         // An option of the window's main menu.
         if (e == null && fenetre.getMenuPrincipal() instanceof m0_2) e = ((m0_2) fenetre.getMenuPrincipal()).getElement(chemin.substring(parties[0].length() + 1));
         if (!(e instanceof m0_2)) throw new WDException("executeTraitement : " + chemin + " inconnu");
         ((m0_2) e).executerTraitement(code);
         return;
      }
      if (parties.length < 2) throw new WDException("executeTraitement : proc\u00e9dure absente de " + chemin);
      WDObjet hote = fenetre;
      if (parties.length > 2) hote = fenetre.getElement(chemin.substring(parties[0].length() + 1, chemin.lastIndexOf('.')));
      e_2 cibleProc = hote instanceof e_2 ? (e_2) hote : (hote instanceof m0_2 ? ((m0_2) hote).getFenetreInterneSource() : null);
      if (cibleProc == null) throw new WDException("executeTraitement : " + chemin + " inconnu");
      cibleProc.invoquerMethode(e_2.normaliser(parties[parties.length - 1]), new WDObjet[0]);
   }
}
