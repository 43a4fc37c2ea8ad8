package com.welvivik.android.cediacte.wdgen;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;
import fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR;

/**
 * Controls of the care panels FI_Traitement, FI_Constante, FI_Selles and FI_SurveillanceAlimentaire,
 * each given its name and place: a label and an attribute of a looper row, and an input field;
 * and the set-up of a window's label bound to an item (rounds and activities windows).
 */
final class ChampsSoins
{
		private ChampsSoins()
		{
		}

		/**
		 * Sets up a label of the window: its place and the item of the data file or query it shows.
		 */
		static void initialiserLibelle(WDLibelle libelle, WDFenetre fenetre, String source, String nom, int x, int y, int largeur, String rubrique, int altitude)
		{
				libelle.setFenetre(fenetre);
				libelle.setNom(nom);
				libelle.setType(3);
				libelle.setLibelle("");
				libelle.setNote("", "");
				libelle.setEtatInitial(0);
				libelle.setPositionInitiale(x, y);
				libelle.setTailleInitiale(largeur, 22);
				libelle.setPlan(0);
				libelle.setLiaisonFichier(source, rubrique);
				libelle.setVisibleInitial(true);
				libelle.setAltitude(altitude);
				libelle.setPresenceLibelle(true);
				libelle.activerEcoute();
				libelle.terminerInitialisation();
		}

		/**
		 * A label of a looper row: name, position, size, display mask and anchoring.
		 */
		static class Libelle extends WDLibelle
		{
				private final WDFenetreInterne fenetre;
				private final String sNom;
				private final int nX, nY, nLargeur, nHauteur;
				private final String sMasque;
				private final int nAncrage, nTauxLargeur, nTauxX;

				Libelle(WDFenetreInterne fenetre, String sNom, int nX, int nY, int nLargeur, int nHauteur, String sMasque, int nAncrage, int nTauxLargeur, int nTauxX)
				{
						this.fenetre = fenetre;
						this.sNom = sNom;
						this.nX = nX;
						this.nY = nY;
						this.nLargeur = nLargeur;
						this.nHauteur = nHauteur;
						this.sMasque = sMasque;
						this.nAncrage = nAncrage;
						this.nTauxLargeur = nTauxLargeur;
						this.nTauxX = nTauxX;
				}
				@Override
				public void activerEcoute()
				{
				}
				@Override
				public void initialiserObjet()
				{
						super.initialiserObjet();
						super.setFenetreInterne(fenetre);
						super.setNom(sNom);
						super.setType(3);
						super.setMasqueSaisie(new WDChaineU(sMasque));
						super.setLibelle("");
						super.setPositionInitiale(nX,nY);
						super.setTailleInitiale(nLargeur,nHauteur);
						super.setAncrageInitial(nAncrage,nTauxLargeur,1000,nTauxX,1000,0,false);
						super.setVisibleInitial(true);
						super.setPresenceLibelle(true);
						activerEcoute();
						super.terminerInitialisation();
				}
		}

		/**
		 * An attribute of a looper row, bound to a property of a row control (or to none).
		 */
		static class Attribut extends WDAttributZR
		{
				private final String sNom;
				private final WDLibelle champ;
				private final EWDPropriete propriete;

				Attribut(String sNom, WDLibelle champ, EWDPropriete propriete)
				{
						this.sNom = sNom;
						this.champ = champ;
						this.propriete = propriete;
				}
				@Override
				public void initialiserObjet()
				{
						super.initialiserObjet();
						super.setNom(sNom);
						if (champ != null)
						{
								super.setChampAssocie(champ);
						}
						super.setProprieteAssocie(propriete);
						super.terminerInitialisation();
				}
		}

		/**
		 * An input field of a record to add: name, caption, position, width and anchoring.
		 */
		static class Saisie extends WDChampSaisieSimple
		{
				private final WDFenetreInterne fenetre;
				private final String sNom, sLibelle;
				private final int nX, nY, nLargeur, nAncrage, nTauxLargeur, nTauxX;

				Saisie(WDFenetreInterne fenetre, String sNom, String sLibelle, int nX, int nY, int nLargeur, int nAncrage, int nTauxLargeur, int nTauxX)
				{
						this.fenetre = fenetre;
						this.sNom = sNom;
						this.sLibelle = sLibelle;
						this.nX = nX;
						this.nY = nY;
						this.nLargeur = nLargeur;
						this.nAncrage = nAncrage;
						this.nTauxLargeur = nTauxLargeur;
						this.nTauxX = nTauxX;
				}
				@Override
				public void activerEcoute()
				{
				}
				@Override
				public void initialiserObjet()
				{
						super.initialiserObjet();
						super.setFenetreInterne(fenetre);
						super.setNom(sNom);
						super.setType(20001);
						super.setLibelle(sLibelle);
						super.setPositionInitiale(nX,nY);
						super.setTailleInitiale(nLargeur,40);
						super.setAncrageInitial(nAncrage,nTauxLargeur,1000,nTauxX,1000,0,false);
						super.setValeurInitiale("");
						super.setVisibleInitial(true);
						super.setAltitude(4);
						super.setPresenceLibelle(true);
						activerEcoute();
						super.terminerInitialisation();
				}
		}
}
