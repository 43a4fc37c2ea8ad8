// Stand-in for the runtime's base of text values (what sansEspace returns): written from this project's calls.
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

/** Base of the text values (WDChaine and its kinds). */
public abstract class g_2 extends WDObjet {
}
