/*
 * Builds a one-button internal window shown beside a swiped row of the treatment looper, and hands
 * a tap on that button to the treatment window's line-editing procedure. creerChamps creates the
 * button. initialiserObjet then sets up the panel, sets up the button, adds it, and finishes
 * initialisation last. The button holds no reference to the parent or the row: it reads both from
 * the project at the moment of the click.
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
 * Swipe panel of ZR_Traitement in FI_Traitement, named by its setSwipe for both
 * directions: a button that opens the swiped line's comment through the parent's procedures.
 */
public class GWDFIFI_TraitementSwipe extends WDFenetreInterne
{
	/**
	 * Opens the line's comment through the parent's EditUneLigne.
	 */
	class GWDBTN_Note extends WDBouton
	{
		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}

		@Override
		public void clicSurBoutonGauche()
		{
			// The base click handling runs first, so the framework's own processing of the tap is
			// not skipped when the row is forwarded.
			super.clicSurBoutonGauche();
			try
			{
				// The parent is fetched from the project singleton on each click rather than
				// stored in a field, so the panel never keeps its own reference to the treatment
				// window.
				GWDFIFI_Traitement parent = GWDPCedi_Acte.getInstance().getFiTraitement();
				// The row the panel was swiped out of: the looper selects it before showing the
				// panel.
				WDEntier4 ligne = new WDEntier4();
				// zoneRepeteeSelect gives the index of the looper's selected row, and the
				// WDEntier4 wrapper passes it as the typed integer that fWD_editUneLigne takes.
				ligne.setValeur(WDAPIZoneRepetee.zoneRepeteeSelect(parent.mWD_ZR_Traitement));
				parent.fWD_editUneLigne(ligne);
			}
			catch (WDErreurNonFatale e)
			{
				// Both framework error types go to catch_GEN, so a failure inside the parent's
				// procedure is handled by the framework instead of leaving the click listener.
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
			// Ties the button to the enclosing panel instance, the same one whose initialiserObjet
			// adds it under BTN_Note.
			super.setFenetreInterne(GWDFIFI_TraitementSwipe.this.getWDFenetreInterneThis());
			super.setNom("BTN_Note");
			super.setType(4);
			super.setBulle("");
			super.setLibelle("Note");
			super.setNote("", "");
			super.setEtatInitial(0);
			super.setPositionInitiale(0, 0);
			// An 80 by 78 button at position 0,0 exactly fills the 80 by 78 panel set in the outer
			// initialiserObjet.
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
			// activerEcoute only registers the click listener; without this call nothing would
			// trigger clicSurBoutonGauche.
			activerEcoute();
			super.terminerInitialisation();
		}
	}

	public GWDBTN_Note mWD_BTN_Note;

	@Override
	protected void creerChamps()
	{
		// Only creates the button. The outer initialiserObjet dereferences this field, so
		// creerChamps must run before it.
		mWD_BTN_Note = new GWDBTN_Note();
	}

	@Override
	public void declarerGlobale(WDObjet[] p)
	{
		super.declarerGlobale(p, 0, 0);
	}

	@Override
	public IWDEnsembleElement getEnsemble()
	{
		// getEnsemble and getProjet both return the same singleton the click handler uses to reach
		// the parent window.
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
		super.setNom("FI_TraitementSwipe");
		super.setMenuContextuelSysteme();
		super.setNote("", "");
		super.setTailleInitiale(80, 78);
		super.setTailleMin(0, 0);
		super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
		super.setCouleurFond(-1);
		activerEcoute();
		// The button is fully set up before ajouter registers it by name, and
		// terminerInitialisation comes only after every child is added.
		mWD_BTN_Note.initialiserObjet();
		super.ajouter("BTN_Note", mWD_BTN_Note);
		super.terminerInitialisation();
	}
}
