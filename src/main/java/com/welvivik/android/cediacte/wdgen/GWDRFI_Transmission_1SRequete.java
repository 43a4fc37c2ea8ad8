/*
 * Describes a query over Transmission for one SejourID, sorted by Date, whose initArbre always
 * throws WDInvalidSQLException, so it never returns a tree. getNomFichier and getAliasFichier
 * return null for every index, including 0, and getCodeSQLOriginal still returns the full SQL
 * text.
 */
package com.welvivik.android.cediacte.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRFI_Transmission_1SRequete extends WDDescRequeteWDR {

	// The query refers to a field that the Transmission file does not describe, so no tree can be built.
	@Override
	public Requete initArbre() throws WDInvalidSQLException
  {
  throw new WDInvalidSQLException("Rubrique DateSeuppression inconnue dans le fichier Transmission. Vérifiez que la requête est en phase avec la description des fichiers.", true);
  }


	@Override
	public String getNomLogique() {
		return "FI_Transmission_1$Requête";
	}


	@Override
	public String getNomFichier(int i) {
		// Returns null even for index 0, where the other queries shown name their table.
		return null;
	}


	@Override
	public String getAliasFichier(int i) {
		return null;
	}


	@Override
	public String getCodeSQLOriginal() 
	{
		return " SELECT  Transmission.TransmissionID AS TransmissionID,	 Transmission.Date AS Date,	 Transmission.Information AS Information,	 Transmission.DegreUrgence AS DegreUrgence,	 Transmission.Signature AS Signature,	 Transmission.SejourID AS SejourID,	 Transmission.DateAjout AS DateAjout,	 Transmission.DateModification AS DateModification  FROM  Transmission  WHERE   Transmission.SejourID = {pSejourID#0} AND	Transmission.DateSeuppression = ''  ORDER BY  Date DESC";
	}

}
