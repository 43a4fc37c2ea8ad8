// Stand-in for the runtime's non-fatal error type: written from this project's calls.
package fr.pcsoft.wdjava.core.erreur;

/** A non-fatal error (for instance a failed data access); catch_GEN() reports it and goes on. */
public class WDErreurNonFatale extends WDErreurGenerique {
   public WDErreurNonFatale(String message) {
      super(message, null);
   }
}
