/*
 * Shows the external documents read by the query fi_documentexterne_2$requete as a list of cards
 * inside an internal window, and lets the user open, create or delete them. The window builds its
 * controls in creerChamps, wires them in initialiserObjet, then declarerGlobale sets the main
 * window title and calls fWD_afficheDocumentExterne to refill the list. For each row,
 * affichageLigne builds a comment from the documenttype or courriertype file and turns swiping off
 * when the row's signature differs from the global vWD_gsSignature. Selecting a row or pressing
 * the floating button opens FEN_DocumentExterneEdit, and fWD_supprimeUneLigne deletes one record
 * after a signature check and a confirmation.
 */
package com.welvivik.android.cediacte.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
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
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepeteeFichierEnMemoire;
import fr.pcsoft.wdjava.ui.style.shadow.WDShadowFactory;

public class GWDFIFI_DocumentExterne extends WDFenetreInterne
{
	/**
	 * Repeating zone filled in memory from fi_documentexterne_2$requete and keyed on
	 * iddocumentexterne; its attributes read their columns from that same query.
	 */
	class GWDZR_FI_DocumentExterne extends WDZoneRepeteeFichierEnMemoire
	{
		/**
		 * Row attribute holding iddocumentexterne; it has no associated control, and
		 * selectionLigne passes it to the edit window as that window's parameter.
		 */
		class GWDATT_ID extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();

				setNom("ATT_ID");
				setLiaisonFichier("fi_documentexterne_2$requete", "iddocumentexterne");
				setProprieteAssocie(EWDPropriete.PROP_VALEUR);

				// Calls the enclosing zone's activerEcoute, not this attribute's, so selection and
				// row display listeners are switched on each time an attribute is set up.
				GWDZR_FI_DocumentExterne.this.activerEcoute();
				terminerInitialisation();
			}
		}
		
		/**
		 * Created while the zone object is constructed, so it already exists when
		 * initialiserSousObjets later calls its initialiserObjet.
		 */
		public GWDATT_ID mWD_ATT_ID = new GWDATT_ID();

		/**
		 * Copies the query's libelle column into LIB_Information; mWD_LIB_Information is declared
		 * after this field but is read only in initialiserObjet, by which time all zone fields are
		 * assigned.
		 */
		class GWDATT_Info extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();

				setNom("ATT_Info");
				setLiaisonFichier("fi_documentexterne_2$requete", "libelle");
				setChampAssocie(mWD_LIB_Information);
				setProprieteAssocie(EWDPropriete.PROP_VALEUR);

				GWDZR_FI_DocumentExterne.this.activerEcoute();
				terminerInitialisation();
			}
		}
		
		public GWDATT_Info mWD_ATT_Info = new GWDATT_Info();

		class GWDATT_Photo extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();

				setNom("ATT_Photo");
				setLiaisonFichier("fi_documentexterne_2$requete", "photo");
				setChampAssocie(mWD_IMG_Photo);
				setProprieteAssocie(EWDPropriete.PROP_VALEUR);

				GWDZR_FI_DocumentExterne.this.activerEcoute();
				terminerInitialisation();
			}
		}
		
		public GWDATT_Photo mWD_ATT_Photo = new GWDATT_Photo();

		/**
		 * The only attribute with no file binding: its value is built per row in affichageLigne
		 * and shown through LIB_Commentaire.
		 */
		class GWDATT_Commentaire extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();

				setNom("ATT_Commentaire");
				setChampAssocie(mWD_LIB_Commentaire);
				setProprieteAssocie(EWDPropriete.PROP_VALEUR);

				GWDZR_FI_DocumentExterne.this.activerEcoute();
				terminerInitialisation();
			}
		}
		
		public GWDATT_Commentaire mWD_ATT_Commentaire = new GWDATT_Commentaire();

		class GWDATT_Signature extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();

				setNom("ATT_Signature");
				setLiaisonFichier("fi_documentexterne_2$requete", "signature");
				setChampAssocie(mWD_LIB_Signature);
				setProprieteAssocie(EWDPropriete.PROP_VALEUR);

				GWDZR_FI_DocumentExterne.this.activerEcoute();
				terminerInitialisation();
			}
		}
		
		public GWDATT_Signature mWD_ATT_Signature = new GWDATT_Signature();

		class GWDATT_Date extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();

				setNom("ATT_Date");
				setLiaisonFichier("fi_documentexterne_2$requete", "date");
				setChampAssocie(mWD_LIB_Date);
				setProprieteAssocie(EWDPropriete.PROP_VALEUR);

				GWDZR_FI_DocumentExterne.this.activerEcoute();
				terminerInitialisation();
			}
		}
		
		public GWDATT_Date mWD_ATT_Date = new GWDATT_Date();

		/**
		 * Holds courriertypeid; affichageLigne tests it against 0 to choose between an
		 * administrative document and a medical letter.
		 */
		class GWDATT_CourrierTypeID extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();

				setNom("ATT_CourrierTypeID");
				setLiaisonFichier("fi_documentexterne_2$requete", "courriertypeid");
				setProprieteAssocie(EWDPropriete.PROP_VALEUR);

				GWDZR_FI_DocumentExterne.this.activerEcoute();
				terminerInitialisation();
			}
		}
		
		public GWDATT_CourrierTypeID mWD_ATT_CourrierTypeID = new GWDATT_CourrierTypeID();

		/**
		 * Holds documentid; affichageLigne uses it as the search key in documenttype when
		 * CourrierTypeID is 0 and this value is above 0.
		 */
		class GWDATT_DocumentID extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();

				setNom("ATT_DocumentID");
				setLiaisonFichier("fi_documentexterne_2$requete", "documentid");
				setProprieteAssocie(EWDPropriete.PROP_VALEUR);

				GWDZR_FI_DocumentExterne.this.activerEcoute();
				terminerInitialisation();
			}
		}
		
		public GWDATT_DocumentID mWD_ATT_DocumentID = new GWDATT_DocumentID();

		class GWDLIB_Information extends WDLibelle
		{
			/**
			 * Left empty so the activerEcoute call at the end of initialiserObjet registers no
			 * event listener on this label.
			 */
			@Override
			public void activerEcoute()
			{
			}

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();

				// Attaches the label to this internal window instance, so a row control is tied to
				// the window that owns the zone.
				setFenetreInterne(GWDFIFI_DocumentExterne.this.getWDFenetreInterneThis());
				setQuid(3130789615379455014L);
				setChecksum("1990159887");
				setNom("LIB_Information");
				setType(3);
				setBulle("");
				setTypeSaisie(0);
				setMasqueSaisie(new WDChaineU("0"));
				setLibelle("Info");
				setNote("", "");
				setCurseurSouris(0);
				setEtatInitial(0);
				// Coordinates are inside the 603 by 134 row template: this label spans x 97 to 595
				// and y 41 to 63, right of the photo that ends at x 89.
				setPositionInitiale(97, 41);
				setTailleInitiale(498, 22);
				setPlan(0);
				setCadrageHorizontal(0);
				setCadrageVertical(0);
				setLiaisonFichier("fi_documentexterne_2$requete", "libelle");
				setTailleMin(0, 0);
				// Integer.MAX_VALUE for both dimensions, so resizing puts no upper limit on this
				// label.
				setTailleMax(2147483647, 2147483647);
				setVisibleInitial(true);
				setAltitude(1);
				setAncrageInitial(8, 1000, 1000, 1000, 1000, 0, false);
				setEllipse(32768);
				setTauxParallaxe(0, 0, false);
				setPresenceLibelle(true);
				setStyleLibelle(2236962, -1, creerPolice_GEN("Roboto", -8.0F, 2, 1, 1.0F, 0.0F), 3, 0, 2236962, 0);
				setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 2.0, 2.0, 0, 1, null), 0, 0, 0, 0);
				setParamAnimationChamp(42, 1, 200);
				setMiseABlancSiZero(true);
				setOpacite(100);

				// Calls the empty override above, so no listener is attached.
				activerEcoute();
				terminerInitialisation();
			}
		}
		
		public GWDLIB_Information mWD_LIB_Information = new GWDLIB_Information();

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

				setFenetreInterne(GWDFIFI_DocumentExterne.this.getWDFenetreInterneThis());
				setQuid(3130789615379520550L);
				setChecksum("1990225423");
				setNom("LIB_Signature");
				setType(3);
				setBulle("");
				setTypeSaisie(0);
				setMasqueSaisie(new WDChaineU("0"));
				setLibelle("TOTO");
				setNote("", "");
				setCurseurSouris(0);
				setEtatInitial(0);
				setPositionInitiale(97, 6);
				setTailleInitiale(498, 18);
				setPlan(0);
				setCadrageHorizontal(0);
				setCadrageVertical(0);
				setLiaisonFichier("fi_documentexterne_2$requete", "signature");
				setTailleMin(0, 0);
				setTailleMax(2147483647, 2147483647);
				setVisibleInitial(true);
				setAltitude(2);
				setAncrageInitial(8, 1000, 1000, 1000, 1000, 0, false);
				setEllipse(0);
				setTauxParallaxe(0, 0, false);
				setPresenceLibelle(true);
				setStyleLibelle(8421504, -1, creerPolice_GEN("Roboto", -7.0F, 2, 1, 1.0F, 0.0F), 3, 0, 2236962, 0);
				setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 2.0, 2.0, 0, 1, null), 0, 0, 0, 0);
				setParamAnimationChamp(42, 1, 200);
				setMiseABlancSiZero(true);
				setOpacite(100);

				activerEcoute();
				terminerInitialisation();
			}
		}
		
		public GWDLIB_Signature mWD_LIB_Signature = new GWDLIB_Signature();

		/**
		 * Photo cell bound to the photo column; it sits at x 3, y 2 with height 131, so it ends at
		 * y 133, inside the 134-pixel row.
		 */
		class GWDIMG_Photo extends WDChampImage
		{
			@Override
			public void activerEcoute()
			{
			}

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();

				setFenetreInterne(GWDFIFI_DocumentExterne.this.getWDFenetreInterneThis());
				setQuid(3130789615379586086L);
				setChecksum("1990293239");
				setNom("IMG_Photo");
				setType(8);
				setBulle("");
				setLibelle("");
				setMenuContextuelSysteme();
				setNote("", "");
				setCurseurSouris(0);
				setNavigable(false);
				setEtatInitial(0);
				setPositionInitiale(3, 2);
				setTailleInitiale(86, 131);
				setValeurInitiale("");
				setPlan(0);
				setLiaisonFichier("fi_documentexterne_2$requete", "photo");
				setTailleMin(0, 0);
				setTailleMax(2147483647, 2147483647);
				setVisibleInitial(true);
				setAltitude(3);
				setAncrageInitial(0, 1000, 1000, 1000, 1000, 0, false);
				setTransparence(1);
				setParamImage(327687, 0, true, 100);
				setSymetrie(0);
				setZoneClicage(false);
				setPCodeMultitouch(false);
				setChargementEnTacheDeFond(false);
				setOrientationExif(true);
				setParamAnimation(1, 1, false, 300, true, false);
				setAnimationInitiale(false);
				setTauxParallaxe(0, 0, false);
				setPresenceLibelle(false);
				setOpacite(100);
				setStyleLibelle(2236962, creerPolice_GEN("Roboto", -8.0F, 2, 0, 1.0F, 0.0F), -1, 0, 2236962);
				setCadreExterieur(WDCadreFactory.creerCadre_GEN(2, 14803425, 6381921, -1, 2.0, 2.0, 1, 1, null), 0, 0, 0, 0);
				setParamAnimationChamp(42, 1, 200);

				activerEcoute();
				terminerInitialisation();
			}
		}
		
		public GWDIMG_Photo mWD_IMG_Photo = new GWDIMG_Photo();

		/**
		 * Date cell bound to the date column; unlike the other labels it has an input type, a
		 * stored format and a display mask, so the raw column value is shown formatted.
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

				setFenetreInterne(GWDFIFI_DocumentExterne.this.getWDFenetreInterneThis());
				setQuid(3130789615379651622L);
				setChecksum("1990356495");
				setNom("LIB_Date");
				setType(3);
				setBulle("");
				setTypeSaisie(2);
				// The value is stored as year, month and day digits and displayed through the mask
				// on the next line.
				setFormatMemorise("AAAAMMJJ");
				setMasqueSaisie(new WDChaineU("JJJ JJ MMM AAAA "));
				setLibelle("20131029110911880");
				setNote("", "");
				setCurseurSouris(0);
				setEtatInitial(0);
				setPositionInitiale(97, 21);
				setTailleInitiale(203, 12);
				setPlan(0);
				setCadrageHorizontal(0);
				setCadrageVertical(0);
				setLiaisonFichier("fi_documentexterne_2$requete", "date");
				setTailleMin(0, 0);
				setTailleMax(2147483647, 2147483647);
				setVisibleInitial(true);
				setAltitude(4);
				setAncrageInitial(0, 1000, 1000, 1000, 1000, 0, false);
				setEllipse(0);
				setTauxParallaxe(0, 0, false);
				setPresenceLibelle(true);
				setStyleLibelle(8421504, -1, creerPolice_GEN("Roboto", -5.0F, 2, 0, 1.0F, 0.0F), 3, 0, 2236962, 0);
				setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 2.0, 2.0, 0, 1, null), 0, 0, 0, 0);
				setParamAnimationChamp(42, 1, 200);
				setMiseABlancSiZero(true);
				setOpacite(100);

				activerEcoute();
				terminerInitialisation();
			}
		}
		
		public GWDLIB_Date mWD_LIB_Date = new GWDLIB_Date();

		/**
		 * Receives the text that affichageLigne builds in ATT_Commentaire; it is the lowest row
		 * control, from y 65 to 126.
		 */
		class GWDLIB_Commentaire extends WDLibelle
		{
			@Override
			public void activerEcoute()
			{
			}

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();

				setFenetreInterne(GWDFIFI_DocumentExterne.this.getWDFenetreInterneThis());
				setQuid(3130789615379717158L);
				setChecksum("1990422031");
				setNom("LIB_Commentaire");
				setType(3);
				setBulle("");
				setTypeSaisie(0);
				setMasqueSaisie(new WDChaineU("0"));
				setLibelle("");
				setNote("", "");
				setCurseurSouris(0);
				setEtatInitial(0);
				setPositionInitiale(97, 65);
				setTailleInitiale(498, 61);
				setPlan(0);
				setCadrageHorizontal(0);
				setCadrageVertical(0);
				setTailleMin(0, 0);
				setTailleMax(2147483647, 2147483647);
				setVisibleInitial(true);
				setAltitude(5);
				setAncrageInitial(8, 1000, 1000, 1000, 1000, 0, false);
				setEllipse(32768);
				setTauxParallaxe(0, 0, false);
				setPresenceLibelle(true);
				setStyleLibelle(9342607, -1, creerPolice_GEN("Roboto", -7.0F, 2, 2, 1.0F, 0.0F), 3, 0, 2236962, 0);
				setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 2.0, 2.0, 0, 1, null), 0, 0, 0, 0);
				setParamAnimationChamp(42, 1, 200);
				setMiseABlancSiZero(true);
				setOpacite(100);

				activerEcoute();
				terminerInitialisation();
			}
		}
		
		public GWDLIB_Commentaire mWD_LIB_Commentaire = new GWDLIB_Commentaire();

		/**
		 * Only selection and row display listeners are enabled, which is what makes the
		 * selectionLigne and affichageLigne overrides run.
		 */
		@Override
		public void activerEcoute()
		{
			activerEcouteurSelection();
			activerEcouteurAffichageLigne();
		}

		/**
		 * Sets up the zone and its row template; sub-objects are initialized only after the zone's
		 * own properties and listeners are in place.
		 */
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();

			setFenetreInterne(GWDFIFI_DocumentExterne.this.getWDFenetreInterneThis());
			// The row template measures 603 by 134 while the zone is 603 by 517, so about three
			// full rows fit at once (3 × 134 = 402, 4 × 134 = 536).
			setRectCompPrincipal(0, 0, 603, 134);
			setQuid(3130789615379127334L);
			setChecksum("1989844519");
			setNom("ZR_FI_DocumentExterne");
			setType(30);
			setBulle("");
			setLibelle("Zone répétée");
			setMenuContextuelSysteme();
			setNote("", "");
			setCurseurSouris(0);
			setNavigable(true);
			setEtatInitial(0);
			setPositionInitiale(0, 0);
			setTailleInitiale(603, 517);
			setValeurInitiale("");
			setPlan(0);
			// Fills the zone from the same query every attribute and bound label names, with
			// iddocumentexterne as the row key.
			setSourceRemplissage("fi_documentexterne_2$requete", "", "iddocumentexterne", true, "", false);
			setTailleMin(0, 0);
			setTailleMax(2147483647, 2147483647);
			setVisibleInitial(true);
			setAltitude(1);
			setAncrageInitial(10, 1000, 1000, 1000, 1000, 0, false);
			setNumTab(1);
			setModeAscenseur(1, 1);
			setModeSelection(99);
			setSaisieEnCascade(false);
			setLettreAppel(65535);
			setEnregistrementSortieLigne(true);
			setPersistant(false);
			setParamAffichage(0, 0, 1, 603, 134);
			setBtnEnrouleDeroule(true);
			setScrollRapide(false, null);
			setDeplacementParDnd(0);
			// Links swiping to FI_DocumentExterneSwipe; affichageLigne can switch swiping off row
			// by row through PROP_BALAYAGEACTIF.
			setSwipe(3, "FI_DocumentExterneSwipe", false, false, "FI_DocumentExterneSwipe", false, false);
			setRecyclageChamp(true);
			setTauxParallaxe(0, 0, false);
			setPresenceLibelle(false);
			setStyleLibelle(2171169, creerPolice_GEN("Roboto", -8.0F, 2, 0, 1.0F, 0.0F), -1, 0, 8421504);
			setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 13815757, 5394253, -251658240, 2.0, 2.0, 0, 1, null), 0, 0, 0, 0);
			setStyleSeparateurVerticaux(false, -1);
			setStyleSeparateurHorizontaux(3, 14737632);
			setDessinerLigneVide(false);
			setCouleurCellule(-1, -1, 0, -1, -1);
			setImagePlusMoins("D:\\Developpement\\CediActe\\Android\\EHPAD_SSIAD\\Gabarits\\WM\\210 Material Design Green\\Material Design Green_Break_Pict@dpi160.png?E2_4O");
			setParamAnimationChamp(42, 1, 200);

			// Listeners are enabled before sub-objects are added, and terminerInitialisation comes
			// last, after attributes and controls exist.
			activerEcoute();
			initialiserSousObjets();
			terminerInitialisation();
		}

		/**
		 * Registers every attribute first and then every row control, each initialized just before
		 * it is added; the attributes' setChampAssocie only stores a reference to a control, which
		 * is already constructed at that point.
		 */
		@Override
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();

			mWD_ATT_ID.initialiserObjet();
			ajouterAttributZR(mWD_ATT_ID);
			mWD_ATT_Info.initialiserObjet();
			ajouterAttributZR(mWD_ATT_Info);
			mWD_ATT_Photo.initialiserObjet();
			ajouterAttributZR(mWD_ATT_Photo);
			mWD_ATT_Commentaire.initialiserObjet();
			ajouterAttributZR(mWD_ATT_Commentaire);
			mWD_ATT_Signature.initialiserObjet();
			ajouterAttributZR(mWD_ATT_Signature);
			mWD_ATT_Date.initialiserObjet();
			ajouterAttributZR(mWD_ATT_Date);
			mWD_ATT_CourrierTypeID.initialiserObjet();
			ajouterAttributZR(mWD_ATT_CourrierTypeID);
			mWD_ATT_DocumentID.initialiserObjet();
			ajouterAttributZR(mWD_ATT_DocumentID);
			mWD_LIB_Information.initialiserObjet();
			ajouterChamp("LIB_Information", mWD_LIB_Information);
			mWD_LIB_Signature.initialiserObjet();
			ajouterChamp("LIB_Signature", mWD_LIB_Signature);
			mWD_IMG_Photo.initialiserObjet();
			ajouterChamp("IMG_Photo", mWD_IMG_Photo);
			mWD_LIB_Date.initialiserObjet();
			ajouterChamp("LIB_Date", mWD_LIB_Date);
			mWD_LIB_Commentaire.initialiserObjet();
			ajouterChamp("LIB_Commentaire", mWD_LIB_Commentaire);
			// Called after all explicit attributes and controls have been added.
			creerAttributAuto();
		}

		/**
		 * Runs for each displayed row after the default display, building ATT_Commentaire and
		 * deciding whether the row can be swiped; any WD exception is handled locally, so one
		 * failing row does not stop the display of the others.
		 */
		@Override
		public void affichageLigne()
		{
			super.affichageLigne();

			try
			{
				// CourrierTypeID equal to 0 marks an administrative document; any other value is
				// treated as a medical letter whose type is looked up in courriertype.
				if (mWD_ATT_CourrierTypeID.opEgal(0, 0))
				{
					mWD_ATT_Commentaire.setValeur("Document administratif");
					// With DocumentID 0 or below, the comment stays "Document administratif" with
					// no suffix.
					if (mWD_ATT_DocumentID.opSup(0))
					{
						// Positions the documenttype file on the first record whose documentid
						// equals this row's DocumentID; its libelle column is read on the next
						// line.
						WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("documenttype"), WDAPIHF.getRubriqueSansCasseNiAccent("documentid"), mWD_ATT_DocumentID);

						// Appends " - " and the type label, e.g. a documenttype libelle of
						// "Ordonnance" gives "Document administratif - Ordonnance".
						mWD_ATT_Commentaire.setValeur(mWD_ATT_Commentaire.opPlus(new WDChaineU(" - ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("documenttype").getRubriqueSansCasseNiAccent("libelle"))));
					}
				}
				else
				{
					mWD_ATT_Commentaire.setValeur("Correspondance médicale");
					// Same pattern with the courriertype file keyed on courriertypeid, e.g. a
					// libelle of "Compte rendu" gives "Correspondance médicale - Compte rendu".
					WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("courriertype"), WDAPIHF.getRubriqueSansCasseNiAccent("courriertypeid"), mWD_ATT_CourrierTypeID);

					mWD_ATT_Commentaire.setValeur(mWD_ATT_Commentaire.opPlus(new WDChaineU(" - ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("courriertype").getRubriqueSansCasseNiAccent("libelle"))));
				}
				// Pas de balayage sur les lignes dont l'utilisateur n'est pas le rédacteur
				if (WDAPIChaine.sansEspace(WDContexte.getMaSource().get("Signature")).opDiff(GWDPCedi_Acte.getInstance().vWD_gsSignature))
				{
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
		 * Opens the edit window for the selected row, passing ATT_ID so the child window receives
		 * that document's iddocumentexterne.
		 */
		@Override
		public void selectionLigne()
		{
			super.selectionLigne();

			try
			{
				// Skipped while the window is not yet initialized, so selection changes made
				// during setup or refilling do not open the edit window.
				if (WDAPIFenetre_Commun.fenInitialisee().getBoolean())
				{
					WDAPIFenetre_Commun.ouvreFille(GWDPCedi_Acte.getInstance().mWD_FEN_DocumentExterneEdit, new WDObjet[]{mWD_ATT_ID});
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
		 * Runs when the zone initializes and stores the global stay identifier in the source's
		 * pSejourID parameter, so that value is set before the query is executed.
		 */
		@Override
		public void init()
		{
			super.init();

			try
			{
				WDContexte.getMaSource().get("pSejourID").setValeur(GWDPCedi_Acte.getInstance().vWD_gnSejourID);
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
	 * Stays null until creerChamps runs; initialiserObjet and fWD_afficheDocumentExterne
	 * dereference it.
	 */
	public GWDZR_FI_DocumentExterne mWD_ZR_FI_DocumentExterne;

	/**
	 * Floating "+" button anchored to the lower right that opens the edit window with no
	 * parameter, unlike selectionLigne which passes a row ID.
	 */
	class GWDBTN_FLOTTANT extends WDBouton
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

			try
			{
				// No WDObjet array is passed here, which is the difference from the call in
				// selectionLigne.
				WDAPIFenetre_Commun.ouvreFille(GWDPCedi_Acte.getInstance().mWD_FEN_DocumentExterneEdit);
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

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();

			setFenetreInterne(GWDFIFI_DocumentExterne.this.getWDFenetreInterneThis());
			setQuid(3130789615379782694L);
			setChecksum("1990488023");
			setNom("BTN_FLOTTANT");
			setType(4);
			setBulle("");
			setLibelle("+");
			setMenuContextuelSysteme();
			setNote("", "");
			setCurseurSouris(0);
			setNavigable(true);
			setEtatInitial(0);
			setPositionInitiale(530, 447);
			setTailleInitiale(54, 54);
			setPlan(0);
			setImageEtat(1);
			setImageFondEtat(1);
			setTailleMin(0, 0);
			setTailleMax(134217727, 134217727);
			setVisibleInitial(true);
			setAltitude(2);
			setAncrageInitial(5, 1000, 1000, 1000, 1000, 0, false);
			setNumTab(2);
			setLettreAppel(65535);
			setTypeBouton(0);
			setTypeActionPredefinie(0);
			setBoutonOnOff(false);
			setTauxParallaxe(1000, 0, false);
			setLibelleVAlign(1);
			setLibelleHAlign(5);
			setPresenceLibelle(false);
			setImage("D:\\Developpement\\CediActe\\Android\\EHPAD_SSIAD\\edit.png", 0, 2, 1, null, null, null);
			setOpacite(100);
			setStyleLibelleRepos(16777215, creerPolice_GEN("Trebuchet MS", -8.0F, 2, 0, 1.0F, 0.0F), 0, 8421504);
			setStyleLibelleSurvol(16777215, creerPolice_GEN("Trebuchet MS", -8.0F, 2, 0, 1.0F, 0.0F), 0, 8421504);
			setStyleLibelleEnfonce(16777215, creerPolice_GEN("Trebuchet MS", -8.0F, 2, 0, 1.0F, 0.0F), 0, 8421504);
			setCadreRepos(WDCadreFactory.creerCadre_GEN(31, 5287756, 12032, 5287756, 2.0, 2.0, 1, 1, WDShadowFactory.creerOmbre_GEN(0, 4, 0, 45, 4)));
			setCadreSurvol(WDCadreFactory.creerCadre_GEN(31, 5287756, 12032, 5287756, 2.0, 2.0, 1, 1, WDShadowFactory.creerOmbre_GEN(0, 4, 0, 45, 4)));
			setCadreEnfonce(WDCadreFactory.creerCadre_GEN(31, 6994790, 15104, 6994790, 2.0, 2.0, 1, 1, WDShadowFactory.creerOmbre_GEN(0, 4, 0, 45, 4)));
			setCadreGrise(WDCadreFactory.creerCadre_GEN(31, 5287756, 12032, 5287756, 2.0, 2.0, 1, 1, null));
			setImageFond9Images(new int[]{1, 4, 1, 2, 2, 2, 1, 4, 1}, 10, 10, 8, 8);
			setImageFond("", 1, 0, 1, 1);
			setParamAnimationChamp(41, 32, 300);
			setParamAnimationChamp(42, 1, 200);

			activerEcoute();
			terminerInitialisation();
		}
	}
	
	public GWDBTN_FLOTTANT mWD_BTN_FLOTTANT;

	/**
	 * Message label placed over the zone, shown only when fWD_afficheDocumentExterne finds the
	 * zone empty.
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

			setFenetreInterne(GWDFIFI_DocumentExterne.this.getWDFenetreInterneThis());
			setQuid(3130789615379848230L);
			setChecksum("1990553103");
			setNom("LIB_RienAAfficher");
			setType(3);
			setBulle("");
			setTypeSaisie(0);
			setMasqueSaisie(new WDChaineU("0"));
			setLibelle("Aucune information à afficher.\r\nBonne journée.");
			setNote("", "");
			setCurseurSouris(0);
			setEtatInitial(0);
			setPositionInitiale(171, 191);
			setTailleInitiale(260, 134);
			setPlan(0);
			setCadrageHorizontal(1);
			setCadrageVertical(1);
			setTailleMin(0, 0);
			setTailleMax(2147483647, 2147483647);
			// Starts hidden; only fWD_afficheDocumentExterne changes its visibility.
			setVisibleInitial(false);
			setAltitude(3);
			setAncrageInitial(5, 1000, 1000, 500, 500, 0, false);
			setEllipse(0);
			setTauxParallaxe(0, 0, false);
			setPresenceLibelle(true);
			setStyleLibelle(2236962, 16777215, creerPolice_GEN("Roboto", -8.0F, 2, 0, 1.0F, 0.0F), 3, 0, 2236962, 0);
			setCadreExterieur(WDCadreFactory.creerCadre_GEN(27, 14803425, 6381921, 16777215, 2.0, 2.0, 1, 1, null), 0, 0, 0, 0);
			setParamAnimationChamp(42, 1, 200);
			setMiseABlancSiZero(true);
			setOpacite(100);

			activerEcoute();
			terminerInitialisation();
		}
	}
	
	public GWDLIB_RienAAfficher mWD_LIB_RienAAfficher;

	/**
	 * The window's element set and its project are both the GWDPCedi_Acte singleton, which also
	 * holds the globals used here.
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

	@Override
	public void activerEcoute()
	{
	}

	/**
	 * Only constructs the three top-level controls; their properties are set later in
	 * initialiserObjet, which needs these fields to be non-null.
	 */
	@Override
	protected void creerChamps()
	{
		mWD_ZR_FI_DocumentExterne = new GWDZR_FI_DocumentExterne();
		mWD_BTN_FLOTTANT = new GWDBTN_FLOTTANT();
		mWD_LIB_RienAAfficher = new GWDLIB_RienAAfficher();
	}

	/**
	 * After the base declaration, renames the main window and fills the list, so the list is
	 * loaded as soon as the window's globals are declared.
	 */
	@Override
	public void declarerGlobale(WDObjet[] recuperationParams)
	{
		super.declarerGlobale(recuperationParams, 0, 0);
		try
		{
			// Changes the title of FEN_Principale_SOINS, a window held by the project singleton,
			// not a property of this internal window.
			GWDPCedi_Acte.getInstance().mWD_FEN_Principale_SOINS.setProp(EWDPropriete.PROP_LIBELLE, "Documents à synchroniser");
			fWD_afficheDocumentExterne();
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
	 * Sets the window's own properties, enables its listeners (empty here), then initializes and
	 * registers the zone, the button and the empty label in that order before finishing.
	 */
	@Override
	public void initialiserObjet()
	{
		super.initialiserObjet();
		setQuid(3130789615379061798L);
		setChecksum("1989779895");
		setNom("FI_DocumentExterne");
		setMenuContextuelSysteme();
		setNote("", "");
		setTailleInitiale(603, 517);
		setTailleMin(0, 0);
		setTailleMax(2147483647, 2147483647);
		setCouleurFond(-1);

		activerEcoute();
		// Initializing the zone here cascades into initialiserSousObjets, so all attributes and
		// row controls are set up before the zone is added to the window.
		mWD_ZR_FI_DocumentExterne.initialiserObjet();
		ajouter("ZR_FI_DocumentExterne", mWD_ZR_FI_DocumentExterne);
		mWD_BTN_FLOTTANT.initialiserObjet();
		ajouter("BTN_FLOTTANT", mWD_BTN_FLOTTANT);
		mWD_LIB_RienAAfficher.initialiserObjet();
		ajouter("LIB_RienAAfficher", mWD_LIB_RienAAfficher);

		terminerInitialisation();
	}

	@Override
	public boolean isUniteAffichageLogique()
	{
		return false;
	}

	/**
	 * Refills the zone from scratch: it empties the rows, clears the selection, runs handler 14 on
	 * the zone and refills it with "Reexecute", then toggles the empty message from the resulting
	 * row count; errors are handled locally.
	 */
	public void fWD_afficheDocumentExterne()
	{
		// Paired with finExecProcLocale in the finally block, so the local procedure context is
		// closed even when an exception is handled.
		initExecProcLocale("AfficheDocumentExterne");

		try
		{
			// Supprime toutes les lignes de la zone répétée
			WDAPIZoneRepetee.zoneRepeteeSupprimeTout(mWD_ZR_FI_DocumentExterne);
			// Aucune ligne sélectionnée
			WDAPIZoneRepetee.zoneRepeteeSelectMoins(mWD_ZR_FI_DocumentExterne);
			// Exécute le traitement de la zone répétée
			WDAPIVM_Commun.executeTraitement(mWD_ZR_FI_DocumentExterne, 14);
			// Lance le remplissage de la zone répétée
			WDAPIZoneRepetee.zoneRepeteeAffiche(mWD_ZR_FI_DocumentExterne, new WDChaineU("Reexecute"));
			// LIB_RienAAfficher visible si la zone répétée est vide
			mWD_LIB_RienAAfficher.setProp(EWDPropriete.PROP_VISIBLE, WDAPIZoneRepetee.zoneRepeteeOccurrence(mWD_ZR_FI_DocumentExterne).opEgal(0, 0));
			// Called after the list and empty label are updated, as the last step of a successful
			// refill.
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
			// Always runs, whether the refill succeeds or a WD exception is caught.
			finExecProcLocale();
		}
	}

	/**
	 * Deletes the document shown in row ligne: ATT_ID read at that row index locates the record in
	 * documentexterne, whose signature is compared, after trimming spaces, with the global
	 * vWD_gsSignature.
	 */
	public void fWD_supprimeUneLigne(WDObjet ligne)
	{
		// Opens the local procedure context that the finally block closes.
		initExecProcLocale("SupprimeUneLigne");
		try
		{
			// Lecture de l'enregistrement correspondant à la ligne
			WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("documentexterne"), WDAPIHF.getRubriqueSansCasseNiAccent("iddocumentexterne"), mWD_ZR_FI_DocumentExterne.mWD_ATT_ID.get(ligne));

			// Seul le rédacteur du document peut le supprimer
			if (WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("documentexterne").getRubriqueSansCasseNiAccent("signature")).opDiff(GWDPCedi_Acte.getInstance().vWD_gsSignature))
			{
				// Affichage d'un simple message d'information
				WDAPIDialogue.info("Suppression impossible : vous n’êtes pas le rédacteur de ce document.");
				// Reached only when the trimmed stored signature differs from the current user's
				// global signature, right after the information message.
				WDAPIDivers_Commun.donneFocusEtRetourUtilisateur();
			}

			// Affectation d’un titre à la prochaine boite de dialogue
			WDAPIFenetre_Commun.titreSuivant("Suppression");
			// A return of 1 means yes; the record found by hLitRecherche is then deleted from
			// documentexterne and the same row index is removed from the zone, so the file and the
			// list stay in step without a full refill.
			if (WDAPIDialogue.ouiNon("Voulez-vous vraiment supprimer cet élément ?").opEgal(1, 0))
			{
				// Suppression de l’enregistrement
				WDAPIHF.hSupprime(WDAPIHF.getFichierSansCasseNiAccent("documentexterne"));

				// Supprime la ligne de la zone répétée
				WDAPIZoneRepetee.zoneRepeteeSupprime(mWD_ZR_FI_DocumentExterne, ligne.getInt());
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
		finally
		{
			// Closes the procedure context on every path, including after a handled exception.
			finExecProcLocale();
		}
	}

}
