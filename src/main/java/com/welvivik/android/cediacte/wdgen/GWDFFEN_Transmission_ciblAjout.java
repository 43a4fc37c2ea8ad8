/*
 * Lets the user pick DiagnosticInfo lines from a looper whose rows the caller builds, one switch
 * per row, with the caption taken from the row's label. Each row carries three values: the unseen
 * ID in ATT_ID, the label in ATT_Libelle and the switch's own value made by creerAttributAuto.
 * SAI_TypeInfo is an invisible field that carries the info type. BTN_Valider hands control to the
 * transmission editor's fWD_ajoutDiagnosticInfo, which reads these values, then closes; no code in
 * this window reads or writes a data file.
 */
package com.welvivik.android.cediacte.wdgen;

import fr.pcsoft.wdjava.api.WDAPIFenetre_Commun;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.groupeoptions.WDCaseACocher;
import fr.pcsoft.wdjava.ui.champs.groupeoptions.WDInterrupteur;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;
import fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;

/**
 * Picker of DiagnosticInfo lines for a targeted transmission. FEN_Transmission_ciblEdit opens it,
 * fills ZR_DiagnosticInfo and SAI_TypeInfo; BTN_Valider has its fWD_ajoutDiagnosticInfo read the
 * checked rows back, then closes.
 */
public class GWDFFEN_Transmission_ciblAjout extends WDFenetre
{
	/**
	 * One row per DiagnosticInfo offered by FEN_Transmission_ciblEdit, filled with zoneRepeteeAjoute
	 * as "ID<tab>Libelle". The caller reads back each row's INT_Interrupteur, ATT_ID and ATT_Libelle.
	 */
	class GWDZR_DiagnosticInfo extends WDZoneRepetee
	{
		/**
		 * DiagnosticInfo ID of the row (0 for "Autre"). No field shows it.
		 */
		class GWDATT_ID extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_ID");
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				// Calls the looper's activerEcoute, which is empty, so no listener is added.
				GWDZR_DiagnosticInfo.this.activerEcoute();
				super.terminerInitialisation();
			}
		}

		/**
		 * Label of the row, shown as the caption of the row's switch.
		 */
		class GWDATT_Libelle extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_Libelle");
				// Ties the caption to mWD_INT_Interrupteur, which initialiserSousObjets has
				// already set up by the time this runs, so the switch label follows each row's
				// ATT_Libelle.
				super.setChampAssocie(mWD_INT_Interrupteur);
				super.setProprieteAssocie(EWDPropriete.PROP_LIBELLE);
				GWDZR_DiagnosticInfo.this.activerEcoute();
				super.terminerInitialisation();
			}
		}

		/**
		 * Per-row switch: a checked row becomes a transmissioncibleeinfo record.
		 */
		class GWDINT_Interrupteur extends WDInterrupteur
		{
			/**
			 * The switch's single option, with an empty caption and name; the visible text comes
			 * from the switch label that ATT_Libelle sets.
			 */
			class GWDINT_Interrupteur_Option_0 extends WDCaseACocher
			{
				@Override
				public void initialiserObjet()
				{
					super.initialiserObjet();
					super.setLibelle("");
					super.setHauteurOption(0);
					super.setNom("");
					// Uses the enclosing switch's creerPolice_GEN to build the same Roboto font
					// the switch label uses.
					super.setStyleLibelleOption(2171169,GWDINT_Interrupteur.this.creerPolice_GEN("Roboto",-8.0F,2,0,1.0F,0.0F));
					super.terminerInitialisation();
				}
			}

			public GWDINT_Interrupteur_Option_0 mWD_INT_Interrupteur_Option_0 = new GWDINT_Interrupteur_Option_0();

			@Override
			public void activerEcoute()
			{
			}

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Transmission_ciblAjout.this.getWDFenetreThis());
				// The switch is 344 by 44 at x 8, y 3 inside a 360 by 50 row, so it ends at x 352
				// and y 47, leaving 8 pixels each side and 3 at top and bottom.
				super.setRectCompPrincipal(0,0,344,44);
				super.setQuid(2600000333042077172L);
				super.setChecksum("1437982364");
				super.setNom("INT_Interrupteur");
				super.setType(5);
				super.setBulle("");
				super.setLibelle("");
				super.setMenuContextuelSysteme();
				super.setNote("","");
				super.setCurseurSouris(0);
				super.setNavigable(true);
				super.setEtatInitial(0);
				super.setPositionInitiale(8,3);
				super.setTailleInitiale(344,44);
				// Every row starts unchecked.
				super.setValeurInitiale("0");
				super.setPlan(0);
				super.setTailleMin(0,0);
				super.setTailleMax(134217727,134217727);
				super.setVisibleInitial(true);
				super.setAltitude(1);
				super.setAncrageInitial(4,1000,1000,1000,1000,0,false);
				super.setNumTab(1);
				super.setLettreAppel(65535);
				super.setPersistant(false);
				super.setParamOptions(false,1,true,true,false);
				super.setTauxParallaxe(0,0,false);
				// The switch label is shown, since that is where each row's text appears.
				super.setPresenceLibelle(true);
				super.setStyleLibelle(2171169,creerPolice_GEN("Roboto",-8.0F,2,0,1.0F,0.0F),-1,0,8421504);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,-251658240,-218103808,-1,2.0,2.0,0,1,null),0,0,0,0);
				super.setCadreInterne(WDCadreFactory.creerCadre_GEN(1,-1,-1,-1,2.0,2.0,0,1,null));
				super.setParamAnimationChamp(42,1,200);
				super.setImageCoche("D:\\Developpement\\CediActe\\Android\\EHPAD_SSIAD\\Gabarits\\WM\\210 Material Design Green\\Material Design Green_CBox@dpi160.png?E12_8O",1);
				super.setOpacite(100);
				super.setParamSaisieObligatoire(false);
				super.setParamErreurSaisieObligatoire("",true,false,false);
				super.setStyleChampErreurSaisieObligatoire(null,255,255);
				super.setStyleLibelleErreurSaisieObligatoire(2171169,creerPolice_GEN("Roboto",-8.0F,2,0,1.0F,0.0F));
				super.setStylePictoErreurSaisieObligatoire(8,141);
				// activerEcoute is empty for the switch, so tapping a row only changes its checked
				// value; nothing runs until BTN_Valider.
				activerEcoute();
				initialiserSousObjets();
				super.terminerInitialisation();
			}

			@Override
			public void initialiserSousObjets()
			{
				super.initialiserSousObjets();
				// positionnerOptions runs only after the option has been added.
				super.ajouterOption(mWD_INT_Interrupteur_Option_0);
				positionnerOptions();
			}
		}

		/**
		 * The switch and the two attributes are constructed with the looper and set up later in
		 * initialiserSousObjets.
		 */
		public GWDINT_Interrupteur mWD_INT_Interrupteur = new GWDINT_Interrupteur();
		public GWDATT_ID mWD_ATT_ID = new GWDATT_ID();
		public GWDATT_Libelle mWD_ATT_Libelle = new GWDATT_Libelle();

		@Override
		public void activerEcoute()
		{
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Transmission_ciblAjout.this.getWDFenetreThis());
			// Rows are 360 by 50, matching setParamAffichage below; the looper is 360 by 532, so
			// it ends at y 532 and leaves the band from 532 to 592 for SAI_TypeInfo and
			// BTN_Valider at y 540.
			super.setRectCompPrincipal(0,0,360,50);
			super.setQuid(2600000288809206597L);
			super.setChecksum("531012031");
			super.setNom("ZR_DiagnosticInfo");
			super.setType(30);
			super.setBulle("");
			super.setLibelle("Zone r\u00e9p\u00e9t\u00e9e");
			super.setMenuContextuelSysteme();
			super.setNote("","");
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(0,0);
			super.setTailleInitiale(360,532);
			super.setValeurInitiale("");
			super.setPlan(0);
			super.setTailleMin(0,0);
			super.setTailleMax(2147483647,2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(1);
			super.setAncrageInitial(10,1000,1000,1000,1000,0,false);
			super.setNumTab(1);
			super.setModeAscenseur(1,1);
			super.setModeSelection(99);
			super.setSaisieEnCascade(false);
			super.setLettreAppel(65535);
			super.setEnregistrementSortieLigne(true);
			super.setPersistant(false);
			super.setParamAffichage(0,0,1,360,50);
			super.setBtnEnrouleDeroule(true);
			super.setScrollRapide(false,null);
			super.setDeplacementParDnd(0);
			super.setRecyclageChamp(true);
			super.setTauxParallaxe(0,0,false);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(2171169,creerPolice_GEN("Roboto",-8.0F,2,0,1.0F,0.0F),-1,0,8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,-1,-1,16777215,2.0,2.0,0,1,null),0,0,0,0);
			super.setStyleSeparateurVerticaux(false,-1);
			super.setStyleSeparateurHorizontaux(3,14737632);
			super.setDessinerLigneVide(false);
			super.setCouleurCellule(-1,-1,2171169,16777215,16777215);
			super.setParamAnimationChamp(42,1,200);
			// Listener registration comes first, then the switch and attributes, with
			// terminerInitialisation last.
			activerEcoute();
			initialiserSousObjets();
			super.terminerInitialisation();
		}

		@Override
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
			// The switch is built first, since ATT_Libelle is tied to it. The attribute order is
			// the column order of the "ID<tab>Libelle" rows.
			mWD_INT_Interrupteur.initialiserObjet();
			mWD_ATT_ID.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_ID);
			mWD_ATT_Libelle.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_Libelle);
			// The switch is added as a row field only after both attributes are registered.
			super.ajouterChamp("INT_Interrupteur",mWD_INT_Interrupteur);
			// Gives the switch its own per-row value, read back with get(row).get("INT_Interrupteur").
			super.creerAttributAuto();
		}
	}

	/**
	 * Hidden: the info type (1, 4 or 5) set by the caller and copied into each record it creates.
	 */
	class GWDSAI_TypeInfo extends WDChampSaisieSimple
	{
		@Override
		public void activerEcoute()
		{
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Transmission_ciblAjout.this.getWDFenetreThis());
			// The label is 20 pixels high from y 2, and the entry area runs from y 22 to 44, which
			// fills the 44-pixel height set below.
			super.setRectLibelle(0,2,120,20);
			super.setRectCompPrincipal(0,22,120,22);
			super.setQuid(2600000259268698751L);
			super.setChecksum("40127382");
			super.setNom("SAI_TypeInfo");
			super.setType(20001);
			super.setBulle("");
			super.setLibelle("Type d'information");
			super.setMenuContextuelSysteme();
			super.setNote("","");
			super.setCurseurSouris(0);
			super.setTaille(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			// It sits in the band under the looper, but it is set invisible below, so only the
			// button shows there.
			super.setPositionInitiale(0,540);
			super.setTailleInitiale(120,44);
			super.setValeurInitiale("");
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setMotDePasse(false);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setTailleMin(0,0);
			super.setTailleMax(134217727,134217727);
			// Starts hidden, so the value the caller writes is not shown to the user.
			super.setVisibleInitial(false);
			super.setAltitude(2);
			super.setAncrageInitial(4,1000,1000,1000,1000,0,false);
			super.setEllipse(0);
			super.setIndication("");
			super.setNumTab(2);
			super.setModeAscenseur(2,2);
			super.setEffacementAutomatique(false);
			super.setFinSaisieAutomatique(false);
			super.setLettreAppel(65535);
			super.setSelectionEnAffichage(true);
			super.setPersistant(false);
			super.setClavierEnSaisie(true);
			super.setMasqueAffichage(new WDChaineU(""));
			super.setParamBtnActionClavier(0,"");
			super.setMiseABlancSiZero(false);
			super.setVerifieOrthographe(false);
			super.setTauxParallaxe(0,0,false);
			super.setBoutonSuppression(0);
			super.setPresenceLibelle(true);
			super.setOpacite(100);
			super.setStyleLibelle(2236962,creerPolice_GEN("Roboto",-8.0F,2,0,1.0F,0.0F),-2,0,2236962);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14803425,6381921,-1,2.0,2.0,0,1,null),0,0,0,0);
			super.setCadreInterne(WDCadreFactory.creerCadre_GEN("D:\\Developpement\\CediActe\\Android\\EHPAD_SSIAD\\Gabarits\\WM\\210 Material Design Green\\Material Design Green_Edt@dpi160.png?E5_3NP_8_8_8_8",new int[] {1,4,1,2,2,2,1,4,1},new int[] {8,8,8,8},-1,1,5,null),2,0,0,0);
			super.setStyleSaisie(2236962,creerPolice_GEN("Roboto",-8.0F,2,0,1.0F,0.0F));
			super.setStyleTexteIndication(9342607,creerPolice_GEN("Roboto",-8.0F,2,0,1.0F,0.0F),0);
			super.setParamSaisieObligatoire(false,true);
			super.setParamErreurSaisieInvalide("",true,false,false);
			super.setParamErreurSaisieObligatoire("",true,false,false);
			super.setParamIndicationSaisieObligatoire(true,false,false);
			super.setStyleChampErreurSaisieInvalide(null,null,255,255);
			super.setStyleLibelleErreurSaisieInvalide(2236962,creerPolice_GEN("Roboto",-8.0F,2,0,1.0F,0.0F));
			super.setStylePictoErreurSaisieInvalide(21,141);
			super.setStyleChampErreurSaisieObligatoire(null,null,255,255);
			super.setStyleLibelleErreurSaisieObligatoire(2236962,creerPolice_GEN("Roboto",-8.0F,2,0,1.0F,0.0F));
			super.setStylePictoErreurSaisieObligatoire(21,141);
			super.setStyleChampIndicationSaisieObligatoire(null,null,255,255);
			super.setStyleLibelleIndicationSaisieObligatoire(2236962,creerPolice_GEN("Roboto",-8.0F,2,0,1.0F,0.0F));
			super.setStylePictoIndicationSaisieObligatoire(21,141);
			super.setParamAnimationChamp(42,1,200);
			activerEcoute();
			super.terminerInitialisation();
		}
	}

	/**
	 * Adds the checked rows to the transmission being edited, through the editor's
	 * AjoutDiagnosticInfo, then closes.
	 */
	class GWDBTN_Valider extends WDBouton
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
				// The editor is reached through the project's getter, and its method runs while
				// this window is still open.
				GWDPCedi_Acte.getInstance().getFenTransmissionCiblEdit().fWD_ajoutDiagnosticInfo();
				// Reached only when the editor call returns normally; on an exception catch_GEN
				// runs and the window stays open.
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
			super.setFenetre(GWDFFEN_Transmission_ciblAjout.this.getWDFenetreThis());
			super.setNom("BTN_Valider");
			super.setType(4);
			super.setBulle("");
			super.setLibelle("Valider");
			super.setNote("","");
			super.setEtatInitial(0);
			// At x 118 and 124 wide the button is centred in the 360-pixel width (118 + 124 + 118
			// = 360), spanning y 540 to 584 under the looper.
			super.setPositionInitiale(118,540);
			super.setTailleInitiale(124,44);
			super.setPlan(0);
			super.setTailleMin(0,0);
			super.setTailleMax(2147483647,2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(3);
			super.setAncrageInitial(0,1000,1000,1000,1000,0,false);
			super.setNumTab(3);
			super.setTypeBouton(0);
			super.setPresenceLibelle(true);
			activerEcoute();
			super.terminerInitialisation();
		}
	}

	/**
	 * Null until creerChamps builds them; initialiserObjet needs all three.
	 */
	public GWDZR_DiagnosticInfo mWD_ZR_DiagnosticInfo;
	public GWDSAI_TypeInfo mWD_SAI_TypeInfo;
	public GWDBTN_Valider mWD_BTN_Valider;

	@Override
	public void activerEcoute()
	{
	}

	@Override
	protected void creerChamps()
	{
		mWD_ZR_DiagnosticInfo = new GWDZR_DiagnosticInfo();
		mWD_SAI_TypeInfo = new GWDSAI_TypeInfo();
		mWD_BTN_Valider = new GWDBTN_Valider();
	}

	@Override
	public void declarerGlobale(WDObjet[] vWD_p_Globales)
	{
	}

	/**
	 * The Android activity for this window. It shows the single instance held by the project.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			// Returns the project's single FEN_Transmission_ciblAjout instance.
			return GWDPCedi_Acte.getInstance().mWD_FEN_Transmission_ciblAjout;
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
		// Same window settings as the other windows in these files except the quid, checksum, name
		// and title.
		super.setQuid(2600000314793844405L);
		super.setChecksum("1635503679");
		super.setNom("FEN_Transmission_ciblAjout");
		super.setType(1);
		super.setBulle("");
		super.setMenuContextuelSysteme();
		super.setCurseurSouris(0);
		super.setNote("","");
		super.setCouleur(0);
		super.setCouleurFond(16777215);
		super.setPositionInitiale(0,0);
		super.setTailleInitiale(360,592);
		super.setTitre("Ajout d'informations");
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
		// Looper first, then the hidden type field, then the button, each initialised before it is
		// added and all before terminerInitialisation.
		mWD_ZR_DiagnosticInfo.initialiserObjet();
		super.ajouter("ZR_DiagnosticInfo",mWD_ZR_DiagnosticInfo);
		mWD_SAI_TypeInfo.initialiserObjet();
		super.ajouter("SAI_TypeInfo",mWD_SAI_TypeInfo);
		mWD_BTN_Valider.initialiserObjet();
		super.ajouter("BTN_Valider",mWD_BTN_Valider);
		super.terminerInitialisation();
	}
}
