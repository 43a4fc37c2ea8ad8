/*
 * Describes a saved query that reads nineteen columns of the Utilisateur file for rows matching
 * three bound values, pIdentifiant, pMotDePasse and pEntiteJuridiqueID, all joined by AND.
 * initArbre assembles the tree with chained builders, where each call attaches the previous column
 * and returns the next, so call order fixes column order. The remaining overrides name the single
 * file, give the SQL text with numbered parameters, and point to the query's raw resource.
 */
package com.welvivik.android.cediacte.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRREQ_Utilisateur extends WDDescRequeteWDR {
    /**
     * Builds clauses in Select, From, Where order; the WHERE is the left-nested tree (Identifiant
     * AND MotDePasse) AND EntiteJuridiqueID.
     */
    @Override
    public Requete initArbre() throws WDInvalidSQLException {
        Select select = SelectBuilder.createSelect(1);

        // UtilisateurID is added to the select here; the empty Rubrique returned becomes NomPrenom
        // on the next line.
        Rubrique rubrique = SelectRubriqueBuilder.addRubriqueToSelect("UtilisateurID", "UtilisateurID", "Utilisateur", "Utilisateur", select);
        RubriqueInitializer.initRubrique(rubrique, "NomPrenom", "NomPrenom", "Utilisateur", "Utilisateur");

        // Each createRubrique, linkRubrique, setRubriqueAliases trio adds two columns: here
        // NomPrenom is added and Identifiant started, then linkRubrique completes and adds
        // Identifiant and starts MotDePasse.
        Rubrique rubrique1 = RubriqueBuilder.createRubrique(select, rubrique, "Identifiant", "Identifiant", "Utilisateur");
        Rubrique rubrique2 = RubriqueLinker.linkRubrique(rubrique1, "Utilisateur", select, rubrique1, "MotDePasse");
        RubriqueAliasSetter.setRubriqueAliases(rubrique2, "MotDePasse", "Utilisateur", "Utilisateur");

        Rubrique rubrique3 = RubriqueBuilder.createRubrique(select, rubrique2, "DroitIDE", "DroitIDE", "Utilisateur");
        Rubrique rubrique4 = RubriqueLinker.linkRubrique(rubrique3, "Utilisateur", select, rubrique3, "DroitAS");
        RubriqueAliasSetter.setRubriqueAliases(rubrique4, "DroitAS", "Utilisateur", "Utilisateur");

        Rubrique rubrique5 = RubriqueBuilder.createRubrique(select, rubrique4, "DroitPSY", "DroitPSY", "Utilisateur");
        Rubrique rubrique6 = RubriqueLinker.linkRubrique(rubrique5, "Utilisateur", select, rubrique5, "DroitKINE");
        RubriqueAliasSetter.setRubriqueAliases(rubrique6, "DroitKINE", "Utilisateur", "Utilisateur");

        Rubrique rubrique7 = RubriqueBuilder.createRubrique(select, rubrique6, "DroitERGO", "DroitERGO", "Utilisateur");
        Rubrique rubrique8 = RubriqueLinker.linkRubrique(rubrique7, "Utilisateur", select, rubrique7, "DroitORTHO");
        RubriqueAliasSetter.setRubriqueAliases(rubrique8, "DroitORTHO", "Utilisateur", "Utilisateur");

        Rubrique rubrique9 = RubriqueBuilder.createRubrique(select, rubrique8, "DroitPSYCHOMOT", "DroitPSYCHOMOT", "Utilisateur");
        Rubrique rubrique10 = RubriqueLinker.linkRubrique(rubrique9, "Utilisateur", select, rubrique9, "DroitPODOLOGUE");
        RubriqueAliasSetter.setRubriqueAliases(rubrique10, "DroitPODOLOGUE", "Utilisateur", "Utilisateur");

        Rubrique rubrique11 = RubriqueBuilder.createRubrique(select, rubrique10, "DroitMED", "DroitMED", "Utilisateur");
        Rubrique rubrique12 = RubriqueLinker.linkRubrique(rubrique11, "Utilisateur", select, rubrique11, "EntiteJuridiqueID");
        RubriqueAliasSetter.setRubriqueAliases(rubrique12, "EntiteJuridiqueID", "Utilisateur", "Utilisateur");

        Rubrique rubrique13 = RubriqueBuilder.createRubrique(select, rubrique12, "GroupeUtilisateurID", "GroupeUtilisateurID", "Utilisateur");
        Rubrique rubrique14 = RubriqueLinker.linkRubrique(rubrique13, "Utilisateur", select, rubrique13, "Civilite");
        RubriqueAliasSetter.setRubriqueAliases(rubrique14, "Civilite", "Utilisateur", "Utilisateur");

        Rubrique rubrique15 = RubriqueBuilder.createRubrique(select, rubrique14, "DerniereConnexion", "DerniereConnexion", "Utilisateur");
        Rubrique rubrique16 = RubriqueLinker.linkRubrique(rubrique15, "Utilisateur", select, rubrique15, "PreviousConnexion");
        RubriqueAliasSetter.setRubriqueAliases(rubrique16, "PreviousConnexion", "Utilisateur", "Utilisateur");

        Rubrique rubrique17 = RubriqueBuilder.createRubrique(select, rubrique16, "Desactiver", "Desactiver", "Utilisateur");
        // Desactiver, the nineteenth column, gets its file alias and is added to the select; the
        // returned From is filled next.
        From from = FromBuilder.createFrom(rubrique17, "Utilisateur", select, rubrique17);

        // Adds the Utilisateur file to from and creates the Requete with the select as its first
        // clause.
        Requete requete = RequeteBuilder.createRequete("Utilisateur", "Utilisateur", from, 1, select);

        // Attaches from as the second clause and returns the root AND node, whose text covers all
        // three tests.
        Expression expression = ExpressionBuilder.createExpression(requete, from, 24, "AND",
                "Utilisateur.Identifiant = {pIdentifiant}\r\n\tAND\tUtilisateur.MotDePasse = {pMotDePasse}\r\n\tAND\tUtilisateur.EntiteJuridiqueID = {pEntiteJuridiqueID}");
        // Left operand of the root, holding the Identifiant and MotDePasse tests.
        Expression expression1 = new Expression(24, "AND", "Utilisateur.Identifiant = {pIdentifiant}\r\n\tAND\tUtilisateur.MotDePasse = {pMotDePasse}");

        Expression expression2 = new Expression(9, "=", "Utilisateur.Identifiant = {pIdentifiant}");
        // Adds the Identifiant column to expression2 first, so the column precedes the parameter
        // named on the next line.
        Parametre parametre = ParametreBuilder.createParametre("Utilisateur.Identifiant", "Identifiant", "Utilisateur", "Utilisateur", expression2);
        parametre.setNom("pIdentifiant");
        // The parameter is attached only after it is named pIdentifiant, the name inside the
        // braces of the expression text.
        expression2.ajouterElement(parametre);
        expression1.ajouterElement(expression2);

        Expression expression3 = new Expression(9, "=", "Utilisateur.MotDePasse = {pMotDePasse}");
        Parametre parametre1 = ParametreBuilder.createParametre("Utilisateur.MotDePasse", "MotDePasse", "Utilisateur", "Utilisateur", expression3);
        parametre1.setNom("pMotDePasse");
        expression3.ajouterElement(parametre1);
        // With both tests added in order, expression1 holds Identifiant first and MotDePasse
        // second.
        expression1.ajouterElement(expression3);

        expression.ajouterElement(expression1);
        // Right operand of the root, built the same way with the pEntiteJuridiqueID parameter.
        Expression expression4 = new Expression(9, "=", "Utilisateur.EntiteJuridiqueID = {pEntiteJuridiqueID}");
        Parametre parametre2 = ParametreBuilder.createParametre("Utilisateur.EntiteJuridiqueID", "EntiteJuridiqueID", "Utilisateur", "Utilisateur", expression4);
        parametre2.setNom("pEntiteJuridiqueID");
        expression4.ajouterElement(parametre2);

        expression.ajouterElement(expression4);
        WDDescRequeteWDR.Where where = new Where();
        where.ajouterElement(expression);
        // The Where is added last, making it the third clause.
        requete.ajouterClause(where);
        return requete;
    }

    @Override
    public String getNomFichier(int pIndex) {
        // Index 0 is the only file; any other index returns null.
        if (pIndex != 0) return null;
        return "Utilisateur";
    }

    @Override
    public String getAliasFichier(int pIndex) {
        if (pIndex != 0) return null;
        return "Utilisateur";
    }

    /**
     * Same nineteen columns in the same order as initArbre; here each parameter carries a suffix
     * #0, #1, #2 following its order of appearance in the WHERE.
     */
    @Override
    public String getCodeSQLOriginal() {
        return " SELECT  Utilisateur.UtilisateurID AS UtilisateurID,\t Utilisateur.NomPrenom AS NomPrenom,\t Utilisateur.Identifiant AS Identifiant,\t Utilisateur.MotDePasse AS MotDePasse,\t Utilisateur.DroitIDE AS DroitIDE,\t Utilisateur.DroitAS AS DroitAS,\t Utilisateur.DroitPSY AS DroitPSY,\t Utilisateur.DroitKINE AS DroitKINE,\t Utilisateur.DroitERGO AS DroitERGO,\t Utilisateur.DroitORTHO AS DroitORTHO,\t Utilisateur.DroitPSYCHOMOT AS DroitPSYCHOMOT,\t Utilisateur.DroitPODOLOGUE AS DroitPODOLOGUE,\t Utilisateur.DroitMED AS DroitMED,\t Utilisateur.EntiteJuridiqueID AS EntiteJuridiqueID,\t Utilisateur.GroupeUtilisateurID AS GroupeUtilisateurID,\t Utilisateur.Civilite AS Civilite,\t Utilisateur.DerniereConnexion AS DerniereConnexion,\t Utilisateur.PreviousConnexion AS PreviousConnexion,\t Utilisateur.Desactiver AS Desactiver  FROM  Utilisateur  WHERE   Utilisateur.Identifiant = {pIdentifiant#0} AND\tUtilisateur.MotDePasse = {pMotDePasse#1} AND\tUtilisateur.EntiteJuridiqueID = {pEntiteJuridiqueID#2}";
	}

	@Override
	public String getNomLogique() {
		return "REQ_Utilisateur";
	}

	@Override
	public String getNomFichierWDR()
	{
		return "req_utilisateur";
	}

	/**
	 * Android raw resource id for the file named by getNomFichierWDR.
	 */
	@Override
	public int getIdWDR()
	{
		return com.welvivik.android.cediacte.R.raw.req_utilisateur;
	}
}
