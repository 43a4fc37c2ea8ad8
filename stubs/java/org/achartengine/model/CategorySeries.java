// Stand-in for the chart library's category series (pie slices): written from this project's calls.
package org.achartengine.model;

import java.util.ArrayList;

public class CategorySeries {
    public final String title;
    public final ArrayList<String> categories = new ArrayList<>();
    public final ArrayList<Double> values = new ArrayList<>();

    public CategorySeries(String title) {
        this.title = title;
    }

    public void add(String category, double value) {
        categories.add(category);
        values.add(value);
    }
}
