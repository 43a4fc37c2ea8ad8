// Stand-in for the runtime's deferred procedure executor: written from this project's calls.
package fr.pcsoft.wdjava.core.application.executor;

import android.os.Handler;
import android.os.Looper;

import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;

/** Runs a global procedure later on the main thread (the procedure's "_autoWX" body when it has one). */
public final class WDProcExecutorThread {
   private static final WDProcExecutorThread instance = new WDProcExecutorThread();

   private WDProcExecutorThread() {}

   public static WDProcExecutorThread getInstance() {
      return instance;
   }

   /** Schedules procedure {@code nom} after {@code delaiMs} milliseconds (the other arguments are modes). */
   public void j(String nom, int mode, long delaiMs, int priorite, int options) {
      new Handler(Looper.getMainLooper()).postDelayed(() -> {
         WDProjet p = WDProjet.getProjetEnCours();
         if (p == null) return;
         try {
            if (!p.executerProcedureGlobale(nom + "_autoWX")) p.executerProcedureGlobale(nom);
         } catch (WDErreurNonFatale e) {
            e.catch_GEN();
         } catch (WDException e) {
            e.catch_GEN();
         }
      }, Math.max(0, delaiMs));
   }
}
