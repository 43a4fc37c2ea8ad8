/*
 * Describes the query that returns the largest Transmission.TransmissionID as a single column
 * named le_maximum_TransmissionID, with the same descriptor getters and a small tree built by
 * initArbre.
 */
package com.welvivik.android.cediacte.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

@SuppressWarnings({"all"})
public class GWDRREQ_TransmissionMaxID extends WDDescRequeteWDR {
	@Override
	public String getNomFichier(int nRubrique) {
			// Only index 0, Transmission, is known; any other index gives null.
			switch (nRubrique) {
				case 0: return "Transmission";
			}
			return null;
	}

	@Override
	public String getNomLogique() {
		return "REQ_TransmissionMaxID";
	}

	@Override
	public String getAliasFichier(int nRubrique) {
			switch (nRubrique) {
				case 0: return "Transmission";
			}
			return null;
	}

	@Override
	public String getCodeSQLOriginal() {
		 return " SELECT  MAX(Transmission.TransmissionID) AS le_maximum_TransmissionID  FROM  Transmission";
	}

	@Override
	public String getNomFichierWDR() {
		return "req_transmissionmaxid";
	}

	@Override
	public int getIdWDR() {
		return com.welvivik.android.cediacte.R.raw.req_transmissionmaxid;
	}

	@Override
	public Requete initArbre() throws WDInvalidSQLException {
		From clauseFROM;
		Expression exp;
		Rubrique rubrique;
		Select select = SelectBuilder.createSelect(1);
		// The MAX expression carries the SELECT option and wraps one Rubrique for
		// Transmission.TransmissionID, and its alias is set on the expression rather than on the
		// column.
		exp = new Expression(30, "MAX", "MAX(Transmission.TransmissionID)");
		exp.ajouterOption(EWDOptionRequete.SELECT, "1");
		rubrique = new Rubrique();
		rubrique.setNom("Transmission.TransmissionID");
		rubrique.setAlias("TransmissionID");
		rubrique.setNomFichier("Transmission");
		rubrique.setAliasFichier("Transmission");
		exp.setAlias("le_maximum_TransmissionID");
		exp.ajouterElement(rubrique);
		select.ajouterElement(exp);
		// An empty From is created, handed to RequeteBuilder with the table name, and then added
		// as a clause.
		clauseFROM = new From();
		Requete Requete = RequeteBuilder.createRequete("Transmission", "Transmission", clauseFROM, 1, select);
		Requete.ajouterClause(clauseFROM);
		return Requete;
	}
}
