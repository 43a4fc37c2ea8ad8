/*
 * Builds an embedded form that shows the liaison sheet for the sejour whose ID is in
 * GWDPCedi_Acte.vWD_gnSejourID: a birth-date line, then a nine-row multiline zone holding a
 * four-option habits switch, five multi-line text fields and three in-memory repeating lists
 * (pathologies, intervenants, contacts). creerChamps creates the controls, the nested
 * initialiserObjet/initialiserSousObjets chain configures and registers them, and declarerGlobale
 * then reads the sejour and fichedeliaison records, fills the controls and filters the three list
 * files on that ID. Each list rebuilds its row label in affichageLigne, and its phone icon dials
 * the current record's number when clicked. The string vWD_sChaineUnicode is a scratch buffer
 * shared by declarerGlobale and two row-display handlers.
 */
package com.welvivik.android.cediacte.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDate_Commun;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIFenetre_Commun;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIRtf;
import fr.pcsoft.wdjava.api.WDAPITel;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne;
import fr.pcsoft.wdjava.ui.champs.groupeoptions.WDCaseACocher;
import fr.pcsoft.wdjava.ui.champs.groupeoptions.WDInterrupteur;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieMultiLigne;
import fr.pcsoft.wdjava.ui.champs.zml.WDZoneMultiligne;
import fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepeteeFichierEnMemoire;

/**
 * Embedded window class; every control is an inner class, so each one can reach the window's
 * scratch variables and its getWDFenetreInterneThis() without extra wiring.
 */
public class GWDFIFI_FicheLiaison extends WDFenetreInterne {
	/**
	 * Multiline zone that holds the nine rows; declarerGlobale reaches into it for the switch
	 * options, the history fields and row 9.
	 */
	public GWDZM_SansNom1 mWD_ZM_SansNom1;
    public GWDLIB_Date_de_naissance mWD_LIB_Date_de_naissance;
    /**
     * Label that declarerGlobale overwrites with the birth date and age; the field is null until
     * creerChamps runs.
     */
    public GWDLIB_DateNaissance mWD_LIB_DateNaissance;

	/**
	 * No event listener is registered at window level; the overrides below do their own wiring.
	 */
	@Override
	public void activerEcoute() {
	}
    /**
     * Scratch Unicode string, left unallocated until declarerGlobale creates it. declarerGlobale
     * reuses it for each history item, and the intervenant and contact row handlers reuse it for a
     * phone number, so it only ever holds the last value written.
     */
    public WDObjet vWD_sChaineUnicode = WDVarNonAllouee.ref;
    /**
     * Age of the patient as a date value, unallocated until declarerGlobale computes it from
     * sejour.datenaissance.
     */
    public WDObjet vWD_dAge = WDVarNonAllouee.ref;

    /**
     * Loads the sheet: title, birth date and age, stored answers, and list filters, in that order.
     * It dereferences the fields built by creerChamps, so it depends on creerChamps having run
     * first. Every step sits in one try block, so a failure skips all the steps after it.
     */
    @Override
    public void declarerGlobale(WDObjet[] param) {
    	// The base class sets up its own globals before this window adds sChaineUnicode and dAge.
    	super.declarerGlobale(param, 0, 0);
    	try {
			// Renames a control of the main window that holds this form, so the caption matches
			// the sheet being shown.
			GWDPCedi_Acte. getInstance(). mWD_FEN_Principale_SOINS.setProp(EWDPropriete.PROP_LIBELLE, "Fiche de liaison");

             // Allocates the scratch string and registers it under its WLanguage name so that code
             // using that name sees the same object.
             super.ajouterVariableGlobale("sChaineUnicode", vWD_sChaineUnicode = new WDChaineU());
             // Positions the sejour file on the first record whose sejourid equals the global stay
             // ID; the next statement computes the age from that record's datenaissance, so the
             // read has to come first.
             WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("sejour"),WDAPIHF.getRubriqueSansCasseNiAccent("sejourid"),GWDPCedi_Acte.vWD_gnSejourID);
             (vWD_dAge = new WDDate()).setValeur(WDAPIDate_Commun.age(WDAPIHF.getFichierSansCasseNiAccent("sejour").getRubriqueSansCasseNiAccent("datenaissance")));
             // dAge is registered only after its value is set, so the registered variable already
             // holds the age.
             super.ajouterVariableGlobale("dAge", vWD_dAge);
             // Shows the birth date followed by the age in years. A date formatted as 12/05/1940
             // with an age of 83 years gives the text "12/05/1940 (83 ans)".
             mWD_LIB_DateNaissance.setValeur(((WDObjet) WDAPIDate_Commun.dateVersChaine(WDAPIHF.getFichierSansCasseNiAccent("sejour").getRubriqueSansCasseNiAccent("datenaissance"))).opPlus(" (").opPlus(vWD_dAge.getProp(EWDPropriete.PROP_ANNEE)).opPlus(" ans)"));
             // Looks up the liaison sheet of the same stay; there may be none yet, so the next
             // test checks whether the read landed on a record.
             WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("fichedeliaison"),WDAPIHF.getRubriqueSansCasseNiAccent("sejourid"),GWDPCedi_Acte.vWD_gnSejourID);
             // When hEnDehors is true no sheet exists for the stay, and every control keeps its
             // initial value (switch at 0, text fields empty).
             if (!WDAPIHF.hEnDehors(WDAPIHF.getFichierSansCasseNiAccent("fichedeliaison")).getBoolean()) {
                 // Copies bound items into their controls. Of the controls shown here only
                 // SAI_SansNom1 declares a file binding (fichedeliaison.allergies), and the switch
                 // and four history fields are assigned explicitly below.
                 WDAPIFenetre_Commun.fichierVersEcran();
                 // Options 1 to 4 follow the order in which
                 // GWDINT_Interrupteur.initialiserSousObjets adds them (Alcool, Tabac, Drogue
                 // douce, Drogue dure), so these items stay matched to their options only while
                 // that order is kept.
                 mWD_ZM_SansNom1.mWD_INT_Interrupteur.get(1).setValeur(WDAPIHF.getFichierSansCasseNiAccent("fichedeliaison").getRubriqueSansCasseNiAccent("alcool"));
                 mWD_ZM_SansNom1.mWD_INT_Interrupteur.get(2).setValeur(WDAPIHF.getFichierSansCasseNiAccent("fichedeliaison").getRubriqueSansCasseNiAccent("tabac"));
                 mWD_ZM_SansNom1.mWD_INT_Interrupteur.get(3).setValeur(WDAPIHF.getFichierSansCasseNiAccent("fichedeliaison").getRubriqueSansCasseNiAccent("droguedouce"));
                 mWD_ZM_SansNom1.mWD_INT_Interrupteur.get(4).setValeur(WDAPIHF.getFichierSansCasseNiAccent("fichedeliaison").getRubriqueSansCasseNiAccent("droguedure"));
                 // Each history item is stored as HTML: it is copied into the scratch string,
                 // passed through GWDCPTools.fWD_remplaceBaliseHTML, then converted to plain text
                 // by htmlVersTexte before it reaches the field. The same three steps repeat for
                 // each of the four history items.
                 vWD_sChaineUnicode.setValeur(WDAPIHF.getFichierSansCasseNiAccent("fichedeliaison").getRubriqueSansCasseNiAccent("antecedentmedicaux"));
                 mWD_ZM_SansNom1.mWD_SAI_AntMed.setValeur(WDAPIRtf.htmlVersTexte(GWDCPTools.fWD_remplaceBaliseHTML(vWD_sChaineUnicode).getString()));
                 // Overwriting the scratch string for each item is enough because each converted
                 // value is written to its field before the next read.
                 vWD_sChaineUnicode.setValeur(WDAPIHF.getFichierSansCasseNiAccent("fichedeliaison").getRubriqueSansCasseNiAccent("antecedentchirurgicaux"));
                 mWD_ZM_SansNom1.mWD_SAI_AntChir.setValeur(WDAPIRtf.htmlVersTexte(GWDCPTools.fWD_remplaceBaliseHTML(vWD_sChaineUnicode).getString()));
                 vWD_sChaineUnicode.setValeur(WDAPIHF.getFichierSansCasseNiAccent("fichedeliaison").getRubriqueSansCasseNiAccent("antecedentpyschiatriques"));
                 mWD_ZM_SansNom1.mWD_SAI_AntPsy.setValeur(WDAPIRtf.htmlVersTexte(GWDCPTools.fWD_remplaceBaliseHTML(vWD_sChaineUnicode).getString()));
                 vWD_sChaineUnicode.setValeur(WDAPIHF.getFichierSansCasseNiAccent("fichedeliaison").getRubriqueSansCasseNiAccent("antecedentfamiliaux"));
                 mWD_ZM_SansNom1.mWD_SAI_AntFam.setValeur(WDAPIRtf.htmlVersTexte(GWDCPTools.fWD_remplaceBaliseHTML(vWD_sChaineUnicode).getString()));
             }
             // Restricts the three list files to rows of the current stay; ZR_Pathologie,
             // ZR_Pathologie1 and ZR_Contact use these files as their fill sources.
             WDAPIHF.hFiltre(WDAPIHF.getFichierSansCasseNiAccent("pathologie"),WDAPIHF.getRubriqueSansCasseNiAccent("sejourid"),GWDPCedi_Acte.vWD_gnSejourID);
             WDAPIHF.hFiltre(WDAPIHF.getFichierSansCasseNiAccent("intervenant"),WDAPIHF.getRubriqueSansCasseNiAccent("sejourid"),GWDPCedi_Acte.vWD_gnSejourID);
             WDAPIHF.hFiltre(WDAPIHF.getFichierSansCasseNiAccent("contact"),WDAPIHF.getRubriqueSansCasseNiAccent("sejourid"),GWDPCedi_Acte.vWD_gnSejourID);
             // Row 9, the last row added by ZM_SansNom1.initialiserSousObjets and the one that
             // holds ZR_Contact, is shown only when the first dot-separated part of gsDBVersion
             // compares greater than 2. For "3.1" the extracted part is "3", so the row is
             // visible; for "2.5" it is "2", so the row is hidden.
             mWD_ZM_SansNom1.get(9).setProp(EWDPropriete.PROP_VISIBLE, WDAPIChaine.val(new WDBooleen(WDAPIChaine.extraitChaine(GWDPCedi_Acte.vWD_gsDBVersion,1,new WDChaineU(".")).opSup(2))));

    	} catch (WDErreurNonFatale | WDException e) {
    		// Framework errors go to the generic handler; any statements after the failing one are
    		// not run.
    		e.catch_GEN();
    	}
    }



	/**
	 * Both getEnsemble and getProjet return the same project singleton,
	 * GWDPCedi_Acte.getInstance().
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
	/**
	 * Only instantiates the three top-level controls; the zone's constructor in turn instantiates
	 * its rows and their controls. Configuration happens later, in initialiserObjet.
	 */
	@Override
	protected void creerChamps() {
		mWD_ZM_SansNom1 = new GWDZM_SansNom1();
        mWD_LIB_Date_de_naissance = new GWDLIB_Date_de_naissance();
        mWD_LIB_DateNaissance = new GWDLIB_DateNaissance();

	}

	/**
	 * Configures the window, then initialises and registers each top-level control by name.
	 * terminerInitialisation comes last so that every child is already registered when it runs.
	 */
	@Override
	public void initialiserObjet() {
		super.initialiserObjet();
		super.setQuid(2925625053708354073L);
		super.setChecksum("-2132860011");
		super.setNom("FI_FicheLiaison");
		super.setMenuContextuelSysteme();
		super.setNote("", "");
        // Initial size is 320 wide by 1254 high, enough for the zone placed at y=24 with its 1232
        // height.
        super.setTailleInitiale(320,1254);
        super.setTailleMin(0,0);
        // Integer.MAX_VALUE in both directions, so the window has no practical size limit.
        super.setTailleMax(2147483647,2147483647);
        super.setCouleurFond(16777215);
		activerEcoute();

		// Each control is initialised before it is added, so it is fully configured when the
		// window registers it under its WLanguage name.
		mWD_ZM_SansNom1.initialiserObjet();
		super.ajouter("ZM_SansNom1", mWD_ZM_SansNom1);
        mWD_LIB_Date_de_naissance.initialiserObjet();
        super.ajouter("LIB_Date_de_naissance", mWD_LIB_Date_de_naissance);
        mWD_LIB_DateNaissance.initialiserObjet();
        super.ajouter("LIB_DateNaissance", mWD_LIB_DateNaissance);
		super.terminerInitialisation();
	}

	@Override
	public boolean isUniteAffichageLogique() {
		return false;
	}

	/**
	 * Multiline zone of nine static rows, each wrapping exactly one control. The controls are
	 * fields of the zone, not of the rows, so declarerGlobale can reach them as
	 * mWD_ZM_SansNom1.mWD_….
	 */
	class GWDZM_SansNom1 extends WDZoneMultiligne {
		public GWDINT_Interrupteur mWD_INT_Interrupteur;
		public GWDZM_SansNom1_Ligne1 mWD_ZM_SansNom1_Ligne1;
		public GWDSAI_SansNom1 mWD_SAI_SansNom1;
		public GWDZM_SansNom1_Ligne2 mWD_ZM_SansNom1_Ligne2;
		public GWDSAI_AntMed mWD_SAI_AntMed;
		public GWDZM_SansNom1_Ligne3 mWD_ZM_SansNom1_Ligne3;
		public GWDSAI_AntChir mWD_SAI_AntChir;
		public GWDZM_SansNom1_Ligne4 mWD_ZM_SansNom1_Ligne4;
		public GWDSAI_AntPsy mWD_SAI_AntPsy;
		public GWDZM_SansNom1_Ligne5 mWD_ZM_SansNom1_Ligne5;
		public GWDSAI_AntFam mWD_SAI_AntFam;
		public GWDZM_SansNom1_Ligne6 mWD_ZM_SansNom1_Ligne6;
		public GWDZR_Pathologie mWD_ZR_Pathologie;
		public GWDZM_SansNom1_Ligne7 mWD_ZM_SansNom1_Ligne7;
		public GWDZR_Pathologie1 mWD_ZR_Pathologie1;
		public GWDZM_SansNom1_Ligne8 mWD_ZM_SansNom1_Ligne8;
		public GWDZR_Contact mWD_ZR_Contact;
		public GWDZM_SansNom1_Ligne9 mWD_ZM_SansNom1_Ligne9;

		/**
		 * Builds every row and control up front; the row classes read these fields in their
		 * initialiserSousObjets, so the fields must be non-null before initialiserObjet runs.
		 */
		public GWDZM_SansNom1() {
			mWD_INT_Interrupteur = new GWDINT_Interrupteur();
			mWD_ZM_SansNom1_Ligne1 = new GWDZM_SansNom1_Ligne1();
			mWD_SAI_SansNom1 = new GWDSAI_SansNom1();
			mWD_ZM_SansNom1_Ligne2 = new GWDZM_SansNom1_Ligne2();
			mWD_SAI_AntMed = new GWDSAI_AntMed();
			mWD_ZM_SansNom1_Ligne3 = new GWDZM_SansNom1_Ligne3();
			mWD_SAI_AntChir = new GWDSAI_AntChir();
			mWD_ZM_SansNom1_Ligne4 = new GWDZM_SansNom1_Ligne4();
			mWD_SAI_AntPsy = new GWDSAI_AntPsy();
			mWD_ZM_SansNom1_Ligne5 = new GWDZM_SansNom1_Ligne5();
			mWD_SAI_AntFam = new GWDSAI_AntFam();
			mWD_ZM_SansNom1_Ligne6 = new GWDZM_SansNom1_Ligne6();
			mWD_ZR_Pathologie = new GWDZR_Pathologie();
			mWD_ZM_SansNom1_Ligne7 = new GWDZM_SansNom1_Ligne7();
			mWD_ZR_Pathologie1 = new GWDZR_Pathologie1();
			mWD_ZM_SansNom1_Ligne8 = new GWDZM_SansNom1_Ligne8();
			mWD_ZR_Contact = new GWDZR_Contact();
			mWD_ZM_SansNom1_Ligne9 = new GWDZM_SansNom1_Ligne9();
		}

		@Override
		public void activerEcoute() {
		}

		/**
		 * Sets the zone's own look and size, then builds its rows through initialiserSousObjets
		 * before terminerInitialisation closes the setup.
		 */
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			// Ties the zone to this embedded window; each nested control below repeats this call
			// with the same window.
			super.setFenetreInterne(GWDFIFI_FicheLiaison.this.getWDFenetreInterneThis());
			super.setPresenceLibelle(false);
			super.setQuid(2925939345322514646L);
			super.setChecksum("954551283");
			super.setNom("ZM_SansNom1");
			super.setType(97);
			super.setBulle("");
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setCurseurSouris(0);
			super.setNote("", "");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(0, 24);
			// The zone is 1232 high; the nine row heights (110+95+142+140+140+144+152+153+154) add
			// up to 1230, so all rows fit without scrolling at the initial size.
			super.setTailleInitiale(320,1232);
			super.setPlan(0);
			super.setTailleMin(0,0);
			super.setTailleMax(2147483647,2147483647);
			super.setVisibleInitial(true);
			super.setNumTab(1);
			super.setAltitude(1);
			super.setAncrageInitial(8, 1000, 1000, 1000, 1000, 0, false);
            super.setIndiceModeleLigneDynamique(0);
            super.setTauxParallaxe(0, 0, false);
            super.setOpacite(100);
            super.setCouleurTexteAutomatique(-16777215);
            super.setStyleLibelle(2236962, creerPolice_GEN("Roboto", -8.0F, 2, 0, 1.0F, 0.0F), -1, 0, 2236962);
            super.setCouleurSeparateur(14803425);
            super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,16777215,8355711,-1, 2.00, 2.00,0,1,null),0,0,0,0);
            super.setCadreInterne(WDCadreFactory.creerCadre_GEN(1,14803425,6381921,16777215, 4.50, 4.50,0,1,null));
            super.setStyleSelection(WDCadreFactory.creerCadre_GEN(1,14803425,6381921,14869218, 2.00, 2.00,0,1,null));
			activerEcoute();

			initialiserSousObjets();
			super.terminerInitialisation();
		}

		/**
		 * Adds the rows in the fixed order 1 to 9. Row positions are what declarerGlobale's get(9)
		 * relies on, so inserting or reordering rows changes which row that call hides.
		 */
		@Override
		public void initialiserSousObjets() {
			super.initialiserSousObjets();
			mWD_ZM_SansNom1_Ligne1.initialiserObjet();
			super.ajouterLigne(mWD_ZM_SansNom1_Ligne1);
			mWD_ZM_SansNom1_Ligne2.initialiserObjet();
			super.ajouterLigne(mWD_ZM_SansNom1_Ligne2);
			mWD_ZM_SansNom1_Ligne3.initialiserObjet();
			super.ajouterLigne(mWD_ZM_SansNom1_Ligne3);
			mWD_ZM_SansNom1_Ligne4.initialiserObjet();
			super.ajouterLigne(mWD_ZM_SansNom1_Ligne4);
			mWD_ZM_SansNom1_Ligne5.initialiserObjet();
			super.ajouterLigne(mWD_ZM_SansNom1_Ligne5);
			mWD_ZM_SansNom1_Ligne6.initialiserObjet();
			super.ajouterLigne(mWD_ZM_SansNom1_Ligne6);
			mWD_ZM_SansNom1_Ligne7.initialiserObjet();
			super.ajouterLigne(mWD_ZM_SansNom1_Ligne7);
			mWD_ZM_SansNom1_Ligne8.initialiserObjet();
			super.ajouterLigne(mWD_ZM_SansNom1_Ligne8);
			mWD_ZM_SansNom1_Ligne9.initialiserObjet();
			super.ajouterLigne(mWD_ZM_SansNom1_Ligne9);
		}

		/**
		 * Four-option switch for the toxic-habits answers; the options are plain check boxes whose
		 * values declarerGlobale sets from the alcool, tabac, droguedouce and droguedure items.
		 */
		class GWDINT_Interrupteur extends WDInterrupteur {
			public GWDINT_Interrupteur_Option_0 mWD_INT_Interrupteur_Option_0;
			public GWDINT_Interrupteur_Option_1 mWD_INT_Interrupteur_Option_1;
			public GWDINT_Interrupteur_Option_2 mWD_INT_Interrupteur_Option_2;
			public GWDINT_Interrupteur_Option_3 mWD_INT_Interrupteur_Option_3;

			public GWDINT_Interrupteur() {
				mWD_INT_Interrupteur_Option_0 = new GWDINT_Interrupteur_Option_0();
				mWD_INT_Interrupteur_Option_1 = new GWDINT_Interrupteur_Option_1();
				mWD_INT_Interrupteur_Option_2 = new GWDINT_Interrupteur_Option_2();
				mWD_INT_Interrupteur_Option_3 = new GWDINT_Interrupteur_Option_3();
			}

			@Override
			public void activerEcoute() {
			}

			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setFenetreInterne(GWDFIFI_FicheLiaison.this.getWDFenetreInterneThis());
                // The 19-pixel caption strip sits on top of an 81-pixel options area (0+19, then
                // 19+81=100), which matches the 304×100 size set below.
                super.setRectLibelle(0,0,304,19);
                super.setRectCompPrincipal(0,19,304,81);
                super.setQuid(2925939345322645718L);
				super.setChecksum("954640403");
				super.setNom("INT_Interrupteur");
				super.setType(5);
				super.setBulle("");
				super.setLibelle("Habitudes toxiques");
				super.setMenuContextuelSysteme();
				super.setNote("", "");
				super.setCurseurSouris(0);
				super.setNavigable(true);
				super.setEtatInitial(1);
				super.setPositionInitiale(8, 8);
				super.setTailleInitiale(304,100);
				// Starts at value 0 until declarerGlobale copies stored values into the individual
				// options.
				super.setValeurInitiale("0");
				super.setPlan(0);
				super.setTailleMin(0,0);
				super.setTailleMax(134217727,134217727);
				super.setVisibleInitial(true);
				super.setAltitude(1);
				super.setAncrageInitial(8,1000,1000,1000,1000,0, false);
				super.setNumTab(1);
				super.setLettreAppel(65535);
				super.setPersistant(false);
                super.setParamOptions(false,2,false,true,false);
                super.setTauxParallaxe(0, 0, false);
                super.setPresenceLibelle(true);
                super.setStyleLibelle(2236962, creerPolice_GEN("Roboto", -8.0F, 2, 1, 1.0F, 0.0F), 2, 0, 2236962);
                super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14803425,6381921,-1, 2.00, 2.00,0,1,null),0,0,0,0);
                super.setCadreInterne(WDCadreFactory.creerCadre_GEN(1,14803425,6381921,15790320, 2.00, 2.00,0,1,null));
                super.setParamAnimationChamp(42, 1, 200);
                super.setImageCoche("D:\\Developpement\\CediActe\\Android\\EHPAD_SSIAD\\Gabarits\\WM\\210 Material Design Green\\Material Design Green_CBox@dpi160.png?E12_8O", 1);
                super.setOpacite(100);
                super.setParamSaisieObligatoire(false);
                super.setParamErreurSaisieObligatoire("", true, false, false);
                super.setStyleChampErreurSaisieObligatoire(null,255,255);
                super.setStyleLibelleErreurSaisieObligatoire(2236962, creerPolice_GEN("Roboto", -8.0F, 2, 0, 1.0F, 0.0F));
                super.setStylePictoErreurSaisieObligatoire(8,141);
				activerEcoute();
				initialiserSousObjets();
				super.terminerInitialisation();
			}

			/**
			 * Options are added in display order; positionnerOptions runs only after all four are
			 * added so it lays them out together.
			 */
			@Override
			public void initialiserSousObjets() {
				super.initialiserSousObjets();
				super.ajouterOption(mWD_INT_Interrupteur_Option_0);
				super.ajouterOption(mWD_INT_Interrupteur_Option_1);
				super.ajouterOption(mWD_INT_Interrupteur_Option_2);
				super.ajouterOption(mWD_INT_Interrupteur_Option_3);
				positionnerOptions();
			}

			/**
			 * First option, reached from declarerGlobale as get(1); it only sets its caption and
			 * font. The three option classes that follow differ only in their caption.
			 */
			class GWDINT_Interrupteur_Option_0 extends WDCaseACocher {
				@Override
				public void initialiserObjet() {
					super.initialiserObjet();
					super.setLibelle("Alcool");
					super.setHauteurOption(0);
					super.setNom("");
					super.setStyleLibelleOption(2236962, GWDINT_Interrupteur.this.creerPolice_GEN("Roboto", -8.0F, 2, 0, 1.0F, 0.0F));
					super.terminerInitialisation();
				}
			}

			class GWDINT_Interrupteur_Option_1 extends WDCaseACocher {
				@Override
				public void initialiserObjet() {
					super.initialiserObjet();
					super.setLibelle("Tabac");
					super.setHauteurOption(0);
					super.setNom("");
					super.setStyleLibelleOption(2236962, GWDINT_Interrupteur.this.creerPolice_GEN("Roboto", -8.0F, 2, 0, 1.0F, 0.0F));
					super.terminerInitialisation();
				}
			}

			class GWDINT_Interrupteur_Option_2 extends WDCaseACocher {
				@Override
				public void initialiserObjet() {
					super.initialiserObjet();
					super.setLibelle("Drogue douce");
					super.setHauteurOption(0);
					super.setNom("");
					super.setStyleLibelleOption(2236962, GWDINT_Interrupteur.this.creerPolice_GEN("Roboto", -8.0F, 2, 0, 1.0F, 0.0F));
					super.terminerInitialisation();
				}
			}

			class GWDINT_Interrupteur_Option_3 extends WDCaseACocher {
				@Override
				public void initialiserObjet() {
					super.initialiserObjet();
					super.setLibelle("Drogue dure");
					super.setHauteurOption(0);
					super.setNom("");
					super.setStyleLibelleOption(2236962, GWDINT_Interrupteur.this.creerPolice_GEN("Roboto", -8.0F, 2, 0, 1.0F, 0.0F));
					super.terminerInitialisation();
				}
			}
		}

		/**
		 * First static row, 110 high, holding the habits switch. Its initialiserSousObjets
		 * initialises the switch, so the switch is configured through this row and not directly by
		 * the zone.
		 */
		class GWDZM_SansNom1_Ligne1 extends LigneZMLStatique {
			GWDZM_SansNom1_Ligne1() {
				super();
			}

			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				// The switch sits at y=8 and is 100 high, so it ends at 108, inside the 110-pixel
				// row.
				super.setHauteurInitiale(110);
				super.setVisibleInitial(true);
                super.setModeSelection(-1);
				initialiserSousObjets();
				super.terminerInitialisation();
			}

			/**
			 * Each row class follows this pattern: base setup, initialise its one control, then
			 * add it. A control that is added before it is initialised would be registered
			 * unconfigured.
			 */
			@Override
			public void initialiserSousObjets() {
				super.initialiserSousObjets();
				mWD_INT_Interrupteur.initialiserObjet();
				super.ajouterChamp(mWD_INT_Interrupteur);
			}
		}

		/**
		 * Multi-line field captioned "Allergies"; unlike the history fields, its value comes from
		 * the file binding rather than from explicit code in declarerGlobale.
		 */
		class GWDSAI_SansNom1 extends WDChampSaisieMultiLigne {
			@Override
			public void activerEcoute() {
			}

			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setFenetreInterne(GWDFIFI_FicheLiaison.this.getWDFenetreInterneThis());
                // Caption is 21 high and the text area starts right below it at y=21 with height
                // 70.
                super.setRectLibelle(0,0,304,21);
                super.setRectCompPrincipal(0,21,304,70);
                super.setQuid(2925939345323038934L);
				super.setChecksum("955040109");
				super.setNom("SAI_SansNom1");
				super.setType(20001);
				super.setBulle("");
				super.setLibelle("Allergies");
				super.setMenuContextuelSysteme();
				super.setNote("", "");
				super.setCurseurSouris(0);
                super.setTaille(0);
                super.setNavigable(false);
				super.setEtatInitial(1);
				super.setPositionInitiale(8, 0);
				super.setTailleInitiale(304,93);
                super.setValeurInitiale("");
				super.setPlan(0);
				super.setCadrageHorizontal(0);
                super.setMotDePasse(false);
				// Binds the field to fichedeliaison.allergies, which is the item fichierVersEcran
				// in declarerGlobale copies into it.
				super.setLiaisonFichier("fichedeliaison", "allergies");
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU("0"));
				super.setTailleMin(0,0);
				super.setTailleMax(2147483647,2147483647);
				super.setVisibleInitial(true);
				super.setAltitude(1);
				super.setAncrageInitial(8,1000,1000,1000,1000,0, false);
				super.setEllipse(32768);
                super.setIndication("");
                super.setNumTab(-1);
                super.setModeAscenseur(2, 0);
                super.setEffacementAutomatique(true);
                super.setFinSaisieAutomatique(false);
                super.setLettreAppel(65535);
                super.setSelectionEnAffichage(true);
                super.setPersistant(false);
                super.setClavierEnSaisie(false);
                super.setMasqueAffichage(new WDChaineU(""));
                super.setParamBtnActionClavier(0, "");
                super.setMiseABlancSiZero(true);
                super.setVerifieOrthographe(false);
                super.setTauxParallaxe(0, 0, false);
                super.setBoutonSuppression(0);
                super.setPresenceLibelle(true);
                super.setOpacite(100);
                super.setStyleLibelle(2236962, creerPolice_GEN("Roboto", -8.0F, 2, 1, 1.0F, 0.0F), 3, 0, 2236962);
                super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14803425,6381921,-1, 2.00, 2.00,0,1,null),0,0,0,0);
                super.setCadreInterne(WDCadreFactory.creerCadre_GEN("D:\\Developpement\\CediActe\\Android\\EHPAD_SSIAD\\Gabarits\\WM\\210 Material Design Green\\Material Design Green_Edt_ReadOnly@dpi160.png?E5_3NP_8_8_8_8",new int[]{1,4,1,2,4,2,1,4,1},new int[]{8,8,8,8},-1, 1, 5,null),2,0,0,0);
                super.setStyleSaisie(2236962, creerPolice_GEN("Roboto", -8.0F, 2, 0, 1.0F, 0.0F));
                super.setStyleTexteIndication(9342607, creerPolice_GEN("Roboto", -8.0F, 2, 0, 1.0F, 0.0F), 0);
                super.setStyleJeton(WDCadreFactory.creerCadre_GEN(2,5287756,12032,5287756, 4.00, 4.00,1,1,null),16777215, -16777215, "", 1);
                super.setParamSaisieObligatoire(false,true);
                super.setParamErreurSaisieInvalide("", true, false, false);
                super.setParamErreurSaisieObligatoire("", true, false, false);
                super.setParamIndicationSaisieObligatoire(true, false, false);
                super.setStyleChampErreurSaisieInvalide(null,null,255,255);
                super.setStyleLibelleErreurSaisieInvalide(2236962, creerPolice_GEN("Roboto", -8.0F, 2, 0, 1.0F, 0.0F));
                super.setStylePictoErreurSaisieInvalide(21,141);
                super.setStyleChampErreurSaisieObligatoire(null,null,255,255);
                super.setStyleLibelleErreurSaisieObligatoire(2236962, creerPolice_GEN("Roboto", -8.0F, 2, 0, 1.0F, 0.0F));
                super.setStylePictoErreurSaisieObligatoire(21,141);
                super.setStyleChampIndicationSaisieObligatoire(null,null,255,255);
                super.setStyleLibelleIndicationSaisieObligatoire(2236962, creerPolice_GEN("Roboto", -8.0F, 2, 0, 1.0F, 0.0F));
                super.setStylePictoIndicationSaisieObligatoire(21,141);
                super.setParamAnimationChamp(42, 1, 200);
				activerEcoute();
				super.terminerInitialisation();
			}
		}

		/**
		 * Second row, 95 high, holding the allergies field, which is 93 high.
		 */
		class GWDZM_SansNom1_Ligne2 extends LigneZMLStatique {
			GWDZM_SansNom1_Ligne2() {
				super();
			}

			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setHauteurInitiale(95);
				super.setVisibleInitial(true);
                super.setModeSelection(-1);
				initialiserSousObjets();
				super.terminerInitialisation();
			}

			@Override
			public void initialiserSousObjets() {
				super.initialiserSousObjets();
				mWD_SAI_SansNom1.initialiserObjet();
				super.ajouterChamp(mWD_SAI_SansNom1);
			}
		}

		/**
		 * Field for the medical history. It has no file binding; declarerGlobale fills it with the
		 * HTML-stripped text of antecedentmedicaux.
		 */
		class GWDSAI_AntMed extends WDChampSaisieMultiLigne {
			@Override
			public void activerEcoute() {
			}

			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setFenetreInterne(GWDFIFI_FicheLiaison.this.getWDFenetreInterneThis());
                // A 21-pixel caption above a 118-pixel text area; the field is 141 high and sits
                // in a 142-high row. The three history fields that follow share this layout.
                super.setRectLibelle(0,0,304,21);
                super.setRectCompPrincipal(0,21,304,118);
                super.setQuid(2925939345323170006L);
				super.setChecksum("955171181");
				super.setNom("SAI_AntMed");
				super.setType(20001);
				super.setBulle("");
				super.setLibelle("Antécédents médicaux");
				super.setMenuContextuelSysteme();
				super.setNote("", "");
				super.setCurseurSouris(0);
                super.setTaille(0);
                super.setNavigable(false);
				super.setEtatInitial(1);
				super.setPositionInitiale(8, 0);
				super.setTailleInitiale(304,141);
                super.setValeurInitiale("");
				super.setPlan(0);
				super.setCadrageHorizontal(0);
                super.setMotDePasse(false);
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU("0"));
				super.setTailleMin(0,0);
				super.setTailleMax(2147483647,2147483647);
				super.setVisibleInitial(true);
				super.setAltitude(1);
				super.setAncrageInitial(8,1000,1000,0,1000,0, false);
				super.setEllipse(32768);
                super.setIndication("");
                super.setNumTab(-1);
                super.setModeAscenseur(2, 0);
                super.setEffacementAutomatique(true);
                super.setFinSaisieAutomatique(false);
                super.setLettreAppel(65535);
                super.setSelectionEnAffichage(true);
                super.setPersistant(false);
                super.setClavierEnSaisie(false);
                super.setMasqueAffichage(new WDChaineU(""));
                super.setParamBtnActionClavier(0, "");
                super.setMiseABlancSiZero(true);
                super.setVerifieOrthographe(false);
                super.setTauxParallaxe(0, 0, false);
                super.setBoutonSuppression(0);
                super.setPresenceLibelle(true);
                super.setOpacite(100);
                super.setStyleLibelle(2236962, creerPolice_GEN("Roboto", -8.0F, 2, 1, 1.0F, 0.0F), 3, 0, 2236962);
                super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14803425,6381921,-1, 2.00, 2.00,0,1,null),0,0,0,0);
                super.setCadreInterne(WDCadreFactory.creerCadre_GEN("D:\\Developpement\\CediActe\\Android\\EHPAD_SSIAD\\Gabarits\\WM\\210 Material Design Green\\Material Design Green_Edt_ReadOnly@dpi160.png?E5_3NP_8_8_8_8",new int[]{1,4,1,2,4,2,1,4,1},new int[]{8,8,8,8},-1, 1, 5,null),2,0,0,0);
                super.setStyleSaisie(2236962, creerPolice_GEN("Roboto", -8.0F, 2, 0, 1.0F, 0.0F));
                super.setStyleTexteIndication(9342607, creerPolice_GEN("Roboto", -8.0F, 2, 0, 1.0F, 0.0F), 0);
                super.setStyleJeton(WDCadreFactory.creerCadre_GEN(2,5287756,12032,5287756, 4.00, 4.00,1,1,null),16777215, -16777215, "", 1);
                super.setParamSaisieObligatoire(false,true);
                super.setParamErreurSaisieInvalide("", true, false, false);
                super.setParamErreurSaisieObligatoire("", true, false, false);
                super.setParamIndicationSaisieObligatoire(true, false, false);
                super.setStyleChampErreurSaisieInvalide(null,null,255,255);
                super.setStyleLibelleErreurSaisieInvalide(2236962, creerPolice_GEN("Roboto", -8.0F, 2, 0, 1.0F, 0.0F));
                super.setStylePictoErreurSaisieInvalide(21,141);
                super.setStyleChampErreurSaisieObligatoire(null,null,255,255);
                super.setStyleLibelleErreurSaisieObligatoire(2236962, creerPolice_GEN("Roboto", -8.0F, 2, 0, 1.0F, 0.0F));
                super.setStylePictoErreurSaisieObligatoire(21,141);
                super.setStyleChampIndicationSaisieObligatoire(null,null,255,255);
                super.setStyleLibelleIndicationSaisieObligatoire(2236962, creerPolice_GEN("Roboto", -8.0F, 2, 0, 1.0F, 0.0F));
                super.setStylePictoIndicationSaisieObligatoire(21,141);
                super.setParamAnimationChamp(42, 1, 200);
				activerEcoute();
				super.terminerInitialisation();
			}
		}

		/**
		 * Third row, 142 high, holding SAI_AntMed.
		 */
		class GWDZM_SansNom1_Ligne3 extends LigneZMLStatique {
			GWDZM_SansNom1_Ligne3() {
				super();
			}

			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setHauteurInitiale(142);
				super.setVisibleInitial(true);
                super.setModeSelection(-1);
				initialiserSousObjets();
				super.terminerInitialisation();
			}

			@Override
			public void initialiserSousObjets() {
				super.initialiserSousObjets();
				mWD_SAI_AntMed.initialiserObjet();
				super.ajouterChamp(mWD_SAI_AntMed);
			}
		}

		/**
		 * Field for the surgical history, filled by declarerGlobale from antecedentchirurgicaux
		 * after HTML conversion; it has no file binding.
		 */
		class GWDSAI_AntChir extends WDChampSaisieMultiLigne {
			@Override
			public void activerEcoute() {
			}

			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setFenetreInterne(GWDFIFI_FicheLiaison.this.getWDFenetreInterneThis());
                super.setRectLibelle(0,0,304,21);
                super.setRectCompPrincipal(0,21,304,118);
                super.setQuid(2925939345323301078L);
				super.setChecksum("955302253");
				super.setNom("SAI_AntChir");
				super.setType(20001);
				super.setBulle("");
				super.setLibelle("Antécédents chirurgicaux");
				super.setMenuContextuelSysteme();
				super.setNote("", "");
				super.setCurseurSouris(0);
                super.setTaille(0);
                super.setNavigable(false);
				super.setEtatInitial(1);
				super.setPositionInitiale(8, -1);
				super.setTailleInitiale(304,141);
                super.setValeurInitiale("");
				super.setPlan(0);
				super.setCadrageHorizontal(0);
                super.setMotDePasse(false);
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU("0"));
				super.setTailleMin(0,0);
				super.setTailleMax(2147483647,2147483647);
				super.setVisibleInitial(true);
				super.setAltitude(1);
				super.setAncrageInitial(8,1000,1000,500,1000,0, false);
				super.setEllipse(32768);
                super.setIndication("");
                super.setNumTab(-1);
                super.setModeAscenseur(2, 0);
                super.setEffacementAutomatique(true);
                super.setFinSaisieAutomatique(false);
                super.setLettreAppel(65535);
                super.setSelectionEnAffichage(true);
                super.setPersistant(false);
                super.setClavierEnSaisie(false);
                super.setMasqueAffichage(new WDChaineU(""));
                super.setParamBtnActionClavier(0, "");
                super.setMiseABlancSiZero(true);
                super.setVerifieOrthographe(false);
                super.setTauxParallaxe(0, 0, false);
                super.setBoutonSuppression(0);
                super.setPresenceLibelle(true);
                super.setOpacite(100);
                super.setStyleLibelle(2236962, creerPolice_GEN("Roboto", -8.0F, 2, 1, 1.0F, 0.0F), 3, 0, 2236962);
                super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14803425,6381921,-1, 2.00, 2.00,0,1,null),0,0,0,0);
                super.setCadreInterne(WDCadreFactory.creerCadre_GEN("D:\\Developpement\\CediActe\\Android\\EHPAD_SSIAD\\Gabarits\\WM\\210 Material Design Green\\Material Design Green_Edt_ReadOnly@dpi160.png?E5_3NP_8_8_8_8",new int[]{1,4,1,2,4,2,1,4,1},new int[]{8,8,8,8},-1, 1, 5,null),2,0,0,0);
                super.setStyleSaisie(2236962, creerPolice_GEN("Roboto", -8.0F, 2, 0, 1.0F, 0.0F));
                super.setStyleTexteIndication(9342607, creerPolice_GEN("Roboto", -8.0F, 2, 0, 1.0F, 0.0F), 0);
                super.setStyleJeton(WDCadreFactory.creerCadre_GEN(2,5287756,12032,5287756, 4.00, 4.00,1,1,null),16777215, -16777215, "", 1);
                super.setParamSaisieObligatoire(false,true);
                super.setParamErreurSaisieInvalide("", true, false, false);
                super.setParamErreurSaisieObligatoire("", true, false, false);
                super.setParamIndicationSaisieObligatoire(true, false, false);
                super.setStyleChampErreurSaisieInvalide(null,null,255,255);
                super.setStyleLibelleErreurSaisieInvalide(2236962, creerPolice_GEN("Roboto", -8.0F, 2, 0, 1.0F, 0.0F));
                super.setStylePictoErreurSaisieInvalide(21,141);
                super.setStyleChampErreurSaisieObligatoire(null,null,255,255);
                super.setStyleLibelleErreurSaisieObligatoire(2236962, creerPolice_GEN("Roboto", -8.0F, 2, 0, 1.0F, 0.0F));
                super.setStylePictoErreurSaisieObligatoire(21,141);
                super.setStyleChampIndicationSaisieObligatoire(null,null,255,255);
                super.setStyleLibelleIndicationSaisieObligatoire(2236962, creerPolice_GEN("Roboto", -8.0F, 2, 0, 1.0F, 0.0F));
                super.setStylePictoIndicationSaisieObligatoire(21,141);
                super.setParamAnimationChamp(42, 1, 200);
				activerEcoute();
				super.terminerInitialisation();
			}
		}

		/**
		 * Fourth row, 140 high, holding SAI_AntChir, which starts at y=-1 so its 141-pixel height
		 * fits the row.
		 */
		class GWDZM_SansNom1_Ligne4 extends LigneZMLStatique {
			GWDZM_SansNom1_Ligne4() {
				super();
			}

			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setHauteurInitiale(140);
				super.setVisibleInitial(true);
                super.setModeSelection(-1);
				initialiserSousObjets();
				super.terminerInitialisation();
			}

			@Override
			public void initialiserSousObjets() {
				super.initialiserSousObjets();
				mWD_SAI_AntChir.initialiserObjet();
				super.ajouterChamp(mWD_SAI_AntChir);
			}
		}

		/**
		 * Field for the psychiatric history, filled by declarerGlobale from the
		 * antecedentpyschiatriques item after HTML conversion.
		 */
		class GWDSAI_AntPsy extends WDChampSaisieMultiLigne {
			@Override
			public void activerEcoute() {
			}

			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setFenetreInterne(GWDFIFI_FicheLiaison.this.getWDFenetreInterneThis());
                super.setRectLibelle(0,0,304,21);
                super.setRectCompPrincipal(0,21,304,118);
                super.setQuid(2925939345323432150L);
				super.setChecksum("955433325");
				super.setNom("SAI_AntPsy");
				super.setType(20001);
				super.setBulle("");
				super.setLibelle("Antécédents psychiatriques");
				super.setMenuContextuelSysteme();
				super.setNote("", "");
				super.setCurseurSouris(0);
                super.setTaille(0);
                super.setNavigable(false);
				super.setEtatInitial(1);
				super.setPositionInitiale(8, -1);
				super.setTailleInitiale(304,141);
                super.setValeurInitiale("");
				super.setPlan(0);
				super.setCadrageHorizontal(0);
                super.setMotDePasse(false);
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU("0"));
				super.setTailleMin(0,0);
				super.setTailleMax(2147483647,2147483647);
				super.setVisibleInitial(true);
				super.setAltitude(1);
				super.setAncrageInitial(8,1000,1000,0,1000,0, false);
				super.setEllipse(32768);
                super.setIndication("");
                super.setNumTab(-1);
                super.setModeAscenseur(2, 0);
                super.setEffacementAutomatique(true);
                super.setFinSaisieAutomatique(false);
                super.setLettreAppel(65535);
                super.setSelectionEnAffichage(true);
                super.setPersistant(false);
                super.setClavierEnSaisie(false);
                super.setMasqueAffichage(new WDChaineU(""));
                super.setParamBtnActionClavier(0, "");
                super.setMiseABlancSiZero(true);
                super.setVerifieOrthographe(false);
                super.setTauxParallaxe(0, 0, false);
                super.setBoutonSuppression(0);
                super.setPresenceLibelle(true);
                super.setOpacite(100);
                super.setStyleLibelle(2236962, creerPolice_GEN("Roboto", -8.0F, 2, 1, 1.0F, 0.0F), 3, 0, 2236962);
                super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14803425,6381921,-1, 2.00, 2.00,0,1,null),0,0,0,0);
                super.setCadreInterne(WDCadreFactory.creerCadre_GEN("D:\\Developpement\\CediActe\\Android\\EHPAD_SSIAD\\Gabarits\\WM\\210 Material Design Green\\Material Design Green_Edt_ReadOnly@dpi160.png?E5_3NP_8_8_8_8",new int[]{1,4,1,2,4,2,1,4,1},new int[]{8,8,8,8},-1, 1, 5,null),2,0,0,0);
                super.setStyleSaisie(2236962, creerPolice_GEN("Roboto", -8.0F, 2, 0, 1.0F, 0.0F));
                super.setStyleTexteIndication(9342607, creerPolice_GEN("Roboto", -8.0F, 2, 0, 1.0F, 0.0F), 0);
                super.setStyleJeton(WDCadreFactory.creerCadre_GEN(2,5287756,12032,5287756, 4.00, 4.00,1,1,null),16777215, -16777215, "", 1);
                super.setParamSaisieObligatoire(false,true);
                super.setParamErreurSaisieInvalide("", true, false, false);
                super.setParamErreurSaisieObligatoire("", true, false, false);
                super.setParamIndicationSaisieObligatoire(true, false, false);
                super.setStyleChampErreurSaisieInvalide(null,null,255,255);
                super.setStyleLibelleErreurSaisieInvalide(2236962, creerPolice_GEN("Roboto", -8.0F, 2, 0, 1.0F, 0.0F));
                super.setStylePictoErreurSaisieInvalide(21,141);
                super.setStyleChampErreurSaisieObligatoire(null,null,255,255);
                super.setStyleLibelleErreurSaisieObligatoire(2236962, creerPolice_GEN("Roboto", -8.0F, 2, 0, 1.0F, 0.0F));
                super.setStylePictoErreurSaisieObligatoire(21,141);
                super.setStyleChampIndicationSaisieObligatoire(null,null,255,255);
                super.setStyleLibelleIndicationSaisieObligatoire(2236962, creerPolice_GEN("Roboto", -8.0F, 2, 0, 1.0F, 0.0F));
                super.setStylePictoIndicationSaisieObligatoire(21,141);
                super.setParamAnimationChamp(42, 1, 200);
				activerEcoute();
				super.terminerInitialisation();
			}
		}

		/**
		 * Fifth row, 140 high, holding SAI_AntPsy, also placed at y=-1.
		 */
		class GWDZM_SansNom1_Ligne5 extends LigneZMLStatique {
			GWDZM_SansNom1_Ligne5() {
				super();
			}

			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setHauteurInitiale(140);
				super.setVisibleInitial(true);
				super.setModeSelection(-1);
				initialiserSousObjets();
				super.terminerInitialisation();
			}

			@Override
			public void initialiserSousObjets() {
				super.initialiserSousObjets();
				mWD_SAI_AntPsy.initialiserObjet();
				super.ajouterChamp(mWD_SAI_AntPsy);
			}
		}

		/**
		 * Field for family or other history, filled by declarerGlobale from antecedentfamiliaux
		 * after HTML conversion.
		 */
		class GWDSAI_AntFam extends WDChampSaisieMultiLigne {
			@Override
			public void activerEcoute() {
			}

			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setFenetreInterne(GWDFIFI_FicheLiaison.this.getWDFenetreInterneThis());
                super.setRectLibelle(0,0,304,21);
                super.setRectCompPrincipal(0,21,304,118);
                super.setQuid(2925939345323563222L);
				super.setChecksum("955564397");
				super.setNom("SAI_AntFam");
				super.setType(20001);
				super.setBulle("");
				super.setLibelle("Antécédents Familiaux ou Autres");
				super.setMenuContextuelSysteme();
				super.setNote("", "");
				super.setCurseurSouris(0);
                super.setTaille(0);
                super.setNavigable(false);
				super.setEtatInitial(1);
				super.setPositionInitiale(8, 0);
				super.setTailleInitiale(304,141);
                super.setValeurInitiale("");
				super.setPlan(0);
				super.setCadrageHorizontal(0);
                super.setMotDePasse(false);
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU("0"));
				super.setTailleMin(0,0);
				super.setTailleMax(2147483647,2147483647);
				super.setVisibleInitial(true);
				super.setAltitude(1);
				super.setAncrageInitial(8,1000,1000,500,1000,0, false);
				super.setEllipse(32768);
                super.setIndication("");
                super.setNumTab(-1);
                super.setModeAscenseur(2, 0);
                super.setEffacementAutomatique(true);
                super.setFinSaisieAutomatique(false);
                super.setLettreAppel(65535);
                super.setSelectionEnAffichage(true);
                super.setPersistant(false);
                super.setClavierEnSaisie(false);
                super.setMasqueAffichage(new WDChaineU(""));
                super.setParamBtnActionClavier(0, "");
                super.setMiseABlancSiZero(true);
                super.setVerifieOrthographe(false);
                super.setTauxParallaxe(0, 0, false);
                super.setBoutonSuppression(0);
                super.setPresenceLibelle(true);
                super.setOpacite(100);
                super.setStyleLibelle(2236962, creerPolice_GEN("Roboto", -8.0F, 2, 1, 1.0F, 0.0F), 3, 0, 2236962);
                super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14803425,6381921,-1, 2.00, 2.00,0,1,null),0,0,0,0);
                super.setCadreInterne(WDCadreFactory.creerCadre_GEN("D:\\Developpement\\CediActe\\Android\\EHPAD_SSIAD\\Gabarits\\WM\\210 Material Design Green\\Material Design Green_Edt_ReadOnly@dpi160.png?E5_3NP_8_8_8_8",new int[]{1,4,1,2,4,2,1,4,1},new int[]{8,8,8,8},-1, 1, 5,null),2,0,0,0);
                super.setStyleSaisie(2236962, creerPolice_GEN("Roboto", -8.0F, 2, 0, 1.0F, 0.0F));
                super.setStyleTexteIndication(9342607, creerPolice_GEN("Roboto", -8.0F, 2, 0, 1.0F, 0.0F), 0);
                super.setStyleJeton(WDCadreFactory.creerCadre_GEN(2,5287756,12032,5287756, 4.00, 4.00,1,1,null),16777215, -16777215, "", 1);
                super.setParamSaisieObligatoire(false,true);
                super.setParamErreurSaisieInvalide("", true, false, false);
                super.setParamErreurSaisieObligatoire("", true, false, false);
                super.setParamIndicationSaisieObligatoire(true, false, false);
                super.setStyleChampErreurSaisieInvalide(null,null,255,255);
                super.setStyleLibelleErreurSaisieInvalide(2236962, creerPolice_GEN("Roboto", -8.0F, 2, 0, 1.0F, 0.0F));
                super.setStylePictoErreurSaisieInvalide(21,141);
                super.setStyleChampErreurSaisieObligatoire(null,null,255,255);
                super.setStyleLibelleErreurSaisieObligatoire(2236962, creerPolice_GEN("Roboto", -8.0F, 2, 0, 1.0F, 0.0F));
                super.setStylePictoErreurSaisieObligatoire(21,141);
                super.setStyleChampIndicationSaisieObligatoire(null,null,255,255);
                super.setStyleLibelleIndicationSaisieObligatoire(2236962, creerPolice_GEN("Roboto", -8.0F, 2, 0, 1.0F, 0.0F));
                super.setStylePictoIndicationSaisieObligatoire(21,141);
                super.setParamAnimationChamp(42, 1, 200);
				activerEcoute();
				super.terminerInitialisation();
			}
		}

		/**
		 * Sixth row, 144 high, holding SAI_AntFam.
		 */
		class GWDZM_SansNom1_Ligne6 extends LigneZMLStatique {
			GWDZM_SansNom1_Ligne6() {
				super();
			}

			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setHauteurInitiale(144);
				super.setVisibleInitial(true);
                super.setModeSelection(-1);
				initialiserSousObjets();
				super.terminerInitialisation();
			}

			@Override
			public void initialiserSousObjets() {
				super.initialiserSousObjets();
				mWD_SAI_AntFam.initialiserObjet();
				super.ajouterChamp(mWD_SAI_AntFam);
			}
		}

		/**
		 * In-memory repeating list of the stay's pathologies, filled from the pathologie file that
		 * declarerGlobale filters on the stay ID. Each row shows one label whose text is built in
		 * affichageLigne and pushed through the ATT_LIB attribute.
		 */
		class GWDZR_Pathologie extends WDZoneRepeteeFichierEnMemoire {
			public GWDATT_LIB mWD_ATT_LIB;
			public GWDLIB_SansNom1 mWD_LIB_SansNom1;

			public GWDZR_Pathologie() {
				mWD_ATT_LIB = new GWDATT_LIB();
				mWD_LIB_SansNom1 = new GWDLIB_SansNom1();
			}

			/**
			 * Registers the row-display listener so that affichageLigne runs for each displayed
			 * row.
			 */
			@Override
			public void activerEcoute() {
				super.activerEcouteurAffichageLigne();
			}

			/**
			 * Builds the row text from the current pathologie record: label, start month, then
			 * either an open end or the end month. The base call runs first so that the row is set
			 * up before its attribute is overwritten.
			 */
			@Override
			public void affichageLigne() {
			    super.affichageLigne();
			    try {
                     // Starts the text as libelle + " (" + start date as MM/AAAA + " à ". For
                     // libelle "Asthme" starting 15/03/2019 this gives "Asthme (03/2019 à ".
                     mWD_ATT_LIB.setValeur(WDAPIHF.getFichierSansCasseNiAccent("pathologie").getRubriqueSansCasseNiAccent("libelle").opPlus(" (").opPlus(WDAPIDate_Commun.dateVersChaine(WDAPIHF.getFichierSansCasseNiAccent("pathologie").getRubriqueSansCasseNiAccent("datedebut"),"MM/AAAA")).opPlus(" à "));
                     // An end date that is empty or only spaces counts as missing, so the row ends
                     // open: "Asthme (03/2019 à ...)". Otherwise the end month closes it, giving
                     // for example "Asthme (03/2019 à 06/2021)".
                     if (WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("pathologie").getRubriqueSansCasseNiAccent("datefin")).opEgal("",0)) {
                         mWD_ATT_LIB.setValeur(mWD_ATT_LIB.opPlus("...)"));
                     }
                 else
                     mWD_ATT_LIB.setValeur(mWD_ATT_LIB.opPlus(WDAPIDate_Commun.dateVersChaine(WDAPIHF.getFichierSansCasseNiAccent("pathologie").getRubriqueSansCasseNiAccent("datefin"),"MM/AAAA")).opPlus(")"));
			    } catch (WDErreurNonFatale | WDException e) {
				    // A failure leaves ATT_LIB with whatever part of the text was already built.
				    e.catch_GEN();
			    }
			}

			/**
			 * Configures the list; activerEcoute runs before initialiserSousObjets, and the
			 * attributes call it again while they initialise.
			 */
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setFenetreInterne(GWDFIFI_FicheLiaison.this.getWDFenetreInterneThis());
                super.setRectLibelle(0,0,304,20);
                super.setRectCompPrincipal(1,20,302,24);
                super.setQuid(2925968856436666574L);
				super.setChecksum("1348388714");
				super.setNom("ZR_Pathologie");
				super.setType(30);
				super.setBulle("");
				super.setLibelle("Pathologies");
				super.setMenuContextuelSysteme();
				super.setNote("", "");
				super.setCurseurSouris(0);
				super.setNavigable(true);
				super.setEtatInitial(1);
				super.setPositionInitiale(8, 8);
				super.setTailleInitiale(304,136);
                super.setValeurInitiale("");
				super.setPlan(0);
				// Fill source is the pathologie file keyed on idpathologie; what appears depends
				// on the hFiltre set in declarerGlobale.
				super.setSourceRemplissage("pathologie","idpathologie","",true,"",false);
				super.setTailleMin(0,0);
				super.setTailleMax(2147483647,2147483647);
				super.setVisibleInitial(true);
				super.setAltitude(1);
				super.setAncrageInitial(8,1000,1000,1000,1000,0, false);
				super.setNumTab(1);
				super.setModeAscenseur(1, 1);
				super.setModeSelection(5);
				super.setSaisieEnCascade(false);
				super.setLettreAppel(65535);
				super.setEnregistrementSortieLigne(true);
                super.setPersistant(false);
                // Rows are 24 high and 302 wide, the same as the list's inner area (rect
                // 1,20,302,24).
                super.setParamAffichage(0,0,1,302,24);
                super.setBtnEnrouleDeroule(true);
                super.setScrollRapide(false, null);
                super.setDeplacementParDnd(0);
                super.setSwipe(0,"",false,false,"",false,false);
                super.setRecyclageChamp(true);
                super.setTauxParallaxe(0, 0, false);
                super.setPresenceLibelle(true);
                super.setStyleLibelle(2236962, creerPolice_GEN("Roboto", -8.0F, 2, 1, 1.0F, 0.0F), 0, 0, 2236962);
                super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(2,14803425,6381921,16777215, 2.00, 2.00,1,1,null),0,0,0,0);
                super.setStyleSeparateurVerticaux(true,14803425);
                super.setStyleSeparateurHorizontaux(0,14803425);
                super.setDessinerLigneVide(false);
                super.setCouleurCellule(15790320,15790320,2236962,14869218,16777215);
                super.setCadreFondLigne(WDCadreFactory.creerCadre_GEN("",new int[]{1,4,1,2,2,2,1,4,1},new int[]{4,4,4,4},-1, 0, 5,null));
                super.setImagePlusMoins("D:\\Developpement\\CediActe\\Android\\EHPAD_SSIAD\\Gabarits\\WM\\210 Material Design Green\\Material Design Green_Break_Pict@dpi160.png?E2_4O");
                super.setParamAnimationChamp(42, 1, 200);
				activerEcoute();
				initialiserSousObjets();
				super.terminerInitialisation();
			}

			/**
			 * ATT_LIB is added before LIB_SansNom1 even though it points to that label. This works
			 * because the label object already exists from the constructor, and the attribute
			 * keeps only a reference to it.
			 */
			@Override
			public void initialiserSousObjets() {
				super.initialiserSousObjets();
				mWD_ATT_LIB.initialiserObjet();
				super.ajouterAttributZR(mWD_ATT_LIB);
				mWD_LIB_SansNom1.initialiserObjet();
				super.ajouterChamp("LIB_SansNom1", mWD_LIB_SansNom1);
				// Runs after every named child is added, so automatic attributes are created for
				// all of them.
				creerAttributAuto();
			}

			/**
			 * Row attribute whose value goes to LIB_SansNom1's value; affichageLigne writes the
			 * built text here.
			 */
			class GWDATT_LIB extends WDAttributZR {
				@Override
				public void initialiserObjet() {
					super.initialiserObjet();
					super.setNom("ATT_LIB");
					super.setChampAssocie(GWDZR_Pathologie.this.mWD_LIB_SansNom1);
					super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
					// Calls the list's activerEcoute again so the row-display listener stays
					// registered once the attribute exists.
					GWDZR_Pathologie.this.activerEcoute();
					super.terminerInitialisation();
				}
			}

			/**
			 * Label that displays each pathology row's text; its design-time caption "Libellé" is
			 * replaced row by row through ATT_LIB.
			 */
			class GWDLIB_SansNom1 extends WDLibelle {
				@Override
				public void activerEcoute() {
				}

				@Override
				public void initialiserObjet() {
					super.initialiserObjet();
					super.setFenetreInterne(GWDFIFI_FicheLiaison.this.getWDFenetreInterneThis());
					super.setQuid(2925973293143438263L);
					super.setChecksum("1353932356");
					super.setNom("LIB_SansNom1");
					super.setType(3);
					super.setBulle("");
					super.setTypeSaisie(0);
					super.setMasqueSaisie(new WDChaineU("0"));
					super.setLibelle("Libellé");
					super.setNote("", "");
					super.setCurseurSouris(0);
					super.setEtatInitial(0);
					super.setPositionInitiale(5, 3);
					super.setTailleInitiale(290,21);
					super.setPlan(0);
					super.setCadrageHorizontal(0);
					super.setCadrageVertical(0);
					super.setTailleMin(0,0);
					super.setTailleMax(2147483647,2147483647);
					super.setVisibleInitial(true);
					super.setAltitude(1);
					super.setAncrageInitial(8,1000,1000,1000,1000,0, false);
					super.setEllipse(32768);
                    super.setTauxParallaxe(0, 0, false);
                    super.setPresenceLibelle(true);
                    super.setStyleLibelle(2236962, -1, creerPolice_GEN("Roboto", -8.0F, 2, 0, 1.0F, 0.0F), 3, 0, 2236962, 0);
                    super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14803425,6381921,-1, 2.00, 2.00,0,1,null),0,0,0,0);
                    super.setParamAnimationChamp(42, 1, 200);
                    super.setMiseABlancSiZero(true);
                    super.setOpacite(100);
					activerEcoute();
					super.terminerInitialisation();
				}
			}
		}

		/**
		 * Seventh row, 152 high, holding the pathology list, which is 136 high at y=8.
		 */
		class GWDZM_SansNom1_Ligne7 extends LigneZMLStatique {
			GWDZM_SansNom1_Ligne7() {
				super();
			}

			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setHauteurInitiale(152);
				super.setVisibleInitial(true);
                super.setModeSelection(-1);
				initialiserSousObjets();
				super.terminerInitialisation();
			}

			@Override
			public void initialiserSousObjets() {
				super.initialiserSousObjets();
				mWD_ZR_Pathologie.initialiserObjet();
				super.ajouterChamp(mWD_ZR_Pathologie);
			}
		}

		/**
		 * In-memory repeating list titled "Intervenants", filled from the intervenant file
		 * filtered on the stay ID. Each row has a text label and a phone icon, each driven by its
		 * own attribute.
		 */
		class GWDZR_Pathologie1 extends WDZoneRepeteeFichierEnMemoire {
			public GWDATT_LIB mWD_ATT_LIB;
			public GWDATT_Call mWD_ATT_Call;
			public GWDLIB_SansNom1 mWD_LIB_SansNom1;
			public GWDIMG_Call mWD_IMG_Call;

			public GWDZR_Pathologie1() {
				mWD_ATT_LIB = new GWDATT_LIB();
				mWD_ATT_Call = new GWDATT_Call();
				mWD_LIB_SansNom1 = new GWDLIB_SansNom1();
				mWD_IMG_Call = new GWDIMG_Call();
			}

			@Override
			public void activerEcoute() {
				super.activerEcouteurAffichageLigne();
			}

			/**
			 * Builds the row label and decides whether the phone icon is shown, from the current
			 * intervenant record.
			 */
			@Override
			public void affichageLigne() {
			    super.affichageLigne();
			    try {
				     // Copies the phone number into the window's shared scratch string before HTML
				     // markers are replaced; after display it holds the last row's number.
				     vWD_sChaineUnicode.setValeur(WDAPIHF.getFichierSansCasseNiAccent("intervenant").getRubriqueSansCasseNiAccent("telephone"));
				     // Label is nomprenom + " (" + type + " au " (only when telephone is
				     // non-empty) + cleaned phone + ")". With type "Infirmier" and phone "0102"
				     // this gives "… (Infirmier au 0102)"; with no phone it gives "… (Infirmier)".
				     mWD_ATT_LIB.setValeur(WDAPIHF.getFichierSansCasseNiAccent("intervenant").getRubriqueSansCasseNiAccent("nomprenom").opPlus(" (").opPlus(WDAPIHF.getFichierSansCasseNiAccent("intervenant").getRubriqueSansCasseNiAccent("type")).opPlus(GWDCPTools.fWD_iIF(new WDBooleen(WDAPIHF.getFichierSansCasseNiAccent("intervenant").getRubriqueSansCasseNiAccent("telephone").opEgal("",0)),new WDChaineU(""),new WDChaineU(" au "))).opPlus(GWDCPTools.fWD_remplaceBaliseHTML(vWD_sChaineUnicode)).opPlus(")"));
				     // autreinfo is appended as " - " plus its text only when it is both non-null
				     // and not empty.
				     if (WDAPIHF.getFichierSansCasseNiAccent("intervenant").getRubriqueSansCasseNiAccent("autreinfo").isNotNull() & WDAPIHF.getFichierSansCasseNiAccent("intervenant").getRubriqueSansCasseNiAccent("autreinfo").opDiff("")) {
					     mWD_ATT_LIB.setValeur(mWD_ATT_LIB.opPlus(new WDChaineU(" - ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("intervenant").getRubriqueSansCasseNiAccent("autreinfo"))));
				     }
				     // The icon is visible when either telephonefixe or telephoneportable is
				     // non-empty. These items differ from the telephone item shown in the label,
				     // so a row can show a number and still have no icon.
				     mWD_ATT_Call.setValeur(WDAPIHF.getFichierSansCasseNiAccent("intervenant").getRubriqueSansCasseNiAccent("telephonefixe").opDiff("") | WDAPIHF.getFichierSansCasseNiAccent("intervenant").getRubriqueSansCasseNiAccent("telephoneportable").opDiff(""));
                 } catch (WDErreurNonFatale | WDException e) {
                     e.catch_GEN();
                 }
			}

			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setFenetreInterne(GWDFIFI_FicheLiaison.this.getWDFenetreInterneThis());
                super.setRectLibelle(0,0,304,20);
                super.setRectCompPrincipal(1,20,302,32);
                super.setQuid(2925977012596665327L);
				super.setChecksum("1365494262");
				super.setNom("ZR_Pathologie1");
				super.setType(30);
				super.setBulle("");
				super.setLibelle("Intervenants");
				super.setMenuContextuelSysteme();
				super.setNote("", "");
				super.setCurseurSouris(0);
				super.setNavigable(true);
				super.setEtatInitial(0);
				super.setPositionInitiale(8, 8);
				super.setTailleInitiale(304,136);
                super.setValeurInitiale("");
				super.setPlan(0);
				// Fill source is the intervenant file keyed on idintervenant.
				super.setSourceRemplissage("intervenant","idintervenant","",true,"",false);
				super.setTailleMin(0,0);
				super.setTailleMax(2147483647,2147483647);
				super.setVisibleInitial(true);
				super.setAltitude(1);
				super.setAncrageInitial(8,1000,1000,1000,1000,0, false);
				super.setNumTab(1);
				super.setModeAscenseur(1, 1);
				super.setModeSelection(5);
				super.setSaisieEnCascade(false);
				super.setLettreAppel(65535);
				super.setEnregistrementSortieLigne(true);
                super.setPersistant(false);
                // Rows are 32 high, matching the 32-pixel inner area, so the 24-pixel icon at y=4
                // fits inside a row.
                super.setParamAffichage(0,0,1,302,32);
                super.setBtnEnrouleDeroule(true);
                super.setScrollRapide(false, null);
                super.setDeplacementParDnd(0);
                super.setSwipe(0,"",false,false,"",false,false);
                super.setRecyclageChamp(true);
                super.setTauxParallaxe(0, 0, false);
                super.setPresenceLibelle(true);
                super.setStyleLibelle(2236962, creerPolice_GEN("Roboto", -8.0F, 2, 1, 1.0F, 0.0F), 0, 0, 2236962);
                super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(2,14803425,6381921,16777215, 2.00, 2.00,1,1,null),0,0,0,0);
                super.setStyleSeparateurVerticaux(true,14803425);
                super.setStyleSeparateurHorizontaux(0,14803425);
                super.setDessinerLigneVide(false);
                super.setCouleurCellule(15790320,15790320,2236962,14869218,16777215);
                super.setCadreFondLigne(WDCadreFactory.creerCadre_GEN("",new int[]{1,4,1,2,2,2,1,4,1},new int[]{4,4,4,4},-1, 0, 5,null));
                super.setImagePlusMoins("D:\\Developpement\\CediActe\\Android\\EHPAD_SSIAD\\Gabarits\\WM\\210 Material Design Green\\Material Design Green_Break_Pict@dpi160.png?E2_4O");
                super.setParamAnimationChamp(42, 1, 200);
				activerEcoute();
				initialiserSousObjets();
				super.terminerInitialisation();
			}

			/**
			 * Both attributes are added before the controls they target. This works because those
			 * controls already exist from the constructor.
			 */
			@Override
			public void initialiserSousObjets() {
				super.initialiserSousObjets();
				mWD_ATT_LIB.initialiserObjet();
				super.ajouterAttributZR(mWD_ATT_LIB);
				mWD_ATT_Call.initialiserObjet();
				super.ajouterAttributZR(mWD_ATT_Call);
				mWD_LIB_SansNom1.initialiserObjet();
				super.ajouterChamp("LIB_SansNom1", mWD_LIB_SansNom1);
				mWD_IMG_Call.initialiserObjet();
				super.ajouterChamp("IMG_Call", mWD_IMG_Call);
				creerAttributAuto();
			}

			/**
			 * Row attribute feeding the value of LIB_SansNom1 with the text built in
			 * affichageLigne.
			 */
			class GWDATT_LIB extends WDAttributZR {
				@Override
				public void initialiserObjet() {
					super.initialiserObjet();
					super.setNom("ATT_LIB");
					super.setChampAssocie(GWDZR_Pathologie1.this.mWD_LIB_SansNom1);
					super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
					GWDZR_Pathologie1.this.activerEcoute();
					super.terminerInitialisation();
				}
			}

			/**
			 * Row attribute feeding the visibility of IMG_Call; affichageLigne sets it to the
			 * result of the fixed-or-mobile test.
			 */
			class GWDATT_Call extends WDAttributZR {
				@Override
				public void initialiserObjet() {
					super.initialiserObjet();
					super.setNom("ATT_Call");
					super.setChampAssocie(GWDZR_Pathologie1.this.mWD_IMG_Call);
					super.setProprieteAssocie(EWDPropriete.PROP_VISIBLE);
					GWDZR_Pathologie1.this.activerEcoute();
					super.terminerInitialisation();
				}
			}

			/**
			 * Label showing each intervenant's text; it is 258 wide so that it ends before the
			 * phone icon at x=271.
			 */
			class GWDLIB_SansNom1 extends WDLibelle {
				@Override
				public void activerEcoute() {
				}

				@Override
				public void initialiserObjet() {
					super.initialiserObjet();
					super.setFenetreInterne(GWDFIFI_FicheLiaison.this.getWDFenetreInterneThis());
					super.setQuid(2925977012596730863L);
					super.setChecksum("1365547486");
					super.setNom("LIB_SansNom1");
					super.setType(3);
					super.setBulle("");
					super.setTypeSaisie(0);
					super.setMasqueSaisie(new WDChaineU("0"));
					super.setLibelle("Libellé");
					super.setNote("", "");
					super.setCurseurSouris(0);
					super.setEtatInitial(0);
					super.setPositionInitiale(5, 6);
					super.setTailleInitiale(258,21);
					super.setPlan(0);
					super.setCadrageHorizontal(0);
					super.setCadrageVertical(0);
					super.setTailleMin(0,0);
					super.setTailleMax(2147483647,2147483647);
					super.setVisibleInitial(true);
					super.setAltitude(1);
					super.setAncrageInitial(8,1000,1000,1000,1000,0, false);
					super.setEllipse(32768);
                    super.setTauxParallaxe(0, 0, false);
                    super.setPresenceLibelle(true);
                    super.setStyleLibelle(2236962, -1, creerPolice_GEN("Roboto", -8.0F, 2, 0, 1.0F, 0.0F), 3, 0, 2236962, 3);
                    super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14803425,6381921,-1, 2.00, 2.00,0,1,null),0,0,0,0);
                    super.setParamAnimationChamp(42, 1, 200);
                    super.setMiseABlancSiZero(true);
                    super.setOpacite(100);
					activerEcoute();
					super.terminerInitialisation();
				}
			}

			/**
			 * Phone icon of an intervenant row; it only reacts to a left click and dials from the
			 * current intervenant record.
			 */
			class GWDIMG_Call extends WDChampImage {
				@Override
				public void activerEcoute() {
					super.activerEcouteurClic();
				}

				/**
				 * Picks a number from the current record. Only a fixed number dials it; only a
				 * mobile number dials that; with both it asks the user. The three conditions are
				 * mutually exclusive, so at most one branch runs. With neither number nothing
				 * happens, and the icon is hidden in that case anyway.
				 */
				@Override
				public void clicSurBoutonGauche() {
					super.clicSurBoutonGauche();
					try {
						// Before dialling, dots, dashes and spaces are removed and "#31#" is
						// prefixed: "01.23-45 67" becomes "#31#01234567". The dialler is only
						// shown with the number; the call itself is not placed here.
						if (WDAPIHF.getFichierSansCasseNiAccent("intervenant").getRubriqueSansCasseNiAccent("telephonefixe").opDiff("") & WDAPIHF.getFichierSansCasseNiAccent("intervenant").getRubriqueSansCasseNiAccent("telephoneportable").opEgal("",0))
							WDAPITel.telDialerAffiche(new WDChaineU("#31#").opPlus(WDAPIChaine.remplace(WDAPIChaine.remplace(WDAPIChaine.remplace(WDAPIHF.getFichierSansCasseNiAccent("intervenant").getRubriqueSansCasseNiAccent("telephonefixe"),new WDChaineU("."),new WDChaineU("")),new WDChaineU("-"),new WDChaineU("")),new WDChaineU(" "),new WDChaineU(""))).getString());
						// Same cleaning and "#31#" prefix, applied to the mobile number.
						if (WDAPIHF.getFichierSansCasseNiAccent("intervenant").getRubriqueSansCasseNiAccent("telephonefixe").opEgal("",0) & WDAPIHF.getFichierSansCasseNiAccent("intervenant").getRubriqueSansCasseNiAccent("telephoneportable").opDiff(""))
							WDAPITel.telDialerAffiche(new WDChaineU("#31#").opPlus(WDAPIChaine.remplace(WDAPIChaine.remplace(WDAPIChaine.remplace(WDAPIHF.getFichierSansCasseNiAccent("intervenant").getRubriqueSansCasseNiAccent("telephoneportable"),new WDChaineU("."),new WDChaineU("")),new WDChaineU("-"),new WDChaineU("")),new WDChaineU(" "),new WDChaineU(""))).getString());
						// Both numbers exist, so the next window title is set to the person's name
						// before the choice dialogue is shown.
						if (WDAPIHF.getFichierSansCasseNiAccent("intervenant").getRubriqueSansCasseNiAccent("telephonefixe").opDiff("") & WDAPIHF.getFichierSansCasseNiAccent("intervenant").getRubriqueSansCasseNiAccent("telephoneportable").opDiff("")) {
                            WDAPIFenetre_Commun.titreSuivant(WDAPIHF.getFichierSansCasseNiAccent("intervenant").getRubriqueSansCasseNiAccent("nomprenom").getString());
                            // Dialogue 0 returns the number of the button pressed.
                            final WDObjet interrupteurDialogue = WDAPIDialogue.dialogue(0);
							// Answer 1 dials the mobile number, 2 dials the fixed number, and 3
							// does nothing.
							if (interrupteurDialogue.opEgal(1, 0))
								WDAPITel.telDialerAffiche(new WDChaineU("#31#").opPlus(WDAPIChaine.remplace(WDAPIChaine.remplace(WDAPIChaine.remplace(WDAPIHF.getFichierSansCasseNiAccent("intervenant").getRubriqueSansCasseNiAccent("telephoneportable"),new WDChaineU("."),new WDChaineU("")),new WDChaineU("-"),new WDChaineU("")),new WDChaineU(" "),new WDChaineU(""))).getString());
							else if (interrupteurDialogue.opEgal(2, 0))
								WDAPITel.telDialerAffiche(new WDChaineU("#31#").opPlus(WDAPIChaine.remplace(WDAPIChaine.remplace(WDAPIChaine.remplace(WDAPIHF.getFichierSansCasseNiAccent("intervenant").getRubriqueSansCasseNiAccent("telephonefixe"),new WDChaineU("."),new WDChaineU("")),new WDChaineU("-"),new WDChaineU("")),new WDChaineU(" "),new WDChaineU(""))).getString());
							else if (interrupteurDialogue.opEgal(3, 0)) {
							}
						}
					} catch (WDErreurNonFatale | WDException e) {
						// Errors from the dialler or the dialogue go to the generic handler.
						e.catch_GEN();
					}
				}

				@Override
				public void initialiserObjet() {
					super.initialiserObjet();
					super.setFenetreInterne(GWDFIFI_FicheLiaison.this.getWDFenetreInterneThis());
					super.setQuid(3375375637649109976L);
					super.setChecksum("2020409434");
					super.setNom("IMG_Call");
					super.setType(30001);
					super.setBulle("");
					super.setLibelle("");
					super.setMenuContextuelSysteme();
					super.setNote("", "");
					super.setCurseurSouris(0);
					super.setNavigable(false);
					super.setEtatInitial(0);
					// The icon is 24×24 at x=271, so it spans 271 to 295, inside the 302-wide row.
					super.setPositionInitiale(271, 4);
					super.setTailleInitiale(24,24);
					super.setValeurInitiale("D:\\Developpement\\CediActe\\Android\\EHPAD_SSIAD\\Téléphone2.png");
					super.setPlan(0);
					super.setTailleMin(0,0);
					super.setTailleMax(2147483647,2147483647);
					super.setVisibleInitial(true);
					super.setAltitude(2);
					super.setAncrageInitial(4,1000,1000,1000,1000,0, false);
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
                    super.setStyleLibelle(2236962, creerPolice_GEN("Roboto", -8.0F, 2, 0, 1.0F, 0.0F), -1, 0, 2236962);
                    super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,-1,-1,-1, 2.00, 2.00,0,1,null),0,0,0,0);
                    super.setParamAnimationChamp(42, 1, 200);
                    activerEcoute();
					super.terminerInitialisation();
				}
			}
		}

		/**
		 * Eighth row, 153 high, holding the intervenant list.
		 */
		class GWDZM_SansNom1_Ligne8 extends LigneZMLStatique {
			GWDZM_SansNom1_Ligne8() {
				super();
			}

			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setHauteurInitiale(153);
				super.setVisibleInitial(true);
                super.setModeSelection(-1);
				initialiserSousObjets();
				super.terminerInitialisation();
			}

			@Override
			public void initialiserSousObjets() {
				super.initialiserSousObjets();
				mWD_ZR_Pathologie1.initialiserObjet();
				super.ajouterChamp(mWD_ZR_Pathologie1);
			}
		}

		/**
		 * In-memory repeating list titled "Contacts", filled from the contact file filtered on the
		 * stay ID. It is built like the intervenant list, with extra flags in the label. It sits
		 * in row 9, which declarerGlobale hides depending on the database version.
		 */
		class GWDZR_Contact extends WDZoneRepeteeFichierEnMemoire {
			public GWDATT_LIB mWD_ATT_LIB;
			public GWDATT_Call mWD_ATT_Call;
			public GWDLIB_SansNom1 mWD_LIB_SansNom1;
			public GWDIMG_Call mWD_IMG_Call;

			public GWDZR_Contact() {
				mWD_ATT_LIB = new GWDATT_LIB();
				mWD_ATT_Call = new GWDATT_Call();
				mWD_LIB_SansNom1 = new GWDLIB_SansNom1();
				mWD_IMG_Call = new GWDIMG_Call();
			}

			@Override
			public void activerEcoute() {
				super.activerEcouteurAffichageLigne();
			}

			/**
			 * Builds the contact row label and the phone-icon visibility from the current contact
			 * record.
			 */
			@Override
			public void affichageLigne() {
			    super.affichageLigne();
			    try {
				     vWD_sChaineUnicode.setValeur(WDAPIHF.getFichierSansCasseNiAccent("contact").getRubriqueSansCasseNiAccent("telephone"));
				     // Label is nomprenom + " (" + lienparente + " au " (only when telephone is
				     // non-empty) + cleaned phone + ")", using the shared scratch string for the
				     // phone.
				     mWD_ATT_LIB.setValeur(WDAPIHF.getFichierSansCasseNiAccent("contact").getRubriqueSansCasseNiAccent("nomprenom").opPlus(" (").opPlus(WDAPIHF.getFichierSansCasseNiAccent("contact").getRubriqueSansCasseNiAccent("lienparente")).opPlus(GWDCPTools.fWD_iIF(new WDBooleen(WDAPIHF.getFichierSansCasseNiAccent("contact").getRubriqueSansCasseNiAccent("telephone").opEgal("",0)),new WDChaineU(""),new WDChaineU(" au "))).opPlus(GWDCPTools.fWD_remplaceBaliseHTML(vWD_sChaineUnicode)).opPlus(")"));
				     // Each true flag appends its own suffix in a fixed order. A contact with both
				     // flags set ends with " - Privilégié - De confiance".
				     if (WDAPIHF.getFichierSansCasseNiAccent("contact").getRubriqueSansCasseNiAccent("priviligier").getBoolean()) {
                         mWD_ATT_LIB.setValeur(mWD_ATT_LIB.opPlus(" - Privilégié"));
                     }
				     if (WDAPIHF.getFichierSansCasseNiAccent("contact").getRubriqueSansCasseNiAccent("deconfiance").getBoolean()) {
                         mWD_ATT_LIB.setValeur(mWD_ATT_LIB.opPlus(" - De confiance"));
                     }
				     // The type value is appended as " - " plus its value whenever it is not 1; a
				     // type of 1 adds nothing.
				     if (WDAPIHF.getFichierSansCasseNiAccent("contact").getRubriqueSansCasseNiAccent("type").opDiff(1)) {
                         mWD_ATT_LIB.setValeur(mWD_ATT_LIB.opPlus(new WDChaineU(" - ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("contact").getRubriqueSansCasseNiAccent("type"))));
                     }
				     // Icon visible when the contact has a fixed or a mobile number, exactly as in
				     // the intervenant list.
				     mWD_ATT_Call.setValeur(WDAPIHF.getFichierSansCasseNiAccent("contact").getRubriqueSansCasseNiAccent("telephonefixe").opDiff("") | WDAPIHF.getFichierSansCasseNiAccent("contact").getRubriqueSansCasseNiAccent("telephoneportable").opDiff(""));
                 } catch (WDErreurNonFatale | WDException e) {
                     e.catch_GEN();
                 }
			}

			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setFenetreInterne(GWDFIFI_FicheLiaison.this.getWDFenetreInterneThis());
                super.setRectLibelle(0,0,304,20);
                super.setRectCompPrincipal(1,20,302,32);
                super.setQuid(3130730734826319526L);
				super.setChecksum("1143683866");
				super.setNom("ZR_Contact");
				super.setType(30);
				super.setBulle("");
				super.setLibelle("Contacts");
				super.setMenuContextuelSysteme();
				super.setNote("", "");
				super.setCurseurSouris(0);
				super.setNavigable(true);
				super.setEtatInitial(0);
				super.setPositionInitiale(8, 4);
				super.setTailleInitiale(304,136);
                super.setValeurInitiale("");
				super.setPlan(0);
				// Fill source is the contact file keyed on idcontact.
				super.setSourceRemplissage("contact","idcontact","",true,"",false);
				super.setTailleMin(0,0);
				super.setTailleMax(2147483647,2147483647);
				super.setVisibleInitial(true);
				super.setAltitude(1);
				super.setAncrageInitial(8,1000,1000,1000,1000,0, false);
				super.setNumTab(1);
				super.setModeAscenseur(1, 1);
				super.setModeSelection(99);
				super.setSaisieEnCascade(false);
				super.setLettreAppel(65535);
				super.setEnregistrementSortieLigne(true);
                super.setPersistant(false);
                super.setParamAffichage(0,0,1,302,32);
                super.setBtnEnrouleDeroule(true);
                super.setScrollRapide(false, null);
                super.setDeplacementParDnd(0);
                super.setSwipe(0,"",false,false,"",false,false);
                super.setRecyclageChamp(true);
                super.setTauxParallaxe(0, 0, false);
                super.setPresenceLibelle(true);
                super.setStyleLibelle(2236962, creerPolice_GEN("Roboto", -8.0F, 2, 1, 1.0F, 0.0F), 0, 0, 2236962);
                super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(2,14803425,6381921,16777215, 2.00, 2.00,1,1,null),0,0,0,0);
                super.setStyleSeparateurVerticaux(true,14803425);
                super.setStyleSeparateurHorizontaux(0,14803425);
                super.setDessinerLigneVide(false);
                super.setCouleurCellule(15790320,15790320,2236962,14869218,16777215);
                super.setCadreFondLigne(WDCadreFactory.creerCadre_GEN("",new int[]{1,4,1,2,2,2,1,4,1},new int[]{4,4,4,4},-1, 0, 5,null));
                super.setImagePlusMoins("D:\\Developpement\\CediActe\\Android\\EHPAD_SSIAD\\Gabarits\\WM\\210 Material Design Green\\Material Design Green_Break_Pict@dpi160.png?E2_4O");
                super.setParamAnimationChamp(42, 1, 200);
				activerEcoute();
				initialiserSousObjets();
				super.terminerInitialisation();
			}

			@Override
			public void initialiserSousObjets() {
				super.initialiserSousObjets();
				mWD_ATT_LIB.initialiserObjet();
				super.ajouterAttributZR(mWD_ATT_LIB);
				mWD_ATT_Call.initialiserObjet();
				super.ajouterAttributZR(mWD_ATT_Call);
				mWD_LIB_SansNom1.initialiserObjet();
				super.ajouterChamp("LIB_SansNom1", mWD_LIB_SansNom1);
				mWD_IMG_Call.initialiserObjet();
				super.ajouterChamp("IMG_Call", mWD_IMG_Call);
				creerAttributAuto();
			}

			class GWDATT_LIB extends WDAttributZR {
				@Override
				public void initialiserObjet() {
					super.initialiserObjet();
					super.setNom("ATT_LIB");
					super.setChampAssocie(GWDZR_Contact.this.mWD_LIB_SansNom1);
					super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
					GWDZR_Contact.this.activerEcoute();
					super.terminerInitialisation();
				}
			}

			class GWDATT_Call extends WDAttributZR {
				@Override
				public void initialiserObjet() {
					super.initialiserObjet();
					super.setNom("ATT_Call");
					super.setChampAssocie(GWDZR_Contact.this.mWD_IMG_Call);
					super.setProprieteAssocie(EWDPropriete.PROP_VISIBLE);
					GWDZR_Contact.this.activerEcoute();
					super.terminerInitialisation();
				}
			}

			class GWDLIB_SansNom1 extends WDLibelle {
				@Override
				public void activerEcoute() {
				}

				@Override
				public void initialiserObjet() {
					super.initialiserObjet();
					super.setFenetreInterne(GWDFIFI_FicheLiaison.this.getWDFenetreInterneThis());
					super.setQuid(3130730734826450598L);
					super.setChecksum("1143802626");
					super.setNom("LIB_SansNom1");
					super.setType(3);
					super.setBulle("");
					super.setTypeSaisie(0);
					super.setMasqueSaisie(new WDChaineU("0"));
					super.setLibelle("Libellé");
					super.setNote("", "");
					super.setCurseurSouris(0);
					super.setEtatInitial(0);
					super.setPositionInitiale(8, 6);
					super.setTailleInitiale(258,21);
					super.setPlan(0);
					super.setCadrageHorizontal(0);
					super.setCadrageVertical(0);
					super.setTailleMin(0,0);
					super.setTailleMax(2147483647,2147483647);
					super.setVisibleInitial(true);
					super.setAltitude(1);
					super.setAncrageInitial(8,1000,1000,1000,1000,0, false);
					super.setEllipse(32768);
                    super.setTauxParallaxe(0, 0, false);
                    super.setPresenceLibelle(true);
                    super.setStyleLibelle(2236962, -1, creerPolice_GEN("Roboto", -8.0F, 2, 0, 1.0F, 0.0F), 3, 0, 2236962, 3);
                    super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14803425,6381921,-1, 2.00, 2.00,0,1,null),0,0,0,0);
                    super.setParamAnimationChamp(42, 1, 200);
                    super.setMiseABlancSiZero(true);
                    super.setOpacite(100);
					activerEcoute();
					super.terminerInitialisation();
				}
			}

			/**
			 * Phone icon of a contact row, with the same dialling rules as the intervenant icon
			 * but reading the contact file.
			 */
			class GWDIMG_Call extends WDChampImage {
				@Override
				public void activerEcoute() {
					super.activerEcouteurClic();
				}

				/**
				 * Chooses between the contact's fixed and mobile numbers with the same three
				 * mutually exclusive cases, each number cleaned of dots, dashes and spaces and
				 * prefixed with "#31#".
				 */
				@Override
				public void clicSurBoutonGauche() {
					super.clicSurBoutonGauche();
					try {
						if (WDAPIHF.getFichierSansCasseNiAccent("contact").getRubriqueSansCasseNiAccent("telephonefixe").opDiff("") & WDAPIHF.getFichierSansCasseNiAccent("contact").getRubriqueSansCasseNiAccent("telephoneportable").opEgal("",0))
							WDAPITel.telDialerAffiche(new WDChaineU("#31#").opPlus(WDAPIChaine.remplace(WDAPIChaine.remplace(WDAPIChaine.remplace(WDAPIHF.getFichierSansCasseNiAccent("contact").getRubriqueSansCasseNiAccent("telephonefixe"),new WDChaineU("."),new WDChaineU("")),new WDChaineU("-"),new WDChaineU("")),new WDChaineU(" "),new WDChaineU(""))).getString());
						if (WDAPIHF.getFichierSansCasseNiAccent("contact").getRubriqueSansCasseNiAccent("telephonefixe").opEgal("",0) & WDAPIHF.getFichierSansCasseNiAccent("contact").getRubriqueSansCasseNiAccent("telephoneportable").opDiff(""))
							WDAPITel.telDialerAffiche(new WDChaineU("#31#").opPlus(WDAPIChaine.remplace(WDAPIChaine.remplace(WDAPIChaine.remplace(WDAPIHF.getFichierSansCasseNiAccent("contact").getRubriqueSansCasseNiAccent("telephoneportable"),new WDChaineU("."),new WDChaineU("")),new WDChaineU("-"),new WDChaineU("")),new WDChaineU(" "),new WDChaineU(""))).getString());
						// Both numbers are present: the dialogue is titled with the contact's
						// name, and answer 1 dials the mobile number, 2 the fixed number, 3
						// nothing.
						if (WDAPIHF.getFichierSansCasseNiAccent("contact").getRubriqueSansCasseNiAccent("telephonefixe").opDiff("") & WDAPIHF.getFichierSansCasseNiAccent("contact").getRubriqueSansCasseNiAccent("telephoneportable").opDiff("")) {
                            WDAPIFenetre_Commun.titreSuivant(WDAPIHF.getFichierSansCasseNiAccent("contact").getRubriqueSansCasseNiAccent("nomprenom").getString());
                            final WDObjet interrupteurDialogue = WDAPIDialogue.dialogue(0);
							if (interrupteurDialogue.opEgal(1, 0))
								WDAPITel.telDialerAffiche(new WDChaineU("#31#").opPlus(WDAPIChaine.remplace(WDAPIChaine.remplace(WDAPIChaine.remplace(WDAPIHF.getFichierSansCasseNiAccent("contact").getRubriqueSansCasseNiAccent("telephoneportable"),new WDChaineU("."),new WDChaineU("")),new WDChaineU("-"),new WDChaineU("")),new WDChaineU(" "),new WDChaineU(""))).getString());
							else if (interrupteurDialogue.opEgal(2, 0))
								WDAPITel.telDialerAffiche(new WDChaineU("#31#").opPlus(WDAPIChaine.remplace(WDAPIChaine.remplace(WDAPIChaine.remplace(WDAPIHF.getFichierSansCasseNiAccent("contact").getRubriqueSansCasseNiAccent("telephonefixe"),new WDChaineU("."),new WDChaineU("")),new WDChaineU("-"),new WDChaineU("")),new WDChaineU(" "),new WDChaineU(""))).getString());
							else if (interrupteurDialogue.opEgal(3, 0)) {
							}
						}
					} catch (WDErreurNonFatale | WDException e) {
						 e.catch_GEN();
					}
				}

				@Override
				public void initialiserObjet() {
					super.initialiserObjet();
					super.setFenetreInterne(GWDFIFI_FicheLiaison.this.getWDFenetreInterneThis());
					super.setQuid(3375365423972673686L);
					super.setChecksum("1776200654");
					super.setNom("IMG_Call");
					super.setType(30001);
					super.setBulle("");
					super.setLibelle("");
					super.setMenuContextuelSysteme();
					super.setNote("", "");
					super.setCurseurSouris(0);
					super.setNavigable(false);
					super.setEtatInitial(0);
					super.setPositionInitiale(271, 4);
					super.setTailleInitiale(24,24);
					super.setValeurInitiale("D:\\Developpement\\CediActe\\Android\\EHPAD_SSIAD\\Téléphone2.png");
					super.setPlan(0);
					super.setTailleMin(0,0);
					super.setTailleMax(2147483647,2147483647);
					super.setVisibleInitial(true);
					super.setAltitude(2);
					super.setAncrageInitial(4,1000,1000,1000,1000,0, false);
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
                    super.setStyleLibelle(2236962, creerPolice_GEN("Roboto", -8.0F, 2, 0, 1.0F, 0.0F), -1, 0, 2236962);
                    super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,-1,-1,-1, 2.00, 2.00,0,1,null),0,0,0,0);
                    super.setParamAnimationChamp(42, 1, 200);
                    activerEcoute();
					super.terminerInitialisation();
				}
			}
		}

		/**
		 * Ninth and last row, 154 high, holding the contact list; this is the row declarerGlobale
		 * shows or hides with get(9).
		 */
		class GWDZM_SansNom1_Ligne9 extends LigneZMLStatique {
			GWDZM_SansNom1_Ligne9() {
				super();
			}

			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setHauteurInitiale(154);
				super.setVisibleInitial(true);
                super.setModeSelection(-1);
				initialiserSousObjets();
				super.terminerInitialisation();
			}

			@Override
			public void initialiserSousObjets() {
				super.initialiserSousObjets();
				mWD_ZR_Contact.initialiserObjet();
				super.ajouterChamp(mWD_ZR_Contact);
			}
		}
	}

    /**
     * Fixed caption "Né(e) le : " shown at the top left, above the zone.
     */
    class GWDLIB_Date_de_naissance extends WDLibelle {
        @Override
        public void activerEcoute() {
        }

        @Override
        public void initialiserObjet() {
            super.initialiserObjet();
            super.setFenetreInterne(GWDFIFI_FicheLiaison.this.getWDFenetreInterneThis());
            super.setQuid(3230547836564771654L);
            super.setChecksum("1362022082");
			super.setNom("LIB_Date_de_naissance");
            super.setType(3);
            super.setBulle("");
            super.setTypeSaisie(0);
            super.setMasqueSaisie(new WDChaineU("0"));
            super.setLibelle("Né(e) le : ");
            super.setNote("", "");
            super.setCurseurSouris(0);
            super.setEtatInitial(0);
            super.setPositionInitiale(8, 7);
            super.setTailleInitiale(80,22);
            super.setPlan(0);
            super.setCadrageHorizontal(0);
            super.setCadrageVertical(0);
            super.setTailleMin(0,0);
            super.setTailleMax(134217727,134217727);
            super.setVisibleInitial(true);
            super.setAltitude(2);
            super.setAncrageInitial(0,1000,1000,1000,1000,0, false);
            super.setEllipse(0);
            super.setTauxParallaxe(0, 0, false);
            super.setPresenceLibelle(true);
            super.setStyleLibelle(2236962, -1, creerPolice_GEN("Roboto", -8.0F, 2, 1, 1.0F, 0.0F), 3, 0, 2236962, 0);
            super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14803425,6381921,-1, 2.00, 2.00,0,1,null),0,0,0,0);
            super.setParamAnimationChamp(42, 1, 200);
            super.setMiseABlancSiZero(true);
            super.setOpacite(100);
            activerEcoute();
            super.terminerInitialisation();
        }
    }
    /**
     * Label to the right of the caption (x=84) that declarerGlobale fills with the birth date and
     * the age.
     */
    class GWDLIB_DateNaissance extends WDLibelle {
        @Override
        public void activerEcoute() {
        }

        @Override
        public void initialiserObjet() {
            super.initialiserObjet();
            super.setFenetreInterne(GWDFIFI_FicheLiaison.this.getWDFenetreInterneThis());
            super.setQuid(3230552587312787999L);
            super.setChecksum("1876210157");
			super.setNom("LIB_DateNaissance");
            super.setType(3);
            super.setBulle("");
            super.setTypeSaisie(0);
            super.setMasqueSaisie(new WDChaineU("0"));
            // Design-time text, overwritten by declarerGlobale once the sejour record is read.
            super.setLibelle("01/01/1900");
            super.setNote("", "");
            super.setCurseurSouris(0);
            super.setEtatInitial(0);
            super.setPositionInitiale(84, 7);
            super.setTailleInitiale(161,21);
            super.setPlan(0);
            super.setCadrageHorizontal(0);
            super.setCadrageVertical(0);
            super.setTailleMin(0,0);
            super.setTailleMax(2147483647,2147483647);
            super.setVisibleInitial(true);
            super.setAltitude(3);
            super.setAncrageInitial(0,1000,1000,1000,1000,0, false);
            super.setEllipse(0);
            super.setTauxParallaxe(0, 0, false);
            super.setPresenceLibelle(true);
            super.setStyleLibelle(2236962, -1, creerPolice_GEN("Roboto", -8.0F, 2, 0, 1.0F, 0.0F), 3, 0, 2236962, 0);
            super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14803425,6381921,-1, 2.00, 2.00,0,1,null),0,0,0,0);
            super.setParamAnimationChamp(42, 1, 200);
            super.setMiseABlancSiZero(true);
            super.setOpacite(100);
            activerEcoute();
            super.terminerInitialisation();
        }
    }
}
