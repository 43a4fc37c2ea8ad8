// Stand-in for the runtime's persisted parameters: written from this project's calls.
package fr.pcsoft.wdjava.api;

import android.content.Context;
import android.content.SharedPreferences;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.types.WDChaineU;

/** Named parameters kept between runs, in the app's SharedPreferences ({@link #PREFERENCES}). */
public final class WDAPIPersist {
   public static final String PREFERENCES = "parametres";

   private WDAPIPersist() {}

   private static SharedPreferences prefs() {
      Context ctx = WDCollProcAndroid.getContexteApplication();
      return ctx == null ? null : ctx.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
   }

   /** The saved value of a parameter, or the default when it was never saved. */
   public static WDObjet chargeParametre(String nom, String defaut) {
      SharedPreferences p = prefs();
      return new WDChaineU(p == null ? defaut : p.getString(nom, defaut));
   }

   public static void sauveParametre(String nom, String valeur) {
      SharedPreferences p = prefs();
      if (p != null) p.edit().putString(nom, valeur).apply();
   }
}
