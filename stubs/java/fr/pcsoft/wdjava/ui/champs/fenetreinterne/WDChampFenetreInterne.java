// Stand-in for the runtime's internal-window field: written from this project's calls.
package fr.pcsoft.wdjava.ui.champs.fenetreinterne;

import fr.pcsoft.wdjava.ui.champs.m0_2;

/**
 * A control that shows an internal window (its source, named by setFenetreInterne and swapped by
 * changeFenetreSource); m0_2 gives it the frame that holds the internal window's view.
 */
public class WDChampFenetreInterne extends m0_2 {

   protected boolean isBalayageVertical() {
      return false;
   }

   public void setCouleurTexteAutomatique(int couleur) {
   }

   /** The field's init run again (14) also runs again the init of the internal window it shows. */
   @Override
   public void executerTraitement(int code) {
      super.executerTraitement(code);
      WDFenetreInterne fi = code == 14 ? getFenetreInterneSourceChargee() : null;
      if (fi != null) fi.executerTraitement(14);
   }
}
