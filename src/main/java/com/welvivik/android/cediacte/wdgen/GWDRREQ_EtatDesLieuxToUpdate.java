/*
 * Describes a query over EtatDesLieux that returns nine columns for rows whose DateAjout differs
 * from a literal, ordered on EtatDesLieuxID ascending. initArbre builds the column chain, then the
 * From, Where and Order By nodes. getCodeSQLOriginal gives the same query as SQL text, and the
 * other overrides name the query and its raw resource, and report EtatDesLieux as the single file
 * at index 0.
 */
package com.welvivik.android.cediacte.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;

public class GWDRREQ_EtatDesLieuxToUpdate extends fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR
{
	public GWDRREQ_EtatDesLieuxToUpdate()
	{
		super();
	}

	@Override
	public Requete initArbre() throws fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException
	{
		int nNegositeur = 1;

		// Columns are chained in SELECT order. IDEtatDesLieux and EtatDesLieuxID are two separate
		// columns, and the sort uses the second one.
		Select select = SelectBuilder.createSelect(nNegositeur);
		Rubrique rubrique = SelectRubriqueBuilder.addRubriqueToSelect("IDEtatDesLieux", "IDEtatDesLieux", "EtatDesLieux", "EtatDesLieux", select);
		RubriqueInitializer.initRubrique(rubrique, "ObjetEtatDesLieuxID", "ObjetEtatDesLieuxID", "EtatDesLieux", "EtatDesLieux");

		rubrique = RubriqueBuilder.createRubrique(select, rubrique, "Etat", "Etat", "EtatDesLieux");

		Rubrique rubriqueCommentaire = RubriqueLinker.linkRubrique(rubrique, "EtatDesLieux", select, rubrique, "Commentaire");
		RubriqueAliasSetter.setRubriqueAliases(rubriqueCommentaire, "Commentaire", "EtatDesLieux", "EtatDesLieux");

		rubrique = RubriqueBuilder.createRubrique(select, rubriqueCommentaire, "DATE", "DATE", "EtatDesLieux");
		Rubrique rubriqueType = RubriqueLinker.linkRubrique(rubrique, "EtatDesLieux", select, rubrique, "TYPE");
		RubriqueAliasSetter.setRubriqueAliases(rubriqueType, "TYPE", "EtatDesLieux", "EtatDesLieux");

		rubrique = RubriqueBuilder.createRubrique(select, rubriqueType, "SejourID", "SejourID", "EtatDesLieux");
		Rubrique rubriqueEtatDesLieuxID = RubriqueLinker.linkRubrique(rubrique, "EtatDesLieux", select, rubrique, "EtatDesLieuxID");
		RubriqueAliasSetter.setRubriqueAliases(rubriqueEtatDesLieuxID, "EtatDesLieuxID", "EtatDesLieux", "EtatDesLieux");

		rubrique = RubriqueBuilder.createRubrique(select, rubriqueEtatDesLieuxID, "DateAjout", "DateAjout", "EtatDesLieux");

		From from = FromBuilder.createFrom(rubrique, "EtatDesLieux", select, rubrique);

		Requete requete = RequeteBuilder.createRequete("EtatDesLieux", "EtatDesLieux", from, nNegositeur, select);
		Expression expression = ExpressionBuilder.createExpression(requete, from, 10, "<>", "EtatDesLieux.DateAjout <> ''");
		Literal literal = LiteralBuilder.createLiteral("EtatDesLieux.DateAjout", "DateAjout", "EtatDesLieux", "EtatDesLieux", expression);
		// The literal's value and type code are set directly and it is added to the expression
		// explicitly, rather than through configureLiteral as in the Constantes queries.
		literal.setValeur("00000000000000000");
		literal.setTypeWL(26);
		expression.ajouterElement(literal);
		Where clause = new Where();
		clause.ajouterElement(expression);
		// Where is added before OrderBy, so the clauses follow the order of the SQL text.
		requete.ajouterClause(clause);

		Clause orderBy = new OrderBy();

		Item item = RubriqueFactory.createRubrique("EtatDesLieuxID", "EtatDesLieuxID", "EtatDesLieux", "EtatDesLieux");
		item.ajouterOption(EWDOptionRequete.TRI, "0");
		// INDEX_RUB 7 is EtatDesLieuxID's zero-based SELECT position: IDEtatDesLieux 0,
		// ObjetEtatDesLieuxID 1, Etat 2, Commentaire 3, Date 4, Type 5, SejourID 6, EtatDesLieuxID
		// 7.
		item.ajouterOption(EWDOptionRequete.INDEX_RUB, "7");
		orderBy.ajouterElement(item);
		requete.ajouterClause(orderBy);

		return requete;
	}

	@Override
	public java.lang.String getCodeSQLOriginal() {
		return " SELECT  EtatDesLieux.IDEtatDesLieux AS IDEtatDesLieux,\t EtatDesLieux.ObjetEtatDesLieuxID AS ObjetEtatDesLieuxID,\t EtatDesLieux.Etat AS Etat,\t EtatDesLieux.Commentaire AS Commentaire,\t EtatDesLieux.Date AS Date,\t EtatDesLieux.Type AS Type,\t EtatDesLieux.SejourID AS SejourID,\t EtatDesLieux.EtatDesLieuxID AS EtatDesLieuxID,\t EtatDesLieux.DateAjout AS DateAjout  FROM  EtatDesLieux  WHERE   EtatDesLieux.DateAjout <> ''  ORDER BY  EtatDesLieuxID ASC";
	}

	@Override
	public java.lang.String getAliasFichier(int nIndexFichier) {
		switch(nIndexFichier)
		{
			case 0:
			{
				return "EtatDesLieux";
			}
		}
		return null;
	}

	@Override
	public java.lang.String getNomLogique() {
		return "REQ_EtatDesLieuxToUpdate";
	}

	@Override
	public java.lang.String getNomFichierWDR() {
		return "req_etatdeslieuxtoupdate";
	}

	@Override
	public int getIdWDR() {
		return com.welvivik.android.cediacte.R.raw.req_etatdeslieuxtoupdate;
	}

	@Override
	public java.lang.String getNomFichier(int nIndexFichier) {
		// Only index 0 is mapped, and any other index returns null.
		switch(nIndexFichier)
		{
			case 0:
			{
				return "EtatDesLieux";
			}
		}
		return null;
	}

}
