// Stand-in for the runtime's global procedure collection: written from this project's calls.
package fr.pcsoft.wdjava.core.application;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.ui.e_2;

/**
 * A collection of global procedures (static fWD_ methods of the subclass). Each procedure runs
 * between initExecProcGlobale and finExecProcGlobale, which keep the call context.
 */
public abstract class WDCollProc {

   protected abstract String getNomCollection();

   public IWDEnsembleElement getEnsemble() {
      return WDProjet.getProjetEnCours();
   }

   public WDProjet getProjet() {
      return WDProjet.getProjetEnCours();
   }

   private final java.util.Map<String, WDObjet> globales = new java.util.LinkedHashMap<>();

   /** A global variable of the collection (also known to the project by name). */
   public void declarerVariableGlobale(String nom, WDObjet valeur) {
      globales.put(nom, valeur);
      WDProjet p = WDProjet.getProjetEnCours();
      if (p != null) p.ajouterVariableGlobale(nom, valeur);
   }

   public void initDeclarationCollection() {
   }

   public static void finDeclarationCollection() {
   }

   public void initTerminaisonCollection() {
   }

   public static void finTerminaisonCollection() {
   }

   public void initExecProcGlobale(String nomProcedure) {
      WDContexte.entrerProcedure(null, null);
   }

   public static void finExecProcGlobale() {
      WDContexte.sortirProcedure();
   }

   /** The static procedure fWD_<name> (case and accents ignored) taking that many parameters, or null. */
   public Method trouverProcedure(String nom, int nbParametres) {
      String m = "fwd_" + e_2.normaliser(nom);
      for (Method me : getClass().getMethods()) {
         if (Modifier.isStatic(me.getModifiers()) && e_2.normaliser(me.getName()).equals(m)
               && me.getParameterTypes().length == nbParametres) return me;
      }
      return null;
   }

   /** Invokes a generated procedure method, passing its errors on as they are. */
   public static WDObjet appeler(Method me, Object cible, WDObjet[] args) {
      try {
         Object r = me.invoke(cible, (Object[]) args);
         return r instanceof WDObjet ? (WDObjet) r : null;
      } catch (java.lang.reflect.InvocationTargetException e) {
         Throwable c = e.getCause();
         if (c instanceof RuntimeException) throw (RuntimeException) c;
         if (c instanceof Error) throw (Error) c;
         throw new WDException(me.getName(), c);
      } catch (IllegalAccessException e) {
         throw new WDException(me.getName(), e);
      }
   }
}
