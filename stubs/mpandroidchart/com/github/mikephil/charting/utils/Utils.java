// Stand-in for the chart library's Utils, written from the app's callers (GraphFragment).
package com.github.mikephil.charting.utils;

import android.os.Build;

public abstract class Utils {

    /**
     * The platform level the app runs on.
     */
    public static int getSDKInt() {
        return Build.VERSION.SDK_INT;
    }
}
