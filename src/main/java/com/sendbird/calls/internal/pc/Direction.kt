/*
 * Maps each media direction to its text form and answers whether that direction sends or receives.
 * toRtpTransceiverDirection turns it into the WebRTC transceiver direction.
 */
package com.sendbird.calls.internal.pc

import org.webrtc.RtpTransceiver

internal enum class Direction(val asString: String) {
    SEND_RECV("sendrecv"),
    SEND_ONLY("sendonly"),
    RECV_ONLY("recvonly"),
    NONE("none");

    val isSendable: Boolean
        get() = when(this) {
            SEND_RECV -> true
            SEND_ONLY -> true
            else -> false
        }

    val isReceivable: Boolean
        get() = when(this) {
            SEND_RECV -> true
            RECV_ONLY -> true
            else -> false
        }

    fun toRtpTransceiverDirection(): RtpTransceiver.RtpTransceiverDirection {
        return when(this) {
            SEND_RECV -> RtpTransceiver.RtpTransceiverDirection.SEND_RECV
            SEND_ONLY -> RtpTransceiver.RtpTransceiverDirection.SEND_ONLY
            RECV_ONLY -> RtpTransceiver.RtpTransceiverDirection.RECV_ONLY
            // NONE neither sends nor receives, so it becomes INACTIVE.
            NONE -> RtpTransceiver.RtpTransceiverDirection.INACTIVE
        }
    }
}
