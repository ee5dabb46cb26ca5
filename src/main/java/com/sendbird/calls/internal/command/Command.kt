package com.sendbird.calls.internal.command

import com.sendbird.calls.shadow.com.google.gson.annotations.SerializedName

typealias RequestUrl = String
typealias RequestPayload = String
typealias RequestId = String
typealias CallId = String
typealias UserId = String
typealias PushToken = String
typealias PeerConnectionId = String
typealias RecordingId = String
/** A session description's text, as it travels in the signalling payloads. */
typealias SessionDescription = String

/** Anything that goes to or comes from the server. */
interface Command

interface Request : Command {
    fun getPayload(): String
}

interface Response : Command
interface ApiResponse : Response

/** A reply that answers one request, matched by its request_id. */
interface WebSocketResponse : Response {
    val requestId: String?
}

/** Sent by the server without being asked. */
interface PushCommand : Command

/** Made inside the library (websocket opened, missed-signal snapshot). */
interface InternalCommand : Command

/**
 * Delivered in sequence_number order per identifier (a call id); -1 is delivered at once.
 */
interface Sequential {
    val identifier: String
    val sequenceNumber: Int
}

interface WebSocketRequest : Request {
    val requestId: String
    val isAckRequired: Boolean
}

/** {"error": true, "code": N, "message": "..."} from the REST API or the websocket. */
class ErrorResponse : WebSocketResponse, ApiResponse {
    @SerializedName("request_id")
    override val requestId: String? = null
    @SerializedName("code")
    val code: Int = 0
    @SerializedName("message")
    val message: String? = null

    override fun toString(): String = "ErrorResponse(code: $code, message: $message)"
}

internal abstract class SignalingRequest(type: String, internal val peerConnectionId: String?) :
    DirectCallRequest(Constants.SGNL, type)

internal abstract class RoomRequest : ApiRequest

abstract class RoomResponse : ApiResponse

/** A room event; the server puts the room's id in the payload. */
abstract class RoomPushCommand : PushCommand {
    @SerializedName("room_id")
    private val _roomId: String? = null
    @SerializedName("message_id")
    internal val messageId: String? = null

    fun getRoomId(): String = _roomId ?: ""
}

internal class WebSocketConnectedCommand : InternalCommand
