package com.sendbird.calls

import com.sendbird.calls.internal.model.room.ParticipantObject
import com.sendbird.calls.internal.util.Logger

class RemoteParticipant private constructor(participantObject: ParticipantObject) : Participant(participantObject) {
    /**
     * An empty string means not attached; clearAttachedTo restores that state.
     */
    internal var attachedTo: String = ""
    internal fun clearAttachedTo() { attachedTo = "" }

    /**
     * Gets or sets the [videoView][SendBirdVideoView] of the remote participant
     * of a [room][Room].
     *
     * Getting returns null if there is no [SendBirdVideoView] that has been
     * inserted before.
     */
    override var videoView: SendBirdVideoView? = null
        set(value) {
            Logger.v("[RemoteParticipant] setVideoView(videoView: $value)")
            field = value
            // The field is set before notifying, and without an action the view is only stored.
            // The Participant setter passes it to an action when that action is assigned.
            participantAction?.setVideoView(participantId, false, field)
        }

    companion object {
        internal fun createRemoteParticipant(participantObject: ParticipantObject): RemoteParticipant =
            RemoteParticipant(participantObject)
    }
}
