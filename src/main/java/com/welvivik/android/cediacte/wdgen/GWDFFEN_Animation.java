/*
 * Shows the participants of one activity in a looper filled from REQ_AnimationDetail, and lets the
 * user set each participant's state. The three values received in declarerGlobale are stored in
 * fields, and the looper's init passes them to the query as pPlanAnimationID, pDate and pVacation.
 * Each row has two labels, a state combo and attributes carrying the row's record ids. Choosing a
 * state calls fWD_enregistreEtat, which adds or changes the signaturesoins record for that row and
 * copies its id, state and signature back into the row. creerChamps must run before
 * initialiserObjet, which initialises the looper and adds it to the window.
 */
package com.welvivik.android.cediacte.wdgen;

import fr.pcsoft.wdjava.api.WDAPIDate_Commun;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.combo.WDComboFichierEnMemoire;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepeteeFichierEnMemoire;

/**
 * An activity's participants and their states, opened from FEN_Principale_ANIMATION with the
 * activity's PlanAnimationID, date and vacation.
 */
public class GWDFFEN_Animation extends WDFenetre
{
	/**
	 * The activity's participants (REQ_AnimationDetail), each with its state and who signed it.
	 */
	class GWDZR_REQ_AnimationDetail extends WDZoneRepeteeFichierEnMemoire
	{
		/**
		 * Row label for the query's nomprenom item, at (8,4) in the 360 by 56 row, altitude 1.
		 */
		class GWDLIB_NomPrenom extends WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				initialiserLibelle(this, "LIB_NomPrenom", 8, 4, 200, "nomprenom", 1);
			}
		}

		/**
		 * Row label under the name, at (8,30), for the signature item; ATT_Signature also drives
		 * its value, so a newly recorded signature shows in the row without the query being read
		 * again.
		 */
		class GWDLIB_Signature extends WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				initialiserLibelle(this, "LIB_Signature", 8, 30, 200, "signature", 2);
			}
		}

		/**
		 * The participant's state, from the legal entity's states (FEN_Animation_1$Requ\u00eate).
		 * Choosing one records it.
		 */
		class GWDCOMBO_Etat extends WDComboFichierEnMemoire
		{
			/**
			 * The other controls override activerEcoute empty, but the combo registers a selection
			 * listener; that listener is what makes selectionLigne run when the user picks a
			 * state.
			 */
			@Override
			public void activerEcoute()
			{
				super.activerEcouteurSelection();
			}

			@Override
			public void init()
			{
				super.init();
				try
				{
					// Gives the combo's source query its pEntiteJuridiqueID parameter from the
					// project's gnEntiteJuridiqueID; a failure goes to catch_GEN instead of
					// leaving init.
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

			@Override
			public void selectionLigne()
			{
				// super.selectionLigne runs first, so the combo already holds the newly chosen
				// state when fWD_enregistreEtat reads it into etat.
				super.selectionLigne();
				try
				{
					GWDFFEN_Animation.this.fWD_enregistreEtat();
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
				super.setFenetre(GWDFFEN_Animation.this.getWDFenetreThis());
				super.setNom("COMBO_Etat");
				super.setType(10002);
				super.setLibelle("");
				super.setNote("", "");
				super.setEtatInitial(0);
				super.setPositionInitiale(216, 6);
				super.setTailleInitiale(136, 44);
				super.setPlan(0);
				// Shows libelle and stores plananimationsignatureetatid, so the combo's value,
				// which is written to etat, is the state's id and not its caption.
				super.setSourceRemplissage("fen_animation_1$requete", "", "libelle", "plananimationsignatureetatid", true, "");
				super.setVisibleInitial(true);
				super.setAltitude(3);
				super.setPresenceLibelle(false);
				activerEcoute();
				super.terminerInitialisation();
			}
		}

		/**
		 * Binds the row's etat item to the combo's value, so each row's combo shows that row's
		 * recorded state, and setting this attribute updates the combo.
		 */
		class GWDATT_Etat extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_Etat");
				super.setLiaisonFichier("req_animationdetail", "etat");
				super.setChampAssocie(GWDZR_REQ_AnimationDetail.this.mWD_COMBO_Etat);
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				// The looper's activerEcoute is overridden empty, so this call registers nothing.
				GWDZR_REQ_AnimationDetail.this.activerEcoute();
				super.terminerInitialisation();
			}
		}

		class GWDATT_Signature extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_Signature");
				super.setLiaisonFichier("req_animationdetail", "signature");
				super.setChampAssocie(GWDZR_REQ_AnimationDetail.this.mWD_LIB_Signature);
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR_REQ_AnimationDetail.this.activerEcoute();
				super.terminerInitialisation();
			}
		}

		/**
		 * Has no associated control: ATT_IDSoins only carries the row's idsoins, so that
		 * fWD_enregistreEtat can copy it into a new signaturesoins record.
		 */
		class GWDATT_IDSoins extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_IDSoins");
				super.setLiaisonFichier("req_animationdetail", "idsoins");
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR_REQ_AnimationDetail.this.activerEcoute();
				super.terminerInitialisation();
			}
		}

		/**
		 * Like ATT_IDSoins, this only carries the row's plansoinsid for a new record.
		 */
		class GWDATT_PlanSoinsID extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_PlanSoinsID");
				super.setLiaisonFichier("req_animationdetail", "plansoinsid");
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR_REQ_AnimationDetail.this.activerEcoute();
				super.terminerInitialisation();
			}
		}

		/**
		 * Holds the row's signaturesoins id. A value not above 0 means the participant has no
		 * record yet, and fWD_enregistreEtat uses this to choose between adding and modifying.
		 */
		class GWDATT_SignaturePlanSoinsID extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_SignaturePlanSoinsID");
				super.setLiaisonFichier("req_animationdetail", "signatureplansoinsid");
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR_REQ_AnimationDetail.this.activerEcoute();
				super.terminerInitialisation();
			}
		}

		/**
		 * Every row control and attribute is created together with the looper, but is only set up
		 * later, in initialiserSousObjets.
		 */
		public GWDLIB_NomPrenom mWD_LIB_NomPrenom = new GWDLIB_NomPrenom();
		public GWDLIB_Signature mWD_LIB_Signature = new GWDLIB_Signature();
		public GWDCOMBO_Etat mWD_COMBO_Etat = new GWDCOMBO_Etat();
		public GWDATT_Etat mWD_ATT_Etat = new GWDATT_Etat();
		public GWDATT_Signature mWD_ATT_Signature = new GWDATT_Signature();
		public GWDATT_IDSoins mWD_ATT_IDSoins = new GWDATT_IDSoins();
		public GWDATT_PlanSoinsID mWD_ATT_PlanSoinsID = new GWDATT_PlanSoinsID();
		public GWDATT_SignaturePlanSoinsID mWD_ATT_SignaturePlanSoinsID = new GWDATT_SignaturePlanSoinsID();

		/**
		 * Sets up a row label: its place and the item of REQ_AnimationDetail it shows.
		 */
		void initialiserLibelle(WDLibelle libelle, String nom, int x, int y, int largeur, String rubrique, int altitude)
		{
			// Binds the label to the window itself rather than to the looper, with
			// req_animationdetail as its file.
			ChampsSoins.initialiserLibelle(libelle, GWDFFEN_Animation.this.getWDFenetreThis(), "req_animationdetail", nom, x, y, largeur, rubrique, altitude);
		}

		@Override
		public void activerEcoute()
		{
		}

		/**
		 * The participants of the activity, date and vacation the window was opened with.
		 */
		@Override
		public void init()
		{
			super.init();
			try
			{
				// Fills the query parameters from the window's parameter fields; declarerGlobale
				// must have run first, otherwise these still hold WDVarNonAllouee.ref.
				WDContexte.getMaSource().get("pPlanAnimationID").setValeur(vWD_gnPlanAnimationID);
				WDContexte.getMaSource().get("pDate").setValeur(vWD_gdDate);
				WDContexte.getMaSource().get("pVacation").setValeur(vWD_gnVacation);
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
			super.setFenetre(GWDFFEN_Animation.this.getWDFenetreThis());
			// Each row is 360 by 56, matching setParamAffichage below; the combo at y 6 with
			// height 44 ends at 50, inside the row.
			super.setRectCompPrincipal(0, 0, 360, 56);
			super.setNom("ZR_REQ_AnimationDetail");
			super.setType(30);
			super.setLibelle("Zone r\u00e9p\u00e9t\u00e9e");
			super.setNote("", "");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(0, 0);
			super.setTailleInitiale(360, 592);
			super.setValeurInitiale("");
			super.setPlan(0);
			super.setVisibleInitial(true);
			super.setAltitude(1);
			super.setAncrageInitial(10, 1000, 1000, 1000, 1000, 0, false);
			super.setNumTab(1);
			super.setModeSelection(99);
			super.setPersistant(false);
			super.setParamAffichage(0, 0, 1, 360, 56);
			// Filled from req_animationdetail, the query whose parameters init sets.
			super.setSourceRemplissage("req_animationdetail", "", "", true, "", false);
			super.setPresenceLibelle(false);
			activerEcoute();
			// Sub-objects are initialised here, so the attributes and controls are added to the
			// looper before its initialisation completes.
			initialiserSousObjets();
			super.terminerInitialisation();
		}

		@Override
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
			// Attributes come before the controls. ATT_Etat and ATT_Signature only store
			// references to the combo and the label, and those fields already exist because they
			// are created with the looper.
			mWD_ATT_Etat.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_Etat);
			mWD_ATT_Signature.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_Signature);
			mWD_ATT_IDSoins.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_IDSoins);
			mWD_ATT_PlanSoinsID.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_PlanSoinsID);
			mWD_ATT_SignaturePlanSoinsID.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_SignaturePlanSoinsID);
			mWD_LIB_NomPrenom.initialiserObjet();
			super.ajouterChamp("LIB_NomPrenom", mWD_LIB_NomPrenom);
			mWD_LIB_Signature.initialiserObjet();
			super.ajouterChamp("LIB_Signature", mWD_LIB_Signature);
			mWD_COMBO_Etat.initialiserObjet();
			super.ajouterChamp("COMBO_Etat", mWD_COMBO_Etat);
		}
	}

	/**
	 * Created in creerChamps and null until then; initialiserObjet dereferences it, so creerChamps
	 * has to come first.
	 */
	public GWDZR_REQ_AnimationDetail mWD_ZR_REQ_AnimationDetail;
	/**
	 * The window's three parameters, replaced in declarerGlobale; each one stays
	 * WDVarNonAllouee.ref until that runs.
	 */
	public WDObjet vWD_gnPlanAnimationID = WDVarNonAllouee.ref;
	public WDObjet vWD_gdDate = WDVarNonAllouee.ref;
	public WDObjet vWD_gnVacation = WDVarNonAllouee.ref;

	/**
	 * Records the state chosen for the participant of the row in context: its signaturesoins record
	 * of the activity's date and vacation is changed, or added with the next id; either way
	 * REQ_SignaturePlanSoinsToUpdate sends it. The row then shows it.
	 */
	public void fWD_enregistreEtat()
	{
		// Paired with finExecProcLocale in the finally block, so every exit from the procedure,
		// including a caught error, leaves the local context.
		initExecProcLocale("EnregistreEtat");
		try
		{
			// An id greater than 0 means the row already has a record. Example: an id of 0 gives
			// bNouveau true and adds a record, while 57 reads record 57 and modifies it.
			boolean bNouveau = !mWD_ZR_REQ_AnimationDetail.mWD_ATT_SignaturePlanSoinsID.opSup(0);
			if (bNouveau)
			{
				// hRaz clears the signaturesoins buffer, so items not set below do not carry
				// values over from a record read earlier.
				WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("signaturesoins"));
				WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("req_signatureplansoinsmaxid"));
				WDAPIHF.hLitPremier(WDAPIHF.getRequeteSansCasseNiAccent("req_signatureplansoinsmaxid"));
				// The new id is the query's maximum plus one: a maximum of 41 gives 42. The query
				// is run again on each addition, so the id accounts for records added since the
				// window opened.
				WDAPIHF.getFichierSansCasseNiAccent("signaturesoins").getRubriqueSansCasseNiAccent("signatureplansoinsid").setValeur(WDAPIHF.getFichierSansCasseNiAccent("req_signatureplansoinsmaxid").getRubriqueSansCasseNiAccent("le_maximum_signatureplansoinsid").opPlus(1));
				WDAPIHF.getFichierSansCasseNiAccent("signaturesoins").getRubriqueSansCasseNiAccent("idsoins").setValeur(mWD_ZR_REQ_AnimationDetail.mWD_ATT_IDSoins);
				WDAPIHF.getFichierSansCasseNiAccent("signaturesoins").getRubriqueSansCasseNiAccent("plansoinsid").setValeur(mWD_ZR_REQ_AnimationDetail.mWD_ATT_PlanSoinsID);
				WDAPIHF.getFichierSansCasseNiAccent("signaturesoins").getRubriqueSansCasseNiAccent("plananimationid").setValeur(vWD_gnPlanAnimationID);
				WDAPIHF.getFichierSansCasseNiAccent("signaturesoins").getRubriqueSansCasseNiAccent("date").setValeur(vWD_gdDate);
				WDAPIHF.getFichierSansCasseNiAccent("signaturesoins").getRubriqueSansCasseNiAccent("vacation").setValeur(vWD_gnVacation);
				// Both the creation and addition stamps take the current system date and time;
				// only a new record sets them.
				WDAPIHF.getFichierSansCasseNiAccent("signaturesoins").getRubriqueSansCasseNiAccent("datecreation").setValeur(WDAPIDate_Commun.dateHeureSys());
				WDAPIHF.getFichierSansCasseNiAccent("signaturesoins").getRubriqueSansCasseNiAccent("dateajout").setValeur(WDAPIDate_Commun.dateHeureSys());
			}
			else
			{
				// Loads the existing record by its id into the buffer, so that hModifie below
				// changes it; on this path only datemodification is stamped.
				WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("signaturesoins"), WDAPIHF.getRubriqueSansCasseNiAccent("signatureplansoinsid"), mWD_ZR_REQ_AnimationDetail.mWD_ATT_SignaturePlanSoinsID);
				WDAPIHF.getFichierSansCasseNiAccent("signaturesoins").getRubriqueSansCasseNiAccent("datemodification").setValeur(WDAPIDate_Commun.dateHeureSys());
			}
			// State, signature and user are written on both paths: the combo's stored value, then
			// the project's current signature and user id.
			WDAPIHF.getFichierSansCasseNiAccent("signaturesoins").getRubriqueSansCasseNiAccent("etat").setValeur(mWD_ZR_REQ_AnimationDetail.mWD_COMBO_Etat);
			WDAPIHF.getFichierSansCasseNiAccent("signaturesoins").getRubriqueSansCasseNiAccent("signature").setValeur(GWDPCedi_Acte.getInstance().vWD_gsSignature);
			WDAPIHF.getFichierSansCasseNiAccent("signaturesoins").getRubriqueSansCasseNiAccent("utilisateurid").setValeur(GWDPCedi_Acte.getInstance().vWD_gnUtlisateurID);
			if (bNouveau)
			{
				// Writes the buffer that was just filled as a new record; the else branch rewrites
				// the record read by hLitRecherchePremier.
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("signaturesoins"));
			}
			else
			{
				WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("signaturesoins"));
			}
			// Copies the saved id back into the row, so a second choice on the same row modifies
			// this record instead of adding another; etat and signature are copied back so the row
			// shows them.
			mWD_ZR_REQ_AnimationDetail.mWD_ATT_SignaturePlanSoinsID.setValeur(WDAPIHF.getFichierSansCasseNiAccent("signaturesoins").getRubriqueSansCasseNiAccent("signatureplansoinsid"));
			mWD_ZR_REQ_AnimationDetail.mWD_ATT_Etat.setValeur(WDAPIHF.getFichierSansCasseNiAccent("signaturesoins").getRubriqueSansCasseNiAccent("etat"));
			mWD_ZR_REQ_AnimationDetail.mWD_ATT_Signature.setValeur(WDAPIHF.getFichierSansCasseNiAccent("signaturesoins").getRubriqueSansCasseNiAccent("signature"));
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
	 * No listener is registered at window level; the combo registers its own.
	 */
	@Override
	public void activerEcoute()
	{
	}

	@Override
	protected void creerChamps()
	{
		mWD_ZR_REQ_AnimationDetail = new GWDZR_REQ_AnimationDetail();
	}

	@Override
	public void declarerGlobale(WDObjet[] vWD_p_Globales)
	{
		// Parameters: the activity's PlanAnimationID, its date and vacation.
		super.declarerGlobale(vWD_p_Globales, 3, 3);
		// Short arrays are tolerated: with only two values passed, _nBoucle is 2 and gnVacation is
		// set to null.
		int _nBoucle = vWD_p_Globales == null ? 0 : vWD_p_Globales.length;
		vWD_gnPlanAnimationID = 0 < _nBoucle ? vWD_p_Globales[0] : null;
		// Each value is also registered under its name as a variable of the window.
		super.ajouterVariableGlobale("gnPlanAnimationID", vWD_gnPlanAnimationID);
		vWD_gdDate = 1 < _nBoucle ? vWD_p_Globales[1] : null;
		super.ajouterVariableGlobale("gdDate", vWD_gdDate);
		vWD_gnVacation = 2 < _nBoucle ? vWD_p_Globales[2] : null;
		super.ajouterVariableGlobale("gnVacation", vWD_gnVacation);
	}

	/**
	 * The Android activity for this window. It shows the single instance held by the project.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			return GWDPCedi_Acte.getInstance().mWD_FEN_Animation;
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
		super.setQuid(2600000259309399369L);
		super.setChecksum("1612797906");
		super.setNom("FEN_Animation");
		super.setType(1);
		super.setBulle("");
		super.setMenuContextuelSysteme();
		super.setCurseurSouris(0);
		super.setNote("","");
		super.setCouleur(0);
		super.setCouleurFond(16777215);
		super.setPositionInitiale(0,0);
		super.setTailleInitiale(360,592);
		super.setTitre("Animation");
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
		// The looper is set up and added after the window's own properties; it must already exist
		// from creerChamps.
		mWD_ZR_REQ_AnimationDetail.initialiserObjet();
		super.ajouter("ZR_REQ_AnimationDetail", mWD_ZR_REQ_AnimationDetail);
		super.terminerInitialisation();
	}
}
