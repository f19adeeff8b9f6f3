/*
 * Fills the card, name and percentage fields of an employee row holder from one inflated
 * row_mis_list view, and unbind clears the same three fields. The holder's constructor runs bind
 * through ButterKnife.bind before EmployeeAdapter binds any data.
 */
package com.pelsalor.adani.Fragments.healthIndicator;

import android.view.View;

import butterknife.ButterKnife;

import com.pelsalor.adani.R;

public class HealthIndicatorFragment$EmployeeAdapter$ViewHolder$$ViewBinder<T extends HealthIndicatorFragment.EmployeeAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing id throws when the holder is created.
    view = finder.findRequiredView(source, R.id.actvName, "field 'actvName'");
    target.actvName = finder.castView(view, R.id.actvName, "field 'actvName'");
    view = finder.findRequiredView(source, R.id.actvPer, "field 'actvPer'");
    target.actvPer = finder.castView(view, R.id.actvPer, "field 'actvPer'");
    view = finder.findRequiredView(source, R.id.cvMis, "field 'cvMis'");
    target.cvMis = finder.castView(view, R.id.cvMis, "field 'cvMis'");
  }

  @Override public void unbind(T target) {
    target.actvName = null;
    target.actvPer = null;
    target.cvMis = null;
  }
}
