/*
 * Describes the PUT that sets a participant's audio on or off at
 * /v1/rooms/{roomId}/participants/{participantId}/audio, with a body holding one on flag.
 */
package com.sendbird.calls.internal.command.room

import com.sendbird.calls.internal.command.ApiRequest
import com.sendbird.calls.internal.command.CommandFactory
import com.sendbird.calls.internal.command.RoomRequest
import com.sendbird.calls.shadow.com.google.gson.JsonObject

internal class ParticipantAudioChangedRequest(
        roomId: String,
        participantId: String,
        val on: Boolean
) : RoomRequest() {
    override val url: String = "/v1/rooms/$roomId/participants/$participantId/audio"
    override val method: ApiRequest.HttpRequestMethod = ApiRequest.HttpRequestMethod.PUT

    override val isSessionTokenRequired: Boolean = true

    override fun getPayload(): String {
            val json = JsonObject().apply {
                // For on true the body serializes as {"on":true}; the path alone identifies the
                // room and the participant.
                addProperty("on", on)
            }
            return CommandFactory.gson.toJson(json)
        }
}
