/*
 * Describes a request to the API server over HTTP: its method, its path, whether it needs the
 * session token, and a short-lived token that defaults to null.
 */
package com.sendbird.calls.internal.command

internal interface ApiRequest : Request {
    val method: HttpRequestMethod
    val url: String
    val isSessionTokenRequired: Boolean
    val shortLivedToken: String?
        get() = null

    enum class HttpRequestMethod {
        GET,
        POST,
        PUT,
        DELETE
    }
}
