// Stand-in for the runtime's window functions: written from this project's calls.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.m0_2;
import fr.pcsoft.wdjava.ui.e_2;

/** Opening, closing and state of windows; file-to-screen transfer. */
public final class WDAPIFenetre_Commun {
   private WDAPIFenetre_Commun() {}

   /** A window from what the code passes: the window object or its name ("" = the current one). */
   static WDFenetre fenetre(WDObjet f) {
      if (f instanceof WDFenetre) return (WDFenetre) f;
      if (f == null || f.getString().isEmpty()) return WDContexte.getFenetreEnCours();
      WDProjet p = WDProjet.getProjetEnCours();
      WDFenetre r = p == null ? null : p.getFenetre(f.getString());
      if (r == null) throw new WDException("Fenêtre " + f.getString() + " inconnue");
      return r;
   }

   /** Opens a child window of the current window (its parent gets its closing). */
   public static WDObjet ouvreFille(WDObjet fenetre) {
      return ouvreFille(fenetre, null);
   }

   public static WDObjet ouvreFille(WDObjet fenetre, WDObjet[] parametres) {
      WDFenetre f = fenetre(fenetre);
      f.ouvrir(parametres, WDContexte.getFenetreEnCours());
      return new WDChaineU(f.getNom());
   }

   /** Opens a window (shown over the current one, which gets its closing). */
   public static WDObjet ouvre(WDObjet fenetre) {
      return ouvre(fenetre, null);
   }

   public static WDObjet ouvre(WDObjet fenetre, WDObjet[] parametres) {
      WDFenetre f = fenetre(fenetre);
      f.ouvrir(parametres, WDContexte.getFenetreEnCours());
      return f.getValeurRetour();
   }

   /** Opens a sister window (same parent as the current window). */
   public static WDObjet ouvreSoeur(WDObjet fenetre) {
      return ouvreSoeur(fenetre, null);
   }

   public static WDObjet ouvreSoeur(WDObjet fenetre, WDObjet[] parametres) {
      WDFenetre f = fenetre(fenetre);
      WDFenetre courante = WDContexte.getFenetreEnCours();
      f.ouvrir(parametres, courante == null ? null : courante.getParent());
      return new WDChaineU(f.getNom());
   }

   /** Closes the current window. */
   public static void ferme() {
      WDFenetre f = WDContexte.getFenetreEnCours();
      if (f != null) f.fermer(null);
   }

   public static void ferme(WDObjet fenetre) {
      WDFenetre f = fenetre(fenetre);
      if (f != null) f.fermer(null);
   }

   /** Closes a window ("" = the current one) with a return value. */
   public static void ferme(WDObjet fenetre, WDObjet valeurRetour) {
      WDFenetre f = fenetre(fenetre);
      if (f != null) f.fermer(valeurRetour);
   }

   /** State of a window: 0 active, 4 greyed, 8 not open. */
   public static WDObjet fenEtat(WDObjet fenetre) {
      WDFenetre f = fenetre(fenetre);
      return new WDEntier4(f == null ? WDFenetre.ETAT_INEXISTANT : f.getEtatFenetre());
   }

   public static void fenEtat(WDObjet fenetre, WDObjet etat) {
      WDFenetre f = fenetre(fenetre);
      if (f != null) f.setEtatFenetre(etat.getInt());
   }

   /** True once the current window's init is over. */
   public static WDObjet fenInitialisee() {
      WDFenetre f = WDContexte.getFenetreEnCours();
      return new WDBooleen(f != null && f.isInitialisee());
   }

   /** Title of the next dialog box. */
   public static void titreSuivant(String titre) {
      WDAPIDialogue.setTitreSuivant(titre);
   }

   /** Fills the controls bound to a file item (setLiaisonFichier) from the file's current record. */
   public static void fichierVersEcran() {
      WDObjet moi = WDContexte.getMoiMeme();
      e_2 f = moi instanceof e_2 ? (e_2) moi : (moi instanceof m0_2 ? ((m0_2) moi).getFenetreMere() : null);
      if (f == null) f = WDContexte.getFenetreEnCours();
      if (f != null) fichierVersEcran(f);
   }

   private static void fichierVersEcran(e_2 f) {
      for (m0_2 c : f.getChamps()) fichierVersChamp(c);
   }

   /** A control, and the controls it holds (a looper's rows excepted: they come from its own source). */
   private static void fichierVersChamp(m0_2 c) {
      String fic = c.getFichierLie(), rub = c.getRubriqueLiee();
      if (fic != null && !fic.isEmpty() && rub != null && !rub.isEmpty() && !fic.contains("$")) {
         c.setValeur(WDAPIHF.getFichierSansCasseNiAccent(fic).getRubriqueSansCasseNiAccent(rub));
      }
      if (c.getFenetreInterneSourceChargee() != null) fichierVersEcran(c.getFenetreInterneSourceChargee());
      if (!(c instanceof fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee)) for (m0_2 fils : c.getChampsFils()) fichierVersChamp(fils);
   }
}
