/*
 * Wires the login layout to its fragment. bind finds each required view by id, keeps the two text
 * inputs in the fragment's fields, and gives the forgot-password text, the register text and the
 * login card debouncing listeners that call the matching handlers; unbind clears the two fields.
 */
package com.pelsalor.adani.Fragments.login;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.pelsalor.adani.R;

public class LoginFragment$$ViewBinder<T extends LoginFragment> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // A missing id makes findRequiredView throw, naming the binding with the quoted text, so
        // the layout must keep all five of these views.
        view = finder.findRequiredView(source, R.id.acetEmployeeCode, "field 'acetEmployeeCode'");
        target.acetEmployeeCode = finder.castView(view, R.id.acetEmployeeCode, "field 'acetEmployeeCode'");
        view = finder.findRequiredView(source, R.id.acetPassword, "field 'acetPassword'");
        target.acetPassword = finder.castView(view, R.id.acetPassword, "field 'acetPassword'");
        view = finder.findRequiredView(source, R.id.actvForgetPassword, "method 'onForgetPasswordClicked'");
        // The debouncing listener ignores clicks that come before the main thread re-enables it,
        // so a double tap calls the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View p0
            ) {
                target.onForgetPasswordClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.actvRegister, "method 'onRegisterClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View p0
            ) {
                target.onRegisterClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.cvLogin, "method 'onLoginClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View p0
            ) {
                target.onLoginClicked(p0);
            }
        });
    }

    @Override public void unbind(T target) {
        target.acetEmployeeCode = null;
        target.acetPassword = null;
    }
}
