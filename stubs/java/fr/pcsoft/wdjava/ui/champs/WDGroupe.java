// Stand-in for the runtime's control group: written from this project's calls.
package fr.pcsoft.wdjava.ui.champs;

import java.util.ArrayList;
import java.util.List;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;

/** A group of controls (they join it with setGroupe): visibility and state apply to every member. */
public class WDGroupe extends WDChampUI {
   protected final List<m0_2> membres = new ArrayList<>();

   public void init(String nom) { setNom(nom); }

   public void ajouterMembre(m0_2 champ) {
      if (!membres.contains(champ)) membres.add(champ);
   }

   @Override
   public void setProp(EWDPropriete p, WDObjet v) {
      super.setProp(p, v);
      if (p == EWDPropriete.PROP_VISIBLE || p == EWDPropriete.PROP_ETAT) for (m0_2 c : membres) c.setProp(p, v);
   }
}
