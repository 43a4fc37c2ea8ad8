// Stand-in for the runtime's real (double) value: written from this project's calls.
package fr.pcsoft.wdjava.core.types;

import java.math.BigDecimal;

import fr.pcsoft.wdjava.core.WDObjet;

/**
 * Holds a double; getString drops trailing zeros through format, so 2.0 reads "2", and getInt
 * truncates.
 */
public class WDReel extends WDObjet {
   private double valeur;

   public WDReel() {
   }

   public WDReel(double v) {
      valeur = v;
   }

   @Override
   public void setValeur(WDObjet v) {
      valeur = v == null ? 0 : v.getDouble();
   }

   @Override
   public double getDouble() {
      return valeur;
   }

   @Override
   public long getLong() {
      return (long) valeur;
   }

   @Override
   public int getInt() {
      return (int) valeur;
   }

   @Override
   public BigDecimal getBigDecimal() {
      return BigDecimal.valueOf(valeur);
   }

   @Override
   public boolean getBoolean() {
      return valeur != 0;
   }

   @Override
   public String getString() {
      return format(valeur);
   }

   /** A real as text, without trailing zeros ("2", "1.5"). */
   public static String format(double d) {
      if (Double.isNaN(d) || Double.isInfinite(d)) return Double.toString(d);
      BigDecimal b = new BigDecimal(Double.toString(d)).stripTrailingZeros();
      if (b.signum() == 0) return "0";
      return b.toPlainString();
   }

   @Override
   public boolean isNumerique() {
      return true;
   }

   @Override
   public WDObjet getClone() {
      return new WDReel(valeur);
   }
}
