// Stand-in for the runtime's switch control: written from this project's calls.
package fr.pcsoft.wdjava.ui.champs.groupeoptions;

import android.content.Context;
import android.widget.CompoundButton;
import android.widget.Switch;

/** A switch: a check box shown as an Android Switch. */
public class WDInterrupteur extends WDCaseACocher {
   @Override
   protected CompoundButton creerBouton(Context ctx) {
      return new Switch(ctx);
   }
}
