// Stand-in for the chart library's Chart, written from the app's callers (GraphFragment, HealthIndicatorFragment).
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.listener.OnChartGestureListener;

/**
 * A plain view that draws its data. A touch that goes down and up without moving further than
 * the touch slop is a single tap: it reaches the gesture listener's onChartSingleTapped first,
 * then, when highlight-per-tap is on, the chart's own tap handling (onTap).
 */
public abstract class Chart<T extends ChartData<?>> extends View {
    protected final float density;
    private final int touchSlop;
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private T data;
    private OnChartGestureListener gestureListener;
    private boolean touchEnabled = true;
    private boolean highlightPerTapEnabled = true;
    private float downX;
    private float downY;
    private boolean tapping;

    public Chart(Context context) {
        this(context, null);
    }

    public Chart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Chart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        density = getResources().getDisplayMetrics().density;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setData(T data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public T getData() {
        return data;
    }

    /**
     * Drops the data; the chart then draws nothing until data is set again.
     */
    public void clear() {
        data = null;
        notifyDataSetChanged();
    }

    /**
     * Draws the chart again from its data.
     */
    public void notifyDataSetChanged() {
        invalidate();
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    /**
     * Replaces the listener told about touches.
     */
    public void setOnChartGestureListener(OnChartGestureListener l) {
        gestureListener = l;
    }

    /**
     * With touch off, the chart ignores touches.
     */
    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    /**
     * Whether a single tap, after reaching the gesture listener, also goes to onTap.
     */
    public void setHighlightPerTapEnabled(boolean enabled) {
        highlightPerTapEnabled = enabled;
    }

    /**
     * The chart's own handling of a single tap at (x, y), in pixels of this view.
     */
    protected abstract void onTap(float x, float y);

    protected float dp(float value) {
        return value * density;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnabled) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                tapping = true;
                if (gestureListener != null) {
                    gestureListener.onChartGestureStart(event, ChartTouchListener.ChartGesture.NONE);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                if (Math.hypot(event.getX() - downX, event.getY() - downY) > touchSlop) {
                    tapping = false;
                }
                return true;
            case MotionEvent.ACTION_UP:
                boolean tap = tapping
                        && Math.hypot(event.getX() - downX, event.getY() - downY) <= touchSlop;
                tapping = false;
                if (tap) {
                    if (gestureListener != null) {
                        gestureListener.onChartSingleTapped(event);
                    }
                    if (highlightPerTapEnabled) {
                        onTap(event.getX(), event.getY());
                    }
                }
                if (gestureListener != null) {
                    gestureListener.onChartGestureEnd(event, tap
                            ? ChartTouchListener.ChartGesture.SINGLE_TAP
                            : ChartTouchListener.ChartGesture.NONE);
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                tapping = false;
                if (gestureListener != null) {
                    gestureListener.onChartGestureEnd(event, ChartTouchListener.ChartGesture.NONE);
                }
                return true;
            default:
                return true;
        }
    }
}
