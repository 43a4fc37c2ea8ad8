/*
 * Describes a stored query that returns SectionID, Libelle and SecteurID of every Section whose
 * Secteur belongs to a given EntiteJuridiqueID, joining Secteur and Section on SecteurID.
 * getCodeSQLOriginal supplies the query as SQL text, and initArbre rebuilds the same query as a
 * tree of SELECT, FROM and WHERE nodes. The two index lookups translate positions 0 and 1 into the
 * tables in FROM order. getNomFichierWDR and getIdWDR both point at the raw resource req_section.
 */
package com.welvivik.android.cediacte.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRREQ_Section extends WDDescRequeteWDR {

  @Override
  public String getNomFichierWDR() {
    return "req_section";
  }

  @Override
  public int getIdWDR() {
    return com.welvivik.android.cediacte.R.raw.req_section;
  }

  @Override
  public String getNomLogique() {
    return "REQ_Section";
  }

  @Override
  public String getCodeSQLOriginal() {
    // The parameter appears here as {pEntiteJuridiqueID#0}, while the expression texts built in
    // initArbre and the parameter node's name use the bare pEntiteJuridiqueID.
    return " SELECT  Section.SectionID AS SectionID,\t Section.Libelle AS Libelle,\t Section.SecteurID AS SecteurID  FROM  Secteur,\t Section  WHERE   Secteur.SecteurID = Section.SecteurID  AND  ( Secteur.EntiteJuridiqueID = {pEntiteJuridiqueID#0} )";
  }

  @Override
  public String getAliasFichier(int idFichier) {
    // Positions follow the FROM order, Secteur then Section; any other index, such as 2 or -1,
    // falls to default and returns null.
    String nomFichier;
    switch(idFichier) {
      case 0: nomFichier = "Secteur"; break;
      case 1: nomFichier = "Section"; break;
      default: nomFichier = null;
    }
    return nomFichier;
  }
  @Override
  public String getNomFichier(int idFichier) {
    // Same mapping as getAliasFichier, because each table in FROM is aliased to its own name.
    String nomFichier;
    switch(idFichier) {
      case 0: nomFichier = "Secteur"; break;
      case 1: nomFichier = "Section"; break;
      default: nomFichier = null;
    }
    return nomFichier;
  }

  @Override
  public Requete initArbre() throws WDInvalidSQLException {
    // Columns are attached in the SELECT order of the SQL text: SectionID, Libelle, then
    // SecteurID.
    WDDescRequeteWDR.Select noeudSelection0 = SelectBuilder.createSelect(1);
    WDDescRequeteWDR.Rubrique noeudRubrique1 = SelectRubriqueBuilder.addRubriqueToSelect("SectionID", "SectionID", "Section", "Section", noeudSelection0);
  RubriqueInitializer.initRubrique(noeudRubrique1, "Libelle", "Libelle", "Section", "Section");
  WDDescRequeteWDR.Rubrique noeudRubrique5 = RubriqueBuilder.createRubrique(noeudSelection0, noeudRubrique1, "SecteurID", "SecteurID", "Section");
  WDDescRequeteWDR.Clause noeudFrom6 = FromBuilder.createFrom(noeudRubrique5, "Section", noeudSelection0, noeudRubrique5);
    // Secteur is listed before Section, matching indices 0 and 1 of the lookup methods.
    WDDescRequeteWDR.Item noeudFichier5 = new WDDescRequeteWDR.Fichier();
    noeudFichier5.setNom("Secteur");
    noeudFichier5.setAlias( "Secteur" );
    noeudFrom6.ajouterElement(noeudFichier5);
    WDDescRequeteWDR.Item noeudFichier6 = new WDDescRequeteWDR.Fichier();
    noeudFichier6.setNom("Section");
    noeudFichier6.setAlias( "Section" );
    noeudFrom6.ajouterElement(noeudFichier6);
    // Clauses are added in SQL order: SELECT, FROM, then WHERE below.
    Requete noeudRequete4 = new Requete(1);
    noeudRequete4.ajouterClause(noeudSelection0);
    noeudRequete4.ajouterClause(noeudFrom6);
    // The top AND node gets two children in order: the join equality, then the parameter filter.
    // Its text repeats the whole WHERE condition, and each child's text repeats its own part.
    WDDescRequeteWDR.Expression noeudExpression12 = new WDDescRequeteWDR.Expression(24, "AND", "Secteur.SecteurID = Section.SecteurID\r\n\tAND\r\n\t(\r\n\t\tSecteur.EntiteJuridiqueID = {pEntiteJuridiqueID}\r\n\t)");
    WDDescRequeteWDR.Expression noeudExpression13 = new WDDescRequeteWDR.Expression(9, "=", "Secteur.SecteurID = Section.SecteurID");
  WDDescRequeteWDR.Rubrique noeudRubrique16 = ExpressionRubriqueBuilder.createExpressionRubrique("Secteur.SecteurID", "SecteurID", "Secteur", "Secteur", noeudExpression13);
  RubriqueInitializer.initRubrique(noeudRubrique16, "Section.SecteurID", "SecteurID", "Section", "Section");
    noeudExpression13.ajouterElement(noeudRubrique16);
    noeudExpression12.ajouterElement(noeudExpression13);
    WDDescRequeteWDR.Expression noeudExpression29 = new WDDescRequeteWDR.Expression(9, "=", "Secteur.EntiteJuridiqueID = {pEntiteJuridiqueID}");
  WDDescRequeteWDR.Parametre noeudParametre32 = ParametreBuilder.createParametre("Secteur.EntiteJuridiqueID", "EntiteJuridiqueID", "Secteur", "Secteur", noeudExpression29);
    noeudParametre32.setNom("pEntiteJuridiqueID");
    noeudExpression29.ajouterElement(noeudParametre32);
    noeudExpression12.ajouterElement(noeudExpression29);
    WDDescRequeteWDR.Clause noeudWhere28 = new WDDescRequeteWDR.Where();
    noeudWhere28.ajouterElement(noeudExpression12);
    noeudRequete4.ajouterClause(noeudWhere28);
    return noeudRequete4;
  }
}
