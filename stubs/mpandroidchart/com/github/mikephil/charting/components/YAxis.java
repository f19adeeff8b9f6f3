// Stand-in for the chart library's YAxis, written from the app's callers (GraphFragment).
package com.github.mikephil.charting.components;

/**
 * A value axis of the line chart. The stand-in draws the left one; the app turns the right one
 * off.
 */
public class YAxis extends AxisBase {
}
