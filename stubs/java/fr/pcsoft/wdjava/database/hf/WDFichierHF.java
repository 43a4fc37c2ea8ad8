// Stand-in for the runtime's data file (a table of the app's SQLite database): written from this project's calls.
package fr.pcsoft.wdjava.database.hf;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.collection.WDSerie;

/**
 * A data file: a table whose current record is held in a buffer. Searches and browses build the
 * list of matching records (ordered by the key, then by record number) and read them one by one.
 */
public class WDFichierHF extends WDSourceHF {
   /** Search option: exact match (a text key is otherwise searched by its start). */
   public static final long H_IDENTIQUE = 524288L;

   private final WDAnalyseHF.Fichier def;
   private final Object[] buffer;
   /** The buffer as last read or written, to carry a key change to linked files. */
   private Object[] lu;
   private long numEnr = -1;
   private long[] parcours = new long[0];
   private int position = -1;
   private String filtreRubrique;
   private Object filtreValeur;

   WDFichierHF(WDAnalyseHF.Fichier def) {
      this.def = def;
      buffer = new Object[def.rubriques.size()];
      WDBaseHF.preparerTable(def);
      razBuffer();
   }

   public WDAnalyseHF.Fichier getDefinition() {
      return def;
   }

   @Override
   public String getNom() {
      return def.nom;
   }

   @Override
   protected int indexRubrique(String nom) {
      return def.indexRubrique(nom);
   }

   @Override
   protected int typeRubrique(int i) {
      return def.getType(i);
   }

   @Override
   protected Object lire(int i) {
      return buffer[i];
   }

   @Override
   protected void ecrire(int i, Object brut) {
      buffer[i] = brut;
   }

   private SQLiteDatabase base() {
      SQLiteDatabase db = WDBaseHF.getBase();
      WDBaseHF.preparerTable(def);
      return db;
   }

   private String table() {
      return WDAnalyseHF.quote(def.nom);
   }

   private void razBuffer() {
      for (int i = 0; i < buffer.length; i++) {
         switch (def.getType(i)) {
            case WDAnalyseHF.ENTIER:
            case WDAnalyseHF.BOOLEEN: buffer[i] = 0L; break;
            case WDAnalyseHF.REEL: buffer[i] = 0.0; break;
            case WDAnalyseHF.BINAIRE: buffer[i] = null; break;
            default: buffer[i] = "";
         }
      }
   }

   @Override
   public void hRaz() {
      razBuffer();
      numEnr = -1;
      lu = null;
   }

   // ---- reading ---------------------------------------------------------------------------------

   /** Loads the record of that number into the buffer. */
   private boolean charger(long num) {
      try (Cursor c = base().rawQuery("SELECT * FROM " + table() + " WHERE rowid = ?", new String[] {Long.toString(num)})) {
         if (!c.moveToFirst()) return false;
         for (int i = 0; i < c.getColumnCount(); i++) {
            int r = def.indexRubrique(c.getColumnName(i));
            if (r < 0) continue;
            switch (c.getType(i)) {
               case Cursor.FIELD_TYPE_NULL: buffer[r] = null; break;
               case Cursor.FIELD_TYPE_INTEGER: buffer[r] = c.getLong(i); break;
               case Cursor.FIELD_TYPE_FLOAT: buffer[r] = c.getDouble(i); break;
               case Cursor.FIELD_TYPE_BLOB: buffer[r] = c.getBlob(i); break;
               default: buffer[r] = c.getString(i);
            }
         }
      }
      numEnr = num;
      lu = buffer.clone();
      return true;
   }

   /** Starts a browse over the record numbers the SQL gives, and reads the first one. */
   private boolean parcourir(String where, List<String> args, String ordre) {
      List<Long> nums = new ArrayList<>();
      String sql = "SELECT rowid FROM " + table() + (where.isEmpty() ? "" : " WHERE " + where) + " ORDER BY " + ordre;
      try (Cursor c = base().rawQuery(sql, args.toArray(new String[0]))) {
         while (c.moveToNext()) nums.add(c.getLong(0));
      }
      parcours = new long[nums.size()];
      for (int i = 0; i < parcours.length; i++) parcours[i] = nums.get(i);
      position = -1;
      return suivant();
   }

   private boolean suivant() {
      while (++position < parcours.length) {
         if (charger(parcours[position])) {
            etatLecture(true, false);
            return true;
         }
      }
      position = parcours.length;
      etatLecture(false, true);
      return false;
   }

   private String conditionFiltre(List<String> args) {
      if (filtreRubrique == null) return "";
      args.add(texteParam(filtreValeur));
      return WDAnalyseHF.quote(filtreRubrique) + " = ?";
   }

   @Override
   public boolean hLitPremier() {
      List<String> args = new ArrayList<>();
      return parcourir(conditionFiltre(args), args, "rowid");
   }

   @Override
   public boolean hLitSuivant() {
      if (position < 0) return hLitPremier();
      return suivant();
   }

   /** Reads the first record whose key equals the value (pourTout on a key), honouring the filter. */
   public boolean parcourirCle(String cle, WDObjet valeur) {
      return rechercher(cle, valeur, true, true);
   }

   /**
    * hLitRecherche / hLitRecherchePremier / hRecherche: reads the first record whose key matches the
    * value (a composite key takes a list of values), then hLitSuivant reads the next matching ones.
    * A text key not searched exactly matches the records whose key starts with the value.
    */
   public boolean rechercher(String cle, WDObjet valeur, boolean identique) {
      return rechercher(cle, valeur, identique, false);
   }

   private boolean rechercher(String cle, WDObjet valeur, boolean identique, boolean avecFiltre) {
      List<String> cols = def.getRubriquesCle(cle);
      if (cols == null) throw new WDException("La rubrique " + cle + " n'est pas une cl\u00e9 de " + def.nom);
      List<WDObjet> parts = valeursCle(valeur);
      StringBuilder where = new StringBuilder();
      List<String> args = new ArrayList<>();
      int n = Math.min(cols.size(), parts.size());
      for (int k = 0; k < n; k++) {
         String col = cols.get(k);
         int type = def.getType(def.indexRubrique(col));
         Object brut = WDBaseHF.versBrut(parts.get(k), type);
         if (where.length() > 0) where.append(" AND ");
         if (brut == null) {
            where.append(WDAnalyseHF.quote(col)).append(" IS NULL");
            continue;
         }
         String texte = texteParam(brut);
         boolean estTexte = !(brut instanceof Number);
         if (estTexte && !identique && k == n - 1) {
            where.append("substr(").append(WDAnalyseHF.quote(col)).append(", 1, ").append(texte.length()).append(") = ?");
         } else {
            where.append(WDAnalyseHF.quote(col)).append(" = ?");
         }
         args.add(texte);
      }
      if (avecFiltre) {
         String f = conditionFiltre(args);
         if (!f.isEmpty()) where.append(where.length() > 0 ? " AND " : "").append(f);
      }
      StringBuilder ordre = new StringBuilder();
      for (String c : cols) ordre.append(WDAnalyseHF.quote(c)).append(", ");
      ordre.append("rowid");
      boolean ok = parcourir(where.toString(), args, ordre.toString());
      if (!ok) hRaz();
      return ok;
   }

   /** The parts of a key value: the values of a list, or the value itself. */
   private static List<WDObjet> valeursCle(WDObjet valeur) {
      if (valeur instanceof WDSerie) return Arrays.asList(((WDSerie) valeur).getValeurs());
      WDObjet v = valeur == null ? null : valeur.getValeur();
      if (v instanceof WDSerie) return Arrays.asList(((WDSerie) v).getValeurs());
      return Arrays.asList(valeur);
   }

   static String texteParam(Object brut) {
      if (brut instanceof Double) {
         double d = (Double) brut;
         if (d == Math.rint(d) && !Double.isInfinite(d)) return Long.toString((long) d);
      }
      return String.valueOf(brut);
   }

   @Override
   public long hNbEnr() {
      try (Cursor c = base().rawQuery("SELECT COUNT(*) FROM " + table(), null)) {
         return c.moveToFirst() ? c.getLong(0) : 0;
      }
   }

   /** hFiltre on a key equal to a value; the browses (hLitPremier, pourTout) then keep to it. */
   public void filtrer(String cle, WDObjet valeur) {
      List<String> cols = def.getRubriquesCle(cle);
      if (cols == null) throw new WDException("La rubrique " + cle + " n'existe pas dans " + def.nom);
      filtreRubrique = cols.get(0);
      filtreValeur = WDBaseHF.versBrut(valeursCle(valeur).get(0), def.getType(def.indexRubrique(filtreRubrique)));
      position = -1;
   }

   public void desactiverFiltre() {
      filtreRubrique = null;
      filtreValeur = null;
   }

   // ---- writing ---------------------------------------------------------------------------------

   private ContentValues valeurs() {
      ContentValues cv = new ContentValues();
      for (int i = 0; i < buffer.length; i++) {
         String col = def.rubriques.get(i);
         Object v = buffer[i];
         if (v == null) cv.putNull(col);
         else if (v instanceof Long) cv.put(col, (Long) v);
         else if (v instanceof Double) cv.put(col, (Double) v);
         else if (v instanceof byte[]) cv.put(col, (byte[]) v);
         else cv.put(col, v.toString());
      }
      return cv;
   }

   /** hAjoute: adds the buffer as a new record, which becomes the current one (automatic identifiers take the next value). */
   public boolean ajouter() {
      for (String auto : def.autos) {
         try (Cursor c = base().rawQuery("SELECT IFNULL(MAX(" + WDAnalyseHF.quote(auto) + "), 0) + 1 FROM " + table(), null)) {
            if (c.moveToFirst()) buffer[def.indexRubrique(auto)] = c.getLong(0);
         }
      }
      long num = base().insertOrThrow(table(), null, valeurs());
      numEnr = num;
      lu = buffer.clone();
      return true;
   }

   /** hModifie: writes the buffer over the current record (a changed key reaches linked files). */
   public boolean modifier() {
      if (numEnr < 0) throw new WDException("hModifie : aucun enregistrement en cours dans " + def.nom);
      SQLiteDatabase db = base();
      db.beginTransaction();
      try {
         db.update(table(), valeurs(), "rowid = ?", new String[] {Long.toString(numEnr)});
         propagerLiaisons(db);
         db.setTransactionSuccessful();
      } finally {
         db.endTransaction();
      }
      lu = buffer.clone();
      return true;
   }

   private void propagerLiaisons(SQLiteDatabase db) {
      if (lu == null) return;
      for (WDAnalyseHF.Liaison l : WDBaseHF.getAnalyse().getLiaisons()) {
         if (!WDAnalyseHF.normaliser(l.fichierPere).equals(WDAnalyseHF.normaliser(def.nom))) continue;
         int i = def.indexRubrique(l.rubriquePere);
         Object avant = lu[i], apres = buffer[i];
         if (avant == null || apres == null || texteParam(avant).equals(texteParam(apres))) continue;
         WDAnalyseHF.Fichier fils = WDBaseHF.getAnalyse().getFichierOuErreur(l.fichierFils);
         WDBaseHF.preparerTable(fils);
         ContentValues cv = new ContentValues();
         if (apres instanceof Long) cv.put(l.rubriqueFils, (Long) apres);
         else cv.put(l.rubriqueFils, texteParam(apres));
         db.update(WDAnalyseHF.quote(fils.nom), cv, WDAnalyseHF.quote(l.rubriqueFils) + " = ?", new String[] {texteParam(avant)});
      }
   }

   /** hSupprime: deletes the current record. */
   public boolean supprimer() {
      if (numEnr < 0) throw new WDException("hSupprime : aucun enregistrement en cours dans " + def.nom);
      base().delete(table(), "rowid = ?", new String[] {Long.toString(numEnr)});
      numEnr = -1;
      lu = null;
      return true;
   }

   /** The current record's number, or -1. */
   public long getNumEnr() {
      return numEnr;
   }

   /** Reads the record of that number into the buffer (it becomes the current one). */
   public boolean lireNumEnr(long num) {
      boolean ok = num >= 0 && charger(num);
      etatLecture(ok, !ok);
      return ok;
   }
}
