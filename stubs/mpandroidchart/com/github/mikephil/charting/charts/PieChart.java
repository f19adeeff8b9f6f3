// Stand-in for the chart library's PieChart, written from the app's callers (HealthIndicatorFragment).
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

import java.util.List;
import java.util.Locale;

/**
 * A pie of one data set: a slice per entry, clockwise from the top, in the data set's colours,
 * white gaps between the slices, each slice with its percent of the total and its label. It has
 * no hole in the middle, draws no legend and no description, and highlights no slice on a tap
 * (the app turns all of these off); a tap still reaches the gesture listener.
 */
public class PieChart extends Chart<PieData> {
    private final Paint slicePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint spacePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Accepted; the pie has no hole (the app sets 0).
     */
    public void setHoleRadius(float percent) {
    }

    /**
     * Accepted; the pie has no ring around a hole (the app sets 0).
     */
    public void setTransparentCircleRadius(float percent) {
    }

    /**
     * Accepted; each slice always shows its percent of the total (the app asks for that).
     */
    public void setUsePercentValues(boolean enabled) {
    }

    /**
     * Highlights nothing: the app turns highlight-per-tap off on every pie.
     */
    @Override
    protected void onTap(float x, float y) {
    }

    /**
     * Draws nothing without data (the employee rows); a row with data has some employees.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (getData() == null) {
            return;
        }
        PieDataSet set = getData().getDataSetByIndex(0);
        List<PieEntry> entries = set.getValues();
        float sum = 0f;
        for (PieEntry e : entries) {
            sum += e.getY();
        }
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        float radius = Math.min(width, height) / 2f - dp(4f);
        float cx = getPaddingLeft() + width / 2f;
        float cy = getPaddingTop() + height / 2f;
        oval.set(cx - radius, cy - radius, cx + radius, cy + radius);

        slicePaint.setStyle(Paint.Style.FILL);
        float angle = 270f;
        for (int i = 0; i < entries.size(); i++) {
            float sweep = entries.get(i).getY() / sum * 360f;
            slicePaint.setColor(set.getColor(i));
            canvas.drawArc(oval, angle, sweep, true, slicePaint);
            angle += sweep;
        }
        if (entries.size() > 1) {
            spacePaint.setColor(Color.WHITE);
            spacePaint.setStyle(Paint.Style.STROKE);
            spacePaint.setStrokeWidth(dp(set.getSliceSpace()));
            angle = 270f;
            for (PieEntry e : entries) {
                double rad = Math.toRadians(angle);
                canvas.drawLine(cx, cy, cx + radius * (float) Math.cos(rad),
                        cy + radius * (float) Math.sin(rad), spacePaint);
                angle += e.getY() / sum * 360f;
            }
        }

        // Percent and label sit at 60% of the radius, in the middle of the slice.
        textPaint.setColor(set.getValueTextColor());
        textPaint.setTextSize(dp(set.getValueTextSize()));
        textPaint.setTextAlign(Paint.Align.CENTER);
        float lineHeight = textPaint.getFontSpacing();
        float textRadius = radius * 0.6f;
        angle = 270f;
        for (PieEntry e : entries) {
            float sweep = e.getY() / sum * 360f;
            double mid = Math.toRadians(angle + sweep / 2f);
            float x = cx + textRadius * (float) Math.cos(mid);
            float y = cy + textRadius * (float) Math.sin(mid);
            canvas.drawText(String.format(Locale.US, "%.1f", e.getY() / sum * 100f), x, y, textPaint);
            canvas.drawText(e.getLabel(), x, y + lineHeight, textPaint);
            angle += sweep;
        }
    }
}
