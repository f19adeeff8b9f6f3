/*
 * Fills the name, card and thumbnail fields of a breadcrumb row holder from one inflated
 * row_back_health_indicator view, and unbind clears them again. The holder's constructor runs bind
 * via ButterKnife.bind, so SelectedIndexAdapter can set the card's color and click listener on a
 * non-null field.
 */
package com.pelsalor.adani.Fragments.healthIndicator;

import android.view.View;

import butterknife.ButterKnife;

import com.pelsalor.adani.R;

public class HealthIndicatorFragment$SelectedIndexAdapter$ViewHolder$$ViewBinder<T extends HealthIndicatorFragment.SelectedIndexAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.actvName, "field 'actvName'");
    target.actvName = finder.castView(view, R.id.actvName, "field 'actvName'");
    view = finder.findRequiredView(source, R.id.cvMis, "field 'cvMis'");
    target.cvMis = finder.castView(view, R.id.cvMis, "field 'cvMis'");
    view = finder.findRequiredView(source, R.id.acivBackThumb, "field 'acivBackThumb'");
    target.acivBackThumb = finder.castView(view, R.id.acivBackThumb, "field 'acivBackThumb'");
  }

  @Override public void unbind(T target) {
    target.actvName = null;
    target.cvMis = null;
    target.acivBackThumb = null;
  }
}
