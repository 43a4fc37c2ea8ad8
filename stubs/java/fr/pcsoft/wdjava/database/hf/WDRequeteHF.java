// Stand-in for the runtime's query (run on SQLite, result held in memory): written from this project's calls.
package fr.pcsoft.wdjava.database.hf;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;

/**
 * A query: a registered one (its SQL text from the descriptor, with {pName#n} parameters set
 * through its items or passed to hExecuteRequete) or a SQL text given at run time. Running it reads
 * the whole result; the buffer is the current row.
 */
public class WDRequeteHF extends WDSourceHF {
   private static final Pattern ALIAS = Pattern.compile("(?i)([A-Za-z_]\\w*)\\.([A-Za-z_]\\w*)\\s+AS\\s+([A-Za-z_]\\w*)");

   private final WDDescRequeteWDR desc;
   private String nom;
   private String sql;
   private final Map<String, WDParametreHF> parametres = new LinkedHashMap<>();
   private String[] colonnes;
   private int[] types;
   private final List<Object[]> lignes = new ArrayList<>();
   private int position = -1;

   WDRequeteHF(WDDescRequeteWDR desc) {
      this.desc = desc;
      this.nom = desc.getNomLogique();
      this.sql = desc.getCodeSQLOriginal();
      List<String[]> ps = WDTraducteurSQL.parametres(sql);
      ps.sort((a, b) -> Integer.compare(Integer.parseInt(a[1]), Integer.parseInt(b[1])));
      for (String[] p : ps) parametres.put(WDAnalyseHF.normaliser(p[0]), new WDParametreHF(this, p[0]));
   }

   /** A query on a SQL text given later (hExecuteRequeteSQL). */
   protected WDRequeteHF(String nom) {
      this.desc = null;
      this.nom = nom == null ? "" : nom;
   }

   protected void setNom(String nom) {
      this.nom = nom == null ? "" : nom;
   }

   @Override
   public String getNom() {
      return nom;
   }

   /** An item of the result, or a parameter of the query ({pName}) by its name. */
   @Override
   public WDRubriqueHF getRubriqueSansCasseNiAccent(String nom) {
      WDParametreHF p = parametres.get(WDAnalyseHF.normaliser(nom));
      return p != null ? p : super.getRubriqueSansCasseNiAccent(nom);
   }

   // ---- running ---------------------------------------------------------------------------------

   /** hExecuteRequete: runs the query; values passed here set the parameters in their #n order. */
   public boolean executer(WDObjet[] valeursParametres) {
      if (valeursParametres != null) {
         int i = 0;
         for (WDParametreHF p : parametres.values()) {
            if (i >= valeursParametres.length) break;
            p.setValeur(valeursParametres[i++]);
         }
      }
      if (sql == null) throw new WDException("La requ\u00eate " + nom + " n'a pas de code SQL");
      return lancer(sql);
   }

   /** A looper's or combo's run: with the parameters given since the last run, or when none, with those the last run used. */
   public boolean reexecuter() {
      if (parametres.values().stream().noneMatch(p -> p.donne)) for (WDParametreHF p : parametres.values()) p.valeur = p.utilisee;
      return executer(null);
   }

   /** hExecuteRequeteSQL: runs the given SQL text. */
   public boolean executerSQL(String texte) {
      sql = texte;
      return lancer(texte);
   }

   public boolean estExecutee() {
      return colonnes != null;
   }

   private boolean lancer(String texte) {
      lignes.clear();
      colonnes = new String[0];
      types = new int[0];
      position = -1;
      WDTraducteurSQL.Resultat r = WDTraducteurSQL.traduire(texte, n -> {
         WDParametreHF p = parametres.get(WDAnalyseHF.normaliser(n));
         return p == null ? null : p.valeurLiee();
      });
      // A parameter takes part in the run it was given for only.
      for (WDParametreHF p : parametres.values()) {
         p.utilisee = p.valeur;
         p.valeur = null;
         p.donne = false;
      }
      SQLiteDatabase db = WDBaseHF.getBase();
      WDBaseHF.creerFichiers("*");
      boolean ok = true;
      try {
         String debut = r.sql.trim().toUpperCase(Locale.ROOT);
         if (debut.startsWith("SELECT") || debut.startsWith("WITH")) {
            String[] args = new String[r.valeurs.size()];
            for (int i = 0; i < args.length; i++) args[i] = WDFichierHF.texteParam(r.valeurs.get(i));
            try (Cursor c = db.rawQuery(r.sql, args)) {
               colonnes = c.getColumnNames();
               types = typesColonnes(texte, colonnes);
               while (c.moveToNext()) {
                  Object[] ligne = new Object[colonnes.length];
                  for (int i = 0; i < ligne.length; i++) {
                     switch (c.getType(i)) {
                        case Cursor.FIELD_TYPE_NULL: ligne[i] = null; break;
                        case Cursor.FIELD_TYPE_INTEGER: ligne[i] = c.getLong(i); break;
                        case Cursor.FIELD_TYPE_FLOAT: ligne[i] = c.getDouble(i); break;
                        case Cursor.FIELD_TYPE_BLOB: ligne[i] = c.getBlob(i); break;
                        default: ligne[i] = c.getString(i);
                     }
                  }
                  lignes.add(ligne);
               }
            }
         } else {
            db.execSQL(r.sql, r.valeurs.toArray());
         }
      } catch (SQLException e) {
         Log.w("WDRequeteHF", "Requ\u00eate " + nom + " en erreur : " + r.sql, e);
         ok = false;
      }
      // The first row is current once the query has run.
      position = 0;
      etatLecture(!lignes.isEmpty(), lignes.isEmpty());
      return ok;
   }

   /** The type of each result column: that of the item it selects (by alias, or by name in the files of the SQL). */
   private static int[] typesColonnes(String texte, String[] cols) {
      WDAnalyseHF a = WDBaseHF.getAnalyse();
      Map<String, Integer> parAlias = new HashMap<>();
      Matcher m = ALIAS.matcher(texte);
      while (m.find()) {
         WDAnalyseHF.Fichier f = a.getFichier(m.group(1));
         int i = f == null ? -1 : f.indexRubrique(m.group(2));
         if (i >= 0) parAlias.put(WDAnalyseHF.normaliser(m.group(3)), f.getType(i));
      }
      List<WDAnalyseHF.Fichier> cites = new ArrayList<>();
      Matcher mots = Pattern.compile("[A-Za-z_]\\w*").matcher(texte);
      while (mots.find()) {
         WDAnalyseHF.Fichier f = a.getFichier(mots.group());
         if (f != null && !cites.contains(f)) cites.add(f);
      }
      int[] r = new int[cols.length];
      for (int k = 0; k < cols.length; k++) {
         Integer t = parAlias.get(WDAnalyseHF.normaliser(cols[k]));
         if (t == null) {
            for (WDAnalyseHF.Fichier f : cites) {
               int i = f.indexRubrique(cols[k]);
               if (i >= 0) {
                  t = f.getType(i);
                  break;
               }
            }
         }
         r[k] = t == null ? WDAnalyseHF.INCONNU : t;
      }
      return r;
   }

   private void assurerExecution() {
      if (colonnes == null && sql != null) lancer(sql);
   }

   // ---- buffer and browsing ---------------------------------------------------------------------

   @Override
   protected int indexRubrique(String nom) {
      if (colonnes == null) return -1;
      String n = WDAnalyseHF.normaliser(nom);
      for (int i = 0; i < colonnes.length; i++) if (WDAnalyseHF.normaliser(colonnes[i]).equals(n)) return i;
      return -1;
   }

   @Override
   protected boolean rubriqueAttendue(String nom) {
      return colonnes == null;
   }

   @Override
   protected int typeRubrique(int i) {
      return types[i];
   }

   @Override
   protected Object lire(int i) {
      return position >= 0 && position < lignes.size() ? lignes.get(position)[i] : null;
   }

   @Override
   protected void ecrire(int i, Object brut) {
      if (position < 0 || position >= lignes.size()) throw new WDException("Aucun enregistrement en cours dans " + nom);
      lignes.get(position)[i] = brut;
   }

   @Override
   public boolean hLitPremier() {
      assurerExecution();
      position = 0;
      boolean ok = !lignes.isEmpty();
      etatLecture(ok, !ok);
      return ok;
   }

   @Override
   public boolean hLitSuivant() {
      assurerExecution();
      if (position < lignes.size()) position++;
      boolean ok = position < lignes.size();
      etatLecture(ok, !ok);
      return ok;
   }

   @Override
   public long hNbEnr() {
      assurerExecution();
      return lignes.size();
   }

   /** The current row's place in the result (0-based). */
   public int getPosition() {
      return position;
   }

   /** Makes the row at that place (0-based) the current one again. */
   public boolean positionner(int p) {
      position = p;
      boolean ok = p >= 0 && p < lignes.size();
      etatLecture(ok, !ok);
      return ok;
   }

   @Override
   public void hRaz() {
      position = lignes.size();
   }

   /** A parameter of the query: NULL until given for the next run (a condition on a NULL parameter is left out). */
   public static final class WDParametreHF extends WDRubriqueHF {
      private WDObjet valeur, utilisee;
      private boolean donne;

      WDParametreHF(WDRequeteHF requete, String nom) {
         super(requete, nom);
      }

      @Override
      public WDObjet getValeur() {
         return valeur == null ? new WDChaineU("") : valeur;
      }

      /** Keeps a copy of the value as it is now (NULL leaves the parameter out). */
      @Override
      public void setValeur(WDObjet v) {
         donne = true;
         if (WDBaseHF.estNull(v)) {
            valeur = null;
            return;
         }
         WDObjet w = v.getValeur();
         valeur = w == null ? null : w.getClone();
      }

      @Override
      public boolean estNull() {
         return valeur == null;
      }

      @Override
      void mettreNull(boolean n) {
         donne = true;
         if (n) valeur = null;
         else if (valeur == null) valeur = new WDChaineU("");
      }

      /** The value to bind: a whole number, a real or a text; null when NULL. */
      Object valeurLiee() {
         if (valeur == null) return null;
         if (valeur.isNumerique()) {
            if (valeur.isEntier()) return valeur.getLong();
            return valeur.getDouble();
         }
         return valeur.getString();
      }
   }
}
