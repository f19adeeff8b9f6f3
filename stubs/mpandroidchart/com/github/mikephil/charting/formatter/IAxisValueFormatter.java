// Stand-in for the chart library's IAxisValueFormatter, written from the app's callers (GraphFragment).
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;

/**
 * Gives the text of an axis label. The chart calls it once for each label value it draws.
 */
public interface IAxisValueFormatter {

    String getFormattedValue(float value, AxisBase axis);
}
