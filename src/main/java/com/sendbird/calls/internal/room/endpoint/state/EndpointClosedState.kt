/*
 * Final endpoint state: on entry it reports the closure through the endpoint's onClosed callback,
 * if one is set.
 */
package com.sendbird.calls.internal.room.endpoint.state

internal class EndpointClosedState(
    private val context: EndpointStateContext
) : EndpointState {

    override val stateName = EndpointClosedState::class.java.simpleName

    override fun onCreate() {
        super.onCreate()
        context.endpoint.onClosed?.invoke(context.endpoint)
    }
}
