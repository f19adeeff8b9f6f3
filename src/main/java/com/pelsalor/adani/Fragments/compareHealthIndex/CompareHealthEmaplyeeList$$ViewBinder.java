/*
 * Copies views from an inflated layout into the four @Bind fields of CompareHealthEmaplyeeList,
 * and clears them again. ButterKnife.bind(this, view) in the fragment's onCreateView calls bind
 * with that view as source, and each field is found by its id and cast to the field's declared
 * type.
 */
package com.pelsalor.adani.Fragments.compareHealthIndex;

import android.view.View;

import com.pelsalor.adani.R;

public class CompareHealthEmaplyeeList$$ViewBinder<T extends CompareHealthEmaplyeeList> implements butterknife.ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView raises an error naming the quoted field when the id is absent, so a
        // layout without this view stops binding here.
        view = finder.findRequiredView(source, R.id.rvCompareHealthEmployeeList, "field 'rvCompareHealthEmployeeList'");
        target.rvCompareHealthEmployeeList = finder.castView(view, R.id.rvCompareHealthEmployeeList, "field 'rvCompareHealthEmployeeList'");
        view = finder.findRequiredView(source, R.id.actvUpCount, "field 'actvUpCount'");
        target.actvUpCount = finder.castView(view, R.id.actvUpCount, "field 'actvUpCount'");
        view = finder.findRequiredView(source, R.id.acivarrowcompare, "field 'acivarrowcompare'");
        target.acivarrowcompare = finder.castView(view, R.id.acivarrowcompare, "field 'acivarrowcompare'");
        view = finder.findRequiredView(source, R.id.llNoDataFound, "field 'llNoDataFound'");
        target.llNoDataFound = finder.castView(view, R.id.llNoDataFound, "field 'llNoDataFound'");
    }

    @Override
    public void unbind(T target) {
        // After unbind the fragment holds no references to these views.
        target.rvCompareHealthEmployeeList = null;
        target.actvUpCount = null;
        target.acivarrowcompare = null;
        target.llNoDataFound = null;
    }
}
