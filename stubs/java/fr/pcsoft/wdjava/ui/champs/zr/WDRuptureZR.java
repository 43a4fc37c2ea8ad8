// Stand-in for the runtime's looper break header: written from this project's calls.
package fr.pcsoft.wdjava.ui.champs.zr;

import fr.pcsoft.wdjava.ui.champs.WDChampUI;
import fr.pcsoft.wdjava.ui.champs.m0_2;

/** A break header of a looper: it holds its own controls and attributes, shown above row groups. */
public class WDRuptureZR extends WDChampUI {
   protected WDZoneRepetee zoneParent;

   public void setZoneRepetee(WDZoneRepetee zr) { this.zoneParent = zr; }
   public void ajouterAttributZR(WDAttributZR a) { }
   public void ajouterChamp(String nom, m0_2 champ) { }
   public void setHauteur(int h) { }
   public void setToujoursVisible(boolean b) { }
}
