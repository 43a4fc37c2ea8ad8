// Stand-in for the runtime's boolean value: written from this project's calls.
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

/** A boolean; as a number it is 1 or 0, as text "1" or "0". */
public class WDBooleen extends WDObjet {
   private boolean valeur;

   public WDBooleen() {
   }

   public WDBooleen(boolean v) {
      valeur = v;
   }

   @Override
   public void setValeur(WDObjet v) {
      valeur = v != null && v.getBoolean();
   }

   @Override
   public boolean getBoolean() {
      return valeur;
   }

   @Override
   public String getString() {
      return valeur ? "1" : "0";
   }

   @Override
   public int getInt() {
      return valeur ? 1 : 0;
   }

   @Override
   public long getLong() {
      return getInt();
   }

   @Override
   public double getDouble() {
      return getInt();
   }

   @Override
   public java.math.BigDecimal getBigDecimal() {
      return java.math.BigDecimal.valueOf(getInt());
   }

   @Override
   public boolean isNumerique() {
      return true;
   }

   @Override
   public boolean isEntier() {
      return true;
   }

   @Override
   protected Integer compareSpecial(WDObjet autre, int flags) {
      // A boolean equals whatever converts to the same truth value ("" and 0 are false).
      return Integer.valueOf(Boolean.compare(valeur, autre.getBoolean()));
   }

   @Override
   public WDObjet getClone() {
      return new WDBooleen(valeur);
   }
}
