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
