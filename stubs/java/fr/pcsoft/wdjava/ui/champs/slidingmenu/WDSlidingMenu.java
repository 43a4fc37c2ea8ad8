// Stand-in for the runtime's sliding menu: written from this project's calls.
package fr.pcsoft.wdjava.ui.champs.slidingmenu;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;

import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDChampFenetreInterne;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne;

/** A sliding menu of a window: it holds an internal window (setFenetreInterne), shown over the window when opened. */
public class WDSlidingMenu extends WDChampFenetreInterne {
   protected int largeurPourcent = 90;
   /** Opened by a swipe from the screen's edge. */
   protected boolean balayage;

   public void setParamSlidingMenu(int largeurPourcent, boolean balayage, int b) {
      this.largeurPourcent = largeurPourcent;
      this.balayage = balayage;
   }

   public boolean isOuvertParBalayage() { return balayage; }

   /** Its width in pixels: the share of the screen it asks, but its internal window's design width at least, while the screen holds that. */
   public int getLargeurPanneau(Context ctx) {
      int ecran = ctx.getResources().getDisplayMetrics().widthPixels;
      WDFenetreInterne fi = getFenetreInterneSource();
      return Math.min(ecran, Math.max(ecran * largeurPourcent / 100, fi == null ? 0 : dp(ctx, fi.getLargeur())));
   }

   /** Drawn over the window on the theme's opaque background, so the window does not show through. */
   @Override
   protected View creerVue(Context ctx) {
      View v = super.creerVue(ctx);
      TypedValue fond = new TypedValue();
      if (v != null && ctx.getTheme().resolveAttribute(android.R.attr.colorBackground, fond, true)) v.setBackgroundColor(fond.data | 0xFF000000);
      return v;
   }
}
