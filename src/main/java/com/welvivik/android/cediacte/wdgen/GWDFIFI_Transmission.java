/*
 * Lists the care transmissions of the current stay in a looper and lets the user add, open, or
 * delete them. When the window's globals are declared, it restores the saved switch state and
 * calls fWD_afficheTransmission. That procedure runs a query filtered by the global stay ID and
 * fills one row per record. The switch can hide records dated before the user's previous
 * connection, and every change of it is saved and refills the list. Each displayed row enables
 * swipe only for entries signed by the current user and created less than a day ago. The swipe,
 * edit and floating-button paths end in fWD_supprimeUneLigne or the edit window, both keyed by the
 * row's ATT_ID.
 */
package com.welvivik.android.cediacte.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDate_Commun;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIDivers_Commun;
import fr.pcsoft.wdjava.api.WDAPIFenetre_Commun;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIPersist;
import fr.pcsoft.wdjava.api.WDAPIRtf;
import fr.pcsoft.wdjava.api.WDAPIZoneRepetee;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.hf.WDParcoursFichier;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDuree;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne;
import fr.pcsoft.wdjava.ui.champs.groupeoptions.WDCaseACocherNatif;
import fr.pcsoft.wdjava.ui.champs.groupeoptions.WDInterrupteur;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;
import fr.pcsoft.wdjava.ui.style.shadow.WDShadowFactory;

public class GWDFIFI_Transmission extends WDFenetreInterne
{
 /**
  * Looper that shows one row per transmission. fWD_supprimeUneLigne and fWD_editUneLigne read its
  * ATT_ID attribute by row number.
  */
 public GWDFIFI_Transmission.GWDZR_Transmission mWD_ZR_Transmission;
 public GWDBTN_FLOTTANT mWD_BTN_FLOTTANT;
 public GWDLIB_RienAAfficher mWD_LIB_RienAAfficher;
 /**
  * On/off filter. Its value is persisted under "FiltreTransDerCon" and read by
  * fWD_afficheTransmission on every refill.
  */
 public GWDINT_Interrupteur1 mWD_INT_Interrupteur1;
 public GWDLIB_SansNom1 mWD_LIB_SansNom1;
 /**
  * Looper whose rows are described by seven attributes and six per-row fields. The constructor
  * only allocates the children. initialiserObjet configures the looper, and initialiserSousObjets
  * then registers every child, so the fields exist before they are configured.
  */
 class GWDZR_Transmission extends WDZoneRepetee
 {
  public GWDZR_Transmission.GWDATT_ID mWD_ATT_ID;
  public GWDZR_Transmission.GWDATT_ImportanceVisible mWD_ATT_ImportanceVisible;
  public GWDZR_Transmission.GWDATT_Info mWD_ATT_Info;
  public GWDZR_Transmission.GWDATT_Signature mWD_ATT_Signature;
  public GWDZR_Transmission.GWDATT_Date mWD_ATT_Date;
  public GWDZR_Transmission.GWDATT_DateCreation mWD_ATT_DateCreation;
  public GWDZR_Transmission.GWDATT_Categorie mWD_ATT_Categorie;
  public GWDLIB_Date mWD_LIB_Date;
  public GWDLIB_Categorie mWD_LIB_Categorie;
  public GWDLIB_NoteImportante mWD_LIB_NoteImportante;
  public GWDLIB_Signature mWD_LIB_Signature;
  public GWDLIB_Information mWD_LIB_Information;
  public GWDIMG_SansNom1 mWD_IMG_SansNom1;
  /**
   * Creates every attribute and field up front, because initialiserSousObjets and the attributes'
   * setChampAssocie calls refer to them by field.
   */
  GWDZR_Transmission()
  {
   super();

   mWD_ATT_ID                  = new GWDATT_ID                 ();
   mWD_ATT_ImportanceVisible   = new GWDATT_ImportanceVisible  ();
   mWD_ATT_Info                = new GWDATT_Info               ();
   mWD_ATT_Signature           = new GWDATT_Signature          ();
   mWD_ATT_Date                = new GWDATT_Date               ();
   mWD_ATT_DateCreation        = new GWDATT_DateCreation       ();
   mWD_ATT_Categorie           = new GWDATT_Categorie          ();
   mWD_LIB_Date                = new GWDLIB_Date               ();
   mWD_LIB_Categorie           = new GWDLIB_Categorie          ();
   mWD_LIB_NoteImportante      = new GWDLIB_NoteImportante     ();
   mWD_LIB_Signature           = new GWDLIB_Signature          ();
   mWD_LIB_Information         = new GWDLIB_Information        ();
   mWD_IMG_SansNom1            = new GWDIMG_SansNom1           ();
  }

  @Override
  public void activerEcoute()
  {
   // Registers the row-display listener so the runtime calls affichageLigne for each row it draws.
   // Without it, swipe would keep its initial state on every row.
   super.activerEcouteurAffichageLigne();
  }

  @Override
  public void affichageLigne()
  {
   super.affichageLigne();
   WDAppelContexte.getContexte().activerGestionAutoException(0, null);
   // Holds the elapsed time of the row. Its day part, and not the total hours, is what the test
   // below compares with zero.
   WDDuree tds = new WDDuree();

   try
   {
    // Turns the time elapsed from the row's creation to now into a duration so its day count can
    // be tested. For example, 20 hours gives 0 days, so swipe stays on; 30 hours gives 1 day,
    // which is above 0, and turns it off.
    tds.setValeur(WDAPIDate_Commun.chaineVersDuree(WDAPIDate_Commun.dateHeureDifference(mWD_ATT_DateCreation,WDAPIDate_Commun.dateHeureSys()).getString(),new WDEntier4(1)));
    // Trims spaces from the row's signature before comparing it with the global signature, so
    // padding in the stored value does not turn off swipe on the user's own entries.
    boolean signatureDifferente = WDAPIChaine.sansEspace(mWD_ATT_Signature).opDiff(GWDPCedi_Acte.getInstance().vWD_gsSignature);

    // Swipe is only allowed on the user's own transmissions entered less than a day ago
    if (tds.getProp(EWDPropriete.PROP_JOUR).opSup(0) | signatureDifferente)
    {
     get(this).setProp(EWDPropriete.PROP_BALAYAGEACTIF, false);
    }
    else
    {
     get(this).setProp(EWDPropriete.PROP_BALAYAGEACTIF, true);
    }
   }
   catch(WDException e)
   {
    // If the date conversion or comparison raises an error that catch_GEN reports as handled,
    // swipe is turned off. A row whose age cannot be computed therefore cannot be swiped.
    if (e.catch_GEN())
    {
     get(this).setProp(EWDPropriete.PROP_BALAYAGEACTIF, false);
    }
   }
   catch(WDErreurNonFatale e)
   {
    e.catch_GEN();
   }
  }

  /**
   * Configures the looper, then enables its listener, then registers the sub-objects, and only
   * then calls terminerInitialisation. That last call closes the setup, so every setting must come
   * before it.
   */
  @Override
  public void initialiserObjet()
  {
   super.initialiserObjet();
   super.setFenetreInterne(GWDFIFI_Transmission.this.getWDFenetreInterneThis());
   super.setRectCompPrincipal(0,0,604,78);
   super.setQuid(2481074698626705558L);
   super.setChecksum("726231633");
   super.setNom("ZR_Transmission");
   super.setType(30);
   super.setBulle("");
   super.setLibelle("Zone r\u00e9p\u00e9t\u00e9e");
   super.setMenuContextuelSysteme();
   super.setNote("", "");
   super.setCurseurSouris(0);
   super.setNavigable(true);
   super.setEtatInitial(0);
   // The looper starts at y 37, just below the switch, which sits at y 4 with a height of 33 (4 +
   // 33 = 37).
   super.setPositionInitiale(0,37);
   super.setTailleInitiale(604,478);
   super.setValeurInitiale("");
   super.setPlan(0);
   super.setTailleMin(0,0);
   super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
   super.setVisibleInitial(true);
   super.setAltitude(1);
   super.setAncrageInitial(10,1000,1000,1000,1000,0,false);
   super.setNumTab(1);
   super.setModeAscenseur(1,1);
   super.setModeSelection(99);
   super.setSaisieEnCascade(false);
   super.setLettreAppel(65535);
   super.setEnregistrementSortieLigne(false);
   super.setPersistant(false);
   super.setParamAffichage(0,0,1,604,78);
   super.setBtnEnrouleDeroule(true);
   super.setScrollRapide(false,null);
   super.setDeplacementParDnd(0);
   // Both swipe directions refer to the same name, "FI_TransmissionSwipe".
   super.setSwipe(3,"FI_TransmissionSwipe",false,false,"FI_TransmissionSwipe",false,false);
   super.setRecyclageChamp(true);
   super.setTauxParallaxe(0,0, false);
   super.setPresenceLibelle(false);
   // The -8f size passed to creerPolice_GEN recurs on most fields here. It is kept as it stands.
   super.setStyleLibelle(0x212121,creerPolice_GEN("Roboto",-8f,2,0,1f,0f),0xFFFFFFFF,0,0x808080);
   super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,0xD2CFCD,0x524F4D,0xF1000000,2d,2d,0,1, null),0,0,0,0);
   super.setStyleSeparateurVerticaux(false,0xFFFFFFFF);
   super.setStyleSeparateurHorizontaux(3,0xE0E0E0);
   super.setDessinerLigneVide(false);
   super.setCouleurCellule(0xFFFFFFFF,0xFFFFFFFF,0,0xFFFFFFFF,0xFFFFFFFF);
   super.setImagePlusMoins("D:\\Developpement\\CediActe\\Android\\EHPAD_SSIAD\\Gabarits\\WM\\210 Material Design Green\\Material Design Green_Break_Pict@dpi160.png?E2_4O");
   super.setParamAnimationChamp(42,1,200);

   activerEcoute();

   // Registers attributes and fields after the looper's own settings, so the attributes attach to
   // a fully configured looper.
   initialiserSousObjets();

   super.terminerInitialisation();
  }

  /**
   * Adds the seven attributes in a fixed order: ID, ImportanceVisible, Info, Signature, Date,
   * DateCreation, Categorie. The values passed by zoneRepeteeAjouteLigne in
   * fWD_afficheTransmission follow the same order, so both lists must be changed together. The
   * fields are then added under the names used to look them up.
   */
  @Override
  public void initialiserSousObjets()
  {
   super.initialiserSousObjets();

   // Each attribute is initialised before ajouterAttributZR, so its name and bindings are set when
   // the looper takes it.
   mWD_ATT_ID.initialiserObjet();
   super.ajouterAttributZR(mWD_ATT_ID);
   mWD_ATT_ImportanceVisible.initialiserObjet();
   super.ajouterAttributZR(mWD_ATT_ImportanceVisible);
   mWD_ATT_Info.initialiserObjet();
   super.ajouterAttributZR(mWD_ATT_Info);
   mWD_ATT_Signature.initialiserObjet();
   super.ajouterAttributZR(mWD_ATT_Signature);
   mWD_ATT_Date.initialiserObjet();
   super.ajouterAttributZR(mWD_ATT_Date);
   mWD_ATT_DateCreation.initialiserObjet();
   super.ajouterAttributZR(mWD_ATT_DateCreation);
   mWD_ATT_Categorie.initialiserObjet();
   super.ajouterAttributZR(mWD_ATT_Categorie);
   mWD_LIB_Date.initialiserObjet();
   super.ajouterChamp("LIB_Date",mWD_LIB_Date);
   mWD_LIB_Categorie.initialiserObjet();
   super.ajouterChamp("LIB_Categorie",mWD_LIB_Categorie);
   mWD_LIB_NoteImportante.initialiserObjet();
   super.ajouterChamp("LIB_NoteImportante",mWD_LIB_NoteImportante);
   mWD_LIB_Signature.initialiserObjet();
   super.ajouterChamp("LIB_Signature",mWD_LIB_Signature);
   mWD_LIB_Information.initialiserObjet();
   super.ajouterChamp("LIB_Information",mWD_LIB_Information);
   mWD_IMG_SansNom1.initialiserObjet();
   super.ajouterChamp("IMG_SansNom1",mWD_IMG_SansNom1);

   creerAttributAuto();
  }
  /**
   * Attribute with no linked field. It only stores the transmission ID for each row, which
   * fWD_supprimeUneLigne and fWD_editUneLigne read with get(row number).
   */
  class GWDATT_ID extends WDAttributZR
  {
   GWDATT_ID()
   {
    super();
   }
   @Override
   public void initialiserObjet()
   {
    super.initialiserObjet();

    super.setNom("ATT_ID");
    super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);

    // Each attribute repeats the looper's activerEcoute call, which re-registers the same
    // row-display listener.
    GWDZR_Transmission.this.activerEcoute();

    super.terminerInitialisation();
   }
  }
  /**
   * Boolean attribute bound to the PROP_VISIBLE property of LIB_NoteImportante. Each row's
   * importance value therefore shows or hides that row's thin bar, instead of writing text.
   */
  class GWDATT_ImportanceVisible extends WDAttributZR
  {
   GWDATT_ImportanceVisible()
   {
    super();
   }

   @Override
   public void initialiserObjet()
   {
    super.initialiserObjet();

    super.setNom("ATT_ImportanceVisible");
    // The file binding names the degreurgence item, but rows are filled from the computed boolean
    // that fWD_afficheTransmission passes in second position.
    super.setLiaisonFichier("req_transmissionbysejourid", "degreurgence");
    super.setChampAssocie(mWD_LIB_NoteImportante);
    super.setProprieteAssocie(EWDPropriete.PROP_VISIBLE);

    GWDZR_Transmission.this.activerEcoute();

    super.terminerInitialisation();
   }
  }
  /**
   * Carries the plain text made by htmlVersTexte into LIB_Information. The image click reads it
   * again for the detail dialog.
   */
  class GWDATT_Info extends WDAttributZR
  {
   GWDATT_Info()
   {
    super();
   }

   @Override
   public void initialiserObjet()
   {
    super.initialiserObjet();

    super.setNom("ATT_Info");
    super.setChampAssocie(mWD_LIB_Information);
    super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);

    GWDZR_Transmission.this.activerEcoute();

    super.terminerInitialisation();
   }
  }
  /**
   * Holds the row's signature. It is shown in LIB_Signature, compared in affichageLigne, and used
   * as the dialog title on image click.
   */
  class GWDATT_Signature extends WDAttributZR
  {
   GWDATT_Signature()
   {
    super();
   }

   @Override
   public void initialiserObjet()
   {
    super.initialiserObjet();

    super.setNom("ATT_Signature");
    super.setChampAssocie(mWD_LIB_Signature);
    super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);

    GWDZR_Transmission.this.activerEcoute();

    super.terminerInitialisation();
   }
  }
  /**
   * Date of the transmission, shown through LIB_Date. It is the same value that the switch filter
   * compares with the user's previous connection.
   */
  class GWDATT_Date extends WDAttributZR
  {
   GWDATT_Date()
   {
    super();
   }

   @Override
   public void initialiserObjet()
   {
    super.initialiserObjet();

    super.setNom("ATT_Date");
    super.setLiaisonFichier("req_transmissionbysejourid", "date");
    super.setChampAssocie(mWD_LIB_Date);
    super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);

    GWDZR_Transmission.this.activerEcoute();

    super.terminerInitialisation();
   }
  }
  /**
   * Creation timestamp with no linked field. affichageLigne reads it only to work out the row's
   * age in days.
   */
  class GWDATT_DateCreation extends WDAttributZR
  {
   GWDATT_DateCreation()
   {
    super();
   }

   @Override
   public void initialiserObjet()
   {
    super.initialiserObjet();

    super.setNom("ATT_DateCreation");
    super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);

    GWDZR_Transmission.this.activerEcoute();

    super.terminerInitialisation();
   }
  }
  /**
   * Category label from transmissioncategorielibelle, shown in LIB_Categorie at the top right of
   * the row.
   */
  class GWDATT_Categorie extends WDAttributZR
  {
   GWDATT_Categorie()
   {
    super();
   }

   @Override
   public void initialiserObjet()
   {
    super.initialiserObjet();

    super.setNom("ATT_Categorie");
    super.setChampAssocie(mWD_LIB_Categorie);
    super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);

    GWDZR_Transmission.this.activerEcoute();

    super.terminerInitialisation();
   }
  }
  /**
   * Per-row date label. It takes the value in the stored format given below and renders it through
   * the display mask.
   */
  class GWDLIB_Date extends WDLibelle
  {
   GWDLIB_Date()
   {
    super();
   }

   /**
    * Left empty: this label handles no events.
    */
   @Override
   public void activerEcoute()
   {
   }
   @Override
   public void initialiserObjet()
   {
    super.initialiserObjet();
    super.setFenetreInterne(GWDFIFI_Transmission.this.getWDFenetreInterneThis());

    super.setQuid(2481076618486512495L);
    super.setChecksum("735645393");
    super.setNom("LIB_Date");
    super.setType(3);
    super.setBulle("");
    super.setTypeSaisie(2);
    // Values are kept in this compact format and shown through the mask on the next line, so the
    // bound date keeps its full precision.
    super.setFormatMemorise("AAAAMMJJHHmmSS");
    super.setMasqueSaisie(new WDChaineU("JJJ JJ MMM AAAA \u00e0 HH:mm"));
    super.setLibelle("20131029110911880");
    super.setNote("", "");
    super.setCurseurSouris(0);
    super.setEtatInitial(0);
    super.setPositionInitiale(16,19);
    super.setTailleInitiale(194,12);
    super.setPlan(0);
    super.setCadrageHorizontal(0);
    super.setCadrageVertical(0);
    super.setLiaisonFichier("req_transmissionbysejourid", "date");
    super.setTailleMin(0,0);
    super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
    super.setVisibleInitial(true);
    super.setAltitude(1);
    super.setAncrageInitial(0,1000,1000,1000,1000,0,false);
    super.setEllipse(0);
    super.setTauxParallaxe(0,0, false);
    super.setPresenceLibelle(true);
    super.setStyleLibelle(0x808080,0xFFFFFFFF,creerPolice_GEN("Roboto",-5f,2,0,1f,0f),3,0,0x222222,0);
    super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,0xE1E1E1,0x616161,0xFFFFFFFF,2d,2d,0,1, null),0,0,0,0);
    super.setParamAnimationChamp(42,1,200);
    super.setMiseABlancSiZero(true);
    super.setOpacite(100);

    activerEcoute();

    super.terminerInitialisation();
   }
  }
  /**
   * Category label. The 0x8000 ellipsis setting below also appears on LIB_Information, so long
   * text is cut the same way in both.
   */
  class GWDLIB_Categorie extends WDLibelle
  {
   GWDLIB_Categorie()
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
    super.setFenetreInterne(GWDFIFI_Transmission.this.getWDFenetreInterneThis());

    super.setQuid(2481076747336740803L);
    super.setChecksum("736854851");
    super.setNom("LIB_Categorie");
    super.setType(3);
    super.setBulle("");
    super.setTypeSaisie(0);
    super.setMasqueSaisie(new WDChaineU("0"));
    super.setLibelle("Cat\u00e9gorie");
    super.setNote("", "");
    super.setCurseurSouris(0);
    super.setEtatInitial(0);
    super.setPositionInitiale(315,4);
    super.setTailleInitiale(281,18);
    super.setPlan(0);
    super.setCadrageHorizontal(2);
    super.setCadrageVertical(0);
    super.setTailleMin(0,0);
    super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
    super.setVisibleInitial(true);
    super.setAltitude(2);
    super.setAncrageInitial(12,500,1000,500,1000,0,false);
    super.setEllipse(0x8000);
    super.setTauxParallaxe(0,0, false);
    super.setPresenceLibelle(true);
    super.setStyleLibelle(0x808080,0xFFFFFFFF,creerPolice_GEN("Roboto",-7f,2,1,1f,0f),3,0,0x222222,0);
    super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,0xE1E1E1,0x616161,0xFFFFFFFF,2d,2d,0,1, null),0,0,0,0);
    super.setParamAnimationChamp(42,1,200);
    super.setMiseABlancSiZero(true);
    super.setOpacite(100);

    activerEcoute();

    super.terminerInitialisation();
   }
  }
  /**
   * Thin 2 by 67 bar at the left edge of the row. Its visibility comes from ATT_ImportanceVisible,
   * so it appears only for rows whose urgency degree passes the range test.
   */
  class GWDLIB_NoteImportante extends WDLibelle
  {
   GWDLIB_NoteImportante()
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
    super.setFenetreInterne(GWDFIFI_Transmission.this.getWDFenetreInterneThis());

    super.setQuid(2483671680532102081L);
    super.setChecksum("591923029");
    super.setNom("LIB_NoteImportante");
    super.setType(3);
    super.setBulle("");
    super.setTypeSaisie(0);
    super.setMasqueSaisie(new WDChaineU("0"));
    super.setLibelle("");
    super.setNote("", "");
    super.setCurseurSouris(0);
    super.setEtatInitial(0);
    super.setPositionInitiale(10,6);
    super.setTailleInitiale(2,67);
    super.setPlan(0);
    super.setCadrageHorizontal(0);
    super.setCadrageVertical(0);
    super.setTailleMin(0,0);
    super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
    super.setVisibleInitial(true);
    super.setAltitude(3);
    super.setAncrageInitial(0,1000,1000,1000,1000,0,false);
    super.setEllipse(0);
    super.setTauxParallaxe(0,0, false);
    // No caption is drawn, so the bar shows only through its colours.
    super.setPresenceLibelle(false);
    super.setStyleLibelle(0x222222,0xFF,creerPolice_GEN("Roboto",-8f,2,0,1f,0f),0xFFFFFFFF,0,0x222222,0);
    super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,0xE1E1E1,0x616161,0xFF,2d,2d,0,1, null),0,0,0,0);
    super.setParamAnimationChamp(42,1,200);
    super.setMiseABlancSiZero(true);
    super.setOpacite(100);

    activerEcoute();

    super.terminerInitialisation();
   }
  }
  /**
   * Signature label on the first line of the row. It sits at x 16 and is 291 wide, ending before
   * the category label at x 315.
   */
  class GWDLIB_Signature extends WDLibelle
  {
   GWDLIB_Signature()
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
    super.setFenetreInterne(GWDFIFI_Transmission.this.getWDFenetreInterneThis());

    super.setQuid(2481076395147309358L);
    super.setChecksum("734741596");
    super.setNom("LIB_Signature");
    super.setType(3);
    super.setBulle("");
    super.setTypeSaisie(0);
    super.setMasqueSaisie(new WDChaineU("0"));
    super.setLibelle("TOTO");
    super.setNote("", "");
    super.setCurseurSouris(0);
    super.setEtatInitial(0);
    super.setPositionInitiale(16,4);
    super.setTailleInitiale(291,18);
    super.setPlan(0);
    super.setCadrageHorizontal(0);
    super.setCadrageVertical(0);
    super.setTailleMin(0,0);
    super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
    super.setVisibleInitial(true);
    super.setAltitude(4);
    super.setAncrageInitial(12,500,1000,0,1000,0,false);
    super.setEllipse(0);
    super.setTauxParallaxe(0,0, false);
    super.setPresenceLibelle(true);
    super.setStyleLibelle(0x808080,0xFFFFFFFF,creerPolice_GEN("Roboto",-7f,2,1,1f,0f),3,0,0x222222,0);
    super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,0xE1E1E1,0x616161,0xFFFFFFFF,2d,2d,0,1, null),0,0,0,0);
    super.setParamAnimationChamp(42,1,200);
    super.setMiseABlancSiZero(true);
    super.setOpacite(100);

    activerEcoute();

    super.terminerInitialisation();
   }
  }
  /**
   * Multi-line body text, 579 by 42 at y 30, below the signature and above the bottom of the
   * 78-high row.
   */
  class GWDLIB_Information extends WDLibelle
  {
   GWDLIB_Information()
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
    super.setFenetreInterne(GWDFIFI_Transmission.this.getWDFenetreInterneThis());

    super.setQuid(3144204485949324093L);
    super.setChecksum("1775597031");
    super.setNom("LIB_Information");
    super.setType(3);
    super.setBulle("");
    super.setTypeSaisie(0);
    super.setMasqueSaisie(new WDChaineU("0"));
    super.setLibelle("Info");
    super.setNote("", "");
    super.setCurseurSouris(0);
    super.setEtatInitial(0);
    super.setPositionInitiale(16,30);
    super.setTailleInitiale(579,42);
    super.setPlan(0);
    super.setCadrageHorizontal(0);
    super.setCadrageVertical(0);
    super.setTailleMin(0,0);
    super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
    super.setVisibleInitial(true);
    super.setAltitude(5);
    super.setAncrageInitial(8,1000,1000,1000,1000,0,false);
    super.setEllipse(0x8000);
    super.setTauxParallaxe(0,0, false);
    super.setPresenceLibelle(true);
    super.setStyleLibelle(0x222222,0xFFFFFFFF,creerPolice_GEN("Roboto",-8f,2,0,1f,0f),3,0,0x222222,0);
    super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,0xE1E1E1,0x616161,0xFFFFFFFF,2d,2d,0,1, null),0,0,0,0);
    super.setParamAnimationChamp(42,1,200);
    super.setMiseABlancSiZero(true);
    super.setOpacite(100);

    activerEcoute();

    super.terminerInitialisation();
   }
  }
  /**
   * Clickable image laid over most of the row (468 by 62 at 56,8). Tapping it opens the full text
   * of that row's transmission.
   */
  class GWDIMG_SansNom1 extends WDChampImage
  {
   GWDIMG_SansNom1()
   {
    super();
   }

   @Override
   public void activerEcoute()
   {
    // Only the click listener is enabled, which routes taps to clicSurBoutonGauche.
    super.activerEcouteurClic();
   }
   @Override
   public void initialiserObjet()
   {
    super.initialiserObjet();
    super.setFenetreInterne(GWDFIFI_Transmission.this.getWDFenetreInterneThis());

    super.setQuid(3292503761264293605L);
    super.setChecksum("628955102");
    super.setNom("IMG_SansNom1");
    super.setType(30001);
    super.setBulle("");
    super.setLibelle("");
    super.setMenuContextuelSysteme();
    super.setNote("", "");
    super.setCurseurSouris(0);
    super.setNavigable(false);
    super.setEtatInitial(0);
    super.setPositionInitiale(56,8);
    super.setTailleInitiale(468,62);
    super.setValeurInitiale("");
    super.setPlan(0);
    super.setTailleMin(0,0);
    super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
    super.setVisibleInitial(true);
    super.setAltitude(6);
    super.setAncrageInitial(8,1000,1000,1000,1000,0,false);
    super.setTransparence(1);
    super.setParamImage(6,0,true,100);
    super.setSymetrie(0);
    super.setZoneClicage(true);
    super.setPCodeMultitouch(false);
    super.setChargementEnTacheDeFond(false);
    super.setOrientationExif(false);
    super.setParamAnimation(1,1,false,300,true,false);
    super.setAnimationInitiale(false);
    super.setTauxParallaxe(0,0, false);
    super.setPresenceLibelle(false);
    super.setOpacite(100);
    super.setStyleLibelle(0x222222,creerPolice_GEN("Roboto",-8f,2,0,1f,0f),0xFFFFFFFF,0,0x222222);
    super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,0xFFFFFFFF,0xFFFFFFFF,0xFFFFFFFF,2d,2d,0,1, null),0,0,0,0);
    super.setParamAnimationChamp(42,1,200);

    activerEcoute();

    super.terminerInitialisation();
   }

   /**
    * Shows the clicked row's Info text in an information box titled with the row's signature.
    * Errors are passed to catch_GEN instead of reaching the caller.
    */
   @Override
   public void clicSurBoutonGauche()
   {
    super.clicSurBoutonGauche();

    try
    {
     // Sets the title before the info call, because the title applies to the next dialog that
     // opens.
     WDAPIFenetre_Commun.titreSuivant(mWD_ATT_Signature.getString());
     // ATT_Info already holds text made by htmlVersTexte. It goes through the conversion again
     // before display.
     WDAPIDialogue.info(WDAPIRtf.htmlVersTexte(mWD_ATT_Info.getString()).getString());
    }
    catch(WDErreurNonFatale e)
    {
     e.catch_GEN();
    }
    catch(WDException e)
    {
     e.catch_GEN();
    }
   }
  }
 }
 /**
  * Switch with one option. Its value drives the filter in fWD_afficheTransmission and survives
  * restarts through WDAPIPersist.
  */
 class GWDINT_Interrupteur1 extends WDInterrupteur
 {
  public GWDINT_Interrupteur1.GWDINT_Interrupteur1_Option_0 mWD_INT_Interrupteur1_Option_0;
  GWDINT_Interrupteur1()
  {
   super();

   mWD_INT_Interrupteur1_Option_0 = new GWDINT_Interrupteur1_Option_0();
  }

  @Override
  public void activerEcoute()
  {
   // Listens for changes, so every toggle runs modification and refills the list.
   super.activerEcouteurModification();
  }
  @Override
  public void initialiserObjet()
  {
   super.initialiserObjet();
   super.setFenetreInterne(GWDFIFI_Transmission.this.getWDFenetreInterneThis());
   super.setRectCompPrincipal(0,0,51,33);

   super.setQuid(2856627900556839004L);
   super.setChecksum("-338831052");
   super.setNom("INT_Interrupteur1");
   super.setType(5);
   super.setBulle("");
   super.setLibelle("&Interrupteur");
   super.setMenuContextuelSysteme();
   super.setNote("", "");
   super.setCurseurSouris(0);
   super.setNavigable(true);
   super.setEtatInitial(0);
   super.setPositionInitiale(5,4);
   super.setTailleInitiale(51,33);
   super.setValeurInitiale("0");
   super.setPlan(0);
   super.setTailleMin(0,0);
   super.setTailleMax(0x7FFFFFF,0x7FFFFFF);
   super.setVisibleInitial(true);
   super.setAltitude(4);
   super.setAncrageInitial(0,1000,1000,1000,1000,0,false);
   super.setNumTab(3);
   super.setLettreAppel(65535);
   super.setPersistant(false);
   super.setParamOptions(false,1,true,true,false);
   super.setTauxParallaxe(0,0, false);
   super.setPresenceLibelle(false);
   super.setStyleLibelle(0x212121,creerPolice_GEN("Roboto",-8f,2,0,1f,0f),0xFFFFFFFF,0,0x808080);
   super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,0xF1000000,0xF3000000,0xFFFFFFFF,2d,2d,0,1, null),0,0,0,0);
   super.setCadreInterne(WDCadreFactory.creerCadre_GEN(1,0xFFFFFFFF,0xFFFFFFFF,0xFFFFFFFF,2d,2d,0,1, null));
   super.setParamAnimationChamp(42,1,200);
   super.setImageCoche("D:\\Developpement\\CediActe\\Android\\EHPAD_SSIAD\\Gabarits\\WM\\210 Material Design Green\\Material Design Green_CBox@dpi160.png?E12_8O",1);
   super.setOpacite(100);
   super.setParamSaisieObligatoire(false);
   super.setParamErreurSaisieObligatoire("",true,false,false);
   super.setStyleChampErreurSaisieObligatoire(null,0xFF,0xFF);
   super.setStyleLibelleErreurSaisieObligatoire(0x212121,creerPolice_GEN("Roboto",-8f,2,0,1f,0f));
   super.setStylePictoErreurSaisieObligatoire(8,141);

   activerEcoute();

   // Options are added after the switch's own settings. positionnerOptions then lays out the one
   // option that exists.
   initialiserSousObjets();

   super.terminerInitialisation();
  }
  @Override
  public void initialiserSousObjets()
  {
   super.initialiserSousObjets();

   super.ajouterOption(mWD_INT_Interrupteur1_Option_0);

   positionnerOptions();

  }

  /**
   * Saves the new switch value under the key that declarerGlobale reads, then rebuilds the list
   * with the new filter.
   */
  @Override
  public void modification()
  {
   super.modification();

   try
   {
    // The save comes before the refill, so the stored value still matches what the user chose even
    // if the refill fails.
    WDAPIPersist.sauveParametre("FiltreTransDerCon",getString());

    GWDFIFI_Transmission.this.fWD_afficheTransmission();
   }
   catch(WDErreurNonFatale e)
   {
    e.catch_GEN();
   }
   catch(WDException e)
   {
    e.catch_GEN();
   }
  }
  /**
   * The switch's single option, with no label. The caption is provided by the separate
   * LIB_SansNom1 beside it.
   */
  class GWDINT_Interrupteur1_Option_0 extends WDCaseACocherNatif
  {
   GWDINT_Interrupteur1_Option_0()
   {
    super();
   }
   @Override
   public void initialiserObjet()
   {
    super.initialiserObjet();

    super.setLibelle("");
    super.setHauteurOption(0);
    super.setNom("");
    super.setStyleLibelleOption(0x212121,GWDINT_Interrupteur1.this.creerPolice_GEN("Roboto",-8f,2,0,1f,0f));

    super.terminerInitialisation();
   }
  }
 }
 /**
  * Centred message that is hidden at start. fWD_afficheTransmission shows it only when the query
  * returns no record.
  */
 class GWDLIB_RienAAfficher extends WDLibelle
 {
  GWDLIB_RienAAfficher()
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
   super.setFenetreInterne(GWDFIFI_Transmission.this.getWDFenetreInterneThis());

   super.setQuid(2830618125651766339L);
   super.setChecksum("1233768907");
   super.setNom("LIB_RienAAfficher");
   super.setType(3);
   super.setBulle("");
   super.setTypeSaisie(0);
   super.setMasqueSaisie(new WDChaineU("0"));
   super.setLibelle("Aucune information \u00e0 afficher.\r\nBonne journ\u00e9e.");
   super.setNote("", "");
   super.setCurseurSouris(0);
   super.setEtatInitial(0);
   super.setPositionInitiale(171,191);
   super.setTailleInitiale(260,134);
   super.setPlan(0);
   super.setCadrageHorizontal(1);
   super.setCadrageVertical(1);
   super.setTailleMin(0,0);
   super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
   // Starts hidden so the message does not flash before the first refill decides whether it is
   // needed.
   super.setVisibleInitial(false);
   super.setAltitude(3);
   super.setAncrageInitial(5,1000,1000,500,500,0,false);
   super.setEllipse(0);
   super.setTauxParallaxe(0,0, false);
   super.setPresenceLibelle(true);
   super.setStyleLibelle(0x222222,0xFFFFFF,creerPolice_GEN("Roboto",-8f,2,0,1f,0f),3,0,0x222222,0);
   super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(27,0xE1E1E1,0x616161,0xFFFFFF,2d,2d,1,1, null),0,0,0,0);
   super.setParamAnimationChamp(42,1,200);
   super.setMiseABlancSiZero(true);
   super.setOpacite(100);

   activerEcoute();

   super.terminerInitialisation();
  }
 }
 /**
  * Round "+" button anchored near the bottom-right corner. At 530,447 with a size of 54 it ends at
  * 584,501, inside the 603 by 517 window.
  */
 class GWDBTN_FLOTTANT extends WDBouton
 {
  GWDBTN_FLOTTANT()
  {
   super();
  }

  @Override
  public void activerEcoute()
  {
   super.activerEcouteurClic();
  }
  @Override
  public void initialiserObjet()
  {
   super.initialiserObjet();
   super.setFenetreInterne(GWDFIFI_Transmission.this.getWDFenetreInterneThis());

   super.setQuid(2830630302158073467L);
   super.setChecksum("1507795166");
   super.setNom("BTN_FLOTTANT");
   super.setType(4);
   super.setBulle("");
   super.setLibelle("+");
   super.setMenuContextuelSysteme();
   super.setNote("", "");
   super.setCurseurSouris(0);
   super.setNavigable(true);
   super.setEtatInitial(0);
   super.setPositionInitiale(530,447);
   super.setTailleInitiale(54,54);
   super.setPlan(0);
   super.setImageEtat(1);
   super.setImageFondEtat(1);
   super.setTailleMin(0,0);
   super.setTailleMax(0x7FFFFFF,0x7FFFFFF);
   super.setVisibleInitial(true);
   super.setAltitude(2);
   super.setAncrageInitial(5,1000,1000,1000,1000,0,false);
   super.setNumTab(2);
   super.setLettreAppel(65535);
   super.setTypeBouton(0);
   super.setTypeActionPredefinie(0);
   super.setBoutonOnOff(false);
   super.setTauxParallaxe(1000,0, false);
   super.setLibelleVAlign(1);
   super.setLibelleHAlign(5);
   super.setPresenceLibelle(false);
   super.setImage("D:\\Developpement\\CediActe\\Android\\EHPAD_SSIAD\\edit.png",0,2,1,null, null, null);
   super.setOpacite(100);
   super.setStyleLibelleRepos(0xFFFFFF,creerPolice_GEN("Trebuchet MS",-8f,2,0,1f,0f),0,0x808080);
   super.setStyleLibelleSurvol(0xFFFFFF,creerPolice_GEN("Trebuchet MS",-8f,2,0,1f,0f),0,0x808080);
   super.setStyleLibelleEnfonce(0xFFFFFF,creerPolice_GEN("Trebuchet MS",-8f,2,0,1f,0f),0,0x808080);
   super.setCadreRepos(WDCadreFactory.creerCadre_GEN(31,0x50AF4C,0x2F00,0x50AF4C,2d,2d,1,1,WDShadowFactory.creerOmbre_GEN(0,4,0,45,4)));
   super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(31,0x50AF4C,0x2F00,0x50AF4C,2d,2d,1,1,WDShadowFactory.creerOmbre_GEN(0,4,0,45,4)));
   super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(31,0x6ABB66,0x3B00,0x6ABB66,2d,2d,1,1,WDShadowFactory.creerOmbre_GEN(0,4,0,45,4)));
   super.setCadreGrise(WDCadreFactory.creerCadre_GEN(31,0x50AF4C,0x2F00,0x50AF4C,2d,2d,1,1, null));
   super.setImageFond9Images(new int[]{1,4,1,2,2,2,1,4,1},10,10,8,8);
   super.setImageFond("",1,0,1,1);
   super.setParamAnimationChamp(41,32,300);
   super.setParamAnimationChamp(42,1,200);

   activerEcoute();

   super.terminerInitialisation();
  }

  /**
   * Opens the edit window for a new transmission, passing the stay ID as the second parameter.
   * fWD_editUneLigne passes the same two parameters, but with a row's ID first.
   */
  @Override
  public void clicSurBoutonGauche()
  {
   super.clicSurBoutonGauche();
   WDObjet[] params = null;

   try
   {
    GWDFFEN_TransmissionEdit FEN_TRANSM = GWDPCedi_Acte.getInstance().mWD_FEN_TransmissionEdit;
    // -1: new transmission
    params = new WDObjet[] { new WDEntier4(-1), GWDPCedi_Acte.getInstance().vWD_gnSejourID };
    WDAPIFenetre_Commun.ouvreFille(FEN_TRANSM, params);

   }
   catch(WDErreurNonFatale e)
   {
    e.catch_GEN();
   }
   catch(WDException e)
   {
    e.catch_GEN();
   }
  }
 }
 /**
  * Caption placed right after the switch. The switch spans x 5 to 56 and the caption starts at x
  * 56, reading as the switch's label.
  */
 class GWDLIB_SansNom1 extends WDLibelle
 {
  GWDLIB_SansNom1()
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
   super.setFenetreInterne(GWDFIFI_Transmission.this.getWDFenetreInterneThis());

   super.setQuid(2856627900557035628L);
   super.setChecksum("-338635340");
   super.setNom("LIB_SansNom1");
   super.setType(3);
   super.setBulle("");
   super.setTypeSaisie(0);
   super.setMasqueSaisie(new WDChaineU("0"));
   super.setLibelle("Depuis la derni\u00e8re connexion");
   super.setNote("", "");
   super.setCurseurSouris(0);
   super.setEtatInitial(0);
   super.setPositionInitiale(56,11);
   super.setTailleInitiale(446,19);
   super.setPlan(0);
   super.setCadrageHorizontal(0);
   super.setCadrageVertical(0);
   super.setTailleMin(0,0);
   super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
   super.setVisibleInitial(true);
   super.setAltitude(5);
   super.setAncrageInitial(0,1000,1000,1000,1000,0,false);
   super.setEllipse(0);
   super.setTauxParallaxe(0,0, false);
   super.setPresenceLibelle(true);
   super.setStyleLibelle(0x222222,0xFFFFFFFF,creerPolice_GEN("Roboto",-8f,2,0,1f,0f),3,0,0x222222,0);
   super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,0xE1E1E1,0x616161,0xFFFFFFFF,2d,2d,0,1, null),0,0,0,0);
   super.setParamAnimationChamp(42,1,200);
   super.setMiseABlancSiZero(true);
   super.setOpacite(100);

   activerEcoute();

   super.terminerInitialisation();
  }
 }
 /**
  * Empty constructor. The fields are created in creerChamps, not here.
  */
 public GWDFIFI_Transmission()
 {
 }

 @Override
 public boolean isUniteAffichageLogique()
 {
  return false;
 }

 @Override
 public WDProjet getProjet()
 {
  // The window and its element set both resolve to the same project singleton, which also holds
  // the globals read below (gnSejourID, gsSignature).
  return GWDPCedi_Acte.getInstance();
 }

 @Override
 public IWDEnsembleElement getEnsemble()
 {
  return GWDPCedi_Acte.getInstance();
 }

 @Override
 public int getModeContexteHF()
 {
  return 1;
 }

 @Override
 public void activerEcoute()
 {
 }
 /**
  * Allocates the five top-level fields. They must exist before initialiserObjet, which configures
  * and adds each of them.
  */
 @Override
 protected void creerChamps()
 {
  mWD_ZR_Transmission  = new GWDFIFI_Transmission.GWDZR_Transmission();
  mWD_BTN_FLOTTANT     = new GWDBTN_FLOTTANT();
  mWD_LIB_RienAAfficher  = new GWDLIB_RienAAfficher();
  mWD_INT_Interrupteur1  = new GWDINT_Interrupteur1();
  mWD_LIB_SansNom1     = new GWDLIB_SansNom1();
 }
 /**
  * Sets the window's size and colour, then initialises each child and adds it under its name
  * before terminerInitialisation. The looper is added first.
  */
 @Override
 public void initialiserObjet()
 {
  super.initialiserObjet();

  super.setQuid(2479475918521587978L);
  super.setChecksum("721842240");
  super.setNom("FI_Transmission");
  super.setMenuContextuelSysteme();
  super.setNote("", "");
  super.setTailleInitiale(603,517);
  super.setTailleMin(0,0);
  super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
  super.setCouleurFond(0xFFFFFF);

  activerEcoute();

  // Initialises each field before passing it to ajouter, so the field is fully configured when the
  // window takes it.
  mWD_ZR_Transmission.initialiserObjet();
  super.ajouter("ZR_Transmission",mWD_ZR_Transmission);
  mWD_BTN_FLOTTANT.initialiserObjet();
  super.ajouter("BTN_FLOTTANT",mWD_BTN_FLOTTANT);
  mWD_LIB_RienAAfficher.initialiserObjet();
  super.ajouter("LIB_RienAAfficher",mWD_LIB_RienAAfficher);
  mWD_INT_Interrupteur1.initialiserObjet();
  super.ajouter("INT_Interrupteur1",mWD_INT_Interrupteur1);
  mWD_LIB_SansNom1.initialiserObjet();
  super.ajouter("LIB_SansNom1",mWD_LIB_SansNom1);

  super.terminerInitialisation();
 }


 /**
  * Runs once when the window's globals are declared. It renames the main care window, restores the
  * filter, and fills the list.
  */
 @Override
 public void declarerGlobale(WDObjet[] params)
 {
  super.declarerGlobale(params, 0, 0);

  try
  {
   // Sets the label of the main care window that hosts this inner window to "Transmissions".
   GWDPCedi_Acte.getInstance().mWD_FEN_Principale_SOINS.setProp(EWDPropriete.PROP_LIBELLE,"Transmissions");
   // Restores the switch from storage. The default is the string form of 0, so on first use, with
   // nothing saved, the switch starts off and every transmission is listed.
   mWD_INT_Interrupteur1.setValeur(WDAPIPersist.chargeParametre("FiltreTransDerCon", new WDEntier4(0).getString()));

   // Fills only after the switch value is restored, because the filter inside reads that value.
   fWD_afficheTransmission();
  }
  catch(WDErreurNonFatale e)
  {
   e.catch_GEN();
  }
  catch(WDException e)
  {
   e.catch_GEN();
  }
 }

 /**
  * Rebuilds the looper from scratch. It sets the query's stay parameter, runs the query, clears
  * the rows, and adds one row per record that passes the switch filter. It then updates the
  * empty-list message. Errors are passed to catch_GEN, and the local-procedure context is always
  * closed in the finally block.
  */
 public void fWD_afficheTransmission()
 {
  initExecProcLocale("AfficheTransmission");

  try
  {
   // The psejourid parameter must be set before hExecuteRequete, or the query would run with
   // whatever value it held before.
   WDAPIHF.getFichierSansCasseNiAccent("req_transmissionbysejourid").getRubriqueSansCasseNiAccent("psejourid").setValeur(GWDPCedi_Acte.getInstance().vWD_gnSejourID);

   WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("req_transmissionbysejourid"));
   // Clears every row before the refill, so a second call, for example from the switch, does not
   // duplicate entries.
   WDAPIZoneRepetee.zoneRepeteeSupprimeTout(mWD_ZR_Transmission);

   IWDParcours parcours = null;
   try
   {
    // The browse is closed in the finally block below even when a row throws, so the query cursor
    // is never left open.
    parcours = WDParcoursFichier.pourTout(WDAPIHF.getRequeteSansCasseNiAccent("req_transmissionbysejourid"),null,true);

    while(parcours.testParcours())
    {
     // When the switch is on, only the transmissions since the last connection are listed
     if (mWD_INT_Interrupteur1.getBoolean() && WDAPIHF.getFichierSansCasseNiAccent("req_transmissionbysejourid").getRubriqueSansCasseNiAccent("date").opInf(WDAPIHF.getFichierSansCasseNiAccent("utilisateur").getRubriqueSansCasseNiAccent("previousconnexion")))
     {
      // The date test is strict. A record dated exactly at the previous connection is kept, and
      // only earlier ones are skipped.
      continue;
     }

     WDBooleen mWDvImportance = new WDBooleen();
     // Marks a row important when degreurgence is above 9 and below 20. For example, 15 gives
     // true, while 9 and 20 both give false, so the bar stays hidden for them.
     mWDvImportance.setValeur((WDAPIHF.getFichierSansCasseNiAccent("req_transmissionbysejourid").getRubriqueSansCasseNiAccent("degreurgence").opSup(9))&(WDAPIHF.getFichierSansCasseNiAccent("req_transmissionbysejourid").getRubriqueSansCasseNiAccent("degreurgence").opInf(20)));

     WDChaine mWDvInformation = new WDChaineU();
     // Stored information is HTML. It is converted to plain text here, so the label shows readable
     // text.
     mWDvInformation.setValeur(WDAPIRtf.htmlVersTexte(WDAPIHF.getFichierSansCasseNiAccent("req_transmissionbysejourid").getRubriqueSansCasseNiAccent("information").getString()));

     // Passes seven values in the order the looper registers its attributes. The record's own
     // transmissionid, signature, date, datecreation and category label are passed directly, while
     // the importance and information values are the computed ones above.
     WDAPIZoneRepetee.zoneRepeteeAjouteLigne(mWD_ZR_Transmission,new WDObjet[]{WDAPIHF.getFichierSansCasseNiAccent("req_transmissionbysejourid").getRubriqueSansCasseNiAccent("transmissionid"),mWDvImportance,mWDvInformation,WDAPIHF.getFichierSansCasseNiAccent("req_transmissionbysejourid").getRubriqueSansCasseNiAccent("signature"),WDAPIHF.getFichierSansCasseNiAccent("req_transmissionbysejourid").getRubriqueSansCasseNiAccent("date"),WDAPIHF.getFichierSansCasseNiAccent("req_transmissionbysejourid").getRubriqueSansCasseNiAccent("datecreation"),WDAPIHF.getFichierSansCasseNiAccent("req_transmissionbysejourid").getRubriqueSansCasseNiAccent("transmissioncategorielibelle")});
    }
   }
   finally
   {
    if (parcours != null)
    {
     parcours.finParcours();
    }
   }

   WDAPIZoneRepetee.zoneRepeteeSelectMoins(mWD_ZR_Transmission);

   // The message becomes visible when the query's record count equals 0, and hidden otherwise.
   mWD_LIB_RienAAfficher.setProp(EWDPropriete.PROP_VISIBLE,WDAPIHF.hNbEnr(WDAPIHF.getRequeteSansCasseNiAccent("req_transmissionbysejourid")).opEgal(0, 0));

   // Called after every refill, inside the same error handling.
   GWDCPTools.fWD_controleInactiviteGlobale();
  }
  catch(WDErreurNonFatale e)
  {
   e.catch_GEN();
  }
  catch(WDException e)
  {
   e.catch_GEN();
  }
  finally
  {
   finExecProcLocale();
  }
 }
 /**
  * Deletes the transmission shown at the given row number. It reads the record through the row's
  * ATT_ID, checks the signature and the age, asks for confirmation, then removes the record and
  * the row.
  */
 public void fWD_supprimeUneLigne(WDObjet vParamNumLig)
 {
  initExecProcLocale("SupprimeUneLigne");

  try
  {
   WDDuree tds = new WDDuree();

   try
   {
    // Loads the record from the transmission file by the row's ID. The signature and creation-date
    // checks below read this loaded record, so they must follow this call.
    WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("transmission"),WDAPIHF.getRubriqueSansCasseNiAccent("transmissionid"),mWD_ZR_Transmission.mWD_ATT_ID.get(vParamNumLig));

    // Compares the trimmed stored signature with the global signature. When they differ, a refusal
    // message is shown, followed by donneFocusEtRetourUtilisateur.
    if (WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("transmission").getRubriqueSansCasseNiAccent("signature")).opDiff(GWDPCedi_Acte.getInstance().vWD_gsSignature))
    {
     WDAPIDialogue.info("Suppression impossible : vous n\u2019\u00eates pas le r\u00e9dacteur de cette transmission.");
     WDAPIDivers_Commun.donneFocusEtRetourUtilisateur();
    }

    // Works out the record's age from its datecreation up to the current time, using the same
    // conversion as affichageLigne, so both agree on which entries are recent.
    tds.setValeur(WDAPIDate_Commun.chaineVersDuree(WDAPIDate_Commun.dateHeureDifference(WDAPIHF.getFichierSansCasseNiAccent("transmission").getRubriqueSansCasseNiAccent("datecreation"),WDAPIDate_Commun.dateHeureSys()).getString(),new WDEntier4(1)));

    // The day count comes from the same difference and conversion as in affichageLigne. An entry
    // created 30 hours ago has a count of 1 and is refused.
    if(tds.getProp(EWDPropriete.PROP_JOUR).opSup(0))
    {
     WDAPIDialogue.info("Suppression impossible : la transmission a \u00e9t\u00e9 saisie il y a plus de 24 heures.");
     WDAPIDivers_Commun.donneFocusEtRetourUtilisateur();

    }

    // Sets the title for the confirmation box opened next.
    WDAPIFenetre_Commun.titreSuivant("Suppression");

    // Goes on only when the answer to the question equals 1.
    if(WDAPIDialogue.ouiNon("Voulez-vous vraiment supprimer cet \u00e9l\u00e9ment ?").opEgal(1, 0))
    {

     // A record with an add date is deleted, otherwise it is only marked as deleted
     if(WDAPIHF.getFichierSansCasseNiAccent("transmission").getRubriqueSansCasseNiAccent("dateajout").opDiff("00000000000000000"))
     WDAPIHF.hSupprime(WDAPIHF.getFichierSansCasseNiAccent("transmission"));
     else
     {
      // When there is no add date, the record stays in the file. Only its datesuppression is set
      // to the current time, and the change is saved with hModifie.
      WDAPIHF.getFichierSansCasseNiAccent("transmission").getRubriqueSansCasseNiAccent("datesuppression").setValeur(WDAPIDate_Commun.dateHeureSys());
      WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("transmission"));
     }
     // Removes only the looper row, without running the query again, so the other rows keep their
     // positions and selection.
     WDAPIZoneRepetee.zoneRepeteeSupprime(mWD_ZR_Transmission,vParamNumLig.getInt());

    }

   }
   catch(WDErreurNonFatale e)
   {
    e.catch_GEN();
   }
   catch(WDException e)
   {
    e.catch_GEN();
   }
  }
  finally
  {
   finExecProcLocale();
  }
 }
 /**
  * Opens the edit window for the transmission at the given row. It passes that row's ATT_ID and
  * the current stay ID, the same parameters the floating button sends with -1.
  */
 public void fWD_editUneLigne(WDObjet vParamNumLig_0)
 {
  initExecProcLocale("EditUneLigne");

  try
  {
   WDObjet vParamNumLig = WDParametre.traiterParametre(vParamNumLig_0, 1, false, 8);
   WDObjet[] params = null;

   try
   {
    GWDFFEN_TransmissionEdit FEN_TRANSM = GWDPCedi_Acte.getInstance().mWD_FEN_TransmissionEdit;
    // Reads the ID from the looper attribute instead of a file record, so it uses the value loaded
    // by the last refill.
    params = new WDObjet[] { mWD_ZR_Transmission.mWD_ATT_ID.get(vParamNumLig), GWDPCedi_Acte.getInstance().vWD_gnSejourID };
    WDAPIFenetre_Commun.ouvreFille(FEN_TRANSM, params);
   }
   catch(WDErreurNonFatale e)
   {
    e.catch_GEN();
   }
   catch(WDException e)
   {
    e.catch_GEN();
   }
  }
  finally
  {
   finExecProcLocale();
  }
 }
}
