package com.sendbird.calls.internal.room.endpoint.state

/**
 * Before the first offer, and after a failed connection: connecting again starts a new offer, on a
 * new peer connection when it is a reconnection.
 */
internal class EndpointIdleState(
    private val context: EndpointStateContext
) : EndpointState {
    override val stateName = EndpointIdleState::class.java.simpleName

    override fun connect(isReconnecting: Boolean) {
        super.connect(isReconnecting)
        if (isReconnecting) {
            context.endpoint.renewPeerConnectionClient()
        }
        context.currentState = EndpointOfferingState(context, isReconnecting)
    }

    override fun close(shouldDeleteEndpoint: Boolean) {
        super.close(shouldDeleteEndpoint)
        context.currentState = EndpointClosingState(context, shouldDeleteEndpoint)
    }
}
