/*
 * Serves as the single static entry point to the calling SDK: it keeps one lazily created
 * SendBirdCallMain and forwards each public call to it after writing a log line. init must succeed
 * with a non-empty app id before any other call, since getInstance throws while no instance
 * exists. The shared state is the instance, the current applicationId and the process-wide Options
 * values, which the setters validate before storing. Callbacks go through runOnThreadOption, which
 * picks the main thread or a caller-supplied Handler according to Options.
 */
package com.sendbird.calls

import android.content.Context
import android.media.MediaRecorder
import android.os.Handler
import android.os.Looper
import com.sendbird.calls.handler.AuthenticateHandler
import com.sendbird.calls.handler.CompletionHandler
import com.sendbird.calls.handler.CustomItemsHandler
import com.sendbird.calls.handler.DialHandler
import com.sendbird.calls.handler.RecordingListener
import com.sendbird.calls.handler.RoomHandler
import com.sendbird.calls.handler.SendBirdCallListener
import com.sendbird.calls.internal.SendBirdCallMain
import com.sendbird.calls.internal.util.Logger
import com.sendbird.calls.internal.util.toPushTokenLogFormat
import java.util.concurrent.ConcurrentHashMap

object SendBirdCall {
    const val VERSION = "1.7.0"

    /**
     * These four values map one to one onto Logger levels in setLoggerLevel; any other integer is
     * ignored there.
     */
    const val LOGGER_NONE = 0
    const val LOGGER_ERROR = 1
    const val LOGGER_WARNING = 2
    const val LOGGER_INFO = 3

    enum class SoundType {
        DIALING, RINGING, RECONNECTING, RECONNECTED
    }

    @JvmStatic
    fun getSdkVersion(): String {
        return VERSION
    }

    /**
     * Stays null until the first init with a non-empty app id; no shown code sets it back to null,
     * and an app switch reuses the same object.
     */
    private var _instance: SendBirdCallMain? = null

    @JvmStatic
    var applicationId: String = ""
        private set

    /**
     * Bound to the main looper when this object is first initialized, so runOnUIThread always
     * lands on the main thread.
     */
    private val uiThreadHandler = Handler(Looper.getMainLooper())

    @JvmStatic
    internal fun runOnThreadOption(runnable: () -> Unit) {
        // In HANDLER mode the runnable is posted to handlerForThreadOption; while that handler is
        // null the safe call skips the post and the runnable never runs.
        when (Options.threadOption) {
            Options.ThreadOption.UI_THREAD -> { runOnUIThread(runnable) }
            Options.ThreadOption.HANDLER -> { Options.handlerForThreadOption?.post { runnable.invoke() } }
            else -> { }
        }
    }

    @JvmStatic
    internal fun runOnThreadOption(runnable: Runnable) {
        // Adapter for Java callers; it wraps the Runnable in a lambda so the same thread selection
        // applies.
        runOnThreadOption { runnable.run() }
    }

    @JvmStatic
    internal fun runOnUIThread(runnable: () -> Unit) {
        // Always posts, even when already on the main thread, so the runnable runs on a later loop
        // pass and never inline.
        uiThreadHandler.post { runnable.invoke() }
    }

    /**
     * Shares the object monitor with init, so it cannot observe an init that is halfway done. It
     * throws instead of returning null, so the `?.` in the forwarding methods only satisfies the
     * nullable type; dial() before init throws rather than returning null.
     */
    @Synchronized
    internal fun getInstance(): SendBirdCallMain? {
        if (_instance == null) {
            Logger.e("[SendBirdCall] SendBirdCall instance hasn't been initialized. Try init().")
            throw SendBirdException.initRuntimeException
        }
        return _instance
    }

    @Suppress("unused")
    @JvmStatic
    fun setLoggerLevel(level: Int) {
        Logger.i("[SendBirdCall] setLoggerLevel(level: $level)")
        // A level outside 0..3 matches no branch and leaves the Logger level unchanged, though the
        // request is still logged.
        when (level) {
            LOGGER_NONE -> Logger.setLevel(Logger.LogLevel.NONE)
            LOGGER_ERROR -> Logger.setLevel(Logger.LogLevel.ERROR)
            LOGGER_WARNING -> Logger.setLevel(Logger.LogLevel.WARNING)
            LOGGER_INFO -> Logger.setLevel(Logger.LogLevel.INFO)
        }
    }

    @Suppress("LocalVariableName")
    @JvmStatic
    @Synchronized
    fun init(context: Context, appId: String): Boolean {
        Logger.i("[SendBirdCall] init(appId: $appId)")
        // An empty id fails before any state is touched, so an existing instance and applicationId
        // stay as they were.
        if (appId.isEmpty()) {
            Logger.e("[SendBirdCall] init() failed.")
            return false
        }
        Logger.v("[SendBirdCall] init() _instance: $_instance, applicationId: $applicationId, appId: $appId")
        // First successful call: create the instance and record the id. applicationId then equals
        // appId, so the switch block below is skipped. Calling init again with the same id also
        // skips it and returns true, ignoring the new context.
        _instance ?: run {
            applicationId = appId
            _instance = SendBirdCallMain(context, appId)
        }

        // Switching to another app: reinitialize and carry the registered listeners over
        if (applicationId != appId) {
            // The existing instance is reused: deauthenticate, re-init with the new id, then add
            // every listener back under its old key. Example: after init(ctx, "A") and
            // addListener("x", l), init(ctx, "B") leaves "x" registered on the instance now set up
            // for "B".
            _instance?.let { main ->
                val sendBirdCallListeners: Map<String, SendBirdCallListener> =
                    main.sendBirdCallListeners
                applicationId = appId
                main.deauthenticate(null)
                main.init(context, appId)
                for ((key, value) in sendBirdCallListeners) {
                    main.addListener(key, value)
                }
            }
        }
        return true
    }

    @JvmStatic
    fun authenticate(params: AuthenticateParams, handler: AuthenticateHandler?) {
        Logger.i("[SendBirdCall] authenticate(userId: ${params.userId})")
        // Uses the app id from the latest init, so after an app switch authentication targets the
        // new app.
        getInstance()?.authenticate(applicationId, params, handler)
    }

    @JvmStatic
    fun deauthenticate(handler: CompletionHandler?) {
        Logger.i("[SendBirdCall] deauthenticate()")
        getInstance()?.deauthenticate(null, handler)
    }

    @JvmStatic
    fun getCurrentUser(): User? {
        Logger.i("[SendBirdCall] getCurrentUser()")
        return getInstance()?.currentUser
    }

    @JvmStatic
    fun registerPushToken(pushToken: String, unique: Boolean, handler: CompletionHandler?) {
        // The token is logged through toPushTokenLogFormat instead of being written to the log as
        // is.
        Logger.i("[SendBirdCall] registerPushToken(${pushToken.toPushTokenLogFormat()}, unique: $unique)")
        getInstance()?.registerPushToken(pushToken, unique, handler)
    }

    @JvmStatic
    fun unregisterPushToken(pushToken: String, handler: CompletionHandler?) {
        Logger.i("[SendBirdCall] unregisterPushToken(${pushToken.toPushTokenLogFormat()})")
        getInstance()?.unregisterPushToken(pushToken, handler)
    }

    @JvmStatic
    fun unregisterAllPushTokens(handler: CompletionHandler?) {
        Logger.i("[SendBirdCall] unregisterAllPushTokens()")
        getInstance()?.unregisterAllPushTokens(handler)
    }

    @JvmStatic
    fun addListener(identifier: String, listener: SendBirdCallListener) {
        Logger.i("[SendBirdCall] addListener($identifier)")
        // Listeners added here are the ones init re-adds after an app switch; the identifier is
        // their key.
        getInstance()?.addListener(identifier, listener)
    }

    @JvmStatic
    fun removeListener(identifier: String): SendBirdCallListener? {
        Logger.i("[SendBirdCall] removeListener($identifier)")
        return getInstance()?.removeListener(identifier)
    }

    @JvmStatic
    fun removeAllListeners() {
        Logger.i("[SendBirdCall] removeAllListeners()")
        getInstance()?.removeAllListener()
    }

    @JvmStatic
    fun addRecordingListener(identifier: String, listener: RecordingListener) {
        Logger.i("[SendBirdCall] addRecordingListener($identifier")
        getInstance()?.addRecordingListener(identifier, listener)
    }

    @JvmStatic
    fun removeRecordingListener(identifier: String): RecordingListener? {
        Logger.i("[SendBirdCall] removeRecordingListener($identifier)")
        return getInstance()?.removeRecordingListener(identifier)
    }

    @JvmStatic
    fun removeAllRecordingListeners() {
        Logger.i("[SendBirdCall] removeAllRecordingListeners()")
        getInstance()?.removeAllRecordingListeners()
    }

    /* Call APIs */
    @JvmStatic
    fun dial(params: DialParams, handler: DialHandler?): DirectCall? {
        Logger.i("[SendBirdCall] dial()")
        return getInstance()?.dial(params, handler)
    }

    @JvmStatic
    fun handleFirebaseMessageData(data: Map<String, String>): Boolean {
        Logger.i("[SendBirdCall] handleFirebaseMessageData()")
        // Before init this throws from getInstance instead of returning false; the elvis default
        // only applies to a null result from an existing instance.
        return getInstance()?.handleFirebaseMessageData(data) ?: false
    }

    @JvmStatic
    fun handleWebhookCommand(payload: String): Boolean {
        Logger.i("[SendBirdCall] handleWebhookCommand()")
        return getInstance()?.handleWebhookCommand(payload) ?: false
    }

    @JvmStatic
    fun getCall(callId: String): DirectCall? {
        Logger.i("[SendBirdCall] getCall(callId: $callId)")
        return getInstance()?.getCall(callId)
    }

    @JvmStatic
    fun createDirectCallLogListQuery(params: DirectCallLogListQuery.Params): DirectCallLogListQuery {
        Logger.i("[SendBirdCall] createDirectCallLogListQuery()")
        // The elvis throw gives the method a non-null return type; before init, getInstance has
        // already thrown the same exception.
        return getInstance()?.createDirectCallLogListQuery(params) ?: throw SendBirdException.initRuntimeException
    }

    @JvmStatic
    fun updateCustomItems(callId: String, customItems: Map<String, String>, handler: CustomItemsHandler?) {
        Logger.i("[SendBirdCall] updateCustomItems(callId: $callId, customItems: $customItems, handler: $handler)")
        getInstance()?.updateCustomItems(callId, customItems, handler)
    }

    @JvmStatic
    fun deleteCustomItems(callId: String, customItemKeys: Set<String>, handler: CustomItemsHandler?) {
        Logger.i("[SendBirdCall] deleteCustomItems(callId: $callId, customItemKeys: $customItemKeys, handler: $handler)")
        getInstance()?.deleteCustomItems(callId, customItemKeys, handler)
    }

    @JvmStatic
    fun deleteAllCustomItems(callId: String, handler: CustomItemsHandler?) {
        Logger.i("[SendBirdCall] deleteAllCustomItems(callId: $callId, handler: $handler)")
        getInstance()?.deleteAllCustomItems(callId, handler)
    }

    @JvmStatic
    fun getOngoingCallCount(): Int {
        Logger.i("[SendBirdCall] getOngoingCallCount()")
        // Falls back to 0 only for a null result; without an instance getInstance throws first.
        return getInstance()?.ongoingCallCount ?: 0
    }

    /* Room APIs */
    @JvmStatic
    fun createRoom(params: RoomParams, handler: RoomHandler?) {
        Logger.i("[SendBirdCall] createRoom(params: $params)")
        getInstance()?.createRoom(params, handler)
    }

    @JvmStatic
    fun getCachedRoomById(roomId: String): Room? {
        Logger.i("[SendBirdCall] getCachedRoomById(roomId: $roomId)")
        return getInstance()?.getCachedRoomById(roomId)
    }

    @JvmStatic
    fun fetchRoomById(roomId: String, handler: RoomHandler?) {
        Logger.i("[SendBirdCall] fetchRoomById(roomId: $roomId)")
        getInstance()?.fetchRoomById(roomId, handler)
    }

    @JvmStatic
    fun createRoomListQuery(params: RoomListQuery.Params): RoomListQuery {
        Logger.i("[SendBirdCall] createRoomListQuery(params: $params)")
        return getInstance()?.createRoomListQuery(params) ?: throw SendBirdException.initRuntimeException
    }

    /**
     * Internal and not JvmStatic, so it is only reachable from Kotlin code within the module.
     */
    internal fun clearAllCalls() {
        getInstance()?.clearAllCalls()
    }

    /**
     * Holds process-wide settings as internal vars with public setters that log each request and
     * reject invalid values.
     */
    object Options {
        enum class ThreadOption { UI_THREAD, HANDLER }

        internal var threadOption: ThreadOption = ThreadOption.UI_THREAD
        internal var handlerForThreadOption: Handler? = null
        /**
         * Both timeouts are in seconds, default to 60 and accept only positive values through
         * their setters.
         */
        internal var ringingTimeoutSec = 60
        internal var callConnectionTimeoutSec = 60
        internal var dialingSoundOnWhenSilentOrVibrateMode = false
        /**
         * Maps each SoundType to an Android resource id. Adding a type again replaces its id, and
         * removing an absent type does nothing.
         */
        internal var soundResIdMap = ConcurrentHashMap<SoundType, Int>()
        /**
         * The default is voice communication until setPreferredAudioSource accepts another listed
         * source.
         */
        internal var preferredAudioSource = MediaRecorder.AudioSource.VOICE_COMMUNICATION

        @JvmStatic
        fun setPreferredAudioSource(audioSource: Int) {
            Logger.i("[SendBirdCall] setPreferredAudioSource(audioSource: $audioSource)")
            // Only the listed MediaRecorder.AudioSource constants are stored. Any other value logs
            // a warning and keeps the previous source, so passing -1 leaves VOICE_COMMUNICATION in
            // place.
            when (audioSource) {
                MediaRecorder.AudioSource.DEFAULT,
                MediaRecorder.AudioSource.MIC,
                MediaRecorder.AudioSource.VOICE_UPLINK,
                MediaRecorder.AudioSource.VOICE_DOWNLINK,
                MediaRecorder.AudioSource.VOICE_CALL,
                MediaRecorder.AudioSource.CAMCORDER,
                MediaRecorder.AudioSource.VOICE_RECOGNITION,
                MediaRecorder.AudioSource.VOICE_COMMUNICATION,
                MediaRecorder.AudioSource.REMOTE_SUBMIX,
                MediaRecorder.AudioSource.UNPROCESSED ->
                    preferredAudioSource = audioSource
                else ->
                    Logger.w("[SendBirdCall] setPreferredAudioSource(audioSource: $audioSource) failed due to an invalid parameter.")
            }
        }

        @JvmStatic
        fun setThreadOption(threadOption: ThreadOption, handler: Handler) {
            Logger.i("[SendBirdCall] setThreadOption(threadOption: $threadOption, handler: $handler)")
            // The mode is always stored, but the handler only in HANDLER mode. Passing UI_THREAD
            // ignores the handler argument, and an earlier handler stays stored but unused.
            Options.threadOption = threadOption
            if (threadOption == ThreadOption.HANDLER) handlerForThreadOption = handler
        }

        @Suppress("unused")
        @JvmStatic
        fun setRingingTimeout(timeout: Int) {
            Logger.i("[SendBirdCall] setRingingTimeout(timeout: $timeout)")
            // Zero or negative values are silently ignored, so setRingingTimeout(0) keeps the
            // current 60 seconds.
            if (timeout > 0) ringingTimeoutSec = timeout
        }

        @Suppress("unused")
        @JvmStatic
        fun setCallConnectionTimeout(timeout: Int) {
            Logger.i("[SendBirdCall] setCallConnectionTimeout(timeout: $timeout)")
            // Same rule as the ringing timeout: only values above zero replace
            // callConnectionTimeoutSec.
            if (timeout > 0) callConnectionTimeoutSec = timeout
        }

        @Suppress("unused")
        @JvmStatic
        fun addDirectCallSound(soundType: SoundType, resId: Int) {
            Logger.i("[SendBirdCall] addDirectCallSound(soundType: $soundType, resId: $resId)")
            // Overwrites any id already stored for this sound type.
            soundResIdMap[soundType] = resId
        }

        @Suppress("unused")
        @JvmStatic
        fun removeDirectCallSound(soundType: SoundType) {
            Logger.i("[SendBirdCall] removeDirectCallSound(soundType: $soundType)")
            soundResIdMap.remove(soundType)
        }

        @JvmStatic
        fun setDirectCallDialingSoundOnWhenSilentOrVibrateMode(enabled: Boolean) {
            Logger.i("[SendBirdCall] setDirectCallDialingSoundOnWhenSilentOrVibrateMode(enabled: $enabled)")
            // Stored as is, with no validation; the last call wins.
            dialingSoundOnWhenSilentOrVibrateMode = enabled
        }
    }
}
