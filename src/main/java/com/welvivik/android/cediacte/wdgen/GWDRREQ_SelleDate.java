/*
 * Describes a query returning the distinct SuiviSelle dates recorded for one stay, chosen by
 * pSejourID, newest first. Rows whose DateSuppression is not empty are skipped. The base class
 * reads the resource id, the single table at index 0, the SQL text and the matching tree from
 * initArbre.
 */
package com.welvivik.android.cediacte.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRREQ_SelleDate extends WDDescRequeteWDR {
   @Override
   public int getIdWDR() {
      return com.welvivik.android.cediacte.R.raw.req_selledate;
   }

   @Override
   public String getAliasFichier(int indiceAlias) {
      // Only index 0 is answered, since the query reads the single SuiviSelle table; any other
      // index yields null.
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
      // DISTINCT collapses several entries on the same date into one row. The column is exposed as
      // DATE, and the ORDER BY names that alias.
      return "SELECT DISTINCT \r\n\tSuiviSelle.Date AS DATE\r\nFROM \r\n\tSuiviSelle\r\nWHERE \r\n\tSuiviSelle.SejourID = {pSejourID#0}\r\n\tAND\tSuiviSelle.DateSuppression = ''\r\nORDER BY \r\n\tDATE DESC";
   }

   // Builds the parsed query tree matching getCodeSQLOriginal()
   @Override
   public Requete initArbre() throws WDInvalidSQLException {
      // The only SELECT item is built by hand and named DATE, the alias from the SQL text, rather
      // than the Date field name.
      Select Clause1 = SelectBuilder.createSelect(0);
      Rubrique Rubrique1 = new Rubrique();
      Rubrique1.setNom("DATE");
      Rubrique1.setAlias("DATE");
      Rubrique1.setNomFichier("SuiviSelle");
      Rubrique1.setAliasFichier("SuiviSelle");
      Clause1.ajouterElement(Rubrique1);
      From Clause3 = new From();
      Requete Arbre1 = RequeteBuilder.createRequete("SuiviSelle","SuiviSelle",Clause3,1,Clause1);
      // The WHERE is one AND node with two children, the SejourID comparison and the
      // DateSuppression comparison, added in the order they appear in the text.
      Expression Expression1 = ExpressionBuilder.createExpression(Arbre1,Clause3,24,"AND","SuiviSelle.SejourID = {pSejourID}\r\n\tAND\tSuiviSelle.DateSuppression = ''");
      Expression Expression2 = new Expression(9,"=","SuiviSelle.SejourID = {pSejourID}");
      Parametre Parametre1 = ParametreBuilder.createParametre("SuiviSelle.SejourID","SejourID","SuiviSelle","SuiviSelle",Expression2);
      Parametre1.setNom("pSejourID");
      Expression2.ajouterElement(Parametre1);
      Expression1.ajouterElement(Expression2);
      Expression2 = new Expression(9,"=","SuiviSelle.DateSuppression = ''");
      Literal Litteral1 = LiteralBuilder.createLiteral("SuiviSelle.DateSuppression","DateSuppression","SuiviSelle","SuiviSelle",Expression2);
      LiteralConfigurer.configureLiteral(Litteral1,"00000000000000000",26,Expression2,Litteral1);
      Expression1.ajouterElement(Expression2);
      Clause Clause2 = new Where();
      Clause2.ajouterElement(Expression1);
      Arbre1.ajouterClause(Clause2);
      Clause2 = new OrderBy();
      Item Rubrique2 = RubriqueFactory.createRubrique("DATE","DATE","SuiviSelle","SuiviSelle");
      // TRI 1 pairs with DESC in the SQL text, while the ASC queries in this package use 0.
      // INDEX_RUB 0 is DATE's place as the first and only SELECT column.
      Rubrique2.ajouterOption(EWDOptionRequete.TRI,"1");
      Rubrique2.ajouterOption(EWDOptionRequete.INDEX_RUB,"0");
      Clause2.ajouterElement(Rubrique2);
      Arbre1.ajouterClause(Clause2);
      return Arbre1;
   }

   @Override
   public String getNomFichierWDR() {
      // Matches the R.raw resource name used in getIdWDR.
      return "req_selledate";
   }

   @Override
   public String getNomLogique() {
      return "REQ_SelleDate";
   }
}
