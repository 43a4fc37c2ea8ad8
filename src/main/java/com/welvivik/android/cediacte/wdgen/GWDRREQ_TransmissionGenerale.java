/*
 * Describes one named query, REQ_TransmissionGenerale, to the query engine it extends. The query
 * returns transmission rows with the civility and name taken from the stay, reached through the
 * care-unit, room, sector and section tables. It filters by a date range and several ID parameters
 * and sorts by date, newest first. The engine gets the query's identity and table list from the
 * small getters, its SQL text from getCodeSQLOriginal, and its parsed form from initArbre, which
 * builds SELECT, FROM, WHERE and ORDER BY nodes into one Requete. The SQL text and the tree
 * describe the same query separately, so an edit to one has to be copied into the other.
 */
package com.welvivik.android.cediacte.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

/**
 * The class keeps no fields; every method returns constants or a newly built tree, so an instance
 * holds no state between calls.
 */
public class GWDRREQ_TransmissionGenerale extends WDDescRequeteWDR
{
	@Override
	public String getNomLogique()
	{
		// Keeps the query's mixed-case name, while getNomFichierWDR returns the lowercase resource
		// name.
		return "REQ_TransmissionGenerale";
	}


	@Override
	public String getAliasFichier(int i)
	{
		// Index i runs over the seven tables in the order they first appear in the FROM text, from
		// 0 for UniteSoins to 6 for Transmission; any other index, negatives included, falls
		// through to null.
		switch(i)
		{
			case 0 : 
				return "UniteSoins" ;
			case 1 : 
				return "UniteFonctionnelle" ;
			case 2 : 
				return "Chambre" ;
			case 3 : 
				return "Secteur" ;
			case 4 : 
				return "Section" ;
			case 5 : 
				return "Sejour" ;
			case 6 : 
				return "Transmission" ;
			default: 
				return null ;
		}
	}


	@Override
	public String getNomFichier(int i)
	{
		// Uses the same index-to-name table as getAliasFichier, and each alias equals its file
		// name because the SQL uses no table aliases; adding or renaming a table means changing
		// both switches the same way.
		switch(i)
		{
			case 0 : 
				return "UniteSoins" ;
			case 1 : 
				return "UniteFonctionnelle" ;
			case 2 : 
				return "Chambre" ;
			case 3 : 
				return "Secteur" ;
			case 4 : 
				return "Section" ;
			case 5 : 
				return "Sejour" ;
			case 6 : 
				return "Transmission" ;
			default: 
				return null ;
		}
	}


	@Override
	public int getIdWDR()
	{
		// Android builds R.raw field names from the raw file name, so this ID and the name
		// returned by getNomFichierWDR must refer to the same packaged file.
		return com.welvivik.android.cediacte.R.raw.req_transmissiongenerale;
	}


	@Override
	public String getNomFichierWDR()
	{
		return "req_transmissiongenerale";
	}


	@Override
	public String getCodeSQLOriginal()
	{
		// Parameters appear as {name#n}, and the n suffixes don't follow the order of the text:
		// pEntiteJuridiqueID is #2 though it is tested last, after pUniteSoinsID #3 through
		// pSectionID #6. The FROM text puts UniteSoins, UniteFonctionnelle and Chambre on one side
		// and Secteur, Section, Sejour and Transmission on the other, joined on Chambre.ChambreID
		// = Sejour.ChambreID.
		return " SELECT  Transmission.TransmissionID AS TransmissionID,\t Transmission.Date AS DATE,\t Transmission.Information AS Information,\t Transmission.DegreUrgence AS DegreUrgence,\t Transmission.Signature AS Signature,\t Transmission.SejourID AS SejourID,\t Transmission.DateAjout AS DateAjout,\t Transmission.DateModification AS DateModification,\t Transmission.DateSuppression AS DateSuppression,\t Sejour.Civilite AS Civilite,\t Sejour.NomPrenom AS NomPrenom  FROM  ( ( UniteSoins LEFT OUTER JOIN UniteFonctionnelle ON UniteSoins.UniteSoinsID = UniteFonctionnelle.UniteSoinsID ) LEFT OUTER JOIN Chambre ON UniteFonctionnelle.UniteFonctionnelleID = Chambre.UniteFonctionnelleID ) FULL OUTER JOIN ( ( Secteur INNER JOIN ( Section INNER JOIN Sejour ON Section.SectionID = Sejour.SectionID ) ON Secteur.SecteurID = Section.SecteurID ) RIGHT OUTER JOIN Transmission ON Sejour.SejourID = Transmission.SejourID ) ON Chambre.ChambreID = Sejour.ChambreID  WHERE   ( Transmission.DateSuppression = '00000000000000000' AND\tTransmission.Date BETWEEN {pDebut#0} AND {pFin#1} AND\tUniteSoins.UniteSoinsID = {pUniteSoinsID#3} AND\tUniteFonctionnelle.UniteFonctionnelleID = {pUniteFonctionnelleID#4} AND\tSecteur.SecteurID = {pSecteurID#5} AND\tSection.SectionID = {pSectionID#6} AND\tTransmission.EntiteJuridiqueID = {pEntiteJuridiqueID#2} )  ORDER BY  DATE DESC";
	}


	@Override
	public Requete initArbre() throws WDInvalidSQLException
	{
		// The eleven output columns are chained after this SELECT clause, and each builder call
		// takes the previous column node, so the order of the chain is the SELECT order in
		// getCodeSQLOriginal.
		Select clause = SelectBuilder.createSelect(1);
		Rubrique rubriqueTransmissionID = SelectRubriqueBuilder.addRubriqueToSelect("TransmissionID", "TransmissionID", "Transmission", "Transmission", clause);
		RubriqueInitializer.initRubrique(rubriqueTransmissionID, "DATE", "DATE", "Transmission", "Transmission");
		Rubrique rubriqueInformation = RubriqueBuilder.createRubrique(clause, rubriqueTransmissionID, "Information", "Information", "Transmission");
		Rubrique rubriqueDegreUrgence = RubriqueLinker.linkRubrique(rubriqueInformation, "Transmission", clause, rubriqueInformation, "DegreUrgence");
		RubriqueAliasSetter.setRubriqueAliases(rubriqueDegreUrgence, "DegreUrgence", "Transmission", "Transmission");
		Rubrique rubriqueSignature = RubriqueBuilder.createRubrique(clause, rubriqueDegreUrgence, "Signature", "Signature", "Transmission");
		Rubrique rubriqueSejourID = RubriqueLinker.linkRubrique(rubriqueSignature, "Transmission", clause, rubriqueSignature, "SejourID");
		RubriqueAliasSetter.setRubriqueAliases(rubriqueSejourID, "SejourID", "Transmission", "Transmission");
		Rubrique rubriqueDateAjout = RubriqueBuilder.createRubrique(clause, rubriqueSejourID, "DateAjout", "DateAjout", "Transmission");
		Rubrique rubriqueDateModification = RubriqueLinker.linkRubrique(rubriqueDateAjout, "Transmission", clause, rubriqueDateAjout, "DateModification");
		RubriqueAliasSetter.setRubriqueAliases(rubriqueDateModification, "DateModification", "Transmission", "Transmission");
		Rubrique rubriqueDateSuppression = RubriqueBuilder.createRubrique(clause, rubriqueDateModification, "DateSuppression", "DateSuppression", "Transmission");
		// Civilite is attached through the Transmission chain, but its table aliases are then set
		// to Sejour, as NomPrenom's are, matching the two Sejour columns at the end of the SELECT
		// list.
		Rubrique rubriqueCivilite = RubriqueLinker.linkRubrique(rubriqueDateSuppression, "Transmission", clause, rubriqueDateSuppression, "Civilite");
		RubriqueAliasSetter.setRubriqueAliases(rubriqueCivilite, "Civilite", "Sejour", "Sejour");
		Rubrique rubriqueNomPrenom = RubriqueBuilder.createRubrique(clause, rubriqueCivilite, "NomPrenom", "NomPrenom", "Sejour");
		// The FROM clause is built from the end of the column chain, and it only gets its join
		// tree after every join below has been wired.
		Clause clause2 = FromBuilder.createFrom(rubriqueNomPrenom, "Sejour", clause, rubriqueNomPrenom);
		// Three joins come from the factory by number, and the number alone sets each join's kind,
		// not the variable name; jointure_jOUTER3 gets its type through setType instead.
		Jointure jointure_jOUTER = JointureFactory.createJointure(1);
		Jointure jointure_jOUTER2 = JointureFactory.createJointure(3);
		Jointure jointure_jINNER_CROSS = JointureFactory.createJointure(3);
		Item UniteSoins = new Fichier();
		UniteSoins.setNom("UniteSoins");
		UniteSoins.setAlias("UniteSoins");
		Item UniteFonctionnelle = new Fichier();
		UniteFonctionnelle.setNom("UniteFonctionnelle");
		UniteFonctionnelle.setAlias("UniteFonctionnelle");
		// Each side takes a flag that is true when the side is a single file and false when it is
		// a nested join, as every call in this method shows.
		jointure_jINNER_CROSS.setPartieGauche(UniteSoins, true);
		jointure_jINNER_CROSS.setPartieDroite(UniteFonctionnelle, true);
		// Every ON condition follows the same steps: an "=" expression with its text, a column
		// node for the left column, initRubrique with the right column, then ajouterElement and
		// setConditionON.
		Expression expressionON = new Expression(9, "=", "UniteSoins.UniteSoinsID = UniteFonctionnelle.UniteSoinsID");
		Rubrique rubriqueEXP_RUB = ExpressionRubriqueBuilder.createExpressionRubrique("UniteSoins.UniteSoinsID", "UniteSoinsID", "UniteSoins", "UniteSoins", expressionON);
		RubriqueInitializer.initRubrique(rubriqueEXP_RUB, "UniteFonctionnelle.UniteSoinsID", "UniteSoinsID", "UniteFonctionnelle", "UniteFonctionnelle");
		expressionON.ajouterElement(rubriqueEXP_RUB);
		jointure_jINNER_CROSS.setConditionON(expressionON);
		Item Chambre = new Fichier();
		Chambre.setNom("Chambre");
		Chambre.setAlias("Chambre");
		// The left side is the UniteSoins–UniteFonctionnelle join, so Chambre is joined onto that
		// pair, matching the innermost parentheses of the FROM text.
		jointure_jOUTER2.setPartieGauche(jointure_jINNER_CROSS, false);
		jointure_jOUTER2.setPartieDroite(Chambre, true);
		Expression expressionON2 = new Expression(9, "=", "UniteFonctionnelle.UniteFonctionnelleID = Chambre.UniteFonctionnelleID");
		Rubrique rubriqueEXP_RUB2 = ExpressionRubriqueBuilder.createExpressionRubrique("UniteFonctionnelle.UniteFonctionnelleID", "UniteFonctionnelleID", "UniteFonctionnelle", "UniteFonctionnelle", expressionON2);
		RubriqueInitializer.initRubrique(rubriqueEXP_RUB2, "Chambre.UniteFonctionnelleID", "UniteFonctionnelleID", "Chambre", "Chambre");
		expressionON2.ajouterElement(rubriqueEXP_RUB2);
		jointure_jOUTER2.setConditionON(expressionON2);
		Jointure jointure_jOUTER3 = new Jointure();
		jointure_jOUTER3.setType(2);
		// The second branch is built from the inside out: first Section with Sejour in
		// jointure_jOUTER5, then Secteur with that pair in jointure_jOUTER4.
		Jointure jointure_jOUTER4 = JointureFactory.createJointure(0);
		Item Secteur = new Fichier();
		Secteur.setNom("Secteur");
		Secteur.setAlias("Secteur");
		Jointure jointure_jOUTER5 = JointureFactory.createJointure(0);
		Item Section = new Fichier();
		Section.setNom("Section");
		Section.setAlias("Section");
		Item Sejour = new Fichier();
		Sejour.setNom("Sejour");
		Sejour.setAlias("Sejour");
		jointure_jOUTER5.setPartieGauche(Section, true);
		jointure_jOUTER5.setPartieDroite(Sejour, true);
		Expression expressionON3 = new Expression(9, "=", "Section.SectionID = Sejour.SectionID");
		Rubrique rubriqueEXP_RUB3 = ExpressionRubriqueBuilder.createExpressionRubrique("Section.SectionID", "SectionID", "Section", "Section", expressionON3);
		RubriqueInitializer.initRubrique(rubriqueEXP_RUB3, "Sejour.SectionID", "SectionID", "Sejour", "Sejour");
		expressionON3.ajouterElement(rubriqueEXP_RUB3);
		jointure_jOUTER5.setConditionON(expressionON3);
		jointure_jOUTER4.setPartieGauche(Secteur, true);
		jointure_jOUTER4.setPartieDroite(jointure_jOUTER5, false);
		Expression expressionON4 = new Expression(9, "=", "Secteur.SecteurID = Section.SecteurID");
		Rubrique rubriqueEXP_RUB4 = ExpressionRubriqueBuilder.createExpressionRubrique("Secteur.SecteurID", "SecteurID", "Secteur", "Secteur", expressionON4);
		RubriqueInitializer.initRubrique(rubriqueEXP_RUB4, "Section.SecteurID", "SecteurID", "Section", "Section");
		expressionON4.ajouterElement(rubriqueEXP_RUB4);
		jointure_jOUTER4.setConditionON(expressionON4);
		Item Transmission = new Fichier();
		Transmission.setNom("Transmission");
		Transmission.setAlias("Transmission");
		// The Secteur–Section–Sejour block becomes the left side and Transmission the right side,
		// linked on SejourID.
		jointure_jOUTER3.setPartieGauche(jointure_jOUTER4, false);
		jointure_jOUTER3.setPartieDroite(Transmission, true);
		Expression expressionON5 = new Expression(9, "=", "Sejour.SejourID = Transmission.SejourID");
		Rubrique rubriqueEXP_RUB5 = ExpressionRubriqueBuilder.createExpressionRubrique("Sejour.SejourID", "SejourID", "Sejour", "Sejour", expressionON5);
		RubriqueInitializer.initRubrique(rubriqueEXP_RUB5, "Transmission.SejourID", "SejourID", "Transmission", "Transmission");
		expressionON5.ajouterElement(rubriqueEXP_RUB5);
		jointure_jOUTER3.setConditionON(expressionON5);
		// The root join combines the room branch and the transmission branch on ChambreID. It is
		// the only join handed to the FROM clause, so every other join reaches the query through
		// it.
		jointure_jOUTER.setPartieGauche(jointure_jOUTER2, false);
		jointure_jOUTER.setPartieDroite(jointure_jOUTER3, false);
		Expression expressionON6 = new Expression(9, "=", "Chambre.ChambreID = Sejour.ChambreID");
		Rubrique rubriqueEXP_RUB6 = ExpressionRubriqueBuilder.createExpressionRubrique("Chambre.ChambreID", "ChambreID", "Chambre", "Chambre", expressionON6);
		RubriqueInitializer.initRubrique(rubriqueEXP_RUB6, "Sejour.ChambreID", "ChambreID", "Sejour", "Sejour");
		expressionON6.ajouterElement(rubriqueEXP_RUB6);
		jointure_jOUTER.setConditionON(expressionON6);
		clause2.ajouterElement(jointure_jOUTER);
		// Clauses are added in SELECT, then FROM order.
		Requete arbre = new Requete(1);
		arbre.ajouterClause(clause);
		arbre.ajouterClause(clause2);
		// The WHERE tests form a left-deep chain of AND nodes, and each node's text is a prefix of
		// the next one's. expressionEXP_LIE5 holds the first two tests, LIE4 adds UniteSoinsID,
		// LIE3 adds UniteFonctionnelleID, LIE2 adds SecteurID, LIE adds SectionID, and
		// expressionWHERE adds EntiteJuridiqueID. These texts use {name} without the #n suffixes
		// and a CRLF-tab layout, so they are not substrings of getCodeSQLOriginal.
		Expression expressionWHERE = new Expression(24, "AND", "Transmission.DateSuppression = '00000000000000000'\r\n\tAND\tTransmission.Date BETWEEN {pDebut} AND {pFin}\r\n\tAND\tUniteSoins.UniteSoinsID = {pUniteSoinsID}\r\n\tAND\tUniteFonctionnelle.UniteFonctionnelleID = {pUniteFonctionnelleID}\r\n\tAND\tSecteur.SecteurID = {pSecteurID}\r\n\tAND\tSection.SectionID = {pSectionID}\r\n\tAND\tTransmission.EntiteJuridiqueID = {pEntiteJuridiqueID}");
		Expression expressionEXP_LIE = new Expression(24, "AND", "Transmission.DateSuppression = '00000000000000000'\r\n\tAND\tTransmission.Date BETWEEN {pDebut} AND {pFin}\r\n\tAND\tUniteSoins.UniteSoinsID = {pUniteSoinsID}\r\n\tAND\tUniteFonctionnelle.UniteFonctionnelleID = {pUniteFonctionnelleID}\r\n\tAND\tSecteur.SecteurID = {pSecteurID}\r\n\tAND\tSection.SectionID = {pSectionID}");
		Expression expressionEXP_LIE2 = new Expression(24, "AND", "Transmission.DateSuppression = '00000000000000000'\r\n\tAND\tTransmission.Date BETWEEN {pDebut} AND {pFin}\r\n\tAND\tUniteSoins.UniteSoinsID = {pUniteSoinsID}\r\n\tAND\tUniteFonctionnelle.UniteFonctionnelleID = {pUniteFonctionnelleID}\r\n\tAND\tSecteur.SecteurID = {pSecteurID}");
		Expression expressionEXP_LIE3 = new Expression(24, "AND", "Transmission.DateSuppression = '00000000000000000'\r\n\tAND\tTransmission.Date BETWEEN {pDebut} AND {pFin}\r\n\tAND\tUniteSoins.UniteSoinsID = {pUniteSoinsID}\r\n\tAND\tUniteFonctionnelle.UniteFonctionnelleID = {pUniteFonctionnelleID}");
		Expression expressionEXP_LIE4 = new Expression(24, "AND", "Transmission.DateSuppression = '00000000000000000'\r\n\tAND\tTransmission.Date BETWEEN {pDebut} AND {pFin}\r\n\tAND\tUniteSoins.UniteSoinsID = {pUniteSoinsID}");
		Expression expressionEXP_LIE5 = new Expression(24, "AND", "Transmission.DateSuppression = '00000000000000000'\r\n\tAND\tTransmission.Date BETWEEN {pDebut} AND {pFin}");
		Expression expressionEXP_RUB7 = new Expression(9, "=", "Transmission.DateSuppression = '00000000000000000'");
		Literal literalDateSuppression = LiteralBuilder.createLiteral("Transmission.DateSuppression", "DateSuppression", "Transmission", "Transmission", expressionEXP_RUB7);
		// The value compared with DateSuppression is the same fixed string as in the SQL text.
		LiteralConfigurer.configureLiteral(literalDateSuppression, "00000000000000000", 26, expressionEXP_RUB7, literalDateSuppression);
		// The BETWEEN node for Transmission.Date gets its two parameters in the order they appear
		// in its text, pDebut then pFin.
		Expression expressionENS = ExpressionBuilder.createExpression(expressionEXP_LIE5, expressionEXP_RUB7, 23, "BETWEEN", "Transmission.Date BETWEEN {pDebut} AND {pFin}");
		Parametre parametreDebut = ParametreBuilder.createParametre("Transmission.DATE", "DATE", "Transmission", "Transmission", expressionENS);
		parametreDebut.setNom("pDebut");
		// pFin is a bare Parametre with only a name, while pDebut is built against the
		// Transmission.DATE column.
		Parametre parametreFin = new Parametre();
		parametreFin.setNom("pFin");
		expressionENS.ajouterElement(parametreDebut);
		expressionENS.ajouterElement(parametreFin);
		expressionENS.ajouterOption(EWDOptionRequete.NOT_BETWEEN, "0");
		// The BETWEEN node goes into LIE5, then LIE5 becomes the first operand of LIE4. Each later
		// step nests the previous AND node before adding its own equality, so the order of these
		// adds decides the shape of the tree.
		expressionEXP_LIE5.ajouterElement(expressionENS);
		expressionEXP_LIE4.ajouterElement(expressionEXP_LIE5);
		// Each ID filter is one "=" node holding a single named parameter built against the column
		// it compares.
		Expression expressionEXP_RUB8 = new Expression(9, "=", "UniteSoins.UniteSoinsID = {pUniteSoinsID}");
		Parametre parametreUniteSoinsID = ParametreBuilder.createParametre("UniteSoins.UniteSoinsID", "UniteSoinsID", "UniteSoins", "UniteSoins", expressionEXP_RUB8);
		parametreUniteSoinsID.setNom("pUniteSoinsID");
		expressionEXP_RUB8.ajouterElement(parametreUniteSoinsID);
		expressionEXP_LIE4.ajouterElement(expressionEXP_RUB8);
		expressionEXP_LIE3.ajouterElement(expressionEXP_LIE4);
		Expression expressionEXP_RUB9 = new Expression(9, "=", "UniteFonctionnelle.UniteFonctionnelleID = {pUniteFonctionnelleID}");
		Parametre parametreUniteFonctionnelleID = ParametreBuilder.createParametre("UniteFonctionnelle.UniteFonctionnelleID", "UniteFonctionnelleID", "UniteFonctionnelle", "UniteFonctionnelle", expressionEXP_RUB9);
		parametreUniteFonctionnelleID.setNom("pUniteFonctionnelleID");
		expressionEXP_RUB9.ajouterElement(parametreUniteFonctionnelleID);
		expressionEXP_LIE3.ajouterElement(expressionEXP_RUB9);
		expressionEXP_LIE2.ajouterElement(expressionEXP_LIE3);
		Expression expressionEXP_RUB10 = new Expression(9, "=", "Secteur.SecteurID = {pSecteurID}");
		Parametre parametreSecteurID = ParametreBuilder.createParametre("Secteur.SecteurID", "SecteurID", "Secteur", "Secteur", expressionEXP_RUB10);
		parametreSecteurID.setNom("pSecteurID");
		expressionEXP_RUB10.ajouterElement(parametreSecteurID);
		expressionEXP_LIE2.ajouterElement(expressionEXP_RUB10);
		expressionEXP_LIE.ajouterElement(expressionEXP_LIE2);
		Expression expressionEXP_RUB11 = new Expression(9, "=", "Section.SectionID = {pSectionID}");
		Parametre parametreSectionID = ParametreBuilder.createParametre("Section.SectionID", "SectionID", "Section", "Section", expressionEXP_RUB11);
		parametreSectionID.setNom("pSectionID");
		expressionEXP_RUB11.ajouterElement(parametreSectionID);
		expressionEXP_LIE.ajouterElement(expressionEXP_RUB11);
		// Following the node texts, expressionWHERE ends up as ((((((DateSuppression AND BETWEEN)
		// AND UniteSoins) AND UniteFonctionnelle) AND Secteur) AND Section) AND EntiteJuridique).
		expressionWHERE.ajouterElement(expressionEXP_LIE);
		Expression expressionEXP_RUB12 = new Expression(9, "=", "Transmission.EntiteJuridiqueID = {pEntiteJuridiqueID}");
		Parametre parametreEntiteJuridiqueID = ParametreBuilder.createParametre("Transmission.EntiteJuridiqueID", "EntiteJuridiqueID", "Transmission", "Transmission", expressionEXP_RUB12);
		parametreEntiteJuridiqueID.setNom("pEntiteJuridiqueID");
		expressionEXP_RUB12.ajouterElement(parametreEntiteJuridiqueID);
		expressionWHERE.ajouterElement(expressionEXP_RUB12);
		// The WHERE clause wraps the single top AND node and is passed, together with the tree, to
		// the ORDER BY builder.
		Where clause3 = new Where();
		clause3.ajouterElement(expressionWHERE);
		Clause clauseORDERBY = OrderByBuilder.createOrderBy(arbre, clause3);
		// The sort item points at the DATE alias of Transmission, the same name the SQL text sorts
		// on, and its TRI and INDEX_RUB options are both "1".
		Item objetEXP_RUB = RubriqueFactory.createRubrique("DATE", "DATE", "Transmission", "Transmission");
		objetEXP_RUB.ajouterOption(EWDOptionRequete.TRI, "1");
		objetEXP_RUB.ajouterOption(EWDOptionRequete.INDEX_RUB, "1");
		clauseORDERBY.ajouterElement(objetEXP_RUB);
		// ORDER BY is added last, so the tree holds its clauses in the same order as the SQL text.
		arbre.ajouterClause(clauseORDERBY);
		return arbre;
	}
}
