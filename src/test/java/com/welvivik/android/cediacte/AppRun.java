package com.welvivik.android.cediacte;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welvivik.android.cediacte.wdgen.GWDPCedi_Acte;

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
