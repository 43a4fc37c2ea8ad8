/*
 * Lists the current day's round visits for the user's legal entity in a looper filled from the
 * REQ_TourneeDetails query. Each visit gets a 360 by 116 row of ten labels bound to query items.
 * On init the looper writes the entity ID and today's date into its source's parameters, and on
 * each displayed row it shows or hides the key number from the prendreclefs item. On selection it
 * looks up the visit's round in the Tournee file, copies the round's ID, type and vacation into
 * project globals and closes. creerChamps must run before initialiserObjet, which initialises the
 * looper and adds it to the window.
 */
package com.welvivik.android.cediacte.wdgen;

import fr.pcsoft.wdjava.api.WDAPIDate_Commun;
import fr.pcsoft.wdjava.api.WDAPIFenetre_Commun;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepeteeFichierEnMemoire;

/**
 * The rounds of the day and their visits (REQ_TourneeDetails), one row a visit. FEN_Principale_SOINS
 * opens it from its menu and runs the general transmissions option when it closes.
 */
public class GWDFFEN_TourneeListe extends WDFenetre
{
	/**
	 * Looper over REQ_TourneeDetails. FEN_Principale_SOINS redisplays it with zoneRepeteeAffiche "Reset"
	 * right after opening this window.
	 */
	class GWDZR_REQ_TourneeDetails extends WDZoneRepeteeFichierEnMemoire
	{
		class GWDLIB_LibelleVacation extends WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				// The labels sit on five 22-pixel lines of the 116-pixel row (y 2, 24, 46, 68,
				// 90); on this first line LIB_LibelleVacation spans x 8 to 128 and
				// LIB_LibelleTournee x 136 to 352, leaving an 8-pixel gap.
				initialiserLibelle(this, "LIB_LibelleVacation", 8, 2, 120, "libellevacation", 1);
			}
		}

		class GWDLIB_LibelleTournee extends WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				initialiserLibelle(this, "LIB_LibelleTournee", 136, 2, 216, "libelletournee", 2);
			}
		}

		class GWDLIB_Intervenant extends WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				initialiserLibelle(this, "LIB_Intervenant", 8, 24, 200, "nomprenom_ut", 3);
			}
		}

		class GWDLIB_Vehicule extends WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				initialiserLibelle(this, "LIB_Vehicule", 216, 24, 136, "vehicule", 4);
			}
		}

		class GWDLIB_NomPrenom extends WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				initialiserLibelle(this, "LIB_NomPrenom", 8, 46, 224, "nomprenom", 5);
			}
		}

		class GWDLIB_DateDebut extends WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				// The HH:mm mask shows only the time of datedebut; at x 240 with width 52 the
				// label ends at 292, before LIB_DateFin starts at 300.
				super.setMasqueSaisie(new WDChaineU("HH:mm"));
				initialiserLibelle(this, "LIB_DateDebut", 240, 46, 52, "datedebut", 6);
			}
		}

		class GWDLIB_DateFin extends WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setMasqueSaisie(new WDChaineU("HH:mm"));
				initialiserLibelle(this, "LIB_DateFin", 300, 46, 52, "datefin", 7);
			}
		}

		class GWDLIB_Adresse1 extends WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				initialiserLibelle(this, "LIB_Adresse1", 8, 68, 224, "adresse1", 8);
			}
		}

		class GWDLIB_Ville extends WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				initialiserLibelle(this, "LIB_Ville", 240, 68, 112, "ville", 9);
			}
		}

		class GWDLIB_NumeroClefs extends WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				// The key number is the only label spanning the row's full width, x 8 to 352, and
				// affichageLigne decides per row whether it shows.
				initialiserLibelle(this, "LIB_NumeroClefs", 8, 90, 344, "numeroclefs", 10);
			}
		}

		/**
		 * Sets up a row label: its place and the item of REQ_TourneeDetails it shows.
		 */
		void initialiserLibelle(WDLibelle libelle, String nom, int x, int y, int largeur, String rubrique, int altitude)
		{
			// Every label goes through this one helper, which passes the outer window and the
			// query name in lower case, the same spelling the fill source and the item lookups
			// use; the last argument is the label's altitude, 1 to 10 in declaration order.
			ChampsSoins.initialiserLibelle(libelle, GWDFFEN_TourneeListe.this.getWDFenetreThis(), "req_tourneedetails", nom, x, y, largeur, rubrique, altitude);
		}

		/**
		 * The ten labels are constructed with the looper but set up only when
		 * initialiserSousObjets calls their initialiserObjet.
		 */
		public GWDLIB_LibelleVacation mWD_LIB_LibelleVacation = new GWDLIB_LibelleVacation();
		public GWDLIB_LibelleTournee mWD_LIB_LibelleTournee = new GWDLIB_LibelleTournee();
		public GWDLIB_Intervenant mWD_LIB_Intervenant = new GWDLIB_Intervenant();
		public GWDLIB_Vehicule mWD_LIB_Vehicule = new GWDLIB_Vehicule();
		public GWDLIB_NomPrenom mWD_LIB_NomPrenom = new GWDLIB_NomPrenom();
		public GWDLIB_DateDebut mWD_LIB_DateDebut = new GWDLIB_DateDebut();
		public GWDLIB_DateFin mWD_LIB_DateFin = new GWDLIB_DateFin();
		public GWDLIB_Adresse1 mWD_LIB_Adresse1 = new GWDLIB_Adresse1();
		public GWDLIB_Ville mWD_LIB_Ville = new GWDLIB_Ville();
		public GWDLIB_NumeroClefs mWD_LIB_NumeroClefs = new GWDLIB_NumeroClefs();

		@Override
		public void activerEcoute()
		{
			// Registers the row-display and selection listeners that affichageLigne and
			// selectionLigne below answer.
			super.activerEcouteurAffichageLigne();
			super.activerEcouteurSelection();
		}

		/**
		 * The rounds of the day of the user's legal entity.
		 */
		@Override
		public void init()
		{
			super.init();
			try
			{
				// Both parameters go into the looper's own source: the entity comes from the
				// project's global and the date from dateSys, so the list follows the device's
				// date. Either exception type is handed to catch_GEN.
				WDContexte.getMaSource().get("pEntiteJuridiqueID").setValeur(GWDPCedi_Acte.getInstance().vWD_gnEntiteJuridiqueID);
				WDContexte.getMaSource().get("pDate").setValeur(WDAPIDate_Commun.dateSys());
			}
			catch (WDErreurNonFatale e)
			{
				e.catch_GEN();
			}
			catch (WDException e)
			{
				e.catch_GEN();
			}
		}

		/**
		 * The key number shows only for a visit whose keys are to be taken.
		 */
		@Override
		public void affichageLigne()
		{
			super.affichageLigne();
			try
			{
				// Visibility is set to the item's value for each displayed row, true as well as
				// false, so it follows the row shown rather than whatever an earlier row left.
				mWD_LIB_NumeroClefs.setProp(EWDPropriete.PROP_VISIBLE, WDAPIHF.getFichierSansCasseNiAccent("req_tourneedetails").getRubriqueSansCasseNiAccent("prendreclefs").getBoolean());
			}
			catch (WDErreurNonFatale e)
			{
				e.catch_GEN();
			}
			catch (WDException e)
			{
				e.catch_GEN();
			}
		}

		/**
		 * The round of the chosen visit becomes the current one (its id, type and vacation), then the
		 * window closes: FEN_Principale_SOINS shows the global transmissions with its information.
		 */
		@Override
		public void selectionLigne()
		{
			super.selectionLigne();
			try
			{
				// Finds the Tournee record whose planningtourneeid equals the selected row's; the
				// three assignments below read that record, not the query row, so this search must
				// come first.
				WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("tournee"), WDAPIHF.getRubriqueSansCasseNiAccent("planningtourneeid"), WDAPIHF.getFichierSansCasseNiAccent("req_tourneedetails").getRubriqueSansCasseNiAccent("planningtourneeid"));
				// The ID, type and vacation land in project globals, so they stay available after
				// this window closes.
				GWDPCedi_Acte.getInstance().vWD_gnPlanningTourneeID.setValeur(WDAPIHF.getFichierSansCasseNiAccent("tournee").getRubriqueSansCasseNiAccent("planningtourneeid"));
				GWDPCedi_Acte.getInstance().vWD_gnTourneeType.setValeur(WDAPIHF.getFichierSansCasseNiAccent("tournee").getRubriqueSansCasseNiAccent("type"));
				GWDPCedi_Acte.getInstance().vWD_gnTourneeVacation.setValeur(WDAPIHF.getFichierSansCasseNiAccent("tournee").getRubriqueSansCasseNiAccent("vacation"));
				// Closing comes last, once all three globals hold the chosen round; if anything
				// above throws, catch_GEN runs and the window stays open.
				WDAPIFenetre_Commun.ferme();
			}
			catch (WDErreurNonFatale e)
			{
				e.catch_GEN();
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
			super.setFenetre(GWDFFEN_TourneeListe.this.getWDFenetreThis());
			// Each row is 360 by 116, the same size setParamAffichage gives below, while the
			// looper itself fills the 360 by 592 window.
			super.setRectCompPrincipal(0,0,360,116);
			super.setQuid(2600000166665388069L);
			super.setChecksum("1235422867");
			super.setNom("ZR_REQ_TourneeDetails");
			super.setType(30);
			super.setBulle("");
			super.setLibelle("Zone r\u00e9p\u00e9t\u00e9e");
			super.setMenuContextuelSysteme();
			super.setNote("","");
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(0,0);
			super.setTailleInitiale(360,592);
			super.setValeurInitiale("");
			super.setPlan(0);
			super.setTailleMin(0,0);
			super.setTailleMax(2147483647,2147483647);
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
			super.setParamAffichage(0,0,1,360,116);
			super.setBtnEnrouleDeroule(true);
			super.setScrollRapide(false,null);
			super.setDeplacementParDnd(0);
			// Fills the rows from req_tourneedetails, the name that the labels and affichageLigne
			// also use.
			super.setSourceRemplissage("req_tourneedetails", "", "", true, "", false);
			super.setRecyclageChamp(true);
			super.setTauxParallaxe(0,0,false);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(2171169,creerPolice_GEN("Roboto",-8.0F,2,0,1.0F,0.0F),-1,0,8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,-1,-1,16777215,2.0,2.0,0,1,null),0,0,0,0);
			super.setStyleSeparateurVerticaux(false,-1);
			super.setStyleSeparateurHorizontaux(3,14737632);
			super.setDessinerLigneVide(false);
			super.setCouleurCellule(-1,-1,2171169,16777215,16777215);
			super.setParamAnimationChamp(42,1,200);
			// Listeners are registered before the labels are set up, and terminerInitialisation
			// runs last, after every label has been added.
			activerEcoute();
			initialiserSousObjets();
			super.terminerInitialisation();
		}

		@Override
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
			// Each label is initialised before ajouterChamp adds it, under the same name it passed
			// to initialiserLibelle.
			mWD_LIB_LibelleVacation.initialiserObjet();
			super.ajouterChamp("LIB_LibelleVacation", mWD_LIB_LibelleVacation);
			mWD_LIB_LibelleTournee.initialiserObjet();
			super.ajouterChamp("LIB_LibelleTournee", mWD_LIB_LibelleTournee);
			mWD_LIB_Intervenant.initialiserObjet();
			super.ajouterChamp("LIB_Intervenant", mWD_LIB_Intervenant);
			mWD_LIB_Vehicule.initialiserObjet();
			super.ajouterChamp("LIB_Vehicule", mWD_LIB_Vehicule);
			mWD_LIB_NomPrenom.initialiserObjet();
			super.ajouterChamp("LIB_NomPrenom", mWD_LIB_NomPrenom);
			mWD_LIB_DateDebut.initialiserObjet();
			super.ajouterChamp("LIB_DateDebut", mWD_LIB_DateDebut);
			mWD_LIB_DateFin.initialiserObjet();
			super.ajouterChamp("LIB_DateFin", mWD_LIB_DateFin);
			mWD_LIB_Adresse1.initialiserObjet();
			super.ajouterChamp("LIB_Adresse1", mWD_LIB_Adresse1);
			mWD_LIB_Ville.initialiserObjet();
			super.ajouterChamp("LIB_Ville", mWD_LIB_Ville);
			mWD_LIB_NumeroClefs.initialiserObjet();
			super.ajouterChamp("LIB_NumeroClefs", mWD_LIB_NumeroClefs);
		}
	}

	/**
	 * Null until creerChamps builds it.
	 */
	public GWDZR_REQ_TourneeDetails mWD_ZR_REQ_TourneeDetails;

	@Override
	public void activerEcoute()
	{
	}

	@Override
	protected void creerChamps()
	{
		// Must run before initialiserObjet, which dereferences this field.
		mWD_ZR_REQ_TourneeDetails = new GWDZR_REQ_TourneeDetails();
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
			// Returns the project's single FEN_TourneeListe instance rather than building one.
			return GWDPCedi_Acte.getInstance().mWD_FEN_TourneeListe;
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
		// Window settings repeat the other windows' values except the quid, checksum, name and
		// title.
		super.setQuid(2600000106309821477L);
		super.setChecksum("30513275");
		super.setNom("FEN_TourneeListe");
		super.setType(1);
		super.setBulle("");
		super.setMenuContextuelSysteme();
		super.setCurseurSouris(0);
		super.setNote("","");
		super.setCouleur(0);
		super.setCouleurFond(16777215);
		super.setPositionInitiale(0,0);
		super.setTailleInitiale(360,592);
		super.setTitre("Tourn\u00e9es");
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
		// The looper is initialised, then added under its name, both before terminerInitialisation
		// closes the setup.
		mWD_ZR_REQ_TourneeDetails.initialiserObjet();
		super.ajouter("ZR_REQ_TourneeDetails",mWD_ZR_REQ_TourneeDetails);
		super.terminerInitialisation();
	}
}
