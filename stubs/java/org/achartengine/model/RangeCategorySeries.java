// Stand-in for the chart library's range series (a min..max pair per category): written from this project's calls.
package org.achartengine.model;

import java.util.ArrayList;

public class RangeCategorySeries {
    private final String title;
    private final ArrayList<double[]> ranges = new ArrayList<>();

    public RangeCategorySeries(String title) {
        this.title = title;
    }

    public void add(double min, double max) {
        ranges.add(new double[] { min, max });
    }

    /** As an XY series: category k at x = k + 1, its max as y and its min as the lower bound. */
    public XYSeries j() {
        XYSeries s = new XYSeries(title);
        s.low = new ArrayList<>();
        for (int k = 0; k < ranges.size(); k++) {
            s.add(k + 1, ranges.get(k)[1]);
            s.low.add(ranges.get(k)[0]);
        }
        return s;
    }
}
