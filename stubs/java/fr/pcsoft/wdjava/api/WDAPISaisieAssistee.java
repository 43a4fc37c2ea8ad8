// Stand-in for the runtime's assisted-input functions: written from this project's calls.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;

/** Assisted input: the proposals an edit control offers while typing. */
public final class WDAPISaisieAssistee {
   private WDAPISaisieAssistee() {}

   public static void saisieAssisteeAjoute(WDObjet champ, String proposition) {
      WDAPIJeton.saisie(champ).getSuggestions().add(proposition);
   }

   /** Settings (minimum length, delay...): nothing to keep. */
   public static void saisieAssisteeParametre(WDObjet champ, int parametre, WDObjet valeur) { }
}
