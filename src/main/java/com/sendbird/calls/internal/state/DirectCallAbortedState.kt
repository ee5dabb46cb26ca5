/*
 * Takes over a dial that is still awaiting its acknowledgement. Entering it reports failure to the
 * dial handler, and when the acknowledgement arrives it copies the returned call details, cancels
 * the call if the dial succeeded, and moves to the ended state.
 */
package com.sendbird.calls.internal.state

import com.sendbird.calls.SendBirdException
import com.sendbird.calls.handler.DialHandler
import com.sendbird.calls.internal.command.CancelRequest
import com.sendbird.calls.internal.command.DialResponse

internal class DirectCallAbortedState(
    private val dialHandler: DialHandler?
    ) : DirectCallState() {

    override val stateName: String = DirectCallAbortedState::class.java.simpleName

    override fun onCreate(context: DirectCallStateManager) {
        // The handler gets a null call together with the error. A null handler skips this.
        dialHandler?.onResult(null, SendBirdException.getSendBirdException(1800100))
    }

    override fun onDestroy(context: DirectCallStateManager) = Unit

    override fun onDialAckReceived(
        context: DirectCallStateManager,
        response: DialResponse,
        e: SendBirdException?
    ) {
        super.onDialAckReceived(context, response, e)
        // Only a successful dial has a server-side call to cancel. On error nothing is sent, but
        // the state still moves to ended.
        if (e == null) {
            context.directCall.run {
                this.isVideoCall = response.isVideoCall
                this.setCallUser(response.caller, response.callee)
                this.callId = response.callId
                this.sendBaseEndRequest(CancelRequest(response.callId))
            }
        }

        context.changeState(DirectCallEndedState())
    }
}
