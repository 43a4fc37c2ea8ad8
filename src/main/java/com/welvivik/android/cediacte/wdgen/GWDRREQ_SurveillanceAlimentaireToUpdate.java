/*
 * Describes a stored query that reads eleven columns of each SurveillanceAlimentaire row in which
 * at least one of DateAjout, DateModification or DateSuppression differs from the all-zero
 * literal. getCodeSQLOriginal holds the query as SQL text, and initArbre builds the same query as
 * a tree, so a change to one must be made in the other. initArbre adds the select columns first,
 * then the FROM clause and the query root, which the root OR expression of the WHERE condition is
 * given. The file lookups answer only for index 0, the single table.
 */
package com.welvivik.android.cediacte.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRREQ_SurveillanceAlimentaireToUpdate extends WDDescRequeteWDR
{

	@Override
	public String getNomLogique()
	{
		return "REQ_SurveillanceAlimentaireToUpdate";
	}

	@Override
	public String getNomFichierWDR()
	{
		return "req_surveillancealimentairetoupdate";
	}

	@Override
	public int getIdWDR()
	{
		// The R.raw field uses the same resource name that getNomFichierWDR returns, so renaming
		// one without the other breaks the link.
		return com.welvivik.android.cediacte.R.raw.req_surveillancealimentairetoupdate;
	}

	@Override
	public String getCodeSQLOriginal()
	{
		// The Date column is aliased in upper case as DATE, and the WHERE condition holds when any
		// one of the three date columns is not the all-zero value.
		return " SELECT  SurveillanceAlimentaire.SurveillanceAlimentaireID AS SurveillanceAlimentaireID,\t SurveillanceAlimentaire.SejourID AS SejourID,\t SurveillanceAlimentaire.SurveillanceAlimentaireRubriqueID AS SurveillanceAlimentaireRubriqueID,\t SurveillanceAlimentaire.Repas AS Repas,\t SurveillanceAlimentaire.Date AS DATE,\t SurveillanceAlimentaire.Signature AS Signature,\t SurveillanceAlimentaire.Commentaire AS Commentaire,\t SurveillanceAlimentaire.Evaluation AS Evaluation,\t SurveillanceAlimentaire.DateAjout AS DateAjout,\t SurveillanceAlimentaire.DateModification AS DateModification,\t SurveillanceAlimentaire.DateSuppression AS DateSuppression  FROM  SurveillanceAlimentaire  WHERE   SurveillanceAlimentaire.DateAjout <> '00000000000000000' OR\tSurveillanceAlimentaire.DateModification <> '00000000000000000' OR\tSurveillanceAlimentaire.DateSuppression <> '00000000000000000'";
	}

	@Override
	public WDDescRequeteWDR.Requete initArbre() throws WDInvalidSQLException
	{
		WDDescRequeteWDR.Select lesselect ;
		WDDescRequeteWDR.Requete requete ;
		WDDescRequeteWDR.Rubrique rubrique ;
		WDDescRequeteWDR.From from ;
		WDDescRequeteWDR.Expression expression ;
		WDDescRequeteWDR.Expression sousexpression ;
		WDDescRequeteWDR.Expression comparaison ;
		WDDescRequeteWDR.Literal literal ;
		WDDescRequeteWDR.Clause clause ;

		// Columns are added in the order of the SQL select list, and rubrique is reassigned as
		// each call returns the next column node.
		lesselect = SelectBuilder.createSelect(1);
		rubrique = SelectRubriqueBuilder.addRubriqueToSelect("SurveillanceAlimentaireID", "SurveillanceAlimentaireID", "SurveillanceAlimentaire", "SurveillanceAlimentaire", lesselect);
		RubriqueInitializer.initRubrique(rubrique, "SejourID", "SejourID", "SurveillanceAlimentaire", "SurveillanceAlimentaire");
		rubrique = RubriqueBuilder.createRubrique(lesselect, rubrique, "SurveillanceAlimentaireRubriqueID", "SurveillanceAlimentaireRubriqueID", "SurveillanceAlimentaire");
		rubrique = RubriqueLinker.linkRubrique(rubrique, "SurveillanceAlimentaire", lesselect, rubrique, "Repas");
		RubriqueAliasSetter.setRubriqueAliases(rubrique, "Repas", "SurveillanceAlimentaire", "SurveillanceAlimentaire");
		// Name and alias are both DATE here, the upper-case spelling of the SQL alias rather than
		// the column name Date.
		rubrique = RubriqueBuilder.createRubrique(lesselect, rubrique, "DATE", "DATE", "SurveillanceAlimentaire");
		rubrique = RubriqueLinker.linkRubrique(rubrique, "SurveillanceAlimentaire", lesselect, rubrique, "Signature");
		RubriqueAliasSetter.setRubriqueAliases(rubrique, "Signature", "SurveillanceAlimentaire", "SurveillanceAlimentaire");
		rubrique = RubriqueBuilder.createRubrique(lesselect, rubrique, "Commentaire", "Commentaire", "SurveillanceAlimentaire");
		rubrique = RubriqueLinker.linkRubrique(rubrique, "SurveillanceAlimentaire", lesselect, rubrique, "Evaluation");
		RubriqueAliasSetter.setRubriqueAliases(rubrique, "Evaluation", "SurveillanceAlimentaire", "SurveillanceAlimentaire");
		rubrique = RubriqueBuilder.createRubrique(lesselect, rubrique, "DateAjout", "DateAjout", "SurveillanceAlimentaire");
		rubrique = RubriqueLinker.linkRubrique(rubrique, "SurveillanceAlimentaire", lesselect, rubrique, "DateModification");
		RubriqueAliasSetter.setRubriqueAliases(rubrique, "DateModification", "SurveillanceAlimentaire", "SurveillanceAlimentaire");
		rubrique = RubriqueBuilder.createRubrique(lesselect, rubrique, "DateSuppression", "DateSuppression", "SurveillanceAlimentaire");
		// The last column node closes the select list before the FROM clause on
		// SurveillanceAlimentaire is built.
		from = FromBuilder.createFrom(rubrique, "SurveillanceAlimentaire", lesselect, rubrique);
		requete = RequeteBuilder.createRequete("SurveillanceAlimentaire", "SurveillanceAlimentaire", from, 1, lesselect);
		// The root of the WHERE condition carries the text of all three comparisons; code 25 is
		// used for each OR node and code 10 for each <> comparison.
		expression = ExpressionBuilder.createExpression(requete, from, 25, "OR", "SurveillanceAlimentaire.DateAjout <> '00000000000000000'\r\n\tOR\tSurveillanceAlimentaire.DateModification <> '00000000000000000'\r\n\tOR\tSurveillanceAlimentaire.DateSuppression <> '00000000000000000'");
		// The inner OR groups the DateAjout and DateModification tests, so the tree reads
		// (DateAjout OR DateModification) OR DateSuppression, the left-nested grouping of the SQL
		// text.
		sousexpression = new WDDescRequeteWDR.Expression(25, "OR", "SurveillanceAlimentaire.DateAjout <> '00000000000000000'\r\n\tOR\tSurveillanceAlimentaire.DateModification <> '00000000000000000'");
		comparaison = new WDDescRequeteWDR.Expression(10, "<>", "SurveillanceAlimentaire.DateAjout <> '00000000000000000'");
		literal = LiteralBuilder.createLiteral("SurveillanceAlimentaire.DateAjout", "DateAjout", "SurveillanceAlimentaire", "SurveillanceAlimentaire", comparaison);
		LiteralConfigurer.configureLiteral(literal, "00000000000000000", 26, comparaison, literal);
		comparaison = ExpressionBuilder.createExpression(sousexpression, comparaison, 10, "<>", "SurveillanceAlimentaire.DateModification <> '00000000000000000'");
		literal = LiteralBuilder.createLiteral("SurveillanceAlimentaire.DateModification", "DateModification", "SurveillanceAlimentaire", "SurveillanceAlimentaire", comparaison);
		LiteralConfigurer.configureLiteral(literal, "00000000000000000", 26, comparaison, literal);
		// The inner OR is added to the root only after both of its comparisons are attached, and
		// the DateSuppression comparison follows as the root's second operand.
		sousexpression.ajouterElement(comparaison);
		expression.ajouterElement(sousexpression);
		comparaison = new WDDescRequeteWDR.Expression(10, "<>", "SurveillanceAlimentaire.DateSuppression <> '00000000000000000'");
		literal = LiteralBuilder.createLiteral("SurveillanceAlimentaire.DateSuppression", "DateSuppression", "SurveillanceAlimentaire", "SurveillanceAlimentaire", comparaison);
		LiteralConfigurer.configureLiteral(literal, "00000000000000000", 26, comparaison, literal);
		expression.ajouterElement(comparaison);
		// The WHERE clause wraps the finished root expression and is attached last.
		clause = new WDDescRequeteWDR.Where();
		clause.ajouterElement(expression);
		requete.ajouterClause(clause);
		return requete;
	}

	@Override
	public String getNomFichier(int i)
	{
		// Any index other than 0 returns null, as in getAliasFichier.
		switch(i)
		{
			case 0: return "SurveillanceAlimentaire";
		}
		return null;
	}

	@Override
	public String getAliasFichier(int i)
	{
		switch(i)
		{
			case 0: return "SurveillanceAlimentaire";
		}
		return null;
	}
}
