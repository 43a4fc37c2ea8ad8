/*
 * Describes a single-file query that lists nineteen columns of TourneeLigne rows, covering arrival
 * and departure times, mileage, signature and positions, for rows whose DateModification differs
 * from a comparison literal. It provides the query in two forms: the SQL text and an object tree
 * built by initArbre. The name, resource id and file/alias methods identify the query and its only
 * file. In the tree, the SELECT list is chained column by column, then the FROM and the query
 * object are created, and the WHERE clause is added last.
 */
package com.welvivik.android.cediacte.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRREQ_TourneeLigneToUpdate extends WDDescRequeteWDR {
   @Override
   public String getNomFichierWDR() {
      return "req_tourneelignetoupdate";
   }

   /**
    * Raw resource id from the app's R class, matching the lowercase name returned by
    * getNomFichierWDR.
    */
   @Override
   public int getIdWDR() {
      return com.welvivik.android.cediacte.R.raw.req_tourneelignetoupdate;
   }

   /**
    * The SQL text has no parameters, so the rows returned depend only on the data in TourneeLigne.
    */
   @Override
   public String getCodeSQLOriginal() {
      return " SELECT  TourneeLigne.DateArrivee AS DateArrivee,\t TourneeLigne.DateDepart AS DateDepart,\t TourneeLigne.KilometrePlaine AS KilometrePlaine,\t TourneeLigne.KilometreMontagne AS KilometreMontagne,\t TourneeLigne.Signature AS Signature,\t TourneeLigne.PlanningTourneeLigneID AS PlanningTourneeLigneID,\t TourneeLigne.DateModification AS DateModification,\t TourneeLigne.NbIntervenant AS NbIntervenant,\t TourneeLigne.TypeLigneID AS TypeLigneID,\t TourneeLigne._Autre AS _Autre,\t TourneeLigne.PlanningTourneeID AS PlanningTourneeID,\t TourneeLigne.DateDebut AS DateDebut,\t TourneeLigne.DateFin AS DateFin,\t TourneeLigne.LatitudeArrivee AS LatitudeArrivee,\t TourneeLigne.LongitudeArrivee AS LongitudeArrivee,\t TourneeLigne.LatitudeDepart AS LatitudeDepart,\t TourneeLigne.LongitudeDepart AS LongitudeDepart,\t TourneeLigne.ModeAuthentificationArrivee AS ModeAuthentificationArrivee,\t TourneeLigne.ModeAuthentificationDepart AS ModeAuthentificationDepart  FROM  TourneeLigne  WHERE   TourneeLigne.DateModification <> ''";
   }

   @Override
   public String getNomLogique() {
      return "REQ_TourneeLigneToUpdate";
   }

   /**
    * Only index 0 maps to a file; any other index returns null, because the query reads a single
    * file.
    */
   @Override
   public String getNomFichier(int index) {
      String name = null;
      if(index == 0) {
         name = "TourneeLigne";
      }

      return name;
   }

   /**
    * Without a table alias, the alias for index 0 is the file name itself.
    */
   @Override
   public String getAliasFichier(int index) {
      String name = null;
      if(index == 0) {
         name = "TourneeLigne";
      }

      return name;
   }

   /**
    * Unlike the other query's tree, the query object here comes from a builder that takes the FROM
    * clause and select, and the WHERE clause is attached directly with ajouterClause.
    */
   @Override
   public WDDescRequeteWDR.Requete initArbre() throws WDInvalidSQLException {
      WDDescRequeteWDR.Select select = SelectBuilder.createSelect(1);
      // Each call receives the rubrique made by the previous one, so the chain follows the SELECT
      // list order, from DateArrivee to ModeAuthentificationDepart.
      WDDescRequeteWDR.Rubrique rubrique = SelectRubriqueBuilder.addRubriqueToSelect("DateArrivee", "DateArrivee", "TourneeLigne", "TourneeLigne", select);
      RubriqueInitializer.initRubrique(rubrique, "DateDepart", "DateDepart", "TourneeLigne", "TourneeLigne");
      WDDescRequeteWDR.Rubrique rubrique1 = RubriqueBuilder.createRubrique(select, rubrique, "KilometrePlaine", "KilometrePlaine", "TourneeLigne");
      WDDescRequeteWDR.Rubrique rubrique2 = RubriqueLinker.linkRubrique(rubrique1, "TourneeLigne", select, rubrique1, "KilometreMontagne");
      RubriqueAliasSetter.setRubriqueAliases(rubrique2, "KilometreMontagne", "TourneeLigne", "TourneeLigne");
      WDDescRequeteWDR.Rubrique rubrique3 = RubriqueBuilder.createRubrique(select, rubrique2, "Signature", "Signature", "TourneeLigne");
      WDDescRequeteWDR.Rubrique rubrique4 = RubriqueLinker.linkRubrique(rubrique3, "TourneeLigne", select, rubrique3, "PlanningTourneeLigneID");
      RubriqueAliasSetter.setRubriqueAliases(rubrique4, "PlanningTourneeLigneID", "TourneeLigne", "TourneeLigne");
      WDDescRequeteWDR.Rubrique rubrique5 = RubriqueBuilder.createRubrique(select, rubrique4, "DateModification", "DateModification", "TourneeLigne");
      WDDescRequeteWDR.Rubrique rubrique6 = RubriqueLinker.linkRubrique(rubrique5, "TourneeLigne", select, rubrique5, "NbIntervenant");
      RubriqueAliasSetter.setRubriqueAliases(rubrique6, "NbIntervenant", "TourneeLigne", "TourneeLigne");
      WDDescRequeteWDR.Rubrique rubrique7 = RubriqueBuilder.createRubrique(select, rubrique6, "TypeLigneID", "TypeLigneID", "TourneeLigne");
      WDDescRequeteWDR.Rubrique rubrique8 = RubriqueLinker.linkRubrique(rubrique7, "TourneeLigne", select, rubrique7, "_Autre");
      RubriqueAliasSetter.setRubriqueAliases(rubrique8, "_Autre", "TourneeLigne", "TourneeLigne");
      WDDescRequeteWDR.Rubrique rubrique9 = RubriqueBuilder.createRubrique(select, rubrique8, "PlanningTourneeID", "PlanningTourneeID", "TourneeLigne");
      WDDescRequeteWDR.Rubrique rubrique10 = RubriqueLinker.linkRubrique(rubrique9, "TourneeLigne", select, rubrique9, "DateDebut");
      RubriqueAliasSetter.setRubriqueAliases(rubrique10, "DateDebut", "TourneeLigne", "TourneeLigne");
      WDDescRequeteWDR.Rubrique rubrique11 = RubriqueBuilder.createRubrique(select, rubrique10, "DateFin", "DateFin", "TourneeLigne");
      WDDescRequeteWDR.Rubrique rubrique12 = RubriqueLinker.linkRubrique(rubrique11, "TourneeLigne", select, rubrique11, "LatitudeArrivee");
      RubriqueAliasSetter.setRubriqueAliases(rubrique12, "LatitudeArrivee", "TourneeLigne", "TourneeLigne");
      WDDescRequeteWDR.Rubrique rubrique13 = RubriqueBuilder.createRubrique(select, rubrique12, "LongitudeArrivee", "LongitudeArrivee", "TourneeLigne");
      WDDescRequeteWDR.Rubrique rubrique14 = RubriqueLinker.linkRubrique(rubrique13, "TourneeLigne", select, rubrique13, "LatitudeDepart");
      RubriqueAliasSetter.setRubriqueAliases(rubrique14, "LatitudeDepart", "TourneeLigne", "TourneeLigne");
      WDDescRequeteWDR.Rubrique rubrique15 = RubriqueBuilder.createRubrique(select, rubrique14, "LongitudeDepart", "LongitudeDepart", "TourneeLigne");
      WDDescRequeteWDR.Rubrique rubrique16 = RubriqueLinker.linkRubrique(rubrique15, "TourneeLigne", select, rubrique15, "ModeAuthentificationArrivee");
      RubriqueAliasSetter.setRubriqueAliases(rubrique16, "ModeAuthentificationArrivee", "TourneeLigne", "TourneeLigne");
      WDDescRequeteWDR.Rubrique rubrique17 = RubriqueBuilder.createRubrique(select, rubrique16, "ModeAuthentificationDepart", "ModeAuthentificationDepart", "TourneeLigne");
      // The FROM clause is built from the last rubrique of the chain and names TourneeLigne as its
      // only file.
      WDDescRequeteWDR.From from = FromBuilder.createFrom(rubrique17, "TourneeLigne", select, rubrique17);
      // The query is created already holding the FROM clause and the select; only the WHERE is
      // added after it.
      WDDescRequeteWDR.Requete requete = RequeteBuilder.createRequete("TourneeLigne", "TourneeLigne", from, 1, select);
      // Comparison node for the filter: TourneeLigne.DateModification is compared with "<>"
      // against the literal attached just below.
      WDDescRequeteWDR.Expression expression = ExpressionBuilder.createExpression(requete, from, 10, "<>", "TourneeLigne.DateModification <> ''");
      WDDescRequeteWDR.Literal literal = LiteralBuilder.createLiteral("TourneeLigne.DateModification", "DateModification", "TourneeLigne", "TourneeLigne", expression);
      // This value and the type code are what the tree compares DateModification against; change
      // them only together with the condition in the SQL text.
      literal.setValeur("00000000000000000");
      literal.setTypeWL(26);
      expression.ajouterElement(literal);
      WDDescRequeteWDR.Clause where = new WDDescRequeteWDR.Where();
      where.ajouterElement(expression);
      // Adding the WHERE clause completes the query; no ORDER BY is built, so the tree imposes no
      // row order.
      requete.ajouterClause(where);
      return requete;
   }
}
