/*
 * Builds and drives the main care window: a content zone that hosts swappable internal windows, a
 * caption label, a refresh button, an action bar tied to that zone, a left sliding panel showing
 * FI_ListeResident, and a main menu made of one inner class per option. creerChamps must run
 * before initialiserObjet, which sets the window's own properties and then initializes and
 * registers each control in a fixed order. Most menu handlers load an internal window into
 * ZAB_Soins, store its name in the current user's parametreutilisateur row and hide the sliding
 * panel. init derives care and vacation filters from project globals and the vacation table and
 * sets three options' visibility. fermetureFenetreFille reacts to closed child windows, either
 * refreshing the zone or turning a scanned QR code into an intervention start or stop.
 */
package com.welvivik.android.cediacte.wdgen;

import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.ui.actionbar.WDActionBar;
import fr.pcsoft.wdjava.ui.actionbar.WDZoneActionBar;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.slidingmenu.WDSlidingMenu;
import fr.pcsoft.wdjava.ui.menu.WDMenuPrincipal;
import fr.pcsoft.wdjava.ui.menu.WDOptionMenu;

/**
 * The window object itself. WDActiviteFenetre.getFenetre returns the instance held by the project
 * singleton, and every inner control class reaches back to this window through
 * GWDFFEN_Principale_SOINS.this to attach itself with setFenetre.
 */
public class GWDFFEN_Principale_SOINS extends WDFenetre {

   /**
    * Built in creerChamps and registered under "BTN_Quitter". Its activerEcoute is empty and it
    * overrides no click method, so this class adds no click handling of its own.
    */
   public GWDBTN_Quitter mWD_BTN_Quitter;
   /**
    * Most menu handlers replace this zone's content with changeFenetreSource. The action bar is
    * bound to it in GWDACTB_ActionBar, so it has to exist and be initialized before the action bar
    * is.
    */
   public GWDZAB_Soins mWD_ZAB_Soins;
   /**
    * The only control in this window whose activerEcoute enables a click listener. Its click asks
    * the left sliding panel to redisplay residents, but only when a tour planning ID is set.
    */
   public GWDBTN_RafraichiListeResident mWD_BTN_RafraichiListeResident;
   /**
    * Two menu handlers overwrite this label's text with fixed captions ("Dernières transmissions"
    * and "Actes à signer").
    */
   public GWDLIB_Resident mWD_LIB_Resident;
   /**
    * Added with ajouterActionBar, which takes no name, unlike the four controls registered by name
    * through ajouter.
    */
   public GWDACTB_ActionBar mWD_ACTB_ActionBar;
   /**
    * Left sliding panel, added at index 0. The menu handlers pass the same 0 to
    * fenCoulissanteVisible when they hide the panel.
    */
   public GWDFEN_Principale_SOINS_LeftSliding mWD_FEN_Principale_SOINS_LeftSliding;
   /**
    * Main menu. Its option fields are constructed as soon as this object is built in creerChamps,
    * but they are configured only when its initialiserObjet runs.
    */
   public GWDM_Menu mWD__Menu;

   /**
    * Button with no listener: activerEcoute is empty and no click method is overridden, so all its
    * behaviour comes from the properties set below. It is non-navigable and has tab number -1.
    */
   class GWDBTN_Quitter extends WDBouton
   {

      /**
       * The button, zone and label classes share one sequence: super.initialiserObjet first,
       * setFenetre to attach the control to the enclosing window, the property setters, then
       * activerEcoute, and terminerInitialisation last. Listeners are therefore wired after the
       * properties are set and before the control is finalized.
       */
      public void initialiserObjet()
      {
         super.initialiserObjet();
         super.setFenetre( GWDFFEN_Principale_SOINS.this.getWDFenetreThis());
         super.setQuid( 2827248439866288156L );
         super.setChecksum( "759060150" );
         super.setNom( "BTN_Quitter" );
         super.setType( 4 );
         super.setBulle( "" );
         super.setLibelle( "Quitter" );
         super.setMenuContextuelSysteme();
         super.setNote( "", "" );
         super.setCurseurSouris( 0 );
         super.setNavigable( false );
         super.setEtatInitial( 0 );
         super.setPositionInitiale( -168, -54);
         super.setTailleInitiale( 160, 48);
         super.setPlan( 0 );
         super.setImageEtat( 1 );
         super.setImageFondEtat( 5 );
         super.setTailleMin( 0, 0);
         // The maximum is Integer.MAX_VALUE in both dimensions and the minimum is 0 by 0. The same
         // pair appears on the zone, the refresh button and the label.
         super.setTailleMax( 2147483647, 2147483647);
         super.setVisibleInitial( true );
         super.setAltitude( 1 );
         super.setAncrageInitial( 0, 1000, 1000, 1000, 1000, 0, false );
         super.setNumTab( -1 );
         super.setLettreAppel( 65535 );
         super.setTypeBouton( 3 );
         super.setTypeActionPredefinie( 0 );
         super.setBoutonOnOff( false );
         super.setTauxParallaxe( 0, 0, false );
         super.setLibelleVAlign( 1 );
         super.setLibelleHAlign( 5 );
         super.setPresenceLibelle( true );
         super.setImage( "", 0, 2, 1, null, null, null );
         super.setOpacite( 100 );
         // The three label-style calls take identical arguments. A change to one state's font or
         // colour has to be copied to the other two to keep the states the same.
         super.setStyleLibelleRepos( 16777215 , creerPolice_GEN( "Roboto", -8.0F, 2, 0, 1.0F, 0.0F), 0, 2236962 );
         super.setStyleLibelleSurvol( 16777215 , creerPolice_GEN( "Roboto", -8.0F, 2, 0, 1.0F, 0.0F), 0, 2236962 );
         super.setStyleLibelleEnfonce( 16777215 , creerPolice_GEN( "Roboto", -8.0F, 2, 0, 1.0F, 0.0F), 0, 2236962 );
         // The four setCadre* calls receive identical frame arguments. The refresh button below
         // repeats this whole block, so an edit here has to be made there too.
         super.setCadreRepos( fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN( 2, 5287756 , 12032, 5287756, 2.000000, 2.000000, 1, 1, null ) );
         super.setCadreSurvol( fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN( 2, 5287756 , 12032, 5287756, 2.000000, 2.000000, 1, 1, null ) );
         super.setCadreEnfonce( fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN( 2, 5287756 , 12032, 5287756, 2.000000, 2.000000, 1, 1, null ) );
         super.setCadreGrise( fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN( 2, 5287756 , 12032, 5287756, 2.000000, 2.000000, 1, 1, null ) );
         super.setImageFond9Images(new int[]{1, 2, 1, 2, 2, 2, 1, 2, 1},10 , 10 , 10 , 10 ); 
         super.setImageFond( "D:\\Developpement\\CediActe\\Android\\EHPAD_SSIAD\\Gabarits\\WM\\210 Material Design Green\\Material Design Green_Btn_Std@dpi160.png?E5_3NP_10_10_10_10", 1, 0, 1, 1 );
         super.setParamAnimationChamp(41, 32, 300);
         super.setParamAnimationChamp(42, 1, 200);
         // activerEcoute is empty in this class, so the call registers nothing. It sits in the
         // same place as in GWDBTN_RafraichiListeResident, where the same call enables the click
         // listener.
         activerEcoute();
         super.terminerInitialisation();
      }
      public void activerEcoute()
      {
      }
   }

   /**
    * Content zone for internal windows. Menu handlers call changeFenetreSource on it with
    * internal-window objects held by the project singleton, and fermetureFenetreFille runs
    * procedures addressed through its path, such as AfficheTransmission.
    */
   class GWDZAB_Soins extends WDZoneActionBar
   {

      public void initialiserObjet()
      {
         super.initialiserObjet();
         super.setFenetre( GWDFFEN_Principale_SOINS.this.getWDFenetreThis());
         super.setQuid( 2827248439866353692L );
         super.setChecksum( "759167182" );
         super.setNom( "ZAB_Soins" );
         super.setType( 95 );
         super.setLibelle( "Zone d'action bar" );
         super.setNote( "", "" );
         super.setPositionInitiale( 0, 30);
         super.setTailleInitiale( 594, 435);
         // Starts with an empty value. The internal window shown here is set by the menu handlers,
         // not in this method.
         super.setValeurInitiale( "" );
         super.setPlan( 0 );
         super.setTailleMin( 0, 0);
         super.setTailleMax( 2147483647, 2147483647);
         super.setVisibleInitial( true );
         super.setNumTab( 1 );
         super.setAltitude( 2 );
         super.setAncrageInitial( 10, 1000, 1000, 400, 1000, 0, false );
         super.setPersistant( false );
         super.setPresenceLibelle( false );
         super.setCadreExterieur( fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN( 1, -251658240 , -218103808, 16777215, 2.000000, 2.000000, 0, 1, null ) , 0 , 0 , 0 , 0 );
         super.setParamAnimationChamp(22, 1001, 300);
         super.setParamAnimationChamp(42, 1, 200);
         super.setChangementDeContenuParBalayage( false );
         activerEcoute();
         super.terminerInitialisation();
      }
      public void activerEcoute()
      {
      }

      /**
       * Returns false, the same answer the window gives in its own isAvecAscenseurAuto override
       * further down.
       */
      protected boolean isAvecAscenseurAuto()
      {
         return false;
      }
   }

   /**
    * Button whose only behaviour is its click handler. It is navigable with tab number 2, while
    * the zone has tab number 1.
    */
   class GWDBTN_RafraichiListeResident extends WDBouton
   {

      public void initialiserObjet()
      {
         super.initialiserObjet();
         super.setFenetre( GWDFFEN_Principale_SOINS.this.getWDFenetreThis());
         super.setQuid( 2827248439866484764L );
         super.setChecksum( "759256758" );
         super.setNom( "BTN_RafraichiListeResident" );
         super.setType( 4 );
         super.setBulle( "" );
         super.setLibelle( "BTN_RafraichiListeResident" );
         super.setMenuContextuelSysteme();
         super.setNote( "", "" );
         super.setCurseurSouris( 0 );
         super.setNavigable( true );
         super.setEtatInitial( 0 );
         super.setPositionInitiale( -252, 8);
         super.setTailleInitiale( 244, 48);
         super.setPlan( 0 );
         super.setImageEtat( 1 );
         super.setImageFondEtat( 5 );
         super.setTailleMin( 0, 0);
         super.setTailleMax( 2147483647, 2147483647);
         super.setVisibleInitial( true );
         super.setAltitude( 3 );
         super.setAncrageInitial( 0, 1000, 1000, 1000, 1000, 0, false );
         super.setNumTab( 2 );
         super.setLettreAppel( 65535 );
         super.setTypeBouton( 0 );
         super.setTypeActionPredefinie( 0 );
         super.setBoutonOnOff( false );
         super.setTauxParallaxe( 0, 0, false );
         super.setLibelleVAlign( 1 );
         super.setLibelleHAlign( 5 );
         super.setPresenceLibelle( true );
         super.setImage( "", 0, 2, 1, null, null, null );
         super.setOpacite( 100 );
         super.setStyleLibelleRepos( 16777215 , creerPolice_GEN( "Roboto", -8.0F, 2, 0, 1.0F, 0.0F), 0, 2236962 );
         super.setStyleLibelleSurvol( 16777215 , creerPolice_GEN( "Roboto", -8.0F, 2, 0, 1.0F, 0.0F), 0, 2236962 );
         super.setStyleLibelleEnfonce( 16777215 , creerPolice_GEN( "Roboto", -8.0F, 2, 0, 1.0F, 0.0F), 0, 2236962 );
         super.setCadreRepos( fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN( 2, 5287756 , 12032, 5287756, 2.000000, 2.000000, 1, 1, null ) );
         super.setCadreSurvol( fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN( 2, 5287756 , 12032, 5287756, 2.000000, 2.000000, 1, 1, null ) );
         super.setCadreEnfonce( fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN( 2, 5287756 , 12032, 5287756, 2.000000, 2.000000, 1, 1, null ) );
         super.setCadreGrise( fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN( 2, 5287756 , 12032, 5287756, 2.000000, 2.000000, 1, 1, null ) );
         super.setImageFond9Images(new int[]{1, 2, 1, 2, 2, 2, 1, 2, 1},10 , 10 , 10 , 10 ); 
         super.setImageFond( "D:\\Developpement\\CediActe\\Android\\EHPAD_SSIAD\\Gabarits\\WM\\210 Material Design Green\\Material Design Green_Btn_Std@dpi160.png?E5_3NP_10_10_10_10", 1, 0, 1, 1 );
         super.setParamAnimationChamp(41, 32, 300);
         super.setParamAnimationChamp(42, 1, 200);
         activerEcoute();
         super.terminerInitialisation();
      }
      /**
       * Runs the inherited click handling first, outside the try. Only the conditional panel call
       * below is guarded, and its errors go to catch_GEN rather than leaving the handler through
       * this method.
       */
      public void clicSurBoutonGauche()
      {
         super.clicSurBoutonGauche();
         
         try {
            // Only a strictly positive planning ID triggers the refresh. An ID of 0 or a negative
            // ID leaves the panel as it is, while an ID of 42 makes the next line run.
            if (GWDPCedi_Acte.getInstance().vWD_gnPlanningTourneeID.opSup( 0)) {
                  // Calls AfficheResident by name with no arguments on the window returned by
                  // getMaFenetreCoulissanteGauche. The procedure name is a string, so renaming it
                  // in the panel breaks this call only at runtime.
                  fr.pcsoft.wdjava.core.context.WDAppelContexte.getContexte().getMaFenetreCoulissanteGauche().invoquerMethode("AfficheResident", null);
            }
         } catch (fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale e) {
            e.catch_GEN();
         } catch (fr.pcsoft.wdjava.core.erreur.WDException e) {
            e.catch_GEN();
         }
      }
      /**
       * This is where the click listener is enabled. Without activerEcouteurClic, the
       * clicSurBoutonGauche override above would not be tied to clicks.
       */
      public void activerEcoute()
      {
         super.activerEcouteurClic();
      }
   }

   /**
    * Label with an empty initial caption and no listeners. In this file its text is set only by
    * the Transmissions globales and Liste des actes à signer handlers.
    */
   class GWDLIB_Resident extends WDLibelle
   {

      public void initialiserObjet()
      {
         super.initialiserObjet();
         super.setFenetre( GWDFFEN_Principale_SOINS.this.getWDFenetreThis());
         super.setQuid( 2827248439866419228L );
         super.setChecksum( "759190766" );
         super.setNom( "LIB_Resident" );
         super.setType( 3 );
         super.setBulle( "" );
         super.setTypeSaisie( 0 );
         super.setMasqueSaisie( new fr.pcsoft.wdjava.core.types.WDChaineU("0") );
         super.setLibelle( "" );
         super.setNote( "", "" );
         super.setCurseurSouris( 0 );
         super.setEtatInitial( 0 );
         super.setPositionInitiale( -12, 0);
         super.setTailleInitiale( 619, 30);
         super.setPlan( 0 );
         super.setCadrageHorizontal( 1 );
         super.setCadrageVertical( 1 );
         super.setTailleMin( 0, 0);
         super.setTailleMax( 2147483647, 2147483647);
         super.setVisibleInitial( true );
         super.setAltitude( 4 );
         super.setAncrageInitial( 8, 1000, 1000, 400, 1000, 0, false );
         super.setEllipse( 0 );
         super.setTauxParallaxe( 0, 0, false );
         super.setPresenceLibelle( true );
         super.setStyleLibelle( 0, 4969630 , creerPolice_GEN( "Roboto", -8.0F, 2, 1, 1.0F, 0.0F), 3, 0, 8421504, 0 );
         super.setCadreExterieur( fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN( 1, 14803425 , 6381921, 4969630, 2.000000, 2.000000, 0, 1, null ) , 0 , 0 , 0 , 0 );
         super.setParamAnimationChamp(42, 1, 200);
         super.setMiseABlancSiZero( true );
         super.setOpacite( 100 );
         activerEcoute();
         super.terminerInitialisation();
      }
      public void activerEcoute()
      {
      }
   }

   /**
    * Action bar tied to ZAB_Soins. Like the sliding panel, it is initialized without setQuid,
    * setChecksum or activerEcoute.
    */
   class GWDACTB_ActionBar extends WDActionBar
   {

      public void initialiserObjet()
      {
         super.initialiserObjet();
         super.setFenetre( GWDFFEN_Principale_SOINS.this.getWDFenetreThis());
         super.setNom( "ACTB_ActionBar" );
         super.setNote( "", "" );
         // Reads the ZAB_Soins field when this line runs. creerChamps creates the zone, and the
         // window's initialiserObjet initializes it before this method. Reordering those steps
         // would hand a null or unconfigured zone to the bar.
         super.setZone( GWDFFEN_Principale_SOINS.this.mWD_ZAB_Soins);
         // Enables the bar's left button (first argument true) and disables the right one on the
         // next line (false). Both calls pass empty strings for the remaining text arguments.
         super.setParamBoutonGauche( true, 3, "", "");
         super.setParamBoutonDroit( false, 0, "", "");
         super.setStyleActionBar( 16777215, 32768, true);
         super.setImageFond( "" );
         super.setStyleBarreNavigation( -16777215, 8421504);
         super.setHauteurBarre( 56 );
         super.terminerInitialisation();
      }

      public boolean isBarrePersonnalisee()
      {
         return false;
      }
   }

   /**
    * Sliding panel whose content is the internal window FI_ListeResident. The refresh button and
    * two menu handlers reach a panel through getMaFenetreCoulissanteGauche and expect it to
    * provide an AfficheResident procedure and a ZR_Sejour repeated zone.
    */
   class GWDFEN_Principale_SOINS_LeftSliding extends WDSlidingMenu
   {

      public void initialiserObjet()
      {
         super.initialiserObjet();
         super.setFenetre( GWDFFEN_Principale_SOINS.this.getWDFenetreThis());
         // The internal window is named here by a string literal, not through a project field as
         // in the changeFenetreSource calls. Renaming that window means updating this literal too.
         super.setFenetreInterne( "FI_ListeResident" );
         super.setParamSlidingMenu( 90, true, 0 );
         super.terminerInitialisation();
      }
   }

   /**
    * Main menu holding one inner class per option. Most option classes have the same shape: a
    * constructor forwarding its flag, initialiserObjet setting properties and attaching the option
    * to this menu, activerEcoute enabling selection, and selectionOptionMenu acting on the window.
    */
   class GWDM_Menu extends WDMenuPrincipal
   {

      /**
       * Transmissions option. It loads FI_Transmission into ZAB_Soins and writes "FI_Transmission"
       * into the user's fenetreinterne field.
       */
      class GWDMOPT_Transmission extends WDOptionMenu
      {

         /**
          * Forwards the caller's flag, with true as the second argument. Every option field below
          * passes true, so both arguments are true in this file.
          */
         public GWDMOPT_Transmission(boolean z)
         {
            super(z, true);
         }

         public void initialiserObjet()
         {
            super.initialiserObjet();
            super.setFenetre( GWDFFEN_Principale_SOINS.this.getWDFenetreThis());
            // Links the option to the enclosing menu object. The menu still adds the option
            // separately with ajouterMenu in initialiserSousObjets.
            super.setConteneurMenu( GWDM_Menu.this);
            super.setQuid( 2827248439866615836L );
            super.setNom( "OPT_Transmission" );
            super.setType( 40001 );
            super.setLibelle( "Transmissions" );
            super.setEtat( 0 );
            super.setImage( "D:\\Developpement\\CediActe\\Android\\EHPAD_SSIAD\\note.png" );
            // Hidden at start, like most options. init recomputes visibility only for three other
            // options and does not change this one.
            super.setVisible( false );
            super.setCochee( false );
            super.setNumero( 1 );
            // One of seven options flagged for the action bar. The others are Transmissions
            // ciblées, Soins, Traitement, Constante, Observations and Rendez-vous.
            super.setAffichageDansActionBar( true );
            super.setIconePredefinie( -1 );
            activerEcoute();
         }

         /**
          * Enables the selection listener. Without it, selectionOptionMenu below is not wired to
          * menu selection.
          */
         public void activerEcoute()
         {
            activerEcouteurSelectionMenu();
         }

         /**
          * Handler pattern shared by the zone-swapping options, in four steps. It runs the
          * inherited selection code, swaps the ZAB_Soins content, stores the chosen internal
          * window name for the current user when fenInitialisee() is true, then hides sliding
          * panel 0. Errors inside the try go to catch_GEN, so a failed write happens after the
          * zone has already been swapped.
          */
         public void selectionOptionMenu()
         {
            super.selectionOptionMenu();
            
            try {
               // Replaces the ZAB_Soins content with the project's FI_Transmission object. This
               // runs before the record update, so the view changes even if the later write fails.
               fr.pcsoft.wdjava.api.WDAPIFenetreInterne.changeFenetreSource( GWDFFEN_Principale_SOINS.this.mWD_ZAB_Soins,  GWDPCedi_Acte.getInstance().mWD_FI_Transmission);
               // The record update is conditional. When fenInitialisee() is not true, the zone
               // swap above and the panel hide below still run, but parametreutilisateur is left
               // unchanged.
               if (fr.pcsoft.wdjava.api.WDAPIFenetre_Commun.fenInitialisee().opEgal( true, 0)) {
                  // Positions the parametreutilisateur file on the row whose utilisateurid equals
                  // the project's vWD_gnUtlisateurID, so the next two lines edit that user's row.
                  fr.pcsoft.wdjava.api.WDAPIHF.hLitRecherche( fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent( "parametreutilisateur" ),fr.pcsoft.wdjava.api.WDAPIHF.getRubriqueSansCasseNiAccent( "utilisateurid" ), GWDPCedi_Acte.getInstance().vWD_gnUtlisateurID);
                  // Writes the name of the window just loaded into the current record buffer. The
                  // sibling handlers likewise store the name matching the internal-window field
                  // they pass to changeFenetreSource.
                  fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent( "parametreutilisateur" ).getRubriqueSansCasseNiAccent( "fenetreinterne" ).setValeur( "FI_Transmission");
                  // hModifie writes the changed buffer back to the row found above. Without it,
                  // the fenetreinterne change would stay in memory only.
                  fr.pcsoft.wdjava.api.WDAPIHF.hModifie( fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent( "parametreutilisateur" ));
               }
               // Hides the sliding panel at index 0, the index under which the window registered
               // it with ajouterSlidingMenu.
               fr.pcsoft.wdjava.api.WDAPIFenetre.fenCoulissanteVisible( 0, false );
            } catch (fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale e) {
               e.catch_GEN();
            } catch (fr.pcsoft.wdjava.core.erreur.WDException e) {
               e.catch_GEN();
            }
         }
      }

      /**
       * Same handler pattern as Transmissions, loading FI_Transmission_cibl and storing that name.
       * It is numbered 13 although initialiserSousObjets adds it second.
       */
      class GWDMOPT_Transmissions_ciblees extends WDOptionMenu
      {

         public GWDMOPT_Transmissions_ciblees(boolean z)
         {
            super(z, true);
         }

         public void initialiserObjet()
         {
            super.initialiserObjet();
            super.setFenetre( GWDFFEN_Principale_SOINS.this.getWDFenetreThis());
            super.setConteneurMenu( GWDM_Menu.this);
            super.setQuid( 2840229571334813986L );
            super.setNom( "OPT_Transmissions_cibl\u00e9es" );
            super.setType( 40001 );
            super.setLibelle( "Transmissions cibl\u00e9es" );
            super.setEtat( 0 );
            super.setImage( "D:\\Developpement\\CediActe\\Android\\EHPAD_SSIAD\\cible.png" );
            super.setVisible( false );
            super.setCochee( false );
            super.setNumero( 13 );
            super.setAffichageDansActionBar( true );
            super.setIconePredefinie( -1 );
            activerEcoute();
         }

         public void activerEcoute()
         {
            activerEcouteurSelectionMenu();
         }

         public void selectionOptionMenu()
         {
            super.selectionOptionMenu();
            
            try {
               fr.pcsoft.wdjava.api.WDAPIFenetreInterne.changeFenetreSource( GWDFFEN_Principale_SOINS.this.mWD_ZAB_Soins,  GWDPCedi_Acte.getInstance().mWD_FI_Transmission_cibl);
               if (fr.pcsoft.wdjava.api.WDAPIFenetre_Commun.fenInitialisee().opEgal( true, 0)) {
                  fr.pcsoft.wdjava.api.WDAPIHF.hLitRecherche( fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent( "parametreutilisateur" ),fr.pcsoft.wdjava.api.WDAPIHF.getRubriqueSansCasseNiAccent( "utilisateurid" ), GWDPCedi_Acte.getInstance().vWD_gnUtlisateurID);
                  fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent( "parametreutilisateur" ).getRubriqueSansCasseNiAccent( "fenetreinterne" ).setValeur( "FI_Transmission_cibl");
                  fr.pcsoft.wdjava.api.WDAPIHF.hModifie( fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent( "parametreutilisateur" ));
               }
               fr.pcsoft.wdjava.api.WDAPIFenetre.fenCoulissanteVisible( 0, false );
            } catch (fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale e) {
               e.catch_GEN();
            } catch (fr.pcsoft.wdjava.core.erreur.WDException e) {
               e.catch_GEN();
            }
         }
      }

      /**
       * Option captioned "Signature des actes". It loads FI_PlanSoins and stores "FI_PlanSoins",
       * following the Transmissions pattern.
       */
      class GWDMOPT_Soins extends WDOptionMenu
      {

         public GWDMOPT_Soins(boolean z)
         {
            super(z, true);
         }

         public void initialiserObjet()
         {
            super.initialiserObjet();
            super.setFenetre( GWDFFEN_Principale_SOINS.this.getWDFenetreThis());
            super.setConteneurMenu( GWDM_Menu.this);
            super.setQuid( 2827248439866681372L );
            super.setNom( "OPT_Soins" );
            super.setType( 40001 );
            super.setLibelle( "Signature des actes" );
            super.setEtat( 0 );
            super.setImage( "D:\\Developpement\\CediActe\\Android\\EHPAD_SSIAD\\Validation.png" );
            super.setVisible( false );
            super.setCochee( false );
            super.setNumero( 2 );
            super.setAffichageDansActionBar( true );
            super.setIconePredefinie( -1 );
            activerEcoute();
         }

         public void activerEcoute()
         {
            activerEcouteurSelectionMenu();
         }

         public void selectionOptionMenu()
         {
            super.selectionOptionMenu();
            
            try {
               fr.pcsoft.wdjava.api.WDAPIFenetreInterne.changeFenetreSource( GWDFFEN_Principale_SOINS.this.mWD_ZAB_Soins,  GWDPCedi_Acte.getInstance().mWD_FI_PlanSoins);
               if (fr.pcsoft.wdjava.api.WDAPIFenetre_Commun.fenInitialisee().opEgal( true, 0)) {
                  fr.pcsoft.wdjava.api.WDAPIHF.hLitRecherche( fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent( "parametreutilisateur" ),fr.pcsoft.wdjava.api.WDAPIHF.getRubriqueSansCasseNiAccent( "utilisateurid" ), GWDPCedi_Acte.getInstance().vWD_gnUtlisateurID);
                  fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent( "parametreutilisateur" ).getRubriqueSansCasseNiAccent( "fenetreinterne" ).setValeur( "FI_PlanSoins");
                  fr.pcsoft.wdjava.api.WDAPIHF.hModifie( fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent( "parametreutilisateur" ));
               }
               fr.pcsoft.wdjava.api.WDAPIFenetre.fenCoulissanteVisible( 0, false );
            } catch (fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale e) {
               e.catch_GEN();
            } catch (fr.pcsoft.wdjava.core.erreur.WDException e) {
               e.catch_GEN();
            }
         }
      }

      /**
       * Loads FI_Traitement and stores its name. It follows the same flow as Transmissions,
       * including the fenInitialisee() guard on the write.
       */
      class GWDMOPT_Traitement extends WDOptionMenu
      {

         public GWDMOPT_Traitement(boolean z)
         {
            super(z, true);
         }

         public void initialiserObjet()
         {
            super.initialiserObjet();
            super.setFenetre( GWDFFEN_Principale_SOINS.this.getWDFenetreThis());
            super.setConteneurMenu( GWDM_Menu.this);
            super.setQuid( 2827248439866812444L );
            super.setNom( "OPT_Traitement" );
            super.setType( 40001 );
            super.setLibelle( "Traitements" );
            super.setEtat( 0 );
            super.setImage( "D:\\Developpement\\CediActe\\Android\\EHPAD_SSIAD\\Pharmacie.png" );
            super.setVisible( false );
            super.setCochee( false );
            super.setNumero( 4 );
            super.setAffichageDansActionBar( true );
            super.setIconePredefinie( -1 );
            activerEcoute();
         }

         public void activerEcoute()
         {
            activerEcouteurSelectionMenu();
         }

         public void selectionOptionMenu()
         {
            super.selectionOptionMenu();
            
            try {
               fr.pcsoft.wdjava.api.WDAPIFenetreInterne.changeFenetreSource( GWDFFEN_Principale_SOINS.this.mWD_ZAB_Soins,  GWDPCedi_Acte.getInstance().mWD_FI_Traitement);
               if (fr.pcsoft.wdjava.api.WDAPIFenetre_Commun.fenInitialisee().opEgal( true, 0)) {
                  fr.pcsoft.wdjava.api.WDAPIHF.hLitRecherche( fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent( "parametreutilisateur" ),fr.pcsoft.wdjava.api.WDAPIHF.getRubriqueSansCasseNiAccent( "utilisateurid" ), GWDPCedi_Acte.getInstance().vWD_gnUtlisateurID);
                  fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent( "parametreutilisateur" ).getRubriqueSansCasseNiAccent( "fenetreinterne" ).setValeur( "FI_Traitement");
                  fr.pcsoft.wdjava.api.WDAPIHF.hModifie( fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent( "parametreutilisateur" ));
               }
               fr.pcsoft.wdjava.api.WDAPIFenetre.fenCoulissanteVisible( 0, false );
            } catch (fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale e) {
               e.catch_GEN();
            } catch (fr.pcsoft.wdjava.core.erreur.WDException e) {
               e.catch_GEN();
            }
         }
      }

      /**
       * Loads FI_Constante and stores its name, with the same flow and guard as Transmissions.
       */
      class GWDMOPT_Constante extends WDOptionMenu
      {

         public GWDMOPT_Constante(boolean z)
         {
            super(z, true);
         }

         public void initialiserObjet()
         {
            super.initialiserObjet();
            super.setFenetre( GWDFFEN_Principale_SOINS.this.getWDFenetreThis());
            super.setConteneurMenu( GWDM_Menu.this);
            super.setQuid( 2827248439866746908L );
            super.setNom( "OPT_Constante" );
            super.setType( 40001 );
            super.setLibelle( "Constantes" );
            super.setEtat( 0 );
            super.setImage( "D:\\Developpement\\CediActe\\Android\\EHPAD_SSIAD\\Graphique.png" );
            super.setVisible( false );
            super.setCochee( false );
            super.setNumero( 3 );
            super.setAffichageDansActionBar( true );
            super.setIconePredefinie( -1 );
            activerEcoute();
         }

         public void activerEcoute()
         {
            activerEcouteurSelectionMenu();
         }

         public void selectionOptionMenu()
         {
            super.selectionOptionMenu();
            
            try {
               fr.pcsoft.wdjava.api.WDAPIFenetreInterne.changeFenetreSource( GWDFFEN_Principale_SOINS.this.mWD_ZAB_Soins,  GWDPCedi_Acte.getInstance().mWD_FI_Constante);
               if (fr.pcsoft.wdjava.api.WDAPIFenetre_Commun.fenInitialisee().opEgal( true, 0)) {
                  fr.pcsoft.wdjava.api.WDAPIHF.hLitRecherche( fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent( "parametreutilisateur" ),fr.pcsoft.wdjava.api.WDAPIHF.getRubriqueSansCasseNiAccent( "utilisateurid" ), GWDPCedi_Acte.getInstance().vWD_gnUtlisateurID);
                  fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent( "parametreutilisateur" ).getRubriqueSansCasseNiAccent( "fenetreinterne" ).setValeur( "FI_Constante");
                  fr.pcsoft.wdjava.api.WDAPIHF.hModifie( fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent( "parametreutilisateur" ));
               }
               fr.pcsoft.wdjava.api.WDAPIFenetre.fenCoulissanteVisible( 0, false );
            } catch (fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale e) {
               e.catch_GEN();
            } catch (fr.pcsoft.wdjava.core.erreur.WDException e) {
               e.catch_GEN();
            }
         }
      }

      /**
       * Loads FI_Selles and stores its name. Unlike the options above, it has no image and is not
       * shown in the action bar.
       */
      class GWDMOPT_Selles extends WDOptionMenu
      {

         public GWDMOPT_Selles(boolean z)
         {
            super(z, true);
         }

         public void initialiserObjet()
         {
            super.initialiserObjet();
            super.setFenetre( GWDFFEN_Principale_SOINS.this.getWDFenetreThis());
            super.setConteneurMenu( GWDM_Menu.this);
            super.setQuid( 2827248439866877980L );
            super.setNom( "OPT_Selles" );
            super.setType( 40001 );
            super.setLibelle( "Suivi des selles" );
            super.setEtat( 0 );
            super.setImage( "" );
            super.setVisible( false );
            super.setCochee( false );
            super.setNumero( 6 );
            super.setAffichageDansActionBar( false );
            super.setIconePredefinie( -1 );
            activerEcoute();
         }

         public void activerEcoute()
         {
            activerEcouteurSelectionMenu();
         }

         public void selectionOptionMenu()
         {
            super.selectionOptionMenu();
            
            try {
               fr.pcsoft.wdjava.api.WDAPIFenetreInterne.changeFenetreSource( GWDFFEN_Principale_SOINS.this.mWD_ZAB_Soins,  GWDPCedi_Acte.getInstance().mWD_FI_Selles);
               if (fr.pcsoft.wdjava.api.WDAPIFenetre_Commun.fenInitialisee().opEgal( true, 0)) {
                  fr.pcsoft.wdjava.api.WDAPIHF.hLitRecherche( fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent( "parametreutilisateur" ),fr.pcsoft.wdjava.api.WDAPIHF.getRubriqueSansCasseNiAccent( "utilisateurid" ), GWDPCedi_Acte.getInstance().vWD_gnUtlisateurID);
                  fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent( "parametreutilisateur" ).getRubriqueSansCasseNiAccent( "fenetreinterne" ).setValeur( "FI_Selles");
                  fr.pcsoft.wdjava.api.WDAPIHF.hModifie( fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent( "parametreutilisateur" ));
               }
               fr.pcsoft.wdjava.api.WDAPIFenetre.fenCoulissanteVisible( 0, false );
            } catch (fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale e) {
               e.catch_GEN();
            } catch (fr.pcsoft.wdjava.core.erreur.WDException e) {
               e.catch_GEN();
            }
         }
      }

      /**
       * Loads the internal window held in mWD_FI_SurveillanceAlimentaire and stores
       * "FI_SurveillanceAlimentaire". The stored name follows the field name, not the option name.
       */
      class GWDMOPT_SuiviAlimentaire extends WDOptionMenu
      {

         public GWDMOPT_SuiviAlimentaire(boolean z)
         {
            super(z, true);
         }

         public void initialiserObjet()
         {
            super.initialiserObjet();
            super.setFenetre( GWDFFEN_Principale_SOINS.this.getWDFenetreThis());
            super.setConteneurMenu( GWDM_Menu.this);
            super.setQuid( 2875161411314358775L );
            super.setNom( "OPT_SuiviAlimentaire" );
            super.setType( 40001 );
            super.setLibelle( "Surveillance alimentaire" );
            super.setEtat( 0 );
            super.setImage( "" );
            super.setVisible( false );
            super.setCochee( false );
            super.setNumero( 23 );
            super.setAffichageDansActionBar( false );
            super.setIconePredefinie( -1 );
            activerEcoute();
         }

         public void activerEcoute()
         {
            activerEcouteurSelectionMenu();
         }

         public void selectionOptionMenu()
         {
            super.selectionOptionMenu();
            
            try {
               fr.pcsoft.wdjava.api.WDAPIFenetreInterne.changeFenetreSource( GWDFFEN_Principale_SOINS.this.mWD_ZAB_Soins,  GWDPCedi_Acte.getInstance().mWD_FI_SurveillanceAlimentaire);
               if (fr.pcsoft.wdjava.api.WDAPIFenetre_Commun.fenInitialisee().opEgal( true, 0)) {
                  fr.pcsoft.wdjava.api.WDAPIHF.hLitRecherche( fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent( "parametreutilisateur" ),fr.pcsoft.wdjava.api.WDAPIHF.getRubriqueSansCasseNiAccent( "utilisateurid" ), GWDPCedi_Acte.getInstance().vWD_gnUtlisateurID);
                  fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent( "parametreutilisateur" ).getRubriqueSansCasseNiAccent( "fenetreinterne" ).setValeur( "FI_SurveillanceAlimentaire");
                  fr.pcsoft.wdjava.api.WDAPIHF.hModifie( fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent( "parametreutilisateur" ));
               }
               fr.pcsoft.wdjava.api.WDAPIFenetre.fenCoulissanteVisible( 0, false );
            } catch (fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale e) {
               e.catch_GEN();
            } catch (fr.pcsoft.wdjava.core.erreur.WDException e) {
               e.catch_GEN();
            }
         }
      }

      /**
       * Has no activerEcoute or selectionOptionMenu override, and its initialiserObjet calls the
       * window's empty activerEcoute. This class therefore enables no selection listener, and
       * selecting the option runs only inherited behaviour.
       */
      class GWDMOPT_SuiviHydrique extends WDOptionMenu
      {

         public GWDMOPT_SuiviHydrique(boolean z)
         {
            super(z, true);
         }

         public void initialiserObjet()
         {
            super.initialiserObjet();
            super.setFenetre( GWDFFEN_Principale_SOINS.this.getWDFenetreThis());
            super.setConteneurMenu( GWDM_Menu.this);
            super.setQuid( 2875161411314424467L );
            super.setNom( "OPT_SuiviHydrique" );
            super.setType( 40001 );
            super.setLibelle( "Suivi hydrique" );
            super.setEtat( 0 );
            super.setImage( "" );
            super.setVisible( false );
            super.setCochee( false );
            super.setNumero( 24 );
            super.setAffichageDansActionBar( false );
            super.setIconePredefinie( -1 );
            GWDFFEN_Principale_SOINS.this.activerEcoute();
         }
      }

      /**
       * Loads FI_Pansement; the field and the stored name are both singular. When
       * FEN_PansementEdit closes, fermetureFenetreFille calls AffichePansements on the zone.
       */
      class GWDMOPT_Pansements extends WDOptionMenu
      {

         public GWDMOPT_Pansements(boolean z)
         {
            super(z, true);
         }

         public void initialiserObjet()
         {
            super.initialiserObjet();
            super.setFenetre( GWDFFEN_Principale_SOINS.this.getWDFenetreThis());
            super.setConteneurMenu( GWDM_Menu.this);
            super.setQuid( 2842489292319575267L );
            super.setNom( "OPT_Pansements" );
            super.setType( 40001 );
            super.setLibelle( "Pansements" );
            super.setEtat( 0 );
            super.setImage( "" );
            super.setVisible( false );
            super.setCochee( false );
            super.setNumero( 15 );
            super.setAffichageDansActionBar( false );
            super.setIconePredefinie( -1 );
            activerEcoute();
         }

         public void activerEcoute()
         {
            activerEcouteurSelectionMenu();
         }

         public void selectionOptionMenu()
         {
            super.selectionOptionMenu();
            
            try {
               fr.pcsoft.wdjava.api.WDAPIFenetreInterne.changeFenetreSource( GWDFFEN_Principale_SOINS.this.mWD_ZAB_Soins,  GWDPCedi_Acte.getInstance().mWD_FI_Pansement);
               if (fr.pcsoft.wdjava.api.WDAPIFenetre_Commun.fenInitialisee().opEgal( true, 0)) {
                  fr.pcsoft.wdjava.api.WDAPIHF.hLitRecherche( fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent( "parametreutilisateur" ),fr.pcsoft.wdjava.api.WDAPIHF.getRubriqueSansCasseNiAccent( "utilisateurid" ), GWDPCedi_Acte.getInstance().vWD_gnUtlisateurID);
                  fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent( "parametreutilisateur" ).getRubriqueSansCasseNiAccent( "fenetreinterne" ).setValeur( "FI_Pansement");
                  fr.pcsoft.wdjava.api.WDAPIHF.hModifie( fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent( "parametreutilisateur" ));
               }
               fr.pcsoft.wdjava.api.WDAPIFenetre.fenCoulissanteVisible( 0, false );
            } catch (fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale e) {
               e.catch_GEN();
            } catch (fr.pcsoft.wdjava.core.erreur.WDException e) {
               e.catch_GEN();
            }
         }
      }

      /**
       * Loads FI_Observation and stores its name. fermetureFenetreFille calls AfficheObservation
       * on the zone when FEN_ObservationEdit closes with a true returned value.
       */
      class GWDMOPT_Observations extends WDOptionMenu
      {

         public GWDMOPT_Observations(boolean z)
         {
            super(z, true);
         }

         public void initialiserObjet()
         {
            super.initialiserObjet();
            super.setFenetre( GWDFFEN_Principale_SOINS.this.getWDFenetreThis());
            super.setConteneurMenu( GWDM_Menu.this);
            super.setQuid( 2601998725321483158L );
            super.setNom( "OPT_Observations" );
            super.setType( 40001 );
            super.setLibelle( "Observations" );
            super.setEtat( 0 );
            super.setImage( "" );
            super.setVisible( false );
            super.setCochee( false );
            super.setNumero( 21 );
            super.setAffichageDansActionBar( true );
            super.setIconePredefinie( -1 );
            activerEcoute();
         }

         public void activerEcoute()
         {
            activerEcouteurSelectionMenu();
         }

         public void selectionOptionMenu()
         {
            super.selectionOptionMenu();
            
            try {
               fr.pcsoft.wdjava.api.WDAPIFenetreInterne.changeFenetreSource( GWDFFEN_Principale_SOINS.this.mWD_ZAB_Soins,  GWDPCedi_Acte.getInstance().mWD_FI_Observation);
               if (fr.pcsoft.wdjava.api.WDAPIFenetre_Commun.fenInitialisee().opEgal( true, 0)) {
                  fr.pcsoft.wdjava.api.WDAPIHF.hLitRecherche( fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent( "parametreutilisateur" ),fr.pcsoft.wdjava.api.WDAPIHF.getRubriqueSansCasseNiAccent( "utilisateurid" ), GWDPCedi_Acte.getInstance().vWD_gnUtlisateurID);
                  fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent( "parametreutilisateur" ).getRubriqueSansCasseNiAccent( "fenetreinterne" ).setValeur( "FI_Observation");
                  fr.pcsoft.wdjava.api.WDAPIHF.hModifie( fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent( "parametreutilisateur" ));
               }
               fr.pcsoft.wdjava.api.WDAPIFenetre.fenCoulissanteVisible( 0, false );
            } catch (fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale e) {
               e.catch_GEN();
            } catch (fr.pcsoft.wdjava.core.erreur.WDException e) {
               e.catch_GEN();
            }
         }
      }

      /**
       * Loads FI_Protocole and stores its name. It has no image and is not shown in the action
       * bar.
       */
      class GWDMOPT_Protocole extends WDOptionMenu
      {

         public GWDMOPT_Protocole(boolean z)
         {
            super(z, true);
         }

         public void initialiserObjet()
         {
            super.initialiserObjet();
            super.setFenetre( GWDFFEN_Principale_SOINS.this.getWDFenetreThis());
            super.setConteneurMenu( GWDM_Menu.this);
            super.setQuid( 2827248439866943516L );
            super.setNom( "OPT_Protocole" );
            super.setType( 40001 );
            super.setLibelle( "Protocoles" );
            super.setEtat( 0 );
            super.setImage( "" );
            super.setVisible( false );
            super.setCochee( false );
            super.setNumero( 14 );
            super.setAffichageDansActionBar( false );
            super.setIconePredefinie( -1 );
            activerEcoute();
         }

         public void activerEcoute()
         {
            activerEcouteurSelectionMenu();
         }

         public void selectionOptionMenu()
         {
            super.selectionOptionMenu();
            
            try {
               fr.pcsoft.wdjava.api.WDAPIFenetreInterne.changeFenetreSource( GWDFFEN_Principale_SOINS.this.mWD_ZAB_Soins,  GWDPCedi_Acte.getInstance().mWD_FI_Protocole);
               if (fr.pcsoft.wdjava.api.WDAPIFenetre_Commun.fenInitialisee().opEgal( true, 0)) {
                  fr.pcsoft.wdjava.api.WDAPIHF.hLitRecherche( fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent( "parametreutilisateur" ),fr.pcsoft.wdjava.api.WDAPIHF.getRubriqueSansCasseNiAccent( "utilisateurid" ), GWDPCedi_Acte.getInstance().vWD_gnUtlisateurID);
                  fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent( "parametreutilisateur" ).getRubriqueSansCasseNiAccent( "fenetreinterne" ).setValeur( "FI_Protocole");
                  fr.pcsoft.wdjava.api.WDAPIHF.hModifie( fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent( "parametreutilisateur" ));
               }
               fr.pcsoft.wdjava.api.WDAPIFenetre.fenCoulissanteVisible( 0, false );
            } catch (fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale e) {
               e.catch_GEN();
            } catch (fr.pcsoft.wdjava.core.erreur.WDException e) {
               e.catch_GEN();
            }
         }
      }

      /**
       * One of five options visible from the start, with Fiche de liaison, Transmissions globales,
       * Liste des actes à signer and Déconnexion. It loads FI_DeroulementSoins and stores its
       * name.
       */
      class GWDMOPT_Deroulement_des_soins extends WDOptionMenu
      {

         public GWDMOPT_Deroulement_des_soins(boolean z)
         {
            super(z, true);
         }

         public void initialiserObjet()
         {
            super.initialiserObjet();
            super.setFenetre( GWDFFEN_Principale_SOINS.this.getWDFenetreThis());
            super.setConteneurMenu( GWDM_Menu.this);
            super.setQuid( 2827248439867009052L );
            super.setNom( "OPT_D\u00e9roulement_des_soins" );
            super.setType( 40001 );
            super.setLibelle( "D\u00e9roulement des soins" );
            super.setEtat( 0 );
            super.setImage( "" );
            super.setVisible( true );
            super.setCochee( false );
            super.setNumero( 10 );
            super.setAffichageDansActionBar( false );
            super.setIconePredefinie( -1 );
            activerEcoute();
         }

         public void activerEcoute()
         {
            activerEcouteurSelectionMenu();
         }

         public void selectionOptionMenu()
         {
            super.selectionOptionMenu();
            
            try {
               fr.pcsoft.wdjava.api.WDAPIFenetreInterne.changeFenetreSource( GWDFFEN_Principale_SOINS.this.mWD_ZAB_Soins,  GWDPCedi_Acte.getInstance().mWD_FI_DeroulementSoins);
               if (fr.pcsoft.wdjava.api.WDAPIFenetre_Commun.fenInitialisee().opEgal( true, 0)) {
                  fr.pcsoft.wdjava.api.WDAPIHF.hLitRecherche( fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent( "parametreutilisateur" ),fr.pcsoft.wdjava.api.WDAPIHF.getRubriqueSansCasseNiAccent( "utilisateurid" ), GWDPCedi_Acte.getInstance().vWD_gnUtlisateurID);
                  fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent( "parametreutilisateur" ).getRubriqueSansCasseNiAccent( "fenetreinterne" ).setValeur( "FI_DeroulementSoins");
                  fr.pcsoft.wdjava.api.WDAPIHF.hModifie( fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent( "parametreutilisateur" ));
               }
               fr.pcsoft.wdjava.api.WDAPIFenetre.fenCoulissanteVisible( 0, false );
            } catch (fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale e) {
               e.catch_GEN();
            } catch (fr.pcsoft.wdjava.core.erreur.WDException e) {
               e.catch_GEN();
            }
         }
      }

      /**
       * Captioned Rendez-vous, but it loads the internal window from mWD_FI_AgendaPatient and
       * stores "FI_AgendaPatient".
       */
      class GWDMOPT_Rendez_vous extends WDOptionMenu
      {

         public GWDMOPT_Rendez_vous(boolean z)
         {
            super(z, true);
         }

         public void initialiserObjet()
         {
            super.initialiserObjet();
            super.setFenetre( GWDFFEN_Principale_SOINS.this.getWDFenetreThis());
            super.setConteneurMenu( GWDM_Menu.this);
            super.setQuid( 2738641220127271770L );
            super.setNom( "OPT_Rendez_vous" );
            super.setType( 40001 );
            super.setLibelle( "Rendez-vous" );
            super.setEtat( 0 );
            super.setImage( "" );
            super.setVisible( false );
            super.setCochee( false );
            super.setNumero( 22 );
            super.setAffichageDansActionBar( true );
            super.setIconePredefinie( -1 );
            activerEcoute();
         }

         public void activerEcoute()
         {
            activerEcouteurSelectionMenu();
         }

         public void selectionOptionMenu()
         {
            super.selectionOptionMenu();
            
            try {
               fr.pcsoft.wdjava.api.WDAPIFenetreInterne.changeFenetreSource( GWDFFEN_Principale_SOINS.this.mWD_ZAB_Soins,  GWDPCedi_Acte.getInstance().mWD_FI_AgendaPatient);
               if (fr.pcsoft.wdjava.api.WDAPIFenetre_Commun.fenInitialisee().opEgal( true, 0)) {
                  fr.pcsoft.wdjava.api.WDAPIHF.hLitRecherche( fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent( "parametreutilisateur" ),fr.pcsoft.wdjava.api.WDAPIHF.getRubriqueSansCasseNiAccent( "utilisateurid" ), GWDPCedi_Acte.getInstance().vWD_gnUtlisateurID);
                  fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent( "parametreutilisateur" ).getRubriqueSansCasseNiAccent( "fenetreinterne" ).setValeur( "FI_AgendaPatient");
                  fr.pcsoft.wdjava.api.WDAPIHF.hModifie( fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent( "parametreutilisateur" ));
               }
               fr.pcsoft.wdjava.api.WDAPIFenetre.fenCoulissanteVisible( 0, false );
            } catch (fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale e) {
               e.catch_GEN();
            } catch (fr.pcsoft.wdjava.core.erreur.WDException e) {
               e.catch_GEN();
            }
         }
      }

      /**
       * Loads FI_DocumentExterne and stores its name. When FEN_DocumentExterneEdit closes,
       * fermetureFenetreFille calls AfficheDocumentExterne on the zone whatever the returned
       * value.
       */
      class GWDMOPT_Documents_a_synchroniser extends WDOptionMenu
      {

         public GWDMOPT_Documents_a_synchroniser(boolean z)
         {
            super(z, true);
         }

         public void initialiserObjet()
         {
            super.initialiserObjet();
            super.setFenetre( GWDFFEN_Principale_SOINS.this.getWDFenetreThis());
            super.setConteneurMenu( GWDM_Menu.this);
            super.setQuid( 3130792304356305739L );
            super.setNom( "OPT_Documents_\u00e0_synchroniser" );
            super.setType( 40001 );
            super.setLibelle( "Documents \u00e0 synchroniser" );
            super.setEtat( 0 );
            super.setImage( "" );
            super.setVisible( false );
            super.setCochee( false );
            super.setNumero( 19 );
            super.setAffichageDansActionBar( false );
            super.setIconePredefinie( -1 );
            activerEcoute();
         }

         public void activerEcoute()
         {
            activerEcouteurSelectionMenu();
         }

         public void selectionOptionMenu()
         {
            super.selectionOptionMenu();
            
            try {
               fr.pcsoft.wdjava.api.WDAPIFenetreInterne.changeFenetreSource( GWDFFEN_Principale_SOINS.this.mWD_ZAB_Soins,  GWDPCedi_Acte.getInstance().mWD_FI_DocumentExterne);
               if (fr.pcsoft.wdjava.api.WDAPIFenetre_Commun.fenInitialisee().opEgal( true, 0)) {
                  fr.pcsoft.wdjava.api.WDAPIHF.hLitRecherche( fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent( "parametreutilisateur" ),fr.pcsoft.wdjava.api.WDAPIHF.getRubriqueSansCasseNiAccent( "utilisateurid" ), GWDPCedi_Acte.getInstance().vWD_gnUtlisateurID);
                  fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent( "parametreutilisateur" ).getRubriqueSansCasseNiAccent( "fenetreinterne" ).setValeur( "FI_DocumentExterne");
                  fr.pcsoft.wdjava.api.WDAPIHF.hModifie( fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent( "parametreutilisateur" ));
               }
               fr.pcsoft.wdjava.api.WDAPIFenetre.fenCoulissanteVisible( 0, false );
            } catch (fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale e) {
               e.catch_GEN();
            } catch (fr.pcsoft.wdjava.core.erreur.WDException e) {
               e.catch_GEN();
            }
         }
      }

      /**
       * Visible from the start. Its handler follows the Transmissions flow apart from the value it
       * stores.
       */
      class GWDMOPT_Fiche_de_liaison extends WDOptionMenu
      {

         public GWDMOPT_Fiche_de_liaison(boolean z)
         {
            super(z, true);
         }

         public void initialiserObjet()
         {
            super.initialiserObjet();
            super.setFenetre( GWDFFEN_Principale_SOINS.this.getWDFenetreThis());
            super.setConteneurMenu( GWDM_Menu.this);
            super.setQuid( 2925624357802575998L );
            super.setNom( "OPT_Fiche_de_liaison" );
            super.setType( 40001 );
            super.setLibelle( "Fiche de liaison" );
            super.setEtat( 0 );
            super.setImage( "" );
            super.setVisible( true );
            super.setCochee( false );
            super.setNumero( 16 );
            super.setAffichageDansActionBar( false );
            super.setIconePredefinie( -1 );
            activerEcoute();
         }

         public void activerEcoute()
         {
            activerEcouteurSelectionMenu();
         }

         /**
          * Loads FI_FicheLiaison into the panel but saves an empty panel name, not the name of
          * the window shown.
          */
         public void selectionOptionMenu()
         {
            super.selectionOptionMenu();
            
            try {
               fr.pcsoft.wdjava.api.WDAPIFenetreInterne.changeFenetreSource( GWDFFEN_Principale_SOINS.this.mWD_ZAB_Soins,  GWDPCedi_Acte.getInstance().mWD_FI_FicheLiaison);
               if (fr.pcsoft.wdjava.api.WDAPIFenetre_Commun.fenInitialisee().opEgal( true, 0)) {
                  fr.pcsoft.wdjava.api.WDAPIHF.hLitRecherche( fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent( "parametreutilisateur" ),fr.pcsoft.wdjava.api.WDAPIHF.getRubriqueSansCasseNiAccent( "utilisateurid" ), GWDPCedi_Acte.getInstance().vWD_gnUtlisateurID);
                  fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent( "parametreutilisateur" ).getRubriqueSansCasseNiAccent( "fenetreinterne" ).setValeur( "");
                  fr.pcsoft.wdjava.api.WDAPIHF.hModifie( fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent( "parametreutilisateur" ));
               }
               fr.pcsoft.wdjava.api.WDAPIFenetre.fenCoulissanteVisible( 0, false );
            } catch (fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale e) {
               e.catch_GEN();
            } catch (fr.pcsoft.wdjava.core.erreur.WDException e) {
               e.catch_GEN();
            }
         }
      }

      /**
       * Opens a child window instead of swapping the zone, and never touches parametreutilisateur.
       * The ID it passes depends on the project version check.
       */
      class GWDMOPT_Informations_de_passage extends WDOptionMenu
      {

         public GWDMOPT_Informations_de_passage(boolean z)
         {
            super(z, true);
         }

         public void initialiserObjet()
         {
            super.initialiserObjet();
            super.setFenetre( GWDFFEN_Principale_SOINS.this.getWDFenetreThis());
            super.setConteneurMenu( GWDM_Menu.this);
            super.setQuid( 3367547402319246196L );
            super.setNom( "OPT_Informations_de_passage" );
            super.setType( 40001 );
            super.setLibelle( "Informations de passage" );
            super.setEtat( 0 );
            super.setImage( "" );
            super.setVisible( false );
            super.setCochee( false );
            super.setNumero( 20 );
            super.setAffichageDansActionBar( false );
            super.setIconePredefinie( -1 );
            activerEcoute();
         }

         public void activerEcoute()
         {
            activerEcouteurSelectionMenu();
         }

         public void selectionOptionMenu()
         {
            super.selectionOptionMenu();
            
            try {
               // vWD_gsVersion is compared with "3.3.4" component by component, as numbers.
               if (GWDPCedi_Acte.versionSupEgal("3.3.4")) {
                     // On the version branch, FEN_Tournee2 receives the stay ID itself,
                     // vWD_gnSejourID, as its only parameter.
                     fr.pcsoft.wdjava.api.WDAPIFenetre_Commun.ouvreFille(GWDPCedi_Acte.getInstance().mWD_FEN_Tournee2,  new fr.pcsoft.wdjava.core.WDObjet[]{ GWDPCedi_Acte.getInstance().vWD_gnSejourID });
               } else {
                  // The other branch passes a tour line ID looked up from the stay instead. entier
                  // keeps its default value unless a row is found.
                  fr.pcsoft.wdjava.core.types.WDEntier4 entier = new fr.pcsoft.wdjava.core.types.WDEntier4();
                  // Searches tourneeligne by sejourid for the first row matching the current stay.
                  // When several rows share the stay, only the first one found is used.
                  fr.pcsoft.wdjava.api.WDAPIHF.hLitRecherchePremier( fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent( "tourneeligne" ),fr.pcsoft.wdjava.api.WDAPIHF.getRubriqueSansCasseNiAccent( "sejourid" ), GWDPCedi_Acte.getInstance().vWD_gnSejourID);
                  // If no row matches, hTrouve is false and no window opens, but the panel is
                  // still hidden below.
                  if (fr.pcsoft.wdjava.api.WDAPIHF.hTrouve( fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent( "tourneeligne" )).getBoolean()) {
                     entier.setValeur( fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent( "tourneeligne" ).getRubriqueSansCasseNiAccent( "planningtourneeligneid" ));
                     // Passes the row's planningtourneeligneid. For example, stay 152 whose first
                     // tour line has planningtourneeligneid 7 opens FEN_Tournee2 with 7, where the
                     // version branch would pass 152.
                     fr.pcsoft.wdjava.api.WDAPIFenetre_Commun.ouvreFille(GWDPCedi_Acte.getInstance().mWD_FEN_Tournee2,  new fr.pcsoft.wdjava.core.WDObjet[]{ entier });
                  }
               }
               // Runs on both branches, whether or not a window was opened.
               fr.pcsoft.wdjava.api.WDAPIFenetre.fenCoulissanteVisible( 0, false );
            } catch (fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale e) {
               e.catch_GEN();
            } catch (fr.pcsoft.wdjava.core.erreur.WDException e) {
               e.catch_GEN();
            }
         }
      }

      /**
       * Clears the selected stay instead of storing a window name. It loads
       * FI_Transmission_generale, sets the label caption, deselects the panel's ZR_Sejour row and
       * resets the stay ID to 0, both in the project and in the user's parametreutilisateur row.
       * fermetureFenetreFille also triggers this option by its path after FEN_TourneeListe closes.
       */
      class GWDMOPT_Transmission_generale extends WDOptionMenu
      {

         public GWDMOPT_Transmission_generale(boolean z)
         {
            super(z, true);
         }

         public void initialiserObjet()
         {
            super.initialiserObjet();
            super.setFenetre( GWDFFEN_Principale_SOINS.this.getWDFenetreThis());
            super.setConteneurMenu( GWDM_Menu.this);
            super.setQuid( 2827248439867205660L );
            super.setNom( "OPT_Transmission_g\u00e9n\u00e9rale" );
            super.setType( 40001 );
            super.setLibelle( "Transmissions globales" );
            super.setEtat( 0 );
            super.setImage( "" );
            super.setVisible( true );
            super.setCochee( false );
            super.setNumero( 9 );
            super.setAffichageDansActionBar( false );
            super.setIconePredefinie( -1 );
            activerEcoute();
         }

         public void activerEcoute()
         {
            activerEcouteurSelectionMenu();
         }

         public void selectionOptionMenu()
         {
            super.selectionOptionMenu();
            
            try {
               fr.pcsoft.wdjava.api.WDAPIFenetreInterne.changeFenetreSource( GWDFFEN_Principale_SOINS.this.mWD_ZAB_Soins,  GWDPCedi_Acte.getInstance().mWD_FI_Transmission_generale);
               // Fixed caption written into LIB_Resident while this view is loaded.
               GWDFFEN_Principale_SOINS.this.mWD_LIB_Resident.setValeur( "Dernières transmissions");
               // Deselects the current row of the panel's ZR_Sejour repeated zone, in step with
               // the stay ID being reset to 0 below.
               fr.pcsoft.wdjava.api.WDAPIZoneRepetee.zoneRepeteeSelectMoins( fr.pcsoft.wdjava.core.context.WDAppelContexte.getContexte().getMaFenetreCoulissanteGauche().get( "ZR_Sejour"));
               // In this handler the panel is hidden before the database write, and the write is
               // not guarded by fenInitialisee().
               fr.pcsoft.wdjava.api.WDAPIFenetre.fenCoulissanteVisible( 0, false );
               // Same lookup of the current user's row as in the other handlers. Its sejourid and
               // fenetreinterne fields are then both cleared and saved by a single hModifie.
               fr.pcsoft.wdjava.api.WDAPIHF.hLitRecherche( fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent( "parametreutilisateur" ),fr.pcsoft.wdjava.api.WDAPIHF.getRubriqueSansCasseNiAccent( "utilisateurid" ), GWDPCedi_Acte.getInstance().vWD_gnUtlisateurID);
               fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent( "parametreutilisateur" ).getRubriqueSansCasseNiAccent( "sejourid" ).setValeur( 0);
               // Keeps the project's current stay in step with the stored row. Informations de
               // passage and the QR-code check in this file both read vWD_gnSejourID.
               GWDPCedi_Acte.getInstance().vWD_gnSejourID.setValeur( 0);
               fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent( "parametreutilisateur" ).getRubriqueSansCasseNiAccent( "fenetreinterne" ).setValeur( "");
               fr.pcsoft.wdjava.api.WDAPIHF.hModifie( fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent( "parametreutilisateur" ));
            } catch (fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale e) {
               e.catch_GEN();
            } catch (fr.pcsoft.wdjava.core.erreur.WDException e) {
               e.catch_GEN();
            }
         }
      }

      /**
       * Loads FI_PlanSoins_General, sets a fixed label caption and deselects the panel's stay row.
       * Unlike Transmissions globales, it leaves vWD_gnSejourID and parametreutilisateur
       * unchanged. init shows this option only when vWD_gbSSIAD is false.
       */
      class GWDMOPT_Liste_des_actes_a_signer extends WDOptionMenu
      {

         public GWDMOPT_Liste_des_actes_a_signer(boolean z)
         {
            super(z, true);
         }

         public void initialiserObjet()
         {
            super.initialiserObjet();
            super.setFenetre( GWDFFEN_Principale_SOINS.this.getWDFenetreThis());
            super.setConteneurMenu( GWDM_Menu.this);
            super.setQuid( 3130444120848738788L );
            super.setNom( "OPT_Liste_des_actes_\u00e0_signer" );
            super.setType( 40001 );
            super.setLibelle( "Liste des actes \u00e0 signer" );
            super.setEtat( 0 );
            super.setImage( "" );
            super.setVisible( true );
            super.setCochee( false );
            super.setNumero( 18 );
            super.setAffichageDansActionBar( false );
            super.setIconePredefinie( -1 );
            activerEcoute();
         }

         public void activerEcoute()
         {
            activerEcouteurSelectionMenu();
         }

         public void selectionOptionMenu()
         {
            super.selectionOptionMenu();
            
            try {
               fr.pcsoft.wdjava.api.WDAPIFenetreInterne.changeFenetreSource( GWDFFEN_Principale_SOINS.this.mWD_ZAB_Soins,  GWDPCedi_Acte.getInstance().mWD_FI_PlanSoins_General);
               GWDFFEN_Principale_SOINS.this.mWD_LIB_Resident.setValeur( "Actes à signer");
               fr.pcsoft.wdjava.api.WDAPIZoneRepetee.zoneRepeteeSelectMoins( fr.pcsoft.wdjava.core.context.WDAppelContexte.getContexte().getMaFenetreCoulissanteGauche().get( "ZR_Sejour"));
               fr.pcsoft.wdjava.api.WDAPIFenetre.fenCoulissanteVisible( 0, false );
            } catch (fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale e) {
               e.catch_GEN();
            } catch (fr.pcsoft.wdjava.core.erreur.WDException e) {
               e.catch_GEN();
            }
         }
      }

      /**
       * Opens FEN_TourneeListe as a child window instead of swapping the zone. init shows this
       * option only when vWD_gbSSIAD is true and no intervention is in progress.
       */
      class GWDMOPT_Liste_des_tournees_du_jour extends WDOptionMenu
      {

         public GWDMOPT_Liste_des_tournees_du_jour(boolean z)
         {
            super(z, true);
         }

         public void initialiserObjet()
         {
            super.initialiserObjet();
            super.setFenetre( GWDFFEN_Principale_SOINS.this.getWDFenetreThis());
            super.setConteneurMenu( GWDM_Menu.this);
            super.setQuid( 3051357046370491993L );
            super.setNom( "OPT_Liste_des_tourn\u00e9es_du_jour" );
            super.setType( 40001 );
            super.setLibelle( "Liste des tourn\u00e9es" );
            super.setEtat( 0 );
            super.setImage( "" );
            super.setVisible( false );
            super.setCochee( false );
            super.setNumero( 17 );
            super.setAffichageDansActionBar( false );
            super.setIconePredefinie( -1 );
            activerEcoute();
         }

         public void activerEcoute()
         {
            activerEcouteurSelectionMenu();
         }

         public void selectionOptionMenu()
         {
            super.selectionOptionMenu();
            
            try {
               fr.pcsoft.wdjava.api.WDAPIFenetre_Commun.ouvreFille(GWDPCedi_Acte.getInstance().mWD_FEN_TourneeListe);
               // Runs right after ouvreFille. It acts on the child's ZR_REQ_TourneeDetails zone,
               // reached through getFenTourneeListe(), with the string "Reset" as second argument.
               fr.pcsoft.wdjava.api.WDAPIZoneRepetee.zoneRepeteeAffiche( GWDPCedi_Acte.getInstance().getFenTourneeListe().mWD_ZR_REQ_TourneeDetails,  new fr.pcsoft.wdjava.core.types.WDChaineU("Reset" ));
               fr.pcsoft.wdjava.api.WDAPIFenetre.fenCoulissanteVisible( 0, false );
            } catch (fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale e) {
               e.catch_GEN();
            } catch (fr.pcsoft.wdjava.core.erreur.WDException e) {
               e.catch_GEN();
            }
         }
      }

      /**
       * Calls ferme() with no window argument. Unlike Déconnexion, it touches neither
       * parametreutilisateur nor the stay ID.
       */
      class GWDMOPT_Changer_Application extends WDOptionMenu
      {

         public GWDMOPT_Changer_Application(boolean z)
         {
            super(z, true);
         }

         public void initialiserObjet()
         {
            super.initialiserObjet();
            super.setFenetre( GWDFFEN_Principale_SOINS.this.getWDFenetreThis());
            super.setConteneurMenu( GWDM_Menu.this);
            super.setQuid( 3329000371244745746L );
            super.setNom( "OPT_Changer_Application" );
            super.setType( 40001 );
            super.setLibelle( "Changer d'application" );
            super.setEtat( 0 );
            super.setImage( "" );
            super.setVisible( false );
            super.setCochee( false );
            super.setNumero( 7 );
            super.setAffichageDansActionBar( false );
            super.setIconePredefinie( -1 );
            activerEcoute();
         }

         public void activerEcoute()
         {
            activerEcouteurSelectionMenu();
         }

         public void selectionOptionMenu()
         {
            super.selectionOptionMenu();
            
            try {
               fr.pcsoft.wdjava.api.WDAPIFenetre_Commun.ferme();
            } catch (fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale e) {
               e.catch_GEN();
            } catch (fr.pcsoft.wdjava.core.erreur.WDException e) {
               e.catch_GEN();
            }
         }
      }

      /**
       * Resets the stored stay and internal window for the current user, then handles windows in
       * order: it sets FEN_Connexion's state, closes FEN_ChoixAppli when that window's state is
       * not 8, and finally closes the current window.
       */
      class GWDMOPT_Deconnexion extends WDOptionMenu
      {

         public GWDMOPT_Deconnexion(boolean z)
         {
            super(z, true);
         }

         public void initialiserObjet()
         {
            super.initialiserObjet();
            super.setFenetre( GWDFFEN_Principale_SOINS.this.getWDFenetreThis());
            super.setConteneurMenu( GWDM_Menu.this);
            super.setQuid( 2827248439867336732L );
            super.setNom( "OPT_D\u00e9connexion" );
            super.setType( 40001 );
            super.setLibelle( "D\u00e9connexion" );
            super.setEtat( 0 );
            super.setImage( "" );
            super.setVisible( true );
            super.setCochee( false );
            super.setNumero( 5 );
            super.setAffichageDansActionBar( false );
            super.setIconePredefinie( -1 );
            activerEcoute();
         }

         public void activerEcoute()
         {
            activerEcouteurSelectionMenu();
         }

         public void selectionOptionMenu()
         {
            super.selectionOptionMenu();
            
            try {
            	// The user's row is saved before any window is touched, so the reset sejourid and
            	// empty fenetreinterne are already written even if a later close raises an error.
            	fr.pcsoft.wdjava.api.WDAPIHF.hLitRecherche( fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent( "parametreutilisateur" ),fr.pcsoft.wdjava.api.WDAPIHF.getRubriqueSansCasseNiAccent( "utilisateurid" ), GWDPCedi_Acte.getInstance().vWD_gnUtlisateurID);
                fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent( "parametreutilisateur" ).getRubriqueSansCasseNiAccent( "sejourid" ).setValeur( 0);
                GWDPCedi_Acte.getInstance().vWD_gnSejourID.setValeur( 0);
                fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent( "parametreutilisateur" ).getRubriqueSansCasseNiAccent( "fenetreinterne" ).setValeur( "");
                fr.pcsoft.wdjava.api.WDAPIHF.hModifie( fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent( "parametreutilisateur" ));
               // Sets FEN_Connexion's state to a WDEntier4 holding 0.
               fr.pcsoft.wdjava.api.WDAPIFenetre_Commun.fenEtat( GWDPCedi_Acte.getInstance().mWD_FEN_Connexion,  new fr.pcsoft.wdjava.core.types.WDEntier4(0));
               // fenEtat called with only a window reads that window's state. FEN_ChoixAppli is
               // closed for any state other than 8.
               if (fr.pcsoft.wdjava.api.WDAPIFenetre_Commun.fenEtat( GWDPCedi_Acte.getInstance().mWD_FEN_ChoixAppli).opDiff( 8)) {
                  fr.pcsoft.wdjava.api.WDAPIFenetre_Commun.ferme(GWDPCedi_Acte.getInstance().mWD_FEN_ChoixAppli);
               }
               // Closes the current window last, after both other windows have been handled.
               fr.pcsoft.wdjava.api.WDAPIFenetre_Commun.ferme();
            } catch (fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale e) {
               e.catch_GEN();
            } catch (fr.pcsoft.wdjava.core.erreur.WDException e) {
               e.catch_GEN();
            }
         }
      }

      /**
       * These field initializers run when GWDM_Menu is constructed in creerChamps. Every option
       * object therefore exists before initialiserObjet below configures any of them.
       */
      public GWDMOPT_Transmission mWD_OPT_Transmission = new GWDMOPT_Transmission(true);
      public GWDMOPT_Transmissions_ciblees mWD_OPT_Transmissions_ciblees = new GWDMOPT_Transmissions_ciblees(true);
      public GWDMOPT_Soins mWD_OPT_Soins = new GWDMOPT_Soins(true);
      public GWDMOPT_Traitement mWD_OPT_Traitement = new GWDMOPT_Traitement(true);
      public GWDMOPT_Constante mWD_OPT_Constante = new GWDMOPT_Constante(true);
      public GWDMOPT_Selles mWD_OPT_Selles = new GWDMOPT_Selles(true);
      public GWDMOPT_SuiviAlimentaire mWD_OPT_SuiviAlimentaire = new GWDMOPT_SuiviAlimentaire(true);
      public GWDMOPT_SuiviHydrique mWD_OPT_SuiviHydrique = new GWDMOPT_SuiviHydrique(true);
      public GWDMOPT_Pansements mWD_OPT_Pansements = new GWDMOPT_Pansements(true);
      public GWDMOPT_Observations mWD_OPT_Observations = new GWDMOPT_Observations(true);
      public GWDMOPT_Protocole mWD_OPT_Protocole = new GWDMOPT_Protocole(true);
      public GWDMOPT_Deroulement_des_soins mWD_OPT_Deroulement_des_soins = new GWDMOPT_Deroulement_des_soins(true);
      public GWDMOPT_Rendez_vous mWD_OPT_Rendez_vous = new GWDMOPT_Rendez_vous(true);
      public GWDMOPT_Documents_a_synchroniser mWD_OPT_Documents_a_synchroniser = new GWDMOPT_Documents_a_synchroniser(true);
      public GWDMOPT_Fiche_de_liaison mWD_OPT_Fiche_de_liaison = new GWDMOPT_Fiche_de_liaison(true);
      public GWDMOPT_Informations_de_passage mWD_OPT_Informations_de_passage = new GWDMOPT_Informations_de_passage(true);
      public GWDMOPT_Transmission_generale mWD_OPT_Transmission_generale = new GWDMOPT_Transmission_generale(true);
      public GWDMOPT_Liste_des_actes_a_signer mWD_OPT_Liste_des_actes_a_signer = new GWDMOPT_Liste_des_actes_a_signer(true);
      public GWDMOPT_Liste_des_tournees_du_jour mWD_OPT_Liste_des_tournees_du_jour = new GWDMOPT_Liste_des_tournees_du_jour(true);
      public GWDMOPT_Changer_Application mWD_OPT_Changer_Application = new GWDMOPT_Changer_Application(true);
      public GWDMOPT_Deconnexion mWD_OPT_Deconnexion = new GWDMOPT_Deconnexion(true);

      /**
       * Configures the menu's own properties, then calls initialiserSousObjets. The options are
       * set up only after the menu they point to through setConteneurMenu has been configured.
       */
      public void initialiserObjet()
      {
         super.initialiserObjet();
         super.setFenetre( GWDFFEN_Principale_SOINS.this.getWDFenetreThis());
         super.setQuid( 2827248439866550300L );
         super.setNom( "_Menu" );
         super.setType( 40001 );
         super.setStyleOptionRepos( -150994944, -16777215, GWDFFEN_Principale_SOINS.this.creerPolice_GEN( "Tahoma", -11.0F, 2, 0, 1.0F, 0.0F));
         super.setStyleOptionSurvol( -150994944, -16777215, GWDFFEN_Principale_SOINS.this.creerPolice_GEN( "Tahoma", -11.0F, 2, 0, 1.0F, 0.0F));
         // Calls the window's activerEcoute, which is empty, rather than a menu-level one, so no
         // listener is enabled at this point.
         GWDFFEN_Principale_SOINS.this.activerEcoute();
         initialiserSousObjets();
      }

      /**
       * Initializes each of the 21 options and adds it in declaration order. The setNumero values
       * do not follow this order: Transmissions ciblées is added second but is numbered 13.
       */
      public void initialiserSousObjets()
      {
         mWD_OPT_Transmission.initialiserObjet();
         super.ajouterMenu(mWD_OPT_Transmission);
         mWD_OPT_Transmissions_ciblees.initialiserObjet();
         super.ajouterMenu(mWD_OPT_Transmissions_ciblees);
         mWD_OPT_Soins.initialiserObjet();
         super.ajouterMenu(mWD_OPT_Soins);
         mWD_OPT_Traitement.initialiserObjet();
         super.ajouterMenu(mWD_OPT_Traitement);
         mWD_OPT_Constante.initialiserObjet();
         super.ajouterMenu(mWD_OPT_Constante);
         mWD_OPT_Selles.initialiserObjet();
         super.ajouterMenu(mWD_OPT_Selles);
         mWD_OPT_SuiviAlimentaire.initialiserObjet();
         super.ajouterMenu(mWD_OPT_SuiviAlimentaire);
         mWD_OPT_SuiviHydrique.initialiserObjet();
         super.ajouterMenu(mWD_OPT_SuiviHydrique);
         mWD_OPT_Pansements.initialiserObjet();
         super.ajouterMenu(mWD_OPT_Pansements);
         mWD_OPT_Observations.initialiserObjet();
         super.ajouterMenu(mWD_OPT_Observations);
         mWD_OPT_Protocole.initialiserObjet();
         super.ajouterMenu(mWD_OPT_Protocole);
         mWD_OPT_Deroulement_des_soins.initialiserObjet();
         super.ajouterMenu(mWD_OPT_Deroulement_des_soins);
         mWD_OPT_Rendez_vous.initialiserObjet();
         super.ajouterMenu(mWD_OPT_Rendez_vous);
         mWD_OPT_Documents_a_synchroniser.initialiserObjet();
         super.ajouterMenu(mWD_OPT_Documents_a_synchroniser);
         mWD_OPT_Fiche_de_liaison.initialiserObjet();
         super.ajouterMenu(mWD_OPT_Fiche_de_liaison);
         mWD_OPT_Informations_de_passage.initialiserObjet();
         super.ajouterMenu(mWD_OPT_Informations_de_passage);
         mWD_OPT_Transmission_generale.initialiserObjet();
         super.ajouterMenu(mWD_OPT_Transmission_generale);
         mWD_OPT_Liste_des_actes_a_signer.initialiserObjet();
         super.ajouterMenu(mWD_OPT_Liste_des_actes_a_signer);
         mWD_OPT_Liste_des_tournees_du_jour.initialiserObjet();
         super.ajouterMenu(mWD_OPT_Liste_des_tournees_du_jour);
         mWD_OPT_Changer_Application.initialiserObjet();
         super.ajouterMenu(mWD_OPT_Changer_Application);
         mWD_OPT_Deconnexion.initialiserObjet();
         super.ajouterMenu(mWD_OPT_Deconnexion);
      }
   }

   /**
    * Android activity bound to this window. getFenetre returns the instance stored in the
    * project's mWD_FEN_Principale_SOINS field directly, so the activity shows that object rather
    * than creating another.
    */
   public static class WDActiviteFenetre extends WDActivite
   {
      protected WDFenetre getFenetre()
      {
         return GWDPCedi_Acte.getInstance().mWD_FEN_Principale_SOINS;
      }
   }

   /**
    * Constant answers read by the framework. getModeActionBar, getModeBarreSysteme and
    * getModeContexteHF each return 1.
    */
   public int getModeActionBar()
   {
      return 1;
   }

   /**
    * Returns true, as isAvecBarreDeTitre does. The neighbouring overrides return false except for
    * these two.
    */
   public boolean isMaximisee()
   {
      return true;
   }

   public boolean isUniteAffichageLogique()
   {
      return false;
   }

   /**
    * Returns false, matching the zone's own override.
    */
   public boolean isAvecAscenseurAuto()
   {
      return false;
   }

   public boolean isGabaritSombre()
   {
      return false;
   }

   public boolean isAvecBarreDeTitre()
   {
      return true;
   }

   public boolean isIgnoreModeNuit()
   {
      return false;
   }

   public boolean isMasquageAutomatiqueActionBar()
   {
      return false;
   }

   /**
    * Empty: the window declares no globals of its own, so the array passed in is not used.
    */
   public void declarerGlobale(fr.pcsoft.wdjava.core.WDObjet[] tpThis)
   {
   }

   /**
    * Creates the control objects only and configures none of them. As inner classes, they hold a
    * reference to this window, which their initialiserObjet methods use. This must run before
    * initialiserObjet, which dereferences all seven fields.
    */
   protected void creerChamps()
   {
      mWD_BTN_Quitter = new GWDBTN_Quitter();
      mWD_ZAB_Soins = new GWDZAB_Soins();
      mWD_BTN_RafraichiListeResident = new GWDBTN_RafraichiListeResident();
      mWD_LIB_Resident = new GWDLIB_Resident();
      mWD_ACTB_ActionBar = new GWDACTB_ActionBar();
      mWD_FEN_Principale_SOINS_LeftSliding = new GWDFEN_Principale_SOINS_LeftSliding();
      mWD__Menu = new GWDM_Menu();
   }

   /**
    * Sets the window's own properties, then initializes and registers each control in turn. The
    * names given to ajouter match the setNom values, and the order puts ZAB_Soins before the
    * action bar that binds to it.
    */
   public void initialiserObjet()
   {
      super.setQuid( 2827248439865305116L );
      super.setChecksum( "763309295" );
      super.setNom( "FEN_Principale_SOINS" );
      super.setType( 1 );
      super.setBulle( "" );
      super.setMenuContextuelSysteme();
      super.setCurseurSouris( 0 );
      super.setNote( "", "" );
      super.setCouleur( 0 );
      super.setCouleurFond( 16777215 );
      super.setPositionInitiale( 0, 0);
      super.setTailleInitiale( 594, 464);
      super.setTitre( "Cédi'Acte (SOINS)" );
      super.setTailleMin( -1, -1);
      super.setTailleMax( 20000, 20000);
      super.setVisibleInitial( true );
      super.setPositionFenetre( 2 );
      super.setPersistant( true );
      super.setGFI( true );
      super.setAnimationFenetre( 0 );
      super.setImageFond( "", 1, 0, 1 );
      super.setCouleurTexteAutomatique( -201326592 );
      super.setCouleurBarreSysteme( -16777215 );
      super.setCopieEcranAutorisee( true );
      // The window-level activerEcoute is empty, so this call enables no listener before the
      // controls are set up.
      activerEcoute();
      mWD_BTN_Quitter.initialiserObjet();
      super.ajouter( "BTN_Quitter", mWD_BTN_Quitter );
      mWD_ZAB_Soins.initialiserObjet();
      super.ajouter( "ZAB_Soins", mWD_ZAB_Soins );
      mWD_BTN_RafraichiListeResident.initialiserObjet();
      super.ajouter( "BTN_RafraichiListeResident", mWD_BTN_RafraichiListeResident );
      mWD_LIB_Resident.initialiserObjet();
      super.ajouter( "LIB_Resident", mWD_LIB_Resident );
      // Runs after ZAB_Soins was initialized two calls earlier, so setZone in the action bar
      // receives a configured zone.
      mWD_ACTB_ActionBar.initialiserObjet();
      super.ajouterActionBar(mWD_ACTB_ActionBar);
      mWD_FEN_Principale_SOINS_LeftSliding.initialiserObjet();
      // Index 0 is the value the menu handlers pass to fenCoulissanteVisible to hide this panel.
      super.ajouterSlidingMenu(mWD_FEN_Principale_SOINS_LeftSliding, 0);
      mWD__Menu.initialiserObjet();
      // The menu is added last, after the zone, label and panel that its handlers use are
      // registered.
      ajouterMenuPrincipal(mWD__Menu);
      // Completes window initialization once all seven controls are added.
      super.terminerInitialisation();
   }

   public void activerEcoute()
   {
   }

   /**
    * getEnsemble and getProjet both return the same project singleton.
    */
   public IWDEnsembleElement getEnsemble()
   {
      return GWDPCedi_Acte.getInstance();
   }

   public WDProjet getProjet()
   {
      return GWDPCedi_Acte.getInstance();
   }

   public int getModeBarreSysteme()
   {
      return 1;
   }

   public int getModeContexteHF()
   {
      return 1;
   }

   /**
    * Derives this session's care filters, then sets three menu options' visibility from project
    * flags. super.init() runs first. A framework error inside the try goes to catch_GEN, and the
    * steps after the failing one are skipped.
    */
   public void init()
   {
      super.init();
      
      try {
         // A tour vacation of -1 selects the lookup branch. Any other value uses the tour type as
         // the care filter and leaves both vacation filters unchanged.
         if (GWDPCedi_Acte.getInstance().vWD_gnTourneeVacation.opEgal( -1, 0)) {
            // Reads filtretypeacte from whichever parametreutilisateur row is current. This method
            // does not search for the user's row before reading.
            GWDPCedi_Acte.getInstance().vWD_gnFiltreTypeSoins.setValeur( fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent( "parametreutilisateur" ).getRubriqueSansCasseNiAccent( "filtretypeacte" ));
            // Builds a composite key from the legal entity ID and the current hour.
            // heureVersChaine gives two digits and val drops a leading zero, so at 09:40 with
            // entity 12 the components are "12" and "9". The last argument is passed to the search
            // unchanged.
            fr.pcsoft.wdjava.api.WDAPIHF.hLitRecherche( fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent( "vacation" ),fr.pcsoft.wdjava.api.WDAPIHF.getRubriqueSansCasseNiAccent( "entitejuridiqueidheure" ),fr.pcsoft.wdjava.api.WDAPIHF.hConstruitValCle( fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent( "vacation" ),fr.pcsoft.wdjava.api.WDAPIHF.getRubriqueSansCasseNiAccent( "entitejuridiqueidheure" ), new String[]{ GWDPCedi_Acte.getInstance().vWD_gnEntiteJuridiqueID.getString() , fr.pcsoft.wdjava.api.WDAPIChaine.val( fr.pcsoft.wdjava.api.WDAPIDate_Commun.heureVersChaine( fr.pcsoft.wdjava.api.WDAPIDate_Commun.heureSys(),"HH" ) ).getString() }), 524288L);
            // hEnDehors being false means the search left the file on a record. Only then is the
            // vacation value copied into the care filter.
            if (!fr.pcsoft.wdjava.api.WDAPIHF.hEnDehors( fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent( "vacation" )).getBoolean()) {
               GWDPCedi_Acte.getInstance().vWD_gnFiltreVacationSoins.setValeur( fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent( "vacation" ).getRubriqueSansCasseNiAccent( "vacation" ));
            }
            // Uses non-short-circuit & and |, so every operand is evaluated. The stool filter is
            // set only for vacation values 1, 2, 4 or 5. A value of 3 sets the care filter above
            // but leaves vWD_gnFiltreVacationSelles unchanged.
            if (!fr.pcsoft.wdjava.api.WDAPIHF.hEnDehors( fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent( "vacation" )).getBoolean() & (fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent( "vacation" ).getRubriqueSansCasseNiAccent( "vacation" ).opEgal( 1, 0) | fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent( "vacation" ).getRubriqueSansCasseNiAccent( "vacation" ).opEgal( 2, 0) | fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent( "vacation" ).getRubriqueSansCasseNiAccent( "vacation" ).opEgal( 4, 0) | fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent( "vacation" ).getRubriqueSansCasseNiAccent( "vacation" ).opEgal( 5, 0))) {
               GWDPCedi_Acte.getInstance().vWD_gnFiltreVacationSelles.setValeur( fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent( "vacation" ).getRubriqueSansCasseNiAccent( "vacation" ));
            }
         } else {
            // The project's tour type replaces the type filter, and this branch reads nothing from
            // the database.
            GWDPCedi_Acte.getInstance().vWD_gnFiltreTypeSoins.setValeur( GWDPCedi_Acte.getInstance().vWD_gnTourneeType);
         }
         // Visible only when vWD_gbSSIAD is true and vWD_gbInterventionEnCours is false. For
         // example, SSIAD true with an intervention running hides it.
         mWD__Menu.mWD_OPT_Liste_des_tournees_du_jour.setProp( fr.pcsoft.wdjava.core.EWDPropriete.PROP_VISIBLE, GWDPCedi_Acte.getInstance().vWD_gbSSIAD.getBoolean() & !GWDPCedi_Acte.getInstance().vWD_gbInterventionEnCours.getBoolean());
         // Shown exactly when vWD_gbSSIAD is false, so this option and the tour list are never
         // visible together.
         mWD__Menu.mWD_OPT_Liste_des_actes_a_signer.setProp( fr.pcsoft.wdjava.core.EWDPropriete.PROP_VISIBLE, !GWDPCedi_Acte.getInstance().vWD_gbSSIAD.getBoolean());
         // Hidden while an intervention is in progress. With SSIAD true and no intervention, this
         // option and the tour list are both visible and the actes option is hidden.
         mWD__Menu.mWD_OPT_Transmission_generale.setProp( fr.pcsoft.wdjava.core.EWDPropriete.PROP_VISIBLE, !GWDPCedi_Acte.getInstance().vWD_gbInterventionEnCours.getBoolean());
      } catch (fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale e) {
         e.catch_GEN();
      } catch (fr.pcsoft.wdjava.core.erreur.WDException e) {
         e.catch_GEN();
      }
   }

   public String getNomGabarit()
   {
      return "210 MATERIAL DESIGN GREEN#WM";
   }

   /**
    * Runs when a child window closes. After the inherited handling, it checks the closed window's
    * name, and for some windows its returned value, then triggers the matching refresh in
    * ZAB_Soins. For FEN_Scanner it processes the scanned QR code instead. The checks are
    * independent ifs, and at most one name can match a single closed window.
    */
   public void fermetureFenetreFille()
   {
      super.fermetureFenetreFille();
      
      try {
         // The closed child is fetched again through getMaFenetreFille() for each property read in
         // this method.
         fr.pcsoft.wdjava.ui.e_2 maFenetreFille = fr.pcsoft.wdjava.core.context.WDContexte.getMaFenetreFille();
         boolean transmissionEdit = maFenetreFille.getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_NOM).opEgal("FEN_TransmissionEdit", 0);
         fr.pcsoft.wdjava.ui.e_2 maFenetreFille1 = fr.pcsoft.wdjava.core.context.WDContexte.getMaFenetreFille();
         // Both conditions must hold: a FEN_TransmissionEdit that returned anything other than
         // true triggers no refresh.
         if (transmissionEdit & maFenetreFille1.getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_VALEURRENVOYEE).opEgal(true, 0)) {
            // Runs the zone's AfficheTransmission procedure through its path string. The 10 is
            // passed to executeTraitement unchanged, as in the other zone-procedure calls below.
            fr.pcsoft.wdjava.api.WDAPIVM_Commun.executeTraitement(new fr.pcsoft.wdjava.core.types.WDChaineU("FEN_Principale_SOINS.ZAB_SOINS.AfficheTransmission"), 10);
         }
         // Same rule as for transmissions: FEN_ObservationEdit must have returned true for
         // AfficheObservation to run.
         if (fr.pcsoft.wdjava.core.context.WDContexte.getMaFenetreFille().getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_NOM).opEgal("FEN_ObservationEdit", 0)
               & fr.pcsoft.wdjava.core.context.WDContexte.getMaFenetreFille().getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_VALEURRENVOYEE).opEgal(true, 0)) {
            fr.pcsoft.wdjava.api.WDAPIVM_Commun.executeTraitement(new fr.pcsoft.wdjava.core.types.WDChaineU("FEN_Principale_SOINS.ZAB_SOINS.AfficheObservation"), 10);
         }
         // Unlike the two edit windows above, the pansement window's returned value is not
         // checked, so any close refreshes the list.
         if (fr.pcsoft.wdjava.core.context.WDContexte.getMaFenetreFille().getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_NOM).opEgal("FEN_PansementEdit", 0)) {
            fr.pcsoft.wdjava.api.WDAPIVM_Commun.executeTraitement(new fr.pcsoft.wdjava.core.types.WDChaineU("FEN_Principale_SOINS.ZAB_SOINS.AffichePansements"), 10);
         }
         // Closing the tour list runs the Transmissions globales handler by its path, which resets
         // the stay and swaps the zone. This call passes 18 where the zone-procedure calls pass
         // 10.
         if (fr.pcsoft.wdjava.core.context.WDContexte.getMaFenetreFille().getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_NOM).opEgal("FEN_TourneeListe", 0)) {
            fr.pcsoft.wdjava.api.WDAPIVM_Commun.executeTraitement(new fr.pcsoft.wdjava.core.types.WDChaineU("FEN_Principale_SOINS.OPT_Transmission_g\u00e9n\u00e9rale"), 18);
         }
         // Refreshes external documents on any close of FEN_DocumentExterneEdit, without checking
         // its returned value.
         if (fr.pcsoft.wdjava.core.context.WDContexte.getMaFenetreFille().getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_NOM).opEgal("FEN_DocumentExterneEdit", 0)) {
            fr.pcsoft.wdjava.api.WDAPIVM_Commun.executeTraitement(new fr.pcsoft.wdjava.core.types.WDChaineU("FEN_Principale_SOINS.ZAB_SOINS.AfficheDocumentExterne"), 10);
         }
         // Handles the scanner result. An empty result does nothing, and either of two fixed texts
         // sets mode 3. Any other text must begin with a fixed 37-character prefix and end with
         // the current stay ID to set mode 1. Both accepted cases then call
         // fWD_startStopIntervention, while a rejected code shows a toast and returns.
         if (fr.pcsoft.wdjava.core.context.WDContexte.getMaFenetreFille().getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_NOM).opEgal("FEN_Scanner", 0)) {
         	fr.pcsoft.wdjava.core.types.WDChaineU qrcode = new fr.pcsoft.wdjava.core.types.WDChaineU();
            // Copies the scanner's returned value into a string, so the prefix and substring tests
            // below work on text.
            qrcode.setValeur(fr.pcsoft.wdjava.core.context.WDContexte.getMaFenetreFille().getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_VALEURRENVOYEE));
            // An empty result skips all the processing below without any message.
            if (qrcode.opDiff("")) {
            	// Declared without a value. Java accepts the later call because every path that
            	// reaches it assigns this variable, and the rejecting paths return first.
            	GWDFIFI_ListeResident fiListeResident;

               // Either manual text selects intervention mode 3 without any check on the stay.
               if (qrcode.opEgal("DEMARRAGE MANUEL", 0) | qrcode.opEgal("ARRET MANUEL", 0)) {
            	   GWDPCedi_Acte.getInstance().vWD_gnInterventionMode.setValeur(3);
                  fiListeResident = GWDPCedi_Acte.getInstance().getFiListeResident();
               }
               else if (!fr.pcsoft.wdjava.api.WDAPIChaine.gauche( qrcode, 37).opEgal( "CEDIACTE AIDE A DOMICILE POUR USAGER ", 0)) {
                  // A code that does not start with the expected 37-character prefix gets a toast,
                  // and return skips fWD_startStopIntervention.
                  fr.pcsoft.wdjava.api.WDAPIToast.toastAffiche( "QRCode non reconnu", 0, 2, 1);
                  return;
               } else {
                  fr.pcsoft.wdjava.core.types.WDEntier4 sejourID = new fr.pcsoft.wdjava.core.types.WDEntier4();
                  // milieu from position 38 takes everything after the 37-character prefix. For
                  // example, the prefix followed by "152" yields 152.
                  sejourID.setValeur(fr.pcsoft.wdjava.api.WDAPIChaine.milieu( qrcode, 38));
                  // The scanned stay must equal the project's current vWD_gnSejourID. Scanning 152
                  // while 153 is selected shows the toast and returns.
                  if (!sejourID.opEgal( GWDPCedi_Acte.getInstance().vWD_gnSejourID, 0)) {
                     fr.pcsoft.wdjava.api.WDAPIToast.toastAffiche( "QRCode non reconnu", 0, 2, 1);
                     return;
                  }
                  // Mode 1 is set only on this path, after the stay check has passed.
                  GWDPCedi_Acte.getInstance().vWD_gnInterventionMode.setValeur(1);
                  fiListeResident = GWDPCedi_Acte.getInstance().getFiListeResident(); 
               }

               // Reached only from the two accepting paths, each of which set
               // vWD_gnInterventionMode just before. The called method therefore runs after the
               // mode chosen above has been stored.
               fiListeResident.fWD_startStopIntervention();
            }
         }
      } catch (fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale e) {
         e.catch_GEN();
      } catch (fr.pcsoft.wdjava.core.erreur.WDException e) {
         e.catch_GEN();
      }
   }

}
