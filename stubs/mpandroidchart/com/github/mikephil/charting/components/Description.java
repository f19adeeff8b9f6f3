// Stand-in for the chart library's Description, written from the app's callers (GraphFragment, HealthIndicatorFragment).
package com.github.mikephil.charting.components;

/**
 * The chart's description text. The app turns it off on every chart, and the stand-in charts
 * draw none.
 */
public class Description extends ComponentBase {
}
