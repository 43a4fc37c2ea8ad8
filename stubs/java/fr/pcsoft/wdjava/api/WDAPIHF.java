// Stand-in for the runtime's data access functions (h...): written from this project's calls.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.collection.WDSerie;
import fr.pcsoft.wdjava.database.hf.WDBaseHF;
import fr.pcsoft.wdjava.database.hf.WDFichierHF;
import fr.pcsoft.wdjava.database.hf.WDRequeteHF;
import fr.pcsoft.wdjava.database.hf.WDSourceHF;

/**
 * Data access: data files and queries by name, key searches, browsing, writing, filters and
 * queries, on the app's SQLite database. A data file or query may be given as itself or by its name.
 */
public final class WDAPIHF {
   /** The H variable read after a search: whether it found a record (H.Trouve). */
   private static final int H_TROUVE = 30;

   private WDAPIHF() {
   }

   // ---- names ----------------------------------------------------------------------------------

   /** A data file of the analysis, or a query, by name (case and accents ignored). */
   public static WDSourceHF getFichierSansCasseNiAccent(String nom) {
      return WDBaseHF.getSource(nom);
   }

   /** A query by name (case and accents ignored): a registered one, or a window's. */
   public static WDRequeteHF getRequeteSansCasseNiAccent(String nom) {
      WDRequeteHF r = WDBaseHF.getRequete(nom);
      if (r == null) throw new WDException("La requ\u00eate " + nom + " est inconnue");
      return r;
   }

   /** The name of an item, used as the key argument of the search functions. */
   public static WDObjet getRubriqueSansCasseNiAccent(String nom) {
      return new WDChaineU(nom);
   }

   /** A variable of H (30: whether the last read found a record). */
   public static WDObjet getProxyVariableHF(int n) {
      if (n == H_TROUVE) return new WDBooleen(WDBaseHF.getDernierTrouve());
      throw new WDException("Variable H " + n + " non disponible");
   }

   private static WDSourceHF source(WDObjet o) {
      return WDBaseHF.getSource(o);
   }

   private static WDFichierHF fichier(WDObjet o) {
      WDSourceHF s = source(o);
      if (!(s instanceof WDFichierHF)) throw new WDException(s.getNom() + " n'est pas un fichier de donn\u00e9es");
      return (WDFichierHF) s;
   }

   private static WDRequeteHF requete(WDObjet o) {
      WDSourceHF s = source(o);
      if (!(s instanceof WDRequeteHF)) throw new WDException(s.getNom() + " n'est pas une requ\u00eate");
      return (WDRequeteHF) s;
   }

   private static String nom(WDObjet rubrique) {
      return rubrique == null ? "" : rubrique.getString();
   }

   // ---- structure ------------------------------------------------------------------------------

   /** Creates the tables of the named data files ("*": all) that do not exist yet. */
   public static WDBooleen hCreationSiInexistant(WDObjet fichiers) {
      WDBaseHF.creerFichiers(fichiers == null ? "*" : fichiers.getString());
      return new WDBooleen(true);
   }

   /** Brings the tables of the named data files ("*": all) to the analysis (missing tables and items). */
   public static WDBooleen hModifieStructure(WDObjet fichiers) {
      WDBaseHF.creerFichiers(fichiers == null ? "*" : fichiers.getString());
      return new WDBooleen(true);
   }

   // ---- searches and browsing ------------------------------------------------------------------

   /** Reads the first record whose key matches (a text key: starts with the value, unless option 524288 asks for an exact match). */
   public static WDBooleen hLitRecherche(WDObjet fichier, WDObjet rubrique, WDObjet valeur) {
      return hLitRecherche(fichier, rubrique, valeur, 0L);
   }

   public static WDBooleen hLitRecherche(WDObjet fichier, WDObjet rubrique, WDObjet valeur, long options) {
      return new WDBooleen(fichier(fichier).rechercher(nom(rubrique), valeur, (options & WDFichierHF.H_IDENTIQUE) != 0));
   }

   /** Reads the first record whose key equals the value. */
   public static WDBooleen hLitRecherchePremier(WDObjet fichier, WDObjet rubrique, WDObjet valeur) {
      return hLitRecherchePremier(fichier, rubrique, valeur, WDFichierHF.H_IDENTIQUE);
   }

   public static WDBooleen hLitRecherchePremier(WDObjet fichier, WDObjet rubrique, WDObjet valeur, long options) {
      return new WDBooleen(fichier(fichier).rechercher(nom(rubrique), valeur, true));
   }

   /** Same as hLitRecherche. */
   public static WDBooleen hRecherche(WDObjet fichier, WDObjet rubrique, WDObjet valeur) {
      return hLitRecherche(fichier, rubrique, valeur, 0L);
   }

   /** Builds a composite key value from its parts. */
   public static WDObjet hConstruitValCle(WDObjet fichier, WDObjet rubrique, String[] valeurs) {
      WDObjet[] parts = new WDObjet[valeurs.length];
      for (int i = 0; i < valeurs.length; i++) parts[i] = new WDChaineU(valeurs[i]);
      return new WDSerie(parts);
   }

   public static WDBooleen hLitPremier(WDObjet source) {
      return new WDBooleen(source(source).hLitPremier());
   }

   /** Reads the next record of the current search or browse. */
   public static WDBooleen hLitSuivant(WDObjet source) {
      return new WDBooleen(source(source).hLitSuivant());
   }

   public static WDBooleen hLitSuivant(WDObjet source, WDObjet rubrique) {
      return hLitSuivant(source);
   }

   public static WDBooleen hTrouve(WDObjet source) {
      return new WDBooleen(source(source).hTrouve());
   }

   public static WDBooleen hEnDehors(WDObjet source) {
      return new WDBooleen(source(source).hEnDehors());
   }

   /** Number of records of a data file, or of a query's result. */
   public static WDObjet hNbEnr(WDObjet source) {
      return WDObjet.valeurDe(source(source).hNbEnr());
   }

   /** Keeps the browses of a data file to the records whose key equals the value; returns the key. */
   public static WDObjet hFiltre(WDObjet fichier, WDObjet rubrique, WDObjet valeur) {
      fichier(fichier).filtrer(nom(rubrique), valeur);
      return new WDChaineU(nom(rubrique));
   }

   public static WDBooleen hDesactiveFiltre(WDObjet fichier) {
      fichier(fichier).desactiverFiltre();
      return new WDBooleen(true);
   }

   // ---- writing --------------------------------------------------------------------------------

   /** Empties the record buffer (items to their default values). */
   public static WDBooleen hRaz(WDObjet source) {
      source(source).hRaz();
      return new WDBooleen(true);
   }

   public static WDBooleen hAjoute(WDObjet fichier) {
      return new WDBooleen(fichier(fichier).ajouter());
   }

   public static WDBooleen hModifie(WDObjet fichier) {
      return new WDBooleen(fichier(fichier).modifier());
   }

   public static WDBooleen hSupprime(WDObjet fichier) {
      return new WDBooleen(fichier(fichier).supprimer());
   }

   // ---- queries --------------------------------------------------------------------------------

   /** Runs a query (given as itself or by name); false when its SQL fails. */
   public static WDBooleen hExecuteRequete(WDObjet requete) {
      return new WDBooleen(requete(requete).executer(null));
   }

   /** Runs a query with the values of its parameters, in their order. */
   public static WDBooleen hExecuteRequete(WDObjet requete, WDObjet mode, WDObjet[] parametres) {
      return new WDBooleen(requete(requete).executer(parametres));
   }

   /** Runs a SQL text (SELECT, DELETE, ...) into a data source. */
   public static WDBooleen hExecuteRequeteSQL(WDObjet source, WDObjet sql) {
      return hExecuteRequeteSQL(source, null, sql);
   }

   public static WDBooleen hExecuteRequeteSQL(WDObjet source, WDObjet mode, WDObjet sql) {
      if (!(source instanceof WDRequeteHF)) throw new WDException("hExecuteRequeteSQL : source de donn\u00e9es attendue");
      return new WDBooleen(((WDRequeteHF) source).executerSQL(sql.getString()));
   }
}
