// Stand-in for the runtime's "back to the user" signal: written from this project's calls.
package fr.pcsoft.wdjava.core.context;

/** Ends the running event at once (thrown by "give focus and return to user", caught by the event dispatcher). */
public class WDRetourUtilisateur extends RuntimeException {
   public WDRetourUtilisateur() {
      super("retour utilisateur", null, false, false);
   }
}
