/*
 * Connects the detail fragment's eight view fields to views in an inflated layout, and clears them
 * again. bind looks up each id in source through the Finder and casts the view to the field's
 * type. unbind nulls the same fields so the fragment keeps no views after teardown. The fragment
 * calls ButterKnife.bind in onCreateView, so this must run before any of these fields is read.
 */
package com.pelsalor.adani.Fragments.healthCard;

import android.view.View;

import butterknife.ButterKnife;

import com.pelsalor.adani.R;

public class HealthCardParameterDetailFragment$$ViewBinder<T extends com.pelsalor.adani.Fragments.healthCard.HealthCardParameterDetailFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The string names the field in the error raised when the id is not found in source. castView
    // then converts the found View to the declared field type.
    view = finder.findRequiredView(source, R.id.llNoDataFound, "field 'llNoDataFound'");
    target.llNoDataFound = finder.castView(view, R.id.llNoDataFound, "field 'llNoDataFound'");
    view = finder.findRequiredView(source, R.id.llParameter, "field 'llParameter'");
    target.llParameter = finder.castView(view, R.id.llParameter, "field 'llParameter'");
    view = finder.findRequiredView(source, R.id.cvCode, "field 'cvCode'");
    target.cvCode = finder.castView(view, R.id.cvCode, "field 'cvCode'");
    view = finder.findRequiredView(source, R.id.actvCode, "field 'actvCode'");
    target.actvCode = finder.castView(view, R.id.actvCode, "field 'actvCode'");
    view = finder.findRequiredView(source, R.id.actvEmployeeName, "field 'actvEmployeeName'");
    target.actvEmployeeName = finder.castView(view, R.id.actvEmployeeName, "field 'actvEmployeeName'");
    view = finder.findRequiredView(source, R.id.actvHealthIndex, "field 'actvHealthIndex'");
    target.actvHealthIndex = finder.castView(view, R.id.actvHealthIndex, "field 'actvHealthIndex'");
    view = finder.findRequiredView(source, R.id.actvExamDate, "field 'actvExamDate'");
    target.actvExamDate = finder.castView(view, R.id.actvExamDate, "field 'actvExamDate'");
    view = finder.findRequiredView(source, R.id.ll_Index, "field 'll_Index'");
    target.ll_Index = finder.castView(view, R.id.ll_Index, "field 'll_Index'");
  }

  @Override
  public void unbind(T target) {
    // Clears exactly the fields that bind assigned, so a later bind starts from the same empty
    // state.
    target.llNoDataFound = null;
    target.llParameter = null;
    target.cvCode = null;
    target.actvCode = null;
    target.actvEmployeeName = null;
    target.actvHealthIndex = null;
    target.actvExamDate = null;
    target.ll_Index = null;
  }
}
