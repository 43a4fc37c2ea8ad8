/*
 * Fills two repeating zones for the stay held in GWDPCedi_Acte, both on load from declarerGlobale:
 * the prescription lines of today for the global vacation filter, and the stay's paper
 * prescriptions. Each line row keeps its OrdonnanceLigneID in a hidden attribute. Its Donné and
 * Refus buttons pass the selected row and a refusal flag to fWD_signeUneLigne, which reads the
 * OrdonnanceLigne record, sets the real quantity, refusal flag, signature and time stamps, writes
 * it with hModifie and rebuilds the lines. affichageLigne turns off the swipe on rows signed by
 * another user, and fWD_editUneLigne opens FEN_TraitementModificationNote for a row's line.
 */
package com.welvivik.android.cediacte.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDate_Commun;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIDivers_Commun;
import fr.pcsoft.wdjava.api.WDAPIFenetre_Commun;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIZoneRepetee;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.hf.WDParcoursFichier;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;

/**
 * Internal window FI_Traitement, loaded by OPT_Traitement of FEN_Principale_SOINS: the stay's
 * prescription lines of the day and vacation, signed as given or refused, with their comment
 * (FI_TraitementSwipe, FEN_TraitementModificationNote), and the stay's paper prescriptions.
 */
public class GWDFIFI_Traitement extends WDFenetreInterne
{
		/**
		 * Prescription lines of the day and vacation, one row per line of REQ_TraitementBySejourID.
		 */
		class GWDZR_Traitement extends WDZoneRepetee
		{
				/**
				 * Signs the row's line as given, or as refused by the resident.
				 */
				class GWDBTN_Signature extends WDBouton
				{
						/**
						 * Set once by the constructor: the button's name, its caption, the refusal
						 * flag passed on each click, and its x position in the row.
						 */
						private final String sNom, sLibelle;
						private final boolean bRefus;
						private final int nX;

						GWDBTN_Signature(String sNom, String sLibelle, boolean bRefus, int nX)
						{
								this.sNom = sNom;
								this.sLibelle = sLibelle;
								this.bRefus = bRefus;
								this.nX = nX;
						}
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
										// Acts on the zone's selected row and passes bRefus as a
										// WDBooleen, false for BTN_Donne and true for BTN_Refus.
										fWD_signeUneLigne(WDAPIZoneRepetee.zoneRepeteeSelect(mWD_ZR_Traitement),new WDBooleen(bRefus));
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
						@Override
						public void initialiserObjet()
						{
								super.initialiserObjet();
								super.setFenetreInterne(GWDFIFI_Traitement.this.getWDFenetreInterneThis());
								super.setNom(sNom);
								super.setType(4);
								super.setLibelle(sLibelle);
								super.setPositionInitiale(nX,8);
								super.setTailleInitiale(80,32);
								super.setAncrageInitial(4,1000,1000,1000,1000,0,false);
								super.setVisibleInitial(true);
								super.setAltitude(2);
								super.setPresenceLibelle(true);
								activerEcoute();
								super.terminerInitialisation();
						}
				}

				/**
				 * Row labels; those with a bound attribute below show its value or, for SiBesoin
				 * and Refus, are shown or hidden by it.
				 */
				public ChampsSoins.Libelle mWD_LIB_Heure = new ChampsSoins.Libelle(GWDFIFI_Traitement.this.getWDFenetreInterneThis(),"LIB_Heure",8,4,60,18,"HH:mm",0,1000,1000);
				public ChampsSoins.Libelle mWD_LIB_Designation = new ChampsSoins.Libelle(GWDFIFI_Traitement.this.getWDFenetreInterneThis(),"LIB_Designation",70,4,350,18,"",8,1000,1000);
				public ChampsSoins.Libelle mWD_LIB_Quantite = new ChampsSoins.Libelle(GWDFIFI_Traitement.this.getWDFenetreInterneThis(),"LIB_Quantite",70,24,200,18,"",0,1000,1000);
				public ChampsSoins.Libelle mWD_LIB_SiBesoin = new ChampsSoins.Libelle(GWDFIFI_Traitement.this.getWDFenetreInterneThis(),"LIB_SiBesoin",8,24,62,18,"",0,1000,1000);
				public ChampsSoins.Libelle mWD_LIB_Signature = new ChampsSoins.Libelle(GWDFIFI_Traitement.this.getWDFenetreInterneThis(),"LIB_Signature",70,44,350,18,"",8,1000,1000);
				public ChampsSoins.Libelle mWD_LIB_Refus = new ChampsSoins.Libelle(GWDFIFI_Traitement.this.getWDFenetreInterneThis(),"LIB_Refus",430,44,165,18,"",4,1000,1000);
				public ChampsSoins.Libelle mWD_LIB_Commentaire = new ChampsSoins.Libelle(GWDFIFI_Traitement.this.getWDFenetreInterneThis(),"LIB_Commentaire",70,64,520,18,"",8,1000,1000);
				/**
				 * ATT_ID has no label: it keeps the row's OrdonnanceLigneID for fWD_signeUneLigne
				 * and fWD_editUneLigne.
				 */
				public ChampsSoins.Attribut mWD_ATT_ID = new ChampsSoins.Attribut("ATT_ID",null,EWDPropriete.PROP_VALEUR);
				public ChampsSoins.Attribut mWD_ATT_Heure = new ChampsSoins.Attribut("ATT_Heure",mWD_LIB_Heure,EWDPropriete.PROP_VALEUR);
				public ChampsSoins.Attribut mWD_ATT_Designation = new ChampsSoins.Attribut("ATT_Designation",mWD_LIB_Designation,EWDPropriete.PROP_VALEUR);
				public ChampsSoins.Attribut mWD_ATT_Quantite = new ChampsSoins.Attribut("ATT_Quantite",mWD_LIB_Quantite,EWDPropriete.PROP_VALEUR);
				/**
				 * Bound to PROP_VISIBLE, not PROP_VALEUR: the row's sibesoin value shows or hides
				 * the fixed text Si besoin set in initialiserSousObjets.
				 */
				public ChampsSoins.Attribut mWD_ATT_SiBesoin = new ChampsSoins.Attribut("ATT_SiBesoin",mWD_LIB_SiBesoin,EWDPropriete.PROP_VISIBLE);
				public ChampsSoins.Attribut mWD_ATT_Signature = new ChampsSoins.Attribut("ATT_Signature",mWD_LIB_Signature,EWDPropriete.PROP_VALEUR);
				/**
				 * Likewise, the row's refusdeprise value shows or hides the fixed text Refus de
				 * prise.
				 */
				public ChampsSoins.Attribut mWD_ATT_Refus = new ChampsSoins.Attribut("ATT_Refus",mWD_LIB_Refus,EWDPropriete.PROP_VISIBLE);
				public ChampsSoins.Attribut mWD_ATT_Commentaire = new ChampsSoins.Attribut("ATT_Commentaire",mWD_LIB_Commentaire,EWDPropriete.PROP_VALEUR);
				/**
				 * Two instances of one class that differ by name, caption, flag and x: Donné at
				 * 430 and Refus at 515, each 80 wide, so they sit side by side with a 5-pixel gap.
				 */
				public GWDBTN_Signature mWD_BTN_Donne = new GWDBTN_Signature("BTN_Donne","Donné",false,430);
				public GWDBTN_Signature mWD_BTN_Refus = new GWDBTN_Signature("BTN_Refus","Refus",true,515);

				@Override
				public void activerEcoute()
				{
					// Turns on the row-display listener so affichageLigne runs for each row shown.
					super.activerEcouteurAffichageLigne();
				}
				/**
				 * A line signed by someone else offers no swipe.
				 */
				@Override
				public void affichageLigne()
				{
						super.affichageLigne();
						try
						{
								WDObjet sSignature = WDAPIChaine.sansEspace(mWD_ATT_Signature);
								// Swipe stays on for unsigned rows and for rows signed by the
								// current user; e.g. a stored signature with spaces around ABC
								// trims to ABC, matches a user ABC and keeps the swipe.
								if (sSignature.opDiff("") & sSignature.opDiff(GWDPCedi_Acte.getInstance().vWD_gsSignature))
								{
										get(this).setProp(EWDPropriete.PROP_BALAYAGEACTIF,false);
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
				}
				@Override
				public void initialiserObjet()
				{
						super.initialiserObjet();
						super.setFenetreInterne(GWDFIFI_Traitement.this.getWDFenetreInterneThis());
						super.setNom("ZR_Traitement");
						super.setType(30);
						super.setLibelle("Zone répétée");
						super.setPositionInitiale(0,0);
						super.setTailleInitiale(603,300);
						super.setAncrageInitial(10,1000,500,1000,1000,0,false);
						super.setVisibleInitial(true);
						super.setParamAffichage(0,0,1,603,88);
						// Both swipe sides use FI_TraitementSwipe; affichageLigne can turn the
						// swipe off per row.
						super.setSwipe(3,"FI_TraitementSwipe",false,false,"FI_TraitementSwipe",false,false);
						super.setPresenceLibelle(false);
						activerEcoute();
						initialiserSousObjets();
						super.terminerInitialisation();
				}
				@Override
				public void initialiserSousObjets()
				{
						super.initialiserSousObjets();
						// Attribute order follows the eight-value array in fWD_afficheTraitement:
						// ID, heure, designation, quantity text, sibesoin, signature,
						// refusdeprise, commentaire. Keep the two in step when adding a column.
						for (ChampsSoins.Attribut att : new ChampsSoins.Attribut[]{mWD_ATT_ID,mWD_ATT_Heure,mWD_ATT_Designation,mWD_ATT_Quantite,mWD_ATT_SiBesoin,mWD_ATT_Signature,mWD_ATT_Refus,mWD_ATT_Commentaire})
						{
								att.initialiserObjet();
								super.ajouterAttributZR(att);
						}
						// Only the value-bound labels go through this loop; the two
						// visibility-bound ones are added below with their fixed text.
						for (ChampsSoins.Libelle lib : new ChampsSoins.Libelle[]{mWD_LIB_Heure,mWD_LIB_Designation,mWD_LIB_Quantite,mWD_LIB_Signature,mWD_LIB_Commentaire})
						{
								lib.initialiserObjet();
								super.ajouterChamp(lib.getNom(),lib);
						}
						mWD_LIB_SiBesoin.initialiserObjet();
						mWD_LIB_SiBesoin.setValeur("Si besoin");
						super.ajouterChamp("LIB_SiBesoin",mWD_LIB_SiBesoin);
						mWD_LIB_Refus.initialiserObjet();
						mWD_LIB_Refus.setValeur("Refus de prise");
						super.ajouterChamp("LIB_Refus",mWD_LIB_Refus);
						// Each row gets its own pair of buttons; their clicks act on the zone's
						// selected row.
						mWD_BTN_Donne.initialiserObjet();
						super.ajouterChamp("BTN_Donne",mWD_BTN_Donne);
						mWD_BTN_Refus.initialiserObjet();
						super.ajouterChamp("BTN_Refus",mWD_BTN_Refus);
						creerAttributAuto();
				}
		}

		/**
		 * Paper prescriptions of the stay, one row per line of REQ_TraitementPapier.
		 */
		class GWDZR_OrdonnancePapier extends WDZoneRepetee
		{
				/**
				 * No explicit attributes: the four values added per row in
				 * fWD_afficheOrdonnancePapier follow these four labels in order, prescriber,
				 * speciality, dates, prescription.
				 */
				public ChampsSoins.Libelle mWD_LIB_Prescripteur = new ChampsSoins.Libelle(GWDFIFI_Traitement.this.getWDFenetreInterneThis(),"LIB_Prescripteur",8,4,300,18,"",8,500,0);
				public ChampsSoins.Libelle mWD_LIB_Specialite = new ChampsSoins.Libelle(GWDFIFI_Traitement.this.getWDFenetreInterneThis(),"LIB_Specialite",310,4,285,18,"",12,500,500);
				public ChampsSoins.Libelle mWD_LIB_Dates = new ChampsSoins.Libelle(GWDFIFI_Traitement.this.getWDFenetreInterneThis(),"LIB_Dates",8,24,587,18,"",8,1000,1000);
				public ChampsSoins.Libelle mWD_LIB_Prescription = new ChampsSoins.Libelle(GWDFIFI_Traitement.this.getWDFenetreInterneThis(),"LIB_Prescription",8,44,587,30,"",8,1000,1000);

				@Override
				public void activerEcoute()
				{
				}
				@Override
				public void initialiserObjet()
				{
						super.initialiserObjet();
						super.setFenetreInterne(GWDFIFI_Traitement.this.getWDFenetreInterneThis());
						super.setNom("ZR_OrdonnancePapier");
						super.setType(30);
						super.setLibelle("Zone répétée");
						// Starts at y 305, just below ZR_Traitement, which spans y 0 to 300.
						super.setPositionInitiale(0,305);
						super.setTailleInitiale(603,210);
						super.setAncrageInitial(11,1000,500,1000,500,0,false);
						super.setVisibleInitial(true);
						super.setParamAffichage(0,0,1,603,78);
						super.setPresenceLibelle(false);
						activerEcoute();
						initialiserSousObjets();
						super.terminerInitialisation();
				}
				@Override
				public void initialiserSousObjets()
				{
						super.initialiserSousObjets();
						for (ChampsSoins.Libelle lib : new ChampsSoins.Libelle[]{mWD_LIB_Prescripteur,mWD_LIB_Specialite,mWD_LIB_Dates,mWD_LIB_Prescription})
						{
								lib.initialiserObjet();
								super.ajouterChamp(lib.getNom(),lib);
						}
						creerAttributAuto();
				}
		}

		/**
		 * Empty-state label, shown when the day and vacation have no line.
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
						super.setFenetreInterne(GWDFIFI_Traitement.this.getWDFenetreInterneThis());
						super.setNom("LIB_RienAAfficher");
						super.setType(3);
						super.setLibelle("Aucun traitement à afficher.");
						super.setPositionInitiale(171,120);
						super.setTailleInitiale(260,60);
						super.setAncrageInitial(5,1000,1000,500,500,0,false);
						// Hidden at start; fWD_afficheTraitement shows it when its query returns
						// no record.
						super.setVisibleInitial(false);
						super.setPresenceLibelle(true);
						activerEcoute();
						super.terminerInitialisation();
				}
		}

		public GWDZR_Traitement mWD_ZR_Traitement;
		public GWDZR_OrdonnancePapier mWD_ZR_OrdonnancePapier;
		public GWDLIB_RienAAfficher mWD_LIB_RienAAfficher;

		@Override
		public void activerEcoute()
		{
		}
		@Override
		protected void creerChamps()
		{
				mWD_ZR_Traitement = new GWDZR_Traitement();
				mWD_ZR_OrdonnancePapier = new GWDZR_OrdonnancePapier();
				mWD_LIB_RienAAfficher = new GWDLIB_RienAAfficher();
		}
		@Override
		public void declarerGlobale(WDObjet[] tabWDParam)
		{
				super.declarerGlobale(tabWDParam,0,0);
				try
				{
						// Titre de la fenêtre principale
						GWDPCedi_Acte.getInstance().mWD_FEN_Principale_SOINS.setProp(EWDPropriete.PROP_LIBELLE,"Traitements");
						// The lines are filled before the paper prescriptions; each call clears
						// and refills only its own zone.
						fWD_afficheTraitement();
						fWD_afficheOrdonnancePapier();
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
		 * Rebuilds the list of the stay's lines of today for the care vacation filter.
		 */
		public void fWD_afficheTraitement()
		{
				initExecProcLocale("AfficheTraitement");
				try
				{
						// Three parameters are set before execution: stay, today's date and the
						// global vacation filter, so a change of that filter shows only when this
						// method runs again.
						WDAPIHF.getFichierSansCasseNiAccent("req_traitementbysejourid").getRubriqueSansCasseNiAccent("psejourid").setValeur(GWDPCedi_Acte.getInstance().vWD_gnSejourID);
						WDAPIHF.getFichierSansCasseNiAccent("req_traitementbysejourid").getRubriqueSansCasseNiAccent("pdate").setValeur(WDAPIDate_Commun.dateSys());
						WDAPIHF.getFichierSansCasseNiAccent("req_traitementbysejourid").getRubriqueSansCasseNiAccent("pvacation").setValeur(GWDPCedi_Acte.getInstance().vWD_gnFiltreVacationSoins);
						WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("req_traitementbysejourid"));
						// Cleared first so each call is a full rebuild, as after a signature.
						WDAPIZoneRepetee.zoneRepeteeSupprimeTout(mWD_ZR_Traitement);
						IWDParcours parcours=null;
						try
						{
								parcours= WDParcoursFichier.pourTout(WDAPIHF.getRequeteSansCasseNiAccent("req_traitementbysejourid"), null,true);
								while(parcours.testParcours())
								{
										// The quantity column is built as qtenecessaire, a space
										// and libelleuniteprise, e.g. 2 and cp give 2 cp; sibesoin
										// and refusdeprise feed the visibility-bound attributes.
										WDAPIZoneRepetee.zoneRepeteeAjouteLigne(mWD_ZR_Traitement,new WDObjet[]{WDAPIHF.getFichierSansCasseNiAccent("req_traitementbysejourid").getRubriqueSansCasseNiAccent("ordonnanceligneid"),WDAPIHF.getFichierSansCasseNiAccent("req_traitementbysejourid").getRubriqueSansCasseNiAccent("heure"),WDAPIHF.getFichierSansCasseNiAccent("req_traitementbysejourid").getRubriqueSansCasseNiAccent("designation"),new WDChaineU(WDAPIHF.getFichierSansCasseNiAccent("req_traitementbysejourid").getRubriqueSansCasseNiAccent("qtenecessaire").getString()).opPlus(" ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("req_traitementbysejourid").getRubriqueSansCasseNiAccent("libelleuniteprise")),WDAPIHF.getFichierSansCasseNiAccent("req_traitementbysejourid").getRubriqueSansCasseNiAccent("sibesoin"),WDAPIHF.getFichierSansCasseNiAccent("req_traitementbysejourid").getRubriqueSansCasseNiAccent("signature"),WDAPIHF.getFichierSansCasseNiAccent("req_traitementbysejourid").getRubriqueSansCasseNiAccent("refusdeprise"),WDAPIHF.getFichierSansCasseNiAccent("req_traitementbysejourid").getRubriqueSansCasseNiAccent("commentaire")});
								}
						}
						finally
						{
								// Ends the browse even if adding a row throws.
								if(parcours!=null)
										parcours.finParcours();
						}
						// Drops the selection after the refill, so no row stays selected from
						// before.
						WDAPIZoneRepetee.zoneRepeteeSelectMoins(mWD_ZR_Traitement);
						// The empty state uses the query's record count from hNbEnr rather than
						// the zone's: the label is visible when that count is 0.
						mWD_LIB_RienAAfficher.setProp(EWDPropriete.PROP_VISIBLE,(WDAPIHF.hNbEnr(WDAPIHF.getRequeteSansCasseNiAccent("req_traitementbysejourid"))).opEgal(0,0));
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
		 * Lists the stay's paper prescriptions with prescriber, speciality and dates.
		 */
		public void fWD_afficheOrdonnancePapier()
		{
				initExecProcLocale("AfficheOrdonnancePapier");
				try
				{
						// Only the stay filters paper prescriptions; neither today's date nor the
						// vacation applies.
						WDAPIHF.getFichierSansCasseNiAccent("req_traitementpapier").getRubriqueSansCasseNiAccent("psejourid").setValeur(GWDPCedi_Acte.getInstance().vWD_gnSejourID);
						WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("req_traitementpapier"));
						WDAPIZoneRepetee.zoneRepeteeSupprimeTout(mWD_ZR_OrdonnancePapier);
						IWDParcours parcours=null;
						try
						{
								parcours= WDParcoursFichier.pourTout(WDAPIHF.getRequeteSansCasseNiAccent("req_traitementpapier"), null,true);
								while(parcours.testParcours())
								{
										// Dates read as Du JJ/MM/AAAA, with au JJ/MM/AAAA appended
										// only when datefin is not empty, so an open-ended
										// prescription shows its start only.
										WDObjet sDates = new WDChaineU("Du ").opPlus(WDAPIDate_Commun.dateVersChaine(WDAPIHF.getFichierSansCasseNiAccent("req_traitementpapier").getRubriqueSansCasseNiAccent("date"),"JJ/MM/AAAA"));
										if (WDAPIHF.getFichierSansCasseNiAccent("req_traitementpapier").getRubriqueSansCasseNiAccent("datefin").opDiff(""))
										{
												sDates = sDates.opPlus(" au ").opPlus(WDAPIDate_Commun.dateVersChaine(WDAPIHF.getFichierSansCasseNiAccent("req_traitementpapier").getRubriqueSansCasseNiAccent("datefin"),"JJ/MM/AAAA"));
										}
										WDAPIZoneRepetee.zoneRepeteeAjouteLigne(mWD_ZR_OrdonnancePapier,new WDObjet[]{WDAPIHF.getFichierSansCasseNiAccent("req_traitementpapier").getRubriqueSansCasseNiAccent("nomprenomprescripteur"),WDAPIHF.getFichierSansCasseNiAccent("req_traitementpapier").getRubriqueSansCasseNiAccent("specialite"),sDates,WDAPIHF.getFichierSansCasseNiAccent("req_traitementpapier").getRubriqueSansCasseNiAccent("prescription")});
								}
						}
						finally
						{
								if(parcours!=null)
										parcours.finParcours();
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
		/**
		 * Signs a row's line as given (the prescribed quantity) or, once confirmed, as refused.
		 * A line signed by someone else stays as it is.
		 */
		public void fWD_signeUneLigne(WDObjet pPositionZR, WDObjet pRefus)
		{
				initExecProcLocale("SigneUneLigne");
				try
				{
						pPositionZR= WDParametre.traiterParametre(pPositionZR,1,false,8);
						pRefus= WDParametre.traiterParametre(pRefus,2,false,1);
						try
						{
								// Loads the line whose ID is in the row's hidden attribute; every
								// write below goes to this buffer, and hModifie saves it.
								WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("ordonnanceligne"),WDAPIHF.getRubriqueSansCasseNiAccent("ordonnanceligneid"),mWD_ZR_Traitement.mWD_ATT_ID.get(pPositionZR));
								// Same trimmed comparison as affichageLigne; the message names the
								// stored signer.
								WDObjet sSignature = WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("ordonnanceligne").getRubriqueSansCasseNiAccent("signature"));
								if (sSignature.opDiff("") & sSignature.opDiff(GWDPCedi_Acte.getInstance().vWD_gsSignature))
								{
										WDAPIDialogue.info("Signature impossible : ce traitement a déjà été signé par "+sSignature.getString()+".");
										WDAPIDivers_Commun.donneFocusEtRetourUtilisateur();
								}
								if (pRefus.getBoolean())
								{
										// "Confirmez-vous le refus de prise du patient ?": 1 confirms.
										if (WDAPIDialogue.dialogue(3).opDiff(1))
										{
												WDAPIDivers_Commun.donneFocusEtRetourUtilisateur();
										}
										// A refusal records a real quantity of 0.
										WDAPIHF.getFichierSansCasseNiAccent("ordonnanceligne").getRubriqueSansCasseNiAccent("qtereel").setValeur(0);
								}
								else
								{
										// Given: the real quantity copies the prescribed one, e.g.
										// qtenecessaire 2 gives qtereel 2.
										WDAPIHF.getFichierSansCasseNiAccent("ordonnanceligne").getRubriqueSansCasseNiAccent("qtereel").setValeur(WDAPIHF.getFichierSansCasseNiAccent("ordonnanceligne").getRubriqueSansCasseNiAccent("qtenecessaire"));
								}
								// Stores the refusal flag; signing again with the other button
								// replaces it along with the quantity, signature and stamps.
								WDAPIHF.getFichierSansCasseNiAccent("ordonnanceligne").getRubriqueSansCasseNiAccent("refusdeprise").setValeur(pRefus);
								// The signature becomes the current user's, so after this write
								// the check above lets the same user sign the line again.
								WDAPIHF.getFichierSansCasseNiAccent("ordonnanceligne").getRubriqueSansCasseNiAccent("signature").setValeur(GWDPCedi_Acte.getInstance().vWD_gsSignature);
								// signaturedate and datemodification each take a fresh system date
								// and time.
								WDAPIHF.getFichierSansCasseNiAccent("ordonnanceligne").getRubriqueSansCasseNiAccent("signaturedate").setValeur(WDAPIDate_Commun.dateHeureSys());
								WDAPIHF.getFichierSansCasseNiAccent("ordonnanceligne").getRubriqueSansCasseNiAccent("datemodification").setValeur(WDAPIDate_Commun.dateHeureSys());
								WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("ordonnanceligne"));
								// Rebuilds the list so the row shows its new signature, and
								// affichageLigne runs again for the displayed rows.
								fWD_afficheTraitement();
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
				finally
				{
						finExecProcLocale();
				}
		}
		/**
		 * Opens the comment of a row's line.
		 */
		public void fWD_editUneLigne(WDObjet pPositionZR)
		{
				initExecProcLocale("EditUneLigne");
				try
				{
						pPositionZR= WDParametre.traiterParametre(pPositionZR,1,false,8);
						try
						{
								// Opens the note window as a child and passes the row's
								// OrdonnanceLigneID as its only parameter.
								WDAPIFenetre_Commun.ouvreFille(GWDPCedi_Acte.getInstance().mWD_FEN_TraitementModificationNote,new WDObjet[]{mWD_ZR_Traitement.mWD_ATT_ID.get(pPositionZR)});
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
				finally
				{
						finExecProcLocale();
				}
		}
		@Override
		public IWDEnsembleElement getEnsemble()
		{
				// The project singleton also holds the stay ID, vacation filter and signature read
				// throughout this window.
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
				super.setNom("FI_Traitement");
				super.setMenuContextuelSysteme();
				super.setNote("","");
				super.setTailleInitiale(603,517);
				super.setTailleMin(0,0);
				super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
				super.setCouleurFond(16777215);
				activerEcoute();
				// Children are initialised and added in creerChamps' order before
				// terminerInitialisation.
				mWD_ZR_Traitement.initialiserObjet();
				super.ajouter("ZR_Traitement",mWD_ZR_Traitement);
				mWD_ZR_OrdonnancePapier.initialiserObjet();
				super.ajouter("ZR_OrdonnancePapier",mWD_ZR_OrdonnancePapier);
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
