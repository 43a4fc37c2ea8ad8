// Stand-in for the runtime's ANSI text value: written from this project's calls.
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDChaineA extends WDChaine {
   public WDChaineA() {
      super("");
   }

   public WDChaineA(String s) {
      super(s);
   }

   @Override
   public WDObjet getClone() {
      return new WDChaineA(valeur);
   }
}
