/*
 * Three filter combos and one looper bound to req_soinsbysejourid make up the window. A change of
 * filter stores the choice in a project global and calls fWD_affichePlanSoins, which sets every
 * query parameter again and re-executes the looper. For each row drawn, affichageLigne fills the
 * row attributes and then calls fWD_afficheSignature. That procedure finds the act's newest
 * signature that is not deleted and sets the row's text, frame colour and edit and delete images.
 * Most procedures work on the current record buffers of soins and signaturesoins, so a later read
 * replaces what an earlier one positioned. getNomSwipe and fWD_parametresSejour are protected
 * hooks that a subclass can override.
 */
package com.welvivik.android.cediacte.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDate_Commun;
import fr.pcsoft.wdjava.api.WDAPIDessin_Commun;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIDivers_Commun;
import fr.pcsoft.wdjava.api.WDAPIFenetre_Commun;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIListe_Commun;
import fr.pcsoft.wdjava.api.WDAPIZoneRepetee;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.hf.WDParcoursFichier;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDDuree;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.combo.WDCombo;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepeteeFichierEnMemoire;

/**
 * Internal window FI_PlanSoins, which OPT_Soins of FEN_Principale_SOINS loads into ZAB_Soins: the
 * day's acts of the chosen stay (REQ_SoinsBySejourID), filtered by vacation, post and acts to sign.
 * Each row signs its act done, not done or postponed (SignatureSoins) and shows its last signature.
 * FI_PlanSoins_Général lists the same acts for the stays of the resident list.
 */
public class GWDFIFI_PlanSoins extends WDFenetreInterne
{
	/** The plan shown in ZAB_Soins: the general list when it is loaded, else the resident's plan. */
	public static GWDFIFI_PlanSoins getPlanAffiche()
	{
		// Checks by name whether the general window is open in the current context. If it is not,
		// the resident plan is returned whether or not that plan is open itself.
		return WDContexte.getFenetreInterne("FI_PlanSoins_G\u00e9n\u00e9ral") != null ? GWDPCedi_Acte.getInstance().getFiPlanSoinsGeneral() : GWDPCedi_Acte.getInstance().getFiPlanSoins();
	}

	/** A filter of the plan: its choice is kept in its global, then the plan shows again. */
	abstract class GWDCOMBO_Filtre extends WDCombo
	{
		/**
		 * These values are stored by the constructor and used only in initialiserObjet, where they
		 * name, fill, place and size the combo.
		 */
		private final String nomCombo, contenu;
		private final int x, largeur;

		GWDCOMBO_Filtre(String nomCombo, String contenu, int x, int largeur)
		{
			this.nomCombo = nomCombo;
			this.contenu = contenu;
			this.x = x;
			this.largeur = largeur;
		}

		@Override
		public void activerEcoute()
		{
			super.activerEcouteurSelection();
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetreInterne(GWDFIFI_PlanSoins.this.getWDFenetreInterneThis());
			super.setNom(nomCombo);
			super.setType(10002);
			super.setLibelle("");
			// All three combos share y -1 and height 44. They sit at x 3, 147 and 236 with widths
			// 140, 84 and 119, so each ends a few units before the next begins (143, 231, 355).
			super.setPositionInitiale(x, -1);
			super.setTailleInitiale(largeur, 44);
			// Only COMBO_Acte, the right-most combo, gets anchoring 8; the other two get 0.
			super.setAncrageInitial(nomCombo.equals("COMBO_Acte") ? 8 : 0, 1000, 1000, 1000, 1000, 0, false);
			super.setValeurInitiale("");
			// The content holds one item per CRLF-separated line. COMBO_Poste's single "Postes"
			// item is replaced when fWD_afficheFiltrePoste rebuilds the list.
			super.setContenuInitial(contenu);
			super.setTriee(false);
			super.setVisibleInitial(true);
			super.setPresenceLibelle(false);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void selectionLigne()
		{
			super.selectionLigne();
			try
			{
				// Stores the choice in its global so that declarerGlobale can restore it when the
				// window opens again. The redraw that follows reads the combos directly, not the
				// globals.
				garder();
				GWDFIFI_PlanSoins.this.fWD_affichePlanSoins();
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
		 * Each subclass writes its own selection into exactly one project global.
		 */
		abstract void garder();
	}

	/** Indexes 1 to 5 are single vacations, 6 to 8 pairs (fWD_affichePlanSoins). */
	class GWDCOMBO_Vacation extends GWDCOMBO_Filtre
	{
		GWDCOMBO_Vacation() { super("COMBO_Vacation", "Matin\r\nMidi\r\nApr\u00e8s-Midi\r\nSoir\r\nNuit\r\nMatin + Midi\r\nApr\u00e8s-Midi + Soir\r\nSoir + Nuit", 3, 140); }

		@Override
		void garder()
		{
			// getMoiMeme is the control running the event, so the global receives this combo's
			// value. declarerGlobale later passes that value back to setValeur.
			GWDPCedi_Acte.getInstance().vWD_gnFiltreVacationSoins.setValeur(WDContexte.getMoiMeme());
		}
	}

	/** The post chosen is kept for the next opening; index 1 ("Poste") keeps none. */
	class GWDCOMBO_Poste extends GWDCOMBO_Filtre
	{
		GWDCOMBO_Poste() { super("COMBO_Poste", "Postes", 147, 84); }

		@Override
		void garder()
		{
			GWDPCedi_Acte.getInstance().vWD_gnPosteSoins.setValeur(this.opSup(1) ? this.getProp(EWDPropriete.PROP_VALEURMEMORISEE) : new WDChaineU(""));
		}
	}

	class GWDCOMBO_Acte extends GWDCOMBO_Filtre
	{
		GWDCOMBO_Acte() { super("COMBO_Acte", "Tous les actes\r\nActes \u00e0 signer", 236, 119); }

		@Override
		void garder()
		{
			// Index 2 is "Actes à signer", which fWD_affichePlanSoins turns into the pasigner and
			// psigner parameters.
			GWDPCedi_Acte.getInstance().vWD_gnFiltreActeSoins.setValeur(WDContexte.getMoiMeme());
		}
	}

	/**
	 * This looper is filled from req_soinsbysejourid in memory. Each attribute carries one value
	 * per row: it is either read from a query item or written by affichageLigne and
	 * fWD_afficheSignature, and then fed into its row control.
	 */
	class GWDZR_Soins extends WDZoneRepeteeFichierEnMemoire
	{
		/**
		 * The row controls are declared before the attributes because field initialisers run in
		 * order, and the attribute constructors take these controls. If an attribute were declared
		 * above its control, it would receive null.
		 */
		public GWDLIB_Heure mWD_LIB_Heure = new GWDLIB_Heure();
		public GWDLIB_Acte mWD_LIB_Acte = new GWDLIB_Acte();
		public GWDLIB_Commentaire mWD_LIB_Commentaire = new GWDLIB_Commentaire();
		public GWDLIB_Poste mWD_LIB_Poste = new GWDLIB_Poste();
		public GWDLIB_Resident mWD_LIB_Resident = new GWDLIB_Resident();
		public GWDLIB_Cadre mWD_LIB_Cadre = new GWDLIB_Cadre();
		public GWDLIB_Signature mWD_LIB_Signature = new GWDLIB_Signature();
		public GWDLIB_SignatureNotes mWD_LIB_SignatureNotes = new GWDLIB_SignatureNotes();
		public GWDBTN_SignatureOK mWD_BTN_SignatureOK = new GWDBTN_SignatureOK();
		public GWDBTN_SignatureKO mWD_BTN_SignatureKO = new GWDBTN_SignatureKO();
		public GWDBTN_SignatureReport mWD_BTN_SignatureReport = new GWDBTN_SignatureReport();
		public GWDIMG_Edit mWD_IMG_Edit = new GWDIMG_Edit();
		public GWDIMG_Delete mWD_IMG_Delete = new GWDIMG_Delete();
		public GWDIMG_Detail mWD_IMG_Detail = new GWDIMG_Detail();
		public GWDATT_ID mWD_ATT_ID = new GWDATT_ID();
		public GWDATT_PlanSoinsID mWD_ATT_PlanSoinsID = new GWDATT_PlanSoinsID();
		public GWDATT_Heure mWD_ATT_Heure = new GWDATT_Heure();
		public GWDATT_Acte mWD_ATT_Acte = new GWDATT_Acte();
		public GWDATT_Resident mWD_ATT_Resident = new GWDATT_Resident();
		public GWDATT_SejourID mWD_ATT_SejourID = new GWDATT_SejourID();
		public GWDATT_ConstanteType mWD_ATT_ConstanteType = new GWDATT_ConstanteType();
		public GWDATT_Signature mWD_ATT_Signature = new GWDATT_Signature();
		public GWDATT_SignatureNotes mWD_ATT_SignatureNotes = new GWDATT_SignatureNotes();
		public GWDATT_SignatureSoinsID mWD_ATT_SignatureSoinsID = new GWDATT_SignatureSoinsID();
		public GWDATT_Edit mWD_ATT_Edit = new GWDATT_Edit();
		public GWDATT_Delete mWD_ATT_Delete = new GWDATT_Delete();
		public GWDATT_Cadre mWD_ATT_Cadre = new GWDATT_Cadre();

		/** An attribute of the looper: its name, the row control and property it feeds, or the query item it is bound to. */
		class GWDAttribut extends WDAttributZR
		{
			private final String nomAttribut, rubrique;
			private final fr.pcsoft.wdjava.ui.champs.m0_2 champ;
			private final EWDPropriete propriete;

			GWDAttribut(String nomAttribut, String rubrique, fr.pcsoft.wdjava.ui.champs.m0_2 champ, EWDPropriete propriete)
			{
				this.nomAttribut = nomAttribut;
				this.rubrique = rubrique;
				this.champ = champ;
				this.propriete = propriete;
			}

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom(nomAttribut);
				// A bound attribute reads its value from the named req_soinsbysejourid item. An
				// unbound attribute is filled by code for each row.
				if (rubrique != null) super.setLiaisonFichier("req_soinsbysejourid", rubrique);
				// An attribute without a control only holds a value, as ATT_ID and
				// ATT_SignatureSoinsID do for the click handlers.
				if (champ != null) super.setChampAssocie(champ);
				super.setProprieteAssocie(propriete);
				// Calls the looper's activerEcoute, not the attribute's own. It therefore runs
				// once for each of the thirteen attributes.
				GWDZR_Soins.this.activerEcoute();
				super.terminerInitialisation();
			}
		}

		class GWDATT_ID extends GWDAttribut
		{
			GWDATT_ID() { super("ATT_ID", "idsoins", null, EWDPropriete.PROP_VALEUR); }
		}

		class GWDATT_PlanSoinsID extends GWDAttribut
		{
			GWDATT_PlanSoinsID() { super("ATT_PlanSoinsID", "plansoinsid", null, EWDPropriete.PROP_VALEUR); }
		}

		class GWDATT_SejourID extends GWDAttribut
		{
			GWDATT_SejourID() { super("ATT_SejourID", "sejourid", null, EWDPropriete.PROP_VALEUR); }
		}

		class GWDATT_ConstanteType extends GWDAttribut
		{
			GWDATT_ConstanteType() { super("ATT_ConstanteType", "constantetype_so", null, EWDPropriete.PROP_VALEUR); }
		}

		class GWDATT_Heure extends GWDAttribut
		{
			/**
			 * Not bound to an item: affichageLigne copies the hour in only when it differs from
			 * "000000".
			 */
			GWDATT_Heure() { super("ATT_Heure", null, mWD_LIB_Heure, EWDPropriete.PROP_VALEUR); }
		}

		class GWDATT_Acte extends GWDAttribut
		{
			/**
			 * Filled in affichageLigne as "group / label", or as the label alone when the group is
			 * empty.
			 */
			GWDATT_Acte() { super("ATT_Acte", null, mWD_LIB_Acte, EWDPropriete.PROP_VALEUR); }
		}

		class GWDATT_Resident extends GWDAttribut
		{
			GWDATT_Resident() { super("ATT_Resident", null, mWD_LIB_Resident, EWDPropriete.PROP_VALEUR); }
		}

		/** Written to LIB_Signature's caption, which draws the gPoliceGras runs in bold. */
		class GWDATT_Signature extends GWDAttribut
		{
			GWDATT_Signature() { super("ATT_Signature", null, mWD_LIB_Signature, EWDPropriete.PROP_LIBELLE); }
		}

		class GWDATT_SignatureNotes extends GWDAttribut
		{
			GWDATT_SignatureNotes() { super("ATT_SignatureNotes", null, mWD_LIB_SignatureNotes, EWDPropriete.PROP_VALEUR); }
		}

		/** The signature shown on the row, which IMG_Edit, IMG_Delete and the swipe panel act on. */
		class GWDATT_SignatureSoinsID extends GWDAttribut
		{
			GWDATT_SignatureSoinsID() { super("ATT_SignatureSoinsID", null, null, EWDPropriete.PROP_VALEUR); }
		}

		class GWDATT_Edit extends GWDAttribut
		{
			/**
			 * Feeds IMG_Edit's visibility, so fWD_afficheSignature decides for each row whether
			 * the image shows. ATT_Delete does the same for IMG_Delete.
			 */
			GWDATT_Edit() { super("ATT_Edit", null, mWD_IMG_Edit, EWDPropriete.PROP_VISIBLE); }
		}

		class GWDATT_Delete extends GWDAttribut
		{
			GWDATT_Delete() { super("ATT_Delete", null, mWD_IMG_Delete, EWDPropriete.PROP_VISIBLE); }
		}

		class GWDATT_Cadre extends GWDAttribut
		{
			/**
			 * Feeds LIB_Cadre's background: light grey (247, 247, 247) by default, and another
			 * colour when the signature belongs to the user.
			 */
			GWDATT_Cadre() { super("ATT_Cadre", null, mWD_LIB_Cadre, EWDPropriete.PROP_COULEURFOND); }
		}

		/** A text of the row: its name, caption, position, size and the query item it is bound to. */
		class GWDLibelle extends WDLibelle
		{
			/**
			 * One label class serves all eight row texts. The constructor values are applied only
			 * when initialiserObjet runs.
			 */
			private final String nomLibelle, texte, rubrique;
			private final int x, y, largeur, hauteur, ancrage, tauxLargeur, tauxX;

			GWDLibelle(String nomLibelle, String texte, String rubrique, int x, int y, int largeur, int hauteur, int ancrage, int tauxLargeur, int tauxX)
			{
				this.nomLibelle = nomLibelle;
				this.texte = texte;
				this.rubrique = rubrique;
				this.x = x;
				this.y = y;
				this.largeur = largeur;
				this.hauteur = hauteur;
				this.ancrage = ancrage;
				this.tauxLargeur = tauxLargeur;
				this.tauxX = tauxX;
			}

			@Override
			public void activerEcoute()
			{
			}

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetreInterne(GWDFIFI_PlanSoins.this.getWDFenetreInterneThis());
				super.setNom(nomLibelle);
				super.setType(3);
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU("0"));
				super.setLibelle(texte);
				super.setPositionInitiale(x, y);
				super.setTailleInitiale(largeur, hauteur);
				super.setAncrageInitial(ancrage, tauxLargeur, 1000, tauxX, 1000, 0, false);
				// Only LIB_Commentaire and LIB_Poste are bound to query items; every other text is
				// fed through an attribute.
				if (rubrique != null) super.setLiaisonFichier("req_soinsbysejourid", rubrique);
				super.setVisibleInitial(true);
				super.setEllipse(32768);
				super.setPresenceLibelle(true);
				activerEcoute();
				super.terminerInitialisation();
			}
		}

		/** Stored HHMMSS, shown HH:MM. */
		class GWDLIB_Heure extends GWDLibelle
		{
			GWDLIB_Heure() { super("LIB_Heure", "Heure", null, 6, 7, 39, 19, 0, 1000, 1000); }

			@Override
			public void initialiserObjet()
			{
				// The shared setup runs first. The three calls below then replace its input type 0
				// and its mask "0".
				super.initialiserObjet();
				super.setTypeSaisie(3);
				// The hour is kept as HHMMSS, for example "143000", and shown through the HH:MM
				// mask as 14:30.
				super.setFormatMemorise("HHMMSS");
				super.setMasqueSaisie(new WDChaineU("HH:MM"));
			}
		}

		class GWDLIB_Acte extends GWDLibelle
		{
			GWDLIB_Acte() { super("LIB_Acte", "Libelle", null, 6, 37, 143, 17, 8, 1000, 1000); }
		}

		class GWDLIB_Commentaire extends GWDLibelle
		{
			GWDLIB_Commentaire() { super("LIB_Commentaire", "Commentaire", "commentaire", 6, 59, 142, 17, 8, 1000, 1000); }
		}

		class GWDLIB_Poste extends GWDLibelle
		{
			GWDLIB_Poste() { super("LIB_Poste", "Poste", "poste", 50, 8, 56, 17, 8, 600, 600); }
		}

		/** The resident and room, shown by FI_PlanSoins_Général only. */
		class GWDLIB_Resident extends GWDLibelle
		{
			GWDLIB_Resident() { super("LIB_Resident", "", null, 6, 80, 300, 17, 8, 1000, 1000); }

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				// Replaces the visible flag that the shared setup had set to true.
				super.setVisibleInitial(false);
			}
		}

		class GWDLIB_Cadre extends GWDLibelle
		{
			/**
			 * The frame behind the signature texts covers x 112 to 358 and y 3 to 34. It lies
			 * under LIB_Signature at (171, 2) and LIB_SignatureNotes at (114, 20).
			 */
			GWDLIB_Cadre() { super("LIB_Cadre", "", null, 112, 3, 246, 31, 12, 400, 600); }
		}

		class GWDLIB_Signature extends GWDLibelle
		{
			GWDLIB_Signature() { super("LIB_Signature", "", null, 171, 2, 184, 18, 12, 400, 600); }
		}

		class GWDLIB_SignatureNotes extends GWDLibelle
		{
			GWDLIB_SignatureNotes() { super("LIB_SignatureNotes", "", null, 114, 20, 241, 14, 12, 400, 600); }
		}

		/** A button or image of the row: its name, caption, position and whether it starts shown. */
		abstract class GWDBouton extends WDBouton
		{
			/**
			 * Stored by the constructor and used by initialiserObjet. Each button varies only by
			 * name, caption and x.
			 */
			private final String nomBouton, texte;
			private final int x;

			GWDBouton(String nomBouton, String texte, int x)
			{
				this.nomBouton = nomBouton;
				this.texte = texte;
				this.x = x;
			}

			@Override
			public void activerEcoute()
			{
				super.activerEcouteurClic();
			}

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetreInterne(GWDFIFI_PlanSoins.this.getWDFenetreInterneThis());
				super.setNom(nomBouton);
				super.setType(4);
				super.setLibelle(texte);
				// All three sign buttons share y 31 and size 65 by 52. At x 159, 226 and 293 they
				// form a row with 2 units between each pair (159 + 65 = 224, 226 + 65 = 291).
				super.setPositionInitiale(x, 31);
				super.setTailleInitiale(65, 52);
				super.setAncrageInitial(4, 1000, 1000, 1000, 1000, 0, false);
				super.setVisibleInitial(true);
				super.setTypeBouton(0);
				super.setPresenceLibelle(true);
				activerEcoute();
				super.terminerInitialisation();
			}

			@Override
			public void clicSurBoutonGauche()
			{
				super.clicSurBoutonGauche();
				try
				{
					// clic is the subclass's action. Any framework error it raises ends in the
					// generic handler here.
					clic();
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

			abstract void clic();
		}

		abstract class GWDImage extends WDChampImage
		{
			private final String nomImage;
			private final int x, y, largeur, hauteur;

			GWDImage(String nomImage, int x, int y, int largeur, int hauteur)
			{
				this.nomImage = nomImage;
				this.x = x;
				this.y = y;
				this.largeur = largeur;
				this.hauteur = hauteur;
			}

			@Override
			public void activerEcoute()
			{
				super.activerEcouteurClic();
			}

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetreInterne(GWDFIFI_PlanSoins.this.getWDFenetreInterneThis());
				super.setNom(nomImage);
				super.setType(30001);
				super.setPositionInitiale(x, y);
				super.setTailleInitiale(largeur, hauteur);
				// The detail is a tap area over the act's label, as the maintenance plan's.
				super.setAncrageInitial(nomImage.equals("IMG_Detail") ? 8 : 4, 1000, 1000, 600, 0, 0, false);
				// IMG_Detail has no picture, so it acts as an invisible tap area. The other two
				// images load edits.png or deletes.png from a fixed folder.
				super.setValeurInitiale(nomImage.equals("IMG_Detail") ? "" : "D:\\Developpement\\CediActe\\Android\\EHPAD_SSIAD\\" + (nomImage.equals("IMG_Edit") ? "edits.png" : "deletes.png"));
				// Edit and delete show only where the row's attribute says so.
				super.setVisibleInitial(!nomImage.equals("IMG_Edit") && !nomImage.equals("IMG_Delete"));
				super.setPresenceLibelle(false);
				activerEcoute();
				super.terminerInitialisation();
			}

			@Override
			public void clicSurBoutonGauche()
			{
				super.clicSurBoutonGauche();
				try
				{
					clic();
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

			abstract void clic();
		}

		/** Done: at once, or through the constant's window when the act takes a reading. */
		class GWDBTN_SignatureOK extends GWDBouton
		{
			GWDBTN_SignatureOK() { super("BTN_SignatureOK", "Fait", 159); }

			@Override
			void clic()
			{
				// A blank or zero constant type means the act takes no reading, so the done
				// signature is written at once. The single | evaluates both tests.
				if (mWD_ATT_ConstanteType.opEgal("", 0) | mWD_ATT_ConstanteType.opEgal(0, 0))
				{
					// Uses the short overload: state 0, empty notes, no report date, report
					// vacation -1 and no constant.
					fWD_ajoutSignature(mWD_ATT_ID, new WDEntier4(0), new WDChaineU(""));
				}
				else
				{
					// Any other constant type opens the constant window, which receives the act id
					// and the type.
					WDAPIFenetre_Commun.ouvreFille(GWDPCedi_Acte.getInstance().mWD_FEN_PlanSoinAjoutSignatureConstante, new WDObjet[]{mWD_ATT_ID, mWD_ATT_ConstanteType});
				}
			}
		}

		class GWDBTN_SignatureKO extends GWDBouton
		{
			GWDBTN_SignatureKO() { super("BTN_SignatureKO", "Non fait", 226); }

			@Override
			void clic()
			{
				// "Not done" always goes through its own child window, which receives only the act
				// id; nothing is written here.
				WDAPIFenetre_Commun.ouvreFille(GWDPCedi_Acte.getInstance().mWD_FEN_PlanSoinsAjoutSignatureKO, new WDObjet[]{mWD_ATT_ID});
			}
		}

		class GWDBTN_SignatureReport extends GWDBouton
		{
			GWDBTN_SignatureReport() { super("BTN_SignatureReport", "Report", 293); }

			@Override
			void clic()
			{
				// The report window receives the COMBO_Vacation control itself along with the act
				// id.
				WDAPIFenetre_Commun.ouvreFille(GWDPCedi_Acte.getInstance().mWD_FEN_PlanSoinAjoutSignatureReport, new WDObjet[]{mWD_ATT_ID, GWDFIFI_PlanSoins.this.mWD_COMBO_Vacation});
			}
		}

		class GWDIMG_Edit extends GWDImage
		{
			GWDIMG_Edit() { super("IMG_Edit", 115, 5, 16, 16); }

			@Override
			void clic()
			{
				// Acts on the signature shown on the row, not on the act. ATT_SignatureSoinsID was
				// set by fWD_afficheSignature, which also decided whether this image is visible.
				fWD_editUneLigne(mWD_ATT_SignatureSoinsID);
			}
		}

		class GWDIMG_Delete extends GWDImage
		{
			GWDIMG_Delete() { super("IMG_Delete", 147, 5, 16, 16); }

			@Override
			void clic()
			{
				// Same target as IMG_Edit: the row's shown signature, whose id
				// fWD_supprimeSignature looks up again.
				fWD_supprimeSignature(mWD_ATT_SignatureSoinsID);
			}
		}

		/**
		 * The act's detail: label, comment and its last "done" signature (REQ_SignaturePlanSoinsMaxDate
		 * on the plan line).
		 */
		class GWDIMG_Detail extends GWDImage
		{
			GWDIMG_Detail() { super("IMG_Detail", 8, 34, 155, 45); }

			@Override
			void clic()
			{
				// parcours starts as null so that the finally block only closes a loop that was
				// actually opened.
				IWDParcours parcours = null;
				WDChaineU derniere = new WDChaineU("");
				WDChaineU dateCreation = new WDChaineU("");
				// Positions the soins buffer on this act so that its commentaire can be read after
				// the loop.
				WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("soins"), WDAPIHF.getRubriqueSansCasseNiAccent("idsoins"), mWD_ATT_ID);
				// The query's only parameter is the row's plan-line id.
				WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("req_signatureplansoinsmaxdate"), new WDEntier4(0), new WDObjet[]{mWD_ATT_PlanSoinsID});
				try
				{
					// One row a signature: the last one created is kept.
					parcours = WDParcoursFichier.pourTout(WDAPIHF.getRequeteSansCasseNiAccent("req_signatureplansoinsmaxdate"), null, true);
					while (parcours.testParcours())
					{
						// A row replaces the one kept only if its datecreation is strictly
						// greater, so when two rows tie the earlier one stays. The date printed
						// comes from le_maximum_datecreation, not from datecreation.
						if (WDAPIHF.getFichierSansCasseNiAccent("req_signatureplansoinsmaxdate").getRubriqueSansCasseNiAccent("datecreation").opSup(dateCreation))
						{
							dateCreation.setValeur(WDAPIHF.getFichierSansCasseNiAccent("req_signatureplansoinsmaxdate").getRubriqueSansCasseNiAccent("datecreation"));
							// Built from the date as JJ/MM/AA, a space, the signer, then " :
							// value" and " (notes)" only when those are non-empty. For example,
							// signer "ABC", value "12" and notes "ok" give "<date> ABC : 12 (ok)".
							derniere.setValeur(WDAPIDate_Commun.dateVersChaine(WDAPIHF.getFichierSansCasseNiAccent("req_signatureplansoinsmaxdate").getRubriqueSansCasseNiAccent("le_maximum_datecreation"), "JJ/MM/AA").opPlus(" ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("req_signatureplansoinsmaxdate").getRubriqueSansCasseNiAccent("signature"))
									.opPlus(WDAPIHF.getFichierSansCasseNiAccent("req_signatureplansoinsmaxdate").getRubriqueSansCasseNiAccent("constantevaleur").opDiff("") ? new WDChaineU(" : " + WDAPIHF.getFichierSansCasseNiAccent("req_signatureplansoinsmaxdate").getRubriqueSansCasseNiAccent("constantevaleur").getString()) : new WDChaineU(""))
									.opPlus(WDAPIHF.getFichierSansCasseNiAccent("req_signatureplansoinsmaxdate").getRubriqueSansCasseNiAccent("notes").opDiff("") ? new WDChaineU(" (" + WDAPIHF.getFichierSansCasseNiAccent("req_signatureplansoinsmaxdate").getRubriqueSansCasseNiAccent("notes").getString() + ")") : new WDChaineU("")));
						}
					}
				}
				finally
				{
					if (parcours != null)
					{
						// Ends the query loop even if a read inside it fails.
						parcours.finParcours();
					}
				}
				// The next dialog box gets the act as its title. The act also heads the message,
				// followed by an empty line and the comment.
				WDAPIFenetre_Commun.titreSuivant(mWD_ATT_Acte.getString());
				// Safe to read after the loop because only the query was walked; the soins buffer
				// stays on the act found above.
				WDObjet commentaire = WDAPIHF.getFichierSansCasseNiAccent("soins").getRubriqueSansCasseNiAccent("commentaire");
				// With no signature row, only the act's comment is shown. Otherwise a "Dernière
				// signature :" line and the text built above follow it.
				if (derniere.opEgal("", 0))
				{
					WDAPIDialogue.info(mWD_ATT_Acte.getString(), new String[]{"", commentaire.getString()});
				}
				else
				{
					WDAPIDialogue.info(mWD_ATT_Acte.getString(), new String[]{"", commentaire.getString(), "Derni\u00e8re signature :", derniere.getString()});
				}
			}
		}

		@Override
		public void activerEcoute()
		{
			// The looper listens only for row display; the row's buttons and images handle their
			// own clicks.
			super.activerEcouteurAffichageLigne();
		}

		/**
		 * Runs for each row drawn from req_soinsbysejourid: hour, act ("group / label"), resident and
		 * room, then the act's last signature.
		 */
		@Override
		public void affichageLigne()
		{
			super.affichageLigne();
			try
			{
				// Compared as text: "000000" marks an act without an hour.
				if (WDAPIHF.getFichierSansCasseNiAccent("req_soinsbysejourid").getRubriqueSansCasseNiAccent("heure").opDiff("000000"))
				{
					mWD_ATT_Heure.setValeur(WDAPIHF.getFichierSansCasseNiAccent("req_soinsbysejourid").getRubriqueSansCasseNiAccent("heure"));
				}
				if (WDAPIHF.getFichierSansCasseNiAccent("req_soinsbysejourid").getRubriqueSansCasseNiAccent("libellegroupeprotocol").opDiff(""))
				{
					mWD_ATT_Acte.setValeur(WDAPIHF.getFichierSansCasseNiAccent("req_soinsbysejourid").getRubriqueSansCasseNiAccent("libellegroupeprotocol").opPlus(" / ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("req_soinsbysejourid").getRubriqueSansCasseNiAccent("libelle")));
				}
				else
				{
					mWD_ATT_Acte.setValeur(WDAPIHF.getFichierSansCasseNiAccent("req_soinsbysejourid").getRubriqueSansCasseNiAccent("libelle"));
				}
				// Built as name, " - ch. ", then the room label; for example, a room labelled 12
				// ends with " - ch. 12".
				mWD_ATT_Resident.setValeur(WDAPIHF.getFichierSansCasseNiAccent("req_soinsbysejourid").getRubriqueSansCasseNiAccent("nomprenom").opPlus(" - ch. ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("req_soinsbysejourid").getRubriqueSansCasseNiAccent("libellechambre")));
				// The signature attributes are filled last, for the row in context, using the act
				// id of the record being drawn.
				fWD_afficheSignature(WDAPIHF.getFichierSansCasseNiAccent("req_soinsbysejourid").getRubriqueSansCasseNiAccent("idsoins"));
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

		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
			// Attributes are initialised and added before the controls. Each attribute's
			// initialiserObjet links it to a control already built by the field initialisers.
			for (WDAttributZR attribut : new WDAttributZR[]{mWD_ATT_ID, mWD_ATT_PlanSoinsID, mWD_ATT_Heure, mWD_ATT_Acte, mWD_ATT_Resident, mWD_ATT_SejourID, mWD_ATT_ConstanteType, mWD_ATT_Signature, mWD_ATT_SignatureNotes, mWD_ATT_SignatureSoinsID, mWD_ATT_Edit, mWD_ATT_Delete, mWD_ATT_Cadre})
			{
				attribut.initialiserObjet();
				super.ajouterAttributZR(attribut);
			}
			// Each control is added under the name that its own initialiserObjet has just set,
			// read back with getNom.
			for (fr.pcsoft.wdjava.ui.champs.m0_2 champ : new fr.pcsoft.wdjava.ui.champs.m0_2[]{mWD_LIB_Heure, mWD_LIB_Acte, mWD_LIB_Commentaire, mWD_LIB_Poste, mWD_LIB_Resident, mWD_LIB_Cadre, mWD_LIB_Signature, mWD_LIB_SignatureNotes, mWD_BTN_SignatureOK, mWD_BTN_SignatureKO, mWD_BTN_SignatureReport, mWD_IMG_Edit, mWD_IMG_Delete, mWD_IMG_Detail})
			{
				champ.initialiserObjet();
				super.ajouterChamp(champ.getNom(), champ);
			}
			this.creerAttributAuto();
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetreInterne(GWDFIFI_PlanSoins.this.getWDFenetreInterneThis());
			// Each row is 362 by 100, as the display parameters also state. The 390-high looper
			// therefore fits 3.9 rows at a time.
			super.setRectCompPrincipal(0, 0, 362, 100);
			super.setNom("ZR_Soins");
			super.setType(30);
			super.setLibelle("Zone r\u00e9p\u00e9t\u00e9e");
			super.setPositionInitiale(0, 45);
			super.setTailleInitiale(362, 390);
			super.setAncrageInitial(10, 1000, 1000, 1000, 1000, 0, false);
			super.setValeurInitiale("");
			// Parameters are set by fWD_affichePlanSoins before each display.
			super.setSourceRemplissage("req_soinsbysejourid", "", "idsoins", true, "", false);
			super.setVisibleInitial(true);
			super.setNumTab(4);
			super.setParamAffichage(0, 0, 1, 362, 100);
			// Both swipe directions use the panel named by getNomSwipe, so overriding that method
			// changes the panel for both directions.
			super.setSwipe(3, getNomSwipe(), false, false, getNomSwipe(), false, false);
			super.setPresenceLibelle(false);
			this.activerEcoute();
			// Sub-objects are set up after row-display listening is turned on and before
			// terminerInitialisation closes the looper's setup.
			this.initialiserSousObjets();
			super.terminerInitialisation();
		}
	}

	/**
	 * Created in creerChamps, initialised and added in initialiserObjet, then read by
	 * declarerGlobale and the procedures.
	 */
	public GWDCOMBO_Vacation mWD_COMBO_Vacation;
	public GWDCOMBO_Poste mWD_COMBO_Poste;
	public GWDCOMBO_Acte mWD_COMBO_Acte;
	public GWDZR_Soins mWD_ZR_Soins;

	/** The swipe panel of the rows. */
	protected String getNomSwipe()
	{
		return "FI_PlanSoinsSwipe";
	}

	@Override
	protected void creerChamps()
	{
		mWD_COMBO_Vacation = new GWDCOMBO_Vacation();
		mWD_COMBO_Poste = new GWDCOMBO_Poste();
		mWD_COMBO_Acte = new GWDCOMBO_Acte();
		mWD_ZR_Soins = new GWDZR_Soins();
	}

	/**
	 * Caption, user, the vacation and acts filters restored from their globals, post list, then the
	 * plan.
	 */
	@Override
	public void declarerGlobale(WDObjet[] p)
	{
		super.declarerGlobale(p, 0, 0);
		try
		{
			// Sets the caption of the main window that hosts this plan.
			GWDPCedi_Acte.getInstance().mWD_FEN_Principale_SOINS.setProp(EWDPropriete.PROP_LIBELLE, "Signature des actes");
			// Reads the current user's utilisateur record into its buffer.
			WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("utilisateur"), WDAPIHF.getRubriqueSansCasseNiAccent("utilisateurid"), GWDPCedi_Acte.getInstance().vWD_gnUtlisateurID);
			// Restored before the plan query runs, because fWD_affichePlanSoins reads the combos'
			// selections, not the globals.
			mWD_COMBO_Vacation.setValeur(GWDPCedi_Acte.getInstance().vWD_gnFiltreVacationSoins);
			mWD_COMBO_Acte.setValeur(GWDPCedi_Acte.getInstance().vWD_gnFiltreActeSoins);
			// The post list must exist before the plan is drawn, since the pposte parameter comes
			// from COMBO_Poste's selection.
			fWD_afficheFiltrePoste();
			fWD_affichePlanSoins();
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
	 * Rebuilds COMBO_Poste from REQ_PosteSoins for the type filter, then selects the post kept in
	 * gnPosteSoins (index 1, no post filter, when it is not listed).
	 */
	public void fWD_afficheFiltrePoste()
	{
		initExecProcLocale("AfficheFiltrePoste");
		try
		{
			IWDParcours parcours = null;
			// Emptied first so that each call rebuilds the list instead of appending to it.
			WDAPIListe_Commun.listeSupprimeTout(mWD_COMBO_Poste);
			WDAPIListe_Commun.listeAjoute(mWD_COMBO_Poste, ((WDObjet) new WDChaineU("Poste")).opPlus(WDAPIDessin_Commun.gLien("")).getString());
			// Posts are those of the current type filter gnFiltreTypeSoins, the same value passed
			// to the plan as ptype.
			WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("req_postesoins"), new WDEntier4(0), new WDObjet[]{GWDPCedi_Acte.getInstance().vWD_gnFiltreTypeSoins});
			try
			{
				parcours = WDParcoursFichier.pourTout(WDAPIHF.getRequeteSansCasseNiAccent("req_postesoins"), null, true);
				while (parcours.testParcours())
				{
					// Adds one line per query row, in the query's order, after the "Poste" line.
					WDAPIListe_Commun.listeAjoute(mWD_COMBO_Poste, WDAPIHF.getFichierSansCasseNiAccent("req_postesoins").getRubriqueSansCasseNiAccent("poste").getString());
				}
			}
			finally
			{
				if (parcours != null)
				{
					parcours.finParcours();
				}
			}
			int poste = GWDPCedi_Acte.getInstance().vWD_gnPosteSoins.opDiff("") ? WDAPIListe_Commun.listeCherche(mWD_COMBO_Poste, GWDPCedi_Acte.getInstance().vWD_gnPosteSoins.getString()).getInt() : -1;
			WDAPIListe_Commun.listeSelectPlus(mWD_COMBO_Poste, new int[]{poste > 1 ? poste : 1});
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

	/**
	 * Sets every REQ_SoinsBySejourID parameter (today, type, vacation pair, post, acts to sign, then
	 * the stays: fWD_parametresSejour) and runs it again into ZR_Soins.
	 */
	public void fWD_affichePlanSoins()
	{
		initExecProcLocale("AffichePlanSoins");
		try
		{
			// Set to today's date at every call, so the plan always shows the current day's acts.
			WDAPIHF.getFichierSansCasseNiAccent("req_soinsbysejourid").getRubriqueSansCasseNiAccent("pdate").setValeur(WDAPIDate_Commun.dateSys());
			WDAPIHF.getFichierSansCasseNiAccent("req_soinsbysejourid").getRubriqueSansCasseNiAccent("ptype").setValeur(GWDPCedi_Acte.getInstance().vWD_gnFiltreTypeSoins);
			// Indexes 1 to 5: that vacation; 6 to 8: the pairs 1+2, 3+4, 4+5.
			int vacation = mWD_COMBO_Vacation.getSelection();
			int[][] paires = {{1, 2}, {3, 4}, {4, 5}};
			// Index 3 sets pvacation1 to 3 and pvacation2 to NULL. Index 7 reads paires[1] and
			// sets them to 3 and 4. An index below 1 sets both to NULL.
			WDAPIHF.getFichierSansCasseNiAccent("req_soinsbysejourid").getRubriqueSansCasseNiAccent("pvacation1").setValeur(vacation >= 1 && vacation <= 5 ? new WDEntier4(vacation) : vacation > 5 ? new WDEntier4(paires[vacation - 6][0]) : WDObjet.NULL);
			WDAPIHF.getFichierSansCasseNiAccent("req_soinsbysejourid").getRubriqueSansCasseNiAccent("pvacation2").setValeur(vacation > 5 ? new WDEntier4(paires[vacation - 6][1]) : WDObjet.NULL);
			if (mWD_COMBO_Poste.opSup(1))
			{
				WDAPIHF.getFichierSansCasseNiAccent("req_soinsbysejourid").getRubriqueSansCasseNiAccent("pposte").setValeur(mWD_COMBO_Poste.getProp(EWDPropriete.PROP_VALEURMEMORISEE));
			}
			else
			{
				WDAPIHF.getFichierSansCasseNiAccent("req_soinsbysejourid").getRubriqueSansCasseNiAccent("pposte").setValeur(WDObjet.NULL);
			}
			// "Actes à signer": the acts to sign that are not signed yet.
			if (mWD_COMBO_Acte.opEgal(2, 0))
			{
				WDAPIHF.getFichierSansCasseNiAccent("req_soinsbysejourid").getRubriqueSansCasseNiAccent("pasigner").setValeur(1);
				WDAPIHF.getFichierSansCasseNiAccent("req_soinsbysejourid").getRubriqueSansCasseNiAccent("psigner").setValeur(0);
			}
			else
			{
				// Any other choice clears both parameters so that neither condition applies.
				WDAPIHF.getFichierSansCasseNiAccent("req_soinsbysejourid").getRubriqueSansCasseNiAccent("pasigner").setValeur(WDObjet.NULL);
				WDAPIHF.getFichierSansCasseNiAccent("req_soinsbysejourid").getRubriqueSansCasseNiAccent("psigner").setValeur(WDObjet.NULL);
			}
			// The stay parameters are set last through the overridable hook, just before the
			// re-execution uses all the parameters.
			fWD_parametresSejour();
			// "Reexecute" runs the query again with the parameters just set, instead of only
			// redrawing the rows already loaded.
			WDAPIZoneRepetee.zoneRepeteeAffiche(mWD_ZR_Soins, new WDChaineU("Reexecute"));
			GWDCPTools.fWD_controleInactiviteGlobale();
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

	/** The stay of the plan: the resident chosen (gnSejourID), in the order of the hours. */
	protected void fWD_parametresSejour()
	{
		// gnSejourID is read at every call, so a change of resident shows on the next
		// fWD_affichePlanSoins.
		WDAPIHF.getFichierSansCasseNiAccent("req_soinsbysejourid").getRubriqueSansCasseNiAccent("psejourid").setValeur(GWDPCedi_Acte.getInstance().vWD_gnSejourID);
	}

	/** Short form: done or not done, with no report and no constant. */
	public void fWD_ajoutSignature(WDObjet idSoins, WDObjet etat, WDObjet notes)
	{
		// The report vacation -1 lies outside 1 to 5, so fWD_afficheSignature names no vacation
		// for it.
		fWD_ajoutSignature(idSoins, etat, notes, new WDDate(""), new WDEntier4(-1), new WDChaineU(""), new WDChaineU(""));
	}

	/**
	 * Writes one SignatureSoins record for an act (id: REQ_SignaturePlanSoinsMaxID + 1). State 0 is
	 * done (with a constant's value and hour, also kept as a `constantes` record of the act's type
	 * for the stay), 1 not done, 2 postponed to a date and vacation, where the act is copied (its
	 * PlanSoinsID is minus its IDSoins) and the signature names the copy. The row then shows it.
	 */
	public void fWD_ajoutSignature(WDObjet idSoins, WDObjet etat, WDObjet notes, WDObjet dateReport, WDObjet vacationReport, WDObjet constanteValeur, WDObjet constanteHeure)
	{
		initExecProcLocale("AjoutSignature");
		try
		{
			// Each parameter is converted once into its _bis copy; only the copies are used below.
			WDObjet idSoins_bis = WDParametre.traiterParametre(idSoins, 1, false, 8);
			WDObjet etat_bis = WDParametre.traiterParametre(etat, 2, false, 8);
			WDObjet notes_bis = WDParametre.traiterParametre(notes, 3, false, 16);
			WDObjet dateReport_bis = WDParametre.traiterParametre(dateReport, 4, false, 24);
			WDObjet vacationReport_bis = WDParametre.traiterParametre(vacationReport, 5, false, 8);
			WDObjet constanteValeur_bis = WDParametre.traiterParametre(constanteValeur, 6, false, 16);
			WDObjet constanteHeure_bis = WDParametre.traiterParametre(constanteHeure, 7, false, 16);
			// The id starts at 1 for an empty file; otherwise it is the maximum plus one, so a
			// maximum of 41 gives 42.
			WDEntier4 id = new WDEntier4(1);
			WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("req_signatureplansoinsmaxid"));
			WDAPIHF.hLitPremier(WDAPIHF.getRequeteSansCasseNiAccent("req_signatureplansoinsmaxid"));
			// hEnDehors is true when the query returned no row, in which case id stays 1.
			if (!WDAPIHF.hEnDehors(WDAPIHF.getRequeteSansCasseNiAccent("req_signatureplansoinsmaxid")).getBoolean())
			{
				id.setValeur(WDAPIHF.getFichierSansCasseNiAccent("req_signatureplansoinsmaxid").getRubriqueSansCasseNiAccent("le_maximum_signatureplansoinsid").opPlus(1));
			}
			// Positions the soins buffer on the act. Its plansoinsid and vacation, and for a
			// report the whole record, are reused below.
			WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("soins"), WDAPIHF.getRubriqueSansCasseNiAccent("idsoins"), idSoins_bis);
			// Clears the signature buffer so that no item from a previously read record is written
			// with the new one.
			WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("signaturesoins"));
			WDAPIHF.getFichierSansCasseNiAccent("signaturesoins").getRubriqueSansCasseNiAccent("signatureplansoinsid").setValeur(id);
			WDAPIHF.getFichierSansCasseNiAccent("signaturesoins").getRubriqueSansCasseNiAccent("idsoins").setValeur(idSoins_bis);
			WDAPIHF.getFichierSansCasseNiAccent("signaturesoins").getRubriqueSansCasseNiAccent("plansoinsid").setValeur(WDAPIHF.getFichierSansCasseNiAccent("soins").getRubriqueSansCasseNiAccent("plansoinsid"));
			WDAPIHF.getFichierSansCasseNiAccent("signaturesoins").getRubriqueSansCasseNiAccent("date").setValeur(WDAPIDate_Commun.dateSys());
			WDAPIHF.getFichierSansCasseNiAccent("signaturesoins").getRubriqueSansCasseNiAccent("vacation").setValeur(WDAPIHF.getFichierSansCasseNiAccent("soins").getRubriqueSansCasseNiAccent("vacation"));
			WDAPIHF.getFichierSansCasseNiAccent("signaturesoins").getRubriqueSansCasseNiAccent("utilisateurid").setValeur(GWDPCedi_Acte.getInstance().vWD_gnUtlisateurID);
			WDAPIHF.getFichierSansCasseNiAccent("signaturesoins").getRubriqueSansCasseNiAccent("signature").setValeur(GWDPCedi_Acte.getInstance().vWD_gsSignature);
			WDAPIHF.getFichierSansCasseNiAccent("signaturesoins").getRubriqueSansCasseNiAccent("etat").setValeur(etat_bis);
			WDAPIHF.getFichierSansCasseNiAccent("signaturesoins").getRubriqueSansCasseNiAccent("notes").setValeur(notes_bis);
			// datecreation orders the signatures in fWD_afficheSignature. A non-empty dateajout is
			// what fWD_supprimeSignature checks to remove a record outright.
			WDAPIHF.getFichierSansCasseNiAccent("signaturesoins").getRubriqueSansCasseNiAccent("datecreation").setValeur(WDAPIDate_Commun.dateHeureSys());
			WDAPIHF.getFichierSansCasseNiAccent("signaturesoins").getRubriqueSansCasseNiAccent("dateajout").setValeur(WDAPIDate_Commun.dateHeureSys());
			// The report date and vacation are stored only for state 2.
			if (etat_bis.opEgal(2, 0))
			{
				WDAPIHF.getFichierSansCasseNiAccent("signaturesoins").getRubriqueSansCasseNiAccent("datereport").setValeur(dateReport_bis);
				WDAPIHF.getFichierSansCasseNiAccent("signaturesoins").getRubriqueSansCasseNiAccent("vacationreport").setValeur(vacationReport_bis);
			}
			// The constant's value and hour are stored only for a done signature with a non-empty
			// value. The single & evaluates both tests.
			if (etat_bis.opEgal(0, 0) & constanteValeur_bis.opDiff(""))
			{
				WDAPIHF.getFichierSansCasseNiAccent("signaturesoins").getRubriqueSansCasseNiAccent("constantevaleur").setValeur(constanteValeur_bis);
				WDAPIHF.getFichierSansCasseNiAccent("signaturesoins").getRubriqueSansCasseNiAccent("constanteheure").setValeur(constanteHeure_bis);
			}
			// The signature is added before the constant, which stores this id, and before the
			// report step, which modifies this record.
			WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("signaturesoins"));
			if (etat_bis.opEgal(0, 0) & constanteValeur_bis.opDiff(""))
			{
				// The soins buffer still holds the act read above, whose constantetype and
				// sejourid the constant takes.
				fWD_ajoutConstante(id, constanteValeur_bis, constanteHeure_bis);
			}
			if (etat_bis.opEgal(2, 0))
			{
				// The act read above is written again as a new act on the report date and vacation.
				WDAPIHF.getFichierSansCasseNiAccent("soins").getRubriqueSansCasseNiAccent("date").setValeur(dateReport_bis);
				WDAPIHF.getFichierSansCasseNiAccent("soins").getRubriqueSansCasseNiAccent("vacation").setValeur(vacationReport_bis);
				WDAPIHF.getFichierSansCasseNiAccent("soins").getRubriqueSansCasseNiAccent("signer").setValeur(false);
				// The comment gains "(report du JJ/MM)", preceded by a space, or stands alone if
				// the comment was empty. For example, "Pansement" becomes "Pansement (report du
				// JJ/MM)".
				WDAPIHF.getFichierSansCasseNiAccent("soins").getRubriqueSansCasseNiAccent("commentaire").setValeur(WDAPIHF.getFichierSansCasseNiAccent("soins").getRubriqueSansCasseNiAccent("commentaire").opPlus(WDAPIHF.getFichierSansCasseNiAccent("soins").getRubriqueSansCasseNiAccent("commentaire").opEgal("", 0) ? new WDChaineU("") : new WDChaineU(" ")).opPlus("(report du ").opPlus(WDAPIDate_Commun.dateVersChaine(dateReport_bis, "JJ/MM")).opPlus(")"));
				// Set before hAjoute from the idsoins still in the buffer, so an act 57 gives the
				// copy a plansoinsid of -57.
				WDAPIHF.getFichierSansCasseNiAccent("soins").getRubriqueSansCasseNiAccent("plansoinsid").setValeur(WDAPIHF.getFichierSansCasseNiAccent("soins").getRubriqueSansCasseNiAccent("idsoins").opMult(-1));
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("soins"));
				// Read after hAjoute, so the signature stores the copy's idsoins and plansoinsid
				// as they are in the buffer after the add.
				WDAPIHF.getFichierSansCasseNiAccent("signaturesoins").getRubriqueSansCasseNiAccent("idsoinsreport").setValeur(WDAPIHF.getFichierSansCasseNiAccent("soins").getRubriqueSansCasseNiAccent("idsoins"));
				WDAPIHF.getFichierSansCasseNiAccent("signaturesoins").getRubriqueSansCasseNiAccent("plansoinsidreport").setValeur(WDAPIHF.getFichierSansCasseNiAccent("soins").getRubriqueSansCasseNiAccent("plansoinsid"));
				// Updates the signature record added above, which is still in the signaturesoins
				// buffer.
				WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("signaturesoins"));
			}
			// Refreshes the row in context from the act id parameter, because after a report the
			// soins buffer holds the copy.
			fWD_afficheSignature(idSoins_bis);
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

	/** The constant taken when signing: a `constantes` record of the act's type for its stay, linked to the signature. */
	private void fWD_ajoutConstante(WDObjet signaturePlanSoinsID, WDObjet valeur, WDObjet heure)
	{
		// Follows the same rule as the signature id: 1 when req_constantemaxid returns no row,
		// otherwise the maximum plus one.
		WDEntier4 id = new WDEntier4(1);
		WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("req_constantemaxid"));
		WDAPIHF.hLitPremier(WDAPIHF.getRequeteSansCasseNiAccent("req_constantemaxid"));
		if (!WDAPIHF.hEnDehors(WDAPIHF.getRequeteSansCasseNiAccent("req_constantemaxid")).getBoolean())
		{
			id.setValeur(WDAPIHF.getFichierSansCasseNiAccent("req_constantemaxid").getRubriqueSansCasseNiAccent("le_maximum_constanteid").opPlus(1));
		}
		WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("constantes"));
		WDAPIHF.getFichierSansCasseNiAccent("constantes").getRubriqueSansCasseNiAccent("constanteid").setValeur(id);
		WDAPIHF.getFichierSansCasseNiAccent("constantes").getRubriqueSansCasseNiAccent("constantetype").setValeur(WDAPIHF.getFichierSansCasseNiAccent("soins").getRubriqueSansCasseNiAccent("constantetype"));
		// Concatenates today's date text, the hour passed in and "000", in that order.
		WDAPIHF.getFichierSansCasseNiAccent("constantes").getRubriqueSansCasseNiAccent("date").setValeur(new WDChaineU(WDAPIDate_Commun.dateSys().getString()).opPlus(heure).opPlus("000"));
		WDAPIHF.getFichierSansCasseNiAccent("constantes").getRubriqueSansCasseNiAccent("valeur").setValeur(valeur);
		WDAPIHF.getFichierSansCasseNiAccent("constantes").getRubriqueSansCasseNiAccent("signature").setValeur(GWDPCedi_Acte.getInstance().vWD_gsSignature);
		// The stay is taken from the act in the soins buffer, as positioned by fWD_ajoutSignature.
		WDAPIHF.getFichierSansCasseNiAccent("constantes").getRubriqueSansCasseNiAccent("sejourid").setValeur(WDAPIHF.getFichierSansCasseNiAccent("soins").getRubriqueSansCasseNiAccent("sejourid"));
		WDAPIHF.getFichierSansCasseNiAccent("constantes").getRubriqueSansCasseNiAccent("signatureplansoinsid").setValeur(signaturePlanSoinsID);
		WDAPIHF.getFichierSansCasseNiAccent("constantes").getRubriqueSansCasseNiAccent("dateajout").setValeur(WDAPIDate_Commun.dateHeureSys());
		WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("constantes"));
	}

	/**
	 * Shows on the row in context the act's last signature that is not deleted: date, signer and
	 * state, its notes, green for the user's own, and edit and delete for her own with a day part
	 * of at most 1, as in the maintenance plan. With none, the signature area is empty.
	 */
	public void fWD_afficheSignature(WDObjet idSoins)
	{
		initExecProcLocale("AfficheSignature");
		try
		{
			IWDParcours parcours = null;
			// id stays 0 when no live signature is found; dateCreation starts empty for the
			// comparison.
			WDEntier4 id = new WDEntier4(0);
			WDChaineU dateCreation = new WDChaineU("");
			try
			{
				// Walks every signaturesoins record whose idsoins is this act.
				parcours = WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("signaturesoins"), WDAPIHF.getRubriqueSansCasseNiAccent("idsoins"), idSoins, 0, true);
				while (parcours.testParcours())
				{
					// Records with datesuppression set are skipped. Among the others, only a
					// strictly later datecreation replaces the one kept, so on a tie the first one
					// read stays.
					if (WDAPIHF.getFichierSansCasseNiAccent("signaturesoins").getRubriqueSansCasseNiAccent("datesuppression").opEgal("", 0) & WDAPIHF.getFichierSansCasseNiAccent("signaturesoins").getRubriqueSansCasseNiAccent("datecreation").opSup(dateCreation))
					{
						id.setValeur(WDAPIHF.getFichierSansCasseNiAccent("signaturesoins").getRubriqueSansCasseNiAccent("signatureplansoinsid"));
						dateCreation.setValeur(WDAPIHF.getFichierSansCasseNiAccent("signaturesoins").getRubriqueSansCasseNiAccent("datecreation"));
					}
				}
			}
			finally
			{
				if (parcours != null)
				{
					parcours.finParcours();
				}
			}
			// All attributes are reset before any test, so the early return below leaves a grey
			// frame with no text and with edit and delete hidden.
			GWDZR_Soins zr = mWD_ZR_Soins;
			zr.mWD_ATT_SignatureSoinsID.setValeur(id);
			zr.mWD_ATT_Signature.setValeur("");
			zr.mWD_ATT_SignatureNotes.setValeur("");
			zr.mWD_ATT_Cadre.setValeur(WDAPIDessin_Commun.rvb(247, 247, 247));
			zr.mWD_ATT_Edit.setValeur(false);
			zr.mWD_ATT_Delete.setValeur(false);
			// No signature: stop here and keep the reset values.
			if (id.opEgal(0, 0))
			{
				return;
			}
			// Reads the chosen record again, because after the loop the buffer may hold a
			// different record, such as a deleted one.
			WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("signaturesoins"), WDAPIHF.getRubriqueSansCasseNiAccent("signatureplansoinsid"), id);
			// The date is printed in bold as "JJJ JJ/MM", then come the signer and " : " in plain
			// text. Bold is switched on again for the state text that follows.
			WDObjet texte = ((WDObjet) WDAPIDivers.gPoliceGras()).opPlus(WDAPIDate_Commun.dateVersChaine(WDAPIHF.getFichierSansCasseNiAccent("signaturesoins").getRubriqueSansCasseNiAccent("date"), "JJJ JJ/MM")).opPlus(WDAPIDivers.gPoliceGras(false)).opPlus(" ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("signaturesoins").getRubriqueSansCasseNiAccent("signature")).opPlus(" : ").opPlus(WDAPIDivers.gPoliceGras());
			WDObjet etat = WDAPIHF.getFichierSansCasseNiAccent("signaturesoins").getRubriqueSansCasseNiAccent("etat");
			if (etat.opEgal(0, 0))
			{
				texte = texte.opPlus("fait").opPlus(WDAPIHF.getFichierSansCasseNiAccent("signaturesoins").getRubriqueSansCasseNiAccent("constantevaleur").opDiff("") ? new WDChaineU(" (" + WDAPIHF.getFichierSansCasseNiAccent("signaturesoins").getRubriqueSansCasseNiAccent("constantevaleur").getString() + ")") : new WDChaineU(""));
			}
			else if (etat.opEgal(1, 0))
			{
				texte = texte.opPlus("non fait");
			}
			else if (etat.opEgal(2, 0))
			{
				texte = texte.opPlus("report\u00e9 au ").opPlus(WDAPIDate_Commun.dateVersChaine(WDAPIHF.getFichierSansCasseNiAccent("signaturesoins").getRubriqueSansCasseNiAccent("datereport"), "JJ/MM/AA"));
				// The -1 from the short overload fails the 1-to-5 test, so no vacation word is
				// added.
				int vacationReport = WDAPIHF.getFichierSansCasseNiAccent("signaturesoins").getRubriqueSansCasseNiAccent("vacationreport").getInt();
				if (vacationReport >= 1 && vacationReport <= 5)
				{
					// Takes the nth comma-separated word; for example, 3 gives "après-midi".
					texte = texte.opPlus(" ").opPlus(WDAPIChaine.extraitChaine(new WDChaineU("matin,midi,apr\u00e8s-midi,soir,nuit"), vacationReport, new WDChaineU(",")));
				}
			}
			// Bold is closed once at the end for every state. A state other than 0, 1 or 2 leaves
			// only the prefix.
			zr.mWD_ATT_Signature.setValeur(texte.opPlus(WDAPIDivers.gPoliceGras(false)));
			if (WDAPIHF.getFichierSansCasseNiAccent("signaturesoins").getRubriqueSansCasseNiAccent("notes").opDiff(""))
			{
				zr.mWD_ATT_SignatureNotes.setValeur(((WDObjet) new WDChaineU("Infos : ")).opPlus(WDAPIHF.getFichierSansCasseNiAccent("signaturesoins").getRubriqueSansCasseNiAccent("notes")));
			}
			// Spaces are removed from the stored signer before comparing it with gsSignature.
			if (WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("signaturesoins").getRubriqueSansCasseNiAccent("signature")).opEgal(GWDPCedi_Acte.getInstance().vWD_gsSignature, 0))
			{
				zr.mWD_ATT_Cadre.setValeur(10092441);
				WDDuree age = new WDDuree();
				// The age runs from datecreation to now. Its day part decides edit and delete, so
				// 30 hours gives 1 and still qualifies, while 48 hours gives 2 and does not.
				age.setValeur(WDAPIDate_Commun.chaineVersDuree(WDAPIDate_Commun.dateHeureDifference(WDAPIHF.getFichierSansCasseNiAccent("signaturesoins").getRubriqueSansCasseNiAccent("datecreation"), WDAPIDate_Commun.dateHeureSys()).getString(), new WDEntier4(1)));
				zr.mWD_ATT_Edit.setValeur(age.getProp(EWDPropriete.PROP_JOUR).opInfEgal(1));
				zr.mWD_ATT_Delete.setValeur(age.getProp(EWDPropriete.PROP_JOUR).opInfEgal(1));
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
		finally
		{
			finExecProcLocale();
		}
	}

	/** Opens the note editor of one signature. */
	public void fWD_editUneLigne(WDObjet signatureSoinsID)
	{
		initExecProcLocale("EditUneLigne");
		try
		{
			// The note window receives the signature id. Saving the notes is done by
			// fWD_modificationSignature.
			WDAPIFenetre_Commun.ouvreFille(GWDPCedi_Acte.getInstance().mWD_FEN_PlanSoinsModificationNote, new WDObjet[]{WDParametre.traiterParametre(signatureSoinsID, 1, false, 8)});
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

	/** Replaces a signature's notes, stamps DateModification and shows the plan again. */
	public void fWD_modificationSignature(WDObjet signatureSoinsID, WDObjet notes)
	{
		initExecProcLocale("ModificationSignature");
		try
		{
			// Positions signaturesoins on the given id before its notes are replaced.
			WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("signaturesoins"), WDAPIHF.getRubriqueSansCasseNiAccent("signatureplansoinsid"), WDParametre.traiterParametre(signatureSoinsID, 1, false, 8));
			WDAPIHF.getFichierSansCasseNiAccent("signaturesoins").getRubriqueSansCasseNiAccent("notes").setValeur(WDParametre.traiterParametre(notes, 2, false, 16));
			WDAPIHF.getFichierSansCasseNiAccent("signaturesoins").getRubriqueSansCasseNiAccent("datemodification").setValeur(WDAPIDate_Commun.dateHeureSys());
			WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("signaturesoins"));
			// Redraws the whole plan, re-executing the query, not just the one row.
			fWD_affichePlanSoins();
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

	/**
	 * Deletes a signature: the signer alone may, after a yes. A postponement's copied act goes
	 * with it. A signature added on the device goes at once; another is marked DateSuppression for
	 * the synchronisation. The row then shows what remains.
	 */
	public void fWD_supprimeSignature(WDObjet signatureSoinsID)
	{
		initExecProcLocale("SupprimeSignature");
		try
		{
			WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("signaturesoins"), WDAPIHF.getRubriqueSansCasseNiAccent("signatureplansoinsid"), signatureSoinsID);
			// An id with no record, such as 0 from a row without a signature, does nothing.
			if (!WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("signaturesoins")).getBoolean())
			{
				return;
			}
			// Only the signer may delete, compared without spaces in the same way as in
			// fWD_afficheSignature.
			if (WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("signaturesoins").getRubriqueSansCasseNiAccent("signature")).opDiff(GWDPCedi_Acte.getInstance().vWD_gsSignature))
			{
				WDAPIDialogue.info("Suppression impossible : vous n\u2019\u00eates pas le signataire.");
				WDAPIDivers_Commun.donneFocusEtRetourUtilisateur();
				return;
			}
			WDAPIFenetre_Commun.titreSuivant("Suppression");
			// ouiNon returns 1 for yes; any other answer leaves everything unchanged.
			if (WDAPIDialogue.ouiNon("Voulez-vous vraiment supprimer cet \u00e9l\u00e9ment ?").opEgal(1, 0))
			{
				// Copied before the record is deleted or changed, so the refresh at the end still
				// has the act id.
				WDObjet idSoins = WDAPIHF.getFichierSansCasseNiAccent("signaturesoins").getRubriqueSansCasseNiAccent("idsoins").getValeur().getClone();
				// A report created a copied act. That act is deleted along with the signature, if
				// it is still found.
				if (WDAPIHF.getFichierSansCasseNiAccent("signaturesoins").getRubriqueSansCasseNiAccent("idsoinsreport").opSup(0))
				{
					WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("soins"), WDAPIHF.getRubriqueSansCasseNiAccent("idsoins"), WDAPIHF.getFichierSansCasseNiAccent("signaturesoins").getRubriqueSansCasseNiAccent("idsoinsreport"));
					if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("soins")).getBoolean())
					{
						WDAPIHF.hSupprime(WDAPIHF.getFichierSansCasseNiAccent("soins"));
					}
				}
				// A stamped record stays in the file, and fWD_afficheSignature skips it by its
				// datesuppression.
				if (WDAPIHF.getFichierSansCasseNiAccent("signaturesoins").getRubriqueSansCasseNiAccent("dateajout").opDiff(""))
				{
					WDAPIHF.hSupprime(WDAPIHF.getFichierSansCasseNiAccent("signaturesoins"));
				}
				else
				{
					WDAPIHF.getFichierSansCasseNiAccent("signaturesoins").getRubriqueSansCasseNiAccent("datesuppression").setValeur(WDAPIDate_Commun.dateHeureSys());
					WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("signaturesoins"));
				}
				// Shows the next newest signature that is not deleted, or an empty grey frame.
				fWD_afficheSignature(idSoins);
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
		super.setNom("FI_PlanSoins");
		super.setMenuContextuelSysteme();
		super.setNote("", "");
		// 363 by 435 fits the looper: it starts at y 45, below the 44-high combos, and is 390
		// high, so it ends at 435.
		super.setTailleInitiale(363, 435);
		super.setTailleMin(0, 0);
		super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
		super.setCouleurFond(16777215);
		activerEcoute();
		// The combos are set up before the looper, each initialised and then added under the name
		// it sets for itself.
		mWD_COMBO_Vacation.initialiserObjet();
		super.ajouter("COMBO_Vacation", mWD_COMBO_Vacation);
		mWD_COMBO_Poste.initialiserObjet();
		super.ajouter("COMBO_Poste", mWD_COMBO_Poste);
		mWD_COMBO_Acte.initialiserObjet();
		super.ajouter("COMBO_Acte", mWD_COMBO_Acte);
		mWD_ZR_Soins.initialiserObjet();
		super.ajouter("ZR_Soins", mWD_ZR_Soins);
		super.terminerInitialisation();
	}
}
