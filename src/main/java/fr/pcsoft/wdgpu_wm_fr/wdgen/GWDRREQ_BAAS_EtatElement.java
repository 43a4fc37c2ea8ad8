/*
 * Describes a saved query that reads Name and Status from GPU_Element, keeping rows whose Name
 * starts with the ParamName parameter and whose Status exceeds 1. The SQL text, file names and ID
 * come from fixed values. initArbre rebuilds the same query as a tree of select, from and where
 * nodes.
 */
package fr.pcsoft.wdgpu_wm_fr.wdgen;

import com.welvivik.android.cediacte.wdgen.ExpressionBuilder;
import com.welvivik.android.cediacte.wdgen.FromBuilder;
import com.welvivik.android.cediacte.wdgen.LiteralBuilder;
import com.welvivik.android.cediacte.wdgen.LiteralConfigurer;
import com.welvivik.android.cediacte.wdgen.RequeteBuilder;
import com.welvivik.android.cediacte.wdgen.RubriqueInitializer;
import com.welvivik.android.cediacte.wdgen.SelectBuilder;
import com.welvivik.android.cediacte.wdgen.SelectRubriqueBuilder;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

import resources.RequestRegistry;

public class GWDRREQ_BAAS_EtatElement extends WDDescRequeteWDR {
	@Override
	public String getAliasFichier(int i) {
 		// Only index 0 maps to the single file; any other index returns null.
 		switch( i ) {
 			case 0 :
 				return "GPU_Element";
 			default :
 				break;
 		}
 		return null;
 	}

 	@Override
 	public String getCodeSQLOriginal() {
 		// initArbre builds this same SELECT, FROM and WHERE as a tree.
 		return " SELECT  GPU_Element.Name AS Name,\t GPU_Element.Status AS Status  FROM  GPU_Element  WHERE   GPU_Element.Name LIKE {ParamName#0}% AND\tGPU_Element.Status > 1";
 	}

 	@Override
 	public int getIdWDR() {
 		return RequestRegistry.RequestIds.req_baas_etatelement;
 	}

 	@Override
 	public String getNomFichier(int i) {
 		switch( i ) {
 			case 0 :
 				return "GPU_Element";
 			default :
 				break;
 		}
 		return null;
 	}

 	@Override
 	public String getNomFichierWDR() {
 		return "req_baas_etatelement";
 	}

 	@Override
 	public String getNomLogique() {
 		return "REQ_BAAS_EtatElement";
 	}

 	/**
 	 * Steps follow data dependencies: the FROM needs the select and its first column, the Requete
 	 * needs both, and the WHERE tree is attached to that Requete.
 	 */
 	@Override
 	public Requete initArbre() throws WDInvalidSQLException {
 		Expression expression2, expression3;
 		Literal literal;
 		Clause where;

 		Select select = SelectBuilder.createSelect(
	 1 );

Rubrique rubrique1 = SelectRubriqueBuilder.addRubriqueToSelect(
	"Name",
	"Name",
	"GPU_Element",
	"GPU_Element", select);
RubriqueInitializer.initRubrique(
	rubrique1,
	"Status",
	"Status",
	"GPU_Element",
	"GPU_Element");
From from = FromBuilder.createFrom(
	select,
	rubrique1);
Requete requete = RequeteBuilder.createRequete(
	"GPU_Element",
	"GPU_Element",
	from,
	1,
	select);
// expression1 is the AND node; its two children, the LIKE test and then the > comparison, are
// appended below in that order.
Expression expression1 = ExpressionBuilder.createExpression(
	requete,
	from,
	24,
	"AND",
	"GPU_Element.Name LIKE {ParamName}%\r\n\tAND\tGPU_Element.Status > 1");
expression2 = new Expression( 32, "LIKE", "GPU_Element.Name LIKE {ParamName}%" );
// These options make the LIKE a case-insensitive starts-with match, matching the trailing % in the
// pattern; contains, ends-with and NOT LIKE are off.
expression2.ajouterOption(EWDOptionRequete.LIKE_CASE_SENSITIVE, "0");
expression2.ajouterOption(EWDOptionRequete.LIKE_COMMENCE_PAR, "1");
expression2.ajouterOption(EWDOptionRequete.LIKE_CONTIENT, "0");
expression2.ajouterOption(EWDOptionRequete.LIKE_FINI_PAR, "0");
expression2.ajouterOption(EWDOptionRequete.NOT_LIKE, "0");
expression2.ajouterOption(EWDOptionRequete.LIKE_CARACT_ECHAP, "92");
Rubrique rubrique2 = new Rubrique();
rubrique2.setNom("GPU_Element.Name");
rubrique2.setAlias("Name");
rubrique2.setNomFichier("GPU_Element");
rubrique2.setAliasFichier("GPU_Element");
expression2.ajouterElement(rubrique2);
// ParamName becomes the second operand of the LIKE, after the Name column.
Parametre parametre = new Parametre();
parametre.setNom("ParamName");
expression2.ajouterElement(parametre);
expression1.ajouterElement(expression2);
expression3 = new Expression( 13, ">", "GPU_Element.Status > 1" );
Literal literal3 = LiteralBuilder.createLiteral(
	"GPU_Element.Status",
	"Status",
	"GPU_Element",
	"GPU_Element",
	expression3);
literal = literal3;
// The same object is passed as literal and element, so the configured literal 1 is what gets
// appended to expression3.
LiteralConfigurer.configureLiteral(
	literal,
	"1",
	8,
	expression3,
	literal);
expression1.ajouterElement(expression3);
where = new Where();
where.ajouterElement(expression1);
// The WHERE clause, holding the whole AND tree, is attached last.
requete.ajouterClause(where);

 		return requete;
 	}

 }
