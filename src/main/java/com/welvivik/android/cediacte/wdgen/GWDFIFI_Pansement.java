/*
 * Shows the pansement records of one pSejourID as a swipeable list inside an internal window, with
 * an add button and a message label that appears only when the list is empty. declarerGlobale sets
 * the main window title, calls fWD_affichePansements to reload the list, and hides the add button
 * when droitide is not "rw". The zone fills from the query fi_pansement_1$requete, whose pSejourID
 * parameter its init takes from GWDPCedi_Acte.vWD_gnSejourID. For each row, affichageLigne builds
 * the info text, reads the latest comment and decides whether swiping stays on. Selecting a row or
 * pressing the button opens FEN_PansementEdit, and fWD_supprimeUneLigne removes a row after checks
 * on author, age and a confirmation.
 */
package com.welvivik.android.cediacte.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDate_Commun;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIDivers_Commun;
import fr.pcsoft.wdjava.api.WDAPIFenetre_Commun;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIVM_Commun;
import fr.pcsoft.wdjava.api.WDAPIZoneRepetee;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDuree;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.database.WDSourceDonnees;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepeteeFichierEnMemoire;
import fr.pcsoft.wdjava.ui.style.shadow.WDShadowFactory;

/**
 * Internal window with three child controls: creerChamps creates them and initialiserObjet
 * configures them. All per-row logic lives in the nested zone, while the outer methods refresh the
 * list and delete rows.
 */
public class GWDFIFI_Pansement extends WDFenetreInterne
{
	/**
	 * Repeated zone whose attributes carry the per-row values other methods read by row index, and
	 * whose controls display them.
	 */
	class GWDZR_FI_Pansement extends WDZoneRepeteeFichierEnMemoire
	{
		class GWDATT_ID extends WDAttributZR
		{
			/**
			 * ATT_ID is bound only to the pansementid column and has no control, so it carries the
			 * row's key out of sight. selectionLigne passes it to the edit window, and
			 * fWD_supprimeUneLigne reads it by row index to find the record.
			 */
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setNom("ATT_ID");
				super.setLiaisonFichier("fi_pansement_1$requete", "pansementid");
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				// Calls the enclosing zone's activerEcoute, not the attribute's own, so the zone's
				// selection and row-display listening is switched on again from each attribute.
				GWDZR_FI_Pansement.this.activerEcoute();
				super.terminerInitialisation();
			}
		}
	
	
		/**
		 * Field initialisers run when the zone is constructed, so every attribute and control
		 * object already exists before initialiserSousObjets calls their initialiserObjet. That is
		 * why ATT_Info can point at mWD_LIB_Information, although the label is declared further
		 * down.
		 */
		public GWDATT_ID mWD_ATT_ID = new GWDATT_ID();
	
		class GWDATT_Info extends WDAttributZR
		{
			@Override
			public void initialiserObjet() {
				// ATT_Info has no file binding. Its value comes only from affichageLigne, and
				// setChampAssocie shows it in LIB_Information.
				super.initialiserObjet();
				super.setNom("ATT_Info");
				super.setChampAssocie(GWDZR_FI_Pansement.this.mWD_LIB_Information);
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR_FI_Pansement.this.activerEcoute();
				super.terminerInitialisation();
			}
		}
	
	
		public GWDATT_Info mWD_ATT_Info = new GWDATT_Info();
	
		class GWDATT_Photo extends WDAttributZR
		{
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setNom("ATT_Photo");
				super.setLiaisonFichier("fi_pansement_1$requete", "photo");
				// ATT_Photo is bound to the photo column and is also tied to IMG_Photo, which is
				// itself bound to the same column.
				super.setChampAssocie(GWDZR_FI_Pansement.this.mWD_IMG_Photo);
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR_FI_Pansement.this.activerEcoute();
				super.terminerInitialisation();
			}
		}
	
	
		public GWDATT_Photo mWD_ATT_Photo = new GWDATT_Photo();
	
		class GWDATT_Commentaire extends WDAttributZR
		{
			@Override
			public void initialiserObjet() {
				// ATT_Commentaire has no file binding. affichageLigne writes the latest comment
				// into it, and LIB_Commentaire displays it.
				super.initialiserObjet();
				super.setNom("ATT_Commentaire");
				super.setChampAssocie(GWDZR_FI_Pansement.this.mWD_LIB_Commentaire);
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR_FI_Pansement.this.activerEcoute();
				super.terminerInitialisation();
			}
		}
	
	
		public GWDATT_Commentaire mWD_ATT_Commentaire = new GWDATT_Commentaire();
	
	
		class GWDLIB_Information extends WDLibelle
		{
			/**
			 * Empty override, so this label registers no event listener. The other labels and the
			 * image do the same.
			 */
			@Override
			public void activerEcoute() 
			{
			}
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setFenetreInterne(GWDFIFI_Pansement.this.getWDFenetreInterneThis());
				super.setQuid(2842490713960569182L);
				super.setChecksum("-1435898636");
				super.setNom("LIB_Information");
				super.setType(3);
				super.setBulle("");
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU("0"));
				super.setLibelle("Info");
				super.setNote("", "");
				super.setCurseurSouris(0);
				super.setEtatInitial(0);
				super.setPositionInitiale(141, 36);
				super.setTailleInitiale(454, 22);
				super.setPlan(0);
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(0);
				super.setTailleMin(0, 0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(1);
				super.setAncrageInitial(8, 1000, 1000, 1000, 1000, 0, false);
				super.setEllipse(32768);
				super.setTauxParallaxe(0, 0, false);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(2236962, -1, creerPolice_GEN("Roboto",
						 -8.0F, 2, 1, 1.0F, 0.0F), 3, 0, 2236962, 0);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14803425,
						 6381921, -1, 2.0, 2.0, 0, 1, null), 0, 0, 0, 0);
				super.setParamAnimationChamp(42, 1, 200);
				super.setMiseABlancSiZero(true);
				super.setOpacite(100);
				activerEcoute();
				super.terminerInitialisation();
			}
		}
	
	
		public GWDLIB_Information mWD_LIB_Information = new GWDLIB_Information();
	
		/**
		 * Shows the row's signature column. affichageLigne trims this same value and compares it
		 * with the user's signature to decide about swiping.
		 */
		class GWDLIB_Signature extends WDLibelle
		{
			@Override
			public void activerEcoute() 
			{
			}
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setFenetreInterne(GWDFIFI_Pansement.this.getWDFenetreInterneThis());
				super.setQuid(2842490713960307038L);
				super.setChecksum("-1436160780");
				super.setNom("LIB_Signature");
				super.setType(3);
				super.setBulle("");
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU("0"));
				super.setLibelle("TOTO");
				super.setNote("", "");
				super.setCurseurSouris(0);
				super.setEtatInitial(0);
				super.setPositionInitiale(141, 6);
				super.setTailleInitiale(454, 18);
				super.setPlan(0);
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(0);
				super.setLiaisonFichier("fi_pansement_1$requete", "signature");
				super.setTailleMin(0, 0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(2);
				super.setAncrageInitial(8, 1000, 1000, 1000, 1000, 0, false);
				super.setEllipse(0);
				super.setTauxParallaxe(0, 0, false);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(8421504, -1, creerPolice_GEN("Roboto",
						 -7.0F, 2, 1, 1.0F, 0.0F), 3, 0, 2236962, 0);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14803425,
						 6381921, -1, 2.0, 2.0, 0, 1, null), 0, 0, 0, 0);
				super.setParamAnimationChamp(42, 1, 200);
				super.setMiseABlancSiZero(true);
				super.setOpacite(100);
				activerEcoute();
				super.terminerInitialisation();
			}
		}
	
	
		public GWDLIB_Signature mWD_LIB_Signature = new GWDLIB_Signature();
	
		class GWDIMG_Photo extends WDChampImage
		{
			@Override
			public void activerEcoute() 
			{
			}
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setFenetreInterne(GWDFIFI_Pansement.this.getWDFenetreInterneThis());
				super.setQuid(2842491736167546160L);
				super.setChecksum("-1431135588");
				super.setNom("IMG_Photo");
				super.setType(8);
				super.setBulle("");
				super.setLibelle("");
				super.setMenuContextuelSysteme();
				super.setNote("", "");
				super.setCurseurSouris(0);
				super.setNavigable(false);
				super.setEtatInitial(0);
				super.setPositionInitiale(3, 1);
				super.setTailleInitiale(130, 74);
				super.setValeurInitiale("");
				super.setPlan(0);
				super.setLiaisonFichier("fi_pansement_1$requete", "photo");
				super.setTailleMin(0, 0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(3);
				super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0, false);
				super.setTransparence(1);
				super.setParamImage(10, 0, true, 100);
				super.setSymetrie(0);
				super.setZoneClicage(false);
				super.setPCodeMultitouch(false);
				super.setChargementEnTacheDeFond(false);
				super.setOrientationExif(true);
				super.setParamAnimation(1, 1, false, 300, true, false);
				super.setAnimationInitiale(false);
				super.setTauxParallaxe(0, 0, false);
				super.setPresenceLibelle(false);
				super.setOpacite(100);
				super.setStyleLibelle(2236962, creerPolice_GEN("Roboto", -8.0F, 2, 0, 1.0F, 0.0F),
						 -1, 0, 2236962);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(2, 14803425,
						 6381921, -1, 2.0, 2.0, 1, 1, null), 0, 0, 0, 0);
				super.setParamAnimationChamp(42, 1, 200);
				activerEcoute();
				super.terminerInitialisation();
			}
		}
	
	
		public GWDIMG_Photo mWD_IMG_Photo = new GWDIMG_Photo();
	
		/**
		 * Bound to the date column. The value is stored in AAAAMMJJ form and displayed through the
		 * mask "JJJ JJ MMM AAAA ".
		 */
		class GWDLIB_Date extends WDLibelle
		{
			@Override
			public void activerEcoute() 
			{
			}
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setFenetreInterne(GWDFIFI_Pansement.this.getWDFenetreInterneThis());
				super.setQuid(2842490713960438110L);
				super.setChecksum("-1436029708");
				super.setNom("LIB_Date");
				super.setType(3);
				super.setBulle("");
				super.setTypeSaisie(2);
				super.setFormatMemorise("AAAAMMJJ");
				super.setMasqueSaisie(new WDChaineU("JJJ JJ MMM AAAA "));
				super.setLibelle("20131029110911880");
				super.setNote("", "");
				super.setCurseurSouris(0);
				super.setEtatInitial(0);
				super.setPositionInitiale(141, 21);
				super.setTailleInitiale(203, 12);
				super.setPlan(0);
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(0);
				super.setLiaisonFichier("fi_pansement_1$requete", "date");
				super.setTailleMin(0, 0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(4);
				super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0, false);
				super.setEllipse(0);
				super.setTauxParallaxe(0, 0, false);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(8421504, -1, creerPolice_GEN("Roboto",
						 -5.0F, 2, 0, 1.0F, 0.0F), 3, 0, 2236962, 0);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14803425,
						 6381921, -1, 2.0, 2.0, 0, 1, null), 0, 0, 0, 0);
				super.setParamAnimationChamp(42, 1, 200);
				super.setMiseABlancSiZero(true);
				super.setOpacite(100);
				activerEcoute();
				super.terminerInitialisation();
			}
		}
	
	
	
		public GWDLIB_Date mWD_LIB_Date = new GWDLIB_Date();
		/**
		 * Has no file binding and shows whatever affichageLigne puts into ATT_Commentaire.
		 */
		class GWDLIB_Commentaire extends WDLibelle
		{
			@Override
			public void activerEcoute() 
			{
			}
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setFenetreInterne(GWDFIFI_Pansement.this.getWDFenetreInterneThis());
				super.setQuid(2843596960243274470L);
				super.setChecksum("-1289431908");
				super.setNom("LIB_Commentaire");
				super.setType(3);
				super.setBulle("");
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU("0"));
				super.setLibelle("");
				super.setNote("", "");
				super.setCurseurSouris(0);
				super.setEtatInitial(0);
				super.setPositionInitiale(141, 53);
				super.setTailleInitiale(454, 25);
				super.setPlan(0);
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(0);
				super.setTailleMin(0, 0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(5);
				super.setAncrageInitial(8, 1000, 1000, 1000, 1000, 0, false);
				super.setEllipse(32768);
				super.setTauxParallaxe(0, 0, false);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(9342607, -1, creerPolice_GEN("Roboto",
						 -7.0F, 2, 2, 1.0F, 0.0F), 3, 0, 2236962, 0);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14803425,
						 6381921, -1, 2.0, 2.0, 0, 1, null), 0, 0, 0, 0);
				super.setParamAnimationChamp(42, 1, 200);
				super.setMiseABlancSiZero(true);
				super.setOpacite(100);
				activerEcoute();
				super.terminerInitialisation();
			}
		}
	
	
	
		public GWDLIB_Commentaire mWD_LIB_Commentaire = new GWDLIB_Commentaire();
	
		/**
		 * Turns on selection and row-display listening, which selectionLigne and affichageLigne
		 * answer.
		 */
		@Override
		public void activerEcoute() 
		{
			super.activerEcouteurSelection();
			super.activerEcouteurAffichageLigne();
		}
	
		/**
		 * Configures the zone, enables listening, and then initialises and registers the
		 * attributes and controls through initialiserSousObjets. All of this comes before
		 * terminerInitialisation closes the zone's setup.
		 */
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetreInterne(GWDFIFI_Pansement.this.getWDFenetreInterneThis());
			super.setRectCompPrincipal(0, 0, 603, 78);
			super.setQuid(2842490512094372294L);
			super.setChecksum("-1438620347");
			super.setNom("ZR_FI_Pansement");
			super.setType(30);
			super.setBulle("");
			super.setLibelle("Zone répétée");
			super.setMenuContextuelSysteme();
			super.setNote("", "");
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(0, 0);
			// The zone takes the full 603 by 517 that the outer initialiserObjet gives the window.
			super.setTailleInitiale(603, 517);
			super.setValeurInitiale("");
			super.setPlan(0);
			// Rows come from fi_pansement_1$requete, the same source that every bound attribute
			// and control names.
			super.setSourceRemplissage("fi_pansement_1$requete", "", "", true, "", false);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(1);
			super.setAncrageInitial(10, 1000, 1000, 1000, 1000, 0, false);
			super.setNumTab(1);
			super.setModeAscenseur(1, 1);
			super.setModeSelection(99);
			super.setSaisieEnCascade(false);
			super.setLettreAppel(65535);
			super.setEnregistrementSortieLigne(true);
			super.setPersistant(false);
			// Each row is 603 by 78, matching setRectCompPrincipal.
			super.setParamAffichage(0, 0, 1, 603, 78);
			super.setBtnEnrouleDeroule(true);
			super.setScrollRapide(false, null);
			super.setDeplacementParDnd(0);
			// Swipe is configured with FI_PansementSwipe. affichageLigne can turn it off for a
			// single row through PROP_BALAYAGEACTIF.
			super.setSwipe(3, "FI_PansementSwipe", false, false, "FI_PansementSwipe", false, false);
			// Row controls are recycled between rows, so the computed values come from
			// affichageLigne each time a row is shown.
			super.setRecyclageChamp(true);
			super.setTauxParallaxe(0, 0, false);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(2171169, creerPolice_GEN("Roboto", -8.0F, 2, 0, 1.0F,
					 0.0F), -1, 0, 8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 13815757,
					 5394253, -251658240, 2.0, 2.0, 0, 1, null), 0,
					 0, 0, 0);
			super.setStyleSeparateurVerticaux(false, -1);
			super.setStyleSeparateurHorizontaux(3, 14737632);
			super.setDessinerLigneVide(false);
			super.setCouleurCellule(-1, -1, 0,
					 -1, -1);
			super.setImagePlusMoins("D:\\Developpement\\CediActe\\Android\\EHPAD_SSIAD\\Gabarits\\WM\\210 Material Design Green\\Material Design Green_Break_Pict@dpi160.png?E2_4O");
			super.setParamAnimationChamp(42, 1, 200);
			activerEcoute();
			// Sub-objects are initialised after activerEcoute and before terminerInitialisation.
			initialiserSousObjets();
			super.terminerInitialisation();
		}
	
		@Override
		public void initialiserSousObjets() {
			// Attributes are initialised and added first, then the five controls under the names
			// used elsewhere. creerAttributAuto runs last, once all explicit attributes exist.
			super.initialiserSousObjets();
			mWD_ATT_ID.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_ID);
			mWD_ATT_Info.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_Info);
			mWD_ATT_Photo.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_Photo);
			mWD_ATT_Commentaire.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_Commentaire);
			mWD_LIB_Information.initialiserObjet();
			super.ajouterChamp("LIB_Information", mWD_LIB_Information);
			mWD_LIB_Signature.initialiserObjet();
			super.ajouterChamp("LIB_Signature", mWD_LIB_Signature);
			mWD_IMG_Photo.initialiserObjet();
			super.ajouterChamp("IMG_Photo", mWD_IMG_Photo);
			mWD_LIB_Date.initialiserObjet();
			super.ajouterChamp("LIB_Date", mWD_LIB_Date);
			mWD_LIB_Commentaire.initialiserObjet();
			super.ajouterChamp("LIB_Commentaire", mWD_LIB_Commentaire);
			creerAttributAuto();
		}
	
		/**
		 * Before the zone loads, sets the query parameter pSejourID to
		 * GWDPCedi_Acte.vWD_gnSejourID, so the query runs with the id held in that static field.
		 * The value returned by getInstance is discarded.
		 */
		@Override
		public void init()
		{
			super.init();
			try
			{
				WDObjet objet = WDContexte.getMaSource().get("pSejourID");
				GWDPCedi_Acte.getInstance();
				objet.setValeur(GWDPCedi_Acte.vWD_gnSejourID);
			}
			catch (WDErreurNonFatale erreurNonFatale)
			{
				// Non-fatal and other framework errors both go to catch_GEN, so a failure here
				// does not escape init. Every method below handles errors the same way.
				erreurNonFatale.catch_GEN();
			}
			catch (WDException e)
			{
				e.catch_GEN();
			}
		}
	
		/**
		 * Runs for each row shown. It reads the row's columns through WDContexte.getMaSource(),
		 * builds ATT_Info, disables swiping for rows that may not be changed, and loads the most
		 * recent comment with a separate SQL query.
		 */
		@Override
		public void affichageLigne()
		{
			super.affichageLigne();
	
			WDDuree duree = new WDDuree();
	
			WDSourceDonnees donnees = new WDSourceDonnees();
	
			try
			{
				// Information : type de plaie puis localisation
				mWD_ATT_Info.setValeur(GWDCPTools.fWD_iIF(new WDBooleen(WDContexte.getMaSource().get("TypePlaie").opDiff("")), WDContexte.getMaSource().get("TypePlaie"), WDContexte.getMaSource().get("TypePlaieAutre")));
				// Puts a single space between the two parts, so the text reads wound type first,
				// then location.
				mWD_ATT_Info.setValeur(mWD_ATT_Info.opPlus(" "));
				mWD_ATT_Info.setValeur(mWD_ATT_Info.opPlus(GWDCPTools.fWD_iIF(new WDBooleen(WDContexte.getMaSource().get("Localisation").opDiff("")), WDContexte.getMaSource().get("Localisation"), WDContexte.getMaSource().get("LacalisationAutre"))));
	
				// Pas de balayage si l'utilisateur n'est pas l'auteur du pansement, si plus de 24 heures
				// ou s'il n'a pas les droits d'écriture
				duree.setValeur(WDAPIDate_Commun.chaineVersDuree(WDAPIDate_Commun.dateHeureDifference(WDContexte.getMaSource().get("DateCreation"), WDAPIDate_Commun.dateHeureSys()).getString(), new WDEntier4(1)));
				// The stored signature is trimmed with sansEspace before it is compared with
				// GWDPCedi_Acte.vWD_gsSignature, so padding spaces do not make the same author
				// differ.
				WDObjet signature = WDAPIChaine.sansEspace(WDContexte.getMaSource().get("Signature"));
				GWDPCedi_Acte.getInstance();
	
				// The three tests are joined with the non-short-circuit |, so all of them are
				// evaluated. Any one being true turns swiping off for this row. droitide is read
				// from the record currently loaded in the utilisateur file.
				if (signature.opDiff(GWDPCedi_Acte.vWD_gsSignature) | duree.getProp(EWDPropriete.PROP_JOUR).opSup(0)
						| WDAPIHF.getFichierSansCasseNiAccent("utilisateur").getRubriqueSansCasseNiAccent("droitide").opDiff("rw"))
				{
					get(this).setProp(EWDPropriete.PROP_BALAYAGEACTIF, false);
				}
	
				// A new WDSourceDonnees named MaRequete is created and executed for every row
				// displayed.
				donnees.initSource("MaRequete", "", false);
				// Example: PansementID 42 gives SELECT * FROM PansementCommentaire WHERE
				// PansementID=42 ORDER BY Date DESC, PansementCommentaireID DESC. The newest date
				// comes first, and comments with the same date are ordered by the highest id.
				WDAPIHF.hExecuteRequeteSQL(donnees, new WDEntier4(0), new WDChaineU("SELECT * FROM PansementCommentaire WHERE PansementID=")
						.opPlus(WDContexte.getMaSource().get("PansementID")).opPlus(" ORDER BY Date DESC, PansementCommentaireID DESC"));
	
				// Only the first record is read, which is the newest comment under that ordering.
				WDAPIHF.hLitPremier(donnees);
	
				// When the query returns no row, hEnDehors is true and ATT_Commentaire is not
				// written for this row.
				if (!WDAPIHF.hEnDehors(donnees).getBoolean())
				{
					// The result is the comment text followed by its Date in parentheses,
					// formatted with the mask "JJJ JJ MMM AAAA".
					mWD_ATT_Commentaire.setValeur(donnees.get("Commentaire").opPlus(" (")
							.opPlus(WDAPIDate_Commun.dateVersChaine(donnees.get("Date"), "JJJ JJ MMM AAAA")).opPlus(")"));
				}
	
			}
			catch (WDErreurNonFatale erreurNonFatale)
			{
				erreurNonFatale.catch_GEN();
			}
			catch (WDException e)
			{
				e.catch_GEN();
			}
		}
	
		/**
		 * Opens FEN_PansementEdit as a child window with the row's ATT_ID as its parameter. This
		 * happens only when fenInitialisee reports true, so a selection raised before then opens
		 * nothing.
		 */
		@Override
		public void selectionLigne()
		{
			super.selectionLigne();
			try
			{
				// Ouverture de la fiche du pansement sélectionné
				if (WDAPIFenetre_Commun.fenInitialisee().getBoolean())
				{
					WDAPIFenetre_Commun.ouvreFille(GWDPCedi_Acte.getInstance().mWD_FEN_PansementEdit, new WDObjet[]{mWD_ATT_ID});
				}
	
			}
			catch (WDErreurNonFatale erreurNonFatale)
			{
				erreurNonFatale.catch_GEN();
			}
			catch (WDException e)
			{
				e.catch_GEN();
			}
		}
	
	}
	
	/**
	 * Message label that starts hidden. fWD_affichePansements makes it visible when the zone has
	 * no rows.
	 */
	class GWDLIB_RienAAfficher extends WDLibelle
	{
		@Override
		public void activerEcoute() 
		{
		}
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetreInterne(GWDFIFI_Pansement.this.getWDFenetreInterneThis());
			super.setQuid(2843200569930302204L);
			super.setChecksum("-480814034");
			super.setNom("LIB_RienAAfficher");
			super.setType(3);
			super.setBulle("");
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setLibelle("Aucune information à afficher.\r\nBonne journée.");
			super.setNote("", "");
			super.setCurseurSouris(0);
			super.setEtatInitial(0);
			super.setPositionInitiale(171, 191);
			super.setTailleInitiale(260, 134);
			super.setPlan(0);
			super.setCadrageHorizontal(1);
			super.setCadrageVertical(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(false);
			super.setAltitude(3);
			super.setAncrageInitial(5, 1000, 1000, 500, 500, 0, false);
			super.setEllipse(0);
			super.setTauxParallaxe(0, 0, false);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(2236962, 16777215, creerPolice_GEN("Roboto",
					 -8.0F, 2, 0, 1.0F, 0.0F), 3, 0, 2236962,
					 0);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(27, 14803425,
					 6381921, 16777215, 2.0, 2.0, 1, 1, null),
					 0, 0, 0, 0);
			super.setParamAnimationChamp(42, 1, 200);
			super.setMiseABlancSiZero(true);
			super.setOpacite(100);
			activerEcoute();
			super.terminerInitialisation();
		}
	}
	
	
	public GWDLIB_RienAAfficher mWD_LIB_RienAAfficher;
	
	
	/**
	 * Add button. A click opens the edit window with no parameter, unlike row selection, which
	 * passes ATT_ID. declarerGlobale hides the button for users without "rw".
	 */
	class GWDBTN_NEW extends WDBouton
	{
		@Override
		public void activerEcoute() 
		{
			// Only the click listener is enabled, which leads to clicSurBoutonGauche.
			super.activerEcouteurClic();
		}
	
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			try
			{
				// Saisie d'un nouveau pansement
				WDAPIFenetre_Commun.ouvreFille(GWDPCedi_Acte.getInstance().mWD_FEN_PansementEdit);
	
			}
			catch (WDErreurNonFatale erreurNonFatale)
			{
				erreurNonFatale.catch_GEN();
			}
			catch (WDException e)
			{
				e.catch_GEN();
			}
		}
	
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetreInterne(GWDFIFI_Pansement.this.getWDFenetreInterneThis());
			super.setQuid(2842497242334531051L);
			super.setChecksum("-1412224711");
			super.setNom("BTN_NEW");
			super.setType(4);
			super.setBulle("");
			super.setLibelle("+");
			super.setMenuContextuelSysteme();
			super.setNote("", "");
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(530, 447);
			super.setTailleInitiale(54, 54);
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(134217727, 134217727);
			super.setVisibleInitial(true);
			super.setAltitude(2);
			super.setAncrageInitial(5, 1000, 1000, 1000, 1000, 0, false);
			super.setNumTab(2);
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
			super.setStyleLibelleRepos(16777215, creerPolice_GEN("Trebuchet MS",
					 -8.0F, 2, 0, 1.0F, 0.0F), 0, 8421504);
			super.setStyleLibelleSurvol(16777215, creerPolice_GEN("Trebuchet MS",
					 -8.0F, 2, 0, 1.0F, 0.0F), 0, 8421504);
			super.setStyleLibelleEnfonce(16777215, creerPolice_GEN("Trebuchet MS",
					 -8.0F, 2, 0, 1.0F, 0.0F), 0, 8421504);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(31, 5287756,
					 12032, 5287756, 2.0, 2.0, 1, 1,
					 WDShadowFactory.creerOmbre_GEN(0, 4, 0, 45, 4)));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(31, 5287756,
					 12032, 5287756, 2.0, 2.0, 1, 1,
					 WDShadowFactory.creerOmbre_GEN(0, 4, 0, 45, 4)));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(31, 6994790,
					 15104, 6994790, 2.0, 2.0, 1, 1,
					 WDShadowFactory.creerOmbre_GEN(0, 4, 0, 45, 4)));
			super.setCadreGrise(WDCadreFactory.creerCadre_GEN(31, 5287756,
					 12032, 5287756, 2.0, 2.0, 1, 1, null));
			super.setImageFond9Images(new int[]{1, 4, 1, 2, 2, 2, 1, 4, 1}, 10, 10, 8, 8);
			super.setImageFond("", 1, 0, 1, 1);
			super.setParamAnimationChamp(41, 32, 300);
			super.setParamAnimationChamp(42, 1, 200);
			activerEcoute();
			super.terminerInitialisation();
		}
	}
	
	
	public GWDBTN_NEW mWD_BTN_NEW;
	
	
	/**
	 * The three child fields stay null until creerChamps assigns them.
	 */
	public GWDZR_FI_Pansement mWD_ZR_FI_Pansement;
	
	/**
	 * getEnsemble and getProjet both return the object from GWDPCedi_Acte.getInstance().
	 */
	@Override
	public IWDEnsembleElement getEnsemble() {
		return GWDPCedi_Acte.getInstance();
	}
	@Override
	public WDProjet getProjet() {
		return GWDPCedi_Acte.getInstance();
	}
	@Override
	public int getModeContexteHF() {
		return 1;
	}
	@Override
	public boolean isUniteAffichageLogique()
	{
		return false;
	}
	/**
	 * Dereferences the three child fields, so it relies on creerChamps having run first. Each
	 * child is initialised before it is added under its name, and terminerInitialisation then
	 * closes the window's setup.
	 */
	@Override
	public void initialiserObjet() {
		super.initialiserObjet();
		super.setQuid(2842488944422294377L);
		super.setChecksum("-1447634677");
		super.setNom("FI_Pansement");
		super.setMenuContextuelSysteme();
		super.setNote("", "");
		super.setTailleInitiale(603, 517);
		super.setTailleMin(0, 0);
		super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
		super.setCouleurFond(-1);
		activerEcoute();
		// The zone's own initialiserObjet also initialises its row attributes and controls through
		// initialiserSousObjets.
		mWD_ZR_FI_Pansement.initialiserObjet();
		super.ajouter("ZR_FI_Pansement", mWD_ZR_FI_Pansement);
		mWD_BTN_NEW.initialiserObjet();
		super.ajouter("BTN_NEW", mWD_BTN_NEW);
		mWD_LIB_RienAAfficher.initialiserObjet();
		super.ajouter("LIB_RienAAfficher", mWD_LIB_RienAAfficher);
		super.terminerInitialisation();
	}
	
	@Override
	protected void creerChamps()
	{
		// Constructing the zone also constructs all of its row attributes and controls through
		// their field initialisers.
		mWD_ZR_FI_Pansement = new GWDZR_FI_Pansement();
		mWD_BTN_NEW = new GWDBTN_NEW();
		mWD_LIB_RienAAfficher = new GWDLIB_RienAAfficher();
	}
	
	@Override
	public void activerEcoute() 
	{
	}
	
	/**
	 * Declares no window parameters (0, 0). It then retitles the main window, fills the list, and
	 * applies the write-right check to the add button, in that order.
	 */
	@Override
	public void declarerGlobale(WDObjet[] params)
	{
		super.declarerGlobale(params, 0, 0);
		try
		{
			// Titre de la fenêtre principale
			GWDPCedi_Acte.getInstance().mWD_FEN_Principale_SOINS.setProp(EWDPropriete.PROP_LIBELLE, "Pansements");
			
			// Affichage de la liste des pansements
			
			fWD_affichePansements();
			
			// Sans droit d'écriture, pas de création de pansement
			if (WDAPIHF.getFichierSansCasseNiAccent("utilisateur").getRubriqueSansCasseNiAccent("droitide").opDiff("rw"))
			{
				// Same droitide test as in affichageLigne: here it hides the add button, there it
				// disables swiping.
				mWD_BTN_NEW.setProp(EWDPropriete.PROP_VISIBLE, false);
			}
			
		}
		catch (WDErreurNonFatale erreurNonFatale)
		{
			erreurNonFatale.catch_GEN();
		}
		catch (WDException e)
		{
			e.catch_GEN();
		}
	}
	
	// Actualisation de la liste
	
	public void fWD_affichePansements()
	{
		// initExecProcLocale opens a local procedure frame that the finally block closes with
		// finExecProcLocale, even after a caught error.
		initExecProcLocale("AffichePansements");
		try
		{
			// On fait le ménage
			WDAPIZoneRepetee.zoneRepeteeSupprimeTout(mWD_ZR_FI_Pansement);
	
			// On revient toujours en haut de la liste
			WDAPIZoneRepetee.zoneRepeteeSelectMoins(mWD_ZR_FI_Pansement);
	
			// On dessine la liste
			WDAPIVM_Commun.executeTraitement(mWD_ZR_FI_Pansement, 14);
	
			// Redisplays the zone with the "Reexecute" option after it has been cleared and
			// deselected, so the rows are read again from the source.
			WDAPIZoneRepetee.zoneRepeteeAffiche(mWD_ZR_FI_Pansement, new WDChaineU("Reexecute"));
	
			// Si la zr est vide, on informe l'utilisateur qu'il n'y a rien
			mWD_LIB_RienAAfficher.setProp(EWDPropriete.PROP_VISIBLE,
					WDAPIZoneRepetee.zoneRepeteeOccurrence(mWD_ZR_FI_Pansement).opEgal(0, 0));
	
			// Called at the end of each refresh. It is not reached if an earlier step throws.
			GWDCPTools.fWD_controleInactiviteGlobale();
	
		}
		catch (WDErreurNonFatale erreurNonFatale)
		{
			erreurNonFatale.catch_GEN();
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
	 * Deletes the pansement at row index pInAction. The same index gives the key through
	 * ATT_ID.get and the row removed from the zone at the end. Along the way it checks the author
	 * and the age, then asks for confirmation.
	 */
	public void fWD_supprimeUneLigne(WDObjet pInAction)
	{
		// The outer try exists only so finExecProcLocale always runs. The inner try handles
		// framework errors.
		initExecProcLocale("SupprimeUneLigne");
		try
		{
			// Holds the record's age, computed the same way as in affichageLigne.
			WDDuree duree = new WDDuree();
	
			try
			{
	
				// On vérifie que le pansement appartient bien au rédacteur
				// et que l'on n'essaie pas de supprimer un vieux pansement
				WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("pansement"),
						WDAPIHF.getRubriqueSansCasseNiAccent("pansementid"), mWD_ZR_FI_Pansement.mWD_ATT_ID.get(pInAction));
	
				// After hLitRecherche loads the pansement record by pansementid, its fields are
				// read from the file's current record, not from the row.
				WDObjet signature = WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("pansement")
						.getRubriqueSansCasseNiAccent("signature"));
				GWDPCedi_Acte.getInstance();
	
				// Same trimmed-signature comparison as in affichageLigne, here against the stored
				// record.
				if (signature.opDiff(GWDPCedi_Acte.vWD_gsSignature))
				{
					WDAPIDialogue.info("Suppression impossible : vous n’êtes pas le rédacteur de ce pansement.");
					WDAPIDivers_Commun.donneFocusEtRetourUtilisateur();
				}
	
				// Suppression impossible si le pansement a été saisie il y a plus de 24 heures
				duree.setValeur(WDAPIDate_Commun.chaineVersDuree(WDAPIDate_Commun.dateHeureDifference(WDAPIHF.getFichierSansCasseNiAccent("pansement")
						.getRubriqueSansCasseNiAccent("datecreation"), WDAPIDate_Commun.dateHeureSys()).getString(), new WDEntier4(1)));
	
				// Same day-count rule as on row display: 23 hours is accepted, 1 day is refused.
				if (duree.getProp(EWDPropriete.PROP_JOUR).opSup(0))
				{
					WDAPIDialogue.info("Suppression impossible le pansement a été saisie il y a plus de 24 heures.");
					WDAPIDivers_Commun.donneFocusEtRetourUtilisateur();
				}
	
				// Sets the title "Suppression" for the next dialog, which is the confirmation
				// below.
				WDAPIFenetre_Commun.titreSuivant("Suppression");
	
				// Deletion runs only when the ouiNon answer compares equal to 1. Any other answer
				// leaves both the file and the zone unchanged.
				if (WDAPIDialogue.ouiNon("Voulez-vous vraiment supprimer cet élément ?").opEgal(1, 0))
				{
					// Si dateajout est renseignée on le supprime réellement,
					// sinon on renseigne sa date de suppression
					if (WDAPIHF.getFichierSansCasseNiAccent("pansement").getRubriqueSansCasseNiAccent("dateajout")
							.opDiff("00000000000000000"))
					{
						// hSupprime removes the current record, the one loaded by hLitRecherche.
						WDAPIHF.hSupprime(WDAPIHF.getFichierSansCasseNiAccent("pansement"));
					}
					else
					{
						// Here the record is kept: the current date-time is written into
						// datesuppression, and hModifie saves the change.
						WDAPIHF.getFichierSansCasseNiAccent("pansement").getRubriqueSansCasseNiAccent("datesuppression")
								.setValeur(WDAPIDate_Commun.dateHeureSys());
						WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("pansement"));
					}
	
					// Removes row pInAction from the zone after either branch, so the list matches
					// the file without calling fWD_affichePansements.
					WDAPIZoneRepetee.zoneRepeteeSupprime(mWD_ZR_FI_Pansement, pInAction.getInt());
				}
	
			}
			catch (WDErreurNonFatale erreurNonFatale)
			{
				erreurNonFatale.catch_GEN();
			}
			catch (WDException e)
			{
				e.catch_GEN();
			}
	
		}
		finally
		{
			finExecProcLocale();
		}
	}
	
}
