/*
 * Builds the two REST calls that remove push tokens of a user. One sends a DELETE on a single
 * token's path, the other a DELETE on the user's whole fcm_voip list. Both URL-encode each path
 * part, require the session token and send an empty JSON body.
 */
package com.sendbird.calls.internal.command

import com.sendbird.calls.internal.command.ApiRequest.HttpRequestMethod
import com.sendbird.calls.internal.util.emptyJson
import com.sendbird.calls.internal.util.urlEncodeUTF8

// The mirrors of RegisterPushTokenRequest: DELETE on the token's path, or on the whole list.
internal class UnregisterPushTokenRequest(userId: UserId, pushToken: PushToken) : ApiRequest {
    override val url: RequestUrl = "/v1/users/${urlEncodeUTF8(userId)}/push/fcm_voip/${urlEncodeUTF8(pushToken)}"
    override val method: HttpRequestMethod = HttpRequestMethod.DELETE
    override val isSessionTokenRequired: Boolean = true
    override fun getPayload(): RequestPayload = emptyJson
}

internal class UnregisterAllPushTokensRequest(userId: UserId) : ApiRequest {
    override val url: RequestUrl = "/v1/users/${urlEncodeUTF8(userId)}/push/fcm_voip"
    override val method: HttpRequestMethod = HttpRequestMethod.DELETE
    override val isSessionTokenRequired: Boolean = true
    override fun getPayload(): RequestPayload = emptyJson
}
