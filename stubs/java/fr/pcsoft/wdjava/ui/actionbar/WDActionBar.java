// Stand-in for the runtime's action bar: written from this project's calls.
package fr.pcsoft.wdjava.ui.actionbar;

import fr.pcsoft.wdjava.ui.champs.WDChampUI;
import fr.pcsoft.wdjava.ui.champs.m0_2;

/**
 * A window's action bar: its colours, its left button (1 = back, 3 = sliding menu) and the area it
 * drives.
 */
public class WDActionBar extends WDChampUI {
   protected int couleurTexte = -1, couleurFond = -1, boutonGauche;
   protected m0_2 zone;

   public void setParamBoutonGauche(boolean visible, int type, String a, String b) { boutonGauche = visible ? type : 0; }
   public int getBoutonGauche() { return boutonGauche; }
   public void setParamBoutonDroit(boolean visible, int type, String a, String b) { }
   public void setStyleActionBar(int couleurTexte, int couleurFond, boolean b) {
      this.couleurTexte = couleurTexte;
      this.couleurFond = couleurFond;
   }
   public void setImageFond(String image) { }
   public void setStyleBarreNavigation(int a, int b) { }
   public void setHauteurBarre(int h) { }
   public void setZone(m0_2 zone) { this.zone = zone; }

   /** Overridden by the generated code (false: the standard bar). */
   public boolean isBarrePersonnalisee() { return false; }
}
