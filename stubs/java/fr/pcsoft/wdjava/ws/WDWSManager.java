// Stand-in for the runtime's web service registry: written from this project's calls.
package fr.pcsoft.wdjava.ws;

import java.util.LinkedHashMap;
import java.util.Map;

public class WDWSManager {
    private static final Map<String, String> descriptions = new LinkedHashMap<>();

    /** Keeps the description (as the project gives it) of the web service of this name. */
    public static synchronized void declarerWebService(String nom, String description) {
        descriptions.put(nom.toLowerCase(), description);
    }
}
