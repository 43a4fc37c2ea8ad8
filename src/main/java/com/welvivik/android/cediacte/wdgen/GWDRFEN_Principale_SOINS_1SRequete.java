/*
 * Holds a four-table join in two forms, SQL text and a tree built by initArbre. The join returns
 * Sejour rows (civility, name, birth date, photo) together with the care unit, functional unit and
 * room each one links to. getNomFichier and getAliasFichier give the files UniteSoins,
 * UniteFonctionnelle, Chambre and Sejour at indices 0 to 3, the same order as the From clause.
 * initArbre builds the Select list first, including a computed Lieu column, then the From list,
 * then a Where made of three equalities joined by AND. There is no parameter and no ORDER BY, and
 * the tree must stay in step with getCodeSQLOriginal.
 */
package com.welvivik.android.cediacte.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRFEN_Principale_SOINS_1SRequete extends WDDescRequeteWDR {
    @Override
    public String getAliasFichier(int index) {
        // Indices 0 to 3 follow the From order. Any other value, negatives included, reaches the
        // index != 3 test and gives null: index 4 gives null, index 3 gives Sejour.
        if (index == 0) {
            return "UniteSoins";
        } else if (index == 1) {
            return "UniteFonctionnelle";
        } else if (index == 2) {
            return "Chambre";
        } else if (index != 3) {
            return null;
        } else {
            return "Sejour";
        }
    }

    @Override
    public String getCodeSQLOriginal() {
        // The three Libelle columns differ only by their aliases Libelle_US, Libelle_UF and
        // Libelle_Ch. Lieu joins them with ' : ' and ' / ' separators, so unit labels A and B with
        // room label 12 give "A : B / 12".
        return " SELECT  Sejour.SejourID AS SejourID,	 Sejour.Civilite AS Civilite,	 Sejour.NomPrenom AS NomPrenom,	 Sejour.DateNaissance AS DateNaissance,	 Sejour.Photo AS Photo,	 UniteSoins.UniteSoinsID AS UniteSoinsID,	 UniteSoins.Libelle AS Libelle_US,	 UniteFonctionnelle.UniteFonctionnelleID AS UniteFonctionnelleID,	 UniteFonctionnelle.Libelle AS Libelle_UF,	 Chambre.ChambreID AS ChambreID,	 Chambre.Libelle AS Libelle_Ch,	 UniteSoins.Libelle + ' : ' + UniteFonctionnelle.Libelle + ' / ' + Chambre.Libelle AS Lieu  FROM  UniteSoins,	 UniteFonctionnelle,	 Chambre,	 Sejour  WHERE   Chambre.ChambreID = Sejour.ChambreID AND  UniteFonctionnelle.UniteFonctionnelleID = Chambre.UniteFonctionnelleID AND  UniteSoins.UniteSoinsID = UniteFonctionnelle.UniteSoinsID ";
    }

    @Override
    public String getNomFichier(int index) {
        if (index == 0) {
            return "UniteSoins";
        } else if (index == 1) {
            return "UniteFonctionnelle";
        } else if (index == 2) {
            return "Chambre";
        } else if (index != 3) {
            return null;
        } else {
            return "Sejour";
        }
    }

    @Override
    public String getNomLogique() {
        return "FEN_Principale_SOINS_1$Requête";
    }

    @Override
    public WDDescRequeteWDR.Requete initArbre() throws WDInvalidSQLException {
        WDDescRequeteWDR.Select aSelect = SelectBuilder.createSelect(1);
        // Columns are added in select-list order, and each helper gets the Rubrique built before
        // it. The file passed switches from Sejour to UniteSoins at UniteSoinsID, then to
        // UniteFonctionnelle and Chambre as the columns move to those tables.
        WDDescRequeteWDR.Rubrique aRubrique = SelectRubriqueBuilder.addRubriqueToSelect("SejourID", "SejourID", "Sejour", "Sejour", aSelect);
        RubriqueInitializer.initRubrique(aRubrique, "Civilite", "Civilite", "Sejour", "Sejour");
        WDDescRequeteWDR.Rubrique aRubrique3 = RubriqueBuilder.createRubrique(aSelect, aRubrique, "NomPrenom", "NomPrenom", "Sejour");
        WDDescRequeteWDR.Rubrique aRubrique4 = RubriqueLinker.linkRubrique(aRubrique3, "Sejour", aSelect, aRubrique3, "DateNaissance");
        RubriqueAliasSetter.setRubriqueAliases(aRubrique4, "DateNaissance", "Sejour", "Sejour");
        WDDescRequeteWDR.Rubrique aRubrique6 = RubriqueBuilder.createRubrique(aSelect, aRubrique4, "Photo", "Photo", "Sejour");
        WDDescRequeteWDR.Rubrique aRubrique7 = RubriqueLinker.linkRubrique(aRubrique6, "Sejour", aSelect, aRubrique6, "UniteSoinsID");
        RubriqueAliasSetter.setRubriqueAliases(aRubrique7, "UniteSoinsID", "UniteSoins", "UniteSoins");
        // The second argument is the select alias, which keeps the three Libelle columns apart in
        // the output.
        WDDescRequeteWDR.Rubrique aRubrique9 = RubriqueBuilder.createRubrique(aSelect, aRubrique7, "Libelle", "Libelle_US", "UniteSoins");
        WDDescRequeteWDR.Rubrique aRubrique10 = RubriqueLinker.linkRubrique(aRubrique9, "UniteSoins", aSelect, aRubrique9, "UniteFonctionnelleID");
        RubriqueAliasSetter.setRubriqueAliases(aRubrique10, "UniteFonctionnelleID", "UniteFonctionnelle", "UniteFonctionnelle");
        WDDescRequeteWDR.Rubrique aRubrique12 = RubriqueBuilder.createRubrique(aSelect, aRubrique10, "Libelle", "Libelle_UF", "UniteFonctionnelle");
        WDDescRequeteWDR.Rubrique aRubrique13 = RubriqueLinker.linkRubrique(aRubrique12, "UniteFonctionnelle", aSelect, aRubrique12, "ChambreID");
        RubriqueAliasSetter.setRubriqueAliases(aRubrique13, "ChambreID", "Chambre", "Chambre");
        WDDescRequeteWDR.Rubrique aRubrique15 = RubriqueBuilder.createRubrique(aSelect, aRubrique13, "Libelle", "Libelle_Ch", "Chambre");
        // Libelle_Ch, the last plain column, gets its file alias before it is appended explicitly,
        // just ahead of the computed Lieu column.
        aRubrique15.setAliasFichier("Chambre");
        aSelect.ajouterElement(aRubrique15);
        // The + chain is stored nested to the left, and each Expression's text is a prefix of the
        // one above it: aExpression holds the whole Lieu formula, aExpression4 only
        // UniteSoins.Libelle + ' : '. The nodes are created from the outermost in and filled from
        // the innermost out, and each level receives its operands in left-to-right text order.
        WDDescRequeteWDR.Expression aExpression = new WDDescRequeteWDR.Expression(0, "+", "UniteSoins.Libelle + ' : ' + UniteFonctionnelle.Libelle + ' / ' + Chambre.Libelle");
        WDDescRequeteWDR.Expression aExpression2 = new WDDescRequeteWDR.Expression(0, "+", "UniteSoins.Libelle + ' : ' + UniteFonctionnelle.Libelle + ' / '");
        WDDescRequeteWDR.Expression aExpression3 = new WDDescRequeteWDR.Expression(0, "+", "UniteSoins.Libelle + ' : ' + UniteFonctionnelle.Libelle");
        WDDescRequeteWDR.Expression aExpression4 = new WDDescRequeteWDR.Expression(0, "+", "UniteSoins.Libelle + ' : '");
        // These two calls both take aExpression4: the first with the UniteSoins.Libelle column,
        // the second with the ' : ' text, its two operands in text order.
        WDDescRequeteWDR.Literal aLiteral = LiteralBuilder.createLiteral("UniteSoins.Libelle", "Libelle", "UniteSoins", "UniteSoins", aExpression4);
        LiteralConfigurer.configureLiteral(aLiteral, " : ", 16, aExpression4, aLiteral);
        aExpression3.ajouterElement(aExpression4);
        // Inside the formula this column's alias is Libelle, the table column name, not the select
        // alias Libelle_UF.
        WDDescRequeteWDR.Rubrique aRubrique16 = new WDDescRequeteWDR.Rubrique();
        aRubrique16.setNom("UniteFonctionnelle.Libelle");
        aRubrique16.setAlias("Libelle");
        aRubrique16.setNomFichier("UniteFonctionnelle");
        aRubrique16.setAliasFichier("UniteFonctionnelle");
        aExpression3.ajouterElement(aRubrique16);
        aExpression2.ajouterElement(aExpression3);
        // The ' / ' separator between the functional-unit and room labels; it is the second
        // operand of aExpression2.
        WDDescRequeteWDR.Literal aLiteral2 = new WDDescRequeteWDR.Literal();
        aLiteral2.setValeur(" / ");
        aLiteral2.setTypeWL(16);
        aExpression2.ajouterElement(aLiteral2);
        aExpression.ajouterElement(aExpression2);
        WDDescRequeteWDR.Rubrique aRubrique17 = new WDDescRequeteWDR.Rubrique();
        aRubrique17.setNom("Chambre.Libelle");
        RubriqueAliasSetter.setRubriqueAliases(aRubrique17, "Libelle", "Chambre", "Chambre");
        aExpression.ajouterElement(aRubrique17);
        // Only the outermost node gets an alias, and Lieu becomes the name of the computed column;
        // the nested nodes have none.
        aExpression.setAlias("Lieu");
        aSelect.ajouterElement(aExpression);
        WDDescRequeteWDR.From aFrom = new WDDescRequeteWDR.From();
        // The four files are added in the same order as getNomFichier indices 0 to 3 and the FROM
        // list in the SQL text.
        WDDescRequeteWDR.Item aItem = new WDDescRequeteWDR.Fichier();
        aItem.setNom("UniteSoins");
        aItem.setAlias("UniteSoins");
        aFrom.ajouterElement(aItem);
        WDDescRequeteWDR.Item aItem2 = new WDDescRequeteWDR.Fichier();
        aItem2.setNom("UniteFonctionnelle");
        aItem2.setAlias("UniteFonctionnelle");
        aFrom.ajouterElement(aItem2);
        WDDescRequeteWDR.Item aItem3 = new WDDescRequeteWDR.Fichier();
        aItem3.setNom("Chambre");
        aItem3.setAlias("Chambre");
        aFrom.ajouterElement(aItem3);
        WDDescRequeteWDR.Item aItem4 = new WDDescRequeteWDR.Fichier();
        aItem4.setNom("Sejour");
        aItem4.setAlias("Sejour");
        aFrom.ajouterElement(aItem4);
        // Select and From are attached before the Where, the order these clauses take in the SQL
        // text.
        WDDescRequeteWDR.Requete aRequete = new WDDescRequeteWDR.Requete(1);
        aRequete.ajouterClause(aSelect);
        aRequete.ajouterClause(aFrom);
        // The three join conditions form an AND tree nested to the left: aExpression5 holds
        // aExpression6 and then aExpression9, and aExpression6 holds the Chambre/Sejour and
        // UniteFonctionnelle/Chambre equalities. So A AND B AND C is stored as (A AND B) AND C,
        // and the text keeps its line breaks and tabs.
        WDDescRequeteWDR.Expression aExpression5 = new WDDescRequeteWDR.Expression(24, "AND", "Chambre.ChambreID = Sejour.ChambreID\r\n	AND		UniteFonctionnelle.UniteFonctionnelleID = Chambre.UniteFonctionnelleID\r\n	AND		UniteSoins.UniteSoinsID = UniteFonctionnelle.UniteSoinsID");
        WDDescRequeteWDR.Expression aExpression6 = new WDDescRequeteWDR.Expression(24, "AND", "Chambre.ChambreID = Sejour.ChambreID\r\n	AND		UniteFonctionnelle.UniteFonctionnelleID = Chambre.UniteFonctionnelleID");
        WDDescRequeteWDR.Expression aExpression7 = new WDDescRequeteWDR.Expression(9, "=", "Chambre.ChambreID = Sejour.ChambreID");
        // Each equality passes its left-hand column to createExpressionRubrique and its right-hand
        // column to initRubrique on the returned Rubrique, then adds that Rubrique to the
        // expression.
        WDDescRequeteWDR.Rubrique aRubrique19 = ExpressionRubriqueBuilder.createExpressionRubrique("Chambre.ChambreID", "ChambreID", "Chambre", "Chambre", aExpression7);
        RubriqueInitializer.initRubrique(aRubrique19, "Sejour.ChambreID", "ChambreID", "Sejour", "Sejour");
        aExpression7.ajouterElement(aRubrique19);
        aExpression6.ajouterElement(aExpression7);
        WDDescRequeteWDR.Expression aExpression8 = new WDDescRequeteWDR.Expression(9, "=", "UniteFonctionnelle.UniteFonctionnelleID = Chambre.UniteFonctionnelleID");
        WDDescRequeteWDR.Rubrique aRubrique21 = ExpressionRubriqueBuilder.createExpressionRubrique("UniteFonctionnelle.UniteFonctionnelleID", "UniteFonctionnelleID", "UniteFonctionnelle", "UniteFonctionnelle", aExpression8);
        RubriqueInitializer.initRubrique(aRubrique21, "Chambre.UniteFonctionnelleID", "UniteFonctionnelleID", "Chambre", "Chambre");
        aExpression8.ajouterElement(aRubrique21);
        aExpression6.ajouterElement(aExpression8);
        aExpression5.ajouterElement(aExpression6);
        WDDescRequeteWDR.Expression aExpression9 = new WDDescRequeteWDR.Expression(9, "=", "UniteSoins.UniteSoinsID = UniteFonctionnelle.UniteSoinsID");
        WDDescRequeteWDR.Rubrique aRubrique23 = ExpressionRubriqueBuilder.createExpressionRubrique("UniteSoins.UniteSoinsID", "UniteSoinsID", "UniteSoins", "UniteSoins", aExpression9);
        RubriqueInitializer.initRubrique(aRubrique23, "UniteFonctionnelle.UniteSoinsID", "UniteSoinsID", "UniteFonctionnelle", "UniteFonctionnelle");
        aExpression9.ajouterElement(aRubrique23);
        aExpression5.ajouterElement(aExpression9);
        // This Where is the last clause; with no OrderBy and no Parametre node, building the tree
        // needs no run-time value.
        WDDescRequeteWDR.Clause aClause = new WDDescRequeteWDR.Where();
        aClause.ajouterElement(aExpression5);
        aRequete.ajouterClause(aClause);
        return aRequete;
    }
}
