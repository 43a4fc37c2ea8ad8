// Stand-in for the runtime's Android procedure collection: written from this project's calls.
package fr.pcsoft.wdjava.core.application;

import android.app.Activity;
import android.content.Context;

/** A procedure collection that may use Android: the application context and the foreground activity. */
public abstract class WDCollProcAndroid extends WDCollProc {
   private static Context contexteApplication;
   private static Activity activiteEnCours;

   /** The application's Context (set by the launcher and the window activities). */
   public static Context getContexteApplication() {
      if (contexteApplication == null && activiteEnCours != null) contexteApplication = activiteEnCours.getApplicationContext();
      return contexteApplication;
   }

   /** The activity in the foreground (a window's, or the launcher while it starts). */
   public static Activity getActiviteEnCours() {
      return activiteEnCours;
   }

   public static void setContexteApplication(Context ctx) {
      contexteApplication = ctx == null ? null : ctx.getApplicationContext();
   }

   public static void setActiviteEnCours(Activity a) {
      activiteEnCours = a;
      if (a != null) setContexteApplication(a);
   }

   /** Forgets the activity if it is the current one (it is destroyed). */
   public static void oublierActivite(Activity a) {
      if (activiteEnCours == a) activiteEnCours = null;
   }
}
