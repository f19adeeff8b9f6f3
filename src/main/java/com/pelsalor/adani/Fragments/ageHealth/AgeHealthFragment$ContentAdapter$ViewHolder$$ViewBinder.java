/*
 * Fills the three fields of a ContentAdapter row holder from its row view and clears them on
 * unbind; the card field cvFunction is looked up through the id cvMis, so the error description
 * names cvFunction while the id does not match it.
 */
package com.pelsalor.adani.Fragments.ageHealth;

import android.view.View;

import butterknife.ButterKnife;

import com.pelsalor.adani.R;

public class AgeHealthFragment$ContentAdapter$ViewHolder$$ViewBinder<T extends AgeHealthFragment.ContentAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.actvName, "field 'actvName'");
    target.actvName = finder.castView(view, R.id.actvName, "field 'actvName'");
    view = finder.findRequiredView(source, R.id.actvPer, "field 'actvPer'");
    target.actvPer = finder.castView(view, R.id.actvPer, "field 'actvPer'");
    view = finder.findRequiredView(source, R.id.cvMis, "field 'cvFunction'");
    target.cvFunction = finder.castView(view, R.id.cvMis, "field 'cvFunction'");
  }

  @Override
  public void unbind(T target) {
    target.actvName = null;
    target.actvPer = null;
    target.cvFunction = null;
  }
}
