/*
 * Fills a repeating zone with the items of req_surveillancealimentairerubrique for the global
 * entity ID. For each item it also reads the stay's record of today from
 * req_surveillancealimentaire, so every row carries the item's keys together with that record.
 * Selecting a row copies its evaluation and comment into SAI_Evaluation and SAI_Commentaire.
 * BTN_Enregistrer passes the selected row to fWD_enregistreUneLigne, which changes or adds the
 * SurveillanceAlimentaire record and then calls fWD_afficheSurveillance to rebuild the list. The
 * stay ID, entity ID and signature held by GWDPCedi_Acte are the shared state read at each step,
 * and declarerGlobale sets the main window title and does the first fill.
 */
package com.welvivik.android.cediacte.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDate_Commun;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIDivers_Commun;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIZoneRepetee;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.hf.WDParcoursFichier;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;

/**
 * Internal window FI_SurveillanceAlimentaire, loaded by OPT_SuiviAlimentaire of
 * FEN_Principale_SOINS: the entity's items by meal, each with the stay's evaluation and comment of
 * the day; the chosen item's evaluation and comment are recorded or changed with BTN_Enregistrer.
 */
public class GWDFIFI_SurveillanceAlimentaire extends WDFenetreInterne
{
		/**
		 * Records the evaluation and comment typed for the chosen item.
		 */
		class GWDBTN_Enregistrer extends WDBouton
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
						// zoneRepeteeSelect gives the selected row's position, but the saved
						// values come from the two inputs, which hold whatever the user typed
						// after selectionLigne filled them, so they can differ from the row's
						// shown values until the list is rebuilt.
						fWD_enregistreUneLigne(WDAPIZoneRepetee.zoneRepeteeSelect(mWD_ZR_Rubrique));
				}
				@Override
				public void initialiserObjet()
				{
						super.initialiserObjet();
						super.setFenetreInterne(GWDFIFI_SurveillanceAlimentaire.this.getWDFenetreInterneThis());
						super.setNom("BTN_Enregistrer");
						super.setType(4);
						super.setLibelle("Enregistrer");
						super.setPositionInitiale(480,455);
						super.setTailleInitiale(120,40);
						super.setAncrageInitial(5,1000,1000,1000,1000,0,false);
						super.setVisibleInitial(true);
						super.setAltitude(2);
						super.setPresenceLibelle(true);
						activerEcoute();
						super.terminerInitialisation();
				}
		}

		/**
		 * The entity's items, one row per line of REQ_SurveillanceAlimentaireRubrique, with the
		 * stay's record of the day when there is one.
		 */
		class GWDZR_Rubrique extends WDZoneRepetee
		{
				/**
				 * Five display labels per row; each is bound below to an attribute with
				 * PROP_VALEUR, so setting that attribute for a row shows its value in the label.
				 */
				public ChampsSoins.Libelle mWD_LIB_Repas = new ChampsSoins.Libelle(GWDFIFI_SurveillanceAlimentaire.this.getWDFenetreInterneThis(),"LIB_Repas",16,4,200,18,"",8,300,0);
				public ChampsSoins.Libelle mWD_LIB_Libelle = new ChampsSoins.Libelle(GWDFIFI_SurveillanceAlimentaire.this.getWDFenetreInterneThis(),"LIB_Libelle",220,4,200,18,"",12,300,300);
				public ChampsSoins.Libelle mWD_LIB_Evaluation = new ChampsSoins.Libelle(GWDFIFI_SurveillanceAlimentaire.this.getWDFenetreInterneThis(),"LIB_Evaluation",420,4,40,18,"",4,1000,600);
				public ChampsSoins.Libelle mWD_LIB_Signature = new ChampsSoins.Libelle(GWDFIFI_SurveillanceAlimentaire.this.getWDFenetreInterneThis(),"LIB_Signature",460,4,140,18,"",12,400,600);
				public ChampsSoins.Libelle mWD_LIB_Commentaire = new ChampsSoins.Libelle(GWDFIFI_SurveillanceAlimentaire.this.getWDFenetreInterneThis(),"LIB_Commentaire",16,26,580,30,"",8,1000,1000);
				/**
				 * RubriqueID, Repas and ID are bound to no label: they keep per-row keys for
				 * fWD_enregistreUneLigne, ID being the SurveillanceAlimentaireID read from the day
				 * query.
				 */
				public ChampsSoins.Attribut mWD_ATT_RubriqueID = new ChampsSoins.Attribut("ATT_RubriqueID",null,EWDPropriete.PROP_VALEUR);
				public ChampsSoins.Attribut mWD_ATT_Repas = new ChampsSoins.Attribut("ATT_Repas",null,EWDPropriete.PROP_VALEUR);
				public ChampsSoins.Attribut mWD_ATT_ID = new ChampsSoins.Attribut("ATT_ID",null,EWDPropriete.PROP_VALEUR);
				public ChampsSoins.Attribut mWD_ATT_RepasLibelle = new ChampsSoins.Attribut("ATT_RepasLibelle",mWD_LIB_Repas,EWDPropriete.PROP_VALEUR);
				public ChampsSoins.Attribut mWD_ATT_Libelle = new ChampsSoins.Attribut("ATT_Libelle",mWD_LIB_Libelle,EWDPropriete.PROP_VALEUR);
				public ChampsSoins.Attribut mWD_ATT_Evaluation = new ChampsSoins.Attribut("ATT_Evaluation",mWD_LIB_Evaluation,EWDPropriete.PROP_VALEUR);
				public ChampsSoins.Attribut mWD_ATT_Signature = new ChampsSoins.Attribut("ATT_Signature",mWD_LIB_Signature,EWDPropriete.PROP_VALEUR);
				public ChampsSoins.Attribut mWD_ATT_Commentaire = new ChampsSoins.Attribut("ATT_Commentaire",mWD_LIB_Commentaire,EWDPropriete.PROP_VALEUR);

				@Override
				public void activerEcoute()
				{
					// Only the selection listener is turned on, so selectionLigne is the one row
					// event this zone handles.
					super.activerEcouteurSelection();
				}
				/**
				 * The chosen item's evaluation and comment go to the input fields.
				 */
				@Override
				public void selectionLigne()
				{
						super.selectionLigne();
						// This is the only place in the window where the two inputs are set, so
						// they show the last selected row's values until another row is selected.
						mWD_SAI_Evaluation.setValeur(mWD_ATT_Evaluation);
						mWD_SAI_Commentaire.setValeur(mWD_ATT_Commentaire);
				}
				@Override
				public void initialiserObjet()
				{
						super.initialiserObjet();
						super.setFenetreInterne(GWDFIFI_SurveillanceAlimentaire.this.getWDFenetreInterneThis());
						super.setNom("ZR_Rubrique");
						super.setType(30);
						super.setLibelle("Zone répétée");
						super.setPositionInitiale(0,0);
						super.setTailleInitiale(604,445);
						super.setAncrageInitial(10,1000,1000,1000,1000,0,false);
						super.setVisibleInitial(true);
						super.setParamAffichage(0,0,1,604,60);
						super.setPresenceLibelle(false);
						activerEcoute();
						initialiserSousObjets();
						super.terminerInitialisation();
				}
				@Override
				public void initialiserSousObjets()
				{
						super.initialiserSousObjets();
						// Attribute order here is the column order of the value array passed to
						// zoneRepeteeAjouteLigne in fWD_afficheSurveillance: rubrique ID, repas,
						// record ID, repas label, label, evaluation, signature, comment. Keep the
						// two in step when adding a column.
						for (ChampsSoins.Attribut att : new ChampsSoins.Attribut[]{mWD_ATT_RubriqueID,mWD_ATT_Repas,mWD_ATT_ID,mWD_ATT_RepasLibelle,mWD_ATT_Libelle,mWD_ATT_Evaluation,mWD_ATT_Signature,mWD_ATT_Commentaire})
						{
								att.initialiserObjet();
								super.ajouterAttributZR(att);
						}
						for (ChampsSoins.Libelle lib : new ChampsSoins.Libelle[]{mWD_LIB_Repas,mWD_LIB_Libelle,mWD_LIB_Evaluation,mWD_LIB_Signature,mWD_LIB_Commentaire})
						{
								lib.initialiserObjet();
								super.ajouterChamp(lib.getNom(),lib);
						}
						creerAttributAuto();
				}
		}

		/**
		 * Empty-state label, shown when the entity has no item.
		 */
		class GWDLIB_RienAAfficher extends WDLibelle
		{
				@Override
				public void activerEcoute()
				{
				}
				@Override
				public void initialiserObjet()
				{
						super.initialiserObjet();
						super.setFenetreInterne(GWDFIFI_SurveillanceAlimentaire.this.getWDFenetreInterneThis());
						super.setNom("LIB_RienAAfficher");
						super.setType(3);
						super.setLibelle("Aucune rubrique à afficher.");
						super.setPositionInitiale(171,191);
						super.setTailleInitiale(260,60);
						super.setAncrageInitial(5,1000,1000,500,500,0,false);
						// Hidden at start; fWD_afficheSurveillance shows it after each fill when
						// the zone has no row.
						super.setVisibleInitial(false);
						super.setPresenceLibelle(true);
						activerEcoute();
						super.terminerInitialisation();
				}
		}

		/**
		 * Created in creerChamps, then initialised and added in initialiserObjet; the inner
		 * classes read these fields, so they must be set before any row or click event.
		 */
		public GWDZR_Rubrique mWD_ZR_Rubrique;
		public ChampsSoins.Saisie mWD_SAI_Evaluation;
		public ChampsSoins.Saisie mWD_SAI_Commentaire;
		public GWDBTN_Enregistrer mWD_BTN_Enregistrer;
		public GWDLIB_RienAAfficher mWD_LIB_RienAAfficher;

		@Override
		public void activerEcoute()
		{
		}
		@Override
		protected void creerChamps()
		{
				mWD_ZR_Rubrique = new GWDZR_Rubrique();
				// Both inputs sit below the zone (y 455, the zone ending at 445) and outside its
				// rows, so they hold one value for the whole window, not one per row.
				mWD_SAI_Evaluation = new ChampsSoins.Saisie(GWDFIFI_SurveillanceAlimentaire.this.getWDFenetreInterneThis(),"SAI_Evaluation","Évaluation",0,455,100,9,200,0);
				mWD_SAI_Commentaire = new ChampsSoins.Saisie(GWDFIFI_SurveillanceAlimentaire.this.getWDFenetreInterneThis(),"SAI_Commentaire","Commentaire",105,455,370,13,800,200);
				mWD_BTN_Enregistrer = new GWDBTN_Enregistrer();
				mWD_LIB_RienAAfficher = new GWDLIB_RienAAfficher();
		}
		@Override
		public void declarerGlobale(WDObjet[] tabWDParam)
		{
				super.declarerGlobale(tabWDParam,0,0);
				try
				{
						// Titre de la fenêtre principale
						GWDPCedi_Acte.getInstance().mWD_FEN_Principale_SOINS.setProp(EWDPropriete.PROP_LIBELLE,"Surveillance alimentaire");
						// First fill when the window is declared; later fills come from
						// fWD_enregistreUneLigne after a save.
						fWD_afficheSurveillance();
				}
				catch(WDErreurNonFatale throwableGen)
				{
						throwableGen.catch_GEN();
				}
				catch(WDException throwable)
				{
						throwable.catch_GEN();
				}
		}
		/**
		 * Rebuilds the list of the entity's items, each with the stay's record of today.
		 */
		public void fWD_afficheSurveillance()
		{
				initExecProcLocale("AfficheSurveillance");
				try
				{
						// The entity parameter must be set before hExecuteRequete; the query then
						// yields the lines this method browses.
						WDAPIHF.getFichierSansCasseNiAccent("req_surveillancealimentairerubrique").getRubriqueSansCasseNiAccent("pentitejuridiqueid").setValeur(GWDPCedi_Acte.getInstance().vWD_gnEntiteJuridiqueID);
						WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("req_surveillancealimentairerubrique"));
						// Clearing first makes each call a full rebuild, so a refresh after a save
						// never duplicates rows.
						WDAPIZoneRepetee.zoneRepeteeSupprimeTout(mWD_ZR_Rubrique);
						IWDParcours parcours=null;
						try
						{
								// Each pass moves to the next item line; the finally below ends
								// the browse even when adding a row throws.
								parcours= WDParcoursFichier.pourTout(WDAPIHF.getRequeteSansCasseNiAccent("req_surveillancealimentairerubrique"), null,true);
								while(parcours.testParcours())
								{
										// For each item the day query is re-run with the stay,
										// today's date and this item's ID, so a list of N items
										// runs N + 1 queries, e.g. 6 items give 7.
										WDAPIHF.getFichierSansCasseNiAccent("req_surveillancealimentaire").getRubriqueSansCasseNiAccent("psejourid").setValeur(GWDPCedi_Acte.getInstance().vWD_gnSejourID);
										WDAPIHF.getFichierSansCasseNiAccent("req_surveillancealimentaire").getRubriqueSansCasseNiAccent("pdate").setValeur(WDAPIDate_Commun.dateSys());
										WDAPIHF.getFichierSansCasseNiAccent("req_surveillancealimentaire").getRubriqueSansCasseNiAccent("psurveillancealimentairerubriqueid").setValeur(WDAPIHF.getFichierSansCasseNiAccent("req_surveillancealimentairerubrique").getRubriqueSansCasseNiAccent("surveillancealimentairerubriqueid"));
										WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("req_surveillancealimentaire"));
										// Without a record of the day, the item shows an empty evaluation.
										WDAPIHF.hLitPremier(WDAPIHF.getRequeteSansCasseNiAccent("req_surveillancealimentaire"));
										// Only the evaluation column is swapped for an empty
										// string when the day query has no line; the record ID,
										// signature and comment are read from that query as they
										// are.
										WDAPIZoneRepetee.zoneRepeteeAjouteLigne(mWD_ZR_Rubrique,new WDObjet[]{WDAPIHF.getFichierSansCasseNiAccent("req_surveillancealimentairerubrique").getRubriqueSansCasseNiAccent("surveillancealimentairerubriqueid"),WDAPIHF.getFichierSansCasseNiAccent("req_surveillancealimentairerubrique").getRubriqueSansCasseNiAccent("repas"),WDAPIHF.getFichierSansCasseNiAccent("req_surveillancealimentaire").getRubriqueSansCasseNiAccent("surveillancealimentaireid"),WDAPIHF.getFichierSansCasseNiAccent("req_surveillancealimentairerubrique").getRubriqueSansCasseNiAccent("repaslibelle"),WDAPIHF.getFichierSansCasseNiAccent("req_surveillancealimentairerubrique").getRubriqueSansCasseNiAccent("libelle"),GWDCPTools.fWD_iIF(WDAPIHF.hEnDehors(WDAPIHF.getRequeteSansCasseNiAccent("req_surveillancealimentaire")),new WDChaineU(""),WDAPIHF.getFichierSansCasseNiAccent("req_surveillancealimentaire").getRubriqueSansCasseNiAccent("evaluation")),WDAPIHF.getFichierSansCasseNiAccent("req_surveillancealimentaire").getRubriqueSansCasseNiAccent("signature"),WDAPIHF.getFichierSansCasseNiAccent("req_surveillancealimentaire").getRubriqueSansCasseNiAccent("commentaire")});
								}
						}
						finally
						{
								if(parcours!=null)
										parcours.finParcours();
						}
						// The empty-state label follows the zone's row count: visible when it
						// equals 0, hidden otherwise.
						mWD_LIB_RienAAfficher.setProp(EWDPropriete.PROP_VISIBLE,WDAPIZoneRepetee.zoneRepeteeOccurrence(mWD_ZR_Rubrique).opEgal(0,0));
						GWDCPTools.fWD_controleInactiviteGlobale();
				}
				catch(WDErreurNonFatale throwableGen)
				{
						throwableGen.catch_GEN();
				}
				catch(WDException throwable)
				{
						throwable.catch_GEN();
				}
				finally
				{
						// finExecProcLocale pairs with initExecProcLocale on every exit, including
						// after a caught error.
						finExecProcLocale();
				}
		}
		/**
		 * Records the typed evaluation and comment for a row's item and today: its record is
		 * changed when there is one (its author only), else added. No row or an empty evaluation
		 * records nothing.
		 */
		public void fWD_enregistreUneLigne(WDObjet pPositionZR)
		{
				initExecProcLocale("EnregistreUneLigne");
				try
				{
						// Default key when the max query yields no line, so the first record of an
						// empty file gets ID 1.
						WDEntier4 vWD_Maxi = new WDEntier4();
						vWD_Maxi.setValeur(1);
						// Both conditions must hold, a position above 0 and a non-empty
						// evaluation; the comment may be empty. Otherwise nothing is written and
						// the list is not refreshed.
						if (pPositionZR.opSup(0) & mWD_SAI_Evaluation.opDiff(""))
						{
								// A positive ID means the row was built from a record of today, so
								// that record is changed; any other value takes the add path.
								if (mWD_ZR_Rubrique.mWD_ATT_ID.get(pPositionZR).opSup(0))
								{
										// Loads that record into the SurveillanceAlimentaire
										// buffer; the field writes below and hModifie act on this
										// buffer.
										WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("surveillancealimentaire"),WDAPIHF.getRubriqueSansCasseNiAccent("surveillancealimentaireid"),mWD_ZR_Rubrique.mWD_ATT_ID.get(pPositionZR));
										// Spaces are stripped from the stored signature before it
										// is compared with the user's global signature; on a
										// mismatch the message shows and the method returns before
										// anything is written.
										if (WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("surveillancealimentaire").getRubriqueSansCasseNiAccent("signature")).opDiff(GWDPCedi_Acte.getInstance().vWD_gsSignature))
										{
												WDAPIDialogue.info("Modification impossible : vous n’êtes pas le rédacteur de cette évaluation.");
												WDAPIDivers_Commun.donneFocusEtRetourUtilisateur();
												return;
										}
										WDAPIHF.getFichierSansCasseNiAccent("surveillancealimentaire").getRubriqueSansCasseNiAccent("evaluation").setValeur(mWD_SAI_Evaluation);
										WDAPIHF.getFichierSansCasseNiAccent("surveillancealimentaire").getRubriqueSansCasseNiAccent("commentaire").setValeur(mWD_SAI_Commentaire);
										// Only datemodification is stamped on a change; date,
										// signature and dateajout keep their stored values.
										WDAPIHF.getFichierSansCasseNiAccent("surveillancealimentaire").getRubriqueSansCasseNiAccent("datemodification").setValeur(WDAPIDate_Commun.dateHeureSys());
										WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("surveillancealimentaire"));
								}
								else
								{
										// The new key is MAX(SurveillanceAlimentaireID) + 1 over the whole file.
										WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("req_surveilleancealimentairemaxid"));
										// hLitPremier positions on the query's first line, and
										// hEnDehors then tells whether there was one.
										WDAPIHF.hLitPremier(WDAPIHF.getRequeteSansCasseNiAccent("req_surveilleancealimentairemaxid"));
										if (!WDAPIHF.hEnDehors(WDAPIHF.getRequeteSansCasseNiAccent("req_surveilleancealimentairemaxid")).getBoolean())
										{
												// The key becomes the maximum plus one, e.g. a
												// maximum of 41 gives 42.
												vWD_Maxi.setValeur(WDAPIHF.getFichierSansCasseNiAccent("req_surveilleancealimentairemaxid").getRubriqueSansCasseNiAccent("le_maximum_surveillancealimentaireid").opPlus(1));
										}
										// Clears the buffer so no field of a record read earlier
										// is carried into the new record.
										WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("surveillancealimentaire"));
										WDAPIHF.getFichierSansCasseNiAccent("surveillancealimentaire").getRubriqueSansCasseNiAccent("surveillancealimentaireid").setValeur(vWD_Maxi);
										WDAPIHF.getFichierSansCasseNiAccent("surveillancealimentaire").getRubriqueSansCasseNiAccent("sejourid").setValeur(GWDPCedi_Acte.getInstance().vWD_gnSejourID);
										// Item and meal come from the row's hidden attributes.
										// With sejourid, today's date and this item, the new
										// record has the same values fWD_afficheSurveillance
										// passes to the day query, and its signature matches the
										// check made on a later change.
										WDAPIHF.getFichierSansCasseNiAccent("surveillancealimentaire").getRubriqueSansCasseNiAccent("surveillancealimentairerubriqueid").setValeur(mWD_ZR_Rubrique.mWD_ATT_RubriqueID.get(pPositionZR));
										WDAPIHF.getFichierSansCasseNiAccent("surveillancealimentaire").getRubriqueSansCasseNiAccent("repas").setValeur(mWD_ZR_Rubrique.mWD_ATT_Repas.get(pPositionZR));
										WDAPIHF.getFichierSansCasseNiAccent("surveillancealimentaire").getRubriqueSansCasseNiAccent("date").setValeur(WDAPIDate_Commun.dateSys());
										WDAPIHF.getFichierSansCasseNiAccent("surveillancealimentaire").getRubriqueSansCasseNiAccent("signature").setValeur(GWDPCedi_Acte.getInstance().vWD_gsSignature);
										WDAPIHF.getFichierSansCasseNiAccent("surveillancealimentaire").getRubriqueSansCasseNiAccent("evaluation").setValeur(mWD_SAI_Evaluation);
										WDAPIHF.getFichierSansCasseNiAccent("surveillancealimentaire").getRubriqueSansCasseNiAccent("commentaire").setValeur(mWD_SAI_Commentaire);
										WDAPIHF.getFichierSansCasseNiAccent("surveillancealimentaire").getRubriqueSansCasseNiAccent("dateajout").setValeur(WDAPIDate_Commun.dateHeureSys());
										WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("surveillancealimentaire"));
								}
								// Rebuilding the list gives the row its new record ID, so a second
								// save on the same row takes the modify path instead of adding
								// again.
								fWD_afficheSurveillance();
						}
				}
				catch(WDErreurNonFatale throwableGen)
				{
						throwableGen.catch_GEN();
				}
				catch(WDException throwable)
				{
						throwable.catch_GEN();
				}
				finally
				{
						finExecProcLocale();
				}
		}
		@Override
		public IWDEnsembleElement getEnsemble()
		{
				// The project singleton also holds the globals this window reads: stay ID, entity
				// ID and signature.
				return GWDPCedi_Acte.getInstance();
		}
		@Override
		public int getModeContexteHF()
		{
				return 1;
		}
		@Override
		public WDProjet getProjet()
		{
				return GWDPCedi_Acte.getInstance();
		}
		@Override
		public void initialiserObjet()
		{
				super.initialiserObjet();
				super.setNom("FI_SurveillanceAlimentaire");
				super.setMenuContextuelSysteme();
				super.setNote("","");
				super.setTailleInitiale(603,517);
				super.setTailleMin(0,0);
				super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
				super.setCouleurFond(16777215);
				activerEcoute();
				// Each child is initialised before it is added under its name; all of them must
				// already exist from creerChamps.
				mWD_ZR_Rubrique.initialiserObjet();
				super.ajouter("ZR_Rubrique",mWD_ZR_Rubrique);
				mWD_SAI_Evaluation.initialiserObjet();
				super.ajouter("SAI_Evaluation",mWD_SAI_Evaluation);
				mWD_SAI_Commentaire.initialiserObjet();
				super.ajouter("SAI_Commentaire",mWD_SAI_Commentaire);
				mWD_BTN_Enregistrer.initialiserObjet();
				super.ajouter("BTN_Enregistrer",mWD_BTN_Enregistrer);
				mWD_LIB_RienAAfficher.initialiserObjet();
				super.ajouter("LIB_RienAAfficher",mWD_LIB_RienAAfficher);
				super.terminerInitialisation();
		}
		@Override
		public boolean isUniteAffichageLogique()
		{
				return false;
		}
}
