/*
 * Recovery state entered from the connected state. It tells the listener the connection is
 * reconnecting and waits for the outcome. If ICE connects, it goes back to connected. If ICE
 * fails, it starts an ICE restart when enabled, offering as initiator and answering otherwise, or
 * else moves to the reconnection-failed state.
 */
package com.sendbird.calls.internal.pc.state

import com.sendbird.calls.internal.pc.PeerConnectionClient
import org.webrtc.SessionDescription

internal class PeerConnectionReconnectingState(
    val offer: SessionDescription?
) : PeerConnectionState() {

    override val stateName: String = PeerConnectionReconnectingState::class.java.simpleName

    override fun onCreate(context: PeerConnectionClient) {
        context.peerConnectionClientEvent?.onPeerConnectionReconnecting()
        // A pending offer makes this state switch straight to the restart-answering state through
        // setOffer below.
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

    override fun onIceFailed(context: PeerConnectionClient) {
        super.onIceFailed(context)
        if (context.useIceRestart) {
            when (context.isInitiator) {
                true -> context.changeState(PeerConnectionIceRestartOfferingState())
                // The stored offer, which may be null, is passed on so the answering state can
                // apply it.
                false -> context.changeState(PeerConnectionIceRestartAnsweringState(offer))
            }
        } else {
            context.changeState(PeerConnectionReconnectionFailedState())
        }
    }

    override fun setOffer(context: PeerConnectionClient, sdp: SessionDescription) {
        super.setOffer(context, sdp)
        context.changeState(PeerConnectionIceRestartAnsweringState(sdp))
    }
}
