// Stand-in for the runtime's query descriptor and its parsed tree: written from this project's calls.
package fr.pcsoft.wdjava.database.hf.requete.parsing;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A query of the project: its SQL text, its files and the tree that initArbre builds. The tree
 * nodes only keep what is set on them (names, aliases, operator codes, SQL text, children); the
 * data layer runs the query from getCodeSQLOriginal().
 */
public abstract class WDDescRequeteWDR {

    public abstract Requete initArbre() throws WDInvalidSQLException;

    public abstract String getCodeSQLOriginal();

    public abstract String getNomLogique();

    /** Name of the n-th data file of the query (in FROM order), or null past the last one. */
    public abstract String getNomFichier(int nIndexFichier);

    public abstract String getAliasFichier(int nIndexFichier);

    /** Name of the query's raw resource, or null for a query that has none (window queries). */
    public String getNomFichierWDR() {
        return null;
    }

    /** Raw resource id of the query, or 0 when it has none. */
    public int getIdWDR() {
        return 0;
    }

    /** Any node of the tree: a name, an alias and options. */
    public static class Item {
        private String nom;
        private String alias;
        private final Map<EWDOptionRequete, String> options = new LinkedHashMap<>();

        public void setNom(String nom) { this.nom = nom; }
        public String getNom() { return nom; }
        public void setAlias(String alias) { this.alias = alias; }
        public String getAlias() { return alias; }
        public void ajouterOption(EWDOptionRequete option, String valeur) { options.put(option, valeur); }
    }

    /** A data file in FROM. */
    public static class Fichier extends Item {
    }

    /** An item (column) of a data file. */
    public static class Rubrique extends Item {
        private String nomFichier;
        private String aliasFichier;

        public void setNomFichier(String nomFichier) { this.nomFichier = nomFichier; }
        public String getNomFichier() { return nomFichier; }
        public void setAliasFichier(String aliasFichier) { this.aliasFichier = aliasFichier; }
    }

    /** A {name} parameter; its name is the one the code binds. */
    public static class Parametre extends Item {
    }

    /** A constant value with its type code. */
    public static class Literal extends Item {
        private String valeur;
        private int typeWL;

        public void setValeur(String valeur) { this.valeur = valeur; }
        public void setTypeWL(int typeWL) { this.typeWL = typeWL; }
    }

    /** An operator (or function) node: its code, its symbol, its SQL text and its operands. */
    public static class Expression extends Item {
        private final int operateur;
        private final String symbole;
        private final String codeSQL;
        private final List<Item> elements = new ArrayList<>();

        public Expression(int operateur, String symbole, String codeSQL) {
            this.operateur = operateur;
            this.symbole = symbole;
            this.codeSQL = codeSQL;
        }

        public void ajouterElement(Item element) { elements.add(element); }
    }

    /** A join of two parts (files or joins) with its ON condition. */
    public static class Jointure extends Item {
        private int type;
        private Item partieGauche;
        private Item partieDroite;
        private boolean gaucheFichier;
        private boolean droiteFichier;
        private Expression conditionON;

        public void setType(int type) { this.type = type; }
        public void setPartieGauche(Item partie, boolean fichier) { partieGauche = partie; gaucheFichier = fichier; }
        public void setPartieDroite(Item partie, boolean fichier) { partieDroite = partie; droiteFichier = fichier; }
        public void setConditionON(Expression condition) { conditionON = condition; }
    }

    /** A clause of the query and its elements in order. */
    public static class Clause {
        private final List<Item> elements = new ArrayList<>();

        public void ajouterElement(Item element) { elements.add(element); }
        public List<Item> getElements() { return Collections.unmodifiableList(elements); }
    }

    public static class Select extends Clause {
        private int type;

        public void setType(int type) { this.type = type; }
    }

    public static class From extends Clause {
    }

    public static class Where extends Clause {
    }

    public static class GroupBy extends Clause {
    }

    public static class OrderBy extends Clause {
    }

    /** The root of the tree: the query's clauses in order. */
    public static class Requete {
        private final int type;
        private final List<Clause> clauses = new ArrayList<>();

        public Requete(int type) { this.type = type; }

        public void ajouterClause(Clause clause) { clauses.add(clause); }
        public List<Clause> getClauses() { return Collections.unmodifiableList(clauses); }
    }
}
