/*
 * Shows one attachment as a label and a download button in an internal window. fWD_initialise
 * stores the link and folder in two window globals and puts the label text in LIB_Fichier. A click
 * reads all three, builds the target File from the folder and the label, and starts a thread that
 * calls telecharge, which runs the HTTP exchange on a further thread and waits for it. The outcome
 * is posted back to the main looper and shown as a toast. Until fWD_initialise has run, the link
 * is empty and a click only reports failure.
 */
package com.welvivik.android.cediacte.wdgen;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import android.os.Handler;
import android.os.Looper;

import fr.pcsoft.wdjava.api.WDAPIHttp;
import fr.pcsoft.wdjava.api.WDAPIToast;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;

/**
 * One attachment of a message in FEN_Read_Mail (its CFI_Téléchargement1..5 fields). Initialise
 * gives the attachment's link, the download folder and its label; BTN_Telecharger saves the
 * file under that label in the folder.
 */
public class GWDFIFI_Telechargement extends WDFenetreInterne
{
	/**
	 * Its text is read back at click time as the file name, so changing it changes where the file
	 * is saved.
	 */
	class GWDLIB_Fichier extends WDLibelle
	{
		@Override
		public void activerEcoute()
		{
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetreInterne(GWDFIFI_Telechargement.this.getWDFenetreInterneThis());
			super.setNom("LIB_Fichier");
			super.setType(3);
			super.setBulle("");
			super.setLibelle("");
			super.setNote("", "");
			super.setEtatInitial(0);
			super.setPositionInitiale(0, 0);
			super.setTailleInitiale(251, 36);
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(1);
			super.setAncrageInitial(4, 1000, 1000, 1000, 1000, 0, false);
			super.setPresenceLibelle(true);
			activerEcoute();
			super.terminerInitialisation();
		}
	}

	/**
	 * Downloads the link into the folder given to Initialise, under the attachment's label, and
	 * tells the user how it went.
	 */
	class GWDBTN_Telecharger extends WDBouton
	{
		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}

		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			try
			{
				// Values are copied into final locals on the calling thread before the worker
				// starts, so the worker never reads the window's fields.
				final String url = vWD_gsURL.getString();
				// new File(folder, label) joins the two with a separator, so a folder given
				// without a trailing separator still yields folder/label.
				final File fichier = new File(vWD_gsDossier.getString(), mWD_LIB_Fichier.getString());
				// The click returns at once; this worker blocks in telecharge until the exchange
				// ends.
				new Thread(() -> {
					final boolean ok = telecharge(url, fichier);
					// The toast touches the UI, so it is posted to the main looper; ok chooses
					// which message shows.
					new Handler(Looper.getMainLooper()).post(() -> {
						try
						{
							if (ok)
							{
								WDAPIToast.toastAffiche("Fichier t\u00e9l\u00e9charg\u00e9", 0, 2);
							}
							else
							{
								WDAPIToast.toastAffiche("T\u00e9l\u00e9chargement impossible", 0, 2);
							}
						}
						catch (WDErreurNonFatale e)
						{
							e.catch_GEN();
						}
						catch (WDException e)
						{
							e.catch_GEN();
						}
					});
				}, "Telechargement_Clic").start();
			}
			catch (WDErreurNonFatale e)
			{
				e.catch_GEN();
			}
			catch (WDException e)
			{
				e.catch_GEN();
			}
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetreInterne(GWDFIFI_Telechargement.this.getWDFenetreInterneThis());
			super.setNom("BTN_Telecharger");
			super.setType(4);
			super.setBulle("T\u00e9l\u00e9charger");
			super.setLibelle("T\u00e9l\u00e9charger");
			super.setNote("", "");
			super.setEtatInitial(0);
			super.setPositionInitiale(251, 0);
			super.setTailleInitiale(80, 36);
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(2);
			super.setAncrageInitial(2, 1000, 1000, 1000, 1000, 0, false);
			super.setNumTab(1);
			super.setTypeBouton(0);
			super.setPresenceLibelle(true);
			activerEcoute();
			super.terminerInitialisation();
		}
	}

	public GWDLIB_Fichier mWD_LIB_Fichier;
	public GWDBTN_Telecharger mWD_BTN_Telecharger;
	/**
	 * Window globals, empty until fWD_initialise sets them; an empty link makes telecharge return
	 * false.
	 */
	public WDObjet vWD_gsURL = new WDChaineU();
	public WDObjet vWD_gsDossier = new WDChaineU();

	@Override
	protected void creerChamps()
	{
		mWD_LIB_Fichier = new GWDLIB_Fichier();
		mWD_BTN_Telecharger = new GWDBTN_Telecharger();
	}

	@Override
	public void declarerGlobale(WDObjet[] p)
	{
		super.declarerGlobale(p, 0, 0);
		// Registered under the names gsURL and gsDossier so window code can reach them by name.
		super.ajouterVariableGlobale("gsURL", vWD_gsURL);
		super.ajouterVariableGlobale("gsDossier", vWD_gsDossier);
	}

	/**
	 * FEN_Read_Mail calls it by name for each attachment: the absolute link, the download folder
	 * (ending with the separator) and the label shown, which is also the saved file's name.
	 */
	public void fWD_initialise(WDObjet pURL, WDObjet pDossier, WDObjet pLibelle)
	{
		initExecProcLocale("Initialise");
		try
		{
			vWD_gsURL.setValeur(pURL);
			vWD_gsDossier.setValeur(pDossier);
			mWD_LIB_Fichier.setValeur(pLibelle);
		}
		catch (WDErreurNonFatale e)
		{
			e.catch_GEN();
		}
		catch (WDException e)
		{
			e.catch_GEN();
		}
		finally
		{
			finExecProcLocale();
		}
	}

	/**
	 * Saves the body of a 2xx answer to the file (creating the folder), on a worker thread the
	 * caller waits for, since Android refuses network on the main thread.
	 */
	private static boolean telecharge(final String url, final File fichier)
	{
		// No network is attempted for an empty link.
		if (url.isEmpty())
		{
			return false;
		}
		// A one-element array lets the lambda hand back its result; the join below makes that
		// write visible to this thread.
		final boolean[] resultat = new boolean[1];
		Thread echange = new Thread(() -> {
			HttpURLConnection connexion = null;
			try
			{
				connexion = (HttpURLConnection) new URL(url).openConnection();
				// Both the connect and the read use the framework's HTTP timeout.
				connexion.setConnectTimeout(WDAPIHttp.getTimeout());
				connexion.setReadTimeout(WDAPIHttp.getTimeout());
				int statut = connexion.getResponseCode();
				// Only a 2xx status writes the file; any other status leaves resultat false and
				// creates nothing.
				if (statut >= 200 && statut < 300)
				{
					// getParentFile is null for a bare file name, and then no folder is created.
					File dossier = fichier.getParentFile();
					if (dossier != null)
					{
						dossier.mkdirs();
					}
					// try-with-resources closes both streams before resultat is set.
					try (InputStream entree = connexion.getInputStream(); OutputStream sortie = new FileOutputStream(fichier))
					{
						byte[] bloc = new byte[8192];
						int lu;
						// Copies in 8192-byte blocks and writes only the bytes read, so a
						// 20000-byte body is written as 8192, 8192 and 3616.
						while ((lu = entree.read(bloc)) != -1)
						{
							sortie.write(bloc, 0, lu);
						}
					}
					resultat[0] = true;
				}
			}
			catch (Exception e)
			{
				// Any exception, from a malformed URL to an I/O error, yields false.
				resultat[0] = false;
			}
			finally
			{
				if (connexion != null)
				{
					connexion.disconnect();
				}
			}
		}, "Telechargement");
		echange.start();
		try
		{
			echange.join();
		}
		catch (InterruptedException e)
		{
			// Restores the interrupt flag for the caller and reports failure without waiting
			// further.
			Thread.currentThread().interrupt();
			return false;
		}
		return resultat[0];
	}

	@Override
	public IWDEnsembleElement getEnsemble()
	{
		return GWDPCedi_Acte.getInstance();
	}

	@Override
	public WDProjet getProjet()
	{
		return GWDPCedi_Acte.getInstance();
	}

	@Override
	public int getModeContexteHF()
	{
		return 1;
	}

	@Override
	public boolean isUniteAffichageLogique()
	{
		return false;
	}

	@Override
	public void activerEcoute()
	{
	}

	@Override
	public void initialiserObjet()
	{
		super.initialiserObjet();
		super.setNom("FI_T\u00e9l\u00e9chargement");
		super.setMenuContextuelSysteme();
		super.setNote("", "");
		super.setTailleInitiale(331, 36);
		super.setTailleMin(0, 0);
		super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
		super.setCouleurFond(-1);
		activerEcoute();
		mWD_LIB_Fichier.initialiserObjet();
		super.ajouter("LIB_Fichier", mWD_LIB_Fichier);
		mWD_BTN_Telecharger.initialiserObjet();
		super.ajouter("BTN_Telecharger", mWD_BTN_Telecharger);
		super.terminerInitialisation();
	}
}
