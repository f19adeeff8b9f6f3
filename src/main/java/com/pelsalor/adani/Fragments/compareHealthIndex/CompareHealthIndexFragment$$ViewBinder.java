/*
 * Looks up the fragment's seven bound views by resource id, casts each to its field's declared
 * type and assigns it, and hooks the clear and search cards to the fragment's click handlers.
 * unbind nulls the same seven fields. The fragment calls bind through ButterKnife.bind when it
 * creates its view.
 */
package com.pelsalor.adani.Fragments.compareHealthIndex;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.pelsalor.adani.R;

public class CompareHealthIndexFragment$$ViewBinder<T extends CompareHealthIndexFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is missing from the inflated layout, and the quoted text
    // names the field in that error.
    view = finder.findRequiredView(source, R.id.acsStoreLocation, "field 'acsStoreLocation'");
    target.acsStoreLocation = finder.castView(view, R.id.acsStoreLocation, "field 'acsStoreLocation'");
    view = finder.findRequiredView(source, R.id.acsRound1, "field 'acsRound1'");
    target.acsRound1 = finder.castView(view, R.id.acsRound1, "field 'acsRound1'");
    view = finder.findRequiredView(source, R.id.acsRound2, "field 'acsRound2'");
    target.acsRound2 = finder.castView(view, R.id.acsRound2, "field 'acsRound2'");
    // This description names both the field and the method because the same found view is both
    // assigned and given the click listener.
    view = finder.findRequiredView(source, R.id.cvClear, "field 'cvClear' and method 'onclearClicked'");
    target.cvClear = finder.castView(view, R.id.cvClear, "field 'cvClear'");
    // The debouncing listener drops further taps that arrive before the first one has been
    // handled, so a quick double tap calls onclearClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onclearClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.cvSearch, "field 'cvSearch' and method 'onSearchClicked'");
    target.cvSearch = finder.castView(view, R.id.cvSearch, "field 'cvSearch'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onSearchClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rvCompareHealthIndex, "field 'rvCompareHealthIndex'");
    target.rvCompareHealthIndex = finder.castView(view, R.id.rvCompareHealthIndex, "field 'rvCompareHealthIndex'");
    view = finder.findRequiredView(source, R.id.llNoDataFound, "field 'llNoDataFound'");
    target.llNoDataFound = finder.castView(view, R.id.llNoDataFound, "field 'llNoDataFound'");
  }

  /**
   * Clears exactly the fields that bind assigned, so the fragment no longer references the views
   * after unbinding.
   */
  @Override public void unbind(T target) {
    target.acsStoreLocation = null;
    target.acsRound1 = null;
    target.acsRound2 = null;
    target.cvClear = null;
    target.cvSearch = null;
    target.rvCompareHealthIndex = null;
    target.llNoDataFound = null;
  }
}
