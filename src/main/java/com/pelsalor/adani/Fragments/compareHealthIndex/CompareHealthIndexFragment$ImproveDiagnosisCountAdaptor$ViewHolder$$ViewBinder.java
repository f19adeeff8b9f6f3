/*
 * Binds the four views of one count row to a row holder by resource id and casts each to its
 * field's type. It runs from the holder's constructor and sets no listeners, because the adapter
 * attaches the card clicks itself in onBindViewHolder. unbind nulls the same four fields.
 */
package com.pelsalor.adani.Fragments.compareHealthIndex;

import android.view.View;

import butterknife.ButterKnife;

import com.pelsalor.adani.R;

public class CompareHealthIndexFragment$ImproveDiagnosisCountAdaptor$ViewHolder$$ViewBinder<T extends CompareHealthIndexFragment.ImproveDiagnosisCountAdaptor.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The row layout must contain every id here, or findRequiredView fails while the holder is
    // being created.
    view = finder.findRequiredView(source, R.id.actvUpCount, "field 'actvUpCount'");
    target.actvUpCount = finder.castView(view, R.id.actvUpCount, "field 'actvUpCount'");
    view = finder.findRequiredView(source, R.id.actvDownCount, "field 'actvDownCount'");
    target.actvDownCount = finder.castView(view, R.id.actvDownCount, "field 'actvDownCount'");
    view = finder.findRequiredView(source, R.id.cvImproveHealthDownCount, "field 'cvImproveHealthDownCount'");
    target.cvImproveHealthDownCount = finder.castView(view, R.id.cvImproveHealthDownCount, "field 'cvImproveHealthDownCount'");
    view = finder.findRequiredView(source, R.id.cvImproveHealthUpCount, "field 'cvImproveHealthUpCount'");
    target.cvImproveHealthUpCount = finder.castView(view, R.id.cvImproveHealthUpCount, "field 'cvImproveHealthUpCount'");
  }

  @Override public void unbind(T target) {
    target.actvUpCount = null;
    target.actvDownCount = null;
    target.cvImproveHealthDownCount = null;
    target.cvImproveHealthUpCount = null;
  }
}
