// Stand-in for the runtime's network hourglass: written from this project's calls.
package fr.pcsoft.wdjava.api;

/** The network activity indicator: nothing is shown here. */
public final class WDAPISablierReseau {
   private WDAPISablierReseau() {}

   public static void sablierReseau(boolean actif) {
   }
}
