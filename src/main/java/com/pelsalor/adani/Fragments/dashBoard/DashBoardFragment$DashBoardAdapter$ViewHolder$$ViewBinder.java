/*
 * Fills and clears the six view fields of one dashboard grid row holder. bind resolves each id
 * against the row view passed as source with findRequiredView, which throws when the id is absent
 * rather than leaving a null field, then casts the view to the field's declared type. unbind nulls
 * the same six fields. The holder's constructor reaches this class through ButterKnife.bind, so
 * every field is set before the adapter's onBindViewHolder writes to it.
 */
package com.pelsalor.adani.Fragments.dashBoard;

import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelsalor.adani.R;

@SuppressWarnings("unused")
public class DashBoardFragment$DashBoardAdapter$ViewHolder$$ViewBinder<T extends DashBoardFragment.DashBoardAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.sdv_image, "field 'sdv_image'");
    target.sdv_image = finder.<SimpleDraweeView>castView(view, R.id.sdv_image, "field 'sdv_image'");
    view = finder.findRequiredView(source, R.id.tv_item_name, "field 'tv_item_name'");
    target.tv_item_name = finder.<AppCompatTextView>castView(view, R.id.tv_item_name, "field 'tv_item_name'");
    view = finder.findRequiredView(source, R.id.tv_unread_count, "field 'tv_unread_count'");
    target.tv_unread_count = finder.<AppCompatTextView>castView(view, R.id.tv_unread_count, "field 'tv_unread_count'");
    view = finder.findRequiredView(source, R.id.rl_main, "field 'rl_main'");
    target.rl_main = finder.<RelativeLayout>castView(view, R.id.rl_main, "field 'rl_main'");
    view = finder.findRequiredView(source, R.id.rl_count, "field 'rl_count'");
    target.rl_count = finder.<RelativeLayout>castView(view, R.id.rl_count, "field 'rl_count'");
    view = finder.findRequiredView(source, R.id.ivAdd, "field 'ivAdd'");
    target.ivAdd = finder.<AppCompatImageView>castView(view, R.id.ivAdd, "field 'ivAdd'");
  }

  /**
   * Clears exactly the fields bind set, in the same order, so nothing in the holder keeps a
   * reference to the row's views.
   */
  @Override public void unbind(T target) {
    target.sdv_image = null;
    target.tv_item_name = null;
    target.tv_unread_count = null;
    target.rl_main = null;
    target.rl_count = null;
    target.ivAdd = null;
  }
}
