// Stand-in for the chart library's OnChartGestureListener, written from the app's callers (GraphFragment, HealthIndicatorFragment).
package com.github.mikephil.charting.listener;

import android.view.MotionEvent;

/**
 * Told about touches on a chart. The stand-in charts call onChartSingleTapped for a tap; the
 * app's implementations of the other methods do nothing, and the charts never call them.
 */
public interface OnChartGestureListener {

    void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture);

    void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture);

    void onChartLongPressed(MotionEvent me);

    void onChartDoubleTapped(MotionEvent me);

    void onChartSingleTapped(MotionEvent me);

    void onChartFling(MotionEvent me1, MotionEvent me2, float velocityX, float velocityY);

    void onChartScale(MotionEvent me, float scaleX, float scaleY);

    void onChartTranslate(MotionEvent me, float dX, float dY);
}
