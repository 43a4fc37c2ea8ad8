// Stand-in for the runtime's looper filled from a data file or query: written from this project's calls.
package fr.pcsoft.wdjava.ui.champs.zr;

/** A looper whose rows are the records of a data file or query, read at each init and on "Reexecute". */
public class WDZoneRepeteeFichierEnMemoire extends WDZoneRepetee {
   protected String source = "";
   private boolean rempli;

   public void setSourceRemplissage(String source, String rubriqueParcours, String cle, boolean a, String b, boolean c) {
      this.source = source == null ? "" : source;
   }

   public void finInit() { }

   @Override
   public void init() {
      super.init();
      remplir(true);
   }

   /** Reads the source again (running the query when asked). */
   public void remplir(boolean executer) {
      rempli = true;
      remplirDepuisSource(source, executer);
   }

   @Override
   public void afficher(boolean relire) {
      if (relire || !rempli) remplir(true);
      else super.afficher(false);
   }
}
