// Stand-in for the runtime's FOR EACH over collections: written from this project's calls.
package fr.pcsoft.wdjava.core.parcours;

import java.util.ArrayList;
import java.util.List;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;

/**
 * FOR EACH over an array, a token list, an XML node's children, ... (any IWDParcourable). Data files
 * and queries are traversed by parcours.hf.WDParcoursFichier instead.
 */
public final class WDParcoursFactory {
   private WDParcoursFactory() {
   }

   /** The variable that names the current element: it refers to the element being visited. */
   public static WDObjet creerVariableParcours(WDObjet collection) {
      return new VariableParcours();
   }

   /**
    * Starts a FOR EACH over collection. nomElement, when given, names the child elements to visit
    * (an XML node's children of that name). The elements are taken when the traversal starts.
    */
   public static IWDParcours pourTout(WDObjet collection, WDObjet variable, WDObjet condition, WDObjet indice,
         WDObjet nomElement, int options, int sens) {
      if (collection == null) throw new WDException("Parcours d'une collection inexistante");
      WDObjet c = collection instanceof IWDParcourable ? collection : collection.getValeur();
      if (!(c instanceof IWDParcourable))
         throw new WDException("Parcours impossible sur " + c.getClass().getSimpleName());
      String nom = nomElement == null ? null : nomElement.getString();
      List<? extends WDObjet> elements = ((IWDParcourable) c).getElementsParcours(nom == null || nom.isEmpty() ? null : nom);
      return new ParcoursListe(new ArrayList<WDObjet>(elements), variable instanceof VariableParcours ? (VariableParcours) variable : new VariableParcours());
   }

   /** The loop variable: reads and writes go to the current element. */
   static final class VariableParcours extends WDObjet {
      WDObjet courant;

      @Override
      public WDObjet getValeur() {
         if (courant == null) throw new WDException("Variable de parcours hors d'un parcours");
         return courant;
      }
   }

   private static final class ParcoursListe implements IWDParcours {
      private final List<WDObjet> elements;
      private final VariableParcours variable;
      private int position = -1;
      private boolean fini;

      ParcoursListe(List<WDObjet> elements, VariableParcours variable) {
         this.elements = elements;
         this.variable = variable;
      }

      @Override
      public boolean testParcours() {
         if (fini) return false;
         position++;
         if (position >= elements.size()) {
            finParcours();
            return false;
         }
         variable.courant = elements.get(position);
         return true;
      }

      /** The current element itself. */
      @Override
      public WDObjet getVariableParcours() {
         if (position < 0 || position >= elements.size()) throw new WDException("Parcours termin\u00e9");
         return elements.get(position);
      }

      @Override
      public void finParcours() {
         fini = true;
      }
   }
}
