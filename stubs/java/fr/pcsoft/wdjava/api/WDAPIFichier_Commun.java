// Stand-in for the runtime's file functions: written from this project's calls.
package fr.pcsoft.wdjava.api;

import java.io.File;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;

public class WDAPIFichier_Commun {
    /** The path separator of the device ("/"). */
    public static WDObjet fSep() {
        return new WDChaineU(File.separator);
    }
}
