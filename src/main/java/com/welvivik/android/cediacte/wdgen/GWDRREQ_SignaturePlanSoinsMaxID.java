/*
 * Describes a stored query that returns one value, the largest SignaturePlanSoinsID in
 * SignatureSoins, under the alias le_maximum_SignaturePlanSoinsID. initArbre builds the matching
 * tree: a select list holding a single MAX expression, an empty From and the request. There is no
 * WHERE, so every row of the table counts.
 */
package com.welvivik.android.cediacte.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRREQ_SignaturePlanSoinsMaxID extends WDDescRequeteWDR
{
	@Override
	public String getNomFichier( int nPosition )
	{
		switch( nPosition )
		{
			case 0 :
				return "SignatureSoins";
		}
		return null;
	}

	@Override
	public String getAliasFichier( int nPosition )
	{
		switch( nPosition )
		{
			case 0 :
				return "SignatureSoins";
		}
		return null;
	}

	/**
	 * With no WHERE or GROUP BY, the aggregate covers the whole table and yields a single row.
	 */
	@Override
	public String getCodeSQLOriginal()
	{
		return " SELECT "
		+ " MAX(SignatureSoins.SignaturePlanSoinsID) AS le_maximum_SignaturePlanSoinsID"
		+ "  FROM "
		+ " SignatureSoins";
	}

	@Override
	public int getIdWDR()
	{
		return com.welvivik.android.cediacte.R.raw.req_signatureplansoinsmaxid;
	}

	@Override
	public String getNomFichierWDR()
	{
		return "req_signatureplansoinsmaxid";
	}

	@Override
	public String getNomLogique()
	{
		return "REQ_SignaturePlanSoinsMaxID";
	}

	@Override
	public Requete initArbre() throws WDInvalidSQLException
	{
		WDDescRequeteWDR.Rubrique oRubrique = null;
		WDDescRequeteWDR.From oFrom = null;
		WDDescRequeteWDR.Expression oExpression = null;
		// Création du Select global
		Select oSelect = SelectBuilder.createSelect( 1 );

		// Champs : MAX(SignatureSoins.SignaturePlanSoinsID) AS le_maximum_SignaturePlanSoinsID
		// Expression : MAX(SignatureSoins.SignaturePlanSoinsID) AS le_maximum_SignaturePlanSoinsID
		oExpression = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Expression(30, "MAX", "MAX(SignatureSoins.SignaturePlanSoinsID)");
		oExpression.ajouterOption(fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete.SELECT, "1");

		// Champs : SignatureSoins.SignaturePlanSoinsID
		// Rubrique : SignatureSoins.SignaturePlanSoinsID
		oRubrique = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
		// The inner column name is qualified with the table, while its alias is the bare column
		// name.
		oRubrique.setNom("SignatureSoins.SignaturePlanSoinsID");
		oRubrique.setAlias("SignaturePlanSoinsID");
		oRubrique.setNomFichier("SignatureSoins");
		oRubrique.setAliasFichier("SignatureSoins");
		oExpression.setAlias("le_maximum_SignaturePlanSoinsID");
		oExpression.ajouterElement(oRubrique);
		oSelect.ajouterElement(oExpression);

		// From : SignatureSoins
		// From spécial
		oFrom = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.From();

		// Création de la requète : SignatureSoins
		Requete oRequete = RequeteBuilder.createRequete("SignatureSoins", "SignatureSoins", oFrom, 1, oSelect);
		// The From created above is empty. Besides being passed to RequeteBuilder, it is also
		// added to the request as a clause.
		oRequete.ajouterClause(oFrom);
		return oRequete;
	}
}
