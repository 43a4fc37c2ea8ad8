// Stand-in for the runtime's looper control: written from this project's calls.
package fr.pcsoft.wdjava.ui.champs.zr;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.champs.WDChampUI;
import fr.pcsoft.wdjava.ui.champs.m0_2;
import fr.pcsoft.wdjava.ui.e_2;

/**
 * A looper: rows of values, one per attribute (WDAttributZR) and per row control, in the order
 * the code adds them. The row in context is the one being displayed (affichageLigne) or else the
 * selected one: attributes and row controls read and write that row. Shown as a scrolling
 * vertical list of row views; a tap on a row selects it and runs selectionLigne.
 */
public class WDZoneRepetee extends WDChampUI {

   protected final List<WDAttributZR> attributs = new ArrayList<>();
   protected final Map<String, m0_2> champsLigne = new LinkedHashMap<>();
   private final Map<String, WDObjet> valeursInitiales = new HashMap<>();
   protected final List<Map<String, WDObjet>> lignes = new ArrayList<>();
   /** Selected row (1-based), -1 when none. */
   protected int selection = -1;
   /** Row being displayed while affichageLigne runs, else 0. */
   protected int ligneAffichee;
   protected int largeurLigne, hauteurLigne;
   private boolean enAffichage;

   // ---- structure ----------------------------------------------------------------------------

   public void ajouterAttributZR(WDAttributZR attribut) {
      attribut.setZoneRepetee(this);
      attributs.add(attribut);
   }

   public void ajouterChamp(String nom, m0_2 champ) {
      champsLigne.put(e_2.normaliser(nom), champ);
      if (champ instanceof WDChampUI) ((WDChampUI) champ).setZoneRepetee(this);
      valeursInitiales.put(e_2.normaliser(nom), champ.getValeur().getClone());
   }

   /** Row controls' values are columns of their own: nothing more to create. */
   public void creerAttributAuto() { }

   @Override
   public List<m0_2> getChampsFils() {
      return new ArrayList<>(champsLigne.values());
   }

   @Override
   public WDObjet getElement(String nom) {
      String n = e_2.normaliser(nom);
      for (WDAttributZR a : attributs) if (e_2.normaliser(a.getNom()).equals(n)) return a;
      m0_2 c = champsLigne.get(n);
      return c != null ? c : super.getElement(nom);
   }

   // ---- rows -----------------------------------------------------------------------------------

   public int getNbLignes() { return lignes.size(); }

   /** Row in context: the one displayed by affichageLigne, else the selected one (0 when none). */
   public int getLigneContexte() {
      if (ligneAffichee > 0) return ligneAffichee;
      return selection >= 1 && selection <= lignes.size() ? selection : 0;
   }

   public int getSelection() {
      return selection >= 1 && selection <= lignes.size() ? selection : -1;
   }

   private static String cle(m0_2 c) { return e_2.normaliser(c.getNom()); }

   /** A new row with every column at its default: attributes empty, controls at their initial value. */
   private Map<String, WDObjet> nouvelleLigne() {
      Map<String, WDObjet> l = new HashMap<>();
      for (WDAttributZR a : attributs) l.put(cle(a), new WDChaineU(""));
      for (Map.Entry<String, m0_2> e : champsLigne.entrySet()) {
         WDObjet v = valeursInitiales.get(e.getKey());
         l.put(e.getKey(), v == null ? new WDChaineU("") : v.getClone());
      }
      return l;
   }

   /** Columns filled by position: attributes first, then the controls no attribute feeds. */
   private List<String> colonnes() {
      List<String> cols = new ArrayList<>();
      for (WDAttributZR a : attributs) cols.add(cle(a));
      for (Map.Entry<String, m0_2> e : champsLigne.entrySet()) {
         boolean alimente = false;
         for (WDAttributZR a : attributs) alimente |= a.getChampAssocie() == e.getValue() && a.isProprieteValeur();
         if (!alimente) cols.add(e.getKey());
      }
      return cols;
   }

   /** Adds a row with the values in column order; returns its number. */
   public int ajouterLigne(WDObjet[] valeurs) {
      Map<String, WDObjet> l = nouvelleLigne();
      List<String> cols = colonnes();
      for (int i = 0; i < valeurs.length && i < cols.size(); i++) {
         WDObjet v = valeurs[i] == null ? new WDChaineU("") : valeurs[i].getValeur();
         l.put(cols.get(i), v.getClone());
      }
      lignes.add(l);
      propagerAttributs(l);
      majVue();
      return lignes.size();
   }

   /** Adds a row from a tab-separated text. */
   public int ajouterLigne(String ligne) {
      String[] parts = (ligne == null ? "" : ligne).split("\t", -1);
      WDObjet[] v = new WDObjet[parts.length];
      for (int i = 0; i < parts.length; i++) v[i] = new WDChaineU(parts[i]);
      return ajouterLigne(v);
   }

   /** Attributes bound to a control's value also give that control's column. */
   private void propagerAttributs(Map<String, WDObjet> l) {
      for (WDAttributZR a : attributs) {
         if (a.getChampAssocie() != null && a.isProprieteValeur()) l.put(cle(a.getChampAssocie()), l.get(cle(a)).getClone());
      }
   }

   public void supprimerLigne(int i) {
      if (i < 1 || i > lignes.size()) return;
      lignes.remove(i - 1);
      if (selection == i) selection = -1;
      else if (selection > i) selection--;
      majVue();
   }

   public void supprimerTout() {
      lignes.clear();
      selection = -1;
      majVue();
   }

   /** Selects a row (loading its values into the row controls); -1 or 0 deselects. */
   public void selectionner(int i) {
      selection = i >= 1 && i <= lignes.size() ? i : -1;
      if (selection > 0) lireEnregistrement(selection);
      if (selection > 0) chargerLigne(selection);
      majVue();
   }

   /** A tap in a row: select it before the row control's event runs. */
   public void selectionnerDepuisLigne(int i) {
      selection = i;
      lireEnregistrement(i);
      chargerLigne(i);
   }

   /** First row (from a given one) where the attribute or control has the value, else -1. */
   public int chercher(m0_2 colonne, WDObjet valeur, int depuis) {
      String k = cle(colonne);
      for (int i = Math.max(1, depuis); i <= lignes.size(); i++) {
         WDObjet v = lignes.get(i - 1).get(k);
         if (v != null && v.opEgal(valeur, 0)) return i;
      }
      return -1;
   }

   /** Value of a column (attribute or control name) in a row. */
   public WDObjet getCellule(int ligne, String nom) {
      if (ligne < 1 || ligne > lignes.size()) return new WDChaineU("");
      WDObjet v = lignes.get(ligne - 1).get(e_2.normaliser(nom));
      return v == null ? new WDChaineU("") : v;
   }

   public void setCellule(int ligne, String nom, WDObjet valeur) {
      if (ligne < 1 || ligne > lignes.size()) return;
      String k = e_2.normaliser(nom);
      WDObjet v = valeur == null ? new WDChaineU("") : valeur.getValeur().getClone();
      lignes.get(ligne - 1).put(k, v);
      for (WDAttributZR a : attributs) {
         if (cle(a).equals(k) && a.getChampAssocie() != null) {
            if (a.isProprieteValeur()) lignes.get(ligne - 1).put(cle(a.getChampAssocie()), v.getClone());
            if (ligne == getLigneContexte()) a.appliquer(v);
         }
      }
      m0_2 c = champsLigne.get(k);
      if (c != null && ligne == getLigneContexte()) c.setValeur(v);
      if (!enAffichage) majVue();
   }

   /** Puts a row's values into the row controls (values, and properties fed by attributes or set for the row). */
   public void chargerLigne(int i) {
      if (i < 1 || i > lignes.size()) return;
      Map<String, WDObjet> l = lignes.get(i - 1);
      ligneChargee = l;
      for (Map.Entry<String, m0_2> e : champsLigne.entrySet()) {
         WDObjet v = l.get(e.getKey());
         if (v != null) e.getValue().setValeur(v);
      }
      for (WDAttributZR a : attributs) a.appliquer(l.get(cle(a)));
      for (Map.Entry<String, WDObjet> e : proprietesDefaut.entrySet()) {
         String[] k = e.getKey().split("#");
         WDObjet v = l.get(e.getKey());
         champsLigne.get(k[0]).setProp(EWDPropriete.valueOf(k[1]), v != null ? v : e.getValue());
      }
   }

   /** Properties of row controls set for one row (row.control..Visible): the control's own value is the other rows' default. */
   private final Map<String, WDObjet> proprietesDefaut = new HashMap<>();

   /** A row control's property set (by the control) while a row is in context: kept for that row, shown again at its redraws. */
   public void retenirProprieteLigne(m0_2 champ, EWDPropriete p, WDObjet v) {
      int ligne = getLigneContexte();
      String k = cle(champ) + "#" + p.name();
      if (ligne < 1 || !champsLigne.containsKey(cle(champ))) return;
      if (!proprietesDefaut.containsKey(k)) proprietesDefaut.put(k, champ.getProp(p).getValeur().getClone());
      lignes.get(ligne - 1).put(k, v.getValeur().getClone());
   }

   void setProprieteLigne(int ligne, String nom, EWDPropriete p, WDObjet v) {
      if (ligne < 1 || ligne > lignes.size()) return;
      m0_2 c = champsLigne.get(e_2.normaliser(nom));
      String k = e_2.normaliser(nom) + "#" + p.name();
      if (!proprietesDefaut.containsKey(k)) proprietesDefaut.put(k, c.getProp(p).getValeur().getClone());
      lignes.get(ligne - 1).put(k, v.getValeur().getClone());
      if (ligne == getLigneContexte()) c.setProp(p, v);
      if (!enAffichage) majVue();
   }

   /** The row whose values the row controls were last loaded with. */
   private Map<String, WDObjet> ligneChargee;

   /** Keeps in a row what its controls now hold (after an event ran in that row), unless they were since loaded with another row (the event refilled the list). */
   public void sauverLigne(int i) {
      if (i < 1 || i > lignes.size() || lignes.get(i - 1) != ligneChargee) return;
      Map<String, WDObjet> l = lignes.get(i - 1);
      for (Map.Entry<String, m0_2> e : champsLigne.entrySet()) l.put(e.getKey(), e.getValue().getValeur().getClone());
      for (WDAttributZR a : attributs) {
         if (a.getChampAssocie() != null && a.isProprieteValeur()) l.put(cle(a), a.getChampAssocie().getValeur().getClone());
      }
   }

   /** The data file or query the rows were read from, and the record of each row read from it. */
   private WDObjet sourceLue;
   private final Map<Map<String, WDObjet>, Long> enregistrements = new IdentityHashMap<>();

   /** Makes row i's record the current one of the source it was read from (as its display and selection read it). */
   protected void lireEnregistrement(int i) {
      Long position = i >= 1 && i <= lignes.size() ? enregistrements.get(lignes.get(i - 1)) : null;
      if (sourceLue != null && position != null && position >= 0) SourceHF.positionner(sourceLue, position);
   }

   /** A row, as get(i) gives it: its columns by name. */
   public class Ligne extends WDObjet {
      final int indice;
      private final Map<EWDPropriete, WDObjet> props = new HashMap<>();

      Ligne(int indice) { this.indice = indice; }

      @Override
      public WDObjet get(String nom) {
         final String n = nom;
         return new WDObjet() {
            @Override
            public WDObjet getValeur() { return getCellule(indice, n); }

            @Override
            public void setValeur(WDObjet v) { setCellule(indice, n, v); }

            @Override
            public WDObjet getProp(EWDPropriete p) {
               WDObjet v = p == EWDPropriete.PROP_VALEUR ? null : lignes.size() >= indice && indice >= 1 ? lignes.get(indice - 1).get(e_2.normaliser(n) + "#" + p.name()) : null;
               return v != null ? v : super.getProp(p);
            }

            @Override
            public void setProp(EWDPropriete p, WDObjet v) {
               if (p == EWDPropriete.PROP_VALEUR || !champsLigne.containsKey(e_2.normaliser(n))) super.setProp(p, v);
               else setProprieteLigne(indice, n, p, v);
            }
         };
      }

      @Override
      public WDObjet getValeur() { return new WDEntier4(indice); }

      /** A property of the row itself (e.g. whether it can be swiped), kept with the row. */
      @Override
      public WDObjet getProp(EWDPropriete p) {
         WDObjet v = indice >= 1 && indice <= lignes.size() ? lignes.get(indice - 1).get("#" + p.name()) : props.get(p);
         return v != null ? v : super.getProp(p);
      }

      @Override
      public void setProp(EWDPropriete p, WDObjet v) {
         if (indice >= 1 && indice <= lignes.size()) lignes.get(indice - 1).put("#" + p.name(), v.getValeur().getClone());
         else props.put(p, v.getValeur());
      }
   }

   @Override
   public WDObjet get(int indice) {
      return new Ligne(indice);
   }

   /** Shows the rows again; a looper on a data source reads it again when asked (relire). */
   public void afficher(boolean relire) {
      majVue();
   }

   /** Scrolls the view to show a row. */
   public void positionner(int ligne) {
      LinearLayout liste = getVueListe();
      if (liste != null && ligne >= 1 && ligne <= liste.getChildCount() && vue instanceof ScrollView) {
         ((ScrollView) vue).scrollTo(0, liste.getChildAt(ligne - 1).getTop());
      }
   }

   /**
    * Replaces the rows by the records of a data file or query (read with HF's public calls):
    * each attribute and row control bound to an item (setLiaisonFichier) takes that item's value;
    * the rows follow the browse item when one is given.
    */
   protected void remplirDepuisSource(String source, String parcours, boolean executer) {
      lignes.clear();
      selection = -1;
      if (source == null || source.isEmpty()) return;
      WDObjet src = SourceHF.ouvrir(source, executer);
      sourceLue = src;
      enregistrements.clear();
      Map<Map<String, WDObjet>, WDObjet> ordre = new IdentityHashMap<>();
      List<m0_2> colonnes = new ArrayList<>(attributs);
      colonnes.addAll(champsLigne.values());
      while (SourceHF.enDedans(src)) {
         Map<String, WDObjet> l = nouvelleLigne();
         for (m0_2 c : colonnes) {
            if (c.getRubriqueLiee() == null || c.getRubriqueLiee().isEmpty()) continue;
            // A column bound to another file or query than the one browsed gets nothing from it.
            if (c.getFichierLie() != null && !c.getFichierLie().isEmpty() && !e_2.normaliser(c.getFichierLie()).equals(e_2.normaliser(source))) continue;
            l.put(cle(c), SourceHF.valeur(src, c.getRubriqueLiee()));
         }
         propagerAttributs(l);
         enregistrements.put(l, SourceHF.position(src));
         if (!parcours.isEmpty()) ordre.put(l, SourceHF.valeur(src, parcours));
         lignes.add(l);
         SourceHF.suivant(src);
      }
      if (!parcours.isEmpty()) lignes.sort((a, b) -> WDObjet.compare(ordre.get(a), ordre.get(b), 0));
      if (!lignes.isEmpty()) selection = 1;
      majVue();
   }

   // ---- value and properties -------------------------------------------------------------------

   /** The looper's value is the row in context (0 when none). */
   @Override
   public WDObjet getValeur() {
      return new WDEntier4(getLigneContexte());
   }

   @Override
   public void setValeur(WDObjet v) {
      selectionner(v.getInt());
   }

   @Override
   public WDObjet getProp(EWDPropriete p) {
      if (p == EWDPropriete.PROP_OCCURRENCE) return new WDEntier4(lignes.size());
      return super.getProp(p);
   }

   // ---- events and init setters ------------------------------------------------------------------

   public WDObjet raffraichissementPTR() { return null; }
   public WDObjet chargementElementSupp() { return null; }

   @Override
   public void executerTraitement(int code) {
      if (code == 14) executerEvenement(this::init);
      else super.executerTraitement(code);
   }

   public void setParamAffichage(int a, int b, int c, int largeurLigne, int hauteurLigne) {
      this.largeurLigne = largeurLigne;
      this.hauteurLigne = hauteurLigne;
   }
   public void setModeSelection(int mode) { }
   public void setSaisieEnCascade(boolean b) { }
   public void setEnregistrementSortieLigne(boolean b) { }
   public void setBtnEnrouleDeroule(boolean b) { }
   public void setScrollRapide(boolean b, Object o) { }
   public void setDeplacementParDnd(int d) { }
   /** Swipe panel (internal window) of the rows: the one setSwipe names (left, else right). */
   protected String panneauBalayage = "";

   public void setSwipe(int a, String b, boolean c, boolean d, String e, boolean f, boolean g) {
      panneauBalayage = b != null && !b.isEmpty() ? b : (e == null ? "" : e);
   }

   /** A swipe on row n: selects it and loads the rows' swipe panel, whose buttons then act on it (null when the row's swipe is off). */
   public fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne balayer(int n) {
      if (panneauBalayage.isEmpty()) throw new fr.pcsoft.wdjava.core.erreur.WDException("Pas de balayage dans " + getNom());
      // A row whose swipe was turned off (row..SwipeActive = False) does not swipe: no panel.
      WDObjet actif = n >= 1 && n <= lignes.size() ? lignes.get(n - 1).get("#" + EWDPropriete.PROP_BALAYAGEACTIF.name()) : null;
      if (actif != null && !actif.getBoolean()) return null;
      selectionner(n);
      fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne fi = fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne.resoudre(panneauBalayage);
      fi.chargerDans(null, null, panneauBalayage);
      return fi;
   }
   public void setRecyclageChamp(boolean b) { }
   public void setStyleSeparateurVerticaux(boolean b, int c) { }
   public void setStyleSeparateurHorizontaux(int a, int c) { }
   public void setDessinerLigneVide(boolean b) { }
   public void setCouleurCellule(int a, int b, int c, int d, int e) { }
   public void setImagePlusMoins(String s) { }
   /** Pull to refresh and loading more rows at the end of the list: the events the view runs. */
   private boolean tirerPourRafraichir, chargementSupplementaire;

   public void setPullToRefresh(String a, int b) { tirerPourRafraichir = true; }
   public void setChargementElementSupplementaire(String a, int b) { chargementSupplementaire = true; }
   /** A break: a header above each run of rows with the same value of an item of the source. */
   private WDRuptureZR ruptureHaut;
   private String rubriqueRupture;

   public void declarerLiaisonRupture(WDRuptureZR haut, WDRuptureZR bas, String rubrique) {
      ruptureHaut = haut;
      rubriqueRupture = rubrique;
   }
   public void setCadreFondLigne(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.Cadre c) { }

   // ---- view -----------------------------------------------------------------------------------

   @Override
   protected View creerVue(Context ctx) {
      // Pulled down from the top: the list is refreshed. Scrolled to the end: more rows are loaded.
      ScrollView sv = new ScrollView(ctx) {
         private float depart = Float.NaN;

         @Override
         public boolean dispatchTouchEvent(MotionEvent evenement) {
            if (tirerPourRafraichir && evenement.getActionMasked() == MotionEvent.ACTION_DOWN) depart = getScrollY() == 0 ? evenement.getY() : Float.NaN;
            if (tirerPourRafraichir && evenement.getActionMasked() == MotionEvent.ACTION_UP && evenement.getY() - depart > dp(ctx, 80)) {
               executerEvenement(WDZoneRepetee.this::raffraichissementPTR);
            }
            return super.dispatchTouchEvent(evenement);
         }
      };
      if (chargementSupplementaire) sv.setOnScrollChangeListener((v, x, y, ax, ay) -> {
         if (y > ay && !v.canScrollVertically(1)) executerEvenement(this::chargementElementSupp);
      });
      LinearLayout liste = new LinearLayout(ctx);
      liste.setOrientation(LinearLayout.VERTICAL);
      sv.addView(liste, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
      return sv;
   }

   /** The vertical list of row views inside this looper's view (null when not shown). */
   public LinearLayout getVueListe() {
      return vue instanceof ViewGroup && ((ViewGroup) vue).getChildCount() > 0
            && ((ViewGroup) vue).getChildAt(0) instanceof LinearLayout ? (LinearLayout) ((ViewGroup) vue).getChildAt(0) : null;
   }

   @Override
   protected void majVue() {
      super.majVue();
      LinearLayout liste = getVueListe();
      if (liste == null || enAffichage) return;
      enAffichage = true;
      try {
         liste.removeAllViews();
         Context ctx = liste.getContext();
         String groupe = null;
         for (int i = 1; i <= lignes.size(); i++) {
            View ligne = creerVueLigne(ctx, i);
            if (ruptureHaut != null && sourceLue != null && ruptureHaut.isVisible()) {
               String valeur = SourceHF.valeur(sourceLue, rubriqueRupture).getString();
               if (!valeur.equals(groupe)) liste.addView(ruptureHaut.creerVueEntete(ctx, valeur));
               groupe = valeur;
            }
            liste.addView(ligne);
         }
      } finally {
         ligneAffichee = 0;
         enAffichage = false;
      }
      if (getSelection() > 0) {
         lireEnregistrement(getSelection());
         chargerLigne(getSelection());
      }
   }

   /** Rows whose display event already ran: it runs once a row, not at each redraw of the list. */
   private final java.util.Set<Map<String, WDObjet>> affichees = java.util.Collections.newSetFromMap(new IdentityHashMap<>());

   /** One row: its controls laid out at their positions, after affichageLigne ran for it. */
   private View creerVueLigne(Context ctx, int i) {
      ligneAffichee = i;
      lireEnregistrement(i);
      chargerLigne(i);
      if (ecouteAffichageLigne && affichees.add(lignes.get(i - 1))) executerEvenement(this::affichageLigne);
      final int n = i;
      final boolean gestes = ecouteDoubleTape || !panneauBalayage.isEmpty();
      // The row sees its gestures before its children do: a swipe over a clickable child swipes the row; the children then drop it.
      e_2.Contenu ligne = new e_2.Contenu(ctx, largeurLigne > 0 ? largeurLigne : largeur, hauteurLigne) {
         @Override
         public boolean dispatchTouchEvent(MotionEvent evenement) {
            if (gestes && evenement.getActionMasked() == MotionEvent.ACTION_DOWN) ligneTouchee = n;
            if (!gestes || !geste(ctx).onTouchEvent(evenement)) return super.dispatchTouchEvent(evenement);
            MotionEvent annule = MotionEvent.obtain(evenement);
            annule.setAction(MotionEvent.ACTION_CANCEL);
            super.dispatchTouchEvent(annule);
            return true;
         }
      };
      ligne.setTag(i);
      ligne.setSelected(i == selection);
      List<m0_2> tri = new ArrayList<>(champsLigne.values());
      tri.sort((a, b) -> Integer.compare(a.getAltitude(), b.getAltitude()));
      for (m0_2 c : tri) {
         if (!(c instanceof WDChampUI) || !c.isVisible()) continue;
         View v = ((WDChampUI) c).creerVueLigne(ctx);
         if (v != null) ligne.ajouter(c, v);
      }
      sauverLigne(i);
      ligne.setOnClickListener(v -> cliquerLigne(n));
      ligne.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            hauteurLigne > 0 ? dp(ctx, hauteurLigne) : ViewGroup.LayoutParams.WRAP_CONTENT));
      return ligne;
   }

   /**
    * The rows' gestures: a double tap runs doubleClicSurBoutonGauche, a swipe shows the swipe panel.
    * One detector for the looper, as a tap redraws the rows between the two taps of a double tap.
    */
   private GestureDetector geste;
   private int ligneTouchee;

   private GestureDetector geste(Context ctx) {
      if (geste == null) geste = new GestureDetector(ctx, new GestureDetector.SimpleOnGestureListener() {
         @Override
         public boolean onDoubleTap(MotionEvent evenement) {
            if (!ecouteDoubleTape) return false;
            selectionnerDepuisLigne(ligneTouchee);
            executerEvenement(WDZoneRepetee.this::doubleClicSurBoutonGauche);
            return true;
         }

         @Override
         public boolean onFling(MotionEvent debut, MotionEvent fin, float vx, float vy) {
            if (panneauBalayage.isEmpty() || Math.abs(vx) <= Math.abs(vy)) return false;
            montrerBalayage(ligneTouchee);
            return true;
         }
      });
      return geste;
   }

   /** A swipe across row n's view: the swipe panel shows over that row. */
   private void montrerBalayage(int n) {
      fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne panneau = balayer(n);
      LinearLayout liste = getVueListe();
      View ligne = liste == null ? null : liste.findViewWithTag(n);
      if (panneau == null || !(ligne instanceof FrameLayout)) return;
      View v = panneau.construireVue(ligne.getContext());
      if (v.getParent() instanceof ViewGroup) ((ViewGroup) v.getParent()).removeView(v);
      ((FrameLayout) ligne).addView(v, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
   }

   /** A tap on row n: selects it and runs selectionLigne. */
   public void cliquerLigne(int n) {
      selectionnerDepuisLigne(n);
      if (ecouteSelection) executerEvenement(this::selectionLigne);
      sauverLigne(n);
      majVue();
   }
}
