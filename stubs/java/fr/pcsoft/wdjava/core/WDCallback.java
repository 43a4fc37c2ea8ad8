// Stand-in for the runtime's callback handed to asynchronous dialogs: written from this project's calls.
package fr.pcsoft.wdjava.core;

/** Receives the answer of an asynchronous dialog (the value of the button chosen). */
public interface WDCallback {
   void execute(WDObjet resultat);
}
