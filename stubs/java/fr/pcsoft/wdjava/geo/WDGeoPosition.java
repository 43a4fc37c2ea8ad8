// Stand-in for the runtime's geographic position type: written from this project's calls.
package fr.pcsoft.wdjava.geo;

import android.location.Location;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDReel;

/** A position: latitude, longitude (degrees), altitude (m), precision (m); valid once filled. */
public class WDGeoPosition extends WDObjet {
    public double latitude, longitude, altitude, precision;
    public boolean valide;

    public WDGeoPosition() {
    }

    public WDGeoPosition(Location l) {
        latitude = l.getLatitude();
        longitude = l.getLongitude();
        altitude = l.getAltitude();
        precision = l.getAccuracy();
        valide = true;
    }

    @Override
    public void setValeur(WDObjet v) {
        WDObjet val = v == null ? null : v.getValeur();
        if (!(val instanceof WDGeoPosition)) throw new WDException("Affectation d'une position impossible");
        WDGeoPosition p = (WDGeoPosition) val;
        latitude = p.latitude;
        longitude = p.longitude;
        altitude = p.altitude;
        precision = p.precision;
        valide = p.valide;
    }

    @Override
    public WDObjet get(String nom) {
        switch (nom.toLowerCase()) {
            case "latitude": return new WDReel(latitude);
            case "longitude": return new WDReel(longitude);
            case "altitude": return new WDReel(altitude);
            case "precision": case "précision": return new WDReel(precision);
            case "valide": return new WDBooleen(valide);
            default: return super.get(nom);
        }
    }

    @Override
    public String getString() {
        return valide ? latitude + "," + longitude : "";
    }

    @Override
    public WDObjet getClone() {
        WDGeoPosition p = new WDGeoPosition();
        p.setValeur(this);
        return p;
    }
}
