// Stand-in for the runtime's drawing and colour functions: written from this project's calls.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.champs.combo.WDCombo;

/** gLien (a list element's stored value) and the RGB functions (colours are 0xBBGGRR). */
public final class WDAPIDessin_Commun {
   private WDAPIDessin_Commun() {}

   /** Appended to a list element's text, gives the element this stored value. */
   public static WDChaineU gLien(String valeur) {
      return new WDChaineU(WDCombo.LIEN + (valeur == null ? "" : valeur));
   }

   public static WDEntier4 rvb(int rouge, int vert, int bleu) {
      return new WDEntier4((rouge & 0xFF) | ((vert & 0xFF) << 8) | ((bleu & 0xFF) << 16));
   }

   public static WDEntier4 rvbRouge(int couleur) { return new WDEntier4(couleur & 0xFF); }
   public static WDEntier4 rvbVert(int couleur) { return new WDEntier4((couleur >> 8) & 0xFF); }
   public static WDEntier4 rvbBleu(int couleur) { return new WDEntier4((couleur >> 16) & 0xFF); }
}
