/*
 * Connects the graph fragment's two view fields to its inflated layout: bind finds the chart1 and
 * llNoDataFound views in the source and casts them into mChart and llNoDataFound, and unbind
 * clears both fields.
 */
package com.pelsalor.adani.Fragments.healthTrend;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.github.mikephil.charting.charts.LineChart;
import com.pelsalor.adani.R;

public class GraphFragment$$ViewBinder<T extends com.pelsalor.adani.Fragments.healthTrend.GraphFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.chart1, "field 'mChart'");
    target.mChart = finder.castView(view, R.id.chart1, "field 'mChart'");
    view = finder.findRequiredView(source, R.id.llNoDataFound, "field 'llNoDataFound'");
    target.llNoDataFound = finder.castView(view, R.id.llNoDataFound, "field 'llNoDataFound'");
  }

  @Override
  public void unbind(T target) {
    // Setting both fields to null drops the fragment's references to the old view tree.
    target.mChart = null;
    target.llNoDataFound = null;
  }
}
