// Stand-in for the WebRTC Android library (org.webrtc), which no registry serves as a JVM build:
// the microphone and speaker. The microphone gives 10 ms of 16-bit mono silence at 48 kHz, every 10 ms,
// while a call's audio runs; the played remote audio is handed to the remote callback the same way.
package org.webrtc.audio;

import android.content.Context;

/**
 * Here no device audio is opened: one daemon timer feeds the record and playback callbacks, and
 * start and release only run and stop that timer.
 */
public class JavaAudioDeviceModule {
    public static class AudioSamples {
        private final int audioFormat;
        private final int channelCount;
        private final int sampleRate;
        private final byte[] data;

        public AudioSamples(int audioFormat, int channelCount, int sampleRate, byte[] data) {
            this.audioFormat = audioFormat;
            this.channelCount = channelCount;
            this.sampleRate = sampleRate;
            this.data = data;
        }

        public int getAudioFormat() { return audioFormat; }
        public int getChannelCount() { return channelCount; }
        public int getSampleRate() { return sampleRate; }
        public byte[] getData() { return data; }
    }

    public interface SamplesReadyCallback {
        void onWebRtcAudioRecordSamplesReady(AudioSamples samples);
    }

    public static class Builder {
        private SamplesReadyCallback samplesReadyCallback;
        private SamplesReadyCallback playbackSamplesReadyCallback;

        Builder(Context context) {}

        public Builder setSamplesReadyCallback(SamplesReadyCallback callback) { samplesReadyCallback = callback; return this; }
        public Builder setPlaybackSamplesReadyCallback(SamplesReadyCallback callback) { playbackSamplesReadyCallback = callback; return this; }
        /**
         * These three setters ignore their argument, unlike the library, where they choose the
         * hardware echo canceler, the hardware noise suppressor and the recording source.
         */
        public Builder setUseHardwareAcousticEchoCanceler(boolean use) { return this; }
        public Builder setUseHardwareNoiseSuppressor(boolean use) { return this; }
        public Builder setAudioSource(int audioSource) { return this; }

        public JavaAudioDeviceModule createAudioDeviceModule() {
            return new JavaAudioDeviceModule(samplesReadyCallback, playbackSamplesReadyCallback);
        }
    }

    public static Builder builder(Context context) { return new Builder(context); }

    private volatile SamplesReadyCallback recordCallback;
    private volatile SamplesReadyCallback playbackCallback;
    private java.util.Timer timer;

    JavaAudioDeviceModule(SamplesReadyCallback record, SamplesReadyCallback playback) {
        this.recordCallback = record;
        this.playbackCallback = playback;
    }

    public void setSamplesReadyCallbacks(SamplesReadyCallback record, SamplesReadyCallback playback) {
        this.recordCallback = record;
        this.playbackCallback = playback;
    }

    /** Starts the 10 ms sample clock (called by the peer connection when its audio runs). */
    public synchronized void start() {
        if (timer != null) return;
        timer = new java.util.Timer("audio-device", true);
        timer.scheduleAtFixedRate(new java.util.TimerTask() {
            @Override public void run() {
                SamplesReadyCallback r = recordCallback, p = playbackCallback;
                if (r != null) r.onWebRtcAudioRecordSamplesReady(new AudioSamples(2, 1, 48000, new byte[960]));
                if (p != null) p.onWebRtcAudioRecordSamplesReady(new AudioSamples(2, 1, 48000, new byte[960]));
            }
        }, 10, 10);
    }

    public synchronized void release() {
        if (timer != null) timer.cancel();
        timer = null;
    }
}
