// Stand-in for the runtime's procedure parameter handling: written from this project's calls.
package fr.pcsoft.wdjava.core.application;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDReel;

/**
 * Typed procedure parameters. A parameter already of the declared type is passed by reference
 * (unless local); otherwise it is converted into a new value of the type
 * (1 boolean, 8 integer, 12 real, 16 text, 24 date).
 */
public final class WDParametre {
   private WDParametre() {}

   public static WDObjet traiterParametre(WDObjet p, int indice, boolean local, int type) {
      WDObjet nouveau;
      switch (type) {
         case 1: nouveau = new WDBooleen(); break;
         case 8: nouveau = new WDEntier4(); break;
         case 12: nouveau = new WDReel(); break;
         case 16: nouveau = new WDChaineU(); break;
         case 24: nouveau = new WDDate(); break;
         default:
            return p == null ? new WDChaineU() : (local ? p.getValeur().getClone() : p);
      }
      if (p == null) return nouveau;
      if (!local && nouveau.getClass().isInstance(p)) return p;
      nouveau.setValeur(p.getValeur());
      return nouveau;
   }

   /** An object parameter of a class: passed as is (a new instance when none is given). */
   public static WDObjet traiterParametreClasse(WDObjet p, int indice, boolean local, Class<?> classe, int mode) {
      if (p != null) return p;
      try {
         Object o = classe.getDeclaredConstructor().newInstance();
         return o instanceof WDObjet ? (WDObjet) o : null;
      } catch (ReflectiveOperationException e) {
         return null;
      }
   }

   /** An enumeration parameter: passed as is. */
   public static WDObjet traiterParametreEnumeration(WDObjet p, int indice, boolean local, Class<?> classe) {
      return p;
   }
}
