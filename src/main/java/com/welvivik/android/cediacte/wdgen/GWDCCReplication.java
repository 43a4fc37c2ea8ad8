package com.welvivik.android.cediacte.wdgen;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import fr.pcsoft.wdjava.api.WDAPIHttp;
import fr.pcsoft.wdjava.api.WDAPIPersist;
import fr.pcsoft.wdjava.api.WDAPITableau;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;

/**
 * Class "Replication" of the project: the exchanges with the web service whose address is the
 * persisted parameter "WebService" (the wsSejour .asmx address, as FEN_Read_Mail reads it).
 * Each method posts its arguments as a form (name=value pairs, an array giving one pair per
 * element) to "address/Method" and returns the server's answer as text. When no address is set,
 * or the server cannot be reached or answers with an error status, the answer is the empty text
 * (false for VerificationLien): the callers treat it as "service not available".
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

	public WDObjet fWD_startReplication(WDObjet ip, WDObjet port)
	{
		return reponse(requete("StartReplication", new String[]{"IP", "Port"}, new WDObjet[]{ip, port}));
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
	 * (array of "name.ext|base64") or the URL text.
	 */
	public WDObjet fWD_setMessage(WDObjet[] tabParametres)
	{
		return reponse(requete("SetMessage", new String[]{"UtilisateurID", "A", "Cc", "Objet", "Message", "FichierJoint"}, tabParametres));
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
