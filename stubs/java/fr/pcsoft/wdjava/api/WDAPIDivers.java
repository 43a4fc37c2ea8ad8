// Stand-in for the runtime's miscellaneous UI functions: written from this project's calls.
package fr.pcsoft.wdjava.api;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public final class WDAPIDivers {
   /** Sequence that gPoliceGras() puts in a text: what follows is bold. */
   public static final String SEQ_GRAS = "\u001b[G1]";
   /** Sequence that gPoliceGras(false) puts in a text: what follows is no longer bold. */
   public static final String SEQ_NON_GRAS = "\u001b[G0]";

   private WDAPIDivers() {
   }

   /** gBoldFont(): bold on from here in a text shown by a label or looper attribute. */
   public static WDObjet gPoliceGras() {
      return gPoliceGras(true);
   }

   public static WDObjet gPoliceGras(boolean gras) {
      return new WDChaineU(gras ? SEQ_GRAS : SEQ_NON_GRAS);
   }

   /** A text as a label draws it: what follows SEQ_GRAS up to SEQ_NON_GRAS (or the end) in bold, no sequence shown. */
   public static CharSequence texteGras(String texte) {
      SpannableStringBuilder b = new SpannableStringBuilder();
      int debut = -1;
      for (String morceau : (texte + SEQ_NON_GRAS).split("(?=\u001b\\[G[01]\\])")) {
         boolean seq = morceau.startsWith(SEQ_GRAS) || morceau.startsWith(SEQ_NON_GRAS);
         if (seq && debut >= 0 && b.length() > debut) b.setSpan(new StyleSpan(Typeface.BOLD), debut, b.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
         if (seq) debut = morceau.startsWith(SEQ_GRAS) ? b.length() : -1;
         b.append(seq ? morceau.substring(SEQ_GRAS.length()) : morceau);
      }
      return b;
   }

   /** ScreenType(): 1 phone, 3 tablet, 4 large tablet (from the smallest screen width). */
   public static WDObjet typeEcran() {
      int sw = Resources.getSystem().getConfiguration().smallestScreenWidthDp;
      return new WDEntier4(sw >= 720 ? 4 : sw >= 600 ? 3 : 1);
   }

   /** KeyboardVisible(b): shows or hides the soft keyboard for the focused field of the current window. */
   public static void clavierVisible(boolean visible) {
      WDFenetre f = WDContexte.getFenetreEnCours();
      View v = f == null ? null : f.getVue();
      if (v == null) return;
      View cible = v.findFocus() != null ? v.findFocus() : v;
      InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
      if (imm == null) return;
      if (visible) imm.showSoftInput(cible, InputMethodManager.SHOW_IMPLICIT);
      else imm.hideSoftInputFromWindow(cible.getWindowToken(), 0);
   }
}
