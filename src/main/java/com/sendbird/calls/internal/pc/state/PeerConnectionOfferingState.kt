/*
 * Waits for the answer to the offer the idle state created. The answer becomes the remote
 * description, and ICE then picks the connected or the closed state.
 */
package com.sendbird.calls.internal.pc.state

import com.sendbird.calls.internal.pc.PeerConnectionClient
import org.webrtc.SessionDescription

class PeerConnectionOfferingState : PeerConnectionState() {

    override val stateName: String = PeerConnectionOfferingState::class.java.simpleName

    override fun onCreate(context: PeerConnectionClient) {
    }

    override fun onDestroy(context: PeerConnectionClient) {
    }

    override fun setAnswer(context: PeerConnectionClient, sdp: SessionDescription) {
        super.setAnswer(context, sdp)
        context.peerConnection.setRemoteDescription(sdp)
    }

    override fun onIceConnected(context: PeerConnectionClient) {
        super.onIceConnected(context)
        context.changeState(PeerConnectionConnectedState())
    }

    /**
     * Unlike the reconnecting state, a failure before the first connection closes the peer
     * connection without trying an ICE restart.
     */
    override fun onIceFailed(context: PeerConnectionClient) {
        super.onIceFailed(context)
        context.changeState(PeerConnectionClosedState())
    }
}
