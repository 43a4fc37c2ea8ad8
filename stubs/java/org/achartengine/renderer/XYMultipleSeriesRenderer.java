// Stand-in for the chart library's XY chart settings: written from this project's calls.
package org.achartengine.renderer;

import android.graphics.Color;

import java.util.TreeMap;

public class XYMultipleSeriesRenderer extends DefaultRenderer {
    /** Number of numeric x labels; 0 shows only the text labels. */
    public int xLabels = 5;
    public final TreeMap<Double, String> xTextLabels = new TreeMap<>();
    public float axisTitleTextSize = 12;
    public float pointSize = 3;
    public int marginsColor = Color.BLACK;
    public int axesColor = Color.LTGRAY;
    public int plotColor = Color.TRANSPARENT;
    public boolean fillBelowLine = true;
    public String xTitle = "";
    public String yTitle = "";

    public void j2(int count) {
        xLabels = count;
    }

    /** Text shown under x. */
    public void v0(double x, String text) {
        xTextLabels.put(x, text);
    }

    public void P1(float size) {
        axisTitleTextSize = size;
    }

    public void c2(float size) {
        pointSize = size;
    }

    public void Y1(int c) {
        marginsColor = c;
    }

    public void Q(int c) {
        axesColor = c;
    }

    /** Colour of the plot area. */
    public void U1(int c) {
        plotColor = c;
    }

    /** Whether series with a fill get their area below the line painted. */
    public void j0(boolean on) {
        fillBelowLine = on;
    }

    public void p2(String title) {
        xTitle = title == null ? "" : title;
    }

    public void C2(String title) {
        yTitle = title == null ? "" : title;
    }
}
