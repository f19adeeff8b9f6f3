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
import com.github.mikephil.charting.listener.OnChartGestureListener;

/**
 * A plain view that draws its data. A touch that goes down and up within the touch slop is a
 * single tap: it reaches the gesture listener's onChartSingleTapped first, then the chart's own
 * tap handling (onTap).
 */
public abstract class Chart<T extends ChartData<?>> extends View {
    protected final float density;
    private final int touchSlop;
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private T data;
    private OnChartGestureListener gestureListener;
    private float downX;
    private float downY;

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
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

    public void setOnChartGestureListener(OnChartGestureListener l) {
        gestureListener = l;
    }

    /**
     * Accepted; the chart always takes touches (the app turns them on).
     */
    public void setTouchEnabled(boolean enabled) {
    }

    /**
     * Accepted; the pie, where the app turns this off, highlights nothing anyway, and the line
     * chart, where the app leaves it on, always highlights.
     */
    public void setHighlightPerTapEnabled(boolean enabled) {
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
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            downY = event.getY();
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP
                && Math.hypot(event.getX() - downX, event.getY() - downY) <= touchSlop) {
            if (gestureListener != null) {
                gestureListener.onChartSingleTapped(event);
            }
            onTap(event.getX(), event.getY());
        }
        return true;
    }
}
