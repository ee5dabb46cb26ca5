/*
 * Describes the POST that adds a participant to a room, sending whether audio and video start on
 * as is_audio_on and is_video_on.
 */
package com.sendbird.calls.internal.command.room

import com.sendbird.calls.internal.command.ApiRequest
import com.sendbird.calls.internal.command.CommandFactory
import com.sendbird.calls.internal.command.RoomRequest
import com.sendbird.calls.shadow.com.google.gson.JsonObject

internal class EnterRoomRequest(roomId: String, internal val isAudioOn: Boolean, internal val isVideoOn: Boolean) : RoomRequest() {

    override val url: String = "/v1/rooms/$roomId/participants"
    override val method: ApiRequest.HttpRequestMethod = ApiRequest.HttpRequestMethod.POST

    override val isSessionTokenRequired: Boolean = true

    override fun getPayload(): String {
            val json = JsonObject().apply {
                // Booleans are written as JSON true or false, so isAudioOn false yields
                // "is_audio_on":false in the body.
                addProperty("is_audio_on", isAudioOn)
                addProperty("is_video_on", isVideoOn)
            }
            return CommandFactory.gson.toJson(json)
        }
}
