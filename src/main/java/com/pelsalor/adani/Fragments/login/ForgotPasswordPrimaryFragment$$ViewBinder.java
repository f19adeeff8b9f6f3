/*
 * Connects ForgotPasswordPrimaryFragment to its layout. bind stores the employee-code and mobile
 * fields, which isValidData and userValidate read, and routes taps on the back button and the
 * send-OTP card to their handlers; unbind clears the fields.
 */
package com.pelsalor.adani.Fragments.login;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.pelsalor.adani.R;

/**
 * Binds the two input fields and wires the back and send-OTP buttons to the fragment's handlers.
 */
public class ForgotPasswordPrimaryFragment$$ViewBinder<T extends com.pelsalor.adani.Fragments.login.ForgotPasswordPrimaryFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The string names the field in the exception raised when the id is missing from the layout or
    // the view has the wrong type.
    view = finder.findRequiredView(source, R.id.acetEmployeeCode, "field 'acetEmployeeCode'");
    target.acetEmployeeCode = finder.castView(view, R.id.acetEmployeeCode, "field 'acetEmployeeCode'");
    view = finder.findRequiredView(source, R.id.acetMobileNumber, "field 'acetMobileNumber'");
    target.acetMobileNumber = finder.castView(view, R.id.acetMobileNumber, "field 'acetMobileNumber'");
    view = finder.findRequiredView(source, R.id.acibBack, "method 'onBackClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onBackClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.cvSendOtp, "method 'onSendOtpClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onSendOtpClicked(p0);
      }
    });
  }

  /**
   * Leaves the fragment without views once its view is gone; the click listeners stay on the
   * views.
   */
  @Override public void unbind(T target) {
    target.acetEmployeeCode = null;
    target.acetMobileNumber = null;
  }
}
