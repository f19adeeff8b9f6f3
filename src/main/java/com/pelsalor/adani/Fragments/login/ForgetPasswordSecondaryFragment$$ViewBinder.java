/*
 * Connects ForgetPasswordSecondaryFragment to its layout. bind stores the password and
 * confirmation fields and routes taps on the back button and the change-password card to
 * onBackClicked and onChangePasswordClicked; unbind clears the two fields.
 */
package com.pelsalor.adani.Fragments.login;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.pelsalor.adani.R;

/**
 * Binds the password and confirmation fields and wires the back and change-password buttons.
 */
public class ForgetPasswordSecondaryFragment$$ViewBinder<T extends com.pelsalor.adani.Fragments.login.ForgetPasswordSecondaryFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.acetPassword, "field 'acetPassword'");
    target.acetPassword = finder.castView(view, R.id.acetPassword, "field 'acetPassword'");
    view = finder.findRequiredView(source, R.id.acetConfirmPassword, "field 'acetConfirmPassword'");
    target.acetConfirmPassword = finder.castView(view, R.id.acetConfirmPassword, "field 'acetConfirmPassword'");
    view = finder.findRequiredView(source, R.id.acibBack, "method 'onBackClicked'");
    // A DebouncingOnClickListener ignores further taps until a runnable posted after the first one
    // has run, so a quick double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onBackClicked(p0);
      }
    });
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
   * Only the fields are cleared; the listeners stay on their views.
   */
  @Override public void unbind(T target) {
    target.acetPassword = null;
    target.acetConfirmPassword = null;
  }
}
