// Stand-in for the chart library's factory: written from this project's calls.
package org.achartengine;

import android.content.Context;
import android.view.View;

import org.achartengine.chart.BarChart;
import org.achartengine.model.CategorySeries;
import org.achartengine.model.XYMultipleSeriesDataset;
import org.achartengine.renderer.DefaultRenderer;
import org.achartengine.renderer.XYMultipleSeriesRenderer;

public class ChartFactory {
    /**
     * No check is made that the dataset and renderer hold as many series (or slices) as each
     * other. AChartEngine throws IllegalArgumentException there, but here a missing renderer falls
     * back to a default colour.
     */
    public static View getPieChartView(Context context, CategorySeries dataset, DefaultRenderer renderer) {
        return new ChartView(context, ChartView.PIE, renderer, dataset, null, false);
    }

    /** Line chart. */
    public static View v(Context context, XYMultipleSeriesDataset dataset, XYMultipleSeriesRenderer renderer) {
        return new ChartView(context, ChartView.LINE, renderer, null, dataset, false);
    }

    /** Bar chart. */
    public static View g(Context context, XYMultipleSeriesDataset dataset, XYMultipleSeriesRenderer renderer, BarChart.Type type) {
        return new ChartView(context, ChartView.BAR, renderer, null, dataset, type == BarChart.Type.STACKED);
    }

    /** Range bar chart (each bar from its min to its max). */
    public static View z(Context context, XYMultipleSeriesDataset dataset, XYMultipleSeriesRenderer renderer, BarChart.Type type) {
        return new ChartView(context, ChartView.RANGE, renderer, null, dataset, type == BarChart.Type.STACKED);
    }
}
