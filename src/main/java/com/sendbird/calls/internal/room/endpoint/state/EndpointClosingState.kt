/*
 * Tears an endpoint down. On entry it may ask the server to delete the endpoint. It then closes
 * the peer connection and moves to EndpointClosedState once the client reports that the connection
 * has closed.
 */
package com.sendbird.calls.internal.room.endpoint.state

import com.sendbird.calls.internal.command.room.DeleteEndpointRequest
import com.sendbird.calls.internal.pc.PeerConnectionClientEvent

internal class EndpointClosingState(
    private val context: EndpointStateContext,
    private val shouldDeleteEndpoint: Boolean
) : EndpointState {

    override val stateName = EndpointClosingState::class.java.simpleName

    override fun onCreate() {
        super.onCreate()

        if (shouldDeleteEndpoint) {
            sendDeleteEndpointRequest()
        }

        val peerConnectionClient = context.endpoint.peerConnectionClient
        // The handler is installed before close() so that a close event raised during or after
        // that call reaches it. It is not restored afterwards.
        peerConnectionClient.peerConnectionClientEvent = object : PeerConnectionClientEvent {
            override fun onPeerConnectionClosed() {
                context.currentState = EndpointClosedState(context)
            }
        }
        peerConnectionClient.close()
    }

    private fun sendDeleteEndpointRequest() {
        // This is skipped when no endpoint ID was ever assigned, and the server's response is
        // ignored.
        context.endpoint.endpointId?.let { endpointId ->
            val deleteEndpointRequest = DeleteEndpointRequest(
                roomId = context.roomContext.roomId,
                participantId = context.roomContext.localParticipant.participantId,
                endpointId = endpointId
            )
            context.roomContext.commandSender.send(deleteEndpointRequest, null)
        }
    }
}
