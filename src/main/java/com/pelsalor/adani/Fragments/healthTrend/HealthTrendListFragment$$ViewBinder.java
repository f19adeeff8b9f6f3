/*
 * Copies the fragment's three required views (the list, the no-data panel and the swipe-refresh
 * layout) from the inflated layout into its fields on bind, and nulls those fields again on
 * unbind.
 */
package com.pelsalor.adani.Fragments.healthTrend;

import android.view.View;

import com.pelsalor.adani.R;

public class HealthTrendListFragment$$ViewBinder<T extends com.pelsalor.adani.Fragments.healthTrend.HealthTrendListFragment> implements butterknife.ButterKnife.ViewBinder<T> {
  /**
   * Each lookup is required, so a layout missing any of these ids fails at bind time instead of
   * leaving a null field; castView converts each view to the field's declared type.
   */
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rvList, "field 'rvList'");
    target.rvList = finder.castView(view, R.id.rvList, "field 'rvList'");
    view = finder.findRequiredView(source, R.id.llNoDataFound, "field 'llNoDataFound'");
    target.llNoDataFound = finder.castView(view, R.id.llNoDataFound, "field 'llNoDataFound'");
    view = finder.findRequiredView(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'");
    target.swipeRefreshLayout = finder.castView(view, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'");
  }

  @Override public void unbind(T target) {
    target.rvList = null;
    target.llNoDataFound = null;
    target.swipeRefreshLayout = null;
  }
}
