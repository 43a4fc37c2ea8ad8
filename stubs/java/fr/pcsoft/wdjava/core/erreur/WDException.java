// Stand-in for the runtime's error (exception) type: written from this project's calls.
package fr.pcsoft.wdjava.core.erreur;

/** A run-time error of the code; catch_GEN() handles it the generic way (reports it and goes on). */
public class WDException extends WDErreurGenerique {
   public WDException(String message) {
      super(message, null);
   }

   public WDException(String message, Throwable cause) {
      super(message, cause);
   }
}
