/*
 * Starting state that does nothing on entry and takes its role from the first call it gets.
 * createOffer makes this side the offerer, and setOffer makes it the answerer.
 */
package com.sendbird.calls.internal.pc.state

import com.sendbird.calls.internal.pc.PeerConnectionClient
import org.webrtc.SessionDescription

internal class PeerConnectionIdleState : PeerConnectionState() {

    override val stateName: String = PeerConnectionIdleState::class.java.simpleName

    override fun onCreate(context: PeerConnectionClient) {
    }

    override fun onDestroy(context: PeerConnectionClient) {
    }

    override fun createOffer(context: PeerConnectionClient) {
        super.createOffer(context)
        context.peerConnection.createOffer(false)
        context.changeState(PeerConnectionOfferingState())
    }

    override fun setOffer(context: PeerConnectionClient, sdp: SessionDescription) {
        super.setOffer(context, sdp)
        // The offer is set before the state change, so the answering state's createAnswer has an
        // offer to answer.
        context.peerConnection.setRemoteDescription(sdp)
        context.changeState(PeerConnectionAnsweringState())
    }
}
