/*
 * Sends an authenticated PUT that replaces an endpoint's SDP for a participant in a room.
 * Identifiers go in the path, and the SDP is the only field of the JSON body.
 */
package com.sendbird.calls.internal.command.room

import com.sendbird.calls.internal.command.ApiRequest
import com.sendbird.calls.internal.command.CommandFactory
import com.sendbird.calls.internal.command.RoomRequest
import com.sendbird.calls.shadow.com.google.gson.JsonObject

internal class UpdateEndpointRequest(
    internal val roomId: String,
    internal val participantId: String,
    internal val endpointId: String,
    internal val sdp: String
) : RoomRequest() {
    override val url: String = "/v1/rooms/$roomId/participants/$participantId/endpoints/$endpointId"

    override val method: ApiRequest.HttpRequestMethod = ApiRequest.HttpRequestMethod.PUT

    override val isSessionTokenRequired: Boolean = true

    /**
     * Uses CommandFactory.gson so the body is encoded like other room commands.
     */
    override fun getPayload(): String {
            val dataObj = JsonObject().apply {
                addProperty("sdp", sdp)
            }
            return CommandFactory.gson.toJson(dataObj)
        }
}
