package com.sendbird.calls

import com.sendbird.calls.shadow.com.google.gson.annotations.SerializedName

/** Who signs in: the user id and, where the application asks for one, an access token. */
class AuthenticateParams(val userId: String) {
    var accessToken: String? = null
        private set

    fun setAccessToken(accessToken: String?): AuthenticateParams {
        this.accessToken = accessToken
        return this
    }
}

/** The media a call starts with. */
class CallOptions {
    var isAudioEnabled: Boolean = true
        private set
    var isVideoEnabled: Boolean = true
        private set

    fun setAudioEnabled(enabled: Boolean): CallOptions { isAudioEnabled = enabled; return this }
    fun setVideoEnabled(enabled: Boolean): CallOptions { isVideoEnabled = enabled; return this }
}

/** Whom to call, with or without video, with which options and custom items. */
class DialParams(val calleeId: String) {
    var isVideoCall: Boolean = false
        private set
    var callOptions: CallOptions = CallOptions()
        private set
    var customItems: Map<String, String> = emptyMap()
        private set
    var sendBirdChatOptions: SendBirdChatOptions? = null
        private set

    fun setVideoCall(isVideoCall: Boolean): DialParams { this.isVideoCall = isVideoCall; return this }
    fun setCallOptions(callOptions: CallOptions): DialParams { this.callOptions = callOptions; return this }
    fun setCustomItems(customItems: Map<String, String>): DialParams { this.customItems = customItems; return this }
    fun setSendBirdChatOptions(options: SendBirdChatOptions?): DialParams { sendBirdChatOptions = options; return this }
}

/** Accepting a call: with which media. */
class AcceptParams {
    var callOptions: CallOptions = CallOptions()
        private set

    fun setCallOptions(callOptions: CallOptions): AcceptParams { this.callOptions = callOptions; return this }
}

/** A chat channel the call belongs to. */
class SendBirdChatOptions {
    var channelUrl: String? = null
        private set

    fun setChannelUrl(channelUrl: String?): SendBirdChatOptions { this.channelUrl = channelUrl; return this }
}

class RoomParams(val roomType: RoomType)

/** Entering a room: with the microphone and the camera on or off. */
class EnterParams {
    var audioEnabled: Boolean = true
        private set
    var videoEnabled: Boolean = true
        private set

    fun setAudioEnabled(enabled: Boolean): EnterParams { audioEnabled = enabled; return this }
    fun setVideoEnabled(enabled: Boolean): EnterParams { videoEnabled = enabled; return this }

    override fun toString(): String = "EnterParams(audioEnabled: $audioEnabled, videoEnabled: $videoEnabled)"
}

/** How a call ended; toString() is its wire name. */
enum class DirectCallEndResult(private val value: String) {
    @SerializedName("none") NONE("none"),
    @SerializedName("no_answer") NO_ANSWER("no_answer"),
    @SerializedName("canceled") CANCELED("canceled"),
    @SerializedName("declined") DECLINED("declined"),
    @SerializedName("completed") COMPLETED("completed"),
    @SerializedName("timed_out") TIMED_OUT("timed_out"),
    @SerializedName("connection_lost") CONNECTION_LOST("connection_lost"),
    @SerializedName("unknown") UNKNOWN("unknown"),
    @SerializedName("dial_failed") DIAL_FAILED("dial_failed"),
    @SerializedName("accept_failed") ACCEPT_FAILED("accept_failed"),
    @SerializedName("other_device_accepted") OTHER_DEVICE_ACCEPTED("other_device_accepted");

    override fun toString(): String = value
}

enum class DirectCallUserRole { CALLER, CALLEE }

enum class ParticipantState {
    @SerializedName("entered") ENTERED,
    @SerializedName("connected") CONNECTED,
    @SerializedName("exited") EXITED
}

enum class RoomState(val asString: String) {
    @SerializedName("open") OPEN("open"),
    @SerializedName("deleted") DELETED("deleted")
}

enum class AudioDevice { SPEAKERPHONE, WIRED_HEADSET, EARPIECE, BLUETOOTH }

enum class RecordingStatus { NONE, RECORDING }

/** What to record of a call, into which folder and file. */
class RecordingOptions @JvmOverloads constructor(
    val recordingType: RecordingType,
    val directoryPath: String,
    val fileName: String = ""
) {
    enum class RecordingType {
        REMOTE_AUDIO_ONLY,
        REMOTE_AUDIO_AND_VIDEO,
        LOCAL_REMOTE_AUDIOS,
        LOCAL_AUDIO_REMOTE_AUDIO_AND_VIDEO,
        LOCAL_AUDIO_AND_VIDEO_REMOTE_AUDIO
    }
}

/** One ended call of the call history. */
class DirectCallLog internal constructor(
    @SerializedName("call_id") val callId: String,
    @SerializedName("is_video_call") val isVideoCall: Boolean,
    @SerializedName("caller") val caller: User?,
    @SerializedName("callee") val callee: User?,
    @SerializedName("started_at") val startedAt: Long,
    @SerializedName("ended_at") val endedAt: Long,
    @SerializedName("duration") val duration: Long,
    @SerializedName("end_result") val endResult: DirectCallEndResult?,
    @SerializedName("custom_items") val customItems: Map<String, String>?
)

/** Normally generated by the library module's build: set while the library runs under its tests. */
object BuildConfig {
    @JvmField
    val isRunningOnTest = java.util.concurrent.atomic.AtomicBoolean(false)
}
