// Stand-in for the chart library's LineChart, written from the app's callers (GraphFragment).
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.IMarker;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import java.text.DecimalFormat;
import java.util.List;
import java.util.Locale;

/**
 * A line chart: the area under each data set's line filled, the line through its points with a
 * circle and the value at each point; the left axis with its labels, grid lines and the limit
 * lines behind the data; the X axis from its first point to its maximum, with grid lines and
 * labels below, each centred between two grid lines, their text from the X axis' value
 * formatter; a legend line per data set at the bottom. The range of the left axis takes in its
 * limit lines, so they are always in view. A single tap within 40dp of a point highlights it: a
 * cross through it, and the marker refreshed for its entry and drawn there. It neither drags nor
 * zooms, and draws no right axis (the app turns it off).
 */
public class LineChart extends Chart<LineData> {
    private static final int LABEL_COUNT = 6;
    private static final float HIGHLIGHT_DISTANCE_DP = 40f;

    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final RectF content = new RectF();
    private final DecimalFormat valueFormat = new DecimalFormat("0.##");
    private IMarker marker;
    private Highlight highlight;
    private Entry highlightedEntry;

    // The value ranges and label intervals of the last layout.
    private float xMin;
    private float xMax;
    private float yMin;
    private float yMax;
    private float xInterval;
    private float yInterval;

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Accepted; the app's listener does nothing, and the chart tells it nothing.
     */
    public void setOnChartValueSelectedListener(OnChartValueSelectedListener l) {
    }

    /**
     * Accepted; the area inside the axes is not filled (the app turns that off).
     */
    public void setDrawGridBackground(boolean enabled) {
    }

    /**
     * Accepted; the stand-in does not drag.
     */
    public void setDragEnabled(boolean enabled) {
    }

    /**
     * Accepted; the stand-in does not zoom.
     */
    public void setScaleEnabled(boolean enabled) {
    }

    /**
     * Accepted; the stand-in does not zoom.
     */
    public void setPinchZoom(boolean enabled) {
    }

    public void setMarker(IMarker marker) {
        this.marker = marker;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    /**
     * Also drops the highlight, which may belong to the old data.
     */
    @Override
    public void notifyDataSetChanged() {
        highlight = null;
        highlightedEntry = null;
        super.notifyDataSetChanged();
    }

    @Override
    protected void onTap(float x, float y) {
        if (getData() == null) {
            return;
        }
        layoutChart();
        List<ILineDataSet> sets = getData().getDataSets();
        Entry nearest = null;
        int nearestSet = -1;
        double nearestDistance = dp(HIGHLIGHT_DISTANCE_DP);
        for (int i = 0; i < sets.size(); i++) {
            for (Entry e : ((LineDataSet) sets.get(i)).getValues()) {
                double d = Math.hypot(toPixelX(e.getX()) - x, toPixelY(e.getY()) - y);
                if (d <= nearestDistance) {
                    nearestDistance = d;
                    nearest = e;
                    nearestSet = i;
                }
            }
        }
        if (nearest != null) {
            highlight = new Highlight(nearest.getX(), nearest.getY(), nearestSet);
            highlightedEntry = nearest;
        } else {
            highlight = null;
            highlightedEntry = null;
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (getData() == null) {
            return;
        }
        layoutChart();
        List<ILineDataSet> sets = getData().getDataSets();

        drawGridAndAxisLines(canvas);
        drawLimitLines(canvas);
        for (ILineDataSet set : sets) {
            drawDataSet(canvas, (LineDataSet) set);
        }
        drawAxisLabels(canvas);
        if (highlight != null) {
            drawHighlight(canvas, (LineDataSet) sets.get(highlight.getDataSetIndex()));
        }
        drawLegend(canvas, sets);
    }

    /**
     * Works out the value ranges, the label intervals and the area inside the axes. The app draws
     * a chart only with at least one point, and sets the X axis maximum beyond the last one.
     */
    private void layoutChart() {
        xMin = Float.MAX_VALUE;
        yMin = Float.MAX_VALUE;
        yMax = -Float.MAX_VALUE;
        for (ILineDataSet set : getData().getDataSets()) {
            for (Entry e : ((LineDataSet) set).getValues()) {
                xMin = Math.min(xMin, e.getX());
                yMin = Math.min(yMin, e.getY());
                yMax = Math.max(yMax, e.getY());
            }
        }
        for (LimitLine l : axisLeft.getLimitLines()) {
            yMin = Math.min(yMin, l.getLimit());
            yMax = Math.max(yMax, l.getLimit());
        }
        xMax = xAxis.getAxisMaximum();
        float ySpace = (yMax - yMin) * 0.1f;
        if (ySpace == 0f) {
            ySpace = Math.abs(yMax) > 0f ? Math.abs(yMax) * 0.1f : 1f;
        }
        yMin -= ySpace;
        yMax += ySpace;
        xInterval = labelInterval(xMax - xMin, xAxis);
        yInterval = labelInterval(yMax - yMin, axisLeft);

        textPaint.setTextSize(dp(axisLeft.getTextSize()));
        float widest = 0f;
        float first = firstLabel(yMin, yInterval);
        for (int i = 0, n = labelCount(first, yMax, yInterval); i < n; i++) {
            widest = Math.max(widest, textPaint.measureText(defaultLabel(first + i * yInterval, yInterval)));
        }
        float left = dp(8f) + widest + dp(4f);
        float bottom = dp(8f);
        textPaint.setTextSize(dp(xAxis.getTextSize()));
        bottom += textPaint.getFontSpacing() + dp(4f);
        textPaint.setTextSize(dp(getLegend().getTextSize()));
        bottom += textPaint.getFontSpacing() + dp(4f);
        content.set(getPaddingLeft() + left, getPaddingTop() + dp(12f),
                getWidth() - getPaddingRight() - dp(12f), getHeight() - getPaddingBottom() - bottom);
    }

    /**
     * About LABEL_COUNT labels over the range, at a step of 1, 2 or 5 times a power of ten, and
     * never less than the axis' granularity.
     */
    private static float labelInterval(float range, AxisBase axis) {
        double raw = range / LABEL_COUNT;
        double magnitude = Math.pow(10.0, Math.floor(Math.log10(raw)));
        double step = raw / magnitude;
        double interval = (step <= 1.0 ? 1.0 : step <= 2.0 ? 2.0 : step <= 5.0 ? 5.0 : 10.0) * magnitude;
        return (float) Math.max(interval, axis.getGranularity());
    }

    /**
     * How many labels fit from first to max, a small rounding error allowed.
     */
    private static int labelCount(float first, float max, float interval) {
        return (int) Math.floor((max - first) / interval + 1e-4) + 1;
    }

    private static float firstLabel(float min, float interval) {
        return (float) (Math.ceil(min / interval) * interval);
    }

    private static String defaultLabel(float value, float interval) {
        int digits = interval >= 1f ? 0 : (int) Math.ceil(-Math.log10(interval));
        return String.format(Locale.US, "%." + digits + "f", value);
    }

    private float toPixelX(float x) {
        return content.left + (x - xMin) / (xMax - xMin) * content.width();
    }

    private float toPixelY(float y) {
        return content.bottom - (y - yMin) / (yMax - yMin) * content.height();
    }

    private void drawGridAndAxisLines(Canvas canvas) {
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setPathEffect(null);
        linePaint.setColor(Color.rgb(160, 160, 160));
        linePaint.setStrokeWidth(1f);
        float firstX = firstLabel(xMin, xInterval);
        for (int i = 0, n = labelCount(firstX, xMax, xInterval); i < n; i++) {
            float x = toPixelX(firstX + i * xInterval);
            canvas.drawLine(x, content.top, x, content.bottom, linePaint);
        }
        float firstY = firstLabel(yMin, yInterval);
        for (int i = 0, n = labelCount(firstY, yMax, yInterval); i < n; i++) {
            float y = toPixelY(firstY + i * yInterval);
            canvas.drawLine(content.left, y, content.right, y, linePaint);
        }
        linePaint.setColor(Color.GRAY);
        if (xAxis.isDrawAxisLineEnabled()) {
            canvas.drawLine(content.left, content.bottom, content.right, content.bottom, linePaint);
        }
        if (axisLeft.isDrawAxisLineEnabled()) {
            canvas.drawLine(content.left, content.top, content.left, content.bottom, linePaint);
        }
    }

    private void drawLimitLines(Canvas canvas) {
        for (LimitLine l : axisLeft.getLimitLines()) {
            float y = toPixelY(l.getLimit());
            linePaint.setStyle(Paint.Style.STROKE);
            linePaint.setColor(l.getLineColor());
            linePaint.setStrokeWidth(dp(l.getLineWidth()));
            linePaint.setPathEffect(l.getDashPathEffect());
            path.reset();
            path.moveTo(content.left, y);
            path.lineTo(content.right, y);
            canvas.drawPath(path, linePaint);
            textPaint.setTextSize(dp(l.getTextSize()));
            textPaint.setColor(l.getTextColor());
            textPaint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(l.getLabel(), content.right - dp(4f),
                    y + dp(l.getLineWidth()) + textPaint.getTextSize(), textPaint);
        }
        linePaint.setPathEffect(null);
    }

    private void drawDataSet(Canvas canvas, LineDataSet set) {
        List<Entry> entries = set.getValues();
        path.reset();
        path.moveTo(toPixelX(entries.get(0).getX()), content.bottom);
        for (Entry e : entries) {
            path.lineTo(toPixelX(e.getX()), toPixelY(e.getY()));
        }
        path.lineTo(toPixelX(entries.get(entries.size() - 1).getX()), content.bottom);
        path.close();
        Drawable drawable = set.getFillDrawable();
        if (drawable != null) {
            int saveId = canvas.save();
            canvas.clipPath(path);
            drawable.setBounds(new Rect((int) content.left, (int) content.top,
                    (int) content.right, (int) content.bottom));
            drawable.draw(canvas);
            canvas.restoreToCount(saveId);
        } else {
            fillPaint.setStyle(Paint.Style.FILL);
            fillPaint.setColor(set.getFillColor());
            fillPaint.setAlpha(85);
            canvas.drawPath(path, fillPaint);
        }

        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setColor(set.getColor(0));
        linePaint.setStrokeWidth(dp(set.getLineWidth()));
        linePaint.setPathEffect(set.getDashPathEffect());
        path.reset();
        for (int i = 0; i < entries.size(); i++) {
            float x = toPixelX(entries.get(i).getX());
            float y = toPixelY(entries.get(i).getY());
            if (i == 0) {
                path.moveTo(x, y);
            } else {
                path.lineTo(x, y);
            }
        }
        canvas.drawPath(path, linePaint);
        linePaint.setPathEffect(null);

        fillPaint.setStyle(Paint.Style.FILL);
        textPaint.setColor(set.getValueTextColor());
        textPaint.setTextSize(dp(set.getValueTextSize()));
        textPaint.setTextAlign(Paint.Align.CENTER);
        float radius = dp(set.getCircleRadius());
        for (Entry e : entries) {
            float x = toPixelX(e.getX());
            float y = toPixelY(e.getY());
            fillPaint.setColor(set.getCircleColor());
            canvas.drawCircle(x, y, radius, fillPaint);
            canvas.drawText(valueFormat.format(e.getY()), x, y - radius - dp(3f), textPaint);
        }
    }

    /**
     * The left axis labels show their values; the X axis labels come from its value formatter.
     */
    private void drawAxisLabels(Canvas canvas) {
        textPaint.setTextSize(dp(axisLeft.getTextSize()));
        textPaint.setColor(axisLeft.getTextColor());
        textPaint.setTextAlign(Paint.Align.RIGHT);
        float firstY = firstLabel(yMin, yInterval);
        for (int i = 0, n = labelCount(firstY, yMax, yInterval); i < n; i++) {
            float v = firstY + i * yInterval;
            canvas.drawText(defaultLabel(v, yInterval), content.left - dp(4f),
                    toPixelY(v) + textPaint.getTextSize() / 3f, textPaint);
        }
        textPaint.setTextSize(dp(xAxis.getTextSize()));
        textPaint.setColor(xAxis.getTextColor());
        textPaint.setTextAlign(Paint.Align.CENTER);
        IAxisValueFormatter f = xAxis.getValueFormatter();
        // A label goes half an interval after its value; only labels that land inside the axis
        // are asked for and drawn.
        float shift = xInterval / 2f;
        float y = content.bottom + dp(4f) + textPaint.getTextSize();
        float firstX = firstLabel(xMin, xInterval);
        for (int i = 0, n = labelCount(firstX, xMax - shift, xInterval); i < n; i++) {
            float v = firstX + i * xInterval;
            canvas.drawText(f.getFormattedValue(v, xAxis), toPixelX(v + shift), y, textPaint);
        }
    }

    private void drawHighlight(Canvas canvas, LineDataSet set) {
        float x = toPixelX(highlight.getX());
        float y = toPixelY(highlight.getY());
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setColor(Color.rgb(255, 187, 115));
        linePaint.setStrokeWidth(dp(1f));
        linePaint.setPathEffect(set.getHighlightDashPathEffect());
        path.reset();
        path.moveTo(x, content.top);
        path.lineTo(x, content.bottom);
        path.moveTo(content.left, y);
        path.lineTo(content.right, y);
        canvas.drawPath(path, linePaint);
        linePaint.setPathEffect(null);
        marker.refreshContent(highlightedEntry, highlight);
        marker.draw(canvas, x, y);
    }

    private void drawLegend(Canvas canvas, List<ILineDataSet> sets) {
        textPaint.setTextSize(dp(getLegend().getTextSize()));
        textPaint.setColor(getLegend().getTextColor());
        textPaint.setTextAlign(Paint.Align.LEFT);
        float x = content.left;
        float y = getHeight() - getPaddingBottom() - dp(6f);
        for (ILineDataSet s : sets) {
            LineDataSet set = (LineDataSet) s;
            float formSize = dp(set.getFormSize());
            DashPathEffect dash = set.getFormLineDashEffect();
            linePaint.setStyle(Paint.Style.STROKE);
            linePaint.setColor(set.getColor(0));
            linePaint.setStrokeWidth(dp(set.getFormLineWidth()));
            linePaint.setPathEffect(dash);
            float lineY = y - textPaint.getTextSize() / 3f;
            path.reset();
            path.moveTo(x, lineY);
            path.lineTo(x + formSize, lineY);
            canvas.drawPath(path, linePaint);
            x += formSize + dp(4f);
            canvas.drawText(set.getLabel(), x, y, textPaint);
            x += textPaint.measureText(set.getLabel()) + dp(12f);
        }
        linePaint.setPathEffect(null);
    }
}
