/*
 * POSTs a call's summary to the API server under that call's path, and requires the session token.
 */
package com.sendbird.calls.internal.command

import com.sendbird.calls.internal.CallSummary
import com.sendbird.calls.shadow.com.google.gson.JsonObject

internal class CallSummaryRequest(private val callSummary: CallSummary) : ApiRequest {
    /**
     * The url is fixed at construction from the summary's call id.
     */
    override val url: String = "/v1/direct_calls/${callSummary.callId}/summary"
    override val method: ApiRequest.HttpRequestMethod = ApiRequest.HttpRequestMethod.POST
    override val isSessionTokenRequired: Boolean = true

    override fun getPayload(): String {
        val obj = JsonObject().apply {
            // The payload wraps the summary's own JSON with a version of 1 and the user role as
            // text.
            addProperty("version", 1)
            addProperty("user_role", callSummary.userRole.toString())
            add("summary_data", callSummary.toJson())
        }

        return CommandFactory.gson.toJson(obj)
    }
}
