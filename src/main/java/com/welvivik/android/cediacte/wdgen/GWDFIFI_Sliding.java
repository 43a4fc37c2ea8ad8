/*
 * Builds the mail module's folder menu and passes a chosen folder to the main mail window.
 * fWD_getDossier reads the folder list as XML from GWDCCReplication and adds one looper row per
 * Dossier element. selectionLigne reads the chosen row's attributes and writes gnFolderID, the
 * heading and gnOffset on the window returned by getFenPrincipaleMail. It then reloads that
 * window's messages and hides the sliding pane.
 */
package com.welvivik.android.cediacte.wdgen;

import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIZoneRepetee;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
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
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;
import fr.pcsoft.wdjava.xml.dino.WDXMLDocument;

/**
 * Folder list of the mail module, the left sliding menu of FEN_Principale_MAIL. ZR_Dossier holds
 * one row per folder of the mail service (ID as FEN_Principale_MAIL's gnFolderID expects it,
 * label); LIB_Selection marks the folder shown. Choosing a row loads that folder's messages in FEN_Principale_MAIL.
 */
public class GWDFIFI_Sliding extends WDFenetreInterne
{
	/**
	 * Looper of the folders: each row carries a hidden folder ID and a visible label, and only row
	 * selection is listened to.
	 */
	class GWDZR_Dossier extends WDZoneRepetee
	{
		/**
		 * ATT_ID is bound to no control, so the ID is kept for each row but never displayed.
		 */
		class GWDATT_ID extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_ID");
				// The folder ID given to fWD_getMessages: -1 inbox, -2 sent.
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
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
				// ATT_Libelle shows its value through LIB_Dossier; that label field is built when
				// the looper is constructed, before this method runs.
				super.setChampAssocie(GWDZR_Dossier.this.mWD_LIB_Dossier);
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR_Dossier.this.activerEcoute();
				super.terminerInitialisation();
			}
		}

		/**
		 * Marker of the folder shown, hidden at creation. FEN_Principale_MAIL shows it on row 1
		 * when it opens; selectionLigne moves it.
		 */
		class GWDLIB_Selection extends WDLibelle
		{
			@Override
			public void activerEcoute()
			{
			}

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetreInterne(GWDFIFI_Sliding.this.getWDFenetreInterneThis());
				super.setNom("LIB_Selection");
				super.setType(3);
				super.setBulle("");
				super.setLibelle("");
				super.setNote("", "");
				super.setEtatInitial(0);
				super.setPositionInitiale(0, 0);
				// The marker is a 6-pixel strip at the row's left edge; LIB_Dossier starts at 16,
				// so the two do not overlap.
				super.setTailleInitiale(6, 48);
				super.setPlan(0);
				super.setTailleMin(0, 0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial(false);
				super.setAltitude(1);
				super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0, false);
				super.setPresenceLibelle(true);
				activerEcoute();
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
				super.setFenetreInterne(GWDFIFI_Sliding.this.getWDFenetreInterneThis());
				super.setNom("LIB_Dossier");
				super.setType(3);
				super.setBulle("");
				super.setLibelle("");
				super.setNote("", "");
				super.setEtatInitial(0);
				super.setPositionInitiale(16, 0);
				super.setTailleInitiale(264, 48);
				super.setPlan(0);
				super.setTailleMin(0, 0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(2);
				super.setAncrageInitial(4, 1000, 1000, 1000, 1000, 0, false);
				super.setPresenceLibelle(true);
				activerEcoute();
				super.terminerInitialisation();
			}
		}

		/**
		 * The sub-controls are built with the looper, in this order, so mWD_LIB_Dossier already
		 * exists when ATT_Libelle binds to it in initialiserObjet.
		 */
		public GWDLIB_Selection mWD_LIB_Selection = new GWDLIB_Selection();
		public GWDLIB_Dossier mWD_LIB_Dossier = new GWDLIB_Dossier();
		public GWDATT_ID mWD_ATT_ID = new GWDATT_ID();
		public GWDATT_Libelle mWD_ATT_Libelle = new GWDATT_Libelle();

		@Override
		public void activerEcoute()
		{
			// Only row selection is listened to; it is what runs selectionLigne.
			super.activerEcouteurSelection();
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetreInterne(GWDFIFI_Sliding.this.getWDFenetreInterneThis());
			super.setRectCompPrincipal(0, 0, 280, 48);
			super.setNom("ZR_Dossier");
			super.setType(30);
			super.setBulle("");
			super.setLibelle("Zone répétée");
			super.setNote("", "");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(0, 0);
			super.setTailleInitiale(280, 482);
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
			// Rows are 280 by 48: LIB_Dossier, starting at 16 and 264 wide, reaches the full 280.
			super.setParamAffichage(0, 0, 1, 280, 48);
			super.setPresenceLibelle(false);
			activerEcoute();
			initialiserSousObjets();
			super.terminerInitialisation();
		}

		@Override
		public void initialiserSousObjets()
		{
			// Attributes are added ID first, then label; fWD_getDossier passes each row as {ID,
			// label} in this order.
			super.initialiserSousObjets();
			mWD_ATT_ID.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_ID);
			mWD_ATT_Libelle.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_Libelle);
			mWD_LIB_Selection.initialiserObjet();
			super.ajouterChamp("LIB_Selection", mWD_LIB_Selection);
			mWD_LIB_Dossier.initialiserObjet();
			super.ajouterChamp("LIB_Dossier", mWD_LIB_Dossier);
			super.creerAttributAuto();
		}

		/**
		 * Moves the marker to the chosen folder, shows its label as FEN_Principale_MAIL's heading
		 * and reloads the message list from offset 0, as the mail window's pull-to-refresh does.
		 * FEN_Principale_MAIL also runs this event (33) again after sending from "Envoyés".
		 */
		@Override
		public void selectionLigne()
		{
			super.selectionLigne();
			try
			{
				WDEntier4 selection = new WDEntier4();
				// zoneRepeteeSelect gives the index of the chosen row.
				selection.setValeur(WDAPIZoneRepetee.zoneRepeteeSelect(this));
				WDEntier4 ligne = new WDEntier4(1);
				// Example: with 3 rows and row 2 chosen, the marker is hidden on rows 1 and 3 and
				// shown on row 2.
				while (ligne.opInfEgal(WDAPIZoneRepetee.zoneRepeteeOccurrence(this)))
				{
					get(ligne).get("LIB_Selection").setProp(EWDPropriete.PROP_VISIBLE, ligne.opEgal(selection, 0));
					ligne.opInc();
				}
				GWDFFEN_Principale_MAIL fenetre = GWDPCedi_Acte.getInstance().getFenPrincipaleMail();
				// ATT_ID and ATT_Libelle, read without a row index, give the chosen row's values.
				fenetre.vWD_gnFolderID.setValeur(mWD_ATT_ID);
				fenetre.mWD_LIB_DossierEnCours.setValeur(mWD_ATT_Libelle);
				// Messages are requested newest first from offset 0, with the window's own limit
				// and message length; the return value becomes the new gnOffset.
				fenetre.vWD_gnOffset.setValeur(fenetre.fWD_getMessages(fenetre.vWD_gnFolderID, new WDChaineU("Date DESC"), new WDEntier4(0), fenetre.vWD_gnLimit, fenetre.vWD_gnMessageLength));
				// Hides the sliding pane once the messages have been loaded.
				WDAPIFenetre.fenCoulissanteVisible(0, false);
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
	protected void creerChamps()
	{
		mWD_ZR_Dossier = new GWDZR_Dossier();
	}

	@Override
	public void declarerGlobale(WDObjet[] p)
	{
		// Globals are declared with no parameters; nothing is loaded when the window opens.
		super.declarerGlobale(p, 0, 0);
	}

	/**
	 * Fills ZR_Dossier with the user's folders as the mail service lists them: the inbox (-1), the
	 * sent messages (-2), then the user's own folders. Row 1, the inbox, is left selected: it is the
	 * folder FEN_Principale_MAIL shows when it opens.
	 */
	public void fWD_getDossier()
	{
		initExecProcLocale("GetDossier");
		try
		{
			// The replication object's folder list is assigned to an XML document, which is
			// browsed below.
			WDAbstractInstance vWD_oReplication = new WDInstance(new GWDCCReplication());
			WDInstance vWD_xmlDossiers = new WDInstance(new WDXMLDocument());
			vWD_xmlDossiers.setValeur(vWD_oReplication.checkType(GWDCCReplication.class).fWD_getDossiers());
			// Old rows are removed before the refill, so repeated calls do not duplicate folders.
			WDAPIZoneRepetee.zoneRepeteeSupprimeTout(mWD_ZR_Dossier);
			WDObjet vWD_racine = vWD_xmlDossiers.get("DocumentElement");
			IWDParcours vWD_parcDossier = null;
			try
			{
				// Browses the Dossier elements under the root DocumentElement, in document order.
				vWD_parcDossier = WDParcoursFactory.pourTout(vWD_racine, WDParcoursFactory.creerVariableParcours(vWD_racine), null, null, new WDChaineU("Dossier"), 0, 2);
				while (vWD_parcDossier.testParcours())
				{
					WDEntier4 vWD_nID = new WDEntier4();
					// The DossierID text is converted through the WDEntier4 assignment, so ATT_ID
					// holds a number such as -1 or -2.
					vWD_nID.setValeur(vWD_parcDossier.getVariableParcours().get("DossierID").getProp(EWDPropriete.PROP_TEXTE));
					WDAPIZoneRepetee.zoneRepeteeAjouteLigne(mWD_ZR_Dossier, new WDObjet[]{vWD_nID, vWD_parcDossier.getVariableParcours().get("Libelle").getProp(EWDPropriete.PROP_TEXTE)});
				}
			}
			finally
			{
				// The browse is ended in finally, even when an error leaves the loop.
				if (vWD_parcDossier != null)
				{
					vWD_parcDossier.finParcours();
				}
			}
			// Assigning the looper selects the row without running selectionLigne.
			mWD_ZR_Dossier.setValeur(1);
		}
		catch (WDErreurNonFatale e)
		{
			e.catch_GEN();
		}
		catch (WDException e)
		{
			e.catch_GEN();
		}
		finally
		{
			finExecProcLocale();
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
	public void activerEcoute()
	{
	}

	@Override
	public void initialiserObjet()
	{
		super.initialiserObjet();
		super.setNom("FI_Sliding");
		super.setMenuContextuelSysteme();
		super.setNote("", "");
		super.setTailleInitiale(280, 482);
		super.setTailleMin(0, 0);
		super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
		super.setCouleurFond(-1);
		activerEcoute();
		// The looper is initialised, then registered under ZR_Dossier, the name it sets itself.
		mWD_ZR_Dossier.initialiserObjet();
		super.ajouter("ZR_Dossier", mWD_ZR_Dossier);
		super.terminerInitialisation();
	}
}
