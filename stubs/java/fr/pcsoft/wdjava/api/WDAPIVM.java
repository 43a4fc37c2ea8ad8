// Stand-in for the runtime's application-state functions: written from this project's calls.
package fr.pcsoft.wdjava.api;

import android.view.View;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public final class WDAPIVM {
   private WDAPIVM() {
   }

   /** InBackgroundMode(): true when no window of the app is on screen. */
   public static WDObjet enModeArrierePlan() {
      WDFenetre f = WDContexte.getFenetreEnCours();
      View v = f == null ? null : f.getVue();
      boolean visible = v != null && v.isAttachedToWindow() && v.getWindowVisibility() == View.VISIBLE;
      return new WDBooleen(!visible);
   }
}
