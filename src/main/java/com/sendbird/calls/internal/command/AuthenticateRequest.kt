/*
 * Builds the login request to the API server. It is a POST to the user's login path, with the app
 * id and, when present, the access token in a JSON body.
 */
package com.sendbird.calls.internal.command

import com.sendbird.calls.internal.util.urlEncodeUTF8
import com.sendbird.calls.shadow.com.google.gson.JsonObject

// Command to the API server
internal class AuthenticateRequest(
    private val appId: String,
    private val userId: String,
    private val accessToken: String?
) : ApiRequest {
    /**
     * No session token is attached; the body itself identifies the app and the user.
     */
    override val isSessionTokenRequired: Boolean = false
    override val method: ApiRequest.HttpRequestMethod = ApiRequest.HttpRequestMethod.POST
    override val url: String
        get() = "/v1/users/${urlEncodeUTF8(userId)}/login"

    override fun getPayload(): String {
        val obj = JsonObject().apply {
            addProperty("app_id", appId)
            // A null access token leaves the key out of the body entirely.
            accessToken?.let {
                addProperty("access_token", it)
            }
        }
        return CommandFactory.gson.toJson(obj)
    }
}
