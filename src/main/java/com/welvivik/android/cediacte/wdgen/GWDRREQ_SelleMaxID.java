/*
 * Describes a query returning, in a single row, the largest SelleID in the whole SuiviSelle table
 * under the alias le_maximum_SelleID. There is no WHERE clause, so rows with a DateSuppression set
 * are counted too. As in standard SQL, an empty table gives a null maximum.
 */
package com.welvivik.android.cediacte.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRREQ_SelleMaxID extends WDDescRequeteWDR {
   @Override
   public int getIdWDR() {
      return com.welvivik.android.cediacte.R.raw.req_sellemaxid;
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
      return " SELECT  MAX(SuiviSelle.SelleID) AS le_maximum_SelleID  FROM  SuiviSelle";
   }

   // Builds the parsed query tree matching getCodeSQLOriginal()
   @Override
   public Requete initArbre() throws WDInvalidSQLException {
      Select Clause1 = SelectBuilder.createSelect(1);
      // The MAX call is one expression whose single child is the SelleID column. The alias
      // le_maximum_SelleID, matching the AS in the SQL text, is set on the expression, while the
      // column keeps its own SelleID alias.
      Expression Expression1 = new Expression(30,"MAX","MAX(SuiviSelle.SelleID)");
      Expression1.ajouterOption(EWDOptionRequete.SELECT,"1");
      Rubrique Rubrique1 = new Rubrique();
      Rubrique1.setNom("SuiviSelle.SelleID");
      Rubrique1.setAlias("SelleID");
      Rubrique1.setNomFichier("SuiviSelle");
      Rubrique1.setAliasFichier("SuiviSelle");
      Expression1.setAlias("le_maximum_SelleID");
      Expression1.ajouterElement(Rubrique1);
      Clause1.ajouterElement(Expression1);
      From Clause3 = new From();
      // The tree holds only SELECT and FROM, matching the SQL text, which has no WHERE or ORDER
      // BY.
      Requete Arbre1 = RequeteBuilder.createRequete("SuiviSelle","SuiviSelle",Clause3,1,Clause1);
      Arbre1.ajouterClause(Clause3);
      return Arbre1;
   }

   @Override
   public String getNomFichierWDR() {
      return "req_sellemaxid";
   }

   @Override
   public String getNomLogique() {
      return "REQ_SelleMaxID";
   }
}
