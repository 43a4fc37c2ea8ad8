// Stand-in for the runtime's cell of a layout control: written from this project's calls.
package fr.pcsoft.wdjava.ui.champs.layout;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.WDChampUI;
import fr.pcsoft.wdjava.ui.champs.m0_2;
import fr.pcsoft.wdjava.ui.e_2;

/** A cell of a layout control: it holds controls, placed by their anchoring in the cell. */
public class WDCellule extends WDChampUI {
   protected final List<m0_2> champsCellule = new ArrayList<>();
   /** The cell (from 0, in the order added) that takes the layout's free height; -1 for none. */
   protected int celluleAncree = -1;

   public void ajouterChamp(m0_2 champ) { champsCellule.add(champ); }

   public void ajouterCellule(WDCellule cellule) { champsCellule.add(cellule); }

   public void setParamDisposition(int a, int b, int c, int d, boolean e) { }
   public void setIndiceCelluleAncree(int i) { celluleAncree = i; }

   @Override
   public List<m0_2> getChampsFils() { return champsCellule; }

   @Override
   public WDObjet getElement(String nom) {
      String n = e_2.normaliser(nom);
      for (m0_2 c : champsCellule) {
         if (e_2.normaliser(c.getNom()).equals(n)) return c;
         WDObjet r = c.getElement(nom);
         if (r != null) return r;
      }
      return null;
   }

   @Override
   protected View creerVue(Context ctx) {
      e_2.Contenu f = new e_2.Contenu(ctx, largeur, hauteur);
      e_2.placerChamps(f, champsCellule);
      return f;
   }
}
