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
 * Last step of the forgot-password flow: sets a new password for the employee code whose OTP was
 * verified, then goes back to the login screen.
 */
public class ForgetPasswordSecondaryFragment extends BaseFragment {

    @Bind(R.id.acetPassword)
    AppCompatEditText acetPassword;
    @Bind(R.id.acetConfirmPassword)
    AppCompatEditText acetConfirmPassword;

    String employeeCode = "";

    public ForgetPasswordSecondaryFragment() {
    }

    /**
     * This fills Fragment.setArguments(Bundle), which the system keeps when it recreates the
     * fragment; call it before the fragment is shown. The mobile number is not needed here.
     */
    public void setArguments(String employeeCode, String mobile) {
        Bundle args = new Bundle();
        args.putString("employeeCode", employeeCode);
        setArguments(args);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        employeeCode = getArguments().getString("employeeCode");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_forgot_password_secondary, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @OnClick({R.id.acibBack})
    public void onBackClicked(View v) {
        mActivity.onBackPressed();
    }

    @OnClick({R.id.cvChangePassword})
    public void onChangePasswordClicked(View v) {
        hideKeyboard();
        if (isValidData()) {
            changePassword();
        }
    }

    /**
     * Checks password, confirmation, then equality, all after trimming, as registration does.
     * Only the first failure is alerted.
     */
    boolean isValidData() {
        if (acetPassword.getText().toString().trim().length() > 0) {
            if (acetConfirmPassword.getText().toString().trim().length() > 0) {
                if (acetPassword.getText().toString().trim().equals(acetConfirmPassword.getText().toString().trim())) {
                    return true;
                } else {
                    new ShowAlert(mActivity.rl_main, R.string.alert_passwordMismatch);
                }
            } else {
                new ShowAlert(mActivity.rl_main, R.string.alert_invalidConfirmPassword);
            }
        } else {
            new ShowAlert(mActivity.rl_main, R.string.alert_invalidPassword);
        }
        return false;
    }

    /**
     * Saves the new password; on success the server's message is shown over the login screen.
     */
    void changePassword() {
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(mActivity);
            WebApiClient.getInstance(mActivity).getWebApi_gson_custom_header_token().changePassword(employeeCode, Constants.TAG_ORG_ID_VALUE, acetPassword.getText().toString().trim(), "YOUR_AUTHORIZATION_TOKEN", new Callback<ChangePasswordResponse>() {
                @Override
                public void success(ChangePasswordResponse changePasswordResponse, Response response) {
                    methods.isProgressHide();
                    if (changePasswordResponse.statusCode == 1) {
                        showAlert(changePasswordResponse.statusMessage);
                        mActivity.openLoginScreen();
                    } else {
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
            showAlert(R.string.alert_offlineMsg);
        }
    }

}
