/*
 * Builds an internal window, 360 by 287, that stacks two internal-window fields: CFI_Rappel at the
 * top (360x107 at y 0) and CFI_MainCourante directly below it (360x180 at y 107). Together they
 * fill the height exactly, since 107 + 180 = 287. The two fields stay null until creerChamps runs,
 * so it must be called before initialiserObjet, which configures each child and then registers it
 * with ajouter. declerGlobale relabels the project's main window, and init runs a global
 * inactivity check; in both, errors go to catch_GEN instead of propagating.
 */
package com.welvivik.android.cediacte.wdgen;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDChampFenetreInterne;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne;

public class GWDFIFI_HOT_Accueil extends WDFenetreInterne
{
	/**
	 * Field hosting the internal window FI_HOT_Rappel. It is a non-static inner class so it can
	 * reach the enclosing window through GWDFIFI_HOT_Accueil.this.
	 */
	class GWDCFI_Rappel extends WDChampFenetreInterne
	{

		@Override
		public void activerEcoute()
		{
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			// Binds this field to the enclosing window instance before any of its own properties
			// are set.
			setFenetreInterne(GWDFIFI_HOT_Accueil.this.getWDFenetreInterneThis());
			setQuid(2829429796053676645L);
			setChecksum("-1108094715");
			setNom("CFI_Rappel");
			setType(31);
			setLibelle("");
			setNote("", "");
			setPositionInitiale(0, 0);
			// Takes the top 107 pixels of the 287-high parent, leaving 180 for CFI_MainCourante,
			// which starts at y 107.
			setTailleInitiale(360, 107);
			setValeurInitiale("");
			setPlan(0);
			setTailleMin(0, 0);
			setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			setVisibleInitial(true);
			setNumTab(1);
			setAltitude(1);
			setAncrageInitial(10, 1000, 400, 1000, 1000, 0, false);
			setPersistant(false);
			// The content is referenced by window name rather than by class.
			setFenetreInterne("FI_HOT_Rappel");
			setTauxParallaxe(0, 0, false);
			setCouleurTexteAutomatique(-16777215);
			setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, -1, (double) 2, (double) 2, 0, 1, null), 0, 0, 0, 0);
			setParamAnimationChamp(25, 26, 300);
			setParamAnimationChamp(42, 1, 200);
			// activerEcoute is overridden empty in this class, so the call attaches nothing before
			// terminerInitialisation closes the setup.
			activerEcoute();
			terminerInitialisation();

		}

		@Override
		protected boolean isAvecAscenseurAuto()
		{
			return false;
		}

		protected boolean isBalayageVertical()
		{
			return false;
		}
	}

	/**
	 * Null until creerChamps runs; initialiserObjet dereferences it.
	 */
	public GWDCFI_MainCourante mWD_CFI_MainCourante;

	public GWDCFI_Rappel mWD_CFI_Rappel;

	@Override
	public void activerEcoute()
	{
	}

	@Override
	protected void creerChamps()
	{
		// Created in the same order in which initialiserObjet later configures and registers them,
		// Rappel first.
		mWD_CFI_Rappel = new GWDCFI_Rappel();
		mWD_CFI_MainCourante = new GWDCFI_MainCourante();
	}

	@Override
	public void declarerGlobale(WDObjet[] pParametres)
	{
		super.declarerGlobale(pParametres, 0, 0);
		try
		{
			// Each time this window is declared, the caption of the main window held by the
			// project singleton is set to "Accueil".
			GWDPCedi_Acte.getInstance().mWD_FEN_Principale_ENTRETIEN
					.setProp(EWDPropriete.PROP_LIBELLE, "Accueil");
		}
		catch (WDErreurNonFatale | WDException e)
		{
			// The error is handled by catch_GEN and not rethrown, so a failed caption update does
			// not abort the declaration.
			e.catch_GEN();
		}
	}

	@Override
	public IWDEnsembleElement getEnsemble()
	{
		// Returns the same project singleton that getProjet returns.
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
	public void init()
	{
		super.init();
		try
		{
			// The base init runs first, so the window is already initialised when the inactivity
			// check starts.
			GWDCPTools.fWD_controleInactiviteGlobale();
		}
		catch (WDErreurNonFatale | WDException e)
		{
			e.catch_GEN();
		}
	}

	@Override
	public void initialiserObjet()
	{
		super.initialiserObjet();
		setQuid(2829429796053611109L);
		setChecksum("-1108159795");
		setNom("FI_HOT_Accueil");
		setMenuContextuelSysteme();
		setNote("", "");
		// The height of 287 equals the two stacked children, 107 + 180.
		setTailleInitiale(360, 287);
		setTailleMin(0, 0);
		setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
		setCouleurFond(-1);
		activerEcoute();
		// Each child is fully configured before ajouter registers it under its name, and both are
		// registered before terminerInitialisation.
		mWD_CFI_Rappel.initialiserObjet();
		ajouter("CFI_Rappel", mWD_CFI_Rappel);
		mWD_CFI_MainCourante.initialiserObjet();
		ajouter("CFI_MainCourante", mWD_CFI_MainCourante);
		terminerInitialisation();

	}

	@Override
	public boolean isUniteAffichageLogique()
	{
		return false;
	}

	/**
	 * Field hosting the internal window FI_HOT_MainCourante, built the same way as GWDCFI_Rappel
	 * apart from position, size, tab order and altitude.
	 */
	class GWDCFI_MainCourante extends WDChampFenetreInterne
	{

		@Override
		public void activerEcoute()
		{
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetreInterne(GWDFIFI_HOT_Accueil.this.getWDFenetreInterneThis());
			setQuid(2829429796053742181L);
			setChecksum("-1108029179");
			setNom("CFI_MainCourante");
			setType(31);
			setLibelle("");
			setNote("", "");
			// Its y of 107 equals the height of CFI_Rappel, so it sits directly below it with no
			// gap or overlap.
			setPositionInitiale(0, 107);
			setTailleInitiale(360, 180);
			setValeurInitiale("");
			setPlan(0);
			setTailleMin(0, 0);
			setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			setVisibleInitial(true);
			// Second in the tab order and one level higher than CFI_Rappel, which uses 1 for both.
			setNumTab(2);
			setAltitude(2);
			setAncrageInitial(11, 1000, 600, 1000, 400, 0, false);
			setPersistant(false);
			setFenetreInterne("FI_HOT_MainCourante");
			setTauxParallaxe(0, 0, false);
			setCouleurTexteAutomatique(-16777215);
			setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, -1, (double) 2, (double) 2, 0, 1, null), 0, 0, 0, 0);
			setParamAnimationChamp(25, 26, 300);
			setParamAnimationChamp(42, 1, 200);
			activerEcoute();
			terminerInitialisation();

		}

		@Override
		protected boolean isAvecAscenseurAuto()
		{
			return false;
		}

		protected boolean isBalayageVertical()
		{
			return false;
		}
	}}
