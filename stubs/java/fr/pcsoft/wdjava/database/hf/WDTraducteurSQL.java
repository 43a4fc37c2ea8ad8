// Stand-in for the runtime's SQL preparation for the data engine: written from this project's calls.
package fr.pcsoft.wdjava.database.hf;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Turns the SQL text of a query into SQLite SQL with bound parameters:
 * <ul>
 * <li>{pName#n} parameters become "?" bound by name; a WHERE condition whose parameter is NULL or
 * not given is left out (the WHERE is parsed into its AND / OR / parentheses and the atoms with such
 * a parameter are dropped);</li>
 * <li>a parameter in ORDER BY names the column to sort on (left out when not given);</li>
 * <li>"LIKE {p}%" matches the start; "+" in the select list concatenates text;</li>
 * <li>a comparison of an item with '' (or the all-zero date forms) treats NULL, '' and the zero
 * forms of an empty date, date-time or time as the same empty value.</li>
 * </ul>
 */
final class WDTraducteurSQL {
   /** Value of a parameter by name: null when NULL or not given. */
   interface Parametres {
      Object valeur(String nom);
   }

   /** The SQL to run and its bound values, in order. */
   static final class Resultat {
      final String sql;
      final List<Object> valeurs;

      Resultat(String sql, List<Object> valeurs) {
         this.sql = sql;
         this.valeurs = valeurs;
      }
   }

   static final Pattern PARAM = Pattern.compile("\\{\\s*([A-Za-z_\\u00C0-\\u017F][\\w\\u00C0-\\u017F]*)\\s*(?:#\\s*(\\d+))?\\s*\\}");
   private static final Pattern VIDE = Pattern.compile(
         "([A-Za-z_][\\w]*(?:\\.[A-Za-z_][\\w]*)?)\\s*(=|<>|!=)\\s*'(|00000000|000000|00000000000000|00000000000000000)'(?!')");
   private static final String FORMES_VIDES = "('', '000000', '00000000', '00000000000000', '00000000000000000')";
   private static final Pattern IDENT = Pattern.compile("[A-Za-z_][\\w]*(?:\\.[A-Za-z_][\\w]*)?");

   private WDTraducteurSQL() {
   }

   /** Names of the parameters of a SQL text with their #n index (-1 when none), in order of first appearance. */
   static List<String[]> parametres(String sql) {
      List<String[]> r = new ArrayList<>();
      Matcher m = PARAM.matcher(sql);
      while (m.find()) {
         boolean vu = false;
         for (String[] p : r) vu |= p[0].equalsIgnoreCase(m.group(1));
         if (!vu) r.add(new String[] {m.group(1), m.group(2) == null ? "-1" : m.group(2)});
      }
      return r;
   }

   static Resultat traduire(String sqlOrigine, Parametres params) {
      String sql = sqlOrigine.replace('\t', ' ').replace('\r', ' ').replace('\n', ' ').trim();
      List<int[]> clauses = clauses(sql);
      StringBuilder b = new StringBuilder();
      int debut = 0;
      for (int k = 0; k < clauses.size(); k++) {
         int pos = clauses.get(k)[0], lg = clauses.get(k)[1];
         int fin = k + 1 < clauses.size() ? clauses.get(k + 1)[0] : sql.length();
         b.append(sql, debut, pos);
         String mot = sql.substring(pos, pos + lg).toUpperCase(Locale.ROOT).replaceAll("\\s+", " ");
         String corps = sql.substring(pos + lg, fin);
         switch (mot) {
            case "SELECT":
               b.append(mot).append(concatenations(corps));
               break;
            case "WHERE":
            case "HAVING": {
               String c = conditions(corps, params);
               if (c != null) b.append(mot).append(' ').append(c).append(' ');
               break;
            }
            case "ORDER BY": {
               String c = tri(corps, params);
               if (c != null) b.append(mot).append(' ').append(c).append(' ');
               break;
            }
            default:
               b.append(mot).append(corps);
         }
         debut = fin;
      }
      b.append(sql.substring(debut));
      return lier(videsEquivalents(b.toString()), params);
   }

   /** Positions (and lengths) of the top-level clause keywords. */
   private static List<int[]> clauses(String sql) {
      List<int[]> r = new ArrayList<>();
      Pattern mots = Pattern.compile("(?i)\\b(SELECT|WHERE|HAVING|ORDER\\s+BY|GROUP\\s+BY)\\b");
      int niveau = 0;
      boolean chaine = false;
      for (int i = 0; i < sql.length(); i++) {
         char c = sql.charAt(i);
         if (c == '\'') chaine = !chaine;
         if (chaine) continue;
         if (c == '(') niveau++;
         else if (c == ')') niveau--;
         else if (niveau == 0 && Character.isLetter(c) && (i == 0 || !Character.isLetterOrDigit(sql.charAt(i - 1)) && sql.charAt(i - 1) != '_')) {
            Matcher m = mots.matcher(sql);
            m.region(i, sql.length());
            if (m.lookingAt()) {
               r.add(new int[] {i, m.end() - i});
               i = m.end() - 1;
            }
         }
      }
      return r;
   }

   /** "+" between operands of the select list concatenates text. */
   private static String concatenations(String select) {
      StringBuilder b = new StringBuilder();
      boolean chaine = false;
      for (int i = 0; i < select.length(); i++) {
         char c = select.charAt(i);
         if (c == '\'') chaine = !chaine;
         if (!chaine && c == '+') b.append("||");
         else b.append(c);
      }
      return b.toString();
   }

   // ---- WHERE: conditions with missing parameters are left out ----------------------------------

   private static final class Lecteur {
      final List<String> jetons;
      int i;

      Lecteur(List<String> jetons) {
         this.jetons = jetons;
      }

      String voir() {
         return i < jetons.size() ? jetons.get(i) : null;
      }

      boolean estMot(String mot) {
         String j = voir();
         return j != null && j.equalsIgnoreCase(mot);
      }
   }

   /** The condition with the atoms whose parameter is missing left out; null when nothing is left. */
   static String conditions(String texte, Parametres params) {
      Lecteur l = new Lecteur(jetons(texte));
      String r = ou(l, params);
      while (l.voir() != null) {
         // Unbalanced text: keep the rest as it is.
         String reste = atome(l);
         if (reste == null) l.i++;
         else r = r == null ? reste : r + " " + reste;
      }
      return r;
   }

   private static String ou(Lecteur l, Parametres p) {
      List<String> parts = new ArrayList<>();
      String t = et(l, p);
      if (t != null) parts.add(t);
      while (l.estMot("OR")) {
         l.i++;
         t = et(l, p);
         if (t != null) parts.add(t);
      }
      return parts.isEmpty() ? null : String.join(" OR ", parts);
   }

   private static String et(Lecteur l, Parametres p) {
      List<String> parts = new ArrayList<>();
      String t = facteur(l, p);
      if (t != null) parts.add(t);
      while (l.estMot("AND")) {
         l.i++;
         t = facteur(l, p);
         if (t != null) parts.add(t);
      }
      return parts.isEmpty() ? null : String.join(" AND ", parts);
   }

   private static String facteur(Lecteur l, Parametres p) {
      if ("(".equals(l.voir())) {
         int debut = l.i;
         l.i++;
         String dedans = ou(l, p);
         if (")".equals(l.voir())) {
            l.i++;
            // A parenthesised operand of a comparison ("(a + b) = 3") is an atom, not a group.
            String suite = l.voir();
            if (suite == null || suite.equals(")") || suite.equalsIgnoreCase("AND") || suite.equalsIgnoreCase("OR")) {
               return dedans == null ? null : "(" + dedans + ")";
            }
         }
         l.i = debut;
      }
      String a = atome(l);
      if (a == null) return null;
      Matcher m = PARAM.matcher(a);
      while (m.find()) {
         if (p.valeur(m.group(1)) == null) return null;
      }
      return a;
   }

   /** An atom: the tokens up to AND / OR / ")" at its level (BETWEEN keeps its AND). */
   private static String atome(Lecteur l) {
      StringBuilder b = new StringBuilder();
      int niveau = 0;
      boolean entre = false;
      while (l.voir() != null) {
         String j = l.voir();
         if (niveau == 0) {
            if (j.equals(")")) break;
            if (j.equalsIgnoreCase("OR")) break;
            if (j.equalsIgnoreCase("AND")) {
               if (!entre) break;
               entre = false;
            }
            if (j.equalsIgnoreCase("BETWEEN")) entre = true;
         }
         if (j.equals("(")) niveau++;
         else if (j.equals(")")) niveau--;
         if (b.length() > 0 && !j.equals(")") && !j.equals(",") && !b.toString().endsWith("(")) b.append(' ');
         b.append(j);
         l.i++;
      }
      return b.length() == 0 ? null : b.toString();
   }

   /** Tokens: quoted texts, parameters, parentheses, commas and runs of other characters. */
   private static List<String> jetons(String s) {
      List<String> r = new ArrayList<>();
      int i = 0;
      while (i < s.length()) {
         char c = s.charAt(i);
         if (Character.isWhitespace(c)) {
            i++;
         } else if (c == '\'') {
            int j = i + 1;
            while (j < s.length()) {
               if (s.charAt(j) == '\'') {
                  if (j + 1 < s.length() && s.charAt(j + 1) == '\'') j += 2;
                  else break;
               } else j++;
            }
            r.add(s.substring(i, Math.min(j + 1, s.length())));
            i = j + 1;
         } else if (c == '{') {
            int j = s.indexOf('}', i);
            if (j < 0) j = s.length() - 1;
            if (j + 1 < s.length() && s.charAt(j + 1) == '%') j++;
            r.add(s.substring(i, j + 1));
            i = j + 1;
         } else if (c == '(' || c == ')' || c == ',') {
            r.add(String.valueOf(c));
            i++;
         } else {
            int j = i;
            while (j < s.length() && !Character.isWhitespace(s.charAt(j)) && "(),'{".indexOf(s.charAt(j)) < 0) j++;
            r.add(s.substring(i, j));
            i = j;
         }
      }
      return r;
   }

   // ---- ORDER BY ---------------------------------------------------------------------------------

   /** The sort terms; a parameter names the column, and a term whose parameter is missing is left out. */
   private static String tri(String texte, Parametres params) {
      List<String> termes = new ArrayList<>();
      int niveau = 0, debut = 0;
      for (int i = 0; i <= texte.length(); i++) {
         char c = i < texte.length() ? texte.charAt(i) : ',';
         if (c == '(') niveau++;
         else if (c == ')') niveau--;
         else if (c == ',' && niveau == 0) {
            String t = texte.substring(debut, i).trim();
            debut = i + 1;
            Matcher m = PARAM.matcher(t);
            if (m.find()) {
               Object v = params.valeur(m.group(1));
               String col = v == null ? "" : v.toString().trim();
               if (!IDENT.matcher(col).matches()) continue;
               t = t.substring(0, m.start()) + col + t.substring(m.end());
            }
            if (!t.isEmpty()) termes.add(t);
         }
      }
      return termes.isEmpty() ? null : String.join(", ", termes);
   }

   // ---- empty dates, parameters -----------------------------------------------------------------

   private static String videsEquivalents(String sql) {
      StringBuilder b = new StringBuilder();
      Matcher m = VIDE.matcher(sql);
      int debut = 0;
      while (m.find()) {
         if (dansChaine(sql, m.start())) continue;
         b.append(sql, debut, m.start());
         boolean egal = m.group(2).equals("=");
         b.append("IFNULL(").append(m.group(1)).append(", '') ").append(egal ? "IN " : "NOT IN ").append(FORMES_VIDES);
         debut = m.end();
      }
      return b.append(sql.substring(debut)).toString();
   }

   private static boolean dansChaine(String s, int pos) {
      boolean chaine = false;
      for (int i = 0; i < pos; i++) if (s.charAt(i) == '\'') chaine = !chaine;
      return chaine;
   }

   /** Replaces each parameter by "?" (NULL when it has no value) and lists the bound values in order. */
   private static Resultat lier(String sql, Parametres params) {
      List<Object> valeurs = new ArrayList<>();
      StringBuilder b = new StringBuilder();
      Matcher m = PARAM.matcher(sql);
      int debut = 0;
      while (m.find()) {
         if (dansChaine(sql, m.start())) continue;
         b.append(sql, debut, m.start());
         Object v = params.valeur(m.group(1));
         boolean debutTexte = m.end() < sql.length() && sql.charAt(m.end()) == '%';
         if (v == null) {
            b.append("NULL");
         } else {
            b.append('?');
            valeurs.add(v);
         }
         debut = m.end();
         if (debutTexte) {
            b.append(" || '%'");
            debut++;
         }
      }
      b.append(sql.substring(debut));
      return new Resultat(b.toString(), valeurs);
   }
}
