// Stand-in for the runtime's internal window: written from this project's calls.
package fr.pcsoft.wdjava.ui.champs.fenetreinterne;

import java.lang.reflect.Field;
import java.text.Normalizer;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.m0_2;
import fr.pcsoft.wdjava.ui.e_2;

/**
 * An internal window: a window model shown inside a host control (an internal-window field, a
 * sliding menu, an action-bar zone). Loading it builds its model and runs its init events; the live
 * ones are found by name (WDContexte.getFenetreInterne).
 */
public class WDFenetreInterne extends e_2 {
   private static final Map<String, WDFenetreInterne> chargees = new LinkedHashMap<>();

   private m0_2 hote;

   public WDFenetreInterne getWDFenetreInterneThis() {
      return this;
   }

   @Override
   public WDFenetre getFenetrePrincipale() {
      return hote == null ? WDFenetre.getDerniereFenetreOuverte() : hote.getFenetrePrincipale();
   }

   // ---- loading -------------------------------------------------------------------------------------

   /** Loads the internal window of that name into the host control and returns it. */
   public static WDFenetreInterne charger(String nom, m0_2 hote) {
      WDFenetreInterne fi = resoudre(nom);
      // Several controls of one window showing the same internal window: each shows its own.
      if (fi.hote != null && hote != null && fi.hote != hote && fi.hote.getFenetreInterneSourceChargee() == fi
            && fi.hote.getFenetrePrincipale() == hote.getFenetrePrincipale()) {
         try {
            fi = fi.getClass().getDeclaredConstructor().newInstance();
         } catch (ReflectiveOperationException e) {
            throw new WDException("Fenêtre interne " + nom + " inconnue", e);
         }
      }
      fi.chargerDans(hote, null, nom);
      return fi;
   }

   /** Loads this internal window into the host control: fresh model, init events, shown by the host. */
   public void chargerDans(m0_2 hote, WDObjet[] params, String nomAppel) {
      if (hote != null) {
         WDFenetreInterne ancienne = hote.getFenetreInterneSourceChargee();
         if (ancienne != null && ancienne != this) ancienne.decharger();
      }
      decharger();
      this.hote = hote;
      construireModele(params);
      if (nomAppel != null) chargees.put(e_2.normaliser(nomAppel), this);
      chargees.put(e_2.normaliser(getNom()), this);
      if (hote != null) hote.setFenetreInterneSource(this);
      lancerInit();
   }

   /** Forgets this internal window as live. */
   public void decharger() {
      chargees.values().removeIf(f -> f == this);
   }

   /** The live internal window of that name, or null. */
   public static WDFenetreInterne getFenetreInterneChargee(String nom) {
      return chargees.get(e_2.normaliser(nom));
   }

   /** Forgets the internal windows shown in a window that closes. */
   public static void dechargerDe(WDFenetre fenetre) {
      for (Iterator<WDFenetreInterne> it = chargees.values().iterator(); it.hasNext(); ) {
         WDFenetreInterne fi = it.next();
         if (fi.hote != null && fi.hote.getFenetrePrincipale() == fenetre) it.remove();
      }
   }

   /**
    * The internal window object for a name: the project's field of that class when there is one,
    * else a new instance of the class (GWDFI + name without accents, in the project's package).
    */
   public static WDFenetreInterne resoudre(String nom) {
      WDProjet projet = WDProjet.getProjetEnCours();
      if (projet == null) throw new WDException("Aucun projet pour la fenêtre interne " + nom);
      String simple = "GWDFI" + Normalizer.normalize(nom, Normalizer.Form.NFD).replaceAll("\\p{M}", "");
      for (Field f : projet.getClass().getFields()) {
         if (!WDFenetreInterne.class.isAssignableFrom(f.getType())) continue;
         if (!f.getType().getSimpleName().equalsIgnoreCase(simple)) continue;
         try {
            Object o = f.get(projet);
            if (o != null) return (WDFenetreInterne) o;
         } catch (IllegalAccessException e) {
            // fall back to a new instance
         }
      }
      String pkg = projet.getClass().getPackage() == null ? "" : projet.getClass().getPackage().getName() + ".";
      try {
         return (WDFenetreInterne) Class.forName(pkg + simple).getDeclaredConstructor().newInstance();
      } catch (ReflectiveOperationException | ClassCastException e) {
         throw new WDException("Fenêtre interne " + nom + " inconnue", e);
      }
   }

   /** Forgets every live internal window (a new run starts). */
   public static void reinitialiser() {
      chargees.clear();
   }
}
