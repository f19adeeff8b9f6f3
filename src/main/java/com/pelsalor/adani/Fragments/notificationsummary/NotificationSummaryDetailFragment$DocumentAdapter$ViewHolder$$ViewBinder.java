/*
 * Fills a DocumentAdapter row holder from its row_document_notification view. bind looks up
 * acivDocThumb, actvTitle, acibDownload and cvMain in that order and casts each to its field's
 * type. A missing id fails with that field's description string. It runs inside the holder's
 * constructor, so every bound row has all four views set. unbind nulls the four fields.
 */
package com.pelsalor.adani.Fragments.notificationsummary;

import android.view.View;

import butterknife.ButterKnife;

import com.pelsalor.adani.R;

public class NotificationSummaryDetailFragment$DocumentAdapter$ViewHolder$$ViewBinder<T extends NotificationSummaryDetailFragment.DocumentAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.acivDocThumb, "field 'acivDocThumb'");
    target.acivDocThumb = finder.castView(view, R.id.acivDocThumb, "field 'acivDocThumb'");
    view = finder.findRequiredView(source, R.id.actvTitle, "field 'actvTitle'");
    target.actvTitle = finder.castView(view, R.id.actvTitle, "field 'actvTitle'");
    view = finder.findRequiredView(source, R.id.acibDownload, "field 'acibDownload'");
    target.acibDownload = finder.castView(view, R.id.acibDownload, "field 'acibDownload'");
    view = finder.findRequiredView(source, R.id.cvMain, "field 'cvMain'");
    target.cvMain = finder.castView(view, R.id.cvMain, "field 'cvMain'");
  }

  @Override public void unbind(T target) {
    target.acivDocThumb = null;
    target.actvTitle = null;
    target.acibDownload = null;
    target.cvMain = null;
  }
}
