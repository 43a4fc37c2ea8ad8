/*
 * Edits one dressing record and a dated follow-up of its items. The window's controls are built in
 * creerChamps and set up in initialiserObjet, then declarerGlobale stores the dressing ID and init
 * fills the controls. init loads the record and its latest follow-up into the repeater and keeps a
 * text snapshot of the items. The Enregistrer button writes the pansement record and then calls
 * fWD_enregistreSuivi. That method compares the items with the snapshot and adds pansementsuivi
 * and pansementsuivirubrique records only when they differ. vWD_gnPansementID and
 * vWD_gsSuiviAffiche are the state these steps share.
 */
package com.welvivik.android.cediacte.wdgen;

import fr.pcsoft.wdjava.api.WDAPIDate_Commun;
import fr.pcsoft.wdjava.api.WDAPIFenetre_Commun;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIZoneRepetee;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.database.WDSourceDonnees;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.groupeoptions.WDCaseACocher;
import fr.pcsoft.wdjava.ui.champs.groupeoptions.WDInterrupteur;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;
import fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR;
import fr.pcsoft.wdjava.ui.champs.zr.WDRuptureZR;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepeteeFichierEnMemoire;

/**
 * Dressing editing. FI_Pansement opens it with no parameter for a new dressing, or with the row's
 * ID; FEN_Principale_SOINS refreshes the dressings when it closes. It edits the dressing (date,
 * type of wound, localisation, size, stop) and records a follow-up of the entity's items.
 */
public class GWDFFEN_PansementEdit extends WDFenetre
{
	/**
	 * Date of the dressing, stored as AAAAMMJJ and shown as JJ/MM/AA.
	 */
	class GWDSAI_Date extends WDChampSaisieSimple
	{
		@Override
		public void activerEcoute()
		{
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			// Each control's initialiserObjet follows the same order: the base set-up first, then
			// the owning window, layout, name and initial state, and terminerInitialisation last.
			super.setFenetre(GWDFFEN_PansementEdit.this.getWDFenetreThis());
			super.setRectLibelle(0,2,136,40);
			super.setRectCompPrincipal(136,2,206,40);
			super.setNom("SAI_Date");
			super.setType(20001);
			super.setMasqueSaisie(new WDChaineU("JJ/MM/AA"));
			super.setBulle("");
			super.setLibelle("Date");
			super.setNote("","");
			super.setEtatInitial(0);
			super.setPositionInitiale(9,8);
			super.setTailleInitiale(342,44);
			super.setValeurInitiale("");
			super.setMotDePasse(false);
			super.setTailleMin(0,0);
			super.setTailleMax(2147483647,2147483647);
			super.setVisibleInitial(true);
			super.setPresenceLibelle(true);
			activerEcoute();
			super.terminerInitialisation();
		}
	}

	/**
	 * Free-text type of wound; init copies the typeplaie field into it and Enregistrer writes it
	 * back to that field.
	 */
	class GWDSAI_TypePlaie extends WDChampSaisieSimple
	{
		@Override
		public void activerEcoute()
		{
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_PansementEdit.this.getWDFenetreThis());
			super.setRectLibelle(0,2,136,40);
			super.setRectCompPrincipal(136,2,206,40);
			super.setNom("SAI_TypePlaie");
			super.setType(20001);
			super.setBulle("");
			super.setLibelle("Type de plaie");
			super.setNote("","");
			super.setEtatInitial(0);
			super.setPositionInitiale(9,56);
			super.setTailleInitiale(342,44);
			super.setValeurInitiale("");
			super.setMotDePasse(false);
			super.setTailleMin(0,0);
			super.setTailleMax(2147483647,2147483647);
			super.setVisibleInitial(true);
			super.setPresenceLibelle(true);
			activerEcoute();
			super.terminerInitialisation();
		}
	}

	/**
	 * Free-text localisation; init reads it from the localisation field and Enregistrer writes it
	 * back there.
	 */
	class GWDSAI_Localisation extends WDChampSaisieSimple
	{
		@Override
		public void activerEcoute()
		{
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_PansementEdit.this.getWDFenetreThis());
			super.setRectLibelle(0,2,136,40);
			super.setRectCompPrincipal(136,2,206,40);
			super.setNom("SAI_Localisation");
			super.setType(20001);
			super.setBulle("");
			super.setLibelle("Localisation");
			super.setNote("","");
			super.setEtatInitial(0);
			super.setPositionInitiale(9,104);
			super.setTailleInitiale(342,44);
			super.setValeurInitiale("");
			super.setMotDePasse(false);
			super.setTailleMin(0,0);
			super.setTailleMax(2147483647,2147483647);
			super.setVisibleInitial(true);
			super.setPresenceLibelle(true);
			activerEcoute();
			super.terminerInitialisation();
		}
	}

	/**
	 * Read-only signature line. init fills it from the record's signature or, for a new dressing,
	 * from the project's gsSignature. Enregistrer never reads it back: the signature field is set
	 * from the project global, and only when a record is added.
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
			super.setFenetre(GWDFFEN_PansementEdit.this.getWDFenetreThis());
			super.setNom("LIB_Signature");
			super.setType(3);
			super.setLibelle("");
			super.setPositionInitiale(9,344);
			super.setTailleInitiale(342,22);
			super.setVisibleInitial(true);
			activerEcoute();
			super.terminerInitialisation();
		}
	}

	/**
	 * Size of the wound in cm: width, length and depth (Largeur, Longueur, Profondeur).
	 */
	class GWDSAI_Largeur extends WDChampSaisieSimple
	{
		@Override
		public void activerEcoute()
		{
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_PansementEdit.this.getWDFenetreThis());
			super.setRectLibelle(0,2,136,40);
			super.setRectCompPrincipal(136,2,206,40);
			super.setNom("SAI_Largeur");
			super.setType(20001);
			super.setBulle("");
			super.setLibelle("Largeur (cm)");
			super.setNote("","");
			super.setEtatInitial(0);
			super.setPositionInitiale(9,152);
			super.setTailleInitiale(342,44);
			super.setValeurInitiale("");
			super.setMotDePasse(false);
			super.setTailleMin(0,0);
			super.setTailleMax(2147483647,2147483647);
			super.setVisibleInitial(true);
			super.setPresenceLibelle(true);
			activerEcoute();
			super.terminerInitialisation();
		}
	}

	class GWDSAI_Longueur extends WDChampSaisieSimple
	{
		@Override
		public void activerEcoute()
		{
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_PansementEdit.this.getWDFenetreThis());
			super.setRectLibelle(0,2,136,40);
			super.setRectCompPrincipal(136,2,206,40);
			super.setNom("SAI_Longueur");
			super.setType(20001);
			super.setBulle("");
			super.setLibelle("Longueur (cm)");
			super.setNote("","");
			super.setEtatInitial(0);
			super.setPositionInitiale(9,200);
			super.setTailleInitiale(342,44);
			super.setValeurInitiale("");
			super.setMotDePasse(false);
			super.setTailleMin(0,0);
			super.setTailleMax(2147483647,2147483647);
			super.setVisibleInitial(true);
			super.setPresenceLibelle(true);
			activerEcoute();
			super.terminerInitialisation();
		}
	}

	class GWDSAI_Profondeur extends WDChampSaisieSimple
	{
		@Override
		public void activerEcoute()
		{
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_PansementEdit.this.getWDFenetreThis());
			super.setRectLibelle(0,2,136,40);
			super.setRectCompPrincipal(136,2,206,40);
			super.setNom("SAI_Profondeur");
			super.setType(20001);
			super.setBulle("");
			super.setLibelle("Profondeur (cm)");
			super.setNote("","");
			super.setEtatInitial(0);
			super.setPositionInitiale(9,248);
			super.setTailleInitiale(342,44);
			super.setValeurInitiale("");
			super.setMotDePasse(false);
			super.setTailleMin(0,0);
			super.setTailleMax(2147483647,2147483647);
			super.setVisibleInitial(true);
			super.setPresenceLibelle(true);
			activerEcoute();
			super.terminerInitialisation();
		}
	}

	/**
	 * The dressing is stopped (Arreter).
	 */
	class GWDINT_Arreter extends WDInterrupteur
	{
		class GWDINT_Arreter_Option_0 extends WDCaseACocher
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setLibelle("Pansement arr\u00eat\u00e9");
				super.setHauteurOption(0);
				super.setNom("");
				super.terminerInitialisation();
			}
		}

		/**
		 * The switch's only option is built by this field initialiser, so it already exists when
		 * initialiserObjet reaches initialiserSousObjets and adds it.
		 */
		public GWDINT_Arreter_Option_0 mWD_INT_Arreter_Option_0 = new GWDINT_Arreter_Option_0();

		@Override
		public void activerEcoute()
		{
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_PansementEdit.this.getWDFenetreThis());
			super.setRectCompPrincipal(0,0,216,42);
			super.setNom("INT_Arreter");
			super.setType(5);
			super.setBulle("");
			super.setLibelle("");
			super.setNote("","");
			super.setEtatInitial(0);
			super.setPositionInitiale(9,296);
			super.setTailleInitiale(216,42);
			super.setValeurInitiale("0");
			super.setTailleMin(0,0);
			super.setTailleMax(134217727,134217727);
			super.setVisibleInitial(true);
			super.setParamOptions(false,1,true,true,false);
			super.setPresenceLibelle(false);
			activerEcoute();
			// Adds the single checkbox option and positions it. This runs before
			// terminerInitialisation, so the switch is complete when the window registers it.
			initialiserSousObjets();
			super.terminerInitialisation();
		}

		@Override
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
			super.ajouterOption(mWD_INT_Arreter_Option_0);
			positionnerOptions();
		}
	}

	/**
	 * The entity's follow-up items (FEN_PansementEdit_1$Requête) under a header per LibelleGroupe.
	 * An item of TypeDonnee 3 is a yes/no one (switch, stored as "1"); the others take a typed value.
	 */
	class GWDZR_Suivi extends WDZoneRepeteeFichierEnMemoire
	{
		class GWDATT_ID extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				// The names given with setNom are the keys that fWD_enregistreSuivi passes to
				// get("ATT_ID") and get("ATT_TypeDonnee"), so renaming them breaks those lookups.
				super.setNom("ATT_ID");
				// Carries each row's pansementrubriqueid. fWD_enregistreSuivi writes it into
				// pansementsuivirubrique, and fWD_afficheDernierSuivi searches it to find the row
				// for a stored value.
				super.setLiaisonFichier("fen_pansementedit_1$requete", "pansementrubriqueid");
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				super.terminerInitialisation();
			}
		}

		class GWDATT_TypeDonnee extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_TypeDonnee");
				// The item's TypeDonnee; affichageLigne and fWD_enregistreSuivi both test it
				// against 3 to choose between the switch and the entry field.
				super.setLiaisonFichier("fen_pansementedit_1$requete", "typedonnee");
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				super.terminerInitialisation();
			}
		}

		/**
		 * Whether the row's typed value (SAI_Valeur) shows.
		 */
		class GWDATT_Saisie extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_Saisie");
				// Points at the row's SAI_Valeur control. That field is built by a field
				// initialiser, so it exists before initialiserSousObjets calls this method.
				super.setChampAssocie(mWD_SAI_Valeur);
				super.setProprieteAssocie(EWDPropriete.PROP_VISIBLE);
				super.terminerInitialisation();
			}
		}

		/**
		 * Whether the row's switch (INT_Valeur) shows.
		 */
		class GWDATT_Coche extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_Coche");
				super.setChampAssocie(mWD_INT_Valeur);
				super.setProprieteAssocie(EWDPropriete.PROP_VISIBLE);
				super.terminerInitialisation();
			}
		}

		class GWDLIB_Libelle extends WDLibelle
		{
			@Override
			public void activerEcoute()
			{
			}

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_PansementEdit.this.getWDFenetreThis());
				super.setNom("LIB_Libelle");
				super.setType(3);
				super.setLibelle("");
				// Shows the item's label straight from the query's libelle column.
				super.setLiaisonFichier("fen_pansementedit_1$requete", "libelle");
				super.setPositionInitiale(8,4);
				super.setTailleInitiale(196,40);
				super.setVisibleInitial(true);
				activerEcoute();
				super.terminerInitialisation();
			}
		}

		class GWDSAI_Valeur extends WDChampSaisieSimple
		{
			@Override
			public void activerEcoute()
			{
			}

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_PansementEdit.this.getWDFenetreThis());
				super.setRectCompPrincipal(0,2,144,40);
				super.setNom("SAI_Valeur");
				super.setType(20001);
				super.setBulle("");
				super.setLibelle("Valeur");
				super.setNote("","");
				super.setEtatInitial(0);
				// SAI_Valeur and INT_Valeur sit at the same position (208,2) with the same size.
				// affichageLigne makes only one of them visible per row, so they never overlap on
				// screen.
				super.setPositionInitiale(208,2);
				super.setTailleInitiale(144,44);
				super.setValeurInitiale("");
				// Bound to the query's valeur column. fWD_afficheDernierSuivi overwrites it with
				// the stored value of the last follow-up.
				super.setLiaisonFichier("fen_pansementedit_1$requete", "valeur");
				super.setMotDePasse(false);
				super.setTailleMin(0,0);
				super.setTailleMax(2147483647,2147483647);
				super.setVisibleInitial(true);
				super.setPresenceLibelle(false);
				activerEcoute();
				super.terminerInitialisation();
			}
		}

		class GWDINT_Valeur extends WDInterrupteur
		{
			class GWDINT_Valeur_Option_0 extends WDCaseACocher
			{
				@Override
				public void initialiserObjet()
				{
					super.initialiserObjet();
					super.setLibelle("");
					super.setHauteurOption(0);
					super.setNom("");
					super.terminerInitialisation();
				}
			}

			public GWDINT_Valeur_Option_0 mWD_INT_Valeur_Option_0 = new GWDINT_Valeur_Option_0();

			@Override
			public void activerEcoute()
			{
			}

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_PansementEdit.this.getWDFenetreThis());
				super.setRectCompPrincipal(0,0,144,44);
				super.setNom("INT_Valeur");
				super.setType(5);
				super.setBulle("");
				super.setLibelle("");
				super.setNote("","");
				super.setEtatInitial(0);
				// Same slot as SAI_Valeur; shown only for rows whose TypeDonnee is 3.
				super.setPositionInitiale(208,2);
				super.setTailleInitiale(144,44);
				super.setValeurInitiale("0");
				super.setTailleMin(0,0);
				super.setTailleMax(134217727,134217727);
				super.setVisibleInitial(true);
				super.setParamOptions(false,1,true,true,false);
				super.setPresenceLibelle(false);
				activerEcoute();
				initialiserSousObjets();
				super.terminerInitialisation();
			}

			@Override
			public void initialiserSousObjets()
			{
				super.initialiserSousObjets();
				super.ajouterOption(mWD_INT_Valeur_Option_0);
				positionnerOptions();
			}
		}

		/**
		 * Header above each group of items: the group's LibelleGroupe.
		 */
		class GWDRUPT_HautRupture1 extends WDRuptureZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setZoneRepetee(GWDZR_Suivi.this);
				super.setNom("RUPT_HautRupture1");
				super.setHauteur(24);
				super.setVisibleInitial(true);
				super.setToujoursVisible(false);
				super.terminerInitialisation();
			}
		}

		public GWDLIB_Libelle mWD_LIB_Libelle = new GWDLIB_Libelle();
		public GWDSAI_Valeur mWD_SAI_Valeur = new GWDSAI_Valeur();
		public GWDINT_Valeur mWD_INT_Valeur = new GWDINT_Valeur();
		public GWDATT_ID mWD_ATT_ID = new GWDATT_ID();
		public GWDATT_TypeDonnee mWD_ATT_TypeDonnee = new GWDATT_TypeDonnee();
		public GWDATT_Saisie mWD_ATT_Saisie = new GWDATT_Saisie();
		public GWDATT_Coche mWD_ATT_Coche = new GWDATT_Coche();
		public GWDRUPT_HautRupture1 mWD_RUPT_HautRupture1 = new GWDRUPT_HautRupture1();

		@Override
		public void activerEcoute()
		{
			// Registers the row-display listener, which is what makes affichageLigne run for each
			// row.
			super.activerEcouteurAffichageLigne();
		}

		/**
		 * The query takes the user's legal entity.
		 */
		@Override
		public void init()
		{
			super.init();
			try
			{
				// Sets the query parameter pEntiteJuridiqueID from the project's
				// gnEntiteJuridiqueID. It runs after super.init(), and any framework error is
				// passed to catch_GEN rather than thrown.
				WDContexte.getMaSource().get("pEntiteJuridiqueID").setValeur(GWDPCedi_Acte.getInstance().vWD_gnEntiteJuridiqueID);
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
		 * A yes/no item shows its switch, any other its entry field.
		 */
		@Override
		public void affichageLigne()
		{
			super.affichageLigne();
			try
			{
				// ATT_Saisie and ATT_Coche drive the visibility of SAI_Valeur and INT_Valeur. For
				// TypeDonnee 3 the entry is hidden (opDiff gives false) and the switch shown; for
				// TypeDonnee 1 the reverse.
				mWD_ATT_Saisie.setValeur(mWD_ATT_TypeDonnee.opDiff(3));
				mWD_ATT_Coche.setValeur(mWD_ATT_TypeDonnee.opEgal(3, 0));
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
			super.setFenetre(GWDFFEN_PansementEdit.this.getWDFenetreThis());
			super.setRectCompPrincipal(0,0,360,48);
			super.setNom("ZR_Suivi");
			super.setType(30);
			super.setBulle("");
			super.setLibelle("Suivi");
			super.setNote("","");
			super.setEtatInitial(0);
			super.setPositionInitiale(0,370);
			super.setTailleInitiale(360,170);
			super.setValeurInitiale("");
			// Fills the repeater from the query fen_pansementedit_1$requete, the same source that
			// ATT_ID, ATT_TypeDonnee, LIB_Libelle and SAI_Valeur bind their columns to.
			super.setSourceRemplissage("fen_pansementedit_1$requete", "", "", true, "", false);
			super.setTailleMin(0,0);
			super.setTailleMax(2147483647,2147483647);
			super.setVisibleInitial(true);
			super.setModeSelection(99);
			super.setParamAffichage(0,0,1,360,48);
			super.setPresenceLibelle(false);
			activerEcoute();
			initialiserSousObjets();
			super.terminerInitialisation();
		}

		@Override
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
			// Attributes are initialised and added before the controls. Each is initialised before
			// it is registered, as the window does with its own controls.
			mWD_ATT_ID.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_ID);
			mWD_ATT_TypeDonnee.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_TypeDonnee);
			mWD_ATT_Saisie.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_Saisie);
			mWD_ATT_Coche.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_Coche);
			mWD_RUPT_HautRupture1.initialiserObjet();
			mWD_LIB_Libelle.initialiserObjet();
			// The names passed to ajouterChamp are the keys used by get("SAI_Valeur") and
			// get("INT_Valeur") in fWD_valeursSuivi and the other methods, so they must stay in
			// step.
			super.ajouterChamp("LIB_Libelle",mWD_LIB_Libelle);
			mWD_SAI_Valeur.initialiserObjet();
			super.ajouterChamp("SAI_Valeur",mWD_SAI_Valeur);
			mWD_INT_Valeur.initialiserObjet();
			super.ajouterChamp("INT_Valeur",mWD_INT_Valeur);
			creerAttributAuto();
			// Declared last, once the break header and all row controls exist, so a new header
			// opens whenever the LibelleGroupe value changes.
			super.declarerLiaisonRupture(mWD_RUPT_HautRupture1, null, "LibelleGroupe");
		}
	}

	/**
	 * Opens the comments of the saved dressing (shown only for one).
	 */
	class GWDBTN_Commentaires extends WDBouton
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
			try
			{
				// Opens the comments window as a child, passing the current dressing ID. init
				// hides this button when the ID is 0, so it is only reachable for a saved
				// dressing.
				WDAPIFenetre_Commun.ouvreFille(GWDPCedi_Acte.getInstance().mWD_FEN_PansementCommentaires, new WDObjet[]{vWD_gnPansementID});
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
			super.setFenetre(GWDFFEN_PansementEdit.this.getWDFenetreThis());
			super.setNom("BTN_Commentaires");
			super.setType(4);
			super.setBulle("");
			super.setLibelle("Commentaires");
			super.setNote("","");
			super.setEtatInitial(0);
			super.setPositionInitiale(9,548);
			super.setTailleInitiale(150,32);
			super.setTailleMin(0,0);
			super.setTailleMax(2147483647,2147483647);
			super.setVisibleInitial(true);
			super.setTypeBouton(0);
			super.setPresenceLibelle(true);
			activerEcoute();
			super.terminerInitialisation();
		}
	}

	/**
	 * Adds the dressing (new ID MAX+1) or writes the edited one, then its follow-up, and closes.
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
			// Holds the ID that the record ends up with. It starts at 1, the value a new dressing
			// keeps when the MAX query returns no row.
			WDEntier4 vWD_nPansementID = new WDEntier4();
			try
			{
				vWD_nPansementID.setValeur(1);
				// The same test runs again before writing. vWD_gnPansementID does not change in
				// between, so both branches always agree on edit versus add.
				if (vWD_gnPansementID.opSup(0))
				{
					// Moves the pansement buffer onto the existing record so that hModifie later
					// writes over it. Only the modification timestamp is added on this path.
					WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("pansement"),WDAPIHF.getRubriqueSansCasseNiAccent("pansementid"),vWD_gnPansementID);
					vWD_nPansementID.setValeur(vWD_gnPansementID);
					WDAPIHF.getFichierSansCasseNiAccent("pansement").getRubriqueSansCasseNiAccent("datemodification").setValeur(WDAPIDate_Commun.dateHeureSys());
				}
				else
				{
					// Clears the pansement buffer so that a new record does not inherit the values
					// of a record read earlier.
					WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("pansement"));
					WDSourceDonnees MaRequete = new WDSourceDonnees("MaRequete","",false);
					WDAPIHF.hExecuteRequeteSQL(MaRequete, new WDEntier4(0), new WDChaineU("SELECT MAX(Pansement.PansementID) AS le_maximum_PansementID FROM Pansement"));
					WDAPIHF.hLitPremier(MaRequete);
					if (!WDAPIHF.hEnDehors(MaRequete).getBoolean())
					{
						// Example: if the highest PansementID is 41, the new dressing gets 42.
						vWD_nPansementID.setValeur(MaRequete.get("le_maximum_PansementID").opPlus(1));
					}
					WDAPIHF.getFichierSansCasseNiAccent("pansement").getRubriqueSansCasseNiAccent("pansementid").setValeur(vWD_nPansementID);
					// Stay, signature and creation timestamps come from the project globals and
					// the clock, and are set only when a record is added; an edit leaves them as
					// they were.
					WDAPIHF.getFichierSansCasseNiAccent("pansement").getRubriqueSansCasseNiAccent("sejourid").setValeur(GWDPCedi_Acte.getInstance().vWD_gnSejourID);
					WDAPIHF.getFichierSansCasseNiAccent("pansement").getRubriqueSansCasseNiAccent("signature").setValeur(GWDPCedi_Acte.getInstance().vWD_gsSignature);
					WDAPIHF.getFichierSansCasseNiAccent("pansement").getRubriqueSansCasseNiAccent("datecreation").setValeur(WDAPIDate_Commun.dateHeureSys());
					WDAPIHF.getFichierSansCasseNiAccent("pansement").getRubriqueSansCasseNiAccent("dateajout").setValeur(WDAPIDate_Commun.dateHeureSys());
				}
				// Both paths copy every edited control into the buffer. Date, sizes and the stop
				// switch are written from the controls as they are.
				WDAPIHF.getFichierSansCasseNiAccent("pansement").getRubriqueSansCasseNiAccent("date").setValeur(mWD_SAI_Date);
				WDAPIHF.getFichierSansCasseNiAccent("pansement").getRubriqueSansCasseNiAccent("typeplaie").setValeur(mWD_SAI_TypePlaie);
				WDAPIHF.getFichierSansCasseNiAccent("pansement").getRubriqueSansCasseNiAccent("localisation").setValeur(mWD_SAI_Localisation);
				WDAPIHF.getFichierSansCasseNiAccent("pansement").getRubriqueSansCasseNiAccent("largeur").setValeur(mWD_SAI_Largeur);
				WDAPIHF.getFichierSansCasseNiAccent("pansement").getRubriqueSansCasseNiAccent("longueur").setValeur(mWD_SAI_Longueur);
				WDAPIHF.getFichierSansCasseNiAccent("pansement").getRubriqueSansCasseNiAccent("profondeur").setValeur(mWD_SAI_Profondeur);
				WDAPIHF.getFichierSansCasseNiAccent("pansement").getRubriqueSansCasseNiAccent("arreter").setValeur(mWD_INT_Arreter);
				if (vWD_gnPansementID.opSup(0))
				{
					WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("pansement"));
				}
				else
				{
					WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("pansement"));
				}
				// Passes the local ID rather than vWD_gnPansementID, so a new dressing's follow-up
				// links to the ID computed above (42 in the example). For an edit the two are
				// equal.
				fWD_enregistreSuivi(vWD_nPansementID);
				// Runs only when no framework error was raised above, because any error goes to
				// the catch blocks and skips this close.
				WDAPIFenetre_Commun.ferme();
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
			super.setFenetre(GWDFFEN_PansementEdit.this.getWDFenetreThis());
			super.setNom("BTN_Enregistrer");
			super.setType(4);
			super.setBulle("");
			super.setLibelle("Enregistrer");
			super.setNote("","");
			super.setEtatInitial(0);
			super.setPositionInitiale(200,548);
			super.setTailleInitiale(150,32);
			super.setTailleMin(0,0);
			super.setTailleMax(2147483647,2147483647);
			super.setVisibleInitial(true);
			super.setTypeBouton(0);
			super.setPresenceLibelle(true);
			activerEcoute();
			super.terminerInitialisation();
		}
	}

	/**
	 * Starts unallocated and is replaced in declarerGlobale by the caller's argument or 0. Every
	 * branch in the window tests it with opSup(0).
	 */
	public WDObjet vWD_gnPansementID = WDVarNonAllouee.ref;
	/**
	 * Snapshot of the items taken by init through fWD_valeursSuivi; fWD_enregistreSuivi compares
	 * against it to detect a change.
	 */
	public WDObjet vWD_gsSuiviAffiche = new WDChaineU();
	/**
	 * The control fields stay null until creerChamps runs, and initialiserObjet needs them, so
	 * creerChamps must run first.
	 */
	public GWDSAI_Date mWD_SAI_Date;
	public GWDSAI_TypePlaie mWD_SAI_TypePlaie;
	public GWDSAI_Localisation mWD_SAI_Localisation;
	public GWDSAI_Largeur mWD_SAI_Largeur;
	public GWDSAI_Longueur mWD_SAI_Longueur;
	public GWDSAI_Profondeur mWD_SAI_Profondeur;
	public GWDINT_Arreter mWD_INT_Arreter;
	public GWDLIB_Signature mWD_LIB_Signature;
	public GWDZR_Suivi mWD_ZR_Suivi;
	public GWDBTN_Commentaires mWD_BTN_Commentaires;
	public GWDBTN_Enregistrer mWD_BTN_Enregistrer;

	@Override
	public void activerEcoute()
	{
	}

	@Override
	protected void creerChamps()
	{
		mWD_SAI_Date = new GWDSAI_Date();
		mWD_SAI_TypePlaie = new GWDSAI_TypePlaie();
		mWD_SAI_Localisation = new GWDSAI_Localisation();
		mWD_SAI_Largeur = new GWDSAI_Largeur();
		mWD_SAI_Longueur = new GWDSAI_Longueur();
		mWD_SAI_Profondeur = new GWDSAI_Profondeur();
		mWD_INT_Arreter = new GWDINT_Arreter();
		mWD_LIB_Signature = new GWDLIB_Signature();
		mWD_ZR_Suivi = new GWDZR_Suivi();
		mWD_BTN_Commentaires = new GWDBTN_Commentaires();
		mWD_BTN_Enregistrer = new GWDBTN_Enregistrer();
	}

	/**
	 * An existing dressing shows its values and its last follow-up; a new one today's date and the
	 * user's signature, and no comments button.
	 */
	@Override
	public void init()
	{
		super.init();
		try
		{
			// A positive ID loads an existing dressing; 0 prepares a new one.
			if (vWD_gnPansementID.opSup(0))
			{
				// Positions the pansement buffer on the first record with this ID, so the reads
				// below take their values from that record.
				WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("pansement"),WDAPIHF.getRubriqueSansCasseNiAccent("pansementid"),vWD_gnPansementID);
				mWD_SAI_Date.setValeur(WDAPIHF.getFichierSansCasseNiAccent("pansement").getRubriqueSansCasseNiAccent("date"));
				mWD_SAI_TypePlaie.setValeur(WDAPIHF.getFichierSansCasseNiAccent("pansement").getRubriqueSansCasseNiAccent("typeplaie"));
				mWD_SAI_Localisation.setValeur(WDAPIHF.getFichierSansCasseNiAccent("pansement").getRubriqueSansCasseNiAccent("localisation"));
				mWD_SAI_Largeur.setValeur(WDAPIHF.getFichierSansCasseNiAccent("pansement").getRubriqueSansCasseNiAccent("largeur"));
				mWD_SAI_Longueur.setValeur(WDAPIHF.getFichierSansCasseNiAccent("pansement").getRubriqueSansCasseNiAccent("longueur"));
				mWD_SAI_Profondeur.setValeur(WDAPIHF.getFichierSansCasseNiAccent("pansement").getRubriqueSansCasseNiAccent("profondeur"));
				mWD_INT_Arreter.setValeur(WDAPIHF.getFichierSansCasseNiAccent("pansement").getRubriqueSansCasseNiAccent("arreter"));
				mWD_LIB_Signature.setValeur(WDAPIHF.getFichierSansCasseNiAccent("pansement").getRubriqueSansCasseNiAccent("signature"));
				// Fills the items from the latest follow-up before the snapshot is taken below.
				fWD_afficheDernierSuivi();
			}
			else
			{
				// Hidden because a new dressing has no ID yet for its comments.
				mWD_BTN_Commentaires.setProp(EWDPropriete.PROP_VISIBLE, false);
				mWD_SAI_Date.setValeur(WDAPIDate_Commun.dateSys());
				mWD_LIB_Signature.setValeur(GWDPCedi_Acte.getInstance().vWD_gsSignature);
			}
			// Taken after all loading, so the loaded values count as unchanged. Example: opening a
			// dressing and saving without touching any item writes no new follow-up.
			vWD_gsSuiviAffiche.setValeur(fWD_valeursSuivi());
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
	 * Writes the follow-up of the day when the user changed an item and at least one item has a value:
	 * a pansementsuivi record (new ID MAX+1) and one pansementsuivirubrique record per item given.
	 */
	public void fWD_enregistreSuivi(WDObjet vWD_pnPansementID)
	{
		// The local procedure context opened here is closed in the finally block, which also runs
		// on the early return below.
		initExecProcLocale("EnregistreSuivi");
		try
		{
			// No change since opening means nothing is written. An empty repeater gives an empty
			// string, which equals an empty snapshot, so it also returns here.
			if (fWD_valeursSuivi().opEgal(vWD_gsSuiviAffiche, 0))
			{
				return;
			}
			// 0 means no pansementsuivi header has been written yet. The header is only created
			// once a non-empty item is met.
			WDEntier4 vWD_nSuiviID = new WDEntier4(0);
			WDChaineU vWD_sValeur = new WDChaineU();
			WDEntier4 vWD_i = new WDEntier4(1);
			// Rows are numbered from 1 up to the current occurrence count.
			while (vWD_i.opInfEgal(WDAPIZoneRepetee.zoneRepeteeOccurrence(mWD_ZR_Suivi)))
			{
				// Starts from the entry text on every row, so a value from the previous row never
				// carries over.
				vWD_sValeur.setValeur(mWD_ZR_Suivi.get(vWD_i).get("SAI_Valeur"));
				if (mWD_ZR_Suivi.get(vWD_i).get("ATT_TypeDonnee").opEgal(3, 0))
				{
					// For a yes/no item the text is replaced by "1" when the switch is on and ""
					// when it is off, so an unchecked item is skipped like an empty one.
					vWD_sValeur.setValeur(mWD_ZR_Suivi.get(vWD_i).get("INT_Valeur").opEgal(true, 0) ? "1" : "");
				}
				if (vWD_sValeur.opDiff(""))
				{
					// Example: three rows holding "2", "" and a checked switch give one header and
					// two item records, both linked to the same new ID.
					if (vWD_nSuiviID.opEgal(0, 0))
					{
						vWD_nSuiviID.setValeur(1);
						WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("pansementsuivi"));
						WDSourceDonnees MaRequete = new WDSourceDonnees("MaRequete","",false);
						// Same MAX+1 scheme as for the dressing; the ID stays 1 if the query
						// returns no row.
						WDAPIHF.hExecuteRequeteSQL(MaRequete, new WDEntier4(0), new WDChaineU("SELECT MAX(PansementSuivi.PansementSuiviID) AS le_maximum_PansementSuiviID FROM PansementSuivi"));
						WDAPIHF.hLitPremier(MaRequete);
						if (!WDAPIHF.hEnDehors(MaRequete).getBoolean())
						{
							vWD_nSuiviID.setValeur(MaRequete.get("le_maximum_PansementSuiviID").opPlus(1));
						}
						WDAPIHF.getFichierSansCasseNiAccent("pansementsuivi").getRubriqueSansCasseNiAccent("pansementsuiviid").setValeur(vWD_nSuiviID);
						WDAPIHF.getFichierSansCasseNiAccent("pansementsuivi").getRubriqueSansCasseNiAccent("pansementid").setValeur(vWD_pnPansementID);
						// date holds the day only (dateSys), while datecreation and dateajout hold
						// date and time.
						WDAPIHF.getFichierSansCasseNiAccent("pansementsuivi").getRubriqueSansCasseNiAccent("date").setValeur(WDAPIDate_Commun.dateSys());
						WDAPIHF.getFichierSansCasseNiAccent("pansementsuivi").getRubriqueSansCasseNiAccent("signature").setValeur(GWDPCedi_Acte.getInstance().vWD_gsSignature);
						WDAPIHF.getFichierSansCasseNiAccent("pansementsuivi").getRubriqueSansCasseNiAccent("datecreation").setValeur(WDAPIDate_Commun.dateHeureSys());
						WDAPIHF.getFichierSansCasseNiAccent("pansementsuivi").getRubriqueSansCasseNiAccent("dateajout").setValeur(WDAPIDate_Commun.dateHeureSys());
						WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("pansementsuivi"));
					}
					// Clears the item buffer before each add so that fields from the previous item
					// do not leak into this one.
					WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("pansementsuivirubrique"));
					WDAPIHF.getFichierSansCasseNiAccent("pansementsuivirubrique").getRubriqueSansCasseNiAccent("pansementsuiviid").setValeur(vWD_nSuiviID);
					// ATT_ID ties the stored value to the item's pansementrubriqueid, which
					// fWD_afficheDernierSuivi later matches.
					WDAPIHF.getFichierSansCasseNiAccent("pansementsuivirubrique").getRubriqueSansCasseNiAccent("pansementrubriqueid").setValeur(mWD_ZR_Suivi.get(vWD_i).get("ATT_ID"));
					WDAPIHF.getFichierSansCasseNiAccent("pansementsuivirubrique").getRubriqueSansCasseNiAccent("valeur").setValeur(vWD_sValeur);
					WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("pansementsuivirubrique"));
				}
				vWD_i.setValeur(vWD_i.opPlus(1));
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
			finExecProcLocale();
		}
	}

	/**
	 * The items' values, row by row, to tell whether the user changed one since the window showed them.
	 */
	public WDObjet fWD_valeursSuivi()
	{
		// Builds one line per row: entry text, a tab, the switch value, then a newline. Both
		// controls go in whatever the item type, so a change to either one changes the string.
		WDChaineU vWD_sValeurs = new WDChaineU();
		for (WDEntier4 vWD_i = new WDEntier4(1); vWD_i.opInfEgal(WDAPIZoneRepetee.zoneRepeteeOccurrence(mWD_ZR_Suivi)); vWD_i.opInc())
		{
			// Example: rows with entry "2.5" and "" give
			// "2.5<tab>switch1<newline><tab>switch2<newline>", where each switch part is that
			// row's INT_Valeur.
			vWD_sValeurs.setValeur(vWD_sValeurs.opPlus(mWD_ZR_Suivi.get(vWD_i).get("SAI_Valeur")).opPlus("\t").opPlus(mWD_ZR_Suivi.get(vWD_i).get("INT_Valeur")).opPlus("\n"));
		}
		return vWD_sValeurs;
	}

	/**
	 * Shows the values of the dressing's last follow-up (its highest PansementSuiviID) in the items,
	 * read with REQ_PansementSuiviRubriqueToUpdate.
	 */
	public void fWD_afficheDernierSuivi()
	{
		initExecProcLocale("AfficheDernierSuivi");
		try
		{
			// Stays 0 when the dressing has no follow-up, and 0 is then what the query below
			// receives.
			WDEntier4 vWD_nSuiviID = new WDEntier4(0);
			WDEntier4 vWD_nLigne = new WDEntier4();
			// Reads the pansementsuivi records keyed by pansementid. hTrouve stays true only while
			// the record read matches the searched ID.
			WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("pansementsuivi"),WDAPIHF.getRubriqueSansCasseNiAccent("pansementid"),vWD_gnPansementID);
			while (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("pansementsuivi")).getBoolean())
			{
				// Keeps the largest ID found. Example: follow-ups 5, 9 and 7 leave 9.
				if (WDAPIHF.getFichierSansCasseNiAccent("pansementsuivi").getRubriqueSansCasseNiAccent("pansementsuiviid").opSup(vWD_nSuiviID))
				{
					vWD_nSuiviID.setValeur(WDAPIHF.getFichierSansCasseNiAccent("pansementsuivi").getRubriqueSansCasseNiAccent("pansementsuiviid"));
				}
				WDAPIHF.hLitSuivant(WDAPIHF.getFichierSansCasseNiAccent("pansementsuivi"),WDAPIHF.getRubriqueSansCasseNiAccent("pansementid"));
			}
			// Runs the follow-up items query for the chosen follow-up ID.
			WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("req_pansementsuivirubriquetoupdate"), new WDEntier4(0), new WDObjet[]{vWD_nSuiviID});
			WDAPIHF.hLitPremier(WDAPIHF.getRequeteSansCasseNiAccent("req_pansementsuivirubriquetoupdate"));
			while (!WDAPIHF.hEnDehors(WDAPIHF.getRequeteSansCasseNiAccent("req_pansementsuivirubriquetoupdate")).getBoolean())
			{
				// Finds the repeater row whose ATT_ID equals the stored item's
				// pansementrubriqueid. Only a positive row number is used, so items absent from
				// the repeater are skipped.
				vWD_nLigne.setValeur(WDAPIZoneRepetee.zoneRepeteeCherche(mWD_ZR_Suivi.mWD_ATT_ID, WDAPIHF.getFichierSansCasseNiAccent("req_pansementsuivirubriquetoupdate").getRubriqueSansCasseNiAccent("pansementrubriqueid").getString()));
				if (vWD_nLigne.opSup(0))
				{
					// The stored item's typedonnee decides the target: 3 goes to the switch, any
					// other value to the entry field.
					mWD_ZR_Suivi.get(vWD_nLigne).get(WDAPIHF.getFichierSansCasseNiAccent("req_pansementsuivirubriquetoupdate").getRubriqueSansCasseNiAccent("typedonnee").opEgal(3, 0) ? "INT_Valeur" : "SAI_Valeur")
							.setValeur(WDAPIHF.getFichierSansCasseNiAccent("req_pansementsuivirubriquetoupdate").getRubriqueSansCasseNiAccent("valeur"));
				}
				WDAPIHF.hLitSuivant(WDAPIHF.getRequeteSansCasseNiAccent("req_pansementsuivirubriquetoupdate"));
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
			finExecProcLocale();
		}
	}

	@Override
	public void declarerGlobale(WDObjet[] vWD_p_Globales)
	{
		// The base call receives the arguments together with the bounds 0 and 1.
		super.declarerGlobale(vWD_p_Globales, 0, 1);
		int _nBoucle = 0;
		// A null argument array counts as zero arguments, which gives the default ID 0 below.
		if (vWD_p_Globales != null) {
			_nBoucle = vWD_p_Globales.length;
		}

		// Optional parameter 1: ATT_ID of the FI_Pansement row; 0 (none) for a new dressing.
		if (0<_nBoucle) {
			vWD_gnPansementID = vWD_p_Globales[0];
		} else {
			vWD_gnPansementID = new WDEntier4(0);
		}
		// Registers the ID under the name gnPansementID, next to the Java field that the window's
		// code reads.
		super.ajouterVariableGlobale("gnPansementID",vWD_gnPansementID);
	}

	/**
	 * The Android activity for this window. It shows the single instance held by the project.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			return GWDPCedi_Acte.getInstance().mWD_FEN_PansementEdit;
		}
	}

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
	 * This and the following overrides are fixed window settings read by the framework; each
	 * returns a constant.
	 */
	@Override
	public String getNomGabarit()
	{
		return "210 MATERIAL DESIGN GREEN#WM";
	}

	@Override
	public boolean isGabaritSombre()
	{
		return false;
	}

	@Override
	public boolean isMaximisee()
	{
		return true;
	}

	@Override
	public int getModeActionBar()
	{
		return 0;
	}

	@Override
	public int getModeBarreSysteme()
	{
		return 1;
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
	public boolean isAvecAscenseurAuto()
	{
		return true;
	}

	@Override
	public boolean isMasquageAutomatiqueActionBar()
	{
		return false;
	}

	@Override
	public boolean isAvecBarreDeTitre()
	{
		return false;
	}

	@Override
	public boolean isIgnoreModeNuit()
	{
		return false;
	}

	@Override
	public void initialiserObjet()
	{
		super.setQuid(2600000075616932291L);
		super.setChecksum("15426522");
		super.setNom("FEN_PansementEdit");
		super.setType(1);
		super.setBulle("");
		super.setMenuContextuelSysteme();
		super.setCurseurSouris(0);
		super.setNote("","");
		super.setCouleur(0);
		super.setCouleurFond(16777215);
		super.setPositionInitiale(0,0);
		super.setTailleInitiale(360,592);
		super.setTitre("Pansement");
		super.setTailleMin(-1,-1);
		super.setTailleMax(20000,20000);
		super.setVisibleInitial(true);
		super.setPositionFenetre(3);
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(0);
		super.setImageFond("",1,0,1);
		super.setCouleurTexteAutomatique(-201326592);
		super.setCouleurBarreSysteme(-16777215);
		super.setCopieEcranAutorisee(true);
		activerEcoute();
		// Each control is initialised and then added under its name, in the same order as
		// creerChamps builds them. The window's own terminerInitialisation comes last, once all
		// controls are in place.
		mWD_SAI_Date.initialiserObjet();
		super.ajouter("SAI_Date",mWD_SAI_Date);
		mWD_SAI_TypePlaie.initialiserObjet();
		super.ajouter("SAI_TypePlaie",mWD_SAI_TypePlaie);
		mWD_SAI_Localisation.initialiserObjet();
		super.ajouter("SAI_Localisation",mWD_SAI_Localisation);
		mWD_SAI_Largeur.initialiserObjet();
		super.ajouter("SAI_Largeur",mWD_SAI_Largeur);
		mWD_SAI_Longueur.initialiserObjet();
		super.ajouter("SAI_Longueur",mWD_SAI_Longueur);
		mWD_SAI_Profondeur.initialiserObjet();
		super.ajouter("SAI_Profondeur",mWD_SAI_Profondeur);
		mWD_INT_Arreter.initialiserObjet();
		super.ajouter("INT_Arreter",mWD_INT_Arreter);
		mWD_LIB_Signature.initialiserObjet();
		super.ajouter("LIB_Signature",mWD_LIB_Signature);
		// The repeater's initialiserObjet also initialises its attributes, row controls and break
		// through initialiserSousObjets before it is added.
		mWD_ZR_Suivi.initialiserObjet();
		super.ajouter("ZR_Suivi",mWD_ZR_Suivi);
		mWD_BTN_Commentaires.initialiserObjet();
		super.ajouter("BTN_Commentaires",mWD_BTN_Commentaires);
		mWD_BTN_Enregistrer.initialiserObjet();
		super.ajouter("BTN_Enregistrer",mWD_BTN_Enregistrer);
		super.terminerInitialisation();
	}
}
