/*
 * A full-screen progress window whose init starts the synchronisation through
 * GWDCPCOL_Synchro.fWD_lanceSynchro, and whose single button BTN_Fermer closes it. creerChamps
 * constructs the two controls. initialiserObjet then configures each one and registers it under
 * its name, so the fields must already exist when it runs. The label attaches no listener. The
 * button turns on a click listener that leads to a plain close with no returned value. Framework
 * errors raised by the synchronisation or by the close are passed to catch_GEN instead of
 * propagating.
 */
package com.welvivik.android.cediacte.wdgen;

import fr.pcsoft.wdjava.api.WDAPIFenetre_Commun;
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
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;

/**
 * Progress window of the synchronisation, opened by FEN_Connexion and FEN_ChoixAppli. Its init runs
 * LanceSynchro, whose UpdateInfoSynchro writes each step into LIB_Info; the last one ("Synchronisation
 * terminée" or the failure) stays until the user closes the window (BTN_Fermer).
 */
public class GWDFFEN_Synchronisation extends WDFenetre
{
	/**
	 * Current synchronisation step, written by GWDCPCOL_Synchro.
	 */
	class GWDLIB_Info extends WDLibelle
	{
		/**
		 * No listener: the label only displays text set by other code.
		 */
		@Override
		public void activerEcoute()
		{
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			// Ties the label to this window instance through the outer class reference.
			super.setFenetre(GWDFFEN_Synchronisation.this.getWDFenetreThis());
			super.setQuid(2600000251941836537L);
			super.setChecksum("1658934483");
			super.setNom("LIB_Info");
			super.setType(3);
			super.setBulle("");
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			// Starts with no text; the first text is written by the synchronisation once init
			// runs.
			super.setLibelle("");
			super.setNote("","");
			super.setCurseurSouris(0);
			super.setEtatInitial(0);
			super.setPositionInitiale(20,260);
			super.setTailleInitiale(320,60);
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setCadrageVertical(0);
			super.setTailleMin(0,0);
			// Both maximum dimensions are Integer.MAX_VALUE, so the label's size has no upper
			// limit.
			super.setTailleMax(2147483647,2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(1);
			super.setAncrageInitial(0,1000,1000,1000,1000,0,false);
			super.setEllipse(0);
			super.setTauxParallaxe(0,0,false);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(2236962,-1,creerPolice_GEN("Roboto",-8.0F,2,0,1.0F,0.0F),-1,0,2236962,0);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14803425,6381921,-1,2.0,2.0,0,1,null),0,0,0,0);
			super.setParamAnimationChamp(42,1,200);
			super.setMiseABlancSiZero(true);
			super.setOpacite(100);
			activerEcoute();
			super.terminerInitialisation();
		}
	}

	/**
	 * Closes the window.
	 */
	class GWDBTN_Fermer extends WDBouton
	{
		@Override
		public void activerEcoute()
		{
			// Enables the click listener, without which clicSurBoutonGauche is never reached.
			super.activerEcouteurClic();
		}

		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			try
			{
				// Called with no arguments, it closes the window without handing a value back,
				// unlike the Scanner's buttons.
				WDAPIFenetre_Commun.ferme();
			}
			catch (WDErreurNonFatale err)
			{
				// A failed close is reported through catch_GEN, and the handler returns normally.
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
			super.setFenetre(GWDFFEN_Synchronisation.this.getWDFenetreThis());
			super.setQuid(2600000411022045924L);
			super.setChecksum("1658934519");
			super.setNom("BTN_Fermer");
			super.setType(4);
			super.setBulle("");
			super.setLibelle("Fermer");
			super.setMenuContextuelSysteme();
			super.setNote("","");
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(100,340);
			super.setTailleInitiale(160,40);
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(5);
			super.setTailleMin(0,0);
			super.setTailleMax(2147483647,2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(2);
			super.setNumTab(1);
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

	public GWDLIB_Info mWD_LIB_Info;
	public GWDBTN_Fermer mWD_BTN_Fermer;

	@Override
	public void activerEcoute()
	{
	}

	@Override
	protected void creerChamps()
	{
		// Only constructs the controls; initialiserObjet configures them later and dereferences
		// these fields, so this must run first.
		mWD_LIB_Info = new GWDLIB_Info();
		mWD_BTN_Fermer = new GWDBTN_Fermer();
	}

	/**
	 * Runs the synchronisation, which shows its steps in LIB_Info.
	 */
	@Override
	public void init()
	{
		// The base init runs before the synchronisation, so whatever window setup it performs is
		// done before LIB_Info is written.
		super.init();
		try
		{
			// Started from init, so each time the window opens a new synchronisation starts.
			GWDCPCOL_Synchro.fWD_lanceSynchro();
		}
		catch (WDErreurNonFatale err)
		{
			// An error from the synchronisation is reported through catch_GEN, and init still
			// returns normally.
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
			// Returns the project's single instance of this window, so the activity always shows
			// that object.
			return GWDPCedi_Acte.getInstance().mWD_FEN_Synchronisation;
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
		// Same template name as the other windows shown alongside it.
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
		// Maximised; with isAvecBarreDeTitre false it also has no title bar.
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
		super.setQuid(2600000411021980388L);
		super.setChecksum("1658658863");
		super.setNom("FEN_Synchronisation");
		super.setType(1);
		super.setBulle("");
		super.setMenuContextuelSysteme();
		super.setCurseurSouris(0);
		super.setNote("","");
		super.setCouleur(0);
		super.setCouleurFond(16777215);
		super.setPositionInitiale(0,0);
		super.setTailleInitiale(360,592);
		super.setTitre("Synchronisation");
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
		// Children are initialised in the order LIB_Info then BTN_Fermer, matching their altitudes
		// 1 and 2.
		mWD_LIB_Info.initialiserObjet();
		super.ajouter("LIB_Info",mWD_LIB_Info);
		mWD_BTN_Fermer.initialiserObjet();
		super.ajouter("BTN_Fermer",mWD_BTN_Fermer);
		// Called only after both controls are added.
		super.terminerInitialisation();
	}
}
