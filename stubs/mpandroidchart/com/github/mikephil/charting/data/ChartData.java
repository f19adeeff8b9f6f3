// Stand-in for the chart library's ChartData, written from the app's callers (GraphFragment, HealthIndicatorFragment).
package com.github.mikephil.charting.data;

import java.util.List;

/**
 * The data sets a chart draws.
 */
public abstract class ChartData<T> {
    private final List<T> dataSets;

    protected ChartData(List<T> dataSets) {
        this.dataSets = dataSets;
    }

    public List<T> getDataSets() {
        return dataSets;
    }

    public int getDataSetCount() {
        return dataSets.size();
    }

    public T getDataSetByIndex(int index) {
        return dataSets.get(index);
    }

    /**
     * Nothing to recompute: the charts read the values each time they draw.
     */
    public void notifyDataChanged() {
    }
}
