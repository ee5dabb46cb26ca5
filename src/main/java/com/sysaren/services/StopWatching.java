package com.sysaren.services;

import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import java.util.Locale;

/**
 * The stopwatch of one Deming study timer. Resume holds time carried over from an earlier run
 * (restored from the saved "start" value) and is counted into the elapsed time. While running,
 * the stopwatch shows its elapsed time on the TextView it was given, once a second.
 */
public class StopWatching {
    public long Resume = 0;
    private long startTime = 0;
    private long pausedAt = 0;
    private long stoppedAt = 0;
    private long pausedTotal = 0;
    private boolean started = false;
    private boolean paused = false;
    private TextView textView;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            updateElapsed(getElapsedTime());
            handler.postDelayed(this, 1000);
        }
    };

    public void start() {
        startTime = System.currentTimeMillis();
        pausedTotal = 0;
        started = true;
        paused = false;
        handler.removeCallbacks(tick);
        handler.post(tick);
    }

    public void stop() {
        if (started) {
            stoppedAt = paused ? pausedAt : System.currentTimeMillis();
        }
        started = false;
        paused = false;
        handler.removeCallbacks(tick);
    }

    public void pause() {
        if (started && !paused) {
            pausedAt = System.currentTimeMillis();
            paused = true;
            handler.removeCallbacks(tick);
            updateElapsed(getElapsedTime());
        }
    }

    public void resume() {
        if (started && paused) {
            pausedTotal += System.currentTimeMillis() - pausedAt;
            paused = false;
            handler.post(tick);
        }
    }

    public boolean isStarted() {
        return started;
    }

    public boolean isPaused() {
        return paused;
    }

    /**
     * Elapsed milliseconds: Resume plus the running time, less the time spent paused.
     */
    public long getElapsedTime() {
        if (startTime == 0) {
            return Resume;
        }
        long end = started ? (paused ? pausedAt : System.currentTimeMillis()) : stoppedAt;
        return Resume + end - startTime - pausedTotal;
    }

    public void setTextView(TextView textView) {
        this.textView = textView;
        updateElapsed(getElapsedTime());
    }

    /**
     * Shows the given elapsed milliseconds on the timer's TextView as hh:mm:ss.
     */
    public void updateElapsed(long elapsed) {
        if (textView == null) {
            return;
        }
        long seconds = elapsed / 1000;
        textView.setText(String.format(Locale.ENGLISH, "%02d:%02d:%02d", seconds / 3600, (seconds / 60) % 60, seconds % 60));
    }
}
