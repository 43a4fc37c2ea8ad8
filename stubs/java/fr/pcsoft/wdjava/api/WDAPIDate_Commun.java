// Stand-in for the runtime's date and time functions: written from this project's calls.
package fr.pcsoft.wdjava.api;

import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.Period;
import java.time.format.TextStyle;
import java.util.Locale;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDDuree;
import fr.pcsoft.wdjava.core.types.WDEntier4;

/**
 * Date functions. Dates are text AAAAMMJJ, date-times AAAAMMJJHHMMSSmmm, times HHMMSS; durations
 * as text are [-]J...JHHMMSSmmm (see WDDuree).
 */
public final class WDAPIDate_Commun {
   /** dateVersChaine mask that gives a duration relative to now ("il y a 3 heures"). */
   public static final String MASQUE_DUREE_RELATIVE = "UseDateRelativeDurationMask";

   private WDAPIDate_Commun() {
   }

   public static WDObjet dateSys() {
      return new WDDate();
   }

   public static WDObjet dateDuJour() {
      return new WDDate();
   }

   public static WDObjet dateHeureSys() {
      return new WDDateHeure();
   }

   /** The time now, HHMMSS. */
   public static WDObjet heureSys() {
      LocalTime t = LocalTime.now();
      return new WDChaineU(String.format("%02d%02d%02d", t.getHour(), t.getMinute(), t.getSecond()));
   }

   private static LocalDateTime moment(WDObjet o) {
      String s = o == null ? "" : o.getString().trim();
      return WDDateHeure.versDateHeure(s);
   }

   private static LocalDateTime momentOuErreur(WDObjet o) {
      LocalDateTime t = moment(o);
      if (t == null) throw new WDException("Date invalide : '" + (o == null ? "" : o.getString()) + "'");
      return t;
   }

   /** DateToString(d): JJ/MM/AAAA. */
   public static WDObjet dateVersChaine(WDObjet date) {
      return dateVersChaine(date, "JJ/MM/AAAA");
   }

   /** DateToString(d, mask); an invalid or empty date gives "". */
   public static WDObjet dateVersChaine(WDObjet date, String masque) {
      LocalDateTime t = moment(date);
      if (t == null) return new WDChaineU("");
      if (MASQUE_DUREE_RELATIVE.equals(masque)) return new WDChaineU(dureeRelative(t, LocalDateTime.now()));
      return new WDChaineU(formate(t, masque));
   }

   /** DateTimeToString(dt, mask). */
   public static WDObjet dateHeureVersChaine(WDObjet dateHeure, String masque) {
      return dateVersChaine(dateHeure, masque);
   }

   /** TimeToString(t, mask) for a time HHMMSS[...]. */
   public static WDObjet heureVersChaine(WDObjet heure, String masque) {
      String h = (heure == null ? "" : heure.getString().trim());
      if (!h.chars().allMatch(Character::isDigit) || h.length() < 4) return new WDChaineU("");
      return new WDChaineU(formate(WDDateHeure.versDateHeure("20000101" + h), masque));
   }

   /** DateDifference(d1, d2): days from d1 to d2. */
   public static WDObjet dateDifference(WDObjet date1, WDObjet date2) {
      LocalDate a = momentOuErreur(date1).toLocalDate(), b = momentOuErreur(date2).toLocalDate();
      return new WDEntier4((int) java.time.temporal.ChronoUnit.DAYS.between(a, b));
   }

   /** DateTimeDifference(dt1, dt2): the duration from dt1 to dt2. */
   public static WDObjet dateHeureDifference(WDObjet dateHeure1, WDObjet dateHeure2) {
      return new WDDuree(Duration.between(momentOuErreur(dateHeure1), momentOuErreur(dateHeure2)).toMillis());
   }

   /** StringToDuration(s, format): format 1 is the [-]J...JHHMMSSmmm text of dateHeureDifference. */
   public static WDObjet chaineVersDuree(String duree, WDObjet format) {
      return new WDDuree(WDDuree.parse(duree));
   }

   /** Age(birthDate): the age today as AAAAMMJJ (years, months, days). */
   public static WDObjet age(WDObjet dateNaissance) {
      return age(dateNaissance, new WDDate());
   }

   public static WDObjet age(WDObjet dateNaissance, WDObjet dateCalcul) {
      LocalDate n = momentOuErreur(dateNaissance).toLocalDate(), c = momentOuErreur(dateCalcul).toLocalDate();
      if (c.isBefore(n)) return new WDChaineU("00000000");
      Period p = Period.between(n, c);
      return new WDChaineU(String.format("%04d%02d%02d", p.getYears(), p.getMonths(), p.getDays()));
   }

   // ---- formatting ---------------------------------------------------------------------------

   /**
    * Formats with a mask: AAAA/AA year, MMMM/MMM month name, MM month, JJJJ/JJJ day name, JJ day,
    * HH hours, mm minutes, SS seconds, CC hundredths, LLL milliseconds (J/j and S/s alike, M is the
    * month and m the minute); other characters are copied.
    */
   public static String formate(LocalDateTime t, String masque) {
      if (masque == null) masque = "";
      StringBuilder b = new StringBuilder();
      int i = 0, n = masque.length();
      while (i < n) {
         char c = masque.charAt(i);
         int k = i;
         while (k < n && masque.charAt(k) == c) k++;
         int lg = k - i;
         switch (c) {
            case 'A':
            case 'a':
               if (lg >= 4) b.append(String.format("%04d", t.getYear()));
               else b.append(String.format("%02d", t.getYear() % 100));
               break;
            case 'M':
               if (lg >= 4) b.append(nom(t.getMonth().getDisplayName(TextStyle.FULL, Locale.FRENCH)));
               else if (lg == 3) b.append(nom(t.getMonth().getDisplayName(TextStyle.SHORT, Locale.FRENCH)));
               else if (lg == 2) b.append(String.format("%02d", t.getMonthValue()));
               else b.append(t.getMonthValue());
               break;
            case 'J':
            case 'j':
               if (lg >= 4) b.append(nom(t.getDayOfWeek().getDisplayName(TextStyle.FULL, Locale.FRENCH)));
               else if (lg == 3) b.append(nom(t.getDayOfWeek().getDisplayName(TextStyle.SHORT, Locale.FRENCH)));
               else if (lg == 2) b.append(String.format("%02d", t.getDayOfMonth()));
               else b.append(t.getDayOfMonth());
               break;
            case 'H':
            case 'h':
               b.append(lg >= 2 ? String.format("%02d", t.getHour()) : Integer.toString(t.getHour()));
               break;
            case 'm':
               b.append(lg >= 2 ? String.format("%02d", t.getMinute()) : Integer.toString(t.getMinute()));
               break;
            case 'S':
            case 's':
               b.append(lg >= 2 ? String.format("%02d", t.getSecond()) : Integer.toString(t.getSecond()));
               break;
            case 'C':
               b.append(String.format("%02d", t.getNano() / 10_000_000));
               break;
            case 'L':
               b.append(String.format("%03d", t.getNano() / 1_000_000));
               break;
            default:
               b.append(masque, i, k);
         }
         i = k;
      }
      return b.toString();
   }

   private static String nom(String s) {
      return s.isEmpty() ? s : Character.toUpperCase(s.charAt(0)) + s.substring(1);
   }

   /** "il y a 3 heures", "dans 2 jours", "à l'instant". */
   static String dureeRelative(LocalDateTime t, LocalDateTime maintenant) {
      long sec = Duration.between(t, maintenant).getSeconds();
      boolean futur = sec < 0;
      sec = Math.abs(sec);
      String q;
      if (sec < 60) return "\u00e0 l'instant";
      else if (sec < 3600) q = pluriel(sec / 60, "minute");
      else if (sec < 86400) q = pluriel(sec / 3600, "heure");
      else if (sec < 30L * 86400) q = pluriel(sec / 86400, "jour");
      else if (sec < 365L * 86400) q = (sec / (30L * 86400)) + " mois";
      else q = pluriel(sec / (365L * 86400), "an");
      return futur ? "dans " + q : "il y a " + q;
   }

   private static String pluriel(long n, String mot) {
      return n + " " + mot + (n > 1 ? "s" : "");
   }
}
