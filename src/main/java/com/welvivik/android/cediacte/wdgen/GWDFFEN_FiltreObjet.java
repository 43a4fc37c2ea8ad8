/*
 * Builds a small filter window whose two combos let the user narrow a display by care unit and
 * then by functional unit, and whose button saves that choice as the user's preference. The
 * care-unit combo lists the units of the current legal entity, filtered by the user group's links,
 * and then restores the stored preference. The functional-unit combo lists the units belonging to
 * the selected care unit, or every unit when the entry with id 0 ("TOUTES") is selected, and also
 * restores its stored preference. Selecting a care unit triggers a handler on the functional-unit
 * combo. Saving writes both memorized values into the user's "parametreutilisateur" record,
 * reloads the source window of the main maintenance window's internal window, and closes this
 * window. Every query is keyed on the global ids held by the GWDPCedi_Acte singleton: group, legal
 * entity and user.
 */
package com.welvivik.android.cediacte.wdgen;

import fr.pcsoft.wdjava.api.WDAPIDessin_Commun;
import fr.pcsoft.wdjava.api.WDAPIFenetreInterne;
import fr.pcsoft.wdjava.api.WDAPIFenetre_Commun;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIListe_Commun;
import fr.pcsoft.wdjava.api.WDAPIVM_Commun;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.hf.WDParcoursFichier;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.collection.WDSerie;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.combo.WDCombo;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;

/**
 * Description de la classe <code>FEN_FiltreObjet</code> du projet <b>Cedi_Acte</b>
 */
@SuppressWarnings("all")
public class GWDFFEN_FiltreObjet
	extends WDFenetre
{
	/**
	 * Android activity bound to this window; it resolves the window through the project singleton,
	 * so the activity and the rest of the project use the same window instance.
	 */
	public static class WDActiviteFenetre extends
		WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			return GWDPCedi_Acte.getInstance().mWD_FEN_FiltreObjet;
		}
	}



	/**
	 * Both the element set and the project resolve to the GWDPCedi_Acte singleton, the same object
	 * that holds the global ids read by the combos below.
	 */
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



	// ----------------------------------------------------------------------------------
	// CODE AJOUTE POUR LES CONTROLES
	// ----------------------------------------------------------------------------------
	public GWDCOMBO_UniteSoins mWD_COMBO_UniteSoins;

	/**
	 * Control references are filled by creerChamps and read across the inner classes: the save
	 * button reads both combos, and the functional-unit combo reads the care-unit combo.
	 */
	public GWDBTN_Enregistrer mWD_BTN_Enregistrer;

	public GWDCOMBO_UniteFonctionnelle mWD_COMBO_UniteFonctionnelle;

	public GWDLIB_SansNom1 mWD_LIB_SansNom1;


	// DECLARATION DE LA CLASSE DE <code>COMBO_UniteSoins</code>
	class GWDCOMBO_UniteSoins extends WDCombo
	{
		@Override
		public void activerEcoute()
		{
			activerEcouteurSelection();
		}

		@Override
		public void init()
		{
			super.init();
			/*
			Si le groupe utilisateur n'a aucune unité de soins associée, on ajoute TOUTES et on affiche toutes les unités de soins.
			Sinon on affiche les unités de soins qui ne lui sont pas associées et on se positionne sur la première.
			*/
			WDBooleen vWD_ChoixObligatoire = new WDBooleen();
			// Remains -1 until the first listed unit is found, so opInf(0) below acts as a "not
			// yet set" test.
			WDEntier4 vWD_PremiereUniteSoins = new WDEntier4();
			try {
				// Initialisation
				vWD_ChoixObligatoire.setValeur(true);
				// Choice is mandatory by default; it becomes optional only when the group has no
				// care-unit link at all, and in that case "TOUTES" is offered.
				vWD_PremiereUniteSoins.setValeur(- 1);

				// Raz combo
				WDAPIListe_Commun.listeSupprimeTout(WDContexte.getMoiMeme());

				// Ajout ALL
				// Recherche d'une unité de soins pour le groupe utilisateur
				WDAPIHF.hRecherche(WDAPIHF.getFichierSansCasseNiAccent("unitesoinsgroupeutilisateur"), WDAPIHF.getRubriqueSansCasseNiAccent("groupeutilisateurid"), GWDPCedi_Acte.vWD_gnGroupeUtilisateurID);
				// A single lookup on groupeutilisateurid is enough to know whether the group has
				// any link. For example, a group with zero rows in unitesoinsgroupeutilisateur
				// gets "TOUTES" followed by every unit of the legal entity.
				if(! WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("unitesoinsgroupeutilisateur")).getBoolean()) {
					// The text after the label comes from gLien with the id, so "TOUTES" carries 0
					// as its memorized value, the value the other combo and the save button read
					// through PROP_VALEURMEMORISEE.
					WDAPIListe_Commun.listeAjoute(WDContexte.getMoiMeme(), new WDChaineU("TOUTES").opPlus(WDAPIDessin_Commun.gLien(new WDEntier4(0).getString())).getString());
					vWD_ChoixObligatoire.setValeur(false);
					// La liste s'initialisera directement avec tout
					WDContexte.getMoiMeme().setValeur(0);
				}

				// Ajout des unités de soins de l'entité juridique
				IWDParcours vWD_PC_UniteSoins_null = null;
				try {
					// Iterates over the care units whose entitejuridiqueid equals the global
					// legal-entity id, using the same key for the search and the traversal.
					vWD_PC_UniteSoins_null=WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("unitesoins"), WDAPIHF.getRubriqueSansCasseNiAccent("entitejuridiqueid"), GWDPCedi_Acte.vWD_gnEntiteJuridiqueID, 1, true);
					// The loop body runs once per care unit of the legal entity.
					while(vWD_PC_UniteSoins_null.testParcours()==true) {
						// Si pas utilisée pour ce groupe utilisateur
						WDAPIHF.hRecherche(WDAPIHF.getFichierSansCasseNiAccent("unitesoinsgroupeutilisateur"), WDAPIHF.getRubriqueSansCasseNiAccent("unitesoinsidgroupeutilisateurid"), new WDSerie(new WDObjet[]{WDAPIHF.getFichierSansCasseNiAccent("unitesoins").getRubriqueSansCasseNiAccent("unitesoinsid"), GWDPCedi_Acte.vWD_gnGroupeUtilisateurID}));
						// The non-short-circuit OR evaluates both sides. A unit is added when it
						// has no link with this group, or when the choice is optional, which adds
						// every unit. With links to units 3 and 5 among units 3, 5 and 7, only 7
						// is listed.
						if((WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("unitesoinsgroupeutilisateur")).getBoolean()==false | vWD_ChoixObligatoire.opEgal(false, 0))) {
							// Mémorisation de la première unité de soins
							if(vWD_PremiereUniteSoins.opInf(0)) {
								// Only the id of the first unit added is kept. Later units fail
								// the opInf(0) test because the value is no longer negative.
								vWD_PremiereUniteSoins.setValeur(WDAPIHF.getFichierSansCasseNiAccent("unitesoins").getRubriqueSansCasseNiAccent("unitesoinsid"));
							}
							// Each element is the unit's label with its id attached through gLien.
							// The id, not the label, becomes the memorized value.
							WDAPIListe_Commun.listeAjoute(WDContexte.getMoiMeme(), WDAPIHF.getFichierSansCasseNiAccent("unitesoins").getRubriqueSansCasseNiAccent("libelle").opPlus(WDAPIDessin_Commun.gLien(WDAPIHF.getFichierSansCasseNiAccent("unitesoins").getRubriqueSansCasseNiAccent("unitesoinsid").getString())).getString());
						}
					}
				} finally {
					// The null check covers a failure inside pourTout before assignment. Ending
					// the traversal here releases it even when an exception leaves the loop early.
					if(vWD_PC_UniteSoins_null != null) {
						vWD_PC_UniteSoins_null.finParcours(); vWD_PC_UniteSoins_null=null;
					}
				}

				// Positionnement
				if(vWD_ChoixObligatoire.getBoolean()) {
					// Only when the choice is mandatory is the combo value replaced by the first
					// unit id remembered in the loop. When it is optional, the value 0 set earlier
					// stays.
					WDContexte.getMoiMeme().setValeur(vWD_PremiereUniteSoins);
				}

				// Lecture préférence
				WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("parametreutilisateur"), WDAPIHF.getRubriqueSansCasseNiAccent("utilisateurid"), GWDPCedi_Acte.vWD_gnUtlisateurID);
				// A stored preference of 0 does not override the positioning above; only a
				// strictly positive value is applied.
				if(WDAPIHF.getFichierSansCasseNiAccent("parametreutilisateur").getRubriqueSansCasseNiAccent("filtreunitesoins").opSup(0)) {
					WDContexte.getMoiMeme().setValeur(WDAPIHF.getFichierSansCasseNiAccent("parametreutilisateur").getRubriqueSansCasseNiAccent("filtreunitesoins"));
				}
			} catch(WDErreurNonFatale e) {
				// Both non-fatal and other runtime exceptions are handed to the same catch_GEN
				// handler, so an error ends init without propagating.
				e.catch_GEN();
			} catch(WDException e) {
				e.catch_GEN();
			}
		}

		@Override
		public void selectionLigne()
		{
			// After the base selection handling, the handler numbered 14 of the functional-unit
			// combo is run. That combo's list depends on this combo's memorized value.
			super.selectionLigne();
			try {
				WDAPIVM_Commun.executeTraitement(mWD_COMBO_UniteFonctionnelle, 14);
			} catch(WDErreurNonFatale e) {
				e.catch_GEN();
			} catch(WDException e) {
				e.catch_GEN();
			}
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();

			// Attaches the control to the enclosing window instance before any other property is
			// set.
			setFenetre(GWDFFEN_FiltreObjet.this.getWDFenetreThis());

			setRectLibelle(0, 2, 155, 48);
			setRectCompPrincipal(155, 2, 155, 48);
			setQuid(2829858187983153115L);
			setChecksum("-2100091173");
			setNom("COMBO_UniteSoins");
			setType(10002);
			setBulle("");
			setLibelle("Unité de soins :");
			setMenuContextuelSysteme();
			setNote("", "");
			setCurseurSouris(0);
			setNavigable(true);
			setEtatInitial(0);
			setPositionInitiale(9, 45);
			setTailleInitiale(310, 52);
			setValeurInitiale("0");
			setPlan(0);
			setCadrageHorizontal(0);
			setContenuInitial("");
			setTriee(false);
			setTailleMin(0, 0);
			setTailleMax(134217727, 134217727);
			setVisibleInitial(true);
			setAltitude(1);
			setAncrageInitial(8, 1000, 1000, 500, 1000, 0, false);
			// Tab order is 1 for this combo, 2 for the functional-unit combo and 3 for the save
			// button.
			setNumTab(1);
			setLettreAppel(65535);
			setRetourneValeurProgrammation(false);
			setPersistant(false);
			setTauxParallaxe(0, 0, false);
			setPresenceLibelle(true);
			setOpacite(100);
			setStyleLibelle(2236962, creerPolice_GEN("Roboto", -8.0F, 2, 0, 1.0F, 0.0F), -2, 0, 2236962);
			setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 2.0, 2.0, 0, 1, null), 0, 0, 0, 0);
			setCadreInterne(WDCadreFactory.creerCadre_GEN("D:\\Developpement\\CediActe\\Android\\EHPAD_SSIAD\\Gabarits\\WM\\210 Material Design Green\\Material Design Green_Combo@dpi160.png?E5_3NP_32_6_42_6", new int[]{1, 4, 1, 2, 2, 2, 1, 4, 1}, new int[]{6, 42, 6, 32}, -1, 1, 5, null));
			setStyleElement(2236962, -1, creerPolice_GEN("Roboto", -8.0F, 2, 0, 1.0F, 0.0F), 48);
			setStyleSelection(2236962, 14869218, creerPolice_GEN("Roboto", -8.0F, 2, 0, 1.0F, 0.0F));
			setStyleBouton(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 2.0, 2.0, 0, 1, null), -1);
			setParamSaisieObligatoire(false);
			setParamErreurSaisieObligatoire("", true, false, false);
			setParamIndicationSaisieObligatoire(true, false, false);
			setStyleChampErreurSaisieObligatoire(null, null, 255, 255);
			setStyleLibelleErreurSaisieObligatoire(2236962, creerPolice_GEN("Roboto", -8.0F, 2, 0, 1.0F, 0.0F));
			setStylePictoErreurSaisieObligatoire(21, 141);
			setStyleChampIndicationSaisieObligatoire(null, null, 255, 255);
			setStyleLibelleIndicationSaisieObligatoire(2236962, creerPolice_GEN("Roboto", -8.0F, 2, 0, 1.0F, 0.0F));
			setStylePictoIndicationSaisieObligatoire(21, 141);
			setParamAnimationChamp(42, 1, 200);

			// Activation de l'écoute des événements.
			activerEcoute();
			terminerInitialisation();
		}
	}

	// DECLARATION DE LA CLASSE DE <code>BTN_Enregistrer</code>
	class GWDBTN_Enregistrer extends WDBouton
	{
		@Override
		public void activerEcoute()
		{
			activerEcouteurClic();
		}

		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			try {
				// Positions on the current user's parameter record before changing fields. The
				// writes below go to that record's buffer.
				WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("parametreutilisateur"), WDAPIHF.getRubriqueSansCasseNiAccent("utilisateurid"), GWDPCedi_Acte.vWD_gnUtlisateurID);
				// Stores memorized values, the ids attached through gLien, rather than displayed
				// labels, so 0 is saved when "TOUTES" is selected.
				WDAPIHF.getFichierSansCasseNiAccent("parametreutilisateur").getRubriqueSansCasseNiAccent("filtreunitesoins").setValeur(mWD_COMBO_UniteSoins.getProp(EWDPropriete.PROP_VALEURMEMORISEE));
				WDAPIHF.getFichierSansCasseNiAccent("parametreutilisateur").getRubriqueSansCasseNiAccent("filtreunitefonctionnelle").setValeur(mWD_COMBO_UniteFonctionnelle.getProp(EWDPropriete.PROP_VALEURMEMORISEE));
				// The record is modified before the internal window is reloaded, so any code that
				// reads the parameters during the reload sees the new filter values.
				WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("parametreutilisateur"));
				// Passes the internal window its own current source window as the new source,
				// which reloads it in place.
				WDAPIFenetreInterne.changeFenetreSource(GWDPCedi_Acte.getInstance().getFenPrincipaleEntretien().mWD_ZAB_ENTRETIEN, GWDPCedi_Acte.getInstance().getFenPrincipaleEntretien().mWD_ZAB_ENTRETIEN.getProp(EWDPropriete.PROP_FENETRESOURCE));
				// Closing is the last step; an exception in any earlier step skips it and goes to
				// catch_GEN.
				WDAPIFenetre_Commun.ferme();
			} catch(WDErreurNonFatale e) {
				e.catch_GEN();
			} catch(WDException e) {
				e.catch_GEN();
			}
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();

			setFenetre(GWDFFEN_FiltreObjet.this.getWDFenetreThis());

			setQuid(2829858187983218651L);
			setChecksum("-2101470206");
			setNom("BTN_Enregistrer");
			setType(4);
			setBulle("");
			setLibelle("Enregistrer");
			setMenuContextuelSysteme();
			setNote("", "");
			setCurseurSouris(0);
			setNavigable(true);
			setEtatInitial(0);
			setPositionInitiale(103, 168);
			setTailleInitiale(123, 34);
			setPlan(0);
			setImageEtat(1);
			setImageFondEtat(5);
			setTailleMin(0, 0);
			setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			setVisibleInitial(true);
			setAltitude(2);
			setAncrageInitial(5, 1000, 1000, 500, 1000, 0, false);
			setNumTab(3);
			setLettreAppel(65535);
			setTypeBouton(0);
			setTypeActionPredefinie(0);
			setBoutonOnOff(false);
			setTauxParallaxe(0, 0, false);
			setLibelleVAlign(1);
			setLibelleHAlign(5);
			setPresenceLibelle(true);
			setImage("", 0, 2, 1, null, null, null);
			setOpacite(100);
			setStyleLibelleRepos(16777215, creerPolice_GEN("Roboto", -8.0F, 2, 0, 1.0F, 0.0F), 0, 2236962);
			setStyleLibelleSurvol(16777215, creerPolice_GEN("Roboto", -8.0F, 2, 0, 1.0F, 0.0F), 0, 2236962);
			setStyleLibelleEnfonce(16777215, creerPolice_GEN("Roboto", -8.0F, 2, 0, 1.0F, 0.0F), 0, 2236962);
			setCadreRepos(WDCadreFactory.creerCadre_GEN(2, 5287756, 12032, 5287756, 2.0, 2.0, 1, 1, null));
			setCadreSurvol(WDCadreFactory.creerCadre_GEN(2, 5287756, 12032, 5287756, 2.0, 2.0, 1, 1, null));
			setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2, 5287756, 12032, 5287756, 2.0, 2.0, 1, 1, null));
			setCadreGrise(WDCadreFactory.creerCadre_GEN(2, 5287756, 12032, 5287756, 2.0, 2.0, 1, 1, null));
			setImageFond9Images(new int[]{1, 2, 1, 2, 2, 2, 1, 2, 1}, 10, 10, 10, 10);
			setImageFond("D:\\Developpement\\CediActe\\Android\\EHPAD_SSIAD\\Gabarits\\WM\\210 Material Design Green\\Material Design Green_Btn_Std@dpi160.png?E5_3NP_10_10_10_10", 1, 0, 1, 1);
			setParamAnimationChamp(41, 32, 300);
			setParamAnimationChamp(42, 1, 200);

			// Activation de l'écoute des événements.
			activerEcoute();
			terminerInitialisation();
		}
	}

	// DECLARATION DE LA CLASSE DE <code>COMBO_UniteFonctionnelle</code>
	class GWDCOMBO_UniteFonctionnelle extends WDCombo
	{
		/**
		 * No listener is registered here; this combo's list is rebuilt through init and through
		 * the handler called from the care-unit combo.
		 */
		@Override
		public void activerEcoute()
		{
		}

		@Override
		public void init()
		{
			super.init();
			try {
				// Clears the list first so that repeated runs after each care-unit selection never
				// accumulate duplicate entries.
				WDAPIListe_Commun.listeSupprimeTout(WDContexte.getMoiMeme());
				// "TOUTES" is always present, with memorized value 0, whatever care unit is
				// selected.
				WDAPIListe_Commun.listeAjoute(WDContexte.getMoiMeme(), new WDChaineU("TOUTES").opPlus(WDAPIDessin_Commun.gLien(new WDEntier4(0).getString())).getString());
				// A care-unit value of 0 ("TOUTES") lists every functional unit. Any other id
				// lists only the functional units whose unitesoinsid matches it.
				if(mWD_COMBO_UniteSoins.getProp(EWDPropriete.PROP_VALEURMEMORISEE).opEgal(0, 0)) {
					IWDParcours vWD_PC_UniteFonctionnelle_null = null;
					try {
						// Full traversal of unitefonctionnelle with no key and no bounds.
						vWD_PC_UniteFonctionnelle_null=WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("unitefonctionnelle"), null, true);
						while(vWD_PC_UniteFonctionnelle_null.testParcours()==true) {
							WDAPIListe_Commun.listeAjoute(WDContexte.getMoiMeme(), WDAPIHF.getFichierSansCasseNiAccent("unitefonctionnelle").getRubriqueSansCasseNiAccent("libelle").opPlus(WDAPIDessin_Commun.gLien(WDAPIHF.getFichierSansCasseNiAccent("unitefonctionnelle").getRubriqueSansCasseNiAccent("unitefonctionnelleid").getString())).getString());
						}
					} finally {
						if(vWD_PC_UniteFonctionnelle_null != null) {
							vWD_PC_UniteFonctionnelle_null.finParcours(); vWD_PC_UniteFonctionnelle_null=null;
						}
					}
				} else {
					IWDParcours vWD_PC_UniteFonctionnelle_null = null;
					try {
						// Keyed traversal bounded to the selected care unit's id. For example,
						// selecting care unit 7 lists only the functional units whose unitesoinsid
						// is 7.
						vWD_PC_UniteFonctionnelle_null=WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("unitefonctionnelle"), WDAPIHF.getRubriqueSansCasseNiAccent("unitesoinsid"), mWD_COMBO_UniteSoins.getProp(EWDPropriete.PROP_VALEURMEMORISEE), 1, true);
						while(vWD_PC_UniteFonctionnelle_null.testParcours()==true) {
							WDAPIListe_Commun.listeAjoute(WDContexte.getMoiMeme(), WDAPIHF.getFichierSansCasseNiAccent("unitefonctionnelle").getRubriqueSansCasseNiAccent("libelle").opPlus(WDAPIDessin_Commun.gLien(WDAPIHF.getFichierSansCasseNiAccent("unitefonctionnelle").getRubriqueSansCasseNiAccent("unitefonctionnelleid").getString())).getString());
						}
					} finally {
						if(vWD_PC_UniteFonctionnelle_null != null) {
							vWD_PC_UniteFonctionnelle_null.finParcours(); vWD_PC_UniteFonctionnelle_null=null;
						}
					}
				}
				// Selects the value 0 by default before the preference is read, so the combo has a
				// defined value even if the preference read changes nothing.
				WDContexte.getMoiMeme().setValeur(0);
				// Lecture préférence
				WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("parametreutilisateur"), WDAPIHF.getRubriqueSansCasseNiAccent("utilisateurid"), GWDPCedi_Acte.vWD_gnUtlisateurID);
				// Unlike the care-unit combo, the stored preference is applied without a
				// positive-value test, so a stored 0 also overwrites the default.
				WDContexte.getMoiMeme().setValeur(WDAPIHF.getFichierSansCasseNiAccent("parametreutilisateur").getRubriqueSansCasseNiAccent("filtreunitefonctionnelle"));
			} catch(WDErreurNonFatale e) {
				e.catch_GEN();
			} catch(WDException e) {
				e.catch_GEN();
			}
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();

			setFenetre(GWDFFEN_FiltreObjet.this.getWDFenetreThis());

			// The label and the combo body each take 155 of the control's 310 width, side by side.
			setRectLibelle(0, 2, 155, 48);
			setRectCompPrincipal(155, 2, 155, 48);
			setQuid(2829858187983284187L);
			setChecksum("-2098488101");
			setNom("COMBO_UniteFonctionnelle");
			setType(10002);
			setBulle("");
			setLibelle("Unité fonctionnelle :");
			setMenuContextuelSysteme();
			setNote("", "");
			setCurseurSouris(0);
			setNavigable(true);
			setEtatInitial(0);
			// Placed below the care-unit combo at y 45 and above the save button at y 168.
			setPositionInitiale(9, 91);
			setTailleInitiale(310, 52);
			setValeurInitiale("0");
			setPlan(0);
			setCadrageHorizontal(0);
			setContenuInitial("");
			setTriee(false);
			setTailleMin(0, 0);
			setTailleMax(134217727, 134217727);
			setVisibleInitial(true);
			setAltitude(3);
			setAncrageInitial(8, 1000, 1000, 500, 1000, 0, false);
			setNumTab(2);
			setLettreAppel(65535);
			setRetourneValeurProgrammation(false);
			setPersistant(false);
			setTauxParallaxe(0, 0, false);
			setPresenceLibelle(true);
			setOpacite(100);
			setStyleLibelle(2236962, creerPolice_GEN("Roboto", -8.0F, 2, 0, 1.0F, 0.0F), -2, 0, 2236962);
			setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 2.0, 2.0, 0, 1, null), 0, 0, 0, 0);
			setCadreInterne(WDCadreFactory.creerCadre_GEN("D:\\Developpement\\CediActe\\Android\\EHPAD_SSIAD\\Gabarits\\WM\\210 Material Design Green\\Material Design Green_Combo@dpi160.png?E5_3NP_32_6_42_6", new int[]{1, 4, 1, 2, 2, 2, 1, 4, 1}, new int[]{6, 42, 6, 32}, -1, 1, 5, null));
			setStyleElement(2236962, -1, creerPolice_GEN("Roboto", -8.0F, 2, 0, 1.0F, 0.0F), 48);
			setStyleSelection(2236962, 14869218, creerPolice_GEN("Roboto", -8.0F, 2, 0, 1.0F, 0.0F));
			setStyleBouton(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 2.0, 2.0, 0, 1, null), -1);
			setParamSaisieObligatoire(false);
			setParamErreurSaisieObligatoire("", true, false, false);
			setParamIndicationSaisieObligatoire(true, false, false);
			setStyleChampErreurSaisieObligatoire(null, null, 255, 255);
			setStyleLibelleErreurSaisieObligatoire(2236962, creerPolice_GEN("Roboto", -8.0F, 2, 0, 1.0F, 0.0F));
			setStylePictoErreurSaisieObligatoire(21, 141);
			setStyleChampIndicationSaisieObligatoire(null, null, 255, 255);
			setStyleLibelleIndicationSaisieObligatoire(2236962, creerPolice_GEN("Roboto", -8.0F, 2, 0, 1.0F, 0.0F));
			setStylePictoIndicationSaisieObligatoire(21, 141);
			setParamAnimationChamp(42, 1, 200);

			// Activation de l'écoute des événements.
			activerEcoute();
			terminerInitialisation();
		}
	}

	// DECLARATION DE LA CLASSE DE <code>LIB_SansNom1</code>
	class GWDLIB_SansNom1 extends WDLibelle
	{
		@Override
		public void activerEcoute()
		{
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();

			// Attaches this label to the enclosing window instance, as every control here does.
			setFenetre(GWDFFEN_FiltreObjet.this.getWDFenetreThis());

			setQuid(2829858187983349723L);
			setChecksum("-2101339590");
			setNom("LIB_SansNom1");
			setType(3);
			setBulle("");
			setTypeSaisie(0);
			setMasqueSaisie(new WDChaineU("0"));
			// Static heading text at the top left of the window. The label needs no handler, so
			// its activerEcoute is empty.
			setLibelle("Filtrer l\'affichage");
			setNote("", "");
			setCurseurSouris(0);
			setEtatInitial(0);
			setPositionInitiale(8, 8);
			setTailleInitiale(152, 20);
			setPlan(0);
			setCadrageHorizontal(0);
			setCadrageVertical(0);
			setTailleMin(0, 0);
			setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			setVisibleInitial(true);
			setAltitude(4);
			setAncrageInitial(0, 1000, 1000, 1000, 1000, 0, false);
			setEllipse(0);
			setTauxParallaxe(0, 0, false);
			setPresenceLibelle(true);
			setStyleLibelle(2236962, -1, creerPolice_GEN("Roboto", -8.0F, 2, 1, 1.0F, 0.0F), 3, 0, 2236962, 0);
			setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 2.0, 2.0, 0, 1, null), 0, 0, 0, 0);
			setParamAnimationChamp(42, 1, 200);
			setMiseABlancSiZero(true);
			setOpacite(100);

			// Activation de l'écoute des événements.
			activerEcoute();
			terminerInitialisation();
		}
	}



	@Override
	public String getNomGabarit()
	{
		// Names the style template whose images the controls reference in their frame and
		// background settings.
		return "210 MATERIAL DESIGN GREEN#WM";
	}

	@Override
	public boolean isGabaritSombre()
	{
		return false;
	}

	@Override
	public boolean isAvecAscenseurAuto()
	{
		return true;
	}

	@Override
	public boolean isIgnoreModeNuit()
	{
		return false;
	}

	@Override
	public int getModeBarreSysteme()
	{
		return 1;
	}

	@Override
	public boolean isAvecBarreDeTitre()
	{
		return false;
	}

	@Override
	public boolean isMaximisee()
	{
		return false;
	}

	@Override
	public boolean isMasquageAutomatiqueActionBar()
	{
		return false;
	}

	@Override
	public int getModeActionBar()
	{
		return 0;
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
	protected void creerChamps()
	{
		// Only instantiates the controls; their properties are set later in initialiserObjet,
		// which needs these fields to be non-null.
		mWD_COMBO_UniteSoins=new GWDCOMBO_UniteSoins();
		mWD_BTN_Enregistrer=new GWDBTN_Enregistrer();
		mWD_COMBO_UniteFonctionnelle=new GWDCOMBO_UniteFonctionnelle();
		mWD_LIB_SansNom1=new GWDLIB_SansNom1();
	}



	/**
	 * Déclaration des variables globales.
	 */
	@Override
	public void declarerGlobale(
		WDObjet[] pWDParametres)
	{
		// Delegates to the base declaration with both trailing counts at 0.
		super.declarerGlobale(pWDParametres,0,0);
	}


	@Override
	public void activerEcoute()
	{
	}




	@Override
	public void initialiserObjet()
	{
		setQuid(2829858187983087579L);
		setChecksum("-2099094093");
		setNom("FEN_FiltreObjet");
		setType(1);
		setBulle("");
		setMenuContextuelSysteme();
		setCurseurSouris(0);
		setNote("", "");
		setCouleur(0);
		setCouleurFond(16777215);
		setPositionInitiale(0, 0);
		// The 329 by 218 size holds the label at y 8, the combos at y 45 and 91, and the 34-high
		// button at y 168.
		setTailleInitiale(329, 218);
		setTitre("FEN_FiltreObjet");
		setTailleMin(-1, -1);
		setTailleMax(20000, 20000);
		setVisibleInitial(true);
		setPositionFenetre(5);
		setPersistant(true);
		setGFI(true);
		setAnimationFenetre(0);
		setImageFond("", 1, 0, 1);
		setCouleurTexteAutomatique(-201326592);
		setCouleurBarreSysteme(-16777215);
		setCopieEcranAutorisee(true);

		// Activation de l'écoute des événements.
		activerEcoute();

		// Initialisation des champs.
		mWD_COMBO_UniteSoins.initialiserObjet();
		super.ajouter("COMBO_UniteSoins",mWD_COMBO_UniteSoins);
		mWD_BTN_Enregistrer.initialiserObjet();
		super.ajouter("BTN_Enregistrer",mWD_BTN_Enregistrer);
		mWD_COMBO_UniteFonctionnelle.initialiserObjet();
		super.ajouter("COMBO_UniteFonctionnelle",mWD_COMBO_UniteFonctionnelle);
		mWD_LIB_SansNom1.initialiserObjet();
		super.ajouter("LIB_SansNom1",mWD_LIB_SansNom1);


		// Ends window initialization only after all four controls have been initialized and
		// registered.
		terminerInitialisation();
	}

}
