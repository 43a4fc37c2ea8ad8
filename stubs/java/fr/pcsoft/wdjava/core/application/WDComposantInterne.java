// Stand-in for the runtime's internal component: written from this project's calls.
package fr.pcsoft.wdjava.core.application;

/** An internal component of the project (its own analysis name, if any). */
public abstract class WDComposantInterne implements IWDEnsembleElement {
   public abstract String getNomComposant();

   public int getModeContexteHF() {
      return 1;
   }

   public IWDEnsembleElement getEnsemble() {
      return WDProjet.getProjetEnCours();
   }

   public WDProjet getProjet() {
      return WDProjet.getProjetEnCours();
   }

   @Override
   public String getNomAnalyse() {
      return "";
   }

   @Override
   public String getMotDePasseAnalyse() {
      return "";
   }
}
