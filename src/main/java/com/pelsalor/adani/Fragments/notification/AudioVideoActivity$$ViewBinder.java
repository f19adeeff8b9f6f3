/*
 * Connects the views of the audio/video screen to the activity's fields and click handlers, and
 * detaches those fields again. bind looks up each view by id in the source and casts it into the
 * target's field. For four buttons it also installs a debouncing click listener that passes the
 * clicked view to the activity's method. unbind runs after bind and nulls the eight fields.
 */
package com.pelsalor.adani.Fragments.notification;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.pelsalor.adani.R;

public class AudioVideoActivity$$ViewBinder<T extends com.pelsalor.adani.Fragments.notification.AudioVideoActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the id is not in the inflated
    // layout, so every id bound here must exist there.
    view = finder.findRequiredView(source, R.id.video_view, "field 'mVideoView'");
    target.mVideoView = finder.castView(view, R.id.video_view, "field 'mVideoView'");
    view = finder.findRequiredView(source, R.id.llAudio, "field 'llAudio'");
    target.llAudio = finder.castView(view, R.id.llAudio, "field 'llAudio'");
    view = finder.findRequiredView(source, R.id.pbDuration, "field 'pbDuration'");
    target.pbDuration = finder.castView(view, R.id.pbDuration, "field 'pbDuration'");
    // The same view is stored in ibPlay and also gets a listener, which is why its description
    // names both the field and the method.
    view = finder.findRequiredView(source, R.id.ibPlay, "field 'ibPlay' and method 'onPlayClicked'");
    target.ibPlay = finder.castView(view, R.id.ibPlay, "field 'ibPlay'");
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap reaches onPlayClicked
    // once rather than toggling twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPlayClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ib_back, "field 'ib_back' and method 'onBackButtonClicked'");
    target.ib_back = finder.castView(view, R.id.ib_back, "field 'ib_back'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackButtonClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
    view = finder.findRequiredView(source, R.id.actvCurDuration, "field 'actvCurDuration'");
    target.actvCurDuration = finder.castView(view, R.id.actvCurDuration, "field 'actvCurDuration'");
    view = finder.findRequiredView(source, R.id.actvTotalDuration, "field 'actvTotalDuration'");
    target.actvTotalDuration = finder.castView(view, R.id.actvTotalDuration, "field 'actvTotalDuration'");
    // ibPre and ibNext get only listeners; the activity keeps no field for them, so unbind has
    // nothing to clear for them.
    view = finder.findRequiredView(source, R.id.ibPre, "method 'onPreFwdClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPreFwdClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ibNext, "method 'onFwdNextClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFwdNextClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only fields are cleared; the click listeners set in bind stay on the views.
    target.mVideoView = null;
    target.llAudio = null;
    target.pbDuration = null;
    target.ibPlay = null;
    target.ib_back = null;
    target.tv_title = null;
    target.actvCurDuration = null;
    target.actvTotalDuration = null;
  }
}
