// Stand-in for the chart library's set of XY series: written from this project's calls.
package org.achartengine.model;

import java.util.ArrayList;

public class XYMultipleSeriesDataset {
    public final ArrayList<XYSeries> series = new ArrayList<>();

    /** Adds a series. */
    public void c(XYSeries s) {
        series.add(s);
    }
}
