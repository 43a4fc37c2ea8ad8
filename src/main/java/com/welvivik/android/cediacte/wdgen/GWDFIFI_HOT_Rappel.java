/*
 * Lists the reminders returned by the req_hotrappel query in a repeating zone inside an internal
 * window. It lets a reminder's author delete it, and a floating button opens an edit window.
 * fWD_afficheRappel copies the entity, user and group IDs from the GWDPCedi_Acte singleton into
 * the query parameters, along with the care-unit and functional-unit filters read from the user's
 * parametreutilisateur record. The zone calls it with true from its own init, so the parameters
 * are set for its req_hotrappel source; the no-argument form passes false, which also clears the
 * selection and redisplays the zone. For each row, affichageLigne builds the reminder text and a
 * day offset, and enables swiping only when the row's signature matches the current user's.
 */
package com.welvivik.android.cediacte.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDate_Commun;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIDivers_Commun;
import fr.pcsoft.wdjava.api.WDAPIFenetre_Commun;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIMath;
import fr.pcsoft.wdjava.api.WDAPIZoneRepetee;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepeteeFichierAccesDirect;
import fr.pcsoft.wdjava.ui.style.shadow.WDShadowFactory;

/**
 * Internal window holding the zone, the title label and the floating button. The three fields stay
 * null until creerChamps has run, and initialiserObjet dereferences them, so it depends on that
 * call coming first.
 */
public class GWDFIFI_HOT_Rappel extends WDFenetreInterne
{
	/**
	 * Each of these three controls is built in creerChamps and registered with the window under
	 * its own name in initialiserObjet.
	 */
	public GWDZR_Rappel mWD_ZR_Rappel;
	public GWDLIB_Titre_de_fenetre mWD_LIB_Titre_de_fenetre;
	public GWDBTN_FLOTTANT mWD_BTN_FLOTTANT;

	public GWDFIFI_HOT_Rappel()
	{
		super();
	}

	protected void creerChamps()
	{
		mWD_ZR_Rappel = new GWDZR_Rappel();
		mWD_LIB_Titre_de_fenetre = new GWDLIB_Titre_de_fenetre();
		mWD_BTN_FLOTTANT = new GWDBTN_FLOTTANT();
	}

	/**
	 * No listener is registered at window level; the zone and the button register their own in
	 * their activerEcoute overrides.
	 */
	public void activerEcoute()
	{
	}

	public void declarerGlobale(WDObjet param[])
	{
		super.declarerGlobale(param,0,0);
	}


	/**
	 * Passes false, so after the parameters are set the zone is deselected and req_hotrappel is
	 * run again.
	 */
	public void fWD_afficheRappel()
	{
		fWD_afficheRappel(new WDBooleen(false));
	}

	/**
	 * Sets every req_hotrappel parameter before any redisplay, so the query runs with the current
	 * user's scope. With wdReexecute true it skips the deselect-and-redisplay step. Errors from
	 * the HF calls go to catch_GEN, and the finally block closes the initExecProcLocale frame on
	 * every exit.
	 */
	public void fWD_afficheRappel(WDObjet wdReexecute)
	{
		initExecProcLocale("AfficheRappel");
		try
		{
			wdReexecute=WDParametre.traiterParametre(wdReexecute,1,false,1);

			try
			{

				// The three scope IDs come from globals on the project singleton;
				// vWD_gnUtlisateurID is used as it is declared there.
				WDAPIHF.getFichierSansCasseNiAccent("req_hotrappel").getRubriqueSansCasseNiAccent("pentitejuridiqueid").setValeur(GWDPCedi_Acte.getInstance().vWD_gnEntiteJuridiqueID);


				WDAPIHF.getFichierSansCasseNiAccent("req_hotrappel").getRubriqueSansCasseNiAccent("putilisateurid").setValeur(GWDPCedi_Acte.getInstance().vWD_gnUtlisateurID);


				WDAPIHF.getFichierSansCasseNiAccent("req_hotrappel").getRubriqueSansCasseNiAccent("pgroupeutilisateurid").setValeur(GWDPCedi_Acte.getInstance().vWD_gnGroupeUtilisateurID);


				// Filtres d'unités repris des paramètres de l'utilisateur
				if (WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("parametreutilisateur"), WDAPIHF.getRubriqueSansCasseNiAccent("utilisateurid"), GWDPCedi_Acte.getInstance().vWD_gnUtlisateurID).getBoolean())
				{

					// A filter of 0 or less means no filter, and the parameter is cleared to NULL.
					if (WDAPIHF.getFichierSansCasseNiAccent("parametreutilisateur").getRubriqueSansCasseNiAccent("filtreunitesoins").opSup(0))
					{

						// Example: filtreunitesoins 12 passes the greater-than-zero test and
						// becomes punitesoinsid 12, while 0 takes the else branch.
						WDAPIHF.getFichierSansCasseNiAccent("req_hotrappel").getRubriqueSansCasseNiAccent("punitesoinsid").setValeur(WDAPIHF.getFichierSansCasseNiAccent("parametreutilisateur").getRubriqueSansCasseNiAccent("filtreunitesoins"));
					}
					else
					{
						WDAPIHF.getFichierSansCasseNiAccent("req_hotrappel").getRubriqueSansCasseNiAccent("punitesoinsid").setValeur(WDObjet.NULL);
					}

					// Same rule for the functional unit, tested on its own, so a user can filter
					// on one unit type and not the other.
					if (WDAPIHF.getFichierSansCasseNiAccent("parametreutilisateur").getRubriqueSansCasseNiAccent("filtreunitefonctionnelle").opSup(0))
					{

						WDAPIHF.getFichierSansCasseNiAccent("req_hotrappel").getRubriqueSansCasseNiAccent("punitefonctionnelleid").setValeur(WDAPIHF.getFichierSansCasseNiAccent("parametreutilisateur").getRubriqueSansCasseNiAccent("filtreunitefonctionnelle"));
					}
					else
					{
						WDAPIHF.getFichierSansCasseNiAccent("req_hotrappel").getRubriqueSansCasseNiAccent("punitefonctionnelleid").setValeur(WDObjet.NULL);
					}
				}
				else
				{

					// No parametreutilisateur record for this user, so both unit parameters are
					// set to NULL explicitly rather than left as they were.
					WDAPIHF.getFichierSansCasseNiAccent("req_hotrappel").getRubriqueSansCasseNiAccent("punitesoinsid").setValeur(WDObjet.NULL);


					WDAPIHF.getFichierSansCasseNiAccent("req_hotrappel").getRubriqueSansCasseNiAccent("punitefonctionnelleid").setValeur(WDObjet.NULL);
				}


				// Skipped when the zone's own init calls with true.
				if (!wdReexecute.getBoolean())
				{

					// Deselects every row first, so no selection carries over into the re-run
					// result.
					WDAPIZoneRepetee.zoneRepeteeSelectMoins(mWD_ZR_Rappel);


					// The "Reexecute" option makes the zone run req_hotrappel again with the
					// parameters just set, instead of only redrawing the rows it already has.
					WDAPIZoneRepetee.zoneRepeteeAffiche(mWD_ZR_Rappel, new WDChaineU("Reexecute"));
				}


				// Reached on both paths, after the parameters and any redisplay; init makes the
				// same call.
				GWDCPTools.fWD_controleInactiviteGlobale();
			}
			catch(WDErreurNonFatale error)
			{
				error.catch_GEN();
			}
			catch(WDException error)
			{
				error.catch_GEN();
			}
		}
		finally
		{
			finExecProcLocale();
		}
	}

	/**
	 * Deletes the reminder shown at row wdWD_wnParam_nLigne. The row's hidden ATT_ID gives the
	 * rappelid used to position the base file hotrappel, not the query. Only the author may
	 * delete, the user must confirm, and the row is then removed from the zone directly.
	 */
	public void fWD_supprimeUneLigne(WDObjet wdWD_wnParam_nLigne)
	{
		initExecProcLocale("SupprimeUneLigne");
		try
		{
			// The row number arrives as a generic WDObjet and is normalised here before it is used
			// as an index.
			wdWD_wnParam_nLigne=WDParametre.traiterParametre(wdWD_wnParam_nLigne,1,false,8);

			try
			{

				// Positions hotrappel on the record whose rappelid equals ATT_ID at this row; the
				// signature and date checks below read that record.
				WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("hotrappel"), WDAPIHF.getRubriqueSansCasseNiAccent("rappelid"), mWD_ZR_Rappel.mWD_ATT_ID.get(wdWD_wnParam_nLigne));


				// Seul le rédacteur du rappel peut le supprimer
				if (WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("hotrappel").getRubriqueSansCasseNiAccent("ajoutersignature")).opDiff(GWDPCedi_Acte.getInstance().vWD_gsSignature))
				{

					// A non-author gets a message, and the procedure returns before any
					// confirmation or write.
					WDAPIDialogue.info("Suppression impossible : vous n’êtes pas le rédacteur de ce rappel.");


					// Gives focus back and ends processing of the user action before returning.
					WDAPIDivers_Commun.donneFocusEtRetourUtilisateur();
					return;
				}


				// Sets the title of the next dialog, which is the ouiNon below.
				WDAPIFenetre_Commun.titreSuivant("Suppression");


				// Only the answer 1 (Yes) goes on; any other answer leaves both the record and the
				// zone unchanged.
				if (WDAPIDialogue.ouiNon("Voulez-vous vraiment supprimer cet élément ?").opEgal(1,0))
				{

					// The branch depends on dateajout: when it differs from the fixed literal, the
					// record is removed with hSupprime; otherwise it is kept and only stamped with
					// datesuppression.
					if (WDAPIHF.getFichierSansCasseNiAccent("hotrappel").getRubriqueSansCasseNiAccent("dateajout").opDiff("00000000000000000"))
					{

						WDAPIHF.hSupprime(WDAPIHF.getFichierSansCasseNiAccent("hotrappel"));
					}
					else
					{

						// Suppression logique : on date la suppression
						WDAPIHF.getFichierSansCasseNiAccent("hotrappel").getRubriqueSansCasseNiAccent("datesuppression").setValeur(WDAPIDate_Commun.dateHeureSys());


						// Writes the stamped datesuppression back to the current hotrappel record.
						WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("hotrappel"));
					}


					// Removes the row by index on both branches, keeping the zone in step without
					// re-running req_hotrappel.
					WDAPIZoneRepetee.zoneRepeteeSupprime(mWD_ZR_Rappel, wdWD_wnParam_nLigne.getInt());
				}
			}
			catch(WDErreurNonFatale error)
			{
				error.catch_GEN();
			}
			catch(WDException error)
			{
				error.catch_GEN();
			}
		}
		finally
		{
			finExecProcLocale();
		}
	}
	/**
	 * Both this method and getProjet return the GWDPCedi_Acte singleton, which also holds the
	 * scope globals and the edit window.
	 */
	public IWDEnsembleElement getEnsemble()
	{
		return GWDPCedi_Acte.getInstance();
	}

	public int getModeContexteHF()
	{
		return 1;
	}

	public WDProjet getProjet()
	{
		return GWDPCedi_Acte.getInstance();
	}

	/**
	 * Runs the framework init first, then the same call that ends fWD_afficheRappel.
	 */
	public void init()
	{
		super.init();
		try
		{

			GWDCPTools.fWD_controleInactiviteGlobale();
		}
		catch(WDErreurNonFatale __error)
		{
			__error.catch_GEN();
		}
		catch(WDException __error)
		{
			__error.catch_GEN();
		}
	}


	/**
	 * Each child is initialized before it is registered, and terminerInitialisation comes last.
	 * The registered names can differ from the Java field names: LIB_Titre_de_fenêtre keeps its
	 * accent.
	 */
	public void initialiserObjet()
	{
		super.initialiserObjet();
		super.setQuid(2829429847597031281L);
		super.setChecksum("-1104347163");
		super.setNom("FI_HOT_Rappel");
		super.setMenuContextuelSysteme();
		super.setNote("", "");
		super.setTailleInitiale(490,504);
		super.setTailleMin(0,0);
		super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
		super.setCouleurFond(-1);
		activerEcoute();
		mWD_ZR_Rappel.initialiserObjet();
		super.ajouter("ZR_Rappel", mWD_ZR_Rappel);
		mWD_LIB_Titre_de_fenetre.initialiserObjet();
		super.ajouter("LIB_Titre_de_fenêtre", mWD_LIB_Titre_de_fenetre);
		mWD_BTN_FLOTTANT.initialiserObjet();
		super.ajouter("BTN_FLOTTANT", mWD_BTN_FLOTTANT);
		super.terminerInitialisation();
	}

	public boolean isUniteAffichageLogique()
	{
		return false;
	}

	/**
	 * Repeating zone fed by req_hotrappel. Three attributes carry per-row values and four labels
	 * display them; the outer window's fWD_afficheRappel sets the query parameters this zone
	 * reads.
	 */
	class GWDZR_Rappel extends WDZoneRepeteeFichierAccesDirect
	{
		public GWDATT_Rappel mWD_ATT_Rappel = new GWDATT_Rappel();
		public GWDATT_Delai mWD_ATT_Delai = new GWDATT_Delai();
		public GWDATT_ID mWD_ATT_ID = new GWDATT_ID();
		public GWDLIB_Objet mWD_LIB_Objet = new GWDLIB_Objet();
		public GWDLIB_Rappel mWD_LIB_Rappel = new GWDLIB_Rappel();
		public GWDLIB_Delai mWD_LIB_Delai = new GWDLIB_Delai();
		public GWDLIB_Date1 mWD_LIB_Date1 = new GWDLIB_Date1();

		public GWDZR_Rappel()
		{
			super();
		}


	/**
	 * Sets the query parameters with wdReexecute true, so the zone's own load is not followed by
	 * an extra deselect and redisplay.
	 */
	public void init()
	{
		super.init();
		try
		{
			GWDFIFI_HOT_Rappel.this.fWD_afficheRappel(new WDBooleen(true));
		}
		catch(WDErreurNonFatale error)
		{
			error.catch_GEN();
		}
		catch(WDException error)
		{
			error.catch_GEN();
		}
	}

	/**
	 * Runs for each displayed row. It reads req_hotrappel items as that row's values and
	 * overwrites the attribute values with computed text.
	 */
	public void affichageLigne()
	{
		super.affichageLigne();
		try
		{

			// The reminder text is libelle_ho, followed by " (commentaire)" only when the comment
			// is not empty. For example, Visite with matin gives "Visite (matin)", and an empty
			// comment gives just "Visite".
			mWD_ATT_Rappel.setValeur(WDAPIHF.getFichierSansCasseNiAccent("req_hotrappel").getRubriqueSansCasseNiAccent("libelle_ho").opPlus(GWDCPTools.fWD_iIF(new WDBooleen(WDAPIHF.getFichierSansCasseNiAccent("req_hotrappel").getRubriqueSansCasseNiAccent("commentaire").opEgal("",0)), new WDChaineU(""), ((WDObjet)(new WDChaineU(" ("))).opPlus(WDAPIHF.getFichierSansCasseNiAccent("req_hotrappel").getRubriqueSansCasseNiAccent("commentaire")).opPlus(")"))));


			// Délai en jours entre l'échéance et la date du jour
			WDObjet wdWD_wnl_Res=new WDEntier4();
			// Only the first 8 characters of dateecheance are passed, its date part in the
			// AAAAMMJJ form LIB_Date1 stores, so any time portion does not change the day count.
			wdWD_wnl_Res.setValeur(WDAPIDate_Commun.dateDifference(WDAPIChaine.gauche(WDAPIHF.getFichierSansCasseNiAccent("req_hotrappel").getRubriqueSansCasseNiAccent("dateecheance"),8), WDAPIDate_Commun.dateSys()));


			// The text starts as j, then a sign and the absolute value are appended: -2 gives j-2,
			// 5 gives j+5, and 0 matches neither branch, so the text stays j.
			mWD_ATT_Delai.setValeur("j");


			if (wdWD_wnl_Res.opInf(0))
			{

				// abs is used because the sign is already written by hand as "-".
				mWD_ATT_Delai.setValeur(mWD_ATT_Delai.opPlus(((WDObjet)(new WDChaineU("-"))).opPlus(WDAPIMath.abs(wdWD_wnl_Res))));
			}
			else if (wdWD_wnl_Res.opSup(0))
			{

				mWD_ATT_Delai.setValeur(mWD_ATT_Delai.opPlus(((WDObjet)(new WDChaineU("+"))).opPlus(WDAPIMath.abs(wdWD_wnl_Res))));
			}


			// Le balayage n'est actif que pour le rédacteur du rappel
			if (WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("req_hotrappel").getRubriqueSansCasseNiAccent("ajoutersignature")).opEgal(WDAPIChaine.sansEspace(GWDPCedi_Acte.getInstance().vWD_gsSignature),0))
			{

				get(this).setProp(EWDPropriete.PROP_BALAYAGEACTIF,true);
			}
			else
			{

				get(this).setProp(EWDPropriete.PROP_BALAYAGEACTIF,false);
			}
		}
		catch(WDErreurNonFatale error)
		{
			error.catch_GEN();
		}
		catch(WDException error)
		{
			error.catch_GEN();
		}
	}
		/**
		 * Registers the row-display listener; without it, affichageLigne would not run and
		 * ATT_Delai would stay empty.
		 */
		public void activerEcoute()
		{
			super.activerEcouteurAffichageLigne();
		}

		/**
		 * Links the zone to the outer window and sets its geometry, style and data source. Only
		 * then do activerEcoute and the sub-objects initialize, before terminerInitialisation
		 * closes the setup.
		 */
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetreInterne(GWDFIFI_HOT_Rappel.this.getWDFenetreInterneThis());
			super.setRectCompPrincipal(0,0,489,49);
			super.setQuid(2829429847597096817L);
			super.setChecksum("-1104282539");
			super.setNom("ZR_Rappel");
			super.setType(30);
			super.setBulle("");
			super.setLibelle("Zone répétée");
			super.setMenuContextuelSysteme();
			super.setNote("", "");
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(0,30);
			super.setTailleInitiale(489,474);
			super.setValeurInitiale("");
			super.setPlan(0);
			// The source is req_hotrappel, with dateecheance and rappelid as the other two source
			// items, so the query parameters must be set before the zone loads.
			super.setSourceRemplissage("req_hotrappel", "dateecheance", "rappelid",false, "",false);
			super.setTailleMin(0,0);
			super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(1);
			super.setAncrageInitial(10,1000,1000,1000,1000,0,false);
			super.setNumTab(1);
			super.setModeAscenseur(1,1);
			super.setModeSelection(5);
			super.setSaisieEnCascade(false);
			super.setLettreAppel(65535);
			super.setEnregistrementSortieLigne(true);
			super.setPersistant(false);
			super.setParamAffichage(0,0,1,489,49);
			super.setBtnEnrouleDeroule(true);
			super.setScrollRapide(false, null);
			super.setDeplacementParDnd(0);
			// Swiping uses FI_HOT_RappelSwipe; affichageLigne turns it on or off per row according
			// to the author.
			super.setSwipe(3,"FI_HOT_RappelSwipe",false,false, "FI_HOT_RappelSwipe",false,false);
			super.setRecyclageChamp(true);
			super.setTauxParallaxe(0,0,false);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(2171169,creerPolice_GEN("Roboto",-8,2,0,1,0),-1,0,8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,13815757,5394253,-251658240,2,2,0,1,null),0,0,0,0);
			super.setStyleSeparateurVerticaux(false,-1);
			super.setStyleSeparateurHorizontaux(3,14737632);
			super.setDessinerLigneVide(false);
			super.setCouleurCellule(-1,-1,0,-1,-1);
			super.setImagePlusMoins("D:\\Developpement\\CediActe\\Android\\EHPAD_SSIAD\\Gabarits\\WM\\210 Material Design Green\\Material Design Green_Break_Pict@dpi160.png?E2_4O");
			super.setParamAnimationChamp(42,1,200);
			activerEcoute();
			initialiserSousObjets();
			super.terminerInitialisation();
		}

		/**
		 * Each attribute and label is initialized and then registered, and creerAttributAuto runs
		 * only after all of them are added.
		 */
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
			mWD_ATT_Rappel.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_Rappel);
			mWD_ATT_Delai.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_Delai);
			mWD_ATT_ID.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_ID);
			mWD_LIB_Objet.initialiserObjet();
			super.ajouterChamp("LIB_Objet", mWD_LIB_Objet);
			mWD_LIB_Rappel.initialiserObjet();
			super.ajouterChamp("LIB_Rappel", mWD_LIB_Rappel);
			mWD_LIB_Delai.initialiserObjet();
			super.ajouterChamp("LIB_Delai", mWD_LIB_Delai);
			mWD_LIB_Date1.initialiserObjet();
			super.ajouterChamp("LIB_Date1", mWD_LIB_Date1);
			creerAttributAuto();
		}



		/**
		 * Carries the reminder text into LIB_Rappel's value; it is linked to libelle, but
		 * affichageLigne overwrites it with the composed text for each row.
		 */
		class GWDATT_Rappel extends WDAttributZR
		{

			public GWDATT_Rappel()
			{
				super();
			}
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_Rappel");
				super.setLiaisonFichier("req_hotrappel","libelle");
				super.setChampAssocie(GWDZR_Rappel.this.mWD_LIB_Rappel);
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR_Rappel.this.activerEcoute();
				super.terminerInitialisation();
			}
		}

		/**
		 * Has no file link, so its value comes only from affichageLigne; it feeds LIB_Delai.
		 */
		class GWDATT_Delai extends WDAttributZR
		{

			public GWDATT_Delai()
			{
				super();
			}
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_Delai");
				super.setChampAssocie(GWDZR_Rappel.this.mWD_LIB_Delai);
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR_Rappel.this.activerEcoute();
				super.terminerInitialisation();
			}
		}

		/**
		 * Hidden per-row rappelid with no associated control; fWD_supprimeUneLigne reads it by row
		 * index to find the record to delete.
		 */
		class GWDATT_ID extends WDAttributZR
		{

			public GWDATT_ID()
			{
				super();
			}
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_ID");
				super.setLiaisonFichier("req_hotrappel","rappelid");
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR_Rappel.this.activerEcoute();
				super.terminerInitialisation();
			}
		}

		/**
		 * Label linked directly to req_hotrappel.libelle and drawn in the top line of each row,
		 * beside the date.
		 */
		class GWDLIB_Objet extends WDLibelle
		{

			public GWDLIB_Objet()
			{
				super();
			}
			public void activerEcoute()
			{
			}

			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetreInterne(GWDFIFI_HOT_Rappel.this.getWDFenetreInterneThis());
				super.setQuid(2829429847597293425L);
				super.setChecksum("-1104098243");
				super.setNom("LIB_Objet");
				super.setType(3);
				super.setBulle("");
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU("0"));
				super.setLibelle("Libellé");
				super.setNote("", "");
				super.setCurseurSouris(0);
				super.setEtatInitial(0);
				super.setPositionInitiale(81,3);
				super.setTailleInitiale(315,22);
				super.setPlan(0);
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(0);
				super.setLiaisonFichier("req_hotrappel","libelle");
				super.setTailleMin(0,0);
				super.setTailleMax(134217727,134217727);
				super.setVisibleInitial(true);
				super.setAltitude(1);
				super.setAncrageInitial(8,1000,1000,1000,1000,0,false);
				super.setEllipse(32768);
				super.setTauxParallaxe(0,0,false);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(2236962,-1,creerPolice_GEN("Roboto",-8,2,0,1,0),3,0,2236962,0);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14803425,6381921,-1,2,2,0,1,null),0,0,0,0);
				super.setParamAnimationChamp(42,1,200);
				super.setMiseABlancSiZero(true);
				super.setOpacite(100);
				activerEcoute();
				super.terminerInitialisation();
			}
		}

		/**
		 * Full-width second line of the row; its value is fed through ATT_Rappel, so it shows the
		 * composed reminder text.
		 */
		class GWDLIB_Rappel extends WDLibelle
		{

			public GWDLIB_Rappel()
			{
				super();
			}
			public void activerEcoute()
			{
			}

			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetreInterne(GWDFIFI_HOT_Rappel.this.getWDFenetreInterneThis());
				super.setQuid(2829429847597358961L);
				super.setChecksum("-1104032707");
				super.setNom("LIB_Rappel");
				super.setType(3);
				super.setBulle("");
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU("0"));
				super.setLibelle("Libellé");
				super.setNote("", "");
				super.setCurseurSouris(0);
				super.setEtatInitial(0);
				super.setPositionInitiale(8,25);
				super.setTailleInitiale(473,20);
				super.setPlan(0);
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(0);
				super.setLiaisonFichier("req_hotrappel","libelle");
				super.setTailleMin(0,0);
				super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(2);
				super.setAncrageInitial(8,1000,1000,1000,1000,0,false);
				super.setEllipse(32768);
				super.setTauxParallaxe(0,0,false);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(2236962,-1,creerPolice_GEN("Roboto",-7,2,2,1,0),3,0,2236962,0);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14803425,6381921,-1,2,2,0,1,null),0,0,0,0);
				super.setParamAnimationChamp(42,1,200);
				super.setMiseABlancSiZero(true);
				super.setOpacite(100);
				activerEcoute();
				super.terminerInitialisation();
			}
		}

		/**
		 * Right-aligned label showing ATT_Delai's j, j+n or j-n text; it has no file link of its
		 * own.
		 */
		class GWDLIB_Delai extends WDLibelle
		{

			public GWDLIB_Delai()
			{
				super();
			}
			public void activerEcoute()
			{
			}

			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetreInterne(GWDFIFI_HOT_Rappel.this.getWDFenetreInterneThis());
				super.setQuid(2829429847597424497L);
				super.setChecksum("-1103967171");
				super.setNom("LIB_Delai");
				super.setType(3);
				super.setBulle("");
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU("0"));
				super.setLibelle("Libellé");
				super.setNote("", "");
				super.setCurseurSouris(0);
				super.setEtatInitial(0);
				super.setPositionInitiale(428,3);
				super.setTailleInitiale(52,22);
				super.setPlan(0);
				super.setCadrageHorizontal(2);
				super.setCadrageVertical(0);
				super.setTailleMin(0,0);
				super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(3);
				super.setAncrageInitial(4,1000,1000,1000,1000,0,false);
				super.setEllipse(0);
				super.setTauxParallaxe(0,0,false);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(2236962,-1,creerPolice_GEN("Roboto",-8,2,0,1,0),3,0,2236962,0);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14803425,6381921,-1,2,2,0,1,null),0,0,0,0);
				super.setParamAnimationChamp(42,1,200);
				super.setMiseABlancSiZero(true);
				super.setOpacite(100);
				activerEcoute();
				super.terminerInitialisation();
			}
		}

		/**
		 * Date label linked to dateecheance; the value is stored as AAAAMMJJ and shown through the
		 * JJ/MM/AA mask.
		 */
		class GWDLIB_Date1 extends WDLibelle
		{

			public GWDLIB_Date1()
			{
				super();
			}
			public void activerEcoute()
			{
			}

			/**
			 * Sets its own value to today's date, reached through getMoiMeme, when it initializes.
			 */
			public void init()
			{
				super.init();
				try
				{

					WDContexte.getMoiMeme().setValeur(WDAPIDate_Commun.dateSys());
				}
				catch(WDErreurNonFatale error)
				{
					error.catch_GEN();
				}
				catch(WDException error)
				{
					error.catch_GEN();
				}
			}

			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetreInterne(GWDFIFI_HOT_Rappel.this.getWDFenetreInterneThis());
				super.setQuid(2829429847597490033L);
				super.setChecksum("-1103901635");
				super.setNom("LIB_Date1");
				super.setType(3);
				super.setBulle("");
				super.setTypeSaisie(2);
				super.setFormatMemorise("AAAAMMJJ");
				super.setMasqueSaisie(new WDChaineU("JJ/MM/AA"));
				super.setLibelle("20091116");
				super.setNote("", "");
				super.setCurseurSouris(0);
				super.setEtatInitial(0);
				super.setPositionInitiale(8,3);
				super.setTailleInitiale(70,22);
				super.setPlan(0);
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(0);
				super.setLiaisonFichier("req_hotrappel","dateecheance");
				super.setTailleMin(0,0);
				super.setTailleMax(134217727,134217727);
				super.setVisibleInitial(true);
				super.setAltitude(4);
				super.setAncrageInitial(0,1000,1000,1000,1000,0,false);
				super.setEllipse(0);
				super.setTauxParallaxe(0,0,false);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(2236962,-1,creerPolice_GEN("Roboto",-8,2,0,1,0),3,0,2236962,0);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14803425,6381921,-1,2,2,0,1,null),0,0,0,0);
				super.setParamAnimationChamp(42,1,200);
				super.setMiseABlancSiZero(true);
				super.setOpacite(100);
				activerEcoute();
				super.terminerInitialisation();
			}
		}
	}

	/**
	 * Header label with the fixed text Rappel(s); it has no file link and registers no listener.
	 */
	class GWDLIB_Titre_de_fenetre extends WDLibelle
	{

		public GWDLIB_Titre_de_fenetre()
		{
			super();
		}
		public void activerEcoute()
		{
		}

		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetreInterne(GWDFIFI_HOT_Rappel.this.getWDFenetreInterneThis());
			super.setQuid(2829429847597555569L);
			super.setChecksum("-1103836099");
			super.setNom("LIB_Titre_de_fenêtre");
			super.setType(3);
			super.setBulle("");
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setLibelle("Rappel(s)");
			super.setNote("", "");
			super.setCurseurSouris(0);
			super.setEtatInitial(0);
			super.setPositionInitiale(-10,0);
			super.setTailleInitiale(510,30);
			super.setPlan(0);
			super.setCadrageHorizontal(1);
			super.setCadrageVertical(1);
			super.setTailleMin(0,0);
			super.setTailleMax(134217727,134217727);
			super.setVisibleInitial(true);
			super.setAltitude(2);
			super.setAncrageInitial(8,1000,1000,1000,1000,0,false);
			super.setEllipse(0);
			super.setTauxParallaxe(0,0,false);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(2236962,4969630,creerPolice_GEN("Roboto",-8,2,1,1,0),3,0,2236962,0);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14803425,6381921,4969630,2,2,0,1,null),0,0,0,0);
			super.setParamAnimationChamp(42,1,200);
			super.setMiseABlancSiZero(true);
			super.setOpacite(100);
			activerEcoute();
			super.terminerInitialisation();
		}
	}

	/**
	 * Floating + button near the lower right of the window that opens the reminder edit window.
	 */
	class GWDBTN_FLOTTANT extends WDBouton
	{

		public GWDBTN_FLOTTANT()
		{
			super();
		}
		/**
		 * Registers the click listener, which is what makes clicSurBoutonGauche run.
		 */
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}


	/**
	 * Opens mWD_FEN_HOT_RappelEdit, taken from the project singleton, as a child window; errors go
	 * to catch_GEN as in the other handlers.
	 */
	public void clicSurBoutonGauche()
	{
		super.clicSurBoutonGauche();
		try
		{

			WDAPIFenetre_Commun.ouvreFille(GWDPCedi_Acte.getInstance().mWD_FEN_HOT_RappelEdit);
		}
		catch(WDErreurNonFatale error)
		{
			error.catch_GEN();
		}
		catch(WDException error)
		{
			error.catch_GEN();
		}
	}

		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetreInterne(GWDFIFI_HOT_Rappel.this.getWDFenetreInterneThis());
			super.setQuid(2837211093633957519L);
			super.setChecksum("1144607268");
			super.setNom("BTN_FLOTTANT");
			super.setType(4);
			super.setBulle("");
			super.setLibelle("+");
			super.setMenuContextuelSysteme();
			super.setNote("", "");
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(417,435);
			super.setTailleInitiale(54,54);
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(1);
			super.setTailleMin(0,0);
			super.setTailleMax(134217727,134217727);
			super.setVisibleInitial(true);
			super.setAltitude(3);
			super.setAncrageInitial(5,1000,1000,1000,1000,0,false);
			super.setNumTab(2);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(1000,0,false);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(5);
			super.setPresenceLibelle(false);
			super.setImage("D:\\Developpement\\CediActe\\Android\\EHPAD_SSIAD\\edit.png",0,2,1,null,null,null);
			super.setOpacite(100);
			super.setStyleLibelleRepos(16777215,creerPolice_GEN("Trebuchet MS",-8,2,0,1,0),0,8421504);
			super.setStyleLibelleSurvol(16777215,creerPolice_GEN("Trebuchet MS",-8,2,0,1,0),0,8421504);
			super.setStyleLibelleEnfonce(16777215,creerPolice_GEN("Trebuchet MS",-8,2,0,1,0),0,8421504);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(31,5287756,12032,5287756,2,2,1,1,WDShadowFactory.creerOmbre_GEN(0,4,0,45,4)));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(31,5287756,12032,5287756,2,2,1,1,WDShadowFactory.creerOmbre_GEN(0,4,0,45,4)));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(31,6994790,15104,6994790,2,2,1,1,WDShadowFactory.creerOmbre_GEN(0,4,0,45,4)));
			super.setCadreGrise(WDCadreFactory.creerCadre_GEN(31,5287756,12032,5287756,2,2,1,1,null));
			super.setImageFond9Images(new int[]{1,4,1,2,2,2,1,4,1},10,10,8,8);
			super.setImageFond("",1,0,1,1);
			super.setParamAnimationChamp(41,32,300);
			super.setParamAnimationChamp(42,1,200);
			activerEcoute();
			super.terminerInitialisation();
		}
	}
}
