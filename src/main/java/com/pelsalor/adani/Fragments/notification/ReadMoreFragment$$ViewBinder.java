/*
 * ButterKnife binder for ReadMoreFragment: bind finds wvReadMore in the inflated view and casts it
 * to WebView, failing if the id is absent. unbind clears the field so the view is no longer held.
 */
package com.pelsalor.adani.Fragments.notification;

import android.view.View;
import android.webkit.WebView;

import butterknife.ButterKnife;

import com.pelsalor.adani.R;

public class ReadMoreFragment$$ViewBinder<T extends ReadMoreFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.wvReadMore, "field 'wvReadMore'");
    target.wvReadMore = finder.castView(view, R.id.wvReadMore, "field 'wvReadMore'");
  }

  @Override public void unbind(T target) {
    target.wvReadMore = null;
  }
}
