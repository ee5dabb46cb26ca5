/*
 * Keeps one signalling websocket per client. connect() opens it with the session token and client
 * id headers, the listener object built there parses each text frame as JSON and routes it, and
 * onGone() clears the socket and may schedule a reconnect. The state goes from CLOSED to
 * CONNECTING in connect(), and from CONNECTING to CONNECTED only when a LoginPushCommand frame
 * arrives. It goes back to CLOSED on close, on failure or on disconnect(). The stored webSocket
 * reference marks which socket is current, and every callback compares its own socket against it
 * under the client's lock, so events of a replaced socket are ignored. setSessionToken() must run
 * before connect(), because connect() does nothing while the token is empty.
 */
package com.sendbird.calls.internal.client

import com.sendbird.calls.SendBirdException
import com.sendbird.calls.internal.command.Command
import com.sendbird.calls.internal.command.CommandFactory
import com.sendbird.calls.internal.command.LoginPushCommand
import com.sendbird.calls.internal.command.WebSocketRequest
import com.sendbird.calls.internal.util.Logger
import com.sendbird.calls.internal.util.runDelayed
import com.sendbird.calls.shadow.okhttp3.OkHttpClient
import com.sendbird.calls.shadow.okhttp3.Request
import com.sendbird.calls.shadow.okhttp3.Response
import com.sendbird.calls.shadow.okhttp3.WebSocket
import com.sendbird.calls.shadow.okhttp3.WebSocketListener
import java.util.concurrent.TimeUnit

/**
 * The signalling websocket: opened with the session token, it counts as connected once the
 * server's login frame arrives. It reconnects with a growing delay while the session lasts and
 * something (an entered room, a call) is alive.
 */
internal class WebSocketClient(private val wsUrl: String, private val clientId: String) {
    enum class ConnectionState { CONNECTING, CONNECTED, CLOSED }

    interface WebSocketEventListener {
        fun onOpened()
        fun onClosed()
        fun onCommandReceived(command: Command)
    }

    interface AliveDelegate {
        fun isAlive(): Boolean
    }

    /**
     * Sends a ping every 30 seconds, so a dead connection ends in onFailure instead of staying
     * open with no traffic.
     */
    private val okHttpClient = OkHttpClient.Builder().pingInterval(30, TimeUnit.SECONDS).build()
    private var listener: WebSocketEventListener? = null
    private var sessionToken: String = ""
    private var webSocket: WebSocket? = null
    @Volatile
    private var state = ConnectionState.CLOSED
    /**
     * This is the delay before the next reconnect. It doubles after each scheduled retry and is
     * capped at 30 s, so the delays run 1, 2, 4, 8, 16, 30, 30 s and so on. A successful login
     * sets it back to 1 s.
     */
    private var reconnectDelayMs = 1_000L
    /**
     * A reconnect is scheduled only while at least one delegate reports isAlive(). The empty
     * default means a lost socket stays closed.
     */
    internal var aliveDelegates: List<AliveDelegate> = emptyList()

    fun setWebSocketEventListener(listener: WebSocketEventListener) {
        this.listener = listener
    }

    fun setSessionToken(sessionToken: String) {
        this.sessionToken = sessionToken
    }

    fun getConnectionState(): ConnectionState = state

    fun isConnectingOrConnected(): Boolean = state != ConnectionState.CLOSED

    @Synchronized
    fun connect() {
        // An empty token or an existing socket makes the call a no-op, so repeated calls,
        // including the delayed one from onGone(), open at most one socket.
        if (sessionToken.isEmpty() || isConnectingOrConnected()) return
        Logger.v("[WebSocketClient] connect($wsUrl)")
        state = ConnectionState.CONNECTING
        val request = Request.Builder().url(wsUrl)
            .header("SBCall-Session-Token", sessionToken)
            .header("SBCall-Client-Id", clientId)
            .build()
        webSocket = okHttpClient.newWebSocket(request, object : WebSocketListener() {
            override fun onMessage(webSocket: WebSocket, text: String) {
                // frames of a socket that was replaced or closed are dropped; the check waits for
                // connect() to have stored its socket
                if (synchronized(this@WebSocketClient) { webSocket !== this@WebSocketClient.webSocket }) return
                val obj = try {
                    com.sendbird.calls.shadow.com.google.gson.JsonParser.parseString(text).asJsonObject
                } catch (e: Exception) {
                    Logger.e("[WebSocketClient] unreadable frame: $text")
                    return
                }
                // Frames that contain call_type go to the generic push parser as raw text. All
                // other frames are read as direct-call pushes from the parsed object.
                val command = if (obj.has("call_type")) CommandFactory.parsePushCommand(text)
                else CommandFactory.parseDirectCallPushCommand(obj)
                when (command) {
                    null -> Logger.w("[WebSocketClient] unknown frame: $text")
                    is LoginPushCommand -> {
                        // a disconnect() since the check above leaves the client closed
                        synchronized(this@WebSocketClient) {
                            if (webSocket !== this@WebSocketClient.webSocket) return
                            state = ConnectionState.CONNECTED
                            reconnectDelayMs = 1_000L
                        }
                        listener?.onOpened()
                    }
                    else -> listener?.onCommandReceived(command)
                }
            }

            override fun onClosed(webSocket: WebSocket, code: Int, reason: String) = onGone(webSocket)

            override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
                Logger.e("[WebSocketClient] onFailure(${t.message})")
                onGone(webSocket)
            }
        })
    }

    private fun onGone(socket: WebSocket) {
        synchronized(this) {
            // A late close or failure of a socket that disconnect() or a newer connect() has
            // already replaced stops here, so it neither reports onClosed nor schedules a
            // reconnect.
            if (socket !== webSocket) return
            webSocket = null
            state = ConnectionState.CLOSED
        }
        listener?.onClosed()
        // disconnect() sets webSocket to null before closing, so a socket closed on purpose never
        // gets this far. Only an unexpected loss can lead to a reconnect.
        if (sessionToken.isNotEmpty() && aliveDelegates.any { it.isAlive() }) {
            val delay = reconnectDelayMs
            reconnectDelayMs = (reconnectDelayMs * 2).coerceAtMost(30_000L)
            runDelayed(delay) { connect() }
        }
    }

    /** Sends [request]; its reply comes back through the listener, matched by request_id in the router. */
    fun send(request: WebSocketRequest, handler: (Command?, SendBirdException?) -> Unit) {
        // A missing socket, and a send that OkHttp refuses with false, both fail at once through
        // the handler with a fixed error code. On success the handler is not called here; the
        // reply reaches it later through the router.
        val sent = webSocket?.send(request.getPayload()) ?: false
        if (!sent) {
            handler(null, SendBirdException.getSendBirdException(1800204))
        }
    }

    @Synchronized
    fun disconnect() {
        val socket = webSocket ?: return
        webSocket = null
        state = ConnectionState.CLOSED
        // 1000 is the websocket standard's code for a normal closure.
        socket.close(1000, "disconnect")
    }
}
