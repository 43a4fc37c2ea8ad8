// Stand-in for the runtime's Android window functions: written from this project's calls.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/** Sliding windows of the current window. */
public final class WDAPIFenetre {
   private WDAPIFenetre() {}

   /** Opens or closes the sliding menu on that side (0 = left) of the current window. */
   public static void fenCoulissanteVisible(int cote, boolean visible) {
      WDFenetre f = WDContexte.getFenetreEnCours();
      Object m = f == null ? null : f.getSlidingMenu(cote);
      if (m instanceof WDObjet) ((WDObjet) m).setProp(EWDPropriete.PROP_VISIBLE, visible);
   }
}
