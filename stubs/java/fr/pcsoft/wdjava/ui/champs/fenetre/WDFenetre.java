// Stand-in for the runtime's window: written from this project's calls.
package fr.pcsoft.wdjava.ui.champs.fenetre;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne;
import fr.pcsoft.wdjava.ui.champs.m0_2;
import fr.pcsoft.wdjava.ui.champs.slidingmenu.WDSlidingMenu;
import fr.pcsoft.wdjava.ui.e_2;

/**
 * A window. Opening builds its model and runs its init events, then starts its WDActiviteFenetre
 * (the window class's nested activity), which shows the controls. Closing runs its closing event,
 * finishes the activity and tells the parent (fermetureFenetreFille) with this window as
 * MaFenêtreFille and its return value.
 */
public class WDFenetre extends e_2 {
   /** State values of fenEtat: 0 active, 4 greyed, 8 not open. */
   public static final int ETAT_ACTIF = 0, ETAT_INEXISTANT = 8;

   private static final List<WDFenetre> ouvertes = new ArrayList<>();

   private WDFenetre parent;
   private WDActivite activite;
   private boolean ouverte;
   private int etatFenetre;
   private WDObjet valeurRetour = new WDChaineU("");
   private final Map<Integer, Object> coulissants = new TreeMap<>();
   private Object actionBar, menuPrincipal;
   /** Windows opened while this one was not shown yet: shown once it is (so they come on top). */
   private final List<WDFenetre> enAttente = new ArrayList<>();

   // ---- generated overrides -------------------------------------------------------------------------

   public WDFenetre getWDFenetreThis() { return this; }

   @Override
   public WDFenetre getFenetrePrincipale() { return this; }

   public int getModeActionBar() { return 0; }
   public int getModeBarreSysteme() { return 1; }
   public boolean isMasquageAutomatiqueActionBar() { return false; }
   public boolean isAvecBarreDeTitre() { return true; }
   public boolean isIgnoreModeNuit() { return false; }
   public boolean isGabaritSombre() { return false; }
   public boolean isMaximisee() { return true; }
   public String getNomGabarit() { return ""; }

   @Override
   public boolean isAvecAscenseurAuto() { return false; }

   /** "Display update request" event: runs once the window is shown. */
   public void demandeMAJAffichage() { }

   /** Closing event of the window. */
   public void fermetureFenetre() { }

   /** Event run when a child window closes (WDContexte.getMaFenetreFille() is that child). */
   public void fermetureFenetreFille() { }

   public void setCouleur(int couleur) { }
   public void setTitre(String titre) { setLibelle(titre); }
   public void setPositionFenetre(int position) { }
   public void setGFI(boolean gfi) { }
   public void setAnimationFenetre(int animation) { }
   public void setImageFond(String image, int a, int b, int c) { }
   public void setCouleurTexteAutomatique(int couleur) { }
   public void setCouleurBarreSysteme(int couleur) { }
   public void setCopieEcranAutorisee(boolean autorisee) { }

   public void ajouterActionBar(Object actionBar) { this.actionBar = actionBar; }
   public Object getActionBar() { return actionBar; }
   public void ajouterMenuPrincipal(Object menu) { this.menuPrincipal = menu; }
   /**
    * A sliding menu (closed at first) on a side (0 = left). Its internal window is loaded at once,
    * so the window's global declarations can already reach it (FEN_Principale_MAIL fills FI_Sliding).
    */
   public void ajouterSlidingMenu(Object menu, int cote) {
      coulissants.put(cote, menu);
      if (menu instanceof m0_2) ((m0_2) menu).setVisibleInitial(false);
      getFenetreCoulissante(cote);
   }

   public Object getMenuPrincipal() { return menuPrincipal; }
   public Object getSlidingMenu(int cote) { return coulissants.get(cote); }

   /** The internal window shown by the sliding menu on that side (0 = left). */
   public WDFenetreInterne getFenetreCoulissante(int cote) {
      Object m = coulissants.get(cote);
      return m instanceof m0_2 ? ((m0_2) m).getFenetreInterneSource() : null;
   }

   @Override
   protected void initialiserAnnexes() {
      for (Integer cote : coulissants.keySet()) getFenetreCoulissante(cote);
   }

   /** The window's content, with its sliding menus over it (shown when opened). */
   @Override
   protected View creerVue(Context ctx) {
      View contenu = super.creerVue(ctx);
      if (coulissants.isEmpty()) return contenu;
      FrameLayout racine = new FrameLayout(ctx);
      if (contenu != null) racine.addView(contenu, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
      for (Map.Entry<Integer, Object> e : coulissants.entrySet()) {
         if (!(e.getValue() instanceof WDSlidingMenu)) continue;
         View v = ((m0_2) e.getValue()).construireVue(ctx);
         if (v == null) continue;
         if (v.getParent() instanceof ViewGroup) ((ViewGroup) v.getParent()).removeView(v);
         FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(((WDSlidingMenu) e.getValue()).getLargeurPanneau(ctx), ViewGroup.LayoutParams.MATCH_PARENT);
         lp.gravity = e.getKey() == 0 ? Gravity.START : Gravity.END;
         racine.addView(v, lp);
      }
      return racine;
   }

   @Override
   public void detruireVue() {
      super.detruireVue();
      for (Object m : coulissants.values()) if (m instanceof m0_2) ((m0_2) m).detruireVue();
   }

   @Override
   public void setLibelle(String libelle) {
      super.setLibelle(libelle);
      if (activite != null) activite.setTitle(this.libelle);
   }

   // ---- opening and closing -------------------------------------------------------------------------

   /** A window reached by the code: builds its model quietly when it was never opened. */
   public void checkOuverture() {
      if (!modeleConstruit) construireModele(null);
   }

   public boolean isOuverte() { return ouverte; }
   public WDFenetre getParent() { return parent; }
   public WDActivite getActivite() { return activite; }
   public WDObjet getValeurRetour() { return valeurRetour; }
   public void setValeurRetour(WDObjet v) { valeurRetour = v == null ? new WDChaineU("") : v.getValeur().getClone(); }

   /** A window compared with a text is compared by its name (MaFenetreFille = "FEN_..."). */
   @Override
   public boolean opEgal(String x, int flags) { return getNom().equals(x); }

   /** Forgets every open window (a new run starts). */
   public static void reinitialiser() {
      for (WDFenetre f : ouvertes) {
         f.ouverte = false;
         f.activite = null;
         f.parent = null;
      }
      ouvertes.clear();
   }

   public static List<WDFenetre> getFenetresOuvertes() { return new ArrayList<>(ouvertes); }

   public static WDFenetre getDerniereFenetreOuverte() {
      return ouvertes.isEmpty() ? null : ouvertes.get(ouvertes.size() - 1);
   }

   /** Opens the window: model, init events, then its activity is started (shown). */
   public void ouvrir(WDObjet[] params, WDFenetre parent) {
      if (ouverte) {
         afficher();
         return;
      }
      WDFenetre courante = WDContexte.getFenetreEnCours();
      if (!ouvrirModele(params, parent)) return;
      if (courante != null && courante != this && courante.ouverte && courante.activite == null) courante.enAttente.add(this);
      else afficher();
   }

   /** Shows the windows opened while this one was not shown yet. */
   public void afficherEnAttente() {
      List<WDFenetre> l = new ArrayList<>(enAttente);
      enAttente.clear();
      for (WDFenetre f : l) if (f.ouverte) f.afficher();
   }

   /** Opens the model only (the activity is already there or is started by someone else). */
   public boolean ouvrirModele(WDObjet[] params, WDFenetre parent) {
      this.parent = parent;
      valeurRetour = new WDChaineU("");
      etatFenetre = ETAT_ACTIF;
      ouverte = true;
      ouvertes.add(this);
      contenuImpose = null;
      WDFenetre avant = enOuverture;
      enOuverture = this;
      try {
         construireModele(params);
         lancerInit();
      } finally {
         enOuverture = avant;
      }
      return ouverte;
   }

   /** The window whose model is being built while it opens (its activity does not exist yet). */
   private static WDFenetre enOuverture;
   /** A view the code made the activity's content while this window opened: shown instead of its controls. */
   private View contenuImpose;

   public static WDFenetre getFenetreEnOuverture() { return enOuverture; }
   public View getContenuImpose() { return contenuImpose; }
   public void setContenuImpose(View v) { contenuImpose = v; }

   /** Starts the window's activity (the nested WDActiviteFenetre class). */
   public void afficher() {
      Context ctx = WDCollProcAndroid.getActiviteEnCours();
      if (ctx == null) ctx = WDCollProcAndroid.getContexteApplication();
      if (ctx == null) return;
      Intent intent = new Intent(ctx, getClasseActivite());
      if (!(ctx instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      if (activite != null) intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
      ctx.startActivity(intent);
   }

   /** The activity class that shows this window. */
   public Class<?> getClasseActivite() {
      for (Class<?> c = getClass(); c != null && c != WDFenetre.class; c = c.getSuperclass()) {
         try {
            return Class.forName(c.getName() + "$WDActiviteFenetre", false, c.getClassLoader());
         } catch (ClassNotFoundException e) {
            // try the superclass
         }
      }
      throw new WDException("Pas d'activité pour la fenêtre " + getNom());
   }

   /** Called by the activity when it shows this window. */
   public void attacherActivite(WDActivite a) {
      activite = a;
   }

   public void detacherActivite(WDActivite a) {
      if (activite == a) {
         activite = null;
         detruireVue();
      }
   }

   /** Closes the window with a return value (null keeps the current one). */
   public void fermer(WDObjet retour) {
      if (!ouverte) return;
      if (retour != null) setValeurRetour(retour);
      for (WDFenetre f : getFenetresOuvertes()) {
         if (f.parent == this) f.fermer(null);
      }
      WDContexte.executer(this, this, this::fermetureFenetre);
      ouverte = false;
      initialisee = false;
      ouvertes.remove(this);
      WDFenetreInterne.dechargerDe(this);
      WDActivite a = activite;
      if (a != null && !a.isFinishing()) a.finish();
      if (a == null) afficherEnAttente();
      WDFenetre p = parent;
      if (p != null && p.ouverte) {
         WDContexte.executer(p, p, this, p::fermetureFenetreFille);
      }
      if (ouvertes.isEmpty()) {
         WDProjet projet = WDProjet.getProjetEnCours();
         if (projet != null) projet.terminer();
      }
   }

   /** State for fenEtat: 8 when not open. */
   public int getEtatFenetre() {
      return ouverte ? etatFenetre : ETAT_INEXISTANT;
   }

   public void setEtatFenetre(int etat) {
      if (!ouverte) return;
      etatFenetre = etat;
      if (activite != null && activite.getWindow() != null && activite.getWindow().getDecorView() != null) {
         activite.getWindow().getDecorView().setEnabled(etat == ETAT_ACTIF);
      }
   }

   // ---- properties -----------------------------------------------------------------------------------

   @Override
   public WDObjet getProp(EWDPropriete p) {
      switch (p) {
         case PROP_TITRE: return new WDChaineU(libelle);
         case PROP_VALEURRENVOYEE: return valeurRetour;
         case PROP_ETAT: return new WDEntier4(getEtatFenetre());
         default: return super.getProp(p);
      }
   }

   @Override
   public void setProp(EWDPropriete p, WDObjet v) {
      switch (p) {
         case PROP_TITRE: setLibelle(v.getString()); return;
         case PROP_VALEURRENVOYEE: setValeurRetour(v); return;
         case PROP_ETAT: setEtatFenetre(v.getInt()); return;
         default: super.setProp(p, v);
      }
   }
}
