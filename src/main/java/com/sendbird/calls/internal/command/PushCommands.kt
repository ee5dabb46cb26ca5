/*
 * Models the commands the server pushes unasked, as Gson targets: a key missing from the payload
 * leaves its field at the default shown. Most of them extend DirectCallPushCommand, which carries
 * a call id and a sequence number and implements Sequential with the call id as identifier. The
 * others (log upload, login, other-device decline, relayed push, snapshot) stand outside that
 * ordering. The end pushes share BaseEndPushCommand, where each subclass maps to a fixed
 * DirectCallEndResult, so the parsed class alone tells how the call ended.
 */
package com.sendbird.calls.internal.command

import com.sendbird.calls.RecordingOptions
import com.sendbird.calls.RecordingStatus
import com.sendbird.calls.DirectCallEndResult
import com.sendbird.calls.User
import com.sendbird.calls.internal.model.Candidate
import com.sendbird.calls.internal.model.Capability
import com.sendbird.calls.internal.model.Constraints
import com.sendbird.calls.internal.model.DeliveryInfo
import com.sendbird.calls.internal.model.DirectCallSnapshot
import com.sendbird.calls.internal.model.TurnCredential
import com.sendbird.calls.shadow.com.google.gson.annotations.SerializedName

/**
 * A message of one call from the server. CommandFactory copies the envelope's message_id,
 * sequence_number and delivery_info into the payload it reads.
 */
internal abstract class DirectCallPushCommand : PushCommand, Sequential {
    /**
     * callId and sequenceNumber are var so that OtherDeviceAcceptedPushCommand can set them after
     * construction.
     */
    @SerializedName("call_id")
    var callId: String = ""
    @SerializedName("message_id")
    val messageId: String? = null
    /**
     * -1 is the default when the payload has no sequence_number, and Sequential delivers such
     * commands at once.
     */
    @SerializedName("sequence_number")
    override var sequenceNumber: Int = -1
    @SerializedName("delivery_info")
    val deliveryInfo: DeliveryInfo? = null

    /**
     * Ordering is kept per call, so sequence numbers of two different calls never wait on each
     * other.
     */
    override val identifier: String
        get() = callId
}

internal class DialPushCommand : DirectCallPushCommand() {
    @SerializedName("is_video_call")
    val isVideoCall: Boolean = false
    @SerializedName("caller")
    val caller: User? = null
    @SerializedName("callee")
    val callee: User? = null
    @SerializedName("constraints")
    val constraints: Constraints? = null
    @SerializedName("custom_items")
    val customItems: Map<String, String>? = null
    @SerializedName("turn_credential")
    val turnCredential: TurnCredential? = null
    @SerializedName("short_lived_token")
    val shortLivedToken: String? = null
}

internal class DialReceivedPushCommand : DirectCallPushCommand()

internal class AcceptPushCommand : DirectCallPushCommand() {
    @SerializedName("constraints")
    val constraints: Constraints? = null
    @SerializedName("turn_credential")
    val turnCredential: TurnCredential? = null
    /**
     * The capabilities the other side declared, read by enum name.
     */
    @SerializedName("capabilities")
    val capabilities: List<Capability>? = null
}

/**
 * This command is built locally rather than parsed. It takes the call id directly, and sequence
 * number -1 makes it skip the per-call ordering.
 */
internal class OtherDeviceAcceptedPushCommand(callId: String) : DirectCallPushCommand() {
    init {
        this.callId = callId
        this.sequenceNumber = -1
    }
}

/** Made when the missed signals show that another device of this user declined. */
internal class OtherDeviceDeclinedPushCommand(val declineResponse: DeclineResponse) : PushCommand

internal abstract class BaseEndPushCommand : DirectCallPushCommand() {
    abstract val endResult: DirectCallEndResult
}
internal class CancelPushCommand : BaseEndPushCommand() { override val endResult get() = DirectCallEndResult.CANCELED }
internal class DeclinePushCommand : BaseEndPushCommand() { override val endResult get() = DirectCallEndResult.DECLINED }
internal class EndPushCommand : BaseEndPushCommand() { override val endResult get() = DirectCallEndResult.COMPLETED }
internal class NoAnswerPushCommand : BaseEndPushCommand() { override val endResult get() = DirectCallEndResult.NO_ANSWER }
internal class TimeoutPushCommand : BaseEndPushCommand() { override val endResult get() = DirectCallEndResult.TIMED_OUT }
internal class ConnectionLostPushCommand : BaseEndPushCommand() { override val endResult get() = DirectCallEndResult.CONNECTION_LOST }
internal class UnknownEndPushCommand : BaseEndPushCommand() { override val endResult get() = DirectCallEndResult.UNKNOWN }

internal class TurnChangedPushCommand : DirectCallPushCommand() {
    @SerializedName("turn_credential")
    val turnCredential: TurnCredential? = null
}

/**
 * Offer and answer add no fields of their own, so the class alone tells them apart. The sdp text
 * and the peer connection id are read the same way for both.
 */
internal open class SdpPushCommand : DirectCallPushCommand() {
    @SerializedName("sdp")
    val sdp: String? = null
    @SerializedName("peer_connection_id")
    val peerConnectionId: String? = null
}
internal class OfferPushCommand : SdpPushCommand()
internal class AnswerPushCommand : SdpPushCommand()

/**
 * peer_connection_id names the peer connection the candidate is for. It is null when the payload
 * omits it.
 */
internal class CandidatePushCommand : DirectCallPushCommand() {
    @SerializedName("candidate")
    val candidate: Candidate? = null
    @SerializedName("peer_connection_id")
    val peerConnectionId: String? = null
}

internal class RemoveCandidatesPushCommand : DirectCallPushCommand() {
    @SerializedName("candidates")
    val candidates: List<Candidate>? = null
    @SerializedName("peer_connection_id")
    val peerConnectionId: String? = null
}

/**
 * A missing is_enabled reads as false, that is, as disabled. The audio and video subclasses differ
 * only by class.
 */
internal open class StatusPushCommand : DirectCallPushCommand() {
    @SerializedName("is_enabled")
    val isEnabled: Boolean = false
}
internal class AudioStatusPushCommand : StatusPushCommand()
internal class VideoStatusPushCommand : StatusPushCommand()

/**
 * Update and delete pushes share this shape and differ only by class.
 */
internal open class CustomItemsPushCommand : DirectCallPushCommand() {
    @SerializedName("custom_items")
    val customItems: Map<String, String>? = null
    @SerializedName("affected_keys")
    val affectedKeys: List<String>? = null
}
internal class UpdateCustomItemsPushCommand : CustomItemsPushCommand()
internal class DeleteCustomItemsPushCommand : CustomItemsPushCommand()

/**
 * Gson reads status and type as enums, and a name it cannot match leaves the field null.
 */
internal class RecordingStatusPushCommand : DirectCallPushCommand() {
    @SerializedName("recording_id")
    val recordingId: String? = null
    @SerializedName("recording_type")
    val recordingType: RecordingOptions.RecordingType? = null
    @SerializedName("recording_status")
    val recordingStatus: RecordingStatus? = null
}

/** UTIL/log: the server asks for the debug logs up to a level. */
internal class UploadLogsPushCommand : PushCommand {
    @SerializedName("message_id")
    val messageId: String? = null
    /**
     * The level is kept as the raw string the server sends and is not parsed here.
     */
    @SerializedName("log_level")
    val logLevel: String? = null
}

/** The websocket's first frame: {"type": "login", ...}. */
internal class LoginPushCommand : Command {
    /**
     * LoginPushCommand implements only Command, not PushCommand, so it is never handled as a push.
     */
    @SerializedName("user")
    val user: User? = null
    @SerializedName("error")
    val error: Boolean = false
}

/** A push command that came through FCM data or a webhook rather than the websocket. */
internal class FcmPushCommand(val command: Command) : PushCommand

/**
 * The library builds this from a call id and the server's snapshot, which may be null.
 */
internal class DirectCallSnapshotCommand(val callId: String, val snapshot: DirectCallSnapshot?) : InternalCommand
