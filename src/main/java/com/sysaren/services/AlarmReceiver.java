/*
 * Builds and posts a reminder notification whenever this broadcast arrives. onReceive wraps
 * SplashActivity in a back stack built from its declared parent activities. It picks one of a
 * fixed set of messages at random as the expanded text. On Android 8 and later it registers the
 * channel before posting. Posting always uses id 0, so a later alarm replaces the earlier
 * notification instead of adding a second one.
 */
package com.sysaren.services;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.sysaren.R;
import com.sysaren.pages.SplashActivity;

import omid.code.item.Tools.UsefullAssets;

public class AlarmReceiver extends BroadcastReceiver {

    /**
     * The same id is set on the builder and used to create the channel; the two must match, or on
     * Android 8+ the notification refers to a channel that was never registered.
     */
    private static final String CHANNEL_ID = "this.is.my.channelId";

    @Override
    public void onReceive(Context context, Intent intent) {
        Intent notificationIntent = new Intent(context, SplashActivity.class);
        // TaskStackBuilder adds SplashActivity's manifest parent activities under it, so back
        // navigation from the opened screen follows that hierarchy.
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
        stackBuilder.addParentStack(SplashActivity.class);
        stackBuilder.addNextIntent(notificationIntent);
        // Request code 0 with FLAG_UPDATE_CURRENT makes every alarm reuse one PendingIntent,
        // updating it in place rather than creating another.
        PendingIntent pendingIntent = stackBuilder.getPendingIntent(
                0, PendingIntent.FLAG_UPDATE_CURRENT);
        Notification.Builder builder = new Notification.Builder(context);

        // Five fixed reminder texts; one is chosen for each broadcast.
        String[] messages = new String[]{
                " \u062a\u0648\u06cc \u0627\u06cc\u0646 \u0645\u062f\u062a\u06cc \u06a9\u0647 \u0628\u0647 \u0645\u0627 \u0633\u0631 \u0646\u0632\u062f\u06cc \u0627\u062a\u0641\u0627\u0642\u0627\u062a \u062c\u0630\u0627\u0628\u06cc \u0627\u0641\u062a\u0627\u062f\u0647 \u060c \u0628\u0627 \u0645\u0627 \u0647\u0645\u0631\u0627\u0647 \u0634\u0648",
                " \u0634\u0645\u0627 \u062a\u0648\u06cc \u06a9\u0627\u0631 \u0647\u0627 \u062a\u0648\u0646 \u0641\u0631\u062f \u0645\u0648\u0641\u0642\u06cc \u0647\u0633\u062a\u06cc\u062f \u060c \u0631\u0648\u06cc \u06a9\u0645\u06a9 \u0645\u0627 \u0647\u0645 \u062d\u0633\u0627\u0628 \u06a9\u0646\u06cc\u062f",
                "\u0645\u06cc\u062f\u0648\u0646\u06cc \u062a\u0648\u06cc \u0627\u06cc\u0646 \u0645\u062f\u062a\u06cc \u06a9\u0647 \u0646\u0628\u0648\u062f\u06cc \u0686\u0646\u062f \u0646\u0641\u0631 \u0627\u0632 \u062e\u062f\u0645\u0627\u062a \u0645\u0627 \u0627\u0633\u062a\u0641\u0627\u062f\u0647 \u06a9\u0631\u062f\u0646\u062f \u061f! \u0632\u0648\u062f \u0628\u0627\u0634 \u060c\u062c\u0627 \u0646\u0645\u0648\u0646\u06cc \u0631\u0641\u06cc\u0642",
                "\u0645\u0645\u06a9\u0646\u0647 \u0634\u0645\u0627 \u0645\u0627 \u0631\u0648 \u0641\u0631\u0627\u0645\u0648\u0634  \u06a9\u0631\u062f\u0647 \u0628\u0627\u0634\u06cc\u062f \u0648\u0644\u06cc \u0645\u0627 \u0628\u0631\u0627\u06cc \u067e\u06cc\u0634\u0631\u0641\u062a \u0634\u0645\u0627 \u0628\u0647 \u0641\u06a9\u0631 \u062a\u0648\u0646 \u0647\u0633\u062a\u06cc\u0645",
                "\u0633\u0628\u06a9\u06cc \u0646\u0648\u06cc\u06cc \u062c\u0627\u0646 \u060c \u0645\u0646\u062a\u0638\u0631 \u062d\u0636\u0648\u0631\u062a \u0647\u0633\u062a\u06cc\u0645"
        };

        // The channel must be set before build(), otherwise Android 8+ drops the notification
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder.setChannelId(CHANNEL_ID);
        }
        // The bounds passed are 0 and messages.length - 1, that is 0 and 4 for the five entries,
        // matching the array's valid indexes. BigTextStyle shows the full chosen message when
        // expanded, while the collapsed view shows only the short content text.
        Notification notification = builder.setStyle(new Notification.BigTextStyle(builder)
                .bigText(messages[UsefullAssets.getRandomNumberInRange(0, messages.length - 1)]))
                .setContentText("یادآوری").setContentIntent(pendingIntent)
                .setSmallIcon(R.drawable.logo).build();

        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        // Registering an id that already exists leaves the existing channel in place, so repeating
        // this on every broadcast has effect only the first time. It must run before notify below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ID, "NotificationDemo", NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(notificationChannel);
        }

        // The fixed id 0 makes this replace any reminder still showing from an earlier alarm.
        notificationManager.notify(0, notification);
    }
}
