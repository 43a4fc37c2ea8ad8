/*
 * Drives a form for creating or editing one record of the "transmission" HF file: a free-text
 * note, an importance switch, an optional category and two optional duplication intervals in days.
 * creerChamps builds the field objects, and initialiserObjet configures the window and registers
 * each field. declarerGlobale stores the two window parameters (transmission ID and stay ID), and
 * fills and enables the category combo or shows the duplication combos depending on the database
 * version. init loads the existing record when the ID is positive. The Ajouter button validates
 * the input, then inserts or updates the record and closes the window with true, while Annuler
 * closes it with false and writes nothing.
 */
package com.welvivik.android.cediacte.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDate_Commun;
import fr.pcsoft.wdjava.api.WDAPIDessin_Commun;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIDivers_Commun;
import fr.pcsoft.wdjava.api.WDAPIFenetre_Commun;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIListe_Commun;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.hf.WDParcoursFichier;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.database.WDSourceDonnees;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.combo.WDCombo;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.groupeoptions.WDCaseACocher;
import fr.pcsoft.wdjava.ui.champs.groupeoptions.WDInterrupteur;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieMultiLigne;

/**
 * Window class whose inner classes are its fields; they reach shared state through the outer
 * instance, so they can only exist inside one window object.
 */
public class GWDFFEN_TransmissionEdit extends WDFenetre {
/**
 * Note text field; an empty value makes the Ajouter handler save nothing and leaves the window
 * open.
 */
public GWDSAI_Transmission mWD_SAI_Transmission;
public GWDINT_NoteImportante mWD_INT_NoteImportante;
public GWDBTN_Annuler mWD_BTN_Annuler;
public GWDBTN_Ajouter mWD_BTN_Ajouter;
public GWDCOMBO_Categorie mWD_COMBO_Categorie;
public GWDCOMBO_DupliquerTousLes mWD_COMBO_DupliquerTousLes;
public GWDCOMBO_DupliquerPendant mWD_COMBO_DupliquerPendant;
/**
 * First window parameter. The Ajouter handler compares it with -1 to choose insert, and any other
 * value means update of the record with that ID; init loads a record only when it is above 0.
 */
public WDObjet vWD_gn_TransmissionID = WDVarNonAllouee.ref;
/**
 * Second window parameter, written into the "sejourid" item only when a new record is inserted.
 */
public WDObjet vWD_gn_SejourID = WDVarNonAllouee.ref;

/**
 * The window itself registers no listeners; only the two buttons override this to listen for
 * clicks.
 */
@Override
public void activerEcoute() {
}

/**
 * Switch with a single check option; its checked state becomes degreurgence 10 or 0 when the
 * record is saved.
 */
class GWDINT_NoteImportante extends WDInterrupteur {
/**
 * The lone option of the switch; it carries the visible "Note importante" label, since the switch
 * hides its own label.
 */
class GWDINT_NoteImportante_Option_0 extends WDCaseACocher {
GWDINT_NoteImportante_Option_0(){
}
@Override
public void initialiserObjet() {
super.initialiserObjet();
super.setLibelle("Note importante");
super.setHauteurOption(0);
super.setNom("");
super.setStyleLibelleOption(2171169, GWDINT_NoteImportante.this.creerPolice_GEN("Roboto", -8.0f, 2, 0, 1.0f, 0.0f));
super.terminerInitialisation();
}
}
/**
 * Created with the switch so initialiserSousObjets can add it before the switch finishes
 * initialising.
 */
public GWDINT_NoteImportante_Option_0 mWD_INT_NoteImportante_Option_0 = new GWDINT_NoteImportante_Option_0();
GWDINT_NoteImportante(){
}
@Override
public void activerEcoute() {
}
@Override
public void initialiserObjet() {
super.initialiserObjet();
super.setFenetre(GWDFFEN_TransmissionEdit.this.getWDFenetreThis());
super.setRectCompPrincipal(0    , 0    , 167    , 42);
super.setQuid(2830628347884715252l);
super.setChecksum("1444556632");
super.setNom("INT_NoteImportante");
super.setType(5);
super.setBulle("");
super.setLibelle("&Interrupteur");
super.setMenuContextuelSysteme();
super.setNote("","");
super.setCurseurSouris(0);
super.setNavigable(true);
super.setEtatInitial(0);
super.setPositionInitiale(1    , 221);
super.setTailleInitiale(167    , 42);
// Starts unchecked; init overrides this with the saved urgency when an existing record is loaded.
super.setValeurInitiale("0");
super.setPlan(0);
super.setTailleMin(0    , 0    );
super.setTailleMax(134217727    , 134217727);
super.setVisibleInitial(true);
super.setAltitude(2);
super.setAncrageInitial(1    , 1000    , 1000    , 500    , 1000    , 0    , false);
super.setNumTab(5);
super.setLettreAppel(65535);
super.setPersistant(false);
super.setParamOptions(false,    1    , true    , true    , false);
super.setTauxParallaxe(0,    0    , false);
// The switch's own label is hidden, so the text the user sees comes from the option's label.
super.setPresenceLibelle(false);
super.setStyleLibelle(2171169, creerPolice_GEN("Roboto", -7.0f, 2, 0, 1.0f, 0.0f),    -1    , 0, 8421504);
super.setCadreExterieur( WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, -1, 2.0, 2.0, 0, 1, null) ,    0,    0,    0,    0 );
super.setCadreInterne( WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.0, 2.0, 0, 1, null) );
super.setParamAnimationChamp(42,    1    , 200);
super.setImageCoche("D:\\Developpement\\CediActe\\Android\\EHPAD_SSIAD\\Gabarits\\WM\\210 Material Design Green\\Material Design Green_CBox@dpi160.png?E12_8O", 1);
super.setOpacite(100);
super.setParamSaisieObligatoire(false);
super.setParamErreurSaisieObligatoire("", true, false, false);
super.setStyleChampErreurSaisieObligatoire( null, 255,  255);
super.setStyleLibelleErreurSaisieObligatoire( 2171169, creerPolice_GEN("Roboto", -8.0f, 2, 0, 1.0f, 0.0f));
super.setStylePictoErreurSaisieObligatoire(  8,   141);
// Listeners, then sub-objects, then terminerInitialisation: the option must be attached before
// initialisation is closed.
activerEcoute();
initialiserSousObjets();
super.terminerInitialisation();
}
@Override
public void initialiserSousObjets() {
super.initialiserSousObjets();
// The option is added first so that positionnerOptions has something to lay out.
super.ajouterOption(mWD_INT_NoteImportante_Option_0);
positionnerOptions();
}
}
/**
 * Cancel button: closes the window without touching the HF file.
 */
class GWDBTN_Annuler extends WDBouton {
GWDBTN_Annuler(){
}
@Override
public void activerEcoute() {
super.activerEcouteurClic();
}
@Override
public void clicSurBoutonGauche() {
super.clicSurBoutonGauche();
try {
// Closes the current window with a false return value, so the caller can tell that nothing was
// saved.
WDAPIFenetre_Commun.ferme( new WDChaineU(""),new WDBooleen(false));
 } catch (WDErreurNonFatale error) {
error.catch_GEN();
 }
 catch (WDException error21) {
error21.catch_GEN();
 }
}
@Override
public void initialiserObjet() {
super.initialiserObjet();
super.setFenetre(GWDFFEN_TransmissionEdit.this.getWDFenetreThis());
super.setQuid(2830628347884846324l);
super.setChecksum("1444687248");
super.setNom("BTN_Annuler");
super.setType(4);
super.setBulle("");
super.setLibelle("Annuler");
super.setMenuContextuelSysteme();
super.setNote("","");
super.setCurseurSouris(0);
super.setNavigable(true);
super.setEtatInitial(0);
super.setPositionInitiale(194    , 271);
super.setTailleInitiale(124    , 32);
super.setPlan(0);
super.setImageEtat(1);
super.setImageFondEtat(5);
super.setTailleMin(0    , 0    );
super.setTailleMax(2147483647    , 2147483647);
super.setVisibleInitial(true);
super.setAltitude(3);
super.setAncrageInitial(5    , 1000    , 1000    , 500    , 1000    , 0    , false);
super.setNumTab(7);
super.setLettreAppel(65535);
super.setTypeBouton(0);
super.setTypeActionPredefinie(0);
super.setBoutonOnOff(false);
super.setTauxParallaxe(0,    0    , false);
super.setLibelleVAlign(1);
super.setLibelleHAlign(5);
super.setPresenceLibelle(true);
super.setImage("",    0,    2,    1,    null,    null,    null);
super.setOpacite(100);
super.setStyleLibelleRepos(   16777215, creerPolice_GEN("Roboto", -7.0f, 2, 0, 1.0f, 0.0f),  0, 2236962);
super.setStyleLibelleSurvol(   16777215, creerPolice_GEN("Roboto", -7.0f, 2, 0, 1.0f, 0.0f),  0, 2236962);
super.setStyleLibelleEnfonce(   16777215, creerPolice_GEN("Roboto", -7.0f, 2, 0, 1.0f, 0.0f),  0, 2236962);
super.setCadreRepos( WDCadreFactory.creerCadre_GEN(2, 5287756, 12032, 5287756, 2.0, 2.0, 1, 1, null) );
super.setCadreSurvol( WDCadreFactory.creerCadre_GEN(2, 5287756, 12032, 5287756, 2.0, 2.0, 1, 1, null) );
super.setCadreEnfonce( WDCadreFactory.creerCadre_GEN(2, 5287756, 12032, 5287756, 2.0, 2.0, 1, 1, null) );
super.setCadreGrise( WDCadreFactory.creerCadre_GEN(2, 5287756, 12032, 5287756, 2.0, 2.0, 1, 1, null) );
super.setImageFond9Images( new  int [] {  1,  2,  1,  2,  2,  2,  1,  2,  1  },  10,  10,  10,  10);
super.setImageFond( "D:\\Developpement\\CediActe\\Android\\EHPAD_SSIAD\\Gabarits\\WM\\210 Material Design Green\\Material Design Green_Btn_Std@dpi160.png?E5_3NP_10_10_10_10",1,0,1,1);
super.setParamAnimationChamp(41,    32    , 300);
super.setParamAnimationChamp(42,    1    , 200);
activerEcoute();
super.terminerInitialisation();
}
}
/**
 * Save button, used both for a new record and for an existing one; init only relabels it, and the
 * branch taken depends on vWD_gn_TransmissionID.
 */
class GWDBTN_Ajouter extends WDBouton {
GWDBTN_Ajouter(){
}
@Override
public void activerEcoute() {
super.activerEcouteurClic();
}
@Override
public void clicSurBoutonGauche() {
super.clicSurBoutonGauche();
// Starts at 1 so a new record still gets an ID when the MAX query below reads no row.
WDEntier4 vLnn_TransmissionID = new WDEntier4();
try {
vLnn_TransmissionID.setValeur(1);
// Rejects a repeat interval larger than the total duration. Example: "1 semaine" stores 7 and "3
// jours" stores 3; since 7 > 3 the message is shown and nothing is saved. When "Dupliquer tous
// les" is on its blank entry (stored 0), the check passes whatever "Pendant" holds.
if ((mWD_COMBO_DupliquerTousLes.getProp(EWDPropriete.PROP_VALEURMEMORISEE).opSup(0) & WDAPIChaine.val(mWD_COMBO_DupliquerTousLes.getProp(EWDPropriete.PROP_VALEURMEMORISEE)).opSup(WDAPIChaine.val(mWD_COMBO_DupliquerPendant.getProp(EWDPropriete.PROP_VALEURMEMORISEE))))){
WDAPIDialogue.info("La durée doit-être supérieure à la fréquence.");
}else {
// Empty text skips both branches, so nothing is written and the window stays open with no message.
if (mWD_SAI_Transmission.opDiff("")){
// -1 selects the insert branch; every other ID value is treated as an existing record.
if (vWD_gn_TransmissionID.opEgal(-1,0)){
// Clears the record buffer first, so items this branch does not set (category, duplication) start
// empty instead of keeping values from an earlier read.
WDAPIHF.hRaz( WDAPIHF.getFichierSansCasseNiAccent( "transmission")); 
// Signature comes from the project-wide value shared with the rest of the program.
WDAPIHF.getFichierSansCasseNiAccent( "transmission").getRubriqueSansCasseNiAccent( "signature").setValeur(GWDPCedi_Acte.getInstance().vWD_gsSignature); 
WDAPIHF.getFichierSansCasseNiAccent( "transmission").getRubriqueSansCasseNiAccent( "date").setValeur(WDAPIDate_Commun.dateHeureSys()); 
// Important notes are stored as 10 and others as 0; init treats any value from 10 to 19 as
// important.
if (mWD_INT_NoteImportante.opEgal(true,0)){
WDAPIHF.getFichierSansCasseNiAccent( "transmission").getRubriqueSansCasseNiAccent( "degreurgence").setValeur(10); 
} else {
WDAPIHF.getFichierSansCasseNiAccent( "transmission").getRubriqueSansCasseNiAccent( "degreurgence").setValeur(0); 
}
// Stores the content of the text field as the record's information.
WDAPIHF.getFichierSansCasseNiAccent( "transmission").getRubriqueSansCasseNiAccent( "information").setValeur(mWD_SAI_Transmission); 
// date, datecreation and dateajout each get their own call to the system clock, so they can differ
// slightly.
WDAPIHF.getFichierSansCasseNiAccent( "transmission").getRubriqueSansCasseNiAccent( "datecreation").setValeur(WDAPIDate_Commun.dateHeureSys()); 
WDAPIHF.getFichierSansCasseNiAccent( "transmission").getRubriqueSansCasseNiAccent( "sejourid").setValeur(vWD_gn_SejourID); 
WDAPIHF.getFichierSansCasseNiAccent( "transmission").getRubriqueSansCasseNiAccent( "dateajout").setValeur(WDAPIDate_Commun.dateHeureSys()); 
// The legal-entity ID is the same project-wide value fWD_getCategorie uses to filter categories.
WDAPIHF.getFichierSansCasseNiAccent( "transmission").getRubriqueSansCasseNiAccent( "entitejuridiqueid").setValeur(GWDPCedi_Acte.getInstance().vWD_gnEntiteJuridiqueID); 
// "-1" is the stored value of the blank first entry added by fWD_getCategorie. Choosing it leaves
// both category items as hRaz left them.
if (mWD_COMBO_Categorie.opDiff("-1")){
// The category is stored twice: its ID from the stored value and its label from the displayed
// text.
WDAPIHF.getFichierSansCasseNiAccent( "transmission").getRubriqueSansCasseNiAccent( "transmissioncategorieid").setValeur(mWD_COMBO_Categorie.getProp(EWDPropriete.PROP_VALEURMEMORISEE)); 
WDAPIHF.getFichierSansCasseNiAccent( "transmission").getRubriqueSansCasseNiAccent( "transmissioncategorielibelle").setValeur(mWD_COMBO_Categorie.getProp(EWDPropriete.PROP_VALEURAFFICHEE)); 
}
// Only a positive interval is written. The blank entry (0) leaves the item as hRaz left it.
if (WDAPIChaine.val(mWD_COMBO_DupliquerTousLes.getProp(EWDPropriete.PROP_VALEURMEMORISEE)).opSup(0)){
WDAPIHF.getFichierSansCasseNiAccent( "transmission").getRubriqueSansCasseNiAccent( "dupliquertousles").setValeur(mWD_COMBO_DupliquerTousLes.getProp(EWDPropriete.PROP_VALEURMEMORISEE)); 
}
// Same rule for the duration: a blank "Pendant" choice writes nothing.
if (WDAPIChaine.val(mWD_COMBO_DupliquerPendant.getProp(EWDPropriete.PROP_VALEURMEMORISEE)).opSup(0)){
WDAPIHF.getFichierSansCasseNiAccent( "transmission").getRubriqueSansCasseNiAccent( "dupliquerpendant").setValeur(mWD_COMBO_DupliquerPendant.getProp(EWDPropriete.PROP_VALEURMEMORISEE)); 
}
// The new ID is computed as the highest existing TransmissionID plus one. Example: if the maximum
// is 41, the record gets 42.
WDSourceDonnees MaRequete = new WDSourceDonnees("MaRequete","",false);
WDAPIHF.hExecuteRequeteSQL( MaRequete, new WDEntier4(0),new WDChaineU("SELECT MAX(Transmission.TransmissionID) AS le_maximum_TransmissionID FROM Transmission")); 
// Reads the single result row. When no row is read, hEnDehors is true and the default of 1 is
// kept.
WDAPIHF.hLitPremier(MaRequete);
if (!WDAPIHF.hEnDehors(MaRequete).getBoolean()){
vLnn_TransmissionID.setValeur(MaRequete.get("le_maximum_TransmissionID").opPlus(1)); 
}
// The ID must be in the buffer before hAjoute writes the record.
WDAPIHF.getFichierSansCasseNiAccent( "transmission").getRubriqueSansCasseNiAccent( "transmissionid").setValeur(vLnn_TransmissionID); 
WDAPIHF.hAjoute( WDAPIHF.getFichierSansCasseNiAccent( "transmission")); 
} else {
// Update branch: hLitRecherche loads the record whose transmissionid equals the window parameter
// into the buffer, and the items below are changed on top of it.
WDAPIHF.hLitRecherche( WDAPIHF.getFichierSansCasseNiAccent( "transmission"), WDAPIHF.getRubriqueSansCasseNiAccent( "transmissionid"),vWD_gn_TransmissionID); 
// Only the information, urgency, modification date and category items are rewritten. Signature,
// stay ID and duplication items keep their stored values.
WDAPIHF.getFichierSansCasseNiAccent( "transmission").getRubriqueSansCasseNiAccent( "information").setValeur(mWD_SAI_Transmission); 
if (mWD_INT_NoteImportante.opEgal(true,0)){
WDAPIHF.getFichierSansCasseNiAccent( "transmission").getRubriqueSansCasseNiAccent( "degreurgence").setValeur(10); 
} else {
WDAPIHF.getFichierSansCasseNiAccent( "transmission").getRubriqueSansCasseNiAccent( "degreurgence").setValeur(0); 
}
WDAPIHF.getFichierSansCasseNiAccent( "transmission").getRubriqueSansCasseNiAccent( "datemodification").setValeur(WDAPIDate_Commun.dateHeureSys()); 
// The category ID is first set to NULL, so choosing the blank entry clears an existing category. A
// real choice then overwrites it just below.
WDAPIHF.getFichierSansCasseNiAccent( "transmission").getRubriqueSansCasseNiAccent( "transmissioncategorieid").setValeur( WDObjet.NULL  ); 
if (mWD_COMBO_Categorie.opDiff("-1")){
WDAPIHF.getFichierSansCasseNiAccent( "transmission").getRubriqueSansCasseNiAccent( "transmissioncategorieid").setValeur(mWD_COMBO_Categorie.getProp(EWDPropriete.PROP_VALEURMEMORISEE)); 
WDAPIHF.getFichierSansCasseNiAccent( "transmission").getRubriqueSansCasseNiAccent( "transmissioncategorielibelle").setValeur(mWD_COMBO_Categorie.getProp(EWDPropriete.PROP_VALEURAFFICHEE)); 
}
// Writes the modified buffer back over the record that was read.
WDAPIHF.hModifie( WDAPIHF.getFichierSansCasseNiAccent( "transmission")); 
}
// Reached after either branch succeeds. An exception in hAjoute or hModifie jumps to the catch
// blocks instead, and the window stays open.
WDAPIFenetre_Commun.ferme( new WDChaineU(""),new WDBooleen(true));
}
}
} catch (WDErreurNonFatale error) {
error.catch_GEN();
 }
 catch (WDException error21) {
error21.catch_GEN();
 }
}
@Override
public void initialiserObjet() {
super.initialiserObjet();
super.setFenetre(GWDFFEN_TransmissionEdit.this.getWDFenetreThis());
super.setQuid(2830628347884911860l);
super.setChecksum("1444752784");
super.setNom("BTN_Ajouter");
super.setType(4);
super.setBulle("");
super.setLibelle("Ajouter");
super.setMenuContextuelSysteme();
super.setNote("","");
super.setCurseurSouris(0);
super.setNavigable(true);
super.setEtatInitial(0);
super.setPositionInitiale(46    , 271);
super.setTailleInitiale(124    , 32);
super.setPlan(0);
super.setImageEtat(1);
super.setImageFondEtat(5);
super.setTailleMin(0    , 0    );
super.setTailleMax(2147483647    , 2147483647);
super.setVisibleInitial(true);
super.setAltitude(4);
super.setAncrageInitial(5    , 1000    , 1000    , 500    , 1000    , 0    , false);
super.setNumTab(6);
super.setLettreAppel(65535);
super.setTypeBouton(0);
super.setTypeActionPredefinie(0);
super.setBoutonOnOff(false);
super.setTauxParallaxe(0,    0    , false);
super.setLibelleVAlign(1);
super.setLibelleHAlign(5);
super.setPresenceLibelle(true);
super.setImage("",    0,    2,    1,    null,    null,    null);
super.setOpacite(100);
super.setStyleLibelleRepos(   16777215, creerPolice_GEN("Roboto", -7.0f, 2, 0, 1.0f, 0.0f),  0, 2236962);
super.setStyleLibelleSurvol(   16777215, creerPolice_GEN("Roboto", -7.0f, 2, 0, 1.0f, 0.0f),  0, 2236962);
super.setStyleLibelleEnfonce(   16777215, creerPolice_GEN("Roboto", -7.0f, 2, 0, 1.0f, 0.0f),  0, 2236962);
super.setCadreRepos( WDCadreFactory.creerCadre_GEN(2, 5287756, 12032, 5287756, 2.0, 2.0, 1, 1, null) );
super.setCadreSurvol( WDCadreFactory.creerCadre_GEN(2, 5287756, 12032, 5287756, 2.0, 2.0, 1, 1, null) );
super.setCadreEnfonce( WDCadreFactory.creerCadre_GEN(2, 5287756, 12032, 5287756, 2.0, 2.0, 1, 1, null) );
super.setCadreGrise( WDCadreFactory.creerCadre_GEN(2, 5287756, 12032, 5287756, 2.0, 2.0, 1, 1, null) );
super.setImageFond9Images( new  int [] {  1,  2,  1,  2,  2,  2,  1,  2,  1  },  10,  10,  10,  10);
super.setImageFond( "D:\\Developpement\\CediActe\\Android\\EHPAD_SSIAD\\Gabarits\\WM\\210 Material Design Green\\Material Design Green_Btn_Std@dpi160.png?E5_3NP_10_10_10_10",1,0,1,1);
super.setParamAnimationChamp(41,    32    , 300);
super.setParamAnimationChamp(42,    1    , 200);
activerEcoute();
super.terminerInitialisation();
}
}
/**
 * Category combo, filled only by fWD_getCategorie; its entries store a category ID, or "-1" for
 * the blank entry.
 */
class GWDCOMBO_Categorie extends WDCombo {
GWDCOMBO_Categorie(){
}
@Override
public void activerEcoute() {
}
@Override
public void initialiserObjet() {
super.initialiserObjet();
super.setFenetre(GWDFFEN_TransmissionEdit.this.getWDFenetreThis());
super.setRectCompPrincipal(0    , 2    , 340    , 40);
super.setQuid(3144465694177626015l);
super.setChecksum("-1316787334");
super.setNom("COMBO_Categorie");
super.setType(10002);
super.setBulle("");
super.setLibelle("&Combo");
super.setMenuContextuelSysteme();
super.setNote("","");
super.setCurseurSouris(0);
super.setNavigable(true);
// Initial state 4. declarerGlobale switches it to state 0 only on databases whose major version is
// above 2.
super.setEtatInitial(4);
super.setPositionInitiale(8    , 8    );
super.setTailleInitiale(340    , 44);
super.setValeurInitiale("");
super.setPlan(0);
super.setCadrageHorizontal(0);
// Empty at start; entries come from fWD_getCategorie, so on older databases the combo stays empty.
super.setContenuInitial("");
super.setTriee(false);
super.setTailleMin(0    , 0    );
super.setTailleMax(134217727    , 134217727);
super.setVisibleInitial(true);
super.setAltitude(5);
super.setAncrageInitial(0    , 1000    , 1000    , 1000    , 1000    , 0    , false);
super.setNumTab(1);
super.setLettreAppel(65535);
super.setRetourneValeurProgrammation(false);
super.setPersistant(false);
super.setTauxParallaxe(0,    0    , false);
super.setPresenceLibelle(false);
super.setOpacite(100);
super.setStyleLibelle(2236962, creerPolice_GEN("Roboto", -8.0f, 2, 0, 1.0f, 0.0f),    -1    , 0, 2236962);
super.setCadreExterieur( WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 2.0, 2.0, 0, 1, null) ,    0,    0,    0,    0 );
super.setCadreInterne( WDCadreFactory.creerCadre_GEN("D:\\Developpement\\CediActe\\Android\\EHPAD_SSIAD\\Gabarits\\WM\\210 Material Design Green\\Material Design Green_Combo@dpi160.png?E5_3NP_32_6_42_6", new  int [] {   1,  4,  1,  2,  2,  2,  1,  4,  1},  new int []  {   6,  42,  6,  32} , -1, 1,5,null) );
super.setStyleElement(2236962, -1, creerPolice_GEN("Roboto", -8.0f, 2, 0, 1.0f, 0.0f),  48);
super.setStyleSelection(2236962, 14869218, creerPolice_GEN("Roboto", -8.0f, 2, 0, 1.0f, 0.0f));
super.setStyleBouton( WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 2.0, 2.0, 0, 1, null) ,    -1);
super.setParamSaisieObligatoire(false);
super.setParamErreurSaisieObligatoire("", true, false, false);
super.setParamIndicationSaisieObligatoire(true, false, false);
super.setStyleChampErreurSaisieObligatoire( null, null,  255,  255);
super.setStyleLibelleErreurSaisieObligatoire( 2236962, creerPolice_GEN("Roboto", -8.0f, 2, 0, 1.0f, 0.0f));
super.setStylePictoErreurSaisieObligatoire(  21,   141);
super.setStyleChampIndicationSaisieObligatoire( null, null,  255,  255);
super.setStyleLibelleIndicationSaisieObligatoire( 2236962, creerPolice_GEN("Roboto", -8.0f, 2, 0, 1.0f, 0.0f));
super.setStylePictoIndicationSaisieObligatoire(  21,   141);
super.setParamAnimationChamp(42,    1    , 200);
activerEcoute();
super.terminerInitialisation();
}
}
/**
 * Repeat interval combo; its stored value is a number of days.
 */
class GWDCOMBO_DupliquerTousLes extends WDCombo {
GWDCOMBO_DupliquerTousLes(){
}
@Override
public void activerEcoute() {
}
@Override
public void initialiserObjet() {
super.initialiserObjet();
super.setFenetre(GWDFFEN_TransmissionEdit.this.getWDFenetreThis());
super.setRectLibelle(0    , 2    , 136    , 40);
super.setRectCompPrincipal(136    , 2    , 206    , 40);
super.setQuid(2918971960984174916l);
super.setChecksum("-1534307385");
super.setNom("COMBO_DupliquerTousLes");
super.setType(10002);
super.setBulle("");
super.setLibelle("Dupliquer tous les");
super.setMenuContextuelSysteme();
super.setNote("","");
super.setCurseurSouris(0);
super.setNavigable(true);
super.setEtatInitial(0);
super.setPositionInitiale(11    , 132);
super.setTailleInitiale(342    , 44);
super.setValeurInitiale("");
super.setPlan(0);
super.setCadrageHorizontal(0);
super.setContenuInitial("");
super.setTriee(false);
super.setTailleMin(0    , 0    );
super.setTailleMax(134217727    , 134217727);
// Hidden until declarerGlobale finds a database version of at least 3.6.
super.setVisibleInitial(false);
super.setAltitude(6);
super.setAncrageInitial(9    , 1000    , 1000    , 1000    , 1000    , 0    , false);
super.setNumTab(3);
super.setLettreAppel(65535);
super.setRetourneValeurProgrammation(false);
super.setPersistant(false);
super.setTauxParallaxe(0,    0    , false);
super.setPresenceLibelle(true);
super.setOpacite(100);
super.setStyleLibelle(2236962, creerPolice_GEN("Roboto", -8.0f, 2, 0, 1.0f, 0.0f),    -2    , 0, 2236962);
super.setCadreExterieur( WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 2.0, 2.0, 0, 1, null) ,    0,    0,    0,    0 );
super.setCadreInterne( WDCadreFactory.creerCadre_GEN("D:\\Developpement\\CediActe\\Android\\EHPAD_SSIAD\\Gabarits\\WM\\210 Material Design Green\\Material Design Green_Combo@dpi160.png?E5_3NP_32_6_42_6", new  int [] {   1,  4,  1,  2,  2,  2,  1,  4,  1},  new int []  {   6,  42,  6,  32} , -1, 1,5,null) );
super.setStyleElement(2236962, -1, creerPolice_GEN("Roboto", -8.0f, 2, 0, 1.0f, 0.0f),  48);
super.setStyleSelection(2236962, 14869218, creerPolice_GEN("Roboto", -8.0f, 2, 0, 1.0f, 0.0f));
super.setStyleBouton( WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 2.0, 2.0, 0, 1, null) ,    -1);
super.setParamSaisieObligatoire(false);
super.setParamErreurSaisieObligatoire("", true, false, false);
super.setParamIndicationSaisieObligatoire(true, false, false);
super.setStyleChampErreurSaisieObligatoire( null, null,  255,  255);
super.setStyleLibelleErreurSaisieObligatoire( 2236962, creerPolice_GEN("Roboto", -8.0f, 2, 0, 1.0f, 0.0f));
super.setStylePictoErreurSaisieObligatoire(  21,   141);
super.setStyleChampIndicationSaisieObligatoire( null, null,  255,  255);
super.setStyleLibelleIndicationSaisieObligatoire( 2236962, creerPolice_GEN("Roboto", -8.0f, 2, 0, 1.0f, 0.0f));
super.setStylePictoIndicationSaisieObligatoire(  21,   141);
super.setParamAnimationChamp(42,    1    , 200);
activerEcoute();
super.terminerInitialisation();
}
@Override
public void init() {
super.init();
try {
// The blank first entry stores 0, which the Ajouter handler never writes into the record.
WDAPIListe_Commun.listeAjoute(this,new WDChaineU("").opPlus(WDAPIDessin_Commun.gLien(new WDEntier4(0).getString())).getString());
WDAPIListe_Commun.listeAjoute(this,new WDChaineU("jours").opPlus(WDAPIDessin_Commun.gLien(new WDEntier4(1).getString())).getString());
WDAPIListe_Commun.listeAjoute(this,new WDChaineU("2 jours").opPlus(WDAPIDessin_Commun.gLien(new WDEntier4(2).getString())).getString());
WDAPIListe_Commun.listeAjoute(this,new WDChaineU("3 jours").opPlus(WDAPIDessin_Commun.gLien(new WDEntier4(3).getString())).getString());
WDAPIListe_Commun.listeAjoute(this,new WDChaineU("4 jours").opPlus(WDAPIDessin_Commun.gLien(new WDEntier4(4).getString())).getString());
WDAPIListe_Commun.listeAjoute(this,new WDChaineU("5 jours").opPlus(WDAPIDessin_Commun.gLien(new WDEntier4(5).getString())).getString());
WDAPIListe_Commun.listeAjoute(this,new WDChaineU("6 jours").opPlus(WDAPIDessin_Commun.gLien(new WDEntier4(6).getString())).getString());
// Week entries store 7 times the number of weeks, so "1 semaine" stores 7 and "8 semaines" stores
// 56.
WDAPIListe_Commun.listeAjoute(this,new WDChaineU("1 semaine").opPlus(WDAPIDessin_Commun.gLien(new WDEntier4(7).getString())).getString());
WDAPIListe_Commun.listeAjoute(this,new WDChaineU("2 semaines").opPlus(WDAPIDessin_Commun.gLien(new WDEntier4(14).getString())).getString());
WDAPIListe_Commun.listeAjoute(this,new WDChaineU("3 semaines").opPlus(WDAPIDessin_Commun.gLien(new WDEntier4(21).getString())).getString());
WDAPIListe_Commun.listeAjoute(this,new WDChaineU("4 semaines").opPlus(WDAPIDessin_Commun.gLien(new WDEntier4(28).getString())).getString());
WDAPIListe_Commun.listeAjoute(this,new WDChaineU("8 semaines").opPlus(WDAPIDessin_Commun.gLien(new WDEntier4(56).getString())).getString());
// Month entries store 30 times the number of months, so "1 mois" stores 30 and "6 mois" stores
// 180.
WDAPIListe_Commun.listeAjoute(this,new WDChaineU("1 mois").opPlus(WDAPIDessin_Commun.gLien(new WDEntier4(30).getString())).getString());
WDAPIListe_Commun.listeAjoute(this,new WDChaineU("2 mois").opPlus(WDAPIDessin_Commun.gLien(new WDEntier4(60).getString())).getString());
WDAPIListe_Commun.listeAjoute(this,new WDChaineU("3 mois").opPlus(WDAPIDessin_Commun.gLien(new WDEntier4(90).getString())).getString());
WDAPIListe_Commun.listeAjoute(this,new WDChaineU("4 mois").opPlus(WDAPIDessin_Commun.gLien(new WDEntier4(120).getString())).getString());
WDAPIListe_Commun.listeAjoute(this,new WDChaineU("5 mois").opPlus(WDAPIDessin_Commun.gLien(new WDEntier4(150).getString())).getString());
WDAPIListe_Commun.listeAjoute(this,new WDChaineU("6 mois").opPlus(WDAPIDessin_Commun.gLien(new WDEntier4(180).getString())).getString());
WDAPIListe_Commun.listeAjoute(this,new WDChaineU("7 mois").opPlus(WDAPIDessin_Commun.gLien(new WDEntier4(210).getString())).getString());
WDAPIListe_Commun.listeAjoute(this,new WDChaineU("8 mois").opPlus(WDAPIDessin_Commun.gLien(new WDEntier4(240).getString())).getString());
WDAPIListe_Commun.listeAjoute(this,new WDChaineU("9 mois").opPlus(WDAPIDessin_Commun.gLien(new WDEntier4(270).getString())).getString());
WDAPIListe_Commun.listeAjoute(this,new WDChaineU("10 mois").opPlus(WDAPIDessin_Commun.gLien(new WDEntier4(300).getString())).getString());
WDAPIListe_Commun.listeAjoute(this,new WDChaineU("11 mois").opPlus(WDAPIDessin_Commun.gLien(new WDEntier4(330).getString())).getString());
WDAPIListe_Commun.listeAjoute(this,new WDChaineU("12 mois").opPlus(WDAPIDessin_Commun.gLien(new WDEntier4(360).getString())).getString());
 } catch (WDErreurNonFatale error) {
error.catch_GEN();
 }
 catch (WDException error21) {
error21.catch_GEN();
 }
}
}
/**
 * Total duration combo; same day-count list as the repeat combo. The Ajouter handler requires it
 * to be at least the repeat value.
 */
class GWDCOMBO_DupliquerPendant extends WDCombo {
GWDCOMBO_DupliquerPendant(){
}
@Override
public void activerEcoute() {
}
@Override
public void initialiserObjet() {
super.initialiserObjet();
super.setFenetre(GWDFFEN_TransmissionEdit.this.getWDFenetreThis());
super.setRectLibelle(0    , 2    , 136    , 40);
super.setRectCompPrincipal(136    , 2    , 206    , 40);
super.setQuid(2918975792396705032l);
super.setChecksum("-1231164411");
super.setNom("COMBO_DupliquerPendant");
super.setType(10002);
super.setBulle("");
super.setLibelle("Pendant");
super.setMenuContextuelSysteme();
super.setNote("","");
super.setCurseurSouris(0);
super.setNavigable(true);
super.setEtatInitial(0);
super.setPositionInitiale(9    , 177);
super.setTailleInitiale(342    , 44);
super.setValeurInitiale("");
super.setPlan(0);
super.setCadrageHorizontal(0);
super.setContenuInitial("");
super.setTriee(false);
super.setTailleMin(0    , 0    );
super.setTailleMax(134217727    , 134217727);
// Hidden until declarerGlobale finds a database version of at least 3.6, like the repeat combo.
super.setVisibleInitial(false);
super.setAltitude(7);
super.setAncrageInitial(9    , 1000    , 1000    , 1000    , 1000    , 0    , false);
super.setNumTab(4);
super.setLettreAppel(65535);
super.setRetourneValeurProgrammation(false);
super.setPersistant(false);
super.setTauxParallaxe(0,    0    , false);
super.setPresenceLibelle(true);
super.setOpacite(100);
super.setStyleLibelle(2236962, creerPolice_GEN("Roboto", -8.0f, 2, 0, 1.0f, 0.0f),    -2    , 0, 2236962);
super.setCadreExterieur( WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 2.0, 2.0, 0, 1, null) ,    0,    0,    0,    0 );
super.setCadreInterne( WDCadreFactory.creerCadre_GEN("D:\\Developpement\\CediActe\\Android\\EHPAD_SSIAD\\Gabarits\\WM\\210 Material Design Green\\Material Design Green_Combo@dpi160.png?E5_3NP_32_6_42_6", new  int [] {   1,  4,  1,  2,  2,  2,  1,  4,  1},  new int []  {   6,  42,  6,  32} , -1, 1,5,null) );
super.setStyleElement(2236962, -1, creerPolice_GEN("Roboto", -8.0f, 2, 0, 1.0f, 0.0f),  48);
super.setStyleSelection(2236962, 14869218, creerPolice_GEN("Roboto", -8.0f, 2, 0, 1.0f, 0.0f));
super.setStyleBouton( WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 2.0, 2.0, 0, 1, null) ,    -1);
super.setParamSaisieObligatoire(false);
super.setParamErreurSaisieObligatoire("", true, false, false);
super.setParamIndicationSaisieObligatoire(true, false, false);
super.setStyleChampErreurSaisieObligatoire( null, null,  255,  255);
super.setStyleLibelleErreurSaisieObligatoire( 2236962, creerPolice_GEN("Roboto", -8.0f, 2, 0, 1.0f, 0.0f));
super.setStylePictoErreurSaisieObligatoire(  21,   141);
super.setStyleChampIndicationSaisieObligatoire( null, null,  255,  255);
super.setStyleLibelleIndicationSaisieObligatoire( 2236962, creerPolice_GEN("Roboto", -8.0f, 2, 0, 1.0f, 0.0f));
super.setStylePictoIndicationSaisieObligatoire(  21,   141);
super.setParamAnimationChamp(42,    1    , 200);
activerEcoute();
super.terminerInitialisation();
}
@Override
public void init() {
super.init();
try {
// Same stored values as the repeat list, so both combos can be compared number to number in the
// Ajouter handler.
WDAPIListe_Commun.listeAjoute(this,new WDChaineU("").opPlus(WDAPIDessin_Commun.gLien(new WDEntier4(0).getString())).getString());
WDAPIListe_Commun.listeAjoute(this,new WDChaineU("jour").opPlus(WDAPIDessin_Commun.gLien(new WDEntier4(1).getString())).getString());
WDAPIListe_Commun.listeAjoute(this,new WDChaineU("2 jours").opPlus(WDAPIDessin_Commun.gLien(new WDEntier4(2).getString())).getString());
WDAPIListe_Commun.listeAjoute(this,new WDChaineU("3 jours").opPlus(WDAPIDessin_Commun.gLien(new WDEntier4(3).getString())).getString());
WDAPIListe_Commun.listeAjoute(this,new WDChaineU("4 jours").opPlus(WDAPIDessin_Commun.gLien(new WDEntier4(4).getString())).getString());
WDAPIListe_Commun.listeAjoute(this,new WDChaineU("5 jours").opPlus(WDAPIDessin_Commun.gLien(new WDEntier4(5).getString())).getString());
WDAPIListe_Commun.listeAjoute(this,new WDChaineU("6 jours").opPlus(WDAPIDessin_Commun.gLien(new WDEntier4(6).getString())).getString());
WDAPIListe_Commun.listeAjoute(this,new WDChaineU("1 semaine").opPlus(WDAPIDessin_Commun.gLien(new WDEntier4(7).getString())).getString());
WDAPIListe_Commun.listeAjoute(this,new WDChaineU("2 semaines").opPlus(WDAPIDessin_Commun.gLien(new WDEntier4(14).getString())).getString());
WDAPIListe_Commun.listeAjoute(this,new WDChaineU("3 semaines").opPlus(WDAPIDessin_Commun.gLien(new WDEntier4(21).getString())).getString());
WDAPIListe_Commun.listeAjoute(this,new WDChaineU("4 semaines").opPlus(WDAPIDessin_Commun.gLien(new WDEntier4(28).getString())).getString());
WDAPIListe_Commun.listeAjoute(this,new WDChaineU("8 semaines").opPlus(WDAPIDessin_Commun.gLien(new WDEntier4(56).getString())).getString());
WDAPIListe_Commun.listeAjoute(this,new WDChaineU("1 mois").opPlus(WDAPIDessin_Commun.gLien(new WDEntier4(30).getString())).getString());
WDAPIListe_Commun.listeAjoute(this,new WDChaineU("2 mois").opPlus(WDAPIDessin_Commun.gLien(new WDEntier4(60).getString())).getString());
WDAPIListe_Commun.listeAjoute(this,new WDChaineU("3 mois").opPlus(WDAPIDessin_Commun.gLien(new WDEntier4(90).getString())).getString());
WDAPIListe_Commun.listeAjoute(this,new WDChaineU("4 mois").opPlus(WDAPIDessin_Commun.gLien(new WDEntier4(120).getString())).getString());
WDAPIListe_Commun.listeAjoute(this,new WDChaineU("5 mois").opPlus(WDAPIDessin_Commun.gLien(new WDEntier4(150).getString())).getString());
WDAPIListe_Commun.listeAjoute(this,new WDChaineU("6 mois").opPlus(WDAPIDessin_Commun.gLien(new WDEntier4(180).getString())).getString());
WDAPIListe_Commun.listeAjoute(this,new WDChaineU("7 mois").opPlus(WDAPIDessin_Commun.gLien(new WDEntier4(210).getString())).getString());
WDAPIListe_Commun.listeAjoute(this,new WDChaineU("8 mois").opPlus(WDAPIDessin_Commun.gLien(new WDEntier4(240).getString())).getString());
WDAPIListe_Commun.listeAjoute(this,new WDChaineU("9 mois").opPlus(WDAPIDessin_Commun.gLien(new WDEntier4(270).getString())).getString());
WDAPIListe_Commun.listeAjoute(this,new WDChaineU("10 mois").opPlus(WDAPIDessin_Commun.gLien(new WDEntier4(300).getString())).getString());
WDAPIListe_Commun.listeAjoute(this,new WDChaineU("11 mois").opPlus(WDAPIDessin_Commun.gLien(new WDEntier4(330).getString())).getString());
WDAPIListe_Commun.listeAjoute(this,new WDChaineU("12 mois").opPlus(WDAPIDessin_Commun.gLien(new WDEntier4(360).getString())).getString());
 } catch (WDErreurNonFatale error) {
error.catch_GEN();
 }
 catch (WDException error21) {
error21.catch_GEN();
 }
}
}
/**
 * Only instantiates the fields; initialiserObjet configures them afterwards, so field references
 * are non-null before any of them is set up.
 */
@Override
protected void creerChamps() {
mWD_SAI_Transmission = new GWDSAI_Transmission();
mWD_INT_NoteImportante = new GWDINT_NoteImportante();
mWD_BTN_Annuler = new GWDBTN_Annuler();
mWD_BTN_Ajouter = new GWDBTN_Ajouter();
mWD_COMBO_Categorie = new GWDCOMBO_Categorie();
mWD_COMBO_DupliquerTousLes = new GWDCOMBO_DupliquerTousLes();
mWD_COMBO_DupliquerPendant = new GWDCOMBO_DupliquerPendant();
}
/**
 * Names the window, then initialises and registers each field created in creerChamps.
 */
@Override
public void initialiserObjet() {
super.setNom("FEN_TransmissionEdit");
super.setType(1);
super.setBulle("");
super.setMenuContextuelSysteme();
super.setCurseurSouris(0);
super.setNote("", "");
super.setCouleur(0);
super.setCouleurFond(16777215);
super.setPositionInitiale(0, 0);
super.setTailleInitiale(360, 592);
super.setTitre("Transmission");
super.setTailleMin(-1, -1);
super.setTailleMax(20000, 20000);
super.setVisibleInitial(true);
super.setPositionFenetre(3);
super.setPersistant(true);
super.setGFI(true);
super.setAnimationFenetre(0);
super.setImageFond("", 1, 0, 1);
super.setCouleurTexteAutomatique(-201326592);
super.setCouleurBarreSysteme(-16777215);
super.setCopieEcranAutorisee(true);
activerEcoute();
// Each field is initialised before it is registered under its name with ajouter; the window is
// finished only after all seven are added.
mWD_SAI_Transmission.initialiserObjet();
super.ajouter("SAI_Transmission", mWD_SAI_Transmission);
mWD_INT_NoteImportante.initialiserObjet();
super.ajouter("INT_NoteImportante", mWD_INT_NoteImportante);
mWD_BTN_Annuler.initialiserObjet();
super.ajouter("BTN_Annuler", mWD_BTN_Annuler);
mWD_BTN_Ajouter.initialiserObjet();
super.ajouter("BTN_Ajouter", mWD_BTN_Ajouter);
mWD_COMBO_Categorie.initialiserObjet();
super.ajouter("COMBO_Categorie", mWD_COMBO_Categorie);
mWD_COMBO_DupliquerTousLes.initialiserObjet();
super.ajouter("COMBO_DupliquerTousLes", mWD_COMBO_DupliquerTousLes);
mWD_COMBO_DupliquerPendant.initialiserObjet();
super.ajouter("COMBO_DupliquerPendant", mWD_COMBO_DupliquerPendant);
super.terminerInitialisation();
}
/**
 * Takes up to two parameters: transmission ID, then stay ID. Any missing parameter leaves its
 * variable set to null.
 */
@Override
public void declarerGlobale(WDObjet[] param) {
super.declarerGlobale(param, 2, 2);
// Example: a call with a single parameter sets the transmission ID and leaves the stay ID null.
int nNbParam=0;
if (param != null)
nNbParam = param.length;
if (nNbParam > 0)
vWD_gn_TransmissionID = param[0];
else
vWD_gn_TransmissionID = null;
// The value is also registered as a window global under this name, so window code can reach it by
// name.
super.ajouterVariableGlobale("gn_TransmissionID", vWD_gn_TransmissionID);
if (1 < nNbParam)
vWD_gn_SejourID = param[1];
else
vWD_gn_SejourID = null;
super.ajouterVariableGlobale("gn_SejourID", vWD_gn_SejourID);
try {
// Takes the text before the first "." of the database version and compares it as a number.
// Example: "3.4" gives 3, which is above 2, so categories are enabled and loaded; "2.9" gives 2,
// so the combo keeps its initial state and stays empty.
if (WDAPIChaine.val(WDAPIChaine.extraitChaine( GWDPCedi_Acte.getInstance().vWD_gsDBVersion, 1, new WDChaineU("."))).opSup(2)){
// The combo is enabled before it is filled, so the blank entry can be selected by
// fWD_getCategorie.
mWD_COMBO_Categorie.setProp(EWDPropriete.PROP_ETAT, 0);
fWD_getCategorie( ); 
}
// The duplication combos appear only from database version 3.6 on; below that they stay hidden and
// keep their blank entry, so the Ajouter check passes.
if (GWDPCedi_Acte.versionSupEgal("3.6")){
mWD_COMBO_DupliquerTousLes.setProp(EWDPropriete.PROP_VISIBLE, true);
mWD_COMBO_DupliquerPendant.setProp(EWDPropriete.PROP_VISIBLE, true);
}
 } catch (WDErreurNonFatale error) {
error.catch_GEN();
 }
 catch (WDException error51) {
error51.catch_GEN();
 }
}
/**
 * The project singleton serves both as the project and as the element set of this window.
 */
public WDProjet getProjet() {
return((WDProjet) GWDPCedi_Acte.getInstance());
}
public IWDEnsembleElement getEnsemble() {
return((IWDEnsembleElement) GWDPCedi_Acte.getInstance());
}
public String getNomGabarit() {
return("210 MATERIAL DESIGN GREEN#WM");
}
public boolean isAvecAscenseurAuto() {
return(true);
}
public boolean isIgnoreModeNuit() {
return(false);
}
public boolean isUniteAffichageLogique() {
return(false);
}
public boolean isMaximisee() {
return(true);
}
public boolean isAvecBarreDeTitre() {
return(false);
}
public boolean isGabaritSombre() {
return(false);
}
public boolean isMasquageAutomatiqueActionBar() {
return(false);
}
/**
 * Context mode 1 for HF file access from this window; the window reads and writes the shared
 * "transmission" file.
 */
public int getModeContexteHF() {
return(1);
}
public int getModeActionBar() {
return(0);
}
public int getModeBarreSysteme() {
return(0);
}
/**
 * Reads the ID stored by declarerGlobale. A positive ID fills the fields from the stored record;
 * in every case, focus and the keyboard then go to the text field.
 */
public void init() {
super.init();
try {
if (vWD_gn_TransmissionID.opSup(0)){
// Reads the first record with the given transmissionid into the buffer that the lines below read
// from.
WDAPIHF.hLitRecherchePremier( WDAPIHF.getFichierSansCasseNiAccent( "transmission"), WDAPIHF.getRubriqueSansCasseNiAccent( "transmissionid"),vWD_gn_TransmissionID); 
mWD_SAI_Transmission.setValeur( WDAPIHF.getFichierSansCasseNiAccent( "transmission").getRubriqueSansCasseNiAccent( "information")); 
// Example: a stored urgency of 10 turns the switch on, while 0 or 20 turn it off. This matches the
// 10/0 values the Ajouter handler writes.
if (WDAPIHF.getFichierSansCasseNiAccent( "transmission").getRubriqueSansCasseNiAccent( "degreurgence").opSup(9) & WDAPIHF.getFichierSansCasseNiAccent( "transmission").getRubriqueSansCasseNiAccent( "degreurgence").opInf(20)){
mWD_INT_NoteImportante.setValeur(true);
} else {
mWD_INT_NoteImportante.setValeur(false);
}
// Copies the stored ID back into the window variable, so the Ajouter handler updates exactly the
// record that was loaded.
vWD_gn_TransmissionID.setValeur( WDAPIHF.getFichierSansCasseNiAccent( "transmission").getRubriqueSansCasseNiAccent( "transmissionid")); 
// Selects the blank entry first, so a record with no category (ID not above 0) shows the blank
// choice.
mWD_COMBO_Categorie.setValeur("-1");
if (WDAPIHF.getFichierSansCasseNiAccent( "transmission").getRubriqueSansCasseNiAccent( "transmissioncategorieid").opSup(0)){
mWD_COMBO_Categorie.setValeur( WDAPIHF.getFichierSansCasseNiAccent( "transmission").getRubriqueSansCasseNiAccent( "transmissioncategorieid")); 
}
// Only the caption changes; the Ajouter handler still picks insert or update from the ID.
mWD_BTN_Ajouter.setValeur("Modifier");
}
WDAPIDivers_Commun.donneFocus( mWD_SAI_Transmission); 
// Puts the cursor after the last character. Example: a 12-character note puts it at position 13,
// so typing appends to existing text.
mWD_SAI_Transmission.setProp( EWDPropriete.PROP_CURSEUR,(WDAPIChaine.taille( mWD_SAI_Transmission)).opPlus(1)); 
WDAPIDivers.clavierVisible(true);
 } catch (WDErreurNonFatale error) {
error.catch_GEN();
 }
 catch (WDException error21) {
error21.catch_GEN();
 }
}
/**
 * Rebuilds the category list for the current legal entity. The blank entry stays first and is
 * selected after each rebuild.
 */
public void fWD_getCategorie( ) {
// Must be paired with finExecProcLocale; the outer finally makes sure that happens even when an
// error occurs.
initExecProcLocale("GetCategorie");
try {
WDSourceDonnees RSCategorie = new WDSourceDonnees();
try {
// The list is cleared first, so calling this again does not duplicate entries.
WDAPIListe_Commun.listeSupprimeTout(mWD_COMBO_Categorie);
// The blank entry stores "-1", the value that init and the Ajouter handler both treat as "no
// category".
WDAPIListe_Commun.listeAjoute(this.mWD_COMBO_Categorie, new WDChaineU("").opPlus(WDAPIDessin_Commun.gLien("-1")).getString());
RSCategorie.initSource("REQ1","",false);
// The legal-entity ID is concatenated into the query text, and results come sorted by label.
WDAPIHF.hExecuteRequeteSQL( RSCategorie, new WDChaineU("SELECT * FROM TransmissionCategorie WHERE EntiteJuridiqueID=").opPlus(GWDPCedi_Acte.getInstance().vWD_gnEntiteJuridiqueID).opPlus(" ORDER BY Libelle")); 
IWDParcours parcours = null;
try {
// Walks every row of the result; each entry shows the category label and stores its ID.
parcours = WDParcoursFichier.pourTout(RSCategorie,null,true);
while (parcours.testParcours()) {
WDAPIListe_Commun.listeAjoute(mWD_COMBO_Categorie, RSCategorie.get("Libelle").opPlus(WDAPIDessin_Commun.gLien(RSCategorie.get("TransmissionCategorieID").getString())).getString());
}
}
finally {
if (parcours != null) {
// Ends the walk even when adding an entry throws.
parcours.finParcours();
}
}
// Selects entry 1, the blank one, so a freshly filled list shows no category until init selects
// the saved one.
WDAPIListe_Commun.listeSelectPlus(mWD_COMBO_Categorie, new int[]{ 1});
 } catch (WDErreurNonFatale error) {
error.catch_GEN();
 }
 catch (WDException error21) {
error21.catch_GEN();
 }
}
finally {
finExecProcLocale();
}
}
/**
 * Activity wrapper that resolves its window through the project singleton's window field.
 */
public static class WDActiviteFenetre extends WDActivite {
protected WDFenetre getFenetre() {
return(GWDPCedi_Acte.getInstance().mWD_FEN_TransmissionEdit);
}
}
/**
 * Multi-line note field. Its content is the "information" item of the record, and an empty value
 * blocks saving.
 */
class GWDSAI_Transmission extends WDChampSaisieMultiLigne {
GWDSAI_Transmission(){
}
@Override
public void activerEcoute() {
}
@Override
public void initialiserObjet() {
super.initialiserObjet();
super.setFenetre(GWDFFEN_TransmissionEdit.this.getWDFenetreThis());
super.setRectCompPrincipal(0    , 2    , 342    , 77);
super.setQuid(2830628347884649716l);
super.setChecksum("1444497586");
super.setNom("SAI_Transmission");
super.setType(20001);
super.setBulle("");
super.setLibelle("Ajouter une information (facultatif)");
super.setMenuContextuelSysteme();
super.setNote("","");
super.setCurseurSouris(0);
super.setTaille(0);
super.setNavigable(true);
super.setEtatInitial(0);
super.setPositionInitiale(11    , 52);
super.setTailleInitiale(342    , 81);
super.setValeurInitiale("");
super.setPlan(0);
super.setCadrageHorizontal(0);
super.setMotDePasse(false);
super.setTypeSaisie(0);
// Input mask "0" as configured; the Ajouter handler compares only the raw text with "".
super.setMasqueSaisie(new WDChaineU("0"));
super.setTailleMin(0    , 0    );
super.setTailleMax(134217727    , 134217727);
super.setVisibleInitial(true);
super.setAltitude(1);
super.setAncrageInitial(10    , 1000    , 1000    , 1000    , 1000    , 0    , false);
super.setEllipse(0);
// Placeholder shown while the field is empty.
super.setIndication("Écrire un message");
super.setNumTab(2);
super.setModeAscenseur(2,    1);
super.setEffacementAutomatique(false);
super.setFinSaisieAutomatique(false);
super.setLettreAppel(65535);
super.setSelectionEnAffichage(true);
super.setPersistant(false);
super.setClavierEnSaisie(true);
super.setMasqueAffichage(new WDChaineU(""));
super.setParamBtnActionClavier(0,    "");
super.setMiseABlancSiZero(false);
super.setVerifieOrthographe(true);
super.setTauxParallaxe(0,    0    , false);
super.setBoutonSuppression(0);
super.setPresenceLibelle(false);
super.setOpacite(100);
super.setStyleLibelle(2236962, creerPolice_GEN("Roboto", -8.0f, 2, 0, 1.0f, 0.0f),    -1    , 0, 2236962);
super.setCadreExterieur( WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 2.0, 2.0, 0, 1, null) ,    0,    0,    0,    0 );
super.setCadreInterne( WDCadreFactory.creerCadre_GEN("D:\\Developpement\\CediActe\\Android\\EHPAD_SSIAD\\Gabarits\\WM\\210 Material Design Green\\Material Design Green_Edt@dpi160.png?E5_3NP_8_8_8_8", new  int [] {   1,  4,  1,  2,  2,  2,  1,  4,  1},  new int []  {   8,  8,  8,  8} , -1, 1,5,null),    2,    0,    0,    0 );
super.setStyleSaisie(2236962, creerPolice_GEN("Roboto", -8.0f, 2, 0, 1.0f, 0.0f));
super.setStyleTexteIndication(9342607, creerPolice_GEN("Roboto", -8.0f, 2, 0, 1.0f, 0.0f),  0);
super.setStyleJeton( WDCadreFactory.creerCadre_GEN(2, 5287756, 12032, 5287756, 4.0, 4.0, 1, 1, null) ,  16777215,  -16777215,"",1);
// Not marked mandatory at field level; emptiness is checked in the Ajouter handler instead, which
// skips saving without showing a message.
super.setParamSaisieObligatoire(false, true);
super.setParamErreurSaisieInvalide("", true, false, false);
super.setParamErreurSaisieObligatoire("", true, false, false);
super.setParamIndicationSaisieObligatoire(true, false, false);
super.setStyleChampErreurSaisieInvalide( null, null,  255,  255);
super.setStyleLibelleErreurSaisieInvalide( 2236962, creerPolice_GEN("Roboto", -8.0f, 2, 0, 1.0f, 0.0f));
super.setStylePictoErreurSaisieInvalide(  21,   141);
super.setStyleChampErreurSaisieObligatoire( null, null,  255,  255);
super.setStyleLibelleErreurSaisieObligatoire( 2236962, creerPolice_GEN("Roboto", -8.0f, 2, 0, 1.0f, 0.0f));
super.setStylePictoErreurSaisieObligatoire(  21,   141);
super.setStyleChampIndicationSaisieObligatoire( null, null,  255,  255);
super.setStyleLibelleIndicationSaisieObligatoire( 2236962, creerPolice_GEN("Roboto", -8.0f, 2, 0, 1.0f, 0.0f));
super.setStylePictoIndicationSaisieObligatoire(  21,   141);
super.setParamAnimationChamp(42,    1    , 200);
activerEcoute();
super.terminerInitialisation();
}
}
}
