// Stand-in for the runtime's string functions: written from this project's calls.
package fr.pcsoft.wdjava.api;

import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDReel;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;
import fr.pcsoft.wdjava.core.types.g_2;

/** String functions; positions are 1-based as in the language. */
public final class WDAPIChaine {
   /** Separator returned by extraitChaine past the last field. */
   public static final String EOT = "\u0004";

   private WDAPIChaine() {
   }

   private static String s(WDObjet o) {
      return o == null ? "" : o.getString();
   }

   /** Left(s, n): the first n characters. */
   public static WDObjet gauche(WDObjet chaine, int n) {
      String c = s(chaine);
      if (n <= 0) return new WDChaineU("");
      return new WDChaineU(c.substring(0, Math.min(n, c.length())));
   }

   /** Middle(s, start): from position start (1-based) to the end. */
   public static WDObjet milieu(WDObjet chaine, int debut) {
      return milieu(chaine, debut, Integer.MAX_VALUE);
   }

   /** Middle(s, start, n): n characters from position start (1-based). */
   public static WDObjet milieu(WDObjet chaine, int debut, int n) {
      String c = s(chaine);
      if (debut < 1) debut = 1;
      if (n <= 0 || debut > c.length()) return new WDChaineU("");
      int fin = (int) Math.min((long) debut - 1 + n, c.length());
      return new WDChaineU(c.substring(debut - 1, fin));
   }

   /** Length of the text. */
   public static WDObjet taille(WDObjet chaine) {
      return new WDEntier4(s(chaine).length());
   }

   /** Position (1-based) of the first occurrence of sub, 0 when absent. */
   public static WDObjet position(WDObjet chaine, WDObjet sousChaine) {
      return position(chaine, sousChaine, 1);
   }

   public static WDObjet position(WDObjet chaine, WDObjet sousChaine, int depuis) {
      String c = s(chaine), r = s(sousChaine);
      if (r.isEmpty()) return new WDEntier4(0);
      return new WDEntier4(c.indexOf(r, Math.max(0, depuis - 1)) + 1);
   }

   /** Replace(s, old, new): every occurrence. */
   public static WDObjet remplace(WDObjet chaine, WDObjet ancien, WDObjet nouveau) {
      String c = s(chaine), a = s(ancien);
      if (a.isEmpty()) return new WDChaineU(c);
      return new WDChaineU(c.replace(a, s(nouveau)));
   }

   /** NoSpace(s): without the spaces, tabs and line breaks at both ends. */
   public static g_2 sansEspace(WDObjet chaine) {
      String c = s(chaine);
      int d = 0, f = c.length();
      while (d < f && estEspace(c.charAt(d))) d++;
      while (f > d && estEspace(c.charAt(f - 1))) f--;
      return new WDChaineU(c.substring(d, f));
   }

   private static boolean estEspace(char ch) {
      return ch == ' ' || ch == '\t' || ch == '\r' || ch == '\n' || ch == '\u00a0';
   }

   /** Contains(s, sub): whether sub is in s. */
   public static WDObjet contient(WDObjet chaine, WDObjet sousChaine) {
      return new WDBooleen(s(chaine).contains(s(sousChaine)));
   }

   public static WDObjet chaineCommencePar(WDObjet chaine, WDObjet debut) {
      return new WDBooleen(s(chaine).startsWith(s(debut)));
   }

   public static WDObjet chaineFinitPar(WDObjet chaine, WDObjet fin) {
      return new WDBooleen(s(chaine).endsWith(s(fin)));
   }

   /**
    * ExtractString(s, n, sep): the n-th field (1-based) between separators; EOT ("\u0004") past the
    * last field.
    */
   public static WDObjet extraitChaine(WDObjet chaine, int n, WDObjet separateur) {
      String c = s(chaine), sep = s(separateur);
      if (n < 1) throw new WDException("extraitChaine : rang " + n + " invalide");
      if (sep.isEmpty()) return new WDChaineU(n == 1 ? c : EOT);
      int debut = 0;
      for (int i = 1; i < n; i++) {
         int p = c.indexOf(sep, debut);
         if (p < 0) return new WDChaineU(EOT);
         debut = p + sep.length();
      }
      int fin = c.indexOf(sep, debut);
      return new WDChaineU(fin < 0 ? c.substring(debut) : c.substring(debut, fin));
   }

   /** StringToArray: the fields between separators, as an array of texts. */
   public static WDObjet chaineDecoupe(WDObjet chaine, WDObjet... separateurs) {
      String c = s(chaine);
      WDTableauSimple t = new WDTableauSimple(1, new int[]{0}, 0, WDTableauSimple.TYPE_CHAINE, 0);
      if (c.isEmpty()) return t;
      int debut = 0;
      while (true) {
         int meilleur = -1, lg = 0;
         for (WDObjet so : separateurs) {
            String sep = s(so);
            if (sep.isEmpty()) continue;
            int p = c.indexOf(sep, debut);
            if (p >= 0 && (meilleur < 0 || p < meilleur)) {
               meilleur = p;
               lg = sep.length();
            }
         }
         if (meilleur < 0) {
            t.ajoute(new WDChaineU(c.substring(debut)));
            return t;
         }
         t.ajoute(new WDChaineU(c.substring(debut, meilleur)));
         debut = meilleur + lg;
      }
   }

   /** Complete(s, n, fill): s cut or padded on the right with fill to n characters. */
   public static WDObjet complete(WDObjet chaine, int n, String remplissage) {
      String c = s(chaine);
      if (c.length() >= n) return new WDChaineU(c.substring(0, n));
      if (remplissage == null || remplissage.isEmpty()) remplissage = " ";
      StringBuilder b = new StringBuilder(c);
      while (b.length() < n) b.append(remplissage);
      return new WDChaineU(b.substring(0, n));
   }

   /** Val(s): the number at the start of the text (0 when none). */
   public static WDObjet val(WDObjet chaine) {
      WDObjet v = chaine == null ? null : chaine.getValeur();
      if (v != null && v.isNumerique()) return v.isEntier() ? WDObjet.valeurDe(v.getLong()) : new WDReel(v.getDouble());
      java.math.BigDecimal b = WDObjet.parseNombre(s(chaine));
      if (b.stripTrailingZeros().scale() <= 0) {
         try {
            return WDObjet.valeurDe(b.longValueExact());
         } catch (ArithmeticException e) {
            return new WDReel(b.doubleValue());
         }
      }
      return new WDReel(b.doubleValue());
   }

   /** MatchRegularExpression(s, regex): whether the whole text matches. */
   public static WDObjet verifieExpressionReguliere(WDObjet chaine, String expression) {
      try {
         return new WDBooleen(Pattern.compile(expression, Pattern.DOTALL).matcher(s(chaine)).matches());
      } catch (PatternSyntaxException e) {
         throw new WDException("Expression r\u00e9guli\u00e8re invalide : " + expression, e);
      }
   }

   /** SizeToString(n): a byte count as "512 o", "1,5 Ko", "2,25 Mo", "1 Go". */
   public static WDObjet tailleVersChaine(long octets) {
      String[] unites = {"o", "Ko", "Mo", "Go", "To"};
      double v = octets;
      int u = 0;
      while (Math.abs(v) >= 1024 && u < unites.length - 1) {
         v /= 1024;
         u++;
      }
      String n = u == 0 ? Long.toString(octets)
            : new java.math.BigDecimal(v).setScale(2, java.math.RoundingMode.HALF_UP).stripTrailingZeros().toPlainString().replace('.', ',');
      return new WDChaineU(n + " " + unites[u]);
   }


   /**
    * UTF8ToString(s): text received as UTF-8 bytes (one character a byte) decoded to Unicode; a text
    * that is not valid UTF-8 is returned unchanged.
    */
   public static WDObjet UTF8VersChaine(WDObjet chaine, int options) {
      String c = s(chaine);
      for (int i = 0; i < c.length(); i++) if (c.charAt(i) > 0xFF) return new WDChaineU(c);
      try {
         java.nio.charset.CharsetDecoder d = java.nio.charset.StandardCharsets.UTF_8.newDecoder()
               .onMalformedInput(java.nio.charset.CodingErrorAction.REPORT)
               .onUnmappableCharacter(java.nio.charset.CodingErrorAction.REPORT);
         return new WDChaineU(d.decode(java.nio.ByteBuffer.wrap(c.getBytes(java.nio.charset.StandardCharsets.ISO_8859_1))).toString());
      } catch (java.nio.charset.CharacterCodingException e) {
         return new WDChaineU(c);
      }
   }
}
