/*
 * Binds the three views of one summary row (name text, count text and row layout) to a
 * ViewHolder's fields, and nulls them again on unbind. The row's click listener is set by the
 * adapter, not here.
 */
package com.pelsalor.adani.Fragments.notificationsummary;

import android.view.View;

import butterknife.ButterKnife;

import com.pelsalor.adani.R;

public class NotificationSummarySearchFragment$NotificationGrpMasterAdaptor$ViewHolder$$ViewBinder<T extends com.pelsalor.adani.Fragments.notificationsummary.NotificationSummarySearchFragment.NotificationGrpMasterAdaptor.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.actvName, "field 'actvName'");
    target.actvName = finder.castView(view, R.id.actvName, "field 'actvName'");
    view = finder.findRequiredView(source, R.id.actvCount, "field 'actvCount'");
    target.actvCount = finder.castView(view, R.id.actvCount, "field 'actvCount'");
    view = finder.findRequiredView(source, R.id.llMain, "field 'llMain'");
    target.llMain = finder.castView(view, R.id.llMain, "field 'llMain'");
  }

  /**
   * After this the holder has no views, so it must be bound again before onBindViewHolder can fill
   * it.
   */
  @Override public void unbind(T target) {
    target.actvName = null;
    target.actvCount = null;
    target.llMain = null;
  }
}
