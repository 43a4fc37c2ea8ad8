// Stand-in for the chart library's bar chart kinds: written from this project's calls.
package org.achartengine.chart;

public class BarChart {
    /** Side by side (DEFAULT) or piled on one another (STACKED). */
    public enum Type { DEFAULT, STACKED }
}
