/*
 * Shows one stored mail message. init() asks GWDCCReplication for the message whose identifier
 * arrives as the first window parameter, walks the returned XML, and fills visible labels, an HTML
 * viewer and up to five download sub-windows. Hidden labels keep the raw values for later actions.
 * The reply, reply-to-all and forward handlers open the sister new-mail window, copy subject,
 * recipients or a quoted body into it from those labels, and then close this window. A main menu
 * reuses the buttons and adds deletion, and moving a message goes through a child window whose
 * closing also closes this one.
 */
package com.welvivik.android.cediacte.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDate_Commun;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIDivers_Commun;
import fr.pcsoft.wdjava.api.WDAPIFenetre_Commun;
import fr.pcsoft.wdjava.api.WDAPIFichier_Commun;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIJeton;
import fr.pcsoft.wdjava.api.WDAPIPersist;
import fr.pcsoft.wdjava.api.WDAPISys;
import fr.pcsoft.wdjava.api.WDAPIVM_Commun;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.WDParcoursFactory;
import fr.pcsoft.wdjava.core.poo.WDAbstractInstance;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.core.types.WDChaineOptionnelle;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDVoid;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;
import fr.pcsoft.wdjava.ui.actionbar.WDActionBar;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDChampFenetreInterne;
import fr.pcsoft.wdjava.ui.champs.html.WDChampHTML;
import fr.pcsoft.wdjava.ui.champs.layout.WDCellule;
import fr.pcsoft.wdjava.ui.champs.layout.WDChampDisposition;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.saisie.taginput.WDJeton;
import fr.pcsoft.wdjava.ui.menu.WDMenuPrincipal;
import fr.pcsoft.wdjava.ui.menu.WDOptionMenu;
import fr.pcsoft.wdjava.xml.dino.WDXMLDocument;

/**
 * The project singleton holds one instance of this window as mWD_FEN_Read_Mail, and
 * WDActiviteFenetre returns that same instance.
 */
public class GWDFFEN_Read_Mail extends WDFenetre
{
	/**
	 * Android activity for this window. It does not build the window: it returns the object kept
	 * by GWDPCedi_Acte, so the activity and the project share one window instance.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			return GWDPCedi_Acte.getInstance().mWD_FEN_Read_Mail;
		}
	}

	/**
	 * Identifier of the displayed message. It starts as the unallocated marker until
	 * declarerGlobale sets it from the first window parameter. It is then passed to getMessage,
	 * setMessageLu, the delete call and the move window.
	 */
	public WDObjet vWD_gnMessageID = WDVarNonAllouee.ref;

	/**
	 * Subject label at the top. init writes the message subject here, and the reply and forward
	 * handlers read it to build 'Re: ' and 'Fw: ' subjects.
	 */
	public GWDLIB_Objet mWD_LIB_Objet;
	class GWDLIB_Objet extends WDLibelle
	{
		@Override
		public void initialiserObjet()
		{
			// Framework defaults are set first, so every setter below overrides them.
			// terminerInitialisation at the end completes the setup.
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Read_Mail.this.getWDFenetreThis());
			super.setQuid(2419510590031807799L);
			super.setChecksum("582491807");
			super.setNom("LIB_Objet");
			super.setType(3);
			super.setBulle("");
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setLibelle("Objet");
			super.setNote("","");
			super.setCurseurSouris(0);
			super.setEtatInitial(0);
			super.setPositionInitiale(8,8);
			super.setTailleInitiale(344,30);
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setCadrageVertical(0);
			super.setTailleMin(0,0);
			super.setTailleMax(134217727,134217727);
			super.setVisibleInitial(true);
			super.setAltitude(1);
			super.setAncrageInitial(8,1000,1000,1000,1000,0,false);
			super.setEllipse(32768);
			super.setTauxParallaxe(0,0,false);
			super.setPresenceLibelle(true);
			// The subject uses the font size value -11, where the other labels use -8, so it
			// stands out above the sender line.
			super.setStyleLibelle(2236962,-1,creerPolice_GEN("Roboto",-11,2,1,1,0),3,0,2236962,0);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14803425,6381921,-1,2,2,0,1,null),0,0,0,0);
			super.setParamAnimationChamp(42,1,200);
			super.setMiseABlancSiZero(true);
			super.setOpacite(100);
	        // activerEcoute is empty for this label, so it registers no event listener.
	        activerEcoute();
	        super.terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
		}
	}



	/**
	 * Visible sender line. init writes the display name followed by the relative age of the
	 * message in parentheses. Because this text is decorated, the plain name goes to the hidden
	 * LIB_De2 instead.
	 */
	public GWDLIB_De mWD_LIB_De;
	class GWDLIB_De extends WDLibelle
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Read_Mail.this.getWDFenetreThis());
			super.setQuid(2419512355265022873L);
			super.setChecksum("584148636");
			super.setNom("LIB_De");
			super.setType(3);
			super.setBulle("");
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setLibelle("De");
			super.setNote("","");
			super.setCurseurSouris(0);
			super.setEtatInitial(0);
			super.setPositionInitiale(8,35);
			super.setTailleInitiale(344,21);
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setCadrageVertical(0);
			super.setTailleMin(0,0);
			super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(2);
			super.setAncrageInitial(8,1000,1000,1000,1000,0,false);
			super.setEllipse(32768);
			super.setTauxParallaxe(0,0,false);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(2236962,-1,creerPolice_GEN("Roboto",-8,2,0,1,0),3,0,2236962,0);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14803425,6381921,-1,2,2,0,1,null),0,0,0,0);
			super.setParamAnimationChamp(42,1,200);
			super.setMiseABlancSiZero(true);
			super.setOpacite(100);
	        activerEcoute();
	        super.terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
		}
	}



	/**
	 * Shows the To list built by init: display names or bracketed group names joined by ', '.
	 * Reply-to-all splits this text on the same ', ', so the joining and splitting separators must
	 * stay the same.
	 */
	public GWDLIB_A mWD_LIB_A;
	class GWDLIB_A extends WDLibelle
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Read_Mail.this.getWDFenetreThis());
			super.setQuid(2419513325928643654L);
			super.setChecksum("585160747");
			super.setNom("LIB_A");
			super.setType(3);
			super.setBulle("");
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setLibelle("A");
			super.setNote("","");
			super.setCurseurSouris(0);
			super.setEtatInitial(0);
			// Starts at x 45 to leave room for the 'A :' caption at x 8, width 29, which ends at
			// 37. Width 307 puts the right edge at 352, keeping the 8-pixel margin of the 360-wide
			// window.
			super.setPositionInitiale(45,59);
			super.setTailleInitiale(307,21);
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setCadrageVertical(0);
			super.setTailleMin(0,0);
			super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(3);
			super.setAncrageInitial(8,1000,1000,1000,1000,0,false);
			super.setEllipse(32768);
			super.setTauxParallaxe(0,0,false);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(2236962,-1,creerPolice_GEN("Roboto",-8,2,0,1,0),3,0,2236962,0);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14803425,6381921,-1,2,2,0,1,null),0,0,0,0);
			super.setParamAnimationChamp(42,1,200);
			super.setMiseABlancSiZero(true);
			super.setOpacite(100);
	        activerEcoute();
	        super.terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
		}
	}



	/**
	 * Shows the Cc list in the same ', '-joined form as LIB_A. Reply-to-all splits it to fill the
	 * Cc token field of the new mail.
	 */
	public GWDLIB_Cc mWD_LIB_Cc;
	class GWDLIB_Cc extends WDLibelle
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Read_Mail.this.getWDFenetreThis());
			super.setQuid(2419513373173753896L);
			super.setChecksum("585630744");
			super.setNom("LIB_Cc");
			super.setType(3);
			super.setBulle("");
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setLibelle("Cc");
			super.setNote("","");
			super.setCurseurSouris(0);
			super.setEtatInitial(0);
			// Sits one row below LIB_A: 59 plus the height of 21 gives 80, so the Cc row starts at
			// 81.
			super.setPositionInitiale(45,81);
			super.setTailleInitiale(307,21);
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setCadrageVertical(0);
			super.setTailleMin(0,0);
			super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(4);
			super.setAncrageInitial(8,1000,1000,1000,1000,0,false);
			super.setEllipse(32768);
			super.setTauxParallaxe(0,0,false);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(2236962,-1,creerPolice_GEN("Roboto",-8,2,0,1,0),3,0,2236962,0);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14803425,6381921,-1,2,2,0,1,null),0,0,0,0);
			super.setParamAnimationChamp(42,1,200);
			super.setMiseABlancSiZero(true);
			super.setOpacite(100);
	        activerEcoute();
	        super.terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
		}
	}



	/**
	 * Static caption 'A :' placed left of LIB_A at the same y of 59. It carries no message data,
	 * and init never writes to it.
	 */
	public GWDLIB_SansNom1 mWD_LIB_SansNom1;
	class GWDLIB_SansNom1 extends WDLibelle
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Read_Mail.this.getWDFenetreThis());
			super.setQuid(2419535458399984989L);
			super.setChecksum("1090030947");
			super.setNom("LIB_SansNom1");
			super.setType(3);
			super.setBulle("");
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setLibelle("A :");
			super.setNote("","");
			super.setCurseurSouris(0);
			super.setEtatInitial(0);
			super.setPositionInitiale(8,59);
			super.setTailleInitiale(29,21);
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setCadrageVertical(0);
			super.setTailleMin(0,0);
			super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(5);
			super.setAncrageInitial(0,1000,1000,1000,1000,0,false);
			super.setEllipse(0);
			super.setTauxParallaxe(0,0,false);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(2236962,-1,creerPolice_GEN("Roboto",-8,2,1,1,0),3,0,2236962,0);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14803425,6381921,-1,2,2,0,1,null),0,0,0,0);
			super.setParamAnimationChamp(42,1,200);
			super.setMiseABlancSiZero(true);
			super.setOpacite(100);
	        activerEcoute();
	        super.terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
		}
	}



	/**
	 * Static caption 'Cc :' placed left of LIB_Cc at the same y of 81. Like the 'A :' caption, it
	 * holds no data.
	 */
	public GWDLIB_SansNom2 mWD_LIB_SansNom2;
	class GWDLIB_SansNom2 extends WDLibelle
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Read_Mail.this.getWDFenetreThis());
			super.setQuid(2419536003862597247L);
			super.setChecksum("1091796740");
			super.setNom("LIB_SansNom2");
			super.setType(3);
			super.setBulle("");
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setLibelle("Cc :");
			super.setNote("","");
			super.setCurseurSouris(0);
			super.setEtatInitial(0);
			super.setPositionInitiale(8,81);
			super.setTailleInitiale(29,21);
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setCadrageVertical(0);
			super.setTailleMin(0,0);
			super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(6);
			super.setAncrageInitial(0,1000,1000,1000,1000,0,false);
			super.setEllipse(0);
			super.setTauxParallaxe(0,0,false);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(2236962,-1,creerPolice_GEN("Roboto",-8,2,1,1,0),3,0,2236962,0);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14803425,6381921,-1,2,2,0,1,null),0,0,0,0);
			super.setParamAnimationChamp(42,1,200);
			super.setMiseABlancSiZero(true);
			super.setOpacite(100);
	        activerEcoute();
	        super.terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
		}
	}



	/**
	 * Reply button at the bottom left. The OPT_Répondre menu option also runs its click
	 * processing.
	 */
	public GWDBTN_Repondre mWD_BTN_Repondre;
	class GWDBTN_Repondre extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Read_Mail.this.getWDFenetreThis());
			super.setQuid(2422780968242159622L);
			super.setChecksum("1715870106");
			super.setNom("BTN_Répondre");
			super.setType(4);
			super.setBulle("");
			super.setLibelle("Répondre");
			super.setMenuContextuelSysteme();
			super.setNote("","");
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			// The three buttons are 103 wide and sit at x 15, 129 and 243 with 11-pixel gaps, so
			// the last one ends at 346. y 463 plus height 48 ends at 511, inside the 519-high
			// window and below the message area, which ends at 459.
			super.setPositionInitiale(15,463);
			super.setTailleInitiale(103,48);
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(1);
			super.setTailleMin(0,0);
			super.setTailleMax(134217727,134217727);
			super.setVisibleInitial(true);
			super.setAltitude(7);
			super.setAncrageInitial(13,333,1000,0,1000,0,false);
			super.setNumTab(3);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0,0,false);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(1);
			super.setPresenceLibelle(true);
			super.setImage("",0,1,1,null,null,null);
			super.setOpacite(100);
			super.setStyleLibelleRepos(0,creerPolice_GEN("Roboto",-8,2,0,1,0),0,8421504);
			super.setStyleLibelleSurvol(0,creerPolice_GEN("Roboto",-8,2,0,1,0),0,8421504);
			super.setStyleLibelleEnfonce(0,creerPolice_GEN("Roboto",-8,2,0,1,0),0,8421504);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(27,14737632,6316128,-1,8,8,1,1,null));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(27,14737632,6316128,15790320,8,8,1,1,null));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(27,14737632,6316128,14869218,8,8,1,1,null));
			super.setCadreGrise(WDCadreFactory.creerCadre_GEN(27,14737632,6316128,-1,8,8,1,1,null));
			super.setImageFond("",1,0,2,1);
			super.setParamAnimationChamp(41,32,300);
			super.setParamAnimationChamp(42,1,200);
	        activerEcoute();
	        super.terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
			// Registers the click listener so that clicSurBoutonGauche receives presses. The
			// labels leave their activerEcoute empty and so get no clicks.
			super.activerEcouteurClic();
		}

		/**
		 * Opens the new-mail window in reply mode with 'Re: ' plus the subject and one To token
		 * for the sender, then focuses the message editor and closes this window. The sender comes
		 * from hidden LIB_De2. init stored the user's nomprenom there when the sender identifier
		 * matched, so this handler searches by nomprenom to get the identifier back.
		 */
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// Local copy of the sender, so that the bracket tests and lookups below work on a
			// plain string and not on the label.
			WDChaine chaine_destinataire_1 = new WDChaineU();
			{
			try
			{
			// Opens the new-mail window as a sister window. Its controls are filled only after
			// this call, through the instance held by the project.
			WDAPIFenetre_Commun.ouvreSoeur(GWDPCedi_Acte.getInstance().mWD_FEN_NewMail);
			// Sets the new-mail window's value to the action name. The other two handlers set
			// 'Répondre à tous' and 'Transférer', so this string is what tells the three entries
			// apart.
			GWDPCedi_Acte.getInstance().mWD_FEN_NewMail.setValeur("Répondre");
			// The subject becomes 'Re: ' followed by this message's subject, so 'Planning' gives
			// 'Re: Planning'. A subject that already starts with 'Re: ' gets a second prefix.
			GWDPCedi_Acte.getInstance().getFenNewMail().mWD_DISP_NewMail.mWD_SAI_Objet.setValeur((new WDChaineU("Re: ")).opPlus(mWD_LIB_Objet));
			// The attachment menu option is shown for replies. The forward handler hides it
			// instead.
			GWDPCedi_Acte.getInstance().getFenNewMail().mWD__Menu.mWD_OPT_Joindre_un_fichier.setProp(EWDPropriete.PROP_VISIBLE,true);
			chaine_destinataire_1.setValeur(mWD_LIB_De2);
			
			// A value wrapped in brackets, such as '[Soins]', names a user group rather than a
			// person. Both tests are evaluated, and both must be true.
			if (WDAPIChaine.chaineCommencePar(chaine_destinataire_1,new WDChaineU("[")).getBoolean() & WDAPIChaine.chaineFinitPar(chaine_destinataire_1,new WDChaineU("]")).getBoolean())
			{
			// Searches groupeutilisateur by nom using the text between the brackets. For '[Soins]'
			// the size is 7, so milieu from position 2 with length 5 gives 'Soins'.
			WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("groupeutilisateur"),WDAPIHF.getRubriqueSansCasseNiAccent("nom"),WDAPIChaine.milieu(chaine_destinataire_1,2,(WDAPIChaine.taille(chaine_destinataire_1).opMoins(2)).getInt()));
			
			// A token is added only when the group exists. An unknown group leaves the To field
			// empty and shows no message.
			if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("groupeutilisateur")).getBoolean())
			{
			WDInstance wd_jeton_1 = new WDInstance(new WDJeton());
			wd_jeton_1.setProp(EWDPropriete.PROP_LIBELLE,chaine_destinataire_1);
			// The tooltip holds the group's nom from the record just read, while the token label
			// keeps the bracketed form.
			wd_jeton_1.setProp(EWDPropriete.PROP_BULLE,WDAPIHF.getFichierSansCasseNiAccent("groupeutilisateur").getRubriqueSansCasseNiAccent("nom"));
			WDAPIJeton.saisieAjouteJeton(GWDPCedi_Acte.getInstance().getFenNewMail().mWD_DISP_NewMail.mWD_SAI_A_MailJeton,wd_jeton_1);
			}
			
			}
			else
			{
			// A plain value is looked up by nomprenom, the column that init put into LIB_De2. If
			// init kept the raw identifier because no user matched, this search finds nothing and
			// no token is added.
			WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("utilisateur"),WDAPIHF.getRubriqueSansCasseNiAccent("nomprenom"),chaine_destinataire_1);
			
			if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("utilisateur")).getBoolean())
			{
			WDInstance wd_jeton_2 = new WDInstance(new WDJeton());
			wd_jeton_2.setProp(EWDPropriete.PROP_LIBELLE,chaine_destinataire_1);
			// For a person, the tooltip holds the user's identifiant taken from the record found.
			wd_jeton_2.setProp(EWDPropriete.PROP_BULLE,WDAPIHF.getFichierSansCasseNiAccent("utilisateur").getRubriqueSansCasseNiAccent("identifiant"));
			WDAPIJeton.saisieAjouteJeton(GWDPCedi_Acte.getInstance().getFenNewMail().mWD_DISP_NewMail.mWD_SAI_A_MailJeton,wd_jeton_2);
			}
			
			}
			// Focus goes to the message editor because the subject and recipient are already
			// filled.
			WDAPIDivers_Commun.donneFocusEtRetourUtilisateur(GWDPCedi_Acte.getInstance().getFenNewMail().mWD_DISP_NewMail.mWD_EDHTML_Message);
			// This window closes last, after everything has been copied out of its labels.
			WDAPIFenetre_Commun.ferme();
			}
			catch(WDErreurNonFatale b_1)
			{
			// An error in any step above is caught here and handed to catch_GEN. The steps after
			// the failing one do not run, so this window may stay open.
			b_1.catch_GEN();
			}
			catch(WDException b_2)
			{
			b_2.catch_GEN();
			}
			}
		}
	}



	/**
	 * Reply-to-all button. The OPT_Répondre_à_tous menu option also runs its processing.
	 */
	public GWDBTN_RepondreATous mWD_BTN_RepondreATous;
	class GWDBTN_RepondreATous extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Read_Mail.this.getWDFenetreThis());
			super.setQuid(2422780968242290710L);
			super.setChecksum("1716001194");
			super.setNom("BTN_RépondreATous");
			super.setType(4);
			super.setBulle("");
			super.setLibelle("Répondre à tous");
			super.setMenuContextuelSysteme();
			super.setNote("","");
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(129,463);
			super.setTailleInitiale(103,48);
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(1);
			super.setTailleMin(0,0);
			super.setTailleMax(134217727,134217727);
			super.setVisibleInitial(true);
			super.setAltitude(8);
			super.setAncrageInitial(13,333,1000,333,1000,0,false);
			super.setNumTab(4);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0,0,false);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(1);
			super.setPresenceLibelle(true);
			super.setImage("",0,1,1,null,null,null);
			super.setOpacite(100);
			super.setStyleLibelleRepos(0,creerPolice_GEN("Roboto",-8,2,0,1,0),0,8421504);
			super.setStyleLibelleSurvol(0,creerPolice_GEN("Roboto",-8,2,0,1,0),0,8421504);
			super.setStyleLibelleEnfonce(0,creerPolice_GEN("Roboto",-8,2,0,1,0),0,8421504);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(27,14737632,6316128,-1,8,8,1,1,null));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(27,14737632,6316128,15790320,8,8,1,1,null));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(27,14737632,6316128,14869218,8,8,1,1,null));
			super.setCadreGrise(WDCadreFactory.creerCadre_GEN(27,14737632,6316128,-1,8,8,1,1,null));
			super.setImageFond("",1,0,2,1);
			super.setParamAnimationChamp(41,32,300);
			super.setParamAnimationChamp(42,1,200);
	        activerEcoute();
	        super.terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}

		/**
		 * Works like the reply handler, with the mode string 'Répondre à tous' and PROP_VALEUR set
		 * on every token. It then turns each entry of LIB_A into a To token and each entry of
		 * LIB_Cc into a Cc token. The sender token is added first, so it comes before the original
		 * recipients. This code does not compare entries with each other.
		 */
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			WDChaine chaine_destinataire_1 = new WDChaineU();
			{
			try
			{
			WDAPIFenetre_Commun.ouvreSoeur(GWDPCedi_Acte.getInstance().mWD_FEN_NewMail);
			GWDPCedi_Acte.getInstance().mWD_FEN_NewMail.setValeur("Répondre à tous");
			GWDPCedi_Acte.getInstance().getFenNewMail().mWD_DISP_NewMail.mWD_SAI_Objet.setValeur((new WDChaineU("Re: ")).opPlus(mWD_LIB_Objet));
			GWDPCedi_Acte.getInstance().getFenNewMail().mWD__Menu.mWD_OPT_Joindre_un_fichier.setProp(EWDPropriete.PROP_VISIBLE,true);
			chaine_destinataire_1.setValeur(mWD_LIB_De2);
			
			if (WDAPIChaine.chaineCommencePar(chaine_destinataire_1,new WDChaineU("[")).getBoolean() & WDAPIChaine.chaineFinitPar(chaine_destinataire_1,new WDChaineU("]")).getBoolean())
			{
			WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("groupeutilisateur"),WDAPIHF.getRubriqueSansCasseNiAccent("nom"),WDAPIChaine.milieu(chaine_destinataire_1,2,(WDAPIChaine.taille(chaine_destinataire_1).opMoins(2)).getInt()));
			
			if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("groupeutilisateur")).getBoolean())
			{
			WDInstance wd_jeton_1 = new WDInstance(new WDJeton());
			wd_jeton_1.setProp(EWDPropriete.PROP_LIBELLE,chaine_destinataire_1);
			// Unlike the single reply, this handler sets the token's value as well as its label,
			// both to the full sender text.
			wd_jeton_1.setProp(EWDPropriete.PROP_VALEUR,chaine_destinataire_1);
			wd_jeton_1.setProp(EWDPropriete.PROP_BULLE,WDAPIHF.getFichierSansCasseNiAccent("groupeutilisateur").getRubriqueSansCasseNiAccent("nom"));
			WDAPIJeton.saisieAjouteJeton(GWDPCedi_Acte.getInstance().getFenNewMail().mWD_DISP_NewMail.mWD_SAI_A_MailJeton,wd_jeton_1);
			}
			
			}
			else
			{
			WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("utilisateur"),WDAPIHF.getRubriqueSansCasseNiAccent("nomprenom"),chaine_destinataire_1);
			
			if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("utilisateur")).getBoolean())
			{
			WDInstance wd_jeton_2 = new WDInstance(new WDJeton());
			wd_jeton_2.setProp(EWDPropriete.PROP_LIBELLE,chaine_destinataire_1);
			wd_jeton_2.setProp(EWDPropriete.PROP_VALEUR,chaine_destinataire_1);
			wd_jeton_2.setProp(EWDPropriete.PROP_BULLE,WDAPIHF.getFichierSansCasseNiAccent("utilisateur").getRubriqueSansCasseNiAccent("identifiant"));
			WDAPIJeton.saisieAjouteJeton(GWDPCedi_Acte.getInstance().getFenNewMail().mWD_DISP_NewMail.mWD_SAI_A_MailJeton,wd_jeton_2);
			}
			
			}
			{
			// Splits the To text on ', ', the separator init used to join it. 'Nom A, [Soins]'
			// gives the items 'Nom A' and '[Soins]'.
			WDObjet wd_listeA_1 = WDAPIChaine.chaineDecoupe(mWD_LIB_A,new WDChaineU(", "));
			IWDParcours wdParcours_1 = null;
			try
			{
			// Walks the split items. The loop variable holds each item in turn, and the string
			// methods below are called on it by name.
			wdParcours_1 = WDParcoursFactory.pourTout(wd_listeA_1,WDParcoursFactory.creerVariableParcours(wd_listeA_1),null,null,null,0,2);
			while (wdParcours_1.testParcours())
			{
			
			// Each item is tested the same way as the sender: bracketed items are group names, all
			// others are display names.
			if (wdParcours_1.getVariableParcours().invoquerMethode("fWD_commencePar",new String[]{"chainecommencepar"},new WDChaineU("[")).getBoolean() & wdParcours_1.getVariableParcours().invoquerMethode("fWD_finitPar",new String[]{"chainefinitpar"},new WDChaineU("]")).getBoolean())
			{
			// The group name searched is the inner text of the item: milieu from position 2 with
			// the size minus 2, so '[Soins]' gives 'Soins'.
			WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("groupeutilisateur"),WDAPIHF.getRubriqueSansCasseNiAccent("nom"),wdParcours_1.getVariableParcours().invoquerMethode("fWD_milieu",new String[]{"milieu"},new WDEntier4(2),WDAPIChaine.taille(wdParcours_1.getVariableParcours()).opMoins(2)));
			
			if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("groupeutilisateur")).getBoolean())
			{
			WDInstance wd_jeton_3 = new WDInstance(new WDJeton());
			wd_jeton_3.setProp(EWDPropriete.PROP_LIBELLE,wdParcours_1.getVariableParcours());
			wd_jeton_3.setProp(EWDPropriete.PROP_VALEUR,wdParcours_1.getVariableParcours());
			// For group items taken from the To list, the tooltip is the bracketed item itself,
			// not the group record's nom.
			wd_jeton_3.setProp(EWDPropriete.PROP_BULLE,wdParcours_1.getVariableParcours());
			WDAPIJeton.saisieAjouteJeton(GWDPCedi_Acte.getInstance().getFenNewMail().mWD_DISP_NewMail.mWD_SAI_A_MailJeton,wd_jeton_3);
			}
			
			}
			else
			{
			// Display names are looked up by nomprenom. An item that init kept as a raw identifier
			// finds no user, so no token is added for it.
			WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("utilisateur"),WDAPIHF.getRubriqueSansCasseNiAccent("nomprenom"),wdParcours_1.getVariableParcours());
			
			if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("utilisateur")).getBoolean())
			{
			WDInstance wd_jeton_4 = new WDInstance(new WDJeton());
			wd_jeton_4.setProp(EWDPropriete.PROP_LIBELLE,wdParcours_1.getVariableParcours());
			wd_jeton_4.setProp(EWDPropriete.PROP_VALEUR,wdParcours_1.getVariableParcours());
			wd_jeton_4.setProp(EWDPropriete.PROP_BULLE,WDAPIHF.getFichierSansCasseNiAccent("utilisateur").getRubriqueSansCasseNiAccent("identifiant"));
			WDAPIJeton.saisieAjouteJeton(GWDPCedi_Acte.getInstance().getFenNewMail().mWD_DISP_NewMail.mWD_SAI_A_MailJeton,wd_jeton_4);
			}
			
			}
			}
			}
			finally
			{
			// finParcours runs in finally, so the walk is ended even when a lookup throws inside
			// the loop.
			if (wdParcours_1 != null)
			{
			wdParcours_1.finParcours();
			}
			}
			}
			{
			// Same pass over the Cc line. Its tokens go to the Cc token field instead of the To
			// field.
			WDObjet wd_listeCc_1 = WDAPIChaine.chaineDecoupe(mWD_LIB_Cc,new WDChaineU(", "));
			IWDParcours wdParcours_2 = null;
			try
			{
			wdParcours_2 = WDParcoursFactory.pourTout(wd_listeCc_1,WDParcoursFactory.creerVariableParcours(wd_listeCc_1),null,null,null,0,2);
			while (wdParcours_2.testParcours())
			{
			
			if (wdParcours_2.getVariableParcours().invoquerMethode("fWD_commencePar",new String[]{"chainecommencepar"},new WDChaineU("[")).getBoolean() & wdParcours_2.getVariableParcours().invoquerMethode("fWD_finitPar",new String[]{"chainefinitpar"},new WDChaineU("]")).getBoolean())
			{
			WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("groupeutilisateur"),WDAPIHF.getRubriqueSansCasseNiAccent("nom"),wdParcours_2.getVariableParcours().invoquerMethode("fWD_milieu",new String[]{"milieu"},new WDEntier4(2),WDAPIChaine.taille(wdParcours_2.getVariableParcours()).opMoins(2)));
			
			if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("groupeutilisateur")).getBoolean())
			{
			WDInstance wd_jeton_5 = new WDInstance(new WDJeton());
			wd_jeton_5.setProp(EWDPropriete.PROP_LIBELLE,wdParcours_2.getVariableParcours());
			wd_jeton_5.setProp(EWDPropriete.PROP_VALEUR,wdParcours_2.getVariableParcours());
			wd_jeton_5.setProp(EWDPropriete.PROP_BULLE,wdParcours_2.getVariableParcours());
			WDAPIJeton.saisieAjouteJeton(GWDPCedi_Acte.getInstance().getFenNewMail().mWD_DISP_NewMail.mWD_SAI_CC_MailJeton,wd_jeton_5);
			}
			
			}
			else
			{
			WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("utilisateur"),WDAPIHF.getRubriqueSansCasseNiAccent("nomprenom"),wdParcours_2.getVariableParcours());
			
			if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("utilisateur")).getBoolean())
			{
			WDInstance wd_jeton_6 = new WDInstance(new WDJeton());
			wd_jeton_6.setProp(EWDPropriete.PROP_LIBELLE,wdParcours_2.getVariableParcours());
			wd_jeton_6.setProp(EWDPropriete.PROP_VALEUR,wdParcours_2.getVariableParcours());
			wd_jeton_6.setProp(EWDPropriete.PROP_BULLE,WDAPIHF.getFichierSansCasseNiAccent("utilisateur").getRubriqueSansCasseNiAccent("identifiant"));
			WDAPIJeton.saisieAjouteJeton(GWDPCedi_Acte.getInstance().getFenNewMail().mWD_DISP_NewMail.mWD_SAI_CC_MailJeton,wd_jeton_6);
			}
			
			}
			}
			}
			finally
			{
			if (wdParcours_2 != null)
			{
			wdParcours_2.finParcours();
			}
			}
			}
			// Focus moves to the message editor once all three recipient sources have been
			// processed.
			WDAPIDivers_Commun.donneFocusEtRetourUtilisateur(GWDPCedi_Acte.getInstance().getFenNewMail().mWD_DISP_NewMail.mWD_EDHTML_Message);
			WDAPIFenetre_Commun.ferme();
			}
			catch(WDErreurNonFatale b_1)
			{
			b_1.catch_GEN();
			}
			catch(WDException b_2)
			{
			b_2.catch_GEN();
			}
			}
		}
	}



	/**
	 * Forward button. The OPT_Transférer menu option also runs its processing.
	 */
	public GWDBTN_Transferer mWD_BTN_Transferer;
	class GWDBTN_Transferer extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Read_Mail.this.getWDFenetreThis());
			super.setQuid(2422780968242421782L);
			super.setChecksum("1716132266");
			super.setNom("BTN_Transferer");
			super.setType(4);
			super.setBulle("");
			super.setLibelle("Transférer");
			super.setMenuContextuelSysteme();
			super.setNote("","");
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(243,463);
			super.setTailleInitiale(103,48);
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(1);
			super.setTailleMin(0,0);
			super.setTailleMax(134217727,134217727);
			super.setVisibleInitial(true);
			super.setAltitude(9);
			super.setAncrageInitial(13,333,1000,666,1000,0,false);
			super.setNumTab(5);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0,0,false);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(1);
			super.setPresenceLibelle(true);
			super.setImage("",0,1,1,null,null,null);
			super.setOpacite(100);
			super.setStyleLibelleRepos(0,creerPolice_GEN("Roboto",-8,2,0,1,0),0,8421504);
			super.setStyleLibelleSurvol(0,creerPolice_GEN("Roboto",-8,2,0,1,0),0,8421504);
			super.setStyleLibelleEnfonce(0,creerPolice_GEN("Roboto",-8,2,0,1,0),0,8421504);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(27,14737632,6316128,-1,8,8,1,1,null));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(27,14737632,6316128,15790320,8,8,1,1,null));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(27,14737632,6316128,14869218,8,8,1,1,null));
			super.setCadreGrise(WDCadreFactory.creerCadre_GEN(27,14737632,6316128,-1,8,8,1,1,null));
			super.setImageFond("",1,0,2,1);
			super.setParamAnimationChamp(41,32,300);
			super.setParamAnimationChamp(42,1,200);
	        activerEcoute();
	        super.terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}

		/**
		 * Opens the new-mail window in forward mode with 'Fw: ' plus the subject and a body that
		 * quotes the original under a header of sender, date, recipients and subject. No recipient
		 * tokens are added, and focus goes to the To field. The attachment links travel as raw
		 * text copied into the new window's LIB_Url, and the attachment menu option is hidden.
		 */
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			WDChaine chaine_corps_1 = new WDChaineU();
			{
			try
			{
			WDAPIFenetre_Commun.ouvreSoeur(GWDPCedi_Acte.getInstance().mWD_FEN_NewMail);
			// Copies the raw attachment links from hidden LIB_Url, so the forwarded mail receives
			// the same link list.
			GWDPCedi_Acte.getInstance().getFenNewMail().mWD_LIB_Url.setValeur(mWD_LIB_Url);
			GWDPCedi_Acte.getInstance().mWD_FEN_NewMail.setValeur("Transférer");
			GWDPCedi_Acte.getInstance().getFenNewMail().mWD_DISP_NewMail.mWD_SAI_Objet.setValeur((new WDChaineU("Fw: ")).opPlus(mWD_LIB_Objet));
			// The body starts with two line breaks, leaving room above the quoted block.
			chaine_corps_1.setValeur("<br /><br />");
			chaine_corps_1.setValeur(chaine_corps_1.opPlus("__________ Message transféré __________<br />"));
			// The header uses LIB_De2, the plain sender, not the LIB_De text that carries the
			// relative age.
			chaine_corps_1.setValeur(chaine_corps_1.opPlus(((new WDChaineU("<b>De : </b>")).opPlus(mWD_LIB_De2)).opPlus("<br />")));
			// LIB_Date stores its value in the AAAAMMJJ form. dateVersChaine renders it with the
			// 'JJ MMM AAAA HH:mm' mask for the header.
			chaine_corps_1.setValeur(chaine_corps_1.opPlus(((new WDChaineU("<b>Date : </b>")).opPlus(WDAPIDate_Commun.dateVersChaine(mWD_LIB_Date,"JJ MMM AAAA HH:mm"))).opPlus("<br />")));
			// Recipients come from LIB_A in its ', '-joined form. The Cc list is not part of this
			// header.
			chaine_corps_1.setValeur(chaine_corps_1.opPlus(((new WDChaineU("<b>A : </b>")).opPlus(mWD_LIB_A)).opPlus("<br />")));
			chaine_corps_1.setValeur(chaine_corps_1.opPlus(((new WDChaineU("<b>Objet : </b>")).opPlus(mWD_LIB_Objet)).opPlus("<br /><br />")));
			// Appends the body from hidden LIB_Message. That is the raw text, without the
			// <html><body> wrapper that init adds for the viewer.
			chaine_corps_1.setValeur(chaine_corps_1.opPlus(mWD_LIB_Message));
			// The assembled HTML replaces whatever the editor held before.
			GWDPCedi_Acte.getInstance().getFenNewMail().mWD_DISP_NewMail.mWD_EDHTML_Message.setValeur(chaine_corps_1);
			GWDPCedi_Acte.getInstance().getFenNewMail().mWD__Menu.mWD_OPT_Joindre_un_fichier.setProp(EWDPropriete.PROP_VISIBLE,false);
			// Focus goes to the To token field because forwarding leaves the recipients empty.
			WDAPIDivers_Commun.donneFocusEtRetourUtilisateur(GWDPCedi_Acte.getInstance().getFenNewMail().mWD_DISP_NewMail.mWD_SAI_A_MailJeton);
			WDAPIFenetre_Commun.ferme();
			}
			catch(WDErreurNonFatale b_1)
			{
			b_1.catch_GEN();
			}
			catch(WDException b_2)
			{
			b_2.catch_GEN();
			}
			}
		}
	}



	/**
	 * Vertical layout for the message body and five download slots. Cell 1 holds the HTML viewer.
	 * Cells 2 to 6 each hold one download sub-window and start hidden until init finds matching
	 * links.
	 */
	public GWDDISP_Message mWD_DISP_Message;
	class GWDDISP_Message extends WDChampDisposition
	{
		/**
		 * The child controls are created together with the layout object, so they exist when
		 * initialiserSousObjets configures them through the cells.
		 */
		public GWDHTM_Message mWD_HTM_Message = new GWDHTM_Message();
		public GWDDISP_Message_Cell1 mWD_DISP_Message_Cell1 = new GWDDISP_Message_Cell1();
		public GWDCFI_Telechargement1 mWD_CFI_Telechargement1 = new GWDCFI_Telechargement1();
		public GWDDISP_Message_Cell2 mWD_DISP_Message_Cell2 = new GWDDISP_Message_Cell2();
		public GWDCFI_Telechargement2 mWD_CFI_Telechargement2 = new GWDCFI_Telechargement2();
		public GWDDISP_Message_Cell3 mWD_DISP_Message_Cell3 = new GWDDISP_Message_Cell3();
		public GWDCFI_Telechargement3 mWD_CFI_Telechargement3 = new GWDCFI_Telechargement3();
		public GWDDISP_Message_Cell4 mWD_DISP_Message_Cell4 = new GWDDISP_Message_Cell4();
		public GWDCFI_Telechargement4 mWD_CFI_Telechargement4 = new GWDCFI_Telechargement4();
		public GWDDISP_Message_Cell5 mWD_DISP_Message_Cell5 = new GWDDISP_Message_Cell5();
		public GWDCFI_Telechargement5 mWD_CFI_Telechargement5 = new GWDCFI_Telechargement5();
		public GWDDISP_Message_Cell6 mWD_DISP_Message_Cell6 = new GWDDISP_Message_Cell6();

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Read_Mail.this.getWDFenetreThis());
			super.setQuid(2422783660052460104L);
			super.setChecksum("581732255");
			super.setNom("DISP_Message");
			super.setType(126);
			super.setBulle("");
			super.setNote("","");
			super.setMenuContextuelSysteme();
			super.setEtatInitial(0);
			// Starts at y 123, below the Cc row, which ends at 102. Its height of 336 ends at 459,
			// just above the buttons at 463.
			super.setPositionInitiale(0,123);
			super.setTailleInitiale(360,336);
			super.setTailleMin(0,0);
			super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setPlan(0);
			super.setAltitude(10);
			super.setAncrageInitial(10,1000,1000,1000,1000,0,false);
			super.setNumTab(1);
			super.setTauxParallaxe(0,0,false);
			super.setParamDisposition(1,0,3,2,false);
			super.setIndiceCelluleAncree(0);
			super.setOpacite(100);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,-251658240,-218103808,-1,2,2,0,1,null),0,0,0,0);
			super.setParamAnimationChamp(43,1201,200);
			super.setParamAnimationChamp(44,1201,200);
			super.setParamAnimationChamp(42,1,200);
	        activerEcoute();
			// Sub-objects are initialised after the layout's own settings and before
			// terminerInitialisation, so the cells exist when the layout completes.
			initialiserSousObjets();
	        super.terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
		}

		@Override
		public void initialiserSousObjets()
		{
			// Cells are added in the order 1 to 6. init depends on this order when it shows cells
			// by index 2 to 6 for attachments 1 to 5.
			super.initialiserSousObjets();
			mWD_DISP_Message_Cell1.initialiserObjet();
			super.ajouterCellule(mWD_DISP_Message_Cell1);
			mWD_DISP_Message_Cell2.initialiserObjet();
			super.ajouterCellule(mWD_DISP_Message_Cell2);
			mWD_DISP_Message_Cell3.initialiserObjet();
			super.ajouterCellule(mWD_DISP_Message_Cell3);
			mWD_DISP_Message_Cell4.initialiserObjet();
			super.ajouterCellule(mWD_DISP_Message_Cell4);
			mWD_DISP_Message_Cell5.initialiserObjet();
			super.ajouterCellule(mWD_DISP_Message_Cell5);
			mWD_DISP_Message_Cell6.initialiserObjet();
			super.ajouterCellule(mWD_DISP_Message_Cell6);
		}

		/**
		 * HTML viewer for the message body. init fills it with the message text wrapped in
		 * <html><body> tags.
		 */
		class GWDHTM_Message extends WDChampHTML
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Read_Mail.this.getWDFenetreThis());
				super.setQuid(2422812696903505712L);
				super.setChecksum("-841150601");
				super.setNom("HTM_Message");
				super.setType(23);
				super.setBulle("");
				super.setLibelle("");
				super.setMenuContextuelSysteme();
				super.setNote("","");
				super.setNavigable(true);
				super.setEtatInitial(1);
				super.setPositionInitiale(8,4);
				super.setTailleInitiale(344,34);
				super.setValeurInitiale("");
				super.setPlan(0);
				super.setTailleMin(0,0);
				super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(1);
				super.setAncrageInitial(10,1000,1000,1000,1000,1,false);
				super.setParamSecurite(false,false);
				super.setParamZoom(true);
				super.setTauxParallaxe(0,0,false);
				super.setPresenceLibelle(false);
				super.setStyleLibelle(0,creerPolice_GEN("MS Shell Dlg",-2,2,0,1,0),-1,0,8421504);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14803425,6381921,-1,2,2,0,1,null),0,0,0,0);
		        activerEcoute();
		        super.terminerInitialisation();
			}

			@Override
			public void activerEcoute()
			{
			}


			/**
			 * Registers fWD_trtClicLienHTML as the callback for link clicks in the viewer.
			 */
			@Override
			public WDObjet trtClicLienHTML()
			{
	            setCallbackPCodeClicLienHTML("fWD_trtClicLienHTML");
	            return new WDVoid("fWD_trtClicLienHTML");
			}

	        /**
	         * Link-click callback. It ignores the URL parameter and only returns a void value, so
	         * this code takes no action of its own when a link is clicked.
	         */
	        public WDObjet fWD_trtClicLienHTML(WDObjet vWD_paramUrl)
	        {
	            return new WDVoid("fWD_trtClicLienHTML");
	        }
		}


		/**
		 * First layout cell, visible from the start, holding the HTML viewer at a height of 48.
		 */
		class GWDDISP_Message_Cell1 extends WDCellule
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setTailleInitiale(360,48);
				super.setVisibleInitial(true);
				super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
				initialiserSousObjets();
		        super.terminerInitialisation();
			}

			@Override
			public void initialiserSousObjets()
			{
				super.initialiserSousObjets();
				// The viewer is initialised through its cell, not by the window. The window
				// registers only DISP_Message itself.
				mWD_HTM_Message.initialiserObjet();
				super.ajouterChamp(mWD_HTM_Message);
			}
		}


		/**
		 * Download slot 1: an internal-window control showing FI_Téléchargement. init calls its
		 * fWD_initialise with a link, a target folder and a caption.
		 */
		class GWDCFI_Telechargement1 extends WDChampFenetreInterne
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Read_Mail.this.getWDFenetreThis());
				super.setQuid(2422843494192825658L);
				super.setChecksum("1532667844");
				super.setNom("CFI_Téléchargement1");
				super.setType(31);
				super.setLibelle("");
				super.setNote("","");
				super.setPositionInitiale(15,0);
				super.setTailleInitiale(331,36);
				super.setValeurInitiale("");
				super.setPlan(0);
				super.setTailleMin(0,0);
				super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setNumTab(1);
				super.setAltitude(1);
				super.setAncrageInitial(9,1000,1000,1000,1000,0,false);
				super.setPersistant(false);
				super.setFenetreInterne("FI_Téléchargement");
				super.setTauxParallaxe(0,0,false);
				super.setCouleurTexteAutomatique(-16777215);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,-251658240,-218103808,-1,2,2,0,1,null),0,0,0,0);
				super.setParamAnimationChamp(25,26,300);
				super.setParamAnimationChamp(42,1,200);
		        activerEcoute();
		        super.terminerInitialisation();
			}

			/**
			 * Both overrides return false: no automatic scrollbar and no vertical sweep inside the
			 * slot. Slots 2 to 5 repeat this.
			 */
			@Override
			protected boolean isAvecAscenseurAuto()
			{
				return false;
			}

			protected boolean isBalayageVertical()
			{
				return false;
			}

			@Override
			public void activerEcoute()
			{
			}
		}


		/**
		 * Cell for download slot 1. It is hidden at first, and init shows it through
		 * mWD_DISP_Message.get(2) when a first link exists.
		 */
		class GWDDISP_Message_Cell2 extends WDCellule
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setTailleInitiale(360,36);
				super.setVisibleInitial(false);
				super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
				initialiserSousObjets();
		        super.terminerInitialisation();
			}

			@Override
			public void initialiserSousObjets()
			{
				super.initialiserSousObjets();
				mWD_CFI_Telechargement1.initialiserObjet();
				super.ajouterChamp(mWD_CFI_Telechargement1);
			}
		}


		/**
		 * Download slot 2, with the same settings as slot 1. It is filled when the URL list holds
		 * a second link.
		 */
		class GWDCFI_Telechargement2 extends WDChampFenetreInterne
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Read_Mail.this.getWDFenetreThis());
				super.setQuid(2422844022488147221L);
				super.setChecksum("1547012122");
				super.setNom("CFI_Téléchargement2");
				super.setType(31);
				super.setLibelle("");
				super.setNote("","");
				super.setPositionInitiale(15,0);
				super.setTailleInitiale(331,36);
				super.setValeurInitiale("");
				super.setPlan(0);
				super.setTailleMin(0,0);
				super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setNumTab(1);
				super.setAltitude(1);
				super.setAncrageInitial(9,1000,1000,1000,1000,0,false);
				super.setPersistant(false);
				super.setFenetreInterne("FI_Téléchargement");
				super.setTauxParallaxe(0,0,false);
				super.setCouleurTexteAutomatique(-16777215);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,-251658240,-218103808,-1,2,2,0,1,null),0,0,0,0);
				super.setParamAnimationChamp(25,26,300);
				super.setParamAnimationChamp(42,1,200);
		        activerEcoute();
		        super.terminerInitialisation();
			}

			@Override
			protected boolean isAvecAscenseurAuto()
			{
				return false;
			}

			protected boolean isBalayageVertical()
			{
				return false;
			}

			@Override
			public void activerEcoute()
			{
			}
		}


		/**
		 * Cell for download slot 2, hidden at first and shown by init through get(3).
		 */
		class GWDDISP_Message_Cell3 extends WDCellule
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setTailleInitiale(360,36);
				super.setVisibleInitial(false);
				super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
				initialiserSousObjets();
		        super.terminerInitialisation();
			}

			@Override
			public void initialiserSousObjets()
			{
				super.initialiserSousObjets();
				mWD_CFI_Telechargement2.initialiserObjet();
				super.ajouterChamp(mWD_CFI_Telechargement2);
			}
		}


		/**
		 * Download slot 3. It is filled when the URL list holds a third link.
		 */
		class GWDCFI_Telechargement3 extends WDChampFenetreInterne
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Read_Mail.this.getWDFenetreThis());
				super.setQuid(2422844043963381214L);
				super.setChecksum("1547409640");
				super.setNom("CFI_Téléchargement3");
				super.setType(31);
				super.setLibelle("");
				super.setNote("","");
				super.setPositionInitiale(15,0);
				super.setTailleInitiale(331,36);
				super.setValeurInitiale("");
				super.setPlan(0);
				super.setTailleMin(0,0);
				super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setNumTab(1);
				super.setAltitude(1);
				super.setAncrageInitial(9,1000,1000,1000,1000,0,false);
				super.setPersistant(false);
				super.setFenetreInterne("FI_Téléchargement");
				super.setTauxParallaxe(0,0,false);
				super.setCouleurTexteAutomatique(-16777215);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,-251658240,-218103808,-1,2,2,0,1,null),0,0,0,0);
				super.setParamAnimationChamp(25,26,300);
				super.setParamAnimationChamp(42,1,200);
		        activerEcoute();
		        super.terminerInitialisation();
			}

			@Override
			protected boolean isAvecAscenseurAuto()
			{
				return false;
			}

			protected boolean isBalayageVertical()
			{
				return false;
			}

			@Override
			public void activerEcoute()
			{
			}
		}


		/**
		 * Cell for download slot 3, hidden at first and shown by init through get(4).
		 */
		class GWDDISP_Message_Cell4 extends WDCellule
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setTailleInitiale(360,36);
				super.setVisibleInitial(false);
				super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
				initialiserSousObjets();
		        super.terminerInitialisation();
			}

			@Override
			public void initialiserSousObjets()
			{
				super.initialiserSousObjets();
				mWD_CFI_Telechargement3.initialiserObjet();
				super.ajouterChamp(mWD_CFI_Telechargement3);
			}
		}


		/**
		 * Download slot 4. It is filled when the URL list holds a fourth link.
		 */
		class GWDCFI_Telechargement4 extends WDChampFenetreInterne
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Read_Mail.this.getWDFenetreThis());
				super.setQuid(2422844052553711069L);
				super.setChecksum("1547804905");
				super.setNom("CFI_Téléchargement4");
				super.setType(31);
				super.setLibelle("");
				super.setNote("","");
				super.setPositionInitiale(15,0);
				super.setTailleInitiale(331,36);
				super.setValeurInitiale("");
				super.setPlan(0);
				super.setTailleMin(0,0);
				super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setNumTab(1);
				super.setAltitude(1);
				super.setAncrageInitial(9,1000,1000,1000,1000,0,false);
				super.setPersistant(false);
				super.setFenetreInterne("FI_Téléchargement");
				super.setTauxParallaxe(0,0,false);
				super.setCouleurTexteAutomatique(-16777215);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,-251658240,-218103808,-1,2,2,0,1,null),0,0,0,0);
				super.setParamAnimationChamp(25,26,300);
				super.setParamAnimationChamp(42,1,200);
		        activerEcoute();
		        super.terminerInitialisation();
			}

			@Override
			protected boolean isAvecAscenseurAuto()
			{
				return false;
			}

			protected boolean isBalayageVertical()
			{
				return false;
			}

			@Override
			public void activerEcoute()
			{
			}
		}


		/**
		 * Cell for download slot 4, hidden at first and shown by init through get(5).
		 */
		class GWDDISP_Message_Cell5 extends WDCellule
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setTailleInitiale(360,36);
				super.setVisibleInitial(false);
				super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
				initialiserSousObjets();
		        super.terminerInitialisation();
			}

			@Override
			public void initialiserSousObjets()
			{
				super.initialiserSousObjets();
				mWD_CFI_Telechargement4.initialiserObjet();
				super.ajouterChamp(mWD_CFI_Telechargement4);
			}
		}


		/**
		 * Download slot 5, the last one. A sixth or later link has no slot of its own.
		 */
		class GWDCFI_Telechargement5 extends WDChampFenetreInterne
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Read_Mail.this.getWDFenetreThis());
				super.setQuid(2422844061144041440L);
				super.setChecksum("1548200686");
				super.setNom("CFI_Téléchargement5");
				super.setType(31);
				super.setLibelle("");
				super.setNote("","");
				super.setPositionInitiale(15,0);
				super.setTailleInitiale(331,36);
				super.setValeurInitiale("");
				super.setPlan(0);
				super.setTailleMin(0,0);
				super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setNumTab(1);
				super.setAltitude(1);
				super.setAncrageInitial(9,1000,1000,1000,1000,0,false);
				super.setPersistant(false);
				super.setFenetreInterne("FI_Téléchargement");
				super.setTauxParallaxe(0,0,false);
				super.setCouleurTexteAutomatique(-16777215);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,-251658240,-218103808,-1,2,2,0,1,null),0,0,0,0);
				super.setParamAnimationChamp(25,26,300);
				super.setParamAnimationChamp(42,1,200);
		        activerEcoute();
		        super.terminerInitialisation();
			}

			@Override
			protected boolean isAvecAscenseurAuto()
			{
				return false;
			}

			protected boolean isBalayageVertical()
			{
				return false;
			}

			@Override
			public void activerEcoute()
			{
			}
		}


		/**
		 * Cell for download slot 5, hidden at first and shown by init through get(6).
		 */
		class GWDDISP_Message_Cell6 extends WDCellule
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setTailleInitiale(360,36);
				super.setVisibleInitial(false);
				super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
				initialiserSousObjets();
		        super.terminerInitialisation();
			}

			@Override
			public void initialiserSousObjets()
			{
				super.initialiserSousObjets();
				mWD_CFI_Telechargement5.initialiserObjet();
				super.ajouterChamp(mWD_CFI_Telechargement5);
			}
		}
	}



	/**
	 * Hidden 'move to' button, placed at x -395 outside the window and not visible at start. Its
	 * processing is run by the OPT_Déplacer_vers menu option.
	 */
	public GWDBTN_ChoixDossier mWD_BTN_ChoixDossier;
	class GWDBTN_ChoixDossier extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Read_Mail.this.getWDFenetreThis());
			super.setQuid(2426850882508628749L);
			super.setChecksum("678629938");
			super.setNom("BTN_ChoixDossier");
			super.setType(4);
			super.setBulle("");
			super.setLibelle("Déplacer vers");
			super.setMenuContextuelSysteme();
			super.setNote("","");
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(-395,173);
			super.setTailleInitiale(160,48);
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(5);
			super.setTailleMin(0,0);
			super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			super.setVisibleInitial(false);
			super.setAltitude(15);
			super.setAncrageInitial(0,1000,1000,1000,1000,0,false);
			super.setNumTab(2);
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
			super.setStyleLibelleRepos(16777215,creerPolice_GEN("Roboto",-8,2,0,1,0),0,2236962);
			super.setStyleLibelleSurvol(16777215,creerPolice_GEN("Roboto",-8,2,0,1,0),0,2236962);
			super.setStyleLibelleEnfonce(16777215,creerPolice_GEN("Roboto",-8,2,0,1,0),0,2236962);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(2,5287756,12032,5287756,2,2,1,1,null));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(2,5287756,12032,5287756,2,2,1,1,null));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2,5287756,12032,5287756,2,2,1,1,null));
			super.setCadreGrise(WDCadreFactory.creerCadre_GEN(2,5287756,12032,5287756,2,2,1,1,null));
			super.setImageFond9Images(new int[]{1,2,1,2,2,2,1,2,1},10,10,10,10);
			super.setImageFond("D:\\Developpement\\CediActe\\Android\\EHPAD_SSIAD\\Gabarits\\WM\\210 Material Design Green\\Material Design Green_Btn_Std@dpi160.png?E5_3NP_10_10_10_10",1,0,1,1);
			super.setParamAnimationChamp(41,32,300);
			super.setParamAnimationChamp(42,1,200);
	        activerEcoute();
	        super.terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}

		/**
		 * Opens FEN_Déplacer as a child window with the message identifier as its only parameter.
		 * When that child closes, fermetureFenetreFille closes this window too.
		 */
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			{
			try
			{
			WDAPIFenetre_Commun.ouvreFille(GWDPCedi_Acte.getInstance().mWD_FEN_Deplacer,new WDObjet[]{vWD_gnMessageID});
			}
			catch(WDErreurNonFatale b_1)
			{
			b_1.catch_GEN();
			}
			catch(WDException b_2)
			{
			b_2.catch_GEN();
			}
			}
		}
	}



	/**
	 * Hidden holder for the message's raw URL field, a list of HTML links separated by
	 * '&nbsp;/&nbsp;'. The forward handler copies it to the new-mail window.
	 */
	public GWDLIB_Url mWD_LIB_Url;
	class GWDLIB_Url extends WDLibelle
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Read_Mail.this.getWDFenetreThis());
			super.setQuid(2424337967974593304L);
			super.setChecksum("-1505545479");
			super.setNom("LIB_Url");
			super.setType(3);
			super.setBulle("");
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setLibelle("Url");
			super.setNote("","");
			super.setCurseurSouris(0);
			super.setEtatInitial(1);
			super.setPositionInitiale(-395,148);
			super.setTailleInitiale(120,21);
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setCadrageVertical(0);
			super.setTailleMin(0,0);
			super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			super.setVisibleInitial(false);
			super.setAltitude(14);
			super.setAncrageInitial(0,1000,1000,1000,1000,0,false);
			super.setEllipse(0);
			super.setTauxParallaxe(0,0,false);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(2236962,-1,creerPolice_GEN("Roboto",-8,2,0,1,0),3,0,2236962,0);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14803425,6381921,-1,2,2,0,1,null),0,0,0,0);
			super.setParamAnimationChamp(42,1,200);
			super.setMiseABlancSiZero(true);
			super.setOpacite(100);
	        activerEcoute();
	        super.terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
		}
	}



	/**
	 * Holds the message date as returned by GWDCPTools.fWD_dateUTCVersChaine. It sits at a
	 * negative x outside the window, and the forward handler formats it for the quoted header.
	 */
	public GWDLIB_Date mWD_LIB_Date;
	class GWDLIB_Date extends WDLibelle
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Read_Mail.this.getWDFenetreThis());
			super.setQuid(2423208399585749643L);
			super.setChecksum("-2085738730");
			super.setNom("LIB_Date");
			super.setType(3);
			super.setBulle("");
			// Date-typed label with the stored format AAAAMMJJ. dateVersChaine in the forward
			// handler reads its value through this format.
			super.setTypeSaisie(2);
			super.setFormatMemorise("AAAAMMJJ");
			super.setMasqueSaisie(new WDChaineU("UseSystemMask"));
			super.setLibelle("Date");
			super.setNote("","");
			super.setCurseurSouris(0);
			super.setEtatInitial(0);
			super.setPositionInitiale(-394,30);
			super.setTailleInitiale(120,21);
			super.setPlan(0);
			super.setCadrageHorizontal(2);
			super.setCadrageVertical(0);
			super.setTailleMin(0,0);
			super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(12);
			super.setAncrageInitial(0,1000,1000,1000,1000,0,false);
			super.setEllipse(0);
			super.setTauxParallaxe(0,0,false);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(2236962,-1,creerPolice_GEN("Roboto",-8,2,0,1,0),3,0,2236962,0);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14803425,6381921,-1,2,2,0,1,null),0,0,0,0);
			super.setParamAnimationChamp(42,1,200);
			super.setMiseABlancSiZero(true);
			super.setOpacite(100);
	        activerEcoute();
	        super.terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
		}
	}



	/**
	 * Hidden copy of the raw message text, used by the forward handler. The viewer shows the same
	 * text wrapped in HTML tags.
	 */
	public GWDLIB_Message mWD_LIB_Message;
	class GWDLIB_Message extends WDLibelle
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Read_Mail.this.getWDFenetreThis());
			super.setQuid(2423205337016912571L);
			super.setChecksum("1952072829");
			super.setNom("LIB_Message");
			super.setType(3);
			super.setBulle("");
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setLibelle("Message");
			super.setNote("","");
			super.setCurseurSouris(0);
			super.setEtatInitial(1);
			super.setPositionInitiale(-395,119);
			super.setTailleInitiale(120,21);
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setCadrageVertical(0);
			super.setTailleMin(0,0);
			super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			super.setVisibleInitial(false);
			super.setAltitude(11);
			super.setAncrageInitial(0,1000,1000,1000,1000,0,false);
			super.setEllipse(0);
			super.setTauxParallaxe(0,0,false);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(2236962,-1,creerPolice_GEN("Roboto",-8,2,0,1,0),3,0,2236962,0);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14803425,6381921,-1,2,2,0,1,null),0,0,0,0);
			super.setParamAnimationChamp(42,1,200);
			super.setMiseABlancSiZero(true);
			super.setOpacite(100);
	        activerEcoute();
	        super.terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
		}
	}



	/**
	 * Hidden plain sender: the display name when the identifier matched a user, otherwise the raw
	 * sender text. The reply handlers search it as a group name or by nomprenom.
	 */
	public GWDLIB_De2 mWD_LIB_De2;
	class GWDLIB_De2 extends WDLibelle
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Read_Mail.this.getWDFenetreThis());
			super.setQuid(2423211543655699744L);
			super.setChecksum("-1931848569");
			super.setNom("LIB_De2");
			super.setType(3);
			super.setBulle("");
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setLibelle("De");
			super.setNote("","");
			super.setCurseurSouris(0);
			super.setEtatInitial(1);
			super.setPositionInitiale(-394,59);
			super.setTailleInitiale(120,21);
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setCadrageVertical(0);
			super.setTailleMin(0,0);
			super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			super.setVisibleInitial(false);
			super.setAltitude(13);
			super.setAncrageInitial(0,1000,1000,1000,1000,0,false);
			super.setEllipse(0);
			super.setTauxParallaxe(0,0,false);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(2236962,-1,creerPolice_GEN("Roboto",-8,2,0,1,0),3,0,2236962,0);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14803425,6381921,-1,2,2,0,1,null),0,0,0,0);
			super.setParamAnimationChamp(42,1,200);
			super.setMiseABlancSiZero(true);
			super.setOpacite(100);
	        activerEcoute();
	        super.terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
		}
	}



	/**
	 * Main menu. Its options reuse the buttons' processing, except deletion, which has its own
	 * handler.
	 */
	public GWDM_Menu mWD__Menu;
	class GWDM_Menu extends WDMenuPrincipal
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Read_Mail.this.getWDFenetreThis());
			super.setQuid(3024189436375393722L);
			super.setNom("_Menu");
			super.setType(40001);
			super.setStyleOptionRepos(-150994944,-16777215,GWDFFEN_Read_Mail.this.creerPolice_GEN("Tahoma",-11,2,0,1,0));
			super.setStyleOptionSurvol(-150994944,-16777215,GWDFFEN_Read_Mail.this.creerPolice_GEN("Tahoma",-11,2,0,1,0));
	        // This calls the window's activerEcoute, which is empty. Each option below registers
	        // its own selection listener instead.
	        GWDFFEN_Read_Mail.this.activerEcoute();
			initialiserSousObjets();
		}

		@Override
		public void initialiserSousObjets()
		{
			// Each option is initialised before it is added, so it already knows its window and
			// menu container when the menu receives it.
			mWD_OPT_Repondre.initialiserObjet();
			super.ajouterMenu(mWD_OPT_Repondre);
			mWD_OPT_Supprimer.initialiserObjet();
			super.ajouterMenu(mWD_OPT_Supprimer);
			mWD_OPT_Repondre_a_tous.initialiserObjet();
			super.ajouterMenu(mWD_OPT_Repondre_a_tous);
			mWD_OPT_Transferer.initialiserObjet();
			super.ajouterMenu(mWD_OPT_Transferer);
			mWD_OPT_Deplacer_vers.initialiserObjet();
			super.ajouterMenu(mWD_OPT_Deplacer_vers);
		}

		/**
		 * Reply option with an icon. Selecting it runs BTN_Répondre's processing.
		 */
		public GWDMOPT_Repondre mWD_OPT_Repondre = new GWDMOPT_Repondre(true);
		class GWDMOPT_Repondre extends WDOptionMenu
		{
			public GWDMOPT_Repondre(boolean _bGenere_)
			{
				super(_bGenere_,true);
			}

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Read_Mail.this.getWDFenetreThis());
				super.setConteneurMenu(GWDM_Menu.this);
				super.setQuid(2419539740485866735L);
				super.setNom("OPT_Répondre");
				super.setType(40001);
				super.setLibelle("Répondre");
				super.setEtat(0);
				super.setImage("D:\\Developpement\\CediActe\\Android\\EHPAD_SSIAD\\répondre.png");
				super.setVisible(true);
				super.setCochee(false);
				super.setNumero(4);
				// Only this option and Supprimer are set to appear in the action bar. The other
				// three options are not.
				super.setAffichageDansActionBar(true);
				super.setIconePredefinie(-1);
		        activerEcoute();
			}

			public void activerEcoute()
			{
			super.activerEcouteurSelectionMenu();
			}

			@Override
			public void selectionOptionMenu()
			{
			super.selectionOptionMenu();
				try
				{
				// Runs the button's processing identified by 18, so the menu option and the button
				// share one code path.
				WDAPIVM_Commun.executeTraitement(GWDFFEN_Read_Mail.this.mWD_BTN_Repondre,18);
				}
				catch(WDErreurNonFatale b_1)
				{
				b_1.catch_GEN();
				}
				catch(WDException b_2)
				{
				b_2.catch_GEN();
				}
			}
		}

		/**
		 * Delete option. It asks for confirmation, has the main mail window delete the message,
		 * and then closes this window.
		 */
		public GWDMOPT_Supprimer mWD_OPT_Supprimer = new GWDMOPT_Supprimer(true);
		class GWDMOPT_Supprimer extends WDOptionMenu
		{
			public GWDMOPT_Supprimer(boolean _bGenere_)
			{
				super(_bGenere_,true);
			}

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Read_Mail.this.getWDFenetreThis());
				super.setConteneurMenu(GWDM_Menu.this);
				super.setQuid(2419516212159855911L);
				super.setNom("OPT_Supprimer");
				super.setType(40001);
				super.setLibelle("Supprimer");
				super.setEtat(0);
				super.setImage("D:\\Developpement\\CediActe\\Android\\EHPAD_SSIAD\\supprimer2.png");
				super.setVisible(true);
				super.setCochee(false);
				super.setNumero(1);
				super.setAffichageDansActionBar(true);
				super.setIconePredefinie(-1);
		        activerEcoute();
			}

			public void activerEcoute()
			{
			super.activerEcouteurSelectionMenu();
			}

			@Override
			public void selectionOptionMenu()
			{
			super.selectionOptionMenu();
				try
				{
				
				// Deletes only when the yes/no answer equals 1. Any other answer leaves the
				// message and this window as they are.
				if (WDAPIDialogue.ouiNon("Êtes-vous certain de vouloir supprimer ce message ?").opEgal(1,0))
				{
				// Deletion goes through the main mail window's fWD_supprimeMessage, using the
				// identifier received in declarerGlobale.
				GWDPCedi_Acte.getInstance().getFenPrincipaleMail().fWD_supprimeMessage(vWD_gnMessageID);
				// Closes only after the delete call returned without error. A caught error leaves
				// the window open.
				WDAPIFenetre_Commun.ferme();
				}
				
				}
				catch(WDErreurNonFatale b_1)
				{
				b_1.catch_GEN();
				}
				catch(WDException b_2)
				{
				b_2.catch_GEN();
				}
			}
		}

		/**
		 * Reply-to-all option, not shown in the action bar. Selecting it runs BTN_RépondreATous's
		 * processing.
		 */
		public GWDMOPT_Repondre_a_tous mWD_OPT_Repondre_a_tous = new GWDMOPT_Repondre_a_tous(true);
		class GWDMOPT_Repondre_a_tous extends WDOptionMenu
		{
			public GWDMOPT_Repondre_a_tous(boolean _bGenere_)
			{
				super(_bGenere_,true);
			}

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Read_Mail.this.getWDFenetreThis());
				super.setConteneurMenu(GWDM_Menu.this);
				super.setQuid(2419539740485932396L);
				super.setNom("OPT_Répondre_à_tous");
				super.setType(40001);
				super.setLibelle("Répondre à tous");
				super.setEtat(0);
				super.setImage("");
				super.setVisible(true);
				super.setCochee(false);
				super.setNumero(5);
				super.setAffichageDansActionBar(false);
				super.setIconePredefinie(-1);
		        activerEcoute();
			}

			public void activerEcoute()
			{
			super.activerEcouteurSelectionMenu();
			}

			@Override
			public void selectionOptionMenu()
			{
			super.selectionOptionMenu();
				try
				{
				WDAPIVM_Commun.executeTraitement(GWDFFEN_Read_Mail.this.mWD_BTN_RepondreATous,18);
				}
				catch(WDErreurNonFatale b_1)
				{
				b_1.catch_GEN();
				}
				catch(WDException b_2)
				{
				b_2.catch_GEN();
				}
			}
		}

		/**
		 * Forward option, not shown in the action bar. Selecting it runs BTN_Transferer's
		 * processing.
		 */
		public GWDMOPT_Transferer mWD_OPT_Transferer = new GWDMOPT_Transferer(true);
		class GWDMOPT_Transferer extends WDOptionMenu
		{
			public GWDMOPT_Transferer(boolean _bGenere_)
			{
				super(_bGenere_,true);
			}

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Read_Mail.this.getWDFenetreThis());
				super.setConteneurMenu(GWDM_Menu.this);
				super.setQuid(2419539740485997994L);
				super.setNom("OPT_Transférer");
				super.setType(40001);
				super.setLibelle("Transférer");
				super.setEtat(0);
				super.setImage("");
				super.setVisible(true);
				super.setCochee(false);
				super.setNumero(6);
				super.setAffichageDansActionBar(false);
				super.setIconePredefinie(-1);
		        activerEcoute();
			}

			public void activerEcoute()
			{
			super.activerEcouteurSelectionMenu();
			}

			@Override
			public void selectionOptionMenu()
			{
			super.selectionOptionMenu();
				try
				{
				WDAPIVM_Commun.executeTraitement(GWDFFEN_Read_Mail.this.mWD_BTN_Transferer,18);
				}
				catch(WDErreurNonFatale b_1)
				{
				b_1.catch_GEN();
				}
				catch(WDException b_2)
				{
				b_2.catch_GEN();
				}
			}
		}

		/**
		 * Move option. The move button is hidden, so this option is the only visible way to run
		 * its handler.
		 */
		public GWDMOPT_Deplacer_vers mWD_OPT_Deplacer_vers = new GWDMOPT_Deplacer_vers(true);
		class GWDMOPT_Deplacer_vers extends WDOptionMenu
		{
			public GWDMOPT_Deplacer_vers(boolean _bGenere_)
			{
				super(_bGenere_,true);
			}

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Read_Mail.this.getWDFenetreThis());
				super.setConteneurMenu(GWDM_Menu.this);
				super.setQuid(2419516212159987123L);
				super.setNom("OPT_Déplacer_vers");
				super.setType(40001);
				super.setLibelle("Déplacer vers");
				super.setEtat(0);
				super.setImage("");
				super.setVisible(true);
				super.setCochee(false);
				super.setNumero(3);
				super.setAffichageDansActionBar(false);
				super.setIconePredefinie(-1);
		        activerEcoute();
			}

			public void activerEcoute()
			{
			super.activerEcouteurSelectionMenu();
			}

			@Override
			public void selectionOptionMenu()
			{
			super.selectionOptionMenu();
				try
				{
				WDAPIVM_Commun.executeTraitement(GWDFFEN_Read_Mail.this.mWD_BTN_ChoixDossier,18);
				}
				catch(WDErreurNonFatale b_1)
				{
				b_1.catch_GEN();
				}
				catch(WDException b_2)
				{
				b_2.catch_GEN();
				}
			}
		}
	}


	/**
	 * Standard action bar, not a custom one, with a height of 56.
	 */
	public GWDACTB_ActionBar mWD_ACTB_ActionBar;
	class GWDACTB_ActionBar extends WDActionBar
	{
		@Override
		public boolean isBarrePersonnalisee()
		{
			return false;
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Read_Mail.this.getWDFenetreThis());
			super.setNom("ACTB_ActionBar");
			super.setNote("","");
			// Left button enabled, right button disabled.
			super.setParamBoutonGauche(true,1,"","");
			super.setParamBoutonDroit(false,0,"","");
			super.setStyleActionBar(16777215,5287756,true);
			super.setImageFond("");
			super.setStyleBarreNavigation(-16777215,8421504);
			super.setHauteurBarre(56);
	        super.terminerInitialisation();
		}

	}


	/**
	 * Reads the window parameters. The first one, if present, becomes gnMessageID and is
	 * registered as the window global of that name. With no parameters the value is null when
	 * traiterParametre processes it.
	 */
	@Override
	public void declarerGlobale(WDObjet[] tableauParametres)
	{
	super.declarerGlobale(tableauParametres,1,1);
	 int nb_parametres = tableauParametres != null ? tableauParametres.length : 0;
	 // A null or empty parameter array gives a count of 0, so no element is read and the
	 // identifier becomes null.
	 vWD_gnMessageID = nb_parametres > 0 ? tableauParametres[0] : null;
	 super.ajouterVariableGlobale("gnMessageID",vWD_gnMessageID);
	 vWD_gnMessageID = WDParametre.traiterParametre(vWD_gnMessageID,1,false,8);
	}

	/**
	 * Instantiates every control object. initialiserObjet configures them afterwards, so both
	 * methods must list the same controls or initialisation reaches an unset field.
	 */
	@Override
	protected void creerChamps()
	{
		mWD_LIB_Objet = new GWDLIB_Objet();
		mWD_LIB_De = new GWDLIB_De();
		mWD_LIB_A = new GWDLIB_A();
		mWD_LIB_Cc = new GWDLIB_Cc();
		mWD_LIB_SansNom1 = new GWDLIB_SansNom1();
		mWD_LIB_SansNom2 = new GWDLIB_SansNom2();
		mWD_BTN_Repondre = new GWDBTN_Repondre();
		mWD_BTN_RepondreATous = new GWDBTN_RepondreATous();
		mWD_BTN_Transferer = new GWDBTN_Transferer();
		mWD_DISP_Message = new GWDDISP_Message();
		mWD_LIB_Message = new GWDLIB_Message();
		mWD_LIB_Date = new GWDLIB_Date();
		mWD_LIB_De2 = new GWDLIB_De2();
		mWD_LIB_Url = new GWDLIB_Url();
		mWD_BTN_ChoixDossier = new GWDBTN_ChoixDossier();
		mWD_ACTB_ActionBar = new GWDACTB_ActionBar();
		mWD__Menu = new GWDM_Menu();
	}

	/**
	 * Runs when a child window closes. If the closing child is FEN_Déplacer, this read window
	 * closes too. Other child windows leave it open.
	 */
	@Override
	public void fermetureFenetreFille()
	{
		super.fermetureFenetreFille();
			try
			{
			if ((WDContexte.getMaFenetreFille()).opEgal("FEN_Déplacer",0))
			{
			WDAPIFenetre_Commun.ferme();
			}
			}
			catch(WDErreurNonFatale b_1)
			{
			b_1.catch_GEN();
			}
			catch(WDException b_2)
			{
			b_2.catch_GEN();
			}
	}

	/**
	 * This accessor and getEnsemble both return the same project singleton.
	 */
	@Override
	public WDProjet getProjet()
	{
		return GWDPCedi_Acte.getInstance();
	}

	@Override
	public IWDEnsembleElement getEnsemble()
	{
		return GWDPCedi_Acte.getInstance();
	}

	@Override
	public boolean isAvecBarreDeTitre()
	{
		return true;
	}

	/**
	 * The window opens maximised with a title bar. init clears the title that initialiserObjet
	 * sets.
	 */
	@Override
	public boolean isMaximisee()
	{
		return true;
	}

	@Override
	public boolean isIgnoreModeNuit()
	{
		return false;
	}

	@Override
	public boolean isAvecAscenseurAuto()
	{
		return true;
	}

	@Override
	public boolean isUniteAffichageLogique()
	{
		return false;
	}

	@Override
	public int getModeActionBar()
	{
		return 1;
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
	public boolean isMasquageAutomatiqueActionBar()
	{
		return false;
	}

	@Override
	public boolean isGabaritSombre()
	{
		return false;
	}

	@Override
	public String getNomGabarit()
	{
		return "210 MATERIAL DESIGN GREEN#WM";
	}

	/**
	 * Loads the message and fills the window. It asks GWDCCReplication for the XML of gnMessageID,
	 * then for each MessageUtilisateur node copies subject, body, date, sender, To, Cc and
	 * attachment links into labels, the viewer and the download slots. It marks the message read
	 * when the node had no opening date. If the XML has no root occurrence, an error dialog is
	 * shown instead.
	 */
	@Override
	public void init()
	{
		super.init();
		// Accumulators for the sender and for the joined To and Cc lists. They are declared
		// outside the node loop and reused across its iterations.
		WDChaine wd_expediteur_1 = new WDChaineU();
		WDChaine wd_destinataireA_1 = new WDChaineU();
		WDChaine wd_destinataireCc_1 = new WDChaineU();
		{
		try
		{
		// Clears the window title, which initialiserObjet set to 'Message'.
		WDContexte.getMoiMeme().setProp(EWDPropriete.PROP_TITRE,"");
		WDAbstractInstance wd_mailleMessageViewer_1 = new WDInstance(new GWDCCReplication());
		WDInstance wd_xmlResultat_1 = new WDInstance(new WDXMLDocument());
		// getMessage returns the message for the identifier, and the result is assigned into a
		// fresh XML document.
		wd_xmlResultat_1.setValeur((wd_mailleMessageViewer_1.checkType(GWDCCReplication.class)).fWD_getMessage(vWD_gnMessageID));
		
		// A positive occurrence count on the root node means a document came back. Otherwise the
		// error dialog at the end is shown.
		if (wd_xmlResultat_1.getProp(EWDPropriete.PROP_NOEUDRACINE).getProp(EWDPropriete.PROP_OCCURRENCE).opSup(0))
		{
		WDObjet wd_documentElement_1 = wd_xmlResultat_1.get("DocumentElement");
		IWDParcours wdParcours_1 = null;
		try
		{
		// Walks DocumentElement's children named MessageUtilisateur. Each node overwrites the
		// labels, so with several nodes the last one stays displayed.
		wdParcours_1 = WDParcoursFactory.pourTout(wd_documentElement_1,WDParcoursFactory.creerVariableParcours(wd_documentElement_1),null,null,new WDChaineU("MessageUtilisateur"),0,2);
		while (wdParcours_1.testParcours())
		{
		WDChaine wd_date_1 = new WDChaineU();
		// The raw date text is kept for two conversions below: the value stored in LIB_Date and
		// the relative age shown in LIB_De.
		wd_date_1.setValeur(wdParcours_1.getVariableParcours().get("Date").getProp(EWDPropriete.PROP_TEXTE));
		mWD_LIB_Objet.setValeur(wdParcours_1.getVariableParcours().get("Objet").getProp(EWDPropriete.PROP_TEXTE));
		// The raw body goes to hidden LIB_Message for forwarding. The viewer gets the same text
		// wrapped in <html><body>...</body></html>.
		mWD_LIB_Message.setValeur(wdParcours_1.getVariableParcours().get("Message").getProp(EWDPropriete.PROP_TEXTE));
		mWD_DISP_Message.mWD_HTM_Message.setValeur((new WDChaineU("<html><body>")).opPlus(wdParcours_1.getVariableParcours().get("Message").getProp(EWDPropriete.PROP_TEXTE)).opPlus("</body></html>"));
		
		// An empty DateOuverture marks an unopened message. It is flagged as read through the
		// replication class, and the unread attribute in the main window's mail list is cleared.
		if (wdParcours_1.getVariableParcours().get("DateOuverture").getProp(EWDPropriete.PROP_TEXTE).opEgal("",0))
		{
		wd_mailleMessageViewer_1.checkType(GWDCCReplication.class).fWD_setMessageLu(vWD_gnMessageID);
		GWDPCedi_Acte.getInstance().getFenPrincipaleMail().mWD_ZR_Mail.mWD_ATT_NonLu.setValeur(false);
		}
		// fWD_dateUTCVersChaine converts the raw date text, and its result fills LIB_Date.
		mWD_LIB_Date.setValeur(GWDCPTools.fWD_dateUTCVersChaine(wd_date_1));
		wd_expediteur_1.setValeur(wdParcours_1.getVariableParcours().get("De").getProp(EWDPropriete.PROP_TEXTE));
		
		// A sender starting with '[' is a group and is shown as is. Any other sender is treated as
		// a user identifiant and replaced by nomprenom when the lookup succeeds.
		if (WDAPIChaine.chaineCommencePar(wd_expediteur_1,new WDChaineU("[")).getBoolean() == false)
		{
		WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("utilisateur"),WDAPIHF.getRubriqueSansCasseNiAccent("identifiant"),wd_expediteur_1);
		
		// The flag read through getProxyVariableHF after the search decides whether the record's
		// name is used. When it is false, the raw identifier stays.
		if (WDAPIHF.getProxyVariableHF(30).getBoolean())
		{
		wd_expediteur_1.setValeur(WDAPIHF.getFichierSansCasseNiAccent("utilisateur").getRubriqueSansCasseNiAccent("nomprenom"));
		}
		
		}
		// Builds 'sender (age)'. The date is rendered with the relative-duration mask and the 'il
		// y a ' prefix is removed, so 'il y a 3 jours' becomes '3 jours' and the label reads 'Nom
		// Prénom (3 jours)'.
		mWD_LIB_De.setValeur(wd_expediteur_1.opPlus(" (").opPlus(WDAPIChaine.remplace(WDAPIDate_Commun.dateVersChaine(GWDCPTools.fWD_dateUTCVersChaine(wd_date_1),"UseDateRelativeDurationMask"),new WDChaineU("il y a "),new WDChaineU(""))).opPlus(")"));
		// Plain sender for the reply handlers, without the age suffix.
		mWD_LIB_De2.setValeur(wd_expediteur_1);
		{
		// Splits the To field on ';'. Each item is either a bracketed group or a user identifiant.
		WDTableauSimple wd_tabA_1 = new WDTableauSimple(1,new int[]{0},0,16,0);
		wd_tabA_1.setValeur(WDAPIChaine.chaineDecoupe(wdParcours_1.getVariableParcours().get("A").getProp(EWDPropriete.PROP_TEXTE),new WDChaineU(";")));
		IWDParcours wdParcours_2 = null;
		try
		{
		wdParcours_2 = WDParcoursFactory.pourTout(wd_tabA_1,WDParcoursFactory.creerVariableParcours(wd_tabA_1),null,null,null,0,2);
		while (wdParcours_2.testParcours())
		{
		
		// Items not starting with '[' are looked up as identifiants. A found user contributes
		// their nomprenom, and an unknown item contributes its raw text.
		if (WDAPIChaine.chaineCommencePar(wdParcours_2.getVariableParcours(),new WDChaineU("[")).getBoolean() == false)
		{
		WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("utilisateur"),WDAPIHF.getRubriqueSansCasseNiAccent("identifiant"),wdParcours_2.getVariableParcours());
		
		if (WDAPIHF.getProxyVariableHF(30).getBoolean())
		{
		// ', ' is added only when something is already accumulated. 'u1;u2' with the names 'A' and
		// 'B' gives 'A' and then 'A, B'.
		wd_destinataireA_1.setValeur(wd_destinataireA_1.opPlus(((wd_destinataireA_1.opEgal("",0) ? new WDChaineU("") : new WDChaineU(", ")).opPlus(WDAPIHF.getFichierSansCasseNiAccent("utilisateur").getRubriqueSansCasseNiAccent("nomprenom")))));
		}
		else
		{
		wd_destinataireA_1.setValeur(wd_destinataireA_1.opPlus(((wd_destinataireA_1.opEgal("",0) ? new WDChaineU("") : new WDChaineU(", ")).opPlus(wdParcours_2.getVariableParcours()))));
		}
		
		}
		else
		{
		// Bracketed group items are appended unchanged.
		wd_destinataireA_1.setValeur(wd_destinataireA_1.opPlus(((wd_destinataireA_1.opEgal("",0) ? new WDChaineU("") : new WDChaineU(", ")).opPlus(wdParcours_2.getVariableParcours()))));
		}
		}
		}
		finally
		{
		if (wdParcours_2 != null)
		{
		wdParcours_2.finParcours();
		}
		}
		}
		// LIB_A receives the joined list once every item has been processed.
		mWD_LIB_A.setValeur(wd_destinataireA_1);
		{
		// Cc goes through the same steps as To, into its own accumulator.
		WDTableauSimple wd_tabCc_1 = new WDTableauSimple(1,new int[]{0},0,16,0);
		wd_tabCc_1.setValeur(WDAPIChaine.chaineDecoupe(wdParcours_1.getVariableParcours().get("Cc").getProp(EWDPropriete.PROP_TEXTE),new WDChaineU(";")));
		IWDParcours wdParcours_3 = null;
		try
		{
		wdParcours_3 = WDParcoursFactory.pourTout(wd_tabCc_1,WDParcoursFactory.creerVariableParcours(wd_tabCc_1),null,null,null,0,2);
		while (wdParcours_3.testParcours())
		{
		
		if (WDAPIChaine.chaineCommencePar(wdParcours_3.getVariableParcours(),new WDChaineU("[")).getBoolean() == false)
		{
		WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("utilisateur"),WDAPIHF.getRubriqueSansCasseNiAccent("identifiant"),wdParcours_3.getVariableParcours());
		
		if (WDAPIHF.getProxyVariableHF(30).getBoolean())
		{
		wd_destinataireCc_1.setValeur(wd_destinataireCc_1.opPlus(((wd_destinataireCc_1.opEgal("",0) ? new WDChaineU("") : new WDChaineU(", ")).opPlus(WDAPIHF.getFichierSansCasseNiAccent("utilisateur").getRubriqueSansCasseNiAccent("nomprenom")))));
		}
		else
		{
		wd_destinataireCc_1.setValeur(wd_destinataireCc_1.opPlus(((wd_destinataireCc_1.opEgal("",0) ? new WDChaineU("") : new WDChaineU(", ")).opPlus(wdParcours_3.getVariableParcours()))));
		}
		
		}
		else
		{
		wd_destinataireCc_1.setValeur(wd_destinataireCc_1.opPlus(((wd_destinataireCc_1.opEgal("",0) ? new WDChaineU("") : new WDChaineU(", ")).opPlus(wdParcours_3.getVariableParcours()))));
		}
		}
		}
		finally
		{
		if (wdParcours_3 != null)
		{
		wdParcours_3.finParcours();
		}
		}
		}
		mWD_LIB_Cc.setValeur(wd_destinataireCc_1);
		
		// Attachment handling runs only when the URL field is not empty. Otherwise the download
		// cells stay hidden.
		if ((wdParcours_1.getVariableParcours().get("URL").getProp(EWDPropriete.PROP_TEXTE).opDiff("")))
		{
		WDChaine wd_urlDroite_1 = new WDChaineU();
		// Base address for relative links: the saved WebService parameter, or its default, with
		// the '/webservice/wsSejour.asmx' suffix removed.
		wd_urlDroite_1.setValeur(WDAPIChaine.remplace(WDAPIPersist.chargeParametre("WebService","http://192.168.1.100/CediActe/webservice/wsSejour.asmx"),new WDChaineU("/webservice/wsSejour.asmx"),new WDChaineU("")));
		WDTableauSimple wd_tabUrl_1 = new WDTableauSimple(1,new int[]{0},0,16,0);
		// The URL text holds several HTML links separated by '&nbsp;/&nbsp;', and each piece is
		// one link.
		wd_tabUrl_1.setValeur(WDAPIChaine.chaineDecoupe(wdParcours_1.getVariableParcours().get("URL").getProp(EWDPropriete.PROP_TEXTE),new WDChaineU("&nbsp;/&nbsp;")));
		// The whole raw URL text is kept in hidden LIB_Url for forwarding.
		mWD_LIB_Url.setValeur(wdParcours_1.getVariableParcours().get("URL").getProp(EWDPropriete.PROP_TEXTE));
		WDChaineU wd_lienBrut_1 = new WDChaineU();
		WDChaineU wd_libelle_1 = new WDChaineU();
		WDEntier4 wd_compteur_1 = new WDEntier4();
		// The counter numbers the links from 1 and selects the download slot for each.
		wd_compteur_1.setValeur(1);
		{
		IWDParcours wdParcours_4 = null;
		try
		{
		wdParcours_4 = WDParcoursFactory.pourTout(wd_tabUrl_1,WDParcoursFactory.creerVariableParcours(wd_tabUrl_1),null,null,null,0,2);
		while (wdParcours_4.testParcours())
		{
		// Relative links that begin with href='.. are rewritten to start from the base address
		// before extraction.
		wd_lienBrut_1.setValeur(WDAPIChaine.remplace(wdParcours_4.getVariableParcours(),new WDChaineU("href='.."),(new WDChaineU("href='")).opPlus(wd_urlDroite_1)));
		// Keeps everything after href='. For <a href='x/f.pdf'>f.pdf</a> the position is 4, and
		// adding 6 gives 10, which leaves x/f.pdf'>f.pdf</a>.
		wd_lienBrut_1.setValeur(WDAPIChaine.milieu(wd_lienBrut_1,((WDAPIChaine.position(wd_lienBrut_1,new WDChaineU("href='"))).opPlus(6)).getInt()));
		// Cuts before the closing quote. '> sits at 8 in that remainder, so gauche keeps 7
		// characters: x/f.pdf.
		wd_lienBrut_1.setValeur(WDAPIChaine.gauche(wd_lienBrut_1,((WDAPIChaine.position(wd_lienBrut_1,new WDChaineU("'>"))).opMoins(1)).getInt()));
		// The extracted link is passed through GWDCPTools.fWD_remplaceBaliseHTML with true before
		// it is used.
		wd_lienBrut_1.setValeur(GWDCPTools.fWD_remplaceBaliseHTML(wd_lienBrut_1,new WDBooleen(true)));
		wd_libelle_1.setValeur(WDAPIChaine.remplace(wdParcours_4.getVariableParcours(),new WDChaineU("href='.."),(new WDChaineU("href='")).opPlus(wd_urlDroite_1)));
		// The caption starts two characters after '>. In the example '> is at 17, so milieu from
		// 19 gives f.pdf</a>.
		wd_libelle_1.setValeur(WDAPIChaine.milieu(wd_libelle_1,((WDAPIChaine.position(wd_libelle_1,new WDChaineU("'>"))).opPlus(2)).getInt()));
		// Stops before </a>, found at 6, so 5 characters remain: f.pdf.
		wd_libelle_1.setValeur(WDAPIChaine.gauche(wd_libelle_1,((WDAPIChaine.position(wd_libelle_1,new WDChaineU("</a>"))).opMoins(1)).getInt()));
		
		// Link 1 shows layout cell 2 and initialises slot 1 with the link, a download folder on
		// the storage card (separator, 'download', separator) and the caption. Links 2 to 5 go to
		// cells 3 to 6 the same way. A sixth or later link matches no branch and is not shown.
		if (wd_compteur_1.opEgal(1,0))
		{
		mWD_DISP_Message.get(2).setProp(EWDPropriete.PROP_VISIBLE,true);
		mWD_DISP_Message.mWD_CFI_Telechargement1.invoquerMethode("fWD_initialise",wd_lienBrut_1,(WDAPISys.sysRepCarteStockage()).opPlus((new WDChaineOptionnelle(WDAPIFichier_Commun.fSep()))).opPlus("download").opPlus((new WDChaineOptionnelle(WDAPIFichier_Commun.fSep()))),wd_libelle_1);
		}
		
		if (wd_compteur_1.opEgal(2,0))
		{
		mWD_DISP_Message.get(3).setProp(EWDPropriete.PROP_VISIBLE,true);
		mWD_DISP_Message.mWD_CFI_Telechargement2.invoquerMethode("fWD_initialise",wd_lienBrut_1,(WDAPISys.sysRepCarteStockage()).opPlus((new WDChaineOptionnelle(WDAPIFichier_Commun.fSep()))).opPlus("download").opPlus((new WDChaineOptionnelle(WDAPIFichier_Commun.fSep()))),wd_libelle_1);
		}
		
		if (wd_compteur_1.opEgal(3,0))
		{
		mWD_DISP_Message.get(4).setProp(EWDPropriete.PROP_VISIBLE,true);
		mWD_DISP_Message.mWD_CFI_Telechargement3.invoquerMethode("fWD_initialise",wd_lienBrut_1,(WDAPISys.sysRepCarteStockage()).opPlus((new WDChaineOptionnelle(WDAPIFichier_Commun.fSep()))).opPlus("download").opPlus((new WDChaineOptionnelle(WDAPIFichier_Commun.fSep()))),wd_libelle_1);
		}
		
		if (wd_compteur_1.opEgal(4,0))
		{
		mWD_DISP_Message.get(5).setProp(EWDPropriete.PROP_VISIBLE,true);
		mWD_DISP_Message.mWD_CFI_Telechargement4.invoquerMethode("fWD_initialise",wd_lienBrut_1,(WDAPISys.sysRepCarteStockage()).opPlus((new WDChaineOptionnelle(WDAPIFichier_Commun.fSep()))).opPlus("download").opPlus((new WDChaineOptionnelle(WDAPIFichier_Commun.fSep()))),wd_libelle_1);
		}
		
		if (wd_compteur_1.opEgal(5,0))
		{
		mWD_DISP_Message.get(6).setProp(EWDPropriete.PROP_VISIBLE,true);
		mWD_DISP_Message.mWD_CFI_Telechargement5.invoquerMethode("fWD_initialise",wd_lienBrut_1,(WDAPISys.sysRepCarteStockage()).opPlus((new WDChaineOptionnelle(WDAPIFichier_Commun.fSep()))).opPlus("download").opPlus((new WDChaineOptionnelle(WDAPIFichier_Commun.fSep()))),wd_libelle_1);
		}
		// The counter advances for every link, including those past the fifth.
		wd_compteur_1.opInc();
		}
		}
		finally
		{
		if (wdParcours_4 != null)
		{
		wdParcours_4.finParcours();
		}
		}
		}
		
		}
		}
		}
		finally
		{
		if (wdParcours_1 != null)
		{
		wdParcours_1.finParcours();
		}
		}
		}
		else
		{
		// Shown when no document came back. None of the labels is changed in that case.
		WDAPIDialogue.erreur("Service de messagerie non disponible");
		}
		// Releases the replication instance created for this load.
		wd_mailleMessageViewer_1.liberer();
		}
		catch(WDErreurNonFatale b_1)
		{
		b_1.catch_GEN();
		}
		catch(WDException b_2)
		{
		b_2.catch_GEN();
		}
		}
	}

	/**
	 * Configures the window itself and then each control in creation order, registering each one
	 * under its name. The action bar and the main menu are attached through their own calls at the
	 * end.
	 */
	@Override
	public void initialiserObjet()
	{
		super.setQuid(2419510023090290704L);
		super.setChecksum("582206293");
		super.setNom("FEN_Read_Mail");
		super.setType(1);
		super.setBulle("");
		super.setMenuContextuelSysteme();
		super.setCurseurSouris(0);
		super.setNote("","");
		super.setCouleur(0);
		super.setCouleurFond(16777215);
		super.setPositionInitiale(0,0);
		// Design size of 360 by 519. The control positions and sizes above are laid out within it.
		super.setTailleInitiale(360,519);
		super.setTitre("Message");
		super.setTailleMin(-1,-1);
		super.setTailleMax(20000,20000);
		super.setVisibleInitial(true);
		super.setPositionFenetre(1);
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(0);
		super.setImageFond("",1,0,1);
		super.setCouleurTexteAutomatique(-201326592);
		super.setCouleurBarreSysteme(-16777215);
		super.setCopieEcranAutorisee(true);
        activerEcoute();
		mWD_LIB_Objet.initialiserObjet();
		// The name passed to ajouter matches each control's setNom, including accented names such
		// as 'BTN_Répondre'.
		super.ajouter("LIB_Objet",mWD_LIB_Objet);
		mWD_LIB_De.initialiserObjet();
		super.ajouter("LIB_De",mWD_LIB_De);
		mWD_LIB_A.initialiserObjet();
		super.ajouter("LIB_A",mWD_LIB_A);
		mWD_LIB_Cc.initialiserObjet();
		super.ajouter("LIB_Cc",mWD_LIB_Cc);
		mWD_LIB_SansNom1.initialiserObjet();
		super.ajouter("LIB_SansNom1",mWD_LIB_SansNom1);
		mWD_LIB_SansNom2.initialiserObjet();
		super.ajouter("LIB_SansNom2",mWD_LIB_SansNom2);
		mWD_BTN_Repondre.initialiserObjet();
		super.ajouter("BTN_Répondre",mWD_BTN_Repondre);
		mWD_BTN_RepondreATous.initialiserObjet();
		super.ajouter("BTN_RépondreATous",mWD_BTN_RepondreATous);
		mWD_BTN_Transferer.initialiserObjet();
		super.ajouter("BTN_Transferer",mWD_BTN_Transferer);
		mWD_DISP_Message.initialiserObjet();
		super.ajouter("DISP_Message",mWD_DISP_Message);
		mWD_LIB_Message.initialiserObjet();
		super.ajouter("LIB_Message",mWD_LIB_Message);
		mWD_LIB_Date.initialiserObjet();
		super.ajouter("LIB_Date",mWD_LIB_Date);
		mWD_LIB_De2.initialiserObjet();
		super.ajouter("LIB_De2",mWD_LIB_De2);
		mWD_LIB_Url.initialiserObjet();
		super.ajouter("LIB_Url",mWD_LIB_Url);
		mWD_BTN_ChoixDossier.initialiserObjet();
		super.ajouter("BTN_ChoixDossier",mWD_BTN_ChoixDossier);
		mWD_ACTB_ActionBar.initialiserObjet();
		super.ajouterActionBar(mWD_ACTB_ActionBar);
		mWD__Menu.initialiserObjet();
		ajouterMenuPrincipal(mWD__Menu);
		// Completes the window's setup after every control, the action bar and the menu have been
		// attached.
		super.terminerInitialisation();
	}

	@Override
	public void activerEcoute()
	{
	}
}
