// Stand-in for the runtime's "not allocated" variable marker: written from this project's calls.
package fr.pcsoft.wdjava.core;

import fr.pcsoft.wdjava.core.erreur.WDException;

/** What a variable holds before it is created: any use of it is an error. */
public final class WDVarNonAllouee extends WDObjet {
   public static final WDVarNonAllouee ref = new WDVarNonAllouee();

   private WDVarNonAllouee() {
   }

   @Override
   public WDObjet getValeur() {
      throw new WDException("Variable non allouée");
   }

   @Override
   public String toString() {
      return "<non allouée>";
   }
}
