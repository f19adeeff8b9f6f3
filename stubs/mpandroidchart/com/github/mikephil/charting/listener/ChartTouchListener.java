// Stand-in for the chart library's ChartTouchListener, written from the app's callers (GraphFragment, HealthIndicatorFragment).
package com.github.mikephil.charting.listener;

/**
 * Holds the gesture type that the charts pass to OnChartGestureListener.
 */
public abstract class ChartTouchListener {

    /**
     * The type of a gesture-start and gesture-end parameter; the stand-in charts report neither.
     */
    public enum ChartGesture {
    }
}
