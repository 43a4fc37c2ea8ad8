// Stand-in for the runtime's reference to a class instance: written from this project's calls.
package fr.pcsoft.wdjava.core.poo;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.m_2;

/**
 * A variable holding an object. Values, members and properties go to the object; assigning an
 * object of the same class makes the variable refer to it, anything else is assigned to the object.
 */
public abstract class WDAbstractInstance extends m_2 {
   protected Object objet;

   protected WDAbstractInstance(Object objet) {
      this.objet = objet;
   }

   /** The object itself, as the given class. */
   public <T> T checkType(Class<T> classe) {
      if (objet == null) throw new WDException("Objet non allou\u00e9");
      if (!classe.isInstance(objet))
         throw new WDException("L'objet est de type " + objet.getClass().getSimpleName() + ", pas " + classe.getSimpleName());
      return classe.cast(objet);
   }

   public Object getObjet() {
      return objet;
   }

   @Override
   public WDObjet getValeur() {
      if (objet instanceof WDObjet) return (WDObjet) objet;
      if (objet == null) throw new WDException("Objet non allou\u00e9");
      return this;
   }

   @Override
   public void setValeur(WDObjet v) {
      Object autre = v instanceof WDAbstractInstance ? ((WDAbstractInstance) v).objet : v;
      if (autre != null && objet != null && objet.getClass().isInstance(autre) && !(autre instanceof WDAbstractInstance)) {
         objet = autre;
         return;
      }
      if (objet instanceof WDObjet) ((WDObjet) objet).setValeur(v);
      else objet = autre;
   }

   /** Frees the object: the variable no longer refers to it. */
   public void liberer() {
      objet = null;
   }

   @Override
   public String getString() {
      return objet instanceof WDObjet ? ((WDObjet) objet).getString() : String.valueOf(objet == null ? "" : objet);
   }
}
