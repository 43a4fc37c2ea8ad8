/*
 * A full-screen window that shows one tourneeligne record in twelve labels. declarerGlobale stores
 * the opening parameter in gnID. init reads the first tourneeligne record matching gnID, either
 * through a composite key with the project's current round or directly. fichierVersEcran then
 * copies that record's items into the labels bound through initialiserLibelle. Each label subclass
 * only supplies its name, position, width, item and altitude to that shared helper, and the four
 * time labels add an HH:mm mask. LIB_PrendreClefs is bound to no item; init shows or hides it from
 * the record's prendreclefs flag.
 */
package com.welvivik.android.cediacte.wdgen;

import fr.pcsoft.wdjava.api.WDAPIFenetre_Commun;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;

/**
 * Visit information of the current stay (its tourneeligne): addresses, planned times, keys, other
 * information, arrival and departure. Opened from FEN_Principale_SOINS with one ID: the stay ID from
 * version 3.3.4 on, the stay's planningtourneeligneid before.
 */
public class GWDFFEN_Tournee2 extends WDFenetre
{
	/**
	 * Opening parameter read by init; it holds WDVarNonAllouee.ref until declarerGlobale assigns
	 * it.
	 */
	public WDObjet vWD_gnID = WDVarNonAllouee.ref;

	class GWDLIB_Adresse1 extends WDLibelle
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			// Arguments are the name, x, y, width, the tourneeligne item shown and the altitude;
			// the remaining setup is done by ChampsSoins.initialiserLibelle.
			initialiserLibelle(this, "LIB_Adresse1", 8, 8, 344, "adresse1", 1);
		}
	}

	class GWDLIB_Adresse2 extends WDLibelle
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			initialiserLibelle(this, "LIB_Adresse2", 8, 32, 344, "adresse2", 2);
		}
	}

	class GWDLIB_Adresse3 extends WDLibelle
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			initialiserLibelle(this, "LIB_Adresse3", 8, 56, 344, "adresse3", 3);
		}
	}

	class GWDLIB_CodePostal extends WDLibelle
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			// Postcode and town share the row at y 80: the 80-wide postcode at x 8 ends at 88,
			// leaving an 8-unit gap before the town at x 96.
			initialiserLibelle(this, "LIB_CodePostal", 8, 80, 80, "codepostal", 4);
		}
	}

	class GWDLIB_Ville extends WDLibelle
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			initialiserLibelle(this, "LIB_Ville", 96, 80, 256, "ville", 5);
		}
	}

	class GWDLIB_DateDebut extends WDLibelle
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			initialiserLibelle(this, "LIB_DateDebut", 8, 112, 80, "datedebut", 6);
			// Set after the helper call, so this mask is the one in force: the label shows only
			// hours and minutes, for example 08:15.
			super.setMasqueSaisie(new WDChaineU("HH:mm"));
		}
	}

	class GWDLIB_DateFin extends WDLibelle
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			initialiserLibelle(this, "LIB_DateFin", 96, 112, 80, "datefin", 7);
			super.setMasqueSaisie(new WDChaineU("HH:mm"));
		}
	}

	class GWDLIB_PrendreClefs extends WDLibelle
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			// Empty item name, so fichierVersEcran does not fill this label; its text is fixed
			// just below and its visibility is set in init.
			initialiserLibelle(this, "LIB_PrendreClefs", 8, 144, 160, "", 8);
			super.setLibelle("Clefs \u00e0 prendre");
		}
	}

	class GWDLIB_NumeroClefs extends WDLibelle
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			// Sits beside LIB_PrendreClefs at y 144: 8 + 160 = 168, then an 8-unit gap to x 176,
			// and 176 + 176 = 352 gives the same right edge as the 344-wide labels at x 8.
			initialiserLibelle(this, "LIB_NumeroClefs", 176, 144, 176, "numeroclefs", 9);
		}
	}

	class GWDLIB__Autre extends WDLibelle
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			initialiserLibelle(this, "LIB__Autre", 8, 176, 344, "_autre", 10);
		}
	}

	class GWDLIB_DateArrivee extends WDLibelle
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			initialiserLibelle(this, "LIB_DateArrivee", 8, 208, 80, "datearrivee", 11);
			super.setMasqueSaisie(new WDChaineU("HH:mm"));
		}
	}

	class GWDLIB_DateDepart extends WDLibelle
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			initialiserLibelle(this, "LIB_DateDepart", 96, 208, 80, "datedepart", 12);
			// Departure mirrors arrival at y 208, as the planned start and end do at y 112.
			super.setMasqueSaisie(new WDChaineU("HH:mm"));
		}
	}

	public GWDLIB_Adresse1 mWD_LIB_Adresse1;
	public GWDLIB_Adresse2 mWD_LIB_Adresse2;
	public GWDLIB_Adresse3 mWD_LIB_Adresse3;
	public GWDLIB_CodePostal mWD_LIB_CodePostal;
	public GWDLIB_Ville mWD_LIB_Ville;
	public GWDLIB_DateDebut mWD_LIB_DateDebut;
	public GWDLIB_DateFin mWD_LIB_DateFin;
	public GWDLIB_PrendreClefs mWD_LIB_PrendreClefs;
	public GWDLIB_NumeroClefs mWD_LIB_NumeroClefs;
	public GWDLIB__Autre mWD_LIB__Autre;
	public GWDLIB_DateArrivee mWD_LIB_DateArrivee;
	public GWDLIB_DateDepart mWD_LIB_DateDepart;

	@Override
	public void activerEcoute()
	{
	}

	@Override
	protected void creerChamps()
	{
		// Fields are only constructed here; initialiserObjet later dereferences each one, so this
		// must run first.
		mWD_LIB_Adresse1 = new GWDLIB_Adresse1();
		mWD_LIB_Adresse2 = new GWDLIB_Adresse2();
		mWD_LIB_Adresse3 = new GWDLIB_Adresse3();
		mWD_LIB_CodePostal = new GWDLIB_CodePostal();
		mWD_LIB_Ville = new GWDLIB_Ville();
		mWD_LIB_DateDebut = new GWDLIB_DateDebut();
		mWD_LIB_DateFin = new GWDLIB_DateFin();
		mWD_LIB_PrendreClefs = new GWDLIB_PrendreClefs();
		mWD_LIB_NumeroClefs = new GWDLIB_NumeroClefs();
		mWD_LIB__Autre = new GWDLIB__Autre();
		mWD_LIB_DateArrivee = new GWDLIB_DateArrivee();
		mWD_LIB_DateDepart = new GWDLIB_DateDepart();
	}

	@Override
	public void declarerGlobale(WDObjet[] vWD_p_Globales)
	{
		// Base parameter handling runs before gnID is taken from the array.
		super.declarerGlobale(vWD_p_Globales, 1, 1);
		int _nBoucle = 0;
		// A null array counts as zero parameters, so the bound stays 0.
		if (vWD_p_Globales != null) {
			_nBoucle = vWD_p_Globales.length;
		}

		// Parameter 1: stay ID or planningtourneeligneid, depending on gsVersion.
		if (0<_nBoucle) {
			// Only the first parameter is used; any others are not read.
			vWD_gnID = vWD_p_Globales[0];
		} else {
			// gnID is null when the window is opened without a parameter.
			vWD_gnID = null;
		}
		// Registers gnID under that name so it can be reached as a window variable.
		super.ajouterVariableGlobale("gnID",vWD_gnID);
	}

	/**
	 * Sets up a label: its place and the item of tourneeligne it shows.
	 */
	void initialiserLibelle(WDLibelle libelle, String nom, int x, int y, int largeur, String rubrique, int altitude)
	{
		// Every label is bound to the tourneeligne file, so fichierVersEcran in init fills it from
		// that file's current record.
		ChampsSoins.initialiserLibelle(libelle, getWDFenetreThis(), "tourneeligne", nom, x, y, largeur, rubrique, altitude);
	}

	/**
	 * Reads the visit: from version 3.3.4 gnID is the stay, whose visit in the current round is read;
	 * before, it is the visit's planningtourneeligneid. Its items then fill the labels.
	 */
	@Override
	public void init()
	{
		super.init();
		try
		{
			if (GWDPCedi_Acte.versionSupEgal("3.3.4"))
			{
				// Builds a two-part key for the composite item planningtourneeidsejourid from the
				// project's current round ID and gnID, both as strings. For example, round 12 and
				// stay 345 give a key made of "12" and "345", and the first matching record
				// becomes current.
				WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("tourneeligne"), WDAPIHF.getRubriqueSansCasseNiAccent("planningtourneeidsejourid"), WDAPIHF.hConstruitValCle(WDAPIHF.getFichierSansCasseNiAccent("tourneeligne"), WDAPIHF.getRubriqueSansCasseNiAccent("planningtourneeidsejourid"), new String[]{GWDPCedi_Acte.getInstance().vWD_gnPlanningTourneeID.getString(), vWD_gnID.getString()}));
			}
			else
			{
				// Single-item search: gnID is passed as it is, as the planningtourneeligneid
				// value.
				WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("tourneeligne"), WDAPIHF.getRubriqueSansCasseNiAccent("planningtourneeligneid"), vWD_gnID);
			}
			// Copies the current tourneeligne record into every label bound to one of its items.
			WDAPIFenetre_Commun.fichierVersEcran();
			// Reads prendreclefs from the same current record and uses it as the visibility of the
			// fixed "Clefs à prendre" label, so that label appears only when the flag is true.
			mWD_LIB_PrendreClefs.setProp(EWDPropriete.PROP_VISIBLE, WDAPIHF.getFichierSansCasseNiAccent("tourneeligne").getRubriqueSansCasseNiAccent("prendreclefs").getBoolean());
		}
		catch (WDErreurNonFatale e)
		{
			// A failed read or display is reported through catch_GEN, and init returns normally.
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
			// Returns the project's single instance of this window.
			return GWDPCedi_Acte.getInstance().mWD_FEN_Tournee2;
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
		super.setQuid(2600000051844077522L);
		super.setChecksum("889023925");
		super.setNom("FEN_Tournee2");
		super.setType(1);
		super.setBulle("");
		super.setMenuContextuelSysteme();
		super.setCurseurSouris(0);
		super.setNote("","");
		super.setCouleur(0);
		super.setCouleurFond(16777215);
		super.setPositionInitiale(0,0);
		super.setTailleInitiale(360,592);
		super.setTitre("Tourn\u00e9e");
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
		// Labels are initialised and added in altitude order 1 to 12, each under the name it set
		// for itself.
		mWD_LIB_Adresse1.initialiserObjet();
		super.ajouter("LIB_Adresse1", mWD_LIB_Adresse1);
		mWD_LIB_Adresse2.initialiserObjet();
		super.ajouter("LIB_Adresse2", mWD_LIB_Adresse2);
		mWD_LIB_Adresse3.initialiserObjet();
		super.ajouter("LIB_Adresse3", mWD_LIB_Adresse3);
		mWD_LIB_CodePostal.initialiserObjet();
		super.ajouter("LIB_CodePostal", mWD_LIB_CodePostal);
		mWD_LIB_Ville.initialiserObjet();
		super.ajouter("LIB_Ville", mWD_LIB_Ville);
		mWD_LIB_DateDebut.initialiserObjet();
		super.ajouter("LIB_DateDebut", mWD_LIB_DateDebut);
		mWD_LIB_DateFin.initialiserObjet();
		super.ajouter("LIB_DateFin", mWD_LIB_DateFin);
		mWD_LIB_PrendreClefs.initialiserObjet();
		super.ajouter("LIB_PrendreClefs", mWD_LIB_PrendreClefs);
		mWD_LIB_NumeroClefs.initialiserObjet();
		super.ajouter("LIB_NumeroClefs", mWD_LIB_NumeroClefs);
		mWD_LIB__Autre.initialiserObjet();
		super.ajouter("LIB__Autre", mWD_LIB__Autre);
		mWD_LIB_DateArrivee.initialiserObjet();
		super.ajouter("LIB_DateArrivee", mWD_LIB_DateArrivee);
		mWD_LIB_DateDepart.initialiserObjet();
		super.ajouter("LIB_DateDepart", mWD_LIB_DateDepart);
		// Runs once all twelve labels are registered.
		super.terminerInitialisation();
	}
}
