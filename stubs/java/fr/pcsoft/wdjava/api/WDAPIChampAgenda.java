// Stand-in for the runtime's agenda functions: written from this project's calls.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.poo.WDAbstractInstance;
import fr.pcsoft.wdjava.rdv.WDRendezVous;
import fr.pcsoft.wdjava.ui.champs.time.scheduler.WDChampAgenda;

/** Agenda functions: appointments, display mode (0 day, 1 week, 3 month) and position. */
public final class WDAPIChampAgenda {
   private WDAPIChampAgenda() {}

   static WDChampAgenda agenda(WDObjet o) {
      if (o instanceof WDChampAgenda) return (WDChampAgenda) o;
      throw new WDException("Le champ n'est pas un agenda");
   }

   public static void agendaAjouteRendezVous(WDObjet agenda, WDObjet rdv) {
      Object o = rdv instanceof WDAbstractInstance ? ((WDAbstractInstance) rdv).getObjet() : rdv;
      if (!(o instanceof WDRendezVous)) throw new WDException("Rendez-vous attendu");
      agenda(agenda).ajouterRendezVous((WDRendezVous) o);
   }

   public static void agendaSupprimeTout(WDObjet agenda) {
      agenda(agenda).supprimerTout();
   }

   public static void agendaChangeMode(WDObjet agenda, int mode) {
      agenda(agenda).setMode(mode);
   }

   public static void agendaPosition(WDObjet agenda, WDObjet date) {
      agenda(agenda).setPosition(date == null ? "" : date.getString());
   }
}
