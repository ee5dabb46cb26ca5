/*
 * Answers an ICE restart: it applies a remote offer, creates an answer to it and returns to the
 * connected state once ICE connects.
 */
package com.sendbird.calls.internal.pc.state

import com.sendbird.calls.internal.pc.PeerConnectionClient
import org.webrtc.SessionDescription

internal class PeerConnectionIceRestartAnsweringState(
    val offer: SessionDescription?
) : PeerConnectionState() {

    override val stateName: String = PeerConnectionIceRestartAnsweringState::class.java.simpleName

    override fun onCreate(context: PeerConnectionClient) {
        // With a null offer nothing is answered yet; a later setOffer call does the same work.
        if (offer != null) {
            setOffer(context, offer)
        }
    }

    override fun onDestroy(context: PeerConnectionClient) {
    }

    override fun onIceConnected(context: PeerConnectionClient) {
        super.onIceConnected(context)
        context.changeState(PeerConnectionConnectedState())
    }

    override fun setOffer(context: PeerConnectionClient, sdp: SessionDescription) {
        super.setOffer(context, sdp)
        // The remote description is set before createAnswer, since a WebRTC answer needs the
        // remote offer in place.
        context.peerConnection.setRemoteDescription(sdp)
        context.peerConnection.createAnswer()
    }
}
