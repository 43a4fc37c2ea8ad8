// Stand-in for the runtime's Unicode text value: written from this project's calls.
package fr.pcsoft.wdjava.core.types;

public class WDChaineU extends WDChaine {
   public WDChaineU() {
      super("");
   }

   public WDChaineU(String s) {
      super(s);
   }
}
