// Stand-in for the runtime's traversal (FOR EACH) interface: written from this project's calls.
package fr.pcsoft.wdjava.core.parcours;

import fr.pcsoft.wdjava.core.WDObjet;

/** A running FOR EACH: testParcours() moves to the next element and tells whether there is one. */
public interface IWDParcours {
   boolean testParcours();

   /** The current element (a record, an array element, a child node...). */
   WDObjet getVariableParcours();

   /** Ends the traversal (releases what it holds); safe to call twice. */
   void finParcours();
}
