/*
 * Assigns HospitalListFragment's list and empty-state fields from views looked up by id in the
 * source layout. unbind nulls both so the fragment keeps no view references after the layout goes.
 */
package com.pelsalor.adani.Fragments.affiliatedHospital;

import android.view.View;

import butterknife.ButterKnife;

import com.pelsalor.adani.R;

public class HospitalListFragment$$ViewBinder<T extends com.pelsalor.adani.Fragments.affiliatedHospital.HospitalListFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Both ids are required, and a layout lacking either one fails at bind time.
    view = finder.findRequiredView(source, R.id.rvList, "field 'rvList'");
    target.rvList = finder.castView(view, R.id.rvList, "field 'rvList'");
    view = finder.findRequiredView(source, R.id.llNoDataFound, "field 'llNoDataFound'");
    target.llNoDataFound = finder.castView(view, R.id.llNoDataFound, "field 'llNoDataFound'");
  }

  @Override public void unbind(T target) {
    target.rvList = null;
    target.llNoDataFound = null;
  }
}
