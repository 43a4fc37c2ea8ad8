// Stand-in for the runtime's token-input functions: written from this project's calls.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.poo.WDAbstractInstance;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;
import fr.pcsoft.wdjava.ui.champs.saisie.taginput.WDJeton;

/** Token functions on token edit controls. */
public final class WDAPIJeton {
   private WDAPIJeton() {}

   static WDChampSaisieSimple saisie(WDObjet o) {
      if (o instanceof WDChampSaisieSimple) return (WDChampSaisieSimple) o;
      throw new WDException("Le champ n'est pas un champ de saisie");
   }

   /** Adds a token (a WDJeton, or a text used as its label). */
   public static WDEntier4 saisieAjouteJeton(WDObjet champ, WDObjet jeton) {
      WDChampSaisieSimple s = saisie(champ);
      WDJeton j;
      if (jeton instanceof WDAbstractInstance && ((WDAbstractInstance) jeton).getObjet() instanceof WDJeton) j = (WDJeton) ((WDAbstractInstance) jeton).getObjet();
      else if (jeton instanceof WDJeton) j = (WDJeton) jeton;
      else {
         j = new WDJeton();
         j.setLibelle(jeton == null ? "" : jeton.getString());
      }
      s.ajouterJeton(j);
      return new WDEntier4(s.getJetons().size());
   }

   public static WDEntier4 saisieOccurrenceJeton(WDObjet champ) {
      return new WDEntier4(saisie(champ).getJetons().size());
   }
}
