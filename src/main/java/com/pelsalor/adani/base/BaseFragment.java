/*
 * Shared base for the app's fragments. It takes the host activity from MainActivity.getInstance()
 * and builds the two helper objects in onCreate, then retries in onViewCreated and onResume if the
 * activity was still null. Login is two chained network calls: getLogin checks the credentials and
 * passes a partly filled Login_Response_Table_New row to getUserProfile. getUserProfile completes
 * the row, saves it, sets the first-login preference and replaces the back stack with
 * DashBoardFragment. The other helpers show dialogs, load images, hide the keyboard, set the title
 * bar, and open or download per-user documents; most of them dereference mActivity, so it must be
 * set first.
 */
package com.pelsalor.adani.base;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.pelsalor.adani.Fragments.dashBoard.DashBoardFragment;
import com.pelsalor.adani.MainActivity;
import com.pelsalor.adani.R;
import com.pelsalor.adani.Utils.Common_Methods;
import com.pelsalor.adani.Utils.ConnectionUtil;
import com.pelsalor.adani.Utils.DownloadAsync;
import com.pelsalor.adani.Utils.Methods;
import com.pelsalor.adani.api.WebApiClient;
import com.pelsalor.adani.response.login.LoggedInUserDataResponse;
import com.pelsalor.adani.response.login.LoginUserResponse;
import com.pelsalor.adani.response.login.Login_Response_Table_New;
import com.raizlabs.android.dbflow.sql.language.Delete;

import java.io.File;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class BaseFragment extends Fragment {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Taken from the MainActivity singleton rather than getActivity(), so it can be read before
     * this fragment is attached, and it stays null if the singleton is null.
     */
    public MainActivity mActivity;
    public Methods methods;
    public Common_Methods common_methods = null;

    public BaseFragment() {
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If this returns null, the null checks in onViewCreated and onResume repeat the lookup
        // and rebuild both helpers together.
        mActivity = MainActivity.getInstance();
        methods = new Methods(mActivity, mActivity);
        common_methods = new Common_Methods(mActivity);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (mActivity == null) {
            mActivity = MainActivity.getInstance();
            methods = new Methods(mActivity, mActivity);
            common_methods = new Common_Methods(mActivity);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mActivity == null) {
            mActivity = MainActivity.getInstance();
            methods = new Methods(mActivity, mActivity);
            common_methods = new Common_Methods(mActivity);
        }
    }

    /**
     * The dialog can't be cancelled, so the user must press OK, which closes it and calls
     * onBackPressed to leave the screen that had no data.
     */
    public void showNoDataAlert() {
        AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
        builder.setCancelable(false);
        builder.setMessage(R.string.alert_noDataAvailable)
                .setPositiveButton(R.string.btn_ok, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                        mActivity.onBackPressed();
                    }
                })
                .show();
    }

    /**
     * The refresh spinner cycles through these four colour resources in the order given.
     */
    public void setRefreshColorScheme(SwipeRefreshLayout refreshLayout) {
        refreshLayout.setColorSchemeResources(R.color.blue, R.color.red, R.color.present_colour,
                R.color.present_perce);
    }

    public void loadImage(String strUrl, AppCompatImageView acivImage) {
        // Glide first shows a thumbnail at half the target size (0.5f), cross-fades to the full
        // image, and caches both the source and the transformed result on disk.
        Glide.with(mActivity).load(strUrl).thumbnail(0.5f).crossFade().diskCacheStrategy(DiskCacheStrategy.ALL).into(acivImage);
    }

    public void showAlert(int msgId) {
        // Any exception while building or showing the dialog is printed and swallowed, so callers
        // never see a failure.
        try {
            android.support.v7.app.AlertDialog.Builder alertDialogBuilder1 = new android.support.v7.app.AlertDialog.Builder(
                    mActivity);
            alertDialogBuilder1.setMessage(msgId);
            alertDialogBuilder1.setPositiveButton(R.string.btn_ok,
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });

            android.support.v7.app.AlertDialog alertDialog1 = alertDialogBuilder1.create();
            alertDialog1.show();
        } catch (Exception e) {

            e.printStackTrace();
        }
    }

    /**
     * Same as the resource-id overload, but shows a literal message, such as a status message
     * returned by the server.
     */
    public void showAlert(String msg) {
        try {
            android.support.v7.app.AlertDialog.Builder alertDialogBuilder1 = new android.support.v7.app.AlertDialog.Builder(
                    mActivity);
            alertDialogBuilder1.setMessage(msg);
            alertDialogBuilder1.setPositiveButton(R.string.btn_ok,
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });

            android.support.v7.app.AlertDialog alertDialog1 = alertDialogBuilder1.create();
            alertDialog1.show();
        } catch (Exception e) {

            e.printStackTrace();
        }
    }

    public void getLogin(String UserName, String Password, String Token) {
        // When offline, only the offline alert is shown and no request is made.
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            Methods.isProgressShow(mActivity);
            WebApiClient.getInstance(mActivity).getWebApi_gson_custom_header_token().loginUser(Token,
                    UserName,
                    1, Constants.TAG_ORG_ID_VALUE, Password,
                    Constants.TAG_AUTHENTICATION_TOKEN_VALUE, new Callback<LoginUserResponse>() {
                        @Override
                        public void success(LoginUserResponse login_responseTable, Response response) {
                            Methods.isProgressHide();
                            // Stored login rows are deleted before the status is checked, so a
                            // rejected login also leaves the table empty.
                            new Delete().from(Login_Response_Table_New.class).query();

                            // A status code of 1 counts as success. Only the org id, source id,
                            // user id and status message are copied here; nothing is saved until
                            // getUserProfile succeeds.
                            if (login_responseTable.statusCode == 1) {
                                Login_Response_Table_New login_response_table_new = new Login_Response_Table_New();
                                login_response_table_new.setCurrentUser(true);
                                login_response_table_new.setOrgId(Constants.TAG_ORG_ID_VALUE);
                                login_response_table_new.setSourceId(login_responseTable.sourceId);
                                login_response_table_new.setUserId(login_responseTable.userId);
                                login_response_table_new.setStatusMessage(login_responseTable.statusMessage);
                                getUserProfile(login_response_table_new);
                            } else {
                                showAlert(login_responseTable.statusMessage);
                            }
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            Methods.isProgressHide();
                            showAlert(R.string.alert_somethingWentWrong);
                        }
                    });
        } else {
            showAlert(R.string.alert_offlineMsg);
        }
    }

    /**
     * Called only from getLogin's success path, and needs the row's user id to be set. The row is
     * filled and saved only when this call's status code is 1.
     */
    void getUserProfile(Login_Response_Table_New login_response_table_new) {
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            Methods.isProgressShow(mActivity);
            WebApiClient.getInstance(mActivity).getWebApi_gson_custom_header_token().getLoggedInUser(Constants.TAG_ORG_ID_VALUE,
                    0,
                    Constants.TAG_AUTHENTICATION_TOKEN_VALUE, login_response_table_new.getUserId(), new Callback<LoggedInUserDataResponse>() {
                        @SuppressLint("ApplySharedPref")
                        @Override
                        public void success(LoggedInUserDataResponse res, Response response) {
                            Methods.isProgressHide();
                            // Clearing the table again right before save leaves the saved row as
                            // the only one.
                            new Delete().from(Login_Response_Table_New.class).query();

                            if (res.statusCode == 1) {
                                login_response_table_new.setDisplayTitle(res.displayTitle);
                                login_response_table_new.setEmployeeJobTitleId(res.employeeJobTitleId);
                                login_response_table_new.setLocationId(res.locationId);
                                login_response_table_new.setLocationName(res.locationName);
                                login_response_table_new.setLoginTitle(res.loginTitle);
                                login_response_table_new.setMenuId(res.menuId);
                                // The server's org id and user id replace the values set in
                                // getLogin.
                                login_response_table_new.setOrgId(res.orgId);
                                login_response_table_new.setRoleId(res.roleId);
                                login_response_table_new.setScreenID(res.screenID);
                                login_response_table_new.setStatusCode((int) res.statusCode);
                                login_response_table_new.setStatusMessage(res.statusMessage);
                                login_response_table_new.setUserFullName(res.userFullName);
                                login_response_table_new.setUserId(res.userId);
                                login_response_table_new.setUserPhoto(res.userPhoto);
                                login_response_table_new.setUserSourceId(res.userSourceId);
                                login_response_table_new.setUserSourceTypeId(res.userSourceTypeId);
                                login_response_table_new.save();
                                // commit writes synchronously, which is why the ApplySharedPref
                                // lint warning is suppressed on this method.
                                SharedPreferences.Editor pref = mActivity.getSharedPreferences(Constants.PREF_NAME,
                                        Context.MODE_PRIVATE).edit();
                                pref.putBoolean(Constants.PREF_IS_FIRST_TIME_LOGIN, true);
                                pref.commit();
                                // The back stack is cleared before the dashboard is pushed, so
                                // Back from the dashboard can't return to the login screen.
                                mActivity.clearBackStack();
                                mActivity.pushFragmentIgnoreCurrent(new DashBoardFragment(), 0);
                            } else {
                                showAlert(res.statusMessage);
                            }
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            Methods.isProgressHide();
                            showAlert(R.string.alert_somethingWentWrong);
                        }
                    });
        } else {
            showAlert(R.string.alert_offlineMsg);
        }
    }


    /**
     * Files live at <external storage>/PelsaLor/<userId>/<typeFolder>/<fileName>, for example
     * PelsaLor/42/Reports/a.pdf. A file found under that name is opened; otherwise it is
     * downloaded into that folder.
     */
    public void downloadOrOpenDocument(long userId, String typeFolder, String fileName, String docUrl) {
        String storedDIR;
        // Each mkdir creates only one directory level, so the path is built and created one
        // segment at a time; mkdir's result is not checked.
        storedDIR = Environment.getExternalStorageDirectory() + File.separator + "PelsaLor";
        File file = new File(storedDIR);
        // If directory does not exist then create new directory
        if (!file.exists()) {
            file.mkdir();
        }
        storedDIR = storedDIR + File.separator + userId;
        file = new File(storedDIR);
        if (!file.exists()) {
            file.mkdir();
        }

        storedDIR = storedDIR + File.separator + typeFolder;
        file = new File(storedDIR);
        if (!file.exists()) {
            file.mkdir();
        }

        // File path
        String tempFullPath = (storedDIR + "/") + fileName;
        // Only whether the file exists is checked, not its size or age, so any file already at
        // this path is opened instead of downloaded again.
        file = new File(tempFullPath);
        // If file exists then open it, otherwise download it
        if (file.exists()) {

            try {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                // The MIME type comes from docUrl, not from the local file name, and the data is a
                // file scheme Uri built from the local path.
                intent.setDataAndType(Uri.fromFile(file), mActivity.getMimeType(docUrl));
                mActivity.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
                Toast.makeText(mActivity, "No application found to open this file", Toast.LENGTH_LONG).show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // The download targets the same folder and file name that the existence check used, so
            // the next call for this document opens the local copy.
            new DownloadAsync(fileName, docUrl, storedDIR).execute(docUrl);

        }
    }

    /**
     * Uses getActivity() rather than mActivity. It does nothing if no view has focus, and it
     * swallows any exception silently.
     */
    public void hideKeyboard() {
        try {
            View view = getActivity().getCurrentFocus();
            if (view != null) {
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        } catch (Exception e) {

        }
    }

    /**
     * Disables the drawer, sets the title in mode 2 and shows the title bar. The argument is a
     * string resource id, resolved through getString.
     */
    public void setTitle(int resTitle){
        mActivity.drawerdisable(true);
        mActivity.setTitle(getString(resTitle), 2);
        mActivity.hideTitleBar(false);
    }
    /**
     * Same steps as the resource overload, using the given text as it is.
     */
    public void setTitle(String frTitle){
        mActivity.drawerdisable(true);
        mActivity.setTitle(frTitle, 2);
        mActivity.hideTitleBar(false);
    }
}
