/*
 * Lets the app control its own media in a room. Each control asks participantAction, inherited
 * from Participant, to act under this participant's id. It changes the local audio or video flag
 * only when that call returns true.
 */
package com.sendbird.calls

import com.sendbird.calls.handler.CompletionHandler
import com.sendbird.calls.internal.model.room.ParticipantObject
import com.sendbird.calls.internal.util.Logger

/** This device's participant in an entered room; its controls act through the room's media. */
class LocalParticipant internal constructor(participantObject: ParticipantObject) : Participant(participantObject) {
    override var videoView: SendBirdVideoView? = null
        set(value) {
            Logger.v("[LocalParticipant] setVideoView(videoView: $value)")
            field = value
            // With no participantAction, the view is only stored.
            participantAction?.setVideoView(participantId, true, field)
        }

    fun muteMicrophone() {
        if (participantAction?.muteMicrophone(participantId) == true) isAudioEnabled = false
    }

    fun unmuteMicrophone() {
        if (participantAction?.unmuteMicrophone(participantId) == true) isAudioEnabled = true
    }

    fun stopVideo() {
        if (participantAction?.stopVideo(participantId) == true) isVideoEnabled = false
    }

    fun startVideo() {
        if (participantAction?.startVideo(participantId) == true) isVideoEnabled = true
    }

    fun switchCamera(handler: CompletionHandler?) {
        // The elvis branch runs when this chain yields null, as it does with no participantAction;
        // the handler then gets an error built from code 1800702.
        participantAction?.switchCamera(participantId, handler)
            ?: handler?.onResult(SendBirdException.getSendBirdException(1800702))
    }
}
