/*
 * Edits the notes of an existing care-plan signature. The caller passes the signature ID, which
 * declarerGlobale stores. init reads the matching signaturesoins record and copies its notes into
 * the field, so it depends on that ID and on creerChamps having built the field. Valider hands the
 * ID and the edited field to fWD_modificationSignature on the plan from
 * GWDFIFI_PlanSoins.getPlanAffiche() before closing. Annuler closes without any write.
 */
package com.welvivik.android.cediacte.wdgen;

import fr.pcsoft.wdjava.api.WDAPIFenetre_Commun;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieMultiLigne;

/**
 * Note editing of a care-plan signature, opened by FI_PlanSoins.fWD_editUneLigne with the
 * signature ID.
 */
public class GWDFFEN_PlanSoinsModificationNote extends WDFenetre
{
	/**
	 * Signature ID from the first parameter, used by init as the search value; null when no
	 * parameter is passed.
	 */
	public WDObjet vWD_gnSignatureSoinsID = WDVarNonAllouee.ref;

	/**
	 * The signature's notes.
	 */
	class GWDSAI_Notes extends WDChampSaisieMultiLigne
	{
		@Override
		public void activerEcoute()
		{
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_PlanSoinsModificationNote.this.getWDFenetreThis());
			super.setNom("SAI_Notes");
			super.setType(20001);
			super.setBulle("");
			super.setLibelle("Notes");
			super.setNote("", "");
			super.setEtatInitial(0);
			super.setPositionInitiale(11, 8);
			// The notes span y 8 to 170 (8 + 162); the buttons start at 180.
			super.setTailleInitiale(338, 162);
			super.setValeurInitiale("");
			super.setPlan(0);
			super.setTypeSaisie(0);
			super.setVisibleInitial(true);
			super.setAltitude(1);
			// Hint text; the field's value is replaced in init by the notes read from the record.
			super.setIndication("Informations");
			super.setNumTab(1);
			super.setPresenceLibelle(true);
			activerEcoute();
			super.terminerInitialisation();
		}
	}

	/**
	 * Cancel button at x 194 to 318 (194 + 124), right of Valider.
	 */
	class GWDBTN_Annuler extends WDBouton
	{
		@Override
		public void activerEcoute()
		{
			// Registers the click listener for this button; the notes field registers none.
			super.activerEcouteurClic();
		}

		/**
		 * Closes without changing the notes.
		 */
		@Override
		public void clicSurBoutonGauche()
		{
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
			super.setFenetre(GWDFFEN_PlanSoinsModificationNote.this.getWDFenetreThis());
			super.setNom("BTN_Annuler");
			super.setType(4);
			super.setBulle("");
			super.setLibelle("Annuler");
			super.setNote("", "");
			super.setEtatInitial(0);
			super.setPositionInitiale(194, 180);
			super.setTailleInitiale(124, 32);
			super.setPlan(0);
			super.setVisibleInitial(true);
			super.setAltitude(2);
			super.setNumTab(3);
			super.setTypeBouton(0);
			super.setPresenceLibelle(true);
			activerEcoute();
			super.terminerInitialisation();
		}
	}

	/**
	 * Confirm button at x 42 to 166 (42 + 124), 28 pixels left of Annuler.
	 */
	class GWDBTN_Valider extends WDBouton
	{
		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}

		/**
		 * Saves the notes through the panel (which shows the plan again), then closes.
		 */
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			try
			{
				// The field object is passed, so fWD_modificationSignature gets the text as edited
				// at click time. A WD error here sends control to a catch that skips ferme and
				// keeps the window open.
				GWDFIFI_PlanSoins.getPlanAffiche().fWD_modificationSignature(vWD_gnSignatureSoinsID, mWD_SAI_Notes);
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
			super.setFenetre(GWDFFEN_PlanSoinsModificationNote.this.getWDFenetreThis());
			super.setNom("BTN_Valider");
			super.setType(4);
			super.setBulle("");
			super.setLibelle("Valider");
			super.setNote("", "");
			super.setEtatInitial(0);
			super.setPositionInitiale(42, 180);
			super.setTailleInitiale(124, 32);
			super.setPlan(0);
			super.setVisibleInitial(true);
			super.setAltitude(3);
			super.setNumTab(2);
			super.setTypeBouton(0);
			super.setPresenceLibelle(true);
			activerEcoute();
			super.terminerInitialisation();
		}
	}

	/**
	 * Control instances, null until creerChamps runs.
	 */
	public GWDSAI_Notes mWD_SAI_Notes;
	public GWDBTN_Annuler mWD_BTN_Annuler;
	public GWDBTN_Valider mWD_BTN_Valider;

	@Override
	public void activerEcoute()
	{
	}

	@Override
	protected void creerChamps()
	{
		// creerChamps has to run before initialiserObjet and init, since both dereference
		// mWD_SAI_Notes.
		mWD_SAI_Notes = new GWDSAI_Notes();
		mWD_BTN_Annuler = new GWDBTN_Annuler();
		mWD_BTN_Valider = new GWDBTN_Valider();
	}

	/**
	 * Shows the signature's current notes.
	 */
	@Override
	public void init()
	{
		super.init();
		try
		{
			// Positions signaturesoins on the first record whose signatureplansoinsid item equals
			// the passed ID; if several records share that value, only the first is read. The
			// result is not tested, so the next line runs whether or not a record was found.
			WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("signaturesoins"), WDAPIHF.getRubriqueSansCasseNiAccent("signatureplansoinsid"), vWD_gnSignatureSoinsID);
			// Copies the notes item of the record just read into the field, which Valider later
			// passes back.
			mWD_SAI_Notes.setValeur(WDAPIHF.getFichierSansCasseNiAccent("signaturesoins").getRubriqueSansCasseNiAccent("notes"));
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
		super.declarerGlobale(vWD_p_Globales, 1, 1);
		int _nBoucle = 0;
		// A null parameter array counts as zero parameters, so the ID becomes null and init
		// searches with null.
		if (vWD_p_Globales != null) {
			_nBoucle = vWD_p_Globales.length;
		}

		// Parameter 1: the signature ID.
		if (0<_nBoucle) {
			vWD_gnSignatureSoinsID = vWD_p_Globales[0];
		} else {
			vWD_gnSignatureSoinsID = null;
		}
		// Registers the variable under the name gnSignatureSoinsID with the window's globals.
		super.ajouterVariableGlobale("gnSignatureSoinsID",vWD_gnSignatureSoinsID);
	}

	/**
	 * The Android activity for this window. It shows the single instance held by the project.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			return GWDPCedi_Acte.getInstance().mWD_FEN_PlanSoinsModificationNote;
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
		super.setQuid(2600000340053474725L);
		super.setChecksum("752554711");
		super.setNom("FEN_PlanSoinsModificationNote");
		super.setType(1);
		super.setBulle("");
		super.setMenuContextuelSysteme();
		super.setCurseurSouris(0);
		super.setNote("","");
		super.setCouleur(0);
		super.setCouleurFond(16777215);
		super.setPositionInitiale(0,0);
		// A width of 360 leaves 11 pixels on each side of the 338-wide notes field at x 11.
		super.setTailleInitiale(360,592);
		super.setTitre("Note");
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
		// Each control is initialised, then added under its setNom name, in altitude order 1 to 3.
		mWD_SAI_Notes.initialiserObjet();
		super.ajouter("SAI_Notes", mWD_SAI_Notes);
		mWD_BTN_Annuler.initialiserObjet();
		super.ajouter("BTN_Annuler", mWD_BTN_Annuler);
		mWD_BTN_Valider.initialiserObjet();
		super.ajouter("BTN_Valider", mWD_BTN_Valider);
		super.terminerInitialisation();
	}
}
