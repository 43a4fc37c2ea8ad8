// Stand-in for the runtime's 4-byte integer value: written from this project's calls.
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

/**
 * Holds an int; setValeur casts the source's long to int, so large values wrap, and null gives 0.
 */
public class WDEntier4 extends WDObjet {
   private int valeur;

   public WDEntier4() {
   }

   public WDEntier4(int v) {
      valeur = v;
   }

   @Override
   public void setValeur(WDObjet v) {
      valeur = v == null ? 0 : (int) v.getLong();
   }

   @Override
   public String getString() {
      return Integer.toString(valeur);
   }

   @Override
   public int getInt() {
      return valeur;
   }

   @Override
   public long getLong() {
      return valeur;
   }

   @Override
   public double getDouble() {
      return valeur;
   }

   @Override
   public java.math.BigDecimal getBigDecimal() {
      return java.math.BigDecimal.valueOf(valeur);
   }

   @Override
   public boolean getBoolean() {
      return valeur != 0;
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
   public void opInc() {
      valeur++;
   }


   @Override
   public WDObjet getClone() {
      return new WDEntier4(valeur);
   }
}
