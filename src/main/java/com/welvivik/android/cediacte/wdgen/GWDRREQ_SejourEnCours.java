/*
 * Describes a stored query listing Sejour rows with Civilite, NomPrenom, DateNaissance, Photo,
 * RisqueInfectueux, the room label and a combined location label Lieu. It joins six tables through
 * five equality conditions and filters on five parameters: legal entity, care unit, functional
 * unit, sector and section. getCodeSQLOriginal gives the SQL text, and the two index lookups map
 * positions 0 to 5 to tables in FROM order. initArbre rebuilds the same query as a tree of SELECT,
 * FROM, WHERE and ORDER BY nodes. The sort column itself comes from the parameter pTri.
 */
package com.welvivik.android.cediacte.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRREQ_SejourEnCours extends WDDescRequeteWDR {

  @Override
  public String getNomFichierWDR() {
    // Matches the raw resource req_sejourencours referenced by getIdWDR.
    return "req_sejourencours";
  }

  @Override
  public int getIdWDR() {
    return com.welvivik.android.cediacte.R.raw.req_sejourencours;
  }

  @Override
  public String getNomLogique() {
    return "REQ_SejourEnCours";
  }

  @Override
  public String getCodeSQLOriginal() {
    // Six parameters are numbered #0 to #5 in this text. pTri takes #0 although it appears last,
    // in ORDER BY, and the five WHERE filters take #1 to #5 in the order they appear.
    return " SELECT  Sejour.SejourID AS SejourID,\t Sejour.Civilite AS Civilite,\t Sejour.NomPrenom AS NomPrenom,\t Sejour.DateNaissance AS DateNaissance,\t Sejour.Photo AS Photo,\t ( ( ( ( ( Chambre.Libelle +  ' (') + UniteSoins.Libelle ) +  ' / ') + UniteFonctionnelle.Libelle ) +  ')')  AS Lieu,\t Chambre.Libelle AS Libelle_CH,\t Sejour.RisqueInfectueux AS RisqueInfectueux  FROM  Secteur,\t Section,\t Sejour,\t Chambre,\t UniteFonctionnelle,\t UniteSoins  WHERE   Secteur.SecteurID = Section.SecteurID AND  Section.SectionID = Sejour.SectionID AND  UniteSoins.UniteSoinsID = UniteFonctionnelle.UniteSoinsID AND  UniteFonctionnelle.UniteFonctionnelleID = Chambre.UniteFonctionnelleID AND  Chambre.ChambreID = Sejour.ChambreID  AND  ( Sejour.EntiteJuridiqueID = {pEntiteJuridiqueID#1} AND\tUniteSoins.UniteSoinsID = {pUniteSoinsID#2} AND\tUniteFonctionnelle.UniteFonctionnelleID = {pUniteFonctionnelleID#3} AND\tSecteur.SecteurID = {pSecteurID#4} AND\tSection.SectionID = {pSectionID#5} )  ORDER BY  {pTri#0} ASC";
  }

  @Override
  public String getAliasFichier(int idFichier) {
    // Indices follow the FROM order, 0 for Secteur through 5 for UniteSoins; index 6 or any
    // negative index falls to default and returns null.
    String nomFichier;
    switch(idFichier) {
      case 0: nomFichier = "Secteur"; break;
      case 1: nomFichier = "Section"; break;
      case 2: nomFichier = "Sejour"; break;
      case 3: nomFichier = "Chambre"; break;
      case 4: nomFichier = "UniteFonctionnelle"; break;
      case 5: nomFichier = "UniteSoins"; break;
      default: nomFichier = null;
    }
    return nomFichier;
  }
  @Override
  public String getNomFichier(int idFichier) {
    // Identical to getAliasFichier, since every table in FROM is aliased to its own name.
    String nomFichier;
    switch(idFichier) {
      case 0: nomFichier = "Secteur"; break;
      case 1: nomFichier = "Section"; break;
      case 2: nomFichier = "Sejour"; break;
      case 3: nomFichier = "Chambre"; break;
      case 4: nomFichier = "UniteFonctionnelle"; break;
      case 5: nomFichier = "UniteSoins"; break;
      default: nomFichier = null;
    }
    return nomFichier;
  }

  @Override
  public Requete initArbre() throws WDInvalidSQLException {
    // Columns are attached in the SELECT order of the SQL text; the first five come from Sejour.
    WDDescRequeteWDR.Select noeudSelection0 = SelectBuilder.createSelect(1);
    WDDescRequeteWDR.Rubrique noeudRubrique1 = SelectRubriqueBuilder.addRubriqueToSelect("SejourID", "SejourID", "Sejour", "Sejour", noeudSelection0);
  RubriqueInitializer.initRubrique(noeudRubrique1, "Civilite", "Civilite", "Sejour", "Sejour");
  WDDescRequeteWDR.Rubrique noeudRubrique4 = RubriqueBuilder.createRubrique(noeudSelection0, noeudRubrique1, "NomPrenom", "NomPrenom", "Sejour");
  WDDescRequeteWDR.Rubrique noeudRubrique8 = RubriqueLinker.linkRubrique(noeudRubrique4, "Sejour", noeudSelection0, noeudRubrique4, "DateNaissance");
  RubriqueAliasSetter.setRubriqueAliases(noeudRubrique8, "DateNaissance", "Sejour", "Sejour");
  WDDescRequeteWDR.Rubrique noeudRubrique13 = RubriqueBuilder.createRubrique(noeudSelection0, noeudRubrique8, "Photo", "Photo", "Sejour");
    // The builder calls above receive noeudSelection0 as an argument, while the Photo column is
    // attached to it explicitly here.
    noeudRubrique13.setAliasFichier( "Sejour" );
    noeudSelection0.ajouterElement(noeudRubrique13);
    // Lieu is five nested binary '+' nodes, one per concatenation in the SQL. They are created
    // outermost first, noeudExpression17 down to noeudExpression21, but filled innermost first,
    // each finished node becoming the left operand of its parent. With room label 101, care unit A
    // and functional unit B, the result reads 101 (A / B).
    WDDescRequeteWDR.Expression noeudExpression17 = new WDDescRequeteWDR.Expression(0, "+", "( ( ( ( ( Chambre.Libelle +  ' (') + UniteSoins.Libelle ) +  ' / ') + UniteFonctionnelle.Libelle ) +  ')')");
    WDDescRequeteWDR.Expression noeudExpression18 = new WDDescRequeteWDR.Expression(0, "+", "( ( ( ( Chambre.Libelle +  ' (') + UniteSoins.Libelle ) +  ' / ') + UniteFonctionnelle.Libelle )");
    WDDescRequeteWDR.Expression noeudExpression19 = new WDDescRequeteWDR.Expression(0, "+", "( ( ( Chambre.Libelle +  ' (') + UniteSoins.Libelle ) +  ' / ')");
    WDDescRequeteWDR.Expression noeudExpression20 = new WDDescRequeteWDR.Expression(0, "+", "( ( Chambre.Libelle +  ' (') + UniteSoins.Libelle )");
    WDDescRequeteWDR.Expression noeudExpression21 = new WDDescRequeteWDR.Expression(0, "+", "( Chambre.Libelle +  ' (')");
  WDDescRequeteWDR.Literal noeudLiteral22 = LiteralBuilder.createLiteral("Chambre.Libelle", "Libelle", "Chambre", "Chambre", noeudExpression21);
  // The ' (' literal uses the same type code, 16, as the ' / ' and ')' literals added further
  // down.
  LiteralConfigurer.configureLiteral(noeudLiteral22, " (", 16, noeudExpression21, noeudLiteral22);
  noeudExpression20.ajouterElement(noeudExpression21);
    WDDescRequeteWDR.Rubrique noeudRubrique26 = new WDDescRequeteWDR.Rubrique();
    noeudRubrique26.setNom("UniteSoins.Libelle");
    noeudRubrique26.setAlias( "Libelle" );
    noeudRubrique26.setNomFichier( "UniteSoins" );
    noeudRubrique26.setAliasFichier( "UniteSoins" );
    noeudExpression20.ajouterElement(noeudRubrique26);
    // noeudExpression20 now stands for (Chambre.Libelle + ' (') + UniteSoins.Libelle and becomes
    // the left operand of noeudExpression19, whose right operand is the ' / ' literal.
    noeudExpression19.ajouterElement(noeudExpression20);
    WDDescRequeteWDR.Literal noeudLiteral30 = new WDDescRequeteWDR.Literal();
    noeudLiteral30.setValeur(" / ");
    noeudLiteral30.setTypeWL(16);
    noeudExpression19.ajouterElement(noeudLiteral30);
    noeudExpression18.ajouterElement(noeudExpression19);
    WDDescRequeteWDR.Rubrique noeudRubrique33 = new WDDescRequeteWDR.Rubrique();
    noeudRubrique33.setNom("UniteFonctionnelle.Libelle");
  RubriqueAliasSetter.setRubriqueAliases(noeudRubrique33, "Libelle", "UniteFonctionnelle", "UniteFonctionnelle");
    noeudExpression18.ajouterElement(noeudRubrique33);
    noeudExpression17.ajouterElement(noeudExpression18);
    WDDescRequeteWDR.Literal noeudLiteral40 = new WDDescRequeteWDR.Literal();
    noeudLiteral40.setValeur(")");
    noeudLiteral40.setTypeWL(16);
    noeudExpression17.ajouterElement(noeudLiteral40);
    // The alias goes on the outermost node only, once every operand is in place, and becomes the
    // result column name Lieu.
    noeudExpression17.setAlias("Lieu");
    noeudSelection0.ajouterElement(noeudExpression17);
    // Chambre.Libelle is selected a second time on its own, under alias Libelle_CH, apart from the
    // Lieu concatenation.
    WDDescRequeteWDR.Rubrique noeudRubrique44 = new WDDescRequeteWDR.Rubrique();
    noeudRubrique44.setNom("Libelle");
    noeudRubrique44.setAlias( "Libelle_CH" );
    noeudRubrique44.setNomFichier( "Chambre" );
  WDDescRequeteWDR.Rubrique noeudRubrique47 = RubriqueLinker.linkRubrique(noeudRubrique44, "Chambre", noeudSelection0, noeudRubrique44, "RisqueInfectueux");
  RubriqueAliasSetter.setRubriqueAliases(noeudRubrique47, "RisqueInfectueux", "Sejour", "Sejour");
  // The six tables are listed in the same order as the indices of getNomFichier and
  // getAliasFichier.
  WDDescRequeteWDR.Clause noeudFrom51 = FromBuilder.createFrom(noeudSelection0, noeudRubrique47);
    WDDescRequeteWDR.Item noeudFichier51 = new WDDescRequeteWDR.Fichier();
    noeudFichier51.setNom("Secteur");
    noeudFichier51.setAlias( "Secteur" );
    noeudFrom51.ajouterElement(noeudFichier51);
    WDDescRequeteWDR.Item noeudFichier52 = new WDDescRequeteWDR.Fichier();
    noeudFichier52.setNom("Section");
    noeudFichier52.setAlias( "Section" );
    noeudFrom51.ajouterElement(noeudFichier52);
    WDDescRequeteWDR.Item noeudFichier53 = new WDDescRequeteWDR.Fichier();
    noeudFichier53.setNom("Sejour");
    noeudFichier53.setAlias( "Sejour" );
    noeudFrom51.ajouterElement(noeudFichier53);
    WDDescRequeteWDR.Item noeudFichier54 = new WDDescRequeteWDR.Fichier();
    noeudFichier54.setNom("Chambre");
    noeudFichier54.setAlias( "Chambre" );
    noeudFrom51.ajouterElement(noeudFichier54);
    WDDescRequeteWDR.Item noeudFichier55 = new WDDescRequeteWDR.Fichier();
    noeudFichier55.setNom("UniteFonctionnelle");
    noeudFichier55.setAlias( "UniteFonctionnelle" );
    noeudFrom51.ajouterElement(noeudFichier55);
    WDDescRequeteWDR.Item noeudFichier56 = new WDDescRequeteWDR.Fichier();
    noeudFichier56.setNom("UniteSoins");
    noeudFichier56.setAlias( "UniteSoins" );
    noeudFrom51.ajouterElement(noeudFichier56);
    // Only SELECT and FROM are added now. WHERE is built below and passed to OrderByBuilder
    // together with this query, and ORDER BY is added last.
    Requete noeudRequete4 = new Requete(1);
    noeudRequete4.ajouterClause(noeudSelection0);
    noeudRequete4.ajouterClause(noeudFrom51);
    // WHERE is a tree of binary AND nodes. noeudExpression64 has the join chain noeudExpression65
    // as its first child and the parameter chain noeudExpression149 as its second. Each node's
    // text is the exact sub-condition it covers, so each condition's text is repeated in every
    // enclosing node.
    WDDescRequeteWDR.Expression noeudExpression64 = new WDDescRequeteWDR.Expression(24, "AND", "Secteur.SecteurID = Section.SecteurID\r\n\tAND\t\tSection.SectionID = Sejour.SectionID\r\n\tAND\t\tUniteSoins.UniteSoinsID = UniteFonctionnelle.UniteSoinsID\r\n\tAND\t\tUniteFonctionnelle.UniteFonctionnelleID = Chambre.UniteFonctionnelleID\r\n\tAND\t\tChambre.ChambreID = Sejour.ChambreID\r\n\tAND\r\n\t(\r\n\t\tSejour.EntiteJuridiqueID = {pEntiteJuridiqueID}\r\n\t\tAND\tUniteSoins.UniteSoinsID = {pUniteSoinsID}\r\n\t\tAND\tUniteFonctionnelle.UniteFonctionnelleID = {pUniteFonctionnelleID}\r\n\t\tAND\tSecteur.SecteurID = {pSecteurID}\r\n\t\tAND\tSection.SectionID = {pSectionID}\r\n\t)");
    WDDescRequeteWDR.Expression noeudExpression65 = new WDDescRequeteWDR.Expression(24, "AND", "Secteur.SecteurID = Section.SecteurID\r\n\tAND\t\tSection.SectionID = Sejour.SectionID\r\n\tAND\t\tUniteSoins.UniteSoinsID = UniteFonctionnelle.UniteSoinsID\r\n\tAND\t\tUniteFonctionnelle.UniteFonctionnelleID = Chambre.UniteFonctionnelleID\r\n\tAND\t\tChambre.ChambreID = Sejour.ChambreID");
    WDDescRequeteWDR.Expression noeudExpression66 = new WDDescRequeteWDR.Expression(24, "AND", "Secteur.SecteurID = Section.SecteurID\r\n\tAND\t\tSection.SectionID = Sejour.SectionID\r\n\tAND\t\tUniteSoins.UniteSoinsID = UniteFonctionnelle.UniteSoinsID\r\n\tAND\t\tUniteFonctionnelle.UniteFonctionnelleID = Chambre.UniteFonctionnelleID");
    WDDescRequeteWDR.Expression noeudExpression67 = new WDDescRequeteWDR.Expression(24, "AND", "Secteur.SecteurID = Section.SecteurID\r\n\tAND\t\tSection.SectionID = Sejour.SectionID\r\n\tAND\t\tUniteSoins.UniteSoinsID = UniteFonctionnelle.UniteSoinsID");
    WDDescRequeteWDR.Expression noeudExpression68 = new WDDescRequeteWDR.Expression(24, "AND", "Secteur.SecteurID = Section.SecteurID\r\n\tAND\t\tSection.SectionID = Sejour.SectionID");
    // Five joins need four AND nodes. noeudExpression68 takes the first two equalities, and
    // noeudExpression67, 66 and 65 each add one more as second child, in SQL order.
    WDDescRequeteWDR.Expression noeudExpression69 = new WDDescRequeteWDR.Expression(9, "=", "Secteur.SecteurID = Section.SecteurID");
  // Each join equality gets one rubrique node from ExpressionRubriqueBuilder for its first column.
  // RubriqueInitializer is then called on that node with the second column, and the node is added
  // to the equality.
  WDDescRequeteWDR.Rubrique noeudRubrique72 = ExpressionRubriqueBuilder.createExpressionRubrique("Secteur.SecteurID", "SecteurID", "Secteur", "Secteur", noeudExpression69);
  RubriqueInitializer.initRubrique(noeudRubrique72, "Section.SecteurID", "SecteurID", "Section", "Section");
    noeudExpression69.ajouterElement(noeudRubrique72);
    noeudExpression68.ajouterElement(noeudExpression69);
    WDDescRequeteWDR.Expression noeudExpression85 = new WDDescRequeteWDR.Expression(9, "=", "Section.SectionID = Sejour.SectionID");
  WDDescRequeteWDR.Rubrique noeudRubrique88 = ExpressionRubriqueBuilder.createExpressionRubrique("Section.SectionID", "SectionID", "Section", "Section", noeudExpression85);
  RubriqueInitializer.initRubrique(noeudRubrique88, "Sejour.SectionID", "SectionID", "Sejour", "Sejour");
    noeudExpression85.ajouterElement(noeudRubrique88);
    noeudExpression68.ajouterElement(noeudExpression85);
    noeudExpression67.ajouterElement(noeudExpression68);
    WDDescRequeteWDR.Expression noeudExpression101 = new WDDescRequeteWDR.Expression(9, "=", "UniteSoins.UniteSoinsID = UniteFonctionnelle.UniteSoinsID");
  WDDescRequeteWDR.Rubrique noeudRubrique104 = ExpressionRubriqueBuilder.createExpressionRubrique("UniteSoins.UniteSoinsID", "UniteSoinsID", "UniteSoins", "UniteSoins", noeudExpression101);
  RubriqueInitializer.initRubrique(noeudRubrique104, "UniteFonctionnelle.UniteSoinsID", "UniteSoinsID", "UniteFonctionnelle", "UniteFonctionnelle");
    noeudExpression101.ajouterElement(noeudRubrique104);
    noeudExpression67.ajouterElement(noeudExpression101);
    noeudExpression66.ajouterElement(noeudExpression67);
    WDDescRequeteWDR.Expression noeudExpression117 = new WDDescRequeteWDR.Expression(9, "=", "UniteFonctionnelle.UniteFonctionnelleID = Chambre.UniteFonctionnelleID");
  WDDescRequeteWDR.Rubrique noeudRubrique120 = ExpressionRubriqueBuilder.createExpressionRubrique("UniteFonctionnelle.UniteFonctionnelleID", "UniteFonctionnelleID", "UniteFonctionnelle", "UniteFonctionnelle", noeudExpression117);
  RubriqueInitializer.initRubrique(noeudRubrique120, "Chambre.UniteFonctionnelleID", "UniteFonctionnelleID", "Chambre", "Chambre");
    noeudExpression117.ajouterElement(noeudRubrique120);
    noeudExpression66.ajouterElement(noeudExpression117);
    noeudExpression65.ajouterElement(noeudExpression66);
    WDDescRequeteWDR.Expression noeudExpression133 = new WDDescRequeteWDR.Expression(9, "=", "Chambre.ChambreID = Sejour.ChambreID");
  WDDescRequeteWDR.Rubrique noeudRubrique136 = ExpressionRubriqueBuilder.createExpressionRubrique("Chambre.ChambreID", "ChambreID", "Chambre", "Chambre", noeudExpression133);
  RubriqueInitializer.initRubrique(noeudRubrique136, "Sejour.ChambreID", "ChambreID", "Sejour", "Sejour");
    noeudExpression133.ajouterElement(noeudRubrique136);
    noeudExpression65.ajouterElement(noeudExpression133);
    noeudExpression64.ajouterElement(noeudExpression65);
    // The parameter filters use the same left-deep pattern. noeudExpression152 pairs
    // pEntiteJuridiqueID and pUniteSoinsID, then noeudExpression151, 150 and 149 append
    // pUniteFonctionnelleID, pSecteurID and pSectionID in turn.
    WDDescRequeteWDR.Expression noeudExpression149 = new WDDescRequeteWDR.Expression(24, "AND", "Sejour.EntiteJuridiqueID = {pEntiteJuridiqueID}\r\n\t\tAND\tUniteSoins.UniteSoinsID = {pUniteSoinsID}\r\n\t\tAND\tUniteFonctionnelle.UniteFonctionnelleID = {pUniteFonctionnelleID}\r\n\t\tAND\tSecteur.SecteurID = {pSecteurID}\r\n\t\tAND\tSection.SectionID = {pSectionID}");
    WDDescRequeteWDR.Expression noeudExpression150 = new WDDescRequeteWDR.Expression(24, "AND", "Sejour.EntiteJuridiqueID = {pEntiteJuridiqueID}\r\n\t\tAND\tUniteSoins.UniteSoinsID = {pUniteSoinsID}\r\n\t\tAND\tUniteFonctionnelle.UniteFonctionnelleID = {pUniteFonctionnelleID}\r\n\t\tAND\tSecteur.SecteurID = {pSecteurID}");
    WDDescRequeteWDR.Expression noeudExpression151 = new WDDescRequeteWDR.Expression(24, "AND", "Sejour.EntiteJuridiqueID = {pEntiteJuridiqueID}\r\n\t\tAND\tUniteSoins.UniteSoinsID = {pUniteSoinsID}\r\n\t\tAND\tUniteFonctionnelle.UniteFonctionnelleID = {pUniteFonctionnelleID}");
    WDDescRequeteWDR.Expression noeudExpression152 = new WDDescRequeteWDR.Expression(24, "AND", "Sejour.EntiteJuridiqueID = {pEntiteJuridiqueID}\r\n\t\tAND\tUniteSoins.UniteSoinsID = {pUniteSoinsID}");
    WDDescRequeteWDR.Expression noeudExpression153 = new WDDescRequeteWDR.Expression(9, "=", "Sejour.EntiteJuridiqueID = {pEntiteJuridiqueID}");
  WDDescRequeteWDR.Parametre noeudParametre156 = ParametreBuilder.createParametre("Sejour.EntiteJuridiqueID", "EntiteJuridiqueID", "Sejour", "Sejour", noeudExpression153);
    // Parameter names are set without the #n suffix used in getCodeSQLOriginal; the same holds for
    // the four filters below.
    noeudParametre156.setNom("pEntiteJuridiqueID");
    noeudExpression153.ajouterElement(noeudParametre156);
    noeudExpression152.ajouterElement(noeudExpression153);
    WDDescRequeteWDR.Expression noeudExpression168 = new WDDescRequeteWDR.Expression(9, "=", "UniteSoins.UniteSoinsID = {pUniteSoinsID}");
  WDDescRequeteWDR.Parametre noeudParametre171 = ParametreBuilder.createParametre("UniteSoins.UniteSoinsID", "UniteSoinsID", "UniteSoins", "UniteSoins", noeudExpression168);
    noeudParametre171.setNom("pUniteSoinsID");
    noeudExpression168.ajouterElement(noeudParametre171);
    noeudExpression152.ajouterElement(noeudExpression168);
    noeudExpression151.ajouterElement(noeudExpression152);
    WDDescRequeteWDR.Expression noeudExpression183 = new WDDescRequeteWDR.Expression(9, "=", "UniteFonctionnelle.UniteFonctionnelleID = {pUniteFonctionnelleID}");
  WDDescRequeteWDR.Parametre noeudParametre186 = ParametreBuilder.createParametre("UniteFonctionnelle.UniteFonctionnelleID", "UniteFonctionnelleID", "UniteFonctionnelle", "UniteFonctionnelle", noeudExpression183);
    noeudParametre186.setNom("pUniteFonctionnelleID");
    noeudExpression183.ajouterElement(noeudParametre186);
    noeudExpression151.ajouterElement(noeudExpression183);
    noeudExpression150.ajouterElement(noeudExpression151);
    WDDescRequeteWDR.Expression noeudExpression197 = new WDDescRequeteWDR.Expression(9, "=", "Secteur.SecteurID = {pSecteurID}");
  WDDescRequeteWDR.Parametre noeudParametre200 = ParametreBuilder.createParametre("Secteur.SecteurID", "SecteurID", "Secteur", "Secteur", noeudExpression197);
    noeudParametre200.setNom("pSecteurID");
    noeudExpression197.ajouterElement(noeudParametre200);
    noeudExpression150.ajouterElement(noeudExpression197);
    noeudExpression149.ajouterElement(noeudExpression150);
    WDDescRequeteWDR.Expression noeudExpression212 = new WDDescRequeteWDR.Expression(9, "=", "Section.SectionID = {pSectionID}");
  WDDescRequeteWDR.Parametre noeudParametre215 = ParametreBuilder.createParametre("Section.SectionID", "SectionID", "Section", "Section", noeudExpression212);
    noeudParametre215.setNom("pSectionID");
    noeudExpression212.ajouterElement(noeudParametre215);
    noeudExpression149.ajouterElement(noeudExpression212);
    noeudExpression64.ajouterElement(noeudExpression149);
    // This Where node is not added with ajouterClause here; it goes to OrderByBuilder along with
    // the query.
    WDDescRequeteWDR.Where noeudWhere63 = new WDDescRequeteWDR.Where();
    noeudWhere63.ajouterElement(noeudExpression64);
  WDDescRequeteWDR.Clause noeudOrderBy129 = OrderByBuilder.createOrderBy(noeudRequete4, noeudWhere63);
    // The sort column is the parameter pTri, tagged with the TRI option, so the ordering column is
    // supplied at run time. The SQL text sorts it ascending.
    WDDescRequeteWDR.Parametre noeudParametre226 = new WDDescRequeteWDR.Parametre();
    noeudParametre226.setNom("pTri");
    noeudParametre226.ajouterOption(EWDOptionRequete.TRI, "0");
    noeudOrderBy129.ajouterElement(noeudParametre226);
    // ORDER BY is the last clause attached before the finished tree is returned.
    noeudRequete4.ajouterClause(noeudOrderBy129);
    return noeudRequete4;
  }
}
