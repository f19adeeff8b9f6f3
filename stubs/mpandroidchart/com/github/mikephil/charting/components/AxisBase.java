// Stand-in for the chart library's AxisBase, written from the app's callers (GraphFragment).
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * An axis: its labels, grid lines, limit lines and range.
 */
public abstract class AxisBase extends ComponentBase {
    private final List<LimitLine> limitLines = new ArrayList<>();
    private boolean drawAxisLine = true;
    private float granularity = 1f;
    private float axisMaximum;
    private IAxisValueFormatter valueFormatter;

    public void addLimitLine(LimitLine l) {
        limitLines.add(l);
    }

    public List<LimitLine> getLimitLines() {
        return limitLines;
    }

    /**
     * Accepted; the line chart always draws grid lines (the app turns them on).
     */
    public void setDrawGridLines(boolean enabled) {
    }

    public void setDrawAxisLine(boolean enabled) {
        drawAxisLine = enabled;
    }

    public boolean isDrawAxisLineEnabled() {
        return drawAxisLine;
    }

    /**
     * Accepted; the line chart always draws limit lines behind the data (the app asks for that).
     */
    public void setDrawLimitLinesBehindData(boolean enabled) {
    }

    /**
     * Accepted; the line chart always draws each X label half a label interval after its value,
     * between two grid lines (the app asks for that).
     */
    public void setCenterAxisLabels(boolean enabled) {
    }

    /**
     * Accepted; the granularity always applies (the app turns it on).
     */
    public void setGranularityEnabled(boolean enabled) {
    }

    /**
     * The least interval between two labels; 1 unless set.
     */
    public void setGranularity(float granularity) {
        this.granularity = granularity;
    }

    public float getGranularity() {
        return granularity;
    }

    /**
     * Where the axis ends; the line chart's X axis always takes it from here (the app sets it).
     */
    public void setAxisMaximum(float max) {
        axisMaximum = max;
    }

    public float getAxisMaximum() {
        return axisMaximum;
    }

    /**
     * Gives the text of each X label.
     */
    public void setValueFormatter(IAxisValueFormatter f) {
        valueFormatter = f;
    }

    public IAxisValueFormatter getValueFormatter() {
        return valueFormatter;
    }
}
