/*
 * Second registration screen: it sets a username and password for an employee passed in through
 * arguments, saves them on the server, and then logs in. setArguments must run before the fragment
 * is created, because onCreate reads the employee code, mobile and username back from the
 * arguments. onCreateView then uses the username to lock or unlock the username field. A tap on
 * register checks the three inputs and sends the save request; on success the callback hands off
 * to getLogin with the employee code and password.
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

import com.pelsalor.adani.MainActivity;
import com.pelsalor.adani.R;
import com.pelsalor.adani.Utils.ConnectionUtil;
import com.pelsalor.adani.Utils.ShowAlert;
import com.pelsalor.adani.api.WebApiClient;
import com.pelsalor.adani.base.BaseFragment;
import com.pelsalor.adani.base.Constants;
import com.pelsalor.adani.response.login.SaveUserDetailsResponse;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class RegistrationSecondaryFragment extends BaseFragment {

    @Bind(R.id.acetUsername)
    AppCompatEditText acetUsername;
    @Bind(R.id.acetPassword)
    AppCompatEditText acetPassword;
    @Bind(R.id.acetConfirmPassword)
    AppCompatEditText acetConfirmPassword;

    /**
     * Filled from the arguments in onCreate; employeeCode is sent with both the save request and
     * the login that follows it.
     */
    String employeeCode = "";
    String mobile = "";
    String username = "";

    public RegistrationSecondaryFragment() {
    }

    /**
     * This fills Fragment.setArguments(Bundle), which the system keeps when it recreates the
     * fragment; onCreate reads the values back into the fields. Call it before the fragment is
     * added.
     */
    public void setArguments(String employeeCode, String mobile, String username) {
        Bundle args = new Bundle();
        args.putString("employeeCode", employeeCode);
        args.putString("mobile", mobile);
        args.putString("username", username);
        setArguments(args);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        employeeCode = getArguments().getString("employeeCode");
        mobile = getArguments().getString("mobile");
        username = getArguments().getString("username");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_registration_secondary, container, false);
        ButterKnife.bind(this, view);

        // A non-empty username from the arguments is shown read-only, while an empty one leaves
        // the field editable so the user can choose one.
        if (username.equals("")) {
            acetUsername.setEnabled(true);
        } else {
            acetUsername.setEnabled(false);
            acetUsername.setText(username);
        }
        return view;
    }

    @OnClick({R.id.acibBack})
    public void onBackClicked(View v) {
        mActivity.onBackPressed();
    }

    @OnClick({R.id.cvRegister})
    public void onRegisterClicked(View v) {
        hideKeyboard();
        if (isValidData()) {
            registerUser();
        }
    }


    /**
     * Checks in order and reports only the first problem: empty username, then empty password,
     * then empty confirmation, then mismatch. Both passwords are trimmed before comparing, so "abc
     * " and "abc" count as equal, and the trimmed value is what gets saved.
     */
    boolean isValidData() {
        if (acetUsername.getText().toString().trim().length() > 0) {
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
        } else {
            new ShowAlert(mActivity.rl_main, R.string.alert_invalidUsername);
        }
        return false;
    }

    /**
     * Saves the username and password, then logs in on success.
     */
    void registerUser() {
        // Offline, nothing is sent and only the offline alert is shown.
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(mActivity);
            WebApiClient.getInstance(mActivity).getWebApi_gson_custom_header_token().saveUserDetail(employeeCode, Constants.TAG_ORG_ID_VALUE, acetPassword.getText().toString().trim(), "YOUR_VERIFY_KEY", acetUsername.getText().toString().trim(), new Callback<SaveUserDetailsResponse>() {
                @Override
                public void success(SaveUserDetailsResponse saveUserDetailsResponse, Response response) {
                    methods.isProgressHide();
                    // Only status 1 proceeds to login; every other status shows the server's
                    // message. The password is read from the field again when the response
                    // arrives. The login uses employeeCode rather than the entered username,
                    // together with the device token held by MainActivity.
                    if (saveUserDetailsResponse.statusCode == 1) {
                        getLogin(employeeCode, acetPassword.getText().toString().trim(), MainActivity.deviceToken);
                    } else {
                        showAlert(saveUserDetailsResponse.statusMessage);
                    }
                }

                @Override
                public void failure(RetrofitError error) {
                    // Hiding the progress indicator before alerting keeps it from staying on after
                    // a network or conversion failure.
                    methods.isProgressHide();
                    showAlert(R.string.alert_somethingWentWrong);
                }
            });
        } else {
            showAlert(R.string.alert_offlineMsg);
        }
    }

}
