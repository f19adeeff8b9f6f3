/*
 * Connects RegistrationPrimaryFragment to its inflated layout. bind looks up the employee code and
 * mobile number fields and assigns them. It also routes clicks on the back and send-OTP views to
 * the fragment's handlers. unbind clears only the two field references; the click listeners stay
 * on the views.
 */
package com.pelsalor.adani.Fragments.login;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.pelsalor.adani.R;

public class RegistrationPrimaryFragment$$ViewBinder<T extends com.pelsalor.adani.Fragments.login.RegistrationPrimaryFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with this description if the layout lacks the id, so renaming a view
    // id means updating the fragment too.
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

  @Override public void unbind(T target) {
    target.acetEmployeeCode = null;
    target.acetMobileNumber = null;
  }
}
