// Stand-in for the runtime's encoding functions: written from this project's calls.
package fr.pcsoft.wdjava.api;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDChaineU;

public final class WDAPIEncode {
   /** Encoding mode: base 64 on one line. */
   public static final int ENCODE_BASE64 = 2;

   private WDAPIEncode() {
   }

   /**
    * Encode(data, mode). A buffer (WDChaineA: one character a byte) is encoded byte for byte, any
    * other text as UTF-8.
    */
   public static WDObjet encode(WDObjet donnees, int mode) {
      WDObjet v = donnees == null ? new WDChaineU("") : donnees.getValeur();
      byte[] octets = v instanceof WDChaineA ? v.getString().getBytes(StandardCharsets.ISO_8859_1)
            : v.getString().getBytes(StandardCharsets.UTF_8);
      if (mode == ENCODE_BASE64) return new WDChaineU(Base64.getEncoder().encodeToString(octets));
      throw new WDException("encode : mode " + mode + " non pris en charge");
   }
}
