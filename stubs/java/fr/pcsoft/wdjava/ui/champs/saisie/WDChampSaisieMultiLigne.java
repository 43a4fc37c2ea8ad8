// Stand-in for the runtime's multi-line edit control: written from this project's calls.
package fr.pcsoft.wdjava.ui.champs.saisie;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;

/** A multi-line edit control: the same as a single-line one, shown as a multi-line EditText. */
public class WDChampSaisieMultiLigne extends WDChampSaisieSimple {
   @Override
   protected View creerVue(Context ctx) {
      View v = super.creerVue(ctx);
      EditText et = saisie(v);
      et.setSingleLine(false);
      et.setInputType(android.text.InputType.TYPE_CLASS_TEXT | android.text.InputType.TYPE_TEXT_FLAG_MULTI_LINE);
      et.setGravity(Gravity.TOP | Gravity.START);
      return v;
   }
}
