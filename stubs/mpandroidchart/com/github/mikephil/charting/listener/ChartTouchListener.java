// Stand-in for the chart library's ChartTouchListener, written from the app's callers (GraphFragment, HealthIndicatorFragment).
package com.github.mikephil.charting.listener;

/**
 * Holds the gesture type that the charts pass to OnChartGestureListener.
 */
public abstract class ChartTouchListener {

    /**
     * The gesture a touch turned out to be: a single tap, or nothing the charts act on.
     */
    public enum ChartGesture {
        NONE, SINGLE_TAP
    }
}
