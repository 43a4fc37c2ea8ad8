// Stand-in for the runtime's execution context helpers: written from this project's calls.
package fr.pcsoft.wdjava.core.context;

import java.util.ArrayDeque;
import java.util.Deque;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne;
import fr.pcsoft.wdjava.ui.champs.m0_2;
import fr.pcsoft.wdjava.ui.e_2;

/**
 * The stack of running events, one a thread: who runs (MoiMeme), in which window, which child
 * window just closed. Events are run through {@link #executer}, which also ends them quietly on a
 * "return to user".
 */
public final class WDContexte {
   private static final ThreadLocal<Deque<WDAppelContexte>> piles = ThreadLocal.withInitial(ArrayDeque::new);

   private WDContexte() {}

   static WDAppelContexte courant() {
      WDAppelContexte c = piles.get().peek();
      return c != null ? c : new WDAppelContexte(null, getFenetreEnCours(), null);
   }

   /** Runs an event of a control in its window's context; a "return to user" ends it quietly. */
   public static void executer(m0_2 moiMeme, WDFenetre fenetre, Runnable evenement) {
      executer(moiMeme, fenetre, null, evenement);
   }

   /** Same, telling the child window that just closed (for "closing of a child window"). */
   public static void executer(m0_2 moiMeme, WDFenetre fenetre, e_2 fenetreFille, Runnable evenement) {
      WDAppelContexte parent = piles.get().peek();
      if (fenetreFille == null && parent != null) fenetreFille = parent.fenetreFille;
      piles.get().push(new WDAppelContexte(moiMeme, fenetre, fenetreFille));
      try {
         evenement.run();
      } catch (WDRetourUtilisateur fin) {
         // the event ends here, as the code's return after it shows
      } finally {
         piles.get().pop();
      }
   }

   /** Start of a local procedure of a window: its controls are reached from that window. */
   public static void entrerProcedure(e_2 fenetre, WDFenetre principale) {
      WDAppelContexte c = piles.get().peek();
      piles.get().push(new WDAppelContexte(c != null ? c.moiMeme : fenetre, principale != null ? principale : (c != null ? c.fenetre : null),
            c != null ? c.fenetreFille : null));
   }

   public static void sortirProcedure() {
      if (!piles.get().isEmpty()) piles.get().pop();
   }

   /** Forgets the running events (a new run starts). */
   public static void reinitialiser() {
      piles.get().clear();
   }

   /** Ends the running event ("give focus and return to user"). */
   public static void retourUtilisateur() {
      throw new WDRetourUtilisateur();
   }

   /** The control whose event runs. */
   public static WDObjet getMoiMeme() {
      return courant().moiMeme;
   }

   /** The data source of the running control (a looper's query or file). */
   public static WDObjet getMaSource() {
      m0_2 m = courant().moiMeme;
      WDObjet s = m == null ? null : m.getSourceDonnees();
      return s != null ? s : m;
   }

   /** The child window whose closing is being handled. */
   public static e_2 getMaFenetreFille() {
      return courant().fenetreFille;
   }

   /** The window of the running event, else the window in the foreground. */
   public static WDFenetre getFenetreEnCours() {
      for (WDAppelContexte c : piles.get()) if (c.fenetre != null) return c.fenetre;
      WDActivite a = WDActivite.getActiviteFenetreEnCours();
      if (a != null && a.getFenetreAffichee() != null && a.getFenetreAffichee().isOuverte()) return a.getFenetreAffichee();
      return WDFenetre.getDerniereFenetreOuverte();
   }

   /** The live internal window of that name (loaded in some control), else null. */
   public static WDFenetreInterne getFenetreInterne(String nom) {
      return WDFenetreInterne.getFenetreInterneChargee(nom);
   }
}
