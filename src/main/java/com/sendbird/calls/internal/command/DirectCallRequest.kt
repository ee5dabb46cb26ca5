/*
 * Base class for direct-call commands that serve as both API and websocket requests. toJson wraps
 * the object from the subclass's getDataObject in a shared envelope of version, request id,
 * command and type, and getPayload serializes that envelope with the shared gson.
 */
package com.sendbird.calls.internal.command

import com.sendbird.calls.internal.command.ApiRequest.HttpRequestMethod
import com.sendbird.calls.shadow.com.google.gson.JsonObject
import java.util.UUID

internal abstract class DirectCallRequest(private val command: String, private val type: String): ApiRequest, WebSocketRequest {
    private val version: Int = 1
    override val url: RequestUrl = "/v1/action/direct_call"
    override val method: HttpRequestMethod = HttpRequestMethod.POST
    override val isSessionTokenRequired: Boolean = true
    /**
     * The id is drawn once per instance, so every payload built from the same request carries the
     * same request_id.
     */
    override val requestId: RequestId = UUID.randomUUID().toString()

    override fun getPayload(): RequestPayload = CommandFactory.gson.toJson(toJson())

    private fun toJson(): JsonObject {
        val obj = JsonObject()
        obj.addProperty("version", version)
        obj.addProperty("request_id", requestId)
        obj.addProperty("cmd", command)
        obj.addProperty("type", type)
        obj.add("payload", getDataObject())

        return obj
    }

    abstract fun getDataObject(): JsonObject
}
