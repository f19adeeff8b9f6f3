/*
 * Connects NotificationFragment's list and empty-state fields to the views in its layout. bind
 * looks up rvNotification and llNoDataFound by id in source and casts them, and fails if either is
 * absent. unbind sets both fields back to null so the fragment stops referencing the views.
 */
package com.pelsalor.adani.Fragments.notification;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.pelsalor.adani.R;

public class NotificationFragment$$ViewBinder<T extends NotificationFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rvNotification, "field 'rvNotification'");
    target.rvNotification = finder.<RecyclerView>castView(view, R.id.rvNotification, "field 'rvNotification'");
    view = finder.findRequiredView(source, R.id.llNoDataFound, "field 'llNoDataFound'");
    target.llNoDataFound = finder.<LinearLayout>castView(view, R.id.llNoDataFound, "field 'llNoDataFound'");
  }

  @Override public void unbind(T target) {
    target.rvNotification = null;
    target.llNoDataFound = null;
  }
}
