/*
 * Initiator side of an ICE restart: it creates a new offer, passing true where the idle state
 * passes false. It then applies the returned answer as the remote description and goes back to the
 * connected state when ICE connects.
 */
package com.sendbird.calls.internal.pc.state

import com.sendbird.calls.internal.pc.PeerConnectionClient
import org.webrtc.SessionDescription

class PeerConnectionIceRestartOfferingState : PeerConnectionState() {

    override val stateName: String = PeerConnectionIceRestartOfferingState::class.java.simpleName

    override fun onCreate(context: PeerConnectionClient) {
        context.peerConnection.createOffer(true)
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
}
