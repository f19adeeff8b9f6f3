/*
 * Wires each document row's holder to its views. bind finds the thumbnail image, file-name text,
 * download button and card by id in the row view and assigns them to the holder's fields.
 * ButterKnife fails if any of them is missing or is of another widget type. The holder's
 * constructor calls this through ButterKnife.bind, so the fields are ready before
 * DocumentAdapter.onBindViewHolder reads them. unbind clears all four fields so the holder keeps
 * no view references.
 */
package com.pelsalor.adani.Fragments.notification;

import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.view.View;

import butterknife.ButterKnife;

import com.pelsalor.adani.R;

public class NotificationFragment$DocumentAdapter$ViewHolder$$ViewBinder<T extends NotificationFragment.DocumentAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.acivDocThumb, "field 'acivDocThumb'");
    target.acivDocThumb = finder.<AppCompatImageView>castView(view, R.id.acivDocThumb, "field 'acivDocThumb'");
    view = finder.findRequiredView(source, R.id.actvTitle, "field 'actvTitle'");
    target.actvTitle = finder.<AppCompatTextView>castView(view, R.id.actvTitle, "field 'actvTitle'");
    view = finder.findRequiredView(source, R.id.acibDownload, "field 'acibDownload'");
    target.acibDownload = finder.<AppCompatImageButton>castView(view, R.id.acibDownload, "field 'acibDownload'");
    view = finder.findRequiredView(source, R.id.cvMain, "field 'cvMain'");
    target.cvMain = finder.<CardView>castView(view, R.id.cvMain, "field 'cvMain'");
  }

  @Override public void unbind(T target) {
    target.acivDocThumb = null;
    target.actvTitle = null;
    target.acibDownload = null;
    target.cvMain = null;
  }
}
