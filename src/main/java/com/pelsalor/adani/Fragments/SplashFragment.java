/*
 * Shows the splash layout, then after a short delay asks the server whether the installed version
 * code calls for an update before choosing the first real screen. Control runs from
 * onActivityCreated to initComponent, then through a 100 ms post to get_Check_Version. A "true"
 * answer shows an update alert and stops here. Any other answer, a network failure or no
 * connection falls through to proceedCheckLogin. After Constants.SPLASH_TIMEOUT, that method
 * clears the back stack and opens the dashboard or the login screen, depending on the stored login
 * record.
 */
package com.pelsalor.adani.Fragments;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.pelsalor.adani.Fragments.dashBoard.DashBoardFragment;
import com.pelsalor.adani.Fragments.login.LoginFragment;
import com.pelsalor.adani.R;
import com.pelsalor.adani.Utils.Common_Methods;
import com.pelsalor.adani.Utils.ConnectionUtil;
import com.pelsalor.adani.Utils.MyPreferences;
import com.pelsalor.adani.api.WebApiClient;
import com.pelsalor.adani.base.BaseFragment;
import com.pelsalor.adani.base.Constants;
import com.pelsalor.adani.response.login.Login_Response_Table_New;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class SplashFragment extends BaseFragment {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The host URL is stored before any web call, because the version check and the later
        // screens read it through WebApiClient.
        Common_Methods.saveHostUrl(mActivity, Constants.BASE_URL);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        return inflater.inflate(R.layout.fragment_splash, container, false);
    }

    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The splash is shown full screen with the drawer locked, so the user cannot navigate away
        // before routing finishes.
        mActivity.hideTitleBar(true);
        mActivity.drawerdisable(true);

        MyPreferences.getPref(mActivity.getApplicationContext(), MyPreferences.TokenToRemove);
        initComponent();
    }

    public void initComponent()
    {
        callMainRegisterScreen();
    }

    public void callMainRegisterScreen() {
        Handler handler = new Handler();
        // The short post lets the view finish attaching before getActivity() and mActivity are
        // used by the network call.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {

                Common_Methods.saveHostUrl(mActivity, Constants.BASE_URL);
                // The version code is sent as a decimal string, for example 12 becomes "12".
                get_Check_Version(methods.getVersionCode(getActivity()) + "", getActivity());

            }
        }, 100);
    }

    /**
     * to check application version code
     *
     * @param mVersionCode
     */

    public void get_Check_Version(String mVersionCode, Context mContext) {

        try {
            if (ConnectionUtil.isInternetAvailable(mContext)) {

                WebApiClient.getInstance(mContext).getWebApi_gson().get_Check_Version(mVersionCode, new Callback<String>() {

                    @Override
                    public void success(String checkVersion, Response response) {
                        methods.isProgressHide();

                        if (checkVersion != null) {

                            // The server answers with a plain string, matched without regard to
                            // case. Only "true" shows the update dialog and holds the user on this
                            // screen. A null body runs neither branch, so no navigation starts
                            // from here.
                            if (checkVersion.equalsIgnoreCase("true"))
                            {
                                methods.showAlertDialogGeneralRedirect(getActivity(),
                                        getString(R.string.latest_version_title),
                                        getString(R.string.ok),
                                        getString(R.string.cancel),
                                        getString(R.string.latest_version_msg));
                            } else
                                {
                                proceedCheckLogin();
                            } 
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        methods.handleError(mActivity.rl_main, error);
                        // After a failed check, the error is shown and routing still continues, so
                        // a server outage does not block entry to the app.
                        proceedCheckLogin();

                    }
                });
            } else {
                // Without a connection, the version check is skipped entirely and routing goes on
                // to the login decision.
                proceedCheckLogin();
                methods.ShowSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception exc) {
            exc.printStackTrace();
        }
    }

    private void proceedCheckLogin() {
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {

                // A user counts as logged in only when a stored login record exists and its source
                // id is nonzero. A missing record or a zero id both lead to the login screen.
                Login_Response_Table_New lr = Common_Methods.getLoginUser_New(mActivity);

                boolean isAlreadyLogin = false;
                if (lr != null) {
                    if (lr.getSourceId() != 0)
                        isAlreadyLogin = true;
                    else
                        isAlreadyLogin = false;
                } else {
                    isAlreadyLogin = false;
                }

                if (isAlreadyLogin) {

                    // The back stack is cleared first, so pressing back from the next screen
                    // cannot return to the splash.
                    mActivity.clearBackStack();
                    mActivity.pushFragmentIgnoreCurrent(new DashBoardFragment(), 0);
                    // setUserData runs after the dashboard is pushed and only on the logged-in
                    // path, filling in the stored user's details.
                    mActivity.setUserData();

                } else {

                    mActivity.clearBackStack();
                    mActivity.pushFragmentIgnoreCurrent(new LoginFragment(), 0);

                }

            }
        }, Constants.SPLASH_TIMEOUT);
    }

    @Override
    public void onHiddenChanged(boolean hidden)
    {
        super.onHiddenChanged(hidden);
        // Each time the fragment is shown again, the title bar is re-hidden, since other screens
        // may have made it visible.
        mActivity.hideTitleBar(true);
    }
}
