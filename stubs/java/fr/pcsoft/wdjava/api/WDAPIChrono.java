// Stand-in for the runtime's stopwatch functions: written from this project's calls.
package fr.pcsoft.wdjava.api;

import java.util.concurrent.ConcurrentHashMap;
import java.util.Map;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDDuree;

/** Numbered stopwatches; values are durations in milliseconds. */
public final class WDAPIChrono {
   private static final Map<Integer, Long> debuts = new ConcurrentHashMap<>();
   private static final Map<Integer, Long> fins = new ConcurrentHashMap<>();

   private WDAPIChrono() {
   }

   public static void chronoDebut(WDObjet numero) {
      debuts.put(numero.getInt(), System.nanoTime());
      fins.remove(numero.getInt());
   }

   /** Stops the stopwatch and returns its value. */
   public static WDObjet chronoFin(WDObjet numero) {
      fins.put(numero.getInt(), System.nanoTime());
      return chronoValeur(numero);
   }

   /** Time since chronoDebut (up to chronoFin when stopped). */
   public static WDObjet chronoValeur(WDObjet numero) {
      Long d = debuts.get(numero.getInt());
      if (d == null) return new WDDuree(0);
      Long f = fins.get(numero.getInt());
      return new WDDuree(((f != null ? f : System.nanoTime()) - d) / 1_000_000L);
   }
}
