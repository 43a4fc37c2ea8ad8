// Stand-in for the runtime's layout control: written from this project's calls.
package fr.pcsoft.wdjava.ui.champs.layout;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import fr.pcsoft.wdjava.ui.champs.m0_2;

/** A layout control: its cells stacked in a vertical LinearLayout; the anchored cell takes the height the others leave. */
public class WDChampDisposition extends WDCellule {
   /** The n-th cell (1-based, in the order added), as DISP[n] reaches it. */
   @Override
   public fr.pcsoft.wdjava.core.WDObjet get(int indice) {
      return indice >= 1 && indice <= champsCellule.size() ? champsCellule.get(indice - 1) : super.get(indice);
   }

   @Override
   protected View creerVue(Context ctx) {
      LinearLayout ll = new LinearLayout(ctx);
      ll.setOrientation(LinearLayout.VERTICAL);
      for (int i = 0; i < champsCellule.size(); i++) {
         m0_2 c = champsCellule.get(i);
         View v = c.construireVue(ctx);
         if (v == null) continue;
         if (v.getParent() instanceof ViewGroup) ((ViewGroup) v.getParent()).removeView(v);
         ll.addView(v, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
               c.getHauteur() > 0 ? dp(ctx, c.getHauteur()) : ViewGroup.LayoutParams.WRAP_CONTENT, i == celluleAncree ? 1 : 0));
      }
      return ll;
   }
}
