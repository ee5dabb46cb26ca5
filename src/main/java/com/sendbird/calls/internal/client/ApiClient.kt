/*
 * Sends API request commands over HTTP with OkHttp and delivers the parsed results to a callback.
 * send checks the command, builds a request with fixed headers, the client id, an optional session
 * token and an optional short-lived token, then chooses the method and URL. newCall enqueues that
 * request asynchronously, and parseResponse turns the reply into a body string. send then parses
 * that string into a Command through CommandFactory and passes the handler either (response,
 * null), (error response, exception) or (null, exception). sessionToken is mutable state read on
 * each send, so it has to be set before any command that requires a session is sent.
 */
package com.sendbird.calls.internal.client

import android.os.Build
import android.util.Log
import com.sendbird.calls.SendBirdException
import com.sendbird.calls.internal.command.ApiRequest
import com.sendbird.calls.internal.command.ApiResponse
import com.sendbird.calls.internal.command.Command
import com.sendbird.calls.internal.command.CommandFactory
import com.sendbird.calls.internal.command.ErrorResponse
import com.sendbird.calls.internal.util.Logger
import com.sendbird.calls.shadow.okhttp3.Call
import com.sendbird.calls.shadow.okhttp3.Callback
import com.sendbird.calls.shadow.okhttp3.MediaType
import com.sendbird.calls.shadow.okhttp3.OkHttpClient
import com.sendbird.calls.shadow.okhttp3.Request
import com.sendbird.calls.shadow.okhttp3.RequestBody
import com.sendbird.calls.shadow.okhttp3.Response
import java.io.IOException

internal class ApiClient(private val baseUrl: String, internal val clientId: String) {
    /**
     * An empty value means there is no session. send then omits the session header and rejects
     * commands whose isSessionTokenRequired is true.
     */
    internal var sessionToken: String = ""

    // Network
    private val okHttpClient = OkHttpClient()
    /**
     * Media type of the JSON body sent with POST, PUT and DELETE requests.
     */
    private val mediaTypeJson = MediaType.parse("application/json; charset=utf-8")

    init {
        Logger.v("[ApiClient] init(baseUrl: $baseUrl, clientId: $clientId)")
    }

    internal fun send(
        command: Command,
        handler: ((Command?, SendBirdException?) -> Unit)?,
    ) {
        Logger.v("[ApiClient] send(command: $command) baseUrl: $baseUrl, clientId: $clientId")
        // Commands that are not ApiRequest are dropped silently, and the handler is never called
        // for them.
        if (command !is ApiRequest) {
            return
        }

        // An empty URL fails before any network work, and the handler gets only an exception.
        if (command.url.isEmpty()) {
            Logger.e("[ApiClient] url is empty. ${command.javaClass.simpleName}")
            handler?.invoke(null, SendBirdException.getSendBirdException("HTTP URL"))
            return
        }

        // Create default headers
        val builder: Request.Builder = Request.Builder().apply {
            header("Content-Type", "application/json")
            header("Connection", "Keep-Alive")
            header("User-Agent", "calls-android/1.7.0")
            header("SendBird", "android," + getOSVersion() + ",1.7.0")
            header("SBCall-Client-Id", clientId)
        }

        // Add session token
        if (sessionToken.isNotEmpty()) {
            // A non-empty token is attached to every request, even when the command does not
            // require one. send fails early only when the token is empty and the command requires
            // it.
            builder.header("SBCall-Session-Token", sessionToken)
        } else if (command.isSessionTokenRequired) {
            Logger.e("[ApiClient] sessionToken is null.")
            handler?.invoke(null, SendBirdException.getSendBirdException(1800303))
            return
        }

        // Add short lived token
        command.shortLivedToken?.let {
            builder.header("sbcall-short-time-token", it)
        }

        // For non-GET methods getHttpUrl returns the command's path without baseUrl, so this log
        // line shows a relative path for them.
        Logger.v("[ApiClient] API request: ${command.method} ${getHttpUrl(command)} payload: ${command.getPayload()}")

        // GET sends its payload as a query string through getHttpUrl. The other methods send the
        // payload as a JSON body and use baseUrl plus the command's url.
        when (command.method) {
            ApiRequest.HttpRequestMethod.GET -> {
                builder.get()
                builder.url(getHttpUrl(command))
            }
            ApiRequest.HttpRequestMethod.POST -> {
                builder.post(RequestBody.create(mediaTypeJson, command.getPayload()))
                builder.url(baseUrl + command.url)
            }
            ApiRequest.HttpRequestMethod.PUT -> {
                builder.put(RequestBody.create(mediaTypeJson, command.getPayload()))
                builder.url(baseUrl + command.url)
            }
            ApiRequest.HttpRequestMethod.DELETE -> {
                builder.delete(RequestBody.create(mediaTypeJson, command.getPayload()))
                builder.url(baseUrl + command.url)
            }
        }

        // The callback runs later on an OkHttp dispatcher thread, not on the thread that called
        // send.
        newCall(
            builder.build(),
        ) { body, e ->
            if (body != null) {
                // A null result means the body could not be mapped to a Command for this request.
                val response = CommandFactory.parseApiCommand(command, body)
                Logger.v("[ApiClient] request: $command, response: $response")
                when {
                    response == null -> {
                        Logger.e("[ApiClient] Failed to parse response into Command. request : $command.")
                        handler?.invoke(
                            null,
                            SendBirdException.getSendBirdExceptionWithMessage(
                                1800205,
                                "Failed to parse response",
                            ),
                        )
                    }
                    response is ErrorResponse -> {
                        // The error response is passed along with the exception, so the caller can
                        // inspect both.
                        handler?.invoke(
                            response,
                            SendBirdException.getSendBirdExceptionWithMessage(response.code, response.message),
                        )
                    }
                    response is ApiResponse -> {
                        handler?.invoke(response, null)
                    }
                    else -> {
                        handler?.invoke(
                            null,
                            SendBirdException.getSendBirdExceptionWithMessage(
                                1800205,
                                "Parsed command ${response.javaClass.simpleName} is not a ApiResponse.",
                            ),
                        )
                    }
                }
            } else if (e != null) {
                // If both body and e are null, the handler is not called. newCall always supplies
                // one of the two whenever it invokes its handler.
                handler?.invoke(null, e)
            }
        }
    }

    private fun newCall(
        request: Request,
        handler: ((String?, SendBirdException?) -> Unit)?,
    ) {
        okHttpClient.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                Logger.e("[ApiClient] onFailure(). request = $request isCanceled = ${call.isCanceled()}, ${Log.getStackTraceString(e)}")
                // A cancelled call is not reported, so the handler is never invoked for it.
                if (!call.isCanceled()) {
                    handler?.invoke(
                        null,
                        SendBirdException.getSendBirdExceptionWithMessage(1800200, e.message),
                    )
                }
            }

            // Every HTTP status reaches this point, including error codes. The status is not
            // checked here, so error bodies go to CommandFactory to be parsed.
            override fun onResponse(call: Call, response: Response) {
                try {
                    val body = parseResponse(response)
                    handler?.invoke(body, null)
                } catch (e: SendBirdException) {
                    Logger.e("[ApiClient] Failed to parse response. $e")
                    handler?.invoke(null, e)
                }
            }
        })
    }

    private fun parseResponse(response: Response): String {
        // A missing body becomes a SendBirdException, which onResponse catches and passes to the
        // handler.
        val body = response.body()
            ?: throw SendBirdException.getSendBirdExceptionWithMessage(1800200, "Response is null")
        try {
            // body.string() reads the whole body and closes it, so it can be read only once per
            // response.
            val data = body.string()
            Logger.v("[ApiClient] API response: ${response.code()} $data")
            return data
        } catch (e: Exception) {
            Logger.e("[ApiClient] Failed to get Response's body. ${e.message}")
            throw SendBirdException.getSendBirdExceptionWithMessage(1800200, e.message)
        }
    }

    private fun getOSVersion(): String {
        // The API level integer, for example "30", which the SendBird header embeds between its
        // commas.
        return Build.VERSION.SDK_INT.toString()
    }

    private fun getHttpUrl(request: ApiRequest): String {
        // Example: baseUrl B, url "/users" and payload "limit=10" give "B/users?limit=10". An
        // empty payload adds no '?'.
        return if (request.method == ApiRequest.HttpRequestMethod.GET) {
            var url = baseUrl + request.url
            if (request.getPayload().isNotEmpty()) {
                url += "?${request.getPayload()}"
            }
            url
        } else {
            request.url
        }
    }
}
