// Stand-in for the runtime's URI type: written from this project's calls.
package fr.pcsoft.wdjava.uri;

import android.net.Uri;

import fr.pcsoft.wdjava.core.WDObjet;

/** A content or file URI (empty until assigned). */
public class WDUri extends WDObjet {
    private String uri = "";

    public WDUri() {
    }

    public WDUri(String uri) {
        this.uri = uri == null ? "" : uri;
    }

    public Uri getUri() {
        return uri.isEmpty() ? null : Uri.parse(uri);
    }

    @Override
    public void setValeur(WDObjet v) {
        WDObjet val = v == null ? null : v.getValeur();
        uri = val == null ? "" : val.getString();
    }

    @Override
    public String getString() {
        return uri;
    }

    @Override
    public WDObjet getClone() {
        return new WDUri(uri);
    }
}
