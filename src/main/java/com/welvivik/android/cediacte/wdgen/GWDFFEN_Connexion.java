/*
 * Holds the login form: an identifier field, a masked password field and three buttons. Only
 * BTN_Connexion carries logic; the other two buttons open windows held by the GWDPCedi_Acte
 * singleton. The login click handler validates the identifier and runs req_utilisateur with both
 * typed values. It rejects a missing or deactivated user, copies four row values into the
 * project's session globals, updates the user's connection dates, makes sure a
 * parametreutilisateur record exists, clears the password and opens FEN_ChoixAppli. creerChamps
 * must build the five controls before initialiserObjet configures and registers them.
 */
package com.welvivik.android.cediacte.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDate_Commun;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIDivers_Commun;
import fr.pcsoft.wdjava.api.WDAPIFenetre_Commun;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;

/**
 * Login window, the first one the launcher opens. BTN_Connexion checks the identifier and password
 * against REQ_Utilisateur, sets the session globals of GWDPCedi_Acte and opens FEN_ChoixAppli. The
 * main windows call fenEtat on it when the user logs out. BTN_Synchronisation and BTN_Parametres
 * open the synchronisation and the settings, which a new device needs before anyone can log in.
 */
public class GWDFFEN_Connexion extends WDFenetre
{
	/**
	 * Identifier field, with visible text (setMotDePasse(false)); BTN_Connexion's click handler
	 * reads it both for the empty check and as the pidentifiant query parameter.
	 */
	class GWDSAI_Identifiant extends WDChampSaisieSimple
	{
		/**
		 * Empty: the field registers no listener of its own; its value is only read when
		 * BTN_Connexion is clicked.
		 */
		@Override
		public void activerEcoute()
		{
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Connexion.this.getWDFenetreThis());
			// The label box covers y 2 to 22 and the input box starts at 22 with a height of 40,
			// so 22 + 40 = 62, which is the field height given to setTailleInitiale.
			super.setRectLibelle(0,2,320,20);
			super.setRectCompPrincipal(0,22,320,40);
			super.setQuid(2600000015957420142L);
			super.setChecksum("676447605");
			super.setNom("SAI_Identifiant");
			super.setType(20001);
			super.setBulle("");
			super.setLibelle("Identifiant");
			super.setMenuContextuelSysteme();
			super.setNote("","");
			super.setCurseurSouris(0);
			super.setTaille(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			// x = 20 with width 320 leaves 20 on each side of the 360-wide window; y = 100 puts
			// this field first, above the password field at 176.
			super.setPositionInitiale(20,100);
			super.setTailleInitiale(320,62);
			super.setValeurInitiale("");
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setMotDePasse(false);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setTailleMin(0,0);
			super.setTailleMax(134217727,134217727);
			super.setVisibleInitial(true);
			// Altitude 1 and tab number 1 make this the first control; the password field follows
			// with 2 and BTN_Connexion with 3.
			super.setAltitude(1);
			super.setAncrageInitial(4,1000,1000,1000,1000,0,false);
			super.setEllipse(0);
			super.setIndication("Identifiant");
			super.setNumTab(1);
			super.setModeAscenseur(2,2);
			super.setEffacementAutomatique(false);
			super.setFinSaisieAutomatique(false);
			super.setLettreAppel(65535);
			super.setSelectionEnAffichage(true);
			super.setPersistant(false);
			super.setClavierEnSaisie(true);
			super.setMasqueAffichage(new WDChaineU(""));
			super.setParamBtnActionClavier(0,"");
			super.setMiseABlancSiZero(false);
			super.setVerifieOrthographe(false);
			super.setTauxParallaxe(0,0,false);
			super.setBoutonSuppression(0);
			super.setPresenceLibelle(true);
			super.setOpacite(100);
			super.setStyleLibelle(2236962,creerPolice_GEN("Roboto",-8.0F,2,0,1.0F,0.0F),-2,0,2236962);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14803425,6381921,-1,2.0,2.0,0,1,null),0,0,0,0);
			super.setCadreInterne(WDCadreFactory.creerCadre_GEN("D:\\Developpement\\CediActe\\Android\\EHPAD_SSIAD\\Gabarits\\WM\\210 Material Design Green\\Material Design Green_Edt@dpi160.png?E5_3NP_8_8_8_8",new int[] {1,4,1,2,2,2,1,4,1},new int[] {8,8,8,8},-1,1,5,null),2,0,0,0);
			super.setStyleSaisie(2236962,creerPolice_GEN("Roboto",-8.0F,2,0,1.0F,0.0F));
			super.setStyleTexteIndication(9342607,creerPolice_GEN("Roboto",-8.0F,2,0,1.0F,0.0F),0);
			super.setParamSaisieObligatoire(false,true);
			super.setParamErreurSaisieInvalide("",true,false,false);
			super.setParamErreurSaisieObligatoire("",true,false,false);
			super.setParamIndicationSaisieObligatoire(true,false,false);
			super.setStyleChampErreurSaisieInvalide(null,null,255,255);
			super.setStyleLibelleErreurSaisieInvalide(2236962,creerPolice_GEN("Roboto",-8.0F,2,0,1.0F,0.0F));
			super.setStylePictoErreurSaisieInvalide(21,141);
			super.setStyleChampErreurSaisieObligatoire(null,null,255,255);
			super.setStyleLibelleErreurSaisieObligatoire(2236962,creerPolice_GEN("Roboto",-8.0F,2,0,1.0F,0.0F));
			super.setStylePictoErreurSaisieObligatoire(21,141);
			super.setStyleChampIndicationSaisieObligatoire(null,null,255,255);
			super.setStyleLibelleIndicationSaisieObligatoire(2236962,creerPolice_GEN("Roboto",-8.0F,2,0,1.0F,0.0F));
			super.setStylePictoIndicationSaisieObligatoire(21,141);
			super.setParamAnimationChamp(42,1,200);
			activerEcoute();
			super.terminerInitialisation();
		}
	}

	/**
	 * Password field: the text typed is masked (setMotDePasse(true)).
	 */
	class GWDSAI_MotDePasse extends WDChampSaisieSimple
	{
		/**
		 * The password field registers no listener either; BTN_Connexion reads its value and then
		 * clears it after a successful login.
		 */
		@Override
		public void activerEcoute()
		{
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Connexion.this.getWDFenetreThis());
			super.setRectLibelle(0,2,320,20);
			super.setRectCompPrincipal(0,22,320,40);
			super.setQuid(2600000052945004339L);
			super.setChecksum("1615754585");
			super.setNom("SAI_MotDePasse");
			super.setType(20001);
			super.setBulle("");
			super.setLibelle("Mot de passe");
			super.setMenuContextuelSysteme();
			super.setNote("","");
			super.setCurseurSouris(0);
			super.setTaille(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			// y = 176 is 100 + 62 + 14, which places this field 14 below the bottom of the
			// identifier field.
			super.setPositionInitiale(20,176);
			super.setTailleInitiale(320,62);
			super.setValeurInitiale("");
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setMotDePasse(true);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setTailleMin(0,0);
			super.setTailleMax(134217727,134217727);
			super.setVisibleInitial(true);
			super.setAltitude(2);
			super.setAncrageInitial(4,1000,1000,1000,1000,0,false);
			super.setEllipse(0);
			super.setIndication("Mot de passe");
			super.setNumTab(2);
			super.setModeAscenseur(2,2);
			super.setEffacementAutomatique(false);
			super.setFinSaisieAutomatique(false);
			super.setLettreAppel(65535);
			super.setSelectionEnAffichage(true);
			super.setPersistant(false);
			super.setClavierEnSaisie(true);
			super.setMasqueAffichage(new WDChaineU(""));
			super.setParamBtnActionClavier(0,"");
			super.setMiseABlancSiZero(false);
			super.setVerifieOrthographe(false);
			super.setTauxParallaxe(0,0,false);
			super.setBoutonSuppression(0);
			super.setPresenceLibelle(true);
			super.setOpacite(100);
			super.setStyleLibelle(2236962,creerPolice_GEN("Roboto",-8.0F,2,0,1.0F,0.0F),-2,0,2236962);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14803425,6381921,-1,2.0,2.0,0,1,null),0,0,0,0);
			super.setCadreInterne(WDCadreFactory.creerCadre_GEN("D:\\Developpement\\CediActe\\Android\\EHPAD_SSIAD\\Gabarits\\WM\\210 Material Design Green\\Material Design Green_Edt@dpi160.png?E5_3NP_8_8_8_8",new int[] {1,4,1,2,2,2,1,4,1},new int[] {8,8,8,8},-1,1,5,null),2,0,0,0);
			super.setStyleSaisie(2236962,creerPolice_GEN("Roboto",-8.0F,2,0,1.0F,0.0F));
			super.setStyleTexteIndication(9342607,creerPolice_GEN("Roboto",-8.0F,2,0,1.0F,0.0F),0);
			super.setParamSaisieObligatoire(false,true);
			super.setParamErreurSaisieInvalide("",true,false,false);
			super.setParamErreurSaisieObligatoire("",true,false,false);
			super.setParamIndicationSaisieObligatoire(true,false,false);
			super.setStyleChampErreurSaisieInvalide(null,null,255,255);
			super.setStyleLibelleErreurSaisieInvalide(2236962,creerPolice_GEN("Roboto",-8.0F,2,0,1.0F,0.0F));
			super.setStylePictoErreurSaisieInvalide(21,141);
			super.setStyleChampErreurSaisieObligatoire(null,null,255,255);
			super.setStyleLibelleErreurSaisieObligatoire(2236962,creerPolice_GEN("Roboto",-8.0F,2,0,1.0F,0.0F));
			super.setStylePictoErreurSaisieObligatoire(21,141);
			super.setStyleChampIndicationSaisieObligatoire(null,null,255,255);
			super.setStyleLibelleIndicationSaisieObligatoire(2236962,creerPolice_GEN("Roboto",-8.0F,2,0,1.0F,0.0F));
			super.setStylePictoIndicationSaisieObligatoire(21,141);
			super.setParamAnimationChamp(42,1,200);
			activerEcoute();
			super.terminerInitialisation();
		}
	}

	/**
	 * Runs REQ_Utilisateur on the typed identifier and password. On success the session is set up and
	 * FEN_ChoixAppli opens; otherwise an error is shown and this window stays.
	 */
	class GWDBTN_Connexion extends WDBouton
	{
		@Override
		public void activerEcoute()
		{
			// Without this listener, clicks never reach clicSurBoutonGauche.
			super.activerEcouteurClic();
		}

		@Override
		public void clicSurBoutonGauche()
		{
			// The base click handling runs before any check, so it happens even when the
			// identifier is then refused.
			super.clicSurBoutonGauche();
			try
			{
				// An empty identifier is refused before anything is read or written.
				if (mWD_SAI_Identifiant.opEgal("", 0))
				{
					WDAPIDialogue.info("Veuillez saisir votre identifiant.");
					// Focus goes back to the identifier field, and the return that follows skips
					// the query, so no HF file and no project global is touched.
					WDAPIDivers_Commun.donneFocus(mWD_SAI_Identifiant);
					return;
				}
				// REQ_Utilisateur runs with the identifier and the password only. pEntiteJuridiqueID
				// is never given, so its condition is left out and any legal entity matches.
				WDAPIHF.getFichierSansCasseNiAccent("req_utilisateur").getRubriqueSansCasseNiAccent("pidentifiant").setValeur(mWD_SAI_Identifiant);
				// Both field objects are passed to setValeur as they are; the code here applies no
				// transformation to the identifier or the password before the query runs.
				WDAPIHF.getFichierSansCasseNiAccent("req_utilisateur").getRubriqueSansCasseNiAccent("pmotdepasse").setValeur(mWD_SAI_MotDePasse);
				// Both parameters are set before hExecuteRequete, which runs the query with those
				// values.
				WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("req_utilisateur"));
				// hLitPremier reads the first result row; if several rows match, only that first
				// one feeds the checks and globals below.
				WDAPIHF.hLitPremier(WDAPIHF.getRequeteSansCasseNiAccent("req_utilisateur"));
				// No matching user: the window stays open with what was typed.
				if (WDAPIHF.hEnDehors(WDAPIHF.getRequeteSansCasseNiAccent("req_utilisateur")).getBoolean())
				{
					WDAPIDialogue.erreur("Identifiant ou mot de passe incorrect.");
					return;
				}
				// A deactivated account is refused the same way, before any global is set.
				if (WDAPIHF.getFichierSansCasseNiAccent("req_utilisateur").getRubriqueSansCasseNiAccent("desactiver").getBoolean())
				{
					WDAPIDialogue.erreur("Ce compte utilisateur est d\u00e9sactiv\u00e9.");
					return;
				}
				// The session globals come from the query row. Every other window reads them.
				GWDPCedi_Acte.getInstance().vWD_gnUtlisateurID.setValeur(WDAPIHF.getFichierSansCasseNiAccent("req_utilisateur").getRubriqueSansCasseNiAccent("utilisateurid"));
				// The legal entity and user group also come from the same query row.
				GWDPCedi_Acte.getInstance().vWD_gnEntiteJuridiqueID.setValeur(WDAPIHF.getFichierSansCasseNiAccent("req_utilisateur").getRubriqueSansCasseNiAccent("entitejuridiqueid"));
				GWDPCedi_Acte.getInstance().vWD_gnGroupeUtilisateurID.setValeur(WDAPIHF.getFichierSansCasseNiAccent("req_utilisateur").getRubriqueSansCasseNiAccent("groupeutilisateurid"));
				// The signature is the query's nomprenom value passed through sansEspace, not the
				// identifier the user typed.
				GWDPCedi_Acte.getInstance().vWD_gsSignature.setValeur(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("req_utilisateur").getRubriqueSansCasseNiAccent("nomprenom")));
				// The user's record becomes the current utilisateur record, which the other
				// windows read (rights, previousconnexion). The previous connection keeps the old
				// last connection, and the last connection becomes now.
				WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("utilisateur"),WDAPIHF.getRubriqueSansCasseNiAccent("utilisateurid"),GWDPCedi_Acte.getInstance().vWD_gnUtlisateurID);
				if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("utilisateur")).getBoolean())
				{
					// Order matters: derniereconnexion is copied into previousconnexion before it
					// is overwritten, so the old value survives; if the two lines were swapped,
					// both fields would hold the current date and time.
					WDAPIHF.getFichierSansCasseNiAccent("utilisateur").getRubriqueSansCasseNiAccent("previousconnexion").setValeur(WDAPIHF.getFichierSansCasseNiAccent("utilisateur").getRubriqueSansCasseNiAccent("derniereconnexion").getValeur());
					WDAPIHF.getFichierSansCasseNiAccent("utilisateur").getRubriqueSansCasseNiAccent("derniereconnexion").setValeur(WDAPIDate_Commun.dateHeureSys());
					// hModifie writes the changed utilisateur record back to the file; without it,
					// the new dates exist only in the current record buffer.
					WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("utilisateur"));
				}
				// The user's parametreutilisateur record must exist: the main windows read it with
				// hLitRecherche and write it back with hModifie.
				WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("parametreutilisateur"),WDAPIHF.getRubriqueSansCasseNiAccent("utilisateurid"),GWDPCedi_Acte.getInstance().vWD_gnUtlisateurID);
				// This lookup uses the same utilisateurid key and the same hTrouve test as the
				// utilisateur lookup just above.
				if (!WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("parametreutilisateur")).getBoolean())
				{
					// hRaz resets the record buffer so the new record carries no values from an
					// earlier read of this file; only utilisateurid is set before hAjoute.
					WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("parametreutilisateur"));
					WDAPIHF.getFichierSansCasseNiAccent("parametreutilisateur").getRubriqueSansCasseNiAccent("utilisateurid").setValeur(GWDPCedi_Acte.getInstance().vWD_gnUtlisateurID);
					// The record is added only when none was found, so the next login for this
					// user finds it and skips this branch.
					WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("parametreutilisateur"));
				}
				// Logged in: the password is asked again at the next log-in.
				mWD_SAI_MotDePasse.setValeur("");
				// FEN_ChoixAppli opens as a child window; the session globals and both records
				// have already been handled by the time it opens.
				WDAPIFenetre_Commun.ouvreFille(GWDPCedi_Acte.getInstance().mWD_FEN_ChoixAppli);
			}
			catch (WDErreurNonFatale err)
			{
				err.catch_GEN();
			}
			catch (WDException e)
			{
				e.catch_GEN();
			}
		}

		@Override
		public void initialiserObjet()
		{
			// Base initialisation first, then the setters, then activerEcoute and
			// terminerInitialisation at the end, as for the input fields.
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Connexion.this.getWDFenetreThis());
			super.setQuid(2600000208115046665L);
			super.setChecksum("1715459395");
			super.setNom("BTN_Connexion");
			super.setType(4);
			super.setBulle("");
			super.setLibelle("Connexion");
			super.setMenuContextuelSysteme();
			super.setNote("","");
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			// x = 100 with width 160 gives 100 + 160 + 100 = 360, centred; y = 262 leaves 24 below
			// the password field, which ends at 176 + 62 = 238.
			super.setPositionInitiale(100,262);
			super.setTailleInitiale(160,40);
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(5);
			super.setTailleMin(0,0);
			super.setTailleMax(2147483647,2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(3);
			// This button is anchored like the input fields, which BTN_Synchronisation and
			// BTN_Parametres below do not do.
			super.setAncrageInitial(5,1000,1000,500,1000,0,false);
			super.setNumTab(3);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0,0,false);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(5);
			super.setPresenceLibelle(true);
			super.setImage("",0,2,1,null,null,null);
			super.setOpacite(100);
			super.setStyleLibelleRepos(16777215,creerPolice_GEN("Roboto",-8.0F,2,0,1.0F,0.0F),0,2236962);
			super.setStyleLibelleSurvol(16777215,creerPolice_GEN("Roboto",-8.0F,2,0,1.0F,0.0F),0,2236962);
			super.setStyleLibelleEnfonce(16777215,creerPolice_GEN("Roboto",-8.0F,2,0,1.0F,0.0F),0,2236962);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(2,5287756,12032,5287756,2.0,2.0,1,1,null));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(2,5287756,12032,5287756,2.0,2.0,1,1,null));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2,5287756,12032,5287756,2.0,2.0,1,1,null));
			super.setCadreGrise(WDCadreFactory.creerCadre_GEN(2,5287756,12032,5287756,2.0,2.0,1,1,null));
			super.setImageFond9Images(new int[] {1,2,1,2,2,2,1,2,1},10,10,10,10);
			super.setImageFond("D:\\Developpement\\CediActe\\Android\\EHPAD_SSIAD\\Gabarits\\WM\\210 Material Design Green\\Material Design Green_Btn_Std@dpi160.png?E5_3NP_10_10_10_10",1,0,1,1);
			super.setParamAnimationChamp(41,32,300);
			super.setParamAnimationChamp(42,1,200);
			activerEcoute();
			super.terminerInitialisation();
		}
	}

	/**
	 * Opens FEN_Synchronisation, which brings a new device its users before anyone can log in.
	 */
	class GWDBTN_Synchronisation extends WDBouton
	{
		@Override
		public void activerEcoute()
		{
			// Same click registration as BTN_Connexion; only the buttons in this window register
			// one, while both input fields leave activerEcoute empty.
			super.activerEcouteurClic();
		}

		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			try
			{
				// The handler checks no session global, so this button works before anyone has
				// logged in; it opens the same FEN_Synchronisation instance as the button in
				// FEN_ChoixAppli.
				WDAPIFenetre_Commun.ouvreFille(GWDPCedi_Acte.getInstance().mWD_FEN_Synchronisation);
			}
			catch (WDErreurNonFatale err)
			{
				err.catch_GEN();
			}
			catch (WDException e)
			{
				e.catch_GEN();
			}
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Connexion.this.getWDFenetreThis());
			super.setQuid(2600000208115112201L);
			super.setChecksum("1715459412");
			super.setNom("BTN_Synchronisation");
			super.setType(4);
			super.setBulle("");
			super.setLibelle("Synchronisation");
			super.setMenuContextuelSysteme();
			super.setNote("","");
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			// y = 322 = 262 + 40 + 20, a gap of 20 below BTN_Connexion.
			super.setPositionInitiale(100,322);
			super.setTailleInitiale(160,40);
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(5);
			super.setTailleMin(0,0);
			super.setTailleMax(2147483647,2147483647);
			super.setVisibleInitial(true);
			// No setAncrageInitial call comes between setAltitude and setNumTab here, unlike
			// BTN_Connexion; BTN_Parametres is set up the same way.
			super.setAltitude(4);
			super.setNumTab(4);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0,0,false);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(5);
			super.setPresenceLibelle(true);
			super.setImage("",0,2,1,null,null,null);
			super.setOpacite(100);
			super.setStyleLibelleRepos(16777215,creerPolice_GEN("Roboto",-8.0F,2,0,1.0F,0.0F),0,2236962);
			super.setStyleLibelleSurvol(16777215,creerPolice_GEN("Roboto",-8.0F,2,0,1.0F,0.0F),0,2236962);
			super.setStyleLibelleEnfonce(16777215,creerPolice_GEN("Roboto",-8.0F,2,0,1.0F,0.0F),0,2236962);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(2,5287756,12032,5287756,2.0,2.0,1,1,null));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(2,5287756,12032,5287756,2.0,2.0,1,1,null));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2,5287756,12032,5287756,2.0,2.0,1,1,null));
			super.setCadreGrise(WDCadreFactory.creerCadre_GEN(2,5287756,12032,5287756,2.0,2.0,1,1,null));
			super.setImageFond9Images(new int[] {1,2,1,2,2,2,1,2,1},10,10,10,10);
			super.setImageFond("D:\\Developpement\\CediActe\\Android\\EHPAD_SSIAD\\Gabarits\\WM\\210 Material Design Green\\Material Design Green_Btn_Std@dpi160.png?E5_3NP_10_10_10_10",1,0,1,1);
			super.setParamAnimationChamp(41,32,300);
			super.setParamAnimationChamp(42,1,200);
			activerEcoute();
			super.terminerInitialisation();
		}
	}

	/**
	 * Opens FEN_ParametresGeneraux, the device's settings.
	 */
	class GWDBTN_Parametres extends WDBouton
	{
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
				// Like synchronisation, this handler checks no session global before opening the
				// settings window.
				WDAPIFenetre_Commun.ouvreFille(GWDPCedi_Acte.getInstance().mWD_FEN_ParametresGeneraux);
			}
			catch (WDErreurNonFatale err)
			{
				err.catch_GEN();
			}
			catch (WDException e)
			{
				e.catch_GEN();
			}
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Connexion.this.getWDFenetreThis());
			super.setQuid(2600000208115177737L);
			super.setChecksum("1715459431");
			super.setNom("BTN_Parametres");
			super.setType(4);
			super.setBulle("");
			super.setLibelle("Param\u00e8tres");
			super.setMenuContextuelSysteme();
			super.setNote("","");
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			// y = 382 keeps the same gap of 20; the button ends at 422, the lowest point of any
			// control, well inside the window height of 592.
			super.setPositionInitiale(100,382);
			super.setTailleInitiale(160,40);
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(5);
			super.setTailleMin(0,0);
			super.setTailleMax(2147483647,2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(5);
			super.setNumTab(5);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0,0,false);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(5);
			super.setPresenceLibelle(true);
			super.setImage("",0,2,1,null,null,null);
			super.setOpacite(100);
			super.setStyleLibelleRepos(16777215,creerPolice_GEN("Roboto",-8.0F,2,0,1.0F,0.0F),0,2236962);
			super.setStyleLibelleSurvol(16777215,creerPolice_GEN("Roboto",-8.0F,2,0,1.0F,0.0F),0,2236962);
			super.setStyleLibelleEnfonce(16777215,creerPolice_GEN("Roboto",-8.0F,2,0,1.0F,0.0F),0,2236962);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(2,5287756,12032,5287756,2.0,2.0,1,1,null));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(2,5287756,12032,5287756,2.0,2.0,1,1,null));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2,5287756,12032,5287756,2.0,2.0,1,1,null));
			super.setCadreGrise(WDCadreFactory.creerCadre_GEN(2,5287756,12032,5287756,2.0,2.0,1,1,null));
			super.setImageFond9Images(new int[] {1,2,1,2,2,2,1,2,1},10,10,10,10);
			super.setImageFond("D:\\Developpement\\CediActe\\Android\\EHPAD_SSIAD\\Gabarits\\WM\\210 Material Design Green\\Material Design Green_Btn_Std@dpi160.png?E5_3NP_10_10_10_10",1,0,1,1);
			super.setParamAnimationChamp(41,32,300);
			super.setParamAnimationChamp(42,1,200);
			activerEcoute();
			super.terminerInitialisation();
		}
	}

	/**
	 * Public fields, null until creerChamps; the inner click handler of BTN_Connexion reaches the
	 * two input fields through the enclosing window instance.
	 */
	public GWDSAI_Identifiant mWD_SAI_Identifiant;
	public GWDSAI_MotDePasse mWD_SAI_MotDePasse;
	public GWDBTN_Connexion mWD_BTN_Connexion;
	public GWDBTN_Synchronisation mWD_BTN_Synchronisation;
	public GWDBTN_Parametres mWD_BTN_Parametres;

	/**
	 * The window itself registers no listener; only its three buttons do.
	 */
	@Override
	public void activerEcoute()
	{
	}

	@Override
	protected void creerChamps()
	{
		// Construction only; no control is configured until initialiserObjet runs.
		mWD_SAI_Identifiant = new GWDSAI_Identifiant();
		mWD_SAI_MotDePasse = new GWDSAI_MotDePasse();
		mWD_BTN_Connexion = new GWDBTN_Connexion();
		mWD_BTN_Synchronisation = new GWDBTN_Synchronisation();
		mWD_BTN_Parametres = new GWDBTN_Parametres();
	}

	/**
	 * No window-level globals: the session data lives in the project singleton's globals instead.
	 */
	@Override
	public void declarerGlobale(WDObjet[] vWD_p_Globales)
	{
	}

	/**
	 * The Android activity for this window. It shows the single instance held by the project.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			// Returns the single login window kept by the project, the instance the main windows
			// refer to when the user logs out.
			return GWDPCedi_Acte.getInstance().mWD_FEN_Connexion;
		}
	}

	@Override
	public IWDEnsembleElement getEnsemble()
	{
		// getEnsemble and getProjet both return the project singleton.
		return GWDPCedi_Acte.getInstance();
	}

	@Override
	public WDProjet getProjet()
	{
		return GWDPCedi_Acte.getInstance();
	}

	@Override
	public String getNomGabarit()
	{
		// Same template name as FEN_ChoixAppli, so both windows share the template.
		return "210 MATERIAL DESIGN GREEN#WM";
	}

	@Override
	public boolean isGabaritSombre()
	{
		return false;
	}

	@Override
	public boolean isMaximisee()
	{
		return true;
	}

	@Override
	public int getModeActionBar()
	{
		return 0;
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
	public boolean isUniteAffichageLogique()
	{
		return false;
	}

	@Override
	public boolean isAvecAscenseurAuto()
	{
		return true;
	}

	@Override
	public boolean isMasquageAutomatiqueActionBar()
	{
		return false;
	}

	@Override
	public boolean isAvecBarreDeTitre()
	{
		return false;
	}

	@Override
	public boolean isIgnoreModeNuit()
	{
		return false;
	}

	@Override
	public void initialiserObjet()
	{
		// Window properties come first, then each control's initialiserObjet followed by its
		// ajouter, in tab order 1 to 5.
		super.setQuid(2600000210634377225L);
		super.setChecksum("1379533458");
		super.setNom("FEN_Connexion");
		super.setType(1);
		super.setBulle("");
		super.setMenuContextuelSysteme();
		super.setCurseurSouris(0);
		super.setNote("","");
		super.setCouleur(0);
		super.setCouleurFond(16777215);
		super.setPositionInitiale(0,0);
		// Same 360 by 592 size as FEN_ChoixAppli; the controls span x 20 to 340 and y 100 to 422
		// inside it.
		super.setTailleInitiale(360,592);
		super.setTitre("Connexion");
		super.setTailleMin(-1,-1);
		super.setTailleMax(20000,20000);
		super.setVisibleInitial(true);
		super.setPositionFenetre(3);
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(0);
		super.setImageFond("",1,0,1);
		super.setCouleurTexteAutomatique(-201326592);
		super.setCouleurBarreSysteme(-16777215);
		super.setCopieEcranAutorisee(true);
		activerEcoute();
		mWD_SAI_Identifiant.initialiserObjet();
		// The name given to ajouter matches the control's setNom value; keep the two equal when
		// renaming a control.
		super.ajouter("SAI_Identifiant",mWD_SAI_Identifiant);
		mWD_SAI_MotDePasse.initialiserObjet();
		super.ajouter("SAI_MotDePasse",mWD_SAI_MotDePasse);
		mWD_BTN_Connexion.initialiserObjet();
		super.ajouter("BTN_Connexion",mWD_BTN_Connexion);
		mWD_BTN_Synchronisation.initialiserObjet();
		super.ajouter("BTN_Synchronisation",mWD_BTN_Synchronisation);
		mWD_BTN_Parametres.initialiserObjet();
		super.ajouter("BTN_Parametres",mWD_BTN_Parametres);
		// terminerInitialisation comes after the last ajouter, so all five controls are registered
		// before the window finishes initialising.
		super.terminerInitialisation();
	}
}
