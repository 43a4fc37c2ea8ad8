// Stand-in for the runtime's appointment type: written from this project's calls.
package fr.pcsoft.wdjava.rdv;

import java.util.EnumMap;
import java.util.Map;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;

/** An appointment of an agenda: start, end (date-times), title, content, note... as properties. */
public class WDRendezVous extends WDObjet {
   private final Map<EWDPropriete, WDObjet> props = new EnumMap<>(EWDPropriete.class);

   @Override
   public WDObjet getValeur() { return this; }

   @Override
   public WDObjet getProp(EWDPropriete p) {
      WDObjet v = props.get(p);
      return v != null ? v : new WDChaineU("");
   }

   @Override
   public void setProp(EWDPropriete p, WDObjet v) {
      props.put(p, v == null ? new WDChaineU("") : v.getValeur().getClone());
   }

   @Override
   public WDObjet get(String membre) {
      for (EWDPropriete p : EWDPropriete.values()) {
         if (p.name().equalsIgnoreCase("PROP_" + membre)) return getProp(p);
      }
      return super.get(membre);
   }

   @Override
   public String getString() {
      return getProp(EWDPropriete.PROP_TITRE).getString();
   }
}
