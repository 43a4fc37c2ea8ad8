// Stand-in for the runtime's colour type: written from this project's calls.
package fr.pcsoft.wdjava.ui.dessin;

import android.graphics.Color;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDReel;

/**
 * A colour (value 0xBBGGRR as the code writes colours) with its red, green, blue parts and its
 * luminosity (HSL lightness, 0 to 100), which can be changed.
 */
public class WDCouleurWL extends WDObjet {
   private int rouge, vert, bleu;

   @Override
   public WDObjet getValeur() { return new WDEntier4(rouge | (vert << 8) | (bleu << 16)); }

   @Override
   public void setValeur(WDObjet v) {
      int c = v.getValeur().getInt();
      rouge = c & 0xFF;
      vert = (c >> 8) & 0xFF;
      bleu = (c >> 16) & 0xFF;
   }

   @Override
   public WDObjet getProp(EWDPropriete p) {
      switch (p) {
         case PROP_ROUGE: return new WDEntier4(rouge);
         case PROP_VERT: return new WDEntier4(vert);
         case PROP_BLEU: return new WDEntier4(bleu);
         case PROP_LUMINOSITE: return new WDReel(hsl()[2] * 100.0);
         default: return super.getProp(p);
      }
   }

   @Override
   public void setProp(EWDPropriete p, WDObjet v) {
      switch (p) {
         case PROP_ROUGE: rouge = borne(v.getInt()); break;
         case PROP_VERT: vert = borne(v.getInt()); break;
         case PROP_BLEU: bleu = borne(v.getInt()); break;
         case PROP_LUMINOSITE: {
            float[] hsl = hsl();
            hsl[2] = (float) Math.max(0, Math.min(1, v.getDouble() / 100.0));
            int c = hslVersCouleur(hsl);
            rouge = Color.red(c);
            vert = Color.green(c);
            bleu = Color.blue(c);
            break;
         }
         default: super.setProp(p, v);
      }
   }

   private static int borne(int x) { return Math.max(0, Math.min(255, x)); }

   private float[] hsl() {
      float r = rouge / 255f, g = vert / 255f, b = bleu / 255f;
      float max = Math.max(r, Math.max(g, b)), min = Math.min(r, Math.min(g, b));
      float l = (max + min) / 2f, h = 0, s = 0;
      if (max != min) {
         float d = max - min;
         s = l > 0.5f ? d / (2f - max - min) : d / (max + min);
         if (max == r) h = ((g - b) / d + (g < b ? 6 : 0));
         else if (max == g) h = (b - r) / d + 2;
         else h = (r - g) / d + 4;
         h *= 60f;
      }
      return new float[]{h, s, l};
   }

   private static int hslVersCouleur(float[] hsl) {
      float h = hsl[0], s = hsl[1], l = hsl[2];
      float c = (1 - Math.abs(2 * l - 1)) * s, x = c * (1 - Math.abs((h / 60f) % 2 - 1)), m = l - c / 2;
      float r, g, b;
      if (h < 60) { r = c; g = x; b = 0; }
      else if (h < 120) { r = x; g = c; b = 0; }
      else if (h < 180) { r = 0; g = c; b = x; }
      else if (h < 240) { r = 0; g = x; b = c; }
      else if (h < 300) { r = x; g = 0; b = c; }
      else { r = c; g = 0; b = x; }
      return Color.rgb(Math.round((r + m) * 255), Math.round((g + m) * 255), Math.round((b + m) * 255));
   }
}
