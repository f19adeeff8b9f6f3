/*
 * Fills the name, percentage and card fields of a SelectedIndexAdapter.ViewHolder from one chip
 * row, and clears them again in unbind.
 */
package com.pelsalor.adani.Fragments.businessHealth;

import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.view.View;

import butterknife.ButterKnife;

import com.pelsalor.adani.R;

public class BusinessHealthFragment$SelectedIndexAdapter$ViewHolder$$ViewBinder<T extends BusinessHealthFragment.SelectedIndexAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * The row_mis_grid_thumb layout must supply all three ids with matching view types, or the
   * lookup fails and names the missing field; the ids are the same ones ContentAdapter's rows use.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.actvName, "field 'actvName'");
    target.actvName = finder.castView(view, R.id.actvName, "field 'actvName'");
    view = finder.findRequiredView(source, R.id.actvPer, "field 'actvPer'");
    target.actvPer = finder.castView(view, R.id.actvPer, "field 'actvPer'");
    view = finder.findRequiredView(source, R.id.cvMis, "field 'cvMis'");
    target.cvMis = finder.castView(view, R.id.cvMis, "field 'cvMis'");
  }

  @Override public void unbind(T target) {
    target.actvName = null;
    target.actvPer = null;
    target.cvMis = null;
  }
}
