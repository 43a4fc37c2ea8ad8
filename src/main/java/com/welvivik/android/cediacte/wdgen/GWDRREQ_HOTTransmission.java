/*
 * Describes one query over the HOTObjet, HOTTransmission and HOTObjetAutorisation tables to the
 * WDDescRequeteWDR base class: its SQL text, the Android raw resource that goes with it, a logical
 * name, index-to-table lookups, and an in-memory tree of the same query. getCodeSQLOriginal holds
 * the whole query as one string. initArbre rebuilds that query node by node: the select list, a
 * from clause with two nested outer joins, a where condition tree and an order by on DATE. The two
 * lookup methods number the tables 0 to 2 in the order they appear in the FROM text. The class has
 * no fields, so each call to initArbre builds a fresh tree.
 */
package com.welvivik.android.cediacte.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

/**
 * Holds no state: every method returns a constant or a newly built tree, so every instance gives
 * the same answers.
 */
public class GWDRREQ_HOTTransmission extends WDDescRequeteWDR
{
  @Override
  public String getAliasFichier(final int arg1)
  {
    // Indexes 0, 1 and 2 map to HOTObjet, HOTTransmission and HOTObjetAutorisation, which is the
    // order of the tables in the FROM text. Any other index, including a negative one, falls
    // through to null.
    switch (arg1) {
      case 0:
        return "HOTObjet";
      case 1:
        return "HOTTransmission";
      case 2:
        return "HOTObjetAutorisation";
    }
    return null;
  }

  @Override
  public String getCodeSQLOriginal()
  {
    // Each placeholder carries a parameter name and an index after #. pUtilisateurID#1 appears
    // twice, so a single value feeds both the owner test and the per-user authorization test. The
    // outer AND already requires ObjetID = {pObjetID}, so the second OR branch (ObjetID = 0) can
    // only match when pObjetID is 0. For example, with pObjetID 5, a row must have ObjetID 5 and
    // can then only pass through the first branch.
    return " SELECT DISTINCT  HOTTransmission.TransmissionID AS TransmissionID,\t HOTTransmission.Date AS DATE,\t HOTTransmission.Information AS Information,\t HOTTransmission.DegreUrgence AS DegreUrgence,\t HOTTransmission.Signature AS Signature,\t HOTTransmission.ObjetID AS ObjetID,\t HOTObjet.Libelle AS Libelle,\t HOTTransmission.DateCreation AS DateCreation  FROM  ( HOTObjet RIGHT OUTER JOIN HOTTransmission ON HOTObjet.ObjetID = HOTTransmission.ObjetID ) LEFT OUTER JOIN HOTObjetAutorisation ON HOTObjet.ObjetID = HOTObjetAutorisation.ObjetID  WHERE   ( HOTTransmission.EntiteJuridiqueID = {pEntiteJuridiqueID#0} AND\tHOTTransmission.DateSuppression = '' AND\tHOTTransmission.ObjetID = {pObjetID#5} AND\t (  ( HOTTransmission.UniteSoinsID = {pUniteSoinsID#3} AND\tHOTTransmission.UniteFonctionnelleID = {pUniteFonctionnelleID#4} AND\tHOTObjet.Type = {pType#6} AND\t ( HOTObjetAutorisation.ToutLeMonde = 1 OR\tHOTObjet.ProprietaireID = {pUtilisateurID#1} OR\tHOTObjetAutorisation.GroupeUtilisateurID = {pGroupeUtilisateurID#2} OR\tHOTObjetAutorisation.UtilisateurID = {pUtilisateurID#1} ) ) OR\t ( HOTTransmission.ObjetID = 0 AND\tHOTObjet.ProprietaireID IS NULL  AND\tHOTObjetAutorisation.GroupeUtilisateurID IS NULL  AND\tHOTObjetAutorisation.UtilisateurID IS NULL  AND\t ( HOTTransmission.UniteSoinsID = 0 OR\tHOTTransmission.UniteFonctionnelleID = 0 ) ) ) )  ORDER BY  DATE DESC";
  }

  @Override
  public int getIdWDR()
  {
    // Android raw resource id generated for req_hottransmission, the same base name that
    // getNomFichierWDR returns.
    return com.welvivik.android.cediacte.R.raw.req_hottransmission;
  }

  @Override
  public String getNomFichier(final int arg1)
  {
    // Returns the same mapping as getAliasFichier because each table's alias equals its name. A
    // table change has to be made in both switches for index lookups to stay consistent.
    switch (arg1) {
      case 0:
        return "HOTObjet";
      case 1:
        return "HOTTransmission";
      case 2:
        return "HOTObjetAutorisation";
    }
    return null;
  }

  @Override
  public String getNomFichierWDR()
  {
    return "req_hottransmission";
  }

  @Override
  public String getNomLogique()
  {
    return "REQ_HOTTransmission";
  }

  @Override
  public Requete initArbre()
      throws WDInvalidSQLException
  {
    // Working variables are rebound many times. Once a node has been appended to its parent,
    // rebinding the variable leaves that node in place, which is why rub, par, lit, exp, exp8,
    // exp9 and exp10 can be reused for later nodes.
    WDDescRequeteWDR.Rubrique rub;
    WDDescRequeteWDR.Expression exp,exp8,exp9,exp10;

    WDDescRequeteWDR.Clause clause;
    WDDescRequeteWDR.Parametre par;
    WDDescRequeteWDR.Literal lit;
    WDDescRequeteWDR.Jointure jointure;
    WDDescRequeteWDR.Select aSelect;
    WDDescRequeteWDR.Where aWhere;
    WDDescRequeteWDR.Item item;
    // The select list follows the eight SQL columns in the same order, each given with column
    // name, alias and source table. The current rub is passed into each next call, so these calls
    // have to stay in this sequence.
    aSelect = SelectBuilder.createSelect(0);
    rub = SelectRubriqueBuilder.addRubriqueToSelect("TransmissionID", "TransmissionID", "HOTTransmission",
        "HOTTransmission", aSelect);
    RubriqueInitializer.initRubrique(rub, "DATE", "DATE", "HOTTransmission",
        "HOTTransmission");
    rub = RubriqueBuilder.createRubrique(aSelect, rub, "Information", "Information",
        "HOTTransmission");
    rub = RubriqueLinker.linkRubrique(rub, "HOTTransmission", aSelect, rub, "DegreUrgence");
    RubriqueAliasSetter.setRubriqueAliases(rub, "DegreUrgence", "HOTTransmission", "HOTTransmission");
    rub = RubriqueBuilder.createRubrique(aSelect, rub, "Signature", "Signature", "HOTTransmission");
    rub = RubriqueLinker.linkRubrique(rub, "HOTTransmission", aSelect, rub, "ObjetID");
    RubriqueAliasSetter.setRubriqueAliases(rub, "ObjetID", "HOTTransmission", "HOTTransmission");
    // Libelle is the only selected column taken from HOTObjet. HOTObjet is on the optional side of
    // the RIGHT OUTER JOIN, so Libelle is null for a transmission with no matching object.
    rub = RubriqueBuilder.createRubrique(aSelect, rub, "Libelle", "Libelle", "HOTObjet");
    rub = RubriqueLinker.linkRubrique(rub, "HOTObjet", aSelect, rub, "DateCreation");
    RubriqueAliasSetter.setRubriqueAliases(rub, "DateCreation", "HOTTransmission", "HOTTransmission");

    // The from clause is created from aSelect and the last column node. The join tree built below
    // is appended to it at the end.
    clause = FromBuilder.createFrom(aSelect, rub);
    // jointure becomes the outer LEFT OUTER JOIN to HOTObjetAutorisation, and jointure2 the
    // parenthesised join of HOTObjet with HOTTransmission.
    jointure = JointureFactory.createJointure(3);
    WDDescRequeteWDR.Jointure jointure2 = JointureFactory.createJointure(2);
    WDDescRequeteWDR.Fichier fichier = new WDDescRequeteWDR.Fichier();
    fichier.setNom("HOTObjet");
    fichier.setAlias("HOTObjet");

    WDDescRequeteWDR.Fichier hotTransmissionFichier = new WDDescRequeteWDR.Fichier();
    hotTransmissionFichier.setNom("HOTTransmission");
    hotTransmissionFichier.setAlias("HOTTransmission");

    // HOTObjet goes on the left and HOTTransmission on the right, as in "HOTObjet RIGHT OUTER JOIN
    // HOTTransmission". Swapping the sides would change which table keeps its unmatched rows.
    jointure2.setPartieGauche(fichier, true);
    jointure2.setPartieDroite(hotTransmissionFichier, true);

    // The ON condition has two column operands. The first comes from the builder call; the second
    // is set up by initRubrique and then appended to exp.
    exp = new WDDescRequeteWDR.Expression(9, "=", "HOTObjet.ObjetID = HOTTransmission.ObjetID");
    rub = ExpressionRubriqueBuilder.createExpressionRubrique("HOTObjet.ObjetID", "ObjetID", "HOTObjet", "HOTObjet", exp);

    RubriqueInitializer.initRubrique(rub, "HOTTransmission.ObjetID", "ObjetID", "HOTTransmission", "HOTTransmission");
    exp.ajouterElement(rub);

    jointure2.setConditionON(exp);

    item = new WDDescRequeteWDR.Fichier();
    item.setNom("HOTObjetAutorisation");
    item.setAlias("HOTObjetAutorisation");
    // The inner join is placed as the left operand, so the outer join treats the joined HOTObjet
    // and HOTTransmission as one source, matching the parentheses in the SQL.
    jointure.setPartieGauche(jointure2, false);
    jointure.setPartieDroite(item,true);

    // This ON test uses HOTObjet.ObjetID, not HOTTransmission.ObjetID. When a transmission has no
    // matching object, that column is null, the SQL equality is not true, and no authorization row
    // joins.
    exp = new WDDescRequeteWDR.Expression(9, "=", "HOTObjet.ObjetID = HOTObjetAutorisation.ObjetID");
    rub = ExpressionRubriqueBuilder.createExpressionRubrique("HOTObjet.ObjetID", "ObjetID", "HOTObjet", "HOTObjet", exp);
    RubriqueInitializer.initRubrique(rub, "HOTObjetAutorisation.ObjetID", "ObjetID", "HOTObjetAutorisation", "HOTObjetAutorisation");
    exp.ajouterElement(rub);
    jointure.setConditionON(exp);
    clause.ajouterElement(jointure);
    // Clauses are added in the order select, then from; the where and order by parts are attached
    // after the condition tree is finished.
    Requete arbre = new WDDescRequeteWDR.Requete(1);
    arbre.ajouterClause(aSelect);
    arbre.ajouterClause(clause);

    aWhere = new WDDescRequeteWDR.Where();
    // The root condition is the AND of exp1 (the fixed filters on HOTTransmission) and exp6_1 (the
    // OR of the two access branches). Node texts keep the source line breaks and tabs, and
    // placeholders appear here without the #index suffix used in the SQL text.
    exp = new WDDescRequeteWDR.Expression(24, "AND","HOTTransmission.EntiteJuridiqueID = {pEntiteJuridiqueID}\r\n\tAND\tHOTTransmission.DateSuppression = ''\r\n\tAND\tHOTTransmission.ObjetID = {pObjetID}\r\n\tAND\t\r\n\t(\r\n\t\t\r\n\t\t(\r\n\t\t\tHOTTransmission.UniteSoinsID = {pUniteSoinsID}\r\n\t\t\tAND\tHOTTransmission.UniteFonctionnelleID = {pUniteFonctionnelleID}\r\n\t\t\tAND\tHOTObjet.Type = {pType}\r\n\t\t\tAND\t\r\n\t\t\t(\r\n\t\t\t\tHOTObjetAutorisation.ToutLeMonde = 1\r\n\t\t\t\tOR\tHOTObjet.ProprietaireID = {pUtilisateurID}\r\n\t\t\t\tOR\tHOTObjetAutorisation.GroupeUtilisateurID = {pGroupeUtilisateurID}\r\n\t\t\t\tOR\tHOTObjetAutorisation.UtilisateurID = {pUtilisateurID}\r\n\t\t\t)\r\n\t\t)\r\n\t\tOR\t\r\n\t\t(\r\n\t\t\tHOTTransmission.ObjetID = 0\r\n\t\t\tAND\tHOTObjet.ProprietaireID IS NULL \r\n\t\t\tAND\tHOTObjetAutorisation.GroupeUtilisateurID IS NULL \r\n\t\t\tAND\tHOTObjetAutorisation.UtilisateurID IS NULL \r\n\t\t\tAND\t\r\n\t\t\t(\r\n\t\t\t\tHOTTransmission.UniteSoinsID = 0\r\n\t\t\t\tOR\tHOTTransmission.UniteFonctionnelleID = 0\r\n\t\t\t)\r\n\t\t)\r\n\t)");

    // A chain such as "a AND b AND c" is stored as nested two-operand nodes, AND(AND(a, b), c).
    // Here exp2_1 holds the first two tests and exp1 adds the ObjetID test.
    WDDescRequeteWDR.Expression exp1 = new WDDescRequeteWDR.Expression(24, "AND", "HOTTransmission.EntiteJuridiqueID = {pEntiteJuridiqueID}\r\n\tAND\tHOTTransmission.DateSuppression = ''\r\n\tAND\tHOTTransmission.ObjetID = {pObjetID}");
    WDDescRequeteWDR.Expression exp2_1 = new WDDescRequeteWDR.Expression(24, "AND", "HOTTransmission.EntiteJuridiqueID = {pEntiteJuridiqueID}\r\n\tAND\tHOTTransmission.DateSuppression = ''");
    WDDescRequeteWDR.Expression exp3_1 = new WDDescRequeteWDR.Expression(9, "=", "HOTTransmission.EntiteJuridiqueID = {pEntiteJuridiqueID}");
    par = ParametreBuilder.createParametre("HOTTransmission.EntiteJuridiqueID", "EntiteJuridiqueID", "HOTTransmission", "HOTTransmission", exp3_1);
    // The name given here matches the {pEntiteJuridiqueID} placeholder in the expression text.
    par.setNom("pEntiteJuridiqueID");
    exp3_1.ajouterElement(par);
    exp2_1.ajouterElement(exp3_1);

    // This comparison uses a literal operand, not a parameter, so no caller value is involved in
    // it.
    WDDescRequeteWDR.Expression exp4_1 = new WDDescRequeteWDR.Expression(9, "=", "HOTTransmission.DateSuppression = ''");
    lit = LiteralBuilder.createLiteral("HOTTransmission.DateSuppression", "DateSuppression", "HOTTransmission", "HOTTransmission", exp4_1);
    LiteralConfigurer.configureLiteral(lit, "00000000000000000", 26, exp4_1, lit);
    exp2_1.ajouterElement(exp4_1);

    exp1.ajouterElement(exp2_1);
    WDDescRequeteWDR.Expression exp5_1 = new WDDescRequeteWDR.Expression(9, "=","HOTTransmission.ObjetID = {pObjetID}");
    par = ParametreBuilder.createParametre("HOTTransmission.ObjetID", "ObjetID", "HOTTransmission", "HOTTransmission", exp5_1);
    par.setNom("pObjetID");
    exp5_1.ajouterElement(par);
    exp1.ajouterElement(exp5_1);
    exp.ajouterElement(exp1);
    // exp6_1 is the OR of exp7_1, the unit, type and authorization branch, and exp8_1, the ObjetID
    // = 0 branch with no owner or authorization.
    WDDescRequeteWDR.Expression exp6_1 = new WDDescRequeteWDR.Expression(25, "OR", "(\r\n\t\t\tHOTTransmission.UniteSoinsID = {pUniteSoinsID}\r\n\t\t\tAND\tHOTTransmission.UniteFonctionnelleID = {pUniteFonctionnelleID}\r\n\t\t\tAND\tHOTObjet.Type = {pType}\r\n\t\t\tAND\t\r\n\t\t\t(\r\n\t\t\t\tHOTObjetAutorisation.ToutLeMonde = 1\r\n\t\t\t\tOR\tHOTObjet.ProprietaireID = {pUtilisateurID}\r\n\t\t\t\tOR\tHOTObjetAutorisation.GroupeUtilisateurID = {pGroupeUtilisateurID}\r\n\t\t\t\tOR\tHOTObjetAutorisation.UtilisateurID = {pUtilisateurID}\r\n\t\t\t)\r\n\t\t)\r\n\t\tOR\t\r\n\t\t(\r\n\t\t\tHOTTransmission.ObjetID = 0\r\n\t\t\tAND\tHOTObjet.ProprietaireID IS NULL \r\n\t\t\tAND\tHOTObjetAutorisation.GroupeUtilisateurID IS NULL \r\n\t\t\tAND\tHOTObjetAutorisation.UtilisateurID IS NULL \r\n\t\t\tAND\t\r\n\t\t\t(\r\n\t\t\t\tHOTTransmission.UniteSoinsID = 0\r\n\t\t\t\tOR\tHOTTransmission.UniteFonctionnelleID = 0\r\n\t\t\t)\r\n\t\t)");
    WDDescRequeteWDR.Expression exp7_1 = new WDDescRequeteWDR.Expression(24, "AND", "HOTTransmission.UniteSoinsID = {pUniteSoinsID}\r\n\t\t\tAND\tHOTTransmission.UniteFonctionnelleID = {pUniteFonctionnelleID}\r\n\t\t\tAND\tHOTObjet.Type = {pType}\r\n\t\t\tAND\t\r\n\t\t\t(\r\n\t\t\t\tHOTObjetAutorisation.ToutLeMonde = 1\r\n\t\t\t\tOR\tHOTObjet.ProprietaireID = {pUtilisateurID}\r\n\t\t\t\tOR\tHOTObjetAutorisation.GroupeUtilisateurID = {pGroupeUtilisateurID}\r\n\t\t\t\tOR\tHOTObjetAutorisation.UtilisateurID = {pUtilisateurID}\r\n\t\t\t)");
    // Three levels nest from the left: exp9 holds UniteSoinsID AND UniteFonctionnelleID, exp8 adds
    // Type, and exp7_1 adds the authorization OR group.
    exp8 = new WDDescRequeteWDR.Expression(24, "AND", "HOTTransmission.UniteSoinsID = {pUniteSoinsID}\r\n\t\t\tAND\tHOTTransmission.UniteFonctionnelleID = {pUniteFonctionnelleID}\r\n\t\t\tAND\tHOTObjet.Type = {pType}");
    exp9 = new WDDescRequeteWDR.Expression(24, "AND", "HOTTransmission.UniteSoinsID = {pUniteSoinsID}\r\n\t\t\tAND\tHOTTransmission.UniteFonctionnelleID = {pUniteFonctionnelleID}");
    exp10 = new WDDescRequeteWDR.Expression(9, "=", "HOTTransmission.UniteSoinsID = {pUniteSoinsID}");
    par = ParametreBuilder.createParametre("HOTTransmission.UniteSoinsID", "UniteSoinsID", "HOTTransmission", "HOTTransmission", exp10);
    par.setNom("pUniteSoinsID");
    exp10.ajouterElement(par);
    exp9.ajouterElement(exp10);
    // exp10 was already appended to exp9, so rebinding it to a new node here does not alter the
    // first comparison.
    exp10 = new WDDescRequeteWDR.Expression(9, "=", "HOTTransmission.UniteFonctionnelleID = {pUniteFonctionnelleID}");
    par = ParametreBuilder.createParametre("HOTTransmission.UniteFonctionnelleID", "UniteFonctionnelleID", "HOTTransmission", "HOTTransmission", exp10);
    par.setNom("pUniteFonctionnelleID");
    exp10.ajouterElement(par);
    exp9.ajouterElement(exp10);
    exp8.ajouterElement(exp9);
    exp10 = new WDDescRequeteWDR.Expression(9, "=", "HOTObjet.Type = {pType}");
    par = ParametreBuilder.createParametre("HOTObjet.TYPE", "TYPE", "HOTObjet", "HOTObjet", exp10);
    par.setNom("pType");
    exp10.ajouterElement(par);
    exp8.ajouterElement(exp10);
    exp7_1.ajouterElement(exp8);
    // The four authorization tests also nest from the left: exp10 holds ToutLeMonde OR owner, exp9
    // adds the group test, and exp8 adds the per-user test.
    exp8 = new WDDescRequeteWDR.Expression(25, "OR", "HOTObjetAutorisation.ToutLeMonde = 1\r\n\t\t\t\tOR\tHOTObjet.ProprietaireID = {pUtilisateurID}\r\n\t\t\t\tOR\tHOTObjetAutorisation.GroupeUtilisateurID = {pGroupeUtilisateurID}\r\n\t\t\t\tOR\tHOTObjetAutorisation.UtilisateurID = {pUtilisateurID}");
    exp9 = new WDDescRequeteWDR.Expression(25, "OR", "HOTObjetAutorisation.ToutLeMonde = 1\r\n\t\t\t\tOR\tHOTObjet.ProprietaireID = {pUtilisateurID}\r\n\t\t\t\tOR\tHOTObjetAutorisation.GroupeUtilisateurID = {pGroupeUtilisateurID}");
    exp10 = new WDDescRequeteWDR.Expression(25, "OR", "HOTObjetAutorisation.ToutLeMonde = 1\r\n\t\t\t\tOR\tHOTObjet.ProprietaireID = {pUtilisateurID}");
    WDDescRequeteWDR.Expression exp7_2 = new WDDescRequeteWDR.Expression(9, "=", "HOTObjetAutorisation.ToutLeMonde = 1");
    lit = LiteralBuilder.createLiteral("HOTObjetAutorisation.ToutLeMonde", "ToutLeMonde", "HOTObjetAutorisation", "HOTObjetAutorisation", exp7_2);
    LiteralConfigurer.configureLiteral(lit, "1", 1, exp7_2, lit);
    // exp7_2 is not appended to exp10 anywhere else in this method; it only reaches the tree
    // through this call, which also receives exp10.
    WDDescRequeteWDR.Expression exp7_3 = ExpressionBuilder.createExpression(exp10, exp7_2, 9, "=", "HOTObjet.ProprietaireID = {pUtilisateurID}");

    par = ParametreBuilder.createParametre("HOTObjet.ProprietaireID", "ProprietaireID", "HOTObjet", "HOTObjet", exp7_3);
    // The same parameter name is used again for the per-user test below, so one supplied value
    // serves both comparisons.
    par.setNom("pUtilisateurID");
    exp7_3.ajouterElement(par);
    exp10.ajouterElement(exp7_3);
    exp9.ajouterElement(exp10);

    exp10 = new WDDescRequeteWDR.Expression(9, "=", "HOTObjetAutorisation.GroupeUtilisateurID = {pGroupeUtilisateurID}");
    par = ParametreBuilder.createParametre("HOTObjetAutorisation.GroupeUtilisateurID", "GroupeUtilisateurID", "HOTObjetAutorisation", "HOTObjetAutorisation", exp10);
    par.setNom("pGroupeUtilisateurID");
    exp10.ajouterElement(par);
    exp9.ajouterElement(exp10);
    exp8.ajouterElement(exp9);
    exp10 = new WDDescRequeteWDR.Expression(9, "=", "HOTObjetAutorisation.UtilisateurID = {pUtilisateurID}");
    par = ParametreBuilder.createParametre("HOTObjetAutorisation.UtilisateurID", "UtilisateurID", "HOTObjetAutorisation", "HOTObjetAutorisation", exp10);
    par.setNom("pUtilisateurID");
    exp10.ajouterElement(par);
    exp8.ajouterElement(exp10);
    exp7_1.ajouterElement(exp8);
    exp6_1.ajouterElement(exp7_1);
    // The second branch nests the same way: exp8_2 holds ObjetID = 0 AND the owner null test,
    // exp10_1 adds the group null test, exp9_1 adds the user null test, and exp8_1 adds the OR of
    // the two zero-unit tests.
    WDDescRequeteWDR.Expression exp8_1 = new WDDescRequeteWDR.Expression(24, "AND", "HOTTransmission.ObjetID = 0\r\n\t\t\tAND\tHOTObjet.ProprietaireID IS NULL \r\n\t\t\tAND\tHOTObjetAutorisation.GroupeUtilisateurID IS NULL \r\n\t\t\tAND\tHOTObjetAutorisation.UtilisateurID IS NULL \r\n\t\t\tAND\t\r\n\t\t\t(\r\n\t\t\t\tHOTTransmission.UniteSoinsID = 0\r\n\t\t\t\tOR\tHOTTransmission.UniteFonctionnelleID = 0\r\n\t\t\t)");
    WDDescRequeteWDR.Expression exp9_1 = new WDDescRequeteWDR.Expression(24, "AND", "HOTTransmission.ObjetID = 0\r\n\t\t\tAND\tHOTObjet.ProprietaireID IS NULL \r\n\t\t\tAND\tHOTObjetAutorisation.GroupeUtilisateurID IS NULL \r\n\t\t\tAND\tHOTObjetAutorisation.UtilisateurID IS NULL");
    WDDescRequeteWDR.Expression exp10_1 = new WDDescRequeteWDR.Expression(24, "AND", "HOTTransmission.ObjetID = 0\r\n\t\t\tAND\tHOTObjet.ProprietaireID IS NULL \r\n\t\t\tAND\tHOTObjetAutorisation.GroupeUtilisateurID IS NULL");
    WDDescRequeteWDR.Expression exp8_2 = new WDDescRequeteWDR.Expression(24, "AND", "HOTTransmission.ObjetID = 0\r\n\t\t\tAND\tHOTObjet.ProprietaireID IS NULL");
    WDDescRequeteWDR.Expression exp9_2 = new WDDescRequeteWDR.Expression(9, "=", "HOTTransmission.ObjetID = 0");
    lit = LiteralBuilder.createLiteral("HOTTransmission.ObjetID", "ObjetID", "HOTTransmission", "HOTTransmission", exp9_2);
    LiteralConfigurer.configureLiteral(lit, "0", 8, exp9_2, lit);
    // exp9_2 reaches exp8_2 only through this call. The column tested for null is built by hand
    // below and appended after the option is set.
    WDDescRequeteWDR.Expression exp7_4 = ExpressionBuilder.createExpression(exp8_2, exp9_2, 33, "NULL", "HOTObjet.ProprietaireID IS NULL");
    // This single option instance is reused for all three IS NULL nodes.
    EWDOptionRequete optionRequete = EWDOptionRequete.NOT_NULL;
    exp7_4.ajouterOption(optionRequete, "0");

    // An IS NULL test has no right-hand value, so its only operand is a column node given name,
    // alias, table name and table alias.
    WDDescRequeteWDR.Rubrique rubriqueProprr = new WDDescRequeteWDR.Rubrique();
    rubriqueProprr.setNom("HOTObjet.ProprietaireID");
    rubriqueProprr.setAlias("ProprietaireID");
    rubriqueProprr.setNomFichier("HOTObjet");
    rubriqueProprr.setAliasFichier("HOTObjet");

    exp7_4.ajouterElement(rubriqueProprr);

    exp8_2.ajouterElement(exp7_4);
    exp10_1.ajouterElement(exp8_2);

    WDDescRequeteWDR.Expression exp7_5 = new WDDescRequeteWDR.Expression(33, "NULL", "HOTObjetAutorisation.GroupeUtilisateurID IS NULL");
    exp7_5.ajouterOption(optionRequete, "0");
    WDDescRequeteWDR.Rubrique rubriqueGroupe = new WDDescRequeteWDR.Rubrique();
    rubriqueGroupe.setNom("HOTObjetAutorisation.GroupeUtilisateurID");
    rubriqueGroupe.setAlias("GroupeUtilisateurID");
    rubriqueGroupe.setNomFichier("HOTObjetAutorisation");
    rubriqueGroupe.setAliasFichier("HOTObjetAutorisation");
    exp7_5.ajouterElement(rubriqueGroupe);
    exp10_1.ajouterElement(exp7_5);
    exp9_1.ajouterElement(exp10_1);

    WDDescRequeteWDR.Expression exp7_6 = new WDDescRequeteWDR.Expression(33, "NULL", "HOTObjetAutorisation.UtilisateurID IS NULL");
    exp7_6.ajouterOption(optionRequete, "0");
    WDDescRequeteWDR.Rubrique rubriqueUtilisateur = new WDDescRequeteWDR.Rubrique();
    rubriqueUtilisateur.setNom("HOTObjetAutorisation.UtilisateurID");
    rubriqueUtilisateur.setAlias("UtilisateurID");
    rubriqueUtilisateur.setNomFichier("HOTObjetAutorisation");
    rubriqueUtilisateur.setAliasFichier("HOTObjetAutorisation");
    exp7_6.ajouterElement(rubriqueUtilisateur);
    exp9_1.ajouterElement(exp7_6);
    exp8_1.ajouterElement(exp9_1);
    WDDescRequeteWDR.Expression exp8_3 = new WDDescRequeteWDR.Expression(25, "OR", "HOTTransmission.UniteSoinsID = 0\r\n\t\t\t\tOR\tHOTTransmission.UniteFonctionnelleID = 0");
    WDDescRequeteWDR.Expression exp9_3 = new WDDescRequeteWDR.Expression(9, "=", "HOTTransmission.UniteSoinsID = 0");
    lit = LiteralBuilder.createLiteral("HOTTransmission.UniteSoinsID", "UniteSoinsID", "HOTTransmission", "HOTTransmission", exp9_3);
    LiteralConfigurer.configureLiteral(lit, "0", 8, exp9_3, lit);
    // exp9_3 is passed with exp8_3 and is not appended to it elsewhere, the same pattern as the
    // earlier builder calls.
    exp7_4 = ExpressionBuilder.createExpression(exp8_3, exp9_3, 9, "=", "HOTTransmission.UniteFonctionnelleID = 0");
    lit = LiteralBuilder.createLiteral("HOTTransmission.UniteFonctionnelleID", "UniteFonctionnelleID", "HOTTransmission", "HOTTransmission", exp7_4);
    LiteralConfigurer.configureLiteral(lit, "0", 8, exp7_4, lit);
    exp8_3.ajouterElement(exp7_4);
    exp8_1.ajouterElement(exp8_3);
    exp6_1.ajouterElement(exp8_1);
    exp.ajouterElement(exp6_1);

    // The complete condition tree goes into the where clause as its single element.
    aWhere.ajouterElement(exp);
    // No other shown line adds aWhere to arbre; it is handed over only through this call, which
    // returns the order by clause.
    WDDescRequeteWDR.Clause clause2 = OrderByBuilder.createOrderBy(arbre, aWhere);

    // The sort item names the DATE column that the SQL text orders with DATE DESC.
    WDDescRequeteWDR.Item item1 = RubriqueFactory.createRubrique("DATE", "DATE", "HOTTransmission", "HOTTransmission");
    item1.ajouterOption(EWDOptionRequete.TRI, "1");
    item1.ajouterOption(EWDOptionRequete.INDEX_RUB, "1");

    clause2.ajouterElement(item1);
    // The order by clause is added last, after select and from, and the finished tree is returned
    // for the caller to use.
    arbre.ajouterClause(clause2);
    return arbre;
  }
}
