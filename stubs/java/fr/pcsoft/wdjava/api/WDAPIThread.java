// Stand-in for the runtime's thread functions: written from this project's calls.
package fr.pcsoft.wdjava.api;

import android.util.Log;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDDuree;
import fr.pcsoft.wdjava.core.types.WDEntier4;

/** Named Java threads, each running a procedure of the project given by its name ("COL_X.Procedure"). */
public class WDAPIThread {
    private static final Map<String, Thread> threads = new ConcurrentHashMap<>();

    /** Starts the thread nom running the procedure; an error if a thread of this name still runs. */
    public static void threadExecute(String nom, int mode, WDObjet procedure, WDObjet... parametres) {
        final String proc = procedure.getString();
        synchronized (threads) {
            Thread t = threads.get(nom);
            if (t != null && t.isAlive()) throw new WDException("Le thread " + nom + " existe d\u00e9j\u00e0");
            t = new Thread(() -> {
                try {
                    appelleProcedure(proc, parametres);
                } catch (FinThread e) {
                    // stopped with the run it belonged to
                } catch (RuntimeException e) {
                    Log.e("WDAPIThread", "Thread " + nom, e);
                } finally {
                    threads.remove(nom, Thread.currentThread());
                }
            }, nom);
            t.setDaemon(true);
            threads.put(nom, t);
            t.start();
        }
    }

    /** -1 when no thread of this name runs (never started or ended), 1 while it runs. */
    public static WDObjet threadEtat(String nom) {
        Thread t = threads.get(nom);
        return new WDEntier4(t != null && t.isAlive() ? 1 : -1);
    }

    /** Waits (the calling thread) for this many ms, or for a duration. */
    public static void threadPause(WDObjet duree) {
        WDObjet v = duree.getValeur();
        long ms = v instanceof WDDuree ? ((WDDuree) v).getMillisecondes() : v.getLong();
        try {
            Thread.sleep(Math.max(0, ms));
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            if (threads.containsValue(Thread.currentThread())) return;
            throw new FinThread();
        }
    }

    /** Ends the threads of the run (a new application starts afresh): each stops at its next pause. */
    public static void arreterTout() {
        for (Thread t : threads.values()) t.interrupt();
        threads.clear();
    }

    /** Ends a thread that arreterTout stopped. */
    private static final class FinThread extends Error {
    }

    /** Calls the project's procedure given by name ("COL_X.Proc", "FEN_X.Proc"); an error when there is none. */
    static void appelleProcedure(String nom, WDObjet... args) {
        WDProjet projet = WDProjet.getProjetEnCours();
        if (projet == null || !projet.executerProcedureGlobale(nom, args))
            throw new WDException("Proc\u00e9dure " + nom + " inconnue");
    }
}
