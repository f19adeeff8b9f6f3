/*
 * Binds the health card detail fragment's view pager and hand swipe image from the inflated layout
 * into its fields, and routes taps on that image to the fragment's onSwipeImageClicked. unbind
 * clears both fields.
 */
package com.pelsalor.adani.Fragments.healthCard;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.pelsalor.adani.R;

public class HealthCardDetailFragment$$ViewBinder<T extends HealthCardDetailFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.vpCard, "field 'vpCard'");
    target.vpCard = finder.castView(view, R.id.vpCard, "field 'vpCard'");
    view = finder.findRequiredView(source, R.id.apivHandSwipe, "field 'acivHandSwipe' and method 'onSwipeImageClicked'");
    target.acivHandSwipe = finder.castView(view, R.id.apivHandSwipe, "field 'acivHandSwipe'");
    // The listener goes on the same view found for apivHandSwipe. DebouncingOnClickListener
    // ignores a second tap that arrives before the first one finishes, so doClick forwards one tap
    // at a time.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onSwipeImageClicked(p0);
        }
      });
  }

  @Override
  public void unbind(T target) {
    target.vpCard = null;
    target.acivHandSwipe = null;
  }
}
