/*
 * Copies the fragment's view fields out of an inflated layout and clears them again. The
 * fragment's ButterKnife.bind(this, view) call in onCreateView reaches this binder. bind looks up
 * each id with findRequiredView and then uses castView to turn it into the field's declared type.
 * unbind sets the same eight fields back to null.
 */
package com.pelsalor.adani.Fragments.healthCard;

import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.pelsalor.adani.R;

public class HealthCardNormalDetailFragment$$ViewBinder<T extends HealthCardNormalDetailFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each lookup passes a description naming the field, and ButterKnife puts that name in the
        // error it raises when the layout lacks the id. The layout must therefore contain all
        // eight ids, or binding fails at the first one that is absent.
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
        // Clears exactly the eight fields that bind assigned, so that no field keeps a view from
        // the old layout.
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
