/*
 * Starts password recovery. A tap on the send-OTP card hides the keyboard and runs isValidData
 * over the employee code and mobile number, then userValidate sends both to the server under a
 * spinner. On a statusCode of 1 the OTP screen is pushed with the same two values, and Back from
 * it returns here with the fields as typed; any other reply or a failure only shows a message.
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
import com.pelsalor.adani.Utils.ConnectionUtil;
import com.pelsalor.adani.Utils.ShowAlert;
import com.pelsalor.adani.api.WebApiClient;
import com.pelsalor.adani.base.BaseFragment;
import com.pelsalor.adani.base.Constants;
import com.pelsalor.adani.response.login.UserValidateResponse;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * First step of the forgot-password flow: collects employee code and mobile number, asks the
 * server to check them and send an OTP, then opens GetOtpForForgetPasswordFragment.
 */
public class ForgotPasswordPrimaryFragment extends BaseFragment {

    @Bind(R.id.acetEmployeeCode)
    AppCompatEditText acetEmployeeCode;
    @Bind(R.id.acetMobileNumber)
    AppCompatEditText acetMobileNumber;

    public ForgotPasswordPrimaryFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_forgot_password_primary, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @OnClick({R.id.acibBack})
    public void onBackClicked(View v) {
        // Handled as the system Back key.
        mActivity.onBackPressed();
    }

    @OnClick({R.id.cvSendOtp})
    public void onSendOtpClicked(View v) {
        hideKeyboard();
        if (isValidData()) {
            userValidate();
        }
    }

    /**
     * Same checks as registration: a non-empty employee code, then exactly 10 characters of
     * mobile number, both after trimming. Only the first failure is alerted.
     */
    boolean isValidData() {
        if (acetEmployeeCode.getText().toString().trim().length() > 0) {
            // Only the character count is checked: " 9876543210 " trims to 10 and passes, while
            // "98765 43210" keeps its inner space, counts 11 and fails.
            if (acetMobileNumber.getText().toString().trim().length() == 10) {
                return true;
            } else {
                new ShowAlert(mActivity.rl_main, R.string.alert_invalidMobileNumber);
            }
        } else {
            new ShowAlert(mActivity.rl_main, R.string.alert_invalidEmployeeCode);
        }
        return false;
    }

    /**
     * Checks that an account exists for the code and mobile number; the server then sends the
     * OTP.
     */
    void userValidate() {
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(mActivity);
            // The spinner dialog cannot be cancelled, so the fields cannot change before success
            // reads them again for the next screen.
            WebApiClient.getInstance(mActivity).getWebApi_gson_custom_header_token().userValidate(1L, acetEmployeeCode.getText().toString().trim(), acetMobileNumber.getText().toString().trim(), Constants.TAG_ORG_ID_VALUE, "YOUR_AUTHORIZATION_TOKEN", new Callback<UserValidateResponse>() {
                @Override
                public void success(UserValidateResponse userValidateResponse, Response response) {
                    methods.isProgressHide();
                    if (userValidateResponse.statusCode == 1) {
                        GetOtpForForgetPasswordFragment getOtpForForgetPasswordFragment = new GetOtpForForgetPasswordFragment();
                        // The OTP screen receives the trimmed code and mobile number, the same
                        // values that were validated.
                        getOtpForForgetPasswordFragment.setArguments(acetEmployeeCode.getText().toString().trim(), acetMobileNumber.getText().toString().trim());
                        // Type 3 adds the OTP screen over this one and records a back-stack entry,
                        // so this screen is hidden, not destroyed.
                        mActivity.pushFragmentDontIgnoreCurrent(getOtpForForgetPasswordFragment, 3);
                    } else {
                        // Any status other than 1 stays on this screen and shows the server's
                        // text.
                        showAlert(userValidateResponse.statusMessage);
                    }
                }

                @Override
                public void failure(RetrofitError error) {
                    methods.isProgressHide();
                    // A transport or parse failure gets the generic alert, not the offline one,
                    // even when the network dropped mid-request.
                    showAlert(R.string.alert_somethingWentWrong);
                }
            });
        } else {
            showAlert(R.string.alert_offlineMsg);
        }
    }

}
