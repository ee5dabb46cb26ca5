/*
 * Represents a call whose peer connection is up, either for the first time or after a
 * reconnection. Entering it stops the connection timer, records stats, dispatches CONNECTED or
 * RECONNECTED and starts the stats timer. Leaving it stops that timer and, after a reconnection,
 * the reconnection sound. A new offer or a reconnecting peer connection moves it to the
 * reconnecting state, and ending by any route moves it to closing.
 */
package com.sendbird.calls.internal.state

import com.sendbird.calls.DirectCall
import com.sendbird.calls.SendBirdCall
import com.sendbird.calls.internal.command.BaseEndPushCommand
import com.sendbird.calls.internal.command.EndRequest
import com.sendbird.calls.internal.command.OfferPushCommand
import com.sendbird.calls.internal.command.UnknownEndRequest

internal class DirectCallConnectedState(
    private val isReconnected: Boolean
) : DirectCallState() {

    override val stateName: String = DirectCallConnectedState::class.java.simpleName

    override fun onCreate(context: DirectCallStateManager) {
        // The connection timer started when the established state was entered is stopped once a
        // connection exists.
        context.stopConnectionTimer()
        if (isReconnected) {
            context.directCall.run {
                this.playSound(SendBirdCall.SoundType.RECONNECTED)
                // A reconnection plays its sound and bumps the reconnection count instead of
                // touching setup timing.
                this.statsManager.increaseReconnectionCount()
                this.dispatchEvent(DirectCall.DirectCallEventType.RECONNECTED)
            }
        } else {
            context.directCall.run {
                // Completes the setup timing that the dialing state begins with
                // setCallSetupStartedTime when the accept push arrives.
                this.statsManager.setCallSetupFinishedTime()
                this.dispatchEvent(DirectCall.DirectCallEventType.CONNECTED)
            }
        }
        context.directCall.startStatsTimer(isReconnected)
    }

    override fun onDestroy(context: DirectCallStateManager) {
        context.directCall.stopStatsTimer()
        // Only a reconnected state started the reconnection sound, so only it stops one.
        if (isReconnected) {
            context.directCall.stopSound(SendBirdCall.SoundType.RECONNECTED)
        }
    }

    override fun onOfferReceived(context: DirectCallStateManager, command: OfferPushCommand) {
        super.onOfferReceived(context, command)
        // The received offer is handed to the reconnecting state. A locally detected reconnect
        // below passes null because no offer exists yet.
        context.changeState(DirectCallReconnectingState(command))
    }

    override fun onPeerConnectionReconnecting(context: DirectCallStateManager) {
        super.onPeerConnectionReconnecting(context)
        context.changeState(DirectCallReconnectingState(null))
    }

    override fun end(context: DirectCallStateManager) {
        super.end(context)
        context.directCall.run {
            // end sends EndRequest and unknownEnd sends UnknownEndRequest, each only when a call
            // ID is known. Closing follows in either case.
            context.directCall.callId?.let { callId ->
                context.directCall.sendBaseEndRequest(EndRequest(callId))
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

    override fun onEndReceived(context: DirectCallStateManager, command: BaseEndPushCommand) {
        super.onEndReceived(context, command)
        context.changeState(DirectCallClosingState())
    }
}
