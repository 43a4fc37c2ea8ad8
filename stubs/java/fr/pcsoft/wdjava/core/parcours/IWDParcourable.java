// Stand-in for the runtime's traversable collections: written from this project's calls.
package fr.pcsoft.wdjava.core.parcours;

import java.util.List;

import fr.pcsoft.wdjava.core.WDObjet;

/**
 * A value that FOR EACH can go over (arrays, token lists, XML nodes...): it hands the elements to
 * visit; nomElement, when given, names the child elements wanted (an XML node's children of that name).
 */
public interface IWDParcourable {
   List<? extends WDObjet> getElementsParcours(String nomElement);
}
