// Stand-in for the chart library's ILineDataSet, written from the app's callers (GraphFragment).
package com.github.mikephil.charting.interfaces.datasets;

/**
 * The element type of LineData's data set list; LineDataSet is the one implementation.
 */
public interface ILineDataSet {
}
