// Stand-in for the chart library's Entry, written from the app's callers (GraphFragment, MyMarkerView).
package com.github.mikephil.charting.data;

import android.graphics.drawable.Drawable;

/**
 * One point: x and y. The icon is accepted and not drawn (the app turns icons off).
 */
public class Entry {
    private final float x;
    private final float y;

    public Entry(float x, float y, Drawable icon) {
        this.x = x;
        this.y = y;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }
}
