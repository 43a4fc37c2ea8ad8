package com.welvivik.android.cediacte.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

/**
* Cette classe gère la description de la requête "FI_Observation_1$Requête"
*/
public  class GWDRFI_Observation_1SRequete extends WDDescRequeteWDR
{
	
	/* (non Javadoc)
	* @see fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR#getCodeSQLOriginal()
	*/
	@Override
	public String getCodeSQLOriginal()
	{
		// initArbre never builds a tree from this text. It always throws a WDInvalidSQLException
		// naming DateSeuppression.
		return " SELECT  Transmission.TransmissionID AS TransmissionID,	 Transmission.Date AS Date,	 Transmission.Information AS Information,	 Transmission.DegreUrgence AS DegreUrgence,	 Transmission.Signature AS Signature,	 Transmission.SejourID AS SejourID,	 Transmission.DateAjout AS DateAjout,	 Transmission.DateModification AS DateModification  FROM  Transmission  WHERE   Transmission.SejourID = {pSejourID#0} AND	Transmission.DateSeuppression <> ''  ORDER BY  Date DESC";
	}

	/* (non Javadoc)
	* @see fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR#getNomLogique()
	*/
	@Override
	public String getNomLogique()
	{
		// Returned as is, without depending on initArbre succeeding.
		return "FI_Observation_1$Requête";
	}
	
	/* (non Javadoc)
	* @see fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR#initArbre()
	*/
	@Override
	public Requete initArbre() throws WDInvalidSQLException
	{
		/* Erreur de description:
		* Rubrique DateSeuppression inconnue dans le fichier Transmission. */
		throw new WDInvalidSQLException("Rubrique DateSeuppression inconnue dans le fichier Transmission. Vérifiez que la requête est en phase avec la description des fichiers.",true);
	}

	/* (non Javadoc)
	* @see fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR#getNomFichier(int)
	*/
	@Override
	public String getNomFichier(int nIndexFichier)
	{
		// No file is described for this query, so every index, 0 included, returns null.
		return null;
	}

	/* (non Javadoc)
	* @see fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR#getAliasFichier(int)
	*/
	@Override
	public String getAliasFichier(int nIndexFichier)
	{
		// Likewise null for every index, so no alias is available even for index 0.
		return null;
	}


}
