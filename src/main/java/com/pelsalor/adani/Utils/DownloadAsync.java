/*
 * Downloads a file from the URL given as the first execute argument into filePath/fileName, and
 * reports progress through a notification and toasts. onPreExecute runs first on the UI thread and
 * builds the notification and a view intent aimed at the target file. doInBackground then streams
 * the bytes and publishes percent strings, and onProgressUpdate redraws the bar from them.
 * onPostExecute turns the result code into a final notification and toast. The callbacks share
 * mNotifyManager and mBuilder, and each one dereferences MainActivity.mActivity, so that field
 * must be set before execute.
 */
package com.pelsalor.adani.Utils;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.support.v7.app.NotificationCompat;
import android.util.Log;
import android.widget.Toast;

import com.pelsalor.adani.MainActivity;
import com.pelsalor.adani.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class DownloadAsync extends AsyncTask<String, String, String> {

    /**
     * Created in onPreExecute and reused by the later callbacks; every post uses notification id
     * 0, so each notify or cancel acts on the same notification.
     */
    NotificationManager mNotifyManager;
    NotificationCompat.Builder mBuilder;

    /**
     * fileName is joined to filePath with "/" for both the written file and the file the
     * notification opens; fileUrl only supplies the MIME type, since the bytes come from the
     * execute argument.
     */
    String fileName = "";
    String fileUrl = "";
    String filePath = "";

    public DownloadAsync(String fileName, String fileUrl, String filePath) {
        this.fileName = fileName;
        this.fileUrl = fileUrl;
        this.filePath = filePath;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        mNotifyManager = (NotificationManager) MainActivity.mActivity.getSystemService(Context.NOTIFICATION_SERVICE);
        mBuilder = new NotificationCompat.Builder(MainActivity.mActivity);
        Uri alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        mBuilder.setContentTitle(MainActivity.mActivity.getString(R.string.app_name))
                .setContentText("Downloading")
                .setAutoCancel(true)       // clear notification after click
                .setSmallIcon(Common_Methods.getNotificationIcon());

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mBuilder.setColor(MainActivity.mActivity.getResources().getColor(R.color.red));
        }

        Intent intent = new Intent();
        intent.setAction(android.content.Intent.ACTION_VIEW);
        // Same path that doInBackground writes, so tapping the finished notification opens the
        // downloaded file.
        File file = new File(filePath + "/" + fileName);
        intent.setDataAndType(Uri.fromFile(file), MainActivity.mActivity.getMimeType(fileUrl));
        PendingIntent pIntent = PendingIntent.getActivity(MainActivity.mActivity, 0, intent, 0);

        mBuilder.setContentIntent(pIntent);

        Toast.makeText(MainActivity.mActivity, "Downloading", Toast.LENGTH_SHORT).show();
    }

    @Override
    protected String doInBackground(String... aurl) {
        try {

            // Only spaces are encoded, so "a b.pdf" becomes "a%20b.pdf"; a malformed URL throws to
            // the outer catch and gives "-2".
            URL url = new URL(aurl[0].replaceAll(" ", "%20"));
            try {
                File f = new File(filePath);
                // mkdir creates only the last directory; if a parent is absent, f still does not
                // exist and the check below returns "-1".
                if (!f.exists()) {
                    f.mkdir();
                }

                if (f.exists()) {

                    HttpURLConnection con = (HttpURLConnection) url.openConnection();
                    con.setRequestProperty("User-Agent", "Mozilla/5.0 ( compatible ) ");
                    con.setRequestProperty("Accept", "*/*");
                    // Any status other than 200 returns "0" without reading a body.
                    if (con.getResponseCode() == HttpURLConnection.HTTP_OK) {
                        InputStream is = con.getInputStream();
                        FileOutputStream fos = new FileOutputStream(filePath + "/" + fileName);
                        // total is a long, so total * 100 cannot overflow int; for a 2048-byte
                        // file, after the first 1024-byte chunk total * 100 / 2048 = 50 and "50"
                        // is published.
                        int lenghtOfFile = con.getContentLength();
                        long total = 0;
                        byte data[] = new byte[1024];
                        int count;
                        while ((count = is.read(data)) != -1) {
                            total += count;
                            publishProgress("" + (int) ((total * 100) / lenghtOfFile));
                            fos.write(data, 0, count);
                        }
                        is.close();
                        fos.flush();
                        fos.close();
                        // Result codes: "1" saved, "0" status not 200, "-1" directory missing,
                        // "-2" any exception.
                        return "1";
                    } else {
                        return "0";
                    }

                } else {
                    Log.e("Error", "Not found: " + filePath);
                    return "-1";
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "-2";
    }

    @Override
    protected void onProgressUpdate(String... progress) {
        // The percent string is parsed back to an int against a maximum of 100, matching the scale
        // computed in doInBackground.
        mBuilder.setProgress(100, Integer.parseInt(progress[0]), false);
        mNotifyManager.notify(0, mBuilder.build());
    }

    @Override
    protected void onPostExecute(String result) {
        if (result.equalsIgnoreCase("1")) {
            mBuilder.setContentText("Download successful");
            // Zero max and progress remove the bar, so the success notification shows only text
            // and keeps the intent that opens the file.
            mBuilder.setProgress(0, 0, false);
            mNotifyManager.notify(0, mBuilder.build());
            Toast.makeText(MainActivity.mActivity, "Download successful", Toast.LENGTH_LONG).show();
        } else if (result.equalsIgnoreCase("0")) {
            // Failure paths cancel id 0, removing the progress notification entirely.
            mNotifyManager.cancel(0);
            Toast.makeText(MainActivity.mActivity, "Request file is not available", Toast.LENGTH_LONG).show();
        } else if (result.equalsIgnoreCase("-1")) {
            mNotifyManager.cancel(0);
            Toast.makeText(MainActivity.mActivity, "Can not create file", Toast.LENGTH_LONG).show();
        } else {
            mNotifyManager.cancel(0);
            Toast.makeText(MainActivity.mActivity, "Please try again", Toast.LENGTH_LONG).show();
        }
    }
}
