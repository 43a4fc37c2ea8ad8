/*
 * Keeps the stay's list of measured values of one type in step with the constantes file.
 * declarerGlobale fills COMBO_Type with six labelled entries, each linked to a numeric type code,
 * picks the first and calls fWD_afficheConstante; every later selection change calls it again.
 * fWD_afficheConstante and fWD_dessineCourbe share fWD_debutPeriode and fWD_executeConstante,
 * which passes the stay ID and the combo's stored code to the query, and both skip rows dated
 * before the period start. fWD_ajouteConstante writes a new record and reloads the list, and
 * fWD_supprimeUneLigne removes one row after checking the author and asking for confirmation.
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
 * Internal window FI_Constante, loaded by OPT_Constante of FEN_Principale_SOINS: the stay's values
 * of the type chosen in COMBO_Type, newest first, within the history period; a value is added with
 * "+", deleted through FI_ConstanteSwipe by its author, and the values are drawn as a curve in
 * FEN_ConstanteCourbe.
 */
public class GWDFIFI_Constante extends WDFenetreInterne
{
		/**
		 * Floating add button: adds the value typed in SAI_Valeur for the chosen type.
		 */
		class GWDBTN_FLOTTANT extends WDBouton
		{
				@Override
				public void activerEcoute()
				{
					// Listens for clicks so that clicSurBoutonGauche runs fWD_ajouteConstante.
					super.activerEcouteurClic();
				}
				@Override
				public void clicSurBoutonGauche()
				{
						super.clicSurBoutonGauche();
						fWD_ajouteConstante();
				}
				@Override
				public void initialiserObjet()
				{
						super.initialiserObjet();
						super.setFenetreInterne(GWDFIFI_Constante.this.getWDFenetreInterneThis());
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
		 * Draws the curve of the chosen type.
		 */
		class GWDBTN_Courbe extends WDBouton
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
						// Each click rebuilds the chart from a fresh query rather than from the
						// rows already in ZR_Constante.
						fWD_dessineCourbe();
				}
				@Override
				public void initialiserObjet()
				{
						super.initialiserObjet();
						super.setFenetreInterne(GWDFIFI_Constante.this.getWDFenetreInterneThis());
						super.setNom("BTN_Courbe");
						super.setType(4);
						super.setLibelle("Courbe");
						super.setPositionInitiale(480,2);
						super.setTailleInitiale(120,40);
						super.setAncrageInitial(4,1000,1000,1000,1000,0,false);
						super.setVisibleInitial(true);
						super.setAltitude(3);
						super.setPresenceLibelle(true);
						activerEcoute();
						super.terminerInitialisation();
				}
		}

		/**
		 * Combo of the vital sign types. Its stored value is the type code (ConstanteType).
		 */
		class GWDCOMBO_Type extends WDCombo
		{
				@Override
				public void activerEcoute()
				{
					// Listens for selection, so picking another type calls selectionLigne and
					// reloads the list.
					super.activerEcouteurSelection();
				}
				@Override
				public void initialiserObjet()
				{
						super.initialiserObjet();
						super.setFenetreInterne(GWDFIFI_Constante.this.getWDFenetreInterneThis());
						super.setNom("COMBO_Type");
						super.setType(10002);
						super.setLibelle("");
						super.setPositionInitiale(0,1);
						super.setTailleInitiale(194,44);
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
						// The base handling runs first; fWD_afficheConstante then reads the
						// combo's stored value for the query parameter.
						fWD_afficheConstante();
				}
		}

		/**
		 * The stay's values of the chosen type, one row per line of REQ_ConstanteBySejourID.
		 */
		class GWDZR_Constante extends WDZoneRepetee
		{
				/**
				 * Each row shows four labels; the date label is formatted with the mask JJ/MM/AAAA
				 * HH:mm.
				 */
				public ChampsSoins.Libelle mWD_LIB_Date = new ChampsSoins.Libelle(GWDFIFI_Constante.this.getWDFenetreInterneThis(),"LIB_Date",16,4,250,18,"JJ/MM/AAAA HH:mm",8,400,0);
				public ChampsSoins.Libelle mWD_LIB_Valeur = new ChampsSoins.Libelle(GWDFIFI_Constante.this.getWDFenetreInterneThis(),"LIB_Valeur",270,4,150,18,"",12,200,400);
				public ChampsSoins.Libelle mWD_LIB_Signature = new ChampsSoins.Libelle(GWDFIFI_Constante.this.getWDFenetreInterneThis(),"LIB_Signature",420,4,180,18,"",12,400,600);
				public ChampsSoins.Libelle mWD_LIB_Commentaire = new ChampsSoins.Libelle(GWDFIFI_Constante.this.getWDFenetreInterneThis(),"LIB_Commentaire",16,26,580,40,"",8,1000,1000);
				/**
				 * ATT_ID is bound to no control. It keeps the ConstanteID of the row for
				 * fWD_supprimeUneLigne, while the other four attributes feed the value of their
				 * label.
				 */
				public ChampsSoins.Attribut mWD_ATT_ID = new ChampsSoins.Attribut("ATT_ID",null,EWDPropriete.PROP_VALEUR);
				public ChampsSoins.Attribut mWD_ATT_Date = new ChampsSoins.Attribut("ATT_Date",mWD_LIB_Date,EWDPropriete.PROP_VALEUR);
				public ChampsSoins.Attribut mWD_ATT_Valeur = new ChampsSoins.Attribut("ATT_Valeur",mWD_LIB_Valeur,EWDPropriete.PROP_VALEUR);
				public ChampsSoins.Attribut mWD_ATT_Signature = new ChampsSoins.Attribut("ATT_Signature",mWD_LIB_Signature,EWDPropriete.PROP_VALEUR);
				public ChampsSoins.Attribut mWD_ATT_Commentaire = new ChampsSoins.Attribut("ATT_Commentaire",mWD_LIB_Commentaire,EWDPropriete.PROP_VALEUR);

				@Override
				public void activerEcoute()
				{
					// Row display listener, so affichageLigne runs for each row shown.
					super.activerEcouteurAffichageLigne();
				}
				/**
				 * Another author's value offers no swipe.
				 */
				@Override
				public void affichageLigne()
				{
						super.affichageLigne();
						try
						{
								// The stored signature is trimmed before it is compared with the
								// global gsSignature. A stored value padded with spaces therefore
								// still matches the same signer, and its row's swipe is left
								// untouched.
								if (WDAPIChaine.sansEspace(mWD_ATT_Signature).opDiff(GWDPCedi_Acte.getInstance().vWD_gsSignature))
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
						super.setFenetreInterne(GWDFIFI_Constante.this.getWDFenetreInterneThis());
						super.setNom("ZR_Constante");
						super.setType(30);
						super.setLibelle("Zone répétée");
						super.setPositionInitiale(0,43);
						super.setTailleInitiale(604,400);
						super.setAncrageInitial(10,1000,1000,1000,1000,0,false);
						super.setVisibleInitial(true);
						super.setParamAffichage(0,0,1,604,70);
						// Rows use FI_ConstanteSwipe as their swipe panel; affichageLigne turns
						// swipe off row by row.
						super.setSwipe(3,"FI_ConstanteSwipe",false,false,"FI_ConstanteSwipe",false,false);
						super.setPresenceLibelle(false);
						activerEcoute();
						// Attributes and labels are built as field initialisers, so they already
						// exist when initialiserSousObjets registers them here, before
						// terminerInitialisation.
						initialiserSousObjets();
						super.terminerInitialisation();
				}
				@Override
				public void initialiserSousObjets()
				{
						super.initialiserSousObjets();
						// Attributes are registered in the order ID, Date, Valeur, Signature,
						// Commentaire, the same order as the five values fWD_afficheConstante
						// passes for each row; keep both lists in step when adding a column.
						for (ChampsSoins.Attribut att : new ChampsSoins.Attribut[]{mWD_ATT_ID,mWD_ATT_Date,mWD_ATT_Valeur,mWD_ATT_Signature,mWD_ATT_Commentaire})
						{
								att.initialiserObjet();
								super.ajouterAttributZR(att);
						}
						for (ChampsSoins.Libelle lib : new ChampsSoins.Libelle[]{mWD_LIB_Date,mWD_LIB_Valeur,mWD_LIB_Signature,mWD_LIB_Commentaire})
						{
								// Each label is registered under its own name as a control of the
								// row.
								lib.initialiserObjet();
								super.ajouterChamp(lib.getNom(),lib);
						}
						creerAttributAuto();
				}
		}

		/**
		 * Empty-state label, shown when the type has no value in the period.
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
						super.setFenetreInterne(GWDFIFI_Constante.this.getWDFenetreInterneThis());
						super.setNom("LIB_RienAAfficher");
						super.setType(3);
						super.setLibelle("Aucune constante à afficher.");
						super.setPositionInitiale(171,191);
						super.setTailleInitiale(260,60);
						super.setAncrageInitial(5,1000,1000,500,500,0,false);
						// Starts hidden; fWD_afficheConstante sets its visibility from the row
						// count after each reload.
						super.setVisibleInitial(false);
						super.setPresenceLibelle(true);
						activerEcoute();
						super.terminerInitialisation();
				}
		}

		public GWDZR_Constante mWD_ZR_Constante;
		public GWDCOMBO_Type mWD_COMBO_Type;
		public GWDBTN_Courbe mWD_BTN_Courbe;
		public ChampsSoins.Saisie mWD_SAI_Valeur;
		public ChampsSoins.Saisie mWD_SAI_Commentaire;
		public GWDBTN_FLOTTANT mWD_BTN_FLOTTANT;
		public GWDLIB_RienAAfficher mWD_LIB_RienAAfficher;

		@Override
		public void activerEcoute()
		{
		}
		@Override
		protected void creerChamps()
		{
				mWD_ZR_Constante = new GWDZR_Constante();
				mWD_COMBO_Type = new GWDCOMBO_Type();
				mWD_BTN_Courbe = new GWDBTN_Courbe();
				// Both input fields are built from ChampsSoins.Saisie with their name, caption and
				// layout values, not from an inner class of this window.
				mWD_SAI_Valeur = new ChampsSoins.Saisie(GWDFIFI_Constante.this.getWDFenetreInterneThis(),"SAI_Valeur","Valeur",0,455,150,9,300,0);
				mWD_SAI_Commentaire = new ChampsSoins.Saisie(GWDFIFI_Constante.this.getWDFenetreInterneThis(),"SAI_Commentaire","Commentaire",155,455,370,13,700,300);
				mWD_BTN_FLOTTANT = new GWDBTN_FLOTTANT();
				mWD_LIB_RienAAfficher = new GWDLIB_RienAAfficher();
		}
		@Override
		public void declarerGlobale(WDObjet[] tabWDParam)
		{
				// The internal window takes no parameter.
				super.declarerGlobale(tabWDParam,0,0);
				try
				{
						// Titre de la fenêtre principale
						GWDPCedi_Acte.getInstance().mWD_FEN_Principale_SOINS.setProp(EWDPropriete.PROP_LIBELLE,"Constantes");
						// Each entry shows a label, and gLien attaches the ConstanteType code stored
						// with the values.
						WDAPIListe_Commun.listeAjoute(mWD_COMBO_Type,((WDObjet) new WDChaineU("TENSION")).opPlus(WDAPIDessin_Commun.gLien(new WDEntier4(1).getString())).getString());
						// Example: choosing POULS makes PROP_VALEURMEMORISEE return 2, which
						// becomes pconstantetype in the query and constantetype of a new record.
						WDAPIListe_Commun.listeAjoute(mWD_COMBO_Type,((WDObjet) new WDChaineU("POULS")).opPlus(WDAPIDessin_Commun.gLien(new WDEntier4(2).getString())).getString());
						WDAPIListe_Commun.listeAjoute(mWD_COMBO_Type,((WDObjet) new WDChaineU("TEMPÉRATURE")).opPlus(WDAPIDessin_Commun.gLien(new WDEntier4(3).getString())).getString());
						WDAPIListe_Commun.listeAjoute(mWD_COMBO_Type,((WDObjet) new WDChaineU("POIDS")).opPlus(WDAPIDessin_Commun.gLien(new WDEntier4(4).getString())).getString());
						WDAPIListe_Commun.listeAjoute(mWD_COMBO_Type,((WDObjet) new WDChaineU("SATURATION")).opPlus(WDAPIDessin_Commun.gLien(new WDEntier4(5).getString())).getString());
						WDAPIListe_Commun.listeAjoute(mWD_COMBO_Type,((WDObjet) new WDChaineU("GLYCÉMIE")).opPlus(WDAPIDessin_Commun.gLien(new WDEntier4(6).getString())).getString());
						// Selects the first entry (index 1) through its stored value, so TENSION
						// with code 1 is the starting type. This must come before
						// fWD_afficheConstante, whose query reads that value.
						mWD_COMBO_Type.setValeur(mWD_COMBO_Type.get(1).getProp(EWDPropriete.PROP_VALEURMEMORISEE));
						fWD_afficheConstante();
				}
				catch(WDErreurNonFatale throwableGen)
				{
						// An error in any step above skips the remaining ones, including the first
						// fWD_afficheConstante.
						throwableGen.catch_GEN();
				}
				catch(WDException throwable)
				{
						throwable.catch_GEN();
				}
		}
		/**
		 * First day of the history period: today less gnPeriodeHistoriqueConstanteJour days.
		 */
		public WDObjet fWD_debutPeriode()
		{
				initExecProcLocale("DebutPeriode");
				try
				{
						// Starts from today and moves back gnPeriodeHistoriqueConstanteJour days;
						// with 7, the result is the date seven days ago. It is returned as a
						// string for the string comparisons in the callers.
						WDDate dDebut = new WDDate();
						dDebut.setValeur(WDAPIDate_Commun.dateSys());
						dDebut.opDecProp(EWDPropriete.PROP_JOUR,GWDPCedi_Acte.getInstance().vWD_gnPeriodeHistoriqueConstanteJour);
						return new WDChaineU(dDebut.getString());
				}
				finally
				{
						// finExecProcLocale runs in finally so that it pairs with
						// initExecProcLocale on every exit, including the return above.
						finExecProcLocale();
				}
		}
		/**
		 * Runs the stay's query of the chosen type (REQ_ConstanteBySejourID or its ascending twin).
		 */
		public void fWD_executeConstante(String sRequete)
		{
				initExecProcLocale("ExecuteConstante");
				try
				{
						// Sets both parameters by item name on the query named by sRequete, so any
						// query passed here must declare psejourid and pconstantetype.
						WDAPIHF.getFichierSansCasseNiAccent(sRequete).getRubriqueSansCasseNiAccent("psejourid").setValeur(GWDPCedi_Acte.getInstance().vWD_gnSejourID);
						WDAPIHF.getFichierSansCasseNiAccent(sRequete).getRubriqueSansCasseNiAccent("pconstantetype").setValeur(mWD_COMBO_Type.getProp(EWDPropriete.PROP_VALEURMEMORISEE));
						// Runs with the parameters just set; callers then browse the result under
						// the same name.
						WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent(sRequete));
				}
				finally
				{
						finExecProcLocale();
				}
		}
		/**
		 * Rebuilds the list of the chosen type's values of the period.
		 */
		public void fWD_afficheConstante()
		{
				initExecProcLocale("AfficheConstante");
				try
				{
						// The period start is computed once before the loop, so every row is
						// compared with the same date.
						WDObjet sDebut = fWD_debutPeriode();
						fWD_executeConstante("req_constantebysejourid");
						// Clears the rows before refilling, so a reload does not duplicate values.
						WDAPIZoneRepetee.zoneRepeteeSupprimeTout(mWD_ZR_Constante);
						IWDParcours parcours=null;
						try
						{
								// Browses every record of the result; finParcours in the finally
								// releases the browse even when adding a row throws.
								parcours= WDParcoursFichier.pourTout(WDAPIHF.getRequeteSansCasseNiAccent("req_constantebysejourid"), null,true);
								while(parcours.testParcours())
								{
										// Only the first 8 characters of the stored date-time are
										// compared with the start, so the time of day is ignored.
										// A value from the start day itself is kept, and one from
										// the day before is skipped.
										if (!WDAPIChaine.gauche(WDAPIHF.getFichierSansCasseNiAccent("req_constantebysejourid").getRubriqueSansCasseNiAccent("date"),8).opInf(sDebut))
										{
												WDAPIZoneRepetee.zoneRepeteeAjouteLigne(mWD_ZR_Constante,new WDObjet[]{WDAPIHF.getFichierSansCasseNiAccent("req_constantebysejourid").getRubriqueSansCasseNiAccent("constanteid"),WDAPIHF.getFichierSansCasseNiAccent("req_constantebysejourid").getRubriqueSansCasseNiAccent("date"),WDAPIHF.getFichierSansCasseNiAccent("req_constantebysejourid").getRubriqueSansCasseNiAccent("valeur"),WDAPIHF.getFichierSansCasseNiAccent("req_constantebysejourid").getRubriqueSansCasseNiAccent("signature"),WDAPIHF.getFichierSansCasseNiAccent("req_constantebysejourid").getRubriqueSansCasseNiAccent("commentaire")});
										}
								}
						}
						finally
						{
								if(parcours!=null)
										parcours.finParcours();
						}
						// Leaves no row selected after the reload.
						WDAPIZoneRepetee.zoneRepeteeSelectMoins(mWD_ZR_Constante);
						// The empty-state label is visible only when the zone holds zero rows, for
						// example when every value of the type is older than the start.
						mWD_LIB_RienAAfficher.setProp(EWDPropriete.PROP_VISIBLE,WDAPIZoneRepetee.zoneRepeteeOccurrence(mWD_ZR_Constante).opEgal(0,0));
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
		 * Adds the typed value for the chosen type, signed and dated now. An empty value adds
		 * nothing.
		 */
		public void fWD_ajouteConstante()
		{
				initExecProcLocale("AjouteConstante");
				try
				{
						// Defaults to 1, the key used when the max query yields no row.
						WDEntier4 vWD_Maxi = new WDEntier4();
						vWD_Maxi.setValeur(1);
						if (mWD_SAI_Valeur.opDiff(""))
						{
								// The new key is MAX(ConstanteID) + 1 over the whole file.
								WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("req_constantemaxid"));
								WDAPIHF.hLitPremier(WDAPIHF.getRequeteSansCasseNiAccent("req_constantemaxid"));
								// hEnDehors is false when a row was read, so with a maximum of 41
								// the new key is 42.
								if (!WDAPIHF.hEnDehors(WDAPIHF.getRequeteSansCasseNiAccent("req_constantemaxid")).getBoolean())
								{
										vWD_Maxi.setValeur(WDAPIHF.getFichierSansCasseNiAccent("req_constantemaxid").getRubriqueSansCasseNiAccent("le_maximum_constanteid").opPlus(1));
								}
								// hRaz resets the record buffer first, so items not set below take
								// their default values instead of those of the last record read.
								WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("constantes"));
								WDAPIHF.getFichierSansCasseNiAccent("constantes").getRubriqueSansCasseNiAccent("constanteid").setValeur(vWD_Maxi);
								WDAPIHF.getFichierSansCasseNiAccent("constantes").getRubriqueSansCasseNiAccent("constantetype").setValeur(mWD_COMBO_Type.getProp(EWDPropriete.PROP_VALEURMEMORISEE));
								WDAPIHF.getFichierSansCasseNiAccent("constantes").getRubriqueSansCasseNiAccent("date").setValeur(WDAPIDate_Commun.dateHeureSys());
								WDAPIHF.getFichierSansCasseNiAccent("constantes").getRubriqueSansCasseNiAccent("valeur").setValeur(mWD_SAI_Valeur);
								WDAPIHF.getFichierSansCasseNiAccent("constantes").getRubriqueSansCasseNiAccent("commentaire").setValeur(mWD_SAI_Commentaire);
								// The signer is the global gsSignature; affichageLigne and
								// fWD_supprimeUneLigne later compare the trimmed stored value with
								// it.
								WDAPIHF.getFichierSansCasseNiAccent("constantes").getRubriqueSansCasseNiAccent("signature").setValeur(GWDPCedi_Acte.getInstance().vWD_gsSignature);
								WDAPIHF.getFichierSansCasseNiAccent("constantes").getRubriqueSansCasseNiAccent("sejourid").setValeur(GWDPCedi_Acte.getInstance().vWD_gnSejourID);
								// dateajout is the item that fWD_supprimeUneLigne tests to choose
								// between deleting and marking the record.
								WDAPIHF.getFichierSansCasseNiAccent("constantes").getRubriqueSansCasseNiAccent("dateajout").setValeur(WDAPIDate_Commun.dateHeureSys());
								WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("constantes"));
								// Inputs are cleared only after hAjoute returns, so on an error
								// the typed value stays for another try.
								mWD_SAI_Valeur.setValeur("");
								mWD_SAI_Commentaire.setValeur("");
								// Reloads the list so the new value appears among the rows of the
								// period.
								fWD_afficheConstante();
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
		 * Draws the chosen type's values of the period, oldest first, as a line chart in
		 * FEN_ConstanteCourbe.
		 */
		public void fWD_dessineCourbe()
		{
				initExecProcLocale("DessineCourbe");
				try
				{
						WDObjet sDebut = fWD_debutPeriode();
						// Creates the chart named Constante; the same name is used for the title,
						// each point and the final draw, so all these calls must agree.
						GWDCPCOL_Graphe.addGraphe("Constante",2);
						// The title is the combo's displayed label, such as POULS, not its code.
						GWDCPCOL_Graphe.setTitle("Constante",mWD_COMBO_Type.getProp(EWDPropriete.PROP_VALEURAFFICHEE).getString());
						// Uses the ascending query, so points are added in time order.
						fWD_executeConstante("req_constantebysejourid_asc");
						IWDParcours parcours=null;
						try
						{
								parcours= WDParcoursFichier.pourTout(WDAPIHF.getRequeteSansCasseNiAccent("req_constantebysejourid_asc"), null,true);
								while(parcours.testParcours())
								{
										if (!WDAPIChaine.gauche(WDAPIHF.getFichierSansCasseNiAccent("req_constantebysejourid_asc").getRubriqueSansCasseNiAccent("date"),8).opInf(sDebut))
										{
												// Each point takes the date-time formatted as JJ/MM
												// HH:mm as its label and val() of the stored value
												// as a double. The same period filter as in the list
												// applies.
												GWDCPCOL_Graphe.addPoint("Constante",1,WDAPIDate_Commun.dateHeureVersChaine(WDAPIHF.getFichierSansCasseNiAccent("req_constantebysejourid_asc").getRubriqueSansCasseNiAccent("date"),"JJ/MM HH:mm").getString(),WDAPIChaine.val(WDAPIHF.getFichierSansCasseNiAccent("req_constantebysejourid_asc").getRubriqueSansCasseNiAccent("valeur")).getDouble());
										}
								}
						}
						finally
						{
								if(parcours!=null)
										parcours.finParcours();
						}
						// Draws once all points are added.
						GWDCPCOL_Graphe.fWD_grDessine(new WDChaineU("Constante"));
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
		 * Deletion requires the same signer (spaces trimmed) and a "yes" answer. A value not yet
		 * sent is deleted, a sent one is marked deleted.
		 */
		public void fWD_supprimeUneLigne(WDObjet pPositionZR)
		{
				initExecProcLocale("SupprimeUneLigne");
				try
				{
						try
						{
								// Loads the record whose constanteid is the ATT_ID of row
								// pPositionZR, so the checks and the delete act on that record.
								WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("constantes"),WDAPIHF.getRubriqueSansCasseNiAccent("constanteid"),mWD_ZR_Constante.mWD_ATT_ID.get(pPositionZR));
								if (WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("constantes").getRubriqueSansCasseNiAccent("signature")).opDiff(GWDPCedi_Acte.getInstance().vWD_gsSignature))
								{
										WDAPIDialogue.info("Suppression impossible : vous n’êtes pas le rédacteur de cette constante.");
										WDAPIDivers_Commun.donneFocusEtRetourUtilisateur();
								}
								// Sets the title of the next dialog, the yes/no question below.
								WDAPIFenetre_Commun.titreSuivant("Suppression");
								// ouiNon returns 1 for yes; any other answer leaves both the file
								// and the row unchanged.
								if ((WDAPIDialogue.ouiNon("Voulez-vous vraiment supprimer cet élément ?")).opEgal(1,0))
								{
										// dateajout picks the path. hSupprime removes the record
										// from the file, while the other branch stamps
										// datesuppression with now and rewrites the record with
										// hModifie, keeping it.
										if ((WDAPIHF.getFichierSansCasseNiAccent("constantes").getRubriqueSansCasseNiAccent("dateajout")).opDiff("00000000000000000"))
										{
												WDAPIHF.hSupprime(WDAPIHF.getFichierSansCasseNiAccent("constantes"));
										}
										else
										{
												WDAPIHF.getFichierSansCasseNiAccent("constantes").getRubriqueSansCasseNiAccent("datesuppression").setValeur(WDAPIDate_Commun.dateHeureSys());
												WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("constantes"));
										}
										// The row at pPositionZR is removed only after the file
										// change succeeds, so the zone needs no reload.
										WDAPIZoneRepetee.zoneRepeteeSupprime(mWD_ZR_Constante,pPositionZR.getInt());
								}
						}
						catch(WDErreurNonFatale throwableGen)
						{
								// Errors go to catch_GEN inside the local procedure; the outer
								// finally still calls finExecProcLocale.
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
				// Sets the window's identity and size first, then runs each control's
				// initialiserObjet and ajouter. creerChamps must have run before this, as every
				// field is used here.
				super.initialiserObjet();
				super.setNom("FI_Constante");
				super.setMenuContextuelSysteme();
				super.setNote("","");
				super.setTailleInitiale(603,517);
				super.setTailleMin(0,0);
				super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
				super.setCouleurFond(16777215);
				activerEcoute();
				mWD_ZR_Constante.initialiserObjet();
				super.ajouter("ZR_Constante",mWD_ZR_Constante);
				mWD_COMBO_Type.initialiserObjet();
				super.ajouter("COMBO_Type",mWD_COMBO_Type);
				mWD_BTN_Courbe.initialiserObjet();
				super.ajouter("BTN_Courbe",mWD_BTN_Courbe);
				mWD_SAI_Valeur.initialiserObjet();
				super.ajouter("SAI_Valeur",mWD_SAI_Valeur);
				mWD_SAI_Commentaire.initialiserObjet();
				super.ajouter("SAI_Commentaire",mWD_SAI_Commentaire);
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
