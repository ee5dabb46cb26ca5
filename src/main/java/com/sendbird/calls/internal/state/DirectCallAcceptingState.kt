/*
 * Runs the callee side between accepting an incoming call and signalling being set up. Entering it
 * prepares the peer connection client and audio. The accept acknowledgement or an offer push moves
 * it to the established state. Ending, an unknown end, a connection timeout, an end push or a
 * failed acknowledgement moves it to closing, sending the matching request first when a call ID is
 * known.
 */
package com.sendbird.calls.internal.state

import com.sendbird.calls.DirectCallEndResult
import com.sendbird.calls.SendBirdException
import com.sendbird.calls.internal.command.AcceptResponse
import com.sendbird.calls.internal.command.BaseEndPushCommand
import com.sendbird.calls.internal.command.EndRequest
import com.sendbird.calls.internal.command.OfferPushCommand
import com.sendbird.calls.internal.command.TimeoutRequest
import com.sendbird.calls.internal.command.UnknownEndRequest
import com.sendbird.calls.internal.model.TurnCredential

internal class DirectCallAcceptingState(
    private val turnCredential: TurnCredential?
) : DirectCallState() {

    override val stateName: String = DirectCallAcceptingState::class.java.simpleName

    override fun onCreate(context: DirectCallStateManager) {
        // Applies the call options to the active peer connection client and stores the TURN
        // credential, which may be null, as its configuration before audio starts.
        context.directCall.run {
            this.setCallOptions(activePeerConnectionClient)
            this.peerConnectionClientConfiguration = turnCredential
            startAudioManager()
        }
    }

    override fun onDestroy(context: DirectCallStateManager) = Unit

    override fun onAcceptAckReceived(
        context: DirectCallStateManager,
        response: AcceptResponse,
        e: SendBirdException?
    ) {
        super.onAcceptAckReceived(context, response, e)
        // A failed acknowledgement is recorded as ACCEPT_FAILED, and the call closes without
        // sending any end request.
        if (e != null) {
            context.directCall.localEndedCall = DirectCallEndResult.ACCEPT_FAILED
            context.changeState(DirectCallClosingState())
        } else {
            // With no offer yet, the established state waits for one through its own
            // onOfferReceived.
            context.changeState(DirectCallEstablishedState(isInitiator = false, offer = null))
        }
    }

    override fun onOfferReceived(context: DirectCallStateManager, command: OfferPushCommand) {
        super.onOfferReceived(context, command)
        // An offer that arrives in this state is passed along, so the established state applies it
        // as soon as it is entered.
        context.changeState(DirectCallEstablishedState(isInitiator = false, offer = command))
    }

    override fun end(context: DirectCallStateManager) {
        super.end(context)
        // With a null call ID no request is sent, but the state still closes. The same holds for
        // unknownEnd and the timeout below.
        context.directCall.callId?.let { callId ->
            context.directCall.sendBaseEndRequest(EndRequest(callId))
        }
        context.changeState(DirectCallClosingState())
    }

    override fun unknownEnd(context: DirectCallStateManager) {
        super.unknownEnd(context)
        context.directCall.callId?.let { callId ->
            context.directCall.sendBaseEndRequest(UnknownEndRequest(callId))
        }
        context.changeState(DirectCallClosingState())
    }

    override fun onConnectionTimeout(context: DirectCallStateManager) {
        super.onConnectionTimeout(context)
        context.directCall.run {
            // The callee is still waiting for the caller's offer here, so the timeout is reported
            // as OFFER_NOT_RECEIVED.
            this@run.callId?.let { callId ->
                this@run.sendBaseEndRequest(TimeoutRequest(callId, TimeoutRequest.Reason.OFFER_NOT_RECEIVED))
            }
        }
        context.changeState(DirectCallClosingState())
    }

    override fun onEndReceived(context: DirectCallStateManager, command: BaseEndPushCommand) {
        super.onEndReceived(context, command)
        context.changeState(DirectCallClosingState())
    }
}
