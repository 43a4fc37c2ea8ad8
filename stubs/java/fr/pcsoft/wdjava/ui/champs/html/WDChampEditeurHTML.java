// Stand-in for the runtime's HTML editor control: written from this project's calls.
package fr.pcsoft.wdjava.ui.champs.html;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import fr.pcsoft.wdjava.core.types.WDChaineU;

/** An HTML editor: its value is the HTML text; edited as text in an EditText. */
public class WDChampEditeurHTML extends WDChampHTML {
   private boolean majTexte;

   public void setParamBarreOutils(boolean visible, String outils) { }
   public void setCallbackPCodeChargementRessourceHTML(String p) { setCallback("chargementRessource", p); }
   public void setCallbackPCodeModifSelection(String p) { setCallback("modifSelection", p); }

   // Editor events: the generated code overrides them to name its procedures.
   public fr.pcsoft.wdjava.core.WDObjet trtChargementRessourceHTML() { return null; }
   public void trtModifSelectionHTML() { }

   @Override
   protected View creerVue(Context ctx) {
      EditText et = new EditText(ctx);
      styler(et);
      et.setSingleLine(false);
      et.addTextChangedListener(new TextWatcher() {
         public void beforeTextChanged(CharSequence s, int a, int b, int c) { }
         public void onTextChanged(CharSequence s, int a, int b, int c) { }
         public void afterTextChanged(Editable s) {
            if (!majTexte) valeur = new WDChaineU(s.toString());
         }
      });
      return et;
   }

   @Override
   protected void majVue() {
      super.majVue();
      if (!(vue instanceof EditText)) return;
      EditText et = (EditText) vue;
      if (!valeur.getString().equals(et.getText().toString())) {
         majTexte = true;
         try {
            et.setText(valeur.getString());
         } finally {
            majTexte = false;
         }
      }
   }
}
