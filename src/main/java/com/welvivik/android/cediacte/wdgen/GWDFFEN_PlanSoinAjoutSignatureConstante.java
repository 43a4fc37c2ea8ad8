/*
 * Collects the value and hour of a constant when an act is signed from the care plan.
 * declarerGlobale receives the two opening parameters into window globals, and init fills the hour
 * with the current system time. Valider requires a non-blank value, then passes the care row's id,
 * fixed arguments, the value field and the hour field to fWD_ajoutSignature on the plan currently
 * shown, and closes the window. Annuler closes the window without calling anything.
 */
package com.welvivik.android.cediacte.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDate_Commun;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIDivers_Commun;
import fr.pcsoft.wdjava.api.WDAPIFenetre_Commun;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;

/**
 * The constant taken when signing an act done, opened by FI_PlanSoins with the row's IDSoins and
 * its constant type: its value and hour.
 */
public class GWDFFEN_PlanSoinAjoutSignatureConstante extends WDFenetre
{
	/**
	 * Both start as the unallocated reference. declarerGlobale then replaces them with the opening
	 * parameters, or with null when a parameter is missing.
	 */
	public WDObjet vWD_gnIDSoins = WDVarNonAllouee.ref;
	public WDObjet vWD_gnConstanteType = WDVarNonAllouee.ref;

	/**
	 * The constant's value.
	 */
	class GWDSAI_Valeur extends WDChampSaisieSimple
	{
		@Override
		public void activerEcoute()
		{
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_PlanSoinAjoutSignatureConstante.this.getWDFenetreThis());
			super.setNom("SAI_Valeur");
			super.setType(20001);
			super.setBulle("");
			super.setLibelle("Valeur");
			super.setNote("", "");
			super.setEtatInitial(0);
			// The layout goes value at y 8, hour at 78 (8 + 62 + 8), then buttons at 150 (78 + 62
			// + 10).
			super.setPositionInitiale(11, 8);
			super.setTailleInitiale(338, 62);
			super.setValeurInitiale("");
			super.setPlan(0);
			super.setTypeSaisie(0);
			super.setVisibleInitial(true);
			super.setAltitude(1);
			super.setIndication("Valeur de la constante");
			super.setNumTab(1);
			super.setPresenceLibelle(true);
			activerEcoute();
			super.terminerInitialisation();
		}
	}

	/**
	 * The hour the constant was taken, kept as HHMMSS; now when the window opens.
	 */
	class GWDSAI_Heure extends WDChampSaisieSimple
	{
		@Override
		public void activerEcoute()
		{
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_PlanSoinAjoutSignatureConstante.this.getWDFenetreThis());
			super.setNom("SAI_Heure");
			super.setType(20001);
			super.setLibelle("Heure");
			super.setPositionInitiale(11, 78);
			super.setTailleInitiale(338, 62);
			super.setValeurInitiale("");
			super.setTypeSaisie(3);
			// With this stored format, an hour of 14:05:30 is held as "140530". This is the value
			// passed on to fWD_ajoutSignature.
			super.setFormatMemorise("HHMMSS");
			super.setVisibleInitial(true);
			super.setAltitude(4);
			// Tab 2 puts the hour right after the value, even though its altitude of 4 is above
			// both buttons.
			super.setNumTab(2);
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
		 * Closes without signing.
		 */
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			try
			{
				// Closing here makes no call on the plan, so no signature is added.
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
			super.setFenetre(GWDFFEN_PlanSoinAjoutSignatureConstante.this.getWDFenetreThis());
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
			super.setAltitude(2);
			// Annuler is tabbed before Valider (3 then 4), although Valider sits to its left at x
			// 42.
			super.setNumTab(3);
			super.setTypeBouton(0);
			super.setPresenceLibelle(true);
			activerEcoute();
			super.terminerInitialisation();
		}
	}

	class GWDBTN_Valider extends WDBouton
	{
		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}

		/**
		 * Signs the act done (state 0) with the constant typed, then closes; with no value, says so
		 * and stays open.
		 */
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			try
			{
				// sansEspace removes spaces, so a value such as "   " becomes "" and counts as
				// missing, just like an empty field.
				if (WDAPIChaine.sansEspace(mWD_SAI_Valeur).opEgal("", 0))
				{
					WDAPIDialogue.info("Veuillez saisir la valeur de la constante.");
					// Puts focus back in the window and stops processing of the click. The return
					// then ends the Java method, so nothing is signed and the window stays open.
					WDAPIDivers_Commun.donneFocusEtRetourUtilisateur();
					return;
				}
				// Acts on the plan currently shown in FI_PlanSoins, identifying the row by
				// gnIDSoins. The arguments 0, "", an empty date and -1 are fixed. The value and
				// hour fields are passed as objects, not as copied strings.
				GWDFIFI_PlanSoins.getPlanAffiche().fWD_ajoutSignature(vWD_gnIDSoins, new WDEntier4(0), new WDChaineU(""), new WDDate(""), new WDEntier4(-1), mWD_SAI_Valeur, mWD_SAI_Heure);
				// Reached only if the signature call returns normally. If it throws, the catch
				// blocks run and the window stays open with what was typed.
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
			super.setFenetre(GWDFFEN_PlanSoinAjoutSignatureConstante.this.getWDFenetreThis());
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
			super.setAltitude(3);
			super.setNumTab(4);
			super.setTypeBouton(0);
			super.setPresenceLibelle(true);
			activerEcoute();
			super.terminerInitialisation();
		}
	}

	public GWDSAI_Valeur mWD_SAI_Valeur;
	public GWDSAI_Heure mWD_SAI_Heure;
	public GWDBTN_Annuler mWD_BTN_Annuler;
	public GWDBTN_Valider mWD_BTN_Valider;

	@Override
	public void activerEcoute()
	{
	}

	@Override
	protected void creerChamps()
	{
		mWD_SAI_Valeur = new GWDSAI_Valeur();
		mWD_SAI_Heure = new GWDSAI_Heure();
		mWD_BTN_Annuler = new GWDBTN_Annuler();
		mWD_BTN_Valider = new GWDBTN_Valider();
	}

	/**
	 * The constant is taken now, unless the user gives another hour.
	 */
	@Override
	public void init()
	{
		super.init();
		try
		{
			// Fills the field with the system time, stored in the field's HHMMSS format.
			mWD_SAI_Heure.setValeur(WDAPIDate_Commun.heureSys());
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
		// Hands the parameter array to the base class before this method reads it.
		super.declarerGlobale(vWD_p_Globales, 2, 2);
		int _nBoucle = 0;
		// A null array leaves the count at 0, so both globals are set to null instead of causing
		// an index error.
		if (vWD_p_Globales != null) {
			_nBoucle = vWD_p_Globales.length;
		}

		// Parameter 1: ATT_ID of the FI_PlanSoins row.
		if (0<_nBoucle) {
			vWD_gnIDSoins = vWD_p_Globales[0];
		} else {
			vWD_gnIDSoins = null;
		}
		// Registered by name even when null, so window code that looks up gnIDSoins always finds
		// an entry.
		super.ajouterVariableGlobale("gnIDSoins",vWD_gnIDSoins);

		// Parameter 2: ATT_ConstanteType of that row (not empty and not 0).
		if (1<_nBoucle) {
			vWD_gnConstanteType = vWD_p_Globales[1];
		} else {
			vWD_gnConstanteType = null;
		}
		// Like gnIDSoins, this is stored and registered here; no code in this window reads it.
		super.ajouterVariableGlobale("gnConstanteType",vWD_gnConstanteType);
	}

	/**
	 * The Android activity for this window. It shows the single instance held by the project.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			return GWDPCedi_Acte.getInstance().mWD_FEN_PlanSoinAjoutSignatureConstante;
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
		// Unlike the settings window, this one opens maximised.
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
		super.setQuid(2600000252226644154L);
		super.setChecksum("1142513117");
		super.setNom("FEN_PlanSoinAjoutSignatureConstante");
		super.setType(1);
		super.setBulle("");
		super.setMenuContextuelSysteme();
		super.setCurseurSouris(0);
		super.setNote("","");
		super.setCouleur(0);
		super.setCouleurFond(16777215);
		super.setPositionInitiale(0,0);
		// At 360 wide, the window holds the 338-wide fields at x 11. The height of 592 leaves room
		// well below the buttons, which end at 182.
		super.setTailleInitiale(360,592);
		super.setTitre("Constante");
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
		// Controls are initialised and added in tab order, each under the name it set with setNom.
		// terminerInitialisation comes only after all four are added.
		mWD_SAI_Valeur.initialiserObjet();
		super.ajouter("SAI_Valeur", mWD_SAI_Valeur);
		mWD_SAI_Heure.initialiserObjet();
		super.ajouter("SAI_Heure", mWD_SAI_Heure);
		mWD_BTN_Annuler.initialiserObjet();
		super.ajouter("BTN_Annuler", mWD_BTN_Annuler);
		mWD_BTN_Valider.initialiserObjet();
		super.ajouter("BTN_Valider", mWD_BTN_Valider);
		super.terminerInitialisation();
	}
}
