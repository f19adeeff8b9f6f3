/*
 * Connects ChangePasswordFragment to its inflated layout: bind stores the three password fields in
 * the fragment and routes taps on the change-password card to onChangePasswordClicked, and unbind
 * clears the fields again.
 */
package com.pelsalor.adani.Fragments.login;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.pelsalor.adani.R;

/**
 * Binds the three password fields and wires the change-password button.
 */
public class ChangePasswordFragment$$ViewBinder<T extends com.pelsalor.adani.Fragments.login.ChangePasswordFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an exception when the layout has no view with this id, so a
    // renamed id shows up as soon as the screen is bound.
    view = finder.findRequiredView(source, R.id.acetExistingPassword, "field 'acetExistingPassword'");
    target.acetExistingPassword = finder.castView(view, R.id.acetExistingPassword, "field 'acetExistingPassword'");
    view = finder.findRequiredView(source, R.id.acetNewPassword, "field 'acetNewPassword'");
    target.acetNewPassword = finder.castView(view, R.id.acetNewPassword, "field 'acetNewPassword'");
    view = finder.findRequiredView(source, R.id.acetConfirmPassword, "field 'acetConfirmPassword'");
    target.acetConfirmPassword = finder.castView(view, R.id.acetConfirmPassword, "field 'acetConfirmPassword'");
    view = finder.findRequiredView(source, R.id.cvChangePassword, "method 'onChangePasswordClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onChangePasswordClicked(p0);
      }
    });
  }

  /**
   * Only the fields are cleared; the click listener stays on the card view.
   */
  @Override public void unbind(T target) {
    target.acetExistingPassword = null;
    target.acetNewPassword = null;
    target.acetConfirmPassword = null;
  }
}
