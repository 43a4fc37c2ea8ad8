package com.welvivik.android.cediacte.wdgen;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIHttp;
import fr.pcsoft.wdjava.api.WDAPIPersist;
import fr.pcsoft.wdjava.api.WDAPITableau;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;
import fr.pcsoft.wdjava.core.types.database.WDSourceDonnees;
import fr.pcsoft.wdjava.database.hf.WDAnalyseHF;
import fr.pcsoft.wdjava.database.hf.WDBaseHF;
import fr.pcsoft.wdjava.database.hf.WDFichierHF;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

/**
 * Class "Replication" of the project: the exchanges with the web service whose address is the
 * persisted parameter "WebService" (the wsSejour .asmx address, as FEN_Read_Mail reads it).
 * Each method posts its arguments as a form (name=value pairs, an array giving one pair per
 * element), with the connected user's UtilisateurID, to "address/Method" and returns the server's
 * answer as text. When no address is set,
 * or the server cannot be reached or answers with an error status, the answer is the empty text
 * (false for VerificationLien): the callers treat it as "service not available".
 * StartReplication alone goes to the synchronisation's server, the "host/port" LanceSynchro gives.
 */
public class GWDCCReplication
{
	public GWDCCReplication()
	{
	}

	/**
	 * Called once by the project (initClasses). The class keeps no shared state, so there is
	 * nothing to prepare.
	 */
	public static void init()
	{
	}

	/**
	 * True when the web service answers. An answer whose text is "false" counts as not available.
	 */
	public WDObjet fWD_verificationLien()
	{
		String reponse = requete("VerificationLien", new String[0], new WDObjet[0]);
		return new WDBooleen(reponse != null && !texte(reponse).equalsIgnoreCase("false"));
	}

	/**
	 * Synchronises the device with the server at ip:port (port 0: the default one), by HTTP POSTs
	 * to "http://ip:port/Method". First each row that a registered *ToUpdate query selects (a row
	 * added, changed or deleted on the device), whatever the query's parameters, goes to
	 * "EnvoieEnregistrement" as a form: Fichier (the data file of the query's first column), Cle
	 * (that file's key items among the columns) and the row's items of that file. Once every row
	 * is sent, "RecupereDonnees" answers the server's rows, one form line a row, each data file's
	 * rows after a line "Fichier=name": each of these files of the analysis then holds the server's
	 * rows, the sent ones among them, no longer pending (a device row with the same key takes the
	 * items the server sends and keeps its others). Each step shows through UpdateInfoSynchro.
	 * False, and nothing changed on the device, when the server does not answer.
	 */
	public WDObjet fWD_startReplication(WDObjet ip, WDObjet port)
	{
		String numero = port.getString().trim();
		String base = "http://" + ip.getString().trim() + (numero.isEmpty() || numero.equals("0") ? "" : ":" + numero) + "/";
		GWDPCedi_Acte.vWD_gbSYNCEncours.setValeur(true);
		try
		{
			for (WDDescRequeteWDR requete : GWDPCedi_Acte.getInstance().getRequetes())
			{
				if (requete.getNomLogique().endsWith("ToUpdate") && !envoieModifications(base, requete))
				{
					return echec();
				}
			}
			GWDCPCOL_Synchro.fWD_updateInfoSynchro(new WDChaineU("R\u00e9ception des donn\u00e9es du serveur"));
			String donnees = echange(base + "RecupereDonnees", "");
			if (donnees == null)
			{
				return echec();
			}
			recoitDonnees(donnees);
			GWDCPCOL_Synchro.fWD_updateInfoSynchro(new WDChaineU("Synchronisation termin\u00e9e"));
			return new WDBooleen(true);
		}
		finally
		{
			GWDPCedi_Acte.vWD_gbSYNCEncours.setValeur(false);
		}
	}

	private static WDObjet echec()
	{
		GWDCPCOL_Synchro.fWD_updateInfoSynchro(new WDChaineU("Synchronisation impossible : le serveur ne r\u00e9pond pas"));
		return new WDBooleen(false);
	}

	/**
	 * Sends each row that the query selects (its conditions on parameters left out); false as soon
	 * as the server does not take one.
	 */
	private static boolean envoieModifications(String base, WDDescRequeteWDR requete)
	{
		WDDescRequeteWDR.Select select = null;
		try
		{
			for (WDDescRequeteWDR.Clause clause : requete.initArbre().getClauses())
			{
				if (clause instanceof WDDescRequeteWDR.Select)
				{
					select = (WDDescRequeteWDR.Select) clause;
				}
			}
		}
		catch (WDInvalidSQLException e)
		{
			throw new WDException(e.getMessage());
		}
		String nomFichier = ((WDDescRequeteWDR.Rubrique) select.getElements().get(0)).getNomFichier();
		WDAnalyseHF.Fichier fichier = WDBaseHF.getFichier(nomFichier).getDefinition();
		WDSourceDonnees lignes = new WDSourceDonnees();
		WDAPIHF.hExecuteRequeteSQL(lignes, new WDChaineU(requete.getCodeSQLOriginal()));
		int nombre = WDAPIHF.hNbEnr(lignes).getInt();
		if (nombre > 0)
		{
			GWDCPCOL_Synchro.fWD_updateInfoSynchro(new WDChaineU("Envoi des modifications : " + fichier.getNom() + " (" + nombre + ")"));
		}
		StringBuilder cle = new StringBuilder();
		for (String item : fichier.getCles())
		{
			for (WDDescRequeteWDR.Item colonne : select.getElements())
			{
				if (nomFichier.equals(((WDDescRequeteWDR.Rubrique) colonne).getNomFichier()) && item.equalsIgnoreCase(colonne.getNom()))
				{
					cle.append(cle.length() > 0 ? "," : "").append(item);
				}
			}
		}
		for (WDAPIHF.hLitPremier(lignes); !WDAPIHF.hEnDehors(lignes).getBoolean(); WDAPIHF.hLitSuivant(lignes))
		{
			StringBuilder corps = new StringBuilder();
			ajoutePaire(corps, "Fichier", fichier.getNom());
			ajoutePaire(corps, "Cle", cle.toString());
			for (WDDescRequeteWDR.Item colonne : select.getElements())
			{
				int i = fichier.indexRubrique(colonne.getNom());
				if (nomFichier.equals(((WDDescRequeteWDR.Rubrique) colonne).getNomFichier()) && i >= 0)
				{
					ajoutePaire(corps, fichier.getRubriques().get(i), lignes.get(colonne.getAlias()).getString());
				}
			}
			if (echange(base + "EnvoieEnregistrement", corps.toString()) == null)
			{
				return false;
			}
		}
		return true;
	}

	/**
	 * Gives each data file of the analysis that the server's answer names the rows it lists there:
	 * a row whose key items find a device row updates it, another is added; the device rows not
	 * listed go.
	 */
	private static void recoitDonnees(String donnees)
	{
		SQLiteDatabase base = WDBaseHF.getBase();
		base.beginTransaction();
		try
		{
			WDAnalyseHF.Fichier fichier = null;
			Set<Long> anciennes = new HashSet<>();
			for (String ligne : donnees.split("\n"))
			{
				Map<String, String> valeurs = formulaire(ligne);
				if (valeurs.size() == 1 && valeurs.containsKey("Fichier"))
				{
					supprime(base, fichier, anciennes);
					WDFichierHF local = WDBaseHF.getFichier(valeurs.get("Fichier"));
					fichier = local == null ? null : local.getDefinition();
					if (fichier != null)
					{
						GWDCPCOL_Synchro.fWD_updateInfoSynchro(new WDChaineU("R\u00e9ception : " + fichier.getNom()));
						try (Cursor lignes = base.query(fichier.getNom(), new String[] {"rowid"}, null, null, null, null, null))
						{
							while (lignes.moveToNext())
							{
								anciennes.add(lignes.getLong(0));
							}
						}
					}
				}
				else if (fichier != null && !valeurs.isEmpty())
				{
					ContentValues enregistrement = new ContentValues();
					for (Map.Entry<String, String> valeur : valeurs.entrySet())
					{
						int i = fichier.indexRubrique(valeur.getKey());
						if (i >= 0)
						{
							enregistrement.put(fichier.getRubriques().get(i), valeur.getValue());
						}
					}
					long locale = apparie(base, fichier, enregistrement, anciennes);
					if (locale < 0)
					{
						base.insertOrThrow(fichier.getNom(), null, enregistrement);
					}
					else
					{
						base.update(fichier.getNom(), enregistrement, "rowid = " + locale, null);
					}
				}
			}
			supprime(base, fichier, anciennes);
			base.setTransactionSuccessful();
		}
		finally
		{
			base.endTransaction();
		}
	}

	/** The device row not matched yet whose key items hold the server row's values (now matched), or -1. */
	private static long apparie(SQLiteDatabase base, WDAnalyseHF.Fichier fichier, ContentValues enregistrement, Set<Long> anciennes)
	{
		StringBuilder condition = new StringBuilder();
		List<String> cles = new ArrayList<>();
		for (String cle : fichier.getCles())
		{
			if (enregistrement.containsKey(cle))
			{
				condition.append(cles.isEmpty() ? "" : " AND ").append('"').append(cle).append("\" = ?");
				cles.add(enregistrement.getAsString(cle));
			}
		}
		if (cles.isEmpty())
		{
			return -1;
		}
		try (Cursor lignes = base.query(fichier.getNom(), new String[] {"rowid"}, condition.toString(), cles.toArray(new String[0]), null, null, null))
		{
			while (lignes.moveToNext())
			{
				if (anciennes.remove(lignes.getLong(0)))
				{
					return lignes.getLong(0);
				}
			}
		}
		return -1;
	}

	/** Removes the device rows of the file that the server did not list. */
	private static void supprime(SQLiteDatabase base, WDAnalyseHF.Fichier fichier, Set<Long> anciennes)
	{
		for (long ligne : anciennes)
		{
			base.delete(fichier.getNom(), "rowid = " + ligne, null);
		}
		anciennes.clear();
	}

	/** The name=value pairs of a form line. */
	private static Map<String, String> formulaire(String ligne)
	{
		Map<String, String> valeurs = new LinkedHashMap<>();
		for (String paire : ligne.trim().split("&"))
		{
			if (paire.isEmpty())
			{
				continue;
			}
			int egal = paire.indexOf('=');
			try
			{
				valeurs.put(URLDecoder.decode(egal < 0 ? paire : paire.substring(0, egal), "UTF-8"), egal < 0 ? "" : URLDecoder.decode(paire.substring(egal + 1), "UTF-8"));
			}
			catch (java.io.UnsupportedEncodingException e)
			{
				throw new IllegalStateException(e);
			}
		}
		return valeurs;
	}

	/** Posts the form to the url on a worker thread that the caller waits for; the answer, or null. */
	private static String echange(String url, String corps)
	{
		final String[] resultat = new String[1];
		Thread echange = new Thread(() -> resultat[0] = poste(url, corps.getBytes(StandardCharsets.UTF_8)), "Replication");
		echange.start();
		try
		{
			echange.join();
		}
		catch (InterruptedException e)
		{
			Thread.currentThread().interrupt();
			return null;
		}
		return resultat[0];
	}

	/**
	 * The XML page of messages of a folder (-1 inbox, -2 sent), as the server sends it.
	 */
	public WDObjet fWD_getMessages(WDObjet folderId, WDObjet sortBy, WDObjet offset, WDObjet limit, WDObjet messageLength)
	{
		return reponse(requete("GetMessages", new String[]{"FolderID", "SortBy", "Offset", "Limit", "MessageLength"}, new WDObjet[]{folderId, sortBy, offset, limit, messageLength}));
	}

	public WDObjet fWD_getMessage(WDObjet messageId)
	{
		return reponse(requete("GetMessage", new String[]{"MessageID"}, new WDObjet[]{messageId}));
	}

	public WDObjet fWD_setMessageLu(WDObjet messageId)
	{
		return reponse(requete("SetMessageLu", new String[]{"MessageID"}, new WDObjet[]{messageId}));
	}

	public WDObjet fWD_deleteMessage(WDObjet messageId)
	{
		return reponse(requete("DeleteMessage", new String[]{"MessageID"}, new WDObjet[]{messageId}));
	}

	/**
	 * Sends a message. The six values come by position, as FEN_NewMail gives them: sender user ID,
	 * To identifiers (array), Cc identifiers (array), subject, body (HTML), then the attachments
	 * (array of "name.ext|base64", sent as FichierJoint) or the forwarded links (text, sent as URL).
	 */
	public WDObjet fWD_setMessage(WDObjet[] tabParametres)
	{
		boolean fichiers = tabParametres.length > 5 && tabParametres[5].getValeur() instanceof WDTableauSimple;
		return reponse(requete("SetMessage", new String[]{"UtilisateurID", "A", "Cc", "Objet", "Message", fichiers ? "FichierJoint" : "URL"}, tabParametres));
	}

	/**
	 * The user's folders as XML (DocumentElement / Dossier with DossierID and Libelle): the inbox
	 * (-1), the sent folder (-2), then the user's own.
	 */
	public WDObjet fWD_getDossiers()
	{
		return reponse(requete("GetDossiers", new String[0], new WDObjet[0]));
	}

	public WDObjet fWD_deplaceMessage(WDObjet messageId, WDObjet folderId)
	{
		return reponse(requete("DeplaceMessage", new String[]{"MessageID", "FolderID"}, new WDObjet[]{messageId, folderId}));
	}

	private static WDObjet reponse(String reponse)
	{
		return new WDChaineU(reponse == null ? "" : reponse);
	}

	/**
	 * Text content of an answer: its tags removed and its spaces trimmed ("<boolean>true</boolean>"
	 * gives "true").
	 */
	private static String texte(String reponse)
	{
		return reponse.replaceAll("<[^>]*>", "").trim();
	}

	/**
	 * Posts the form to the method and returns the body of a 2xx answer, or null. The exchange runs
	 * on a worker thread (Android refuses network on the main thread) that the caller waits for.
	 */
	private static String requete(String methode, String[] noms, WDObjet[] valeurs)
	{
		WDChaineU adresse = new WDChaineU();
		adresse.setValeur(WDAPIPersist.chargeParametre("WebService", ""));
		String base = adresse.getString().trim();
		if (base.isEmpty())
		{
			return null;
		}
		StringBuilder corps = new StringBuilder();
		// Every call says which user makes it (the sender already does, as SetMessage's first value).
		if (!java.util.Arrays.asList(noms).contains("UtilisateurID"))
		{
			ajoutePaire(corps, "UtilisateurID", GWDPCedi_Acte.vWD_gnUtlisateurID.getString());
		}
		for (int i = 0; i < noms.length; i++)
		{
			WDObjet valeur = (valeurs != null && i < valeurs.length) ? valeurs[i] : null;
			if (valeur != null && valeur.getValeur() instanceof WDTableauSimple)
			{
				WDObjet tableau = valeur.getValeur();
				int nb = WDAPITableau.tableauOccurrence(tableau).getInt();
				for (int j = 1; j <= nb; j++)
				{
					ajoutePaire(corps, noms[i], tableau.get(j).getString());
				}
			}
			else
			{
				ajoutePaire(corps, noms[i], valeur == null ? "" : valeur.getString());
			}
		}
		final String url = (base.endsWith("/") ? base : base + "/") + methode;
		final byte[] donnees = corps.toString().getBytes(StandardCharsets.UTF_8);
		final String[] resultat = new String[1];
		Thread echange = new Thread(() -> resultat[0] = poste(url, donnees), "Replication-" + methode);
		echange.start();
		try
		{
			echange.join();
		}
		catch (InterruptedException e)
		{
			Thread.currentThread().interrupt();
			return null;
		}
		return resultat[0];
	}

	private static void ajoutePaire(StringBuilder corps, String nom, String valeur)
	{
		if (corps.length() > 0)
		{
			corps.append('&');
		}
		try
		{
			corps.append(URLEncoder.encode(nom, "UTF-8")).append('=').append(URLEncoder.encode(valeur, "UTF-8"));
		}
		catch (java.io.UnsupportedEncodingException e)
		{
			throw new IllegalStateException(e);
		}
	}

	private static String poste(String url, byte[] donnees)
	{
		HttpURLConnection connexion = null;
		try
		{
			connexion = (HttpURLConnection) new URL(url).openConnection();
			connexion.setConnectTimeout(WDAPIHttp.getTimeout());
			connexion.setReadTimeout(WDAPIHttp.getTimeout());
			connexion.setRequestMethod("POST");
			connexion.setDoOutput(true);
			connexion.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=utf-8");
			try (OutputStream sortie = connexion.getOutputStream())
			{
				sortie.write(donnees);
			}
			int statut = connexion.getResponseCode();
			if (statut < 200 || statut >= 300)
			{
				return null;
			}
			try (InputStream entree = connexion.getInputStream())
			{
				ByteArrayOutputStream tampon = new ByteArrayOutputStream();
				byte[] bloc = new byte[8192];
				int lu;
				while ((lu = entree.read(bloc)) != -1)
				{
					tampon.write(bloc, 0, lu);
				}
				return new String(tampon.toByteArray(), StandardCharsets.UTF_8);
			}
		}
		catch (Exception e)
		{
			return null;
		}
		finally
		{
			if (connexion != null)
			{
				connexion.disconnect();
			}
		}
	}
}
