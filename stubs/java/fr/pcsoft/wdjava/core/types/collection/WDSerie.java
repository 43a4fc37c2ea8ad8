// Stand-in for the runtime's list of values (e.g. a composite key's values [a, b]): written from this project's calls.
package fr.pcsoft.wdjava.core.types.collection;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.parcours.IWDParcourable;

/** A fixed list of values, such as the parts of a composite key value. */
public class WDSerie extends WDObjet implements IWDParcourable {
   private final WDObjet[] valeurs;

   public WDSerie(WDObjet[] valeurs) {
      this.valeurs = new WDObjet[valeurs.length];
      for (int i = 0; i < valeurs.length; i++) this.valeurs[i] = valeurs[i] == null ? null : valeurs[i].getValeur().getClone();
   }

   /** The values, in order. */
   public WDObjet[] getValeurs() {
      return valeurs.clone();
   }

   @Override
   public WDObjet get(int indice) {
      return valeurs[indice - 1];
   }

   @Override
   public java.util.List<WDObjet> getElementsParcours(String nomElement) {
      return java.util.Arrays.asList(valeurs);
   }

   @Override
   public String getString() {
      StringBuilder b = new StringBuilder();
      for (WDObjet v : valeurs) {
         if (b.length() > 0) b.append('\t');
         b.append(v == null ? "" : v.getString());
      }
      return b.toString();
   }
}
