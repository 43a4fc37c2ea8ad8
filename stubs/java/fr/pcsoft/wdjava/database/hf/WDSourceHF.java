// Stand-in for the runtime's data source (data file or query) with its record buffer: written from this project's calls.
package fr.pcsoft.wdjava.database.hf;

import java.util.HashMap;
import java.util.Map;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDChaineU;

/**
 * A data file or a query: a record buffer read and written through its items, a current position
 * and the state of the last read (found, out of the file).
 */
public abstract class WDSourceHF extends WDObjet {
   private final Map<String, WDRubriqueHF> rubriques = new HashMap<>();
   protected boolean trouve;
   protected boolean enDehors = true;

   /** The name of the data file or query. */
   public abstract String getNom();

   /** Index of an item of the buffer (case and accents ignored), or -1. */
   protected abstract int indexRubrique(String nom);

   /** Type of the i-th item (WDAnalyseHF constants). */
   protected abstract int typeRubrique(int i);

   /** Stored value of the i-th item of the buffer. */
   protected abstract Object lire(int i);

   protected abstract void ecrire(int i, Object brut);

   /** Reads the first record (of the filter, if any); false when there is none. */
   public abstract boolean hLitPremier();

   /** Reads the next record of the current browse; false past the last one. */
   public abstract boolean hLitSuivant();

   /** Number of records (of a query: of its result). */
   public abstract long hNbEnr();

   /** Empties the buffer (items to their default values), with no current record. */
   public abstract void hRaz();

   /** An item of the buffer by name (case and accents ignored); the same object each time. */
   public WDRubriqueHF getRubriqueSansCasseNiAccent(String nom) {
      String n = WDAnalyseHF.normaliser(nom);
      WDRubriqueHF r = rubriques.get(n);
      if (r == null) {
         r = creerRubrique(nom);
         rubriques.put(n, r);
      }
      return r;
   }

   protected WDRubriqueHF creerRubrique(String nom) {
      return new WDRubriqueHF(this, nom);
   }

   @Override
   public WDObjet get(String nom) {
      return getRubriqueSansCasseNiAccent(nom);
   }

   @Override
   public String getString() {
      return getNom();
   }

   public boolean hTrouve() {
      return trouve;
   }

   public boolean hEnDehors() {
      return enDehors;
   }

   /** Records the result of a read (here and in H.Trouve). */
   protected void etatLecture(boolean trouveLu, boolean dehors) {
      trouve = trouveLu;
      enDehors = dehors;
      WDBaseHF.setDernierTrouve(trouveLu);
   }

   protected int indexOuErreur(String nom) {
      int i = indexRubrique(nom);
      if (i < 0) throw new WDException("La rubrique " + nom + " n'existe pas dans " + getNom());
      return i;
   }

   /** The value of an item of the buffer. */
   WDObjet valeur(String nom) {
      int i = indexRubrique(nom);
      if (i < 0) {
         if (rubriqueAttendue(nom)) return new WDChaineU("");
         indexOuErreur(nom);
      }
      return WDBaseHF.versWD(lire(i), typeRubrique(i));
   }

   /** Whether an item not (yet) in the buffer reads as empty rather than as an error (a query not run). */
   protected boolean rubriqueAttendue(String nom) {
      return false;
   }

   void affecter(String nom, WDObjet v) {
      int i = indexOuErreur(nom);
      ecrire(i, WDBaseHF.versBrut(v, typeRubrique(i)));
   }

   void affecterNull(String nom) {
      ecrire(indexOuErreur(nom), null);
   }

   boolean estNull(String nom) {
      int i = indexRubrique(nom);
      return i < 0 || lire(i) == null;
   }
}
