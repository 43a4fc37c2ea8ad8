// Stand-in for the runtime's data engine: written from this project's calls.
package fr.pcsoft.wdjava.database.hf;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDReel;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;

/**
 * The data engine: the app's SQLite database (one table per data file of the analysis), the data
 * files and queries by name, and the state of the last read (H.Trouve).
 */
public final class WDBaseHF {
   private static Context contexte;
   private static SQLiteDatabase base;
   private static WDAnalyseHF analyse;
   private static final Map<String, WDFichierHF> fichiers = new HashMap<>();
   private static final Map<WDDescRequeteWDR, WDRequeteHF> requetes = new HashMap<>();
   private static final Set<String> tablesPretes = new HashSet<>();
   private static boolean dernierTrouve;

   private WDBaseHF() {
   }

   private static Context contexte() {
      Context c = WDCollProcAndroid.getContexteApplication();
      Context app;
      try {
         app = (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
      } catch (ReflectiveOperationException | RuntimeException e) {
         app = null;
      }
      // The running application wins over a context kept from an earlier one.
      if (app != null && (c == null || c.getApplicationContext() != app)) c = app;
      if (c == null) throw new WDException("Acc\u00e8s aux donn\u00e9es impossible : pas de contexte d'application");
      if (c != contexte) {
         // A new application (a new run or test): forget what belonged to the previous one.
         if (base != null && base.isOpen()) base.close();
         base = null;
         analyse = null;
         fichiers.clear();
         requetes.clear();
         tablesPretes.clear();
         contexte = c;
      }
      return c;
   }

   private static String nomAnalyse() {
      WDProjet p = WDProjet.getProjetEnCours();
      String n = p == null ? "" : p.getNomAnalyse();
      return n == null || n.isEmpty() ? "analyse" : n;
   }

   /** The app's database (created in the app's files on first use). */
   public static SQLiteDatabase getBase() {
      Context c = contexte();
      if (base == null || !base.isOpen()) {
         File f = c.getDatabasePath(nomAnalyse() + ".db");
         File dossier = f.getParentFile();
         if (dossier != null) dossier.mkdirs();
         base = SQLiteDatabase.openOrCreateDatabase(f, null);
         tablesPretes.clear();
      }
      return base;
   }

   /** The analysis, read from the raw resource named like the project's analysis. */
   public static WDAnalyseHF getAnalyse() {
      Context c = contexte();
      if (analyse == null) {
         String nom = nomAnalyse();
         int id = c.getResources().getIdentifier(nom, "raw", c.getPackageName());
         WDProjet p = WDProjet.getProjetEnCours();
         if (id == 0 && p != null && !p.getPackageRacine().isEmpty()) id = c.getResources().getIdentifier(nom, "raw", p.getPackageRacine());
         if (id == 0) throw new WDException("Analyse " + nom + " introuvable dans les ressources");
         try (InputStream in = c.getResources().openRawResource(id)) {
            analyse = WDAnalyseHF.lire(in);
         } catch (IOException e) {
            throw new WDException("Analyse " + nom + " illisible : " + e.getMessage(), e);
         }
      }
      return analyse;
   }

   /** Creates the table of a data file if missing, and adds the items it lacks (structure change). */
   static void preparerTable(WDAnalyseHF.Fichier f) {
      SQLiteDatabase db = getBase();
      String cle = WDAnalyseHF.normaliser(f.nom);
      if (tablesPretes.contains(cle)) return;
      db.execSQL(WDAnalyseHF.ddlCreation(f));
      Set<String> existantes = new HashSet<>();
      try (Cursor c = db.rawQuery("PRAGMA table_info(" + WDAnalyseHF.quote(f.nom) + ")", null)) {
         while (c.moveToNext()) existantes.add(WDAnalyseHF.normaliser(c.getString(1)));
      }
      for (int i = 0; i < f.rubriques.size(); i++) {
         if (!existantes.contains(WDAnalyseHF.normaliser(f.rubriques.get(i)))) {
            db.execSQL("ALTER TABLE " + WDAnalyseHF.quote(f.nom) + " ADD COLUMN " + WDAnalyseHF.ddlColonne(f, i));
         }
      }
      for (String ddl : WDAnalyseHF.ddlIndex(f)) db.execSQL(ddl);
      tablesPretes.add(cle);
   }

   /** hCreationSiInexistant / hModifieStructure: "*" for every data file, else the named ones. */
   public static void creerFichiers(String noms) {
      WDAnalyseHF a = getAnalyse();
      if (noms == null || noms.trim().isEmpty() || noms.trim().equals("*")) {
         for (WDAnalyseHF.Fichier f : a.getFichiers()) preparerTable(f);
         return;
      }
      for (String n : noms.split("[,\\t]")) {
         if (!n.trim().isEmpty()) preparerTable(a.getFichierOuErreur(n.trim()));
      }
   }

   /** A data file of the analysis by name (case and accents ignored), or null. */
   public static WDFichierHF getFichier(String nom) {
      WDAnalyseHF.Fichier def = getAnalyse().getFichier(nom);
      if (def == null) return null;
      String cle = WDAnalyseHF.normaliser(def.nom);
      WDFichierHF f = fichiers.get(cle);
      if (f == null) {
         f = new WDFichierHF(def);
         fichiers.put(cle, f);
      }
      return f;
   }

   /** A registered query by its logical name (case and accents ignored), or null. */
   public static WDRequeteHF getRequete(String nom) {
      WDDescRequeteWDR desc = WDProjet.getRequeteWDR(nom);
      if (desc == null) return null;
      contexte();
      WDRequeteHF r = requetes.get(desc);
      if (r == null) {
         r = new WDRequeteHF(desc);
         requetes.put(desc, r);
      }
      return r;
   }

   /** A data file or a query by name; an error when there is none. */
   public static WDSourceHF getSource(String nom) {
      WDSourceHF s = getFichier(nom);
      if (s == null) s = getRequete(nom);
      if (s == null) throw new WDException("Le fichier ou la requ\u00eate " + nom + " est inconnu");
      return s;
   }

   /** A data file or query given as itself, as its item or by its name. */
   public static WDSourceHF getSource(WDObjet o) {
      if (o instanceof WDSourceHF) return (WDSourceHF) o;
      if (o instanceof WDRubriqueHF) return ((WDRubriqueHF) o).getSource();
      if (o == null) throw new WDException("Fichier de donn\u00e9es non indiqu\u00e9");
      return getSource(o.getString());
   }

   static void setDernierTrouve(boolean trouve) {
      dernierTrouve = trouve;
   }

   /** H.Trouve: whether the last read found a record. */
   public static boolean getDernierTrouve() {
      return dernierTrouve;
   }

   // ---- values ---------------------------------------------------------------------------------

   /** Whether a value is NULL (the code's NULL, or a null reference). */
   public static boolean estNull(WDObjet v) {
      return v == null || v == WDObjet.NULL || v.isNull();
   }

   /** The stored form of a value for an item of that type (null stays null). */
   static Object versBrut(WDObjet v, int type) {
      if (estNull(v)) return null;
      WDObjet w = v.getValeur();
      if (w == null) return null;
      switch (type) {
         case WDAnalyseHF.ENTIER:
            if (!w.isNumerique() && w.getString().trim().isEmpty()) return 0L;
            return w.getLong();
         case WDAnalyseHF.REEL:
            return w.getDouble();
         case WDAnalyseHF.BOOLEEN:
            return w.getBoolean() ? 1L : 0L;
         case WDAnalyseHF.DATEHEURE: {
            String s = w.getString().trim();
            if (s.length() >= 8 && s.length() < 17 && s.chars().allMatch(Character::isDigit)) s = (s + "000000000").substring(0, 17);
            return s;
         }
         case WDAnalyseHF.BINAIRE:
            return w.getString().getBytes(StandardCharsets.ISO_8859_1);
         case WDAnalyseHF.INCONNU:
            if (w.isNumerique()) return w.isEntier() ? (Object) w.getLong() : (Object) w.getDouble();
            return w.getString();
         default:
            return w.getString();
      }
   }

   /** The value of a stored item (type INCONNU: after the stored value's own type). */
   static WDObjet versWD(Object brut, int type) {
      switch (type) {
         case WDAnalyseHF.ENTIER:
            return WDObjet.valeurDe(brut instanceof Number ? ((Number) brut).longValue() : WDObjet.parseNombre(texte(brut)).longValue());
         case WDAnalyseHF.REEL:
            return new WDReel(brut instanceof Number ? ((Number) brut).doubleValue() : WDObjet.parseNombre(texte(brut)).doubleValue());
         case WDAnalyseHF.BOOLEEN:
            return new WDBooleen(brut instanceof Number ? ((Number) brut).doubleValue() != 0 : new WDChaineU(texte(brut)).getBoolean());
         case WDAnalyseHF.DATE:
            return new DateHF(texte(brut));
         case WDAnalyseHF.DATEHEURE:
            return new DateHeureHF(texte(brut));
         case WDAnalyseHF.HEURE:
            return new TexteDateHF(texte(brut));
         case WDAnalyseHF.INCONNU:
            if (brut instanceof Double || brut instanceof Float) return new WDReel(((Number) brut).doubleValue());
            if (brut instanceof Number) return WDObjet.valeurDe(((Number) brut).longValue());
            return new WDChaineU(texte(brut));
         default:
            return new WDChaineU(texte(brut));
      }
   }

   private static String texte(Object brut) {
      if (brut == null) return "";
      if (brut instanceof byte[]) return new String((byte[]) brut, StandardCharsets.ISO_8859_1);
      if (brut instanceof Double && ((Double) brut) == Math.rint((Double) brut) && !Double.isInfinite((Double) brut)) {
         return Long.toString(((Double) brut).longValue());
      }
      return brut.toString();
   }

   /** An empty date, date-time or time: "" or only zeros (as the code writes "00000000000000000"). */
   static boolean estDateVide(String s) {
      if (s == null) return true;
      s = s.trim();
      for (int i = 0; i < s.length(); i++) if (s.charAt(i) != '0') return false;
      return true;
   }

   /** An item's date: an empty one equals "" and the all-zero forms. */
   static final class DateHF extends WDDate {
      DateHF(String s) {
         super(s);
      }

      @Override
      protected Integer compareSpecial(WDObjet autre, int flags) {
         if (estDateVide(getString()) && autre != null && estDateVide(autre.getString())) return 0;
         return super.compareSpecial(autre, flags);
      }

      @Override
      public WDObjet getClone() {
         return new DateHF(getString());
      }
   }

   /** An item's date-time: an empty one equals "" and the all-zero forms. */
   static final class DateHeureHF extends WDDateHeure {
      DateHeureHF(String s) {
         super(s);
      }

      @Override
      protected Integer compareSpecial(WDObjet autre, int flags) {
         if (estDateVide(getString()) && autre != null && estDateVide(autre.getString())) return 0;
         return super.compareSpecial(autre, flags);
      }

      @Override
      public WDObjet getClone() {
         return new DateHeureHF(getString());
      }
   }

   /** An item's time (text HHMMSS): an empty one equals "" and "000000". */
   static final class TexteDateHF extends WDChaineU {
      TexteDateHF(String s) {
         super(s);
      }

      @Override
      protected Integer compareSpecial(WDObjet autre, int flags) {
         if (estDateVide(getString()) && autre != null && !autre.isNumerique() && estDateVide(autre.getString())) return 0;
         return super.compareSpecial(autre, flags);
      }
   }
}
