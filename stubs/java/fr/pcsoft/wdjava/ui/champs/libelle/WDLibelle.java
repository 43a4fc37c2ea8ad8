// Stand-in for the runtime's text label control: written from this project's calls.
package fr.pcsoft.wdjava.ui.champs.libelle;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.champs.WDChampUI;

/** A label: its value is its text (setLibelle and setValeur both set it); shown as a TextView. */
public class WDLibelle extends WDChampUI {

   @Override
   public void setLibelle(String libelle) {
      super.setLibelle(libelle);
      valeur = new WDChaineU(this.libelle);
      majVue();
   }

   @Override
   public void setValeur(WDObjet v) {
      super.setValeur(v);
      libelle = valeur.getString();
      majVue();
   }

   /** Bold as the code sets it (PROP_POLICEGRAS); null: the font's own. */
   private Boolean gras;

   @Override
   public WDObjet getProp(EWDPropriete p) {
      if (p == EWDPropriete.PROP_LIBELLE) return new WDChaineU(valeur.getString());
      if (p == EWDPropriete.PROP_POLICEGRAS) return new fr.pcsoft.wdjava.core.types.WDBooleen(gras != null ? gras : police != null && police.isGras());
      return super.getProp(p);
   }

   @Override
   public void setProp(EWDPropriete p, WDObjet v) {
      if (p != EWDPropriete.PROP_POLICEGRAS) {
         super.setProp(p, v);
         return;
      }
      if (zoneRepetee != null) zoneRepetee.retenirProprieteLigne(this, p, v);
      gras = v.getBoolean();
      majVue();
   }

   @Override
   protected View creerVue(Context ctx) {
      TextView tv = new TextView(ctx);
      styler(tv);
      if (cadrageHorizontal == 1) tv.setGravity(Gravity.CENTER_HORIZONTAL);
      else if (cadrageHorizontal == 2) tv.setGravity(Gravity.END);
      // A text longer than the label ends with "…" where the code asks for it, on the lines its height holds.
      if (ellipse != 0) {
         tv.setEllipsize(TextUtils.TruncateAt.END);
         tv.setMaxLines(Math.max(1, dp(ctx, hauteur) / tv.getLineHeight()));
      }
      if (ecouteClic) tv.setOnClickListener(v -> lancer(v, this::clicSurBoutonGauche));
      return tv;
   }

   @Override
   protected void majVue() {
      super.majVue();
      if (vue instanceof TextView) {
         if (gras != null) ((TextView) vue).setTypeface(gras ? android.graphics.Typeface.DEFAULT_BOLD : android.graphics.Typeface.DEFAULT);
         String s = selonMasque(valeur.getString());
         ((TextView) vue).setText(s.contains("<") && s.contains(">") ? Html.fromHtml(s, Html.FROM_HTML_MODE_LEGACY) : WDAPIDivers.texteGras(s));
      }
   }
}
