/*
 * Gives Gson a class for each reply the server sends to a request, over the websocket or the REST
 * API. Direct-call replies extend DirectCallResponse, so each carries request_id, which matches a
 * websocket reply to its request, and the call id. The end replies share BaseEndResponse, so one
 * type test covers all of them. The REST replies hold the user, token, lists or custom items they
 * return, and the empty classes exist only so that a reply type can be named.
 */
package com.sendbird.calls.internal.command

import com.sendbird.calls.DirectCallLog
import com.sendbird.calls.User
import com.sendbird.calls.internal.model.CommandList
import com.sendbird.calls.shadow.com.google.gson.annotations.SerializedName

/** The replies of direct-call requests (their "*_ack" types), over the websocket or REST. */
internal abstract class DirectCallResponse : WebSocketResponse, ApiResponse {
    @SerializedName("request_id")
    override val requestId: String? = null
    @SerializedName("call_id")
    val callId: String = ""
}

internal class DialResponse : DirectCallResponse() {
    @SerializedName("is_video_call")
    val isVideoCall: Boolean = false
    @SerializedName("caller")
    val caller: User? = null
    @SerializedName("callee")
    val callee: User? = null
}

internal class AcceptResponse : DirectCallResponse()
/**
 * DeclineResponse is an end reply as well, and it is the reply that OtherDeviceDeclinedPushCommand
 * carries.
 */
internal class DeclineResponse : BaseEndResponse()
internal class AliveResponse : DirectCallResponse()

internal open class BaseEndResponse : DirectCallResponse()
internal class CancelResponse : BaseEndResponse()
internal class EndResponse : BaseEndResponse()
internal class NoAnswerResponse : BaseEndResponse()
internal class TimeoutResponse : BaseEndResponse()
internal class ConnectionLostResponse : BaseEndResponse()
internal class UnknownEndResponse : BaseEndResponse()

/** POST /v1/users/{id}/login: the user and the session token of the next requests. */
internal class AuthenticateResponse(
    @SerializedName("user") val user: User,
    @SerializedName("session_token") val sessionToken: String
) : ApiResponse

internal class CommandListResponse(
    @SerializedName("command_lists") val commandLists: List<CommandList>
) : ApiResponse

internal class DirectCallLogListResponse(
    @SerializedName("calls") val callLogs: List<DirectCallLog>,
    @SerializedName("next") val nextToken: String?
) : ApiResponse

/** The custom items of the call after the change, and the keys it touched. */
internal open class CustomItemsResponse(
    @SerializedName("custom_items") val customItems: Map<String, String>?,
    @SerializedName("affected_keys") val affectedKeys: List<String>?
) : ApiResponse
/**
 * Update and delete replies have the same fields, and only the class tells them apart.
 */
internal class UpdateCustomItemsResponse(customItems: Map<String, String>?, affectedKeys: List<String>?) :
    CustomItemsResponse(customItems, affectedKeys)
internal class DeleteCustomItemsResponse(customItems: Map<String, String>?, affectedKeys: List<String>?) :
    CustomItemsResponse(customItems, affectedKeys)

internal class RegisterPushTokenResponse : ApiResponse
internal class UnregisterPushTokenResponse : ApiResponse
internal class UnregisterAllPushTokensResponse : ApiResponse
internal class StatsLogResponse : ApiResponse
internal class CallSummaryResponse : ApiResponse
internal class UploadLogsResponse : ApiResponse
