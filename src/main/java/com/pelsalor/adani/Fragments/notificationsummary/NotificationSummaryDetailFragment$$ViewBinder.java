/*
 * ButterKnife.bind uses this binder for NotificationSummaryDetailFragment. bind finds
 * rvNotificationSummaryD and llNoDataFound in the source view and casts each to its field type. If
 * either id is absent it fails, and the description string names the field in that failure. unbind
 * sets both fields back to null.
 */
package com.pelsalor.adani.Fragments.notificationsummary;

import android.view.View;

import butterknife.ButterKnife;

import com.pelsalor.adani.R;

public class NotificationSummaryDetailFragment$$ViewBinder<T extends NotificationSummaryDetailFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rvNotificationSummaryD, "field 'rvNotificationSummaryD'");
    target.rvNotificationSummaryD = finder.castView(view, R.id.rvNotificationSummaryD, "field 'rvNotificationSummaryD'");
    view = finder.findRequiredView(source, R.id.llNoDataFound, "field 'llNoDataFound'");
    target.llNoDataFound = finder.castView(view, R.id.llNoDataFound, "field 'llNoDataFound'");
  }

  @Override public void unbind(T target) {
    target.rvNotificationSummaryD = null;
    target.llNoDataFound = null;
  }
}
