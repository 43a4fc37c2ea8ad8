package com.welvivik.android.cediacte;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welvivik.android.cediacte.wdgen.GWDFFEN_Connexion;
import com.welvivik.android.cediacte.wdgen.GWDPCedi_Acte;

import fr.pcsoft.wdjava.ui.e_2;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

/** Starts the app the way Android does, under Robolectric, and follows the activities it starts. */
public final class AppRun {

	private AppRun() {
	}

	/** Starts the launcher and returns the first window's activity. */
	public static Activity start() {
		Activity launcher = Robolectric.buildActivity(GWDPCedi_Acte.WDLanceur.class).setup().get();
		return next(launcher);
	}

	/** Starts the activity that {@code from} asked for last, as Android would, and returns it. */
	public static Activity next(Activity from) {
		ShadowLooper.idleMainLooper();
		Intent intent = shadowOf(from).getNextStartedActivity();
		if (intent == null) {
			intent = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
		}
		if (intent == null) {
			return null;
		}
		try {
			@SuppressWarnings("unchecked")
			Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
			Activity activity = Robolectric.buildActivity(type, intent).setup().get();
			ShadowLooper.idleMainLooper();
			return activity;
		} catch (ClassNotFoundException e) {
			throw new IllegalStateException(e);
		}
	}

	/** Starts the app on the establishment's data and logs its user in; returns FEN_ChoixAppli's activity. */
	public static Activity connecte() {
		Activity connexion = start();
		Donnees.etablissement();
		identifie(Donnees.IDENTIFIANT, Donnees.MOT_DE_PASSE);
		return next(connexion);
	}

	/**
	 * Logs in on the establishment's data, chooses the care module and the resident of that row of
	 * the resident list; returns FEN_Principale_SOINS's activity.
	 */
	public static Activity soins(int ligneResident) {
		return soins(ligneResident, () -> { });
	}

	/** The same, with more data loaded before the user logs in (what the login reads, such as her rights). */
	public static Activity soins(int ligneResident, Runnable donnees) {
		Activity connexion = start();
		Donnees.etablissement();
		donnees.run();
		identifie(Donnees.IDENTIFIANT, Donnees.MOT_DE_PASSE);
		Activity choix = next(connexion);
		champ(GWDPCedi_Acte.getInstance().mWD_FEN_ChoixAppli, "BTN_Soins", WDBouton.class).cliquer();
		Activity soins = next(choix);
		((fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee) GWDPCedi_Acte.getInstance().mWD_FEN_Principale_SOINS.getFenetreCoulissante(0)
				.getElement("ZR_Sejour")).cliquerLigne(ligneResident);
		return soins;
	}

	/** Chooses an option of a window's main menu, as the user would. */
	public static void menu(fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre fenetre, String option) {
		((fr.pcsoft.wdjava.ui.menu.WDMenuPrincipal) fenetre.getMenuPrincipal()).getOption(option).choisir();
	}

	/** The first view of that type in row n (from 1) of a looper shown on screen. */
	public static <T extends View> T vueDansLigne(fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee zr, int ligne, Class<T> type) {
		T vue = premiere(zr.getVueListe().findViewWithTag(ligne), type);
		if (vue == null) throw new IllegalStateException("No " + type.getSimpleName() + " in row " + ligne + " of " + zr.getNom());
		return vue;
	}

	/** The colour (ARGB, 0 for none) drawn behind a looper's row control in row n (from 1), found at the control's place. */
	public static int fondDansLigne(fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee zr, int ligne, String nom) {
		fr.pcsoft.wdjava.ui.champs.m0_2 champ = (fr.pcsoft.wdjava.ui.champs.m0_2) zr.getElement(nom);
		ViewGroup vue = zr.getVueListe().findViewWithTag(ligne);
		for (int i = 0; i < vue.getChildCount(); i++) {
			View v = vue.getChildAt(i);
			ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
			if (lp.topMargin != fr.pcsoft.wdjava.ui.champs.m0_2.dp(v.getContext(), champ.getPosY()) || lp.height != fr.pcsoft.wdjava.ui.champs.m0_2.dp(v.getContext(), champ.getHauteur())) continue;
			android.graphics.drawable.Drawable fond = v.getBackground();
			android.content.res.ColorStateList couleur = fond instanceof android.graphics.drawable.GradientDrawable ? ((android.graphics.drawable.GradientDrawable) fond).getColor() : null;
			return couleur != null ? couleur.getDefaultColor() : fond instanceof android.graphics.drawable.ColorDrawable ? ((android.graphics.drawable.ColorDrawable) fond).getColor() : 0;
		}
		throw new IllegalStateException("No " + nom + " in row " + ligne + " of " + zr.getNom());
	}

	/** Swipes a finger across a looper row's view, right to left, as the user would. */
	public static void balaie(fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee zr, int ligne) {
		View vue = zr.getVueListe().findViewWithTag(ligne);
		long t = android.os.SystemClock.uptimeMillis();
		float[] x = {300, 220, 140, 60};
		for (int i = 0; i < x.length; i++) {
			int action = i == 0 ? android.view.MotionEvent.ACTION_DOWN : i == x.length - 1 ? android.view.MotionEvent.ACTION_UP : android.view.MotionEvent.ACTION_MOVE;
			vue.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 10L * i, action, x[i], 20, 0));
		}
		ShadowLooper.idleMainLooper();
	}

	/** Taps a looper row twice in quick succession, as the user would (a tap redraws the rows). */
	public static void tapeDeuxFois(fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee zr, int ligne) {
		long t = android.os.SystemClock.uptimeMillis();
		for (long decalage : new long[] {0, 100}) {
			View vue = zr.getVueListe().findViewWithTag(ligne);
			vue.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + decalage, android.view.MotionEvent.ACTION_DOWN, 50, 20, 0));
			vue.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + decalage + 10, android.view.MotionEvent.ACTION_UP, 50, 20, 0));
			ShadowLooper.idleMainLooper();
		}
	}

	private static <T extends View> T premiere(View view, Class<T> type) {
		if (type.isInstance(view)) return type.cast(view);
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				T t = premiere(((ViewGroup) view).getChildAt(i), type);
				if (t != null) return t;
			}
		}
		return null;
	}

	/** Now as the data files write a date-time, AAAAMMJJHHMMSSmmm, moved by a number of days. */
	public static String maintenant(int jours) {
		return java.time.LocalDateTime.now().plusDays(jours).format(java.time.format.DateTimeFormatter.ofPattern("yyyyMMddHHmmssSSS"));
	}

	/** Logs in, loads more data, chooses the maintenance module; returns FEN_Principale_ENTRETIEN's activity. */
	public static Activity entretien(Runnable donnees) {
		Activity choix = connecte();
		donnees.run();
		champ(GWDPCedi_Acte.getInstance().mWD_FEN_ChoixAppli, "BTN_Entretien", WDBouton.class).cliquer();
		return next(choix);
	}

	/** Types the identifier and password into FEN_Connexion and clicks its button. */
	public static void identifie(String identifiant, String motDePasse) {
		GWDFFEN_Connexion fenetre = GWDPCedi_Acte.getInstance().mWD_FEN_Connexion;
		champ(fenetre, "SAI_Identifiant", WDChampSaisieSimple.class).saisir(identifiant);
		champ(fenetre, "SAI_MotDePasse", WDChampSaisieSimple.class).saisir(motDePasse);
		champ(fenetre, "BTN_Connexion", WDBouton.class).cliquer();
	}

	/** A window's control, found by its name, as the runtime type that the test drives. */
	public static <T> T champ(e_2 fenetre, String nom, Class<T> type) {
		return type.cast(fenetre.getElement(nom));
	}

	/** The texts that a window shows, one line a view, in layout order. */
	public static String texts(Activity activity) {
		StringBuilder out = new StringBuilder();
		collect(activity.getWindow().getDecorView(), out);
		return out.toString();
	}

	private static void collect(View view, StringBuilder out) {
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		if (view instanceof TextView) {
			TextView text = (TextView) view;
			String shown = text.getText().length() > 0 ? text.getText().toString() : String.valueOf(text.getHint() == null ? "" : text.getHint());
			out.append(view.getClass().getSimpleName()).append(": ").append(shown).append('\n');
		}
		if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++) {
				collect(group.getChildAt(i), out);
			}
		}
	}
}
