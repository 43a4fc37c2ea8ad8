/*
 * Shows a scrolling list of event records from the "req_hotevenement" query inside an internal
 * window, and lets the user add, open or delete them. The query's parameters come from project
 * globals and the user's saved unit filters in fWD_afficheMainCourante. The query is rerun there
 * only when it is called with false. For each row, affichageLigne builds the label, delay and flag
 * values from the current query record. Selecting a row, tapping the floating button or calling
 * fWD_editUneLigne opens the edit window. fWD_supprimeUneLigne checks the signature, asks for
 * confirmation, then deletes or stamps the "hotevenement" record and removes the row.
 */
package com.welvivik.android.cediacte.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDate_Commun;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIDivers_Commun;
import fr.pcsoft.wdjava.api.WDAPIFenetre_Commun;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIMath;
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
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepeteeFichierEnMemoire;
import fr.pcsoft.wdjava.ui.style.shadow.WDShadowFactory;

/**
 * The three control fields stay null until creerChamps runs, and initialiserObjet then initialises
 * them in a fixed order. Any code that touches them must run after both steps.
 */
public class GWDFIFI_HOT_MainCourante extends WDFenetreInterne
{

    /**
     * Static title label at the top of the window. It has no file binding and no event handlers.
     */
    class GWDLIB_Titre_de_fenetre extends WDLibelle
    {
         public GWDLIB_Titre_de_fenetre()
         {
         }
         
         @Override
         public void initialiserObjet()
         {
              super.initialiserObjet();
              // Attaches the label to the enclosing window instance, so the framework resolves it
              // inside this window rather than a global one.
              setFenetreInterne(GWDFIFI_HOT_MainCourante.this.getWDFenetreInterneThis());
              setQuid(2829429826119371753l);
              setChecksum("-1107183440");
              setNom("LIB_Titre_de_fen\u00eatre");
              setType(3);
              setBulle("");
              setTypeSaisie(0);
              setMasqueSaisie(new WDChaineU("0"));
              setLibelle("Main(s) courante(s)");
              setNote("", "");
              setCurseurSouris(0);
              setEtatInitial(0);
              setPositionInitiale(-9, 0);
              setTailleInitiale(508, 30);
              setPlan(0);
              setCadrageHorizontal(1);
              setCadrageVertical(1);
              setTailleMin(0, 0);
              setTailleMax(134217727, 134217727);
              setVisibleInitial(true);
              setAltitude(1);
              setAncrageInitial(8, 1000, 1000, 1000, 1000, 0, false);
              setEllipse(0);
              setTauxParallaxe(0, 0, false);
              setPresenceLibelle(true);
              setStyleLibelle(2236962, 4969630, creerPolice_GEN("Roboto", -8.0F, 2, 1, 1.0F, 0.0F), 3, 0, 2236962, 0);
              setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, 4969630, 2.0, 2.0, 0, 1, null), 0, 0, 0, 0);
              setParamAnimationChamp(42, 1, 200);
              setMiseABlancSiZero(true);
              setOpacite(100);
              // The override below is empty, so this call registers no listener and the label
              // reacts to no user event.
              activerEcoute();
              terminerInitialisation();
         }
         
         @Override
         public void activerEcoute()
         {
         }
    }
    /**
     * Floating "+" button that opens the edit window with no record identifier, unlike row
     * selection, which passes the selected row's id.
     */
    class GWDBTN_FLOTTANT extends WDBouton
    {
         public GWDBTN_FLOTTANT()
         {
         }
         
         @Override
         public void initialiserObjet()
         {
              super.initialiserObjet();
              setFenetreInterne(GWDFIFI_HOT_MainCourante.this.getWDFenetreInterneThis());
              setQuid(2837211252548701990l);
              setChecksum("1145561824");
              setNom("BTN_FLOTTANT");
              setType(4);
              setBulle("");
              setLibelle("+");
              setMenuContextuelSysteme();
              setNote("", "");
              setCurseurSouris(0);
              setNavigable(true);
              setEtatInitial(0);
              setPositionInitiale(417, 432);
              setTailleInitiale(54, 54);
              setPlan(0);
              setImageEtat(1);
              setImageFondEtat(1);
              setTailleMin(0, 0);
              setTailleMax(134217727, 134217727);
              setVisibleInitial(true);
              setAltitude(3);
              setAncrageInitial(5, 1000, 1000, 1000, 1000, 0, false);
              setNumTab(2);
              setLettreAppel(65535);
              setTypeBouton(0);
              setTypeActionPredefinie(0);
              setBoutonOnOff(false);
              setTauxParallaxe(1000, 0, false);
              setLibelleVAlign(1);
              setLibelleHAlign(5);
              setPresenceLibelle(false);
              setImage("D:\\Developpement\\CediActe\\Android\\EHPAD_SSIAD\\edit.png", 0, 2, 1, null, null, null);
              setOpacite(100);
              setStyleLibelleRepos(16777215, creerPolice_GEN("Trebuchet MS", -8.0F, 2, 0, 1.0F, 0.0F), 0, 8421504);
              setStyleLibelleSurvol(16777215, creerPolice_GEN("Trebuchet MS", -8.0F, 2, 0, 1.0F, 0.0F), 0, 8421504);
              setStyleLibelleEnfonce(16777215, creerPolice_GEN("Trebuchet MS", -8.0F, 2, 0, 1.0F, 0.0F), 0, 8421504);
              setCadreRepos(WDCadreFactory.creerCadre_GEN(31, 5287756, 12032, 5287756, 2.0, 2.0, 1, 1, WDShadowFactory.creerOmbre_GEN(0, 4, 0, 45, 4)));
              setCadreSurvol(WDCadreFactory.creerCadre_GEN(31, 5287756, 12032, 5287756, 2.0, 2.0, 1, 1, WDShadowFactory.creerOmbre_GEN(0, 4, 0, 45, 4)));
              setCadreEnfonce(WDCadreFactory.creerCadre_GEN(31, 6994790, 15104, 6994790, 2.0, 2.0, 1, 1, WDShadowFactory.creerOmbre_GEN(0, 4, 0, 45, 4)));
              setCadreGrise(WDCadreFactory.creerCadre_GEN(31, 5287756, 12032, 5287756, 2.0, 2.0, 1, 1, null));
              setImageFond9Images(new int[] { 1, 4, 1, 2, 2, 2, 1, 4, 1 }, 10, 10, 8, 8);
              setImageFond("", 1, 0, 1, 1);
              setParamAnimationChamp(41, 32, 300);
              setParamAnimationChamp(42, 1, 200);
              activerEcoute();
              terminerInitialisation();
         }
         
         @Override
         public void activerEcoute()
         {
              // Only the click listener is registered, so clicSurBoutonGauche is the only event
              // handler that runs for this button.
              super.activerEcouteurClic();
         }
         
         @Override
         public void clicSurBoutonGauche()
         {
              // The base handler runs first so the framework's default click processing happens
              // before the child window opens.
              super.clicSurBoutonGauche();
              try
              {
                   // Opens the edit window without parameters; the row-selection path below opens
                   // the same window but passes ATT_EvenementID.
                   WDAPIFenetre_Commun.ouvreFille(GWDPCedi_Acte.getInstance().mWD_FEN_HOT_MainCouranteEdit);
              }
              catch(WDErreurNonFatale erreur)
              {
                   // Both non-fatal and general framework errors are passed to the framework's own
                   // catch_GEN handler, so a failure to open the window is not propagated to the
                   // caller.
                   erreur.catch_GEN();
              }
              catch(WDException erreur)
              {
                   erreur.catch_GEN();
              }
         }
    }
    /**
     * Repeated zone whose rows come from the "req_hotevenement" query held in memory. Its hidden
     * attributes carry per-row values that affichageLigne fills and that other methods read by row
     * index.
     */
    class GWDZR_MainCourante extends WDZoneRepeteeFichierEnMemoire
    {

        /**
         * Hidden attribute bound straight to the query's "evenementid" item rather than to a
         * control. It is the per-row key read by selectionLigne, fWD_editUneLigne and
         * fWD_supprimeUneLigne.
         */
        class GWDATT_EvenementID extends WDAttributZR
        {
             @Override
             public void initialiserObjet()
             {
                  super.initialiserObjet();
                  setNom("ATT_EvenementID");
                  setLiaisonFichier("req_hotevenement", "evenementid");
                  setProprieteAssocie(EWDPropriete.PROP_VALEUR);
                  // Each attribute calls the zone's activerEcoute during its own setup, so the
                  // selection and row-display listeners are registered again for each attribute
                  // added.
                  GWDZR_MainCourante.this.activerEcoute();
                  terminerInitialisation();
             }
        }
        /**
         * Carries the event text built in affichageLigne and pushes it into the value of
         * LIB_Evenement for each row.
         */
        class GWDATT_Evenement extends WDAttributZR
        {
             @Override
             public void initialiserObjet()
             {
                  super.initialiserObjet();
                  setNom("ATT_Evenement");
                  // This reads mWD_LIB_Evenement, which is assigned by a field initialiser
                  // declared later in the zone. That is only safe because initialiserObjet runs
                  // after the zone has been fully constructed.
                  setChampAssocie(mWD_LIB_Evenement);
                  setProprieteAssocie(EWDPropriete.PROP_VALEUR);
                  GWDZR_MainCourante.this.activerEcoute();
                  terminerInitialisation();
             }
        }
        /**
         * Carries the "j", "j+n" or "j-n" text computed in affichageLigne into LIB_Delai's value.
         */
        class GWDATT_Delai extends WDAttributZR
        {
             @Override
             public void initialiserObjet()
             {
                  super.initialiserObjet();
                  setNom("ATT_Delai");
                  setChampAssocie(mWD_LIB_Delai);
                  setProprieteAssocie(EWDPropriete.PROP_VALEUR);
                  GWDZR_MainCourante.this.activerEcoute();
                  terminerInitialisation();
             }
        }
        /**
         * Bound to the visibility of LIB_PEC rather than its value, so the boolean set in
         * affichageLigne shows or hides that badge per row.
         */
        class GWDATT_PEC extends WDAttributZR
        {
             @Override
             public void initialiserObjet()
             {
                  super.initialiserObjet();
                  setNom("ATT_PEC");
                  setChampAssocie(mWD_LIB_PEC);
                  setProprieteAssocie(EWDPropriete.PROP_VISIBLE);
                  GWDZR_MainCourante.this.activerEcoute();
                  terminerInitialisation();
             }
        }
        /**
         * Row label whose text comes directly from the query's "libelle" item through its file
         * binding, with no code in affichageLigne.
         */
        class GWDLIB_Objet extends WDLibelle
        {
             public GWDLIB_Objet()
             {
             }
             
             @Override
             public void initialiserObjet()
             {
                  super.initialiserObjet();
                  setFenetreInterne(GWDFIFI_HOT_MainCourante.this.getWDFenetreInterneThis());
                  setQuid(2829841041556470823l);
                  setChecksum("1276190446");
                  setNom("LIB_Objet");
                  setType(3);
                  setBulle("");
                  setTypeSaisie(0);
                  setMasqueSaisie(new WDChaineU("0"));
                  setLibelle("Libell\u00e9");
                  setNote("", "");
                  setCurseurSouris(0);
                  setEtatInitial(0);
                  setPositionInitiale(81, 3);
                  setTailleInitiale(332, 22);
                  setPlan(0);
                  setCadrageHorizontal(0);
                  setCadrageVertical(0);
                  setLiaisonFichier("req_hotevenement", "libelle");
                  setTailleMin(0, 0);
                  setTailleMax(134217727, 134217727);
                  setVisibleInitial(true);
                  setAltitude(1);
                  setAncrageInitial(8, 1000, 1000, 1000, 1000, 0, false);
                  // Same ellipsis setting as LIB_Evenement, so overlong text is cut within the
                  // fixed width instead of wrapping.
                  setEllipse(32768);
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
             
             @Override
             public void activerEcoute()
             {
             }
        }
        /**
         * Has no file binding; its text comes only from ATT_Evenement, which affichageLigne fills
         * for each row.
         */
        class GWDLIB_Evenement extends WDLibelle
        {
             public GWDLIB_Evenement()
             {
             }
             
             @Override
             public void initialiserObjet()
             {
                  super.initialiserObjet();
                  setFenetreInterne(GWDFIFI_HOT_MainCourante.this.getWDFenetreInterneThis());
                  setQuid(2829841041556536359l);
                  setChecksum("1276255982");
                  setNom("LIB_Evenement");
                  setType(3);
                  setBulle("");
                  setTypeSaisie(0);
                  setMasqueSaisie(new WDChaineU("0"));
                  setLibelle("Libell\u00e9");
                  setNote("", "");
                  setCurseurSouris(0);
                  setEtatInitial(0);
                  setPositionInitiale(8, 25);
                  setTailleInitiale(401, 20);
                  setPlan(0);
                  setCadrageHorizontal(0);
                  setCadrageVertical(0);
                  setTailleMin(0, 0);
                  setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
                  setVisibleInitial(true);
                  setAltitude(2);
                  setAncrageInitial(8, 1000, 1000, 1000, 1000, 0, false);
                  setEllipse(32768);
                  setTauxParallaxe(0, 0, false);
                  setPresenceLibelle(true);
                  setStyleLibelle(2236962, -1, creerPolice_GEN("Roboto", -7.0F, 2, 2, 1.0F, 0.0F), 3, 0, 2236962, 0);
                  setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 2.0, 2.0, 0, 1, null), 0, 0, 0, 0);
                  setParamAnimationChamp(42, 1, 200);
                  setMiseABlancSiZero(true);
                  setOpacite(100);
                  activerEcoute();
                  terminerInitialisation();
             }
             
             @Override
             public void activerEcoute()
             {
             }
        }
        /**
         * Right-aligned label at the row's right edge, showing the day offset text from ATT_Delai.
         */
        class GWDLIB_Delai extends WDLibelle
        {
             public GWDLIB_Delai()
             {
             }
             
             @Override
             public void initialiserObjet()
             {
                  super.initialiserObjet();
                  setFenetreInterne(GWDFIFI_HOT_MainCourante.this.getWDFenetreInterneThis());
                  setQuid(2829841041556601895l);
                  setChecksum("1276321518");
                  setNom("LIB_Delai");
                  setType(3);
                  setBulle("");
                  setTypeSaisie(0);
                  setMasqueSaisie(new WDChaineU("0"));
                  setLibelle("Libell\u00e9");
                  setNote("", "");
                  setCurseurSouris(0);
                  setEtatInitial(0);
                  setPositionInitiale(431, 3);
                  setTailleInitiale(52, 22);
                  setPlan(0);
                  setCadrageHorizontal(2);
                  setCadrageVertical(0);
                  setTailleMin(0, 0);
                  setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
                  setVisibleInitial(true);
                  setAltitude(3);
                  setAncrageInitial(4, 1000, 1000, 1000, 1000, 0, false);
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
             
             @Override
             public void activerEcoute()
             {
             }
        }
        /**
         * Row date label bound to the query's "dateouverture" item, storing dates in
         * year-month-day digit form and showing them through a day/month/two-digit-year mask.
         */
        class GWDLIB_Date extends WDLibelle
        {
             public GWDLIB_Date()
             {
             }
             
             @Override
             public void init()
             {
                  // The framework's own init runs before the value is overwritten, so that base
                  // initialisation cannot replace the date set below.
                  super.init();
                  try
                  {
                       // getMoiMeme refers to the control whose code is running, here this label,
                       // so its value becomes the current system date when it is initialised.
                       WDContexte.getMoiMeme().setValeur(WDAPIDate_Commun.dateSys());
                  }
                  catch(WDErreurNonFatale erreur)
                  {
                       erreur.catch_GEN();
                  }
                  catch(WDException erreur)
                  {
                       erreur.catch_GEN();
                  }
             }
             
             @Override
             public void initialiserObjet()
             {
                  super.initialiserObjet();
                  setFenetreInterne(GWDFIFI_HOT_MainCourante.this.getWDFenetreInterneThis());
                  setQuid(2829841041556667431l);
                  setChecksum("1276387054");
                  setNom("LIB_Date");
                  setType(3);
                  setBulle("");
                  setTypeSaisie(2);
                  // The stored format must match the eight-digit form of the bound item, or the
                  // mask below would read the digits in the wrong positions.
                  setFormatMemorise("AAAAMMJJ");
                  setMasqueSaisie(new WDChaineU("JJ/MM/AA"));
                  setLibelle("20091116");
                  setNote("", "");
                  setCurseurSouris(0);
                  setEtatInitial(0);
                  setPositionInitiale(8, 3);
                  setTailleInitiale(70, 22);
                  setPlan(0);
                  setCadrageHorizontal(0);
                  setCadrageVertical(0);
                  setLiaisonFichier("req_hotevenement", "dateouverture");
                  setTailleMin(0, 0);
                  setTailleMax(134217727, 134217727);
                  setVisibleInitial(true);
                  setAltitude(4);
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
             
             @Override
             public void activerEcoute()
             {
             }
        }
        /**
         * Small "PEC" badge at the right of the second line of each row. Whether it is visible is
         * driven per row by ATT_PEC rather than set here.
         */
        class GWDLIB_PEC extends WDLibelle
        {
             public GWDLIB_PEC()
             {
             }
             
             @Override
             public void initialiserObjet()
             {
                  super.initialiserObjet();
                  setFenetreInterne(GWDFIFI_HOT_MainCourante.this.getWDFenetreInterneThis());
                  setQuid(2829843524156542815l);
                  setChecksum("1385165928");
                  setNom("LIB_PEC");
                  setType(3);
                  setBulle("");
                  setTypeSaisie(0);
                  setMasqueSaisie(new WDChaineU("0"));
                  setLibelle("PEC");
                  setNote("", "");
                  setCurseurSouris(0);
                  setEtatInitial(1);
                  setPositionInitiale(453, 26);
                  setTailleInitiale(30, 19);
                  setPlan(0);
                  setCadrageHorizontal(1);
                  setCadrageVertical(0);
                  setTailleMin(0, 0);
                  setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
                  setVisibleInitial(true);
                  setAltitude(5);
                  setAncrageInitial(4, 1000, 1000, 1000, 1000, 0, false);
                  setEllipse(0);
                  setTauxParallaxe(0, 0, false);
                  setPresenceLibelle(true);
                  setStyleLibelle(2236962, 15790320, creerPolice_GEN("Roboto", -7.0F, 2, 0, 1.0F, 0.0F), 3, 0, 2236962, 0);
                  setCadreExterieur(WDCadreFactory.creerCadre_GEN(2, 14803425, 6381921, 15790320, 2.0, 2.0, 1, 1, null), 0, 0, 0, 0);
                  setParamAnimationChamp(42, 1, 200);
                  setMiseABlancSiZero(true);
                  setOpacite(100);
                  activerEcoute();
                  terminerInitialisation();
             }
             
             @Override
             public void activerEcoute()
             {
             }
        }

        /**
         * All attributes and row controls are built when the zone is constructed, but each is
         * configured only in initialiserSousObjets, once the fields below exist.
         */
        public GWDATT_EvenementID mWD_ATT_EvenementID = new GWDATT_EvenementID();
        public GWDATT_Evenement mWD_ATT_Evenement = new GWDATT_Evenement();
        public GWDATT_Delai mWD_ATT_Delai = new GWDATT_Delai();
        public GWDATT_PEC mWD_ATT_PEC = new GWDATT_PEC();
        public GWDLIB_Objet mWD_LIB_Objet = new GWDLIB_Objet();
        public GWDLIB_Evenement mWD_LIB_Evenement = new GWDLIB_Evenement();
        public GWDLIB_Delai mWD_LIB_Delai = new GWDLIB_Delai();
        public GWDLIB_Date mWD_LIB_Date = new GWDLIB_Date();
        public GWDLIB_PEC mWD_LIB_PEC = new GWDLIB_PEC();
         public GWDZR_MainCourante()
         {
         }
         
         /**
          * Sets up the zone itself; then activerEcoute registers its listeners,
          * initialiserSousObjets adds the attributes and row controls, and terminerInitialisation
          * closes the setup in that order.
          */
         @Override
         public void initialiserObjet()
         {
              super.initialiserObjet();
              setFenetreInterne(GWDFIFI_HOT_MainCourante.this.getWDFenetreInterneThis());
              // The row template is 489 by 49, the same width and height passed to
              // setParamAffichage below, so each row fits the zone's full 489 width.
              setRectCompPrincipal(0, 0, 489, 49);
              setQuid(2829841041556274215l);
              setChecksum("1276006150");
              setNom("ZR_MainCourante");
              setType(30);
              setBulle("");
              setLibelle("Zone r\u00e9p\u00e9t\u00e9e");
              setMenuContextuelSysteme();
              setNote("", "");
              setCurseurSouris(0);
              setNavigable(true);
              setEtatInitial(0);
              setPositionInitiale(0, 30);
              setTailleInitiale(489, 473);
              setValeurInitiale("");
              setPlan(0);
              // Names "req_hotevenement" as the data source, with "dateouverture" and
              // "evenementid" as the items passed for filling the rows.
              setSourceRemplissage("req_hotevenement", "dateouverture", "evenementid", false, "", false);
              setTailleMin(0, 0);
              setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
              setVisibleInitial(true);
              setAltitude(2);
              setAncrageInitial(10, 1000, 1000, 1000, 1000, 0, false);
              setNumTab(1);
              setModeAscenseur(1, 1);
              setModeSelection(99);
              setSaisieEnCascade(false);
              setLettreAppel(65535);
              // Rows are left and re-entered through the selection handler, which is why
              // selectionLigne below guards against running before the window is ready.
              setEnregistrementSortieLigne(true);
              setPersistant(false);
              setParamAffichage(0, 0, 1, 489, 49);
              setBtnEnrouleDeroule(true);
              setScrollRapide(false, null);
              setDeplacementParDnd(0);
              // Swipe on a row shows the "FI_HOT_MainCouranteSwipe" internal window;
              // affichageLigne switches this on or off per row through PROP_BALAYAGEACTIF.
              setSwipe(3, "FI_HOT_MainCouranteSwipe", false, false, "FI_HOT_MainCouranteSwipe", false, false);
              // With control recycling on, row controls are reused across rows, so affichageLigne
              // rebuilds every value from the current record and sets the swipe flag in both
              // branches instead of leaving an earlier row's state.
              setRecyclageChamp(true);
              setTauxParallaxe(0, 0, false);
              setPresenceLibelle(false);
              setStyleLibelle(2171169, creerPolice_GEN("Roboto", -8.0F, 2, 0, 1.0F, 0.0F), -1, 0, 8421504);
              setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 13815757, 5394253, -251658240, 2.0, 2.0, 0, 1, null), 0, 0, 0, 0);
              setStyleSeparateurVerticaux(false, -1);
              setStyleSeparateurHorizontaux(3, 14737632);
              setDessinerLigneVide(false);
              setCouleurCellule(-1, -1, 0, -1, -1);
              setImagePlusMoins("D:\\Developpement\\CediActe\\Android\\EHPAD_SSIAD\\Gabarits\\WM\\210 Material Design Green\\Material Design Green_Break_Pict@dpi160.png?E2_4O");
              setParamAnimationChamp(42, 1, 200);
              activerEcoute();
              initialiserSousObjets();
              terminerInitialisation();
         }
         
         /**
          * Attributes are registered before the row controls, and creerAttributAuto runs last so
          * that only the controls without an explicit attribute get one created automatically.
          */
         @Override
         public void initialiserSousObjets()
         {
              super.initialiserSousObjets();
              // Each sub-object must be initialised before it is added, since the add call
              // registers an already configured attribute or control.
              mWD_ATT_EvenementID.initialiserObjet();
              ajouterAttributZR(mWD_ATT_EvenementID);
              mWD_ATT_Evenement.initialiserObjet();
              ajouterAttributZR(mWD_ATT_Evenement);
              mWD_ATT_Delai.initialiserObjet();
              ajouterAttributZR(mWD_ATT_Delai);
              mWD_ATT_PEC.initialiserObjet();
              ajouterAttributZR(mWD_ATT_PEC);
              mWD_LIB_Objet.initialiserObjet();
              ajouterChamp("LIB_Objet", mWD_LIB_Objet);
              mWD_LIB_Evenement.initialiserObjet();
              ajouterChamp("LIB_Evenement", mWD_LIB_Evenement);
              mWD_LIB_Delai.initialiserObjet();
              ajouterChamp("LIB_Delai", mWD_LIB_Delai);
              mWD_LIB_Date.initialiserObjet();
              ajouterChamp("LIB_Date", mWD_LIB_Date);
              mWD_LIB_PEC.initialiserObjet();
              ajouterChamp("LIB_PEC", mWD_LIB_PEC);
              creerAttributAuto();
         }
         
         @Override
         public void activerEcoute()
         {
              // Registers only selection and row-display listeners, which drive selectionLigne and
              // affichageLigne.
              super.activerEcouteurSelection();
              super.activerEcouteurAffichageLigne();
         }
         
         /**
          * Runs for each row as it is displayed, while the query's current record is that row's
          * record. It fills ATT_Evenement, ATT_PEC and ATT_Delai and sets whether the row can be
          * swiped.
          */
         @Override
         public void affichageLigne()
         {
              super.affichageLigne();
              // Local day count, created fresh on each call so no value carries over from one row
              // to the next.
              WDEntier4 vWD_nDelaiJour = new WDEntier4();
              try
              {
                   // Starts the event text from the "libelletype" item, so each display rebuilds
                   // the text from the record rather than appending to what an earlier row left.
                   mWD_ATT_Evenement.setValeur(WDAPIHF.getFichierSansCasseNiAccent("req_hotevenement").getRubriqueSansCasseNiAccent("libelletype"));
                   // Suffix the event label with a letter for its importance level
                   WDObjet vWD_Niveau = WDAPIHF.getFichierSansCasseNiAccent("req_hotevenement").getRubriqueSansCasseNiAccent("niveauimportance");
                   // The level is compared with 0, 1, 2 and 3 in turn. Any other value, including
                   // a negative one or anything above 3, falls to the final branch.
                   if(vWD_Niveau.opEgal(0, 0))
                   {
                        mWD_ATT_Evenement.setValeur(mWD_ATT_Evenement.opPlus(" (N)"));
                   }
                   else if(vWD_Niveau.opEgal(1, 0))
                   {
                        mWD_ATT_Evenement.setValeur(mWD_ATT_Evenement.opPlus(" (A)"));
                   }
                   else if(vWD_Niveau.opEgal(2, 0))
                   {
                        mWD_ATT_Evenement.setValeur(mWD_ATT_Evenement.opPlus(" (I)"));
                   }
                   else if(vWD_Niveau.opEgal(3, 0))
                   {
                        mWD_ATT_Evenement.setValeur(mWD_ATT_Evenement.opPlus(" (U)"));
                   }
                   else
                   {
                        // Fallback suffix for any level outside 0–3; for example a level of 4
                        // gives the label text followed by " (T)".
                        mWD_ATT_Evenement.setValeur(mWD_ATT_Evenement.opPlus(" (T)"));
                   }
                   // True when "datepriseencharge" is not an empty string. Through ATT_PEC this
                   // makes LIB_PEC visible only on rows where that item has a value.
                   mWD_ATT_PEC.setValeur(WDAPIHF.getFichierSansCasseNiAccent("req_hotevenement").getRubriqueSansCasseNiAccent("datepriseencharge").opDiff(""));
                   // Days between the opening date and today, shown as "j+n" or "j-n"
                   vWD_nDelaiJour.setValeur(WDAPIDate_Commun.dateDifference(WDAPIChaine.gauche(WDAPIHF.getFichierSansCasseNiAccent("req_hotevenement").getRubriqueSansCasseNiAccent("dateouverture"), 8), WDAPIDate_Commun.dateSys()));
                   // The delay text is reset to "j" before anything is appended, so a difference
                   // of zero leaves exactly "j".
                   mWD_ATT_Delai.setValeur("j");
                   // Only the sign is chosen here; abs always appends a positive number. For a
                   // difference of -3 the text becomes "j-3", and for 5 it becomes "j+5".
                   if(vWD_nDelaiJour.opInf(0))
                   {
                        // abs removes the sign of the day count, so the explicit "-" is the only
                        // minus sign that appears in the text.
                        mWD_ATT_Delai.setValeur(mWD_ATT_Delai.opPlus(new WDChaineU("-").opPlus(WDAPIMath.abs(vWD_nDelaiJour))));
                   }
                   else if(vWD_nDelaiJour.opSup(0))
                   {
                        mWD_ATT_Delai.setValeur(mWD_ATT_Delai.opPlus(new WDChaineU("+").opPlus(WDAPIMath.abs(vWD_nDelaiJour))));
                   }
                   // Swipe is only enabled on rows opened by the current user
                   if(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("req_hotevenement").getRubriqueSansCasseNiAccent("signatureouverture")).opEgal(WDAPIChaine.sansEspace(GWDPCedi_Acte.getInstance().vWD_gsSignature), 0))
                   {
                        get(this).setProp(EWDPropriete.PROP_BALAYAGEACTIF, true);
                   }
                   else
                   {
                        get(this).setProp(EWDPropriete.PROP_BALAYAGEACTIF, false);
                   }
              }
              catch(WDErreurNonFatale erreur)
              {
                   erreur.catch_GEN();
              }
              catch(WDException erreur)
              {
                   erreur.catch_GEN();
              }
         }
         
         /**
          * At zone init, the query parameters are set with true, which skips the selection
          * clearing, query run and redisplay done by the false path.
          */
         @Override
         public void init()
         {
              super.init();
              try
              {
                   // Passes true to fWD_afficheMainCourante, so only the parameter and filter
                   // setup runs at this point.
                   fWD_afficheMainCourante(new WDBooleen(true));
              }
              catch(WDErreurNonFatale erreur)
              {
                   erreur.catch_GEN();
              }
              catch(WDException erreur)
              {
                   erreur.catch_GEN();
              }
         }
         
         /**
          * Opens the edit window for the selected row, passing that row's ATT_EvenementID as its
          * only parameter.
          */
         @Override
         public void selectionLigne()
         {
              super.selectionLigne();
              try
              {
                   // fenInitialisee is false while the window is still being initialised, so a
                   // selection made during startup does not open the edit window.
                   if(WDAPIFenetre_Commun.fenInitialisee().getBoolean())
                   {
                        WDAPIFenetre_Commun.ouvreFille(GWDPCedi_Acte.getInstance().mWD_FEN_HOT_MainCouranteEdit, new WDObjet[] { mWD_ATT_EvenementID });
                   }
              }
              catch(WDErreurNonFatale erreur)
              {
                   erreur.catch_GEN();
              }
              catch(WDException erreur)
              {
                   erreur.catch_GEN();
              }
         }
    }

    /**
     * Assigned in creerChamps and configured in initialiserObjet; they are null before creerChamps
     * runs.
     */
    public GWDLIB_Titre_de_fenetre mWD_LIB_Titre_de_fenetre;
    public GWDZR_MainCourante mWD_ZR_MainCourante;
    public GWDBTN_FLOTTANT mWD_BTN_FLOTTANT;
    
    public GWDFIFI_HOT_MainCourante() 
    {
        super();
    }
    
    /**
     * Only constructs the controls. Each inner class's initialiserObjet reads the enclosing
     * window, so configuration is left to initialiserObjet below.
     */
    @Override
    protected void creerChamps()
    {
        mWD_LIB_Titre_de_fenetre = new GWDLIB_Titre_de_fenetre();
        mWD_ZR_MainCourante = new GWDZR_MainCourante();
        mWD_BTN_FLOTTANT = new GWDBTN_FLOTTANT();
    }

    @Override
    public void initialiserObjet()
    {
        // Configures the window, registers its listeners, then initialises and adds the title, the
        // zone and the button in that order before finishing the setup.
        super.initialiserObjet();
        setQuid(2829429826119306217l);
        setChecksum("-1107235752");
        setNom("FI_HOT_MainCourante");
        setMenuContextuelSysteme();
        setNote("", "");
        setTailleInitiale(490, 504);
        setTailleMin(0, 0);
        setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
        setCouleurFond(-1);
        activerEcoute();
        // Each control is initialised before ajouter registers it under its name, so lookups by
        // that name find a configured control.
        mWD_LIB_Titre_de_fenetre.initialiserObjet();
        ajouter("LIB_Titre_de_fen\u00eatre", mWD_LIB_Titre_de_fenetre);
        mWD_ZR_MainCourante.initialiserObjet();
        ajouter("ZR_MainCourante", mWD_ZR_MainCourante);
        mWD_BTN_FLOTTANT.initialiserObjet();
        ajouter("BTN_FLOTTANT", mWD_BTN_FLOTTANT);
        terminerInitialisation();
    }

    @Override
    public void activerEcoute()
    {
    }

    /**
     * The window belongs to the project singleton; both getEnsemble and getProjet return the same
     * GWDPCedi_Acte instance.
     */
    @Override
    public IWDEnsembleElement getEnsemble()
    {
        return GWDPCedi_Acte.getInstance();
    }

    @Override
    public WDProjet getProjet()
    {
        return GWDPCedi_Acte.getInstance();
    }

    /**
     * Passes the caller's local objects to the base class with both extra counts set to zero.
     */
    @Override
    public void declarerGlobale(WDObjet [] poObjetLocal)
    {
        super.declarerGlobale(poObjetLocal,0,0);
    }
    
    @Override
    public boolean isUniteAffichageLogique()
    {
        return false;
    }

    /**
     * The HF context mode is a fixed constant, so every call returns 1.
     */
    @Override
    public int getModeContexteHF()
    {
        return 1;
    }
    /**
     * Window init: the base init runs first, then the project-wide inactivity check from
     * GWDCPTools, with any error routed to catch_GEN.
     */
    @Override
    public void init()
    {
        super.init();
        try
        {
        	GWDCPTools.fWD_controleInactiviteGlobale();
        }
        catch(WDErreurNonFatale erreur)
        {
             erreur.catch_GEN();
        }
        catch(WDException erreur)
        {
             erreur.catch_GEN();
        }
    }
    /**
     * Parameterless overload that passes false, so callers using it get the full refresh: clear
     * the selection, rerun the query and redisplay.
     */
    public void fWD_afficheMainCourante()
    {
        fWD_afficheMainCourante(new WDBooleen(false));
    }
    /**
     * Sets the query parameters for the current entity, user and group, and the user's unit
     * filters. The query is rerun and the zone redisplayed only when pParamInit is false.
     */
    public void fWD_afficheMainCourante(WDObjet pParamInit)
    {
        // Opens a local execution frame named after the procedure. The finally block always closes
        // it, including when an error is caught.
        initExecProcLocale("AfficheMainCourante");
        try
        {
             // Normalises the incoming value as the procedure's first parameter before getBoolean
             // is read from it below.
             pParamInit = WDParametre.traiterParametre(pParamInit, 1, false, 1);
             try
             {
                  // These three parameters are set on every call from the project globals, so a
                  // refresh always reflects the current entity, user and group.
                  WDAPIHF.getFichierSansCasseNiAccent("req_hotevenement").getRubriqueSansCasseNiAccent("pentitejuridiqueid").setValeur(GWDPCedi_Acte.getInstance().vWD_gnEntiteJuridiqueID);
                  WDAPIHF.getFichierSansCasseNiAccent("req_hotevenement").getRubriqueSansCasseNiAccent("putilisateurid").setValeur(GWDPCedi_Acte.getInstance().vWD_gnUtlisateurID);
                  WDAPIHF.getFichierSansCasseNiAccent("req_hotevenement").getRubriqueSansCasseNiAccent("pgroupeutilisateurid").setValeur(GWDPCedi_Acte.getInstance().vWD_gnGroupeUtilisateurID);
                  // Apply the user's care unit / functional unit filters when they are set
                  if(WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("parametreutilisateur"), WDAPIHF.getRubriqueSansCasseNiAccent("utilisateurid"), GWDPCedi_Acte.getInstance().vWD_gnUtlisateurID).getBoolean())
                  {
                       // Only a filter value above zero is passed to the query. Zero or a negative
                       // value clears the parameter to NULL instead.
                       if(WDAPIHF.getFichierSansCasseNiAccent("parametreutilisateur").getRubriqueSansCasseNiAccent("filtreunitesoins").opSup(0))
                       {
                            WDAPIHF.getFichierSansCasseNiAccent("req_hotevenement").getRubriqueSansCasseNiAccent("punitesoinsid").setValeur(WDAPIHF.getFichierSansCasseNiAccent("parametreutilisateur").getRubriqueSansCasseNiAccent("filtreunitesoins"));
                       }
                       else
                       {
                            // Clearing to NULL is needed because the query item keeps its value
                            // between calls; without it, a filter from an earlier call would stay
                            // applied.
                            WDAPIHF.getFichierSansCasseNiAccent("req_hotevenement").getRubriqueSansCasseNiAccent("punitesoinsid").setValeur(WDObjet.NULL);
                       }
                       if(WDAPIHF.getFichierSansCasseNiAccent("parametreutilisateur").getRubriqueSansCasseNiAccent("filtreunitefonctionnelle").opSup(0))
                       {
                            WDAPIHF.getFichierSansCasseNiAccent("req_hotevenement").getRubriqueSansCasseNiAccent("punitefonctionnelleid").setValeur(WDAPIHF.getFichierSansCasseNiAccent("parametreutilisateur").getRubriqueSansCasseNiAccent("filtreunitefonctionnelle"));
                       }
                       else
                       {
                            WDAPIHF.getFichierSansCasseNiAccent("req_hotevenement").getRubriqueSansCasseNiAccent("punitefonctionnelleid").setValeur(WDObjet.NULL);
                       }
                  }
                  else
                  {
                       // When the user has no "parametreutilisateur" record, both unit parameters
                       // are cleared, with the same effect as two filters set to zero.
                       WDAPIHF.getFichierSansCasseNiAccent("req_hotevenement").getRubriqueSansCasseNiAccent("punitesoinsid").setValeur(WDObjet.NULL);
                       WDAPIHF.getFichierSansCasseNiAccent("req_hotevenement").getRubriqueSansCasseNiAccent("punitefonctionnelleid").setValeur(WDObjet.NULL);
                  }
                  // True at zone init and false for a normal refresh, so the query is rerun only
                  // on the refresh path.
                  if(!pParamInit.getBoolean())
                  {
                       // The selection is cleared before the query is rerun, so no row stays
                       // selected while the rows are replaced.
                       WDAPIZoneRepetee.zoneRepeteeSelectMoins(mWD_ZR_MainCourante);
                       WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("req_hotevenement"));
                       // Redisplays the zone after the query has run, so the rows match the new
                       // result.
                       WDAPIZoneRepetee.zoneRepeteeAffiche(mWD_ZR_MainCourante);
                  }
                  // Runs the same inactivity check as window init after every parameter update, on
                  // both the init path and the refresh path.
                  GWDCPTools.fWD_controleInactiviteGlobale();
             }
             catch(WDErreurNonFatale erreur)
             {
                  erreur.catch_GEN();
             }
             catch(WDException erreur)
             {
                  erreur.catch_GEN();
             }
        }
        finally
        {
             // Always runs, so the local execution frame opened above is closed even when an error
             // was caught inside.
             finExecProcLocale();
        }
    }
    /**
     * Opens the edit window for the row at index pParamInit, passing that row's ATT_EvenementID.
     */
    public void fWD_editUneLigne(WDObjet pParamInit)
    {
        initExecProcLocale("EditUneLigne");
        try
        {
             // Normalises the value as this procedure's first parameter; the same value then
             // serves as a row index into ATT_EvenementID.
             pParamInit = WDParametre.traiterParametre(pParamInit, 1, false, 8);
             try
             {
                  // get(pParamInit) reads the attribute for that specific row rather than the
                  // current one, so this works without changing the zone's selection.
                  WDAPIFenetre_Commun.ouvreFille(GWDPCedi_Acte.getInstance().mWD_FEN_HOT_MainCouranteEdit, new WDObjet[] { mWD_ZR_MainCourante.mWD_ATT_EvenementID.get(pParamInit) });
             }
             catch(WDErreurNonFatale erreur)
             {
                  erreur.catch_GEN();
             }
             catch(WDException erreur)
             {
                  erreur.catch_GEN();
             }
        }
        finally
        {
             finExecProcLocale();
        }
    }
    /**
     * Deletes the event shown at row index pParamInit: it reads the "hotevenement" record, checks
     * the signature, asks for confirmation, then writes the deletion and removes the row from the
     * zone.
     */
    public void fWD_supprimeUneLigne(WDObjet pParamInit)
    {
        initExecProcLocale("SupprimeUneLigne");
        try
        {
             pParamInit = WDParametre.traiterParametre(pParamInit, 1, false, 8);
             try
             {
                  // Positions "hotevenement" on the record whose "evenementid" equals the given
                  // row's ATT_EvenementID. The checks and writes below all act on this current
                  // record.
                  WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("hotevenement"), WDAPIHF.getRubriqueSansCasseNiAccent("evenementid"), mWD_ZR_MainCourante.mWD_ATT_EvenementID.get(pParamInit));
                  // The stored signature is compared with spaces removed from it, so padding in
                  // the stored value alone does not make the signatures differ.
                  if(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("hotevenement").getRubriqueSansCasseNiAccent("signatureouverture")).opDiff(GWDPCedi_Acte.getInstance().vWD_gsSignature))
                  {
                       // Tells the user that only the author of the entry can delete it.
                       WDAPIDialogue.info("Suppression impossible : vous n\u2019\u00eates pas le r\u00e9dacteur de cette main courante.");
                       WDAPIDivers_Commun.donneFocusEtRetourUtilisateur();
                  }
                  // titreSuivant sets the title of the next dialog, so the confirmation below is
                  // shown under "Suppression".
                  WDAPIFenetre_Commun.titreSuivant("Suppression");
                  // ouiNon returns 1 when the user answers yes, so both the database change and
                  // the row removal happen only on that answer.
                  if(WDAPIDialogue.ouiNon("Voulez-vous vraiment supprimer cet \u00e9l\u00e9ment ?").opEgal(1, 0))
                  {
                       // Hard delete when an add date is set, otherwise mark the record as deleted
                       if(WDAPIHF.getFichierSansCasseNiAccent("hotevenement").getRubriqueSansCasseNiAccent("dateajout").opDiff("00000000000000000"))
                       {
                            WDAPIHF.hSupprime(WDAPIHF.getFichierSansCasseNiAccent("hotevenement"));
                       }
                       else
                       {
                            // Soft delete: the record is kept, "datesuppression" is set to the
                            // current date and time, and hModifie writes the change back.
                            WDAPIHF.getFichierSansCasseNiAccent("hotevenement").getRubriqueSansCasseNiAccent("datesuppression").setValeur(WDAPIDate_Commun.dateHeureSys());
                            WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("hotevenement"));
                       }
                       // The row is removed from the zone in both branches, using the same index,
                       // so the list changes without the query being rerun.
                       WDAPIZoneRepetee.zoneRepeteeSupprime(mWD_ZR_MainCourante, pParamInit.getInt());
                  }
             }
             catch(WDErreurNonFatale erreur)
             {
                  erreur.catch_GEN();
             }
             catch(WDException erreur)
             {
                  erreur.catch_GEN();
             }
        }
        finally
        {
             // Always closes the local execution frame opened by initExecProcLocale, whether or
             // not an error was caught above.
             finExecProcLocale();
        }
    }
}
