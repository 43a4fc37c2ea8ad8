/*
 * Builds an Android form for writing or editing one transmission: a free-text note attached to an
 * object chosen from a drop-down list, plus an "important" switch. Two optional parameters arrive
 * through declarerGlobale and set the mode. If the transmission id is above 0, init loads that
 * hottransmission record into the controls; otherwise an object id above 0 preselects the
 * drop-down. The combo's own init fills the drop-down from the req_hotobjet query, filtered by the
 * project-wide entity, user and group ids and by the user's saved unit filters. The add button
 * checks the input, inserts a new record with a computed id or modifies the loaded one, refreshes
 * the main window's internal window and closes this one.
 */
package com.welvivik.android.cediacte.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDate_Commun;
import fr.pcsoft.wdjava.api.WDAPIDessin_Commun;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIDivers_Commun;
import fr.pcsoft.wdjava.api.WDAPIFenetreInterne;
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
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.combo.WDCombo;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.groupeoptions.WDCaseACocher;
import fr.pcsoft.wdjava.ui.champs.groupeoptions.WDInterrupteur;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieMultiLigne;

/**
 * Window class whose nested classes are its six controls. Each control is held in a public field
 * that creerChamps fills and initialiserObjet configures. The click code reaches other controls
 * through these fields, so their names must stay in step with those references.
 */
public class GWDFFEN_HOT_TransmissionEdit extends WDFenetre
{

	/**
	 * Activity wrapper that gives the framework the window instance stored in the project
	 * singleton's mWD_FEN_HOT_TransmissionEdit field, rather than building a new one.
	 */
	static public class WDActiviteFenetre extends WDActivite
	{
		protected WDFenetre getFenetre()
		{
			return GWDPCedi_Acte.getInstance().mWD_FEN_HOT_TransmissionEdit;
		}
	}


	/**
	 * Cancel button: it only closes the window and writes no record, so anything typed is
	 * discarded.
	 */
	class GWDBTN_Annuler extends WDBouton
	{
		/**
		 * Only the two buttons, which have click code, register a click listener; every other
		 * control in this window leaves activerEcoute empty.
		 */
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}

		public void clicSurBoutonGauche()
		{
			// The base click handling runs first, then the window closes. Any error from closing
			// is passed to catch_GEN instead of leaving the handler.
			super.clicSurBoutonGauche();
			try
			{
				WDAPIFenetre_Commun.ferme();
			}
			catch (WDErreurNonFatale | WDException erreur_GEN)
			{
				erreur_GEN.catch_GEN();
			}

		}

		/**
		 * Sets the button's identity, label, geometry, styles and animations. activerEcoute runs
		 * near the end and terminerInitialisation comes last, the order every control in this
		 * window follows.
		 */
		public void initialiserObjet()
		{
			super.initialiserObjet();
			// Binds the control to the enclosing window instance; each control does this right
			// after its base initialiserObjet call.
			super.setFenetre(GWDFFEN_HOT_TransmissionEdit.this.getWDFenetreThis());
			super.setQuid(((long)2830221811558936557L));
			super.setChecksum(((String)"953118411"));
			super.setNom(((String)"BTN_Annuler"));
			super.setType(((int)4));
			super.setBulle(((WDChaineU)new WDChaineU("")).getString());
			super.setLibelle(((WDChaineU)new WDChaineU("Annuler")).getString());
			super.setMenuContextuelSysteme();
			super.setNote(((WDChaineU)new WDChaineU("")).getString(), ((WDChaineU)new WDChaineU("")).getString());
			super.setCurseurSouris(((int)0));
			super.setNavigable(((boolean)true));
			super.setEtatInitial(((int)0));
			// Sits at the same height and size as the add button, which is placed to its left at x
			// 44.
			super.setPositionInitiale(((int)192), ((int)271));
			super.setTailleInitiale(((int)124), ((int)32));
			super.setPlan(((int)0));
			super.setImageEtat(((int)1));
			super.setImageFondEtat(((int)5));
			super.setTailleMin(((int)0), ((int)0));
			super.setTailleMax(((int)Integer.MAX_VALUE), ((int)Integer.MAX_VALUE));
			super.setVisibleInitial(((boolean)true));
			super.setAltitude(((int)3));
			super.setAncrageInitial(
			((int)5), 
			((int)1000), ((int)1000), ((int)500), ((int)1000), 
			((int)0), ((boolean)false));
			// Tab order across the window: combo 1, text 2, switch 3, add button 4, this button 5.
			super.setNumTab(((int)5));
			super.setLettreAppel(((int)(int)65535));
			super.setTypeBouton(((int)0));
			super.setTypeActionPredefinie(((int)0));
			super.setBoutonOnOff(((boolean)false));
			super.setTauxParallaxe(((int)0), ((int)0), ((boolean)false));
			super.setLibelleVAlign(((int)1));
			super.setLibelleHAlign(((int)5));
			super.setPresenceLibelle(((boolean)true));
			super.setImage(((WDChaineU)new WDChaineU("")).getString(), ((int)0), ((int)2), ((int)1), null, null, null);
			super.setOpacite(((int)100));
			super.setStyleLibelleRepos(((int)16777215), creerPolice_GEN("Roboto", ((float)-7), ((int)2), ((int)0), ((float)1), ((float)0)), ((int)0), ((int)2236962));
			super.setStyleLibelleSurvol(((int)16777215), creerPolice_GEN("Roboto", ((float)-7), ((int)2), ((int)0), ((float)1), ((float)0)), ((int)0), ((int)2236962));
			super.setStyleLibelleEnfonce(((int)16777215), creerPolice_GEN("Roboto", ((float)-7), ((int)2), ((int)0), ((float)1), ((float)0)), ((int)0), ((int)2236962));
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(((int)2), 
			((int)5287756), 
			((int)12032), 
			((int)5287756), 
			((double)2), 
			((double)2), 
			((int)1), 
			((int)1), 
			null));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(((int)2), 
			((int)5287756), 
			((int)12032), 
			((int)5287756), 
			((double)2), 
			((double)2), 
			((int)1), 
			((int)1), 
			null));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(((int)2), 
			((int)5287756), 
			((int)12032), 
			((int)5287756), 
			((double)2), 
			((double)2), 
			((int)1), 
			((int)1), 
			null));
			super.setCadreGrise(WDCadreFactory.creerCadre_GEN(((int)2), 
			((int)5287756), 
			((int)12032), 
			((int)5287756), 
			((double)2), 
			((double)2), 
			((int)1), 
			((int)1), 
			null));
			super.setImageFond9Images(
			new int[]{1, 2, 1, 2, 2, 2, 1, 2, 1}, 
			((int)10), 
			((int)10), 
			((int)10), 
			((int)10));
			super.setImageFond(((WDChaineU)new WDChaineU("D:\\Developpement\\CediActe\\Android\\EHPAD_SSIAD\\Gabarits\\WM\\210 Material Design Green\\Material Design Green_Btn_Std@dpi160.png?E5_3NP_10_10_10_10")).getString(), ((int)1), ((int)0), ((int)1), ((int)1));
			super.setParamAnimationChamp(((int)41), ((int)32), ((int)300));
			super.setParamAnimationChamp(((int)42), ((int)1), ((int)200));
			activerEcoute();
			super.terminerInitialisation();
		}
	}

	public GWDBTN_Annuler mWD_BTN_Annuler ;

	/**
	 * Static label showing the text Elément; it has no event code and is only configured here.
	 */
	class GWDLIB_Filtre2 extends WDLibelle
	{
		public void activerEcoute()
		{
		}

		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_HOT_TransmissionEdit.this.getWDFenetreThis());
			super.setQuid(((long)2830226347065379968L));
			super.setChecksum(((String)"974097846"));
			super.setNom(((String)"LIB_Filtre2"));
			super.setType(((int)3));
			super.setBulle(((WDChaineU)new WDChaineU("")).getString());
			super.setTypeSaisie(((int)0));
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setLibelle(((WDChaineU)new WDChaineU("Elément")).getString());
			super.setNote(((WDChaineU)new WDChaineU("")).getString(), ((WDChaineU)new WDChaineU("")).getString());
			super.setCurseurSouris(((int)0));
			super.setEtatInitial(((int)0));
			super.setPositionInitiale(((int)10), ((int)10));
			super.setTailleInitiale(((int)59), ((int)23));
			super.setPlan(((int)0));
			super.setCadrageHorizontal(((int)1));
			super.setCadrageVertical(((int)0));
			super.setTailleMin(((int)0), ((int)0));
			super.setTailleMax(((int)134217727), ((int)134217727));
			super.setVisibleInitial(((boolean)true));
			super.setAltitude(((int)5));
			super.setAncrageInitial(((int)0), 
			((int)1000), ((int)1000), ((int)300), 
			((int)1000), ((int)0), ((boolean)false));
			super.setEllipse(((int)0));
			super.setTauxParallaxe(((int)0), ((int)0), ((boolean)false));
			super.setPresenceLibelle(((boolean)true));
			super.setStyleLibelle(((int)2236962), 
			((int)-1), 
			creerPolice_GEN("Roboto", ((float)-7), ((int)2), ((int)1), ((float)1), ((float)0)), 
			((int)3), 
			((int)0), 
			((int)2236962), 
			((int)0));
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN("D:\\Developpement\\CediActe\\Android\\EHPAD_SSIAD\\TableTitle_PureAutomn.png?E5_3NP_4_4_4_4", 
			new int[]{1, 4, 1, 4, 2, 4, 1, 4, 1}, 
			new int[]{4, 4, 4, 4}, 
			((int)-1), 
			((int)1), 
			((int)5), 
			null), ((int)0), 
			((int)0), 
			((int)0), 
			((int)0));
			super.setParamAnimationChamp(((int)42), ((int)1), ((int)200));
			super.setMiseABlancSiZero(((boolean)true));
			super.setOpacite(((int)100));
			activerEcoute();
			super.terminerInitialisation();
		}
	}

	public GWDLIB_Filtre2 mWD_LIB_Filtre2 ;

	/**
	 * Drop-down of objects a transmission can be attached to. Each entry carries an attached value
	 * that the add button reads back as the stored value and the window init uses to preselect an
	 * entry.
	 */
	class GWDCOMBO_Objet extends WDCombo
	{
		public void activerEcoute()
		{
		}

		/**
		 * Rebuilds the list from scratch. It sets the query parameters, applies the user's unit
		 * filters, then lists a placeholder, one entry per query row and a final
		 * general-information entry, and selects the first entry. Any error jumps to catch_GEN and
		 * leaves the list as far as it got.
		 */
		public void init()
		{
			super.init();
			try
			{
				// The query parameters must be set before hExecuteRequete further down, because
				// the query runs with whatever values they hold at that moment. These three come
				// from the project-wide globals of the singleton.
				WDAPIHF.getFichierSansCasseNiAccent("req_hotobjet").getRubriqueSansCasseNiAccent("pentitejuridiqueid").setValeur(GWDPCedi_Acte.getInstance().vWD_gnEntiteJuridiqueID);
				WDAPIHF.getFichierSansCasseNiAccent("req_hotobjet").getRubriqueSansCasseNiAccent("putilisateurid").setValeur(GWDPCedi_Acte.getInstance().vWD_gnUtlisateurID);
				WDAPIHF.getFichierSansCasseNiAccent("req_hotobjet").getRubriqueSansCasseNiAccent("pgroupeutilisateurid").setValeur(GWDPCedi_Acte.getInstance().vWD_gnGroupeUtilisateurID);
				// Unit filters from the user's own settings apply only when such a settings row
				// exists and the filter is above 0. A filter of 0 or less means its query
				// parameter is cleared to NULL; with no settings row, this code leaves those
				// query parameters untouched.
				if (WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("parametreutilisateur"), 
				WDAPIHF.getRubriqueSansCasseNiAccent("utilisateurid"), 
				GWDPCedi_Acte.getInstance().vWD_gnUtlisateurID).getBoolean())
				{
					// Example: a saved filtreunitesoins of 3 sets punitesoinsid to 3, while 0 or a
					// negative value sets it to NULL.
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
				// Clearing first keeps a repeated init from stacking duplicate entries on top of
				// the old ones.
				WDAPIListe_Commun.listeSupprimeTout(this);
				// Placeholder entry whose attached value is -1. The add button refuses to save
				// while the stored value is -1, so the user has to pick a real entry.
				WDAPIListe_Commun.listeAjoute(this, ((WDChaineU)new WDChaineU("Sélectionner un élément")).opPlus(WDAPIDessin_Commun.gLien(new WDEntier4(-1).getString())).getString());
				// Runs the query with the parameters set above and reads from its first row.
				// hEnDehors becomes true once a read moves past the last row, which ends the loop.
				// With no rows, the list holds only the placeholder and the general-information
				// entry.
				WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("req_hotobjet"));
				WDAPIHF.hLitPremier(WDAPIHF.getRequeteSansCasseNiAccent("req_hotobjet"));
				while (!WDAPIHF.hEnDehors(WDAPIHF.getRequeteSansCasseNiAccent("req_hotobjet")).getBoolean())
				{
					// Each row adds its libelle with its objetid attached. For example, a row with
					// objetid 12 gives an entry whose stored value is 12, and this is the value
					// the add button later looks up in hotobjet.
					WDAPIListe_Commun.listeAjoute(this, WDAPIHF.getFichierSansCasseNiAccent("req_hotobjet").getRubriqueSansCasseNiAccent("libelle").opPlus(WDAPIDessin_Commun.gLien(WDAPIHF.getFichierSansCasseNiAccent("req_hotobjet").getRubriqueSansCasseNiAccent("objetid").getString())).getString());
					WDAPIHF.hLitSuivant(WDAPIHF.getRequeteSansCasseNiAccent("req_hotobjet"));
				}
				// General-information entry, always added last, with attached value 0. Window init
				// sets the combo to 0 for a loaded transmission whose objetid is not above 0,
				// which matches this entry.
				WDAPIListe_Commun.listeAjoute(this, ((WDChaineU)new WDChaineU("--- INFORMATION GENERALE ---")).opPlus(WDAPIDessin_Commun.gLien(new WDEntier4(0).getString())).getString());
				// Selects the first entry, the placeholder, so the object choice starts unset
				// unless window init assigns another value.
				WDAPIListe_Commun.listeSelectPlus(this, new int[]{((int)1)});
			}
			catch (WDErreurNonFatale | WDException erreur_GEN)
			{
				erreur_GEN.catch_GEN();
			}
		}

		/**
		 * Layout and styling only; the entries come from init, not from this method.
		 */
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_HOT_TransmissionEdit.this.getWDFenetreThis());
			super.setRectCompPrincipal(((int)64), ((int)2), 
			((int)280), ((int)23));
			super.setQuid(((long)2830226347065642112L));
			super.setChecksum(((String)"974621014"));
			super.setNom(((String)"COMBO_Objet"));
			super.setType(((int)10002));
			super.setBulle(((WDChaineU)new WDChaineU("")).getString());
			super.setLibelle(((WDChaineU)new WDChaineU("")).getString());
			super.setMenuContextuelSysteme();
			super.setNote(((WDChaineU)new WDChaineU("")).getString(), ((WDChaineU)new WDChaineU("")).getString());
			super.setCurseurSouris(((int)0));
			super.setNavigable(((boolean)true));
			super.setEtatInitial(((int)0));
			super.setPositionInitiale(((int)8), ((int)8));
			super.setTailleInitiale(((int)344), ((int)27));
			super.setValeurInitiale(((WDChaineU)new WDChaineU("")).getString());
			super.setPlan(((int)0));
			super.setCadrageHorizontal(((int)0));
			super.setContenuInitial(((WDChaineU)new WDChaineU("")).getString());
			// Not sorted, so entries keep the order they are added in: placeholder, then query
			// rows in query order, then general information.
			super.setTriee(((boolean)false));
			super.setTailleMin(((int)0), ((int)0));
			super.setTailleMax(((int)Integer.MAX_VALUE), ((int)Integer.MAX_VALUE));
			super.setVisibleInitial(((boolean)true));
			super.setAltitude(((int)6));
			super.setAncrageInitial(
			((int)8), 
			((int)1000), ((int)1000), ((int)300), ((int)1000), 
			((int)0), ((boolean)false));
			super.setNumTab(((int)1));
			super.setLettreAppel(((int)(int)65535));
			super.setRetourneValeurProgrammation(((boolean)false));
			super.setPersistant(((boolean)false));
			super.setTauxParallaxe(((int)0), ((int)0), ((boolean)false));
			super.setPresenceLibelle(((boolean)false));
			super.setOpacite(((int)100));
			super.setStyleLibelle(((int)2236962), 
			creerPolice_GEN("Roboto", ((float)-7), ((int)2), ((int)0), ((float)1), ((float)0)), 
			((int)-1), 
			((int)0), 
			((int)2236962));
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(((int)1), 
			((int)14803425), 
			((int)6381921), 
			((int)-1), 
			((double)2), 
			((double)2), 
			((int)0), 
			((int)1), 
			null), ((int)0), 
			((int)0), 
			((int)0), 
			((int)0));
			super.setCadreInterne(WDCadreFactory.creerCadre_GEN("D:\\Developpement\\CediActe\\Android\\EHPAD_SSIAD\\Gabarits\\WM\\210 Material Design Green\\Material Design Green_Combo@dpi160.png?E5_3NP_32_6_42_6", 
			new int[]{1, 4, 1, 2, 2, 2, 1, 4, 1}, 
			new int[]{6, 42, 6, 32}, 
			((int)-1), 
			((int)1), 
			((int)5), 
			null));
			super.setStyleElement(((int)2236962), 
			((int)-1), 
			creerPolice_GEN("Roboto", ((float)-8), ((int)2), ((int)0), ((float)1), ((float)0)), ((int)48));
			super.setStyleSelection(((int)2236962), 
			((int)14869218), 
			creerPolice_GEN("Roboto", ((float)-8), ((int)2), ((int)0), ((float)1), ((float)0)));
			super.setStyleBouton(WDCadreFactory.creerCadre_GEN(((int)1), 
			((int)14803425), 
			((int)6381921), 
			((int)-1), 
			((double)2), 
			((double)2), 
			((int)0), 
			((int)1), 
			null), ((int)-1));
			super.setParamSaisieObligatoire(((boolean)false));
			super.setParamErreurSaisieObligatoire(((WDChaineU)new WDChaineU("")).getString(), ((boolean)true), ((boolean)false), ((boolean)false));
			super.setParamIndicationSaisieObligatoire(((boolean)true), ((boolean)false), ((boolean)false));
			super.setStyleChampErreurSaisieObligatoire(null, null, ((int)255), ((int)255));
			super.setStyleLibelleErreurSaisieObligatoire(((int)2236962), 
			creerPolice_GEN("Roboto", ((float)-8), ((int)2), ((int)0), ((float)1), ((float)0)));
			super.setStylePictoErreurSaisieObligatoire(((int)21), ((int)141));
			super.setStyleChampIndicationSaisieObligatoire(null, null, ((int)255), ((int)255));
			super.setStyleLibelleIndicationSaisieObligatoire(((int)2236962), 
			creerPolice_GEN("Roboto", ((float)-8), ((int)2), ((int)0), ((float)1), ((float)0)));
			super.setStylePictoIndicationSaisieObligatoire(((int)21), ((int)141));
			super.setParamAnimationChamp(((int)42), ((int)1), ((int)200));
			activerEcoute();
			super.terminerInitialisation();
		}
	}

	public GWDCOMBO_Objet mWD_COMBO_Objet ;

	/**
	 * Button whose click code checks the text and object choice, then saves them to
	 * hottransmission as a new or modified record.
	 */
	class GWDBTN_Ajouter extends WDBouton
	{
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}

		/**
		 * Saves nothing when the text is empty and shows an error when the placeholder is
		 * selected. Otherwise it branches on vWD_gn_TransmissionID: insert when it is 0 or less,
		 * update when it is above 0. Both branches end by refreshing the main window's internal
		 * window and closing this one. An error anywhere jumps to catch_GEN, which skips every
		 * later step, including the close.
		 */
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			WDEntier4 vWD_lnMaximum_TransmissionID = new WDEntier4();
			try
			{
				// Fallback id when the MAX query yields no row, so the new transmission then gets
				// id 1.
				vWD_lnMaximum_TransmissionID.setValeur(1);
				// With an empty text the click does nothing at all: no message, no save, and the
				// window stays open.
				if (mWD_SAI_Transmission.opDiff(""))
				{
					// Only the placeholder entry stores -1. In that case the user gets an error
					// message, focus returns to the combo, and no record is written.
					if (mWD_COMBO_Objet.getProp(EWDPropriete.PROP_VALEURMEMORISEE).opEgal(-1, 0))
					{
						WDAPIDialogue.erreur(((WDChaineU)new WDChaineU("Vous devez saisir un élément")).getString());
						WDAPIDivers_Commun.donneFocusEtRetourUtilisateur(mWD_COMBO_Objet);
					}
					else
					{
						// A value of 0 or less marks a new transmission, which is built from a
						// cleared record and added. A value above 0 is read back by
						// transmissionid and modified in place.
						if (!vWD_gn_TransmissionID.opSup(0))
						{
							// Positions hotobjet on the chosen object. The objetid and both unit
							// ids copied into the new transmission further down are taken from the
							// record this search leaves current.
							WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("hotobjet"), 
							WDAPIHF.getRubriqueSansCasseNiAccent("objetid"), 
							mWD_COMBO_Objet.getProp(EWDPropriete.PROP_VALEURMEMORISEE));
							// Clears the hottransmission buffer so that fields not set below hold
							// default values rather than leftovers from a previously read record.
							WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("hottransmission"));
							WDAPIHF.getFichierSansCasseNiAccent("hottransmission").getRubriqueSansCasseNiAccent("signature").setValeur(GWDPCedi_Acte.getInstance().vWD_gsSignature);
							// date, datecreation and dateajout each take their own system
							// date-time call, so they can differ by the time that passes between
							// these calls.
							WDAPIHF.getFichierSansCasseNiAccent("hottransmission").getRubriqueSansCasseNiAccent("date").setValeur(WDAPIDate_Commun.dateHeureSys());
							// Switch on stores 10 and off stores 0. Window init treats 10 through
							// 19 as important, so reopening the record shows the same switch
							// state.
							if (mWD_INT_NoteImportante.opEgal(true, 0))
							{
								WDAPIHF.getFichierSansCasseNiAccent("hottransmission").getRubriqueSansCasseNiAccent("degreurgence").setValeur(((int)10));
							}
							else
							{
								WDAPIHF.getFichierSansCasseNiAccent("hottransmission").getRubriqueSansCasseNiAccent("degreurgence").setValeur(((int)0));
							}
							WDAPIHF.getFichierSansCasseNiAccent("hottransmission").getRubriqueSansCasseNiAccent("information").setValeur(mWD_SAI_Transmission);
							WDAPIHF.getFichierSansCasseNiAccent("hottransmission").getRubriqueSansCasseNiAccent("datecreation").setValeur(WDAPIDate_Commun.dateHeureSys());
							WDAPIHF.getFichierSansCasseNiAccent("hottransmission").getRubriqueSansCasseNiAccent("objetid").setValeur(WDAPIHF.getFichierSansCasseNiAccent("hotobjet").getRubriqueSansCasseNiAccent("objetid"));
							WDAPIHF.getFichierSansCasseNiAccent("hottransmission").getRubriqueSansCasseNiAccent("dateajout").setValeur(WDAPIDate_Commun.dateHeureSys());
							WDAPIHF.getFichierSansCasseNiAccent("hottransmission").getRubriqueSansCasseNiAccent("entitejuridiqueid").setValeur(GWDPCedi_Acte.getInstance().vWD_gnEntiteJuridiqueID);
							WDAPIHF.getFichierSansCasseNiAccent("hottransmission").getRubriqueSansCasseNiAccent("unitesoinsid").setValeur(WDAPIHF.getFichierSansCasseNiAccent("hotobjet").getRubriqueSansCasseNiAccent("unitesoinsid"));
							WDAPIHF.getFichierSansCasseNiAccent("hottransmission").getRubriqueSansCasseNiAccent("unitefonctionnelleid").setValeur(WDAPIHF.getFichierSansCasseNiAccent("hotobjet").getRubriqueSansCasseNiAccent("unitefonctionnelleid"));
							// Temporary data source for the MAX query; the result column is read
							// back under its alias le_maximum_TransmissionID.
							WDSourceDonnees vWD_lMaRequete = new WDSourceDonnees("MaRequete", "", false);
							WDAPIHF.hExecuteRequeteSQL(vWD_lMaRequete, new WDEntier4(0), new WDChaineU("SELECT MAX(HOTTransmission.TransmissionID) AS le_maximum_TransmissionID FROM HOTTransmission"));
							WDAPIHF.hLitPremier(vWD_lMaRequete);
							if (!WDAPIHF.hEnDehors(vWD_lMaRequete).getBoolean())
							{
								// The next id is the current maximum plus one; for example, a
								// maximum of 41 gives the new record id 42.
								vWD_lnMaximum_TransmissionID.setValeur(vWD_lMaRequete.get("le_maximum_TransmissionID").opPlus(1));
							}
							// The id is assigned last, just before hAjoute writes the record.
							WDAPIHF.getFichierSansCasseNiAccent("hottransmission").getRubriqueSansCasseNiAccent("transmissionid").setValeur(vWD_lnMaximum_TransmissionID);
							WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("hottransmission"));
						}
						else
						{
							// Edit branch: loads the record by transmissionid, then changes only
							// information, degreurgence and datemodification before writing it
							// back. objetid, the unit ids and the creation dates stay as stored,
							// so a different combo choice is not saved here.
							WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("hottransmission"), 
							WDAPIHF.getRubriqueSansCasseNiAccent("transmissionid"), 
							vWD_gn_TransmissionID);
							WDAPIHF.getFichierSansCasseNiAccent("hottransmission").getRubriqueSansCasseNiAccent("information").setValeur(mWD_SAI_Transmission);
							if (mWD_INT_NoteImportante.opEgal(true, 0))
							{
								WDAPIHF.getFichierSansCasseNiAccent("hottransmission").getRubriqueSansCasseNiAccent("degreurgence").setValeur(((int)10));
							}
							else
							{
								WDAPIHF.getFichierSansCasseNiAccent("hottransmission").getRubriqueSansCasseNiAccent("degreurgence").setValeur(((int)0));
							}
							WDAPIHF.getFichierSansCasseNiAccent("hottransmission").getRubriqueSansCasseNiAccent("datemodification").setValeur(WDAPIDate_Commun.dateHeureSys());
							WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("hottransmission"));
						}
						// Hands the main entretien window's internal window its own current source
						// window, so the same content is applied again and can show the saved
						// transmission. This window then closes.
						WDAPIFenetreInterne.changeFenetreSource(GWDPCedi_Acte.getInstance().getFenPrincipaleEntretien().mWD_ZAB_ENTRETIEN, 
						GWDPCedi_Acte.getInstance().getFenPrincipaleEntretien().mWD_ZAB_ENTRETIEN.getProp(EWDPropriete.PROP_FENETRESOURCE));
						WDAPIFenetre_Commun.ferme();
					}
				}
			}
			catch (WDErreurNonFatale | WDException erreur_GEN)
			{
				erreur_GEN.catch_GEN();
			}
		}

		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_HOT_TransmissionEdit.this.getWDFenetreThis());
			super.setQuid(((long)2830221811559198701L));
			super.setChecksum(((String)"953380555"));
			super.setNom(((String)"BTN_Ajouter"));
			super.setType(((int)4));
			super.setBulle(((WDChaineU)new WDChaineU("")).getString());
			super.setLibelle(((WDChaineU)new WDChaineU("Ajouter")).getString());
			super.setMenuContextuelSysteme();
			super.setNote(((WDChaineU)new WDChaineU("")).getString(), ((WDChaineU)new WDChaineU("")).getString());
			super.setCurseurSouris(((int)0));
			super.setNavigable(((boolean)true));
			super.setEtatInitial(((int)0));
			super.setPositionInitiale(((int)44), ((int)271));
			super.setTailleInitiale(((int)124), ((int)32));
			super.setPlan(((int)0));
			super.setImageEtat(((int)1));
			super.setImageFondEtat(((int)5));
			super.setTailleMin(((int)0), ((int)0));
			super.setTailleMax(((int)Integer.MAX_VALUE), ((int)Integer.MAX_VALUE));
			super.setVisibleInitial(((boolean)true));
			super.setAltitude(((int)4));
			super.setAncrageInitial(
			((int)5), 
			((int)1000), ((int)1000), ((int)500), ((int)1000), 
			((int)0), ((boolean)false));
			super.setNumTab(((int)4));
			super.setLettreAppel(((int)(int)65535));
			super.setTypeBouton(((int)0));
			super.setTypeActionPredefinie(((int)0));
			super.setBoutonOnOff(((boolean)false));
			super.setTauxParallaxe(((int)0), ((int)0), ((boolean)false));
			super.setLibelleVAlign(((int)1));
			super.setLibelleHAlign(((int)5));
			super.setPresenceLibelle(((boolean)true));
			super.setImage(((WDChaineU)new WDChaineU("")).getString(), ((int)0), ((int)2), ((int)1), null, null, null);
			super.setOpacite(((int)100));
			super.setStyleLibelleRepos(((int)16777215), creerPolice_GEN("Roboto", ((float)-7), ((int)2), ((int)0), ((float)1), ((float)0)), ((int)0), ((int)2236962));
			super.setStyleLibelleSurvol(((int)16777215), creerPolice_GEN("Roboto", ((float)-7), ((int)2), ((int)0), ((float)1), ((float)0)), ((int)0), ((int)2236962));
			super.setStyleLibelleEnfonce(((int)16777215), creerPolice_GEN("Roboto", ((float)-7), ((int)2), ((int)0), ((float)1), ((float)0)), ((int)0), ((int)2236962));
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(((int)2), 
			((int)5287756), 
			((int)12032), 
			((int)5287756), 
			((double)2), 
			((double)2), 
			((int)1), 
			((int)1), 
			null));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(((int)2), 
			((int)5287756), 
			((int)12032), 
			((int)5287756), 
			((double)2), 
			((double)2), 
			((int)1), 
			((int)1), 
			null));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(((int)2), 
			((int)5287756), 
			((int)12032), 
			((int)5287756), 
			((double)2), 
			((double)2), 
			((int)1), 
			((int)1), 
			null));
			super.setCadreGrise(WDCadreFactory.creerCadre_GEN(((int)2), 
			((int)5287756), 
			((int)12032), 
			((int)5287756), 
			((double)2), 
			((double)2), 
			((int)1), 
			((int)1), 
			null));
			super.setImageFond9Images(
			new int[]{1, 2, 1, 2, 2, 2, 1, 2, 1}, 
			((int)10), 
			((int)10), 
			((int)10), 
			((int)10));
			super.setImageFond(((WDChaineU)new WDChaineU("D:\\Developpement\\CediActe\\Android\\EHPAD_SSIAD\\Gabarits\\WM\\210 Material Design Green\\Material Design Green_Btn_Std@dpi160.png?E5_3NP_10_10_10_10")).getString(), ((int)1), ((int)0), ((int)1), ((int)1));
			super.setParamAnimationChamp(((int)41), ((int)32), ((int)300));
			super.setParamAnimationChamp(((int)42), ((int)1), ((int)200));
			activerEcoute();
			super.terminerInitialisation();
		}
	}

	public GWDBTN_Ajouter mWD_BTN_Ajouter ;

	/**
	 * On/off switch with a single option; its boolean value decides whether degreurgence is saved
	 * as 10 or 0.
	 */
	class GWDINT_NoteImportante extends WDInterrupteur
	{
		public void activerEcoute()
		{
		}

		/**
		 * The switch's only option. Its field is created together with the switch, so it already
		 * exists when initialiserSousObjets adds it.
		 */
		class GWDINT_NoteImportante_Option_0 extends WDCaseACocher
		{

			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setLibelle(((WDChaineU)new WDChaineU("Note importante")).getString());
				super.setHauteurOption(((int)0));
				super.setNom(((WDChaineU)new WDChaineU("")).getString());
				super.setStyleLibelleOption(((int)2171169), 
				GWDINT_NoteImportante.this.creerPolice_GEN("Roboto", ((float)-8), ((int)2), ((int)0), ((float)1), ((float)0)));
				super.terminerInitialisation();
			}
		}

		public GWDINT_NoteImportante_Option_0	mWD_INT_NoteImportante_Option_0	= new GWDINT_NoteImportante_Option_0();

		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_HOT_TransmissionEdit.this.getWDFenetreThis());
			super.setRectCompPrincipal(((int)0), ((int)0), 
			((int)167), ((int)42));
			super.setQuid(((long)2830221811558739934L));
			super.setChecksum(((String)"952922244"));
			super.setNom(((String)"INT_NoteImportante"));
			super.setType(((int)5));
			super.setBulle(((WDChaineU)new WDChaineU("")).getString());
			super.setLibelle(((WDChaineU)new WDChaineU("&Interrupteur")).getString());
			super.setMenuContextuelSysteme();
			super.setNote(((WDChaineU)new WDChaineU("")).getString(), ((WDChaineU)new WDChaineU("")).getString());
			super.setCurseurSouris(((int)0));
			super.setNavigable(((boolean)true));
			super.setEtatInitial(((int)0));
			super.setPositionInitiale(((int)11), ((int)213));
			super.setTailleInitiale(((int)167), ((int)42));
			// Starts off. Window init turns it on only for a loaded record whose degreurgence is
			// from 10 to 19.
			super.setValeurInitiale(((WDChaineU)new WDChaineU("0")).getString());
			super.setPlan(((int)0));
			super.setTailleMin(((int)0), ((int)0));
			super.setTailleMax(((int)134217727), ((int)134217727));
			super.setVisibleInitial(((boolean)true));
			super.setAltitude(((int)2));
			super.setAncrageInitial(((int)1), 
			((int)1000), ((int)1000), ((int)500), ((int)1000), 
			((int)0), ((boolean)false));
			super.setNumTab(((int)3));
			super.setLettreAppel(((int)(int)65535));
			super.setPersistant(((boolean)false));
			super.setParamOptions(((boolean)false), ((int)1), 
			((boolean)true), ((boolean)true), ((boolean)false));
			super.setTauxParallaxe(((int)0), ((int)0), ((boolean)false));
			super.setPresenceLibelle(((boolean)false));
			super.setStyleLibelle(((int)2171169), 
			creerPolice_GEN("Roboto", ((float)-7), ((int)2), ((int)0), ((float)1), ((float)0)), 
			((int)-1), 
			((int)0), 
			((int)8421504));
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(((int)1), 
			((int)-251658240), 
			((int)-218103808), 
			((int)-1), 
			((double)2), 
			((double)2), 
			((int)0), 
			((int)1), 
			null), ((int)0), 
			((int)0), 
			((int)0), 
			((int)0));
			super.setCadreInterne(WDCadreFactory.creerCadre_GEN(((int)1), 
			((int)-1), 
			((int)-1), 
			((int)-1), 
			((double)2), 
			((double)2), 
			((int)0), 
			((int)1), 
			null));
			super.setParamAnimationChamp(((int)42), ((int)1), ((int)200));
			super.setImageCoche(((WDChaineU)new WDChaineU("D:\\Developpement\\CediActe\\Android\\EHPAD_SSIAD\\Gabarits\\WM\\210 Material Design Green\\Material Design Green_CBox@dpi160.png?E12_8O")).getString(), ((int)1));
			super.setOpacite(((int)100));
			super.setParamSaisieObligatoire(((boolean)false));
			super.setParamErreurSaisieObligatoire(((WDChaineU)new WDChaineU("")).getString(), ((boolean)true), ((boolean)false), ((boolean)false));
			super.setStyleChampErreurSaisieObligatoire(null, ((int)255), ((int)255));
			super.setStyleLibelleErreurSaisieObligatoire(((int)2171169), creerPolice_GEN("Roboto", ((float)-8), ((int)2), ((int)0), ((float)1), ((float)0)));
			super.setStylePictoErreurSaisieObligatoire(((int)8), ((int)141));
			activerEcoute();
			// The option is added after the listener step and before terminerInitialisation, so it
			// is in place when the switch finishes initialising.
			initialiserSousObjets();
			super.terminerInitialisation();
		}

		/**
		 * Adds the one option and then lays it out; positionnerOptions runs after the add, so it
		 * places that option.
		 */
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
			super.ajouterOption(mWD_INT_NoteImportante_Option_0);
			positionnerOptions();
		}
	}

	public GWDINT_NoteImportante mWD_INT_NoteImportante ;

	/**
	 * Multi-line text of the transmission. Its value is both the non-empty test that gates the add
	 * button and the information field it saves.
	 */
	class GWDSAI_Transmission extends WDChampSaisieMultiLigne
	{
		public void activerEcoute()
		{
		}

		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_HOT_TransmissionEdit.this.getWDFenetreThis());
			super.setRectCompPrincipal(((int)0), ((int)2), 
			((int)338), ((int)158));
			super.setQuid(((long)2830221811558477790L));
			super.setChecksum(((String)"952666590"));
			super.setNom(((String)"SAI_Transmission"));
			super.setType(((int)20001));
			super.setBulle(((WDChaineU)new WDChaineU("")).getString());
			super.setLibelle(((WDChaineU)new WDChaineU("Ajouter une information (facultatif)")).getString());
			super.setMenuContextuelSysteme();
			super.setNote(((WDChaineU)new WDChaineU("")).getString(), ((WDChaineU)new WDChaineU("")).getString());
			super.setCurseurSouris(((int)0));
			super.setTaille(((int)0));
			super.setNavigable(((boolean)true));
			super.setEtatInitial(((int)0));
			super.setPositionInitiale(((int)11), ((int)43));
			super.setTailleInitiale(((int)338), ((int)162));
			super.setValeurInitiale(((WDChaineU)new WDChaineU("")).getString());
			super.setPlan(((int)0));
			super.setCadrageHorizontal(((int)0));
			super.setMotDePasse(((boolean)false));
			super.setTypeSaisie(((int)0));
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setTailleMin(((int)0), ((int)0));
			super.setTailleMax(((int)134217727), ((int)134217727));
			super.setVisibleInitial(((boolean)true));
			super.setAltitude(((int)1));
			super.setAncrageInitial(((int)10), 
			((int)1000), ((int)1000), ((int)1000), 
			((int)1000), ((int)0), ((boolean)false));
			super.setEllipse(((int)0));
			super.setIndication(((WDChaineU)new WDChaineU("Écrire un message")).getString());
			super.setNumTab(((int)2));
			super.setModeAscenseur(((int)2), 
			((int)1));
			super.setEffacementAutomatique(((boolean)false));
			super.setFinSaisieAutomatique(((boolean)false));
			super.setLettreAppel(((int)(int)65535));
			super.setSelectionEnAffichage(((boolean)true));
			super.setPersistant(((boolean)false));
			// Asks for the keyboard while typing; window init also shows the keyboard explicitly
			// once the field has focus.
			super.setClavierEnSaisie(((boolean)true));
			super.setMasqueAffichage(new WDChaineU(""));
			super.setParamBtnActionClavier(((int)0), ((WDChaineU)new WDChaineU("")).getString());
			super.setMiseABlancSiZero(((boolean)false));
			super.setVerifieOrthographe(((boolean)true));
			super.setTauxParallaxe(((int)0), ((int)0), ((boolean)false));
			super.setBoutonSuppression(((int)0));
			super.setPresenceLibelle(((boolean)false));
			super.setOpacite(((int)100));
			super.setStyleLibelle(((int)2236962), 
			creerPolice_GEN("Roboto", ((float)-8), ((int)2), ((int)0), ((float)1), ((float)0)), 
			((int)-1), 
			((int)0), 
			((int)2236962));
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(((int)1), 
			((int)14803425), 
			((int)6381921), 
			((int)-1), 
			((double)2), 
			((double)2), 
			((int)0), 
			((int)1), 
			null), ((int)0), 
			((int)0), 
			((int)0), 
			((int)0));
			super.setCadreInterne(WDCadreFactory.creerCadre_GEN("D:\\Developpement\\CediActe\\Android\\EHPAD_SSIAD\\Gabarits\\WM\\210 Material Design Green\\Material Design Green_Edt@dpi160.png?E5_3NP_8_8_8_8", 
			new int[]{1, 4, 1, 2, 2, 2, 1, 4, 1}, 
			new int[]{8, 8, 8, 8}, 
			((int)-1), 
			((int)1), 
			((int)5), 
			null), ((int)2), 
			((int)0), 
			((int)0), 
			((int)0));
			super.setStyleSaisie(((int)2236962), 
			creerPolice_GEN("Roboto", ((float)-8), ((int)2), ((int)0), ((float)1), ((float)0)));
			super.setStyleTexteIndication(((int)9342607), 
			creerPolice_GEN("Roboto", ((float)-8), ((int)2), ((int)0), ((float)1), ((float)0)), ((int)0));
			super.setStyleJeton(WDCadreFactory.creerCadre_GEN(((int)2), 
			((int)5287756), 
			((int)12032), 
			((int)5287756), 
			((double)4), 
			((double)4), 
			((int)1), 
			((int)1), 
			null), ((int)16777215), 
			((int)-16777215), 
			((WDChaineU)new WDChaineU("")).getString(), 
			((int)1));
			super.setParamSaisieObligatoire(((boolean)false), ((boolean)true));
			super.setParamErreurSaisieInvalide(((WDChaineU)new WDChaineU("")).getString(), ((boolean)true), ((boolean)false), ((boolean)false));
			super.setParamErreurSaisieObligatoire(((WDChaineU)new WDChaineU("")).getString(), ((boolean)true), ((boolean)false), ((boolean)false));
			super.setParamIndicationSaisieObligatoire(((boolean)true), ((boolean)false), ((boolean)false));
			super.setStyleChampErreurSaisieInvalide(null, null, ((int)255), ((int)255));
			super.setStyleLibelleErreurSaisieInvalide(((int)2236962), 
			creerPolice_GEN("Roboto", ((float)-8), ((int)2), ((int)0), ((float)1), ((float)0)));
			super.setStylePictoErreurSaisieInvalide(((int)21), ((int)141));
			super.setStyleChampErreurSaisieObligatoire(null, null, ((int)255), ((int)255));
			super.setStyleLibelleErreurSaisieObligatoire(((int)2236962), 
			creerPolice_GEN("Roboto", ((float)-8), ((int)2), ((int)0), ((float)1), ((float)0)));
			super.setStylePictoErreurSaisieObligatoire(((int)21), ((int)141));
			super.setStyleChampIndicationSaisieObligatoire(null, null, ((int)255), ((int)255));
			super.setStyleLibelleIndicationSaisieObligatoire(((int)2236962), 
			creerPolice_GEN("Roboto", ((float)-8), ((int)2), ((int)0), ((float)1), ((float)0)));
			super.setStylePictoIndicationSaisieObligatoire(((int)21), ((int)141));
			super.setParamAnimationChamp(((int)42), ((int)1), ((int)200));
			activerEcoute();
			super.terminerInitialisation();
		}
	}

	public GWDSAI_Transmission mWD_SAI_Transmission ;

	/**
	 * Id of the transmission to edit. It holds WDVarNonAllouee.ref until declarerGlobale replaces
	 * it with the first parameter. A value above 0 selects edit mode in init and the modify branch
	 * of the add button; init also writes the loaded id back into it.
	 */
	public WDObjet vWD_gn_TransmissionID =  WDVarNonAllouee.ref;
	/**
	 * Object to preselect for a new transmission, taken from the second parameter. init reads it
	 * only when the transmission id is not above 0.
	 */
	public WDObjet vWD_gn_ObjetID =  WDVarNonAllouee.ref;

	/**
	 * Only constructs the six controls; their settings are applied later in initialiserObjet. That
	 * method calls through these fields, so it depends on this method having run first.
	 */
	protected void creerChamps() 
	{
		mWD_SAI_Transmission = new GWDSAI_Transmission();
		mWD_INT_NoteImportante = new GWDINT_NoteImportante();
		mWD_BTN_Annuler = new GWDBTN_Annuler();
		mWD_BTN_Ajouter = new GWDBTN_Ajouter();
		mWD_LIB_Filtre2 = new GWDLIB_Filtre2();
		mWD_COMBO_Objet = new GWDCOMBO_Objet();
	}

	/**
	 * Returns the project singleton, which also holds the global ids that the combo and the add
	 * button read.
	 */
	public IWDEnsembleElement getEnsemble()
	{
		return GWDPCedi_Acte.getInstance();
	}

	public String getNomGabarit()
	{
		return "210 MATERIAL DESIGN GREEN#WM";
	}

	public WDProjet getProjet()
	{
		return GWDPCedi_Acte.getInstance();
	}

	
/**
 * Fixed window settings; each of these methods returns a constant and reads no state.
 */
public int getModeActionBar()
{
return 0;
}

public int getModeBarreSysteme()
{
return 0;
}

public int getModeContexteHF()
{
return 1;
}
	
public boolean isAvecAscenseurAuto()
{
return true;
}

public boolean isAvecBarreDeTitre()
{
return false;
}

public boolean isGabaritSombre()
{
return false;
}

public boolean isIgnoreModeNuit()
{
return false;
}

public boolean isMasquageAutomatiqueActionBar()
{
return false;
}

public boolean isMaximisee()
{
return true;
}

public boolean isUniteAffichageLogique()
{
return false;
}

	public void activerEcoute()
	{
	}

	/**
	 * Accepts up to two parameters: the transmission id first and the object id second. Each is
	 * stored in its field and registered as a window variable under its name.
	 */
	public void declarerGlobale(WDObjet[] parametres)
	{
		super.declarerGlobale(parametres, ((int)2), ((int)2));
		// A null array counts as zero parameters.
		int nbParametres = parametres != null ? parametres.length : 0;
		if(nbParametres > ((int)0))
		{
			// Keeps the parameter object itself in the field. When init later calls setValeur on
			// this field, it writes into that same object.
			vWD_gn_TransmissionID = parametres[0];
		}
		else
		{
			// A missing first parameter leaves the field null rather than unallocated.
			vWD_gn_TransmissionID = null;
		}
		// Registration happens after the field is assigned, so the name is bound to the value just
		// chosen, null included.
		super.ajouterVariableGlobale(((WDChaineU)new WDChaineU("gn_TransmissionID")).getString(), vWD_gn_TransmissionID);
		if(((int)1) < nbParametres)
		{
			vWD_gn_ObjetID = parametres[((int)1)];
		}
		else
		{
			vWD_gn_ObjetID = null;
		}
		super.ajouterVariableGlobale(((WDChaineU)new WDChaineU("gn_ObjetID")).getString(), vWD_gn_ObjetID);
		// ==> +2 variables globale(s)

	}

	/**
	 * Fills the controls according to the mode. With a transmission id above 0 it loads that
	 * record and relabels the add button; otherwise it may preselect an object. In both cases it
	 * moves focus and the cursor to the end of the text and shows the keyboard. An error skips the
	 * remaining steps and goes to catch_GEN.
	 */
	public void init()
	{
		super.init();
		try
		{
			if (vWD_gn_TransmissionID.opSup(0))
			{
				// Changes the combo's state in edit mode; the modify branch of the add button does
				// not save the object in any case.
				mWD_COMBO_Objet.setProp(EWDPropriete.PROP_ETAT, ((int)1));
				// Reads the first hottransmission record with this id into the file buffer; the
				// fields below are read from it.
				WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("hottransmission"), 
				WDAPIHF.getRubriqueSansCasseNiAccent("transmissionid"), 
				vWD_gn_TransmissionID);
				// An objetid of 0 or less selects the general-information entry, whose attached
				// value is 0.
				if (WDAPIHF.getFichierSansCasseNiAccent("hottransmission").getRubriqueSansCasseNiAccent("objetid").opSup(0))
				{
					mWD_COMBO_Objet.setValeur(WDAPIHF.getFichierSansCasseNiAccent("hottransmission").getRubriqueSansCasseNiAccent("objetid"));
				}
				else
				{
					mWD_COMBO_Objet.setValeur(0);
				}
				mWD_SAI_Transmission.setValeur(WDAPIHF.getFichierSansCasseNiAccent("hottransmission").getRubriqueSansCasseNiAccent("information"));
				// The non-short-circuit & evaluates both comparisons. A degreurgence of 10 passes
				// both, so the switch turns on; 0 or 20 fails one side, so it turns off.
				if (WDAPIHF.getFichierSansCasseNiAccent("hottransmission").getRubriqueSansCasseNiAccent("degreurgence").opSup(9)
				&WDAPIHF.getFichierSansCasseNiAccent("hottransmission").getRubriqueSansCasseNiAccent("degreurgence").opInf(20))
				{
					mWD_INT_NoteImportante.setValeur(true);
				}
				else
				{
					mWD_INT_NoteImportante.setValeur(false);
				}
				// Copies the record's id back into the parameter variable, which the add button
				// later uses to find the record to modify.
				vWD_gn_TransmissionID.setValeur(WDAPIHF.getFichierSansCasseNiAccent("hottransmission").getRubriqueSansCasseNiAccent("transmissionid"));
				// Relabels the add button Modifier; its click code is unchanged and picks the
				// update branch from the id instead.
				mWD_BTN_Ajouter.setValeur("Modifier");
				WDAPIDivers_Commun.donneFocus(mWD_SAI_Transmission);
				// Puts the cursor after the last character. For example, a text of length 25 gives
				// position 26. Focus is given first, so the cursor lands in the focused field.
				mWD_SAI_Transmission.setProp(EWDPropriete.PROP_CURSEUR, WDAPIChaine.taille(mWD_SAI_Transmission).opPlus(1));
			}
			else
			{
				// New transmission: an object id above 0 preselects the matching entry; otherwise
				// the combo selection is left as it is.
				if (vWD_gn_ObjetID.opSup(0))
				{
					mWD_COMBO_Objet.setValeur(vWD_gn_ObjetID);
				}
				WDAPIDivers_Commun.donneFocus(mWD_SAI_Transmission);
				mWD_SAI_Transmission.setProp(EWDPropriete.PROP_CURSEUR, WDAPIChaine.taille(mWD_SAI_Transmission).opPlus(1));
			}
			WDAPIDivers.clavierVisible(true);
		}
		catch (WDErreurNonFatale | WDException erreur_GEN)
		{
			erreur_GEN.catch_GEN();
		}
	}

	/**
	 * Sets the window's own properties, then initialises each control and registers it under the
	 * same name its setNom uses. The controls go in the order creerChamps built them, and
	 * terminerInitialisation closes the sequence.
	 */
	public void initialiserObjet()
	{
		super.setQuid(((long)2830217725698042032L));
		super.setChecksum(((String)"-387600385"));
		super.setNom(((String)"FEN_HOT_TransmissionEdit"));
		super.setType(((int)1));
		super.setBulle(((WDChaineU)new WDChaineU("")).getString());
		super.setMenuContextuelSysteme();
		super.setCurseurSouris(((int)0));
		super.setNote(((WDChaineU)new WDChaineU("")).getString(), ((WDChaineU)new WDChaineU("")).getString());
		super.setCouleur(((int)0));
		super.setCouleurFond(((int)16777215));
		super.setPositionInitiale(((int)0), ((int)0));
		super.setTailleInitiale(((int)360), ((int)592));
		super.setTitre(((WDChaineU)new WDChaineU("Transmission")).getString());
		super.setTailleMin(((int)-1), ((int)-1));
		super.setTailleMax(((int)20000), ((int)20000));
		super.setVisibleInitial(((boolean)true));
		super.setPositionFenetre(((int)3));
		super.setPersistant(((boolean)true));
		super.setGFI(((boolean)true));
		super.setAnimationFenetre(((int)0));
		super.setImageFond(((WDChaineU)new WDChaineU("")).getString(), ((int)1), ((int)0), ((int)1));
		super.setCouleurTexteAutomatique(((int)-201326592));
		super.setCouleurBarreSysteme(((int)-16777215));
		super.setCopieEcranAutorisee(((boolean)true));
		activerEcoute();
		// Each control is initialised before it is added, so the window only ever receives fully
		// configured controls.
		mWD_SAI_Transmission.initialiserObjet();
		super.ajouter(((WDChaineU)new WDChaineU("SAI_Transmission")).getString(), mWD_SAI_Transmission);
		mWD_INT_NoteImportante.initialiserObjet();
		super.ajouter(((WDChaineU)new WDChaineU("INT_NoteImportante")).getString(), mWD_INT_NoteImportante);
		mWD_BTN_Annuler.initialiserObjet();
		super.ajouter(((WDChaineU)new WDChaineU("BTN_Annuler")).getString(), mWD_BTN_Annuler);
		mWD_BTN_Ajouter.initialiserObjet();
		super.ajouter(((WDChaineU)new WDChaineU("BTN_Ajouter")).getString(), mWD_BTN_Ajouter);
		mWD_LIB_Filtre2.initialiserObjet();
		super.ajouter(((WDChaineU)new WDChaineU("LIB_Filtre2")).getString(), mWD_LIB_Filtre2);
		mWD_COMBO_Objet.initialiserObjet();
		super.ajouter(((WDChaineU)new WDChaineU("COMBO_Objet")).getString(), mWD_COMBO_Objet);
		super.terminerInitialisation();
	}


}
