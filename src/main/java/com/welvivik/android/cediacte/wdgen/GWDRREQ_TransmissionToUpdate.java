/*
 * Describes a saved query over the Transmission file: thirteen columns and a WHERE keeping rows
 * whose DateAjout, DateModification or DateSuppression is not the empty string. initArbre builds
 * the tree through chained builder helpers, each attaching the previous column and returning the
 * next, so call order fixes column order. The other overrides report the single file, the SQL
 * text, the logical name and the raw resource holding the query.
 */
package com.welvivik.android.cediacte.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRREQ_TransmissionToUpdate extends WDDescRequeteWDR {
    /**
     * Clauses go in Select, From, Where order; a column reaches the select only when the next
     * helper runs, so skipping a call drops a column.
     */
    @Override
    public Requete initArbre() throws WDInvalidSQLException {
        Select select = SelectBuilder.createSelect(1);

        // TransmissionID is already in the select; the empty Rubrique returned is filled next as
        // the DATE column.
        Rubrique rubrique = SelectRubriqueBuilder.addRubriqueToSelect("TransmissionID", "TransmissionID", "Transmission", "Transmission", select);
        RubriqueInitializer.initRubrique(rubrique, "DATE", "DATE", "Transmission", "Transmission");

        // Adds DATE and starts Information; linkRubrique then gives Information its file alias,
        // adds it and starts DegreUrgence.
        Rubrique rubrique1 = RubriqueBuilder.createRubrique(select, rubrique, "Information", "Information", "Transmission");
        Rubrique rubrique2 = RubriqueLinker.linkRubrique(rubrique1, "Transmission", select, rubrique1, "DegreUrgence");
        RubriqueAliasSetter.setRubriqueAliases(rubrique2, "DegreUrgence", "Transmission", "Transmission");

        Rubrique rubrique3 = RubriqueBuilder.createRubrique(select, rubrique2, "Signature", "Signature", "Transmission");
        Rubrique rubrique4 = RubriqueLinker.linkRubrique(rubrique3, "Transmission", select, rubrique3, "DateCreation");
        RubriqueAliasSetter.setRubriqueAliases(rubrique4, "DateCreation", "Transmission", "Transmission");

        Rubrique rubrique5 = RubriqueBuilder.createRubrique(select, rubrique4, "SejourID", "SejourID", "Transmission");
        Rubrique rubrique6 = RubriqueLinker.linkRubrique(rubrique5, "Transmission", select, rubrique5, "DateAjout");
        RubriqueAliasSetter.setRubriqueAliases(rubrique6, "DateAjout", "Transmission", "Transmission");

        Rubrique rubrique7 = RubriqueBuilder.createRubrique(select, rubrique6, "DateModification", "DateModification", "Transmission");
        Rubrique rubrique8 = RubriqueLinker.linkRubrique(rubrique7, "Transmission", select, rubrique7, "DateSuppression");
        RubriqueAliasSetter.setRubriqueAliases(rubrique8, "DateSuppression", "Transmission", "Transmission");

        Rubrique rubrique9 = RubriqueBuilder.createRubrique(select, rubrique8, "TransmissionCategorieID", "TransmissionCategorieID", "Transmission");
        Rubrique rubrique10 = RubriqueLinker.linkRubrique(rubrique9, "Transmission", select, rubrique9, "DupliquerTousLes");
        RubriqueAliasSetter.setRubriqueAliases(rubrique10, "DupliquerTousLes", "Transmission", "Transmission");

        Rubrique rubrique11 = RubriqueBuilder.createRubrique(select, rubrique10, "DupliquerPendant", "DupliquerPendant", "Transmission");
        // Adds DupliquerPendant, the last of thirteen columns, after setting its file alias; the
        // returned From is still empty.
        From from = FromBuilder.createFrom(rubrique11, "Transmission", select, rubrique11);

        // Puts the Transmission file into from and creates the Requete with the select as its
        // first clause.
        Requete requete = RequeteBuilder.createRequete("Transmission", "Transmission", from, 1, select);

        // Attaches from as the second clause; the returned OR node is the WHERE root covering all
        // three tests.
        Expression expression = ExpressionBuilder.createExpression(requete, from, 25, "OR",
                "Transmission.DateAjout <> ''\r\n\tOR\tTransmission.DateModification <> ''\r\n\tOR\tTransmission.DateSuppression <> ''");
        // Left operand of the root, so the tree nests as (DateAjout OR DateModification) OR
        // DateSuppression.
        Expression expression1 = new Expression(25, "OR", "Transmission.DateAjout <> ''\r\n\tOR\tTransmission.DateModification <> ''");
        Expression expression2 = new Expression(10, "<>", "Transmission.DateAjout <> ''");
        // Puts the DateAjout column into expression2 before its literal is handed to
        // LiteralConfigurer.
        Literal literal = LiteralBuilder.createLiteral("Transmission.DateAjout", "DateAjout", "Transmission", "Transmission", expression2);
        LiteralConfigurer.configureLiteral(literal, "00000000000000000", 26, expression2, literal);

        // Adds expression2 to expression1 as its first operand, then returns the DateModification
        // test.
        Expression expression3 = ExpressionBuilder.createExpression(expression1, expression2, 10, "<>", "Transmission.DateModification <> ''");
        Literal literal1 = LiteralBuilder.createLiteral("Transmission.DateModification", "DateModification", "Transmission", "Transmission", expression3);
        LiteralConfigurer.configureLiteral(literal1, "00000000000000000", 26, expression3, literal1);
        // expression3 joins as the second operand once its column and literal are set up.
        expression1.ajouterElement(expression3);

        expression.ajouterElement(expression1);
        Expression expression4 = new Expression(10, "<>", "Transmission.DateSuppression <> ''");
        Literal literal2 = LiteralBuilder.createLiteral("Transmission.DateSuppression", "DateSuppression", "Transmission", "Transmission", expression4);
        LiteralConfigurer.configureLiteral(literal2, "00000000000000000", 26, expression4, literal2);

        // The DateSuppression test becomes the root's right operand.
        expression.ajouterElement(expression4);
        WDDescRequeteWDR.Where where = new Where();
        where.ajouterElement(expression);
        requete.ajouterClause(where);
        return requete;
    }

    /**
     * Only index 0 names a file; any other index returns null, since the query reads Transmission
     * alone.
     */
    @Override
    public String getNomFichier(int pIndex) {
        if (pIndex != 0) return null;
        return "Transmission";
    }

    @Override
    public String getAliasFichier(int pIndex) {
        if (pIndex != 0) return null;
        return "Transmission";
    }

    /**
     * Lists the same thirteen columns in the same order as the tree, with the three tests joined
     * by OR.
     */
    @Override
    public String getCodeSQLOriginal() {
        return " SELECT  Transmission.TransmissionID AS TransmissionID,\t Transmission.Date AS Date,\t Transmission.Information AS Information,\t Transmission.DegreUrgence AS DegreUrgence,\t Transmission.Signature AS Signature,\t Transmission.DateCreation AS DateCreation,\t Transmission.SejourID AS SejourID,\t Transmission.DateAjout AS DateAjout,\t Transmission.DateModification AS DateModification,\t Transmission.DateSuppression AS DateSuppression,\t Transmission.TransmissionCategorieID AS TransmissionCategorieID,\t Transmission.DupliquerTousLes AS DupliquerTousLes,\t Transmission.DupliquerPendant AS DupliquerPendant  FROM  Transmission  WHERE   Transmission.DateAjout <> '' OR\tTransmission.DateModification <> '' OR\tTransmission.DateSuppression <> ''";
	}

	@Override
	public String getNomLogique() {
		return "REQ_TransmissionToUpdate";
	}

	@Override
	public String getNomFichierWDR()
	{
		return "req_transmissiontoupdate";
	}

	/**
	 * Android raw resource id of the query, matching the lowercase name from getNomFichierWDR.
	 */
	@Override
	public int getIdWDR()
	{
		return com.welvivik.android.cediacte.R.raw.req_transmissiontoupdate;
	}
}
