/*
 * Shows a form for writing one observation note, then inserts it into or updates it in the
 * "observation" data file. The caller passes three values (observation ID, the value stored in
 * sejourid and the value stored in type), which declarerGlobale binds to window variables. init
 * then reads an existing record when the ID is positive, fills the text box and switch from it,
 * and relabels the save button "Modifier". Clicking Ajouter either inserts a fresh record whose ID
 * is the current maximum plus one, or looks up and modifies the existing record. Either way it
 * closes the window returning true, while Annuler closes it returning false. creerChamps must run
 * before initialiserObjet, since the latter calls methods on the four control fields it creates.
 */
package com.welvivik.android.cediacte.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDate_Commun;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIDivers_Commun;
import fr.pcsoft.wdjava.api.WDAPIFenetre_Commun;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.database.WDSourceDonnees;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.groupeoptions.WDCaseACocher;
import fr.pcsoft.wdjava.ui.champs.groupeoptions.WDInterrupteur;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieMultiLigne;

public class GWDFFEN_ObservationEdit extends WDFenetre
{
	/**
	 * Cancel button: it saves nothing and closes the window with a false result, so the caller can
	 * tell a cancel from a save.
	 */
	class GWDBTN_Annuler extends WDBouton
	{
		
		
		@Override
		public void activerEcoute() 
		{super.activerEcouteurClic();
			
		}
		
		@Override
		public void clicSurBoutonGauche() 
		{super.clicSurBoutonGauche();
try {
 // The false passed here is the window's return value, as opposed to the true returned after a
 // successful save in the Ajouter handler.
 WDAPIFenetre_Commun.ferme(new WDChaineU(""),new WDBooleen(false));
} catch (WDErreurNonFatale err) {
	// Errors raised by the close are caught and passed to the runtime handler instead of
	// propagating out of the click callback.
	err.catch_GEN();
   } catch (WDException e) {
	e.catch_GEN();
}
			
		}
		
		
		
		
		
		@Override
		public void initialiserObjet() 
		{
			super.initialiserObjet();
 
			// Links the control to the enclosing window instance, which is what lets the Ajouter
			// handler reach the window's controls and variables.
			super.setFenetre(GWDFFEN_ObservationEdit.this.getWDFenetreThis());
			super.setQuid(2602062093646267681L);
			super.setChecksum("996666865");
			super.setNom("BTN_Annuler");
			super.setType(4);
			super.setBulle("");
			super.setLibelle("Annuler");
			super.setMenuContextuelSysteme();
			super.setNote("","");
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			// Annuler sits on the same row as Ajouter (y 271, same 124x32 size) but to its right,
			// and its tab number 4 puts it after Ajouter's 3.
			super.setPositionInitiale(194,271);
			super.setTailleInitiale(124,32);
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(5);
			super.setTailleMin(0,0);
			super.setTailleMax(2147483647,2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(3);
			super.setAncrageInitial(5,1000,1000,500,1000,0,false);
			super.setNumTab(4);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0,0,false);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(5);
			super.setPresenceLibelle(true);
			super.setImage("",0,2,1,null,null,null);
			super.setOpacite(100);
			super.setStyleLibelleRepos(16777215,creerPolice_GEN("Roboto",-7.0F,2,0,1.0F,0.0F),0,2236962);
			super.setStyleLibelleSurvol(16777215,creerPolice_GEN("Roboto",-7.0F,2,0,1.0F,0.0F),0,2236962);
			super.setStyleLibelleEnfonce(16777215,creerPolice_GEN("Roboto",-7.0F,2,0,1.0F,0.0F),0,2236962);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(2,5287756,12032,5287756,2.0,2.0,1,1,null));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(2,5287756,12032,5287756,2.0,2.0,1,1,null));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2,5287756,12032,5287756,2.0,2.0,1,1,null));
			super.setCadreGrise(WDCadreFactory.creerCadre_GEN(2,5287756,12032,5287756,2.0,2.0,1,1,null));
			super.setImageFond9Images(new int[] {1,2,1,2,2,2,1,2,1},10,10,10,10);
			super.setImageFond("D:\\Developpement\\CediActe\\Android\\EHPAD_SSIAD\\Gabarits\\WM\\210 Material Design Green\\Material Design Green_Btn_Std@dpi160.png?E5_3NP_10_10_10_10",1,0,1,1);
			super.setParamAnimationChamp(41,32,300);
			super.setParamAnimationChamp(42,1,200);
			// Wires up the click listener during initialisation, before terminerInitialisation, so
			// the button responds as soon as it is shown.
			activerEcoute();
			super.terminerInitialisation();
		}
		
	}
	
	/**
	 * Save button: its label becomes "Modifier" when init loads an existing record, but its click
	 * handler chooses insert or update from the observation ID, not from the label.
	 */
	class GWDBTN_Ajouter extends WDBouton
	{
		
		
		@Override
		public void activerEcoute() 
		{super.activerEcouteurClic();
			
		}
		
		@Override
		public void clicSurBoutonGauche() 
		{super.clicSurBoutonGauche();
 // vWD_Maxi holds the ID given to a new record and defaults to 1 when no maximum can be read from
 // the file.
 WDEntier4 vWD_Maxi = new WDEntier4();
 
try {
vWD_Maxi.setValeur(1);
 
// An empty note skips the whole save and also skips the close at the end of this block, so the
// window stays open with nothing written.
if (mWD_SAI_Observation.opDiff("")) {
// Only the exact value -1 means "new observation". Any other ID, including 0, takes the
// lookup-and-modify branch below.
if (vWD_gn_ObservationID.opEgal(-1, 0)) {
 // Clears the record buffer so no field values from an earlier read carry over into the new
 // record.
 WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("observation"));
// The signature and legal-entity values come from project-wide globals on the GWDPCedi_Acte
// singleton rather than from this window.
WDAPIHF.getFichierSansCasseNiAccent("observation").getRubriqueSansCasseNiAccent("signature").setValeur(GWDPCedi_Acte.getInstance().vWD_gsSignature);
// The date, datecreation and dateajout fields each make their own dateHeureSys call, so their
// times can differ slightly.
WDAPIHF.getFichierSansCasseNiAccent("observation").getRubriqueSansCasseNiAccent("date").setValeur(WDAPIDate_Commun.dateHeureSys());
;
// The switch maps to a degreurgence of 10 when on and 0 when off. init reads any stored value from
// 10 to 19 back as "on".
if (mWD_INT_NoteImportante.opEgal(true, 0)) {
WDAPIHF.getFichierSansCasseNiAccent("observation").getRubriqueSansCasseNiAccent("degreurgence").setValeur(10);

} else {
WDAPIHF.getFichierSansCasseNiAccent("observation").getRubriqueSansCasseNiAccent("degreurgence").setValeur(0);

};
WDAPIHF.getFichierSansCasseNiAccent("observation").getRubriqueSansCasseNiAccent("notes").setValeur(mWD_SAI_Observation);
WDAPIHF.getFichierSansCasseNiAccent("observation").getRubriqueSansCasseNiAccent("datecreation").setValeur(WDAPIDate_Commun.dateHeureSys());
// sejourid and type come straight from the second and third parameters bound in declarerGlobale.
WDAPIHF.getFichierSansCasseNiAccent("observation").getRubriqueSansCasseNiAccent("sejourid").setValeur(vWD_gn_SejourID);
WDAPIHF.getFichierSansCasseNiAccent("observation").getRubriqueSansCasseNiAccent("dateajout").setValeur(WDAPIDate_Commun.dateHeureSys());
WDAPIHF.getFichierSansCasseNiAccent("observation").getRubriqueSansCasseNiAccent("entitejuridiqueid").setValeur(GWDPCedi_Acte.getInstance().vWD_gnEntiteJuridiqueID);
WDAPIHF.getFichierSansCasseNiAccent("observation").getRubriqueSansCasseNiAccent("type").setValeur(vWD_gn_Type);
;
// A query source named "MaRequete" receives the result of the MAX query used to number the new
// record.
WDSourceDonnees le_SourceDon_maxi = new WDSourceDonnees("MaRequete", "", false);
WDAPIHF.hExecuteRequeteSQL(le_SourceDon_maxi, new WDEntier4(0), new WDChaineU("SELECT MAX(Observation.ObservationID) AS le_maximum_ObservationID FROM Observation"));
// Reads the single row holding the maximum. If the read lands outside the result, vWD_Maxi keeps
// its default of 1.
WDAPIHF.hLitPremier(le_SourceDon_maxi);
if (!WDAPIHF.hEnDehors(le_SourceDon_maxi).getBoolean()) {
// The next ID is the current maximum plus one. For example, a maximum of 41 gives 42.
vWD_Maxi.setValeur(le_SourceDon_maxi.get("le_maximum_ObservationID").opPlus(1));
;

};
WDAPIHF.getFichierSansCasseNiAccent("observation").getRubriqueSansCasseNiAccent("observationid").setValeur(vWD_Maxi);
{
// hAjoute writes the buffer filled above as a new record, including the computed observationid.
WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("observation"));
}

} else {
 // Positions the file on the record whose observationid matches the parameter, so that hModifie
 // below rewrites that record.
 WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("observation"),WDAPIHF.getRubriqueSansCasseNiAccent("observationid"),vWD_gn_ObservationID);
// Only notes, degreurgence and datemodification are changed on update. Every other stored field
// keeps the value read by the search.
WDAPIHF.getFichierSansCasseNiAccent("observation").getRubriqueSansCasseNiAccent("notes").setValeur(mWD_SAI_Observation);
;
if (mWD_INT_NoteImportante.opEgal(true, 0)) {
WDAPIHF.getFichierSansCasseNiAccent("observation").getRubriqueSansCasseNiAccent("degreurgence").setValeur(10);

} else {
WDAPIHF.getFichierSansCasseNiAccent("observation").getRubriqueSansCasseNiAccent("degreurgence").setValeur(0);

};
WDAPIHF.getFichierSansCasseNiAccent("observation").getRubriqueSansCasseNiAccent("datemodification").setValeur(WDAPIDate_Commun.dateHeureSys());
;
{
// Writes the current record back with the three fields changed above.
WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("observation"));
};

};
// Runs after both the insert and the update branch, closing with true to signal to the caller that
// a save happened.
WDAPIFenetre_Commun.ferme(new WDChaineU(""),new WDBooleen(true));

};
} catch (WDErreurNonFatale err) {
	err.catch_GEN();
   } catch (WDException e) {
	e.catch_GEN();
}
			
		}
		
		
		
		
		
		@Override
		public void initialiserObjet() 
		{
			super.initialiserObjet();
 
			super.setFenetre(GWDFFEN_ObservationEdit.this.getWDFenetreThis());
			super.setQuid(2602062093646333217L);
			super.setChecksum("996732401");
			super.setNom("BTN_Ajouter");
			super.setType(4);
			super.setBulle("");
			super.setLibelle("Ajouter");
			super.setMenuContextuelSysteme();
			super.setNote("","");
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(46,271);
			super.setTailleInitiale(124,32);
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(5);
			super.setTailleMin(0,0);
			super.setTailleMax(2147483647,2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(4);
			super.setAncrageInitial(5,1000,1000,500,1000,0,false);
			super.setNumTab(3);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0,0,false);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(5);
			super.setPresenceLibelle(true);
			super.setImage("",0,2,1,null,null,null);
			super.setOpacite(100);
			super.setStyleLibelleRepos(16777215,creerPolice_GEN("Roboto",-7.0F,2,0,1.0F,0.0F),0,2236962);
			super.setStyleLibelleSurvol(16777215,creerPolice_GEN("Roboto",-7.0F,2,0,1.0F,0.0F),0,2236962);
			super.setStyleLibelleEnfonce(16777215,creerPolice_GEN("Roboto",-7.0F,2,0,1.0F,0.0F),0,2236962);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(2,5287756,12032,5287756,2.0,2.0,1,1,null));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(2,5287756,12032,5287756,2.0,2.0,1,1,null));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2,5287756,12032,5287756,2.0,2.0,1,1,null));
			super.setCadreGrise(WDCadreFactory.creerCadre_GEN(2,5287756,12032,5287756,2.0,2.0,1,1,null));
			super.setImageFond9Images(new int[] {1,2,1,2,2,2,1,2,1},10,10,10,10);
			super.setImageFond("D:\\Developpement\\CediActe\\Android\\EHPAD_SSIAD\\Gabarits\\WM\\210 Material Design Green\\Material Design Green_Btn_Std@dpi160.png?E5_3NP_10_10_10_10",1,0,1,1);
			super.setParamAnimationChamp(41,32,300);
			super.setParamAnimationChamp(42,1,200);
			activerEcoute();
			super.terminerInitialisation();
		}
		
	}
	
	/**
	 * A switch with a single option, labelled "Observation importante", whose on/off value drives
	 * the degreurgence written on save.
	 */
	class GWDINT_NoteImportante extends WDInterrupteur
	{
		
		
		@Override
		public void activerEcoute() 
		{
			
		}
		
		
		class GWDINT_NoteImportante_Option_0 extends WDCaseACocher
		{
			
			
			@Override
			public void initialiserObjet() 
			{
				super.initialiserObjet();
 
				super.setLibelle("Observation importante");
				super.setHauteurOption(0);
				super.setNom("");
				// The option's label font is created through the enclosing switch instance, since
				// the option class itself is nested inside it.
				super.setStyleLibelleOption(2171169,GWDINT_NoteImportante.this.creerPolice_GEN("Roboto",-8.0F,2,0,1.0F,0.0F));
				super.terminerInitialisation();
			}
			
		}
		
		public GWDINT_NoteImportante_Option_0 mWD_INT_NoteImportante_Option_0 = new GWDINT_NoteImportante_Option_0();
		
		
		
		
		
		
		@Override
		public void initialiserObjet() 
		{
			super.initialiserObjet();
 
			super.setFenetre(GWDFFEN_ObservationEdit.this.getWDFenetreThis());
			super.setRectCompPrincipal(0,0,216,42);
			super.setQuid(2602062093646136609L);
			super.setChecksum("996536249");
			super.setNom("INT_NoteImportante");
			super.setType(5);
			super.setBulle("");
			super.setLibelle("&Interrupteur");
			super.setMenuContextuelSysteme();
			super.setNote("","");
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(11,209);
			super.setTailleInitiale(216,42);
			// The initial value "0" leaves the switch off for a new note. init turns it on only
			// when a loaded record's degreurgence is between 10 and 19.
			super.setValeurInitiale("0");
			super.setPlan(0);
			super.setTailleMin(0,0);
			super.setTailleMax(134217727,134217727);
			super.setVisibleInitial(true);
			super.setAltitude(2);
			super.setAncrageInitial(1,1000,1000,500,1000,0,false);
			super.setNumTab(2);
			super.setLettreAppel(65535);
			super.setPersistant(false);
			super.setParamOptions(false,1,true,true,false);
			super.setTauxParallaxe(0,0,false);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(2171169,creerPolice_GEN("Roboto",-7.0F,2,0,1.0F,0.0F),-1,0,8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,-251658240,-218103808,-1,2.0,2.0,0,1,null),0,0,0,0);
			super.setCadreInterne(WDCadreFactory.creerCadre_GEN(1,-1,-1,-1,2.0,2.0,0,1,null));
			super.setParamAnimationChamp(42,1,200);
			super.setImageCoche("D:\\Developpement\\CediActe\\Android\\EHPAD_SSIAD\\Gabarits\\WM\\210 Material Design Green\\Material Design Green_CBox@dpi160.png?E12_8O",1);
			super.setOpacite(100);
			super.setParamSaisieObligatoire(false);
			super.setParamErreurSaisieObligatoire("",true,false,false);
			super.setStyleChampErreurSaisieObligatoire(null,255,255);
			super.setStyleLibelleErreurSaisieObligatoire(2171169,creerPolice_GEN("Roboto",-8.0F,2,0,1.0F,0.0F));
			super.setStylePictoErreurSaisieObligatoire(8,141);
			activerEcoute();
			// The sub-objects are set up after the switch's own properties, so the single option
			// is added and positioned before initialisation finishes.
			initialiserSousObjets();
			super.terminerInitialisation();
		}
		
		
		
		@Override
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
			
			// Adds the one option created in the field initialiser, so the switch holds exactly
			// one option.
			super.ajouterOption(mWD_INT_NoteImportante_Option_0);
			
			
			positionnerOptions();
			
		}
		
		
	}
	
	/**
	 * Multi-line text box holding the note. Its value is what gets written to the notes field, and
	 * an empty value blocks the save.
	 */
	class GWDSAI_Observation extends WDChampSaisieMultiLigne
	{
		
		
		@Override
		public void activerEcoute() 
		{
			
		}
		
		
		
		
		
		@Override
		public void initialiserObjet() 
		{
			super.initialiserObjet();
 
			super.setFenetre(GWDFFEN_ObservationEdit.this.getWDFenetreThis());
			super.setRectCompPrincipal(0,2,342,189);
			super.setQuid(2602062093646071073L);
			super.setChecksum("996477203");
			super.setNom("SAI_Observation");
			super.setType(20001);
			super.setBulle("");
			super.setLibelle("Ajouter une information (facultatif)");
			super.setMenuContextuelSysteme();
			super.setNote("","");
			super.setCurseurSouris(0);
			super.setTaille(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(11,8);
			super.setTailleInitiale(342,193);
			// Starts empty, so a new observation has no text, and the save button does nothing
			// until the user types something.
			super.setValeurInitiale("");
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setMotDePasse(false);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setTailleMin(0,0);
			super.setTailleMax(134217727,134217727);
			super.setVisibleInitial(true);
			super.setAltitude(1);
			super.setAncrageInitial(10,1000,1000,1000,1000,0,false);
			super.setEllipse(0);
			// The hint text is shown while the box is empty. The real value stays empty, so it
			// never satisfies the non-empty check on save.
			super.setIndication("Écrire un message");
			super.setNumTab(1);
			super.setModeAscenseur(2,1);
			super.setEffacementAutomatique(false);
			super.setFinSaisieAutomatique(false);
			super.setLettreAppel(65535);
			super.setSelectionEnAffichage(true);
			super.setPersistant(false);
			super.setClavierEnSaisie(true);
			super.setMasqueAffichage(new WDChaineU(""));
			super.setParamBtnActionClavier(0,"");
			super.setMiseABlancSiZero(false);
			super.setVerifieOrthographe(true);
			super.setTauxParallaxe(0,0,false);
			super.setBoutonSuppression(0);
			super.setPresenceLibelle(false);
			super.setOpacite(100);
			super.setStyleLibelle(2236962,creerPolice_GEN("Roboto",-8.0F,2,0,1.0F,0.0F),-1,0,2236962);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14803425,6381921,-1,2.0,2.0,0,1,null),0,0,0,0);
			super.setCadreInterne(WDCadreFactory.creerCadre_GEN("D:\\Developpement\\CediActe\\Android\\EHPAD_SSIAD\\Gabarits\\WM\\210 Material Design Green\\Material Design Green_Edt@dpi160.png?E5_3NP_8_8_8_8",new int[] {1,4,1,2,2,2,1,4,1},new int[] {8,8,8,8},-1,1,5,null),2,0,0,0);
			super.setStyleSaisie(2236962,creerPolice_GEN("Roboto",-8.0F,2,0,1.0F,0.0F));
			super.setStyleTexteIndication(9342607,creerPolice_GEN("Roboto",-8.0F,2,0,1.0F,0.0F),0);
			super.setStyleJeton(WDCadreFactory.creerCadre_GEN(2,5287756,12032,5287756,4.0,4.0,1,1,null),16777215,-16777215,"",1);
			super.setParamSaisieObligatoire(false,true);
			super.setParamErreurSaisieInvalide("",true,false,false);
			super.setParamErreurSaisieObligatoire("",true,false,false);
			super.setParamIndicationSaisieObligatoire(true,false,false);
			super.setStyleChampErreurSaisieInvalide(null,null,255,255);
			super.setStyleLibelleErreurSaisieInvalide(2236962,creerPolice_GEN("Roboto",-8.0F,2,0,1.0F,0.0F));
			super.setStylePictoErreurSaisieInvalide(21,141);
			super.setStyleChampErreurSaisieObligatoire(null,null,255,255);
			super.setStyleLibelleErreurSaisieObligatoire(2236962,creerPolice_GEN("Roboto",-8.0F,2,0,1.0F,0.0F));
			super.setStylePictoErreurSaisieObligatoire(21,141);
			super.setStyleChampIndicationSaisieObligatoire(null,null,255,255);
			super.setStyleLibelleIndicationSaisieObligatoire(2236962,creerPolice_GEN("Roboto",-8.0F,2,0,1.0F,0.0F));
			super.setStylePictoIndicationSaisieObligatoire(21,141);
			super.setParamAnimationChamp(42,1,200);
			activerEcoute();
			super.terminerInitialisation();
		}
		
	}
	
	
	
	/**
	 * These three start as unallocated placeholders and are replaced by the caller's parameters in
	 * declarerGlobale. init and the click handler call methods on them, so the caller is expected
	 * to supply all three.
	 */
	public WDObjet vWD_gn_ObservationID = WDVarNonAllouee.ref;
	public WDObjet vWD_gn_SejourID = WDVarNonAllouee.ref;
	public WDObjet vWD_gn_Type = WDVarNonAllouee.ref;
	
	public GWDSAI_Observation mWD_SAI_Observation;
	public GWDINT_NoteImportante mWD_INT_NoteImportante;
	public GWDBTN_Annuler mWD_BTN_Annuler;
	public GWDBTN_Ajouter mWD_BTN_Ajouter;
	
	
	@Override
	public void activerEcoute() 
	{
		
	}
	
	
	@Override
	protected void creerChamps() 
	{
		// Control objects are only constructed here, and their properties are applied later in
		// initialiserObjet, which depends on these fields being non-null.
		mWD_SAI_Observation = new GWDSAI_Observation();
		mWD_INT_NoteImportante = new GWDINT_NoteImportante();
		mWD_BTN_Annuler = new GWDBTN_Annuler();
		mWD_BTN_Ajouter = new GWDBTN_Ajouter();
	}
	
	
	@Override
	public void declarerGlobale(WDObjet[] vWD_p_Globales) 
	{
		super.declarerGlobale(vWD_p_Globales, 3, 3);
		int _nBoucle = 0;
		// A null parameter array is treated as zero parameters, so every variable below is set to
		// null.
		if (vWD_p_Globales!= null) {
			_nBoucle = vWD_p_Globales.length;
		}
		
		// Each parameter is bound by position: index 0 is the observation ID, 1 the sejourid value
		// and 2 the type. An index beyond the array length sets the variable to null.
		if (0<_nBoucle) {
			vWD_gn_ObservationID = vWD_p_Globales[0] ;
		} else {
			vWD_gn_ObservationID = null;
		}
		// Registering each variable under its name makes it reachable by that name from the
		// runtime, alongside the Java field.
		super.ajouterVariableGlobale("gn_ObservationID",vWD_gn_ObservationID);
		
		if (1<_nBoucle) {
			vWD_gn_SejourID = vWD_p_Globales[1] ;
		} else {
			vWD_gn_SejourID = null;
		}
		super.ajouterVariableGlobale("gn_SejourID",vWD_gn_SejourID);
		
		if (2<_nBoucle) {
			vWD_gn_Type = vWD_p_Globales[2] ;
		} else {
			vWD_gn_Type = null;
		}
		super.ajouterVariableGlobale("gn_Type",vWD_gn_Type);
	}
	
	
	@Override
	public IWDEnsembleElement getEnsemble() 
	{
		// getEnsemble and getProjet both return the same project singleton, which also owns the
		// window instance served by WDActiviteFenetre.
		return GWDPCedi_Acte.getInstance();
	}
	
	
	@Override
	public int getModeActionBar() 
	{
		return 0;
	}
	
	
	@Override
	public int getModeBarreSysteme() 
	{
		return 0;
	}
	
	
	@Override
	public int getModeContexteHF() 
	{
		return 1;
	}
	
	
	@Override
	public String getNomGabarit() 
	{
		return "210 MATERIAL DESIGN GREEN#WM";
	}
	
	
	@Override
	public WDProjet getProjet() 
	{
		return GWDPCedi_Acte.getInstance();
	}
	
	
	@Override
	public void init() 
	{
		super.init();
		 
try {
// Only a strictly positive ID loads a record. With -1 the form stays empty and the save inserts a
// new record.
if (vWD_gn_ObservationID.opSup(0)) {
 // hLitRecherchePremier makes the matching record current, and the following lines copy its fields
 // into the controls.
 WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("observation"),WDAPIHF.getRubriqueSansCasseNiAccent("observationid"),vWD_gn_ObservationID);
mWD_SAI_Observation.setValeur(WDAPIHF.getFichierSansCasseNiAccent("observation").getRubriqueSansCasseNiAccent("notes"));
;
// The test is 9 < degreurgence < 20. For example, a stored 10 turns the switch on, while 0 or 20
// leaves it off.
if (WDAPIHF.getFichierSansCasseNiAccent("observation").getRubriqueSansCasseNiAccent("degreurgence").opSup(9)&WDAPIHF.getFichierSansCasseNiAccent("observation").getRubriqueSansCasseNiAccent("degreurgence").opInf(20)) {
mWD_INT_NoteImportante.setValeur(true);

} else {
mWD_INT_NoteImportante.setValeur(false);

};
// The window variable is overwritten with the ID actually read from the record, and the save
// handler later uses it to find the record again.
vWD_gn_ObservationID.setValeur(WDAPIHF.getFichierSansCasseNiAccent("observation").getRubriqueSansCasseNiAccent("observationid"));
;
// Relabelling is only cosmetic; the save handler picks update or insert by comparing the ID with
// -1.
mWD_BTN_Ajouter.setValeur("Modifier");
;

};
// Focus, cursor placement and the visible keyboard run for both new and loaded notes, so the user
// can type at once.
WDAPIDivers_Commun.donneFocus(mWD_SAI_Observation);
// Place the cursor after the last character of the text
mWD_SAI_Observation.setProp(EWDPropriete.PROP_CURSEUR,((WDObjet)(WDAPIChaine.taille(mWD_SAI_Observation))).opPlus(1));
;
WDAPIDivers.clavierVisible(true);
} catch (WDErreurNonFatale err) {
	err.catch_GEN();
   } catch (WDException e) {
	e.catch_GEN();
}
		
	}
	
	
	@Override
	public void initialiserObjet() 
	{
		// The window's own properties are set first. Each control is then initialised before being
		// added under its name, in tab order from text box to save button.
		super.setQuid(2602062093646005537L);
		super.setChecksum("1002682906");
		super.setNom("FEN_ObservationEdit");
		super.setType(1);
		super.setBulle("");
		super.setMenuContextuelSysteme();
		super.setCurseurSouris(0);
		super.setNote("","");
		super.setCouleur(0);
		super.setCouleurFond(16777215);
		super.setPositionInitiale(0,0);
		super.setTailleInitiale(360,592);
		super.setTitre("Observation");
		super.setTailleMin(-1,-1);
		super.setTailleMax(20000,20000);
		super.setVisibleInitial(true);
		super.setPositionFenetre(3);
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(0);
		super.setImageFond("",1,0,1);
		super.setCouleurTexteAutomatique(-201326592);
		super.setCouleurBarreSysteme(-16777215);
		super.setCopieEcranAutorisee(true);
		activerEcoute();
		// initialiserObjet on each control relies on creerChamps having already created it, or
		// this call would fail on a null field.
		mWD_SAI_Observation.initialiserObjet();
		super.ajouter("SAI_Observation",mWD_SAI_Observation);
		mWD_INT_NoteImportante.initialiserObjet();
		super.ajouter("INT_NoteImportante",mWD_INT_NoteImportante);
		mWD_BTN_Annuler.initialiserObjet();
		super.ajouter("BTN_Annuler",mWD_BTN_Annuler);
		mWD_BTN_Ajouter.initialiserObjet();
		super.ajouter("BTN_Ajouter",mWD_BTN_Ajouter);
		// terminerInitialisation comes last, after all four controls have been added to the
		// window.
		super.terminerInitialisation();
	}
	
	
	@Override
	public boolean isAvecAscenseurAuto() 
	{
		return true;
	}
	
	
	@Override
	public boolean isAvecBarreDeTitre() 
	{
		return false;
	}
	
	
	@Override
	public boolean isGabaritSombre() 
	{
		return false;
	}
	
	
	@Override
	public boolean isIgnoreModeNuit() 
	{
		return false;
	}
	
	
	@Override
	public boolean isMasquageAutomatiqueActionBar() 
	{
		return false;
	}
	
	
	@Override
	public boolean isMaximisee() 
	{
		return true;
	}
	
	
	@Override
	public boolean isUniteAffichageLogique() 
	{
		return false;
	}
	
	/**
	 * The Android activity that hosts this window gets it from the project singleton, not by
	 * constructing a new instance.
	 */
	public static class WDActiviteFenetre extends WDActivite {
		@Override
		protected WDFenetre getFenetre() {
			return GWDPCedi_Acte.getInstance().mWD_FEN_ObservationEdit;
		}
	}
	
}
