// Stand-in for the runtime's action bar: written from this project's calls.
package fr.pcsoft.wdjava.ui.actionbar;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;

import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.WDChampUI;
import fr.pcsoft.wdjava.ui.champs.m0_2;

/**
 * A window's action bar: its colours, its left button (1 = back, 3 = sliding menu) and the area it
 * drives; applied to the activity's Android action bar.
 */
public class WDActionBar extends WDChampUI {
   protected int couleurTexte = -1, couleurFond = -1, boutonGauche;
   protected m0_2 zone;

   public void setParamBoutonGauche(boolean visible, int type, String a, String b) { boutonGauche = visible ? type : 0; }
   public void setParamBoutonDroit(boolean visible, int type, String a, String b) { }
   public void setStyleActionBar(int couleurTexte, int couleurFond, boolean b) {
      this.couleurTexte = couleurTexte;
      this.couleurFond = couleurFond;
   }
   public void setImageFond(String image) { }
   public void setStyleBarreNavigation(int a, int b) { }
   public void setHauteurBarre(int h) { }
   public void setZone(m0_2 zone) { this.zone = zone; }

   public m0_2 getZone() { return zone; }

   /** Left button: 0 none, 1 back, 3 opens the sliding menu. */
   public int getBoutonGauche() { return boutonGauche; }

   /** Overridden by the generated code (false: the standard bar). */
   public boolean isBarrePersonnalisee() { return false; }

   /** Shows this bar's colours and left button on the activity's action bar. */
   public void appliquer(Activity activite, String titre) {
      android.app.ActionBar ab = activite.getActionBar();
      if (ab == null) return;
      if (couleurFond != -1) ab.setBackgroundDrawable(new ColorDrawable(WDCadreFactory.couleurWLVersAndroid(couleurFond) | 0xFF000000));
      ab.setDisplayHomeAsUpEnabled(boutonGauche != 0);
      if (titre != null) ab.setTitle(titre);
   }
}
