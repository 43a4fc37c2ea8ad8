// Stand-in for the runtime's decimal (numeric) value: written from this project's calls.
package fr.pcsoft.wdjava.core.types;

import java.math.BigDecimal;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDNumerique extends WDObjet {
   /**
    * Declared digit counts are ignored here, so every decimal given is kept, unlike the runtime's
    * numeric, which holds only its declared decimals.
    */
   private BigDecimal valeur = BigDecimal.ZERO;

   /** A decimal declared with its count of integer and decimal digits (kept for information). */
   public WDNumerique(int nbChiffresEntiers, int nbDecimales) {
   }

   public WDNumerique(BigDecimal v) {
      valeur = v == null ? BigDecimal.ZERO : v;
   }

   @Override
   public void setValeur(WDObjet v) {
      valeur = v == null ? BigDecimal.ZERO : v.getBigDecimal();
   }

   @Override
   public BigDecimal getBigDecimal() {
      return valeur;
   }

   @Override
   public double getDouble() {
      return valeur.doubleValue();
   }

   @Override
   public long getLong() {
      return valeur.longValue();
   }

   @Override
   public int getInt() {
      return valeur.intValue();
   }

   @Override
   public boolean getBoolean() {
      return valeur.signum() != 0;
   }

   @Override
   public String getString() {
      BigDecimal b = valeur.stripTrailingZeros();
      return b.signum() == 0 ? "0" : b.toPlainString();
   }

   @Override
   public boolean isNumerique() {
      return true;
   }

   @Override
   public boolean isEntier() {
      return valeur.stripTrailingZeros().scale() <= 0;
   }

   @Override
   public WDObjet getClone() {
      return new WDNumerique(valeur);
   }
}
