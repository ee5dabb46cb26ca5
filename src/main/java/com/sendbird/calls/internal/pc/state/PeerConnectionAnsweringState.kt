/*
 * Answering side of the peer connection state machine: it asks the peer connection to create an
 * answer, then moves to the connected state when ICE connects or to the closed state when ICE
 * fails.
 */
package com.sendbird.calls.internal.pc.state

import com.sendbird.calls.internal.pc.PeerConnectionClient

internal class PeerConnectionAnsweringState : PeerConnectionState() {

    override val stateName: String = PeerConnectionAnsweringState::class.java.simpleName

    override fun onCreate(context: PeerConnectionClient) {
        // The idle state sets the remote offer before switching here, so the answer has an offer
        // to respond to.
        context.peerConnection.createAnswer()
    }

    override fun onDestroy(context: PeerConnectionClient) {
    }

    override fun onIceConnected(context: PeerConnectionClient) {
        super.onIceConnected(context)
        context.changeState(PeerConnectionConnectedState())
    }

    override fun onIceFailed(context: PeerConnectionClient) {
        super.onIceFailed(context)
        context.changeState(PeerConnectionClosedState())
    }
}
