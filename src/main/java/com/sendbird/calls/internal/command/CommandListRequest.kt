/*
 * Asks the API server, by GET, for missed signals of the given calls. The ids are sent as one
 * comma-joined query parameter.
 */
package com.sendbird.calls.internal.command

import com.sendbird.calls.internal.util.toQueryString

// Command to the API server
internal class CommandListRequest(
    private val callIds: List<String>
) : ApiRequest {
    override val url: String = "/v1/direct_calls/missed_signal"
    override val method: ApiRequest.HttpRequestMethod = ApiRequest.HttpRequestMethod.GET
    override val isSessionTokenRequired: Boolean = true

    override fun getPayload(): String {
        if (callIds.isNotEmpty()) {
            val params = HashMap<String, String>()
            val sb = StringBuilder()
            for (callId: String in callIds) {
                sb.append(callId).append(",")
            }
            // Drops the trailing comma. For ids a and b, the builder holds "a,b," and becomes
            // "a,b".
            sb.deleteCharAt(sb.length - 1)
            params["call_ids"] = sb.toString()
            return params.toQueryString()
        }
        // With no call ids the payload is empty. The guard above also keeps deleteCharAt from
        // running on an empty builder, where index -1 would throw.
        return ""
    }
}
