/*
 * Verifies a four-character code for the employee code and mobile held in the arguments. The code
 * goes to the server; a success triggers a second request for a configuration value, and a success
 * there pushes the next fragment with the same two values. A countdown started with the view keeps
 * the resend card hidden until it ends, and a successful resend hides the card and restarts it.
 * Every request checks connectivity first, shows progress, and hides it in both callbacks.
 */
package com.pelsalor.adani.Fragments.login;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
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
import com.pelsalor.adani.response.login.GetConfigurationValueResponse;
import com.pelsalor.adani.response.login.ResendOtpResponse;
import com.pelsalor.adani.response.login.ValidateOtpForForgotPasswordResponse;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class GetOtpForForgetPasswordFragment extends BaseFragment {

    /**
     * Assigned by ButterKnife.bind in onCreateView and nulled by the binder's unbind, so they are
     * usable only while the view exists.
     */
    @Bind(R.id.acetOtp)
    AppCompatEditText acetOtp;
    @Bind(R.id.cvResendOtp)
    CardView cvResendOtp;
    @Bind(R.id.actvTimer)
    AppCompatTextView actvTimer;

    /**
     * Shared by three methods: onCreateView creates and starts it, resendOtp restarts it, and
     * onDestroy cancels it.
     */
    CountDownTimer timer;
    String empCode = "";
    String mobile = "";

    /**
     * Call this before the fragment is shown. Both values go in the arguments Bundle, which the
     * system keeps when it recreates the fragment; onCreate reads them back for the requests below.
     */
    public void setArguments(String empCode, String mobile) {
        Bundle args = new Bundle();
        args.putString("empCode", empCode);
        args.putString("mobile", mobile);
        setArguments(args);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() is null unless a Bundle was set before creation, and a missing key gives
        // null, so open this fragment through setArguments.
        empCode = getArguments().getString("empCode");
        mobile = getArguments().getString("mobile");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_get_otp, container, false);
        ButterKnife.bind(this, view);

        // Built on the main thread, so onTick and onFinish run there and can touch the bound views
        // directly.
        timer = new CountDownTimer(Constants.TIMER_DEADLINE, Constants.TIMER_INTERVAL) {

            public void onTick(long millisUntilFinished) {
                // Renders the remaining time without zero padding. 90500 ms gives 90 whole
                // seconds, so seconds = 90 % 60 = 30 and minutes = 1, shown as "1 : 30"; 65000 ms
                // shows "1 : 5".
                long seconds = (millisUntilFinished / 1000) % 60;
                long minutes = (millisUntilFinished / (1000 * 60)) % 60;
                actvTimer.setText(minutes + " : " + seconds);
            }

            public void onFinish() {
                // Expiry shows the resend card and clears and removes the timer text, the reverse
                // of what a successful resend does.
                cvResendOtp.setVisibility(View.VISIBLE);
                actvTimer.setText("");
                actvTimer.setVisibility(View.GONE);
            }
        }.start();

        return view;
    }

    // Back click
    @OnClick(R.id.acibBack)
    public void onBackClicked(View view) {
        mActivity.onBackPressed();
    }

    // Resend OTP Click
    @OnClick(R.id.cvResendOtp)
    public void onResendOtpClicked(View view) {
        hideKeyboard();
        // The card stays until the server reports success; then the timer replaces it and the
        // countdown restarts, so a failed resend can be tried again.
        resendOtp();
    }

    // Verify OTP Click
    @OnClick(R.id.cvVerifyOtp)
    public void onVerifyOtpClicked(View view) {
        hideKeyboard();
        // Only a trimmed entry of exactly four characters is sent; anything else, including an
        // empty entry, shows an alert and makes no request. Only the length is checked, not the
        // characters.
        if (acetOtp.getText().toString().trim().length() == 4) {
            validateOtp();
        } else {
            new ShowAlert(mActivity.rl_main, R.string.alert_invalidOtp);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops further ticks so the callbacks stop writing to the views; timer stays null if
        // onCreateView never ran.
        if (timer != null) {
            timer.cancel();
        }
    }

    // API call Validate OTP
    void validateOtp() {
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(mActivity);
            WebApiClient.getInstance(mActivity).getWebApi_gson_custom_header_token().validateOtpForForgotPassword(1L, empCode, mobile, acetOtp.getText().toString().trim(), Constants.TAG_ORG_ID_VALUE, "YOUR_AUTHORIZATION_TOKEN", new Callback<ValidateOtpForForgotPasswordResponse>() {
                @Override
                public void success(ValidateOtpForForgotPasswordResponse otpRes, Response response) {
                    methods.isProgressHide();
                    // A status code of 1 counts as success and starts the configuration request;
                    // any other code shows the server's statusMessage.
                    if (otpRes.statusCode == 1) {
                        getConfigurationValue();
                    } else {
                        showAlert(otpRes.statusMessage);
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

    // API call Get Configuration Value
    void getConfigurationValue() {
        // Runs only after validation succeeds, and it checks connectivity again because the
        // network can drop between the two requests.
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(mActivity);
            WebApiClient.getInstance(mActivity).getWebApi_gson_custom_header_token().getConfigurationValue(empCode, "YOUR_AUTHORIZATION_TOKEN", new Callback<GetConfigurationValueResponse>() {
                @Override
                public void success(GetConfigurationValueResponse confRes, Response response) {
                    methods.isProgressHide();
                    // The next fragment receives the same employee code and mobile through its own
                    // setArguments before it is pushed.
                    if (confRes.statusCode == 1) {
                        ForgetPasswordSecondaryFragment forgetPasswordSecondaryFragment = new ForgetPasswordSecondaryFragment();
                        forgetPasswordSecondaryFragment.setArguments(empCode, mobile);
                        mActivity.pushFragmentDontIgnoreCurrent(forgetPasswordSecondaryFragment, 3);
                    } else {
                        showAlert(confRes.statusMessage);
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

    // API call Resend OTP
    void resendOtp() {
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(mActivity);
            WebApiClient.getInstance(mActivity).getWebApi_gson_custom_header_token().resendOtp(1L, empCode, mobile, Constants.TAG_ORG_ID_VALUE, "YOUR_AUTHORIZATION_TOKEN", new Callback<ResendOtpResponse>() {
                @Override
                public void success(ResendOtpResponse otpRes, Response response) {
                    methods.isProgressHide();
                    // On success the card is hidden and the timer text shown before the restart,
                    // so the card comes back only when this new countdown ends; the server message
                    // is shown on either outcome.
                    if (otpRes.statusCode == 1) {
                        cvResendOtp.setVisibility(View.GONE);
                        actvTimer.setVisibility(View.VISIBLE);
                        if (timer != null) {
                            timer.start();
                        }
                        showAlert(otpRes.statusMessage);
                    } else {
                        showAlert(otpRes.statusMessage);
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
