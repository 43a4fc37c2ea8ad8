/*
 * Defines the FEN_ConstanteCourbe window, shown maximized and without a title bar, which creates
 * no controls of its own. Its global declaration asks GWDCPCOL_Graphe to show its view.
 * initialiserObjet applies the window properties, calls activerEcoute and calls
 * terminerInitialisation last. The nested activity class resolves its window through the project
 * singleton.
 */
package com.welvivik.android.cediacte.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public class GWDFFEN_ConstanteCourbe extends WDFenetre
{

   protected void creerChamps()
   {
   }

   /**
    * Errors raised by showView are passed to catch_GEN and are not rethrown, so window declaration
    * continues.
    */
   public void declarerGlobale( WDObjet[] p_cheQueryDic )
   {
      try
      {
          GWDCPCOL_Graphe.showView();
      }
      catch(WDErreurNonFatale er)
      {
         er.catch_GEN();
      }
      catch(WDException err)
      {
         err.catch_GEN();
      }

   } // declarerGlobale

   /**
    * The hosting activity does not build a window. It returns the instance stored on the project,
    * so all hosts share it.
    */
   public static class WDActiviteFenetre extends WDActivite
   {
           @Override
      protected WDFenetre getFenetre()
      {
         return GWDPCedi_Acte.getInstance().mWD_FEN_ConstanteCourbe;
      }
   }

   public int  getModeBarreSysteme()
   {
      return ( 1 );
   }

   public boolean isUniteAffichageLogique()
   {
      return ( false );
   }

   public int  getModeContexteHF()
   {
      return ( 1 );
   }

   public boolean  isAvecBarreDeTitre()
   {
      return ( false );
   }

   public boolean  isMaximisee()
   {
      return ( true );
   }

   /**
    * All property setters run before terminerInitialisation, which closes the setup; activerEcoute
    * is called just before it.
    */
   public void initialiserObjet()
   {
      super.setQuid( 2487348357376395406L );
      super.setChecksum( "757395310" );
      super.setNom( "FEN_ConstanteCourbe" );
      super.setType( 1 ) ;
      super.setBulle("");
      super.setMenuContextuelSysteme();
      super.setCurseurSouris(0);
      super.setNote("","");
      super.setCouleur(0);
      super.setCouleurFond(16777215);
      super.setPositionInitiale(0,0);
      super.setTailleInitiale(594,870);
      super.setTitre("ConstanteCourbe");
      super.setTailleMin(-1, -1);
      super.setTailleMax( 20000, 20000);
      super.setVisibleInitial(true);
      super.setPositionFenetre(1);
      super.setPersistant (true);
      super.setGFI (true);
      super.setAnimationFenetre(0);
      super.setImageFond("",1,0,1);
      super.setCouleurTexteAutomatique(-201326592);
      super.setCouleurBarreSysteme(-16777215);
      super.setCopieEcranAutorisee(true) ;
      activerEcoute();
      super.terminerInitialisation() ;
   }

   /**
    * Empty hook called during initialisation; this window registers no listeners.
    */
   public void activerEcoute()
   {
   }
   public boolean  isAvecAscenseurAuto()
   {
      return ( false );
   }

   public boolean  isIgnoreModeNuit()
   {
      return ( false );
   }

   public boolean  isMasquageAutomatiqueActionBar()
   {
      return ( false );
   }

   public int  getModeActionBar()
   {
      return ( 0 );
   }

   public boolean  isGabaritSombre()
   {
      return ( false );
   }

   public String  getNomGabarit()
   {
      return ( "210 MATERIAL DESIGN GREEN#WM" );
   }

   /**
    * Returns the same project singleton as getProjet.
    */
   public IWDEnsembleElement getEnsemble()
   {
      return GWDPCedi_Acte.getInstance();
   }

   public WDProjet getProjet()
   {
      return GWDPCedi_Acte.getInstance();
   }
}
