// Stand-in for the runtime's combo box control: written from this project's calls.
package fr.pcsoft.wdjava.ui.champs.combo;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.champs.WDChampUI;

/**
 * A combo: a list of elements, each with a shown text and optionally a stored value (added as
 * "text" + gLien(value)), and a selected element. Its value is the stored value of the selection
 * when the list has stored values, else the selected index (1-based, -1 when none); assigning
 * selects by stored value, else by index. Comparing the combo with an integer compares the index.
 * Shown as a Spinner, under its caption; choosing an element runs selectionLigne.
 */
public class WDCombo extends WDChampUI {

   /** Marks the start of the stored value in an element's text (what gLien adds). */
   public static final String LIEN = "\uE000";

   protected static final class Element {
      final String affiche;
      final String memorise;

      Element(String affiche, String memorise) {
         this.affiche = affiche;
         this.memorise = memorise;
      }
   }

   protected final List<Element> elements = new ArrayList<>();
   /** Selected index, 1-based; -1 when none. */
   protected int selection = -1;
   private boolean majSpinner;

   // ---- list ---------------------------------------------------------------------------------

   public int ajouter(String texte) {
      String t = texte == null ? "" : texte;
      int p = t.indexOf(LIEN);
      elements.add(p < 0 ? new Element(t, null) : new Element(t.substring(0, p), t.substring(p + LIEN.length())));
      majVue();
      return elements.size();
   }

   public void ajouter(String affiche, String memorise) {
      elements.add(new Element(affiche, memorise));
   }

   public void supprimerTout() {
      elements.clear();
      selection = -1;
      majVue();
   }

   public int getNbElements() { return elements.size(); }

   public int getSelection() { return selection >= 1 && selection <= elements.size() ? selection : -1; }

   public void selectionner(int indice) {
      selection = indice >= 1 && indice <= elements.size() ? indice : -1;
      majVue();
   }

   /** Index of the first element whose shown text is the given one, else -1. */
   public int chercher(String texte) {
      for (int i = 0; i < elements.size(); i++) if (elements.get(i).affiche.equals(texte)) return i + 1;
      return -1;
   }

   protected boolean isAvecValeursMemorisees() {
      for (Element e : elements) if (e.memorise != null) return true;
      return false;
   }

   private WDObjet memorise(int i) {
      if (i < 1 || i > elements.size()) return new WDEntier4(-1);
      Element e = elements.get(i - 1);
      return new WDChaineU(e.memorise != null ? e.memorise : e.affiche);
   }

   private WDObjet affiche(int i) {
      return new WDChaineU(i < 1 || i > elements.size() ? "" : elements.get(i - 1).affiche);
   }

   public void setContenuInitial(String contenu) {
      elements.clear();
      if (contenu != null && !contenu.isEmpty()) for (String s : contenu.split("\r?\n")) ajouter(s);
   }

   public void setTriee(boolean triee) { }
   public void setRetourneValeurProgrammation(boolean b) { }

   // ---- value --------------------------------------------------------------------------------

   @Override
   public WDObjet getValeur() {
      int s = getSelection();
      if (s > 0 && isAvecValeursMemorisees()) return memorise(s);
      return new WDEntier4(s);
   }

   @Override
   public void setValeur(WDObjet v) {
      WDObjet x = v == null ? new WDChaineU("") : v.getValeur();
      if (isAvecValeursMemorisees()) {
         for (int i = 1; i <= elements.size(); i++) {
            if (memorise(i).opEgal(x, 0)) {
               selectionner(i);
               return;
            }
         }
      }
      if (x.isNumerique() || estNombre(x.getString())) selectionner(x.getInt());
      else selectionner(chercher(x.getString()));
   }

   @Override
   public WDObjet getProp(EWDPropriete p) {
      switch (p) {
         case PROP_VALEURMEMORISEE: return memorise(getSelection());
         case PROP_VALEURAFFICHEE: return affiche(getSelection());
         case PROP_OCCURRENCE: return new WDEntier4(elements.size());
         case PROP_VALEUR: return getValeur();
         default: return super.getProp(p);
      }
   }

   /** Element i: its shown text, with its stored value as PROP_VALEURMEMORISEE. */
   @Override
   public WDObjet get(int indice) {
      final int i = indice;
      return new WDObjet() {
         @Override
         public WDObjet getValeur() { return affiche(i); }

         @Override
         public WDObjet getProp(EWDPropriete p) {
            if (p == EWDPropriete.PROP_VALEURMEMORISEE) return memorise(i);
            return affiche(i);
         }
      };
   }

   // Integer comparisons compare the selected index.
   @Override public boolean opEgal(int x, int flags) { return getSelection() == x; }
   @Override public boolean opSup(int x) { return getSelection() > x; }
   @Override public boolean opInf(int x) { return getSelection() < x; }
   @Override public boolean opInfEgal(int x) { return getSelection() <= x; }

   // ---- view ---------------------------------------------------------------------------------

   /** A spinner that knows which element the combo put on it (each looper row has its own). */
   private static final class VueCombo extends Spinner {
      int affichee, decalage = 1;

      VueCombo(Context ctx) { super(ctx, Spinner.MODE_DROPDOWN); }
   }

   @Override
   protected View creerVue(Context ctx) {
      VueCombo sp = new VueCombo(ctx);
      sp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
         @Override
         public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            // What the spinner already shows (a blank line when none is selected) is no choice.
            if (majSpinner || position == ((VueCombo) parent).affichee) return;
            ((VueCombo) parent).affichee = position;
            int choix = position + ((VueCombo) parent).decalage;
            if (choix < 1) return;
            // In a looper row, the choice applies once that row is the one in context.
            lancer(parent, () -> selection = choix, ecouteSelection ? WDCombo.this::selectionLigne : null);
         }

         @Override
         public void onNothingSelected(AdapterView<?> parent) { }
      });
      if (!presenceLibelle || libelle.isEmpty()) return sp;
      // The caption is drawn above the list.
      LinearLayout avecLibelle = new LinearLayout(ctx);
      avecLibelle.setOrientation(LinearLayout.VERTICAL);
      TextView texte = new TextView(ctx);
      styler(texte);
      avecLibelle.addView(texte);
      avecLibelle.addView(sp);
      return avecLibelle;
   }

   @Override
   protected void majVue() {
      super.majVue();
      if (vue instanceof LinearLayout) ((TextView) ((LinearLayout) vue).getChildAt(0)).setText(libelle);
      View v = vue instanceof LinearLayout ? ((LinearLayout) vue).getChildAt(1) : vue;
      if (!(v instanceof Spinner)) return;
      Spinner sp = (Spinner) v;
      List<String> textes = new ArrayList<>();
      for (Element e : elements) textes.add(e.affiche);
      boolean vide = getSelection() < 1 && !textes.isEmpty();
      if (vide) textes.add(0, "");
      majSpinner = true;
      try {
         sp.setAdapter(new ArrayAdapter<>(sp.getContext(), android.R.layout.simple_spinner_dropdown_item, textes));
         if (getSelection() > 0) sp.setSelection(getSelection() - 1, false);
         if (sp instanceof VueCombo) {
            ((VueCombo) sp).affichee = vide ? 0 : getSelection() - 1;
            ((VueCombo) sp).decalage = vide ? 0 : 1;
         }
         sp.setEnabled(etat == 0);
      } finally {
         majSpinner = false;
      }
   }

   /** Chooses element i as a user would: selects it and runs selectionLigne. */
   public void choisir(int i) {
      selectionner(i);
      if (ecouteSelection) executerEvenement(this::selectionLigne);
   }
}
