/*
 * Entered once the peer connection is up. It fires the endpoint's connected or reconnected
 * callback and watches for a failed reconnection. If the endpoint sends media, it also tells the
 * server that the endpoint is connected.
 */
package com.sendbird.calls.internal.room.endpoint.state

import com.sendbird.calls.internal.command.room.RoomConnectedRequest
import com.sendbird.calls.internal.pc.PeerConnectionClientEvent

internal class EndpointConnectedState(
    private val context: EndpointStateContext,
    private val isReconnecting: Boolean
) : EndpointState {

    override val stateName = EndpointConnectedState::class.java.simpleName

    override fun onCreate() {
        super.onCreate()

        if (isReconnecting) {
            context.endpoint.onReconnected?.invoke(context.endpoint)
        } else {
            context.endpoint.onConnected?.invoke(context.endpoint)
        }

        val peerConnectionClient = context.endpoint.peerConnectionClient
        // This replaces the peer connection handler for good. Only a failed reconnection is acted
        // on, and that hands control to the context's retry path.
        peerConnectionClient.peerConnectionClientEvent = object : PeerConnectionClientEvent {
            override fun onPeerConnectionReconnectionFailed() {
                context.onConnectionFailed()
            }
        }

        sendConnectedRequest()
    }

    /**
     * Closing goes through EndpointClosingState, which deletes the endpoint on the server only
     * when shouldDeleteEndpoint is true.
     */
    override fun close(shouldDeleteEndpoint: Boolean) {
        context.currentState = EndpointClosingState(context, shouldDeleteEndpoint)
    }

    private fun sendConnectedRequest() {
        // An endpoint with neither audio nor video sendable sends no request. A missing endpoint
        // ID also skips it.
        if (!context.endpoint.audioDirection.isSendable && !context.endpoint.videoDirection.isSendable) {
            return
        }

        context.endpoint.endpointId?.let { endpointId ->
            val roomConnectedRequest = RoomConnectedRequest(
                roomId = context.roomContext.roomId,
                participantId = context.roomContext.localParticipant.participantId,
                endpointId = endpointId
            )
            context.roomContext.commandSender.send(roomConnectedRequest, null)
        }
    }
}
