/*
 * Lists the comments of one dressing in a repeating zone filled from the query
 * fen_pansementcommentaires_1$requete, and lets the user add a new comment below it.
 * declarerGlobale binds the first received value to vWD_gnPansementID. The repeat's init passes
 * that value to the query as pPansementID, and the add handler writes it into each new
 * pansementcommentaire record. Each row shows the comment text, its signature and its date through
 * labels bound to query columns. After a successful add, the input is cleared and the repeat's
 * query is run again so that the new row appears.
 */
package com.welvivik.android.cediacte.wdgen;

import fr.pcsoft.wdjava.api.WDAPIDate_Commun;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIDivers_Commun;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIVM_Commun;
import fr.pcsoft.wdjava.api.WDAPIZoneRepetee;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.database.WDSourceDonnees;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieMultiLigne;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepeteeFichierEnMemoire;

/**
 * Comments of a dressing, opened by FEN_PansementEdit with the saved dressing's ID: its comments,
 * newest first (FEN_PansementCommentaires_1$Requête), and a new one to add.
 */
public class GWDFFEN_PansementCommentaires extends WDFenetre
{
	/**
	 * Repeat filled from the query; each 360 by 66 row holds three labels bound to its columns.
	 */
	class GWDZR_Commentaires extends WDZoneRepeteeFichierEnMemoire
	{
		class GWDLIB_Commentaire extends WDLibelle
		{
			@Override
			public void activerEcoute()
			{
			}

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_PansementCommentaires.this.getWDFenetreThis());
				super.setNom("LIB_Commentaire");
				super.setType(3);
				super.setLibelle("");
				// Bound to the commentaire column; it spans 4 to 40 within the 66-high row.
				super.setLiaisonFichier("fen_pansementcommentaires_1$requete", "commentaire");
				super.setPositionInitiale(8,4);
				super.setTailleInitiale(344,36);
				super.setVisibleInitial(true);
				activerEcoute();
				super.terminerInitialisation();
			}
		}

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
				super.setFenetre(GWDFFEN_PansementCommentaires.this.getWDFenetreThis());
				super.setNom("LIB_Signature");
				super.setType(3);
				super.setLibelle("");
				super.setLiaisonFichier("fen_pansementcommentaires_1$requete", "signature");
				// Signature and date share the strip from 42 to 62: the signature spans 8 to 178
				// and the date 182 to 352, leaving 8 at the right edge of the 360-wide row.
				super.setPositionInitiale(8,42);
				super.setTailleInitiale(170,20);
				super.setVisibleInitial(true);
				activerEcoute();
				super.terminerInitialisation();
			}
		}

		class GWDLIB_Date extends WDLibelle
		{
			@Override
			public void activerEcoute()
			{
			}

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_PansementCommentaires.this.getWDFenetreThis());
				super.setNom("LIB_Date");
				super.setType(3);
				super.setTypeSaisie(2);
				// The mask formats the date column for display.
				super.setMasqueSaisie(new WDChaineU("JJJ JJ MMM AAAA"));
				super.setLibelle("");
				super.setLiaisonFichier("fen_pansementcommentaires_1$requete", "date");
				super.setPositionInitiale(182,42);
				super.setTailleInitiale(170,20);
				super.setVisibleInitial(true);
				activerEcoute();
				super.terminerInitialisation();
			}
		}

		public GWDLIB_Commentaire mWD_LIB_Commentaire = new GWDLIB_Commentaire();
		public GWDLIB_Signature mWD_LIB_Signature = new GWDLIB_Signature();
		public GWDLIB_Date mWD_LIB_Date = new GWDLIB_Date();

		@Override
		public void activerEcoute()
		{
		}

		/**
		 * The query takes the dressing's ID.
		 */
		@Override
		public void init()
		{
			super.init();
			try
			{
				// pPansementID is set through the current source of WDContexte from
				// vWD_gnPansementID as it stands when init runs, so declarerGlobale must have
				// bound the ID first for this dressing's comments to be listed.
				WDContexte.getMaSource().get("pPansementID").setValeur(vWD_gnPansementID);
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
			super.setFenetre(GWDFFEN_PansementCommentaires.this.getWDFenetreThis());
			super.setRectCompPrincipal(0,0,360,66);
			super.setNom("ZR_Commentaires");
			super.setType(30);
			super.setBulle("");
			super.setLibelle("Commentaires");
			super.setNote("","");
			super.setEtatInitial(0);
			super.setPositionInitiale(0,0);
			super.setTailleInitiale(360,380);
			super.setValeurInitiale("");
			// The fill source is the same query that the three labels are bound to.
			super.setSourceRemplissage("fen_pansementcommentaires_1$requete", "", "", true, "", false);
			super.setTailleMin(0,0);
			super.setTailleMax(2147483647,2147483647);
			super.setVisibleInitial(true);
			super.setModeSelection(99);
			// The 360 by 66 row size appears both here and in setRectCompPrincipal; the labels end
			// at 62, inside it.
			super.setParamAffichage(0,0,1,360,66);
			super.setPresenceLibelle(false);
			activerEcoute();
			// The labels are set up after the repeat's own settings and before
			// terminerInitialisation.
			initialiserSousObjets();
			super.terminerInitialisation();
		}

		@Override
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
			mWD_LIB_Commentaire.initialiserObjet();
			super.ajouterChamp("LIB_Commentaire",mWD_LIB_Commentaire);
			mWD_LIB_Signature.initialiserObjet();
			super.ajouterChamp("LIB_Signature",mWD_LIB_Signature);
			mWD_LIB_Date.initialiserObjet();
			super.ajouterChamp("LIB_Date",mWD_LIB_Date);
			creerAttributAuto();
		}
	}

	class GWDSAI_Commentaire extends WDChampSaisieMultiLigne
	{
		@Override
		public void activerEcoute()
		{
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_PansementCommentaires.this.getWDFenetreThis());
			super.setRectCompPrincipal(0,2,342,120);
			super.setNom("SAI_Commentaire");
			super.setType(20001);
			super.setBulle("");
			super.setLibelle("Commentaire");
			super.setNote("","");
			super.setEtatInitial(0);
			// Placed under the repeat: the repeat ends at 380, and this field spans 388 to 512.
			super.setPositionInitiale(9,388);
			super.setTailleInitiale(342,124);
			super.setValeurInitiale("");
			super.setMotDePasse(false);
			// The hint is shown while the field is empty, and an empty value is what the add
			// handler refuses.
			super.setIndication("\u00c9crire un commentaire");
			super.setTailleMin(0,0);
			super.setTailleMax(2147483647,2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(2);
			super.setNumTab(1);
			activerEcoute();
			super.terminerInitialisation();
		}
	}

	/**
	 * Adds the comment (new ID MAX+1) dated today and signed by the user, then lists it. An empty
	 * comment is refused.
	 */
	class GWDBTN_Ajouter extends WDBouton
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
			// Starts at 1 and is replaced by the highest PansementCommentaireID plus one when the
			// MAX query returns a row; for example, 17 gives 18.
			WDEntier4 vWD_nCommentaireID = new WDEntier4();
			try
			{
				vWD_nCommentaireID.setValeur(1);
				// The field's value is compared with the empty string; on a match, an error is
				// shown and focus goes back to the input.
				if (mWD_SAI_Commentaire.opEgal("", 0))
				{
					WDAPIDialogue.erreur("Vous devez saisir un commentaire");
					WDAPIDivers_Commun.donneFocusEtRetourUtilisateur(mWD_SAI_Commentaire);
				}
				// hRaz resets the pansementcommentaire buffer so that unassigned items carry
				// nothing over from earlier adds.
				WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("pansementcommentaire"));
				WDSourceDonnees MaRequete = new WDSourceDonnees("MaRequete","",false);
				WDAPIHF.hExecuteRequeteSQL(MaRequete, new WDEntier4(0), new WDChaineU("SELECT MAX(PansementCommentaire.PansementCommentaireID) AS le_maximum_PansementCommentaireID FROM PansementCommentaire"));
				WDAPIHF.hLitPremier(MaRequete);
				if (!WDAPIHF.hEnDehors(MaRequete).getBoolean())
				{
					vWD_nCommentaireID.setValeur(MaRequete.get("le_maximum_PansementCommentaireID").opPlus(1));
				}
				WDAPIHF.getFichierSansCasseNiAccent("pansementcommentaire").getRubriqueSansCasseNiAccent("pansementcommentaireid").setValeur(vWD_nCommentaireID);
				// The new row is tied to this window's dressing and dated twice: date holds
				// today's date alone, and dateajout the full date and time.
				WDAPIHF.getFichierSansCasseNiAccent("pansementcommentaire").getRubriqueSansCasseNiAccent("pansementid").setValeur(vWD_gnPansementID);
				WDAPIHF.getFichierSansCasseNiAccent("pansementcommentaire").getRubriqueSansCasseNiAccent("date").setValeur(WDAPIDate_Commun.dateSys());
				// Signed with the project-wide gsSignature, which the rows later show in
				// LIB_Signature.
				WDAPIHF.getFichierSansCasseNiAccent("pansementcommentaire").getRubriqueSansCasseNiAccent("signature").setValeur(GWDPCedi_Acte.getInstance().vWD_gsSignature);
				WDAPIHF.getFichierSansCasseNiAccent("pansementcommentaire").getRubriqueSansCasseNiAccent("commentaire").setValeur(mWD_SAI_Commentaire);
				WDAPIHF.getFichierSansCasseNiAccent("pansementcommentaire").getRubriqueSansCasseNiAccent("dateajout").setValeur(WDAPIDate_Commun.dateHeureSys());
				// The add comes before the input is cleared, so if hAjoute throws, catch_GEN runs
				// and the typed comment stays in the field.
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("pansementcommentaire"));
				mWD_SAI_Commentaire.setValeur("");
				// The repeat's process is run, and its display is then re-executed with Reexecute,
				// which runs the query again so that the added row is listed.
				WDAPIVM_Commun.executeTraitement(mWD_ZR_Commentaires, 14);
				WDAPIZoneRepetee.zoneRepeteeAffiche(mWD_ZR_Commentaires, new WDChaineU("Reexecute"));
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
			super.setFenetre(GWDFFEN_PansementCommentaires.this.getWDFenetreThis());
			super.setNom("BTN_Ajouter");
			super.setType(4);
			super.setBulle("");
			super.setLibelle("Ajouter");
			super.setNote("","");
			super.setEtatInitial(0);
			// Centred under the input: 118 + 124 = 242 leaves 118 on the right of the 360-wide
			// window, and the button ends at 552, within the 592 height.
			super.setPositionInitiale(118,520);
			super.setTailleInitiale(124,32);
			super.setTailleMin(0,0);
			super.setTailleMax(2147483647,2147483647);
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
	 * Dressing ID received as a parameter; it holds WDVarNonAllouee.ref until declarerGlobale
	 * replaces it.
	 */
	public WDObjet vWD_gnPansementID = WDVarNonAllouee.ref;
	public GWDZR_Commentaires mWD_ZR_Commentaires;
	public GWDSAI_Commentaire mWD_SAI_Commentaire;
	public GWDBTN_Ajouter mWD_BTN_Ajouter;

	@Override
	public void activerEcoute()
	{
	}

	@Override
	protected void creerChamps()
	{
		mWD_ZR_Commentaires = new GWDZR_Commentaires();
		mWD_SAI_Commentaire = new GWDSAI_Commentaire();
		mWD_BTN_Ajouter = new GWDBTN_Ajouter();
	}

	@Override
	public void declarerGlobale(WDObjet[] vWD_p_Globales)
	{
		super.declarerGlobale(vWD_p_Globales, 1, 1);
		// Counts the received values; a null array counts as zero.
		int _nBoucle = 0;
		if (vWD_p_Globales != null) {
			_nBoucle = vWD_p_Globales.length;
		}

		// Parameter 1: the saved dressing's ID (gnPansementID of FEN_PansementEdit).
		if (0<_nBoucle) {
			// Only index 0 is read, so any extra values are ignored, and with no value at all the
			// ID becomes null.
			vWD_gnPansementID = vWD_p_Globales[0];
		} else {
			vWD_gnPansementID = null;
		}
		// Registered under the name gnPansementID, alongside the Java field.
		super.ajouterVariableGlobale("gnPansementID",vWD_gnPansementID);
	}

	/**
	 * The Android activity for this window. It shows the single instance held by the project.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			return GWDPCedi_Acte.getInstance().mWD_FEN_PansementCommentaires;
		}
	}

	/**
	 * Ensemble and project are both the GWDPCedi_Acte singleton.
	 */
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
		// 360 by 592 and titled Commentaires; the three controls fill it from 0 to 552.
		super.setQuid(2600000326377074573L);
		super.setChecksum("56779067");
		super.setNom("FEN_PansementCommentaires");
		super.setType(1);
		super.setBulle("");
		super.setMenuContextuelSysteme();
		super.setCurseurSouris(0);
		super.setNote("","");
		super.setCouleur(0);
		super.setCouleurFond(16777215);
		super.setPositionInitiale(0,0);
		super.setTailleInitiale(360,592);
		super.setTitre("Commentaires");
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
		// Controls are configured and registered from top to bottom (repeat, input, then button),
		// and creerChamps must have created them first.
		mWD_ZR_Commentaires.initialiserObjet();
		super.ajouter("ZR_Commentaires",mWD_ZR_Commentaires);
		mWD_SAI_Commentaire.initialiserObjet();
		super.ajouter("SAI_Commentaire",mWD_SAI_Commentaire);
		mWD_BTN_Ajouter.initialiserObjet();
		super.ajouter("BTN_Ajouter",mWD_BTN_Ajouter);
		super.terminerInitialisation();
	}
}
