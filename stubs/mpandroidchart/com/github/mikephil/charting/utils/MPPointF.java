// Stand-in for the chart library's MPPointF, written from the app's callers (MyMarkerView).
package com.github.mikephil.charting.utils;

/**
 * A point in pixels: the marker's offset from the point it is drawn at.
 */
public class MPPointF {
    public float x;
    public float y;

    public MPPointF(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
