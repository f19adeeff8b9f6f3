/*
 * Connects the search fragment's fields to the views in its inflated layout and sends taps on four
 * of them to the fragment's handlers. bind looks up each id with findRequiredView and casts the
 * view to the field's type. For the search card, both date fields and the clear card, it also
 * attaches a listener that passes the tapped view to the matching method. unbind nulls the same
 * fields, so bind has to run before the fragment uses any of them.
 */
package com.pelsalor.adani.Fragments.notificationsummary;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.pelsalor.adani.R;

public class NotificationSummarySearchFragment$$ViewBinder<T extends com.pelsalor.adani.Fragments.notificationsummary.NotificationSummarySearchFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is missing from source, so every id here must exist in
    // the layout; the description string names the field and method for that failure.
    view = finder.findRequiredView(source, R.id.cvSearch, "field 'cvSearch' and method 'searchNotification'");
    target.cvSearch = finder.castView(view, R.id.cvSearch, "field 'cvSearch'");
    // DebouncingOnClickListener ignores clicks that come in quick succession, so a fast double tap
    // makes only one call to searchNotification.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.searchNotification(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.cvRound, "field 'cvRound'");
    target.cvRound = finder.castView(view, R.id.cvRound, "field 'cvRound'");
    view = finder.findRequiredView(source, R.id.acsNotificationGrp, "field 'acsNotificationGrp'");
    target.acsNotificationGrp = finder.castView(view, R.id.acsNotificationGrp, "field 'acsNotificationGrp'");
    view = finder.findRequiredView(source, R.id.acetfromDate, "field 'acetfromDate' and method 'onFromDateselected'");
    target.acetfromDate = finder.castView(view, R.id.acetfromDate, "field 'acetfromDate'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onFromDateselected(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.acettoDate, "field 'acettoDate' and method 'onToDateselected'");
    target.acettoDate = finder.castView(view, R.id.acettoDate, "field 'acettoDate'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onToDateselected(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rvNotificationGrpMaster, "field 'rvNotificationGrpMaster'");
    target.rvNotificationGrpMaster = finder.castView(view, R.id.rvNotificationGrpMaster, "field 'rvNotificationGrpMaster'");
    view = finder.findRequiredView(source, R.id.llNoDataFound, "field 'llNoDataFound'");
    target.llNoDataFound = finder.castView(view, R.id.llNoDataFound, "field 'llNoDataFound'");
    view = finder.findRequiredView(source, R.id.cvClear, "field 'cvClear' and method 'clearLog'");
    target.cvClear = finder.castView(view, R.id.cvClear, "field 'cvClear'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.clearLog(p0);
      }
    });
  }

  /**
   * Clears all eight view references set in bind; the click listeners are not removed from the
   * views themselves.
   */
  @Override public void unbind(T target) {
    target.cvSearch = null;
    target.cvRound = null;
    target.acsNotificationGrp = null;
    target.acetfromDate = null;
    target.acettoDate = null;
    target.rvNotificationGrpMaster = null;
    target.llNoDataFound = null;
    target.cvClear = null;
  }
}
