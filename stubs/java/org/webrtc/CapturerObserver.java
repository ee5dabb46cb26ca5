// Stand-in for the WebRTC Android library (org.webrtc), which no registry serves as a JVM build:
package org.webrtc;

public interface CapturerObserver {
    void onCapturerStarted(boolean success);
    void onCapturerStopped();
    void onFrameCaptured(VideoFrame frame);
}
