// Stand-in for the WebRTC Android library (org.webrtc), which no registry serves as a JVM build:
package org.webrtc;

public interface VideoSink {
    void onFrame(VideoFrame frame);
}
