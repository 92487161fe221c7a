/*
 * Posts simple text notifications that open MainActivity when tapped, and registers the channel
 * they are posted to. On Android O and later, createNotificationChannel must run before
 * sendChannelNotification so that CHANNEL_ID exists. Every notification uses the same ID, so a new
 * one replaces any still shown.
 */
package com.welrerix.agencycore.notifications;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.welrerix.agencycore.R;
import com.welrerix.agencycore.main.MainActivity;
import com.google.common.base.Strings;

public class NotificationUtil {

    public static final String CHANNEL_NAME = "AgencyCoreChannel";
    public static final String CHANNEL_ID = "AgencyCoreNotificationId";
    /**
     * Fixed ID: notify() with the same ID updates the existing notification instead of stacking a
     * second one.
     */
    private static final int NOTIFICATION_ID = 101;
    public static final String SUCCESS_MESSAGE = "Message sent successfully.";
    public static final String FAILED_MESSAGE = "Message could not be sent at this time.";
    public static final String TITLE = "Notification";

    public static void createNotificationChannel(Context context) {
        // Notification channels exist only from API 26; older versions post without a channel, so
        // nothing is created there.
        if (isOreoOrHigher()) {
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_DEFAULT);
            // If the manager is unavailable, the channel is silently not created.
            NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(channel);
            }
        }
    }

    public static void sendChannelNotification(Context context, String message, String title) {
        // A missing context or an empty message or title drops the notification without any error.
        if (context == null || Strings.isNullOrEmpty(message) || Strings.isNullOrEmpty(title)) {
            return;
        }

        Intent intent = new Intent(context, MainActivity.class);
        // Tapping the notification starts MainActivity in a new task after clearing any existing
        // task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0 /* Request code */, intent, 0);
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, CHANNEL_ID);
        notificationBuilder.setSmallIcon(R.drawable.ic_launcher)
                .setContentTitle(title)
                .setContentText(message)
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .setContentIntent(pendingIntent)
                .setAutoCancel(true)
                .setColor(context.getResources().getColor(R.color.dalmefen_mobile_red));

        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);
        // Posting uses CHANNEL_ID, which on O and later must already have been created by
        // createNotificationChannel.
        notificationManager.notify(NOTIFICATION_ID, notificationBuilder.build());
    }

    /**
     * True from API 26 (Android O) onward; it decides whether a channel is created.
     */
    public static boolean isOreoOrHigher() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    }

}
