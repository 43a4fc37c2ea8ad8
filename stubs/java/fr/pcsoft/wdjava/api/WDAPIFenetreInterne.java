// Stand-in for the runtime's internal window functions: written from this project's calls.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne;
import fr.pcsoft.wdjava.ui.champs.m0_2;

/** Swapping the internal window shown by a control. */
public final class WDAPIFenetreInterne {
   private WDAPIFenetreInterne() {}

   /** Loads an internal window (object or name) into the control: fresh model, init, shown. */
   public static void changeFenetreSource(WDObjet champ, WDObjet source) {
      changeFenetreSource(champ, source, (WDObjet[]) null);
   }

   public static void changeFenetreSource(WDObjet champ, WDObjet source, WDObjet... parametres) {
      if (!(champ instanceof m0_2)) throw new WDException("Champ fenêtre interne attendu");
      WDFenetreInterne fi = source instanceof WDFenetreInterne ? (WDFenetreInterne) source
            : WDFenetreInterne.resoudre(source.getString());
      fi.chargerDans((m0_2) champ, parametres, source instanceof WDFenetreInterne ? null : source.getString());
   }
}
