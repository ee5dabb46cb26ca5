/*
 * Sends a signaling request asking the peer to drop candidates for a call, carrying the call id,
 * the peer connection id and the candidates, with no acknowledgement required.
 */
package com.sendbird.calls.internal.command

import com.sendbird.calls.internal.model.Candidate
import com.sendbird.calls.shadow.com.google.gson.JsonArray
import com.sendbird.calls.shadow.com.google.gson.JsonObject

internal class RemoveCandidatesRequest(
    private val callId: CallId,
    private val candidates: List<Candidate>,
    peerConnectionId: PeerConnectionId? = null
): SignalingRequest(Constants.TYPE_REMOVE_CANDIDATE, peerConnectionId) {
    override val isAckRequired: Boolean = false

    override fun getDataObject(): JsonObject {
        val dataObj = JsonObject()
        dataObj.addProperty("call_id", callId)
        dataObj.addProperty("peer_connection_id", peerConnectionId)

        // Each candidate becomes one JSON object from Candidate.toJson, in list order, and an
        // empty list still sends an empty candidates array.
        val candidatesArray = JsonArray()
        for (candidate in candidates) {
            candidatesArray.add(candidate.toJson())
        }
        dataObj.add("candidates", candidatesArray)

        return dataObj
    }
}
