// Stand-in for the runtime's duration value: written from this project's calls.
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;

/**
 * A duration, held in milliseconds. As text it is [-]J...JHHMMSSmmm (days, then hours, minutes,
 * seconds and milliseconds on 9 digits), the format of dateHeureDifference and chaineVersDuree.
 */
public class WDDuree extends WDObjet {
   private long ms;

   public WDDuree() {
   }

   public WDDuree(long millisecondes) {
      ms = millisecondes;
   }

   public WDDuree(String s) {
      ms = parse(s);
   }

   public long getMillisecondes() {
      return ms;
   }

   /** Parses [-]J...JHHMMSSmmm; a shorter digit text is read right-aligned (mmm, SSmmm, ...). */
   public static long parse(String s) {
      if (s == null) return 0;
      s = s.trim();
      boolean neg = s.startsWith("-");
      if (neg || s.startsWith("+")) s = s.substring(1);
      if (s.isEmpty() || !s.chars().allMatch(Character::isDigit)) return 0;
      if (s.length() < 9) s = "000000000".substring(s.length()) + s;
      String t = s.substring(s.length() - 9);
      String j = s.substring(0, s.length() - 9);
      long v = (j.isEmpty() ? 0 : Long.parseLong(j)) * 86_400_000L + Long.parseLong(t.substring(0, 2)) * 3_600_000L
            + Long.parseLong(t.substring(2, 4)) * 60_000L + Long.parseLong(t.substring(4, 6)) * 1000L
            + Long.parseLong(t.substring(6, 9));
      return neg ? -v : v;
   }

   public static String format(long ms) {
      String signe = ms < 0 ? "-" : "";
      long a = Math.abs(ms);
      long j = a / 86_400_000L;
      a %= 86_400_000L;
      return String.format("%s%d%02d%02d%02d%03d", signe, j, a / 3_600_000L, (a / 60_000L) % 60, (a / 1000L) % 60, a % 1000L);
   }

   @Override
   public void setValeur(WDObjet v) {
      if (v instanceof WDDuree) ms = ((WDDuree) v).ms;
      else if (v != null && v.isNumerique()) ms = v.getLong();
      else ms = parse(v == null ? "" : v.getString());
   }

   @Override
   public String getString() {
      return format(ms);
   }

   @Override
   public long getLong() {
      return ms;
   }

   @Override
   public int getInt() {
      return (int) ms;
   }

   @Override
   public double getDouble() {
      return ms;
   }

   @Override
   public boolean getBoolean() {
      return ms != 0;
   }

   /** In arithmetic and comparisons a duration counts as its milliseconds. */
   @Override
   public boolean isNumerique() {
      return true;
   }

   @Override
   public boolean isEntier() {
      return true;
   }

   @Override
   public java.math.BigDecimal getBigDecimal() {
      return java.math.BigDecimal.valueOf(ms);
   }

   @Override
   protected Integer compareSpecial(WDObjet autre, int flags) {
      if (autre instanceof WDDuree) return Long.compare(ms, ((WDDuree) autre).ms);
      return null;
   }

   @Override
   public WDObjet getProp(EWDPropriete p) {
      switch (p) {
         case PROP_JOUR: return new WDEntier4((int) (ms / 86_400_000L));
         case PROP_HEURE: return new WDEntier4((int) ((ms / 3_600_000L) % 24));
         case PROP_MINUTE: return new WDEntier4((int) ((ms / 60_000L) % 60));
         case PROP_SECONDE: return new WDEntier4((int) ((ms / 1000L) % 60));
         case PROP_MILLISECONDE: return new WDEntier4((int) (ms % 1000L));
         case PROP_ENJOURS: return new WDReel(ms / 86_400_000.0);
         default: return super.getProp(p);
      }
   }

   @Override
   public WDObjet opPlus(WDObjet x) {
      if (x instanceof WDDuree) return new WDDuree(ms + ((WDDuree) x).ms);
      return super.opPlus(x);
   }

   @Override
   public WDObjet opMoins(WDObjet x) {
      if (x instanceof WDDuree) return new WDDuree(ms - ((WDDuree) x).ms);
      return super.opMoins(x);
   }

   @Override
   public WDObjet getClone() {
      return new WDDuree(ms);
   }
}
