// Stand-in for the runtime's optional text ([s] in a concatenation): written from this project's calls.
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

/**
 * Optional text in a concatenation: added only where the text next to it does not already end (on
 * the left) or start (on the right) with it.
 */
public class WDChaineOptionnelle extends WDChaine {
   public WDChaineOptionnelle(String s) {
      super(s);
   }

   public WDChaineOptionnelle(WDObjet o) {
      super(o);
   }

   /** left + [this] */
   String ajouteA(String gauche) {
      if (valeur.isEmpty() || gauche.endsWith(valeur)) return gauche;
      return gauche + valeur;
   }

   /** [this] + right */
   @Override
   public WDObjet opPlus(WDObjet x) {
      String d = x == null ? "" : x.getString();
      if (x instanceof WDChaineOptionnelle) return new WDChaineOptionnelle(((WDChaineOptionnelle) x).ajouteA(valeur));
      if (valeur.isEmpty() || d.startsWith(valeur)) return new WDChaineU(d);
      return new WDChaineU(valeur + d);
   }
}
