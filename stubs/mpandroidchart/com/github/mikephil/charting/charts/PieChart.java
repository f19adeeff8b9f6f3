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
 * each with its value (or its percent of the total) and its label. It draws no legend and no
 * description, and highlights no slice on a tap (the app turns all three off); a tap still
 * reaches the gesture listener.
 */
public class PieChart extends Chart<PieData> {
    private final Paint slicePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint spacePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private float holeRadius = 50f;
    private float transparentCircleRadius = 55f;
    private boolean usePercentValues = false;

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * The radius of the white hole in the middle, in percent of the pie's radius; 0 for none.
     */
    public void setHoleRadius(float percent) {
        holeRadius = percent;
        invalidate();
    }

    /**
     * The radius of the half-transparent ring around the hole, in percent of the pie's radius; 0
     * for none.
     */
    public void setTransparentCircleRadius(float percent) {
        transparentCircleRadius = percent;
        invalidate();
    }

    /**
     * Shows each slice's value as its percent of the total instead of the value itself.
     */
    public void setUsePercentValues(boolean enabled) {
        usePercentValues = enabled;
        invalidate();
    }

    /**
     * Highlights nothing: the app turns highlight-per-tap off on every pie.
     */
    @Override
    protected void onTap(float x, float y) {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        PieData data = getData();
        if (data == null || data.getDataSetCount() == 0) {
            return;
        }
        PieDataSet set = data.getDataSetByIndex(0);
        List<PieEntry> entries = set.getValues();
        float sum = 0f;
        for (PieEntry e : entries) {
            sum += e.getY();
        }
        if (entries.isEmpty() || sum <= 0f) {
            return;
        }

        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        float radius = Math.min(width, height) / 2f - dp(4f);
        if (radius <= 0f) {
            return;
        }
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

        if (set.getSliceSpace() > 0f && entries.size() > 1) {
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

        circlePaint.setStyle(Paint.Style.FILL);
        if (transparentCircleRadius > holeRadius) {
            circlePaint.setColor(Color.argb(105, 255, 255, 255));
            canvas.drawCircle(cx, cy, radius * transparentCircleRadius / 100f, circlePaint);
        }
        if (holeRadius > 0f) {
            circlePaint.setColor(Color.WHITE);
            canvas.drawCircle(cx, cy, radius * holeRadius / 100f, circlePaint);
        }

        // Value and label sit midway between the hole's edge (or the centre) and the rim.
        textPaint.setColor(set.getValueTextColor());
        textPaint.setTextSize(dp(set.getValueTextSize()));
        textPaint.setTextAlign(Paint.Align.CENTER);
        float lineHeight = textPaint.getFontSpacing();
        float textRadius = holeRadius > 0f ? radius * (1f + holeRadius / 100f) / 2f : radius * 0.6f;
        angle = 270f;
        for (PieEntry e : entries) {
            float sweep = e.getY() / sum * 360f;
            double mid = Math.toRadians(angle + sweep / 2f);
            float x = cx + textRadius * (float) Math.cos(mid);
            float y = cy + textRadius * (float) Math.sin(mid);
            float value = usePercentValues ? e.getY() / sum * 100f : e.getY();
            canvas.drawText(String.format(Locale.US, "%.1f", value), x, y, textPaint);
            if (e.getLabel() != null) {
                canvas.drawText(e.getLabel(), x, y + lineHeight, textPaint);
            }
            angle += sweep;
        }
    }
}
