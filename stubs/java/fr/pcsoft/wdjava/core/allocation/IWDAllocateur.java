// Stand-in for the runtime's element allocator of arrays: written from this project's calls.
package fr.pcsoft.wdjava.core.allocation;

import fr.pcsoft.wdjava.core.WDObjet;

/** Makes the elements of an array of objects. */
public interface IWDAllocateur {
   WDObjet creerInstance();

   Class getClasseWD();

   int getTypeWL();

   boolean isDynamique();
}
