// Stand-in for the runtime's combo filled from a data file or query: written from this project's calls.
package fr.pcsoft.wdjava.ui.champs.combo;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.zr.SourceHF;

/**
 * A combo whose elements are the records of a data file or query: the shown item and the stored
 * item; its value is the stored value of the selection. Read after init and on listeAffiche.
 */
public class WDComboFichierEnMemoire extends WDCombo {
   protected String source = "", rubriqueAffichee = "", rubriqueMemorisee = "";

   public void setSourceRemplissage(String source, String tri, String affichee, String memorisee, boolean a, String b) {
      this.source = source == null ? "" : source;
      this.rubriqueAffichee = affichee == null ? "" : affichee;
      this.rubriqueMemorisee = memorisee == null ? "" : memorisee;
   }

   @Override
   protected boolean isAvecValeursMemorisees() {
      return !rubriqueMemorisee.isEmpty() || super.isAvecValeursMemorisees();
   }

   /** MaSource: the data file or query the elements come from (its parameters). */
   @Override
   public WDObjet getSourceDonnees() {
      return source.isEmpty() ? null : fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent(source);
   }

   /** Filled after its init event, which sets the query's parameters. */
   @Override
   public void apresInit() {
      remplir();
   }

   /** Runs the query (or reads the file) again and lists its records; the first one is selected. */
   public void remplir() {
      elements.clear();
      selection = -1;
      if (!source.isEmpty()) {
         WDObjet src = SourceHF.ouvrir(source, true);
         while (SourceHF.enDedans(src)) {
            String aff = rubriqueAffichee.isEmpty() ? "" : SourceHF.valeur(src, rubriqueAffichee).getString();
            String mem = rubriqueMemorisee.isEmpty() ? null : SourceHF.valeur(src, rubriqueMemorisee).getString();
            ajouter(aff, mem);
            SourceHF.suivant(src);
         }
      }
      if (!elements.isEmpty()) selection = 1;
      majVue();
   }
}
