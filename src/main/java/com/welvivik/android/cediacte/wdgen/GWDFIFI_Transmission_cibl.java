/*
 * Internal window that lists the TransmissionCiblee records of the current stay in an in-memory
 * looper and lets the user open, add or delete them. When its globals are declared, it sets the
 * main window's caption and calls fWD_afficheTransmissionCiblee. That method purges records whose
 * TransmissionCibleeID is negative from both tables, refreshes the looper and shows the empty-list
 * label when no row remains. Selecting a row opens the edit window with that row's ATT_ID, the
 * floating button opens it with -1, and both pass the global stay identifier vWD_gnSejourID.
 * fWD_supprimeUneLigne and affichageLigne both compare a record's signature with the global
 * vWD_gsSignature and check whether its date is at least a day old: the first shows refusal
 * messages, the second turns swiping off for that row.
 */
package com.welvivik.android.cediacte.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDate_Commun;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIDivers_Commun;
import fr.pcsoft.wdjava.api.WDAPIFenetre_Commun;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIVM_Commun;
import fr.pcsoft.wdjava.api.WDAPIZoneRepetee;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDuree;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.database.WDSourceDonnees;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepeteeFichierEnMemoire;
import fr.pcsoft.wdjava.ui.style.shadow.WDShadowFactory;

/**
 * The three child controls are fields so that the methods and inner classes can reach them
 * directly; they stay null until creerChamps runs.
 */
public class GWDFIFI_Transmission_cibl extends WDFenetreInterne {
   public GWDBTN_FLOTTANT mWD_BTN_FLOTTANT;
   public GWDLIB_RienAAfficher mWD_LIB_RienAAfficher;
   public GWDZR_FI_TransmissionCiblee mWD_ZR_FI_TransmissionCiblee;

   /**
    * Enables no listeners for the window itself, although initialiserObjet still calls it.
    */
   public void activerEcoute() {
   }

   /**
    * Instantiates the child controls as inner-class instances bound to this window; it must run
    * before initialiserObjet, which dereferences all three fields.
    */
   protected void creerChamps() {
      this.mWD_ZR_FI_TransmissionCiblee = this.new GWDZR_FI_TransmissionCiblee();
      this.mWD_BTN_FLOTTANT = this.new GWDBTN_FLOTTANT();
      this.mWD_LIB_RienAAfficher = this.new GWDLIB_RienAAfficher();
   }

   /**
    * Runs the window's global declaration code by passing tabProprietes to the superclass, then
    * setting the caption and filling the list; errors from either step are handled by catch_GEN
    * and do not propagate.
    */
   public void declarerGlobale(WDObjet[] tabProprietes) {
      super.declarerGlobale(tabProprietes, 0, 0);

      try {
         // The caption is set on the main window held by the project singleton, not on this
         // internal window, so it changes each time this window declares its globals.
         GWDPCedi_Acte.getInstance().mWD_FEN_Principale_SOINS.setProp(EWDPropriete.PROP_LIBELLE, "Transmissions cibl\u00e9es");
         this.fWD_afficheTransmissionCiblee();
      } catch (WDErreurNonFatale e) {
         e.catch_GEN();
      } catch (WDException e) {
         e.catch_GEN();
      }

   }

   /**
    * Reloads the list; fWD_supprimeUneLigne also calls it after each deletion. initExecProcLocale
    * and finExecProcLocale bracket the body, and the finally block guarantees the closing call
    * even on the early returns in the catch blocks.
    */
   public void fWD_afficheTransmissionCiblee() {
      this.initExecProcLocale("AfficheTransmissionCibl\u00e9e");

      try {
         // hExecuteRequeteSQL runs its statement through a source variable, so a local data source
         // is created; in this method it serves only the two DELETE statements.
         WDSourceDonnees source = new WDSourceDonnees();

         try {
            source.initSource("MaRequete", "", false);
            // Purge entries left with a negative (unsaved) identifier
            WDAPIHF.hExecuteRequeteSQL(source, new WDEntier4(0), new WDChaineU("DELETE FROM TransmissionCibleeInfo WHERE TransmissionCibleeID < 0"));
            // Runs after the delete on the info table, so the child rows keyed on a negative
            // TransmissionCibleeID go first; if either statement fails, control jumps to a catch
            // block and the refresh below is skipped.
            WDAPIHF.hExecuteRequeteSQL(source, new WDEntier4(0), new WDChaineU("DELETE FROM TransmissionCiblee WHERE TransmissionCibleeID < 0"));
            WDAPIVM_Commun.executeTraitement(this.mWD_ZR_FI_TransmissionCiblee, 14);
            // Redisplays the looper with the Reexecute option so its query runs again and the
            // purged records no longer appear.
            WDAPIZoneRepetee.zoneRepeteeAffiche(this.mWD_ZR_FI_TransmissionCiblee, new WDChaineU("Reexecute"));
            // The empty-list label is visible only when the looper has no rows: with 0 rows the
            // comparison is true and fWD_iIF yields true, with 3 rows it yields false.
            // affichageLigne also hides the label for every row it draws.
            this.mWD_LIB_RienAAfficher.setProp(EWDPropriete.PROP_VISIBLE, GWDCPTools.fWD_iIF(new WDBooleen(WDAPIZoneRepetee.zoneRepeteeOccurrence(this.mWD_ZR_FI_TransmissionCiblee).opEgal(0, 0)), new WDBooleen(true), new WDBooleen(false)));
            GWDCPTools.fWD_controleInactiviteGlobale();
         } catch (WDErreurNonFatale e) {
            e.catch_GEN();
            return;
         } catch (WDException e) {
            e.catch_GEN();
            return;
         }
      } finally {
         this.finExecProcLocale();
      }
   }

   /**
    * Opens the edit window for one row: parameter 1 of mere is taken as the row, and the row's
    * ATT_ID value and the global stay identifier become the two window parameters.
    */
   public void fWD_editUneLigne(WDObjet mere) {
      this.initExecProcLocale("EditUneLigne");

      try {
         WDObjet ligne = WDParametre.traiterParametre(mere, 1, false, 8);

         try {
            GWDFFEN_Transmission_ciblEdit fenetre = GWDPCedi_Acte.getInstance().mWD_FEN_Transmission_ciblEdit;
            WDObjet[] parametres = new WDObjet[2];
            // ATT_ID holds the TransmissionCibleeID that affichageLigne stored for that row, so
            // the edit window receives an existing record's identifier, unlike the -1 sent by the
            // floating button.
            parametres[0] = this.mWD_ZR_FI_TransmissionCiblee.mWD_ATT_ID.get(ligne);
            GWDPCedi_Acte.getInstance();
            parametres[1] = GWDPCedi_Acte.vWD_gnSejourID;
            // No refresh of this list follows the call in this method.
            WDAPIFenetre_Commun.ouvreFille(fenetre, parametres);
         } catch (WDErreurNonFatale e) {
            e.catch_GEN();
            return;
         } catch (WDException e) {
            e.catch_GEN();
            return;
         }
      } finally {
         this.finExecProcLocale();
      }
   }

   /**
    * Deletes the record behind row mere after checking its author, its age and the user's
    * confirmation. The record is read into the TransmissionCiblee file buffer, and every later
    * field access and the final hModifie or hSupprime work on that buffer.
    */
   public void fWD_supprimeUneLigne(WDObjet mere) {
      this.initExecProcLocale("SupprimeUneLigne");

      try {
         WDDuree duree = new WDDuree();

         try {
            // Positions the file buffer on the record whose TransmissionCibleeID equals the row's
            // ATT_ID; the signature, date and dateajout reads below come from that record.
            WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("transmissionciblee"), WDAPIHF.getRubriqueSansCasseNiAccent("transmissioncibleeid"), this.mWD_ZR_FI_TransmissionCiblee.mWD_ATT_ID.get(mere));
            // Spaces are stripped from the stored signature before the comparison, so padding in
            // the field is not counted as a different author.
            fr.pcsoft.wdjava.core.types.g_2 signature = WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("transmissionciblee").getRubriqueSansCasseNiAccent("signature"));
            GWDPCedi_Acte.getInstance();
            // A signature that differs from the global vWD_gsSignature means the record was
            // written under another signature, so a refusal message is shown.
            if (signature.opDiff(GWDPCedi_Acte.vWD_gsSignature)) {
               WDAPIDialogue.info("Suppression impossible : vous n\u2019\u00eates pas le r\u00e9dacteur de cette transmission cibl\u00e9e.");
               WDAPIDivers_Commun.donneFocusEtRetourUtilisateur();
            }

            // The age is the difference between the record's date and the system date-time, turned
            // back from its string form into a duration; only its day part is tested next.
            // Example: an entry written 30 hours ago gives 1 day and 6 hours, so its day part is
            // 1.
            duree.setValeur(WDAPIDate_Commun.chaineVersDuree(WDAPIDate_Commun.dateHeureDifference(WDAPIHF.getFichierSansCasseNiAccent("transmissionciblee").getRubriqueSansCasseNiAccent("date"), WDAPIDate_Commun.dateHeureSys()).getString(), new WDEntier4(1)));
            // The refusal applies when the day part of that duration is greater than 0. Example:
            // an entry written 3 days ago has a day part of 3 and is refused.
            if (duree.getProp(EWDPropriete.PROP_JOUR).opSup(0)) {
               WDAPIDialogue.info("Suppression impossible : la transmission cibl\u00e9e a \u00e9t\u00e9 saisie il y a plus de 24 heures.");
               WDAPIDivers_Commun.donneFocusEtRetourUtilisateur();
            }

            // Sets the title of the next dialog box, so the confirmation below appears under the
            // Suppression title.
            WDAPIFenetre_Commun.titreSuivant("Suppression");
            // ouiNon returns 1 when the user answers yes; any other answer leaves both the record
            // and the list untouched.
            if (WDAPIDialogue.ouiNon("Voulez-vous vraiment supprimer cet \u00e9l\u00e9ment ?").opEgal(1, 0)) {
               // Without an add date the record is only flagged with a deletion date
               if (!WDAPIHF.getFichierSansCasseNiAccent("transmissionciblee").getRubriqueSansCasseNiAccent("dateajout").opDiff("00000000000000000")) {
                  WDAPIHF.getFichierSansCasseNiAccent("transmissionciblee").getRubriqueSansCasseNiAccent("datesuppression").setValeur(WDAPIDate_Commun.dateHeureSys());
                  WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("transmissionciblee"));
               } else {
                  // A record that has an add date is removed outright from the TransmissionCiblee
                  // file.
                  WDAPIHF.hSupprime(WDAPIHF.getFichierSansCasseNiAccent("transmissionciblee"));
               }

               // Reloading after the change also purges negative-ID records and updates the
               // empty-list label.
               this.fWD_afficheTransmissionCiblee();
            }
         } catch (WDErreurNonFatale e) {
            e.catch_GEN();
            return;
         } catch (WDException e) {
            e.catch_GEN();
            return;
         }
      } finally {
         this.finExecProcLocale();
      }
   }

   /**
    * The project singleton serves as both the element set and the project of this window.
    */
   public IWDEnsembleElement getEnsemble() {
      return GWDPCedi_Acte.getInstance();
   }

   public int getModeContexteHF() {
      return 1;
   }

   public WDProjet getProjet() {
      return GWDPCedi_Acte.getInstance();
   }

   /**
    * Configures the window, then runs each child control's initialiserObjet before registering it
    * under its name with ajouter, and ends with terminerInitialisation. The fields must already
    * have been set by creerChamps.
    */
   public void initialiserObjet() {
      super.initialiserObjet();
      super.setQuid(2840237775225936910L);
      super.setChecksum("2103943747");
      super.setNom("FI_Transmission_cibl");
      super.setMenuContextuelSysteme();
      super.setNote("", "");
      // The initial size of 594 by 434 equals the looper's initial size, so the looper covers the
      // whole window.
      super.setTailleInitiale(594, 434);
      super.setTailleMin(0, 0);
      super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
      super.setCouleurFond(-1);
      this.activerEcoute();
      this.mWD_ZR_FI_TransmissionCiblee.initialiserObjet();
      super.ajouter("ZR_FI_TransmissionCibl\u00e9e", this.mWD_ZR_FI_TransmissionCiblee);
      this.mWD_BTN_FLOTTANT.initialiserObjet();
      super.ajouter("BTN_FLOTTANT", this.mWD_BTN_FLOTTANT);
      this.mWD_LIB_RienAAfficher.initialiserObjet();
      super.ajouter("LIB_RienAAfficher", this.mWD_LIB_RienAAfficher);
      super.terminerInitialisation();
   }

   public boolean isUniteAffichageLogique() {
      return false;
   }

   /**
    * Floating '+' button that starts a new entry. Placed at 521, 364 with a size of 54, it ends at
    * 575, 418, inside the 594 by 434 window.
    */
   class GWDBTN_FLOTTANT extends WDBouton {
      public void activerEcoute() {
         super.activerEcouteurClic();
      }

      /**
       * Repeats the negative-ID purge through its own source, opens the edit window with -1 and
       * the stay identifier, then empties ZR_CibleInfo in the edit window obtained through
       * getFenTransmissionCiblEdit. An error goes to catch_GEN and skips the remaining steps of
       * the try block.
       */
      public void clicSurBoutonGauche() {
         super.clicSurBoutonGauche();
         WDSourceDonnees source = new WDSourceDonnees();

         try {
            source.initSource("MaRequete2", "", false);
            WDAPIHF.hExecuteRequeteSQL(source, new WDEntier4(0), new WDChaineU("DELETE FROM TransmissionCibleeInfo WHERE TransmissionCibleeID < 0"));
            WDAPIHF.hExecuteRequeteSQL(source, new WDEntier4(0), new WDChaineU("DELETE FROM TransmissionCiblee WHERE TransmissionCibleeID < 0"));
            GWDFFEN_Transmission_ciblEdit fenetre = GWDPCedi_Acte.getInstance().mWD_FEN_Transmission_ciblEdit;
            WDObjet[] parametres = new WDObjet[2];
            // -1 opens the edit window for a new entry
            parametres[0] = new WDEntier4(-1);
            GWDPCedi_Acte.getInstance();
            parametres[1] = GWDPCedi_Acte.vWD_gnSejourID;
            WDAPIFenetre_Commun.ouvreFille(fenetre, parametres);
            // This runs after ouvreFille returns and targets the edit window returned by the
            // project singleton.
            WDAPIZoneRepetee.zoneRepeteeSupprimeTout(GWDPCedi_Acte.getInstance().getFenTransmissionCiblEdit().mWD_ZR_CibleInfo);
         } catch (WDErreurNonFatale e) {
            e.catch_GEN();
         } catch (WDException e) {
            e.catch_GEN();
         }
      }

      /**
       * Sets the button's appearance and position; activerEcoute turns on its click listener just
       * before terminerInitialisation.
       */
      public void initialiserObjet() {
         super.initialiserObjet();
         super.setFenetreInterne(GWDFIFI_Transmission_cibl.this.getWDFenetreInterneThis());
         super.setQuid(2840598306064151784L);
         super.setChecksum("502501667");
         super.setNom("BTN_FLOTTANT");
         super.setType(4);
         super.setBulle("");
         super.setLibelle("+");
         super.setMenuContextuelSysteme();
         super.setNote("", "");
         super.setCurseurSouris(0);
         super.setNavigable(true);
         super.setEtatInitial(0);
         super.setPositionInitiale(521, 364);
         super.setTailleInitiale(54, 54);
         super.setPlan(0);
         super.setImageEtat(1);
         super.setImageFondEtat(1);
         super.setTailleMin(0, 0);
         super.setTailleMax(134217727, 134217727);
         super.setVisibleInitial(true);
         super.setAltitude(2);
         super.setAncrageInitial(5, 1000, 1000, 1000, 1000, 0, false);
         super.setNumTab(2);
         super.setLettreAppel(65535);
         super.setTypeBouton(0);
         super.setTypeActionPredefinie(0);
         super.setBoutonOnOff(false);
         super.setTauxParallaxe(1000, 0, false);
         super.setLibelleVAlign(1);
         super.setLibelleHAlign(5);
         super.setPresenceLibelle(false);
         super.setImage("D:\\Developpement\\CediActe\\Android\\EHPAD_SSIAD\\edit.png", 0, 2, 1, null, null, null);
         super.setOpacite(100);
         super.setStyleLibelleRepos(16777215, creerPolice_GEN("Trebuchet MS", -8.0F, 2, 0, 1.0F, 0.0F), 0, 8421504);
         super.setStyleLibelleSurvol(16777215, creerPolice_GEN("Trebuchet MS", -8.0F, 2, 0, 1.0F, 0.0F), 0, 8421504);
         super.setStyleLibelleEnfonce(16777215, creerPolice_GEN("Trebuchet MS", -8.0F, 2, 0, 1.0F, 0.0F), 0, 8421504);
         super.setCadreRepos(WDCadreFactory.creerCadre_GEN(31, 5287756, 12032, 5287756, 2.0, 2.0, 1, 1, WDShadowFactory.creerOmbre_GEN(0, 4, 0, 45, 4)));
         super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(31, 5287756, 12032, 5287756, 2.0, 2.0, 1, 1, WDShadowFactory.creerOmbre_GEN(0, 4, 0, 45, 4)));
         super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(31, 6994790, 15104, 6994790, 2.0, 2.0, 1, 1, WDShadowFactory.creerOmbre_GEN(0, 4, 0, 45, 4)));
         super.setCadreGrise(WDCadreFactory.creerCadre_GEN(31, 5287756, 12032, 5287756, 2.0, 2.0, 1, 1, null));
         super.setImageFond9Images(new int[]{1, 4, 1, 2, 2, 2, 1, 4, 1}, 10, 10, 8, 8);
         super.setImageFond("", 1, 0, 1, 1);
         super.setParamAnimationChamp(41, 32, 300);
         super.setParamAnimationChamp(42, 1, 200);
         this.activerEcoute();
         super.terminerInitialisation();
      }
   }

   /**
    * Message label for an empty list; setVisibleInitial(false) keeps it hidden until
    * fWD_afficheTransmissionCiblee finds zero rows.
    */
   class GWDLIB_RienAAfficher extends WDLibelle {
      public void activerEcoute() {
      }

      public void initialiserObjet() {
         super.initialiserObjet();
         super.setFenetreInterne(GWDFIFI_Transmission_cibl.this.getWDFenetreInterneThis());
         super.setQuid(2842009670371459547L);
         super.setChecksum("-98033681");
         super.setNom("LIB_RienAAfficher");
         super.setType(3);
         super.setBulle("");
         super.setTypeSaisie(0);
         super.setMasqueSaisie(new WDChaineU("0"));
         super.setLibelle("Aucune information à afficher.\r\nBonne journée.");
         super.setNote("", "");
         super.setCurseurSouris(0);
         super.setEtatInitial(0);
         // Placed at 167, 150 with a size of 260 by 134, its center is at 297, 217, which is also
         // the center of the 594 by 434 window.
         super.setPositionInitiale(167, 150);
         super.setTailleInitiale(260, 134);
         super.setPlan(0);
         super.setCadrageHorizontal(1);
         super.setCadrageVertical(1);
         super.setTailleMin(0, 0);
         super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
         super.setVisibleInitial(false);
         super.setAltitude(3);
         super.setAncrageInitial(5, 1000, 1000, 500, 500, 0, false);
         super.setEllipse(0);
         super.setTauxParallaxe(0, 0, false);
         super.setPresenceLibelle(true);
         super.setStyleLibelle(2236962, 16777215, creerPolice_GEN("Roboto", -8.0F, 2, 0, 1.0F, 0.0F), 3, 0, 2236962, 0);
         super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(27, 14803425, 6381921, 16777215, 2.0, 2.0, 1, 1, null), 0, 0, 0, 0);
         super.setParamAnimationChamp(42, 1, 200);
         super.setMiseABlancSiZero(true);
         super.setOpacite(100);
         this.activerEcoute();
         super.terminerInitialisation();
      }
   }

   /**
    * Looper filled into memory from the query fi_transmission_cibl_1$requete; each row carries the
    * hidden ATT_ID attribute and three labels bound to the query's signature, date and libelle
    * columns.
    */
   class GWDZR_FI_TransmissionCiblee extends WDZoneRepeteeFichierEnMemoire {
      /**
       * These fields are created at construction, unlike the window's controls, so
       * initialiserSousObjets can use them at once.
       */
      public GWDATT_ID mWD_ATT_ID = new GWDATT_ID();
      public GWDLIB_Signature mWD_LIB_Signature = new GWDLIB_Signature();
      public GWDLIB_Date mWD_LIB_Date = new GWDLIB_Date();
      public GWDLIB_Information mWD_LIB_Information = new GWDLIB_Information();

      /**
       * Enables the selection and row-display listeners, through which selectionLigne and
       * affichageLigne are called.
       */
      public void activerEcoute() {
         super.activerEcouteurSelection();
         super.activerEcouteurAffichageLigne();
      }

      /**
       * Runs for each displayed row with the query row as the current source: it stores the
       * TransmissionCibleeID in ATT_ID, works out the row's age and author, and hides the
       * empty-list label.
       */
      public void affichageLigne() {
         super.affichageLigne();
         WDDuree duree = new WDDuree();

         try {
            this.mWD_ATT_ID.setValeur(WDContexte.getMaSource().get("TransmissionCibleeID"));
            // Same age computation as in fWD_supprimeUneLigne, here from the row's Date column.
            // Example: a row written 5 hours ago has a day part of 0 and keeps swiping unless its
            // signature differs.
            duree.setValeur(WDAPIDate_Commun.chaineVersDuree(WDAPIDate_Commun.dateHeureDifference(WDContexte.getMaSource().get("Date"), WDAPIDate_Commun.dateHeureSys()).getString(), new WDEntier4(1)));
            fr.pcsoft.wdjava.core.types.g_2 signature = WDAPIChaine.sansEspace(WDContexte.getMaSource().get("Signature"));
            GWDPCedi_Acte.getInstance();
            boolean autreRedacteur = signature.opDiff(GWDPCedi_Acte.vWD_gsSignature);
            // Swipe is disabled on rows older than a day or written by another user
            if (duree.getProp(EWDPropriete.PROP_JOUR).opSup(0) | autreRedacteur) {
               WDContexte.getMoiMeme().get(WDContexte.getMoiMeme()).setProp(EWDPropriete.PROP_BALAYAGEACTIF, false);
            }

            // Any displayed row means the list is not empty, so the label is hidden here as well.
            GWDFIFI_Transmission_cibl.this.mWD_LIB_RienAAfficher.setProp(EWDPropriete.PROP_VISIBLE, false);
         } catch (WDErreurNonFatale e) {
            e.catch_GEN();
         } catch (WDException e) {
            e.catch_GEN();
         }

      }

      /**
       * Sets the query parameter pSejourID from the global stay identifier, so the looper's query
       * runs for the current stay.
       */
      public void init() {
         super.init();

         try {
            WDContexte.getMaSource().get("pSejourID").setValeur(GWDPCedi_Acte.getInstance().vWD_gnSejourID);
         } catch (WDErreurNonFatale e) {
            e.catch_GEN();
         } catch (WDException e) {
            e.catch_GEN();
         }

      }

      public void initialiserObjet() {
         super.initialiserObjet();
         super.setFenetreInterne(GWDFIFI_Transmission_cibl.this.getWDFenetreInterneThis());
         super.setRectCompPrincipal(0, 0, 594, 68);
         super.setQuid(2840597541552652219L);
         super.setChecksum("495192468");
         super.setNom("ZR_FI_TransmissionCiblée");
         super.setType(30);
         super.setBulle("");
         super.setLibelle("Zone répétée");
         super.setMenuContextuelSysteme();
         super.setNote("", "");
         super.setCurseurSouris(0);
         super.setNavigable(true);
         super.setEtatInitial(0);
         super.setPositionInitiale(0, 0);
         super.setTailleInitiale(594, 434);
         super.setValeurInitiale("");
         super.setPlan(0);
         // Names the query that the bound labels in this looper read their columns from.
         super.setSourceRemplissage("fi_transmission_cibl_1$requete", "", "", true, "", false);
         super.setTailleMin(0, 0);
         super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
         super.setVisibleInitial(true);
         super.setAltitude(1);
         super.setAncrageInitial(10, 1000, 1000, 1000, 1000, 0, false);
         super.setNumTab(1);
         super.setModeAscenseur(1, 1);
         super.setModeSelection(99);
         super.setSaisieEnCascade(false);
         super.setLettreAppel(65535);
         super.setEnregistrementSortieLigne(true);
         super.setPersistant(false);
         super.setParamAffichage(0, 0, 1, 594, 68);
         super.setBtnEnrouleDeroule(true);
         super.setScrollRapide(false, null);
         super.setDeplacementParDnd(0);
         // Swiping a row uses the internal window FI_Transmission_ciblSwipe, while affichageLigne
         // turns swiping off row by row.
         super.setSwipe(3, "FI_Transmission_ciblSwipe", false, false, "FI_Transmission_ciblSwipe", false, false);
         super.setRecyclageChamp(true);
         super.setTauxParallaxe(0, 0, false);
         super.setPresenceLibelle(false);
         super.setStyleLibelle(2171169, creerPolice_GEN("Roboto", -8.0F, 2, 0, 1.0F, 0.0F), -1, 0, 8421504);
         super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 13815757, 5394253, -251658240, 2.0, 2.0, 0, 1, null), 0, 0, 0, 0);
         super.setStyleSeparateurVerticaux(false, -1);
         super.setStyleSeparateurHorizontaux(3, 14737632);
         super.setDessinerLigneVide(false);
         super.setCouleurCellule(-1, -1, 0, -1, -1);
         super.setImagePlusMoins("D:\\Developpement\\CediActe\\Android\\EHPAD_SSIAD\\Gabarits\\WM\\210 Material Design Green\\Material Design Green_Break_Pict@dpi160.png?E2_4O");
         super.setParamAnimationChamp(42, 1, 200);
         this.activerEcoute();
         this.initialiserSousObjets();
         super.terminerInitialisation();
      }

      /**
       * ATT_ID is added as a looper attribute rather than a control, so it keeps a value per row
       * without being drawn, and the labels are added by name. creerAttributAuto runs last, after
       * every explicit member is registered.
       */
      public void initialiserSousObjets() {
         super.initialiserSousObjets();
         this.mWD_ATT_ID.initialiserObjet();
         super.ajouterAttributZR(this.mWD_ATT_ID);
         this.mWD_LIB_Signature.initialiserObjet();
         super.ajouterChamp("LIB_Signature", this.mWD_LIB_Signature);
         this.mWD_LIB_Date.initialiserObjet();
         super.ajouterChamp("LIB_Date", this.mWD_LIB_Date);
         this.mWD_LIB_Information.initialiserObjet();
         super.ajouterChamp("LIB_Information", this.mWD_LIB_Information);
         this.creerAttributAuto();
      }

      /**
       * Opens the edit window for the selected row only once the window has finished initialising,
       * so a selection made during the first fill of the looper does not open it.
       */
      public void selectionLigne() {
         super.selectionLigne();

         try {
            if (WDAPIFenetre_Commun.fenInitialisee().getBoolean()) {
               GWDFIFI_Transmission_cibl.this.fWD_editUneLigne(WDContexte.getMoiMeme());
            }
         } catch (WDErreurNonFatale e) {
            e.catch_GEN();
         } catch (WDException e) {
            e.catch_GEN();
         }

      }

      /**
       * Per-row attribute linked to the value property; it holds the TransmissionCibleeID read by
       * the edit and delete methods. Its initialisation calls the looper's activerEcoute again,
       * which enables the selection and row-display listeners once more.
       */
      class GWDATT_ID extends WDAttributZR {
         public void initialiserObjet() {
            super.initialiserObjet();
            super.setNom("ATT_ID");
            super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
            GWDZR_FI_TransmissionCiblee.this.activerEcoute();
            super.terminerInitialisation();
         }
      }

      /**
       * Date label bound to the query's date column; the value is stored as year, month, day,
       * hour, minute and second and shown through the day, date and time mask.
       */
      class GWDLIB_Date extends WDLibelle {
         public void activerEcoute() {
         }

         public void initialiserObjet() {
            super.initialiserObjet();
            super.setFenetreInterne(GWDFIFI_Transmission_cibl.this.getWDFenetreInterneThis());
            super.setQuid(2840597923809877053L);
            super.setChecksum("500315735");
            super.setNom("LIB_Date");
            super.setType(3);
            super.setBulle("");
            super.setTypeSaisie(2);
            super.setFormatMemorise("AAAAMMJJHHmmSS");
            super.setMasqueSaisie(new WDChaineU("JJJ JJ MMM AAAA à HH:mm"));
            super.setLibelle("20131029110911880");
            super.setNote("", "");
            super.setCurseurSouris(0);
            super.setEtatInitial(0);
            super.setPositionInitiale(8, 23);
            super.setTailleInitiale(194, 12);
            super.setPlan(0);
            super.setCadrageHorizontal(0);
            super.setCadrageVertical(0);
            super.setLiaisonFichier("fi_transmission_cibl_1$requete", "date");
            super.setTailleMin(0, 0);
            super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
            super.setVisibleInitial(true);
            super.setAltitude(2);
            super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0, false);
            super.setEllipse(0);
            super.setTauxParallaxe(0, 0, false);
            super.setPresenceLibelle(true);
            super.setStyleLibelle(8421504, -1, creerPolice_GEN("Roboto", -5.0F, 2, 0, 1.0F, 0.0F), 3, 0, 2236962, 0);
            super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 2.0, 2.0, 0, 1, null), 0, 0, 0, 0);
            super.setParamAnimationChamp(42, 1, 200);
            super.setMiseABlancSiZero(true);
            super.setOpacite(100);
            this.activerEcoute();
            super.terminerInitialisation();
         }
      }

      /**
       * Label bound to the query's libelle column; it starts at x 9 and is 577 wide, so it ends at
       * 586 within the 594-wide row.
       */
      class GWDLIB_Information extends WDLibelle {
         public void activerEcoute() {
         }

         public void initialiserObjet() {
            super.initialiserObjet();
            super.setFenetreInterne(GWDFIFI_Transmission_cibl.this.getWDFenetreInterneThis());
            super.setQuid(2840597923810008125L);
            super.setChecksum("500446807");
            super.setNom("LIB_Information");
            super.setType(3);
            super.setBulle("");
            super.setTypeSaisie(0);
            super.setMasqueSaisie(new WDChaineU("0"));
            super.setLibelle("Info");
            super.setNote("", "");
            super.setCurseurSouris(0);
            super.setEtatInitial(0);
            super.setPositionInitiale(9, 38);
            super.setTailleInitiale(577, 22);
            super.setPlan(0);
            super.setCadrageHorizontal(0);
            super.setCadrageVertical(0);
            super.setLiaisonFichier("fi_transmission_cibl_1$requete", "libelle");
            super.setTailleMin(0, 0);
            super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
            super.setVisibleInitial(true);
            super.setAltitude(3);
            super.setAncrageInitial(8, 1000, 1000, 1000, 1000, 0, false);
            super.setEllipse(32768);
            super.setTauxParallaxe(0, 0, false);
            super.setPresenceLibelle(true);
            super.setStyleLibelle(2236962, -1, creerPolice_GEN("Roboto", -8.0F, 2, 0, 1.0F, 0.0F), 3, 0, 2236962, 0);
            super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 2.0, 2.0, 0, 1, null), 0, 0, 0, 0);
            super.setParamAnimationChamp(42, 1, 200);
            super.setMiseABlancSiZero(true);
            super.setOpacite(100);
            this.activerEcoute();
            super.terminerInitialisation();
         }
      }

      /**
       * Label bound to the query's signature column, the same column whose value affichageLigne
       * compares with vWD_gsSignature.
       */
      class GWDLIB_Signature extends WDLibelle {
         public void activerEcoute() {
         }

         public void initialiserObjet() {
            super.initialiserObjet();
            super.setFenetreInterne(GWDFIFI_Transmission_cibl.this.getWDFenetreInterneThis());
            super.setQuid(2840597923809745966L);
            super.setChecksum("500184648");
            super.setNom("LIB_Signature");
            super.setType(3);
            super.setBulle("");
            super.setTypeSaisie(0);
            super.setMasqueSaisie(new WDChaineU("0"));
            super.setLibelle("TOTO");
            super.setNote("", "");
            super.setCurseurSouris(0);
            super.setEtatInitial(0);
            super.setPositionInitiale(8, 8);
            super.setTailleInitiale(572, 18);
            super.setPlan(0);
            super.setCadrageHorizontal(0);
            super.setCadrageVertical(0);
            super.setLiaisonFichier("fi_transmission_cibl_1$requete", "signature");
            super.setTailleMin(0, 0);
            super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
            super.setVisibleInitial(true);
            super.setAltitude(1);
            super.setAncrageInitial(8, 1000, 1000, 1000, 1000, 0, false);
            super.setEllipse(0);
            super.setTauxParallaxe(0, 0, false);
            super.setPresenceLibelle(true);
            super.setStyleLibelle(8421504, -1, creerPolice_GEN("Roboto", -7.0F, 2, 1, 1.0F, 0.0F), 3, 0, 2236962, 0);
            super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 2.0, 2.0, 0, 1, null), 0, 0, 0, 0);
            super.setParamAnimationChamp(42, 1, 200);
            super.setMiseABlancSiZero(true);
            super.setOpacite(100);
            this.activerEcoute();
            super.terminerInitialisation();
         }
      }
   }
}
