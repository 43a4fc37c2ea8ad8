// Stand-in for the runtime's reference to a class instance: written from this project's calls.
package fr.pcsoft.wdjava.core.poo;

/** new WDInstance(obj): a variable referring to a new object. */
public class WDInstance extends WDAbstractInstance {
   public WDInstance(Object objet) {
      super(objet);
   }
}
