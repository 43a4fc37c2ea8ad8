/*
 * Adds or edits a record of the DocumentExterne file. declarerGlobale sets gnDocumentExterneID,
 * which defaults to 0. init and the save button both read it: a value above 0 means an existing
 * record, and anything else means a new one. For an existing record, init loads label, date and
 * signature from the file buffer, and save searches the record again before modifying it. For a
 * new record, save clears the buffer, fills it, computes the next key with an SQL MAX query and
 * adds it. Each button closes with a boolean result, true only after a save.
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
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.database.WDSourceDonnees;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;

/**
 * External document editing. FI_DocumentExterne opens it with no parameter for a new document, or
 * with the row's ID; FEN_Principale_SOINS refreshes the documents when it closes.
 */
public class GWDFFEN_DocumentExterneEdit extends WDFenetre
{
	/**
	 * A free-text field with no events; an empty value stops the save button from saving.
	 */
	class GWDSAI_Libelle extends WDChampSaisieSimple
	{
		@Override
		public void activerEcoute()
		{
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_DocumentExterneEdit.this.getWDFenetreThis());
			super.setNom("SAI_Libelle");
			super.setType(20001);
			super.setBulle("");
			super.setLibelle("Libell\u00e9");
			super.setNote("", "");
			super.setEtatInitial(0);
			super.setPositionInitiale(11, 8);
			super.setTailleInitiale(338, 62);
			super.setValeurInitiale("");
			super.setPlan(0);
			super.setTypeSaisie(0);
			super.setVisibleInitial(true);
			super.setAltitude(1);
			super.setIndication("Libell\u00e9 du document");
			super.setNumTab(1);
			super.setPresenceLibelle(true);
			activerEcoute();
			super.terminerInitialisation();
		}
	}

	/**
	 * The document's date, kept as AAAAMMJJ.
	 */
	class GWDSAI_Date extends WDChampSaisieSimple
	{
		@Override
		public void activerEcoute()
		{
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_DocumentExterneEdit.this.getWDFenetreThis());
			super.setNom("SAI_Date");
			super.setType(20001);
			super.setBulle("");
			super.setLibelle("Date");
			super.setNote("", "");
			super.setEtatInitial(0);
			super.setPositionInitiale(11, 78);
			super.setTailleInitiale(338, 62);
			super.setValeurInitiale("");
			super.setPlan(0);
			super.setTypeSaisie(2);
			super.setFormatMemorise("AAAAMMJJ");
			super.setVisibleInitial(true);
			super.setAltitude(2);
			super.setNumTab(2);
			super.setPresenceLibelle(true);
			activerEcoute();
			super.terminerInitialisation();
		}
	}

	/**
	 * Who wrote the document: the record's signature, or the user's for a new one.
	 */
	class GWDLIB_Signature extends WDLibelle
	{
		@Override
		public void activerEcoute()
		{
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_DocumentExterneEdit.this.getWDFenetreThis());
			super.setNom("LIB_Signature");
			super.setType(3);
			super.setBulle("");
			super.setLibelle("");
			super.setNote("", "");
			super.setEtatInitial(0);
			super.setPositionInitiale(11, 148);
			super.setTailleInitiale(338, 22);
			super.setPlan(0);
			super.setVisibleInitial(true);
			super.setAltitude(3);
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
			// Registers the click listener that leads to clicSurBoutonGauche.
			super.activerEcouteurClic();
		}

		/**
		 * Closes without saving and returns false.
		 */
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			try
			{
				// Closes this window and hands false back to the opener, so nothing was written
				// and no refresh is needed.
				WDAPIFenetre_Commun.ferme(new WDChaineU(""), new WDBooleen(false));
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
			super.setFenetre(GWDFFEN_DocumentExterneEdit.this.getWDFenetreThis());
			super.setNom("BTN_Annuler");
			super.setType(4);
			super.setBulle("");
			super.setLibelle("Annuler");
			super.setNote("", "");
			super.setEtatInitial(0);
			super.setPositionInitiale(194, 190);
			super.setTailleInitiale(124, 32);
			super.setPlan(0);
			super.setVisibleInitial(true);
			super.setAltitude(4);
			super.setNumTab(4);
			super.setTypeBouton(0);
			super.setPresenceLibelle(true);
			activerEcoute();
			super.terminerInitialisation();
		}
	}

	class GWDBTN_Enregistrer extends WDBouton
	{
		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}

		/**
		 * An empty label saves nothing and the window stays open. A new document takes the key
		 * MAX(IDDocumentExterne) + 1, the current stay and the user's signature; an existing one
		 * gets its label and date changed. Closes with true.
		 */
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// Key for a new record. It keeps the value 1 only when the MAX query gives no row to
			// read.
			WDEntier4 vWD_Maxi = new WDEntier4();
			try
			{
				vWD_Maxi.setValeur(1);
				// With an empty label the whole block is skipped, so nothing is saved, the window
				// stays open and no message is shown.
				if (mWD_SAI_Libelle.opDiff(""))
				{
					if (vWD_gnDocumentExterneID.opSup(0))
					{
						// Reads the record into the file buffer so that hModifie below writes the
						// new label and date to that same record.
						WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("documentexterne"), WDAPIHF.getRubriqueSansCasseNiAccent("iddocumentexterne"), vWD_gnDocumentExterneID);
						WDAPIHF.getFichierSansCasseNiAccent("documentexterne").getRubriqueSansCasseNiAccent("libelle").setValeur(mWD_SAI_Libelle);
						WDAPIHF.getFichierSansCasseNiAccent("documentexterne").getRubriqueSansCasseNiAccent("date").setValeur(mWD_SAI_Date);
						WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("documentexterne"));
					}
					else
					{
						// Clears the buffer so that the fields not set here start from their
						// default values instead of those of the last record read.
						WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("documentexterne"));
						WDAPIHF.getFichierSansCasseNiAccent("documentexterne").getRubriqueSansCasseNiAccent("libelle").setValeur(mWD_SAI_Libelle);
						WDAPIHF.getFichierSansCasseNiAccent("documentexterne").getRubriqueSansCasseNiAccent("date").setValeur(mWD_SAI_Date);
						// Signature and stay come from the project's shared values, while only
						// label and date come from the window.
						WDAPIHF.getFichierSansCasseNiAccent("documentexterne").getRubriqueSansCasseNiAccent("signature").setValeur(GWDPCedi_Acte.getInstance().vWD_gsSignature);
						WDAPIHF.getFichierSansCasseNiAccent("documentexterne").getRubriqueSansCasseNiAccent("sejourid").setValeur(GWDPCedi_Acte.getInstance().vWD_gnSejourID);
						WDAPIHF.getFichierSansCasseNiAccent("documentexterne").getRubriqueSansCasseNiAccent("datecreation").setValeur(WDAPIDate_Commun.dateHeureSys());
						WDSourceDonnees le_SourceDon_maxi = new WDSourceDonnees("MaRequete", "", false);
						// Takes the highest key in use; for keys 1 to 7 it returns 7, so the new
						// record gets the key 8.
						WDAPIHF.hExecuteRequeteSQL(le_SourceDon_maxi, new WDEntier4(0), new WDChaineU("SELECT MAX(DocumentExterne.IDDocumentExterne) AS le_maximum_IDDocumentExterne FROM DocumentExterne"));
						WDAPIHF.hLitPremier(le_SourceDon_maxi);
						// Reads the query's first row; when it is out of range, Maxi stays at 1.
						if (!WDAPIHF.hEnDehors(le_SourceDon_maxi).getBoolean())
						{
							vWD_Maxi.setValeur(le_SourceDon_maxi.get("le_maximum_IDDocumentExterne").opPlus(1));
						}
						// The key is written last, just before hAjoute, once the query has given
						// its value.
						WDAPIHF.getFichierSansCasseNiAccent("documentexterne").getRubriqueSansCasseNiAccent("iddocumentexterne").setValeur(vWD_Maxi);
						WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("documentexterne"));
					}
					// Reached only when the modify or add call did not throw; on an error the
					// window stays open and the catch blocks handle it.
					WDAPIFenetre_Commun.ferme(new WDChaineU(""), new WDBooleen(true));
				}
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
			super.setFenetre(GWDFFEN_DocumentExterneEdit.this.getWDFenetreThis());
			super.setNom("BTN_Enregistrer");
			super.setType(4);
			super.setBulle("");
			super.setLibelle("Enregistrer");
			super.setNote("", "");
			super.setEtatInitial(0);
			super.setPositionInitiale(46, 190);
			super.setTailleInitiale(124, 32);
			super.setPlan(0);
			super.setVisibleInitial(true);
			super.setAltitude(5);
			super.setNumTab(3);
			super.setTypeBouton(0);
			super.setPresenceLibelle(true);
			activerEcoute();
			super.terminerInitialisation();
		}
	}

	/**
	 * Holds WDVarNonAllouee.ref until declarerGlobale sets it to the passed ID, or to 0 when no ID
	 * is passed.
	 */
	public WDObjet vWD_gnDocumentExterneID = WDVarNonAllouee.ref;

	public GWDSAI_Libelle mWD_SAI_Libelle;
	public GWDSAI_Date mWD_SAI_Date;
	public GWDLIB_Signature mWD_LIB_Signature;
	public GWDBTN_Annuler mWD_BTN_Annuler;
	public GWDBTN_Enregistrer mWD_BTN_Enregistrer;

	@Override
	public void activerEcoute()
	{
	}

	@Override
	protected void creerChamps()
	{
		mWD_SAI_Libelle = new GWDSAI_Libelle();
		mWD_SAI_Date = new GWDSAI_Date();
		mWD_LIB_Signature = new GWDLIB_Signature();
		mWD_BTN_Annuler = new GWDBTN_Annuler();
		mWD_BTN_Enregistrer = new GWDBTN_Enregistrer();
	}

	@Override
	public void declarerGlobale(WDObjet[] vWD_p_Globales)
	{
		super.declarerGlobale(vWD_p_Globales, 0, 1);
		int _nBoucle = 0;
		if (vWD_p_Globales != null) {
			_nBoucle = vWD_p_Globales.length;
		}

		// Optional parameter 1: ATT_ID of the FI_DocumentExterne row; 0 (a new document) when
		// not given.
		if (0<_nBoucle) {
			vWD_gnDocumentExterneID = vWD_p_Globales[0];
		} else {
			// The default 0 sends init and the save button down their new-record branches.
			vWD_gnDocumentExterneID = new WDEntier4(0);
		}
		super.ajouterVariableGlobale("gnDocumentExterneID",vWD_gnDocumentExterneID);
	}

	/**
	 * A document's ID loads its label, date and signature; a new one starts at today's date with
	 * the user's signature.
	 */
	@Override
	public void init()
	{
		super.init();
		try
		{
			if (vWD_gnDocumentExterneID.opSup(0))
			{
				// Loads the record into the file buffer. The three fields below are copied from
				// that buffer, and the save search depends on the same ID.
				WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("documentexterne"), WDAPIHF.getRubriqueSansCasseNiAccent("iddocumentexterne"), vWD_gnDocumentExterneID);
				mWD_SAI_Libelle.setValeur(WDAPIHF.getFichierSansCasseNiAccent("documentexterne").getRubriqueSansCasseNiAccent("libelle"));
				mWD_SAI_Date.setValeur(WDAPIHF.getFichierSansCasseNiAccent("documentexterne").getRubriqueSansCasseNiAccent("date"));
				mWD_LIB_Signature.setValeur(WDAPIHF.getFichierSansCasseNiAccent("documentexterne").getRubriqueSansCasseNiAccent("signature"));
			}
			else
			{
				// A new document starts at today's date and uses the project-wide signature; label
				// stays empty until typed.
				mWD_SAI_Date.setValeur(WDAPIDate_Commun.dateDuJour());
				mWD_LIB_Signature.setValeur(GWDPCedi_Acte.getInstance().vWD_gsSignature);
			}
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

	/**
	 * The Android activity for this window. It shows the single instance held by the project.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			return GWDPCedi_Acte.getInstance().mWD_FEN_DocumentExterneEdit;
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
		super.setQuid(2600000285138134121L);
		super.setChecksum("1487837677");
		super.setNom("FEN_DocumentExterneEdit");
		super.setType(1);
		super.setBulle("");
		super.setMenuContextuelSysteme();
		super.setCurseurSouris(0);
		super.setNote("","");
		super.setCouleur(0);
		super.setCouleurFond(16777215);
		super.setPositionInitiale(0,0);
		super.setTailleInitiale(360,592);
		super.setTitre("Document");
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
		// Each field created by creerChamps is configured first and then added under its name, in
		// tab order, before terminerInitialisation ends the window setup.
		mWD_SAI_Libelle.initialiserObjet();
		super.ajouter("SAI_Libelle", mWD_SAI_Libelle);
		mWD_SAI_Date.initialiserObjet();
		super.ajouter("SAI_Date", mWD_SAI_Date);
		mWD_LIB_Signature.initialiserObjet();
		super.ajouter("LIB_Signature", mWD_LIB_Signature);
		mWD_BTN_Annuler.initialiserObjet();
		super.ajouter("BTN_Annuler", mWD_BTN_Annuler);
		mWD_BTN_Enregistrer.initialiserObjet();
		super.ajouter("BTN_Enregistrer", mWD_BTN_Enregistrer);
		super.terminerInitialisation();
	}
}
