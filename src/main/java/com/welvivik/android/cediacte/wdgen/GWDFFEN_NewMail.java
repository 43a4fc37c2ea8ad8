/*
 * Lets the user compose a message to users or user groups and attach up to five files. In init,
 * the To and Cc token fields get suggestions from the utilisateur and groupeutilisateur records
 * whose entitejuridiqueid equals the project's gnEntiteJuridiqueID. Each new token is resolved by
 * fWD_trtAjoutJeton, which stores a recipient identifier in the token tooltip. The attach option
 * appends picked URIs to gtabUriRessource, and fWD_afficheFichier mirrors that array on five
 * hidden button rows; each button removes its own entry. The send option asks the HTML editor for
 * its content. The callback then gathers tooltips, reads each attachment by waiting on a flag that
 * fWD_procChargement clears, passes everything to a GWDCCReplication instance and closes the
 * window.
 */
package com.welvivik.android.cediacte.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIDivers_Commun;
import fr.pcsoft.wdjava.api.WDAPIEncode;
import fr.pcsoft.wdjava.api.WDAPIFenetre_Commun;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIHTML;
import fr.pcsoft.wdjava.api.WDAPIJeton;
import fr.pcsoft.wdjava.api.WDAPISablierReseau;
import fr.pcsoft.wdjava.api.WDAPISaisieAssistee;
import fr.pcsoft.wdjava.api.WDAPITableau;
import fr.pcsoft.wdjava.api.WDAPIToast;
import fr.pcsoft.wdjava.api.WDAPIUri;
import fr.pcsoft.wdjava.api.WDAPIVM_Commun;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.allocation.IWDAllocateur;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.WDParcoursFactory;
import fr.pcsoft.wdjava.core.parcours.hf.WDParcoursFichier;
import fr.pcsoft.wdjava.core.poo.WDAbstractInstance;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDVoid;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;
import fr.pcsoft.wdjava.ui.actionbar.WDActionBar;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.html.WDChampEditeurHTML;
import fr.pcsoft.wdjava.ui.champs.html.WDEdtHTMLSelection;
import fr.pcsoft.wdjava.ui.champs.layout.WDCellule;
import fr.pcsoft.wdjava.ui.champs.layout.WDChampDisposition;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;
import fr.pcsoft.wdjava.ui.champs.saisie.taginput.WDJeton;
import fr.pcsoft.wdjava.ui.menu.WDMenuPrincipal;
import fr.pcsoft.wdjava.ui.menu.WDOptionMenu;
import fr.pcsoft.wdjava.uri.WDUri;

/**
 * The window owns four globals that the menu handlers, the five remove buttons and the send
 * callback all read and write: the attachment URIs, the encoded attachment list, the current
 * encoded file and the read-in-progress flag. creerChamps must build the top-level controls before
 * initialiserObjet configures and adds them, and declarerGlobale must replace the unallocated
 * placeholders before any handler touches the globals.
 */
public class GWDFFEN_NewMail extends WDFenetre {
   /**
    * Action bar of the window. It shows the left button only, because setParamBoutonGauche gets
    * true and setParamBoutonDroit gets false. It reports itself as not customised through
    * isBarrePersonnalisee.
    */
   class GWDACTB_ActionBar extends WDActionBar
   {
      @Override
      public void initialiserObjet()
      {
         // The base initialisation runs first so the setters below apply to a prepared object.
         // terminerInitialisation closes the sequence after every setter, the same order every
         // initialiserObjet in this window follows.
         super.initialiserObjet();
         setFenetre(GWDFFEN_NewMail.this.getWDFenetreThis());
         setNom("ACTB_ActionBar");
         setNote("", "");
         setParamBoutonGauche(true, 1, "", "");
         setParamBoutonDroit(false, 0, "", "");
         setStyleActionBar(16777215, 5287756, true);
         setImageFond("");
         setStyleBarreNavigation(-16777215, 8421504);
         setHauteurBarre(56);
         terminerInitialisation();
      }

      @Override
      public boolean isBarrePersonnalisee()
      {
         return false;
      }
   }
   /**
    * Main menu with two options, both flagged for display in the action bar. initialiserSousObjets
    * adds the attach option before the send option, and setNumero gives them 2 and 1 respectively.
    */
   class GWDM_Menu extends WDMenuPrincipal
   {
      /**
       * Send option. Selecting it checks the To field and then requests the editor content, and
       * the sending happens later in the callback that receives that content.
       */
      class GWDMOPT_Envoyer extends WDOptionMenu
      {
         public GWDMOPT_Envoyer(boolean param)
         {
            super(param, true);
         }

         /**
          * Hooks the selection listener so that choosing the option reaches selectionOptionMenu.
          * initialiserObjet calls this as its last step, after the option is fully configured.
          */
         public void activerEcoute()
         {
            activerEcouteurSelectionMenu();
         }

         @Override
         public void initialiserObjet()
         {
            super.initialiserObjet();
            setFenetre(GWDFFEN_NewMail.this.getWDFenetreThis());
            setConteneurMenu(GWDM_Menu.this);
            setQuid(2424221522686083397L);
            setNom("OPT_Envoyer");
            setType(40001);
            setLibelle("Envoyer");
            setEtat(0);
            setImage("");
            setVisible(true);
            setCochee(false);
            setNumero(1);
            setAffichageDansActionBar(true);
            setIconePredefinie(7);
            activerEcoute();
         }

         /**
          * Send handler. It first requires at least one token in the To field, then asks the HTML
          * editor for its content. That content is delivered to the procedure named in the third
          * argument, whose body is fWD_editeurHTMLRecupere_Callback, and that callback builds and
          * sends the message.
          */
         @Override
         public void selectionOptionMenu()
         {
            super.selectionOptionMenu();
            try
            {
               // saisieOccurrenceJeton counts the tokens of the To field only, and a count of zero
               // triggers the error. Cc tokens are never counted here, so a message with only Cc
               // recipients is refused.
               if(WDAPIJeton.saisieOccurrenceJeton(mWD_DISP_NewMail.mWD_SAI_A_MailJeton).opEgal(0, 0))
               {
                  WDAPIDialogue.erreur("Ajoutez au moins un destinataire)");
                  // donneFocusEtRetourUtilisateur puts the focus back on the To field so the user
                  // can add a recipient there.
                  WDAPIDivers_Commun.donneFocusEtRetourUtilisateur(mWD_DISP_NewMail.mWD_SAI_A_MailJeton);
               }
               // The callback is named by string. It must keep matching the name that
               // fWD_editeurHTMLRecupere_Callback passes to initExecProcLocale, so renaming either
               // side breaks the link between the request and the sending code.
               WDAPIHTML.editeurHTMLRecupere(mWD_DISP_NewMail.mWD_EDHTML_Message, 390, new WDChaineU("FEN_NewMail.EditeurHTMLR\u00e9cup\u00e8re_Callback"));
            }
            catch(WDErreurNonFatale | WDException erreurNonFatale)
            {
               // Both framework error types end in catch_GEN. The same pattern closes every
               // handler in this window, and in the value-returning ones getValeurRetour supplies
               // the result.
               erreurNonFatale.catch_GEN();
            }
         }
      }

      /**
       * Attach option. It shows a custom image instead of a predefined icon, because
       * setIconePredefinie gets -1, and it appears in the action bar next to the send option.
       */
      class GWDMOPT_Joindre_un_fichier extends WDOptionMenu
      {
         public GWDMOPT_Joindre_un_fichier(boolean param)
         {
            super(param, true);
         }

         public void activerEcoute()
         {
            activerEcouteurSelectionMenu();
         }

         @Override
         public void initialiserObjet()
         {
            super.initialiserObjet();
            setFenetre(GWDFFEN_NewMail.this.getWDFenetreThis());
            setConteneurMenu(GWDM_Menu.this);
            setQuid(2424311566610490638L);
            setNom("OPT_Joindre_un_fichier");
            setType(40001);
            setLibelle("Joindre un fichier");
            setEtat(0);
            setImage("D:\\Developpement\\CediActe\\Android\\EHPAD_SSIAD\\joint@dpi2x.png");
            setVisible(true);
            setCochee(false);
            setNumero(2);
            setAffichageDansActionBar(true);
            setIconePredefinie(-1);
            activerEcoute();
         }

         @Override
         public void selectionOptionMenu()
         {
            super.selectionOptionMenu();
            WDVarNonAllouee ref = WDVarNonAllouee.ref;
            try
            {
               // Five is the limit because only five button rows, cells 8 to 12, exist to show
               // attachments. In this window only this handler appends to gtabUriRessource, one
               // entry per call, so the count reaches five before it could pass it, and testing
               // equality is enough.
               if(WDAPITableau.tableauOccurrence(vWD_gtabUriRessource).opEgal(5, 0))
               {
                  WDAPIDialogue.info("Il n'est pas possible de transmettre plus de cinq documents.");
               }
               else
               {
                  // Each pick gets a new WDUri instance, so every stored entry is a distinct
                  // object rather than one variable reused across picks.
                  WDAbstractInstance mWD_uri = new WDInstance(new WDUri());
                  mWD_uri.setValeur(WDAPIUri.uriSelecteur());
                  // ErreurDetectee is the framework error flag left by uriSelecteur. When it is
                  // set, the handler ends without touching the array or the display.
                  if(!WDObjet.ErreurDetectee.getBoolean())
                  {
                     WDChaine mWD_sFichier = new WDChaineU();
                     // The code-1 information of the URI is the part being checked.
                     // fWD_afficheFichier and the send callback use the same code-1 value as the
                     // first part of the names they build, before the dot and the extension.
                     mWD_sFichier.setValeur(WDAPIUri.uriRecupereInfo(mWD_uri, 1));
                     // The pattern is a negated character set repeated one or more times. A value
                     // that fails it gets the message below and is not added, so the array and the
                     // rows stay as they were.
                     if(WDAPIChaine.verifieExpressionReguliere(mWD_sFichier, "[^\\~#%&*{}/:<>?+|'\"]+").opEgal(false, 0))
                     {
                        WDAPIDialogue.info("les caract\u00e8res ~, #, %, &, *, {, }, \\, /, :, <>, ?, +, |, ' et \" sont interdits.");
                     }
                     else
                     {
                        // The append comes first and the redraw second. fWD_afficheFichier reads
                        // the array size to decide how many rows to show, so the new file appears
                        // at once on the next free button.
                        WDAPITableau.tableauAjoute(vWD_gtabUriRessource, mWD_uri);
                        fWD_afficheFichier();
                     }
                  }
               }
            }
            catch(WDErreurNonFatale | WDException erreurNonFatale)
            {
               erreurNonFatale.catch_GEN();
            }
         }
      }

      /**
       * Both options are created with the menu and configured later in initialiserSousObjets. The
       * send callback reads this attach option's visibility to choose between sending attachments
       * and sending the hidden URL text.
       */
      public GWDMOPT_Joindre_un_fichier mWD_OPT_Joindre_un_fichier = new GWDMOPT_Joindre_un_fichier(true);
      public GWDM_Menu.GWDMOPT_Envoyer mWD_OPT_Envoyer = new GWDM_Menu.GWDMOPT_Envoyer(true);

      @Override
      public void initialiserObjet()
      {
         // After the base setup, the menu sets its identity and the same font for rest and hover.
         // It then calls the window's activerEcoute, whose body is empty, and finally builds its
         // options.
         super.initialiserObjet();
         setFenetre(GWDFFEN_NewMail.this.getWDFenetreThis());
         setQuid(3024189436375393722L);
         setNom("_Menu");
         setType(40001);
         setStyleOptionRepos(-150994944, -16777215, GWDFFEN_NewMail.this.creerPolice_GEN("Tahoma", -11.0F, 2, 0, 1.0F, 0.0F));
         setStyleOptionSurvol(-150994944, -16777215, GWDFFEN_NewMail.this.creerPolice_GEN("Tahoma", -11.0F, 2, 0, 1.0F, 0.0F));
         GWDFFEN_NewMail.this.activerEcoute();
         initialiserSousObjets();
      }

      @Override
      public void initialiserSousObjets()
      {
         mWD_OPT_Joindre_un_fichier.initialiserObjet();
         ajouterMenu(mWD_OPT_Joindre_un_fichier);
         mWD_OPT_Envoyer.initialiserObjet();
         ajouterMenu(mWD_OPT_Envoyer);
      }
   }
   /**
    * Hidden label: setVisibleInitial is false and it sits at a negative x. The send callback
    * copies its value into sUrl and sends that text as the last message argument when the attach
    * option is not visible.
    */
   class GWDLIB_Url extends WDLibelle
   {
      /**
       * The constructor only calls super. All configuration happens in initialiserObjet, which the
       * window calls after creerChamps.
       */
      public GWDLIB_Url()
      {
         super();
      }

      @Override
      public void activerEcoute()
      {
      }

      @Override
      public void initialiserObjet()
      {
         super.initialiserObjet();
         setFenetre(GWDFFEN_NewMail.this.getWDFenetreThis());
         setQuid(2424338672482104310L);
         setChecksum("-1372670853");
         setNom("LIB_Url");
         setType(3);
         setBulle("");
         setTypeSaisie(0);
         setMasqueSaisie(new WDChaineU("0"));
         setLibelle("");
         setNote("", "");
         setCurseurSouris(0);
         setEtatInitial(1);
         setPositionInitiale(-385, 60);
         setTailleInitiale(120, 21);
         setPlan(0);
         setCadrageHorizontal(0);
         setCadrageVertical(0);
         setTailleMin(0, 0);
         setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
         setVisibleInitial(false);
         setAltitude(2);
         setAncrageInitial(0, 1000, 1000, 1000, 1000, 0, false);
         setEllipse(0);
         setTauxParallaxe(0, 0, false);
         setPresenceLibelle(true);
         setStyleLibelle(2236962, -1, creerPolice_GEN("Roboto", -8.0F, 2, 0, 1.0F, 0.0F), 3, 0, 2236962, 0);
         setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 2.0, 2.0, 0, 1, null), 0, 0, 0, 0);
         setParamAnimationChamp(42, 1, 200);
         setMiseABlancSiZero(true);
         setOpacite(100);
         activerEcoute();
         terminerInitialisation();
      }
   }
   /**
    * Layout container for the whole form. It holds twelve cells with one control each, in this
    * order: To, spacer, Cc, spacer, subject, spacer, HTML editor, then five attachment buttons.
    * fWD_afficheFichier shows and hides cells of this container by number.
    */
   class GWDDISP_NewMail extends WDChampDisposition
   {
      /**
       * Label placed in Cell2, a cell only 5 high, between the To and Cc rows. Its fixed text is
       * set below, and no handler changes it.
       */
      class GWDLIB_Libelle2 extends WDLibelle
      {
         public GWDLIB_Libelle2()
         {
            super();
         }

         @Override
         public void activerEcoute()
         {
         }

         @Override
         public void initialiserObjet()
         {
            super.initialiserObjet();
            setFenetre(GWDFFEN_NewMail.this.getWDFenetreThis());
            setQuid(2423220478293184994L);
            setChecksum("-826336919");
            setNom("LIB_Libell\u00e92");
            setType(3);
            setBulle("");
            setTypeSaisie(0);
            setMasqueSaisie(new WDChaineU("0"));
            setLibelle("Libell\u00e9");
            setNote("", "");
            setCurseurSouris(0);
            setEtatInitial(0);
            setPositionInitiale(-35, -9);
            setTailleInitiale(414, 22);
            setPlan(0);
            setCadrageHorizontal(0);
            setCadrageVertical(0);
            setTailleMin(0, 0);
            setTailleMax(134217727, 134217727);
            setVisibleInitial(true);
            setAltitude(1);
            setAncrageInitial(8, 1000, 1000, 1000, 1000, 0, false);
            setEllipse(0);
            setTauxParallaxe(0, 0, false);
            setPresenceLibelle(false);
            setStyleLibelle(2236962, -1, creerPolice_GEN("Roboto", -8.0F, 2, 0, 1.0F, 0.0F), -1, 0, 2236962, 0);
            setCadreExterieur(WDCadreFactory.creerCadre_GEN(25, 14803425, 6381921, -1, 2.0, 2.0, 0, 1, null), 0, 0, 0, 0);
            setParamAnimationChamp(42, 1, 200);
            setMiseABlancSiZero(true);
            setOpacite(100);
            activerEcoute();
            terminerInitialisation();
         }
      }
      /**
       * To field. Typed text becomes tokens, and the suggestions for it come from init. Each new
       * token passes through fWD_trtAjoutJeton, which stores the recipient's identifier in the
       * token tooltip; the send callback later reads that tooltip.
       */
      class GWDSAI_A_MailJeton extends WDChampSaisieSimple
      {
         public GWDSAI_A_MailJeton()
         {
            super();
         }

         @Override
         public void activerEcoute()
         {
         }

         @Override
         public void initialiserObjet()
         {
            super.initialiserObjet();
            setFenetre(GWDFFEN_NewMail.this.getWDFenetreThis());
            // The label rectangle starts at 0 and is 29 wide, and the input rectangle starts at 29
            // and is 315 wide. Together they fill the field's 344 width, since 29 plus 315 is 344.
            setRectLibelle(0, 2, 29, 36);
            setRectCompPrincipal(29, 2, 315, 36);
            setQuid(2423220289310975912L);
            setChecksum("-829985477");
            setNom("SAI_A_MailJeton");
            setType(20001);
            setBulle("");
            setLibelle("\u00c0");
            setMenuContextuelSysteme();
            setNote("", "");
            setCurseurSouris(0);
            setTaille(0);
            setNavigable(true);
            setEtatInitial(0);
            setPositionInitiale(8, 0);
            setTailleInitiale(344, 40);
            setValeurInitiale("");
            setPlan(0);
            setCadrageHorizontal(0);
            setMotDePasse(false);
            setTypeSaisie(0);
            setMasqueSaisie(new WDChaineU("0"));
            setTailleMin(0, 0);
            setTailleMax(134217727, 134217727);
            setVisibleInitial(true);
            setAltitude(1);
            setAncrageInitial(10, 1000, 1000, 1000, 1000, 1, false);
            setEllipse(0);
            setIndication("");
            setNumTab(1);
            setModeAscenseur(2, 2);
            setEffacementAutomatique(true);
            setFinSaisieAutomatique(false);
            setLettreAppel(65535);
            setSelectionEnAffichage(true);
            setPersistant(false);
            setClavierEnSaisie(true);
            setMasqueAffichage(new WDChaineU(""));
            setParamBtnActionClavier(0, "");
            setMiseABlancSiZero(false);
            setVerifieOrthographe(false);
            setTauxParallaxe(0, 0, false);
            setBoutonSuppression(0);
            setPresenceLibelle(true);
            setParamSaisieAJeton(false, "", true, true);
            setOpacite(100);
            setStyleLibelle(2236962, creerPolice_GEN("Roboto", -8.0F, 2, 0, 1.0F, 0.0F), -2, 0, 2236962);
            setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 2.0, 2.0, 0, 1, null), 0, 0, 0, 0);
            setCadreInterne(WDCadreFactory.creerCadre_GEN(1, 7697781, 0, -1, 2.0, 2.0, 0, 1, null), 2, 0, 0, 0);
            setStyleSaisie(2236962, creerPolice_GEN("Roboto", -8.0F, 2, 0, 1.0F, 0.0F));
            setStyleTexteIndication(9342607, creerPolice_GEN("Roboto", -8.0F, 2, 0, 1.0F, 0.0F), 0);
            setStyleJeton(WDCadreFactory.creerCadre_GEN(27, 14869218, 6447714, -1, 4.0, 4.0, 1, 1, null), 2236962, -16777215, "", 1);
            setParamSaisieObligatoire(false, true);
            setParamErreurSaisieInvalide("", true, false, false);
            setParamErreurSaisieObligatoire("", true, false, false);
            setParamIndicationSaisieObligatoire(true, false, false);
            setStyleChampErreurSaisieInvalide(null, null, 255, 255);
            setStyleLibelleErreurSaisieInvalide(2236962, creerPolice_GEN("Roboto", -8.0F, 2, 0, 1.0F, 0.0F));
            setStylePictoErreurSaisieInvalide(21, 141);
            setStyleChampErreurSaisieObligatoire(null, null, 255, 255);
            setStyleLibelleErreurSaisieObligatoire(2236962, creerPolice_GEN("Roboto", -8.0F, 2, 0, 1.0F, 0.0F));
            setStylePictoErreurSaisieObligatoire(21, 141);
            setStyleChampIndicationSaisieObligatoire(null, null, 255, 255);
            setStyleLibelleIndicationSaisieObligatoire(2236962, creerPolice_GEN("Roboto", -8.0F, 2, 0, 1.0F, 0.0F));
            setStylePictoIndicationSaisieObligatoire(21, 141);
            setParamAnimationChamp(42, 1, 200);
            activerEcoute();
            terminerInitialisation();
         }

         /**
          * Resolves the label of a new token to a recipient of the current entity. A label wrapped
          * in square brackets is treated as a group: the brackets are stripped and
          * groupeutilisateur is searched on nom. Any other label is searched in utilisateur on
          * nomprenom. The first record found whose entitejuridiqueid equals the project's
          * gnEntiteJuridiqueID sets the tooltip and yields true. When no such record is found, the
          * result is false and the tooltip is left unchanged.
          */
         public WDObjet fWD_trtAjoutJeton(WDObjet mWD_Param1)
         {
            // Checks the raw argument against the WDJeton class. The token's label is then read
            // and its tooltip written through getProp and setProp.
            WDObjet mWD_Jeton = WDParametre.traiterParametreClasse(mWD_Param1, 1, false, WDJeton.class, 111);
            try
            {
               // Both the leading [ and the trailing ] are needed. A label such as [abc with no
               // closing bracket is looked up as a user name instead of a group.
               if(WDAPIChaine.chaineCommencePar(mWD_Jeton.getProp(EWDPropriete.PROP_LIBELLE), new WDChaineU("[")).getBoolean() & WDAPIChaine.chaineFinitPar(mWD_Jeton.getProp(EWDPropriete.PROP_LIBELLE), new WDChaineU("]")).getBoolean())
               {
                  // milieu, starting at position 2 with length minus 2, strips the brackets. For
                  // [Soins] the length is 7, so it takes 5 characters from position 2 and gives
                  // Soins.
                  WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("groupeutilisateur"), WDAPIHF.getRubriqueSansCasseNiAccent("nom"), WDAPIChaine.milieu(mWD_Jeton.getProp(EWDPropriete.PROP_LIBELLE), 2, ((WDObjet) WDAPIChaine.taille(mWD_Jeton.getProp(EWDPropriete.PROP_LIBELLE))).opMoins(2).getInt()));
                  // The loop ends only at a matching record or at hEnDehors. hTrouve is tested
                  // inside the loop, so a record read by hLitSuivant that does not match is
                  // skipped and does not end the loop.
                  while( ! WDAPIHF.hEnDehors(WDAPIHF.getFichierSansCasseNiAccent("groupeutilisateur")).getBoolean())
                  {
                     // Groups can share a name across entities, and only one whose
                     // entitejuridiqueid equals the global value is accepted. The & operator
                     // evaluates both sides, so the entity field is read even when hTrouve is
                     // false.
                     if(WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("groupeutilisateur")).getBoolean() & WDAPIHF.getFichierSansCasseNiAccent("groupeutilisateur").getRubriqueSansCasseNiAccent("entitejuridiqueid").opEgal(GWDPCedi_Acte.getInstance().vWD_gnEntiteJuridiqueID, 0))
                     {
                        // Group tokens keep the bracketed form in their tooltip. The send callback
                        // therefore passes [name] for a group, while for a user it passes the
                        // identifiant field.
                        mWD_Jeton.setProp(EWDPropriete.PROP_BULLE, ((WDObjet) new WDChaineU("[")).opPlus(WDAPIHF.getFichierSansCasseNiAccent("groupeutilisateur").getRubriqueSansCasseNiAccent("nom")).opPlus("]"));
                        return new WDBooleen(true);
                     }
                     WDAPIHF.hLitSuivant(WDAPIHF.getFichierSansCasseNiAccent("groupeutilisateur"), WDAPIHF.getRubriqueSansCasseNiAccent("nom"));
                  }
               }
               else
               {
                  // The whole token label is the search value, so a user token resolves only when
                  // it equals a nomprenom value under the search rules of hLitRecherchePremier.
                  WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("utilisateur"), WDAPIHF.getRubriqueSansCasseNiAccent("nomprenom"), mWD_Jeton.getProp(EWDPropriete.PROP_LIBELLE));
                  while( ! WDAPIHF.hEnDehors(WDAPIHF.getFichierSansCasseNiAccent("utilisateur")).getBoolean())
                  {
                     if(WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("utilisateur")).getBoolean() & WDAPIHF.getFichierSansCasseNiAccent("utilisateur").getRubriqueSansCasseNiAccent("entitejuridiqueid").opEgal(GWDPCedi_Acte.getInstance().vWD_gnEntiteJuridiqueID, 0))
                     {
                        // For users the tooltip becomes the identifiant field, not the displayed
                        // name. That identifier is what ends up in the To or Cc array.
                        mWD_Jeton.setProp(EWDPropriete.PROP_BULLE, WDAPIHF.getFichierSansCasseNiAccent("utilisateur").getRubriqueSansCasseNiAccent("identifiant"));
                        return new WDBooleen(true);
                     }
                     WDAPIHF.hLitSuivant(WDAPIHF.getFichierSansCasseNiAccent("utilisateur"), WDAPIHF.getRubriqueSansCasseNiAccent("nomprenom"));
                  }
               }
               // Reached when the records run out without one from the current entity. This
               // includes the case where the first search finds nothing at all.
               return new WDBooleen(false);
            }
            catch(WDErreurNonFatale | WDException erreurNonFatale)
            {
               erreurNonFatale.catch_GEN();
               return erreurNonFatale.getValeurRetour();
            }
         }

         /**
          * Checks its argument as a WDJeton and does nothing else, so clicking a token has no
          * effect beyond the field's own behaviour.
          */
         public void fWD_trtClicJeton(WDObjet mWD_Param1)
         {
            WDParametre.traiterParametreClasse(mWD_Param1, 1, false, WDJeton.class, 111);
         }

         /**
          * Returns true for every removal request, after checking the argument type.
          */
         public WDObjet fWD_trtSuppressionJeton(WDObjet mWD_Param1)
         {
            WDParametre.traiterParametreClasse(mWD_Param1, 1, false, WDJeton.class, 111);
            try
            {
               return new WDBooleen(true);
            }
            catch(WDErreurNonFatale | WDException erreurNonFatale)
            {
               erreurNonFatale.catch_GEN();
               return erreurNonFatale.getValeurRetour();
            }
         }

         /**
          * Registers fWD_trtAjoutJeton by name as the add-token handler. The string must keep
          * matching the method name, and the WDVoid return carries the same name.
          */
         @Override
         public WDObjet trtAjoutJeton()
         {
            setCallbackPCodeAjoutJeton("fWD_trtAjoutJeton");
            return new WDVoid("fWD_trtAjoutJeton");
         }

         @Override
         public void trtClicJeton()
         {
            setCallbackPCodeClicJeton("fWD_trtClicJeton");
         }

         @Override
         public WDObjet trtSuppressionJeton()
         {
            setCallbackPCodeSuppressionJeton("fWD_trtSuppressionJeton");
            return new WDVoid("fWD_trtSuppressionJeton");
         }

         @Override
         public int getModeSaisieAssistee()
         {
            return 2;
         }
      }
      /**
       * HTML editor for the message body, in Cell7, the anchored cell. In this window its content
       * is read only through editeurHTMLRecupere in the send handler.
       */
      class GWDEDHTML_Message extends WDChampEditeurHTML
      {
         public GWDEDHTML_Message()
         {
            super();
         }

         @Override
         public void activerEcoute()
         {
         }

         /**
          * Resource-loading handler. After checking its two arguments with type codes 16 and 8, it
          * returns true for every request.
          */
         public WDObjet fWD_trtChargementRessourceHTML(WDObjet mWD_Param1, WDObjet mWD_Param2)
         {
            WDParametre.traiterParametre(mWD_Param1, 1, false, 16);
            WDParametre.traiterParametre(mWD_Param2, 2, false, 8);
            try
            {
               return new WDBooleen(true);
            }
            catch(WDErreurNonFatale | WDException erreurNonFatale)
            {
               erreurNonFatale.catch_GEN();
               return erreurNonFatale.getValeurRetour();
            }
         }

         /**
          * Only checks its argument as a WDEdtHTMLSelection. A selection change triggers nothing
          * else.
          */
         public void fWD_trtModifSelectionHTML(WDObjet mWD_Param1)
         {
            WDParametre.traiterParametreClasse(mWD_Param1, 1, false, WDEdtHTMLSelection.class, 111);
         }

         @Override
         public void initialiserObjet()
         {
            super.initialiserObjet();
            setFenetre(GWDFFEN_NewMail.this.getWDFenetreThis());
            setQuid(2423199096336751809L);
            setChecksum("1859451438");
            setNom("EDHTML_Message");
            setType(134);
            setMenuContextuel(null);
            setNote("", "");
            setNavigable(true);
            setCurseurSouris(0);
            setEtatInitial(0);
            setPositionInitiale(0, 0);
            setTailleInitiale(360, 142);
            setPlan(0);
            setTailleMin(0, 0);
            setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
            setVisibleInitial(true);
            setAltitude(1);
            setAncrageInitial(10, 1000, 1000, 1000, 1000, 1, false);
            setNumTab(1);
            setParamBarreOutils(true, "");
            setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, -1, 2.0, 2.0, 0, 1, null), 0, 0, 0, 0);
            setStyleSaisie(-16777215, -16777215);
            activerEcoute();
            terminerInitialisation();
         }

         @Override
         public WDObjet trtChargementRessourceHTML()
         {
            setCallbackPCodeChargementRessourceHTML("fWD_trtChargementRessourceHTML");
            return new WDVoid("fWD_trtChargementRessourceHTML");
         }

         @Override
         public void trtModifSelectionHTML()
         {
            setCallbackPCodeModifSelection("fWD_trtModifSelectionHTML");
         }
      }
      /**
       * First attachment row. fWD_afficheFichier writes its caption by looking up the name
       * BTN_Fichier1 in cell 8, and a click removes entry 1 of gtabUriRessource.
       */
      class GWDBTN_Fichier1 extends WDBouton
      {
         public GWDBTN_Fichier1()
         {
            super();
         }

         @Override
         public void activerEcoute()
         {
            super.activerEcouteurClic();
         }

         @Override
         public void clicSurBoutonGauche()
         {
            super.clicSurBoutonGauche();
            try
            {
               // The index is 1-based, matching the loop counter in fWD_afficheFichier that puts
               // entry k on button k.
               WDAPITableau.tableauSupprime(vWD_gtabUriRessource, new WDEntier4(1));
               // Redrawing right after the removal keeps the rows in step with the array. Without
               // it, a removed file would still show and the remaining buttons would point at
               // shifted entries.
               fWD_afficheFichier();
            }
            catch(WDErreurNonFatale | WDException erreurNonFatale)
            {
               erreurNonFatale.catch_GEN();
            }
         }

         @Override
         public void initialiserObjet()
         {
            super.initialiserObjet();
            setFenetre(GWDFFEN_NewMail.this.getWDFenetreThis());
            setQuid(2424609688173054710L);
            setChecksum("1881965504");
            setNom("BTN_Fichier1");
            setType(4);
            setBulle("");
            setLibelle("Fichier1");
            setMenuContextuelSysteme();
            setNote("", "");
            setCurseurSouris(0);
            setNavigable(true);
            setEtatInitial(0);
            setPositionInitiale(18, 2);
            // A size of 324 by 36 at y 2 fits the button inside its cell of height 40.
            setTailleInitiale(324, 36);
            setPlan(0);
            setImageEtat(1);
            setImageFondEtat(5);
            setTailleMin(0, 0);
            setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
            setVisibleInitial(true);
            setAltitude(1);
            setAncrageInitial(8, 1000, 1000, 1000, 1000, 0, false);
            setNumTab(1);
            setLettreAppel(65535);
            setTypeBouton(0);
            setTypeActionPredefinie(0);
            setBoutonOnOff(false);
            setTauxParallaxe(0, 0, false);
            setLibelleVAlign(1);
            setLibelleHAlign(5);
            setPresenceLibelle(true);
            setImage("D:\\Developpement\\CediActe\\Android\\EHPAD_SSIAD\\Gabarits\\WM\\210 Material Design Green\\Material Design Green_Pict_Cancel_16_5@dpi160.png", 0, 1, 1, null, null, null);
            setOpacite(100);
            setStyleLibelleRepos(16777215, creerPolice_GEN("Roboto", -7.0F, 2, 0, 1.0F, 0.0F), 0, 2236962);
            setStyleLibelleSurvol(16777215, creerPolice_GEN("Roboto", -7.0F, 2, 0, 1.0F, 0.0F), 0, 2236962);
            setStyleLibelleEnfonce(16777215, creerPolice_GEN("Roboto", -7.0F, 2, 0, 1.0F, 0.0F), 0, 2236962);
            setCadreRepos(WDCadreFactory.creerCadre_GEN(2, 5287756, 12032, 5287756, 2.0, 2.0, 1, 1, null));
            setCadreSurvol(WDCadreFactory.creerCadre_GEN(2, 5287756, 12032, 15255216, 2.0, 2.0, 1, 1, null));
            setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2, 5287756, 12032, 14869218, 2.0, 2.0, 1, 1, null));
            setCadreGrise(WDCadreFactory.creerCadre_GEN(2, 5287756, 12032, 5287756, 2.0, 2.0, 1, 1, null));
            setImageFond9Images(new int[]{1, 2, 1, 2, 2, 2, 1, 2, 1}, 10, 10, 10, 10);
            setImageFond("D:\\Developpement\\CediActe\\Android\\EHPAD_SSIAD\\Gabarits\\WM\\210 Material Design Green\\Material Design Green_Btn_Std@dpi160.png?E5_3NP_10_10_10_10", 1, 0, 1, 1);
            setParamAnimationChamp(41, 32, 300);
            setParamAnimationChamp(42, 1, 200);
            activerEcoute();
            terminerInitialisation();
         }
      }
      /**
       * Second attachment row. It matches the first except that a click removes entry 2, and its
       * caption is found through the name BTN_Fichier2 in cell 9.
       */
      class GWDBTN_Fichier2 extends WDBouton
      {
         public GWDBTN_Fichier2()
         {
            super();
         }

         @Override
         public void activerEcoute()
         {
            super.activerEcouteurClic();
         }

         @Override
         public void clicSurBoutonGauche()
         {
            super.clicSurBoutonGauche();
            try
            {
               WDAPITableau.tableauSupprime(vWD_gtabUriRessource, new WDEntier4(2));
               fWD_afficheFichier();
            }
            catch(WDErreurNonFatale | WDException erreurNonFatale)
            {
               erreurNonFatale.catch_GEN();
            }
         }

         @Override
         public void initialiserObjet()
         {
            super.initialiserObjet();
            setFenetre(GWDFFEN_NewMail.this.getWDFenetreThis());
            setQuid(2424612475626287677L);
            setChecksum("1901424016");
            setNom("BTN_Fichier2");
            setType(4);
            setBulle("");
            setLibelle("Fichier2");
            setMenuContextuelSysteme();
            setNote("", "");
            setCurseurSouris(0);
            setNavigable(true);
            setEtatInitial(0);
            setPositionInitiale(18, 2);
            setTailleInitiale(324, 36);
            setPlan(0);
            setImageEtat(1);
            setImageFondEtat(5);
            setTailleMin(0, 0);
            setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
            setVisibleInitial(true);
            setAltitude(1);
            setAncrageInitial(8, 1000, 1000, 1000, 1000, 0, false);
            setNumTab(1);
            setLettreAppel(65535);
            setTypeBouton(0);
            setTypeActionPredefinie(0);
            setBoutonOnOff(false);
            setTauxParallaxe(0, 0, false);
            setLibelleVAlign(1);
            setLibelleHAlign(5);
            setPresenceLibelle(true);
            setImage("D:\\Developpement\\CediActe\\Android\\EHPAD_SSIAD\\Gabarits\\WM\\210 Material Design Green\\Material Design Green_Pict_Cancel_16_5@dpi160.png", 0, 1, 1, null, null, null);
            setOpacite(100);
            setStyleLibelleRepos(16777215, creerPolice_GEN("Roboto", -7.0F, 2, 0, 1.0F, 0.0F), 0, 2236962);
            setStyleLibelleSurvol(16777215, creerPolice_GEN("Roboto", -7.0F, 2, 0, 1.0F, 0.0F), 0, 2236962);
            setStyleLibelleEnfonce(16777215, creerPolice_GEN("Roboto", -7.0F, 2, 0, 1.0F, 0.0F), 0, 2236962);
            setCadreRepos(WDCadreFactory.creerCadre_GEN(2, 5287756, 12032, 5287756, 2.0, 2.0, 1, 1, null));
            setCadreSurvol(WDCadreFactory.creerCadre_GEN(2, 5287756, 12032, 15255216, 2.0, 2.0, 1, 1, null));
            setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2, 5287756, 12032, 14869218, 2.0, 2.0, 1, 1, null));
            setCadreGrise(WDCadreFactory.creerCadre_GEN(2, 5287756, 12032, 5287756, 2.0, 2.0, 1, 1, null));
            setImageFond9Images(new int[]{1, 2, 1, 2, 2, 2, 1, 2, 1}, 10, 10, 10, 10);
            setImageFond("D:\\Developpement\\CediActe\\Android\\EHPAD_SSIAD\\Gabarits\\WM\\210 Material Design Green\\Material Design Green_Btn_Std@dpi160.png?E5_3NP_10_10_10_10", 1, 0, 1, 1);
            setParamAnimationChamp(41, 32, 300);
            setParamAnimationChamp(42, 1, 200);
            activerEcoute();
            terminerInitialisation();
         }
      }
      /**
       * Third attachment row, in cell 10. A click removes entry 3.
       */
      class GWDBTN_Fichier3 extends WDBouton
      {
         public GWDBTN_Fichier3()
         {
            super();
         }

         @Override
         public void activerEcoute()
         {
            super.activerEcouteurClic();
         }

         @Override
         public void clicSurBoutonGauche()
         {
            super.clicSurBoutonGauche();
            try
            {
               WDAPITableau.tableauSupprime(vWD_gtabUriRessource, new WDEntier4(3));
               fWD_afficheFichier();
            }
            catch(WDErreurNonFatale | WDException erreurNonFatale)
            {
               erreurNonFatale.catch_GEN();
            }
         }

         @Override
         public void initialiserObjet()
         {
            super.initialiserObjet();
            setFenetre(GWDFFEN_NewMail.this.getWDFenetreThis());
            setQuid(2424612475626418968L);
            setChecksum("1901555307");
            setNom("BTN_Fichier3");
            setType(4);
            setBulle("");
            setLibelle("Fichier3");
            setMenuContextuelSysteme();
            setNote("", "");
            setCurseurSouris(0);
            setNavigable(true);
            setEtatInitial(0);
            setPositionInitiale(18, 2);
            setTailleInitiale(324, 36);
            setPlan(0);
            setImageEtat(1);
            setImageFondEtat(5);
            setTailleMin(0, 0);
            setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
            setVisibleInitial(true);
            setAltitude(1);
            setAncrageInitial(8, 1000, 1000, 1000, 1000, 0, false);
            setNumTab(1);
            setLettreAppel(65535);
            setTypeBouton(0);
            setTypeActionPredefinie(0);
            setBoutonOnOff(false);
            setTauxParallaxe(0, 0, false);
            setLibelleVAlign(1);
            setLibelleHAlign(5);
            setPresenceLibelle(true);
            setImage("D:\\Developpement\\CediActe\\Android\\EHPAD_SSIAD\\Gabarits\\WM\\210 Material Design Green\\Material Design Green_Pict_Cancel_16_5@dpi160.png", 0, 1, 1, null, null, null);
            setOpacite(100);
            setStyleLibelleRepos(16777215, creerPolice_GEN("Roboto", -7.0F, 2, 0, 1.0F, 0.0F), 0, 2236962);
            setStyleLibelleSurvol(16777215, creerPolice_GEN("Roboto", -7.0F, 2, 0, 1.0F, 0.0F), 0, 2236962);
            setStyleLibelleEnfonce(16777215, creerPolice_GEN("Roboto", -7.0F, 2, 0, 1.0F, 0.0F), 0, 2236962);
            setCadreRepos(WDCadreFactory.creerCadre_GEN(2, 5287756, 12032, 5287756, 2.0, 2.0, 1, 1, null));
            setCadreSurvol(WDCadreFactory.creerCadre_GEN(2, 5287756, 12032, 15255216, 2.0, 2.0, 1, 1, null));
            setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2, 5287756, 12032, 14869218, 2.0, 2.0, 1, 1, null));
            setCadreGrise(WDCadreFactory.creerCadre_GEN(2, 5287756, 12032, 5287756, 2.0, 2.0, 1, 1, null));
            setImageFond9Images(new int[]{1, 2, 1, 2, 2, 2, 1, 2, 1}, 10, 10, 10, 10);
            setImageFond("D:\\Developpement\\CediActe\\Android\\EHPAD_SSIAD\\Gabarits\\WM\\210 Material Design Green\\Material Design Green_Btn_Std@dpi160.png?E5_3NP_10_10_10_10", 1, 0, 1, 1);
            setParamAnimationChamp(41, 32, 300);
            setParamAnimationChamp(42, 1, 200);
            activerEcoute();
            terminerInitialisation();
         }
      }
      /**
       * Fourth attachment row, in cell 11. A click removes entry 4.
       */
      class GWDBTN_Fichier4 extends WDBouton
      {
         public GWDBTN_Fichier4()
         {
            super();
         }

         @Override
         public void activerEcoute()
         {
            super.activerEcouteurClic();
         }

         @Override
         public void clicSurBoutonGauche()
         {
            super.clicSurBoutonGauche();
            try
            {
               WDAPITableau.tableauSupprime(vWD_gtabUriRessource, new WDEntier4(4));
               fWD_afficheFichier();
            }
            catch(WDErreurNonFatale | WDException erreurNonFatale)
            {
               erreurNonFatale.catch_GEN();
            }
         }

         @Override
         public void initialiserObjet()
         {
            super.initialiserObjet();
            setFenetre(GWDFFEN_NewMail.this.getWDFenetreThis());
            setQuid(2424612475626550306L);
            setChecksum("1901686645");
            setNom("BTN_Fichier4");
            setType(4);
            setBulle("");
            setLibelle("Fichier4");
            setMenuContextuelSysteme();
            setNote("", "");
            setCurseurSouris(0);
            setNavigable(true);
            setEtatInitial(0);
            setPositionInitiale(18, 2);
            setTailleInitiale(324, 36);
            setPlan(0);
            setImageEtat(1);
            setImageFondEtat(5);
            setTailleMin(0, 0);
            setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
            setVisibleInitial(true);
            setAltitude(1);
            setAncrageInitial(8, 1000, 1000, 1000, 1000, 0, false);
            setNumTab(1);
            setLettreAppel(65535);
            setTypeBouton(0);
            setTypeActionPredefinie(0);
            setBoutonOnOff(false);
            setTauxParallaxe(0, 0, false);
            setLibelleVAlign(1);
            setLibelleHAlign(5);
            setPresenceLibelle(true);
            setImage("D:\\Developpement\\CediActe\\Android\\EHPAD_SSIAD\\Gabarits\\WM\\210 Material Design Green\\Material Design Green_Pict_Cancel_16_5@dpi160.png", 0, 1, 1, null, null, null);
            setOpacite(100);
            setStyleLibelleRepos(16777215, creerPolice_GEN("Roboto", -7.0F, 2, 0, 1.0F, 0.0F), 0, 2236962);
            setStyleLibelleSurvol(16777215, creerPolice_GEN("Roboto", -7.0F, 2, 0, 1.0F, 0.0F), 0, 2236962);
            setStyleLibelleEnfonce(16777215, creerPolice_GEN("Roboto", -7.0F, 2, 0, 1.0F, 0.0F), 0, 2236962);
            setCadreRepos(WDCadreFactory.creerCadre_GEN(2, 5287756, 12032, 5287756, 2.0, 2.0, 1, 1, null));
            setCadreSurvol(WDCadreFactory.creerCadre_GEN(2, 5287756, 12032, 15255216, 2.0, 2.0, 1, 1, null));
            setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2, 5287756, 12032, 14869218, 2.0, 2.0, 1, 1, null));
            setCadreGrise(WDCadreFactory.creerCadre_GEN(2, 5287756, 12032, 5287756, 2.0, 2.0, 1, 1, null));
            setImageFond9Images(new int[]{1, 2, 1, 2, 2, 2, 1, 2, 1}, 10, 10, 10, 10);
            setImageFond("D:\\Developpement\\CediActe\\Android\\EHPAD_SSIAD\\Gabarits\\WM\\210 Material Design Green\\Material Design Green_Btn_Std@dpi160.png?E5_3NP_10_10_10_10", 1, 0, 1, 1);
            setParamAnimationChamp(41, 32, 300);
            setParamAnimationChamp(42, 1, 200);
            activerEcoute();
            terminerInitialisation();
         }
      }
      /**
       * Fifth attachment row, in cell 12. A click removes entry 5.
       */
      class GWDBTN_Fichier5 extends WDBouton
      {
         public GWDBTN_Fichier5()
         {
            super();
         }

         @Override
         public void activerEcoute()
         {
            super.activerEcouteurClic();
         }

         @Override
         public void clicSurBoutonGauche()
         {
            super.clicSurBoutonGauche();
            try
            {
               WDAPITableau.tableauSupprime(vWD_gtabUriRessource, new WDEntier4(5));
               fWD_afficheFichier();
            }
            catch(WDErreurNonFatale | WDException erreurNonFatale)
            {
               erreurNonFatale.catch_GEN();
            }
         }

         @Override
         public void initialiserObjet()
         {
            super.initialiserObjet();
            setFenetre(GWDFFEN_NewMail.this.getWDFenetreThis());
            setQuid(2424612479921648892L);
            setChecksum("1901817936");
            setNom("BTN_Fichier5");
            setType(4);
            setBulle("");
            setLibelle("Fichier5");
            setMenuContextuelSysteme();
            setNote("", "");
            setCurseurSouris(0);
            setNavigable(true);
            setEtatInitial(0);
            setPositionInitiale(18, 2);
            setTailleInitiale(324, 36);
            setPlan(0);
            setImageEtat(1);
            setImageFondEtat(5);
            setTailleMin(0, 0);
            setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
            setVisibleInitial(true);
            setAltitude(1);
            setAncrageInitial(8, 1000, 1000, 1000, 1000, 0, false);
            setNumTab(1);
            setLettreAppel(65535);
            setTypeBouton(0);
            setTypeActionPredefinie(0);
            setBoutonOnOff(false);
            setTauxParallaxe(0, 0, false);
            setLibelleVAlign(1);
            setLibelleHAlign(5);
            setPresenceLibelle(true);
            setImage("D:\\Developpement\\CediActe\\Android\\EHPAD_SSIAD\\Gabarits\\WM\\210 Material Design Green\\Material Design Green_Pict_Cancel_16_5@dpi160.png", 0, 1, 1, null, null, null);
            setOpacite(100);
            setStyleLibelleRepos(16777215, creerPolice_GEN("Roboto", -7.0F, 2, 0, 1.0F, 0.0F), 0, 2236962);
            setStyleLibelleSurvol(16777215, creerPolice_GEN("Roboto", -7.0F, 2, 0, 1.0F, 0.0F), 0, 2236962);
            setStyleLibelleEnfonce(16777215, creerPolice_GEN("Roboto", -7.0F, 2, 0, 1.0F, 0.0F), 0, 2236962);
            setCadreRepos(WDCadreFactory.creerCadre_GEN(2, 5287756, 12032, 5287756, 2.0, 2.0, 1, 1, null));
            setCadreSurvol(WDCadreFactory.creerCadre_GEN(2, 5287756, 12032, 15255216, 2.0, 2.0, 1, 1, null));
            setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2, 5287756, 12032, 14869218, 2.0, 2.0, 1, 1, null));
            setCadreGrise(WDCadreFactory.creerCadre_GEN(2, 5287756, 12032, 5287756, 2.0, 2.0, 1, 1, null));
            setImageFond9Images(new int[]{1, 2, 1, 2, 2, 2, 1, 2, 1}, 10, 10, 10, 10);
            setImageFond("D:\\Developpement\\CediActe\\Android\\EHPAD_SSIAD\\Gabarits\\WM\\210 Material Design Green\\Material Design Green_Btn_Std@dpi160.png?E5_3NP_10_10_10_10", 1, 0, 1, 1);
            setParamAnimationChamp(41, 32, 300);
            setParamAnimationChamp(42, 1, 200);
            activerEcoute();
            terminerInitialisation();
         }
      }
      /**
       * Cc field. It has the same token handling and suggestion list as the To field, but the send
       * handler does not require it to hold a token, and spell-checking is turned on here.
       */
      class GWDSAI_CC_MailJeton extends WDChampSaisieSimple
      {
         public GWDSAI_CC_MailJeton()
         {
            super();
         }

         @Override
         public void activerEcoute()
         {
         }

         @Override
         public void initialiserObjet()
         {
            super.initialiserObjet();
            setFenetre(GWDFFEN_NewMail.this.getWDFenetreThis());
            setRectLibelle(0, 2, 29, 36);
            setRectCompPrincipal(29, 2, 315, 36);
            setQuid(2423220796126409364L);
            setChecksum("-820692835");
            setNom("SAI_CC_MailJeton");
            setType(20001);
            setBulle("");
            setLibelle("Cc");
            setMenuContextuelSysteme();
            setNote("", "");
            setCurseurSouris(0);
            setTaille(0);
            setNavigable(true);
            setEtatInitial(0);
            setPositionInitiale(8, 0);
            setTailleInitiale(344, 40);
            setValeurInitiale("");
            setPlan(0);
            setCadrageHorizontal(0);
            setMotDePasse(false);
            setTypeSaisie(0);
            setMasqueSaisie(new WDChaineU("0"));
            setTailleMin(0, 0);
            setTailleMax(134217727, 134217727);
            setVisibleInitial(true);
            setAltitude(1);
            setAncrageInitial(10, 1000, 1000, 1000, 1000, 1, false);
            setEllipse(0);
            setIndication("");
            setNumTab(1);
            setModeAscenseur(2, 2);
            setEffacementAutomatique(true);
            setFinSaisieAutomatique(false);
            setLettreAppel(65535);
            setSelectionEnAffichage(true);
            setPersistant(false);
            setClavierEnSaisie(true);
            setMasqueAffichage(new WDChaineU(""));
            setParamBtnActionClavier(0, "");
            setMiseABlancSiZero(false);
            setVerifieOrthographe(true);
            setTauxParallaxe(0, 0, false);
            setBoutonSuppression(0);
            setPresenceLibelle(true);
            setParamSaisieAJeton(false, "", true, true);
            setOpacite(100);
            setStyleLibelle(2236962, creerPolice_GEN("Roboto", -8.0F, 2, 0, 1.0F, 0.0F), -2, 0, 2236962);
            setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 2.0, 2.0, 0, 1, null), 0, 0, 0, 0);
            setCadreInterne(WDCadreFactory.creerCadre_GEN(1, 7697781, 0, -1, 2.0, 2.0, 0, 1, null), 2, 0, 0, 0);
            setStyleSaisie(2236962, creerPolice_GEN("Roboto", -8.0F, 2, 0, 1.0F, 0.0F));
            setStyleTexteIndication(9342607, creerPolice_GEN("Roboto", -8.0F, 2, 0, 1.0F, 0.0F), 0);
            setStyleJeton(WDCadreFactory.creerCadre_GEN(27, 14869218, 6447714, -1, 4.0, 4.0, 1, 1, null), 2236962, -16777215, "", 1);
            setParamSaisieObligatoire(false, true);
            setParamErreurSaisieInvalide("", true, false, false);
            setParamErreurSaisieObligatoire("", true, false, false);
            setParamIndicationSaisieObligatoire(true, false, false);
            setStyleChampErreurSaisieInvalide(null, null, 255, 255);
            setStyleLibelleErreurSaisieInvalide(2236962, creerPolice_GEN("Roboto", -8.0F, 2, 0, 1.0F, 0.0F));
            setStylePictoErreurSaisieInvalide(21, 141);
            setStyleChampErreurSaisieObligatoire(null, null, 255, 255);
            setStyleLibelleErreurSaisieObligatoire(2236962, creerPolice_GEN("Roboto", -8.0F, 2, 0, 1.0F, 0.0F));
            setStylePictoErreurSaisieObligatoire(21, 141);
            setStyleChampIndicationSaisieObligatoire(null, null, 255, 255);
            setStyleLibelleIndicationSaisieObligatoire(2236962, creerPolice_GEN("Roboto", -8.0F, 2, 0, 1.0F, 0.0F));
            setStylePictoIndicationSaisieObligatoire(21, 141);
            setParamAnimationChamp(42, 1, 200);
            activerEcoute();
            terminerInitialisation();
         }

         /**
          * Same resolution as the To field's fWD_trtAjoutJeton. The two copies must change
          * together so that To and Cc tokens resolve to the same tooltips.
          */
         public WDObjet fWD_trtAjoutJeton(WDObjet mWD_Param1)
         {
            WDObjet mWD_Jeton = WDParametre.traiterParametreClasse(mWD_Param1, 1, false, WDJeton.class, 111);
            try
            {
               if(WDAPIChaine.chaineCommencePar(mWD_Jeton.getProp(EWDPropriete.PROP_LIBELLE), new WDChaineU("[")).getBoolean() & WDAPIChaine.chaineFinitPar(mWD_Jeton.getProp(EWDPropriete.PROP_LIBELLE), new WDChaineU("]")).getBoolean())
               {
                  // The brackets are stripped the same way here: for [Soins], 5 characters are
                  // taken from position 2, leaving Soins.
                  WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("groupeutilisateur"), WDAPIHF.getRubriqueSansCasseNiAccent("nom"), WDAPIChaine.milieu(mWD_Jeton.getProp(EWDPropriete.PROP_LIBELLE), 2, ((WDObjet) WDAPIChaine.taille(mWD_Jeton.getProp(EWDPropriete.PROP_LIBELLE))).opMoins(2).getInt()));
                  while( ! WDAPIHF.hEnDehors(WDAPIHF.getFichierSansCasseNiAccent("groupeutilisateur")).getBoolean())
                  {
                     if(WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("groupeutilisateur")).getBoolean() & WDAPIHF.getFichierSansCasseNiAccent("groupeutilisateur").getRubriqueSansCasseNiAccent("entitejuridiqueid").opEgal(GWDPCedi_Acte.getInstance().vWD_gnEntiteJuridiqueID, 0))
                     {
                        mWD_Jeton.setProp(EWDPropriete.PROP_BULLE, ((WDObjet) new WDChaineU("[")).opPlus(WDAPIHF.getFichierSansCasseNiAccent("groupeutilisateur").getRubriqueSansCasseNiAccent("nom")).opPlus("]"));
                        return new WDBooleen(true);
                     }
                     WDAPIHF.hLitSuivant(WDAPIHF.getFichierSansCasseNiAccent("groupeutilisateur"), WDAPIHF.getRubriqueSansCasseNiAccent("nom"));
                  }
               }
               else
               {
                  WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("utilisateur"), WDAPIHF.getRubriqueSansCasseNiAccent("nomprenom"), mWD_Jeton.getProp(EWDPropriete.PROP_LIBELLE));
                  while( ! WDAPIHF.hEnDehors(WDAPIHF.getFichierSansCasseNiAccent("utilisateur")).getBoolean())
                  {
                     if(WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("utilisateur")).getBoolean() & WDAPIHF.getFichierSansCasseNiAccent("utilisateur").getRubriqueSansCasseNiAccent("entitejuridiqueid").opEgal(GWDPCedi_Acte.getInstance().vWD_gnEntiteJuridiqueID, 0))
                     {
                        // As in the To field, a user token carries the identifiant field in its
                        // tooltip, and that is what the send callback collects into the Cc array.
                        mWD_Jeton.setProp(EWDPropriete.PROP_BULLE, WDAPIHF.getFichierSansCasseNiAccent("utilisateur").getRubriqueSansCasseNiAccent("identifiant"));
                        return new WDBooleen(true);
                     }
                     WDAPIHF.hLitSuivant(WDAPIHF.getFichierSansCasseNiAccent("utilisateur"), WDAPIHF.getRubriqueSansCasseNiAccent("nomprenom"));
                  }
               }
               return new WDBooleen(false);
            }
            catch(WDErreurNonFatale | WDException erreurNonFatale)
            {
               erreurNonFatale.catch_GEN();
               return erreurNonFatale.getValeurRetour();
            }
         }

         public void fWD_trtClicJeton(WDObjet mWD_Param1)
         {
            WDParametre.traiterParametreClasse(mWD_Param1, 1, false, WDJeton.class, 111);
         }

         public WDObjet fWD_trtSuppressionJeton(WDObjet mWD_Param1)
         {
            WDParametre.traiterParametreClasse(mWD_Param1, 1, false, WDJeton.class, 111);
            try
            {
               return new WDBooleen(true);
            }
            catch(WDErreurNonFatale | WDException erreurNonFatale)
            {
               erreurNonFatale.catch_GEN();
               return erreurNonFatale.getValeurRetour();
            }
         }

         @Override
         public WDObjet trtAjoutJeton()
         {
            setCallbackPCodeAjoutJeton("fWD_trtAjoutJeton");
            return new WDVoid("fWD_trtAjoutJeton");
         }

         @Override
         public void trtClicJeton()
         {
            setCallbackPCodeClicJeton("fWD_trtClicJeton");
         }

         @Override
         public WDObjet trtSuppressionJeton()
         {
            setCallbackPCodeSuppressionJeton("fWD_trtSuppressionJeton");
            return new WDVoid("fWD_trtSuppressionJeton");
         }

         @Override
         public int getModeSaisieAssistee()
         {
            return 2;
         }
      }
      /**
       * Spacer label in Cell4, a cell of height 5, between the Cc row and the subject row.
       */
      class GWDLIB_Libelle extends WDLibelle
      {
         public GWDLIB_Libelle()
         {
            super();
         }

         @Override
         public void activerEcoute()
         {
         }

         @Override
         public void initialiserObjet()
         {
            super.initialiserObjet();
            setFenetre(GWDFFEN_NewMail.this.getWDFenetreThis());
            setQuid(2423200646871753112L);
            setChecksum("1911199510");
            setNom("LIB_Libell\u00e9");
            setType(3);
            setBulle("");
            setTypeSaisie(0);
            setMasqueSaisie(new WDChaineU("0"));
            setLibelle("Libell\u00e9");
            setNote("", "");
            setCurseurSouris(0);
            setEtatInitial(0);
            setPositionInitiale(-35, -9);
            setTailleInitiale(414, 22);
            setPlan(0);
            setCadrageHorizontal(0);
            setCadrageVertical(0);
            setTailleMin(0, 0);
            setTailleMax(134217727, 134217727);
            setVisibleInitial(true);
            setAltitude(1);
            setAncrageInitial(8, 1000, 1000, 1000, 1000, 0, false);
            setEllipse(0);
            setTauxParallaxe(0, 0, false);
            setPresenceLibelle(false);
            setStyleLibelle(2236962, -1, creerPolice_GEN("Roboto", -8.0F, 2, 0, 1.0F, 0.0F), -1, 0, 2236962, 0);
            setCadreExterieur(WDCadreFactory.creerCadre_GEN(25, 14803425, 6381921, -1, 2.0, 2.0, 0, 1, null), 0, 0, 0, 0);
            setParamAnimationChamp(42, 1, 200);
            setMiseABlancSiZero(true);
            setOpacite(100);
            activerEcoute();
            terminerInitialisation();
         }
      }
      /**
       * Spacer label in Cell6, a cell of height 5, between the subject row and the editor.
       */
      class GWDLIB_Libelle1 extends WDLibelle
      {
         public GWDLIB_Libelle1()
         {
            super();
         }

         @Override
         public void activerEcoute()
         {
         }

         @Override
         public void initialiserObjet()
         {
            super.initialiserObjet();
            setFenetre(GWDFFEN_NewMail.this.getWDFenetreThis());
            setQuid(2423200805785710636L);
            setChecksum("1911367119");
            setNom("LIB_Libell\u00e91");
            setType(3);
            setBulle("");
            setTypeSaisie(0);
            setMasqueSaisie(new WDChaineU("0"));
            setLibelle("Libell\u00e9");
            setNote("", "");
            setCurseurSouris(0);
            setEtatInitial(0);
            setPositionInitiale(-35, -9);
            setTailleInitiale(414, 22);
            setPlan(0);
            setCadrageHorizontal(0);
            setCadrageVertical(0);
            setTailleMin(0, 0);
            setTailleMax(134217727, 134217727);
            setVisibleInitial(true);
            setAltitude(1);
            setAncrageInitial(8, 1000, 1000, 1000, 1000, 0, false);
            setEllipse(0);
            setTauxParallaxe(0, 0, false);
            setPresenceLibelle(false);
            setStyleLibelle(2236962, -1, creerPolice_GEN("Roboto", -8.0F, 2, 0, 1.0F, 0.0F), -1, 0, 2236962, 0);
            setCadreExterieur(WDCadreFactory.creerCadre_GEN(25, 14803425, 6381921, -1, 2.0, 2.0, 0, 1, null), 0, 0, 0, 0);
            setParamAnimationChamp(42, 1, 200);
            setMiseABlancSiZero(true);
            setOpacite(100);
            activerEcoute();
            terminerInitialisation();
         }
      }
      /**
       * Subject field. The send callback puts this control object, as it stands, into the fourth
       * slot of the fWD_setMessage arguments.
       */
      class GWDSAI_Objet extends WDChampSaisieSimple
      {
         public GWDSAI_Objet()
         {
            super();
         }

         @Override
         public void activerEcoute()
         {
         }

         @Override
         public void initialiserObjet()
         {
            super.initialiserObjet();
            setFenetre(GWDFFEN_NewMail.this.getWDFenetreThis());
            // The label rectangle is 46 wide and the input rectangle starts at 46 and is 298 wide.
            // Together they fill the 344 width, since 46 plus 298 is 344.
            setRectLibelle(0, 2, 46, 36);
            setRectCompPrincipal(46, 2, 298, 36);
            setQuid(2423218055902755263L);
            setChecksum("-855212726");
            setNom("SAI_Objet");
            setType(20001);
            setBulle("");
            setLibelle("Objet");
            setMenuContextuelSysteme();
            setNote("", "");
            setCurseurSouris(0);
            setTaille(0);
            setNavigable(true);
            setEtatInitial(0);
            setPositionInitiale(8, 0);
            setTailleInitiale(344, 40);
            setValeurInitiale("");
            setPlan(0);
            setCadrageHorizontal(0);
            setMotDePasse(false);
            setTypeSaisie(0);
            setMasqueSaisie(new WDChaineU("0"));
            setTailleMin(0, 0);
            setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
            setVisibleInitial(true);
            setAltitude(1);
            setAncrageInitial(10, 1000, 1000, 1000, 1000, 1, false);
            setEllipse(0);
            setIndication("");
            setNumTab(1);
            setModeAscenseur(2, 2);
            setEffacementAutomatique(true);
            setFinSaisieAutomatique(false);
            setLettreAppel(65535);
            setSelectionEnAffichage(true);
            setPersistant(false);
            setClavierEnSaisie(true);
            setMasqueAffichage(new WDChaineU(""));
            setParamBtnActionClavier(0, "");
            setMiseABlancSiZero(true);
            setVerifieOrthographe(true);
            setTauxParallaxe(0, 0, false);
            setBoutonSuppression(0);
            setPresenceLibelle(true);
            setOpacite(100);
            setStyleLibelle(2236962, creerPolice_GEN("Roboto", -8.0F, 2, 0, 1.0F, 0.0F), -2, 0, 2236962);
            setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 2.0, 2.0, 0, 1, null), 0, 0, 0, 0);
            setCadreInterne(WDCadreFactory.creerCadre_GEN(1, 7697781, 0, -1, 2.0, 2.0, 0, 1, null), 2, 0, 0, 0);
            setStyleSaisie(2236962, creerPolice_GEN("Roboto", -8.0F, 2, 0, 1.0F, 0.0F));
            setStyleTexteIndication(9342607, creerPolice_GEN("Roboto", -8.0F, 2, 0, 1.0F, 0.0F), 0);
            setStyleJeton(WDCadreFactory.creerCadre_GEN(2, 5287756, 12032, 5287756, 4.0, 4.0, 1, 1, null), 16777215, -16777215, "", 1);
            setParamSaisieObligatoire(false, true);
            setParamErreurSaisieInvalide("", true, false, false);
            setParamErreurSaisieObligatoire("", true, false, false);
            setParamIndicationSaisieObligatoire(true, false, false);
            setStyleChampErreurSaisieInvalide(null, null, 255, 255);
            setStyleLibelleErreurSaisieInvalide(2236962, creerPolice_GEN("Roboto", -8.0F, 2, 0, 1.0F, 0.0F));
            setStylePictoErreurSaisieInvalide(21, 141);
            setStyleChampErreurSaisieObligatoire(null, null, 255, 255);
            setStyleLibelleErreurSaisieObligatoire(2236962, creerPolice_GEN("Roboto", -8.0F, 2, 0, 1.0F, 0.0F));
            setStylePictoErreurSaisieObligatoire(21, 141);
            setStyleChampIndicationSaisieObligatoire(null, null, 255, 255);
            setStyleLibelleIndicationSaisieObligatoire(2236962, creerPolice_GEN("Roboto", -8.0F, 2, 0, 1.0F, 0.0F));
            setStylePictoIndicationSaisieObligatoire(21, 141);
            setParamAnimationChamp(42, 1, 200);
            activerEcoute();
            terminerInitialisation();
         }
      }
      /**
       * Each cell follows the same steps. It sets its size and initial visibility, then
       * initialiserSousObjets initialises its single control and adds it, and
       * terminerInitialisation comes last.
       */
      class GWDDISP_NewMail_Cell1 extends WDCellule
      {
         public GWDDISP_NewMail_Cell1()
         {
            super();
         }

         @Override
         public void initialiserObjet()
         {
            super.initialiserObjet();
            setTailleInitiale(360, 36);
            setVisibleInitial(true);
            setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
            initialiserSousObjets();
            terminerInitialisation();
         }

         @Override
         public void initialiserSousObjets()
         {
            super.initialiserSousObjets();
            mWD_SAI_A_MailJeton.initialiserObjet();
            ajouterChamp(mWD_SAI_A_MailJeton);
         }
      }
      /**
       * Holds BTN_Fichier3 and starts hidden. fWD_afficheFichier shows it once a third attachment
       * exists.
       */
      class GWDDISP_NewMail_Cell10 extends WDCellule
      {
         public GWDDISP_NewMail_Cell10()
         {
            super();
         }

         @Override
         public void initialiserObjet()
         {
            super.initialiserObjet();
            setTailleInitiale(360, 40);
            setVisibleInitial(false);
            setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
            initialiserSousObjets();
            terminerInitialisation();
         }

         @Override
         public void initialiserSousObjets()
         {
            super.initialiserSousObjets();
            mWD_BTN_Fichier3.initialiserObjet();
            ajouterChamp(mWD_BTN_Fichier3);
         }
      }
      /**
       * Holds BTN_Fichier4 and starts hidden. fWD_afficheFichier shows it once a fourth attachment
       * exists.
       */
      class GWDDISP_NewMail_Cell11 extends WDCellule
      {
         public GWDDISP_NewMail_Cell11()
         {
            super();
         }

         @Override
         public void initialiserObjet()
         {
            super.initialiserObjet();
            setTailleInitiale(360, 40);
            setVisibleInitial(false);
            setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
            initialiserSousObjets();
            terminerInitialisation();
         }

         @Override
         public void initialiserSousObjets()
         {
            super.initialiserSousObjets();
            mWD_BTN_Fichier4.initialiserObjet();
            ajouterChamp(mWD_BTN_Fichier4);
         }
      }
      /**
       * Holds BTN_Fichier5 and starts hidden. fWD_afficheFichier shows it once five attachments
       * exist, the limit set in the attach handler.
       */
      class GWDDISP_NewMail_Cell12 extends WDCellule
      {
         public GWDDISP_NewMail_Cell12()
         {
            super();
         }

         @Override
         public void initialiserObjet()
         {
            super.initialiserObjet();
            setTailleInitiale(360, 40);
            setVisibleInitial(false);
            setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
            initialiserSousObjets();
            terminerInitialisation();
         }

         @Override
         public void initialiserSousObjets()
         {
            super.initialiserSousObjets();
            mWD_BTN_Fichier5.initialiserObjet();
            ajouterChamp(mWD_BTN_Fichier5);
         }
      }
      /**
       * Cell of height 5 that holds only the spacer label LIB_Libelle2.
       */
      class GWDDISP_NewMail_Cell2 extends WDCellule
      {
         public GWDDISP_NewMail_Cell2()
         {
            super();
         }

         @Override
         public void initialiserObjet()
         {
            super.initialiserObjet();
            setTailleInitiale(360, 5);
            setVisibleInitial(true);
            setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
            initialiserSousObjets();
            terminerInitialisation();
         }

         @Override
         public void initialiserSousObjets()
         {
            super.initialiserSousObjets();
            mWD_LIB_Libelle2.initialiserObjet();
            ajouterChamp(mWD_LIB_Libelle2);
         }
      }
      class GWDDISP_NewMail_Cell3 extends WDCellule
      {
         public GWDDISP_NewMail_Cell3()
         {
            super();
         }

         @Override
         public void initialiserObjet()
         {
            super.initialiserObjet();
            setTailleInitiale(360, 36);
            setVisibleInitial(true);
            setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
            initialiserSousObjets();
            terminerInitialisation();
         }

         @Override
         public void initialiserSousObjets()
         {
            super.initialiserSousObjets();
            mWD_SAI_CC_MailJeton.initialiserObjet();
            ajouterChamp(mWD_SAI_CC_MailJeton);
         }
      }
      class GWDDISP_NewMail_Cell4 extends WDCellule
      {
         public GWDDISP_NewMail_Cell4()
         {
            super();
         }

         @Override
         public void initialiserObjet()
         {
            super.initialiserObjet();
            setTailleInitiale(360, 5);
            setVisibleInitial(true);
            setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
            initialiserSousObjets();
            terminerInitialisation();
         }

         @Override
         public void initialiserSousObjets()
         {
            super.initialiserSousObjets();
            mWD_LIB_Libelle.initialiserObjet();
            ajouterChamp(mWD_LIB_Libelle);
         }
      }
      class GWDDISP_NewMail_Cell5 extends WDCellule
      {
         public GWDDISP_NewMail_Cell5()
         {
            super();
         }

         @Override
         public void initialiserObjet()
         {
            super.initialiserObjet();
            setTailleInitiale(360, 36);
            setVisibleInitial(true);
            setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
            initialiserSousObjets();
            terminerInitialisation();
         }

         @Override
         public void initialiserSousObjets()
         {
            super.initialiserSousObjets();
            mWD_SAI_Objet.initialiserObjet();
            ajouterChamp(mWD_SAI_Objet);
         }
      }
      class GWDDISP_NewMail_Cell6 extends WDCellule
      {
         public GWDDISP_NewMail_Cell6()
         {
            super();
         }

         @Override
         public void initialiserObjet()
         {
            super.initialiserObjet();
            setTailleInitiale(360, 5);
            setVisibleInitial(true);
            setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
            initialiserSousObjets();
            terminerInitialisation();
         }

         @Override
         public void initialiserSousObjets()
         {
            super.initialiserSousObjets();
            mWD_LIB_Libelle1.initialiserObjet();
            ajouterChamp(mWD_LIB_Libelle1);
         }
      }
      /**
       * The tallest cell, at height 150, holds the HTML editor and is the anchored cell of the
       * container.
       */
      class GWDDISP_NewMail_Cell7 extends WDCellule
      {
         public GWDDISP_NewMail_Cell7()
         {
            super();
         }

         @Override
         public void initialiserObjet()
         {
            super.initialiserObjet();
            setTailleInitiale(360, 150);
            setVisibleInitial(true);
            setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
            initialiserSousObjets();
            terminerInitialisation();
         }

         @Override
         public void initialiserSousObjets()
         {
            super.initialiserSousObjets();
            mWD_EDHTML_Message.initialiserObjet();
            ajouterChamp(mWD_EDHTML_Message);
         }
      }
      /**
       * Holds BTN_Fichier1 and starts hidden. fWD_afficheFichier shows it as soon as one
       * attachment exists.
       */
      class GWDDISP_NewMail_Cell8 extends WDCellule
      {
         public GWDDISP_NewMail_Cell8()
         {
            super();
         }

         @Override
         public void initialiserObjet()
         {
            super.initialiserObjet();
            setTailleInitiale(360, 40);
            setVisibleInitial(false);
            setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
            initialiserSousObjets();
            terminerInitialisation();
         }

         @Override
         public void initialiserSousObjets()
         {
            super.initialiserSousObjets();
            mWD_BTN_Fichier1.initialiserObjet();
            ajouterChamp(mWD_BTN_Fichier1);
         }
      }
      /**
       * Holds BTN_Fichier2 and starts hidden. fWD_afficheFichier shows it once a second attachment
       * exists.
       */
      class GWDDISP_NewMail_Cell9 extends WDCellule
      {
         public GWDDISP_NewMail_Cell9()
         {
            super();
         }

         @Override
         public void initialiserObjet()
         {
            super.initialiserObjet();
            setTailleInitiale(360, 40);
            setVisibleInitial(false);
            setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
            initialiserSousObjets();
            terminerInitialisation();
         }

         @Override
         public void initialiserSousObjets()
         {
            super.initialiserSousObjets();
            mWD_BTN_Fichier2.initialiserObjet();
            ajouterChamp(mWD_BTN_Fichier2);
         }
      }

      /**
       * All controls and cells are built when the container is constructed. Each is configured
       * later, when its cell's initialiserSousObjets runs during the container's initialiserObjet,
       * so declaration order here does not set the layout order.
       */
      public GWDSAI_A_MailJeton mWD_SAI_A_MailJeton = new GWDSAI_A_MailJeton();
      public GWDDISP_NewMail_Cell1 mWD_DISP_NewMail_Cell1 = new GWDDISP_NewMail_Cell1();
      public GWDLIB_Libelle2 mWD_LIB_Libelle2 = new GWDLIB_Libelle2();
      public GWDDISP_NewMail_Cell2 mWD_DISP_NewMail_Cell2 = new GWDDISP_NewMail_Cell2();
      public GWDSAI_CC_MailJeton mWD_SAI_CC_MailJeton = new GWDSAI_CC_MailJeton();
      public GWDDISP_NewMail_Cell3 mWD_DISP_NewMail_Cell3 = new GWDDISP_NewMail_Cell3();
      public GWDLIB_Libelle mWD_LIB_Libelle = new GWDLIB_Libelle();
      public GWDDISP_NewMail_Cell4 mWD_DISP_NewMail_Cell4 = new GWDDISP_NewMail_Cell4();
      public GWDSAI_Objet mWD_SAI_Objet = new GWDSAI_Objet();
      public GWDDISP_NewMail_Cell5 mWD_DISP_NewMail_Cell5 = new GWDDISP_NewMail_Cell5();
      public GWDLIB_Libelle1 mWD_LIB_Libelle1 = new GWDLIB_Libelle1();
      public GWDDISP_NewMail_Cell6 mWD_DISP_NewMail_Cell6 = new GWDDISP_NewMail_Cell6();
      public GWDEDHTML_Message mWD_EDHTML_Message = new GWDEDHTML_Message();
      public GWDDISP_NewMail_Cell7 mWD_DISP_NewMail_Cell7 = new GWDDISP_NewMail_Cell7();
      public GWDBTN_Fichier1 mWD_BTN_Fichier1 = new GWDBTN_Fichier1();
      public GWDDISP_NewMail_Cell8 mWD_DISP_NewMail_Cell8 = new GWDDISP_NewMail_Cell8();
      public GWDBTN_Fichier2 mWD_BTN_Fichier2 = new GWDBTN_Fichier2();
      public GWDDISP_NewMail_Cell9 mWD_DISP_NewMail_Cell9 = new GWDDISP_NewMail_Cell9();
      public GWDBTN_Fichier3 mWD_BTN_Fichier3 = new GWDBTN_Fichier3();
      public GWDDISP_NewMail_Cell10 mWD_DISP_NewMail_Cell10 = new GWDDISP_NewMail_Cell10();
      public GWDBTN_Fichier4 mWD_BTN_Fichier4 = new GWDBTN_Fichier4();
      public GWDDISP_NewMail_Cell11 mWD_DISP_NewMail_Cell11 = new GWDDISP_NewMail_Cell11();
      public GWDBTN_Fichier5 mWD_BTN_Fichier5 = new GWDBTN_Fichier5();
      public GWDDISP_NewMail_Cell12 mWD_DISP_NewMail_Cell12 = new GWDDISP_NewMail_Cell12();

      @Override
      public void activerEcoute()
      {
      }

      @Override
      public void initialiserObjet()
      {
         super.initialiserObjet();
         setFenetre(GWDFFEN_NewMail.this.getWDFenetreThis());
         setQuid(2423198387656759087L);
         setChecksum("1849058743");
         setNom("DISP_NewMail");
         setType(126);
         setBulle("");
         setNote("", "");
         setMenuContextuelSysteme();
         setEtatInitial(0);
         setPositionInitiale(0, 9);
         setTailleInitiale(360, 495);
         setTailleMin(0, 0);
         setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
         setVisibleInitial(true);
         setPlan(0);
         setAltitude(1);
         setAncrageInitial(10, 1000, 1000, 1000, 1000, 0, false);
         setNumTab(1);
         setTauxParallaxe(0, 0, false);
         setParamDisposition(1, 0, 3, 2, false);
         // Counted from 0, index 6 is Cell7, the cell that holds EDHTML_Message.
         setIndiceCelluleAncree(6);
         setOpacite(100);
         setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, -1, 2.0, 2.0, 0, 1, null), 0, 0, 0, 0);
         setParamAnimationChamp(43, 1201, 200);
         setParamAnimationChamp(44, 1201, 200);
         setParamAnimationChamp(42, 1, 200);
         activerEcoute();
         initialiserSousObjets();
         terminerInitialisation();
      }

      @Override
      public void initialiserSousObjets()
      {
         // The order of ajouterCellule sets the cell numbers used elsewhere. fWD_afficheFichier
         // addresses the attachment rows as cells 8 to 12 (from 1), and setIndiceCelluleAncree
         // gives the editor's cell as 6 (from 0). Inserting or moving a cell shifts these numbers.
         super.initialiserSousObjets();
         mWD_DISP_NewMail_Cell1.initialiserObjet();
         ajouterCellule(mWD_DISP_NewMail_Cell1);
         mWD_DISP_NewMail_Cell2.initialiserObjet();
         ajouterCellule(mWD_DISP_NewMail_Cell2);
         mWD_DISP_NewMail_Cell3.initialiserObjet();
         ajouterCellule(mWD_DISP_NewMail_Cell3);
         mWD_DISP_NewMail_Cell4.initialiserObjet();
         ajouterCellule(mWD_DISP_NewMail_Cell4);
         mWD_DISP_NewMail_Cell5.initialiserObjet();
         ajouterCellule(mWD_DISP_NewMail_Cell5);
         mWD_DISP_NewMail_Cell6.initialiserObjet();
         ajouterCellule(mWD_DISP_NewMail_Cell6);
         mWD_DISP_NewMail_Cell7.initialiserObjet();
         ajouterCellule(mWD_DISP_NewMail_Cell7);
         mWD_DISP_NewMail_Cell8.initialiserObjet();
         ajouterCellule(mWD_DISP_NewMail_Cell8);
         mWD_DISP_NewMail_Cell9.initialiserObjet();
         ajouterCellule(mWD_DISP_NewMail_Cell9);
         mWD_DISP_NewMail_Cell10.initialiserObjet();
         ajouterCellule(mWD_DISP_NewMail_Cell10);
         mWD_DISP_NewMail_Cell11.initialiserObjet();
         ajouterCellule(mWD_DISP_NewMail_Cell11);
         mWD_DISP_NewMail_Cell12.initialiserObjet();
         ajouterCellule(mWD_DISP_NewMail_Cell12);
      }
   }

   /**
    * Activity class for this window. It builds no window itself; it returns the instance the
    * project keeps as mWD_FEN_NewMail.
    */
   public static class WDActiviteFenetre extends WDActivite
   {
      @Override
      protected WDFenetre getFenetre()
      {
         return GWDPCedi_Acte.getInstance().mWD_FEN_NewMail;
      }
   }


   /**
    * URIs of the attachments chosen so far, in display order, with entry k shown on button k. It
    * holds WDVarNonAllouee.ref until declarerGlobale replaces it with the real array.
    */
   public WDObjet vWD_gtabUriRessource = WDVarNonAllouee.ref;
   /**
    * Collects one name|data string per attachment read with data by the send callback. It is then
    * passed as the sixth argument of fWD_setMessage.
    */
   public WDObjet vWD_gtabFichierBase64 = WDVarNonAllouee.ref;
   /**
    * Receives the encoded content of the file being read; it is emptied before each read and
    * filled by ProcChargement.
    */
   public WDObjet vWD_gsFichierBase64 = WDVarNonAllouee.ref;
   /**
    * Handshake flag between the send callback and fWD_procChargement. It is set true before each
    * uriVersBuffer call and cleared by fWD_procChargement after each read, which ends the wait
    * loop.
    */
   public WDObjet vWD_gbRecuperationFichierEnCours = WDVarNonAllouee.ref;



   /**
    * These four fields are null until creerChamps assigns them, and initialiserObjet dereferences
    * all of them.
    */
   public GWDDISP_NewMail mWD_DISP_NewMail;
   public GWDLIB_Url mWD_LIB_Url;
   public GWDACTB_ActionBar mWD_ACTB_ActionBar;
   public GWDM_Menu mWD__Menu;



   @Override
   public void activerEcoute()
   {
   }

   /**
    * Constructs the four top-level controls. initialiserObjet later initialises and adds them, so
    * this has to run before it.
    */
   @Override
   protected void creerChamps()
   {
      mWD_DISP_NewMail = new GWDDISP_NewMail();
      mWD_LIB_Url = new GWDLIB_Url();
      mWD_ACTB_ActionBar = new GWDACTB_ActionBar();
      mWD__Menu = new GWDM_Menu();
   }

   /**
    * Creates the window's four globals and registers each one by name with ajouterVariableGlobale,
    * replacing the unallocated placeholders in the fields. gtabUriRessource starts empty and
    * allocates WDUri elements, gtabFichierBase64 starts as an empty string array, and the flag
    * starts false.
    */
   @Override
   public void declarerGlobale(WDObjet[] mWD_listeVariableLocale)
   {
      super.declarerGlobale(mWD_listeVariableLocale, 0, 0);
      try
      {
         // The allocator tells the array how to make its elements: each is a new WDUri, reported
         // with type code 111 and as not dynamic.
         ajouterVariableGlobale("gtabUriRessource", vWD_gtabUriRessource = new WDTableauSimple(1, new int[]{0}, 0, new IWDAllocateur() {
            @Override
            public WDObjet creerInstance()
            {
               return new WDUri();
            }


            @Override
            public Class getClasseWD()
            {
               return WDUri.class;
            }


            @Override
            public int getTypeWL()
            {
               return 111;
            }


            @Override
            public boolean isDynamique()
            {
               return false;
            }
         }, 0));
         ajouterVariableGlobale("gtabFichierBase64", vWD_gtabFichierBase64 = new WDTableauSimple(1, new int[]{0}, 0, 16, 0));
         ajouterVariableGlobale("gsFichierBase64", vWD_gsFichierBase64 = new WDChaineU());
         // The flag is created and set to false before it is registered, so it already holds a
         // defined value when the send callback first raises it.
         vWD_gbRecuperationFichierEnCours = new WDBooleen();
         vWD_gbRecuperationFichierEnCours.setValeur(false);
         ajouterVariableGlobale("gbRecuperationFichierEnCours", vWD_gbRecuperationFichierEnCours);
      }
      catch(WDErreurNonFatale | WDException erreurNonFatale)
      {
         erreurNonFatale.catch_GEN();
      }
   }



   /**
    * Redraws the attachment rows from gtabUriRessource. All five cells are hidden first, so rows
    * past the current count end up hidden after a removal. Then, for i from 1 to the count, cell
    * 7+i is shown and its button, found by name inside the cell, gets a two-line caption. For
    * example, with two entries, cells 8 and 9 are shown and cells 10 to 12 stay hidden.
    */
   public void fWD_afficheFichier()
   {
      // initExecProcLocale opens the procedure under the name AfficheFichier, and
      // finExecProcLocale in the finally block closes it even when an error is caught.
      initExecProcLocale("AfficheFichier");
      try
      {
         WDEntier4 mWD_i = new WDEntier4();
         // Cells 8 to 12 hold the five attachment buttons
         mWD_DISP_NewMail.get(8).setProp(EWDPropriete.PROP_VISIBLE, false);
         mWD_DISP_NewMail.get(9).setProp(EWDPropriete.PROP_VISIBLE, false);
         mWD_DISP_NewMail.get(10).setProp(EWDPropriete.PROP_VISIBLE, false);
         mWD_DISP_NewMail.get(11).setProp(EWDPropriete.PROP_VISIBLE, false);
         mWD_DISP_NewMail.get(12).setProp(EWDPropriete.PROP_VISIBLE, false);
         // The count is read once before the loop. With zero entries the loop body never runs and
         // all five rows stay hidden.
         mWD_i.setValeur(WDAPITableau.tableauOccurrence(vWD_gtabUriRessource));
         for (WDEntier4 mWD_i_ = new WDEntier4(1); mWD_i_.opInfEgal(mWD_i); mWD_i_.opInc())
         {
            // 7+i maps entry i to its cell, so entry 1 goes to cell 8 and entry 5 goes to cell 12.
            mWD_DISP_NewMail.get(((WDObjet) new WDEntier4(7)).opPlus(mWD_i_)).setProp(EWDPropriete.PROP_VISIBLE, true);
            if(mWD_i_.opEgal(1, 0))
            {
               // The caption is the code-1 information, a dot, the second tab-separated field of
               // the code-4 information, then CRLF, and the code-2 information read as a long,
               // formatted by tailleVersChaine and put in parentheses. If code 1 gave a, code 4
               // gave x, a tab and y, and code 2 gave n, the caption reads a.y on the first line
               // and the formatted n in parentheses on the second.
               mWD_DISP_NewMail.get(((WDObjet) new WDEntier4(7)).opPlus(mWD_i_)).get("BTN_Fichier1").setValeur(WDAPIUri.uriRecupereInfo(vWD_gtabUriRessource.get(mWD_i_), 1).opPlus(".").opPlus(WDAPIChaine.extraitChaine(WDAPIUri.uriRecupereInfo(vWD_gtabUriRessource.get(mWD_i_), 4), 2, new WDChaineU("\t"))).opPlus("\r\n").opPlus("(").opPlus(WDAPIChaine.tailleVersChaine(WDAPIUri.uriRecupereInfo(vWD_gtabUriRessource.get(mWD_i_), 2).getLong())).opPlus(")"));
            }
            // The five branches differ only in the button name looked up in the cell. For any
            // given i exactly one of them is true.
            if(mWD_i_.opEgal(2, 0))
            {
               mWD_DISP_NewMail.get(((WDObjet) new WDEntier4(7)).opPlus(mWD_i_)).get("BTN_Fichier2").setValeur(WDAPIUri.uriRecupereInfo(vWD_gtabUriRessource.get(mWD_i_), 1).opPlus(".").opPlus(WDAPIChaine.extraitChaine(WDAPIUri.uriRecupereInfo(vWD_gtabUriRessource.get(mWD_i_), 4), 2, new WDChaineU("\t"))).opPlus("\r\n").opPlus("(").opPlus(WDAPIChaine.tailleVersChaine(WDAPIUri.uriRecupereInfo(vWD_gtabUriRessource.get(mWD_i_), 2).getLong())).opPlus(")"));
            }
            if(mWD_i_.opEgal(3, 0))
            {
               mWD_DISP_NewMail.get(((WDObjet) new WDEntier4(7)).opPlus(mWD_i_)).get("BTN_Fichier3").setValeur(WDAPIUri.uriRecupereInfo(vWD_gtabUriRessource.get(mWD_i_), 1).opPlus(".").opPlus(WDAPIChaine.extraitChaine(WDAPIUri.uriRecupereInfo(vWD_gtabUriRessource.get(mWD_i_), 4), 2, new WDChaineU("\t"))).opPlus("\r\n").opPlus("(").opPlus(WDAPIChaine.tailleVersChaine(WDAPIUri.uriRecupereInfo(vWD_gtabUriRessource.get(mWD_i_), 2).getLong())).opPlus(")"));
            }
            if(mWD_i_.opEgal(4, 0))
            {
               mWD_DISP_NewMail.get(((WDObjet) new WDEntier4(7)).opPlus(mWD_i_)).get("BTN_Fichier4").setValeur(WDAPIUri.uriRecupereInfo(vWD_gtabUriRessource.get(mWD_i_), 1).opPlus(".").opPlus(WDAPIChaine.extraitChaine(WDAPIUri.uriRecupereInfo(vWD_gtabUriRessource.get(mWD_i_), 4), 2, new WDChaineU("\t"))).opPlus("\r\n").opPlus("(").opPlus(WDAPIChaine.tailleVersChaine(WDAPIUri.uriRecupereInfo(vWD_gtabUriRessource.get(mWD_i_), 2).getLong())).opPlus(")"));
            }
            if(mWD_i_.opEgal(5, 0))
            {
               mWD_DISP_NewMail.get(((WDObjet) new WDEntier4(7)).opPlus(mWD_i_)).get("BTN_Fichier5").setValeur(WDAPIUri.uriRecupereInfo(vWD_gtabUriRessource.get(mWD_i_), 1).opPlus(".").opPlus(WDAPIChaine.extraitChaine(WDAPIUri.uriRecupereInfo(vWD_gtabUriRessource.get(mWD_i_), 4), 2, new WDChaineU("\t"))).opPlus("\r\n").opPlus("(").opPlus(WDAPIChaine.tailleVersChaine(WDAPIUri.uriRecupereInfo(vWD_gtabUriRessource.get(mWD_i_), 2).getLong())).opPlus(")"));
            }
         }
      }
      catch(WDErreurNonFatale | WDException erreurNonFatale)
      {
         erreurNonFatale.catch_GEN();
      }
      finally
      {
         finExecProcLocale();
      }
   }
   /**
    * Receives the editor's HTML after the send handler requests it. It collects recipient tooltips
    * from both token fields and converts the HTML to the body string. It then calls fWD_setMessage
    * on a new GWDCCReplication instance with six arguments: user id, To array, Cc array, subject
    * control, body, and either the attachment list or the URL text. Afterwards it frees the
    * instance, shows a confirmation toast and closes the window.
    */
   public void fWD_editeurHTMLRecupere_Callback(WDObjet mWD_sHTML)
   {
      initExecProcLocale("EditeurHTMLR\u00e9cup\u00e8re_Callback");
      try
      {
         WDVarNonAllouee ref = WDVarNonAllouee.ref;
         WDChaine mWD_sLib = new WDChaineU();
         WDChaine mWD_sUrl = new WDChaineU();
         WDAbstractInstance mWD_oMail = new WDInstance(new GWDCCReplication());
         // The To and Cc arrays start empty, and each receives one string per token of its field.
         WDTableauSimple mWD_tabMailA = new WDTableauSimple(1, new int[]{0}, 0, 16, 0);
         WDTableauSimple mWD_tabMailCC = new WDTableauSimple(1, new int[]{0}, 0, 16, 0);
         IWDParcours mWD_parcMas = null;
         try
         {
            WDObjet mWD_jetonsA = mWD_DISP_NewMail.mWD_SAI_A_MailJeton.getProp(EWDPropriete.PROP_JETON);
            // Browses the token collection of the To field. The finally block ends the browse even
            // if an error interrupts the loop.
            mWD_parcMas = WDParcoursFactory.pourTout(mWD_jetonsA, WDParcoursFactory.creerVariableParcours(mWD_jetonsA), null, null, null, 0, 2);
            while( mWD_parcMas.testParcours())
            {
               // The tooltip is collected, not the label. fWD_trtAjoutJeton set it to a user
               // identifiant or to a bracketed group name.
               WDAPITableau.tableauAjoute(mWD_tabMailA, mWD_parcMas.getVariableParcours().get("Bulle"));
            }
         }
         finally
         {
            if(mWD_parcMas != null)
               mWD_parcMas.finParcours();
         }
         IWDParcours mWD_parcMcc = null;
         try
         {
            WDObjet mWD_jetonsCC = mWD_DISP_NewMail.mWD_SAI_CC_MailJeton.getProp(EWDPropriete.PROP_JETON);
            // The Cc tokens are browsed the same way, so the Cc array holds identifiers and
            // bracketed group names in token order.
            mWD_parcMcc = WDParcoursFactory.pourTout(mWD_jetonsCC, WDParcoursFactory.creerVariableParcours(mWD_jetonsCC), null, null, null, 0, 2);
            while( mWD_parcMcc.testParcours())
            {
               WDAPITableau.tableauAjoute(mWD_tabMailCC, mWD_parcMcc.getVariableParcours().get("Bulle"));
            }
         }
         finally
         {
            if(mWD_parcMcc != null)
               mWD_parcMcc.finParcours();
         }
         // UTF8VersChaine converts the HTML received from the editor into the body string sent as
         // the fifth argument.
         mWD_sLib.setValeur(WDAPIChaine.UTF8VersChaine(mWD_sHTML, 0));
         // sUrl takes the hidden label's value. It is sent only on the branch where the attach
         // option is not visible.
         mWD_sUrl.setValeur(mWD_LIB_Url);
         // The visibility of the attach option selects the branch. When it is visible, the
         // attachments in gtabUriRessource are read and sent; when it is hidden, the URL text goes
         // in their place.
         if(mWD__Menu.mWD_OPT_Joindre_un_fichier.getProp(EWDPropriete.PROP_VISIBLE).opEgal(true, 0))
         {
            WDChaine mWD_sFichier = new WDChaineU();
            // The network busy indicator and a toast mark the reading loop. The indicator is
            // turned off only after every file has been handled.
            WDAPISablierReseau.sablierReseau(true);
            WDAPIToast.toastAffiche("R\u00e9cup\u00e9ration des fichiers", 1, 2);
            IWDParcours mWD_parcFic = null;
            try
            {
               mWD_parcFic = WDParcoursFactory.pourTout(vWD_gtabUriRessource, WDParcoursFactory.creerVariableParcours(vWD_gtabUriRessource), null, null, null, 0, 2);
               while( mWD_parcFic.testParcours())
               {
                  // The attachment name is built as in the button captions, without the size line:
                  // the code-1 information, a dot, and the second tab field of the code-4
                  // information.
                  mWD_sFichier.setValeur(WDAPIUri.uriRecupereInfo(mWD_parcFic.getVariableParcours(), 1).opPlus(".").opPlus(WDAPIChaine.extraitChaine(WDAPIUri.uriRecupereInfo(mWD_parcFic.getVariableParcours(), 4), 2, new WDChaineU("\t"))));
                  // Both resets happen before uriVersBuffer. Clearing gsFichierBase64 means an
                  // empty value after the wait signals that no data arrived, and raising the flag
                  // arms the wait loop below.
                  vWD_gsFichierBase64.setValeur(new WDChaineU(""));
                  vWD_gbRecuperationFichierEnCours.setValeur(true);
                  // uriVersBuffer reads the URI and reports to the procedure named here, whose
                  // body is fWD_procChargement. That method receives the success flag and the
                  // buffer.
                  WDAPIUri.uriVersBuffer(mWD_parcFic.getVariableParcours(), new WDChaineU("FEN_NewMail.ProcChargement"));
                  // Wait until ProcChargement signals the end of the asynchronous read
                  while( vWD_gbRecuperationFichierEnCours.opEgal(true, 0))
                  {
                     // multitache runs on each pass so the framework can do other work, including
                     // the call to fWD_procChargement that clears the flag. Only that call ends
                     // this loop.
                     WDAPIVM_Commun.multitache(new WDEntier4(-1));
                  }
                  // Each entry has the form name.extension|encoded data, one per attachment, in
                  // the order of gtabUriRessource. The data is whatever gsFichierBase64 holds once
                  // the flag drops. ProcChargement leaves it empty when the read reports failure,
                  // and no entry is then added for that file.
                  if(!WDAPIChaine.taille(vWD_gsFichierBase64).opEgal(0, 0))
                  {
                     // Example: for the name a.pdf and the data QUJD, the entry becomes
                     // a.pdf|QUJD. Entries follow the order of gtabUriRessource, skipping files
                     // whose read left no data.
                     WDAPITableau.tableauAjoute(vWD_gtabFichierBase64, ((WDObjet) mWD_sFichier).opPlus("|").opPlus(vWD_gsFichierBase64));
                  }
               }
            }
            finally
            {
               if(mWD_parcFic != null)
                  mWD_parcFic.finParcours();
            }
            WDAPISablierReseau.sablierReseau(false);
            // Attachment branch. The sixth argument is gtabFichierBase64, filled by the loop
            // above, and the first is the project's gnUtlisateurID.
            mWD_oMail.checkType(GWDCCReplication.class).fWD_setMessage(new WDObjet[]{GWDPCedi_Acte.getInstance().vWD_gnUtlisateurID, mWD_tabMailA, mWD_tabMailCC, mWD_DISP_NewMail.mWD_SAI_Objet, mWD_sLib, vWD_gtabFichierBase64});
         }
         else
         {
            // URL branch. The sixth argument is the hidden label's text in place of the attachment
            // list, and the other five are the same as on the attachment branch.
            mWD_oMail.checkType(GWDCCReplication.class).fWD_setMessage(new WDObjet[]{GWDPCedi_Acte.getInstance().vWD_gnUtlisateurID, mWD_tabMailA, mWD_tabMailCC, mWD_DISP_NewMail.mWD_SAI_Objet, mWD_sLib, mWD_sUrl});
         }
         // The instance is freed after fWD_setMessage returns. The confirmation toast and the
         // window close follow without checking any result of that call.
         mWD_oMail.liberer();
         WDAPIToast.toastAffiche("Le message a \u00e9t\u00e9 envoy\u00e9", 0, 2);
         WDAPIFenetre_Commun.ferme();
      }
      catch(WDErreurNonFatale | WDException erreurNonFatale)
      {
         erreurNonFatale.catch_GEN();
      }
      finally
      {
         finExecProcLocale();
      }
   }
   /**
    * Completion procedure for uriVersBuffer. On success the buffer is encoded by
    * WDAPIEncode.encode with mode 2 into gsFichierBase64; on failure that string keeps the empty
    * value the caller set. Clearing gbRecuperationFichierEnCours is what lets the send callback
    * leave its wait loop, which is why the clear runs whether bOK is true or false.
    */
   public void fWD_procChargement(WDObjet mWD_bOK, WDObjet mWD_bufChargement)
   {
      initExecProcLocale("ProcChargement");
      try
      {
         if(mWD_bOK.getBoolean())
         {
            vWD_gsFichierBase64.setValeur(WDAPIEncode.encode(mWD_bufChargement, 2));
         }
         vWD_gbRecuperationFichierEnCours.setValeur(false);
      }
      catch(WDErreurNonFatale | WDException erreurNonFatale)
      {
         erreurNonFatale.catch_GEN();
      }
      finally
      {
         finExecProcLocale();
      }
   }

   @Override
   public void fermetureFenetre()
   {
      super.fermetureFenetre();
      try
      {
         WDAPIHF.hDesactiveFiltre(WDAPIHF.getFichierSansCasseNiAccent("utilisateur"));
      }
      catch(WDErreurNonFatale | WDException erreurNonFatale)
      {
         erreurNonFatale.catch_GEN();
      }
   }


   @Override
   public IWDEnsembleElement getEnsemble()
   {
      return GWDPCedi_Acte.getInstance();
   }

   @Override
   public int getModeActionBar()
   {
      return 1;
   }

   @Override
   public int getModeBarreSysteme()
   {
      return 1;
   }

   @Override
   public int getModeContexteHF()
   {
      return 1;
   }

   @Override
   public String getNomGabarit()
   {
      return "210 MATERIAL DESIGN GREEN#WM";
   }

   @Override
   public WDProjet getProjet()
   {
      return GWDPCedi_Acte.getInstance();
   }

   /**
    * Runs when the window opens. It configures assisted input on both token fields, then fills
    * both suggestion lists from the current entity's records: users by nomprenom and groups as
    * [nom]. fWD_trtAjoutJeton tests that bracket form to tell a group from a user, so picking a
    * suggestion leads to the matching lookup.
    */
   @Override
   public void init()
   {
      super.init();
      try
      {
         // Both fields receive the same two settings, codes 2 and 0, before any suggestion is
         // added, so To and Cc behave alike.
         WDAPISaisieAssistee.saisieAssisteeParametre(mWD_DISP_NewMail.mWD_SAI_A_MailJeton, 2, new WDEntier4(1));
         WDAPISaisieAssistee.saisieAssisteeParametre(mWD_DISP_NewMail.mWD_SAI_A_MailJeton, 0, new WDEntier4(31980));
         WDAPISaisieAssistee.saisieAssisteeParametre(mWD_DISP_NewMail.mWD_SAI_CC_MailJeton, 2, new WDEntier4(1));
         WDAPISaisieAssistee.saisieAssisteeParametre(mWD_DISP_NewMail.mWD_SAI_CC_MailJeton, 0, new WDEntier4(31980));
         IWDParcours mWD_parcUser = null;
         try
         {
            // Browses only the utilisateur records whose entitejuridiqueid equals the project's
            // gnEntiteJuridiqueID. Each nomprenom goes to both fields, so To and Cc offer the same
            // users.
            mWD_parcUser = WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("utilisateur"), WDAPIHF.getRubriqueSansCasseNiAccent("entitejuridiqueid"), GWDPCedi_Acte.getInstance().vWD_gnEntiteJuridiqueID, 1, true);
            while( mWD_parcUser.testParcours())
            {
               WDAPISaisieAssistee.saisieAssisteeAjoute(mWD_DISP_NewMail.mWD_SAI_A_MailJeton, WDAPIHF.getFichierSansCasseNiAccent("utilisateur").getRubriqueSansCasseNiAccent("nomprenom").getString());
               WDAPISaisieAssistee.saisieAssisteeAjoute(mWD_DISP_NewMail.mWD_SAI_CC_MailJeton, WDAPIHF.getFichierSansCasseNiAccent("utilisateur").getRubriqueSansCasseNiAccent("nomprenom").getString());
            }
         }
         finally
         {
            if(mWD_parcUser != null)
               mWD_parcUser.finParcours();
         }
         IWDParcours mWD_parcGrp = null;
         try
         {
            // Groups of the same entity are offered in brackets. A group named Soins appears as
            // [Soins], and fWD_trtAjoutJeton strips the brackets again to look it up by nom.
            mWD_parcGrp = WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("groupeutilisateur"), WDAPIHF.getRubriqueSansCasseNiAccent("entitejuridiqueid"), GWDPCedi_Acte.getInstance().vWD_gnEntiteJuridiqueID, 1, true);
            while( mWD_parcGrp.testParcours())
            {
               WDAPISaisieAssistee.saisieAssisteeAjoute(mWD_DISP_NewMail.mWD_SAI_A_MailJeton, ((WDObjet) new WDChaineU("[")).opPlus(WDAPIHF.getFichierSansCasseNiAccent("groupeutilisateur").getRubriqueSansCasseNiAccent("nom")).opPlus("]").getString());
               WDAPISaisieAssistee.saisieAssisteeAjoute(mWD_DISP_NewMail.mWD_SAI_CC_MailJeton, ((WDObjet) new WDChaineU("[")).opPlus(WDAPIHF.getFichierSansCasseNiAccent("groupeutilisateur").getRubriqueSansCasseNiAccent("nom")).opPlus("]").getString());
            }
         }
         finally
         {
            if(mWD_parcGrp != null)
               mWD_parcGrp.finParcours();
         }
      }
      catch(WDErreurNonFatale | WDException erreurNonFatale)
      {
         erreurNonFatale.catch_GEN();
      }
   }

   @Override
   public void initialiserObjet()
   {
      setQuid(2423198147128377025L);
      setChecksum("1844337754");
      setNom("FEN_NewMail");
      setType(1);
      setBulle("");
      setMenuContextuelSysteme();
      setCurseurSouris(0);
      setNote("", "");
      setCouleur(0);
      setCouleurFond(16777215);
      setPositionInitiale(0, 0);
      // The window is 360 wide, the same width as the layout container and every cell in it.
      setTailleInitiale(360, 519);
      setTitre("FEN_NewMail");
      setTailleMin(-1, -1);
      setTailleMax(20000, 20000);
      setVisibleInitial(true);
      setPositionFenetre(1);
      setPersistant(true);
      setGFI(true);
      setAnimationFenetre(0);
      setImageFond("", 1, 0, 1);
      setCouleurTexteAutomatique(-201326592);
      setCouleurBarreSysteme(-16777215);
      setCopieEcranAutorisee(true);
      activerEcoute();
      mWD_DISP_NewMail.initialiserObjet();
      ajouter("DISP_NewMail", mWD_DISP_NewMail);
      mWD_LIB_Url.initialiserObjet();
      ajouter("LIB_Url", mWD_LIB_Url);
      mWD_ACTB_ActionBar.initialiserObjet();
      ajouterActionBar(mWD_ACTB_ActionBar);
      mWD__Menu.initialiserObjet();
      ajouterMenuPrincipal(mWD__Menu);
      terminerInitialisation();
   }

   @Override
   public boolean isAvecAscenseurAuto()
   {
      return true;
   }

   @Override
   public boolean isAvecBarreDeTitre()
   {
      return true;
   }

   @Override
   public boolean isGabaritSombre()
   {
      return false;
   }

   @Override
   public boolean isIgnoreModeNuit()
   {
      return false;
   }

   @Override
   public boolean isMasquageAutomatiqueActionBar()
   {
      return false;
   }

   @Override
   public boolean isMaximisee()
   {
      return true;
   }

   @Override
   public boolean isUniteAffichageLogique()
   {
      return false;
   }
}
