// Stand-in for the runtime's project: written from this project's calls.
package fr.pcsoft.wdjava.core.application;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.core.WDCallback;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.e_2;

/**
 * The project: what the generated project class registers (windows, internal windows, queries,
 * procedure collections, globals, associated files) and the hooks the launcher runs in order.
 * The project being run is reachable through {@link #getProjetEnCours()}.
 */
public abstract class WDProjet implements IWDEnsembleElement {
   private static WDProjet enCours;

   private final Map<String, WDFenetre> fenetres = new LinkedHashMap<>();
   private final List<String> fenetresInternes = new ArrayList<>();
   private final List<WDDescRequeteWDR> requetes = new ArrayList<>();
   private final List<WDCollProc> collections = new ArrayList<>();
   private final Map<String, WDObjet> globales = new LinkedHashMap<>();
   private final Map<String, Integer> fichiersAssocies = new LinkedHashMap<>();
   private final List<WDComposantInterne> composants = new ArrayList<>();
   private int[] palette = new int[0];
   private boolean ressourcesDeclarees, lance, termine;
   private Object application;

   protected WDProjet() {
      enCours = this;
   }

   /** The project being run (the last one created). */
   public static WDProjet getProjetEnCours() {
      return enCours;
   }

   // ---- registrations -------------------------------------------------------------------------------

   public void setLangueProjet(int[] langues, int[] alphabets, int langueDefaut, boolean b) { }

   public void setPaletteCouleurGabarit(int[] palette) { this.palette = palette; }

   public void ajouterCollectionProcedures(WDCollProc collection) {
      if (collection != null) collections.add(collection);
   }

   public void ajouterFenetre(String nom, WDFenetre fenetre) {
      fenetres.put(nom, fenetre);
   }

   public void ajouterFenetreInterne(String nom) {
      fenetresInternes.add(nom);
   }

   public void ajouterRequeteWDR(WDDescRequeteWDR requete) {
      if (requete != null) requetes.add(requete);
   }

   public void ajouterComposantInterne(WDComposantInterne composant) {
      if (composant != null) composants.add(composant);
   }

   public void ajouterVariableGlobale(String nom, WDObjet valeur) {
      globales.put(nom, valeur);
   }

   public void ajouterFichierAssocie(String nom, int idRessource, String options) {
      fichiersAssocies.put(e_2.normaliser(nom), idRessource);
   }

   protected void declarerRessources() { }

   // ---- look-ups --------------------------------------------------------------------------------

   /** A window by name (case and accents ignored), or null. */
   public WDFenetre getFenetre(String nom) {
      String n = e_2.normaliser(nom);
      for (Map.Entry<String, WDFenetre> e : fenetres.entrySet()) {
         if (e_2.normaliser(e.getKey()).equals(n)) return e.getValue();
      }
      return null;
   }

   public List<WDDescRequeteWDR> getRequetes() { return new ArrayList<>(requetes); }

   /** The query registered under that logical name (case and accents ignored), or null. */
   public static WDDescRequeteWDR getRequeteWDR(String nom) {
      if (enCours == null || nom == null) return null;
      String n = e_2.normaliser(nom);
      for (WDDescRequeteWDR q : enCours.requetes) {
         if (e_2.normaliser(q.getNomLogique()).equals(n)) return q;
      }
      return null;
   }

   /**
    * The Android resource id of an associated file: by its full name, without the "?options"
    * suffix, or by its bare file name (case and accents ignored); 0 when unknown.
    */
   public int getIdFichierAssocie(String nom) {
      if (nom == null || nom.isEmpty()) return 0;
      String n = e_2.normaliser(nom);
      Integer id = fichiersAssocies.get(n);
      if (id != null) return id;
      String sans = n.contains("?") ? n.substring(0, n.indexOf('?')) : n;
      String base = sans.substring(Math.max(sans.lastIndexOf('\\'), sans.lastIndexOf('/')) + 1).replaceAll("@dpi\\d+x?", "");
      for (Map.Entry<String, Integer> e : fichiersAssocies.entrySet()) {
         String k = e.getKey();
         String ks = k.contains("?") ? k.substring(0, k.indexOf('?')) : k;
         String kb = ks.substring(Math.max(ks.lastIndexOf('\\'), ks.lastIndexOf('/')) + 1);
         if (ks.equals(sans) || kb.equals(base)) return e.getValue();
      }
      return 0;
   }

   /** Calls a global procedure by name ("Collection.Procedure" or just "Procedure"); false when there is none. */
   public boolean executerProcedureGlobale(String nomComplet, WDObjet... args) {
      String coll = null, proc = nomComplet;
      int p = nomComplet.lastIndexOf('.');
      if (p > 0) {
         coll = nomComplet.substring(0, p);
         proc = nomComplet.substring(p + 1);
      }
      for (WDCollProc c : collections) {
         if (coll != null && !e_2.normaliser(c.getNomCollection()).equals(e_2.normaliser(coll))) continue;
         Method m = c.trouverProcedure(proc, args.length);
         if (m != null) {
            WDCollProc.appeler(m, null, args);
            return true;
         }
      }
      if (coll != null) {
         WDFenetre f = getFenetre(coll);
         if (f != null && f.isOuverte()) {
            f.invoquerMethode(proc, args);
            return true;
         }
      }
      return false;
   }

   // ---- run -------------------------------------------------------------------------------------

   /** Runs the project's start hooks once, in order. */
   public void lancer() {
      if (lance) return;
      lance = true;
      application = WDCollProcAndroid.getContexteApplication();
      if (!ressourcesDeclarees) {
         ressourcesDeclarees = true;
         declarerRessources();
      }
      initClasses();
      initCollections();
      trtInitProjet();
      trtActivationApplication();
   }

   public boolean isLance() { return lance; }

   /** The Android application the project was started in. */
   public Object getApplication() { return application; }

   /**
    * Forgets the running project and everything open (windows, internal windows, events, timers, threads):
    * the next launch starts afresh. Done by the launcher when the Android application is a new one.
    */
   public static void reinitialiser() {
      enCours = null;
      WDFenetre.reinitialiser();
      fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne.reinitialiser();
      fr.pcsoft.wdjava.core.context.WDContexte.reinitialiser();
      fr.pcsoft.wdjava.api.WDAPITimer.arreterTout();
      fr.pcsoft.wdjava.api.WDAPIThread.arreterTout();
      WDAPIDialogue.effacerMessages();
   }

   /** End of the application (its last window closed). */
   public void terminer() {
      if (termine || !lance) return;
      termine = true;
      try {
         trtTerminaisonProjet();
      } finally {
         terminaisonCollections();
      }
   }

   public void initClasses() { }
   public void initCollections() { }
   public void terminaisonCollections() { }
   public void trtInitProjet() { }
   public void trtActivationApplication() { }
   public void trtTerminaisonProjet() { }

   // ---- dialogs the project describes -------------------------------------------------------------

   public WDObjet afficherDialogue(int idDialogue, WDCallback callback, String... contexte) {
      return WDAPIDialogue.dialogue("", new String[] {"OK"}, new int[] {1}, 0, 0, 0, "", 0, 0, callback, contexte);
   }

   public WDObjet afficherSaisie(int idDialogue, WDObjet valeurParDefaut, String... contexte) {
      return WDAPIDialogue.saisie("", new String[] {"OK"}, new int[] {1}, 0, 0, 0, "", 0, 0, valeurParDefaut, contexte);
   }

   // ---- what the project answers ----------------------------------------------------------------

   public String getAdresseEmail() { return ""; }
   public String getFichierWDM() { return null; }
   public int getIdIconeApplication() { return 0; }
   public int getIdNomApplication() { return 0; }
   public int getInfoPlateforme(EWDInfoPlateforme info) { return 0; }
   @Override public String getMotDePasseAnalyse() { return ""; }
   public String getNomAPK() { return ""; }
   @Override public String getNomAnalyse() { return ""; }
   public String getNomConfiguration() { return ""; }
   public String getNomProjet() { return ""; }
   public String getNomSociete() { return ""; }
   public String getPackageRacine() { return ""; }
   public String getVersionApplication() { return ""; }
   public boolean isActiveThemeMaterialDesign() { return true; }
   public boolean isAffectationTableauParCopie() { return true; }
   public boolean isAssistanceAutoHFActive() { return true; }
   public boolean isCreationAutoFichierDonnees() { return true; }
   public boolean isIgnoreErreurCertificatHTTPS() { return false; }
   public boolean isModeAnsi() { return false; }
   public boolean isModeGestionFichierMultiUtilisateur() { return false; }
   public boolean isUniteAffichageLogique() { return false; }
}
