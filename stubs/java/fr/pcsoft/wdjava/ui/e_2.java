// Stand-in for the runtime's base of windows and internal windows: written from this project's calls.
package fr.pcsoft.wdjava.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.m0_2;

/**
 * A window model: its controls (by name, in the order the code adds them), its globals and
 * parameters. It is built when opened (creerChamps, initialiserObjet, declarerGlobale, the
 * controls' init then its own init) and laid out as plain Android views at the given positions.
 */
public abstract class e_2 extends m0_2 {

   protected final Map<String, m0_2> champs = new LinkedHashMap<>();
   protected final Map<String, WDObjet> globales = new LinkedHashMap<>();
   protected WDObjet[] parametres = new WDObjet[0];
   protected boolean modeleConstruit;
   protected boolean initialisee;
   protected int couleurFond = -1;

   // ---- what the generated windows override -----------------------------------------------------

   protected void creerChamps() {
   }

   public void declarerGlobale(WDObjet[] parametres) {
   }

   public void declarerGlobale(WDObjet[] parametres, int nbMin, int nbMax) {
      this.parametres = parametres == null ? new WDObjet[0] : parametres;
   }

   public IWDEnsembleElement getEnsemble() {
      return WDProjet.getProjetEnCours();
   }

   public WDProjet getProjet() {
      return WDProjet.getProjetEnCours();
   }

   public int getModeContexteHF() {
      return 1;
   }

   public boolean isUniteAffichageLogique() {
      return false;
   }

   public void setCouleurFond(int couleur) {
      this.couleurFond = couleur;
   }

   // ---- controls and globals ----------------------------------------------------------------------

   public void ajouter(String nom, m0_2 champ) {
      if (champ == null) return;
      champs.put(nom, champ);
      if (champ.getFenetreMere() == null) champ.setFenetre(this);
   }

   public void ajouterVariableGlobale(String nom, WDObjet valeur) {
      globales.put(nom, valeur);
   }

   public List<m0_2> getChamps() {
      return new ArrayList<>(champs.values());
   }

   @Override
   public List<m0_2> getChampsFils() {
      return getChamps();
   }

   /** Case- and accent-insensitive form of a name. */
   public static String normaliser(String s) {
      if (s == null) return "";
      String n = Normalizer.normalize(s, Normalizer.Form.NFD).replaceAll("\\p{M}", "");
      return n.toLowerCase(java.util.Locale.ROOT).trim();
   }

   /** A control of this window by name (also inside its internal windows), or a global. */
   @Override
   public WDObjet getElement(String nom) {
      String n = normaliser(nom);
      int p = n.indexOf('.');
      if (p > 0) {
         WDObjet premier = getElement(n.substring(0, p));
         if (premier instanceof m0_2) return ((m0_2) premier).getElement(n.substring(p + 1));
         return null;
      }
      for (Map.Entry<String, m0_2> e : champs.entrySet()) {
         if (normaliser(e.getKey()).equals(n) || normaliser(e.getValue().getNom()).equals(n)) return e.getValue();
      }
      for (Map.Entry<String, WDObjet> e : globales.entrySet()) {
         if (normaliser(e.getKey()).equals(n)) return e.getValue();
      }
      for (m0_2 c : champs.values()) {
         if (c.getNomFenetreInterneSource() != null) {
            WDObjet r = c.getElement(nom);
            if (r != null) return r;
         }
      }
      return null;
   }

   // ---- model lifecycle ---------------------------------------------------------------------------

   /** The window the model belongs to (itself for a window, the host's window for an internal one). */
   @Override
   public abstract WDFenetre getFenetrePrincipale();

   /** Builds a fresh model: controls, their setup, the globals with the given parameters. */
   public void construireModele(WDObjet[] params) {
      champs.clear();
      globales.clear();
      initialisee = false;
      detruireVue();
      parametres = params == null ? new WDObjet[0] : params;
      creerChamps();
      initialiserObjet();
      modeleConstruit = true;
      final WDObjet[] p = parametres;
      WDContexte.executer(this, getFenetrePrincipale(), () -> declarerGlobale(p));
   }

   /** Runs the init events: every control (in the order added), then the window's own. */
   public void lancerInit() {
      for (m0_2 c : getChamps()) initialiserChamp(c);
      initialiserAnnexes();
      WDContexte.executer(this, getFenetrePrincipale(), this::init);
      initialisee = true;
   }

   /** Loads what the window holds besides its controls (sliding menus), before its own init. */
   protected void initialiserAnnexes() {
   }

   private static void initialiserChamp(m0_2 c) {
      c.executerEvenement(c::init);
      c.apresInit();
      for (m0_2 f : c.getChampsFils()) initialiserChamp(f);
      c.getFenetreInterneSource();
   }

   public boolean isInitialisee() {
      return initialisee;
   }

   // ---- local procedures ----------------------------------------------------------------------------

   public void initExecProcLocale(String nom) {
      WDContexte.entrerProcedure(this, getFenetrePrincipale());
   }

   public void finExecProcLocale() {
      WDContexte.sortirProcedure();
   }

   /** Calls a procedure of this window by its name (method fWD_ + name with a lowercase first letter). */
   @Override
   public WDObjet invoquerMethode(String nom, WDObjet... args) {
      if (args == null) args = new WDObjet[0];
      String m = normaliser(nom);
      if (!m.startsWith("fwd_")) m = "fwd_" + m;
      for (Method me : getClass().getMethods()) {
         if (!normaliser(me.getName()).equals(m) || Modifier.isStatic(me.getModifiers())) continue;
         Class<?>[] types = me.getParameterTypes();
         if (types.length != args.length) continue;
         try {
            Object r = me.invoke(this, (Object[]) args);
            return r instanceof WDObjet ? (WDObjet) r : null;
         } catch (java.lang.reflect.InvocationTargetException e) {
            Throwable c = e.getCause();
            if (c instanceof RuntimeException) throw (RuntimeException) c;
            if (c instanceof Error) throw (Error) c;
            throw new WDException("Erreur dans " + nom, c);
         } catch (IllegalAccessException e) {
            throw new WDException("Procédure " + nom + " inaccessible", e);
         }
      }
      throw new WDException("Procédure " + nom + " inconnue dans " + getNom());
   }

   // ---- layout --------------------------------------------------------------------------------------

   /** The window's content: its controls as views, placed by their anchoring in the window's size. */
   @Override
   protected View creerVue(Context ctx) {
      Contenu contenu = new Contenu(ctx, largeur, hauteur);
      if (couleurFond != -1) contenu.setBackgroundColor(WDCadreFactory.couleurWLVersAndroid(couleurFond));
      placerChamps(contenu, getChamps());
      if (!isAvecAscenseurAuto()) return contenu;
      ScrollView sv = new ScrollView(ctx);
      sv.setFillViewport(true);
      contenu.setMinimumHeight(dp(ctx, hauteur));
      sv.addView(contenu, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
      return sv;
   }

   /** Places the views of the given controls in a content (by altitude, then order added). */
   public static void placerChamps(Contenu parent, List<m0_2> liste) {
      Context ctx = parent.getContext();
      List<m0_2> tri = new ArrayList<>(liste);
      tri.sort((a, b) -> Integer.compare(a.getAltitude(), b.getAltitude()));
      for (m0_2 c : tri) {
         View v = c.construireVue(ctx);
         if (v == null) continue;
         if (v.getParent() instanceof ViewGroup) ((ViewGroup) v.getParent()).removeView(v);
         parent.ajouter(c, v);
      }
   }

   /**
    * What holds controls (a window, an internal window, a cell, a looper row): each control moves
    * and grows by its anchoring with the difference between this view's size and its design size.
    */
   public static class Contenu extends FrameLayout {
      private final int largeurModele, hauteurModele;

      public Contenu(Context ctx, int largeurModele, int hauteurModele) {
         super(ctx);
         this.largeurModele = dp(ctx, largeurModele);
         this.hauteurModele = dp(ctx, hauteurModele);
      }

      /** Adds a control's view at its place. */
      public void ajouter(m0_2 c, View v) {
         Place lp = new Place(c);
         c.placer(lp, getContext(), 0, 0);
         addView(v, lp);
      }

      @Override
      protected void onMeasure(int largeur, int hauteur) {
         int dl = ecart(largeur, largeurModele), dh = ecart(hauteur, hauteurModele);
         for (int i = 0; i < getChildCount(); i++) {
            ViewGroup.LayoutParams lp = getChildAt(i).getLayoutParams();
            if (lp instanceof Place) ((Place) lp).champ.placer((Place) lp, getContext(), dl, dh);
         }
         super.onMeasure(largeur, hauteur);
      }

      private static int ecart(int mesure, int modele) {
         return modele > 0 && MeasureSpec.getMode(mesure) == MeasureSpec.EXACTLY ? MeasureSpec.getSize(mesure) - modele : 0;
      }
   }

   private static final class Place extends FrameLayout.LayoutParams {
      final m0_2 champ;

      Place(m0_2 champ) {
         super(0, 0);
         this.champ = champ;
      }
   }

   @Override
   public void detruireVue() {
      super.detruireVue();
      for (m0_2 c : champs.values()) c.detruireVue();
   }
}
