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
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.database.WDSourceDonnees;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;

/**
 * Dressing editing. FI_Pansement opens it with no parameter for a new dressing, or with the row's
 * ID; FEN_Principale_SOINS refreshes the dressings when it closes. It edits what the list shows:
 * the date, the type of wound, the localisation and the signature.
 */
public class GWDFFEN_PansementEdit extends WDFenetre
{
	/**
	 * Date of the dressing, AAAAMMJJ.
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
			super.setFenetre(GWDFFEN_PansementEdit.this.getWDFenetreThis());
			super.setRectLibelle(0,2,136,40);
			super.setRectCompPrincipal(136,2,206,40);
			super.setNom("SAI_Date");
			super.setType(20001);
			super.setBulle("");
			super.setLibelle("Date");
			super.setNote("","");
			super.setEtatInitial(0);
			super.setPositionInitiale(9,8);
			super.setTailleInitiale(342,44);
			super.setValeurInitiale("");
			super.setMotDePasse(false);
			super.setTailleMin(0,0);
			super.setTailleMax(2147483647,2147483647);
			super.setVisibleInitial(true);
			super.setPresenceLibelle(true);
			activerEcoute();
			super.terminerInitialisation();
		}
	}

	class GWDSAI_TypePlaie extends WDChampSaisieSimple
	{
		@Override
		public void activerEcoute()
		{
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_PansementEdit.this.getWDFenetreThis());
			super.setRectLibelle(0,2,136,40);
			super.setRectCompPrincipal(136,2,206,40);
			super.setNom("SAI_TypePlaie");
			super.setType(20001);
			super.setBulle("");
			super.setLibelle("Type de plaie");
			super.setNote("","");
			super.setEtatInitial(0);
			super.setPositionInitiale(9,56);
			super.setTailleInitiale(342,44);
			super.setValeurInitiale("");
			super.setMotDePasse(false);
			super.setTailleMin(0,0);
			super.setTailleMax(2147483647,2147483647);
			super.setVisibleInitial(true);
			super.setPresenceLibelle(true);
			activerEcoute();
			super.terminerInitialisation();
		}
	}

	class GWDSAI_Localisation extends WDChampSaisieSimple
	{
		@Override
		public void activerEcoute()
		{
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_PansementEdit.this.getWDFenetreThis());
			super.setRectLibelle(0,2,136,40);
			super.setRectCompPrincipal(136,2,206,40);
			super.setNom("SAI_Localisation");
			super.setType(20001);
			super.setBulle("");
			super.setLibelle("Localisation");
			super.setNote("","");
			super.setEtatInitial(0);
			super.setPositionInitiale(9,104);
			super.setTailleInitiale(342,44);
			super.setValeurInitiale("");
			super.setMotDePasse(false);
			super.setTailleMin(0,0);
			super.setTailleMax(2147483647,2147483647);
			super.setVisibleInitial(true);
			super.setPresenceLibelle(true);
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
			super.setFenetre(GWDFFEN_PansementEdit.this.getWDFenetreThis());
			super.setNom("LIB_Signature");
			super.setType(3);
			super.setLibelle("");
			super.setPositionInitiale(9,152);
			super.setTailleInitiale(342,22);
			super.setVisibleInitial(true);
			activerEcoute();
			super.terminerInitialisation();
		}
	}

	/**
	 * Adds the dressing (new ID MAX+1) or writes the edited one, then closes.
	 */
	class GWDBTN_Enregistrer extends WDBouton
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
			WDEntier4 vWD_nPansementID = new WDEntier4();
			try
			{
				vWD_nPansementID.setValeur(1);
				if (vWD_gnPansementID.opSup(0))
				{
					WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("pansement"),WDAPIHF.getRubriqueSansCasseNiAccent("pansementid"),vWD_gnPansementID);
					WDAPIHF.getFichierSansCasseNiAccent("pansement").getRubriqueSansCasseNiAccent("date").setValeur(mWD_SAI_Date);
					WDAPIHF.getFichierSansCasseNiAccent("pansement").getRubriqueSansCasseNiAccent("typeplaie").setValeur(mWD_SAI_TypePlaie);
					WDAPIHF.getFichierSansCasseNiAccent("pansement").getRubriqueSansCasseNiAccent("localisation").setValeur(mWD_SAI_Localisation);
					WDAPIHF.getFichierSansCasseNiAccent("pansement").getRubriqueSansCasseNiAccent("datemodification").setValeur(WDAPIDate_Commun.dateHeureSys());
					WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("pansement"));
				}
				else
				{
					WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("pansement"));
					WDSourceDonnees MaRequete = new WDSourceDonnees("MaRequete","",false);
					WDAPIHF.hExecuteRequeteSQL(MaRequete, new WDEntier4(0), new WDChaineU("SELECT MAX(Pansement.PansementID) AS le_maximum_PansementID FROM Pansement"));
					WDAPIHF.hLitPremier(MaRequete);
					if (!WDAPIHF.hEnDehors(MaRequete).getBoolean())
					{
						vWD_nPansementID.setValeur(MaRequete.get("le_maximum_PansementID").opPlus(1));
					}
					WDAPIHF.getFichierSansCasseNiAccent("pansement").getRubriqueSansCasseNiAccent("pansementid").setValeur(vWD_nPansementID);
					WDAPIHF.getFichierSansCasseNiAccent("pansement").getRubriqueSansCasseNiAccent("sejourid").setValeur(GWDPCedi_Acte.getInstance().vWD_gnSejourID);
					WDAPIHF.getFichierSansCasseNiAccent("pansement").getRubriqueSansCasseNiAccent("signature").setValeur(GWDPCedi_Acte.getInstance().vWD_gsSignature);
					WDAPIHF.getFichierSansCasseNiAccent("pansement").getRubriqueSansCasseNiAccent("date").setValeur(mWD_SAI_Date);
					WDAPIHF.getFichierSansCasseNiAccent("pansement").getRubriqueSansCasseNiAccent("typeplaie").setValeur(mWD_SAI_TypePlaie);
					WDAPIHF.getFichierSansCasseNiAccent("pansement").getRubriqueSansCasseNiAccent("localisation").setValeur(mWD_SAI_Localisation);
					WDAPIHF.getFichierSansCasseNiAccent("pansement").getRubriqueSansCasseNiAccent("datecreation").setValeur(WDAPIDate_Commun.dateHeureSys());
					WDAPIHF.getFichierSansCasseNiAccent("pansement").getRubriqueSansCasseNiAccent("dateajout").setValeur(WDAPIDate_Commun.dateHeureSys());
					WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("pansement"));
				}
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
			super.setFenetre(GWDFFEN_PansementEdit.this.getWDFenetreThis());
			super.setNom("BTN_Enregistrer");
			super.setType(4);
			super.setBulle("");
			super.setLibelle("Enregistrer");
			super.setNote("","");
			super.setEtatInitial(0);
			super.setPositionInitiale(118,190);
			super.setTailleInitiale(124,32);
			super.setTailleMin(0,0);
			super.setTailleMax(2147483647,2147483647);
			super.setVisibleInitial(true);
			super.setTypeBouton(0);
			super.setPresenceLibelle(true);
			activerEcoute();
			super.terminerInitialisation();
		}
	}

	public WDObjet vWD_gnPansementID = WDVarNonAllouee.ref;
	public GWDSAI_Date mWD_SAI_Date;
	public GWDSAI_TypePlaie mWD_SAI_TypePlaie;
	public GWDSAI_Localisation mWD_SAI_Localisation;
	public GWDLIB_Signature mWD_LIB_Signature;
	public GWDBTN_Enregistrer mWD_BTN_Enregistrer;

	@Override
	public void activerEcoute()
	{
	}

	@Override
	protected void creerChamps()
	{
		mWD_SAI_Date = new GWDSAI_Date();
		mWD_SAI_TypePlaie = new GWDSAI_TypePlaie();
		mWD_SAI_Localisation = new GWDSAI_Localisation();
		mWD_LIB_Signature = new GWDLIB_Signature();
		mWD_BTN_Enregistrer = new GWDBTN_Enregistrer();
	}

	/**
	 * An existing dressing shows its values; a new one today's date and the user's signature.
	 */
	@Override
	public void init()
	{
		super.init();
		try
		{
			if (vWD_gnPansementID.opSup(0))
			{
				WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("pansement"),WDAPIHF.getRubriqueSansCasseNiAccent("pansementid"),vWD_gnPansementID);
				mWD_SAI_Date.setValeur(WDAPIHF.getFichierSansCasseNiAccent("pansement").getRubriqueSansCasseNiAccent("date"));
				mWD_SAI_TypePlaie.setValeur(WDAPIHF.getFichierSansCasseNiAccent("pansement").getRubriqueSansCasseNiAccent("typeplaie"));
				mWD_SAI_Localisation.setValeur(WDAPIHF.getFichierSansCasseNiAccent("pansement").getRubriqueSansCasseNiAccent("localisation"));
				mWD_LIB_Signature.setValeur(WDAPIHF.getFichierSansCasseNiAccent("pansement").getRubriqueSansCasseNiAccent("signature"));
			}
			else
			{
				mWD_SAI_Date.setValeur(WDAPIDate_Commun.dateSys());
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

	@Override
	public void declarerGlobale(WDObjet[] vWD_p_Globales)
	{
		super.declarerGlobale(vWD_p_Globales, 0, 1);
		int _nBoucle = 0;
		if (vWD_p_Globales != null) {
			_nBoucle = vWD_p_Globales.length;
		}

		// Optional parameter 1: ATT_ID of the FI_Pansement row; 0 (none) for a new dressing.
		if (0<_nBoucle) {
			vWD_gnPansementID = vWD_p_Globales[0];
		} else {
			vWD_gnPansementID = new WDEntier4(0);
		}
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
			return GWDPCedi_Acte.getInstance().mWD_FEN_PansementEdit;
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
		super.setQuid(2600000075616932291L);
		super.setChecksum("15426522");
		super.setNom("FEN_PansementEdit");
		super.setType(1);
		super.setBulle("");
		super.setMenuContextuelSysteme();
		super.setCurseurSouris(0);
		super.setNote("","");
		super.setCouleur(0);
		super.setCouleurFond(16777215);
		super.setPositionInitiale(0,0);
		super.setTailleInitiale(360,592);
		super.setTitre("Pansement");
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
		mWD_SAI_Date.initialiserObjet();
		super.ajouter("SAI_Date",mWD_SAI_Date);
		mWD_SAI_TypePlaie.initialiserObjet();
		super.ajouter("SAI_TypePlaie",mWD_SAI_TypePlaie);
		mWD_SAI_Localisation.initialiserObjet();
		super.ajouter("SAI_Localisation",mWD_SAI_Localisation);
		mWD_LIB_Signature.initialiserObjet();
		super.ajouter("LIB_Signature",mWD_LIB_Signature);
		mWD_BTN_Enregistrer.initialiserObjet();
		super.ajouter("BTN_Enregistrer",mWD_BTN_Enregistrer);
		super.terminerInitialisation();
	}
}
