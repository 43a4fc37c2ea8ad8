// Stand-in for the runtime's data source variable (result of hExecuteRequeteSQL): written from this project's calls.
package fr.pcsoft.wdjava.core.types.database;

import fr.pcsoft.wdjava.database.hf.WDRequeteHF;

/** A data source variable: hExecuteRequeteSQL runs a SQL text into it; its items are the result columns. */
public class WDSourceDonnees extends WDRequeteHF {
   public WDSourceDonnees() {
      super("");
   }

   public WDSourceDonnees(String nom, String options, boolean b) {
      super(nom);
   }

   /** Names the source (the declaration of a data source variable). */
   public void initSource(String nom, String options, boolean b) {
      setNom(nom);
   }
}
