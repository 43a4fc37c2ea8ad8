/*
 * Describes a two-table query that lists distinct ObjetID and Libelle pairs from HOTObjet joined
 * with HOTObjetAutorisation on ObjetID, sorted by Libelle ascending. A row is kept when the object
 * matches pEntiteJuridiqueID, pType, pUniteSoinsID and pUniteFonctionnelleID, and at least one
 * permission holds: ToutLeMonde = 1, the user id matches, the group id matches, or the owner is
 * the user. getCodeSQLOriginal holds the SQL text, and initArbre builds the same query as select,
 * from, where and order-by nodes. The name methods map index 0 to HOTObjet and index 1 to
 * HOTObjetAutorisation.
 */
package com.welvivik.android.cediacte.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRREQ_HOTObjet extends WDDescRequeteWDR
{
	@Override
	public String getAliasFichier(int nIndiceFichier)
	{
		// Example: 0 gives HOTObjet, 1 gives HOTObjetAutorisation, and 2 or any other index gives
		// null. This order matches the FROM list in both the SQL text and initArbre.
		switch( nIndiceFichier )
		{
			case 0 : return "HOTObjet" ;
			case 1 : return "HOTObjetAutorisation" ;
			
			default :
				return null ;
		}
	}
	@Override
	public String getCodeSQLOriginal()
	{
		// Each placeholder carries a #n suffix. Both occurrences of pUtilisateurID carry #1, so
		// one value feeds both tests. DISTINCT matters because the join yields one row per
		// matching authorisation: an object with two passing authorisation rows, for example one
		// with ToutLeMonde = 1 and one for the user, would otherwise be listed twice.
		return " SELECT DISTINCT  HOTObjet.ObjetID AS ObjetID,	 HOTObjet.Libelle AS Libelle  FROM  HOTObjet,	 HOTObjetAutorisation  WHERE   HOTObjet.ObjetID = HOTObjetAutorisation.ObjetID  AND  ( HOTObjet.EntiteJuridiqueID = {pEntiteJuridiqueID#0} AND	HOTObjet.Type = {pType#5} AND	HOTObjet.UniteSoinsID = {pUniteSoinsID#3} AND	HOTObjet.UniteFonctionnelleID = {pUniteFonctionnelleID#4} AND	 ( HOTObjetAutorisation.ToutLeMonde = 1 OR	HOTObjetAutorisation.UtilisateurID = {pUtilisateurID#1} OR	HOTObjetAutorisation.GroupeUtilisateurID = {pGroupeUtilisateurID#2} OR	HOTObjet.ProprietaireID = {pUtilisateurID#1} ) )  ORDER BY  Libelle ASC" ;
	}
	@Override
	public int getIdWDR()
	{
		return com.welvivik.android.cediacte.R.raw.req_hotobjet ;
	}
	@Override
	public String getNomFichier(int nIndiceFichier)
	{
		// Uses the same order as getAliasFichier, because each table is used under its own name as
		// its alias.
		switch( nIndiceFichier )
		{
			case 0 : return "HOTObjet" ;
			case 1 : return "HOTObjetAutorisation" ;
			
			default :
				return null ;
		}
	}
	@Override
	public String getNomFichierWDR()
	{
		return "req_hotobjet" ;
	}
	@Override
	public String getNomLogique()
	{
		return "REQ_HOTObjet" ;
	}
	@Override
	public Requete initArbre() throws WDInvalidSQLException
	{
		// The select node collects the two output columns. Unlike the single-table query, the
		// query object is created separately below and receives this select as its first clause.
		Select selectPrinc_0 = // SELECT principal
			SelectBuilder.createSelect( 0 ) ;
		
		Rubrique rub_1 =
			SelectRubriqueBuilder.addRubriqueToSelect( "ObjetID", "ObjetID", "HOTObjet", "HOTObjet", selectPrinc_0 ) ;
		RubriqueInitializer.initRubrique( rub_1, "Libelle", "Libelle", "HOTObjet", "HOTObjet" ) ;
		
		// The FROM clause gets one Fichier item per table, with name equal to alias, HOTObjet
		// first and then HOTObjetAutorisation. This gives a comma join whose condition lives in
		// the WHERE tree.
		Clause clause_0 =
			FromBuilder.createFrom( selectPrinc_0, rub_1 ) ;
		{
			Item it_1 =
				new Fichier() ;
			it_1.setNom( "HOTObjet" ) ;
			it_1.setAlias( "HOTObjet" ) ;
			clause_0.ajouterElement( it_1 ) ;
			it_1 =
				new Fichier() ;
			it_1.setNom( "HOTObjetAutorisation" ) ;
			it_1.setAlias( "HOTObjetAutorisation" ) ;
			clause_0.ajouterElement( it_1 ) ;
		}
		
		Requete requete_1 =
			new Requete( 1 ) ;
		// Clauses are added select first, then from. The WHERE is passed into the order-by builder
		// further down, and the order-by clause is added last.
		requete_1.ajouterClause( selectPrinc_0 ) ;
		requete_1.ajouterClause( clause_0 ) ;
		
		// Root of the WHERE tree: the join equality AND a nested group. Inside that group, the
		// parameter tests nest from the left as ((Entite AND Type) AND UniteSoins) AND
		// UniteFonctionnelle. The permission tests nest the same way as ((ToutLeMonde OR
		// Utilisateur) OR Groupe) OR Proprietaire, following the text's grouping.
		Expression expression_1 =
			new Expression(24, "AND",
				"HOTObjet.ObjetID = HOTObjetAutorisation.ObjetID\r\n	AND\r\n	(\r\n		HOTObjet.EntiteJuridiqueID = {pEntiteJuridiqueID}\r\n		AND	HOTObjet.Type = {pType}\r\n		AND	HOTObjet.UniteSoinsID = {pUniteSoinsID}\r\n		AND	HOTObjet.UniteFonctionnelleID = {pUniteFonctionnelleID}\r\n		AND	\r\n		(\r\n			HOTObjetAutorisation.ToutLeMonde = 1\r\n			OR	HOTObjetAutorisation.UtilisateurID = {pUtilisateurID}\r\n			OR	HOTObjetAutorisation.GroupeUtilisateurID = {pGroupeUtilisateurID}\r\n			OR	HOTObjet.ProprietaireID = {pUtilisateurID}\r\n		)\r\n	)" ) ;
		
		{
			Expression expression_2 =
				new Expression(9, "=",
					"HOTObjet.ObjetID = HOTObjetAutorisation.ObjetID" ) ;
			
			{
				// Both sides of the join are column references. The second side is therefore set
				// on rub_3 with initRubrique, and no parameter or literal is involved.
				Rubrique rub_3 =
					ExpressionRubriqueBuilder.createExpressionRubrique( "HOTObjet.ObjetID", "ObjetID", "HOTObjet", "HOTObjet", expression_2 ) ;
				RubriqueInitializer.initRubrique( rub_3,
					"HOTObjetAutorisation.ObjetID", "ObjetID", "HOTObjetAutorisation", "HOTObjetAutorisation" ) ;
				expression_2.ajouterElement( rub_3 ) ;
			}
			
			expression_1.ajouterElement( expression_2 ) ;
			
			expression_2 =
				new Expression(24, "AND",
					"HOTObjet.EntiteJuridiqueID = {pEntiteJuridiqueID}\r\n		AND	HOTObjet.Type = {pType}\r\n		AND	HOTObjet.UniteSoinsID = {pUniteSoinsID}\r\n		AND	HOTObjet.UniteFonctionnelleID = {pUniteFonctionnelleID}\r\n		AND	\r\n		(\r\n			HOTObjetAutorisation.ToutLeMonde = 1\r\n			OR	HOTObjetAutorisation.UtilisateurID = {pUtilisateurID}\r\n			OR	HOTObjetAutorisation.GroupeUtilisateurID = {pGroupeUtilisateurID}\r\n			OR	HOTObjet.ProprietaireID = {pUtilisateurID}\r\n		)" ) ;
			
			{
				Expression expression_3 =
					new Expression(24, "AND",
						"HOTObjet.EntiteJuridiqueID = {pEntiteJuridiqueID}\r\n		AND	HOTObjet.Type = {pType}\r\n		AND	HOTObjet.UniteSoinsID = {pUniteSoinsID}\r\n		AND	HOTObjet.UniteFonctionnelleID = {pUniteFonctionnelleID}" ) ;
				
				{
					Expression expression_4 =
						new Expression(24, "AND",
							"HOTObjet.EntiteJuridiqueID = {pEntiteJuridiqueID}\r\n		AND	HOTObjet.Type = {pType}\r\n		AND	HOTObjet.UniteSoinsID = {pUniteSoinsID}" ) ;
					
					{
						Expression expression_5 =
							new Expression(24, "AND",
								"HOTObjet.EntiteJuridiqueID = {pEntiteJuridiqueID}\r\n		AND	HOTObjet.Type = {pType}" ) ;
						
						{
							Expression expression_6 =
								new Expression(9,
									"=",
									"HOTObjet.EntiteJuridiqueID = {pEntiteJuridiqueID}" ) ;
							
							{
								// Each parameter is created against the column it is compared with
								// and then named. The name passed to setNom is the one in braces
								// in the text, without the #n suffix used in getCodeSQLOriginal.
								Parametre prm_7 =
									ParametreBuilder.createParametre( "HOTObjet.EntiteJuridiqueID",
										"EntiteJuridiqueID", "HOTObjet", "HOTObjet", expression_6 ) ;
								prm_7.setNom( "pEntiteJuridiqueID" ) ;
								expression_6.ajouterElement( prm_7 ) ;
							}
							expression_5.ajouterElement( expression_6 ) ;
							
							expression_6 =
								new Expression(9,
									"=",
									"HOTObjet.Type = {pType}" ) ;
							{
								Parametre prm_7 =
									ParametreBuilder.createParametre( "HOTObjet.TYPE",
										"TYPE", "HOTObjet", "HOTObjet",
										expression_6 ) ;
								prm_7.setNom( "pType" ) ;
								expression_6.ajouterElement( prm_7 ) ;
							}
							expression_5.ajouterElement( expression_6 ) ;
						}
						expression_4.ajouterElement( expression_5 ) ;
						
						expression_5 =
							new Expression(9, "=",
								"HOTObjet.UniteSoinsID = {pUniteSoinsID}" ) ;
						{
							Parametre prm_6 =
								ParametreBuilder.createParametre( "HOTObjet.UniteSoinsID",
									"UniteSoinsID", "HOTObjet",
									"HOTObjet", expression_5 ) ;
							prm_6.setNom( "pUniteSoinsID" ) ;
							expression_5.ajouterElement( prm_6 ) ;
						}
						expression_4.ajouterElement( expression_5 ) ;
					}
					expression_3.ajouterElement( expression_4 ) ;
					
					expression_4 =
						new Expression(9, "=",
							"HOTObjet.UniteFonctionnelleID = {pUniteFonctionnelleID}" ) ;
					{
						Parametre prm_5 =
							ParametreBuilder.createParametre( "HOTObjet.UniteFonctionnelleID",
								"UniteFonctionnelleID", "HOTObjet",
								"HOTObjet", expression_4 ) ;
						prm_5.setNom( "pUniteFonctionnelleID" ) ;
						expression_4.ajouterElement( prm_5 ) ;
					}
					expression_3.ajouterElement( expression_4 ) ;
				}
				expression_2.ajouterElement( expression_3 ) ;
				
				expression_3 =
					new Expression(25, "OR",
						"HOTObjetAutorisation.ToutLeMonde = 1\r\n			OR	HOTObjetAutorisation.UtilisateurID = {pUtilisateurID}\r\n			OR	HOTObjetAutorisation.GroupeUtilisateurID = {pGroupeUtilisateurID}\r\n			OR	HOTObjet.ProprietaireID = {pUtilisateurID}" ) ;
				
				{
					Expression expression_4 =
						new Expression(25, "OR",
							"HOTObjetAutorisation.ToutLeMonde = 1\r\n			OR	HOTObjetAutorisation.UtilisateurID = {pUtilisateurID}\r\n			OR	HOTObjetAutorisation.GroupeUtilisateurID = {pGroupeUtilisateurID}" ) ;
					
					{
						Expression expression_5 =
							new Expression(25, "OR",
								"HOTObjetAutorisation.ToutLeMonde = 1\r\n			OR	HOTObjetAutorisation.UtilisateurID = {pUtilisateurID}" ) ;
						
						{
							Expression expression_6 =
								new Expression(9,
									"=",
									"HOTObjetAutorisation.ToutLeMonde = 1" ) ;
							{
								// ToutLeMonde is the only test against a constant, so it uses a
								// literal configured with the value string "1" rather than a named
								// parameter.
								Literal litteral_7 =
									LiteralBuilder.createLiteral( "HOTObjetAutorisation.ToutLeMonde",
										"ToutLeMonde", "HOTObjetAutorisation",
										"HOTObjetAutorisation", expression_6 ) ;
								LiteralConfigurer.configureLiteral( litteral_7,
									"1", 1, expression_6,
									litteral_7 ) ;
							}
							
							// As in the single-table query, the previous comparison goes into this
							// call with its parent. The comparison built here is attached
							// explicitly just below.
							expression_6 =
								ExpressionBuilder.createExpression( expression_5,
									expression_6, 9, "=",
									"HOTObjetAutorisation.UtilisateurID = {pUtilisateurID}" ) ;
							{
								Parametre prm_7 =
									ParametreBuilder.createParametre( "HOTObjetAutorisation.UtilisateurID",
										"UtilisateurID", "HOTObjetAutorisation",
										"HOTObjetAutorisation", expression_6 ) ;
								prm_7.setNom( "pUtilisateurID" ) ;
								expression_6.ajouterElement( prm_7 ) ;
							}
							expression_5.ajouterElement( expression_6 ) ;
						}
						expression_4.ajouterElement( expression_5 ) ;
						
						expression_5 =
							new Expression(9, "=",
								"HOTObjetAutorisation.GroupeUtilisateurID = {pGroupeUtilisateurID}" ) ;
						{
							Parametre prm_6 =
								ParametreBuilder.createParametre( "HOTObjetAutorisation.GroupeUtilisateurID",
									"GroupeUtilisateurID", "HOTObjetAutorisation",
									"HOTObjetAutorisation", expression_5 ) ;
							prm_6.setNom( "pGroupeUtilisateurID" ) ;
							expression_5.ajouterElement( prm_6 ) ;
						}
						expression_4.ajouterElement( expression_5 ) ;
					}
					expression_3.ajouterElement( expression_4 ) ;
					
					expression_4 =
						new Expression(9, "=",
							"HOTObjet.ProprietaireID = {pUtilisateurID}" ) ;
					{
						// The owner test reuses the name pUtilisateurID. One user value is
						// therefore compared with both HOTObjetAutorisation.UtilisateurID and
						// HOTObjet.ProprietaireID, and renaming either occurrence would split
						// them.
						Parametre prm_5 =
							ParametreBuilder.createParametre( "HOTObjet.ProprietaireID",
								"ProprietaireID", "HOTObjet", "HOTObjet",
								expression_4 ) ;
						prm_5.setNom( "pUtilisateurID" ) ;
						expression_4.ajouterElement( prm_5 ) ;
					}
					expression_3.ajouterElement( expression_4 ) ;
				}
				expression_2.ajouterElement( expression_3 ) ;
			}
			expression_1.ajouterElement( expression_2 ) ;
		}
		
		Where where_1 =
			new Where() ;
		where_1.ajouterElement( expression_1 ) ;
		
		// The order-by builder receives the query and the WHERE node. The WHERE is never added
		// with ajouterClause in this method; it is handed only to this call.
		Clause clause_1 =
			OrderByBuilder.createOrderBy( requete_1, where_1 ) ;
		{
			// The sort column is a new rubrique for HOTObjet.Libelle, not rub_1. Its sort and
			// column-index options are set as strings.
			Item rub_2 =
				RubriqueFactory.createRubrique( "Libelle", "Libelle", "HOTObjet", "HOTObjet" ) ;
			rub_2.ajouterOption( EWDOptionRequete.TRI, "0" ) ;
			rub_2.ajouterOption( EWDOptionRequete.INDEX_RUB, "1" ) ;
			clause_1.ajouterElement( rub_2 ) ;
		}
		
		requete_1.ajouterClause( clause_1 ) ;
		
		return requete_1 ;
	}
}
