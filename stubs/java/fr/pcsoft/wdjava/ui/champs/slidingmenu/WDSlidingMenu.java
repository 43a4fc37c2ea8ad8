// Stand-in for the runtime's sliding menu: written from this project's calls.
package fr.pcsoft.wdjava.ui.champs.slidingmenu;

import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDChampFenetreInterne;

/** A sliding menu of a window: it holds an internal window (setFenetreInterne), shown over the window when opened. */
public class WDSlidingMenu extends WDChampFenetreInterne {
   protected int largeurPourcent = 90;

   public void setParamSlidingMenu(int largeurPourcent, boolean a, int b) { this.largeurPourcent = largeurPourcent; }
}
