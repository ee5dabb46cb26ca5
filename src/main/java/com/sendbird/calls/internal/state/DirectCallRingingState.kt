/*
 * Governs an incoming direct call while it rings, waiting for the local user to accept or end it
 * within SendBirdCall.Options.ringingTimeoutSec. Entry starts the state timer and the alive timer,
 * prepares the peer connection client, plays the ringing sound and emits the RINGING event;
 * leaving stops the state timer and the sound. Accepting hands the TURN credential to the
 * accepting state. Every other exit (local end, unknownEnd, timeout, remote end, end
 * acknowledgement or acceptance on another device) goes to closing.
 */
package com.sendbird.calls.internal.state

import com.sendbird.calls.DirectCall
import com.sendbird.calls.SendBirdCall
import com.sendbird.calls.SendBirdException
import com.sendbird.calls.internal.command.BaseEndPushCommand
import com.sendbird.calls.internal.command.BaseEndResponse
import com.sendbird.calls.internal.command.DeclineRequest
import com.sendbird.calls.internal.command.NoAnswerRequest
import com.sendbird.calls.internal.command.UnknownEndRequest
import com.sendbird.calls.internal.model.TurnCredential

internal class DirectCallRingingState(private val turnCredential: TurnCredential?) : DirectCallState() {
    init {
        // Converts seconds to milliseconds once, at construction; for example, a 30-second option
        // gives 30,000 ms.
        stateTimerDelay = (SendBirdCall.Options.ringingTimeoutSec * 1000).toLong()
    }

    override val stateName: String get() = this::class.java.simpleName

    override fun onCreate(context: DirectCallStateManager) {
        context.startStateTimer(stateTimerDelay)
        val call = context.directCall
        call.startAliveTimer()
        call.createOrGetPeerConnectionClient(null)
        call.playSound(SendBirdCall.SoundType.RINGING)
        call.dispatchEvent(DirectCall.DirectCallEventType.RINGING)
    }

    /**
     * Only the state timer and the ringing sound are stopped; the alive timer started in onCreate
     * keeps running across the state change.
     */
    override fun onDestroy(context: DirectCallStateManager) {
        context.stopStateTimer()
        context.directCall.stopSound(SendBirdCall.SoundType.RINGING)
    }

    override fun accept(context: DirectCallStateManager) {
        super.accept(context)
        context.directCall.sendAcceptRequest()
        // The accept request is sent first, and the TURN credential, possibly null, is passed on
        // unchanged.
        context.changeState(DirectCallAcceptingState(turnCredential))
    }

    override fun end(context: DirectCallStateManager) {
        super.end(context)
        val call = context.directCall
        // Ending while ringing is sent as a decline, and a timeout sends NoAnswerRequest instead;
        // with a null callId, neither is sent.
        call.callId?.let { callId ->
            call.sendBaseEndRequest(DeclineRequest(callId))
        }
        context.changeState(DirectCallClosingState())
    }

    override fun unknownEnd(context: DirectCallStateManager) {
        super.unknownEnd(context)
        val call = context.directCall
        call.callId?.let { callId ->
            call.sendBaseEndRequest(UnknownEndRequest(callId))
        }
        context.changeState(DirectCallClosingState())
    }

    override fun onStateTimeout(context: DirectCallStateManager) {
        super.onStateTimeout(context)
        val call = context.directCall
        call.callId?.let { callId ->
            call.sendBaseEndRequest(NoAnswerRequest(callId))
        }
        context.changeState(DirectCallClosingState())
    }

    override fun onEndReceived(context: DirectCallStateManager, command: BaseEndPushCommand) {
        super.onEndReceived(context, command)
        context.changeState(DirectCallClosingState())
    }

    override fun onEndAckReceived(context: DirectCallStateManager, response: BaseEndResponse, e: SendBirdException?) {
        super.onEndAckReceived(context, response, e)
        // The call closes whether or not the acknowledgement carries an error.
        context.changeState(DirectCallClosingState())
    }

    override fun onOtherDeviceAccepted(context: DirectCallStateManager) {
        super.onOtherDeviceAccepted(context)
        // The call closes here without sending a request of its own.
        context.changeState(DirectCallClosingState())
    }
}
