/*
 * Fills the three fields of a pie-chart row holder (card, name text and chart) from one inflated
 * row_pie_healthindicator view, and unbind clears them. The holder's constructor triggers bind
 * through ButterKnife.bind, so every field is set before onBindViewHolder first uses the holder.
 */
package com.pelsalor.adani.Fragments.healthIndicator;

import android.view.View;

import butterknife.ButterKnife;

import com.pelsalor.adani.R;

public class HealthIndicatorFragment$ContentAdapter$ViewHolder$$ViewBinder<T extends HealthIndicatorFragment.ContentAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Throws when the holder is created if the row layout lacks this id.
    view = finder.findRequiredView(source, R.id.cvMis, "field 'cvMis'");
    target.cvMis = finder.castView(view, R.id.cvMis, "field 'cvMis'");
    view = finder.findRequiredView(source, R.id.actvName, "field 'actvName'");
    target.actvName = finder.castView(view, R.id.actvName, "field 'actvName'");
    view = finder.findRequiredView(source, R.id.pieChartIndicator, "field 'pieChartIndicator'");
    target.pieChartIndicator = finder.castView(view, R.id.pieChartIndicator, "field 'pieChartIndicator'");
  }

  @Override public void unbind(T target) {
    target.cvMis = null;
    target.actvName = null;
    target.pieChartIndicator = null;
  }
}
