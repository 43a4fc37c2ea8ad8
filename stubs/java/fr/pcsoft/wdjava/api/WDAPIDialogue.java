// Stand-in for the runtime's dialog box functions: written from this project's calls.
package fr.pcsoft.wdjava.api;

import android.app.Activity;
import android.app.AlertDialog;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

import fr.pcsoft.wdjava.core.WDCallback;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDEntier4;

/**
 * Message and question boxes, shown as AlertDialogs on the foreground activity. A question must
 * answer at once: its answer is taken from a queue filled beforehand ({@link #repondre}), else it
 * is the box's default button.
 */
public final class WDAPIDialogue {
   private static final Deque<Integer> reponses = new ArrayDeque<>();
   private static final List<String> messages = new ArrayList<>();
   private static String titreSuivant;

   private WDAPIDialogue() {}

   // ---- for runs and tests ------------------------------------------------------------------------

   /** Queues the answers (button values, e.g. 1 = yes) of the next questions. */
   public static void repondre(int... codes) {
      for (int c : codes) reponses.add(c);
   }

   /** Messages shown so far (info, error, questions), oldest first. */
   public static List<String> getMessages() {
      return new ArrayList<>(messages);
   }

   public static String getDernierMessage() {
      return messages.isEmpty() ? null : messages.get(messages.size() - 1);
   }

   public static void effacerMessages() {
      messages.clear();
      titreSuivant = null;
   }

   public static void effacer() {
      messages.clear();
      reponses.clear();
      titreSuivant = null;
   }

   static void setTitreSuivant(String titre) {
      titreSuivant = titre;
   }

   // ---- messages ----------------------------------------------------------------------------------

   public static void info(String message) {
      afficher(message, new String[] {"OK"});
   }

   /** A message of several lines. */
   public static void info(String premiereLigne, String[] autresLignes) {
      StringBuilder b = new StringBuilder(premiereLigne);
      if (autresLignes != null) for (String l : autresLignes) b.append('\n').append(l);
      info(b.toString());
   }

   public static void erreur(String message) {
      afficher(message, new String[] {"OK"});
   }

   // ---- questions ---------------------------------------------------------------------------------

   /** Yes/No question: 1 for yes, 0 for no. */
   public static WDObjet ouiNon(String question) {
      afficher(question, new String[] {"Oui", "Non"});
      Integer r = reponses.poll();
      return new WDEntier4(r != null ? r : 1);
   }

   /** A dialog the project describes by its number. */
   public static WDObjet dialogue(int idDialogue) {
      WDProjet p = WDProjet.getProjetEnCours();
      return p == null ? new WDEntier4(0) : p.afficherDialogue(idDialogue, null);
   }

   /**
    * A question with buttons: returns the value of the button answered (queue) or of the default
    * button; with a callback the answer also goes to it.
    */
   public static WDObjet dialogue(String message, String[] boutons, int[] valeurs, int boutonDefaut, int boutonAnnulation,
         int icone, String titre, int a, int idRessource, WDCallback callback, String... contexte) {
      afficher(message, boutons);
      WDObjet r = new WDEntier4(reponse(valeurs, boutonDefaut));
      if (callback != null) callback.execute(r);
      return r;
   }

   /** Same question with an input value; returns the button's value. */
   public static WDObjet saisie(String message, String[] boutons, int[] valeurs, int boutonDefaut, int boutonAnnulation,
         int icone, String titre, int a, int idRessource, WDObjet valeurParDefaut, String... contexte) {
      afficher(message, boutons);
      return new WDEntier4(reponse(valeurs, boutonDefaut));
   }

   private static int reponse(int[] valeurs, int boutonDefaut) {
      Integer r = reponses.poll();
      if (r != null) return r;
      if (valeurs == null || valeurs.length == 0) return 0;
      return valeurs[Math.max(0, Math.min(boutonDefaut, valeurs.length - 1))];
   }

   private static void afficher(String message, String[] boutons) {
      messages.add(message);
      String titre = titreSuivant;
      titreSuivant = null;
      Activity a = WDCollProcAndroid.getActiviteEnCours();
      if (a == null || a.isFinishing()) return;
      try {
         AlertDialog.Builder b = new AlertDialog.Builder(a).setMessage(WDAPIDivers.texteGras(message));
         if (titre != null && !titre.isEmpty()) b.setTitle(titre);
         if (boutons != null && boutons.length > 0) b.setPositiveButton(boutons[0].replace("&", ""), null);
         if (boutons != null && boutons.length > 1) b.setNegativeButton(boutons[1].replace("&", ""), null);
         if (boutons != null && boutons.length > 2) b.setNeutralButton(boutons[2].replace("&", ""), null);
         b.show();
      } catch (RuntimeException e) {
         // no window to show it on: the message is still recorded
      }
   }
}
