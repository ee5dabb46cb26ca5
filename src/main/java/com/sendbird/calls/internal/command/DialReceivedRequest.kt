/*
 * Builds the POST that reports a dial was received for a call, authenticated by the supplied
 * short-lived token rather than a session token. The JSON has an envelope with version,
 * request_id, cmd and type. A nested payload carries the call id, a received_type derived from the
 * delivery type, and that type again under delivery_info.
 */
package com.sendbird.calls.internal.command

import com.sendbird.calls.internal.model.DeliveryInfo
import com.sendbird.calls.shadow.com.google.gson.JsonObject
import java.util.UUID

internal class DialReceivedRequest(
    private val callId: String,
    private val deliveryInfo: DeliveryInfo,
    override val shortLivedToken: String
) : ApiRequest {
    override val url: String = "/v1/action/direct_call"
    override val method: ApiRequest.HttpRequestMethod = ApiRequest.HttpRequestMethod.POST
    override val isSessionTokenRequired: Boolean = false

    override fun getPayload(): String {
        val obj = JsonObject().apply {
            addProperty("version", 1)
            // A fresh UUID is generated on every getPayload call, so building the payload twice
            // yields two different request ids.
            addProperty("request_id", UUID.randomUUID().toString())
            addProperty("cmd", Constants.CALL)
            addProperty("type", Constants.TYPE_DIAL_RCV)
        }
        obj.add("payload", JsonObject().apply {
            addProperty("call_id", callId)
            // The check is a case-sensitive substring match: a type of "push" gives "fcm", and
            // "PUSH" gives the literal string "null", not a JSON null.
            addProperty("received_type", if (deliveryInfo.type.contains("push")) "fcm" else "null")
            val deliveryInfoObject = JsonObject()
            deliveryInfoObject.addProperty("type", deliveryInfo.type)
            add("delivery_info", deliveryInfoObject)
        })
        return CommandFactory.gson.toJson(obj)
    }
}
