/*
 * Describes the REST requests a room participant makes: reading a room, exiting it, sending alive
 * and reporting an endpoint as connected. Each request fixes its path under /v1/rooms/{roomId},
 * its HTTP method, and that the session token is required; the ids go into the path as given. The
 * GET sends an empty string as its body, while the POSTs send empty JSON. The response classes
 * below are the Gson targets of the replies. Only ExitRoomResponse and RoomListResponse carry
 * fields.
 */
package com.sendbird.calls.internal.command.room

import com.sendbird.calls.internal.command.ApiRequest
import com.sendbird.calls.internal.command.RoomRequest
import com.sendbird.calls.internal.command.RoomResponse
import com.sendbird.calls.internal.model.room.ParticipantObject
import com.sendbird.calls.internal.model.room.RoomObject
import com.sendbird.calls.internal.util.emptyJson
import com.sendbird.calls.shadow.com.google.gson.annotations.SerializedName

internal class GetRoomRequest(roomId: String) : RoomRequest() {
    override val url: String = "/v1/rooms/$roomId"
    override val method: ApiRequest.HttpRequestMethod = ApiRequest.HttpRequestMethod.GET
    override val isSessionTokenRequired: Boolean = true
    override fun getPayload(): String = ""
}

internal class ExitRoomRequest(roomId: String, participantId: String) : RoomRequest() {
    override val url: String = "/v1/rooms/$roomId/participants/$participantId/exit"
    override val method: ApiRequest.HttpRequestMethod = ApiRequest.HttpRequestMethod.POST
    override val isSessionTokenRequired: Boolean = true
    override fun getPayload(): String = emptyJson
}

internal class RoomAliveRequest(roomId: String, participantId: String) : RoomRequest() {
    override val url: String = "/v1/rooms/$roomId/participants/$participantId/alive"
    override val method: ApiRequest.HttpRequestMethod = ApiRequest.HttpRequestMethod.POST
    override val isSessionTokenRequired: Boolean = true
    override fun getPayload(): String = emptyJson
}

internal class RoomConnectedRequest(roomId: String, participantId: String, endpointId: String) : RoomRequest() {
    override val url: String = "/v1/rooms/$roomId/participants/$participantId/endpoints/$endpointId/connected"
    override val method: ApiRequest.HttpRequestMethod = ApiRequest.HttpRequestMethod.POST
    override val isSessionTokenRequired: Boolean = true
    override fun getPayload(): String = emptyJson
}

/**
 * Holds the participant object in the reply, or null when the reply has none.
 */
internal class ExitRoomResponse(@SerializedName("participant") val participant: ParticipantObject?) : RoomResponse()
internal class RoomAliveResponse : RoomResponse()
internal class RoomConnectedResponse : RoomResponse()
internal class DeleteEndpointResponse : RoomResponse()
internal class RoomAttachResponse : RoomResponse()

/**
 * One page of rooms. nextToken holds the reply's next field and is null when that field is absent.
 */
internal class RoomListResponse(
    @SerializedName("rooms") val roomObjects: List<RoomObject>,
    @SerializedName("next") val nextToken: String?
) : RoomResponse()
