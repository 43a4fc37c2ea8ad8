// Stand-in for the runtime's invalid-query exception: written from this project's calls.
package fr.pcsoft.wdjava.database.hf.requete.parsing;

/** Thrown by initArbre when a query's tree cannot be built (e.g. it names an unknown item). */
public class WDInvalidSQLException extends Exception {
    private final boolean erreurAnalyse;

    public WDInvalidSQLException(String message, boolean erreurAnalyse) {
        super(message);
        this.erreurAnalyse = erreurAnalyse;
    }
}
