// Stand-in for the WebRTC Android library (org.webrtc), which no registry serves as a JVM build:
// the direction a media line sends and receives in.
package org.webrtc;

public class RtpTransceiver {
    public enum RtpTransceiverDirection { SEND_RECV, SEND_ONLY, RECV_ONLY, INACTIVE }

    public static class RtpTransceiverInit {
        final RtpTransceiverDirection direction;

        public RtpTransceiverInit(RtpTransceiverDirection direction) { this.direction = direction; }
    }

    private final String kind;
    private RtpTransceiverDirection direction;

    RtpTransceiver(String kind, RtpTransceiverDirection direction) {
        this.kind = kind;
        this.direction = direction;
    }

    public String getKind() { return kind; }
    public RtpTransceiverDirection getDirection() { return direction; }
}
