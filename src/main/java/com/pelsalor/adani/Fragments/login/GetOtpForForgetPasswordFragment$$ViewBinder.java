/*
 * Connects the fragment's layout to its code. bind looks up each required view in source by id,
 * stores three of them in the fragment's fields, and attaches debouncing click listeners that
 * forward to the fragment's handlers; unbind clears the fields again.
 */
package com.pelsalor.adani.Fragments.login;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.pelsalor.adani.R;

public class GetOtpForForgetPasswordFragment$$ViewBinder<T extends GetOtpForForgetPasswordFragment> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws when the id is absent from source, and the quoted text names the
        // binding in that error, so a layout change that drops one of these views fails at bind
        // time.
        view = finder.findRequiredView(source, R.id.acetOtp, "field 'acetOtp'");
        target.acetOtp = finder.castView(view, R.id.acetOtp, "field 'acetOtp'");
        view = finder.findRequiredView(source, R.id.cvResendOtp, "field 'cvResendOtp' and method 'onResendOtpClicked'");
        target.cvResendOtp = finder.castView(view, R.id.cvResendOtp, "field 'cvResendOtp'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View p0
            ) {
                target.onResendOtpClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.actvTimer, "field 'actvTimer'");
        target.actvTimer = finder.castView(view, R.id.actvTimer, "field 'actvTimer'");
        // The back button and the verify card get only a listener and no field, so unbind has
        // nothing to clear for them.
        view = finder.findRequiredView(source, R.id.acibBack, "method 'onBackClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View p0
            ) {
                target.onBackClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.cvVerifyOtp, "method 'onVerifyOtpClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View p0
            ) {
                target.onVerifyOtpClicked(p0);
            }
        });
    }

    /**
     * Only the three fields are cleared; the listeners stay attached to the views.
     */
    @Override public void unbind(T target) {
        target.acetOtp = null;
        target.cvResendOtp = null;
        target.actvTimer = null;
    }
}
