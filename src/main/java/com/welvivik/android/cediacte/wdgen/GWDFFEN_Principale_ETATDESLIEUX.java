/*
 * Builds the maximized "Etat des lieux" window. Its body is an internal-window control showing
 * FI_ListeResident, and it also has an action bar and a main menu with a hidden "Changer
 * d'application" option and a visible "Déconnexion" option. The framework calls creerChamps to
 * instantiate the controls, then initialiserObjet configures the window and initialises and
 * attaches each control in turn. State shared with other windows, such as the current user and
 * stay ids, is reached through the GWDPCedi_Acte.getInstance() project singleton.
 */
package com.welvivik.android.cediacte.wdgen;

import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public class GWDFFEN_Principale_ETATDESLIEUX extends WDFenetre
{
	class GWDACTB_ActionBar extends fr.pcsoft.wdjava.ui.actionbar.WDActionBar
	{
		@Override
		public boolean isBarrePersonnalisee()
		{
			return false;
		}
		
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFFEN_Principale_ETATDESLIEUX.this.getWDFenetreThis());
			setNom("ACTB_ActionBar");
			setNote("", "");
			setParamBoutonGauche(false, 1, "", "");
			setParamBoutonDroit(false, 0, "", "");
			setStyleActionBar(16777215, 5287756, true);
			setImageFond("");
			setStyleBarreNavigation(-16777215, 8421504);
			setHauteurBarre(56);
			terminerInitialisation();
		}
	}
	
	/**
	 * Internal-window control that hosts FI_ListeResident at the window's origin with the same 594
	 * by 814 initial size as the window, so the list fills it. Its own automatic scrollbar and
	 * vertical swiping are off, while the window enables isAvecAscenseurAuto.
	 */
	class GWDCFI_Sejour extends fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDChampFenetreInterne
	{
		@Override
		protected boolean isAvecAscenseurAuto()
		{
			return false;
		}
		
		protected boolean isBalayageVertical()
		{
			return false;
		}
		
		@Override
		public void activerEcoute()
		{
		}
		
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFFEN_Principale_ETATDESLIEUX.this.getWDFenetreThis());
			setQuid(3331599532032994286L);
			setChecksum("-1628726459");
			setNom("CFI_Sejour");
			setType(31);
			setLibelle("");
			setNote("", "");
			setPositionInitiale(0, 0);
			setTailleInitiale(594, 814);
			setValeurInitiale("");
			setPlan(0);
			setTailleMin(0, 0);
			setTailleMax(0x7fffffff, 0x7fffffff);
			setVisibleInitial(true);
			setNumTab(1);
			setAltitude(1);
			setAncrageInitial(10, 1000, 1000, 1000, 1000, 0, false);
			setPersistant(false);
			setFenetreInterne("FI_ListeResident");
			setTauxParallaxe(0, 0, false);
			setCouleurTexteAutomatique(-16777215);
			setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, -1, 2.0, 2.0,  0, 1, null), 0, 0, 0, 0);
			setParamAnimationChamp(25, 26, 300);
			setParamAnimationChamp(42, 1, 200);
			activerEcoute();
			terminerInitialisation();
		}
	}
	
	/**
	 * It is static, so it can exist without a window instance, and it resolves its window through
	 * the project singleton's mWD_FEN_Principale_ETATDESLIEUX field, so it always shows that one
	 * shared window object.
	 */
	public static class WDActiviteFenetre extends fr.pcsoft.wdjava.ui.activite.WDActivite
	{
		@Override
		protected fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre getFenetre()
		{
			return GWDPCedi_Acte.getInstance().mWD_FEN_Principale_ETATDESLIEUX;
		}
	}
	
	
	class GWDM_Menu extends fr.pcsoft.wdjava.ui.menu.WDMenuPrincipal
	{
		/**
		 * Menu option whose only action is closing the current window; it is built with
		 * setVisible(false), so as configured here it does not appear in the menu.
		 */
		class GWDMOPT_Changer_Application extends fr.pcsoft.wdjava.ui.menu.WDOptionMenu
		{
			public GWDMOPT_Changer_Application(boolean bSimple)
			{
				super(bSimple, true);
			}
			
			/**
			 * Registers the selection listener so selectionOptionMenu runs when the option is
			 * chosen; initialiserObjet calls it last, after every property is set.
			 */
			public void activerEcoute()
			{
				activerEcouteurSelectionMenu();
			}
			
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setFenetre(GWDFFEN_Principale_ETATDESLIEUX.this.getWDFenetreThis());
				setConteneurMenu(GWDM_Menu.this);
				setQuid(3329000276755311709L);
				setNom("OPT_Changer_Application");
				setType(40001);
				setLibelle("Changer d'application");
				setEtat(0);
				setImage("");
				setVisible(false);
				setCochee(false);
				setNumero(2);
				setAffichageDansActionBar(false);
				setIconePredefinie(-1);
				activerEcoute();
			}
			
			@Override
			public void selectionOptionMenu()
			{
				// The base selection handling runs first; a framework error raised by ferme is
				// passed to catch_GEN instead of propagating.
				super.selectionOptionMenu();
				try
				{
			fr.pcsoft.wdjava.api.WDAPIFenetre_Commun.ferme();
				}
				catch(WDErreurNonFatale __throwable__)
		{
				__throwable__.catch_GEN();
	}
				catch(WDException e)
				{
					e.catch_GEN();
				}
			}
		}
		
		public GWDMOPT_Changer_Application mWD_OPT_Changer_Application = new GWDMOPT_Changer_Application(true);
		
		class GWDMOPT_Deconnexion extends fr.pcsoft.wdjava.ui.menu.WDOptionMenu
		{
			public GWDMOPT_Deconnexion(boolean bSimple)
			{
				super(bSimple, true);
			}
			
			public void activerEcoute()
			{
				activerEcouteurSelectionMenu();
			}
			
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setFenetre(GWDFFEN_Principale_ETATDESLIEUX.this.getWDFenetreThis());
				setConteneurMenu(GWDM_Menu.this);
				setQuid(3328995590824380850L);
				setNom("OPT_Déconnexion");
				setType(40001);
				setLibelle("Déconnexion");
				setEtat(0);
				setImage("");
				setVisible(true);
				setCochee(false);
				setNumero(1);
				setAffichageDansActionBar(false);
				setIconePredefinie(-1);
				activerEcoute();
			}
			
			@Override
			public void selectionOptionMenu()
			{
				super.selectionOptionMenu();
				try
				{
			// Positions on the parametreutilisateur record whose utilisateurid matches the
			// logged-in user id; the assignments below change that record's fields in memory, and
			// only hModifie writes them back.
			fr.pcsoft.wdjava.api.WDAPIHF.hLitRecherche(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("parametreutilisateur"), fr.pcsoft.wdjava.api.WDAPIHF.getRubriqueSansCasseNiAccent("utilisateurid"), GWDPCedi_Acte.getInstance().vWD_gnUtlisateurID);
			fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("parametreutilisateur").getRubriqueSansCasseNiAccent("sejourid").setValeur(0);
			// The project-wide stay id is reset together with the saved one, so code that filters
			// by gnSejourID, such as FI_DeroulementSoins, sees stay 0.
			GWDPCedi_Acte.getInstance().vWD_gnSejourID.setValeur(0);
			fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("parametreutilisateur").getRubriqueSansCasseNiAccent("fenetreinterne").setValeur("");
			fr.pcsoft.wdjava.api.WDAPIHF.hModifie(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("parametreutilisateur"));
			// Sets the connection window's state to 0 through fenEtat before this window closes.
			fr.pcsoft.wdjava.api.WDAPIFenetre_Commun.fenEtat(GWDPCedi_Acte.getInstance().mWD_FEN_Connexion, new fr.pcsoft.wdjava.core.types.WDEntier4(0));
			// FEN_ChoixAppli is closed only when its fenEtat state differs from 8; otherwise it is
			// left as it is.
			if(fr.pcsoft.wdjava.api.WDAPIFenetre_Commun.fenEtat(GWDPCedi_Acte.getInstance().mWD_FEN_ChoixAppli).opDiff(8) )
			{
				fr.pcsoft.wdjava.api.WDAPIFenetre_Commun.ferme(GWDPCedi_Acte.getInstance().mWD_FEN_ChoixAppli);
			}
			// Closes this window last, after the record is saved and the other two windows are
			// handled.
			fr.pcsoft.wdjava.api.WDAPIFenetre_Commun.ferme();
				}
				catch(WDErreurNonFatale __throwable__)
		{
				__throwable__.catch_GEN();
	}
				catch(WDException e)
				{
					e.catch_GEN();
				}
			}
		}
		
		public GWDMOPT_Deconnexion mWD_OPT_Deconnexion = new GWDMOPT_Deconnexion(true);
		
		/**
		 * Both option states use the same Tahoma font and colours; initialiserSousObjets then
		 * builds the options, and the window's activerEcoute called here does nothing.
		 */
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFFEN_Principale_ETATDESLIEUX.this.getWDFenetreThis());
			setQuid(3024189436375393722L);
			setNom("_Menu");
			setType(40001);
			setStyleOptionRepos(-150994944, -16777215, GWDFFEN_Principale_ETATDESLIEUX.this.creerPolice_GEN("Tahoma", -11.0F, 2, 0, 1.0F, 0.0F));
			setStyleOptionSurvol(-150994944, -16777215, GWDFFEN_Principale_ETATDESLIEUX.this.creerPolice_GEN("Tahoma", -11.0F, 2, 0, 1.0F, 0.0F));
			GWDFFEN_Principale_ETATDESLIEUX.this.activerEcoute();
			initialiserSousObjets();
		}
		
		/**
		 * Each option is initialised before it is added, in declaration order; setNumero gives
		 * Déconnexion 1 and Changer d'application 2.
		 */
		@Override
		public void initialiserSousObjets()
		{
			mWD_OPT_Changer_Application.initialiserObjet();
			ajouterMenu(mWD_OPT_Changer_Application);
			mWD_OPT_Deconnexion.initialiserObjet();
			ajouterMenu(mWD_OPT_Deconnexion);
		}
	}
	
	
	public GWDCFI_Sejour mWD_CFI_Sejour;
	public GWDACTB_ActionBar mWD_ACTB_ActionBar;
	public GWDM_Menu mWD__Menu;
	
	/**
	 * Must run before initialiserObjet, which dereferences these three fields and would throw
	 * NullPointerException if they were still null.
	 */
	@Override
	protected void creerChamps()
	{
		mWD_CFI_Sejour = new GWDCFI_Sejour();
		mWD_ACTB_ActionBar = new GWDACTB_ActionBar();
		mWD__Menu = new GWDM_Menu();
	}
	
	@Override
	public void declarerGlobale(fr.pcsoft.wdjava.core.WDObjet p[])
	{
		super.declarerGlobale(p, 0, 0);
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
	public int getModeActionBar()
	{
		return 1;
	}
	
	@Override
	public boolean isMasquageAutomatiqueActionBar()
	{
		return false;
	}
	
	@Override
	public int getModeContexteHF()
	{
		return 1;
	}
	
	@Override
	public int getModeBarreSysteme()
	{
		return 1;
	}
	
	@Override
	public boolean isMaximisee()
	{
		return true;
	}
	
	@Override
	public boolean isIgnoreModeNuit()
	{
		return false;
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
	public boolean isAvecBarreDeTitre()
	{
		return true;
	}
	
	@Override
	public void activerEcoute()
	{
	}
	
	/**
	 * Window properties are set first, then each control is initialised and attached: the internal
	 * window through ajouter under its name, and the action bar and menu through their own add
	 * methods. terminerInitialisation ends the sequence.
	 */
	@Override
	public void initialiserObjet()
	{
		setQuid(3328979939840830611L);
		setChecksum("1230330730");
		setNom("FEN_Principale_ETATDESLIEUX");
		setType(1);
		setBulle("");
		setMenuContextuelSysteme();
		setCurseurSouris(0);
		setNote("", "");
		setCouleur(0);
		setCouleurFond(0xffffff);
		setPositionInitiale(0, 0);
		setTailleInitiale(594, 814);
		setTitre("Etat des lieux");
		setTailleMin(-1, -1);
		setTailleMax(20000, 20000);
		setVisibleInitial(true);
		setPositionFenetre(2);
		setPersistant(true);
		setGFI(true);
		setAnimationFenetre(0);
		setImageFond("", 1, 0, 1);
		setCouleurTexteAutomatique(-201326592);
		setCouleurBarreSysteme(-16777215);
		setCopieEcranAutorisee(true);
		activerEcoute();
		mWD_CFI_Sejour.initialiserObjet();
		ajouter("CFI_Sejour", mWD_CFI_Sejour);
		mWD_ACTB_ActionBar.initialiserObjet();
		ajouterActionBar(mWD_ACTB_ActionBar);
		mWD__Menu.initialiserObjet();
		ajouterMenuPrincipal(mWD__Menu);
		terminerInitialisation();
	}
	
	/**
	 * After base initialisation, applies zoneRepeteeSelectMoins to ZR_Sejour in the resident-list
	 * internal window obtained from the project; a framework error there goes to catch_GEN and
	 * does not abort init.
	 */
	@Override
	public void init()
	{
		super.init();
		try
		{
	fr.pcsoft.wdjava.api.WDAPIZoneRepetee.zoneRepeteeSelectMoins(GWDPCedi_Acte.getInstance().getFiListeResident().mWD_ZR_Sejour);
		}
		catch(WDErreurNonFatale __throwable__)
		{
			__throwable__.catch_GEN();
		}
		catch(WDException e)
		{
			e.catch_GEN();
		}
	}
	
	@Override
	public fr.pcsoft.wdjava.core.application.WDProjet getProjet()
	{
		return GWDPCedi_Acte.getInstance();
	}
	
	@Override
	public fr.pcsoft.wdjava.core.application.IWDEnsembleElement getEnsemble()
	{
		return GWDPCedi_Acte.getInstance();
	}
}
