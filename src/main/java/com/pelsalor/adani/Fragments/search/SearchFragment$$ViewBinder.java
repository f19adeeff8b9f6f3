/*
 * Connects a SearchFragment to its inflated layout. bind looks up each required view by id, casts
 * it into the matching target field, and attaches click listeners that forward to onSearchClicked
 * and onClearClicked. unbind sets the stored view fields back to null so the fragment stops
 * referring to them. bind must run before any of those fields are read.
 */
package com.pelsalor.adani.Fragments.search;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.pelsalor.adani.R;

public class SearchFragment$$ViewBinder<T extends com.pelsalor.adani.Fragments.search.SearchFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is not in the layout instead of returning null. The
    // description string names the field and method for that error message.
    view = finder.findRequiredView(source, R.id.cvSearch, "field 'cvSearch' and method 'onSearchClicked'");
    target.cvSearch = finder.castView(view, R.id.cvSearch, "field 'cvSearch'");
    // DebouncingOnClickListener ignores repeat clicks that come in quick succession, so a fast
    // double tap does not call onSearchClicked twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearchClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.cvRound, "field 'cvRound'");
    target.cvRound = finder.castView(view, R.id.cvRound, "field 'cvRound'");
    view = finder.findRequiredView(source, R.id.acsRoundGroup, "field 'acsRoundGroup'");
    target.acsRoundGroup = finder.castView(view, R.id.acsRoundGroup, "field 'acsRoundGroup'");
    view = finder.findRequiredView(source, R.id.acetCode, "field 'acetCode'");
    target.acetCode = finder.castView(view, R.id.acetCode, "field 'acetCode'");
    view = finder.findRequiredView(source, R.id.acetName, "field 'acetName'");
    target.acetName = finder.castView(view, R.id.acetName, "field 'acetName'");
    view = finder.findRequiredView(source, R.id.acetSurname, "field 'acetSurname'");
    target.acetSurname = finder.castView(view, R.id.acetSurname, "field 'acetSurname'");
    view = finder.findRequiredView(source, R.id.acsHealthIndicator, "field 'acsHealthIndicator'");
    target.acsHealthIndicator = finder.castView(view, R.id.acsHealthIndicator, "field 'acsHealthIndicator'");
    view = finder.findRequiredView(source, R.id.rvSearchList, "field 'rvSearchList'");
    target.rvSearchList = finder.castView(view, R.id.rvSearchList, "field 'rvSearchList'");
    view = finder.findRequiredView(source, R.id.llNoDataFound, "field 'llNoDataFound'");
    target.llNoDataFound = finder.castView(view, R.id.llNoDataFound, "field 'llNoDataFound'");
    // cvClear is looked up only to attach its listener. No field keeps it, which is why unbind has
    // nothing to clear for it.
    view = finder.findRequiredView(source, R.id.cvClear, "method 'onClearClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClearClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only field references are dropped here. The click listeners set in bind stay on their views.
    target.cvSearch = null;
    target.cvRound = null;
    target.acsRoundGroup = null;
    target.acetCode = null;
    target.acetName = null;
    target.acetSurname = null;
    target.acsHealthIndicator = null;
    target.rvSearchList = null;
    target.llNoDataFound = null;
  }
}
