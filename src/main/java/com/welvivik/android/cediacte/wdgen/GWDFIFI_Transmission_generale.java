/*
 * Builds and shows a list of dated notes (heading, signature, date, text, urgency degree, stay
 * identifier) inside an internal window. The window also has an on-off switch that limits the list
 * to notes since the user's previous connection. When the window opens, init hides a set of
 * main-window menu options, restores the switch from a persisted parameter and calls
 * fWD_afficheTransmission. That method clears the repeating zone and may add round-information
 * rows; it then runs one of two queries and appends each matching row. Each row then passes
 * through affichageLigne, which rewrites its text and urgency marker. Changing the switch saves it
 * and rebuilds the list, and tapping a row's image can open a dialog with that note.
 */
package com.welvivik.android.cediacte.wdgen;

import fr.pcsoft.wdjava.api.WDAPIDate_Commun;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIFenetre_Commun;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIPersist;
import fr.pcsoft.wdjava.api.WDAPIRtf;
import fr.pcsoft.wdjava.api.WDAPITableau;
import fr.pcsoft.wdjava.api.WDAPIZoneRepetee;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.hf.WDParcoursFichier;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne;
import fr.pcsoft.wdjava.ui.champs.groupeoptions.WDCaseACocherNatif;
import fr.pcsoft.wdjava.ui.champs.groupeoptions.WDInterrupteur;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;

/**
 * Fields are only constructed in creerChamps and configured in initialiserObjet; no data is loaded
 * until init calls fWD_afficheTransmission.
 */
@SuppressWarnings("all")
public class GWDFIFI_Transmission_generale extends WDFenetreInterne {
	/**
	 * Repeating zone with one row per note. Its six attributes are filled by position through
	 * zoneRepeteeAjouteLigne in fWD_afficheTransmission. Each attribute drives either the value or
	 * the visibility of one label in the row.
	 */
	class GWDZR_Transmission extends WDZoneRepetee
	{
		/**
		 * First column, the row heading shown in LIB_NomPrenom. It has no file binding, so its
		 * value comes only from the array passed when the row is added.
		 */
		class GWDATT_NomPrenom extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_NomPrenom");
				// Reading the label field here works because the zone's field initialisers have
				// already created every label before initialiserSousObjets calls this method.
				super.setChampAssocie(GWDZR_Transmission.this.mWD_LIB_NomPrenom);
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				// Calls the zone's activerEcoute, which registers the row-display listener; every
				// attribute repeats this call during its own setup.
				GWDZR_Transmission.this.activerEcoute();
				super.terminerInitialisation();
			}
		}
		/**
		 * Second column, the author signature displayed by LIB_Signature.
		 */
		class GWDATT_Signature extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_Signature");
				super.setLiaisonFichier("req_transmissiongenerale", "signature");
				super.setChampAssocie(GWDZR_Transmission.this.mWD_LIB_Signature);
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR_Transmission.this.activerEcoute();
				super.terminerInitialisation();
			}
		}
		/**
		 * Third column, the note date, displayed by LIB_Date through its date mask.
		 */
		class GWDATT_Date extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_Date");
				super.setLiaisonFichier("req_transmissiongenerale", "date");
				super.setChampAssocie(GWDZR_Transmission.this.mWD_LIB_Date);
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR_Transmission.this.activerEcoute();
				super.terminerInitialisation();
			}
		}
		/**
		 * Fourth column, the note text. affichageLigne replaces it with plain text on each row
		 * display, and the image click converts it again before showing it.
		 */
		class GWDATT_Info extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_Info");
				super.setLiaisonFichier("req_transmissiongenerale", "information");
				super.setChampAssocie(GWDZR_Transmission.this.mWD_LIB_Information);
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR_Transmission.this.activerEcoute();
				super.terminerInitialisation();
			}
		}
		/**
		 * Fifth column carries the urgency degree, but it is tied to the visible property of
		 * LIB_NoteImportante rather than to a value. affichageLigne turns out-of-range degrees
		 * into false so that the marker hides.
		 */
		class GWDATT_ImportanceVisible extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_ImportanceVisible");
				super.setLiaisonFichier("req_transmissionbysejourid", "degreurgence");
				super.setChampAssocie(GWDZR_Transmission.this.mWD_LIB_NoteImportante);
				// PROP_VISIBLE here, unlike the PROP_VALEUR of the other attributes, is what makes
				// this column show or hide the marker instead of printing a number.
				super.setProprieteAssocie(EWDPropriete.PROP_VISIBLE);
				GWDZR_Transmission.this.activerEcoute();
				super.terminerInitialisation();
			}
		}
		/**
		 * Sixth column holds the row's stay identifier, which is 0 for round-information rows. It
		 * is the only attribute with neither a binding nor an associated label.
		 */
		class GWDATT_SejourID extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_SejourID");
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR_Transmission.this.activerEcoute();
				super.terminerInitialisation();
			}
		}
		/**
		 * Date label placed at the right of the row, right-aligned next to the signature.
		 */
		class GWDLIB_Date extends WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetreInterne(GWDFIFI_Transmission_generale.this.getWDFenetreInterneThis());
				super.setQuid(2748960451459209924L);
				super.setChecksum("1895376147");
				super.setNom("LIB_Date");
				super.setType(3);
				super.setBulle("");
				super.setTypeSaisie(2);
				// Values arrive in the AAAAMMJJHHmmSSCCC digit layout and are displayed through
				// the mask on the next line. The label therefore shows a formatted day, month,
				// year and time instead of raw digits.
				super.setFormatMemorise("AAAAMMJJHHmmSSCCC");
				super.setMasqueSaisie(new WDChaineU("JJJ JJ MMM AAAA à HH:mm"));
				super.setLibelle("20131029110911880");
				super.setNote("", "");
				super.setCurseurSouris(0);
				super.setEtatInitial(0);
				super.setPositionInitiale(416, 21);
				super.setTailleInitiale(174, 12);
				super.setPlan(0);
				super.setCadrageHorizontal(2);
				super.setCadrageVertical(0);
				super.setLiaisonFichier("req_transmissiongenerale", "date");
				super.setTailleMin(0, 0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(1);
				super.setAncrageInitial(4, 1000, 1000, 1000, 1000, 0, false);
				super.setEllipse(0);
				super.setTauxParallaxe(0, 0, false);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(8421504, -1, creerPolice_GEN("Roboto", -5f, 2, 0, 1f, 0), 3, 0, 2236962, 0);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 2, 2, 0, 1, null), 0, 0, 0, 0);
				super.setParamAnimationChamp(42, 1, 200);
				super.setMiseABlancSiZero(true);
				super.setOpacite(100);
				activerEcoute();
				super.terminerInitialisation();
			}
			/**
			 * Left empty, so the label registers no event listener and does not react to taps.
			 */
			@Override
			@SuppressWarnings("unqualified-field-access")
			public void activerEcoute()
			{	}
		}
		/**
		 * Multi-line body of the note, 572 by 42. It shows ATT_Info after affichageLigne has
		 * stripped the HTML.
		 */
		class GWDLIB_Information extends WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetreInterne(GWDFIFI_Transmission_generale.this.getWDFenetreInterneThis());
				super.setQuid(2748960451459340996L);
				super.setChecksum("1895507219");
				super.setNom("LIB_Information");
				super.setType(3);
				super.setBulle("");
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU("0"));
				super.setLibelle("bb");
				super.setNote("", "");
				super.setCurseurSouris(0);
				super.setEtatInitial(0);
				super.setPositionInitiale(18, 32);
				super.setTailleInitiale(572, 42);
				super.setPlan(0);
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(0);
				super.setLiaisonFichier("req_transmissiongenerale", "information");
				super.setTailleMin(0, 0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(2);
				super.setAncrageInitial(8, 1000, 1000, 1000, 1000, 0, false);
				super.setEllipse(32768);
				super.setTauxParallaxe(0, 0, false);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(2236962, -1, creerPolice_GEN("Roboto", -8f, 2, 0, 1f, 0), 3, 0, 2236962, 0);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 2, 2, 0, 1, null), 0, 0, 0, 0);
				super.setParamAnimationChamp(42, 1, 200);
				super.setMiseABlancSiZero(true);
				super.setOpacite(100);
				activerEcoute();
				super.terminerInitialisation();
			}
			@Override
			@SuppressWarnings("unqualified-field-access")
			public void activerEcoute()
			{	}
		}
		/**
		 * A narrow 2 by 61 bar at the left edge of the row that has no caption of its own. Only
		 * its visibility changes, through ATT_ImportanceVisible, so it works as the urgency
		 * marker.
		 */
		class GWDLIB_NoteImportante extends WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetreInterne(GWDFIFI_Transmission_generale.this.getWDFenetreInterneThis());
				super.setQuid(2748960451459472068L);
				super.setChecksum("1895638291");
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
				super.setTailleInitiale(2, 61);
				super.setPlan(0);
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(0);
				super.setTailleMin(0, 0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(3);
				super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0, false);
				super.setEllipse(0);
				super.setTauxParallaxe(0, 0, false);
				super.setPresenceLibelle(false);
				super.setStyleLibelle(2236962, 255, creerPolice_GEN("Roboto", -8f, 2, 0, 1f, 0), -1, 0, 2236962, 0);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, 255, 2, 2, 0, 1, null), 0, 0, 0, 0);
				super.setParamAnimationChamp(42, 1, 200);
				super.setMiseABlancSiZero(true);
				super.setOpacite(100);
				activerEcoute();
				super.terminerInitialisation();
			}
			@Override
			@SuppressWarnings("unqualified-field-access")
			public void activerEcoute()
			{	}
		}
		/**
		 * Row heading in bold. It shows the nomprenom item, or the INFO. TOURNEE or INFO. GENERALE
		 * text for rows not tied to a found stay.
		 */
		class GWDLIB_NomPrenom extends WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetreInterne(GWDFIFI_Transmission_generale.this.getWDFenetreInterneThis());
				super.setQuid(2748960451459603140L);
				super.setChecksum("1895769363");
				super.setNom("LIB_NomPrenom");
				super.setType(3);
				super.setBulle("");
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU("0"));
				super.setLibelle("TOTO");
				super.setNote("", "");
				super.setCurseurSouris(0);
				super.setEtatInitial(0);
				super.setPositionInitiale(18, 8);
				super.setTailleInitiale(415, 22);
				super.setPlan(0);
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(0);
				super.setTailleMin(0, 0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(4);
				super.setAncrageInitial(8, 1000, 1000, 1000, 1000, 0, false);
				super.setEllipse(0);
				super.setTauxParallaxe(0, 0, false);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(2236962, -1, creerPolice_GEN("Roboto", -8f, 2, 1, 1f, 0), 3, 0, 2236962, 0);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 2, 2, 0, 1, null), 0, 0, 0, 0);
				super.setParamAnimationChamp(42, 1, 200);
				super.setMiseABlancSiZero(true);
				super.setOpacite(100);
				activerEcoute();
				super.terminerInitialisation();
			}
			@Override
			@SuppressWarnings("unqualified-field-access")
			public void activerEcoute()
			{	}
		}
		/**
		 * Signature label in the top right corner of the row, in a smaller bold font than the body
		 * text.
		 */
		class GWDLIB_Signature extends WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetreInterne(GWDFIFI_Transmission_generale.this.getWDFenetreInterneThis());
				super.setQuid(2748960451459275460L);
				super.setChecksum("1895441683");
				super.setNom("LIB_Signature");
				super.setType(3);
				super.setBulle("");
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU("0"));
				super.setLibelle("TOTO");
				super.setNote("", "");
				super.setCurseurSouris(0);
				super.setEtatInitial(0);
				super.setPositionInitiale(441, 5);
				super.setTailleInitiale(149, 18);
				super.setPlan(0);
				super.setCadrageHorizontal(2);
				super.setCadrageVertical(0);
				super.setLiaisonFichier("req_transmissiongenerale", "signature");
				super.setTailleMin(0, 0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(5);
				super.setAncrageInitial(4, 1000, 1000, 1000, 1000, 0, false);
				super.setEllipse(0);
				super.setTauxParallaxe(0, 0, false);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(8421504, -1, creerPolice_GEN("Roboto", -7f, 2, 1, 1f, 0), 3, 0, 2236962, 0);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 2, 2, 0, 1, null), 0, 0, 0, 0);
				super.setParamAnimationChamp(42, 1, 200);
				super.setMiseABlancSiZero(true);
				super.setOpacite(100);
				activerEcoute();
				super.terminerInitialisation();
			}
			@Override
			@SuppressWarnings("unqualified-field-access")
			public void activerEcoute()
			{	}
		}
		/**
		 * Image spanning almost the whole row (582 by 62 from 8,8), so a tap anywhere on the row
		 * lands on it. Its click handler opens the note in a dialog.
		 */
		class GWDIMG_SansNom1 extends WDChampImage
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetreInterne(GWDFIFI_Transmission_generale.this.getWDFenetreInterneThis());
				super.setQuid(3292503941655517878L);
				super.setChecksum("631552985");
				super.setNom("IMG_SansNom1");
				super.setType(30001);
				super.setBulle("");
				super.setLibelle("");
				super.setMenuContextuelSysteme();
				super.setNote("", "");
				super.setCurseurSouris(0);
				super.setNavigable(false);
				super.setEtatInitial(0);
				super.setPositionInitiale(8, 8);
				super.setTailleInitiale(582, 62);
				super.setValeurInitiale("");
				super.setPlan(0);
				super.setTailleMin(0, 0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(6);
				super.setAncrageInitial(8, 1000, 1000, 1000, 1000, 0, false);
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
				super.setStyleLibelle(2236962, creerPolice_GEN("Roboto", -8f, 2, 0, 1f, 0), -1, 0, 2236962);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2, 2, 0, 1, null), 0, 0, 0, 0);
				super.setParamAnimationChamp(42, 1, 200);
				activerEcoute();
				super.terminerInitialisation();
			}
			/**
			 * Registering the click listener is what makes clicSurBoutonGauche run; without it the
			 * image ignores taps.
			 */
			@Override
			@SuppressWarnings("unqualified-field-access")
			public void activerEcoute()
			{
				super.activerEcouteurClic();
			}
			@Override
			@SuppressWarnings({"nls", "unqualified-field-access"})
			public void clicSurBoutonGauche()
			{

				// The base click behaviour runs first, and the note dialog follows only if the
				// guard below passes.
				super.clicSurBoutonGauche();
				try
				{
					// The dialog opens only while n_TransmissionIDToUpdate still holds the -1 set
					// by declarerGlobale. The tapped row's attributes supply the content: the
					// heading becomes the title of the next window opened, and the note text is
					// converted from HTML to plain text for the info dialog.
					if (GWDFIFI_Transmission_generale.this.vWD_n_TransmissionIDToUpdate.opEgal(-1, 0))
					{
						WDAPIFenetre_Commun.titreSuivant(GWDZR_Transmission.this.mWD_ATT_NomPrenom.getString());
						WDAPIDialogue.info(WDAPIRtf.htmlVersTexte(GWDZR_Transmission.this.mWD_ATT_Info.getString()).getString());
					}
				}
				catch (WDErreurNonFatale localWDErreurNonFatale)
				{
					// Errors raised by the handler go to the framework's catch routine instead of
					// leaving the click event.
					localWDErreurNonFatale.catch_GEN();
				}
				catch (WDException localWDException)
				{
					localWDException.catch_GEN();
				}
			
			}
		}
		/**
		 * Attribute instances are created along with the zone. Their order of registration in
		 * initialiserSousObjets fixes the column order that zoneRepeteeAjouteLigne fills.
		 */
		public GWDATT_NomPrenom mWD_ATT_NomPrenom = new GWDATT_NomPrenom();
		public GWDATT_Signature mWD_ATT_Signature = new GWDATT_Signature();
		public GWDATT_Date mWD_ATT_Date = new GWDATT_Date();
		public GWDATT_Info mWD_ATT_Info = new GWDATT_Info();
		public GWDATT_ImportanceVisible mWD_ATT_ImportanceVisible = new GWDATT_ImportanceVisible();
		public GWDATT_SejourID mWD_ATT_SejourID = new GWDATT_SejourID();
		/**
		 * Row labels are created as fields here, so the attributes can point at them before the
		 * labels are initialised.
		 */
		@SuppressWarnings("hiding")
		public GWDLIB_Date mWD_LIB_Date = new GWDLIB_Date();
		@SuppressWarnings("hiding")
		public GWDLIB_Information mWD_LIB_Information = new GWDLIB_Information();
		@SuppressWarnings("hiding")
		public GWDLIB_NoteImportante mWD_LIB_NoteImportante = new GWDLIB_NoteImportante();
		@SuppressWarnings("hiding")
		public GWDLIB_NomPrenom mWD_LIB_NomPrenom = new GWDLIB_NomPrenom();
		@SuppressWarnings("hiding")
		public GWDLIB_Signature mWD_LIB_Signature = new GWDLIB_Signature();
		@SuppressWarnings({"hiding", "unqualified-field-access"})
		public GWDIMG_SansNom1 mWD_IMG_SansNom1 = new GWDIMG_SansNom1();
		/**
		 * Configures the zone itself: 598 by 887, one row 598 by 77, row separators, and no
		 * persistence. It then registers the row-display listener and builds the sub-objects, and
		 * ends with terminerInitialisation as every init method in this window does.
		 */
		@Override
		@SuppressWarnings("unqualified-field-access")
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetreInterne(GWDFIFI_Transmission_generale.this.getWDFenetreInterneThis());
			super.setRectCompPrincipal(0, 0, 598, 77);
			super.setQuid(2748960451458882244L);
			super.setChecksum("1895060779");
			super.setNom("ZR_Transmission");
			super.setType(30);
			super.setBulle("");
			super.setLibelle("Zone répétée");
			super.setMenuContextuelSysteme();
			super.setNote("", "");
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(0, 35);
			super.setTailleInitiale(598, 887);
			super.setValeurInitiale("");
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(1);
			super.setAncrageInitial(10, 1000, 1000, 1000, 1000, 0, false);
			super.setNumTab(2);
			super.setModeAscenseur(1, 1);
			super.setModeSelection(5);
			super.setSaisieEnCascade(false);
			super.setLettreAppel(65535);
			super.setEnregistrementSortieLigne(false);
			super.setPersistant(false);
			super.setParamAffichage(0, 0, 1, 598, 77);
			super.setBtnEnrouleDeroule(true);
			super.setScrollRapide(false, null);
			super.setDeplacementParDnd(0);
			super.setSwipe(0, "", false, false, "", false, false);
			super.setRecyclageChamp(true);
			super.setTauxParallaxe(0, 0, false);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(2171169, creerPolice_GEN("Roboto", -8f, 2, 0, 1f, 0), -1, 0, 8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 13815757, 5394253, -251658240, 2, 2, 0, 1, null), 0, 0, 0, 0);
			super.setStyleSeparateurVerticaux(false, -1);
			super.setStyleSeparateurHorizontaux(3, 14737632);
			super.setDessinerLigneVide(false);
			super.setCouleurCellule(-1, -1, 0, -1, -1);
			super.setImagePlusMoins("D:\\Developpement\\CediActe\\Android\\EHPAD_SSIAD\\Gabarits\\WM\\210 Material Design Green\\Material Design Green_Break_Pict@dpi160.png?E2_4O");
			super.setParamAnimationChamp(42, 1, 200);
			activerEcoute();
			// Sub-objects are built only after the zone's own settings are in place.
			initialiserSousObjets();
			super.terminerInitialisation();
		}
		/**
		 * Each sub-object is initialised before it is added. The six attributes come first and in
		 * this order, which must match the six values every zoneRepeteeAjouteLigne call passes:
		 * heading, signature, date, text, urgency degree and stay identifier. Reordering them
		 * would put values into the wrong labels. The labels are then registered under their
		 * names, and creerAttributAuto runs last.
		 */
		@Override
		@SuppressWarnings("unqualified-field-access")
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
			mWD_ATT_NomPrenom.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_NomPrenom);
			mWD_ATT_Signature.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_Signature);
			mWD_ATT_Date.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_Date);
			mWD_ATT_Info.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_Info);
			mWD_ATT_ImportanceVisible.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_ImportanceVisible);
			mWD_ATT_SejourID.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_SejourID);
			mWD_LIB_Date.initialiserObjet();
			super.ajouterChamp("LIB_Date", mWD_LIB_Date);
			mWD_LIB_Information.initialiserObjet();
			super.ajouterChamp("LIB_Information", mWD_LIB_Information);
			mWD_LIB_NoteImportante.initialiserObjet();
			super.ajouterChamp("LIB_NoteImportante", mWD_LIB_NoteImportante);
			mWD_LIB_NomPrenom.initialiserObjet();
			super.ajouterChamp("LIB_NomPrenom", mWD_LIB_NomPrenom);
			mWD_LIB_Signature.initialiserObjet();
			super.ajouterChamp("LIB_Signature", mWD_LIB_Signature);
			mWD_IMG_SansNom1.initialiserObjet();
			super.ajouterChamp("IMG_SansNom1", mWD_IMG_SansNom1);
			creerAttributAuto();
		}
		/**
		 * Runs for each row as it is displayed, after the base display, and rewrites that row's
		 * attributes in place before the labels show them.
		 */
		@Override
		@SuppressWarnings("unqualified-field-access")
		public void affichageLigne()
		{
			super.affichageLigne();
			try
			{
				// The importance marker shows only for urgency degrees from 10 to 19
				if (!(mWD_ATT_ImportanceVisible.opSup(9) & mWD_ATT_ImportanceVisible.opInf(20)))
				{
					// Example: degree 15 passes both tests and is kept as it is. Degree 9, degree
					// 20, or the 0 given to round-information rows fails one test, so the value
					// becomes false and the marker bar hides. Both tests are evaluated because &
					// does not short-circuit.
					mWD_ATT_ImportanceVisible.setValeur(false);
				}
				// The note text is replaced by its plain-text form, so HTML markup from the query
				// never reaches LIB_Information.
				mWD_ATT_Info.setValeur(WDAPIRtf.htmlVersTexte(mWD_ATT_Info.getString()));
			}
			catch (WDErreurNonFatale localWDErreurNonFatale)
			{
				localWDErreurNonFatale.catch_GEN();
			}
			catch (WDException localWDException)
			{
				localWDException.catch_GEN();
			}
		
		}
		/**
		 * Enabling the row-display listener is what makes affichageLigne run for each row.
		 */
		@Override
		@SuppressWarnings("unqualified-field-access")
		public void activerEcoute()
		{
			super.activerEcouteurAffichageLigne();
		}
	}
	/**
	 * On-off switch with one unlabelled option. Its value is persisted under FiltreTransDerCon,
	 * and fWD_afficheTransmission reads it for every row to decide whether notes older than the
	 * previous connection are skipped.
	 */
	class GWDINT_Interrupteur1 extends WDInterrupteur
	{
		class GWDINT_Interrupteur1_Option_0 extends WDCaseACocherNatif
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setLibelle("");
				super.setHauteurOption(0);
				super.setNom("");
				super.setStyleLibelleOption(2171169, GWDINT_Interrupteur1.this.creerPolice_GEN("Roboto", -8f, 2, 0, 1f, 0));
				super.terminerInitialisation();
			}
		}
		public GWDINT_Interrupteur1_Option_0 mWD_INT_Interrupteur1_Option_0 = new GWDINT_Interrupteur1_Option_0();
		@Override
		@SuppressWarnings("unqualified-field-access")
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetreInterne(GWDFIFI_Transmission_generale.this.getWDFenetreInterneThis());
			super.setRectCompPrincipal(0, 0, 51, 33);
			super.setQuid(2856201621969082511L);
			super.setChecksum("872408501");
			super.setNom("INT_Interrupteur1");
			super.setType(5);
			super.setBulle("");
			super.setLibelle("&Interrupteur");
			super.setMenuContextuelSysteme();
			super.setNote("", "");
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(7, 2);
			super.setTailleInitiale(51, 33);
			// Starts off; init then overwrites this with the persisted value before the list is
			// first built.
			super.setValeurInitiale("0");
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(134217727, 134217727);
			super.setVisibleInitial(true);
			super.setAltitude(3);
			super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0, false);
			super.setNumTab(1);
			super.setLettreAppel(65535);
			super.setPersistant(false);
			super.setParamOptions(false, 1, true, true, false);
			super.setTauxParallaxe(0, 0, false);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(2171169, creerPolice_GEN("Roboto", -8f, 2, 0, 1f, 0), -1, 0, 8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, -1, 2, 2, 0, 1, null), 0, 0, 0, 0);
			super.setCadreInterne(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2, 2, 0, 1, null));
			super.setParamAnimationChamp(42, 1, 200);
			super.setImageCoche("D:\\Developpement\\CediActe\\Android\\EHPAD_SSIAD\\Gabarits\\WM\\210 Material Design Green\\Material Design Green_CBox@dpi160.png?E12_8O", 1);
			super.setOpacite(100);
			super.setParamSaisieObligatoire(false);
			super.setParamErreurSaisieObligatoire("", true, false, false);
			super.setStyleChampErreurSaisieObligatoire(null, 255, 255);
			super.setStyleLibelleErreurSaisieObligatoire(2171169, creerPolice_GEN("Roboto", -8f, 2, 0, 1f, 0));
			super.setStylePictoErreurSaisieObligatoire(8, 141);
			activerEcoute();
			initialiserSousObjets();
			super.terminerInitialisation();
		}
		@Override
		@SuppressWarnings("unqualified-field-access")
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
			// Adds the only option, then lays the options out.
			super.ajouterOption(mWD_INT_Interrupteur1_Option_0);
			positionnerOptions();
		}
		@Override
		@SuppressWarnings("unqualified-field-access")
		public void activerEcoute()
		{
			// Registers the change listener, so modification runs each time the user toggles the
			// switch.
			super.activerEcouteurModification();
		}
		@Override
		@SuppressWarnings("nls")
		public void modification()
		{

			super.modification();
			try
			{
				// The new state is saved first, so it is restored the next time init runs. The
				// whole list is then rebuilt with the new filter.
				WDAPIPersist.sauveParametre("FiltreTransDerCon", getString());
				GWDFIFI_Transmission_generale.this.fWD_afficheTransmission();
			}
			catch (WDErreurNonFatale localWDErreurNonFatale)
			{
				localWDErreurNonFatale.catch_GEN();
			}
			catch (WDException localWDException)
			{
				localWDException.catch_GEN();
			}
		
		}
	}
	/**
	 * Empty-list message, hidden at start and anchored over the middle of the zone.
	 * fWD_afficheTransmission shows it only when the zone ends with no rows.
	 */
	class GWDLIB_RienAAfficher extends WDLibelle
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetreInterne(GWDFIFI_Transmission_generale.this.getWDFenetreInterneThis());
			super.setQuid(2830615106207199631L);
			super.setChecksum("1151210584");
			super.setNom("LIB_RienAAfficher");
			super.setType(3);
			super.setBulle("");
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setLibelle("Aucune information à afficher.\r\nBonne journée.");
			super.setNote("", "");
			super.setCurseurSouris(0);
			super.setEtatInitial(0);
			super.setPositionInitiale(170, 395);
			super.setTailleInitiale(260, 134);
			super.setPlan(0);
			super.setCadrageHorizontal(1);
			super.setCadrageVertical(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(false);
			super.setAltitude(2);
			super.setAncrageInitial(5, 1000, 1000, 500, 500, 0, false);
			super.setEllipse(0);
			super.setTauxParallaxe(0, 0, false);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(2236962, 16777215, creerPolice_GEN("Roboto", -8f, 2, 0, 1f, 0), 3, 0, 2236962, 0);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(27, 14803425, 6381921, 16777215, 2, 2, 1, 1, null), 0, 0, 0, 0);
			super.setParamAnimationChamp(42, 1, 200);
			super.setMiseABlancSiZero(true);
			super.setOpacite(100);
			activerEcoute();
			super.terminerInitialisation();
		}
		@Override
		@SuppressWarnings("unqualified-field-access")
		public void activerEcoute()
		{	}
	}
	/**
	 * Caption placed just to the right of the switch (switch from x 7, 51 wide; caption from x
	 * 57), naming what the switch filters.
	 */
	class GWDLIB_SansNom1 extends WDLibelle
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetreInterne(GWDFIFI_Transmission_generale.this.getWDFenetreInterneThis());
			super.setQuid(2856201733639569177L);
			super.setChecksum("873744585");
			super.setNom("LIB_SansNom1");
			super.setType(3);
			super.setBulle("");
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setLibelle("Depuis la dernière connexion");
			super.setNote("", "");
			super.setCurseurSouris(0);
			super.setEtatInitial(0);
			super.setPositionInitiale(57, 9);
			super.setTailleInitiale(446, 19);
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setCadrageVertical(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(4);
			super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0, false);
			super.setEllipse(0);
			super.setTauxParallaxe(0, 0, false);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(2236962, -1, creerPolice_GEN("Roboto", -8f, 2, 0, 1f, 0), 3, 0, 2236962, 0);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 2, 2, 0, 1, null), 0, 0, 0, 0);
			super.setParamAnimationChamp(42, 1, 200);
			super.setMiseABlancSiZero(true);
			super.setOpacite(100);
			activerEcoute();
			super.terminerInitialisation();
		}
		@Override
		@SuppressWarnings("unqualified-field-access")
		public void activerEcoute()
		{	}
	}
	/**
	 * These top-level fields stay null until creerChamps runs. initialiserObjet dereferences them,
	 * so creerChamps has to come first.
	 */
	@SuppressWarnings("hiding")
	public GWDZR_Transmission mWD_ZR_Transmission;
	@SuppressWarnings("hiding")
	public GWDLIB_RienAAfficher mWD_LIB_RienAAfficher;
	@SuppressWarnings("hiding")
	public GWDINT_Interrupteur1 mWD_INT_Interrupteur1;
	@SuppressWarnings("hiding")
	public GWDLIB_SansNom1 mWD_LIB_SansNom1;
	@Override
	@SuppressWarnings("unqualified-field-access")
	protected void creerChamps()
	{
		mWD_ZR_Transmission = new GWDZR_Transmission();
		mWD_LIB_RienAAfficher = new GWDLIB_RienAAfficher();
		mWD_INT_Interrupteur1 = new GWDINT_Interrupteur1();
		mWD_LIB_SansNom1 = new GWDLIB_SansNom1();
	}
	/**
	 * Names the internal window, then initialises and registers each field created in
	 * creerChamps.
	 */
	@Override
	@SuppressWarnings("unqualified-field-access")
	public void initialiserObjet()
	{
		super.initialiserObjet();
		super.setNom("FI_Transmission_g\u00e9n\u00e9rale");
		// Width 598 matches the zone, and height 922 equals the zone's top at y 35 plus its 887
		// height.
		super.setTailleInitiale(598, 922);
		super.setCouleurFond(16777215);
		activerEcoute();
		// Each field is initialised before it is registered under its name, in the same order
		// creerChamps created them.
		mWD_ZR_Transmission.initialiserObjet();
		super.ajouter("ZR_Transmission", mWD_ZR_Transmission);
		mWD_LIB_RienAAfficher.initialiserObjet();
		super.ajouter("LIB_RienAAfficher", mWD_LIB_RienAAfficher);
		mWD_INT_Interrupteur1.initialiserObjet();
		super.ajouter("INT_Interrupteur1", mWD_INT_Interrupteur1);
		mWD_LIB_SansNom1.initialiserObjet();
		super.ajouter("LIB_SansNom1", mWD_LIB_SansNom1);
		super.terminerInitialisation();
	}
	/**
	 * Both the element set and the project resolve to the same project singleton.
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
	/**
	 * Declares this window's globals: the integer n_TransmissionIDToUpdate starts at -1, the state
	 * in which a row tap opens the note dialog. It also resets the project flag
	 * gbInterventionEnCours to false and sets the main window's caption to the
	 * global-transmissions title.
	 */
	@Override
	public void declarerGlobale(WDObjet[] aDeclGlobales)
	{
		super.declarerGlobale(aDeclGlobales, 0, 0);
		try
		{
			vWD_n_TransmissionIDToUpdate = new WDEntier4();
			vWD_n_TransmissionIDToUpdate.setValeur(-1);
			super.ajouterVariableGlobale("n_TransmissionIDToUpdate", vWD_n_TransmissionIDToUpdate);
			
			GWDPCedi_Acte.getInstance() .vWD_gbInterventionEnCours.setValeur(false);
			
			GWDPCedi_Acte.getInstance().mWD_FEN_Principale_SOINS.setProp(EWDPropriete.PROP_LIBELLE, "Transmissions globales");
		}
		catch (WDErreurNonFatale localWDErreurNonFatale)
		{
			localWDErreurNonFatale.catch_GEN();
		}
		catch (WDException localWDException)
		{
			localWDException.catch_GEN();
		}
	
	}
	/**
	 * Holds WDVarNonAllouee.ref until declarerGlobale replaces it with a WDEntier4, so the image
	 * click handler depends on declarerGlobale having run.
	 */
	public WDObjet vWD_n_TransmissionIDToUpdate = WDVarNonAllouee.ref;
	/**
	 * Rebuilds the zone from scratch. It clears the zone and adds round-information rows when
	 * gbSSIAD is set. It then fills the zone from one of two queries chosen by the version check,
	 * and finally shows or hides the empty message. init and every switch change call it.
	 */
	public void fWD_afficheTransmission()
	{
		// Paired with finExecProcLocale in the outer finally, so the local procedure context is
		// closed on every exit path.
		initExecProcLocale("AfficheTransmission");
		try
		{
			WDDate vWD_d_Peremption = new WDDate();
			// Declared outside the inner try so its finally can end the iteration if the loop
			// throws. It is still null if a failure happens before pourTout returns.
			IWDParcours vWD_i_Ite = null;
			try
			{
				// End of the query period: tomorrow
				vWD_d_Peremption.setValeur(WDAPIDate_Commun.dateSys());
				// Adds one day to the system date: with a system date of the 10th, the period ends
				// on the 11th.
				vWD_d_Peremption.opIncProp(EWDPropriete.PROP_JOUR, new WDEntier4(1));
				// Clearing first makes each call a full rebuild; without it, every switch toggle
				// would append duplicate rows.
				WDAPIZoneRepetee.zoneRepeteeSupprimeTout(mWD_ZR_Transmission);
				// Round information is added only when the gbSSIAD flag is set and a round
				// identifier above 0 is selected. Both sides are evaluated, since & does not
				// short-circuit.
				if (GWDPCedi_Acte.getInstance().vWD_gbSSIAD.getBoolean()
						&	GWDPCedi_Acte.getInstance().vWD_gnPlanningTourneeID.opSup(0))
				{
					// Loads the round record. Each of its three free-text items that is not empty
					// becomes one row, so a round adds zero to three rows at the top of the list.
					WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("tournee"), WDAPIHF.getRubriqueSansCasseNiAccent("planningtourneeid"), GWDPCedi_Acte.getInstance().vWD_gnPlanningTourneeID);
					if (WDAPIHF.getFichierSansCasseNiAccent("tournee").getRubriqueSansCasseNiAccent("infodivers1").opDiff(""))
					{
						// Values follow the attribute order: heading INFO. TOURNEE, empty
						// signature, the round date, the text, urgency 0 (so the marker hides) and
						// stay 0.
						WDAPIZoneRepetee.zoneRepeteeAjouteLigne(mWD_ZR_Transmission, new WDObjet[]{new WDChaineU("INFO. TOURNEE"), new WDChaineU(""), WDAPIHF.getFichierSansCasseNiAccent("tournee").getRubriqueSansCasseNiAccent("date"), WDAPIHF.getFichierSansCasseNiAccent("tournee").getRubriqueSansCasseNiAccent("infodivers1"), new WDEntier4(0), new WDEntier4(0)});
					}
					if (WDAPIHF.getFichierSansCasseNiAccent("tournee").getRubriqueSansCasseNiAccent("infodivers2").opDiff(""))
					{
						WDAPIZoneRepetee.zoneRepeteeAjouteLigne(mWD_ZR_Transmission, new WDObjet[]{new WDChaineU("INFO. TOURNEE"), new WDChaineU(""), WDAPIHF.getFichierSansCasseNiAccent("tournee").getRubriqueSansCasseNiAccent("date"), WDAPIHF.getFichierSansCasseNiAccent("tournee").getRubriqueSansCasseNiAccent("infodivers2"), new WDEntier4(0), new WDEntier4(0)});
					}
					if (WDAPIHF.getFichierSansCasseNiAccent("tournee").getRubriqueSansCasseNiAccent("infodivers3").opDiff(""))
					{
						WDAPIZoneRepetee.zoneRepeteeAjouteLigne(mWD_ZR_Transmission, new WDObjet[]{new WDChaineU("INFO. TOURNEE"), new WDChaineU(""), WDAPIHF.getFichierSansCasseNiAccent("tournee").getRubriqueSansCasseNiAccent("date"), WDAPIHF.getFichierSansCasseNiAccent("tournee").getRubriqueSansCasseNiAccent("infodivers3"), new WDEntier4(0), new WDEntier4(0)});
					}
				}
				// Chooses the query. When versionSupEgal("3.5.2") is false,
				// req_transmissiongenerale is used and the sector filter is passed as a query
				// parameter. Otherwise req_transmissiongenerale2 is used, and the sector filter is
				// applied row by row in the loop.
				if (!GWDPCedi_Acte.versionSupEgal("3.5.2"))
				{
					WDAPIHF.getFichierSansCasseNiAccent("req_transmissiongenerale").getRubriqueSansCasseNiAccent("pentitejuridiqueid").setValeur(GWDPCedi_Acte.getInstance().vWD_gnEntiteJuridiqueID);
					WDAPIHF.getFichierSansCasseNiAccent("req_transmissiongenerale").getRubriqueSansCasseNiAccent("pfin").setValeur(vWD_d_Peremption);
					// The same date object is moved back by the history period after pfin has been
					// set, so the order of these steps matters. Example: tomorrow being the 11th
					// and a 7-day period give pdebut the 4th.
					vWD_d_Peremption.opDecProp(EWDPropriete.PROP_JOUR, GWDPCedi_Acte.getInstance().vWD_gnPeriodeHistoriqueTransmissionJour);
					WDAPIHF.getFichierSansCasseNiAccent("req_transmissiongenerale").getRubriqueSansCasseNiAccent("pdebut").setValeur(vWD_d_Peremption);
					// Each user filter is passed to the query only when it is above 0. With a value
					// of 0 or less, that parameter is cleared to NULL.
					if (WDAPIHF.getFichierSansCasseNiAccent("parametreutilisateur").getRubriqueSansCasseNiAccent("filtresecteur").opSup(0))
					{
						WDAPIHF.getFichierSansCasseNiAccent("req_transmissiongenerale").getRubriqueSansCasseNiAccent("psecteurid").setValeur(WDAPIHF.getFichierSansCasseNiAccent("parametreutilisateur").getRubriqueSansCasseNiAccent("filtresecteur"));
					}
					else
					{
						WDAPIHF.getFichierSansCasseNiAccent("req_transmissiongenerale").getRubriqueSansCasseNiAccent("psecteurid").setValeur(WDObjet.NULL);
					}
					if (WDAPIHF.getFichierSansCasseNiAccent("parametreutilisateur").getRubriqueSansCasseNiAccent("filtresection").opSup(0))
					{
						WDAPIHF.getFichierSansCasseNiAccent("req_transmissiongenerale").getRubriqueSansCasseNiAccent("psectionid").setValeur(WDAPIHF.getFichierSansCasseNiAccent("parametreutilisateur").getRubriqueSansCasseNiAccent("filtresection"));
					}
					else
					{
						WDAPIHF.getFichierSansCasseNiAccent("req_transmissiongenerale").getRubriqueSansCasseNiAccent("psectionid").setValeur(WDObjet.NULL);
					}
					if (WDAPIHF.getFichierSansCasseNiAccent("parametreutilisateur").getRubriqueSansCasseNiAccent("filtreunitesoins").opSup(0))
					{
						WDAPIHF.getFichierSansCasseNiAccent("req_transmissiongenerale").getRubriqueSansCasseNiAccent("punitesoinsid").setValeur(WDAPIHF.getFichierSansCasseNiAccent("parametreutilisateur").getRubriqueSansCasseNiAccent("filtreunitesoins"));
					}
					else
					{
						WDAPIHF.getFichierSansCasseNiAccent("req_transmissiongenerale").getRubriqueSansCasseNiAccent("punitesoinsid").setValeur(WDObjet.NULL);
					}
					if (WDAPIHF.getFichierSansCasseNiAccent("parametreutilisateur").getRubriqueSansCasseNiAccent("filtreunitefonctionnelle").opSup(0))
					{
						WDAPIHF.getFichierSansCasseNiAccent("req_transmissiongenerale").getRubriqueSansCasseNiAccent("punitefonctionnelleid").setValeur(WDAPIHF.getFichierSansCasseNiAccent("parametreutilisateur").getRubriqueSansCasseNiAccent("filtreunitefonctionnelle"));
					}
					else
					{
						WDAPIHF.getFichierSansCasseNiAccent("req_transmissiongenerale").getRubriqueSansCasseNiAccent("punitefonctionnelleid").setValeur(WDObjet.NULL);
					}
					// Runs the query with the parameters set above, then walks its result rows
					// with pourTout.
					WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("req_transmissiongenerale"));
					vWD_i_Ite = WDParcoursFichier.pourTout(WDAPIHF.getRequeteSansCasseNiAccent("req_transmissiongenerale"), null, true);
					while (vWD_i_Ite.testParcours())
					{
						// With the switch on, only entries since the last connection are listed
						if ((!mWD_INT_Interrupteur1.getBoolean())
								||	!WDAPIHF.getFichierSansCasseNiAccent("req_transmissiongenerale").getRubriqueSansCasseNiAccent("date")
								.opInf(WDAPIHF.getFichierSansCasseNiAccent("utilisateur").getRubriqueSansCasseNiAccent("previousconnexion")))
						{
							// n_TrouveRef restarts at 0 for each row, so a row whose sejourid is 0
							// or less is kept and headed as general information.
							WDEntier4 vWD_n_TrouveRef = new WDEntier4();
							vWD_n_TrouveRef.setValeur(0);
							if (WDAPIHF.getFichierSansCasseNiAccent("req_transmissiongenerale").getRubriqueSansCasseNiAccent("sejourid").opSup(0))
							{
								// Searches the project array gtabListeSejourID, in mode 2, for the
								// row's stay identifier, and stores the result in n_TrouveRef.
								vWD_n_TrouveRef.setValeur(WDAPITableau.tableauCherche(GWDPCedi_Acte.getInstance().vWD_gtabListeSejourID, 2, new WDObjet[]{WDAPIHF.getFichierSansCasseNiAccent("req_transmissiongenerale").getRubriqueSansCasseNiAccent("sejourid")}));
							}
							// Rows whose search result is -1 or less are dropped. Stay-linked
							// notes therefore appear only when their stay is found in
							// gtabListeSejourID.
							if (vWD_n_TrouveRef.opSup(-1))
							{
								// Worked case: sejourid 0 leaves n_TrouveRef at 0, and the heading
								// argument given to fWD_iIF is then INFO. GENERALE. A search
								// result of 3 gives a positive test, and the nomprenom item is
								// used instead. The other five values follow the attribute order.
								WDAPIZoneRepetee.zoneRepeteeAjouteLigne(mWD_ZR_Transmission, new WDObjet[]{GWDCPTools.fWD_iIF(new WDBooleen(vWD_n_TrouveRef.opSup(0)), WDAPIHF.getFichierSansCasseNiAccent("req_transmissiongenerale").getRubriqueSansCasseNiAccent("nomprenom"), new WDChaineU("INFO. GENERALE")), WDAPIHF.getFichierSansCasseNiAccent("req_transmissiongenerale").getRubriqueSansCasseNiAccent("signature"), WDAPIHF.getFichierSansCasseNiAccent("req_transmissiongenerale").getRubriqueSansCasseNiAccent("date"), WDAPIHF.getFichierSansCasseNiAccent("req_transmissiongenerale").getRubriqueSansCasseNiAccent("information"), WDAPIHF.getFichierSansCasseNiAccent("req_transmissiongenerale").getRubriqueSansCasseNiAccent("degreurgence"), WDAPIHF.getFichierSansCasseNiAccent("req_transmissiongenerale").getRubriqueSansCasseNiAccent("sejourid")});
							}
						}
					}
				}
				else
				{
					// Same date window as the other branch: pfin is tomorrow, and pdebut is
					// tomorrow minus gnPeriodeHistoriqueTransmissionJour days.
					WDAPIHF.getFichierSansCasseNiAccent("req_transmissiongenerale2").getRubriqueSansCasseNiAccent("pentitejuridiqueid").setValeur(GWDPCedi_Acte.getInstance().vWD_gnEntiteJuridiqueID);
					WDAPIHF.getFichierSansCasseNiAccent("req_transmissiongenerale2").getRubriqueSansCasseNiAccent("pfin").setValeur(vWD_d_Peremption);
					vWD_d_Peremption.opDecProp(EWDPropriete.PROP_JOUR, GWDPCedi_Acte.getInstance().vWD_gnPeriodeHistoriqueTransmissionJour);
					WDAPIHF.getFichierSansCasseNiAccent("req_transmissiongenerale2").getRubriqueSansCasseNiAccent("pdebut").setValeur(vWD_d_Peremption);
					// Only the section, care-unit and functional-unit filters become parameters
					// here. A filter of 0 or less sends NULL, and the sector filter is handled
					// inside the loop.
					if (WDAPIHF.getFichierSansCasseNiAccent("parametreutilisateur").getRubriqueSansCasseNiAccent("filtresection").opSup(0))
					{
						WDAPIHF.getFichierSansCasseNiAccent("req_transmissiongenerale2").getRubriqueSansCasseNiAccent("psectionid").setValeur(WDAPIHF.getFichierSansCasseNiAccent("parametreutilisateur").getRubriqueSansCasseNiAccent("filtresection"));
					}
					else
					{
						WDAPIHF.getFichierSansCasseNiAccent("req_transmissiongenerale2").getRubriqueSansCasseNiAccent("psectionid").setValeur(WDObjet.NULL);
					}
					if (WDAPIHF.getFichierSansCasseNiAccent("parametreutilisateur").getRubriqueSansCasseNiAccent("filtreunitesoins").opSup(0))
					{
						WDAPIHF.getFichierSansCasseNiAccent("req_transmissiongenerale2").getRubriqueSansCasseNiAccent("punitesoinsid").setValeur(WDAPIHF.getFichierSansCasseNiAccent("parametreutilisateur").getRubriqueSansCasseNiAccent("filtreunitesoins"));
					}
					else
					{
						WDAPIHF.getFichierSansCasseNiAccent("req_transmissiongenerale2").getRubriqueSansCasseNiAccent("punitesoinsid").setValeur(WDObjet.NULL);
					}
					if (WDAPIHF.getFichierSansCasseNiAccent("parametreutilisateur").getRubriqueSansCasseNiAccent("filtreunitefonctionnelle").opSup(0))
					{
						WDAPIHF.getFichierSansCasseNiAccent("req_transmissiongenerale2").getRubriqueSansCasseNiAccent("punitefonctionnelleid").setValeur(WDAPIHF.getFichierSansCasseNiAccent("parametreutilisateur").getRubriqueSansCasseNiAccent("filtreunitefonctionnelle"));
					}
					else
					{
						WDAPIHF.getFichierSansCasseNiAccent("req_transmissiongenerale2").getRubriqueSansCasseNiAccent("punitefonctionnelleid").setValeur(WDObjet.NULL);
					}
					WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("req_transmissiongenerale2"));
					vWD_i_Ite = WDParcoursFichier.pourTout(WDAPIHF.getRequeteSansCasseNiAccent("req_transmissiongenerale2"), null, true);
					while (vWD_i_Ite.testParcours())
					{
						// Same switch test as the other branch. Example with the switch on and a
						// previous connection at 18:00: a note dated 17:00 that day is skipped,
						// and one at 18:00 or later is listed.
						if ((!mWD_INT_Interrupteur1.getBoolean())
								||	!WDAPIHF.getFichierSansCasseNiAccent("req_transmissiongenerale2").getRubriqueSansCasseNiAccent("date")
								.opInf(WDAPIHF.getFichierSansCasseNiAccent("utilisateur").getRubriqueSansCasseNiAccent("previousconnexion")))
						{
							WDEntier4 vWD_n_TrouveRef = new WDEntier4();
							vWD_n_TrouveRef.setValeur(0);
							if (WDAPIHF.getFichierSansCasseNiAccent("req_transmissiongenerale2").getRubriqueSansCasseNiAccent("sejourid").opSup(0))
							{
								// With a sector filter above 0, a stay-linked row whose secteurid
								// differs is skipped before the array search. continue returns to
								// testParcours, which moves on to the next row.
								if (WDAPIHF.getFichierSansCasseNiAccent("parametreutilisateur").getRubriqueSansCasseNiAccent("filtresecteur").opSup(0)
										&	WDAPIHF.getFichierSansCasseNiAccent("req_transmissiongenerale2").getRubriqueSansCasseNiAccent("secteurid")
										.opDiff(WDAPIHF.getFichierSansCasseNiAccent("parametreutilisateur").getRubriqueSansCasseNiAccent("filtresecteur")))
								{
									continue;
								}
								// Same array search as the other branch; a result of -1 or less
								// later drops the row.
								vWD_n_TrouveRef.setValeur(WDAPITableau.tableauCherche(GWDPCedi_Acte.getInstance().vWD_gtabListeSejourID, 2, new WDObjet[]{WDAPIHF.getFichierSansCasseNiAccent("req_transmissiongenerale2").getRubriqueSansCasseNiAccent("sejourid")}));
							}
							else if (WDAPIHF.getFichierSansCasseNiAccent("parametreutilisateur").getRubriqueSansCasseNiAccent("filtresecteur").opSup(0)
									&	WDAPIHF.getFichierSansCasseNiAccent("req_transmissiongenerale2").getRubriqueSansCasseNiAccent("sectionid").opSup(0))
							{
								// Entries without a stay: the sector is found through the section
								WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("section"), WDAPIHF.getRubriqueSansCasseNiAccent("sectionid"), WDAPIHF.getFichierSansCasseNiAccent("req_transmissiongenerale2").getRubriqueSansCasseNiAccent("sectionid"));
								// The section found gives the secteurid used to read the sector
								// record, and the comparison below uses that sector's identifier.
								WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("secteur"), WDAPIHF.getRubriqueSansCasseNiAccent("secteurid"), WDAPIHF.getFichierSansCasseNiAccent("section").getRubriqueSansCasseNiAccent("secteurid"));
								// A sector that differs from the user's filter skips the row. A
								// row that passes keeps n_TrouveRef at 0 and is headed as general
								// information.
								if (WDAPIHF.getFichierSansCasseNiAccent("secteur").getRubriqueSansCasseNiAccent("secteurid")
										.opDiff(WDAPIHF.getFichierSansCasseNiAccent("parametreutilisateur").getRubriqueSansCasseNiAccent("filtresecteur")))
								{
									continue;
								}
							}
							// Rows with sejourid of 0 or less always pass this test, since nothing
							// changes their n_TrouveRef from 0. Stay-linked rows pass only when
							// the array search gave more than -1.
							if (vWD_n_TrouveRef.opSup(-1))
							{
								WDAPIZoneRepetee.zoneRepeteeAjouteLigne(mWD_ZR_Transmission, new WDObjet[]{GWDCPTools.fWD_iIF(new WDBooleen(vWD_n_TrouveRef.opSup(0)), WDAPIHF.getFichierSansCasseNiAccent("req_transmissiongenerale2").getRubriqueSansCasseNiAccent("nomprenom"), new WDChaineU("INFO. GENERALE")), WDAPIHF.getFichierSansCasseNiAccent("req_transmissiongenerale2").getRubriqueSansCasseNiAccent("signature"), WDAPIHF.getFichierSansCasseNiAccent("req_transmissiongenerale2").getRubriqueSansCasseNiAccent("date"), WDAPIHF.getFichierSansCasseNiAccent("req_transmissiongenerale2").getRubriqueSansCasseNiAccent("information"), WDAPIHF.getFichierSansCasseNiAccent("req_transmissiongenerale2").getRubriqueSansCasseNiAccent("degreurgence"), WDAPIHF.getFichierSansCasseNiAccent("req_transmissiongenerale2").getRubriqueSansCasseNiAccent("sejourid")});
							}
						}
					}
				}
			}
			finally
			{
				// Ends the iteration even when the loop throws. The null check covers failures
				// that occur before pourTout returns.
				if (vWD_i_Ite != null)
				{
					vWD_i_Ite.finParcours();
				}
			}
			// The empty-list label is visible exactly when the zone ends with 0 rows, with
			// round-information rows counted too.
			mWD_LIB_RienAAfficher.setProp(EWDPropriete.PROP_VISIBLE, WDAPIZoneRepetee.zoneRepeteeOccurrence(mWD_ZR_Transmission).opEgal(0, 0));
			GWDCPTools.fWD_controleInactiviteGlobale();
		}
		catch (WDErreurNonFatale localWDErreurNonFatale)
		{
			localWDErreurNonFatale.catch_GEN();
		}
		catch (WDException localWDException)
		{
			localWDException.catch_GEN();
		}
		finally
		{
			// Closes the local procedure context opened at the start, even after a caught error.
			finExecProcLocale();
		}
	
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
	/**
	 * Runs when the window opens. It hides sixteen options of the main care window's menu,
	 * restores the switch, refreshes the resident list and builds this list. The switch has to be
	 * restored before fWD_afficheTransmission, which reads it on every row.
	 */
	@Override
	@SuppressWarnings("unqualified-field-access")
	public void init()
	{
		super.init();
		try
		{
			// These options stay hidden while this window is the active content; init does not
			// change any other menu option.
			GWDPCedi_Acte.getInstance().getFenPrincipaleSoins().mWD__Menu.mWD_OPT_Transmission.setProp(EWDPropriete.PROP_VISIBLE, false);
			GWDPCedi_Acte.getInstance().getFenPrincipaleSoins().mWD__Menu.mWD_OPT_Transmissions_ciblees.setProp(EWDPropriete.PROP_VISIBLE, false);
			GWDPCedi_Acte.getInstance().getFenPrincipaleSoins().mWD__Menu.mWD_OPT_Soins.setProp(EWDPropriete.PROP_VISIBLE, false);
			GWDPCedi_Acte.getInstance().getFenPrincipaleSoins().mWD__Menu.mWD_OPT_Constante.setProp(EWDPropriete.PROP_VISIBLE, false);
			GWDPCedi_Acte.getInstance().getFenPrincipaleSoins().mWD__Menu.mWD_OPT_Traitement.setProp(EWDPropriete.PROP_VISIBLE, false);
			GWDPCedi_Acte.getInstance().getFenPrincipaleSoins().mWD__Menu.mWD_OPT_Selles.setProp(EWDPropriete.PROP_VISIBLE, false);
			GWDPCedi_Acte.getInstance().getFenPrincipaleSoins().mWD__Menu.mWD_OPT_Protocole.setProp(EWDPropriete.PROP_VISIBLE, false);
			GWDPCedi_Acte.getInstance().getFenPrincipaleSoins().mWD__Menu.mWD_OPT_Deroulement_des_soins.setProp(EWDPropriete.PROP_VISIBLE, false);
			GWDPCedi_Acte.getInstance().getFenPrincipaleSoins().mWD__Menu.mWD_OPT_Documents_a_synchroniser.setProp(EWDPropriete.PROP_VISIBLE, false);
			GWDPCedi_Acte.getInstance().getFenPrincipaleSoins().mWD__Menu.mWD_OPT_Fiche_de_liaison.setProp(EWDPropriete.PROP_VISIBLE, false);
			GWDPCedi_Acte.getInstance().getFenPrincipaleSoins().mWD__Menu.mWD_OPT_Informations_de_passage.setProp(EWDPropriete.PROP_VISIBLE, false);
			GWDPCedi_Acte.getInstance().getFenPrincipaleSoins().mWD__Menu.mWD_OPT_Pansements.setProp(EWDPropriete.PROP_VISIBLE, false);
			GWDPCedi_Acte.getInstance().getFenPrincipaleSoins().mWD__Menu.mWD_OPT_Observations.setProp(EWDPropriete.PROP_VISIBLE, false);
			GWDPCedi_Acte.getInstance().getFenPrincipaleSoins().mWD__Menu.mWD_OPT_Rendez_vous.setProp(EWDPropriete.PROP_VISIBLE, false);
			GWDPCedi_Acte.getInstance().getFenPrincipaleSoins().mWD__Menu.mWD_OPT_SuiviAlimentaire.setProp(EWDPropriete.PROP_VISIBLE, false);
			GWDPCedi_Acte.getInstance().getFenPrincipaleSoins().mWD__Menu.mWD_OPT_SuiviHydrique.setProp(EWDPropriete.PROP_VISIBLE, false);
			// Loads FiltreTransDerCon with a default of "0", the same value the switch starts
			// with, so on a first run the list is not filtered by connection time.
			mWD_INT_Interrupteur1.setValeur(WDAPIPersist.chargeParametre("FiltreTransDerCon", new WDEntier4(0).getString()));
			// The resident list of another internal window is refreshed before this list is built.
			GWDPCedi_Acte.getInstance().getFiListeResident().fWD_afficheResident();
			// Built last, so it uses the switch value restored above.
			fWD_afficheTransmission();
		}
		catch (WDErreurNonFatale localWDErreurNonFatale)
		{
			localWDErreurNonFatale.catch_GEN();
		}
		catch (WDException localWDException)
		{
			localWDException.catch_GEN();
		}
	
	}
	/**
	 * The window itself registers no listeners; events are handled by its fields.
	 */
	@Override
	public void activerEcoute()
	{	}
}
