/*
 * Describes one fixed, parameterised query over seven tables for the query engine it extends. It
 * supplies the SQL text, the tables that query reads, and the same query rebuilt as a tree of
 * select, from, where and order-by nodes. getNomFichier and getAliasFichier map indexes 0 to 6 to
 * the seven table names, getIdWDR and getNomFichierWDR name the raw resource, and getNomLogique
 * gives the query's own name. initArbre builds its tree from the same column list, join conditions
 * and parameter filters that appear in getCodeSQLOriginal, so the text and the tree have to be
 * changed together. No fields are kept: every method returns constants or a freshly built tree.
 */
package com.welvivik.android.cediacte.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

/**
 * Holds no state of its own; each override answers one question from the base class with a
 * constant or, in initArbre, a new tree.
 */
public class GWDRREQ_SoinsBySejourID
  extends WDDescRequeteWDR
{
  @Override
  public String getAliasFichier(int index)
  {
    // Indexes 0 to 6 follow the order of the FROM list in the SQL and in initArbre, and each alias
    // equals its table name. For example, index 3 gives Sejour here and in getNomFichier, while
    // any other index, such as 7 or -1, gives null.
    switch (index)
    {
    case 0:
      return "UniteSoins";
    case 1:
      return "UniteFonctionnelle";
    case 2:
      return "Chambre";
    case 3:
      return "Sejour";
    case 4:
      return "EntiteJuridique";
    case 5:
      return "Section";
    case 6:
      return "Soins";
    default:
      return null;
    }
  }
  
  @Override
  public String getCodeSQLOriginal()
  {
    // Fourteen placeholders are written as {name#n}, numbered 0 to 13 in the order they appear.
    // Thirteen are compared with = in the WHERE part, and pTri#13 sits in ORDER BY between Heure
    // and LibelleGroupeProtocol. The six join equalities come first, then the filter block, where
    // Vacation may match either pVacation1 or pVacation2. Two output aliases differ from their
    // columns: Soins.ConstanteType becomes ConstanteType_So, and Chambre.Libelle becomes
    // LibelleChambre, which keeps it apart from Soins.Libelle.
    return " SELECT DISTINCT  Soins.IDSoins AS IDSoins,\t Soins.PlanSoinsID AS PlanSoinsID,\t Soins.Date AS DATE,\t Soins.Vacation AS Vacation,\t Soins.Heure AS Heure,\t Soins.ASigner AS ASigner,\t Soins.Libelle AS Libelle,\t Soins.Commentaire AS Commentaire,\t Soins.DegreIntervention AS DegreIntervention,\t Soins.Poste AS Poste,\t Soins.LibelleGroupeProtocol AS LibelleGroupeProtocol,\t Soins.ConstanteType AS ConstanteType_So,\t Soins.SejourID AS SejourID,\t Soins.Type AS TYPE,\t Soins.Signer AS Signer,\t Sejour.Civilite AS Civilite,\t Sejour.NomPrenom AS NomPrenom,\t Chambre.Libelle AS LibelleChambre,\t UniteFonctionnelle.UniteFonctionnelleID AS UniteFonctionnelleID,\t UniteSoins.UniteSoinsID AS UniteSoinsID,\t Sejour.SectionID AS SectionID,\t Section.SecteurID AS SecteurID,\t EntiteJuridique.EntiteJuridiqueID AS EntiteJuridiqueID  FROM  UniteSoins,\t UniteFonctionnelle,\t Chambre,\t Sejour,\t EntiteJuridique,\t Section,\t Soins  WHERE   Sejour.SejourID = Soins.SejourID AND  Section.SectionID = Sejour.SectionID AND  EntiteJuridique.EntiteJuridiqueID = Sejour.EntiteJuridiqueID AND  Chambre.ChambreID = Sejour.ChambreID AND  UniteFonctionnelle.UniteFonctionnelleID = Chambre.UniteFonctionnelleID AND  UniteSoins.UniteSoinsID = UniteFonctionnelle.UniteSoinsID  AND  ( Soins.SejourID = {pSejourID#0} AND\tSoins.Date = {pDate#1} AND\tSoins.Type = {pType#2} AND\t ( Soins.Vacation = {pVacation1#3} OR\tSoins.Vacation = {pVacation2#4} ) AND\tSoins.ASigner = {pAsigner#5} AND\tSoins.Signer = {pSigner#6} AND\tSoins.Poste = {pPoste#7} AND\tSejour.EntiteJuridiqueID = {pEntiteJuridiqueID#8} AND\tSejour.SectionID = {pSectionID#9} AND\tSection.SecteurID = {pSecteurID#10} AND\tChambre.UniteFonctionnelleID = {pUniteFonctionnelleID#11} AND\tUniteSoins.UniteSoinsID = {pUniteSoinsID#12} )  ORDER BY  Heure ASC,\t {pTri#13} ASC,\t LibelleGroupeProtocol ASC,\t Libelle ASC";
  }
  
  @Override
  public int getIdWDR()
  {
    // The resource id and the string returned by getNomFichierWDR both name req_soinsbysejourid,
    // so renaming one means renaming the other.
    return com.welvivik.android.cediacte.R.raw.req_soinsbysejourid;
  }
  
  @Override
  public String getNomFichier(int index)
  {
    // Gives the same seven names in the same index order as getAliasFichier, because no table has
    // an alias that differs from its name; out-of-range indexes give null.
    switch (index)
    {
    case 0:
      return "UniteSoins";
    case 1:
      return "UniteFonctionnelle";
    case 2:
      return "Chambre";
    case 3:
      return "Sejour";
    case 4:
      return "EntiteJuridique";
    case 5:
      return "Section";
    case 6:
      return "Soins";
    default:
      return null;
    }
  }
  
  @Override
  public String getNomFichierWDR()
  {
    return "req_soinsbysejourid";
  }
  
  @Override
  public String getNomLogique()
  {
    // Spelled like the class name without its leading GWDR.
    return "REQ_SoinsBySejourID";
  }
  
  /**
   * Builds the tree in four parts: the select list of 23 columns, the from list of seven tables,
   * the where tree, and the order-by list, which is attached last. Every node that children are
   * added to is created before them. Nothing here catches WDInvalidSQLException, so it passes
   * straight to the caller.
   */
  @Override
  public WDDescRequeteWDR.Requete initArbre()
    throws WDInvalidSQLException
  {
    // The select list is built as a chain in which each builder call takes the rubrique returned
    // by the previous one, so the calls must keep this order. That order also fixes the zero-based
    // positions used by INDEX_RUB further down: IDSoins 0, PlanSoinsID 1, DATE 2, Vacation 3,
    // Heure 4.
    WDDescRequeteWDR.Select select = SelectBuilder.createSelect(0);
    WDDescRequeteWDR.Rubrique rubrique = SelectRubriqueBuilder.addRubriqueToSelect("IDSoins", "IDSoins", "Soins", "Soins", select);
    RubriqueInitializer.initRubrique(rubrique, "PlanSoinsID", "PlanSoinsID", "Soins", "Soins");
    rubrique = RubriqueBuilder.createRubrique(select, rubrique, "DATE", "DATE", "Soins");
    // From here, columns alternate with pairs of calls: linkRubrique gives the next column's name,
    // and RubriqueAliasSetter gives its output alias and table, as here for Vacation on Soins.
    rubrique = RubriqueLinker.linkRubrique(rubrique, "Soins", select, rubrique, "Vacation");
    RubriqueAliasSetter.setRubriqueAliases(rubrique, "Vacation", "Soins", "Soins");
    rubrique = RubriqueBuilder.createRubrique(select, rubrique, "Heure", "Heure", "Soins");
    rubrique = RubriqueLinker.linkRubrique(rubrique, "Soins", select, rubrique, "ASigner");
    RubriqueAliasSetter.setRubriqueAliases(rubrique, "ASigner", "Soins", "Soins");
    rubrique = RubriqueBuilder.createRubrique(select, rubrique, "Libelle", "Libelle", "Soins");
    rubrique = RubriqueLinker.linkRubrique(rubrique, "Soins", select, rubrique, "Commentaire");
    RubriqueAliasSetter.setRubriqueAliases(rubrique, "Commentaire", "Soins", "Soins");
    rubrique = RubriqueBuilder.createRubrique(select, rubrique, "DegreIntervention", "DegreIntervention", "Soins");
    rubrique = RubriqueLinker.linkRubrique(rubrique, "Soins", select, rubrique, "Poste");
    RubriqueAliasSetter.setRubriqueAliases(rubrique, "Poste", "Soins", "Soins");
    rubrique = RubriqueBuilder.createRubrique(select, rubrique, "LibelleGroupeProtocol", "LibelleGroupeProtocol", "Soins");
    rubrique = RubriqueLinker.linkRubrique(rubrique, "Soins", select, rubrique, "ConstanteType");
    // The alias ConstanteType_So differs from the column name ConstanteType, matching the AS
    // clause in getCodeSQLOriginal.
    RubriqueAliasSetter.setRubriqueAliases(rubrique, "ConstanteType_So", "Soins", "Soins");
    rubrique = RubriqueBuilder.createRubrique(select, rubrique, "SejourID", "SejourID", "Soins");
    rubrique = RubriqueLinker.linkRubrique(rubrique, "Soins", select, rubrique, "TYPE");
    RubriqueAliasSetter.setRubriqueAliases(rubrique, "TYPE", "Soins", "Soins");
    rubrique = RubriqueBuilder.createRubrique(select, rubrique, "Signer", "Signer", "Soins");
    rubrique = RubriqueLinker.linkRubrique(rubrique, "Soins", select, rubrique, "Civilite");
    RubriqueAliasSetter.setRubriqueAliases(rubrique, "Civilite", "Sejour", "Sejour");
    rubrique = RubriqueBuilder.createRubrique(select, rubrique, "NomPrenom", "NomPrenom", "Sejour");
    // This Libelle belongs to Chambre, as the next call's table and its alias LibelleChambre show;
    // the alias keeps it apart from Soins.Libelle at position 6.
    rubrique = RubriqueLinker.linkRubrique(rubrique, "Sejour", select, rubrique, "Libelle");
    RubriqueAliasSetter.setRubriqueAliases(rubrique, "LibelleChambre", "Chambre", "Chambre");
    rubrique = RubriqueBuilder.createRubrique(select, rubrique, "UniteFonctionnelleID", "UniteFonctionnelleID", "UniteFonctionnelle");
    rubrique = RubriqueLinker.linkRubrique(rubrique, "UniteFonctionnelle", select, rubrique, "UniteSoinsID");
    RubriqueAliasSetter.setRubriqueAliases(rubrique, "UniteSoinsID", "UniteSoins", "UniteSoins");
    rubrique = RubriqueBuilder.createRubrique(select, rubrique, "SectionID", "SectionID", "Sejour");
    rubrique = RubriqueLinker.linkRubrique(rubrique, "Sejour", select, rubrique, "SecteurID");
    RubriqueAliasSetter.setRubriqueAliases(rubrique, "SecteurID", "Section", "Section");
    // EntiteJuridiqueID is the 23rd and last select column.
    rubrique = RubriqueBuilder.createRubrique(select, rubrique, "EntiteJuridiqueID", "EntiteJuridiqueID", "EntiteJuridique");
    // The from clause is started from the last rubrique of the chain and then receives the seven
    // tables in the same order as indexes 0 to 6 of getNomFichier.
    WDDescRequeteWDR.Clause fromClause = FromBuilder.createFrom(rubrique, "EntiteJuridique", select, rubrique);
    // Each table is a new Fichier whose alias equals its name, matching getAliasFichier; the same
    // variable is reused for all seven.
    WDDescRequeteWDR.Item fichier = new WDDescRequeteWDR.Fichier();
    fichier.setNom("UniteSoins");
    fichier.setAlias("UniteSoins");
    fromClause.ajouterElement(fichier);
    fichier = new WDDescRequeteWDR.Fichier();
    fichier.setNom("UniteFonctionnelle");
    fichier.setAlias("UniteFonctionnelle");
    fromClause.ajouterElement(fichier);
    fichier = new WDDescRequeteWDR.Fichier();
    fichier.setNom("Chambre");
    fichier.setAlias("Chambre");
    fromClause.ajouterElement(fichier);
    fichier = new WDDescRequeteWDR.Fichier();
    fichier.setNom("Sejour");
    fichier.setAlias("Sejour");
    fromClause.ajouterElement(fichier);
    fichier = new WDDescRequeteWDR.Fichier();
    fichier.setNom("EntiteJuridique");
    fichier.setAlias("EntiteJuridique");
    fromClause.ajouterElement(fichier);
    fichier = new WDDescRequeteWDR.Fichier();
    fichier.setNom("Section");
    fichier.setAlias("Section");
    fromClause.ajouterElement(fichier);
    fichier = new WDDescRequeteWDR.Fichier();
    fichier.setNom("Soins");
    fichier.setAlias("Soins");
    fromClause.ajouterElement(fichier);
    // Select and from are attached now; the order-by clause is attached only at the end, after the
    // where tree it is built from.
    WDDescRequeteWDR.Requete requete = new WDDescRequeteWDR.Requete(1);
    requete.ajouterClause(select);
    requete.ajouterClause(fromClause);
    // This is the root of the where tree; its text is the whole condition, and it receives exactly
    // two children, the join block and then the filter block. Every Expression carries the SQL
    // slice it covers, so a text change to one condition must be repeated in each enclosing node's
    // string.
    WDDescRequeteWDR.Expression whereExpression = new WDDescRequeteWDR.Expression(24, "AND", "Sejour.SejourID = Soins.SejourID\r\n\tAND\t\tSection.SectionID = Sejour.SectionID\r\n\tAND\t\tEntiteJuridique.EntiteJuridiqueID = Sejour.EntiteJuridiqueID\r\n\tAND\t\tChambre.ChambreID = Sejour.ChambreID\r\n\tAND\t\tUniteFonctionnelle.UniteFonctionnelleID = Chambre.UniteFonctionnelleID\r\n\tAND\t\tUniteSoins.UniteSoinsID = UniteFonctionnelle.UniteSoinsID\r\n\tAND\r\n\t(\r\n\t\tSoins.SejourID = {pSejourID}\r\n\t\tAND\tSoins.Date = {pDate}\r\n\t\tAND\tSoins.Type = {pType}\r\n\t\tAND\t\r\n\t\t(\r\n\t\t\tSoins.Vacation = {pVacation1}\r\n\t\t\tOR\tSoins.Vacation = {pVacation2}\r\n\t\t)\r\n\t\tAND\tSoins.ASigner = {pAsigner}\r\n\t\tAND\tSoins.Signer = {pSigner}\r\n\t\tAND\tSoins.Poste = {pPoste}\r\n\t\tAND\tSejour.EntiteJuridiqueID = {pEntiteJuridiqueID}\r\n\t\tAND\tSejour.SectionID = {pSectionID}\r\n\t\tAND\tSection.SecteurID = {pSecteurID}\r\n\t\tAND\tChambre.UniteFonctionnelleID = {pUniteFonctionnelleID}\r\n\t\tAND\tUniteSoins.UniteSoinsID = {pUniteSoinsID}\r\n\t)");
    // Join conditions, nested from the widest AND down to the first pair
    WDDescRequeteWDR.Expression joinsExpression = new WDDescRequeteWDR.Expression(24, "AND", "Sejour.SejourID = Soins.SejourID\r\n\tAND\t\tSection.SectionID = Sejour.SectionID\r\n\tAND\t\tEntiteJuridique.EntiteJuridiqueID = Sejour.EntiteJuridiqueID\r\n\tAND\t\tChambre.ChambreID = Sejour.ChambreID\r\n\tAND\t\tUniteFonctionnelle.UniteFonctionnelleID = Chambre.UniteFonctionnelleID\r\n\tAND\t\tUniteSoins.UniteSoinsID = UniteFonctionnelle.UniteSoinsID");
    // Each wider AND node keeps one child for the narrower AND below it and one for the next join.
    // So joinsToSection, holding two equalities, sits in joinsToEntiteJuridique, then
    // joinsToChambre, then joinsToUniteFonctionnelle, then joinsExpression, which adds the sixth
    // join.
    WDDescRequeteWDR.Expression joinsToUniteFonctionnelle = new WDDescRequeteWDR.Expression(24, "AND", "Sejour.SejourID = Soins.SejourID\r\n\tAND\t\tSection.SectionID = Sejour.SectionID\r\n\tAND\t\tEntiteJuridique.EntiteJuridiqueID = Sejour.EntiteJuridiqueID\r\n\tAND\t\tChambre.ChambreID = Sejour.ChambreID\r\n\tAND\t\tUniteFonctionnelle.UniteFonctionnelleID = Chambre.UniteFonctionnelleID");
    WDDescRequeteWDR.Expression joinsToChambre = new WDDescRequeteWDR.Expression(24, "AND", "Sejour.SejourID = Soins.SejourID\r\n\tAND\t\tSection.SectionID = Sejour.SectionID\r\n\tAND\t\tEntiteJuridique.EntiteJuridiqueID = Sejour.EntiteJuridiqueID\r\n\tAND\t\tChambre.ChambreID = Sejour.ChambreID");
    WDDescRequeteWDR.Expression joinsToEntiteJuridique = new WDDescRequeteWDR.Expression(24, "AND", "Sejour.SejourID = Soins.SejourID\r\n\tAND\t\tSection.SectionID = Sejour.SectionID\r\n\tAND\t\tEntiteJuridique.EntiteJuridiqueID = Sejour.EntiteJuridiqueID");
    WDDescRequeteWDR.Expression joinsToSection = new WDDescRequeteWDR.Expression(24, "AND", "Sejour.SejourID = Soins.SejourID\r\n\tAND\t\tSection.SectionID = Sejour.SectionID");
    // Each join equality gets one rubrique named by its left column and then re-initialised with
    // its right column, here Sejour.SejourID and then Soins.SejourID, before it is added to the
    // equality node.
    WDDescRequeteWDR.Expression sejourJoin = new WDDescRequeteWDR.Expression(9, "=", "Sejour.SejourID = Soins.SejourID");
    WDDescRequeteWDR.Rubrique joinRubrique = ExpressionRubriqueBuilder.createExpressionRubrique("Sejour.SejourID", "SejourID", "Sejour", "Sejour", sejourJoin);
    RubriqueInitializer.initRubrique(joinRubrique, "Soins.SejourID", "SejourID", "Soins", "Soins");
    sejourJoin.ajouterElement(joinRubrique);
    // Children are added in the same left-to-right order as the SQL text, here the Sejour join
    // before the Section join.
    joinsToSection.ajouterElement(sejourJoin);
    WDDescRequeteWDR.Expression sectionJoin = new WDDescRequeteWDR.Expression(9, "=", "Section.SectionID = Sejour.SectionID");
    joinRubrique = ExpressionRubriqueBuilder.createExpressionRubrique("Section.SectionID", "SectionID", "Section", "Section", sectionJoin);
    RubriqueInitializer.initRubrique(joinRubrique, "Sejour.SectionID", "SectionID", "Sejour", "Sejour");
    sectionJoin.ajouterElement(joinRubrique);
    joinsToSection.ajouterElement(sectionJoin);
    // Once a pair is complete, it is added to the next wider node before that node's own
    // right-hand condition; the same step repeats at each level up to joinsExpression.
    joinsToEntiteJuridique.ajouterElement(joinsToSection);
    WDDescRequeteWDR.Expression entiteJuridiqueJoin = new WDDescRequeteWDR.Expression(9, "=", "EntiteJuridique.EntiteJuridiqueID = Sejour.EntiteJuridiqueID");
    joinRubrique = ExpressionRubriqueBuilder.createExpressionRubrique("EntiteJuridique.EntiteJuridiqueID", "EntiteJuridiqueID", "EntiteJuridique", "EntiteJuridique", entiteJuridiqueJoin);
    RubriqueInitializer.initRubrique(joinRubrique, "Sejour.EntiteJuridiqueID", "EntiteJuridiqueID", "Sejour", "Sejour");
    entiteJuridiqueJoin.ajouterElement(joinRubrique);
    joinsToEntiteJuridique.ajouterElement(entiteJuridiqueJoin);
    joinsToChambre.ajouterElement(joinsToEntiteJuridique);
    WDDescRequeteWDR.Expression chambreJoin = new WDDescRequeteWDR.Expression(9, "=", "Chambre.ChambreID = Sejour.ChambreID");
    joinRubrique = ExpressionRubriqueBuilder.createExpressionRubrique("Chambre.ChambreID", "ChambreID", "Chambre", "Chambre", chambreJoin);
    RubriqueInitializer.initRubrique(joinRubrique, "Sejour.ChambreID", "ChambreID", "Sejour", "Sejour");
    chambreJoin.ajouterElement(joinRubrique);
    joinsToChambre.ajouterElement(chambreJoin);
    joinsToUniteFonctionnelle.ajouterElement(joinsToChambre);
    WDDescRequeteWDR.Expression uniteFonctionnelleJoin = new WDDescRequeteWDR.Expression(9, "=", "UniteFonctionnelle.UniteFonctionnelleID = Chambre.UniteFonctionnelleID");
    joinRubrique = ExpressionRubriqueBuilder.createExpressionRubrique("UniteFonctionnelle.UniteFonctionnelleID", "UniteFonctionnelleID", "UniteFonctionnelle", "UniteFonctionnelle", uniteFonctionnelleJoin);
    RubriqueInitializer.initRubrique(joinRubrique, "Chambre.UniteFonctionnelleID", "UniteFonctionnelleID", "Chambre", "Chambre");
    uniteFonctionnelleJoin.ajouterElement(joinRubrique);
    joinsToUniteFonctionnelle.ajouterElement(uniteFonctionnelleJoin);
    // joinsToUniteFonctionnelle now holds five joins; joinsExpression pairs it with the UniteSoins
    // join so that all six are covered.
    joinsExpression.ajouterElement(joinsToUniteFonctionnelle);
    WDDescRequeteWDR.Expression uniteSoinsJoin = new WDDescRequeteWDR.Expression(9, "=", "UniteSoins.UniteSoinsID = UniteFonctionnelle.UniteSoinsID");
    joinRubrique = ExpressionRubriqueBuilder.createExpressionRubrique("UniteSoins.UniteSoinsID", "UniteSoinsID", "UniteSoins", "UniteSoins", uniteSoinsJoin);
    RubriqueInitializer.initRubrique(joinRubrique, "UniteFonctionnelle.UniteSoinsID", "UniteSoinsID", "UniteFonctionnelle", "UniteFonctionnelle");
    uniteSoinsJoin.ajouterElement(joinRubrique);
    joinsExpression.ajouterElement(uniteSoinsJoin);
    // The join block becomes the first child of the where root; the filter block built next
    // becomes its second.
    whereExpression.ajouterElement(joinsExpression);
    // Parameter filters, nested from the widest AND down to the first pair
    WDDescRequeteWDR.Expression filtersExpression = new WDDescRequeteWDR.Expression(24, "AND", "Soins.SejourID = {pSejourID}\r\n\t\tAND\tSoins.Date = {pDate}\r\n\t\tAND\tSoins.Type = {pType}\r\n\t\tAND\t\r\n\t\t(\r\n\t\t\tSoins.Vacation = {pVacation1}\r\n\t\t\tOR\tSoins.Vacation = {pVacation2}\r\n\t\t)\r\n\t\tAND\tSoins.ASigner = {pAsigner}\r\n\t\tAND\tSoins.Signer = {pSigner}\r\n\t\tAND\tSoins.Poste = {pPoste}\r\n\t\tAND\tSejour.EntiteJuridiqueID = {pEntiteJuridiqueID}\r\n\t\tAND\tSejour.SectionID = {pSectionID}\r\n\t\tAND\tSection.SecteurID = {pSecteurID}\r\n\t\tAND\tChambre.UniteFonctionnelleID = {pUniteFonctionnelleID}\r\n\t\tAND\tUniteSoins.UniteSoinsID = {pUniteSoinsID}");
    // Filter nodes nest the same way as the join nodes. filtersToDate holds the first two
    // conditions, and each level up adds one more condition, or the OR group in the case of
    // Vacation. The nesting ends with filtersExpression, whose UniteSoinsID compare is the
    // thirteenth parameter.
    WDDescRequeteWDR.Expression filtersToUniteFonctionnelle = new WDDescRequeteWDR.Expression(24, "AND", "Soins.SejourID = {pSejourID}\r\n\t\tAND\tSoins.Date = {pDate}\r\n\t\tAND\tSoins.Type = {pType}\r\n\t\tAND\t\r\n\t\t(\r\n\t\t\tSoins.Vacation = {pVacation1}\r\n\t\t\tOR\tSoins.Vacation = {pVacation2}\r\n\t\t)\r\n\t\tAND\tSoins.ASigner = {pAsigner}\r\n\t\tAND\tSoins.Signer = {pSigner}\r\n\t\tAND\tSoins.Poste = {pPoste}\r\n\t\tAND\tSejour.EntiteJuridiqueID = {pEntiteJuridiqueID}\r\n\t\tAND\tSejour.SectionID = {pSectionID}\r\n\t\tAND\tSection.SecteurID = {pSecteurID}\r\n\t\tAND\tChambre.UniteFonctionnelleID = {pUniteFonctionnelleID}");
    WDDescRequeteWDR.Expression filtersToSecteur = new WDDescRequeteWDR.Expression(24, "AND", "Soins.SejourID = {pSejourID}\r\n\t\tAND\tSoins.Date = {pDate}\r\n\t\tAND\tSoins.Type = {pType}\r\n\t\tAND\t\r\n\t\t(\r\n\t\t\tSoins.Vacation = {pVacation1}\r\n\t\t\tOR\tSoins.Vacation = {pVacation2}\r\n\t\t)\r\n\t\tAND\tSoins.ASigner = {pAsigner}\r\n\t\tAND\tSoins.Signer = {pSigner}\r\n\t\tAND\tSoins.Poste = {pPoste}\r\n\t\tAND\tSejour.EntiteJuridiqueID = {pEntiteJuridiqueID}\r\n\t\tAND\tSejour.SectionID = {pSectionID}\r\n\t\tAND\tSection.SecteurID = {pSecteurID}");
    WDDescRequeteWDR.Expression filtersToSection = new WDDescRequeteWDR.Expression(24, "AND", "Soins.SejourID = {pSejourID}\r\n\t\tAND\tSoins.Date = {pDate}\r\n\t\tAND\tSoins.Type = {pType}\r\n\t\tAND\t\r\n\t\t(\r\n\t\t\tSoins.Vacation = {pVacation1}\r\n\t\t\tOR\tSoins.Vacation = {pVacation2}\r\n\t\t)\r\n\t\tAND\tSoins.ASigner = {pAsigner}\r\n\t\tAND\tSoins.Signer = {pSigner}\r\n\t\tAND\tSoins.Poste = {pPoste}\r\n\t\tAND\tSejour.EntiteJuridiqueID = {pEntiteJuridiqueID}\r\n\t\tAND\tSejour.SectionID = {pSectionID}");
    WDDescRequeteWDR.Expression filtersToEntiteJuridique = new WDDescRequeteWDR.Expression(24, "AND", "Soins.SejourID = {pSejourID}\r\n\t\tAND\tSoins.Date = {pDate}\r\n\t\tAND\tSoins.Type = {pType}\r\n\t\tAND\t\r\n\t\t(\r\n\t\t\tSoins.Vacation = {pVacation1}\r\n\t\t\tOR\tSoins.Vacation = {pVacation2}\r\n\t\t)\r\n\t\tAND\tSoins.ASigner = {pAsigner}\r\n\t\tAND\tSoins.Signer = {pSigner}\r\n\t\tAND\tSoins.Poste = {pPoste}\r\n\t\tAND\tSejour.EntiteJuridiqueID = {pEntiteJuridiqueID}");
    WDDescRequeteWDR.Expression filtersToPoste = new WDDescRequeteWDR.Expression(24, "AND", "Soins.SejourID = {pSejourID}\r\n\t\tAND\tSoins.Date = {pDate}\r\n\t\tAND\tSoins.Type = {pType}\r\n\t\tAND\t\r\n\t\t(\r\n\t\t\tSoins.Vacation = {pVacation1}\r\n\t\t\tOR\tSoins.Vacation = {pVacation2}\r\n\t\t)\r\n\t\tAND\tSoins.ASigner = {pAsigner}\r\n\t\tAND\tSoins.Signer = {pSigner}\r\n\t\tAND\tSoins.Poste = {pPoste}");
    WDDescRequeteWDR.Expression filtersToSigner = new WDDescRequeteWDR.Expression(24, "AND", "Soins.SejourID = {pSejourID}\r\n\t\tAND\tSoins.Date = {pDate}\r\n\t\tAND\tSoins.Type = {pType}\r\n\t\tAND\t\r\n\t\t(\r\n\t\t\tSoins.Vacation = {pVacation1}\r\n\t\t\tOR\tSoins.Vacation = {pVacation2}\r\n\t\t)\r\n\t\tAND\tSoins.ASigner = {pAsigner}\r\n\t\tAND\tSoins.Signer = {pSigner}");
    WDDescRequeteWDR.Expression filtersToASigner = new WDDescRequeteWDR.Expression(24, "AND", "Soins.SejourID = {pSejourID}\r\n\t\tAND\tSoins.Date = {pDate}\r\n\t\tAND\tSoins.Type = {pType}\r\n\t\tAND\t\r\n\t\t(\r\n\t\t\tSoins.Vacation = {pVacation1}\r\n\t\t\tOR\tSoins.Vacation = {pVacation2}\r\n\t\t)\r\n\t\tAND\tSoins.ASigner = {pAsigner}");
    WDDescRequeteWDR.Expression filtersToVacation = new WDDescRequeteWDR.Expression(24, "AND", "Soins.SejourID = {pSejourID}\r\n\t\tAND\tSoins.Date = {pDate}\r\n\t\tAND\tSoins.Type = {pType}\r\n\t\tAND\t\r\n\t\t(\r\n\t\t\tSoins.Vacation = {pVacation1}\r\n\t\t\tOR\tSoins.Vacation = {pVacation2}\r\n\t\t)");
    WDDescRequeteWDR.Expression filtersToType = new WDDescRequeteWDR.Expression(24, "AND", "Soins.SejourID = {pSejourID}\r\n\t\tAND\tSoins.Date = {pDate}\r\n\t\tAND\tSoins.Type = {pType}");
    WDDescRequeteWDR.Expression filtersToDate = new WDDescRequeteWDR.Expression(24, "AND", "Soins.SejourID = {pSejourID}\r\n\t\tAND\tSoins.Date = {pDate}");
    WDDescRequeteWDR.Expression sejourIdCondition = new WDDescRequeteWDR.Expression(9, "=", "Soins.SejourID = {pSejourID}");
    // Each parameter node is built from the column it is compared with and then named; the name is
    // spelled exactly as the placeholder in the expression text, here pSejourID.
    WDDescRequeteWDR.Parametre parametre = ParametreBuilder.createParametre("Soins.SejourID", "SejourID", "Soins", "Soins", sejourIdCondition);
    parametre.setNom("pSejourID");
    sejourIdCondition.ajouterElement(parametre);
    filtersToDate.ajouterElement(sejourIdCondition);
    WDDescRequeteWDR.Expression dateCondition = new WDDescRequeteWDR.Expression(9, "=", "Soins.Date = {pDate}");
    // The column names Soins.DATE and Soins.TYPE are upper-case like their select aliases, while
    // the expression text keeps Soins.Date and Soins.Type.
    parametre = ParametreBuilder.createParametre("Soins.DATE", "DATE", "Soins", "Soins", dateCondition);
    parametre.setNom("pDate");
    dateCondition.ajouterElement(parametre);
    filtersToDate.ajouterElement(dateCondition);
    filtersToType.ajouterElement(filtersToDate);
    WDDescRequeteWDR.Expression typeCondition = new WDDescRequeteWDR.Expression(9, "=", "Soins.Type = {pType}");
    parametre = ParametreBuilder.createParametre("Soins.TYPE", "TYPE", "Soins", "Soins", typeCondition);
    parametre.setNom("pType");
    typeCondition.ajouterElement(parametre);
    filtersToType.ajouterElement(typeCondition);
    filtersToVacation.ajouterElement(filtersToType);
    // The Vacation group is an OR node with two equality children, so a row passes when Vacation
    // equals either pVacation1 or pVacation2; both parameters are built on the same column,
    // Soins.Vacation.
    WDDescRequeteWDR.Expression vacationCondition = new WDDescRequeteWDR.Expression(25, "OR", "Soins.Vacation = {pVacation1}\r\n\t\t\tOR\tSoins.Vacation = {pVacation2}");
    WDDescRequeteWDR.Expression vacation1Condition = new WDDescRequeteWDR.Expression(9, "=", "Soins.Vacation = {pVacation1}");
    parametre = ParametreBuilder.createParametre("Soins.Vacation", "Vacation", "Soins", "Soins", vacation1Condition);
    parametre.setNom("pVacation1");
    vacation1Condition.ajouterElement(parametre);
    vacationCondition.ajouterElement(vacation1Condition);
    WDDescRequeteWDR.Expression vacation2Condition = new WDDescRequeteWDR.Expression(9, "=", "Soins.Vacation = {pVacation2}");
    parametre = ParametreBuilder.createParametre("Soins.Vacation", "Vacation", "Soins", "Soins", vacation2Condition);
    parametre.setNom("pVacation2");
    vacation2Condition.ajouterElement(parametre);
    vacationCondition.ajouterElement(vacation2Condition);
    // The whole OR group becomes the right child of filtersToVacation, mirroring the parentheses
    // in the SQL text.
    filtersToVacation.ajouterElement(vacationCondition);
    filtersToASigner.ajouterElement(filtersToVacation);
    WDDescRequeteWDR.Expression aSignerCondition = new WDDescRequeteWDR.Expression(9, "=", "Soins.ASigner = {pAsigner}");
    parametre = ParametreBuilder.createParametre("Soins.ASigner", "ASigner", "Soins", "Soins", aSignerCondition);
    // Spelled pAsigner with a lower-case s, as in both SQL strings, even though the column is
    // ASigner; these three spellings must stay identical.
    parametre.setNom("pAsigner");
    aSignerCondition.ajouterElement(parametre);
    filtersToASigner.ajouterElement(aSignerCondition);
    filtersToSigner.ajouterElement(filtersToASigner);
    WDDescRequeteWDR.Expression signerCondition = new WDDescRequeteWDR.Expression(9, "=", "Soins.Signer = {pSigner}");
    parametre = ParametreBuilder.createParametre("Soins.Signer", "Signer", "Soins", "Soins", signerCondition);
    parametre.setNom("pSigner");
    signerCondition.ajouterElement(parametre);
    filtersToSigner.ajouterElement(signerCondition);
    filtersToPoste.ajouterElement(filtersToSigner);
    WDDescRequeteWDR.Expression posteCondition = new WDDescRequeteWDR.Expression(9, "=", "Soins.Poste = {pPoste}");
    parametre = ParametreBuilder.createParametre("Soins.Poste", "Poste", "Soins", "Soins", posteCondition);
    parametre.setNom("pPoste");
    posteCondition.ajouterElement(parametre);
    filtersToPoste.ajouterElement(posteCondition);
    filtersToEntiteJuridique.ajouterElement(filtersToPoste);
    WDDescRequeteWDR.Expression entiteJuridiqueCondition = new WDDescRequeteWDR.Expression(9, "=", "Sejour.EntiteJuridiqueID = {pEntiteJuridiqueID}");
    // From here on, the filters test joined tables rather than Soins: Sejour for EntiteJuridiqueID
    // and SectionID, Section for SecteurID, and Chambre and UniteSoins for the last two.
    parametre = ParametreBuilder.createParametre("Sejour.EntiteJuridiqueID", "EntiteJuridiqueID", "Sejour", "Sejour", entiteJuridiqueCondition);
    parametre.setNom("pEntiteJuridiqueID");
    entiteJuridiqueCondition.ajouterElement(parametre);
    filtersToEntiteJuridique.ajouterElement(entiteJuridiqueCondition);
    filtersToSection.ajouterElement(filtersToEntiteJuridique);
    WDDescRequeteWDR.Expression sectionCondition = new WDDescRequeteWDR.Expression(9, "=", "Sejour.SectionID = {pSectionID}");
    parametre = ParametreBuilder.createParametre("Sejour.SectionID", "SectionID", "Sejour", "Sejour", sectionCondition);
    parametre.setNom("pSectionID");
    sectionCondition.ajouterElement(parametre);
    filtersToSection.ajouterElement(sectionCondition);
    filtersToSecteur.ajouterElement(filtersToSection);
    WDDescRequeteWDR.Expression secteurCondition = new WDDescRequeteWDR.Expression(9, "=", "Section.SecteurID = {pSecteurID}");
    parametre = ParametreBuilder.createParametre("Section.SecteurID", "SecteurID", "Section", "Section", secteurCondition);
    parametre.setNom("pSecteurID");
    secteurCondition.ajouterElement(parametre);
    filtersToSecteur.ajouterElement(secteurCondition);
    filtersToUniteFonctionnelle.ajouterElement(filtersToSecteur);
    WDDescRequeteWDR.Expression uniteFonctionnelleCondition = new WDDescRequeteWDR.Expression(9, "=", "Chambre.UniteFonctionnelleID = {pUniteFonctionnelleID}");
    parametre = ParametreBuilder.createParametre("Chambre.UniteFonctionnelleID", "UniteFonctionnelleID", "Chambre", "Chambre", uniteFonctionnelleCondition);
    parametre.setNom("pUniteFonctionnelleID");
    uniteFonctionnelleCondition.ajouterElement(parametre);
    filtersToUniteFonctionnelle.ajouterElement(uniteFonctionnelleCondition);
    filtersExpression.ajouterElement(filtersToUniteFonctionnelle);
    WDDescRequeteWDR.Expression uniteSoinsCondition = new WDDescRequeteWDR.Expression(9, "=", "UniteSoins.UniteSoinsID = {pUniteSoinsID}");
    parametre = ParametreBuilder.createParametre("UniteSoins.UniteSoinsID", "UniteSoinsID", "UniteSoins", "UniteSoins", uniteSoinsCondition);
    parametre.setNom("pUniteSoinsID");
    uniteSoinsCondition.ajouterElement(parametre);
    // The UniteSoinsID filter is the right child of filtersExpression itself, which makes it the
    // last condition in the filter block.
    filtersExpression.ajouterElement(uniteSoinsCondition);
    whereExpression.ajouterElement(filtersExpression);
    // The where root is wrapped in a Where node, which leaves this method only through
    // createOrderBy, together with requete.
    WDDescRequeteWDR.Where where = new WDDescRequeteWDR.Where();
    where.ajouterElement(whereExpression);
    WDDescRequeteWDR.Clause orderBy = OrderByBuilder.createOrderBy(requete, where);
    // Heure is the first sort key; INDEX_RUB 4 is its zero-based position in the select list,
    // where IDSoins is 0 and Vacation is 3.
    WDDescRequeteWDR.Item heureItem = RubriqueFactory.createRubrique("Heure", "Heure", "Soins", "Soins");
    // All four sort entries carry the same TRI value, and all four keys are ASC in the SQL text.
    heureItem.ajouterOption(EWDOptionRequete.TRI, "0");
    heureItem.ajouterOption(EWDOptionRequete.INDEX_RUB, "4");
    orderBy.ajouterElement(heureItem);
    // pTri is the second sort key and is supplied by the caller at run time. It has a TRI option
    // but no INDEX_RUB, since it names no fixed select column.
    WDDescRequeteWDR.Parametre triParametre = new WDDescRequeteWDR.Parametre();
    triParametre.setNom("pTri");
    triParametre.ajouterOption(EWDOptionRequete.TRI, "0");
    orderBy.ajouterElement(triParametre);
    WDDescRequeteWDR.Rubrique sortRubrique = new WDDescRequeteWDR.Rubrique();
    RubriqueInitializer.initRubrique(sortRubrique, "LibelleGroupeProtocol", "LibelleGroupeProtocol", "Soins", "Soins");
    sortRubrique.ajouterOption(EWDOptionRequete.TRI, "0");
    // LibelleGroupeProtocol is the eleventh select column, so its zero-based position is 10.
    sortRubrique.ajouterOption(EWDOptionRequete.INDEX_RUB, "10");
    orderBy.ajouterElement(sortRubrique);
    sortRubrique = new WDDescRequeteWDR.Rubrique();
    RubriqueInitializer.initRubrique(sortRubrique, "Libelle", "Libelle", "Soins", "Soins");
    sortRubrique.ajouterOption(EWDOptionRequete.TRI, "0");
    // Soins.Libelle sits at position 6, after ASigner at 5; Chambre.Libelle, aliased
    // LibelleChambre, is a different column and is not a sort key.
    sortRubrique.ajouterOption(EWDOptionRequete.INDEX_RUB, "6");
    orderBy.ajouterElement(sortRubrique);
    // The order-by clause is attached last, after select and from, which completes the tree
    // returned to the caller.
    requete.ajouterClause(orderBy);
    return requete;
  }
}
