/*
 * Describes a query that returns a single value, MAX(Constantes.ConstanteID), under the alias
 * le_maximum_ConstanteID. initArbre builds its tree and getCodeSQLOriginal gives the same SQL. The
 * other overrides name the query and its raw resource, and report Constantes as the single file at
 * index 0.
 */
package com.welvivik.android.cediacte.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;

public class GWDRREQ_ConstanteMaxID extends fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR
{
	public GWDRREQ_ConstanteMaxID()
	{
		super();
	}

	@Override
	public Requete initArbre() throws fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException
	{
		int nNegositeur = 1;

		Select select = SelectBuilder.createSelect(nNegositeur);
		// The column is not added to the select directly. It is wrapped in a MAX expression node
		// marked with the SELECT option, and the Rubrique is built field by field as that node's
		// only child.
		Expression expressionMax = new Expression(30, "MAX", "MAX(Constantes.ConstanteID)");
		expressionMax.ajouterOption(EWDOptionRequete.SELECT, "1");
		Rubrique rubrique = new Rubrique();
		rubrique.setNom("Constantes.ConstanteID");
		rubrique.setAlias("ConstanteID");
		rubrique.setNomFichier("Constantes");
		rubrique.setAliasFichier("Constantes");
		// The alias set here is the name the result column carries, as in the SQL text.
		expressionMax.setAlias("le_maximum_ConstanteID");
		expressionMax.ajouterElement(rubrique);
		select.ajouterElement(expressionMax);

		// The From node is created empty here and added to requete as a clause after
		// createRequete. The table name reaches the tree through createRequete's arguments.
		From from = new From();

		Requete requete = RequeteBuilder.createRequete("Constantes", "Constantes", from, nNegositeur, select);
		requete.ajouterClause(from);

		return requete;
	}

	@Override
	public java.lang.String getCodeSQLOriginal() {
		// As in standard SQL, MAX over an empty table yields NULL, not zero.
		return " SELECT  MAX(Constantes.ConstanteID) AS le_maximum_ConstanteID  FROM  Constantes";
	}

	@Override
	public java.lang.String getAliasFichier(int nIndexFichier) {
		switch(nIndexFichier)
		{
			case 0:
			{
				return "Constantes";
			}
		}
		return null;
	}

	@Override
	public java.lang.String getNomLogique() {
		return "REQ_ConstanteMaxID";
	}

	@Override
	public java.lang.String getNomFichierWDR() {
		return "req_constantemaxid";
	}

	@Override
	public int getIdWDR() {
		return com.welvivik.android.cediacte.R.raw.req_constantemaxid;
	}

	@Override
	public java.lang.String getNomFichier(int nIndexFichier) {
		switch(nIndexFichier)
		{
			case 0:
			{
				return "Constantes";
			}
		}
		return null;
	}

}
