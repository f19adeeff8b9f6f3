/*
 * Binds the dashboard fragment's grid RecyclerView. bind looks up the required view by id in the
 * source and casts it into the target field, and unbind sets that field back to null.
 */
package com.pelsalor.adani.Fragments.dashBoard;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.pelsalor.adani.R;

public class DashBoardFragment$$ViewBinder<T extends com.pelsalor.adani.Fragments.dashBoard.DashBoardFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rv_dashboard, "field 'rv_dashboard'");
    target.rv_dashboard = finder.<RecyclerView>castView(view, R.id.rv_dashboard, "field 'rv_dashboard'");
  }

  @Override public void unbind(T target) {
    target.rv_dashboard = null;
  }
}
