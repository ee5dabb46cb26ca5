/*
 * Carries the SDP answer for a call through SignalingRequest with the ANSWER type, and may tie it
 * to one peer connection.
 */
package com.sendbird.calls.internal.command

import com.sendbird.calls.internal.util.addNullable
import com.sendbird.calls.shadow.com.google.gson.JsonObject

internal class AnswerRequest(
    private val callId: String,
    private val sdp: String,
    peerConnectionId: String? = null
) : SignalingRequest(Constants.TYPE_ANSWER, peerConnectionId) {
    override val isAckRequired: Boolean = false

    override fun getDataObject(): JsonObject {
        val dataObj = JsonObject()
        dataObj.addProperty("call_id", callId)
        dataObj.addProperty("sdp", sdp)
        // The peer connection id defaults to null, so it goes through addNullable rather than
        // addProperty.
        dataObj.addNullable("peer_connection_id", peerConnectionId)
        return dataObj
    }
}
