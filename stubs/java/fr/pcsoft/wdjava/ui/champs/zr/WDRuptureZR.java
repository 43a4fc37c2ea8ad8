// Stand-in for the runtime's looper break header: written from this project's calls.
package fr.pcsoft.wdjava.ui.champs.zr;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import fr.pcsoft.wdjava.ui.champs.WDChampUI;
import fr.pcsoft.wdjava.ui.champs.m0_2;

/** A break header of a looper: it holds its own controls and attributes, shown above row groups. */
public class WDRuptureZR extends WDChampUI {
   protected WDZoneRepetee zoneParent;

   public void setZoneRepetee(WDZoneRepetee zr) { this.zoneParent = zr; }
   public void ajouterChamp(String nom, m0_2 champ) { }
   public void setHauteur(int h) { this.hauteur = h; }
   public void setToujoursVisible(boolean b) { }

   /** The header shown above a group of rows: the group's value of the break item. */
   View creerVueEntete(Context ctx, String valeur) {
      TextView tv = new TextView(ctx);
      tv.setText(valeur);
      tv.setTypeface(Typeface.DEFAULT_BOLD);
      tv.setPadding(dp(ctx, 8), 0, 0, 0);
      tv.setMinHeight(dp(ctx, hauteur));
      return tv;
   }
}
