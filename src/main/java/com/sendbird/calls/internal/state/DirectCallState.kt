/*
 * Defines the base of a direct call's state machine and its two final steps.
 * DirectCallStateManager is passed into every hook, and states change through it. A hook that a
 * state doesn't override only writes a verbose log line. Closing stops both timers, closes the
 * media and moves straight on to the ending state. The ended state stops the timers again and
 * releases the call.
 */
package com.sendbird.calls.internal.state

import com.sendbird.calls.SendBirdException
import com.sendbird.calls.internal.command.AcceptPushCommand
import com.sendbird.calls.internal.command.AcceptResponse
import com.sendbird.calls.internal.command.AnswerPushCommand
import com.sendbird.calls.internal.command.BaseEndPushCommand
import com.sendbird.calls.internal.command.BaseEndResponse
import com.sendbird.calls.internal.command.DialResponse
import com.sendbird.calls.internal.command.OfferPushCommand
import com.sendbird.calls.internal.util.Logger

/** A state of a direct call; every hook logs, and the states override what they handle. */
internal abstract class DirectCallState {
    abstract val stateName: String
    var stateTimerDelay: Long = 0

    abstract fun onCreate(context: DirectCallStateManager)
    abstract fun onDestroy(context: DirectCallStateManager)

    open fun accept(context: DirectCallStateManager) = log("accept()")
    open fun end(context: DirectCallStateManager) = log("end()")
    open fun unknownEnd(context: DirectCallStateManager) = log("unknownEnd()")
    /**
     * The error is nullable in each ack hook, and the default line prints it, so a successful ack
     * logs as "e: null".
     */
    open fun onDialAckReceived(context: DirectCallStateManager, response: DialResponse, e: SendBirdException?) = log("onDialAckReceived(e: $e)")
    open fun onAcceptAckReceived(context: DirectCallStateManager, response: AcceptResponse, e: SendBirdException?) = log("onAcceptAckReceived(e: $e)")
    open fun onEndAckReceived(context: DirectCallStateManager, response: BaseEndResponse, e: SendBirdException?) = log("onEndAckReceived(e: $e)")
    open fun onAcceptReceived(context: DirectCallStateManager, command: AcceptPushCommand) = log("onAcceptReceived()")
    open fun onOfferReceived(context: DirectCallStateManager, command: OfferPushCommand) = log("onOfferReceived()")
    open fun onAnswerReceived(context: DirectCallStateManager, command: AnswerPushCommand) = log("onAnswerReceived()")
    /**
     * The default line includes the end result, so even a state that ignores an end still records
     * why it came.
     */
    open fun onEndReceived(context: DirectCallStateManager, command: BaseEndPushCommand) = log("onEndReceived(${command.endResult})")
    open fun onOtherDeviceAccepted(context: DirectCallStateManager) = log("onOtherDeviceAccepted()")
    open fun onPeerConnectionConnected(context: DirectCallStateManager) = log("onPeerConnectionConnected()")
    open fun onPeerConnectionReconnecting(context: DirectCallStateManager) = log("onPeerConnectionReconnecting()")
    open fun onStateTimeout(context: DirectCallStateManager) = log("onStateTimeout()")
    open fun onConnectionTimeout(context: DirectCallStateManager) = log("onConnectionTimeout()")

    private fun log(event: String) = Logger.v("[$stateName] $event")
}

/** Closes the call's media and timers, then ends it. */
internal class DirectCallClosingState : DirectCallState() {
    override val stateName: String = DirectCallClosingState::class.java.simpleName

    override fun onCreate(context: DirectCallStateManager) {
        // Timers are cancelled before the media closes, so neither one schedules a timeout once
        // closing has begun.
        context.stopStateTimer()
        context.stopConnectionTimer()
        context.directCall.closeMedia()
        // Called on the state machine's thread, the change runs at once, so the closing state is
        // destroyed and ending created before this hook returns.
        context.changeState(DirectCallEndingState())
    }

    override fun onDestroy(context: DirectCallStateManager) = Unit
}

/** The last state: the call lets go of what it holds. */
internal class DirectCallEndedState : DirectCallState() {
    override val stateName: String = DirectCallEndedState::class.java.simpleName

    override fun onCreate(context: DirectCallStateManager) {
        // A second stop is harmless, because each stop cancels and nulls its timer, so a repeat
        // finds nothing to cancel.
        context.stopStateTimer()
        context.stopConnectionTimer()
        // After this onCreate the manager shuts its executor down, so events posted later are
        // dropped.
        context.directCall.release()
    }

    override fun onDestroy(context: DirectCallStateManager) = Unit
}
