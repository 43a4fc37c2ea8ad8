// Stand-in for the runtime's launcher activity: written from this project's calls.
package fr.pcsoft.wdjava.core.application;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * The launcher Activity: creates the project (its class given by c()), runs its start hooks
 * (initClasses, initCollections, trtInitProjet, trtActivationApplication), opens the first window
 * named by the manifest meta-data "premiere_fenetre" on this activity, then finishes.
 */
public abstract class WDAbstractLanceur extends Activity {
   public static final String META_PREMIERE_FENETRE = "premiere_fenetre";

   public abstract Class<? extends WDProjet> c();

   @Override
   protected void onCreate(Bundle etat) {
      super.onCreate(etat);
      WDCollProcAndroid.setActiviteEnCours(this);
      WDProjet projet = demarrerProjet(c());
      String premiere = lirePremiereFenetre(this, getComponentName());
      WDFenetre f = premiere == null ? null : projet.getFenetre(premiere);
      if (f != null) f.ouvrir(null, null);
      WDCollProcAndroid.oublierActivite(this);
      finish();
   }

   /** Creates the project of that class (unless it exists) and runs its start hooks once. */
   public static WDProjet demarrerProjet(Class<? extends WDProjet> classe) {
      WDProjet p = WDProjet.getProjetEnCours();
      if (p != null && p.isLance() && p.getApplication() != WDCollProcAndroid.getContexteApplication()) {
         WDProjet.reinitialiser();
         p = null;
      }
      if (p == null || !classe.isInstance(p)) {
         try {
            p = classe.getDeclaredConstructor().newInstance();
         } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Projet " + classe.getName() + " impossible à créer", e);
         }
      }
      p.lancer();
      return p;
   }

   /**
    * For a window activity started on its own (the system recreated it, or a test started it):
    * starts the project through the app's launcher activity when none runs yet.
    */
   public static void demarrerProjetSiBesoin(Context ctx) {
      WDProjet p = WDProjet.getProjetEnCours();
      if (p != null && p.isLance() && p.getApplication() != ctx.getApplicationContext()) {
         WDProjet.reinitialiser();
         p = null;
      }
      if (p != null) {
         p.lancer();
         return;
      }
      Intent i = ctx.getPackageManager().getLaunchIntentForPackage(ctx.getPackageName());
      if (i == null || i.getComponent() == null) return;
      try {
         Class<?> c = Class.forName(i.getComponent().getClassName());
         if (!WDAbstractLanceur.class.isAssignableFrom(c)) return;
         WDAbstractLanceur l = (WDAbstractLanceur) c.getDeclaredConstructor().newInstance();
         demarrerProjet(l.c());
      } catch (ReflectiveOperationException e) {
         throw new IllegalStateException("Lanceur introuvable", e);
      }
   }

   /** The first window's name, from the launcher activity's meta-data. */
   public static String lirePremiereFenetre(Context ctx, ComponentName lanceur) {
      try {
         ActivityInfo ai = ctx.getPackageManager().getActivityInfo(lanceur, PackageManager.GET_META_DATA);
         return ai.metaData == null ? null : ai.metaData.getString(META_PREMIERE_FENETRE);
      } catch (PackageManager.NameNotFoundException e) {
         return null;
      }
   }
}
