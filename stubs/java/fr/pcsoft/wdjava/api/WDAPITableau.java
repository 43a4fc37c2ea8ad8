// Stand-in for the runtime's array functions: written from this project's calls.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;

/** Array functions (indices are 1-based). */
public final class WDAPITableau {
   private WDAPITableau() {
   }

   private static WDTableauSimple tableau(WDObjet t) {
      WDObjet v = t instanceof WDTableauSimple ? t : (t == null ? null : t.getValeur());
      if (!(v instanceof WDTableauSimple)) throw new WDException("Un tableau est attendu");
      return (WDTableauSimple) v;
   }

   /** ArrayAdd(t, v): adds v at the end; returns the new element's index. */
   public static WDObjet tableauAjoute(WDObjet tableau, WDObjet valeur) {
      return new WDEntier4(tableau(tableau).ajoute(valeur));
   }

   /** ArrayCount(t). */
   public static WDObjet tableauOccurrence(WDObjet tableau) {
      return new WDEntier4(tableau(tableau).getNbElements());
   }

   /** ArrayDelete(t, i). */
   public static void tableauSupprime(WDObjet tableau, WDObjet indice) {
      tableau(tableau).supprime(indice.getInt());
   }

   /** ArraySeek(t, mode, [value]): index of the first element equal to the value, -1 when none. */
   public static WDObjet tableauCherche(WDObjet tableau, int mode, WDObjet[] valeurs) {
      WDTableauSimple t = tableau(tableau);
      WDObjet cherchee = valeurs.length > 0 ? valeurs[0] : null;
      for (int i = 1; i <= t.getNbElements(); i++) {
         if (t.get(i).opEgal(cherchee, 0)) return new WDEntier4(i);
      }
      return new WDEntier4(-1);
   }
}
