/*
 * Carries a call from signalling to a connected peer connection. On entry it starts the connection
 * timer and dispatches ESTABLISHED. The initiator then creates an offer and waits for an answer,
 * while the callee applies an offer it was given or waits for one. Two flags record which
 * signalling steps happened, so a connection timeout can report what was missing. A connected peer
 * connection moves to the connected state, and any end, timeout or end push moves to closing.
 */
package com.sendbird.calls.internal.state

import com.sendbird.calls.DirectCall
import com.sendbird.calls.internal.command.AnswerPushCommand
import com.sendbird.calls.internal.command.BaseEndPushCommand
import com.sendbird.calls.internal.command.EndRequest
import com.sendbird.calls.internal.command.OfferPushCommand
import com.sendbird.calls.internal.command.TimeoutRequest
import com.sendbird.calls.internal.command.UnknownEndRequest
import com.sendbird.calls.internal.util.uncompress

import org.webrtc.SessionDescription

internal class DirectCallEstablishedState(
    private val isInitiator: Boolean,
    private val offer: OfferPushCommand?
) : DirectCallState() {

    override val stateName: String = DirectCallEstablishedState::class.java.simpleName
    /**
     * True from the start when the accepting state passed an offer in. handleReceivedOffer also
     * sets it once an offer decompresses to a non-null SDP.
     */
    private var isOfferReceived: Boolean = offer != null
    /**
     * Set as soon as an answer push arrives, even if its SDP is null.
     */
    private var isAnswerReceived: Boolean = false

    override fun onCreate(context: DirectCallStateManager) {
        context.startConnectionTimer()
        context.directCall.run {
            this.dispatchEvent(DirectCall.DirectCallEventType.ESTABLISHED)
            if (isInitiator) {
                this.createOffer(false)
            } else {
                // With a null offer this does nothing, and the callee waits for onOfferReceived.
                handleReceivedOffer(this, offer)
            }
        }
    }

    override fun onDestroy(context: DirectCallStateManager) = Unit

    override fun onOfferReceived(context: DirectCallStateManager, command: OfferPushCommand) {
        super.onOfferReceived(context, command)
        handleReceivedOffer(context.directCall, command)
    }

    override fun onAnswerReceived(context: DirectCallStateManager, command: AnswerPushCommand) {
        super.onAnswerReceived(context, command)
        isAnswerReceived = true
        context.directCall.run {
            this.updateStartedAt()

            // The compressed SDP is decompressed and set as the remote answer for the command's
            // peer connection. A null sdp skips this.
            command.sdp?.uncompress {
                this.setRemoteDescription(SessionDescription.Type.ANSWER, it, command.peerConnectionId)
            }
        }
    }

    override fun onPeerConnectionConnected(context: DirectCallStateManager) {
        super.onPeerConnectionConnected(context)
        context.changeState(DirectCallConnectedState(isReconnected = false))
    }

    override fun end(context: DirectCallStateManager) {
        super.end(context)
        context.directCall.run {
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

    override fun onConnectionTimeout(context: DirectCallStateManager) {
        super.onConnectionTimeout(context)
        context.directCall.run {
            // Examples: an initiator whose answer never came reports ANSWER_NOT_RECEIVED, and a
            // callee that never got an offer reports OFFER_NOT_RECEIVED. Once either flag is true,
            // the reason is WEBRTC_NOT_CONNECTED.
            this@run.callId?.let { callId ->
                this@run.sendBaseEndRequest(
                    if (isOfferReceived.not() && isAnswerReceived.not()) {
                        TimeoutRequest(
                            callId,
                            if (isInitiator) TimeoutRequest.Reason.ANSWER_NOT_RECEIVED else TimeoutRequest.Reason.OFFER_NOT_RECEIVED
                        )
                    } else {
                        TimeoutRequest(callId, TimeoutRequest.Reason.WEBRTC_NOT_CONNECTED)
                    }
                )
            }
        }
        context.changeState(DirectCallClosingState())
    }

    override fun onEndReceived(context: DirectCallStateManager, command: BaseEndPushCommand) {
        super.onEndReceived(context, command)
        context.changeState(DirectCallClosingState())
    }

    private fun handleReceivedOffer(call: DirectCall, offer: OfferPushCommand?) {
        // A null offer, a null SDP or a null decompression result leaves the flag and the call
        // unchanged.
        offer?.sdp?.uncompress {
            if (it == null) return@uncompress

            isOfferReceived = true
            // The start time is stamped when the remote offer is applied, just as onAnswerReceived
            // stamps it for the answer on the initiator side.
            call.updateStartedAt()

            call.setRemoteDescription(SessionDescription.Type.OFFER, it, offer.peerConnectionId)
        }
    }
}
