// Stand-in for the runtime's math functions: written from this project's calls.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDReel;

public final class WDAPIMath {
   private WDAPIMath() {
   }

   /** Abs(x): integers stay integers. */
   public static WDObjet abs(WDObjet x) {
      WDObjet v = x.getValeur();
      if (v.isEntier() || (!v.isNumerique() && v.getString().indexOf('.') < 0 && v.getString().indexOf(',') < 0))
         return WDObjet.valeurDe(Math.abs(v.getLong()));
      return new WDReel(Math.abs(v.getDouble()));
   }
}
