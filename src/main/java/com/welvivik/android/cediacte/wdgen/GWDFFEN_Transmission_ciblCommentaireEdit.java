/*
 * Edits the comment of one transmissioncibleeinfo record, chosen by the ID passed as the window's
 * first parameter. declarerGlobale stores that ID in vWD_gnTransmissionCibleeInfoID. init reads
 * the record and copies its commentaire into SAI_Commentaire. A click on BTN_Enregistrer reads the
 * record again, writes the typed text with the current date-time, also dates the current
 * transmissionciblee record, refreshes ZR_CibleInfo in the editor window held by the project and
 * closes. The remaining overrides return fixed display settings, and WDActiviteFenetre maps the
 * Android activity onto the project's single instance of the window.
 */
package com.welvivik.android.cediacte.wdgen;

import fr.pcsoft.wdjava.api.WDAPIDate_Commun;
import fr.pcsoft.wdjava.api.WDAPIFenetre_Commun;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIVM_Commun;
import fr.pcsoft.wdjava.api.WDAPIZoneRepetee;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieMultiLigne;

/**
 * Comment editing of a targeted-transmission line, opened by FEN_Transmission_ciblEdit with the
 * line's ID: SAI_Commentaire shows the line's comment and BTN_Enregistrer saves it.
 */
public class GWDFFEN_Transmission_ciblCommentaireEdit extends WDFenetre
{
	/**
	 * The line's comment.
	 */
	class GWDSAI_Commentaire extends WDChampSaisieMultiLigne
	{
		@Override
		public void activerEcoute()
		{
		}

		@Override
		public void initialiserObjet()
		{
			// The base initialisation runs first and each setter below then replaces one default;
			// terminerInitialisation closes the sequence after all of them.
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Transmission_ciblCommentaireEdit.this.getWDFenetreThis());
			super.setRectCompPrincipal(0,2,342,189);
			super.setNom("SAI_Commentaire");
			super.setType(20001);
			super.setBulle("");
			super.setLibelle("Commentaire");
			super.setNote("","");
			super.setEtatInitial(0);
			super.setPositionInitiale(11,8);
			super.setTailleInitiale(342,193);
			super.setValeurInitiale("");
			super.setMotDePasse(false);
			// Placeholder text shown while the field holds no text.
			super.setIndication("\u00c9crire un commentaire");
			super.setTailleMin(0,0);
			super.setTailleMax(2147483647,2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(1);
			super.setNumTab(1);
			// activerEcoute is empty here, so the field registers no event listener.
			activerEcoute();
			super.terminerInitialisation();
		}
	}

	/**
	 * Writes the comment into the line, marks the line and its transmission as modified, shows
	 * it in the editor's list and closes.
	 */
	class GWDBTN_Enregistrer extends WDBouton
	{
		@Override
		public void activerEcoute()
		{
			// Registers the click listener so that clicks reach clicSurBoutonGauche.
			super.activerEcouteurClic();
		}

		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			try
			{
				// Re-reads the record by its ID into the file's buffer. The setValeur calls and
				// hModifie then rewrite that same record, so the search must come first or
				// hModifie would act on whatever record the buffer last held.
				WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("transmissioncibleeinfo"),WDAPIHF.getRubriqueSansCasseNiAccent("transmissioncibleeinfoid"),vWD_gnTransmissionCibleeInfoID);
				// Copies the text of SAI_Commentaire into the commentaire item of the record just
				// read.
				WDAPIHF.getFichierSansCasseNiAccent("transmissioncibleeinfo").getRubriqueSansCasseNiAccent("commentaire").setValeur(mWD_SAI_Commentaire);
				WDAPIHF.getFichierSansCasseNiAccent("transmissioncibleeinfo").getRubriqueSansCasseNiAccent("datemodification").setValeur(WDAPIDate_Commun.dateHeureSys());
				WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("transmissioncibleeinfo"));
				// As a deleted line does, the change also dates the transmission being edited.
				WDAPIHF.getFichierSansCasseNiAccent("transmissionciblee").getRubriqueSansCasseNiAccent("datemodification").setValeur(WDAPIDate_Commun.dateHeureSys());
				// transmissionciblee is not read here: hModifie rewrites the record that is
				// current in that file's buffer when the button is clicked.
				WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("transmissionciblee"));
				// Both refresh steps reach ZR_CibleInfo through the project's
				// FEN_Transmission_ciblEdit instance, so the list in the editor reflects the saved
				// comment.
				WDAPIVM_Commun.executeTraitement(GWDPCedi_Acte.getInstance().getFenTransmissionCiblEdit().mWD_ZR_CibleInfo, 14);
				WDAPIZoneRepetee.zoneRepeteeAffiche(GWDPCedi_Acte.getInstance().getFenTransmissionCiblEdit().mWD_ZR_CibleInfo, new WDChaineU("Reexecute"));
				// Closing comes last, so the window stays open if any step above throws.
				WDAPIFenetre_Commun.ferme();
			}
			catch (WDErreurNonFatale e)
			{
				// A failure at any step lands here and skips the rest. For example, if hModifie on
				// the line fails, the transmission is not dated, the list is not refreshed and the
				// window stays open.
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
			super.setFenetre(GWDFFEN_Transmission_ciblCommentaireEdit.this.getWDFenetreThis());
			super.setNom("BTN_Enregistrer");
			super.setType(4);
			super.setBulle("");
			super.setLibelle("Enregistrer");
			super.setNote("","");
			super.setEtatInitial(0);
			super.setPositionInitiale(118,209);
			super.setTailleInitiale(124,32);
			super.setTailleMin(0,0);
			super.setTailleMax(2147483647,2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(2);
			super.setNumTab(2);
			super.setTypeBouton(0);
			super.setPresenceLibelle(true);
			activerEcoute();
			super.terminerInitialisation();
		}
	}

	/**
	 * ID of the transmissioncibleeinfo record. It starts as the unallocated reference and is
	 * replaced in declarerGlobale from the first parameter; init and the save click both search on
	 * it.
	 */
	public WDObjet vWD_gnTransmissionCibleeInfoID = WDVarNonAllouee.ref;
	public GWDSAI_Commentaire mWD_SAI_Commentaire;
	public GWDBTN_Enregistrer mWD_BTN_Enregistrer;

	@Override
	public void activerEcoute()
	{
	}

	@Override
	protected void creerChamps()
	{
		// Creates both controls. initialiserObjet later calls initialiserObjet on these fields, so
		// they must exist before it runs.
		mWD_SAI_Commentaire = new GWDSAI_Commentaire();
		mWD_BTN_Enregistrer = new GWDBTN_Enregistrer();
	}

	/**
	 * Shows the line's current comment.
	 */
	@Override
	public void init()
	{
		super.init();
		try
		{
			// Positions on the first record whose transmissioncibleeinfoid equals the ID, then
			// copies that record's commentaire into the field.
			WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("transmissioncibleeinfo"),WDAPIHF.getRubriqueSansCasseNiAccent("transmissioncibleeinfoid"),vWD_gnTransmissionCibleeInfoID);
			mWD_SAI_Commentaire.setValeur(WDAPIHF.getFichierSansCasseNiAccent("transmissioncibleeinfo").getRubriqueSansCasseNiAccent("commentaire"));
		}
		catch (WDErreurNonFatale e)
		{
			// If the search throws, setValeur is skipped and the error goes to catch_GEN.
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
		// A null array counts as zero parameters, so the else branch sets the ID to null instead
		// of indexing a missing element. Example: opened with one value, _nBoucle is 1 and the ID
		// is that value; opened with none, _nBoucle is 0 and the ID is null.
		if (vWD_p_Globales != null) {
			_nBoucle = vWD_p_Globales.length;
		}

		// Parameter 1: ATT_ID of the ZR_CibleInfo row.
		if (0<_nBoucle) {
			vWD_gnTransmissionCibleeInfoID = vWD_p_Globales[0];
		} else {
			vWD_gnTransmissionCibleeInfoID = null;
		}
		// Registers the value under the name gnTransmissionCibleeInfoID only after it is chosen,
		// so the registered value is either the parameter or null.
		super.ajouterVariableGlobale("gnTransmissionCibleeInfoID",vWD_gnTransmissionCibleeInfoID);
	}

	/**
	 * The Android activity for this window. It shows the single instance held by the project.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			// Returns the project's instance rather than building a window, so the activity and
			// the rest of the app share one object.
			return GWDPCedi_Acte.getInstance().mWD_FEN_Transmission_ciblCommentaireEdit;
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
		// This and the overrides below return fixed display settings: the template name, a light
		// template, a maximised window, no title bar, automatic scrollbars and night mode
		// honoured; the integer modes are passed as they stand.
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
		// Sets the window's identity and layout, then calls activerEcoute, then runs each
		// control's initialiserObjet followed by ajouter under its name; terminerInitialisation
		// closes the sequence once both controls are added.
		super.setQuid(2600000184122668286L);
		super.setChecksum("1572997250");
		super.setNom("FEN_Transmission_ciblCommentaireEdit");
		super.setType(1);
		super.setBulle("");
		super.setMenuContextuelSysteme();
		super.setCurseurSouris(0);
		super.setNote("","");
		super.setCouleur(0);
		super.setCouleurFond(16777215);
		super.setPositionInitiale(0,0);
		super.setTailleInitiale(360,592);
		super.setTitre("Commentaire");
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
		// Each control is initialised before ajouter registers it, under the same name as its
		// setNom.
		mWD_SAI_Commentaire.initialiserObjet();
		super.ajouter("SAI_Commentaire",mWD_SAI_Commentaire);
		mWD_BTN_Enregistrer.initialiserObjet();
		super.ajouter("BTN_Enregistrer",mWD_BTN_Enregistrer);
		super.terminerInitialisation();
	}
}
