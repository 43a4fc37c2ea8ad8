// Stand-in for the runtime's toast functions: written from this project's calls.
package fr.pcsoft.wdjava.api;

import android.content.Context;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;

/** Short messages shown as Android toasts (also kept for runs and tests). */
public final class WDAPIToast {
   private static final List<String> affiches = new ArrayList<>();

   private WDAPIToast() {}

   public static void toastAffiche(String message, int duree, int cadrageVertical) {
      toastAffiche(message, duree, cadrageVertical, 1);
   }

   /** Shows a toast (duree 1 = long). */
   public static void toastAffiche(String message, int duree, int cadrageVertical, int cadrageHorizontal) {
      affiches.add(message);
      Context ctx = WDCollProcAndroid.getActiviteEnCours();
      if (ctx == null) ctx = WDCollProcAndroid.getContexteApplication();
      if (ctx == null) return;
      Toast.makeText(ctx, message, duree == 1 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
   }

   /** Toasts shown so far, oldest first. */
   public static List<String> getToasts() {
      return new ArrayList<>(affiches);
   }
}
