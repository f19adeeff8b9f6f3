/*
 * Binds a row holder of the fragment's ContentAdapter to its name text, count text and card views,
 * and clears those fields on unbind; the holder's constructor calls it through
 * ButterKnife.bind(this, itemView).
 */
package com.pelsalor.adani.Fragments.diseasesCount;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.pelsalor.adani.R;

public class DiseasesCountFragment$ContentAdapter$ViewHolder$$ViewBinder<T extends DiseasesCountFragment.ContentAdapter.ViewHolder> implements ViewBinder<T> {
  /**
   * Both row layouts the adapter inflates must contain all three ids, or findRequiredView throws
   * while the holder is being built.
   */
  @Override public void bind(Finder finder, T target, Object source) {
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
