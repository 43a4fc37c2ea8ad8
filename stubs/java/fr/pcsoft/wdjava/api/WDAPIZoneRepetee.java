// Stand-in for the runtime's looper functions: written from this project's calls.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;

/** Looper functions (zoneRepetee*): rows are numbered from 1. */
public final class WDAPIZoneRepetee {
   private WDAPIZoneRepetee() {}

   static WDZoneRepetee zr(WDObjet o) {
      if (o instanceof WDZoneRepetee) return (WDZoneRepetee) o;
      if (o instanceof WDAttributZR && ((WDAttributZR) o).getZoneRepetee() != null) return ((WDAttributZR) o).getZoneRepetee();
      WDObjet v = o == null ? null : o.getValeur();
      if (v instanceof WDZoneRepetee) return (WDZoneRepetee) v;
      throw new WDException("Le champ n'est pas une zone r\u00e9p\u00e9t\u00e9e");
   }

   public static WDEntier4 zoneRepeteeAjoute(WDObjet zr, String ligne) {
      return new WDEntier4(zr(zr).ajouterLigne(ligne));
   }

   public static WDEntier4 zoneRepeteeAjouteLigne(WDObjet zr, WDObjet[] valeurs) {
      return new WDEntier4(zr(zr).ajouterLigne(valeurs));
   }

   public static void zoneRepeteeSupprime(WDObjet zr, int ligne) {
      zr(zr).supprimerLigne(ligne);
   }

   public static void zoneRepeteeSupprimeTout(WDObjet zr) {
      zr(zr).supprimerTout();
   }

   public static WDEntier4 zoneRepeteeOccurrence(WDObjet zr) {
      return new WDEntier4(zr(zr).getNbLignes());
   }

   /** The selected row, -1 when none. */
   public static WDEntier4 zoneRepeteeSelect(WDObjet zr) {
      return new WDEntier4(zr(zr).getSelection());
   }

   public static void zoneRepeteeSelectMoins(WDObjet zr) {
      zr(zr).selectionner(-1);
   }

   /** Shows the rows again ("Reexecute"/"Reset": a query or file looper reads its source again). */
   public static void zoneRepeteeAffiche(WDObjet zr) {
      zr(zr).afficher(false);
   }

   public static void zoneRepeteeAffiche(WDObjet zr, WDObjet option) {
      String o = option == null ? "" : option.getString();
      zr(zr).afficher(o.equalsIgnoreCase("Reexecute") || o.equalsIgnoreCase("Reset"));
   }

   /** First row where the attribute (or row control) has the value, -1 when none. */
   public static WDEntier4 zoneRepeteeCherche(WDObjet colonne, String valeur) {
      if (!(colonne instanceof WDAttributZR) && !(colonne instanceof fr.pcsoft.wdjava.ui.champs.WDChampUI))
         throw new WDException("zoneRepeteeCherche attend un attribut ou un champ de zone r\u00e9p\u00e9t\u00e9e");
      fr.pcsoft.wdjava.ui.champs.WDChampUI c = (fr.pcsoft.wdjava.ui.champs.WDChampUI) colonne;
      return new WDEntier4(zr(c.getZoneRepetee()).chercher(c, new fr.pcsoft.wdjava.core.types.WDChaineU(valeur), 1));
   }

   /** Scrolls the looper to show the row. */
   public static void zoneRepeteePosition(WDObjet zr, int ligne) {
      zr(zr).positionner(ligne);
   }
}
