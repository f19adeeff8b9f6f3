// Stand-in for the chart library's PieEntry, written from the app's callers (HealthIndicatorFragment).
package com.github.mikephil.charting.data;

/**
 * One slice: its value and the label drawn on it.
 */
public class PieEntry extends Entry {
    private final String label;

    public PieEntry(float value, String label) {
        super(0f, value, null);
        this.label = label;
    }

    public String getLabel() {
        return label;
    }
}
