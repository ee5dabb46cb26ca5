/*
 * Updates a direct call's custom key-value items with a PUT whose JSON body holds the items and
 * the mode "upsert".
 */
package com.sendbird.calls.internal.command

import com.sendbird.calls.internal.command.ApiRequest.HttpRequestMethod
import com.sendbird.calls.shadow.com.google.gson.JsonObject

internal class UpdateCustomItemsRequest(
    callId: CallId,
    private val customItems: Map<String, String>
) : ApiRequest {
    override val url: RequestUrl = "/v1/direct_calls/$callId/custom_items"
    override val method: HttpRequestMethod = HttpRequestMethod.PUT
    override val isSessionTokenRequired: Boolean = true

    override fun getPayload(): RequestPayload {
        val obj = JsonObject()

        // With an empty map the custom_items key is left out, so the body is only
        // {"mode":"upsert"}.
        if(customItems.isNotEmpty()) {
            val customItemsObj = JsonObject()
            // Each entry becomes a string property of custom_items.
            for ((key, value) in customItems) {
                customItemsObj.addProperty(key, value)
            }
            obj.add("custom_items", customItemsObj)
        }

        obj.addProperty("mode", "upsert")

        return CommandFactory.gson.toJson(obj)
    }
}
