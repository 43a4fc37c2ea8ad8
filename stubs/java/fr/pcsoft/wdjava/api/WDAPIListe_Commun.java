// Stand-in for the runtime's list and combo functions: written from this project's calls.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.champs.combo.WDCombo;
import fr.pcsoft.wdjava.ui.champs.combo.WDComboFichierEnMemoire;

/** List functions (liste*) on combos: elements are numbered from 1. */
public final class WDAPIListe_Commun {
   private WDAPIListe_Commun() {}

   static WDCombo combo(WDObjet o) {
      if (o instanceof WDCombo) return (WDCombo) o;
      WDObjet v = o == null ? null : o.getValeur();
      if (v instanceof WDCombo) return (WDCombo) v;
      throw new WDException("Le champ n'est pas une liste");
   }

   /** Adds an element ("text" or "text" + gLien(stored value)); returns its index. */
   public static WDEntier4 listeAjoute(WDObjet liste, String element) {
      return new WDEntier4(combo(liste).ajouter(element));
   }

   public static void listeSupprimeTout(WDObjet liste) {
      combo(liste).supprimerTout();
   }

   public static void listeSelectPlus(WDObjet liste, int[] indices) {
      if (indices != null && indices.length > 0) combo(liste).selectionner(indices[0]);
   }

   /** Index of the element with this exact text, -1 when none. */
   public static WDEntier4 listeCherche(WDObjet liste, String texte) {
      return new WDEntier4(combo(liste).chercher(texte));
   }

   /** Refreshes the list (a file or query list reads its source again). */
   public static void listeAffiche(WDObjet liste) {
      WDCombo c = combo(liste);
      if (c instanceof WDComboFichierEnMemoire) ((WDComboFichierEnMemoire) c).remplir();
   }
}
