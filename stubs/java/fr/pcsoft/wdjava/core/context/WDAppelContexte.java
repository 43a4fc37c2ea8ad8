// Stand-in for the runtime's call context: written from this project's calls.
package fr.pcsoft.wdjava.core.context;

import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne;
import fr.pcsoft.wdjava.ui.champs.m0_2;
import fr.pcsoft.wdjava.ui.e_2;

/** One running event or procedure: the control it runs for (MoiMeme), its window, the child just closed. */
public class WDAppelContexte {
   final m0_2 moiMeme;
   final WDFenetre fenetre;
   e_2 fenetreFille;

   WDAppelContexte(m0_2 moiMeme, WDFenetre fenetre, e_2 fenetreFille) {
      this.moiMeme = moiMeme;
      this.fenetre = fenetre;
      this.fenetreFille = fenetreFille;
   }

   /** The context of the running event (a context on the current window when none runs). */
   public static WDAppelContexte getContexte() {
      return WDContexte.courant();
   }

   /** The internal window shown in the left sliding menu of the current window. */
   public WDFenetreInterne getMaFenetreCoulissanteGauche() {
      WDFenetre f = fenetre != null ? fenetre : WDContexte.getFenetreEnCours();
      return f == null ? null : f.getFenetreCoulissante(0);
   }

   /** Automatic error handling of a procedure: errors are already caught by the code's own blocks. */
   public void activerGestionAutoException(int mode, Object traitement) {
   }
}
