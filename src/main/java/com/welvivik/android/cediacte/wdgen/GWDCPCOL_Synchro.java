package com.welvivik.android.cediacte.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIFenetre_Commun;
import fr.pcsoft.wdjava.api.WDAPIHttp;
import fr.pcsoft.wdjava.api.WDAPINet;
import fr.pcsoft.wdjava.api.WDAPIReseau;
import fr.pcsoft.wdjava.api.WDAPIVM_Commun;
import fr.pcsoft.wdjava.api.WDAPIWiFi;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDCollProc;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.application.executor.WDProcExecutorThread;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.poo.WDAbstractInstance;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDuree;
import fr.pcsoft.wdjava.core.types.WDEntier4;

public class GWDCPCOL_Synchro extends WDCollProcAndroid
{
 ///////////////////////////////////////////////////////////////////////////
 // Nom collection : COL_Synchro 
 ///////////////////////////////////////////////////////////////////////////

 private final static GWDCPCOL_Synchro instance = new GWDCPCOL_Synchro();

 public final static GWDCPCOL_Synchro getInstance()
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
  return "COL_Synchro";
 }
 ///////////////////////////////////////////////////////////////////////////

 //////////////////////////////////////////////////////////////////////////
 // Déclaration des variables globales / Appel des initialiseurs de calques 
 //////////////////////////////////////////////////////////////////////////
 public static void declareCollection()
 {
  instance.initDeclarationCollection();
  WDCollProc.finDeclarationCollection();
 }


 ///////////////////////////////////////////////////////////////////////////
 // Fonction de terminaison des calques
 ///////////////////////////////////////////////////////////////////////////
 public static void terminateCollection()
 {
  instance.initTerminaisonCollection();
  WDCollProc.finTerminaisonCollection();
 }


 //////////////////////////////////////////////////////////////////////////
 //  Procédures globales de la collection 
 //////////////////////////////////////////////////////////////////////////
 // - Procédure globale : CheckWebService 
 // - Procédure globale : CheckWebService_autoWX 
 // - Procédure globale : LanceSynchro 
 // - Procédure globale : UpdateInfoSynchro 
 //////////////////////////////////////////////////////////////////////////
 // CheckWebService : exécution différée via l'exécuteur de procédures
 public static void fWD_checkWebService()
 {
  WDProcExecutorThread.getInstance().j("CheckWebService", 0, 500L, 200, 0);
 }

 // CheckWebService 
 public static void fWD_checkWebService_autoWX()
 {
  instance.initExecProcGlobale("CheckWebService");
  WDAppelContexte.getContexte().activerGestionAutoException(0, null);
  try
  {
   // Test si on fait une mise à jour ou une synchro 
   // SI GBMAJEncours OU gbSYNCEncours  ALORS RETOUR 
   if(GWDPCedi_Acte.getInstance().vWD_gbMAJEncours.getBoolean() | GWDPCedi_Acte.getInstance().vWD_gbSYNCEncours.getBoolean())
   {
    return; 
   }
   // fin SI GBMAJEncours OU gbSYNCEncours 
   // gbWebServiceDisponible=Faux 
   GWDPCedi_Acte.getInstance().vWD_gbWebServiceDisponible.setValeur(false);
   // SI EnModeSimulateur()=Faux ET (gbWifi =Vrai ET WifiEtat() <> WifiActivé) ALORS RETOUR 
   if((!WDAPIVM_Commun.enModeSimulateur().getBoolean()) && ((GWDPCedi_Acte.getInstance().vWD_gbWIFI.getBoolean() & WDAPIWiFi.wifiEtat().opDiff(1))) )
   {
    return; 
   }
   // fin SI EnModeSimulateur()=Faux ET (gbWifi =Vrai ET WifiEtat() <> WifiActivé) 
   // SI Val(RéseauMobileInfoConnexion(4)) <= 30 ALORS 
   if((WDAPIChaine.val(WDAPIReseau.reseauMobileInfoConnexion(4))).opInfEgal(30))
   {
    // si gbWifi=Faux ALORS RETOUR 
    if(GWDPCedi_Acte.getInstance().vWD_gbWIFI.getBoolean()==false)
    {
     return; 
    }
    // fin si gbWifi=Faux 
    // fin SI Val(RéseauMobileInfoConnexion(4)) <= 30 
   }
   // SI (InternetConnecté() OU gbWifi ) ALORS 
   if((GWDPCedi_Acte.getInstance().vWD_gbWIFI.getBoolean() | WDAPINet.internetConnecte().getBoolean()) )
   {
    // on vérifie que le web service répond 
    // cxRéplication est Contexte de replication 
    WDAbstractInstance cxReplication=new WDInstance(new GWDCCReplication());
    // HttpTimeOut(5) 
    WDAPIHttp.HTTPTimeout(new WDDuree("0000005000"));
    // gbWebServiceDisponible= cxRéplication..fWD_VérificationLien() 
    GWDPCedi_Acte.getInstance().vWD_gbWebServiceDisponible.setValeur(cxReplication.checkType(GWDCCReplication.class).fWD_verificationLien());
    // cxRéplication..Libérer() 
    cxReplication.liberer();
    // fin SI (InternetConnecté() OU gbWifi ) 
   }
  }
  catch(WDException e)
  {
   // Traiter l'erreur,...
   e.catch_GEN();
  }
  catch(WDErreurNonFatale e)
  {
   // Traiter l'erreur,...
   e.catch_GEN();
  }
  finally
  {
   WDCollProc.finExecProcGlobale();
  }
 }

 // LanceSynchro 
 public static void fWD_lanceSynchro()
 {
  instance.initExecProcGlobale("LanceSynchro");
  try
  {
   // IP est une chaîne 
   WDChaine vIP=new WDChaineU();
   // Port est une chaîne 
   WDChaine vPort=new WDChaineU();
   // IP=ChaîneExtrait(ChaîneRemplace(gsSIRET," ",""),1,"/") 
   vIP.setValeur(WDAPIChaine.extraitChaine(WDAPIChaine.remplace(GWDPCedi_Acte.getInstance().vWD_gsSIRET,new WDChaineU(" "),new WDChaineU("")),1, new WDChaineU("/")));
   // Port=0 
   vPort.setValeur(0);
   if((WDAPIChaine.extraitChaine(WDAPIChaine.remplace(GWDPCedi_Acte.getInstance().vWD_gsSIRET,new WDChaineU(" "),new WDChaineU("")),2, new WDChaineU("/"))).opDiff("\u0004"))
   {
    // Port=ChaîneExtrait(ChaîneRemplace(gsSIRET," ",""),2,"/") 
    vPort.setValeur(WDAPIChaine.extraitChaine(WDAPIChaine.remplace(GWDPCedi_Acte.getInstance().vWD_gsSIRET,new WDChaineU(" "),new WDChaineU("")),2, new WDChaineU("/")));
   }
   // cxRéplication est Contexte de replication 
   WDAbstractInstance cxReplication=new WDInstance(new GWDCCReplication());
   // cxRéplication..StartRéplication(IP,Port) 
   cxReplication.checkType(GWDCCReplication.class).fWD_startReplication(vIP,vPort);
   // cxRéplication..Libérer() 
   cxReplication.liberer();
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

 // UpdateInfoSynchro 
 public static void fWD_updateInfoSynchro(WDObjet queInfo)
 {
  instance.initExecProcGlobale("UpdateInfoSynchro");
  try
  {
   // Déclaration des paramètres
   WDObjet vQueInfo=WDParametre.traiterParametre(queInfo,1,false,16);
   try
   {
    // SI fenEtat(FEN_Synchronisation)<>PasCréé ALORS 
    if(WDAPIFenetre_Commun.fenEtat(GWDPCedi_Acte.getInstance().mWD_FEN_Synchronisation).opDiff(8))
    {
     // FEN_Synchronisation.LIB_Info=queInfo 
     GWDPCedi_Acte.getInstance().getFenSynchronisation().mWD_LIB_Info.setValeur(vQueInfo);
     // Multitache(-1) 
     WDAPIVM_Commun.multitache(new WDEntier4(-1));
     // fin SI fenEtat(FEN_Synchronisation)<>PasCréé 
    }
   }
   catch(WDErreurNonFatale | WDException e)
   {
    // Traiter l'erreur,...
    e.catch_GEN();
   }
  }
  finally
  {
   WDCollProc.finExecProcGlobale();
  }
 }


}
