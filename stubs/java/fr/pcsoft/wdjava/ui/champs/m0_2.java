// Stand-in for the runtime's base of every control: written from this project's calls.
package fr.pcsoft.wdjava.ui.champs;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne;
import fr.pcsoft.wdjava.ui.e_2;

/**
 * Base of every control (and, through e_2, of windows). It holds the state the generated init
 * setters give (name, label, value, visibility, state, position and size, owner window) and an
 * Android View built lazily by {@link #construireVue(Context)} from {@link #creerVue(Context)},
 * which each control type overrides. Setters that only describe looks are stored or ignored.
 */
public class m0_2 extends WDObjet {

   /** A font as the generated code describes it (name, size: negative = points, style flags). */
   public static final class Police {
      public final String nom;
      public final float taille;
      public final int a, style;
      public final float echelle, angle;

      public Police(String nom, float taille, int a, int style, float echelle, float angle) {
         this.nom = nom;
         this.taille = taille;
         this.a = a;
         this.style = style;
         this.echelle = echelle;
         this.angle = angle;
      }

      /** Size in sp for a TextView. */
      public float getTailleSp() {
         return taille < 0 ? -taille * 1.6f : (taille == 0 ? 14f : taille);
      }

      public boolean isGras() {
         return (style & 1) != 0;
      }
   }

   protected String nom = "";
   protected int type;
   protected long quid;
   protected String libelle = "";
   protected String bulle = "";
   protected String note = "";
   protected boolean visible = true;
   /** 0 active, 1 read only, 4 greyed (as the code's PROP_ETAT values). */
   protected int etat;
   protected int x, y, largeur, hauteur;
   /** Anchoring: flags (8 width, 2 height, 4 x, 1 y) and the per-thousand rates of width, height, x, y. */
   protected int ancrage, tauxLargeur, tauxHauteur, tauxX, tauxY;
   protected int plan, altitude, opacite = 100;
   protected boolean presenceLibelle = true;
   protected boolean persistant;
   protected int couleurLibelle = -1, couleurFondLibelle = -1;
   /** Background colour set by the code (PROP_COULEURFOND); -1: the frame's own. */
   protected int couleurFond = -1;
   protected Police police;
   protected WDCadreFactory.Cadre cadreExterieur;
   protected String fichierLie, rubriqueLiee;
   protected WDObjet valeur = new WDChaineU("");
   protected boolean initialise;

   /** Owner: the window or internal window the control belongs to. */
   protected e_2 fenetreMere;
   /** Internal window shown by this control (internal-window fields, sliding menus). */
   protected String nomFenetreInterneSource;
   protected WDFenetreInterne fenetreInterneSource;

   protected View vue;

   // ---- generated init setters ------------------------------------------------------------------

   public void initialiserObjet() {
   }

   public void initialiserSousObjets() {
   }

   public void activerEcoute() {
   }

   public void terminerInitialisation() {
      initialise = true;
   }

   public void setQuid(long quid) { this.quid = quid; }
   public void setChecksum(String checksum) { }
   public void setNom(String nom) { this.nom = nom == null ? "" : nom; }
   public void setType(int type) { this.type = type; }
   public void setBulle(String bulle) { this.bulle = bulle; }
   public void setLibelle(String libelle) { this.libelle = libelle == null ? "" : libelle; majVue(); }
   public void setNote(String note, String noteAudio) { this.note = note; }
   public void setMenuContextuelSysteme() { }
   public void setCurseurSouris(int curseur) { }
   public void setNavigable(boolean navigable) { }
   public void setEtatInitial(int etat) { this.etat = etat; }
   public void setPositionInitiale(int x, int y) { this.x = x; this.y = y; }
   public void setTailleInitiale(int l, int h) { this.largeur = l; this.hauteur = h; }
   public void setPlan(int plan) { this.plan = plan; }
   public void setTailleMin(int l, int h) { }
   public void setTailleMax(int l, int h) { }
   public void setVisibleInitial(boolean visible) { this.visible = visible; }
   public void setAltitude(int altitude) { this.altitude = altitude; }
   public void setAncrageInitial(int ancrage, int a, int b, int c, int d, int e, boolean f) {
      this.ancrage = ancrage;
      tauxLargeur = a;
      tauxHauteur = b;
      tauxX = c;
      tauxY = d;
   }
   public void setNumTab(int n) { }
   public void setLettreAppel(int lettre) { }
   public void setTauxParallaxe(int a, int b, boolean c) { }
   public void setPresenceLibelle(boolean presence) { this.presenceLibelle = presence; }
   public void setOpacite(int opacite) { this.opacite = opacite; }
   public void setParamAnimationChamp(int a, int b, int c) { }
   public void setCadreExterieur(WDCadreFactory.Cadre cadre, int a, int b, int c, int d) { this.cadreExterieur = cadre; }
   public void setCadreExterieur(WDCadreFactory.Cadre cadre) { this.cadreExterieur = cadre; }
   public void setValeurInitiale(String v) { this.valeur = new WDChaineU(v == null ? "" : v); }
   public void setPersistant(boolean persistant) { this.persistant = persistant; }
   public void setRectLibelle(int x, int y, int l, int h) { }
   public void setRectCompPrincipal(int x, int y, int l, int h) { }
   public void setCadrageHorizontal(int cadrage) { }
   public void setLiaisonFichier(String fichier, String rubrique) { this.fichierLie = fichier; this.rubriqueLiee = rubrique; }

   public void setStyleLibelle(int couleur, Police police, int a, int b, int c) {
      this.couleurLibelle = couleur;
      this.police = police;
   }

   public void setStyleLibelle(int couleur, int couleurFond, Police police, int a, int b, int c, int d) {
      this.couleurLibelle = couleur;
      this.couleurFondLibelle = couleurFond;
      this.police = police;
   }

   public Police creerPolice_GEN(String nom, float taille, int a, int style, float echelle, float angle) {
      return new Police(nom, taille, a, style, echelle, angle);
   }

   /** Owner window of the control (generated code: setFenetre(getWDFenetreThis())). */
   public void setFenetre(e_2 fenetre) { this.fenetreMere = fenetre; }

   /** Owner internal window of the control (setFenetreInterne(getWDFenetreInterneThis())). */
   public void setFenetreInterne(e_2 fenetreInterne) { this.fenetreMere = fenetreInterne; }

   /** Internal window this control shows, by name (internal-window fields, sliding menus). */
   public void setFenetreInterne(String nom) {
      this.nomFenetreInterneSource = nom;
      this.fenetreInterneSource = null;
   }

   // ---- state ----------------------------------------------------------------------------------

   public String getNom() { return nom; }
   public String getLibelle() { return libelle; }
   public boolean isVisible() { return visible; }
   public int getEtat() { return etat; }
   public int getPosX() { return x; }
   public int getPosY() { return y; }
   public int getLargeur() { return largeur; }
   public int getHauteur() { return hauteur; }
   public int getAltitude() { return altitude; }
   public String getFichierLie() { return fichierLie; }
   public String getRubriqueLiee() { return rubriqueLiee; }

   /** Direct owner: a window or an internal window (null for a free-standing control). */
   public e_2 getFenetreMere() { return fenetreMere; }

   /** The window (not internal) the control is shown in, following internal windows to their host. */
   public WDFenetre getFenetrePrincipale() {
      return fenetreMere == null ? null : fenetreMere.getFenetrePrincipale();
   }

   /** Internal window loaded in this control (loads it by name the first time). */
   public WDFenetreInterne getFenetreInterneSource() {
      if (fenetreInterneSource == null && nomFenetreInterneSource != null && !nomFenetreInterneSource.isEmpty()) {
         fenetreInterneSource = WDFenetreInterne.charger(nomFenetreInterneSource, this);
      }
      return fenetreInterneSource;
   }

   /** Internal window loaded in this control, without loading one. */
   public WDFenetreInterne getFenetreInterneSourceChargee() {
      return fenetreInterneSource;
   }

   public String getNomFenetreInterneSource() {
      return nomFenetreInterneSource;
   }

   /** Replaces the internal window shown by this control and rebuilds its view if shown. */
   public void setFenetreInterneSource(WDFenetreInterne fi) {
      WDFenetreInterne ancienne = fenetreInterneSource;
      fenetreInterneSource = fi;
      nomFenetreInterneSource = fi == null ? "" : fi.getNom();
      if (ancienne != null && ancienne != fi) ancienne.detruireVue();
      if (vue instanceof FrameLayout && (ancienne != null || ((FrameLayout) vue).getChildCount() == 0)) montrerFenetreInterne((FrameLayout) vue);
      majVue();
   }

   /** Data source of the control (the query or file a looper browses); null when it has none. */
   public WDObjet getSourceDonnees() {
      return null;
   }

   // ---- value ----------------------------------------------------------------------------------

   @Override
   public WDObjet getValeur() {
      return valeur;
   }

   @Override
   public void setValeur(WDObjet v) {
      WDObjet nv = v == null ? new WDChaineU("") : v.getValeur();
      if (nv == null) nv = new WDChaineU("");
      valeur = nv.getClone();
      majVue();
   }

   @Override
   public WDObjet getProp(EWDPropriete p) {
      switch (p) {
         case PROP_NOM: return new WDChaineU(nom);
         case PROP_LIBELLE: return new WDChaineU(libelle);
         case PROP_VISIBLE: return new WDBooleen(visible);
         case PROP_ETAT: return new WDEntier4(etat);
         case PROP_BULLE: return new WDChaineU(bulle);
         case PROP_NOTE: return new WDChaineU(note);
         case PROP_FENETRESOURCE: return new WDChaineU(nomFenetreInterneSource == null ? "" : nomFenetreInterneSource);
         default: return super.getProp(p);
      }
   }

   @Override
   public void setProp(EWDPropriete p, WDObjet v) {
      switch (p) {
         case PROP_NOM: nom = v.getString(); return;
         case PROP_LIBELLE: setLibelle(v.getString()); return;
         case PROP_VISIBLE: visible = v.getBoolean(); majVue(); return;
         case PROP_ETAT: etat = v.getInt(); majVue(); return;
         case PROP_BULLE: bulle = v.getString(); return;
         case PROP_NOTE: note = v.getString(); return;
         // An empty value (a looper row whose attribute was not set) leaves the frame's own colour.
         case PROP_COULEURFOND: couleurFond = v.getString().isEmpty() ? -1 : v.getInt(); majVue(); return;
         default: super.setProp(p, v);
      }
   }

   /** A child element by name (containers override; windows look in their controls). */
   public WDObjet getElement(String nom) {
      WDFenetreInterne fi = getFenetreInterneSource();
      if (fi != null) return fi.getElement(nom);
      return null;
   }

   /** Calls a procedure of the internal window this control shows (by its name or method name). */
   public WDObjet invoquerMethode(String nom, WDObjet... args) {
      WDFenetreInterne fi = getFenetreInterneSource();
      if (fi == null) throw new fr.pcsoft.wdjava.core.erreur.WDException("Procédure " + nom + " inconnue dans " + this.nom);
      return fi.invoquerMethode(nom, args);
   }

   @Override
   public WDObjet get(String nom) {
      WDObjet e = getElement(nom);
      return e != null ? e : super.get(nom);
   }

   // ---- events ---------------------------------------------------------------------------------

   /** Init event (the generated controls override it and call super first). */
   public void init() {
   }

   /** What the control does once its init event ran (a looper on a query fills itself then). */
   public void apresInit() {
   }

   /**
    * Runs one event of this control in its context (MoiMeme, its window), on the calling thread;
    * a "return to user" raised inside ends the event quietly. Controls dispatch their Android
    * listeners through this.
    */
   public final void executerEvenement(Runnable evenement) {
      WDContexte.executer(this, getFenetrePrincipale(), evenement);
   }

   /** Runs the processing of the given code (14 = init); types add theirs (click, selection...). */
   public void executerTraitement(int code) {
      if (code == 14) executerEvenement(this::init);
   }

   /** Child controls for init and layout (containers override). */
   public java.util.List<m0_2> getChampsFils() {
      return java.util.Collections.emptyList();
   }

   // ---- view -----------------------------------------------------------------------------------

   protected boolean isAvecAscenseurAuto() {
      return false;
   }

   /**
    * Builds this control's Android view; each control type overrides it. By default a control that
    * shows an internal window (internal-window field, action-bar zone, sliding menu) is a frame
    * holding that window's view; any other shows nothing (null).
    */
   protected View creerVue(Context ctx) {
      if (nomFenetreInterneSource == null && fenetreInterneSource == null) return null;
      FrameLayout cadre = new FrameLayout(ctx);
      poserCadre(cadre);
      montrerFenetreInterne(cadre);
      return cadre;
   }

   /** Gives a view this control's frame as its background, when the frame draws something. */
   protected void poserCadre(View v) {
      GradientDrawable d = cadreExterieur == null ? null : cadreExterieur.creerDrawable();
      if (d != null) v.setBackground(d);
   }

   /** Puts the view of the internal window shown by this control in the frame. */
   protected void montrerFenetreInterne(FrameLayout cadre) {
      cadre.removeAllViews();
      WDFenetreInterne fi = getFenetreInterneSource();
      View v = fi == null ? null : fi.construireVue(cadre.getContext());
      if (v == null) return;
      if (v.getParent() instanceof ViewGroup) ((ViewGroup) v.getParent()).removeView(v);
      cadre.addView(v, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
   }

   public View getVue() {
      return vue;
   }

   /** The view of the control, built the first time. */
   public View construireVue(Context ctx) {
      if (vue == null) {
         vue = creerVue(ctx);
         if (vue != null) majVue();
      }
      return vue;
   }

   /** Forgets the view (its activity is gone). */
   public void detruireVue() {
      vue = null;
      if (fenetreInterneSource != null) fenetreInterneSource.detruireVue();
   }

   /** Shows the current state in the view; types override to show their content (call super). */
   protected void majVue() {
      if (vue == null) return;
      vue.setVisibility(visible ? View.VISIBLE : View.GONE);
      vue.setEnabled(etat != 4);
      vue.setAlpha(opacite / 100f);
      if (bulle != null && !bulle.isEmpty()) vue.setContentDescription(bulle);
      if (couleurFond != -1) {
         GradientDrawable fond = cadreExterieur == null ? null : cadreExterieur.creerDrawable();
         if (fond == null) fond = new GradientDrawable();
         fond.setColor(WDCadreFactory.couleurWLVersAndroid(couleurFond));
         vue.setBackground(fond);
      }
   }

   /**
    * Sets the place of this control's view in a parent that is dl, dh pixels larger than its design
    * size: the control moves and grows by the rates of its anchoring.
    */
   public void placer(FrameLayout.LayoutParams lp, Context ctx, int dl, int dh) {
      lp.width = largeur > 0 ? Math.max(0, dp(ctx, largeur) + ((ancrage & 8) != 0 ? dl * tauxLargeur / 1000 : 0)) : ViewGroup.LayoutParams.WRAP_CONTENT;
      lp.height = hauteur > 0 ? Math.max(0, dp(ctx, hauteur) + ((ancrage & 2) != 0 ? dh * tauxHauteur / 1000 : 0)) : ViewGroup.LayoutParams.WRAP_CONTENT;
      lp.leftMargin = dp(ctx, x) + ((ancrage & 4) != 0 ? dl * tauxX / 1000 : 0);
      lp.topMargin = dp(ctx, y) + ((ancrage & 1) != 0 ? dh * tauxY / 1000 : 0);
   }

   /** Pixels for a size in the code's units (density-independent pixels). */
   public static int dp(Context ctx, int v) {
      return Math.round(v * ctx.getResources().getDisplayMetrics().density);
   }
}
