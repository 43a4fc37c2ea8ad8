/*
 * Edits the comment of one ordonnanceligne record in a window with a multi-line field and two
 * buttons. The record's ID arrives as the first window parameter, which declarerGlobale stores in
 * vWD_gnOrdonnanceLigneID. init reads the record by that ID and puts its commentaire in SAI_Note.
 * BTN_Valider reads the record again, writes the field's text and the current date-time, saves
 * with hModifie, asks FI_Traitement to redraw and closes, while BTN_Annuler only closes.
 */
package com.welvivik.android.cediacte.wdgen;

import fr.pcsoft.wdjava.api.WDAPIDate_Commun;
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
 * Comment of a prescription line, opened by FI_Traitement with the line's ID: SAI_Note shows the
 * line's comment, BTN_Valider saves it and BTN_Annuler closes without saving.
 */
public class GWDFFEN_TraitementModificationNote extends WDFenetre
{
	/**
	 * The line's comment.
	 */
	class GWDSAI_Note extends WDChampSaisieMultiLigne
	{
		@Override
		public void activerEcoute()
		{
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_TraitementModificationNote.this.getWDFenetreThis());
			super.setNom("SAI_Note");
			super.setType(20001);
			super.setBulle("");
			super.setLibelle("Note");
			super.setNote("","");
			super.setEtatInitial(0);
			super.setPositionInitiale(11,8);
			super.setTailleInitiale(342,193);
			super.setValeurInitiale("");
			super.setMotDePasse(false);
			// The hint shows while the field is empty, for instance when the line has no comment
			// yet.
			super.setIndication("\u00c9crire une note");
			super.setVisibleInitial(true);
			super.setAltitude(1);
			super.setNumTab(1);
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

		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			try
			{
				// No record is read or written here, so any text typed in SAI_Note is dropped.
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
			super.setFenetre(GWDFFEN_TraitementModificationNote.this.getWDFenetreThis());
			super.setNom("BTN_Annuler");
			super.setType(4);
			super.setLibelle("Annuler");
			super.setPositionInitiale(11,209);
			super.setTailleInitiale(124,32);
			super.setVisibleInitial(true);
			super.setAltitude(2);
			super.setNumTab(2);
			super.setPresenceLibelle(true);
			activerEcoute();
			super.terminerInitialisation();
		}
	}

	/**
	 * Writes the comment into the line, marks it as modified, shows it in FI_Traitement and
	 * closes.
	 */
	class GWDBTN_Valider extends WDBouton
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
				// The line is looked up again by ID before writing, so hModifie below changes that
				// record even if another read has moved the current ordonnanceligne record since
				// init.
				WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("ordonnanceligne"),WDAPIHF.getRubriqueSansCasseNiAccent("ordonnanceligneid"),vWD_gnOrdonnanceLigneID);
				// The item takes the field's current text; an empty field gives an empty comment.
				WDAPIHF.getFichierSansCasseNiAccent("ordonnanceligne").getRubriqueSansCasseNiAccent("commentaire").setValeur(mWD_SAI_Note);
				// datemodification gets the device's date and time at the moment of saving.
				WDAPIHF.getFichierSansCasseNiAccent("ordonnanceligne").getRubriqueSansCasseNiAccent("datemodification").setValeur(WDAPIDate_Commun.dateHeureSys());
				// Saves the current record; it relies on the read and both assignments above, in
				// that order.
				WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("ordonnanceligne"));
				GWDPCedi_Acte.getInstance().getFiTraitement().fWD_afficheTraitement();
				// Closing follows the save and the redraw; if either throws, the catch blocks run
				// and the window stays open.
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
			super.setFenetre(GWDFFEN_TraitementModificationNote.this.getWDFenetreThis());
			super.setNom("BTN_Valider");
			super.setType(4);
			super.setLibelle("Valider");
			super.setPositionInitiale(229,209);
			super.setTailleInitiale(124,32);
			super.setVisibleInitial(true);
			super.setAltitude(3);
			super.setNumTab(3);
			super.setPresenceLibelle(true);
			activerEcoute();
			super.terminerInitialisation();
		}
	}

	/**
	 * Holds WDVarNonAllouee.ref until declarerGlobale replaces it with the passed value or null;
	 * init and BTN_Valider both search by it.
	 */
	public WDObjet vWD_gnOrdonnanceLigneID = WDVarNonAllouee.ref;
	public GWDSAI_Note mWD_SAI_Note;
	public GWDBTN_Annuler mWD_BTN_Annuler;
	public GWDBTN_Valider mWD_BTN_Valider;

	@Override
	public void activerEcoute()
	{
	}

	@Override
	protected void creerChamps()
	{
		// Must run before initialiserObjet, which dereferences all three fields.
		mWD_SAI_Note = new GWDSAI_Note();
		mWD_BTN_Annuler = new GWDBTN_Annuler();
		mWD_BTN_Valider = new GWDBTN_Valider();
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
			// Needs declarerGlobale to have stored the parameter, since the search key is
			// vWD_gnOrdonnanceLigneID.
			WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("ordonnanceligne"),WDAPIHF.getRubriqueSansCasseNiAccent("ordonnanceligneid"),vWD_gnOrdonnanceLigneID);
			mWD_SAI_Note.setValeur(WDAPIHF.getFichierSansCasseNiAccent("ordonnanceligne").getRubriqueSansCasseNiAccent("commentaire"));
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
		// _nBoucle counts the parameters passed, and stays 0 when the array is null.
		int _nBoucle = 0;
		if (vWD_p_Globales != null) {
			_nBoucle = vWD_p_Globales.length;
		}

		// Parameter 1: ATT_ID of the ZR_Traitement row.
		if (0<_nBoucle) {
			// The passed reference itself is kept, not a copy of its value.
			vWD_gnOrdonnanceLigneID = vWD_p_Globales[0];
		} else {
			// With no parameter the variable becomes null, not the WDVarNonAllouee.ref it started
			// with.
			vWD_gnOrdonnanceLigneID = null;
		}
		// Registers the variable under the name gnOrdonnanceLigneID, whichever branch ran.
		super.ajouterVariableGlobale("gnOrdonnanceLigneID",vWD_gnOrdonnanceLigneID);
	}

	/**
	 * The Android activity for this window. It shows the single instance held by the project.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			// Returns the project's single instance of this window.
			return GWDPCedi_Acte.getInstance().mWD_FEN_TraitementModificationNote;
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
		// Window identity and look, with the same values as the other windows except the quid,
		// checksum, name and title.
		super.setQuid(2600000187804643950L);
		super.setChecksum("149736359");
		super.setNom("FEN_TraitementModificationNote");
		super.setType(1);
		super.setBulle("");
		super.setMenuContextuelSysteme();
		super.setCurseurSouris(0);
		super.setNote("","");
		super.setCouleur(0);
		super.setCouleurFond(16777215);
		super.setPositionInitiale(0,0);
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
		// The three fields are initialised and added in creerChamps order, each before
		// terminerInitialisation.
		mWD_SAI_Note.initialiserObjet();
		super.ajouter("SAI_Note",mWD_SAI_Note);
		mWD_BTN_Annuler.initialiserObjet();
		super.ajouter("BTN_Annuler",mWD_BTN_Annuler);
		mWD_BTN_Valider.initialiserObjet();
		super.ajouter("BTN_Valider",mWD_BTN_Valider);
		super.terminerInitialisation();
	}
}
