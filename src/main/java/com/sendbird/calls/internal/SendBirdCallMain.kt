/*
 * Holds the SDK's runtime state and routes traffic both ways. init builds the command router with
 * its API and websocket clients, then the room manager, log collector, sound manager and
 * de-duplicator. Requests go out through commandRouter.send, whose callbacks pass results to the
 * application via SendBirdCall.runOnThreadOption. Commands the router delivers arrive at
 * onPushCommandReceived, where repeats are dropped and each command goes to the room manager, the
 * log collector or the DirectCall it names. An outgoing call sits in dialingCalls while its dial
 * is pending and moves into calls, keyed by call id, once the result carries one.
 */
package com.sendbird.calls.internal

import android.content.Context
import com.sendbird.calls.AuthenticateParams
import com.sendbird.calls.DialParams
import com.sendbird.calls.DirectCall
import com.sendbird.calls.DirectCallLogListQuery
import com.sendbird.calls.DirectCallUserRole
import com.sendbird.calls.Room
import com.sendbird.calls.RoomListQuery
import com.sendbird.calls.RoomParams
import com.sendbird.calls.SendBirdCall
import com.sendbird.calls.SendBirdException
import com.sendbird.calls.User
import com.sendbird.calls.handler.AuthenticateHandler
import com.sendbird.calls.handler.CompletionHandler
import com.sendbird.calls.handler.CustomItemsHandler
import com.sendbird.calls.handler.DialHandler
import com.sendbird.calls.handler.RecordingListener
import com.sendbird.calls.handler.RoomHandler
import com.sendbird.calls.handler.SendBirdCallListener
import com.sendbird.calls.internal.client.ApiClient
import com.sendbird.calls.internal.client.CommandRouter
import com.sendbird.calls.internal.client.EventDeDuplicator
import com.sendbird.calls.internal.client.EventReceiver
import com.sendbird.calls.internal.client.WebSocketClient
import com.sendbird.calls.internal.command.AuthenticateRequest
import com.sendbird.calls.internal.command.AuthenticateResponse
import com.sendbird.calls.internal.command.CommandFactory
import com.sendbird.calls.internal.command.CustomItemsResponse
import com.sendbird.calls.internal.command.DeleteCustomItemsRequest
import com.sendbird.calls.internal.command.DialPushCommand
import com.sendbird.calls.internal.command.DialReceivedRequest
import com.sendbird.calls.internal.command.DirectCallPushCommand
import com.sendbird.calls.internal.command.DirectCallSnapshotCommand
import com.sendbird.calls.internal.command.FcmPushCommand
import com.sendbird.calls.internal.command.InternalCommand
import com.sendbird.calls.internal.command.OtherDeviceDeclinedPushCommand
import com.sendbird.calls.internal.command.PushCommand
import com.sendbird.calls.internal.command.RegisterPushTokenRequest
import com.sendbird.calls.internal.command.RoomPushCommand
import com.sendbird.calls.internal.command.UnregisterAllPushTokensRequest
import com.sendbird.calls.internal.command.UnregisterPushTokenRequest
import com.sendbird.calls.internal.command.UpdateCustomItemsRequest
import com.sendbird.calls.internal.command.UploadLogsPushCommand
import com.sendbird.calls.internal.command.WebSocketConnectedCommand
import com.sendbird.calls.internal.model.DeliveryInfo
import com.sendbird.calls.internal.room.RoomManager
import com.sendbird.calls.internal.util.LogCollector
import com.sendbird.calls.internal.util.Logger
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

/**
 * The runtime behind SendBirdCall: the API and websocket clients and their router, the signed-in
 * user, the calls and rooms, and the application's listeners. It receives what the server pushes,
 * drops repeats and hands each command to its call or room.
 */
internal class SendBirdCallMain(context: Context, appId: String) : EventReceiver {
    /**
     * These are assigned by init, which the constructor runs. Calling init again replaces each of
     * these collaborators but keeps the listeners, calls, clientId and currentUser.
     */
    private lateinit var context: Context
    private lateinit var appId: String
    internal lateinit var commandRouter: CommandRouter
        private set
    private lateinit var roomManager: RoomManager
    private lateinit var logCollector: LogCollector
    internal lateinit var soundManager: SoundManager
        private set
    private lateinit var eventDeDuplicator: EventDeDuplicator
    private lateinit var webSocketClient: WebSocketClient
    /**
     * Declared before the init block because Kotlin runs initializers in order, so clientId is
     * already set when init hands it to the WebSocketClient and ApiClient. Each instance gets a
     * new random id.
     */
    internal val clientId: String = UUID.randomUUID().toString()

    internal val sendBirdCallListeners: MutableMap<String, SendBirdCallListener> = ConcurrentHashMap()
    internal val recordingListeners: MutableMap<String, RecordingListener> = ConcurrentHashMap()
    private val calls: MutableMap<String, DirectCall> = ConcurrentHashMap()
    /**
     * Holds outgoing calls from dial until its callback; only then is a call keyed by its call id
     * into calls.
     */
    private val dialingCalls: MutableSet<DirectCall> = ConcurrentHashMap.newKeySet()

    /**
     * Volatile, so a user stored by the authenticate callback is seen by threads that read it.
     */
    @Volatile
    var currentUser: User? = null
        private set

    /**
     * Counts unended calls plus pending dials. One ended call, one live call and one pending dial
     * give 1 + 1 = 2. The keep-alive delegate built in init reads this value.
     */
    val ongoingCallCount: Int
        get() = calls.values.count { !it.isEnded } + dialingCalls.size

    init {
        init(context, appId)
    }

    fun init(context: Context, appId: String) {
        Logger.v("[SendBirdCallMain] init(appId: $appId)")
        // Using the application context when there is one keeps this long-lived object from
        // holding an Activity.
        this.context = context.applicationContext ?: context
        this.appId = appId
        commandRouter = CommandRouter()
        webSocketClient = WebSocketClient(wsUrl(appId), clientId)
        // Passing this as the EventReceiver sends incoming commands back to onPushCommandReceived
        // and dispatchInternalCommand.
        commandRouter.init(ApiClient(BASE_URL, clientId), webSocketClient, this)
        roomManager = RoomManager(this.context, commandRouter)
        // The websocket consults these delegates about staying alive. The second delegate answers
        // yes while any call or dial is ongoing.
        webSocketClient.aliveDelegates = listOf(roomManager, object : WebSocketClient.AliveDelegate {
            override fun isAlive(): Boolean = ongoingCallCount > 0
        })
        logCollector = LogCollector(commandRouter)
        soundManager = SoundManager(this.context)
        eventDeDuplicator = EventDeDuplicator(this.context)
    }

    fun authenticate(appId: String, params: AuthenticateParams, handler: AuthenticateHandler?) {
        commandRouter.send(AuthenticateRequest(appId, params.userId, params.accessToken)) { response, e ->
            if (response is AuthenticateResponse) {
                currentUser = response.user
                // the websocket of an earlier session closes; the new one opens with this session's token
                commandRouter.disconnectWebSocket()
                commandRouter.setSessionToken(response.sessionToken)
                commandRouter.connectWebSocket()
                SendBirdCall.runOnThreadOption { handler?.onResult(response.user, null) }
            } else {
                // A failure without an exception still reaches the handler, with one built from
                // code 1800205.
                SendBirdCall.runOnThreadOption { handler?.onResult(null, e ?: SendBirdException.getSendBirdException(1800205)) }
            }
        }
    }

    /** Signs out: ends the ongoing calls, closes the websocket and forgets the session. */
    fun deauthenticate(reason: String?, handler: CompletionHandler? = null) {
        Logger.v("[SendBirdCallMain] deauthenticate(reason: $reason)")
        clearAllCalls()
        commandRouter.destroy()
        currentUser = null
        // Only after the calls are ended and the router destroyed does the handler, if given, get
        // null as success.
        handler?.let { SendBirdCall.runOnThreadOption { it.onResult(null) } }
    }

    /**
     * Returns the signed-in user. Otherwise it posts an error built from code 1800303 to handler
     * and returns null; callers follow it with ?: return, so nothing is sent when no one is signed
     * in.
     */
    private fun userOrFail(handler: ((SendBirdException) -> Unit)): User? {
        val user = currentUser
        if (user == null) {
            SendBirdCall.runOnThreadOption { handler(SendBirdException.getSendBirdException(1800303)) }
        }
        return user
    }

    fun registerPushToken(pushToken: String, unique: Boolean, handler: CompletionHandler?) {
        val user = userOrFail { handler?.onResult(it) } ?: return
        commandRouter.send(RegisterPushTokenRequest(user.userId, pushToken, unique)) { _, e ->
            SendBirdCall.runOnThreadOption { handler?.onResult(e) }
        }
    }

    fun unregisterPushToken(pushToken: String, handler: CompletionHandler?) {
        val user = userOrFail { handler?.onResult(it) } ?: return
        commandRouter.send(UnregisterPushTokenRequest(user.userId, pushToken)) { _, e ->
            SendBirdCall.runOnThreadOption { handler?.onResult(e) }
        }
    }

    fun unregisterAllPushTokens(handler: CompletionHandler?) {
        val user = userOrFail { handler?.onResult(it) } ?: return
        commandRouter.send(UnregisterAllPushTokensRequest(user.userId)) { _, e ->
            SendBirdCall.runOnThreadOption { handler?.onResult(e) }
        }
    }

    fun addListener(identifier: String, listener: SendBirdCallListener) {
        // A second listener under the same identifier replaces the first.
        sendBirdCallListeners[identifier] = listener
    }

    fun removeListener(identifier: String): SendBirdCallListener? = sendBirdCallListeners.remove(identifier)

    fun removeAllListener() = sendBirdCallListeners.clear()

    fun addRecordingListener(identifier: String, listener: RecordingListener) {
        recordingListeners[identifier] = listener
    }

    fun removeRecordingListener(identifier: String): RecordingListener? = recordingListeners.remove(identifier)

    fun removeAllRecordingListeners() = recordingListeners.clear()

    /**
     * Returns the new call at once, before the dial result. It returns null after posting an error
     * when no user is signed in or when the callee is that user.
     */
    fun dial(params: DialParams, handler: DialHandler?): DirectCall? {
        val user = currentUser
        if (user == null) {
            SendBirdCall.runOnThreadOption { handler?.onResult(null, SendBirdException.getSendBirdException(1800303)) }
            return null
        }
        if (params.calleeId == user.userId) {
            SendBirdCall.runOnThreadOption { handler?.onResult(null, SendBirdException.getSendBirdException(1800101)) }
            return null
        }
        val call = DirectCall.createOutgoing(this, context, params)
        // Added before dialing, so ongoingCallCount counts the call and clearAllCalls can end it
        // while the dial is pending.
        dialingCalls.add(call)
        call.dial(params.calleeId) { dialed, e ->
            dialingCalls.remove(call)
            // Only a result carrying a call id enters calls; a failed dial just leaves
            // dialingCalls.
            dialed?.callId?.let { calls[it] = dialed }
            handler?.let { h -> SendBirdCall.runOnThreadOption { h.onResult(dialed, e) } }
        }
        return call
    }

    /** FCM data: {"sendbird_call": "<the command's JSON>"}. */
    fun handleFirebaseMessageData(data: Map<String, String>): Boolean {
        // Returns false when the sendbird_call key is missing, so the app can treat the message as
        // its own.
        val payload = data["sendbird_call"] ?: return false
        return handlePushPayload(payload)
    }

    fun handleWebhookCommand(payload: String): Boolean = handlePushPayload(payload)

    private fun handlePushPayload(payload: String): Boolean {
        // Returns false when the payload does not parse or is not a push command. Wrapping it as
        // FcmPushCommand marks it as coming from push for onPushCommandReceived.
        val command = CommandFactory.parsePushCommand(payload) ?: return false
        if (command !is PushCommand) return false
        commandRouter.onPushMessageReceived(FcmPushCommand(command))
        return true
    }

    fun getCall(callId: String): DirectCall? = calls[callId]

    fun createDirectCallLogListQuery(params: DirectCallLogListQuery.Params): DirectCallLogListQuery? {
        // Null when no user is signed in.
        val user = currentUser ?: return null
        return DirectCallLogListQuery(user.userId, params, commandRouter)
    }

    fun updateCustomItems(callId: String, customItems: Map<String, String>, handler: CustomItemsHandler?) {
        commandRouter.send(UpdateCustomItemsRequest(callId, customItems)) { response, e -> onCustomItems(callId, response, e, handler) }
    }

    fun deleteCustomItems(callId: String, customItemKeys: Set<String>, handler: CustomItemsHandler?) {
        commandRouter.send(DeleteCustomItemsRequest(callId, customItemKeys)) { response, e -> onCustomItems(callId, response, e, handler) }
    }

    fun deleteAllCustomItems(callId: String, handler: CustomItemsHandler?) {
        commandRouter.send(DeleteCustomItemsRequest(callId, null)) { response, e -> onCustomItems(callId, response, e, handler) }
    }

    /**
     * On success the call, if known, gets the whole returned map (an empty map when the response
     * has none), and the handler gets the map and the affected keys. Otherwise the handler gets
     * nulls and e.
     */
    private fun onCustomItems(callId: String, response: Any?, e: SendBirdException?, handler: CustomItemsHandler?) {
        if (response is CustomItemsResponse) {
            calls[callId]?.setCustomItems(response.customItems ?: emptyMap())
            SendBirdCall.runOnThreadOption { handler?.onResult(response.customItems, response.affectedKeys, null) }
        } else {
            SendBirdCall.runOnThreadOption { handler?.onResult(null, null, e) }
        }
    }

    fun createRoom(params: RoomParams, handler: RoomHandler?) = roomManager.createRoom(params, handler)

    fun getCachedRoomById(roomId: String): Room? = roomManager.getCachedRoomById(roomId)

    fun fetchRoomById(roomId: String, handler: RoomHandler?) = roomManager.fetchRoomById(roomId, handler)

    fun createRoomListQuery(params: RoomListQuery.Params): RoomListQuery =
        RoomListQuery.createRoomListQuery(params, commandRouter, roomManager)

    /**
     * Ends every entry of calls, ended ones included, and every pending dial. The + copies both
     * into a new list first, so changes to dialingCalls during end() do not alter the iteration.
     */
    fun clearAllCalls() {
        (calls.values + dialingCalls).forEach { it.end() }
    }

    /**
     * Only pending dials are dropped here. Ended calls stay in calls, where getCall still finds
     * them and isEnded keeps them out of ongoingCallCount.
     */
    internal fun onCallEnded(call: DirectCall) {
        dialingCalls.remove(call)
    }

    internal fun notifyRinging(call: DirectCall) {
        // Every registered listener hears of the call, on the thread that
        // SendBirdCall.runOnThreadOption chooses.
        SendBirdCall.runOnThreadOption {
            sendBirdCallListeners.values.forEach { it.onRinging(call) }
        }
    }

    // ---- EventReceiver

    override fun onPushCommandReceived(command: PushCommand) {
        val fromPush = command is FcmPushCommand
        // An FcmPushCommand wraps what came through handlePushPayload. It is unwrapped here, and
        // fromPush records which route the command took.
        val pushCommand = if (command is FcmPushCommand) command.command else command
        Logger.v("[SendBirdCallMain] onPushCommandReceived(${pushCommand.javaClass.simpleName}, fromPush: $fromPush)")
        when (pushCommand) {
            is RoomPushCommand -> {
                // A room command is passed on only the first time its message id is seen.
                if (!eventDeDuplicator.isProcessed(pushCommand.messageId ?: "")) roomManager.eventListener(pushCommand)
            }
            is UploadLogsPushCommand -> {
                if (eventDeDuplicator.isProcessed(pushCommand.messageId ?: "")) return
                // Matches the level name ignoring case, so "verbose" gives VERBOSE. An unmatched
                // or missing name falls back to VERBOSE.
                val level = Logger.LogLevel.values().firstOrNull { it.name.equals(pushCommand.logLevel, true) }
                logCollector.flush(level ?: Logger.LogLevel.VERBOSE)
            }
            is OtherDeviceDeclinedPushCommand -> calls[pushCommand.declineResponse.callId]?.onOtherDeviceDeclined()
            is DirectCallPushCommand -> {
                if (eventDeDuplicator.isProcessed(pushCommand.messageId ?: "")) return
                // Dial pushes create calls. Any other call command goes to the call with its id
                // and is dropped when there is no such call.
                if (pushCommand is DialPushCommand) {
                    onDialPush(pushCommand, fromPush)
                } else {
                    calls[pushCommand.callId]?.onPushCommand(pushCommand)
                }
            }
        }
    }

    private fun onDialPush(command: DialPushCommand, fromPush: Boolean) {
        // A call id already in calls is not rung again, even when the push came with another
        // message id.
        if (calls.containsKey(command.callId)) return
        // The server's delivery type wins. Without it the route decides: "push" for FCM or
        // webhook, "websocket" otherwise.
        val deliveryType = command.deliveryInfo?.type ?: if (fromPush) "push" else "websocket"
        // The receipt is sent only when there is a short-lived token, and its outcome is not
        // awaited.
        command.shortLivedToken?.let { token ->
            commandRouter.send(DialReceivedRequest(command.callId, DeliveryInfo(deliveryType), token), null)
        }
        val call = DirectCall.createIncoming(this, context, command)
        // Stored before ring, so getCall and later commands for this call find it while it rings.
        calls[command.callId] = call
        call.ring(command)
    }

    override fun dispatchInternalCommand(command: InternalCommand) {
        when (command) {
            is WebSocketConnectedCommand -> {
                // After the websocket connects, the router is asked to retrieve commands for each
                // unended call that has an id.
                val ongoing = calls.values.filter { !it.isEnded }.mapNotNull { it.callId }
                if (ongoing.isNotEmpty()) commandRouter.retrieveCommands(ongoing)
            }
            is DirectCallSnapshotCommand -> {
                // A snapshot without an end result changes nothing. With one, the local call is
                // told it ended on the server.
                val endResult = command.snapshot?.endResult ?: return
                Logger.v("[SendBirdCallMain] snapshot of ${command.callId}: ended ($endResult)")
                calls[command.callId]?.onEndedOnServer()
            }
        }
    }

    internal fun myRole(call: DirectCall): DirectCallUserRole =
        if (call.caller?.userId == currentUser?.userId) DirectCallUserRole.CALLER else DirectCallUserRole.CALLEE

    companion object {
        /** The calls service: REST under this URL, the websocket at [wsUrl]. */
        private const val BASE_URL = "https://api.calls.example"
        /**
         * Appends the app id as a query parameter of the websocket address; init gives the result
         * to the WebSocketClient.
         */
        internal fun wsUrl(appId: String) = "wss://api.calls.example:8443/v1/ws?app_id=$appId"
    }
}
