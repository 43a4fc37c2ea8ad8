/*
 * Lets the user postpone a care act to a chosen date and vacation. The caller passes the act ID
 * and its own vacation field, which declarerGlobale stores. init proposes today's date and that
 * vacation. Valider gives the act ID, state 2 and the two input fields to fWD_ajoutSignature on
 * the plan returned by GWDFIFI_PlanSoins.getPlanAffiche(), then closes. creerChamps builds the
 * four controls and initialiserObjet configures and registers them, so creerChamps has to run
 * first or initialiserObjet dereferences null fields.
 */
package com.welvivik.android.cediacte.wdgen;

import fr.pcsoft.wdjava.api.WDAPIDate_Commun;
import fr.pcsoft.wdjava.api.WDAPIFenetre_Commun;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.combo.WDCombo;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;

/**
 * Postponement of an act, opened by FI_PlanSoins with the row's IDSoins and its COMBO_Vacation
 * field.
 */
public class GWDFFEN_PlanSoinAjoutSignatureReport extends WDFenetre
{
	/**
	 * First parameter, the act ID; it holds the unallocated marker until declarerGlobale replaces
	 * it, and becomes null when the caller passes no parameter.
	 */
	public WDObjet vWD_gnIDSoins = WDVarNonAllouee.ref;
	/**
	 * Second parameter, read by init to choose the proposed vacation; null when fewer than two
	 * parameters are passed.
	 */
	public WDObjet vWD_gnVacation = WDVarNonAllouee.ref;

	/**
	 * The date the act is postponed to, kept as AAAAMMJJ.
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
			// The base initialisation runs before the setters below, and terminerInitialisation
			// ends the sequence once every property is set.
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_PlanSoinAjoutSignatureReport.this.getWDFenetreThis());
			super.setNom("SAI_Date");
			super.setType(20001);
			super.setBulle("");
			super.setLibelle("Report au");
			super.setNote("", "");
			super.setEtatInitial(0);
			// The date field spans y 8 to 70 (8 + 62); the vacation combo starts at 78, leaving an
			// 8-pixel gap.
			super.setPositionInitiale(11, 8);
			super.setTailleInitiale(338, 62);
			super.setValeurInitiale("");
			super.setPlan(0);
			super.setTypeSaisie(2);
			super.setFormatMemorise("AAAAMMJJ");
			super.setVisibleInitial(true);
			super.setAltitude(1);
			// Tab order runs date 1, vacation 2, Valider 3, Annuler 4, so both inputs come before
			// the buttons.
			super.setNumTab(1);
			super.setPresenceLibelle(true);
			activerEcoute();
			super.terminerInitialisation();
		}
	}

	/**
	 * The vacation the act is postponed to; its index is the vacation number (1 Matin to 5 Nuit),
	 * as in the caller's single choices.
	 */
	class GWDCOMBO_Vacation extends WDCombo
	{
		@Override
		public void activerEcoute()
		{
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_PlanSoinAjoutSignatureReport.this.getWDFenetreThis());
			super.setNom("COMBO_Vacation");
			super.setType(10002);
			super.setBulle("");
			super.setLibelle("Vacation");
			super.setNote("", "");
			super.setEtatInitial(0);
			super.setPositionInitiale(11, 78);
			super.setTailleInitiale(338, 52);
			super.setValeurInitiale("");
			super.setPlan(0);
			// The five \r\n-separated lines become entries 1 to 5 in this order, so index 3 is
			// Après-Midi; setTriee(false) below keeps that order, which init relies on when it
			// selects by vacation number.
			super.setContenuInitial("Matin\r\nMidi\r\nApr\u00e8s-Midi\r\nSoir\r\nNuit");
			super.setTriee(false);
			super.setVisibleInitial(true);
			super.setAltitude(2);
			super.setNumTab(2);
			super.setPresenceLibelle(true);
			activerEcoute();
			super.terminerInitialisation();
		}
	}

	/**
	 * Cancel button, placed at x 194 to 318 (194 + 124) to the right of Valider and last in the
	 * tab order.
	 */
	class GWDBTN_Annuler extends WDBouton
	{
		@Override
		public void activerEcoute()
		{
			// Registers the click listener for this button; the input fields' activerEcoute bodies
			// register none.
			super.activerEcouteurClic();
		}

		/**
		 * Closes without signing.
		 */
		@Override
		public void clicSurBoutonGauche()
		{
			// The base click handling runs before the window is closed.
			super.clicSurBoutonGauche();
			try
			{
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
			super.setFenetre(GWDFFEN_PlanSoinAjoutSignatureReport.this.getWDFenetreThis());
			super.setNom("BTN_Annuler");
			super.setType(4);
			super.setBulle("");
			super.setLibelle("Annuler");
			super.setNote("", "");
			super.setEtatInitial(0);
			super.setPositionInitiale(194, 150);
			super.setTailleInitiale(124, 32);
			super.setPlan(0);
			super.setVisibleInitial(true);
			super.setAltitude(3);
			super.setNumTab(4);
			super.setTypeBouton(0);
			super.setPresenceLibelle(true);
			activerEcoute();
			super.terminerInitialisation();
		}
	}

	/**
	 * Confirm button, placed at x 42 to 166 (42 + 124), 28 pixels left of Annuler.
	 */
	class GWDBTN_Valider extends WDBouton
	{
		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}

		/**
		 * Signs the act as postponed (state 2) to the date and vacation chosen, then closes.
		 */
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			try
			{
				// The date and vacation go in as field objects rather than their values, and empty
				// WDChaineU strings fill the other text arguments. If this call raises a WD error,
				// control jumps to a catch and ferme is skipped, so the window stays open with the
				// user's choices.
				GWDFIFI_PlanSoins.getPlanAffiche().fWD_ajoutSignature(vWD_gnIDSoins, new WDEntier4(2), new WDChaineU(""), mWD_SAI_Date, mWD_COMBO_Vacation, new WDChaineU(""), new WDChaineU(""));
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
			super.setFenetre(GWDFFEN_PlanSoinAjoutSignatureReport.this.getWDFenetreThis());
			super.setNom("BTN_Valider");
			super.setType(4);
			super.setBulle("");
			super.setLibelle("Valider");
			super.setNote("", "");
			super.setEtatInitial(0);
			super.setPositionInitiale(42, 150);
			super.setTailleInitiale(124, 32);
			super.setPlan(0);
			super.setVisibleInitial(true);
			super.setAltitude(4);
			super.setNumTab(3);
			super.setTypeBouton(0);
			super.setPresenceLibelle(true);
			activerEcoute();
			super.terminerInitialisation();
		}
	}

	/**
	 * Control instances, null until creerChamps runs and registered with the window in
	 * initialiserObjet.
	 */
	public GWDSAI_Date mWD_SAI_Date;
	public GWDCOMBO_Vacation mWD_COMBO_Vacation;
	public GWDBTN_Annuler mWD_BTN_Annuler;
	public GWDBTN_Valider mWD_BTN_Valider;

	@Override
	public void activerEcoute()
	{
	}

	@Override
	protected void creerChamps()
	{
		mWD_SAI_Date = new GWDSAI_Date();
		mWD_COMBO_Vacation = new GWDCOMBO_Vacation();
		mWD_BTN_Annuler = new GWDBTN_Annuler();
		mWD_BTN_Valider = new GWDBTN_Valider();
	}

	/**
	 * Proposes today and the caller's vacation when it is a single one (index 1 to 5), else Matin.
	 */
	@Override
	public void init()
	{
		super.init();
		try
		{
			mWD_SAI_Date.setValeur(WDAPIDate_Commun.dateSys());
			mWD_COMBO_Vacation.setValeur(1);
			// With the caller's vacation at 4 both tests pass and Soir is selected; with 0 or 6
			// one test fails and the Matin set above stays. The & evaluates both comparisons
			// rather than stopping at the first false one.
			if (vWD_gnVacation.opSup(0) & vWD_gnVacation.opInfEgal(5))
			{
				mWD_COMBO_Vacation.setValeur(vWD_gnVacation);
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

	@Override
	public void declarerGlobale(WDObjet[] vWD_p_Globales)
	{
		super.declarerGlobale(vWD_p_Globales, 2, 2);
		int _nBoucle = 0;
		// A null parameter array counts as zero parameters, so both globals become null.
		if (vWD_p_Globales != null) {
			_nBoucle = vWD_p_Globales.length;
		}

		// Parameter 1: ATT_ID of the FI_PlanSoins row.
		if (0<_nBoucle) {
			vWD_gnIDSoins = vWD_p_Globales[0];
		} else {
			vWD_gnIDSoins = null;
		}
		// Registers the variable under the name gnIDSoins with the window's globals.
		super.ajouterVariableGlobale("gnIDSoins",vWD_gnIDSoins);

		// Parameter 2: the caller's COMBO_Vacation field itself, not a copy of its value.
		if (1<_nBoucle) {
			vWD_gnVacation = vWD_p_Globales[1];
		} else {
			vWD_gnVacation = null;
		}
		super.ajouterVariableGlobale("gnVacation",vWD_gnVacation);
	}

	/**
	 * The Android activity for this window. It shows the single instance held by the project.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			return GWDPCedi_Acte.getInstance().mWD_FEN_PlanSoinAjoutSignatureReport;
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
		super.setQuid(2600000129792830837L);
		super.setChecksum("693369121");
		super.setNom("FEN_PlanSoinAjoutSignatureReport");
		super.setType(1);
		super.setBulle("");
		super.setMenuContextuelSysteme();
		super.setCurseurSouris(0);
		super.setNote("","");
		super.setCouleur(0);
		super.setCouleurFond(16777215);
		super.setPositionInitiale(0,0);
		// A width of 360 leaves 11 pixels on each side of the 338-wide fields placed at x 11.
		super.setTailleInitiale(360,592);
		super.setTitre("Report");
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
		// Each control is initialised, then added under the same name its setNom gave it; the
		// order matches the altitudes 1 to 4.
		mWD_SAI_Date.initialiserObjet();
		super.ajouter("SAI_Date", mWD_SAI_Date);
		mWD_COMBO_Vacation.initialiserObjet();
		super.ajouter("COMBO_Vacation", mWD_COMBO_Vacation);
		mWD_BTN_Annuler.initialiserObjet();
		super.ajouter("BTN_Annuler", mWD_BTN_Annuler);
		mWD_BTN_Valider.initialiserObjet();
		super.ajouter("BTN_Valider", mWD_BTN_Valider);
		super.terminerInitialisation();
	}
}
