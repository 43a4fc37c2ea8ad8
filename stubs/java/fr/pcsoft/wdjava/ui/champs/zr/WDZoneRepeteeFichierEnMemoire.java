// Stand-in for the runtime's looper filled from a data file or query: written from this project's calls.
package fr.pcsoft.wdjava.ui.champs.zr;

/** A looper whose rows are the records of a data file or query, read after each init event and at each display. */
public class WDZoneRepeteeFichierEnMemoire extends WDZoneRepetee {
   protected String source = "", parcours = "";
   private boolean rempli;

   public void setSourceRemplissage(String source, String rubriqueParcours, String cle, boolean a, String b, boolean c) {
      this.source = source == null ? "" : source;
      this.parcours = rubriqueParcours == null ? "" : rubriqueParcours;
   }

   public void finInit() { }

   /** MaSource: the data file or query the rows come from (its parameters, its current record). */
   @Override
   public fr.pcsoft.wdjava.core.WDObjet getSourceDonnees() {
      return source.isEmpty() ? null : fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent(source);
   }

   /** Filled after its init event (which sets the query's parameters), then its end-of-init event runs. */
   @Override
   public void apresInit() {
      remplir(true);
      executerEvenement(this::finInit);
   }

   /** Reads the source again (running the query when asked), its rows in the order of the browse item. */
   public void remplir(boolean executer) {
      rempli = true;
      remplirDepuisSource(source, parcours, executer);
   }

   /** "Reexecute" runs the query again; otherwise the rows are read again from its current result (a hExecuteRequete may have changed it). */
   @Override
   public void afficher(boolean relire) {
      remplir(relire || !rempli);
   }
}
