// Stand-in for the runtime's date value (text AAAAMMJJ): written from this project's calls.
package fr.pcsoft.wdjava.core.types;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;

/**
 * A date held as text AAAAMMJJ ("" when empty). A new date holds today. Its parts (..Jour, ..Mois,
 * ..Annee) read and write the digits; writing a part out of range rolls over the calendar.
 */
public class WDDate extends WDObjet {
   protected String valeur;

   public WDDate() {
      valeur = aujourdhui();
   }

   public WDDate(String s) {
      valeur = normalise(s);
   }

   public static String aujourdhui() {
      LocalDate d = LocalDate.now();
      return versChaine(d);
   }

   public static String versChaine(LocalDate d) {
      return String.format("%04d%02d%02d", d.getYear(), d.getMonthValue(), d.getDayOfMonth());
   }

   /** The date of an AAAAMMJJ text (first 8 characters), or null when it is not a valid date. */
   public static LocalDate versDate(String s) {
      if (s == null || s.length() < 8) return null;
      try {
         return LocalDate.of(Integer.parseInt(s.substring(0, 4)), Integer.parseInt(s.substring(4, 6)),
               Integer.parseInt(s.substring(6, 8)));
      } catch (RuntimeException e) {
         return null;
      }
   }

   protected String normalise(String s) {
      if (s == null) return "";
      s = s.trim();
      if (s.length() > 8 && s.substring(0, 8).chars().allMatch(Character::isDigit)) return s.substring(0, 8);
      return s;
   }

   @Override
   public void setValeur(WDObjet v) {
      valeur = normalise(v == null ? "" : v.getString());
   }

   @Override
   public String getString() {
      return valeur;
   }

   protected int partie(int debut, int fin) {
      if (valeur.length() < fin) return 0;
      try {
         return Integer.parseInt(valeur.substring(debut, fin));
      } catch (NumberFormatException e) {
         return 0;
      }
   }

   protected LocalDate dateOuErreur() {
      LocalDate d = versDate(valeur);
      if (d == null) throw new WDException("Date invalide : '" + valeur + "'");
      return d;
   }

   /** Replaces the date part, keeping what follows it (the time of a date-time). */
   protected void setDate(LocalDate d) {
      valeur = versChaine(d) + (valeur.length() > 8 ? valeur.substring(8) : "");
   }

   @Override
   public WDObjet getProp(EWDPropriete p) {
      switch (p) {
         case PROP_JOUR: return new WDEntier4(partie(6, 8));
         case PROP_MOIS: return new WDEntier4(partie(4, 6));
         case PROP_ANNEE: return new WDEntier4(partie(0, 4));
         case PROP_PARTIEDATE: return new WDDate(valeur.length() >= 8 ? valeur.substring(0, 8) : valeur);
         default: return super.getProp(p);
      }
   }

   @Override
   public void setProp(EWDPropriete p, WDObjet v) {
      switch (p) {
         case PROP_JOUR: {
            LocalDate d = dateOuErreur();
            setDate(d.withDayOfMonth(1).plusDays(v.getLong() - 1));
            return;
         }
         case PROP_MOIS: {
            LocalDate d = dateOuErreur();
            LocalDate m = d.withDayOfMonth(1).withMonth(1).plusMonths(v.getLong() - 1);
            setDate(m.withDayOfMonth(Math.min(d.getDayOfMonth(), m.lengthOfMonth())));
            return;
         }
         case PROP_ANNEE: {
            LocalDate d = dateOuErreur();
            LocalDate a = LocalDate.of(v.getInt(), d.getMonthValue(), 1);
            setDate(a.withDayOfMonth(Math.min(d.getDayOfMonth(), a.lengthOfMonth())));
            return;
         }
         case PROP_PARTIEDATE:
            setDate(versDate(v.getString()));
            return;
         default:
            super.setProp(p, v);
      }
   }

   /** date + n adds n days. */
   @Override
   public WDObjet opPlus(WDObjet x) {
      if (x != null && x.isNumerique()) {
         WDDate r = (WDDate) getClone();
         r.setDate(dateOuErreur().plusDays(x.getLong()));
         return r;
      }
      return super.opPlus(x);
   }

   /** date - n takes n days; date - date is the number of days between them. */
   @Override
   public WDObjet opMoins(WDObjet x) {
      if (x != null && x.isNumerique()) {
         WDDate r = (WDDate) getClone();
         r.setDate(dateOuErreur().minusDays(x.getLong()));
         return r;
      }
      LocalDate autre = x == null ? null : versDate(x.getString());
      if (autre != null) return new WDEntier4((int) ChronoUnit.DAYS.between(autre, dateOuErreur()));
      return super.opMoins(x);
   }

   @Override
   public WDObjet getClone() {
      return new WDDate(valeur);
   }
}
