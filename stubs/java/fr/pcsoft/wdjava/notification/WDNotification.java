// Stand-in for the runtime's notification type: written from this project's calls.
package fr.pcsoft.wdjava.notification;

import fr.pcsoft.wdjava.core.WDObjet;

/** A notification variable; the project only declares one (gNotif). */
public class WDNotification extends WDObjet {
    @Override
    public void setValeur(WDObjet v) {
        // Assigning another notification keeps nothing: this one holds no state the code reads.
    }
}
