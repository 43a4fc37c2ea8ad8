// Stand-in for the runtime's looper reading a data file directly: written from this project's calls.
package fr.pcsoft.wdjava.ui.champs.zr;

/** A looper reading its data file or query directly: the same as the in-memory one here. */
public class WDZoneRepeteeFichierAccesDirect extends WDZoneRepeteeFichierEnMemoire {
}
