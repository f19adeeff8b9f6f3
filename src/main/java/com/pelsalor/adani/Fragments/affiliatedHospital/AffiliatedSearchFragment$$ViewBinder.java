/*
 * Binds the affiliated hospital search form's views into AffiliatedSearchFragment for ButterKnife.
 * bind looks up each required view by id in the source, casts it into the matching fragment field,
 * and attaches click listeners that forward to onClearClicked and onSearchClicked. The text passed
 * with each lookup names the field or method in the error raised when the layout lacks that id.
 * unbind clears the bound fields so the fragment stops holding views after teardown.
 */
package com.pelsalor.adani.Fragments.affiliatedHospital;

import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.CardView;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.pelsalor.adani.R;

public class AffiliatedSearchFragment$$ViewBinder<T extends com.pelsalor.adani.Fragments.affiliatedHospital.AffiliatedSearchFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Lookups must run after the layout is inflated, because every id is required and a missing
    // one fails the whole bind.
    view = finder.findRequiredView(source, R.id.acsCountry, "field 'acsCountry'");
    target.acsCountry = finder.castView(view, R.id.acsCountry, "field 'acsCountry'");
    view = finder.findRequiredView(source, R.id.acsState, "field 'acsState'");
    target.acsState = finder.castView(view, R.id.acsState, "field 'acsState'");
    view = finder.findRequiredView(source, R.id.acetCity, "field 'acetCity'");
    target.acetCity = finder.castView(view, R.id.acetCity, "field 'acetCity'");
    view = finder.findRequiredView(source, R.id.acetHospitalName, "field 'acetHospitalName'");
    target.acetHospitalName = finder.castView(view, R.id.acetHospitalName, "field 'acetHospitalName'");
    view = finder.findRequiredView(source, R.id.cvClear, "field 'cvClear' and method 'onClearClicked'");
    target.cvClear = finder.castView(view, R.id.cvClear, "field 'cvClear'");
    // The debouncing listener ignores rapid repeat taps, so one burst of clicks clears the form
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onClearClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.acsAffiliateService, "field 'acsAffiliateService'");
    target.acsAffiliateService = finder.castView(view, R.id.acsAffiliateService, "field 'acsAffiliateService'");
    // The search card gets a listener but no field, because the fragment never reads it directly.
    view = finder.findRequiredView(source, R.id.cvSearch, "method 'onSearchClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onSearchClicked(p0);
      }
    });
  }

  /**
   * Only the six bound fields are nulled. The search card has no field, so nothing remains to
   * clear for it.
   */
  @Override
  public void unbind(T target) {
    target.acsCountry = null;
    target.acsState = null;
    target.acetCity = null;
    target.acetHospitalName = null;
    target.cvClear = null;
    target.acsAffiliateService = null;
  }
}
