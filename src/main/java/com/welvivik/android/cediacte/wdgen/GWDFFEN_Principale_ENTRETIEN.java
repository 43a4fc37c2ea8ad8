/*
 * Builds the main ENTRETIEN window and lets its menu switch what is shown inside one
 * internal-window zone. creerChamps creates the zone, a Quitter button, an action bar and a main
 * menu, and initialiserObjet then configures and attaches them. declarerGlobale reads the vacation
 * record for the current legal entity and system hour, copies its value into project-wide filters,
 * and loads the home internal window into the zone. Menu options swap the zone's source, open a
 * filter child window, close this window, or log the user out by resetting their stored
 * parameters. State shared with other windows lives on the GWDPCedi_Acte singleton.
 */
package com.welvivik.android.cediacte.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDate_Commun;
import fr.pcsoft.wdjava.api.WDAPIFenetreInterne;
import fr.pcsoft.wdjava.api.WDAPIFenetre_Commun;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIVM_Commun;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.actionbar.WDActionBar;
import fr.pcsoft.wdjava.ui.actionbar.WDZoneActionBar;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.menu.WDMenuPrincipal;
import fr.pcsoft.wdjava.ui.menu.WDOptionMenu;

/**
 * Child objects are held in the four public fields below. creerChamps must fill them before
 * initialiserObjet runs, because initialiserObjet calls methods on each one.
 */
public class GWDFFEN_Principale_ENTRETIEN extends WDFenetre {
  /**
   * Zone whose displayed internal window is replaced by declarerGlobale and by the Transmission,
   * Actions and Accueil options. Every swap targets this field, so it must be set before any
   * option is selected.
   */
  public GWDZAB_ENTRETIEN mWD_ZAB_ENTRETIEN;
  public GWDBTN_Quitter mWD_BTN_Quitter;
  public GWDACTB_ActionBar mWD_ACTB_ActionBar;
  public GWDM_Menu mWD__Menu;

  @Override
  protected void creerChamps() {
    mWD_ZAB_ENTRETIEN = new GWDZAB_ENTRETIEN();
    mWD_BTN_Quitter = new GWDBTN_Quitter();
    mWD_ACTB_ActionBar = new GWDACTB_ActionBar();
    mWD__Menu = new GWDM_Menu();
  }

  @Override
  public void declarerGlobale(WDObjet[] tabElement) {
    super.declarerGlobale(tabElement, 0, 0);
    try {
      // Look up the vacation of the legal entity for the current hour
      WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("vacation"),WDAPIHF.getRubriqueSansCasseNiAccent("entitejuridiqueidheure"),WDAPIHF.hConstruitValCle(WDAPIHF.getFichierSansCasseNiAccent("vacation"),WDAPIHF.getRubriqueSansCasseNiAccent("entitejuridiqueidheure"),new String[]{GWDPCedi_Acte.getInstance().vWD_gnEntiteJuridiqueID.getString(),WDAPIChaine.val(WDAPIDate_Commun.heureVersChaine(WDAPIDate_Commun.heureSys(),"HH")).getString()}),524288L);
      // hEnDehors is true when the search matched no record. In that case the care filter keeps
      // whatever value it held before.
      if(!WDAPIHF.hEnDehors(WDAPIHF.getFichierSansCasseNiAccent("vacation")).getBoolean()) {
        GWDPCedi_Acte.getInstance().vWD_gnFiltreVacationSoins.setValeur(WDAPIHF.getFichierSansCasseNiAccent("vacation").getRubriqueSansCasseNiAccent("vacation"));
      }
      // The stools filter is copied only when a record was found and its vacation value is 1, 2, 4
      // or 5. For example, a value of 3 updates the care filter above but leaves this filter
      // unchanged.
      if(!WDAPIHF.hEnDehors(WDAPIHF.getFichierSansCasseNiAccent("vacation")).getBoolean() & (WDAPIHF.getFichierSansCasseNiAccent("vacation").getRubriqueSansCasseNiAccent("vacation").opEgal(1,0) | WDAPIHF.getFichierSansCasseNiAccent("vacation").getRubriqueSansCasseNiAccent("vacation").opEgal(2,0) | WDAPIHF.getFichierSansCasseNiAccent("vacation").getRubriqueSansCasseNiAccent("vacation").opEgal(4,0) | WDAPIHF.getFichierSansCasseNiAccent("vacation").getRubriqueSansCasseNiAccent("vacation").opEgal(5,0))) {
        GWDPCedi_Acte.getInstance().vWD_gnFiltreVacationSelles.setValeur(WDAPIHF.getFichierSansCasseNiAccent("vacation").getRubriqueSansCasseNiAccent("vacation"));
      }
      // Runs whether or not a record was found, since it sits outside both if blocks. It comes
      // after the filters are assigned.
      WDAPIFenetreInterne.changeFenetreSource(mWD_ZAB_ENTRETIEN,GWDPCedi_Acte.getInstance().mWD_FI_HOT_Accueil);
    } 
    catch(WDErreurNonFatale erreur) {
      erreur.catch_GEN();
    }
    catch(WDException e) { 
      e.catch_GEN();
    }
    
  }

  @Override
  public IWDEnsembleElement getEnsemble() {
    return GWDPCedi_Acte.getInstance();
  }

  @Override
  public void fermetureFenetreFille() {
    super.fermetureFenetreFille();
    try {
      // Compares the closing child's name with a fixed string. Renaming that window means changing
      // this literal too, or the refresh silently stops.
      if(WDContexte.getMaFenetreFille().getProp(EWDPropriete.PROP_NOM).opEgal("FEN_HOT_MainCouranteEdit",0)) {
        // Calls the procedure by its full textual path through this window, the zone and the
        // internal window. Any rename along that path must be copied into this string.
        WDAPIVM_Commun.executeTraitement(new WDChaineU("FEN_Principale_ENTRETIEN.ZAB_ENTRETIEN.CFI_MainCourante.AfficheMainCourante"),10);
      }
    } 
    catch(WDErreurNonFatale erreur) {
      erreur.catch_GEN();
    }
    catch(WDException e) { 
      e.catch_GEN();
    }
    
  }

  @Override
  public WDProjet getProjet() {
    return GWDPCedi_Acte.getInstance();
  }

  @Override
  public String getNomGabarit() {
    return "210 MATERIAL DESIGN GREEN#WM";
  }

  @Override
  public int getModeBarreSysteme() {
    return 1;
  }

  @Override
  public int getModeActionBar() {
    return 1;
  }

  @Override
  public boolean isAvecBarreDeTitre() {
    return true;
  }

  @Override
  public boolean isAvecAscenseurAuto() {
    return false;
  }

  @Override
  public boolean isIgnoreModeNuit() {
    return false;
  }

  @Override
  public boolean isMaximisee() {
    return true;
  }

  @Override
  public int getModeContexteHF() {
    return 1;
  }

  @Override
  public void initialiserObjet() {
    super.setQuid(2827899303777537485L);
    super.setChecksum("1034246069");
    super.setNom("FEN_Principale_ENTRETIEN");
    super.setType(1);
    super.setBulle("");
    super.setMenuContextuelSysteme();
    super.setCurseurSouris(0);
    super.setNote("","");
    super.setCouleur(0);
    super.setCouleurFond(16777215);
    super.setPositionInitiale(0, 0);
    // The window starts at 320 by 247. The zone configured below starts at x -1 with width 321, so
    // it covers the full window width.
    super.setTailleInitiale(320, 247);
    super.setTitre("C\u00e9di'Acte (ENTRETIEN)");
    super.setTailleMin(-1, -1);
    super.setTailleMax(20000, 20000);
    super.setVisibleInitial(true);
    super.setPositionFenetre(1);
    super.setPersistant(true);
    super.setGFI(true);
    super.setAnimationFenetre(0);
    super.setImageFond("",1,0,1);
    super.setCouleurTexteAutomatique(-201326592);
    super.setCouleurBarreSysteme(-16777215);
    super.setCopieEcranAutorisee(true);
    activerEcoute();
    mWD_ZAB_ENTRETIEN.initialiserObjet();
    super.ajouter("ZAB_ENTRETIEN",mWD_ZAB_ENTRETIEN);
    mWD_BTN_Quitter.initialiserObjet();
    super.ajouter("BTN_Quitter",mWD_BTN_Quitter);
    mWD_ACTB_ActionBar.initialiserObjet();
    super.ajouterActionBar(mWD_ACTB_ActionBar);
    mWD__Menu.initialiserObjet();
    ajouterMenuPrincipal(mWD__Menu);
    super.terminerInitialisation();
  }

  @Override
  public void activerEcoute() {
    
  }

  /**
   * Configures the zone's placement, frame and animations. The override at the end disables
   * automatic scrolling for the zone itself, matching the window's own isAvecAscenseurAuto.
   */
  class GWDZAB_ENTRETIEN extends WDZoneActionBar {
    @Override
    public void initialiserObjet() {
      super.initialiserObjet();
      super.setFenetre(GWDFFEN_Principale_ENTRETIEN.this.getWDFenetreThis());
      super.setQuid(2829428421658513088L);
      super.setChecksum("-1113694688");
      super.setNom("ZAB_ENTRETIEN");
      super.setType(95);
      super.setLibelle("Zone d'action bar");
      super.setNote("","");
      // The zone is positioned one unit left of the window edge, which fits the width of 321
      // against the window's 320.
      super.setPositionInitiale(-1, 0);
      super.setTailleInitiale(321, 247);
      super.setValeurInitiale("");
      super.setPlan(0);
      super.setTailleMin(0, 0);
      super.setTailleMax(2147483647, 2147483647);
      super.setVisibleInitial(true);
      super.setNumTab(1);
      super.setAltitude(1);
      super.setAncrageInitial(10, 1000, 1000, 400, 1000, 0, false);
      super.setPersistant(false);
      super.setPresenceLibelle(false);
      super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, -1, 2.0, 2.0, 0, 1, null), 0, 0, 0, 0);
      super.setParamAnimationChamp(22, 1001, 300);
      super.setParamAnimationChamp(42, 1, 200);
      super.setChangementDeContenuParBalayage(false);
      activerEcoute();
      super.terminerInitialisation();
    }

    @Override
    public void activerEcoute() {
      
    }

    @Override
    protected boolean isAvecAscenseurAuto() {
      return false;
    }
  }

  /**
   * Only appearance, placement and label are set for the button. Its activerEcoute is empty, so no
   * listener is registered in this class.
   */
  class GWDBTN_Quitter extends WDBouton {
    @Override
    public void initialiserObjet() {
      super.initialiserObjet();
      super.setFenetre(GWDFFEN_Principale_ENTRETIEN.this.getWDFenetreThis());
      super.setQuid(2834730660296549649L);
      super.setChecksum("1614375093");
      super.setNom("BTN_Quitter");
      super.setType(4);
      super.setBulle("");
      super.setLibelle("Quitter");
      super.setMenuContextuelSysteme();
      super.setNote("","");
      super.setCurseurSouris(0);
      super.setNavigable(false);
      super.setEtatInitial(0);
      super.setPositionInitiale(-169, -46);
      super.setTailleInitiale(160, 48);
      super.setPlan(0);
      super.setImageEtat(1);
      super.setImageFondEtat(5);
      super.setTailleMin(0, 0);
      super.setTailleMax(2147483647, 2147483647);
      super.setVisibleInitial(true);
      super.setAltitude(2);
      super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0, false);
      super.setNumTab(-1);
      super.setLettreAppel(65535);
      super.setTypeBouton(3);
      super.setTypeActionPredefinie(0);
      super.setBoutonOnOff(false);
      super.setTauxParallaxe(0, 0, false);
      super.setLibelleVAlign(1);
      super.setLibelleHAlign(5);
      super.setPresenceLibelle(true);
      super.setImage("", 0, 2, 1, null, null, null);
      super.setOpacite(100);
      // Rest, hover and pressed states all get identical colours and fonts, so the label looks the
      // same throughout a press.
      super.setStyleLibelleRepos(16777215, creerPolice_GEN("Roboto", -8.0F, 2, 0, 1.0F, 0.0F), 0, 2236962);
      super.setStyleLibelleSurvol(16777215, creerPolice_GEN("Roboto", -8.0F, 2, 0, 1.0F, 0.0F), 0, 2236962);
      super.setStyleLibelleEnfonce(16777215, creerPolice_GEN("Roboto", -8.0F, 2, 0, 1.0F, 0.0F), 0, 2236962);
      // The same frame arguments are used for the rest, hover, pressed and greyed states, so the
      // border does not change with the button's state.
      super.setCadreRepos(WDCadreFactory.creerCadre_GEN(2, 5287756, 12032, 5287756, 2.0, 2.0, 1, 1, null));
      super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(2, 5287756, 12032, 5287756, 2.0, 2.0, 1, 1, null));
      super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2, 5287756, 12032, 5287756, 2.0, 2.0, 1, 1, null));
      super.setCadreGrise(WDCadreFactory.creerCadre_GEN(2, 5287756, 12032, 5287756, 2.0, 2.0, 1, 1, null));
      super.setImageFond9Images(new int[]{1,2,1,2,2,2,1,2,1},10,10,10,10);
      super.setImageFond("D:\\Developpement\\CediActe\\Android\\EHPAD_SSIAD\\Gabarits\\WM\\210 Material Design Green\\Material Design Green_Btn_Std@dpi160.png?E5_3NP_10_10_10_10",1,0,1,1);
      super.setParamAnimationChamp(41, 32, 300);
      super.setParamAnimationChamp(42, 1, 200);
      activerEcoute();
      super.terminerInitialisation();
    }

    @Override
    public void activerEcoute() {
      
    }
  }

  /**
   * Styles the window's action bar and fixes its height at 56. isBarrePersonnalisee returns false
   * for it.
   */
  class GWDACTB_ActionBar extends WDActionBar {
    @Override
    public void initialiserObjet() {
      super.initialiserObjet();
      super.setFenetre(GWDFFEN_Principale_ENTRETIEN.this.getWDFenetreThis());
      super.setNom("ACTB_ActionBar");
      super.setNote("","");
      super.setParamBoutonGauche(false, 1, "", "");
      super.setParamBoutonDroit(false, 0, "", "");
      super.setStyleActionBar(16777215, 32768, true);
      super.setImageFond("");
      super.setStyleBarreNavigation(-16777215, 8421504);
      super.setHauteurBarre(56);
      super.terminerInitialisation();
    }

    @Override
    public boolean isBarrePersonnalisee() {
      return false;
    }
  }

  /**
   * Sets the option style, then calls the window's activerEcoute, then initialiserSousObjets,
   * which attaches the six options.
   */
  class GWDM_Menu extends WDMenuPrincipal {
    @Override
    public void initialiserObjet() {
      super.initialiserObjet();
      super.setFenetre(GWDFFEN_Principale_ENTRETIEN.this.getWDFenetreThis());
      super.setQuid(3024189436375393722L);
      super.setNom("_Menu");
      super.setType(40001);
      super.setStyleOptionRepos(-150994944, -16777215, GWDFFEN_Principale_ENTRETIEN.this.creerPolice_GEN("Tahoma", -11.0F, 2, 0, 1.0F, 0.0F));
      super.setStyleOptionSurvol(-150994944, -16777215, GWDFFEN_Principale_ENTRETIEN.this.creerPolice_GEN("Tahoma", -11.0F, 2, 0, 1.0F, 0.0F));
      GWDFFEN_Principale_ENTRETIEN.this.activerEcoute();
      initialiserSousObjets();
    }

    @Override
    public void initialiserSousObjets() {
      // Options are attached in this order: Transmission, Actions, Accueil, Filtres,
      // Changer_Application, Deconnexion. Their setNumero values are 2, 4, 3, 6, 8 and 1, which do
      // not follow that order.
      mWD_OPT_Transmission.initialiserObjet();
      super.ajouterMenu(mWD_OPT_Transmission);
      mWD_OPT_Actions.initialiserObjet();
      super.ajouterMenu(mWD_OPT_Actions);
      mWD_OPT_Accueil.initialiserObjet();
      super.ajouterMenu(mWD_OPT_Accueil);
      mWD_OPT_Filtres_d_affichage.initialiserObjet();
      super.ajouterMenu(mWD_OPT_Filtres_d_affichage);
      mWD_OPT_Changer_Application.initialiserObjet();
      super.ajouterMenu(mWD_OPT_Changer_Application);
      mWD_OPT_Deconnexion.initialiserObjet();
      super.ajouterMenu(mWD_OPT_Deconnexion);
    }

    /**
     * As a field initializer, this runs when GWDM_Menu is constructed. The option therefore
     * already exists when initialiserSousObjets calls initialiserObjet on it.
     */
    public GWDMOPT_Transmission mWD_OPT_Transmission = new GWDMOPT_Transmission(true);

    class GWDMOPT_Transmission extends WDOptionMenu {
      /**
       * Registers the selection listener through which selectionOptionMenu is reached. Each option
       * calls this at the end of its own initialiserObjet.
       */
      public void activerEcoute() {
        activerEcouteurSelectionMenu();
      }

      @Override
      public void initialiserObjet() {
        super.initialiserObjet();
        super.setFenetre(GWDFFEN_Principale_ENTRETIEN.this.getWDFenetreThis());
        super.setConteneurMenu(GWDM_Menu.this);
        super.setQuid(2827910930402204458L);
        super.setNom("OPT_Transmission");
        super.setType(40001);
        super.setLibelle("Transmission");
        super.setEtat(0);
        super.setImage("D:\\Developpement\\CediActe\\Android\\EHPAD_SSIAD\\note.png");
        super.setVisible(true);
        super.setCochee(false);
        super.setNumero(2);
        // Transmission and Actions pass true here. The other four options pass false.
        super.setAffichageDansActionBar(true);
        super.setIconePredefinie(-1);
        activerEcoute();
      }

      public GWDMOPT_Transmission(boolean bCree) {
        super(bCree,true);
      }

      @Override
      public void selectionOptionMenu() {
        super.selectionOptionMenu();
        try {
          WDAPIFenetreInterne.changeFenetreSource(mWD_ZAB_ENTRETIEN,GWDPCedi_Acte.getInstance().mWD_FI_HOT_Transmission);
        } 
        catch(WDErreurNonFatale erreur) {
          erreur.catch_GEN();
        }
        catch(WDException e) { 
          e.catch_GEN();
        }
        
      }
    }

    public GWDMOPT_Actions mWD_OPT_Actions = new GWDMOPT_Actions(true);

    class GWDMOPT_Actions extends WDOptionMenu {
      public void activerEcoute() {
        activerEcouteurSelectionMenu();
      }

      @Override
      public void initialiserObjet() {
        super.initialiserObjet();
        super.setFenetre(GWDFFEN_Principale_ENTRETIEN.this.getWDFenetreThis());
        super.setConteneurMenu(GWDM_Menu.this);
        super.setQuid(2827911432914019410L);
        super.setNom("OPT_Actions");
        super.setType(40001);
        super.setLibelle("Actions");
        super.setEtat(0);
        super.setImage("D:\\Developpement\\CediActe\\Android\\EHPAD_SSIAD\\validation.png");
        super.setVisible(true);
        super.setCochee(false);
        super.setNumero(4);
        super.setAffichageDansActionBar(true);
        super.setIconePredefinie(-1);
        activerEcoute();
      }

      public GWDMOPT_Actions(boolean bCree) {
        super(bCree,true);
      }

      @Override
      public void selectionOptionMenu() {
        super.selectionOptionMenu();
        try {
          // Shows the action-plan internal window in the same zone, replacing whatever was
          // displayed there.
          WDAPIFenetreInterne.changeFenetreSource(mWD_ZAB_ENTRETIEN,GWDPCedi_Acte.getInstance().mWD_FI_HOT_PlanActions);
        } 
        catch(WDErreurNonFatale erreur) {
          erreur.catch_GEN();
        }
        catch(WDException e) { 
          e.catch_GEN();
        }
        
      }
    }

    public GWDMOPT_Accueil mWD_OPT_Accueil = new GWDMOPT_Accueil(true);

    class GWDMOPT_Accueil extends WDOptionMenu {
      public void activerEcoute() {
        activerEcouteurSelectionMenu();
      }

      @Override
      public void initialiserObjet() {
        super.initialiserObjet();
        super.setFenetre(GWDFFEN_Principale_ENTRETIEN.this.getWDFenetreThis());
        super.setConteneurMenu(GWDM_Menu.this);
        super.setQuid(2829429048724539679L);
        super.setNom("OPT_Accueil");
        super.setType(40001);
        super.setLibelle("Accueil");
        super.setEtat(0);
        super.setImage("");
        super.setVisible(true);
        super.setCochee(false);
        super.setNumero(3);
        super.setAffichageDansActionBar(false);
        super.setIconePredefinie(-1);
        activerEcoute();
      }

      public GWDMOPT_Accueil(boolean bCree) {
        super(bCree,true);
      }

      @Override
      public void selectionOptionMenu() {
        super.selectionOptionMenu();
        try {
          // Loads the same home internal window that declarerGlobale loads when the window opens,
          // giving the user a way back to the starting view.
          WDAPIFenetreInterne.changeFenetreSource(mWD_ZAB_ENTRETIEN,GWDPCedi_Acte.getInstance().mWD_FI_HOT_Accueil);
        } 
        catch(WDErreurNonFatale erreur) {
          erreur.catch_GEN();
        }
        catch(WDException e) { 
          e.catch_GEN();
        }
        
      }
    }

    public GWDMOPT_Filtres_d_affichage mWD_OPT_Filtres_d_affichage = new GWDMOPT_Filtres_d_affichage(true);

    class GWDMOPT_Filtres_d_affichage extends WDOptionMenu {
      public void activerEcoute() {
        activerEcouteurSelectionMenu();
      }

      @Override
      public void initialiserObjet() {
        super.initialiserObjet();
        super.setFenetre(GWDFFEN_Principale_ENTRETIEN.this.getWDFenetreThis());
        super.setConteneurMenu(GWDM_Menu.this);
        super.setQuid(2829858424207720068L);
        super.setNom("OPT_Filtres_d_affichage");
        super.setType(40001);
        super.setLibelle("Filtres d'affichage");
        super.setEtat(0);
        super.setImage("");
        super.setVisible(true);
        super.setCochee(false);
        super.setNumero(6);
        super.setAffichageDansActionBar(false);
        super.setIconePredefinie(-1);
        activerEcoute();
      }

      public GWDMOPT_Filtres_d_affichage(boolean bCree) {
        super(bCree,true);
      }

      @Override
      public void selectionOptionMenu() {
        super.selectionOptionMenu();
        try {
          // Opens the filter window as a child of this one. If its closing reaches
          // fermetureFenetreFille, that window's name does not match the checked name, so no
          // refresh runs.
          WDAPIFenetre_Commun.ouvreFille(GWDPCedi_Acte.getInstance().mWD_FEN_FiltreObjet);
        } 
        catch(WDErreurNonFatale erreur) {
          erreur.catch_GEN();
        }
        catch(WDException e) { 
          e.catch_GEN();
        }
        
      }
    }

    public GWDMOPT_Changer_Application mWD_OPT_Changer_Application = new GWDMOPT_Changer_Application(true);

    class GWDMOPT_Changer_Application extends WDOptionMenu {
      public void activerEcoute() {
        activerEcouteurSelectionMenu();
      }

      @Override
      public void initialiserObjet() {
        super.initialiserObjet();
        super.setFenetre(GWDFFEN_Principale_ENTRETIEN.this.getWDFenetreThis());
        super.setConteneurMenu(GWDM_Menu.this);
        super.setQuid(3329000895232581841L);
        super.setNom("OPT_Changer_Application");
        super.setType(40001);
        super.setLibelle("Changer d'application");
        super.setEtat(0);
        super.setImage("");
        // This option starts hidden. Selecting it only calls ferme with no argument, which closes
        // the current window.
        super.setVisible(false);
        super.setCochee(false);
        super.setNumero(8);
        super.setAffichageDansActionBar(false);
        super.setIconePredefinie(-1);
        activerEcoute();
      }

      public GWDMOPT_Changer_Application(boolean bCree) {
        super(bCree,true);
      }

      @Override
      public void selectionOptionMenu() {
        super.selectionOptionMenu();
        try {
          WDAPIFenetre_Commun.ferme();
        } 
        catch(WDErreurNonFatale erreur) {
          erreur.catch_GEN();
        }
        catch(WDException e) { 
          e.catch_GEN();
        }
        
      }
    }

    public GWDMOPT_Deconnexion mWD_OPT_Deconnexion = new GWDMOPT_Deconnexion(true);

    class GWDMOPT_Deconnexion extends WDOptionMenu {
      public void activerEcoute() {
        activerEcouteurSelectionMenu();
      }

      @Override
      public void initialiserObjet() {
        super.initialiserObjet();
        super.setFenetre(GWDFFEN_Principale_ENTRETIEN.this.getWDFenetreThis());
        super.setConteneurMenu(GWDM_Menu.this);
        super.setQuid(2827899806289614377L);
        super.setNom("OPT_Déconnexion");
        super.setType(40001);
        super.setLibelle("Déconnexion");
        super.setEtat(0);
        super.setImage("");
        super.setVisible(true);
        super.setCochee(false);
        super.setNumero(1);
        super.setAffichageDansActionBar(false);
        super.setIconePredefinie(-1);
        activerEcoute();
      }

      public GWDMOPT_Deconnexion(boolean bCree) {
        super(bCree,true);
      }

      @Override
      public void selectionOptionMenu() {
        super.selectionOptionMenu();
        try {
          // Positions the parametreutilisateur file on the record whose utilisateurid equals the
          // global user ID. The assignments that follow act on that record buffer.
          WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("parametreutilisateur"),WDAPIHF.getRubriqueSansCasseNiAccent("utilisateurid"),GWDPCedi_Acte.getInstance().vWD_gnUtlisateurID);
          // The stay ID is zeroed in both the stored record and the global variable, so the file
          // and memory agree after logout.
          WDAPIHF.getFichierSansCasseNiAccent("parametreutilisateur").getRubriqueSansCasseNiAccent("sejourid").setValeur(0);
          GWDPCedi_Acte.getInstance().vWD_gnSejourID.setValeur(0);
          WDAPIHF.getFichierSansCasseNiAccent("parametreutilisateur").getRubriqueSansCasseNiAccent("fenetreinterne").setValeur("");
          // The record is written before any window is touched, so the cleared stay and
          // internal-window name are saved before the closing steps below run.
          WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("parametreutilisateur"));
          // Sets the state of the connection window. The application-choice window is closed next
          // only if its state differs from 8, and this window is closed last.
          WDAPIFenetre_Commun.fenEtat(GWDPCedi_Acte.getInstance().mWD_FEN_Connexion,new WDEntier4(0));
          if(WDAPIFenetre_Commun.fenEtat(GWDPCedi_Acte.getInstance().mWD_FEN_ChoixAppli).opDiff(8)) {
            WDAPIFenetre_Commun.ferme(GWDPCedi_Acte.getInstance().mWD_FEN_ChoixAppli);
          }
          WDAPIFenetre_Commun.ferme();
        } 
        catch(WDErreurNonFatale erreur) {
          erreur.catch_GEN();
        }
        catch(WDException e) { 
          e.catch_GEN();
        }
        
      }
    }

  }

  /**
   * The activity does not create its own window. It hands back the instance held on the project
   * singleton, so the activity and the rest of the project work on the same window object.
   */
  public static class WDActiviteFenetre extends WDActivite {
    @Override
    protected fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre getFenetre() {
      return GWDPCedi_Acte.getInstance().mWD_FEN_Principale_ENTRETIEN;
    }
  }

  /**
   * Each of the three overrides at the end returns a constant false. Their answers are fixed in
   * code and do not change at run time.
   */
  @Override
  public boolean isMasquageAutomatiqueActionBar() {
    return false;
  }

  @Override
  public boolean isUniteAffichageLogique() {
    return false;
  }

  @Override
  public boolean isGabaritSombre() {
    return false;
  }
}
