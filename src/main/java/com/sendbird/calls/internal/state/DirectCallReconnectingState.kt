/*
 * Holds a direct call whose connection was lost while it waits up to 30 seconds for the peer
 * connection to come back. Entry starts the state timer, plays the reconnecting sound, emits the
 * RECONNECTING event and applies a pending offer if one was passed in; leaving stops both the
 * timer and the sound. Offers and answers that arrive meanwhile are decompressed and set as remote
 * descriptions. A connected peer connection returns the call to the connected state, and every end
 * path (local end, unknownEnd, remote end or timeout) moves it to closing.
 */
package com.sendbird.calls.internal.state

import com.sendbird.calls.DirectCall
import com.sendbird.calls.SendBirdCall
import com.sendbird.calls.internal.command.BaseEndPushCommand
import com.sendbird.calls.internal.command.ConnectionLostRequest
import com.sendbird.calls.internal.command.EndRequest
import com.sendbird.calls.internal.command.AnswerPushCommand
import com.sendbird.calls.internal.command.OfferPushCommand
import com.sendbird.calls.internal.command.UnknownEndRequest
import com.sendbird.calls.internal.util.uncompress

import org.webrtc.SessionDescription

internal class DirectCallReconnectingState(val offer: OfferPushCommand?) : DirectCallState() {
    init {
        // 1_000L * 30 = 30,000 ms, the window for reconnecting before onStateTimeout ends the
        // call.
        stateTimerDelay = 1_000L * 30
    }

    override val stateName: String get() = this::class.java.simpleName

    override fun onCreate(context: DirectCallStateManager) {
        context.startStateTimer(stateTimerDelay)

        context.directCall.playSound(SendBirdCall.SoundType.RECONNECTING)
        context.directCall.dispatchEvent(DirectCall.DirectCallEventType.RECONNECTING)

        // The offer from the constructor is applied only if it carries an SDP; the remote
        // description is set inside the uncompress callback, using the offer's peerConnectionId.
        offer?.let {
            it.sdp?.let { sdp ->
                sdp.uncompress { uncompressedSdp ->
                    context.directCall.setRemoteDescription(SessionDescription.Type.OFFER, uncompressedSdp, it.peerConnectionId)
                }
            }
        }
    }

    override fun onDestroy(context: DirectCallStateManager) {
        // Stopping the timer here keeps a timeout from firing after the state has already been
        // left.
        context.stopStateTimer()
        context.directCall.stopSound(SendBirdCall.SoundType.RECONNECTING)
    }

    override fun onPeerConnectionConnected(context: DirectCallStateManager) {
        super.onPeerConnectionConnected(context)
        context.changeState(DirectCallConnectedState(true))
    }

    override fun end(context: DirectCallStateManager) {
        super.end(context)
        val call = context.directCall
        // end sends EndRequest, unknownEnd sends UnknownEndRequest and a timeout sends
        // ConnectionLostRequest; each is skipped when callId is null, and the move to closing
        // happens regardless.
        call.callId?.let { callId ->
            call.sendBaseEndRequest(EndRequest(callId))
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

    override fun onEndReceived(context: DirectCallStateManager, command: BaseEndPushCommand) {
        super.onEndReceived(context, command)
        context.changeState(DirectCallClosingState())
    }

    /**
     * Fires once the 30-second timer from onCreate runs out without a connected peer connection.
     */
    override fun onStateTimeout(context: DirectCallStateManager) {
        super.onStateTimeout(context)
        val call = context.directCall
        call.callId?.let { callId ->
            call.sendBaseEndRequest(ConnectionLostRequest(callId))
        }
        context.changeState(DirectCallClosingState())
    }

    override fun onAnswerReceived(context: DirectCallStateManager, command: AnswerPushCommand) {
        super.onAnswerReceived(context, command)
        // An answer without an SDP is ignored, and the state stays unchanged either way.
        command.sdp?.uncompress { uncompressedSdp ->
            context.directCall.setRemoteDescription(SessionDescription.Type.ANSWER, uncompressedSdp, command.peerConnectionId)
        }
    }

    override fun onOfferReceived(context: DirectCallStateManager, command: OfferPushCommand) {
        super.onOfferReceived(context, command)
        // Offers that arrive after entry are handled the same way as the constructor offer.
        command.sdp?.let { sdp ->
            sdp.uncompress { uncompressedSdp ->
                context.directCall.setRemoteDescription(SessionDescription.Type.OFFER, uncompressedSdp, command.peerConnectionId)
            }
        }
    }
}
