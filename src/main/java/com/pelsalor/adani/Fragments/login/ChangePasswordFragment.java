/*
 * Changes the logged-in user's password. A tap on the change-password card hides the keyboard and
 * runs isValidData over the three fields; only when it passes does changePassword send the trimmed
 * current and new passwords with the user's id. A spinner shows from the request until its
 * callback. A statusCode of 1 shows the server's message and opens the dashboard; any other reply
 * shows the message and leaves the form as it is.
 */
package com.pelsalor.adani.Fragments.login;

import android.os.Bundle;
import android.support.v7.widget.AppCompatEditText;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelsalor.adani.R;
import com.pelsalor.adani.Utils.Common_Methods;
import com.pelsalor.adani.Utils.ConnectionUtil;
import com.pelsalor.adani.Utils.ShowAlert;
import com.pelsalor.adani.api.WebApiClient;
import com.pelsalor.adani.base.BaseFragment;
import com.pelsalor.adani.base.Constants;
import com.pelsalor.adani.response.login.ChangePasswordResponse;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Drawer screen of a logged-in user: changes the password from the current one to a new one,
 * then returns to the dashboard.
 */
public class ChangePasswordFragment extends BaseFragment {

    @Bind(R.id.acetExistingPassword)
    AppCompatEditText acetExistingPassword;
    @Bind(R.id.acetNewPassword)
    AppCompatEditText acetNewPassword;
    @Bind(R.id.acetConfirmPassword)
    AppCompatEditText acetConfirmPassword;

    public ChangePasswordFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_change_password, container, false);
        // Binding must follow the inflate and come before any click, since isValidData and
        // changePassword read the bound fields.
        ButterKnife.bind(this, view);
        // Back button in the title bar, drawer locked; Back from here returns to the dashboard.
        setTitle(R.string.menu_changePassword);
        return view;
    }

    @OnClick({R.id.cvChangePassword})
    public void onChangePasswordClicked(View v) {
        hideKeyboard();
        // A failed check has already shown its snackbar, so nothing more happens here.
        if (isValidData()) {
            changePassword();
        }
    }

    /**
     * Checks current password, new password, confirmation, then equality of the last two, all
     * after trimming. Only the first failure is alerted.
     */
    boolean isValidData() {
        // Worked example: current "old", new "n1" and confirm "n1 " trim to equal values and
        // return true. New "n1" with an empty confirm stops at the third check with
        // alert_invalidConfirmPassword.
        if (acetExistingPassword.getText().toString().trim().length() > 0) {
            if (acetNewPassword.getText().toString().trim().length() > 0) {
                if (acetConfirmPassword.getText().toString().trim().length() > 0) {
                    if (acetNewPassword.getText().toString().trim().equals(acetConfirmPassword.getText().toString().trim())) {
                        return true;
                    } else {
                        new ShowAlert(mActivity.rl_main, R.string.alert_passwordMismatch);
                    }
                } else {
                    new ShowAlert(mActivity.rl_main, R.string.alert_invalidConfirmPassword);
                }
            } else {
                new ShowAlert(mActivity.rl_main, R.string.alert_invalidNewPassword);
            }
        } else {
            new ShowAlert(mActivity.rl_main, R.string.alert_invalidExistingPassword);
        }
        return false;
    }

    /**
     * Sends the current and the new password of the logged-in account; on success the server's
     * message is shown over the dashboard.
     */
    void changePassword() {
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(mActivity);
            // Both passwords go out trimmed, so "  abc " is sent as "abc"; the user id comes from
            // the stored current-user row.
            WebApiClient.getInstance(mActivity).getWebApi_gson_custom_header_token().changePassword(acetExistingPassword.getText().toString().trim(), acetNewPassword.getText().toString().trim(), Constants.TAG_ORG_ID_VALUE, Constants.TAG_AUTHENTICATION_TOKEN_VALUE, Common_Methods.getLoginUser_New(mActivity).getUserId(), new Callback<ChangePasswordResponse>() {
                @Override
                public void success(ChangePasswordResponse changePasswordResponse, Response response) {
                    // The spinner is dismissed before any alert in both callbacks, so a reply
                    // never leaves the screen blocked.
                    methods.isProgressHide();
                    if (changePasswordResponse.statusCode == 1) {
                        showAlert(changePasswordResponse.statusMessage);
                        // The message is shown first, then the dashboard is opened.
                        mActivity.openDashboard();
                    } else {
                        // A status other than 1 keeps the entered values, so the user can correct
                        // them.
                        showAlert(changePasswordResponse.statusMessage);
                    }
                }

                @Override
                public void failure(RetrofitError error) {
                    methods.isProgressHide();
                    showAlert(R.string.alert_somethingWentWrong);
                }
            });
        } else {
            // Offline, no request is made and no spinner is shown.
            showAlert(R.string.alert_offlineMsg);
        }
    }

}
