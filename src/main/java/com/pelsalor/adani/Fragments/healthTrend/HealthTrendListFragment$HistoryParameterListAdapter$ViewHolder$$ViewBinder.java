/*
 * Copies a list row's card and its name text view from the row layout into the view holder's
 * fields, and nulls both on unbind.
 */
package com.pelsalor.adani.Fragments.healthTrend;

import android.view.View;

import com.pelsalor.adani.R;

public class HealthTrendListFragment$HistoryParameterListAdapter$ViewHolder$$ViewBinder<T extends com.pelsalor.adani.Fragments.healthTrend.HealthTrendListFragment.HistoryParameterListAdapter.ViewHolder> implements butterknife.ButterKnife.ViewBinder<T> {
  /**
   * Both ids must exist in the row layout. The adapter's onBindViewHolder uses the card as the
   * click target and the text view for the parameter name.
   */
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.cvExam, "field 'cvExam'");
    target.cvExam = finder.castView(view, R.id.cvExam, "field 'cvExam'");
    view = finder.findRequiredView(source, R.id.actvExamName, "field 'actvExamName'");
    target.actvExamName = finder.castView(view, R.id.actvExamName, "field 'actvExamName'");
  }

  @Override public void unbind(T target) {
    target.cvExam = null;
    target.actvExamName = null;
  }
}
