/*
 * Binds one selector-chip holder: looks up the name text, percentage text and card in the inflated
 * chip row, casts each to its field type and assigns it, failing if any is absent.
 */
package com.pelsalor.adani.Fragments.functionHealth;

import android.view.View;

import butterknife.ButterKnife;

import com.pelsalor.adani.R;

public class FunctionHealthFragment$SelectedIndexAdapter$ViewHolder$$ViewBinder<T extends com.pelsalor.adani.Fragments.functionHealth.FunctionHealthFragment.SelectedIndexAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.actvName, "field 'actvName'");
    target.actvName = finder.castView(view, R.id.actvName, "field 'actvName'");
    view = finder.findRequiredView(source, R.id.actvPer, "field 'actvPer'");
    target.actvPer = finder.castView(view, R.id.actvPer, "field 'actvPer'");
    // These are the same ids the ContentAdapter rows use, so the chip layout must carry all three.
    // unbind below drops the references again.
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
