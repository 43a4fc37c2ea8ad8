/*
 * Describes a query listing one stay's SuiviSelle entries for a single date. It takes pSejourID
 * and pDate, keeps only rows whose DateSuppression is empty, and orders them by Vacation. The base
 * class reads the resource id, the single table at index 0, the SQL text, and the tree from
 * initArbre, which mirrors that text. The ORDER BY refers back to the SELECT list by position, so
 * the column order matters in both.
 */
package com.welvivik.android.cediacte.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRREQ_SellesBySejourID extends WDDescRequeteWDR {
   @Override
   public int getIdWDR() {
      return com.welvivik.android.cediacte.R.raw.req_sellesbysejourid;
   }

   @Override
   public String getAliasFichier(int indiceAlias) {
      switch (indiceAlias) {
      case 0:
         return "SuiviSelle";
      default:
         return null;
      }
   }

   @Override
   public String getNomFichier(int indiceAlias) {
      switch (indiceAlias) {
      case 0:
         return "SuiviSelle";
      default:
         return null;
      }
   }

   @Override
   public String getCodeSQLOriginal() {
      // Eight columns are returned and Date is renamed DATE. The two parameters are numbered #0
      // and #1 in the order they appear.
      return "SELECT \r\n\tSuiviSelle.SelleID AS SelleID,\t\r\n\tSuiviSelle.SejourID AS SejourID,\t\r\n\tSuiviSelle.Date AS DATE,\t\r\n\tSuiviSelle.Signature AS Signature,\t\r\n\tSuiviSelle.Vacation AS Vacation,\t\r\n\tSuiviSelle.Selles AS Selles,\t\r\n\tSuiviSelle.TypeSelles AS TypeSelles,\t\r\n\tSuiviSelle.ActionPrise AS ActionPrise\r\nFROM \r\n\tSuiviSelle\r\nWHERE \r\n\tSuiviSelle.SejourID = {pSejourID#0}\r\n\tAND\tSuiviSelle.Date = {pDate#1}\r\n\tAND\tSuiviSelle.DateSuppression = ''\r\nORDER BY \r\n\tVacation ASC";
   }

   // Builds the parsed query tree matching getCodeSQLOriginal()
   @Override
   public Requete initArbre() throws WDInvalidSQLException {
      // Columns are chained as in the other queries here: each call gets the previous column, and
      // Rubrique2 and Rubrique3 alternate as the newest. This gives SelleID 0, SejourID 1, DATE 2,
      // Signature 3, Vacation 4, Selles 5, TypeSelles 6, ActionPrise 7.
      Select Clause1 = SelectBuilder.createSelect(1);
      Rubrique Rubrique1 = SelectRubriqueBuilder.addRubriqueToSelect("SelleID","SelleID","SuiviSelle","SuiviSelle",Clause1);
      RubriqueInitializer.initRubrique(Rubrique1,"SejourID","SejourID","SuiviSelle","SuiviSelle");
      Rubrique Rubrique3 = RubriqueBuilder.createRubrique(Clause1,Rubrique1,"DATE","DATE","SuiviSelle");
      Rubrique Rubrique2 = RubriqueLinker.linkRubrique(Rubrique3,"SuiviSelle",Clause1,Rubrique3,"Signature");
      RubriqueAliasSetter.setRubriqueAliases(Rubrique2,"Signature","SuiviSelle","SuiviSelle");
      Rubrique3 = RubriqueBuilder.createRubrique(Clause1,Rubrique2,"Vacation","Vacation","SuiviSelle");
      Rubrique2 = RubriqueLinker.linkRubrique(Rubrique3,"SuiviSelle",Clause1,Rubrique3,"Selles");
      RubriqueAliasSetter.setRubriqueAliases(Rubrique2,"Selles","SuiviSelle","SuiviSelle");
      Rubrique3 = RubriqueBuilder.createRubrique(Clause1,Rubrique2,"TypeSelles","TypeSelles","SuiviSelle");
      Rubrique2 = RubriqueLinker.linkRubrique(Rubrique3,"SuiviSelle",Clause1,Rubrique3,"ActionPrise");
      RubriqueAliasSetter.setRubriqueAliases(Rubrique2,"ActionPrise","SuiviSelle","SuiviSelle");
      From Clause3 = FromBuilder.createFrom(Clause1,Rubrique2);
      Requete Arbre1 = RequeteBuilder.createRequete("SuiviSelle","SuiviSelle",Clause3,1,Clause1);
      // The three AND-ed conditions are nested with the leftmost pair inside. The outer AND node
      // holds an inner AND of the SejourID and Date tests, then the DateSuppression test, which is
      // the grouping shown by the outer and inner expression texts.
      Expression Expression1 = ExpressionBuilder.createExpression(Arbre1,Clause3,24,"AND","SuiviSelle.SejourID = {pSejourID}\r\n\tAND\tSuiviSelle.Date = {pDate}\r\n\tAND\tSuiviSelle.DateSuppression = ''");
      Expression Expression2 = new Expression(24,"AND","SuiviSelle.SejourID = {pSejourID}\r\n\tAND\tSuiviSelle.Date = {pDate}");
      Expression Expression3 = new Expression(9,"=","SuiviSelle.SejourID = {pSejourID}");
      Parametre Parametre1 = ParametreBuilder.createParametre("SuiviSelle.SejourID","SejourID","SuiviSelle","SuiviSelle",Expression3);
      Parametre1.setNom("pSejourID");
      Expression3.ajouterElement(Parametre1);
      Expression2.ajouterElement(Expression3);
      Expression3 = new Expression(9,"=","SuiviSelle.Date = {pDate}");
      // The parameter is bound against DATE, the SELECT alias, rather than the Date field. It is
      // named pDate, without the #1 suffix.
      Parametre Parametre2 = ParametreBuilder.createParametre("SuiviSelle.DATE","DATE","SuiviSelle","SuiviSelle",Expression3);
      Parametre2.setNom("pDate");
      Expression3.ajouterElement(Parametre2);
      Expression2.ajouterElement(Expression3);
      Expression1.ajouterElement(Expression2);
      Expression2 = new Expression(9,"=","SuiviSelle.DateSuppression = ''");
      Literal Litteral1 = LiteralBuilder.createLiteral("SuiviSelle.DateSuppression","DateSuppression","SuiviSelle","SuiviSelle",Expression2);
      LiteralConfigurer.configureLiteral(Litteral1,"00000000000000000",26,Expression2,Litteral1);
      Expression1.ajouterElement(Expression2);
      Clause Clause2 = new Where();
      Clause2.ajouterElement(Expression1);
      Arbre1.ajouterClause(Clause2);
      Clause2 = new OrderBy();
      Item Rubrique4 = RubriqueFactory.createRubrique("Vacation","Vacation","SuiviSelle","SuiviSelle");
      // TRI 0 pairs with ASC in the SQL text. INDEX_RUB 4 is Vacation's zero-based place in the
      // SELECT list, so adding a column before Vacation moves this index.
      Rubrique4.ajouterOption(EWDOptionRequete.TRI,"0");
      Rubrique4.ajouterOption(EWDOptionRequete.INDEX_RUB,"4");
      Clause2.ajouterElement(Rubrique4);
      Arbre1.ajouterClause(Clause2);
      return Arbre1;
   }

   @Override
   public String getNomFichierWDR() {
      // Matches the R.raw resource name used in getIdWDR.
      return "req_sellesbysejourid";
   }

   @Override
   public String getNomLogique() {
      return "REQ_SellesBySejourID";
   }
}
