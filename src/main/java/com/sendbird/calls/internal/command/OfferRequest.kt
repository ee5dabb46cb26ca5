/*
 * Sends an SDP offer for a call as a signaling request, with an optional peer connection id that
 * defaults to null when the caller leaves it out.
 */
package com.sendbird.calls.internal.command

import com.sendbird.calls.internal.util.addNullable
import com.sendbird.calls.shadow.com.google.gson.JsonObject

internal class OfferRequest(
    private val callId: CallId,
    private val sdp: SessionDescription,
    peerConnectionId: PeerConnectionId? = null
): SignalingRequest(Constants.TYPE_OFFER, peerConnectionId) {
    /**
     * Offers are sent without asking for an acknowledgement.
     */
    override val isAckRequired: Boolean = false

    override fun getDataObject(): JsonObject {
        val dataObj = JsonObject()
        dataObj.addProperty("call_id", callId)
        dataObj.addProperty("sdp", sdp)
        dataObj.addNullable("peer_connection_id", peerConnectionId)

        return dataObj
    }
}
