// Stand-in for the chart library's point styles: written from this project's calls.
package org.achartengine.chart;

public enum PointStyle { CIRCLE }
