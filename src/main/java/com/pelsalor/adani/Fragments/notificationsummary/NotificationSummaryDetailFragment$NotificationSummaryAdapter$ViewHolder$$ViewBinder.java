/*
 * Binds a NotificationSummaryAdapter row holder. The holder constructor calls ButterKnife.bind,
 * which runs bind on the row view to find and cast actvTitle, actvMessage, rvDocuments, acibDelete
 * and actvReadMore. Each lookup is required, so a row layout missing any of these ids fails when
 * the holder is created, with the description string naming the field. Both holder binders look up
 * an id named actvTitle, each within its own row view. unbind nulls all five fields.
 */
package com.pelsalor.adani.Fragments.notificationsummary;

import android.view.View;

import butterknife.ButterKnife;

import com.pelsalor.adani.R;

public class NotificationSummaryDetailFragment$NotificationSummaryAdapter$ViewHolder$$ViewBinder<T extends NotificationSummaryDetailFragment.NotificationSummaryAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.actvTitle, "field 'actvTitle'");
    target.actvTitle = finder.castView(view, R.id.actvTitle, "field 'actvTitle'");
    view = finder.findRequiredView(source, R.id.actvMessage, "field 'actvMessage'");
    target.actvMessage = finder.castView(view, R.id.actvMessage, "field 'actvMessage'");
    view = finder.findRequiredView(source, R.id.rvDocuments, "field 'rvDocuments'");
    target.rvDocuments = finder.castView(view, R.id.rvDocuments, "field 'rvDocuments'");
    view = finder.findRequiredView(source, R.id.acibDelete, "field 'acibDelete'");
    target.acibDelete = finder.castView(view, R.id.acibDelete, "field 'acibDelete'");
    view = finder.findRequiredView(source, R.id.actvReadMore, "field 'actvReadMore'");
    target.actvReadMore = finder.castView(view, R.id.actvReadMore, "field 'actvReadMore'");
  }

  @Override public void unbind(T target) {
    target.actvTitle = null;
    target.actvMessage = null;
    target.rvDocuments = null;
    target.acibDelete = null;
    target.actvReadMore = null;
  }
}
