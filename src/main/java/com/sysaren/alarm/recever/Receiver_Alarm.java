/*
 * Schedules alarms and posts their notifications: setAlarm packs title, text, id and icon into a
 * broadcast to this receiver and hands it to AlarmManager as an alarm clock. When it fires,
 * onReceive posts a notification that opens AlarmActivity; on a boot broadcast it also starts
 * RingtonePlayingService.
 */
package com.sysaren.alarm.recever;

import android.app.AlarmManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.sysaren.alarm.service.RingtonePlayingService;
import com.sysaren.alarm.ui.AlarmActivity;

public class Receiver_Alarm extends BroadcastReceiver {
/**
 * The channel created on API 26+ and the builder must use this same id for the notification to
 * appear.
 */
String ChannelId = "OaSn";
    @Override
    public void onReceive(Context context, Intent intent) {

        Intent startIntent = new Intent(context, RingtonePlayingService.class);
        startIntent.putExtra("id_notify", intent.getIntExtra("id_notify", 1));
            if("android.intent.action.BOOT_COMPLETED".equals(intent.getAction())){
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    context.startForegroundService(startIntent);
                } else {
                    context.startService(startIntent);
                }

            }
            // A boot broadcast carries no extras, so the title and text are null, the id defaults
            // to 1 and the icon defaults to a platform alarm drawable.
            ShowNotificationManager(intent.getStringExtra("title"), intent.getStringExtra("desc"),
                    intent.getIntExtra("id_notify", 1), context, intent.getIntExtra("drawable_icon", android.R.drawable.ic_lock_idle_alarm));


    }

    private void ShowNotificationManager(String title, String desc, int id_notify, Context context, int drawable_icon) {

        Intent intent = new Intent(context, AlarmActivity.class);
        final PendingIntent pendingIntent;
        // Request code 0 and an identical intent each time, so every notification shares one
        // PendingIntent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_MUTABLE);
        } else {
            pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        }
        NotificationManager nm = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(ChannelId, "SysaRen", NotificationManager.IMPORTANCE_DEFAULT);
            nm.createNotificationChannel(channel);
        }
        NotificationCompat.Builder nc = new NotificationCompat.Builder(context, ChannelId).setContentText(desc)
                .setContentIntent(pendingIntent)
                .setContentTitle(title)
                .setSmallIcon(drawable_icon);
        // A later notification with the same id replaces this one.
        nm.notify(id_notify, nc.build());

    }


    /**
     * seconds is added straight to currentTimeMillis, so it is taken as milliseconds: 5000 fires
     * about five seconds later.
     */
    public void setAlarm(AlarmActivity activity, long seconds, int id_notify, String title, String desc, int drawable_icon) {
        AlarmManager am = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);
        Intent i = new Intent(activity, Receiver_Alarm.class);
        i.putExtra("title", title);
        i.putExtra("desc", desc);
        i.putExtra("id_notify", id_notify);
        i.putExtra("drawable_icon", drawable_icon);
        PendingIntent pi;
        // Request code 0 and the same target make every call resolve to one PendingIntent;
        // FLAG_UPDATE_CURRENT overwrites its extras and setAlarmClock replaces the alarm already
        // set with it, so only one alarm is pending.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            pi = PendingIntent.getBroadcast(activity, 0, i, PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        }else {
            pi = PendingIntent.getBroadcast(activity, 0, i, PendingIntent.FLAG_UPDATE_CURRENT);
        }

        // The same PendingIntent is both the alarm's show intent and the broadcast that fires.
        AlarmManager.AlarmClockInfo ac = new AlarmManager.AlarmClockInfo(System.currentTimeMillis() + seconds , pi);
        am.setAlarmClock(ac, pi);

    }

}
