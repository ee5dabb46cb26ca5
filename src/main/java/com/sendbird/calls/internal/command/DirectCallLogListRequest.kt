/*
 * Builds the GET request that lists a user's direct call logs, with filters sent as a query
 * string. The user id is URL-encoded into the path once, at construction, while getPayload
 * collects type, limit and the optional role, end results and paging token into a map that
 * toQueryString turns into the query.
 */
package com.sendbird.calls.internal.command

import com.sendbird.calls.internal.command.ApiRequest.HttpRequestMethod
import com.sendbird.calls.DirectCallEndResult
import com.sendbird.calls.DirectCallUserRole
import com.sendbird.calls.internal.util.toQueryString
import com.sendbird.calls.internal.util.urlEncodeUTF8

internal class DirectCallLogListRequest(
    myUserId: UserId,
    private val myRole: DirectCallUserRole?,
    private val endResults: List<DirectCallEndResult>?,
    private val limit: Int,
    private val nextToken: String?
) : ApiRequest {
    override val url: RequestUrl = "/v1/users/${urlEncodeUTF8(myUserId)}/calls"
    override val method: HttpRequestMethod = HttpRequestMethod.GET
    override val isSessionTokenRequired: Boolean = true

    override fun getPayload(): RequestPayload {
        val params = hashMapOf<String, String>()
        params["type"] = "direct_call"
        params["limit"] = limit.toString()

        if(myRole != null) {
            params["role"] = myRole.toString()
        }

        // The end results are joined with commas: [A, B] appends "A,B," and deleteCharAt drops the
        // trailing comma to give "A,B". The isNotEmpty check matters, because on an empty builder
        // deleteCharAt(-1) would throw.
        if (endResults != null && endResults.isNotEmpty()) {
            val endResultsQueryBuilder = StringBuilder()
            for (endResult in endResults) {
                endResultsQueryBuilder.append(endResult.toString())
                endResultsQueryBuilder.append(",")
            }
            endResultsQueryBuilder.deleteCharAt(endResultsQueryBuilder.length - 1)
            params["end_result"] = endResultsQueryBuilder.toString()
        }

        if (nextToken != null) {
            params["next"] = nextToken
        }

        return toQueryString(params)
    }
}
