/*
 * Builds an internal window that lists the observations of the current stay, filtered by an
 * observation type picked in a combo, and lets the user add, open or delete them. declarerGlobale
 * fills the combo from the 'r' rights of the current utilisateur record, restores the saved filter
 * or falls back to the first entry, and then calls fWD_afficheObservation. That method shows the
 * add button only where the matching 'w' right exists, runs req_observationbysejourid and rebuilds
 * the looping zone one row per record. Picking another type saves it to parametreutilisateur and
 * to the project global before refreshing. Each displayed row decides in affichageLigne whether
 * swipe stays active, and fWD_supprimeUneLigne checks the author and the age again before it
 * deletes.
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
import fr.pcsoft.wdjava.api.WDAPIZoneRepetee;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.hf.WDParcoursFichier;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDuree;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.combo.WDCombo;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;
import fr.pcsoft.wdjava.ui.style.shadow.WDShadowFactory;

/**
 * Every mWD_ field of this window is null until creerChamps runs, and initialiserObjet
 * dereferences all of them, so the framework has to call creerChamps first.
 */
public class GWDFIFI_Observation extends WDFenetreInterne
{
		/**
		 * Floating add button. It starts hidden and only fWD_afficheObservation makes it visible.
		 * Its visibility is also one of the three tests affichageLigne uses to lock swiping on a
		 * row.
		 */
		class GWDBTN_FLOTTANT extends WDBouton
		{
				@Override
				public void activerEcoute()
				{
					// Registering the click listener is what makes clicSurBoutonGauche fire;
					// without it the override below is never reached.
					super.activerEcouteurClic();
				}
				@Override
				public void clicSurBoutonGauche()
				{
						// The framework's own click handling runs first, then the custom code.
						super.clicSurBoutonGauche();
						try
						{
								// Opens FEN_ObservationEdit as a child window with three values:
								// -1 where fWD_editUneLigne passes a real row ATT_ID, the current
								// stay ID, and the combo's stored type value. The edit window
								// therefore always receives the filter currently selected here.
								WDAPIFenetre_Commun.ouvreFille(GWDPCedi_Acte.getInstance().mWD_FEN_ObservationEdit,new WDObjet[]{new WDEntier4(-1), GWDPCedi_Acte.getInstance().vWD_gnSejourID,mWD_COMBO_Type.getProp(EWDPropriete.PROP_VALEURMEMORISEE)});
						}
						catch(WDErreurNonFatale throwableGen)
						{
								// Errors from opening the window are handed to catch_GEN so they
								// are handled inside the click handler instead of propagating out
								// of it.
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
						super.setFenetreInterne(GWDFIFI_Observation.this.getWDFenetreInterneThis());
						super.setQuid(2602061372046963984L);
						super.setChecksum("951868728");
						super.setNom("BTN_FLOTTANT");
						super.setType(4);
						super.setBulle("");
						super.setLibelle("+");
						super.setMenuContextuelSysteme();
						super.setNote("","");
						super.setCurseurSouris(0);
						super.setNavigable(true);
						super.setEtatInitial(0);
						super.setPositionInitiale(530,447);
						super.setTailleInitiale(54,54);
						super.setPlan(0);
						super.setImageEtat(1);
						super.setImageFondEtat(1);
						super.setTailleMin(0,0);
						super.setTailleMax(134217727,134217727);
						// Hidden at start; nothing but fWD_afficheObservation changes this, so
						// before the first refresh no add button is shown.
						super.setVisibleInitial(false);
						super.setAltitude(2);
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
						super.setStyleLibelleRepos(16777215,creerPolice_GEN("Trebuchet MS",-8f,2,0,1f,0f),0,8421504);
						super.setStyleLibelleSurvol(16777215,creerPolice_GEN("Trebuchet MS",-8f,2,0,1f,0f),0,8421504);
						super.setStyleLibelleEnfonce(16777215,creerPolice_GEN("Trebuchet MS",-8f,2,0,1f,0f),0,8421504);
						super.setCadreRepos(WDCadreFactory.creerCadre_GEN(31,5287756,12032,5287756,2,2,1,1,WDShadowFactory.creerOmbre_GEN(0,4,0,45,4)));
						super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(31,5287756,12032,5287756,2,2,1,1,WDShadowFactory.creerOmbre_GEN(0,4,0,45,4)));
						super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(31,6994790,15104,6994790,2,2,1,1,WDShadowFactory.creerOmbre_GEN(0,4,0,45,4)));
						super.setCadreGrise(WDCadreFactory.creerCadre_GEN(31,5287756,12032,5287756,2,2,1,1,null));
						super.setImageFond9Images(new int[]{1,4,1,2,2,2,1,4,1},10,10,8,8);
						super.setImageFond("",1,0,1,1);
						super.setParamAnimationChamp(41,32,300);
						super.setParamAnimationChamp(42,1,200);
						// Listener registration happens during initialisation, before
						// terminerInitialisation closes it, so the click is live as soon as the
						// control is ready.
						activerEcoute();
						super.terminerInitialisation();
				}

		}

		/**
		 * Type filter combo. Each entry shows a label and carries a number attached with gLien in
		 * declarerGlobale. That stored number (PROP_VALEURMEMORISEE) is what gets compared in
		 * fWD_afficheObservation, sent as the query's ptype and saved as the user's filter.
		 */
		class GWDCOMBO_Type extends WDCombo
		{
				@Override
				public void activerEcoute()
				{
					// The selection listener is what routes a user pick to selectionLigne.
					super.activerEcouteurSelection();
				}
				@Override
				public void initialiserObjet()
				{
						super.initialiserObjet();
						super.setFenetreInterne(GWDFIFI_Observation.this.getWDFenetreInterneThis());
						super.setRectCompPrincipal(3,2,191,40);
						super.setQuid(2602093379733400348L);
						super.setChecksum("-1752907984");
						super.setNom("COMBO_Type");
						super.setType(10002);
						super.setBulle("");
						super.setLibelle("");
						super.setMenuContextuelSysteme();
						super.setNote("","");
						super.setCurseurSouris(0);
						super.setNavigable(true);
						super.setEtatInitial(0);
						super.setPositionInitiale(0,1);
						super.setTailleInitiale(194,44);
						super.setValeurInitiale("");
						super.setPlan(0);
						super.setCadrageHorizontal(0);
						// Empty at design time; all entries are added at runtime by
						// declarerGlobale according to the user's rights.
						super.setContenuInitial("");
						// Unsorted, so entries stay in the order declarerGlobale adds them. The
						// fallback that selects element 1 therefore picks the first right that the
						// user holds in that order, for example MEDICALE whenever droitmed
						// contains 'r'.
						super.setTriee(false);
						super.setTailleMin(0,0);
						super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
						super.setVisibleInitial(true);
						super.setAltitude(5);
						super.setAncrageInitial(0,1000,1000,1000,1000,0,false);
						super.setNumTab(3);
						super.setLettreAppel(65535);
						super.setRetourneValeurProgrammation(false);
						super.setPersistant(false);
						super.setTauxParallaxe(0,0,false);
						super.setPresenceLibelle(false);
						super.setOpacite(100);
						super.setStyleLibelle(2236962,creerPolice_GEN("Roboto",-8f,2,0,1f,0f),-1,0,2236962);
						super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14803425,6381921,-1,2,2,0,1,null),0,0,0,0);
						super.setCadreInterne(WDCadreFactory.creerCadre_GEN("D:\\Developpement\\CediActe\\Android\\EHPAD_SSIAD\\Gabarits\\WM\\210 Material Design Green\\Material Design Green_Combo@dpi160.png?E5_3NP_32_6_42_6",new int[]{1,4,1,2,2,2,1,4,1},new int[]{6,42,6,32},-1,1,5,null));
						super.setStyleElement(2236962,-1,creerPolice_GEN("Roboto",-8f,2,0,1f,0f),48);
						super.setStyleSelection(2236962,14869218,creerPolice_GEN("Roboto",-8f,2,0,1f,0f));
						super.setStyleBouton(WDCadreFactory.creerCadre_GEN(1,14803425,6381921,-1,2,2,0,1,null),-1);
						super.setParamSaisieObligatoire(false);
						super.setParamErreurSaisieObligatoire("",true,false,false);
						super.setParamIndicationSaisieObligatoire(true,false,false);
						super.setStyleChampErreurSaisieObligatoire(null,null,255,255);
						super.setStyleLibelleErreurSaisieObligatoire(2236962,creerPolice_GEN("Roboto",-8f,2,0,1f,0f));
						super.setStylePictoErreurSaisieObligatoire(21,141);
						super.setStyleChampIndicationSaisieObligatoire(null,null,255,255);
						super.setStyleLibelleIndicationSaisieObligatoire(2236962,creerPolice_GEN("Roboto",-8f,2,0,1f,0f));
						super.setStylePictoIndicationSaisieObligatoire(21,141);
						super.setParamAnimationChamp(42,1,200);
						activerEcoute();
						super.terminerInitialisation();
				}

				@Override
				public void selectionLigne()
				{
						super.selectionLigne();
						try
						{
								// Positions the parametreutilisateur buffer on the current user's
								// row, keyed by utilisateurid, so the next two lines update that
								// row.
								WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("parametreutilisateur"),WDAPIHF.getRubriqueSansCasseNiAccent("utilisateurid"), GWDPCedi_Acte.getInstance().vWD_gnUtlisateurID);
								// getMoiMeme is this combo, so the freshly selected stored type
								// number is written into filtretypeacte.
								WDAPIHF.getFichierSansCasseNiAccent("parametreutilisateur").getRubriqueSansCasseNiAccent("filtretypeacte").setValeur(WDContexte.getMoiMeme().getProp(EWDPropriete.PROP_VALEURMEMORISEE));
								// Persists the new filter in the user's settings record.
								WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("parametreutilisateur"));
								// The global is updated too, because declarerGlobale restores the
								// combo selection from this global when the window opens again.
								GWDPCedi_Acte.getInstance().vWD_gnFiltreTypeObservation.setValeur(WDContexte.getMoiMeme().getProp(EWDPropriete.PROP_VALEURMEMORISEE));
								// Rebuilds the list and the add button for the new type;
								// fWD_afficheObservation reads the combo itself, so the selection
								// is already in place.
								fWD_afficheObservation();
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

		}

		/**
		 * Looping zone with one row per observation. Seven attributes hold each row's data, filled
		 * in order by zoneRepeteeAjouteLigne, and five inner controls display parts of it. The
		 * zone also drives swipe per row through affichageLigne.
		 */
		class GWDZR_Observation extends WDZoneRepetee
		{
				/**
				 * No associated control: it only carries the row's observationid, which
				 * fWD_editUneLigne and fWD_supprimeUneLigne read back with get(position).
				 */
				class GWDATT_ID extends WDAttributZR
				{
						@Override
						public void initialiserObjet()
						{
								super.initialiserObjet();
								super.setNom("ATT_ID");
								super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
								GWDZR_Observation.this.activerEcoute();
								super.terminerInitialisation();
						}

				}

				/**
				 * Bound to the PROP_VISIBLE of LIB_NoteImportante rather than to a value, so the
				 * thin marker on the left of a row appears only when the boolean computed in
				 * fWD_afficheObservation is true.
				 */
				class GWDATT_ImportanceVisible extends WDAttributZR
				{
						@Override
						public void initialiserObjet()
						{
								super.initialiserObjet();
								super.setNom("ATT_ImportanceVisible");
								super.setLiaisonFichier("req_transmissionbysejourid","degreurgence");
								super.setChampAssocie(mWD_LIB_NoteImportante);
								super.setProprieteAssocie(EWDPropriete.PROP_VISIBLE);
								GWDZR_Observation.this.activerEcoute();
								super.terminerInitialisation();
						}

				}

				/**
				 * Holds the plain-text form of the notes. It is shown in LIB_Information and
				 * reused by the image click to display the full text in a dialog.
				 */
				class GWDATT_Info extends WDAttributZR
				{
						@Override
						public void initialiserObjet()
						{
								super.initialiserObjet();
								super.setNom("ATT_Info");
								super.setChampAssocie(mWD_LIB_Information);
								super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
								GWDZR_Observation.this.activerEcoute();
								super.terminerInitialisation();
						}

				}

				/**
				 * Author signature of the row. It is displayed in LIB_Signature, compared after
				 * trimming with the user's gsSignature in affichageLigne, and used as the dialog
				 * title on click.
				 */
				class GWDATT_Signature extends WDAttributZR
				{
						@Override
						public void initialiserObjet()
						{
								super.initialiserObjet();
								super.setNom("ATT_Signature");
								super.setChampAssocie(mWD_LIB_Signature);
								super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
								GWDZR_Observation.this.activerEcoute();
								super.terminerInitialisation();
						}

				}

				/**
				 * Displayed through LIB_Date, which formats the stored date-time with its mask.
				 */
				class GWDATT_Date extends WDAttributZR
				{
						@Override
						public void initialiserObjet()
						{
								super.initialiserObjet();
								super.setNom("ATT_Date");
								super.setLiaisonFichier("req_transmissionbysejourid","date");
								super.setChampAssocie(mWD_LIB_Date);
								super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
								GWDZR_Observation.this.activerEcoute();
								super.terminerInitialisation();
						}

				}

				/**
				 * No associated control; it exists only so affichageLigne can measure the row's
				 * age against the current date-time.
				 */
				class GWDATT_DateCreation extends WDAttributZR
				{
						@Override
						public void initialiserObjet()
						{
								super.initialiserObjet();
								super.setNom("ATT_DateCreation");
								super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
								GWDZR_Observation.this.activerEcoute();
								super.terminerInitialisation();
						}

				}

				/**
				 * Displayed through LIB_Categorie with the category label from the query.
				 */
				class GWDATT_Categorie extends WDAttributZR
				{
						@Override
						public void initialiserObjet()
						{
								super.initialiserObjet();
								super.setNom("ATT_Categorie");
								super.setChampAssocie(mWD_LIB_Categorie);
								super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
								GWDZR_Observation.this.activerEcoute();
								super.terminerInitialisation();
						}

				}

				/**
				 * Display-only label: activerEcoute is empty, so it raises no events.
				 */
				class GWDLIB_Date extends WDLibelle
				{

						@Override
						public void activerEcoute()
						{
						}
						@Override
						public void initialiserObjet()
						{
								super.initialiserObjet();
								super.setFenetreInterne(GWDFIFI_Observation.this.getWDFenetreInterneThis());
								super.setQuid(2602061372046570768L);
								super.setChecksum("951475056");
								super.setNom("LIB_Date");
								super.setType(3);
								super.setBulle("");
								super.setTypeSaisie(2);
								// The value is held as year, month, day, hour, minute and second
								// digits and shown through the mask below with the day name, day,
								// month and year followed by the time.
								super.setFormatMemorise("AAAAMMJJHHmmSS");
								super.setMasqueSaisie(new WDChaineU("JJJ JJ MMM AAAA à HH:mm"));
								super.setLibelle("20131029110911880");
								super.setNote("","");
								super.setCurseurSouris(0);
								super.setEtatInitial(0);
								super.setPositionInitiale(16,19);
								super.setTailleInitiale(194,12);
								super.setPlan(0);
								super.setCadrageHorizontal(0);
								super.setCadrageVertical(0);
								super.setLiaisonFichier("req_transmissionbysejourid","date");
								super.setTailleMin(0,0);
								super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
								super.setVisibleInitial(true);
								super.setAltitude(1);
								super.setAncrageInitial(0,1000,1000,1000,1000,0,false);
								super.setEllipse(0);
								super.setTauxParallaxe(0,0,false);
								super.setPresenceLibelle(true);
								super.setStyleLibelle(8421504,-1,creerPolice_GEN("Roboto",-5f,2,0,1f,0f),3,0,2236962,0);
								super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14803425,6381921,-1,2,2,0,1,null),0,0,0,0);
								super.setParamAnimationChamp(42,1,200);
								// A zero value is shown as blank instead of "0"; the same setting
								// is used on every label in this window.
								super.setMiseABlancSiZero(true);
								super.setOpacite(100);
								activerEcoute();
								super.terminerInitialisation();
						}

				}

				/**
				 * Right-aligned category label in the top-right part of the row, filled from
				 * ATT_Categorie.
				 */
				class GWDLIB_Categorie extends WDLibelle
				{

						@Override
						public void activerEcoute()
						{
						}
						@Override
						public void initialiserObjet()
						{
								super.initialiserObjet();
								super.setFenetreInterne(GWDFIFI_Observation.this.getWDFenetreInterneThis());
								super.setQuid(2602061372046636304L);
								super.setChecksum("951540592");
								super.setNom("LIB_Categorie");
								super.setType(3);
								super.setBulle("");
								super.setTypeSaisie(0);
								super.setMasqueSaisie(new WDChaineU("0"));
								super.setLibelle("Catégorie");
								super.setNote("","");
								super.setCurseurSouris(0);
								super.setEtatInitial(0);
								super.setPositionInitiale(315,4);
								super.setTailleInitiale(281,18);
								super.setPlan(0);
								super.setCadrageHorizontal(2);
								super.setCadrageVertical(0);
								super.setTailleMin(0,0);
								super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
								super.setVisibleInitial(true);
								super.setAltitude(2);
								super.setAncrageInitial(12,500,1000,500,1000,0,false);
								super.setEllipse(32768);
								super.setTauxParallaxe(0,0,false);
								super.setPresenceLibelle(true);
								super.setStyleLibelle(8421504,-1,creerPolice_GEN("Roboto",-7f,2,1,1f,0f),3,0,2236962,0);
								super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14803425,6381921,-1,2,2,0,1,null),0,0,0,0);
								super.setParamAnimationChamp(42,1,200);
								super.setMiseABlancSiZero(true);
								super.setOpacite(100);
								activerEcoute();
								super.terminerInitialisation();
						}

				}

				/**
				 * A 2-pixel-wide, 67-pixel-high strip whose visibility comes from
				 * ATT_ImportanceVisible; it carries no text.
				 */
				class GWDLIB_NoteImportante extends WDLibelle
				{

						@Override
						public void activerEcoute()
						{
						}
						@Override
						public void initialiserObjet()
						{
								super.initialiserObjet();
								super.setFenetreInterne(GWDFIFI_Observation.this.getWDFenetreInterneThis());
								super.setQuid(2602061372046701840L);
								super.setChecksum("951606128");
								super.setNom("LIB_NoteImportante");
								super.setType(3);
								super.setBulle("");
								super.setTypeSaisie(0);
								super.setMasqueSaisie(new WDChaineU("0"));
								super.setLibelle("");
								super.setNote("","");
								super.setCurseurSouris(0);
								super.setEtatInitial(0);
								super.setPositionInitiale(10,6);
								super.setTailleInitiale(2,67);
								super.setPlan(0);
								super.setCadrageHorizontal(0);
								super.setCadrageVertical(0);
								super.setTailleMin(0,0);
								super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
								super.setVisibleInitial(true);
								super.setAltitude(3);
								super.setAncrageInitial(0,1000,1000,1000,1000,0,false);
								super.setEllipse(0);
								super.setTauxParallaxe(0,0,false);
								super.setPresenceLibelle(false);
								super.setStyleLibelle(2236962,255,creerPolice_GEN("Roboto",-8f,2,0,1f,0f),-1,0,2236962,0);
								super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14803425,6381921,255,2,2,0,1,null),0,0,0,0);
								super.setParamAnimationChamp(42,1,200);
								super.setMiseABlancSiZero(true);
								super.setOpacite(100);
								activerEcoute();
								super.terminerInitialisation();
						}

				}

				/**
				 * The design-time text is replaced on every row by the ATT_Signature value.
				 */
				class GWDLIB_Signature extends WDLibelle
				{

						@Override
						public void activerEcoute()
						{
						}
						@Override
						public void initialiserObjet()
						{
								super.initialiserObjet();
								super.setFenetreInterne(GWDFIFI_Observation.this.getWDFenetreInterneThis());
								super.setQuid(2602061372046767376L);
								super.setChecksum("951671664");
								super.setNom("LIB_Signature");
								super.setType(3);
								super.setBulle("");
								super.setTypeSaisie(0);
								super.setMasqueSaisie(new WDChaineU("0"));
								super.setLibelle("TOTO");
								super.setNote("","");
								super.setCurseurSouris(0);
								super.setEtatInitial(0);
								super.setPositionInitiale(16,4);
								super.setTailleInitiale(291,18);
								super.setPlan(0);
								super.setCadrageHorizontal(0);
								super.setCadrageVertical(0);
								super.setTailleMin(0,0);
								super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
								super.setVisibleInitial(true);
								super.setAltitude(4);
								super.setAncrageInitial(12,500,1000,0,1000,0,false);
								super.setEllipse(0);
								super.setTauxParallaxe(0,0,false);
								super.setPresenceLibelle(true);
								super.setStyleLibelle(8421504,-1,creerPolice_GEN("Roboto",-7f,2,1,1f,0f),3,0,2236962,0);
								super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14803425,6381921,-1,2,2,0,1,null),0,0,0,0);
								super.setParamAnimationChamp(42,1,200);
								super.setMiseABlancSiZero(true);
								super.setOpacite(100);
								activerEcoute();
								super.terminerInitialisation();
						}

				}

				/**
				 * Main text area of the row, filled from ATT_Info; at 579 by 42 it takes most of
				 * the row width.
				 */
				class GWDLIB_Information extends WDLibelle
				{

						@Override
						public void activerEcoute()
						{
						}
						@Override
						public void initialiserObjet()
						{
								super.initialiserObjet();
								super.setFenetreInterne(GWDFIFI_Observation.this.getWDFenetreInterneThis());
								super.setQuid(2602061372046832912L);
								super.setChecksum("951737200");
								super.setNom("LIB_Information");
								super.setType(3);
								super.setBulle("");
								super.setTypeSaisie(0);
								super.setMasqueSaisie(new WDChaineU("0"));
								super.setLibelle("Info");
								super.setNote("","");
								super.setCurseurSouris(0);
								super.setEtatInitial(0);
								super.setPositionInitiale(16,30);
								super.setTailleInitiale(579,42);
								super.setPlan(0);
								super.setCadrageHorizontal(0);
								super.setCadrageVertical(0);
								super.setTailleMin(0,0);
								super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
								super.setVisibleInitial(true);
								super.setAltitude(5);
								super.setAncrageInitial(8,1000,1000,1000,1000,0,false);
								super.setEllipse(32768);
								super.setTauxParallaxe(0,0,false);
								super.setPresenceLibelle(true);
								super.setStyleLibelle(2236962,-1,creerPolice_GEN("Roboto",-8f,2,0,1f,0f),3,0,2236962,0);
								super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14803425,6381921,-1,2,2,0,1,null),0,0,0,0);
								super.setParamAnimationChamp(42,1,200);
								super.setMiseABlancSiZero(true);
								super.setOpacite(100);
								activerEcoute();
								super.terminerInitialisation();
						}

				}

				/**
				 * Clickable image placed over most of the row (468 by 62 at 56,8 in a 604 by 78
				 * row). A tap on it shows the complete note, which the label can only show partly.
				 */
				class GWDIMG_SansNom1 extends WDChampImage
				{
						@Override
						public void activerEcoute()
						{
							// Without this click listener the handler below would never run, since
							// images have no click handling of their own.
							super.activerEcouteurClic();
						}
						@Override
						public void clicSurBoutonGauche()
						{
								super.clicSurBoutonGauche();
								try
								{
										// titreSuivant only affects the next dialog, so the info
										// box below gets the author's signature as its title. The
										// attributes are read without a row index, relying on the
										// zone's current row being the clicked one.
										WDAPIFenetre_Commun.titreSuivant(mWD_ATT_Signature.getString());
										// The stored text is passed through htmlVersTexte again
										// before being shown in a modal info box.
										WDAPIDialogue.info(WDAPIRtf.htmlVersTexte(mWD_ATT_Info.getString()).getString());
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
								super.setFenetreInterne(GWDFIFI_Observation.this.getWDFenetreInterneThis());
								super.setQuid(2602061372046898448L);
								super.setChecksum("951805016");
								super.setNom("IMG_SansNom1");
								super.setType(30001);
								super.setBulle("");
								super.setLibelle("");
								super.setMenuContextuelSysteme();
								super.setNote("","");
								super.setCurseurSouris(0);
								super.setNavigable(false);
								super.setEtatInitial(0);
								super.setPositionInitiale(56,8);
								super.setTailleInitiale(468,62);
								super.setValeurInitiale("");
								super.setPlan(0);
								super.setTailleMin(0,0);
								super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
								super.setVisibleInitial(true);
								super.setAltitude(6);
								super.setAncrageInitial(8,1000,1000,1000,1000,0,false);
								super.setTransparence(1);
								super.setParamImage(6,0,true,100);
								super.setSymetrie(0);
								super.setZoneClicage(true);
								super.setPCodeMultitouch(false);
								super.setChargementEnTacheDeFond(false);
								super.setOrientationExif(false);
								super.setParamAnimation(1,1,false,300,true,false);
								super.setAnimationInitiale(false);
								super.setTauxParallaxe(0,0,false);
								super.setPresenceLibelle(false);
								super.setOpacite(100);
								super.setStyleLibelle(2236962,creerPolice_GEN("Roboto",-8f,2,0,1f,0f),-1,0,2236962);
								super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,-1,-1,-1,2,2,0,1,null),0,0,0,0);
								super.setParamAnimationChamp(42,1,200);
								activerEcoute();
								super.terminerInitialisation();
						}

				}


				/**
				 * All fields of the zone are created when the zone object is constructed, before
				 * any initialiserObjet runs. That is why the attribute classes can already
				 * reference LIB_ controls that are declared further down.
				 */
				public GWDATT_ID mWD_ATT_ID = new GWDATT_ID();
				public GWDATT_ImportanceVisible mWD_ATT_ImportanceVisible = new GWDATT_ImportanceVisible();
				public GWDATT_Info mWD_ATT_Info = new GWDATT_Info();
				public GWDATT_Signature mWD_ATT_Signature = new GWDATT_Signature();
				public GWDATT_Date mWD_ATT_Date = new GWDATT_Date();
				public GWDATT_DateCreation mWD_ATT_DateCreation = new GWDATT_DateCreation();
				public GWDATT_Categorie mWD_ATT_Categorie = new GWDATT_Categorie();
				public GWDLIB_Date mWD_LIB_Date = new GWDLIB_Date();
				public GWDLIB_Categorie mWD_LIB_Categorie = new GWDLIB_Categorie();
				public GWDLIB_NoteImportante mWD_LIB_NoteImportante = new GWDLIB_NoteImportante();
				public GWDLIB_Signature mWD_LIB_Signature = new GWDLIB_Signature();
				public GWDLIB_Information mWD_LIB_Information = new GWDLIB_Information();
				public GWDIMG_SansNom1 mWD_IMG_SansNom1 = new GWDIMG_SansNom1();
				@Override
				public void activerEcoute()
				{
					// Row-display listener: the framework then calls affichageLigne for each row
					// it draws.
					super.activerEcouteurAffichageLigne();
				}
				@Override
				public void affichageLigne()
				{
						super.affichageLigne();
						// Set up before the age test. In the WDException handler below, a true
						// result from catch_GEN also turns swipe off, so a row whose age cannot be
						// computed is locked like an old one.
						WDAppelContexte.getContexte().activerGestionAutoException(0,null);
						// Declared outside the try so the same duration object is used throughout.
						WDDuree dDiff = new WDDuree();
						// The three tests are joined with the non-short-circuit |, so all three
						// are evaluated and any one true locks the row. Example: a 2-hour-old
						// entry signed by the user, with the add button visible, gives false,
						// false, false and keeps swipe as it was. The code here only ever turns
						// swipe off for a row.
						try
						{
								// The elapsed time since ATT_DateCreation is rebuilt as a
								// duration, and only its whole-day part is tested below. So 20
								// hours gives 0 days and passes, while 30 hours gives 1 day and
								// fails.
								dDiff.setValeur(WDAPIDate_Commun.chaineVersDuree(WDAPIDate_Commun.dateHeureDifference(mWD_ATT_DateCreation,WDAPIDate_Commun.dateHeureSys()).getString(),new WDEntier4(1)));
								// Swipe is disabled for entries older than a day, written by someone else, or when editing is not allowed
								if (((dDiff.getProp(EWDPropriete.PROP_JOUR).opSup(0)) | (WDAPIChaine.sansEspace(mWD_ATT_Signature).opDiff(GWDPCedi_Acte.getInstance().vWD_gsSignature))) | (mWD_BTN_FLOTTANT.getProp(EWDPropriete.PROP_VISIBLE).opEgal(false,0)))
								{
										get(this).setProp(EWDPropriete.PROP_BALAYAGEACTIF,false);
								}
						}
						catch(WDException throwable)
						{
								// Same outcome as the locking branch: when the exception is
								// handled, swipe is disabled for the row being drawn.
								if (throwable.catch_GEN())
								{
										get(this).setProp(EWDPropriete.PROP_BALAYAGEACTIF,false);
								}
						}
						catch(WDErreurNonFatale throwableGen)
						{
								// Non-fatal errors are only reported through catch_GEN and leave
								// the row's swipe setting unchanged.
								throwableGen.catch_GEN();
						}
				}
				@Override
				public void initialiserObjet()
				{
						super.initialiserObjet();
						super.setFenetreInterne(GWDFIFI_Observation.this.getWDFenetreInterneThis());
						// The main rectangle matches the row size given to setParamAffichage
						// below, so one row spans the zone's full width.
						super.setRectCompPrincipal(0,0,604,78);
						super.setQuid(2602061372046046480L);
						super.setChecksum("950963080");
						super.setNom("ZR_Observation");
						super.setType(30);
						super.setBulle("");
						super.setLibelle("Zone répétée");
						super.setMenuContextuelSysteme();
						super.setNote("","");
						super.setCurseurSouris(0);
						super.setNavigable(true);
						super.setEtatInitial(0);
						super.setPositionInitiale(0,43);
						super.setTailleInitiale(604,472);
						super.setValeurInitiale("");
						super.setPlan(0);
						super.setTailleMin(0,0);
						super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
						super.setVisibleInitial(true);
						super.setAltitude(1);
						super.setAncrageInitial(10,1000,1000,1000,1000,0,false);
						super.setNumTab(1);
						super.setModeAscenseur(1,1);
						super.setModeSelection(99);
						super.setSaisieEnCascade(false);
						super.setLettreAppel(65535);
						super.setEnregistrementSortieLigne(false);
						super.setPersistant(false);
						super.setParamAffichage(0,0,1,604,78);
						super.setBtnEnrouleDeroule(true);
						super.setScrollRapide(false,null);
						super.setDeplacementParDnd(0);
						// Names FI_ObservationSwipe as the swipe content for the rows. Whether it
						// can be used on a given row is then decided per row in affichageLigne
						// through PROP_BALAYAGEACTIF.
						super.setSwipe(3,"FI_ObservationSwipe",false,false,"FI_ObservationSwipe",false,false);
						// With recycling on, the inner controls are reused across rows, so what a
						// row shows comes from its attribute values and not from state left in the
						// controls.
						super.setRecyclageChamp(true);
						super.setTauxParallaxe(0,0,false);
						super.setPresenceLibelle(false);
						super.setStyleLibelle(2171169,creerPolice_GEN("Roboto",-8f,2,0,1f,0f),-1,0,8421504);
						super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,13815757,5394253,-251658240,2,2,0,1,null),0,0,0,0);
						super.setStyleSeparateurVerticaux(false,-1);
						super.setStyleSeparateurHorizontaux(3,14737632);
						super.setDessinerLigneVide(false);
						super.setCouleurCellule(-1,-1,0,-1,-1);
						super.setImagePlusMoins("D:\\Developpement\\CediActe\\Android\\EHPAD_SSIAD\\Gabarits\\WM\\210 Material Design Green\\Material Design Green_Break_Pict@dpi160.png?E2_4O");
						super.setParamAnimationChamp(42,1,200);
						activerEcoute();
						// Sub-objects are created after the listener is registered and before
						// terminerInitialisation, so attributes and inner controls exist once the
						// zone reports itself initialised.
						initialiserSousObjets();
						super.terminerInitialisation();
				}

				@Override
				public void initialiserSousObjets()
				{
						// The order of the ajouterAttributZR calls (ID, ImportanceVisible, Info,
						// Signature, Date, DateCreation, Categorie) is the order of the values
						// fWD_afficheObservation passes to zoneRepeteeAjouteLigne. Reordering
						// either side would shift every value into the wrong attribute.
						super.initialiserSousObjets();
						mWD_ATT_ID.initialiserObjet();
						super.ajouterAttributZR(mWD_ATT_ID);
						mWD_ATT_ImportanceVisible.initialiserObjet();
						super.ajouterAttributZR(mWD_ATT_ImportanceVisible);
						mWD_ATT_Info.initialiserObjet();
						super.ajouterAttributZR(mWD_ATT_Info);
						mWD_ATT_Signature.initialiserObjet();
						super.ajouterAttributZR(mWD_ATT_Signature);
						mWD_ATT_Date.initialiserObjet();
						super.ajouterAttributZR(mWD_ATT_Date);
						mWD_ATT_DateCreation.initialiserObjet();
						super.ajouterAttributZR(mWD_ATT_DateCreation);
						mWD_ATT_Categorie.initialiserObjet();
						super.ajouterAttributZR(mWD_ATT_Categorie);
						// The inner controls are initialised and registered after every attribute,
						// each under the name it is looked up by.
						mWD_LIB_Date.initialiserObjet();
						super.ajouterChamp("LIB_Date",mWD_LIB_Date);
						mWD_LIB_Categorie.initialiserObjet();
						super.ajouterChamp("LIB_Categorie",mWD_LIB_Categorie);
						mWD_LIB_NoteImportante.initialiserObjet();
						super.ajouterChamp("LIB_NoteImportante",mWD_LIB_NoteImportante);
						mWD_LIB_Signature.initialiserObjet();
						super.ajouterChamp("LIB_Signature",mWD_LIB_Signature);
						mWD_LIB_Information.initialiserObjet();
						super.ajouterChamp("LIB_Information",mWD_LIB_Information);
						mWD_IMG_SansNom1.initialiserObjet();
						super.ajouterChamp("IMG_SansNom1",mWD_IMG_SansNom1);
						creerAttributAuto();
				}

		}

		/**
		 * Empty-list message. It is hidden at start and made visible by fWD_afficheObservation
		 * only when the query returns no record.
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
						super.setFenetreInterne(GWDFIFI_Observation.this.getWDFenetreInterneThis());
						super.setQuid(2602061372047029520L);
						super.setChecksum("951933808");
						super.setNom("LIB_RienAAfficher");
						super.setType(3);
						super.setBulle("");
						super.setTypeSaisie(0);
						super.setMasqueSaisie(new WDChaineU("0"));
						super.setLibelle("Aucune information à afficher.\r\nBonne journée.");
						super.setNote("","");
						super.setCurseurSouris(0);
						super.setEtatInitial(0);
						super.setPositionInitiale(171,191);
						super.setTailleInitiale(260,134);
						super.setPlan(0);
						super.setCadrageHorizontal(1);
						super.setCadrageVertical(1);
						super.setTailleMin(0,0);
						super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
						super.setVisibleInitial(false);
						super.setAltitude(3);
						super.setAncrageInitial(5,1000,1000,500,500,0,false);
						super.setEllipse(0);
						super.setTauxParallaxe(0,0,false);
						super.setPresenceLibelle(true);
						super.setStyleLibelle(2236962,16777215,creerPolice_GEN("Roboto",-8f,2,0,1f,0f),3,0,2236962,0);
						super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(27,14803425,6381921,16777215,2,2,1,1,null),0,0,0,0);
						super.setParamAnimationChamp(42,1,200);
						super.setMiseABlancSiZero(true);
						super.setOpacite(100);
						activerEcoute();
						super.terminerInitialisation();
				}

		}

		/**
		 * Decorative band behind the combo. It has no text and no events, and it is wider (651)
		 * than the window (603) and starts at x = -20.
		 */
		class GWDLIB_SansNom3 extends WDLibelle
		{

				@Override
				public void activerEcoute()
				{
				}
				@Override
				public void initialiserObjet()
				{
						super.initialiserObjet();
						super.setFenetreInterne(GWDFIFI_Observation.this.getWDFenetreInterneThis());
						super.setQuid(2602093315308220470L);
						super.setChecksum("-1753615453");
						super.setNom("LIB_SansNom3");
						super.setType(3);
						super.setBulle("");
						super.setTypeSaisie(0);
						super.setMasqueSaisie(new WDChaineU("0"));
						super.setLibelle("");
						super.setNote("","");
						super.setCurseurSouris(0);
						super.setEtatInitial(0);
						super.setPositionInitiale(-20,1);
						super.setTailleInitiale(651,42);
						super.setPlan(0);
						super.setCadrageHorizontal(0);
						super.setCadrageVertical(0);
						super.setTailleMin(0,0);
						super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
						super.setVisibleInitial(true);
						super.setAltitude(4);
						super.setAncrageInitial(8,1000,1000,400,1000,0,false);
						super.setEllipse(0);
						super.setTauxParallaxe(0,0,false);
						super.setPresenceLibelle(true);
						super.setStyleLibelle(2236962,15790320,creerPolice_GEN("Roboto",-8f,2,0,1f,0f),3,0,2236962,0);
						super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(2,14803425,6381921,15790320,2,2,1,1,null),0,0,0,0);
						super.setParamAnimationChamp(42,1,200);
						super.setMiseABlancSiZero(true);
						super.setOpacite(100);
						activerEcoute();
						super.terminerInitialisation();
				}

		}


		/**
		 * These stay null until creerChamps assigns them.
		 */
		public GWDZR_Observation mWD_ZR_Observation;
		public GWDBTN_FLOTTANT mWD_BTN_FLOTTANT;
		public GWDLIB_RienAAfficher mWD_LIB_RienAAfficher;
		public GWDLIB_SansNom3 mWD_LIB_SansNom3;
		public GWDCOMBO_Type mWD_COMBO_Type;
		/**
		 * The window itself registers no listener; every event is handled by its controls.
		 */
		@Override
		public void activerEcoute()
		{
		}
		/**
		 * Each control is only constructed here; its properties are set later in initialiserObjet.
		 */
		@Override
		protected void creerChamps()
		{
				mWD_ZR_Observation = new GWDZR_Observation();
				mWD_BTN_FLOTTANT = new GWDBTN_FLOTTANT();
				mWD_LIB_RienAAfficher = new GWDLIB_RienAAfficher();
				mWD_LIB_SansNom3 = new GWDLIB_SansNom3();
				mWD_COMBO_Type = new GWDCOMBO_Type();
		}
		/**
		 * Runs when the window opens. It fills the combo according to the user's rights, selects
		 * an entry, then builds the list once.
		 */
		@Override
		public void declarerGlobale(WDObjet[] tabWDParam)
		{
				super.declarerGlobale(tabWDParam,0,0);
				try
				{
						// Renames the main window to "Observations" while this internal window is
						// in use.
						GWDPCedi_Acte.getInstance().mWD_FEN_Principale_SOINS.setProp(EWDPropriete.PROP_LIBELLE,"Observations");
						// Loads the current user's utilisateur record. The droit fields tested
						// below, and again in fWD_afficheObservation, are read from this record
						// buffer, which this file reads only here.
						WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("utilisateur"), WDAPIHF.getRubriqueSansCasseNiAccent("utilisateurid"),GWDPCedi_Acte.getInstance().vWD_gnUtlisateurID);
						// Each right field is tested for an 'r'. Example: droitmed "rw" adds
						// MEDICALE here and also lets fWD_afficheObservation show the add button;
						// droitmed "r" alone lists the type but leaves the button hidden.
						if (WDAPIChaine.contient(WDAPIHF.getFichierSansCasseNiAccent("utilisateur").getRubriqueSansCasseNiAccent("droitmed"),new WDChaineU("r")).getBoolean())
						{
								// The label is concatenated with gLien(n), which attaches n as the
								// entry's stored value while only the label is displayed. Here
								// MEDICALE stores 0, the value fWD_afficheObservation compares
								// against droitmed.
								WDAPIListe_Commun.listeAjoute(mWD_COMBO_Type,((WDObjet) new WDChaineU("MEDICALE")).opPlus(WDAPIDessin_Commun.gLien(new WDEntier4(0).getString())).getString());
						}
						if (WDAPIChaine.contient(WDAPIHF.getFichierSansCasseNiAccent("utilisateur").getRubriqueSansCasseNiAccent("droitasg"),new WDChaineU("r")).getBoolean())
						{
								WDAPIListe_Commun.listeAjoute(mWD_COMBO_Type,((WDObjet) new WDChaineU("ASG")).opPlus(WDAPIDessin_Commun.gLien(new WDEntier4(17).getString())).getString());
						}
						if (WDAPIChaine.contient(WDAPIHF.getFichierSansCasseNiAccent("utilisateur").getRubriqueSansCasseNiAccent("droitauxv"),new WDChaineU("r")).getBoolean())
						{
								WDAPIListe_Commun.listeAjoute(mWD_COMBO_Type,((WDObjet) new WDChaineU("AUX DE VIE")).opPlus(WDAPIDessin_Commun.gLien(new WDEntier4(18).getString())).getString());
						}
						if (WDAPIChaine.contient(WDAPIHF.getFichierSansCasseNiAccent("utilisateur").getRubriqueSansCasseNiAccent("droitapa"),new WDChaineU("r")).getBoolean())
						{
								WDAPIListe_Commun.listeAjoute(mWD_COMBO_Type,((WDObjet) new WDChaineU("AGENT POLYVALENT")).opPlus(WDAPIDessin_Commun.gLien(new WDEntier4(19).getString())).getString());
						}
						if (WDAPIChaine.contient(WDAPIHF.getFichierSansCasseNiAccent("utilisateur").getRubriqueSansCasseNiAccent("droitamp"),new WDChaineU("r")).getBoolean())
						{
								WDAPIListe_Commun.listeAjoute(mWD_COMBO_Type,((WDObjet) new WDChaineU("AMP")).opPlus(WDAPIDessin_Commun.gLien(new WDEntier4(14).getString())).getString());
						}
						if (WDAPIChaine.contient(WDAPIHF.getFichierSansCasseNiAccent("utilisateur").getRubriqueSansCasseNiAccent("droitpsy"),new WDChaineU("r")).getBoolean())
						{
								WDAPIListe_Commun.listeAjoute(mWD_COMBO_Type,((WDObjet) new WDChaineU("PSYCHOLOGUE")).opPlus(WDAPIDessin_Commun.gLien(new WDEntier4(4).getString())).getString());
						}
						if (WDAPIChaine.contient(WDAPIHF.getFichierSansCasseNiAccent("utilisateur").getRubriqueSansCasseNiAccent("droitkine"),new WDChaineU("r")).getBoolean())
						{
								WDAPIListe_Commun.listeAjoute(mWD_COMBO_Type,((WDObjet) new WDChaineU("KINÉ.")).opPlus(WDAPIDessin_Commun.gLien(new WDEntier4(5).getString())).getString());
						}
						if (WDAPIChaine.contient(WDAPIHF.getFichierSansCasseNiAccent("utilisateur").getRubriqueSansCasseNiAccent("droitergo"),new WDChaineU("r")).getBoolean())
						{
								WDAPIListe_Commun.listeAjoute(mWD_COMBO_Type,((WDObjet) new WDChaineU("ERGO.")).opPlus(WDAPIDessin_Commun.gLien(new WDEntier4(8).getString())).getString());
						}
						if (WDAPIChaine.contient(WDAPIHF.getFichierSansCasseNiAccent("utilisateur").getRubriqueSansCasseNiAccent("droitam"),new WDChaineU("r")).getBoolean())
						{
								WDAPIListe_Commun.listeAjoute(mWD_COMBO_Type,((WDObjet) new WDChaineU("AM")).opPlus(WDAPIDessin_Commun.gLien(new WDEntier4(12).getString())).getString());
						}
						if (WDAPIChaine.contient(WDAPIHF.getFichierSansCasseNiAccent("utilisateur").getRubriqueSansCasseNiAccent("droitortho"),new WDChaineU("r")).getBoolean())
						{
								WDAPIListe_Commun.listeAjoute(mWD_COMBO_Type,((WDObjet) new WDChaineU("ORTHOPTISTE")).opPlus(WDAPIDessin_Commun.gLien(new WDEntier4(6).getString())).getString());
						}
						if (WDAPIChaine.contient(WDAPIHF.getFichierSansCasseNiAccent("utilisateur").getRubriqueSansCasseNiAccent("droitpsychomot"),new WDChaineU("r")).getBoolean())
						{
								WDAPIListe_Commun.listeAjoute(mWD_COMBO_Type,((WDObjet) new WDChaineU("PSYCHOMOT.")).opPlus(WDAPIDessin_Commun.gLien(new WDEntier4(11).getString())).getString());
						}
						if (WDAPIChaine.contient(WDAPIHF.getFichierSansCasseNiAccent("utilisateur").getRubriqueSansCasseNiAccent("droitpodologue"),new WDChaineU("r")).getBoolean())
						{
								WDAPIListe_Commun.listeAjoute(mWD_COMBO_Type,((WDObjet) new WDChaineU("PODOLOGUE")).opPlus(WDAPIDessin_Commun.gLien(new WDEntier4(12).getString())).getString());
						}
						// Restores the saved filter when listeCherche finds it, that is when its
						// result is above -1. Example: the global holds 17 and the ASG entry
						// exists, so it is reselected; if droitasg lacks 'r', no such entry exists
						// and the else branch runs.
						if (WDAPIListe_Commun.listeCherche(mWD_COMBO_Type,GWDPCedi_Acte.getInstance().vWD_gnFiltreTypeObservation.getString()).opSup(-1))
						{
								mWD_COMBO_Type.setValeur(GWDPCedi_Acte.getInstance().vWD_gnFiltreTypeObservation);
						}
						else if (mWD_COMBO_Type.getProp(EWDPropriete.PROP_OCCURRENCE).opSup(0))
						{
								// Element 1 is the first entry added. If the combo has no entry at
								// all, neither branch runs and the list is built with an empty
								// type.
								mWD_COMBO_Type.setValeur(mWD_COMBO_Type.get(1).getProp(EWDPropriete.PROP_VALEURMEMORISEE));
						}
						// Builds the list only after the combo has a value, because the query's
						// ptype is taken from it.
						fWD_afficheObservation();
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
		 * Refreshes the add button and the list for the current combo type. It is called when the
		 * window opens and after each new type selection, and it reads the utilisateur buffer
		 * loaded in declarerGlobale.
		 */
		public void fWD_afficheObservation()
		{
				// Opens a local-procedure context; the finally block closes it on every path,
				// including exceptions.
				initExecProcLocale("AfficheObservation");
				try
				{
						// Hidden first, so a visibility left over from the previous type cannot
						// remain; each check below can only switch it on.
						mWD_BTN_FLOTTANT.setProp(EWDPropriete.PROP_VISIBLE,false);
						// The right's 'w' test and the type comparison are joined with the
						// non-short-circuit &, so both are always evaluated. Example: droitasg
						// "rw" with stored value 17 shows the button, while droitasg "rw" with
						// value 0 and no 'w' in droitmed leaves it hidden. The checks are
						// independent, so any single match is enough.
						if (((WDAPIChaine.contient(WDAPIHF.getFichierSansCasseNiAccent("utilisateur").getRubriqueSansCasseNiAccent("droitmed"),new WDChaineU("w")).getBoolean()) & (mWD_COMBO_Type.getProp(EWDPropriete.PROP_VALEURMEMORISEE).opEgal(0,0))))
						{
								mWD_BTN_FLOTTANT.setProp(EWDPropriete.PROP_VISIBLE,true);
						}
						if (((WDAPIChaine.contient(WDAPIHF.getFichierSansCasseNiAccent("utilisateur").getRubriqueSansCasseNiAccent("droitasg"),new WDChaineU("w")).getBoolean()) & (mWD_COMBO_Type.getProp(EWDPropriete.PROP_VALEURMEMORISEE).opEgal(17,0))))
						{
								mWD_BTN_FLOTTANT.setProp(EWDPropriete.PROP_VISIBLE,true);
						}
						if (((WDAPIChaine.contient(WDAPIHF.getFichierSansCasseNiAccent("utilisateur").getRubriqueSansCasseNiAccent("droitauxv"),new WDChaineU("w")).getBoolean()) & (mWD_COMBO_Type.getProp(EWDPropriete.PROP_VALEURMEMORISEE).opEgal(18,0))))
						{
								mWD_BTN_FLOTTANT.setProp(EWDPropriete.PROP_VISIBLE,true);
						}
						if (((WDAPIChaine.contient(WDAPIHF.getFichierSansCasseNiAccent("utilisateur").getRubriqueSansCasseNiAccent("droitapa"),new WDChaineU("w")).getBoolean()) & (mWD_COMBO_Type.getProp(EWDPropriete.PROP_VALEURMEMORISEE).opEgal(19,0))))
						{
								mWD_BTN_FLOTTANT.setProp(EWDPropriete.PROP_VISIBLE,true);
						}
						if (((WDAPIChaine.contient(WDAPIHF.getFichierSansCasseNiAccent("utilisateur").getRubriqueSansCasseNiAccent("droitamp"),new WDChaineU("w")).getBoolean()) & (mWD_COMBO_Type.getProp(EWDPropriete.PROP_VALEURMEMORISEE).opEgal(14,0))))
						{
								mWD_BTN_FLOTTANT.setProp(EWDPropriete.PROP_VISIBLE,true);
						}
						if (((WDAPIChaine.contient(WDAPIHF.getFichierSansCasseNiAccent("utilisateur").getRubriqueSansCasseNiAccent("droitpsy"),new WDChaineU("w")).getBoolean()) & (mWD_COMBO_Type.getProp(EWDPropriete.PROP_VALEURMEMORISEE).opEgal(4,0))))
						{
								mWD_BTN_FLOTTANT.setProp(EWDPropriete.PROP_VISIBLE,true);
						}
						if (((WDAPIChaine.contient(WDAPIHF.getFichierSansCasseNiAccent("utilisateur").getRubriqueSansCasseNiAccent("droitkine"),new WDChaineU("w")).getBoolean()) & (mWD_COMBO_Type.getProp(EWDPropriete.PROP_VALEURMEMORISEE).opEgal(5,0))))
						{
								mWD_BTN_FLOTTANT.setProp(EWDPropriete.PROP_VISIBLE,true);
						}
						if (((WDAPIChaine.contient(WDAPIHF.getFichierSansCasseNiAccent("utilisateur").getRubriqueSansCasseNiAccent("droitergo"),new WDChaineU("w")).getBoolean()) & (mWD_COMBO_Type.getProp(EWDPropriete.PROP_VALEURMEMORISEE).opEgal(8,0))))
						{
								mWD_BTN_FLOTTANT.setProp(EWDPropriete.PROP_VISIBLE,true);
						}
						if (((WDAPIChaine.contient(WDAPIHF.getFichierSansCasseNiAccent("utilisateur").getRubriqueSansCasseNiAccent("droitam"),new WDChaineU("w")).getBoolean()) & (mWD_COMBO_Type.getProp(EWDPropriete.PROP_VALEURMEMORISEE).opEgal(12,0))))
						{
								mWD_BTN_FLOTTANT.setProp(EWDPropriete.PROP_VISIBLE,true);
						}
						if (((WDAPIChaine.contient(WDAPIHF.getFichierSansCasseNiAccent("utilisateur").getRubriqueSansCasseNiAccent("droitortho"),new WDChaineU("w")).getBoolean()) & (mWD_COMBO_Type.getProp(EWDPropriete.PROP_VALEURMEMORISEE).opEgal(6,0))))
						{
								mWD_BTN_FLOTTANT.setProp(EWDPropriete.PROP_VISIBLE,true);
						}
						if (((WDAPIChaine.contient(WDAPIHF.getFichierSansCasseNiAccent("utilisateur").getRubriqueSansCasseNiAccent("droitpsychomot"),new WDChaineU("w")).getBoolean()) & (mWD_COMBO_Type.getProp(EWDPropriete.PROP_VALEURMEMORISEE).opEgal(11,0))))
						{
								mWD_BTN_FLOTTANT.setProp(EWDPropriete.PROP_VISIBLE,true);
						}
						if (((WDAPIChaine.contient(WDAPIHF.getFichierSansCasseNiAccent("utilisateur").getRubriqueSansCasseNiAccent("droitpodologue"),new WDChaineU("w")).getBoolean()) & (mWD_COMBO_Type.getProp(EWDPropriete.PROP_VALEURMEMORISEE).opEgal(12,0))))
						{
								mWD_BTN_FLOTTANT.setProp(EWDPropriete.PROP_VISIBLE,true);
						}
						// Query parameters are set before hExecuteRequete: the stay comes from the
						// project global and the type from the combo's stored value.
						WDAPIHF.getFichierSansCasseNiAccent("req_observationbysejourid").getRubriqueSansCasseNiAccent("psejourid").setValeur(GWDPCedi_Acte.getInstance().vWD_gnSejourID);
						WDAPIHF.getFichierSansCasseNiAccent("req_observationbysejourid").getRubriqueSansCasseNiAccent("ptype").setValeur(mWD_COMBO_Type.getProp(EWDPropriete.PROP_VALEURMEMORISEE));
						WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("req_observationbysejourid"));
						// The zone is emptied before being refilled, otherwise rows from the
						// previous call would remain.
						WDAPIZoneRepetee.zoneRepeteeSupprimeTout(mWD_ZR_Observation);
						// Starts as null so the finally block skips finParcours if pourTout itself
						// fails.
						IWDParcours parcours=null;
						try
						{
								// Walks every record of the executed query; testParcours returns
								// false once the last record has been handled.
								parcours= WDParcoursFichier.pourTout(WDAPIHF.getRequeteSansCasseNiAccent("req_observationbysejourid"), null,true);
								while(parcours.testParcours())
								{
										WDBooleen bAfficheImportanceLoc = new WDBooleen();
										// True only when degreurgence is strictly between 9 and
										// 20, that is 10 to 19. Example: 15 gives true and shows
										// the marker, while 9 or 20 gives false.
										bAfficheImportanceLoc.setValeur((WDAPIHF.getFichierSansCasseNiAccent("req_observationbysejourid").getRubriqueSansCasseNiAccent("degreurgence").opSup(9)) & (WDAPIHF.getFichierSansCasseNiAccent("req_observationbysejourid").getRubriqueSansCasseNiAccent("degreurgence").opInf(20)));
										WDChaine sRtfLoc = new WDChaineU();
										// The notes column is converted from HTML to plain text
										// before it goes into the row.
										sRtfLoc.setValeur(WDAPIRtf.htmlVersTexte(WDAPIHF.getFichierSansCasseNiAccent("req_observationbysejourid").getRubriqueSansCasseNiAccent("notes").getString()));
										// The seven values follow the attribute order set in
										// initialiserSousObjets: observationid, the urgency flag,
										// the text, signature, date, datecreation and the category
										// label.
										WDAPIZoneRepetee.zoneRepeteeAjouteLigne(mWD_ZR_Observation,new WDObjet[]{WDAPIHF.getFichierSansCasseNiAccent("req_observationbysejourid").getRubriqueSansCasseNiAccent("observationid"),bAfficheImportanceLoc,sRtfLoc,WDAPIHF.getFichierSansCasseNiAccent("req_observationbysejourid").getRubriqueSansCasseNiAccent("signature"),WDAPIHF.getFichierSansCasseNiAccent("req_observationbysejourid").getRubriqueSansCasseNiAccent("date"),WDAPIHF.getFichierSansCasseNiAccent("req_observationbysejourid").getRubriqueSansCasseNiAccent("datecreation"),WDAPIHF.getFichierSansCasseNiAccent("req_observationbysejourid").getRubriqueSansCasseNiAccent("observationcategorielibelle")});
								}
						}
						finally
						{
								// Always ends the traversal, even when adding a row throws.
								if(parcours!=null)
										parcours.finParcours();
						}
						// Leaves the rebuilt zone with no selected row.
						WDAPIZoneRepetee.zoneRepeteeSelectMoins(mWD_ZR_Observation);
						// Uses the query's record count. Example: 0 records makes the "Aucune
						// information" label visible; 3 records hide it.
						mWD_LIB_RienAAfficher.setProp(EWDPropriete.PROP_VISIBLE,(WDAPIHF.hNbEnr(WDAPIHF.getRequeteSansCasseNiAccent("req_observationbysejourid"))).opEgal(0,0));
						// Called last, once the list and the button are in their final state.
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
		 * Opens the edit window for the observation shown at the given zone row. It passes the
		 * same three values as the add button, but with that row's ATT_ID in place of -1.
		 */
		public void fWD_editUneLigne(WDObjet pPositionZR)
		{
				initExecProcLocale("EditUneLigne");
				try
				{
						// The raw argument is normalised by the framework's parameter handling
						// before it is used as a row index.
						pPositionZR= WDParametre.traiterParametre(pPositionZR,1,false,8);
						try
						{
								// get(pPositionZR) reads the ATT_ID of that specific row, so the
								// row does not need to be selected.
								WDAPIFenetre_Commun.ouvreFille(GWDPCedi_Acte.getInstance().mWD_FEN_ObservationEdit,new WDObjet[]{mWD_ZR_Observation.mWD_ATT_ID.get(pPositionZR), GWDPCedi_Acte.getInstance().vWD_gnSejourID,mWD_COMBO_Type.getProp(EWDPropriete.PROP_VALEURMEMORISEE)});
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
		 * Deletes the observation at the given zone row after checking that the current user wrote
		 * it and that it is less than a day old, and after the user confirms.
		 */
		public void fWD_supprimeUneLigne(WDObjet pPositionZR)
		{
				initExecProcLocale("SupprimeUneLigne");
				try
				{
						WDDuree dDiff = new WDDuree();
						try
						{
								// Loads the observation record from the row's ATT_ID; the checks
								// and the deletion below all work on this buffer.
								WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("observation"),WDAPIHF.getRubriqueSansCasseNiAccent("observationid"),mWD_ZR_Observation.mWD_ATT_ID.get(pPositionZR));
								// The trimmed stored signature is compared with the user's
								// gsSignature; a mismatch triggers the refusal message.
								if (WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("observation").getRubriqueSansCasseNiAccent("signature")).opDiff(GWDPCedi_Acte.getInstance().vWD_gsSignature))
								{
										WDAPIDialogue.info("Suppression impossible : vous n’êtes pas le rédacteur de cette observation.");
										// After the refusal, focus and control are handed back to
										// the user.
										WDAPIDivers_Commun.donneFocusEtRetourUtilisateur();
								}
								// Age is rebuilt as a duration and only its whole-day part is
								// tested. Example: a record created 23 hours ago gives 0 days and
								// passes, while one created 25 hours ago gives 1 day and is
								// refused.
								dDiff.setValeur(WDAPIDate_Commun.chaineVersDuree(WDAPIDate_Commun.dateHeureDifference(WDAPIHF.getFichierSansCasseNiAccent("observation").getRubriqueSansCasseNiAccent("datecreation"),WDAPIDate_Commun.dateHeureSys()).getString(),new WDEntier4(1)));
								if (dDiff.getProp(EWDPropriete.PROP_JOUR).opSup(0))
								{
										WDAPIDialogue.info("Suppression impossible : l'observation a été saisie il y a plus de 24 heures.");
										WDAPIDivers_Commun.donneFocusEtRetourUtilisateur();
								}
								// The title applies only to the confirmation dialog that follows.
								WDAPIFenetre_Commun.titreSuivant("Suppression");
								// ouiNon returns 1 when the user answers yes; any other answer
								// leaves the record and the zone untouched.
								if ((WDAPIDialogue.ouiNon("Voulez-vous vraiment supprimer cet élément ?")).opEgal(1,0))
								{
										// When dateajout differs from the all-zero string, the
										// record is removed with hSupprime. Otherwise it is kept,
										// stamped with the current date-time in datesuppression
										// and saved with hModifie.
										if ((WDAPIHF.getFichierSansCasseNiAccent("observation").getRubriqueSansCasseNiAccent("dateajout")).opDiff("00000000000000000"))
										{
												WDAPIHF.hSupprime(WDAPIHF.getFichierSansCasseNiAccent("observation"));
										}
										else
										{
												WDAPIHF.getFichierSansCasseNiAccent("observation").getRubriqueSansCasseNiAccent("datesuppression").setValeur(WDAPIDate_Commun.dateHeureSys());
												WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("observation"));
										}
										// Only that row is removed from the zone; the query is not
										// run again here.
										WDAPIZoneRepetee.zoneRepeteeSupprime(mWD_ZR_Observation,pPositionZR.getInt());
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
				finally
				{
						finExecProcLocale();
				}
		}
		/**
		 * The window's element set and its project are both the GWDPCedi_Acte singleton, which
		 * also holds the globals and windows used above.
		 */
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
		/**
		 * Configures the window, then initialises each control and registers it under its name.
		 * The fields read here must already exist, which is why creerChamps runs first.
		 */
		@Override
		public void initialiserObjet()
		{
				super.initialiserObjet();
				super.setQuid(2602061372045980944L);
				super.setChecksum("950898456");
				super.setNom("FI_Observation");
				super.setMenuContextuelSysteme();
				super.setNote("","");
				super.setTailleInitiale(603,517);
				super.setTailleMin(0,0);
				super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
				super.setCouleurFond(16777215);
				// The window has no listeners of its own; the call keeps the same init pattern as
				// its controls.
				activerEcoute();
				// The zone is initialised first, and its initialisation in turn creates its
				// attributes and inner controls through initialiserSousObjets.
				mWD_ZR_Observation.initialiserObjet();
				super.ajouter("ZR_Observation",mWD_ZR_Observation);
				mWD_BTN_FLOTTANT.initialiserObjet();
				super.ajouter("BTN_FLOTTANT",mWD_BTN_FLOTTANT);
				mWD_LIB_RienAAfficher.initialiserObjet();
				super.ajouter("LIB_RienAAfficher",mWD_LIB_RienAAfficher);
				mWD_LIB_SansNom3.initialiserObjet();
				super.ajouter("LIB_SansNom3",mWD_LIB_SansNom3);
				mWD_COMBO_Type.initialiserObjet();
				super.ajouter("COMBO_Type",mWD_COMBO_Type);
				super.terminerInitialisation();
		}
		@Override
		public boolean isUniteAffichageLogique()
		{
				return false;
		}

}
