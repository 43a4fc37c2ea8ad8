/*
 * Describes one SELECT DISTINCT query to the WDDescRequeteWDR base class in two forms: the SQL
 * text in CODE_SQL_ORIGINAL, and a tree of clauses and expressions built by initArbre. The query
 * returns eight columns about rows of HOTEvenement, joined to HOTEvenementType, HOTObjet and
 * HOTObjetAutorisation. It keeps rows that match three unit parameters and two date comparisons,
 * and admits a row when any one of four ownership or authorization terms holds. The other
 * overrides supply the resource file name and id, the logical name, and the four tables by rank.
 * The table order, the aliases, the columns and the parameter names must agree across the SQL
 * text, the tree and the rank lookups.
 */
package com.welvivik.android.cediacte.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

/*******************************************************************************
 * La description de la requête. 
 *******************************************************************************/
public class GWDRREQ_HOTEvenement extends WDDescRequeteWDR
{
  // Le code source original de la requête. 
  private static final String CODE_SQL_ORIGINAL =
    " SELECT DISTINCT  HOTEvenement.NiveauImportance AS NiveauImportance,\t HOTEvenement.DateOuverture AS DateOuverture,\t HOTEvenement.DatePriseEnCharge AS DatePriseEnCharge,\t HOTEvenement.ObjetID AS ObjetID,\t HOTObjet.Libelle AS Libelle,\t HOTEvenement.EvenementID AS EvenementID,\t HOTEvenement.SignatureOuverture AS SignatureOuverture,\t HOTEvenementType.Libelle AS LibelleType  FROM  HOTEvenementType,\t HOTEvenement,\t HOTObjet,\t HOTObjetAutorisation  WHERE   HOTObjet.ObjetID = HOTObjetAutorisation.ObjetID AND  HOTObjet.ObjetID = HOTEvenement.ObjetID AND  HOTEvenementType.EvenementTypeID = HOTEvenement.EvenementTypeID  AND  ( HOTObjet.EntiteJuridiqueID = {pEntiteJuridiqueID#2} AND\tHOTObjet.UniteSoinsID = {pUniteSoinsID#3} AND\tHOTObjet.UniteFonctionnelleID = {pUniteFonctionnelleID#4} AND\tHOTEvenement.DateFermeture = '' AND\tHOTEvenement.DateSuppression = '' AND\t ( HOTObjet.ProprietaireID = {pUtilisateurID#0} OR\tHOTObjetAutorisation.GroupeUtilisateurID = {pGroupeUtilisateurID#1} OR\tHOTObjetAutorisation.UtilisateurID = {pUtilisateurID#0} OR\tHOTObjetAutorisation.ToutLeMonde = 1 ) )";

  /*******************************************************************************
   * Le fichier qu'il faut ouvrir. 
   *******************************************************************************/
  @Override
  public String getNomFichierWDR() 
  {
    // Name of the query resource file; it is the same name as the raw resource that getIdWDR
    // returns.
    return "req_hotevenement";
  }

  /*******************************************************************************
   * Retourne l'identifiant de la source WDR. 
   *******************************************************************************/
  @Override
  public int getIdWDR()
  {
    // Android raw resource identifier for the req_hotevenement file named by getNomFichierWDR, so
    // the two must be renamed together.
    return com.welvivik.android.cediacte.R.raw.req_hotevenement;
  }
  
  /*******************************************************************************
   * Initialise l'arborescence de la requête. 
   *******************************************************************************/
  @Override
  public Requete initArbre() throws WDInvalidSQLException 
  {
    Select select = SelectBuilder.createSelect(0);
    // The select list follows the eight columns of CODE_SQL_ORIGINAL in order: NiveauImportance,
    // DateOuverture, DatePriseEnCharge, ObjetID, HOTObjet Libelle, EvenementID, SignatureOuverture
    // and LibelleType. Each later builder call receives the ligne produced by the call before it.
    Rubrique ligne = SelectRubriqueBuilder.addRubriqueToSelect("NiveauImportance", "NiveauImportance", "HOTEvenement", "HOTEvenement", select);
    RubriqueInitializer.initRubrique(ligne, "DateOuverture", "DateOuverture", "HOTEvenement", "HOTEvenement");
    ligne = RubriqueBuilder.createRubrique(select, ligne, "DatePriseEnCharge", "DatePriseEnCharge", "HOTEvenement" );
    ligne = RubriqueLinker.linkRubrique(ligne, "HOTEvenement", select, ligne, "ObjetID");
    RubriqueAliasSetter.setRubriqueAliases(ligne, "ObjetID", "HOTEvenement", "HOTEvenement");
    ligne = RubriqueBuilder.createRubrique(select, ligne, "Libelle", "Libelle", "HOTObjet" );
    ligne = RubriqueLinker.linkRubrique(ligne, "HOTObjet", select, ligne, "EvenementID");
    RubriqueAliasSetter.setRubriqueAliases(ligne, "EvenementID", "HOTEvenement", "HOTEvenement");
    ligne = RubriqueBuilder.createRubrique(select, ligne, "SignatureOuverture", "SignatureOuverture", "HOTEvenement" );
    ligne = RubriqueLinker.linkRubrique(ligne, "HOTEvenement", select, ligne, "Libelle");
    // The last column is HOTEvenementType.Libelle under the alias LibelleType, which keeps it
    // apart from the HOTObjet Libelle column earlier in the list.
    RubriqueAliasSetter.setRubriqueAliases(ligne, "LibelleType", "HOTEvenementType", "HOTEvenementType");
    // The FROM clause is created from the finished select and its last ligne, so it must come
    // after every column step above.
    Clause from = FromBuilder.createFrom(select, ligne);
    // Tables are added in the same order as the FROM list of CODE_SQL_ORIGINAL and as ranks 0 to 3
    // of getNomFichier and getAliasFichier. Each alias equals its table name, and the column
    // references in this query use those names.
    Fichier blocTable = new Fichier();
    blocTable.setNom("HOTEvenementType");
    blocTable.setAlias("HOTEvenementType");
    from.ajouterElement(blocTable);
    blocTable = new Fichier();
    blocTable.setNom("HOTEvenement");
    blocTable.setAlias("HOTEvenement");
    from.ajouterElement(blocTable);
    blocTable = new Fichier();
    blocTable.setNom("HOTObjet");
    blocTable.setAlias("HOTObjet");
    from.ajouterElement(blocTable);
    blocTable = new Fichier();
    blocTable.setNom("HOTObjetAutorisation");
    blocTable.setAlias("HOTObjetAutorisation");
    from.ajouterElement(blocTable);
    // Clauses are added as SELECT, then FROM, then WHERE; WHERE is added only at the end, once its
    // expression tree is complete.
    Requete req = new Requete(1);
    req.ajouterClause(select);
    req.ajouterClause(from);
    Clause where = new Where();
    // expImbrique is the root of the WHERE condition. Its text is the whole WHERE body, and it
    // gets two children: the join equalities (the first exp) and the parenthesized filter group
    // (the second exp).
    Expression expImbrique = new Expression(24, "AND", "HOTObjet.ObjetID = HOTObjetAutorisation.ObjetID\r\n\tAND\t\tHOTObjet.ObjetID = HOTEvenement.ObjetID\r\n\tAND\t\tHOTEvenementType.EvenementTypeID = HOTEvenement.EvenementTypeID\r\n\tAND\r\n\t(\r\n\t\tHOTObjet.EntiteJuridiqueID = {pEntiteJuridiqueID}\r\n\t\tAND\tHOTObjet.UniteSoinsID = {pUniteSoinsID}\r\n\t\tAND\tHOTObjet.UniteFonctionnelleID = {pUniteFonctionnelleID}\r\n\t\tAND\tHOTEvenement.DateFermeture = ''\r\n\t\tAND\tHOTEvenement.DateSuppression = ''\r\n\t\tAND\t\r\n\t\t(\r\n\t\t\tHOTObjet.ProprietaireID = {pUtilisateurID}\r\n\t\t\tOR\tHOTObjetAutorisation.GroupeUtilisateurID = {pGroupeUtilisateurID}\r\n\t\t\tOR\tHOTObjetAutorisation.UtilisateurID = {pUtilisateurID}\r\n\t\t\tOR\tHOTObjetAutorisation.ToutLeMonde = 1\r\n\t\t)\r\n\t)");
    // Each multi-term AND or OR is stored as a left-nested binary tree. A node whose text lists n
    // terms receives the node for the first n−1 terms, then the node for the last term. Here exp
    // covers the three join equalities and expBis covers the first two of them.
    Expression exp = new Expression(24, "AND", "HOTObjet.ObjetID = HOTObjetAutorisation.ObjetID\r\n\tAND\t\tHOTObjet.ObjetID = HOTEvenement.ObjetID\r\n\tAND\t\tHOTEvenementType.EvenementTypeID = HOTEvenement.EvenementTypeID");
    Expression expBis = new Expression(24, "AND", "HOTObjet.ObjetID = HOTObjetAutorisation.ObjetID\r\n\tAND\t\tHOTObjet.ObjetID = HOTEvenement.ObjetID");
    // A column-to-column comparison holds one rubrique that carries both sides. It is created with
    // the left column, then initialized with the right column, and only then appended.
    Expression expression = new Expression(9, "=", "HOTObjet.ObjetID = HOTObjetAutorisation.ObjetID");
    ligne = ExpressionRubriqueBuilder.createExpressionRubrique("HOTObjet.ObjetID", "ObjetID", "HOTObjet", "HOTObjet", expression);
    RubriqueInitializer.initRubrique(ligne, "HOTObjetAutorisation.ObjetID", "ObjetID", "HOTObjetAutorisation", "HOTObjetAutorisation");
    expression.ajouterElement(ligne);
    // expression is attached here, before the variable is reassigned on the next line. The local
    // names are reused throughout, so each node must be appended to its parent before its variable
    // points at a new node.
    expBis.ajouterElement(expression);
    expression = new Expression(9, "=", "HOTObjet.ObjetID = HOTEvenement.ObjetID");
    ligne = ExpressionRubriqueBuilder.createExpressionRubrique("HOTObjet.ObjetID", "ObjetID", "HOTObjet", "HOTObjet", expression);
    RubriqueInitializer.initRubrique(ligne, "HOTEvenement.ObjetID", "ObjetID", "HOTEvenement", "HOTEvenement");
    expression.ajouterElement(ligne);
    expBis.ajouterElement(expression);
    // expBis now holds its two ObjetID equalities and becomes the left child of exp. The
    // EvenementTypeID equality below becomes its right child.
    exp.ajouterElement(expBis);
    expression = new Expression(9, "=", "HOTEvenementType.EvenementTypeID = HOTEvenement.EvenementTypeID");
    ligne = ExpressionRubriqueBuilder.createExpressionRubrique("HOTEvenementType.EvenementTypeID", "EvenementTypeID", "HOTEvenementType", "HOTEvenementType", expression);
    RubriqueInitializer.initRubrique(ligne, "HOTEvenement.EvenementTypeID", "EvenementTypeID", "HOTEvenement", "HOTEvenement");
    expression.ajouterElement(ligne);
    exp.ajouterElement(expression);
    // The join subtree is the root's first child, matching its place in the text; the filter group
    // below becomes the second child.
    expImbrique.ajouterElement(exp);
    // In the filter group, exp ANDs the five-term chain (expression) with the OR group. expression
    // splits into expBis plus DateSuppression; expBis splits into expressionBis plus
    // DateFermeture; expressionBis splits into expressionTer plus UniteFonctionnelleID. Finally
    // expressionTer splits into EntiteJuridiqueID plus UniteSoinsID. The nodes are created
    // outermost first and filled innermost first.
    exp = new Expression(24, "AND", "HOTObjet.EntiteJuridiqueID = {pEntiteJuridiqueID}\r\n\t\tAND\tHOTObjet.UniteSoinsID = {pUniteSoinsID}\r\n\t\tAND\tHOTObjet.UniteFonctionnelleID = {pUniteFonctionnelleID}\r\n\t\tAND\tHOTEvenement.DateFermeture = ''\r\n\t\tAND\tHOTEvenement.DateSuppression = ''\r\n\t\tAND\t\r\n\t\t(\r\n\t\t\tHOTObjet.ProprietaireID = {pUtilisateurID}\r\n\t\t\tOR\tHOTObjetAutorisation.GroupeUtilisateurID = {pGroupeUtilisateurID}\r\n\t\t\tOR\tHOTObjetAutorisation.UtilisateurID = {pUtilisateurID}\r\n\t\t\tOR\tHOTObjetAutorisation.ToutLeMonde = 1\r\n\t\t)");
    expression = new Expression(24, "AND", "HOTObjet.EntiteJuridiqueID = {pEntiteJuridiqueID}\r\n\t\tAND\tHOTObjet.UniteSoinsID = {pUniteSoinsID}\r\n\t\tAND\tHOTObjet.UniteFonctionnelleID = {pUniteFonctionnelleID}\r\n\t\tAND\tHOTEvenement.DateFermeture = ''\r\n\t\tAND\tHOTEvenement.DateSuppression = ''");
    expBis = new Expression(24, "AND", "HOTObjet.EntiteJuridiqueID = {pEntiteJuridiqueID}\r\n\t\tAND\tHOTObjet.UniteSoinsID = {pUniteSoinsID}\r\n\t\tAND\tHOTObjet.UniteFonctionnelleID = {pUniteFonctionnelleID}\r\n\t\tAND\tHOTEvenement.DateFermeture = ''");
    Expression expressionBis = new Expression(24, "AND", "HOTObjet.EntiteJuridiqueID = {pEntiteJuridiqueID}\r\n\t\tAND\tHOTObjet.UniteSoinsID = {pUniteSoinsID}\r\n\t\tAND\tHOTObjet.UniteFonctionnelleID = {pUniteFonctionnelleID}");
    Expression expressionTer = new Expression(24, "AND", "HOTObjet.EntiteJuridiqueID = {pEntiteJuridiqueID}\r\n\t\tAND\tHOTObjet.UniteSoinsID = {pUniteSoinsID}");
    Expression expressionQuat = new Expression(9, "=", "HOTObjet.EntiteJuridiqueID = {pEntiteJuridiqueID}");
    // The right-hand side is a named parameter. The Parametre carries the left column, and setNom
    // gives the name written in braces in the expression text. This name has no #index, unlike
    // CODE_SQL_ORIGINAL, which writes pEntiteJuridiqueID#2.
    Parametre param = ParametreBuilder.createParametre("HOTObjet.EntiteJuridiqueID", "EntiteJuridiqueID", "HOTObjet", "HOTObjet", expressionQuat);
    param.setNom("pEntiteJuridiqueID");
    expressionQuat.ajouterElement(param);
    expressionTer.ajouterElement(expressionQuat);
    expressionQuat = new Expression(9, "=", "HOTObjet.UniteSoinsID = {pUniteSoinsID}");
    param = ParametreBuilder.createParametre("HOTObjet.UniteSoinsID", "UniteSoinsID", "HOTObjet", "HOTObjet", expressionQuat);
    param.setNom("pUniteSoinsID");
    expressionQuat.ajouterElement(param);
    expressionTer.ajouterElement(expressionQuat);
    // The two-term node is complete and becomes the left child of expressionBis before
    // expressionTer is reused for the third term.
    expressionBis.ajouterElement(expressionTer);
    expressionTer = new Expression(9, "=", "HOTObjet.UniteFonctionnelleID = {pUniteFonctionnelleID}");
    param = ParametreBuilder.createParametre("HOTObjet.UniteFonctionnelleID", "UniteFonctionnelleID", "HOTObjet", "HOTObjet", expressionTer);
    param.setNom("pUniteFonctionnelleID");
    expressionTer.ajouterElement(param);
    expressionBis.ajouterElement(expressionTer);
    expBis.ajouterElement(expressionBis);
    expressionBis = new Expression(9, "=", "HOTEvenement.DateFermeture = ''");
    // The date comparisons use a Literal instead of a Parametre. The Literal is created and
    // configured against expressionBis, and that node is then appended to expBis.
    Literal lit = LiteralBuilder.createLiteral("HOTEvenement.DateFermeture", "DateFermeture", "HOTEvenement", "HOTEvenement", expressionBis);
    LiteralConfigurer.configureLiteral(lit, "", 19, expressionBis, lit);
    expBis.ajouterElement(expressionBis);
    // expBis now holds four terms and becomes the left child of the five-term node; the
    // DateSuppression comparison is added as its right child.
    expression.ajouterElement(expBis);
    expressionBis = new Expression(9, "=", "HOTEvenement.DateSuppression = ''");
    lit = LiteralBuilder.createLiteral("HOTEvenement.DateSuppression", "DateSuppression", "HOTEvenement", "HOTEvenement", expressionBis);
    // This literal is configured with its own value and code, and its comparison is appended
    // directly to expression as the right operand of the five-term chain.
    LiteralConfigurer.configureLiteral(lit, "00000000000000000", 26, expressionBis, lit);
    expression.ajouterElement(expressionBis);
    // The five-term chain becomes the left child of exp; the OR group below becomes its right
    // child.
    exp.ajouterElement(expression);
    // The OR group follows the same left-nested split. expression (four terms) is expressionBis
    // plus ToutLeMonde; expressionBis (three) is expressionTer plus UtilisateurID; expressionTer
    // is ProprietaireID plus GroupeUtilisateurID.
    expression = new Expression(25, "OR", "HOTObjet.ProprietaireID = {pUtilisateurID}\r\n\t\t\tOR\tHOTObjetAutorisation.GroupeUtilisateurID = {pGroupeUtilisateurID}\r\n\t\t\tOR\tHOTObjetAutorisation.UtilisateurID = {pUtilisateurID}\r\n\t\t\tOR\tHOTObjetAutorisation.ToutLeMonde = 1");
    expressionBis = new Expression(25, "OR", "HOTObjet.ProprietaireID = {pUtilisateurID}\r\n\t\t\tOR\tHOTObjetAutorisation.GroupeUtilisateurID = {pGroupeUtilisateurID}\r\n\t\t\tOR\tHOTObjetAutorisation.UtilisateurID = {pUtilisateurID}");
    expressionTer = new Expression(25, "OR", "HOTObjet.ProprietaireID = {pUtilisateurID}\r\n\t\t\tOR\tHOTObjetAutorisation.GroupeUtilisateurID = {pGroupeUtilisateurID}");
    expressionQuat = new Expression(9, "=", "HOTObjet.ProprietaireID = {pUtilisateurID}");
    param = ParametreBuilder.createParametre("HOTObjet.ProprietaireID", "ProprietaireID", "HOTObjet", "HOTObjet", expressionQuat);
    param.setNom("pUtilisateurID");
    expressionQuat.ajouterElement(param);
    expressionTer.ajouterElement(expressionQuat);
    expressionQuat = new Expression(9, "=", "HOTObjetAutorisation.GroupeUtilisateurID = {pGroupeUtilisateurID}");
    param = ParametreBuilder.createParametre("HOTObjetAutorisation.GroupeUtilisateurID", "GroupeUtilisateurID", "HOTObjetAutorisation", "HOTObjetAutorisation", expressionQuat);
    param.setNom("pGroupeUtilisateurID");
    expressionQuat.ajouterElement(param);
    expressionTer.ajouterElement(expressionQuat);
    expressionBis.ajouterElement(expressionTer);
    expressionTer = new Expression(9, "=", "HOTObjetAutorisation.UtilisateurID = {pUtilisateurID}");
    param = ParametreBuilder.createParametre("HOTObjetAutorisation.UtilisateurID", "UtilisateurID", "HOTObjetAutorisation", "HOTObjetAutorisation", expressionTer);
    // pUtilisateurID is used a second time, here for HOTObjetAutorisation.UtilisateurID. Both
    // occurrences carry the same name, just as both {pUtilisateurID#0} markers in
    // CODE_SQL_ORIGINAL share index 0.
    param.setNom("pUtilisateurID");
    expressionTer.ajouterElement(param);
    expressionBis.ajouterElement(expressionTer);
    expression.ajouterElement(expressionBis);
    expressionBis = new Expression(9, "=", "HOTObjetAutorisation.ToutLeMonde = 1");
    lit = LiteralBuilder.createLiteral("HOTObjetAutorisation.ToutLeMonde", "ToutLeMonde", "HOTObjetAutorisation", "HOTObjetAutorisation", expressionBis);
    // ToutLeMonde is compared with the fixed literal 1, not a parameter, so this OR branch admits
    // a row whatever user values are passed.
    LiteralConfigurer.configureLiteral(lit, "1", 1, expressionBis, lit);
    expression.ajouterElement(expressionBis);
    exp.ajouterElement(expression);
    // The filter group becomes the root's second child. Only now is the root complete, and it is
    // attached to the WHERE clause next.
    expImbrique.ajouterElement(exp);
    where.ajouterElement(expImbrique);
    // The WHERE clause is added last, so req holds SELECT, FROM and WHERE in that order.
    req.ajouterClause(where);
    return req;
  }

  /*******************************************************************************
   * Retourne le nom du fichier de rang donné dans la requête. 
   *******************************************************************************/
  @Override
  public String getNomFichier(int rang)
  {
    String nom = null;
    // Ranks 0 to 3 follow the order in which initArbre adds the tables to the FROM clause. Any
    // other rank, including a negative one, matches no case and returns null.
    switch(rang)
    {
      case 0:
        nom = "HOTEvenementType";
        break;
      case 1:
        nom = "HOTEvenement";
        break;
      case 2:
        nom = "HOTObjet";
        break;
      case 3:
        nom = "HOTObjetAutorisation";
        break;
    }
    return nom;
  }

  /*******************************************************************************
   * Retourne l'alias du fichier de rang donné dans la requête. 
   *******************************************************************************/
  @Override
  public String getAliasFichier(int rang)
  {
    String alias = null;
    // Uses the same ranks as getNomFichier; because each alias equals its table name, both methods
    // return identical strings, and other ranks return null.
    switch(rang)
    {
      case 0:
        alias = "HOTEvenementType";
        break;
      case 1:
        alias = "HOTEvenement";
        break;
      case 2:
        alias = "HOTObjet";
        break;
      case 3:
        alias = "HOTObjetAutorisation";
        break;
    }
    return alias;
  }

  /*******************************************************************************
   * Retourne le nom de la requête. 
   *******************************************************************************/
  @Override
  public String getNomLogique()
  {
    // Logical query name in mixed case, whereas getNomFichierWDR returns the lower-case resource
    // name req_hotevenement.
    return "REQ_HOTEvenement";
  }

  /*******************************************************************************
   * @inheritDoc
   *******************************************************************************/
  @Override
  public String getCodeSQLOriginal()
  {
    // Returns the SQL text constant. Its {name#index} placeholders carry indices 0 to 4:
    // pUtilisateurID#0 (twice), pGroupeUtilisateurID#1, pEntiteJuridiqueID#2, pUniteSoinsID#3 and
    // pUniteFonctionnelleID#4.
    return CODE_SQL_ORIGINAL;
  }

}
