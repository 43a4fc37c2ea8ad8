// Stand-in for the runtime's "set of elements" (project or component): written from this project's calls.
package fr.pcsoft.wdjava.core.application;

/** What windows, collections and components belong to: the project (or an internal component). */
public interface IWDEnsembleElement {
   String getNomAnalyse();

   String getMotDePasseAnalyse();
}
