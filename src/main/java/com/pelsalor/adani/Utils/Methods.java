package com.pelsalor.adani.Utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.support.design.widget.Snackbar;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.Window;

import com.pelsalor.adani.R;

import retrofit.RetrofitError;

/**
 * Screen helpers shared by the activities and fragments: the one progress dialog, snackbars,
 * the version code, the update prompt and local broadcast registration.
 */
public class Methods {

    /**
     * The one progress dialog of the app; a second show while it is up does nothing.
     */
    static Dialog progressDialog;

    /**
     * Keeps nothing: each helper takes what it needs as an argument. BaseFragment may pass null
     * before the activity is set.
     */
    public Methods(Context context, Activity activity) {
    }

    /**
     * Shows a modal spinner over activity until isProgressHide is called.
     */
    public static void isProgressShow(Activity activity) {
        if (progressDialog != null && progressDialog.isShowing()
                && progressDialog.getOwnerActivity() == activity) {
            return;
        }
        isProgressHide();
        progressDialog = new Dialog(activity);
        progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        progressDialog.setContentView(R.layout.dialog_progress);
        progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        progressDialog.setCancelable(false);
        progressDialog.setOwnerActivity(activity);
        progressDialog.show();
    }

    /**
     * Dismisses the spinner; does nothing when none is showing.
     */
    public static void isProgressHide() {
        if (progressDialog != null) {
            try {
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            } catch (Exception e) {
                // Its activity is already gone, and the window with it.
                e.printStackTrace();
            }
            progressDialog = null;
        }
    }

    public void ShowSnackbar(View view, String message) {
        Snackbar.make(view, message, Snackbar.LENGTH_LONG).show();
    }

    public void ShowSnackbar(View view, int messageId) {
        Snackbar.make(view, messageId, Snackbar.LENGTH_LONG).show();
    }

    /**
     * Tells the user why a request failed: no connection, or anything else.
     */
    public void handleError(View view, RetrofitError error) {
        if (error != null && error.getKind() == RetrofitError.Kind.NETWORK) {
            ShowSnackbar(view, R.string.alert_offlineMsg);
        } else {
            ShowSnackbar(view, R.string.alert_somethingWentWrong);
        }
    }

    /**
     * versionCode of the installed app; 0 when the package cannot be read.
     */
    public int getVersionCode(Context context) {
        int version = 0;
        try {
            version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return version;
    }

    /**
     * Asks the user to update: the positive button opens this app's store page, the negative one
     * only closes the dialog.
     */
    public void showAlertDialogGeneralRedirect(final Context context, String title, String positive,
                                               String negative, String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setCancelable(false);
        builder.setPositiveButton(positive, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                context.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=" + context.getPackageName())));
            }
        });
        builder.setNegativeButton(negative, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    /**
     * Registers receiver for action with the app's LocalBroadcastManager.
     */
    public void Reg_Loc_BroadCast(BroadcastReceiver receiver, Context context, String action) {
        LocalBroadcastManager.getInstance(context).registerReceiver(receiver, new IntentFilter(action));
    }

    public void UnReg_Loc_BroadCast(BroadcastReceiver receiver, Context context) {
        LocalBroadcastManager.getInstance(context).unregisterReceiver(receiver);
    }
}
