// Stand-in for the runtime's application-state functions: written from this project's calls.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public final class WDAPIVM {
   private WDAPIVM() {
   }

   /** InBackgroundMode(): true when the current window's activity is not on screen (not resumed). */
   public static WDObjet enModeArrierePlan() {
      WDFenetre f = WDContexte.getFenetreEnCours();
      WDActivite a = f == null ? null : f.getActivite();
      return new WDBooleen(a == null || !a.isAuPremierPlan());
   }
}
