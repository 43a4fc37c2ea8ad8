package com.welvivik.android.cediacte.wdgen;

import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPITableau;
import fr.pcsoft.wdjava.api.WDAPIZoneRepetee;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDBooleen;

/**
 * Internal window FI_PlanSoins_Général, which OPT_Liste_des_actes_a_signer of
 * FEN_Principale_SOINS loads into ZAB_Soins: FI_PlanSoins's acts of the day for every stay of the
 * resident list (gtabListeSejourID) within the user's filters, each row naming the resident and
 * room, signed through FI_PlanSoinsSwipe_Général.
 */
public class GWDFIFI_PlanSoins_General extends GWDFIFI_PlanSoins
{
	@Override
	protected String getNomSwipe()
	{
		return "FI_PlanSoinsSwipe_G\u00e9n\u00e9ral";
	}

	@Override
	public void declarerGlobale(WDObjet[] p)
	{
		super.declarerGlobale(p);
		try
		{
			GWDPCedi_Acte.getInstance().mWD_FEN_Principale_SOINS.setProp(EWDPropriete.PROP_LIBELLE, "Liste des actes \u00e0 signer");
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
	 * Every stay of the entity, within the user's sector, section and unit filters (a filter of 0
	 * or less adds none), by hour then resident.
	 */
	@Override
	protected void fWD_parametresSejour()
	{
		WDAPIHF.getFichierSansCasseNiAccent("req_soinsbysejourid").getRubriqueSansCasseNiAccent("psejourid").setValeur(WDObjet.NULL);
		WDAPIHF.getFichierSansCasseNiAccent("req_soinsbysejourid").getRubriqueSansCasseNiAccent("pentitejuridiqueid").setValeur(GWDPCedi_Acte.getInstance().vWD_gnEntiteJuridiqueID);
		WDAPIHF.getFichierSansCasseNiAccent("req_soinsbysejourid").getRubriqueSansCasseNiAccent("ptri").setValeur("NomPrenom");
		boolean parametres = WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("parametreutilisateur"), WDAPIHF.getRubriqueSansCasseNiAccent("utilisateurid"), GWDPCedi_Acte.getInstance().vWD_gnUtlisateurID).getBoolean();
		String[][] filtres = {{"psecteurid", "filtresecteur"}, {"psectionid", "filtresection"}, {"punitesoinsid", "filtreunitesoins"}, {"punitefonctionnelleid", "filtreunitefonctionnelle"}};
		for (String[] filtre : filtres)
		{
			WDObjet valeur = WDAPIHF.getFichierSansCasseNiAccent("parametreutilisateur").getRubriqueSansCasseNiAccent(filtre[1]);
			WDAPIHF.getFichierSansCasseNiAccent("req_soinsbysejourid").getRubriqueSansCasseNiAccent(filtre[0]).setValeur(parametres && valeur.opSup(0) ? valeur : WDObjet.NULL);
		}
	}

	/** The acts of stays that the resident list does not hold are taken out of the list. */
	@Override
	public void fWD_affichePlanSoins()
	{
		super.fWD_affichePlanSoins();
		try
		{
			for (int ligne = WDAPIZoneRepetee.zoneRepeteeOccurrence(mWD_ZR_Soins).getInt(); ligne >= 1; ligne--)
			{
				if (WDAPITableau.tableauCherche(GWDPCedi_Acte.getInstance().vWD_gtabListeSejourID, 2, new WDObjet[]{mWD_ZR_Soins.mWD_ATT_SejourID.get(ligne)}).opInf(1))
				{
					WDAPIZoneRepetee.zoneRepeteeSupprime(mWD_ZR_Soins, ligne);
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
	public void initialiserObjet()
	{
		super.initialiserObjet();
		super.setNom("FI_PlanSoins_G\u00e9n\u00e9ral");
		mWD_ZR_Soins.mWD_LIB_Resident.setProp(EWDPropriete.PROP_VISIBLE, new WDBooleen(true));
	}
}
