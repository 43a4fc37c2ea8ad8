// Stand-in for the runtime's date-time value (text AAAAMMJJHHMMSSmmm): written from this project's calls.
package fr.pcsoft.wdjava.core.types;

import java.time.LocalDateTime;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;

/** A date-time held as text AAAAMMJJHHMMSSmmm ("" when empty). A new one holds the current moment. */
public class WDDateHeure extends WDDate {
   public WDDateHeure() {
      super("");
      valeur = maintenant();
   }

   public WDDateHeure(String s) {
      super(s);
   }

   public static String maintenant() {
      return versChaine(LocalDateTime.now());
   }

   public static String versChaine(LocalDateTime t) {
      return String.format("%04d%02d%02d%02d%02d%02d%03d", t.getYear(), t.getMonthValue(), t.getDayOfMonth(),
            t.getHour(), t.getMinute(), t.getSecond(), t.getNano() / 1_000_000);
   }

   /** The moment of an AAAAMMJJ[HHMM[SS[mmm]]] text, or null when it holds no valid date. */
   public static LocalDateTime versDateHeure(String s) {
      java.time.LocalDate d = versDate(s);
      if (d == null) return null;
      String t = s.length() > 8 ? s.substring(8) : "";
      t = (t + "000000000").substring(0, 9);
      try {
         return d.atTime(Integer.parseInt(t.substring(0, 2)), Integer.parseInt(t.substring(2, 4)),
               Integer.parseInt(t.substring(4, 6)), Integer.parseInt(t.substring(6, 9)) * 1_000_000);
      } catch (RuntimeException e) {
         return d.atStartOfDay();
      }
   }

   @Override
   protected String normalise(String s) {
      if (s == null) return "";
      s = s.trim();
      if (s.length() >= 8 && s.length() < 17 && s.chars().allMatch(Character::isDigit)) return (s + "000000000").substring(0, 17);
      return s;
   }

   @Override
   public WDObjet getProp(EWDPropriete p) {
      switch (p) {
         case PROP_HEURE: return new WDEntier4(partie(8, 10));
         case PROP_MINUTE: return new WDEntier4(partie(10, 12));
         case PROP_SECONDE: return new WDEntier4(partie(12, 14));
         case PROP_MILLISECONDE: return new WDEntier4(partie(14, 17));
         case PROP_PARTIEHEURE: return new WDChaineU(valeur.length() >= 14 ? valeur.substring(8, 14) : "");
         default: return super.getProp(p);
      }
   }

   @Override
   public WDObjet getClone() {
      return new WDDateHeure(valeur);
   }
}
