// Stand-in for the runtime's analysis (data files, items, keys, links): written from this project's calls.
package fr.pcsoft.wdjava.database.hf;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import fr.pcsoft.wdjava.core.erreur.WDException;

/**
 * The analysis: the data files with their items (name and type), their keys (an item, or a
 * composite key over items) and the links between files. Read from the plain schema resource
 * (see res/raw/analyse.txt for its format).
 */
public final class WDAnalyseHF {
   public static final int ENTIER = 1, REEL = 2, BOOLEEN = 3, TEXTE = 4, MEMO = 5, DATE = 6, DATEHEURE = 7, HEURE = 8,
         BINAIRE = 9;
   /** Type of a value whose item is unknown (a computed query column). */
   public static final int INCONNU = 0;

   /** A data file of the analysis. */
   public static final class Fichier {
      final String nom;
      final List<String> rubriques = new ArrayList<>();
      final List<Integer> types = new ArrayList<>();
      /** Composite keys: normalised name to item names. */
      final Map<String, List<String>> clesComposees = new LinkedHashMap<>();
      final List<String> cles = new ArrayList<>();
      /** Automatic identifiers: hAjoute gives them the next value. */
      final List<String> autos = new ArrayList<>();

      Fichier(String nom) {
         this.nom = nom;
      }

      public String getNom() {
         return nom;
      }

      public List<String> getRubriques() {
         return rubriques;
      }

      /** The items marked CLE (search keys), in the analysis' order. */
      public List<String> getCles() {
         return cles;
      }

      /** Index of an item (case and accents ignored), or -1. */
      public int indexRubrique(String nom) {
         String n = normaliser(nom);
         for (int i = 0; i < rubriques.size(); i++) if (normaliser(rubriques.get(i)).equals(n)) return i;
         return -1;
      }

      public int getType(int i) {
         return types.get(i);
      }

      /** The items a search key covers: a composite key's items, or the item itself; null if unknown. */
      public List<String> getRubriquesCle(String cle) {
         List<String> c = clesComposees.get(normaliser(cle));
         if (c != null) return c;
         int i = indexRubrique(cle);
         return i < 0 ? null : Arrays.asList(rubriques.get(i));
      }
   }

   /** A link: the child item takes the parent's key value. */
   public static final class Liaison {
      public final String fichierFils, rubriqueFils, fichierPere, rubriquePere;

      Liaison(String ff, String rf, String fp, String rp) {
         fichierFils = ff;
         rubriqueFils = rf;
         fichierPere = fp;
         rubriquePere = rp;
      }
   }

   private final Map<String, Fichier> fichiers = new LinkedHashMap<>();
   private final List<Liaison> liaisons = new ArrayList<>();

   /** Reads an analysis from its text. */
   public static WDAnalyseHF lire(InputStream in) throws IOException {
      WDAnalyseHF a = new WDAnalyseHF();
      BufferedReader r = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
      Fichier courant = null;
      String ligne;
      int num = 0;
      while ((ligne = r.readLine()) != null) {
         num++;
         int diese = ligne.indexOf('#');
         if (diese >= 0) ligne = ligne.substring(0, diese);
         ligne = ligne.trim();
         if (ligne.isEmpty()) continue;
         String[] m = ligne.split("\\s+");
         if (m[0].equals("FICHIER") && m.length == 2) {
            courant = new Fichier(m[1]);
            a.fichiers.put(normaliser(m[1]), courant);
         } else if (m[0].equals("LIAISON") && m.length == 4 && m[2].equals("->")) {
            String[] f = m[1].split("\\."), p = m[3].split("\\.");
            a.liaisons.add(new Liaison(f[0], f[1], p[0], p[1]));
         } else if (m[0].equals("CLE") && courant != null && m.length >= 5 && m[2].equals("=")) {
            List<String> parts = new ArrayList<>();
            for (int i = 3; i < m.length; i += 2) parts.add(m[i]);
            courant.clesComposees.put(normaliser(m[1]), parts);
         } else if (courant != null && m.length >= 2) {
            courant.rubriques.add(m[0]);
            courant.types.add(type(m[1], num));
            if (m.length > 2 && m[2].equals("CLE")) courant.cles.add(m[0]);
            if (Arrays.asList(m).subList(2, m.length).contains("AUTO")) courant.autos.add(m[0]);
         } else {
            throw new IOException("analyse, ligne " + num + " : " + ligne);
         }
      }
      return a;
   }

   private static int type(String t, int num) throws IOException {
      switch (t) {
         case "ENTIER": return ENTIER;
         case "REEL": return REEL;
         case "BOOLEEN": return BOOLEEN;
         case "TEXTE": return TEXTE;
         case "MEMO": return MEMO;
         case "DATE": return DATE;
         case "DATEHEURE": return DATEHEURE;
         case "HEURE": return HEURE;
         case "BINAIRE": return BINAIRE;
         default: throw new IOException("analyse, ligne " + num + " : type " + t + " inconnu");
      }
   }

   /** A data file by name (case and accents ignored), or null. */
   public Fichier getFichier(String nom) {
      return fichiers.get(normaliser(nom));
   }

   public Fichier getFichierOuErreur(String nom) {
      Fichier f = getFichier(nom);
      if (f == null) throw new WDException("Le fichier " + nom + " n'existe pas dans l'analyse");
      return f;
   }

   public Collection<Fichier> getFichiers() {
      return fichiers.values();
   }

   public List<Liaison> getLiaisons() {
      return liaisons;
   }

   /** SQLite DDL of a data file. */
   static String ddlCreation(Fichier f) {
      StringBuilder b = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(quote(f.nom)).append(" (");
      for (int i = 0; i < f.rubriques.size(); i++) {
         if (i > 0) b.append(", ");
         b.append(ddlColonne(f, i));
      }
      return b.append(")").toString();
   }

   static String ddlColonne(Fichier f, int i) {
      return quote(f.rubriques.get(i)) + " " + typeSQL(f.types.get(i)) + " DEFAULT " + defautSQL(f.types.get(i));
   }

   static String typeSQL(int type) {
      switch (type) {
         case ENTIER:
         case BOOLEEN: return "INTEGER";
         case REEL: return "REAL";
         case BINAIRE: return "BLOB";
         default: return "TEXT";
      }
   }

   static String defautSQL(int type) {
      switch (type) {
         case ENTIER:
         case BOOLEEN:
         case REEL: return "0";
         case BINAIRE: return "NULL";
         default: return "''";
      }
   }

   /** Index DDL for each key of the file (simple items marked CLE and composite keys). */
   static List<String> ddlIndex(Fichier f) {
      List<String> r = new ArrayList<>();
      for (String c : f.cles) {
         r.add("CREATE INDEX IF NOT EXISTS " + quote("idx_" + f.nom + "_" + c) + " ON " + quote(f.nom) + " (" + quote(c) + ")");
      }
      for (Map.Entry<String, List<String>> e : f.clesComposees.entrySet()) {
         StringBuilder b = new StringBuilder();
         for (String c : e.getValue()) b.append(b.length() > 0 ? ", " : "").append(quote(c));
         r.add("CREATE INDEX IF NOT EXISTS " + quote("idx_" + f.nom + "_" + e.getKey()) + " ON " + quote(f.nom) + " (" + b + ")");
      }
      return r;
   }

   static String quote(String nom) {
      return "\"" + nom.replace("\"", "\"\"") + "\"";
   }

   /** Lower case without accents, as the generated code names files and items. */
   public static String normaliser(String s) {
      if (s == null) return "";
      String n = java.text.Normalizer.normalize(s, java.text.Normalizer.Form.NFD).replaceAll("\\p{M}", "");
      return n.toLowerCase(java.util.Locale.ROOT).trim();
   }
}
