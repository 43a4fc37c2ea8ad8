/*
 * Sets up the application project object for the runtime and acts as the hub that other code
 * reaches through getInstance or the static globals. The constructor records itself as the shared
 * instance and then registers, each under the name other code uses to find it, the procedure
 * collections, the windows, the internal windows, the queries, a web service and an internal
 * component. Typed getters return those window objects; internal-window getters first try the
 * instance the runtime context currently holds under the same name. The WDProjet overrides create
 * the global variables, reload saved settings and prepare the data files, declare collections and
 * tear them down in reverse, build dialogs 0x0 to 0x8 from one table written twice, and supply
 * fixed project answers. versionSupEgal compares the gsVersion global with a dotted version
 * string.
 */
package com.welvivik.android.cediacte.wdgen;

import com.welvivik.android.cediacte.R;

import fr.pcsoft.wdjava.core.WDCallback;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.EWDInfoPlateforme;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.ws.WDWSManager;

/**
 * Extends WDProjet, so the runtime reaches this project through the overrides below. Every window,
 * internal window and global variable is a public field, readable by any code that holds the
 * instance or, for the globals, the class itself.
 */
public class GWDPCedi_Acte extends WDProjet {

	/**
	 * Set only in the constructor, so it holds the last GWDPCedi_Acte built and stays null until
	 * the first one is constructed; nothing in this class clears it.
	 */
	private static GWDPCedi_Acte instance;
	/**
	 * Returns the field as it stands, with no lazy creation: a call made before any construction
	 * yields null.
	 */
	public static GWDPCedi_Acte getInstance() { return instance; }

	/**
	 * Java runs the field initialisers further down after super() returns and before the next
	 * statement, so every mWD_ window and component object already exists when the registrations
	 * below refer to it.
	 */
	public GWDPCedi_Acte() {
		super();
		// Publishing the instance this early means code reached from the registration calls that
		// asks getInstance already gets this project, although the constructor has not finished
		// yet.
		instance = this;
		setLangueProjet(new int[]{1}, new int[]{0}, 1, false);

		// Création des collections
		ajouterCollectionProcedures(GWDCPTools.getInstance());
		// Collections are added in the order Tools, Graphe, Synchro, ANDROID, LOCALISATION.
		// initCollections declares them in this same order and terminaisonCollections ends them in
		// reverse; each object added is the shared one from its class's getInstance.
		ajouterCollectionProcedures(GWDCPCOL_Graphe.getInstance());
		ajouterCollectionProcedures(GWDCPCOL_Synchro.getInstance());
		ajouterCollectionProcedures(GWDCPCOL_ANDROID.getInstance());
		ajouterCollectionProcedures(GWDCPCOL_LOCALISATION.getInstance());

		 // Eleven colour values are passed as one positional int array, so inserting or removing
		 // an entry shifts the meaning of every entry after it.
		 setPaletteCouleurGabarit(new int[] {3754721,2531578,7191649,8759296,13806676,13206059,11099384,12084626,12012126,6639172,10855829});
		 // Each window is registered under a string name paired with its field object, so a lookup
		 // by that name reaches this very instance. Renaming the string or the field on one side
		 // only breaks that link.
		 ajouterFenetre("FEN_Principale_SOINS",mWD_FEN_Principale_SOINS);
		 ajouterFenetre("FEN_Connexion",mWD_FEN_Connexion);
		 ajouterFenetre("FEN_FiltreSejour",mWD_FEN_FiltreSejour);
		 ajouterFenetre("FEN_TriSejour",mWD_FEN_TriSejour);
		 ajouterFenetre("FEN_ParametresGeneraux",mWD_FEN_ParametresGeneraux);
		 ajouterFenetre("FEN_PlanSoinsAjoutSignatureKO",mWD_FEN_PlanSoinsAjoutSignatureKO);
		 ajouterFenetre("FEN_PlanSoinsModificationNote",mWD_FEN_PlanSoinsModificationNote);
		 ajouterFenetre("FEN_PlanSoinAjoutSignatureReport",mWD_FEN_PlanSoinAjoutSignatureReport);
		 ajouterFenetre("FEN_PlanSoinAjoutSignatureConstante",mWD_FEN_PlanSoinAjoutSignatureConstante);
		 ajouterFenetre("FEN_ConstanteCourbe",mWD_FEN_ConstanteCourbe);
		 ajouterFenetre("FEN_TraitementModificationNote",mWD_FEN_TraitementModificationNote);
		 ajouterFenetre("FEN_Synchronisation",mWD_FEN_Synchronisation);
		 ajouterFenetre("FEN_Tournee",mWD_FEN_Tournee);
		 ajouterFenetre("FEN_InfoDB",mWD_FEN_InfoDB);
		 ajouterFenetre("FEN_ChoixAppli",mWD_FEN_ChoixAppli);
		 ajouterFenetre("FEN_Principale_ENTRETIEN",mWD_FEN_Principale_ENTRETIEN);
		 ajouterFenetre("FEN_FiltreObjet",mWD_FEN_FiltreObjet);
		 ajouterFenetre("FEN_HOT_TransmissionEdit",mWD_FEN_HOT_TransmissionEdit);
		 ajouterFenetre("FEN_TransmissionEdit",mWD_FEN_TransmissionEdit);
		 ajouterFenetre("FEN_HOT_PlanActionsAjoutSignatureValeur",mWD_FEN_HOT_PlanActionsAjoutSignatureValeur);
		 ajouterFenetre("FEN_HOT_PlanActionsAjoutSignatureReport",mWD_FEN_HOT_PlanActionsAjoutSignatureReport);
		 ajouterFenetre("FEN_HOT_PlanActionsSignatureKO",mWD_FEN_HOT_PlanActionsSignatureKO);
		 ajouterFenetre("FEN_HOT_PlanActionsModificationNote",mWD_FEN_HOT_PlanActionsModificationNote);
		 ajouterFenetre("FEN_HOT_MainCouranteEdit",mWD_FEN_HOT_MainCouranteEdit);
		 ajouterFenetre("FEN_HOT_RappelEdit",mWD_FEN_HOT_RappelEdit);
		 ajouterFenetre("FEN_Transmission_ciblEdit",mWD_FEN_Transmission_ciblEdit);
		 ajouterFenetre("FEN_Transmission_ciblAjout",mWD_FEN_Transmission_ciblAjout);
		 ajouterFenetre("FEN_Transmission_ciblCommentaireEdit",mWD_FEN_Transmission_ciblCommentaireEdit);
		 ajouterFenetre("FEN_PansementEdit",mWD_FEN_PansementEdit);
		 ajouterFenetre("FEN_AffichePhoto",mWD_FEN_AffichePhoto);
		 ajouterFenetre("FEN_POPUP_PrisePhoto",mWD_FEN_POPUP_PrisePhoto);
		 ajouterFenetre("FEN_PansementCommentaires",mWD_FEN_PansementCommentaires);
		 ajouterFenetre("FEN_Tournee2",mWD_FEN_Tournee2);
		 ajouterFenetre("FEN_TourneeListe",mWD_FEN_TourneeListe);
		 ajouterFenetre("FEN_DocumentExterneEdit",mWD_FEN_DocumentExterneEdit);
		 ajouterFenetre("FEN_Scanner",mWD_FEN_Scanner);
		 ajouterFenetre("FEN_Principale_ANIMATION",mWD_FEN_Principale_ANIMATION);
		 ajouterFenetre("FEN_Principale_ETATDESLIEUX",mWD_FEN_Principale_ETATDESLIEUX);
		 ajouterFenetre("FEN_Animation",mWD_FEN_Animation);
		 ajouterFenetre("FEN_EtatDesLieux",mWD_FEN_EtatDesLieux);
		 ajouterFenetre("FEN_TourneeVehicule",mWD_FEN_TourneeVehicule);
		 ajouterFenetre("FEN_TourneeLigne",mWD_FEN_TourneeLigne);
		 ajouterFenetre("FEN_Principale_MAIL",mWD_FEN_Principale_MAIL);
		 ajouterFenetre("FEN_Read_Mail",mWD_FEN_Read_Mail);
		 ajouterFenetre("FEN_NewMail",mWD_FEN_NewMail);
		 // The registered name keeps its accented letter, written as a Unicode escape, while the
		 // field and its class use the plain spelling Deplacer; a lookup by name must use the
		 // accented form.
		 ajouterFenetre("FEN_D\u00e9placer",mWD_FEN_Deplacer);
		 ajouterFenetre("FEN_ObservationEdit",mWD_FEN_ObservationEdit);
		 // Internal windows are registered by name only, with no object. The FI getters look them
		 // up by these same strings and fall back to the matching mWD_FI_ field when the context
		 // returns null.
		 ajouterFenetreInterne("FI_Transmission");
		 ajouterFenetreInterne("FI_PlanSoins");
		 ajouterFenetreInterne("FI_Constante");
		 ajouterFenetreInterne("FI_Traitement");
		 ajouterFenetreInterne("FI_Selles");
		 ajouterFenetreInterne("FI_ListeResident");
		 // This accented name must match, escape for escape, the string getFiTransmissionGenerale
		 // passes to getFenetreInterne. The same holds for FI_PlanSoins_Général,
		 // FI_PlanSoinsSwipe_Général and FI_Téléchargement and their getters.
		 ajouterFenetreInterne("FI_Transmission_g\u00e9n\u00e9rale");
		 ajouterFenetreInterne("FI_DeroulementSoins");
		 ajouterFenetreInterne("FI_Protocole");
		 ajouterFenetreInterne("FI_HOT_Rappel");
		 ajouterFenetreInterne("FI_HOT_MainCourante");
		 ajouterFenetreInterne("FI_HOT_Accueil");
		 ajouterFenetreInterne("FI_HOT_Transmission");
		 ajouterFenetreInterne("FI_HOT_PlanActions");
		 ajouterFenetreInterne("FI_HOT_TransmissionSwipe");
		 ajouterFenetreInterne("FI_TransmissionSwipe");
		 ajouterFenetreInterne("FI_PlanSoinsSwipe");
		 ajouterFenetreInterne("FI_TraitementSwipe");
		 ajouterFenetreInterne("FI_ConstanteSwipe");
		 ajouterFenetreInterne("FI_HOT_MainCouranteSwipe");
		 ajouterFenetreInterne("FI_HOT_RappelSwipe");
		 ajouterFenetreInterne("FI_Transmission_cibl");
		 ajouterFenetreInterne("FI_Transmission_ciblSwipe");
		 ajouterFenetreInterne("FI_Transmission_cibEditSwipe");
		 ajouterFenetreInterne("FI_Pansement");
		 ajouterFenetreInterne("FI_PansementSwipe");
		 ajouterFenetreInterne("FI_FicheLiaison");
		 ajouterFenetreInterne("FI_FicheLiaison2");
		 ajouterFenetreInterne("FI_PlanSoins_G\u00e9n\u00e9ral");
		 ajouterFenetreInterne("FI_PlanSoinsSwipe_G\u00e9n\u00e9ral");
		 ajouterFenetreInterne("FI_DocumentExterne");
		 ajouterFenetreInterne("FI_DocumentExterneSwipe");
		 ajouterFenetreInterne("FI_MailSwipe");
		 ajouterFenetreInterne("FI_Sliding");
		 ajouterFenetreInterne("FI_T\u00e9l\u00e9chargement");
		 ajouterFenetreInterne("FI_Observation");
		 ajouterFenetreInterne("FI_ObservationSwipe");
		 ajouterFenetreInterne("FI_AgendaPatient");
		 ajouterFenetreInterne("FI_SurveillanceAlimentaire");
		// Each query is registered as a fresh object of its own class, so one instance exists per
		// query for each project construction.
		ajouterRequeteWDR(new GWDRFI_DocumentExterne_1SRequete1());
		ajouterRequeteWDR(new GWDRFI_DocumentExterne_2SRequete());
		ajouterRequeteWDR(new GWDRFI_ListeResident_1SRequete());
		ajouterRequeteWDR(new GWDRFI_Observation_1SRequete());
		ajouterRequeteWDR(new GWDRFI_Pansement_1SRequete());
		ajouterRequeteWDR(new GWDRFI_Transmission_1SRequete());
		ajouterRequeteWDR(new GWDRFI_Transmission_cibl_1SRequete());
		ajouterRequeteWDR(new GWDRFEN_Animation_1SRequete());
		ajouterRequeteWDR(new GWDRFEN_DocumentExterneEdit_1SRequete());
		ajouterRequeteWDR(new GWDRFEN_PansementCommentaires_1SRequete());
		ajouterRequeteWDR(new GWDRFEN_PansementEdit_1SRequete());
		ajouterRequeteWDR(new GWDRFEN_Principale_SOINS_1SRequete());
		ajouterRequeteWDR(new GWDRFEN_Transmission_ciblEdit_1SRequete());
		ajouterRequeteWDR(new GWDRFEN_Transmission_ciblEdit_2SRequete());
		ajouterRequeteWDR(new GWDRFEN_Transmission_ciblEdit_3SRequete());
		ajouterRequeteWDR(new GWDRREQ_SejourEnCours());
		ajouterRequeteWDR(new GWDRREQ_TransmissionBySejourID());
		ajouterRequeteWDR(new GWDRREQ_Utilisateur());
		ajouterRequeteWDR(new GWDRREQ_TransmissionToUpdate());
		ajouterRequeteWDR(new GWDRREQ_TransmissionMaxID());
		ajouterRequeteWDR(new GWDRREQ_SoinsBySejourID());
		ajouterRequeteWDR(new GWDRREQ_SignaturePlanSoinsMaxID());
		ajouterRequeteWDR(new GWDRREQ_SignaturePlanSoinsToUpdate());
		ajouterRequeteWDR(new GWDRREQ_ConstanteMaxID());
		ajouterRequeteWDR(new GWDRREQ_ConstanteBySejourID());
		ajouterRequeteWDR(new GWDRREQ_ConstanteToUpdate());
		ajouterRequeteWDR(new GWDRREQ_TraitementBySejourID());
		ajouterRequeteWDR(new GWDRREQ_SignatureTraitementToUpdate());
		ajouterRequeteWDR(new GWDRREQ_SelleMaxID());
		ajouterRequeteWDR(new GWDRREQ_SellesBySejourID());
		ajouterRequeteWDR(new GWDRREQ_SelleDate());
		ajouterRequeteWDR(new GWDRREQ_SellesToUpdate());
		ajouterRequeteWDR(new GWDRREQ_TransmissionGenerale());
		ajouterRequeteWDR(new GWDRREQ_Section());
		ajouterRequeteWDR(new GWDRREQ_SejourEnCoursParTournee());
		ajouterRequeteWDR(new GWDRREQ_TourneeLigneToUpdate());
		ajouterRequeteWDR(new GWDRREQ_HOTRappel());
		ajouterRequeteWDR(new GWDRREQ_HOTObjet());
		ajouterRequeteWDR(new GWDRREQ_HOTEvenement());
		ajouterRequeteWDR(new GWDRREQ_HOTTransmission());
		ajouterRequeteWDR(new GWDRREQ_HOTTransmissionToUpdate());
		ajouterRequeteWDR(new GWDRREQ_HOTPlanAction());
		ajouterRequeteWDR(new GWDRREQ_HOT_SignatureActionsToUpdate());
		ajouterRequeteWDR(new GWDRREQ_HOTEvenementToUpdate());
		ajouterRequeteWDR(new GWDRREQ_HOTRappelToUpdate());
		ajouterRequeteWDR(new GWDRREQ_TransmissionCibleeToUpdate());
		ajouterRequeteWDR(new GWDRREQ_TransmissionCibleeInfoToUpdate());
		ajouterRequeteWDR(new GWDRREQ_PansementToUpdate());
		ajouterRequeteWDR(new GWDRREQ_PansementCommentaireToUpdate());
		ajouterRequeteWDR(new GWDRREQ_PansementSuiviToUpdate());
		ajouterRequeteWDR(new GWDRREQ_PansementSuiviRubriqueToUpdate());
		ajouterRequeteWDR(new GWDRREQ_SignaturePlanSoinsMaxDate());
		ajouterRequeteWDR(new GWDRREQ_TourneeDetails());
		ajouterRequeteWDR(new GWDRREQ_PosteSoins());
		ajouterRequeteWDR(new GWDRREQ_ConstanteBySejourID_ASC());
		ajouterRequeteWDR(new GWDRREQ_AnimationDuJour());
		ajouterRequeteWDR(new GWDRREQ_AnimationDetail());
		ajouterRequeteWDR(new GWDRREQ_EtatDesLieuxToUpdate());
		ajouterRequeteWDR(new GWDRREQ_PosteEntretien());
		ajouterRequeteWDR(new GWDRREQ_TourneeToUpdate());
		ajouterRequeteWDR(new GWDRREQ_ObservationToUpdate());
		ajouterRequeteWDR(new GWDRREQ_ObservationBySejourID());
		ajouterRequeteWDR(new GWDRREQ_TransmissionGenerale2());
		ajouterRequeteWDR(new GWDRREQ_AgendaPatient());
		ajouterRequeteWDR(new GWDRREQ_TraitementPapier());
		ajouterRequeteWDR(new GWDRREQ_SurveillanceAlimentaire());
		ajouterRequeteWDR(new GWDRREQ_SurveillanceAlimentaireRubrique());
		ajouterRequeteWDR(new GWDRREQ_SurveilleanceAlimentaireMaxID());
		ajouterRequeteWDR(new GWDRREQ_SurveillanceAlimentaireToUpdate());
		// Declares the wsSejour web service with a description-file path. The identical path
		// string appears in declarerRessources, mapped to R.raw.wssejour, so the two strings have
		// to be changed together.
		WDWSManager.declarerWebService("wsSejour", "D:\\Developpement\\CediActe\\Android\\EHPAD_SSIAD\\wsSejour.wdsdl");
		// Adds the internal component held in mWD_WDFAA; like the window fields, that object
		// already exists by the time the constructor reaches this call.
		this.ajouterComposantInterne(mWD_WDFAA);
	}

	// Accès aux fenêtres du projet
	public GWDFFEN_PlanSoinsAjoutSignatureKO getFenPlanSoinsAjoutSignatureKO() {
		// Every FEN getter has this shape: checkOuverture is called on the field, then that same
		// field object is returned, never a new window.
		mWD_FEN_PlanSoinsAjoutSignatureKO.checkOuverture();
		return mWD_FEN_PlanSoinsAjoutSignatureKO;
	}
	public GWDFIFI_Traitement getFiTraitement() {
		// The returned context is discarded, so the call is made for its effect alone. Every FI
		// getter makes it before its lookup.
		WDAppelContexte.getContexte();
		// Looks the internal window up by the exact name registered in the constructor and casts
		// the result to the expected class; an object of another class stored under that name
		// would make the cast throw ClassCastException.
		GWDFIFI_Traitement fenetre = (GWDFIFI_Traitement) WDContexte.getFenetreInterne("FI_Traitement");
		// Prefers the live instance held by the context. When the lookup gives null, the project's
		// own mWD_FI_Traitement field is returned instead, so the result is never null as long as
		// that field is set.
		return (fenetre == null ? mWD_FI_Traitement : fenetre);
	}
	public GWDFFEN_PlanSoinsModificationNote getFenPlanSoinsModificationNote() {
		mWD_FEN_PlanSoinsModificationNote.checkOuverture();
		return mWD_FEN_PlanSoinsModificationNote;
	}
	public GWDFIFI_TraitementSwipe getFiTraitementSwipe() {
		WDAppelContexte.getContexte();
		// Same lookup-then-fallback as getFiTraitement, keyed on the swipe variant's own name, so
		// the two getters never return each other's window.
		GWDFIFI_TraitementSwipe fenetre = (GWDFIFI_TraitementSwipe) WDContexte.getFenetreInterne("FI_TraitementSwipe");
		return (fenetre == null ? mWD_FI_TraitementSwipe : fenetre);
	}
	public GWDFFEN_Principale_ANIMATION getFenPrincipaleAnimation() {
		mWD_FEN_Principale_ANIMATION.checkOuverture();
		return mWD_FEN_Principale_ANIMATION;
	}
	public GWDFIFI_Transmission getFiTransmission() {
		WDAppelContexte.getContexte();
		// A missing FI_Transmission in the context gives the mWD_FI_Transmission field, even when
		// a window of the same class is open under another name.
		GWDFIFI_Transmission fenetre = (GWDFIFI_Transmission) WDContexte.getFenetreInterne("FI_Transmission");
		return (fenetre == null ? mWD_FI_Transmission : fenetre);
	}
	public GWDFFEN_Principale_ENTRETIEN getFenPrincipaleEntretien() {
		mWD_FEN_Principale_ENTRETIEN.checkOuverture();
		return mWD_FEN_Principale_ENTRETIEN;
	}
	public GWDFIFI_TransmissionSwipe getFiTransmissionSwipe() {
		WDAppelContexte.getContexte();
		GWDFIFI_TransmissionSwipe fenetre = (GWDFIFI_TransmissionSwipe) WDContexte.getFenetreInterne("FI_TransmissionSwipe");
		return (fenetre == null ? mWD_FI_TransmissionSwipe : fenetre);
	}
	public GWDFFEN_Principale_ETATDESLIEUX getFenPrincipaleEtatDesLieux() {
		mWD_FEN_Principale_ETATDESLIEUX.checkOuverture();
		return mWD_FEN_Principale_ETATDESLIEUX;
	}
	public GWDFIFI_Transmission_cibEditSwipe getFiTransmissionCibEditSwipe() {
		WDAppelContexte.getContexte();
		// The key is FI_Transmission_cibEditSwipe, with no 'l' after 'cib', unlike
		// FI_Transmission_ciblSwipe. It matches its registration exactly; a lookup using the other
		// spelling would miss and fall back to the field.
		GWDFIFI_Transmission_cibEditSwipe fenetre = (GWDFIFI_Transmission_cibEditSwipe) WDContexte.getFenetreInterne("FI_Transmission_cibEditSwipe");
		return (fenetre == null ? mWD_FI_Transmission_cibEditSwipe : fenetre);
	}
	public GWDFFEN_Principale_MAIL getFenPrincipaleMail() {
		mWD_FEN_Principale_MAIL.checkOuverture();
		return mWD_FEN_Principale_MAIL;
	}
	public GWDFIFI_Transmission_cibl getFiTransmissionCibl() {
		WDAppelContexte.getContexte();
		GWDFIFI_Transmission_cibl fenetre = (GWDFIFI_Transmission_cibl) WDContexte.getFenetreInterne("FI_Transmission_cibl");
		// Fallback is mWD_FI_Transmission_cibl; the key and the field name keep the same short
		// spelling.
		return (fenetre == null ? mWD_FI_Transmission_cibl : fenetre);
	}
	public GWDFFEN_Principale_SOINS getFenPrincipaleSoins() {
		mWD_FEN_Principale_SOINS.checkOuverture();
		return mWD_FEN_Principale_SOINS;
	}
	public GWDFIFI_Transmission_ciblSwipe getFiTransmissionCiblSwipe() {
		WDAppelContexte.getContexte();
		GWDFIFI_Transmission_ciblSwipe fenetre = (GWDFIFI_Transmission_ciblSwipe) WDContexte.getFenetreInterne("FI_Transmission_ciblSwipe");
		return (fenetre == null ? mWD_FI_Transmission_ciblSwipe : fenetre);
	}
	public GWDFFEN_Read_Mail getFenReadMail() {
		mWD_FEN_Read_Mail.checkOuverture();
		return mWD_FEN_Read_Mail;
	}
	public GWDFIFI_Transmission_generale getFiTransmissionGenerale() {
		WDAppelContexte.getContexte();
		// The key carries accented é letters while the field and the class use 'generale'. A key
		// typed without the accents would find nothing, and the getter would then always return
		// the field.
		GWDFIFI_Transmission_generale fenetre = (GWDFIFI_Transmission_generale) WDContexte.getFenetreInterne("FI_Transmission_g\u00e9n\u00e9rale");
		return (fenetre == null ? mWD_FI_Transmission_generale : fenetre);
	}
	public GWDFFEN_Scanner getFenScanner() {
		mWD_FEN_Scanner.checkOuverture();
		return mWD_FEN_Scanner;
	}
	public GWDFFEN_Synchronisation getFenSynchronisation() {
		mWD_FEN_Synchronisation.checkOuverture();
		return mWD_FEN_Synchronisation;
	}
	public GWDFFEN_Tournee getFenTournee() {
		mWD_FEN_Tournee.checkOuverture();
		return mWD_FEN_Tournee;
	}
	public GWDFFEN_Tournee2 getFenTournee2() {
		mWD_FEN_Tournee2.checkOuverture();
		return mWD_FEN_Tournee2;
	}
	public GWDFFEN_TourneeLigne getFenTourneeLigne() {
		mWD_FEN_TourneeLigne.checkOuverture();
		return mWD_FEN_TourneeLigne;
	}
	public GWDFFEN_TourneeListe getFenTourneeListe() {
		mWD_FEN_TourneeListe.checkOuverture();
		return mWD_FEN_TourneeListe;
	}
	public GWDFFEN_TourneeVehicule getFenTourneeVehicule() {
		mWD_FEN_TourneeVehicule.checkOuverture();
		return mWD_FEN_TourneeVehicule;
	}
	public GWDFFEN_TraitementModificationNote getFenTraitementModificationNote() {
		mWD_FEN_TraitementModificationNote.checkOuverture();
		return mWD_FEN_TraitementModificationNote;
	}
	public GWDFFEN_TransmissionEdit getFenTransmissionEdit() {
		mWD_FEN_TransmissionEdit.checkOuverture();
		return mWD_FEN_TransmissionEdit;
	}
	public GWDFFEN_Transmission_ciblAjout getFenTransmissionCiblAjout() {
		mWD_FEN_Transmission_ciblAjout.checkOuverture();
		return mWD_FEN_Transmission_ciblAjout;
	}
	public GWDFFEN_Transmission_ciblCommentaireEdit getFenTransmissionCiblCommentaireEdit() {
		mWD_FEN_Transmission_ciblCommentaireEdit.checkOuverture();
		return mWD_FEN_Transmission_ciblCommentaireEdit;
	}
	public GWDFFEN_Transmission_ciblEdit getFenTransmissionCiblEdit() {
		mWD_FEN_Transmission_ciblEdit.checkOuverture();
		return mWD_FEN_Transmission_ciblEdit;
	}
	public GWDFFEN_TriSejour getFenTriSejour() {
		mWD_FEN_TriSejour.checkOuverture();
		return mWD_FEN_TriSejour;
	}
	public GWDFIFI_AgendaPatient getFiAgendaPatient() {
		WDAppelContexte.getContexte();
		GWDFIFI_AgendaPatient fenetre = (GWDFIFI_AgendaPatient) WDContexte.getFenetreInterne("FI_AgendaPatient");
		// Same pattern: context instance first, mWD_FI_AgendaPatient when the context gives null.
		return (fenetre == null ? mWD_FI_AgendaPatient : fenetre);
	}
	public GWDFIFI_Constante getFiConstante() {
		WDAppelContexte.getContexte();
		GWDFIFI_Constante fenetre = (GWDFIFI_Constante) WDContexte.getFenetreInterne("FI_Constante");
		return (fenetre == null ? mWD_FI_Constante : fenetre);
	}
	public GWDFIFI_ConstanteSwipe getFiConstanteSwipe() {
		WDAppelContexte.getContexte();
		GWDFIFI_ConstanteSwipe fenetre = (GWDFIFI_ConstanteSwipe) WDContexte.getFenetreInterne("FI_ConstanteSwipe");
		return (fenetre == null ? mWD_FI_ConstanteSwipe : fenetre);
	}
	public GWDFIFI_DeroulementSoins getFiDeroulementSoins() {
		WDAppelContexte.getContexte();
		GWDFIFI_DeroulementSoins fenetre = (GWDFIFI_DeroulementSoins) WDContexte.getFenetreInterne("FI_DeroulementSoins");
		return (fenetre == null ? mWD_FI_DeroulementSoins : fenetre);
	}
	public GWDFIFI_DocumentExterne getFiDocumentExterne() {
		WDAppelContexte.getContexte();
		GWDFIFI_DocumentExterne fenetre = (GWDFIFI_DocumentExterne) WDContexte.getFenetreInterne("FI_DocumentExterne");
		// The returned object may be either the live context window or the project field, so a
		// caller cannot assume it is the one currently on screen.
		return (fenetre == null ? mWD_FI_DocumentExterne : fenetre);
	}
	public GWDFFEN_AffichePhoto getFenAffichePhoto() {
		mWD_FEN_AffichePhoto.checkOuverture();
		return mWD_FEN_AffichePhoto;
	}
	public GWDFIFI_DocumentExterneSwipe getFiDocumentExterneSwipe() {
		WDAppelContexte.getContexte();
		GWDFIFI_DocumentExterneSwipe fenetre = (GWDFIFI_DocumentExterneSwipe) WDContexte.getFenetreInterne("FI_DocumentExterneSwipe");
		return (fenetre == null ? mWD_FI_DocumentExterneSwipe : fenetre);
	}
	@Override
	public WDObjet afficherDialogue(int idDialogue, WDCallback callback, String ...contexte) {
// The dialog id picks one fixed message. Ids 0x0 to 0x8 are handled here; any other id goes to
// WDProjet's own afficherDialogue with the same arguments.
switch (idDialogue) {
case 0x0:
// Arguments in order: message, button labels, one int per label in the same order (here 0x3 for
// the first label, 0x1 for the second, 0x2 for the third), three more ints, a string, another int,
// the question resource, the callback and the caller's context strings.
return fr.pcsoft.wdjava.api.WDAPIDialogue.dialogue("Voulez-vous appeler sur le t\u00e9l\u00e9phone portable ou le t\u00e9l\u00e9phone fixe ?", new String[] {"&Ne pas appeler", "&Portable ", "&Fixe"}, new int[] {0x3, 0x1, 0x2}, 0x0, 0x2, 0x1, "", 0x1, R.raw.question_2222438803134004942_1_27, callback, contexte);
case 0x1:
// Deletion confirmation. Ids 0x1 and 0x6 use the same labels and the same numbers and differ only
// in wording and resource, so they remain separate cases.
return fr.pcsoft.wdjava.api.WDAPIDialogue.dialogue("Voulez-vous vraiment supprimer cet \u00e9l\u00e9ment ?", new String[] {"&Supprimer", "&Ne pas supprimer"}, new int[] {0x1, 0x2}, 0x0, 0x1, 0x1, "", 0x1, R.raw.question_1250626423663616943_1_44, callback, contexte);
case 0x2:
// The two ints after the label values are 0x1 then 0x0 here, the reverse of most cases, and the
// second label is paired with 0x0. A caller testing the answer must use these pairings, not those
// of the other ids.
return fr.pcsoft.wdjava.api.WDAPIDialogue.dialogue("Il reste des soins ou des traitements qui n'ont pas \u00e9t\u00e9 sign\u00e9s pour le patient actuel. \r\n\r\nVoulez-vous vraiment terminer l'intervention ?", new String[] {"&Terminer l'intervention", "&Annuler"}, new int[] {0x1, 0x0}, 0x1, 0x0, 0x1, "", 0x1, R.raw.question_1340634463330796058_1_45, callback, contexte);
case 0x3:
return fr.pcsoft.wdjava.api.WDAPIDialogue.dialogue("Confirmez-vous le refus de prise du patient ?", new String[] {"&Confirmer", "&Ne pas confirmer"}, new int[] {0x1, 0x2}, 0x0, 0x1, 0x1, "", 0x1, R.raw.question_1991946746138931883_1_60, callback, contexte);
case 0x4:
// The labels here carry no '&', unlike cases 0x0 to 0x3 and 0x5 to 0x7. The third int after the
// arrays is 0x3 here and in case 0x5, and 0x1 in all the other cases.
return fr.pcsoft.wdjava.api.WDAPIDialogue.dialogue("Vous n'avez pas enregistr\u00e9 les modifications\r\nConfirmez-vous l'annulation ?", new String[] {"Confirmer", "Annuler"}, new int[] {0x1, 0x2}, 0x0, 0x1, 0x3, "", 0x1, R.raw.question_2177840030900865298_1_63, callback, contexte);
case 0x5:
return fr.pcsoft.wdjava.api.WDAPIDialogue.dialogue("Une mise \u00e0 jour du logiciel est disponible.\r\nVoulez-vous la t\u00e9l\u00e9charger ?", new String[] {"&T\u00e9l\u00e9charger", "&Ne pas t\u00e9l\u00e9charger"}, new int[] {0x1, 0x2}, 0x0, 0x1, 0x3, "", 0x1, R.raw.question_2001931432750411932_1_75, callback, contexte);
case 0x6:
return fr.pcsoft.wdjava.api.WDAPIDialogue.dialogue("\u00cates-vous certain de vouloir supprimer cet \u00e9l\u00e9ment ?", new String[] {"&Supprimer", "&Ne pas supprimer"}, new int[] {0x1, 0x2}, 0x0, 0x1, 0x1, "", 0x1, R.raw.question_2179018836347649386_1_77, callback, contexte);
case 0x7:
// Cases 0x7 and 0x8 pair their second label with 0x0 rather than 0x2.
return fr.pcsoft.wdjava.api.WDAPIDialogue.dialogue("Voulez-vous cl\u00f4turer ce pansement ?", new String[] {"&Cl\u00f4turer", "&Ne pas cl\u00f4turer"}, new int[] {0x1, 0x0}, 0x0, 0x1, 0x1, "", 0x1, R.raw.question_1690587634185295407_1_82, callback, contexte);
case 0x8:
return fr.pcsoft.wdjava.api.WDAPIDialogue.dialogue("Voulez-vous cl\u00f4turer cette transmission cibl\u00e9e ?", new String[] {"Cl\u00f4turer", "Ne pas cl\u00f4turer"}, new int[] {0x1, 0x0}, 0x0, 0x1, 0x1, "", 0x1, R.raw.question_1688047981798672615_1_102, callback, contexte);
default:
	// An unknown id is not treated as an error here; the superclass decides what to show.
	return super.afficherDialogue(idDialogue, callback, contexte);
}
	}
	@Override
	public WDObjet afficherSaisie(int idDialogue, WDObjet valeurParDefaut, String ...contexte) {
// Mirrors afficherDialogue id for id, with the same texts, labels, numbers and resources, but
// calls saisie and passes a default value where the other passes a callback. A change to one case
// must be copied into the other method, or the two entry points will show different dialogs for
// the same id.
switch (idDialogue) {
case 0x0:
// Same id 0x0 table entry as afficherDialogue, with valeurParDefaut in the callback's position.
return fr.pcsoft.wdjava.api.WDAPIDialogue.saisie("Voulez-vous appeler sur le t\u00e9l\u00e9phone portable ou le t\u00e9l\u00e9phone fixe ?", new String[] {"&Ne pas appeler", "&Portable ", "&Fixe"}, new int[] {0x3, 0x1, 0x2}, 0x0, 0x2, 0x1, "", 0x1, R.raw.question_2222438803134004942_1_27, valeurParDefaut, contexte);
case 0x1:
return fr.pcsoft.wdjava.api.WDAPIDialogue.saisie("Voulez-vous vraiment supprimer cet \u00e9l\u00e9ment ?", new String[] {"&Supprimer", "&Ne pas supprimer"}, new int[] {0x1, 0x2}, 0x0, 0x1, 0x1, "", 0x1, R.raw.question_1250626423663616943_1_44, valeurParDefaut, contexte);
case 0x2:
return fr.pcsoft.wdjava.api.WDAPIDialogue.saisie("Il reste des soins ou des traitements qui n'ont pas \u00e9t\u00e9 sign\u00e9s pour le patient actuel. \r\n\r\nVoulez-vous vraiment terminer l'intervention ?", new String[] {"&Terminer l'intervention", "&Annuler"}, new int[] {0x1, 0x0}, 0x1, 0x0, 0x1, "", 0x1, R.raw.question_1340634463330796058_1_45, valeurParDefaut, contexte);
case 0x3:
return fr.pcsoft.wdjava.api.WDAPIDialogue.saisie("Confirmez-vous le refus de prise du patient ?", new String[] {"&Confirmer", "&Ne pas confirmer"}, new int[] {0x1, 0x2}, 0x0, 0x1, 0x1, "", 0x1, R.raw.question_1991946746138931883_1_60, valeurParDefaut, contexte);
case 0x4:
return fr.pcsoft.wdjava.api.WDAPIDialogue.saisie("Vous n'avez pas enregistr\u00e9 les modifications\r\nConfirmez-vous l'annulation ?", new String[] {"Confirmer", "Annuler"}, new int[] {0x1, 0x2}, 0x0, 0x1, 0x3, "", 0x1, R.raw.question_2177840030900865298_1_63, valeurParDefaut, contexte);
case 0x5:
return fr.pcsoft.wdjava.api.WDAPIDialogue.saisie("Une mise \u00e0 jour du logiciel est disponible.\r\nVoulez-vous la t\u00e9l\u00e9charger ?", new String[] {"&T\u00e9l\u00e9charger", "&Ne pas t\u00e9l\u00e9charger"}, new int[] {0x1, 0x2}, 0x0, 0x1, 0x3, "", 0x1, R.raw.question_2001931432750411932_1_75, valeurParDefaut, contexte);
case 0x6:
return fr.pcsoft.wdjava.api.WDAPIDialogue.saisie("\u00cates-vous certain de vouloir supprimer cet \u00e9l\u00e9ment ?", new String[] {"&Supprimer", "&Ne pas supprimer"}, new int[] {0x1, 0x2}, 0x0, 0x1, 0x1, "", 0x1, R.raw.question_2179018836347649386_1_77, valeurParDefaut, contexte);
case 0x7:
return fr.pcsoft.wdjava.api.WDAPIDialogue.saisie("Voulez-vous cl\u00f4turer ce pansement ?", new String[] {"&Cl\u00f4turer", "&Ne pas cl\u00f4turer"}, new int[] {0x1, 0x0}, 0x0, 0x1, 0x1, "", 0x1, R.raw.question_1690587634185295407_1_82, valeurParDefaut, contexte);
case 0x8:
return fr.pcsoft.wdjava.api.WDAPIDialogue.saisie("Voulez-vous cl\u00f4turer cette transmission cibl\u00e9e ?", new String[] {"Cl\u00f4turer", "Ne pas cl\u00f4turer"}, new int[] {0x1, 0x0}, 0x0, 0x1, 0x1, "", 0x1, R.raw.question_1688047981798672615_1_102, valeurParDefaut, contexte);
default:
	// Ids outside 0x0 to 0x8 go to WDProjet's afficherSaisie, just as afficherDialogue delegates
	// its unknown ids.
	return super.afficherSaisie(idDialogue, valeurParDefaut, contexte);
}
	}
	public GWDFFEN_Animation getFenAnimation() {
		mWD_FEN_Animation.checkOuverture();
		return mWD_FEN_Animation;
	}
	public GWDFIFI_FicheLiaison getFiFicheLiaison() {
		WDAppelContexte.getContexte();
		GWDFIFI_FicheLiaison fenetre = (GWDFIFI_FicheLiaison) WDContexte.getFenetreInterne("FI_FicheLiaison");
		return (fenetre == null ? mWD_FI_FicheLiaison : fenetre);
	}
	public GWDFFEN_ChoixAppli getFenChoixAppli() {
		mWD_FEN_ChoixAppli.checkOuverture();
		return mWD_FEN_ChoixAppli;
	}
	public GWDFIFI_FicheLiaison2 getFiFicheLiaison2() {
		WDAppelContexte.getContexte();
		GWDFIFI_FicheLiaison2 fenetre = (GWDFIFI_FicheLiaison2) WDContexte.getFenetreInterne("FI_FicheLiaison2");
		return (fenetre == null ? mWD_FI_FicheLiaison2 : fenetre);
	}
	public GWDFFEN_Connexion getFenConnexion() {
		mWD_FEN_Connexion.checkOuverture();
		return mWD_FEN_Connexion;
	}
	public GWDFIFI_HOT_Accueil getFiHotAccueil() {
		WDAppelContexte.getContexte();
		GWDFIFI_HOT_Accueil fenetre = (GWDFIFI_HOT_Accueil) WDContexte.getFenetreInterne("FI_HOT_Accueil");
		return (fenetre == null ? mWD_FI_HOT_Accueil : fenetre);
	}
	@Override
	protected void declarerRessources() {
		// Each call pairs a file name, as the project refers to it, with a packaged resource id
		// and a third string argument. Names with a '?' suffix map to _selector or _np drawables;
		// the whole string, suffix included, is the key and must be kept character for character.
		super.ajouterFichierAssocie("D:\\DEVELOPPEMENT\\CEDIACTE\\ANDROID\\EHPAD_SSIAD\\GABARITS\\WM\\210 MATERIAL DESIGN GREEN\\MATERIAL DESIGN GREEN_BTN_STD.PNG?E5_3NP_10_10_10_10",R.drawable.material_design_green_btn_std_18_np3_10_10_10_10_selector,"");
		super.ajouterFichierAssocie("D:\\DEVELOPPEMENT\\CEDIACTE\\ANDROID\\EHPAD_SSIAD\\GABARITS\\WM\\210 MATERIAL DESIGN GREEN\\MATERIAL DESIGN GREEN_BREAK_PICT.PNG?E2_4O",R.drawable.material_design_green_break_pict_17_selector,"");
		super.ajouterFichierAssocie("D:\\DEVELOPPEMENT\\CEDIACTE\\ANDROID\\EHPAD_SSIAD\\GABARITS\\WM\\210 MATERIAL DESIGN GREEN\\MATERIAL DESIGN GREEN_BREAK.PNG?_3NP_9_8_4_4",R.drawable.material_design_green_break_16_np3_9_8_4_4,"");
		// The same path string as the declarerWebService call in the constructor, mapped to
		// R.raw.wssejour.
		super.ajouterFichierAssocie("D:\\Developpement\\CediActe\\Android\\EHPAD_SSIAD\\wsSejour.wdsdl",R.raw.wssejour,"");
		super.ajouterFichierAssocie("ic-waste-24.png",R.drawable.ic_waste_24_14,"");
		super.ajouterFichierAssocie("ic-secured-letter-24.png",R.drawable.ic_secured_letter_24_13,"");
		super.ajouterFichierAssocie("ic-folder-invoices-24.png",R.drawable.ic_folder_invoices_24_12,"");
		// The short name wsSejour.wdsdl maps to wssejour_11, a different raw resource from the
		// full-path entry above. A lookup resolves to whichever entry its exact name matches.
		super.ajouterFichierAssocie("wsSejour.wdsdl",R.raw.wssejour_11,"");
		super.ajouterFichierAssocie("ic-document-24.png",R.drawable.ic_document_24_10,"");
		super.ajouterFichierAssocie("trier_Actif.png",R.drawable.trier_actif_9,"");
		super.ajouterFichierAssocie("filtre_Actif.png",R.drawable.filtre_actif_8,"");
		super.ajouterFichierAssocie("filtre_Inactif.png",R.drawable.filtre_inactif_7,"");
		// The short names and full-path names of filtre_Inactif, and of trier_Inactif just below,
		// map to the same drawable id, so either spelling yields the same image.
		super.ajouterFichierAssocie("D:\\Developpement\\CediActe\\Android\\EHPAD_SSIAD\\filtre_Inactif.png",R.drawable.filtre_inactif_7,"");
		super.ajouterFichierAssocie("trier_Inactif.png",R.drawable.trier_inactif_6,"");
		super.ajouterFichierAssocie("D:\\Developpement\\CediActe\\Android\\EHPAD_SSIAD\\trier_Inactif.png",R.drawable.trier_inactif_6,"");
		super.ajouterFichierAssocie("female.png",R.drawable.female_5,"");
		super.ajouterFichierAssocie("ic-inbox-24.png",R.drawable.ic_inbox_24_4,"");
		super.ajouterFichierAssocie("male.png",R.drawable.male_3,"");
		super.ajouterFichierAssocie("D:\\DEVELOPPEMENT\\CEDIACTE\\ANDROID\\EHPAD_SSIAD\\GABARITS\\WM\\210 MATERIAL DESIGN GREEN\\MATERIAL DESIGN GREEN_CBOX.PNG?E12_8O",R.drawable.material_design_green_cbox_19_selector,"");
		super.ajouterFichierAssocie("D:\\DEVELOPPEMENT\\CEDIACTE\\ANDROID\\EHPAD_SSIAD\\GABARITS\\WM\\210 MATERIAL DESIGN GREEN\\MATERIAL DESIGN GREEN_EDT.PNG?E5_3NP_8_8_8_8",R.drawable.material_design_green_edt_20_np3_8_8_8_8_selector,"");
		super.ajouterFichierAssocie("D:\\DEVELOPPEMENT\\CEDIACTE\\ANDROID\\EHPAD_SSIAD\\GABARITS\\WM\\210 MATERIAL DESIGN GREEN\\MATERIAL DESIGN GREEN_ROLLOVER.PNG",R.drawable.material_design_green_rollover_21,"");
		super.ajouterFichierAssocie("D:\\DEVELOPPEMENT\\CEDIACTE\\ANDROID\\EHPAD_SSIAD\\GRAPHIQUE2.PNG",R.drawable.graphique2_22,"");
		super.ajouterFichierAssocie("D:\\DEVELOPPEMENT\\CEDIACTE\\ANDROID\\EHPAD_SSIAD\\CORBEILLE.PNG",R.drawable.corbeille_23,"");
		super.ajouterFichierAssocie("D:\\DEVELOPPEMENT\\CEDIACTE\\ANDROID\\EHPAD_SSIAD\\EDIT.PNG",R.drawable.edit_24,"");
		super.ajouterFichierAssocie("D:\\DEVELOPPEMENT\\CEDIACTE\\ANDROID\\EHPAD_SSIAD\\GABARITS\\WM\\210 MATERIAL DESIGN GREEN\\MATERIAL DESIGN GREEN_EDT_READONLY.PNG?E5_3NP_8_8_8_8",R.drawable.material_design_green_edt_readonly_25_np3_8_8_8_8_selector,"");
		// Accented capitals are written as Unicode escapes in the key, while the resource id uses
		// plain letters (telephone2_26).
		super.ajouterFichierAssocie("D:\\DEVELOPPEMENT\\CEDIACTE\\ANDROID\\EHPAD_SSIAD\\T\u00c9L\u00c9PHONE2.PNG",R.drawable.telephone2_26,"");
		super.ajouterFichierAssocie("D:\\DEVELOPPEMENT\\CEDIACTE\\ANDROID\\EHPAD_SSIAD\\ANNULER.PNG",R.drawable.annuler_28,"");
		super.ajouterFichierAssocie("D:\\DEVELOPPEMENT\\CEDIACTE\\ANDROID\\EHPAD_SSIAD\\CHECK.PNG",R.drawable.check_29,"");
		super.ajouterFichierAssocie("D:\\DEVELOPPEMENT\\CEDIACTE\\ANDROID\\EHPAD_SSIAD\\DELETES.PNG",R.drawable.deletes_30,"");
		super.ajouterFichierAssocie("D:\\DEVELOPPEMENT\\CEDIACTE\\ANDROID\\EHPAD_SSIAD\\EDITS.PNG",R.drawable.edits_31,"");
		super.ajouterFichierAssocie("D:\\DEVELOPPEMENT\\CEDIACTE\\ANDROID\\EHPAD_SSIAD\\GABARITS\\WM\\210 MATERIAL DESIGN GREEN\\MATERIAL DESIGN GREEN_COMBO.PNG?E5_3NP_32_6_42_6",R.drawable.material_design_green_combo_32_np3_32_6_42_6_selector,"");
		super.ajouterFichierAssocie("D:\\DEVELOPPEMENT\\CEDIACTE\\ANDROID\\EHPAD_SSIAD\\TIME.PNG",R.drawable.time_33,"");
		super.ajouterFichierAssocie("D:\\DEVELOPPEMENT\\CEDIACTE\\ANDROID\\EHPAD_SSIAD\\CL\u00c9.PNG",R.drawable.cle_34,"");
		super.ajouterFichierAssocie("D:\\DEVELOPPEMENT\\CEDIACTE\\ANDROID\\EHPAD_SSIAD\\HOMME.PNG",R.drawable.homme_35,"");
		super.ajouterFichierAssocie("D:\\DEVELOPPEMENT\\CEDIACTE\\ANDROID\\EHPAD_SSIAD\\HORAIRE.PNG",R.drawable.horaire_36,"");
		super.ajouterFichierAssocie("D:\\DEVELOPPEMENT\\CEDIACTE\\ANDROID\\EHPAD_SSIAD\\INFECTION.PNG",R.drawable.infection_37,"");
		super.ajouterFichierAssocie("D:\\DEVELOPPEMENT\\CEDIACTE\\ANDROID\\EHPAD_SSIAD\\INFORMATION.PNG",R.drawable.information_38,"");
		super.ajouterFichierAssocie("D:\\DEVELOPPEMENT\\CEDIACTE\\ANDROID\\EHPAD_SSIAD\\MAP1.PNG",R.drawable.map1_39,"");
		super.ajouterFichierAssocie("D:\\DEVELOPPEMENT\\CEDIACTE\\ANDROID\\EHPAD_SSIAD\\NOUVEAU.PNG",R.drawable.nouveau_40,"");
		super.ajouterFichierAssocie("D:\\DEVELOPPEMENT\\CEDIACTE\\ANDROID\\EHPAD_SSIAD\\PORTABLE.PNG",R.drawable.portable_41,"");
		super.ajouterFichierAssocie("D:\\DEVELOPPEMENT\\CEDIACTE\\ANDROID\\EHPAD_SSIAD\\TRANSPORT.PNG",R.drawable.transport_42,"");
		super.ajouterFichierAssocie("D:\\DEVELOPPEMENT\\CEDIACTE\\ANDROID\\EHPAD_SSIAD\\T\u00c9L\u00c9PHONE.PNG",R.drawable.telephone_43,"");
		super.ajouterFichierAssocie("D:\\DEVELOPPEMENT\\CEDIACTE\\ANDROID\\EHPAD_SSIAD\\ANNULER_2.PNG",R.drawable.annuler_2_46,"");
		super.ajouterFichierAssocie("D:\\DEVELOPPEMENT\\CEDIACTE\\ANDROID\\EHPAD_SSIAD\\CHECK_OK.PNG",R.drawable.check_ok_47,"");
		super.ajouterFichierAssocie("D:\\DEVELOPPEMENT\\CEDIACTE\\ANDROID\\EHPAD_SSIAD\\TIME_2.PNG",R.drawable.time_2_48,"");
		super.ajouterFichierAssocie("D:\\DEVELOPPEMENT\\CEDIACTE\\ANDROID\\EHPAD_SSIAD\\GABARITS\\WM\\210 MATERIAL DESIGN GREEN\\MATERIAL DESIGN GREEN_RADIO.PNG?E12_8O",R.drawable.material_design_green_radio_49_selector,"");
		super.ajouterFichierAssocie("D:\\DEVELOPPEMENT\\CEDIACTE\\ANDROID\\EHPAD_SSIAD\\SUPPRIMER.PNG",R.drawable.supprimer_50,"");
		super.ajouterFichierAssocie("D:\\DEVELOPPEMENT\\CEDIACTE\\ANDROID\\EHPAD_SSIAD\\GABARITS\\WM\\210 MATERIAL DESIGN GREEN\\MATERIAL DESIGN GREEN_CBOX_TABLE.PNG",R.drawable.material_design_green_cbox_table_51,"");
		super.ajouterFichierAssocie("D:\\DEVELOPPEMENT\\CEDIACTE\\ANDROID\\EHPAD_SSIAD\\GABARITS\\WM\\210 MATERIAL DESIGN GREEN\\MATERIAL DESIGN GREEN_TABLE_COLPICT.PNG",R.drawable.material_design_green_table_colpict_52,"");
		super.ajouterFichierAssocie("D:\\DEVELOPPEMENT\\CEDIACTE\\ANDROID\\EHPAD_SSIAD\\GABARITS\\WM\\210 MATERIAL DESIGN GREY\\MATERIAL DESIGN GREY_TABSLIDE_BOTTOM.PNG",R.drawable.material_design_grey_tabslide_bottom_53,"");
		super.ajouterFichierAssocie("D:\\DEVELOPPEMENT\\CEDIACTE\\ANDROID\\EHPAD_SSIAD\\GABARITS\\WM\\210 MATERIAL DESIGN GREY\\MATERIAL DESIGN GREY_TABSLIDE_TOP.PNG",R.drawable.material_design_grey_tabslide_top_54,"");
		super.ajouterFichierAssocie("D:\\DEVELOPPEMENT\\CEDIACTE\\ANDROID\\EHPAD_SSIAD\\GABARITS\\WM\\210 MATERIAL DESIGN GREY\\MATERIAL DESIGN GREY_TAB_BOTTOM.PNG",R.drawable.material_design_grey_tab_bottom_55,"");
		super.ajouterFichierAssocie("D:\\DEVELOPPEMENT\\CEDIACTE\\ANDROID\\EHPAD_SSIAD\\GABARITS\\WM\\210 MATERIAL DESIGN GREY\\MATERIAL DESIGN GREY_TAB_LEFT.PNG",R.drawable.material_design_grey_tab_left_56,"");
		super.ajouterFichierAssocie("D:\\DEVELOPPEMENT\\CEDIACTE\\ANDROID\\EHPAD_SSIAD\\GABARITS\\WM\\210 MATERIAL DESIGN GREY\\MATERIAL DESIGN GREY_TAB_RIGHT.PNG",R.drawable.material_design_grey_tab_right_57,"");
		super.ajouterFichierAssocie("D:\\DEVELOPPEMENT\\CEDIACTE\\ANDROID\\EHPAD_SSIAD\\GABARITS\\WM\\210 MATERIAL DESIGN GREY\\MATERIAL DESIGN GREY_TAB_TOP.PNG?E2_3O_1NP",R.drawable.material_design_grey_tab_top_58_np1_selector,"");
		super.ajouterFichierAssocie("D:\\DEVELOPPEMENT\\CEDIACTE\\ANDROID\\EHPAD_SSIAD\\PILON.PNG",R.drawable.pilon_59,"");
		super.ajouterFichierAssocie("D:\\DEVELOPPEMENT\\CEDIACTE\\ANDROID\\EHPAD_SSIAD\\T\u00c9L\u00c9CHARGER.PNG?E5",R.drawable.telecharger_61_selector,"");
		super.ajouterFichierAssocie("D:\\DEVELOPPEMENT\\CEDIACTE\\ANDROID\\EHPAD_SSIAD\\SAVE.PNG",R.drawable.save_62,"");
		super.ajouterFichierAssocie("D:\\DEVELOPPEMENT\\CEDIACTE\\ANDROID\\EHPAD_SSIAD\\CEDIACTE_36X36.PNG",R.drawable.cediacte_36x36_64,"");
		// SVG files map into R.raw, as the wdsdl files do; the PNG entries map into R.drawable.
		super.ajouterFichierAssocie("D:\\DEVELOPPEMENT\\CEDIACTE\\ANDROID\\EHPAD_SSIAD\\D\u00c9CONNEXION.SVG",R.raw.deconnexion_65,"");
		super.ajouterFichierAssocie("D:\\DEVELOPPEMENT\\CEDIACTE\\ANDROID\\EHPAD_SSIAD\\GABARITS\\WM\\210 MATERIAL DESIGN GREEN\\MATERIAL DESIGN GREEN_PICT_DETAIL_16_5.PNG",R.drawable.material_design_green_pict_detail_16_5_66,"");
		super.ajouterFichierAssocie("D:\\DEVELOPPEMENT\\CEDIACTE\\ANDROID\\EHPAD_SSIAD\\MAIL.SVG",R.raw.mail_67,"");
		super.ajouterFichierAssocie("D:\\DEVELOPPEMENT\\CEDIACTE\\ANDROID\\EHPAD_SSIAD\\MODULEANIMATION.SVG",R.raw.moduleanimation_68,"");
		super.ajouterFichierAssocie("D:\\DEVELOPPEMENT\\CEDIACTE\\ANDROID\\EHPAD_SSIAD\\MODULEENTRETIEN.SVG",R.raw.moduleentretien_69,"");
		super.ajouterFichierAssocie("D:\\DEVELOPPEMENT\\CEDIACTE\\ANDROID\\EHPAD_SSIAD\\MODULEETATLIEUX.SVG",R.raw.moduleetatlieux_70,"");
		super.ajouterFichierAssocie("D:\\DEVELOPPEMENT\\CEDIACTE\\ANDROID\\EHPAD_SSIAD\\MODULESOINS.SVG",R.raw.modulesoins_71,"");
		super.ajouterFichierAssocie("D:\\DEVELOPPEMENT\\CEDIACTE\\ANDROID\\EHPAD_SSIAD\\CEDIACTE.PNG",R.drawable.cediacte_72,"");
		super.ajouterFichierAssocie("D:\\DEVELOPPEMENT\\CEDIACTE\\ANDROID\\EHPAD_SSIAD\\LOGOCERIG.PNG",R.drawable.logocerig_73,"");
		super.ajouterFichierAssocie("D:\\DEVELOPPEMENT\\CEDIACTE\\ANDROID\\EHPAD_SSIAD\\UPDATE.PNG",R.drawable.update_74,"");
		super.ajouterFichierAssocie("D:\\DEVELOPPEMENT\\CEDIACTE\\ANDROID\\EHPAD_SSIAD\\PHOTO.PNG",R.drawable.photo_76,"");
		super.ajouterFichierAssocie("D:\\DEVELOPPEMENT\\CEDIACTE\\ANDROID\\EHPAD_SSIAD\\GABARITS\\WM\\210 MATERIAL DESIGN GREEN\\MATERIAL DESIGN GREEN_TAB_TOP.PNG?E2_3O_1NP",R.drawable.material_design_green_tab_top_78_np1_selector,"");
		super.ajouterFichierAssocie("D:\\DEVELOPPEMENT\\CEDIACTE\\ANDROID\\EHPAD_SSIAD\\TABLETITLE_PUREAUTOMN.PNG?E5_3NP_4_4_4_4",R.drawable.tabletitle_pureautomn_79_np3_4_4_4_4_selector,"");
		super.ajouterFichierAssocie("D:\\DEVELOPPEMENT\\CEDIACTE\\ANDROID\\EHPAD_SSIAD\\GABARITS\\WM\\210 MATERIAL DESIGN GREEN\\MATERIAL DESIGN GREEN_PICT_CANCEL_16_5.PNG",R.drawable.material_design_green_pict_cancel_16_5_80,"");
		super.ajouterFichierAssocie("D:\\DEVELOPPEMENT\\CEDIACTE\\ANDROID\\EHPAD_SSIAD\\JOINT.PNG",R.drawable.joint_81,"");
		super.ajouterFichierAssocie("D:\\Developpement\\CediActe\\Android\\EHPAD_SSIAD\\GABARITS\\WM\\210 MATERIAL DESIGN GREEN\\MATERIAL DESIGN GREEN_BG_SHEET.PNG?_3NP_10_10_10_10",R.drawable.material_design_green_bg_sheet_83_np3_10_10_10_10,"");
		super.ajouterFichierAssocie("D:\\Developpement\\CediActe\\Android\\EHPAD_SSIAD\\GABARITS\\WM\\210 MATERIAL DESIGN GREEN\\MATERIAL DESIGN GREEN_BG_SHEET_SELECT.PNG?_3NP_10_10_10_10",R.drawable.material_design_green_bg_sheet_select_84_np3_10_10_10_10,"");
		super.ajouterFichierAssocie("D:\\Developpement\\CediActe\\Android\\EHPAD_SSIAD\\INFO.PNG",R.drawable.info_85,"");
		super.ajouterFichierAssocie("D:\\DEVELOPPEMENT\\CEDIACTE\\ANDROID\\EHPAD_SSIAD\\AGENDA.PNG",R.drawable.agenda_86,"");
		super.ajouterFichierAssocie("D:\\DEVELOPPEMENT\\CEDIACTE\\ANDROID\\EHPAD_SSIAD\\PERSONNE.PNG",R.drawable.personne_87,"");
		super.ajouterFichierAssocie("D:\\DEVELOPPEMENT\\CEDIACTE\\ANDROID\\EHPAD_SSIAD\\NOTE.PNG",R.drawable.note_88,"");
		super.ajouterFichierAssocie("D:\\DEVELOPPEMENT\\CEDIACTE\\ANDROID\\EHPAD_SSIAD\\VALIDATION.PNG",R.drawable.validation_89,"");
		super.ajouterFichierAssocie("D:\\DEVELOPPEMENT\\CEDIACTE\\ANDROID\\EHPAD_SSIAD\\VACANCE.SVG",R.raw.vacance_90,"");
		super.ajouterFichierAssocie("D:\\DEVELOPPEMENT\\CEDIACTE\\ANDROID\\EHPAD_SSIAD\\CIBLE.PNG",R.drawable.cible_91,"");
		super.ajouterFichierAssocie("D:\\DEVELOPPEMENT\\CEDIACTE\\ANDROID\\EHPAD_SSIAD\\GRAPHIQUE.PNG",R.drawable.graphique_92,"");
		super.ajouterFichierAssocie("D:\\DEVELOPPEMENT\\CEDIACTE\\ANDROID\\EHPAD_SSIAD\\PHARMACIE.PNG",R.drawable.pharmacie_93,"");
		super.ajouterFichierAssocie("D:\\DEVELOPPEMENT\\CEDIACTE\\ANDROID\\EHPAD_SSIAD\\R\u00c9PONDRE.PNG",R.drawable.repondre_94,"");
		super.ajouterFichierAssocie("D:\\DEVELOPPEMENT\\CEDIACTE\\ANDROID\\EHPAD_SSIAD\\SUPPRIMER2.PNG",R.drawable.supprimer2_95,"");
		super.ajouterFichierAssocie("D:\\DEVELOPPEMENT\\CEDIACTE\\ANDROID\\EHPAD_SSIAD\\FLASH_OFF_22DP.PNG",R.drawable.flash_off_22dp_96,"");
		super.ajouterFichierAssocie("D:\\DEVELOPPEMENT\\CEDIACTE\\ANDROID\\EHPAD_SSIAD\\FLASH_ON_22DP.PNG",R.drawable.flash_on_22dp_97,"");
		super.ajouterFichierAssocie("D:\\DEVELOPPEMENT\\CEDIACTE\\ANDROID\\EHPAD_SSIAD\\DATABASE.PNG",R.drawable.database_98,"");
		super.ajouterFichierAssocie("D:\\DEVELOPPEMENT\\CEDIACTE\\ANDROID\\EHPAD_SSIAD\\INFO2.PNG",R.drawable.info2_99,"");
		super.ajouterFichierAssocie("D:\\DEVELOPPEMENT\\CEDIACTE\\ANDROID\\EHPAD_SSIAD\\MAP.PNG",R.drawable.map_100,"");
		super.ajouterFichierAssocie("D:\\Developpement\\CediActe\\Android\\EHPAD_SSIAD\\START.PNG",R.drawable.start_101,"");
	}
	public GWDFFEN_ConstanteCourbe getFenConstanteCourbe() {
		mWD_FEN_ConstanteCourbe.checkOuverture();
		return mWD_FEN_ConstanteCourbe;
	}
	public GWDFIFI_HOT_MainCourante getFiHotMainCourante() {
		WDAppelContexte.getContexte();
		GWDFIFI_HOT_MainCourante fenetre = (GWDFIFI_HOT_MainCourante) WDContexte.getFenetreInterne("FI_HOT_MainCourante");
		return (fenetre == null ? mWD_FI_HOT_MainCourante : fenetre);
	}
	public GWDFFEN_Deplacer getFenDeplacer() {
		mWD_FEN_Deplacer.checkOuverture();
		return mWD_FEN_Deplacer;
	}
	public GWDFIFI_HOT_MainCouranteSwipe getFiHotMainCouranteSwipe() {
		WDAppelContexte.getContexte();
		GWDFIFI_HOT_MainCouranteSwipe fenetre = (GWDFIFI_HOT_MainCouranteSwipe) WDContexte.getFenetreInterne("FI_HOT_MainCouranteSwipe");
		return (fenetre == null ? mWD_FI_HOT_MainCouranteSwipe : fenetre);
	}
	public GWDFFEN_DocumentExterneEdit getFenDocumentExterneEdit() {
		mWD_FEN_DocumentExterneEdit.checkOuverture();
		return mWD_FEN_DocumentExterneEdit;
	}
	public GWDFIFI_HOT_PlanActions getFiHotPlanActions() {
		WDAppelContexte.getContexte();
		GWDFIFI_HOT_PlanActions fenetre = (GWDFIFI_HOT_PlanActions) WDContexte.getFenetreInterne("FI_HOT_PlanActions");
		return (fenetre == null ? mWD_FI_HOT_PlanActions : fenetre);
	}
	@Override
	public String getAdresseEmail() {
		return "assistance@editeur.example";
	}
	@Override
	public String getFichierWDM() {
		// Returns null, not a file name; the cast only gives the literal its String type.
		return (String) null;
	}
	@Override
	public int getIdIconeApplication() {
		// Returns the drawable resource id of the application icon, not the image itself.
		return R.drawable.i_c_o_n_e________2;
	}
	@Override
	public int getIdNomApplication() {
		// Returns a string resource id, not the text; the project name returned by getNomProjet is
		// a separate literal.
		return R.string.app_name;
	}
	@Override
	public int getInfoPlateforme(EWDInfoPlateforme info) {
		// Answers only the seven listed keys, with fixed values, for example a 593 by 948 screen
		// at 216 dpi. Any other EWDInfoPlateforme value falls to default and returns 0, so a
		// caller cannot tell an unlisted key from a real zero.
		switch(info) {
			case LARGEUR_ECRAN: return 593;
			case HAUTEUR_ECRAN: return 948;
			case DPI_ECRAN: return 216;
			case HAUTEUR_ACTION_BAR: return 48;
			case HAUTEUR_BARRE_SYSTEME: return 25;
			case HAUTEUR_BARRE_TITRE : return 25;
			case HAUTEUR_BARRE_BAS: return 56;
			default: return 0;
		}
	}
	@Override
	public String getMotDePasseAnalyse() {
		return "";
	}
	@Override
	public String getNomAPK() {
		return "Cedi_Acte";
	}
	@Override
	public String getNomAnalyse() {
		return "analyse";
	}
	@Override
	public String getNomConfiguration() {
		return "Application Android";
	}
	@Override
	public String getNomProjet() {
		// Project name with an accented é written as a Unicode escape, distinct from the ASCII
		// name returned by getNomAPK.
		return "C\u00e9di'Acte";
	}
	@Override
	public String getNomSociete() {
		return "Editeur Exemple";
	}
	@Override
	public String getPackageRacine() {
		// The same string as the package of the R class imported at the top.
		return "com.welvivik.android.cediacte";
	}
	@Override
	public String getVersionApplication() {
		// versionSupEgal reads the gsVersion global, not this literal.
		return "3.5.2.0";
	}
	public GWDFFEN_EtatDesLieux getFenEtatDesLieux() {
		mWD_FEN_EtatDesLieux.checkOuverture();
		return mWD_FEN_EtatDesLieux;
	}
	public GWDFIFI_HOT_Rappel getFiHotRappel() {
		WDAppelContexte.getContexte();
		GWDFIFI_HOT_Rappel fenetre = (GWDFIFI_HOT_Rappel) WDContexte.getFenetreInterne("FI_HOT_Rappel");
		return (fenetre == null ? mWD_FI_HOT_Rappel : fenetre);
	}
	public GWDFFEN_FiltreObjet getFenFiltreObjet() {
		mWD_FEN_FiltreObjet.checkOuverture();
		return mWD_FEN_FiltreObjet;
	}
	public GWDFIFI_HOT_RappelSwipe getFiHotRappelSwipe() {
		WDAppelContexte.getContexte();
		GWDFIFI_HOT_RappelSwipe fenetre = (GWDFIFI_HOT_RappelSwipe) WDContexte.getFenetreInterne("FI_HOT_RappelSwipe");
		return (fenetre == null ? mWD_FI_HOT_RappelSwipe : fenetre);
	}
	@Override
	public void initClasses() {
		// GWDCCReplication is the only class initialised in this override.
		GWDCCReplication.init();
	}
	@Override
	public void initCollections() {
		// Declaration order matches the constructor's registration order. The five classes use
		// different method names (declarerCollection, declareCollection, declareGlobals), and each
		// is called by its own name.
		GWDCPTools.declarerCollection();
		GWDCPCOL_Graphe.declareCollection();
		GWDCPCOL_Synchro.declareCollection();
		GWDCPCOL_ANDROID.declareCollection();
		GWDCPCOL_LOCALISATION.declareGlobals();
	}
	@Override
	public boolean isActiveThemeMaterialDesign() {
		// Each of these flag methods returns a constant that does not depend on any field or
		// global, so it gives the same answer on every call.
		return true;
	}
	@Override
	public boolean isAffectationTableauParCopie() {
		return true;
	}
	@Override
	public boolean isAssistanceAutoHFActive() {
		return true;
	}
	@Override
	public boolean isCreationAutoFichierDonnees() {
		return true;
	}
	@Override
	public boolean isIgnoreErreurCertificatHTTPS() {
		return false;
	}
	@Override
	public boolean isModeAnsi() {
		return false;
	}
	@Override
	public boolean isModeGestionFichierMultiUtilisateur() {
		return false;
	}
	@Override
	public boolean isUniteAffichageLogique() {
		return false;
	}
	public GWDFFEN_FiltreSejour getFenFiltreSejour() {
		mWD_FEN_FiltreSejour.checkOuverture();
		return mWD_FEN_FiltreSejour;
	}
	public GWDFIFI_HOT_Transmission getFiHotTransmission() {
		WDAppelContexte.getContexte();
		GWDFIFI_HOT_Transmission fenetre = (GWDFIFI_HOT_Transmission) WDContexte.getFenetreInterne("FI_HOT_Transmission");
		return (fenetre == null ? mWD_FI_HOT_Transmission : fenetre);
	}
	public GWDFFEN_HOT_MainCouranteEdit getFenHotMainCouranteEdit() {
		mWD_FEN_HOT_MainCouranteEdit.checkOuverture();
		return mWD_FEN_HOT_MainCouranteEdit;
	}
	public GWDFIFI_HOT_TransmissionSwipe getFiHotTransmissionSwipe() {
		WDAppelContexte.getContexte();
		GWDFIFI_HOT_TransmissionSwipe fenetre = (GWDFIFI_HOT_TransmissionSwipe) WDContexte.getFenetreInterne("FI_HOT_TransmissionSwipe");
		return (fenetre == null ? mWD_FI_HOT_TransmissionSwipe : fenetre);
	}
	public GWDFFEN_HOT_PlanActionsAjoutSignatureReport getFenHotPlanActionsAjoutSignatureReport() {
		mWD_FEN_HOT_PlanActionsAjoutSignatureReport.checkOuverture();
		return mWD_FEN_HOT_PlanActionsAjoutSignatureReport;
	}
	public GWDFIFI_ListeResident getFiListeResident() {
		WDAppelContexte.getContexte();
		GWDFIFI_ListeResident fenetre = (GWDFIFI_ListeResident) WDContexte.getFenetreInterne("FI_ListeResident");
		return (fenetre == null ? mWD_FI_ListeResident : fenetre);
	}
	public GWDFFEN_HOT_PlanActionsAjoutSignatureValeur getFenHotPlanActionsAjoutSignatureValeur() {
		mWD_FEN_HOT_PlanActionsAjoutSignatureValeur.checkOuverture();
		return mWD_FEN_HOT_PlanActionsAjoutSignatureValeur;
	}
	public GWDFIFI_MailSwipe getFiMailSwipe() {
		WDAppelContexte.getContexte();
		GWDFIFI_MailSwipe fenetre = (GWDFIFI_MailSwipe) WDContexte.getFenetreInterne("FI_MailSwipe");
		return (fenetre == null ? mWD_FI_MailSwipe : fenetre);
	}
	public GWDFFEN_HOT_PlanActionsModificationNote getFenHotPlanActionsModificationNote() {
		mWD_FEN_HOT_PlanActionsModificationNote.checkOuverture();
		return mWD_FEN_HOT_PlanActionsModificationNote;
	}
	public GWDFIFI_Observation getFiObservation() {
		WDAppelContexte.getContexte();
		GWDFIFI_Observation fenetre = (GWDFIFI_Observation) WDContexte.getFenetreInterne("FI_Observation");
		return (fenetre == null ? mWD_FI_Observation : fenetre);
	}
	public GWDFFEN_HOT_PlanActionsSignatureKO getFenHotPlanActionsSignatureKO() {
		mWD_FEN_HOT_PlanActionsSignatureKO.checkOuverture();
		return mWD_FEN_HOT_PlanActionsSignatureKO;
	}
	public GWDFIFI_ObservationSwipe getFiObservationSwipe() {
		WDAppelContexte.getContexte();
		GWDFIFI_ObservationSwipe fenetre = (GWDFIFI_ObservationSwipe) WDContexte.getFenetreInterne("FI_ObservationSwipe");
		return (fenetre == null ? mWD_FI_ObservationSwipe : fenetre);
	}
	public GWDFFEN_HOT_RappelEdit getFenHotRappelEdit() {
		mWD_FEN_HOT_RappelEdit.checkOuverture();
		return mWD_FEN_HOT_RappelEdit;
	}
	public GWDFIFI_Pansement getFiPansement() {
		WDAppelContexte.getContexte();
		GWDFIFI_Pansement fenetre = (GWDFIFI_Pansement) WDContexte.getFenetreInterne("FI_Pansement");
		return (fenetre == null ? mWD_FI_Pansement : fenetre);
	}
	public GWDFFEN_HOT_TransmissionEdit getFenHotTransmissionEdit() {
		mWD_FEN_HOT_TransmissionEdit.checkOuverture();
		return mWD_FEN_HOT_TransmissionEdit;
	}
	public GWDFIFI_PansementSwipe getFiPansementSwipe() {
		WDAppelContexte.getContexte();
		GWDFIFI_PansementSwipe fenetre = (GWDFIFI_PansementSwipe) WDContexte.getFenetreInterne("FI_PansementSwipe");
		return (fenetre == null ? mWD_FI_PansementSwipe : fenetre);
	}
	public GWDFFEN_InfoDB getFenInfoDB() {
		mWD_FEN_InfoDB.checkOuverture();
		return mWD_FEN_InfoDB;
	}
	public GWDFIFI_PlanSoins getFiPlanSoins() {
		WDAppelContexte.getContexte();
		GWDFIFI_PlanSoins fenetre = (GWDFIFI_PlanSoins) WDContexte.getFenetreInterne("FI_PlanSoins");
		return (fenetre == null ? mWD_FI_PlanSoins : fenetre);
	}
	public GWDFFEN_NewMail getFenNewMail() {
		mWD_FEN_NewMail.checkOuverture();
		return mWD_FEN_NewMail;
	}
	public GWDFIFI_PlanSoinsSwipe getFiPlanSoinsSwipe() {
		WDAppelContexte.getContexte();
		GWDFIFI_PlanSoinsSwipe fenetre = (GWDFIFI_PlanSoinsSwipe) WDContexte.getFenetreInterne("FI_PlanSoinsSwipe");
		return (fenetre == null ? mWD_FI_PlanSoinsSwipe : fenetre);
	}
	public GWDFFEN_ObservationEdit getFenObservationEdit() {
		mWD_FEN_ObservationEdit.checkOuverture();
		return mWD_FEN_ObservationEdit;
	}
	public GWDFIFI_PlanSoinsSwipe_General getFiPlanSoinsSwipeGeneral() {
		WDAppelContexte.getContexte();
		GWDFIFI_PlanSoinsSwipe_General fenetre = (GWDFIFI_PlanSoinsSwipe_General) WDContexte.getFenetreInterne("FI_PlanSoinsSwipe_G\u00e9n\u00e9ral");
		return (fenetre == null ? mWD_FI_PlanSoinsSwipe_General : fenetre);
	}
	@Override
	public void terminaisonCollections() {
		// Tear-down runs in the exact reverse of initCollections, LOCALISATION first and Tools
		// last, so a collection declared later is terminated before the ones declared ahead of it.
		// The names differ here too: terminate, terminateCollection, terminerCollection.
		GWDCPCOL_LOCALISATION.terminate();
		GWDCPCOL_ANDROID.terminateCollection();
		GWDCPCOL_Synchro.terminateCollection();
		GWDCPCOL_Graphe.terminateCollection();
		GWDCPTools.terminerCollection();
	}
	@Override
	public void trtActivationApplication() {
		// The superclass activation runs first, then the data-file call, so an error raised by the
		// HF call comes after the superclass work has already run.
		super.trtActivationApplication();
		try {
			// '*' names every file rather than one file. The same call also appears near the end
			// of trtInitProjet, after hModifieStructure.
			fr.pcsoft.wdjava.api.WDAPIHF.hCreationSiInexistant(new fr.pcsoft.wdjava.core.types.WDChaineU("*"));
		} catch(fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale __e_trtActivationApplication) {
			// Both error types are handled the same way, by catch_GEN on the caught object;
			// nothing else is done with them here.
			__e_trtActivationApplication.catch_GEN();
		} catch (fr.pcsoft.wdjava.core.erreur.WDException __e_trtActivationApplication) {
			__e_trtActivationApplication.catch_GEN();
		}
		;
	}
	@Override
	public void trtInitProjet() {
		try {
			// Each call builds a typed value, assigns it to the matching static field inside the
			// argument, and registers it under its name. The static field therefore holds the
			// object that was passed for registration.
			super.ajouterVariableGlobale("gnFrequenceSynchronisationMinute", vWD_gnFrequenceSynchronisationMinute=new fr.pcsoft.wdjava.core.types.WDEntier4());
			super.ajouterVariableGlobale("gnFrequenceTimerDeconnexionMinute", vWD_gnFrequenceTimerDeconnexionMinute=new fr.pcsoft.wdjava.core.types.WDEntier4());			
			super.ajouterVariableGlobale("gnPeriodeHistoriqueTransmissionJour", vWD_gnPeriodeHistoriqueTransmissionJour=new fr.pcsoft.wdjava.core.types.WDEntier4());
			super.ajouterVariableGlobale("gnPeriodeHistoriqueConstanteJour", vWD_gnPeriodeHistoriqueConstanteJour=new fr.pcsoft.wdjava.core.types.WDEntier4());
			super.ajouterVariableGlobale("gnPeriodeHistoriqueSelles", vWD_gnPeriodeHistoriqueSelles=new fr.pcsoft.wdjava.core.types.WDEntier4());			
			// gnMaxSynchronisation is a WDNumerique rather than a WDEntier4; its two constructor
			// ints are passed as they stand.
			super.ajouterVariableGlobale("gnMaxSynchronisation", vWD_gnMaxSynchronisation=new fr.pcsoft.wdjava.core.types.WDNumerique(32, 6));
			super.ajouterVariableGlobale("gdhNDernierMAJ", vWD_gdhNDernierMAJ=new fr.pcsoft.wdjava.core.types.WDDateHeure());
			(vWD_gbSSIAD=new fr.pcsoft.wdjava.core.types.WDBooleen()).setValeur(false);

			// false is set before registration, but the saved gbSSIAD parameter loaded further
			// down, with default '0', overwrites it, so this false holds only until then.
			super.ajouterVariableGlobale("gbSSIAD", vWD_gbSSIAD);

			(vWD_gnPlanningTourneeID=new fr.pcsoft.wdjava.core.types.WDEntier4()).setValeur(-1);
			// -1 is the starting value of gnPlanningTourneeID, gnTourneeType and
			// gnTourneeVacation, each set before it is registered.
			super.ajouterVariableGlobale("gnPlanningTourneeID", vWD_gnPlanningTourneeID);
			(vWD_gnTourneeType=new fr.pcsoft.wdjava.core.types.WDEntier4()).setValeur(-1);
			super.ajouterVariableGlobale("gnTourneeType", vWD_gnTourneeType);
			(vWD_gnTourneeVacation=new fr.pcsoft.wdjava.core.types.WDEntier4()).setValeur(-1);
			super.ajouterVariableGlobale("gnTourneeVacation", vWD_gnTourneeVacation);

			(vWD_gbPhotoPansement=new fr.pcsoft.wdjava.core.types.WDBooleen()).setValeur(true);
			// gbPhotoPansement and gbWIFI start true; every other boolean registered here starts
			// false.
			super.ajouterVariableGlobale("gbPhotoPansement", vWD_gbPhotoPansement);
			
			(vWD_gbWIFI=new fr.pcsoft.wdjava.core.types.WDBooleen()).setValeur(true);
			super.ajouterVariableGlobale("gbWIFI", vWD_gbWIFI);

			super.ajouterVariableGlobale("gsSIRET", vWD_gsSIRET=new fr.pcsoft.wdjava.core.types.WDChaineU());
			super.ajouterVariableGlobale("gsDBVersion", vWD_gsDBVersion=new fr.pcsoft.wdjava.core.types.WDChaineU());
			// gsVersion, which versionSupEgal reads, is created here without a value being set.
			super.ajouterVariableGlobale("gsVersion", vWD_gsVersion=new fr.pcsoft.wdjava.core.types.WDChaineU());
			(vWD_gbMAJEncours=new fr.pcsoft.wdjava.core.types.WDBooleen()).setValeur(false);
			super.ajouterVariableGlobale("gbMAJEncours", vWD_gbMAJEncours);
			(vWD_gbSYNCEncours=new fr.pcsoft.wdjava.core.types.WDBooleen()).setValeur(false);
			// gbMAJEncours and gbSYNCEncours both start false at each project initialisation.
			super.ajouterVariableGlobale("gbSYNCEncours", vWD_gbSYNCEncours);

			(vWD_gbQRCODE=new fr.pcsoft.wdjava.core.types.WDBooleen()).setValeur(false);
			super.ajouterVariableGlobale("gbQRCODE", vWD_gbQRCODE);
			(vWD_gbQRCODESaisiDesHeures=new fr.pcsoft.wdjava.core.types.WDBooleen()).setValeur(false);
			super.ajouterVariableGlobale("gbQRCODESaisiDesHeures", vWD_gbQRCODESaisiDesHeures);
			(vWD_gbAffSoinsPatient=new fr.pcsoft.wdjava.core.types.WDBooleen()).setValeur(false);
			super.ajouterVariableGlobale("gbAffSoinsPatient", vWD_gbAffSoinsPatient);

			super.ajouterVariableGlobale("gnEntiteJuridiqueID", vWD_gnEntiteJuridiqueID=new fr.pcsoft.wdjava.core.types.WDEntier4());
			// The global is registered under the spelling gnUtlisateurID; code that asks for it by
			// name must use exactly that spelling.
			super.ajouterVariableGlobale("gnUtlisateurID", vWD_gnUtlisateurID=new fr.pcsoft.wdjava.core.types.WDEntier4());
			super.ajouterVariableGlobale("gnGroupeUtilisateurID", vWD_gnGroupeUtilisateurID=new fr.pcsoft.wdjava.core.types.WDEntier4());
			super.ajouterVariableGlobale("gsSignature", vWD_gsSignature=new fr.pcsoft.wdjava.core.types.WDChaineU());			
			super.ajouterVariableGlobale("gnTimerGlobal", vWD_gnTimerGlobal=new fr.pcsoft.wdjava.core.types.WDEntier4());			
			super.ajouterVariableGlobale("gnSejourID", vWD_gnSejourID=new fr.pcsoft.wdjava.core.types.WDEntier4());
			// gNotif wraps one new WDNotification in a WDInstance, so the global holds a single
			// notification object for the application.
			super.ajouterVariableGlobale("gNotif", vWD_gNotif=new fr.pcsoft.wdjava.core.poo.WDInstance(new fr.pcsoft.wdjava.notification.WDNotification()));


			(vWD_gbInterventionEnCours=new fr.pcsoft.wdjava.core.types.WDBooleen()).setValeur(false);
			super.ajouterVariableGlobale("gbInterventionEnCours", vWD_gbInterventionEnCours);
			(vWD_gnInterventionMode=new fr.pcsoft.wdjava.core.types.WDEntier4()).setValeur(0);
			// gnInterventionMode is the only integer global here explicitly set to 0.
			super.ajouterVariableGlobale("gnInterventionMode", vWD_gnInterventionMode);

			(vWD_gnFiltreTypeSoins=new fr.pcsoft.wdjava.core.types.WDEntier4()).setValeur(1);
			// gnFiltreTypeSoins, gnFiltreVacationSoins, gnFiltreActeSoins and
			// gnFiltreVacationSelles start at 1; gnFiltreTypeObservation starts at -1.
			super.ajouterVariableGlobale("gnFiltreTypeSoins", vWD_gnFiltreTypeSoins);
			(vWD_gnFiltreTypeObservation=new fr.pcsoft.wdjava.core.types.WDEntier4()).setValeur(-1);
			super.ajouterVariableGlobale("gnFiltreTypeObservation", vWD_gnFiltreTypeObservation);
			(vWD_gnFiltreVacationSoins=new fr.pcsoft.wdjava.core.types.WDEntier4()).setValeur(1);
			super.ajouterVariableGlobale("gnFiltreVacationSoins", vWD_gnFiltreVacationSoins);
			(vWD_gnFiltreActeSoins=new fr.pcsoft.wdjava.core.types.WDEntier4()).setValeur(1);
			super.ajouterVariableGlobale("gnFiltreActeSoins", vWD_gnFiltreActeSoins);
			(vWD_gnFiltreVacationSelles=new fr.pcsoft.wdjava.core.types.WDEntier4()).setValeur(1);
			super.ajouterVariableGlobale("gnFiltreVacationSelles", vWD_gnFiltreVacationSelles);

			(vWD_gnPosteSoins=new fr.pcsoft.wdjava.core.types.WDChaineU()).setValeur("");
			// gnPosteSoins is created as a WDChaineU, a string type, and its value is set before
			// registration.
			super.ajouterVariableGlobale("gnPosteSoins", vWD_gnPosteSoins);

			// gtabListeSejourID is a WDTableauSimple built from the five constructor arguments
			// shown.
			super.ajouterVariableGlobale("gtabListeSejourID", vWD_gtabListeSejourID=new fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple(1, new int[] {0},0,8,0));
			(vWD_gbWebServiceDisponible=new fr.pcsoft.wdjava.core.types.WDBooleen()).setValeur(false);
			super.ajouterVariableGlobale("gbWebServiceDisponible", vWD_gbWebServiceDisponible);
			// The settings that FEN_ParametresGeneraux saved under their names.
			vWD_gsSIRET.setValeur(fr.pcsoft.wdjava.api.WDAPIPersist.chargeParametre("gsSIRET", ""));
			// chargeParametre reads a saved setting by name and returns the fallback string when
			// nothing is saved. The string then goes through setValeur, so '0' fills both boolean
			// and integer globals. These loads come after every registration because the globals
			// must already exist.
			vWD_gbSSIAD.setValeur(fr.pcsoft.wdjava.api.WDAPIPersist.chargeParametre("gbSSIAD", "0"));
			// gnFrequenceSynchronisationMinute, gnMaxSynchronisation and gdhNDernierMAJ are not
			// reloaded here; they keep whatever their constructors gave them.
			vWD_gnFrequenceTimerDeconnexionMinute.setValeur(fr.pcsoft.wdjava.api.WDAPIPersist.chargeParametre("gnFrequenceTimerDeconnexionMinute", "0"));
			vWD_gnPeriodeHistoriqueTransmissionJour.setValeur(fr.pcsoft.wdjava.api.WDAPIPersist.chargeParametre("gnPeriodeHistoriqueTransmissionJour", "0"));
			vWD_gnPeriodeHistoriqueConstanteJour.setValeur(fr.pcsoft.wdjava.api.WDAPIPersist.chargeParametre("gnPeriodeHistoriqueConstanteJour", "0"));
			vWD_gnPeriodeHistoriqueSelles.setValeur(fr.pcsoft.wdjava.api.WDAPIPersist.chargeParametre("gnPeriodeHistoriqueSelles", "0"));

			// The structure update over '*' runs before the create-if-missing call, so existing
			// files are handled before any missing ones are created.
			fr.pcsoft.wdjava.api.WDAPIHF.hModifieStructure( new fr.pcsoft.wdjava.core.types.WDChaineU("*"));
			fr.pcsoft.wdjava.api.WDAPIHF.hCreationSiInexistant(new fr.pcsoft.wdjava.core.types.WDChaineU("*"));
			// Runs last inside the try. An exception from any earlier step, such as a settings
			// load or either HF call, skips this call along with every step after the failing one.
			GWDCPCOL_LOCALISATION.fWD_localisationInitialise();
		} catch(fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale __e_trtInitProjet) {
			// Non-fatal errors and other WDException errors from initialisation are both passed to
			// catch_GEN; the method then returns normally.
			__e_trtInitProjet.catch_GEN();
		} catch (fr.pcsoft.wdjava.core.erreur.WDException __e_trtInitProjet) {
			__e_trtInitProjet.catch_GEN();
		}
		;
	}
	@Override
	public void trtTerminaisonProjet() {
		try {
			// A message is shown only when ErreurDetectee is set. Its text is erreurInfo(19) read
			// as a string, and this override does nothing else before returning.
			if (WDObjet.ErreurDetectee.getBoolean()) {
				fr.pcsoft.wdjava.api.WDAPIDialogue.erreur(fr.pcsoft.wdjava.api.WDAPIVM_Commun.erreurInfo(19).getString());
			}
		} catch(fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale __e_trtTerminaisonProjet) {
			// Errors raised while showing that message are handled by catch_GEN like the ones in
			// the other overrides.
			__e_trtTerminaisonProjet.catch_GEN();
		} catch (fr.pcsoft.wdjava.core.erreur.WDException __e_trtTerminaisonProjet) {
			__e_trtTerminaisonProjet.catch_GEN();
		}
		;
	}
	public GWDFFEN_POPUP_PrisePhoto getFenPopupPrisePhoto() {
		// Like every FEN getter, this returns the field created at construction, after calling
		// checkOuverture on it.
		mWD_FEN_POPUP_PrisePhoto.checkOuverture();
		return mWD_FEN_POPUP_PrisePhoto;
	}
	public GWDFIFI_PlanSoins_General getFiPlanSoinsGeneral() {
		WDAppelContexte.getContexte();
		GWDFIFI_PlanSoins_General fenetre = (GWDFIFI_PlanSoins_General) WDContexte.getFenetreInterne("FI_PlanSoins_G\u00e9n\u00e9ral");
		// Keyed on the accented FI_PlanSoins_Général, the same string as its registration; the
		// fallback is mWD_FI_PlanSoins_General.
		return (fenetre == null ? mWD_FI_PlanSoins_General : fenetre);
	}
	public GWDFFEN_PansementCommentaires getFenPansementCommentaires() {
		mWD_FEN_PansementCommentaires.checkOuverture();
		return mWD_FEN_PansementCommentaires;
	}
	public GWDFIFI_Protocole getFiProtocole() {
		WDAppelContexte.getContexte();
		GWDFIFI_Protocole fenetre = (GWDFIFI_Protocole) WDContexte.getFenetreInterne("FI_Protocole");
		return (fenetre == null ? mWD_FI_Protocole : fenetre);
	}
	public GWDFFEN_PansementEdit getFenPansementEdit() {
		mWD_FEN_PansementEdit.checkOuverture();
		return mWD_FEN_PansementEdit;
	}
	public GWDFIFI_Selles getFiSelles() {
		WDAppelContexte.getContexte();
		GWDFIFI_Selles fenetre = (GWDFIFI_Selles) WDContexte.getFenetreInterne("FI_Selles");
		// With no FI_Selles in the context, the caller gets mWD_FI_Selles.
		return (fenetre == null ? mWD_FI_Selles : fenetre);
	}
	public GWDFFEN_ParametresGeneraux getFenParametresGeneraux() {
		mWD_FEN_ParametresGeneraux.checkOuverture();
		return mWD_FEN_ParametresGeneraux;
	}
	public GWDFIFI_Sliding getFiSliding() {
		WDAppelContexte.getContexte();
		GWDFIFI_Sliding fenetre = (GWDFIFI_Sliding) WDContexte.getFenetreInterne("FI_Sliding");
		// FI_Sliding follows the same lookup-then-fallback rule as every other internal window.
		return (fenetre == null ? mWD_FI_Sliding : fenetre);
	}
	public GWDFFEN_PlanSoinAjoutSignatureConstante getFenPlanSoinAjoutSignatureConstante() {
		mWD_FEN_PlanSoinAjoutSignatureConstante.checkOuverture();
		return mWD_FEN_PlanSoinAjoutSignatureConstante;
	}
	public GWDFIFI_SurveillanceAlimentaire getFiSurveillanceAlimentaire() {
		WDAppelContexte.getContexte();
		GWDFIFI_SurveillanceAlimentaire fenetre = (GWDFIFI_SurveillanceAlimentaire) WDContexte.getFenetreInterne("FI_SurveillanceAlimentaire");
		return (fenetre == null ? mWD_FI_SurveillanceAlimentaire : fenetre);
	}
	public GWDFFEN_PlanSoinAjoutSignatureReport getFenPlanSoinAjoutSignatureReport() {
		mWD_FEN_PlanSoinAjoutSignatureReport.checkOuverture();
		return mWD_FEN_PlanSoinAjoutSignatureReport;
	}
	public GWDFIFI_Telechargement getFiTelechargement() {
		WDAppelContexte.getContexte();
		// Keyed on the accented FI_Téléchargement, while the field and the class are spelled
		// Telechargement.
		GWDFIFI_Telechargement fenetre = (GWDFIFI_Telechargement) WDContexte.getFenetreInterne("FI_T\u00e9l\u00e9chargement");
		return (fenetre == null ? mWD_FI_Telechargement : fenetre);
	}
	/**
	 * Each static global starts as the shared WDVarNonAllouee.ref placeholder until trtInitProjet
	 * replaces it, so code that reads one earlier gets the placeholder, not a typed value. Being
	 * static, these fields are shared by every project instance and are replaced again each time
	 * trtInitProjet runs.
	 */
	public static WDObjet vWD_gnFrequenceSynchronisationMinute = WDVarNonAllouee.ref;
	public static WDObjet vWD_gnFrequenceTimerDeconnexionMinute = WDVarNonAllouee.ref;	
	public static WDObjet vWD_gnPeriodeHistoriqueTransmissionJour = WDVarNonAllouee.ref;
	public static WDObjet vWD_gnPeriodeHistoriqueConstanteJour = WDVarNonAllouee.ref;
	public static WDObjet vWD_gnPeriodeHistoriqueSelles = WDVarNonAllouee.ref;	
	public static WDObjet vWD_gnMaxSynchronisation = WDVarNonAllouee.ref;
	public static WDObjet vWD_gdhNDernierMAJ = WDVarNonAllouee.ref;
	/**
	 * gbSSIAD ends up holding the saved parameter, because trtInitProjet registers it with false
	 * and then reloads it.
	 */
	public static WDObjet vWD_gbSSIAD = WDVarNonAllouee.ref;
	public static WDObjet vWD_gnPlanningTourneeID = WDVarNonAllouee.ref;
	public static WDObjet vWD_gnTourneeType = WDVarNonAllouee.ref;
	public static WDObjet vWD_gnTourneeVacation = WDVarNonAllouee.ref;	
	public static WDObjet vWD_gbPhotoPansement = WDVarNonAllouee.ref;
	public static WDObjet vWD_gbWIFI = WDVarNonAllouee.ref;
	public static WDObjet vWD_gsSIRET = WDVarNonAllouee.ref;
	public static WDObjet vWD_gsDBVersion = WDVarNonAllouee.ref;
	public static WDObjet vWD_gsVersion = WDVarNonAllouee.ref;
	public static WDObjet vWD_gbMAJEncours = WDVarNonAllouee.ref;
	public static WDObjet vWD_gbSYNCEncours = WDVarNonAllouee.ref;
	public static WDObjet vWD_gbQRCODE = WDVarNonAllouee.ref;
	public static WDObjet vWD_gbQRCODESaisiDesHeures = WDVarNonAllouee.ref;
	public static WDObjet vWD_gbAffSoinsPatient = WDVarNonAllouee.ref;
	public static WDObjet vWD_gnEntiteJuridiqueID = WDVarNonAllouee.ref;
	public static WDObjet vWD_gnUtlisateurID = WDVarNonAllouee.ref;
	public static WDObjet vWD_gnGroupeUtilisateurID = WDVarNonAllouee.ref;
	public static WDObjet vWD_gsSignature = WDVarNonAllouee.ref;
	public static WDObjet vWD_gnTimerGlobal = WDVarNonAllouee.ref;
	public static WDObjet vWD_gnSejourID = WDVarNonAllouee.ref;
	/**
	 * gNotif holds a WDInstance wrapper, not the notification type itself.
	 */
	public static WDObjet vWD_gNotif = WDVarNonAllouee.ref;
	public static WDObjet vWD_gbInterventionEnCours = WDVarNonAllouee.ref;
	public static WDObjet vWD_gnInterventionMode = WDVarNonAllouee.ref;
	public static WDObjet vWD_gnFiltreTypeSoins = WDVarNonAllouee.ref;
	public static WDObjet vWD_gnFiltreTypeObservation = WDVarNonAllouee.ref;
	public static WDObjet vWD_gnFiltreVacationSoins = WDVarNonAllouee.ref;
	public static WDObjet vWD_gnFiltreActeSoins = WDVarNonAllouee.ref;
	public static WDObjet vWD_gnFiltreVacationSelles = WDVarNonAllouee.ref;
	/**
	 * Starts as the same placeholder as the others, even though trtInitProjet later gives it a
	 * string type.
	 */
	public static WDObjet vWD_gnPosteSoins = WDVarNonAllouee.ref;
	public static WDObjet vWD_gtabListeSejourID= WDVarNonAllouee.ref;
	public static WDObjet vWD_gbWebServiceDisponible = WDVarNonAllouee.ref;

	/**
	 * Window objects are created once per project instance, as field initialisers. The constructor
	 * registers these exact objects and the FEN getters return them.
	 */
	public GWDFFEN_Principale_SOINS mWD_FEN_Principale_SOINS = new GWDFFEN_Principale_SOINS();
	public GWDFFEN_Connexion mWD_FEN_Connexion = new GWDFFEN_Connexion();
	public GWDFFEN_FiltreSejour mWD_FEN_FiltreSejour = new GWDFFEN_FiltreSejour();
	public GWDFFEN_TriSejour mWD_FEN_TriSejour = new GWDFFEN_TriSejour();
	public GWDFFEN_ParametresGeneraux mWD_FEN_ParametresGeneraux = new GWDFFEN_ParametresGeneraux();
	public GWDFFEN_PlanSoinsAjoutSignatureKO mWD_FEN_PlanSoinsAjoutSignatureKO = new GWDFFEN_PlanSoinsAjoutSignatureKO();
	public GWDFFEN_PlanSoinsModificationNote mWD_FEN_PlanSoinsModificationNote = new GWDFFEN_PlanSoinsModificationNote();
	public GWDFFEN_PlanSoinAjoutSignatureReport mWD_FEN_PlanSoinAjoutSignatureReport = new GWDFFEN_PlanSoinAjoutSignatureReport();
	public GWDFFEN_PlanSoinAjoutSignatureConstante mWD_FEN_PlanSoinAjoutSignatureConstante = new GWDFFEN_PlanSoinAjoutSignatureConstante();
	public GWDFFEN_ConstanteCourbe mWD_FEN_ConstanteCourbe = new GWDFFEN_ConstanteCourbe();
	public GWDFFEN_TraitementModificationNote mWD_FEN_TraitementModificationNote = new GWDFFEN_TraitementModificationNote();
	public GWDFFEN_Synchronisation mWD_FEN_Synchronisation = new GWDFFEN_Synchronisation();
	public GWDFFEN_Tournee mWD_FEN_Tournee = new GWDFFEN_Tournee();
	public GWDFFEN_InfoDB mWD_FEN_InfoDB = new GWDFFEN_InfoDB();
	public GWDFFEN_ChoixAppli mWD_FEN_ChoixAppli = new GWDFFEN_ChoixAppli();
	public GWDFFEN_Principale_ENTRETIEN mWD_FEN_Principale_ENTRETIEN = new GWDFFEN_Principale_ENTRETIEN();
	public GWDFFEN_FiltreObjet mWD_FEN_FiltreObjet = new GWDFFEN_FiltreObjet();
	public GWDFFEN_HOT_TransmissionEdit mWD_FEN_HOT_TransmissionEdit = new GWDFFEN_HOT_TransmissionEdit();
	public GWDFFEN_TransmissionEdit mWD_FEN_TransmissionEdit = new GWDFFEN_TransmissionEdit();
	public GWDFFEN_HOT_PlanActionsAjoutSignatureValeur mWD_FEN_HOT_PlanActionsAjoutSignatureValeur = new GWDFFEN_HOT_PlanActionsAjoutSignatureValeur();
	public GWDFFEN_HOT_PlanActionsAjoutSignatureReport mWD_FEN_HOT_PlanActionsAjoutSignatureReport = new GWDFFEN_HOT_PlanActionsAjoutSignatureReport();
	public GWDFFEN_HOT_PlanActionsSignatureKO mWD_FEN_HOT_PlanActionsSignatureKO = new GWDFFEN_HOT_PlanActionsSignatureKO();
	public GWDFFEN_HOT_PlanActionsModificationNote mWD_FEN_HOT_PlanActionsModificationNote = new GWDFFEN_HOT_PlanActionsModificationNote();
	public GWDFFEN_HOT_MainCouranteEdit mWD_FEN_HOT_MainCouranteEdit = new GWDFFEN_HOT_MainCouranteEdit();
	public GWDFFEN_HOT_RappelEdit mWD_FEN_HOT_RappelEdit = new GWDFFEN_HOT_RappelEdit();
	public GWDFFEN_Transmission_ciblEdit mWD_FEN_Transmission_ciblEdit = new GWDFFEN_Transmission_ciblEdit();
	public GWDFFEN_Transmission_ciblAjout mWD_FEN_Transmission_ciblAjout = new GWDFFEN_Transmission_ciblAjout();
	public GWDFFEN_Transmission_ciblCommentaireEdit mWD_FEN_Transmission_ciblCommentaireEdit = new GWDFFEN_Transmission_ciblCommentaireEdit();
	public GWDFFEN_PansementEdit mWD_FEN_PansementEdit = new GWDFFEN_PansementEdit();
	public GWDFFEN_AffichePhoto mWD_FEN_AffichePhoto = new GWDFFEN_AffichePhoto();
	public GWDFFEN_POPUP_PrisePhoto mWD_FEN_POPUP_PrisePhoto = new GWDFFEN_POPUP_PrisePhoto();
	public GWDFFEN_PansementCommentaires mWD_FEN_PansementCommentaires = new GWDFFEN_PansementCommentaires();
	public GWDFFEN_Tournee2 mWD_FEN_Tournee2 = new GWDFFEN_Tournee2();
	public GWDFFEN_TourneeListe mWD_FEN_TourneeListe = new GWDFFEN_TourneeListe();
	public GWDFFEN_DocumentExterneEdit mWD_FEN_DocumentExterneEdit = new GWDFFEN_DocumentExterneEdit();
	public GWDFFEN_Scanner mWD_FEN_Scanner = new GWDFFEN_Scanner();
	public GWDFFEN_Principale_ANIMATION mWD_FEN_Principale_ANIMATION = new GWDFFEN_Principale_ANIMATION();
	public GWDFFEN_Principale_ETATDESLIEUX mWD_FEN_Principale_ETATDESLIEUX = new GWDFFEN_Principale_ETATDESLIEUX();
	public GWDFFEN_Animation mWD_FEN_Animation = new GWDFFEN_Animation();
	public GWDFFEN_EtatDesLieux mWD_FEN_EtatDesLieux = new GWDFFEN_EtatDesLieux();
	public GWDFFEN_TourneeVehicule mWD_FEN_TourneeVehicule = new GWDFFEN_TourneeVehicule();
	public GWDFFEN_TourneeLigne mWD_FEN_TourneeLigne = new GWDFFEN_TourneeLigne();
	public GWDFFEN_Principale_MAIL mWD_FEN_Principale_MAIL = new GWDFFEN_Principale_MAIL();
	public GWDFFEN_Read_Mail mWD_FEN_Read_Mail = new GWDFFEN_Read_Mail();
	public GWDFFEN_NewMail mWD_FEN_NewMail = new GWDFFEN_NewMail();
	public GWDFFEN_Deplacer mWD_FEN_Deplacer = new GWDFFEN_Deplacer();
	public GWDFFEN_ObservationEdit mWD_FEN_ObservationEdit = new GWDFFEN_ObservationEdit();
	/**
	 * Internal-window fields serve only as fallbacks: the FI getters return them when the runtime
	 * context has no window under the same name.
	 */
	public GWDFIFI_Transmission mWD_FI_Transmission = new GWDFIFI_Transmission();
	public GWDFIFI_PlanSoins mWD_FI_PlanSoins = new GWDFIFI_PlanSoins();
	public GWDFIFI_Constante mWD_FI_Constante = new GWDFIFI_Constante();
	public GWDFIFI_Traitement mWD_FI_Traitement = new GWDFIFI_Traitement();
	public GWDFIFI_Selles mWD_FI_Selles = new GWDFIFI_Selles();
	public GWDFIFI_ListeResident mWD_FI_ListeResident = new GWDFIFI_ListeResident();
	public GWDFIFI_Transmission_generale mWD_FI_Transmission_generale = new GWDFIFI_Transmission_generale();
	public GWDFIFI_DeroulementSoins mWD_FI_DeroulementSoins = new GWDFIFI_DeroulementSoins();
	public GWDFIFI_Protocole mWD_FI_Protocole = new GWDFIFI_Protocole();
	public GWDFIFI_HOT_Rappel mWD_FI_HOT_Rappel = new GWDFIFI_HOT_Rappel();
	public GWDFIFI_HOT_MainCourante mWD_FI_HOT_MainCourante = new GWDFIFI_HOT_MainCourante();
	public GWDFIFI_HOT_Accueil mWD_FI_HOT_Accueil = new GWDFIFI_HOT_Accueil();
	public GWDFIFI_HOT_Transmission mWD_FI_HOT_Transmission = new GWDFIFI_HOT_Transmission();
	public GWDFIFI_HOT_PlanActions mWD_FI_HOT_PlanActions = new GWDFIFI_HOT_PlanActions();
	public GWDFIFI_HOT_TransmissionSwipe mWD_FI_HOT_TransmissionSwipe = new GWDFIFI_HOT_TransmissionSwipe();
	public GWDFIFI_TransmissionSwipe mWD_FI_TransmissionSwipe = new GWDFIFI_TransmissionSwipe();
	public GWDFIFI_PlanSoinsSwipe mWD_FI_PlanSoinsSwipe = new GWDFIFI_PlanSoinsSwipe();
	public GWDFIFI_TraitementSwipe mWD_FI_TraitementSwipe = new GWDFIFI_TraitementSwipe();
	public GWDFIFI_ConstanteSwipe mWD_FI_ConstanteSwipe = new GWDFIFI_ConstanteSwipe();
	public GWDFIFI_HOT_MainCouranteSwipe mWD_FI_HOT_MainCouranteSwipe = new GWDFIFI_HOT_MainCouranteSwipe();
	public GWDFIFI_HOT_RappelSwipe mWD_FI_HOT_RappelSwipe = new GWDFIFI_HOT_RappelSwipe();
	public GWDFIFI_Transmission_cibl mWD_FI_Transmission_cibl = new GWDFIFI_Transmission_cibl();
	public GWDFIFI_Transmission_ciblSwipe mWD_FI_Transmission_ciblSwipe = new GWDFIFI_Transmission_ciblSwipe();
	public GWDFIFI_Transmission_cibEditSwipe mWD_FI_Transmission_cibEditSwipe = new GWDFIFI_Transmission_cibEditSwipe();
	public GWDFIFI_Pansement mWD_FI_Pansement = new GWDFIFI_Pansement();
	public GWDFIFI_PansementSwipe mWD_FI_PansementSwipe = new GWDFIFI_PansementSwipe();
	public GWDFIFI_FicheLiaison mWD_FI_FicheLiaison = new GWDFIFI_FicheLiaison();
	public GWDFIFI_FicheLiaison2 mWD_FI_FicheLiaison2 = new GWDFIFI_FicheLiaison2();
	public GWDFIFI_PlanSoins_General mWD_FI_PlanSoins_General = new GWDFIFI_PlanSoins_General();
	public GWDFIFI_PlanSoinsSwipe_General mWD_FI_PlanSoinsSwipe_General = new GWDFIFI_PlanSoinsSwipe_General();
	public GWDFIFI_DocumentExterne mWD_FI_DocumentExterne = new GWDFIFI_DocumentExterne();
	public GWDFIFI_DocumentExterneSwipe mWD_FI_DocumentExterneSwipe = new GWDFIFI_DocumentExterneSwipe();
	public GWDFIFI_MailSwipe mWD_FI_MailSwipe = new GWDFIFI_MailSwipe();
	public GWDFIFI_Sliding mWD_FI_Sliding = new GWDFIFI_Sliding();
	public GWDFIFI_Telechargement mWD_FI_Telechargement = new GWDFIFI_Telechargement();
	public GWDFIFI_Observation mWD_FI_Observation = new GWDFIFI_Observation();
	public GWDFIFI_ObservationSwipe mWD_FI_ObservationSwipe = new GWDFIFI_ObservationSwipe();
	public GWDFIFI_AgendaPatient mWD_FI_AgendaPatient = new GWDFIFI_AgendaPatient();
	public GWDFIFI_SurveillanceAlimentaire mWD_FI_SurveillanceAlimentaire = new GWDFIFI_SurveillanceAlimentaire();
	/**
	 * The internal component object that the constructor passes to ajouterComposantInterne.
	 */
	public GWDCIWDFAA mWD_WDFAA = new GWDCIWDFAA();
	/**
	 * Whether gsVersion is at least the given version, compared part by part as numbers, so that
	 * 3.10 comes after 3.3.4.
	 */
	public static boolean versionSupEgal(String reference)
	{
		// Both strings are split on literal dots; split drops trailing empty pieces, so '3.5.'
		// gives the two parts 3 and 5.
		String[] a = vWD_gsVersion.getString().split("\\."), b = reference.split("\\.");
		// The loop runs over the longer array, and the shorter side reads 0 for each part it
		// lacks, so '3.5' and '3.5.0' compare equal.
		for (int i = 0; i < Math.max(a.length, b.length); i++) {
			// Both sides are parsed with the same helper, so the same text in the same position
			// always gives the same number.
			long x = partieVersion(a, i), y = partieVersion(b, i);
			// The first differing part decides. gsVersion 3.4.9 against reference 3.5 gives 4
			// against 5 at the second part, so the result is false and the remaining parts are
			// never read.
			if (x != y) {
				return x > y;
			}
		}
		// Reached only when every part matched, so equal versions count as 'at least' and the
		// result is true.
		return true;
	}

	/**
	 * Gives the numeric value of part i, or 0 when i is past the end of the array.
	 */
	private static long partieVersion(String[] parties, int i)
	{
		// After trimming, everything from the first non-digit character onward is dropped, so
		// '2rc1' gives 2 and ' 7 ' gives 7.
		String chiffres = i < parties.length ? parties[i].trim().replaceAll("\\D.*$", "") : "";
		// A part with no leading digits counts as 0, so 'beta' equals '0'. A digit run too long
		// for a long makes parseLong throw NumberFormatException, which versionSupEgal does not
		// catch.
		return chiffres.isEmpty() ? 0 : Long.parseLong(chiffres);
	}

	/**
	 * A nested launcher class whose only override, c(), hands WDAbstractLanceur this project's
	 * class.
	 */
	public static class WDLanceur extends fr.pcsoft.wdjava.core.application.WDAbstractLanceur
	{
		public Class<? extends fr.pcsoft.wdjava.core.application.WDProjet> c()
		{
			// Returns the Class object, not an instance; what is done with it is left to
			// WDAbstractLanceur.
			return GWDPCedi_Acte.class;
		}
	}
}
