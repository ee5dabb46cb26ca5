/*
 * Drives an outgoing direct call from creation until the server acknowledges the dial. On entry it
 * prepares the peer connection client and sends the dial request. The acknowledgement then moves
 * the call to dialing or ended and reports to the optional dial handler, while end moves it to
 * aborted and unknownEnd to closing.
 */
package com.sendbird.calls.internal.state

import com.sendbird.calls.SendBirdException
import com.sendbird.calls.handler.DialHandler
import com.sendbird.calls.internal.command.DialResponse
import com.sendbird.calls.internal.command.UnknownEndRequest

internal class DirectCallIdleState(private val calleeId: String, private val dialHandler: DialHandler?) :
    DirectCallState() {
    override val stateName: String get() = this::class.java.simpleName

    override fun onCreate(context: DirectCallStateManager) {
        val call = context.directCall
        // The client is created with a null argument here, before the dial request is sent.
        call.createOrGetPeerConnectionClient(null)
        call.sendDialRequest(calleeId)
    }

    override fun onDestroy(context: DirectCallStateManager) {

    }

    override fun onDialAckReceived(context: DirectCallStateManager, response: DialResponse, e: SendBirdException?) {
        super.onDialAckReceived(context, response, e)

        val call = context.directCall
        if (e != null) {
            call.onDialFailed()
            context.changeState(DirectCallEndedState())
        } else {
            // The acknowledgement fills in the video flag, call id and both users before the
            // dialing state is entered.
            call.isVideoCall = response.isVideoCall
            call.callId = response.callId
            call.setCallUser(response.caller, response.callee)
            context.changeState(DirectCallDialingState())
        }
        // Runs after the state change; the handler gets the call only on success, and null plus
        // the exception on failure.
        dialHandler?.onResult(if (e == null) call else null, e)
    }

    override fun end(context: DirectCallStateManager) {
        super.end(context)
        // Ending before any acknowledgement aborts locally and sends no end request; the dial
        // handler moves on to the aborted state.
        context.directCall.abort()
        context.changeState(DirectCallAbortedState(dialHandler))
    }

    override fun unknownEnd(context: DirectCallStateManager) {
        super.unknownEnd(context)
        val call = context.directCall
        // With no callId known yet, no request is sent, but the call still moves to closing.
        call.callId?.let { callId ->
            call.sendBaseEndRequest(UnknownEndRequest(callId))
        }
        context.changeState(DirectCallClosingState())
    }
}
