// Stand-in for the runtime's HTML editor function: written from this project's calls.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;

public final class WDAPIHTML {
   private WDAPIHTML() {
   }

   /**
    * HTMLEditorGet(control, format, procedure): hands the editor's HTML content to the procedure
    * named "WINDOW.Procedure" (called at once, on the calling thread).
    */
   public static void editeurHTMLRecupere(WDObjet editeur, int format, WDObjet procedure) {
      WDObjet html = new WDChaineU(editeur == null ? "" : editeur.getString());
      WDAPIThread.appelleProcedure(procedure.getString(), html);
   }
}
