/*
 * Describes the POST to /v1/rooms that creates a room; the only body field is type, taken from the
 * room type in the given RoomParams.
 */
package com.sendbird.calls.internal.command.room

import com.sendbird.calls.RoomParams
import com.sendbird.calls.internal.command.ApiRequest
import com.sendbird.calls.internal.command.CommandFactory
import com.sendbird.calls.internal.command.RoomRequest
import com.sendbird.calls.shadow.com.google.gson.JsonObject

internal class CreateRoomRequest(private val roomParams: RoomParams) : RoomRequest() {

    override val url: String = "/v1/rooms"
    override val method: ApiRequest.HttpRequestMethod = ApiRequest.HttpRequestMethod.POST

    override val isSessionTokenRequired: Boolean = true

    /**
     * No other RoomParams setting is read here, so only the room type reaches the server in this
     * body.
     */
    override fun getPayload(): String {
            val json = JsonObject().apply {
                addProperty("type", roomParams.roomType.asString)
            }
            return CommandFactory.gson.toJson(json)
        }

}
