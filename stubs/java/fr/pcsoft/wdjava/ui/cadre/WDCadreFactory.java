// Stand-in for the runtime's frame (border) factory: written from this project's calls.
package fr.pcsoft.wdjava.ui.cadre;

import android.graphics.drawable.GradientDrawable;

import fr.pcsoft.wdjava.ui.style.shadow.WDShadowFactory;

/** Builds the frame descriptions that the generated controls pass to their setCadre* setters. */
public final class WDCadreFactory {
   private WDCadreFactory() {}

   /** A frame: border colour and width, background colour, corner radius (or a 9-image file). */
   public static final class Cadre {
      public final int type, couleurBordure, couleurFond, epaisseur;
      public final double rayonX, rayonY;
      public final String image;
      public final WDShadowFactory.Ombre ombre;

      Cadre(int type, int couleurBordure, int couleurFond, int epaisseur, double rx, double ry, String image,
            WDShadowFactory.Ombre ombre) {
         this.type = type;
         this.couleurBordure = couleurBordure;
         this.couleurFond = couleurFond;
         this.epaisseur = epaisseur;
         this.rayonX = rx;
         this.rayonY = ry;
         this.image = image;
         this.ombre = ombre;
      }

      /** A plain Android drawable for this frame (null for an image frame, or one with neither background nor border: the view keeps its own). */
      public GradientDrawable creerDrawable() {
         if (image != null || (couleurFond == -1 && (epaisseur <= 0 || couleurBordure == -1))) return null;
         GradientDrawable d = new GradientDrawable();
         if (couleurFond != -1) d.setColor(couleurWLVersAndroid(couleurFond));
         if (epaisseur > 0 && couleurBordure != -1) d.setStroke(epaisseur, couleurWLVersAndroid(couleurBordure));
         d.setCornerRadius((float) Math.max(rayonX, rayonY));
         return d;
      }
   }

   /** A colour as the code writes it (0xBBGGRR, -1 = none, top byte = transparency) to Android ARGB. */
   public static int couleurWLVersAndroid(int c) {
      if (c == -1) return 0;
      int r = c & 0xFF, g = (c >> 8) & 0xFF, b = (c >> 16) & 0xFF;
      int t = (c >>> 24) & 0xFF;
      return ((255 - t) << 24) | (r << 16) | (g << 8) | b;
   }

   public static Cadre creerCadre_GEN(int type, int couleurFond, int couleurBordure, int couleurFond2, double rx,
         double ry, int epaisseur, int style, WDShadowFactory.Ombre ombre) {
      return new Cadre(type, couleurBordure, couleurFond2, epaisseur, rx, ry, null, ombre);
   }

   public static Cadre creerCadre_GEN(String image, int[] mode9, int[] marges, int couleur, int a, int b,
         WDShadowFactory.Ombre ombre) {
      return new Cadre(0, -1, couleur, 0, 0, 0, image, ombre);
   }
}
