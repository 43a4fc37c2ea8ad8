// Stand-in for the runtime's window activity: written from this project's calls.
package fr.pcsoft.wdjava.ui.activite;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDAbstractLanceur;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.m0_2;
import fr.pcsoft.wdjava.ui.champs.slidingmenu.WDSlidingMenu;

/**
 * The Activity that shows one window (each window class nests a WDActiviteFenetre whose
 * getFenetre() gives the project's window object). It lays the window's controls out as views;
 * Back closes the window.
 */
public abstract class WDActivite extends Activity {
   private static WDActivite enCours;

   private WDFenetre fenetre;

   protected abstract WDFenetre getFenetre();

   /** The window activity in the foreground (or the last one created). */
   public static WDActivite getActiviteFenetreEnCours() {
      return enCours;
   }

   /** The window this activity shows. */
   public WDFenetre getFenetreAffichee() {
      return fenetre;
   }

   @Override
   protected void onCreate(Bundle etat) {
      super.onCreate(etat);
      WDCollProcAndroid.setActiviteEnCours(this);
      enCours = this;
      WDAbstractLanceur.demarrerProjetSiBesoin(this);
      fenetre = getFenetre();
      if (fenetre == null) {
         finish();
         return;
      }
      if (!fenetre.isOuverte() && !fenetre.ouvrirModele(null, null)) {
         finish();
         return;
      }
      fenetre.attacherActivite(this);
      setTitle(fenetre.getLibelle());
      if (getActionBar() != null && boutonGauche() != 0) getActionBar().setDisplayHomeAsUpEnabled(true);
      View contenu = fenetre.getContenuImpose() != null ? fenetre.getContenuImpose() : fenetre.construireVue(this);
      if (contenu != null) {
         if (contenu.getParent() instanceof ViewGroup) ((ViewGroup) contenu.getParent()).removeView(contenu);
         setContentView(contenu);
      }
      fenetre.afficherEnAttente();
      final WDFenetre f = fenetre;
      new Handler(Looper.getMainLooper()).post(() -> {
         if (f.isOuverte() && f.getActivite() == this) WDContexte.executer(f, f, f::demandeMAJAffichage);
      });
   }

   /**
    * A content set while a window opens belongs to that window, whose activity comes next (the
    * opening window's declarations run before its activity exists).
    */
   @Override
   public void setContentView(View vue) {
      WDFenetre f = WDFenetre.getFenetreEnOuverture();
      if (f != null && f.getActivite() == null) {
         f.setContenuImpose(vue);
         return;
      }
      super.setContentView(vue);
   }

   @Override
   protected void onResume() {
      super.onResume();
      enCours = this;
      WDCollProcAndroid.setActiviteEnCours(this);
      auPremierPlan = true;
   }

   /** True from onResume to onPause: the window is on screen. */
   private boolean auPremierPlan;

   public boolean isAuPremierPlan() {
      return auPremierPlan;
   }

   @Override
   protected void onPause() {
      auPremierPlan = false;
      super.onPause();
   }

   /** The left button of the window's action bar: 1 goes back, 3 shows or hides the sliding menu, 0 none. */
   private int boutonGauche() {
      Object barre = fenetre == null ? null : fenetre.getActionBar();
      return barre instanceof fr.pcsoft.wdjava.ui.actionbar.WDActionBar ? ((fr.pcsoft.wdjava.ui.actionbar.WDActionBar) barre).getBoutonGauche() : 0;
   }

   /** Where a touch went down at the screen's left edge (NaN elsewhere). */
   private float bord = Float.NaN;

   /** A swipe from the left edge opens a sliding menu that opens by a swipe; the views under it then drop the gesture. */
   @Override
   public boolean dispatchTouchEvent(android.view.MotionEvent e) {
      Object menu = fenetre == null ? null : fenetre.getSlidingMenu(0);
      if (!(menu instanceof WDSlidingMenu) || !((WDSlidingMenu) menu).isOuvertParBalayage()) return super.dispatchTouchEvent(e);
      if (e.getActionMasked() == android.view.MotionEvent.ACTION_DOWN) bord = e.getX() < m0_2.dp(this, 20) ? e.getX() : Float.NaN;
      if (e.getActionMasked() != android.view.MotionEvent.ACTION_MOVE || !(e.getX() - bord > m0_2.dp(this, 40))) return super.dispatchTouchEvent(e);
      bord = Float.NaN;
      ((WDSlidingMenu) menu).setProp(EWDPropriete.PROP_VISIBLE, true);
      android.view.MotionEvent annule = android.view.MotionEvent.obtain(e);
      annule.setAction(android.view.MotionEvent.ACTION_CANCEL);
      return super.dispatchTouchEvent(annule);
   }

   /** The window's main menu as the options menu, rebuilt each time so it shows the options' current state. */
   @Override
   public boolean onPrepareOptionsMenu(android.view.Menu menu) {
      Object m = fenetre == null ? null : fenetre.getMenuPrincipal();
      if (!(m instanceof fr.pcsoft.wdjava.ui.menu.WDMenuPrincipal)) return super.onPrepareOptionsMenu(menu);
      ((fr.pcsoft.wdjava.ui.menu.WDMenuPrincipal) m).remplirMenu(menu);
      return true;
   }

   @Override
   public boolean onOptionsItemSelected(android.view.MenuItem item) {
      if (item.getItemId() == android.R.id.home && boutonGauche() == 3 && fenetre.getSlidingMenu(0) instanceof WDObjet) {
         WDObjet coulissant = (WDObjet) fenetre.getSlidingMenu(0);
         coulissant.setProp(EWDPropriete.PROP_VISIBLE, !coulissant.getProp(EWDPropriete.PROP_VISIBLE).getBoolean());
         return true;
      }
      if (item.getItemId() == android.R.id.home && boutonGauche() == 1) {
         fenetre.fermer(null);
         return true;
      }
      Object m = fenetre == null ? null : fenetre.getMenuPrincipal();
      if (m instanceof fr.pcsoft.wdjava.ui.menu.WDMenuPrincipal && ((fr.pcsoft.wdjava.ui.menu.WDMenuPrincipal) m).selectionner(item.getItemId())) return true;
      return super.onOptionsItemSelected(item);
   }

   @Override
   public void onBackPressed() {
      if (fenetre != null && fenetre.isOuverte()) fenetre.fermer(null);
      else super.onBackPressed();
   }

   @Override
   protected void onDestroy() {
      if (fenetre != null) fenetre.detacherActivite(this);
      WDCollProcAndroid.oublierActivite(this);
      if (enCours == this) enCours = null;
      super.onDestroy();
   }
}
