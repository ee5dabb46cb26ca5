package com.sendbird.calls

import com.sendbird.calls.internal.model.room.ParticipantObject
import com.sendbird.calls.internal.room.ParticipantAction
import java.io.Serializable

sealed class Participant protected constructor(participantObject: ParticipantObject) : Serializable {
    /**
     * Sets the video view instance to render video feed to the [local participant][LocalParticipant]
     * or [remote participant][RemoteParticipant] of a [room][Room].
     */
    abstract var videoView: SendBirdVideoView?

    // A newly assigned action is handed the current video view.
    internal var participantAction: ParticipantAction? = null
        set(value) {
            // Clearing the action calls nothing. The flag is true only when this participant is a
            // LocalParticipant.
            value?.setVideoView(participantId, this is LocalParticipant, videoView)
            field = value
        }

    /**
     * Gets the ID of a [participant][Participant].
     */
    val participantId: String = participantObject.participantId

    /**
     * Gets when the [participant][Participant] entered the [room][Room].
     */
    val enteredAt: Long = participantObject.enteredAt

    var updatedAt: Long = participantObject.updatedAt
        internal set
    var exitedAt: Long? = participantObject.exitedAt
        internal set
    var duration: Long? = participantObject.duration
        internal set
    var state: ParticipantState = participantObject.state
        internal set
    var user: User = participantObject.user
        internal set
    var isAudioEnabled: Boolean = participantObject.isAudioOn
        internal set
    var isVideoEnabled: Boolean = participantObject.isVideoOn
        internal set
    internal val clientId: String = participantObject.clientId

    /**
     * Refreshes only the fields a newer server object can change. participantId, enteredAt and
     * clientId keep their construction values, and videoView and participantAction are left
     * untouched.
     */
    internal fun update(participantObject: ParticipantObject) {
        updatedAt = participantObject.updatedAt
        exitedAt = participantObject.exitedAt
        duration = participantObject.duration
        state = participantObject.state
        user = participantObject.user
        isVideoEnabled = participantObject.isVideoOn
        isAudioEnabled = participantObject.isAudioOn
    }
}
