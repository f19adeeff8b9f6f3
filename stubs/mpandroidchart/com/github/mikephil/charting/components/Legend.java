// Stand-in for the chart library's Legend, written from the app's callers (GraphFragment, HealthIndicatorFragment).
package com.github.mikephil.charting.components;

/**
 * The legend under a chart. The line chart draws one entry per data set, as a short line beside
 * the data set's label; the pie chart draws none (the app turns it off there).
 */
public class Legend extends ComponentBase {

    /**
     * How a legend entry is drawn.
     */
    public enum LegendForm {
        LINE
    }

    /**
     * Accepted; a line is the only form the stand-in draws.
     */
    public void setForm(LegendForm shape) {
    }
}
