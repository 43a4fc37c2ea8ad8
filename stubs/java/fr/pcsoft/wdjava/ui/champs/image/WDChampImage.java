// Stand-in for the runtime's image control: written from this project's calls.
package fr.pcsoft.wdjava.ui.champs.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.ImageView;

import java.io.File;

import fr.pcsoft.wdjava.ui.champs.WDChampUI;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;

/** An image: its value is one of the project's image files, a file path (or image data as text); shown in an ImageView. A tap runs clicSurBoutonGauche. */
public class WDChampImage extends WDChampUI {

   public void setParamImage(int a, int b, boolean c, int d) { }
   public void setAnimationInitiale(boolean b) { }
   public void setChargementEnTacheDeFond(boolean b) { }
   public void setOrientationExif(boolean b) { }
   public void setParamAnimation(int a, int b, boolean c, int d, boolean e, boolean f) { }
   public void setSymetrie(int s) { }
   public void setTransparence(int t) { }

   @Override
   protected View creerVue(Context ctx) {
      ImageView iv = new ImageView(ctx);
      iv.setScaleType(ImageView.ScaleType.FIT_CENTER);
      if (ecouteClic) iv.setOnClickListener(v -> lancer(v, this::clicSurBoutonGauche));
      return iv;
   }

   @Override
   protected void majVue() {
      super.majVue();
      if (!(vue instanceof ImageView)) return;
      String s = valeur.getString();
      android.graphics.drawable.Drawable projet = s.length() < 4096 ? WDBouton.imageAssociee(vue.getResources(), s) : null;
      Bitmap b = null;
      if (projet != null) {
         ((ImageView) vue).setImageDrawable(projet);
         return;
      }
      if (!s.isEmpty() && s.length() < 4096 && new File(s).isFile()) b = BitmapFactory.decodeFile(s);
      else if (!s.isEmpty()) {
         byte[] octets = s.getBytes(java.nio.charset.StandardCharsets.ISO_8859_1);
         b = BitmapFactory.decodeByteArray(octets, 0, octets.length);
      }
      ((ImageView) vue).setImageBitmap(b);
   }
}
