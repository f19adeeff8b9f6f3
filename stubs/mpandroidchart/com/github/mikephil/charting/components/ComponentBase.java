// Stand-in for the chart library's ComponentBase, written from the app's callers (GraphFragment, HealthIndicatorFragment).
package com.github.mikephil.charting.components;

import android.graphics.Color;

/**
 * What every chart part has: its text size in dp and its text colour.
 */
public abstract class ComponentBase {
    private float textSize = 10f;
    private int textColor = Color.BLACK;

    /**
     * Accepted; the parts the app turns off (the descriptions, the right axis, the pie's legend)
     * are never drawn, and the others always are.
     */
    public void setEnabled(boolean enabled) {
    }

    public void setTextSize(float size) {
        this.textSize = size;
    }

    public float getTextSize() {
        return textSize;
    }

    public void setTextColor(int color) {
        this.textColor = color;
    }

    public int getTextColor() {
        return textColor;
    }
}
