// Stand-in for the runtime's query-node options: written from this project's calls.
package fr.pcsoft.wdjava.database.hf.requete.parsing;

/** Options a query node carries (sort direction, column index, aggregate flags, LIKE and NOT flags). */
public enum EWDOptionRequete {
    SELECT, TRI, INDEX_RUB, NOT_BETWEEN, NOT_NULL,
    LIKE_CASE_SENSITIVE, LIKE_COMMENCE_PAR, LIKE_CONTIENT, LIKE_FINI_PAR, NOT_LIKE, LIKE_CARACT_ECHAP
}
