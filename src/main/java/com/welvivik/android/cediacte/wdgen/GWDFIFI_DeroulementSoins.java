/*
 * Internal window that shows the care progress of the current stay, using an HTML control for the
 * text and a label for the empty case. When declared, it changes the FEN_Principale_SOINS window's
 * label and runs fWD_afficheDeroulementSoins. That procedure starts on the empty-state label and
 * switches to the HTML control only if it finds a type-3 histoiredevie record for the stay held in
 * the project's gnSejourID.
 */
package com.welvivik.android.cediacte.wdgen;

import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne;
import fr.pcsoft.wdjava.ui.champs.html.WDChampHTML;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;

public class GWDFIFI_DeroulementSoins extends WDFenetreInterne
{
	/**
	 * HTML viewer for the record's information text; it sits above the label (altitude 2 versus 1)
	 * at nearly the same position, and the procedure makes only one of the two visible at a time.
	 */
	class GWDHTM_SansNom1 extends WDChampHTML
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetreInterne(GWDFIFI_DeroulementSoins.this.getWDFenetreInterneThis());
			setQuid(2835392262639367009L);
			setChecksum("-1394855274");
			setNom("HTM_SansNom1");
			setType(23);
			setBulle("");
			setLibelle("HTML");
			setMenuContextuelSysteme();
			setNote("", "");
			setNavigable(true);
			setEtatInitial(0);
			setPositionInitiale(10, 10);
			setTailleInitiale(348, 477);
			setValeurInitiale("");
			setPlan(0);
			setTailleMin(0, 0);
			setTailleMax(0x7fffffff, 0x7fffffff);
			setVisibleInitial(true);
			setAltitude(2);
			setAncrageInitial(10, 1000, 1000, 1000, 1000, 0, false);
			setParamSecurite(false, false);
			setParamZoom(true);
			setTauxParallaxe(0, 0, false);
			setPresenceLibelle(false);
			setStyleLibelle(0, creerPolice_GEN("MS Shell Dlg", -3.0F, 2, 0, 1.0F, 0.0F), -1, 0, 0x808080);
			setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, -1, 2.0, 2.0,  0, 1, null), 0, 0, 0, 0);
			activerEcoute();
			terminerInitialisation();
		}
		
		@Override
		public void activerEcoute()
		{
		}
	}
	
	/**
	 * Empty-state message; it is built invisible, and fWD_afficheDeroulementSoins makes it visible
	 * before any record is read.
	 */
	class GWDLIB_RienAAfficher extends WDLibelle
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetreInterne(GWDFIFI_DeroulementSoins.this.getWDFenetreInterneThis());
			setQuid(2767908407249461182L);
			setChecksum("794131230");
			setNom("LIB_RienAAfficher");
			setType(3);
			setBulle("");
			setTypeSaisie(0);
			setMasqueSaisie(new fr.pcsoft.wdjava.core.types.WDChaineU("0"));
			setLibelle("Aucun déroulement de soins à afficher");
			setNote("", "");
			setCurseurSouris(0);
			setEtatInitial(0);
			setPositionInitiale(14, 10);
			setTailleInitiale(336, 44);
			setPlan(0);
			setCadrageHorizontal(1);
			setCadrageVertical(1);
			setTailleMin(0, 0);
			setTailleMax(0x7fffffff, 0x7fffffff);
			setVisibleInitial(false);
			setAltitude(1);
			setAncrageInitial(8, 1000, 1000, 1000, 1000, 0, false);
			setEllipse(0);
			setTauxParallaxe(0, 0, false);
			setPresenceLibelle(true);
			setStyleLibelle(2236962, 0xffffff, creerPolice_GEN("Roboto", -8.0F, 2, 0, 1.0F, 0.0F), 3, 0, 2236962, 0);
			setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27, 14803425, 6381921, 0xffffff, 2.0, 2.0,  1, 1, null), 0, 0, 0, 0);
			setParamAnimationChamp(42, 1, 200);
			setMiseABlancSiZero(true);
			setOpacite(100);
			activerEcoute();
			terminerInitialisation();
		}
		
		@Override
		public void activerEcoute()
		{
		}
	}
	
	
	public GWDHTM_SansNom1 mWD_HTM_SansNom1;
	public GWDLIB_RienAAfficher mWD_LIB_RienAAfficher;
	
	/**
	 * Instantiation must come before initialiserObjet, which dereferences both fields.
	 */
	@Override
	protected void creerChamps()
	{
		mWD_LIB_RienAAfficher = new GWDLIB_RienAAfficher();
		mWD_HTM_SansNom1 = new GWDHTM_SansNom1();
	}
	
	@Override
	public void declarerGlobale(fr.pcsoft.wdjava.core.WDObjet p[])
	{
		super.declarerGlobale(p, 0, 0);
		try
		{
			// Retitles the parent soins window's label for this view before the content is loaded.
			GWDPCedi_Acte.getInstance().mWD_FEN_Principale_SOINS.setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_LIBELLE, "Déroulement des soins");
			fWD_afficheDeroulementSoins();
		}
		catch(WDErreurNonFatale __throwable__)
		{
			__throwable__.catch_GEN();
		}
		catch(WDException e)
		{
			e.catch_GEN();
		}
	}
	
	/**
	 * Shows the first histoiredevie record of type 3 for the current stay, or the empty-state
	 * label when there is none. For example, if the stay's records have types 1, 3 and 3, the loop
	 * skips the first and displays the second, and never reads the third.
	 */
	public void fWD_afficheDeroulementSoins()
	{
		initExecProcLocale("AfficheDeroulementSoins");
		try
		{
			// Defaults to the empty state, so that when no record matches or a read error is
			// caught, the label stays on screen rather than earlier HTML content.
			mWD_HTM_SansNom1.setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_VISIBLE, false);
			mWD_LIB_RienAAfficher.setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_VISIBLE, true);
			// Reads the first record whose sejourid equals gnSejourID. The loop tests the flag
			// read through getProxyVariableHF(30), and hLitSuivant on the same sejourid key
			// advances within that stay's records until the flag turns false.
			fr.pcsoft.wdjava.api.WDAPIHF.hLitRecherchePremier(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("histoiredevie"), fr.pcsoft.wdjava.api.WDAPIHF.getRubriqueSansCasseNiAccent("sejourid"), GWDPCedi_Acte.getInstance().vWD_gnSejourID);
			while(fr.pcsoft.wdjava.api.WDAPIHF.getProxyVariableHF(30).getBoolean())
		{
				if(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("histoiredevie").getRubriqueSansCasseNiAccent("type").opEgal(3, 0) )
				{
					mWD_HTM_SansNom1.setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_VISIBLE, true);
					mWD_LIB_RienAAfficher.setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_VISIBLE, false);
					mWD_HTM_SansNom1.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("histoiredevie").getRubriqueSansCasseNiAccent("information"));
					// Returning early still runs the finally block, so finExecProcLocale is paired
					// with initExecProcLocale on every exit path.
					return;
				}
				fr.pcsoft.wdjava.api.WDAPIHF.hLitSuivant(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("histoiredevie"), fr.pcsoft.wdjava.api.WDAPIHF.getRubriqueSansCasseNiAccent("sejourid"));
		}
		}
		catch(WDErreurNonFatale __throwable__)
		{
			__throwable__.catch_GEN();
		}
		catch(WDException e)
		{
			e.catch_GEN();
		}
		finally
		{
			finExecProcLocale();
		}
	}
	
	@Override
	public boolean isUniteAffichageLogique()
	{
		return false;
	}
	
	@Override
	public int getModeContexteHF()
	{
		return 1;
	}
	
	@Override
	public void activerEcoute()
	{
	}
	
	/**
	 * The label is added before the HTML control, in the same order as creerChamps creates them.
	 */
	@Override
	public void initialiserObjet()
	{
		super.initialiserObjet();
		setQuid(2767901195883462615L);
		setChecksum("678234192");
		setNom("FI_DeroulementSoins");
		setMenuContextuelSysteme();
		setNote("", "");
		setTailleInitiale(366, 495);
		setTailleMin(0, 0);
		setTailleMax(0x7fffffff, 0x7fffffff);
		setCouleurFond(14737632);
		activerEcoute();
		mWD_LIB_RienAAfficher.initialiserObjet();
		ajouter("LIB_RienAAfficher", mWD_LIB_RienAAfficher);
		mWD_HTM_SansNom1.initialiserObjet();
		ajouter("HTM_SansNom1", mWD_HTM_SansNom1);
		terminerInitialisation();
	}
	
	@Override
	public fr.pcsoft.wdjava.core.application.WDProjet getProjet()
	{
		return GWDPCedi_Acte.getInstance();
	}
	
	@Override
	public fr.pcsoft.wdjava.core.application.IWDEnsembleElement getEnsemble()
	{
		return GWDPCedi_Acte.getInstance();
	}
}
