// Stand-in for the chart library's chart view: written from this project's calls. Plots with Canvas.
package org.achartengine;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.View;

import org.achartengine.chart.PointStyle;
import org.achartengine.model.CategorySeries;
import org.achartengine.model.XYMultipleSeriesDataset;
import org.achartengine.model.XYSeries;
import org.achartengine.renderer.DefaultRenderer;
import org.achartengine.renderer.SimpleSeriesRenderer;
import org.achartengine.renderer.XYMultipleSeriesRenderer;
import org.achartengine.renderer.XYSeriesRenderer;

import java.util.Map;

/**
 * AChartEngine's factory returns its GraphicalView, which can zoom and pan. This view only paints
 * in onDraw and handles no touch, so the renderer's interactive flag changes nothing.
 */
public class ChartView extends View {
    public static final int PIE = 1, LINE = 2, BAR = 3, RANGE = 4;

    public final int kind;
    public final DefaultRenderer renderer;
    public final CategorySeries categories;
    public final XYMultipleSeriesDataset dataset;
    public final boolean stacked;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    ChartView(Context context, int kind, DefaultRenderer renderer, CategorySeries categories,
              XYMultipleSeriesDataset dataset, boolean stacked) {
        super(context);
        this.kind = kind;
        this.renderer = renderer;
        this.categories = categories;
        this.dataset = dataset;
        this.stacked = stacked;
    }

    private int colorOf(int i) {
        return i < renderer.renderers.size() ? renderer.renderers.get(i).color : Color.GRAY;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth(), h = getHeight();
        if (w <= 0 || h <= 0) return;
        // Only the background colour is painted here. marginsColor is never read, whereas
        // AChartEngine paints the margins around the plot area in that colour.
        if (renderer.applyBackgroundColor) canvas.drawColor(renderer.backgroundColor);
        int[] m = renderer.margins;
        float top = m[0] + (renderer.chartTitle.isEmpty() ? 0 : renderer.titleTextSize);
        float left = m[1], bottom = h - m[2], right = w - m[3];
        if (renderer.showLegend) bottom -= renderer.legendTextSize * 2;
        if (kind != PIE) {
            XYMultipleSeriesRenderer xr = (XYMultipleSeriesRenderer) renderer;
            left += xr.labelsTextSize * 3 + xr.axisTitleTextSize + 8;
            bottom -= xr.labelsTextSize + xr.axisTitleTextSize + 12;
        }
        if (renderer.chartTitle.length() > 0) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(renderer.labelsColor);
            paint.setTextSize(renderer.titleTextSize);
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(renderer.chartTitle, w / 2f, m[0] / 2f + renderer.titleTextSize, paint);
        }
        if (kind == PIE) drawPie(canvas, left, top, right, bottom);
        else drawXY(canvas, left, top, right, bottom);
        if (renderer.showLegend) drawLegend(canvas, left, h - m[2] - renderer.legendTextSize);
    }

    private void drawPie(Canvas canvas, float left, float top, float right, float bottom) {
        double total = 0;
        for (double v : categories.values) total += Math.max(0, v);
        if (total <= 0) return;
        float r = Math.min(right - left, bottom - top) / 2f * 0.8f;
        float cx = (left + right) / 2f, cy = (top + bottom) / 2f;
        RectF oval = new RectF(cx - r, cy - r, cx + r, cy + r);
        float start = 0;
        paint.setTextSize(renderer.labelsTextSize);
        for (int i = 0; i < categories.values.size(); i++) {
            float sweep = (float) (Math.max(0, categories.values.get(i)) / total * 360.0);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(colorOf(i));
            canvas.drawArc(oval, start, sweep, true, paint);
            if (renderer.showLabels && sweep > 0) {
                double mid = Math.toRadians(start + sweep / 2);
                paint.setColor(renderer.labelsColor);
                paint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(categories.categories.get(i), cx + (float) Math.cos(mid) * r * 1.1f,
                        cy + (float) Math.sin(mid) * r * 1.1f, paint);
            }
            start += sweep;
        }
    }

    private void drawXY(Canvas canvas, float left, float top, float right, float bottom) {
        XYMultipleSeriesRenderer xr = (XYMultipleSeriesRenderer) renderer;
        double minX = Double.MAX_VALUE, maxX = -Double.MAX_VALUE, minY = Double.MAX_VALUE, maxY = -Double.MAX_VALUE;
        java.util.TreeMap<Double, Double> stackTop = new java.util.TreeMap<>();
        for (XYSeries s : dataset.series) {
            for (int i = 0; i < s.getItemCount(); i++) {
                double x = s.x.get(i), y = s.y.get(i);
                if (kind == BAR && stacked) y = stackTop.merge(x, y, Double::sum);
                minX = Math.min(minX, x);
                maxX = Math.max(maxX, x);
                minY = Math.min(minY, s.low != null ? s.low.get(i) : y);
                maxY = Math.max(maxY, y);
            }
        }
        if (minX > maxX) return;
        if (kind != LINE) {
            minY = Math.min(minY, 0);
            minX -= 0.5;
            maxX += 0.5;
        } else {
            double pad = Math.max(maxX - minX, 1) * 0.05;
            minX -= pad;
            maxX += pad;
        }
        if (maxY == minY) maxY = minY + 1;
        if (maxX == minX) maxX = minX + 1;
        final double x0 = minX, x1 = maxX, y0 = minY, y1 = maxY;
        java.util.function.DoubleUnaryOperator px = x -> left + (x - x0) / (x1 - x0) * (right - left);
        java.util.function.DoubleUnaryOperator py = y -> bottom - (y - y0) / (y1 - y0) * (bottom - top);

        paint.setStyle(Paint.Style.FILL);
        if (Color.alpha(xr.plotColor) != 0) {
            paint.setColor(xr.plotColor);
            canvas.drawRect(left, top, right, bottom, paint);
        }
        paint.setTextSize(xr.labelsTextSize);
        for (int t = 0; t <= 4; t++) {
            double yv = y0 + (y1 - y0) * t / 4;
            float yy = (float) py.applyAsDouble(yv);
            if (xr.showGrid) {
                paint.setColor(xr.axesColor);
                paint.setAlpha(60);
                canvas.drawLine(left, yy, right, yy, paint);
                paint.setAlpha(255);
            }
            if (xr.showLabels) {
                paint.setColor(xr.labelsColor);
                paint.setTextAlign(Paint.Align.RIGHT);
                canvas.drawText(String.valueOf(Math.round(yv * 100) / 100.0), left - 4, yy, paint);
            }
        }
        if (xr.showLabels) {
            paint.setColor(xr.labelsColor);
            paint.setTextAlign(Paint.Align.CENTER);
            // Only the text labels added with v0 are drawn under the x axis. xLabels is never
            // read, so no numeric x labels appear, unlike AChartEngine, which draws that many
            // numeric labels.
            for (Map.Entry<Double, String> e : xr.xTextLabels.entrySet())
                if (e.getKey() >= x0 && e.getKey() <= x1 && e.getValue() != null)
                    canvas.drawText(e.getValue(), (float) px.applyAsDouble(e.getKey()), bottom + xr.labelsTextSize + 2, paint);
        }
        paint.setColor(xr.axesColor);
        canvas.drawLine(left, bottom, right, bottom, paint);
        canvas.drawLine(left, top, left, bottom, paint);
        paint.setTextSize(xr.axisTitleTextSize);
        paint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(xr.xTitle, (left + right) / 2, bottom + xr.labelsTextSize + xr.axisTitleTextSize + 4, paint);
        canvas.save();
        float yt = left - xr.labelsTextSize * 3 - 4;
        canvas.rotate(-90, yt, (top + bottom) / 2);
        canvas.drawText(xr.yTitle, yt, (top + bottom) / 2, paint);
        canvas.restore();

        int n = dataset.series.size();
        java.util.TreeMap<Double, Double> base = new java.util.TreeMap<>();
        float slot = (float) ((right - left) / (x1 - x0)) * 0.7f;
        for (int k = 0; k < n; k++) {
            XYSeries s = dataset.series.get(k);
            SimpleSeriesRenderer sr = k < xr.renderers.size() ? xr.renderers.get(k) : new SimpleSeriesRenderer();
            XYSeriesRenderer xsr = sr instanceof XYSeriesRenderer ? (XYSeriesRenderer) sr : null;
            paint.setColor(sr.color);
            if (kind == LINE) {
                Path line = new Path();
                for (int i = 0; i < s.getItemCount(); i++) {
                    float xx = (float) px.applyAsDouble(s.x.get(i)), yy = (float) py.applyAsDouble(s.y.get(i));
                    if (i == 0) line.moveTo(xx, yy); else line.lineTo(xx, yy);
                }
                if (xsr != null && xsr.fill != null && xr.fillBelowLine && s.getItemCount() > 0) {
                    Path area = new Path(line);
                    area.lineTo((float) px.applyAsDouble(s.x.get(s.getItemCount() - 1)), bottom);
                    area.lineTo((float) px.applyAsDouble(s.x.get(0)), bottom);
                    area.close();
                    paint.setStyle(Paint.Style.FILL);
                    paint.setColor(xsr.fill.color);
                    canvas.drawPath(area, paint);
                    paint.setColor(sr.color);
                }
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(xsr != null ? xsr.lineWidth : 1);
                canvas.drawPath(line, paint);
                if (xsr != null && xsr.pointStyle == PointStyle.CIRCLE) {
                    paint.setStyle(xsr.fillPoints ? Paint.Style.FILL : Paint.Style.STROKE);
                    for (int i = 0; i < s.getItemCount(); i++)
                        canvas.drawCircle((float) px.applyAsDouble(s.x.get(i)), (float) py.applyAsDouble(s.y.get(i)), xr.pointSize, paint);
                }
                paint.setStrokeWidth(0);
            } else {
                paint.setStyle(Paint.Style.FILL);
                for (int i = 0; i < s.getItemCount(); i++) {
                    double x = s.x.get(i), hi = s.y.get(i), lo = s.low != null ? s.low.get(i) : 0;
                    float cx = (float) px.applyAsDouble(x), bw, bl;
                    if (stacked) {
                        bw = slot;
                        bl = cx - slot / 2;
                        if (s.low == null) {
                            lo = base.getOrDefault(x, 0.0);
                            hi += lo;
                            base.put(x, hi);
                        }
                    } else {
                        bw = slot / n;
                        bl = cx - slot / 2 + k * bw;
                    }
                    float a = (float) py.applyAsDouble(hi), b = (float) py.applyAsDouble(lo);
                    canvas.drawRect(bl, Math.min(a, b), bl + bw, Math.max(a, b), paint);
                }
            }
        }
    }

    /**
     * Every entry goes on one row starting at x, with no wrapping, so a long legend runs past the
     * right edge. AChartEngine starts a new legend row when one is full.
     */
    private void drawLegend(Canvas canvas, float x, float y) {
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(renderer.legendTextSize);
        paint.setTextAlign(Paint.Align.LEFT);
        int count = kind == PIE ? categories.categories.size() : dataset.series.size();
        for (int i = 0; i < count; i++) {
            String label = kind == PIE ? categories.categories.get(i) : dataset.series.get(i).title;
            paint.setColor(colorOf(i));
            canvas.drawRect(x, y - renderer.legendTextSize * 0.7f, x + renderer.legendTextSize * 0.7f, y, paint);
            paint.setColor(renderer.labelsColor);
            canvas.drawText(label == null ? "" : label, x + renderer.legendTextSize, y, paint);
            x += renderer.legendTextSize * 1.5f + paint.measureText(label == null ? "" : label);
        }
    }
}
