/*
 * Wires each notification row's holder to its views. bind looks up the title and message texts,
 * the nested documents list, the delete button and the Read More text in the row view by id, casts
 * each one to its widget type and stores it in the holder. A missing or wrongly typed view makes
 * binding fail. The holder's constructor triggers this, so NotificationAdapter can set text,
 * visibility and listeners in onBindViewHolder. unbind nulls all five fields.
 */
package com.pelsalor.adani.Fragments.notification;

import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.pelsalor.adani.R;

public class NotificationFragment$NotificationAdapter$ViewHolder$$ViewBinder<T extends NotificationFragment.NotificationAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.actvTitle, "field 'actvTitle'");
    target.actvTitle = finder.<AppCompatTextView>castView(view, R.id.actvTitle, "field 'actvTitle'");
    view = finder.findRequiredView(source, R.id.actvMessage, "field 'actvMessage'");
    target.actvMessage = finder.<AppCompatTextView>castView(view, R.id.actvMessage, "field 'actvMessage'");
    view = finder.findRequiredView(source, R.id.rvDocuments, "field 'rvDocuments'");
    target.rvDocuments = finder.<RecyclerView>castView(view, R.id.rvDocuments, "field 'rvDocuments'");
    view = finder.findRequiredView(source, R.id.acibDelete, "field 'acibDelete'");
    target.acibDelete = finder.<AppCompatImageButton>castView(view, R.id.acibDelete, "field 'acibDelete'");
    view = finder.findRequiredView(source, R.id.actvReadMore, "field 'actvReadMore'");
    target.actvReadMore = finder.<AppCompatTextView>castView(view, R.id.actvReadMore, "field 'actvReadMore'");
  }

  @Override public void unbind(T target) {
    target.actvTitle = null;
    target.actvMessage = null;
    target.rvDocuments = null;
    target.acibDelete = null;
    target.actvReadMore = null;
  }
}
