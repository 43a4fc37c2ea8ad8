// Stand-in for the runtime's shadow factory: written from this project's calls.
package fr.pcsoft.wdjava.ui.style.shadow;

/** Builds the shadow descriptions that frames carry. */
public final class WDShadowFactory {
   private WDShadowFactory() {}

   /** A drop shadow: offsets, blur and opacity as the code gives them. */
   public static final class Ombre {
      public final int type, dx, dy, opacite, flou;

      Ombre(int type, int dx, int dy, int opacite, int flou) {
         this.type = type;
         this.dx = dx;
         this.dy = dy;
         this.opacite = opacite;
         this.flou = flou;
      }
   }

   public static Ombre creerOmbre_GEN(int type, int dx, int dy, int opacite, int flou) {
      return new Ombre(type, dx, dy, opacite, flou);
   }
}
