/*
 * Shows the current stay's appointments in an agenda control inside an internal window, with three
 * toggle buttons that switch between day, seven-day week and month views. creerChamps builds the
 * agenda and the buttons, and initialiserObjet configures each one and adds it to the window.
 * declarerGlobale creates the mode and selected-appointment globals and applies the starting view,
 * and init fills the agenda from the req_agendapatient query, filtered by the project's
 * vWD_gnSejourID. The shared vWD_geModeAgenda holds the current mode, and fWD_changeModeAgenda
 * keeps it in step with the pressed button and the agenda's view. Selecting an appointment opens
 * an information dialog built from its fields.
 */
package com.welvivik.android.cediacte.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChampAgenda;
import fr.pcsoft.wdjava.api.WDAPIDate_Commun;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIFenetre_Commun;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIRtf;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.hf.WDParcoursFichier;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDEnumeration;
import fr.pcsoft.wdjava.core.types.WDVoid;
import fr.pcsoft.wdjava.rdv.WDRendezVous;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne;
import fr.pcsoft.wdjava.ui.champs.m0_2;
import fr.pcsoft.wdjava.ui.champs.time.scheduler.WDChampAgenda;

public class GWDFIFI_AgendaPatient extends WDFenetreInterne
{
   /**
    * Agenda control for the appointments. Each event override only registers a callback by its
    * method name, so the framework later calls the matching fWD_ method with the appointment as
    * its parameter. Renaming an fWD_ method without changing the string breaks the link.
    */
   class GWDAGD_RDV extends WDChampAgenda
   {
      @Override
      public void activerEcoute() {
      }

      public WDObjet fWD_creationRendezVous (WDObjet p_RDV)
      {
         // The only action is to validate the parameter as a WDRendezVous. The returned WDVoid
         // carries the callback name and no value.
         WDParametre.traiterParametreClasse(p_RDV, 1, false, WDRendezVous.class, 111);
         return new WDVoid("fWD_creationRendezVous");
      }

      public void fWD_deplacementRendezVous (WDObjet p_RDV)
      {
         // As with creation, the moved appointment is only validated as a WDRendezVous, and
         // nothing else is done with it.
         WDParametre.traiterParametreClasse(p_RDV, 1, false, WDRendezVous.class, 111);
      }

      public void fWD_selectionRendezVous (WDObjet p_RDV)
      {
         WDChaineA vWD_lInformation= new WDChaineA();
         // The converted parameter is used for all later property reads, not the raw p_RDV.
         WDObjet vWD_RDV= WDParametre.traiterParametreClasse(p_RDV, 1, false, WDRendezVous.class, 111);
         try {

            // Gives the dialog opened at the end of this method the appointment's title.
            WDAPIFenetre_Commun .titreSuivant(vWD_RDV.getProp(EWDPropriete.PROP_TITRE).getString());
            // Each step appends one labelled line ending in an HTML break. Dates are formatted as
            // day/month/year followed by hours:minutes.
            vWD_lInformation.setValeur(((WDObjet)vWD_lInformation).opPlus(((WDObjet)new WDChaineU("Début : ")).opPlus(WDAPIDate_Commun.dateHeureVersChaine(vWD_RDV.getProp(EWDPropriete.PROP_DATEDEBUT), "JJ/MM/AAAA HH:mm")).opPlus("<br />")));
            vWD_lInformation.setValeur(((WDObjet)vWD_lInformation).opPlus(((WDObjet)new WDChaineU("Fin : ")).opPlus(WDAPIDate_Commun.dateHeureVersChaine(vWD_RDV.getProp(EWDPropriete.PROP_DATEFIN), "JJ/MM/AAAA HH:mm")).opPlus("<br />")));
            // The professional's name is read from the appointment's content property, which
            // fWD_rafraichitAgenda fills from the query's professionnel column.
            vWD_lInformation.setValeur(((WDObjet)vWD_lInformation).opPlus(((WDObjet)new WDChaineU("Professionnel : ")).opPlus(vWD_RDV.getProp(EWDPropriete.PROP_CONTENU)).opPlus("<br />")));
            vWD_lInformation.setValeur(((WDObjet)vWD_lInformation).opPlus(((WDObjet)new WDChaineU("Notes : ")).opPlus(vWD_RDV.getProp(EWDPropriete.PROP_NOTE)).opPlus("<br />")));
            // The accumulated HTML text is converted to plain text before it is shown in an
            // information dialog.
            WDAPIDialogue.info(WDAPIRtf.htmlVersTexte(vWD_lInformation.getString()).getString());
         }
         catch (WDErreurNonFatale | WDException e) {
            // Framework errors are passed to catch_GEN instead of propagating out of the event.
            e.catch_GEN();
         }
      }

      @Override
      public WDObjet creationRendezVous ()
      {
         // The string must match the method name fWD_creationRendezVous exactly.
         setCallbackPCodeCreationRendezVous("fWD_creationRendezVous");
         return new WDVoid("fWD_creationRendezVous");
      }

      @Override
      public void deplacementRendezVous ()
      {
         setCallbackPCodeDeplacementRendezVous("fWD_deplacementRendezVous");
      }

      @Override
      public void selectionRendezVous ()
      {
         setCallbackPCodeSelectionRendezVous("fWD_selectionRendezVous");
      }

      @Override
      public void initialiserObjet() {
         super.initialiserObjet();
         // Binds the control to the enclosing internal window, which must already exist when this
         // runs.
         super.setFenetreInterne(GWDFIFI_AgendaPatient.this.getWDFenetreInterneThis());
         super.setQuid(2738651568930647879L);
         super.setChecksum("-1347445278");
         super.setNom("AGD_RDV");
         super.setType(76);
         super.setBulle("");
         super.setLibelle("Agenda");
         super.setMenuContextuelSysteme();
         super.setCurseurSouris(32512);
         super.setNote("","");
         super.setNavigable(true);
         super.setEtatInitial(0);
         // The agenda sits at y 62, below the row of buttons. With its height of 432 it reaches
         // 494, the full window height set in the outer initialiserObjet.
         super.setPositionInitiale(0,62);
         super.setTailleInitiale(527,432);
         super.setPlan(0);
         super.setAncrageInitial(10,1000,1000,1000,1000,0,false);
         super.setTailleMin(0, 0);
         super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
         super.setVisibleInitial(true);
         super.setAltitude(1);
         super.setPresenceLibelle(false);
         super.setNumTab(4);
         super.setMasquesAffichage("","",null,false,true);
         // The visible range runs from 07:00 to 20:00, and within it the working hours run from
         // 08:00 to 18:00.
         super.setPlageHoraireVisible("0700","2000");
         super.setPlageHoraireOuvrable("0800","1800");
         super.setFenetreInterneRDV("",false);
         // This is only the initial period. declarerGlobale replaces it through
         // fWD_changeModeAgenda.
         super.setPeriodeInitiale(1,7);
         super.setParamAffichageRDV(0,60,60,false);
         super.setParamEditionRDV(false,false,false,false);
         super.setTauxParallaxe(0,0,false);
         super.setPersistant(true);
         super.setOpacite(100);
         super.setStyleLibelle(2236962,creerPolice_GEN("Roboto",-8,2,0,1,0),-1,0,0);
         super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,-1,-1,16777215,2,2,0,1,null),0,0,0,0);
         super.setParamPlageHoraire(48,true);
         super.setStyleDefaut(WDCadreFactory.creerCadre_GEN(13,14803425,6381921,16777215,0,0,1,1,null),16777215,2236962,creerPolice_GEN("Roboto",-8,2,0,1,0));
         super.setStyleSamedi(-1,-1,null);
         super.setStyleDimanche(-1,-1,null);
         super.setStyleJourFerie(5287756,2236962,null);
         super.setStyleAujourdhui(WDCadreFactory.creerCadre_GEN(1,-1,-1,14610653,2,2,0,1,null),14610653,7697781,null);
         super.setStyleHoraireOuvrable(-1,-1,null);
         super.setStyleHoraireNonOuvrable(15790320,2236962,creerPolice_GEN("",-11,2,2,1,0,4));
         super.setStyleHoraireSelectionne(14869218,2236962,null);
         super.setStyleRendezVous(WDCadreFactory.creerCadre_GEN(1,-1,-1,-1,4,4,0,1,null),-16777215,creerPolice_GEN("",-5,2,0,1,0,32),2,false,new int[]{3754721,2531578,7191649,8759296,13806676,13206059,11099384,12084626,12012126,6639172,10855829});
         super.setStyleRendezVousSelectionne(WDCadreFactory.creerCadre_GEN(2,14869218,6447714,-1,4,4,2,1,null),-16777215,null);
         super.setStyleEnteteJourSemaine(WDCadreFactory.creerCadre_GEN(2,14803425,6381921,-1,2,2,1,1,null),-1,2236962,null,1,0);
         super.setStylePlageHoraire(WDCadreFactory.creerCadre_GEN(13,14803425,6381921,-1,0,0,1,1,null),-1,2236962,creerPolice_GEN("",-7,2,0,1,0,32));
         super.setStyleEnteteNumSemaine(WDCadreFactory.creerCadre_GEN(2,14803425,6381921,-1,2,2,1,1,null),-1,-1,null,1);
         super.setStyleLignePaire(-1,-1,null);
         super.setStyleLigneImpaire(-1,-1,null);
         super.setStyleJourHorsMois(0xf0f0f0,2236962,null);
         super.setStyleLibelleJourEnModeMois(0,0);
         super.setParamAnimationChamp(42,1,200);
         // Registers listeners before initialisation ends. For this control activerEcoute is
         // empty.
         activerEcoute();
         super.terminerInitialisation();
      }
   }

   /**
    * The three buttons share the same structure. Each one differs only in label, x position, tab
    * order and the mode it passes to fWD_changeModeAgenda.
    */
   class GWDBTN_Jour extends WDBouton
   {
      @Override
      public void activerEcoute() {
         super.activerEcouteurClic();
      }

      @Override
      public void clicSurBoutonGauche() {
         // The framework's own click handling runs before the mode change.
         super.clicSurBoutonGauche();
         try {
            // Switches to the one-day view. fWD_changeModeAgenda also sets this button's pressed
            // state.
            fWD_changeModeAgenda(GWDEEAgendaMode.modeJour);
         }
         catch (WDErreurNonFatale | WDException e) {
            e.catch_GEN();
         }
      }

      @Override
      public void initialiserObjet() {
         super.initialiserObjet();
         super.setFenetreInterne(GWDFIFI_AgendaPatient.this.getWDFenetreInterneThis());
         super.setQuid(2738976631272267076L);
         super.setChecksum("689385760");
         super.setNom("BTN_Jour");
         super.setType(4);
         super.setBulle("");
         super.setLibelle("Jour");
         super.setMenuContextuelSysteme();
         super.setNote("","");
         super.setCurseurSouris(0);
         super.setNavigable(true);
         super.setEtatInitial(0);
         // The buttons sit 95 apart horizontally, at 120, 215 and 310, all at y 13 and 36 high.
         super.setPositionInitiale(120,13);
         super.setTailleInitiale(96,36);
         super.setPlan(0);
         super.setImageEtat(1);
         super.setImageFondEtat(5);
         super.setTailleMin(0, 0);
         super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
         super.setVisibleInitial(true);
         super.setAltitude(2);
         super.setAncrageInitial(4,1000,1000,500,1000,0,false);
         super.setNumTab(1);
         super.setLettreAppel(65535);
         super.setTypeBouton(0);
         super.setTypeActionPredefinie(0);
         // As an on/off button it can stay pressed, which is how the current mode is shown.
         // fWD_changeModeAgenda releases the other two buttons.
         super.setBoutonOnOff(true);
         super.setTauxParallaxe(0,0,false);
         super.setLibelleVAlign(1);
         super.setLibelleHAlign(1);
         super.setPresenceLibelle(true);
         super.setImage("",0,2,1,null,null,null);
         super.setOpacite(100);
         super.setStyleLibelleRepos(16736809,creerPolice_GEN("Roboto",-7,2,0,1,0),0,2236962);
         super.setStyleLibelleSurvol(16736809,creerPolice_GEN("Roboto",-7,2,0,1,0),0,2236962);
         super.setStyleLibelleEnfonce(16777215,creerPolice_GEN("Roboto",-7,2,0,1,0),0,2236962);
         super.setCadreRepos(WDCadreFactory.creerCadre_GEN(2,16736809,8323072,16777215,2,2,1,1,null));
         super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(2,16736809,8323072,16777215,2,2,1,1,null));
         super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2,16736809,8323072,16736809,2,2,1,1,null));
         super.setCadreGrise(WDCadreFactory.creerCadre_GEN(2,16736809,8323072,16777215,2,2,1,1,null));
         super.setImageFond9Images(new int[]{1,2,1,2,2,2,1,2,1},10,10,10,10);
         super.setImageFond("",1,0,1,1);
         super.setParamAnimationChamp(41,32,300);
         super.setParamAnimationChamp(42,1,200);
         activerEcoute();
         super.terminerInitialisation();
      }
   }

   class GWDBTN_Semaine extends WDBouton
   {
      @Override
      public void activerEcoute() {
         super.activerEcouteurClic();
      }

      @Override
      public void clicSurBoutonGauche() {
         super.clicSurBoutonGauche();
         try {
            // Switches to the seven-day week view. The five-day week value is not offered by any
            // button.
            fWD_changeModeAgenda(GWDEEAgendaMode.modeSemaine7);
         }
         catch (WDErreurNonFatale | WDException e) {
            e.catch_GEN();
         }
      }

      @Override
      public void initialiserObjet() {
         super.initialiserObjet();
         super.setFenetreInterne(GWDFIFI_AgendaPatient.this.getWDFenetreInterneThis());
         super.setQuid(2738976631272398163L);
         super.setChecksum("689516847");
         super.setNom("BTN_Semaine");
         super.setType(4);
         super.setBulle("");
         super.setLibelle("Semaine");
         super.setMenuContextuelSysteme();
         super.setNote("","");
         super.setCurseurSouris(0);
         super.setNavigable(true);
         super.setEtatInitial(0);
         super.setPositionInitiale(215,13);
         super.setTailleInitiale(96,36);
         super.setPlan(0);
         super.setImageEtat(1);
         super.setImageFondEtat(5);
         super.setTailleMin(0, 0);
         super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
         super.setVisibleInitial(true);
         super.setAltitude(3);
         super.setAncrageInitial(4,1000,1000,500,1000,0,false);
         super.setNumTab(2);
         super.setLettreAppel(65535);
         super.setTypeBouton(0);
         super.setTypeActionPredefinie(0);
         super.setBoutonOnOff(true);
         super.setTauxParallaxe(0,0,false);
         super.setLibelleVAlign(1);
         super.setLibelleHAlign(1);
         super.setPresenceLibelle(true);
         super.setImage("",0,2,1,null,null,null);
         super.setOpacite(100);
         super.setStyleLibelleRepos(16736809,creerPolice_GEN("Roboto",-7,2,0,1,0),0,2236962);
         super.setStyleLibelleSurvol(16736809,creerPolice_GEN("Roboto",-7,2,0,1,0),0,2236962);
         super.setStyleLibelleEnfonce(16777215,creerPolice_GEN("Roboto",-7,2,0,1,0),0,2236962);
         super.setCadreRepos(WDCadreFactory.creerCadre_GEN(2,16736809,8323072,16777215,2,2,1,1,null));
         super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(2,16736809,8323072,16777215,2,2,1,1,null));
         super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2,16736809,8323072,16736809,2,2,1,1,null));
         super.setCadreGrise(WDCadreFactory.creerCadre_GEN(2,16736809,8323072,16777215,2,2,1,1,null));
         super.setImageFond9Images(new int[]{1,2,1,2,2,2,1,2,1},10,10,10,10);
         super.setImageFond("",1,0,1,1);
         super.setParamAnimationChamp(41,32,300);
         super.setParamAnimationChamp(42,1,200);
         activerEcoute();
         super.terminerInitialisation();
      }
   }

   class GWDBTN_Mois extends WDBouton
   {
      @Override
      public void activerEcoute() {
         super.activerEcouteurClic();
      }

      @Override
      public void clicSurBoutonGauche() {
         super.clicSurBoutonGauche();
         try {
            // Switches to the month view.
            fWD_changeModeAgenda(GWDEEAgendaMode.modeMois);
         }
         catch (WDErreurNonFatale | WDException e) {
            e.catch_GEN();
         }
      }

      @Override
      public void initialiserObjet() {
         super.initialiserObjet();
         super.setFenetreInterne(GWDFIFI_AgendaPatient.this.getWDFenetreInterneThis());
         super.setQuid(2738976631272529251L);
         super.setChecksum("689647935");
         super.setNom("BTN_Mois");
         super.setType(4);
         super.setBulle("");
         super.setLibelle("Mois");
         super.setMenuContextuelSysteme();
         super.setNote("","");
         super.setCurseurSouris(0);
         super.setNavigable(true);
         super.setEtatInitial(0);
         super.setPositionInitiale(310,13);
         super.setTailleInitiale(96,36);
         super.setPlan(0);
         super.setImageEtat(1);
         super.setImageFondEtat(5);
         super.setTailleMin(0, 0);
         super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
         super.setVisibleInitial(true);
         super.setAltitude(4);
         super.setAncrageInitial(4,1000,1000,500,1000,0,false);
         super.setNumTab(3);
         super.setLettreAppel(65535);
         super.setTypeBouton(0);
         super.setTypeActionPredefinie(0);
         super.setBoutonOnOff(true);
         super.setTauxParallaxe(0,0,false);
         super.setLibelleVAlign(1);
         super.setLibelleHAlign(1);
         super.setPresenceLibelle(true);
         super.setImage("",0,2,1,null,null,null);
         super.setOpacite(100);
         super.setStyleLibelleRepos(16736809,creerPolice_GEN("Roboto",-7,2,0,1,0),0,2236962);
         super.setStyleLibelleSurvol(16736809,creerPolice_GEN("Roboto",-7,2,0,1,0),0,2236962);
         super.setStyleLibelleEnfonce(16777215,creerPolice_GEN("Roboto",-7,2,0,1,0),0,2236962);
         super.setCadreRepos(WDCadreFactory.creerCadre_GEN(2,16736809,8323072,16777215,2,2,1,1,null));
         super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(2,16736809,8323072,16777215,2,2,1,1,null));
         super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2,16736809,8323072,16736809,2,2,1,1,null));
         super.setCadreGrise(WDCadreFactory.creerCadre_GEN(2,16736809,8323072,16777215,2,2,1,1,null));
         super.setImageFond9Images(new int[]{1,2,1,2,2,2,1,2,1},10,10,10,10);
         super.setImageFond("",1,0,1,1);
         super.setParamAnimationChamp(41,32,300);
         super.setParamAnimationChamp(42,1,200);
         activerEcoute();
         super.terminerInitialisation();
      }
   }

   /**
    * These fields stay null until creerChamps runs. initialiserObjet and fWD_changeModeAgenda
    * dereference them.
    */
   public GWDAGD_RDV mWD_AGD_RDV;
   public GWDBTN_Jour mWD_BTN_Jour;
   public GWDBTN_Semaine mWD_BTN_Semaine;
   public GWDBTN_Mois mWD_BTN_Mois;
    /**
     * Enumeration of agenda views, with values 1 to 4. Both constructors default to modeJour, and
     * a null argument also falls back to modeJour.
     */
    public static class GWDEEAgendaMode extends WDEnumeration
    {
        public static final EnumValue modeJour = new EnumValue(GWDEEAgendaMode.class, GWDEEAgendaMode.class, 1, "AgendaMode_Jour");
        public static final EnumValue modeSemaine5 = new EnumValue(GWDEEAgendaMode.class, GWDEEAgendaMode.class, 2, "AgendaMode_Semaine_5");
        public static final EnumValue modeSemaine7 = new EnumValue(GWDEEAgendaMode.class, GWDEEAgendaMode.class, 3, "AgendaMode_Semaine_7");
        public static final EnumValue modeMois = new EnumValue(GWDEEAgendaMode.class, GWDEEAgendaMode.class, 4, "AgendaMode_Mois");

        public GWDEEAgendaMode() {
            super(modeJour);
        }

        public GWDEEAgendaMode(EnumValue val) {
            super(val == null ? modeJour : val);
        }
    }
   public WDObjet vWD_geModeAgenda;
   /**
    * The chained assignment sets both globals to the unallocated placeholder. declarerGlobale
    * replaces each with a real object before use.
    */
   public WDObjet vWD_gRDVSelectionne= vWD_geModeAgenda= WDVarNonAllouee.ref;
   @Override
   public void activerEcoute() {
   }
   @Override
   protected void creerChamps() {
      // The controls must exist before initialiserObjet configures them and before
      // fWD_changeModeAgenda touches them.
      mWD_AGD_RDV= new GWDAGD_RDV();
      mWD_BTN_Jour= new GWDBTN_Jour();
      mWD_BTN_Semaine= new GWDBTN_Semaine();
      mWD_BTN_Mois= new GWDBTN_Mois();
   }

   @Override
   public void declarerGlobale(WDObjet[] p_ListeDesAttributs) {
      super.declarerGlobale(p_ListeDesAttributs, 0, 0);
      try {
         // The global is registered under the name geModeAgenda and stored in the field in one
         // step, so both refer to the same object.
         super.ajouterVariableGlobale("geModeAgenda",vWD_geModeAgenda= new GWDEEAgendaMode());
         // Holds an empty appointment instance. The shown code does not read it after this.
         super.ajouterVariableGlobale("gRDVSélectionné",vWD_gRDVSelectionne= new WDInstance(new WDRendezVous()));
         // Screen types 3 and 4 start in week view, others in month view
         vWD_geModeAgenda.setValeur(WDAPIDivers.typeEcran().opDans(new WDObjet[]{new WDEntier4(3), new WDEntier4(4)})?GWDEEAgendaMode.modeSemaine7: GWDEEAgendaMode.modeMois);
         // Moves the agenda to today's date before the starting view is applied.
         WDAPIChampAgenda .agendaPosition(mWD_AGD_RDV, WDAPIDate_Commun.dateDuJour());
         // The stored mode value goes through fWD_changeModeAgenda, so the button states and the
         // agenda view match it.
         fWD_changeModeAgenda(vWD_geModeAgenda);
         // Sets the label of the main care window held by the project singleton.
         GWDPCedi_Acte .getInstance().mWD_FEN_Principale_SOINS.setProp(EWDPropriete.PROP_LIBELLE, "Rendez-vous");
      }
      catch (WDErreurNonFatale exception) {
         exception.catch_GEN();
      }
      catch (WDException exception) {
         exception.catch_GEN();
      }
   }

   public void fWD_changeModeAgenda (WDObjet p_ModeAgenda)
   {
      // Opens the local procedure context. The finally block below closes it.
      initExecProcLocale("ChangeModeAgenda");
      try {
         // Converts the argument to a GWDEEAgendaMode value. A value that cannot be converted
         // raises an exception, which is handled below.
         p_ModeAgenda= WDParametre.traiterParametreEnumeration(p_ModeAgenda, 1, false, GWDEEAgendaMode.class);
         try {

            // All three buttons are released first, so at most one stays pressed after the branch
            // below. The shared m0_2 type lets one variable walk through them.
            m0_2 bouton= mWD_BTN_Jour;
            EWDPropriete propriete= EWDPropriete.PROP_ENFONCE;
            bouton.setProp(propriete, false);

            bouton= mWD_BTN_Semaine;
            bouton.setProp(propriete, false);

            bouton= mWD_BTN_Mois;
            bouton.setProp(propriete, false);
            // The mode is stored before branching. A value that matches none of the three branches
            // is still stored, with all buttons left released and the agenda view unchanged.
            vWD_geModeAgenda.setValeur(p_ModeAgenda);
            // modeJour maps to agenda mode 0, modeSemaine7 to 1 and modeMois to 3.
            if(p_ModeAgenda.opEgal(GWDEEAgendaMode.modeJour, 0)) {
               mWD_BTN_Jour.setProp(EWDPropriete.PROP_ENFONCE, true);
               WDAPIChampAgenda .agendaChangeMode(mWD_AGD_RDV, 0);
            }
            else if(p_ModeAgenda.opEgal(GWDEEAgendaMode.modeSemaine7, 0)) {
               mWD_BTN_Semaine.setProp(EWDPropriete.PROP_ENFONCE, true);
               WDAPIChampAgenda .agendaChangeMode(mWD_AGD_RDV, 1);
            }
            else if(p_ModeAgenda.opEgal(GWDEEAgendaMode.modeMois, 0)) {
               mWD_BTN_Mois.setProp(EWDPropriete.PROP_ENFONCE, true);
               WDAPIChampAgenda .agendaChangeMode(mWD_AGD_RDV, 3);
            }
         }
         catch (WDErreurNonFatale exception) {
            exception.catch_GEN();
         }
         catch (WDException exception) {
            exception.catch_GEN();
         }

      }
      finally {
         // Runs even when an exception escapes, so each initExecProcLocale call is paired with one
         // finExecProcLocale.
         finExecProcLocale();
      }

   }

   /**
    * Rebuilds the agenda's contents from the database. It can be called repeatedly because the
    * agenda is emptied first.
    */
   public void fWD_rafraichitAgenda ()
   {
      initExecProcLocale("RafraichitAgenda");
      try {
         // Clearing first keeps appointments from appearing twice when the method is called again.
         WDAPIChampAgenda .agendaSupprimeTout(mWD_AGD_RDV);
         // Sets the query's psejourid parameter from the project's current stay ID, so only that
         // stay's appointments are returned.
         WDAPIHF .getFichierSansCasseNiAccent("req_agendapatient").getRubriqueSansCasseNiAccent("psejourid").setValeur(GWDPCedi_Acte .getInstance().vWD_gnSejourID);
         WDAPIHF .hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("req_agendapatient"));
         IWDParcours parcours= null;
         try {
            // Loops over every row the query returns. With no rows the loop body never runs and
            // the agenda stays empty.
            parcours= WDParcoursFichier.pourTout(WDAPIHF.getRequeteSansCasseNiAccent("req_agendapatient"), null,true);
            while(parcours.testParcours()) {
               WDVarNonAllouee vWD_newRDV= WDVarNonAllouee.ref;
               // A new appointment is built for each row, so each one added to the agenda is a
               // separate object.
               fr.pcsoft.wdjava.core.m_2 vWD_newRDV_1= new WDInstance(new WDRendezVous());

               // The columns daterdv, datefinrdv, objetrdv, professionnel and notes fill the
               // start, end, title, content and note properties. fWD_selectionRendezVous reads
               // these properties back.
               vWD_newRDV_1.setProp(EWDPropriete.PROP_DATEDEBUT, WDAPIHF.getFichierSansCasseNiAccent("req_agendapatient").getRubriqueSansCasseNiAccent("daterdv"));

               vWD_newRDV_1.setProp(EWDPropriete.PROP_DATEFIN, WDAPIHF.getFichierSansCasseNiAccent("req_agendapatient").getRubriqueSansCasseNiAccent("datefinrdv"));

               vWD_newRDV_1.setProp(EWDPropriete.PROP_TITRE, WDAPIHF.getFichierSansCasseNiAccent("req_agendapatient").getRubriqueSansCasseNiAccent("objetrdv"));

               vWD_newRDV_1.setProp(EWDPropriete.PROP_CONTENU, WDAPIHF.getFichierSansCasseNiAccent("req_agendapatient").getRubriqueSansCasseNiAccent("professionnel"));

               vWD_newRDV_1.setProp(EWDPropriete.PROP_NOTE, WDAPIHF.getFichierSansCasseNiAccent("req_agendapatient").getRubriqueSansCasseNiAccent("notes"));
               WDAPIChampAgenda .agendaAjouteRendezVous(mWD_AGD_RDV, vWD_newRDV_1);
            }
         }
         finally {
            // The null check covers pourTout failing before the loop variable is assigned.
            // Otherwise the loop is always ended, even on error.
            if(parcours!= null) {
               parcours.finParcours();
            }
         }

      }
      catch (WDErreurNonFatale exception) {
         exception.catch_GEN();
      }
      catch (WDException exception) {
         exception.catch_GEN();
      }
      finally {
         finExecProcLocale();
      }

   }

   @Override
   public IWDEnsembleElement getEnsemble() {
      // The window's set of elements and its project are both the application's project singleton.
      return GWDPCedi_Acte .getInstance();
   }

   @Override
   public int getModeContexteHF() {
      return 1;
   }

   @Override
   public WDProjet getProjet() {
      return GWDPCedi_Acte .getInstance();
   }

   @Override
   public void init() {
      super.init();
      try {
         // Loads the appointments when the window initialises, and handles errors here so
         // initialisation is not cut short.
         fWD_rafraichitAgenda();
      }
      catch (WDErreurNonFatale exception) {
         exception.catch_GEN();
      }
      catch (WDException exception) {
         exception.catch_GEN();
      }
   }

   @Override
   public void initialiserObjet() {
      super.initialiserObjet();
      super.setQuid(2738650786962646611L);
      super.setChecksum("-1631419468");
      super.setNom("FI_AgendaPatient");
      super.setMenuContextuelSysteme();
      super.setNote("","");
      // The window is 527 wide, the same width as the agenda.
      super.setTailleInitiale(527,494);
      super.setTailleMin(0, 0);
      super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
      super.setCouleurFond(-1);
      activerEcoute();
      // Each child is initialised and then registered under the same name it gives itself in
      // setNom. This requires creerChamps to have run first.
      mWD_AGD_RDV.initialiserObjet();
      super.ajouter("AGD_RDV", mWD_AGD_RDV);
      mWD_BTN_Jour.initialiserObjet();
      super.ajouter("BTN_Jour", mWD_BTN_Jour);
      mWD_BTN_Semaine.initialiserObjet();
      super.ajouter("BTN_Semaine", mWD_BTN_Semaine);
      mWD_BTN_Mois.initialiserObjet();
      super.ajouter("BTN_Mois", mWD_BTN_Mois);
      // terminerInitialisation comes last, after all four children have been added.
      super.terminerInitialisation();
   }

   @Override
   public boolean isUniteAffichageLogique() {
      return false;
   }
}
