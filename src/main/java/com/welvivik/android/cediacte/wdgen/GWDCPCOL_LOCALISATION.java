package com.welvivik.android.cediacte.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChrono;
import fr.pcsoft.wdjava.api.WDAPIGPS;
import fr.pcsoft.wdjava.api.WDAPIThread;
import fr.pcsoft.wdjava.api.WDAPIToast;
import fr.pcsoft.wdjava.api.WDAPIVM_Commun;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDCollProc;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.geo.WDGeoPosition;

public class GWDCPCOL_LOCALISATION extends WDCollProcAndroid
{
 ///////////////////////////////////////////////////////////////////////////
 // Nom collection : COL_LOCALISATION 
 ///////////////////////////////////////////////////////////////////////////

 private final static GWDCPCOL_LOCALISATION instance = new GWDCPCOL_LOCALISATION();

 public final static GWDCPCOL_LOCALISATION getInstance()
 {
  return instance;
 }

 @Override
 public WDProjet getProjet()
 {
  return GWDPCedi_Acte.getInstance();
 }

 @Override
 public IWDEnsembleElement getEnsemble()
 {
  return GWDPCedi_Acte.getInstance();
 }

 @Override
 protected String getNomCollection()
 {
  return "COL_LOCALISATION";
 }
 ///////////////////////////////////////////////////////////////////////////

 //////////////////////////////////////////////////////////////////////////
 // Access direct aux variables des procédures globales
 //////////////////////////////////////////////////////////////////////////
 // gbLocalisationActive 
 public static WDObjet vWD_gbLocalisationActive=WDVarNonAllouee.ref;
 // gbLocalisationEnCours 
 public static WDObjet vWD_gbLocalisationEnCours=WDVarNonAllouee.ref;
 // gnPrécisionDélai 
 public static WDObjet vWD_gnPrecisionDelai=WDVarNonAllouee.ref;
 // gsNomThreadLocalisation 
 public static WDObjet vWD_gsNomThreadLocalisation=WDVarNonAllouee.ref;
 // gpPosition 
 public static WDObjet vWD_gpPosition=WDVarNonAllouee.ref;
 //////////////////////////////////////////////////////////////////////////
 // Déclaration des variables globales / Appel des initialiseurs de calques 
 //////////////////////////////////////////////////////////////////////////
 public static void declareGlobals()
 {
  // Until this runs, every vWD_ global holds WDVarNonAllouee.ref. Procedures called earlier would
  // read that instead of a typed variable.
  instance.initDeclarationCollection();
  try
  {
   // gbLocalisationActive 
   instance.declarerVariableGlobale("gbLocalisationActive", vWD_gbLocalisationActive=new WDBooleen());
   // gbLocalisationEnCours 
   instance.declarerVariableGlobale("gbLocalisationEnCours", vWD_gbLocalisationEnCours=new WDBooleen());
   // gnPrécisionDélai 
   instance.declarerVariableGlobale("gnPrécisionDélai", vWD_gnPrecisionDelai=new WDEntier4());
   // gsNomThreadLocalisation 
   vWD_gsNomThreadLocalisation=new WDChaineU();
   // LocalisationInitialise starts a worker only when ThreadEtat for this name returns -1. Reusing
   // the same name keeps a second call from starting a second worker.
   vWD_gsNomThreadLocalisation.setValeur("Localisation");
   instance.declarerVariableGlobale("gsNomThreadLocalisation", vWD_gsNomThreadLocalisation);
   // gpPosition 
   instance.declarerVariableGlobale("gpPosition", vWD_gpPosition=new WDInstance(new WDGeoPosition()));
  }
  catch(WDErreurNonFatale | WDException e)
  {
   // Traiter l'erreur,...
   e.catch_GEN();
  }
  finally
  {
   // Always closes the declaration opened above, even when a declaration fails.
   WDCollProc.finDeclarationCollection();
  }
 }


 ///////////////////////////////////////////////////////////////////////////
 // Fonction de terminaison des calques
 ///////////////////////////////////////////////////////////////////////////
 public static void terminate()
 {
  instance.initTerminaisonCollection();
  WDCollProc.finTerminaisonCollection();
 }


 //////////////////////////////////////////////////////////////////////////
 //  Procédures globales de la collection 
 //////////////////////////////////////////////////////////////////////////
 // - Procédure globale : LocalisationActive 
 // - Procédure globale : LocalisationArrête 
 // - Procédure globale : LocalisationGO 
 // - Procédure globale : LocalisationInitialise 
 // - Procédure globale : MaPosition 
 // - Procédure globale : RécupèrePosition 
 // - Procédure globale : RécupèrePositionGPS 
 // - Procédure globale : RécupèrePositionRéseau 
 //////////////////////////////////////////////////////////////////////////
 // LocalisationActive 
 public static WDObjet fWD_localisationActive()
 {
  instance.initExecProcGlobale("LocalisationActive");
  try
  {
   // RETOURNER gbLocalisationActive 
   return vWD_gbLocalisationActive; 
  }
  catch(WDErreurNonFatale | WDException e)
  {
   e.catch_GEN();
   // Valeur de retour par défaut
   return e.getValeurRetour();
  }
  finally
  {
   // Each procedure pairs initExecProcGlobale with this call in finally, so the pair is closed on
   // every return and error path.
   WDCollProc.finExecProcGlobale();
  }
 }

 // LocalisationArrête 
 public static void fWD_localisationArrete()
 {
  // Clearing gbLocalisationActive happens while gbLocalisationEnCours is true or while
  // gbLocalisationActive is still set. If the worker has not yet set gbLocalisationEnCours, the
  // loop then does not start.
  instance.initExecProcGlobale("LocalisationArrête");
  try
  {
   // SI gbLocalisationEnCours OU gbLocalisationActive ALORS 
   if(vWD_gbLocalisationEnCours.getBoolean() || vWD_gbLocalisationActive.getBoolean())
   {
    // gbLocalisationActive=Faux 
    vWD_gbLocalisationActive.setValeur(false);
    // fin SI gbLocalisationEnCours 
   }
  }
  catch(WDErreurNonFatale | WDException e)
  {
   // Traiter l'erreur,...
   e.catch_GEN();
  }
  finally
  {
   WDCollProc.finExecProcGlobale();
  }
 }

 // LocalisationGO 
 public static void fWD_localisationGO()
 {
  // Runs on the "Localisation" thread. It fetches a position, then waits gnPrécisionDélai seconds
  // before the next fetch. The wait polls every 200 ms so that a cleared gbLocalisationActive ends
  // the loop within about 200 ms instead of after the full delay. With the 240 s set by
  // LocalisationInitialise, one cycle is up to 1200 pauses. gbLocalisationEnCours stays true from
  // the first fetch until the loop exits.
  instance.initExecProcGlobale("LocalisationGO");
  try
  {
   // SI LocalisationActive() ALORS 
   if(fWD_localisationActive().getBoolean())
   {
    // gbLocalisationEnCours=Vrai 
    vWD_gbLocalisationEnCours.setValeur(true);
    // TANTQUE EST VRAI LocalisationActive() 
    while(fWD_localisationActive().getBoolean())
    {
     // RécupèrePosition() 
     fWD_recuperePosition();
     // ChronoDébut(1) 
     WDAPIChrono.chronoDebut(new WDEntier4(1));
     // TANTQUE EST VRAI (LocalisationActive()) ET (ChronoValeur(1) /1000 < gnPrécisionDélai) 
     while((fWD_localisationActive().getBoolean()) && ((WDObjet)WDAPIChrono.chronoValeur(new WDEntier4(1))).opDiv(1000).opInf(vWD_gnPrecisionDelai))
     {
      // ThreadPause(200) 
      WDAPIThread.threadPause(new WDEntier4(200));
      // fin TANTQUE EST VRAI (LocalisationActive()) ET (ChronoValeur(1) /1000 < gnPrécisionDélai) 
     }
     // ChronoFin(1) 
     WDAPIChrono.chronoFin(new WDEntier4(1));
     // fin TANTQUE EST VRAI LocalisationActive() 
    }
    // gbLocalisationEnCours=Faux 
    vWD_gbLocalisationEnCours.setValeur(false);
    // fin SI LocalisationActive() 
   }
  }
  catch(WDErreurNonFatale | WDException e)
  {
   // Traiter l'erreur,...
   e.catch_GEN();
  }
  finally
  {
   WDCollProc.finExecProcGlobale();
  }
 }

 // LocalisationInitialise 
 public static void fWD_localisationInitialise()
 {
  instance.initExecProcGlobale("LocalisationInitialise");
  // The order matters. The delay and the active flag are set before the thread starts, so its
  // first LocalisationActive() check and wait already see them. A GPS state other than 1 only
  // shows a warning toast and does not stop the start.
  try
  {
   // SI EnModeSimulateur() ALORS RETOUR 
   if(WDAPIVM_Commun.enModeSimulateur().getBoolean())
   {
    // In the simulator this returns before any flag is set, so no thread is started and
    // gbLocalisationActive keeps its previous value.
    return; 
   }
   // fin SI EnModeSimulateur() 
   // gnPrécisionDélai=240 
   vWD_gnPrecisionDelai.setValeur(240);
   // gbLocalisationActive=Vrai 
   vWD_gbLocalisationActive.setValeur(true);
   // SI GPSEtat() <> 1 ALORS 
   if(WDAPIGPS.gpsEtat().opDiff(1))
   {
    // Toast("Afin d'améliorer la précision de la localisation vous devriez activer le GPS de votre appareil.") 
    WDAPIToast.toastAffiche("Afin d\'améliorer la précision de la localisation vous devriez activer le GPS de votre appareil.", 0, 2, 1);
    // fin SI GPSEtat() <> 1 
   }
   // SI gbLocalisationActive ALORS 
   if(vWD_gbLocalisationActive.getBoolean())
   {
    // SI ThreadEtat(gsNomThreadLocalisation) = -1 ALORS 
    if(WDAPIThread.threadEtat(vWD_gsNomThreadLocalisation.getString()).opEgal(-1, 0))
    {
     // ThreadExécute(gsNomThreadLocalisation , tpThread, COL_LOCALISATION.LocalisationGO) 
     WDAPIThread.threadExecute(vWD_gsNomThreadLocalisation.getString(), 2, new WDChaineU("COL_LOCALISATION.LocalisationGO"));
     // fin SI ThreadEtat(gsNomThreadLocalisation) = -1 
    }
    // SINON 
   }
   else
   {
    // gbLocalisationEnCours=Faux 
    vWD_gbLocalisationEnCours.setValeur(false);
    // fin SI gbLocalisationActive 
   }
  }
  catch(WDErreurNonFatale | WDException e)
  {
   // Traiter l'erreur,...
   e.catch_GEN();
  }
  finally
  {
   WDCollProc.finExecProcGlobale();
  }
 }

 // MaPosition 
 public static WDObjet fWD_maPosition()
 {
  // Returns the global gpPosition, which the worker overwrites on every cycle.
  instance.initExecProcGlobale("MaPosition");
  try
  {
   // RETOURNER gpPosition 
   return vWD_gpPosition; 
  }
  catch(WDErreurNonFatale | WDException e)
  {
   e.catch_GEN();
   // Valeur de retour par défaut
   return e.getValeurRetour();
  }
  finally
  {
   WDCollProc.finExecProcGlobale();
  }
 }

 // RécupèrePosition 
 public static void fWD_recuperePosition()
 {
  instance.initExecProcGlobale("RécupèrePosition");
  // GPS is tried first when GPSEtat() is 1, and the network is used if that reports an error.
  // Otherwise only the network is used. In the simulator gpPosition is left unchanged.
  try
  {
   // SI EnModeSimulateur() ALORS RETOUR 
   if(WDAPIVM_Commun.enModeSimulateur().getBoolean())
   {
    return; 
   }
   // fin SI EnModeSimulateur() 
   // SI GPSEtat() = 1 ALORS 
   if(WDAPIGPS.gpsEtat().opEgal(1, 0))
   {
    // gpPosition=RécupèrePositionGPS() 
    vWD_gpPosition.setValeur(fWD_recuperePositionGPS());
    // SI erreurdétectée() ALORS 
    if(WDObjet.ErreurDetectee.getBoolean())
    {
     // gpPosition=RécupèrePositionRéseau() 
     vWD_gpPosition.setValeur(fWD_recuperePositionReseau());
     // fin SI erreurdétectée() 
    }
    // SINON 
   }
   else
   {
    // gpPosition=RécupèrePositionRéseau() 
    vWD_gpPosition.setValeur(fWD_recuperePositionReseau());
    // fin SI GPSEtat() = 1 
   }
  }
  catch(WDErreurNonFatale | WDException e)
  {
   // Traiter l'erreur,...
   e.catch_GEN();
  }
  finally
  {
   WDCollProc.finExecProcGlobale();
  }
 }

 // RécupèrePositionGPS 
 public static WDObjet fWD_recuperePositionGPS()
 {
  instance.initExecProcGlobale("RécupèrePositionGPS");
  // Sets GPS mode before requesting. It waits 500 with a message, against 2000 for the network
  // request.
  try
  {
   // GPSInitParamètre(gpsGPS) 
   WDAPIGPS.gpsInitParametre(1);
   // RETOURNER GPSRécupèrePosition(500,"Veuillez patienter, récupération de votre position") 
   return  WDAPIGPS.gpsRecuperePosition(new WDEntier4(500), new WDChaineU("Veuillez patienter, récupération de votre position")); 
  }
  catch(WDErreurNonFatale | WDException e)
  {
   e.catch_GEN();
   // Valeur de retour par défaut
   return e.getValeurRetour();
  }
  finally
  {
   WDCollProc.finExecProcGlobale();
  }
 }

 // RécupèrePositionRéseau 
 public static WDObjet fWD_recuperePositionReseau()
 {
  instance.initExecProcGlobale("RécupèrePositionRéseau");
  // Selects network mode before requesting, because the same WDAPIGPS state is shared with the GPS
  // request.
  try
  {
   // GPSInitParamètre(gpsRéseau) 
   WDAPIGPS.gpsInitParametre(2);
   // RETOURNER GPSRécupèrePosition(2000) 
   return  WDAPIGPS.gpsRecuperePosition(new WDEntier4(2000)); 
  }
  catch(WDErreurNonFatale | WDException e)
  {
   e.catch_GEN();
   // Valeur de retour par défaut
   return e.getValeurRetour();
  }
  finally
  {
   WDCollProc.finExecProcGlobale();
  }
 }


}
