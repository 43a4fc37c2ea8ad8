// Stand-in for the runtime's phone functions: written from this project's calls.
package fr.pcsoft.wdjava.api;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.types.WDBooleen;

public class WDAPITel {
    /** Opens the phone's dialer with this number typed in (Intent.ACTION_DIAL); the user calls. */
    public static WDObjet telDialerAffiche(String numero) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + Uri.encode(numero)));
        Activity a = WDCollProcAndroid.getActiviteEnCours();
        Context ctx = a != null ? a : WDCollProcAndroid.getContexteApplication();
        if (a == null) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            ctx.startActivity(intent);
            return new WDBooleen(true);
        } catch (RuntimeException e) {
            return new WDBooleen(false);
        }
    }
}
