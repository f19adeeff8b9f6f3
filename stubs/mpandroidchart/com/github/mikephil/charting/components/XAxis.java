// Stand-in for the chart library's XAxis, written from the app's callers (GraphFragment).
package com.github.mikephil.charting.components;

/**
 * The line chart's X axis; its labels are drawn below the chart.
 */
public class XAxis extends AxisBase {

    /**
     * Where the labels go.
     */
    public enum XAxisPosition {
        BOTTOM
    }

    /**
     * Accepted; the labels are always drawn below the chart.
     */
    public void setPosition(XAxisPosition pos) {
    }
}
