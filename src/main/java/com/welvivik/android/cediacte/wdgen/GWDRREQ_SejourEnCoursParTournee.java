/*
 * Describes one parameterised query over the Sejour and TourneeLigne tables for the
 * WDDescRequeteWDR base. It returns every line of one planning tour, chosen by pPlanningTourneeID,
 * together with the linked stay's identity, photo and infection-risk flag, sorted by DateDebut.
 * The base reads five things: the raw resource id, the table names by alias index, the SQL text,
 * the query tree from initArbre, and the two names at the end. The tree and the SQL text describe
 * the same query and are kept in step, including the column order that the ORDER BY index relies
 * on.
 */
package com.welvivik.android.cediacte.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRREQ_SejourEnCoursParTournee extends WDDescRequeteWDR {
   @Override
   public int getIdWDR() {
      // Points at the compiled query resource under res/raw, whose resource name is the same
      // string that getNomFichierWDR returns.
      return com.welvivik.android.cediacte.R.raw.req_sejourencourspartournee;
   }

   @Override
   public String getAliasFichier(int indiceAlias) {
      // Index 0 and 1 follow the order in which the two tables appear in the FROM clause, Sejour
      // then TourneeLigne. Any other index, such as 2 or -1, yields null.
      switch (indiceAlias) {
      case 0:
         return "Sejour";
      case 1:
         return "TourneeLigne";
      default:
         return null;
      }
   }

   @Override
   public String getNomFichier(int indiceAlias) {
      // Returns the same values as getAliasFichier, because each table is used under its own name
      // as its alias.
      switch (indiceAlias) {
      case 0:
         return "Sejour";
      case 1:
         return "TourneeLigne";
      default:
         return null;
      }
   }

   @Override
   public String getCodeSQLOriginal() {
      // Because the join is RIGHT OUTER, every TourneeLigne row of the tour is returned even when
      // no Sejour row matches its SejourID. In that case the Sejour columns (SejourID, Civilite,
      // NomPrenom, DateNaissance, Photo, RisqueInfectueux) come back null. {pPlanningTourneeID#0}
      // is the only parameter.
      return " SELECT  Sejour.SejourID AS SejourID,\t Sejour.Civilite AS Civilite,\t Sejour.NomPrenom AS NomPrenom,\t Sejour.DateNaissance AS DateNaissance,\t Sejour.Photo AS Photo,\t TourneeLigne.PlanningTourneeID AS PlanningTourneeID,\t TourneeLigne.DateDebut AS DateDebut,\t TourneeLigne.DateFin AS DateFin,\t TourneeLigne.Adresse1 AS Adresse1,\t TourneeLigne.Adresse2 AS Adresse2,\t TourneeLigne.CodePostal AS CodePostal,\t TourneeLigne.Ville AS Ville,\t TourneeLigne.PlanningTourneeLigneID AS PlanningTourneeLigneID,\t TourneeLigne.Absent AS Absent,\t TourneeLigne.DateArrivee AS DateArrivee,\t TourneeLigne.DateDepart AS DateDepart,\t TourneeLigne._Autre AS _Autre,\t TourneeLigne.PrendreClefs AS PrendreClefs,\t TourneeLigne.NumeroClefs AS NumeroClefs,\t Sejour.RisqueInfectueux AS RisqueInfectueux  FROM  Sejour RIGHT OUTER JOIN TourneeLigne ON Sejour.SejourID = TourneeLigne.SejourID  WHERE   ( TourneeLigne.PlanningTourneeID = {pPlanningTourneeID#0} )  ORDER BY  DateDebut ASC";
   }

   // Builds the parsed query tree matching getCodeSQLOriginal()
   @Override
   public Requete initArbre() throws WDInvalidSQLException {
      // The SELECT columns are built as a chain: each builder call receives the column created
      // just before it. The locals Rubrique2 and Rubrique3 take turns holding the newest column,
      // so the order of these calls is the SQL column order, from SejourID at index 0 to
      // RisqueInfectueux at index 19.
      Select Clause1 = SelectBuilder.createSelect(1);
      Rubrique Rubrique1 = SelectRubriqueBuilder.addRubriqueToSelect("SejourID","SejourID","Sejour","Sejour",Clause1);
      RubriqueInitializer.initRubrique(Rubrique1,"Civilite","Civilite","Sejour","Sejour");
      Rubrique Rubrique3 = RubriqueBuilder.createRubrique(Clause1,Rubrique1,"NomPrenom","NomPrenom","Sejour");
      Rubrique Rubrique2 = RubriqueLinker.linkRubrique(Rubrique3,"Sejour",Clause1,Rubrique3,"DateNaissance");
      RubriqueAliasSetter.setRubriqueAliases(Rubrique2,"DateNaissance","Sejour","Sejour");
      Rubrique3 = RubriqueBuilder.createRubrique(Clause1,Rubrique2,"Photo","Photo","Sejour");
      // From here the columns come from TourneeLigne. The table passed to the link call is that of
      // the preceding column (Photo, from Sejour), and the new column's own table is set on the
      // next line.
      Rubrique2 = RubriqueLinker.linkRubrique(Rubrique3,"Sejour",Clause1,Rubrique3,"PlanningTourneeID");
      RubriqueAliasSetter.setRubriqueAliases(Rubrique2,"PlanningTourneeID","TourneeLigne","TourneeLigne");
      Rubrique3 = RubriqueBuilder.createRubrique(Clause1,Rubrique2,"DateDebut","DateDebut","TourneeLigne");
      Rubrique2 = RubriqueLinker.linkRubrique(Rubrique3,"TourneeLigne",Clause1,Rubrique3,"DateFin");
      RubriqueAliasSetter.setRubriqueAliases(Rubrique2,"DateFin","TourneeLigne","TourneeLigne");
      Rubrique3 = RubriqueBuilder.createRubrique(Clause1,Rubrique2,"Adresse1","Adresse1","TourneeLigne");
      Rubrique2 = RubriqueLinker.linkRubrique(Rubrique3,"TourneeLigne",Clause1,Rubrique3,"Adresse2");
      RubriqueAliasSetter.setRubriqueAliases(Rubrique2,"Adresse2","TourneeLigne","TourneeLigne");
      Rubrique3 = RubriqueBuilder.createRubrique(Clause1,Rubrique2,"CodePostal","CodePostal","TourneeLigne");
      Rubrique2 = RubriqueLinker.linkRubrique(Rubrique3,"TourneeLigne",Clause1,Rubrique3,"Ville");
      RubriqueAliasSetter.setRubriqueAliases(Rubrique2,"Ville","TourneeLigne","TourneeLigne");
      Rubrique3 = RubriqueBuilder.createRubrique(Clause1,Rubrique2,"PlanningTourneeLigneID","PlanningTourneeLigneID","TourneeLigne");
      Rubrique2 = RubriqueLinker.linkRubrique(Rubrique3,"TourneeLigne",Clause1,Rubrique3,"Absent");
      RubriqueAliasSetter.setRubriqueAliases(Rubrique2,"Absent","TourneeLigne","TourneeLigne");
      Rubrique3 = RubriqueBuilder.createRubrique(Clause1,Rubrique2,"DateArrivee","DateArrivee","TourneeLigne");
      Rubrique2 = RubriqueLinker.linkRubrique(Rubrique3,"TourneeLigne",Clause1,Rubrique3,"DateDepart");
      RubriqueAliasSetter.setRubriqueAliases(Rubrique2,"DateDepart","TourneeLigne","TourneeLigne");
      Rubrique3 = RubriqueBuilder.createRubrique(Clause1,Rubrique2,"_Autre","_Autre","TourneeLigne");
      Rubrique2 = RubriqueLinker.linkRubrique(Rubrique3,"TourneeLigne",Clause1,Rubrique3,"PrendreClefs");
      RubriqueAliasSetter.setRubriqueAliases(Rubrique2,"PrendreClefs","TourneeLigne","TourneeLigne");
      Rubrique3 = RubriqueBuilder.createRubrique(Clause1,Rubrique2,"NumeroClefs","NumeroClefs","TourneeLigne");
      // RisqueInfectueux comes from Sejour again, so its aliases on the next line name Sejour. The
      // link call still names TourneeLigne, the table of the preceding NumeroClefs.
      Rubrique2 = RubriqueLinker.linkRubrique(Rubrique3,"TourneeLigne",Clause1,Rubrique3,"RisqueInfectueux");
      RubriqueAliasSetter.setRubriqueAliases(Rubrique2,"RisqueInfectueux","Sejour","Sejour");
      Clause Clause3 = FromBuilder.createFrom(Clause1,Rubrique2);
      Jointure Jointure1 = JointureFactory.createJointure(2);
      Item source1 = new Fichier();
      source1.setNom("Sejour");
      source1.setAlias("Sejour");
      Item source2 = new Fichier();
      source2.setNom("TourneeLigne");
      source2.setAlias("TourneeLigne");
      // The two sides are placed in the same order as in the text "Sejour RIGHT OUTER JOIN
      // TourneeLigne".
      Jointure1.setPartieGauche(source1,true);
      Jointure1.setPartieDroite(source2,true);
      // The ON condition holds one column item that carries both sides of the equality. It is
      // created with the Sejour.SejourID side, then initRubrique gives it the
      // TourneeLigne.SejourID side, and only then is it added to the expression.
      Expression Expression1 = new Expression(9,"=","Sejour.SejourID = TourneeLigne.SejourID");
      Rubrique Rubrique4 = ExpressionRubriqueBuilder.createExpressionRubrique("Sejour.SejourID","SejourID","Sejour","Sejour",Expression1);
      RubriqueInitializer.initRubrique(Rubrique4,"TourneeLigne.SejourID","SejourID","TourneeLigne","TourneeLigne");
      Expression1.ajouterElement(Rubrique4);
      Jointure1.setConditionON(Expression1);
      Clause3.ajouterElement(Jointure1);
      // SELECT and FROM are attached to the tree first; the WHERE and ORDER BY parts are built
      // below.
      Requete Arbre1 = new Requete(1);
      Arbre1.ajouterClause(Clause1);
      Arbre1.ajouterClause(Clause3);
      // The expression text uses the bare name {pPlanningTourneeID}, without the #0 suffix found
      // in the SQL text, and setNom gives the parameter that same bare name.
      Expression1 = new Expression(9,"=","TourneeLigne.PlanningTourneeID = {pPlanningTourneeID}");
      Parametre Parametre1 = ParametreBuilder.createParametre("TourneeLigne.PlanningTourneeID","PlanningTourneeID","TourneeLigne","TourneeLigne",Expression1);
      Parametre1.setNom("pPlanningTourneeID");
      Expression1.ajouterElement(Parametre1);
      Where Clause4 = new Where();
      Clause4.ajouterElement(Expression1);
      Clause Clause2 = OrderByBuilder.createOrderBy(Arbre1,Clause4);
      // TRI is 0 here, where the SQL text says ASC. INDEX_RUB 6 is DateDebut's zero-based place in
      // the SELECT list: SejourID 0, Civilite 1, NomPrenom 2, DateNaissance 3, Photo 4,
      // PlanningTourneeID 5, DateDebut 6. Inserting or removing a column before DateDebut shifts
      // that index.
      Item Rubrique5 = RubriqueFactory.createRubrique("DateDebut","DateDebut","TourneeLigne","TourneeLigne");
      Rubrique5.ajouterOption(EWDOptionRequete.TRI,"0");
      Rubrique5.ajouterOption(EWDOptionRequete.INDEX_RUB,"6");
      Clause2.ajouterElement(Rubrique5);
      Arbre1.ajouterClause(Clause2);
      return Arbre1;
   }

   @Override
   public String getNomFichierWDR() {
      // Matches the R.raw resource name used in getIdWDR.
      return "req_sejourencourspartournee";
   }

   @Override
   public String getNomLogique() {
      // Project name of the query, with the REQ_ prefix and mixed case; the resource name above is
      // its lowercase form.
      return "REQ_SejourEnCoursParTournee";
   }
}
