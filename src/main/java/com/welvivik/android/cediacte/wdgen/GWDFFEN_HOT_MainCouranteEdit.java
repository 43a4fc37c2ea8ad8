/*
 * Creates or edits one log-book event in the hotevenement file. declarerGlobale reads the optional
 * event ID into gnEvenementID, defaulting to 0, and both the window's init and the save button
 * test that value to choose between editing and creating. Each combo's init fills its list,
 * attaching the stored ID of each row with gLien, and the save button reads those stored IDs back
 * through PROP_VALEURMEMORISEE to write the record. Editing reads the event by EvenementID and
 * modifies it in place, while creating clears the buffer and adds a record numbered one above the
 * current maximum, then the window closes.
 */
package com.welvivik.android.cediacte.wdgen;

import fr.pcsoft.wdjava.api.WDAPIDate_Commun;
import fr.pcsoft.wdjava.api.WDAPIDessin_Commun;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIDivers_Commun;
import fr.pcsoft.wdjava.api.WDAPIFenetre_Commun;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIListe_Commun;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.database.WDSourceDonnees;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.combo.WDCombo;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieMultiLigne;

/**
 * Event editing of the log book. FI_HOT_MainCourante opens it with no parameter for a new event, or
 * with the row's event ID; FEN_Principale_ENTRETIEN refreshes the log book when it closes.
 */
public class GWDFFEN_HOT_MainCouranteEdit extends WDFenetre
{
	/**
	 * Stays unallocated until declarerGlobale replaces it with the passed parameter or a WDEntier4
	 * holding 0; a value above 0 selects edit mode in init and in the save handler.
	 */
	public WDObjet vWD_gnEvenementID = WDVarNonAllouee.ref;

	/**
	 * The object picker, as in FEN_HOT_TransmissionEdit: the placeholder stores -1, then one row
	 * per object of req_hotobjet the user may see, storing its objetid.
	 */
	class GWDCOMBO_Objet extends WDCombo
	{
		@Override
		public void activerEcoute()
		{
		}

		@Override
		public void init()
		{
			super.init();
			try
			{
				// These query parameters come from project globals for the logged-in entity, user
				// and user group, and must be set before hExecuteRequete runs the query further
				// down.
				WDAPIHF.getFichierSansCasseNiAccent("req_hotobjet").getRubriqueSansCasseNiAccent("pentitejuridiqueid").setValeur(GWDPCedi_Acte.getInstance().vWD_gnEntiteJuridiqueID);
				WDAPIHF.getFichierSansCasseNiAccent("req_hotobjet").getRubriqueSansCasseNiAccent("putilisateurid").setValeur(GWDPCedi_Acte.getInstance().vWD_gnUtlisateurID);
				WDAPIHF.getFichierSansCasseNiAccent("req_hotobjet").getRubriqueSansCasseNiAccent("pgroupeutilisateurid").setValeur(GWDPCedi_Acte.getInstance().vWD_gnGroupeUtilisateurID);
				// The unit filters are only touched when a parametreutilisateur row exists for the
				// user; otherwise punitesoinsid and punitefonctionnelleid keep whatever value they
				// already held.
				if (WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("parametreutilisateur"), WDAPIHF.getRubriqueSansCasseNiAccent("utilisateurid"), GWDPCedi_Acte.getInstance().vWD_gnUtlisateurID).getBoolean())
				{
					// A stored filter above 0 is passed to the query as the care unit; 0 or below
					// sets the parameter to NULL instead.
					if (WDAPIHF.getFichierSansCasseNiAccent("parametreutilisateur").getRubriqueSansCasseNiAccent("filtreunitesoins").opSup(0))
					{
						WDAPIHF.getFichierSansCasseNiAccent("req_hotobjet").getRubriqueSansCasseNiAccent("punitesoinsid").setValeur(WDAPIHF.getFichierSansCasseNiAccent("parametreutilisateur").getRubriqueSansCasseNiAccent("filtreunitesoins"));
					}
					else
					{
						WDAPIHF.getFichierSansCasseNiAccent("req_hotobjet").getRubriqueSansCasseNiAccent("punitesoinsid").setValeur(WDObjet.NULL);
					}
					if (WDAPIHF.getFichierSansCasseNiAccent("parametreutilisateur").getRubriqueSansCasseNiAccent("filtreunitefonctionnelle").opSup(0))
					{
						WDAPIHF.getFichierSansCasseNiAccent("req_hotobjet").getRubriqueSansCasseNiAccent("punitefonctionnelleid").setValeur(WDAPIHF.getFichierSansCasseNiAccent("parametreutilisateur").getRubriqueSansCasseNiAccent("filtreunitefonctionnelle"));
					}
					else
					{
						WDAPIHF.getFichierSansCasseNiAccent("req_hotobjet").getRubriqueSansCasseNiAccent("punitefonctionnelleid").setValeur(WDObjet.NULL);
					}
				}
				// Clearing first means a repeated init does not duplicate rows, and the
				// placeholder always lands on row 1.
				WDAPIListe_Commun.listeSupprimeTout(this);
				// gLien attaches a stored value to the displayed text, so this row shows the
				// prompt but stores "-1", which is the value the save button rejects.
				WDAPIListe_Commun.listeAjoute(this, new WDChaineU("S\u00e9lectionner un \u00e9l\u00e9ment").opPlus(WDAPIDessin_Commun.gLien(new WDEntier4(-1).getString())).getString());
				WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("req_hotobjet"));
				WDAPIHF.hLitPremier(WDAPIHF.getRequeteSansCasseNiAccent("req_hotobjet"));
				// Rows are read in the query's order until hEnDehors reports the end; an empty
				// result leaves only the placeholder in the list.
				while (!WDAPIHF.hEnDehors(WDAPIHF.getRequeteSansCasseNiAccent("req_hotobjet")).getBoolean())
				{
					// Each row shows libelle and stores objetid as a string, so the saved objetid
					// is the chosen row's ID.
					WDAPIListe_Commun.listeAjoute(this, WDAPIHF.getFichierSansCasseNiAccent("req_hotobjet").getRubriqueSansCasseNiAccent("libelle").opPlus(WDAPIDessin_Commun.gLien(WDAPIHF.getFichierSansCasseNiAccent("req_hotobjet").getRubriqueSansCasseNiAccent("objetid").getString())).getString());
					WDAPIHF.hLitSuivant(WDAPIHF.getRequeteSansCasseNiAccent("req_hotobjet"));
				}
				// Row 1 is the placeholder, so a new event starts with no object chosen and cannot
				// be saved until the user picks one.
				WDAPIListe_Commun.listeSelectPlus(this, new int[]{1});
			}
			catch (WDErreurNonFatale e)
			{
				// HF errors are passed to the framework's generic handler instead of leaving init.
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
			super.setFenetre(GWDFFEN_HOT_MainCouranteEdit.this.getWDFenetreThis());
			super.setNom("COMBO_Objet");
			super.setType(10002);
			super.setBulle("");
			super.setLibelle("El\u00e9ment");
			super.setNote("", "");
			super.setEtatInitial(0);
			super.setPositionInitiale(11, 8);
			super.setTailleInitiale(338, 52);
			super.setValeurInitiale("");
			super.setPlan(0);
			super.setContenuInitial("");
			super.setTriee(false);
			super.setVisibleInitial(true);
			super.setAltitude(1);
			super.setNumTab(1);
			super.setPresenceLibelle(true);
			activerEcoute();
			super.terminerInitialisation();
		}
	}

	/**
	 * The event types of HOTEvenementType, each storing its evenementtypeid; the first is chosen
	 * at first.
	 */
	class GWDCOMBO_Type extends WDCombo
	{
		@Override
		public void activerEcoute()
		{
		}

		@Override
		public void init()
		{
			super.init();
			WDSourceDonnees WD_sourceDonnees = new WDSourceDonnees();
			try
			{
				WDAPIListe_Commun.listeSupprimeTout(this);
				WD_sourceDonnees.initSource("REQ_HOTEvenementType", "", false);
				// Sorting by Libelle decides which type is row 1 and is therefore preselected for
				// a new event.
				WDAPIHF.hExecuteRequeteSQL(WD_sourceDonnees, new WDEntier4(0), new WDChaineU("SELECT EvenementTypeID, Libelle FROM HOTEvenementType ORDER BY Libelle"));
				WDAPIHF.hLitPremier(WD_sourceDonnees);
				while (!WDAPIHF.hEnDehors(WD_sourceDonnees).getBoolean())
				{
					// The columns are read by the names given in the SELECT, so renaming them in
					// the SQL means changing these get calls too.
					WDAPIListe_Commun.listeAjoute(this, WD_sourceDonnees.get("Libelle").opPlus(WDAPIDessin_Commun.gLien(WD_sourceDonnees.get("EvenementTypeID").getString())).getString());
					WDAPIHF.hLitSuivant(WD_sourceDonnees);
				}
				WDAPIListe_Commun.listeSelectPlus(this, new int[]{1});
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
			super.setFenetre(GWDFFEN_HOT_MainCouranteEdit.this.getWDFenetreThis());
			super.setNom("COMBO_Type");
			super.setType(10002);
			super.setBulle("");
			super.setLibelle("Ev\u00e9nement");
			super.setNote("", "");
			super.setEtatInitial(0);
			super.setPositionInitiale(11, 68);
			super.setTailleInitiale(338, 52);
			super.setValeurInitiale("");
			super.setPlan(0);
			super.setContenuInitial("");
			super.setTriee(false);
			super.setVisibleInitial(true);
			super.setAltitude(2);
			super.setNumTab(2);
			super.setPresenceLibelle(true);
			activerEcoute();
			super.terminerInitialisation();
		}
	}

	/**
	 * The importance level, 0 to 4, shown with the letters FI_HOT_MainCourante adds to the event
	 * label; N (0) at first.
	 */
	class GWDCOMBO_Importance extends WDCombo
	{
		@Override
		public void activerEcoute()
		{
		}

		@Override
		public void init()
		{
			super.init();
			try
			{
				WDAPIListe_Commun.listeSupprimeTout(this);
				// The order of these calls maps rows 1 to 5 onto stored values 0 to 4; the stored
				// value, not the letter, is what goes into niveauimportance.
				WDAPIListe_Commun.listeAjoute(this, new WDChaineU("N").opPlus(WDAPIDessin_Commun.gLien("0")).getString());
				WDAPIListe_Commun.listeAjoute(this, new WDChaineU("A").opPlus(WDAPIDessin_Commun.gLien("1")).getString());
				WDAPIListe_Commun.listeAjoute(this, new WDChaineU("I").opPlus(WDAPIDessin_Commun.gLien("2")).getString());
				WDAPIListe_Commun.listeAjoute(this, new WDChaineU("U").opPlus(WDAPIDessin_Commun.gLien("3")).getString());
				WDAPIListe_Commun.listeAjoute(this, new WDChaineU("T").opPlus(WDAPIDessin_Commun.gLien("4")).getString());
				WDAPIListe_Commun.listeSelectPlus(this, new int[]{1});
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
			super.setFenetre(GWDFFEN_HOT_MainCouranteEdit.this.getWDFenetreThis());
			super.setNom("COMBO_Importance");
			super.setType(10002);
			super.setBulle("");
			super.setLibelle("Importance");
			super.setNote("", "");
			super.setEtatInitial(0);
			super.setPositionInitiale(11, 128);
			super.setTailleInitiale(338, 52);
			super.setValeurInitiale("");
			super.setPlan(0);
			super.setContenuInitial("");
			super.setTriee(false);
			super.setVisibleInitial(true);
			super.setAltitude(3);
			super.setNumTab(3);
			super.setPresenceLibelle(true);
			activerEcoute();
			super.terminerInitialisation();
		}
	}

	/**
	 * The opening comment.
	 */
	class GWDSAI_Commentaire extends WDChampSaisieMultiLigne
	{
		@Override
		public void activerEcoute()
		{
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_HOT_MainCouranteEdit.this.getWDFenetreThis());
			super.setNom("SAI_Commentaire");
			super.setType(20001);
			super.setBulle("");
			super.setLibelle("Commentaire");
			super.setNote("", "");
			super.setEtatInitial(0);
			super.setPositionInitiale(11, 188);
			super.setTailleInitiale(338, 162);
			super.setValeurInitiale("");
			super.setPlan(0);
			super.setTypeSaisie(0);
			super.setVisibleInitial(true);
			super.setAltitude(4);
			super.setNumTab(4);
			super.setPresenceLibelle(true);
			activerEcoute();
			super.terminerInitialisation();
		}
	}

	/**
	 * The save button; its click handler is the only place in this window that writes to
	 * hotevenement.
	 */
	class GWDBTN_Enregistrer extends WDBouton
	{
		@Override
		public void activerEcoute()
		{
			// Registers the click listener that routes a tap to clicSurBoutonGauche.
			super.activerEcouteurClic();
		}

		/**
		 * Without a chosen object nothing is written and the window stays open. An event ID above
		 * 0 modifies that event's type, importance and comment; otherwise a new event is added under
		 * the next EvenementID, opened now and signed with gsSignature. Then the window closes.
		 */
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			WDEntier4 vWD_lnMaximum_EvenementID = new WDEntier4();
			try
			{
				// Used as the new ID when the MAX query gives no row; otherwise it is replaced by
				// the maximum plus one.
				vWD_lnMaximum_EvenementID.setValeur(1);
				// The stored value of the placeholder row is -1. No else guards the writes below,
				// so they are skipped only because donneFocusEtRetourUtilisateur ends the handler
				// after focusing the combo.
				if (mWD_COMBO_Objet.getProp(EWDPropriete.PROP_VALEURMEMORISEE).opEgal(-1, 0))
				{
					WDAPIDialogue.erreur("Vous devez saisir un \u00e9l\u00e9ment");
					WDAPIDivers_Commun.donneFocusEtRetourUtilisateur(mWD_COMBO_Objet);
				}
				if (vWD_gnEvenementID.opSup(0))
				{
					// hLitRecherche loads the event into the file buffer, the assignments below
					// overwrite only type, importance, comment and modification date, and hModifie
					// writes that buffer back; objetid, the opening date, time and signature keep
					// their stored values.
					WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("hotevenement"), WDAPIHF.getRubriqueSansCasseNiAccent("evenementid"), vWD_gnEvenementID);
					WDAPIHF.getFichierSansCasseNiAccent("hotevenement").getRubriqueSansCasseNiAccent("evenementtypeid").setValeur(mWD_COMBO_Type.getProp(EWDPropriete.PROP_VALEURMEMORISEE));
					WDAPIHF.getFichierSansCasseNiAccent("hotevenement").getRubriqueSansCasseNiAccent("niveauimportance").setValeur(mWD_COMBO_Importance.getProp(EWDPropriete.PROP_VALEURMEMORISEE));
					WDAPIHF.getFichierSansCasseNiAccent("hotevenement").getRubriqueSansCasseNiAccent("commentaireouverture").setValeur(mWD_SAI_Commentaire);
					WDAPIHF.getFichierSansCasseNiAccent("hotevenement").getRubriqueSansCasseNiAccent("datemodification").setValeur(WDAPIDate_Commun.dateHeureSys());
					WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("hotevenement"));
				}
				else
				{
					// hRaz clears the buffer so that nothing from a previously read event is
					// carried into the new record.
					WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("hotevenement"));
					WDSourceDonnees vWD_lMaRequete = new WDSourceDonnees("MaRequete", "", false);
					// The new ID is computed from the file's current maximum at save time, not
					// from any counter.
					WDAPIHF.hExecuteRequeteSQL(vWD_lMaRequete, new WDEntier4(0), new WDChaineU("SELECT MAX(HOTEvenement.EvenementID) AS le_maximum_EvenementID FROM HOTEvenement"));
					WDAPIHF.hLitPremier(vWD_lMaRequete);
					if (!WDAPIHF.hEnDehors(vWD_lMaRequete).getBoolean())
					{
						// For example, if the largest EvenementID is 41, the new event is stored
						// with 42.
						vWD_lnMaximum_EvenementID.setValeur(vWD_lMaRequete.get("le_maximum_EvenementID").opPlus(1));
					}
					WDAPIHF.getFichierSansCasseNiAccent("hotevenement").getRubriqueSansCasseNiAccent("evenementid").setValeur(vWD_lnMaximum_EvenementID);
					// Only the create branch writes objetid, which is why the object combo is
					// locked in edit mode.
					WDAPIHF.getFichierSansCasseNiAccent("hotevenement").getRubriqueSansCasseNiAccent("objetid").setValeur(mWD_COMBO_Objet.getProp(EWDPropriete.PROP_VALEURMEMORISEE));
					WDAPIHF.getFichierSansCasseNiAccent("hotevenement").getRubriqueSansCasseNiAccent("evenementtypeid").setValeur(mWD_COMBO_Type.getProp(EWDPropriete.PROP_VALEURMEMORISEE));
					WDAPIHF.getFichierSansCasseNiAccent("hotevenement").getRubriqueSansCasseNiAccent("niveauimportance").setValeur(mWD_COMBO_Importance.getProp(EWDPropriete.PROP_VALEURMEMORISEE));
					WDAPIHF.getFichierSansCasseNiAccent("hotevenement").getRubriqueSansCasseNiAccent("commentaireouverture").setValeur(mWD_SAI_Commentaire);
					// dateouverture receives the full system date-time, while heureouverture
					// receives the time on its own.
					WDAPIHF.getFichierSansCasseNiAccent("hotevenement").getRubriqueSansCasseNiAccent("dateouverture").setValeur(WDAPIDate_Commun.dateHeureSys());
					WDAPIHF.getFichierSansCasseNiAccent("hotevenement").getRubriqueSansCasseNiAccent("heureouverture").setValeur(WDAPIDate_Commun.heureSys());
					WDAPIHF.getFichierSansCasseNiAccent("hotevenement").getRubriqueSansCasseNiAccent("signatureouverture").setValeur(GWDPCedi_Acte.getInstance().vWD_gsSignature);
					WDAPIHF.getFichierSansCasseNiAccent("hotevenement").getRubriqueSansCasseNiAccent("dateajout").setValeur(WDAPIDate_Commun.dateHeureSys());
					WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("hotevenement"));
				}
				// Reached after either branch, so both a modification and an addition close the
				// window.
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
			super.setFenetre(GWDFFEN_HOT_MainCouranteEdit.this.getWDFenetreThis());
			super.setNom("BTN_Enregistrer");
			super.setType(4);
			super.setBulle("");
			super.setLibelle("Enregistrer");
			super.setNote("", "");
			super.setEtatInitial(0);
			super.setPositionInitiale(44, 370);
			super.setTailleInitiale(124, 32);
			super.setPlan(0);
			super.setVisibleInitial(true);
			super.setAltitude(5);
			super.setNumTab(5);
			super.setTypeBouton(0);
			super.setPresenceLibelle(true);
			activerEcoute();
			super.terminerInitialisation();
		}
	}

	/**
	 * Closes the window without writing anything.
	 */
	class GWDBTN_Annuler extends WDBouton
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
				// Nothing has been written to hotevenement before this point, so closing discards
				// the user's edits.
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
			super.setFenetre(GWDFFEN_HOT_MainCouranteEdit.this.getWDFenetreThis());
			super.setNom("BTN_Annuler");
			super.setType(4);
			super.setBulle("");
			super.setLibelle("Annuler");
			super.setNote("", "");
			super.setEtatInitial(0);
			super.setPositionInitiale(192, 370);
			super.setTailleInitiale(124, 32);
			super.setPlan(0);
			super.setVisibleInitial(true);
			super.setAltitude(6);
			super.setNumTab(6);
			super.setTypeBouton(0);
			super.setPresenceLibelle(true);
			activerEcoute();
			super.terminerInitialisation();
		}
	}

	public GWDCOMBO_Objet mWD_COMBO_Objet;
	public GWDCOMBO_Type mWD_COMBO_Type;
	public GWDCOMBO_Importance mWD_COMBO_Importance;
	public GWDSAI_Commentaire mWD_SAI_Commentaire;
	public GWDBTN_Enregistrer mWD_BTN_Enregistrer;
	public GWDBTN_Annuler mWD_BTN_Annuler;

	@Override
	public void activerEcoute()
	{
	}

	@Override
	protected void creerChamps()
	{
		// initialiserObjet dereferences these fields, so they must be created here before it runs.
		mWD_COMBO_Objet = new GWDCOMBO_Objet();
		mWD_COMBO_Type = new GWDCOMBO_Type();
		mWD_COMBO_Importance = new GWDCOMBO_Importance();
		mWD_SAI_Commentaire = new GWDSAI_Commentaire();
		mWD_BTN_Enregistrer = new GWDBTN_Enregistrer();
		mWD_BTN_Annuler = new GWDBTN_Annuler();
	}

	@Override
	public void declarerGlobale(WDObjet[] vWD_p_Globales)
	{
		super.declarerGlobale(vWD_p_Globales, 0, 1);
		// Counts the passed parameters; a null array is treated as no parameter.
		int _nBoucle = 0;
		if (vWD_p_Globales != null) {
			_nBoucle = vWD_p_Globales.length;
		}

		// Optional parameter 1: ATT_EvenementID of the selected row; 0 (a new event) when not
		// given.
		if (0<_nBoucle) {
			// Only the first parameter is read; any further ones are ignored.
			vWD_gnEvenementID = vWD_p_Globales[0];
		} else {
			vWD_gnEvenementID = new WDEntier4(0);
		}
		// Registers the variable under the name gnEvenementID, so code that looks it up by name
		// sees the same object the handlers test.
		super.ajouterVariableGlobale("gnEvenementID",vWD_gnEvenementID);
	}

	/**
	 * An event ID above 0 loads that event; as in FEN_HOT_TransmissionEdit its object stays the
	 * stored one (the combo is greyed).
	 */
	@Override
	public void init()
	{
		super.init();
		try
		{
			// For 0 or below, the fields keep what their own init left: the placeholder object,
			// the first type, N and an empty comment.
			if (vWD_gnEvenementID.opSup(0))
			{
				// The object combo is locked before loading because the edit branch of the save
				// never writes objetid.
				mWD_COMBO_Objet.setProp(EWDPropriete.PROP_ETAT, 1);
				WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("hotevenement"), WDAPIHF.getRubriqueSansCasseNiAccent("evenementid"), vWD_gnEvenementID);
				// Each field is set from the matching hotevenement column that the save handler
				// writes back.
				mWD_COMBO_Objet.setValeur(WDAPIHF.getFichierSansCasseNiAccent("hotevenement").getRubriqueSansCasseNiAccent("objetid"));
				mWD_COMBO_Type.setValeur(WDAPIHF.getFichierSansCasseNiAccent("hotevenement").getRubriqueSansCasseNiAccent("evenementtypeid"));
				mWD_COMBO_Importance.setValeur(WDAPIHF.getFichierSansCasseNiAccent("hotevenement").getRubriqueSansCasseNiAccent("niveauimportance"));
				mWD_SAI_Commentaire.setValeur(WDAPIHF.getFichierSansCasseNiAccent("hotevenement").getRubriqueSansCasseNiAccent("commentaireouverture"));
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

	/**
	 * The Android activity for this window. It shows the single instance held by the project.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			// Like the other windows, the activity reads this window from the project rather than
			// creating its own.
			return GWDPCedi_Acte.getInstance().mWD_FEN_HOT_MainCouranteEdit;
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
		// Each field below is initialised, then registered with ajouter under the same name it
		// gives itself in setNom, in tab order 1 to 6.
		super.setQuid(2600000278176599127L);
		super.setChecksum("226466062");
		super.setNom("FEN_HOT_MainCouranteEdit");
		super.setType(1);
		super.setBulle("");
		super.setMenuContextuelSysteme();
		super.setCurseurSouris(0);
		super.setNote("","");
		super.setCouleur(0);
		super.setCouleurFond(16777215);
		super.setPositionInitiale(0,0);
		super.setTailleInitiale(360,592);
		super.setTitre("Main courante");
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
		// The fields were created by creerChamps; calling initialiserObjet on them here requires
		// that to have happened first.
		mWD_COMBO_Objet.initialiserObjet();
		super.ajouter("COMBO_Objet", mWD_COMBO_Objet);
		mWD_COMBO_Type.initialiserObjet();
		super.ajouter("COMBO_Type", mWD_COMBO_Type);
		mWD_COMBO_Importance.initialiserObjet();
		super.ajouter("COMBO_Importance", mWD_COMBO_Importance);
		mWD_SAI_Commentaire.initialiserObjet();
		super.ajouter("SAI_Commentaire", mWD_SAI_Commentaire);
		mWD_BTN_Enregistrer.initialiserObjet();
		super.ajouter("BTN_Enregistrer", mWD_BTN_Enregistrer);
		mWD_BTN_Annuler.initialiserObjet();
		super.ajouter("BTN_Annuler", mWD_BTN_Annuler);
		// Runs only after every field has been initialised and added.
		super.terminerInitialisation();
	}
}
