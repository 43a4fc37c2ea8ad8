// Stand-in for the runtime's array: written from this project's calls.
package fr.pcsoft.wdjava.core.types.collection.tableau;

import java.util.ArrayList;
import java.util.List;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.allocation.IWDAllocateur;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.parcours.IWDParcourable;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDReel;

/**
 * A one-dimension array (1-based) whose elements are made by an allocator or from a type code.
 * Elements are variables: get(i) gives the element itself, so writing into it writes the array.
 */
public class WDTableauSimple extends WDObjet implements IWDParcourable {
   /** Type code of text elements. */
   public static final int TYPE_CHAINE = 16;

   private final List<WDObjet> elements = new ArrayList<>();
   private final IWDAllocateur allocateur;
   private final int typeWL;

   /** new WDTableauSimple(nbDimensions, sizes, ?, elementTypeCode, ?) */
   public WDTableauSimple(int nbDimensions, int[] dimensions, int options, int typeWL, int optionsElement) {
      this.allocateur = null;
      this.typeWL = typeWL;
      init(dimensions);
   }

   /** new WDTableauSimple(nbDimensions, sizes, ?, allocator, ?) */
   public WDTableauSimple(int nbDimensions, int[] dimensions, int options, IWDAllocateur allocateur, int optionsElement) {
      this.allocateur = allocateur;
      this.typeWL = allocateur.getTypeWL();
      init(dimensions);
   }

   private void init(int[] dimensions) {
      int n = dimensions == null || dimensions.length == 0 ? 0 : dimensions[0];
      for (int i = 0; i < n; i++) elements.add(creerElement());
   }

   /** A new element of this array's type. */
   public WDObjet creerElement() {
      if (allocateur != null) return allocateur.creerInstance();
      switch (typeWL) {
         case 1: return new WDBooleen();
         case 8: return new WDEntier4();
         case 12: return new WDReel();
         case 14: return new WDDate("");
         case 24: return new WDDateHeure("");
         default: return new WDChaineU();
      }
   }

   public int getNbElements() {
      return elements.size();
   }

   /** Adds an element holding v at the end; returns its index. */
   public int ajoute(WDObjet v) {
      WDObjet e = creerElement();
      if (v != null) e.setValeur(v);
      elements.add(e);
      return elements.size();
   }

   /** Removes the element at index (1-based). */
   public void supprime(int indice) {
      verifie(indice);
      elements.remove(indice - 1);
   }

   private void verifie(int indice) {
      if (indice < 1 || indice > elements.size())
         throw new WDException("Indice " + indice + " hors du tableau (" + elements.size() + " \u00e9l\u00e9ment(s))");
   }

   @Override
   public WDObjet get(int indice) {
      verifie(indice);
      return elements.get(indice - 1);
   }

   @Override
   public WDObjet get(WDObjet indice) {
      return get(indice.getInt());
   }

   @Override
   public List<WDObjet> getElementsParcours(String nomElement) {
      return new ArrayList<>(elements);
   }

   /** Assigning an array (or a list) copies its elements; assigning a value gives a one-element array. */
   @Override
   public void setValeur(WDObjet v) {
      WDObjet x = v == null ? null : v.getValeur();
      List<? extends WDObjet> source;
      if (x instanceof IWDParcourable) source = ((IWDParcourable) x).getElementsParcours(null);
      else if (x == null) source = new ArrayList<>();
      else source = java.util.Collections.singletonList(x);
      if (source == elements) return;
      List<WDObjet> copie = new ArrayList<>();
      for (WDObjet s : source) {
         WDObjet e = creerElement();
         e.setValeur(s);
         copie.add(e);
      }
      elements.clear();
      elements.addAll(copie);
   }

   @Override
   public WDObjet getProp(EWDPropriete p) {
      if (p == EWDPropriete.PROP_OCCURRENCE) return new WDEntier4(elements.size());
      return super.getProp(p);
   }

   /** As text: the elements, one a line. */
   @Override
   public String getString() {
      StringBuilder b = new StringBuilder();
      for (int i = 0; i < elements.size(); i++) {
         if (i > 0) b.append("\r\n");
         b.append(elements.get(i).getString());
      }
      return b.toString();
   }

   @Override
   public WDObjet getClone() {
      WDTableauSimple c = allocateur != null ? new WDTableauSimple(1, new int[]{0}, 0, allocateur, 0)
            : new WDTableauSimple(1, new int[]{0}, 0, typeWL, 0);
      for (WDObjet e : elements) c.elements.add(e.getClone());
      return c;
   }
}
