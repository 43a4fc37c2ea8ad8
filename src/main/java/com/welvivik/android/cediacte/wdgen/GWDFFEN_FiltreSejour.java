/*
 * Builds a filter form with four drop-down lists (secteur, section, unité de soins, unité
 * fonctionnelle), a save button and two labels. It fills each list from data files scoped to the
 * current entity or user group, and stores the chosen ids in the current user's
 * parametreutilisateur record. Each list entry is a label joined with gLien of its id, so a
 * control's PROP_VALEURMEMORISEE yields that id, and the TOUS/TOUTES entries carry 0. The lists
 * are chained in two pairs: COMBO_Section reads COMBO_Secteur's stored value and
 * COMBO_UniteFonctionnelle reads COMBO_UniteSoins's, and selecting in the parent runs processing
 * 14 on the child. Controls are constructed in creerChamps, then initialised and registered by
 * name in the window's initialiserObjet.
 */
package com.welvivik.android.cediacte.wdgen;

public class GWDFFEN_FiltreSejour extends fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre
{
	/**
	 * Header label with the caption "Filtrer l'affichage"; it holds no data and reacts to no
	 * event.
	 */
	class GWDLIB_SansNom1 extends fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle
	{
		/**
		 * Left empty, so this label registers no listener and never raises a user event.
		 */
		@Override
		public void activerEcoute()
		{
		}

		@Override
		public void initialiserObjet()
		{
			// Base initialisation runs before any setter, and terminerInitialisation ends the
			// sequence; every control's initialiserObjet in this window keeps that same order.
			super.initialiserObjet();
			// Binds the control to the enclosing window instance through the outer-class
			// reference, which is how the nested control classes reach their owner.
			super.setFenetre(GWDFFEN_FiltreSejour.this.getWDFenetreThis());
			super.setQuid(2479588957929992788L);
			super.setChecksum("885996721");
			super.setNom("LIB_SansNom1");
			super.setType(3);
			super.setBulle("");
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new fr.pcsoft.wdjava.core.types.WDChaineU("0"));
			super.setLibelle("Filtrer l'affichage");
			super.setNote("", "");
			super.setCurseurSouris(0);
			super.setEtatInitial(0);
			// At x=3, y=7 with a height of 20 (next line), the caption occupies the band from y=7
			// to y=27, above the first combo at y=46.
			super.setPositionInitiale(3, 7);
			super.setTailleInitiale(152, 20);
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setCadrageVertical(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(7);
			super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0, false);
			super.setEllipse(0);
			super.setTauxParallaxe(0, 0, false);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(2236962, -1, creerPolice_GEN("Roboto", -8f, 2, 1, 1f, 0f), 3, 0, 2236962, 0);
			super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 2.0, 2.0, 0, 1, null), 0, 0, 0, 0);
			super.setParamAnimationChamp(42, 1, 200);
			super.setMiseABlancSiZero(true);
			super.setOpacite(100);
			// Listeners are set up before terminerInitialisation, as in every control of this
			// window; here activerEcoute is empty.
			activerEcoute();
			super.terminerInitialisation();
		}
	}

	/**
	 * Save button: copies the four combo selections into the user's parametreutilisateur row,
	 * writes it, runs processing 14 on a control of another window and closes this form.
	 */
	class GWDBTN_Enregistrer extends fr.pcsoft.wdjava.ui.champs.bouton.WDBouton
	{
		@Override
		public void activerEcoute()
		{
			// Without this click listener clicSurBoutonGauche is never called, and nothing would
			// be saved.
			super.activerEcouteurClic();
		}

		@Override
		public void clicSurBoutonGauche()
		{
			// Base click handling runs first, then the save sequence.
			super.clicSurBoutonGauche();
			try
			{
				// Makes the parametreutilisateur row whose utilisateurid equals the project's
				// vWD_gnUtlisateurID the current record; the field assignments below and hModifie
				// all act on that record.
				fr.pcsoft.wdjava.api.WDAPIHF.hLitRecherche(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("parametreutilisateur"), fr.pcsoft.wdjava.api.WDAPIHF.getRubriqueSansCasseNiAccent("utilisateurid"), GWDPCedi_Acte.getInstance().vWD_gnUtlisateurID);
				// Stores the id carried by the selected Secteur entry; choosing TOUS stores 0,
				// because that entry was built with gLien of 0.
				fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("parametreutilisateur").getRubriqueSansCasseNiAccent("filtresecteur").setValeur(GWDFFEN_FiltreSejour.this.mWD_COMBO_Secteur.getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_VALEURMEMORISEE));
				fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("parametreutilisateur").getRubriqueSansCasseNiAccent("filtresection").setValeur(GWDFFEN_FiltreSejour.this.mWD_COMBO_Section.getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_VALEURMEMORISEE));
				fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("parametreutilisateur").getRubriqueSansCasseNiAccent("filtreunitesoins").setValeur(GWDFFEN_FiltreSejour.this.mWD_COMBO_UniteSoins.getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_VALEURMEMORISEE));
				fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("parametreutilisateur").getRubriqueSansCasseNiAccent("filtreunitefonctionnelle").setValeur(GWDFFEN_FiltreSejour.this.mWD_COMBO_UniteFonctionnelle.getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_VALEURMEMORISEE));
				// Each save resets sejourid to 0 alongside the new filter values.
				fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("parametreutilisateur").getRubriqueSansCasseNiAccent("sejourid").setValeur(0);
				// Writes the current record, so it must come after all five field assignments; an
				// assignment placed after this call would not be saved by it.
				fr.pcsoft.wdjava.api.WDAPIHF.hModifie(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("parametreutilisateur"));
				// Picks which control of another window gets processing 14, based on whether
				// fenEtat of FEN_Principale_ETATDESLIEUX equals 0.
				if (fr.pcsoft.wdjava.api.WDAPIFenetre_Commun.fenEtat(GWDPCedi_Acte.getInstance().mWD_FEN_Principale_ETATDESLIEUX).opEgal(0, 0))
				{
					// Runs processing 14 on CFI_Sejour of the main window, then calls
					// zoneRepeteeSelectMoins on its ZR_Sejour element.
					fr.pcsoft.wdjava.api.WDAPIVM_Commun.executeTraitement(GWDPCedi_Acte.getInstance().getFenPrincipaleEtatDesLieux().mWD_CFI_Sejour, 14);
					fr.pcsoft.wdjava.api.WDAPIZoneRepetee.zoneRepeteeSelectMoins(GWDPCedi_Acte.getInstance().getFenPrincipaleEtatDesLieux().mWD_CFI_Sejour.getElement("ZR_Sejour"));
				}
				else
				{
					// Otherwise processing 14 goes to the project's FI_ListeResident.
					fr.pcsoft.wdjava.api.WDAPIVM_Commun.executeTraitement(GWDPCedi_Acte.getInstance().mWD_FI_ListeResident, 14);
				}
				// Closing comes last, so a failure in any earlier step jumps to a catch block and
				// leaves this form open.
				fr.pcsoft.wdjava.api.WDAPIFenetre_Commun.ferme();
			}
			catch (fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale e)
			{
				// Non-fatal runtime errors are handed to catch_GEN; the remaining steps of the
				// handler, including the close, are skipped.
				e.catch_GEN();
			}
			catch (fr.pcsoft.wdjava.core.erreur.WDException e)
			{
				// Other runtime exceptions go the same way, through catch_GEN.
				e.catch_GEN();
			}
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_FiltreSejour.this.getWDFenetreThis());
			super.setQuid(2479588236364701653L);
			super.setChecksum("875211602");
			super.setNom("BTN_Enregistrer");
			super.setType(4);
			super.setBulle("");
			super.setLibelle("Enregistrer");
			super.setMenuContextuelSysteme();
			super.setNote("", "");
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			// At y=254 with a height of 34 (next line), the button ends at y=288, inside the
			// window's height of 297.
			super.setPositionInitiale(99, 254);
			super.setTailleInitiale(123, 34);
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(5);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(5);
			super.setAncrageInitial(5, 1000, 1000, 500, 1000, 0, false);
			// Tab number 5 puts the button after the four combos, which use 1 to 4.
			super.setNumTab(5);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0, 0, false);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(5);
			super.setPresenceLibelle(true);
			super.setImage("", 0, 2, 1, null, null, null);
			super.setOpacite(100);
			super.setStyleLibelleRepos(16777215, creerPolice_GEN("Roboto", -8f, 2, 0, 1f, 0f), 0, 2236962);
			super.setStyleLibelleSurvol(16777215, creerPolice_GEN("Roboto", -8f, 2, 0, 1f, 0f), 0, 2236962);
			super.setStyleLibelleEnfonce(16777215, creerPolice_GEN("Roboto", -8f, 2, 0, 1f, 0f), 0, 2236962);
			super.setCadreRepos(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2, 5287756, 12032, 5287756, 2.0, 2.0, 1, 1, null));
			super.setCadreSurvol(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2, 5287756, 12032, 5287756, 2.0, 2.0, 1, 1, null));
			super.setCadreEnfonce(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2, 5287756, 12032, 5287756, 2.0, 2.0, 1, 1, null));
			super.setCadreGrise(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2, 5287756, 12032, 5287756, 2.0, 2.0, 1, 1, null));
			// Nine-slice background setting with 10-unit borders on each side, which pairs with
			// the background image set on the next line.
			super.setImageFond9Images(new int[] {1, 2, 1, 2, 2, 2, 1, 2, 1}, 10, 10, 10, 10);
			super.setImageFond("D:\\Developpement\\CediActe\\Android\\EHPAD_SSIAD\\Gabarits\\WM\\210 Material Design Green\\Material Design Green_Btn_Std@dpi160.png?E5_3NP_10_10_10_10", 1, 0, 1, 1);
			super.setParamAnimationChamp(41, 32, 300);
			super.setParamAnimationChamp(42, 1, 200);
			activerEcoute();
			super.terminerInitialisation();
		}
	}

	/**
	 * Secteur list: offers TOUS plus every secteur of the current entity, preselects the user's
	 * saved secteur, and on selection runs processing 14 on COMBO_Section.
	 */
	class GWDCOMBO_Secteur extends fr.pcsoft.wdjava.ui.champs.combo.WDCombo
	{
		@Override
		public void activerEcoute()
		{
			// The selection listener is what makes selectionLigne below run when the user picks a
			// line.
			super.activerEcouteurSelection();
		}

		@Override
		public void init()
		{
			// Base init runs before the list is rebuilt.
			super.init();
			try
			{
				// Clears the list first, so running init again rebuilds it instead of appending
				// duplicates.
				fr.pcsoft.wdjava.api.WDAPIListe_Commun.listeSupprimeTout(fr.pcsoft.wdjava.core.context.WDContexte.getMoiMeme());
				// The TOUS entry always comes first and carries id 0, which COMBO_Section treats
				// as "no secteur filter".
				fr.pcsoft.wdjava.api.WDAPIListe_Commun.listeAjoute(fr.pcsoft.wdjava.core.context.WDContexte.getMoiMeme(), new fr.pcsoft.wdjava.core.types.WDChaineU("TOUS").opPlus(fr.pcsoft.wdjava.api.WDAPIDessin_Commun.gLien(new fr.pcsoft.wdjava.core.types.WDEntier4(0).getString())).getString());
				fr.pcsoft.wdjava.core.parcours.IWDParcours WD_varparcours = null;
				try
				{
					// Iterates only the secteur rows whose entitejuridiqueid equals the project's
					// vWD_gnEntiteJuridiqueID.
					WD_varparcours = fr.pcsoft.wdjava.core.parcours.hf.WDParcoursFichier.pourTout(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("secteur"), fr.pcsoft.wdjava.api.WDAPIHF.getRubriqueSansCasseNiAccent("entitejuridiqueid"), GWDPCedi_Acte.getInstance().vWD_gnEntiteJuridiqueID, 1, true);
					// Rows with an empty libelle are skipped; each other row adds libelle joined
					// with gLien of secteurid, e.g. "Nord" with id 12 adds an entry whose stored
					// value is 12.
					while (WD_varparcours.testParcours())
						if (!fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("secteur").getRubriqueSansCasseNiAccent("libelle").opEgal("", 1))
							fr.pcsoft.wdjava.api.WDAPIListe_Commun.listeAjoute(fr.pcsoft.wdjava.core.context.WDContexte.getMoiMeme(), fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("secteur").getRubriqueSansCasseNiAccent("libelle").opPlus(fr.pcsoft.wdjava.api.WDAPIDessin_Commun.gLien(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("secteur").getRubriqueSansCasseNiAccent("secteurid").getString())).getString());
				}
				finally
				{
					// finParcours runs in finally so the iteration is ended even when the loop
					// throws; the null check covers a failure inside pourTout itself.
					if (WD_varparcours != null)
						WD_varparcours.finParcours();
				}
				// Sets the value to 0, the same value the TOUS entry carries, before the saved
				// filter overrides it.
				fr.pcsoft.wdjava.core.context.WDContexte.getMoiMeme().setValeur(0);
				// Loads the current user's parametreutilisateur row so the next line can read its
				// filtresecteur.
				fr.pcsoft.wdjava.api.WDAPIHF.hLitRecherche(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("parametreutilisateur"), fr.pcsoft.wdjava.api.WDAPIHF.getRubriqueSansCasseNiAccent("utilisateurid"), GWDPCedi_Acte.getInstance().vWD_gnUtlisateurID);
				// The saved filtresecteur is applied unconditionally, unlike the section and unité
				// de soins lists, which apply theirs only when it is above 0.
				fr.pcsoft.wdjava.core.context.WDContexte.getMoiMeme().setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("parametreutilisateur").getRubriqueSansCasseNiAccent("filtresecteur"));
			}
			catch (fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale e)
			{
				// Non-fatal errors while filling are passed to catch_GEN and the rest of init is
				// skipped, which can leave the list partly filled.
				e.catch_GEN();
			}
			catch (fr.pcsoft.wdjava.core.erreur.WDException e)
			{
				e.catch_GEN();
			}
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_FiltreSejour.this.getWDFenetreThis());
			// Label area from x=0 to 155 and list area from x=155 to 310; together they span the
			// 310 width set on setTailleInitiale.
			super.setRectLibelle(0, 2, 155, 48);
			super.setRectCompPrincipal(155, 2, 155, 48);
			super.setQuid(2479588236363784103L);
			super.setChecksum("875770615");
			super.setNom("COMBO_Secteur");
			super.setType(10002);
			super.setBulle("");
			super.setLibelle("Secteur :");
			super.setMenuContextuelSysteme();
			super.setNote("", "");
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			// The four combos sit at y=46, 92, 138 and 184, a step of 46 each.
			super.setPositionInitiale(3, 46);
			super.setTailleInitiale(310, 52);
			// Initial value "0" matches the id carried by the TOUS/TOUTES entries.
			super.setValeurInitiale("0");
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setContenuInitial("");
			super.setTriee(false);
			super.setTailleMin(0, 0);
			super.setTailleMax(134217727, 134217727);
			super.setVisibleInitial(true);
			super.setAltitude(2);
			super.setAncrageInitial(8, 1000, 1000, 500, 1000, 0, false);
			// Tab order 1; the Section, UniteSoins and UniteFonctionnelle combos follow as 2, 3
			// and 4.
			super.setNumTab(1);
			super.setLettreAppel(65535);
			super.setRetourneValeurProgrammation(false);
			super.setPersistant(false);
			super.setTauxParallaxe(0, 0, false);
			super.setPresenceLibelle(true);
			super.setOpacite(100);
			super.setStyleLibelle(2236962, creerPolice_GEN("Roboto", -8f, 2, 0, 1f, 0f), -2, 0, 2236962);
			super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 2.0, 2.0, 0, 1, null), 0, 0, 0, 0);
			super.setCadreInterne(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN("D:\\Developpement\\CediActe\\Android\\EHPAD_SSIAD\\Gabarits\\WM\\210 Material Design Green\\Material Design Green_Combo@dpi160.png?E5_3NP_32_6_42_6", new int[] {1, 4, 1, 2, 2, 2, 1, 4, 1}, new int[] {6, 42, 6, 32}, -1, 1, 5, null));
			super.setStyleElement(2236962, -1, creerPolice_GEN("Roboto", -8f, 2, 0, 1f, 0f), 48);
			super.setStyleSelection(2236962, 14869218, creerPolice_GEN("Roboto", -8f, 2, 0, 1f, 0f));
			super.setStyleBouton(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 2.0, 2.0, 0, 1, null), -1);
			super.setParamSaisieObligatoire(false);
			super.setParamErreurSaisieObligatoire("", true, false, false);
			super.setParamIndicationSaisieObligatoire(true, false, false);
			super.setStyleChampErreurSaisieObligatoire(null, null, 255, 255);
			super.setStyleLibelleErreurSaisieObligatoire(2236962, creerPolice_GEN("Roboto", -8f, 2, 0, 1f, 0f));
			super.setStylePictoErreurSaisieObligatoire(21, 141);
			super.setStyleChampIndicationSaisieObligatoire(null, null, 255, 255);
			super.setStyleLibelleIndicationSaisieObligatoire(2236962, creerPolice_GEN("Roboto", -8f, 2, 0, 1f, 0f));
			super.setStylePictoIndicationSaisieObligatoire(21, 141);
			super.setParamAnimationChamp(42, 1, 200);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void selectionLigne()
		{
			// Base selection handling runs before the dependent list is triggered.
			super.selectionLigne();
			try
			{
				// Hands COMBO_Section to executeTraitement with code 14; COMBO_Section's init
				// reads this control's stored value, so it is the list that depends on the new
				// secteur.
				fr.pcsoft.wdjava.api.WDAPIVM_Commun.executeTraitement(GWDFFEN_FiltreSejour.this.mWD_COMBO_Section, 14);
			}
			catch (fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale e)
			{
				// Errors from the dependent control's processing are handled through catch_GEN and
				// are not passed on to the caller.
				e.catch_GEN();
			}
			catch (fr.pcsoft.wdjava.core.erreur.WDException e)
			{
				e.catch_GEN();
			}
		}
	}

	/**
	 * Section list: built from req_section for the current entity, narrowed by the selected
	 * secteur and by the user group's section links, then preselected from the saved
	 * filtresection.
	 */
	class GWDCOMBO_Section extends fr.pcsoft.wdjava.ui.champs.combo.WDCombo
	{
		/**
		 * Left empty, so picking a section triggers nothing; only the button reads this control's
		 * value.
		 */
		@Override
		public void activerEcoute()
		{
		}

		@Override
		public void init()
		{
			super.init();
			// The flag stays true while the user's group has section links; the id holds the first
			// kept section id, or -1 if none was kept.
			fr.pcsoft.wdjava.core.types.WDBooleen WD_varTousLesGroupesUtilisateurs = new fr.pcsoft.wdjava.core.types.WDBooleen();
			fr.pcsoft.wdjava.core.types.WDEntier4 WD_varIDSectionMin = new fr.pcsoft.wdjava.core.types.WDEntier4();
			try
			{
				WD_varTousLesGroupesUtilisateurs.setValeur(true);
				// -1 works as "not set yet", because the loop only writes the id while it is below
				// 0.
				WD_varIDSectionMin.setValeur(-1);
				fr.pcsoft.wdjava.api.WDAPIListe_Commun.listeSupprimeTout(fr.pcsoft.wdjava.core.context.WDContexte.getMoiMeme());
				// Looks for any sectiongroupeutilisateur row for the user's group; finding none
				// means the group is not restricted.
				fr.pcsoft.wdjava.api.WDAPIHF.hRecherche(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("sectiongroupeutilisateur"), fr.pcsoft.wdjava.api.WDAPIHF.getRubriqueSansCasseNiAccent("groupeutilisateurid"), GWDPCedi_Acte.getInstance().vWD_gnGroupeUtilisateurID);
				// Only an unrestricted group gets the TOUTES entry with id 0, and then the flag
				// becomes false and the value is set to 0.
				if (!fr.pcsoft.wdjava.api.WDAPIHF.hTrouve(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("sectiongroupeutilisateur")).getBoolean())
				{
					fr.pcsoft.wdjava.api.WDAPIListe_Commun.listeAjoute(fr.pcsoft.wdjava.core.context.WDContexte.getMoiMeme(), new fr.pcsoft.wdjava.core.types.WDChaineU("TOUTES").opPlus(fr.pcsoft.wdjava.api.WDAPIDessin_Commun.gLien(new fr.pcsoft.wdjava.core.types.WDEntier4(0).getString())).getString());
					WD_varTousLesGroupesUtilisateurs.setValeur(false);
					fr.pcsoft.wdjava.core.context.WDContexte.getMoiMeme().setValeur(0);
				}
				// The pentitejuridiqueid parameter must be set before hExecuteRequete, so the
				// query returns the sections of the current entity.
				fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("req_section").getRubriqueSansCasseNiAccent("pentitejuridiqueid").setValeur(GWDPCedi_Acte.getInstance().vWD_gnEntiteJuridiqueID);
				fr.pcsoft.wdjava.api.WDAPIHF.hExecuteRequete(fr.pcsoft.wdjava.api.WDAPIHF.getRequeteSansCasseNiAccent("req_section"));
				fr.pcsoft.wdjava.core.parcours.IWDParcours WD_varparcours = null;
				// A Secteur value of 0 (TOUS) walks every query row; any other value takes the
				// branch that walks only rows with that secteurid.
				if (GWDFFEN_FiltreSejour.this.mWD_COMBO_Secteur.getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_VALEURMEMORISEE).opEgal(0, 0))
				{
					try
					{
						WD_varparcours = fr.pcsoft.wdjava.core.parcours.hf.WDParcoursFichier.pourTout(fr.pcsoft.wdjava.api.WDAPIHF.getRequeteSansCasseNiAccent("req_section"), null, true);
						while (WD_varparcours.testParcours())
						{
							// Composite key search on the pair (group id, section id) of the
							// current query row; hTrouve below reports whether such a link row
							// exists.
							fr.pcsoft.wdjava.api.WDAPIHF.hRecherche(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("sectiongroupeutilisateur"), fr.pcsoft.wdjava.api.WDAPIHF.getRubriqueSansCasseNiAccent("groupeutilisateuridsectionid"), new fr.pcsoft.wdjava.core.types.collection.WDSerie(new fr.pcsoft.wdjava.core.WDObjet[] {GWDPCedi_Acte.getInstance().vWD_gnGroupeUtilisateurID, fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("req_section").getRubriqueSansCasseNiAccent("sectionid")}));
							// A row is kept when no link is found for that pair or when the flag
							// is false; the single | evaluates both sides.
							if (!fr.pcsoft.wdjava.api.WDAPIHF.hTrouve(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("sectiongroupeutilisateur")).getBoolean() | WD_varTousLesGroupesUtilisateurs.opEgal(false, 0))
							{
								// Only the first kept row sets this id, since it is no longer
								// negative afterwards; a kept row with an empty libelle still sets
								// it but adds no entry.
								if (WD_varIDSectionMin.opInf(0))
									WD_varIDSectionMin.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("req_section").getRubriqueSansCasseNiAccent("sectionid"));
								// Rows with an empty libelle are skipped; the others add libelle
								// joined with gLien of sectionid.
								if (!fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("req_section").getRubriqueSansCasseNiAccent("libelle").opEgal("", 1))
									fr.pcsoft.wdjava.api.WDAPIListe_Commun.listeAjoute(fr.pcsoft.wdjava.core.context.WDContexte.getMoiMeme(), fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("req_section").getRubriqueSansCasseNiAccent("libelle").opPlus(fr.pcsoft.wdjava.api.WDAPIDessin_Commun.gLien(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("req_section").getRubriqueSansCasseNiAccent("sectionid").getString())).getString());
							}
						}
					}
					finally
					{
						// Ends the query iteration even if the loop throws, so the next use of
						// req_section does not find an open iteration.
						if (WD_varparcours != null)
							WD_varparcours.finParcours();
					}
				}
				else
				{
					try
					{
						// Walks only the query rows whose secteurid equals COMBO_Secteur's stored
						// value, e.g. secteur 12 shows only sections of secteur 12.
						WD_varparcours = fr.pcsoft.wdjava.core.parcours.hf.WDParcoursFichier.pourTout(fr.pcsoft.wdjava.api.WDAPIHF.getRequeteSansCasseNiAccent("req_section"), fr.pcsoft.wdjava.api.WDAPIHF.getRubriqueSansCasseNiAccent("secteurid"), GWDFFEN_FiltreSejour.this.mWD_COMBO_Secteur.getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_VALEURMEMORISEE), 1, true);
						while (WD_varparcours.testParcours())
						{
							// Same pair lookup and keep rule as the unfiltered branch above.
							fr.pcsoft.wdjava.api.WDAPIHF.hRecherche(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("sectiongroupeutilisateur"), fr.pcsoft.wdjava.api.WDAPIHF.getRubriqueSansCasseNiAccent("groupeutilisateuridsectionid"), new fr.pcsoft.wdjava.core.types.collection.WDSerie(new fr.pcsoft.wdjava.core.WDObjet[] {GWDPCedi_Acte.getInstance().vWD_gnGroupeUtilisateurID, fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("req_section").getRubriqueSansCasseNiAccent("sectionid")}));
							if (!fr.pcsoft.wdjava.api.WDAPIHF.hTrouve(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("sectiongroupeutilisateur")).getBoolean() | WD_varTousLesGroupesUtilisateurs.opEgal(false, 0))
							{
								if (WD_varIDSectionMin.opInf(0))
									WD_varIDSectionMin.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("req_section").getRubriqueSansCasseNiAccent("sectionid"));
								if (!fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("req_section").getRubriqueSansCasseNiAccent("libelle").opEgal("", 1))
									fr.pcsoft.wdjava.api.WDAPIListe_Commun.listeAjoute(fr.pcsoft.wdjava.core.context.WDContexte.getMoiMeme(), fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("req_section").getRubriqueSansCasseNiAccent("libelle").opPlus(fr.pcsoft.wdjava.api.WDAPIDessin_Commun.gLien(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("req_section").getRubriqueSansCasseNiAccent("sectionid").getString())).getString());
							}
						}
					}
					finally
					{
						if (WD_varparcours != null)
							WD_varparcours.finParcours();
					}
				}
				// With no TOUTES entry the value falls back to the first kept section id; if no
				// row was kept, it stays at -1.
				if (WD_varTousLesGroupesUtilisateurs.getBoolean())
					fr.pcsoft.wdjava.core.context.WDContexte.getMoiMeme().setValeur(WD_varIDSectionMin);
				// Re-reads the user's parametreutilisateur row, because the lookups above moved
				// other data files.
				fr.pcsoft.wdjava.api.WDAPIHF.hLitRecherche(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("parametreutilisateur"), fr.pcsoft.wdjava.api.WDAPIHF.getRubriqueSansCasseNiAccent("utilisateurid"), GWDPCedi_Acte.getInstance().vWD_gnUtlisateurID);
				// The saved filtresection wins only when above 0; a saved 0 keeps the TOUTES or
				// first-section default chosen above.
				if (fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("parametreutilisateur").getRubriqueSansCasseNiAccent("filtresection").opSup(0))
					fr.pcsoft.wdjava.core.context.WDContexte.getMoiMeme().setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("parametreutilisateur").getRubriqueSansCasseNiAccent("filtresection"));
			}
			catch (fr.pcsoft.wdjava.core.erreur.WDException e)
			{
				// Here WDException is caught before WDErreurNonFatale; both paths call catch_GEN
				// and end init early.
				e.catch_GEN();
			}
			catch (fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale e)
			{
				e.catch_GEN();
			}
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_FiltreSejour.this.getWDFenetreThis());
			super.setRectLibelle(0, 2, 155, 48);
			super.setRectCompPrincipal(155, 2, 155, 48);
			super.setQuid(2479588236364046262L);
			super.setChecksum("877504774");
			super.setNom("COMBO_Section");
			super.setType(10002);
			super.setBulle("");
			super.setLibelle("Section :");
			super.setMenuContextuelSysteme();
			super.setNote("", "");
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(3, 92);
			super.setTailleInitiale(310, 52);
			// The initial value "0" is replaced once init has filled the list.
			super.setValeurInitiale("0");
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setContenuInitial("");
			super.setTriee(false);
			super.setTailleMin(0, 0);
			super.setTailleMax(134217727, 134217727);
			super.setVisibleInitial(true);
			super.setAltitude(3);
			super.setAncrageInitial(8, 1000, 1000, 500, 1000, 0, false);
			super.setNumTab(2);
			super.setLettreAppel(65535);
			super.setRetourneValeurProgrammation(false);
			super.setPersistant(false);
			super.setTauxParallaxe(0, 0, false);
			super.setPresenceLibelle(true);
			super.setOpacite(100);
			super.setStyleLibelle(2236962, creerPolice_GEN("Roboto", -8f, 2, 0, 1f, 0f), -2, 0, 2236962);
			super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 2.0, 2.0, 0, 1, null), 0, 0, 0, 0);
			super.setCadreInterne(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN("D:\\Developpement\\CediActe\\Android\\EHPAD_SSIAD\\Gabarits\\WM\\210 Material Design Green\\Material Design Green_Combo@dpi160.png?E5_3NP_32_6_42_6", new int[] {1, 4, 1, 2, 2, 2, 1, 4, 1}, new int[] {6, 42, 6, 32}, -1, 1, 5, null));
			super.setStyleElement(2236962, -1, creerPolice_GEN("Roboto", -8f, 2, 0, 1f, 0f), 48);
			super.setStyleSelection(2236962, 14869218, creerPolice_GEN("Roboto", -8f, 2, 0, 1f, 0f));
			super.setStyleBouton(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 2.0, 2.0, 0, 1, null), -1);
			super.setParamSaisieObligatoire(false);
			super.setParamErreurSaisieObligatoire("", true, false, false);
			super.setParamIndicationSaisieObligatoire(true, false, false);
			super.setStyleChampErreurSaisieObligatoire(null, null, 255, 255);
			super.setStyleLibelleErreurSaisieObligatoire(2236962, creerPolice_GEN("Roboto", -8f, 2, 0, 1f, 0f));
			super.setStylePictoErreurSaisieObligatoire(21, 141);
			super.setStyleChampIndicationSaisieObligatoire(null, null, 255, 255);
			super.setStyleLibelleIndicationSaisieObligatoire(2236962, creerPolice_GEN("Roboto", -8f, 2, 0, 1f, 0f));
			super.setStylePictoIndicationSaisieObligatoire(21, 141);
			super.setParamAnimationChamp(42, 1, 200);
			activerEcoute();
			super.terminerInitialisation();
		}
	}

	/**
	 * Unité de soins list: built from the unitesoins rows of the current entity, narrowed by the
	 * group's links, preselected from the saved filter, and selecting in it runs processing 14 on
	 * COMBO_UniteFonctionnelle.
	 */
	class GWDCOMBO_UniteSoins extends fr.pcsoft.wdjava.ui.champs.combo.WDCombo
	{
		@Override
		public void activerEcoute()
		{
			// Only this combo and COMBO_Secteur register a selection listener, since each has a
			// dependent list to trigger.
			super.activerEcouteurSelection();
		}

		@Override
		public void init()
		{
			super.init();
			// Same roles as in the section list: the flag is true while the group has links, and
			// the id starts at -1 until a row is kept.
			fr.pcsoft.wdjava.core.types.WDBooleen WD_varTousLesGroupes = new fr.pcsoft.wdjava.core.types.WDBooleen();
			fr.pcsoft.wdjava.core.types.WDEntier4 WD_varIDUniteSoinsMin = new fr.pcsoft.wdjava.core.types.WDEntier4();
			try
			{
				WD_varTousLesGroupes.setValeur(true);
				WD_varIDUniteSoinsMin.setValeur(-1);
				fr.pcsoft.wdjava.api.WDAPIListe_Commun.listeSupprimeTout(fr.pcsoft.wdjava.core.context.WDContexte.getMoiMeme());
				// Checks whether the user's group has any unitesoinsgroupeutilisateur row at all.
				fr.pcsoft.wdjava.api.WDAPIHF.hRecherche(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("unitesoinsgroupeutilisateur"), fr.pcsoft.wdjava.api.WDAPIHF.getRubriqueSansCasseNiAccent("groupeutilisateurid"), GWDPCedi_Acte.getInstance().vWD_gnGroupeUtilisateurID);
				// An unrestricted group gets the TOUTES entry with id 0, the flag set to false and
				// the value set to 0.
				if (!fr.pcsoft.wdjava.api.WDAPIHF.hTrouve(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("unitesoinsgroupeutilisateur")).getBoolean())
				{
					fr.pcsoft.wdjava.api.WDAPIListe_Commun.listeAjoute(fr.pcsoft.wdjava.core.context.WDContexte.getMoiMeme(), new fr.pcsoft.wdjava.core.types.WDChaineU("TOUTES").opPlus(fr.pcsoft.wdjava.api.WDAPIDessin_Commun.gLien(new fr.pcsoft.wdjava.core.types.WDEntier4(0).getString())).getString());
					WD_varTousLesGroupes.setValeur(false);
					fr.pcsoft.wdjava.core.context.WDContexte.getMoiMeme().setValeur(0);
				}
				fr.pcsoft.wdjava.core.parcours.IWDParcours WD_varparcours = null;
				try
				{
					// Walks only the unitesoins rows whose entitejuridiqueid equals the project's
					// entity id; no secteur or section narrows this list.
					WD_varparcours = fr.pcsoft.wdjava.core.parcours.hf.WDParcoursFichier.pourTout(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("unitesoins"), fr.pcsoft.wdjava.api.WDAPIHF.getRubriqueSansCasseNiAccent("entitejuridiqueid"), GWDPCedi_Acte.getInstance().vWD_gnEntiteJuridiqueID, 1, true);
					while (WD_varparcours.testParcours())
					{
						// This key takes the pair in the order (unité de soins id, group id), the
						// reverse of the section lookup's (group id, section id).
						fr.pcsoft.wdjava.api.WDAPIHF.hRecherche(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("unitesoinsgroupeutilisateur"), fr.pcsoft.wdjava.api.WDAPIHF.getRubriqueSansCasseNiAccent("unitesoinsidgroupeutilisateurid"), new fr.pcsoft.wdjava.core.types.collection.WDSerie(new fr.pcsoft.wdjava.core.WDObjet[] {fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("unitesoins").getRubriqueSansCasseNiAccent("unitesoinsid"), GWDPCedi_Acte.getInstance().vWD_gnGroupeUtilisateurID}));
						// Same keep rule as the section list: no link found, or the flag is false;
						// both sides are evaluated.
						if (!fr.pcsoft.wdjava.api.WDAPIHF.hTrouve(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("unitesoinsgroupeutilisateur")).getBoolean() | WD_varTousLesGroupes.opEgal(false, 0))
						{
							// Records the first kept unitesoinsid; later rows leave it unchanged.
							if (WD_varIDUniteSoinsMin.opInf(0))
								WD_varIDUniteSoinsMin.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("unitesoins").getRubriqueSansCasseNiAccent("unitesoinsid"));
							if (!fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("unitesoins").getRubriqueSansCasseNiAccent("libelle").opEgal("", 1))
								fr.pcsoft.wdjava.api.WDAPIListe_Commun.listeAjoute(fr.pcsoft.wdjava.core.context.WDContexte.getMoiMeme(), fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("unitesoins").getRubriqueSansCasseNiAccent("libelle").opPlus(fr.pcsoft.wdjava.api.WDAPIDessin_Commun.gLien(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("unitesoins").getRubriqueSansCasseNiAccent("unitesoinsid").getString())).getString());
						}
					}
				}
				finally
				{
					// Ends the iteration even if the loop throws.
					if (WD_varparcours != null)
						WD_varparcours.finParcours();
				}
				// Without a TOUTES entry the default is the first kept id, or -1 when none was
				// kept.
				if (WD_varTousLesGroupes.getBoolean())
					fr.pcsoft.wdjava.core.context.WDContexte.getMoiMeme().setValeur(WD_varIDUniteSoinsMin);
				fr.pcsoft.wdjava.api.WDAPIHF.hLitRecherche(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("parametreutilisateur"), fr.pcsoft.wdjava.api.WDAPIHF.getRubriqueSansCasseNiAccent("utilisateurid"), GWDPCedi_Acte.getInstance().vWD_gnUtlisateurID);
				// The saved filtreunitesoins overrides the default only when above 0.
				if (fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("parametreutilisateur").getRubriqueSansCasseNiAccent("filtreunitesoins").opSup(0))
					fr.pcsoft.wdjava.core.context.WDContexte.getMoiMeme().setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("parametreutilisateur").getRubriqueSansCasseNiAccent("filtreunitesoins"));
			}
			catch (fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale e)
			{
				e.catch_GEN();
			}
			catch (fr.pcsoft.wdjava.core.erreur.WDException e)
			{
				e.catch_GEN();
			}
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_FiltreSejour.this.getWDFenetreThis());
			super.setRectLibelle(0, 2, 155, 48);
			super.setRectCompPrincipal(155, 2, 155, 48);
			super.setQuid(2479588236364308422L);
			super.setChecksum("879238934");
			super.setNom("COMBO_UniteSoins");
			super.setType(10002);
			super.setBulle("");
			super.setLibelle("Unité de soins :");
			super.setMenuContextuelSysteme();
			super.setNote("", "");
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(3, 138);
			super.setTailleInitiale(310, 52);
			super.setValeurInitiale("0");
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setContenuInitial("");
			super.setTriee(false);
			super.setTailleMin(0, 0);
			super.setTailleMax(134217727, 134217727);
			super.setVisibleInitial(true);
			super.setAltitude(4);
			super.setAncrageInitial(8, 1000, 1000, 500, 1000, 0, false);
			super.setNumTab(3);
			super.setLettreAppel(65535);
			super.setRetourneValeurProgrammation(false);
			super.setPersistant(false);
			super.setTauxParallaxe(0, 0, false);
			super.setPresenceLibelle(true);
			super.setOpacite(100);
			super.setStyleLibelle(2236962, creerPolice_GEN("Roboto", -8f, 2, 0, 1f, 0f), -2, 0, 2236962);
			super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 2.0, 2.0, 0, 1, null), 0, 0, 0, 0);
			super.setCadreInterne(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN("D:\\Developpement\\CediActe\\Android\\EHPAD_SSIAD\\Gabarits\\WM\\210 Material Design Green\\Material Design Green_Combo@dpi160.png?E5_3NP_32_6_42_6", new int[] {1, 4, 1, 2, 2, 2, 1, 4, 1}, new int[] {6, 42, 6, 32}, -1, 1, 5, null));
			super.setStyleElement(2236962, -1, creerPolice_GEN("Roboto", -8f, 2, 0, 1f, 0f), 48);
			super.setStyleSelection(2236962, 14869218, creerPolice_GEN("Roboto", -8f, 2, 0, 1f, 0f));
			super.setStyleBouton(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 2.0, 2.0, 0, 1, null), -1);
			super.setParamSaisieObligatoire(false);
			super.setParamErreurSaisieObligatoire("", true, false, false);
			super.setParamIndicationSaisieObligatoire(true, false, false);
			super.setStyleChampErreurSaisieObligatoire(null, null, 255, 255);
			super.setStyleLibelleErreurSaisieObligatoire(2236962, creerPolice_GEN("Roboto", -8f, 2, 0, 1f, 0f));
			super.setStylePictoErreurSaisieObligatoire(21, 141);
			super.setStyleChampIndicationSaisieObligatoire(null, null, 255, 255);
			super.setStyleLibelleIndicationSaisieObligatoire(2236962, creerPolice_GEN("Roboto", -8f, 2, 0, 1f, 0f));
			super.setStylePictoIndicationSaisieObligatoire(21, 141);
			super.setParamAnimationChamp(42, 1, 200);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void selectionLigne()
		{
			// Base selection handling runs before the dependent list is triggered.
			super.selectionLigne();
			try
			{
				// Sends processing 14 to COMBO_UniteFonctionnelle, whose init reads this control's
				// stored value.
				fr.pcsoft.wdjava.api.WDAPIVM_Commun.executeTraitement(GWDFFEN_FiltreSejour.this.mWD_COMBO_UniteFonctionnelle, 14);
			}
			catch (fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale e)
			{
				e.catch_GEN();
			}
			catch (fr.pcsoft.wdjava.core.erreur.WDException e)
			{
				e.catch_GEN();
			}
		}
	}

	/**
	 * Unité fonctionnelle list: TOUTES plus the unitefonctionnelle rows, either all of them or
	 * those of the selected unité de soins, preselected from the saved filter.
	 */
	class GWDCOMBO_UniteFonctionnelle extends fr.pcsoft.wdjava.ui.champs.combo.WDCombo
	{
		/**
		 * Left empty, so picking a line triggers nothing; only the save button reads the value.
		 */
		@Override
		public void activerEcoute()
		{
		}

		@Override
		public void init()
		{
			super.init();
			try
			{
				// Clears the list first, so repeated runs after each unité de soins change start
				// from empty.
				fr.pcsoft.wdjava.api.WDAPIListe_Commun.listeSupprimeTout(fr.pcsoft.wdjava.core.context.WDContexte.getMoiMeme());
				// TOUTES is always added here, whatever the user group, unlike in the section and
				// unité de soins lists.
				fr.pcsoft.wdjava.api.WDAPIListe_Commun.listeAjoute(fr.pcsoft.wdjava.core.context.WDContexte.getMoiMeme(), new fr.pcsoft.wdjava.core.types.WDChaineU("TOUTES").opPlus(fr.pcsoft.wdjava.api.WDAPIDessin_Commun.gLien(new fr.pcsoft.wdjava.core.types.WDEntier4(0).getString())).getString());
				fr.pcsoft.wdjava.core.parcours.IWDParcours WD_varparcours = null;
				// An unité de soins value of 0 walks every unitefonctionnelle row; any other value
				// takes the branch limited to that unitesoinsid.
				if (GWDFFEN_FiltreSejour.this.mWD_COMBO_UniteSoins.getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_VALEURMEMORISEE).opEgal(0, 0))
				{
					try
					{
						// With no key given, every row of unitefonctionnelle is visited, with no
						// entity filter.
						WD_varparcours = fr.pcsoft.wdjava.core.parcours.hf.WDParcoursFichier.pourTout(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("unitefonctionnelle"), null, true);
						// Empty labels are skipped; each other row adds libelle joined with gLien
						// of unitefonctionnelleid.
						while (WD_varparcours.testParcours())
							if (!fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("unitefonctionnelle").getRubriqueSansCasseNiAccent("libelle").opEgal("", 1))
								fr.pcsoft.wdjava.api.WDAPIListe_Commun.listeAjoute(fr.pcsoft.wdjava.core.context.WDContexte.getMoiMeme(), fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("unitefonctionnelle").getRubriqueSansCasseNiAccent("libelle").opPlus(fr.pcsoft.wdjava.api.WDAPIDessin_Commun.gLien(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("unitefonctionnelle").getRubriqueSansCasseNiAccent("unitefonctionnelleid").getString())).getString());
					}
					finally
					{
						// Ends the iteration even if the loop throws.
						if (WD_varparcours != null)
							WD_varparcours.finParcours();
					}
				}
				else
				{
					try
					{
						// Only rows whose unitesoinsid equals COMBO_UniteSoins's stored value are
						// visited.
						WD_varparcours = fr.pcsoft.wdjava.core.parcours.hf.WDParcoursFichier.pourTout(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("unitefonctionnelle"), fr.pcsoft.wdjava.api.WDAPIHF.getRubriqueSansCasseNiAccent("unitesoinsid"), GWDFFEN_FiltreSejour.this.mWD_COMBO_UniteSoins.getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_VALEURMEMORISEE), 1, true);
						while (WD_varparcours.testParcours())
							if (!fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("unitefonctionnelle").getRubriqueSansCasseNiAccent("libelle").opEgal("", 1))
								fr.pcsoft.wdjava.api.WDAPIListe_Commun.listeAjoute(fr.pcsoft.wdjava.core.context.WDContexte.getMoiMeme(), fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("unitefonctionnelle").getRubriqueSansCasseNiAccent("libelle").opPlus(fr.pcsoft.wdjava.api.WDAPIDessin_Commun.gLien(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("unitefonctionnelle").getRubriqueSansCasseNiAccent("unitefonctionnelleid").getString())).getString());
					}
					finally
					{
						if (WD_varparcours != null)
							WD_varparcours.finParcours();
					}
				}
				// Sets the value to 0, the TOUTES id, before applying the saved filter.
				fr.pcsoft.wdjava.core.context.WDContexte.getMoiMeme().setValeur(0);
				fr.pcsoft.wdjava.api.WDAPIHF.hLitRecherche(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("parametreutilisateur"), fr.pcsoft.wdjava.api.WDAPIHF.getRubriqueSansCasseNiAccent("utilisateurid"), GWDPCedi_Acte.getInstance().vWD_gnUtlisateurID);
				// Applied unconditionally, as in the secteur list, even when the saved id is 0.
				fr.pcsoft.wdjava.core.context.WDContexte.getMoiMeme().setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("parametreutilisateur").getRubriqueSansCasseNiAccent("filtreunitefonctionnelle"));
			}
			catch (fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale e)
			{
				e.catch_GEN();
			}
			catch (fr.pcsoft.wdjava.core.erreur.WDException e)
			{
				e.catch_GEN();
			}
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_FiltreSejour.this.getWDFenetreThis());
			super.setRectLibelle(0, 2, 155, 48);
			super.setRectCompPrincipal(155, 2, 155, 48);
			super.setQuid(2479588236364570566L);
			super.setChecksum("880973078");
			super.setNom("COMBO_UniteFonctionnelle");
			super.setType(10002);
			super.setBulle("");
			super.setLibelle("Unité fonctionnelle :");
			super.setMenuContextuelSysteme();
			super.setNote("", "");
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			// Bottom combo: y=184 plus a height of 52 ends at y=236, above the button at y=254.
			super.setPositionInitiale(3, 184);
			super.setTailleInitiale(310, 52);
			super.setValeurInitiale("0");
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setContenuInitial("");
			super.setTriee(false);
			super.setTailleMin(0, 0);
			super.setTailleMax(134217727, 134217727);
			super.setVisibleInitial(true);
			super.setAltitude(6);
			super.setAncrageInitial(8, 1000, 1000, 500, 1000, 0, false);
			super.setNumTab(4);
			super.setLettreAppel(65535);
			super.setRetourneValeurProgrammation(false);
			super.setPersistant(false);
			super.setTauxParallaxe(0, 0, false);
			super.setPresenceLibelle(true);
			super.setOpacite(100);
			super.setStyleLibelle(2236962, creerPolice_GEN("Roboto", -8f, 2, 0, 1f, 0f), -2, 0, 2236962);
			super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 2.0, 2.0, 0, 1, null), 0, 0, 0, 0);
			super.setCadreInterne(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN("D:\\Developpement\\CediActe\\Android\\EHPAD_SSIAD\\Gabarits\\WM\\210 Material Design Green\\Material Design Green_Combo@dpi160.png?E5_3NP_32_6_42_6", new int[] {1, 4, 1, 2, 2, 2, 1, 4, 1}, new int[] {6, 42, 6, 32}, -1, 1, 5, null));
			super.setStyleElement(2236962, -1, creerPolice_GEN("Roboto", -8f, 2, 0, 1f, 0f), 48);
			super.setStyleSelection(2236962, 14869218, creerPolice_GEN("Roboto", -8f, 2, 0, 1f, 0f));
			super.setStyleBouton(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 2.0, 2.0, 0, 1, null), -1);
			super.setParamSaisieObligatoire(false);
			super.setParamErreurSaisieObligatoire("", true, false, false);
			super.setParamIndicationSaisieObligatoire(true, false, false);
			super.setStyleChampErreurSaisieObligatoire(null, null, 255, 255);
			super.setStyleLibelleErreurSaisieObligatoire(2236962, creerPolice_GEN("Roboto", -8f, 2, 0, 1f, 0f));
			super.setStylePictoErreurSaisieObligatoire(21, 141);
			super.setStyleChampIndicationSaisieObligatoire(null, null, 255, 255);
			super.setStyleLibelleIndicationSaisieObligatoire(2236962, creerPolice_GEN("Roboto", -8f, 2, 0, 1f, 0f));
			super.setStylePictoIndicationSaisieObligatoire(21, 141);
			super.setParamAnimationChamp(42, 1, 200);
			activerEcoute();
			super.terminerInitialisation();
		}
	}

	/**
	 * Background label behind the four combos: with its caption hidden it shows only its frame and
	 * background over the area y=35 to 242.
	 */
	class GWDLIB_SansNom2 extends fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle
	{
		@Override
		public void activerEcoute()
		{
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_FiltreSejour.this.getWDFenetreThis());
			super.setQuid(2479589335888316277L);
			super.setChecksum("887198250");
			super.setNom("LIB_SansNom2");
			super.setType(3);
			super.setBulle("");
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new fr.pcsoft.wdjava.core.types.WDChaineU("0"));
			super.setLibelle("Libellé");
			super.setNote("", "");
			super.setCurseurSouris(0);
			super.setEtatInitial(0);
			// At x=8, y=35 and 305 by 207, it spans x=8 to 313, close to the combos' 3 to 313.
			super.setPositionInitiale(8, 35);
			super.setTailleInitiale(305, 207);
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setCadrageVertical(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			// Altitude 1 is the lowest value in this window; the combos use 2, 3, 4 and 6, the
			// button 5 and the header label 7.
			super.setAltitude(1);
			super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0, false);
			super.setEllipse(0);
			super.setTauxParallaxe(0, 0, false);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(2236962, 16777215, creerPolice_GEN("Roboto", -8f, 2, 0, 1f, 0f), -1, 0, 2236962, 0);
			super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, 16777215, 2.0, 2.0, 0, 1, null), 0, 0, 0, 0);
			super.setParamAnimationChamp(42, 1, 200);
			super.setMiseABlancSiZero(true);
			super.setOpacite(100);
			activerEcoute();
			super.terminerInitialisation();
		}
	}

	/**
	 * One field per control; creerChamps fills them, and the nested classes reach sibling controls
	 * through GWDFFEN_FiltreSejour.this.
	 */
	public GWDLIB_SansNom2 mWD_LIB_SansNom2;
	public GWDCOMBO_Secteur mWD_COMBO_Secteur;
	public GWDCOMBO_Section mWD_COMBO_Section;
	public GWDCOMBO_UniteSoins mWD_COMBO_UniteSoins;
	public GWDBTN_Enregistrer mWD_BTN_Enregistrer;
	public GWDCOMBO_UniteFonctionnelle mWD_COMBO_UniteFonctionnelle;
	public GWDLIB_SansNom1 mWD_LIB_SansNom1;

	@Override
	public void activerEcoute()
	{
	}

	/**
	 * Constructs the controls only; initialiserObjet dereferences these fields, so it fails with a
	 * NullPointerException if it runs before this method.
	 */
	@Override
	protected void creerChamps()
	{
		mWD_LIB_SansNom2 = new GWDLIB_SansNom2();
		mWD_COMBO_Secteur = new GWDCOMBO_Secteur();
		mWD_COMBO_Section = new GWDCOMBO_Section();
		mWD_COMBO_UniteSoins = new GWDCOMBO_UniteSoins();
		mWD_BTN_Enregistrer = new GWDBTN_Enregistrer();
		mWD_COMBO_UniteFonctionnelle = new GWDCOMBO_UniteFonctionnelle();
		mWD_LIB_SansNom1 = new GWDLIB_SansNom1();
	}

	/**
	 * Left empty: the window declares no globals and ignores the passed associations.
	 */
	@Override
	public void declarerGlobale(fr.pcsoft.wdjava.core.WDObjet [] listeAssociations)
	{
	}

	/**
	 * Activity bound to the window: getFenetre returns the project's mWD_FEN_FiltreSejour, so the
	 * activity shows that single window instance.
	 */
	public static class WDActiviteFenetre extends fr.pcsoft.wdjava.ui.activite.WDActivite
	{
		@Override
		protected fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre getFenetre()
		{
			return GWDPCedi_Acte.getInstance().mWD_FEN_FiltreSejour;
		}
	}

	/**
	 * Both getEnsemble and getProjet return the same project singleton.
	 */
	@Override
	public fr.pcsoft.wdjava.core.application.IWDEnsembleElement getEnsemble()
	{
		return GWDPCedi_Acte.getInstance();
	}

	/**
	 * Template identifier for the window; isGabaritSombre below returns false.
	 */
	@Override
	public String getNomGabarit()
	{
		return "210 MATERIAL DESIGN GREEN#WM";
	}

	@Override
	public fr.pcsoft.wdjava.core.application.WDProjet getProjet()
	{
		return GWDPCedi_Acte.getInstance();
	}

	@Override
	public boolean isGabaritSombre()
	{
		return false;
	}

	@Override
	public boolean isMaximisee()
	{
		return false;
	}

	@Override
	public int getModeActionBar()
	{
		return 0;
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
	public boolean isAvecAscenseurAuto()
	{
		return true;
	}

	@Override
	public boolean isMasquageAutomatiqueActionBar()
	{
		return false;
	}

	@Override
	public boolean isAvecBarreDeTitre()
	{
		return false;
	}

	@Override
	public boolean isIgnoreModeNuit()
	{
		return false;
	}

	@Override
	public int getModeBarreSysteme()
	{
		return 1;
	}

	/**
	 * Sets the window's own properties, then initialises and registers each control in the order
	 * they were constructed, and ends with terminerInitialisation.
	 */
	@Override
	public void initialiserObjet()
	{
		super.setQuid(2479587549165187169L);
		super.setChecksum("873753503");
		super.setNom("FEN_FiltreSejour");
		super.setType(1);
		super.setBulle("");
		super.setMenuContextuelSysteme();
		super.setCurseurSouris(0);
		super.setNote("", "");
		super.setCouleur(0);
		super.setCouleurFond(16777215);
		super.setPositionInitiale(0, 0);
		// Window size of 321 by 297, which frames the controls: the combos end at x=313 and the
		// button at y=288.
		super.setTailleInitiale(321, 297);
		super.setTitre("SansNom1");
		super.setTailleMin(-1, -1);
		super.setTailleMax(20000, 20000);
		super.setVisibleInitial(true);
		super.setPositionFenetre(5);
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(0);
		super.setImageFond("", 1, 0, 1);
		super.setCouleurTexteAutomatique(-201326592);
		super.setCouleurBarreSysteme(-16777215);
		super.setCopieEcranAutorisee(true);
		// Runs before the children are initialised; it is empty at window level.
		activerEcoute();
		// Each control is initialised before it is added, and each is registered under the same
		// name its setNom gives it.
		mWD_LIB_SansNom2.initialiserObjet();
		super.ajouter("LIB_SansNom2", mWD_LIB_SansNom2);
		mWD_COMBO_Secteur.initialiserObjet();
		super.ajouter("COMBO_Secteur", mWD_COMBO_Secteur);
		mWD_COMBO_Section.initialiserObjet();
		super.ajouter("COMBO_Section", mWD_COMBO_Section);
		mWD_COMBO_UniteSoins.initialiserObjet();
		super.ajouter("COMBO_UniteSoins", mWD_COMBO_UniteSoins);
		mWD_BTN_Enregistrer.initialiserObjet();
		super.ajouter("BTN_Enregistrer", mWD_BTN_Enregistrer);
		mWD_COMBO_UniteFonctionnelle.initialiserObjet();
		super.ajouter("COMBO_UniteFonctionnelle", mWD_COMBO_UniteFonctionnelle);
		mWD_LIB_SansNom1.initialiserObjet();
		super.ajouter("LIB_SansNom1", mWD_LIB_SansNom1);
		// Called only after all seven controls are added, so none is added after the window
		// finishes initialising.
		super.terminerInitialisation();
	}
}
