// Stand-in for the runtime's multi-line zone control: written from this project's calls.
package fr.pcsoft.wdjava.ui.champs.zml;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.util.ArrayList;
import java.util.List;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.WDChampUI;
import fr.pcsoft.wdjava.ui.champs.m0_2;
import fr.pcsoft.wdjava.ui.e_2;

/** A multi-line zone: fixed lines (LigneZMLStatique), each holding controls, stacked vertically. */
public class WDZoneMultiligne extends WDChampUI {
   protected final List<LigneZMLStatique> lignes = new ArrayList<>();

   /** A fixed line of a multi-line zone: its height and its controls. */
   public static class LigneZMLStatique extends WDChampUI {
      protected final List<m0_2> champsLigne = new ArrayList<>();
      protected int hauteurLigne;

      public void setHauteurInitiale(int h) { hauteurLigne = h; }
      /**
       * The selection mode is dropped in this stub.
       */
      public void setModeSelection(int m) { }
      public void ajouterChamp(m0_2 champ) { champsLigne.add(champ); }

      @Override
      public List<m0_2> getChampsFils() { return champsLigne; }

      @Override
      public WDObjet getElement(String nom) {
         String n = e_2.normaliser(nom);
         for (m0_2 c : champsLigne) if (e_2.normaliser(c.getNom()).equals(n)) return c;
         return null;
      }

      @Override
      protected View creerVue(Context ctx) {
         e_2.Contenu f = new e_2.Contenu(ctx, largeur, hauteur);
         e_2.placerChamps(f, champsLigne);
         return f;
      }
   }

   public void ajouterLigne(LigneZMLStatique ligne) { lignes.add(ligne); }
   /**
    * Dynamic line models are dropped here: the stub only holds the fixed lines that ajouterLigne
    * adds.
    */
   public void setIndiceModeleLigneDynamique(int i) { }

   @Override
   public List<m0_2> getChampsFils() { return new ArrayList<>(lignes); }

   /** Line i (1-based), as ZM[i] gives it (to show or hide it). */
   @Override
   public WDObjet get(int i) {
      return i >= 1 && i <= lignes.size() ? lignes.get(i - 1) : super.get(i);
   }

   @Override
   public WDObjet getElement(String nom) {
      for (LigneZMLStatique l : lignes) {
         WDObjet r = l.getElement(nom);
         if (r != null) return r;
      }
      return null;
   }

   @Override
   protected View creerVue(Context ctx) {
      ScrollView sv = new ScrollView(ctx);
      LinearLayout ll = new LinearLayout(ctx);
      ll.setOrientation(LinearLayout.VERTICAL);
      for (LigneZMLStatique l : lignes) {
         if (!l.isVisible()) continue;
         View v = l.construireVue(ctx);
         if (v == null) continue;
         if (v.getParent() instanceof ViewGroup) ((ViewGroup) v.getParent()).removeView(v);
         ll.addView(v, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
               l.hauteurLigne > 0 ? dp(ctx, l.hauteurLigne) : ViewGroup.LayoutParams.WRAP_CONTENT));
      }
      sv.addView(ll);
      return sv;
   }
}
