// Stand-in for the runtime's HTML-to-text function: written from this project's calls.
package fr.pcsoft.wdjava.api;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;

/**
 * Turns HTML into plain text by regex passes in a fixed order: it drops script, style and head
 * blocks with their content, flattens source newlines to spaces, turns br and closing block tags
 * into CR LF, strips the other tags, then decodes entities and leaves unknown named ones as
 * written.
 */
public final class WDAPIRtf {
   private static final Pattern SANS_CONTENU = Pattern.compile("(?is)<(script|style|head)\\b.*?</\\1\\s*>");
   private static final Pattern FIN_BLOC = Pattern.compile("(?i)<\\s*(br\\s*/?|/p|/div|/li|/tr|/h[1-6])\\s*>");
   private static final Pattern BALISE = Pattern.compile("(?s)<[^>]*>");
   private static final Pattern ENTITE = Pattern.compile("&(#[0-9]+|#[xX][0-9a-fA-F]+|[a-zA-Z]+);");

   private WDAPIRtf() {
   }

   /** HTMLToText(html): the text without tags; line breaks and block ends become CR LF; entities decoded. */
   public static WDObjet htmlVersTexte(String html) {
      if (html == null) return new WDChaineU("");
      String t = SANS_CONTENU.matcher(html).replaceAll("");
      t = t.replaceAll("[\r\n]+", " ");
      t = FIN_BLOC.matcher(t).replaceAll("\r\n");
      t = BALISE.matcher(t).replaceAll("");
      t = decodeEntites(t);
      // trailing line breaks and spaces left by closing blocks
      int fin = t.length();
      while (fin > 0 && (t.charAt(fin - 1) == '\n' || t.charAt(fin - 1) == '\r' || t.charAt(fin - 1) == ' ')) fin--;
      return new WDChaineU(t.substring(0, fin));
   }

   private static String decodeEntites(String s) {
      Matcher m = ENTITE.matcher(s);
      StringBuffer b = new StringBuffer();
      while (m.find()) {
         String e = m.group(1), r;
         if (e.startsWith("#x") || e.startsWith("#X")) r = new String(Character.toChars(Integer.parseInt(e.substring(2), 16)));
         else if (e.startsWith("#")) r = new String(Character.toChars(Integer.parseInt(e.substring(1))));
         else {
            switch (e) {
               case "amp": r = "&"; break;
               case "lt": r = "<"; break;
               case "gt": r = ">"; break;
               case "quot": r = "\""; break;
               case "apos": r = "'"; break;
               case "nbsp": r = "\u00a0"; break;
               case "eacute": r = "\u00e9"; break;
               case "egrave": r = "\u00e8"; break;
               case "ecirc": r = "\u00ea"; break;
               case "agrave": r = "\u00e0"; break;
               case "acirc": r = "\u00e2"; break;
               case "ccedil": r = "\u00e7"; break;
               case "ocirc": r = "\u00f4"; break;
               case "ugrave": r = "\u00f9"; break;
               case "ucirc": r = "\u00fb"; break;
               case "icirc": r = "\u00ee"; break;
               case "euro": r = "\u20ac"; break;
               default: r = m.group(0);
            }
         }
         m.appendReplacement(b, Matcher.quoteReplacement(r));
      }
      m.appendTail(b);
      return b.toString();
   }
}
