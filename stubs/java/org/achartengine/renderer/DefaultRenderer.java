// Stand-in for the chart library's chart settings: written from this project's calls.
package org.achartengine.renderer;

import android.graphics.Color;

import java.util.ArrayList;

public class DefaultRenderer {
    public final ArrayList<SimpleSeriesRenderer> renderers = new ArrayList<>();
    public float labelsTextSize = 10;
    public float legendTextSize = 12;
    public float titleTextSize = 15;
    /** top, left, bottom, right, in px. */
    public int[] margins = { 20, 30, 10, 20 };
    public boolean applyBackgroundColor;
    public int backgroundColor = Color.BLACK;
    public boolean showGrid;
    public boolean showLabels = true;
    public boolean showLegend = true;
    public boolean interactive = true;
    public int labelsColor = Color.LTGRAY;
    public String chartTitle = "";

    /** Adds the settings of the next series (or slice). */
    public void b(SimpleSeriesRenderer r) {
        renderers.add(r);
    }

    public void a0(float size) {
        labelsTextSize = size;
    }

    public void c0(float size) {
        legendTextSize = size;
    }

    public void T(float size) {
        titleTextSize = size;
    }

    public void d0(int[] m) {
        margins = m;
    }

    /** Whether the background colour (R) is painted. */
    public void P(boolean apply) {
        applyBackgroundColor = apply;
    }

    public void R(int c) {
        backgroundColor = c;
    }

    public void r0(boolean grid) {
        showGrid = grid;
    }

    public void s0(boolean labels) {
        showLabels = labels;
    }

    public void n0(boolean legend) {
        showLegend = legend;
    }

    /** Zoom/pan allowed; kept, the plain view does not zoom. */
    public void m0(boolean on) {
        interactive = on;
    }

    public void Z(int c) {
        labelsColor = c;
    }

    public void S(String title) {
        chartTitle = title == null ? "" : title;
    }
}
