/*
 * Shows the user's mail folders and moves one message into the folder the user picks.
 * declarerGlobale stores the caller's first parameter in gnMessageID. init asks a new
 * GWDCCReplication for the folders as XML, walks the Dossier elements under the document root and
 * adds one ZR_Dossier row for each, pairing DossierID (as an integer) with Libelle. Choosing a row
 * reads gnMessageID and that row's ATT_ID, and a second GWDCCReplication moves the message. The
 * matching row is then dropped from the main mail window's list and this window closes.
 * gnMessageID is the one state the parameter step shares with the selection handler.
 */
package com.welvivik.android.cediacte.wdgen;

import fr.pcsoft.wdjava.api.WDAPIFenetre_Commun;
import fr.pcsoft.wdjava.api.WDAPIZoneRepetee;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.WDParcoursFactory;
import fr.pcsoft.wdjava.core.poo.WDAbstractInstance;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;
import fr.pcsoft.wdjava.xml.dino.WDXMLDocument;

/**
 * Moves a mail to another folder, opened by FEN_Read_Mail with the message ID: ZR_Dossier lists the
 * user's folders of the mail service; choosing one moves the message there on the server, takes
 * its row out of FEN_Principale_MAIL's list (the folder shown no longer holds it) and closes. Its name carries the
 * accent (FEN_Déplacer), as GWDPCedi_Acte registers it; the class and field use the plain spelling.
 */
public class GWDFFEN_Deplacer extends WDFenetre
{
	/**
	 * Holds WDVarNonAllouee.ref until declarerGlobale replaces it with the first parameter, or
	 * with null when no parameter is passed; selectionLigne reads it both as the message to move
	 * and as the text searched in the main list.
	 */
	public WDObjet vWD_gnMessageID = WDVarNonAllouee.ref;

	/**
	 * Each row pairs a folder ID in ATT_ID, which has no control bound to it, with a name in
	 * ATT_Libelle, which feeds LIB_Dossier.
	 */
	class GWDZR_Dossier extends WDZoneRepetee
	{
		class GWDATT_ID extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_ID");
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				// Calls the enclosing zone's activerEcoute, so the row-selection listener is
				// registered again as each attribute initialises.
				GWDZR_Dossier.this.activerEcoute();
				super.terminerInitialisation();
			}
		}

		class GWDATT_Libelle extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_Libelle");
				// Binds to the label created by the zone's field initialiser;
				// initialiserSousObjets runs later, so the label already exists here.
				super.setChampAssocie(GWDZR_Dossier.this.mWD_LIB_Dossier);
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR_Dossier.this.activerEcoute();
				super.terminerInitialisation();
			}
		}

		class GWDLIB_Dossier extends WDLibelle
		{
			@Override
			public void activerEcoute()
			{
			}

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Deplacer.this.getWDFenetreThis());
				super.setNom("LIB_Dossier");
				super.setType(3);
				super.setBulle("");
				super.setLibelle("");
				super.setNote("", "");
				super.setEtatInitial(0);
				super.setPositionInitiale(16, 0);
				super.setTailleInitiale(328, 48);
				super.setPlan(0);
				super.setTailleMin(0, 0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(1);
				super.setAncrageInitial(4, 1000, 1000, 1000, 1000, 0, false);
				super.setPresenceLibelle(true);
				// LIB_Dossier overrides activerEcoute with an empty body, so this call registers
				// no listener.
				activerEcoute();
				super.terminerInitialisation();
			}
		}

		public GWDLIB_Dossier mWD_LIB_Dossier = new GWDLIB_Dossier();
		public GWDATT_ID mWD_ATT_ID = new GWDATT_ID();
		public GWDATT_Libelle mWD_ATT_Libelle = new GWDATT_Libelle();

		@Override
		public void activerEcoute()
		{
			// Registers the row-selection listener that leads to selectionLigne below.
			super.activerEcouteurSelection();
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Deplacer.this.getWDFenetreThis());
			super.setRectCompPrincipal(0, 0, 360, 48);
			super.setNom("ZR_Dossier");
			super.setType(30);
			super.setBulle("");
			super.setLibelle("Zone r\u00e9p\u00e9t\u00e9e");
			super.setNote("", "");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(0, 0);
			super.setTailleInitiale(360, 592);
			super.setValeurInitiale("");
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(1);
			super.setAncrageInitial(10, 1000, 1000, 1000, 1000, 0, false);
			super.setNumTab(1);
			super.setModeSelection(99);
			super.setPersistant(false);
			super.setParamAffichage(0, 0, 1, 360, 48);
			super.setPresenceLibelle(false);
			activerEcoute();
			initialiserSousObjets();
			super.terminerInitialisation();
		}

		@Override
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
			// Each attribute is initialised before it is added, and both attributes come before
			// the label they display. creerAttributAuto then runs last, over the complete set.
			mWD_ATT_ID.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_ID);
			mWD_ATT_Libelle.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_Libelle);
			mWD_LIB_Dossier.initialiserObjet();
			super.ajouterChamp("LIB_Dossier", mWD_LIB_Dossier);
			super.creerAttributAuto();
		}

		/**
		 * Moves the message to the chosen folder on the server, removes its row from the message
		 * list of FEN_Principale_MAIL and closes the window.
		 */
		@Override
		public void selectionLigne()
		{
			// Lets the base zone handle the selection first; the move below works on the row it
			// has just selected.
			super.selectionLigne();
			try
			{
				WDAbstractInstance vWD_oReplication = new WDInstance(new GWDCCReplication());
				// Passes the message ID and the ATT_ID attribute of the selected row. If the move
				// throws, the steps below are skipped, so the main list keeps the row and this
				// window stays open.
				vWD_oReplication.checkType(GWDCCReplication.class).fWD_deplaceMessage(vWD_gnMessageID, mWD_ATT_ID);
				GWDFFEN_Principale_MAIL vWD_fenMail = GWDPCedi_Acte.getInstance().getFenPrincipaleMail();
				WDEntier4 vWD_nLigne = new WDEntier4();
				// Searches the main window's ATT_ID column for the message ID as text. If the
				// message sits in row 3, the result is 3 and row 3 is deleted. A result not above
				// 0 means it is not listed, and nothing is removed.
				vWD_nLigne.setValeur(WDAPIZoneRepetee.zoneRepeteeCherche(vWD_fenMail.mWD_ZR_Mail.mWD_ATT_ID, vWD_gnMessageID.getString()));
				if (vWD_nLigne.opSup(0))
				{
					WDAPIZoneRepetee.zoneRepeteeSupprime(vWD_fenMail.mWD_ZR_Mail, vWD_nLigne.getInt());
				}
				// Runs only when every step above succeeded; any error lands in the catch blocks
				// instead.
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
	}

	public GWDZR_Dossier mWD_ZR_Dossier;

	@Override
	public void activerEcoute()
	{
	}

	@Override
	protected void creerChamps()
	{
		// Only creates the zone object; initialiserObjet configures it and adds it to the window,
		// so creerChamps must run first.
		mWD_ZR_Dossier = new GWDZR_Dossier();
	}

	/**
	 * Lists the user's folders of the mail service, as FI_Sliding does.
	 */
	@Override
	public void init()
	{
		super.init();
		try
		{
			WDAbstractInstance vWD_oReplication = new WDInstance(new GWDCCReplication());
			WDInstance vWD_xmlDossiers = new WDInstance(new WDXMLDocument());
			// Loads the XML text returned by fWD_getDossiers into the document, then the walk
			// starts from its root element.
			vWD_xmlDossiers.setValeur(vWD_oReplication.checkType(GWDCCReplication.class).fWD_getDossiers());
			WDObjet vWD_racine = vWD_xmlDossiers.get("DocumentElement");
			IWDParcours vWD_parcDossier = null;
			try
			{
				// Loops over the children of the root named Dossier, binding each one in turn to
				// the loop variable read inside.
				vWD_parcDossier = WDParcoursFactory.pourTout(vWD_racine, WDParcoursFactory.creerVariableParcours(vWD_racine), null, null, new WDChaineU("Dossier"), 0, 2);
				while (vWD_parcDossier.testParcours())
				{
					WDEntier4 vWD_nID = new WDEntier4();
					// Converts the DossierID element's text into an integer, so the text 12 is
					// stored as the number 12.
					vWD_nID.setValeur(vWD_parcDossier.getVariableParcours().get("DossierID").getProp(EWDPropriete.PROP_TEXTE));
					// The values follow the attribute order, ID first and then the name shown in
					// LIB_Dossier.
					WDAPIZoneRepetee.zoneRepeteeAjouteLigne(mWD_ZR_Dossier, new WDObjet[]{vWD_nID, vWD_parcDossier.getVariableParcours().get("Libelle").getProp(EWDPropriete.PROP_TEXTE)});
				}
			}
			finally
			{
				// Ends the walk even when an exception leaves the loop. The null test covers
				// pourTout failing before any walk was created.
				if (vWD_parcDossier != null)
				{
					vWD_parcDossier.finParcours();
				}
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
		super.declarerGlobale(vWD_p_Globales, 1, 1);
		int _nBoucle = 0;
		if (vWD_p_Globales != null) {
			_nBoucle = vWD_p_Globales.length;
		}

		// Parameter 1: the message ID of FEN_Read_Mail.
		if (0<_nBoucle) {
			// Only the first parameter is read; any further values are ignored.
			vWD_gnMessageID = vWD_p_Globales[0];
		} else {
			vWD_gnMessageID = null;
		}
		super.ajouterVariableGlobale("gnMessageID",vWD_gnMessageID);
	}

	/**
	 * The Android activity for this window. It shows the single instance held by the project.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			return GWDPCedi_Acte.getInstance().mWD_FEN_Deplacer;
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
		super.setQuid(2600000383983727610L);
		super.setChecksum("750578689");
		super.setNom("FEN_D\u00e9placer");
		super.setType(1);
		super.setBulle("");
		super.setMenuContextuelSysteme();
		super.setCurseurSouris(0);
		super.setNote("","");
		super.setCouleur(0);
		super.setCouleurFond(16777215);
		super.setPositionInitiale(0,0);
		super.setTailleInitiale(360,592);
		super.setTitre("D\u00e9placer");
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
		mWD_ZR_Dossier.initialiserObjet();
		super.ajouter("ZR_Dossier", mWD_ZR_Dossier);
		super.terminerInitialisation();
	}
}
