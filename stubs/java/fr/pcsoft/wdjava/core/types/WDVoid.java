// Stand-in for the runtime's "no value" result of a procedure: written from this project's calls.
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

/** What a procedure without a return value returns; it reads as empty. */
public class WDVoid extends WDObjet {
   private final String nomProcedure;

   public WDVoid(String nomProcedure) {
      this.nomProcedure = nomProcedure;
   }

   @Override
   public String getString() {
      return "";
   }

   @Override
   public void setValeur(WDObjet v) {
   }
}
