// Stand-in for the chart library's PieData, written from the app's callers (HealthIndicatorFragment).
package com.github.mikephil.charting.data;

import java.util.Collections;

/**
 * The pie chart's one data set.
 */
public class PieData extends ChartData<PieDataSet> {

    public PieData(PieDataSet dataSet) {
        super(Collections.singletonList(dataSet));
    }
}
