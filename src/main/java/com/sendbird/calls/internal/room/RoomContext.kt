/*
 * Bundles what an entered room's media parts share and declares the interfaces they talk through.
 * RoomContext gives every part the Android context, the command sender, the room id, the local
 * participant and the participant collection from one object. ParticipantAction addresses each
 * media control by participant id. The listener interfaces carry attach, audio device, enter, exit
 * and connect events, and RoomFetchListener turns fetched RoomObject data into a Room.
 */
package com.sendbird.calls.internal.room

import android.content.Context
import com.sendbird.calls.AudioDevice
import com.sendbird.calls.LocalParticipant
import com.sendbird.calls.RemoteParticipant
import com.sendbird.calls.SendBirdVideoView
import com.sendbird.calls.handler.CompletionHandler
import com.sendbird.calls.internal.client.CommandSender
import com.sendbird.calls.internal.model.room.RoomObject
import com.sendbird.calls.Room

/** What an entered room's media parts share. */
internal class RoomContext(
    val context: Context,
    val commandSender: CommandSender,
    val roomId: String,
    val localParticipant: LocalParticipant,
    val participantCollection: ParticipantCollection
)

/** The media controls behind a participant, given by the participant manager. */
internal interface ParticipantAction {
    fun setVideoView(participantId: String, isLocal: Boolean, videoView: SendBirdVideoView?)
    fun muteMicrophone(participantId: String): Boolean
    fun unmuteMicrophone(participantId: String): Boolean
    fun stopVideo(participantId: String): Boolean
    fun startVideo(participantId: String): Boolean
    /**
     * Unlike the Boolean controls above, switching the camera reports its outcome later through
     * the handler, which may be null.
     */
    fun switchCamera(participantId: String, handler: CompletionHandler?)
}

internal interface ParticipantManagerListener {
    fun onAttached(participant: RemoteParticipant)
    fun onAudioDeviceChanged(selectedAudioDevice: AudioDevice?, availableAudioDevices: Set<AudioDevice>)
}

internal interface InternalRoomEventListener {
    fun onLocalParticipantEntered(participant: LocalParticipant)
    fun onLocalParticipantExited(participant: LocalParticipant)
    fun onRemoteParticipantEntered(participant: RemoteParticipant)
    fun onRemoteParticipantExited(participant: RemoteParticipant)
    fun onRemoteParticipantConnected(participant: RemoteParticipant)
}

internal interface RoomFetchListener {
    /**
     * The implementer builds and returns the Room, so it decides which Room object the caller of a
     * fetch gets back.
     */
    fun onRoomFetched(roomObject: RoomObject): Room
}
