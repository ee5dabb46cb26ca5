/*
 * Starts a connection attempt. The peer connection creates a local offer, and that SDP goes to the
 * server as a create or update endpoint request. On a matching response, the state stores the
 * endpoint ID and moves to EndpointConnectingState with the answer SDP. A peer connection error or
 * a response of any other type is reported to the context as a connection failure. The offering
 * handler replaces the peer connection handler only until the local description or an error
 * arrives.
 */
package com.sendbird.calls.internal.room.endpoint.state

import com.sendbird.calls.internal.command.RoomRequest
import com.sendbird.calls.internal.command.room.CreateEndpointRequest
import com.sendbird.calls.internal.command.room.CreateEndpointResponse
import com.sendbird.calls.internal.command.room.UpdateEndpointRequest
import com.sendbird.calls.internal.command.room.UpdateEndpointResponse
import com.sendbird.calls.internal.pc.PeerConnectionClientEvent
import com.sendbird.calls.internal.util.Logger
import org.webrtc.SessionDescription

internal class EndpointOfferingState(
    private val context: EndpointStateContext,
    private val isReconnecting: Boolean
) : EndpointState {

    override val stateName = EndpointOfferingState::class.java.simpleName

    override fun onCreate() {
        super.onCreate()
        createOffer()
    }

    override fun close(shouldDeleteEndpoint: Boolean) {
        context.currentState = EndpointClosingState(context, shouldDeleteEndpoint)
    }

    private fun createOffer() {
        val peerConnectionClient = context.endpoint.peerConnectionClient
        val savedPeerConnectionClientEvent = peerConnectionClient.peerConnectionClientEvent
        peerConnectionClient.peerConnectionClientEvent = object : PeerConnectionClientEvent {
            override fun onLocalDescription(isInitiator: Boolean, sdp: SessionDescription) {
                Logger.v("[$stateName] onLocalDescription()")
                // Restoring the saved handler first means later peer connection events go to the
                // previous listener, not to this state.
                peerConnectionClient.peerConnectionClientEvent = savedPeerConnectionClientEvent
                sendEndpointRequest(sdp.description)
            }

            override fun onPeerConnectionError(description: String) {
                Logger.v("[$stateName] onPeerConnectionError(description: $description)")
                peerConnectionClient.peerConnectionClientEvent = savedPeerConnectionClientEvent
                context.onConnectionFailed()
            }
        }
        peerConnectionClient.createOffer()
    }

    private fun sendEndpointRequest(sdp: String) {
        val endpointRequest = getEndpointRequest(context.endpoint.endpointId, sdp)
        context.roomContext.commandSender.send(endpointRequest) { response, _ ->
            if (context.currentState !== this@EndpointOfferingState) return@send
            val (endpointId, answerSdp) = when (response) {
                is CreateEndpointResponse -> {
                    Pair(response.endpointId, response.answerSdp)
                }
                is UpdateEndpointResponse -> {
                    Pair(response.endpointId, response.answerSdp)
                }
                else -> {
                    // A response of any other type counts as a failed connection and starts the
                    // retry path.
                    context.onConnectionFailed()
                    return@send
                }
            }
            // Storing the ID means the next offer, on a reconnect, sends an update instead of a
            // create.
            context.endpoint.endpointId = endpointId
            context.currentState = EndpointConnectingState(context, answerSdp, isReconnecting)
        }
    }

    private fun getEndpointRequest(endpointId: String?, sdp: String): RoomRequest {
        // With no ID yet, or an empty one, the request creates the endpoint and carries its audio
        // and video directions. An existing ID only updates the SDP.
        return if (endpointId.isNullOrEmpty()) {
            CreateEndpointRequest(
                roomId = context.roomContext.roomId,
                participantId = context.roomContext.localParticipant.participantId,
                sdp = sdp,
                audioDirection = context.endpoint.audioDirection,
                videoDirection = context.endpoint.videoDirection
            )
        } else {
            UpdateEndpointRequest(
                roomId = context.roomContext.roomId,
                participantId = context.roomContext.localParticipant.participantId,
                endpointId = endpointId,
                sdp = sdp
            )
        }
    }
}
