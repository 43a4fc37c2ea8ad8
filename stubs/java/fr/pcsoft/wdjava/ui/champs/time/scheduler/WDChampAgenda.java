// Stand-in for the runtime's agenda control: written from this project's calls.
package fr.pcsoft.wdjava.ui.champs.time.scheduler;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.time.DayOfWeek;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import fr.pcsoft.wdjava.api.WDAPIDate_Commun;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.rdv.WDRendezVous;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.Cadre;
import fr.pcsoft.wdjava.ui.champs.WDChampUI;

/**
 * An agenda: its appointments (WDRendezVous), a display mode (0 day, 1 week, 3 month) and a
 * position (date AAAAMMJJ). Shown as the day, week or month of the position and its
 * appointments; a tap selects one and calls the procedure that selectionRendezVous names.
 */
public class WDChampAgenda extends WDChampUI {
   protected final List<WDRendezVous> rendezVous = new ArrayList<>();
   protected int mode;
   protected String position = "";
   protected WDRendezVous selectionne;

   // Events: the generated code overrides them to name its procedures.
   public WDObjet creationRendezVous() { return null; }
   public void deplacementRendezVous() { }
   public void selectionRendezVous() { }

   /**
    * This stub never raises the creation or move events, since it handles no tap on an empty slot
    * and no drag of an appointment as the runtime's agenda does; only a tap on a listed
    * appointment runs the selection callback.
    */
   public void setCallbackPCodeCreationRendezVous(String p) { setCallback("creation", p); }
   public void setCallbackPCodeDeplacementRendezVous(String p) { setCallback("deplacement", p); }
   public void setCallbackPCodeSelectionRendezVous(String p) { setCallback("selection", p); }

   // Look-only init setters.
   public void setMasquesAffichage(String a, String b, Object c, boolean d, boolean e) { }
   /**
    * These setters drop every argument in this stub, so visible or working hours, styles and the
    * appointment window leave the display unchanged, while the runtime's agenda draws with them.
    */
   public void setPlageHoraireVisible(String debut, String fin) { }
   public void setPlageHoraireOuvrable(String debut, String fin) { }
   public void setFenetreInterneRDV(String fi, boolean b) { }
   public void setPeriodeInitiale(int a, int b) { }
   public void setParamAffichageRDV(int a, int b, int c, boolean d) { }
   public void setParamEditionRDV(boolean a, boolean b, boolean c, boolean d) { }
   public void setParamPlageHoraire(int a, boolean b) { }
   public void setStyleDefaut(Cadre c, int a, int b, Police p) { }
   public void setStyleSamedi(int a, int b, Police p) { }
   public void setStyleDimanche(int a, int b, Police p) { }
   public void setStyleJourFerie(int a, int b, Police p) { }
   public void setStyleAujourdhui(Cadre c, int a, int b, Police p) { }
   public void setStyleHoraireOuvrable(int a, int b, Police p) { }
   public void setStyleHoraireNonOuvrable(int a, int b, Police p) { }
   public void setStyleHoraireSelectionne(int a, int b, Police p) { }
   public void setStyleRendezVous(Cadre c, int a, Police p, int b, boolean d, int[] couleurs) { }
   public void setStyleRendezVousSelectionne(Cadre c, int a, Police p) { }
   public void setStyleEnteteJourSemaine(Cadre c, int a, int b, Police p, int d, int e) { }
   public void setStylePlageHoraire(Cadre c, int a, int b, Police p) { }
   public void setStyleEnteteNumSemaine(Cadre c, int a, int b, Police p, int d) { }
   public void setStyleLignePaire(int a, int b, Police p) { }
   public void setStyleLigneImpaire(int a, int b, Police p) { }
   public void setStyleJourHorsMois(int a, int b, Police p) { }
   public void setStyleLibelleJourEnModeMois(int a, int b) { }

   /** Adds an appointment among the others by its start date. */
   public void ajouterRendezVous(WDRendezVous r) {
      rendezVous.add(r);
      rendezVous.sort(Comparator.comparing((WDRendezVous x) -> x.getProp(EWDPropriete.PROP_DATEDEBUT).getString()));
      majVue();
   }

   public void supprimerTout() {
      rendezVous.clear();
      selectionne = null;
      majVue();
   }

   public List<WDRendezVous> getRendezVous() { return rendezVous; }
   public int getMode() { return mode; }
   public void setMode(int mode) { this.mode = mode; majVue(); }
   public void setPosition(String date) { this.position = date == null ? "" : date; majVue(); }

   /** Selects appointment i (1-based) as a tap would and calls the selection procedure. */
   public void selectionner(int i) {
      if (i < 1 || i > rendezVous.size()) return;
      selectionne = rendezVous.get(i - 1);
      final WDRendezVous r = selectionne;
      executerEvenement(() -> appelerCallback("selection", this::selectionRendezVous, new WDInstance(r)));
   }

   @Override
   protected View creerVue(Context ctx) {
      ScrollView sv = new ScrollView(ctx);
      LinearLayout ll = new LinearLayout(ctx);
      ll.setOrientation(LinearLayout.VERTICAL);
      sv.addView(ll);
      return sv;
   }

   @Override
   protected void majVue() {
      super.majVue();
      if (!(vue instanceof ScrollView) || ((ScrollView) vue).getChildCount() == 0) return;
      LinearLayout ll = (LinearLayout) ((ScrollView) vue).getChildAt(0);
      ll.removeAllViews();
      // The day, week or month of the position, then its appointments with their day and hours.
      LocalDateTime jour = position.isEmpty() ? LocalDateTime.now() : WDDateHeure.versDateHeure(position);
      // Any mode other than 0 and 3 is shown here as a Monday-to-Sunday week, and every mode is a
      // plain list of text lines rather than a time grid.
      LocalDateTime debut = mode == 0 ? jour : mode == 3 ? jour.withDayOfMonth(1) : jour.with(DayOfWeek.MONDAY);
      LocalDateTime fin = mode == 0 ? jour : mode == 3 ? jour.withDayOfMonth(jour.toLocalDate().lengthOfMonth()) : debut.plusDays(6);
      TextView periode = new TextView(ll.getContext());
      periode.setText(mode == 0 ? WDAPIDate_Commun.formate(jour, "JJJJ J MMMM AAAA") : mode == 3 ? WDAPIDate_Commun.formate(jour, "MMMM AAAA")
            : "Semaine du " + WDAPIDate_Commun.formate(debut, "JJ/MM/AAAA") + " au " + WDAPIDate_Commun.formate(fin, "JJ/MM/AAAA"));
      ll.addView(periode);
      String du = WDAPIDate_Commun.formate(debut, "AAAAMMJJ"), au = WDAPIDate_Commun.formate(fin, "AAAAMMJJ");
      for (int i = 0; i < rendezVous.size(); i++) {
         WDRendezVous r = rendezVous.get(i);
         String d = WDAPIDate_Commun.dateVersChaine(r.getProp(EWDPropriete.PROP_DATEDEBUT), "AAAAMMJJ").getString();
         if (d.isEmpty() || d.compareTo(du) < 0 || d.compareTo(au) > 0) continue;
         TextView tv = new TextView(ll.getContext());
         tv.setText(WDAPIDate_Commun.dateVersChaine(r.getProp(EWDPropriete.PROP_DATEDEBUT), "JJ/MM/AAAA HH:mm").getString() + " - "
               + WDAPIDate_Commun.dateVersChaine(r.getProp(EWDPropriete.PROP_DATEFIN), "HH:mm").getString() + " " + r.getProp(EWDPropriete.PROP_TITRE).getString());
         final int n = i + 1;
         tv.setOnClickListener(v -> selectionner(n));
         ll.addView(tv);
      }
   }
}
