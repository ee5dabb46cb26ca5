/*
 * Describes the POST call that creates an endpoint for one participant of a room. It sends an SDP
 * string along with the audio and video Direction values, each in its asString form. The URL is
 * built once when the object is constructed. getPayload rebuilds the JSON body on every call
 * through the shared Gson instance of CommandFactory.
 */
package com.sendbird.calls.internal.command.room

import com.sendbird.calls.internal.command.ApiRequest
import com.sendbird.calls.internal.command.CommandFactory
import com.sendbird.calls.internal.command.RoomRequest
import com.sendbird.calls.internal.pc.Direction
import com.sendbird.calls.shadow.com.google.gson.JsonObject

internal class CreateEndpointRequest(internal val roomId: String, internal val participantId: String,
                                     internal val sdp: String,
                                     internal val audioDirection: Direction,
                                     internal val videoDirection: Direction
) : RoomRequest() {
    /**
     * For roomId r1 and participantId p1 this resolves to /v1/rooms/r1/participants/p1/endpoints.
     */
    override val url: String = "/v1/rooms/$roomId/participants/$participantId/endpoints"
    override val method: ApiRequest.HttpRequestMethod = ApiRequest.HttpRequestMethod.POST

    override val isSessionTokenRequired: Boolean = true

    override fun getPayload(): String {
            val json = JsonObject().apply {
                addProperty("sdp", sdp)
                addProperty("audio_attr", audioDirection.asString)
                addProperty("video_attr", videoDirection.asString)
            }
            return CommandFactory.gson.toJson(json)
        }
}
