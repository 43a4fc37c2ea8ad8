// Stand-in for the runtime's timer functions: written from this project's calls.
package fr.pcsoft.wdjava.api;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDEntier4;

/** Timers that call a global procedure ("Collection.Procedure") every period, on the main looper. */
public final class WDAPITimer {
   private static final Handler handler = new Handler(Looper.getMainLooper());
   private static final Map<Integer, Runnable> timers = new HashMap<>();
   private static int prochain = 1;

   private WDAPITimer() {}

   /** Starts a timer (period in hundredths of a second); returns its number (0: no period, no timer). */
   public static WDObjet timerSys(WDObjet procedure, WDObjet periodeCentiemes) {
      if (periodeCentiemes.getLong() <= 0) return new WDEntier4(0);
      final String nom = procedure.getString();
      final long periodeMs = Math.max(10L, periodeCentiemes.getLong() * 10L);
      final int id = prochain++;
      Runnable r = new Runnable() {
         @Override
         public void run() {
            if (timers.get(id) != this) return;
            WDProjet p = WDProjet.getProjetEnCours();
            try {
               if (p != null) p.executerProcedureGlobale(nom);
            } catch (WDErreurNonFatale e) {
               e.catch_GEN();
            } catch (WDException e) {
               e.catch_GEN();
            }
            if (timers.get(id) == this) handler.postDelayed(this, periodeMs);
         }
      };
      timers.put(id, r);
      handler.postDelayed(r, periodeMs);
      return new WDEntier4(id);
   }

   /** Stops a timer. */
   public static void finTimerSys(int id) {
      Runnable r = timers.remove(id);
      if (r != null) handler.removeCallbacks(r);
   }

   /** Stops every timer. */
   public static void arreterTout() {
      for (Runnable r : timers.values()) handler.removeCallbacks(r);
      timers.clear();
   }

   /** True while that timer runs. */
   public static boolean isActif(int id) {
      return timers.containsKey(id);
   }
}
