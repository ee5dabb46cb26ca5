// Stand-in for the WebRTC Android library (org.webrtc), which no registry serves as a JVM build:
package org.webrtc;

public interface SdpObserver {
    void onCreateSuccess(SessionDescription sdp);
    void onSetSuccess();
    void onCreateFailure(String error);
    void onSetFailure(String error);
}
