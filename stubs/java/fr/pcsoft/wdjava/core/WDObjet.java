// Stand-in for the runtime's base value type: written from this project's calls.
package fr.pcsoft.wdjava.core;

import java.math.BigDecimal;

import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDNumerique;
import fr.pcsoft.wdjava.core.types.WDReel;

/**
 * Base of every value, control, data item, array and instance. A value returns itself from
 * getValeur(); a holder (control, item, proxy) overrides getValeur()/setValeur(WDObjet) and gets the
 * conversions, comparisons and operators below for free.
 */
public class WDObjet {

   /** ErrorDetected: set by the functions that report a failure this way (true when the last one failed). */
   public static final WDBooleen ErreurDetectee = new WDBooleen(false);

   /** The NULL value: reads as empty (or 0); data items store it as NULL. */
   public static final WDObjet NULL = new WDObjet() {
      @Override
      public String getString() {
         return "";
      }

      @Override
      public void setValeur(WDObjet v) {
         throw new WDException("NULL ne peut pas \u00eatre modifi\u00e9");
      }

      @Override
      public boolean isNull() {
         return true;
      }
   };

   /** Comparison flag: compare text ignoring case (and surrounding spaces). */
   public static final int CMP_SOUPLE = 1;

   // ---- value access -------------------------------------------------------------------------

   public WDObjet getValeur() {
      return this;
   }

   private WDObjet held() {
      WDObjet v = getValeur();
      return (v == null || v == this) ? null : v;
   }

   public void setValeur(WDObjet v) {
      WDObjet h = held();
      if (h != null) h.setValeur(v);
      else throw new WDException("Affectation impossible dans " + getClass().getSimpleName());
   }

   public void setValeur(int v) { setValeur((WDObjet) new WDEntier4(v)); }
   public void setValeur(boolean v) { setValeur((WDObjet) new WDBooleen(v)); }
   public void setValeur(String v) { setValeur((WDObjet) new WDChaineU(v)); }

   public static WDObjet valeurDe(long v) {
      if (v >= Integer.MIN_VALUE && v <= Integer.MAX_VALUE) return new WDEntier4((int) v);
      return new WDNumerique(BigDecimal.valueOf(v));
   }

   // ---- conversions --------------------------------------------------------------------------

   public String getString() {
      WDObjet h = held();
      return h != null ? h.getString() : "";
   }

   public double getDouble() {
      WDObjet h = held();
      return h != null ? h.getDouble() : parseNombre(getString()).doubleValue();
   }

   public int getInt() {
      WDObjet h = held();
      return h != null ? h.getInt() : (int) getLong();
   }

   public long getLong() {
      WDObjet h = held();
      if (h != null) return h.getLong();
      BigDecimal b = parseNombre(getString());
      return b.setScale(0, java.math.RoundingMode.DOWN).longValue();
   }

   public BigDecimal getBigDecimal() {
      WDObjet h = held();
      if (h != null) return h.getBigDecimal();
      if (isNumerique()) return BigDecimal.valueOf(getDouble());
      return parseNombre(getString());
   }

   public boolean getBoolean() {
      WDObjet h = held();
      if (h != null) return h.getBoolean();
      if (isNumerique()) return getDouble() != 0;
      String s = getString().trim();
      if (s.isEmpty() || s.equalsIgnoreCase("faux") || s.equalsIgnoreCase("false")) return false;
      if (s.equalsIgnoreCase("vrai") || s.equalsIgnoreCase("true")) return true;
      if (estNombre(s)) return parseNombre(s).signum() != 0;
      return true;
   }

   /** True for numbers (integers, reals, booleans, durations) and holders of such. */
   public boolean isNumerique() {
      WDObjet h = held();
      return h != null && h.isNumerique();
   }

   /** True for integer values (and booleans). */
   public boolean isEntier() {
      WDObjet h = held();
      return h != null && h.isEntier();
   }

   /** True for the NULL value (and holders of it). */
   public boolean isNull() {
      WDObjet h = held();
      return h != null && h.isNull();
   }


   @Override
   public String toString() {
      return getString();
   }

   /** Leading number of a text ("12abc" is 12, "" is 0). */
   public static BigDecimal parseNombre(String s) {
      if (s == null) return BigDecimal.ZERO;
      s = s.trim();
      int i = 0, n = s.length();
      StringBuilder b = new StringBuilder();
      if (i < n && (s.charAt(i) == '-' || s.charAt(i) == '+')) b.append(s.charAt(i++));
      boolean digit = false, dot = false;
      while (i < n) {
         char c = s.charAt(i);
         if (c >= '0' && c <= '9') { b.append(c); digit = true; }
         else if ((c == '.' || c == ',') && !dot) { b.append('.'); dot = true; }
         else break;
         i++;
      }
      if (!digit) return BigDecimal.ZERO;
      if (i < n && (s.charAt(i) == 'e' || s.charAt(i) == 'E')) {
         int j = i + 1;
         StringBuilder e = new StringBuilder();
         if (j < n && (s.charAt(j) == '-' || s.charAt(j) == '+')) e.append(s.charAt(j++));
         while (j < n && Character.isDigit(s.charAt(j))) e.append(s.charAt(j++));
         if (e.length() > 0 && Character.isDigit(e.charAt(e.length() - 1))) b.append('E').append(e);
      }
      try {
         return new BigDecimal(b.toString());
      } catch (NumberFormatException ex) {
         return BigDecimal.ZERO;
      }
   }

   /** Whether the whole text is a number. */
   public static boolean estNombre(String s) {
      if (s == null) return false;
      s = s.trim();
      if (s.isEmpty()) return false;
      try {
         new BigDecimal(s.replace(',', '.'));
         return true;
      } catch (NumberFormatException e) {
         return false;
      }
   }

   // ---- comparison ---------------------------------------------------------------------------

   /**
    * Compares two values: as numbers when both are numeric (or one is numeric and the other is a
    * numeric or empty text), else as text. Flag CMP_SOUPLE compares text ignoring case and
    * surrounding spaces.
    */
   public static int compare(WDObjet a, WDObjet b, int flags) {
      WDObjet va = a == null ? new WDChaineU("") : a.getValeur();
      WDObjet vb = b == null ? new WDChaineU("") : b.getValeur();
      if (va == null) va = new WDChaineU("");
      if (vb == null) vb = new WDChaineU("");
      Integer spec = va.compareSpecial(vb, flags);
      if (spec != null) return spec;
      spec = vb.compareSpecial(va, flags);
      if (spec != null) return -spec;
      boolean na = va.isNumerique(), nb = vb.isNumerique();
      if (na || nb) {
         String sa = na ? null : va.getString(), sb = nb ? null : vb.getString();
         boolean okA = na || sa.trim().isEmpty() || estNombre(sa);
         boolean okB = nb || sb.trim().isEmpty() || estNombre(sb);
         if (okA && okB) return va.getBigDecimal().compareTo(vb.getBigDecimal());
      }
      String sa = va.getString(), sb = vb.getString();
      if ((flags & CMP_SOUPLE) != 0) {
         sa = sa.trim();
         sb = sb.trim();
         return sa.compareToIgnoreCase(sb);
      }
      return sa.compareTo(sb);
   }

   /** Hook for types with their own comparison (dates, durations): null when not applicable. */
   protected Integer compareSpecial(WDObjet autre, int flags) {
      return null;
   }

   public boolean opEgal(WDObjet x, int flags) { return compare(this, x, flags) == 0; }
   public boolean opEgal(int x, int flags) { return opEgal(new WDEntier4(x), flags); }
   public boolean opEgal(boolean x, int flags) { return getBoolean() == x; }
   public boolean opEgal(String x, int flags) { return opEgal(new WDChaineU(x), flags); }

   public boolean opDiff(WDObjet x) { return !opEgal(x, 0); }
   public boolean opDiff(int x) { return !opEgal(x, 0); }
   public boolean opDiff(String x) { return !opEgal(x, 0); }

   public boolean opSup(WDObjet x) { return compare(this, x, 0) > 0; }
   public boolean opSup(int x) { return opSup(new WDEntier4(x)); }

   public boolean opInf(WDObjet x) { return compare(this, x, 0) < 0; }
   public boolean opInf(int x) { return opInf(new WDEntier4(x)); }
   public boolean opInf(String x) { return opInf(new WDChaineU(x)); }

   public boolean opSupEgal(WDObjet x) { return compare(this, x, 0) >= 0; }
   public boolean opSupEgal(String x) { return opSupEgal(new WDChaineU(x)); }

   public boolean opInfEgal(WDObjet x) { return compare(this, x, 0) <= 0; }
   public boolean opInfEgal(int x) { return opInfEgal(new WDEntier4(x)); }

   /** True when this value equals one of the given values. */
   public boolean opDans(WDObjet[] valeurs) {
      for (WDObjet v : valeurs) if (opEgal(v, 0)) return true;
      return false;
   }

   // ---- arithmetic ---------------------------------------------------------------------------

   /** Text on the left concatenates; otherwise numbers add. */
   public WDObjet opPlus(WDObjet x) {
      WDObjet h = held();
      if (h != null) return h.opPlus(x);
      if (!isNumerique()) return new WDChaineU(getString() + (x == null ? "" : x.getString()));
      // number + text that is no number (a tab or a space included): the text is appended
      WDObjet vx = x == null ? null : x.getValeur();
      if (vx != null && !vx.isNumerique() && !vx.getString().isEmpty() && !estNombre(vx.getString()))
         return new WDChaineU(getString() + vx.getString());
      return arith(this, x, '+');
   }
   public WDObjet opPlus(int x) { return opPlus(new WDEntier4(x)); }
   public WDObjet opPlus(String x) { return opPlus(new WDChaineU(x)); }

   public WDObjet opMoins(WDObjet x) {
      WDObjet h = held();
      if (h != null) return h.opMoins(x);
      return arith(this, x, '-');
   }
   public WDObjet opMoins(int x) { return opMoins(new WDEntier4(x)); }

   public WDObjet opMult(WDObjet x) {
      WDObjet h = held();
      if (h != null) return h.opMult(x);
      return arith(this, x, '*');
   }
   public WDObjet opMult(int x) { return opMult(new WDEntier4(x)); }

   public WDObjet opDiv(WDObjet x) {
      WDObjet h = held();
      if (h != null) return h.opDiv(x);
      return arith(this, x, '/');
   }
   public WDObjet opDiv(int x) { return opDiv(new WDEntier4(x)); }


   /** Numeric operation; integers stay integers (except division), else a real. */
   public static WDObjet arith(WDObjet a, WDObjet b, char op) {
      WDObjet va = a.getValeur(), vb = b == null ? new WDEntier4(0) : b.getValeur();
      boolean entiers = va.isEntier() && vb.isEntier();
      if (!va.isNumerique() && !vb.isNumerique()) {
         // Two texts: numeric when both look like numbers (integers when they have no decimals).
         entiers = va.getString().indexOf('.') < 0 && vb.getString().indexOf('.') < 0
               && va.getString().indexOf(',') < 0 && vb.getString().indexOf(',') < 0;
      } else {
         if (!va.isNumerique()) entiers &= va.getString().indexOf('.') < 0 && va.getString().indexOf(',') < 0;
         if (!vb.isNumerique()) entiers &= vb.getString().indexOf('.') < 0 && vb.getString().indexOf(',') < 0;
         if (!va.isNumerique() && va.getString().indexOf('.') < 0) entiers = vb.isEntier();
         if (!vb.isNumerique() && vb.getString().indexOf('.') < 0) entiers = va.isEntier();
      }
      if (entiers && op != '/') {
         long x = va.getLong(), y = vb.getLong();
         switch (op) {
            case '+': return valeurDe(x + y);
            case '-': return valeurDe(x - y);
            default: return valeurDe(x * y);
         }
      }
      double x = va.getDouble(), y = vb.getDouble();
      double r;
      switch (op) {
         case '+': r = x + y; break;
         case '-': r = x - y; break;
         case '*': r = x * y; break;
         default:
            if (y == 0) throw new WDException("Division par 0");
            r = x / y;
      }
      return new WDReel(r);
   }

   /** ++ : adds one to this variable. */
   public void opInc() {
      setValeur(opPlus(1));
   }


   /** x..Prop += n */
   public void opIncProp(EWDPropriete p, WDObjet n) {
      setProp(p, getProp(p).opPlus(n));
   }

   /** x..Prop -= n */
   public void opDecProp(EWDPropriete p, WDObjet n) {
      setProp(p, getProp(p).opMoins(n));
   }

   // ---- members and elements -----------------------------------------------------------------

   /** Member (by name) of a structured value, control or record. */
   public WDObjet get(String nom) {
      WDObjet h = held();
      if (h != null) return h.get(nom);
      throw new WDException("Membre " + nom + " inconnu dans " + getClass().getSimpleName());
   }

   /** Element (1-based) of an array or character of a text. */
   public WDObjet get(int indice) {
      WDObjet h = held();
      if (h != null) return h.get(indice);
      String s = getString();
      if (indice < 1 || indice > s.length()) return new WDChaineU("");
      return new WDChaineU(s.substring(indice - 1, indice));
   }

   public WDObjet get(WDObjet indice) {
      WDObjet v = indice.getValeur();
      if (v.isNumerique()) return get(v.getInt());
      return get(v.getString());
   }

   /**
    * Method-style call of a function on this value (s.commencePar("[") for chaineCommencePar(s, "[")):
    * fonctions names the function (lower case); this value is its first argument.
    */
   public WDObjet invoquerMethode(String methode, String[] fonctions, WDObjet... args) {
      Class<?>[] apis = {fr.pcsoft.wdjava.api.WDAPIChaine.class, fr.pcsoft.wdjava.api.WDAPIDate_Commun.class,
            fr.pcsoft.wdjava.api.WDAPITableau.class, fr.pcsoft.wdjava.api.WDAPIMath.class};
      for (String nom : fonctions) {
         for (Class<?> api : apis) {
            for (java.lang.reflect.Method m : api.getMethods()) {
               if (!m.getName().equalsIgnoreCase(nom) || m.getParameterCount() != args.length + 1) continue;
               Class<?>[] types = m.getParameterTypes();
               Object[] valeurs = new Object[types.length];
               boolean ok = true;
               for (int i = 0; i < types.length && ok; i++) {
                  WDObjet a = i == 0 ? this : args[i - 1];
                  if (types[i].isInstance(a)) valeurs[i] = a;
                  else if (types[i] == int.class) valeurs[i] = a.getInt();
                  else if (types[i] == long.class) valeurs[i] = a.getLong();
                  else if (types[i] == double.class) valeurs[i] = a.getDouble();
                  else if (types[i] == boolean.class) valeurs[i] = a.getBoolean();
                  else if (types[i] == String.class) valeurs[i] = a.getString();
                  else if (types[i] == WDObjet.class) valeurs[i] = a;
                  else ok = false;
               }
               if (!ok) continue;
               try {
                  Object r = m.invoke(null, valeurs);
                  return r instanceof WDObjet ? (WDObjet) r : new fr.pcsoft.wdjava.core.types.WDVoid(methode);
               } catch (java.lang.reflect.InvocationTargetException e) {
                  if (e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause();
                  throw new WDException(methode + " : " + e.getCause(), e.getCause());
               } catch (IllegalAccessException e) {
                  throw new WDException(methode + " inaccessible", e);
               }
            }
         }
      }
      throw new WDException("M\u00e9thode " + methode + " inconnue pour " + getClass().getSimpleName());
   }

   // ---- properties ---------------------------------------------------------------------------

   public WDObjet getProp(EWDPropriete p) {
      WDObjet h = held();
      if (h != null && !(p == EWDPropriete.PROP_VALEUR)) return h.getProp(p);
      switch (p) {
         case PROP_VALEUR:
         case PROP_VALEURAFFICHEE:
         case PROP_VALEURMEMORISEE:
         case PROP_TEXTE:
         case PROP_CONTENU:
            return getValeur();
         case PROP_NULL:
            return new WDBooleen(isNull());
         default:
            throw new WDException("Propriété " + p.name().substring(5) + " non disponible pour " + getClass().getSimpleName());
      }
   }

   public void setProp(EWDPropriete p, WDObjet v) {
      WDObjet h = held();
      if (h != null && !(p == EWDPropriete.PROP_VALEUR)) {
         h.setProp(p, v);
         return;
      }
      switch (p) {
         case PROP_VALEUR:
         case PROP_VALEURAFFICHEE:
         case PROP_VALEURMEMORISEE:
         case PROP_TEXTE:
         case PROP_CONTENU:
            setValeur(v);
            return;
         default:
            throw new WDException("Propriété " + p.name().substring(5) + " non modifiable pour " + getClass().getSimpleName());
      }
   }

   public void setProp(EWDPropriete p, int v) { setProp(p, (WDObjet) new WDEntier4(v)); }
   public void setProp(EWDPropriete p, boolean v) { setProp(p, (WDObjet) new WDBooleen(v)); }
   public void setProp(EWDPropriete p, String v) { setProp(p, (WDObjet) new WDChaineU(v)); }

   // ---- misc ---------------------------------------------------------------------------------

   /** A fresh copy of this value (values override; holders copy what they hold). */
   public WDObjet getClone() {
      WDObjet h = held();
      return h != null ? h.getClone() : this;
   }

}
