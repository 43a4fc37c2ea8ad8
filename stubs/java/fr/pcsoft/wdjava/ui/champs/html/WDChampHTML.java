// Stand-in for the runtime's HTML display control: written from this project's calls.
package fr.pcsoft.wdjava.ui.champs.html;

import android.content.Context;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import fr.pcsoft.wdjava.ui.champs.WDChampUI;

/** An HTML display: its value is the HTML text, shown rendered in a TextView. */
public class WDChampHTML extends WDChampUI {

   /** Link-click event: the generated code overrides it to name its procedure. */
   public fr.pcsoft.wdjava.core.WDObjet trtClicLienHTML() { return null; }

   @Override
   protected View creerVue(Context ctx) {
      TextView tv = new TextView(ctx);
      // The caption's style (font, colour) is not the body's: the body keeps the default text; the frame applies.
      poserCadre(tv);
      tv.setMovementMethod(LinkMovementMethod.getInstance());
      return tv;
   }

   @Override
   protected void majVue() {
      super.majVue();
      if (vue instanceof TextView && !(vue instanceof android.widget.EditText)) ((TextView) vue).setText(Html.fromHtml(valeur.getString(), Html.FROM_HTML_MODE_LEGACY));
   }
}
