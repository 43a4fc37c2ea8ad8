package com.welvivik.android.cediacte;

import android.content.ContentValues;
import android.database.Cursor;

import fr.pcsoft.wdjava.database.hf.WDBaseHF;

/**
 * Test data: what a synchronisation would have brought, written straight into the app's local
 * database before a run, and read back after it.
 */
public final class Donnees {

	public static final String IDENTIFIANT = "jmartin";
	public static final String MOT_DE_PASSE = "secret";
	public static final int UTILISATEUR = 7;
	public static final int ENTITE = 1;
	public static final int GROUPE = 3;

	private Donnees() {
	}

	/** Adds one record: the data file's name, then item names and values in turn. */
	public static void ajoute(String fichier, Object... itemsEtValeurs) {
		ContentValues valeurs = new ContentValues();
		for (int i = 0; i < itemsEtValeurs.length; i += 2) {
			Object v = itemsEtValeurs[i + 1];
			String item = (String) itemsEtValeurs[i];
			if (v instanceof Integer) valeurs.put(item, (Integer) v);
			else if (v instanceof Boolean) valeurs.put(item, (Boolean) v ? 1 : 0);
			else valeurs.put(item, v == null ? null : v.toString());
		}
		WDBaseHF.getBase().insertOrThrow(fichier, null, valeurs);
	}

	/** Changes records with an SQL statement whose values are bound as parameters. */
	public static void modifie(String sql, Object... parametres) {
		WDBaseHF.getBase().execSQL(sql, parametres);
	}

	/** The first column of the first row that the SQL selects, or null when there is none. */
	public static String lit(String sql, Object... parametres) {
		String[] texte = new String[parametres.length];
		for (int i = 0; i < parametres.length; i++) texte[i] = String.valueOf(parametres[i]);
		try (Cursor c = WDBaseHF.getBase().rawQuery(sql, texte)) {
			return c.moveToFirst() ? c.getString(0) : null;
		}
	}

	/** Today in the data files' date form, AAAAMMJJ. */
	public static String aujourdhui() {
		return java.time.LocalDate.now().format(java.time.format.DateTimeFormatter.BASIC_ISO_DATE);
	}

	/**
	 * Maintenance objects and today's planned actions: a boiler the user owns (two morning actions,
	 * one needing a reading, and an afternoon one), a lift her group may see (one morning action), and
	 * a gate nobody gave her (one morning action, never listed).
	 */
	public static void planActions() {
		ajoute("HOTObjet", "ObjetID", 61, "Libelle", "Chaudi\u00e8re", "Type", "Chauffage", "EntiteJuridiqueID", ENTITE,
				"UniteSoinsID", 5, "UniteFonctionnelleID", 50, "ProprietaireID", UTILISATEUR);
		ajoute("HOTObjetAutorisation", "ObjetID", 61, "UtilisateurID", UTILISATEUR);
		ajoute("HOTObjet", "ObjetID", 62, "Libelle", "Ascenseur", "Type", "Levage", "EntiteJuridiqueID", ENTITE,
				"UniteSoinsID", 5, "UniteFonctionnelleID", 50, "ProprietaireID", 99);
		ajoute("HOTObjetAutorisation", "ObjetID", 62, "GroupeUtilisateurID", GROUPE);
		ajoute("HOTObjet", "ObjetID", 63, "Libelle", "Portail", "Type", "Levage", "EntiteJuridiqueID", ENTITE,
				"UniteSoinsID", 5, "UniteFonctionnelleID", 50, "ProprietaireID", 99);
		String jour = aujourdhui();
		ajoute("HOTPlanAction", "PlanActionID", 501, "ObjetPlanActionID", 501, "ObjetID", 61, "Date", jour, "Vacation", 1,
				"Heure", "083000", "Libelle", "Contr\u00f4le pression", "Commentaire", "Manom\u00e8tre", "Poste", "Technique",
				"Frequence", "Quotidien", "FrequenceGroupe", 1, "ReleveTypeID", 0, "Signer", false);
		ajoute("HOTPlanAction", "PlanActionID", 502, "ObjetPlanActionID", 502, "ObjetID", 61, "Date", jour, "Vacation", 1,
				"Heure", "090000", "Libelle", "Relev\u00e9 temp\u00e9rature", "LibelleGroupeProtocol", "Chauffage", "Poste", "Technique",
				"Frequence", "Hebdomadaire", "FrequenceGroupe", 2, "ReleveTypeID", 4, "Signer", false);
		ajoute("HOTPlanAction", "PlanActionID", 503, "ObjetPlanActionID", 503, "ObjetID", 61, "Date", jour, "Vacation", 3,
				"Heure", "150000", "Libelle", "Purge", "Poste", "Entretien", "Frequence", "Quotidien", "FrequenceGroupe", 1,
				"ReleveTypeID", 0, "Signer", false);
		ajoute("HOTPlanAction", "PlanActionID", 504, "ObjetPlanActionID", 504, "ObjetID", 62, "Date", jour, "Vacation", 1,
				"Heure", "100000", "Libelle", "Essai alarme", "Poste", "Technique", "Frequence", "Quotidien", "FrequenceGroupe", 1,
				"ReleveTypeID", 0, "Signer", false);
		ajoute("HOTPlanAction", "PlanActionID", 505, "ObjetPlanActionID", 505, "ObjetID", 63, "Date", jour, "Vacation", 1,
				"Heure", "110000", "Libelle", "Graissage", "Poste", "Technique", "Frequence", "Quotidien", "FrequenceGroupe", 1,
				"ReleveTypeID", 0, "Signer", false);
	}

	/**
	 * Mail: the user's group "Soignants", two more users of the entity (DUBOIS Pierre of that group,
	 * ROUX Lucie of "Cuisine") and one of another entity; a mail server that knows the same users,
	 * at which the app's "WebService" parameter then points. The caller closes the server.
	 */
	public static com.welvivik.android.cediacte.serveur.ServeurWsSejour messagerie() {
		ajoute("GroupeUtilisateur", "GroupeUtilisateurID", GROUPE, "EntiteJuridiqueID", ENTITE, "Nom", "Soignants");
		ajoute("GroupeUtilisateur", "GroupeUtilisateurID", 4, "EntiteJuridiqueID", ENTITE, "Nom", "Cuisine");
		ajoute("Utilisateur", "UtilisateurID", 8, "EntiteJuridiqueID", ENTITE, "GroupeUtilisateurID", GROUPE,
				"Identifiant", "pdubois", "NomPrenom", "DUBOIS Pierre", "Desactiver", false);
		ajoute("Utilisateur", "UtilisateurID", 9, "EntiteJuridiqueID", ENTITE, "GroupeUtilisateurID", 4,
				"Identifiant", "lroux", "NomPrenom", "ROUX Lucie", "Desactiver", false);
		ajoute("Utilisateur", "UtilisateurID", 20, "EntiteJuridiqueID", 2, "GroupeUtilisateurID", 5,
				"Identifiant", "xautre", "NomPrenom", "AUTRE Xavier", "Desactiver", false);
		com.welvivik.android.cediacte.serveur.ServeurWsSejour serveur = com.welvivik.android.cediacte.serveur.ServeurWsSejour.demarre();
		serveur.ajouteUtilisateur(UTILISATEUR, IDENTIFIANT, "Soignants");
		serveur.ajouteUtilisateur(8, "pdubois", "Soignants");
		serveur.ajouteUtilisateur(9, "lroux", "Cuisine");
		fr.pcsoft.wdjava.api.WDAPIPersist.sauveParametre("WebService", serveur.getAdresse());
		return serveur;
	}

	/**
	 * Maintenance objects of unit 5 / 50 and the logbook's event types: a boiler the user owns and
	 * may see, a lift her group may see, a gate given to another user only (never listed).
	 */
	public static void entretien() {
		ajoute("HOTObjet", "ObjetID", 71, "Libelle", "Chaudi\u00e8re", "Type", "Chauffage", "EntiteJuridiqueID", ENTITE,
				"UniteSoinsID", 5, "UniteFonctionnelleID", 50, "ProprietaireID", UTILISATEUR);
		ajoute("HOTObjetAutorisation", "ObjetID", 71, "UtilisateurID", UTILISATEUR);
		ajoute("HOTObjet", "ObjetID", 72, "Libelle", "Ascenseur", "Type", "Levage", "EntiteJuridiqueID", ENTITE,
				"UniteSoinsID", 5, "UniteFonctionnelleID", 50, "ProprietaireID", 99);
		ajoute("HOTObjetAutorisation", "ObjetID", 72, "GroupeUtilisateurID", GROUPE);
		ajoute("HOTObjet", "ObjetID", 73, "Libelle", "Portail", "Type", "Levage", "EntiteJuridiqueID", ENTITE,
				"UniteSoinsID", 5, "UniteFonctionnelleID", 50, "ProprietaireID", 99);
		ajoute("HOTObjetAutorisation", "ObjetID", 73, "UtilisateurID", 99);
		ajoute("HOTEvenementType", "EvenementTypeID", 1, "Libelle", "Panne");
		ajoute("HOTEvenementType", "EvenementTypeID", 2, "Libelle", "Fuite");
	}

	/** A user of the entity, the entity's sectors, sections, care units, rooms and three current stays. */
	public static void etablissement() {
		ajoute("EntiteJuridique", "EntiteJuridiqueID", ENTITE, "Libelle", "Les Tilleuls");
		ajoute("Utilisateur", "UtilisateurID", UTILISATEUR, "EntiteJuridiqueID", ENTITE, "GroupeUtilisateurID", GROUPE,
				"Identifiant", IDENTIFIANT, "MotDePasse", MOT_DE_PASSE, "NomPrenom", "MARTIN Jeanne", "Desactiver", false,
				"DerniereConnexion", "20261201083000000", "DroitIDE", "rw", "DroitAS", "r");
		ajoute("Secteur", "SecteurID", 1, "EntiteJuridiqueID", ENTITE, "Libelle", "Nord");
		ajoute("Secteur", "SecteurID", 2, "EntiteJuridiqueID", ENTITE, "Libelle", "Sud");
		ajoute("Section", "SectionID", 11, "SecteurID", 1, "Libelle", "Nord A");
		ajoute("Section", "SectionID", 21, "SecteurID", 2, "Libelle", "Sud A");
		ajoute("UniteSoins", "UniteSoinsID", 5, "EntiteJuridiqueID", ENTITE, "Libelle", "US1");
		ajoute("UniteFonctionnelle", "UniteFonctionnelleID", 50, "UniteSoinsID", 5, "Libelle", "UF1");
		ajoute("Chambre", "ChambreID", 101, "UniteFonctionnelleID", 50, "Libelle", "101");
		ajoute("Chambre", "ChambreID", 102, "UniteFonctionnelleID", 50, "Libelle", "102");
		ajoute("Chambre", "ChambreID", 201, "UniteFonctionnelleID", 50, "Libelle", "201");
		ajoute("Sejour", "SejourID", 1001, "EntiteJuridiqueID", ENTITE, "SectionID", 11, "ChambreID", 101, "NomPrenom", "DURAND Paul", "DateNaissance", "19350412");
		ajoute("Sejour", "SejourID", 1002, "EntiteJuridiqueID", ENTITE, "SectionID", 11, "ChambreID", 102, "NomPrenom", "LEROY Marie", "DateNaissance", "19410203");
		ajoute("Sejour", "SejourID", 1003, "EntiteJuridiqueID", ENTITE, "SectionID", 21, "ChambreID", 201, "NomPrenom", "PETIT Louis", "DateNaissance", "19380716");
	}

	/** The values of an item over the rows that one of the app's queries selects (such as what a synchronisation sends), comma-separated. */
	public static String selectionne(String requete, String item) {
		fr.pcsoft.wdjava.database.hf.WDRequeteHF r = fr.pcsoft.wdjava.api.WDAPIHF.getRequeteSansCasseNiAccent(requete);
		fr.pcsoft.wdjava.api.WDAPIHF.hExecuteRequete(r);
		StringBuilder b = new StringBuilder();
		for (boolean ok = r.hLitPremier(); ok; ok = r.hLitSuivant()) b.append(b.length() > 0 ? "," : "").append(r.getRubriqueSansCasseNiAccent(item).getString());
		return b.toString();
	}
}
