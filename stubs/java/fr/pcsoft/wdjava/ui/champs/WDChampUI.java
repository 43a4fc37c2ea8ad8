// Stand-in for the runtime's common layer of concrete controls: written from this project's calls.
package fr.pcsoft.wdjava.ui.champs;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;

import fr.pcsoft.wdjava.api.WDAPIDate_Commun;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;

/**
 * What the concrete controls share on top of m0_2: the event listeners the generated code turns
 * on (activerEcouteur*), the default event methods it overrides (clicSurBoutonGauche,
 * selectionLigne, ...), and the look-only init setters, which store nothing since nothing reads
 * them back.
 */
public class WDChampUI extends m0_2 {

   protected boolean ecouteClic, ecouteSelection, ecouteAffichageLigne, ecouteModification, ecouteDoubleTape;
   protected int cadrageHorizontal;
   protected String masque = "";
   /** Looper whose rows hold this control (null for a free control). */
   protected WDZoneRepetee zoneRepetee;
   /** Procedures named by the setCallbackPCode* setters, by event. */
   protected final Map<String, String> callbacks = new HashMap<>();

   public void setZoneRepetee(WDZoneRepetee zr) { this.zoneRepetee = zr; }

   /** Joins a group (its visibility and state then apply to this control). */
   public void setGroupe(WDGroupe groupe) { if (groupe != null) groupe.ajouterMembre(this); }

   public WDZoneRepetee getZoneRepetee() { return zoneRepetee; }

   // ---- events -----------------------------------------------------------------------------------

   public void activerEcouteurClic() { ecouteClic = true; }
   public void activerEcouteurSelection() { ecouteSelection = true; }
   public void activerEcouteurAffichageLigne() { ecouteAffichageLigne = true; }
   public void activerEcouteurModification() { ecouteModification = true; }
   public void activerEcouteurDoubleTape() { ecouteDoubleTape = true; }

   public void clicSurBoutonGauche() { }
   public void doubleClicSurBoutonGauche() { }
   public void selectionLigne() { }
   public void affichageLigne() { }
   public void modification() { }

   /** Runs a processing by code (14 init, 18 click, 33 selection), as executeTraitement asks. */
   @Override
   public void executerTraitement(int code) {
      switch (code) {
         case 18: executerEvenement(this::clicSurBoutonGauche); break;
         case 33: executerEvenement(this::selectionLigne); break;
         default: super.executerTraitement(code);
      }
   }

   /**
    * Runs an event from a view: when the view is in a looper row, that row becomes the selected
    * one first (so the code reads that row), and what the event changed is kept in the row.
    */
   protected void lancer(View v, Runnable evenement) {
      lancer(v, null, evenement);
   }

   /** The same, applying first what the user changed in the view (after the row is selected). */
   protected void lancer(View v, Runnable changement, Runnable evenement) {
      Integer ligne = zoneRepetee == null ? null : ligneDeVue(v);
      if (ligne != null) zoneRepetee.selectionnerDepuisLigne(ligne);
      if (changement != null) changement.run();
      if (evenement != null) executerEvenement(evenement);
      if (ligne != null) zoneRepetee.sauverLigne(ligne);
   }

   /** Row number (1-based) of the looper row that holds this view, if any. */
   public static Integer ligneDeVue(View v) {
      View cur = v;
      while (cur != null) {
         if (cur.getTag() instanceof Integer) return (Integer) cur.getTag();
         cur = cur.getParent() instanceof View ? (View) cur.getParent() : null;
      }
      return null;
   }

   /** A fresh view of this control showing its current state (looper rows take one per row). */
   public View creerVueLigne(Context ctx) {
      View ancienne = vue;
      vue = creerVue(ctx);
      View r = vue;
      if (r != null) majVue();
      vue = ancienne;
      return r;
   }

   /** Remembers the procedure a setCallbackPCode* setter names. */
   protected void setCallback(String evenement, String procedure) {
      callbacks.put(evenement, procedure);
   }

   /**
    * Calls the procedure registered for an event: the declaring method (which calls the
    * setCallbackPCode* setter) runs first, then the named method of this control is invoked.
    */
   protected WDObjet appelerCallback(String evenement, Runnable declarer, WDObjet... args) {
      if (declarer != null) declarer.run();
      String nom = callbacks.get(evenement);
      if (nom == null || nom.isEmpty()) return null;
      for (Method m : getClass().getMethods()) {
         if (!m.getName().equals(nom) || m.getParameterCount() != args.length) continue;
         try {
            m.setAccessible(true);
            Object r = m.invoke(this, (Object[]) args);
            return r instanceof WDObjet ? (WDObjet) r : null;
         } catch (InvocationTargetException e) {
            if (e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause();
            throw new WDException("Erreur dans " + nom, e.getCause());
         } catch (IllegalAccessException e) {
            throw new WDException("Proc\u00e9dure " + nom + " inaccessible", e);
         }
      }
      return null;
   }

   // ---- shared view helpers --------------------------------------------------------------------

   /** Applies the control's font and text colour to a TextView. */
   protected void styler(TextView tv) {
      if (police != null) {
         tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, police.getTailleSp());
         if (police.isGras()) tv.setTypeface(Typeface.DEFAULT_BOLD);
      }
      if (couleurLibelle != -1) tv.setTextColor(WDCadreFactory.couleurWLVersAndroid(couleurLibelle) | 0xFF000000);
      poserCadre(tv);
   }

   /** A font with an extra style flag (agenda styles). */
   public Police creerPolice_GEN(String nom, float taille, int a, int style, float echelle, float angle, int b) {
      return creerPolice_GEN(nom, taille, a, style, echelle, angle);
   }

   @Override
   public void setCadrageHorizontal(int cadrage) { this.cadrageHorizontal = cadrage; }

   /** The date or time mask a displayed value is shown through ("JJ/MM/AA", "HH:MM"). */
   public void setMasqueSaisie(WDChaineU m) { this.masque = m.getString(); }

   /** A stored date (AAAAMMJJ...) or time (HHMMSS) as the mask shows it; any other value as it is. */
   protected String selonMasque(String s) {
      if (masque.isEmpty() || !s.matches("\\d{4,17}")) return s;
      if (masque.contains("J") || masque.contains("A")) return s.length() >= 8 ? WDAPIDate_Commun.dateVersChaine(new WDChaineU(s), masque).getString() : s;
      if (masque.startsWith("HH") && s.length() <= 6) return WDAPIDate_Commun.heureVersChaine(new WDChaineU(s), masque.replace("MM", "mm")).getString();
      // A time mask on a date-time shows its time part.
      if (masque.startsWith("HH") && s.length() >= 12) return WDAPIDate_Commun.heureVersChaine(new WDChaineU(s.substring(8, Math.min(14, s.length()))), masque.replace("MM", "mm")).getString();
      return s;
   }

   /** Ellipsis at the end of a text cut at the control's size (setEllipse: 0 none, 32768 at the end). */
   protected int ellipse;

   public void setEllipse(int e) { this.ellipse = e; }

   // ---- look-only init setters (nothing reads them back) -----------------------------------------

   public void setCadrageVertical(int c) { }
   public void setMasqueAffichage(WDChaineU m) { }
   public void setMiseABlancSiZero(boolean b) { }
   public void setTypeSaisie(int t) { }
   public void setFormatMemorise(String f) { }
   public void setCouleurTexteAutomatique(int c) { }
   public void setCadreInterne(WDCadreFactory.Cadre c) { }
   public void setCadreInterne(WDCadreFactory.Cadre c, int a, int b, int d, int e) { }
   public void setStyleSaisie(int couleur, Police p) { }
   public void setStyleSaisie(int couleur, int fond) { }
   public void setStyleSelection(int couleur, int fond, Police p) { }
   public void setStyleSelection(WDCadreFactory.Cadre c) { }
   public void setStyleElement(int couleur, int fond, Police p, int hauteur) { }
   public void setStyleBouton(WDCadreFactory.Cadre c, int a) { }
   public void setStyleTexteIndication(int couleur, Police p, int a) { }
   public void setStyleJeton(WDCadreFactory.Cadre c, int a, int b, String s, int d) { }
   public void setStyleLibelleOption(int couleur, Police p) { }
   public void setStyleLibelleErreurSaisieObligatoire(int couleur, Police p) { }
   public void setStyleLibelleIndicationSaisieObligatoire(int couleur, Police p) { }
   public void setStyleLibelleErreurSaisieInvalide(int couleur, Police p) { }
   public void setStyleChampErreurSaisieObligatoire(Object a, Object b, int c, int d) { }
   public void setStyleChampErreurSaisieObligatoire(Object a, int c, int d) { }
   public void setStyleChampIndicationSaisieObligatoire(Object a, Object b, int c, int d) { }
   public void setStyleChampErreurSaisieInvalide(Object a, Object b, int c, int d) { }
   public void setStylePictoErreurSaisieObligatoire(int a, int b) { }
   public void setStylePictoIndicationSaisieObligatoire(int a, int b) { }
   public void setStylePictoErreurSaisieInvalide(int a, int b) { }
   public void setParamSaisieObligatoire(boolean b) { }
   public void setParamSaisieObligatoire(boolean b, boolean c) { }
   public void setParamErreurSaisieObligatoire(String s, boolean a, boolean b, boolean c) { }
   public void setParamIndicationSaisieObligatoire(boolean a, boolean b, boolean c) { }
   public void setParamErreurSaisieInvalide(String s, boolean a, boolean b, boolean c) { }
   public void setParamBtnActionClavier(int a, String s) { }
   public void setBoutonSuppression(int a) { }
   public void setClavierEnSaisie(boolean b) { }
   public void setEffacementAutomatique(boolean b) { }
   public void setFinSaisieAutomatique(boolean b) { }
   public void setSelectionEnAffichage(boolean b) { }
   public void setVerifieOrthographe(boolean b) { }
   public void setModeAscenseur(int a, int b) { }
   public void setCadreRepos(WDCadreFactory.Cadre c) { }
   public void setCadreSurvol(WDCadreFactory.Cadre c) { }
   public void setCadreEnfonce(WDCadreFactory.Cadre c) { }
   public void setCadreGrise(WDCadreFactory.Cadre c) { }
   public void setImageEtat(int e) { }
   public void setImageFondEtat(int e) { }
   public void setImageFond(String f, int a, int b, int c, int d) { }
   public void setImageFond9Images(int[] m, int a, int b, int c, int d) { }
   public void setLibelleHAlign(int a) { }
   public void setLibelleVAlign(int a) { }
   public void setStyleLibelleRepos(int couleur, Police p, int a, int b) { }
   public void setStyleLibelleSurvol(int couleur, Police p, int a, int b) { }
   public void setStyleLibelleEnfonce(int couleur, Police p, int a, int b) { }
   public void setTypeActionPredefinie(int t) { }
   public void setTypeBouton(int t) { }
   public void setHauteurOption(int h) { }
   public void setImageCoche(String f, int a) { }
   public void setCouleurSeparateur(int c) { }
   public void setMenuContextuel(Object menu) { }
   public void setPCodeMultitouch(boolean b) { }
   public void setZoneClicage(boolean b) { }
   public void setCallbackPCodeClicLienHTML(String s) { }
   public void setParamSecurite(boolean a, boolean b) { }
   public void setParamZoom(boolean b) { }
}
