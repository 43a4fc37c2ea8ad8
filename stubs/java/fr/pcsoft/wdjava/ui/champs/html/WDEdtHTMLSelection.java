// Stand-in for the runtime's HTML editor selection: written from this project's calls.
package fr.pcsoft.wdjava.ui.champs.html;

import fr.pcsoft.wdjava.core.WDObjet;

/** The selection of an HTML editor, handed to its selection-change procedure. */
public class WDEdtHTMLSelection extends WDObjet {
}
