package com.pelsalor.adani.Utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

/**
 * Logs on each broadcast whether mobile data is connected or connecting. Only the mobile network
 * is read, so a Wi-Fi-only connection logs false. Nothing is stored or returned.
 */
public class InternetConnectionReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {

        // Create a ConnectivityManager to access network connectivity types
        ConnectivityManager cm =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        // Mobile network info; null if the device has no mobile network
        NetworkInfo activeNetwork = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);

        // If the NetworkInfo isn't null, and it says we're connected or connecting,
        // Then we have a connection to the internet
        boolean isConnected = activeNetwork != null &&
                              activeNetwork.isConnectedOrConnecting();

        if (isConnected) {
            Log.i("NET", "connecte" + isConnected);
            System.out.println("isConnected = " + isConnected);
        } else {
            Log.i("NET", "not connecte" + isConnected);
            System.out.println("isConnected = " + isConnected);
        }
    }
}
