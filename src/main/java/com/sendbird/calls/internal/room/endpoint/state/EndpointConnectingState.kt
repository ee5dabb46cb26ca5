/*
 * Applies the server's answer SDP to the peer connection and waits for the outcome. A successful
 * connection moves to EndpointConnectedState, while a close or an error is reported to the context
 * as a connection failure.
 */
package com.sendbird.calls.internal.room.endpoint.state

import com.sendbird.calls.internal.pc.PeerConnectionClientEvent
import org.webrtc.SessionDescription

internal class EndpointConnectingState(
    private val context: EndpointStateContext,
    private val sdp: String,
    private val isReconnecting: Boolean
) : EndpointState {

    override val stateName = EndpointConnectingState::class.java.simpleName

    override fun onCreate() {
        super.onCreate()
        setRemoteDescription(sdp)
    }

    private fun setRemoteDescription(sdp: String) {
        val peerConnectionClient = context.endpoint.peerConnectionClient
        // The previous handler is kept so that each outcome can put it back before acting, which
        // makes this handler fire only once.
        val savedPeerConnectionClientEvent = peerConnectionClient.peerConnectionClientEvent
        peerConnectionClient.peerConnectionClientEvent = object : PeerConnectionClientEvent {
            override fun onPeerConnectionConnected() {
                peerConnectionClient.peerConnectionClientEvent = savedPeerConnectionClientEvent
                // isReconnecting is passed on so that the connected state fires the reconnected
                // callback instead of the connected one.
                context.currentState = EndpointConnectedState(context, isReconnecting)
            }

            override fun onPeerConnectionClosed() {
                peerConnectionClient.peerConnectionClientEvent = savedPeerConnectionClientEvent
                context.onConnectionFailed()
            }

            override fun onPeerConnectionError(description: String) {
                peerConnectionClient.peerConnectionClientEvent = savedPeerConnectionClientEvent
                context.onConnectionFailed()
            }
        }
        // The SDP is applied as an ANSWER because the local side created the offer in
        // EndpointOfferingState.
        peerConnectionClient.setRemoteDescription(
            SessionDescription(
                SessionDescription.Type.ANSWER,
                sdp
            )
        )
    }

    override fun close(shouldDeleteEndpoint: Boolean) {
        context.currentState = EndpointClosingState(context, shouldDeleteEndpoint)
    }
}
