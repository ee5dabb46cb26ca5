/*
 * Models the states a peer connection client passes through, with the client handed in as the
 * context of every call so that a state keeps no reference of its own. onCreate and onDestroy must
 * be written by each state. The offer, answer, ICE and close hooks default to a verbose log line
 * tagged with the state's name. The reconnection-failed state only reports the failure when it is
 * created.
 */
package com.sendbird.calls.internal.pc.state

import com.sendbird.calls.internal.pc.PeerConnectionClient
import com.sendbird.calls.internal.util.Logger
import org.webrtc.SessionDescription

/** A state of a peer connection; every hook logs, and the states override what they handle. */
abstract class PeerConnectionState {
    abstract val stateName: String

    internal abstract fun onCreate(context: PeerConnectionClient)
    internal abstract fun onDestroy(context: PeerConnectionClient)

    internal open fun createOffer(context: PeerConnectionClient) = log("createOffer()")
    internal open fun setOffer(context: PeerConnectionClient, sdp: SessionDescription) = log("setOffer()")
    internal open fun setAnswer(context: PeerConnectionClient, sdp: SessionDescription) = log("setAnswer()")
    internal open fun onIceConnected(context: PeerConnectionClient) = log("onIceConnected()")
    internal open fun onIceDisconnected(context: PeerConnectionClient) = log("onIceDisconnected()")
    internal open fun onIceFailed(context: PeerConnectionClient) = log("onIceFailed()")
    internal open fun onPeerConnectionClosed(context: PeerConnectionClient) = log("onPeerConnectionClosed()")

    /**
     * A state that doesn't override a hook ignores that event apart from this verbose line.
     */
    private fun log(event: String) = Logger.v("[$stateName] $event")
}

/** Reconnection gave up: the client's owner hears of it. */
internal class PeerConnectionReconnectionFailedState : PeerConnectionState() {
    override val stateName: String = PeerConnectionReconnectionFailedState::class.java.simpleName

    override fun onCreate(context: PeerConnectionClient) {
        // With no event listener set on the client, the safe call means nothing is reported.
        context.peerConnectionClientEvent?.onPeerConnectionReconnectionFailed()
    }

    override fun onDestroy(context: PeerConnectionClient) = Unit
}
