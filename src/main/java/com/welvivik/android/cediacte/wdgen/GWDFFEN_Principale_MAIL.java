/*
 * Shows a paged mail list for one folder and keeps its paging state in four window globals: page
 * size, rows already loaded, message length and folder id. fWD_getMessages is the only loader. It
 * asks GWDCCReplication for an XML document and walks its MessageUtilisateur nodes. Sender and
 * recipient identifiers are turned into display names through the utilisateur file, and one row
 * per message goes into ZR_Mail. A display refresh or a load-more adds the returned row count to
 * gnOffset, while pull-to-refresh restarts at offset zero, which clears the list first. Selecting
 * a row opens the reading window, and the floating button opens the compose window.
 */
package com.welvivik.android.cediacte.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDate_Commun;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIDivers_Commun;
import fr.pcsoft.wdjava.api.WDAPIFenetre_Commun;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIRtf;
import fr.pcsoft.wdjava.api.WDAPIVM_Commun;
import fr.pcsoft.wdjava.api.WDAPIZoneRepetee;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.WDParcoursFactory;
import fr.pcsoft.wdjava.core.poo.WDAbstractInstance;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDVoid;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;
import fr.pcsoft.wdjava.ui.actionbar.WDActionBar;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.WDGroupe;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.slidingmenu.WDSlidingMenu;
import fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;
import fr.pcsoft.wdjava.ui.menu.WDMenuPrincipal;
import fr.pcsoft.wdjava.ui.menu.WDOptionMenu;
import fr.pcsoft.wdjava.ui.style.shadow.WDShadowFactory;
import fr.pcsoft.wdjava.xml.dino.WDXMLDocument;

/**
 * Holds the shared paging globals and one field per control. The controls are built in creerChamps
 * and configured later in initialiserObjet, so every control field must be assigned before
 * initialiserObjet runs.
 */
public class GWDFFEN_Principale_MAIL extends WDFenetre {

    /**
     * Page size passed as the limit of each fetch. It stays unallocated until declarerGlobale
     * replaces it with an integer of 20.
     */
    public WDObjet vWD_gnLimit = WDVarNonAllouee.ref;
    /**
     * Count of rows already loaded, used as the offset of the next page. demandeMAJAffichage and
     * chargementElementSupp add each fetch's count to it, while raffraichissementPTR overwrites it
     * with the count of a fresh first page.
     */
    public WDObjet vWD_gnOffset = WDVarNonAllouee.ref;
    /**
     * Message length forwarded to the replication call, set to 200 in declarerGlobale. The
     * fWD_getMessages overloads use -1 instead when no length is given.
     */
    public WDObjet vWD_gnMessageLength = WDVarNonAllouee.ref;
    /**
     * Folder whose messages are listed, starting at -1. A value of -2 makes each row show "À : "
     * plus the recipients instead of the sender.
     */
    public WDObjet vWD_gnFolderID = WDVarNonAllouee.ref;
    /**
     * Empty-state group holding LIB_Dossier and IMG_SansNom1. fWD_getMessages makes it visible
     * only when ZR_Mail has no rows left.
     */
    public WDGroupe mWD_GR_Vide;
    public GWDZR_Mail mWD_ZR_Mail;
    public GWDACTB_ActionBar mWD_ACTB_ActionBar;
    public GWDBTN_FLOTTANT mWD_BTN_FLOTTANT;
    public GWDFEN_Principale_MAIL_LeftSliding mWD_FEN_Principale_MAIL_LeftSliding;
    public GWDIMG_SansNom1 mWD_IMG_SansNom1;
    public GWDLIB_Dossier mWD_LIB_Dossier;
    public GWDLIB_DossierEnCours mWD_LIB_DossierEnCours;
    public GWDM_Menu mWD__Menu;

    @Override
    protected void creerChamps() {
        // Only constructs the controls; no properties are set here. LIB_Dossier and IMG_SansNom1
        // later attach to mWD_GR_Vide, so the group must already exist when initialiserObjet runs.
        mWD_GR_Vide = new WDGroupe();
        mWD_ZR_Mail = new GWDZR_Mail();
        mWD_BTN_FLOTTANT = new GWDBTN_FLOTTANT();
        mWD_LIB_Dossier = new GWDLIB_Dossier();
        mWD_IMG_SansNom1 = new GWDIMG_SansNom1();
        mWD_LIB_DossierEnCours = new GWDLIB_DossierEnCours();
        mWD_ACTB_ActionBar = new GWDACTB_ActionBar();
        mWD_FEN_Principale_MAIL_LeftSliding = new GWDFEN_Principale_MAIL_LeftSliding();
        mWD__Menu = new GWDM_Menu();
    }

    @Override
    public void declarerGlobale(WDObjet[] parametres) {
        super.declarerGlobale(parametres, 0, 0);
        try {
            // Each global is created, given its default value and then registered under its name
            // with ajouterVariableGlobale, so the window's own code can refer to it by that name.
            vWD_gnLimit = new WDEntier4();
            vWD_gnLimit.setValeur(20);
            ajouterVariableGlobale("gnLimit", vWD_gnLimit);
            vWD_gnOffset = new WDEntier4();
            vWD_gnOffset.setValeur(0);
            ajouterVariableGlobale("gnOffset", vWD_gnOffset);
            vWD_gnMessageLength = new WDEntier4();
            vWD_gnMessageLength.setValeur(200);
            ajouterVariableGlobale("gnMessageLength", vWD_gnMessageLength);
            vWD_gnFolderID = new WDEntier4();
            // -1 is the starting folder id sent with the first fetch. Only -2 changes how rows are
            // rendered.
            vWD_gnFolderID.setValeur(-1);
            ajouterVariableGlobale("gnFolderID", vWD_gnFolderID);
            // Fills the folder list of the sliding internal window. This must come first, because
            // the next line reads row 1 of that list, which would not exist yet.
            GWDPCedi_Acte.getInstance().getFiSliding().fWD_getDossier();
            // Row 1 of the folder list gets its LIB_Selection marker made visible. The folder
            // label below is set to "Boîte de réception" to match it.
            WDObjet in = GWDPCedi_Acte.getInstance().getFiSliding().mWD_ZR_Dossier.get(1).get("LIB_Selection");
            EWDPropriete proprete = EWDPropriete.PROP_VISIBLE;
            in.setProp(proprete, true);
            mWD_LIB_DossierEnCours.setValeur("Boîte de réception");
        } catch (WDErreurNonFatale | WDException erreur) {
            // Any error stops the remaining initialisation steps. The globals created before the
            // failure stay registered.
            erreur.catch_GEN();
        }
    }

    @Override
    public void demandeMAJAffichage() {
        // The base refresh runs first, then the next page is fetched from the current offset.
        super.demandeMAJAffichage();
        try {
            // The offset grows by the number of rows just added. For example, offset 0 with 20
            // rows returned becomes 20, and the next refresh asks for rows starting at 20 with the
            // same limit of 20.
            vWD_gnOffset.setValeur(vWD_gnOffset.opPlus(fWD_getMessages(vWD_gnFolderID, new WDChaineU("Date DESC"), vWD_gnOffset, vWD_gnLimit, vWD_gnMessageLength)));
        } catch (WDErreurNonFatale | WDException erreur) {
            erreur.catch_GEN();
        }
    }

    /**
     * This overload and the three that follow fill the missing arguments with sort "Date DESC",
     * offset 0, limit 20 and message length -1, and delegate to the five-argument version. Offset
     * 0 means any of these calls first clears ZR_Mail.
     */
    public WDObjet fWD_getMessages(WDObjet _folderId_) {
        return fWD_getMessages(_folderId_, new WDChaineU("Date DESC"), new WDEntier4(0), new WDEntier4(20), new WDEntier4(-1));
    }

    public WDObjet fWD_getMessages(WDObjet _folderId_, WDObjet _sortBy_) {
        return fWD_getMessages(_folderId_, _sortBy_, new WDEntier4(0), new WDEntier4(20), new WDEntier4(-1));
    }

    public WDObjet fWD_getMessages(WDObjet _folderId_, WDObjet _sortBy_, WDObjet _offset_) {
        return fWD_getMessages(_folderId_, _sortBy_, _offset_, new WDEntier4(20), new WDEntier4(-1));
    }

    public WDObjet fWD_getMessages(WDObjet _folderId_, WDObjet _sortBy_, WDObjet _offset_, WDObjet _limit_) {
        return fWD_getMessages(_folderId_, _sortBy_, _offset_, _limit_, new WDEntier4(-1));
    }

    /**
     * Fetches one page and appends a row per message to ZR_Mail, returning how many rows were
     * added. It returns 0 when the service sends an empty document, and the error's return value
     * when an error is caught.
     */
    public WDObjet fWD_getMessages(WDObjet _folderId_, WDObjet _sortBy_, WDObjet _offset_, WDObjet _limit_, WDObjet _messageLength_) {
        // Opens a local procedure context named "GetMessages". The outer finally closes it on
        // every path, including the early return and the error return.
        initExecProcLocale("GetMessages");

        // Declared outside the try so it is still in scope for the final return after the finally
        // block has run.
        WDEntier4 count;
        try {
            WDChaine sender = new WDChaineU();
            WDChaineU recipients = new WDChaineU();
            count = new WDEntier4();
            // Each argument is converted into a local parameter by its position, 1 to 5, before
            // any of them is used.
            WDObjet folderId = WDParametre.traiterParametre(_folderId_, 1, false, 8);
            WDObjet sortBy = WDParametre.traiterParametre(_sortBy_, 2, false, 16);
            WDObjet offset = WDParametre.traiterParametre(_offset_, 3, false, 8);
            WDObjet limit = WDParametre.traiterParametre(_limit_, 4, false, 8);
            WDObjet messageLength = WDParametre.traiterParametre(_messageLength_, 5, false, 8);

            try {
                // Offset 0 means a fresh first page, so existing rows are removed. Any other
                // offset appends to the rows already shown, which is what paging by gnOffset
                // relies on.
                if (offset.opEgal(0, 0)) {
                    WDAPIZoneRepetee.zoneRepeteeSupprimeTout(mWD_ZR_Mail);
                }

                // A new replication object is created on every call, so no state from an earlier
                // fetch carries over.
                WDAbstractInstance replication = new WDInstance(new GWDCCReplication());
                WDInstance document = new WDInstance(new WDXMLDocument());
                document.setValeur(replication.checkType(GWDCCReplication.class).fWD_getMessages(folderId, sortBy, offset, limit, messageLength));
                // Set to 0 before the emptiness check so that the early return below reports that
                // no rows were added.
                count.setValeur(0);
                // A root node with no occurrence is treated as the service being unavailable. The
                // dialog is shown and 0 is returned before GR_Vide and LIB_Dossier are updated, so
                // they keep whatever state they had.
                if (!document.getProp(EWDPropriete.PROP_NOEUDRACINE).getProp(EWDPropriete.PROP_OCCURRENCE).opSup(0)) {
                    WDAPIDialogue.erreur("Service de messagerie non disponible");
                    return count;
                }

                IWDParcours messages = null;
                try {
                    WDObjet root = document.get("DocumentElement");
                    // Iterates the MessageUtilisateur elements under DocumentElement, one pass per
                    // message in document order.
                    messages = WDParcoursFactory.pourTout(root, WDParcoursFactory.creerVariableParcours(root), null, null, new WDChaineU("MessageUtilisateur"), 0, 2);

                    while (messages.testParcours()) {
                        // Cleared for every message, because the recipient loop below builds the
                        // string by concatenation.
                        recipients.setValeur("");
                        sender.setValeur(messages.getVariableParcours().get("De").getProp(EWDPropriete.PROP_TEXTE));
                        // Identifiers starting with "[" are shown as they are, others are replaced by the user's name
                        if (!WDAPIChaine.chaineCommencePar(sender, new WDChaineU("[")).getBoolean()) {
                            // Looks the identifier up in the utilisateur file by its identifiant
                            // item. The flag from getProxyVariableHF(30) then decides whether
                            // nomprenom replaces the identifier; when no user matches, the raw
                            // identifier is kept.
                            WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("utilisateur"), WDAPIHF.getRubriqueSansCasseNiAccent("identifiant"), sender);
                            if (WDAPIHF.getProxyVariableHF(30).getBoolean()) {
                                sender.setValeur(WDAPIHF.getFichierSansCasseNiAccent("utilisateur").getRubriqueSansCasseNiAccent("nomprenom"));
                            }
                        }

                        // The "A" text is split on ";" into one entry per recipient. For example,
                        // "a;[b]" gives two entries, "a" and "[b]".
                        WDTableauSimple recipientList = new WDTableauSimple(1, new int[]{0}, 0, 16, 0);
                        recipientList.setValeur(WDAPIChaine.chaineDecoupe(messages.getVariableParcours().get("A").getProp(EWDPropriete.PROP_TEXTE), new WDChaineU(";")));
                        IWDParcours recipientParcours = null;
                        try {
                            recipientParcours = WDParcoursFactory.pourTout(recipientList, WDParcoursFactory.creerVariableParcours(recipientList), null, null, null, 0, 2);

                            // Each entry is appended with ", " in front, except the first, because
                            // an empty recipients string gets no separator. With "a;[b]" and "a"
                            // found as "Name A", the result is "Name A, [b]".
                            while (recipientParcours.testParcours()) {
                                WDObjet updatedRecipients;
                                if (!WDAPIChaine.chaineCommencePar(recipientParcours.getVariableParcours(), new WDChaineU("[")).getBoolean()) {
                                    WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("utilisateur"), WDAPIHF.getRubriqueSansCasseNiAccent("identifiant"), recipientParcours.getVariableParcours());
                                    // Uses the same lookup-and-found-flag rule as the sender. A
                                    // match appends nomprenom, and a miss appends the identifier
                                    // unchanged.
                                    updatedRecipients = WDAPIHF.getProxyVariableHF(30).getBoolean()
                                            ? ((WDObjet) recipients).opPlus(((WDObjet) (recipients.opEgal("", 0) ? new WDChaineU("") : new WDChaineU(", "))).opPlus(WDAPIHF.getFichierSansCasseNiAccent("utilisateur").getRubriqueSansCasseNiAccent("nomprenom")))
                                            : ((WDObjet) recipients).opPlus(((WDObjet) (recipients.opEgal("", 0) ? new WDChaineU("") : new WDChaineU(", "))).opPlus(recipientParcours.getVariableParcours()));
                                } else {
                                    // Bracketed entries skip the user lookup and are appended as
                                    // they are.
                                    updatedRecipients = ((WDObjet) recipients).opPlus(((WDObjet) (recipients.opEgal("", 0) ? new WDChaineU("") : new WDChaineU(", "))).opPlus(recipientParcours.getVariableParcours()));
                                }
                                recipients.setValeur(updatedRecipients);
                            }
                        } finally {
                            // Ends the recipient iteration even when an exception leaves the loop
                            // early. The outer message iteration is ended the same way further
                            // down.
                            if (recipientParcours != null) {
                                recipientParcours.finParcours();
                            }
                        }

                        // This text buffer is used twice: first for the raw date, then for the
                        // message body.
                        WDChaine text = new WDChaineU();
                        text.setValeur(messages.getVariableParcours().get("Date").getProp(EWDPropriete.PROP_TEXTE));
                        WDDateHeure date = new WDDateHeure();
                        // The date text is converted by fWD_dateUTCVersChaine and assigned into a
                        // date-time value. Its date part is compared with the system date when the
                        // row's date text is formatted.
                        date.setValeur(GWDCPTools.fWD_dateUTCVersChaine(text));
                        WDEntier4 id = new WDEntier4();
                        id.setValeur(messages.getVariableParcours().get("MessageID").getProp(EWDPropriete.PROP_TEXTE));
                        WDBooleen unread = new WDBooleen();
                        // A message counts as unread when its DateOuverture text is empty. This
                        // flag drives both the LIB_NonLu visibility and the bold style in
                        // affichageLigne.
                        unread.setValeur(messages.getVariableParcours().get("DateOuverture").getProp(EWDPropriete.PROP_TEXTE).opEgal("", 0));
                        text.setValeur(messages.getVariableParcours().get("Message").getProp(EWDPropriete.PROP_TEXTE));
                        // The values line up, in order, with ATT_ID, ATT_NonLu, ATT_From,
                        // ATT_Objet, ATT_Message, ATT_Date and ATT_FichierJoint as registered in
                        // initialiserSousObjets. The body has its HTML tags replaced and is then
                        // reduced to plain text. A date from today shows as "HH:mm" and any other
                        // date as "jj MMM". A non-empty URL sets the attachment flag.
                        WDAPIZoneRepetee.zoneRepeteeAjouteLigne(mWD_ZR_Mail, new WDObjet[]{id, unread, folderId.opDiff(-2) ? sender : ((WDObjet) new WDChaineU("À : ")).opPlus(recipients), messages.getVariableParcours().get("Objet").getProp(EWDPropriete.PROP_TEXTE), WDAPIRtf.htmlVersTexte(GWDCPTools.fWD_remplaceBaliseHTML(text).getString()), WDAPIDate_Commun.dateVersChaine(date, date.getProp(EWDPropriete.PROP_PARTIEDATE).opEgal(WDAPIDate_Commun.dateSys(), 0) ? "HH:mm" : "jj MMM"), new WDBooleen(messages.getVariableParcours().get("URL").getProp(EWDPropriete.PROP_TEXTE).opDiff(""))});
                        // One increment per row added, so the returned count equals the number of
                        // rows this call appended.
                        count.opInc();
                    }
                } finally {
                    if (messages != null) {
                        messages.finParcours();
                    }
                }

                // This checks the total number of rows in the list, not this page's count. A later
                // page that returns nothing therefore leaves the group hidden while earlier rows
                // remain.
                mWD_GR_Vide.setProp(EWDPropriete.PROP_VISIBLE, WDAPIZoneRepetee.zoneRepeteeOccurrence(mWD_ZR_Mail).opEgal(0, 0));
                // The empty-state text ends with the LIB_Dossier label of the row currently
                // selected in the sliding folder list.
                mWD_LIB_Dossier.setValeur(((WDObjet) new WDChaineU("Aucun élément dans le dossier ")).opPlus(GWDPCedi_Acte.getInstance().getFiSliding().mWD_ZR_Dossier.get(WDAPIZoneRepetee.zoneRepeteeSelect(GWDPCedi_Acte.getInstance().getFiSliding().mWD_ZR_Dossier)).get("LIB_Dossier")));
            } catch (WDErreurNonFatale | WDException erreur) {
                erreur.catch_GEN();
                // The error's return value is returned in place of count, and callers add it to
                // gnOffset just as they would a count.
                return erreur.getValeurRetour();
            }
        } finally {
            finExecProcLocale();
        }

        // Number of rows appended during this call. It is 0 when the document had no
        // MessageUtilisateur nodes.
        return count;
    }

    public void fWD_supprimeMessage() {
        // Uses the ATT_ID of the zone's current row as the message to delete.
        fWD_supprimeMessage(mWD_ZR_Mail.mWD_ATT_ID);
    }

    public void fWD_supprimeMessage(WDObjet _idMessage_) {
        initExecProcLocale("SupprimeMessage");

        try {
            WDEntier4 row = new WDEntier4();
            WDObjet messageId = WDParametre.traiterParametre(_idMessage_, 1, false, 8);

            try {
                // The row is found before anything is deleted, by searching ATT_ID for the id's
                // text, so the index still points at the right row.
                row.setValeur(WDAPIZoneRepetee.zoneRepeteeCherche(mWD_ZR_Mail.mWD_ATT_ID, messageId.getString()));
                // The server-side delete runs before the row is removed. If it throws, the catch
                // skips the removal and the row stays on screen.
                new WDInstance(new GWDCCReplication()).checkType(GWDCCReplication.class).fWD_deleteMessage(messageId);
                WDAPIZoneRepetee.zoneRepeteeSupprime(mWD_ZR_Mail, row.getInt());
            } catch (WDErreurNonFatale | WDException erreur) {
                erreur.catch_GEN();
            }
        } finally {
            finExecProcLocale();
        }

    }

    @Override
    public void fermetureFenetreFille() {
        // The base handling runs first. The folder list is refreshed only when the child that
        // closed is FEN_NewMail and the folder list's current label is "Envoyés".
        super.fermetureFenetreFille();

        try {
            if (WDContexte.getMaFenetreFille().getProp(EWDPropriete.PROP_NOM).opEgal("FEN_NewMail", 0) && GWDPCedi_Acte.getInstance().getFiSliding().mWD_ZR_Dossier.mWD_ATT_Libelle.opEgal("Envoyés", 0)) {
                // Runs the folder list's process numbered 33 on mWD_ZR_Dossier. Closing any other
                // child window, or closing while another folder is current, skips this step.
                WDAPIVM_Commun.executeTraitement(GWDPCedi_Acte.getInstance().getFiSliding().mWD_ZR_Dossier, 33);
            }
        } catch (WDErreurNonFatale | WDException erreur) {
            erreur.catch_GEN();
        }

    }

    @Override
    public IWDEnsembleElement getEnsemble() {
        // Both the element set and the project resolve to the same project singleton.
        return GWDPCedi_Acte.getInstance();
    }

    @Override
    public WDProjet getProjet() {
        return GWDPCedi_Acte.getInstance();
    }

    /**
     * Activity wrapper that finds its window through the project singleton's
     * mWD_FEN_Principale_MAIL field instead of holding a reference of its own.
     */
    public static class WDActiviteFenetre extends WDActivite {
        @Override
        protected WDFenetre getFenetre() {
            return GWDPCedi_Acte.getInstance().mWD_FEN_Principale_MAIL;
        }
    }

    /**
     * The window itself registers no listeners. Its events are handled by the controls and menu
     * options.
     */
    @Override
    public void activerEcoute() {
    }

    @Override
    public String getNomGabarit() {
        // Fixed template name and display options read by the framework. The values are passed
        // through as they are.
        return "210 MATERIAL DESIGN GREEN#WM";
    }

    @Override
    public int getModeActionBar() {
        return 1;
    }

    @Override
    public int getModeBarreSysteme() {
        return 1;
    }

    @Override
    public int getModeContexteHF() {
        return 1;
    }

    @Override
    public boolean isAvecAscenseurAuto() {
        return false;
    }

    @Override
    public boolean isAvecBarreDeTitre() {
        return true;
    }

    @Override
    public boolean isGabaritSombre() {
        return false;
    }

    @Override
    public boolean isIgnoreModeNuit() {
        return false;
    }

    @Override
    public boolean isMasquageAutomatiqueActionBar() {
        return false;
    }

    @Override
    public boolean isMaximisee() {
        return true;
    }

    @Override
    public boolean isUniteAffichageLogique() {
        return false;
    }

    /**
     * Sets the window's own properties, then initialises each control and registers it under its
     * name. GR_Vide is initialised before LIB_Dossier and IMG_SansNom1, which attach themselves to
     * it during their own initialisation.
     */
    @Override
    public void initialiserObjet() {
        super.setQuid(2419029244493705332L);
        super.setChecksum("624623221");
        super.setNom("FEN_Principale_MAIL");
        super.setType(1);
        super.setBulle("");
        super.setMenuContextuelSysteme();
        super.setCurseurSouris(0);
        super.setNote("", "");
        super.setCouleur(0);
        super.setCouleurFond(16777215);
        super.setPositionInitiale(0, 0);
        // A 360 by 519 layout. ZR_Mail starts at y 37 with height 482, so 37 plus 482 reaches the
        // bottom at 519, leaving the top strip for LIB_DossierEnCours.
        super.setTailleInitiale(360, 519);
        super.setTitre("Messagerie");
        super.setTailleMin(-1, -1);
        super.setTailleMax(20000, 20000);
        super.setVisibleInitial(true);
        super.setPositionFenetre(1);
        super.setPersistant(true);
        super.setGFI(true);
        super.setAnimationFenetre(0);
        super.setImageFond("", 1, 0, 1);
        super.setCouleurTexteAutomatique(-201326592);
        super.setCouleurBarreSysteme(-16777215);
        super.setCopieEcranAutorisee(true);
        this.activerEcoute();
        this.mWD_GR_Vide.init("GR_Vide");
        super.ajouter("GR_Vide", this.mWD_GR_Vide);
        this.mWD_ZR_Mail.initialiserObjet();
        super.ajouter("ZR_Mail", this.mWD_ZR_Mail);
        this.mWD_BTN_FLOTTANT.initialiserObjet();
        super.ajouter("BTN_FLOTTANT", this.mWD_BTN_FLOTTANT);
        this.mWD_LIB_Dossier.initialiserObjet();
        super.ajouter("LIB_Dossier", this.mWD_LIB_Dossier);
        this.mWD_IMG_SansNom1.initialiserObjet();
        super.ajouter("IMG_SansNom1", this.mWD_IMG_SansNom1);
        this.mWD_LIB_DossierEnCours.initialiserObjet();
        super.ajouter("LIB_DossierEnCours", this.mWD_LIB_DossierEnCours);
        this.mWD_ACTB_ActionBar.initialiserObjet();
        // The action bar, sliding menu and main menu each use a dedicated add method rather than
        // ajouter.
        super.ajouterActionBar(this.mWD_ACTB_ActionBar);
        this.mWD_FEN_Principale_MAIL_LeftSliding.initialiserObjet();
        super.ajouterSlidingMenu(this.mWD_FEN_Principale_MAIL_LeftSliding, 0);
        this.mWD__Menu.initialiserObjet();
        this.ajouterMenuPrincipal(this.mWD__Menu);
        // Called last, once every control has been initialised and added.
        super.terminerInitialisation();
    }

    /**
     * Standard action bar, with no custom bar, attached to this window.
     */
    class GWDACTB_ActionBar extends WDActionBar {
        @Override
        public boolean isBarrePersonnalisee() {
            return false;
        }

        @Override
        public void initialiserObjet() {
            super.initialiserObjet();
            super.setFenetre(GWDFFEN_Principale_MAIL.this.getWDFenetreThis());
            super.setNom("ACTB_ActionBar");
            super.setNote("", "");
            // Both side buttons are configured with false as the first argument, with the same
            // settings passed on as they are.
            super.setParamBoutonGauche(false, 3, "", "");
            super.setParamBoutonDroit(false, 0, "", "");
            super.setStyleActionBar(16777215, 5287756, true);
            super.setImageFond("");
            super.setStyleBarreNavigation(-16777215, 8421504);
            super.setHauteurBarre(56);
            super.terminerInitialisation();
        }
    }

    /**
     * Floating "+" button that opens the compose window. It listens only for clicks.
     */
    class GWDBTN_FLOTTANT extends WDBouton {
        @Override
        public void activerEcoute() {
            super.activerEcouteurClic();
        }

        @Override
        public void clicSurBoutonGauche() {
            super.clicSurBoutonGauche();

            try {
                // The compose window is opened as a child first, so its controls exist before its
                // title, attach option and focus are set. Closing it later triggers
                // fermetureFenetreFille here.
                WDAPIFenetre_Commun.ouvreFille(GWDPCedi_Acte.getInstance().mWD_FEN_NewMail);
                GWDPCedi_Acte.getInstance().mWD_FEN_NewMail.setValeur("Nouveau message");
                GWDPCedi_Acte.getInstance().getFenNewMail().mWD__Menu.mWD_OPT_Joindre_un_fichier.setProp(EWDPropriete.PROP_VISIBLE, true);
                // Focus goes to the compose window's recipient token field, so the user can start
                // typing the recipient straight away.
                WDAPIDivers_Commun.donneFocusEtRetourUtilisateur(GWDPCedi_Acte.getInstance().getFenNewMail().mWD_DISP_NewMail.mWD_SAI_A_MailJeton);
            } catch (WDErreurNonFatale | WDException erreur) {
                erreur.catch_GEN();
            }
        }

        @Override
        public void initialiserObjet() {
            super.initialiserObjet();
            super.setFenetre(GWDFFEN_Principale_MAIL.this.getWDFenetreThis());
            super.setQuid(2420178302985336439L);
            super.setChecksum("740471023");
            super.setNom("BTN_FLOTTANT");
            super.setType(4);
            super.setBulle("");
            super.setLibelle("+");
            super.setMenuContextuelSysteme();
            super.setNote("", "");
            super.setCurseurSouris(0);
            super.setNavigable(true);
            super.setEtatInitial(0);
            // At 284,444 with a 54 by 54 size, the button ends at x 338 and y 498, inside the 360
            // by 519 window.
            super.setPositionInitiale(284, 444);
            super.setTailleInitiale(54, 54);
            super.setPlan(0);
            super.setImageEtat(1);
            super.setImageFondEtat(1);
            super.setTailleMin(0, 0);
            super.setTailleMax(134217727, 134217727);
            super.setVisibleInitial(true);
            super.setAltitude(2);
            super.setAncrageInitial(5, 1000, 1000, 1000, 1000, 0, false);
            super.setNumTab(2);
            super.setLettreAppel(65535);
            super.setTypeBouton(0);
            super.setTypeActionPredefinie(0);
            super.setBoutonOnOff(false);
            super.setTauxParallaxe(1000, 0, false);
            super.setLibelleVAlign(1);
            super.setLibelleHAlign(5);
            // The label is hidden, so only the image and the frame styles are drawn.
            super.setPresenceLibelle(false);
            super.setImage("D:\\Developpement\\CediActe\\Android\\EHPAD_SSIAD\\edit.png", 0, 2, 1, null, null, null);
            super.setOpacite(100);
            super.setStyleLibelleRepos(16777215, this.creerPolice_GEN("Trebuchet MS", -8.0F, 2, 0, 1.0F, 0.0F), 0, 8421504);
            super.setStyleLibelleSurvol(16777215, this.creerPolice_GEN("Trebuchet MS", -8.0F, 2, 0, 1.0F, 0.0F), 0, 8421504);
            super.setStyleLibelleEnfonce(16777215, this.creerPolice_GEN("Trebuchet MS", -8.0F, 2, 0, 1.0F, 0.0F), 0, 8421504);
            super.setCadreRepos(WDCadreFactory.creerCadre_GEN(31, 5287756, 12032, 5287756, 2.0D, 2.0D, 1, 1, WDShadowFactory.creerOmbre_GEN(0, 4, 0, 45, 4)));
            super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(31, 5287756, 12032, 5287756, 2.0D, 2.0D, 1, 1, WDShadowFactory.creerOmbre_GEN(0, 4, 0, 45, 4)));
            super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(31, 6994790, 15104, 6994790, 2.0D, 2.0D, 1, 1, WDShadowFactory.creerOmbre_GEN(0, 4, 0, 45, 4)));
            super.setCadreGrise(WDCadreFactory.creerCadre_GEN(31, 5287756, 12032, 5287756, 2.0D, 2.0D, 1, 1, null));
            super.setImageFond9Images(new int[]{1, 4, 1, 2, 2, 2, 1, 4, 1}, 10, 10, 8, 8);
            super.setImageFond("", 1, 0, 1, 1);
            super.setParamAnimationChamp(41, 32, 300);
            super.setParamAnimationChamp(42, 1, 200);
            this.activerEcoute();
            super.terminerInitialisation();
        }
    }

    /**
     * Left sliding menu that hosts the internal window FI_Sliding.
     */
    class GWDFEN_Principale_MAIL_LeftSliding extends WDSlidingMenu {
        @Override
        public void initialiserObjet() {
            super.initialiserObjet();
            super.setFenetre(GWDFFEN_Principale_MAIL.this.getWDFenetreThis());
            super.setFenetreInterne("FI_Sliding");
            super.setParamSlidingMenu(0, true, 0);
            super.terminerInitialisation();
        }
    }

    /**
     * Empty-state label inside GR_Vide. fWD_getMessages overwrites its text with the folder name
     * appended.
     */
    class GWDLIB_Dossier extends WDLibelle {
        @Override
        public void activerEcoute() {
        }

        @Override
        public void initialiserObjet() {
            super.initialiserObjet();
            super.setFenetre(GWDFFEN_Principale_MAIL.this.getWDFenetreThis());
            super.setGroupe(GWDFFEN_Principale_MAIL.this.mWD_GR_Vide);
            super.setQuid(2420266029189504567L);
            super.setChecksum("-2057328976");
            super.setNom("LIB_Dossier");
            super.setType(3);
            super.setBulle("");
            super.setTypeSaisie(0);
            super.setMasqueSaisie(new WDChaineU("0"));
            super.setLibelle("Aucun élément dans le dossier");
            super.setNote("", "");
            super.setCurseurSouris(0);
            super.setEtatInitial(0);
            super.setPositionInitiale(107, 316);
            super.setTailleInitiale(146, 108);
            super.setPlan(0);
            super.setCadrageHorizontal(1);
            super.setCadrageVertical(0);
            super.setTailleMin(0, 0);
            super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
            super.setVisibleInitial(true);
            super.setAltitude(3);
            super.setAncrageInitial(5, 1000, 1000, 500, 500, 0, false);
            super.setEllipse(0);
            super.setTauxParallaxe(0, 0, false);
            super.setPresenceLibelle(true);
            super.setStyleLibelle(2236962, -1, this.creerPolice_GEN("Roboto", -8.0F, 2, 0, 1.0F, 0.0F), 3, 0, 2236962, 0);
            super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 2.0D, 2.0D, 0, 1, null), 0, 0, 0, 0);
            super.setParamAnimationChamp(42, 1, 200);
            super.setMiseABlancSiZero(true);
            super.setOpacite(100);
            activerEcoute();
            super.terminerInitialisation();

        }
    }
    /**
     * Empty-state picture inside GR_Vide, so it shows and hides together with LIB_Dossier.
     */
    class GWDIMG_SansNom1 extends WDChampImage {
        @Override
        public void activerEcoute() {
        }

        @Override
        public void initialiserObjet() {
            super.initialiserObjet();
            super.setFenetre(GWDFFEN_Principale_MAIL.this.getWDFenetreThis());
            super.setGroupe(GWDFFEN_Principale_MAIL.this.mWD_GR_Vide);
            super.setQuid(2420266029189635655L);
            super.setChecksum("-2057195608");
            super.setNom("IMG_SansNom1");
            super.setType(30001);
            super.setBulle("");
            super.setLibelle("");
            super.setMenuContextuelSysteme();
            super.setNote("", "");
            super.setCurseurSouris(0);
            super.setNavigable(false);
            super.setEtatInitial(0);
            super.setPositionInitiale(105, 153);
            super.setTailleInitiale(150, 150);
            super.setValeurInitiale("D:\\Developpement\\CediActe\\Android\\EHPAD_SSIAD\\Vacance.svg");
            super.setPlan(0);
            super.setTailleMin(0, 0);
            super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
            super.setVisibleInitial(true);
            super.setAltitude(4);
            super.setAncrageInitial(5, 1000, 1000, 500, 500, 0, false);
            super.setTransparence(1);
            super.setParamImage(2097158, 0, true, 100);
            super.setSymetrie(0);
            super.setZoneClicage(true);
            super.setPCodeMultitouch(false);
            super.setChargementEnTacheDeFond(false);
            super.setOrientationExif(false);
            super.setParamAnimation(1, 1, false, 300, true, false);
            super.setAnimationInitiale(false);
            super.setTauxParallaxe(0, 0, false);
            super.setPresenceLibelle(false);
            super.setOpacite(100);
            super.setStyleLibelle(2236962, this.creerPolice_GEN("Roboto", -8.0F, 2, 0, 1.0F, 0.0F), -1, 0, 2236962);
            super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.0D, 2.0D, 0, 1, null), 0, 0, 0, 0);
            super.setParamAnimationChamp(42, 1, 200);
            this.activerEcoute();
            super.terminerInitialisation();
        }
    }

    /**
     * Label above the list that shows the current folder name. declarerGlobale sets it to "Boîte
     * de réception".
     */
    class GWDLIB_DossierEnCours extends WDLibelle {
        @Override
        public void activerEcoute() {
        }

        @Override
        public void initialiserObjet() {
            super.initialiserObjet();
            super.setFenetre(GWDFFEN_Principale_MAIL.this.getWDFenetreThis());
            super.setQuid(2422743909813711782L);
            super.setChecksum("265243069");
            super.setNom("LIB_DossierEnCours");
            super.setType(3);
            super.setBulle("");
            super.setTypeSaisie(0);
            super.setMasqueSaisie(new WDChaineU("0"));
            super.setLibelle("Dossier");
            super.setNote("", "");
            super.setCurseurSouris(0);
            super.setEtatInitial(0);
            // At y 4 with height 24, it ends at y 28, above ZR_Mail, which starts at y 37.
            super.setPositionInitiale(7, 4);
            super.setTailleInitiale(346, 24);
            super.setPlan(0);
            super.setCadrageHorizontal(0);
            super.setCadrageVertical(0);
            super.setTailleMin(0, 0);
            super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
            super.setVisibleInitial(true);
            super.setAltitude(5);
            super.setAncrageInitial(8, 1000, 1000, 1000, 1000, 0, false);
            super.setEllipse(0);
            super.setTauxParallaxe(0, 0, false);
            super.setPresenceLibelle(true);
            super.setStyleLibelle(7697781, 14807775, this.creerPolice_GEN("Roboto", -8.0F, 2, 0, 1.0F, 0.0F), 3, 0, 8421504, 0);
            super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(27, -1, -1, 14807775, 4.0D, 4.0D, 1, 1, null), 0, 0, 0, 0);
            super.setParamAnimationChamp(42, 1, 200);
            super.setMiseABlancSiZero(true);
            super.setOpacite(100);
            this.activerEcoute();
            super.terminerInitialisation();
        }
    }

    /**
     * Main menu with two options, each built in its field initialiser and added in
     * initialiserSousObjets.
     */
    class GWDM_Menu extends WDMenuPrincipal {
        public GWDMOPT_Changer_Application mWD_OPT_Changer_Application = new GWDMOPT_Changer_Application(true);
        public GWDMOPT_Deconnexion mWD_OPT_Deconnexion = new GWDMOPT_Deconnexion(true);

        @Override
        public void initialiserObjet() {
            super.initialiserObjet();
            super.setFenetre(GWDFFEN_Principale_MAIL.this.getWDFenetreThis());
            super.setQuid(3024189436375393722L);
            super.setNom("_Menu");
            super.setType(40001);
            super.setStyleOptionRepos(-150994944, -16777215, GWDFFEN_Principale_MAIL.this.creerPolice_GEN("Tahoma", -11.0F, 2, 0, 1.0F, 0.0F));
            super.setStyleOptionSurvol(-150994944, -16777215, GWDFFEN_Principale_MAIL.this.creerPolice_GEN("Tahoma", -11.0F, 2, 0, 1.0F, 0.0F));
            // Calls the window's activerEcoute, which is empty, so this line registers nothing.
            GWDFFEN_Principale_MAIL.this.activerEcoute();
            this.initialiserSousObjets();
        }

        @Override
        public void initialiserSousObjets() {
            this.mWD_OPT_Changer_Application.initialiserObjet();
            super.ajouterMenu(this.mWD_OPT_Changer_Application);
            this.mWD_OPT_Deconnexion.initialiserObjet();
            super.ajouterMenu(this.mWD_OPT_Deconnexion);
        }

        /**
         * Closes the current window when selected.
         */
        class GWDMOPT_Changer_Application extends WDOptionMenu {
            public GWDMOPT_Changer_Application(boolean visible) {
                super(visible, true);
            }

            public void activerEcoute() {
                this.activerEcouteurSelectionMenu();
            }

            @Override
            public void initialiserObjet() {
                super.initialiserObjet();
                super.setFenetre(GWDFFEN_Principale_MAIL.this.getWDFenetreThis());
                super.setConteneurMenu(GWDM_Menu.this);
                super.setQuid(2419030344029508998L);
                super.setNom("OPT_Changer_Application");
                super.setType(40001);
                super.setLibelle("Changer d'application");
                super.setEtat(0);
                super.setImage("");
                super.setVisible(true);
                super.setCochee(false);
                super.setNumero(1);
                super.setAffichageDansActionBar(false);
                super.setIconePredefinie(-1);
                this.activerEcoute();
            }

            @Override
            public void selectionOptionMenu() {
                super.selectionOptionMenu();

                try {
                    WDAPIFenetre_Commun.ferme();
                } catch (WDErreurNonFatale | WDException erreur) {
                    erreur.catch_GEN();
                }

            }
        }

        /**
         * Logs the user out by clearing stored settings and closing the mail window.
         */
        class GWDMOPT_Deconnexion extends WDOptionMenu {
            public GWDMOPT_Deconnexion(boolean visible) {
                super(visible, true);
            }

            public void activerEcoute() {
                this.activerEcouteurSelectionMenu();
            }

            @Override
            public void initialiserObjet() {
                super.initialiserObjet();
                super.setFenetre(GWDFFEN_Principale_MAIL.this.getWDFenetreThis());
                super.setConteneurMenu(GWDM_Menu.this);
                super.setQuid(2419030344029574612L);
                super.setNom("OPT_Déconnexion");
                super.setType(40001);
                super.setLibelle("Déconnexion");
                super.setEtat(0);
                super.setImage("");
                super.setVisible(true);
                super.setCochee(false);
                super.setNumero(2);
                super.setAffichageDansActionBar(false);
                super.setIconePredefinie(-1);
                this.activerEcoute();
            }

            @Override
            public void selectionOptionMenu() {
                super.selectionOptionMenu();
                try {
                    GWDPCedi_Acte.getInstance();
                    // Reads the parametreutilisateur record of the current user id. The items
                    // changed below belong to this record, and hModifie writes it back.
                    WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("parametreutilisateur"), WDAPIHF.getRubriqueSansCasseNiAccent("utilisateurid"), GWDPCedi_Acte.vWD_gnUtlisateurID);
                    // sejourid is set to 0 and fenetreinterne to "" in the record, and the global
                    // sejour id is set to 0 as well, so the in-memory state matches what is
                    // stored.
                    WDAPIHF.getFichierSansCasseNiAccent("parametreutilisateur").getRubriqueSansCasseNiAccent("sejourid").setValeur(0);
                    GWDPCedi_Acte.getInstance();
                    GWDPCedi_Acte.vWD_gnSejourID.setValeur(0);
                    WDAPIHF.getFichierSansCasseNiAccent("parametreutilisateur").getRubriqueSansCasseNiAccent("fenetreinterne").setValeur("");
                    // The record is saved only after all three fields have been changed, so the
                    // changes are written in a single update.
                    WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("parametreutilisateur"));
                    // Sets the login window's state to 0, using the value as passed.
                    WDAPIFenetre_Commun.fenEtat(GWDPCedi_Acte.getInstance().mWD_FEN_Connexion, new WDEntier4(0));
                    // The app-choice window is closed only when its state differs from 8. This
                    // window is closed last.
                    if (WDAPIFenetre_Commun.fenEtat(GWDPCedi_Acte.getInstance().mWD_FEN_ChoixAppli).opDiff(8)) {
                        WDAPIFenetre_Commun.ferme(GWDPCedi_Acte.getInstance().mWD_FEN_ChoixAppli);
                    }

                    WDAPIFenetre_Commun.ferme();
                } catch (WDErreurNonFatale erreur) {
                    erreur.catch_GEN();
                } catch (WDException erreur) {
                    erreur.catch_GEN();
                }

            }
        }
    }

    /**
     * Repeating zone of mail rows. Each row holds seven attributes, and six of them are bound to a
     * label or image property, while ATT_ID has no control.
     */
    class GWDZR_Mail extends WDZoneRepetee {
        /**
         * The field initialisers build the attributes and controls, and initialiserSousObjets
         * configures and registers them.
         */
        public GWDATT_ID mWD_ATT_ID = new GWDATT_ID();
        public GWDATT_NonLu mWD_ATT_NonLu = new GWDATT_NonLu();
        public GWDATT_From mWD_ATT_From = new GWDATT_From();
        public GWDATT_Objet mWD_ATT_Objet = new GWDATT_Objet();
        public GWDATT_Message mWD_ATT_Message = new GWDATT_Message();
        public GWDATT_Date mWD_ATT_Date = new GWDATT_Date();
        public GWDATT_FichierJoint mWD_ATT_FichierJoint = new GWDATT_FichierJoint();
        public GWDLIB_NonLu mWD_LIB_NonLu = new GWDLIB_NonLu();
        public GWDLIB_From mWD_LIB_From = new GWDLIB_From();
        public GWDLIB_Message mWD_LIB_Message = new GWDLIB_Message();
        public GWDLIB_Objet mWD_LIB_Objet = new GWDLIB_Objet();
        public GWDLIB_Date mWD_LIB_Date = new GWDLIB_Date();
        public GWDIMG_FichierJoint mWD_IMG_FichierJoint = new GWDIMG_FichierJoint();

        public GWDZR_Mail() {
        }

        @Override
        public void activerEcoute() {
            // Listens for row selection, which opens the reading window, and for row display,
            // which applies the bold style.
            super.activerEcouteurSelection();
            super.activerEcouteurAffichageLigne();
        }

        @Override
        public void affichageLigne() {
            // Runs for each displayed row, so the bold state follows that row's ATT_NonLu value
            // rather than the previous row's.
            super.affichageLigne();

            try {
                // Unread messages are shown in bold
                EWDPropriete proprete = EWDPropriete.PROP_POLICEGRAS;
                WDObjet gras = this.mWD_ATT_NonLu;
                this.mWD_LIB_From.setProp(proprete, gras);
                this.mWD_LIB_Objet.setProp(proprete, gras);
                this.mWD_LIB_Date.setProp(proprete, gras);
            } catch (WDErreurNonFatale | WDException erreur) {
                erreur.catch_GEN();
            }
        }

        @Override
        public WDObjet chargementElementSupp() {
            super.chargementElementSupp();

            try {
                WDObjet offset = GWDFFEN_Principale_MAIL.this.vWD_gnOffset;
                offset.setValeur(offset.opPlus(GWDFFEN_Principale_MAIL.this.fWD_getMessages(GWDFFEN_Principale_MAIL.this.vWD_gnFolderID, new WDChaineU("Date DESC"), GWDFFEN_Principale_MAIL.this.vWD_gnOffset, GWDFFEN_Principale_MAIL.this.vWD_gnLimit, GWDFFEN_Principale_MAIL.this.vWD_gnMessageLength)));
            } catch (WDErreurNonFatale | WDException erreur) {
                erreur.catch_GEN();
                return erreur.getValeurRetour();
            }

            // Returns a void marker named after the event. On error, the error's return value is
            // returned instead.
            return new WDVoid("chargementElementSupp");
        }

        @Override
        public void initialiserObjet() {
            super.initialiserObjet();
            super.setFenetre(GWDFFEN_Principale_MAIL.this.getWDFenetreThis());
            super.setRectCompPrincipal(0, 0, 360, 77);
            super.setQuid(2419124520230628056L);
            super.setChecksum("1096504631");
            super.setNom("ZR_Mail");
            super.setType(30);
            super.setBulle("");
            super.setLibelle("Zone répétée");
            super.setMenuContextuelSysteme();
            super.setNote("", "");
            super.setCurseurSouris(0);
            super.setNavigable(true);
            super.setEtatInitial(1);
            super.setPositionInitiale(0, 37);
            super.setTailleInitiale(360, 482);
            super.setValeurInitiale("");
            super.setPlan(0);
            super.setTailleMin(0, 0);
            super.setTailleMax(2147483647, 2147483647);
            super.setVisibleInitial(true);
            super.setAltitude(1);
            super.setAncrageInitial(10, 1000, 1000, 1000, 1000, 0, false);
            super.setNumTab(1);
            // Scroll, selection, separator and cell settings are passed to the framework as they
            // are.
            super.setModeAscenseur(1, 1);
            super.setModeSelection(99);
            super.setSaisieEnCascade(false);
            super.setLettreAppel(65535);
            super.setEnregistrementSortieLigne(true);
            super.setPersistant(false);
            super.setParamAffichage(0, 0, 1, 360, 77);
            super.setBtnEnrouleDeroule(true);
            super.setScrollRapide(false, null);
            super.setDeplacementParDnd(0);
            String proced = "FI_MailSwipe";
            // The same internal window name, FI_MailSwipe, is passed in both swipe slots.
            super.setSwipe(3, proced, true, false, proced, true, false);
            super.setRecyclageChamp(true);
            super.setTauxParallaxe(0, 0, false);
            super.setPresenceLibelle(false);
            super.setStyleLibelle(2171169, this.creerPolice_GEN("Roboto", -8.0F, 2, 0, 1.0F, 0.0F), -1, 0, 8421504);
            super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -1, -1, 16777215, 2.0D, 2.0D, 0, 1, null), 0, 0, 0, 0);
            super.setStyleSeparateurVerticaux(false, -1);
            super.setStyleSeparateurHorizontaux(3, 8438015);
            super.setDessinerLigneVide(false);
            // Pull-to-refresh is set up with an empty string. raffraichissementPTR below handles
            // the refresh.
            super.setPullToRefresh("", -1);
            // Turns on load-more, which calls chargementElementSupp.
            super.setChargementElementSupplementaire("", 10000);
            super.setCouleurCellule(-1, -1, 2171169, 16777215, 16777215);
            super.setImagePlusMoins("D:\\Developpement\\CediActe\\Android\\EHPAD_SSIAD\\Gabarits\\WM\\210 Material Design Green\\Material Design Green_Break_Pict@dpi160.png?E2_4O");
            super.setParamAnimationChamp(42, 1, 200);
            this.activerEcoute();
            this.initialiserSousObjets();
            super.terminerInitialisation();
        }

        @Override
        public void initialiserSousObjets() {
            // The attributes are added before the controls, and creerAttributAuto runs last, once
            // both are in place.
            super.initialiserSousObjets();
            this.mWD_ATT_ID.initialiserObjet();
            super.ajouterAttributZR(this.mWD_ATT_ID);
            this.mWD_ATT_NonLu.initialiserObjet();
            super.ajouterAttributZR(this.mWD_ATT_NonLu);
            this.mWD_ATT_From.initialiserObjet();
            super.ajouterAttributZR(this.mWD_ATT_From);
            this.mWD_ATT_Objet.initialiserObjet();
            super.ajouterAttributZR(this.mWD_ATT_Objet);
            this.mWD_ATT_Message.initialiserObjet();
            super.ajouterAttributZR(this.mWD_ATT_Message);
            this.mWD_ATT_Date.initialiserObjet();
            super.ajouterAttributZR(this.mWD_ATT_Date);
            this.mWD_ATT_FichierJoint.initialiserObjet();
            super.ajouterAttributZR(this.mWD_ATT_FichierJoint);
            this.mWD_LIB_NonLu.initialiserObjet();
            super.ajouterChamp("LIB_NonLu", this.mWD_LIB_NonLu);
            this.mWD_LIB_From.initialiserObjet();
            super.ajouterChamp("LIB_From", this.mWD_LIB_From);
            this.mWD_LIB_Message.initialiserObjet();
            super.ajouterChamp("LIB_Message", this.mWD_LIB_Message);
            this.mWD_LIB_Objet.initialiserObjet();
            super.ajouterChamp("LIB_Objet", this.mWD_LIB_Objet);
            this.mWD_LIB_Date.initialiserObjet();
            super.ajouterChamp("LIB_Date", this.mWD_LIB_Date);
            this.mWD_IMG_FichierJoint.initialiserObjet();
            super.ajouterChamp("IMG_FichierJoint", this.mWD_IMG_FichierJoint);
            super.creerAttributAuto();
        }

        @Override
        public WDObjet raffraichissementPTR() {
            super.raffraichissementPTR();

            try {
                WDObjet offset = GWDFFEN_Principale_MAIL.this.vWD_gnOffset;
                offset.setValeur(GWDFFEN_Principale_MAIL.this.fWD_getMessages(GWDFFEN_Principale_MAIL.this.vWD_gnFolderID, new WDChaineU("Date DESC"), new WDEntier4(0), GWDFFEN_Principale_MAIL.this.vWD_gnLimit, GWDFFEN_Principale_MAIL.this.vWD_gnMessageLength));
            } catch (WDErreurNonFatale | WDException erreur) {
                erreur.catch_GEN();
                return erreur.getValeurRetour();
            }

            return new WDVoid("raffraichissementPTR");
        }

        @Override
        public void selectionLigne() {
            super.selectionLigne();

            try {
                WDAPIFenetre_Commun.ouvreFille(GWDPCedi_Acte.getInstance().mWD_FEN_Read_Mail, new WDObjet[]{this.mWD_ATT_ID});
            } catch (WDErreurNonFatale | WDException erreur) {
                erreur.catch_GEN();
            }

        }

        /**
         * ATT_ID is bound to no control. It only keeps the message id for the reading window and
         * for fWD_supprimeMessage.
         */
        class GWDATT_ID extends WDAttributZR {
            @Override
            public void initialiserObjet() {
                super.initialiserObjet();
                super.setNom("ATT_ID");
                super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
                // Each attribute calls the zone's activerEcoute again, re-registering the same
                // selection and display listeners.
                GWDZR_Mail.this.activerEcoute();
                super.terminerInitialisation();
            }
        }

        /**
         * Bound to the visibility of LIB_NonLu, so the marker appears only on unread rows.
         */
        class GWDATT_NonLu extends WDAttributZR {
            @Override
            public void initialiserObjet() {
                super.initialiserObjet();
                super.setNom("ATT_NonLu");
                super.setChampAssocie(GWDZR_Mail.this.mWD_LIB_NonLu);
                super.setProprieteAssocie(EWDPropriete.PROP_VISIBLE);
                GWDZR_Mail.this.activerEcoute();
                super.terminerInitialisation();
            }
        }

        /**
         * Shows either the sender's name or, for folder -2, the "À : " recipient line.
         */
        class GWDATT_From extends WDAttributZR {
            @Override
            public void initialiserObjet() {
                super.initialiserObjet();
                super.setNom("ATT_From");
                super.setChampAssocie(GWDZR_Mail.this.mWD_LIB_From);
                super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
                GWDZR_Mail.this.activerEcoute();
                super.terminerInitialisation();
            }
        }

        class GWDATT_Objet extends WDAttributZR {
            @Override
            public void initialiserObjet() {
                super.initialiserObjet();
                super.setNom("ATT_Objet");
                super.setChampAssocie(GWDZR_Mail.this.mWD_LIB_Objet);
                super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
                GWDZR_Mail.this.activerEcoute();
                super.terminerInitialisation();
            }
        }

        class GWDATT_Message extends WDAttributZR {
            @Override
            public void initialiserObjet() {
                super.initialiserObjet();
                super.setNom("ATT_Message");
                super.setChampAssocie(GWDZR_Mail.this.mWD_LIB_Message);
                super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
                GWDZR_Mail.this.activerEcoute();
                super.terminerInitialisation();
            }
        }

        class GWDATT_Date extends WDAttributZR {
            @Override
            public void initialiserObjet() {
                super.initialiserObjet();
                super.setNom("ATT_Date");
                super.setChampAssocie(GWDZR_Mail.this.mWD_LIB_Date);
                super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
                GWDZR_Mail.this.activerEcoute();
                super.terminerInitialisation();
            }
        }

        /**
         * Bound to the visibility of IMG_FichierJoint, so the icon appears only when the message's
         * URL is non-empty.
         */
        class GWDATT_FichierJoint extends WDAttributZR {
            @Override
            public void initialiserObjet() {
                super.initialiserObjet();
                super.setNom("ATT_FichierJoint");
                super.setChampAssocie(GWDZR_Mail.this.mWD_IMG_FichierJoint);
                super.setProprieteAssocie(EWDPropriete.PROP_VISIBLE);
                GWDZR_Mail.this.activerEcoute();
                super.terminerInitialisation();
            }
        }

        /**
         * Attachment icon, hidden at first, placed at 336,30 with size 16, so it ends at x 352
         * inside the 360 row.
         */
        class GWDIMG_FichierJoint extends WDChampImage {
            @Override
            public void activerEcoute() {
            }

            @Override
            public void initialiserObjet() {
                super.initialiserObjet();
                super.setFenetre(GWDFFEN_Principale_MAIL.this.getWDFenetreThis());
                super.setQuid(2422753466854927751L);
                super.setChecksum("1004229944");
                super.setNom("IMG_FichierJoint");
                super.setType(8);
                super.setBulle("");
                super.setLibelle("");
                super.setMenuContextuelSysteme();
                super.setNote("", "");
                super.setCurseurSouris(0);
                super.setNavigable(false);
                super.setEtatInitial(1);
                super.setPositionInitiale(336, 30);
                super.setTailleInitiale(16, 16);
                super.setValeurInitiale("D:\\Developpement\\CediActe\\Android\\EHPAD_SSIAD\\joint@dpi1x.png");
                super.setPlan(0);
                super.setTailleMin(0, 0);
                super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
                super.setVisibleInitial(false);
                super.setAltitude(6);
                super.setAncrageInitial(4, 1000, 1000, 1000, 1000, 0, false);
                super.setTransparence(1);
                super.setParamImage(2097158, 0, true, 100);
                super.setSymetrie(0);
                super.setZoneClicage(false);
                super.setPCodeMultitouch(false);
                super.setChargementEnTacheDeFond(false);
                super.setOrientationExif(true);
                super.setParamAnimation(1, 1, false, 300, true, false);
                super.setAnimationInitiale(false);
                super.setTauxParallaxe(0, 0, false);
                super.setPresenceLibelle(false);
                super.setOpacite(100);
                super.setStyleLibelle(2236962, this.creerPolice_GEN("Roboto", -8.0F, 2, 0, 1.0F, 0.0F), -1, 0, 2236962);
                super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.0D, 2.0D, 0, 1, null), 0, 0, 0, 0);
                super.setParamAnimationChamp(42, 1, 200);
                this.activerEcoute();
                super.terminerInitialisation();
            }
        }

        /**
         * A 9 by 72 strip at the left edge of each 77-pixel row, whose visibility marks an unread
         * message.
         */
        class GWDLIB_NonLu extends WDLibelle {
            @Override
            public void activerEcoute() {
            }

            @Override
            public void initialiserObjet() {
                super.initialiserObjet();
                super.setFenetre(GWDFFEN_Principale_MAIL.this.getWDFenetreThis());
                super.setQuid(2419138015964994757L);
                super.setChecksum("2043618130");
                super.setNom("LIB_NonLu");
                super.setType(3);
                super.setBulle("");
                super.setTypeSaisie(0);
                super.setMasqueSaisie(new WDChaineU("0"));
                super.setLibelle("");
                super.setNote("", "");
                super.setCurseurSouris(0);
                super.setEtatInitial(1);
                super.setPositionInitiale(2, 2);
                super.setTailleInitiale(9, 72);
                super.setPlan(0);
                super.setCadrageHorizontal(0);
                super.setCadrageVertical(0);
                super.setTailleMin(0, 0);
                super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
                super.setVisibleInitial(true);
                super.setAltitude(1);
                super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0, false);
                super.setEllipse(0);
                super.setTauxParallaxe(0, 0, false);
                super.setPresenceLibelle(true);
                super.setStyleLibelle(16777215, 5287756, this.creerPolice_GEN("Roboto", -11.0F, 2, 0, 1.0F, 0.0F), 3, 0, 8421504, 0);
                super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14737632, 8421504, 5287756, 2.0D, 2.0D, 0, 1, null), 0, 0, 0, 0);
                super.setParamAnimationChamp(42, 1, 200);
                super.setMiseABlancSiZero(true);
                super.setOpacite(100);
                this.activerEcoute();
                super.terminerInitialisation();
            }
        }

        /**
         * Top line of the row, from x 19, 265 wide, using the ellipse setting 32768.
         */
        class GWDLIB_From extends WDLibelle {
            @Override
            public void activerEcoute() {
            }

            @Override
            public void initialiserObjet() {
                super.initialiserObjet();
                super.setFenetre(GWDFFEN_Principale_MAIL.this.getWDFenetreThis());
                super.setQuid(2419138299436900301L);
                super.setChecksum("2047682204");
                super.setNom("LIB_From");
                super.setType(3);
                super.setBulle("");
                super.setTypeSaisie(0);
                super.setMasqueSaisie(new WDChaineU("0"));
                super.setLibelle("From");
                super.setNote("", "");
                super.setCurseurSouris(0);
                super.setEtatInitial(1);
                super.setPositionInitiale(19, 4);
                super.setTailleInitiale(265, 21);
                super.setPlan(0);
                super.setCadrageHorizontal(0);
                super.setCadrageVertical(1);
                super.setTailleMin(0, 0);
                super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
                super.setVisibleInitial(true);
                super.setAltitude(2);
                super.setAncrageInitial(8, 1000, 1000, 1000, 1000, 0, false);
                super.setEllipse(32768);
                super.setTauxParallaxe(0, 0, false);
                super.setPresenceLibelle(true);
                super.setStyleLibelle(2236962, -1, this.creerPolice_GEN("Roboto", -8.0F, 2, 0, 1.0F, 0.0F), 3, 0, 2236962, 0);
                super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 2.0D, 2.0D, 0, 1, null), 0, 0, 0, 0);
                super.setParamAnimationChamp(42, 1, 200);
                super.setMiseABlancSiZero(true);
                super.setOpacite(100);
                this.activerEcoute();
                super.terminerInitialisation();
            }
        }

        /**
         * Third line of the row, at y 47, holding the plain-text body.
         */
        class GWDLIB_Message extends WDLibelle {
            @Override
            public void activerEcoute() {
            }

            @Override
            public void initialiserObjet() {
                super.initialiserObjet();
                super.setFenetre(GWDFFEN_Principale_MAIL.this.getWDFenetreThis());
                super.setQuid(2419138741820469453L);
                super.setChecksum("2049619971");
                super.setNom("LIB_Message");
                super.setType(3);
                super.setBulle("");
                super.setTypeSaisie(0);
                super.setMasqueSaisie(new WDChaineU("0"));
                super.setLibelle("Message");
                super.setNote("", "");
                super.setCurseurSouris(0);
                super.setEtatInitial(1);
                super.setPositionInitiale(19, 47);
                super.setTailleInitiale(333, 25);
                super.setPlan(0);
                super.setCadrageHorizontal(0);
                super.setCadrageVertical(0);
                super.setTailleMin(0, 0);
                super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
                super.setVisibleInitial(true);
                super.setAltitude(3);
                super.setAncrageInitial(8, 1000, 1000, 1000, 1000, 0, false);
                super.setEllipse(32768);
                super.setTauxParallaxe(0, 0, false);
                super.setPresenceLibelle(true);
                super.setStyleLibelle(2236962, -1, this.creerPolice_GEN("Roboto", -8.0F, 2, 0, 1.0F, 0.0F), 3, 0, 2236962, 0);
                super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 2.0D, 2.0D, 0, 1, null), 0, 0, 0, 0);
                super.setParamAnimationChamp(42, 1, 200);
                super.setMiseABlancSiZero(true);
                super.setOpacite(100);
                this.activerEcoute();
                super.terminerInitialisation();
            }
        }

        /**
         * Second line of the row, at y 26, holding the subject.
         */
        class GWDLIB_Objet extends WDLibelle {
            @Override
            public void activerEcoute() {
            }

            @Override
            public void initialiserObjet() {
                super.initialiserObjet();
                super.setFenetre(GWDFFEN_Principale_MAIL.this.getWDFenetreThis());
                super.setQuid(2419139020994195203L);
                super.setChecksum("2050471546");
                super.setNom("LIB_Objet");
                super.setType(3);
                super.setBulle("");
                super.setTypeSaisie(0);
                super.setMasqueSaisie(new WDChaineU("0"));
                super.setLibelle("Objet");
                super.setNote("", "");
                super.setCurseurSouris(0);
                super.setEtatInitial(1);
                super.setPositionInitiale(19, 26);
                super.setTailleInitiale(309, 25);
                super.setPlan(0);
                super.setCadrageHorizontal(0);
                super.setCadrageVertical(0);
                super.setTailleMin(0, 0);
                super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
                super.setVisibleInitial(true);
                super.setAltitude(4);
                super.setAncrageInitial(8, 1000, 1000, 1000, 1000, 0, false);
                super.setEllipse(32768);
                super.setTauxParallaxe(0, 0, false);
                super.setPresenceLibelle(true);
                super.setStyleLibelle(2236962, -1, this.creerPolice_GEN("Roboto", -8.0F, 2, 0, 1.0F, 0.0F), 3, 0, 2236962, 0);
                super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 2.0D, 2.0D, 0, 1, null), 0, 0, 0, 0);
                super.setParamAnimationChamp(42, 1, 200);
                super.setMiseABlancSiZero(true);
                super.setOpacite(100);
                this.activerEcoute();
                super.terminerInitialisation();
            }
        }

        /**
         * Right-aligned date at x 292, 60 wide, so it ends at x 352. It holds "HH:mm" or "jj MMM".
         */
        class GWDLIB_Date extends WDLibelle {
            @Override
            public void activerEcoute() {
            }

            @Override
            public void initialiserObjet() {
                super.initialiserObjet();
                super.setFenetre(GWDFFEN_Principale_MAIL.this.getWDFenetreThis());
                super.setQuid(2419144290933270836L);
                super.setChecksum("2064676214");
                super.setNom("LIB_Date");
                super.setType(3);
                super.setBulle("");
                super.setTypeSaisie(0);
                super.setMasqueSaisie(new WDChaineU("0"));
                super.setLibelle("Date");
                super.setNote("", "");
                super.setCurseurSouris(0);
                super.setEtatInitial(1);
                super.setPositionInitiale(292, 4);
                super.setTailleInitiale(60, 21);
                super.setPlan(0);
                super.setCadrageHorizontal(2);
                super.setCadrageVertical(1);
                super.setTailleMin(0, 0);
                super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
                super.setVisibleInitial(true);
                super.setAltitude(5);
                super.setAncrageInitial(4, 1000, 1000, 1000, 1000, 0, false);
                super.setEllipse(0);
                super.setTauxParallaxe(0, 0, false);
                super.setPresenceLibelle(true);
                super.setStyleLibelle(2236962, -1, this.creerPolice_GEN("Roboto", -7.0F, 2, 0, 1.0F, 0.0F), 3, 0, 2236962, 3);
                super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 2.0D, 2.0D, 0, 1, null), 0, 0, 0, 0);
                super.setParamAnimationChamp(42, 1, 200);
                super.setMiseABlancSiZero(true);
                super.setOpacite(100);
                this.activerEcoute();
                super.terminerInitialisation();
            }
        }
    }

}
