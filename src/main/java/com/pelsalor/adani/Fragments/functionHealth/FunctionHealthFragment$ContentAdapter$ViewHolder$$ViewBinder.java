/*
 * Fills one ContentAdapter row holder with its name text, percentage text and card from the
 * inflated row, and clears those references in unbind. The holder's constructor runs it through
 * ButterKnife.bind.
 */
package com.pelsalor.adani.Fragments.functionHealth;

import android.view.View;

import butterknife.ButterKnife;

import com.pelsalor.adani.R;

public class FunctionHealthFragment$ContentAdapter$ViewHolder$$ViewBinder<T extends com.pelsalor.adani.Fragments.functionHealth.FunctionHealthFragment.ContentAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.actvName, "field 'actvName'");
    target.actvName = finder.castView(view, R.id.actvName, "field 'actvName'");
    view = finder.findRequiredView(source, R.id.actvPer, "field 'actvPer'");
    target.actvPer = finder.castView(view, R.id.actvPer, "field 'actvPer'");
    // The card field is named cvFunction, but its view id is cvMis. Both row layouts that
    // ContentAdapter inflates must contain that id, or this lookup throws.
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
