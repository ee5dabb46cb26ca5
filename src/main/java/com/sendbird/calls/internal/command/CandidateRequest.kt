/*
 * Sends one ICE candidate for a call through SignalingRequest with the CANDIDATE type. The
 * candidate is nested as its own JSON object, with the optional peer connection id beside it.
 */
package com.sendbird.calls.internal.command

import com.sendbird.calls.internal.model.Candidate
import com.sendbird.calls.internal.util.addNullable
import com.sendbird.calls.shadow.com.google.gson.JsonObject

// Command to the signaling server
internal class CandidateRequest(
    private val callId: String,
    private val candidate: Candidate,
    peerConnectionId: String? = null
) : SignalingRequest(Constants.TYPE_CANDIDATE, peerConnectionId) {
    override val isAckRequired: Boolean = false

    override fun getDataObject(): JsonObject {
        val dataObj = JsonObject()
        dataObj.addProperty("call_id", callId)
        dataObj.addNullable("peer_connection_id", peerConnectionId)
        // The candidate's fields come from its own toJson().
        dataObj.add("candidate", candidate.toJson())
        return dataObj
    }
}
