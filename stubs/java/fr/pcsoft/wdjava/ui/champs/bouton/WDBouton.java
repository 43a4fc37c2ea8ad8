// Stand-in for the runtime's button control: written from this project's calls.
package fr.pcsoft.wdjava.ui.champs.bouton;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Button;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.champs.WDChampUI;

/** A button (an on/off button keeps its pressed state, PROP_ENFONCE); a tap runs clicSurBoutonGauche. */
public class WDBouton extends WDChampUI {
   protected boolean onOff, enfonce;
   protected String image = "";
   /** Where the image lies: 1 beside the caption (the attachment buttons, too low for both one above the other), else above it. */
   protected int positionImage;

   public void setBoutonOnOff(boolean onOff) { this.onOff = onOff; }

   public void setImage(String image, int a, int b, int c, Object d, Object e, Object f) {
      this.image = image == null ? "" : image;
      this.positionImage = b;
   }

   public boolean isEnfonce() { return enfonce; }

   @Override
   public WDObjet getProp(EWDPropriete p) {
      if (p == EWDPropriete.PROP_ENFONCE) return new WDBooleen(enfonce);
      return super.getProp(p);
   }

   @Override
   public void setProp(EWDPropriete p, WDObjet v) {
      if (p == EWDPropriete.PROP_ENFONCE) {
         enfonce = v.getBoolean();
         majVue();
         return;
      }
      super.setProp(p, v);
   }

   /** Simulates a tap: toggles an on/off button, then runs the click event. */
   public void cliquer() {
      if (onOff) {
         enfonce = !enfonce;
         majVue();
      }
      executerEvenement(this::clicSurBoutonGauche);
   }

   @Override
   protected View creerVue(Context ctx) {
      Button b = new Button(ctx);
      styler(b);
      b.setAllCaps(false);
      // No default vertical padding or minimum height: the caption is drawn within the button's own height.
      b.setPadding(b.getPaddingLeft(), 0, b.getPaddingRight(), 0);
      b.setMinHeight(0);
      b.setMinimumHeight(0);
      b.setOnClickListener(v -> {
         if (onOff) {
            enfonce = !enfonce;
            majVue();
         }
         lancer(v, this::clicSurBoutonGauche);
      });
      return b;
   }

   /** A button's value is its caption. */
   @Override
   public WDObjet getValeur() { return new WDChaineU(libelle); }

   @Override
   public void setValeur(WDObjet v) { setLibelle(v == null ? "" : v.getString()); }

   /** The resource the project associates with an image file name (button images, image controls), or null. */
   public static Drawable imageAssociee(Resources res, String image) {
      WDProjet projet = WDProjet.getProjetEnCours();
      int id = image.isEmpty() || projet == null ? 0 : projet.getIdFichierAssocie(image);
      if (id == 0) return null;
      if ("drawable".equals(res.getResourceTypeName(id))) return res.getDrawable(id, null);
      Bitmap b = BitmapFactory.decodeStream(res.openRawResource(id));
      return b == null ? null : new BitmapDrawable(res, b);
   }

   @Override
   protected void majVue() {
      super.majVue();
      if (vue instanceof Button) {
         ((Button) vue).setText(libelle);
         Drawable d = imageAssociee(vue.getResources(), image);
         ((Button) vue).setCompoundDrawablesWithIntrinsicBounds(positionImage == 1 ? d : null, positionImage == 1 ? null : d, null, null);
         vue.setSelected(enfonce);
         vue.setActivated(enfonce);
      }
   }
}
