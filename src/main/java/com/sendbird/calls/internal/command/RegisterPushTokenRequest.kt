/*
 * Registers an FCM VoIP push token for a user by POSTing a JSON body with the token and an
 * is_unique flag. The URL-encoded user id is placed in the path.
 */
package com.sendbird.calls.internal.command

import com.sendbird.calls.internal.command.ApiRequest.HttpRequestMethod
import com.sendbird.calls.internal.util.urlEncodeUTF8
import com.sendbird.calls.shadow.com.google.gson.JsonObject

internal class RegisterPushTokenRequest(
    userId: UserId,
    private val pushToken: PushToken,
    private val isUnique: Boolean
): ApiRequest {
    override val url: RequestUrl = "/v1/users/${urlEncodeUTF8(userId)}/push/fcm_voip"
    override val method: HttpRequestMethod = HttpRequestMethod.POST
    override val isSessionTokenRequired: Boolean = true

    override fun getPayload(): RequestPayload {
        val obj = JsonObject()
        obj.addProperty("token", pushToken)
        obj.addProperty("is_unique", isUnique)

        return CommandFactory.gson.toJson(obj)
    }
}
