package com.welvivik.android.cediacte.wdgen;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR;

/**
 * Row controls of the loopers of the care panels FI_Traitement, FI_Constante, FI_Selles and
 * FI_SurveillanceAlimentaire: a label and an attribute, each given its name and place.
 */
final class ChampsLigneZR
{
		private ChampsLigneZR()
		{
		}

		/**
		 * A label of a looper row: name, position, size and display mask.
		 */
		static class Libelle extends WDLibelle
		{
				private final WDFenetreInterne fenetre;
				private final String sNom;
				private final int nX, nY, nLargeur, nHauteur;
				private final String sMasque;

				Libelle(WDFenetreInterne fenetre, String sNom, int nX, int nY, int nLargeur, int nHauteur, String sMasque)
				{
						this.fenetre = fenetre;
						this.sNom = sNom;
						this.nX = nX;
						this.nY = nY;
						this.nLargeur = nLargeur;
						this.nHauteur = nHauteur;
						this.sMasque = sMasque;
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
}
