/*
 * Checks the chart helper GWDCPCOL_Graphe. Drawing a chart registered there opens the curve window
 * with a line chart built from the stored points. Drawing an unknown name only shows an error.
 * Series, title and points are registered by name before fWD_grDessine is called with that same
 * name.
 */
package com.welvivik.android.cediacte;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;

import com.welvivik.android.cediacte.wdgen.GWDCPCOL_Graphe;
import com.welvivik.android.cediacte.wdgen.GWDFFEN_ConstanteCourbe;

import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.core.types.WDChaineU;

import java.util.Arrays;

import org.achartengine.ChartView;
import org.achartengine.model.XYSeries;
import org.achartengine.renderer.XYMultipleSeriesRenderer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SoinsGrapheTest {

	@Test
	public void drawingAChartOpensTheCurveWindowWithItsPoints() {
		Activity soins = AppRun.soins(1);
		GWDCPCOL_Graphe.addGraphe("Tension", 2);
		GWDCPCOL_Graphe.setTitle("Tension", "Tension systolique");
		// Points get x values in order of addition, 1.0 then 2.0, and their text becomes the axis
		// label at that x.
		GWDCPCOL_Graphe.addPoint("Tension", 1, "01/12", 12.5);
		GWDCPCOL_Graphe.addPoint("Tension", 1, "02/12", 13.5);
		GWDCPCOL_Graphe.fWD_grDessine(new WDChaineU("Tension"));

		// The activity started next from the care window, or null when none was.
		Activity courbe = AppRun.next(soins);
		assertEquals(GWDFFEN_ConstanteCourbe.WDActiviteFenetre.class, courbe.getClass());
		// The chart is the first child of the window's content view.
		ChartView vue = (ChartView) ((ViewGroup) courbe.findViewById(android.R.id.content)).getChildAt(0);
		assertEquals(ChartView.LINE, vue.kind);
		assertEquals("Tension systolique", vue.renderer.chartTitle);
		XYSeries serie = vue.dataset.series.get(0);
		assertEquals(Arrays.asList(1.0, 2.0), serie.x);
		assertEquals(Arrays.asList(12.5, 13.5), serie.y);
		assertEquals("02/12", ((XYMultipleSeriesRenderer) vue.renderer).xTextLabels.get(2.0));
		// The care window keeps its own content.
		assertTrue(AppRun.texts(soins).contains("DURAND Paul"));
	}

	@Test
	public void anUnknownChartShowsAnErrorAndOpensNothing() {
		Activity soins = AppRun.soins(1);
		GWDCPCOL_Graphe.fWD_grDessine(new WDChaineU("Inconnu"));
		assertEquals("Impossible de dessiner le graphe.", WDAPIDialogue.getDernierMessage());
		// No curve window follows the error.
		assertNull(AppRun.next(soins));
	}
}
