// Stand-in for the runtime's action-bar content area: written from this project's calls.
package fr.pcsoft.wdjava.ui.actionbar;

import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDChampFenetreInterne;

/** The content area under the action bar: it shows an internal window (swapped by changeFenetreSource). */
public class WDZoneActionBar extends WDChampFenetreInterne {
   public void setChangementDeContenuParBalayage(boolean b) { }

   /** A frame even while no internal window is loaded yet, so the first one loaded shows in it. */
   @Override
   protected android.view.View creerVue(android.content.Context ctx) {
      android.widget.FrameLayout cadre = new android.widget.FrameLayout(ctx);
      montrerFenetreInterne(cadre);
      return cadre;
   }
}
