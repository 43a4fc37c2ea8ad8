// Stand-in for the chart library's per-series settings: written from this project's calls.
package org.achartengine.renderer;

import android.graphics.Color;

public class SimpleSeriesRenderer {
    public int color = Color.BLUE;

    /** Series colour. */
    public void u(int c) {
        color = c;
    }
}
