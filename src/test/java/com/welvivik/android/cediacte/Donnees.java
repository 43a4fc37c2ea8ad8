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

	/** The first column of the first row that the SQL selects, or null when there is none. */
	public static String lit(String sql, Object... parametres) {
		String[] texte = new String[parametres.length];
		for (int i = 0; i < parametres.length; i++) texte[i] = String.valueOf(parametres[i]);
		try (Cursor c = WDBaseHF.getBase().rawQuery(sql, texte)) {
			return c.moveToFirst() ? c.getString(0) : null;
		}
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
}
