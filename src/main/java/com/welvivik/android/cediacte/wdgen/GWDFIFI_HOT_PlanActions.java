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
import fr.pcsoft.wdjava.api.WDAPIVM_Commun;
import fr.pcsoft.wdjava.api.WDAPIZoneRepetee;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.hf.WDParcoursFichier;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDDuree;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.database.WDSourceDonnees;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.combo.WDCombo;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR;
import fr.pcsoft.wdjava.ui.champs.zr.WDRuptureZR;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepeteeFichierEnMemoire;

/**
 * Holds one field per control, each an instance of an inner class below; creerChamps constructs
 * them and initialiserObjet configures and registers them, so creerChamps has to run first.
 * getEnsemble and getProjet tie the window to the GWDPCedi_Acte singleton, whose globals (user,
 * entity, group, signature, shift filter) feed every query here.
 */
public class GWDFIFI_HOT_PlanActions extends WDFenetreInterne {

    /**
     * The window registers no listener of its own; each control that reacts to the user hooks its
     * own listener in its activerEcoute override, which its initialiserObjet calls just before
     * terminerInitialisation.
     */
    public void activerEcoute() {
    }

    /**
     * Fixed two-line message label that starts hidden (setVisibleInitial(false) below); nothing in
     * this class changes its visibility.
     */
    class GWDLIB_RienAAfficher extends WDLibelle {
        public void activerEcoute() {
        }

        /**
         * Every control class here configures itself in the same order: the base initialiserObjet
         * first, then the link to this inner window, then the property setters, then
         * activerEcoute, and terminerInitialisation last; new setters belong between
         * setFenetreInterne and activerEcoute so the closing call still comes after them.
         */
        public void initialiserObjet() {
            super.initialiserObjet();
            // getWDFenetreInterneThis is taken from the enclosing window instance, so the label
            // belongs to this instance of the inner window rather than to the class.
            super.setFenetreInterne(GWDFIFI_HOT_PlanActions.this.getWDFenetreInterneThis());
            super.setQuid(2833163702496939324L);
            super.setChecksum("-1792164364");
            super.setNom("LIB_RienAAfficher");
            super.setType(3);
            super.setBulle("");
            super.setTypeSaisie(0);
            super.setMasqueSaisie(new WDChaineU("0"));
            // The \r\n pair splits the text into two lines inside the 260 by 134 label.
            super.setLibelle("Aucune information à afficher.\r\nBonne journée.");
            super.setNote("", "");
            super.setCurseurSouris(0);
            super.setEtatInitial(0);
            super.setPositionInitiale(51, 169);
            super.setTailleInitiale(260, 134);
            super.setPlan(0);
            super.setCadrageHorizontal(1);
            super.setCadrageVertical(1);
            super.setTailleMin(0, 0);
            super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
            super.setVisibleInitial(false);
            super.setAltitude(1);
            super.setAncrageInitial(4, 1000, 1000, 1000, 1000, 0, false);
            super.setEllipse(0);
            super.setTauxParallaxe(0, 0, false);
            super.setPresenceLibelle(true);
            super.setStyleLibelle(2236962, 16777215, this.creerPolice_GEN("Roboto", -8.0F, 2, 0, 1.0F, 0.0F), 3, 0, 2236962, 0);
            super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(27, 14803425, 6381921, 16777215, 2.0, 2.0, 1, 1, null),
                    0, 0, 0, 0);
            super.setParamAnimationChamp(42, 1, 200);
            super.setMiseABlancSiZero(true);
            super.setOpacite(100);
            this.activerEcoute();
            super.terminerInitialisation();
        }
    }

    /**
     * Label with empty text whose only visible part is its background and frame; it sits behind
     * the top row of combos as a band.
     */
    class GWDLIB_SansNom3 extends WDLibelle {
        public void activerEcoute() {
        }

        public void initialiserObjet() {
            super.initialiserObjet();
            super.setFenetreInterne(GWDFIFI_HOT_PlanActions.this.getWDFenetreInterneThis());
            super.setQuid(2832818738635587965L);
            super.setChecksum("1824651383");
            super.setNom("LIB_SansNom3");
            super.setType(3);
            super.setBulle("");
            super.setTypeSaisie(0);
            super.setMasqueSaisie(new WDChaineU("0"));
            super.setLibelle("");
            super.setNote("", "");
            super.setCurseurSouris(0);
            super.setEtatInitial(0);
            // With a left position of -37 and a width of 440 it runs from -37 to 403, past both
            // edges of the 363-wide window set in the outer initialiserObjet, so the band spans
            // the full width whatever the anchoring does.
            super.setPositionInitiale(-37, -1);
            super.setTailleInitiale(440, 87);
            super.setPlan(0);
            super.setCadrageHorizontal(0);
            super.setCadrageVertical(0);
            super.setTailleMin(0, 0);
            super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
            super.setVisibleInitial(true);
            super.setAltitude(2);
            super.setAncrageInitial(8, 1000, 1000, 500, 1000, 0, false);
            super.setEllipse(0);
            super.setTauxParallaxe(0, 0, false);
            super.setPresenceLibelle(true);
            super.setStyleLibelle(2236962, 15790320, this.creerPolice_GEN("Roboto", -8.0F, 2, 0, 1.0F, 0.0F), 3, 0, 2236962, 0);
            super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(2, 14803425, 6381921, 15790320, 2.0, 2.0, 1, 1, null),
                    0, 0, 0, 0);
            super.setParamAnimationChamp(42, 1, 200);
            super.setMiseABlancSiZero(true);
            super.setOpacite(100);
            this.activerEcoute();
            super.terminerInitialisation();
        }
    }

    /**
     * Shift filter combo; its 1-based selected index, not its text, is what fWD_affichePlanActions
     * turns into the query parameters pvacation1 and pvacation2, and declarerGlobale restores it
     * from the global vWD_gnFiltreVacationSoins.
     */
    class GWDCOMBO_Vacation extends WDCombo {
        public void activerEcoute() {
            // Selection listener, so selectionLigne below runs each time the user picks an entry.
            super.activerEcouteurSelection();
        }

        public void initialiserObjet() {
            super.initialiserObjet();
            super.setFenetreInterne(GWDFIFI_HOT_PlanActions.this.getWDFenetreInterneThis());
            super.setRectCompPrincipal(2, 2, 138, 40);
            super.setQuid(2832818738635850109L);
            super.setChecksum("1824886546");
            super.setNom("COMBO_Vacation");
            super.setType(10002);
            super.setBulle("");
            super.setLibelle("");
            super.setMenuContextuelSysteme();
            super.setNote("", "");
            super.setCurseurSouris(0);
            super.setNavigable(true);
            super.setEtatInitial(0);
            super.setPositionInitiale(3, -1);
            super.setTailleInitiale(140, 44);
            super.setValeurInitiale("");
            super.setPlan(0);
            super.setCadrageHorizontal(0);
            // Entry order is a contract: indexes 1 to 5 are single shifts (Matin, Midi,
            // Après-Midi, Soir, Nuit) and 6 to 8 are pairs. fWD_affichePlanActions maps 6 to
            // shifts 1 and 2, 7 to 3 and 4, and 8 to 4 and 5, and the report texts in
            // affichageLigne use the same 1 to 5 numbering, so inserting or reordering entries
            // shifts every filter.
            super.setContenuInitial("Matin\r\nMidi\r\nAprès-Midi\r\nSoir\r\nNuit\r\nMatin + Midi\r\nAprès-Midi + Soir\r\nSoir + Nuit");
            // Sorting is off so the order above, and therefore the index mapping, is kept as
            // written.
            super.setTriee(false);
            super.setTailleMin(0, 0);
            super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
            super.setVisibleInitial(true);
            super.setAltitude(3);
            super.setAncrageInitial(0, 1000, 1000, 500, 1000, 0, false);
            super.setNumTab(1);
            super.setLettreAppel(65535);
            super.setRetourneValeurProgrammation(false);
            super.setPersistant(false);
            super.setTauxParallaxe(0, 0, false);
            super.setPresenceLibelle(false);
            super.setOpacite(100);
            super.setStyleLibelle(2236962, this.creerPolice_GEN("Roboto", -8.0F, 2, 0, 1.0F, 0.0F), -1, 0, 2236962);
            super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 2.0, 2.0, 0, 1, null), 0, 0, 0,
                    0);
            super.setCadreInterne(WDCadreFactory.creerCadre_GEN(
                    "D:\\Developpement\\CediActe\\Android\\EHPAD_SSIAD\\Gabarits\\WM\\210 Material Design Green\\Material Design Green_Combo@dpi160.png?E5_3NP_32_6_42_6",
                    new int[]{1, 4, 1, 2, 2, 2, 1, 4, 1}, new int[]{6, 42, 6, 32}, -1, 1, 5, null));
            super.setStyleElement(2236962, -1, this.creerPolice_GEN("Roboto", -8.0F, 2, 0, 1.0F, 0.0F), 48);
            super.setStyleSelection(2236962, 14869218, this.creerPolice_GEN("Roboto", -8.0F, 2, 0, 1.0F, 0.0F));
            super.setStyleBouton(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 2.0, 2.0, 0, 1, null), -1);
            super.setParamSaisieObligatoire(false);
            super.setParamErreurSaisieObligatoire("", true, false, false);
            super.setParamIndicationSaisieObligatoire(true, false, false);
            super.setStyleChampErreurSaisieObligatoire(null, null, 255, 255);
            super.setStyleLibelleErreurSaisieObligatoire(2236962, this.creerPolice_GEN("Roboto", -8.0F, 2, 0, 1.0F, 0.0F));
            super.setStylePictoErreurSaisieObligatoire(21, 141);
            super.setStyleChampIndicationSaisieObligatoire(null, null, 255, 255);
            super.setStyleLibelleIndicationSaisieObligatoire(2236962, this.creerPolice_GEN("Roboto", -8.0F, 2, 0, 1.0F, 0.0F));
            super.setStylePictoIndicationSaisieObligatoire(21, 141);
            super.setParamAnimationChamp(42, 1, 200);
            this.activerEcoute();
            super.terminerInitialisation();
        }

        /**
         * Saves the new choice into the project-wide global before refreshing, so the next time
         * declarerGlobale runs it puts the combo back on the same shift.
         */
        public void selectionLigne() {
            super.selectionLigne();
            try {
                // getMoiMeme gives the control the event is running for, this combo, so its value
                // (the selected index) is what lands in vWD_gnFiltreVacationSoins.
                GWDPCedi_Acte.getInstance().vWD_gnFiltreVacationSoins.setValeur(WDContexte.getMoiMeme());
                // Rebuilds the query parameters from every combo and re-runs the repeater, so the
                // list follows the new shift at once.
                GWDFIFI_HOT_PlanActions.this.fWD_affichePlanActions();
            } catch (WDErreurNonFatale engine) {
                engine.catch_GEN();
            } catch (WDException engine) {
                engine.catch_GEN();
            }
        }
    }

    /**
     * Repeater that loads req_hotplanaction into memory, keyed on objetplanactionid, with rows
     * grouped under a header break on FrequenceGroupe. Attributes hold per-row values: those given
     * a control through setChampAssocie push their value into one property of that control in the
     * row, the others only carry data for the code. The field initialisers below just construct
     * objects; the links between them are made later in initialiserSousObjets, after construction,
     * so the order of these declarations does not matter for the cross references.
     */
    class GWDZR_Actions extends WDZoneRepeteeFichierEnMemoire {
        /**
         * Row key filled straight from the query column objetplanactionid; the signature buttons,
         * the detail image and the signature lookup in affichageLigne all use it.
         */
        public GWDATT_ID mWD_ATT_ID = new GWDATT_ID();
        public GWDATT_Heure mWD_ATT_Heure = new GWDATT_Heure();
        public GWDATT_Action mWD_ATT_Action = new GWDATT_Action();
        public GWDATT_Vacation mWD_ATT_Vacation = new GWDATT_Vacation();
        public GWDATT_Date mWD_ATT_Date = new GWDATT_Date();
        public GWDATT_ReleveType mWD_ATT_ReleveType = new GWDATT_ReleveType();
        public GWDATT_Signature mWD_ATT_Signature = new GWDATT_Signature();
        public GWDATT_SignatureNotes mWD_ATT_SignatureNotes = new GWDATT_SignatureNotes();
        /**
         * Id of the newest live signature of the row, set in affichageLigne and by the add and
         * delete procedures; IMG_Edit and IMG_Delete pass it on, so it must be set before those
         * icons become visible.
         */
        public GWDATT_PlanActionSignatureID mWD_ATT_PlanActionSignatureID = new GWDATT_PlanActionSignatureID();
        public GWDATT_Edit mWD_ATT_Edit = new GWDATT_Edit();
        public GWDATT_Delete mWD_ATT_Delete = new GWDATT_Delete();
        /**
         * Holds a colour number that becomes the background of LIB_Cadre for the row;
         * affichageLigne and the add and delete procedures write it.
         */
        public GWDATT_Cadre mWD_ATT_Cadre = new GWDATT_Cadre();
        /**
         * Header and footer of the FrequenceGroupe grouping, paired in initialiserSousObjets by
         * declarerLiaisonRupture.
         */
        public GWDRUPT_HautRupture1 mWD_RUPT_HautRupture1 = new GWDRUPT_HautRupture1();
        public GWDRUPT_BasRupture1 mWD_RUPT_BasRupture1 = new GWDRUPT_BasRupture1();
        public GWDLIB_Heure mWD_LIB_Heure = new GWDLIB_Heure();
        public GWDLIB_Objet mWD_LIB_Objet = new GWDLIB_Objet();
        public GWDLIB_Commentaire mWD_LIB_Commentaire = new GWDLIB_Commentaire();
        public GWDBTN_SignatureOK mWD_BTN_SignatureOK = new GWDBTN_SignatureOK();
        public GWDBTN_SignatureKO mWD_BTN_SignatureKO = new GWDBTN_SignatureKO();
        public GWDBTN_SignatureReport mWD_BTN_SignatureReport = new GWDBTN_SignatureReport();
        public GWDLIB_Action mWD_LIB_Action = new GWDLIB_Action();
        public GWDLIB_Cadre mWD_LIB_Cadre = new GWDLIB_Cadre();
        public GWDLIB_SignatureNotes mWD_LIB_SignatureNotes = new GWDLIB_SignatureNotes();
        public GWDLIB_Signature mWD_LIB_Signature = new GWDLIB_Signature();
        public GWDIMG_Edit mWD_IMG_Edit = new GWDIMG_Edit();
        public GWDIMG_Delete mWD_IMG_Delete = new GWDIMG_Delete();
        public GWDIMG_SansNom1 mWD_IMG_SansNom1 = new GWDIMG_SansNom1();

        /**
         * Delete icon of a row; it is shown only when ATT_Delete is true, which the code sets only
         * for a signature made by the current user and created at most one day ago.
         */
        class GWDIMG_Delete extends WDChampImage {
            public void activerEcoute() {
                super.activerEcouteurClic();
            }

            public void clicSurBoutonGauche() {
                super.clicSurBoutonGauche();
                try {
                    // Passes the attribute itself, which stands for the clicked row's value;
                    // fWD_supprimeSignature uses it as the search key in hotplanactionsignature.
                    fWD_supprimeSignature(GWDZR_Actions.this.mWD_ATT_PlanActionSignatureID);
                } catch (WDErreurNonFatale engine) {
                    engine.catch_GEN();
                } catch (WDException engine) {
                    engine.catch_GEN();
                }
            }

            public void initialiserObjet() {
                super.initialiserObjet();
                super.setFenetreInterne(GWDFIFI_HOT_PlanActions.this.getWDFenetreInterneThis());
                super.setQuid(2833170888415237704L);
                super.setChecksum("-1354148239");
                super.setNom("IMG_Delete");
                super.setType(30001);
                super.setBulle("");
                super.setLibelle("");
                super.setMenuContextuelSysteme();
                super.setNote("", "");
                super.setCurseurSouris(0);
                super.setNavigable(false);
                super.setEtatInitial(0);
                super.setPositionInitiale(147, 5);
                super.setTailleInitiale(16, 16);
                super.setValeurInitiale("D:\\Developpement\\CediActe\\Android\\EHPAD_SSIAD\\deletes.png");
                super.setPlan(0);
                super.setTailleMin(0, 0);
                super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
                // Starts hidden; the attribute ATT_Delete, bound to this icon's visibility, is
                // what turns it on per row.
                super.setVisibleInitial(false);
                super.setAltitude(12);
                super.setAncrageInitial(4, 1000, 1000, 600, 0, 0, false);
                super.setTransparence(1);
                super.setParamImage(2, 0, true, 100);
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
                super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.0, 2.0, 0, 1, null), 0, 0, 0, 0);
                super.setParamAnimationChamp(42, 1, 200);
                this.activerEcoute();
                super.terminerInitialisation();
            }
        }

        /**
         * Binds to the background colour of LIB_Cadre, so writing a colour number into this
         * attribute recolours only that row's frame label.
         */
        class GWDATT_Cadre extends WDAttributZR {
            public void initialiserObjet() {
                super.initialiserObjet();
                super.setNom("ATT_Cadre");
                super.setChampAssocie(GWDZR_Actions.this.mWD_LIB_Cadre);
                super.setProprieteAssocie(EWDPropriete.PROP_COULEURFOND);
                // Every attribute calls the repeater's activerEcoute here, so the row-display
                // listener setup runs once per attribute during initialisation, not once in total.
                GWDZR_Actions.this.activerEcoute();
                super.terminerInitialisation();
            }
        }

        /**
         * Drives the visibility of IMG_Delete per row; a true value shows the icon, false hides
         * it.
         */
        class GWDATT_Delete extends WDAttributZR {
            public void initialiserObjet() {
                super.initialiserObjet();
                super.setNom("ATT_Delete");
                super.setChampAssocie(GWDZR_Actions.this.mWD_IMG_Delete);
                super.setProprieteAssocie(EWDPropriete.PROP_VISIBLE);
                GWDZR_Actions.this.activerEcoute();
                super.terminerInitialisation();
            }
        }

        /**
         * Drives the visibility of IMG_Edit per row, set together with ATT_Delete and by the same
         * rule.
         */
        class GWDATT_Edit extends WDAttributZR {
            public void initialiserObjet() {
                super.initialiserObjet();
                super.setNom("ATT_Edit");
                super.setChampAssocie(GWDZR_Actions.this.mWD_IMG_Edit);
                super.setProprieteAssocie(EWDPropriete.PROP_VISIBLE);
                GWDZR_Actions.this.activerEcoute();
                super.terminerInitialisation();
            }
        }

        /**
         * Has neither a control nor a file column: it only carries a value written by code, the id
         * of the signature shown on the row.
         */
        class GWDATT_PlanActionSignatureID extends WDAttributZR {
            public void initialiserObjet() {
                super.initialiserObjet();
                super.setNom("ATT_PlanActionSignatureID");
                super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
                GWDZR_Actions.this.activerEcoute();
                super.terminerInitialisation();
            }
        }

        /**
         * setLiaisonFichier fills this attribute from the query column objetplanactionid when the
         * repeater loads, unlike most other attributes, which affichageLigne fills by code.
         */
        class GWDATT_ID extends WDAttributZR {
            public void initialiserObjet() {
                super.initialiserObjet();
                super.setNom("ATT_ID");
                super.setLiaisonFichier("req_hotplanaction", "objetplanactionid");
                super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
                GWDZR_Actions.this.activerEcoute();
                super.terminerInitialisation();
            }
        }

        /**
         * Feeds the value of LIB_Heure, so the stored HHMMSS time goes through that label's HH:MM
         * mask.
         */
        class GWDATT_Heure extends WDAttributZR {
            public void initialiserObjet() {
                super.initialiserObjet();
                super.setNom("ATT_Heure");
                super.setChampAssocie(GWDZR_Actions.this.mWD_LIB_Heure);
                super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
                GWDZR_Actions.this.activerEcoute();
                super.terminerInitialisation();
            }
        }

        /**
         * Value-only attribute that receives the row's vacation column in affichageLigne.
         */
        class GWDATT_Vacation extends WDAttributZR {
            public void initialiserObjet() {
                super.initialiserObjet();
                super.setNom("ATT_Vacation");
                super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
                GWDZR_Actions.this.activerEcoute();
                super.terminerInitialisation();
            }
        }

        /**
         * Value-only attribute that receives the row's date column in affichageLigne.
         */
        class GWDATT_Date extends WDAttributZR {
            public void initialiserObjet() {
                super.initialiserObjet();
                super.setNom("ATT_Date");
                super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
                GWDZR_Actions.this.activerEcoute();
                super.terminerInitialisation();
            }
        }

        /**
         * Receives the row's relevetypeid in affichageLigne; BTN_SignatureOK reads it to choose
         * between signing directly and opening the value-entry window.
         */
        class GWDATT_ReleveType extends WDAttributZR {
            public void initialiserObjet() {
                super.initialiserObjet();
                super.setNom("ATT_ReleveType");
                super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
                GWDZR_Actions.this.activerEcoute();
                super.terminerInitialisation();
            }
        }

        /**
         * Feeds the value of LIB_SignatureNotes, which shows the "Infos : " line built from the
         * signature notes.
         */
        class GWDATT_SignatureNotes extends WDAttributZR {
            public void initialiserObjet() {
                super.initialiserObjet();
                super.setNom("ATT_SignatureNotes");
                super.setChampAssocie(GWDZR_Actions.this.mWD_LIB_SignatureNotes);
                super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
                GWDZR_Actions.this.activerEcoute();
                super.terminerInitialisation();
            }
        }

        /**
         * Writes into the caption (PROP_LIBELLE) of LIB_Signature rather than its value;
         * IMG_SansNom1 also reads it to decide whether to add the last-signature lines to its
         * dialog.
         */
        class GWDATT_Signature extends WDAttributZR {
            public void initialiserObjet() {
                super.initialiserObjet();
                super.setNom("ATT_Signature");
                super.setChampAssocie(GWDZR_Actions.this.mWD_LIB_Signature);
                super.setProprieteAssocie(EWDPropriete.PROP_LIBELLE);
                GWDZR_Actions.this.activerEcoute();
                super.terminerInitialisation();
            }
        }

        /**
         * Feeds LIB_Action with the "group / action" text built in affichageLigne.
         */
        class GWDATT_Action extends WDAttributZR {
            public void initialiserObjet() {
                super.initialiserObjet();
                super.setNom("ATT_Action");
                super.setChampAssocie(GWDZR_Actions.this.mWD_LIB_Action);
                super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
                GWDZR_Actions.this.activerEcoute();
                super.terminerInitialisation();
            }
        }

        /**
         * Time label of a row: the memorised format HHMMSS goes through the mask HH:MM, so a
         * stored "143000" shows as 14:30.
         */
        class GWDLIB_Heure extends WDLibelle {
            public void activerEcoute() {
            }

            public void initialiserObjet() {
                super.initialiserObjet();
                super.setFenetreInterne(GWDFIFI_HOT_PlanActions.this.getWDFenetreInterneThis());
                super.setQuid(2832852780184809812L);
                super.setChecksum("1463093060");
                super.setNom("LIB_Heure");
                super.setType(3);
                super.setBulle("");
                super.setTypeSaisie(3);
                super.setFormatMemorise("HHMMSS");
                super.setMasqueSaisie(new WDChaineU("HH:MM"));
                super.setLibelle("Heure");
                super.setNote("", "");
                super.setCurseurSouris(0);
                super.setEtatInitial(1);
                super.setPositionInitiale(6, 7);
                super.setTailleInitiale(39, 19);
                super.setPlan(0);
                super.setCadrageHorizontal(1);
                super.setCadrageVertical(0);
                super.setTailleMin(0, 0);
                super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
                super.setVisibleInitial(true);
                super.setAltitude(1);
                super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0, false);
                super.setEllipse(0);
                super.setTauxParallaxe(0, 0, false);
                super.setPresenceLibelle(true);
                super.setStyleLibelle(2236962, 15790320, this.creerPolice_GEN("Roboto", -7.0F, 2, 0, 1.0F, 0.0F), 3, 0, 2236962, 0);
                super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(2, 14803425, 6381921, 15790320, 2.0, 2.0, 1, 1, null),
                        0, 0, 0, 0);
                super.setParamAnimationChamp(42, 1, 200);
                super.setMiseABlancSiZero(true);
                super.setOpacite(100);
                this.activerEcoute();
                super.terminerInitialisation();
            }
        }

        /**
         * Object label bound to the query column libelleobjet, so the repeater fills it without
         * code.
         */
        class GWDLIB_Objet extends WDLibelle {
            public void activerEcoute() {
            }

            public void initialiserObjet() {
                super.initialiserObjet();
                super.setFenetreInterne(GWDFIFI_HOT_PlanActions.this.getWDFenetreInterneThis());
                super.setQuid(2832852780184875348L);
                super.setChecksum("1463158596");
                super.setNom("LIB_Objet");
                super.setType(3);
                super.setBulle("");
                super.setTypeSaisie(0);
                super.setMasqueSaisie(new WDChaineU("0"));
                super.setLibelle("Libelle");
                super.setNote("", "");
                super.setCurseurSouris(0);
                super.setEtatInitial(0);
                super.setPositionInitiale(50, 8);
                super.setTailleInitiale(56, 17);
                super.setPlan(0);
                super.setCadrageHorizontal(0);
                super.setCadrageVertical(0);
                super.setLiaisonFichier("req_hotplanaction", "libelleobjet");
                super.setTailleMin(0, 0);
                super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
                super.setVisibleInitial(true);
                super.setAltitude(2);
                super.setAncrageInitial(8, 600, 1000, 600, 1000, 0, false);
                super.setEllipse(32768);
                super.setTauxParallaxe(0, 0, false);
                super.setPresenceLibelle(true);
                super.setStyleLibelle(2236962, -1, this.creerPolice_GEN("Roboto", -7.0F, 2, 1, 1.0F, 0.0F), 3, 0, 2236962, 0);
                super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 2.0, 2.0, 0, 1, null),
                        0, 0, 0, 0);
                super.setParamAnimationChamp(42, 1, 200);
                super.setMiseABlancSiZero(true);
                super.setOpacite(100);
                this.activerEcoute();
                super.terminerInitialisation();
            }
        }

        /**
         * Comment label bound to the query column commentaire; rows created as postponed copies
         * carry the "(report du JJ/MM)" suffix that fWD_ajoutSignature appends to that column.
         */
        class GWDLIB_Commentaire extends WDLibelle {
            public void activerEcoute() {
            }

            public void initialiserObjet() {
                super.initialiserObjet();
                super.setFenetreInterne(GWDFIFI_HOT_PlanActions.this.getWDFenetreInterneThis());
                super.setQuid(2832852780184940884L);
                super.setChecksum("1463224132");
                super.setNom("LIB_Commentaire");
                super.setType(3);
                super.setBulle("");
                super.setTypeSaisie(0);
                super.setMasqueSaisie(new WDChaineU("0"));
                super.setLibelle("Commentaire");
                super.setNote("", "");
                super.setCurseurSouris(0);
                super.setEtatInitial(1);
                super.setPositionInitiale(6, 59);
                super.setTailleInitiale(142, 17);
                super.setPlan(0);
                super.setCadrageHorizontal(0);
                super.setCadrageVertical(0);
                super.setLiaisonFichier("req_hotplanaction", "commentaire");
                super.setTailleMin(0, 0);
                super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
                super.setVisibleInitial(true);
                super.setAltitude(3);
                super.setAncrageInitial(8, 1000, 1000, 1000, 1000, 0, false);
                super.setEllipse(32768);
                super.setTauxParallaxe(0, 0, false);
                super.setPresenceLibelle(true);
                super.setStyleLibelle(2236962, -1, this.creerPolice_GEN("Roboto", -7.0F, 2, 2, 1.0F, 0.0F), 3, 0, 2236962, 0);
                super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 2.0, 2.0, 0, 1, null),
                        0, 0, 0, 0);
                super.setParamAnimationChamp(42, 1, 200);
                super.setMiseABlancSiZero(true);
                super.setOpacite(100);
                this.activerEcoute();
                super.terminerInitialisation();
            }
        }

        /**
         * Done button of a row: signs the action directly as state 0, or opens a value-entry
         * window when the action expects a reading.
         */
        class GWDBTN_SignatureOK extends WDBouton {
            public void activerEcoute() {
                super.activerEcouteurClic();
            }

            public void clicSurBoutonGauche() {
                super.clicSurBoutonGauche();
                try {
                    // An empty or zero relevetypeid means no reading is expected; the single |
                    // evaluates both comparisons before combining them. A row with relevetypeid 3
                    // takes the else branch and opens the window with its id and the type 3.
                    if (GWDZR_Actions.this.mWD_ATT_ReleveType.opEgal("", 0) | GWDZR_Actions.this.mWD_ATT_ReleveType.opEgal(0, 0)) {
                        // State 0 is shown as "fait"; the three-argument overload fills in an
                        // empty report date, a report shift of -1 and an empty value before
                        // reaching the full procedure.
                        fWD_ajoutSignature(GWDZR_Actions.this.mWD_ATT_ID, new WDEntier4(0), new WDChaineU(""));
                    } else {
                        // ouvreFille opens the child window and hands it the row key and the
                        // reading type as parameters.
                        WDAPIFenetre_Commun.ouvreFille(GWDPCedi_Acte.getInstance().mWD_FEN_HOT_PlanActionsAjoutSignatureValeur, new WDObjet[]{GWDZR_Actions.this.mWD_ATT_ID, GWDZR_Actions.this.mWD_ATT_ReleveType});
                    }
                } catch (WDErreurNonFatale engine) {
                    engine.catch_GEN();
                } catch (WDException engine) {
                    engine.catch_GEN();
                }
            }

            public void initialiserObjet() {
                super.initialiserObjet();
                super.setFenetreInterne(GWDFIFI_HOT_PlanActions.this.getWDFenetreInterneThis());
                super.setQuid(2832852780185006420L);
                super.setChecksum("1463290124");
                super.setNom("BTN_SignatureOK");
                super.setType(4);
                super.setBulle("");
                super.setLibelle("");
                super.setMenuContextuelSysteme();
                super.setNote("", "");
                super.setCurseurSouris(0);
                super.setNavigable(true);
                super.setEtatInitial(0);
                super.setPositionInitiale(159, 31);
                super.setTailleInitiale(65, 52);
                super.setPlan(0);
                super.setImageEtat(1);
                super.setImageFondEtat(1);
                super.setTailleMin(0, 0);
                super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
                super.setVisibleInitial(true);
                super.setAltitude(4);
                super.setAncrageInitial(4, 1000, 1000, 1000, 1000, 0, false);
                super.setNumTab(1);
                super.setLettreAppel(65535);
                super.setTypeBouton(0);
                super.setTypeActionPredefinie(0);
                super.setBoutonOnOff(false);
                super.setTauxParallaxe(0, 0, false);
                super.setLibelleVAlign(1);
                super.setLibelleHAlign(1);
                super.setPresenceLibelle(true);
                super.setImage("D:\\Developpement\\CediActe\\Android\\EHPAD_SSIAD\\check.png", 0, 2, 1, null, null, null);
                super.setOpacite(100);
                super.setStyleLibelleRepos(2171169, this.creerPolice_GEN("Roboto", -8.0F, 2, 0, 1.0F, 0.0F), 0, 8421504);
                super.setStyleLibelleSurvol(2171169, this.creerPolice_GEN("Roboto", -8.0F, 2, 0, 1.0F, 0.0F), 0, 8421504);
                super.setStyleLibelleEnfonce(2171169, this.creerPolice_GEN("Roboto", -8.0F, 2, 0, 1.0F, 0.0F), 0, 8421504);
                super.setCadreRepos(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.0, 2.0, 0, 1, null));
                super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1, -1, -1, 15790320, 2.0, 2.0, 0, 1, null));
                super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1, -1, -1, 14869218, 2.0, 2.0, 0, 1, null));
                super.setCadreGrise(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.0, 2.0, 0, 1, null));
                super.setImageFond("", 1, 0, 2, 1);
                super.setParamAnimationChamp(41, 32, 300);
                super.setParamAnimationChamp(42, 1, 200);
                this.activerEcoute();
                super.terminerInitialisation();
            }
        }

        /**
         * Not-done button of a row: opens FEN_HOT_PlanActionsSignatureKO with only the row key.
         */
        class GWDBTN_SignatureKO extends WDBouton {
            public void activerEcoute() {
                super.activerEcouteurClic();
            }

            public void clicSurBoutonGauche() {
                super.clicSurBoutonGauche();
                try {
                    // Only the action id is passed; the state and notes are not set here.
                    WDAPIFenetre_Commun.ouvreFille(GWDPCedi_Acte.getInstance().mWD_FEN_HOT_PlanActionsSignatureKO, new WDObjet[]{GWDZR_Actions.this.mWD_ATT_ID});
                } catch (WDErreurNonFatale engine) {
                    engine.catch_GEN();
                } catch (WDException engine) {
                    engine.catch_GEN();
                }
            }

            public void initialiserObjet() {
                super.initialiserObjet();
                super.setFenetreInterne(GWDFIFI_HOT_PlanActions.this.getWDFenetreInterneThis());
                super.setQuid(2832852780185071956L);
                super.setChecksum("1463355660");
                super.setNom("BTN_SignatureKO");
                super.setType(4);
                super.setBulle("");
                super.setLibelle("");
                super.setMenuContextuelSysteme();
                super.setNote("", "");
                super.setCurseurSouris(0);
                super.setNavigable(true);
                super.setEtatInitial(0);
                super.setPositionInitiale(226, 31);
                super.setTailleInitiale(65, 52);
                super.setPlan(0);
                super.setImageEtat(1);
                super.setImageFondEtat(1);
                super.setTailleMin(0, 0);
                super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
                super.setVisibleInitial(true);
                super.setAltitude(5);
                super.setAncrageInitial(4, 1000, 1000, 1000, 1000, 0, false);
                super.setNumTab(2);
                super.setLettreAppel(65535);
                super.setTypeBouton(0);
                super.setTypeActionPredefinie(0);
                super.setBoutonOnOff(false);
                super.setTauxParallaxe(0, 0, false);
                super.setLibelleVAlign(1);
                super.setLibelleHAlign(1);
                super.setPresenceLibelle(true);
                super.setImage("D:\\Developpement\\CediActe\\Android\\EHPAD_SSIAD\\annuler.png", 0, 2, 1, null, null,
                        null);
                super.setOpacite(100);
                super.setStyleLibelleRepos(2171169, this.creerPolice_GEN("Roboto", -8.0F, 2, 0, 1.0F, 0.0F), 0, 8421504);
                super.setStyleLibelleSurvol(2171169, this.creerPolice_GEN("Roboto", -8.0F, 2, 0, 1.0F, 0.0F), 0, 8421504);
                super.setStyleLibelleEnfonce(2171169, this.creerPolice_GEN("Roboto", -8.0F, 2, 0, 1.0F, 0.0F), 0, 8421504);
                super.setCadreRepos(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.0, 2.0, 0, 1, null));
                super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1, -1, -1, 15790320, 2.0, 2.0, 0, 1, null));
                super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1, -1, -1, 14869218, 2.0, 2.0, 0, 1, null));
                super.setCadreGrise(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.0, 2.0, 0, 1, null));
                super.setImageFond("", 1, 0, 2, 1);
                super.setParamAnimationChamp(41, 32, 300);
                super.setParamAnimationChamp(42, 1, 200);
                this.activerEcoute();
                super.terminerInitialisation();
            }
        }

        /**
         * Postpone button of a row: opens FEN_HOT_PlanActionsAjoutSignatureReport with the row key
         * and the shift combo.
         */
        class GWDBTN_SignatureReport extends WDBouton {
            public void activerEcoute() {
                super.activerEcouteurClic();
            }

            public void clicSurBoutonGauche() {
                super.clicSurBoutonGauche();
                try {
                    // The second parameter is the COMBO_Vacation control itself, not a copied
                    // value, so the child window receives the control rather than a snapshot of
                    // its index.
                    WDAPIFenetre_Commun.ouvreFille(GWDPCedi_Acte.getInstance().mWD_FEN_HOT_PlanActionsAjoutSignatureReport, new WDObjet[]{GWDZR_Actions.this.mWD_ATT_ID, GWDFIFI_HOT_PlanActions.this.mWD_COMBO_Vacation});
                } catch (WDErreurNonFatale engine) {
                    engine.catch_GEN();
                } catch (WDException engine) {
                    engine.catch_GEN();
                }
            }

            public void initialiserObjet() {
                super.initialiserObjet();
                super.setFenetreInterne(GWDFIFI_HOT_PlanActions.this.getWDFenetreInterneThis());
                super.setQuid(2832852780185137492L);
                super.setChecksum("1463421196");
                super.setNom("BTN_SignatureReport");
                super.setType(4);
                super.setBulle("");
                super.setLibelle("");
                super.setMenuContextuelSysteme();
                super.setNote("", "");
                super.setCurseurSouris(0);
                super.setNavigable(true);
                super.setEtatInitial(0);
                super.setPositionInitiale(293, 31);
                super.setTailleInitiale(65, 52);
                super.setPlan(0);
                super.setImageEtat(1);
                super.setImageFondEtat(1);
                super.setTailleMin(0, 0);
                super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
                super.setVisibleInitial(true);
                super.setAltitude(6);
                super.setAncrageInitial(4, 1000, 1000, 1000, 1000, 0, false);
                super.setNumTab(3);
                super.setLettreAppel(65535);
                super.setTypeBouton(0);
                super.setTypeActionPredefinie(0);
                super.setBoutonOnOff(false);
                super.setTauxParallaxe(0, 0, false);
                super.setLibelleVAlign(1);
                super.setLibelleHAlign(1);
                super.setPresenceLibelle(true);
                super.setImage("D:\\Developpement\\CediActe\\Android\\EHPAD_SSIAD\\time.png", 0, 2, 1, null, null, null);
                super.setOpacite(100);
                super.setStyleLibelleRepos(2171169, this.creerPolice_GEN("Roboto", -8.0F, 2, 0, 1.0F, 0.0F), 0, 8421504);
                super.setStyleLibelleSurvol(2171169, this.creerPolice_GEN("Roboto", -8.0F, 2, 0, 1.0F, 0.0F), 0, 8421504);
                super.setStyleLibelleEnfonce(2171169, this.creerPolice_GEN("Roboto", -8.0F, 2, 0, 1.0F, 0.0F), 0, 8421504);
                super.setCadreRepos(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.0, 2.0, 0, 1, null));
                super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1, -1, -1, 15790320, 2.0, 2.0, 0, 1, null));
                super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1, -1, -1, 14869218, 2.0, 2.0, 0, 1, null));
                super.setCadreGrise(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.0, 2.0, 0, 1, null));
                super.setImageFond("", 1, 0, 2, 1);
                super.setParamAnimationChamp(41, 32, 300);
                super.setParamAnimationChamp(42, 1, 200);
                this.activerEcoute();
                super.terminerInitialisation();
            }
        }

        /**
         * Shows the text built in affichageLigne, either "group / action" or the action alone.
         */
        class GWDLIB_Action extends WDLibelle {
            public void activerEcoute() {
            }

            public void initialiserObjet() {
                super.initialiserObjet();
                super.setFenetreInterne(GWDFIFI_HOT_PlanActions.this.getWDFenetreInterneThis());
                super.setQuid(2832852780185203028L);
                super.setChecksum("1463486276");
                super.setNom("LIB_Action");
                super.setType(3);
                super.setBulle("");
                super.setTypeSaisie(0);
                super.setMasqueSaisie(new WDChaineU("0"));
                super.setLibelle("Libelle");
                super.setNote("", "");
                super.setCurseurSouris(0);
                super.setEtatInitial(0);
                super.setPositionInitiale(6, 37);
                super.setTailleInitiale(143, 17);
                super.setPlan(0);
                super.setCadrageHorizontal(0);
                super.setCadrageVertical(0);
                super.setTailleMin(0, 0);
                super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
                super.setVisibleInitial(true);
                super.setAltitude(7);
                super.setAncrageInitial(8, 1000, 1000, 1000, 1000, 0, false);
                super.setEllipse(32768);
                super.setTauxParallaxe(0, 0, false);
                super.setPresenceLibelle(true);
                super.setStyleLibelle(0, -1, this.creerPolice_GEN("Roboto", -7.0F, 2, 0, 1.0F, 0.0F), 3, 0, 2236962, 0);
                super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 2.0, 2.0, 0, 1, null),
                        0, 0, 0, 0);
                super.setParamAnimationChamp(42, 1, 200);
                super.setMiseABlancSiZero(true);
                super.setOpacite(100);
                this.activerEcoute();
                super.terminerInitialisation();
            }
        }

        /**
         * Empty label used only as a coloured frame behind the signature labels; its per-row
         * background comes from ATT_Cadre.
         */
        class GWDLIB_Cadre extends WDLibelle {
            public void activerEcoute() {
            }

            public void initialiserObjet() {
                super.initialiserObjet();
                super.setFenetreInterne(GWDFIFI_HOT_PlanActions.this.getWDFenetreInterneThis());
                super.setQuid(2833135595054134620L);
                super.setChecksum("1325976708");
                super.setNom("LIB_Cadre");
                super.setType(3);
                super.setBulle("");
                super.setTypeSaisie(0);
                super.setMasqueSaisie(new WDChaineU("0"));
                super.setLibelle("");
                super.setNote("", "");
                super.setCurseurSouris(0);
                super.setEtatInitial(0);
                super.setPositionInitiale(112, 3);
                super.setTailleInitiale(246, 31);
                super.setPlan(0);
                super.setCadrageHorizontal(0);
                super.setCadrageVertical(0);
                super.setTailleMin(0, 0);
                super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
                super.setVisibleInitial(true);
                super.setAltitude(8);
                super.setAncrageInitial(12, 400, 1000, 600, 1000, 0, false);
                super.setEllipse(0);
                super.setTauxParallaxe(0, 0, false);
                super.setPresenceLibelle(true);
                super.setStyleLibelle(2236962, 16250871, this.creerPolice_GEN("Roboto", -8.0F, 2, 0, 1.0F, 0.0F), 3, 0, 2236962, 0);
                super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(2, 14803425, 6381921, 16250871, 2.0, 2.0, 1, 1, null),
                        0, 0, 0, 0);
                super.setParamAnimationChamp(42, 1, 200);
                super.setMiseABlancSiZero(true);
                super.setOpacite(100);
                this.activerEcoute();
                super.terminerInitialisation();
            }
        }

        /**
         * Shows "Infos : " followed by the signature notes when the newest signature has notes.
         */
        class GWDLIB_SignatureNotes extends WDLibelle {
            public void activerEcoute() {
            }

            public void initialiserObjet() {
                super.initialiserObjet();
                super.setFenetreInterne(GWDFIFI_HOT_PlanActions.this.getWDFenetreInterneThis());
                super.setQuid(2833135161252637583L);
                super.setChecksum("1316176466");
                super.setNom("LIB_SignatureNotes");
                super.setType(3);
                super.setBulle("");
                super.setTypeSaisie(0);
                super.setMasqueSaisie(new WDChaineU("0"));
                super.setLibelle("");
                super.setNote("", "");
                super.setCurseurSouris(0);
                super.setEtatInitial(1);
                super.setPositionInitiale(114, 20);
                super.setTailleInitiale(241, 14);
                super.setPlan(0);
                super.setCadrageHorizontal(2);
                super.setCadrageVertical(0);
                super.setTailleMin(0, 0);
                super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
                super.setVisibleInitial(true);
                super.setAltitude(9);
                super.setAncrageInitial(12, 400, 1000, 600, 1000, 0, false);
                super.setEllipse(32768);
                super.setTauxParallaxe(0, 0, false);
                super.setPresenceLibelle(true);
                super.setStyleLibelle(8421504, -1, this.creerPolice_GEN("Roboto", -5.0F, 2, 2, 1.0F, 0.0F), 3, 0, 2236962, 0);
                super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 2.0, 2.0, 0, 1, null),
                        0, 0, 0, 0);
                super.setParamAnimationChamp(42, 1, 200);
                super.setMiseABlancSiZero(true);
                super.setOpacite(100);
                this.activerEcoute();
                super.terminerInitialisation();
            }
        }

        /**
         * Shows the signature line ("date signer : state"), which ATT_Signature writes into the
         * caption.
         */
        class GWDLIB_Signature extends WDLibelle {
            public void activerEcoute() {
            }

            public void initialiserObjet() {
                super.initialiserObjet();
                super.setFenetreInterne(GWDFIFI_HOT_PlanActions.this.getWDFenetreInterneThis());
                super.setQuid(2833116100151292613L);
                super.setChecksum("1279686706");
                super.setNom("LIB_Signature");
                super.setType(3);
                super.setBulle("");
                super.setTypeSaisie(0);
                super.setMasqueSaisie(new WDChaineU("0"));
                super.setLibelle("");
                super.setNote("", "");
                super.setCurseurSouris(0);
                super.setEtatInitial(1);
                super.setPositionInitiale(171, 2);
                super.setTailleInitiale(184, 18);
                super.setPlan(0);
                super.setCadrageHorizontal(2);
                super.setCadrageVertical(0);
                super.setTailleMin(0, 0);
                super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
                super.setVisibleInitial(true);
                super.setAltitude(10);
                super.setAncrageInitial(12, 400, 1000, 600, 1000, 0, false);
                super.setEllipse(32768);
                super.setTauxParallaxe(0, 0, false);
                super.setPresenceLibelle(true);
                super.setStyleLibelle(8421504, -1, this.creerPolice_GEN("Roboto", -7.0F, 2, 0, 1.0F, 0.0F), 3, 0, 2236962, 0);
                super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 2.0, 2.0, 0, 1, null),
                        0, 0, 0, 0);
                super.setParamAnimationChamp(42, 1, 200);
                super.setMiseABlancSiZero(true);
                super.setOpacite(100);
                this.activerEcoute();
                super.terminerInitialisation();
            }
        }

        /**
         * Edit icon of a row; shown only when ATT_Edit is true, and clicking it opens the note
         * editor for the row's signature.
         */
        class GWDIMG_Edit extends WDChampImage {
            public void activerEcoute() {
                super.activerEcouteurClic();
            }

            public void clicSurBoutonGauche() {
                super.clicSurBoutonGauche();
                try {
                    // Hands the row's signature id, not the action id, to fWD_editUneLigne.
                    fWD_editUneLigne(GWDZR_Actions.this.mWD_ATT_PlanActionSignatureID);
                } catch (WDErreurNonFatale engine) {
                    engine.catch_GEN();
                } catch (WDException engine) {
                    engine.catch_GEN();
                }
            }

            public void initialiserObjet() {
                super.initialiserObjet();
                super.setFenetreInterne(GWDFIFI_HOT_PlanActions.this.getWDFenetreInterneThis());
                super.setQuid(2833169913379643405L);
                super.setChecksum("-1432166573");
                super.setNom("IMG_Edit");
                super.setType(30001);
                super.setBulle("");
                super.setLibelle("");
                super.setMenuContextuelSysteme();
                super.setNote("", "");
                super.setCurseurSouris(0);
                super.setNavigable(false);
                super.setEtatInitial(0);
                super.setPositionInitiale(115, 5);
                super.setTailleInitiale(16, 16);
                super.setValeurInitiale("D:\\Developpement\\CediActe\\Android\\EHPAD_SSIAD\\edits.png");
                super.setPlan(0);
                super.setTailleMin(0, 0);
                super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
                super.setVisibleInitial(false);
                super.setAltitude(11);
                super.setAncrageInitial(4, 1000, 1000, 600, 0, 0, false);
                super.setTransparence(1);
                super.setParamImage(2, 0, true, 100);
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
                super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.0, 2.0, 0, 1, null), 0, 0, 0, 0);
                super.setParamAnimationChamp(42, 1, 200);
                this.activerEcoute();
                super.terminerInitialisation();
            }
        }

        /**
         * Clickable image with no picture (empty initial value) laid over the action text: at 8,34
         * with size 155 by 45 it covers LIB_Action at 6,37, so tapping the action text opens the
         * detail dialog.
         */
        class GWDIMG_SansNom1 extends WDChampImage {
            public void activerEcoute() {
                super.activerEcouteurClic();
            }

            public void clicSurBoutonGauche() {
                super.clicSurBoutonGauche();
                try {
                    // The first search puts the hotplanaction buffer on the row's action; the
                    // second takes objetid from that buffer, so the two reads must stay in this
                    // order.
                    WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("hotplanaction"), WDAPIHF.getRubriqueSansCasseNiAccent("objetplanactionid"), GWDZR_Actions.this.mWD_ATT_ID);
                    WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("hotobjet"), WDAPIHF.getRubriqueSansCasseNiAccent("objetid"), WDAPIHF.getFichierSansCasseNiAccent("hotplanaction").getRubriqueSansCasseNiAccent("objetid"));
                    // titreSuivant sets the title of the next dialog, the info box below, to the
                    // object's label from hotobjet.
                    WDAPIFenetre_Commun.titreSuivant(WDAPIHF.getFichierSansCasseNiAccent("hotobjet").getRubriqueSansCasseNiAccent("libelle").getString());

                    // Four cases: no signature or a signature, each with or without a protocol
                    // group; they differ only in the first line and in whether the last-signature
                    // lines are added.
                    if (GWDZR_Actions.this.mWD_ATT_Signature.opEgal("", 0)) {
                        if (WDAPIHF.getFichierSansCasseNiAccent("hotplanaction").getRubriqueSansCasseNiAccent("libellegroupeprotocol").opDiff("")) {
                            // With a group "Hygiène" and an action "Toilette" the first line reads
                            // "Hygiène / Toilette"; the empty string gives a blank line before the
                            // comment.
                            WDAPIDialogue.info(WDAPIHF.getFichierSansCasseNiAccent("hotplanaction").getRubriqueSansCasseNiAccent("libellegroupeprotocol").opPlus(" / ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("hotplanaction").getRubriqueSansCasseNiAccent("libelle")).getString(), new String[]{"", WDAPIHF.getFichierSansCasseNiAccent("hotplanaction").getRubriqueSansCasseNiAccent("commentaire").getString()});
                        } else {
                            WDAPIDialogue.info(WDAPIHF.getFichierSansCasseNiAccent("hotplanaction").getRubriqueSansCasseNiAccent("libelle").getString(), new String[]{"", WDAPIHF.getFichierSansCasseNiAccent("hotplanaction").getRubriqueSansCasseNiAccent("commentaire").getString()});
                        }
                    } else {
                        if (WDAPIHF.getFichierSansCasseNiAccent("hotplanaction").getRubriqueSansCasseNiAccent("libellegroupeprotocol").opDiff("")) {
                            // Adds "Dernière signature :", then the text in ATT_Signature and the
                            // notes line, each as a further line of the dialog.
                            WDAPIDialogue.info(WDAPIHF.getFichierSansCasseNiAccent("hotplanaction").getRubriqueSansCasseNiAccent("libellegroupeprotocol").opPlus(" / ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("hotplanaction").getRubriqueSansCasseNiAccent("libelle")).getString(), new String[]{"", WDAPIHF.getFichierSansCasseNiAccent("hotplanaction").getRubriqueSansCasseNiAccent("commentaire").getString(), "Dernière signature :", GWDZR_Actions.this.mWD_ATT_Signature.getString(), GWDZR_Actions.this.mWD_ATT_SignatureNotes.getString()});
                        } else {
                            WDAPIDialogue.info(WDAPIHF.getFichierSansCasseNiAccent("hotplanaction").getRubriqueSansCasseNiAccent("libelle").getString(), new String[]{"", WDAPIHF.getFichierSansCasseNiAccent("hotplanaction").getRubriqueSansCasseNiAccent("commentaire").getString(), "Dernière signature :", GWDZR_Actions.this.mWD_ATT_Signature.getString(), GWDZR_Actions.this.mWD_ATT_SignatureNotes.getString()});
                        }
                    }
                } catch (WDErreurNonFatale engine) {
                    engine.catch_GEN();
                } catch (WDException engine) {
                    engine.catch_GEN();
                }
            }

            public void initialiserObjet() {
                super.initialiserObjet();
                super.setFenetreInterne(GWDFIFI_HOT_PlanActions.this.getWDFenetreInterneThis());
                super.setQuid(3367600448780019499L);
                super.setChecksum("1035392047");
                super.setNom("IMG_SansNom1");
                super.setType(30001);
                super.setBulle("");
                super.setLibelle("");
                super.setMenuContextuelSysteme();
                super.setNote("", "");
                super.setCurseurSouris(0);
                super.setNavigable(false);
                super.setEtatInitial(0);
                super.setPositionInitiale(8, 34);
                super.setTailleInitiale(155, 45);
                super.setValeurInitiale("");
                super.setPlan(0);
                super.setTailleMin(0, 0);
                super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
                super.setVisibleInitial(true);
                super.setAltitude(13);
                super.setAncrageInitial(8, 1000, 1000, 1000, 1000, 0, false);
                super.setTransparence(1);
                super.setParamImage(6, 0, true, 100);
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
                super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.0, 2.0, 0, 1, null), 0, 0, 0, 0);
                super.setParamAnimationChamp(42, 1, 200);
                this.activerEcoute();
                super.terminerInitialisation();
            }
        }

        /**
         * Header shown above each group of rows sharing a FrequenceGroupe value; its one label is
         * bound to the query column frequencegroupe, so it shows the group value.
         */
        class GWDRUPT_HautRupture1 extends WDRuptureZR {
            public GWDLIB_Libelle mWD_LIB_Libelle = new GWDLIB_Libelle();

            public void initialiserObjet() {
                super.initialiserObjet();
                super.setZoneRepetee(GWDZR_Actions.this);
                super.setNom("RUPT_HautRupture1");
                super.setHauteur(16);
                super.setVisibleInitial(true);
                super.setToujoursVisible(false);
                super.setCadreExterieur(
                        WDCadreFactory.creerCadre_GEN(1, 0, 0, 4243711, 2.0, 2.0, 0, 1, null));
                // Sub-controls are set up after the break's own properties and before
                // terminerInitialisation closes its setup.
                this.initialiserSousObjets();
                super.terminerInitialisation();
            }

            public void initialiserSousObjets() {
                super.initialiserSousObjets();
                this.mWD_LIB_Libelle.initialiserObjet();
                // The name passed here has the accent, the same as the setNom of the label, so the
                // registered name matches the control.
                super.ajouterChamp("LIB_Libellé", this.mWD_LIB_Libelle);
            }

            class GWDLIB_Libelle extends WDLibelle {
                public void activerEcoute() {
                }

                public void initialiserObjet() {
                    super.initialiserObjet();
                    super.setFenetreInterne(GWDFIFI_HOT_PlanActions.this.getWDFenetreInterneThis());
                    super.setQuid(2832852780184678740L);
                    super.setChecksum("1462961988");
                    super.setNom("LIB_Libellé");
                    super.setType(3);
                    super.setBulle("");
                    super.setTypeSaisie(0);
                    super.setMasqueSaisie(new WDChaineU("0"));
                    super.setLibelle("Libellé");
                    super.setNote("", "");
                    super.setCurseurSouris(0);
                    super.setEtatInitial(0);
                    super.setPositionInitiale(24, 5);
                    super.setTailleInitiale(330, 22);
                    super.setPlan(0);
                    super.setCadrageHorizontal(0);
                    super.setCadrageVertical(0);
                    super.setLiaisonFichier("req_hotplanaction", "frequencegroupe");
                    super.setTailleMin(0, 0);
                    super.setTailleMax(134217727, 134217727);
                    super.setVisibleInitial(true);
                    super.setAltitude(1);
                    super.setAncrageInitial(8, 1000, 1000, 1000, 1000, 0, false);
                    super.setEllipse(32768);
                    super.setTauxParallaxe(0, 0, false);
                    super.setPresenceLibelle(true);
                    super.setStyleLibelle(2236962, -1, this.creerPolice_GEN("Roboto", -8.0F, 2, 1, 1.0F, 0.0F), 3, 0, 2236962, 0);
                    super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 2.0, 2.0, 0, 1, null),
                            0, 0, 0, 0);
                    super.setParamAnimationChamp(42, 1, 200);
                    super.setMiseABlancSiZero(true);
                    super.setOpacite(100);
                    this.activerEcoute();
                    super.terminerInitialisation();
                }
            }
        }

        /**
         * Footer of each group, 10 high and hidden at start; it has no controls.
         */
        class GWDRUPT_BasRupture1 extends WDRuptureZR {
            public void initialiserObjet() {
                super.initialiserObjet();
                super.setZoneRepetee(GWDZR_Actions.this);
                super.setNom("RUPT_BasRupture1");
                super.setHauteur(10);
                super.setVisibleInitial(false);
                super.setCadreExterieur(WDCadreFactory.creerCadre_GEN("D:\\Developpement\\CediActe\\Android\\EHPAD_SSIAD\\Gabarits\\WM\\210 Material Design Green\\Material Design Green_Break.png?_3NP_9_8_4_4", new int[]{1, 2, 1, 2, 2, 2, 1, 2, 1}, new int[]{4, 4, 8, 9}, -1, 1, 1, null));
                super.terminerInitialisation();
            }
        }

        /**
         * Registers the row-display listener, so the runtime calls affichageLigne for the rows it
         * displays.
         */
        public void activerEcoute() {
            super.activerEcouteurAffichageLigne();
        }

        /**
         * Runs with the req_hotplanaction buffer on the row being drawn, so the columns read below
         * belong to that row. It copies the row's columns into attributes, builds the action text,
         * then looks up the newest signature of the action and, when that signature is live,
         * builds the signature line, notes, frame colour and edit/delete rights.
         */
        public void affichageLigne() {
            super.affichageLigne();
            // A fresh local data source per call, so rows do not share query results.
            WDSourceDonnees REQSignature = new WDSourceDonnees();
            try {
                // A time of "000000" is not copied, so ATT_Heure keeps whatever value it had for
                // the row.
                if (WDAPIHF.getFichierSansCasseNiAccent("req_hotplanaction").getRubriqueSansCasseNiAccent("heure").opDiff("000000")) {
                    GWDZR_Actions.this.mWD_ATT_Heure.setValeur(WDAPIHF.getFichierSansCasseNiAccent("req_hotplanaction").getRubriqueSansCasseNiAccent("heure"));
                }

                GWDZR_Actions.this.mWD_ATT_Vacation.setValeur(WDAPIHF.getFichierSansCasseNiAccent("req_hotplanaction").getRubriqueSansCasseNiAccent("vacation"));
                GWDZR_Actions.this.mWD_ATT_Date.setValeur(WDAPIHF.getFichierSansCasseNiAccent("req_hotplanaction").getRubriqueSansCasseNiAccent("date"));
                GWDZR_Actions.this.mWD_ATT_ReleveType.setValeur(WDAPIHF.getFichierSansCasseNiAccent("req_hotplanaction").getRubriqueSansCasseNiAccent("relevetypeid"));
                // With group "G" and action "A" the text is "G / A"; an empty group gives "A"
                // alone.
                if (WDAPIHF.getFichierSansCasseNiAccent("req_hotplanaction").getRubriqueSansCasseNiAccent("libellegroupeprotocol").opDiff("")) {
                    GWDZR_Actions.this.mWD_ATT_Action.setValeur(WDAPIHF.getFichierSansCasseNiAccent("req_hotplanaction").getRubriqueSansCasseNiAccent("libellegroupeprotocol").opPlus(" / ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("req_hotplanaction").getRubriqueSansCasseNiAccent("libelleaction")));
                } else {
                    GWDZR_Actions.this.mWD_ATT_Action.setValeur(WDAPIHF.getFichierSansCasseNiAccent("req_hotplanaction").getRubriqueSansCasseNiAccent("libelleaction"));
                }

                // The source is named before the query runs into it.
                REQSignature.initSource("REQSignature", "", false);
                // The action id is joined into the SQL; for id 57 the text is "SELECT * FROM
                // HOTPlanActionSignature WHERE ObjetPlanActionID = 57 ORDER BY Date DESC", and the
                // descending date order puts the newest signature first for hLitPremier.
                WDAPIHF.hExecuteRequeteSQL(REQSignature, new WDEntier4(0), ((WDObjet) new WDChaineU("SELECT * FROM HOTPlanActionSignature WHERE ObjetPlanActionID = ")).opPlus(WDAPIHF.getFichierSansCasseNiAccent("req_hotplanaction").getRubriqueSansCasseNiAccent("objetplanactionid")).opPlus(" ORDER BY Date DESC"));
                WDAPIHF.hLitPremier(REQSignature);

                // False when the action has no signature at all.
                boolean dataDispo = !WDAPIHF.hEnDehors(REQSignature).getBoolean();
                // An empty DateSuppression counts as not deleted, the same as the all-zero
                // datetime tested next.
                boolean dataSuppressionVide = REQSignature.get("DateSuppression").opEgal("", 0);

                // Only the first, newest row is examined: if it carries a deletion stamp, nothing
                // is shown from here, even when older signatures exist. The single & and |
                // evaluate both sides before combining.
                if ((REQSignature.get("DateSuppression").opEgal("00000000000000", 0) | dataSuppressionVide) & dataDispo) {
                    // Records which signature the row shows, so the edit and delete icons act on
                    // this one.
                    GWDZR_Actions.this.mWD_ATT_PlanActionSignatureID.setValeur(REQSignature.get("PlanActionSignatureID"));

                    // In the simulator the line is plain text; on a device the date is wrapped in
                    // gPoliceGras markers. Either way it reads as the date in "JJJ JJ/MM" form, a
                    // space, the signer, then " : ".
                    if (WDAPIVM_Commun.enModeSimulateur().getBoolean()) {
                        GWDZR_Actions.this.mWD_ATT_Signature.setValeur(((WDObjet) WDAPIDate_Commun.dateVersChaine(REQSignature.get("Date"), "JJJ JJ/MM")).opPlus(" ").opPlus(REQSignature.get("Signature")).opPlus(" : "));
                    } else {
                        GWDZR_Actions.this.mWD_ATT_Signature.setValeur(((WDObjet) WDAPIDivers.gPoliceGras()).opPlus(WDAPIDate_Commun.dateVersChaine(REQSignature.get("Date"), "JJJ JJ/MM")).opPlus(WDAPIDivers.gPoliceGras(false)).opPlus(" ").opPlus(REQSignature.get("Signature")).opPlus(" : "));
                    }

                    // State 0 appends "fait", 1 "non fait", 2 "reporté au" with the report date in
                    // "JJ/MM/AA" form; any other state appends nothing after " : ".
                    WDObjet etat = REQSignature.get("Etat");
                    if (etat.opEgal(0, 0)) {
                        GWDZR_Actions.this.mWD_ATT_Signature.setValeur(GWDZR_Actions.this.mWD_ATT_Signature.opPlus(WDAPIDivers.gPoliceGras()).opPlus("fait").opPlus(WDAPIDivers.gPoliceGras(false)));
                    } else if (etat.opEgal(1, 0)) {
                        GWDZR_Actions.this.mWD_ATT_Signature.setValeur(GWDZR_Actions.this.mWD_ATT_Signature.opPlus(WDAPIDivers.gPoliceGras()).opPlus("non fait").opPlus(WDAPIDivers.gPoliceGras(false)));
                    } else if (etat.opEgal(2, 0)) {
                        GWDZR_Actions.this.mWD_ATT_Signature.setValeur(GWDZR_Actions.this.mWD_ATT_Signature.opPlus(WDAPIDivers.gPoliceGras()).opPlus("reporté au ").opPlus(WDAPIDate_Commun.dateVersChaine(REQSignature.get("DateReport"), "JJ/MM/AA")));
                        // Report shifts 1 to 5 append matin, midi, après-midi, soir or nuit, the
                        // same numbering as the first five entries of COMBO_Vacation.
                        WDObjet vacationReport = REQSignature.get("VacationReport");
                        if (vacationReport.opEgal(1, 0)) {
                            GWDZR_Actions.this.mWD_ATT_Signature.setValeur(GWDZR_Actions.this.mWD_ATT_Signature.opPlus(" matin").opPlus(WDAPIDivers.gPoliceGras(false)));
                        } else if (vacationReport.opEgal(2, 0)) {
                            GWDZR_Actions.this.mWD_ATT_Signature.setValeur(GWDZR_Actions.this.mWD_ATT_Signature.opPlus(" midi").opPlus(WDAPIDivers.gPoliceGras(false)));
                        } else if (vacationReport.opEgal(3, 0)) {
                            GWDZR_Actions.this.mWD_ATT_Signature.setValeur(GWDZR_Actions.this.mWD_ATT_Signature.opPlus(" après-midi").opPlus(WDAPIDivers.gPoliceGras(false)));
                        } else if (vacationReport.opEgal(4, 0)) {
                            GWDZR_Actions.this.mWD_ATT_Signature.setValeur(GWDZR_Actions.this.mWD_ATT_Signature.opPlus(" soir").opPlus(WDAPIDivers.gPoliceGras(false)));
                        } else if (vacationReport.opEgal(5, 0)) {
                            GWDZR_Actions.this.mWD_ATT_Signature.setValeur(GWDZR_Actions.this.mWD_ATT_Signature.opPlus(" nuit").opPlus(WDAPIDivers.gPoliceGras(false)));
                        }
                    }

                    // Notes are shown as "Infos : " plus the text, only when not empty.
                    if (REQSignature.get("Notes").opDiff("")) {
                        GWDZR_Actions.this.mWD_ATT_SignatureNotes.setValeur(((WDObjet) new WDChaineU("Infos : ")).opPlus(REQSignature.get("Notes")));
                    }

                    // sansEspace trims the stored signer before comparing it to the current user's
                    // vWD_gsSignature, so padding in the record does not block the match; a match
                    // sets the row frame to colour 10092441.
                    if (WDAPIChaine.sansEspace(REQSignature.get("Signature")).opEgal(GWDPCedi_Acte.getInstance().vWD_gsSignature, 0)) {
                        GWDZR_Actions.this.mWD_ATT_Cadre.setValeur(10092441);
                    }

                    // The age of the signature is the difference between its DateCreation and now,
                    // turned into a WDDuree through chaineVersDuree.
                    WDDuree dureeSignature = new WDDuree();
                    dureeSignature.setValeur(WDAPIDate_Commun.chaineVersDuree(WDAPIDate_Commun.dateHeureDifference(REQSignature.get("DateCreation"), WDAPIDate_Commun.dateHeureSys()).getString(), new WDEntier4(1)));

                    // Same trimmed comparison as above, kept as a boolean for the rights test
                    // below.
                    boolean dataSignatureUser = WDAPIChaine.sansEspace(REQSignature.get("Signature")).opEgal(GWDPCedi_Acte.getInstance().vWD_gsSignature, 0);

                    // Edit and delete are granted only for the user's own signature with a day
                    // count of at most 1: a signature created 30 hours ago counts 1 day and shows
                    // both icons, one created 3 days ago shows neither.
                    if (dureeSignature.getProp(EWDPropriete.PROP_JOUR).opInfEgal(1) & dataSignatureUser) {
                        GWDZR_Actions.this.mWD_ATT_Edit.setValeur(true);
                        GWDZR_Actions.this.mWD_ATT_Delete.setValeur(true);
                    }
                }
            } catch (WDErreurNonFatale engine) {
                engine.catch_GEN();
            } catch (WDException engine) {
                engine.catch_GEN();
            }
        }

        /**
         * Order matters: each attribute is configured and then registered, the two breaks are
         * configured, each row control is configured and registered under its name, and only then
         * are the breaks tied to FrequenceGroupe, once the break objects and the row controls all
         * exist.
         */
        public void initialiserSousObjets() {
            super.initialiserSousObjets();
            this.mWD_ATT_ID.initialiserObjet();
            super.ajouterAttributZR(this.mWD_ATT_ID);
            this.mWD_ATT_Heure.initialiserObjet();
            super.ajouterAttributZR(this.mWD_ATT_Heure);
            this.mWD_ATT_Action.initialiserObjet();
            super.ajouterAttributZR(this.mWD_ATT_Action);
            this.mWD_ATT_Vacation.initialiserObjet();
            super.ajouterAttributZR(this.mWD_ATT_Vacation);
            this.mWD_ATT_Date.initialiserObjet();
            super.ajouterAttributZR(this.mWD_ATT_Date);
            this.mWD_ATT_ReleveType.initialiserObjet();
            super.ajouterAttributZR(this.mWD_ATT_ReleveType);
            this.mWD_ATT_Signature.initialiserObjet();
            super.ajouterAttributZR(this.mWD_ATT_Signature);
            this.mWD_ATT_SignatureNotes.initialiserObjet();
            super.ajouterAttributZR(this.mWD_ATT_SignatureNotes);
            this.mWD_ATT_PlanActionSignatureID.initialiserObjet();
            super.ajouterAttributZR(this.mWD_ATT_PlanActionSignatureID);
            this.mWD_ATT_Edit.initialiserObjet();
            super.ajouterAttributZR(this.mWD_ATT_Edit);
            this.mWD_ATT_Delete.initialiserObjet();
            super.ajouterAttributZR(this.mWD_ATT_Delete);
            this.mWD_ATT_Cadre.initialiserObjet();
            super.ajouterAttributZR(this.mWD_ATT_Cadre);
            // The breaks are configured here but not added with ajouterChamp;
            // declarerLiaisonRupture below is what attaches them to the repeater.
            this.mWD_RUPT_HautRupture1.initialiserObjet();
            this.mWD_RUPT_BasRupture1.initialiserObjet();
            this.mWD_LIB_Heure.initialiserObjet();
            super.ajouterChamp("LIB_Heure", this.mWD_LIB_Heure);
            this.mWD_LIB_Objet.initialiserObjet();
            super.ajouterChamp("LIB_Objet", this.mWD_LIB_Objet);
            this.mWD_LIB_Commentaire.initialiserObjet();
            super.ajouterChamp("LIB_Commentaire", this.mWD_LIB_Commentaire);
            this.mWD_BTN_SignatureOK.initialiserObjet();
            super.ajouterChamp("BTN_SignatureOK", this.mWD_BTN_SignatureOK);
            this.mWD_BTN_SignatureKO.initialiserObjet();
            super.ajouterChamp("BTN_SignatureKO", this.mWD_BTN_SignatureKO);
            this.mWD_BTN_SignatureReport.initialiserObjet();
            super.ajouterChamp("BTN_SignatureReport", this.mWD_BTN_SignatureReport);
            this.mWD_LIB_Action.initialiserObjet();
            super.ajouterChamp("LIB_Action", this.mWD_LIB_Action);
            this.mWD_LIB_Cadre.initialiserObjet();
            super.ajouterChamp("LIB_Cadre", this.mWD_LIB_Cadre);
            this.mWD_LIB_SignatureNotes.initialiserObjet();
            super.ajouterChamp("LIB_SignatureNotes", this.mWD_LIB_SignatureNotes);
            this.mWD_LIB_Signature.initialiserObjet();
            super.ajouterChamp("LIB_Signature", this.mWD_LIB_Signature);
            this.mWD_IMG_Edit.initialiserObjet();
            super.ajouterChamp("IMG_Edit", this.mWD_IMG_Edit);
            this.mWD_IMG_Delete.initialiserObjet();
            super.ajouterChamp("IMG_Delete", this.mWD_IMG_Delete);
            this.mWD_IMG_SansNom1.initialiserObjet();
            super.ajouterChamp("IMG_SansNom1", this.mWD_IMG_SansNom1);
            this.creerAttributAuto();
            // Pairs the header and footer on the FrequenceGroupe column, the same column the
            // header label shows, so a new group starts each time its value changes between rows.
            super.declarerLiaisonRupture(this.mWD_RUPT_HautRupture1, this.mWD_RUPT_BasRupture1, "FrequenceGroupe");
        }

        /**
         * Configures the repeater itself, hooks its row-display listener, then builds its
         * attributes, breaks and row controls before terminerInitialisation.
         */
        public void initialiserObjet() {
            super.initialiserObjet();
            super.setFenetreInterne(GWDFIFI_HOT_PlanActions.this.getWDFenetreInterneThis());
            // The row area of 362 by 82 matches the row size given to setParamAffichage below and
            // the repeater width.
            super.setRectCompPrincipal(0, 0, 362, 82);
            super.setQuid(2832852780184154452L);
            super.setChecksum("1462450012");
            super.setNom("ZR_Actions");
            super.setType(30);
            super.setBulle("");
            super.setLibelle("Zone répétée");
            super.setMenuContextuelSysteme();
            super.setNote("", "");
            super.setCurseurSouris(0);
            super.setNavigable(true);
            super.setEtatInitial(0);
            super.setPositionInitiale(0, 83);
            super.setTailleInitiale(362, 390);
            super.setValeurInitiale("");
            super.setPlan(0);
            // Fills from req_hotplanaction with objetplanactionid as the key;
            // fWD_affichePlanActions re-runs this source with "Reexecute" after setting the
            // parameters.
            super.setSourceRemplissage("req_hotplanaction", "", "objetplanactionid", true, "", false);
            super.setTailleMin(0, 0);
            super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
            super.setVisibleInitial(true);
            super.setAltitude(4);
            super.setAncrageInitial(10, 1000, 1000, 500, 500, 0, false);
            super.setNumTab(2);
            super.setModeAscenseur(1, 1);
            super.setModeSelection(5);
            super.setSaisieEnCascade(false);
            super.setLettreAppel(65535);
            super.setEnregistrementSortieLigne(false);
            super.setPersistant(false);
            // Each row is 362 wide and 82 high, the size of the row layout whose controls sit
            // between 0 and 83 vertically.
            super.setParamAffichage(0, 0, 1, 362, 82);
            super.setBtnEnrouleDeroule(true);
            super.setScrollRapide(false, null);
            super.setDeplacementParDnd(0);
            // The swipe setting names the inner window FI_PlanSoinsSwipe in two places.
            super.setSwipe(3, "FI_PlanSoinsSwipe", false, false, "FI_PlanSoinsSwipe", false, false);
            super.setRecyclageChamp(true);
            super.setTauxParallaxe(0, 0, false);
            super.setPresenceLibelle(false);
            super.setStyleLibelle(2171169, this.creerPolice_GEN("Roboto", -8.0F, 2, 0, 1.0F, 0.0F), -1, 0, 8421504);
            super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 13815757, 5394253, -251658240, 2.0, 2.0, 0, 1, null),
                    0, 0, 0, 0);
            super.setStyleSeparateurVerticaux(false, -1);
            super.setStyleSeparateurHorizontaux(3, 14737632);
            super.setDessinerLigneVide(false);
            super.setCouleurCellule(-1, -1, 0, -1, -1);
            super.setImagePlusMoins("D:\\Developpement\\CediActe\\Android\\EHPAD_SSIAD\\Gabarits\\WM\\210 Material Design Green\\Material Design Green_Break_Pict@dpi160.png?E2_4O");
            super.setParamAnimationChamp(42, 1, 200);
            // The listener is hooked before the sub-objects are built, and those before
            // terminerInitialisation, so the attributes' own calls to activerEcoute come after it.
            this.activerEcoute();
            this.initialiserSousObjets();
            super.terminerInitialisation();
        }
    }

    /**
     * Object filter combo: entries carry the object id as their stored value, and
     * fWD_affichePlanActions applies it only when that value is above 0, so the first entry,
     * stored as 0, means no object filter.
     */
    class GWDCOMBO_Objet extends WDCombo {
        public void activerEcoute() {
            super.activerEcouteurSelection();
        }

        /**
         * Fills the list from req_hotobjet: sets the user, entity and group parameters from the
         * globals, the type from COMBO_Type and the care-unit filters from the user's
         * parametreutilisateur record, then rebuilds the entries.
         */
        public void init() {
            super.init();
            try {
                WDAPIHF.getFichierSansCasseNiAccent("req_hotobjet").getRubriqueSansCasseNiAccent("pentitejuridiqueid").setValeur(GWDPCedi_Acte.getInstance().vWD_gnEntiteJuridiqueID);
                WDAPIHF.getFichierSansCasseNiAccent("req_hotobjet").getRubriqueSansCasseNiAccent("putilisateurid").setValeur(GWDPCedi_Acte.getInstance().vWD_gnUtlisateurID);
                WDAPIHF.getFichierSansCasseNiAccent("req_hotobjet").getRubriqueSansCasseNiAccent("pgroupeutilisateurid").setValeur(GWDPCedi_Acte.getInstance().vWD_gnGroupeUtilisateurID);

                // Index 1 of COMBO_Type is the "Type" entry, so only an index above 1 selects a
                // real type; otherwise the type parameter is NULL.
                if (GWDFIFI_HOT_PlanActions.this.mWD_COMBO_Type.opSup(1)) {
                    WDAPIHF.getFichierSansCasseNiAccent("req_hotobjet").getRubriqueSansCasseNiAccent("ptype").setValeur(GWDFIFI_HOT_PlanActions.this.mWD_COMBO_Type.getProp(EWDPropriete.PROP_VALEURMEMORISEE));
                } else {
                    WDAPIHF.getFichierSansCasseNiAccent("req_hotobjet").getRubriqueSansCasseNiAccent("ptype").setValeur(WDObjet.NULL);
                }

                // When the user has no parametreutilisateur record, punitesoinsid and
                // punitefonctionnelleid are not written here at all.
                if (WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("parametreutilisateur"), WDAPIHF.getRubriqueSansCasseNiAccent("utilisateurid"),
                        GWDPCedi_Acte.getInstance().vWD_gnUtlisateurID).getBoolean()) {
                    // A stored filter above 0 passes that unit id; 0 or less sets NULL, which the
                    // HF query engine treats as no condition for that parameter.
                    if (WDAPIHF.getFichierSansCasseNiAccent("parametreutilisateur").getRubriqueSansCasseNiAccent("filtreunitesoins").opSup(0)) {
                        WDAPIHF.getFichierSansCasseNiAccent("req_hotobjet").getRubriqueSansCasseNiAccent("punitesoinsid").setValeur(WDAPIHF.getFichierSansCasseNiAccent("parametreutilisateur").getRubriqueSansCasseNiAccent("filtreunitesoins"));
                    } else {
                        WDAPIHF.getFichierSansCasseNiAccent("req_hotobjet").getRubriqueSansCasseNiAccent("punitesoinsid").setValeur(WDObjet.NULL);
                    }

                    if (WDAPIHF.getFichierSansCasseNiAccent("parametreutilisateur").getRubriqueSansCasseNiAccent("filtreunitefonctionnelle").opSup(0)) {
                        WDAPIHF.getFichierSansCasseNiAccent("req_hotobjet").getRubriqueSansCasseNiAccent("punitefonctionnelleid").setValeur(WDAPIHF.getFichierSansCasseNiAccent("parametreutilisateur").getRubriqueSansCasseNiAccent("filtreunitefonctionnelle"));
                    } else {
                        WDAPIHF.getFichierSansCasseNiAccent("req_hotobjet").getRubriqueSansCasseNiAccent("punitefonctionnelleid").setValeur(WDObjet.NULL);
                    }

                }

                // The list is cleared first so refills do not duplicate entries.
                WDAPIListe_Commun.listeSupprimeTout(this);
                // gLien("0") attaches the stored value 0 to the "Elément" entry, the value
                // fWD_affichePlanActions reads as no object chosen.
                WDAPIListe_Commun.listeAjoute(this, ((WDObjet) new WDChaineU("El\u00e9ment")).opPlus(WDAPIDessin_Commun.gLien("0")).getString());
                WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("req_hotobjet"));
                WDAPIHF.hLitPremier(WDAPIHF.getRequeteSansCasseNiAccent("req_hotobjet"));
                // Each query row adds its libelle with gLien of its objetid, so an object "Lit 12"
                // with objetid 7 shows "Lit 12" and stores 7.
                while (!WDAPIHF.hEnDehors(WDAPIHF.getRequeteSansCasseNiAccent("req_hotobjet")).getBoolean()) {
                    WDAPIListe_Commun.listeAjoute(this, WDAPIHF.getFichierSansCasseNiAccent("req_hotobjet").getRubriqueSansCasseNiAccent("libelle").opPlus(WDAPIDessin_Commun.gLien(WDAPIHF.getFichierSansCasseNiAccent("req_hotobjet").getRubriqueSansCasseNiAccent("objetid").getString())).getString());
                    WDAPIHF.hLitSuivant(WDAPIHF.getRequeteSansCasseNiAccent("req_hotobjet"));
                }
                this.setValeur(0);
            } catch (WDErreurNonFatale engine) {
                engine.catch_GEN();
            } catch (WDException engine) {
                engine.catch_GEN();
            }
        }

        public void initialiserObjet() {
            super.initialiserObjet();
            super.setFenetreInterne(GWDFIFI_HOT_PlanActions.this.getWDFenetreInterneThis());
            super.setRectCompPrincipal(0, 2, 352, 40);
            super.setQuid(2833102480320745781L);
            super.setChecksum("791781338");
            super.setNom("COMBO_Objet");
            super.setType(10002);
            super.setBulle("");
            super.setLibelle("");
            super.setMenuContextuelSysteme();
            super.setNote("", "");
            super.setCurseurSouris(0);
            super.setNavigable(true);
            super.setEtatInitial(0);
            super.setPositionInitiale(3, 42);
            super.setTailleInitiale(352, 44);
            super.setValeurInitiale("");
            super.setPlan(0);
            super.setCadrageHorizontal(0);
            super.setContenuInitial("");
            super.setTriee(false);
            super.setTailleMin(0, 0);
            super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
            super.setVisibleInitial(true);
            super.setAltitude(6);
            super.setAncrageInitial(8, 1000, 1000, 300, 1000, 0, false);
            super.setNumTab(4);
            super.setLettreAppel(65535);
            super.setRetourneValeurProgrammation(false);
            super.setPersistant(false);
            super.setTauxParallaxe(0, 0, false);
            super.setPresenceLibelle(false);
            super.setOpacite(100);
            super.setStyleLibelle(2236962, this.creerPolice_GEN("Roboto", -7.0F, 2, 0, 1.0F, 0.0F), -1, 0, 2236962);
            super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 2.0, 2.0, 0, 1, null), 0, 0, 0,
                    0);
            super.setCadreInterne(WDCadreFactory.creerCadre_GEN(
                    "D:\\Developpement\\CediActe\\Android\\EHPAD_SSIAD\\Gabarits\\WM\\210 Material Design Green\\Material Design Green_Combo@dpi160.png?E5_3NP_32_6_42_6",
                    new int[]{1, 4, 1, 2, 2, 2, 1, 4, 1}, new int[]{6, 42, 6, 32}, -1, 1, 5, null));
            super.setStyleElement(2236962, -1, this.creerPolice_GEN("Roboto", -8.0F, 2, 0, 1.0F, 0.0F), 48);
            super.setStyleSelection(2236962, 14869218, this.creerPolice_GEN("Roboto", -8.0F, 2, 0, 1.0F, 0.0F));
            super.setStyleBouton(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 2.0, 2.0, 0, 1, null), -1);
            super.setParamSaisieObligatoire(false);
            super.setParamErreurSaisieObligatoire("", true, false, false);
            super.setParamIndicationSaisieObligatoire(true, false, false);
            super.setStyleChampErreurSaisieObligatoire(null, null, 255, 255);
            super.setStyleLibelleErreurSaisieObligatoire(2236962, this.creerPolice_GEN("Roboto", -8.0F, 2, 0, 1.0F, 0.0F));
            super.setStylePictoErreurSaisieObligatoire(21, 141);
            super.setStyleChampIndicationSaisieObligatoire(null, null, 255, 255);
            super.setStyleLibelleIndicationSaisieObligatoire(2236962, this.creerPolice_GEN("Roboto", -8.0F, 2, 0, 1.0F, 0.0F));
            super.setStylePictoIndicationSaisieObligatoire(21, 141);
            super.setParamAnimationChamp(42, 1, 200);
            this.activerEcoute();
            super.terminerInitialisation();
        }

        /**
         * Any object change refreshes the plan list with the new object filter.
         */
        public void selectionLigne() {
            super.selectionLigne();
            try {
                GWDFIFI_HOT_PlanActions.this.fWD_affichePlanActions();
            } catch (WDErreurNonFatale engine) {
                engine.catch_GEN();
            } catch (WDException engine) {
                engine.catch_GEN();
            }
        }
    }

    /**
     * Post filter combo; fWD_afficheFiltrePoste rebuilds its entries, and fWD_affichePlanActions
     * applies a post only when an entry above index 1 is chosen.
     */
    class GWDCOMBO_Poste extends WDCombo {
        public void activerEcoute() {
            super.activerEcouteurSelection();
        }

        public void initialiserObjet() {
            super.initialiserObjet();
            super.setFenetreInterne(GWDFIFI_HOT_PlanActions.this.getWDFenetreInterneThis());
            super.setRectCompPrincipal(0, 2, 84, 40);
            super.setQuid(3367116389010501750L);
            super.setChecksum("1259860861");
            super.setNom("COMBO_Poste");
            super.setType(10002);
            super.setBulle("");
            super.setLibelle("");
            super.setMenuContextuelSysteme();
            super.setNote("", "");
            super.setCurseurSouris(0);
            super.setNavigable(true);
            super.setEtatInitial(0);
            super.setPositionInitiale(147, -1);
            super.setTailleInitiale(84, 44);
            super.setValeurInitiale("");
            super.setPlan(0);
            super.setCadrageHorizontal(0);
            // The initial content is replaced as soon as fWD_afficheFiltrePoste clears and refills
            // the list.
            super.setContenuInitial("Postes");
            super.setTriee(false);
            super.setTailleMin(0, 0);
            super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
            super.setVisibleInitial(true);
            super.setAltitude(7);
            super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0, false);
            super.setNumTab(5);
            super.setLettreAppel(65535);
            super.setRetourneValeurProgrammation(false);
            super.setPersistant(false);
            super.setTauxParallaxe(0, 0, false);
            super.setPresenceLibelle(false);
            super.setOpacite(100);
            super.setStyleLibelle(2236962, this.creerPolice_GEN("Roboto", -8.0F, 2, 0, 1.0F, 0.0F), -1, 0, 2236962);
            super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 2.0, 2.0, 0, 1, null), 0, 0, 0,
                    0);
            super.setCadreInterne(WDCadreFactory.creerCadre_GEN(
                    "D:\\Developpement\\CediActe\\Android\\EHPAD_SSIAD\\Gabarits\\WM\\210 Material Design Green\\Material Design Green_Combo@dpi160.png?E5_3NP_32_6_42_6",
                    new int[]{1, 4, 1, 2, 2, 2, 1, 4, 1}, new int[]{6, 42, 6, 32}, -1, 1, 5, null));
            super.setStyleElement(2236962, -1, this.creerPolice_GEN("Roboto", -8.0F, 2, 0, 1.0F, 0.0F), 48);
            super.setStyleSelection(2236962, 14869218, this.creerPolice_GEN("Roboto", -8.0F, 2, 0, 1.0F, 0.0F));
            super.setStyleBouton(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 2.0, 2.0, 0, 1, null), -1);
            super.setParamSaisieObligatoire(false);
            super.setParamErreurSaisieObligatoire("", true, false, false);
            super.setParamIndicationSaisieObligatoire(true, false, false);
            super.setStyleChampErreurSaisieObligatoire(null, null, 255, 255);
            super.setStyleLibelleErreurSaisieObligatoire(2236962, this.creerPolice_GEN("Roboto", -8.0F, 2, 0, 1.0F, 0.0F));
            super.setStylePictoErreurSaisieObligatoire(21, 141);
            super.setStyleChampIndicationSaisieObligatoire(null, null, 255, 255);
            super.setStyleLibelleIndicationSaisieObligatoire(2236962, this.creerPolice_GEN("Roboto", -8.0F, 2, 0, 1.0F, 0.0F));
            super.setStylePictoIndicationSaisieObligatoire(21, 141);
            super.setParamAnimationChamp(42, 1, 200);
            this.activerEcoute();
            super.terminerInitialisation();
        }

        /**
         * Any post change refreshes the plan list with the new post filter.
         */
        public void selectionLigne() {
            super.selectionLigne();
            try {
                GWDFIFI_HOT_PlanActions.this.fWD_affichePlanActions();
            } catch (WDErreurNonFatale engine) {
                engine.catch_GEN();
            } catch (WDException engine) {
                engine.catch_GEN();
            }
        }
    }

    /**
     * Only constructs the controls; initialiserObjet reads these fields straight away, so this has
     * to run before it or those calls would hit null fields.
     */
    protected void creerChamps() {
        this.mWD_LIB_RienAAfficher = new GWDLIB_RienAAfficher();
        this.mWD_LIB_SansNom3 = new GWDLIB_SansNom3();
        this.mWD_COMBO_Vacation = new GWDCOMBO_Vacation();
        this.mWD_ZR_Actions = new GWDZR_Actions();
        this.mWD_COMBO_Type = new GWDCOMBO_Type();
        this.mWD_COMBO_Objet = new GWDCOMBO_Objet();
        this.mWD_COMBO_Poste = new GWDCOMBO_Poste();
    }

    /**
     * Runs when the inner window opens, with no expected parameters (0, 0). The steps depend on
     * one another: the shift combo is restored and the post list filled before
     * fWD_affichePlanActions reads both to build its parameters.
     */
    public void declarerGlobale(WDObjet[] apValParam) {
        super.declarerGlobale(apValParam, 0, 0);
        try {
            // Sets the caption of the main window FEN_Principale_ENTRETIEN while this inner window
            // is shown.
            GWDPCedi_Acte.getInstance().mWD_FEN_Principale_ENTRETIEN.setProp(EWDPropriete.PROP_LIBELLE, "Signature des actions");
            // Loads the current user's record into the utilisateur buffer, keyed by the global
            // user id.
            WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("utilisateur"), WDAPIHF.getRubriqueSansCasseNiAccent("utilisateurid"), GWDPCedi_Acte.getInstance().vWD_gnUtlisateurID);
            // Restores the last shift chosen, saved by COMBO_Vacation.selectionLigne.
            this.mWD_COMBO_Vacation.setValeur(GWDPCedi_Acte.getInstance().vWD_gnFiltreVacationSoins);
            // Filling the post list first means the plan query below sees a freshly reset post
            // selection rather than an empty combo.
            this.fWD_afficheFiltrePoste();
            this.fWD_affichePlanActions();
        } catch (WDErreurNonFatale engine) {
            engine.catch_GEN();
        } catch (WDException engine) {
            engine.catch_GEN();
        }
    }

    /**
     * Rebuilds COMBO_Poste from req_posteentretien and selects its first entry; initExecProcLocale
     * and finExecProcLocale bracket the call, and the outer finally guarantees the closing call on
     * every exit.
     */
    public void fWD_afficheFiltrePoste() {
        initExecProcLocale("AfficheFiltrePoste");
        try {
            IWDParcours PARCOURS_POSTE = null;
            WDAPIListe_Commun.listeSupprimeTout(this.mWD_COMBO_Poste);
            // The header entry "Poste" gets an empty stored value through gLien("").
            WDAPIListe_Commun.listeAjoute(this.mWD_COMBO_Poste, ((WDObjet) new WDChaineU("Poste")).opPlus(WDAPIDessin_Commun.gLien("")).getString());
            // The query gets the COMBO_Type control as its parameter, so the post list follows the
            // type currently chosen.
            WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("req_posteentretien"), new WDEntier4(0), new WDObjet[]{this.mWD_COMBO_Type});
            try {
                // pourTout walks every row of the query result; the inner finally calls
                // finParcours even when adding an entry fails, so the walk is always ended.
                PARCOURS_POSTE = WDParcoursFichier.pourTout(WDAPIHF.getRequeteSansCasseNiAccent("req_posteentretien"), null, true);

                while (PARCOURS_POSTE.testParcours()) {
                    WDAPIListe_Commun.listeAjoute(this.mWD_COMBO_Poste, WDAPIHF.getFichierSansCasseNiAccent("req_posteentretien").getRubriqueSansCasseNiAccent("poste").getString());
                }
            } finally {
                if (PARCOURS_POSTE != null) {
                    PARCOURS_POSTE.finParcours();
                }
            }
            // Selecting index 1, the "Poste" entry, after each refill leaves the post filter off,
            // since fWD_affichePlanActions only applies posts above index 1.
            WDAPIListe_Commun.listeSelectPlus(this.mWD_COMBO_Poste, new int[]{1});
        } catch (WDErreurNonFatale engine) {
            engine.catch_GEN();
        } catch (WDException engine) {
            engine.catch_GEN();
        } finally {
            finExecProcLocale();
        }

    }

    /**
     * Writes each req_hotplanaction parameter from the combos, the user globals and the user's
     * unit preferences, then re-runs the repeater. A parameter that is not written keeps its
     * previous value, which is why the branches below write either a value or NULL.
     */
    public void fWD_affichePlanActions() {
        initExecProcLocale("AffichePlanActions");
        try {
            // The date parameter takes today's date, so only today's plan is loaded.
            WDAPIHF.getFichierSansCasseNiAccent("req_hotplanaction").getRubriqueSansCasseNiAccent("pdate").setValeur(WDAPIDate_Commun.dateSys());
            WDAPIHF.getFichierSansCasseNiAccent("req_hotplanaction").getRubriqueSansCasseNiAccent("pentitejuridiqueid").setValeur(GWDPCedi_Acte.getInstance().vWD_gnEntiteJuridiqueID);
            WDAPIHF.getFichierSansCasseNiAccent("req_hotplanaction").getRubriqueSansCasseNiAccent("pgroupeutilisateurid").setValeur(GWDPCedi_Acte.getInstance().vWD_gnGroupeUtilisateurID);
            WDAPIHF.getFichierSansCasseNiAccent("req_hotplanaction").getRubriqueSansCasseNiAccent("putilisateurid").setValeur(GWDPCedi_Acte.getInstance().vWD_gnUtlisateurID);
            // When the user has a parametreutilisateur record its unit filters apply (above 0
            // passes the id, otherwise NULL); without one both unit parameters become NULL.
            if (WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("parametreutilisateur"), WDAPIHF.getRubriqueSansCasseNiAccent("utilisateurid"), GWDPCedi_Acte.getInstance().vWD_gnUtlisateurID).getBoolean()) {
                if (WDAPIHF.getFichierSansCasseNiAccent("parametreutilisateur").getRubriqueSansCasseNiAccent("filtreunitesoins").opSup(0)) {
                    WDAPIHF.getFichierSansCasseNiAccent("req_hotplanaction").getRubriqueSansCasseNiAccent("punitesoinsid").setValeur(WDAPIHF.getFichierSansCasseNiAccent("parametreutilisateur").getRubriqueSansCasseNiAccent("filtreunitesoins"));
                } else {
                    WDAPIHF.getFichierSansCasseNiAccent("req_hotplanaction").getRubriqueSansCasseNiAccent("punitesoinsid").setValeur(WDObjet.NULL);
                }

                if (WDAPIHF.getFichierSansCasseNiAccent("parametreutilisateur").getRubriqueSansCasseNiAccent("filtreunitefonctionnelle").opSup(0)) {
                    WDAPIHF.getFichierSansCasseNiAccent("req_hotplanaction").getRubriqueSansCasseNiAccent("punitefonctionnelleid").setValeur(WDAPIHF.getFichierSansCasseNiAccent("parametreutilisateur").getRubriqueSansCasseNiAccent("filtreunitefonctionnelle"));
                } else {
                    WDAPIHF.getFichierSansCasseNiAccent("req_hotplanaction").getRubriqueSansCasseNiAccent("punitefonctionnelleid").setValeur(WDObjet.NULL);
                }
            } else {
                WDAPIHF.getFichierSansCasseNiAccent("req_hotplanaction").getRubriqueSansCasseNiAccent("punitesoinsid").setValeur(WDObjet.NULL);
                WDAPIHF.getFichierSansCasseNiAccent("req_hotplanaction").getRubriqueSansCasseNiAccent("punitefonctionnelleid").setValeur(WDObjet.NULL);
            }

            // pvacation2 is reset to NULL before the mapping, so choosing a single shift after a
            // pair does not keep the old second shift.
            WDAPIHF.getFichierSansCasseNiAccent("req_hotplanaction").getRubriqueSansCasseNiAccent("pvacation2").setValeur(WDObjet.NULL);
            // Maps the combo index to one or two shift codes: indexes 1 to 5 give the same code, 6
            // gives 1 and 2, 7 gives 3 and 4, 8 gives 4 and 5. An index outside 1 to 8 writes no
            // pvacation1, which then keeps its last value.
            if (this.mWD_COMBO_Vacation.opEgal(1, 0)) {
                WDAPIHF.getFichierSansCasseNiAccent("req_hotplanaction").getRubriqueSansCasseNiAccent("pvacation1").setValeur(1);
            } else if (this.mWD_COMBO_Vacation.opEgal(2, 0)) {
                WDAPIHF.getFichierSansCasseNiAccent("req_hotplanaction").getRubriqueSansCasseNiAccent("pvacation1").setValeur(2);
            } else if (this.mWD_COMBO_Vacation.opEgal(3, 0)) {
                WDAPIHF.getFichierSansCasseNiAccent("req_hotplanaction").getRubriqueSansCasseNiAccent("pvacation1").setValeur(3);
            } else if (this.mWD_COMBO_Vacation.opEgal(4, 0)) {
                WDAPIHF.getFichierSansCasseNiAccent("req_hotplanaction").getRubriqueSansCasseNiAccent("pvacation1").setValeur(4);
            } else if (this.mWD_COMBO_Vacation.opEgal(5, 0)) {
                WDAPIHF.getFichierSansCasseNiAccent("req_hotplanaction").getRubriqueSansCasseNiAccent("pvacation1").setValeur(5);
            } else if (this.mWD_COMBO_Vacation.opEgal(6, 0)) {
                WDAPIHF.getFichierSansCasseNiAccent("req_hotplanaction").getRubriqueSansCasseNiAccent("pvacation1").setValeur(1);
                WDAPIHF.getFichierSansCasseNiAccent("req_hotplanaction").getRubriqueSansCasseNiAccent("pvacation2").setValeur(2);
            } else if (this.mWD_COMBO_Vacation.opEgal(7, 0)) {
                WDAPIHF.getFichierSansCasseNiAccent("req_hotplanaction").getRubriqueSansCasseNiAccent("pvacation1").setValeur(3);
                WDAPIHF.getFichierSansCasseNiAccent("req_hotplanaction").getRubriqueSansCasseNiAccent("pvacation2").setValeur(4);
            } else if (this.mWD_COMBO_Vacation.opEgal(8, 0)) {
                WDAPIHF.getFichierSansCasseNiAccent("req_hotplanaction").getRubriqueSansCasseNiAccent("pvacation1").setValeur(4);
                WDAPIHF.getFichierSansCasseNiAccent("req_hotplanaction").getRubriqueSansCasseNiAccent("pvacation2").setValeur(5);
            }

            // An index above 1 is a real post, since entry 1 is the "Poste" header; its stored
            // value becomes the parameter.
            if (this.mWD_COMBO_Poste.opSup(1)) {
                WDAPIHF.getFichierSansCasseNiAccent("req_hotplanaction").getRubriqueSansCasseNiAccent("pposte").setValeur(this.mWD_COMBO_Poste.getProp(EWDPropriete.PROP_VALEURMEMORISEE));
            } else {
                WDAPIHF.getFichierSansCasseNiAccent("req_hotplanaction").getRubriqueSansCasseNiAccent("pposte").setValeur(WDObjet.NULL);
            }

            // For the type, the displayed text of the entry is passed, not its stored value.
            if (this.mWD_COMBO_Type.opSup(1)) {
                WDAPIHF.getFichierSansCasseNiAccent("req_hotplanaction").getRubriqueSansCasseNiAccent("ptype").setValeur(this.mWD_COMBO_Type.getProp(EWDPropriete.PROP_VALEURAFFICHEE));
            } else {
                WDAPIHF.getFichierSansCasseNiAccent("req_hotplanaction").getRubriqueSansCasseNiAccent("ptype").setValeur(WDObjet.NULL);
            }

            // Only a stored object id above 0 filters; the "Elément" entry stores 0 and yields
            // NULL.
            if (this.mWD_COMBO_Objet.getProp(EWDPropriete.PROP_VALEURMEMORISEE).opSup(0)) {
                WDAPIHF.getFichierSansCasseNiAccent("req_hotplanaction").getRubriqueSansCasseNiAccent("pobjetid").setValeur(this.mWD_COMBO_Objet.getProp(EWDPropriete.PROP_VALEURMEMORISEE));
            } else {
                WDAPIHF.getFichierSansCasseNiAccent("req_hotplanaction").getRubriqueSansCasseNiAccent("pobjetid").setValeur(WDObjet.NULL);
            }

            // "Reexecute" re-runs the query with the parameters just written before redisplaying,
            // so this call must stay after every parameter assignment.
            WDAPIZoneRepetee.zoneRepeteeAffiche(this.mWD_ZR_Actions, new WDChaineU("Reexecute"));
            // After each refresh the project-wide inactivity check in GWDCPTools runs.
            GWDCPTools.fWD_controleInactiviteGlobale();
        } catch (WDErreurNonFatale engine) {
            engine.catch_GEN();
        } catch (WDException engine) {
            engine.catch_GEN();
        } finally {
            finExecProcLocale();
        }

    }

    /**
     * Short form used for direct signatures: no report date (empty WDDate), report shift -1 and an
     * empty value.
     */
    public void fWD_ajoutSignature(WDObjet aAnParamEntreePlanActionID, WDObjet aAnParamEntreeSignatureEtat, WDObjet aSParamEntreeSignatureNotes) {
        this.fWD_ajoutSignature(aAnParamEntreePlanActionID, aAnParamEntreeSignatureEtat, aSParamEntreeSignatureNotes, new WDDate(""), new WDEntier4(-1), new WDChaineU(""));
    }

    /**
     * Form with a report date; the report shift defaults to -1 and the value to empty.
     */
    public void fWD_ajoutSignature(WDObjet aAnParamEntreePlanActionID, WDObjet aAnParamEntreeSignatureEtat, WDObjet aSParamEntreeSignatureNotes, WDObjet aDParamEntreeSignatureDateReport) {
        this.fWD_ajoutSignature(aAnParamEntreePlanActionID, aAnParamEntreeSignatureEtat, aSParamEntreeSignatureNotes, aDParamEntreeSignatureDateReport, new WDEntier4(-1), new WDChaineU(""));
    }

    /**
     * Form with report date and shift; only the value defaults to empty.
     */
    public void fWD_ajoutSignature(WDObjet aAnParamEntreePlanActionID, WDObjet aAnParamEntreeSignatureEtat, WDObjet aSParamEntreeSignatureNotes, WDObjet aDParamEntreeSignatureDateReport, WDObjet aAnParamEntreeSignatureVacationReport) {
        this.fWD_ajoutSignature(aAnParamEntreePlanActionID, aAnParamEntreeSignatureEtat, aSParamEntreeSignatureNotes, aDParamEntreeSignatureDateReport, aAnParamEntreeSignatureVacationReport, new WDChaineU(""));
    }

    /**
     * Adds a signature for an action: computes the next id, writes the record, for a postponement
     * also inserts a copy of the action at the report date and links it, then rebuilds the current
     * repeater row's signature attributes the same way affichageLigne does. Errors are passed to
     * catch_GEN and end the procedure, while the finally still closes the local execution.
     */
    public void fWD_ajoutSignature(WDObjet aAnParamEntreePlanActionID, WDObjet aAnParamEntreeSignatureEtat, WDObjet aSParamEntreeSignatureNotes, WDObjet aDParamEntreeSignatureDateReport, WDObjet aAnParamEntreeSignatureVacationReport, WDObjet aSParamEntreeSignatureValeur) {
        initExecProcLocale("AjoutSignature");
        try {
            WDEntier4 aAnPlanActionSignatureID = new WDEntier4();
            WDSourceDonnees REQ_HOTPlanActionSignature = new WDSourceDonnees();
            // traiterParametre normalises each argument for its 1-based position before it is
            // used, and the _bis copies are what the rest of the procedure reads.
            WDObjet aAnParamEntreePlanActionID_bis = WDParametre.traiterParametre(aAnParamEntreePlanActionID, 1, false, 8);
            WDObjet aAnParamEntreeSignatureEtat_bis = WDParametre.traiterParametre(aAnParamEntreeSignatureEtat, 2, false, 8);
            WDObjet aSParamEntreeSignatureNotes_bis = WDParametre.traiterParametre(aSParamEntreeSignatureNotes, 3, false, 16);
            WDObjet aDParamEntreeSignatureDateReport_bis = WDParametre.traiterParametre(aDParamEntreeSignatureDateReport, 4, false, 24);
            WDObjet aAnParamEntreeSignatureVacationReport_bis = WDParametre.traiterParametre(aAnParamEntreeSignatureVacationReport, 5, false, 8);
            WDObjet aSParamEntreeSignatureValeur_bis = WDParametre.traiterParametre(aSParamEntreeSignatureValeur, 6, false, 16);

            try {
                // The id starts at 1 and becomes the current maximum plus one when the MAX query
                // returns a row, so a table whose highest id is 41 gives 42.
                aAnPlanActionSignatureID.setValeur(1);
                REQ_HOTPlanActionSignature.initSource("REQ_HOTPlanActionSignature", "", false);
                WDAPIHF.hExecuteRequeteSQL(REQ_HOTPlanActionSignature, new WDEntier4(0), new WDChaineU("SELECT MAX(PlanActionSignatureID) AS le_maximum_PlanActionSignatureID FROM HOTPlanActionSignature"));
                WDAPIHF.hLitPremier(REQ_HOTPlanActionSignature);
                if (!WDAPIHF.hEnDehors(REQ_HOTPlanActionSignature).getBoolean()) {
                    aAnPlanActionSignatureID.setValeur(REQ_HOTPlanActionSignature.get("le_maximum_PlanActionSignatureID").opPlus(1));
                }
                // hRaz clears the hotplanactionsignature buffer, so fields not set below, such as
                // datesuppression and, outside postponements, datereport, start blank instead of
                // carrying values from the last record read into that buffer.
                WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("hotplanactionsignature"));
                WDAPIHF.getFichierSansCasseNiAccent("hotplanactionsignature").getRubriqueSansCasseNiAccent("planactionsignatureid").setValeur(aAnPlanActionSignatureID);
                WDAPIHF.getFichierSansCasseNiAccent("hotplanactionsignature").getRubriqueSansCasseNiAccent("date").setValeur(WDAPIDate_Commun.dateSys());
                WDAPIHF.getFichierSansCasseNiAccent("hotplanactionsignature").getRubriqueSansCasseNiAccent("signature").setValeur(GWDPCedi_Acte.getInstance().vWD_gsSignature);
                WDAPIHF.getFichierSansCasseNiAccent("hotplanactionsignature").getRubriqueSansCasseNiAccent("datecreation").setValeur(WDAPIDate_Commun.dateHeureSys());
                WDAPIHF.getFichierSansCasseNiAccent("hotplanactionsignature").getRubriqueSansCasseNiAccent("objetplanactionid").setValeur(aAnParamEntreePlanActionID_bis);
                WDAPIHF.getFichierSansCasseNiAccent("hotplanactionsignature").getRubriqueSansCasseNiAccent("etat").setValeur(aAnParamEntreeSignatureEtat_bis);
                WDAPIHF.getFichierSansCasseNiAccent("hotplanactionsignature").getRubriqueSansCasseNiAccent("notes").setValeur(aSParamEntreeSignatureNotes_bis);
                WDAPIHF.getFichierSansCasseNiAccent("hotplanactionsignature").getRubriqueSansCasseNiAccent("dateajout").setValeur(WDAPIDate_Commun.dateHeureSys());
                // The report date and report shift are stored only for state 2, the postponed
                // state.
                if (aAnParamEntreeSignatureEtat_bis.opEgal(2, 0)) {
                    WDAPIHF.getFichierSansCasseNiAccent("hotplanactionsignature").getRubriqueSansCasseNiAccent("datereport").setValeur(aDParamEntreeSignatureDateReport_bis);
                    WDAPIHF.getFichierSansCasseNiAccent("hotplanactionsignature").getRubriqueSansCasseNiAccent("vacationreport").setValeur(aAnParamEntreeSignatureVacationReport_bis);
                }
                // A value is stored only when the action is done (state 0) and the value is not
                // empty; the single & evaluates both tests.
                if (aAnParamEntreeSignatureEtat_bis.opEgal(0, 0) & aSParamEntreeSignatureValeur_bis.opDiff("")) {
                    WDAPIHF.getFichierSansCasseNiAccent("hotplanactionsignature").getRubriqueSansCasseNiAccent("valeur").setValeur(aSParamEntreeSignatureValeur_bis);
                }
                // Writes the new signature; the buffer stays on that record for the hModifie
                // further down.
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("hotplanactionsignature"));
                // Si l'action est reportée, on la réinsère à la date indiquée ; la copie est marquée par un identifiant d'objet négatif
                if (aAnParamEntreeSignatureEtat_bis.opEgal(2, 0)) {
                    // Puts the hotplanaction buffer on the original action; the fields are then
                    // changed only in the buffer and written as a new record with hAjoute, so the
                    // original row stays as it was.
                    WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("hotplanaction"), WDAPIHF.getRubriqueSansCasseNiAccent("objetplanactionid"), aAnParamEntreePlanActionID_bis, 524288L);
                    WDAPIHF.getFichierSansCasseNiAccent("hotplanaction").getRubriqueSansCasseNiAccent("date").setValeur(aDParamEntreeSignatureDateReport_bis);
                    WDAPIHF.getFichierSansCasseNiAccent("hotplanaction").getRubriqueSansCasseNiAccent("vacation").setValeur(aAnParamEntreeSignatureVacationReport_bis);
                    // The copy is marked as not signed.
                    WDAPIHF.getFichierSansCasseNiAccent("hotplanaction").getRubriqueSansCasseNiAccent("signer").setValeur(false);
                    // A space is inserted only when a comment already exists, so "Pansement"
                    // becomes "Pansement (report du JJ/MM)" while an empty comment becomes
                    // "(report du JJ/MM)".
                    WDAPIHF.getFichierSansCasseNiAccent("hotplanaction").getRubriqueSansCasseNiAccent("commentaire").setValeur(WDAPIHF.getFichierSansCasseNiAccent("hotplanaction").getRubriqueSansCasseNiAccent("commentaire").opPlus(WDAPIHF.getFichierSansCasseNiAccent("hotplanaction").getRubriqueSansCasseNiAccent("commentaire").opEgal("", 0) ? new WDChaineU("") : new WDChaineU(" ")).opPlus("(report du ").opPlus(WDAPIDate_Commun.dateVersChaine(aDParamEntreeSignatureDateReport_bis, "JJ/MM")).opPlus(")"));
                    // For an original with planactionid 57 the copy gets objetplanactionid -57.
                    WDAPIHF.getFichierSansCasseNiAccent("hotplanaction").getRubriqueSansCasseNiAccent("objetplanactionid").setValeur(WDAPIHF.getFichierSansCasseNiAccent("hotplanaction").getRubriqueSansCasseNiAccent("planactionid").opMult(-1));
                    WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("hotplanaction"));
                    // Links the signature to the copy through the planactionid held in the
                    // hotplanaction buffer after hAjoute; fWD_supprimeSignature follows this link
                    // to remove the copy.
                    WDAPIHF.getFichierSansCasseNiAccent("hotplanactionsignature").getRubriqueSansCasseNiAccent("objetplanactionidreport").setValeur(WDAPIHF.getFichierSansCasseNiAccent("hotplanaction").getRubriqueSansCasseNiAccent("planactionid"));
                    // Updates the signature record written above, still the current record of its
                    // buffer.
                    WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("hotplanactionsignature"));
                }
                // The buffer was cleared by hRaz, so a new signature normally passes this test;
                // the block then mirrors affichageLigne for the repeater's current row, the row
                // whose button triggered the call.
                if (WDAPIHF.getFichierSansCasseNiAccent("hotplanactionsignature").getRubriqueSansCasseNiAccent("datesuppression").opEgal("", 0) | WDAPIHF.getFichierSansCasseNiAccent("hotplanactionsignature").getRubriqueSansCasseNiAccent("datesuppression").opEgal("00000000000000", 0)) {
                    this.mWD_ZR_Actions.mWD_ATT_PlanActionSignatureID.setValeur(WDAPIHF.getFichierSansCasseNiAccent("hotplanactionsignature").getRubriqueSansCasseNiAccent("planactionsignatureid"));
                    if (WDAPIVM_Commun.enModeSimulateur().getBoolean()) {
                        this.mWD_ZR_Actions.mWD_ATT_Signature.setValeur(((WDObjet) WDAPIDate_Commun.dateVersChaine(WDAPIHF.getFichierSansCasseNiAccent("hotplanactionsignature").getRubriqueSansCasseNiAccent("date"), "JJJ JJ/MM")).opPlus(" ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("hotplanactionsignature").getRubriqueSansCasseNiAccent("signature")).opPlus(" : "));
                    } else {
                        this.mWD_ZR_Actions.mWD_ATT_Signature.setValeur(((WDObjet) WDAPIDivers.gPoliceGras()).opPlus(WDAPIDate_Commun.dateVersChaine(WDAPIHF.getFichierSansCasseNiAccent("hotplanactionsignature").getRubriqueSansCasseNiAccent("date"), "JJJ JJ/MM")).opPlus(WDAPIDivers.gPoliceGras(false)).opPlus(" ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("hotplanactionsignature").getRubriqueSansCasseNiAccent("signature")).opPlus(" : "));
                    }
                    WDObjet etat = WDAPIHF.getFichierSansCasseNiAccent("hotplanactionsignature").getRubriqueSansCasseNiAccent("etat");
                    if (etat.opEgal(0, 0)) {
                        this.mWD_ZR_Actions.mWD_ATT_Signature.setValeur(this.mWD_ZR_Actions.mWD_ATT_Signature.opPlus(WDAPIDivers.gPoliceGras()).opPlus("fait").opPlus(WDAPIDivers.gPoliceGras(false)));
                    } else if (etat.opEgal(1, 0)) {
                        this.mWD_ZR_Actions.mWD_ATT_Signature.setValeur(this.mWD_ZR_Actions.mWD_ATT_Signature.opPlus(WDAPIDivers.gPoliceGras()).opPlus("non fait").opPlus(WDAPIDivers.gPoliceGras(false)));
                    } else if (etat.opEgal(2, 0)) {
                        this.mWD_ZR_Actions.mWD_ATT_Signature.setValeur(this.mWD_ZR_Actions.mWD_ATT_Signature.opPlus(WDAPIDivers.gPoliceGras()).opPlus("reporté au ").opPlus(WDAPIDate_Commun.dateVersChaine(WDAPIHF.getFichierSansCasseNiAccent("hotplanactionsignature").getRubriqueSansCasseNiAccent("datereport"), "JJ/MM/AA")));
                        WDObjet vacationReport = WDAPIHF.getFichierSansCasseNiAccent("hotplanactionsignature").getRubriqueSansCasseNiAccent("vacationreport");
                        if (vacationReport.opEgal(1, 0)) {
                            this.mWD_ZR_Actions.mWD_ATT_Signature.setValeur(this.mWD_ZR_Actions.mWD_ATT_Signature.opPlus(" matin").opPlus(WDAPIDivers.gPoliceGras(false)));
                        } else if (vacationReport.opEgal(2, 0)) {
                            this.mWD_ZR_Actions.mWD_ATT_Signature.setValeur(this.mWD_ZR_Actions.mWD_ATT_Signature.opPlus(" midi").opPlus(WDAPIDivers.gPoliceGras(false)));
                        } else if (vacationReport.opEgal(3, 0)) {
                            this.mWD_ZR_Actions.mWD_ATT_Signature.setValeur(this.mWD_ZR_Actions.mWD_ATT_Signature.opPlus(" après-midi").opPlus(WDAPIDivers.gPoliceGras(false)));
                        } else if (vacationReport.opEgal(4, 0)) {
                            this.mWD_ZR_Actions.mWD_ATT_Signature.setValeur(this.mWD_ZR_Actions.mWD_ATT_Signature.opPlus(" soir").opPlus(WDAPIDivers.gPoliceGras(false)));
                        } else if (vacationReport.opEgal(5, 0)) {
                            this.mWD_ZR_Actions.mWD_ATT_Signature.setValeur(this.mWD_ZR_Actions.mWD_ATT_Signature.opPlus(" nuit").opPlus(WDAPIDivers.gPoliceGras(false)));
                        }
                    }
                    if (WDAPIHF.getFichierSansCasseNiAccent("hotplanactionsignature").getRubriqueSansCasseNiAccent("notes").opDiff("")) {
                        this.mWD_ZR_Actions.mWD_ATT_SignatureNotes.setValeur(((WDObjet) new WDChaineU("Infos : ")).opPlus(WDAPIHF.getFichierSansCasseNiAccent("hotplanactionsignature").getRubriqueSansCasseNiAccent("notes")));
                    }
                    if (WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("hotplanactionsignature").getRubriqueSansCasseNiAccent("signature")).opEgal(GWDPCedi_Acte.getInstance().vWD_gsSignature, 0)) {
                        this.mWD_ZR_Actions.mWD_ATT_Cadre.setValeur(10092441);
                    }
                    // Age of the new signature from its datecreation to now; just created, it
                    // counts 0 days and so passes the at-most-one-day test below for the user's
                    // own signature.
                    WDDuree aDyAge = new WDDuree();
                    aDyAge.setValeur(WDAPIDate_Commun.chaineVersDuree(WDAPIDate_Commun.dateHeureDifference(WDAPIHF.getFichierSansCasseNiAccent("hotplanactionsignature").getRubriqueSansCasseNiAccent("datecreation"), WDAPIDate_Commun.dateHeureSys()).getString(), new WDEntier4(1)));
                    boolean aBSignatureUtilisateur = WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("hotplanactionsignature").getRubriqueSansCasseNiAccent("signature")).opEgal(GWDPCedi_Acte.getInstance().vWD_gsSignature, 0);
                    if (aDyAge.getProp(EWDPropriete.PROP_JOUR).opInfEgal(1) & aBSignatureUtilisateur) {
                        this.mWD_ZR_Actions.mWD_ATT_Edit.setValeur(true);
                        this.mWD_ZR_Actions.mWD_ATT_Delete.setValeur(true);
                    }
                }
            } catch (WDErreurNonFatale engine) {
                // Both error kinds end the procedure after catch_GEN; the outer finally still runs
                // finExecProcLocale.
                engine.catch_GEN();
                return;
            } catch (WDException engine) {
                engine.catch_GEN();
                return;
            }
        } finally {
            finExecProcLocale();
        }

    }

    /**
     * Opens the note editor window FEN_HOT_PlanActionsModificationNote with the signature id,
     * after normalising it as the first parameter.
     */
    public void fWD_editUneLigne(WDObjet aAnParamEntreePlanActionSignatureID) {
        initExecProcLocale("EditUneLigne");
        try {
            WDObjet aAnParamEntreePlanActionSignatureID_bis = WDParametre.traiterParametre(aAnParamEntreePlanActionSignatureID, 1, false, 8);

            try {
                WDAPIFenetre_Commun.ouvreFille(GWDPCedi_Acte.getInstance().mWD_FEN_HOT_PlanActionsModificationNote, new WDObjet[]{aAnParamEntreePlanActionSignatureID_bis});
            } catch (WDErreurNonFatale engine) {
                engine.catch_GEN();
                return;
            } catch (WDException engine) {
                engine.catch_GEN();
                return;
            }
        } finally {
            finExecProcLocale();
        }

    }

    /**
     * Replaces the notes of one signature, stamps datemodification with the current date and time,
     * writes the record, then reloads the whole list so affichageLigne rebuilds the "Infos : "
     * line from the stored notes.
     */
    public void fWD_modificationSignature(WDObjet aAnParamEntreeID, WDObjet aSParamEntreeNotes) {
        initExecProcLocale("ModificationSignature");
        try {
            WDObjet aAnParamEntreeID_bis = WDParametre.traiterParametre(aAnParamEntreeID, 1, false, 8);
            WDObjet aSParamEntreeNotes_bis = WDParametre.traiterParametre(aSParamEntreeNotes, 2, false, 16);

            try {
                WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("hotplanactionsignature"), WDAPIHF.getRubriqueSansCasseNiAccent("planactionsignatureid"), aAnParamEntreeID_bis, 524288L);
                WDAPIHF.getFichierSansCasseNiAccent("hotplanactionsignature").getRubriqueSansCasseNiAccent("notes").setValeur(aSParamEntreeNotes_bis);
                WDAPIHF.getFichierSansCasseNiAccent("hotplanactionsignature").getRubriqueSansCasseNiAccent("datemodification").setValeur(WDAPIDate_Commun.dateHeureSys());
                WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("hotplanactionsignature"));
                // A full refresh is used here instead of updating only the current row.
                this.fWD_affichePlanActions();
            } catch (WDErreurNonFatale engine) {
                engine.catch_GEN();
                return;
            } catch (WDException engine) {
                engine.catch_GEN();
                return;
            }
        } finally {
            finExecProcLocale();
        }

    }

    /**
     * Removes a signature after checking that the current user signed it and asking for
     * confirmation, drops any postponed copy of the action, then shows the next live signature of
     * the same action on the current row, or clears the row's signature display when none is left.
     */
    public void fWD_supprimeSignature(WDObjet aAnParamEntreeID) {
        initExecProcLocale("SupprimeSignature");
        try {
            WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("hotplanactionsignature"), WDAPIHF.getRubriqueSansCasseNiAccent("planactionsignatureid"), aAnParamEntreeID, 524288L);
            // When no record matches the id, nothing happens and no message is shown.
            if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("hotplanactionsignature")).getBoolean()) {
                // The stored signer is trimmed before being compared with vWD_gsSignature; on a
                // mismatch the user gets a message and the procedure stops before any change.
                if (WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("hotplanactionsignature").getRubriqueSansCasseNiAccent("signature")).opDiff(GWDPCedi_Acte.getInstance().vWD_gsSignature)) {
                    WDAPIDialogue.info("Suppression impossible : vous n\u2019êtes pas le signataire.");
                    WDAPIDivers_Commun.donneFocusEtRetourUtilisateur();
                    return;
                }
                // Gives the confirmation box below the title "Suppression".
                WDAPIFenetre_Commun.titreSuivant("Suppression");
                // ouiNon returns 1 for yes; any other answer leaves everything unchanged.
                if (WDAPIDialogue.ouiNon("Voulez-vous vraiment supprimer cet élément ?").opEgal(1, 0)) {
                    // When the signature recorded a postponement, the copied action it points to
                    // in hotplanaction is found by planactionid and deleted, so the copy does not
                    // outlive its signature.
                    if (WDAPIHF.getFichierSansCasseNiAccent("hotplanactionsignature").getRubriqueSansCasseNiAccent("objetplanactionidreport").opDiff("")) {
                        WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("hotplanaction"), WDAPIHF.getRubriqueSansCasseNiAccent("planactionid"), WDAPIHF.getFichierSansCasseNiAccent("hotplanactionsignature").getRubriqueSansCasseNiAccent("objetplanactionidreport"), 524288L);
                        if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("hotplanaction")).getBoolean()) {
                            WDAPIHF.hSupprime(WDAPIHF.getFichierSansCasseNiAccent("hotplanaction"));
                        }
                    }
                    // A record with a dateajout is removed outright; one without it is kept and
                    // stamped with datesuppression, which the live-signature tests then treat as
                    // deleted. Records written by fWD_ajoutSignature always have dateajout set.
                    if (WDAPIHF.getFichierSansCasseNiAccent("hotplanactionsignature").getRubriqueSansCasseNiAccent("dateajout").opDiff("") & WDAPIHF.getFichierSansCasseNiAccent("hotplanactionsignature").getRubriqueSansCasseNiAccent("dateajout").opDiff("0000000000000000")) {
                        WDAPIHF.hSupprime(WDAPIHF.getFichierSansCasseNiAccent("hotplanactionsignature"));
                    } else {
                        WDAPIHF.getFichierSansCasseNiAccent("hotplanactionsignature").getRubriqueSansCasseNiAccent("datesuppression").setValeur(WDAPIDate_Commun.dateHeureSys());
                        WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("hotplanactionsignature"));
                    }
                    // The same newest-signature lookup as affichageLigne, using the
                    // objetplanactionid still held in the signature buffer, so the row now shows
                    // the next signature, if any.
                    WDSourceDonnees REQSignature = new WDSourceDonnees("REQSignature", "", false);
                    WDAPIHF.hExecuteRequeteSQL(REQSignature, new WDEntier4(0), ((WDObjet) new WDChaineU("SELECT * FROM HOTPlanActionSignature WHERE ObjetPlanActionID = ")).opPlus(WDAPIHF.getFichierSansCasseNiAccent("hotplanactionsignature").getRubriqueSansCasseNiAccent("objetplanactionid")).opPlus(" ORDER BY Date DESC"));
                    WDAPIHF.hLitPremier(REQSignature);
                    boolean dataDispo = !WDAPIHF.hEnDehors(REQSignature).getBoolean();
                    boolean dataSuppressionVide = REQSignature.get("DateSuppression").opEgal("", 0);
                    if ((REQSignature.get("DateSuppression").opEgal("00000000000000", 0) | dataSuppressionVide) & dataDispo) {
                        this.mWD_ZR_Actions.mWD_ATT_PlanActionSignatureID.setValeur(REQSignature.get("PlanActionSignatureID"));
                        if (WDAPIVM_Commun.enModeSimulateur().getBoolean()) {
                            this.mWD_ZR_Actions.mWD_ATT_Signature.setValeur(((WDObjet) WDAPIDate_Commun.dateVersChaine(REQSignature.get("Date"), "JJJ JJ/MM")).opPlus(" ").opPlus(REQSignature.get("Signature")).opPlus(" : "));
                        } else {
                            this.mWD_ZR_Actions.mWD_ATT_Signature.setValeur(((WDObjet) WDAPIDivers.gPoliceGras()).opPlus(WDAPIDate_Commun.dateVersChaine(REQSignature.get("Date"), "JJJ JJ/MM")).opPlus(WDAPIDivers.gPoliceGras(false)).opPlus(" ").opPlus(REQSignature.get("Signature")).opPlus(" : "));
                        }
                        WDObjet etat = REQSignature.get("Etat");
                        if (etat.opEgal(0, 0)) {
                            this.mWD_ZR_Actions.mWD_ATT_Signature.setValeur(this.mWD_ZR_Actions.mWD_ATT_Signature.opPlus(WDAPIDivers.gPoliceGras()).opPlus("fait").opPlus(WDAPIDivers.gPoliceGras(false)));
                        } else if (etat.opEgal(1, 0)) {
                            this.mWD_ZR_Actions.mWD_ATT_Signature.setValeur(this.mWD_ZR_Actions.mWD_ATT_Signature.opPlus(WDAPIDivers.gPoliceGras()).opPlus("non fait").opPlus(WDAPIDivers.gPoliceGras(false)));
                        } else if (etat.opEgal(2, 0)) {
                            this.mWD_ZR_Actions.mWD_ATT_Signature.setValeur(this.mWD_ZR_Actions.mWD_ATT_Signature.opPlus(WDAPIDivers.gPoliceGras()).opPlus("reporté au ").opPlus(WDAPIDate_Commun.dateVersChaine(REQSignature.get("DateReport"), "JJ/MM/AA")));
                            WDObjet vacationReport = REQSignature.get("VacationReport");
                            if (vacationReport.opEgal(1, 0)) {
                                this.mWD_ZR_Actions.mWD_ATT_Signature.setValeur(this.mWD_ZR_Actions.mWD_ATT_Signature.opPlus(" matin").opPlus(WDAPIDivers.gPoliceGras(false)));
                            } else if (vacationReport.opEgal(2, 0)) {
                                this.mWD_ZR_Actions.mWD_ATT_Signature.setValeur(this.mWD_ZR_Actions.mWD_ATT_Signature.opPlus(" midi").opPlus(WDAPIDivers.gPoliceGras(false)));
                            } else if (vacationReport.opEgal(3, 0)) {
                                this.mWD_ZR_Actions.mWD_ATT_Signature.setValeur(this.mWD_ZR_Actions.mWD_ATT_Signature.opPlus(" après-midi").opPlus(WDAPIDivers.gPoliceGras(false)));
                            } else if (vacationReport.opEgal(4, 0)) {
                                this.mWD_ZR_Actions.mWD_ATT_Signature.setValeur(this.mWD_ZR_Actions.mWD_ATT_Signature.opPlus(" soir").opPlus(WDAPIDivers.gPoliceGras(false)));
                            } else if (vacationReport.opEgal(5, 0)) {
                                this.mWD_ZR_Actions.mWD_ATT_Signature.setValeur(this.mWD_ZR_Actions.mWD_ATT_Signature.opPlus(" nuit").opPlus(WDAPIDivers.gPoliceGras(false)));
                            }
                        }
                        if (REQSignature.get("Notes").opDiff("")) {
                            this.mWD_ZR_Actions.mWD_ATT_SignatureNotes.setValeur(((WDObjet) new WDChaineU("Infos : ")).opPlus(REQSignature.get("Notes")));
                        }
                        if (WDAPIChaine.sansEspace(REQSignature.get("Signature")).opEgal(GWDPCedi_Acte.getInstance().vWD_gsSignature, 0)) {
                            this.mWD_ZR_Actions.mWD_ATT_Cadre.setValeur(10092441);
                        } else {
                            // Unlike affichageLigne, this path also writes the neutral colour
                            // rvb(247, 247, 247) when the signer is someone else, because the row
                            // may still show the previous signature's own-user colour.
                            this.mWD_ZR_Actions.mWD_ATT_Cadre.setValeur(WDAPIDessin_Commun.rvb(247, 247, 247));
                        }
                        WDDuree aDyAge = new WDDuree();
                        aDyAge.setValeur(WDAPIDate_Commun.chaineVersDuree(WDAPIDate_Commun.dateHeureDifference(REQSignature.get("DateCreation"), WDAPIDate_Commun.dateHeureSys()).getString(), new WDEntier4(1)));
                        boolean aBSignatureUtilisateur = WDAPIChaine.sansEspace(REQSignature.get("Signature")).opEgal(GWDPCedi_Acte.getInstance().vWD_gsSignature, 0);
                        // Both icons are written explicitly, true or false, because the row may
                        // still show them from the signature just removed.
                        if (aBSignatureUtilisateur & aDyAge.getProp(EWDPropriete.PROP_JOUR).opInfEgal(1)) {
                            this.mWD_ZR_Actions.mWD_ATT_Edit.setValeur(true);
                            this.mWD_ZR_Actions.mWD_ATT_Delete.setValeur(true);
                        } else {
                            this.mWD_ZR_Actions.mWD_ATT_Edit.setValeur(false);
                            this.mWD_ZR_Actions.mWD_ATT_Delete.setValeur(false);
                        }
                    } else {
                        // No live signature left: the id is set to 0, the texts are emptied, the
                        // colour is reset and both icons are hidden, so the row looks unsigned.
                        this.mWD_ZR_Actions.mWD_ATT_PlanActionSignatureID.setValeur(0);
                        this.mWD_ZR_Actions.mWD_ATT_Signature.setValeur("");
                        this.mWD_ZR_Actions.mWD_ATT_SignatureNotes.setValeur("");
                        this.mWD_ZR_Actions.mWD_ATT_Cadre.setValeur(WDAPIDessin_Commun.rvb(247, 247, 247));
                        this.mWD_ZR_Actions.mWD_ATT_Edit.setValeur(false);
                        this.mWD_ZR_Actions.mWD_ATT_Delete.setValeur(false);
                    }
                }
            }
        } catch (WDErreurNonFatale engine) {
            engine.catch_GEN();
        } catch (WDException engine) {
            engine.catch_GEN();
        } finally {
            finExecProcLocale();
        }

    }

    /**
     * Ties this window to the project singleton as the set it belongs to.
     */
    public IWDEnsembleElement getEnsemble() {
        return GWDPCedi_Acte.getInstance();
    }

    public int getModeContexteHF() {
        return 1;
    }

    /**
     * The owning project is the same GWDPCedi_Acte singleton.
     */
    public WDProjet getProjet() {
        return GWDPCedi_Acte.getInstance();
    }

    public boolean isUniteAffichageLogique() {
        return false;
    }

    /**
     * These fields stay null until creerChamps runs.
     */
    public GWDCOMBO_Vacation mWD_COMBO_Vacation;
    public GWDLIB_RienAAfficher mWD_LIB_RienAAfficher;
    public GWDLIB_SansNom3 mWD_LIB_SansNom3;
    public GWDCOMBO_Objet mWD_COMBO_Objet;
    public GWDCOMBO_Poste mWD_COMBO_Poste;
    public GWDCOMBO_Type mWD_COMBO_Type;
    public GWDZR_Actions mWD_ZR_Actions;

    /**
     * Sets the window size to 363 by 473 and its background, then configures each control and
     * registers it under its name; each name matches the control's own setNom.
     */
    public void initialiserObjet() {
        super.initialiserObjet();
        super.setQuid(2832818738633490813L);
        super.setChecksum("1822567455");
        super.setNom("FI_HOT_PlanActions");
        super.setMenuContextuelSysteme();
        super.setNote("", "");
        super.setTailleInitiale(363, 473);
        super.setTailleMin(0, 0);
        super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
        super.setCouleurFond(16777215);
        this.activerEcoute();
        this.mWD_LIB_RienAAfficher.initialiserObjet();
        super.ajouter("LIB_RienAAfficher", this.mWD_LIB_RienAAfficher);
        this.mWD_LIB_SansNom3.initialiserObjet();
        super.ajouter("LIB_SansNom3", this.mWD_LIB_SansNom3);
        this.mWD_COMBO_Vacation.initialiserObjet();
        super.ajouter("COMBO_Vacation", this.mWD_COMBO_Vacation);
        this.mWD_ZR_Actions.initialiserObjet();
        super.ajouter("ZR_Actions", this.mWD_ZR_Actions);
        this.mWD_COMBO_Type.initialiserObjet();
        super.ajouter("COMBO_Type", this.mWD_COMBO_Type);
        this.mWD_COMBO_Objet.initialiserObjet();
        super.ajouter("COMBO_Objet", this.mWD_COMBO_Objet);
        this.mWD_COMBO_Poste.initialiserObjet();
        super.ajouter("COMBO_Poste", this.mWD_COMBO_Poste);
        super.terminerInitialisation();
    }

    /**
     * Type filter combo: its first entry "Type" means no type filter, and the other entries are
     * the distinct object types of the user's legal entity. COMBO_Objet, fWD_afficheFiltrePoste
     * and fWD_affichePlanActions all read it.
     */
    class GWDCOMBO_Type extends WDCombo {
        public void activerEcoute() {
            super.activerEcouteurSelection();
        }

        /**
         * Rebuilds the list: clears it, adds the "Type" entry, adds each distinct type in sorted
         * order, then selects index 1, so the type filter starts off.
         */
        public void init() {
            super.init();
            WDSourceDonnees REQ_HOTType = new WDSourceDonnees();
            try {
                WDAPIListe_Commun.listeSupprimeTout(this);
                WDAPIListe_Commun.listeAjoute(this, "Type");
                REQ_HOTType.initSource("REQ_HOTType", "", false);
                // For entity 3 the SQL text is "SELECT DISTINCT Type FROM HOTObjet WHERE
                // EntiteJuridiqueID = 3 ORDER BY Type", which gives one entry per type, in
                // alphabetical order.
                WDAPIHF.hExecuteRequeteSQL(REQ_HOTType, new WDEntier4(0), ((WDObjet) new WDChaineU("SELECT DISTINCT Type FROM HOTObjet WHERE EntiteJuridiqueID = ")).opPlus(GWDPCedi_Acte.getInstance().vWD_gnEntiteJuridiqueID).opPlus(" ORDER BY Type"));
                WDAPIHF.hLitPremier(REQ_HOTType);
                while (!WDAPIHF.hEnDehors(REQ_HOTType).getBoolean()) {
                    WDAPIListe_Commun.listeAjoute(this, REQ_HOTType.get("Type").getString());
                    WDAPIHF.hLitSuivant(REQ_HOTType);
                }
                // Index 1 is the "Type" entry; fWD_affichePlanActions and COMBO_Objet.init only
                // apply a type above index 1.
                this.setValeur(1);
            } catch (WDErreurNonFatale engine) {
                engine.catch_GEN();
            } catch (WDException engine) {
                engine.catch_GEN();
            }
        }

        public void initialiserObjet() {
            super.initialiserObjet();
            super.setFenetreInterne(GWDFIFI_HOT_PlanActions.this.getWDFenetreInterneThis());
            super.setRectCompPrincipal(0, 2, 119, 40);
            super.setQuid(2833102480320221415L);
            super.setChecksum("789881205");
            super.setNom("COMBO_Type");
            super.setType(10002);
            super.setBulle("");
            super.setLibelle("");
            super.setMenuContextuelSysteme();
            super.setNote("", "");
            super.setCurseurSouris(0);
            super.setNavigable(true);
            super.setEtatInitial(0);
            super.setPositionInitiale(236, -1);
            super.setTailleInitiale(119, 44);
            super.setValeurInitiale("");
            super.setPlan(0);
            super.setCadrageHorizontal(0);
            super.setContenuInitial("");
            super.setTriee(false);
            super.setTailleMin(0, 0);
            super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
            super.setVisibleInitial(true);
            super.setAltitude(5);
            super.setAncrageInitial(8, 1000, 1000, 500, 1000, 0, false);
            super.setNumTab(3);
            super.setLettreAppel(65535);
            super.setRetourneValeurProgrammation(false);
            super.setPersistant(false);
            super.setTauxParallaxe(0, 0, false);
            super.setPresenceLibelle(false);
            super.setOpacite(100);
            super.setStyleLibelle(2236962, this.creerPolice_GEN("Roboto", -7.0F, 2, 0, 1.0F, 0.0F), -1, 0, 2236962);
            super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 2.0, 2.0, 0, 1, null), 0, 0, 0,
                    0);
            super.setCadreInterne(WDCadreFactory.creerCadre_GEN(
                    "D:\\Developpement\\CediActe\\Android\\EHPAD_SSIAD\\Gabarits\\WM\\210 Material Design Green\\Material Design Green_Combo@dpi160.png?E5_3NP_32_6_42_6",
                    new int[]{1, 4, 1, 2, 2, 2, 1, 4, 1}, new int[]{6, 42, 6, 32}, -1, 1, 5, null));
            super.setStyleElement(2236962, -1, this.creerPolice_GEN("Roboto", -8.0F, 2, 0, 1.0F, 0.0F), 48);
            super.setStyleSelection(2236962, 14869218, this.creerPolice_GEN("Roboto", -8.0F, 2, 0, 1.0F, 0.0F));
            super.setStyleBouton(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 2.0, 2.0, 0, 1, null), -1);
            super.setParamSaisieObligatoire(false);
            super.setParamErreurSaisieObligatoire("", true, false, false);
            super.setParamIndicationSaisieObligatoire(true, false, false);
            super.setStyleChampErreurSaisieObligatoire(null, null, 255, 255);
            super.setStyleLibelleErreurSaisieObligatoire(2236962, this.creerPolice_GEN("Roboto", -8.0F, 2, 0, 1.0F, 0.0F));
            super.setStylePictoErreurSaisieObligatoire(21, 141);
            super.setStyleChampIndicationSaisieObligatoire(null, null, 255, 255);
            super.setStyleLibelleIndicationSaisieObligatoire(2236962, this.creerPolice_GEN("Roboto", -8.0F, 2, 0, 1.0F, 0.0F));
            super.setStylePictoIndicationSaisieObligatoire(21, 141);
            super.setParamAnimationChamp(42, 1, 200);
            this.activerEcoute();
            super.terminerInitialisation();
        }

        /**
         * On a type change, asks the runtime to run the handler of COMBO_Objet selected by code
         * 14, then refreshes the plan list with the new type.
         */
        public void selectionLigne() {
            super.selectionLigne();
            try {
                WDAPIVM_Commun.executeTraitement(GWDFIFI_HOT_PlanActions.this.mWD_COMBO_Objet, 14);
                GWDFIFI_HOT_PlanActions.this.fWD_affichePlanActions();
            } catch (WDErreurNonFatale engine) {
                engine.catch_GEN();
            } catch (WDException engine) {
                engine.catch_GEN();
            }
        }
    }
}
