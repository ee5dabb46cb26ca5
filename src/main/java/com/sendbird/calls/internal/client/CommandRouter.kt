/*
 * Routes outgoing requests over the WebSocket or the HTTP API and funnels incoming commands
 * (replies, socket pushes, FCM pushes and retrieved backlogs) through handleReceivedCommand and
 * route. init must run first, because until then the client fields are null and sends and connects
 * do nothing. Direct-call requests register an AckHandler keyed by request id, and a matching
 * WebSocketResponse later removes it to find the callback. Sequential commands are queued per
 * identifier before routing. All callbacks and receiver dispatches run on one single-thread
 * executor, so they run one at a time in submission order.
 */
package com.sendbird.calls.internal.client

import android.text.TextUtils
import com.sendbird.calls.DirectCallUserRole
import com.sendbird.calls.SendBirdException
import com.sendbird.calls.internal.command.ApiRequest
import com.sendbird.calls.internal.command.Command
import com.sendbird.calls.internal.command.CommandListRequest
import com.sendbird.calls.internal.command.CommandListResponse
import com.sendbird.calls.internal.command.DirectCallRequest
import com.sendbird.calls.internal.command.DirectCallSnapshotCommand
import com.sendbird.calls.internal.command.ErrorResponse
import com.sendbird.calls.internal.command.FcmPushCommand
import com.sendbird.calls.internal.command.InternalCommand
import com.sendbird.calls.internal.command.OtherDeviceAcceptedPushCommand
import com.sendbird.calls.internal.command.OtherDeviceDeclinedPushCommand
import com.sendbird.calls.internal.command.PushCommand
import com.sendbird.calls.internal.command.Request
import com.sendbird.calls.internal.command.Response
import com.sendbird.calls.internal.command.Sequential
import com.sendbird.calls.internal.command.WebSocketConnectedCommand
import com.sendbird.calls.internal.command.WebSocketResponse
import com.sendbird.calls.internal.util.Logger
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

open class CommandRouter : CommandSender {
    private var apiClient: ApiClient? = null
    /**
     * Assigning a client also registers webSocketEventListener on it; this happens in init, after
     * all initializers have run, so the listener already exists.
     */
    private var webSocketClient: WebSocketClient? = null
        set(value) {
            field = value
            field?.setWebSocketEventListener(webSocketEventListener)
        }
    protected var eventReceiver: EventReceiver? = null

    private val singleThreadExecutor: ExecutorService = Executors.newSingleThreadExecutor()

    /**
     * One SequenceManager per Sequential identifier, created lazily in handleReceivedCommand;
     * nothing here removes entries.
     */
    private val sequenceManagers = ConcurrentHashMap<String, SequenceManager>()

    private val webSocketEventListener = object : WebSocketClient.WebSocketEventListener {
        override fun onOpened() {
            // The optional listener runs on each open, before WebSocketConnectedCommand is routed
            // to the receiver.
            testWebSocketOpenListener?.invoke()
            route(WebSocketConnectedCommand())
        }
        override fun onClosed() {
        }
        override fun onCommandReceived(command: Command) {
            handleReceivedCommand(command)
        }
    }

    internal fun init(apiClient: ApiClient, webSocketClient: WebSocketClient, eventReceiver: EventReceiver) {
        Logger.v("[CommandRouter] init()")
        this.apiClient = apiClient
        this.webSocketClient = webSocketClient
        this.eventReceiver = eventReceiver
    }

    override fun send(request: Request, handler: ((Command?, SendBirdException?) -> Unit)?) {
        if (request is DirectCallRequest) {
            val requestId = request.requestId
            if (handler != null) {
                // Registering before sending lets the ack be found even if the reply arrives at
                // once; the AckHandler starts its timeout on construction.
                acks[requestId] = AckHandler(requestId = requestId, responseHandler = handler)
            }
            // A missing client counts as CLOSED, which sends the request down the API path.
            val connectionState = webSocketClient?.getConnectionState() ?: WebSocketClient.ConnectionState.CLOSED
            if (connectionState == WebSocketClient.ConnectionState.CONNECTED &&
                !isApiOnlyMode) {
                webSocketClient?.send(request) { response, e ->
                    this.handleReceivedCommand(response, e, handler)
                }
            } else {
                // While falling back to the API, a connect is started so later requests can use
                // the socket; a client already connecting or connected is left alone.
                webSocketClient?.let {
                    if (!it.isConnectingOrConnected()) {
                        it.connect()
                    }
                }
                apiClient?.send(request) { response, e ->
                    if (e != null) {
                        // On API failure the ack is dropped and its timer cancelled, so the
                        // handler does not later get a second, timeout error.
                        acks.remove(requestId)?.cancelAckTimer()
                    }
                    this.handleReceivedCommand(response, e, handler)
                }
            }
        } else if (request is ApiRequest) {
            // Plain API requests get no ack entry and so no timeout; requests matching neither
            // branch are ignored.
            apiClient?.send(request) { response, e ->
                this.handleReceivedCommand(response, e, handler)
            }
        }
    }

    override fun retrieveCommands(callIds: List<String>) {
        Logger.v("[CommandRouter] retrieveCommands(callIds: $callIds)")
        val request = CommandListRequest(callIds)
        // The error argument is ignored, so a failed or unexpected response yields nothing.
        send(request) { response, _ ->
            if (response is CommandListResponse) {
                var commandLists = response.commandLists
                // Filter own CALLER's CommandList
                commandLists = commandLists.filter {
                    if (it.userRole == DirectCallUserRole.CALLER) {
                        if (getClientId() == it.callerClientId) {
                            return@filter true
                        } else {
                            return@filter false
                        }
                    } else {
                        return@filter true
                    }
                }
                for (commandList in commandLists) {
                    // Handles case where commands exist and opposing device accepts or declines
                    Logger.v("[CommandRouter] myClientId: ${getClientId()}, commandList: $commandList")
                    // Only CALLEE lists from another device are checked: an accept dispatches
                    // OtherDeviceAcceptedPushCommand and skips that list's commands and snapshot,
                    // while a decline is routed and processing continues.
                    if (commandList.userRole == DirectCallUserRole.CALLEE && !TextUtils.equals(getClientId(), commandList.calleeClientId)) {
                        val acceptResponse = commandList.acceptResponse
                        if (acceptResponse != null) {
                            handleReceivedCommand(OtherDeviceAcceptedPushCommand(acceptResponse.callId))
                            continue
                        }
                        commandList.declineResponse?.let {
                            route(OtherDeviceDeclinedPushCommand(it))
                        }
                    }
                    val callId = commandList.callId
                    val snapshot = commandList.snapshot
                    for (command in commandList.commands) {
                        handleReceivedCommand(command)
                    }
                    // Dispatch DirectCallSnapshot command last out of the retrieved commands
                    route(DirectCallSnapshotCommand(callId, snapshot))
                }
            }
        }
    }

    override fun setSessionToken(sessionToken: String) {
        Logger.v("[CommandRouter] setSessionToken()")
        apiClient?.sessionToken = sessionToken
        webSocketClient?.setSessionToken(sessionToken)
    }

    override fun destroy() {
        Logger.v("[CommandRouter] destroy()")
        webSocketClient?.disconnect()
        setSessionToken("")
    }

    override fun onPushMessageReceived(command: Command) {
        // Only FCM push commands are taken; any other command is ignored.
        if (command is FcmPushCommand) {
            handleReceivedCommand(command)
        }
    }

    override fun connectWebSocket() {
        webSocketClient?.connect()
    }

    /**
     * Sequential commands drop e and handler: they go to their SequenceManager, whose listener
     * later calls route with the command alone. Everything else, including a null command from a
     * failure or timeout, goes straight to route.
     */
    internal open fun handleReceivedCommand(command: Command?, e: SendBirdException? = null, handler: ((Command?, SendBirdException?) -> Unit)? = null) {
        if (command is Sequential) {
            val sequentialKey = command.identifier
            var sequenceManager = sequenceManagers[sequentialKey]

            if (sequenceManager != null) {
                sequenceManager.insert(command)
            } else {
                sequenceManager = SequenceManager()
                sequenceManager.listener = { item ->
                    route(item as Command)
                }
                // putIfAbsent settles a race between two threads creating a manager for the same
                // key: the losing manager is discarded and both insert into the stored one.
                sequenceManager = sequenceManagers.putIfAbsent(sequentialKey, sequenceManager) ?: sequenceManager
                sequenceManager.insert(command)
            }
        } else {
            route(command, e, handler)
        }
    }

    private fun route(command: Command?, _e: SendBirdException? = null, _handler: ((Command?, SendBirdException?) -> Unit)? = null) {
        Logger.v("[CommandRouter] route(command: $command, e: $_e)")
        var e = _e
        var handler = _handler
        // Push and internal commands return early, so any handler passed with them is never
        // invoked.
        if (command is PushCommand) {
            // Dispatch PushCommand to the event receiver
            runOnSingleThreadPool(Runnable {
                eventReceiver?.onPushCommandReceived(command)
            })
            return
        }
        if (command is InternalCommand) {
            // Dispatch InternalCommand to the event receiver
            runOnSingleThreadPool(Runnable {
                eventReceiver?.dispatchInternalCommand(command)
            })
            return
        }
        if (command is Response) {
            // Retrieve ack handler
            if (command is ErrorResponse) {
                // An ErrorResponse replaces any passed exception with one built from its code and
                // message, while the command itself is still delivered.
                e = SendBirdException.getSendBirdExceptionWithMessage(errorCode = command.code, message = command.message)
            }
            if (command is WebSocketResponse) {
                val requestId = command.requestId
                if (!TextUtils.isEmpty(requestId)) {
                    // Removing the ack means its callback is claimed at most once; it then
                    // replaces the passed handler, which is null for socket-received commands.
                    val ack = acks.remove(requestId)
                    ack?.cancelAckTimer()
                    if (ack != null) {
                        ack.cancelAckTimer()
                        handler = ack.responseHandler
                    }
                }
            }
        }
        // A null handler makes this a no-op.
        runOnSingleThreadPool(Runnable {
            handler?.invoke(command, e)
        })
    }

    private fun getClientId(): String? {
        return apiClient?.clientId
    }

    private fun runOnSingleThreadPool(runnable: Runnable) {
        // Once the executor is shut down, runnables are dropped without running.
        if (!singleThreadExecutor.isShutdown) {
            singleThreadExecutor.execute(runnable)
        }
    }

    /**
     * Pending direct-call acks keyed by request id; entries leave on a matching response, an API
     * failure or a timeout.
     */
    private val acks = ConcurrentHashMap<String, AckHandler>()

    private var testWebSocketOpenListener: (() -> Unit)? = null
    /**
     * Stores the listener for every later socket open, then starts a connect.
     */
    internal fun connectWebSocket(listener: () -> Unit) {
        testWebSocketOpenListener = listener
        webSocketClient?.connect()
    }

    /**
     * When true, direct-call requests take the API path even with a connected socket.
     */
    internal var isApiOnlyMode = false
    internal fun disconnectWebSocket() {
        webSocketClient?.disconnect()
    }

    inner class AckHandler(val requestId: String, val responseHandler: (Command?, SendBirdException?) -> Unit) {
        /**
         * Each AckHandler owns a Timer, so every pending request holds a timer thread until
         * cancelled or fired.
         */
        val timer = Timer()
        init {
            // Fires after 1000 * 60 ms (60 seconds): removes the ack and delivers a null command
            // with a timeout exception to the stored handler through the normal routing path.
            timer.schedule(object : TimerTask() {
                override fun run() {
                    timer.cancel()
                    acks.remove(requestId)
                    handleReceivedCommand(
                        null,
                        SendBirdException.getSendBirdExceptionWithMessage(
                            1800203,
                            "Ack Timeout. requestId: $requestId"
                        ),
                        responseHandler
                    )
                }
            }, 1000 * 60)
        }

        fun cancelAckTimer() {
            timer.cancel()
        }
    }
}
