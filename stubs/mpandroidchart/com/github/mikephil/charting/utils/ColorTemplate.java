// Stand-in for the chart library's ColorTemplate, written from the app's callers (GraphFragment).
package com.github.mikephil.charting.utils;

import android.graphics.Color;

public class ColorTemplate {

    /**
     * The light blue the app gives the left axis text.
     */
    public static int getHoloBlue() {
        return Color.rgb(51, 181, 229);
    }
}
