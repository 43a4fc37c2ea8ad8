/*
 * Shows the app's settings in one window and writes them back when Enregistrer is clicked.
 * creerChamps must run first, because initialiserObjet and init both use the control fields it
 * fills. initialiserObjet then sets up the window and each control in tab order. init copies
 * current values into the fields: the web service address comes from its persisted parameter, and
 * the rest come from static globals on GWDPCedi_Acte. The button's click reverses this: it copies
 * each field into its global, saves that global's text under the same name, then closes the
 * window.
 */
package com.welvivik.android.cediacte.wdgen;

import fr.pcsoft.wdjava.api.WDAPIFenetre_Commun;
import fr.pcsoft.wdjava.api.WDAPIPersist;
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
import fr.pcsoft.wdjava.ui.champs.groupeoptions.WDCaseACocher;
import fr.pcsoft.wdjava.ui.champs.groupeoptions.WDInterrupteur;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;

/**
 * The device's settings, opened by FEN_Connexion: one field for each, saved on "Enregistrer". The
 * web service's address is the persisted parameter "WebService"; the others are the globals of the
 * same names, which the project's init loads from the persisted parameters saved here.
 */
public class GWDFFEN_ParametresGeneraux extends WDFenetre
{
	/**
	 * A setting's field: its name, caption, place and order (tab and altitude).
	 */
	class GWDSAI_Parametre extends WDChampSaisieSimple
	{
		/**
		 * Values given to the constructor are only stored here; initialiserObjet applies them when
		 * the window initialises this field.
		 */
		private final String sNom, sLibelle, sChecksum;
		private final int nY, nOrdre;
		private final long nQuid;

		/**
		 * Within creerChamps, each call gives a y position and an order. The order serves as both
		 * altitude and tab number: 1, 2 and 4 to 7 are used, which leaves 3 for INT_SSIAD and 8
		 * for the button.
		 */
		GWDSAI_Parametre(String sNom, String sLibelle, int nY, int nOrdre, long nQuid, String sChecksum)
		{
			this.sNom = sNom;
			this.sLibelle = sLibelle;
			this.nY = nY;
			this.nOrdre = nOrdre;
			this.nQuid = nQuid;
			this.sChecksum = sChecksum;
		}

		/**
		 * Left empty, so these fields register no listeners of their own; initialiserObjet still
		 * calls it at the end for the same order of steps as the other controls.
		 */
		@Override
		public void activerEcoute()
		{
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			// Binds the field to the enclosing window instance, not to a new one.
			super.setFenetre(GWDFFEN_ParametresGeneraux.this.getWDFenetreThis());
			// The caption takes the top 20 pixels and the input area the 40 below it, which
			// together make the 62-pixel height set further down.
			super.setRectLibelle(0,2,310,20);
			super.setRectCompPrincipal(0,22,310,40);
			super.setQuid(nQuid);
			super.setChecksum(sChecksum);
			super.setNom(sNom);
			super.setType(20001);
			super.setBulle("");
			super.setLibelle(sLibelle);
			super.setMenuContextuelSysteme();
			super.setNote("","");
			super.setCurseurSouris(0);
			super.setTaille(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			// x is always 9; y comes from the constructor. For example, SAI_SIRET at 76 sits 68
			// below SAI_WebService at 8, which is the 62-pixel field height plus a 6-pixel gap.
			super.setPositionInitiale(9,nY);
			super.setTailleInitiale(310,62);
			super.setValeurInitiale("");
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setMotDePasse(false);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setTailleMin(0,0);
			super.setTailleMax(134217727,134217727);
			super.setVisibleInitial(true);
			// The same nOrdre goes to altitude and to tab number, so stacking order and keyboard
			// order always match for these fields.
			super.setAltitude(nOrdre);
			super.setEllipse(0);
			super.setIndication("");
			super.setNumTab(nOrdre);
			super.setModeAscenseur(2,2);
			super.setEffacementAutomatique(false);
			super.setFinSaisieAutomatique(false);
			super.setLettreAppel(65535);
			super.setSelectionEnAffichage(true);
			// The field does not keep its own value. Storage goes through WDAPIPersist in the
			// Enregistrer button instead.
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
			// Called last, after every property is set and listening is enabled.
			super.terminerInitialisation();
		}
	}


	/**
	 * A switch with a single option. Its value is copied from the global gbSSIAD in init and
	 * copied back in the Enregistrer click.
	 */
	class GWDINT_SSIAD extends WDInterrupteur
	{
		class GWDINT_SSIAD_Option_0 extends WDCaseACocher
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setLibelle("SSIAD (tourn\u00e9es \u00e0 domicile)");
				super.setHauteurOption(0);
				super.setNom("");
				super.setStyleLibelleOption(2171169,GWDINT_SSIAD.this.creerPolice_GEN("Roboto",-8.0F,2,0,1.0F,0.0F));
				super.terminerInitialisation();
			}
		}

		/**
		 * Created along with the switch, but only joined to it in initialiserSousObjets.
		 */
		public GWDINT_SSIAD_Option_0 mWD_INT_SSIAD_Option_0 = new GWDINT_SSIAD_Option_0();

		@Override
		public void activerEcoute()
		{
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_ParametresGeneraux.this.getWDFenetreThis());
			super.setRectCompPrincipal(0,0,310,42);
			super.setQuid(2600000341303225236L);
			super.setChecksum("725016024");
			super.setNom("INT_SSIAD");
			super.setType(5);
			super.setBulle("");
			super.setLibelle("&Interrupteur");
			super.setMenuContextuelSysteme();
			super.setNote("","");
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			// Sits at y 146, right under SAI_SIRET (76 + 62 + 8). At 42 pixels tall, it ends 8
			// pixels above the field at 196.
			super.setPositionInitiale(9,146);
			super.setTailleInitiale(310,42);
			// Starts unchecked. The window's init then overwrites this with gbSSIAD.
			super.setValeurInitiale("0");
			super.setPlan(0);
			super.setTailleMin(0,0);
			super.setTailleMax(134217727,134217727);
			super.setVisibleInitial(true);
			super.setAltitude(3);
			// Tab 3 fills the gap left between SAI_SIRET (2) and the disconnection field (4).
			super.setNumTab(3);
			super.setLettreAppel(65535);
			super.setPersistant(false);
			super.setParamOptions(false,1,true,true,false);
			super.setTauxParallaxe(0,0,false);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(2171169,creerPolice_GEN("Roboto",-8.0F,2,0,1.0F,0.0F),-1,0,8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,-251658240,-218103808,-1,2.0,2.0,0,1,null),0,0,0,0);
			super.setCadreInterne(WDCadreFactory.creerCadre_GEN(1,-1,-1,-1,2.0,2.0,0,1,null));
			super.setParamAnimationChamp(42,1,200);
			super.setImageCoche("D:\\Developpement\\CediActe\\Android\\EHPAD_SSIAD\\Gabarits\\WM\\210 Material Design Green\\Material Design Green_CBox@dpi160.png?E12_8O",1);
			super.setOpacite(100);
			super.setParamSaisieObligatoire(false);
			super.setParamErreurSaisieObligatoire("",true,false,false);
			super.setStyleChampErreurSaisieObligatoire(null,255,255);
			super.setStyleLibelleErreurSaisieObligatoire(2171169,creerPolice_GEN("Roboto",-8.0F,2,0,1.0F,0.0F));
			super.setStylePictoErreurSaisieObligatoire(8,141);
			activerEcoute();
			// The option has to be added before terminerInitialisation, so that the switch is
			// finished with its option already in place.
			initialiserSousObjets();
			super.terminerInitialisation();
		}

		@Override
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
			super.ajouterOption(mWD_INT_SSIAD_Option_0);
			// Positions the options after ajouterOption, so that the option just added is laid
			// out.
			positionnerOptions();
		}
	}

	/**
	 * Makes the settings the app's (the globals of the same names) and saves them as persisted
	 * parameters under those names, which the project's init loads at the next start; then closes.
	 */
	class GWDBTN_Enregistrer extends WDBouton
	{
		@Override
		public void activerEcoute()
		{
			// Enables click listening; without it clicSurBoutonGauche would never run.
			super.activerEcouteurClic();
		}

		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			try
			{
				// The address is saved straight from the field's text under "WebService". No
				// global is set here, so init reads it back from this parameter.
				WDAPIPersist.sauveParametre("WebService",mWD_SAI_WebService.getString());
				// Each of the other settings is first copied into its global, then the global's
				// string is saved. What is stored is therefore what the global holds after the
				// copy, not the field's raw text.
				GWDPCedi_Acte.vWD_gsSIRET.setValeur(mWD_SAI_SIRET);
				WDAPIPersist.sauveParametre("gsSIRET",GWDPCedi_Acte.vWD_gsSIRET.getString());
				GWDPCedi_Acte.vWD_gbSSIAD.setValeur(mWD_INT_SSIAD);
				WDAPIPersist.sauveParametre("gbSSIAD",GWDPCedi_Acte.vWD_gbSSIAD.getString());
				GWDPCedi_Acte.vWD_gnFrequenceTimerDeconnexionMinute.setValeur(mWD_SAI_FrequenceTimerDeconnexionMinute);
				WDAPIPersist.sauveParametre("gnFrequenceTimerDeconnexionMinute",GWDPCedi_Acte.vWD_gnFrequenceTimerDeconnexionMinute.getString());
				GWDPCedi_Acte.vWD_gnPeriodeHistoriqueTransmissionJour.setValeur(mWD_SAI_PeriodeHistoriqueTransmissionJour);
				WDAPIPersist.sauveParametre("gnPeriodeHistoriqueTransmissionJour",GWDPCedi_Acte.vWD_gnPeriodeHistoriqueTransmissionJour.getString());
				GWDPCedi_Acte.vWD_gnPeriodeHistoriqueConstanteJour.setValeur(mWD_SAI_PeriodeHistoriqueConstanteJour);
				WDAPIPersist.sauveParametre("gnPeriodeHistoriqueConstanteJour",GWDPCedi_Acte.vWD_gnPeriodeHistoriqueConstanteJour.getString());
				GWDPCedi_Acte.vWD_gnPeriodeHistoriqueSelles.setValeur(mWD_SAI_PeriodeHistoriqueSelles);
				WDAPIPersist.sauveParametre("gnPeriodeHistoriqueSelles",GWDPCedi_Acte.vWD_gnPeriodeHistoriqueSelles.getString());
				// Closes only once all six parameters are saved. If any step throws, control jumps
				// to the catch blocks and the window stays open; values applied or saved before
				// that step are kept.
				WDAPIFenetre_Commun.ferme();
			}
			catch (WDErreurNonFatale err)
			{
				// Non-fatal errors are caught first and passed to the framework's handler, as is
				// every other WDException below.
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
			super.setFenetre(GWDFFEN_ParametresGeneraux.this.getWDFenetreThis());
			super.setQuid(2600000341303552916L);
			super.setChecksum("725016110");
			super.setNom("BTN_Enregistrer");
			super.setType(4);
			super.setBulle("");
			super.setLibelle("Enregistrer");
			super.setMenuContextuelSysteme();
			super.setNote("","");
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			// Placed at y 476, below the last field, which ends at 462 (400 + 62).
			super.setPositionInitiale(103,476);
			super.setTailleInitiale(123,40);
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(5);
			super.setTailleMin(0,0);
			super.setTailleMax(2147483647,2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(8);
			// Tab 8 makes the button the last stop after the six fields and the switch.
			super.setNumTab(8);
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
	 * These stay null until creerChamps runs; initialiserObjet and init dereference them without
	 * checking.
	 */
	public GWDSAI_Parametre mWD_SAI_WebService;
	public GWDSAI_Parametre mWD_SAI_SIRET;
	public GWDINT_SSIAD mWD_INT_SSIAD;
	public GWDSAI_Parametre mWD_SAI_FrequenceTimerDeconnexionMinute;
	public GWDSAI_Parametre mWD_SAI_PeriodeHistoriqueTransmissionJour;
	public GWDSAI_Parametre mWD_SAI_PeriodeHistoriqueConstanteJour;
	public GWDSAI_Parametre mWD_SAI_PeriodeHistoriqueSelles;
	public GWDBTN_Enregistrer mWD_BTN_Enregistrer;

	@Override
	public void activerEcoute()
	{
	}

	@Override
	protected void creerChamps()
	{
		// The arguments are field name, caption, y, order, quid and checksum. The y values go up
		// by 68 each time, apart from the jump around the switch at 146.
		mWD_SAI_WebService = new GWDSAI_Parametre("SAI_WebService","Adresse du web service",8,1,2600000341303094164L,"725015990");
		mWD_SAI_SIRET = new GWDSAI_Parametre("SAI_SIRET","Serveur de synchronisation (adresse / port)",76,2,2600000341303159700L,"725016007");
		mWD_INT_SSIAD = new GWDINT_SSIAD();
		mWD_SAI_FrequenceTimerDeconnexionMinute = new GWDSAI_Parametre("SAI_FrequenceTimerDeconnexionMinute","D\u00e9connexion apr\u00e8s inactivit\u00e9 (minutes)",196,4,2600000341303290772L,"725016041");
		mWD_SAI_PeriodeHistoriqueTransmissionJour = new GWDSAI_Parametre("SAI_PeriodeHistoriqueTransmissionJour","Historique des transmissions (jours)",264,5,2600000341303356308L,"725016058");
		mWD_SAI_PeriodeHistoriqueConstanteJour = new GWDSAI_Parametre("SAI_PeriodeHistoriqueConstanteJour","Historique des constantes (jours)",332,6,2600000341303421844L,"725016075");
		mWD_SAI_PeriodeHistoriqueSelles = new GWDSAI_Parametre("SAI_PeriodeHistoriqueSelles","Historique des selles (jours)",400,7,2600000341303487380L,"725016092");
		mWD_BTN_Enregistrer = new GWDBTN_Enregistrer();
	}

	/**
	 * Shows the settings the app runs with.
	 */
	@Override
	public void init()
	{
		super.init();
		try
		{
			// The default "" means that, when nothing has been saved yet, the field opens empty.
			mWD_SAI_WebService.setValeur(WDAPIPersist.chargeParametre("WebService",""));
			// These show the values the app is currently running with, held in the globals, and
			// are not reloaded from storage.
			mWD_SAI_SIRET.setValeur(GWDPCedi_Acte.vWD_gsSIRET);
			mWD_INT_SSIAD.setValeur(GWDPCedi_Acte.vWD_gbSSIAD);
			mWD_SAI_FrequenceTimerDeconnexionMinute.setValeur(GWDPCedi_Acte.vWD_gnFrequenceTimerDeconnexionMinute);
			mWD_SAI_PeriodeHistoriqueTransmissionJour.setValeur(GWDPCedi_Acte.vWD_gnPeriodeHistoriqueTransmissionJour);
			mWD_SAI_PeriodeHistoriqueConstanteJour.setValeur(GWDPCedi_Acte.vWD_gnPeriodeHistoriqueConstanteJour);
			mWD_SAI_PeriodeHistoriqueSelles.setValeur(GWDPCedi_Acte.vWD_gnPeriodeHistoriqueSelles);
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
			// Returns the project's existing window instance instead of creating one, so the
			// activity and the project share the same fields.
			return GWDPCedi_Acte.getInstance().mWD_FEN_ParametresGeneraux;
		}
	}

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

	@Override
	public String getNomGabarit()
	{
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
		return false;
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
		super.setQuid(2600000341303028628L);
		super.setChecksum("725015936");
		super.setNom("FEN_ParametresGeneraux");
		super.setType(1);
		super.setBulle("");
		super.setMenuContextuelSysteme();
		super.setCurseurSouris(0);
		super.setNote("","");
		super.setCouleur(0);
		super.setCouleurFond(16777215);
		super.setPositionInitiale(0,0);
		// The width of 329 holds a 310-wide control at x 9. The height of 524 holds the button,
		// which ends at 516 (476 + 40).
		super.setTailleInitiale(329,524);
		super.setTitre("Param\u00e8tres");
		super.setTailleMin(-1,-1);
		super.setTailleMax(20000,20000);
		super.setVisibleInitial(true);
		super.setPositionFenetre(5);
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(0);
		super.setImageFond("",1,0,1);
		super.setCouleurTexteAutomatique(-201326592);
		super.setCouleurBarreSysteme(-16777215);
		super.setCopieEcranAutorisee(true);
		activerEcoute();
		// Each control is initialised before it is added under the name it gave itself in setNom.
		// Controls are added in tab order.
		mWD_SAI_WebService.initialiserObjet();
		super.ajouter("SAI_WebService",mWD_SAI_WebService);
		mWD_SAI_SIRET.initialiserObjet();
		super.ajouter("SAI_SIRET",mWD_SAI_SIRET);
		mWD_INT_SSIAD.initialiserObjet();
		super.ajouter("INT_SSIAD",mWD_INT_SSIAD);
		mWD_SAI_FrequenceTimerDeconnexionMinute.initialiserObjet();
		super.ajouter("SAI_FrequenceTimerDeconnexionMinute",mWD_SAI_FrequenceTimerDeconnexionMinute);
		mWD_SAI_PeriodeHistoriqueTransmissionJour.initialiserObjet();
		super.ajouter("SAI_PeriodeHistoriqueTransmissionJour",mWD_SAI_PeriodeHistoriqueTransmissionJour);
		mWD_SAI_PeriodeHistoriqueConstanteJour.initialiserObjet();
		super.ajouter("SAI_PeriodeHistoriqueConstanteJour",mWD_SAI_PeriodeHistoriqueConstanteJour);
		mWD_SAI_PeriodeHistoriqueSelles.initialiserObjet();
		super.ajouter("SAI_PeriodeHistoriqueSelles",mWD_SAI_PeriodeHistoriqueSelles);
		mWD_BTN_Enregistrer.initialiserObjet();
		super.ajouter("BTN_Enregistrer",mWD_BTN_Enregistrer);
		// Called only after every control has been added.
		super.terminerInitialisation();
	}
}
