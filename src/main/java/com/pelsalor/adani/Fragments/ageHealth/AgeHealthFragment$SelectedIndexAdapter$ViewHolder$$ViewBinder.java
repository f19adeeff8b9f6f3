/*
 * Fills the three fields of a SelectedIndexAdapter chip holder from its row view and nulls them on
 * unbind, using the same three ids as the ContentAdapter row binder, so every chip layout must
 * contain views with those ids or bind throws.
 */
package com.pelsalor.adani.Fragments.ageHealth;

import android.view.View;

import butterknife.ButterKnife;

import com.pelsalor.adani.R;

public class AgeHealthFragment$SelectedIndexAdapter$ViewHolder$$ViewBinder<T extends AgeHealthFragment.SelectedIndexAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.actvName, "field 'actvName'");
    target.actvName = finder.castView(view, R.id.actvName, "field 'actvName'");
    view = finder.findRequiredView(source, R.id.actvPer, "field 'actvPer'");
    target.actvPer = finder.castView(view, R.id.actvPer, "field 'actvPer'");
    view = finder.findRequiredView(source, R.id.cvMis, "field 'cvMis'");
    target.cvMis = finder.castView(view, R.id.cvMis, "field 'cvMis'");
  }

  @Override
  public void unbind(T target) {
    target.actvName = null;
    target.actvPer = null;
    target.cvMis = null;
  }
}
