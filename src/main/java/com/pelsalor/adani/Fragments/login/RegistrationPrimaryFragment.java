/*
 * First registration screen: it collects an employee code and a ten-character mobile number,
 * checks them, and asks the server to register the user, which starts the OTP step. A tap on the
 * send-OTP view runs the checks and then the network call. The callback reads the same two fields
 * again to pass them to GetOtpFragment, so the views must still be bound when the response
 * arrives. Back hands off to the host activity.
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
import com.pelsalor.adani.response.login.RegisterUserResponse;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class RegistrationPrimaryFragment extends BaseFragment {

    @Bind(R.id.acetEmployeeCode)
    AppCompatEditText acetEmployeeCode;
    @Bind(R.id.acetMobileNumber)
    AppCompatEditText acetMobileNumber;

    String countryZipCode = "";

    public RegistrationPrimaryFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_registration_primary, container, false);
        ButterKnife.bind(this, view);


        return view;
    }

    @OnClick({R.id.acibBack})
    public void onBackClicked(View v) {
        mActivity.onBackPressed();
    }

    @OnClick({R.id.cvSendOtp})
    public void onSendOtpClicked(View v) {
        hideKeyboard();
        if (isValidData()) {
            registerUser();
        }
    }


    /**
     * Checks the fields in order and stops at the first failure, showing its alert and returning
     * false, so a blank or whitespace-only employee code is reported before the mobile number.
     * Only the trimmed length is tested: "12345 6789" (10 characters) passes while "987654321" (9)
     * is rejected.
     */
    boolean isValidData() {
        if (acetEmployeeCode.getText().toString().trim().length() > 0) {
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
     * method for OTP
     */
    void registerUser() {
        // Without a connection no request is sent and only the offline alert appears.
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(mActivity);
            WebApiClient.getInstance(mActivity).getWebApi_gson_custom_header_token().registerUser(1L, acetEmployeeCode.getText().toString().trim(), acetMobileNumber.getText().toString().trim(), Constants.TAG_ORG_ID_VALUE, "YOUR_VERIFY_KEY", new Callback<RegisterUserResponse>() {
                @Override
                public void success(RegisterUserResponse register_userResponse, Response response) {
                    methods.isProgressHide();
                    // Statuses 1 and 2 both move on to OTP entry, while 3 and -101 show the
                    // server's message; any other status only hides the progress indicator.
                    if (register_userResponse.statusCode == 1 || register_userResponse.statusCode == 2) {
                        GetOtpFragment getOtpFragment = new GetOtpFragment();
                        getOtpFragment.setArguments(acetEmployeeCode.getText().toString().trim(), acetMobileNumber.getText().toString().trim());
                        mActivity.pushFragmentDontIgnoreCurrent(getOtpFragment, 3);
                    } else if (register_userResponse.statusCode == 3 || register_userResponse.statusCode == -101) {
                        showAlert(register_userResponse.statusMessage);
                    }
                }

                @Override
                public void failure(RetrofitError error) {
                    // The progress indicator is hidden in both callbacks so it does not stay on
                    // after a failure.
                    methods.isProgressHide();
                    showAlert(R.string.alert_somethingWentWrong);
                }
            });
        } else {
            showAlert(R.string.alert_offlineMsg);
        }
    }

}
