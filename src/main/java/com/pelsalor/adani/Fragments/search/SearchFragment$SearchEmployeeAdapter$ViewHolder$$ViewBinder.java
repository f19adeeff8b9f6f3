/*
 * Binds one employee result row. bind finds each required view by id in the row view and stores it
 * in the ViewHolder's fields, and unbind sets those fields back to null. The ViewHolder
 * constructor calls bind, so the fields are set before the adapter writes text into them.
 */
package com.pelsalor.adani.Fragments.search;

import android.view.View;

import butterknife.ButterKnife;

import com.pelsalor.adani.R;

public class SearchFragment$SearchEmployeeAdapter$ViewHolder$$ViewBinder<T extends com.pelsalor.adani.Fragments.search.SearchFragment.SearchEmployeeAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // If a row layout lacks any of these ids, bind throws instead of leaving a null field behind.
    view = finder.findRequiredView(source, R.id.actvCode, "field 'actvCode'");
    target.actvCode = finder.castView(view, R.id.actvCode, "field 'actvCode'");
    view = finder.findRequiredView(source, R.id.actvName, "field 'actvName'");
    target.actvName = finder.castView(view, R.id.actvName, "field 'actvName'");
    view = finder.findRequiredView(source, R.id.actvStoreName, "field 'actvStoreName'");
    target.actvStoreName = finder.castView(view, R.id.actvStoreName, "field 'actvStoreName'");
    view = finder.findRequiredView(source, R.id.llMain, "field 'llMain'");
    target.llMain = finder.castView(view, R.id.llMain, "field 'llMain'");
  }

  @Override
  public void unbind(T target) {
    target.actvCode = null;
    target.actvName = null;
    target.actvStoreName = null;
    target.llMain = null;
  }
}
