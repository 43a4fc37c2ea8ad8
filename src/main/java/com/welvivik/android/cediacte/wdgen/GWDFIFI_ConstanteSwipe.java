/*
 * Builds the swipe panel for the constants looper. creerChamps creates the one delete button, and
 * initialiserObjet sizes the panel, initializes that button and registers it by name. On a click,
 * the button finds the parent internal window through the project singleton and passes it the
 * looper's selected row. The panel stores no row of its own; the row is read from the parent's
 * selection each time it is clicked.
 */
package com.welvivik.android.cediacte.wdgen;

import fr.pcsoft.wdjava.api.WDAPIZoneRepetee;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne;

/**
 * Swipe panel of ZR_Constante in FI_Constante, named by its setSwipe for both
 * directions: a delete button that acts on the swiped row through the parent's procedures.
 */
public class GWDFIFI_ConstanteSwipe extends WDFenetreInterne
{
	/**
	 * Deletes the row through the parent's SupprimeUneLigne, which checks the author and asks
	 * for confirmation.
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
				// The parent is looked up through the same singleton that getEnsemble and
				// getProjet return, and it is fetched on every click rather than kept in a field.
				GWDFIFI_Constante parent = GWDPCedi_Acte.getInstance().getFiConstante();
				// The row the panel was swiped out of: the looper selects it before showing the
				// panel.
				WDEntier4 ligne = new WDEntier4();
				ligne.setValeur(WDAPIZoneRepetee.zoneRepeteeSelect(parent.mWD_ZR_Constante));
				// Any WDErreurNonFatale or WDException thrown here or by the selection read goes
				// to catch_GEN instead of escaping the click handler.
				parent.fWD_supprimeUneLigne(ligne);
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
			// Binds the button to the enclosing panel instance through the outer this reference.
			super.setFenetreInterne(GWDFIFI_ConstanteSwipe.this.getWDFenetreInterneThis());
			super.setNom("BTN_Supprimer");
			super.setType(4);
			super.setBulle("");
			super.setLibelle("Supprimer");
			super.setNote("", "");
			super.setEtatInitial(0);
			super.setPositionInitiale(0, 0);
			// At 80 by 78 from position 0,0, the button matches the panel's own 80 by 78 size, so
			// it covers the whole panel.
			super.setTailleInitiale(80, 78);
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(1);
			super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0, false);
			super.setNumTab(1);
			super.setTypeBouton(0);
			super.setPresenceLibelle(true);
			// Enables the click listener that clicSurBoutonGauche answers; the panel's own
			// activerEcoute enables nothing.
			activerEcoute();
			super.terminerInitialisation();
		}
	}

	public GWDBTN_Supprimer mWD_BTN_Supprimer;

	@Override
	protected void creerChamps()
	{
		mWD_BTN_Supprimer = new GWDBTN_Supprimer();
	}

	@Override
	public void declarerGlobale(WDObjet[] p)
	{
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
		super.setNom("FI_ConstanteSwipe");
		super.setMenuContextuelSysteme();
		super.setNote("", "");
		super.setTailleInitiale(80, 78);
		super.setTailleMin(0, 0);
		super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
		super.setCouleurFond(-1);
		activerEcoute();
		// Reads the field that creerChamps sets, so calling this before creerChamps throws a
		// NullPointerException.
		mWD_BTN_Supprimer.initialiserObjet();
		super.ajouter("BTN_Supprimer", mWD_BTN_Supprimer);
		super.terminerInitialisation();
	}
}
