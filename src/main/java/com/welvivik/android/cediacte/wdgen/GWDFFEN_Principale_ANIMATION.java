/*
 * Shows today's activities for the user's legal entity in a repeated zone filled from
 * req_animationdujour, and opens FEN_Animation for a selected row. creerChamps builds the zone,
 * action bar and menu, then initialiserObjet configures each and attaches it to the window. The
 * zone's init writes today's date and the project's gnEntiteJuridiqueID into the query's
 * parameters. selectionLigne passes the current row's PlanAnimationID, date and vacation to the
 * child window. Déconnexion clears and saves the user's stored séjour and internal window, closes
 * FEN_ChoixAppli unless its state is 8, then closes this window.
 */
package com.welvivik.android.cediacte.wdgen;

import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * Main window of the activities module, opened from FEN_ChoixAppli: the legal entity's activities of
 * the day (REQ_AnimationDuJour); choosing one opens FEN_Animation with its participants. An action bar
 * and a two-option menu as the other main windows.
 */
public class GWDFFEN_Principale_ANIMATION extends WDFenetre
{
	/**
	 * Action bar that uses the standard bar, as isBarrePersonnalisee returns false, with a height
	 * of 56.
	 */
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
			setFenetre(GWDFFEN_Principale_ANIMATION.this.getWDFenetreThis());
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
	 * The activities of the day, one row an activity and vacation, with its number of participants.
	 */
	class GWDZR_REQ_AnimationDuJour extends fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepeteeFichierEnMemoire
	{
		/**
		 * Row labels; each shows one item of req_animationdujour through initialiserLibelle.
		 */
		class GWDLIB_Heure extends fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				// First line of the row at y 4: heure spans x 8 to 72 (8 + 64).
				initialiserLibelle(this, "LIB_Heure", 8, 4, 64, "heure", 1);
				// The mask shows the heure item as hours and minutes, e.g. 14:30.
				setMasqueSaisie(new fr.pcsoft.wdjava.core.types.WDChaineU("HH:mm"));
			}
		}

		class GWDLIB_LibelleGroupeProtocol extends fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				// Spans x 80 to 380 (80 + 300), 8 pixels after heure.
				initialiserLibelle(this, "LIB_LibelleGroupeProtocol", 80, 4, 300, "libellegroupeprotocol", 2);
			}
		}

		class GWDLIB_NbParticipant extends fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				// Spans x 388 to 586 (388 + 198), leaving 8 pixels before the edge of the 594-wide
				// row.
				initialiserLibelle(this, "LIB_NbParticipant", 388, 4, 198, "nbparticipant", 3);
			}
		}

		class GWDLIB_Libelle extends fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				// Second line at y 28, spanning x 8 to 586 (8 + 578).
				initialiserLibelle(this, "LIB_Libelle", 8, 28, 578, "libelle", 4);
			}
		}

		class GWDLIB_Commentaire extends fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				// Third line at y 52, spanning x 8 to 388 (8 + 380).
				initialiserLibelle(this, "LIB_Commentaire", 8, 52, 380, "commentaire", 5);
			}
		}

		class GWDLIB_Signature extends fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				// Shares the third line, spanning x 396 to 586 (396 + 190).
				initialiserLibelle(this, "LIB_Signature", 396, 52, 190, "signature", 6);
			}
		}

		/**
		 * Labels are created with the zone instance and initialised in initialiserSousObjets.
		 */
		public GWDLIB_Heure mWD_LIB_Heure = new GWDLIB_Heure();
		public GWDLIB_LibelleGroupeProtocol mWD_LIB_LibelleGroupeProtocol = new GWDLIB_LibelleGroupeProtocol();
		public GWDLIB_NbParticipant mWD_LIB_NbParticipant = new GWDLIB_NbParticipant();
		public GWDLIB_Libelle mWD_LIB_Libelle = new GWDLIB_Libelle();
		public GWDLIB_Commentaire mWD_LIB_Commentaire = new GWDLIB_Commentaire();
		public GWDLIB_Signature mWD_LIB_Signature = new GWDLIB_Signature();

		/**
		 * Sets up a row label: its place and the item of REQ_AnimationDuJour it shows.
		 */
		void initialiserLibelle(fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle libelle, String nom, int x, int y, int largeur, String rubrique, int altitude)
		{
			// Passes the window and the query name req_animationdujour, the same name the zone
			// fills from; the last argument is the altitude, 1 to 6 in the order the labels
			// appear.
			ChampsSoins.initialiserLibelle(libelle, GWDFFEN_Principale_ANIMATION.this.getWDFenetreThis(), "req_animationdujour", nom, x, y, largeur, rubrique, altitude);
		}

		@Override
		public void activerEcoute()
		{
			// Registers the selection listener that selectionLigne responds to.
			activerEcouteurSelection();
		}

		/**
		 * Today's activities of the user's legal entity.
		 */
		@Override
		public void init()
		{
			super.init();
			try
			{
				// pDATE takes today's date as it is when init runs, so a window that stays open
				// past midnight keeps the earlier day in that parameter until init runs again.
				fr.pcsoft.wdjava.core.context.WDContexte.getMaSource().get("pDATE").setValeur(fr.pcsoft.wdjava.api.WDAPIDate_Commun.dateSys());
				fr.pcsoft.wdjava.core.context.WDContexte.getMaSource().get("pEntiteJuridiqueID").setValeur(GWDPCedi_Acte.getInstance().vWD_gnEntiteJuridiqueID);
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

		/**
		 * Opens the chosen activity's participants: its PlanAnimationID, date and vacation.
		 */
		@Override
		public void selectionLigne()
		{
			super.selectionLigne();
			try
			{
				// The three items are read from req_animationdujour's current record and passed in
				// the order plananimationid, date, vacation, which become the child's parameters 1
				// to 3.
				fr.pcsoft.wdjava.api.WDAPIFenetre_Commun.ouvreFille(GWDPCedi_Acte.getInstance().mWD_FEN_Animation, new fr.pcsoft.wdjava.core.WDObjet[]{fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("req_animationdujour").getRubriqueSansCasseNiAccent("plananimationid"), fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("req_animationdujour").getRubriqueSansCasseNiAccent("date"), fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("req_animationdujour").getRubriqueSansCasseNiAccent("vacation")});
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
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFFEN_Principale_ANIMATION.this.getWDFenetreThis());
			// Each row is 594 by 80, so the 814-high zone shows ten full rows (10 × 80 = 800) plus
			// 14 pixels of an eleventh.
			setRectCompPrincipal(0, 0, 594, 80);
			setNom("ZR_REQ_AnimationDuJour");
			setType(30);
			setLibelle("Zone r\u00e9p\u00e9t\u00e9e");
			setNote("", "");
			setNavigable(true);
			setEtatInitial(0);
			setPositionInitiale(0, 0);
			setTailleInitiale(594, 814);
			setValeurInitiale("");
			setPlan(0);
			setVisibleInitial(true);
			setAltitude(1);
			setAncrageInitial(10, 1000, 1000, 1000, 1000, 0, false);
			setNumTab(1);
			setModeSelection(99);
			setPersistant(false);
			setParamAffichage(0, 0, 1, 594, 80);
			// Fill source named req_animationdujour, the same name the labels and selectionLigne
			// read from.
			setSourceRemplissage("req_animationdujour", "", "", true, "", false);
			setPresenceLibelle(false);
			activerEcoute();
			// The labels are initialised after the listener is registered and before
			// terminerInitialisation.
			initialiserSousObjets();
			terminerInitialisation();
		}

		@Override
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
			mWD_LIB_Heure.initialiserObjet();
			ajouterChamp("LIB_Heure", mWD_LIB_Heure);
			mWD_LIB_LibelleGroupeProtocol.initialiserObjet();
			ajouterChamp("LIB_LibelleGroupeProtocol", mWD_LIB_LibelleGroupeProtocol);
			mWD_LIB_NbParticipant.initialiserObjet();
			ajouterChamp("LIB_NbParticipant", mWD_LIB_NbParticipant);
			mWD_LIB_Libelle.initialiserObjet();
			ajouterChamp("LIB_Libelle", mWD_LIB_Libelle);
			mWD_LIB_Commentaire.initialiserObjet();
			ajouterChamp("LIB_Commentaire", mWD_LIB_Commentaire);
			mWD_LIB_Signature.initialiserObjet();
			ajouterChamp("LIB_Signature", mWD_LIB_Signature);
		}
	}
	
	/**
	 * Android activity class for this window.
	 */
	public static class WDActiviteFenetre extends fr.pcsoft.wdjava.ui.activite.WDActivite
	{
		@Override
		protected fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre getFenetre()
		{
			// The activity returns the window stored on the project instance, so every activity
			// created for this class shares that one window object.
			return GWDPCedi_Acte.getInstance().mWD_FEN_Principale_ANIMATION;
		}
	}
	
	
	/**
	 * Main menu with two options, whose instances are created when the menu is constructed in
	 * creerChamps.
	 */
	class GWDM_Menu extends fr.pcsoft.wdjava.ui.menu.WDMenuPrincipal
	{
		class GWDMOPT_Changer_Application extends fr.pcsoft.wdjava.ui.menu.WDOptionMenu
		{
			public GWDMOPT_Changer_Application(boolean bSimple)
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
				setFenetre(GWDFFEN_Principale_ANIMATION.this.getWDFenetreThis());
				setConteneurMenu(GWDM_Menu.this);
				setQuid(2600000357968638459L);
				setNom("OPT_Changer_Application");
				setType(40001);
				setLibelle("Changer d'application");
				setEtat(0);
				setImage("");
				// Created hidden, so by default only Déconnexion appears in the menu.
				setVisible(false);
				setCochee(false);
				// Numbered 2 while Déconnexion is 1, although it is added first in
				// initialiserSousObjets.
				setNumero(2);
				setAffichageDansActionBar(false);
				setIconePredefinie(-1);
				activerEcoute();
			}
			
			@Override
			public void selectionOptionMenu()
			{
				// The base selection handling runs before the window is closed.
				super.selectionOptionMenu();
				try
				{
			// Closes only this window and changes no stored user settings, unlike Déconnexion.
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
		
		/**
		 * Created with the menu and configured in initialiserSousObjets.
		 */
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
				setFenetre(GWDFFEN_Principale_ANIMATION.this.getWDFenetreThis());
				setConteneurMenu(GWDM_Menu.this);
				setQuid(2600000357968703995L);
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
				// The base selection handling runs before the user record is read.
				super.selectionOptionMenu();
				try
				{
			// The current user's parametreutilisateur record is read first so the field writes
			// below and hModifie apply to that user's record.
			fr.pcsoft.wdjava.api.WDAPIHF.hLitRecherche(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("parametreutilisateur"), fr.pcsoft.wdjava.api.WDAPIHF.getRubriqueSansCasseNiAccent("utilisateurid"), GWDPCedi_Acte.getInstance().vWD_gnUtlisateurID);
			// Both the stored sejourid and the global gnSejourID are set to 0 and the stored
			// internal window name is emptied, so no séjour stays selected after logout.
			fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("parametreutilisateur").getRubriqueSansCasseNiAccent("sejourid").setValeur(0);
			GWDPCedi_Acte.getInstance().vWD_gnSejourID.setValeur(0);
			fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("parametreutilisateur").getRubriqueSansCasseNiAccent("fenetreinterne").setValeur("");
			// Persists the three field changes before any window is closed.
			fr.pcsoft.wdjava.api.WDAPIHF.hModifie(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("parametreutilisateur"));
			// Called with a second argument, fenEtat sets FEN_Connexion's state; the one-argument
			// call below reads FEN_ChoixAppli's state instead.
			fr.pcsoft.wdjava.api.WDAPIFenetre_Commun.fenEtat(GWDPCedi_Acte.getInstance().mWD_FEN_Connexion, new fr.pcsoft.wdjava.core.types.WDEntier4(0));
			// If the state read is 8, FEN_ChoixAppli is left as it is; any other value, e.g. 0,
			// closes it.
			if(fr.pcsoft.wdjava.api.WDAPIFenetre_Commun.fenEtat(GWDPCedi_Acte.getInstance().mWD_FEN_ChoixAppli).opDiff(8) )
			{
				fr.pcsoft.wdjava.api.WDAPIFenetre_Commun.ferme(GWDPCedi_Acte.getInstance().mWD_FEN_ChoixAppli);
			}
			// This window is closed last, after the user record is saved and FEN_ChoixAppli has
			// been handled.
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
		
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFFEN_Principale_ANIMATION.this.getWDFenetreThis());
			setQuid(2600000357968769531L);
			setNom("_Menu");
			setType(40001);
			// Rest and hover use the same colours and the same Tahoma font, so an option looks the
			// same in both states.
			setStyleOptionRepos(-150994944, -16777215, GWDFFEN_Principale_ANIMATION.this.creerPolice_GEN("Tahoma", -11.0F, 2, 0, 1.0F, 0.0F));
			setStyleOptionSurvol(-150994944, -16777215, GWDFFEN_Principale_ANIMATION.this.creerPolice_GEN("Tahoma", -11.0F, 2, 0, 1.0F, 0.0F));
			// This calls the window's activerEcoute, which is empty. Each option registers its own
			// selection listener in its own initialiserObjet.
			GWDFFEN_Principale_ANIMATION.this.activerEcoute();
			initialiserSousObjets();
		}
		
		@Override
		public void initialiserSousObjets()
		{
			// Changer d'application is added before Déconnexion.
			mWD_OPT_Changer_Application.initialiserObjet();
			ajouterMenu(mWD_OPT_Changer_Application);
			mWD_OPT_Deconnexion.initialiserObjet();
			ajouterMenu(mWD_OPT_Deconnexion);
		}
	}
	
	
	/**
	 * Control instances, null until creerChamps runs.
	 */
	public GWDZR_REQ_AnimationDuJour mWD_ZR_REQ_AnimationDuJour;
	public GWDACTB_ActionBar mWD_ACTB_ActionBar;
	public GWDM_Menu mWD__Menu;
	
	@Override
	protected void creerChamps()
	{
		// creerChamps has to run before initialiserObjet, which dereferences each of these.
		mWD_ZR_REQ_AnimationDuJour = new GWDZR_REQ_AnimationDuJour();
		mWD_ACTB_ActionBar = new GWDACTB_ActionBar();
		mWD__Menu = new GWDM_Menu();
	}
	
	@Override
	public void declarerGlobale(fr.pcsoft.wdjava.core.WDObjet p[])
	{
		// The window takes no parameters, and nothing from p is stored.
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
		// Returns 1, whereas the three dialogs in this package return 0 and add no action bar.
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
		// Title bar on, unlike the three dialogs in this package.
		return true;
	}
	
	@Override
	public void activerEcoute()
	{
	}
	
	@Override
	public void initialiserObjet()
	{
		setQuid(2600000357968572923L);
		setChecksum("87076194");
		setNom("FEN_Principale_ANIMATION");
		setType(1);
		setBulle("");
		setMenuContextuelSysteme();
		setCurseurSouris(0);
		setNote("", "");
		setCouleur(0);
		setCouleurFond(0xffffff);
		setPositionInitiale(0, 0);
		// 594 by 814 equals the repeated zone's size at 0,0, so the zone covers the whole window
		// area.
		setTailleInitiale(594, 814);
		setTitre("Animation");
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
		// The zone, action bar and menu are each initialised and then attached with their own
		// method: ajouter, ajouterActionBar and ajouterMenuPrincipal.
		mWD_ZR_REQ_AnimationDuJour.initialiserObjet();
		ajouter("ZR_REQ_AnimationDuJour", mWD_ZR_REQ_AnimationDuJour);
		mWD_ACTB_ActionBar.initialiserObjet();
		ajouterActionBar(mWD_ACTB_ActionBar);
		mWD__Menu.initialiserObjet();
		ajouterMenuPrincipal(mWD__Menu);
		terminerInitialisation();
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
