// Stand-in for the runtime's FOR EACH over a data file or query: written from this project's calls.
package fr.pcsoft.wdjava.core.parcours.hf;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.database.hf.WDBaseHF;
import fr.pcsoft.wdjava.database.hf.WDFichierHF;
import fr.pcsoft.wdjava.database.hf.WDRequeteHF;
import fr.pcsoft.wdjava.database.hf.WDSourceHF;

/**
 * FOR EACH over a data file (all its records, those of its filter, or those whose key equals a
 * value) or over a query's result (run first if it has not been). Each step reads the record into
 * the buffer, so the loop body reads the items.
 */
public class WDParcoursFichier implements IWDParcours {
   private final WDSourceHF source;
   private final String cle;
   private final WDObjet valeur;
   private boolean commence, fini;

   private WDParcoursFichier(WDSourceHF source, String cle, WDObjet valeur) {
      this.source = source;
      this.cle = cle;
      this.valeur = valeur == null ? null : valeur.getValeur().getClone();
   }

   /** FOR EACH source [ON key]. */
   public static IWDParcours pourTout(WDObjet source, WDObjet cle, boolean b) {
      return new WDParcoursFichier(WDBaseHF.getSource(source), cle == null ? null : cle.getString(), null);
   }

   /** FOR EACH source WHERE key = value. */
   public static IWDParcours pourTout(WDObjet source, WDObjet cle, WDObjet valeur, int options, boolean b) {
      if (cle == null) return pourTout(source, null, b);
      return new WDParcoursFichier(WDBaseHF.getSource(source), cle.getString(), valeur);
   }

   @Override
   public boolean testParcours() {
      if (fini) return false;
      boolean ok;
      if (!commence) {
         commence = true;
         if (valeur != null && source instanceof WDFichierHF) ok = ((WDFichierHF) source).parcourirCle(cle, valeur);
         else if (source instanceof WDRequeteHF && !((WDRequeteHF) source).estExecutee()) ok = ((WDRequeteHF) source).executer(null) && source.hLitPremier();
         else ok = source.hLitPremier();
      } else {
         ok = source.hLitSuivant();
      }
      // A query browsed WHERE item = value: its rows whose item holds that value.
      while (ok && valeur != null && source instanceof WDRequeteHF && !source.getRubriqueSansCasseNiAccent(cle).opEgal(valeur, 0)) ok = source.hLitSuivant();
      if (!ok) fini = true;
      return ok;
   }

   /** The data file or query being browsed (its buffer holds the current record). */
   @Override
   public WDObjet getVariableParcours() {
      return source;
   }

   @Override
   public void finParcours() {
      fini = true;
   }
}
