/*
 * Binds the eight view fields of a HospitalAdapter row holder by id in the row view, and clears
 * them in unbind. ButterKnife.bind in the ViewHolder constructor runs this binder, so each row
 * inflated from the hospital row layout must carry all eight ids or binding fails for that row.
 */
package com.pelsalor.adani.Fragments.affiliatedHospital;

import android.view.View;

import butterknife.ButterKnife;

import com.pelsalor.adani.R;

public class HospitalListFragment$HospitalAdapter$ViewHolder$$ViewBinder<T extends com.pelsalor.adani.Fragments.affiliatedHospital.HospitalListFragment.HospitalAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Lookups run in the order listed, which changes nothing in the result but decides which
    // missing id is reported first.
    view = finder.findRequiredView(source, R.id.actvAffliatedService, "field 'actvAffliatedService'");
    target.actvAffliatedService = finder.castView(view, R.id.actvAffliatedService, "field 'actvAffliatedService'");
    view = finder.findRequiredView(source, R.id.actvName, "field 'actvName'");
    target.actvName = finder.castView(view, R.id.actvName, "field 'actvName'");
    view = finder.findRequiredView(source, R.id.actvAddress, "field 'actvAddress'");
    target.actvAddress = finder.castView(view, R.id.actvAddress, "field 'actvAddress'");
    view = finder.findRequiredView(source, R.id.actvSpeciality, "field 'actvSpeciality'");
    target.actvSpeciality = finder.castView(view, R.id.actvSpeciality, "field 'actvSpeciality'");
    view = finder.findRequiredView(source, R.id.actvContactNo, "field 'actvContactNo'");
    target.actvContactNo = finder.castView(view, R.id.actvContactNo, "field 'actvContactNo'");
    view = finder.findRequiredView(source, R.id.actvCashless, "field 'actvCashless'");
    target.actvCashless = finder.castView(view, R.id.actvCashless, "field 'actvCashless'");
    view = finder.findRequiredView(source, R.id.actvTiming, "field 'actvTiming'");
    target.actvTiming = finder.castView(view, R.id.actvTiming, "field 'actvTiming'");
    // cvHospital is cast to CardView, unlike the seven text views above, and it is the view that
    // HospitalAdapter gives a click listener.
    view = finder.findRequiredView(source, R.id.cvHospital, "field 'cvHospital'");
    target.cvHospital = finder.castView(view, R.id.cvHospital, "field 'cvHospital'");
  }

  /**
   * Releases each of the eight references set in bind.
   */
  @Override public void unbind(T target) {
    target.actvAffliatedService = null;
    target.actvName = null;
    target.actvAddress = null;
    target.actvSpeciality = null;
    target.actvContactNo = null;
    target.actvCashless = null;
    target.actvTiming = null;
    target.cvHospital = null;
  }
}
