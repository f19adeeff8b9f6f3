/*
 * Fills the five view fields of a DoctorAdapter row holder by looking up ids in the row view, and
 * resets them to null in unbind. ButterKnife.bind in the ViewHolder constructor runs this binder,
 * so every row inflated from the doctor row layout must contain all five ids.
 */
package com.pelsalor.adani.Fragments.affiliatedHospital;

import android.view.View;

import butterknife.ButterKnife;

import com.pelsalor.adani.R;

public class DoctorListFragment$DoctorAdapter$ViewHolder$$ViewBinder<T extends com.pelsalor.adani.Fragments.affiliatedHospital.DoctorListFragment.DoctorAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // castView converts each found view to the field's declared type: CardView for this field and
    // AppCompatTextView for the other four. A view of any other type fails here.
    view = finder.findRequiredView(source, R.id.cvDoctor, "field 'cvDoctor'");
    target.cvDoctor = finder.castView(view, R.id.cvDoctor, "field 'cvDoctor'");
    view = finder.findRequiredView(source, R.id.actvDoctorName, "field 'actvDoctorName'");
    target.actvDoctorName = finder.castView(view, R.id.actvDoctorName, "field 'actvDoctorName'");
    view = finder.findRequiredView(source, R.id.actvContactNo, "field 'actvContactNo'");
    target.actvContactNo = finder.castView(view, R.id.actvContactNo, "field 'actvContactNo'");
    view = finder.findRequiredView(source, R.id.actvSpeciality, "field 'actvSpeciality'");
    target.actvSpeciality = finder.castView(view, R.id.actvSpeciality, "field 'actvSpeciality'");
    view = finder.findRequiredView(source, R.id.actvRemark, "field 'actvRemark'");
    target.actvRemark = finder.castView(view, R.id.actvRemark, "field 'actvRemark'");
  }

  @Override public void unbind(T target) {
    target.cvDoctor = null;
    target.actvDoctorName = null;
    target.actvContactNo = null;
    target.actvSpeciality = null;
    target.actvRemark = null;
  }
}
