/*
 * Collects the "Tools" global procedures used across the project. Each procedure opens its runtime
 * context with initExecProcGlobale on the shared instance and closes it with finExecProcGlobale in
 * a finally block; runtime errors are handed to catch_GEN, and functions then return the error's
 * return value. An inactivity timer is shared through two project fields, vWD_gnTimerGlobal (the
 * timer id) and vWD_gnFrequenceTimerDeconnexionMinute (the period in minutes);
 * controleInactiviteGlobale arms the timer and timeOutGlobal handles it when it fires. The other
 * procedures convert date strings, decode HTML entities, colour the status bar and drive the
 * camera flash.
 */
package com.welvivik.android.cediacte.wdgen;

import android.provider.Settings;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDReel;
import fr.pcsoft.wdjava.ui.dessin.WDCouleurWL;

public class GWDCPTools extends WDCollProcAndroid
{

   /**
    * Single shared instance; the static procedures go through it to open and close their execution
    * context.
    */
   private static final GWDCPTools m_instance= new GWDCPTools();

   public GWDCPTools()
   {
   }

        
   public static String getAndroidId()
   {
      // Prefixing "" turns a null result from the settings provider into the text "null" rather
      // than a null reference.
      return( "" + Settings.Secure.getString(WDCollProcAndroid.getContexteApplication().getContentResolver(), Settings.Secure.ANDROID_ID) );
   }

   public static final GWDCPTools getInstance()
  {
     return( m_instance) ;
  }

      public static void declarerCollection()
   {
    // Declaration has to be opened on the instance before finDeclarationCollection closes it.
    getInstance().initDeclarationCollection();
    finDeclarationCollection();
   }

   public static void terminerCollection()
   {
    // Same open-then-close pairing as declarerCollection, for shutdown.
    getInstance().initTerminaisonCollection();
    finTerminaisonCollection();
   }

   /**
    * Restarts the inactivity countdown: any running timer is stopped and a new one is armed that
    * calls TimeOutGlobal after the configured number of minutes.
    */
   public static void fWD_controleInactiviteGlobale()
   {
           getInstance().initExecProcGlobale("ControleInactiviteGlobale");
           try
           {
          // A zero id means no timer is running yet. Stopping the old one first keeps a single
          // inactivity timer alive.
          if(((WDObjet)GWDPCedi_Acte.getInstance().vWD_gnTimerGlobal).opDiff(0))
          {
                 fr.pcsoft.wdjava.api.WDAPITimer.finTimerSys(((WDObjet)GWDPCedi_Acte.getInstance().vWD_gnTimerGlobal).getInt());
          }
          // Timer period: minutes converted to hundredths of a second
          GWDPCedi_Acte.getInstance().vWD_gnTimerGlobal.setValeur(fr.pcsoft.wdjava.api.WDAPITimer.timerSys(new WDChaineU( "Tools.TimeOutGlobal"),((WDObjet)GWDPCedi_Acte.getInstance().vWD_gnFrequenceTimerDeconnexionMinute).opMult(100).opMult(60) ));
          fr.pcsoft.wdjava.api.WDAPIVM_Commun.multitache((WDObjet)new WDEntier4(-1));

           }
           catch(WDErreurNonFatale er)
           {
              er.catch_GEN();
           }
           catch(WDException err)
           {
              err.catch_GEN();
           }
           finally
           {
              // Runs on every path, including after a caught error, so the context opened by
              // initExecProcGlobale is always closed.
              finExecProcGlobale();
       }

    } // fWD_controleInactiviteGlobale

 /**
  * Reformats a compact digit string into a day/month/year hour:minute:second text. Positions are
  * 1-based: chars 7-8, 5-6 and 1-4 form the date part, and 9-10, 11-12 and 13-14 form the time
  * part. For example, "12345678901234" gives "78/56/1234 90:12:34".
  */
 public static WDObjet fWD_dateHeureVersChaine(WDObjet p_cheDateUTC)
   {

           getInstance().initExecProcGlobale("DateHeureVersChaine");
           WDObjet r_cheDate = null ;
          WDChaine cheDate=new WDChaineU();
           try
           {

          cheDate.setValeur(p_cheDateUTC);
          // Shorter input is right-padded with "0" to 15 chars, so missing fields come out as
          // zeros: "12345678" becomes "78/56/1234 00:00:00".
          if(fr.pcsoft.wdjava.api.WDAPIChaine.taille((WDChaine)cheDate).opInf(15))
          {
            ((WDChaine)cheDate).setValeur(fr.pcsoft.wdjava.api.WDAPIChaine.complete((WDChaine)cheDate, 15, "0" ));
          }
          r_cheDate = ((WDObjet)fr.pcsoft.wdjava.api.WDAPIChaine.milieu((WDChaine)cheDate, 7,  2 )).opPlus("/").opPlus(fr.pcsoft.wdjava.api.WDAPIChaine.milieu((WDChaine)cheDate, 5,  2 )).opPlus("/").opPlus(fr.pcsoft.wdjava.api.WDAPIChaine.gauche((WDChaine)cheDate,  4 )).opPlus(" ").opPlus(fr.pcsoft.wdjava.api.WDAPIChaine.milieu((WDChaine)cheDate, 9,  2 )).opPlus(":").opPlus(fr.pcsoft.wdjava.api.WDAPIChaine.milieu((WDChaine)cheDate, 11,  2 )).opPlus(":").opPlus(fr.pcsoft.wdjava.api.WDAPIChaine.milieu((WDChaine)cheDate, 13,  2 ));

           }
           catch(WDErreurNonFatale er)
           {
              er.catch_GEN();
              // On a runtime error the caller receives the error's return value instead of a
              // formatted string.
              return(er.getValeurRetour());
           }
           catch(WDException err)
           {
              err.catch_GEN();
              return(err.getValeurRetour());
           }
           finally
           {
              finExecProcGlobale();
       }

           return( r_cheDate) ;
   } // fWD_dateHeureVersChaine

 /**
  * Inverse of DateHeureVersChaine's input format. It takes the digits at positions 1-4, 6-7, 9-10,
  * 12-13, 15-16 and 18-19 and skips the separator at 5, 8, 11, 14 and 17, so "1234-56-78T90:12:34"
  * becomes "12345678901234".
  */
 public static WDObjet fWD_dateUTCVersChaine(WDObjet p_dateUTC)
   {

           getInstance().initExecProcGlobale("DateUTCVersChaine");
           WDObjet r_cheDate = null ;
           try
           {
         p_dateUTC=WDParametre.traiterParametre(p_dateUTC,1,false,16);
           try
           {

            r_cheDate = ((WDObjet)fr.pcsoft.wdjava.api.WDAPIChaine.milieu(p_dateUTC, 1,  4 )).opPlus(fr.pcsoft.wdjava.api.WDAPIChaine.milieu(p_dateUTC, 6,  2 )).opPlus(fr.pcsoft.wdjava.api.WDAPIChaine.milieu(p_dateUTC, 9,  2 )).opPlus(fr.pcsoft.wdjava.api.WDAPIChaine.milieu(p_dateUTC, 12,  2 )).opPlus(fr.pcsoft.wdjava.api.WDAPIChaine.milieu(p_dateUTC, 15,  2 )).opPlus(fr.pcsoft.wdjava.api.WDAPIChaine.milieu(p_dateUTC, 18,  2 ));

           }
           catch(WDErreurNonFatale er)
           {
              er.catch_GEN();
              return(er.getValeurRetour());
           }
           catch(WDException err)
           {
              err.catch_GEN();
              return(err.getValeurRetour());
           }
           }
           finally
           {
              finExecProcGlobale();
       }

           return( r_cheDate) ;
   } // fWD_dateUTCVersChaine

   /**
    * Two-argument form; the false branch defaults to an empty string.
    */
   public static WDObjet fWD_iIF(WDObjet p_AEvaluer, WDObjet p_siVrai)
   {
      return fWD_iIF(p_AEvaluer, p_siVrai, new WDChaineU ( "" )) ;
   }
   /**
    * Java evaluates both branch arguments before the call, so unlike an if statement neither
    * branch is skipped.
    */
   public static WDObjet fWD_iIF(WDObjet p_AEvaluer, WDObjet p_siVrai, WDObjet p_siFaux)
   {

           getInstance().initExecProcGlobale("IIF");
           WDObjet r_resultat = null ;
           try
           {

            // The chosen argument object itself is returned, not a new value built from it.
            if(p_AEvaluer.getBoolean())
            {
               r_resultat=p_siVrai;
            }
            else
            {
               r_resultat=p_siFaux;
            }

           }
           catch(WDErreurNonFatale er)
           {
              er.catch_GEN();
              return(er.getValeurRetour());
           }
           catch(WDException err)
           {
              err.catch_GEN();
              return(err.getValeurRetour());
           }
           finally
           {
              finExecProcGlobale();
       }

           return( r_resultat) ;
   } // fWD_iIF

    /**
     * By default only &lt;, &gt; and &amp; are decoded.
     */
    public static WDObjet fWD_remplaceBaliseHTML(WDObjet p_cheTexte)
   {
      return fWD_remplaceBaliseHTML(p_cheTexte, new WDBooleen ( false )) ;
   }
   /**
    * Both parameters go through traiterParametre before use; the replacements then run in a fixed
    * order on a local copy.
    */
   public static WDObjet fWD_remplaceBaliseHTML(WDObjet p_cheTexte, WDObjet p_bConvertirLesAccents)
   {

           getInstance().initExecProcGlobale("RemplaceBaliseHTML");
           WDObjet r_cheNTexte = null ;
           try
           {
          WDChaine cheTexte=new WDChaineU();
          p_cheTexte=WDParametre.traiterParametre(p_cheTexte,1,false,16);
          p_bConvertirLesAccents=WDParametre.traiterParametre(p_bConvertirLesAccents,2,false,1);
           try
           {

          cheTexte.setValeur(p_cheTexte);
          // &lt; and &gt; are decoded before &amp;, so "&amp;lt;" ends as "&lt;" rather than "<".
          cheTexte.setValeur(fr.pcsoft.wdjava.api.WDAPIChaine.remplace(cheTexte, new WDChaineU("&lt;"), new WDChaineU("<" ) ));
          cheTexte.setValeur(fr.pcsoft.wdjava.api.WDAPIChaine.remplace(cheTexte, new WDChaineU("&gt;"), new WDChaineU(">" ) ));
          // Decoding &amp; last keeps a literal "&amp;lt;" as "&lt;".
          cheTexte.setValeur(fr.pcsoft.wdjava.api.WDAPIChaine.remplace(cheTexte, new WDChaineU("&amp;"), new WDChaineU("&" ) ));
          // With the flag set, a numeric ampersand and a few named entities are also decoded.
          // Because &amp; was already decoded, "&amp;eacute;" ends here as "é".
          if(p_bConvertirLesAccents.getBoolean())
          {
             cheTexte.setValeur(fr.pcsoft.wdjava.api.WDAPIChaine.remplace(cheTexte, new WDChaineU("&#38;" ), new WDChaineU("&" ) ));
             cheTexte.setValeur(fr.pcsoft.wdjava.api.WDAPIChaine.remplace(cheTexte, new WDChaineU("&eacute;" ), new WDChaineU("é" ) ));
             cheTexte.setValeur(fr.pcsoft.wdjava.api.WDAPIChaine.remplace(cheTexte, new WDChaineU("&agrave;" ), new WDChaineU("à" ) ));
             cheTexte.setValeur(fr.pcsoft.wdjava.api.WDAPIChaine.remplace(cheTexte, new WDChaineU("&#39;" ), new WDChaineU("'" ) ));
             cheTexte.setValeur(fr.pcsoft.wdjava.api.WDAPIChaine.remplace(cheTexte, new WDChaineU("&ecirc;" ), new WDChaineU("ê" ) ));
             cheTexte.setValeur(fr.pcsoft.wdjava.api.WDAPIChaine.remplace(cheTexte, new WDChaineU("&egrave;" ), new WDChaineU("è" ) ));
             cheTexte.setValeur(fr.pcsoft.wdjava.api.WDAPIChaine.remplace(cheTexte, new WDChaineU("&quot;" ), new WDChaineU("\"" ) ));
          }
          r_cheNTexte = cheTexte;

           }
           catch(WDErreurNonFatale er)
           {
              er.catch_GEN();
              return(er.getValeurRetour());
           }
           catch(WDException err)
           {
              err.catch_GEN();
              return(err.getValeurRetour());
           }
           }
           finally
           {
              finExecProcGlobale();
       }

           return( r_cheNTexte) ;
   } // fWD_remplaceBaliseHTML

           /**
            * Brightness defaults to 0, which leaves the colour unchanged.
            */
           public static void fWD_sysCouleurStatusBar(WDObjet p_numCouleur)
   {
            fWD_sysCouleurStatusBar(p_numCouleur, 
                                 new WDReel ( 0 )) ;
   }
   public static void fWD_sysCouleurStatusBar(WDObjet p_numCouleur, 
                                         WDObjet p_numLuminosite)

   {
           getInstance().initExecProcGlobale("SysCouleurStatusBar");
           try
           {
          WDVarNonAllouee refNonAllouee=WDVarNonAllouee.ref;
          p_numCouleur=WDParametre.traiterParametre(p_numCouleur,1,true,8);
          p_numLuminosite=WDParametre.traiterParametre(p_numLuminosite,2,true,12);
           try
           {

          // Under the simulator nothing is changed; the early return still passes through the
          // finally block.
          if( fr.pcsoft.wdjava.api.WDAPIVM_Commun.enModeSimulateur().getBoolean())
          {
            return;			
          }
          WDInstance couleur=new WDInstance(new WDCouleurWL());
          couleur.setValeur(p_numCouleur);
          // Brightness is scaled by (1 + p_numLuminosite): 0.5 gives 1.5 times the current
          // brightness and -0.2 gives 0.8 times.
          if(p_numLuminosite.opDiff(0))
          {
            couleur.setProp( EWDPropriete.PROP_LUMINOSITE, couleur.getProp( EWDPropriete.PROP_LUMINOSITE).opMult(((WDObjet)new WDReel(1)).opPlus(p_numLuminosite)));
          }
          // The adjusted colour is split into its red, green and blue components, passed as
          // integers.
          GWDCPCOL_ANDROID.setStatusBarColor(couleur.getProp(EWDPropriete.PROP_ROUGE).getInt(),couleur.getProp(EWDPropriete.PROP_VERT).getInt(),couleur.getProp(EWDPropriete.PROP_BLEU).getInt());


           }
           catch(WDErreurNonFatale er)
           {
              er.catch_GEN();
           }
           catch(WDException err)
           {
              err.catch_GEN();
           }
           }
           finally
           {
              finExecProcGlobale();
       }

   } // fWD_sysCouleurStatusBar
   
   /**
    * Switches the camera flash by setting its "flash-mode" video parameter to "torch" or "off". It
    * returns whatever videoParametre reports.
    */
   public static WDObjet fWD_sysFlashActive(WDObjet p_bActiver)
   {

           getInstance().initExecProcGlobale("SysFlashActive");
           WDObjet r_bSuccès = null ;
           try
           {
         p_bActiver=WDParametre.traiterParametre(p_bActiver,1,false,1);
           try
           {

          if(p_bActiver.getBoolean())
          {
            r_bSuccès = fr.pcsoft.wdjava.api.WDAPICamera.videoParametre("flash-mode", new WDChaineU("torch" ));
          }
          else
          {
            r_bSuccès = fr.pcsoft.wdjava.api.WDAPICamera.videoParametre("flash-mode", new WDChaineU("off" ));
          }

           }
           catch(WDErreurNonFatale er)
           {
              er.catch_GEN();
              return(er.getValeurRetour());
           }
           catch(WDException err)
           {
              err.catch_GEN();
              return(err.getValeurRetour());
           }
           }
           finally
           {
              finExecProcGlobale();
       }

           return( r_bSuccès) ;
   } // fWD_sysFlashActive

   public static WDObjet fWD_sysFlashEstPresent()
   {

           getInstance().initExecProcGlobale("SysFlashEstPrésent");
           WDObjet r_bFlashPrésent = null ;
           try
           {

          // The flash counts as present when the list of supported flash modes is not an empty
          // string.
          r_bFlashPrésent = new WDBooleen(fr.pcsoft.wdjava.api.WDAPICamera.videoListeParametre("flash-mode").opDiff(""));

           }
           catch(WDErreurNonFatale er)
           {
              er.catch_GEN();
              return(er.getValeurRetour());
           }
           catch(WDException err)
           {
              err.catch_GEN();
              return(err.getValeurRetour());
           }
           finally
           {
              finExecProcGlobale();
       }

           return( r_bFlashPrésent) ;
   } // fWD_sysFlashEstPresent

   /**
    * Runs when the inactivity timer fires; the "Tools.TimeOutGlobal" name given to timerSys points
    * here.
    */
   public static void fWD_timeOutGlobal()
   {

           getInstance().initExecProcGlobale("TimeOutGlobal");
           try
           {

           // The timer is stopped first so it cannot fire again while the connection window is
           // open.
           fr.pcsoft.wdjava.api.WDAPITimer.finTimerSys(((WDObjet)GWDPCedi_Acte.getInstance().vWD_gnTimerGlobal).getInt());
           // The connection window is opened only when the app is not running in the background.
           if(( fr.pcsoft.wdjava.api.WDAPIVM.enModeArrierePlan().getBoolean() ) == false)
           {
              fr.pcsoft.wdjava.api.WDAPIFenetre_Commun.ouvreFille(GWDPCedi_Acte.getInstance().mWD_FEN_Connexion);
           }
           // Rearms the timer with the same period, so the countdown starts again.
           GWDPCedi_Acte.getInstance().vWD_gnTimerGlobal.setValeur(fr.pcsoft.wdjava.api.WDAPITimer.timerSys(new WDChaineU( "Tools.TimeOutGlobal"),((WDObjet)GWDPCedi_Acte.getInstance().vWD_gnFrequenceTimerDeconnexionMinute).opMult(100).opMult(60) ));

           }
           catch(WDErreurNonFatale er)
           {
              er.catch_GEN();
           }
           catch(WDException err)
           {
              err.catch_GEN();
           }
           finally
           {
              finExecProcGlobale();
       }

   } // fWD_timeOutGlobal


   /**
    * Both getEnsemble and getProjet return the same project singleton.
    */
   public IWDEnsembleElement getEnsemble()
   {
      return GWDPCedi_Acte.getInstance();
   }

   protected String getNomCollection()
   {
      // This name forms the prefix of "Tools.TimeOutGlobal", the procedure name passed to
      // timerSys.
      return "Tools";
   }

   public WDProjet getProjet()
   {
      return GWDPCedi_Acte.getInstance();
   }
}
