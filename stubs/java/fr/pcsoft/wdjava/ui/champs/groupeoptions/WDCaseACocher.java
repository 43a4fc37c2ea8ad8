// Stand-in for the runtime's check box control: written from this project's calls.
package fr.pcsoft.wdjava.ui.champs.groupeoptions;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.ui.champs.WDChampUI;
import fr.pcsoft.wdjava.ui.champs.m0_2;

/**
 * A check box: options (added with ajouterOption), each checked or not. Its value is whether the
 * first option is checked; get(i) is option i. Shown as CheckBoxes; a change runs modification.
 */
public class WDCaseACocher extends WDChampUI {
   protected final List<m0_2> options = new ArrayList<>();
   protected final List<Boolean> cochees = new ArrayList<>();
   private boolean majCoche;

   /** Adds an option, which the generated code leaves for the control to initialise (its caption). */
   public void ajouterOption(m0_2 option) {
      option.initialiserObjet();
      options.add(option);
      cochees.add(false);
      appliquerValeurInitiale();
   }

   public void positionnerOptions() { }
   public void setParamOptions(boolean a, int b, boolean c, boolean d, boolean e) { }

   @Override
   public void setValeurInitiale(String v) {
      super.setValeurInitiale(v);
      appliquerValeurInitiale();
   }

   private void appliquerValeurInitiale() {
      if (!cochees.isEmpty()) cochees.set(0, valeur.getBoolean());
   }

   public boolean isCochee(int i) {
      return i >= 1 && i <= cochees.size() && cochees.get(i - 1);
   }

   public void setCochee(int i, boolean b) {
      while (cochees.size() < i) cochees.add(false);
      if (i >= 1) cochees.set(i - 1, b);
      majVue();
   }

   @Override
   public WDObjet getValeur() {
      return new WDBooleen(cochees.isEmpty() ? valeur.getBoolean() : cochees.get(0));
   }

   @Override
   public void setValeur(WDObjet v) {
      boolean b = v.getValeur().getBoolean();
      valeur = new WDBooleen(b);
      if (cochees.isEmpty()) cochees.add(b);
      else cochees.set(0, b);
      majVue();
   }

   @Override
   public WDObjet get(int indice) {
      final int i = indice;
      return new WDObjet() {
         @Override
         public WDObjet getValeur() { return new WDBooleen(isCochee(i)); }

         @Override
         public void setValeur(WDObjet v) { setCochee(i, v.getBoolean()); }
      };
   }

   /** Toggles option i as the user would (runs modification when listened). */
   public void basculer(int i) {
      setCochee(i, !isCochee(i));
      if (ecouteModification) executerEvenement(this::modification);
   }

   protected CompoundButton creerBouton(Context ctx) {
      return new CheckBox(ctx);
   }

   @Override
   protected View creerVue(Context ctx) {
      LinearLayout ll = new LinearLayout(ctx);
      ll.setOrientation(LinearLayout.VERTICAL);
      int n = Math.max(1, options.size());
      for (int k = 1; k <= n; k++) {
         CompoundButton b = creerBouton(ctx);
         styler(b);
         final int i = k;
         b.setOnCheckedChangeListener((btn, coche) -> {
            if (majCoche) return;
            lancer(btn, () -> setCocheeSansVue(i, coche), ecouteModification ? this::modification : null);
         });
         ll.addView(b);
      }
      return ll;
   }

   private void setCocheeSansVue(int i, boolean b) {
      while (cochees.size() < i) cochees.add(false);
      cochees.set(i - 1, b);
      if (i == 1) valeur = new WDBooleen(b);
   }

   @Override
   protected void majVue() {
      super.majVue();
      if (!(vue instanceof LinearLayout)) return;
      LinearLayout ll = (LinearLayout) vue;
      majCoche = true;
      try {
         for (int k = 0; k < ll.getChildCount(); k++) {
            CompoundButton b = (CompoundButton) ll.getChildAt(k);
            b.setChecked(isCochee(k + 1));
            String t = k < options.size() ? options.get(k).getLibelle() : "";
            b.setText(t.isEmpty() && options.size() <= 1 ? libelle.replace("&", "") : t);
            b.setEnabled(etat == 0);
         }
      } finally {
         majCoche = false;
      }
   }
}
