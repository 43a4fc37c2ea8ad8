// Stand-in for the app's web service wsSejour (a SOAP .asmx service on the establishment's server,
// which can't be had): a small local HTTP server that keeps its data for real.
package com.welvivik.android.cediacte.serveur;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The web service the app reaches at its persisted parameter "WebService" (see {@link #getAdresse()}).
 * Each call is an HTTP POST of a form (name=value pairs, a name repeated for each element of an
 * array) to "address/Method", as the project's class GWDCCReplication sends it; the answer is the
 * XML the app parses. Every call carries the calling user's "UtilisateurID".
 * <p>
 * Mail: each user has the inbox (-1), the sent folder (-2) and the folders given here
 * ({@link #ajouteDossier}). Sending puts a copy of the message in the sender's sent folder (read)
 * and one in the inbox of each recipient (unread); a recipient is a user's identifier or "[group]"
 * for every user of that group. Attachments are kept and served at "../PJ/n" (GET), the links the
 * message's URL gives. Calls: GetDossiers, GetMessages, GetMessage, SetMessageLu, DeleteMessage,
 * DeplaceMessage, SetMessage, VerificationLien.
 * <p>
 * Synchronisation: the server also keeps rows of the app's data files ({@link #ajouteEnregistrement}),
 * which the devices send and fetch at "/Method" of the server's root (see {@link #getPort()}):
 * EnvoieEnregistrement, RecupereDonnees.
 */
public final class ServeurWsSejour implements AutoCloseable {
   public static final int BOITE_RECEPTION = -1, ENVOYES = -2;
   /** Where the calls go, below the server's root; attachments are one level up ("../PJ/n"). */
   public static final String CHEMIN = "/webservice/wsSejour.asmx";

   /** A message as one user keeps it (each recipient has their own copy). */
   public static final class Message {
      public int id, proprietaire, dossier;
      public String de = "", a = "", cc = "", objet = "", corps = "", date = "", dateOuverture = "", url = "";
   }

   private static final class Utilisateur {
      final String identifiant, groupe;

      Utilisateur(String identifiant, String groupe) {
         this.identifiant = identifiant;
         this.groupe = groupe;
      }
   }

   private final HttpServer serveur;
   private final Map<Integer, Utilisateur> utilisateurs = new LinkedHashMap<>();
   /** User folders: id, then {owner, label}. */
   private final Map<Integer, Object[]> dossiers = new LinkedHashMap<>();
   private final List<Message> messages = new ArrayList<>();
   /** Attachments: id, then {name, content}. */
   private final Map<Integer, Object[]> pieces = new LinkedHashMap<>();
   private int dernierId;

   private ServeurWsSejour() throws IOException {
      serveur = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
      serveur.createContext("/", this::traiter);
      serveur.start();
   }

   /** Starts a server on a free 127.0.0.1 port. */
   public static ServeurWsSejour demarre() {
      try {
         return new ServeurWsSejour();
      } catch (IOException e) {
         throw new IllegalStateException(e);
      }
   }

   /** The address to give the app's "WebService" parameter. */
   public String getAdresse() {
      return "http://127.0.0.1:" + serveur.getAddress().getPort() + CHEMIN;
   }

   @Override
   public void close() {
      serveur.stop(0);
   }

   // ---- data (the server's own, which synchronisation copies to the devices) ------------------

   public synchronized void ajouteUtilisateur(int id, String identifiant, String groupe) {
      utilisateurs.put(id, new Utilisateur(identifiant, groupe));
   }

   /** A folder of the user's own; returns its id. */
   public synchronized int ajouteDossier(int utilisateur, String libelle) {
      dossiers.put(++dernierId, new Object[] {utilisateur, libelle});
      return dernierId;
   }

   /**
    * Delivers a message from a user, as SetMessage does; date "AAAA-MM-JJ hh:mm:ss" (now when
    * null), attachments as "name.ext|base64". Returns the id of the sender's copy.
    */
   public synchronized int envoie(int expediteur, List<String> a, List<String> cc, String objet, String corps, String date, List<String> fichiers) {
      Utilisateur u = utilisateurs.get(expediteur);
      List<String> liens = new ArrayList<>();
      for (String f : fichiers) {
         int p = f.indexOf('|');
         pieces.put(++dernierId, new Object[] {f.substring(0, p), Base64.getMimeDecoder().decode(f.substring(p + 1))});
         liens.add("<a href='../PJ/" + dernierId + "'>" + f.substring(0, p) + "</a>");
      }
      return delivre(u == null ? String.valueOf(expediteur) : u.identifiant, expediteur, a, cc, objet, corps,
            date == null ? maintenant() : date, String.join("&nbsp;/&nbsp;", liens));
   }

   private int delivre(String de, int expediteur, List<String> a, List<String> cc, String objet, String corps, String date, String url) {
      Set<Integer> destinataires = new LinkedHashSet<>();
      List<String> tous = new ArrayList<>(a);
      tous.addAll(cc);
      for (String d : tous) {
         for (Map.Entry<Integer, Utilisateur> e : utilisateurs.entrySet()) {
            boolean groupe = d.startsWith("[") && d.endsWith("]") && d.substring(1, d.length() - 1).equals(e.getValue().groupe);
            if (groupe || d.equals(e.getValue().identifiant)) destinataires.add(e.getKey());
         }
      }
      for (int d : destinataires) copie(d, BOITE_RECEPTION, de, a, cc, objet, corps, date, "", url);
      return copie(expediteur, ENVOYES, de, a, cc, objet, corps, date, date, url).id;
   }

   private Message copie(int proprietaire, int dossier, String de, List<String> a, List<String> cc, String objet, String corps, String date, String ouverture, String url) {
      Message m = new Message();
      m.id = ++dernierId;
      m.proprietaire = proprietaire;
      m.dossier = dossier;
      m.de = de;
      m.a = String.join(";", a);
      m.cc = String.join(";", cc);
      m.objet = objet;
      m.corps = corps;
      m.date = date;
      m.dateOuverture = ouverture;
      m.url = url;
      messages.add(m);
      return m;
   }

   /** The messages of a user's folder, newest first. */
   public synchronized List<Message> getMessages(int utilisateur, int dossier) {
      List<Message> r = new ArrayList<>();
      for (Message m : messages) if (m.proprietaire == utilisateur && m.dossier == dossier) r.add(m);
      r.sort((x, y) -> y.date.compareTo(x.date));
      return r;
   }

   /** The content of the last attachment kept under that name, or null. */
   public synchronized byte[] getPiece(String nom) {
      byte[] r = null;
      for (Object[] p : pieces.values()) if (p[0].equals(nom)) r = (byte[]) p[1];
      return r;
   }

   private static String maintenant() {
      return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
   }

   // ---- synchronisation: the server's rows of the app's data files -----------------------------------

   /** The rows kept for each data file, each row its items' values by name. */
   private final Map<String, List<Map<String, String>>> fichiers = new LinkedHashMap<>();

   /** The port the server listens on: the synchronisation's server is "127.0.0.1/port". */
   public int getPort() {
      return serveur.getAddress().getPort();
   }

   /** Adds a row to a data file the server keeps: item names and values in turn. */
   public synchronized void ajouteEnregistrement(String fichier, Object... itemsEtValeurs) {
      Map<String, String> ligne = new LinkedHashMap<>();
      for (int i = 0; i < itemsEtValeurs.length; i += 2) ligne.put((String) itemsEtValeurs[i], String.valueOf(itemsEtValeurs[i + 1]));
      fichiers.computeIfAbsent(fichier, k -> new ArrayList<>()).add(ligne);
   }

   /** The rows the server keeps for a data file (none when it keeps no such file). */
   public synchronized List<Map<String, String>> getEnregistrements(String fichier) {
      return new ArrayList<>(fichiers.getOrDefault(fichier, new ArrayList<>()));
   }

   /**
    * The synchronisation's calls, at "/Method": EnvoieEnregistrement keeps a row a device sends
    * (Fichier, Cle: the key items that find the row, then its items): the row found takes the
    * values sent, or is added; a row sent with a DateSuppression is removed. The rows kept carry
    * no pending change (DateAjout, DateModification, DateSuppression empty). RecupereDonnees
    * answers every row kept, one form line a row, each file's rows after a line "Fichier=name".
    */
   private String replication(String methode, Map<String, List<String>> f) throws IOException {
      switch (methode) {
         case "EnvoieEnregistrement": {
            List<Map<String, String>> lignes = fichiers.computeIfAbsent(premier(f, "Fichier"), k -> new ArrayList<>());
            Map<String, String> recue = new LinkedHashMap<>();
            for (Map.Entry<String, List<String>> e : f.entrySet())
               if (!e.getKey().equals("Fichier") && !e.getKey().equals("Cle")) recue.put(e.getKey(), e.getValue().get(0));
            Map<String, String> ligne = null;
            for (Map<String, String> l : lignes) {
               boolean meme = true;
               for (String cle : premier(f, "Cle").split(",")) meme &= recue.get(cle) != null && recue.get(cle).equals(l.get(cle));
               if (meme) ligne = l;
            }
            if (!recue.getOrDefault("DateSuppression", "").replace("0", "").isEmpty()) {
               lignes.remove(ligne);
               return "<boolean>true</boolean>";
            }
            if (ligne == null) lignes.add(ligne = new LinkedHashMap<>());
            ligne.putAll(recue);
            for (String date : new String[] {"DateAjout", "DateModification", "DateSuppression"}) if (ligne.containsKey(date)) ligne.put(date, "");
            return "<boolean>true</boolean>";
         }
         case "RecupereDonnees": {
            StringBuilder b = new StringBuilder();
            for (Map.Entry<String, List<Map<String, String>>> fichier : fichiers.entrySet()) {
               b.append("Fichier=").append(java.net.URLEncoder.encode(fichier.getKey(), "UTF-8")).append('\n');
               for (Map<String, String> ligne : fichier.getValue()) {
                  StringBuilder l = new StringBuilder();
                  for (Map.Entry<String, String> e : ligne.entrySet())
                     l.append(l.length() > 0 ? "&" : "").append(java.net.URLEncoder.encode(e.getKey(), "UTF-8")).append('=').append(java.net.URLEncoder.encode(e.getValue(), "UTF-8"));
                  b.append(l).append('\n');
               }
            }
            return b.toString();
         }
         default:
            return null;
      }
   }

   // ---- the calls -----------------------------------------------------------------------------------

   private void traiter(HttpExchange echange) throws IOException {
      String chemin = echange.getRequestURI().getPath();
      byte[] reponse;
      String type = "text/xml; charset=utf-8";
      int statut = 200;
      synchronized (this) {
         if (chemin.startsWith("/PJ/")) {
            Object[] piece = pieces.get(Integer.valueOf(chemin.substring(4)));
            reponse = piece == null ? new byte[0] : (byte[]) piece[1];
            statut = piece == null ? 404 : 200;
            type = "application/octet-stream";
         } else if (chemin.startsWith(CHEMIN + "/")) {
            String xml = appel(chemin.substring(CHEMIN.length() + 1), formulaire(echange.getRequestBody()));
            statut = xml == null ? 404 : 200;
            reponse = (xml == null ? "" : xml).getBytes(StandardCharsets.UTF_8);
         } else {
            String texte = replication(chemin.substring(1), formulaire(echange.getRequestBody()));
            statut = texte == null ? 404 : 200;
            reponse = (texte == null ? "" : texte).getBytes(StandardCharsets.UTF_8);
         }
      }
      echange.getResponseHeaders().set("Content-Type", type);
      echange.sendResponseHeaders(statut, reponse.length == 0 ? -1 : reponse.length);
      try (OutputStream sortie = echange.getResponseBody()) {
         sortie.write(reponse);
      }
   }

   /** The answer of a method, or null when there is no such method. */
   private String appel(String methode, Map<String, List<String>> f) {
      int utilisateur = entier(f, "UtilisateurID");
      switch (methode) {
         case "VerificationLien":
            return "<boolean>true</boolean>";
         case "GetDossiers": {
            StringBuilder b = new StringBuilder("<DocumentElement>");
            dossier(b, BOITE_RECEPTION, "Boîte de réception");
            dossier(b, ENVOYES, "Envoyés");
            for (Map.Entry<Integer, Object[]> e : dossiers.entrySet())
               if ((Integer) e.getValue()[0] == utilisateur) dossier(b, e.getKey(), (String) e.getValue()[1]);
            return b.append("</DocumentElement>").toString();
         }
         case "GetMessages": {
            List<Message> liste = getMessages(utilisateur, entier(f, "FolderID"));
            if (premier(f, "SortBy").endsWith("ASC")) java.util.Collections.reverse(liste);
            int debut = Math.max(0, entier(f, "Offset")), limite = entier(f, "Limit"), longueur = entier(f, "MessageLength");
            StringBuilder b = new StringBuilder("<DocumentElement>");
            for (int i = debut; i < liste.size() && i < debut + limite; i++) message(b, liste.get(i), longueur);
            return b.append("</DocumentElement>").toString();
         }
         case "GetMessage": {
            StringBuilder b = new StringBuilder("<DocumentElement>");
            Message m = trouve(utilisateur, entier(f, "MessageID"));
            if (m != null) message(b, m, -1);
            return b.append("</DocumentElement>").toString();
         }
         case "SetMessageLu":
         case "DeleteMessage":
         case "DeplaceMessage": {
            Message m = trouve(utilisateur, entier(f, "MessageID"));
            if (m == null) return "<boolean>false</boolean>";
            if (methode.equals("SetMessageLu")) m.dateOuverture = maintenant();
            else if (methode.equals("DeleteMessage")) messages.remove(m);
            else m.dossier = entier(f, "FolderID");
            return "<boolean>true</boolean>";
         }
         case "SetMessage":
            if (f.containsKey("URL")) {
               Utilisateur u = utilisateurs.get(utilisateur);
               delivre(u == null ? String.valueOf(utilisateur) : u.identifiant, utilisateur, liste(f, "A"), liste(f, "Cc"),
                     premier(f, "Objet"), premier(f, "Message"), maintenant(), premier(f, "URL"));
            } else {
               envoie(utilisateur, liste(f, "A"), liste(f, "Cc"), premier(f, "Objet"), premier(f, "Message"), null, liste(f, "FichierJoint"));
            }
            return "<boolean>true</boolean>";
         default:
            return null;
      }
   }

   private Message trouve(int utilisateur, int id) {
      for (Message m : messages) if (m.id == id && m.proprietaire == utilisateur) return m;
      return null;
   }

   private static void dossier(StringBuilder b, int id, String libelle) {
      b.append("<Dossier><DossierID>").append(id).append("</DossierID><Libelle>").append(xml(libelle)).append("</Libelle></Dossier>");
   }

   private static void message(StringBuilder b, Message m, int longueur) {
      String corps = longueur >= 0 && m.corps.length() > longueur ? m.corps.substring(0, longueur) : m.corps;
      b.append("<MessageUtilisateur><MessageID>").append(m.id).append("</MessageID><De>").append(xml(m.de))
            .append("</De><A>").append(xml(m.a)).append("</A><Cc>").append(xml(m.cc)).append("</Cc><Date>").append(m.date)
            .append("</Date><DateOuverture>").append(m.dateOuverture).append("</DateOuverture><Objet>").append(xml(m.objet))
            .append("</Objet><Message>").append(xml(corps)).append("</Message><URL>").append(xml(m.url)).append("</URL></MessageUtilisateur>");
   }

   private static String xml(String s) {
      return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
   }

   // ---- forms ---------------------------------------------------------------------------------------

   private static Map<String, List<String>> formulaire(InputStream corps) throws IOException {
      ByteArrayOutputStream tampon = new ByteArrayOutputStream();
      byte[] bloc = new byte[8192];
      for (int n; (n = corps.read(bloc)) > 0; ) tampon.write(bloc, 0, n);
      Map<String, List<String>> f = new LinkedHashMap<>();
      String texte = new String(tampon.toByteArray(), StandardCharsets.UTF_8);
      if (texte.isEmpty()) return f;
      for (String paire : texte.split("&")) {
         int p = paire.indexOf('=');
         String nom = URLDecoder.decode(p < 0 ? paire : paire.substring(0, p), "UTF-8");
         String valeur = p < 0 ? "" : URLDecoder.decode(paire.substring(p + 1), "UTF-8");
         f.computeIfAbsent(nom, k -> new ArrayList<>()).add(valeur);
      }
      return f;
   }

   private static List<String> liste(Map<String, List<String>> f, String nom) {
      List<String> l = new ArrayList<>();
      for (String v : f.getOrDefault(nom, new ArrayList<>())) if (!v.isEmpty()) l.add(v);
      return l;
   }

   private static String premier(Map<String, List<String>> f, String nom) {
      List<String> l = f.get(nom);
      return l == null || l.isEmpty() ? "" : l.get(0);
   }

   private static int entier(Map<String, List<String>> f, String nom) {
      try {
         return Integer.parseInt(premier(f, nom).trim());
      } catch (NumberFormatException e) {
         return 0;
      }
   }
}
