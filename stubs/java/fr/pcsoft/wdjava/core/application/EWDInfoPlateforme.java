// Stand-in for the runtime's platform metrics keys: written from this project's calls.
package fr.pcsoft.wdjava.core.application;

/** Screen metrics the project answers through getInfoPlateforme. */
public enum EWDInfoPlateforme {
   LARGEUR_ECRAN, HAUTEUR_ECRAN, DPI_ECRAN, HAUTEUR_ACTION_BAR, HAUTEUR_BARRE_SYSTEME, HAUTEUR_BARRE_TITRE, HAUTEUR_BARRE_BAS
}
