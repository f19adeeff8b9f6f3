/*
 * Fills the five text views of one employee row holder in the CompareHealthEmaplyeeList adapter.
 * The holder's constructor calls ButterKnife.bind(this, itemView), which reaches bind with the
 * inflated row as source. Every view is found by id, must exist, and is cast to the field's type
 * before it is stored. unbind sets the same five fields back to null.
 */
package com.pelsalor.adani.Fragments.compareHealthIndex;

import android.view.View;

import com.pelsalor.adani.R;

public class CompareHealthEmaplyeeList$ImproveDiagnosisEmployeeAdaptor$ViewHolder$$ViewBinder<T extends CompareHealthEmaplyeeList.ImproveDiagnosisEmployeeAdaptor.ViewHolder> implements butterknife.ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The quoted field name only labels the error raised when the row layout lacks this id.
        view = finder.findRequiredView(source, R.id.actvEmpName, "field 'actvEmpName'");
        target.actvEmpName = finder.castView(view, R.id.actvEmpName, "field 'actvEmpName'");
        view = finder.findRequiredView(source, R.id.actvSetup1, "field 'actvSetup1'");
        target.actvSetup1 = finder.castView(view, R.id.actvSetup1, "field 'actvSetup1'");
        view = finder.findRequiredView(source, R.id.actvSetup2, "field 'actvSetup2'");
        target.actvSetup2 = finder.castView(view, R.id.actvSetup2, "field 'actvSetup2'");
        view = finder.findRequiredView(source, R.id.actvround1, "field 'actvround1'");
        target.actvround1 = finder.castView(view, R.id.actvround1, "field 'actvround1'");
        view = finder.findRequiredView(source, R.id.actvround2, "field 'actvround2'");
        target.actvround2 = finder.castView(view, R.id.actvround2, "field 'actvround2'");
    }

    @Override
    public void unbind(T target) {
        target.actvEmpName = null;
        target.actvSetup1 = null;
        target.actvSetup2 = null;
        target.actvround1 = null;
        target.actvround2 = null;
    }
}
