/*
 * Connects RegistrationSecondaryFragment to its layout. bind assigns the username, password and
 * confirm-password fields and sends back and register clicks to the fragment's handlers through a
 * debouncing listener that suppresses rapid repeat taps. Each lookup uses findRequiredView, so a
 * layout missing any of these ids fails at bind time with the quoted description. unbind nulls the
 * three fields but leaves the listeners set.
 */
package com.pelsalor.adani.Fragments.login;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.pelsalor.adani.R;

public class RegistrationSecondaryFragment$$ViewBinder<T extends com.pelsalor.adani.Fragments.login.RegistrationSecondaryFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.acetUsername, "field 'acetUsername'");
    target.acetUsername = finder.castView(view, R.id.acetUsername, "field 'acetUsername'");
    view = finder.findRequiredView(source, R.id.acetPassword, "field 'acetPassword'");
    target.acetPassword = finder.castView(view, R.id.acetPassword, "field 'acetPassword'");
    view = finder.findRequiredView(source, R.id.acetConfirmPassword, "field 'acetConfirmPassword'");
    target.acetConfirmPassword = finder.castView(view, R.id.acetConfirmPassword, "field 'acetConfirmPassword'");
    view = finder.findRequiredView(source, R.id.acibBack, "method 'onBackClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onBackClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.cvRegister, "method 'onRegisterClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onRegisterClicked(p0);
      }
    });
  }

  /**
   * After unbind the fragment's field references are null, so handlers must not touch them once
   * the view is destroyed.
   */
  @Override public void unbind(T target) {
    target.acetUsername = null;
    target.acetPassword = null;
    target.acetConfirmPassword = null;
  }
}
