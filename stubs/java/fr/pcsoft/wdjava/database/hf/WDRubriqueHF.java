// Stand-in for the runtime's data item (a column of the record buffer): written from this project's calls.
package fr.pcsoft.wdjava.database.hf;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;

/** An item of a data file or query: reads and writes the current record buffer. */
public class WDRubriqueHF extends WDObjet {
   private final WDSourceHF source;
   private final String nom;

   WDRubriqueHF(WDSourceHF source, String nom) {
      this.source = source;
      this.nom = nom;
   }

   public WDSourceHF getSource() {
      return source;
   }

   @Override
   public WDObjet getValeur() {
      return source.valeur(nom);
   }

   @Override
   public void setValeur(WDObjet v) {
      source.affecter(nom, v);
   }

   /** Whether the item holds NULL. */
   public boolean estNull() {
      return source.estNull(nom);
   }

   @Override
   public boolean isNull() {
      return estNull();
   }

   public boolean isNotNull() {
      return !estNull();
   }

   @Override
   public WDObjet getProp(EWDPropriete p) {
      if (p == EWDPropriete.PROP_NULL) return new WDBooleen(estNull());
      return super.getProp(p);
   }

   @Override
   public void setProp(EWDPropriete p, WDObjet v) {
      if (p == EWDPropriete.PROP_NULL) {
         mettreNull(v.getBoolean());
         return;
      }
      super.setProp(p, v);
   }

   void mettreNull(boolean n) {
      if (n) source.affecterNull(nom);
      else if (estNull()) source.affecter(nom, new WDChaineU(""));
   }

   @Override
   public WDObjet getClone() {
      return getValeur().getClone();
   }
}
