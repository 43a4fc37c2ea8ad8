// Stand-in for the runtime's menu option: written from this project's calls.
package fr.pcsoft.wdjava.ui.menu;

import java.util.ArrayList;
import java.util.List;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.ui.champs.WDChampUI;
import fr.pcsoft.wdjava.ui.e_2;

/** A menu option: caption, visible, state, checked; choosing it runs selectionOptionMenu. It may hold sub-options. */
public class WDOptionMenu extends WDChampUI {
   protected boolean cochee, dansActionBar, ecouteSelectionMenu;
   protected final List<WDOptionMenu> sousOptions = new ArrayList<>();
   protected WDChampUI conteneur;

   public WDOptionMenu(boolean a, boolean b) { }

   public void activerEcouteurSelectionMenu() { ecouteSelectionMenu = true; }

   /** Selection event (the generated code overrides it). */
   public void selectionOptionMenu() { }

   public void setConteneurMenu(WDChampUI menu) { this.conteneur = menu; }
   void setConteneur(WDChampUI menu) { if (conteneur == null) conteneur = menu; }
   public void setEtat(int etat) { this.etat = etat; }
   public void setImage(String image) { }
   public void setVisible(boolean visible) { this.visible = visible; }
   public void setCochee(boolean cochee) { this.cochee = cochee; }
   public void setNumero(int n) { }
   public void setAffichageDansActionBar(boolean b) { dansActionBar = b; }
   public void setIconePredefinie(int i) { }

   public boolean isCochee() { return cochee; }
   public boolean isDansActionBar() { return dansActionBar; }

   WDOptionMenu getOption(String nom) {
      String n = e_2.normaliser(nom);
      for (WDOptionMenu o : sousOptions) {
         if (e_2.normaliser(o.getNom()).equals(n)) return o;
         WDOptionMenu r = o.getOption(nom);
         if (r != null) return r;
      }
      return null;
   }

   /** Chooses this option as the user would (nothing when hidden or greyed). */
   public void choisir() {
      if (visible && etat == 0) executerEvenement(this::selectionOptionMenu);
   }

   @Override
   public void executerTraitement(int code) {
      if (code == 18) executerEvenement(this::selectionOptionMenu);
      else super.executerTraitement(code);
   }

   @Override
   public WDObjet getProp(EWDPropriete p) {
      if (p == EWDPropriete.PROP_VALEUR) return new WDBooleen(cochee);
      return super.getProp(p);
   }

   @Override
   public void setProp(EWDPropriete p, WDObjet v) {
      if (p == EWDPropriete.PROP_VALEUR) {
         cochee = v.getBoolean();
         return;
      }
      super.setProp(p, v);
   }
}
