// Stand-in for the runtime's text value: written from this project's calls.
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

/** A text value. */
public class WDChaine extends g_2 {
   protected String valeur;

   public WDChaine(String s) {
      valeur = s == null ? "" : s;
   }

   public WDChaine(WDObjet o) {
      this(o == null ? "" : o.getString());
   }

   @Override
   public String getString() {
      return valeur;
   }

   @Override
   public void setValeur(WDObjet v) {
      valeur = v == null ? "" : v.getString();
   }

   @Override
   public WDObjet opPlus(WDObjet x) {
      if (x instanceof WDChaineOptionnelle) return new WDChaineU(((WDChaineOptionnelle) x).ajouteA(valeur));
      return new WDChaineU(valeur + (x == null ? "" : x.getString()));
   }

   @Override
   public WDObjet getClone() {
      return new WDChaineU(valeur);
   }
}
