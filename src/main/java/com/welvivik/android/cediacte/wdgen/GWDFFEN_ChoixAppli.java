/*
 * Shows a column of six buttons. Five of them open a module main window and the sixth opens the
 * synchronisation window. Each button opens its window by passing an instance held by the
 * GWDPCedi_Acte singleton to WDAPIFenetre_Commun.ouvreFille. The framework path runs in two steps:
 * creerChamps builds the six button objects, then initialiserObjet sets the window's own
 * properties and, for each button in turn, runs that button's initialiserObjet and registers it
 * with ajouter under its name. initialiserObjet dereferences the fields that creerChamps fills, so
 * creerChamps has to run first or the first button call throws a NullPointerException.
 */
package com.welvivik.android.cediacte.wdgen;

import fr.pcsoft.wdjava.api.WDAPIFenetre_Commun;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * Module chooser opened by FEN_Connexion after a successful login: one button per main window. It
 * stays open under the module it opened; the main windows close it when the user logs out.
 * BTN_Synchronisation opens FEN_Synchronisation.
 */
public class GWDFFEN_ChoixAppli extends WDFenetre
{
	/**
	 * Opens FEN_Principale_SOINS as a child window. Its image is the module picture registered in
	 * GWDPCedi_Acte.declarerRessources.
	 */
	class GWDBTN_Soins extends WDBouton
	{
		/**
		 * Every button class here overrides the same three methods: activerEcoute to register its
		 * listener, clicSurBoutonGauche for its action and initialiserObjet for its layout and
		 * style.
		 */
		@Override
		public void activerEcoute()
		{
			// Without this listener, clicks never reach clicSurBoutonGauche.
			super.activerEcouteurClic();
		}

		@Override
		public void clicSurBoutonGauche()
		{
			// The base click handling always runs first, before ouvreFille is attempted, so it
			// still happens when opening the window then fails.
			super.clicSurBoutonGauche();
			try
			{
				// The target is the single window object kept in the project singleton, not a new
				// instance, so every click on this button passes that same object to ouvreFille.
				WDAPIFenetre_Commun.ouvreFille(GWDPCedi_Acte.getInstance().mWD_FEN_Principale_SOINS);
			}
			catch (WDErreurNonFatale err)
			{
				// A framework error raised while opening the module is caught here and handed to
				// catch_GEN, so it does not leave the click handler as a thrown exception from
				// this try block.
				err.catch_GEN();
			}
			catch (WDException e)
			{
				e.catch_GEN();
			}
		}

		@Override
		public void initialiserObjet()
		{
			// The base initialisation runs before any property of this button is set, and
			// terminerInitialisation closes the sequence at the very end; keep new setters between
			// the two.
			super.initialiserObjet();
			// GWDFFEN_ChoixAppli.this is the enclosing window instance, which is why the button
			// classes are inner rather than static: a button can only be created from a window
			// object, and it attaches itself to that window here.
			super.setFenetre(GWDFFEN_ChoixAppli.this.getWDFenetreThis());
			super.setQuid(2600000221262913993L);
			super.setChecksum("1886315149");
			super.setNom("BTN_Soins");
			super.setType(4);
			super.setBulle("");
			// The label is the text displayed on the button; it is separate from the name
			// BTN_Soins set above, which is the key the window's initialiserObjet passes to
			// ajouter.
			super.setLibelle("Soins");
			super.setMenuContextuelSysteme();
			super.setNote("","");
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			// The buttons share x = 60 and width 240, so 60 + 240 + 60 = 360 centres them in the
			// 360-wide window; each module button is 84 high and the next one starts 100 lower
			// (40, 140, 240, 340, 440), leaving a gap of 16.
			super.setPositionInitiale(60,40);
			super.setTailleInitiale(240,84);
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(5);
			super.setTailleMin(0,0);
			// 2147483647 is Integer.MAX_VALUE, so no maximum size is imposed on the button.
			super.setTailleMax(2147483647,2147483647);
			super.setVisibleInitial(true);
			// Altitude and tab number both follow the top-to-bottom order, from 1 for this first
			// button to 6 for BTN_Synchronisation; a button inserted into the column needs both
			// sequences renumbered to keep that match.
			super.setAltitude(1);
			super.setAncrageInitial(5,1000,1000,500,1000,0,false);
			super.setNumTab(1);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0,0,false);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(5);
			super.setPresenceLibelle(true);
			// Only this picture file differs between the five module buttons; every other styling
			// argument below is identical for all of them.
			super.setImage("D:\\DEVELOPPEMENT\\CEDIACTE\\ANDROID\\EHPAD_SSIAD\\MODULESOINS.SVG",0,2,1,null,null,null);
			super.setOpacite(100);
			// The rest, hover and pressed label styles get identical arguments, so the label text
			// looks the same whatever the button's state.
			super.setStyleLibelleRepos(16777215,creerPolice_GEN("Roboto",-8.0F,2,0,1.0F,0.0F),0,2236962);
			super.setStyleLibelleSurvol(16777215,creerPolice_GEN("Roboto",-8.0F,2,0,1.0F,0.0F),0,2236962);
			super.setStyleLibelleEnfonce(16777215,creerPolice_GEN("Roboto",-8.0F,2,0,1.0F,0.0F),0,2236962);
			// The four frame calls (rest, hover, pressed, greyed) receive identical arguments, so
			// the frame does not change with the button's state either.
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(2,5287756,12032,5287756,2.0,2.0,1,1,null));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(2,5287756,12032,5287756,2.0,2.0,1,1,null));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2,5287756,12032,5287756,2.0,2.0,1,1,null));
			super.setCadreGrise(WDCadreFactory.creerCadre_GEN(2,5287756,12032,5287756,2.0,2.0,1,1,null));
			super.setImageFond9Images(new int[] {1,2,1,2,2,2,1,2,1},10,10,10,10);
			super.setImageFond("D:\\Developpement\\CediActe\\Android\\EHPAD_SSIAD\\Gabarits\\WM\\210 Material Design Green\\Material Design Green_Btn_Std@dpi160.png?E5_3NP_10_10_10_10",1,0,1,1);
			super.setParamAnimationChamp(41,32,300);
			super.setParamAnimationChamp(42,1,200);
			// activerEcoute is only called from inside initialiserObjet, so a button object that
			// is created but never initialised has no click listener and ignores taps.
			activerEcoute();
			super.terminerInitialisation();
		}
	}

	/**
	 * Opens FEN_Principale_ENTRETIEN as a child window. Its image is the module picture registered in
	 * GWDPCedi_Acte.declarerRessources.
	 */
	class GWDBTN_Entretien extends WDBouton
	{
		@Override
		public void activerEcoute()
		{
			// Without this listener, clicks never reach clicSurBoutonGauche.
			super.activerEcouteurClic();
		}

		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			try
			{
				// Same handler shape as BTN_Soins; only the window field read from the project
				// singleton differs, so retargeting the button means changing just this reference.
				WDAPIFenetre_Commun.ouvreFille(GWDPCedi_Acte.getInstance().mWD_FEN_Principale_ENTRETIEN);
			}
			catch (WDErreurNonFatale err)
			{
				err.catch_GEN();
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
			super.setFenetre(GWDFFEN_ChoixAppli.this.getWDFenetreThis());
			super.setQuid(2600000365718671163L);
			super.setChecksum("692542545");
			super.setNom("BTN_Entretien");
			super.setType(4);
			super.setBulle("");
			super.setLibelle("Entretien");
			super.setMenuContextuelSysteme();
			super.setNote("","");
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			// Second slot in the column: y = 140 = 40 + 100, with the same 240 by 84 size as the
			// first button.
			super.setPositionInitiale(60,140);
			super.setTailleInitiale(240,84);
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(5);
			super.setTailleMin(0,0);
			super.setTailleMax(2147483647,2147483647);
			super.setVisibleInitial(true);
			// Altitude 2 and tab number 2 keep this button second in both orders.
			super.setAltitude(2);
			super.setAncrageInitial(5,1000,1000,500,1000,0,false);
			super.setNumTab(2);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0,0,false);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(5);
			super.setPresenceLibelle(true);
			// This button's own picture; the rest of the styling matches BTN_Soins.
			super.setImage("D:\\DEVELOPPEMENT\\CEDIACTE\\ANDROID\\EHPAD_SSIAD\\MODULEENTRETIEN.SVG",0,2,1,null,null,null);
			super.setOpacite(100);
			super.setStyleLibelleRepos(16777215,creerPolice_GEN("Roboto",-8.0F,2,0,1.0F,0.0F),0,2236962);
			super.setStyleLibelleSurvol(16777215,creerPolice_GEN("Roboto",-8.0F,2,0,1.0F,0.0F),0,2236962);
			super.setStyleLibelleEnfonce(16777215,creerPolice_GEN("Roboto",-8.0F,2,0,1.0F,0.0F),0,2236962);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(2,5287756,12032,5287756,2.0,2.0,1,1,null));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(2,5287756,12032,5287756,2.0,2.0,1,1,null));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2,5287756,12032,5287756,2.0,2.0,1,1,null));
			super.setCadreGrise(WDCadreFactory.creerCadre_GEN(2,5287756,12032,5287756,2.0,2.0,1,1,null));
			super.setImageFond9Images(new int[] {1,2,1,2,2,2,1,2,1},10,10,10,10);
			super.setImageFond("D:\\Developpement\\CediActe\\Android\\EHPAD_SSIAD\\Gabarits\\WM\\210 Material Design Green\\Material Design Green_Btn_Std@dpi160.png?E5_3NP_10_10_10_10",1,0,1,1);
			super.setParamAnimationChamp(41,32,300);
			super.setParamAnimationChamp(42,1,200);
			activerEcoute();
			super.terminerInitialisation();
		}
	}

	/**
	 * Opens FEN_Principale_ETATDESLIEUX as a child window. Its image is the module picture registered
	 * in GWDPCedi_Acte.declarerRessources.
	 */
	class GWDBTN_EtatDesLieux extends WDBouton
	{
		@Override
		public void activerEcoute()
		{
			// Without this listener, clicks never reach clicSurBoutonGauche.
			super.activerEcouteurClic();
		}

		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			try
			{
				// Opens the inventory module window in the same way, through the instance stored
				// in the project singleton.
				WDAPIFenetre_Commun.ouvreFille(GWDPCedi_Acte.getInstance().mWD_FEN_Principale_ETATDESLIEUX);
			}
			catch (WDErreurNonFatale err)
			{
				err.catch_GEN();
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
			super.setFenetre(GWDFFEN_ChoixAppli.this.getWDFenetreThis());
			super.setQuid(2600000245770362954L);
			super.setChecksum("1681928707");
			super.setNom("BTN_EtatDesLieux");
			super.setType(4);
			super.setBulle("");
			// The label is written with a Java Unicode escape for its accented capital letter, so
			// the source line itself stays plain ASCII.
			super.setLibelle("\u00c9tat des lieux");
			super.setMenuContextuelSysteme();
			super.setNote("","");
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			// Third slot: y = 240, 100 below BTN_Entretien.
			super.setPositionInitiale(60,240);
			super.setTailleInitiale(240,84);
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(5);
			super.setTailleMin(0,0);
			super.setTailleMax(2147483647,2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(3);
			super.setAncrageInitial(5,1000,1000,500,1000,0,false);
			super.setNumTab(3);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0,0,false);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(5);
			super.setPresenceLibelle(true);
			super.setImage("D:\\DEVELOPPEMENT\\CEDIACTE\\ANDROID\\EHPAD_SSIAD\\MODULEETATLIEUX.SVG",0,2,1,null,null,null);
			super.setOpacite(100);
			super.setStyleLibelleRepos(16777215,creerPolice_GEN("Roboto",-8.0F,2,0,1.0F,0.0F),0,2236962);
			super.setStyleLibelleSurvol(16777215,creerPolice_GEN("Roboto",-8.0F,2,0,1.0F,0.0F),0,2236962);
			super.setStyleLibelleEnfonce(16777215,creerPolice_GEN("Roboto",-8.0F,2,0,1.0F,0.0F),0,2236962);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(2,5287756,12032,5287756,2.0,2.0,1,1,null));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(2,5287756,12032,5287756,2.0,2.0,1,1,null));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2,5287756,12032,5287756,2.0,2.0,1,1,null));
			super.setCadreGrise(WDCadreFactory.creerCadre_GEN(2,5287756,12032,5287756,2.0,2.0,1,1,null));
			super.setImageFond9Images(new int[] {1,2,1,2,2,2,1,2,1},10,10,10,10);
			super.setImageFond("D:\\Developpement\\CediActe\\Android\\EHPAD_SSIAD\\Gabarits\\WM\\210 Material Design Green\\Material Design Green_Btn_Std@dpi160.png?E5_3NP_10_10_10_10",1,0,1,1);
			super.setParamAnimationChamp(41,32,300);
			super.setParamAnimationChamp(42,1,200);
			activerEcoute();
			super.terminerInitialisation();
		}
	}

	/**
	 * Opens FEN_Principale_ANIMATION as a child window. Its image is the module picture registered in
	 * GWDPCedi_Acte.declarerRessources.
	 */
	class GWDBTN_Animation extends WDBouton
	{
		@Override
		public void activerEcoute()
		{
			// Without this listener, clicks never reach clicSurBoutonGauche.
			super.activerEcouteurClic();
		}

		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			try
			{
				// Opens the animation module window, again through ouvreFille and the project
				// singleton.
				WDAPIFenetre_Commun.ouvreFille(GWDPCedi_Acte.getInstance().mWD_FEN_Principale_ANIMATION);
			}
			catch (WDErreurNonFatale err)
			{
				err.catch_GEN();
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
			super.setFenetre(GWDFFEN_ChoixAppli.this.getWDFenetreThis());
			super.setQuid(2600000115039085053L);
			super.setChecksum("108438103");
			super.setNom("BTN_Animation");
			super.setType(4);
			super.setBulle("");
			super.setLibelle("Animation");
			super.setMenuContextuelSysteme();
			super.setNote("","");
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			// Fourth slot: y = 340, 100 below BTN_EtatDesLieux.
			super.setPositionInitiale(60,340);
			super.setTailleInitiale(240,84);
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(5);
			super.setTailleMin(0,0);
			super.setTailleMax(2147483647,2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(4);
			super.setAncrageInitial(5,1000,1000,500,1000,0,false);
			super.setNumTab(4);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0,0,false);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(5);
			super.setPresenceLibelle(true);
			super.setImage("D:\\DEVELOPPEMENT\\CEDIACTE\\ANDROID\\EHPAD_SSIAD\\MODULEANIMATION.SVG",0,2,1,null,null,null);
			super.setOpacite(100);
			super.setStyleLibelleRepos(16777215,creerPolice_GEN("Roboto",-8.0F,2,0,1.0F,0.0F),0,2236962);
			super.setStyleLibelleSurvol(16777215,creerPolice_GEN("Roboto",-8.0F,2,0,1.0F,0.0F),0,2236962);
			super.setStyleLibelleEnfonce(16777215,creerPolice_GEN("Roboto",-8.0F,2,0,1.0F,0.0F),0,2236962);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(2,5287756,12032,5287756,2.0,2.0,1,1,null));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(2,5287756,12032,5287756,2.0,2.0,1,1,null));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2,5287756,12032,5287756,2.0,2.0,1,1,null));
			super.setCadreGrise(WDCadreFactory.creerCadre_GEN(2,5287756,12032,5287756,2.0,2.0,1,1,null));
			super.setImageFond9Images(new int[] {1,2,1,2,2,2,1,2,1},10,10,10,10);
			super.setImageFond("D:\\Developpement\\CediActe\\Android\\EHPAD_SSIAD\\Gabarits\\WM\\210 Material Design Green\\Material Design Green_Btn_Std@dpi160.png?E5_3NP_10_10_10_10",1,0,1,1);
			super.setParamAnimationChamp(41,32,300);
			super.setParamAnimationChamp(42,1,200);
			activerEcoute();
			super.terminerInitialisation();
		}
	}

	/**
	 * Opens FEN_Principale_MAIL as a child window. Its image is the module picture registered in
	 * GWDPCedi_Acte.declarerRessources.
	 */
	class GWDBTN_Mail extends WDBouton
	{
		@Override
		public void activerEcoute()
		{
			// Without this listener, clicks never reach clicSurBoutonGauche.
			super.activerEcouteurClic();
		}

		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			try
			{
				// Opens the mail module window; the displayed label is "Messagerie", while code
				// elsewhere reaches the button through its name BTN_Mail.
				WDAPIFenetre_Commun.ouvreFille(GWDPCedi_Acte.getInstance().mWD_FEN_Principale_MAIL);
			}
			catch (WDErreurNonFatale err)
			{
				err.catch_GEN();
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
			super.setFenetre(GWDFFEN_ChoixAppli.this.getWDFenetreThis());
			super.setQuid(2600000269572400270L);
			super.setChecksum("1596595930");
			super.setNom("BTN_Mail");
			super.setType(4);
			super.setBulle("");
			super.setLibelle("Messagerie");
			super.setMenuContextuelSysteme();
			super.setNote("","");
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			// Last module slot: y = 440, so this button ends at 440 + 84 = 524, the bottom of the
			// module column.
			super.setPositionInitiale(60,440);
			super.setTailleInitiale(240,84);
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(5);
			super.setTailleMin(0,0);
			super.setTailleMax(2147483647,2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(5);
			super.setAncrageInitial(5,1000,1000,500,1000,0,false);
			super.setNumTab(5);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0,0,false);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(5);
			super.setPresenceLibelle(true);
			super.setImage("D:\\DEVELOPPEMENT\\CEDIACTE\\ANDROID\\EHPAD_SSIAD\\MAIL.SVG",0,2,1,null,null,null);
			super.setOpacite(100);
			super.setStyleLibelleRepos(16777215,creerPolice_GEN("Roboto",-8.0F,2,0,1.0F,0.0F),0,2236962);
			super.setStyleLibelleSurvol(16777215,creerPolice_GEN("Roboto",-8.0F,2,0,1.0F,0.0F),0,2236962);
			super.setStyleLibelleEnfonce(16777215,creerPolice_GEN("Roboto",-8.0F,2,0,1.0F,0.0F),0,2236962);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(2,5287756,12032,5287756,2.0,2.0,1,1,null));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(2,5287756,12032,5287756,2.0,2.0,1,1,null));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2,5287756,12032,5287756,2.0,2.0,1,1,null));
			super.setCadreGrise(WDCadreFactory.creerCadre_GEN(2,5287756,12032,5287756,2.0,2.0,1,1,null));
			super.setImageFond9Images(new int[] {1,2,1,2,2,2,1,2,1},10,10,10,10);
			super.setImageFond("D:\\Developpement\\CediActe\\Android\\EHPAD_SSIAD\\Gabarits\\WM\\210 Material Design Green\\Material Design Green_Btn_Std@dpi160.png?E5_3NP_10_10_10_10",1,0,1,1);
			super.setParamAnimationChamp(41,32,300);
			super.setParamAnimationChamp(42,1,200);
			activerEcoute();
			super.terminerInitialisation();
		}
	}

	/**
	 * Opens FEN_Synchronisation, which sends what the device recorded and brings the server's data.
	 */
	class GWDBTN_Synchronisation extends WDBouton
	{
		@Override
		public void activerEcoute()
		{
			// Without this listener, clicks never reach clicSurBoutonGauche.
			super.activerEcouteurClic();
		}

		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			try
			{
				// This is the same FEN_Synchronisation instance that BTN_Synchronisation on the
				// login window opens, since both read it from the project singleton.
				WDAPIFenetre_Commun.ouvreFille(GWDPCedi_Acte.getInstance().mWD_FEN_Synchronisation);
			}
			catch (WDErreurNonFatale err)
			{
				err.catch_GEN();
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
			super.setFenetre(GWDFFEN_ChoixAppli.this.getWDFenetreThis());
			super.setQuid(2600000269572465806L);
			super.setChecksum("1596595961");
			super.setNom("BTN_Synchronisation");
			super.setType(4);
			super.setBulle("");
			super.setLibelle("Synchronisation");
			super.setMenuContextuelSysteme();
			super.setNote("","");
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			// y = 534 leaves 10 below the last module button (440 + 84 = 524); at height 48 this
			// button ends at 582, inside the window's height of 592.
			super.setPositionInitiale(60,534);
			super.setTailleInitiale(240,48);
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(5);
			super.setTailleMin(0,0);
			super.setTailleMax(2147483647,2147483647);
			super.setVisibleInitial(true);
			// Unlike the five module buttons, no setAncrageInitial call is made between
			// setAltitude and setNumTab, so this button keeps whatever anchoring the base class
			// gives it.
			super.setAltitude(6);
			super.setNumTab(6);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0,0,false);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(5);
			super.setPresenceLibelle(true);
			super.setImage("",0,2,1,null,null,null);
			super.setOpacite(100);
			super.setStyleLibelleRepos(16777215,creerPolice_GEN("Roboto",-8.0F,2,0,1.0F,0.0F),0,2236962);
			super.setStyleLibelleSurvol(16777215,creerPolice_GEN("Roboto",-8.0F,2,0,1.0F,0.0F),0,2236962);
			super.setStyleLibelleEnfonce(16777215,creerPolice_GEN("Roboto",-8.0F,2,0,1.0F,0.0F),0,2236962);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(2,5287756,12032,5287756,2.0,2.0,1,1,null));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(2,5287756,12032,5287756,2.0,2.0,1,1,null));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2,5287756,12032,5287756,2.0,2.0,1,1,null));
			super.setCadreGrise(WDCadreFactory.creerCadre_GEN(2,5287756,12032,5287756,2.0,2.0,1,1,null));
			super.setImageFond9Images(new int[] {1,2,1,2,2,2,1,2,1},10,10,10,10);
			super.setImageFond("D:\\Developpement\\CediActe\\Android\\EHPAD_SSIAD\\Gabarits\\WM\\210 Material Design Green\\Material Design Green_Btn_Std@dpi160.png?E5_3NP_10_10_10_10",1,0,1,1);
			super.setParamAnimationChamp(41,32,300);
			super.setParamAnimationChamp(42,1,200);
			activerEcoute();
			super.terminerInitialisation();
		}
	}

	/**
	 * Public fields that stay null until creerChamps runs; initialiserObjet then configures each
	 * one and registers it with the window.
	 */
	public GWDBTN_Soins mWD_BTN_Soins;
	public GWDBTN_Entretien mWD_BTN_Entretien;
	public GWDBTN_EtatDesLieux mWD_BTN_EtatDesLieux;
	public GWDBTN_Animation mWD_BTN_Animation;
	public GWDBTN_Mail mWD_BTN_Mail;
	public GWDBTN_Synchronisation mWD_BTN_Synchronisation;

	/**
	 * The window registers no listener of its own; the buttons register theirs, each from its own
	 * initialiserObjet.
	 */
	@Override
	public void activerEcoute()
	{
	}

	@Override
	protected void creerChamps()
	{
		// Construction only: none of the layout or style setters run until the window's
		// initialiserObjet calls each button's initialiserObjet.
		mWD_BTN_Soins = new GWDBTN_Soins();
		mWD_BTN_Entretien = new GWDBTN_Entretien();
		mWD_BTN_EtatDesLieux = new GWDBTN_EtatDesLieux();
		mWD_BTN_Animation = new GWDBTN_Animation();
		mWD_BTN_Mail = new GWDBTN_Mail();
		mWD_BTN_Synchronisation = new GWDBTN_Synchronisation();
	}

	/**
	 * The window declares no globals, so the array passed in is ignored.
	 */
	@Override
	public void declarerGlobale(WDObjet[] vWD_p_Globales)
	{
	}

	/**
	 * The Android activity for this window. It shows the single instance held by the project.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		/**
		 * The activity builds no window of its own; it returns the instance stored in the project
		 * singleton, so the activity and every ouvreFille call share one object.
		 */
		@Override
		protected WDFenetre getFenetre()
		{
			return GWDPCedi_Acte.getInstance().mWD_FEN_ChoixAppli;
		}
	}

	/**
	 * getEnsemble and getProjet both return the same project singleton.
	 */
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
	public String getNomGabarit()
	{
		// This is the same template name as the one that appears in the buttons' background image
		// names.
		return "210 MATERIAL DESIGN GREEN#WM";
	}

	@Override
	public boolean isGabaritSombre()
	{
		return false;
	}

	@Override
	public boolean isMaximisee()
	{
		// Returns true: the window opens maximised.
		return true;
	}

	@Override
	public int getModeActionBar()
	{
		return 0;
	}

	@Override
	public int getModeBarreSysteme()
	{
		return 1;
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
		// No title bar; the window title set in initialiserObjet is therefore not shown in one.
		return false;
	}

	@Override
	public boolean isIgnoreModeNuit()
	{
		return false;
	}

	/**
	 * The sequence is fixed: window properties first, then activerEcoute, then each button's
	 * initialiserObjet followed by its ajouter, and terminerInitialisation last.
	 */
	@Override
	public void initialiserObjet()
	{
		super.setQuid(2600000103639772996L);
		super.setChecksum("397875518");
		super.setNom("FEN_ChoixAppli");
		super.setType(1);
		super.setBulle("");
		super.setMenuContextuelSysteme();
		super.setCurseurSouris(0);
		super.setNote("","");
		super.setCouleur(0);
		super.setCouleurFond(16777215);
		super.setPositionInitiale(0,0);
		// 360 by 592 is the area the button column was laid out in: every button spans x 60 to 300
		// and the lowest ends at y 582.
		super.setTailleInitiale(360,592);
		super.setTitre("Choix de l'application");
		super.setTailleMin(-1,-1);
		super.setTailleMax(20000,20000);
		super.setVisibleInitial(true);
		super.setPositionFenetre(3);
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(0);
		super.setImageFond("",1,0,1);
		super.setCouleurTexteAutomatique(-201326592);
		super.setCouleurBarreSysteme(-16777215);
		super.setCopieEcranAutorisee(true);
		// The window's activerEcoute is empty, so this call registers nothing; it keeps the same
		// place in the sequence as in the buttons.
		activerEcoute();
		mWD_BTN_Soins.initialiserObjet();
		// The name given to ajouter is identical to the setNom value of the button; keep the two
		// equal when renaming a button.
		super.ajouter("BTN_Soins",mWD_BTN_Soins);
		mWD_BTN_Entretien.initialiserObjet();
		super.ajouter("BTN_Entretien",mWD_BTN_Entretien);
		mWD_BTN_EtatDesLieux.initialiserObjet();
		super.ajouter("BTN_EtatDesLieux",mWD_BTN_EtatDesLieux);
		mWD_BTN_Animation.initialiserObjet();
		super.ajouter("BTN_Animation",mWD_BTN_Animation);
		mWD_BTN_Mail.initialiserObjet();
		super.ajouter("BTN_Mail",mWD_BTN_Mail);
		mWD_BTN_Synchronisation.initialiserObjet();
		super.ajouter("BTN_Synchronisation",mWD_BTN_Synchronisation);
		// terminerInitialisation comes after the last ajouter, so all six buttons are registered
		// before the window finishes initialising.
		super.terminerInitialisation();
	}
}
