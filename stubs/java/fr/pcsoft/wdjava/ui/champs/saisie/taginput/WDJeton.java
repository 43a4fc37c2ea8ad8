// Stand-in for the runtime's token (of a token edit control): written from this project's calls.
package fr.pcsoft.wdjava.ui.champs.saisie.taginput;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;

/** A token: its label (shown), tooltip and value; members Libelle, Bulle, Valeur. */
public class WDJeton extends WDObjet {
   private String libelle = "", bulle = "";
   private WDObjet valeurJeton = new WDChaineU("");

   public String getLibelle() { return libelle; }
   public void setLibelle(String s) { libelle = s == null ? "" : s; }
   public String getBulle() { return bulle; }

   @Override
   public WDObjet getValeur() { return new WDChaineU(libelle); }

   @Override
   public void setValeur(WDObjet v) { setLibelle(v.getString()); }

   @Override
   public WDObjet get(String membre) {
      switch (membre.toLowerCase(java.util.Locale.ROOT)) {
         case "bulle": return getProp(EWDPropriete.PROP_BULLE);
         case "valeur": return getProp(EWDPropriete.PROP_VALEUR);
         // Any other member name, known or not, gives the label in this stub rather than raising
         // an unknown-member error.
         default: return getProp(EWDPropriete.PROP_LIBELLE);
      }
   }

   @Override
   public WDObjet getProp(EWDPropriete p) {
      switch (p) {
         case PROP_BULLE: return new WDChaineU(bulle);
         case PROP_VALEUR: return valeurJeton;
         default: return new WDChaineU(libelle);
      }
   }

   @Override
   public void setProp(EWDPropriete p, WDObjet v) {
      switch (p) {
         case PROP_BULLE: bulle = v.getString(); break;
         case PROP_VALEUR: valeurJeton = v.getValeur().getClone(); break;
         default: libelle = v.getString();
      }
   }

   @Override
   public String getString() { return libelle; }
}
