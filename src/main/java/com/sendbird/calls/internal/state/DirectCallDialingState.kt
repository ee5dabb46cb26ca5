/*
 * Runs the caller side while the callee is being rung. Entering it starts the ringing timer, the
 * alive timer and audio, and sends pending status requests. An accept push copies the callee's
 * constraints, TURN credential and capabilities onto the call and moves to the established state
 * as initiator. Cancelling, an unknown end, a ringing timeout or an end push moves to closing,
 * with the matching request sent first when a call ID is known.
 */
package com.sendbird.calls.internal.state

import com.sendbird.calls.SendBirdCall
import com.sendbird.calls.internal.command.AcceptPushCommand
import com.sendbird.calls.internal.command.BaseEndPushCommand
import com.sendbird.calls.internal.command.CancelRequest
import com.sendbird.calls.internal.command.NoAnswerRequest
import com.sendbird.calls.internal.command.UnknownEndRequest

internal class DirectCallDialingState : DirectCallState() {

    override val stateName: String = DirectCallDialingState::class.java.simpleName

    /**
     * Set in the initializer so that onCreate can pass it to the state timer. For example, a 60
     * second ringing timeout gives 60 * 1000L = 60000 ms, computed as a Long.
     */
    init {
        // Ringing timeout in milliseconds
        stateTimerDelay = SendBirdCall.Options.ringingTimeoutSec * 1000L
    }

    override fun onCreate(context: DirectCallStateManager) {
        context.startStateTimer(stateTimerDelay)
        context.directCall.run {
            this.startAliveTimer()
            this.startAudioManager()
            this.sendPendingStatusRequests()
        }
    }

    override fun onDestroy(context: DirectCallStateManager) {
        context.stopStateTimer()
        // The dialing sound is stopped on every exit, whether the call was answered or ended.
        context.directCall.stopSound(SendBirdCall.SoundType.DIALING)
    }

    override fun onAcceptReceived(context: DirectCallStateManager, command: AcceptPushCommand) {
        super.onAcceptReceived(context, command)
        context.directCall.run {
            // Setup timing starts at acceptance. The connected state completes it the first time
            // it connects.
            this.statsManager.setCallSetupStartedTime()
            this.remoteConstraints = command.constraints
            this.peerConnectionClientConfiguration = command.turnCredential
            this.remoteCapabilities = command.capabilities
        }
        context.changeState(DirectCallEstablishedState(isInitiator = true, null))
    }

    override fun end(context: DirectCallStateManager) {
        super.end(context)
        context.directCall.run {
            // Ending while the call is still ringing is sent as a CancelRequest rather than an
            // EndRequest.
            context.directCall.callId?.let { callId ->
                context.directCall.sendBaseEndRequest(CancelRequest(callId))
            }
        }
        context.changeState(DirectCallClosingState())
    }

    override fun unknownEnd(context: DirectCallStateManager) {
        super.unknownEnd(context)
        context.directCall.run {
            context.directCall.callId?.let { callId ->
                context.directCall.sendBaseEndRequest(UnknownEndRequest(callId))
            }
        }
        context.changeState(DirectCallClosingState())
    }

    override fun onStateTimeout(context: DirectCallStateManager) {
        super.onStateTimeout(context)
        context.directCall.run {
            // Ringing ran out without an answer, so a NoAnswerRequest is sent.
            context.directCall.callId?.let { callId ->
                context.directCall.sendBaseEndRequest(NoAnswerRequest(callId))
            }
        }
        context.changeState(DirectCallClosingState())
    }

    override fun onEndReceived(context: DirectCallStateManager, command: BaseEndPushCommand) {
        super.onEndReceived(context, command)
        context.changeState(DirectCallClosingState())
    }
}
