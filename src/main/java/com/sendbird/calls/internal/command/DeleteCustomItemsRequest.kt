/*
 * Builds a session-authenticated DELETE against the call's custom_items endpoint, sending the keys
 * to delete as a JSON array.
 */
package com.sendbird.calls.internal.command

import com.sendbird.calls.shadow.com.google.gson.JsonArray
import com.sendbird.calls.shadow.com.google.gson.JsonObject

internal class DeleteCustomItemsRequest(
    callId: String,
    private val customItemKeys: Set<String>?
) : ApiRequest {
    override val url: String = "/v1/direct_calls/$callId/custom_items"
    override val method: ApiRequest.HttpRequestMethod = ApiRequest.HttpRequestMethod.DELETE
    override val isSessionTokenRequired: Boolean = true

    override fun getPayload(): String {
        val payloadObject = JsonObject()
        // A null or empty set omits "keys" entirely, giving the body {}; a set of "a" and "b"
        // gives {"keys":["a","b"]}.
        if (!customItemKeys.isNullOrEmpty()) {
            val customItemsKeysArray = JsonArray()
            customItemKeys.forEach {
                customItemsKeysArray.add(it)
            }
            payloadObject.add("keys", customItemsKeysArray)
        }
        return CommandFactory.gson.toJson(payloadObject)
    }
}
