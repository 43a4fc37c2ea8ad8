// Stand-in for the runtime's base of object references: written from this project's calls.
package fr.pcsoft.wdjava.core;

/** Base of the references to objects (class instances): see poo.WDInstance. */
public abstract class m_2 extends WDObjet {
}
