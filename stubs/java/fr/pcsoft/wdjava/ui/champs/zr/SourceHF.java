// Stand-in for the runtime's data-source reading of file-bound controls: written from this project's calls.
package fr.pcsoft.wdjava.ui.champs.zr;

import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.database.hf.WDFichierHF;
import fr.pcsoft.wdjava.database.hf.WDRequeteHF;

/** Reads a data file or query through HF's public calls, for loopers and combos bound to one. */
public final class SourceHF {
   private SourceHF() {}

   /** A query is named "req_..." or "..$requete". */
   public static boolean estRequete(String nom) {
      String n = nom.toLowerCase(java.util.Locale.ROOT);
      return n.startsWith("req_") || n.contains("$requete");
   }

   /** The source positioned on its first record (a query is run again first when asked: WDRequeteHF.reexecuter). */
   public static WDObjet ouvrir(String nom, boolean executer) {
      if (estRequete(nom)) {
         WDRequeteHF req = WDAPIHF.getRequeteSansCasseNiAccent(nom);
         if (executer) req.reexecuter();
         WDAPIHF.hLitPremier(req);
         return req;
      }
      WDObjet f = WDAPIHF.getFichierSansCasseNiAccent(nom);
      WDAPIHF.hLitPremier(f);
      return f;
   }

   public static boolean enDedans(WDObjet src) {
      return !WDAPIHF.hEnDehors(src).getBoolean();
   }

   public static void suivant(WDObjet src) {
      WDAPIHF.hLitSuivant(src);
   }

   /** A copy of an item's value in the current record. */
   public static WDObjet valeur(WDObjet src, String rubrique) {
      return src.get(rubrique).getValeur().getClone();
   }

   /** Where the source stands: the query row's place or the record number (-1 when none). */
   public static long position(WDObjet src) {
      if (src instanceof WDRequeteHF) return ((WDRequeteHF) src).getPosition();
      if (src instanceof WDFichierHF) return ((WDFichierHF) src).getNumEnr();
      return -1;
   }

   /** Puts the source back where position() said it stood. */
   public static void positionner(WDObjet src, long position) {
      if (src instanceof WDRequeteHF) ((WDRequeteHF) src).positionner((int) position);
      else if (src instanceof WDFichierHF) ((WDFichierHF) src).lireNumEnr(position);
   }
}
