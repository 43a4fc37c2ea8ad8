/*
 * Lists stays in ZR_Sejour, lets the user pick one, and shares all of its state through project
 * globals read from GWDPCedi_Acte.getInstance(). init shows or hides BTN_Intervention according to
 * gbSSIAD and then calls fWD_afficheResident. That procedure empties both ZR_Sejour and
 * gtabListeSejourID and refills them together from one of two queries, so row n of the looper and
 * element n of the array name the same stay. selectionLigne, fired by the looper's selection
 * listener, turns the chosen row into the current stay and updates FEN_Principale_SOINS when that
 * window exists. fWD_startStopIntervention flips gbInterventionEnCours and records the arrival or
 * departure on the matching tourneeligne record.
 */
package com.welvivik.android.cediacte.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDate_Commun;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIFenetre_Commun;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPITableau;
import fr.pcsoft.wdjava.api.WDAPIZoneRepetee;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.hf.WDParcoursFichier;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;

/**
 * List of the current stays (résidents): the left sliding menu of FEN_Principale_SOINS and the
 * CFI_Sejour field of FEN_Principale_ETATDESLIEUX. ZR_Sejour holds one row per stay of
 * REQ_SejourEnCours, narrowed by the user's filters that FEN_FiltreSejour edits (BTN_Filtre opens
 * it, and it runs this window's init again to refresh the list). Choosing a row makes that stay
 * the current one.
 */
public class GWDFIFI_ListeResident extends WDFenetreInterne
{
	/**
	 * Opens the filter window. On saving, FEN_FiltreSejour stores the filters in the user's
	 * parametreutilisateur record and reruns the init of this window.
	 */
	class GWDBTN_Filtre extends WDBouton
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
				WDAPIFenetre_Commun.ouvreFille(GWDPCedi_Acte.getInstance().mWD_FEN_FiltreSejour);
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
			super.setFenetreInterne(GWDFIFI_ListeResident.this.getWDFenetreInterneThis());
			super.setNom("BTN_Filtre");
			super.setType(4);
			super.setBulle("Filtrer l'affichage");
			super.setLibelle("Filtrer");
			super.setNote("", "");
			super.setEtatInitial(0);
			// At (8, 8) and 40 high, the button ends at y = 48, which leaves 8 above ZR_Sejour at
			// y = 56.
			super.setPositionInitiale(8, 8);
			super.setTailleInitiale(344, 40);
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(1);
			super.setAncrageInitial(8, 1000, 1000, 1000, 1000, 0, false);
			super.setNumTab(1);
			super.setTypeBouton(0);
			super.setPresenceLibelle(true);
			activerEcoute();
			super.terminerInitialisation();
		}
	}

	/**
	 * Starts or stops the intervention at the chosen résident's (home-care mode only): opens the
	 * scanner over FEN_Principale_SOINS, whose closing checks the code read.
	 */
	class GWDBTN_Intervention extends WDBouton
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
				// Only the scanner is opened here; the start or stop itself is done by
				// fWD_startStopIntervention, which FEN_Principale_SOINS calls later.
				WDAPIFenetre_Commun.ouvreFille(GWDPCedi_Acte.getInstance().mWD_FEN_Scanner);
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
			super.setFenetreInterne(GWDFIFI_ListeResident.this.getWDFenetreInterneThis());
			super.setNom("BTN_Intervention");
			super.setType(4);
			super.setBulle("");
			super.setLibelle("D\u00e9marrer / arr\u00eater l'intervention");
			super.setNote("", "");
			super.setEtatInitial(0);
			// y = 416 is 8 below the end of ZR_Sejour (56 + 352 = 408), and the button ends at
			// 456, which is 8 short of the window's height of 464.
			super.setPositionInitiale(8, 416);
			super.setTailleInitiale(344, 40);
			super.setPlan(0);
			super.setVisibleInitial(true);
			super.setAltitude(3);
			super.setAncrageInitial(9, 1000, 1000, 1000, 1000, 0, false);
			super.setNumTab(3);
			super.setTypeBouton(0);
			super.setPresenceLibelle(true);
			activerEcoute();
			super.terminerInitialisation();
		}
	}

	/**
	 * One row per stay. The attribute order is the column order of zoneRepeteeAjouteLigne in
	 * fWD_afficheResident: stay ID, name, room (during a round: planned start and town).
	 */
	class GWDZR_Sejour extends WDZoneRepetee
	{
		class GWDATT_SejourID extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_SejourID");
				// No field: the ID is only read when a row is chosen.
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR_Sejour.this.activerEcoute();
				super.terminerInitialisation();
			}
		}

		class GWDATT_NomPrenom extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_NomPrenom");
				// mWD_LIB_NomPrenom is assigned by its field initialiser when GWDZR_Sejour is
				// built, so it is already non-null here, even though initialiserSousObjets
				// initialises that label only after this attribute.
				super.setChampAssocie(GWDZR_Sejour.this.mWD_LIB_NomPrenom);
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR_Sejour.this.activerEcoute();
				super.terminerInitialisation();
			}
		}

		class GWDATT_Chambre extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_Chambre");
				// The same holds for mWD_LIB_Chambre, which shows the third column: libelle_ch in
				// the normal list, or the planned time and town during a round.
				super.setChampAssocie(GWDZR_Sejour.this.mWD_LIB_Chambre);
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR_Sejour.this.activerEcoute();
				super.terminerInitialisation();
			}
		}

		class GWDLIB_NomPrenom extends WDLibelle
		{
			@Override
			public void activerEcoute()
			{
			}

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetreInterne(GWDFIFI_ListeResident.this.getWDFenetreInterneThis());
				super.setNom("LIB_NomPrenom");
				super.setType(3);
				super.setBulle("");
				super.setLibelle("");
				super.setNote("", "");
				super.setEtatInitial(0);
				// Within the 56-high row, the name covers y 4 to 30 and LIB_Chambre covers y 30 to
				// 52, which leaves 4 free at the bottom.
				super.setPositionInitiale(8, 4);
				super.setTailleInitiale(344, 26);
				super.setPlan(0);
				super.setTailleMin(0, 0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(1);
				super.setAncrageInitial(8, 1000, 1000, 1000, 1000, 0, false);
				super.setPresenceLibelle(true);
				activerEcoute();
				super.terminerInitialisation();
			}
		}

		class GWDLIB_Chambre extends WDLibelle
		{
			@Override
			public void activerEcoute()
			{
			}

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetreInterne(GWDFIFI_ListeResident.this.getWDFenetreInterneThis());
				super.setNom("LIB_Chambre");
				super.setType(3);
				super.setBulle("");
				super.setLibelle("");
				super.setNote("", "");
				super.setEtatInitial(0);
				super.setPositionInitiale(8, 30);
				super.setTailleInitiale(344, 22);
				super.setPlan(0);
				super.setTailleMin(0, 0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(2);
				super.setAncrageInitial(8, 1000, 1000, 1000, 1000, 0, false);
				super.setPresenceLibelle(true);
				activerEcoute();
				super.terminerInitialisation();
			}
		}

		public GWDLIB_NomPrenom mWD_LIB_NomPrenom = new GWDLIB_NomPrenom();
		public GWDLIB_Chambre mWD_LIB_Chambre = new GWDLIB_Chambre();
		public GWDATT_SejourID mWD_ATT_SejourID = new GWDATT_SejourID();
		public GWDATT_NomPrenom mWD_ATT_NomPrenom = new GWDATT_NomPrenom();
		public GWDATT_Chambre mWD_ATT_Chambre = new GWDATT_Chambre();

		/**
		 * The selection listener is what routes a tapped row to selectionLigne.
		 */
		@Override
		public void activerEcoute()
		{
			super.activerEcouteurSelection();
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetreInterne(GWDFIFI_ListeResident.this.getWDFenetreInterneThis());
			// Each row is 360 by 56, the full width of the 360-wide window, and setParamAffichage
			// below repeats that row size.
			super.setRectCompPrincipal(0, 0, 360, 56);
			super.setNom("ZR_Sejour");
			super.setType(30);
			super.setBulle("");
			super.setLibelle("Zone répétée");
			super.setNote("", "");
			super.setNavigable(true);
			super.setEtatInitial(0);
			// The looper starts at y = 56, below BTN_Filtre, and is 352 high, so it ends at 408.
			super.setPositionInitiale(0, 56);
			super.setTailleInitiale(360, 352);
			super.setValeurInitiale("");
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(2);
			super.setAncrageInitial(10, 1000, 1000, 1000, 1000, 0, false);
			super.setNumTab(2);
			super.setModeSelection(99);
			super.setPersistant(false);
			super.setParamAffichage(0, 0, 1, 360, 56);
			super.setPresenceLibelle(false);
			activerEcoute();
			initialiserSousObjets();
			super.terminerInitialisation();
		}

		@Override
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
			// The attributes are registered first, in the order of the values
			// zoneRepeteeAjouteLigne receives, then the two labels, and creerAttributAuto runs
			// only after all of them are registered.
			mWD_ATT_SejourID.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_SejourID);
			mWD_ATT_NomPrenom.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_NomPrenom);
			mWD_ATT_Chambre.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_Chambre);
			mWD_LIB_NomPrenom.initialiserObjet();
			super.ajouterChamp("LIB_NomPrenom", mWD_LIB_NomPrenom);
			mWD_LIB_Chambre.initialiserObjet();
			super.ajouterChamp("LIB_Chambre", mWD_LIB_Chambre);
			super.creerAttributAuto();
		}

		/**
		 * The chosen stay becomes the current one: gnSejourID and the user's saved sejourid. In
		 * FEN_Principale_SOINS (when it exists) the header shows the résident and the résident menu
		 * options come back, then the sliding menu closes.
		 */
		@Override
		public void selectionLigne()
		{
			super.selectionLigne();
			try
			{
				// fWD_startStopIntervention combines gnSejourID with gnPlanningTourneeID to find
				// the visit, so selecting a row also decides which visit a later start or stop
				// updates.
				GWDPCedi_Acte.getInstance().vWD_gnSejourID.setValeur(mWD_ATT_SejourID);
				// The user's record has to be read first, because hModifie saves whichever
				// parametreutilisateur record is current; without this read, sejourid would be
				// written onto whatever record was loaded before.
				WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("parametreutilisateur"), WDAPIHF.getRubriqueSansCasseNiAccent("utilisateurid"), GWDPCedi_Acte.getInstance().vWD_gnUtlisateurID);
				WDAPIHF.getFichierSansCasseNiAccent("parametreutilisateur").getRubriqueSansCasseNiAccent("sejourid").setValeur(mWD_ATT_SejourID);
				WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("parametreutilisateur"));
				// 8 is the state of a window that is not created: then the list lives in
				// FEN_Principale_ETATDESLIEUX and there is no header or menu to update.
				if (WDAPIFenetre_Commun.fenEtat(GWDPCedi_Acte.getInstance().mWD_FEN_Principale_SOINS).opDiff(8))
				{
					GWDFFEN_Principale_SOINS fenetre = GWDPCedi_Acte.getInstance().mWD_FEN_Principale_SOINS;
					// The header takes the name straight from the row's ATT_NomPrenom, without
					// reading the stay again.
					fenetre.mWD_LIB_Resident.setValeur(mWD_ATT_NomPrenom);
					// The options FI_Transmission_generale hides while no résident is chosen.
					fenetre.mWD__Menu.mWD_OPT_Transmission.setProp(EWDPropriete.PROP_VISIBLE, true);
					fenetre.mWD__Menu.mWD_OPT_Transmissions_ciblees.setProp(EWDPropriete.PROP_VISIBLE, true);
					fenetre.mWD__Menu.mWD_OPT_Soins.setProp(EWDPropriete.PROP_VISIBLE, true);
					fenetre.mWD__Menu.mWD_OPT_Constante.setProp(EWDPropriete.PROP_VISIBLE, true);
					fenetre.mWD__Menu.mWD_OPT_Traitement.setProp(EWDPropriete.PROP_VISIBLE, true);
					fenetre.mWD__Menu.mWD_OPT_Selles.setProp(EWDPropriete.PROP_VISIBLE, true);
					fenetre.mWD__Menu.mWD_OPT_Protocole.setProp(EWDPropriete.PROP_VISIBLE, true);
					fenetre.mWD__Menu.mWD_OPT_Deroulement_des_soins.setProp(EWDPropriete.PROP_VISIBLE, true);
					fenetre.mWD__Menu.mWD_OPT_Documents_a_synchroniser.setProp(EWDPropriete.PROP_VISIBLE, true);
					fenetre.mWD__Menu.mWD_OPT_Fiche_de_liaison.setProp(EWDPropriete.PROP_VISIBLE, true);
					fenetre.mWD__Menu.mWD_OPT_Informations_de_passage.setProp(EWDPropriete.PROP_VISIBLE, true);
					fenetre.mWD__Menu.mWD_OPT_Pansements.setProp(EWDPropriete.PROP_VISIBLE, true);
					fenetre.mWD__Menu.mWD_OPT_Observations.setProp(EWDPropriete.PROP_VISIBLE, true);
					fenetre.mWD__Menu.mWD_OPT_Rendez_vous.setProp(EWDPropriete.PROP_VISIBLE, true);
					fenetre.mWD__Menu.mWD_OPT_SuiviAlimentaire.setProp(EWDPropriete.PROP_VISIBLE, true);
					fenetre.mWD__Menu.mWD_OPT_SuiviHydrique.setProp(EWDPropriete.PROP_VISIBLE, true);
					WDAPIFenetre.fenCoulissanteVisible(0, false);
				}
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
	}

	public GWDBTN_Filtre mWD_BTN_Filtre;
	public GWDZR_Sejour mWD_ZR_Sejour;
	public GWDBTN_Intervention mWD_BTN_Intervention;

	@Override
	protected void creerChamps()
	{
		mWD_BTN_Filtre = new GWDBTN_Filtre();
		mWD_ZR_Sejour = new GWDZR_Sejour();
		mWD_BTN_Intervention = new GWDBTN_Intervention();
	}

	@Override
	public void declarerGlobale(WDObjet[] p)
	{
		super.declarerGlobale(p, 0, 0);
	}

	/**
	 * Fills the list each time the window is initialised, including when FEN_FiltreSejour reruns
	 * this init after saving the filters.
	 */
	@Override
	public void init()
	{
		super.init();
		try
		{
			// Visibility follows gbSSIAD each time init runs, so a change to that flag shows only
			// at the next init.
			mWD_BTN_Intervention.setProp(EWDPropriete.PROP_VISIBLE, GWDPCedi_Acte.getInstance().vWD_gbSSIAD);
			fWD_afficheResident();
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
	 * Reloads ZR_Sejour: the visits of the chosen round (REQ_SejourEnCoursParTournee) when
	 * gnPlanningTourneeID is set, else REQ_SejourEnCours for the legal entity gnEntiteJuridiqueID. Each of
	 * the user's filters (sector, section, care unit, functional unit) is passed only when above 0;
	 * 0 means all, so that parameter is set back to NULL, which leaves its condition out even after
	 * an earlier filtered run. The listed stay IDs are kept in
	 * gtabListeSejourID, which FI_Transmission_generale reads.
	 */
	public void fWD_afficheResident()
	{
		// initExecProcLocale is paired with finExecProcLocale in the outer finally, which also
		// runs on the early return of the round branch.
		initExecProcLocale("AfficheResident");
		try
		{
			// parcours starts as null so that the inner finally calls finParcours only once
			// pourTout has returned an iteration.
			IWDParcours parcours = null;
			try
			{
				// The looper and gtabListeSejourID are both emptied before either branch runs, so
				// neither keeps entries from an earlier run.
				WDAPIZoneRepetee.zoneRepeteeSupprimeTout(mWD_ZR_Sejour);
				// Deleting element 1 until the count reaches 0 empties the global array in place.
				// With 3 IDs, for example, the loop deletes three times, and each time the
				// remaining elements move down to index 1.
				while (WDAPITableau.tableauOccurrence(GWDPCedi_Acte.getInstance().vWD_gtabListeSejourID).opSup(0))
				{
					WDAPITableau.tableauSupprime(GWDPCedi_Acte.getInstance().vWD_gtabListeSejourID, new WDEntier4(1));
				}
				// During a round: its visits in planned order, with their planned start and town.
				if (GWDPCedi_Acte.getInstance().vWD_gnPlanningTourneeID.opSup(0))
				{
					// Only the round ID is passed, so the user's filters and gnEntiteJuridiqueID
					// play no part in this branch.
					WDAPIHF.getFichierSansCasseNiAccent("req_sejourencourspartournee").getRubriqueSansCasseNiAccent("pplanningtourneeid").setValeur(GWDPCedi_Acte.getInstance().vWD_gnPlanningTourneeID);
					WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("req_sejourencourspartournee"));
					parcours = WDParcoursFichier.pourTout(WDAPIHF.getRequeteSansCasseNiAccent("req_sejourencourspartournee"), null, true);
					while (parcours.testParcours())
					{
						// milieu(datedebut, 9, 6) keeps six characters starting at the ninth, the
						// HHMMSS part of a YYYYMMDDHHMMSS date-time string. heureVersChaine then
						// turns 083000 into 08:30, and the town follows after a space.
						WDAPIZoneRepetee.zoneRepeteeAjouteLigne(mWD_ZR_Sejour, new WDObjet[]{WDAPIHF.getFichierSansCasseNiAccent("req_sejourencourspartournee").getRubriqueSansCasseNiAccent("sejourid"), WDAPIHF.getFichierSansCasseNiAccent("req_sejourencourspartournee").getRubriqueSansCasseNiAccent("nomprenom"), WDAPIDate_Commun.heureVersChaine(WDAPIChaine.milieu(WDAPIHF.getFichierSansCasseNiAccent("req_sejourencourspartournee").getRubriqueSansCasseNiAccent("datedebut"), 9, 6), "HH:mm").opPlus(" ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("req_sejourencourspartournee").getRubriqueSansCasseNiAccent("ville"))});
						// The stay ID is appended in the same pass as the row, which keeps the
						// array aligned with the looper.
						WDAPITableau.tableauAjoute(GWDPCedi_Acte.getInstance().vWD_gtabListeSejourID, WDAPIHF.getFichierSansCasseNiAccent("req_sejourencourspartournee").getRubriqueSansCasseNiAccent("sejourid"));
					}
					// Returning here skips the non-round query, and both finally blocks still
					// close the iteration and end the procedure.
					return;
				}
				// Loads the current user's parametreutilisateur record, so the four filter columns
				// read below belong to that user.
				WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("parametreutilisateur"), WDAPIHF.getRubriqueSansCasseNiAccent("utilisateurid"), GWDPCedi_Acte.getInstance().vWD_gnUtlisateurID);
				WDAPIHF.getFichierSansCasseNiAccent("req_sejourencours").getRubriqueSansCasseNiAccent("pentitejuridiqueid").setValeur(GWDPCedi_Acte.getInstance().vWD_gnEntiteJuridiqueID);
				// The test is > 0, so a 0 or any negative value means no sector filter; the three
				// filters below follow the same rule.
				if (WDAPIHF.getFichierSansCasseNiAccent("parametreutilisateur").getRubriqueSansCasseNiAccent("filtresecteur").opSup(0))
				{
					WDAPIHF.getFichierSansCasseNiAccent("req_sejourencours").getRubriqueSansCasseNiAccent("psecteurid").setValeur(WDAPIHF.getFichierSansCasseNiAccent("parametreutilisateur").getRubriqueSansCasseNiAccent("filtresecteur"));
				}
				else
				{
					WDAPIHF.getFichierSansCasseNiAccent("req_sejourencours").getRubriqueSansCasseNiAccent("psecteurid").setProp(EWDPropriete.PROP_NULL, true);
				}
				if (WDAPIHF.getFichierSansCasseNiAccent("parametreutilisateur").getRubriqueSansCasseNiAccent("filtresection").opSup(0))
				{
					WDAPIHF.getFichierSansCasseNiAccent("req_sejourencours").getRubriqueSansCasseNiAccent("psectionid").setValeur(WDAPIHF.getFichierSansCasseNiAccent("parametreutilisateur").getRubriqueSansCasseNiAccent("filtresection"));
				}
				else
				{
					WDAPIHF.getFichierSansCasseNiAccent("req_sejourencours").getRubriqueSansCasseNiAccent("psectionid").setProp(EWDPropriete.PROP_NULL, true);
				}
				if (WDAPIHF.getFichierSansCasseNiAccent("parametreutilisateur").getRubriqueSansCasseNiAccent("filtreunitesoins").opSup(0))
				{
					WDAPIHF.getFichierSansCasseNiAccent("req_sejourencours").getRubriqueSansCasseNiAccent("punitesoinsid").setValeur(WDAPIHF.getFichierSansCasseNiAccent("parametreutilisateur").getRubriqueSansCasseNiAccent("filtreunitesoins"));
				}
				else
				{
					WDAPIHF.getFichierSansCasseNiAccent("req_sejourencours").getRubriqueSansCasseNiAccent("punitesoinsid").setProp(EWDPropriete.PROP_NULL, true);
				}
				if (WDAPIHF.getFichierSansCasseNiAccent("parametreutilisateur").getRubriqueSansCasseNiAccent("filtreunitefonctionnelle").opSup(0))
				{
					WDAPIHF.getFichierSansCasseNiAccent("req_sejourencours").getRubriqueSansCasseNiAccent("punitefonctionnelleid").setValeur(WDAPIHF.getFichierSansCasseNiAccent("parametreutilisateur").getRubriqueSansCasseNiAccent("filtreunitefonctionnelle"));
				}
				else
				{
					WDAPIHF.getFichierSansCasseNiAccent("req_sejourencours").getRubriqueSansCasseNiAccent("punitefonctionnelleid").setProp(EWDPropriete.PROP_NULL, true);
				}
				WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("req_sejourencours"));
				parcours = WDParcoursFichier.pourTout(WDAPIHF.getRequeteSansCasseNiAccent("req_sejourencours"), null, true);
				while (parcours.testParcours())
				{
					// The third value is the room label libelle_ch, which LIB_Chambre displays.
					WDAPIZoneRepetee.zoneRepeteeAjouteLigne(mWD_ZR_Sejour, new WDObjet[]{WDAPIHF.getFichierSansCasseNiAccent("req_sejourencours").getRubriqueSansCasseNiAccent("sejourid"), WDAPIHF.getFichierSansCasseNiAccent("req_sejourencours").getRubriqueSansCasseNiAccent("nomprenom"), WDAPIHF.getFichierSansCasseNiAccent("req_sejourencours").getRubriqueSansCasseNiAccent("libelle_ch")});
					WDAPITableau.tableauAjoute(GWDPCedi_Acte.getInstance().vWD_gtabListeSejourID, WDAPIHF.getFichierSansCasseNiAccent("req_sejourencours").getRubriqueSansCasseNiAccent("sejourid"));
				}
			}
			finally
			{
				// This runs on a normal end, on the early return and on an exception, and it
				// closes the iteration started by pourTout.
				if (parcours != null)
				{
					parcours.finParcours();
				}
			}
		}
		catch (WDErreurNonFatale e)
		{
			e.catch_GEN();
		}
		catch (WDException e)
		{
			e.catch_GEN();
		}
		finally
		{
			finExecProcLocale();
		}
	}

	/**
	 * Starts an intervention when none is running, stops it otherwise. FEN_Principale_SOINS calls
	 * it once a scanned QR code (or a manual start/stop) is accepted. The stay's visit in the current
	 * round records the arrival (or departure): date, position and how it was authenticated, and is
	 * marked changed so that REQ_TourneeLigneToUpdate sends it.
	 */
	public void fWD_startStopIntervention()
	{
		initExecProcLocale("StartStopIntervention");
		try
		{
			// The flag is flipped before the lookup, so sMoment below already reflects the new
			// state: false becomes true and picks arrivee, while true becomes false and picks
			// depart. If no line matches, the flag stays flipped and nothing is written.
			GWDPCedi_Acte.getInstance().vWD_gbInterventionEnCours.setValeur(!GWDPCedi_Acte.getInstance().vWD_gbInterventionEnCours.getBoolean());
			// The round ID and the stay ID, as strings and in that order, form the value searched
			// on the composite key planningtourneeidsejourid, and only the first matching line is
			// updated.
			if (WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("tourneeligne"), WDAPIHF.getRubriqueSansCasseNiAccent("planningtourneeidsejourid"), WDAPIHF.hConstruitValCle(WDAPIHF.getFichierSansCasseNiAccent("tourneeligne"), WDAPIHF.getRubriqueSansCasseNiAccent("planningtourneeidsejourid"), new String[]{GWDPCedi_Acte.getInstance().vWD_gnPlanningTourneeID.getString(), GWDPCedi_Acte.getInstance().vWD_gnSejourID.getString()})).getBoolean())
			{
				String sMoment = GWDPCedi_Acte.getInstance().vWD_gbInterventionEnCours.getBoolean() ? "arrivee" : "depart";
				// Column names are built from sMoment. An arrival writes datearrivee,
				// latitudearrivee, longitudearrivee and modeauthentificationarrivee, and a
				// departure writes the same four columns ending in depart.
				WDAPIHF.getFichierSansCasseNiAccent("tourneeligne").getRubriqueSansCasseNiAccent("date" + sMoment).setValeur(WDAPIDate_Commun.dateHeureSys());
				// Latitude and Longitude are read by name from the value fWD_maPosition returns.
				WDAPIHF.getFichierSansCasseNiAccent("tourneeligne").getRubriqueSansCasseNiAccent("latitude" + sMoment).setValeur(GWDCPCOL_LOCALISATION.fWD_maPosition().get("Latitude"));
				WDAPIHF.getFichierSansCasseNiAccent("tourneeligne").getRubriqueSansCasseNiAccent("longitude" + sMoment).setValeur(GWDCPCOL_LOCALISATION.fWD_maPosition().get("Longitude"));
				WDAPIHF.getFichierSansCasseNiAccent("tourneeligne").getRubriqueSansCasseNiAccent("modeauthentification" + sMoment).setValeur(GWDPCedi_Acte.getInstance().vWD_gnInterventionMode);
				// signature carries no arrivee or depart suffix, so a departure overwrites the
				// value stored at arrival.
				WDAPIHF.getFichierSansCasseNiAccent("tourneeligne").getRubriqueSansCasseNiAccent("signature").setValeur(GWDPCedi_Acte.getInstance().vWD_gsSignature);
				WDAPIHF.getFichierSansCasseNiAccent("tourneeligne").getRubriqueSansCasseNiAccent("datemodification").setValeur(WDAPIDate_Commun.dateHeureSys());
				// This saves the record that hLitRecherchePremier found and runs only when that
				// search succeeded.
				WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("tourneeligne"));
			}
		}
		catch (WDErreurNonFatale e)
		{
			e.catch_GEN();
		}
		catch (WDException e)
		{
			e.catch_GEN();
		}
		finally
		{
			finExecProcLocale();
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
	public void activerEcoute()
	{
	}

	@Override
	public void initialiserObjet()
	{
		super.initialiserObjet();
		super.setNom("FI_ListeResident");
		super.setMenuContextuelSysteme();
		super.setNote("", "");
		// The width of 360 matches ZR_Sejour and the buttons' 8 + 344 + 8, and the height of 464
		// is BTN_Intervention's bottom edge at 456 plus 8.
		super.setTailleInitiale(360, 464);
		super.setTailleMin(0, 0);
		super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
		super.setCouleurFond(-1);
		activerEcoute();
		// The fields are initialised and added in their tab order from 1 to 3, and creerChamps
		// must have run already or these fields are null.
		mWD_BTN_Filtre.initialiserObjet();
		super.ajouter("BTN_Filtre", mWD_BTN_Filtre);
		mWD_ZR_Sejour.initialiserObjet();
		super.ajouter("ZR_Sejour", mWD_ZR_Sejour);
		mWD_BTN_Intervention.initialiserObjet();
		super.ajouter("BTN_Intervention", mWD_BTN_Intervention);
		super.terminerInitialisation();
	}
}
