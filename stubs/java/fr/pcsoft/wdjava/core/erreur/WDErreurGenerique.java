// Stand-in for the runtime's common base of caught errors: written from this project's calls.
package fr.pcsoft.wdjava.core.erreur;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDVoid;

/**
 * Common base of WDException and WDErreurNonFatale (so that "catch (WDErreurNonFatale | WDException e)"
 * can call catch_GEN()): generic handling records and logs the error, and the procedure goes on.
 */
public abstract class WDErreurGenerique extends RuntimeException {
   private static volatile String derniere = "";

   protected WDErreurGenerique(String message, Throwable cause) {
      super(message, cause);
   }

   /** Generic handling of a caught error: records and logs it; true once handled (the code goes on). */
   public boolean catch_GEN() {
      derniere = String.valueOf(getMessage());
      try {
         android.util.Log.e("WDErreur", derniere, this);
      } catch (Throwable t) {
         System.err.println("WDErreur: " + derniere);
      }
      return true;
   }

   /** What the procedure returns after this error was handled: no value. */
   public WDObjet getValeurRetour() {
      return new WDVoid("");
   }

   /** Message of the last error handled. */
   public static String getDerniereErreur() {
      return derniere;
   }
}
