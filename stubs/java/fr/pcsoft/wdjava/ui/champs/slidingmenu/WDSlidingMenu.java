// Stand-in for the runtime's sliding menu: written from this project's calls.
package fr.pcsoft.wdjava.ui.champs.slidingmenu;

import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDChampFenetreInterne;

/** A sliding menu of a window: it holds an internal window (setFenetreInterne), shown over the window when opened. */
public class WDSlidingMenu extends WDChampFenetreInterne {
   protected int largeurPourcent = 90;
   /** Opened by a swipe from the screen's edge. */
   protected boolean balayage;

   public void setParamSlidingMenu(int largeurPourcent, boolean balayage, int b) {
      this.largeurPourcent = largeurPourcent;
      this.balayage = balayage;
   }

   public boolean isOuvertParBalayage() { return balayage; }
}
