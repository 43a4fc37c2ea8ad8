/*
 * Describes a single-table query on HOTEvenement. It returns twenty-six event columns for the rows
 * where DateAjout, DateSuppression or DateModification differs from the compared value.
 * getCodeSQLOriginal gives the query as SQL text, and initArbre builds the same query as a tree of
 * select, from and where nodes, keeping the column and condition order of that text. The file-name
 * methods map table index 0 to HOTEvenement. getIdWDR and getNomFichierWDR tie this description to
 * the req_hotevenementtoupdate raw resource.
 */
package com.welvivik.android.cediacte.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRREQ_HOTEvenementToUpdate extends WDDescRequeteWDR
{
	@Override
	public String getAliasFichier(int nIndiceFichier)
	{
		// Index 0 is the only table. Any other index, such as 1 or -1, falls to the default and
		// returns null, so only 0 yields a name.
		switch( nIndiceFichier )
		{
			case 0 : return "HOTEvenement" ;
			
			default :
				return null ;
		}
	}
	@Override
	public String getCodeSQLOriginal()
	{
		// The WHERE text is built by concatenating pieces, with quotes around each compared value.
		// The three tests are joined by OR, so a single differing date is enough for a row to
		// match. The column list and aliases appear in the same order as the rubriques created in
		// initArbre.
		return " SELECT  HOTEvenement.EvenementID AS EvenementID,	 HOTEvenement.ObjetID AS ObjetID,	 HOTEvenement.NiveauImportance AS NiveauImportance,	 HOTEvenement.DateOuverture AS DateOuverture,	 HOTEvenement.HeureOuverture AS HeureOuverture,	 HOTEvenement.CommentaireOuverture AS CommentaireOuverture,	 HOTEvenement.SignatureOuverture AS SignatureOuverture,	 HOTEvenement.DatePriseEnCharge AS DatePriseEnCharge,	 HOTEvenement.HeurePriseEnCharge AS HeurePriseEnCharge,	 HOTEvenement.CommentairePriseEnCharge AS CommentairePriseEnCharge,	 HOTEvenement.SignaturePriseEnCharge AS SignaturePriseEnCharge,	 HOTEvenement.DateDebutIntervention AS DateDebutIntervention,	 HOTEvenement.HeureDebutIntervention AS HeureDebutIntervention,	 HOTEvenement.DateFinIntervention AS DateFinIntervention,	 HOTEvenement.HeureFinIntervention AS HeureFinIntervention,	 HOTEvenement.DateFermeture AS DateFermeture,	 HOTEvenement.HeureFermeture AS HeureFermeture,	 HOTEvenement.CommentaireIntervention AS CommentaireIntervention,	 HOTEvenement.SignatureIntervention AS SignatureIntervention,	 HOTEvenement.CommentaireFermeture AS CommentaireFermeture,	 HOTEvenement.SignatureFermeture AS SignatureFermeture,	 HOTEvenement.DateAjout AS DateAjout,	 HOTEvenement.DateSuppression AS DateSuppression,	 HOTEvenement.DateModification AS DateModification,	 HOTEvenement.EvenementTypeID AS EvenementTypeID,	 HOTEvenement.GroupeUtilisateurID AS GroupeUtilisateurID  FROM  HOTEvenement  WHERE   HOTEvenement.DateAjout <> '"
				+ ""
				+ "' OR	HOTEvenement.DateSuppression <> '"
				+ ""
				+ "' OR	HOTEvenement.DateModification <> '"
				+ ""
				+ "'" ;
	}
	@Override
	public int getIdWDR()
	{
		// Android resource id of the raw resource that getNomFichierWDR names. Both must point at
		// the same resource.
		return com.welvivik.android.cediacte.R.raw.req_hotevenementtoupdate ;
	}
	@Override
	public String getNomFichier(int nIndiceFichier)
	{
		// Returns the same mapping as getAliasFichier, because the table is used under its own
		// name as its alias.
		switch( nIndiceFichier )
		{
			case 0 : return "HOTEvenement" ;
			
			default :
				return null ;
		}
	}
	@Override
	public String getNomFichierWDR()
	{
		return "req_hotevenementtoupdate" ;
	}
	@Override
	public String getNomLogique()
	{
		return "REQ_HOTEvenementToUpdate" ;
	}
	@Override
	public Requete initArbre() throws WDInvalidSQLException
	{
		// The select node is created first because every column call below receives it.
		Select selectPrinc_0 = // SELECT principal
			SelectBuilder.createSelect( 1 ) ;
		
		// rub_1 is threaded through all the column calls. Each call receives the previous rub_1
		// and its result replaces it, so columns are appended in the same order as in
		// getCodeSQLOriginal.
		Rubrique rub_1 =
			SelectRubriqueBuilder.addRubriqueToSelect( "EvenementID", "EvenementID", "HOTEvenement", "HOTEvenement", selectPrinc_0 ) ;
		// ObjetID is set on the rubrique returned above, with no new assignment, so the next
		// builder call starts from this same object.
		RubriqueInitializer.initRubrique( rub_1, "ObjetID", "ObjetID", "HOTEvenement", "HOTEvenement" ) ;
		
		// From here the columns alternate between two patterns. createRubrique takes the column
		// and its alias in one call. linkRubrique takes only the column name, and
		// setRubriqueAliases then supplies the alias and table names. Both patterns leave rub_1
		// holding the most recent column.
		rub_1 =
			RubriqueBuilder.createRubrique( selectPrinc_0, rub_1, "NiveauImportance", "NiveauImportance", "HOTEvenement" ) ;
		
		rub_1 =
			RubriqueLinker.linkRubrique( rub_1, "HOTEvenement", selectPrinc_0, rub_1, "DateOuverture" ) ;
		RubriqueAliasSetter.setRubriqueAliases( rub_1, "DateOuverture", "HOTEvenement", "HOTEvenement" ) ;
		
		rub_1 =
			RubriqueBuilder.createRubrique( selectPrinc_0, rub_1, "HeureOuverture", "HeureOuverture", "HOTEvenement" ) ;
		
		rub_1 =
			RubriqueLinker.linkRubrique( rub_1, "HOTEvenement", selectPrinc_0, rub_1, "CommentaireOuverture" ) ;
		RubriqueAliasSetter.setRubriqueAliases( rub_1, "CommentaireOuverture", "HOTEvenement", "HOTEvenement" ) ;
		
		rub_1 =
			RubriqueBuilder.createRubrique( selectPrinc_0, rub_1, "SignatureOuverture", "SignatureOuverture", "HOTEvenement" ) ;
		
		rub_1 =
			RubriqueLinker.linkRubrique( rub_1, "HOTEvenement", selectPrinc_0, rub_1, "DatePriseEnCharge" ) ;
		RubriqueAliasSetter.setRubriqueAliases( rub_1, "DatePriseEnCharge", "HOTEvenement", "HOTEvenement" ) ;
		
		rub_1 =
			RubriqueBuilder.createRubrique( selectPrinc_0, rub_1, "HeurePriseEnCharge", "HeurePriseEnCharge", "HOTEvenement" ) ;
		
		rub_1 =
			RubriqueLinker.linkRubrique( rub_1, "HOTEvenement", selectPrinc_0, rub_1, "CommentairePriseEnCharge" ) ;
		RubriqueAliasSetter.setRubriqueAliases( rub_1, "CommentairePriseEnCharge", "HOTEvenement", "HOTEvenement" ) ;
		
		rub_1 =
			RubriqueBuilder.createRubrique( selectPrinc_0, rub_1, "SignaturePriseEnCharge", "SignaturePriseEnCharge", "HOTEvenement" ) ;
		
		rub_1 =
			RubriqueLinker.linkRubrique( rub_1, "HOTEvenement", selectPrinc_0, rub_1, "DateDebutIntervention" ) ;
		RubriqueAliasSetter.setRubriqueAliases( rub_1, "DateDebutIntervention", "HOTEvenement", "HOTEvenement" ) ;
		
		rub_1 =
			RubriqueBuilder.createRubrique( selectPrinc_0, rub_1, "HeureDebutIntervention", "HeureDebutIntervention", "HOTEvenement" ) ;
		
		rub_1 =
			RubriqueLinker.linkRubrique( rub_1, "HOTEvenement", selectPrinc_0, rub_1, "DateFinIntervention" ) ;
		RubriqueAliasSetter.setRubriqueAliases( rub_1, "DateFinIntervention", "HOTEvenement", "HOTEvenement" ) ;
		
		rub_1 =
			RubriqueBuilder.createRubrique( selectPrinc_0, rub_1, "HeureFinIntervention", "HeureFinIntervention", "HOTEvenement" ) ;
		
		rub_1 =
			RubriqueLinker.linkRubrique( rub_1, "HOTEvenement", selectPrinc_0, rub_1, "DateFermeture" ) ;
		RubriqueAliasSetter.setRubriqueAliases( rub_1, "DateFermeture", "HOTEvenement", "HOTEvenement" ) ;
		
		rub_1 =
			RubriqueBuilder.createRubrique( selectPrinc_0, rub_1, "HeureFermeture", "HeureFermeture", "HOTEvenement" ) ;
		
		rub_1 =
			RubriqueLinker.linkRubrique( rub_1, "HOTEvenement", selectPrinc_0, rub_1, "CommentaireIntervention" ) ;
		RubriqueAliasSetter.setRubriqueAliases( rub_1, "CommentaireIntervention", "HOTEvenement", "HOTEvenement" ) ;
		
		rub_1 =
			RubriqueBuilder.createRubrique( selectPrinc_0, rub_1, "SignatureIntervention", "SignatureIntervention", "HOTEvenement" ) ;
		
		rub_1 =
			RubriqueLinker.linkRubrique( rub_1, "HOTEvenement", selectPrinc_0, rub_1, "CommentaireFermeture" ) ;
		RubriqueAliasSetter.setRubriqueAliases( rub_1, "CommentaireFermeture", "HOTEvenement", "HOTEvenement" ) ;
		
		rub_1 =
			RubriqueBuilder.createRubrique( selectPrinc_0, rub_1, "SignatureFermeture", "SignatureFermeture", "HOTEvenement" ) ;
		
		rub_1 =
			RubriqueLinker.linkRubrique( rub_1, "HOTEvenement", selectPrinc_0, rub_1, "DateAjout" ) ;
		RubriqueAliasSetter.setRubriqueAliases( rub_1, "DateAjout", "HOTEvenement", "HOTEvenement" ) ;
		
		rub_1 =
			RubriqueBuilder.createRubrique( selectPrinc_0, rub_1, "DateSuppression", "DateSuppression", "HOTEvenement" ) ;
		
		rub_1 =
			RubriqueLinker.linkRubrique( rub_1, "HOTEvenement", selectPrinc_0, rub_1, "DateModification" ) ;
		RubriqueAliasSetter.setRubriqueAliases( rub_1, "DateModification", "HOTEvenement", "HOTEvenement" ) ;
		
		rub_1 =
			RubriqueBuilder.createRubrique( selectPrinc_0, rub_1, "EvenementTypeID", "EvenementTypeID", "HOTEvenement" ) ;
		
		rub_1 =
			RubriqueLinker.linkRubrique( rub_1, "HOTEvenement", selectPrinc_0, rub_1, "GroupeUtilisateurID" ) ;
		RubriqueAliasSetter.setRubriqueAliases( rub_1, "GroupeUtilisateurID", "HOTEvenement", "HOTEvenement" ) ;
		
		// The FROM node is built from the select and the last column, so it has to come after all
		// twenty-six columns. No Fichier items are added here, unlike the two-table query; the
		// table name is passed to createRequete instead.
		From fromp_0 =
			FromBuilder.createFrom( selectPrinc_0, rub_1 ) ;
		
		Requete requete_0 =
			RequeteBuilder.createRequete( "HOTEvenement", "HOTEvenement", fromp_0, 1,
				selectPrinc_0 ) ;
		
		// The condition tree nests from the left: expression_1 is (DateAjout OR DateSuppression)
		// OR DateModification, which matches how the three ORs in the text group. Each node stores
		// its own source fragment with line breaks, unlike the one-line text of
		// getCodeSQLOriginal.
		Expression expression_1 =
			ExpressionBuilder.createExpression( requete_0, fromp_0, 25, "OR",
				"HOTEvenement.DateAjout <> ''\r\n	OR	HOTEvenement.DateSuppression <> ''\r\n	OR	HOTEvenement.DateModification <> ''" ) ;
		
		{
			Expression expression_2 =
				new Expression(25, "OR",
					"HOTEvenement.DateAjout <> ''\r\n	OR	HOTEvenement.DateSuppression <> ''" ) ;
			
			{
				// First comparison of the inner OR, on DateAjout.
				Expression expression_3 =
					new Expression(10, "<>",
						"HOTEvenement.DateAjout <> ''" ) ;
				{
					Literal litteral_4 =
						LiteralBuilder.createLiteral( "HOTEvenement.DateAjout",
							"DateAjout", "HOTEvenement",
							"HOTEvenement", expression_3 ) ;
					// All three date comparisons configure their literal with the same value
					// string and code. Changing the compared value therefore means editing each of
					// the three calls as well as the SQL text.
					LiteralConfigurer.configureLiteral( litteral_4,
						"00000000000000000", 26, expression_3,
						litteral_4 ) ;
				}
				
				// The first comparison is passed to this call together with its parent
				// expression_2 and is not attached with ajouterElement here. The second
				// comparison, built by this call, is attached explicitly at the end of the block.
				expression_3 =
					ExpressionBuilder.createExpression( expression_2,
						expression_3, 10, "<>",
						"HOTEvenement.DateSuppression <> ''" ) ;
				{
					Literal litteral_4 =
						LiteralBuilder.createLiteral(
							"HOTEvenement.DateSuppression",
							"DateSuppression", "HOTEvenement",
							"HOTEvenement", expression_3 ) ;
					LiteralConfigurer.configureLiteral( litteral_4,
						"00000000000000000", 26, expression_3,
						litteral_4 ) ;
				}
				expression_2.ajouterElement( expression_3 ) ;
			}
			// The inner OR is attached before expression_2 is reused, so the DateModification
			// comparison becomes the second child of expression_1. Reassigning the local does not
			// change the object already passed in.
			expression_1.ajouterElement( expression_2 ) ;
			
			expression_2 =
				new Expression(10, "<>",
					"HOTEvenement.DateModification <> ''" ) ;
			{
				Literal litteral_3 =
					LiteralBuilder.createLiteral( "HOTEvenement.DateModification",
						"DateModification", "HOTEvenement",
						"HOTEvenement", expression_2 ) ;
				LiteralConfigurer.configureLiteral( litteral_3,
					"00000000000000000", 26, expression_2,
					litteral_3 ) ;
			}
			expression_1.ajouterElement( expression_2 ) ;
		}
		
		// The WHERE clause wraps the single top-level OR. It is added to the query after the
		// select and from were given to createRequete.
		Clause clause_2 =
			new Where() ;
		clause_2.ajouterElement( expression_1 ) ;
		
		requete_0.ajouterClause( clause_2 ) ;
		
		return requete_0 ;
	}
}
