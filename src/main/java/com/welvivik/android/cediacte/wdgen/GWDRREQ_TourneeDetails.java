/*
 * Describes one saved query for the database layer in two forms: the SQL text from
 * getCodeSQLOriginal and an object tree built by initArbre. The query reads the rounds of one
 * legal entity on one date, joined to their lines, stays and users, and sorts them for display.
 * The name, resource and file/alias methods identify the query and its four files. initArbre
 * builds the SELECT list, then the FROM clause with its nested joins, then the WHERE and ORDER BY.
 * The tree is meant to mirror the SQL text column for column, so the two must be changed together.
 */
package com.welvivik.android.cediacte.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRREQ_TourneeDetails extends WDDescRequeteWDR {
   /**
    * Lowercase query name, spelled the same as the raw resource that getIdWDR points to.
    */
   @Override
   public String getNomFichierWDR() {
      return "req_tourneedetails";
   }

   /**
    * Android raw resource id generated into the app's R class for this query; renaming the
    * resource means updating this line and the name returned by getNomFichierWDR together.
    */
   @Override
   public int getIdWDR() {
      return com.welvivik.android.cediacte.R.raw.req_tourneedetails;
   }

   /**
    * The parameters appear as {pEntiteJuridiqueID#0} and {pDate#1}, whose names match the
    * Parametre names set in initArbre. The ORDER BY refers to the select aliases TriVacation,
    * TYPE, Ordre, LibelleTournee and DateDebut rather than to file columns.
    */
   @Override
   public String getCodeSQLOriginal() {
      return " SELECT DISTINCT  Tournee.PlanningTourneeID AS PlanningTourneeID,\t Tournee.Date AS DATE,\t Tournee.LibelleVacation AS LibelleVacation,\t Tournee.LibelleTournee AS LibelleTournee,\t Tournee.Type AS TYPE,\t Tournee.Ordre AS Ordre,\t TourneeLigne.SejourID AS SejourID,\t Sejour.Civilite AS Civilite,\t Sejour.NomPrenom AS NomPrenom,\t TourneeLigne.DateDebut AS DateDebut,\t TourneeLigne.DateFin AS DateFin,\t TourneeLigne.Adresse1 AS Adresse1,\t TourneeLigne.Adresse2 AS Adresse2,\t TourneeLigne.Adresse3 AS Adresse3,\t TourneeLigne.CodePostal AS CodePostal,\t TourneeLigne.Ville AS Ville,\t Utilisateur.NomPrenom AS NomPrenom_Ut,\t Tournee.Intervenant AS Intervenant,\t TourneeLigne.PrendreClefs AS PrendreClefs,\t Tournee.Vehicule AS Vehicule,\t Tournee.Vacation + Tournee.LibelleVacation AS TriVacation,\t Tournee.Immatriculation AS Immatriculation,\t TourneeLigne._Autre AS _Autre,\t TourneeLigne.TypeLigneID AS TypeLigneID,\t TourneeLigne.DateModification AS DateModification,\t TourneeLigne.PlanningTourneeLigneID AS PlanningTourneeLigneID,\t TourneeLigne.Absent AS Absent,\t TourneeLigne.NumeroClefs AS NumeroClefs  FROM  Utilisateur RIGHT OUTER JOIN ( Sejour RIGHT OUTER JOIN ( Tournee INNER JOIN TourneeLigne ON Tournee.PlanningTourneeID = TourneeLigne.PlanningTourneeID ) ON Sejour.SejourID = TourneeLigne.SejourID ) ON Utilisateur.UtilisateurID = Tournee.UtilisateurID  WHERE   ( Tournee.EntiteJuridiqueID = {pEntiteJuridiqueID#0} AND\tTournee.Date = {pDate#1} )  ORDER BY  TriVacation ASC,\t TYPE ASC,\t Ordre ASC,\t LibelleTournee ASC,\t DateDebut ASC";
   }

   @Override
   public String getNomLogique() {
      return "REQ_TourneeDetails";
   }

   /**
    * Indexes 0 to 3 give the four files in the order they appear in the FROM clause, Utilisateur
    * first and TourneeLigne last; any other index, negative ones included, falls to default and
    * yields null.
    */
   @Override
   public String getNomFichier(int index) {
      String name = null;
      switch(index) {
         case 0:
            name = "Utilisateur";
            break;
         case 1:
            name = "Sejour";
            break;
         case 2:
            name = "Tournee";
            break;
         case 3:
            name = "TourneeLigne";
            break;
         default:
            name = null;
            break;
      }

      return name;
   }

   /**
    * The query declares no table aliases, so each alias equals its file name and this switch
    * mirrors getNomFichier index for index; keep the two aligned if a file is added to the FROM
    * clause.
    */
   @Override
   public String getAliasFichier(int index) {
      String name = null;
      switch(index) {
         case 0:
            name = "Utilisateur";
            break;
         case 1:
            name = "Sejour";
            break;
         case 2:
            name = "Tournee";
            break;
         case 3:
            name = "TourneeLigne";
            break;
         default:
            name = null;
            break;
      }

      return name;
   }

   /**
    * The tree is assembled clause by clause: SELECT list, FROM with its join tree, WHERE, then
    * ORDER BY. The returned Requete carries these clauses in the order they were attached.
    */
   @Override
   public WDDescRequeteWDR.Requete initArbre() throws WDInvalidSQLException {
      WDDescRequeteWDR.Select select = SelectBuilder.createSelect(0);
      // Each builder call takes the rubrique made by the previous call, so the chain runs in the
      // order of the SELECT list in the SQL text. The ORDER BY positions at the end depend on that
      // order.
      WDDescRequeteWDR.Rubrique rubrique = SelectRubriqueBuilder.addRubriqueToSelect("PlanningTourneeID", "PlanningTourneeID", "Tournee", "Tournee", select);
      RubriqueInitializer.initRubrique(rubrique, "DATE", "DATE", "Tournee", "Tournee");
      WDDescRequeteWDR.Rubrique rubrique1 = RubriqueBuilder.createRubrique(select, rubrique, "LibelleVacation", "LibelleVacation", "Tournee");
      WDDescRequeteWDR.Rubrique rubrique2 = RubriqueLinker.linkRubrique(rubrique1, "Tournee", select, rubrique1, "LibelleTournee");
      RubriqueAliasSetter.setRubriqueAliases(rubrique2, "LibelleTournee", "Tournee", "Tournee");
      WDDescRequeteWDR.Rubrique rubrique3 = RubriqueBuilder.createRubrique(select, rubrique2, "TYPE", "TYPE", "Tournee");
      WDDescRequeteWDR.Rubrique rubrique4 = RubriqueLinker.linkRubrique(rubrique3, "Tournee", select, rubrique3, "Ordre");
      RubriqueAliasSetter.setRubriqueAliases(rubrique4, "Ordre", "Tournee", "Tournee");
      WDDescRequeteWDR.Rubrique rubrique5 = RubriqueBuilder.createRubrique(select, rubrique4, "SejourID", "SejourID", "TourneeLigne");
      WDDescRequeteWDR.Rubrique rubrique6 = RubriqueLinker.linkRubrique(rubrique5, "TourneeLigne", select, rubrique5, "Civilite");
      RubriqueAliasSetter.setRubriqueAliases(rubrique6, "Civilite", "Sejour", "Sejour");
      WDDescRequeteWDR.Rubrique rubrique7 = RubriqueBuilder.createRubrique(select, rubrique6, "NomPrenom", "NomPrenom", "Sejour");
      WDDescRequeteWDR.Rubrique rubrique8 = RubriqueLinker.linkRubrique(rubrique7, "Sejour", select, rubrique7, "DateDebut");
      RubriqueAliasSetter.setRubriqueAliases(rubrique8, "DateDebut", "TourneeLigne", "TourneeLigne");
      WDDescRequeteWDR.Rubrique rubrique9 = RubriqueBuilder.createRubrique(select, rubrique8, "DateFin", "DateFin", "TourneeLigne");
      WDDescRequeteWDR.Rubrique rubrique10 = RubriqueLinker.linkRubrique(rubrique9, "TourneeLigne", select, rubrique9, "Adresse1");
      RubriqueAliasSetter.setRubriqueAliases(rubrique10, "Adresse1", "TourneeLigne", "TourneeLigne");
      WDDescRequeteWDR.Rubrique rubrique11 = RubriqueBuilder.createRubrique(select, rubrique10, "Adresse2", "Adresse2", "TourneeLigne");
      WDDescRequeteWDR.Rubrique rubrique12 = RubriqueLinker.linkRubrique(rubrique11, "TourneeLigne", select, rubrique11, "Adresse3");
      RubriqueAliasSetter.setRubriqueAliases(rubrique12, "Adresse3", "TourneeLigne", "TourneeLigne");
      WDDescRequeteWDR.Rubrique rubrique13 = RubriqueBuilder.createRubrique(select, rubrique12, "CodePostal", "CodePostal", "TourneeLigne");
      WDDescRequeteWDR.Rubrique rubrique14 = RubriqueLinker.linkRubrique(rubrique13, "TourneeLigne", select, rubrique13, "Ville");
      RubriqueAliasSetter.setRubriqueAliases(rubrique14, "Ville", "TourneeLigne", "TourneeLigne");
      // Sejour.NomPrenom was already selected as NomPrenom, so the user's NomPrenom gets the alias
      // NomPrenom_Ut to keep the two result columns apart.
      WDDescRequeteWDR.Rubrique rubrique15 = RubriqueBuilder.createRubrique(select, rubrique14, "NomPrenom", "NomPrenom_Ut", "Utilisateur");
      WDDescRequeteWDR.Rubrique rubrique16 = RubriqueLinker.linkRubrique(rubrique15, "Utilisateur", select, rubrique15, "Intervenant");
      RubriqueAliasSetter.setRubriqueAliases(rubrique16, "Intervenant", "Tournee", "Tournee");
      WDDescRequeteWDR.Rubrique rubrique17 = RubriqueBuilder.createRubrique(select, rubrique16, "PrendreClefs", "PrendreClefs", "TourneeLigne");
      WDDescRequeteWDR.Rubrique rubrique18 = RubriqueLinker.linkRubrique(rubrique17, "TourneeLigne", select, rubrique17, "Vehicule");
      RubriqueAliasSetter.setRubriqueAliases(rubrique18, "Vehicule", "Tournee", "Tournee");
      // Vehicule is added to the select explicitly before the computed expression, so the
      // expression lands right after it. This matches the SQL list, where TriVacation is the 21st
      // column.
      select.ajouterElement(rubrique18);
      // Computed sort column: Vacation + LibelleVacation
      WDDescRequeteWDR.Expression expression = new WDDescRequeteWDR.Expression(0, "+", "Tournee.Vacation + Tournee.LibelleVacation");
      // Both operands, Tournee.Vacation and Tournee.LibelleVacation, are set on the single
      // rubrique19 before it is attached to the expression. The join conditions and parameters
      // below follow the same two-step pattern.
      WDDescRequeteWDR.Rubrique rubrique19 = ExpressionRubriqueBuilder.createExpressionRubrique("Tournee.Vacation", "Vacation", "Tournee", "Tournee", expression);
      RubriqueInitializer.initRubrique(rubrique19, "Tournee.LibelleVacation", "LibelleVacation", "Tournee", "Tournee");
      expression.ajouterElement(rubrique19);
      // The alias TriVacation is how the first ORDER BY item refers to this computed value, since
      // it has no column of its own.
      expression.setAlias("TriVacation");
      select.ajouterElement(expression);
      // The builder chain restarts here with a fresh rubrique for Immatriculation, the column that
      // follows TriVacation, and continues through NumeroClefs to complete all 28 columns.
      WDDescRequeteWDR.Rubrique rubrique20 = new WDDescRequeteWDR.Rubrique();
      RubriqueInitializer.initRubrique(rubrique20, "Immatriculation", "Immatriculation", "Tournee", "Tournee");
      WDDescRequeteWDR.Rubrique rubrique21 = RubriqueBuilder.createRubrique(select, rubrique20, "_Autre", "_Autre", "TourneeLigne");
      WDDescRequeteWDR.Rubrique rubrique22 = RubriqueLinker.linkRubrique(rubrique21, "TourneeLigne", select, rubrique21, "TypeLigneID");
      RubriqueAliasSetter.setRubriqueAliases(rubrique22, "TypeLigneID", "TourneeLigne", "TourneeLigne");
      WDDescRequeteWDR.Rubrique rubrique23 = RubriqueBuilder.createRubrique(select, rubrique22, "DateModification", "DateModification", "TourneeLigne");
      WDDescRequeteWDR.Rubrique rubrique24 = RubriqueLinker.linkRubrique(rubrique23, "TourneeLigne", select, rubrique23, "PlanningTourneeLigneID");
      RubriqueAliasSetter.setRubriqueAliases(rubrique24, "PlanningTourneeLigneID", "TourneeLigne", "TourneeLigne");
      WDDescRequeteWDR.Rubrique rubrique25 = RubriqueBuilder.createRubrique(select, rubrique24, "Absent", "Absent", "TourneeLigne");
      WDDescRequeteWDR.Rubrique rubrique26 = RubriqueLinker.linkRubrique(rubrique25, "TourneeLigne", select, rubrique25, "NumeroClefs");
      RubriqueAliasSetter.setRubriqueAliases(rubrique26, "NumeroClefs", "TourneeLigne", "TourneeLigne");
      // The FROM clause is created from the select and the last rubrique; the join tree built
      // below is attached to it.
      WDDescRequeteWDR.Clause clause = FromBuilder.createFrom(select, rubrique26);
      // Utilisateur RIGHT OUTER JOIN ( Sejour RIGHT OUTER JOIN ( Tournee INNER JOIN TourneeLigne ) )
      WDDescRequeteWDR.Jointure jointure = JointureFactory.createJointure(2);
      // The three joins are created from outermost to innermost but wired from the inside out.
      // jointure2 (Tournee with TourneeLigne) is completed first, then becomes the right side of
      // jointure1 (Sejour), which in turn becomes the right side of jointure (Utilisateur).
      WDDescRequeteWDR.Item item = new WDDescRequeteWDR.Fichier();
      item.setNom("Utilisateur");
      item.setAlias("Utilisateur");
      WDDescRequeteWDR.Jointure jointure1 = JointureFactory.createJointure(2);
      WDDescRequeteWDR.Item item1 = new WDDescRequeteWDR.Fichier();
      item1.setNom("Sejour");
      item1.setAlias("Sejour");
      WDDescRequeteWDR.Jointure jointure2 = JointureFactory.createJointure(0);
      WDDescRequeteWDR.Item item2 = new WDDescRequeteWDR.Fichier();
      item2.setNom("Tournee");
      item2.setAlias("Tournee");
      WDDescRequeteWDR.Item item3 = new WDDescRequeteWDR.Fichier();
      item3.setNom("TourneeLigne");
      item3.setAlias("TourneeLigne");
      // Plain file items are set with true, while the nested joins at the right-side calls further
      // down pass false.
      jointure2.setPartieGauche(item2, true);
      jointure2.setPartieDroite(item3, true);
      // Inner condition: a round and its lines are matched on PlanningTourneeID, giving one row
      // per line of each round.
      WDDescRequeteWDR.Expression expression1 = new WDDescRequeteWDR.Expression(9, "=", "Tournee.PlanningTourneeID = TourneeLigne.PlanningTourneeID");
      WDDescRequeteWDR.Rubrique rubrique27 = ExpressionRubriqueBuilder.createExpressionRubrique("Tournee.PlanningTourneeID", "PlanningTourneeID", "Tournee", "Tournee", expression1);
      RubriqueInitializer.initRubrique(rubrique27, "TourneeLigne.PlanningTourneeID", "PlanningTourneeID", "TourneeLigne", "TourneeLigne");
      expression1.ajouterElement(rubrique27);
      jointure2.setConditionON(expression1);
      jointure1.setPartieGauche(item1, true);
      jointure1.setPartieDroite(jointure2, false);
      // In the SQL text Sejour is the left side of a RIGHT OUTER JOIN, so every round line is kept
      // even when no stay matches its SejourID; Civilite and NomPrenom are then null for that row.
      WDDescRequeteWDR.Expression expression2 = new WDDescRequeteWDR.Expression(9, "=", "Sejour.SejourID = TourneeLigne.SejourID");
      WDDescRequeteWDR.Rubrique rubrique28 = ExpressionRubriqueBuilder.createExpressionRubrique("Sejour.SejourID", "SejourID", "Sejour", "Sejour", expression2);
      RubriqueInitializer.initRubrique(rubrique28, "TourneeLigne.SejourID", "SejourID", "TourneeLigne", "TourneeLigne");
      expression2.ajouterElement(rubrique28);
      jointure1.setConditionON(expression2);
      jointure.setPartieGauche(item, true);
      jointure.setPartieDroite(jointure1, false);
      // Likewise, a round without a matching Utilisateur still appears, with NomPrenom_Ut null.
      WDDescRequeteWDR.Expression expression3 = new WDDescRequeteWDR.Expression(9, "=", "Utilisateur.UtilisateurID = Tournee.UtilisateurID");
      WDDescRequeteWDR.Rubrique rubrique29 = ExpressionRubriqueBuilder.createExpressionRubrique("Utilisateur.UtilisateurID", "UtilisateurID", "Utilisateur", "Utilisateur", expression3);
      RubriqueInitializer.initRubrique(rubrique29, "Tournee.UtilisateurID", "UtilisateurID", "Tournee", "Tournee");
      expression3.ajouterElement(rubrique29);
      jointure.setConditionON(expression3);
      // Attaching only the outermost join is enough, because the two inner joins hang under it.
      clause.ajouterElement(jointure);
      // SELECT and FROM are added here. The WHERE clause is never added through ajouterClause in
      // this method; it is handed to OrderByBuilder further down.
      WDDescRequeteWDR.Requete requete = new WDDescRequeteWDR.Requete(1);
      requete.ajouterClause(select);
      requete.ajouterClause(clause);
      // The WHERE is an AND node with two equality children, each comparing a Tournee column with
      // a named parameter. Its text omits the #0 and #1 suffixes that the SQL text carries.
      WDDescRequeteWDR.Expression expression4 = new WDDescRequeteWDR.Expression(24, "AND", "Tournee.EntiteJuridiqueID = {pEntiteJuridiqueID}\r\n\tAND\tTournee.Date = {pDate}");
      WDDescRequeteWDR.Expression expression5 = new WDDescRequeteWDR.Expression(9, "=", "Tournee.EntiteJuridiqueID = {pEntiteJuridiqueID}");
      WDDescRequeteWDR.Parametre parametre = ParametreBuilder.createParametre("Tournee.EntiteJuridiqueID", "EntiteJuridiqueID", "Tournee", "Tournee", expression5);
      // This name must stay equal to the placeholder pEntiteJuridiqueID in the SQL text so that
      // the value supplied for it is bound to this comparison.
      parametre.setNom("pEntiteJuridiqueID");
      expression5.ajouterElement(parametre);
      expression4.ajouterElement(expression5);
      WDDescRequeteWDR.Expression expression6 = new WDDescRequeteWDR.Expression(9, "=", "Tournee.Date = {pDate}");
      // The date filter compares Tournee.DATE, the column selected under the alias DATE, with the
      // pDate parameter.
      WDDescRequeteWDR.Parametre parametre1 = ParametreBuilder.createParametre("Tournee.DATE", "DATE", "Tournee", "Tournee", expression6);
      parametre1.setNom("pDate");
      expression6.ajouterElement(parametre1);
      expression4.ajouterElement(expression6);
      WDDescRequeteWDR.Where where = new WDDescRequeteWDR.Where();
      where.ajouterElement(expression4);
      // The ORDER BY clause is built from the query and the WHERE node, and its five sort items
      // follow the order of the SQL text.
      WDDescRequeteWDR.Clause orderBy = OrderByBuilder.createOrderBy(requete, where);
      // The computed sort key has no file or column behind it, so it is referenced only by its
      // alias, with empty strings for the other parts.
      WDDescRequeteWDR.Item item4 = RubriqueFactory.createRubrique("", "TriVacation", "", "");
      item4.ajouterOption(EWDOptionRequete.TRI, "0");
      // INDEX_RUB values are zero-based positions in the SELECT list: TriVacation is 20, TYPE 4,
      // Ordre 5, LibelleTournee 3 and DateDebut 9. Reordering the select columns would leave these
      // pointing at the wrong columns.
      item4.ajouterOption(EWDOptionRequete.INDEX_RUB, "20");
      orderBy.ajouterElement(item4);
      WDDescRequeteWDR.Rubrique rubrique30 = new WDDescRequeteWDR.Rubrique();
      RubriqueInitializer.initRubrique(rubrique30, "TYPE", "TYPE", "Tournee", "Tournee");
      rubrique30.ajouterOption(EWDOptionRequete.TRI, "0");
      rubrique30.ajouterOption(EWDOptionRequete.INDEX_RUB, "4");
      orderBy.ajouterElement(rubrique30);
      WDDescRequeteWDR.Rubrique rubrique31 = new WDDescRequeteWDR.Rubrique();
      RubriqueInitializer.initRubrique(rubrique31, "Ordre", "Ordre", "Tournee", "Tournee");
      rubrique31.ajouterOption(EWDOptionRequete.TRI, "0");
      rubrique31.ajouterOption(EWDOptionRequete.INDEX_RUB, "5");
      orderBy.ajouterElement(rubrique31);
      WDDescRequeteWDR.Rubrique rubrique32 = new WDDescRequeteWDR.Rubrique();
      RubriqueInitializer.initRubrique(rubrique32, "LibelleTournee", "LibelleTournee", "Tournee", "Tournee");
      rubrique32.ajouterOption(EWDOptionRequete.TRI, "0");
      rubrique32.ajouterOption(EWDOptionRequete.INDEX_RUB, "3");
      orderBy.ajouterElement(rubrique32);
      WDDescRequeteWDR.Rubrique rubrique33 = new WDDescRequeteWDR.Rubrique();
      RubriqueInitializer.initRubrique(rubrique33, "DateDebut", "DateDebut", "TourneeLigne", "TourneeLigne");
      rubrique33.ajouterOption(EWDOptionRequete.TRI, "0");
      rubrique33.ajouterOption(EWDOptionRequete.INDEX_RUB, "9");
      orderBy.ajouterElement(rubrique33);
      // ORDER BY is attached last, after SELECT and FROM.
      requete.ajouterClause(orderBy);
      return requete;
   }
}
