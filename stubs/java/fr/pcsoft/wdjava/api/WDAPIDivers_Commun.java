// Stand-in for the runtime's focus functions: written from this project's calls.
package fr.pcsoft.wdjava.api;

import android.view.View;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.ui.champs.m0_2;

public final class WDAPIDivers_Commun {
   private WDAPIDivers_Commun() {
   }

   /** SetFocus(control): gives the focus to the control's view when it is shown. */
   public static void donneFocus(WDObjet champ) {
      if (champ instanceof m0_2) {
         View v = ((m0_2) champ).getVue();
         if (v != null) {
            v.setFocusableInTouchMode(true);
            v.requestFocus();
         }
      }
   }

   /** SetFocusAndReturnToUserInput(): ends the running event. */
   public static void donneFocusEtRetourUtilisateur() {
      WDContexte.retourUtilisateur();
   }

   /** SetFocusAndReturnToUserInput(control): gives the focus to the control, then ends the running event. */
   public static void donneFocusEtRetourUtilisateur(WDObjet champ) {
      donneFocus(champ);
      WDContexte.retourUtilisateur();
   }
}
