/*
 * Builds an authenticated POST that attaches one of the caller's endpoints in a room to the target
 * named by attachTo. All identifiers go in the URL path, and only attach_to goes in the JSON body.
 */
package com.sendbird.calls.internal.command.room

import com.sendbird.calls.internal.command.ApiRequest
import com.sendbird.calls.internal.command.CommandFactory
import com.sendbird.calls.internal.command.RoomRequest
import com.sendbird.calls.shadow.com.google.gson.JsonObject

internal class RoomAttachRequest(
    internal val roomId: String,
    internal val myParticipantId: String,
    internal val endpointId: String,
    internal val attachTo: String,
) : RoomRequest() {
    override val url: String = "/v1/rooms/$roomId/participants/$myParticipantId/endpoints/$endpointId/attach"

    override val method: ApiRequest.HttpRequestMethod = ApiRequest.HttpRequestMethod.POST

    override val isSessionTokenRequired: Boolean = true

    /**
     * Serializes through the shared CommandFactory gson so the body is encoded like other
     * commands.
     */
    override fun getPayload(): String {
            val dataObj = JsonObject().apply {
                addProperty("attach_to", attachTo)
            }
            return CommandFactory.gson.toJson(dataObj)
        }
}
