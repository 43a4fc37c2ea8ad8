// Stand-in for the runtime's main menu of a window: written from this project's calls.
package fr.pcsoft.wdjava.ui.menu;

import android.view.Menu;
import android.view.MenuItem;

import java.util.ArrayList;
import java.util.List;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.WDChampUI;
import fr.pcsoft.wdjava.ui.e_2;

/**
 * A window's main menu: its options (WDOptionMenu), in order. The activity shows it as its options
 * menu (remplirMenu), options marked for it in the action bar; choosing one runs its selectionOptionMenu.
 */
public class WDMenuPrincipal extends WDChampUI {
   protected final List<WDOptionMenu> options = new ArrayList<>();

   public void ajouterMenu(WDOptionMenu option) {
      options.add(option);
      option.setConteneur(this);
   }

   public void setStyleOptionRepos(int couleur, int fond, Police p) { }
   public void setStyleOptionSurvol(int couleur, int fond, Police p) { }

   /** The option with this name (accents and case ignored), also in sub-menus. */
   public WDOptionMenu getOption(String nom) {
      String n = e_2.normaliser(nom);
      for (WDOptionMenu o : options) {
         if (e_2.normaliser(o.getNom()).equals(n)) return o;
         WDOptionMenu r = o.getOption(nom);
         if (r != null) return r;
      }
      return null;
   }

   @Override
   public WDObjet getElement(String nom) { return getOption(nom); }

   /** Fills an Android menu with the visible options (item id = position + 1). */
   public void remplirMenu(Menu menu) {
      menu.clear();
      for (int i = 0; i < options.size(); i++) {
         WDOptionMenu o = options.get(i);
         if (!o.isVisible()) continue;
         MenuItem it = menu.add(Menu.NONE, i + 1, i, o.getLibelle().replace("&", ""));
         it.setEnabled(o.getEtat() == 0);
         it.setCheckable(o.isCochee());
         it.setChecked(o.isCochee());
         it.setShowAsAction(o.isDansActionBar() ? MenuItem.SHOW_AS_ACTION_IF_ROOM : MenuItem.SHOW_AS_ACTION_NEVER);
      }
   }

   /** The option chosen in the Android menu: runs it; false when the id is not one of ours. */
   public boolean selectionner(int itemId) {
      if (itemId < 1 || itemId > options.size()) return false;
      options.get(itemId - 1).choisir();
      return true;
   }
}
