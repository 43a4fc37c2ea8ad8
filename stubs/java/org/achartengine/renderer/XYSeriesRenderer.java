// Stand-in for the chart library's XY series settings: written from this project's calls.
package org.achartengine.renderer;

import org.achartengine.chart.PointStyle;

public class XYSeriesRenderer extends SimpleSeriesRenderer {
    public float lineWidth = 1;
    public FillOutsideLine fill;
    public PointStyle pointStyle;
    public boolean fillPoints;

    /** Line width in px. */
    public void O(float w) {
        lineWidth = w;
    }

    /** Area filled below the line. */
    public void E(FillOutsideLine f) {
        fill = f;
    }

    /** Marker drawn at each point. */
    public void Q(PointStyle style) {
        pointStyle = style;
    }

    /** Markers drawn filled. */
    public void N(boolean filled) {
        fillPoints = filled;
    }

    public static class FillOutsideLine {
        public enum Type { BOUNDS_ALL }

        public final Type type;
        public int color;

        public FillOutsideLine(Type type) {
            this.type = type;
        }

        /** Fill colour (with its alpha). */
        public void d(int c) {
            color = c;
        }
    }
}
