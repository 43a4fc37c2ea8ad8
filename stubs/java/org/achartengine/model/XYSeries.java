// Stand-in for the chart library's XY series: written from this project's calls.
package org.achartengine.model;

import java.util.ArrayList;

public class XYSeries {
    public final String title;
    public final ArrayList<Double> x = new ArrayList<>();
    public final ArrayList<Double> y = new ArrayList<>();
    /** Lower bound of each point, only for a series made from a RangeCategorySeries (else null). */
    public ArrayList<Double> low;

    public XYSeries(String title) {
        this.title = title;
    }

    public void add(double px, double py) {
        x.add(px);
        y.add(py);
    }

    public int getItemCount() {
        return x.size();
    }
}
