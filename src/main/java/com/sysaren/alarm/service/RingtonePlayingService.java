/*
 * Plays the default ringtone on the alarm stream as a started service, and keeps that stream's
 * volume at 15 until the service is destroyed. onStartCommand moves the service to the foreground
 * on Android O and later, sets the volume, starts the ringtone and then calls runTimer. runTimer's
 * Helper task checks the volume again once a second. onDestroy calls stop, which cancels the
 * notification, the timer and the ringtone in that order. The ringtone and timer fields are set
 * only in onStartCommand, so stop expects a start to have come first.
 */
package com.sysaren.alarm.service;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.media.AudioManager;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import com.sysaren.alarm.ui.AlarmActivity;

import java.util.Timer;
import java.util.TimerTask;

public class RingtonePlayingService extends Service {
    private Ringtone ringtone;
    /**
     * The last start intent, kept so that stop can hand it to stopService.
     */
    private Intent intent;
    /**
     * The id that stop cancels. It stays 1, because onStartCommand reads the extra into a local
     * variable of the same name.
     */
    private int id_notify = 1;
    private Timer timer;

    @Override
    public IBinder onBind(Intent intent) {
        // Start-only service: binding is not supported.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Falls back to 1 when the extra is missing.
        int id_notify = intent.getIntExtra("id_notify", 1);
        this.intent = intent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Started with startForegroundService, so it has to go to the foreground at once. The
            // notification takes the receiver's channel and id, and opens the alarm screen.
            PendingIntent open = PendingIntent.getActivity(this, 0, new Intent(this, AlarmActivity.class), PendingIntent.FLAG_IMMUTABLE);
            startForeground(id_notify, new NotificationCompat.Builder(this, "OaSn")
                    .setSmallIcon(android.R.drawable.ic_lock_idle_alarm).setContentIntent(open).build());
        }
        AudioManager mAudioManager =
                (AudioManager) getBaseContext().getSystemService(getBaseContext().AUDIO_SERVICE);
        // No flags are passed, so no volume UI or sound is requested while the stream is set to
        // index 15.
        mAudioManager.setStreamVolume(AudioManager.STREAM_ALARM, 15, 0);

        // The URI is the TYPE_ALL default, not TYPE_ALARM; setStreamType below routes playback to
        // the alarm stream.
        Uri alarmUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALL);
        ringtone = RingtoneManager.getRingtone(this, alarmUri);
        ringtone.setStreamType(AudioManager.STREAM_ALARM);
        ringtone.play();
        runTimer();

        // If the process is killed, the system does not restart the service, so the sound stays
        // off until the next start.
        return START_NOT_STICKY;
    }

    public void runTimer() {
        timer = new Timer();
        TimerTask hourlyTask = new Helper();
        // First run after 1000 ms, then every 1000 ms on the Timer's own thread, until stop
        // cancels it.
        timer.schedule(hourlyTask, 1000, 1000);
    }

    @Override
    public void onDestroy() {
        stop();
    }

    private void stop() {
        NotificationManager notificationManager = (NotificationManager) getBaseContext().getSystemService(NOTIFICATION_SERVICE);
        notificationManager.cancel(id_notify);
        if (timer != null) {
            // timer is null only when stop runs before any start.
            timer.cancel();
        }
        ringtone.stop();
        stopService(intent);
    }

    // Keeps the alarm stream at volume 15 while the ringtone plays
    class Helper extends TimerTask {

        @Override
        public void run() {
            AudioManager mAudioManager =
                    (AudioManager) getBaseContext().getSystemService(getBaseContext().AUDIO_SERVICE);
            // Only raises the volume: a lower setting is put back to 15 within about a second, and
            // a higher one is left alone.
            if (mAudioManager.getStreamVolume(AudioManager.STREAM_ALARM) < 15)
                mAudioManager.setStreamVolume(AudioManager.STREAM_ALARM, 15, 0);

        }
    }

}
