/*
 * Shows a sign-in form with two inputs. Two clickable texts each push a fresh fragment, and the
 * login card checks that both inputs are non-empty before passing the trimmed values and
 * MainActivity.deviceToken to getLogin.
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
import com.pelsalor.adani.Utils.ShowAlert;
import com.pelsalor.adani.base.BaseFragment;

public class LoginFragment extends BaseFragment {

    @Bind(R.id.acetEmployeeCode)
    AppCompatEditText acetEmployeeCode;
    @Bind(R.id.acetPassword)
    AppCompatEditText acetPassword;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_login, container, false);
        ButterKnife.bind(this, view);
        // drawerdisable(true) runs on each view creation, not once per fragment.
        mActivity.drawerdisable(true);
        return view;
    }

    // Forgot Password Click
    @OnClick(R.id.actvForgetPassword)
    public void onForgetPasswordClicked(View view) {
        hideKeyboard();
        mActivity.pushFragmentDontIgnoreCurrent(new ForgotPasswordPrimaryFragment(), 3);
    }

    // Register Click
    @OnClick(R.id.actvRegister)
    public void onRegisterClicked(View view) {
        hideKeyboard();
        mActivity.pushFragmentDontIgnoreCurrent(new RegistrationPrimaryFragment(), 3);
    }

    // Login Click
    @OnClick(R.id.cvLogin)
    public void onLoginClicked(View view) {
        hideKeyboard();
        if (isValidData()) {
            String employeeCode = acetEmployeeCode.getText().toString().trim();
            String password = acetPassword.getText().toString().trim();
            // deviceToken is read from the static field at click time, so the value sent is
            // whatever it holds at that moment.
            getLogin(employeeCode, password, MainActivity.deviceToken);
        }
    }

    // Validation checking
    boolean isValidData() {
        // The checks run in order and stop at the first failure, so only one alert shows; input
        // made only of spaces counts as empty because it is trimmed first.
        if (!(acetEmployeeCode.getText().toString().trim().length() > 0)) {
            new ShowAlert(mActivity.rl_main, R.string.alert_invalidEmployeeCode);
        } else if (!(acetPassword.getText().toString().trim().length() > 0)) {
            new ShowAlert(mActivity.rl_main, R.string.alert_invalidPassword);
        } else {
            return true;
        }
        return false;
    }
}
