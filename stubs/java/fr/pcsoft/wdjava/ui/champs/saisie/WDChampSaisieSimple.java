// Stand-in for the runtime's edit control: written from this project's calls.
package fr.pcsoft.wdjava.ui.champs.saisie;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.allocation.IWDAllocateur;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;
import fr.pcsoft.wdjava.ui.champs.WDChampUI;
import fr.pcsoft.wdjava.ui.champs.saisie.taginput.WDJeton;

/**
 * An edit control: its value is the typed text (an EditText; typing runs modification). In token
 * mode (setParamSaisieAJeton) it also holds tokens (WDJeton): PROP_JETON gives them as an array;
 * a token the user enters goes through the trtAjoutJeton procedure, which may refuse it.
 */
public class WDChampSaisieSimple extends WDChampUI {
   protected boolean modeJeton, motDePasse;
   protected String indication = "";
   protected final List<WDJeton> jetons = new ArrayList<>();
   protected final List<String> suggestions = new ArrayList<>();
   private boolean majTexte;
   /** Height of the caption above the input (setRectCompPrincipal's y), 0 when it is not above; the caption's bottom. */
   private int hauteurLibelle, basLibelle;
   /** Width of the caption left of the input (setRectCompPrincipal's x), 0 when it is not there; the caption's right edge, -1 with no caption rectangle. */
   private int largeurLibelle, droiteLibelle = -1;
   private int curseur = -1;

   /** Token input settings: only token fields get them. */
   public void setParamSaisieAJeton(boolean a, String separateurs, boolean b, boolean c) { this.modeJeton = true; }
   public void setIndication(String s) { this.indication = s == null ? "" : s; }
   public void setMotDePasse(boolean b) { this.motDePasse = b; }
   public void setTaille(int t) { }
   public void setCallbackPCodeAjoutJeton(String p) { setCallback("ajoutJeton", p); }
   public void setCallbackPCodeClicJeton(String p) { setCallback("clicJeton", p); }
   public void setCallbackPCodeSuppressionJeton(String p) { setCallback("suppressionJeton", p); }

   // Token events: the generated code overrides them to name its procedures.
   public WDObjet trtAjoutJeton() { return null; }
   public void trtClicJeton() { }
   public WDObjet trtSuppressionJeton() { return null; }
   public int getModeSaisieAssistee() { return 0; }

   // ---- tokens -------------------------------------------------------------------------------

   public void ajouterJeton(WDJeton j) {
      jetons.add(j);
      majVue();
   }

   public List<WDJeton> getJetons() { return jetons; }

   /** A token typed by the user: kept unless the trtAjoutJeton procedure returns false. */
   public boolean saisirJeton(String libelle) {
      WDJeton j = new WDJeton();
      j.setLibelle(libelle);
      WDObjet[] r = new WDObjet[1];
      executerEvenement(() -> r[0] = appelerCallback("ajoutJeton", this::trtAjoutJeton, new WDInstance(j)));
      if (r[0] != null && !r[0].getString().isEmpty() && !r[0].getBoolean()) return false;
      ajouterJeton(j);
      return true;
   }

   /** Assisted-input proposals (saisieAssisteeAjoute). */
   public List<String> getSuggestions() { return suggestions; }

   private WDTableauSimple tableauJetons() {
      WDTableauSimple t = new WDTableauSimple(1, new int[]{0}, 0, new IWDAllocateur() {
         public WDObjet creerInstance() { return new WDInstance(new WDJeton()); }
         public Class getClasseWD() { return WDJeton.class; }
         public int getTypeWL() { return 36; }
         public boolean isDynamique() { return true; }
      }, 0);
      for (WDJeton j : jetons) t.ajoute(new WDInstance(j));
      return t;
   }

   // ---- value --------------------------------------------------------------------------------

   @Override
   public WDObjet getProp(EWDPropriete p) {
      switch (p) {
         case PROP_JETON: return tableauJetons();
         case PROP_CURSEUR: return new WDEntier4(curseur < 0 ? valeur.getString().length() + 1 : curseur);
         case PROP_TEXTE: return new WDChaineU(valeur.getString());
         default: return super.getProp(p);
      }
   }

   @Override
   public void setProp(EWDPropriete p, WDObjet v) {
      if (p == EWDPropriete.PROP_CURSEUR) {
         curseur = v.getInt();
         if (vue != null) {
            EditText et = saisie(vue);
            et.setSelection(Math.max(0, Math.min(curseur - 1, et.length())));
         }
         return;
      }
      super.setProp(p, v);
   }

   /** Types a text as the user would (runs modification when listened). */
   public void saisir(String texte) {
      valeur = new WDChaineU(texte);
      majVue();
      if (ecouteModification) executerEvenement(this::modification);
   }

   // ---- view ---------------------------------------------------------------------------------

   /** The input of a view: the view itself, or the one after its caption when the caption is above or left of it. */
   protected static EditText saisie(View v) {
      return v instanceof EditText ? (EditText) v : (EditText) ((ViewGroup) v).getChildAt(1);
   }

   @Override
   public void setRectLibelle(int x, int y, int l, int h) {
      basLibelle = y + h;
      droiteLibelle = x + l;
   }

   @Override
   public void setRectCompPrincipal(int x, int y, int l, int h) {
      hauteurLibelle = y >= basLibelle ? y : 0;
      largeurLibelle = hauteurLibelle == 0 && droiteLibelle >= 0 && x >= droiteLibelle ? x : 0;
   }

   @Override
   protected View creerVue(Context ctx) {
      AutoCompleteTextView et = new AutoCompleteTextView(ctx);
      et.setThreshold(1);
      et.setAdapter(new ArrayAdapter<>(ctx, android.R.layout.simple_dropdown_item_1line, suggestions));
      if (modeJeton) {
         et.setOnItemClickListener((liste, ligne, position, id) -> prendreJeton(et));
         et.setOnEditorActionListener((v, action, evenement) -> {
            prendreJeton(et);
            return true;
         });
      }
      styler(et);
      boolean libelleAuDessus = presenceLibelle && !libelle.isEmpty() && hauteurLibelle > 0;
      boolean libelleAGauche = presenceLibelle && !libelle.isEmpty() && largeurLibelle > 0;
      et.setHint(indication.isEmpty() && !libelleAuDessus && !libelleAGauche ? libelle : indication);
      if (motDePasse) et.setInputType(android.text.InputType.TYPE_CLASS_TEXT | android.text.InputType.TYPE_TEXT_VARIATION_PASSWORD);
      et.addTextChangedListener(new TextWatcher() {
         public void beforeTextChanged(CharSequence s, int a, int b, int c) { }
         public void onTextChanged(CharSequence s, int a, int b, int c) { }
         public void afterTextChanged(Editable s) {
            if (majTexte) return;
            String texte = s.toString();
            lancer(et, () -> valeur = new WDChaineU(dateSaisie(texte)), ecouteModification ? WDChampSaisieSimple.this::modification : null);
         }
      });
      if (!libelleAuDessus && !libelleAGauche) return et;
      LinearLayout colonne = new LinearLayout(ctx);
      colonne.setOrientation(libelleAuDessus ? LinearLayout.VERTICAL : LinearLayout.HORIZONTAL);
      TextView titre = new TextView(ctx);
      titre.setText(libelle.replace("&", ""));
      if (libelleAGauche) titre.setGravity(Gravity.CENTER_VERTICAL);
      colonne.addView(titre, libelleAuDessus ? new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(ctx, hauteurLibelle))
            : new LinearLayout.LayoutParams(dp(ctx, largeurLibelle), ViewGroup.LayoutParams.MATCH_PARENT));
      colonne.addView(et, libelleAuDessus ? new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1)
            : new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
      return colonne;
   }

   /** A date typed through a date mask (JJ/MM/AA) as it is stored, AAAAMMJJ; any other text as it is. */
   private String dateSaisie(String texte) {
      if (!masque.startsWith("JJ/") || texte.length() != masque.length()) return texte;
      StringBuilder j = new StringBuilder(), m = new StringBuilder(), a = new StringBuilder();
      for (int i = 0; i < texte.length(); i++) {
         char c = masque.charAt(i), t = texte.charAt(i);
         StringBuilder b = c == 'J' ? j : c == 'M' ? m : c == 'A' ? a : null;
         if (b == null ? t != c : !Character.isDigit(t)) return texte;
         if (b != null) b.append(t);
      }
      return (a.length() == 2 ? "20" : "") + a + m + j;
   }

   /** The text typed (or the proposal picked) in token mode becomes a token, as saisirJeton does. */
   private void prendreJeton(EditText et) {
      String texte = et.getText().toString().trim();
      if (texte.isEmpty()) return;
      if (!saisirJeton(texte)) return;
      valeur = new WDChaineU("");
      majVue();
   }

   @Override
   protected void majVue() {
      super.majVue();
      if (vue == null) return;
      EditText et = saisie(vue);
      if (vue != et) ((TextView) ((ViewGroup) vue).getChildAt(0)).setText(libelle.replace("&", ""));
      String s = selonMasque(valeur.getString());
      if (!s.equals(et.getText().toString())) {
         majTexte = true;
         try {
            et.setText(s);
         } finally {
            majTexte = false;
         }
      }
      et.setEnabled(etat == 0);
      if (modeJeton) {
         StringBuilder b = new StringBuilder();
         for (WDJeton j : jetons) b.append(b.length() > 0 ? ", " : "").append(j.getLibelle());
         et.setHint(b.length() > 0 ? b.toString() : indication);
      }
   }
}
