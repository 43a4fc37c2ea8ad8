// Stand-in for the runtime's looper attribute: written from this project's calls.
package fr.pcsoft.wdjava.ui.champs.zr;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.champs.WDChampUI;
import fr.pcsoft.wdjava.ui.champs.m0_2;

/**
 * A looper attribute: a column of the looper's rows. Read or written alone it is the value in the
 * row in context; get(i) is its value in row i. When bound to a row control's property, the
 * attribute's value is shown through that property.
 */
public class WDAttributZR extends WDChampUI {
   protected m0_2 champAssocie;
   protected EWDPropriete proprieteAssociee = EWDPropriete.PROP_VALEUR;

   public void setChampAssocie(m0_2 champ) { this.champAssocie = champ; }

   public void setProprieteAssocie(EWDPropriete p) { this.proprieteAssociee = p; }

   public m0_2 getChampAssocie() { return champAssocie; }

   public boolean isProprieteValeur() { return proprieteAssociee == EWDPropriete.PROP_VALEUR; }

   /** Shows a value through the bound control's property. */
   void appliquer(WDObjet v) {
      if (champAssocie == null || v == null) return;
      try {
         if (isProprieteValeur()) champAssocie.setValeur(v);
         else champAssocie.setProp(proprieteAssociee, v);
      } catch (RuntimeException e) {
         // a property the control does not have: nothing to show
      }
   }

   @Override
   public WDObjet getValeur() {
      if (zoneRepetee == null) return valeur;
      int l = zoneRepetee.getLigneContexte();
      return l > 0 ? zoneRepetee.getCellule(l, nom) : new WDChaineU("");
   }

   @Override
   public void setValeur(WDObjet v) {
      if (zoneRepetee == null) {
         super.setValeur(v);
         return;
      }
      int l = zoneRepetee.getLigneContexte();
      if (l > 0) zoneRepetee.setCellule(l, nom, v);
   }

   @Override
   public WDObjet get(int indice) {
      return zoneRepetee == null ? super.get(indice) : zoneRepetee.getCellule(indice, nom);
   }
}
