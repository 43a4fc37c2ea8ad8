/*
 * Shows and records the stool follow-up of the current stay (gnSejourID) in the SuiviSelle file.
 * Once the globals are declared, fWD_afficheDates fills the day combo from REQ_SelleDate and then
 * calls fWD_afficheSelles. Both fWD_afficheSelles and fWD_ajouteSelle run REQ_SellesBySejourID
 * through fWD_executeSelles and read its result right after each run. Picking a day redisplays
 * that day's rows. The "+" button saves the three input fields for today and the global vacation
 * gnFiltreVacationSelles, then rebuilds everything from the dates down. Errors in the procedures
 * are caught there and handed to catch_GEN.
 */
package com.welvivik.android.cediacte.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDate_Commun;
import fr.pcsoft.wdjava.api.WDAPIDessin_Commun;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIDivers_Commun;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIListe_Commun;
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
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.combo.WDCombo;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;

/**
 * Internal window FI_Selles, loaded by OPT_Selles of FEN_Principale_SOINS: the days of the history
 * period that have stool records (COMBO_Date), the chosen day's records by vacation, and "+" that
 * records the current vacation's stools of today (gnFiltreVacationSelles).
 */
public class GWDFIFI_Selles extends WDFenetreInterne
{
		/**
		 * Floating add button: adds or changes the current vacation's record of today.
		 */
		class GWDBTN_FLOTTANT extends WDBouton
		{
				/**
				 * Only the click listener is turned on, so clicks reach clicSurBoutonGauche.
				 */
				@Override
				public void activerEcoute()
				{
					super.activerEcouteurClic();
				}
				@Override
				public void clicSurBoutonGauche()
				{
						super.clicSurBoutonGauche();
						// Saves the typed fields; the save ends by rebuilding the combo and the
						// list.
						fWD_ajouteSelle();
				}
				@Override
				public void initialiserObjet()
				{
						super.initialiserObjet();
						super.setFenetreInterne(GWDFIFI_Selles.this.getWDFenetreInterneThis());
						super.setNom("BTN_FLOTTANT");
						super.setType(4);
						super.setLibelle("+");
						super.setPositionInitiale(530,447);
						super.setTailleInitiale(54,54);
						super.setAncrageInitial(5,1000,1000,1000,1000,0,false);
						super.setVisibleInitial(true);
						super.setAltitude(2);
						super.setPresenceLibelle(false);
						activerEcoute();
						super.terminerInitialisation();
				}
		}

		/**
		 * Combo of the days that have records, newest first. Its stored value is the date.
		 */
		class GWDCOMBO_Date extends WDCombo
		{
				@Override
				public void activerEcoute()
				{
					// The selection listener is what makes selectionLigne run when the user picks
					// a day.
					super.activerEcouteurSelection();
				}
				@Override
				public void initialiserObjet()
				{
						super.initialiserObjet();
						super.setFenetreInterne(GWDFIFI_Selles.this.getWDFenetreInterneThis());
						super.setNom("COMBO_Date");
						super.setType(10002);
						super.setLibelle("");
						super.setPositionInitiale(0,1);
						super.setTailleInitiale(300,44);
						super.setValeurInitiale("");
						super.setContenuInitial("");
						super.setVisibleInitial(true);
						super.setAltitude(5);
						super.setPresenceLibelle(false);
						activerEcoute();
						super.terminerInitialisation();
				}
				@Override
				public void selectionLigne()
				{
						super.selectionLigne();
						// The combo's new stored value is the date that fWD_afficheSelles queries.
						fWD_afficheSelles();
				}
		}

		/**
		 * The chosen day's records, one row per line of REQ_SellesBySejourID.
		 */
		class GWDZR_Selles extends WDZoneRepetee
		{
				/**
				 * These five labels are the visible cells of a row; each is filled through the
				 * attribute bound to it below.
				 */
				public ChampsSoins.Libelle mWD_LIB_Vacation = new ChampsSoins.Libelle(GWDFIFI_Selles.this.getWDFenetreInterneThis(),"LIB_Vacation",16,4,200,18,"",8,300,0);
				public ChampsSoins.Libelle mWD_LIB_Selles = new ChampsSoins.Libelle(GWDFIFI_Selles.this.getWDFenetreInterneThis(),"LIB_Selles",220,4,60,18,"",4,1000,300);
				public ChampsSoins.Libelle mWD_LIB_TypeSelles = new ChampsSoins.Libelle(GWDFIFI_Selles.this.getWDFenetreInterneThis(),"LIB_TypeSelles",280,4,140,18,"",12,300,300);
				public ChampsSoins.Libelle mWD_LIB_Signature = new ChampsSoins.Libelle(GWDFIFI_Selles.this.getWDFenetreInterneThis(),"LIB_Signature",420,4,180,18,"",12,400,600);
				public ChampsSoins.Libelle mWD_LIB_ActionPrise = new ChampsSoins.Libelle(GWDFIFI_Selles.this.getWDFenetreInterneThis(),"LIB_ActionPrise",16,26,580,40,"",8,1000,1000);
				/**
				 * ATT_ID is bound to no control, so it carries each row's SelleID without showing
				 * it.
				 */
				public ChampsSoins.Attribut mWD_ATT_ID = new ChampsSoins.Attribut("ATT_ID",null,EWDPropriete.PROP_VALEUR);
				public ChampsSoins.Attribut mWD_ATT_Vacation = new ChampsSoins.Attribut("ATT_Vacation",mWD_LIB_Vacation,EWDPropriete.PROP_VALEUR);
				public ChampsSoins.Attribut mWD_ATT_Selles = new ChampsSoins.Attribut("ATT_Selles",mWD_LIB_Selles,EWDPropriete.PROP_VALEUR);
				public ChampsSoins.Attribut mWD_ATT_TypeSelles = new ChampsSoins.Attribut("ATT_TypeSelles",mWD_LIB_TypeSelles,EWDPropriete.PROP_VALEUR);
				public ChampsSoins.Attribut mWD_ATT_Signature = new ChampsSoins.Attribut("ATT_Signature",mWD_LIB_Signature,EWDPropriete.PROP_VALEUR);
				public ChampsSoins.Attribut mWD_ATT_ActionPrise = new ChampsSoins.Attribut("ATT_ActionPrise",mWD_LIB_ActionPrise,EWDPropriete.PROP_VALEUR);

				/**
				 * No events are listened to: the rows are display only.
				 */
				@Override
				public void activerEcoute()
				{
				}
				@Override
				public void initialiserObjet()
				{
						super.initialiserObjet();
						super.setFenetreInterne(GWDFIFI_Selles.this.getWDFenetreInterneThis());
						super.setNom("ZR_Selles");
						super.setType(30);
						super.setLibelle("Zone répétée");
						super.setPositionInitiale(0,43);
						super.setTailleInitiale(604,400);
						super.setAncrageInitial(10,1000,1000,1000,1000,0,false);
						super.setVisibleInitial(true);
						super.setParamAffichage(0,0,1,604,70);
						super.setPresenceLibelle(false);
						activerEcoute();
						initialiserSousObjets();
						super.terminerInitialisation();
				}
				@Override
				public void initialiserSousObjets()
				{
						super.initialiserSousObjets();
						// fWD_afficheSelles passes each row's values in this same order (ID,
						// vacation, count, type, signature, action), so keep the two in step when
						// adding or moving an attribute.
						for (ChampsSoins.Attribut att : new ChampsSoins.Attribut[]{mWD_ATT_ID,mWD_ATT_Vacation,mWD_ATT_Selles,mWD_ATT_TypeSelles,mWD_ATT_Signature,mWD_ATT_ActionPrise})
						{
								att.initialiserObjet();
								super.ajouterAttributZR(att);
						}
						for (ChampsSoins.Libelle lib : new ChampsSoins.Libelle[]{mWD_LIB_Vacation,mWD_LIB_Selles,mWD_LIB_TypeSelles,mWD_LIB_Signature,mWD_LIB_ActionPrise})
						{
								lib.initialiserObjet();
								super.ajouterChamp(lib.getNom(),lib);
						}
						creerAttributAuto();
				}
		}

		/**
		 * Empty-state label, shown when the chosen day has no record.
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
						super.setFenetreInterne(GWDFIFI_Selles.this.getWDFenetreInterneThis());
						super.setNom("LIB_RienAAfficher");
						super.setType(3);
						super.setLibelle("Aucune selle à afficher.");
						super.setPositionInitiale(171,191);
						super.setTailleInitiale(260,60);
						super.setAncrageInitial(5,1000,1000,500,500,0,false);
						// Hidden at start; fWD_afficheSelles shows it only when the list ends up
						// with zero rows.
						super.setVisibleInitial(false);
						super.setPresenceLibelle(true);
						activerEcoute();
						super.terminerInitialisation();
				}
		}

		public GWDZR_Selles mWD_ZR_Selles;
		public GWDCOMBO_Date mWD_COMBO_Date;
		/**
		 * The three input fields hold what "+" saves; fWD_afficheSelles preloads them from today's
		 * record of the current vacation.
		 */
		public ChampsSoins.Saisie mWD_SAI_Selles;
		public ChampsSoins.Saisie mWD_SAI_TypeSelles;
		public ChampsSoins.Saisie mWD_SAI_ActionPrise;
		public GWDBTN_FLOTTANT mWD_BTN_FLOTTANT;
		public GWDLIB_RienAAfficher mWD_LIB_RienAAfficher;

		@Override
		public void activerEcoute()
		{
		}
		@Override
		protected void creerChamps()
		{
				// Only construction happens here; each control is initialised and added to the
				// window in initialiserObjet.
				mWD_ZR_Selles = new GWDZR_Selles();
				mWD_COMBO_Date = new GWDCOMBO_Date();
				mWD_SAI_Selles = new ChampsSoins.Saisie(GWDFIFI_Selles.this.getWDFenetreInterneThis(),"SAI_Selles","Selles",0,455,100,9,200,0);
				mWD_SAI_TypeSelles = new ChampsSoins.Saisie(GWDFIFI_Selles.this.getWDFenetreInterneThis(),"SAI_TypeSelles","Type",105,455,150,13,300,200);
				mWD_SAI_ActionPrise = new ChampsSoins.Saisie(GWDFIFI_Selles.this.getWDFenetreInterneThis(),"SAI_ActionPrise","Action prise",260,455,265,13,500,500);
				mWD_BTN_FLOTTANT = new GWDBTN_FLOTTANT();
				mWD_LIB_RienAAfficher = new GWDLIB_RienAAfficher();
		}
		@Override
		public void declarerGlobale(WDObjet[] tabWDParam)
		{
				super.declarerGlobale(tabWDParam,0,0);
				try
				{
						// Titre de la fenêtre principale
						GWDPCedi_Acte.getInstance().mWD_FEN_Principale_SOINS.setProp(EWDPropriete.PROP_LIBELLE,"Suivi des selles");
						// Fills the combo and the list as soon as the globals are declared, so the
						// window opens on the first listed day.
						fWD_afficheDates();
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
		 * Fills COMBO_Date with the stay's days of the history period (today less
		 * gnPeriodeHistoriqueSelles days) that have records, chooses the newest and shows it.
		 */
		public void fWD_afficheDates()
		{
				// Each procedure opens a local execution context here and closes it in finally,
				// even when an error is caught.
				initExecProcLocale("AfficheDates");
				try
				{
						WDDate dDebut = new WDDate();
						dDebut.setValeur(WDAPIDate_Commun.dateSys());
						// Example: with gnPeriodeHistoriqueSelles at 30, dDebut becomes today
						// minus 30 days; a value of 0 keeps today only.
						dDebut.opDecProp(EWDPropriete.PROP_JOUR,GWDPCedi_Acte.getInstance().vWD_gnPeriodeHistoriqueSelles);
						// The combo is emptied first, so a repeat call after a save does not list
						// a day twice.
						WDAPIListe_Commun.listeSupprimeTout(mWD_COMBO_Date);
						// The date query is bound to the current stay only.
						WDAPIHF.getFichierSansCasseNiAccent("req_selledate").getRubriqueSansCasseNiAccent("psejourid").setValeur(GWDPCedi_Acte.getInstance().vWD_gnSejourID);
						WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("req_selledate"));
						IWDParcours parcours=null;
						try
						{
								parcours= WDParcoursFichier.pourTout(WDAPIHF.getRequeteSansCasseNiAccent("req_selledate"), null,true);
								while(parcours.testParcours())
								{
										// Days earlier than dDebut are skipped; dDebut itself is
										// kept.
										if (!WDAPIHF.getFichierSansCasseNiAccent("req_selledate").getRubriqueSansCasseNiAccent("date").opInf(dDebut.getString()))
										{
												// The shown text uses the long day format, and gLien
												// appends the raw date as the entry's stored value,
												// which PROP_VALEURMEMORISEE later returns.
												WDAPIListe_Commun.listeAjoute(mWD_COMBO_Date,WDAPIDate_Commun.dateVersChaine(WDAPIHF.getFichierSansCasseNiAccent("req_selledate").getRubriqueSansCasseNiAccent("date"),"JJJ JJ MMM AAAA").opPlus(WDAPIDessin_Commun.gLien(WDAPIHF.getFichierSansCasseNiAccent("req_selledate").getRubriqueSansCasseNiAccent("date").getString())).getString());
										}
								}
						}
						finally
						{
								// The browse is ended in finally, so the query is released even
								// when an error leaves the loop.
								if(parcours!=null)
										parcours.finParcours();
						}
						// With no day in range the combo keeps no value, and fWD_afficheSelles
						// then shows only the empty label.
						if (mWD_COMBO_Date.getProp(EWDPropriete.PROP_OCCURRENCE).opSup(0))
						{
								// Row 1 is chosen by assigning its stored date; the list is then
								// built by the explicit call below.
								mWD_COMBO_Date.setValeur(mWD_COMBO_Date.get(1).getProp(EWDPropriete.PROP_VALEURMEMORISEE));
						}
						fWD_afficheSelles();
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
		/**
		 * Runs REQ_SellesBySejourID for the stay and a day.
		 */
		public void fWD_executeSelles(WDObjet pDate)
		{
				// There is no catch here: an error goes to the caller's handlers after
				// finExecProcLocale has run.
				initExecProcLocale("ExecuteSelles");
				try
				{
						// Both parameters are set before every run, so the result always matches
						// the current stay and the day passed in.
						WDAPIHF.getFichierSansCasseNiAccent("req_sellesbysejourid").getRubriqueSansCasseNiAccent("psejourid").setValeur(GWDPCedi_Acte.getInstance().vWD_gnSejourID);
						WDAPIHF.getFichierSansCasseNiAccent("req_sellesbysejourid").getRubriqueSansCasseNiAccent("pdate").setValeur(pDate);
						WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("req_sellesbysejourid"));
				}
				finally
				{
						finExecProcLocale();
				}
		}
		/**
		 * Rebuilds the list of the chosen day's records, by vacation. Today's record of the current
		 * vacation fills the fields, so that a change keeps what is not typed again.
		 */
		public void fWD_afficheSelles()
		{
				initExecProcLocale("AfficheSelles");
				try
				{
						// Rows are removed first, so the list only ever holds the chosen day's
						// records.
						WDAPIZoneRepetee.zoneRepeteeSupprimeTout(mWD_ZR_Selles);
						// With no day in the combo, the query is skipped and the list stays empty.
						if (mWD_COMBO_Date.getProp(EWDPropriete.PROP_OCCURRENCE).opSup(0))
						{
								// The combo's stored value is the raw date that gLien put there.
								fWD_executeSelles(mWD_COMBO_Date.getProp(EWDPropriete.PROP_VALEURMEMORISEE));
								IWDParcours parcours=null;
								try
								{
										parcours= WDParcoursFichier.pourTout(WDAPIHF.getRequeteSansCasseNiAccent("req_sellesbysejourid"), null,true);
										// Each row's vacation number picks its label by 1-based
										// position in the list below: 1 gives Matin, 3 gives
										// Après-Midi, 6 gives Matin + Midi.
										while(parcours.testParcours())
										{
												// The vacation's label, as the vacation combos list them.
												WDAPIZoneRepetee.zoneRepeteeAjouteLigne(mWD_ZR_Selles,new WDObjet[]{WDAPIHF.getFichierSansCasseNiAccent("req_sellesbysejourid").getRubriqueSansCasseNiAccent("selleid"),WDAPIChaine.extraitChaine(new WDChaineU("Matin\r\nMidi\r\nAprès-Midi\r\nSoir\r\nNuit\r\nMatin + Midi\r\nAprès-Midi + Soir\r\nSoir + Nuit"),WDAPIHF.getFichierSansCasseNiAccent("req_sellesbysejourid").getRubriqueSansCasseNiAccent("vacation").getInt(),new WDChaineU("\r\n")),WDAPIHF.getFichierSansCasseNiAccent("req_sellesbysejourid").getRubriqueSansCasseNiAccent("selles"),WDAPIHF.getFichierSansCasseNiAccent("req_sellesbysejourid").getRubriqueSansCasseNiAccent("typeselles"),WDAPIHF.getFichierSansCasseNiAccent("req_sellesbysejourid").getRubriqueSansCasseNiAccent("signature"),WDAPIHF.getFichierSansCasseNiAccent("req_sellesbysejourid").getRubriqueSansCasseNiAccent("actionprise")});
												// The input fields are loaded only when the chosen
												// day is today and the row's vacation equals
												// gnFiltreVacationSelles; on any other day they keep
												// what they already held.
												if (mWD_COMBO_Date.getProp(EWDPropriete.PROP_VALEURMEMORISEE).opEgal(WDAPIDate_Commun.dateSys(),0) & WDAPIHF.getFichierSansCasseNiAccent("req_sellesbysejourid").getRubriqueSansCasseNiAccent("vacation").opEgal(GWDPCedi_Acte.getInstance().vWD_gnFiltreVacationSelles,0))
												{
														mWD_SAI_Selles.setValeur(WDAPIHF.getFichierSansCasseNiAccent("req_sellesbysejourid").getRubriqueSansCasseNiAccent("selles"));
														mWD_SAI_TypeSelles.setValeur(WDAPIHF.getFichierSansCasseNiAccent("req_sellesbysejourid").getRubriqueSansCasseNiAccent("typeselles"));
														mWD_SAI_ActionPrise.setValeur(WDAPIHF.getFichierSansCasseNiAccent("req_sellesbysejourid").getRubriqueSansCasseNiAccent("actionprise"));
												}
										}
								}
								finally
								{
										if(parcours!=null)
												parcours.finParcours();
								}
						}
						// PROP_VISIBLE is true exactly when the list has zero rows, so the empty
						// label and the rows never show together.
						mWD_LIB_RienAAfficher.setProp(EWDPropriete.PROP_VISIBLE,WDAPIZoneRepetee.zoneRepeteeOccurrence(mWD_ZR_Selles).opEgal(0,0));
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
						finExecProcLocale();
				}
		}
		/**
		 * Records the typed stools for today and the current vacation: the vacation's record is
		 * changed when there is one (its author only), else added. An empty count records nothing.
		 */
		public void fWD_ajouteSelle()
		{
				initExecProcLocale("AjouteSelle");
				try
				{
						// vWD_Maxi starts at 1, the key a record gets when REQ_SelleMaxID yields
						// no row.
						WDEntier4 vWD_Maxi = new WDEntier4();
						// vWD_SelleID stays 0 unless today holds a record for the current
						// vacation; the branches below test it against 0.
						WDEntier4 vWD_SelleID = new WDEntier4();
						vWD_Maxi.setValeur(1);
						if (mWD_SAI_Selles.opDiff(""))
						{
								// Always today's records, whatever day the combo shows, because a
								// save only targets today.
								fWD_executeSelles(WDAPIDate_Commun.dateSys());
								IWDParcours parcours=null;
								try
								{
										parcours= WDParcoursFichier.pourTout(WDAPIHF.getRequeteSansCasseNiAccent("req_sellesbysejourid"), null,true);
										while(parcours.testParcours())
										{
												// When several rows share the vacation, the last one
												// read is the one kept.
												if (WDAPIHF.getFichierSansCasseNiAccent("req_sellesbysejourid").getRubriqueSansCasseNiAccent("vacation").opEgal(GWDPCedi_Acte.getInstance().vWD_gnFiltreVacationSelles,0))
												{
														vWD_SelleID.setValeur(WDAPIHF.getFichierSansCasseNiAccent("req_sellesbysejourid").getRubriqueSansCasseNiAccent("selleid"));
												}
										}
								}
								finally
								{
										if(parcours!=null)
												parcours.finParcours();
								}
								if (vWD_SelleID.opSup(0))
								{
										// Loads the existing record into the SuiviSelle buffer,
										// which the field writes below and hModifie then act on.
										WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("suiviselle"),WDAPIHF.getRubriqueSansCasseNiAccent("selleid"),vWD_SelleID);
										// The stored signature is trimmed of spaces before it is
										// compared with the user's gsSignature.
										if (WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("suiviselle").getRubriqueSansCasseNiAccent("signature")).opDiff(GWDPCedi_Acte.getInstance().vWD_gsSignature))
										{
												WDAPIDialogue.info("Modification impossible : vous n’êtes pas le rédacteur des selles de cette vacation.");
												// Returns the user to input, ending this procedure
												// before the record is changed.
												WDAPIDivers_Commun.donneFocusEtRetourUtilisateur();
										}
										// Only an update stamps datemodification; dateajout is set
										// only when a record is created below.
										WDAPIHF.getFichierSansCasseNiAccent("suiviselle").getRubriqueSansCasseNiAccent("datemodification").setValeur(WDAPIDate_Commun.dateHeureSys());
								}
								else
								{
										// The new key is MAX(SelleID) + 1 over the whole file.
										WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("req_sellemaxid"));
										// Example: if the highest SelleID in the file is 41, the
										// new record gets 42; with no row read, it keeps 1.
										WDAPIHF.hLitPremier(WDAPIHF.getRequeteSansCasseNiAccent("req_sellemaxid"));
										if (!WDAPIHF.hEnDehors(WDAPIHF.getRequeteSansCasseNiAccent("req_sellemaxid")).getBoolean())
										{
												vWD_Maxi.setValeur(WDAPIHF.getFichierSansCasseNiAccent("req_sellemaxid").getRubriqueSansCasseNiAccent("le_maximum_selleid").opPlus(1));
										}
										// Clears the buffer so that no field of a record read
										// earlier is carried into the new one.
										WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("suiviselle"));
										WDAPIHF.getFichierSansCasseNiAccent("suiviselle").getRubriqueSansCasseNiAccent("selleid").setValeur(vWD_Maxi);
										WDAPIHF.getFichierSansCasseNiAccent("suiviselle").getRubriqueSansCasseNiAccent("sejourid").setValeur(GWDPCedi_Acte.getInstance().vWD_gnSejourID);
										WDAPIHF.getFichierSansCasseNiAccent("suiviselle").getRubriqueSansCasseNiAccent("date").setValeur(WDAPIDate_Commun.dateSys());
										WDAPIHF.getFichierSansCasseNiAccent("suiviselle").getRubriqueSansCasseNiAccent("vacation").setValeur(GWDPCedi_Acte.getInstance().vWD_gnFiltreVacationSelles);
										WDAPIHF.getFichierSansCasseNiAccent("suiviselle").getRubriqueSansCasseNiAccent("signature").setValeur(GWDPCedi_Acte.getInstance().vWD_gsSignature);
										WDAPIHF.getFichierSansCasseNiAccent("suiviselle").getRubriqueSansCasseNiAccent("dateajout").setValeur(WDAPIDate_Commun.dateHeureSys());
								}
								// Count, type and action are written in both cases, after the key
								// fields of whichever branch ran.
								WDAPIHF.getFichierSansCasseNiAccent("suiviselle").getRubriqueSansCasseNiAccent("selles").setValeur(mWD_SAI_Selles);
								WDAPIHF.getFichierSansCasseNiAccent("suiviselle").getRubriqueSansCasseNiAccent("typeselles").setValeur(mWD_SAI_TypeSelles);
								WDAPIHF.getFichierSansCasseNiAccent("suiviselle").getRubriqueSansCasseNiAccent("actionprise").setValeur(mWD_SAI_ActionPrise);
								// The same test as above picks between updating the loaded record
								// and adding the new one.
								if (vWD_SelleID.opSup(0))
								{
										WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("suiviselle"));
								}
								else
								{
										WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("suiviselle"));
								}
								// Rebuilds the combo and the list so today's entry appears; the
								// combo starts on its first day again.
								fWD_afficheDates();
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
				super.setNom("FI_Selles");
				super.setMenuContextuelSysteme();
				super.setNote("","");
				super.setTailleInitiale(603,517);
				super.setTailleMin(0,0);
				super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
				super.setCouleurFond(16777215);
				activerEcoute();
				// Each control is initialised, then registered under the name it gives itself in
				// setNom.
				mWD_ZR_Selles.initialiserObjet();
				super.ajouter("ZR_Selles",mWD_ZR_Selles);
				mWD_COMBO_Date.initialiserObjet();
				super.ajouter("COMBO_Date",mWD_COMBO_Date);
				mWD_SAI_Selles.initialiserObjet();
				super.ajouter("SAI_Selles",mWD_SAI_Selles);
				mWD_SAI_TypeSelles.initialiserObjet();
				super.ajouter("SAI_TypeSelles",mWD_SAI_TypeSelles);
				mWD_SAI_ActionPrise.initialiserObjet();
				super.ajouter("SAI_ActionPrise",mWD_SAI_ActionPrise);
				mWD_BTN_FLOTTANT.initialiserObjet();
				super.ajouter("BTN_FLOTTANT",mWD_BTN_FLOTTANT);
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
