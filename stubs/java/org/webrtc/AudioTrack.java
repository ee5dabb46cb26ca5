// Stand-in for the WebRTC Android library (org.webrtc), which no registry serves as a JVM build:
package org.webrtc;

public class AudioTrack extends MediaStreamTrack {
    AudioTrack(String id) { super(id); }
    public void setVolume(double volume) {}
}
