/*
 * Edits one targeted-transmission record and its info lines on top of the framework's window base
 * class. When the opening ID is -1, init creates and adds a new "transmissionciblee" record with
 * ID -1 from the first group and target combo rows. Otherwise it reads that record, its diagnostic
 * and the diagnostic's group, and positions and locks both combos. The repeating zone lists the
 * "transmissioncibleeinfo" lines of whichever record sits in the file's current buffer, so init
 * must position that buffer before re-running the zone. The three "+" buttons fill a child add
 * window with DiagnosticInfo rows of one type, and fWD_ajoutDiagnosticInfo writes the switched-on
 * rows back as info lines. The menu option gives a negative ID a MAX+1 value, saves the buffer and
 * closes through the hidden close button.
 */
package com.welvivik.android.cediacte.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDate_Commun;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIDivers_Commun;
import fr.pcsoft.wdjava.api.WDAPIFenetre_Commun;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIListe_Commun;
import fr.pcsoft.wdjava.api.WDAPIVM_Commun;
import fr.pcsoft.wdjava.api.WDAPIZoneRepetee;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDuree;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.database.WDSourceDonnees;
import fr.pcsoft.wdjava.ui.actionbar.WDActionBar;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.combo.WDComboFichierEnMemoire;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepeteeFichierEnMemoire;
import fr.pcsoft.wdjava.ui.menu.WDMenuPrincipal;
import fr.pcsoft.wdjava.ui.menu.WDOptionMenu;

/**
 * Window class whose inner classes are its controls; they reach the window's globals and sibling
 * controls through GWDFFEN_Transmission_ciblEdit.this, and the window through the project
 * singleton GWDPCedi_Acte.
 */
public class GWDFFEN_Transmission_ciblEdit extends fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre
{

  // Déclaration des variables globales de la fenêtre
  public WDObjet vWD_gn_TransmissionCibleeID;
  /**
   * Stay ID from opening parameter 1; it is only read when init creates a new record, where it is
   * written into the sejourid field.
   */
  public WDObjet vWD_gn_SejourID;

  // Déclaration des champs de la fenêtre
  public GWDCOMBO_Groupe mWD_COMBO_Groupe;
  public GWDCOMBO_Cible mWD_COMBO_Cible;
  public GWDZR_CibleInfo mWD_ZR_CibleInfo;
  public GWDBTN_Donnees mWD_BTN_Donnees;
  public GWDBTN_Actions mWD_BTN_Actions;
  public GWDBTN_Resultats mWD_BTN_Resultats;
  public GWDBTN_Fermer mWD_BTN_Fermer;
  public GWDACTB_ActionBar mWD_ACTB_ActionBar;

  // Déclaration des éléments graphiques (menu)
  public GWDM_Menu mWD__Menu;

  /**
   * Both globals start as the framework's unallocated marker and only get real values when
   * declarerGlobale runs with the opening parameters.
   */
  public GWDFFEN_Transmission_ciblEdit()
  {
    vWD_gn_SejourID = vWD_gn_TransmissionCibleeID = WDVarNonAllouee.ref;
  }

  /**
   * Only instantiates the controls; none of them is usable until initialiserObjet has configured
   * it and registered it with the window.
   */
  protected void creerChamps()
  {
    mWD_COMBO_Groupe = new GWDCOMBO_Groupe();
    mWD_COMBO_Cible = new GWDCOMBO_Cible();
    mWD_ZR_CibleInfo = new GWDZR_CibleInfo();
    mWD_BTN_Donnees = new GWDBTN_Donnees();
    mWD_BTN_Actions = new GWDBTN_Actions();
    mWD_BTN_Resultats = new GWDBTN_Resultats();
    mWD_BTN_Fermer = new GWDBTN_Fermer();
    mWD_ACTB_ActionBar = new GWDACTB_ActionBar();
    mWD__Menu = new GWDM_Menu();
  }

  public String getNomGabarit()
  {
    return "210 MATERIAL DESIGN GREEN#WM";
  }

  public int getModeActionBar()
  {
    return 1;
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
   * Both this and getProjet return the same project singleton, which also holds the global
   * signature, the entity ID and the other windows this code opens.
   */
  public IWDEnsembleElement getEnsemble()
  {
    return GWDPCedi_Acte.getInstance();
  }

  public WDProjet getProjet()
  {
    return GWDPCedi_Acte.getInstance();
  }

  public boolean isAvecAscenseurAuto()
  {
    return false;
  }

  public boolean isAvecBarreDeTitre()
  {
    return true;
  }

  public boolean isMaximisee()
  {
    return true;
  }

  public boolean isIgnoreModeNuit()
  {
    return false;
  }

  public boolean isGabaritSombre()
  {
    return false;
  }

  public boolean isUniteAffichageLogique()
  {
    return false;
  }

  public boolean isMasquageAutomatiqueActionBar()
  {
    return false;
  }

  /**
   * Maps the positional opening parameters onto the two globals: index 0 becomes the transmission
   * ID and index 1 the stay ID, and a null or shorter array leaves the missing ones null. For
   * example, parameters [5] give ID 5 and a null stay ID. Each value is then registered under its
   * plain name so the framework can look it up; init dereferences the ID, so at least one
   * parameter is expected.
   */
  public void declarerGlobale(WDObjet[] apObjetLocal)
  {
    super.declarerGlobale(apObjetLocal, 2, 2);
    int nbObjets;
    if (apObjetLocal != null)
    {
      nbObjets = apObjetLocal.length;
    } else
    {
      nbObjets = 0;
    }
    if (nbObjets > 0)
    {
      this.vWD_gn_TransmissionCibleeID = apObjetLocal[0];
    } else
    {
      this.vWD_gn_TransmissionCibleeID = null;
    }
    super.ajouterVariableGlobale("gn_TransmissionCibleeID", this.vWD_gn_TransmissionCibleeID);
    if (1 < nbObjets)
    {
      this.vWD_gn_SejourID = apObjetLocal[1];
    } else
    {
      this.vWD_gn_SejourID = null;
    }
    super.ajouterVariableGlobale("gn_SejourID", this.vWD_gn_SejourID);
  }

  /**
   * Runs after the base init and branches on the opening ID: -1 creates and adds a record, any
   * other value loads the existing record chain into the combos. Both branches end by re-running
   * the info zone, because its query parameter is read from the transmissionciblee buffer that
   * this method has just positioned.
   */
  public void init()
  {
    super.init();
    try
    {
      // Both combos start in state 0; the existing-record branch below moves them to state 1, and
      // for a new record the zone's affichageLigne does so once a line is displayed.
      this.mWD_COMBO_Groupe.setProp(EWDPropriete.PROP_ETAT, 0);
      this.mWD_COMBO_Cible.setProp(EWDPropriete.PROP_ETAT, 0);
      // New-record branch: the first group row is selected and the group combo's process with code
      // 33 is run before the row counts are checked, so the Cible count reflects that selection.
      if (this.vWD_gn_TransmissionCibleeID.opEgal(-1, 0))
      {
        WDAPIListe_Commun.listeSelectPlus(this.mWD_COMBO_Groupe, new int[]{1});
        WDAPIVM_Commun.executeTraitement(this.mWD_COMBO_Groupe, 33);
        // The non-short-circuit & evaluates both row counts; a record is written only when each
        // combo has at least one row, otherwise the buffer is left untouched and nothing is added.
        if ((this.mWD_COMBO_Groupe.getProp(EWDPropriete.PROP_OCCURRENCE).opSup(0)) &
            (this.mWD_COMBO_Cible.getProp(EWDPropriete.PROP_OCCURRENCE).opSup(0)))
        {
          // The buffer is cleared and given ID -1 as a placeholder; the menu option later tests
          // for an ID below 0 and swaps in MAX+1. The date and dateajout fields both get the
          // current date-time, and hAjoute writes the record at once with that placeholder ID.
          WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("transmissionciblee"));
          WDAPIHF.getFichierSansCasseNiAccent("transmissionciblee").getRubriqueSansCasseNiAccent("transmissioncibleeid").setValeur(-1);
          WDAPIHF.getFichierSansCasseNiAccent("transmissionciblee").getRubriqueSansCasseNiAccent("date").setValeur(WDAPIDate_Commun.dateHeureSys());
          // libelle stores the text the Cible combo shows, while diagnosticid stores the combo's
          // value, which its fill source defines as the diagnosticid column.
          WDAPIHF.getFichierSansCasseNiAccent("transmissionciblee").getRubriqueSansCasseNiAccent("libelle").setValeur(this.mWD_COMBO_Cible.getProp(EWDPropriete.PROP_VALEURAFFICHEE));
          WDAPIHF.getFichierSansCasseNiAccent("transmissionciblee").getRubriqueSansCasseNiAccent("signature").setValeur(GWDPCedi_Acte.getInstance().vWD_gsSignature);
          WDAPIHF.getFichierSansCasseNiAccent("transmissionciblee").getRubriqueSansCasseNiAccent("sejourid").setValeur(this.vWD_gn_SejourID);
          WDAPIHF.getFichierSansCasseNiAccent("transmissionciblee").getRubriqueSansCasseNiAccent("diagnosticid").setValeur(this.mWD_COMBO_Cible);
          WDAPIHF.getFichierSansCasseNiAccent("transmissionciblee").getRubriqueSansCasseNiAccent("dateajout").setValeur(WDAPIDate_Commun.dateHeureSys());
          WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("transmissionciblee"));
        }
      } else
      {
        // Existing-record branch: three chained lookups, each keyed by a field of the record read
        // just before. They go from the transmission by its ID, to its diagnostic, to the
        // diagnostic's group, and leave all three file buffers positioned.
        WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("transmissionciblee"), WDAPIHF.getRubriqueSansCasseNiAccent("transmissioncibleeid"), this.vWD_gn_TransmissionCibleeID);
        WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("diagnostic"), WDAPIHF.getRubriqueSansCasseNiAccent("diagnosticid"), WDAPIHF.getFichierSansCasseNiAccent("transmissionciblee").getRubriqueSansCasseNiAccent("diagnosticid"));
        WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("groupediagnostic"), WDAPIHF.getRubriqueSansCasseNiAccent("groupediagnosticid"), WDAPIHF.getFichierSansCasseNiAccent("diagnostic").getRubriqueSansCasseNiAccent("groupediagnosticid"));
        // The group is set and its process run before the Cible value is set, so a refill of Cible
        // caused by that process cannot replace the diagnostic chosen on the next line.
        this.mWD_COMBO_Groupe.setValeur(WDAPIHF.getFichierSansCasseNiAccent("groupediagnostic").getRubriqueSansCasseNiAccent("groupediagnosticid"));
        WDAPIVM_Commun.executeTraitement(this.mWD_COMBO_Groupe, 33);
        this.mWD_COMBO_Cible.setValeur(WDAPIHF.getFichierSansCasseNiAccent("diagnostic").getRubriqueSansCasseNiAccent("diagnosticid"));
        // Locks both combos in state 1 so the target of an existing record is shown but not
        // changed here.
        this.mWD_COMBO_Groupe.setProp(EWDPropriete.PROP_ETAT, 1);
        this.mWD_COMBO_Cible.setProp(EWDPropriete.PROP_ETAT, 1);
      }
      // Runs the zone's process with code 14 and then redisplays it with "Reexecute"; the zone's
      // init takes pTransmissionCibleeID from the buffer set above. The same pair is used again
      // after info lines are added.
      WDAPIVM_Commun.executeTraitement(this.mWD_ZR_CibleInfo, 14);
      WDAPIZoneRepetee.zoneRepeteeAffiche(this.mWD_ZR_CibleInfo, new WDChaineU("Reexecute"));
    }
    catch (WDErreurNonFatale erreur)
    {
      erreur.catch_GEN();
      return;
    }
    catch (WDException exception)
    {
      exception.catch_GEN();
      return;
    }
  }

  public void activerEcoute() {}

  /**
   * Sets the window's own properties and then initialises and registers each control. The
   * registration names are strings that differ from the Java fields, for example "BTN_Données"
   * with its accent, and lookups by name must use these strings. terminerInitialisation comes
   * last, after every child is added.
   */
  public void initialiserObjet()
  {
    super.setQuid(2840599547322048280L);
    super.setChecksum("519238093");
    super.setNom("FEN_Transmission_ciblEdit");
    super.setType(1);
    super.setBulle("");
    super.setMenuContextuelSysteme();
    super.setCurseurSouris(0);
    super.setNote("", "");
    super.setCouleur(0);
    super.setCouleurFond(16777215);
    super.setPositionInitiale(0, 0);
    // The 320 by 407 size matches the layout: the info zone starts at y 150 and is 257 high, and
    // 150 + 257 = 407.
    super.setTailleInitiale(320, 407);
    super.setTitre("Transmission ciblée");
    super.setTailleMin(-1, -1);
    super.setTailleMax(20000, 20000);
    super.setVisibleInitial(true);
    super.setPositionFenetre(1);
    super.setPersistant(true);
    super.setGFI(true);
    super.setAnimationFenetre(0);
    super.setImageFond("", 1, 0, 1);
    super.setCouleurTexteAutomatique(-201326592);
    super.setCouleurBarreSysteme(-16777215);
    super.setCopieEcranAutorisee(true);
    activerEcoute();
    this.mWD_COMBO_Groupe.initialiserObjet();
    super.ajouter("COMBO_Groupe", this.mWD_COMBO_Groupe);
    this.mWD_COMBO_Cible.initialiserObjet();
    super.ajouter("COMBO_Cible", this.mWD_COMBO_Cible);
    this.mWD_ZR_CibleInfo.initialiserObjet();
    super.ajouter("ZR_CibleInfo", this.mWD_ZR_CibleInfo);
    this.mWD_BTN_Donnees.initialiserObjet();
    super.ajouter("BTN_Données", this.mWD_BTN_Donnees);
    this.mWD_BTN_Actions.initialiserObjet();
    super.ajouter("BTN_Actions", this.mWD_BTN_Actions);
    this.mWD_BTN_Resultats.initialiserObjet();
    super.ajouter("BTN_Résultats", this.mWD_BTN_Resultats);
    this.mWD_BTN_Fermer.initialiserObjet();
    super.ajouter("BTN_Fermer", this.mWD_BTN_Fermer);
    this.mWD_ACTB_ActionBar.initialiserObjet();
    super.ajouterActionBar(this.mWD_ACTB_ActionBar);
    this.mWD__Menu.initialiserObjet();
    ajouterMenuPrincipal(this.mWD__Menu);
    super.terminerInitialisation();
  }

  /**
   * Opens the comment-edit child window for one displayed line. apObjetLocal is a row number of
   * the info zone, and the ATT_ID attribute at that row gives the transmissioncibleeinfoid passed
   * as the child's only parameter. initExecProcLocale is paired with finExecProcLocale in the
   * finally block, so the pairing holds even on the early returns inside the catches.
   */
  public void fWD_editUneLigne(WDObjet apObjetLocal)
  {
    initExecProcLocale("EditUneLigne");
    try
    {
      // The incoming value is normalised by the framework before it is used as a zone row index.
      apObjetLocal = WDParametre.traiterParametre(apObjetLocal, 1, false, 8);
      try
      {
        WDAPIFenetre_Commun.ouvreFille(GWDPCedi_Acte.getInstance().mWD_FEN_Transmission_ciblCommentaireEdit, new WDObjet[]{this.mWD_ZR_CibleInfo.mWD_ATT_ID.get(apObjetLocal)});
        return;
      }
      catch (WDErreurNonFatale erreur)
      {
        erreur.catch_GEN();
        return;
      }
      catch (WDException exception)
      {
        exception.catch_GEN();
        return;
      }
    }
    finally
    {
      finExecProcLocale();
    }
  }

  /**
   * Deletes one info line given its zone row number. The line is read by the ATT_ID of that row,
   * and a message is shown when the trimmed stored signature differs from the user's global
   * signature or when the line is older than a day. After a yes answer the line is deleted or
   * stamped as deleted, and the row is removed from the zone by the same index.
   */
  public void fWD_supprimeUneLigne(WDObjet apObjetLocal)
  {
    initExecProcLocale("SupprimeUneLigne");
    try
    {
      // The duration object is created before the inner try so it exists for the age check
      // whatever the read returns.
      WDDuree duree = new WDDuree();
      try
      {
        WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("transmissioncibleeinfo"), WDAPIHF.getRubriqueSansCasseNiAccent("transmissioncibleeinfoid"), this.mWD_ZR_CibleInfo.mWD_ATT_ID.get(apObjetLocal));
        // Compares the stored signature with spaces stripped against the global signature; any
        // difference counts as another writer.
        if (WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("transmissioncibleeinfo").getRubriqueSansCasseNiAccent("signature")).opDiff(GWDPCedi_Acte.getInstance().vWD_gsSignature))
        {
          WDAPIDialogue.info("Suppression impossible : vous n’êtes pas le rédacteur de cette information.");
          WDAPIDivers_Commun.donneFocusEtRetourUtilisateur();
        }
        // The age is the difference between the line's date and now, turned into a duration. Only
        // its day part is compared with 0 below.
        duree.setValeur(WDAPIDate_Commun.chaineVersDuree(WDAPIDate_Commun.dateHeureDifference(WDAPIHF.getFichierSansCasseNiAccent("transmissioncibleeinfo").getRubriqueSansCasseNiAccent("date"), WDAPIDate_Commun.dateHeureSys()).getString(), new WDEntier4(1)));
        if (duree.getProp(EWDPropriete.PROP_JOUR).opSup(0))
        {
          WDAPIDialogue.info("Suppression impossible : cette information a été saisie il y a plus de 24 heures.");
          WDAPIDivers_Commun.donneFocusEtRetourUtilisateur();
        }
        WDAPIFenetre_Commun.titreSuivant("Suppression");
        // titreSuivant sets the title of this confirmation box, and only an answer equal to 1 goes
        // on to change data.
        if (WDAPIDialogue.ouiNon("Voulez-vous vraiment supprimer cet élément ?").opEgal(1, 0))
        {
          // A line with a dateajout value, which fWD_ajoutDiagnosticInfo always sets, is removed
          // with hSupprime. Otherwise the line is kept, stamped with datesuppression, and the
          // parent transmission currently in its buffer gets a new datemodification, both written
          // with hModifie.
          if (WDAPIHF.getFichierSansCasseNiAccent("transmissioncibleeinfo").getRubriqueSansCasseNiAccent("dateajout").opDiff("00000000000000000"))
          {
            WDAPIHF.hSupprime(WDAPIHF.getFichierSansCasseNiAccent("transmissioncibleeinfo"));
          } else
          {
            WDAPIHF.getFichierSansCasseNiAccent("transmissioncibleeinfo").getRubriqueSansCasseNiAccent("datesuppression").setValeur(WDAPIDate_Commun.dateHeureSys());
            WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("transmissioncibleeinfo"));
            WDAPIHF.getFichierSansCasseNiAccent("transmissionciblee").getRubriqueSansCasseNiAccent("datemodification").setValeur(WDAPIDate_Commun.dateHeureSys());
            WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("transmissionciblee"));
          }
          // Removes the row from the displayed zone by index without re-running the zone's query.
          WDAPIZoneRepetee.zoneRepeteeSupprime(this.mWD_ZR_CibleInfo, apObjetLocal.getInt());
        }
        return;
      }
      catch (WDErreurNonFatale erreur)
      {
        erreur.catch_GEN();
        return;
      }
      catch (WDException exception)
      {
        exception.catch_GEN();
        return;
      }
    }
    finally
    {
      finExecProcLocale();
    }
  }

  /**
   * Writes the lines chosen in the add window back as info records. It walks rows 1 to n of that
   * window's zone, and for each row whose INT_Interrupteur switch is on it builds a new
   * transmissioncibleeinfo record. The record is linked to the transmission in the current buffer
   * and typed from the add window's SAI_TypeInfo. The info zone here is then re-run so the new
   * lines appear.
   */
  public void fWD_ajoutDiagnosticInfo()
  {
    initExecProcLocale("AjoutDiagnosticInfo");
    try
    {
      WDEntier4 nbOccurrences = new WDEntier4();
      try
      {
        // With zero rows the loop below is skipped entirely, so no record is added and the parent
        // is not touched, but the zone is still refreshed.
        nbOccurrences.setValeur(WDAPIZoneRepetee.zoneRepeteeOccurrence(GWDPCedi_Acte.getInstance().getFenTransmissionCiblAjout().mWD_ZR_DiagnosticInfo));
        WDEntier4 indice = new WDEntier4(1);
        // Row positions are 1-based and the test is inclusive, so n rows give positions 1 through
        // n.
        while (indice.opInfEgal(nbOccurrences))
        {
          WDAPIZoneRepetee.zoneRepeteePosition(GWDPCedi_Acte.getInstance().getFenTransmissionCiblAjout().mWD_ZR_DiagnosticInfo, indice.getInt());
          if (GWDPCedi_Acte.getInstance().getFenTransmissionCiblAjout().mWD_ZR_DiagnosticInfo.get(indice).get("INT_Interrupteur").opEgal(true, 0))
          {
            // Création de la transmission ciblée info
            WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("transmissioncibleeinfo"));
            // Calcul de l'ID info
            WDSourceDonnees requete = new WDSourceDonnees("MaRequete", "", false);
            // The new ID starts at 1 and becomes MAX(TransmissionCibleeInfoID)+1 when the query
            // returns a row; for example, a maximum of 41 gives 42, and a query with no row leaves
            // 1.
            WDEntier4 nouvelID = new WDEntier4();
            nouvelID.setValeur(1);
            WDAPIHF.hExecuteRequeteSQL(requete, new WDEntier4(0), new WDChaineU("SELECT MAX(TransmissionCibleeInfoID) AS le_maximum_TransmissionCibleeInfoID FROM TransmissionCibleeInfo"));
            WDAPIHF.hLitPremier(requete);
            if (!WDAPIHF.hEnDehors(requete).getBoolean()) {
              nouvelID.setValeur(requete.get("le_maximum_TransmissionCibleeInfoID").opPlus(1));
            }
            WDAPIHF.getFichierSansCasseNiAccent("transmissioncibleeinfo").getRubriqueSansCasseNiAccent("transmissioncibleeinfoid").setValeur(nouvelID);
            WDAPIHF.getFichierSansCasseNiAccent("transmissioncibleeinfo").getRubriqueSansCasseNiAccent("date").setValeur(WDAPIDate_Commun.dateHeureSys());
            // The type comes from the add window's SAI_TypeInfo, which the button that opened it
            // set to 1, 4 or 5, the same values the zone's affichageLigne colours.
            WDAPIHF.getFichierSansCasseNiAccent("transmissioncibleeinfo").getRubriqueSansCasseNiAccent("typeinfo").setValeur(GWDPCedi_Acte.getInstance().getFenTransmissionCiblAjout().mWD_SAI_TypeInfo);
            WDAPIHF.getFichierSansCasseNiAccent("transmissioncibleeinfo").getRubriqueSansCasseNiAccent("libelle").setValeur(GWDPCedi_Acte.getInstance().getFenTransmissionCiblAjout().mWD_ZR_DiagnosticInfo.get(indice).get("ATT_Libelle"));
            WDAPIHF.getFichierSansCasseNiAccent("transmissioncibleeinfo").getRubriqueSansCasseNiAccent("commentaire").setValeur("");
            WDAPIHF.getFichierSansCasseNiAccent("transmissioncibleeinfo").getRubriqueSansCasseNiAccent("signature").setValeur(GWDPCedi_Acte.getInstance().vWD_gsSignature);
            // The link is the transmission ID now in the parent buffer; for a record created by
            // init and not yet saved from the menu, that value is the -1 placeholder.
            WDAPIHF.getFichierSansCasseNiAccent("transmissioncibleeinfo").getRubriqueSansCasseNiAccent("transmissioncibleeid").setValeur(WDAPIHF.getFichierSansCasseNiAccent("transmissionciblee").getRubriqueSansCasseNiAccent("transmissioncibleeid"));
            // A positive ATT_ID links the line to that DiagnosticInfo row. The "0\tAutre" row the
            // buttons may append has ID 0 and therefore gets a NULL diagnosticinfoid.
            if (GWDPCedi_Acte.getInstance().getFenTransmissionCiblAjout().mWD_ZR_DiagnosticInfo.get(indice).get("ATT_ID").opSup(0))
            {
              WDAPIHF.getFichierSansCasseNiAccent("transmissioncibleeinfo").getRubriqueSansCasseNiAccent("diagnosticinfoid").setValeur(GWDPCedi_Acte.getInstance().getFenTransmissionCiblAjout().mWD_ZR_DiagnosticInfo.get(indice).get("ATT_ID"));
            } else
            {
              WDAPIHF.getFichierSansCasseNiAccent("transmissioncibleeinfo").getRubriqueSansCasseNiAccent("diagnosticinfoid").setProp(EWDPropriete.PROP_NULL, true);
            }
            WDAPIHF.getFichierSansCasseNiAccent("transmissioncibleeinfo").getRubriqueSansCasseNiAccent("dateajout").setValeur(WDAPIDate_Commun.dateHeureSys());
            WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("transmissioncibleeinfo"));
          }

          // Mise à jour de la date de modification
          WDAPIHF.getFichierSansCasseNiAccent("transmissionciblee").getRubriqueSansCasseNiAccent("datemodification").setValeur(WDAPIDate_Commun.dateHeureSys());
          WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("transmissionciblee"));

          indice.opInc();
        }
        WDAPIVM_Commun.executeTraitement(this.mWD_ZR_CibleInfo, 14);
        WDAPIZoneRepetee.zoneRepeteeAffiche(this.mWD_ZR_CibleInfo, new WDChaineU("Reexecute"));
        return;
      }
      catch (WDErreurNonFatale erreur)
      {
        erreur.catch_GEN();
        return;
      }
      catch (WDException exception)
      {
        exception.catch_GEN();
        return;
      }
    }
    finally
    {
      finExecProcLocale();
    }
  }

  // Définition de la classe GWDCOMBO_Groupe
  class GWDCOMBO_Groupe extends WDComboFichierEnMemoire
  {
    /**
     * Fills the group list for the user's legal entity and falls back to entity 1 when that entity
     * has no groups. For example, entity 7 with no rows re-runs the same query with 1, and the
     * list then shows entity 1's groups.
     */
    public void init()
    {
      super.init();
      try
      {
        WDContexte.getMaSource().get("pEntiteJuridiqueID").setValeur(GWDPCedi_Acte.getInstance().vWD_gnEntiteJuridiqueID);
        WDAPIHF.hExecuteRequete(new WDChaineU("FEN_Transmission_ciblEdit_1$Requête"));
        if (WDAPIHF.hNbEnr(new WDChaineU("FEN_Transmission_ciblEdit_1$Requête")).opEgal(0, 0))
        {
          WDContexte.getMaSource().get("pEntiteJuridiqueID").setValeur(1);
          WDAPIHF.hExecuteRequete(new WDChaineU("FEN_Transmission_ciblEdit_1$Requête"));
        }
        return;
      }
      catch (WDErreurNonFatale erreur)
      {
        erreur.catch_GEN();
        return;
      }
      catch (WDException exception)
      {
        exception.catch_GEN();
        return;
      }
    }

    /**
     * When a group row is picked, the Cible combo's process with code 14 is run, which sets its
     * pGroupeDiagnosticID from this combo's value. The Cible list is then redisplayed and its
     * first row selected, so Cible never keeps a target from the previous group.
     */
    public void selectionLigne()
    {
      super.selectionLigne();
      try
      {
        WDAPIVM_Commun.executeTraitement(GWDFFEN_Transmission_ciblEdit.this.mWD_COMBO_Cible, 14);
        WDAPIListe_Commun.listeAffiche(GWDFFEN_Transmission_ciblEdit.this.mWD_COMBO_Cible);
        WDAPIListe_Commun.listeSelectPlus(GWDFFEN_Transmission_ciblEdit.this.mWD_COMBO_Cible, new int[]{1});
        return;
      }
      catch (WDErreurNonFatale erreur)
      {
        erreur.catch_GEN();
        return;
      }
      catch (WDException exception)
      {
        exception.catch_GEN();
        return;
      }
    }

    /**
     * Only the selection listener is turned on, which is what makes selectionLigne above fire.
     */
    public void activerEcoute()
    {
      super.activerEcouteurSelection();
    }

    /**
     * Lays out the label in the first 70 px and the list in the next 234 px, 70 + 234 = 304, the
     * control's width, placed at (8, 8).
     */
    public void initialiserObjet()
    {
      super.initialiserObjet();
      super.setFenetre(GWDFFEN_Transmission_ciblEdit.this.getWDFenetreThis());
      super.setRectLibelle(0, 2, 70, 40);
      super.setRectCompPrincipal(70, 2, 234, 40);
      super.setQuid(2840634573554880941L);
      super.setChecksum("1289652413");
      super.setNom("COMBO_Groupe");
      super.setType(10002);
      super.setBulle("");
      super.setLibelle("Groupe :");
      super.setMenuContextuelSysteme();
      super.setNote("", "");
      super.setCurseurSouris(0);
      super.setNavigable(true);
      super.setEtatInitial(0);
      super.setPositionInitiale(8, 8);
      super.setTailleInitiale(304, 44);
      super.setValeurInitiale("");
      super.setPlan(0);
      super.setCadrageHorizontal(0);
      // The list is fed by the window's first query; rows show the libelle column and the combo's
      // value is the groupediagnosticid column, which is what init assigns when loading an
      // existing record.
      super.setSourceRemplissage("fen_transmission_cibledit_1$requete", "", "libelle", "groupediagnosticid", true, "");
      super.setContenuInitial("");
      super.setTriee(false);
      super.setTailleMin(0, 0);
      super.setTailleMax(134217727, 134217727);
      super.setVisibleInitial(true);
      super.setAltitude(1);
      super.setAncrageInitial(8, 1000, 1000, 1000, 1000, 0, false);
      super.setNumTab(2);
      super.setLettreAppel(65535);
      super.setRetourneValeurProgrammation(false);
      super.setPersistant(false);
      super.setTauxParallaxe(0, 0, false);
      super.setPresenceLibelle(true);
      super.setOpacite(100);
      super.setStyleLibelle(2236962, creerPolice_GEN("Roboto", -8.0F, 2, 0, 1.0F, 0.0F), -2, 0, 2236962);
      super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 2.0, 2.0, 0, 1, null), 0, 0, 0, 0);
      super.setCadreInterne(WDCadreFactory.creerCadre_GEN("D:\\Developpement\\CediActe\\Android\\EHPAD_SSIAD\\Gabarits\\WM\\210 Material Design Green\\Material Design Green_Combo@dpi160.png?E5_3NP_32_6_42_6", new int[]{1, 4, 1, 2, 2, 2, 1, 4, 1}, new int[]{6, 42, 6, 32}, -1, 1, 5, null));
      super.setStyleElement(2236962, -1, creerPolice_GEN("Roboto", -8.0F, 2, 0, 1.0F, 0.0F), 48);
      super.setStyleSelection(2236962, 14869218, creerPolice_GEN("Roboto", -8.0F, 2, 0, 1.0F, 0.0F));
      super.setStyleBouton(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 2.0, 2.0, 0, 1, null), -1);
      super.setParamSaisieObligatoire(false);
      super.setParamErreurSaisieObligatoire("", true, false, false);
      super.setParamIndicationSaisieObligatoire(true, false, false);
      super.setStyleChampErreurSaisieObligatoire(null, null, 255, 255);
      super.setStyleLibelleErreurSaisieObligatoire(2236962, creerPolice_GEN("Roboto", -8.0F, 2, 0, 1.0F, 0.0F));
      super.setStylePictoErreurSaisieObligatoire(21, 141);
      super.setStyleChampIndicationSaisieObligatoire(null, null, 255, 255);
      super.setStyleLibelleIndicationSaisieObligatoire(2236962, creerPolice_GEN("Roboto", -8.0F, 2, 0, 1.0F, 0.0F));
      super.setStylePictoIndicationSaisieObligatoire(21, 141);
      super.setParamAnimationChamp(42, 1, 200);
      activerEcoute();
      super.terminerInitialisation();
    }
  }

  // Définition de la classe GWDCOMBO_Cible
  class GWDCOMBO_Cible extends WDComboFichierEnMemoire
  {
    /**
     * Binds the Cible query parameter to the group combo's current value; the query itself is not
     * run here but when the list is displayed.
     */
    public void init()
    {
      super.init();
      try
      {
        WDContexte.getMaSource().get("pGroupeDiagnosticID").setValeur(GWDFFEN_Transmission_ciblEdit.this.mWD_COMBO_Groupe);
        return;
      }
      catch (WDErreurNonFatale erreur)
      {
        erreur.catch_GEN();
        return;
      }
      catch (WDException exception)
      {
        exception.catch_GEN();
        return;
      }
    }

    /**
     * Left empty, so changing the target raises no event in this window; everything that reads
     * Cible does so on demand.
     */
    public void activerEcoute() {}

    /**
     * Same layout as the group combo, placed at y 60 just below it (8 + 44 = 52, plus an 8 px
     * gap).
     */
    public void initialiserObjet()
    {
      super.initialiserObjet();
      super.setFenetre(GWDFFEN_Transmission_ciblEdit.this.getWDFenetreThis());
      super.setRectLibelle(0, 2, 70, 40);
      super.setRectCompPrincipal(70, 2, 234, 40);
      super.setQuid(2840634779723189799L);
      super.setChecksum("1301195111");
      super.setNom("COMBO_Cible");
      super.setType(10002);
      super.setBulle("");
      super.setLibelle("Cible :");
      super.setMenuContextuelSysteme();
      super.setNote("", "");
      super.setCurseurSouris(0);
      super.setNavigable(true);
      super.setEtatInitial(0);
      super.setPositionInitiale(8, 60);
      super.setTailleInitiale(304, 44);
      super.setValeurInitiale("");
      super.setPlan(0);
      super.setCadrageHorizontal(0);
      // Rows show libelle and the value is diagnosticid; init and the menu option store this value
      // into the transmission's diagnosticid field and the displayed text into its libelle.
      super.setSourceRemplissage("fen_transmission_cibledit_2$requete", "", "libelle", "diagnosticid", true, "");
      super.setContenuInitial("");
      super.setTriee(false);
      super.setTailleMin(0, 0);
      super.setTailleMax(134217727, 134217727);
      super.setVisibleInitial(true);
      super.setAltitude(2);
      super.setAncrageInitial(8, 1000, 1000, 1000, 1000, 0, false);
      super.setNumTab(3);
      super.setLettreAppel(65535);
      super.setRetourneValeurProgrammation(false);
      super.setPersistant(false);
      super.setTauxParallaxe(0, 0, false);
      super.setPresenceLibelle(true);
      super.setOpacite(100);
      super.setStyleLibelle(2236962, creerPolice_GEN("Roboto", -8.0F, 2, 0, 1.0F, 0.0F), -2, 0, 2236962);
      super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 2.0, 2.0, 0, 1, null), 0, 0, 0, 0);
      super.setCadreInterne(WDCadreFactory.creerCadre_GEN("D:\\Developpement\\CediActe\\Android\\EHPAD_SSIAD\\Gabarits\\WM\\210 Material Design Green\\Material Design Green_Combo@dpi160.png?E5_3NP_32_6_42_6", new int[]{1, 4, 1, 2, 2, 2, 1, 4, 1}, new int[]{6, 42, 6, 32}, -1, 1, 5, null));
      super.setStyleElement(2236962, -1, creerPolice_GEN("Roboto", -8.0F, 2, 0, 1.0F, 0.0F), 48);
      super.setStyleSelection(2236962, 14869218, creerPolice_GEN("Roboto", -8.0F, 2, 0, 1.0F, 0.0F));
      super.setStyleBouton(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 2.0, 2.0, 0, 1, null), -1);
      super.setParamSaisieObligatoire(false);
      super.setParamErreurSaisieObligatoire("", true, false, false);
      super.setParamIndicationSaisieObligatoire(true, false, false);
      super.setStyleChampErreurSaisieObligatoire(null, null, 255, 255);
      super.setStyleLibelleErreurSaisieObligatoire(2236962, creerPolice_GEN("Roboto", -8.0F, 2, 0, 1.0F, 0.0F));
      super.setStylePictoErreurSaisieObligatoire(21, 141);
      super.setStyleChampIndicationSaisieObligatoire(null, null, 255, 255);
      super.setStyleLibelleIndicationSaisieObligatoire(2236962, creerPolice_GEN("Roboto", -8.0F, 2, 0, 1.0F, 0.0F));
      super.setStylePictoIndicationSaisieObligatoire(21, 141);
      super.setParamAnimationChamp(42, 1, 200);
      activerEcoute();
      super.terminerInitialisation();
    }
  }

  // Définition de la classe GWDZR_CibleInfo
  class GWDZR_CibleInfo extends WDZoneRepeteeFichierEnMemoire
  {
    /**
     * ATT_ID carries each row's transmissioncibleeinfoid for the row-index procedures and the
     * double-tap handler, and ATT_Cadre drives the background colour of LIB_Cadre. The labels show
     * columns of the zone's query.
     */
    public GWDATT_ID mWD_ATT_ID;
    public GWDATT_Cadre mWD_ATT_Cadre;
    public GWDLIB_Cadre mWD_LIB_Cadre;
    public GWDLIB_Signature mWD_LIB_Signature;
    public GWDLIB_Date mWD_LIB_Date;
    public GWDLIB_Information mWD_LIB_Information;
    public GWDLIB_Commentaire mWD_LIB_Commentaire;

    public GWDZR_CibleInfo()
    {
      this.mWD_ATT_ID = new GWDATT_ID();
      this.mWD_ATT_Cadre = new GWDATT_Cadre();
      this.mWD_LIB_Cadre = new GWDLIB_Cadre();
      this.mWD_LIB_Signature = new GWDLIB_Signature();
      this.mWD_LIB_Date = new GWDLIB_Date();
      this.mWD_LIB_Information = new GWDLIB_Information();
      this.mWD_LIB_Commentaire = new GWDLIB_Commentaire();
    }

    /**
     * After the zone has loaded, a new record (ID -1) gets both combos back to state 0. If any
     * line is then displayed, affichageLigne switches them to state 1, so a new record with no
     * lines yet keeps its combos in state 0.
     */
    public void finInit()
    {
      super.finInit();
      try
      {
        if (GWDFFEN_Transmission_ciblEdit.this.vWD_gn_TransmissionCibleeID.opEgal(-1, 0))
        {
          GWDFFEN_Transmission_ciblEdit.this.mWD_COMBO_Groupe.setProp(EWDPropriete.PROP_ETAT, 0);
          GWDFFEN_Transmission_ciblEdit.this.mWD_COMBO_Cible.setProp(EWDPropriete.PROP_ETAT, 0);
        }
        return;
      }
      catch (WDErreurNonFatale erreur)
      {
        erreur.catch_GEN();
        return;
      }
      catch (WDException exception)
      {
        exception.catch_GEN();
        return;
      }
    }

    /**
     * The query parameter is read from the transmissionciblee buffer, not from the opening global,
     * so the zone lists whatever record init or a later read left in that buffer.
     */
    public void init()
    {
      super.init();
      try
      {
        WDContexte.getMaSource().get("pTransmissionCibleeID").setValeur(WDAPIHF.getFichierSansCasseNiAccent("transmissionciblee").getRubriqueSansCasseNiAccent("transmissioncibleeid"));
        return;
      }
      catch (WDErreurNonFatale erreur)
      {
        erreur.catch_GEN();
        return;
      }
      catch (WDException exception)
      {
        exception.catch_GEN();
        return;
      }
    }

    /**
     * Runs once for each displayed row. TypeInfo 1, 4 and 5, the types the data, action and result
     * buttons create, each set a different value in ATT_Cadre, which colours that row's LIB_Cadre
     * strip. Any other type leaves ATT_Cadre as it is.
     */
    public void affichageLigne()
    {
      super.affichageLigne();
      WDDuree duree = new WDDuree();
      try
      {
        WDObjet typeInfo = WDContexte.getMaSource().get("TypeInfo");
        if (typeInfo.opEgal(1, 0))
        {
          this.mWD_ATT_Cadre.setValeur(13353215);
        }
        else if (typeInfo.opEgal(4, 0))
        {
          this.mWD_ATT_Cadre.setValeur(42495);
        }
        else if (typeInfo.opEgal(5, 0))
        {
          this.mWD_ATT_Cadre.setValeur(65280);
        }
        // The row's age is computed exactly as in fWD_supprimeUneLigne, so a row whose swipe is
        // turned off here would also be refused by that procedure.
        duree.setValeur(WDAPIDate_Commun.chaineVersDuree(WDAPIDate_Commun.dateHeureDifference(WDContexte.getMaSource().get("Date"), WDAPIDate_Commun.dateHeureSys()).getString(), new WDEntier4(1)));
        boolean signatureDifferente = WDAPIChaine.sansEspace(WDContexte.getMaSource().get("Signature")).opDiff(GWDPCedi_Acte.getInstance().vWD_gsSignature);
        // Pas de balayage sur une ligne de plus d'un jour ou d'un autre rédacteur
        if (duree.getProp(EWDPropriete.PROP_JOUR).opSup(0) | signatureDifferente)
        {
          WDContexte.getMoiMeme().get(WDContexte.getMoiMeme()).setProp(EWDPropriete.PROP_BALAYAGEACTIF, false);
        }
        // For a new record, displaying any line moves both combos to state 1.
        if (GWDFFEN_Transmission_ciblEdit.this.vWD_gn_TransmissionCibleeID.opEgal(-1, 0))
        {
          GWDFFEN_Transmission_ciblEdit.this.mWD_COMBO_Groupe.setProp(EWDPropriete.PROP_ETAT, 1);
          GWDFFEN_Transmission_ciblEdit.this.mWD_COMBO_Cible.setProp(EWDPropriete.PROP_ETAT, 1);
        }
        return;
      }
      catch (WDErreurNonFatale erreur)
      {
        erreur.catch_GEN();
        return;
      }
      catch (WDException exception)
      {
        exception.catch_GEN();
        return;
      }
    }

    /**
     * Reads the info line whose ID is in the tapped row's ATT_ID and shows its commentaire in a
     * message box titled with its libelle.
     */
    public void doubleClicSurBoutonGauche()
    {
      super.doubleClicSurBoutonGauche();
      try
      {
        WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("transmissioncibleeinfo"), WDAPIHF.getRubriqueSansCasseNiAccent("transmissioncibleeinfoid"), this.mWD_ATT_ID);
        WDAPIFenetre_Commun.titreSuivant(WDAPIHF.getFichierSansCasseNiAccent("transmissioncibleeinfo").getRubriqueSansCasseNiAccent("libelle").getString());
        WDAPIDialogue.info(WDAPIHF.getFichierSansCasseNiAccent("transmissioncibleeinfo").getRubriqueSansCasseNiAccent("commentaire").getString());
        return;
      }
      catch (WDErreurNonFatale erreur)
      {
        erreur.catch_GEN();
        return;
      }
      catch (WDException exception)
      {
        exception.catch_GEN();
        return;
      }
    }

    /**
     * Turns on double-tap and per-row display events; there is no click handler on this zone.
     */
    public void activerEcoute()
    {
      super.activerEcouteurDoubleTape();
      super.activerEcouteurAffichageLigne();
    }

    /**
     * The zone fills from the window's third query keyed by transmissioncibleeinfoid, with 60 px
     * rows 320 wide, and sits at y 150 with height 257.
     */
    public void initialiserObjet()
    {
      super.initialiserObjet();
      super.setFenetre(GWDFFEN_Transmission_ciblEdit.this.getWDFenetreThis());
      super.setRectCompPrincipal(0, 0, 320, 60);
      super.setQuid(2840635402496149091L);
      super.setChecksum("1301983916");
      super.setNom("ZR_CibleInfo");
      super.setType(30);
      super.setBulle("");
      super.setLibelle("Zone répétée");
      super.setMenuContextuelSysteme();
      super.setNote("", "");
      super.setCurseurSouris(0);
      super.setNavigable(true);
      super.setEtatInitial(0);
      super.setPositionInitiale(0, 150);
      super.setTailleInitiale(320, 257);
      super.setValeurInitiale("");
      super.setPlan(0);
      super.setSourceRemplissage("fen_transmission_cibledit_3$requete", "", "transmissioncibleeinfoid", true, "", false);
      super.setTailleMin(0, 0);
      super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
      super.setVisibleInitial(true);
      super.setAltitude(3);
      super.setAncrageInitial(10, 1000, 1000, 500, 1000, 0, false);
      super.setNumTab(7);
      super.setModeAscenseur(1, 1);
      super.setModeSelection(99);
      super.setSaisieEnCascade(false);
      super.setLettreAppel(65535);
      super.setEnregistrementSortieLigne(true);
      super.setPersistant(false);
      super.setParamAffichage(0, 0, 1, 320, 60);
      super.setBtnEnrouleDeroule(true);
      super.setScrollRapide(false, null);
      super.setDeplacementParDnd(0);
      // Both swipe sides use the same internal window; affichageLigne turns swiping off per row
      // for old lines or lines from other writers.
      super.setSwipe(3, "FI_Transmission_cibEditSwipe", false, false, "FI_Transmission_cibEditSwipe", false, false);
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
      activerEcoute();
      initialiserSousObjets();
      super.terminerInitialisation();
    }

    /**
     * Attributes are registered with ajouterAttributZR and labels with ajouterChamp, each after
     * its own initialiserObjet. creerAttributAuto runs last, once every child is present.
     */
    public void initialiserSousObjets()
    {
      super.initialiserSousObjets();
      this.mWD_ATT_ID.initialiserObjet();
      super.ajouterAttributZR(this.mWD_ATT_ID);
      this.mWD_ATT_Cadre.initialiserObjet();
      super.ajouterAttributZR(this.mWD_ATT_Cadre);
      this.mWD_LIB_Cadre.initialiserObjet();
      super.ajouterChamp("LIB_Cadre", this.mWD_LIB_Cadre);
      this.mWD_LIB_Signature.initialiserObjet();
      super.ajouterChamp("LIB_Signature", this.mWD_LIB_Signature);
      this.mWD_LIB_Date.initialiserObjet();
      super.ajouterChamp("LIB_Date", this.mWD_LIB_Date);
      this.mWD_LIB_Information.initialiserObjet();
      super.ajouterChamp("LIB_Information", this.mWD_LIB_Information);
      this.mWD_LIB_Commentaire.initialiserObjet();
      super.ajouterChamp("LIB_Commentaire", this.mWD_LIB_Commentaire);
      creerAttributAuto();
    }

    /**
     * Holds the row's transmissioncibleeinfoid from the query; callers read it with get(row), as
     * the two row procedures of the window do.
     */
    class GWDATT_ID extends WDAttributZR
    {
      public void initialiserObjet()
      {
        super.initialiserObjet();
        super.setNom("ATT_ID");
        super.setLiaisonFichier("fen_transmission_cibledit_3$requete", "transmissioncibleeinfoid");
        super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
        GWDFFEN_Transmission_ciblEdit.GWDZR_CibleInfo.this.activerEcoute();
        super.terminerInitialisation();
      }
    }

    /**
     * Bound to LIB_Cadre's background-colour property, so a value written into ATT_Cadre for a row
     * changes that row's strip colour.
     */
    class GWDATT_Cadre extends WDAttributZR
    {
      public void initialiserObjet()
      {
        super.initialiserObjet();
        super.setNom("ATT_Cadre");
        super.setChampAssocie(GWDFFEN_Transmission_ciblEdit.GWDZR_CibleInfo.this.mWD_LIB_Cadre);
        super.setProprieteAssocie(EWDPropriete.PROP_COULEURFOND);
        GWDFFEN_Transmission_ciblEdit.GWDZR_CibleInfo.this.activerEcoute();
        super.terminerInitialisation();
      }
    }

    /**
     * A strip 3 px wide and 54 px tall at (5, 3) with no bound column; its only content is the
     * colour set through ATT_Cadre.
     */
    class GWDLIB_Cadre extends WDLibelle
    {
      public void activerEcoute() {}

      public void initialiserObjet()
      {
        super.initialiserObjet();
        super.setFenetre(GWDFFEN_Transmission_ciblEdit.this.getWDFenetreThis());
        super.setQuid(2840910168506240872L);
        super.setChecksum("1074333055");
        super.setNom("LIB_Cadre");
        super.setType(3);
        super.setBulle("");
        super.setTypeSaisie(0);
        super.setMasqueSaisie(new WDChaineU("0"));
        super.setLibelle("");
        super.setNote("", "");
        super.setCurseurSouris(0);
        super.setEtatInitial(0);
        super.setPositionInitiale(5, 3);
        super.setTailleInitiale(3, 54);
        super.setPlan(0);
        super.setCadrageHorizontal(0);
        super.setCadrageVertical(0);
        super.setTailleMin(0, 0);
        super.setTailleMax(134217727, 134217727);
        super.setVisibleInitial(true);
        super.setAltitude(1);
        super.setAncrageInitial(2, 1000, 1000, 1000, 1000, 0, false);
        super.setEllipse(0);
        super.setTauxParallaxe(0, 0, false);
        super.setPresenceLibelle(true);
        super.setStyleLibelle(2236962, -1, creerPolice_GEN("Roboto", -8.0F, 2, 0, 1.0F, 0.0F), 3, 0, 2236962, 0);
        super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 2.0, 2.0, 0, 1, null), 0, 0, 0, 0);
        super.setParamAnimationChamp(42, 1, 200);
        super.setMiseABlancSiZero(true);
        super.setOpacite(100);
        activerEcoute();
        super.terminerInitialisation();
      }
    }

    /**
     * Shows the signature column at the top left of the row, 165 px wide, ellipsised when longer.
     */
    class GWDLIB_Signature extends WDLibelle
    {
      public void activerEcoute() {}

      public void initialiserObjet()
      {
        super.initialiserObjet();
        super.setFenetre(GWDFFEN_Transmission_ciblEdit.this.getWDFenetreThis());
        super.setQuid(2840909592973607538L);
        super.setChecksum("1067317251");
        super.setNom("LIB_Signature");
        super.setType(3);
        super.setBulle("");
        super.setTypeSaisie(0);
        super.setMasqueSaisie(new WDChaineU("0"));
        super.setLibelle("TOTO");
        super.setNote("", "");
        super.setCurseurSouris(0);
        super.setEtatInitial(0);
        super.setPositionInitiale(16, 3);
        super.setTailleInitiale(165, 18);
        super.setPlan(0);
        super.setCadrageHorizontal(0);
        super.setCadrageVertical(0);
        super.setLiaisonFichier("fen_transmission_cibledit_3$requete", "signature");
        super.setTailleMin(0, 0);
        super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
        super.setVisibleInitial(true);
        super.setAltitude(2);
        super.setAncrageInitial(8, 1000, 1000, 1000, 1000, 0, false);
        super.setEllipse(32768);
        super.setTauxParallaxe(0, 0, false);
        super.setPresenceLibelle(true);
        super.setStyleLibelle(8421504, -1, creerPolice_GEN("Roboto", -7.0F, 2, 1, 1.0F, 0.0F), 3, 0, 2236962, 0);
        super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 2.0, 2.0, 0, 1, null), 0, 0, 0, 0);
        super.setParamAnimationChamp(42, 1, 200);
        super.setMiseABlancSiZero(true);
        super.setOpacite(100);
        activerEcoute();
        super.terminerInitialisation();
      }
    }

    /**
     * Shows the date column: the value is stored in the AAAAMMJJHHmmSS format and displayed
     * through the day-name mask set just below.
     */
    class GWDLIB_Date extends WDLibelle
    {
      public void activerEcoute() {}

      public void initialiserObjet()
      {
        super.initialiserObjet();
        super.setFenetre(GWDFFEN_Transmission_ciblEdit.this.getWDFenetreThis());
        super.setQuid(2840909592973738610L);
        super.setChecksum("1067448323");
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
        super.setPositionInitiale(189, 5);
        super.setTailleInitiale(123, 14);
        super.setPlan(0);
        super.setCadrageHorizontal(0);
        super.setCadrageVertical(0);
        super.setLiaisonFichier("fen_transmission_cibledit_3$requete", "date");
        super.setTailleMin(0, 0);
        super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
        super.setVisibleInitial(true);
        super.setAltitude(3);
        super.setAncrageInitial(4, 1000, 1000, 1000, 1000, 0, false);
        super.setEllipse(0);
        super.setTauxParallaxe(0, 0, false);
        super.setPresenceLibelle(true);
        super.setStyleLibelle(8421504, -1, creerPolice_GEN("Roboto", -5.0F, 2, 0, 1.0F, 0.0F), 3, 0, 2236962, 0);
        super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 2.0, 2.0, 0, 1, null), 0, 0, 0, 0);
        super.setParamAnimationChamp(42, 1, 200);
        super.setMiseABlancSiZero(true);
        super.setOpacite(100);
        activerEcoute();
        super.terminerInitialisation();
      }
    }

    /**
     * Shows the info line's libelle on the second text line of the row, at y 21.
     */
    class GWDLIB_Information extends WDLibelle
    {
      public void activerEcoute() {}

      public void initialiserObjet()
      {
        super.initialiserObjet();
        super.setFenetre(GWDFFEN_Transmission_ciblEdit.this.getWDFenetreThis());
        super.setQuid(2840909592973869682L);
        super.setChecksum("1067579395");
        super.setNom("LIB_Information");
        super.setType(3);
        super.setBulle("");
        super.setTypeSaisie(0);
        super.setMasqueSaisie(new WDChaineU("0"));
        super.setLibelle("Info");
        super.setNote("", "");
        super.setCurseurSouris(0);
        super.setEtatInitial(0);
        super.setPositionInitiale(16, 21);
        super.setTailleInitiale(296, 22);
        super.setPlan(0);
        super.setCadrageHorizontal(0);
        super.setCadrageVertical(0);
        super.setLiaisonFichier("fen_transmission_cibledit_3$requete", "libelle");
        super.setTailleMin(0, 0);
        super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
        super.setVisibleInitial(true);
        super.setAltitude(4);
        super.setAncrageInitial(8, 1000, 1000, 1000, 1000, 0, false);
        super.setEllipse(32768);
        super.setTauxParallaxe(0, 0, false);
        super.setPresenceLibelle(true);
        super.setStyleLibelle(2236962, -1, creerPolice_GEN("Roboto", -8.0F, 2, 0, 1.0F, 0.0F), 3, 0, 2236962, 0);
        super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 2.0, 2.0, 0, 1, null), 0, 0, 0, 0);
        super.setParamAnimationChamp(42, 1, 200);
        super.setMiseABlancSiZero(true);
        super.setOpacite(100);
        activerEcoute();
        super.terminerInitialisation();
      }
    }

    /**
     * Shows the commentaire column on the third text line, at y 41, the same text the double-tap
     * handler shows in full.
     */
    class GWDLIB_Commentaire extends WDLibelle
    {
      public void activerEcoute() {}

      public void initialiserObjet()
      {
        super.initialiserObjet();
        super.setFenetre(GWDFFEN_Transmission_ciblEdit.this.getWDFenetreThis());
        super.setQuid(2840925631158680189L);
        super.setChecksum("1844510372");
        super.setNom("LIB_Commentaire");
        super.setType(3);
        super.setBulle("");
        super.setTypeSaisie(0);
        super.setMasqueSaisie(new WDChaineU("0"));
        super.setLibelle("Info");
        super.setNote("", "");
        super.setCurseurSouris(0);
        super.setEtatInitial(0);
        super.setPositionInitiale(16, 41);
        super.setTailleInitiale(296, 22);
        super.setPlan(0);
        super.setCadrageHorizontal(0);
        super.setCadrageVertical(0);
        super.setLiaisonFichier("fen_transmission_cibledit_3$requete", "commentaire");
        super.setTailleMin(0, 0);
        super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
        super.setVisibleInitial(true);
        super.setAltitude(5);
        super.setAncrageInitial(8, 1000, 1000, 1000, 1000, 0, false);
        super.setEllipse(32768);
        super.setTauxParallaxe(0, 0, false);
        super.setPresenceLibelle(true);
        super.setStyleLibelle(2236962, -1, creerPolice_GEN("Roboto", -7.0F, 2, 2, 1.0F, 0.0F), 3, 0, 2236962, 0);
        super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 2.0, 2.0, 0, 1, null), 0, 0, 0, 0);
        super.setParamAnimationChamp(42, 1, 200);
        super.setMiseABlancSiZero(true);
        super.setOpacite(100);
        activerEcoute();
        super.terminerInitialisation();
      }
    }
  }

  // Définition de la classe GWDBTN_Donnees
  class GWDBTN_Donnees extends WDBouton
  {
    /**
     * Needs at least one row in the Cible combo; otherwise a message is shown and focus goes to
     * that combo. It opens the add window, clears its zone and fills it with the chosen target's
     * DiagnosticInfo rows of type 1 sorted by Libelle. It then marks the add window's type as 1 so
     * fWD_ajoutDiagnosticInfo stores that type.
     */
    public void clicSurBoutonGauche()
    {
      super.clicSurBoutonGauche();
      try
      {
        if (GWDFFEN_Transmission_ciblEdit.this.mWD_COMBO_Cible.getProp(EWDPropriete.PROP_OCCURRENCE).opSup(0))
        {
          // The add window is opened before its zone is filled, since the zone is reached through
          // the instance returned by getFenTransmissionCiblAjout afterward.
          WDAPIFenetre_Commun.ouvreFille(GWDPCedi_Acte.getInstance().mWD_FEN_Transmission_ciblAjout);
          WDAPIZoneRepetee.zoneRepeteeSupprimeTout(GWDPCedi_Acte.getInstance().getFenTransmissionCiblAjout().mWD_ZR_DiagnosticInfo);
          WDSourceDonnees requete = new WDSourceDonnees("MaRequete", "", false);
          // The target's value is appended to the SQL text; for example, a Cible value of 12 gives
          // "...TypeInfo = 1 AND DiagnosticID = 12 ORDER BY Libelle". When the query fails, the
          // zone stays empty apart from the optional "Autre" row.
          if (WDAPIHF.hExecuteRequeteSQL(requete, new WDEntier4(0), ((WDObjet) new WDChaineU("SELECT * FROM DiagnosticInfo WHERE TypeInfo = 1 AND DiagnosticID = ")).opPlus(GWDFFEN_Transmission_ciblEdit.this.mWD_COMBO_Cible).opPlus(" ORDER BY Libelle")).getBoolean())
          {
            WDAPIHF.hLitPremier(requete);
            while (true)
            {
              if (WDAPIHF.hEnDehors(requete).getBoolean())
              {
                break;
              }
              // Each zone row is built as "ID<tab>Libelle", the tab splitting the string into the
              // zone's first two columns; the loop stops once the read position is past the last
              // result.
              WDAPIZoneRepetee.zoneRepeteeAjoute(GWDPCedi_Acte.getInstance().getFenTransmissionCiblAjout().mWD_ZR_DiagnosticInfo, requete.get("DiagnosticInfoID").opPlus("\t").opPlus(requete.get("Libelle")).getString());
              WDAPIHF.hLitSuivant(requete);
            }
          }
          if (GWDPCedi_Acte.versionSupEgal("3.3.4"))
          {
            // The appended row "0\tAutre" has ID 0, which fWD_ajoutDiagnosticInfo turns into a
            // NULL diagnosticinfoid; it is added only when the version check passes.
            WDAPIZoneRepetee.zoneRepeteeAjoute(GWDPCedi_Acte.getInstance().getFenTransmissionCiblAjout().mWD_ZR_DiagnosticInfo, "0\tAutre");
          }
          GWDPCedi_Acte.getInstance().getFenTransmissionCiblAjout().mWD_SAI_TypeInfo.setValeur(1);
        } else
        {
          WDAPIDialogue.info("Veuillez saisir une cible");
          WDAPIDivers_Commun.donneFocusEtRetourUtilisateur(GWDFFEN_Transmission_ciblEdit.this.mWD_COMBO_Cible);
        }
        return;
      }
      catch (WDErreurNonFatale erreur)
      {
        erreur.catch_GEN();
        return;
      }
      catch (WDException exception)
      {
        exception.catch_GEN();
        return;
      }
    }

    public void activerEcoute()
    {
      super.activerEcouteurClic();
    }

    public void initialiserObjet()
    {
      super.initialiserObjet();
      super.setFenetre(GWDFFEN_Transmission_ciblEdit.this.getWDFenetreThis());
      super.setQuid(2840646354681163369L);
      super.setChecksum("1320384088");
      super.setNom("BTN_Données");
      super.setType(4);
      super.setBulle("");
      super.setLibelle("+ données");
      super.setMenuContextuelSysteme();
      super.setNote("", "");
      super.setCurseurSouris(0);
      super.setNavigable(true);
      super.setEtatInitial(0);
      super.setPositionInitiale(9, 112);
      super.setTailleInitiale(89, 30);
      super.setPlan(0);
      super.setImageEtat(1);
      super.setImageFondEtat(5);
      super.setTailleMin(0, 0);
      super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
      super.setVisibleInitial(true);
      super.setAltitude(4);
      super.setAncrageInitial(4, 1000, 1000, 500, 1000, 0, false);
      super.setNumTab(4);
      super.setLettreAppel(65535);
      super.setTypeBouton(0);
      super.setTypeActionPredefinie(0);
      super.setBoutonOnOff(false);
      super.setTauxParallaxe(0, 0, false);
      super.setLibelleVAlign(1);
      super.setLibelleHAlign(5);
      super.setPresenceLibelle(true);
      super.setImage("", 0, 2, 1, null, null, null);
      super.setOpacite(100);
      super.setStyleLibelleRepos(-201326592, creerPolice_GEN("Roboto", -8.0F, 2, 0, 1.0F, 0.0F), 0, 2236962);
      super.setStyleLibelleSurvol(-201326592, creerPolice_GEN("Roboto", -8.0F, 2, 0, 1.0F, 0.0F), 0, 2236962);
      super.setStyleLibelleEnfonce(-201326592, creerPolice_GEN("Roboto", -8.0F, 2, 0, 1.0F, 0.0F), 0, 2236962);
      super.setCadreRepos(WDCadreFactory.creerCadre_GEN(29, 5287756, 12032, 12045311, 2.0, 2.0, 1, 1, null));
      super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(29, 5287756, 12032, 12045311, 2.0, 2.0, 1, 1, null));
      super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(29, 5287756, 12032, 12045311, 2.0, 2.0, 1, 1, null));
      super.setCadreGrise(WDCadreFactory.creerCadre_GEN(29, 5287756, 12032, 12045311, 2.0, 2.0, 1, 1, null));
      super.setImageFond9Images(new int[]{1, 2, 1, 2, 2, 2, 1, 2, 1}, 10, 10, 10, 10);
      super.setImageFond("", 1, 0, 1, 1);
      super.setParamAnimationChamp(41, 32, 300);
      super.setParamAnimationChamp(42, 1, 200);
      activerEcoute();
      super.terminerInitialisation();
    }
  }

  // Définition de la classe GWDBTN_Actions
  class GWDBTN_Actions extends WDBouton
  {
    /**
     * Same flow as the data button but for DiagnosticInfo rows of type 4, and it sets the add
     * window's type to 4.
     */
    public void clicSurBoutonGauche()
    {
      super.clicSurBoutonGauche();
      try
      {
        if (GWDFFEN_Transmission_ciblEdit.this.mWD_COMBO_Cible.getProp(EWDPropriete.PROP_OCCURRENCE).opSup(0))
        {
          WDAPIFenetre_Commun.ouvreFille(GWDPCedi_Acte.getInstance().mWD_FEN_Transmission_ciblAjout);
          WDAPIZoneRepetee.zoneRepeteeSupprimeTout(GWDPCedi_Acte.getInstance().getFenTransmissionCiblAjout().mWD_ZR_DiagnosticInfo);
          WDSourceDonnees requete = new WDSourceDonnees("MaRequete", "", false);
          if (WDAPIHF.hExecuteRequeteSQL(requete, new WDEntier4(0), ((WDObjet) new WDChaineU("SELECT * FROM DiagnosticInfo WHERE TypeInfo = 4 AND DiagnosticID = ")).opPlus(GWDFFEN_Transmission_ciblEdit.this.mWD_COMBO_Cible).opPlus(" ORDER BY Libelle")).getBoolean())
          {
            WDAPIHF.hLitPremier(requete);
            while (true)
            {
              if (WDAPIHF.hEnDehors(requete).getBoolean())
              {
                break;
              }
              WDAPIZoneRepetee.zoneRepeteeAjoute(GWDPCedi_Acte.getInstance().getFenTransmissionCiblAjout().mWD_ZR_DiagnosticInfo, requete.get("DiagnosticInfoID").opPlus("\t").opPlus(requete.get("Libelle")).getString());
              WDAPIHF.hLitSuivant(requete);
            }
          }
          if (GWDPCedi_Acte.versionSupEgal("3.3.4"))
          {
            WDAPIZoneRepetee.zoneRepeteeAjoute(GWDPCedi_Acte.getInstance().getFenTransmissionCiblAjout().mWD_ZR_DiagnosticInfo, "0\tAutre");
          }
          GWDPCedi_Acte.getInstance().getFenTransmissionCiblAjout().mWD_SAI_TypeInfo.setValeur(4);
        } else
        {
          WDAPIDialogue.info("Veuillez saisir une cible");
          WDAPIDivers_Commun.donneFocusEtRetourUtilisateur(GWDFFEN_Transmission_ciblEdit.this.mWD_COMBO_Cible);
        }
        return;
      }
      catch (WDErreurNonFatale erreur)
      {
        erreur.catch_GEN();
        return;
      }
      catch (WDException exception)
      {
        exception.catch_GEN();
        return;
      }
    }

    public void activerEcoute()
    {
      super.activerEcouteurClic();
    }

    public void initialiserObjet()
    {
      super.initialiserObjet();
      super.setFenetre(GWDFFEN_Transmission_ciblEdit.this.getWDFenetreThis());
      super.setQuid(2840646522185320442L);
      super.setChecksum("1320816656");
      super.setNom("BTN_Actions");
      super.setType(4);
      super.setBulle("");
      super.setLibelle("+ actions");
      super.setMenuContextuelSysteme();
      super.setNote("", "");
      super.setCurseurSouris(0);
      super.setNavigable(true);
      super.setEtatInitial(0);
      super.setPositionInitiale(116, 112);
      super.setTailleInitiale(89, 30);
      super.setPlan(0);
      super.setImageEtat(1);
      super.setImageFondEtat(5);
      super.setTailleMin(0, 0);
      super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
      super.setVisibleInitial(true);
      super.setAltitude(5);
      super.setAncrageInitial(4, 1000, 1000, 500, 1000, 0, false);
      super.setNumTab(5);
      super.setLettreAppel(65535);
      super.setTypeBouton(0);
      super.setTypeActionPredefinie(0);
      super.setBoutonOnOff(false);
      super.setTauxParallaxe(0, 0, false);
      super.setLibelleVAlign(1);
      super.setLibelleHAlign(5);
      super.setPresenceLibelle(true);
      super.setImage("", 0, 2, 1, null, null, null);
      super.setOpacite(100);
      super.setStyleLibelleRepos(-201326592, creerPolice_GEN("Roboto", -8.0F, 2, 0, 1.0F, 0.0F), 0, 2236962);
      super.setStyleLibelleSurvol(-201326592, creerPolice_GEN("Roboto", -8.0F, 2, 0, 1.0F, 0.0F), 0, 2236962);
      super.setStyleLibelleEnfonce(-201326592, creerPolice_GEN("Roboto", -8.0F, 2, 0, 1.0F, 0.0F), 0, 2236962);
      super.setCadreRepos(WDCadreFactory.creerCadre_GEN(29, 5287756, 12032, 12903679, 2.0, 2.0, 1, 1, null));
      super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(29, 5287756, 12032, 12903679, 2.0, 2.0, 1, 1, null));
      super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(29, 5287756, 12032, 12903679, 2.0, 2.0, 1, 1, null));
      super.setCadreGrise(WDCadreFactory.creerCadre_GEN(29, 5287756, 12032, 12903679, 2.0, 2.0, 1, 1, null));
      super.setImageFond9Images(new int[]{1, 2, 1, 2, 2, 2, 1, 2, 1}, 10, 10, 10, 10);
      super.setImageFond("", 1, 0, 1, 1);
      super.setParamAnimationChamp(41, 32, 300);
      super.setParamAnimationChamp(42, 1, 200);
      activerEcoute();
      super.terminerInitialisation();
    }
  }

  // Définition de la classe GWDBTN_Resultats
  class GWDBTN_Resultats extends WDBouton
  {
    /**
     * Same flow as the data button but for DiagnosticInfo rows of type 5, and it sets the add
     * window's type to 5; the menu option counts type-5 lines before saving.
     */
    public void clicSurBoutonGauche()
    {
      super.clicSurBoutonGauche();
      try
      {
        if (GWDFFEN_Transmission_ciblEdit.this.mWD_COMBO_Cible.getProp(EWDPropriete.PROP_OCCURRENCE).opSup(0))
        {
          WDAPIFenetre_Commun.ouvreFille(GWDPCedi_Acte.getInstance().mWD_FEN_Transmission_ciblAjout);
          WDAPIZoneRepetee.zoneRepeteeSupprimeTout(GWDPCedi_Acte.getInstance().getFenTransmissionCiblAjout().mWD_ZR_DiagnosticInfo);
          WDSourceDonnees requete = new WDSourceDonnees("MaRequete", "", false);
          if (WDAPIHF.hExecuteRequeteSQL(requete, new WDEntier4(0), ((WDObjet) new WDChaineU("SELECT * FROM DiagnosticInfo WHERE TypeInfo = 5 AND DiagnosticID = ")).opPlus(GWDFFEN_Transmission_ciblEdit.this.mWD_COMBO_Cible).opPlus(" ORDER BY Libelle")).getBoolean())
          {
            WDAPIHF.hLitPremier(requete);
            while (true)
            {
              if (WDAPIHF.hEnDehors(requete).getBoolean())
              {
                break;
              }
              WDAPIZoneRepetee.zoneRepeteeAjoute(GWDPCedi_Acte.getInstance().getFenTransmissionCiblAjout().mWD_ZR_DiagnosticInfo, requete.get("DiagnosticInfoID").opPlus("\t").opPlus(requete.get("Libelle")).getString());
              WDAPIHF.hLitSuivant(requete);
            }
          }
          if (GWDPCedi_Acte.versionSupEgal("3.3.4"))
          {
            WDAPIZoneRepetee.zoneRepeteeAjoute(GWDPCedi_Acte.getInstance().getFenTransmissionCiblAjout().mWD_ZR_DiagnosticInfo, "0\tAutre");
          }
          GWDPCedi_Acte.getInstance().getFenTransmissionCiblAjout().mWD_SAI_TypeInfo.setValeur(5);
        } else
        {
          WDAPIDialogue.info("Veuillez saisir une cible");
          WDAPIDivers_Commun.donneFocusEtRetourUtilisateur(GWDFFEN_Transmission_ciblEdit.this.mWD_COMBO_Cible);
        }
        return;
      }
      catch (WDErreurNonFatale erreur)
      {
        erreur.catch_GEN();
        return;
      }
      catch (WDException exception)
      {
        exception.catch_GEN();
        return;
      }
    }

    public void activerEcoute()
    {
      super.activerEcouteurClic();
    }

    public void initialiserObjet()
    {
      super.initialiserObjet();
      super.setFenetre(GWDFFEN_Transmission_ciblEdit.this.getWDFenetreThis());
      super.setQuid(2840646586610499460L);
      super.setChecksum("1321486249");
      super.setNom("BTN_Résultats");
      super.setType(4);
      super.setBulle("");
      super.setLibelle("+ résultats");
      super.setMenuContextuelSysteme();
      super.setNote("", "");
      super.setCurseurSouris(0);
      super.setNavigable(true);
      super.setEtatInitial(0);
      super.setPositionInitiale(223, 112);
      super.setTailleInitiale(89, 30);
      super.setPlan(0);
      super.setImageEtat(1);
      super.setImageFondEtat(5);
      super.setTailleMin(0, 0);
      super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
      super.setVisibleInitial(true);
      super.setAltitude(6);
      super.setAncrageInitial(4, 1000, 1000, 500, 1000, 0, false);
      super.setNumTab(6);
      super.setLettreAppel(65535);
      super.setTypeBouton(0);
      super.setTypeActionPredefinie(0);
      super.setBoutonOnOff(false);
      super.setTauxParallaxe(0, 0, false);
      super.setLibelleVAlign(1);
      super.setLibelleHAlign(5);
      super.setPresenceLibelle(true);
      super.setImage("", 0, 2, 1, null, null, null);
      super.setOpacite(100);
      super.setStyleLibelleRepos(-201326592, creerPolice_GEN("Roboto", -8.0F, 2, 0, 1.0F, 0.0F), 0, 2236962);
      super.setStyleLibelleSurvol(-201326592, creerPolice_GEN("Roboto", -8.0F, 2, 0, 1.0F, 0.0F), 0, 2236962);
      super.setStyleLibelleEnfonce(-201326592, creerPolice_GEN("Roboto", -8.0F, 2, 0, 1.0F, 0.0F), 0, 2236962);
      super.setCadreRepos(WDCadreFactory.creerCadre_GEN(29, 5287756, 12032, 14351066, 2.0, 2.0, 1, 1, null));
      super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(29, 5287756, 12032, 14351066, 2.0, 2.0, 1, 1, null));
      super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(29, 5287756, 12032, 14351066, 2.0, 2.0, 1, 1, null));
      super.setCadreGrise(WDCadreFactory.creerCadre_GEN(29, 5287756, 12032, 14351066, 2.0, 2.0, 1, 1, null));
      super.setImageFond9Images(new int[]{1, 2, 1, 2, 2, 2, 1, 2, 1}, 10, 10, 10, 10);
      super.setImageFond("", 1, 0, 1, 1);
      super.setParamAnimationChamp(41, 32, 300);
      super.setParamAnimationChamp(42, 1, 200);
      activerEcoute();
      super.terminerInitialisation();
    }
  }

  // Définition de la classe GWDBTN_Fermer
  class GWDBTN_Fermer extends WDBouton
  {
    /**
     * Closes the window without saving anything itself; the action bar and the menu option both
     * reach it through its process with code 18.
     */
    public void clicSurBoutonGauche()
    {
      super.clicSurBoutonGauche();
      try
      {
        WDAPIFenetre_Commun.ferme();
        return;
      }
      catch (WDErreurNonFatale erreur)
      {
        erreur.catch_GEN();
        return;
      }
      catch (WDException exception)
      {
        exception.catch_GEN();
        return;
      }
    }

    public void activerEcoute()
    {
      super.activerEcouteurClic();
    }

    /**
     * Configured invisible at a negative position, so it is never tapped directly and serves only
     * as the shared close entry point.
     */
    public void initialiserObjet()
    {
      super.initialiserObjet();
      super.setFenetre(GWDFFEN_Transmission_ciblEdit.this.getWDFenetreThis());
      super.setQuid(2840648278830629946L);
      super.setChecksum("1324502505");
      super.setNom("BTN_Fermer");
      super.setType(4);
      super.setBulle("");
      super.setLibelle("Fermer");
      super.setMenuContextuelSysteme();
      super.setNote("", "");
      super.setCurseurSouris(0);
      super.setNavigable(true);
      super.setEtatInitial(0);
      super.setPositionInitiale(-168, -70);
      super.setTailleInitiale(160, 48);
      super.setPlan(0);
      super.setImageEtat(1);
      super.setImageFondEtat(5);
      super.setTailleMin(0, 0);
      super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
      super.setVisibleInitial(false);
      super.setAltitude(7);
      super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0, false);
      super.setNumTab(1);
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
      super.setStyleLibelleRepos(16777215, creerPolice_GEN("Roboto", -8.0F, 2, 0, 1.0F, 0.0F), 0, 2236962);
      super.setStyleLibelleSurvol(16777215, creerPolice_GEN("Roboto", -8.0F, 2, 0, 1.0F, 0.0F), 0, 2236962);
      super.setStyleLibelleEnfonce(16777215, creerPolice_GEN("Roboto", -8.0F, 2, 0, 1.0F, 0.0F), 0, 2236962);
      super.setCadreRepos(WDCadreFactory.creerCadre_GEN(2, 5287756, 12032, 5287756, 2.0, 2.0, 1, 1, null));
      super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(2, 5287756, 12032, 5287756, 2.0, 2.0, 1, 1, null));
      super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2, 5287756, 12032, 5287756, 2.0, 2.0, 1, 1, null));
      super.setCadreGrise(WDCadreFactory.creerCadre_GEN(2, 5287756, 12032, 5287756, 2.0, 2.0, 1, 1, null));
      super.setImageFond9Images(new int[]{1, 2, 1, 2, 2, 2, 1, 2, 1}, 10, 10, 10, 10);
      super.setImageFond("D:\\Developpement\\CediActe\\Android\\EHPAD_SSIAD\\Gabarits\\WM\\210 Material Design Green\\Material Design Green_Btn_Std@dpi160.png?E5_3NP_10_10_10_10", 1, 0, 1, 1);
      super.setParamAnimationChamp(41, 32, 300);
      super.setParamAnimationChamp(42, 1, 200);
      activerEcoute();
      super.terminerInitialisation();
    }
  }

  // Définition de la classe GWDM_Menu
  class GWDM_Menu extends WDMenuPrincipal
  {
    public GWDM_Menu.GWDMOPT_Option1 mWD_OPT_Option1;

    /**
     * The single menu option is created active before the menu is initialised.
     */
    public GWDM_Menu()
    {
      this.mWD_OPT_Option1 = new GWDM_Menu.GWDMOPT_Option1(true);
    }

    public void initialiserSousObjets()
    {
      this.mWD_OPT_Option1.initialiserObjet();
      super.ajouterMenu(this.mWD_OPT_Option1);
    }

    /**
     * Sets the menu's styles and then initialises and adds the option through
     * initialiserSousObjets.
     */
    public void initialiserObjet()
    {
      super.initialiserObjet();
      super.setFenetre(GWDFFEN_Transmission_ciblEdit.this.getWDFenetreThis());
      super.setQuid(3024189436375393722L);
      super.setNom("_Menu");
      super.setType(40001);
      super.setStyleOptionRepos(-150994944, -16777215, GWDFFEN_Transmission_ciblEdit.this.creerPolice_GEN("Tahoma", -11.0F, 2, 0, 1.0F, 0.0F));
      super.setStyleOptionSurvol(-150994944, -16777215, GWDFFEN_Transmission_ciblEdit.this.creerPolice_GEN("Tahoma", -11.0F, 2, 0, 1.0F, 0.0F));
      GWDFFEN_Transmission_ciblEdit.this.activerEcoute();
      initialiserSousObjets();
    }

    // Définition de la classe GWDMOPT_Option1
    class GWDMOPT_Option1 extends WDOptionMenu
    {
      public GWDMOPT_Option1(boolean active)
      {
        super(active, true);
      }

      /**
       * Saves the current transmission and closes the window. It first warns when the Cible value
       * is -1, then counts the record's type-5 lines, and when there is at least one and the
       * answer to dialog 8 equals 1, it sets the closing date, signature and modification date. A
       * negative ID gets a fresh one, the buffer is written with hModifie, a process of the main
       * window is run and the close button's process ends the window.
       */
      public void selectionOptionMenu()
      {
        super.selectionOptionMenu();

        WDSourceDonnees requete = new WDSourceDonnees();
        try
        {
          requete.initSource("MaRequete", "", false);
          if (GWDFFEN_Transmission_ciblEdit.this.mWD_COMBO_Cible.opEgal(-1, 0))
          {
            WDAPIDialogue.info("Merci de sélectionner une cible");
            WDAPIDivers_Commun.donneFocusEtRetourUtilisateur(GWDFFEN_Transmission_ciblEdit.this.mWD_COMBO_Cible);
          }
          // The current record's ID is appended to the SQL text, so for ID 58 the count covers
          // lines with TransmissionCibleeID=58 and TypeInfo=5.
          WDAPIHF.hExecuteRequeteSQL(requete, new WDEntier4(0), ((WDObjet) new WDChaineU("SELECT COUNT(TransmissionCibleeInfoID) AS nb_TransmissionCibleeID FROM TransmissionCibleeInfo WHERE TransmissionCibleeID=")).opPlus(WDAPIHF.getFichierSansCasseNiAccent("transmissionciblee").getRubriqueSansCasseNiAccent("transmissioncibleeid")).opPlus(" AND TypeInfo=5"));
          if (requete.get("nb_TransmissionCibleeID").opSup(0))
          {
            if (WDAPIDialogue.dialogue(8).opEgal(1, 0))
            {
              WDAPIHF.getFichierSansCasseNiAccent("transmissionciblee").getRubriqueSansCasseNiAccent("datecloture").setValeur(WDAPIDate_Commun.dateHeureSys());
              WDAPIHF.getFichierSansCasseNiAccent("transmissionciblee").getRubriqueSansCasseNiAccent("signaturecloture").setValeur(GWDPCedi_Acte.getInstance().vWD_gsSignature);
              WDAPIHF.getFichierSansCasseNiAccent("transmissionciblee").getRubriqueSansCasseNiAccent("datemodification").setValeur(WDAPIDate_Commun.dateHeureSys());
            }
          }
          // A new record still carries the -1 placeholder from init, so it gets
          // MAX(TransmissionCibleeID)+1. For example, a maximum of 57 gives 58, and a query with
          // no row leaves 1; libelle and diagnosticid are refreshed from the current Cible
          // selection at the same time.
          if (WDAPIHF.getFichierSansCasseNiAccent("transmissionciblee").getRubriqueSansCasseNiAccent("transmissioncibleeid").opInf(0))
          {
            WDEntier4 nouvelID = new WDEntier4();
            nouvelID.setValeur(1);
            WDAPIHF.hExecuteRequeteSQL(requete, new WDEntier4(0), new WDChaineU("SELECT MAX(TransmissionCibleeID) AS le_maximum_TransmissionCibleeID FROM TransmissionCiblee"));
            WDAPIHF.hLitPremier(requete);
            if (!WDAPIHF.hEnDehors(requete).getBoolean())
            {
              nouvelID.setValeur(requete.get("le_maximum_TransmissionCibleeID").opPlus(1));
            }
            WDAPIHF.getFichierSansCasseNiAccent("transmissionciblee").getRubriqueSansCasseNiAccent("transmissioncibleeid").setValeur(nouvelID);
            WDAPIHF.getFichierSansCasseNiAccent("transmissionciblee").getRubriqueSansCasseNiAccent("libelle").setValeur(GWDFFEN_Transmission_ciblEdit.this.mWD_COMBO_Cible.getProp(EWDPropriete.PROP_VALEURAFFICHEE));
            WDAPIHF.getFichierSansCasseNiAccent("transmissionciblee").getRubriqueSansCasseNiAccent("diagnosticid").setValeur(GWDFFEN_Transmission_ciblEdit.this.mWD_COMBO_Cible);
          }
          // The buffer is written in every path that reaches here, whether or not any field above
          // changed.
          WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("transmissionciblee"));
          // Calls a process of another window by its string path with code 10, so renaming that
          // window, its control or the process breaks this call.
          WDAPIVM_Commun.executeTraitement(new WDChaineU("FEN_Principale_SOINS.ZAB_Soins.AfficheTransmissionCiblée"), 10);
          WDAPIVM_Commun.executeTraitement(GWDFFEN_Transmission_ciblEdit.this.mWD_BTN_Fermer, 18);
          return;
        }
        catch (WDErreurNonFatale erreur)
        {
          erreur.catch_GEN();
          return;
        }
        catch (WDException exception)
        {
          exception.catch_GEN();
        }
      }

      public void activerEcoute()
      {
        activerEcouteurSelectionMenu();
      }

      /**
       * The option is labelled "Option" and is shown in the action bar as well as the menu.
       */
      public void initialiserObjet()
      {
        super.initialiserObjet();
        super.setFenetre(GWDFFEN_Transmission_ciblEdit.this.getWDFenetreThis());
        super.setConteneurMenu(GWDM_Menu.this);
        super.setQuid(2840636093986502609L);
        super.setNom("OPT_Option1");
        super.setType(40001);
        super.setLibelle("Option");
        super.setEtat(0);
        super.setImage("");
        super.setVisible(true);
        super.setCochee(false);
        super.setNumero(2);
        super.setAffichageDansActionBar(true);
        super.setIconePredefinie(0);
        activerEcoute();
      }
    }
  }

  // Définition de la classe GWDACTB_ActionBar
  class GWDACTB_ActionBar extends WDActionBar
  {
    /**
     * The left action-bar button closes the window through the hidden close button without the
     * save the menu option performs; a record created by init has already been added with its
     * placeholder ID.
     */
    public void clicSurBoutonGauche()
    {
      super.clicSurBoutonGauche();
      try
      {
        WDAPIVM_Commun.executeTraitement(GWDFFEN_Transmission_ciblEdit.this.mWD_BTN_Fermer, 18);
        return;
      }
      catch (WDErreurNonFatale erreur)
      {
        erreur.catch_GEN();
        return;
      }
      catch (WDException exception)
      {
        exception.catch_GEN();
        return;
      }
    }

    public boolean isBarrePersonnalisee()
    {
      return false;
    }

    /**
     * Only the left bar button is enabled, which is the one clicSurBoutonGauche above handles.
     */
    public void initialiserObjet()
    {
      super.initialiserObjet();
      super.setFenetre(GWDFFEN_Transmission_ciblEdit.this.getWDFenetreThis());
      super.setNom("ACTB_ActionBar");
      super.setNote("", "");
      super.setParamBoutonGauche(true, 1, "", "");
      super.setParamBoutonDroit(false, 0, "", "");
      super.setStyleActionBar(16777215, 32768, true);
      super.setImageFond("");
      super.setStyleBarreNavigation(-16777215, 8421504);
      super.setHauteurBarre(56);
      super.terminerInitialisation();
    }
  }

  /**
   * Android activity wrapper whose window is the instance held by the project singleton, so every
   * launch of this activity shows that same window object.
   */
  public static class WDActiviteFenetre extends WDActivite
  {
    protected fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre getFenetre()
    {
      return GWDPCedi_Acte.getInstance().mWD_FEN_Transmission_ciblEdit;
    }
  }
}
