package com.pelsalor.adani.fcm;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.support.v7.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.pelsalor.adani.MainActivity;
import com.pelsalor.adani.Utils.Common_Methods;
import com.pelsalor.adani.base.Constants;

import java.util.Map;

/**
 * Receives the pushes. While MainActivity is in front a push is broadcast to it
 * ("NotificationFilter"); otherwise it is posted as a notification that opens MainActivity, and
 * MainActivity routes it when it comes back (isNotificationCame). EventId 17 means the
 * notification list.
 */
public class MyFirebaseMessagingService extends FirebaseMessagingService {

    /**
     * Set when a push was posted as a notification; MainActivity clears it when it routes it.
     */
    public static boolean isNotificationCame = false;
    /**
     * EventId of the last push received.
     */
    public static long eventId = 0;

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Map<String, String> data = remoteMessage.getData();
        String messageType = data.get(Constants.EXTRA_MESSAGE_TYPE);
        // No EventId gives 0: the push only opens the dashboard.
        String event = data.get(Constants.EXTRA_EVENT_ID);
        eventId = event == null ? 0 : Long.parseLong(event);

        if (MainActivity.isInForeGroundActivity) {
            Intent intent = new Intent(Constants.INTNT_FLTR_NOTIFICATION);
            intent.putExtra(Constants.EXTRA_EVENT_ID, eventId);
            sendBroadcast(intent);
        } else {
            isNotificationCame = true;
            showNotification(data.get("title"), data.get("message"), messageType);
        }
    }

    /**
     * Stored for the next login, which sends it as the DeviceToken.
     */
    @Override
    public void onNewToken(String token) {
        SharedPreferences pref = getApplicationContext().getSharedPreferences(Constants.SHARED_PREF, Context.MODE_PRIVATE);
        pref.edit().putString("regId", token).apply();
        MainActivity.deviceToken = token;
    }

    void showNotification(String title, String message, String messageType) {
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra(Constants.EXTRA_MESSAGE_TYPE, messageType);
        intent.putExtra(Constants.EXTRA_EVENT_ID, eventId);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(this);
        builder.setSmallIcon(Common_Methods.getNotificationIcon())
                .setContentTitle(title)
                .setContentText(message)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent);

        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.notify(Constants.NOTIFICATION_ID, builder.build());
    }
}
