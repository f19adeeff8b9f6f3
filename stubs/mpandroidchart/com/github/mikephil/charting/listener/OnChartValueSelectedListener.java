// Stand-in for the chart library's OnChartValueSelectedListener, written from the app's callers (GraphFragment).
package com.github.mikephil.charting.listener;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

/**
 * The listener type the app implements and sets; its methods do nothing there, and the stand-in
 * line chart calls neither.
 */
public interface OnChartValueSelectedListener {

    void onValueSelected(Entry e, Highlight h);

    void onNothingSelected();
}
