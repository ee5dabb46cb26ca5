// Stand-in for the WebRTC Android library (org.webrtc), which no registry serves as a JVM build:
// makes peer connections, sources and tracks.
package org.webrtc;

import android.content.Context;
import org.webrtc.audio.JavaAudioDeviceModule;

/**
 * Hands its audio device module to each peer connection it makes and releases that module when the
 * factory is disposed.
 */
public class PeerConnectionFactory {
    public static class InitializationOptions {
        public static Builder builder(Context context) { return new Builder(); }

        public static class Builder {
            public Builder setFieldTrials(String fieldTrials) { return this; }
            public Builder setEnableInternalTracer(boolean enable) { return this; }
            public InitializationOptions createInitializationOptions() { return new InitializationOptions(); }
        }
    }

    public static class Options {}

    public static class Builder {
        private JavaAudioDeviceModule audioDeviceModule;

        public Builder setOptions(Options options) { return this; }
        public Builder setAudioDeviceModule(JavaAudioDeviceModule module) { audioDeviceModule = module; return this; }
        public Builder setVideoEncoderFactory(Object factory) { return this; }
        public Builder setVideoDecoderFactory(Object factory) { return this; }
        public PeerConnectionFactory createPeerConnectionFactory() { return new PeerConnectionFactory(audioDeviceModule); }
    }

    public static void initialize(InitializationOptions options) {}
    public static Builder builder() { return new Builder(); }

    private final JavaAudioDeviceModule audioDeviceModule;
    private int trackCounter;

    PeerConnectionFactory(JavaAudioDeviceModule audioDeviceModule) { this.audioDeviceModule = audioDeviceModule; }

    public PeerConnection createPeerConnection(PeerConnection.RTCConfiguration configuration, PeerConnection.Observer observer) {
        return new PeerConnection(configuration, observer, audioDeviceModule);
    }

    public AudioSource createAudioSource(MediaConstraints constraints) { return new AudioSource(); }
    /**
     * Track ids get a shared counter appended ("audio" becomes "audio0", then "video" becomes
     * "video1"), where WebRTC keeps the given id.
     */
    public synchronized AudioTrack createAudioTrack(String id, AudioSource source) { return new AudioTrack(id + (trackCounter++)); }
    public VideoSource createVideoSource(boolean isScreencast) { return new VideoSource(); }

    public synchronized VideoTrack createVideoTrack(String id, VideoSource source) {
        VideoTrack track = new VideoTrack(id + (trackCounter++));
        source.tracks.add(track);
        return track;
    }

    public void dispose() { if (audioDeviceModule != null) audioDeviceModule.release(); }
}
