// Stand-in for the runtime's enumeration variable: written from this project's calls.
package fr.pcsoft.wdjava.core.types;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;

/**
 * A variable of an enumeration type (a subclass declaring its values as static EnumValue fields).
 * It holds one of those values; it can be assigned a value or the number of one.
 */
public class WDEnumeration extends WDObjet {

   /** One value of an enumeration: its type, its number and its name. */
   public static class EnumValue extends WDObjet {
      private final Class<?> typeEnumeration;
      private final Class<?> typeDeclarant;
      private final int valeur;
      private final String nom;

      public EnumValue(Class<?> typeEnumeration, Class<?> typeDeclarant, int valeur, String nom) {
         this.typeEnumeration = typeEnumeration;
         this.typeDeclarant = typeDeclarant;
         this.valeur = valeur;
         this.nom = nom;
      }

      @Override
      public int getInt() {
         return valeur;
      }

      @Override
      public long getLong() {
         return valeur;
      }

      @Override
      public double getDouble() {
         return valeur;
      }

      @Override
      public boolean getBoolean() {
         return valeur != 0;
      }

      @Override
      public String getString() {
         return nom;
      }

      @Override
      protected Integer compareSpecial(WDObjet autre, int flags) {
         if (autre instanceof EnumValue) {
            EnumValue e = (EnumValue) autre;
            if (e.typeEnumeration != typeEnumeration) return e == this ? 0 : 1;
            return Integer.compare(valeur, e.valeur);
         }
         if (autre.isNumerique()) return Integer.compare(valeur, autre.getInt());
         return null;
      }

      @Override
      public void setValeur(WDObjet v) {
         throw new WDException("Une valeur d'\u00e9num\u00e9ration ne se modifie pas");
      }
   }

   private EnumValue valeur;

   public WDEnumeration(EnumValue valeur) {
      this.valeur = valeur;
   }

   @Override
   public WDObjet getValeur() {
      return valeur;
   }

   @Override
   public void setValeur(WDObjet v) {
      WDObjet x = v == null ? null : v.getValeur();
      if (x instanceof EnumValue) {
         valeur = (EnumValue) x;
         return;
      }
      if (x != null && x.isNumerique()) {
         EnumValue e = valeurDeNumero(getClass(), x.getInt());
         if (e != null) {
            valeur = e;
            return;
         }
      }
      throw new WDException("Valeur incompatible avec l'\u00e9num\u00e9ration " + getClass().getSimpleName() + " : " + (x == null ? "" : x.getString()));
   }

   /** The value numbered n declared by an enumeration class, or null. */
   public static EnumValue valeurDeNumero(Class<?> type, int n) {
      for (Field f : type.getFields()) {
         if (Modifier.isStatic(f.getModifiers()) && EnumValue.class.isAssignableFrom(f.getType())) {
            try {
               EnumValue e = (EnumValue) f.get(null);
               if (e != null && e.getInt() == n) return e;
            } catch (IllegalAccessException ex) {
               // not readable: skipped
            }
         }
      }
      return null;
   }

   @Override
   public WDObjet getClone() {
      try {
         WDEnumeration c = getClass().getConstructor(EnumValue.class).newInstance(valeur);
         return c;
      } catch (ReflectiveOperationException e) {
         return new WDEnumeration(valeur);
      }
   }
}
