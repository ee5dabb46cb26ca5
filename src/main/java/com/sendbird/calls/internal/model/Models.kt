package com.sendbird.calls.internal.model

import com.sendbird.calls.shadow.com.google.gson.annotations.SerializedName

/** What this client can do beyond the basics; sent by name in dial and accept. */
internal enum class Capability { ICE_RESTART }

/** The media a side asks for: {"audio": true, "video": false}. */
class Constraints(
    @SerializedName("audio") val audio: Boolean,
    @SerializedName("video") val video: Boolean
)

/** How a push reached this device: {"type": "websocket" | "push" ...}. */
class DeliveryInfo(@SerializedName("type") val type: String)

/** The TURN servers a call's peer connection uses. */
class TurnCredential(
    @SerializedName("username") val username: String?,
    @SerializedName("password") val password: String?,
    @SerializedName("turn_urls") val turnUrls: List<String>?
)

/** The server's view of a call, replayed after its missed signals. */
class DirectCallSnapshot(
    @SerializedName("call_id") val callId: String?,
    @SerializedName("end_result") val endResult: String?
)
