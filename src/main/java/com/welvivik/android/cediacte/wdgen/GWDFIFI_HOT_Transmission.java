/*
 * Shows a filterable list of care transmissions inside an internal window. Two combos narrow the
 * records, a repeating zone lists them, and a floating button opens the edit window for a new
 * entry. declarerGlobale sets the shared -1 marker, retitles the main window and calls
 * fWD_afficheTransmission. That method copies the entity, group, user, combo and per-user unit
 * filters into the req_hottransmission parameters, runs the query and redraws the zone, and both
 * combos call it after a selection. For each row, affichageLigne derives the subject label, the
 * urgency marker and whether swipe stays on. fWD_editUneLigne and fWD_supprimeUneLigne act on a
 * row index, and the delete path checks author and age before removing anything.
 */
package com.welvivik.android.cediacte.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDate_Commun;
import fr.pcsoft.wdjava.api.WDAPIDessin_Commun;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIDivers_Commun;
import fr.pcsoft.wdjava.api.WDAPIFenetre_Commun;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIListe_Commun;
import fr.pcsoft.wdjava.api.WDAPIRtf;
import fr.pcsoft.wdjava.api.WDAPIVM_Commun;
import fr.pcsoft.wdjava.api.WDAPIZoneRepetee;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDuree;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.database.WDSourceDonnees;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.combo.WDCombo;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepeteeFichierEnMemoire;
import fr.pcsoft.wdjava.ui.style.shadow.WDShadowFactory;

/**
 * The inner classes are this window's controls and reach shared state through
 * GWDFIFI_HOT_Transmission.this, so each one only works attached to an instance of this window.
 */
public class GWDFIFI_HOT_Transmission extends WDFenetreInterne
{
	/**
	 * Control fields start null. creerChamps creates them and initialiserObjet configures them, so
	 * neither step may be skipped before the fields are read.
	 */
	public GWDLIB_SansNom3 mWD_LIB_SansNom3;
	public GWDCOMBO_Type mWD_COMBO_Type;
	public GWDCOMBO_Objet mWD_COMBO_Objet;
	public GWDZR_Transmission mWD_ZR_Transmission;
	public GWDLIB_RienAAfficher mWD_LIB_RienAAfficher;
	public GWDBTN_FLOTTANT mWD_BTN_FLOTTANT;
	
	/**
	 * Static caption band across the top. It has no listeners, so its empty activerEcoute
	 * registers nothing.
	 */
	class GWDLIB_SansNom3 extends WDLibelle
	{
		public void activerEcoute()
		{
		}
		/**
		 * Same pattern as every control here: super.initialiserObjet first, then the property
		 * setters, then activerEcoute, then terminerInitialisation last. Listeners are therefore
		 * registered before the control is marked ready.
		 */
		public void initialiserObjet()
		{
			super.initialiserObjet();
			// Attaches the label to the instance of this internal window that owns it.
			super.setFenetreInterne(GWDFIFI_HOT_Transmission.this.getWDFenetreInterneThis());
			super.setQuid(2829869849285350177L);
			super.setChecksum("-1635545061");
			super.setNom("LIB_SansNom3");
			super.setType(3);
			super.setBulle("");
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setLibelle("");
			super.setNote("", "");
			super.setCurseurSouris(0);
			super.setEtatInitial(0);
			super.setPositionInitiale(-16, 0);
			super.setTailleInitiale(729, 31);
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setCadrageVertical(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(2147483647, 2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(1);
			super.setAncrageInitial(8, 1000, 1000, 400, 1000, 0, false);
			super.setEllipse(0);
			super.setTauxParallaxe(0, 0, false);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(2236962, 15790320, creerPolice_GEN("Roboto", -8F, 2, 0, 1F, 0F), 3, 0, 2236962, 0);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(2, 14803425, 6381921, 15790320, 2d, 2d, 1, 1, null), 0, 0, 0, 0);
			super.setParamAnimationChamp(42, 1, 200);
			super.setMiseABlancSiZero(true);
			super.setOpacite(100);
			activerEcoute();
			super.terminerInitialisation();
		}
	}
	/**
	 * Type filter. Row 1 is a fixed "Type" placeholder, and the rows after it are the distinct
	 * types read from HOTObjet.
	 */
	class GWDCOMBO_Type extends WDCombo
	{
		public void activerEcoute()
		{
			// Only selection is listened to, and that is what makes selectionLigne run when the
			// user picks a row.
			super.activerEcouteurSelection();
		}
		/**
		 * Rebuilds the list on each run. It clears the list, adds the placeholder, then appends
		 * one row per distinct type of the current legal entity, in the order the query sorts
		 * them.
		 */
		public void init()
		{
			super.init();
			WDSourceDonnees WD_sourceDonnees = new WDSourceDonnees();
			try
			{
				// Clearing first keeps repeated init calls from stacking duplicate rows under the
				// placeholder.
				WDAPIListe_Commun.listeSupprimeTout(this);
				WDAPIListe_Commun.listeAjoute(this, "Type");
				{
					// The data source is a local object created in this call, and it carries the
					// name REQ_HOTType only here.
					WD_sourceDonnees.initSource("REQ_HOTType", "", false);
					WDEntier4 WD_declan = new WDEntier4(0);
					// The entity ID is appended as text to the SQL, followed by " ORDER BY Type".
					// With an ID of 12, the statement ends "EntiteJuridiqueID = 12 ORDER BY Type".
					WDChaine chaine = new WDChaineU("SELECT DISTINCT Type FROM HOTObjet WHERE EntiteJuridiqueID = ");
					// The getInstance result is discarded. The entity ID on the next line is read
					// as a static field of the project class.
					GWDPCedi_Acte.getInstance();
					WDAPIHF.hExecuteRequeteSQL(WD_sourceDonnees, WD_declan, ((WDObjet) chaine).opPlus(GWDPCedi_Acte.vWD_gnEntiteJuridiqueID).opPlus(" ORDER BY Type"));
					WDAPIHF.hLitPremier(WD_sourceDonnees);
					// Standard read loop. hLitPremier positions on the first result, and hEnDehors
					// turns true once hLitSuivant moves past the last one. An empty result leaves
					// only the placeholder in the list.
					while(!WDAPIHF.hEnDehors(WD_sourceDonnees).getBoolean())
					{
						WDAPIListe_Commun.listeAjoute(this, WD_sourceDonnees.get("Type").getString());
						WDAPIHF.hLitSuivant(WD_sourceDonnees);
					}
				}
				// Selects row 1, the placeholder. fWD_afficheTransmission then sees a value not
				// above 1 and sends a NULL type parameter, so no type filter applies at first.
				setValeur(1);
			}
			catch (WDErreurNonFatale e)
			{
				// Errors go to catch_GEN instead of propagating. A failure midway leaves the combo
				// holding whatever rows were added before it.
				e.catch_GEN();
			}
			catch (WDException e)
			{
				e.catch_GEN();
			}
		}
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetreInterne(GWDFIFI_HOT_Transmission.this.getWDFenetreInterneThis());
			super.setRectCompPrincipal(1, 2, 231, 23);
			super.setQuid(2829869849285743393L);
			super.setChecksum("-1635082822");
			super.setNom("COMBO_Type");
			super.setType(10002);
			super.setBulle("");
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("", "");
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(7, 2);
			super.setTailleInitiale(232, 27);
			super.setValeurInitiale("");
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setContenuInitial("");
			super.setTriee(false);
			super.setTailleMin(0, 0);
			super.setTailleMax(2147483647, 2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(2);
			super.setAncrageInitial(8, 300, 1000, 500, 1000, 0, false);
			super.setNumTab(1);
			super.setLettreAppel(65535);
			super.setRetourneValeurProgrammation(false);
			super.setPersistant(false);
			super.setTauxParallaxe(0, 0, false);
			super.setPresenceLibelle(false);
			super.setOpacite(100);
			super.setStyleLibelle(2236962, creerPolice_GEN("Roboto", -7F, 2, 0, 1F, 0F), -1, 0, 2236962);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 2d, 2d, 0, 1, null), 0, 0, 0, 0);
			super.setCadreInterne(WDCadreFactory.creerCadre_GEN("D:\\Developpement\\CediActe\\Android\\EHPAD_SSIAD\\Gabarits\\WM\\210 Material Design Green\\Material Design Green_Combo@dpi160.png?E5_3NP_32_6_42_6", new int[] { 1, 4, 1, 2, 2, 2, 1, 4, 1 }, new int[] { 6, 42, 6, 32 }, -1, 1, 5, null));
			super.setStyleElement(2236962, -1, creerPolice_GEN("Roboto", -8F, 2, 0, 1F, 0F), 48);
			super.setStyleSelection(2236962, 14869218, creerPolice_GEN("Roboto", -8F, 2, 0, 1F, 0F));
			super.setStyleBouton(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 2d, 2d, 0, 1, null), -1);
			super.setParamSaisieObligatoire(false);
			super.setParamErreurSaisieObligatoire("", true, false, false);
			super.setParamIndicationSaisieObligatoire(true, false, false);
			super.setStyleChampErreurSaisieObligatoire(null, null, 255, 255);
			super.setStyleLibelleErreurSaisieObligatoire(2236962, creerPolice_GEN("Roboto", -8F, 2, 0, 1F, 0F));
			super.setStylePictoErreurSaisieObligatoire(21, 141);
			super.setStyleChampIndicationSaisieObligatoire(null, null, 255, 255);
			super.setStyleLibelleIndicationSaisieObligatoire(2236962, creerPolice_GEN("Roboto", -8F, 2, 0, 1F, 0F));
			super.setStylePictoIndicationSaisieObligatoire(21, 141);
			super.setParamAnimationChamp(42, 1, 200);
			activerEcoute();
			super.terminerInitialisation();
		}
		/**
		 * Runs the framework's own selection handling first, then the filter update below.
		 */
		public void selectionLigne()
		{
			super.selectionLigne();
			try
			{
				// Triggers one of COMBO_Objet's processes through the framework before the list is
				// requeried.
				WDAPIVM_Commun.executeTraitement(GWDFIFI_HOT_Transmission.this.mWD_COMBO_Objet, 14);
				// Requeries with the new type so the zone matches the current filter.
				GWDFIFI_HOT_Transmission.this.fWD_afficheTransmission();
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
	/**
	 * Subject filter. Each row carries its objetid as stored value, and the leading "Élément"
	 * placeholder carries 0.
	 */
	class GWDCOMBO_Objet extends WDCombo
	{
		public void activerEcoute()
		{
			super.activerEcouteurSelection();
		}
		/**
		 * Sets the req_hotobjet parameters from the session globals and the type combo, runs that
		 * query and rebuilds the rows. Because it reads COMBO_Type's current value, the subjects
		 * listed depend on the type picked at that moment.
		 */
		public void init()
		{
			super.init();
			try
			{
				{
					// The three session IDs are copied into the query parameters by name, matched
					// without regard to case or accents.
					WDObjet WD_param = WDAPIHF.getFichierSansCasseNiAccent("req_hotobjet").getRubriqueSansCasseNiAccent("pentitejuridiqueid");
					GWDPCedi_Acte.getInstance();
					WD_param.setValeur(GWDPCedi_Acte.vWD_gnEntiteJuridiqueID);
				}

				{
					WDObjet WD_param1 = WDAPIHF.getFichierSansCasseNiAccent("req_hotobjet").getRubriqueSansCasseNiAccent("putilisateurid");
					GWDPCedi_Acte.getInstance();
					WD_param1.setValeur(GWDPCedi_Acte.vWD_gnUtlisateurID);
				}

				{
					WDObjet WD_param2 = WDAPIHF.getFichierSansCasseNiAccent("req_hotobjet").getRubriqueSansCasseNiAccent("pgroupeutilisateurid");
					GWDPCedi_Acte.getInstance();
					WD_param2.setValeur(GWDPCedi_Acte.vWD_gnGroupeUtilisateurID);
				}

				// COMBO_Type's value is its selected row number. Above 1 means a real type, and
				// that row's stored value goes into ptype. Row 3, for example, sends its type,
				// while row 1 sends NULL.
				if(GWDFIFI_HOT_Transmission.this.mWD_COMBO_Type.opSup(1))
				{
					WDAPIHF.getFichierSansCasseNiAccent("req_hotobjet").getRubriqueSansCasseNiAccent("ptype").setValeur(GWDFIFI_HOT_Transmission.this.mWD_COMBO_Type.getProp(EWDPropriete.PROP_VALEURMEMORISEE));
				}
				else
				{
					WDAPIHF.getFichierSansCasseNiAccent("req_hotobjet").getRubriqueSansCasseNiAccent("ptype").setValeur(WDObjet.NULL);
				}
				// Unit filters apply only when the user's parameter record exists and holds a
				// value above 0.
				if(WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("parametreutilisateur"), WDAPIHF.getRubriqueSansCasseNiAccent("utilisateurid"), GWDPCedi_Acte.getInstance().vWD_gnUtlisateurID).getBoolean())
				{
					// A positive care-unit ID from the user's parameters filters the subjects.
					// Zero or below counts as no filter and sends NULL.
					if(WDAPIHF.getFichierSansCasseNiAccent("parametreutilisateur").getRubriqueSansCasseNiAccent("filtreunitesoins").opSup(0))
					{
						WDAPIHF.getFichierSansCasseNiAccent("req_hotobjet").getRubriqueSansCasseNiAccent("punitesoinsid").setValeur(WDAPIHF.getFichierSansCasseNiAccent("parametreutilisateur").getRubriqueSansCasseNiAccent("filtreunitesoins"));
					}
					else
					{
						WDAPIHF.getFichierSansCasseNiAccent("req_hotobjet").getRubriqueSansCasseNiAccent("punitesoinsid").setValeur(WDObjet.NULL);
					}
					// Same rule for the functional unit: a positive ID filters, and anything else
					// sends NULL.
					if(WDAPIHF.getFichierSansCasseNiAccent("parametreutilisateur").getRubriqueSansCasseNiAccent("filtreunitefonctionnelle").opSup(0))
					{
						WDAPIHF.getFichierSansCasseNiAccent("req_hotobjet").getRubriqueSansCasseNiAccent("punitefonctionnelleid").setValeur(WDAPIHF.getFichierSansCasseNiAccent("parametreutilisateur").getRubriqueSansCasseNiAccent("filtreunitefonctionnelle"));
					}
					else
					{
						WDAPIHF.getFichierSansCasseNiAccent("req_hotobjet").getRubriqueSansCasseNiAccent("punitefonctionnelleid").setValeur(WDObjet.NULL);
					}
				}
				// Cleared before refilling so each run starts from the placeholder alone.
				WDAPIListe_Commun.listeSupprimeTout(this);
				// The placeholder's gLien part is "0", so picking it gives a stored value of 0.
				// fWD_afficheTransmission treats that as no subject filter.
				WDAPIListe_Commun.listeAjoute(this, ((WDObjet) new WDChaineU("\u00C9l\u00E9ment")).opPlus(WDAPIDessin_Commun.gLien("0")).getString());
				{
					// Runs req_hotobjet with the parameters set above. The loop then reads libelle
					// and objetid from the current record of that query.
					WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("req_hotobjet"));
					WDAPIHF.hLitPremier(WDAPIHF.getRequeteSansCasseNiAccent("req_hotobjet"));
					while(!WDAPIHF.hEnDehors(WDAPIHF.getRequeteSansCasseNiAccent("req_hotobjet")).getBoolean())
					{
						// Each row shows libelle with objetid attached through gLien.
						// PROP_VALEURMEMORISEE later yields that ID rather than the label.
						WDAPIListe_Commun.listeAjoute(this, WDAPIHF.getFichierSansCasseNiAccent("req_hotobjet").getRubriqueSansCasseNiAccent("libelle").opPlus(WDAPIDessin_Commun.gLien(WDAPIHF.getFichierSansCasseNiAccent("req_hotobjet").getRubriqueSansCasseNiAccent("objetid").getString())).getString());
						WDAPIHF.hLitSuivant(WDAPIHF.getRequeteSansCasseNiAccent("req_hotobjet"));
					}
				}
				setValeur(0);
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
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetreInterne(GWDFIFI_HOT_Transmission.this.getWDFenetreInterneThis());
			super.setRectCompPrincipal(0, 2, 442, 23);
			super.setQuid(2829870330323503796L);
			super.setChecksum("-1633659221");
			super.setNom("COMBO_Objet");
			super.setType(10002);
			super.setBulle("");
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("", "");
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(245, 2);
			super.setTailleInitiale(442, 27);
			super.setValeurInitiale("");
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setContenuInitial("");
			super.setTriee(false);
			super.setTailleMin(0, 0);
			super.setTailleMax(2147483647, 2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(3);
			super.setAncrageInitial(12, 700, 1000, 300, 1000, 0, false);
			super.setNumTab(2);
			super.setLettreAppel(65535);
			super.setRetourneValeurProgrammation(false);
			super.setPersistant(false);
			super.setTauxParallaxe(0, 0, false);
			super.setPresenceLibelle(false);
			super.setOpacite(100);
			super.setStyleLibelle(2236962, creerPolice_GEN("Roboto", -7F, 2, 0, 1F, 0F), -1, 0, 2236962);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 2d, 2d, 0, 1, null), 0, 0, 0, 0);
			super.setCadreInterne(WDCadreFactory.creerCadre_GEN("D:\\Developpement\\CediActe\\Android\\EHPAD_SSIAD\\Gabarits\\WM\\210 Material Design Green\\Material Design Green_Combo@dpi160.png?E5_3NP_32_6_42_6", new int[] { 1, 4, 1, 2, 2, 2, 1, 4, 1 }, new int[] { 6, 42, 6, 32 }, -1, 1, 5, null));
			super.setStyleElement(2236962, -1, creerPolice_GEN("Roboto", -8F, 2, 0, 1F, 0F), 48);
			super.setStyleSelection(2236962, 14869218, creerPolice_GEN("Roboto", -8F, 2, 0, 1F, 0F));
			super.setStyleBouton(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 2d, 2d, 0, 1, null), -1);
			super.setParamSaisieObligatoire(false);
			super.setParamErreurSaisieObligatoire("", true, false, false);
			super.setParamIndicationSaisieObligatoire(true, false, false);
			super.setStyleChampErreurSaisieObligatoire(null, null, 255, 255);
			super.setStyleLibelleErreurSaisieObligatoire(2236962, creerPolice_GEN("Roboto", -8F, 2, 0, 1F, 0F));
			super.setStylePictoErreurSaisieObligatoire(21, 141);
			super.setStyleChampIndicationSaisieObligatoire(null, null, 255, 255);
			super.setStyleLibelleIndicationSaisieObligatoire(2236962, creerPolice_GEN("Roboto", -8F, 2, 0, 1F, 0F));
			super.setStylePictoIndicationSaisieObligatoire(21, 141);
			super.setParamAnimationChamp(42, 1, 200);
			activerEcoute();
			super.terminerInitialisation();
		}
		/**
		 * Any subject pick requeries the transmission list. Unlike COMBO_Type, no other process is
		 * triggered first.
		 */
		public void selectionLigne()
		{
			super.selectionLigne();
			try
			{
				GWDFIFI_HOT_Transmission.this.fWD_afficheTransmission();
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
	/**
	 * Repeating zone over req_hottransmission. Each row holds the record's ID and text as
	 * attributes, plus labels for date, author, subject and an urgency bar.
	 */
	class GWDZR_Transmission extends WDZoneRepeteeFichierEnMemoire
	{
		/**
		 * Attributes and row controls are created together with the zone, but they are configured
		 * only in initialiserSousObjets.
		 */
		public GWDATT_ID mWD_ATT_ID = new GWDATT_ID();
		public GWDATT_ImportanceVisible mWD_ATT_ImportanceVisible = new GWDATT_ImportanceVisible();
		public GWDATT_Info mWD_ATT_Info = new GWDATT_Info();
		public GWDATT_Objet mWD_ATT_Objet = new GWDATT_Objet();
		public GWDLIB_Date mWD_LIB_Date = new GWDLIB_Date();
		public GWDLIB_Signature mWD_LIB_Signature = new GWDLIB_Signature();
		public GWDLIB_Information mWD_LIB_Information = new GWDLIB_Information();
		public GWDLIB_NoteImportante mWD_LIB_NoteImportante = new GWDLIB_NoteImportante();
		public GWDLIB_Objet mWD_LIB_Objet = new GWDLIB_Objet();
		public GWDIMG_SansNom1 mWD_IMG_SansNom1 = new GWDIMG_SansNom1();
		
		/**
		 * Holds each row's transmissionid without showing it. The image click and both row
		 * procedures read it to find the record.
		 */
		class GWDATT_ID extends WDAttributZR
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_ID");
				// Bound only to the file field, with no control attached.
				super.setLiaisonFichier("req_hottransmission", "transmissionid");
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				// Calls the zone's activerEcoute, which registers the row display listener, rather
				// than a listener of the attribute's own.
				GWDZR_Transmission.this.activerEcoute();
				super.terminerInitialisation();
			}
		}
		/**
		 * Drives LIB_NoteImportante's visibility per row. affichageLigne sets the value from the
		 * urgency degree.
		 */
		class GWDATT_ImportanceVisible extends WDAttributZR
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_ImportanceVisible");
				super.setChampAssocie(mWD_LIB_NoteImportante);
				super.setProprieteAssocie(EWDPropriete.PROP_VISIBLE);
				GWDZR_Transmission.this.activerEcoute();
				super.terminerInitialisation();
			}
		}
		/**
		 * Binds the information field both to the row and to LIB_Information's value.
		 */
		class GWDATT_Info extends WDAttributZR
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_Info");
				super.setLiaisonFichier("req_hottransmission", "information");
				super.setChampAssocie(mWD_LIB_Information);
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR_Transmission.this.activerEcoute();
				super.terminerInitialisation();
			}
		}
		/**
		 * Has no file binding. affichageLigne fills it and it feeds LIB_Objet's value.
		 */
		class GWDATT_Objet extends WDAttributZR
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_Objet");
				super.setChampAssocie(mWD_LIB_Objet);
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR_Transmission.this.activerEcoute();
				super.terminerInitialisation();
			}
		}
		/**
		 * Record date, held in the stored format of year, month, day, hour, minute and second. It
		 * is displayed through the mask as weekday, date and time.
		 */
		class GWDLIB_Date extends WDLibelle
		{
			public void activerEcoute()
			{
			}
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetreInterne(GWDFIFI_HOT_Transmission.this.getWDFenetreInterneThis());
				super.setQuid(2830136305650673238L);
				super.setChecksum("-746236505");
				super.setNom("LIB_Date");
				super.setType(3);
				super.setBulle("");
				super.setTypeSaisie(2);
				super.setFormatMemorise("AAAAMMJJHHmmSS");
				super.setMasqueSaisie(new WDChaineU("JJJ JJ MMM AAAA \u00E0 HH:mm"));
				super.setLibelle("20131029110911880");
				super.setNote("", "");
				super.setCurseurSouris(0);
				super.setEtatInitial(0);
				super.setPositionInitiale(567, 20);
				super.setTailleInitiale(124, 14);
				super.setPlan(0);
				super.setCadrageHorizontal(2);
				super.setCadrageVertical(0);
				super.setLiaisonFichier("req_hottransmission", "date");
				super.setTailleMin(0, 0);
				super.setTailleMax(2147483647, 2147483647);
				super.setVisibleInitial(true);
				super.setAltitude(1);
				super.setAncrageInitial(4, 1000, 1000, 1000, 1000, 0, false);
				super.setEllipse(0);
				super.setTauxParallaxe(0, 0, false);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(8421504, -1, creerPolice_GEN("Roboto", -5F, 2, 0, 1F, 0F), 3, 0, 2236962, 0);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 2d, 2d, 0, 1, null), 0, 0, 0, 0);
				super.setParamAnimationChamp(42, 1, 200);
				super.setMiseABlancSiZero(true);
				super.setOpacite(100);
				activerEcoute();
				super.terminerInitialisation();
			}
		}
		/**
		 * Author signature bound to the signature field. affichageLigne and fWD_supprimeUneLigne
		 * compare this same field with the current user's signature.
		 */
		class GWDLIB_Signature extends WDLibelle
		{
			public void activerEcoute()
			{
			}
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetreInterne(GWDFIFI_HOT_Transmission.this.getWDFenetreInterneThis());
				super.setQuid(2830136305650738774L);
				super.setChecksum("-746170969");
				super.setNom("LIB_Signature");
				super.setType(3);
				super.setBulle("");
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU("0"));
				super.setLibelle("TOTO");
				super.setNote("", "");
				super.setCurseurSouris(0);
				super.setEtatInitial(0);
				super.setPositionInitiale(492, 5);
				super.setTailleInitiale(199, 17);
				super.setPlan(0);
				super.setCadrageHorizontal(2);
				super.setCadrageVertical(0);
				super.setLiaisonFichier("req_hottransmission", "signature");
				super.setTailleMin(0, 0);
				super.setTailleMax(2147483647, 2147483647);
				super.setVisibleInitial(true);
				super.setAltitude(2);
				super.setAncrageInitial(4, 1000, 1000, 1000, 1000, 0, false);
				super.setEllipse(0);
				super.setTauxParallaxe(0, 0, false);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(8421504, -1, creerPolice_GEN("Roboto", -7F, 2, 1, 1F, 0F), 3, 0, 2236962, 0);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 2d, 2d, 0, 1, null), 0, 0, 0, 0);
				super.setParamAnimationChamp(42, 1, 200);
				super.setMiseABlancSiZero(true);
				super.setOpacite(100);
				activerEcoute();
				super.terminerInitialisation();
			}
		}
		/**
		 * Transmission text bound to the information field, the same field ATT_Info carries.
		 */
		class GWDLIB_Information extends WDLibelle
		{
			public void activerEcoute()
			{
			}
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetreInterne(GWDFIFI_HOT_Transmission.this.getWDFenetreInterneThis());
				super.setQuid(2830136305650804310L);
				super.setChecksum("-746105433");
				super.setNom("LIB_Information");
				super.setType(3);
				super.setBulle("");
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU("0"));
				super.setLibelle("Info");
				super.setNote("", "");
				super.setCurseurSouris(0);
				super.setEtatInitial(0);
				super.setPositionInitiale(20, 30);
				super.setTailleInitiale(668, 22);
				super.setPlan(0);
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(0);
				super.setLiaisonFichier("req_hottransmission", "information");
				super.setTailleMin(0, 0);
				super.setTailleMax(2147483647, 2147483647);
				super.setVisibleInitial(true);
				super.setAltitude(3);
				super.setAncrageInitial(8, 1000, 1000, 1000, 1000, 0, false);
				super.setEllipse(32768);
				super.setTauxParallaxe(0, 0, false);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(2236962, -1, creerPolice_GEN("Roboto", -8F, 2, 2, 1F, 0F), 3, 0, 2236962, 0);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 2d, 2d, 0, 1, null), 0, 0, 0, 0);
				super.setParamAnimationChamp(42, 1, 200);
				super.setMiseABlancSiZero(true);
				super.setOpacite(100);
				activerEcoute();
				super.terminerInitialisation();
			}
		}
		/**
		 * Narrow 2×45 bar on the row's left edge. It has no file link, so it shows only when
		 * ATT_ImportanceVisible sets it visible.
		 */
		class GWDLIB_NoteImportante extends WDLibelle
		{
			public void activerEcoute()
			{
			}
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetreInterne(GWDFIFI_HOT_Transmission.this.getWDFenetreInterneThis());
				super.setQuid(2830136305650935382L);
				super.setChecksum("-745974361");
				super.setNom("LIB_NoteImportante");
				super.setType(3);
				super.setBulle("");
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU("0"));
				super.setLibelle("");
				super.setNote("", "");
				super.setCurseurSouris(0);
				super.setEtatInitial(0);
				super.setPositionInitiale(10, 8);
				super.setTailleInitiale(2, 45);
				super.setPlan(0);
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(0);
				super.setTailleMin(0, 0);
				super.setTailleMax(2147483647, 2147483647);
				super.setVisibleInitial(true);
				super.setAltitude(4);
				super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0, false);
				super.setEllipse(0);
				super.setTauxParallaxe(0, 0, false);
				super.setPresenceLibelle(false);
				super.setStyleLibelle(2236962, 255, creerPolice_GEN("Roboto", -8F, 2, 0, 1F, 0F), -1, 0, 2236962, 0);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, 255, 2d, 2d, 0, 1, null), 0, 0, 0, 0);
				super.setParamAnimationChamp(42, 1, 200);
				super.setMiseABlancSiZero(true);
				super.setOpacite(100);
				activerEcoute();
				super.terminerInitialisation();
			}
		}
		/**
		 * Subject label. Its text comes from ATT_Objet, not from a file field.
		 */
		class GWDLIB_Objet extends WDLibelle
		{
			public void activerEcoute()
			{
			}
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetreInterne(GWDFIFI_HOT_Transmission.this.getWDFenetreInterneThis());
				super.setQuid(2830142464673417440L);
				super.setChecksum("-706593333");
				super.setNom("LIB_Objet");
				super.setType(3);
				super.setBulle("");
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU("0"));
				super.setLibelle("Libelle");
				super.setNote("", "");
				super.setCurseurSouris(0);
				super.setEtatInitial(0);
				super.setPositionInitiale(20, 6);
				super.setTailleInitiale(464, 22);
				super.setPlan(0);
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(0);
				super.setTailleMin(0, 0);
				super.setTailleMax(2147483647, 2147483647);
				super.setVisibleInitial(true);
				super.setAltitude(5);
				super.setAncrageInitial(8, 1000, 1000, 1000, 1000, 0, false);
				super.setEllipse(32768);
				super.setTauxParallaxe(0, 0, false);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(2236962, -1, creerPolice_GEN("Roboto", -8F, 2, 0, 1F, 0F), 3, 0, 2236962, 0);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 2d, 2d, 0, 1, null), 0, 0, 0, 0);
				super.setParamAnimationChamp(42, 1, 200);
				super.setMiseABlancSiZero(true);
				super.setOpacite(100);
				activerEcoute();
				super.terminerInitialisation();
			}
		}
		/**
		 * Clickable image spanning most of the row. A tap shows the full text of that row's
		 * transmission in a dialog.
		 */
		class GWDIMG_SansNom1 extends WDChampImage
		{
			public void activerEcoute()
			{
				super.activerEcouteurClic();
			}
			public void clicSurBoutonGauche()
			{
				super.clicSurBoutonGauche();
				try
				{
					// Acts only while gn_TransmissionIDToUpdate still holds the -1 set in
					// declarerGlobale. Any other value makes the tap do nothing.
					if(GWDFIFI_HOT_Transmission.this.vWD_gn_TransmissionIDToUpdate.opEgal(-1, 0))
					{
						// ATT_ID resolves to the tapped row's ID. The lookup loads the full
						// hottransmission record that the next two steps read.
						WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("hottransmission"), WDAPIHF.getRubriqueSansCasseNiAccent("transmissionid"), GWDZR_Transmission.this.mWD_ATT_ID);
						// The dialog title is the subject's libelle when objetid is found in
						// hotobjet. Otherwise it is "INFO. GENERALE", the same fallback the list
						// uses for rows without a subject.
						WDAPIFenetre_Commun.titreSuivant(WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("hotobjet"), WDAPIHF.getRubriqueSansCasseNiAccent("objetid"), WDAPIHF.getFichierSansCasseNiAccent("hottransmission").getRubriqueSansCasseNiAccent("objetid")).getBoolean() ? WDAPIHF.getFichierSansCasseNiAccent("hotobjet").getRubriqueSansCasseNiAccent("libelle").getString() : "INFO. GENERALE");
						// The information field holds HTML, and htmlVersTexte turns it into plain
						// text for the info box.
						WDAPIDialogue.info(WDAPIRtf.htmlVersTexte(WDAPIHF.getFichierSansCasseNiAccent("hottransmission").getRubriqueSansCasseNiAccent("information").getString()).getString());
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
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetreInterne(GWDFIFI_HOT_Transmission.this.getWDFenetreInterneThis());
				super.setQuid(3367605761759610690L);
				super.setChecksum("1140439323");
				super.setNom("IMG_SansNom1");
				super.setType(30001);
				super.setBulle("");
				super.setLibelle("");
				super.setMenuContextuelSysteme();
				super.setNote("", "");
				super.setCurseurSouris(0);
				super.setNavigable(false);
				super.setEtatInitial(0);
				super.setPositionInitiale(30, 8);
				super.setTailleInitiale(631, 45);
				super.setValeurInitiale("");
				super.setPlan(0);
				super.setTailleMin(0, 0);
				super.setTailleMax(2147483647, 2147483647);
				super.setVisibleInitial(true);
				super.setAltitude(6);
				super.setAncrageInitial(4, 1000, 1000, 1000, 1000, 0, false);
				super.setTransparence(1);
				super.setParamImage(6, 0, true, 100);
				super.setSymetrie(0);
				super.setZoneClicage(true);
				super.setPCodeMultitouch(false);
				super.setChargementEnTacheDeFond(false);
				super.setOrientationExif(false);
				super.setParamAnimation(1, 1, false, 300, true, false);
				super.setAnimationInitiale(false);
				super.setTauxParallaxe(0, 0, false);
				super.setPresenceLibelle(false);
				super.setOpacite(100);
				super.setStyleLibelle(2236962, creerPolice_GEN("Roboto", -8F, 2, 0, 1F, 0F), -1, 0, 2236962);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2d, 2d, 0, 1, null), 0, 0, 0, 0);
				super.setParamAnimationChamp(42, 1, 200);
				activerEcoute();
				super.terminerInitialisation();
			}
		}
		
		/**
		 * The zone listens for row display, which makes affichageLigne run for each row drawn.
		 */
		public void activerEcoute()
		{
			super.activerEcouteurAffichageLigne();
		}
		/**
		 * Runs as each row is drawn, reading the req_hottransmission record positioned for that
		 * row. It sets the urgency marker, subject label and swipe state.
		 */
		public void affichageLigne()
		{
			super.affichageLigne();
			// Duration local to this call, refilled for each row from datecreation.
			WDDuree WD_DureeHeureCreation = new WDDuree();
			try
			{
				// The urgency marker shows only when degreurgence is strictly between 9 and 20. A
				// value of 15 shows it, while 9 and 20 hide it. The single & evaluates both
				// comparisons.
				mWD_ATT_ImportanceVisible.setValeur(WDAPIHF.getFichierSansCasseNiAccent("req_hottransmission").getRubriqueSansCasseNiAccent("degreurgence").opSup(9) & WDAPIHF.getFichierSansCasseNiAccent("req_hottransmission").getRubriqueSansCasseNiAccent("degreurgence").opInf(20));
				// An empty libelle means the transmission has no subject, so the generic label is
				// used instead.
				if(WDAPIHF.getFichierSansCasseNiAccent("req_hottransmission").getRubriqueSansCasseNiAccent("libelle").opEgal("", 0))
				{
					mWD_ATT_Objet.setValeur("INFO. GENERALE");
				}
				else
				{
					// Otherwise the subject's own label from the query becomes the row's subject
					// text.
					mWD_ATT_Objet.setValeur(WDAPIHF.getFichierSansCasseNiAccent("req_hottransmission").getRubriqueSansCasseNiAccent("libelle"));
				}
				// The duration runs from datecreation to now, and only its whole-day count is
				// used. For example, a record created 20 hours ago gives 0 days and keeps its
				// swipe, while one created 30 hours ago gives 1 day and loses it.
				WD_DureeHeureCreation.setValeur(WDAPIDate_Commun.chaineVersDuree(WDAPIDate_Commun.dateHeureDifference(WDAPIHF.getFichierSansCasseNiAccent("req_hottransmission").getRubriqueSansCasseNiAccent("datecreation"), WDAPIDate_Commun.dateHeureSys()).getString(), new WDEntier4(1)));
				// The swipe is turned off for this row when the trimmed signature differs from the
				// current user's, or when the record is one whole day old or more. The single
				// `|` evaluates both operands, so the duration is always read.
				if(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("req_hottransmission").getRubriqueSansCasseNiAccent("signature")).opDiff(GWDPCedi_Acte.getInstance().vWD_gsSignature) | WD_DureeHeureCreation.getProp(EWDPropriete.PROP_JOUR).opSup(0))
				{
					// Disable swipe on the row being displayed
					get(this).setProp(EWDPropriete.PROP_BALAYAGEACTIF, false);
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
		 * Configures the zone, then its sub-objects, then calls terminerInitialisation. Attributes
		 * and row controls therefore already exist when the zone is marked ready.
		 */
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetreInterne(GWDFIFI_HOT_Transmission.this.getWDFenetreInterneThis());
			super.setRectCompPrincipal(0, 0, 698, 58);
			super.setQuid(2830136305650345558L);
			super.setChecksum("-746551873");
			super.setNom("ZR_Transmission");
			super.setType(30);
			super.setBulle("");
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("", "");
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(0, 30);
			super.setTailleInitiale(698, 649);
			super.setValeurInitiale("");
			super.setPlan(0);
			
			// Filled from req_hottransmission with transmissionid as the key. The query itself is
			// run by fWD_afficheTransmission, not here.
			super.setSourceRemplissage("req_hottransmission", "", "transmissionid", true, "", false);
			super.setTailleMin(0, 0);
			super.setTailleMax(2147483647, 2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(4);
			super.setAncrageInitial(10, 1000, 1000, 1000, 1000, 0, false);
			super.setNumTab(3);
			super.setModeAscenseur(1, 1);
			super.setModeSelection(99);
			super.setSaisieEnCascade(false);
			super.setLettreAppel(65535);
			super.setEnregistrementSortieLigne(false);
			super.setPersistant(false);
			super.setParamAffichage(0, 0, 1, 698, 58);
			super.setBtnEnrouleDeroule(true);
			super.setScrollRapide(false, null);
			super.setDeplacementParDnd(0);
			// Swipe is enabled for the whole zone using FI_HOT_TransmissionSwipe. affichageLigne
			// can then turn it off row by row.
			super.setSwipe(3, "FI_HOT_TransmissionSwipe", false, false, "FI_HOT_TransmissionSwipe", false, false);
			super.setRecyclageChamp(true);
			super.setTauxParallaxe(0, 0, false);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(2171169, creerPolice_GEN("Roboto", -8F, 2, 0, 1F, 0F), -1, 0, 8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 13815757, 5394253, -251658240, 2d, 2d, 0, 1, null), 0, 0, 0, 0);
			super.setStyleSeparateurVerticaux(false, -1);
			super.setStyleSeparateurHorizontaux(3, 14737632);
			super.setDessinerLigneVide(false);
			super.setCouleurCellule(-1, -1, 0, -1, -1);
			super.setImagePlusMoins("D:\\Developpement\\CediActe\\Android\\EHPAD_SSIAD\\Gabarits\\WM\\210 Material Design Green\\Material Design Green_Break_Pict@dpi160.png?E2_4O");
			super.setParamAnimationChamp(42, 1, 200);
			activerEcoute();
			initialiserSousObjets();
			super.terminerInitialisation();
		}
		/**
		 * Each sub-object is initialised before it is added. Attributes go in first, then the row
		 * controls by name, then creerAttributAuto.
		 */
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
			mWD_ATT_ID.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_ID);
			mWD_ATT_ImportanceVisible.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_ImportanceVisible);
			mWD_ATT_Info.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_Info);
			mWD_ATT_Objet.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_Objet);
			mWD_LIB_Date.initialiserObjet();
			super.ajouterChamp("LIB_Date", mWD_LIB_Date);
			mWD_LIB_Signature.initialiserObjet();
			super.ajouterChamp("LIB_Signature", mWD_LIB_Signature);
			mWD_LIB_Information.initialiserObjet();
			super.ajouterChamp("LIB_Information", mWD_LIB_Information);
			mWD_LIB_NoteImportante.initialiserObjet();
			super.ajouterChamp("LIB_NoteImportante", mWD_LIB_NoteImportante);
			mWD_LIB_Objet.initialiserObjet();
			super.ajouterChamp("LIB_Objet", mWD_LIB_Objet);
			mWD_IMG_SansNom1.initialiserObjet();
			super.ajouterChamp("IMG_SansNom1", mWD_IMG_SansNom1);
			creerAttributAuto();
		}
	}
	/**
	 * Empty-state message, hidden at start. fWD_afficheTransmission shows it exactly when the
	 * query returns no record.
	 */
	class GWDLIB_RienAAfficher extends WDLibelle
	{
		public void activerEcoute()
		{
		}
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetreInterne(GWDFIFI_HOT_Transmission.this.getWDFenetreInterneThis());
			super.setQuid(2830271569750733762L);
			super.setChecksum("1948802585");
			super.setNom("LIB_RienAAfficher");
			super.setType(3);
			super.setBulle("");
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setLibelle("Aucune information \u00E0 afficher.\r\nBonne journ\u00E9e.");
			super.setNote("", "");
			super.setCurseurSouris(0);
			super.setEtatInitial(0);
			super.setPositionInitiale(218, 282);
			super.setTailleInitiale(260, 134);
			super.setPlan(0);
			super.setCadrageHorizontal(1);
			super.setCadrageVertical(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(2147483647, 2147483647);
			super.setVisibleInitial(false);
			super.setAltitude(5);
			super.setAncrageInitial(5, 1000, 1000, 500, 500, 0, false);
			super.setEllipse(0);
			super.setTauxParallaxe(0, 0, false);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(2236962, 16777215, creerPolice_GEN("Roboto", -8F, 2, 0, 1F, 0F), 3, 0, 2236962, 0);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(27, 14803425, 6381921, 16777215, 2d, 2d, 1, 1, null), 0, 0, 0, 0);
			super.setParamAnimationChamp(42, 1, 200);
			super.setMiseABlancSiZero(true);
			super.setOpacite(100);
			activerEcoute();
			super.terminerInitialisation();
		}
	}
	/**
	 * Floating "+" button that opens the edit window for a new transmission.
	 */
	class GWDBTN_FLOTTANT extends WDBouton
	{
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			try
			{
				// Passes -1 as the first argument where fWD_editUneLigne passes a row's
				// transmissionid. The second argument is the ID currently stored in COMBO_Objet,
				// or 0 for the placeholder.
				WDAPIFenetre_Commun.ouvreFille(GWDPCedi_Acte.getInstance().mWD_FEN_HOT_TransmissionEdit, new WDObjet[] { new WDEntier4(-1), GWDFIFI_HOT_Transmission.this.mWD_COMBO_Objet.getProp(EWDPropriete.PROP_VALEURMEMORISEE) });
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
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetreInterne(GWDFIFI_HOT_Transmission.this.getWDFenetreInterneThis());
			super.setQuid(2830219586606696276L);
			super.setChecksum("793936940");
			super.setNom("BTN_FLOTTANT");
			super.setType(4);
			super.setBulle("");
			super.setLibelle("+");
			super.setMenuContextuelSysteme();
			super.setNote("", "");
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(624, 608);
			super.setTailleInitiale(54, 54);
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(134217727, 134217727);
			super.setVisibleInitial(true);
			super.setAltitude(6);
			super.setAncrageInitial(5, 1000, 1000, 1000, 1000, 0, false);
			super.setNumTab(4);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(1000, 0, false);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(5);
			super.setPresenceLibelle(false);
			super.setImage("D:\\Developpement\\CediActe\\Android\\EHPAD_SSIAD\\edit.png", 0, 2, 1, null, null, null);
			super.setOpacite(100);
			super.setStyleLibelleRepos(16777215, creerPolice_GEN("Trebuchet MS", -8F, 2, 0, 1F, 0F), 0, 8421504);
			super.setStyleLibelleSurvol(16777215, creerPolice_GEN("Trebuchet MS", -8F, 2, 0, 1F, 0F), 0, 8421504);
			super.setStyleLibelleEnfonce(16777215, creerPolice_GEN("Trebuchet MS", -8F, 2, 0, 1F, 0F), 0, 8421504);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(31, 5287756, 12032, 5287756, 2d, 2d, 1, 1, WDShadowFactory.creerOmbre_GEN(0, 4, 0, 45, 4)));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(31, 5287756, 12032, 5287756, 2d, 2d, 1, 1, WDShadowFactory.creerOmbre_GEN(0, 4, 0, 45, 4)));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(31, 6994790, 15104, 6994790, 2d, 2d, 1, 1, WDShadowFactory.creerOmbre_GEN(0, 4, 0, 45, 4)));
			super.setCadreGrise(WDCadreFactory.creerCadre_GEN(31, 5287756, 12032, 5287756, 2d, 2d, 1, 1, null));
			super.setImageFond9Images(new int[] { 1, 4, 1, 2, 2, 2, 1, 4, 1 }, 10, 10, 8, 8);
			super.setImageFond("", 1, 0, 1, 1);
			super.setParamAnimationChamp(41, 32, 300);
			super.setParamAnimationChamp(42, 1, 200);
			activerEcoute();
			super.terminerInitialisation();
		}
	}
	
	/**
	 * Window-level global. It holds WDVarNonAllouee.ref until declarerGlobale replaces it with an
	 * integer set to -1, and the image click acts only while it equals -1.
	 */
	public WDObjet vWD_gn_TransmissionIDToUpdate = WDVarNonAllouee.ref;
	
	public void activerEcoute()
	{
	}
	/**
	 * Creates every control instance. This must happen before initialiserObjet, which dereferences
	 * each field.
	 */
	protected void creerChamps()
	{
		mWD_LIB_SansNom3 = new GWDLIB_SansNom3();
		mWD_COMBO_Type = new GWDCOMBO_Type();
		mWD_COMBO_Objet = new GWDCOMBO_Objet();
		mWD_ZR_Transmission = new GWDZR_Transmission();
		mWD_LIB_RienAAfficher = new GWDLIB_RienAAfficher();
		mWD_BTN_FLOTTANT = new GWDBTN_FLOTTANT();
	}
	/**
	 * Runs the window's global declaration: it registers gn_TransmissionIDToUpdate, sets the main
	 * window's caption, then loads the list once.
	 */
	public void declarerGlobale(WDObjet[] param)
	{
		super.declarerGlobale(param, 0, 0);
		try
		{
			{
				vWD_gn_TransmissionIDToUpdate = new WDEntier4();
				
				vWD_gn_TransmissionIDToUpdate.setValeur(-1);
				// Registering the variable by name makes it reachable through the framework as
				// gn_TransmissionIDToUpdate, and not only through the Java field.
				super.ajouterVariableGlobale("gn_TransmissionIDToUpdate", vWD_gn_TransmissionIDToUpdate);
			}
			
			// The caption goes on FEN_Principale_ENTRETIEN, the hosting main window, not on this
			// internal window.
			GWDPCedi_Acte.getInstance().mWD_FEN_Principale_ENTRETIEN.setProp(EWDPropriete.PROP_LIBELLE, "Cahier des transmissions");
			// The first query runs here, after the global exists. The image click therefore sees
			// -1 from the first drawn row.
			fWD_afficheTransmission();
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
	 * Central refresh used by declarerGlobale and both combos. initExecProcLocale and
	 * finExecProcLocale bracket it, with the latter in finally so it runs even after an error.
	 */
	public void fWD_afficheTransmission()
	{
		initExecProcLocale("AfficheTransmission");
		try
		{
			{
				// The three session IDs are copied on every call, so a change of user or entity
				// takes effect at the next refresh.
				WDObjet WD_param = WDAPIHF.getFichierSansCasseNiAccent("req_hottransmission").getRubriqueSansCasseNiAccent("pentitejuridiqueid");
				GWDPCedi_Acte.getInstance();
				WD_param.setValeur(GWDPCedi_Acte.vWD_gnEntiteJuridiqueID);
			}

			{
				WDObjet WD_param = WDAPIHF.getFichierSansCasseNiAccent("req_hottransmission").getRubriqueSansCasseNiAccent("pgroupeutilisateurid");
				GWDPCedi_Acte.getInstance();
				WD_param.setValeur(GWDPCedi_Acte.vWD_gnGroupeUtilisateurID);
			}

			{
				WDObjet WD_param = WDAPIHF.getFichierSansCasseNiAccent("req_hottransmission").getRubriqueSansCasseNiAccent("putilisateurid");
				GWDPCedi_Acte.getInstance();
				WD_param.setValeur(GWDPCedi_Acte.vWD_gnUtlisateurID);
			}

			// Reads COMBO_Type's displayed text, while the subject filter below reads
			// PROP_VALEURMEMORISEE. A selected row of 1 or below gives NULL.
			if(mWD_COMBO_Type.opSup(1))
			{
				WDAPIHF.getFichierSansCasseNiAccent("req_hottransmission").getRubriqueSansCasseNiAccent("ptype").setValeur(mWD_COMBO_Type.getProp(EWDPropriete.PROP_VALEURAFFICHEE));
			}
			else
			{
				WDAPIHF.getFichierSansCasseNiAccent("req_hottransmission").getRubriqueSansCasseNiAccent("ptype").setValeur(WDObjet.NULL);
			}
			// A stored value of 0 (the placeholder) or below sends NULL. A subject row stored as
			// 7, for example, sends 7.
			if(mWD_COMBO_Objet.getProp(EWDPropriete.PROP_VALEURMEMORISEE).opSup(0))
			{
				WDAPIHF.getFichierSansCasseNiAccent("req_hottransmission").getRubriqueSansCasseNiAccent("pobjetid").setValeur(mWD_COMBO_Objet.getProp(EWDPropriete.PROP_VALEURMEMORISEE));
			}
			else
			{
				WDAPIHF.getFichierSansCasseNiAccent("req_hottransmission").getRubriqueSansCasseNiAccent("pobjetid").setValeur(WDObjet.NULL);
			}
			// When the user's parameter record is found, each unit filter applies only if
			// positive.
			if(WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("parametreutilisateur"), WDAPIHF.getRubriqueSansCasseNiAccent("utilisateurid"), GWDPCedi_Acte.getInstance().vWD_gnUtlisateurID).getBoolean())
			{
				if(WDAPIHF.getFichierSansCasseNiAccent("parametreutilisateur").getRubriqueSansCasseNiAccent("filtreunitesoins").opSup(0))
				{
					WDAPIHF.getFichierSansCasseNiAccent("req_hottransmission").getRubriqueSansCasseNiAccent("punitesoinsid").setValeur(WDAPIHF.getFichierSansCasseNiAccent("parametreutilisateur").getRubriqueSansCasseNiAccent("filtreunitesoins"));
				}
				else
				{
					WDAPIHF.getFichierSansCasseNiAccent("req_hottransmission").getRubriqueSansCasseNiAccent("punitesoinsid").setValeur(WDObjet.NULL);
				}
				if(WDAPIHF.getFichierSansCasseNiAccent("parametreutilisateur").getRubriqueSansCasseNiAccent("filtreunitefonctionnelle").opSup(0))
				{
					WDAPIHF.getFichierSansCasseNiAccent("req_hottransmission").getRubriqueSansCasseNiAccent("punitefonctionnelleid").setValeur(WDAPIHF.getFichierSansCasseNiAccent("parametreutilisateur").getRubriqueSansCasseNiAccent("filtreunitefonctionnelle"));
				}
				else
				{
					WDAPIHF.getFichierSansCasseNiAccent("req_hottransmission").getRubriqueSansCasseNiAccent("punitefonctionnelleid").setValeur(WDObjet.NULL);
				}
			}
			else
			{
				{
					// A missing parameter record resets both unit parameters to NULL, so filters
					// from an earlier call don't carry over.
					WDAPIHF.getFichierSansCasseNiAccent("req_hottransmission").getRubriqueSansCasseNiAccent("punitesoinsid").setValeur(WDObjet.NULL);
					WDAPIHF.getFichierSansCasseNiAccent("req_hottransmission").getRubriqueSansCasseNiAccent("punitefonctionnelleid").setValeur(WDObjet.NULL);
				}
			}
			// Order matters here: the query must run before the zone is redrawn and before hNbEnr
			// counts its records.
			WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("req_hottransmission"));
			WDAPIZoneRepetee.zoneRepeteeAffiche(mWD_ZR_Transmission);
			// LIB_RienAAfficher is visible only when the count is 0, so each refresh either shows
			// or hides it.
			mWD_LIB_RienAAfficher.setProp(EWDPropriete.PROP_VISIBLE, (WDAPIHF.hNbEnr(WDAPIHF.getRequeteSansCasseNiAccent("req_hottransmission")).opEgal(0, 0)));
			// Runs the global inactivity check after every refresh, as init does when the window
			// opens.
			GWDCPTools.fWD_controleInactiviteGlobale();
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
	 * Opens the edit window for one row, using ATT_ID at that row to name the transmission.
	 */
	public void fWD_editUneLigne(WDObjet param)
	{
		initExecProcLocale("EditUneLigne");
		try
		{
			// traiterParametre converts the incoming parameter, and the result serves as the row
			// index for ATT_ID.get.
			WDObjet gi_row = WDParametre.traiterParametre(param, 1, false, 8);
			{
				try
				{
					// Passes the COMBO_Objet control itself as the second argument, whereas
					// BTN_FLOTTANT passes its stored value.
					WDAPIFenetre_Commun.ouvreFille(GWDPCedi_Acte.getInstance().mWD_FEN_HOT_TransmissionEdit, new WDObjet[] { mWD_ZR_Transmission.mWD_ATT_ID.get(gi_row), mWD_COMBO_Objet });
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
		finally
		{
			finExecProcLocale();
		}
	}
	/**
	 * Handles deletion of the transmission at the given row index: it checks author and age, asks
	 * for confirmation, then deletes or marks the record.
	 */
	public void fWD_supprimeUneLigne(WDObjet param)
	{
		initExecProcLocale("SupprimeUneLigne");
		try
		{
			// Duration local to this call, holding the record's age for the day check.
			WDDuree gD_HeureCreation = new WDDuree();
			WDObjet gi_Position = WDParametre.traiterParametre(param, 1, false, 8);
			{
				try
				{
					// Loads the hottransmission record whose ID is in ATT_ID at that row. The
					// checks and the delete below all work on that loaded record.
					WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("hottransmission"), WDAPIHF.getRubriqueSansCasseNiAccent("transmissionid"), mWD_ZR_Transmission.mWD_ATT_ID.get(gi_Position));
					// The stored signature is trimmed before it is compared with the user's
					// signature.
					if(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("hottransmission").getRubriqueSansCasseNiAccent("signature")).opDiff(GWDPCedi_Acte.getInstance().vWD_gsSignature))
					{
						WDAPIDialogue.info("Suppression impossible : vous n\u2019\u00EAtes pas le r\u00E9dacteur de cette transmission.");
						// After the refusal message, control is handed back to the user through
						// donneFocusEtRetourUtilisateur.
						WDAPIDivers_Commun.donneFocusEtRetourUtilisateur();
					}
					// Age runs from datecreation to the current system date-time. It is converted
					// to a duration whose whole-day part is tested next.
					gD_HeureCreation.setValeur(WDAPIDate_Commun.chaineVersDuree(WDAPIDate_Commun.dateHeureDifference(WDAPIHF.getFichierSansCasseNiAccent("hottransmission").getRubriqueSansCasseNiAccent("datecreation"), WDAPIDate_Commun.dateHeureSys()).getString(), new WDEntier4(1)));
					// Days must exceed 0 to block the delete. Thirty hours gives 1 day and shows
					// the message, as does fifty hours, which gives 2 days.
					if(gD_HeureCreation.getProp(EWDPropriete.PROP_JOUR).opSup(0))
					{
						WDAPIDialogue.info("Suppression impossible : la transmission a \u00E9t\u00E9 saisie il y a plus de 24 heures.");
						// Same hand-back to the user as after the author check.
						WDAPIDivers_Commun.donneFocusEtRetourUtilisateur();
					}
					// titreSuivant sets the title of the next dialog only, here the confirmation
					// question.
					WDAPIFenetre_Commun.titreSuivant("Suppression");
					// The comparison with 1 accepts only the affirmative answer of ouiNon.
					if(WDAPIDialogue.ouiNon("Voulez-vous vraiment supprimer cet \u00E9l\u00E9ment ?").opEgal(1, 0))
					{
						// A dateajout that differs from the zero-filled date string leads to a
						// hard hSupprime. Otherwise the record is kept and marked by stamping
						// datesuppression and saving it with hModifie.
						if(WDAPIHF.getFichierSansCasseNiAccent("hottransmission").getRubriqueSansCasseNiAccent("dateajout").opDiff("00000000000000000"))
						{
							WDAPIHF.hSupprime(WDAPIHF.getFichierSansCasseNiAccent("hottransmission"));
						}
						else
						{
							// The stamp is the current system date-time at the moment of
							// confirmation.
							WDAPIHF.getFichierSansCasseNiAccent("hottransmission").getRubriqueSansCasseNiAccent("datesuppression").setValeur(WDAPIDate_Commun.dateHeureSys());
							WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("hottransmission"));
						}
						// In both branches the row is removed from the zone at that index without
						// rerunning the query.
						WDAPIZoneRepetee.zoneRepeteeSupprime(mWD_ZR_Transmission, gi_Position.getInt());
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
		finally
		{
			finExecProcLocale();
		}
	}
	/**
	 * getEnsemble and getProjet both return the project singleton.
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
	 * Runs the global inactivity check when the window opens. The first list load happens in
	 * declarerGlobale.
	 */
	public void init()
	{
		super.init();
		try
		{
			GWDCPTools.fWD_controleInactiviteGlobale();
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
	 * Configures the window, then each control in declaration order, adding it under its control
	 * name. terminerInitialisation comes last.
	 */
	public void initialiserObjet()
	{
		super.initialiserObjet();
		super.setQuid(2829430311628457297L);
		super.setChecksum("-929389007");
		super.setNom("FI_HOT_Transmission");
		super.setMenuContextuelSysteme();
		super.setNote("", "");
		super.setTailleInitiale(696, 679);
		super.setTailleMin(0, 0);
		super.setTailleMax(2147483647, 2147483647);
		super.setCouleurFond(16777215);
		activerEcoute();
		mWD_LIB_SansNom3.initialiserObjet();
		super.ajouter("LIB_SansNom3", mWD_LIB_SansNom3);
		// COMBO_Type is set up before COMBO_Objet, whose init reads the type combo's value.
		mWD_COMBO_Type.initialiserObjet();
		super.ajouter("COMBO_Type", mWD_COMBO_Type);
		mWD_COMBO_Objet.initialiserObjet();
		super.ajouter("COMBO_Objet", mWD_COMBO_Objet);
		// The zone is set up after both combos, which the refresh method reads when filling it.
		mWD_ZR_Transmission.initialiserObjet();
		super.ajouter("ZR_Transmission", mWD_ZR_Transmission);
		mWD_LIB_RienAAfficher.initialiserObjet();
		super.ajouter("LIB_RienAAfficher", mWD_LIB_RienAAfficher);
		mWD_BTN_FLOTTANT.initialiserObjet();
		super.ajouter("BTN_FLOTTANT", mWD_BTN_FLOTTANT);
		super.terminerInitialisation();
	}
	/**
	 * Reports that this window does not use logical display units.
	 */
	public boolean isUniteAffichageLogique()
	{
		return false;
	}
}
