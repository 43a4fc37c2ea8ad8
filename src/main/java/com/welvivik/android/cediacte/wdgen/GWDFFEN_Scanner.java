/*
 * A full-screen window with one text field and two buttons, which closes with a value for its
 * opener: Valider returns the field SAI_Code and Annuler returns an empty string. creerChamps
 * builds the three controls. initialiserObjet then configures each one and registers it with the
 * window under its own name, so creerChamps must have run first or those calls dereference null
 * fields. The field itself attaches no listener. Only the two buttons react, through the click
 * listener that each one's activerEcoute turns on.
 */
package com.welvivik.android.cediacte.wdgen;

import fr.pcsoft.wdjava.api.WDAPIFenetre_Commun;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;

/**
 * Code scanner. FEN_Principale_SOINS reads the value it returns when it closes
 * (PROP_VALEURRENVOYEE).
 */
public class GWDFFEN_Scanner extends WDFenetre
{
	/**
	 * The text the scanner read (a code reader types it here).
	 */
	class GWDSAI_Code extends WDChampSaisieSimple
	{
		/**
		 * Left empty, so the field registers no event listener; its text is only read when Valider
		 * closes the window.
		 */
		@Override
		public void activerEcoute()
		{
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			// Attaches the field to the enclosing window instance, reached from the inner class
			// through GWDFFEN_Scanner.this.
			super.setFenetre(GWDFFEN_Scanner.this.getWDFenetreThis());
			super.setNom("SAI_Code");
			super.setType(20001);
			super.setBulle("");
			super.setLibelle("Code");
			super.setNote("", "");
			super.setEtatInitial(0);
			super.setPositionInitiale(11, 8);
			super.setTailleInitiale(338, 62);
			super.setValeurInitiale("");
			super.setPlan(0);
			super.setTypeSaisie(0);
			super.setVisibleInitial(true);
			super.setAltitude(1);
			// Placeholder shown while the field is empty, prompting the user to scan.
			super.setIndication("Scannez le QR code");
			super.setNumTab(1);
			super.setPresenceLibelle(true);
			// Listeners are set up before terminerInitialisation, the same order every control in
			// this window follows.
			activerEcoute();
			super.terminerInitialisation();
		}
	}

	class GWDBTN_Valider extends WDBouton
	{
		@Override
		public void activerEcoute()
		{
			// Without this click listener clicSurBoutonGauche would never be called, and the
			// button could not close the window.
			super.activerEcouteurClic();
		}

		/**
		 * Closes and returns the text read.
		 */
		@Override
		public void clicSurBoutonGauche()
		{
			// Base click handling runs first, so closing the window is the last step of the
			// handler.
			super.clicSurBoutonGauche();
			try
			{
				// The second argument is what the opener receives; passing mWD_SAI_Code hands back
				// the scanned text, while Annuler passes an empty string in the same position.
				WDAPIFenetre_Commun.ferme(new WDChaineU(""), mWD_SAI_Code);
			}
			catch (WDErreurNonFatale e)
			{
				// Non-fatal and other framework errors both go to catch_GEN, so a failed close
				// does not escape the click handler.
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
			super.setFenetre(GWDFFEN_Scanner.this.getWDFenetreThis());
			super.setNom("BTN_Valider");
			super.setType(4);
			super.setBulle("");
			super.setLibelle("Valider");
			super.setNote("", "");
			super.setEtatInitial(0);
			super.setPositionInitiale(46, 90);
			super.setTailleInitiale(124, 32);
			super.setPlan(0);
			super.setVisibleInitial(true);
			super.setAltitude(2);
			super.setNumTab(2);
			super.setTypeBouton(0);
			super.setPresenceLibelle(true);
			activerEcoute();
			super.terminerInitialisation();
		}
	}

	class GWDBTN_Annuler extends WDBouton
	{
		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}

		/**
		 * Closes and returns an empty text: nothing was read.
		 */
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			try
			{
				// Same call as Valider with an empty string in place of the field, so the opener
				// receives an empty result whatever the field contains.
				WDAPIFenetre_Commun.ferme(new WDChaineU(""), new WDChaineU(""));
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
			super.setFenetre(GWDFFEN_Scanner.this.getWDFenetreThis());
			super.setNom("BTN_Annuler");
			super.setType(4);
			super.setBulle("");
			super.setLibelle("Annuler");
			super.setNote("", "");
			super.setEtatInitial(0);
			super.setPositionInitiale(194, 90);
			super.setTailleInitiale(124, 32);
			super.setPlan(0);
			super.setVisibleInitial(true);
			// Altitude and tab number 3 place Annuler after SAI_Code (1) and Valider (2).
			super.setAltitude(3);
			super.setNumTab(3);
			super.setTypeBouton(0);
			super.setPresenceLibelle(true);
			activerEcoute();
			super.terminerInitialisation();
		}
	}

	public GWDSAI_Code mWD_SAI_Code;
	public GWDBTN_Valider mWD_BTN_Valider;
	public GWDBTN_Annuler mWD_BTN_Annuler;

	@Override
	public void activerEcoute()
	{
	}

	@Override
	protected void creerChamps()
	{
		// Only constructs the controls; their properties are set later in initialiserObjet.
		mWD_SAI_Code = new GWDSAI_Code();
		mWD_BTN_Valider = new GWDBTN_Valider();
		mWD_BTN_Annuler = new GWDBTN_Annuler();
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
			// Returns the window held by the project singleton, so the activity for this screen
			// always shows that one instance.
			return GWDPCedi_Acte.getInstance().mWD_FEN_Scanner;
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
		super.setQuid(2600000287245018256L);
		super.setChecksum("1049306984");
		super.setNom("FEN_Scanner");
		super.setType(1);
		super.setBulle("");
		super.setMenuContextuelSysteme();
		super.setCurseurSouris(0);
		super.setNote("","");
		super.setCouleur(0);
		super.setCouleurFond(16777215);
		super.setPositionInitiale(0,0);
		super.setTailleInitiale(360,592);
		super.setTitre("Scanner");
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
		// Each child is initialised before ajouter registers it, under the same name it gave
		// itself in setNom.
		mWD_SAI_Code.initialiserObjet();
		super.ajouter("SAI_Code", mWD_SAI_Code);
		mWD_BTN_Valider.initialiserObjet();
		super.ajouter("BTN_Valider", mWD_BTN_Valider);
		mWD_BTN_Annuler.initialiserObjet();
		super.ajouter("BTN_Annuler", mWD_BTN_Annuler);
		// Called once every child has been added, which ends the window's setup.
		super.terminerInitialisation();
	}
}
