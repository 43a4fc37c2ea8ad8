/*
 * An internal window that acts as the swipe panel of FI_PlanSoins_Général's ZR_Soins, holding two
 * buttons side by side. On each click, a button fetches the parent window from the project
 * singleton and passes the signature ID of the current ZR_Soins row to the parent's edit or delete
 * procedure. It always targets FI_PlanSoins_Général, with no branch to another plan. The buttons
 * must be created by creerChamps before initialiserObjet configures them and adds them to the
 * panel.
 */
package com.welvivik.android.cediacte.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne;

/**
 * Swipe panel of ZR_Soins in FI_PlanSoins_Général: edit and delete buttons for the signature shown
 * on the swiped row, as FI_PlanSoinsSwipe does on FI_PlanSoins.
 */
public class GWDFIFI_PlanSoinsSwipe_General extends WDFenetreInterne
{
	/**
	 * Opens the note editor of the row's signature (parent's EditUneLigne).
	 */
	class GWDBTN_Modifier extends WDBouton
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
				// The parent is looked up on every click, and ATT_SignatureSoinsID is read at
				// click time, so the call receives the signature ID of the row current at that
				// moment.
				GWDFIFI_PlanSoins_General plan = GWDPCedi_Acte.getInstance().getFiPlanSoinsGeneral();
				plan.fWD_editUneLigne(plan.mWD_ZR_Soins.mWD_ATT_SignatureSoinsID);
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
			// Attaches the button to the enclosing panel instance, the outer this, rather than to
			// the parent window.
			super.setFenetreInterne(GWDFIFI_PlanSoinsSwipe_General.this.getWDFenetreInterneThis());
			super.setNom("BTN_Modifier");
			super.setType(4);
			super.setBulle("");
			super.setLibelle("Modifier");
			super.setNote("", "");
			super.setEtatInitial(0);
			// With x at 0 and a width of 80, Modifier fills the left half of the 160-wide panel.
			super.setPositionInitiale(0, 0);
			super.setTailleInitiale(80, 78);
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(1);
			super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0, false);
			// Modifier is first in both altitude and tab order (1), and Supprimer is second (2).
			super.setNumTab(1);
			super.setTypeBouton(0);
			super.setPresenceLibelle(true);
			// Registers the click listener through activerEcouteurClic before initialisation
			// completes; clicSurBoutonGauche depends on this listener.
			activerEcoute();
			super.terminerInitialisation();
		}
	}

	/**
	 * Deletes the row's signature through the parent's SupprimeSignature, which checks the
	 * signer and asks for confirmation.
	 */
	class GWDBTN_Supprimer extends WDBouton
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
				// Same lookup as the edit button; the ID comes from the current ZR_Soins row at
				// click time.
				GWDFIFI_PlanSoins_General plan = GWDPCedi_Acte.getInstance().getFiPlanSoinsGeneral();
				plan.fWD_supprimeSignature(plan.mWD_ZR_Soins.mWD_ATT_SignatureSoinsID);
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
			super.setFenetreInterne(GWDFIFI_PlanSoinsSwipe_General.this.getWDFenetreInterneThis());
			super.setNom("BTN_Supprimer");
			super.setType(4);
			super.setBulle("");
			super.setLibelle("Supprimer");
			super.setNote("", "");
			super.setEtatInitial(0);
			// Starting at x=80 with width 80, Supprimer ends at 160, the panel's width, so the two
			// buttons tile it exactly.
			super.setPositionInitiale(80, 0);
			super.setTailleInitiale(80, 78);
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(2);
			super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0, false);
			super.setNumTab(2);
			super.setTypeBouton(0);
			super.setPresenceLibelle(true);
			activerEcoute();
			super.terminerInitialisation();
		}
	}

	public GWDBTN_Modifier mWD_BTN_Modifier;
	public GWDBTN_Supprimer mWD_BTN_Supprimer;

	@Override
	protected void creerChamps()
	{
		// initialiserObjet dereferences these fields, so this method must run first or it would
		// throw a NullPointerException.
		mWD_BTN_Modifier = new GWDBTN_Modifier();
		mWD_BTN_Supprimer = new GWDBTN_Supprimer();
	}

	@Override
	public void declarerGlobale(WDObjet[] p)
	{
		// Declares no global variables, so the range given is 0 to 0.
		super.declarerGlobale(p, 0, 0);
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
	public void activerEcoute()
	{
	}

	@Override
	public void initialiserObjet()
	{
		super.initialiserObjet();
		// The escapes spell the accented letters of Général in the window's registered name.
		super.setNom("FI_PlanSoinsSwipe_G\u00e9n\u00e9ral");
		super.setMenuContextuelSysteme();
		super.setNote("", "");
		super.setTailleInitiale(160, 78);
		super.setTailleMin(0, 0);
		super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
		super.setCouleurFond(-1);
		activerEcoute();
		// Each button is configured first and then registered under the same name that its own
		// setNom gave it.
		mWD_BTN_Modifier.initialiserObjet();
		super.ajouter("BTN_Modifier", mWD_BTN_Modifier);
		mWD_BTN_Supprimer.initialiserObjet();
		super.ajouter("BTN_Supprimer", mWD_BTN_Supprimer);
		super.terminerInitialisation();
	}
}
